/*
 * Binds the namaz timing fragment layout by wiring its views into the fields of
 * NamazTimingFragmentBinding. The static id table drives mapBindings, which walks the inflated
 * view tree and returns an array of views indexed by slot, with the root at slot 0. The private
 * constructor hands those slots to the superclass. The binding declares no variables or observable
 * fields, so the dirty flag only tracks whether a rebind is pending, and executeBindings merely
 * clears it.
 */
package com.renralia.renraliaApp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.utility.ViewPagerCustomDuration;

public class NamazTimingFragmentBindingImpl extends NamazTimingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array mapBindings returns; slot 0 is kept
        // for the root, so the ten ids fill slots 1 to 10.
        sViewsWithIds.put(R.id.menu_bar_top, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.notification_bar, 3);
        sViewsWithIds.put(R.id.change_city_layout, 4);
        sViewsWithIds.put(R.id.bt_change, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.no_data, 7);
        sViewsWithIds.put(R.id.meeting_list, 8);
        sViewsWithIds.put(R.id.ad_view, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NamazTimingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed to mapBindings is the array size: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NamazTimingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its constructor's parameter order, not slot order, so
        // adView comes from slot 9 and menuBarTop from slot 1. A slot mix-up with a different view
        // type throws ClassCastException, while one with the same type silently binds the wrong
        // view. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (Spinner) bindings[6]
            , (TextView) bindings[2]
            , (ViewPagerCustomDuration) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag then stores this binding on
        // the root so the binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to the single
     * bit 0x1 straight away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
