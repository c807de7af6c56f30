package com.renralia.renraliaApp.caldroidsample;

import java.util.Date;

/** Date conversions for the calendar's events. */
public class CalendarHelper {
    /** Event dates are already {@link Date}s (the fragment always sets them). */
    public static Date convertDateTimeToDate(Date dateTime) {
        return dateTime;
    }
}
