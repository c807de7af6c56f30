/*
 * Exposes the four TextViews of the listview_row_events_list layout (tvDate, tvEventDate,
 * tvEventName and tvMonth) and the ways to obtain a binding for it. Inflation goes through
 * ViewDataBinding.inflateInternal, and wrapping an existing view goes through
 * ViewDataBinding.bind. Both are keyed by R.layout.listview_row_events_list, and the overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

public abstract class ListviewRowEventsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvMonth;

  /**
   * All four parameters are TextViews, so a call with them in the wrong order still compiles. The
   * concrete subclass relies on this exact order.
   */
  protected ListviewRowEventsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDate, TextView tvEventDate, TextView tvEventName,
      TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.tvMonth = tvMonth;
  }

  /**
   * When attachToRoot is false, the parent is used only to build layout params for the row and the
   * row is not added to it.
   */
  @NonNull
  public static ListviewRowEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewRowEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewRowEventsListBinding>inflateInternal(inflater, R.layout.listview_row_events_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewRowEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewRowEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListviewRowEventsListBinding>inflateInternal(inflater, R.layout.listview_row_events_list, null, false, component);
  }

  public static ListviewRowEventsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListviewRowEventsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from listview_row_events_list.
    return (ListviewRowEventsListBinding)bind(component, view, R.layout.listview_row_events_list);
  }
}
