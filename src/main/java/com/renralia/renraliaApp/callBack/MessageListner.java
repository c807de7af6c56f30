package com.renralia.renraliaApp.callBack;

import android.view.View;

import com.renralia.renraliaApp.utility.AppBeanData;

/** Row click of the caller-message list. */
public interface MessageListner {
    void onMessageClicked(View v, int position, AppBeanData item);
}
