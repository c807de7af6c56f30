/*
 * A RecyclerView adapter for location search results, where each row shows the city above a
 * "state, country" line. Tapping a row passes that row's LocationSearchListVo straight to the
 * OnItemClick callback. setList swaps in a new result list and redraws all rows.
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
import com.renralia.renraliaApp.databinding.ListviewRowLocationSearchBinding;
import com.renralia.renraliaApp.model.LocationSearchListVo;

import java.util.ArrayList;

public class LocationSearchAdapter extends RecyclerView.Adapter<LocationSearchAdapter.RecyclerViewHolder> {

    private ArrayList<LocationSearchListVo> listData;
    private Context mContext;


    private OnItemClick itemClick;


    /**
     * Callback for a chosen result; it receives only the item, not its position.
     */
    public interface OnItemClick {
        void onItemClick(LocationSearchListVo vo);
    }


    public LocationSearchAdapter(ArrayList<LocationSearchListVo> listData, Context mContext, OnItemClick itemClick) {
        this.itemClick = itemClick;
        this.listData = listData;
        this.mContext = mContext;
    }

    @Override
    public @NonNull
    RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListviewRowLocationSearchBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listview_row_location_search, parent, false);
        return new RecyclerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {

        final LocationSearchListVo vo = listData.get(position);

        holder.binding.tvCity.setText(vo.getCity());
        // Plain concatenation, so a state "Ontario" and a country "Canada" show as "Ontario,
        // Canada", and a null part shows as the text "null".
        holder.binding.tvStateCountry.setText(vo.getState() + ", " + vo.getCountry());

        holder.binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.onItemClick(vo);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return listData == null ? 0 : listData.size();
    }

    public void setList(ArrayList<LocationSearchListVo> listVoDatas) {
        // The new list replaces the old one by reference, and every row is rebound.
        this.listData = listVoDatas;
        notifyDataSetChanged();
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final ListviewRowLocationSearchBinding binding;

        public RecyclerViewHolder(ListviewRowLocationSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
