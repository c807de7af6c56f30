package com.renralia.renraliaApp.utility;

import com.android.volley.VolleyError;

/** Result of a {@link Communicator} request, keyed by its request code. */
public interface NetworkListiners {
    void onCompleteResponse(int requestCode, AppBeanData data);

    void onError(VolleyError error);
}
