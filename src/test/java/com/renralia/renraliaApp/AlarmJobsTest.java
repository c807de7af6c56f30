/*
 * Drives the prayer-alarm screen through its UI under Robolectric, with a fresh host created
 * before and stopped after each test. Helpers open the alarm list and return its five rows by
 * title, set a time through the TimePickerDialog or tap the switch, then wait for the progress
 * dialog that the server reply closes. Assertions read the shadow AlarmManager, toasts, drawable
 * resource ids and the recorded MediaPlayer state. The tests cover scheduling and cancelling,
 * refusing to switch on an alarm without a time, and a fired alarm that rings and opens a screen
 * whose dismiss button stops it.
 */
package com.renralia.renraliaApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renralia.renraliaApp.activty.RingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class AlarmJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Waits until the list shows exactly five rows, so a map keyed by title is only returned once
     * the list is fully filled.
     */
    private Map<String, View> openAlarms(Activity main) throws Exception {
        main.findViewById(R.id.alarm_layout_two).performClick();
        host.idle();
        return host.rows(main, R.id.meeting_list, R.id.title_txt);
    }

    private void pickTime(View row, int hour, int minute) throws Exception {
        row.findViewById(R.id.time_spinner).performClick();
        // Relies on the time cell's click having just opened the picker, so that it is the latest
        // dialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.replied();
    }

    private void toggle(View row) throws Exception {
        row.findViewById(R.id.toggleSwitch).performClick();
        host.replied();
    }

    private static String time(View row) {
        return ((TextView) row.findViewById(R.id.time_spinner)).getText().toString();
    }

    /**
     * Compares resource ids rather than images, so callers check against R.drawable.sound_on or
     * sound_off.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.toggleSwitch)).getDrawable()).getCreatedFromResId();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * The hour and minute are checked in the default time zone, and the trigger must fall within
     * the next 24 hours. At 07:00, for example, a 05:30 alarm must therefore be set for tomorrow's
     * 05:30, not today's.
     */
    private static void assertAt(ShadowAlarmManager.ScheduledAlarm alarm, int hour, int minute) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, at.get(Calendar.MINUTE));
        long now = System.currentTimeMillis();
        assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
    }

    @Test
    public void turningAnAlarmOnSchedulesItAndOffCancelsIt() throws Exception {
        Activity main = host.login("9876540001");
        View fajr = openAlarms(main).get("Fajr");
        assertEquals("00:00", time(fajr));
        pickTime(fajr, 5, 30);
        assertEquals("05:30", time(fajr));
        // Setting a time on its own must not schedule anything; only the switch does.
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        toggle(fajr);
        assertEquals(R.drawable.sound_on, icon(fajr));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The alarm must be exact and allowed to fire while the device is idle.
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        assertTrue(alarm.isAllowWhileIdle());
        assertAt(alarm, 5, 30);

        // Leaving for home and coming back rebuilds the list, which checks that the time and the
        // on state persist.
        main.findViewById(R.id.home_layout).performClick();
        host.idle();
        fajr = openAlarms(main).get("Fajr");
        assertEquals("05:30", time(fajr));
        assertEquals(R.drawable.sound_on, icon(fajr));
        pickTime(fajr, 6, 15);
        // Changing the time of an alarm that is on must replace its alarm, leaving one, not add a
        // second.
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertAt(alarms().peekNextScheduledAlarm(), 6, 15);
        toggle(fajr);
        assertEquals(R.drawable.sound_off, icon(fajr));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void anAlarmWithoutATimeCannotBeTurnedOn() throws Exception {
        Activity main = host.login("9876540002");
        View fajr = openAlarms(main).get("Fajr");
        // No replied() here, because the app is expected to refuse with a toast and send no
        // request.
        fajr.findViewById(R.id.toggleSwitch).performClick();
        assertEquals(app.getString(R.string.please_set_alarm_time), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.sound_off, icon(fajr));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void firedAlarmRingsOpensTheRingScreenAndDismissStopsIt() throws Exception {
        // Android's part: the device has an alarm sound and its alarm volume up.
        List<MediaPlayer> players = new ArrayList<>();
        // Every player's source reports as 60 s long so that preparing succeeds, and each created
        // player is recorded so that the last one can be inspected.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_ALARM, 5, 0);

        Activity main = host.login("9876540003");
        View fajr = openAlarms(main).get("Fajr");
        pickTime(fajr, 5, 30);
        toggle(fajr);
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        // Lets the main-looper work posted by the broadcast run.
        host.advance(20);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(players.size() - 1)).getState());
        // Once fired, the row shows as off again.
        assertEquals(R.drawable.sound_off, icon(host.rows(main, R.id.meeting_list, R.id.title_txt).get("Fajr")));

        // Follows the startActivity call that the fired alarm made.
        Activity ring = host.next();
        assertTrue(ring instanceof RingActivity);
        assertTrue(AppHost.visibleTexts(ring.getWindow().getDecorView()).contains(app.getString(R.string.alarm_time_for_namaz)));
        ring.findViewById(R.id.activity_ring_dismiss).performClick();
        assertTrue(ring.isFinishing());
        // END means the player has been released, not just paused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 1)).getState());
    }
}
