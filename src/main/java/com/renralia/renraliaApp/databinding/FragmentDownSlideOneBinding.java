/*
 * Declares typed fields for the fragment_down_slide_one layout: four LinearLayout sections and a
 * ViewPagerCustomDuration pager. Static inflate overloads build that layout and return its
 * binding, either attached to a parent, laid out against one, or detached. bind wraps a view
 * already inflated from that layout. The overloads taking no component pass DataBindingUtil's
 * default component to the deprecated ones, which call inflateInternal or the parent's bind with
 * the layout id.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.utility.ViewPagerCustomDuration;

public abstract class FragmentDownSlideOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adViewOne;

  @NonNull
  public final LinearLayout greetingLayoutOne;

  @NonNull
  public final LinearLayout qiblaLayoutOne;

  @NonNull
  public final LinearLayout tasbeehLayoutTwo;

  @NonNull
  public final ViewPagerCustomDuration viewPagerHomeOne;

  /**
   * Subclasses supply the five views already found under the root; being final, the fields stay
   * fixed for the binding's lifetime.
   */
  protected FragmentDownSlideOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adViewOne, LinearLayout greetingLayoutOne, LinearLayout qiblaLayoutOne,
      LinearLayout tasbeehLayoutTwo, ViewPagerCustomDuration viewPagerHomeOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewOne = adViewOne;
    this.greetingLayoutOne = greetingLayoutOne;
    this.qiblaLayoutOne = qiblaLayoutOne;
    this.tasbeehLayoutTwo = tasbeehLayoutTwo;
    this.viewPagerHomeOne = viewPagerHomeOne;
  }

  @NonNull
  public static FragmentDownSlideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownSlideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownSlideOneBinding>inflateInternal(inflater, R.layout.fragment_down_slide_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownSlideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownSlideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that belongs to no view group until the
    // caller adds it.
    return ViewDataBinding.<FragmentDownSlideOneBinding>inflateInternal(inflater, R.layout.fragment_down_slide_one, null, false, component);
  }

  public static FragmentDownSlideOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownSlideOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_down_slide_one, whose binding extends
    // this class.
    return (FragmentDownSlideOneBinding)bind(component, view, R.layout.fragment_down_slide_one);
  }
}
