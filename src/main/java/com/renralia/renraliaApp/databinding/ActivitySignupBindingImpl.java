/*
 * Builds the signup binding from an inflated activity_signup tree. One walk sorts the eleven views
 * found by id, plus the ScrollView root, into a twelve-slot array; the typed views go to the
 * parent constructor, and the root stays in a private field. Since no variables or observed fields
 * exist, rebind state is a single dirty bit, set by construction and cleared by executeBindings.
 */
package com.renralia.renraliaApp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renralia.renraliaApp.R;

public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table, with slot 0 reserved for the root. For example, radio_group maps to 6,
        // and bindings[6] is cast to RadioGroup for radioGroup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_layout, 1);
        sViewsWithIds.put(R.id.mobile_layout, 2);
        sViewsWithIds.put(R.id.email_layout, 3);
        sViewsWithIds.put(R.id.password_layout, 4);
        sViewsWithIds.put(R.id.parent_password_text, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.radioMale, 7);
        sViewsWithIds.put(R.id.radioFemale, 8);
        sViewsWithIds.put(R.id.check_box_terms, 9);
        sViewsWithIds.put(R.id.startedButton, 10);
        sViewsWithIds.put(R.id.signInButton, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root and everything up to the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by id, not by argument position: the first argument,
        // checkBoxTerms, comes from bindings[9].
        super(bindingComponent, root, 0
            , (CheckBox) bindings[9]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[6]
            , (RadioButton) bindings[7]
            , (TextView) bindings[11]
            , (Button) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the root's binding tag after mapping, then stores this binding as the root's tag.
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
            // Any set bit means a rebind is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is reported as handled and nothing is stored.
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
