/*
 * Connects payment_fragment's views to PaymentFragmentBinding. The static table assigns each of
 * seven view ids a slot, and mapBindings collects the views into an eight-slot array. The private
 * constructor passes them up and keeps the root LinearLayout. After construction the binding is
 * tagged on the root and one rebind is pending; with no variables or observed fields, that rebind
 * only clears the dirty flag.
 */
package com.renralia.renraliaApp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renralia.renraliaApp.R;

public class PaymentFragmentBindingImpl extends PaymentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_bar_top, 1);
        sViewsWithIds.put(R.id.notification_bar, 2);
        sViewsWithIds.put(R.id.amount_layout, 3);
        sViewsWithIds.put(R.id.amount_text, 4);
        sViewsWithIds.put(R.id.payButton, 5);
        sViewsWithIds.put(R.id.plan_list_view, 6);
        sViewsWithIds.put(R.id.ad_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root at slot 0 plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text input layout and its edit text are slots 3 and 4, the pay button is slot 5, the
        // plan list slot 6 and the ad container slot 7, reordered here to match the superclass
        // parameters.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (Button) bindings[5]
            , (RecyclerView) bindings[6]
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

    /**
     * True from construction until the scheduled executeBindings clears the flag; invalidateAll
     * makes it true again.
     */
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock, so a concurrent invalidateAll
        // either lands before the clear or sets the flag again for the next pass. Nothing else
        // runs because nothing in the layout is bound to data.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
