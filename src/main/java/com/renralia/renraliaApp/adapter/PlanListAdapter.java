/*
 * Shows payment plans, each row giving a message count and an amount, and passes a tapped plan's
 * PaymentVo to a ClickedListner. setList can swap in a new list, which redraws every row.
 */
package com.renralia.renraliaApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.callBack.ClickedListner;
import com.renralia.renraliaApp.databinding.PlanRowItemBinding;
import com.renralia.renraliaApp.model.PaymentVo;

import java.util.ArrayList;
import java.util.List;

public class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.RecyclerViewHolder> {

    int checked_position;
    Context mContext;
    /**
     * Not final because setList replaces it; the adapter holds the caller's list reference itself.
     */
    private List<PaymentVo> listData;
    private ClickedListner onItemClickListener;

    public PlanListAdapter(ArrayList<PaymentVo> listData, Context mContext, ClickedListner onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.listData = listData;
        this.mContext = mContext;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlanRowItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.plan_row_item, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        final PaymentVo mPaymentVo = listData.get(position);
        // Labels come from string resources and are joined as "label = value": 100 messages at
        // amount 50 read as the messages label then " = 100", and the amount label then " = Rs
        // 50".
        holder.binding.messageCount.setText(mContext.getString(R.string.messages) + " = " + mPaymentVo.getMessageCount());
        holder.binding.amount.setText(mContext.getString(R.string.amount) + " = Rs " + mPaymentVo.getAmount());
        holder.binding.executePendingBindings();

        holder.binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time together with the plan object.
                onItemClickListener.onRowClicked(v, position, mPaymentVo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    /**
     * The whole list has changed, so notifyDataSetChanged rebinds all rows instead of targeting
     * single items.
     */
    public void setList(ArrayList<PaymentVo> mPaymentList) {
        this.listData = mPaymentList;
        notifyDataSetChanged();
    }

    public void toggleOff() {
        // Resets the status of the plan at checked_position, which starts at 0 and is not assigned
        // in this class.
        listData.get(checked_position).setStatus("0");
        notifyItemChanged(checked_position);
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final PlanRowItemBinding binding;

        public RecyclerViewHolder(PlanRowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
