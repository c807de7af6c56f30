/*
 * Robolectric tests walk the login flow against an AppHost and its backend: splash routing, the
 * cached configuration, login by phone and OTP, location lookup, language choice, password reset
 * and number checks. The package-visible static helpers take the host as a parameter. They get
 * past the splash, wait for a dialog holding a given view, fill a TextInputLayout in either an
 * activity or a dialog, and wait for a toast. Most flows end by waiting for the dialog that holds
 * continue_button, the language prompt shown after a successful login, and then read the stored
 * results back through PreferencesHelper. A shadow makes every geocoder lookup return one fixed
 * address.
 */
package com.renralia.renraliaApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.renralia.renraliaApp.activty.LoginActivity;
import com.renralia.renraliaApp.activty.MainActivity;
import com.renralia.renraliaApp.model.ConfigurationListVo;
import com.renralia.renraliaApp.utility.PreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Registers the Places shadow, so the app's Geocoder lookups go to it instead of the platform
 * geocoder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginJobsTest.Places.class)
public class LoginJobsTest {
    private AppHost host;
    private Activity login;

    @Before
    public void start() {
        host = new AppHost();
    }

    @After
    public void stop() {
        host.stop();
    }

    /**
     * PreferencesHelper is fetched from the current application on each call, because Robolectric
     * builds a new application for every test.
     */
    static PreferencesHelper prefs() {
        return PreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Advancing 1100 ms passes the splash's one-second wait: startRoutesByStoredLogin shows that
     * nothing has started at 900 ms and the next screen has started by 1100 ms.
     */
    static Activity loginScreen(AppHost host) throws Exception {
        host.launch();
        host.advance(1100);
        return host.next();
    }

    /**
     * Requires the newest dialog to be showing and to contain the view, so an older dialog is not
     * picked up by mistake.
     */
    static Dialog dialogWith(AppHost host, int id) throws InterruptedException {
        host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The same id may belong to a dialog or an activity; the cast picks the matching findViewById.
     */
    static TextInputLayout field(Object screen, int id) {
        return screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id);
    }

    static void type(Object screen, int id, String text) {
        field(screen, id).getEditText().setText(text);
    }

    static void toast(AppHost host, String text) throws InterruptedException {
        host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Stores the login activity in the field so tests can read strings from it. The OTP dialog
     * appears only after the phone is submitted.
     */
    private Dialog askOtp(String phone) throws Exception {
        login = loginScreen(host);
        ((TextView) login.findViewById(R.id.parent_email_text)).setText(phone);
        login.findViewById(R.id.startedButton).performClick();
        return dialogWith(host, R.id.otp_layout);
    }

    private Dialog submitOtp(Dialog otp, String code) {
        type(otp, R.id.otp_layout, code);
        otp.findViewById(R.id.bt_submit).performClick();
        return otp;
    }

    // The splash waits a second, then a fresh install opens login and a stored login opens the main screen.
    @Test
    public void startRoutesByStoredLogin() throws Exception {
        host.launch();
        host.advance(900);
        // At 900 ms no activity has started; 200 ms more crosses the one-second splash wait.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        host.advance(200);
        Activity first = host.next();
        assertTrue(first instanceof LoginActivity);
        assertTrue(AppHost.visibleTexts(first.getWindow().getDecorView()).contains(first.getString(R.string.get_otp_login)));
        first.finish();
        // After a stored login, a second launch must route to the main screen instead of login.
        host.login("9876500001").finish();
        assertTrue(loginScreen(host) instanceof MainActivity);
    }

    // The splash downloads the ad/screen configuration and caches it.
    @Test
    public void configurationIsCached() throws Exception {
        host.launch();
        // The download finishes asynchronously, so the cache is polled until it deserializes.
        host.waitFor(() -> prefs().deserialize("CONFIGURATION_LIST", ConfigurationListVo.class) != null);
        ConfigurationListVo cached = prefs().deserialize("CONFIGURATION_LIST", ConfigurationListVo.class);
        assertEquals("home_banner_ad", cached.getData().get(0).getScreen());
        // The image URL points at the local backend, which shows the cached list came from it.
        assertTrue(cached.getData().get(0).getLocalAdList().get(0).getImageUrl().startsWith("http://127.0.0.1:" + host.backend.port()));
    }

    // Phone, then OTP: empty and wrong codes are refused, the right one stores the session and asks for a language.
    @Test
    public void logInWithPhoneAndOtp() throws Exception {
        String phone = "9876500004";
        Dialog otp = submitOtp(askOtp(phone), "");
        // An empty code fails on the device with a field error.
        assertEquals(login.getString(R.string.please_enter_otp), field(otp, R.id.otp_layout).getError());
        String code = host.backend.otp(phone);
        // Picks a code sure to differ from the real one: if the backend's code is 0000, 1111 is
        // sent, otherwise 0000.
        submitOtp(otp, code.equals("0000") ? "1111" : "0000");
        toast(host, "Invalid OTP");
        // A refused code keeps the dialog open and leaves the session unset.
        assertTrue(otp.isShowing());
        assertFalse(prefs().getBoolean("LOGIN_STATUS"));
        submitOtp(otp, code);
        dialogWith(host, R.id.continue_button);
        // The language dialog appearing marks a successful login; the stored flags and ids are
        // read only after it.
        assertTrue(prefs().getBoolean("LOGIN_STATUS"));
        assertEquals(phone, prefs().getString("PHONE", ""));
        assertFalse(prefs().getString("USER_ID", "").isEmpty());
        assertEquals(-1, prefs().getInt("calender_adjust_by_number"));
        assertTrue(prefs().getBoolean("IS_TOKEN_UPDATED"));
    }

    // With location allowed, a fix of the device's location providers is geocoded; its city and country are stored and sent at login.
    @Test
    public void locationFixStoresCityAndCountry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        String phone = "9876500005";
        Dialog otp = askOtp(phone);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.2);
        fix.setLongitude(55.27);
        // The simulated fix goes to the device's location manager. The Places shadow turns any
        // coordinates into the same address, so the stored city and country come from it, not from
        // these numbers.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        host.idle();
        assertEquals("Dubai", prefs().getString("city", ""));
        assertEquals("United Arab Emirates", prefs().getString("country", ""));
        submitOtp(otp, host.backend.otp(phone));
        dialogWith(host, R.id.continue_button);
        // The backend records the place sent at login as city and country joined by a comma and a
        // space.
        assertEquals("Dubai, United Arab Emirates", host.backend.place(phone));
    }

