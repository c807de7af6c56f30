/*
 * Gson reply bean shared by request codes 1000 and 1016: status, server message and the nested
 * user Data.
 */
package com.renralia.renraliaApp.model;

import com.renralia.renraliaApp.utility.AppBeanData;

import java.io.Serializable;

public class SignUpVo implements AppBeanData {
    private int status;
    private String message;
    /**
     * The nested Data is Serializable as well, since AppBeanData makes this bean Serializable and
     * every field must be for it to serialize; it is null when the reply omits it.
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

    /** The signed-in user; message is the caller message. */
    public static class Data implements Serializable {
        private String id, email, phone, message;

        public String getId() {
            return id;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getMessage() {
            return message;
        }
    }
}
