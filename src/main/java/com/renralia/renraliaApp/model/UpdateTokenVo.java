package com.renralia.renraliaApp.model;

import com.renralia.renraliaApp.utility.AppBeanData;

public class UpdateTokenVo implements AppBeanData {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
