/*
 * Shows a splash layout for one second and then opens MainActivity if PreferencesHelper holds
 * LOGIN_STATUS true, otherwise LoginActivity. In parallel it requests the configuration list when
 * the network is available. A successful, non-empty reply is serialized into preferences under
 * CONFIGURATION_LIST. The navigation timer does not wait for that request.
 */
package com.renralia.renraliaApp.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.android.volley.VolleyError;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.model.ConfigurationListVo;
import com.renralia.renraliaApp.utility.AppBeanData;
import com.renralia.renraliaApp.utility.Communicator;
import com.renralia.renraliaApp.utility.ConnectionDetector;
import com.renralia.renraliaApp.utility.NetworkListiners;
import com.renralia.renraliaApp.utility.PreferencesHelper;

public class SplashActivity extends BaseActivity implements NetworkListiners {

    /**
     * Delay in milliseconds before leaving the splash screen.
     */
    private final int SPLASH_DISPLAY_LENGTH = 1000;
    private Handler handler = new Handler();
    private ConfigurationListVo configurationListVo;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        mContext = this;
        // Fired before the timer starts. The reply may arrive after this activity has finished,
        // and the runnable still writes the cache through mContext.
        getConfigurationList();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // LOGIN_STATUS is set true by a successful signup, so a stored session goes
                // straight to MainActivity.
                if (PreferencesHelper.getInstance(SplashActivity.this).getBoolean("LOGIN_STATUS")) {
                    Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(mainIntent);
                    finish();
                } else {
                    Intent loginIntent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(loginIntent);
                    finish();
                }

            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    /**
     * When ConnectionDetector reports no network, no request is made and any previously cached
     * configuration is left as it is.
     */
    private void getConfigurationList() {
        if (ConnectionDetector.checkNetworkAvailablity(mContext)) {
            try {
                Communicator.getInstance().addNewRequestGetV2(mContext, 1014, "https://api.backend.example/api/configuration ", this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCompleteResponse(int requestCode, AppBeanData appBeanData) {
        // 1014 is the request id passed in getConfigurationList; other ids are ignored.
        if(requestCode == 1014) {
            configurationListVo = (ConfigurationListVo) appBeanData;
            handler.post(updateRunnablePostV2);
        }
    }

    @Override
    public void onError(VolleyError volleyError) {

    }

    /**
     * Overwrites the cached configuration only when status is 200 and the data list is non-empty.
     * A serialization failure is logged and the old cache is kept.
     */
    final Runnable updateRunnablePostV2 = new Runnable() {
        public void run() {
            if (configurationListVo != null) {
                if (configurationListVo.getStatus() == 200) {
                    if (configurationListVo.getData() != null && configurationListVo.getData().size() > 0) {
                        try {
                            PreferencesHelper.getInstance(mContext).serialize(configurationListVo, "CONFIGURATION_LIST");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    };
}
