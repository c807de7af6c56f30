/*
 * Shows one row per call history entry, with its title and its time converted by
 * Utils.convertTimeCallHistory. The adapter reads the caller's list and never changes it, and it
 * treats a null list as empty. Exceptions thrown while binding are caught and printed, so one bad
 * entry does not stop the list from being shown.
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
import com.renralia.renraliaApp.databinding.CallHistoryRowBinding;
import com.renralia.renraliaApp.model.HistoryData;
import com.renralia.renraliaApp.utility.Utils;

import java.util.ArrayList;
import java.util.List;

public class CallHistoryListAdapter extends RecyclerView.Adapter<CallHistoryListAdapter.RecyclerViewHolder> {
    /**
     * This is the caller's list object itself, so the caller must call a notify method after
     * changing it.
     */
    private final List<HistoryData> listData;
    private ClickedListner onItemClickListener;
    Context mContext;

    public CallHistoryListAdapter(ArrayList<HistoryData> modelArrayList, Context mContext, ClickedListner onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.listData = modelArrayList;
        this.mContext = mContext;
    }

    @Override
    public @NonNull RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CallHistoryRowBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.call_history_row, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int position) {
        // Any exception from reading the entry or setting the title is printed. The row then keeps
        // whatever views were already set, which may include a recycled row's title.
        try {

            final HistoryData mHistoryData = listData.get(position);

            // A time that cannot be converted leaves timeTxt empty, not with a recycled row's time.
            try {
                holder.binding.timeTxt.setText(Utils.getInstance().convertTimeCallHistory(mHistoryData.getTime()));
            } catch (Exception e) {
                holder.binding.timeTxt.setText("");
                e.printStackTrace();
            }

            holder.binding.titleTxt.setText(mHistoryData.getTitle());
            holder.binding.executePendingBindings();
            holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be created before any data exists.
        return (listData == null) ? 0 : listData.size();
    }

    /**
     * Keeps the row binding so that onBindViewHolder can reach the row's views directly.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final CallHistoryRowBinding binding;

        public RecyclerViewHolder(CallHistoryRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
