/*
 * Reports whether an active network exists and is connected; with no active network
 * getActiveNetworkInfo returns null and the answer is false.
 */
package com.renralia.renraliaApp.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {
    public static boolean checkNetworkAvailablity(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
