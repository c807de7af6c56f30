/*
 * Walks the calendar screen in one test and checks each date against UmmalquraCalendar conversions
 * computed independently of the app. The Gregorian day is shifted by the stored adjustment before
 * converting. The test checks today under the initial adjustment of -1 day, then taps the 15th and
 * resets the adjustment to 0 through its dialog. It then pages forward twelve months, checking the
 * month label and each event row, and finally returns home. The host is stopped in finally
 * whatever the outcome.
 */
package com.renralia.renraliaApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.renralia.renraliaApp.utility.PreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class CalendarJobsTest {
    /**
     * Indexed by UmmalquraCalendar's zero-based MONTH value, so MONTHS[0] is Muharram; the
     * spellings must equal those the app shows.
     */
    private static final String[] MONTHS = {"Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Thani", "Jumada al-Awwal",
            "Jumada al-Thani", "Rajab", "Shaban", "Ramadan", "Shawwal", "Dhu al-Qadah", "Dhu al-Hijjah"};

    /** The Umm al-Qura date of the day {@code shift} days after {@code day}. */
    private static UmmalquraCalendar hijri(Calendar day, int shift) {
        // Works on a clone so the caller's Calendar is left unchanged.
        Calendar c = (Calendar) day.clone();
        c.add(Calendar.DAY_OF_MONTH, shift);
        UmmalquraCalendar h = new UmmalquraCalendar();
        h.setTime(c.getTime());
        return h;
    }

    private static TextView find(View view, Predicate<TextView> test) {
        // Depth-first search returning the first shown TextView that matches, or null; callers
        // dereference the result, so a missing cell fails with a NullPointerException.
        if (view instanceof TextView && view.isShown() && test.test((TextView) view)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void calendarShowsHijriDaysFollowsTapsMonthsAndTheAdjustment() throws Exception {
        AppHost host = new AppHost();
        try {
            Activity main = host.login("9876540001");
            main.findViewById(R.id.calender).performClick();
            host.idle();
            Calendar today = Calendar.getInstance();
            // A fresh login stores an adjustment of -1, so the Hijri date shown for today is the
            // conversion of yesterday.
            assertEquals(-1, PreferencesHelper.getInstance(main).getInt("calender_adjust_by_number"));
            assertEquals(String.valueOf(hijri(today, -1).get(Calendar.DAY_OF_MONTH)), text(main, R.id.islamic_date));
            assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), text(main, R.id.english_date));
            View grid = main.findViewById(R.id.layoutCalender);

            Calendar fifteenth = (Calendar) today.clone();
            fifteenth.set(Calendar.DAY_OF_MONTH, 15);
            String hijri15 = String.valueOf(hijri(fifteenth, -1).get(Calendar.DAY_OF_MONTH));
            // Grid cells read as the Gregorian day, a newline, then the Hijri day; the "15\n"
            // prefix keeps cells such as "5" from matching.
            TextView cell = find(grid, t -> t.getText().toString().startsWith("15\n"));
            assertEquals("15\n" + hijri15, cell.getText().toString());
            cell.performClick();
            host.idle();
            assertEquals("15", text(main, R.id.english_date));
            assertEquals(hijri15, text(main, R.id.islamic_date));
            assertEquals(MONTHS[hijri(fifteenth, -1).get(Calendar.MONTH)], text(main, R.id.islamic_month));
            // The weekday is expected in upper-case English whatever the default locale.
            assertEquals(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(fifteenth.getTime()).toUpperCase(), text(main, R.id.english_day));

            find(grid, t -> t.getText().toString().equals("Adjust")).performClick();
            Dialog adjust = ShadowDialog.getLatestDialog();
            // The dialog's preselected radio button reflects the stored adjustment of -1.
            assertTrue(((RadioButton) adjust.findViewById(R.id.rbMinus1)).isChecked());
            ((RadioButton) adjust.findViewById(R.id.rbZero)).setChecked(true);
            adjust.findViewById(R.id.bt_ok).performClick();
            host.idle();
            assertEquals(0, PreferencesHelper.getInstance(main).getInt("calender_adjust_by_number"));
            // With adjustment 0, the 15th converts as the same Gregorian day, unshifted.
            String shifted = String.valueOf(hijri(fifteenth, 0).get(Calendar.DAY_OF_MONTH));
            assertEquals("15\n" + shifted, find(grid, t -> t.getText().toString().startsWith("15\n")).getText().toString());
            assertEquals(shifted, text(main, R.id.islamic_date));

            RecyclerView events = main.findViewById(R.id.meeting_list);
            String label = text(main, R.id.islamic_month);
            int withEvents = 0;
            // Each round presses ">" once, so round m shows the month m months after the 15th's
            // month.
            for (int m = 1; m <= 12; m++) {
                find(grid, t -> t.getText().toString().equals(">")).performClick();
                host.advance(20);
                Calendar shown = (Calendar) fifteenth.clone();
                shown.add(Calendar.MONTH, m);
                // Arguments are evaluated left to right, so the old label is compared against the
                // new one, and the new one is kept for the next round.
                assertNotEquals(label, label = text(main, R.id.islamic_month));
                // Only requires the Hijri month of the shown month's 15th to appear in the label,
                // rather than equal it.
                assertTrue(label, label.contains(MONTHS[hijri(shown, 0).get(Calendar.MONTH)]));
                // Counts every event row over all twelve months, not per month.
                for (int i = 0; i < events.getChildCount(); i++, withEvents++) {
                    View row = events.getChildAt(i);
                    Calendar day = (Calendar) shown.clone();
                    // Each row's date is rebuilt from its day number and the shown month and year.
                    day.set(Calendar.DAY_OF_MONTH, Integer.parseInt(((TextView) row.findViewById(R.id.tv_date)).getText().toString()));
                    // The abbreviated month uses the default locale, as no locale is given.
                    assertEquals(new SimpleDateFormat("MMM").format(shown.getTime()), ((TextView) row.findViewById(R.id.tv_month)).getText().toString());
                    UmmalquraCalendar h = hijri(day, 0);
                    assertEquals(h.get(Calendar.DAY_OF_MONTH) + " " + MONTHS[h.get(Calendar.MONTH)] + " " + h.get(Calendar.YEAR),
                            ((TextView) row.findViewById(R.id.tv_event_date)).getText().toString());
                }
            }
            // At least eight event rows are required across the year.
            assertTrue(withEvents >= 8);

            main.findViewById(R.id.home_layout).performClick();
            host.idle();
            // Home uses the adjustment of 0 that is now stored, so it shows today's unshifted
            // Hijri day and month with year.
            UmmalquraCalendar home = hijri(Calendar.getInstance(), 0);
            assertEquals(String.valueOf(home.get(Calendar.DAY_OF_MONTH)), text(main, R.id.islamic_date));
            assertEquals(MONTHS[home.get(Calendar.MONTH)] + " " + home.get(Calendar.YEAR), text(main, R.id.islamic_year));
        } finally {
            // Runs even when an assertion fails, so the backend is stopped and the API property
            // cleared.
            host.stop();
        }
    }
}
