/*
 * Resolves fifteen views of the greeting fragment, under a LinearLayout root, into the parent
 * binding's fields. The public constructor has mapBindings fill a sixteen-slot array from the id
 * table, and the private constructor casts each slot and passes them in the parent's parameter
 * order. The views include a header, a menu bar and a notification bar, five category layouts, a
 * DiscreteScrollView image list, ad containers, a ViewPagerCustomDuration and a bottom curve
 * image. No variables or observed fields exist, so rebinding only moves mDirtyFlags between
 * nonzero and zero.
 */
package com.renralia.renraliaApp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.utility.ViewPagerCustomDuration;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class GreetingFragmentBindingImpl extends GreetingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots 1 to 15 in the order listed; slot 0 is the root.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.menu_bar_top, 2);
        sViewsWithIds.put(R.id.namz_logo, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.notification_bar, 5);
        sViewsWithIds.put(R.id.namaz_layout, 6);
        sViewsWithIds.put(R.id.eid_layout, 7);
        sViewsWithIds.put(R.id.ramdan_layout, 8);
        sViewsWithIds.put(R.id.juma_layout, 9);
        sViewsWithIds.put(R.id.others_layout, 10);
        sViewsWithIds.put(R.id.image_list, 11);
        sViewsWithIds.put(R.id.ad_layout, 12);
        sViewsWithIds.put(R.id.ad_view, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.bottom_curve, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GreetingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: fifteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GreetingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments do not follow slot order: the first is slot 12 (ad_layout), the fifth is slot
        // 1 (header) and the last is slot 14 (view_pager). A new view must therefore be placed
        // where the parent's parameter list puts it, since arguments match by position.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (DiscreteScrollView) bindings[11]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (ViewPagerCustomDuration) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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

    /**
     * Holds no variables, so the value is ignored and true is returned for every id.
     */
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
     * Reset to 1 by the constructor's invalidateAll; it stays nonzero until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
