/*
 * Stateless helpers plus one piece of shared state, the ringtone that AlarmReceiver starts and
 * dimissAlarm stops. Time conversions go through format, which builds a fresh English-locale
 * SimpleDateFormat per call, and convert, which parses a clock time onto a day and reformats it in
 * another zone, handing the input back on failure. Reminder alarms are scheduled and cancelled
 * through alarmIntent, whose PendingIntent is identified by the reminder id alone.
 */
package com.renralia.renraliaApp.utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.Ringtone;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.AlarmManagerCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.renralia.renraliaApp.model.RemainderData;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Formatting, locale, toast and alarm helpers shared by the screens. */
public class Utils {
    /**
     * The full timestamp pattern used for rejected-call times and reminder alarm times.
     */
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    private static Utils instance;
    /** The alarm sound started by {@link AlarmReceiver}, stopped by {@link #dimissAlarm}. */
    static Ringtone ringtone;

    public static synchronized Utils getInstance() {
        if (instance == null) {
            instance = new Utils();
        }
        return instance;
    }

    public void setLocale(Context context) {
        // An unset key gives en, and a stored empty string is also mapped to en below.
        String language = PreferencesHelper.getInstance(context).getString("language_selected", "en");
        Resources resources = context.getResources();
        // Changes a copy of the current configuration and pushes it into this context's resources
        // only.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(new Locale(TextUtils.isEmpty(language) ? "en" : language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void setToastTypefaceforShort(Context context, String message) {
        // null and empty messages show no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void setToastTypefaceforLong(Context context, String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public void setUpperHintColor(int color, TextInputLayout layout) {
        layout.setHintTextColor(ColorStateList.valueOf(color));
    }

    public String getStaticLanguageString(JSONObject language, String key, String fallback) {
        // A null object or a missing key both give the fallback.
        return language == null ? fallback : language.optString(key, fallback);
    }

