/*
 * Exposes the dialog_select_language layout through four typed fields: a continue button, a radio
 * group and two radio buttons. The constructor stores the views it is given. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which builds the concrete binding. The
 * overloads with no component argument use DataBindingUtil's default component.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

public abstract class DialogSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  /**
   * Both radio buttons are exposed separately from radioLanguage, so callers can read the group's
   * checked id or test each button directly.
   */
  @NonNull
  public final RadioGroup radioLanguage;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbHindi;

  /**
   * Arguments are stored in declaration order: continueButton, radioLanguage, rbEnglish, rbHindi.
   * The two RadioButton arguments share a type, so passing them swapped would not be flagged.
   */
  protected DialogSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, RadioGroup radioLanguage, RadioButton rbEnglish, RadioButton rbHindi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.radioLanguage = radioLanguage;
    this.rbEnglish = rbEnglish;
    this.rbHindi = rbHindi;
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot pass through unchanged.
    return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, null, false, component);
  }

  public static DialogSelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_select_language inflation.
    return (DialogSelectLanguageBinding)bind(component, view, R.layout.dialog_select_language);
  }
}
