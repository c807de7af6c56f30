/*
 * Holds a status code and a list of GreetingVo entries, read through getters; nothing here sets
 * either.
 */
package com.renralia.renraliaApp.model;

import com.renralia.renraliaApp.utility.AppBeanData;

import java.util.ArrayList;

public class GreetingListVo implements AppBeanData {
    private int status;
    private ArrayList<GreetingVo> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<GreetingVo> getData() {
        return data;
    }
}
