/*
 * A RecyclerView adapter for history entries, where each row shows a time range, a title and a
 * description. Start and end times arrive as "yyyy-MM-dd HH:mm:ss" strings and are shown as
 * 12-hour times with an AM/PM marker. Tapping a row hands its position and HistoryData to the
 * ClickedListner. The whole bind is wrapped in a try, so an exception there is printed and the row
 * keeps whatever it already showed.
 */
package com.renralia.renraliaApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.databinding.HistoryRowBinding;
import com.renralia.renraliaApp.model.HistoryData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.RecyclerViewHolder> {


    /**
     * The final field holds the caller's list. With no setter, the caller's own edits are what
     * change the rows, after a notify call.
     */
    private final List<HistoryData> listData;

    Context mContext;
    private ClickedListner onItemClickListener;

    public HistoryListAdapter(ArrayList<HistoryData> listData, Context mContext, ClickedListner onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.listData = listData;
        this.mContext = mContext;
    }

    @Override
    public @NonNull
    RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HistoryRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.history_row, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {

        try {
            final HistoryData mHistoryData = listData.get(position);
            // New formatter instances on each bind keep SimpleDateFormat, which is not
            // thread-safe, from being shared. For example, start 09:30:00 and end 13:05:00 display
            // as "09:30 AM - 01:05 PM", with the marker text from the default locale.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");

            try {
                Date startDate = df.parse(mHistoryData.getStart_time());
                Date toDate = df.parse(mHistoryData.getEnd_time());
                holder.binding.timeTxt.setText(formatter.format(startDate) + " - " + formatter.format(toDate));
            } catch (ParseException | NullPointerException e) {
                // A missing or malformed time leaves the row without a time, not the previous row's.
                holder.binding.timeTxt.setText("");
                e.printStackTrace();
            }
            // The days label is hidden on every row of this list.
            holder.binding.daysTxt.setVisibility(View.GONE);
            holder.binding.titleTxt.setText(mHistoryData.getTitle());
            holder.binding.description.setText(mHistoryData.getDescription());
            // Applies the binding changes now, so a recycled row is not drawn for a frame with its
            // old values.
            holder.binding.executePendingBindings();


            holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onRowClicked(view, position, mHistoryData);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final HistoryRowBinding binding;

        public RecyclerViewHolder(HistoryRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
