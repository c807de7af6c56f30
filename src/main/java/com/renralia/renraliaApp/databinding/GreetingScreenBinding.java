/*
 * Declares typed fields for the greeting screen layout: an ad container, two texts, a logo image
 * and a ViewPagerCustomDuration pager. Static inflate overloads build greeting_screen, either
 * attached, parented for layout or detached, and bind wraps a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants, which alone call inflateInternal or the parent's bind.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.utility.ViewPagerCustomDuration;

public abstract class GreetingScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView callsRejected;

  @NonNull
  public final ImageView namzLogo;

  @NonNull
  public final TextView thanksText;

  @NonNull
  public final ViewPagerCustomDuration viewPagerSpalsh;

  /**
   * Only subclasses call this, with the five views already resolved under the root; the final
   * fields never change afterwards.
   */
  protected GreetingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, TextView callsRejected, ImageView namzLogo, TextView thanksText,
      ViewPagerCustomDuration viewPagerSpalsh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.callsRejected = callsRejected;
    this.namzLogo = namzLogo;
    this.thanksText = thanksText;
    this.viewPagerSpalsh = viewPagerSpalsh;
  }

  @NonNull
  public static GreetingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreetingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GreetingScreenBinding>inflateInternal(inflater, R.layout.greeting_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GreetingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreetingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GreetingScreenBinding>inflateInternal(inflater, R.layout.greeting_screen, null, false, component);
  }

  public static GreetingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GreetingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from greeting_screen, whose binding extends this class.
    return (GreetingScreenBinding)bind(component, view, R.layout.greeting_screen);
  }
}
