/*
 * Builds the binding for dialog_adjust_calender_setting. A static table assigns each child view id
 * a slot from 1 to 8, and mapBindings fills a nine-slot array with the root at slot 0. The private
 * constructor casts each slot and passes it to the matching superclass field. No variables exist,
 * so executeBindings only resets the dirty flags under the lock.
 */
package com.renralia.renraliaApp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

public class DialogAdjustCalenderSettingBindingImpl extends DialogAdjustCalenderSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must agree with the indexes the constructor reads; rg_adjust goes to
        // slot 1, which becomes rgAdjust.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_adjust, 1);
        sViewsWithIds.put(R.id.rbMinus2, 2);
        sViewsWithIds.put(R.id.rbMinus1, 3);
        sViewsWithIds.put(R.id.rbZero, 4);
        sViewsWithIds.put(R.id.rbPlus1, 5);
        sViewsWithIds.put(R.id.rbPlus2, 6);
        sViewsWithIds.put(R.id.bt_cancel, 7);
        sViewsWithIds.put(R.id.bt_ok, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAdjustCalenderSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAdjustCalenderSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, rbMinus1
        // sits in slot 3 yet is the third view passed, after btCancel from slot 7 and btOk from
        // slot 8.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings is true until the next
        // executeBindings.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
