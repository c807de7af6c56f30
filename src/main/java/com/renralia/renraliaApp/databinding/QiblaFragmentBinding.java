/*
 * Exposes qibla_fragment's ad container, dial image, two top-bar images and qibla indicator image
 * as public final fields, with static helpers that inflate the layout or bind an existing view.
 * All helpers resolve to ViewDataBinding.inflateInternal or bind with R.layout.qibla_fragment,
 * using DataBindingUtil's default component unless one is passed. The subclass assigns the fields
 * once through the protected constructor.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

public abstract class QiblaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView dial;

  @NonNull
  public final ImageView menuBarTop;

  @NonNull
  public final ImageView notificationBar;

  @NonNull
  public final ImageView qiblaIndicator;

  /**
   * The four ImageViews share one type, so swapping them at a call site compiles silently; the
   * subclass must keep this parameter order.
   */
  protected QiblaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, ImageView dial, ImageView menuBarTop, ImageView notificationBar,
      ImageView qiblaIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.dial = dial;
    this.menuBarTop = menuBarTop;
    this.notificationBar = notificationBar;
    this.qiblaIndicator = qiblaIndicator;
  }

  @NonNull
  public static QiblaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QiblaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QiblaFragmentBinding>inflateInternal(inflater, R.layout.qibla_fragment, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false, so the result is
   * not attached to any parent.
   */
  @NonNull
  public static QiblaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QiblaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QiblaFragmentBinding>inflateInternal(inflater, R.layout.qibla_fragment, null, false, component);
  }

  public static QiblaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QiblaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for qibla_fragment on this view.
    return (QiblaFragmentBinding)bind(component, view, R.layout.qibla_fragment);
  }
}
