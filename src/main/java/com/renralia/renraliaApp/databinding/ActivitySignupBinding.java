/*
 * Gives typed access to the eleven views of the activity_signup layout: four text input layouts, a
 * password edit text, a radio group, two radio buttons, a checkbox, a text view and a button. It
 * also offers static methods to inflate that layout or bind an existing tree. Overloads without a
 * component fetch DataBindingUtil's default one and forward to deprecated overloads. Those pass
 * the layout id to ViewDataBinding and cast what it returns, and the constructor then sets each
 * final field once.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renralia.renraliaApp.R;

public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxTerms;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * Only the password has a direct edit-text field; name, mobile and email are exposed only as
   * their TextInputLayout containers.
   */
  @NonNull
  public final TextInputEditText parentPasswordText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final Button startedButton;

  /**
   * Arguments come in field order, which differs from the slot order in the subclass. The base
   * constructor runs first, then each field is stored.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxTerms, TextInputLayout emailLayout, TextInputLayout mobileLayout,
      TextInputLayout nameLayout, TextInputEditText parentPasswordText,
      TextInputLayout passwordLayout, RadioButton radioFemale, RadioGroup radioGroup,
      RadioButton radioMale, TextView signInButton, Button startedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxTerms = checkBoxTerms;
    this.emailLayout = emailLayout;
    this.mobileLayout = mobileLayout;
    this.nameLayout = nameLayout;
    this.parentPasswordText = parentPasswordText;
    this.passwordLayout = passwordLayout;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.signInButton = signInButton;
    this.startedButton = startedButton;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_signup tree and casts the binding found for it.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
