/*
 * Holds a status code and a list of ConfigurationVo entries; nothing here assigns them, so they
 * default to 0 and null.
 */
package com.renralia.renraliaApp.model;

import com.renralia.renraliaApp.utility.AppBeanData;

import java.util.ArrayList;

public class ConfigurationListVo implements AppBeanData {
    private int status;
    private ArrayList<ConfigurationVo> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<ConfigurationVo> getData() {
        return data;
    }
}
