/*
 * Exercises the prayer features of the app on a tall emulated screen: turning a prayer on and
 * setting its cut time in the settings list, choosing the caller message, starting, cancelling and
 * finishing a prayer countdown, and the call-rejecting service. Each test gets a fresh AppHost for
 * login, waiting and moving the clock. Each reads results back through the PreferencesHelper
 * singleton, mostly from the NAMAZ_LIST entry whose index 0 is Fajr. Service tests build
 * CallRejectService directly, mark it as running in the activity manager and then simulate ringing
 * calls, and the telecom shadow below counts the calls the service ends.
 */
package com.renralia.renraliaApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.activty.GreetingActivity;
import com.renralia.renraliaApp.model.HistoryData;
import com.renralia.renraliaApp.model.RemainderVo;
import com.renralia.renraliaApp.service.CallRejectService;
import com.renralia.renraliaApp.utility.PreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The qualifiers give a 411 by 1600 dp screen, and the shadow takes the place of Robolectric's
 * telecom shadow in every test of this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp", shadows = NamazJobsTest.EndCallRecorder.class)
public class NamazJobsTest {
    /** Android's telecom: counts the calls the app ends. */
    @Implements(TelecomManager.class)
    public static class EndCallRecorder extends ShadowTelecomManager {
        /**
         * The counter is static, so it is shared by all instances and by every test, which is why
         * setUp sets it back to zero before each one.
         */
        static int ended;

        @Implementation
        @Override
        public boolean endCall() {
            ended++;
            // Reports success each time, so the app's path after a successful end is the one that
            // runs.
            return true;
        }
    }

    /**
     * Robolectric's application, used by the helpers below to read shadows, strings and started
     * services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private AppHost host;
    private PreferencesHelper prefs;

    @Before
    public void setUp() {
        host = new AppHost();
        // PreferencesHelper is a singleton, so values the app writes during a test can be read
        // back here.
        prefs = PreferencesHelper.getInstance(app);
        EndCallRecorder.ended = 0;
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the host is stopped after every test.
        host.stop();
    }

    /**
     * Opens the settings list by tapping the caller-message tab, lets pending work run, and
     * returns the meeting_list rows keyed by the text of their title_txt view, for example "Fajr".
     */
    private Map<String, View> openSettings(Activity main) throws Exception {
        main.findViewById(R.id.caller_message_layout).performClick();
        host.idle();
        return host.rows(main, R.id.meeting_list, R.id.title_txt);
    }

    /**
     * Keeps the view pressed only for the length of the click, as a finger tap does, and leaves it
     * unpressed afterwards.
     */
    private static void press(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    /**
     * Reads the stored prayer list back from the NAMAZ_LIST preference; callers index it with
     * get(0) for Fajr and get(1) for the prayer after it.
     */
    private RemainderVo namazList() {
        return prefs.deserialize("NAMAZ_LIST", RemainderVo.class);
    }

    /** Logs in, enables Fajr in the settings, goes home and taps Fajr. */
    private Activity startFajr(String phone) throws Exception {
        Activity main = host.login(phone);
        press(openSettings(main).get("Fajr").findViewById(R.id.toggleSwitch));
        host.replied();
        main.findViewById(R.id.home_layout).performClick();
        // Waits until the stored Fajr entry has status "1", so the switch has been saved before
        // the home list is used.
        host.waitFor(() -> "1".equals(namazList().getData().get(0).getStatus()));
        // Forgets the services started so far, so a later getNextStartedService returns only what
        // tapping Fajr starts.
        shadowOf(app).clearStartedServices();
        // The home list is namaz_list with its titles in namaz_title, unlike the settings list.
        host.rows(main, R.id.namaz_list, R.id.namaz_title).get("Fajr").findViewById(R.id.main_layout).performClick();
        host.idle();
        return main;
    }

    /** Android's part: runs the started service and reports it as running. */
    private ServiceController<CallRejectService> run(Intent intent) {
        // Flags 0 and start id 1 belong to the first command; later commands in these tests use
        // start id 2.
        ServiceController<CallRejectService> service = Robolectric.buildService(CallRejectService.class, intent).create().startCommand(0, 1);
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, CallRejectService.class);
        // setServices replaces the whole list, so this service is the only one reported as
        // running.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
        return service;
    }

