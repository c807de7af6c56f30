/*
 * Gives typed access to the fifteen views of the activity_main layout, among them the DrawerLayout
 * at its root, a NavigationView and several LinearLayout and TextView items. It also offers static
 * methods to inflate that layout or bind an existing tree. Overloads without a component fetch
 * DataBindingUtil's default one and forward to the deprecated overloads. Those pass the
 * activity_main layout id to ViewDataBinding and cast what it returns. Every field is final and is
 * set once by the constructor.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.renralia.renraliaApp.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final TextView calender;

  @NonNull
  public final TextView callLogLayout;

  @NonNull
  public final TextView callerMessageLayout;

  @NonNull
  public final LinearLayout compass;

  /**
   * The root view of the tree. The concrete subclass supplies slot 0 of its bindings array here,
   * so getRoot() and this field refer to the same view.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout greetingLayout;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final LinearLayout mala;

  @NonNull
  public final TextView mobRupee;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout namazTiming;

  @NonNull
  public final NavigationView navView;

  /**
   * Not the tree root, which is drawer; this view is found by id and fills slot 1.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView share;

  /**
   * Arguments arrive in field order. The base constructor runs first, then each view is stored
   * once.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNavigation, TextView calender, TextView callLogLayout,
      TextView callerMessageLayout, LinearLayout compass, DrawerLayout drawer,
      LinearLayout greetingLayout, LinearLayout homeLayout, LinearLayout mala, TextView mobRupee,
      LinearLayout moreLayout, LinearLayout namazTiming, NavigationView navView,
      FrameLayout rootLayout, TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.calender = calender;
    this.callLogLayout = callLogLayout;
    this.callerMessageLayout = callerMessageLayout;
    this.compass = compass;
    this.drawer = drawer;
    this.greetingLayout = greetingLayout;
    this.homeLayout = homeLayout;
    this.mala = mala;
    this.mobRupee = mobRupee;
    this.moreLayout = moreLayout;
    this.namazTiming = namazTiming;
    this.navView = navView;
    this.rootLayout = rootLayout;
    this.share = share;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated drawer tree is added to root; a null root skips that
    // step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Uses the default component. The view given should be the root of an activity_main tree.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
