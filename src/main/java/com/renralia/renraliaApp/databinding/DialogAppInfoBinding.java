/*
 * Exposes the dialog_app_info layout with one button field, btnOk. Static inflate and bind methods
 * give ViewDataBinding the layout id so it can build the concrete binding. The overloads without a
 * component fetch DataBindingUtil's default component first.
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

import com.renralia.renraliaApp.R;

public abstract class DialogAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  /**
   * Stores the button handed in by the subclass; it is the only view this type names.
   */
  protected DialogAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  @NonNull
  public static DialogAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's parent and attach flag to the inflation unchanged.
    return ViewDataBinding.<DialogAppInfoBinding>inflateInternal(inflater, R.layout.dialog_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<DialogAppInfoBinding>inflateInternal(inflater, R.layout.dialog_app_info, null, false, component);
  }

  public static DialogAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_app_info inflation.
    return (DialogAppInfoBinding)bind(component, view, R.layout.dialog_app_info);
  }
}
