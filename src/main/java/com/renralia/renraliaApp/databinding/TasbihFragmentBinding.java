/*
 * Holds typed references to the twelve views of the tasbih_fragment layout. Static factories build
 * the binding either by inflating that layout or by wrapping a view that was already inflated.
 * Each factory ends in ViewDataBinding's inflateInternal or bind with that layout id. The
 * overloads without a component argument pass DataBindingUtil's default component. Because the
 * class is abstract, the objects these factories return are of a concrete subclass.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;
import com.renralia.renraliaApp.utility.customviews.CircleOverlayView;

public abstract class TasbihFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CircleOverlayView cicleOverlay;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView count1;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView masjidImg;

  @NonNull
  public final ImageView menuBarTop;

  @NonNull
  public final ImageView namzLogo;

  @NonNull
  public final ImageView notificationBar;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout view1;

  /**
   * Passes the component, root and field count to ViewDataBinding unchanged. It then stores each
   * view in its final field, so every field is set once and never reassigned.
   */
  protected TasbihFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleOverlayView cicleOverlay, TextView count, TextView count1, RelativeLayout header,
      ImageView masjidImg, ImageView menuBarTop, ImageView namzLogo, ImageView notificationBar,
      TextView numberText, FrameLayout topLayout, TextView total, LinearLayout view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cicleOverlay = cicleOverlay;
    this.count = count;
    this.count1 = count1;
    this.header = header;
    this.masjidImg = masjidImg;
    this.menuBarTop = menuBarTop;
    this.namzLogo = namzLogo;
    this.notificationBar = notificationBar;
    this.numberText = numberText;
    this.topLayout = topLayout;
    this.total = total;
    this.view1 = view1;
  }

  @NonNull
  public static TasbihFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself. With true, the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TasbihFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TasbihFragmentBinding>inflateInternal(inflater, R.layout.tasbih_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TasbihFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TasbihFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TasbihFragmentBinding>inflateInternal(inflater, R.layout.tasbih_fragment, null, false, component);
  }

  public static TasbihFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasbihFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (TasbihFragmentBinding)bind(component, view, R.layout.tasbih_fragment);
  }
}
