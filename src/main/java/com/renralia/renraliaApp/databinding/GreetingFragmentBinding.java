/*
 * Holds typed, final references to fifteen views of the greeting_fragment layout. Two are library
 * or app types: a DiscreteScrollView and the app's ViewPagerCustomDuration. Static factories
 * create the binding by inflating that layout or by binding to a root already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.greeting_fragment. A concrete subclass resolves the views and passes them to the
 * protected constructor, which stores them once.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.utility.ViewPagerCustomDuration;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class GreetingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView bottomCurve;

  @NonNull
  public final LinearLayout eidLayout;

  @NonNull
  public final RelativeLayout header;

  /**
   * Scroll list of the DiscreteScrollView type from the yarolegovich library.
   */
  @NonNull
  public final DiscreteScrollView imageList;

  @NonNull
  public final LinearLayout jumaLayout;

  @NonNull
  public final ImageView menuBarTop;

  @NonNull
  public final LinearLayout namazLayout;

  @NonNull
  public final ImageView namzLogo;

  @NonNull
  public final ImageView notificationBar;

  @NonNull
  public final LinearLayout othersLayout;

  @NonNull
  public final LinearLayout ramdanLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Pager of the app's ViewPagerCustomDuration type.
   */
  @NonNull
  public final ViewPagerCustomDuration viewPager;

  /**
   * Views are matched by parameter position, so a subclass must pass them in exactly this order.
   * _localFieldCount tells the base class how many observables it watches.
   */
  protected GreetingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, LinearLayout adView, ImageView bottomCurve, LinearLayout eidLayout,
      RelativeLayout header, DiscreteScrollView imageList, LinearLayout jumaLayout,
      ImageView menuBarTop, LinearLayout namazLayout, ImageView namzLogo,
      ImageView notificationBar, LinearLayout othersLayout, LinearLayout ramdanLayout,
      TextView titleText, ViewPagerCustomDuration viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adView = adView;
    this.bottomCurve = bottomCurve;
    this.eidLayout = eidLayout;
    this.header = header;
    this.imageList = imageList;
    this.jumaLayout = jumaLayout;
    this.menuBarTop = menuBarTop;
    this.namazLayout = namazLayout;
    this.namzLogo = namzLogo;
    this.notificationBar = notificationBar;
    this.othersLayout = othersLayout;
    this.ramdanLayout = ramdanLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * Gets the component from DataBindingUtil and delegates to the four-argument overload. root may
   * be null, and the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static GreetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; component may be null.
   */
  @NonNull
  @Deprecated
  public static GreetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GreetingFragmentBinding>inflateInternal(inflater, R.layout.greeting_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static GreetingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes null root and false so the tree stays detached.
   */
  @NonNull
  @Deprecated
  public static GreetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GreetingFragmentBinding>inflateInternal(inflater, R.layout.greeting_fragment, null, false, component);
  }

  /**
   * Uses the default component. The view should be a root inflated from greeting_fragment.
   */
  public static GreetingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the base bind resolves the binding by the greeting_fragment id and the
   * result is cast to this type.
   */
  @Deprecated
  public static GreetingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GreetingFragmentBinding)bind(component, view, R.layout.greeting_fragment);
  }
}
