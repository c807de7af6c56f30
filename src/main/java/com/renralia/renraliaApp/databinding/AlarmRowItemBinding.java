/*
 * Holds typed references to the four views of R.layout.alarm_row_item (a header layout, two text
 * views and an image view) so callers reach them without findViewById. inflate creates a fresh
 * tree and bind wraps an existing one. Either way the library builds the concrete subclass, which
 * stores each view once in a final field.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

public abstract class AlarmRowItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView timeSpinner;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ImageView toggleSwitch;

  /**
   * Each field is final and set only here; to point at another view tree, a new binding must be
   * created.
   */
  protected AlarmRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView timeSpinner, TextView titleTxt, ImageView toggleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.timeSpinner = timeSpinner;
    this.titleTxt = titleTxt;
    this.toggleSwitch = toggleSwitch;
  }

  @NonNull
  public static AlarmRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent gives the top view its layout parameters; with attachToRoot false, the
    // caller adds the tree itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlarmRowItemBinding>inflateInternal(inflater, R.layout.alarm_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less one-argument form but with an explicit component; the top view gets
    // no layout parameters from a container.
    return ViewDataBinding.<AlarmRowItemBinding>inflateInternal(inflater, R.layout.alarm_row_item, null, false, component);
  }

  public static AlarmRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlarmRowItemBinding)bind(component, view, R.layout.alarm_row_item);
  }
}
