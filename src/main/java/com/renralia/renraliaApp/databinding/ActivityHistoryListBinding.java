/*
 * Typed handle for the activity_history_list layout: it holds one final field per view with an id,
 * set once in the constructor, plus static inflate and bind entry points. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_history_list, which resolve the
 * binding through the data-binding mapper and cast it to this type.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;

public abstract class ActivityHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout calenderLayout;

  @NonNull
  public final TextView englishDate;

  @NonNull
  public final TextView englishDay;

  @NonNull
  public final TextView englishMonth;

  @NonNull
  public final TextView islamicDate;

  @NonNull
  public final TextView islamicMonth;

  @NonNull
  public final FrameLayout layoutCalender;

  @NonNull
  public final RecyclerView meetingList;

  @NonNull
  public final ImageView menuBarTop;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ImageView notificationBar;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view arguments
   * come in name order, and the subclass fills them from its bindings array.
   */
  protected ActivityHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, LinearLayout calenderLayout, TextView englishDate, TextView englishDay,
      TextView englishMonth, TextView islamicDate, TextView islamicMonth,
      FrameLayout layoutCalender, RecyclerView meetingList, ImageView menuBarTop, TextView noData,
      ImageView notificationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.calenderLayout = calenderLayout;
    this.englishDate = englishDate;
    this.englishDay = englishDay;
    this.englishMonth = englishMonth;
    this.islamicDate = islamicDate;
    this.islamicMonth = islamicMonth;
    this.layoutCalender = layoutCalender;
    this.meetingList = meetingList;
    this.menuBarTop = menuBarTop;
    this.noData = noData;
    this.notificationBar = notificationBar;
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, and
    // the view is not added to it.
    return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own layout parameters are not applied until the caller adds the
    // view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id through the data-binding mapper and casts the result to
    // this type.
    return (ActivityHistoryListBinding)bind(component, view, R.layout.activity_history_list);
  }
}
