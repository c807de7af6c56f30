/*
 * Checks the sign-up form opened from the login screen. It covers a full sign-up that ends logged
 * in on the main screen, the order in which the form's rules reject bad input on submit and on
 * leaving a field, and that leaving the form stops its location updates. It uses the static
 * helpers of LoginJobsTest to type into fields, read a layout's error, wait for dialogs and
 * toasts, and read preferences. Each test starts from the form that start opens, and stop stops
 * the host afterwards.
 */
package com.renralia.renraliaApp;

import static com.renralia.renraliaApp.LoginJobsTest.dialogWith;
import static com.renralia.renraliaApp.LoginJobsTest.field;
import static com.renralia.renraliaApp.LoginJobsTest.prefs;
import static com.renralia.renraliaApp.LoginJobsTest.toast;
import static com.renralia.renraliaApp.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.location.LocationManager;

import com.renralia.renraliaApp.activty.MainActivity;
import com.renralia.renraliaApp.activty.SignUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class SignUpJobsTest {
    private AppHost host;
    private Activity signUp;

    @Before
    public void start() throws Exception {
        host = new AppHost();
        LoginJobsTest.loginScreen(host).findViewById(R.id.signUpButton).performClick();
        // The activity started by the sign-up button becomes the form under test.
        signUp = host.next();
    }

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Types all four fields in one call, so each call replaces earlier values, empty strings
     * included.
     */
    private void fill(String name, String email, String password, String mobile) {
        type(signUp, R.id.name_layout, name);
        type(signUp, R.id.email_layout, email);
        type(signUp, R.id.password_layout, password);
        type(signUp, R.id.mobile_layout, mobile);
    }

    /**
     * Taps submit and returns the error now on the given layout; null means that field passed.
     */
    private CharSequence submit(int layout) {
        signUp.findViewById(R.id.startedButton).performClick();
        return field(signUp, layout).getError();
    }

    // The sign-up form from the login screen creates the account, keeps the session and opens the main screen.
    @Test
    public void signUpLogsIn() throws Exception {
        assertTrue(signUp instanceof SignUpActivity);
        fill("Amina Khan", "amina@example.com", "salam1", "9876500008");
        signUp.findViewById(R.id.radioFemale).performClick();
        signUp.findViewById(R.id.check_box_terms).performClick();
        signUp.findViewById(R.id.startedButton).performClick();
        // After the form is sent, a language dialog appears along with the "Signed up" toast.
        Dialog language = dialogWith(host, R.id.continue_button);
        toast(host, "Signed up");
        language.findViewById(R.id.continue_button).performClick();
        // Continuing from the language dialog opens the main screen, and the session is saved with
        // the default language "en".
        assertTrue(host.next() instanceof MainActivity);
        assertTrue(prefs().getBoolean("LOGIN_STATUS"));
        assertEquals("amina@example.com", prefs().getString("EMAIL", ""));
        assertEquals("9876500008", prefs().getString("PHONE", ""));
        assertEquals("en", prefs().getString("language_selected", ""));
    }

    // Rules: each field is checked in order on submit (email optional), then gender and terms; then the form is sent.
    @Test
    public void formChecks() throws Exception {
        assertEquals(signUp.getString(R.string.please_enter_name), submit(R.id.name_layout));
        // "amina@" fails the email check, while an empty email lets the check move on to the
        // password.
        fill("Amina", "amina@", "", "");
        assertEquals(signUp.getString(R.string.please_enter_valid_email), submit(R.id.email_layout));
        fill("Amina", "", "", "");
        assertEquals(signUp.getString(R.string.pass_error_field_required), submit(R.id.password_layout));
        String invalidPassword = signUp.getString(R.string.error_invalid_password);
        // Both "ABCDE1" and "abcd" are rejected, while "abcde" passes later; the password string
        // labels a failing assertion.
        for (String password : new String[]{"ABCDE1", "abcd"}) {
            fill("Amina", "", password, "");
            assertEquals(password, invalidPassword, submit(R.id.password_layout));
        }
        fill("Amina", "", "abcde", "");
        assertEquals(signUp.getString(R.string.mobile_error_field_required), submit(R.id.mobile_layout));
        String invalidMobile = signUp.getString(R.string.error_invalid_mobile);
        // Letters, 6 digits and 14 digits are each rejected, while 7 digits pass.
        for (String mobile : new String[]{"abcdefgh", "123456", "12345678901234"}) {
            fill("Amina", "", "abcde", mobile);
            assertEquals(mobile, invalidMobile, submit(R.id.mobile_layout));
        }
        fill("Amina", "", "abcde", "1234567");
        // With every field valid, the gender check comes next, as a toast.
        submit(R.id.mobile_layout);
        toast(host, signUp.getString(R.string.gender_check));
        signUp.findViewById(R.id.radioMale).performClick();
        submit(R.id.mobile_layout);
        toast(host, signUp.getString(R.string.agree_terms_conditions));
        signUp.findViewById(R.id.check_box_terms).performClick();
        // With gender and terms set, no error is left and the form is sent.
        assertNull(submit(R.id.mobile_layout));
        toast(host, "Signed up");
    }

    // Going to sign in before a location fix stops the form's location updates.
    @Test
    public void leavingBeforeALocationFixStopsItsUpdates() throws Exception {
        shadowOf(signUp.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Permissions were granted after the first form was created, so a new form is started from
        // the same intent to pick them up.
        Activity form = host.start(signUp.getIntent());
        ShadowLocationManager locations = shadowOf(form.getSystemService(LocationManager.class));
        // One location request on the network provider is live while no fix has come in.
        assertEquals(1, locations.getLocationRequests(LocationManager.NETWORK_PROVIDER).size());
        form.findViewById(R.id.signInButton).performClick();
        assertTrue(form.isFinishing());
        // The updates are removed once the finished form is destroyed.
        host.destroy(form);
        assertTrue(locations.getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
    }

    // Rules: leaving a field checks it: name and mobile required, email and password by their validators.
    @Test
    public void fieldsAreCheckedWhenLeft() {
        fill("", "amina@", "ABCDE", "");
        // Focusing each layout in turn makes the one before it lose focus; name comes again at the
        // end, so the mobile field is left too.
        for (int id : new int[]{R.id.name_layout, R.id.email_layout, R.id.password_layout, R.id.mobile_layout, R.id.name_layout}) {
            assertTrue(field(signUp, id).getEditText().requestFocus());
        }
        assertEquals(signUp.getString(R.string.please_enter_name), field(signUp, R.id.name_layout).getError());
        assertEquals(signUp.getString(R.string.please_enter_valid_email), field(signUp, R.id.email_layout).getError());
        // "ABCDE" fails the password validator.
        assertEquals(signUp.getString(R.string.error_invalid_password), field(signUp, R.id.password_layout).getError());
        assertEquals(signUp.getString(R.string.mobile_error_field_required), field(signUp, R.id.mobile_layout).getError());
    }
}
