/*
 * Keeps one Volley RequestQueue tied to the application context and turns each request into a
 * JsonObjectRequest whose JSON reply Gson parses into the bean class that beanClass picks for the
 * request code. Both public senders funnel into add; success reaches the listener's
 * onCompleteResponse with the same request code, while network errors, parse errors and unknown
 * codes all reach onError. Volley delivers both callbacks on the main thread.
 */
package com.renralia.renraliaApp.utility;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.renralia.renraliaApp.model.ConfigurationListVo;
import com.renralia.renraliaApp.model.ForgotPasswordVo;
import com.renralia.renraliaApp.model.GreetingListVo;
import com.renralia.renraliaApp.model.HistoryPostVo;
import com.renralia.renraliaApp.model.HistoryVo;
import com.renralia.renraliaApp.model.MessageListVo;
import com.renralia.renraliaApp.model.PaymentListVo;
import com.renralia.renraliaApp.model.RemainderVo;
import com.renralia.renraliaApp.model.SetLanguageVo;
import com.renralia.renraliaApp.model.SetMessageVo;
import com.renralia.renraliaApp.model.SignUpVo;
import com.renralia.renraliaApp.model.UpdateTokenVo;

import org.json.JSONObject;

/** Sends the app's JSON requests over one Volley queue; replies are parsed into the bean of the request code. */
public class Communicator {
    private static Communicator instance;
    private final Gson gson = new Gson();
    private RequestQueue queue;
    private Context queueContext;

    public static synchronized Communicator getInstance() {
        if (instance == null) {
            instance = new Communicator();
        }
        return instance;
    }

    public void addJsonRequestPost(Context context, int requestCode, String url, JSONObject body, NetworkListiners listener) {
        add(context, Request.Method.POST, requestCode, url, body, listener);
    }

    public void addNewRequestGetV2(Context context, int requestCode, String url, NetworkListiners listener) {
        add(context, Request.Method.GET, requestCode, url, null, listener);
    }

    /**
     * Synchronized so two threads cannot both build a queue; a different application context stops
     * the old queue before a new one replaces it.
     */
    private synchronized void add(Context context, int method, final int requestCode, String url, JSONObject body, final NetworkListiners listener) {
        // The application context keeps the queue from holding on to an activity.
        Context app = context.getApplicationContext();
        if (queue == null || queueContext != app) {
            if (queue != null) {
                queue.stop();
            }
            queue = Volley.newRequestQueue(app);
            queueContext = app;
        }
        queue.add(new JsonObjectRequest(method, resolve(url), body, response -> {
            AppBeanData bean;
            try {
                // beanClass runs inside the try, so an unlisted request code throws here and is
                // turned into onError along with any Gson or cast failure.
                bean = (AppBeanData) gson.fromJson(response.toString(), beanClass(requestCode));
            } catch (Exception e) {
                listener.onError(new VolleyError(e));
                return;
            }
            listener.onCompleteResponse(requestCode, bean);
        }, listener::onError));
    }

    /** Trims the URL and, when the system property renralia.api is set, puts it in place of scheme://host[:port]. */
    static String resolve(String url) {
        url = url.trim();
        // With the property unset the URL is only trimmed.
        String base = System.getProperty("renralia.api");
        return base == null ? url : base + url.substring(url.indexOf('/', url.indexOf("://") + 3));
    }

    private static Class<?> beanClass(int requestCode) {
        // Several codes share one bean class; codes not listed, such as 1001, 1004 and 1018, throw
        // IllegalArgumentException.
        switch (requestCode) {
            case 1000:
            case 1016:
                return SignUpVo.class;
            case 1002:
            case 1015:
            case 1017:
                return ForgotPasswordVo.class;
            case 1003:
            case 1007:
                return RemainderVo.class;
            case 1005:
                return HistoryVo.class;
            case 1006:
            case 1008:
                return HistoryPostVo.class;
            case 1009:
                return MessageListVo.class;
            case 1010:
                return SetMessageVo.class;
            case 1011:
                return GreetingListVo.class;
            case 1012:
                return PaymentListVo.class;
            case 1013:
                return SetLanguageVo.class;
            case 1014:
                return ConfigurationListVo.class;
            case 1019:
                return UpdateTokenVo.class;
            default:
                throw new IllegalArgumentException("Unknown request code " + requestCode);
        }
    }
}
