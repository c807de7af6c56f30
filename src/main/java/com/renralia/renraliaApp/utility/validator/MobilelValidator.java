package com.renralia.renraliaApp.utility.validator;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

/**
 * Simple class for input field mobile validation.
 */
public class MobilelValidator implements TextWatcher
{
    private boolean mIsValid = false;

    /**
     * Returns whether or not the mobile input is valid.
     */
    public boolean isValid()
    {
        return mIsValid;
    }

    public static boolean isValidMobile(String mobile) {
        boolean check;
        // Rejects input other than digits with an optional leading "+", or of 6 characters or
        // fewer; a null argument throws here, since matches is called before any null check.
        if (!Pattern.matches("\\+?[0-9]+", mobile) || mobile.length() <= 6) {
             check = false;
        }else if (mobile.length() > 13) {
             check = false;
        } else {
             check = true;
        }
        return check;
    }

    @Override
    public final void afterTextChanged(Editable text)
    {
        String mobile = text.toString();
        mIsValid = isValidMobile(mobile);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
