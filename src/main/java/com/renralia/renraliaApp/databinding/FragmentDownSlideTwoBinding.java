/*
 * Gives typed, final references to fifteen views of the fragment_down_slide_two layout, plus
 * static factories that create the binding in one of two ways: by inflating that layout, or by
 * attaching to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind, each called with
 * R.layout.fragment_down_slide_two. The concrete subclass then finds the views and passes them to
 * the protected constructor. Fields are set once there, so callers can read them directly once
 * inflate or bind returns.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.utility.ViewPagerCustomDuration;

public abstract class FragmentDownSlideTwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adViewTwo;

  @NonNull
  public final ImageView alarmImageOne;

  @NonNull
  public final ImageView alarmImageTwo;

  @NonNull
  public final RelativeLayout alarmLayoutTwo;

  @NonNull
  public final TextView alarmOne;

  @NonNull
  public final TextView alarmTwo;

  @NonNull
  public final ImageView calenderImageTwo;

  @NonNull
  public final RelativeLayout calenderLayoutTwo;

  @NonNull
  public final TextView calenderTwo;

  @NonNull
  public final ImageView headerImageTwo;

  @NonNull
  public final LinearLayout headerLayoutTwo;

  @NonNull
  public final RelativeLayout homeMainAdView;

  @NonNull
  public final RelativeLayout messageLayoutOne;

  /**
   * Root view of the layout: the subclass fills this from slot 0 of the mapped array, not from an
   * id entry.
   */
  @NonNull
  public final ScrollView swipeLayouttwo;

  /**
   * Pager view of the app's own ViewPagerCustomDuration type, filled from slot 11.
   */
  @NonNull
  public final ViewPagerCustomDuration viewPagerHomeTwo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 0. Views are matched by position, so the parameter order must line up with the casts in
   * the subclass.
   */
  protected FragmentDownSlideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adViewTwo, ImageView alarmImageOne, ImageView alarmImageTwo,
      RelativeLayout alarmLayoutTwo, TextView alarmOne, TextView alarmTwo,
      ImageView calenderImageTwo, RelativeLayout calenderLayoutTwo, TextView calenderTwo,
      ImageView headerImageTwo, LinearLayout headerLayoutTwo, RelativeLayout homeMainAdView,
      RelativeLayout messageLayoutOne, ScrollView swipeLayouttwo,
      ViewPagerCustomDuration viewPagerHomeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewTwo = adViewTwo;
    this.alarmImageOne = alarmImageOne;
    this.alarmImageTwo = alarmImageTwo;
    this.alarmLayoutTwo = alarmLayoutTwo;
    this.alarmOne = alarmOne;
    this.alarmTwo = alarmTwo;
    this.calenderImageTwo = calenderImageTwo;
    this.calenderLayoutTwo = calenderLayoutTwo;
    this.calenderTwo = calenderTwo;
    this.headerImageTwo = headerImageTwo;
    this.headerLayoutTwo = headerLayoutTwo;
    this.homeMainAdView = homeMainAdView;
    this.messageLayoutOne = messageLayoutOne;
    this.swipeLayouttwo = swipeLayouttwo;
    this.viewPagerHomeTwo = viewPagerHomeTwo;
  }

  /**
   * Fetches the component set through DataBindingUtil and delegates to the four-argument overload.
   * When attachToRoot is true the inflated tree is added to root. Otherwise root, if given, only
   * supplies layout params.
   */
  @NonNull
  public static FragmentDownSlideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentDownSlideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownSlideTwoBinding>inflateInternal(inflater, R.layout.fragment_down_slide_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the root element gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentDownSlideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownSlideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownSlideTwoBinding>inflateInternal(inflater, R.layout.fragment_down_slide_two, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from fragment_down_slide_two, because the base
   * bind resolves the binding by that layout id.
   */
  public static FragmentDownSlideTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownSlideTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDownSlideTwoBinding)bind(component, view, R.layout.fragment_down_slide_two);
  }
}
