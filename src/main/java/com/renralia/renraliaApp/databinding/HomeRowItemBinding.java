/*
 * Gives typed access to the two views of the home_row_item layout, mainLayout and namazTitle, and
 * provides the factory methods that produce a binding for it. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.home_row_item, and the bind overloads reach
 * ViewDataBinding.bind with the same layout. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

public abstract class HomeRowItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView namazTitle;

  /**
   * Keeps the two views passed in by the concrete subclass. Both fields are final, so they stay
   * fixed for the binding's whole life.
   */
  protected HomeRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, TextView namazTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.namazTitle = namazTitle;
  }

  @NonNull
  public static HomeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRowItemBinding>inflateInternal(inflater, R.layout.home_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeRowItemBinding>inflateInternal(inflater, R.layout.home_row_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from home_row_item; the cast in the overload below
   * expects the binding for that layout.
   */
  public static HomeRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeRowItemBinding)bind(component, view, R.layout.home_row_item);
  }
}
