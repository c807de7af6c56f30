// Stand-in for Razorpay Checkout: billing is not available, so every payment ends unpaid in the
// activity's onPaymentError, on the main thread.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    private static final int NETWORK_ERROR = 0;

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
    }

    public void open(Activity activity, JSONObject options) {
        final PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPaymentError(NETWORK_ERROR, "Payment not available: billing stand-in"));
    }
}
