// Stand-in for Razorpay Checkout: payment result callbacks, implemented by the activity that opens checkout.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
