/*
 * Lists message templates as rows and passes a tapped row's MessageVo to a MessageListner. Each
 * row shows the message text with its "%d" placeholder displayed as "...". toggleOff writes status
 * "0" into the item at checked_position and redraws only that row.
 */
package com.renralia.renraliaApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.callBack.MessageListner;
import com.renralia.renraliaApp.databinding.MessageRowItemBinding;
import com.renralia.renraliaApp.model.MessageVo;
import com.renralia.renraliaApp.utility.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.RecyclerViewHolder> {

    Context mContext;
    /**
     * Index used by toggleOff; nothing in this class assigns it, so it starts at 0 and changes
     * only if other code in the package sets it.
     */
    int checked_position;
    private final List<MessageVo> listData;
    private MessageListner onItemClickListener;
    private PreferencesHelper mPreferencesHelper;

    public MessageListAdapter(ArrayList<MessageVo> listData, Context mContext, MessageListner onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.listData = listData;
        this.mContext = mContext;
        this.mPreferencesHelper = PreferencesHelper.getInstance(mContext);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageRowItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.message_row_item, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        final MessageVo mMessageVo = listData.get(position);

        // replace acts on every occurrence, so a message with two "%d" shows two ellipses.
        holder.binding.title.setText(mMessageVo.getMessage().replace("%d", "..."));
        holder.binding.executePendingBindings();

        holder.binding.messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, which stays as bound until the row
                // is bound again.
                onItemClickListener.onMessageClicked(v, position, mMessageVo);
            }
        });

    }
    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    /**
     * notifyItemChanged rebinds just that one row, so the new status is shown without redrawing
     * the list.
     */
    public void toggleOff(){
        listData.get(checked_position).setStatus("0");
        notifyItemChanged(checked_position);
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final MessageRowItemBinding binding;

        public RecyclerViewHolder(MessageRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
