/*
 * Shows one row per event, with its name, its Gregorian day and short month, and a Hijri date
 * string. The adapter owns its list: setList replaces the contents and redraws every row. The
 * Hijri date is shifted by the "calender_adjust_by_number" value read from preferences.
 */
package com.renralia.renraliaApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.caldroidsample.CalendarHelper;
import com.renralia.renraliaApp.caldroidsample.HijriCalendarDate;
import com.renralia.renraliaApp.databinding.ListviewRowEventsListBinding;
import com.renralia.renraliaApp.model.Event;
import com.renralia.renraliaApp.utility.PreferencesHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class EventsListAdapter extends RecyclerView.Adapter<EventsListAdapter.RecyclerViewHolder> {

    /**
     * The adapter's own list, empty at first, so getItemCount returns 0 until setList is called.
     */
    private ArrayList<Event> eventsList = new ArrayList<>();
    Context mContext;

    public EventsListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public @NonNull
    RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListviewRowEventsListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.listview_row_events_list, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int position) {
        Event event = eventsList.get(position);

        holder.binding.tvEventName.setText(event.eventName);

        Calendar calendar = Calendar.getInstance();
        // The event's dateTime is converted to a Date and loaded into one Calendar, so the
        // Gregorian and Hijri texts come from the same moment.
        calendar.setTimeInMillis(CalendarHelper.convertDateTimeToDate(event.dateTime).getTime());

        // "dd" gives a two-digit day, so the 5th shows as "05". "MMM" below gives the short month
        // name in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        holder.binding.tvDate.setText(simpleDateFormat.format(calendar.getTime()));

        SimpleDateFormat simpleMonth = new SimpleDateFormat("MMM");
        holder.binding.tvMonth.setText(simpleMonth.format(calendar.getTime()));

        // The adjustment is read from preferences on every bind, so a changed value takes effect
        // the next time a row is bound.
        String hijriDate = HijriCalendarDate.getSimpleDate(calendar, PreferencesHelper.getInstance(mContext).getInt("calender_adjust_by_number"));
        holder.binding.tvEventDate.setText(hijriDate);
    }

    @Override
    public int getItemCount() {
        return eventsList.size();
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final ListviewRowEventsListBinding binding;

        public RecyclerViewHolder(ListviewRowEventsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Copies the elements into the adapter's list, so later changes to the caller's list have no
     * effect until setList is called again. notifyDataSetChanged then rebinds every row.
     */
    public void setList(ArrayList<Event> events) {
        this.eventsList.clear();
        this.eventsList.addAll(events);
        notifyDataSetChanged();
    }
}
