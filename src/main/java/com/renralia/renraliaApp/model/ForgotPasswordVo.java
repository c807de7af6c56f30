package com.renralia.renraliaApp.model;

import com.renralia.renraliaApp.utility.AppBeanData;

/** Reply of the OTP and password endpoints; data is the user id. */
public class ForgotPasswordVo implements AppBeanData {
    private int status;
    private String message;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