    // The device's geocoder: every place is Dubai.
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Ignores the coordinates and the max count and always returns a list of one address.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address a = new Address(Locale.US);
            a.setLocality("Dubai");
            a.setCountryName("United Arab Emirates");
            return Collections.singletonList(a);
        }
    }

    // The language chosen after login is kept and sent; the caller message comes back in it; main screen opens.
    @Test
    public void chosenLanguageIsStoredAndSent() throws Exception {
        String phone = "9876500006";
        submitOtp(askOtp(phone), host.backend.otp(phone));
        Dialog language = dialogWith(host, R.id.continue_button);
        language.findViewById(R.id.rb_hindi).performClick();
        language.findViewById(R.id.continue_button).performClick();
        // The login activity finishing shows the language was accepted; only then are the
        // preferences and the next activity checked.
        host.waitFor(login::isFinishing);
        assertEquals("hi", prefs().getString("language_selected", ""));
        assertTrue(prefs().getString("CALLER_MESSAGE", "").contains("\u0928\u092e\u093e\u091c"));
        assertTrue(host.next() instanceof MainActivity);
    }

    // Forgot password on a new install: number, OTP, new password (must match), then logged in as that user.
    @Test
    public void forgottenPasswordIsResetAndLogsIn() throws Exception {
        String phone = "9876500007";
        // Logs in once so the backend knows the number, and keeps the user id to compare with
        // later.
        host.login(phone).finish();
        String userId = prefs().getString("USER_ID", "");
        // Clearing this preferences file removes the stored session, so the next start behaves
        // like a new install.
        RuntimeEnvironment.getApplication().getSharedPreferences("renralia_prefs", 0).edit().clear().commit();
        login = loginScreen(host);
        login.findViewById(R.id.forgot_password).performClick();
        Dialog forgot = ShadowDialog.getLatestDialog();
        type(forgot, R.id.mobile_layout, phone);
        forgot.findViewById(R.id.reset_pwd_btn).performClick();
        submitOtp(dialogWith(host, R.id.otp_layout), host.backend.otp(phone));
        Dialog change = dialogWith(host, R.id.new_password_et);
        TextView password = change.findViewById(R.id.new_password_et), confirm = change.findViewById(R.id.confirm_password_et);
        password.setText("salam1");
        confirm.setText("salam2");
        change.findViewById(R.id.change_password_button).performClick();
        // Passwords that differ put an error on the confirm field, and the reset goes no further.
        assertEquals(login.getString(R.string.confirm_password_mathces), confirm.getError());
        confirm.setText("salam1");
        change.findViewById(R.id.change_password_button).performClick();
        dialogWith(host, R.id.continue_button);
        assertTrue(prefs().getBoolean("LOGIN_STATUS"));
        // The reset logs in as the same user as before, not as a new one.
        assertEquals(userId, prefs().getString("USER_ID", ""));
    }

    // Rules: login needs a number; the forgot dialog checks the number, then shows the server's refusal and stays open.
    @Test
    public void numberChecks() throws Exception {
        login = loginScreen(host);
        login.findViewById(R.id.startedButton).performClick();
        assertEquals(login.getString(R.string.email_mobile_error_field_required), field(login, R.id.email_layout).getError());
        login.findViewById(R.id.forgot_password).performClick();
        Dialog forgot = ShadowDialog.getLatestDialog();
        String required = login.getString(R.string.mobile_error_field_required), invalid = login.getString(R.string.error_invalid_mobile);
        // Each row pairs an input with the error it must produce. Letters, six digits and fourteen
        // digits are all refused, and an empty field gets the required-field message. The input
        // doubles as the assertion message, so a failure names its case.
        String[][] cases = {{"", required}, {"abcdefgh", invalid}, {"123456", invalid}, {"12345678901234", invalid}};
        for (String[] c : cases) {
            type(forgot, R.id.mobile_layout, c[0]);
            forgot.findViewById(R.id.reset_pwd_btn).performClick();
            assertEquals(c[0], c[1], field(forgot, R.id.mobile_layout).getError());
        }
        // A well-formed number the backend does not know passes the device checks, so the field
        // error clears. The server's refusal arrives as a toast while the dialog stays open.
        type(forgot, R.id.mobile_layout, "9876500099");
        forgot.findViewById(R.id.reset_pwd_btn).performClick();
        toast(host, "User not found");
        assertNull(field(forgot, R.id.mobile_layout).getError());
        assertTrue(forgot.isShowing());
    }
}
