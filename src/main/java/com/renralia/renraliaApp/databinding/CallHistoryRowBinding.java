/*
 * Holds typed references to the three views of R.layout.call_history_row (one LinearLayout and two
 * text views) so callers reach them without findViewById. A tree is created by inflate or wrapped
 * by bind, and the library then builds the concrete subclass that fills these final fields.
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

public abstract class CallHistoryRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Parameter order is field-name order; timeTxt and titleTxt share a type, so a subclass passing
   * them in the wrong order would still compile.
   */
  protected CallHistoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, TextView timeTxt, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static CallHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the top view; with attachToRoot true, the tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallHistoryRowBinding>inflateInternal(inflater, R.layout.call_history_row, root, attachToRoot, component);
  }

  @NonNull
  public static CallHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallHistoryRowBinding>inflateInternal(inflater, R.layout.call_history_row, null, false, component);
  }

  public static CallHistoryRowBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere rather than inflating one, using the library's default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallHistoryRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallHistoryRowBinding)bind(component, view, R.layout.call_history_row);
  }
}