    private static void ring(ServiceController<CallRejectService> service, String number) {
        // Uses the TelephonyManager the service sees; its shadow passes the ringing state and
        // number to the listeners registered on it.
        TelephonyManager phone = (TelephonyManager) service.get().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
    }

    private static Intent action(String action) {
        // Builds an explicit intent for the service that carries only an action string; nothing is
        // started here.
        return new Intent(RuntimeEnvironment.getApplication(), CallRejectService.class).setAction(action);
    }

    @Test
    public void enabledPrayerAndCutTimeAreKeptAfterReopening() throws Exception {
        Activity main = host.login("9876530001");
        View fajr = openSettings(main).get("Fajr");
        // For a fresh login, Fajr starts switched off.
        assertFalse(((SwitchCompat) fajr.findViewById(R.id.toggleSwitch)).isChecked());
        press(fajr.findViewById(R.id.toggleSwitch));
        host.replied();
        // Opening the time row shows the spinner; selection index 9 is expected to be stored as 45
        // minutes under the Fajr item's id.
        fajr.findViewById(R.id.time_layout).performClick();
        ((Spinner) fajr.findViewById(R.id.time_spinner)).setSelection(9);
        // 20 ms of scheduler time lets the selection reach the preferences before the check.
        host.advance(20);
        host.replied();
        assertEquals(45, prefs.getInt(namazList().getData().get(0).getId()));
        // Rows bound again, as on a scroll, keep their own cut times.
        ((RecyclerView) main.findViewById(R.id.meeting_list)).getAdapter().notifyDataSetChanged();
        host.advance(20);
        // The second prayer must still read 0, so binding the rows again did not copy Fajr's cut
        // time to another row.
        assertEquals(0, prefs.getInt(namazList().getData().get(1).getId()));

        // Going home and opening the settings again rebuilds the list from stored state, which
        // must show the switch on and "45" selected.
        main.findViewById(R.id.home_layout).performClick();
        host.idle();
        fajr = openSettings(main).get("Fajr");
        assertTrue(((SwitchCompat) fajr.findViewById(R.id.toggleSwitch)).isChecked());
        assertEquals("45", ((Spinner) fajr.findViewById(R.id.time_spinner)).getSelectedItem());
        assertEquals("1", namazList().getData().get(0).getStatus());
        // The list entry also keeps the cut time as the string "45", besides the int preference.
        assertEquals("45", namazList().getData().get(0).getCuttime());
    }

