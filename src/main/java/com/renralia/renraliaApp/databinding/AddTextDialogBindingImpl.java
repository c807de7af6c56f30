/*
 * Builds the add-text-dialog binding from an inflated tree. mapBindings gathers the root
 * LinearLayout and eleven id-bearing views into a twelve-slot array, and the private constructor
 * casts each slot into the parent's fields. The layout has no variables or observed fields, so the
 * only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests, all under this object's lock.
 */
package com.renralia.renraliaApp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;

public class AddTextDialogBindingImpl extends AddTextDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because bindings[0] holds the root; rgTextSize is slot 3, and
        // rbSmall, rbMedium and rbLarge take slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_text_done_tv, 1);
        sViewsWithIds.put(R.id.add_text_edit_text, 2);
        sViewsWithIds.put(R.id.rgTextSize, 3);
        sViewsWithIds.put(R.id.rbSmall, 4);
        sViewsWithIds.put(R.id.rbMedium, 5);
        sViewsWithIds.put(R.id.rbLarge, 6);
        sViewsWithIds.put(R.id.rgFontStyle, 7);
        sViewsWithIds.put(R.id.rbNormal, 8);
        sViewsWithIds.put(R.id.rbBold, 9);
        sViewsWithIds.put(R.id.rbItalic, 10);
        sViewsWithIds.put(R.id.add_text_color_picker_recycler_view, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddTextDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root plus eleven mapped ids, so index 11 is the highest valid one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddTextDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six slots are RadioButtons, so the compiler cannot catch a swap; rbBold must read
        // bindings[9], the slot given to R.id.rbBold.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[11]
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[7]
            , (RadioGroup) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the flag is set and a rebind requested only after all fields and the root
        // tag are in place.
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
        // Accepts any variable id and reports success without storing anything, since this binding
        // holds no variables.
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
