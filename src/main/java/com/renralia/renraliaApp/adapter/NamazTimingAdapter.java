/*
 * Lists daily timing rows from RemainderData, showing each title and its start time as plain text.
 * On every bind the display language comes from the "language_selected" preference, defaulting to
 * "en". Under "hi", six known titles are replaced with fixed literal strings; otherwise the stored
 * title is shown as is. The class also registers as an AdapterView.OnItemSelectedListener, but
 * both callbacks are empty.
 */
package com.renralia.renraliaApp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.databinding.NamazTimingRowItemBinding;
import com.renralia.renraliaApp.model.RemainderData;
import com.renralia.renraliaApp.utility.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class NamazTimingAdapter extends RecyclerView.Adapter<NamazTimingAdapter.RecyclerViewHolder> implements AdapterView.OnItemSelectedListener {
    Context mContext;
    /**
     * Index used by toggleOff; it starts at 0 and is not assigned within this class.
     */
    int checked_position;
    private final List<RemainderData> listData;
    private ClickedListner onItemClickListener;

    public NamazTimingAdapter(ArrayList<RemainderData> listData, Context mContext, ClickedListner onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.listData = listData;
        this.mContext = mContext;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NamazTimingRowItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.namaz_timing_row_item, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        final RemainderData mRemainderData = listData.get(position);
        // Only the first row shows the header.
        if (position == 0) {
            holder.binding.headerLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.headerLayout.setVisibility(View.GONE);
        }
        // Read on each bind, so a language change shows up on the next rebind without rebuilding
        // the adapter.
        String language = PreferencesHelper.getInstance(mContext).getString("language_selected", "en");
        if (language.equalsIgnoreCase("hi")) {
            // Titles are compared ignoring case, so "fajr" and "FAJR" map to the same string.
            if (mRemainderData.getTitle().equalsIgnoreCase("Fajr")) {
                holder.binding.titleTxt.setText("\u092b\u093c\u091c\u094d\u0930");
            } else if (mRemainderData.getTitle().equalsIgnoreCase("Dhuhr")) {
                holder.binding.titleTxt.setText("\u091c\u093c\u0941\u0939\u0930");
            } else if (mRemainderData.getTitle().equalsIgnoreCase("Asr")) {
                holder.binding.titleTxt.setText("\u0905\u0938\u094d\u0930");
            } else if (mRemainderData.getTitle().equalsIgnoreCase("Maghrib")) {
                holder.binding.titleTxt.setText("\u092e\u0917\u093c\u0930\u093f\u092c");
            } else if (mRemainderData.getTitle().equalsIgnoreCase("Isha")) {
                holder.binding.titleTxt.setText("\u0908\u0936\u093e");
            } else if (mRemainderData.getTitle().equalsIgnoreCase("Sunrise")) {
                holder.binding.titleTxt.setText("\u0924\u0941\u0932\u0941 \u0906\u092b\u0924\u093e\u092c");
            }
        } else {
            holder.binding.titleTxt.setText(mRemainderData.getTitle());
        }
        holder.binding.executePendingBindings();
        // A missing or empty start time shows "00:00"; the view named timeSpinner only receives
        // text here.
        if (!TextUtils.isEmpty(mRemainderData.getStart_time()))
            holder.binding.timeSpinner.setText(mRemainderData.getStart_time() + "");
        else
            holder.binding.timeSpinner.setText("00:00");
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public void toggleOff() {
        // This resets alarmStatus, not status, then redraws that single row.
        listData.get(checked_position).setAlarmStatus("0");
        notifyItemChanged(checked_position);
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final NamazTimingRowItemBinding binding;

        public RecyclerViewHolder(NamazTimingRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
