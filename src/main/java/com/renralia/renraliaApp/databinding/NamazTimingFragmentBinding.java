/*
 * Gives typed access to the ten views of the namaz_timing_fragment layout, including a
 * RecyclerView, a Spinner, two ImageViews and a ViewPagerCustomDuration pager, and provides the
 * factory methods that make a binding for it. Inflation goes through
 * ViewDataBinding.inflateInternal, and wrapping an existing view goes through
 * ViewDataBinding.bind. Both are keyed by R.layout.namaz_timing_fragment, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * views and passes them to the constructor, which stores each one once in a final field.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.utility.ViewPagerCustomDuration;

public abstract class NamazTimingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView btChange;

  @NonNull
  public final LinearLayout changeCityLayout;

  @NonNull
  public final RecyclerView meetingList;

  @NonNull
  public final ImageView menuBarTop;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ImageView notificationBar;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPagerCustomDuration viewPager;

  /**
   * The parameters follow the field order. Several share a type (two LinearLayouts, two ImageViews
   * and three TextViews), so a misordered call still compiles but leaves fields pointing at the
   * wrong views.
   */
  protected NamazTimingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, TextView btChange, LinearLayout changeCityLayout,
      RecyclerView meetingList, ImageView menuBarTop, TextView noData, ImageView notificationBar,
      Spinner spinner, TextView titleText, ViewPagerCustomDuration viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btChange = btChange;
    this.changeCityLayout = changeCityLayout;
    this.meetingList = meetingList;
    this.menuBarTop = menuBarTop;
    this.noData = noData;
    this.notificationBar = notificationBar;
    this.spinner = spinner;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * Passing a parent with attachToRoot false gives the root view that parent's layout params
   * without adding it to the parent.
   */
  @NonNull
  public static NamazTimingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NamazTimingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NamazTimingFragmentBinding>inflateInternal(inflater, R.layout.namaz_timing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NamazTimingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NamazTimingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NamazTimingFragmentBinding>inflateInternal(inflater, R.layout.namaz_timing_fragment, null, false, component);
  }

  /**
   * Use this on a view inflated from namaz_timing_fragment; the cast in the overload below depends
   * on that.
   */
  public static NamazTimingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NamazTimingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NamazTimingFragmentBinding)bind(component, view, R.layout.namaz_timing_fragment);
  }
}
