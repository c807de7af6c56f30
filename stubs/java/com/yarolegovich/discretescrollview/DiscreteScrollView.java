// Stand-in for DiscreteScrollView: a horizontal RecyclerView that centres and snaps to one item, reports the
// centred item after each settle (and after the first layout of an adapter) and transforms items by their
// distance from the centre.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    public interface OnItemChangedListener<T extends RecyclerView.ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener<?>> itemChangedListeners = new ArrayList<>();
    private final SnapHelper snapHelper = new LinearSnapHelper();
    private DiscreteScrollItemTransformer itemTransformer;
    private boolean firstItemReported;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This uses a plain horizontal LinearLayoutManager, and setLayoutManager is not
        // overridden, so callers can replace it. The library's view uses its own layout manager
        // and rejects any other.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
    }

    // The app always passes true: a fling may pass several items, as the LinearSnapHelper lets it.
    public void setSlideOnFling(boolean slideOnFling) {
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformer();
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        firstItemReported = false;
        super.setAdapter(adapter);
    }

    // Scrolls until the item is centred.
    @Override
    public void smoothScrollToPosition(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        getLayoutManager().startSmoothScroll(scroller);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() == 0) {
            return;
        }
        // Side padding of half the free space lets the first and last items reach the centre.
        View first = getChildAt(0);
        MarginLayoutParams lp = (MarginLayoutParams) first.getLayoutParams();
        int pad = Math.max(0, (getWidth() - first.getWidth() - lp.leftMargin - lp.rightMargin) / 2);
        if (pad != getPaddingLeft() || pad != getPaddingRight()) {
            setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
            return;
        }
        applyItemTransformer();
        if (!firstItemReported) {
            firstItemReported = true;
            notifyCurrentItem();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        applyItemTransformer();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == SCROLL_STATE_IDLE) {
            notifyCurrentItem();
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyCurrentItem() {
        View view = snapHelper.findSnapView(getLayoutManager());
        if (view == null) {
            return;
        }
        int[] distance = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), view);
        if (distance != null && distance[0] != 0) {
            return; // the snap scroll that follows reports it
        }
        ViewHolder holder = getChildViewHolder(view);
        for (OnItemChangedListener<?> listener : new ArrayList<>(itemChangedListeners)) {
            ((OnItemChangedListener<ViewHolder>) listener).onCurrentItemChanged(holder, holder.getAbsoluteAdapterPosition());
        }
    }

    private void applyItemTransformer() {
        if (itemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float position = (child.getLeft() + child.getWidth() / 2f - centre) / Math.max(1, child.getWidth());
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }
}
