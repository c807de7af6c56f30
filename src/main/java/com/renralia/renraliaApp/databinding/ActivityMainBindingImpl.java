/*
 * Builds the main binding by walking an inflated activity_main tree once. The walk places fourteen
 * views found by id, plus the root, into a fifteen-slot array and passes them typed to the parent
 * constructor. Unlike the other layouts here, the root is itself a public field (drawer), so no
 * private root field is kept. With no variables or observed fields, the only rebind state is a
 * single dirty bit, set at construction and cleared by executeBindings.
 */
package com.renralia.renraliaApp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.renralia.renraliaApp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table, with slot 0 reserved for the root. For example, mob_rupee maps to 10,
        // and bindings[10] is cast to TextView and stored as mobRupee.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
        sViewsWithIds.put(R.id.home_layout, 3);
        sViewsWithIds.put(R.id.namaz_timing, 4);
        sViewsWithIds.put(R.id.greeting_layout, 5);
        sViewsWithIds.put(R.id.mala, 6);
        sViewsWithIds.put(R.id.compass, 7);
        sViewsWithIds.put(R.id.more_layout, 8);
        sViewsWithIds.put(R.id.calender, 9);
        sViewsWithIds.put(R.id.mob_rupee, 10);
        sViewsWithIds.put(R.id.caller_message_layout, 11);
        sViewsWithIds.put(R.id.call_log_layout, 12);
        sViewsWithIds.put(R.id.share, 13);
        sViewsWithIds.put(R.id.nav_view, 14);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, for the root plus the fourteen ids above; the count must reach past the
        // highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[7]
            , (DrawerLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (NavigationView) bindings[14]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[13]
            );
        // Clears the binding tag on the drawer root after mapping, then stores this binding as the
        // root's tag.
        this.drawer.setTag(null);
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
            // Non-zero flags mean that construction or invalidateAll asked for a rebind that
            // executeBindings has not yet run.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
