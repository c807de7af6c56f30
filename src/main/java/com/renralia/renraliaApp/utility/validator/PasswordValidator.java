/*
 * Checks password text against independent static rules: a base pattern, inclusive length bounds
 * for sign-in and sign-up, and the presence of a digit, uppercase letter, lowercase letter or
 * listed special character. As a TextWatcher it re-evaluates only the base pattern after each edit
 * and stores the result, which isValid reports.
 */
package com.renralia.renraliaApp.utility.validator;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

public class PasswordValidator implements TextWatcher {

    /**
     * The whole input must be at least five characters and contain a lowercase letter somewhere,
     * so "abc12" matches but "ABC12" does not.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("((?=.*[a-z]).{5,})");
    private static final Pattern PASSWORD_PATTERN_UPPERCASE = Pattern.compile(".*[A-Z].*");
    private static final Pattern PASSWORD_PATTERN_LOWERCASE = Pattern.compile(".*[a-z].*");
    /**
     * Only @ ? # $ % ^ & * _ count as special characters; symbols such as ! or - do not.
     */
    private static final Pattern PASSWORD_PATTERN_SPECIAL_CHARACTER = Pattern.compile("(.*?[@?#$%^&*_].*)");
    private static final Pattern PASSWORD_PATTERN_DIGITS = Pattern.compile(".*\\d.*");
    /**
     * Stays false until the first edit reaches afterTextChanged.
     */
    private boolean mIsValid = false;

    /**
     * Returns whether or not the password input is valid.
     */
    public boolean isValid() {
        return mIsValid;
    }

    public static boolean isValidPass(CharSequence p) {

        return p != null && PASSWORD_PATTERN.matcher(p).matches();
    }
    public static boolean isValidPassLengthSignIn(CharSequence p) {

        // Both bounds are inclusive, so lengths 6 and 35 pass while 5 and 36 fail.
        return p != null && ((p.length() >= 6) && (p.length() <= 35));
    }
    public static boolean isValidPassLengthSignUp(CharSequence p) {

        // Sign-up needs at least 8 characters, two more than sign-in.
        return p != null && ((p.length() >= 8) && (p.length() <= 35));
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // Only the base pattern runs here, so the length and character-class rules never affect
        // isValid.
        mIsValid = isValidPass(text);
    }

    public static boolean isValidPassDigit(CharSequence p) {

        return p != null && PASSWORD_PATTERN_DIGITS.matcher(p).matches();
    }
    public static boolean isValidPassUpperCase(CharSequence p) {

        return p != null && PASSWORD_PATTERN_UPPERCASE.matcher(p).matches();
    }
    public static boolean isValidPassLowerCase(CharSequence p) {

        return p != null && PASSWORD_PATTERN_LOWERCASE.matcher(p).matches();
    }
    public static boolean isValidPassSpecialCharacter(CharSequence p) {

        return p != null && PASSWORD_PATTERN_SPECIAL_CHARACTER.matcher(p).matches();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
