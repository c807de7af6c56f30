/*
 * Gives typed access to the views of the meeting_row layout: the header and time LinearLayouts, a
 * Spinner for the time, the title TextView and a SwitchCompat toggle. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.meeting_row, and the bind overloads reach
 * ViewDataBinding.bind for a view already inflated from that layout. The short forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

public abstract class MeetingRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final Spinner timeSpinner;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final SwitchCompat toggleSwitch;

  /**
   * headerLayout and timeLayout share a type, so their order must match the parameters exactly. A
   * swap would still compile and point each field at the other layout.
   */
  protected MeetingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout timeLayout, Spinner timeSpinner, TextView titleTxt,
      SwitchCompat toggleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.timeLayout = timeLayout;
    this.timeSpinner = timeSpinner;
    this.titleTxt = titleTxt;
    this.toggleSwitch = toggleSwitch;
  }

  /**
   * With attachToRoot true the view is added to root during inflation; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static MeetingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingRowBinding>inflateInternal(inflater, R.layout.meeting_row, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingRowBinding>inflateInternal(inflater, R.layout.meeting_row, null, false, component);
  }

  public static MeetingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingRowBinding)bind(component, view, R.layout.meeting_row);
  }
}
