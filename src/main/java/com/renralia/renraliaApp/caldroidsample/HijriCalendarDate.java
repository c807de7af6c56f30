/*
 * Converts a Gregorian day, moved by a number of days, to an Umm al-Qura date and formats its day,
 * month name or year; each helper goes through toHijri.
 */
package com.renralia.renraliaApp.caldroidsample;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;
import java.util.Locale;

/**
 * Umm al-Qura (Hijri) date of a Gregorian day, shifted by the user's adjustment in days. The
 * Calendar passed in is never changed.
 */
public class HijriCalendarDate {
    /**
     * Indexed by the 0-based month that UmmalquraCalendar returns, so index 8 is Ramadan.
     */
    public static final String[] MONTHS = {"Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Thani",
            "Jumada al-Awwal", "Jumada al-Thani", "Rajab", "Shaban", "Ramadan", "Shawwal",
            "Dhu al-Qadah", "Dhu al-Hijjah"};

    static UmmalquraCalendar toHijri(Calendar calendar, int adjustDays) {
        // Shifting a clone leaves the caller's Calendar as it was; an adjustment of +1 yields the
        // Hijri date of the next Gregorian day.
        Calendar shifted = (Calendar) calendar.clone();
        shifted.add(Calendar.DAY_OF_MONTH, adjustDays);
        // Uses the source time zone so that the same instant falls on the same local day before
        // conversion.
        UmmalquraCalendar hijri = new UmmalquraCalendar(shifted.getTimeZone(), Locale.ENGLISH);
        hijri.setTimeInMillis(shifted.getTimeInMillis());
        return hijri;
    }

    public static String getSimpleDateDay(Calendar calendar, int adjustDays) {
        return String.valueOf(toHijri(calendar, adjustDays).get(Calendar.DAY_OF_MONTH));
    }

    public static String getSimpleDateMonth(Calendar calendar, int adjustDays) {
        return MONTHS[toHijri(calendar, adjustDays).get(Calendar.MONTH)];
    }

    public static String getSimpleDateYear(Calendar calendar, int adjustDays) {
        return String.valueOf(toHijri(calendar, adjustDays).get(Calendar.YEAR));
    }

    /** e.g. "1 Ramadan 1446". */
    public static String getSimpleDate(Calendar calendar, int adjustDays) {
        UmmalquraCalendar hijri = toHijri(calendar, adjustDays);
        return hijri.get(Calendar.DAY_OF_MONTH) + " " + MONTHS[hijri.get(Calendar.MONTH)] + " " + hijri.get(Calendar.YEAR);
    }
}
