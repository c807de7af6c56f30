package com.renralia.renraliaApp.caldroidsample;

import android.view.View;

import com.renralia.renraliaApp.model.Event;

import java.util.ArrayList;
import java.util.Date;

/** Callbacks of {@link CaldroidFragment}. */
public abstract class CaldroidListener {
    public abstract void onSelectDate(Date date, View view);

    public void onLongClickDate(Date date, View view) {
    }

    /** month is 1-based. */
    public void onChangeMonth(int month, int year) {
    }

    public void onCaldroidViewCreated() {
    }

    /** Hijri month(s) of the shown Gregorian month, e.g. "Shaban - Ramadan 1446". */
    public void setIslamicMonth(String islamicMonth) {
    }

    public void onCalenderSettingChange() {
    }

    /** Islamic days that fall in the shown month. */
    public void updateMonthEvents(ArrayList<Event> events) {
    }
}
