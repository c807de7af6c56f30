/*
 * Checks on each resume whether a newer app release is published in remote config and, on the main
 * screen, prompts the user to update. The fetched JSON is parsed into a BuildVersionVo and cached
 * in preferences under "app_config". The prompt always reads that cached copy, so a failed fetch
 * falls back to the last stored one. A "has_skipped" preference links the pieces: the dialog's
 * exit button sets it, and a change of the remote current version clears it, so a skip lasts only
 * until another version is announced.
 */
package com.renralia.renraliaApp.activty;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.model.BuildVersionModel;
import com.renralia.renraliaApp.model.BuildVersionVo;
import com.renralia.renraliaApp.utility.PreferencesHelper;
import com.renralia.renraliaApp.utility.Utils;

public class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first prompt and then kept, so later checks only show or dismiss this same
     * dialog instead of stacking new ones.
     */
    private Dialog appUpdateDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on create, so coming back from the store or the
        // background checks the published version again.
        checkFirebaseRemoteConfigData();
    }

    private void checkFirebaseRemoteConfigData() {
        try {
            // Get Remote Config instance.
            final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // The listener runs after the fetch finishes, and the code below the success branch
            // runs whether or not the fetch succeeded.
            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(@NonNull Task<Boolean> task) {
                            if (task.isSuccessful()) {
                                String response = mFirebaseRemoteConfig.getString("app_config");
                                Log.d("response ", " is "+response);
                                try {
                                    BuildVersionVo buildVersionVo = new Gson().fromJson(mFirebaseRemoteConfig.getString("app_config"), BuildVersionVo.class);
                                    // The old cached config is compared before it is overwritten
                                    // below. If its current version differs from the freshly
                                    // fetched one, the earlier skip is cleared so the new version
                                    // prompts again. Swapping these two steps would compare the
                                    // new config with itself and never clear the flag.
                                    if(getAppConfig()!=null && getAppConfig().getBUILD_VERSION()!=null &&
                                            !buildVersionVo.getBUILD_VERSION().getCurrentVersion().equalsIgnoreCase(getAppConfig().getBUILD_VERSION().getCurrentVersion())) {
                                        PreferencesHelper.getInstance(MyApplication.getInstance()).putBoolean("has_skipped", false);
                                    }
                                    // An empty value is not cached, so the previously stored
                                    // config stays in use.
                                    if (!TextUtils.isEmpty(response)) {
                                        PreferencesHelper.getInstance(MyApplication.getInstance()).serialize(buildVersionVo, "app_config");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Only the main screen prompts, and only while the user has not
                            // skipped. It passes the cached config, which is the new one if the
                            // fetch succeeded and the old one otherwise.
                            if(BaseActivity.this instanceof MainActivity
                                    && !PreferencesHelper.getInstance(MyApplication.getInstance()).getBoolean("has_skipped")) {
                                checkForVersionUpgrade(getAppConfig());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BuildVersionVo getAppConfig() {
        return PreferencesHelper.getInstance(MyApplication.getInstance()).deserialize("app_config", BuildVersionVo.class);
    }

    /**
     * Versions are compared part by part as whole numbers, e.g. "1.10" is higher than "1.9"; a
     * non-numeric part throws NumberFormatException, which is caught and shows no prompt.
     */
    private void checkForVersionUpgrade(BuildVersionVo buildVersionVo) {
        try {
            if(buildVersionVo!=null && buildVersionVo.getBUILD_VERSION()!=null && buildVersionVo.getBUILD_VERSION().getCurrentVersion()!=null) {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                String version = pInfo.versionName;
                if(isNewer(buildVersionVo.getBUILD_VERSION().getCurrentVersion(), version)) {
                    openVersionCheckDialog(buildVersionVo.getBUILD_VERSION());
                } else if(appUpdateDialog!=null && appUpdateDialog.isShowing()) {
                    appUpdateDialog.dismiss();
                }
            }
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /** Whether the dot-separated version remote is higher than installed; a missing part counts as 0. */
    private static boolean isNewer(String remote, String installed) {
        String[] remoteParts = remote.split("\\."), installedParts = installed.split("\\.");
        // Parts are compared left to right and the first unequal pair decides: remote "1.3"
        // against installed "1.2" gives 1 = 1, then 3 > 2, so true.
        for (int i = 0; i < Math.max(remoteParts.length, installedParts.length); i++) {
            int r = i < remoteParts.length ? Integer.parseInt(remoteParts[i]) : 0;
            int v = i < installedParts.length ? Integer.parseInt(installedParts[i]) : 0;
            if (r != v) {
                return r > v;
            }
        }
        // All parts equal, as with "1.2" against "1.2.0", means the remote version is not newer.
        return false;
    }

    private void openVersionCheckDialog(BuildVersionModel buildVersionModel) {
        try {
            // The texts below are set only when the dialog is first built, so a later call with
            // different remote texts still shows the first ones.
            if (appUpdateDialog == null) {
                appUpdateDialog = new Dialog(this);
                appUpdateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                appUpdateDialog.setContentView(R.layout.custom_logout_layout);
                appUpdateDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so back or a tap outside cannot dismiss it; only the two buttons
                // close it.
                appUpdateDialog.setCancelable(false);
                TextView header = appUpdateDialog.findViewById(R.id.header1);
                TextView content = appUpdateDialog.findViewById(R.id.alert_content);
                header.setText(getString(R.string.version_update));
                if(buildVersionModel.getUpdateVersionText()!=null)
                    content.setText(buildVersionModel.getUpdateVersionText());
                Button button = appUpdateDialog.findViewById(R.id.btnDone);
                if(buildVersionModel.getUpdateBtnText()!=null)
                    button.setText(buildVersionModel.getUpdateBtnText());
                else
                    button.setText(getString(R.string.update));
                // Opens the store link from the remote config. The dialog closes even when no app
                // can handle the link, and it appears again on the next resume if the app is still
                // behind.
                button.setOnClickListener(view -> {
                    try {
                        Utils.getInstance().openUrlIntent(BaseActivity.this, buildVersionModel.getStoreUrl());
                    } catch (ActivityNotFoundException anfe) {
                        anfe.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    appUpdateDialog.dismiss();
                });

                Button btnExit = appUpdateDialog.findViewById(R.id.btnExit);
                btnExit.setOnClickListener(view -> {
                    // Marking the skip stops later resumes from prompting until the remote current
                    // version changes.
                    PreferencesHelper.getInstance(MyApplication.getInstance()).putBoolean("has_skipped", true);
                    appUpdateDialog.dismiss();
                });
                // Kept in its own try so that a failure while setting up the skip button does not
                // stop the dialog from being shown below.
                try {
                    if (buildVersionModel.isCanSkip()) {
                        btnExit.setVisibility(View.VISIBLE);
                    } else {
                        btnExit.setVisibility(View.GONE);
                    }
                    btnExit.setText(buildVersionModel.getSkipBtnText());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Avoids calling show again when a resume runs the check while the dialog is already
            // open.
            if(appUpdateDialog!=null && !appUpdateDialog.isShowing()) {
                appUpdateDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
