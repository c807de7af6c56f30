/*
 * Splits each row's horizontal spacing among three columns so that the gaps between cells and at
 * both outer edges all equal space. Only the first row gets a top margin; every row gets a bottom
 * one.
 */
package com.renralia.renraliaApp.utility.customviews;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Equal spacing, edges included, for a three-column grid. */
public class SpaceItemDecorationRecyclerGridThree extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecorationRecyclerGridThree(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % 3;
        // With space 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and 10/30, so each inner
        // gap is 30.
        outRect.left = space - column * space / 3;
        outRect.right = (column + 1) * space / 3;
        outRect.top = position < 3 ? space : 0;
        outRect.bottom = space;
    }
}
