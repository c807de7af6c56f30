/*
 * Typed handle for the activity_home layout: it holds one final field per view with an id,
 * including the two included slide layouts, which appear as their own bindings. Its static inflate
 * and bind entry points all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_home.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.utility.ViewPagerCustomDuration;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adViewHomeTop;

  @NonNull
  public final LinearLayout adViewMain;

  @NonNull
  public final LinearLayout callerLayout;

  @NonNull
  public final Button cancelButton;

  /**
   * A binding of an included layout rather than a view; its views are reached through it, and the
   * subclass passes invalidation and execution on to it.
   */
  @NonNull
  public final FragmentDownSlideOneBinding downSlideOne;

  /**
   * Included the same way as downSlideOne, under the same parent view.
   */
  @NonNull
  public final FragmentDownSlideTwoBinding downSlideTwo;

  @NonNull
  public final TextView englishDate;

  @NonNull
  public final TextView englishDay;

  @NonNull
  public final TextView englishYear;

  @NonNull
  public final TextView islamicDate;

  @NonNull
  public final TextView islamicYear;

  @NonNull
  public final ImageView menuBarTop;

  @NonNull
  public final RecyclerView namazList;

  @NonNull
  public final TextView namazName;

  @NonNull
  public final LinearLayout namazStartedLayout;

  @NonNull
  public final TextView namazTimer;

  @NonNull
  public final ImageView notificationBar;

  @NonNull
  public final Button optionButton;

  @NonNull
  public final TextView timeHours;

  @NonNull
  public final TextView timeMins;

  /**
   * Both pagers are cast to ViewPagerCustomDuration, so the layout has to declare that class for
   * these fields to be filled.
   */
  @NonNull
  public final ViewPagerCustomDuration viewPagerHomeMain;

  @NonNull
  public final ViewPagerCustomDuration viewPagerHomeTop;

  /**
   * Fields are assigned in name order from the arguments; _localFieldCount tells the parent how
   * many observable fields to track.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adViewHomeTop, LinearLayout adViewMain, LinearLayout callerLayout,
      Button cancelButton, FragmentDownSlideOneBinding downSlideOne,
      FragmentDownSlideTwoBinding downSlideTwo, TextView englishDate, TextView englishDay,
      TextView englishYear, TextView islamicDate, TextView islamicYear, ImageView menuBarTop,
      RecyclerView namazList, TextView namazName, LinearLayout namazStartedLayout,
      TextView namazTimer, ImageView notificationBar, Button optionButton, TextView timeHours,
      TextView timeMins, ViewPagerCustomDuration viewPagerHomeMain,
      ViewPagerCustomDuration viewPagerHomeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewHomeTop = adViewHomeTop;
    this.adViewMain = adViewMain;
    this.callerLayout = callerLayout;
    this.cancelButton = cancelButton;
    this.downSlideOne = downSlideOne;
    this.downSlideTwo = downSlideTwo;
    this.englishDate = englishDate;
    this.englishDay = englishDay;
    this.englishYear = englishYear;
    this.islamicDate = islamicDate;
    this.islamicYear = islamicYear;
    this.menuBarTop = menuBarTop;
    this.namazList = namazList;
    this.namazName = namazName;
    this.namazStartedLayout = namazStartedLayout;
    this.namazTimer = namazTimer;
    this.notificationBar = notificationBar;
    this.optionButton = optionButton;
    this.timeHours = timeHours;
    this.timeMins = timeMins;
    this.viewPagerHomeMain = viewPagerHomeMain;
    this.viewPagerHomeTop = viewPagerHomeTop;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_home and then resolves its binding through the
    // data-binding mapper; with attachToRoot false, a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the mapper to return an ActivityHomeBinding for R.layout.activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