    @Test
    public void chosenCallerMessageIsStoredAndShown() throws Exception {
        Activity main = host.login("9876530002");
        openSettings(main);
        Dialog picker = messagePicker(main);
        // Row 1 of the picker is the message with a placeholder; the list shows it with "..."
        // while the stored value keeps "%d" for a count of minutes.
        View second = ((RecyclerView) picker.findViewById(R.id.message_list)).getChildAt(1);
        assertEquals("I am in namaz right now, please call after ... minutes", ((TextView) second.findViewById(R.id.title)).getText().toString());
        second.findViewById(R.id.message_layout).performClick();
        // The success toast marks the end of the update, and the picker must have closed by then.
        host.waitFor(() -> app.getString(R.string.message_updated_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(picker.isShowing());
        assertEquals("I am in namaz right now, please call after %d minutes", prefs.getString("CALLER_MESSAGE", ""));
        assertEquals("I am in namaz right now, please call after ... minutes", ((TextView) main.findViewById(R.id.selected_message)).getText().toString());

        // A choice whose reply comes after the screen is made anew (e.g. turned) is still kept.
        ((RecyclerView) messagePicker(main).findViewById(R.id.message_list)).getChildAt(2).findViewById(R.id.message_layout).performClick();
        host.recreate(main);
        // Waits for row 2's message to reach the preference even though the activity was recreated
        // in between.
        host.waitFor(() -> "I am at prayer. I will call you back soon.".equals(prefs.getString("CALLER_MESSAGE", "")));
    }

    /**
     * Taps change_message and then polls, moving the clock 20 ms on each check, until the latest
     * dialog is showing with all five message rows laid out; returns that dialog.
     */
    private Dialog messagePicker(Activity main) throws InterruptedException {
        main.findViewById(R.id.change_message).performClick();
        host.waitFor(() -> {
            host.advance(20);
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.message_list);
            return list != null && list.getChildCount() == 5 && ShadowDialog.getLatestDialog().isShowing();
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startingAnEnabledNamazCountsDownAndStartsCallRejection() throws Exception {
        Activity main = startFajr("9876530003");
        // Tapping an enabled prayer swaps the prayer list for the countdown panel, which is titled
        // with the prayer's name.
        assertEquals(View.VISIBLE, main.findViewById(R.id.namaz_started_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.namaz_list).getVisibility());
        assertEquals("Fajr", ((TextView) main.findViewById(R.id.namaz_name)).getText().toString());
        host.advance(1000);
        // One second into a 30-minute countdown the timer reads 29:5x, for example 29:59; the
        // regex allows any last digit because the shown value depends on when the timer ticks.
        assertTrue(((TextView) main.findViewById(R.id.namaz_timer)).getText().toString().matches("29:5\\d"));
        Intent started = shadowOf(app).getNextStartedService();
        // The first service started after the clearing in startFajr is the foreground start of
        // CallRejectService.
        assertEquals(CallRejectService.class.getName(), started.getComponent().getClassName());
        assertEquals("STARTFOREGROUND_ACTION", started.getAction());
        assertTrue(prefs.getBoolean("NAMAZ_INPROGRESS"));

        Thread.sleep(1000); // END_TIME holds whole seconds of the real clock: let one pass
        main.findViewById(R.id.home_layout).performClick();
        host.advance(60_000);
        // After a minute away on the home tab the panel is shown again, and the timer must read
        // 28:5x, one minute below the 29:5x seen earlier.
        assertEquals(View.VISIBLE, main.findViewById(R.id.namaz_started_layout).getVisibility());
        assertTrue(((TextView) main.findViewById(R.id.namaz_timer)).getText().toString().matches("28:5\\d"));
    }

    @Test
    public void cancellingARunningNamazStopsTheService() throws Exception {
        Activity main = startFajr("9876530004");
        // Runs the service from the start intent recorded for Fajr, so the stop command below
        // reaches a live instance.
        ServiceController<CallRejectService> service = run(shadowOf(app).getNextStartedService());
        main.findViewById(R.id.cancel_button).performClick();
        host.idle();
        assertEquals(View.GONE, main.findViewById(R.id.namaz_started_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.namaz_list).getVisibility());
        assertFalse(prefs.getBoolean("NAMAZ_INPROGRESS"));
        // Cancelling sends the service a second command rather than only hiding the panel.
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("STOPFOREGROUND_ACTION", stop.getAction());
        // Delivering that command with start id 2 must make the service stop itself.
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void countdownEndOpensTheGreetingScreen() throws Exception {
        Activity main = startFajr("9876530005");
        // Clears earlier activity starts, so the next started activity can only come from the end
        // of the countdown.
        shadowOf(app).clearNextStartedActivities();
        // 30 minutes plus one second of scheduler time takes the countdown past zero.
        host.advance(30 * 60_000 + 1000);
        assertEquals("00:00", ((TextView) main.findViewById(R.id.namaz_timer)).getText().toString());
        assertEquals(GreetingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The main screen finishes after handing over to the greeting screen, and the in-progress
        // flag is cleared.
        assertTrue(main.isFinishing());
        assertFalse(prefs.getBoolean("NAMAZ_INPROGRESS"));
    }

    @Test
    public void disabledPrayerOffersTheSettings() throws Exception {
        Activity main = host.login("9876530006");
        // Asr is not enabled for a fresh login, so tapping it opens a dialog instead of starting a
        // countdown.
        host.rows(main, R.id.namaz_list, R.id.namaz_title).get("Asr").findViewById(R.id.main_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.enable_namaz_settings), ((TextView) dialog.findViewById(R.id.alert_content)).getText().toString());
        assertNull(shadowOf(app).getNextStartedService());
        // The dialog's done button closes it and leads to the settings list, which the
        // change_message view shows.
        dialog.findViewById(R.id.btnDone).performClick();
        host.idle();
        assertFalse(dialog.isShowing());
        assertNotNull(main.findViewById(R.id.change_message));
    }

    @Test
    public void callsAreEndedAndListedWhileTheServiceRunsAndNotAfterItsStop() {
        // Both permissions are granted here; the next test grants only the first and expects no
        // call to be ended.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS);
        ServiceController<CallRejectService> service = run(action("STARTFOREGROUND_ACTION"));
        ring(service, "+919800000001");
        assertEquals(1, EndCallRecorder.ended);
        // One ended call counts once and is listed with the caller's number and a time in the form
        // yyyy-MM-dd HH:mm:ss.
        assertEquals(1, prefs.getInt("CALLS_COUNT"));
        List<HistoryData> calls = prefs.getCallListingData();
        assertEquals("+919800000001", calls.get(0).getTitle());
        assertTrue(calls.get(0).getTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // After the stop command with start id 2, a second ring must leave the end counter,
        // CALLS_COUNT and the listing unchanged.
        service.withIntent(action("STOPFOREGROUND_ACTION")).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        ring(service, "+919800000002");
        assertEquals(1, EndCallRecorder.ended);
        assertEquals(1, prefs.getInt("CALLS_COUNT"));
        assertEquals(1, prefs.getCallListingData().size());
    }

    @Test
    public void callsAreLeftAloneWithoutTheAnswerCallsPermission() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ring(run(action("STARTFOREGROUND_ACTION")), "+919800000003");
        assertEquals(0, EndCallRecorder.ended);
        assertEquals(0, prefs.getInt("CALLS_COUNT"));
        List<HistoryData> calls = prefs.getCallListingData();
        // The listing may be absent or empty when nothing has been stored.
        assertTrue(calls == null || calls.isEmpty());
    }

    @Test
    public void callLogListsTheRejectedCalls() throws Exception {
        Activity main = host.login("9876530007");
        main.findViewById(R.id.call_log_layout).performClick();
        host.idle();
        // Before any call has been rejected, the log shows its no_data view.
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_data).getVisibility());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS);
        ServiceController<CallRejectService> service = run(action("STARTFOREGROUND_ACTION"));
        // Two rings while the service runs must put two entries in the log.
        ring(service, "+919800000004");
        ring(service, "+919800000005");
        // Going home and back reloads the call log, which reuses the meeting_list view.
        main.findViewById(R.id.home_layout).performClick();
        host.idle();
        main.findViewById(R.id.call_log_layout).performClick();
        host.advance(20);
        assertEquals(View.GONE, main.findViewById(R.id.no_data).getVisibility());
        RecyclerView list = main.findViewById(R.id.meeting_list);
        assertEquals(2, list.getChildCount());
        // Row 1 holds the later call, so the log keeps the order of arrival, and times are shown
        // as hh:mm with AM or PM.
        assertEquals("+919800000005", ((TextView) list.getChildAt(1).findViewById(R.id.title_txt)).getText().toString());
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.time_txt)).getText().toString().matches("\\d\\d:\\d\\d [AP]M"));
    }
}
