/*
 * Gson reply bean for request code 1005, holding a status and the list of HistoryData entries,
 * which stays null when the reply has no data.
 */
package com.renralia.renraliaApp.model;

import com.renralia.renraliaApp.utility.AppBeanData;

import java.util.ArrayList;

public class HistoryVo implements AppBeanData {
    private int status;
    private ArrayList<HistoryData> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<HistoryData> getData() {
        return data;
    }
}
