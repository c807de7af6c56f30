/*
 * Gson reply bean for request code 1019, reading only the status.
 */
package com.renralia.renraliaApp.model;

import com.renralia.renraliaApp.utility.AppBeanData;

public class UpdateTokenVo implements AppBeanData {
    private int status;

    public int getStatus() {
        return status;
    }
}
