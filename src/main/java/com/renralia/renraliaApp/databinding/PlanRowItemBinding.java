/*
 * Holds the plan row layout's amount text, main LinearLayout and message count text as public
 * final fields, and provides static inflate and bind helpers for R.layout.plan_row_item. Overloads
 * without a component pass DataBindingUtil's default component into the deprecated ones, which do
 * the work through ViewDataBinding. Only a subclass can construct it, supplying the three views.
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

public abstract class PlanRowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView messageCount;

  protected PlanRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, LinearLayout mainLayout, TextView messageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.mainLayout = mainLayout;
    this.messageCount = messageCount;
  }

  /**
   * Passing a parent with attachToRoot false gives the row's root layout params from that parent
   * without adding the row to it.
   */
  @NonNull
  public static PlanRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanRowItemBinding>inflateInternal(inflater, R.layout.plan_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlanRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanRowItemBinding>inflateInternal(inflater, R.layout.plan_row_item, null, false, component);
  }

  public static PlanRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding that belongs to plan_row_item for this view and casts it.
    return (PlanRowItemBinding)bind(component, view, R.layout.plan_row_item);
  }
}
