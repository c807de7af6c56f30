/*
 * A RecyclerView adapter that lists reminder titles and reports row taps, with the position and
 * RemainderData, to the ClickedListner. setList refreshes rows by clearing and refilling the
 * adapter's list in place, not by replacing it. toggleOff sets the status of the item at
 * checked_position to "0" and redraws only that row.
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
import com.renralia.renraliaApp.databinding.HomeRowItemBinding;
import com.renralia.renraliaApp.model.RemainderData;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.RecyclerViewHolder> {

    /**
     * setList clears and refills this list, so it must be non-null and mutable. It is the list
     * passed to the constructor, so the caller's list changes too.
     */
    private List<RemainderData> listData;
    /**
     * The row that toggleOff changes; it holds the int default 0 until assigned.
     */
    int checked_position;
    Context mContext;
    private ClickedListner onItemClickListener;

    public HomeListAdapter(ArrayList<RemainderData> listData, Context mContext, ClickedListner onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.listData = listData;
        this.mContext = mContext;
    }

    @Override
    public @NonNull
    RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeRowItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_row_item, parent, false);
        return new RecyclerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {

        final RemainderData mRemainderData = listData.get(position);

        // Only the title is bound; the item's status is not shown by this bind.
        holder.binding.namazTitle.setText(mRemainderData.getTitle());
        holder.binding.executePendingBindings();

        holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onRowClicked(view, position, mRemainderData);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    /**
     * Copies the new items into the existing list, so the adapter keeps its original list object.
     */
    public void setList(ArrayList<RemainderData> listVoDatas) {
        listData.clear();
        listData.addAll(listVoDatas);
        notifyDataSetChanged();
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final HomeRowItemBinding binding;

        public RecyclerViewHolder(HomeRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * checked_position must be a valid index, otherwise get throws IndexOutOfBoundsException.
     * notifyItemChanged rebinds just that row.
     */
    public void toggleOff() {
        listData.get(checked_position).setStatus("0");
        notifyItemChanged(checked_position);
    }

}
