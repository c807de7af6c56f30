/*
 * Builds the add-meeting binding from an inflated tree. mapBindings collects the root and twelve
 * id-bearing views into an index array, and the private constructor casts each slot into the
 * parent's fields. With no layout variables, the bind cycle is one lock-guarded dirty flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.renralia.renraliaApp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

public class AddMeetingBindingImpl extends AddMeetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so R.id.title fills bindings[1] and R.id.btnDone fills
        // bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.starttime_picker, 3);
        sViewsWithIds.put(R.id.endtime_picker, 4);
        sViewsWithIds.put(R.id.sun, 5);
        sViewsWithIds.put(R.id.mon, 6);
        sViewsWithIds.put(R.id.tue, 7);
        sViewsWithIds.put(R.id.wed, 8);
        sViewsWithIds.put(R.id.thu, 9);
        sViewsWithIds.put(R.id.fri, 10);
        sViewsWithIds.put(R.id.sat, 11);
        sViewsWithIds.put(R.id.btnDone, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AddMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots hold the root plus the twelve mapped ids, up to index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AddMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, not slot order; swapping the two
        // TextView slots would still compile but bind the wrong picker.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (EditText) bindings[2]
            , (TextView) bindings[4]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[11]
            , (TextView) bindings[3]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[9]
            , (EditText) bindings[1]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[8]
            );
        // The root ScrollView has no parent field; its plain tag is cleared, then setRootTag links
        // this binding to the root view.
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
        long dirtyFlags = 0;
        // Zeroing under the lock shared with invalidateAll and hasPendingBindings makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll, which runs after field
     * initializers, narrows it to 0x1, which is still nonzero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
