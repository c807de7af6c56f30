/*
 * Fills the down-slide fragment binding by resolving five views under a ScrollView root and
 * passing them to the parent. mapBindings walks the root into a six-slot array indexed by the id
 * table, and the private constructor casts each slot to the type the parent expects. The binding
 * declares no variables and observes no fields, so the rebind methods only set, test and clear
 * mDirtyFlags.
 */
package com.renralia.renraliaApp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.utility.ViewPagerCustomDuration;

public class FragmentDownSlideOneBindingImpl extends FragmentDownSlideOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.greeting_layout_one, 1);
        sViewsWithIds.put(R.id.qibla_layout_one, 2);
        sViewsWithIds.put(R.id.tasbeeh_layout_two, 3);
        sViewsWithIds.put(R.id.adView_one, 4);
        sViewsWithIds.put(R.id.viewPagerHomeOne, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDownSlideOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDownSlideOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // adViewOne is passed first but resolved from slot 4, because the parent orders its
        // parameters differently from the id table.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (ViewPagerCustomDuration) bindings[5]
            );
        // A root of any other type would fail this cast with ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        // Reads and clears the flags under the lock, so a concurrent invalidateAll either lands
        // before the clear or leaves a nonzero flag for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
