/*
 * Gson reply bean for request code 1013: status, server message and a nested Data holding the
 * message text.
 */
package com.renralia.renraliaApp.model;

import com.renralia.renraliaApp.utility.AppBeanData;

import java.io.Serializable;

public class SetLanguageVo implements AppBeanData {
    private int status;
    private String message;
    /**
     * Data implements Serializable so that this bean, Serializable through AppBeanData, can be
     * serialized whole.
     */
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /** The caller message in the chosen language. */
    public static class Data implements Serializable {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