    public void openUrlIntent(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void hideKeyboard(Activity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @SuppressWarnings("deprecation")
    public boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From API 26 getRunningServices lists only this app's own services, which is enough to
        // check one of them; matching is by class name.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public String convertTimeLocal(Date date) {
        // Device zone, yyyy-MM-dd HH:mm:ss; CallRejectService stamps rejected calls with it.
        return format(DATE_TIME, TimeZone.getDefault()).format(date);
    }

    public String convertTimeLocalHHMM(Date date) {
        return format("HH:mm", TimeZone.getDefault()).format(date);
    }

    public String milliSecondsToTimer(long millis) {
        // Worked example: 3,725,000 ms is 3725 s, giving hours 1, minutes 2 and seconds 5, so
        // 1:02:05; 65,000 ms has no hours and gives 01:05. Hours are not padded.
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        String minSec = String.format(Locale.ENGLISH, "%02d:%02d", seconds % 3600 / 60, seconds % 60);
        return hours > 0 ? hours + ":" + minSec : minSec;
    }

    /** Local "H:m" (also "HH:mm") of today to UTC "HH:mm:ss". */
    public String convertTimeUTC(String localTime) {
        // Seconds in the input are ignored because parsing stops after the minutes, so the output
        // seconds are always 00; with the device at UTC+05:30, 9:05 becomes 03:35:00.
        return convert(localTime, true, TimeZone.getDefault(), "HH:mm:ss", UTC);
    }

    /** UTC "HH:mm:ss" of today to local "HH:mm". */
    public String getFormatedTime(String utcTime) {
        // With the device at UTC+05:30, 14:00:00 becomes 19:30.
        return convert(utcTime, true, UTC, "HH:mm", TimeZone.getDefault());
    }

    /** UTC "HH:mm:ss" of today to local "hh:mm a". */
    public String getFormatedTimeLocal(String utcTime) {
        // With the device at UTC+05:30, 14:00:00 becomes 07:30 PM.
        return convert(utcTime, true, UTC, "hh:mm a", TimeZone.getDefault());
    }

    /** "yyyy-MM-dd HH:mm:ss" or "HH:mm" to "HH:mm". */
    public String getFormatedHoursMinutes(String time) {
        if (time == null) {
            return null;
        }
        // indexOf(' ') + 1 is 0 when there is no space, so a bare time is used whole; UTC on both
        // sides and a fixed day mean no zone shift, and 08:15:30 gives 08:15.
        return convert(time.substring(time.indexOf(' ') + 1), false, UTC, "HH:mm", UTC);
    }

    /** "yyyy-MM-dd HH:mm:ss" to "hh:mm a". */
    public String convertTimeCallHistory(String time) {
        try {
            // Parse and format share the device zone, so only the pattern changes: a time of
            // 13:05:00 gives 01:05 PM. Any parse failure, null included, returns the input.
            return format("hh:mm a", TimeZone.getDefault()).format(format(DATE_TIME, TimeZone.getDefault()).parse(time));
        } catch (Exception e) {
            return time;
        }
    }

    /** Schedules the reminder's exact alarm at its alarm_time (rolled to the next day while past). */
    public void setAlarmReminder(Context context, RemainderData data) {
        Date at;
        try {
            // alarm_time is a local full timestamp; an unparsable or null value sets no alarm.
            at = format(DATE_TIME, TimeZone.getDefault()).parse(data.getAlarmTime());
        } catch (Exception e) {
            return;
        }
        // Moves forward in fixed 24-hour steps until the time is in the future: an alarm at 06:00
        // two days ago, checked at 07:00 today, is pushed three days to 06:00 tomorrow.
        long time = at.getTime();
        while (time <= System.currentTimeMillis()) time += AlarmManager.INTERVAL_DAY;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // An exact RTC_WAKEUP alarm that may fire in idle mode; FLAG_UPDATE_CURRENT reuses the
        // PendingIntent of the same id, so rescheduling a reminder replaces its earlier alarm.
        AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, time,
                alarmIntent(context, data, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public void cancelAlarmReminder(Context context, RemainderData data) {
        // FLAG_NO_CREATE only looks up an existing PendingIntent; null means no alarm was set for
        // this id.
        PendingIntent intent = alarmIntent(context, data, PendingIntent.FLAG_NO_CREATE);
        if (intent == null) {
            return;
        }
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(intent);
        // Cancelling the PendingIntent too means a later lookup with FLAG_NO_CREATE finds nothing.
        intent.cancel();
    }

    public void dimissAlarm(Context context) {
        // A second call finds null and does nothing.
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    /** The alarm's PendingIntent; its request code comes from the reminder id only. */
    private static PendingIntent alarmIntent(Context context, RemainderData data, int flags) {
        // The Intent carries no extras, so reminders differ only by request code and two with the
        // same id share one alarm; the id must parse as an int, and FLAG_IMMUTABLE is required
        // when targeting API 31 and up.
        return PendingIntent.getBroadcast(context, Integer.parseInt(data.getId()), new Intent(context, AlarmReceiver.class),
                flags | PendingIntent.FLAG_IMMUTABLE);
    }

    private static SimpleDateFormat format(String pattern, TimeZone zone) {
        // A fresh formatter per call because SimpleDateFormat is not thread-safe; the English
        // locale keeps digits and AM/PM the same whatever the device locale.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(zone);
        return format;
    }

    /** Parses a "H:m[:s]" time (on today's date in inZone when onToday) and formats it in outZone; input back on failure. */
    private static String convert(String time, boolean onToday, TimeZone inZone, String outPattern, TimeZone outZone) {
        try {
            // The day comes from inZone so the clock time is read as that zone's today; without
            // onToday a fixed day is used.
            String day = onToday ? format("yyyy-MM-dd ", inZone).format(new Date()) : "1970-01-01 ";
            // H:m accepts one or two digits and parse ignores text after the minutes, so 07:30 and
            // 7:30:45 both read as 07:30.
            return format(outPattern, outZone).format(format("yyyy-MM-dd H:m", inZone).parse(day + time.trim()));
        } catch (Exception e) {
            // Failures, including a null time, hand the input back unchanged.
            return time;
        }
    }
}
