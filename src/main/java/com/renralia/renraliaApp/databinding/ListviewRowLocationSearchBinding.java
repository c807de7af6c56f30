/*
 * Holds the views of the listview_row_location_search layout: the row container layoutItem and the
 * two text views tvCity and tvStateCountry. Callers get an instance either from an inflate
 * overload, which reaches ViewDataBinding.inflateInternal with
 * R.layout.listview_row_location_search, or from a bind overload for a view already inflated from
 * that layout. The forms without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ListviewRowLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvStateCountry;

  /**
   * Stores the views supplied by the concrete subclass. Because the fields are final, a binding
   * always refers to the views found when it was made.
   */
  protected ListviewRowLocationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutItem, TextView tvCity, TextView tvStateCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.tvCity = tvCity;
    this.tvStateCountry = tvStateCountry;
  }

  @NonNull
  public static ListviewRowLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewRowLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewRowLocationSearchBinding>inflateInternal(inflater, R.layout.listview_row_location_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewRowLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewRowLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the row comes back detached.
    return ViewDataBinding.<ListviewRowLocationSearchBinding>inflateInternal(inflater, R.layout.listview_row_location_search, null, false, component);
  }

  public static ListviewRowLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the one-argument bind above reaches this same path with the default
   * component.
   */
  @Deprecated
  public static ListviewRowLocationSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListviewRowLocationSearchBinding)bind(component, view, R.layout.listview_row_location_search);
  }
}
