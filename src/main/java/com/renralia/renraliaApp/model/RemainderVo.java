/*
 * Gson reply bean for request codes 1003 and 1007: status, server message and the RemainderData
 * list, which is null if the reply omits data.
 */
package com.renralia.renraliaApp.model;

import com.renralia.renraliaApp.utility.AppBeanData;

import java.util.ArrayList;

public class RemainderVo implements AppBeanData {
    private int status;
    private String message;
    private ArrayList<RemainderData> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<RemainderData> getData() {
        return data;
    }
}
