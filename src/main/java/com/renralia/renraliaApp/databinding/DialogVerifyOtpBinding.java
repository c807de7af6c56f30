/*
 * Declares the typed view fields of the OTP dialog layout and the static entry points that produce
 * a binding for it. The fields are a close text, a resend text, a submit button and the OTP input
 * layout. Each inflate overload either inflates dialog_verify_otp itself or forwards to one that
 * does, and bind wraps a view that was already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil's default component, which is null unless one has been
 * set.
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

import com.google.android.material.textfield.TextInputLayout;
import com.renralia.renraliaApp.R;

public abstract class DialogVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btResend;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TextInputLayout otpLayout;

  /**
   * Only subclasses construct this, passing the four views already resolved; they stay fixed for
   * the binding's life.
   */
  protected DialogVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btClose, TextView btResend, Button btSubmit, TextInputLayout otpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btResend = btResend;
    this.btSubmit = btSubmit;
    this.otpLayout = otpLayout;
  }

  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVerifyOtpBinding>inflateInternal(inflater, R.layout.dialog_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<DialogVerifyOtpBinding>inflateInternal(inflater, R.layout.dialog_verify_otp, null, false, component);
  }

  public static DialogVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVerifyOtpBinding)bind(component, view, R.layout.dialog_verify_otp);
  }
}
