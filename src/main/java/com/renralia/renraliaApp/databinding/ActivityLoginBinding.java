/*
 * Gives typed access to the views of the activity_login layout, and offers static ways to get that
 * access: inflate the layout, or bind to a root that is already inflated. Each overload without a
 * component argument fetches DataBindingUtil's default component, which may be null. It then
 * forwards to the deprecated overload that takes a component, and that overload hands the layout
 * id to ViewDataBinding. The object returned is the concrete subclass, whose constructor sets the
 * final view fields once.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renralia.renraliaApp.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextInputEditText parentEmailText;

  @NonNull
  public final TextInputEditText parentPasswordText;

  @NonNull
  public final TextView signUpButton;

  @NonNull
  public final Button startedButton;

  /**
   * Only a subclass calls this, after it has found the views. The base constructor must run first,
   * and then each final field is set exactly once.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout emailLayout, TextView forgotPassword, TextInputEditText parentEmailText,
      TextInputEditText parentPasswordText, TextView signUpButton, Button startedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.forgotPassword = forgotPassword;
    this.parentEmailText = parentEmailText;
    this.parentPasswordText = parentPasswordText;
    this.signUpButton = signUpButton;
    this.startedButton = startedButton;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_login tree; the binding found for it is
    // cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
