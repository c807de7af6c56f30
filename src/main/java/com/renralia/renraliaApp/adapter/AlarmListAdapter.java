/*
 * Shows one row per reminder, with its title, its alarm time and a sound toggle. Tapping the
 * toggle flips the reminder's status string between "1" and "0" and schedules or cancels its alarm
 * through Utils. Tapping the time opens a time picker, which stores the new time and reschedules
 * the alarm if it is on. Both actions report the changed row to the ClickedListner through
 * onRowClicked. The adapter changes the RemainderData objects inside the caller's list, and delete
 * and toggleOff work on that same list.
 */
package com.renralia.renraliaApp.adapter;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.databinding.AlarmRowItemBinding;
import com.renralia.renraliaApp.model.RemainderData;
import com.renralia.renraliaApp.utility.PreferencesHelper;
import com.renralia.renraliaApp.utility.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AlarmListAdapter extends RecyclerView.Adapter<AlarmListAdapter.RecyclerViewHolder> implements AdapterView.OnItemSelectedListener {
    /**
     * This is the caller's list object itself, so delete removes the entry from the caller's list
     * as well.
     */
    private final List<RemainderData> listData;
    private ClickedListner onItemClickListener;
    Context mContext;
    /**
     * Holds the position of the last row bound with status "1". It starts at 0 before any such
     * bind and is read only by toggleOff.
     */
    int checked_position;
    String time_array[] = {"10", "15", "20", "30", "45", "60"};
    private PreferencesHelper mPreferencesHelper;

    public AlarmListAdapter(ArrayList<RemainderData> modelArrayList, Context mContext, ClickedListner itemClickListener) {
        this.onItemClickListener = itemClickListener;
        this.listData = modelArrayList;
        this.mContext = mContext;
        mPreferencesHelper = PreferencesHelper.getInstance(mContext);
    }

    @Override
    public @NonNull RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AlarmRowItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.alarm_row_item, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        final RemainderData mRemainderData = listData.get(position);

        // Only row 0 shows the header. The else branch is needed because a holder recycled from
        // row 0 would otherwise keep its header visible on another row.
        if (position == 0) {
            holder.binding.headerLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.headerLayout.setVisibility(View.GONE);
        }

        holder.binding.titleTxt.setText(mRemainderData.getTitle());
        holder.binding.executePendingBindings();


        // A row with no stored time shows "00:00" instead of a formatted time.
        if (!TextUtils.isEmpty(mRemainderData.getAlarmTime())) {
            holder.binding.timeSpinner.setText("" + Utils.getInstance().getFormatedHoursMinutes(mRemainderData.getAlarmTime()));
        } else {
            holder.binding.timeSpinner.setText("00:00");
        }

        // The status is a string, and only "1" (in any case) counts as on; every other value shows
        // sound_off.
        if (mRemainderData.getAlarmStatus().equalsIgnoreCase("1")) {
            // If several rows are on, this ends up holding whichever of them was bound last.
            checked_position = position;
            holder.binding.toggleSwitch.setImageResource(R.drawable.sound_on);
        } else {
            holder.binding.toggleSwitch.setImageResource(R.drawable.sound_off);
        }

        holder.binding.toggleSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A row with no alarm time cannot be switched either way; it shows a toast, and
                // the listener is not called.
                if (!TextUtils.isEmpty(mRemainderData.getAlarmTime())) {
                    // The icon is updated directly on the holder, so the row does not need to be
                    // rebound after the tap.
                    if (mRemainderData.getAlarmStatus().equalsIgnoreCase("1")) {
                        mRemainderData.setAlarmStatus("0");
                        holder.binding.toggleSwitch.setImageResource(R.drawable.sound_off);
                        Utils.getInstance().cancelAlarmReminder(mContext, mRemainderData);
                    } else {
                        mRemainderData.setAlarmStatus("1");
                        holder.binding.toggleSwitch.setImageResource(R.drawable.sound_on);
                        Utils.getInstance().setAlarmReminder(mContext, mRemainderData);
                    }
                    // The listener receives the position captured when the row was bound, together
                    // with the changed data object.
                    onItemClickListener.onRowClicked(view, position, mRemainderData);
                } else {
                    Utils.getInstance().setToastTypefaceforShort(mContext, mContext.getString(R.string.please_set_alarm_time));
                }
            }
        });

        holder.binding.timeSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTimePickerDialog(holder, mRemainderData, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return (listData == null) ? 0 : listData.size();
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final AlarmRowItemBinding binding;

        public RecyclerViewHolder(AlarmRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only the removed row is notified; RecyclerView shifts the rows after it down by one.
     */
    public void delete(int position) { //removes the row
        listData.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Marks the row at checked_position as off and rebinds it, so its icon switches to sound_off.
     */
    public void toggleOff() {
        listData.get(checked_position).setAlarmStatus("0");
        notifyItemChanged(checked_position);
    }

    private void openTimePickerDialog(RecyclerViewHolder holder, RemainderData remainderData, int position) {
        final Calendar c = Calendar.getInstance();
        // The dialog always opens at 0:00 in 12-hour mode (false is is24HourView), whatever time
        // the row already stores.
        new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay,
                                  int minute) {
                try {
                    // Only the hour and minute are replaced, so the date and seconds keep their
                    // current values. Picking 7:05 gives today's date at 07:05.
                    c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    c.set(Calendar.MINUTE, minute);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The stored time comes from convertTimeLocal, but the label is built
                    // separately from the picked values, so hour 7 and minute 5 display as
                    // "07:05".
                    remainderData.setAlarmTime(Utils.getInstance().convertTimeLocal(c.getTime()));
                    String hour = (hourOfDay < 10) ? "0" + hourOfDay : "" + hourOfDay;
                    String minutes = (minute < 10) ? "0" + minute : "" + minute;

                    // An alarm that is on is cancelled and then set again so that it moves to the
                    // new time; an alarm that is off only stores the time.
                    if (remainderData.getAlarmStatus().equalsIgnoreCase("1")) {
                        Utils.getInstance().cancelAlarmReminder(mContext, remainderData);
                        Utils.getInstance().setAlarmReminder(mContext, remainderData);

                    }

                    holder.binding.timeSpinner.setText(hour + ":" + minutes);
                    // toggleSwitch is passed as the view, so the listener gets the same view here
                    // as it does for a toggle tap.
                    onItemClickListener.onRowClicked(holder.binding.toggleSwitch, position, remainderData);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 0, 0, false).show();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


}
