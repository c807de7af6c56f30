/*
 * Base for the app's fragments: it sets the app locale in onCreate and gives empty click and
 * network callbacks. Subclasses override only the callbacks they need and call super first.
 */
package com.renralia.renraliaApp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.renralia.renraliaApp.utility.AppBeanData;
import com.renralia.renraliaApp.utility.NetworkListiners;
import com.renralia.renraliaApp.utility.Utils;

class BaseFragment extends Fragment implements View.OnClickListener, NetworkListiners{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before a subclass's own onCreate code, so its views are inflated with the chosen
        // locale.
        Utils.getInstance().setLocale(getContext());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCompleteResponse(int idRequester, AppBeanData data) {

    }

    @Override
    public void onError(VolleyError error) {

    }
}
