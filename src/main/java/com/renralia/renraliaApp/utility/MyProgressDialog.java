/*
 * A ProgressDialog made only through instance, which builds a fresh dialog on every call; nothing
 * is cached or shared.
 */
package com.renralia.renraliaApp.utility;

import android.app.ProgressDialog;
import android.content.Context;

public class MyProgressDialog extends ProgressDialog {
    private MyProgressDialog(Context context) {
        super(context);
    }

    public static MyProgressDialog instance(Context context) {
        return new MyProgressDialog(context);
    }
}
