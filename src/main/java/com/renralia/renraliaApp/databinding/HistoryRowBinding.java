/*
 * Gives typed access to the five views of the history_row layout and provides the ways to create a
 * binding for it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind, keyed by R.layout.history_row. The short forms fill in DataBindingUtil's default
 * component. A concrete subclass finds the views and passes them to the constructor, which stores
 * each one in a final field.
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

public abstract class HistoryRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView daysTxt;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Stores the views in the order given. Four of them are TextViews, so a caller that swaps two of
   * them still compiles but leaves those fields pointing at each other's views.
   */
  protected HistoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView daysTxt, TextView description, LinearLayout mainLayout, TextView timeTxt,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysTxt = daysTxt;
    this.description = description;
    this.mainLayout = mainLayout;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static HistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryRowBinding>inflateInternal(inflater, R.layout.history_row, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view comes back detached and
    // takes no layout params from a container.
    return ViewDataBinding.<HistoryRowBinding>inflateInternal(inflater, R.layout.history_row, null, false, component);
  }

  public static HistoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryRowBinding)bind(component, view, R.layout.history_row);
  }
}
