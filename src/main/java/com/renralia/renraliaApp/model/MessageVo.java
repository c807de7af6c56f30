package com.renralia.renraliaApp.model;

import com.renralia.renraliaApp.utility.AppBeanData;

/** A caller message; it may hold a %d for the minutes left. */
public class MessageVo implements AppBeanData {
    private String id, message, status;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
