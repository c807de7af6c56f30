/*
 * True only for a non-null string that wholly matches Android's email address pattern.
 */
package com.renralia.renraliaApp.utility.validator;

import android.util.Patterns;

public class EmailValidator {
    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
