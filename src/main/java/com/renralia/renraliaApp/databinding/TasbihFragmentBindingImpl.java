/*
 * Concrete binding for the tasbih_fragment layout: it finds the layout's views once, hands them to
 * the parent's fields, and runs a binding cycle that has no variables or expressions to apply. The
 * static table gives each view id a slot in an array of thirteen that mapBindings fills, with slot
 * 0 holding the root layout. Dirty flags, guarded by the object's lock, record whether a rebind is
 * pending. invalidateAll sets them and executeBindings clears them.
 */
package com.renralia.renraliaApp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.utility.customviews.CircleOverlayView;

public class TasbihFragmentBindingImpl extends TasbihFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, namz_logo lands in
        // slot 12, which the private constructor casts to ImageView for namzLogo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.menu_bar_top, 2);
        sViewsWithIds.put(R.id.notification_bar, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.numberText, 7);
        sViewsWithIds.put(R.id.total, 8);
        sViewsWithIds.put(R.id.count1, 9);
        sViewsWithIds.put(R.id.masjid_img, 10);
        sViewsWithIds.put(R.id.cicleOverlay, 11);
        sViewsWithIds.put(R.id.namz_logo, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TasbihFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, one for the root plus the twelve ids in sViewsWithIds, and
        // mapBindings fills them from the views under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TasbihFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot that sViewsWithIds assigns to its id. The casts must
        // match the view types in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (CircleOverlayView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
        // No variables exist, so the value is ignored and every id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock; with no expressions, nothing else is
        // applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
