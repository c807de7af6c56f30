/*
 * Gson reply bean for request code 1009: a status plus the MessageVo list, left null when the
 * reply has no data.
 */
package com.renralia.renraliaApp.model;

import com.renralia.renraliaApp.utility.AppBeanData;

import java.util.ArrayList;

public class MessageListVo implements AppBeanData {
    private int status;
    private ArrayList<MessageVo> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<MessageVo> getData() {
        return data;
    }
}
