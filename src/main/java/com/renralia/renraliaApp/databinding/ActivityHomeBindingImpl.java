/*
 * Concrete binding for activity_home that fills 24 slots in one pass over the inflated tree: the
 * root, the unnamed container in slot 3, 20 views with ids, and two included layouts.
 * Invalidation, the pending-bindings check and execution are all passed on to the two included
 * bindings, so rebinding the home screen also rebinds its slides.
 */
package com.renralia.renraliaApp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.utility.ViewPagerCustomDuration;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 24 slots; the included layouts are listed under the view in slot 3, which is
        // why that slot has no id entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // fragment_down_slide_one goes to slot 22 and fragment_down_slide_two to slot 23, matching
        // the casts in the constructor.
        sIncludes.setIncludes(3,
            new String[] {"fragment_down_slide_one", "fragment_down_slide_two"},
            new int[] {22, 23},
            new int[] {R.layout.fragment_down_slide_one,
                R.layout.fragment_down_slide_two});
        // The slot numbers skip 0, the root, and 3, the container of the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_bar_top, 1);
        sViewsWithIds.put(R.id.notification_bar, 2);
        sViewsWithIds.put(R.id.islamic_date, 4);
        sViewsWithIds.put(R.id.islamic_year, 5);
        sViewsWithIds.put(R.id.english_date, 6);
        sViewsWithIds.put(R.id.english_day, 7);
        sViewsWithIds.put(R.id.english_year, 8);
        sViewsWithIds.put(R.id.time_hours, 9);
        sViewsWithIds.put(R.id.time_mins, 10);
        sViewsWithIds.put(R.id.ad_view_home_top, 11);
        sViewsWithIds.put(R.id.view_pager_home_top, 12);
        sViewsWithIds.put(R.id.caller_layout, 13);
        sViewsWithIds.put(R.id.option_button, 14);
        sViewsWithIds.put(R.id.namaz_started_layout, 15);
        sViewsWithIds.put(R.id.namaz_name, 16);
        sViewsWithIds.put(R.id.namaz_timer, 17);
        sViewsWithIds.put(R.id.cancel_button, 18);
        sViewsWithIds.put(R.id.namaz_list, 19);
        sViewsWithIds.put(R.id.ad_view_main, 20);
        sViewsWithIds.put(R.id.view_pager_home_main, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same 24 slots as IncludedLayouts, so slots 22 and 23 exist for the included
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[13]
            , (Button) bindings[18]
            , (FragmentDownSlideOneBinding) bindings[22]
            , (FragmentDownSlideTwoBinding) bindings[23]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[17]
            , (ImageView) bindings[2]
            , (Button) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ViewPagerCustomDuration) bindings[21]
            , (ViewPagerCustomDuration) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include container has no public field; like the root, its binding tag is cleared.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included bindings are invalidated together with this one, so a full refresh of the
        // home screen reaches the slides.
        downSlideOne.invalidateAll();
        downSlideTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (downSlideOne.hasPendingBindings()) {
            return true;
        }
        if (downSlideTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock so that an invalidateAll arriving later sets
        // them again; this binding has no expressions of its own to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending work of the included bindings after this binding's own.
        downSlideOne.executePendingBindings();
        downSlideTwo.executePendingBindings();
    }
    /**
     * Replaced with 0x1 by invalidateAll in the constructor, since field initializers run after
     * the superclass constructor and before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
