/*
 * Concrete binding for fragment_down_slide_two. A static table maps fourteen view ids to slots 1
 * through 14. The public constructor has mapBindings walk the view tree into a 15-slot array, and
 * the private constructor casts each slot to the type the parent expects. The dirty-flag cycle
 * still runs: invalidateAll sets a bit, requestRebind schedules a pass, and executeBindings clears
 * the bit. setVariable stores nothing, though, and executeBindings sets no view property.
 */
package com.renralia.renraliaApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

public class FragmentDownSlideTwoBindingImpl extends FragmentDownSlideTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed because mapBindings puts the root view there. That is why 14 ids
        // need a 15-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout_two, 1);
        sViewsWithIds.put(R.id.header_image_two, 2);
        sViewsWithIds.put(R.id.message_layout_one, 3);
        sViewsWithIds.put(R.id.alarm_image_one, 4);
        sViewsWithIds.put(R.id.alarm_one, 5);
        sViewsWithIds.put(R.id.calender_layout_two, 6);
        sViewsWithIds.put(R.id.calender_image_two, 7);
        sViewsWithIds.put(R.id.calender_two, 8);
        sViewsWithIds.put(R.id.homeMainAdView, 9);
        sViewsWithIds.put(R.id.adView_two, 10);
        sViewsWithIds.put(R.id.viewPagerHomeTwo, 11);
        sViewsWithIds.put(R.id.alarm_layout_two, 12);
        sViewsWithIds.put(R.id.alarm_image_two, 13);
        sViewsWithIds.put(R.id.alarm_two, 14);
    }

    public FragmentDownSlideTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.alarm_one maps to 5, so bindings[5] is cast to TextView and becomes
        // alarmOne. Any id missing from the table leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDownSlideTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (com.renralia.renraliaApp.utility.ViewPagerCustomDuration) bindings[11]
            );
        // Clears the tag mapBindings used to find the root ScrollView. setRootTag then stores this
        // binding on root so a later bind call can find it.
        this.swipeLayouttwo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; this overwrites the
                // field's all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under. Any
        // nonzero value means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an invalidation that arrives later sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
