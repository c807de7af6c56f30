/*
 * Exposes the five views of R.layout.alram_fragment (a LinearLayout, a recycler view, a text view
 * and two image views) as typed final fields. The static inflate overloads create a new tree from
 * that layout, and bind wraps one that exists. In both cases the data-binding library creates the
 * concrete subclass and fills the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;

public abstract class AlramFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final RecyclerView meetingList;

  @NonNull
  public final ImageView menuBarTop;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ImageView notificationBar;

  /**
   * _localFieldCount goes to the base class, which sizes its observed-field tracking from it; the
   * concrete subclass passes 0.
   */
  protected AlramFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, RecyclerView meetingList, ImageView menuBarTop, TextView noData,
      ImageView notificationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.meetingList = meetingList;
    this.menuBarTop = menuBarTop;
    this.noData = noData;
    this.notificationBar = notificationBar;
  }

  @NonNull
  public static AlramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root at once; false only uses root for the top view's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlramFragmentBinding>inflateInternal(inflater, R.layout.alram_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AlramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no container layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlramFragmentBinding>inflateInternal(inflater, R.layout.alram_fragment, null, false, component);
  }

  public static AlramFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlramFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the top of an R.layout.alram_fragment tree; the layout id tells the
    // library which binding class to build.
    return (AlramFragmentBinding)bind(component, view, R.layout.alram_fragment);
  }
}
