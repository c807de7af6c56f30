/*
 * Gson reply bean for request code 1012: a status plus the PaymentVo list, left null when the
 * reply lacks data.
 */
package com.renralia.renraliaApp.model;

import com.renralia.renraliaApp.utility.AppBeanData;

import java.util.ArrayList;

public class PaymentListVo implements AppBeanData {
    private int status;
    private ArrayList<PaymentVo> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<PaymentVo> getData() {
        return data;
    }
}
