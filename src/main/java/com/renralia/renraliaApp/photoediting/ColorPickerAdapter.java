/*
 * Supplies a fixed palette of ten colours to a RecyclerView: each row is a plain View built in
 * code, sized in dp converted by the screen density, painted as a grey-ringed circle and wired to
 * report its colour to the listener. The listener must be set through
 * setOnColorPickerClickListener before the first tap, since the click handler calls it directly.
 */
package com.renralia.renraliaApp.photoediting;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of round colour swatches, made in code; a tap hands on that colour.
 */
public class ColorPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The palette order is the adapter order; getItemCount returns its length, so every bound
     * position is a valid index.
     */
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835,
            0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF8E24AA, 0xFF6D4C41};
    private final float density;
    private OnColorPickerClickListener onColorPickerClickListener;

    public interface OnColorPickerClickListener {
        void onColorPickerClickListener(int colorCode);
    }

    public ColorPickerAdapter(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setOnColorPickerClickListener(OnColorPickerClickListener listener) {
        onColorPickerClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        // Sizes are dp times density: at density 2.0 a swatch is 72 px square with 8 px margins on
        // each side.
        int size = (int) (36 * density), margin = (int) (4 * density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        swatch.setLayoutParams(params);
        // An anonymous subclass because RecyclerView.ViewHolder is abstract; nothing beyond
        // itemView is needed.
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int color = COLORS[position];
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        // A one-dp grey ring, truncated to whole pixels: density 2.75 gives a 2 px stroke.
        circle.setStroke((int) density, Color.GRAY);
        holder.itemView.setBackground(circle);
        // The lambda captures this position's colour; a rebind replaces both the background and
        // the listener.
        holder.itemView.setOnClickListener(v -> onColorPickerClickListener.onColorPickerClickListener(color));
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }
}
