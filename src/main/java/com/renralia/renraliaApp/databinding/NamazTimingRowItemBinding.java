/*
 * Exposes the three views of the namaz timing row layout as public final fields and offers static
 * factories that inflate or bind that layout. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal with R.layout.namaz_timing_row_item. bind works the same way on a view inflated
 * elsewhere. The concrete subclass fills the fields through the protected constructor.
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

public abstract class NamazTimingRowItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView timeSpinner;

  @NonNull
  public final TextView titleTxt;

  /**
   * The subclass supplies these views already found in the layout; _localFieldCount tells
   * ViewDataBinding how many observable fields to watch.
   */
  protected NamazTimingRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView timeSpinner, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.timeSpinner = timeSpinner;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static NamazTimingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NamazTimingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NamazTimingRowItemBinding>inflateInternal(inflater, R.layout.namaz_timing_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static NamazTimingRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NamazTimingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflateInternal gets null and false, so the row is inflated detached and its
    // root gets no layout params from a parent.
    return ViewDataBinding.<NamazTimingRowItemBinding>inflateInternal(inflater, R.layout.namaz_timing_row_item, null, false, component);
  }

  public static NamazTimingRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NamazTimingRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from namaz_timing_row_item, whose binding
    // ViewDataBinding.bind looks up by that layout id.
    return (NamazTimingRowItemBinding)bind(component, view, R.layout.namaz_timing_row_item);
  }
}
