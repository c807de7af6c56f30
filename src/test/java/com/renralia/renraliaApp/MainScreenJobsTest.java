/*
 * Robolectric tests cover the main screen after login and the screens around it: the update prompt
 * fed from a remote config file, push-token posting, opening from a greeting notification, the
 * home header and prayer list, the exit screen, logout, sharing from the drawer, ad slots and the
 * chosen locale. Each test builds its own AppHost and stops it in finally. Tests that change
 * global state, either the system property naming the config file or System.out, restore it there
 * too. The helpers sign a new user up through the form and language dialog, relaunch past the
 * splash, write the remote version JSON, find a showing update prompt, count log lines and build
 * the expected date header.
 */
package com.renralia.renraliaApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.renralia.renraliaApp.activty.GreetingActivity;
import com.renralia.renraliaApp.activty.LoginActivity;
import com.renralia.renraliaApp.activty.MainActivity;
import com.renralia.renraliaApp.caldroidsample.HijriCalendarDate;
import com.renralia.renraliaApp.fragment.GreetingFragment;
import com.renralia.renraliaApp.utility.PreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    /**
     * Robolectric gives each test a new application, so these fields are set up per test instance
     * and read the preferences the app writes during that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferencesHelper prefs = PreferencesHelper.getInstance(app);

    @Test
    public void updatePromptIsShownAndItsSkipIsKeptUntilTheVersionChanges() throws Exception {
        // The property names the temp file the app reads remote config from. It is set before the
        // host starts and cleared in finally, so it does not carry over into later tests.
        File config = File.createTempFile("remoteconfig", ".json");
        System.setProperty("renralia.remoteconfig", config.getPath());
        AppHost host = new AppHost();
        try {
            remoteVersion(config, "1.3", true);
            host.login("9876500003");
            Dialog prompt = updatePrompt();
            // The title, the message and both button texts come from the config written by
            // remoteVersion.
            assertEquals(Arrays.asList("New version available", "Version 1.3 is out", "Later", "Get it"),
                    AppHost.visibleTexts(prompt.getWindow().getDecorView()));
            // Later dismisses the prompt. A relaunch with the same version must then stay silent,
            // and only a newer version asks again.
            prompt.findViewById(R.id.btnExit).performClick();
            assertFalse(prompt.isShowing());
            relaunch(host);
            assertNull(updatePrompt());
            remoteVersion(config, "1.4", true);
            relaunch(host);
            assertTrue(AppHost.visibleTexts(updatePrompt().getWindow().getDecorView()).contains("Version 1.4 is out"));
        } finally {
            host.stop();
            System.clearProperty("renralia.remoteconfig");
        }
    }

    @Test
    public void noPromptForTheInstalledVersionAndAForcedOneOnlyOffersTheStore() throws Exception {
        File config = File.createTempFile("remoteconfig", ".json");
        System.setProperty("renralia.remoteconfig", config.getPath());
        AppHost host = new AppHost();
        try {
            // Version 1.2 is treated as the installed one, so no prompt appears.
            remoteVersion(config, "1.2", true);
            host.login("9876500103");
            assertNull(updatePrompt());
            // Version 1.10 must count as newer than 1.2, which a plain string comparison would not
            // give. With canSkip false the Later button is hidden.
            remoteVersion(config, "1.10", false);
            relaunch(host);
            Dialog prompt = updatePrompt();
            assertEquals(View.GONE, prompt.findViewById(R.id.btnExit).getVisibility());
            // Get it opens the configured store link and closes the prompt.
            prompt.findViewById(R.id.btnDone).performClick();
            Intent store = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://store.example/app", store.getDataString());
            assertFalse(prompt.isShowing());
        } finally {
            host.stop();
            System.clearProperty("renralia.remoteconfig");
        }
    }

    @Test
    public void newSignUpPostsItsPushTokenOnce() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // System.out is redirected to a buffer so the request lines printed there can be counted.
        // The autoflush stream keeps the buffer current, and the old stream is restored in
        // finally.
        System.setOut(new PrintStream(log, true));
        AppHost host = new AppHost();
        try {
            signUp(host, "9876500009", R.id.rb_english);
            host.waitFor(() -> prefs.getBoolean("IS_TOKEN_UPDATED"));
            assertFalse(prefs.getString("DEVICE_TOKEN", "").isEmpty());
            assertEquals(1, count(log, "POST /api/updatetoken -> 200"));
            // Sign-up leads to two reminder fetches and a relaunch adds a third. The token post
            // stays at one, and it is counted here without a status so any attempt would show.
            host.waitFor(() -> count(log, "POST /api/getReminder -> 200") == 2);
            relaunch(host);
            host.waitFor(() -> count(log, "POST /api/getReminder -> 200") == 3);
            assertEquals(1, count(log, "POST /api/updatetoken"));
        } finally {
            host.stop();
            System.setOut(out);
        }
    }

    @Test
    public void greetingNotificationOpensTheGreetingScreenAtItsCard() throws Exception {
        AppHost host = new AppHost();
        try {
            host.login("9876500010");
            // The notification extras route MainActivity to the greeting fragment for the Jumma
            // type.
            FragmentActivity main = (FragmentActivity) host.start(new Intent(app, MainActivity.class)
                    .putExtra("notificationType", "GREETING").putExtra("id", "5").putExtra("type", "Jumma"));
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.rootLayout) instanceof GreetingFragment);
            RecyclerView cards = main.findViewById(R.id.image_list);
            host.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 8);
            // After 6000 ms the tab switch and its fade are done: the Juma tab is at full opacity
            // and the Eid tab is dimmed.
            host.advance(6000);
            assertEquals(1f, main.findViewById(R.id.juma_layout).getAlpha(), 0f);
            assertEquals(.5f, main.findViewById(R.id.eid_layout).getAlpha(), 0f);
        } finally {
            host.stop();
        }
    }

    @Test
    public void homeShowsTodaysDatesAndThePrayerList() throws Exception {
        AppHost host = new AppHost();
        try {
            // The expected header is built before login and again after the screen is read, so a
            // date change between the two still passes.
            String before = todayHeader();
            Activity main = host.login("9876500011");
            RecyclerView list = main.findViewById(R.id.namaz_list);
            host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
            host.advance(100);
            // The five prayer names must appear in this order once the list has settled.
            assertEquals(Arrays.asList("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha"), AppHost.visibleTexts(list));
            // The five header fields are joined with | in the same order todayHeader uses.
            String shown = Arrays.asList(R.id.islamic_date, R.id.islamic_year, R.id.english_date, R.id.english_day, R.id.english_year)
                    .stream().map(id -> ((TextView) main.findViewById(id)).getText().toString()).reduce((a, b) -> a + "|" + b).get();
            assertTrue(shown, shown.equals(before) || shown.equals(todayHeader()));
            assertTrue(((TextView) main.findViewById(R.id.time_hours)).getText().toString().matches("\\d\\d"));
            assertTrue(((TextView) main.findViewById(R.id.time_mins)).getText().toString().matches("\\d\\d"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void exitScreenShowsTheRejectedCallsCountThenFinishes() throws Exception {
        AppHost host = new AppHost();
        try {
            Activity main = host.login("9876500015");
            // The count is stored before leaving, so the exit screen has a number to show.
            prefs.putInt("CALLS_COUNT", 3);
            // The first back only warns; the second finishes the main screen.
            main.onBackPressed();
            assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
            main.onBackPressed();
            assertTrue(main.isFinishing());
            // This snapshot is taken before the exit screen opens, so the difference afterwards
            // holds its ad pager's timer.
            Set<Thread> before = AppHost.timers();
            Activity greeting = host.next();
            assertTrue(greeting instanceof GreetingActivity);
            Set<Thread> pagerTimer = AppHost.timers();
            pagerTimer.removeAll(before);
            View root = greeting.getWindow().getDecorView();
            assertTrue(AppHost.visibleTexts(root).contains("Calls rejected : 3"));
            // After 2000 ms the count message is gone, while both ad views stay visible.
            host.advance(2000);
            assertFalse(AppHost.visibleTexts(root).contains("Calls rejected : 3"));
            assertEquals(View.VISIBLE, greeting.findViewById(R.id.ad_view).getVisibility());
            ViewPager localAds = greeting.findViewById(R.id.view_pager_spalsh);
            assertTrue(localAds.isShown());
            assertEquals(2, localAds.getAdapter().getCount());
            assertFalse(greeting.isFinishing());
            // After 6000 ms more the exit screen finishes by itself, and destroying it must end
            // its pager timer.
            host.advance(6000);
            assertTrue(greeting.isFinishing());
            host.destroy(greeting);
            assertTrue(AppHost.ended(pagerTimer));
        } finally {
            host.stop();
        }
    }

    @Test
    public void logoutAsksFirstThenClearsTheSessionAndOpensLogin() throws Exception {
        AppHost host = new AppHost();
        try {
            Activity main = host.login("9876500031");
            // A non-zero count, so the check that logout resets it to zero means something.
            prefs.putInt("CALLS_COUNT", 4);
            main.findViewById(R.id.share).performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(AppHost.visibleTexts(ask.getWindow().getDecorView()).contains("Are you sure you want to logout?"));
            // Declining keeps the session. Confirming clears the login flag, zeroes the count,
            // empties the caller message, resets the language to en and opens login.
            ask.findViewById(R.id.btnExit).performClick();
            assertTrue(prefs.getBoolean("LOGIN_STATUS"));
            main.findViewById(R.id.share).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
            assertTrue(host.next() instanceof LoginActivity);
            assertTrue(main.isFinishing());
            assertFalse(prefs.getBoolean("LOGIN_STATUS"));
            assertEquals(0, prefs.getInt("CALLS_COUNT"));
            assertEquals("", prefs.getString("CALLER_MESSAGE", null));
            assertEquals("en", prefs.getString("language_selected", null));
        } finally {
            host.stop();
        }
    }

    @Test
    public void drawerShareSendsTheAppLink() throws Exception {
        AppHost host = new AppHost();
        try {
            Activity main = host.login("9876500032");
            // The drawer is opened first, so its menu can run the share item.
            main.findViewById(R.id.more_layout).performClick();
            ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_share, 0);
            Intent chooser = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("https://play.google.com/store/apps/details?id=com.renralia.renraliaApp", send.getStringExtra(Intent.EXTRA_TEXT));
        } finally {
            host.stop();
        }
    }

    @Test
    public void adSlotsShowTheConfiguredLocalAdsOrAPlaceholder() throws Exception {
        AppHost host = new AppHost();
        try {
            Set<Thread> before = AppHost.timers();
            Activity main = host.login("9876500033");
            Set<Thread> pagerTimers = AppHost.timers();
            pagerTimers.removeAll(before);
            // Four new timer threads, one for each home ad pager, and each pager has two pages.
            assertEquals(4, pagerTimers.size());
            String base = "http://127.0.0.1:" + host.backend.port() + "/images/";
            for (int id : new int[]{R.id.view_pager_home_top, R.id.view_pager_home_main, R.id.viewPagerHomeOne, R.id.viewPagerHomeTwo}) {
                assertEquals(2, ((ViewPager) main.findViewById(id)).getAdapter().getCount());
            }
            ViewPager top = main.findViewById(R.id.view_pager_home_top);
            Set<String> opened = new HashSet<>();
            // Each laid-out page's image opens its ad URL. The URLs are collected in a set, so
            // page order and the number of children the pager keeps do not matter as long as both
            // banners are reached.
            for (int i = 0; i < top.getChildCount(); i++) {
                top.getChildAt(i).findViewById(R.id.image).performClick();
                opened.add(shadowOf(app).getNextStartedActivity().getDataString());
            }
            assertEquals(new HashSet<>(Arrays.asList(base + "ad_banner1.png", base + "ad_banner2.png")), opened);
            // After switching to another tab, the ad slot holds an AdView instead of the local
            // ads.
            main.findViewById(R.id.mob_rupee).performClick();
            host.advance(100);
            View ad = ((android.view.ViewGroup) main.findViewById(R.id.ad_view)).getChildAt(0);
            assertTrue(ad instanceof AdView);
            // The home view is gone, and its pagers' timers with it.
            assertTrue(AppHost.ended(pagerTimers));
        } finally {
            host.stop();
        }
    }

    @Test
    public void hindiChosenAtSignUpSetsTheLocaleUntilLogout() throws Exception {
        AppHost host = new AppHost();
        try {
            Activity main = signUp(host, "9876500034", R.id.rb_hindi);
            // Choosing Hindi in the language dialog sets the activity's resource locale;
            // confirming logout sets it back to English.
            assertEquals("hi", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
            main.findViewById(R.id.share).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
            assertEquals("en", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            host.stop();
        }
    }

    /**
     * Takes a new install past the splash into sign-up and fills name, email, password and mobile
     * in the order of the ids. It then picks female, accepts the terms, submits, chooses the
     * language in the dialog that follows and returns the activity started after it.
     */
    private Activity signUp(AppHost host, String phone, int language) throws Exception {
        host.launch();
        host.advance(1100);
        host.next().findViewById(R.id.signUpButton).performClick();
        Activity form = host.next();
        // Rows line up with the ids by index, and only the second column is typed.
        String[][] fields = {{"name", "Amina Khan"}, {"email", "amina@example.org"}, {"password", "salaam1"}, {"mobile", phone}};
        int[] ids = {R.id.name_layout, R.id.email_layout, R.id.password_layout, R.id.mobile_layout};
        for (int i = 0; i < ids.length; i++) ((TextInputLayout) form.findViewById(ids[i])).getEditText().setText(fields[i][1]);
        ((RadioButton) form.findViewById(R.id.radioFemale)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.check_box_terms)).setChecked(true);
        form.findViewById(R.id.startedButton).performClick();
        host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.continue_button) != null);
        Dialog languages = ShadowDialog.getLatestDialog();
        languages.findViewById(language).performClick();
        languages.findViewById(R.id.continue_button).performClick();
        return host.next();
    }

    /**
     * app_config holds the build-version JSON as a quoted string, not as a nested object, so
     * JSONObject.quote escapes it inside the outer document.
     */
    private static void remoteVersion(File config, String version, boolean canSkip) throws Exception {
        String appConfig = "{\"BUILD_VERSION\":{\"currentVersion\":\"" + version + "\",\"canSkip\":" + canSkip
                + ",\"skipBtnText\":\"Later\",\"updateBtnText\":\"Get it\",\"storeUrl\":\"https://store.example/app\","
                + "\"updateVersionText\":\"Version " + version + " is out\"}}";
        Files.write(config.toPath(), ("{\"app_config\":" + org.json.JSONObject.quote(appConfig) + "}").getBytes("UTF-8"));
    }

    /**
     * Works like a fresh start: launch, pass the one-second splash and take the next started
     * activity.
     */
    private static Activity relaunch(AppHost host) throws Exception {
        host.launch();
        host.advance(1100);
        return host.next();
    }

    /**
     * Gives null unless the newest dialog is showing and its header1 reads the update title, so
     * other dialogs, such as the logout prompt, are not taken for it.
     */
    private static Dialog updatePrompt() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing() || d.findViewById(R.id.header1) == null) return null;
        return "New version available".contentEquals(((TextView) d.findViewById(R.id.header1)).getText()) ? d : null;
    }

    /**
     * Splitting with limit -1 keeps trailing empty parts, so the number of parts minus one is the
     * match count: "a X b X" split on "X" gives three parts, a count of 2. The line is quoted so
     * regex characters in it match literally.
     */
    private static int count(ByteArrayOutputStream log, String line) {
        return log.toString().split(java.util.regex.Pattern.quote(line), -1).length - 1;
    }

    /**
     * The Hijri part is yesterday's date read through UmmalquraCalendar: day, month name and year.
     * The Gregorian part is today's day of month, weekday name, and upper-cased month name with
     * the year, all in English. The five fields are joined with | to match the header as it is
     * read.
     */
    private static String todayHeader() {
        Calendar now = Calendar.getInstance();
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        hijri.setTime(yesterday.getTime());
        return hijri.get(Calendar.DAY_OF_MONTH) + "|" + HijriCalendarDate.MONTHS[hijri.get(Calendar.MONTH)] + " " + hijri.get(Calendar.YEAR)
                + "|" + now.get(Calendar.DATE) + "|" + now.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
                + "|" + now.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH).toUpperCase(Locale.ENGLISH) + " " + now.get(Calendar.YEAR);
    }
}
