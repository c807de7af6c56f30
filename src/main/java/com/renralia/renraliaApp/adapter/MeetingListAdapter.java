/*
 * Shows reminder rows, each with an on/off switch and a spinner of minute offsets, and reports
 * user changes to a ClickedListner. Binding sets the switch from the item's status and selects the
 * spinner entry matching its cuttime. User edits then write back into that same RemainderData
 * object. One isSpinnerTouch flag, set by touching the spinner or tapping the time area, separates
 * user choices from the selection made during binding. Choosing a time also stores the minutes in
 * PreferencesHelper under the item's id.
 */
package com.renralia.renraliaApp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.databinding.MeetingRowBinding;
import com.renralia.renraliaApp.model.RemainderData;
import com.renralia.renraliaApp.utility.PreferencesHelper;
import com.renralia.renraliaApp.utility.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MeetingListAdapter extends RecyclerView.Adapter<MeetingListAdapter.RecyclerViewHolder> {
    Context mContext;
    private final List<RemainderData> listData;
    private ClickedListner onItemClickListener;

    private boolean isSpinnerTouch;
    /**
     * Minute offsets offered in the spinner, kept as strings so they can be matched against
     * cuttime with getPosition and parsed back to int on selection.
     */
    String[] time_array = {"2", "5", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55", "60", "90", "120"};

    private PreferencesHelper mPreferencesHelper;

    public MeetingListAdapter(ArrayList<RemainderData> listData, Context mContext, ClickedListner onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.listData = listData;
        this.mContext = mContext;
        this.mPreferencesHelper = PreferencesHelper.getInstance(mContext);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MeetingRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.meeting_row, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        final RemainderData mRemainderData = listData.get(position);

        // Only the first row shows the header, so the list has one heading above all rows.
        if (position == 0) {
            holder.binding.headerLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.headerLayout.setVisibility(View.GONE);
        }
        holder.binding.titleTxt.setText(mRemainderData.getTitle());
        holder.binding.executePendingBindings();

        // Status "1", compared ignoring case, means on; any other value shows the switch off.
        if (mRemainderData.getStatus().equalsIgnoreCase("1")) {
            holder.binding.toggleSwitch.setChecked(true);
        } else {
            holder.binding.toggleSwitch.setChecked(false);
        }

        // A fresh ArrayAdapter is built on each bind, and every row offers the same time_array
        // entries.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_spinner_item, time_array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.binding.timeSpinner.setAdapter(adapter);

        int spinnerPosition = 0;
        if (!TextUtils.isEmpty(mRemainderData.getCuttime())) {
            try {
                // getPosition returns the index of an equal string or -1: cuttime "15" gives 3,
                // while a value not in the array, such as "7", gives -1.
                spinnerPosition = adapter.getPosition(mRemainderData.getCuttime());
            } catch (Exception e) {
            }
        }

        // An empty cuttime and an unmatched value both end at index 0, which selects "2".
        if (spinnerPosition != (-1)) {
        } else {
            spinnerPosition = 0;
        }
        holder.binding.timeSpinner.setSelection(spinnerPosition);

        holder.binding.toggleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // isPressed is true only during a user press, so programmatic setChecked calls are
                // ignored, including one made while a recycled holder still carries its previous
                // row's listener.
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        mRemainderData.setStatus("1");
                    } else {
                        mRemainderData.setStatus("0");
                    }
                    // getAdapterPosition gives the row's current position rather than the
                    // bind-time one; passing the switch view separates this call from the
                    // spinner's call, which passes null.
                    onItemClickListener.onRowClicked(buttonView, holder.getAdapterPosition(), mRemainderData);
                }
            }
        });


        holder.binding.timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the surrounding time area arms the flag before opening the dropdown, so
                // the resulting selection counts as the user's.
                isSpinnerTouch = true;
                holder.binding.timeSpinner.performClick();
            }
        });
        holder.binding.timeSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isSpinnerTouch = true;
                // Returning false leaves the touch to the spinner, so it still opens its dropdown.
                return false;
            }
        });

        holder.binding.timeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // setSelection during binding also fires onItemSelected. The flag keeps those
                // calls from rewriting data. It is shared across all rows, so it is reset on the
                // user's choice and later binds do not pass this check.
                if (isSpinnerTouch) {
                    isSpinnerTouch = false;
                    mRemainderData.setCuttime(time_array[pos]);
                    Calendar cal = Calendar.getInstance();

                    // End time is now plus the chosen minutes: picking "30" at 10:00 moves the
                    // Calendar to 10:30, which convertTimeLocal then formats.
                    int minutes = Integer.parseInt(time_array[pos]);
                    cal.add(Calendar.MINUTE, minutes);
                    String formatedTime = Utils.getInstance().convertTimeLocal(cal.getTime());
                    mRemainderData.setEndTime(formatedTime);
                    // A null view tells the listener the change came from the time spinner, not
                    // the switch.
                    onItemClickListener.onRowClicked(null, holder.getAdapterPosition(), mRemainderData);
                    // Stores the minutes as an int keyed by the item's id, beside the cuttime
                    // string kept on the item.
                    mPreferencesHelper.putInt(mRemainderData.getId(), Integer.parseInt(time_array[pos]));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listData == null ? 0 : listData.size();
    }

    public void toggleOff() {
    }


    /**
     * Removes the item and animates only that row. The rows' listeners report their holder's
     * current position, so rows below the removed one report their shifted position.
     */
    public void delete(int pos) {
        listData.remove(pos);
        notifyItemRemoved(pos);
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final MeetingRowBinding binding;

        public RecyclerViewHolder(MeetingRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
