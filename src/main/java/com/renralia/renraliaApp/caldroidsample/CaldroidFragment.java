/*
 * Builds a month calendar entirely in code: a header with previous and next arrows, a title and an
 * adjust button, then a weekday row and six rows of seven day cells. refresh repaints every cell
 * from month, year, the selected day and the stored Hijri adjustment, and changeMonth, cell taps
 * and the adjust dialog each update that state and then call refresh. When a listener is set, it
 * hears about selection, month changes and setting changes, and notifyMonth then pushes the Hijri
 * month title and that month's Islamic days. The view fields are set only in onCreateView, so
 * refresh needs the view to exist.
 */
package com.renralia.renraliaApp.caldroidsample;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.databinding.DialogAdjustCalenderSettingBinding;
import com.renralia.renraliaApp.model.Event;
import com.renralia.renraliaApp.utility.PreferencesHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Month grid (weeks start on Sunday) with the Gregorian and the adjusted Hijri day in each cell.
 * Arguments: "month" (1-based), "year", "enableSwipe", "sixWeeksInCalendar".
 */
public class CaldroidFragment extends Fragment {
    /**
     * Preference key for the Hijri shift in days; it is read on every repaint and written by the
     * adjust dialog.
     */
    private static final String ADJUST_KEY = "calender_adjust_by_number";
    /** Islamic days: Hijri month (0-based) and day, with their names. */
    private static final int[][] ISLAMIC_DAYS = {{0, 1}, {0, 10}, {2, 12}, {8, 1}, {8, 27}, {9, 1}, {11, 9}, {11, 10}};
    /**
     * Parallel to ISLAMIC_DAYS: entry k names the day stored at ISLAMIC_DAYS[k].
     */
    private static final String[] ISLAMIC_DAY_NAMES = {"Islamic New Year", "Ashura", "Mawlid", "First of Ramadan",
            "Laylat al-Qadr", "Eid al-Fitr", "Day of Arafah", "Eid al-Adha"};

    /**
     * month is 1-based, unlike Calendar.MONTH; both values start from the arguments and then
     * follow changeMonth.
     */
    private int month, year;
    private boolean enableSwipe, sixWeeks;
    /**
     * Day highlighted in the grid; it starts as the current moment, so today stays selected until
     * a cell is tapped.
     */
    private final Calendar selected = Calendar.getInstance();
    private CaldroidListener listener;
    private Button leftArrow;
    private TextView title;
    private final LinearLayout[] rows = new LinearLayout[6];
    private final TextView[] cells = new TextView[42];
    /**
     * Date of each cell, indexed r * 7 + c like cells, so click handlers read the date that the
     * last refresh put there.
     */
    private final Date[] cellDates = new Date[42];

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        month = requireArguments().getInt("month");
        year = requireArguments().getInt("year");
        enableSwipe = requireArguments().getBoolean("enableSwipe");
        sixWeeks = requireArguments().getBoolean("sixWeeksInCalendar");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = requireContext();
        // Six density-independent pixels in device pixels, e.g. 12 on a screen with density 2.0.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(ctx);
        header.setGravity(Gravity.CENTER_VERTICAL);
        leftArrow = new Button(ctx);
        leftArrow.setText("<");
        leftArrow.setOnClickListener(v -> changeMonth(-1));
        Button rightArrow = new Button(ctx);
        rightArrow.setText(">");
        rightArrow.setOnClickListener(v -> changeMonth(1));
        Button settings = new Button(ctx);
        settings.setText(getString(R.string.adjust));
        settings.setOnClickListener(v -> showAdjustDialog());
        title = new TextView(ctx);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        header.addView(leftArrow);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(rightArrow);
        header.addView(settings);
        root.addView(header);

        LinearLayout weekDays = new LinearLayout(ctx);
        for (String day : new String[]{"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"}) {
            TextView tv = new TextView(ctx);
            tv.setText(day);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.DKGRAY);
            weekDays.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(weekDays);

