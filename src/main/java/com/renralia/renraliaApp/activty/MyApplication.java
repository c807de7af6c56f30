package com.renralia.renraliaApp.activty;

import android.app.Application;

/**
 * The application object, kept for code that needs a Context outside any screen.
 */
public class MyApplication extends Application {
    public static MyApplication mInstance;

    public static MyApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }
}
