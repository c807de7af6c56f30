/*
 * Concrete binding for activity_history_list: the constructor walks the inflated tree once with
 * mapBindings, puts each view with an id into a fixed slot taken from sViewsWithIds, and hands the
 * slots to the parent constructor. The layout declares no variables or expressions, so the binding
 * cycle only sets and clears one dirty bit.
 */
package com.renralia.renraliaApp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;

public class ActivityHistoryListBindingImpl extends ActivityHistoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, so the 12 ids fill
     * slots 1 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_bar_top, 1);
        sViewsWithIds.put(R.id.notification_bar, 2);
        sViewsWithIds.put(R.id.calender_layout, 3);
        sViewsWithIds.put(R.id.islamic_date, 4);
        sViewsWithIds.put(R.id.islamic_month, 5);
        sViewsWithIds.put(R.id.english_date, 6);
        sViewsWithIds.put(R.id.english_day, 7);
        sViewsWithIds.put(R.id.english_month, 8);
        sViewsWithIds.put(R.id.layoutCalender, 9);
        sViewsWithIds.put(R.id.no_data, 10);
        sViewsWithIds.put(R.id.meeting_list, 11);
        sViewsWithIds.put(R.id.ad_view, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[9]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root layout; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only thing to track is the initial pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; with no expressions there is nothing else to
        // apply, and hasPendingBindings reads false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the superclass constructor but before the constructor body, so
     * invalidateAll there replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
