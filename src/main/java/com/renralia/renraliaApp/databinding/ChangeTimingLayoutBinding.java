/*
 * Exposes typed inflate and bind factories for the change_timing_layout resource. Each one
 * supplies that layout id to the ViewDataBinding base, which builds the concrete binding and
 * returns it as this type. Overloads without a component argument resolve DataBindingUtil's
 * default component and forward to the overload that takes one.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

public abstract class ChangeTimingLayoutBinding extends ViewDataBinding {
  /**
   * Declares no view fields, so the layout's views are reachable only through the root held by the
   * base class.
   */
  protected ChangeTimingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChangeTimingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeTimingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeTimingLayoutBinding>inflateInternal(inflater, R.layout.change_timing_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeTimingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeTimingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ChangeTimingLayoutBinding>inflateInternal(inflater, R.layout.change_timing_layout, null, false, component);
  }

  public static ChangeTimingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeTimingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view; the cast holds only when view
    // came from change_timing_layout.
    return (ChangeTimingLayoutBinding)bind(component, view, R.layout.change_timing_layout);
  }
}
