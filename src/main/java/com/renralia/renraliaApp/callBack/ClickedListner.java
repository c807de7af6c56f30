package com.renralia.renraliaApp.callBack;

import android.view.View;

import com.renralia.renraliaApp.utility.AppBeanData;

/** Row click of a list adapter. */
public interface ClickedListner {
    void onRowClicked(View v, int position, AppBeanData item);
}
