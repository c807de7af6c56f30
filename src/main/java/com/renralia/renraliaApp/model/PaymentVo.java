/*
 * One payment option of the PaymentListVo list; amount and messageCount stay strings as Gson reads
 * them, and status is the only settable field.
 */
package com.renralia.renraliaApp.model;

import com.renralia.renraliaApp.utility.AppBeanData;

public class PaymentVo implements AppBeanData {
    private String amount, messageCount, status;

    public String getAmount() {
        return amount;
    }

    public String getMessageCount() {
        return messageCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
