/*
 * Gives typed access to the dialog_forgotpassword layout through two fields, a Material
 * TextInputLayout and a Button. The static inflate and bind factories give ViewDataBinding the
 * layout id and return the concrete binding it builds. Overloads without a component first look up
 * DataBindingUtil's default component.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renralia.renraliaApp.R;

public abstract class DialogForgotpasswordBinding extends ViewDataBinding {
  /**
   * Holds the TextInputLayout wrapper itself, not its inner text field; the EditText is reached
   * through the Material API.
   */
  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final Button resetPwdBtn;

  /**
   * Views are stored in parameter order, layout first and button second.
   */
  protected DialogForgotpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout mobileLayout, Button resetPwdBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileLayout = mobileLayout;
    this.resetPwdBtn = resetPwdBtn;
  }

  @NonNull
  public static DialogForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag come from the caller unchanged.
    return ViewDataBinding.<DialogForgotpasswordBinding>inflateInternal(inflater, R.layout.dialog_forgotpassword, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached for the caller to place.
    return ViewDataBinding.<DialogForgotpasswordBinding>inflateInternal(inflater, R.layout.dialog_forgotpassword, null, false, component);
  }

  public static DialogForgotpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForgotpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_forgotpassword inflation.
    return (DialogForgotpasswordBinding)bind(component, view, R.layout.dialog_forgotpassword);
  }
}