        GestureDetector swipe = new GestureDetector(ctx, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float vx, float vy) {
                // Only a mostly horizontal fling changes the month; a vertical fling is left
                // unhandled.
                if (Math.abs(vx) <= Math.abs(vy)) {
                    return false;
                }
                // A negative x velocity is a swipe to the left, which shows the next month; a
                // swipe to the right shows the previous one.
                changeMonth(vx < 0 ? 1 : -1);
                return true;
            }
        });
        View.OnTouchListener swipeListener = (v, e) -> {
            // When swiping is disabled or the detector does not handle the event, returning false
            // leaves the cell's click and long-click handling untouched.
            if (!enableSwipe || !swipe.onTouchEvent(e)) {
                return false;
            }
            // After a handled fling, the pending long press and the pressed state are dropped so
            // the same gesture does not also act as a long click.
            v.cancelLongPress();
            v.setPressed(false);
            return true;
        };
        for (int r = 0; r < 6; r++) {
            rows[r] = new LinearLayout(ctx);
            for (int c = 0; c < 7; c++) {
                final int i = r * 7 + c;
                TextView cell = cells[i] = new TextView(ctx);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, pad, 0, pad);
                cell.setOnClickListener(v -> {
                    // The selection is stored and repainted before the listener runs, so the
                    // listener already sees the new highlight.
                    selected.setTime(cellDates[i]);
                    refresh();
                    if (listener != null) {
                        listener.onSelectDate(cellDates[i], v);
                    }
                });
                cell.setOnLongClickListener(v -> {
                    if (listener != null) {
                        listener.onLongClickDate(cellDates[i], v);
                    }
                    // Returning true marks the long click as consumed, so no ordinary click
                    // follows it.
                    return true;
                });
                cell.setOnTouchListener(swipeListener);
                rows[r].addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(rows[r]);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cells are empty until this first refresh. The listener is told here only if it was set
        // before the view existed; setCaldroidListener covers a listener set later.
        refresh();
        if (listener != null) {
            listener.onCaldroidViewCreated();
            notifyMonth();
        }
    }

    /** May be called before or after the view exists; a fragment restored by the system has none. */
    public void setCaldroidListener(CaldroidListener caldroidListener) {
        listener = caldroidListener;
        // Without a view, onViewCreated delivers these calls instead; with a view, they are
        // delivered at once so a late listener still gets the current month.
        if (listener != null && getView() != null) {
            listener.onCaldroidViewCreated();
            notifyMonth();
        }
    }

    public Button getLeftArrowButton() {
        return leftArrow;
    }

    /**
     * Read from preferences each time, so a value saved by the dialog applies to the next refresh
     * with no other bookkeeping; the dialog stores only values from -2 to +2.
     */
    private int adjustDays() {
        return PreferencesHelper.getInstance(requireContext()).getInt(ADJUST_KEY);
    }

    private Calendar firstOfMonth() {
        Calendar first = Calendar.getInstance();
        // clear() zeroes the time fields so the result is midnight on the 1st; month - 1 converts
        // to Calendar's 0-based month, e.g. month 3 of 2025 gives March 1, 2025.
        first.clear();
        first.set(year, month - 1, 1);
        return first;
    }

    private void changeMonth(int delta) {
        Calendar first = firstOfMonth();
        // Calendar.add carries across years: month 12 with delta +1 gives month 1 of the next
        // year, and month 1 with delta -1 gives month 12 of the previous year.
        first.add(Calendar.MONTH, delta);
        month = first.get(Calendar.MONTH) + 1;
        year = first.get(Calendar.YEAR);
        refresh();
        if (listener != null) {
            listener.onChangeMonth(month, year);
            notifyMonth();
        }
    }

    private void notifyMonth() {
        // Needs a non-null listener; each caller checks for one first.
        listener.setIslamicMonth(islamicMonth());
        listener.updateMonthEvents(monthEvents());
    }

    private void refresh() {
        int adjust = adjustDays();
        Calendar first = firstOfMonth();
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(first.getTime()) + "\n" + islamicMonth());
        // Number of leading cells from the previous month, since Calendar.SUNDAY is 1: a month
        // that starts on a Wednesday (4) gives an offset of 3.
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Without sixWeeks, only the rows the month touches are shown: offset 3 with 31 days gives
        // (3 + 31 + 6) / 7 = 5 rows, and offset 0 with 28 days gives 4.
        int weeks = sixWeeks ? 6 : (offset + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        Calendar day = (Calendar) first.clone();
        day.add(Calendar.DAY_OF_MONTH, -offset);
        Calendar today = Calendar.getInstance();
        // All 42 cells get a date and text even when some rows are hidden, so cellDates is fully
        // set after every refresh.
        for (int i = 0; i < cells.length; i++) {
            cellDates[i] = day.getTime();
            String g = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
            SpannableString text = new SpannableString(g + "\n" + HijriCalendarDate.getSimpleDateDay(day, adjust));
            // Shrinks only the Hijri number, which starts just after the newline at index
            // g.length() + 1.
            text.setSpan(new RelativeSizeSpan(0.7f), g.length() + 1, text.length(), 0);
            cells[i].setText(text);
            boolean inMonth = day.get(Calendar.MONTH) == month - 1;
            // Days outside the shown month are light grey, today inside it is blue and the other
            // days are black; the selected day gets a light blue background wherever it appears.
            cells[i].setTextColor(!inMonth ? Color.LTGRAY : sameDay(day, today) ? 0xFF1565C0 : Color.BLACK);
            cells[i].setBackgroundColor(sameDay(day, selected) ? 0xFFB3E5FC : Color.TRANSPARENT);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        for (int r = 0; r < rows.length; r++) {
            rows[r].setVisibility(r < weeks ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Compares calendar days regardless of time of day, using the year and the day of the year.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Hijri month(s) the shown month spans, e.g. "Shaban - Ramadan 1446". */
    private String islamicMonth() {
        int adjust = adjustDays();
        Calendar first = firstOfMonth();
        Calendar last = (Calendar) first.clone();
        last.set(Calendar.DAY_OF_MONTH, first.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Only the first and last days of the Gregorian month are converted, so the text names the
        // Hijri months of just those two days.
        UmmalquraCalendar a = HijriCalendarDate.toHijri(first, adjust), b = HijriCalendarDate.toHijri(last, adjust);
        String end = HijriCalendarDate.MONTHS[b.get(Calendar.MONTH)] + " " + b.get(Calendar.YEAR);
        if (a.get(Calendar.MONTH) == b.get(Calendar.MONTH)) {
            return end;
        }
        String start = HijriCalendarDate.MONTHS[a.get(Calendar.MONTH)];
        // The start month carries its own year only when the Hijri year changes within the month,
        // e.g. "Dhu al-Hijjah 1445 - Muharram 1446".
        return (a.get(Calendar.YEAR) != b.get(Calendar.YEAR) ? start + " " + a.get(Calendar.YEAR) : start) + " - " + end;
    }

    /** The shown month's days that are on the list of Islamic days. */
    private ArrayList<Event> monthEvents() {
        int adjust = adjustDays();
        ArrayList<Event> events = new ArrayList<>();
        // Walks from the 1st until the day falls into the next Gregorian month, converting each
        // day with the current adjustment.
        for (Calendar day = firstOfMonth(); day.get(Calendar.MONTH) == month - 1; day.add(Calendar.DAY_OF_MONTH, 1)) {
            UmmalquraCalendar hijri = HijriCalendarDate.toHijri(day, adjust);
            for (int k = 0; k < ISLAMIC_DAYS.length; k++) {
                // Both sides use 0-based Hijri months, so {8, 1} matches 1 Ramadan; each matching
                // table entry adds one event, and events come out in date order.
                if (ISLAMIC_DAYS[k][0] == hijri.get(Calendar.MONTH) && ISLAMIC_DAYS[k][1] == hijri.get(Calendar.DAY_OF_MONTH)) {
                    Event event = new Event();
                    event.eventName = ISLAMIC_DAY_NAMES[k];
                    event.dateTime = day.getTime();
                    events.add(event);
                }
            }
        }
        return events;
    }

    /** Lets the user shift Hijri dates by -2..+2 days. */
    private void showAdjustDialog() {
        PreferencesHelper prefs = PreferencesHelper.getInstance(requireContext());
        DialogAdjustCalenderSettingBinding b = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.dialog_adjust_calender_setting, null, false);
        RadioButton[] buttons = {b.rbMinus2, b.rbMinus1, b.rbZero, b.rbPlus1, b.rbPlus2};
        // The radio buttons run from -2 to +2, so the stored adjustment checks index adjust + 2,
        // e.g. -1 checks rbMinus1.
        buttons[prefs.getInt(ADJUST_KEY) + 2].setChecked(true);
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(b.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        b.btCancel.setOnClickListener(v -> dialog.dismiss());
        b.btOk.setOnClickListener(v -> {
            // Saves the checked button's offset as i - 2, together with its view id under a
            // separate key.
            for (int i = 0; i < buttons.length; i++) {
                if (buttons[i].isChecked()) {
                    prefs.putInt(ADJUST_KEY, i - 2);
                    prefs.putInt("radio_button_adjust_id", buttons[i].getId());
                }
            }
            dialog.dismiss();
            // Repaints and notifies after saving, because adjustDays reads the new value from
            // preferences.
            refresh();
            if (listener != null) {
                listener.onCalenderSettingChange();
                notifyMonth();
            }
        });
        dialog.show();
    }
}
