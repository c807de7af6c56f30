/*
 * Gives typed access to the dialog_adjust_calender_setting layout: two buttons, five radio buttons
 * and a radio group, each exposed as a final public field. The constructor stores the views it is
 * handed. The static inflate and bind methods pass the layout id to ViewDataBinding, which builds
 * the concrete binding and supplies those views. The overloads without a component fill in
 * DataBindingUtil's default component.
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

public abstract class DialogAdjustCalenderSettingBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and annotated non-null, so the layout is
   * expected to contain a view for every one of them.
   */
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final RadioButton rbMinus1;

  @NonNull
  public final RadioButton rbMinus2;

  @NonNull
  public final RadioButton rbPlus1;

  @NonNull
  public final RadioButton rbPlus2;

  @NonNull
  public final RadioButton rbZero;

  @NonNull
  public final RadioGroup rgAdjust;

  /**
   * Parameters are stored in declaration order; a subclass must pass views that match each name,
   * since nothing here checks them.
   */
  protected DialogAdjustCalenderSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btOk, RadioButton rbMinus1,
      RadioButton rbMinus2, RadioButton rbPlus1, RadioButton rbPlus2, RadioButton rbZero,
      RadioGroup rgAdjust) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.rbMinus1 = rbMinus1;
    this.rbMinus2 = rbMinus2;
    this.rbPlus1 = rbPlus1;
    this.rbPlus2 = rbPlus2;
    this.rbZero = rbZero;
    this.rgAdjust = rgAdjust;
  }

  @NonNull
  public static DialogAdjustCalenderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdjustCalenderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot reach the inflation unchanged.
    return ViewDataBinding.<DialogAdjustCalenderSettingBinding>inflateInternal(inflater, R.layout.dialog_adjust_calender_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdjustCalenderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdjustCalenderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached from any hierarchy.
    return ViewDataBinding.<DialogAdjustCalenderSettingBinding>inflateInternal(inflater, R.layout.dialog_adjust_calender_setting, null, false, component);
  }

  public static DialogAdjustCalenderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdjustCalenderSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_adjust_calender_setting.
    return (DialogAdjustCalenderSettingBinding)bind(component, view, R.layout.dialog_adjust_calender_setting);
  }
}
