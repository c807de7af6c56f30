/*
 * Gives typed access to the three views of the activity_ring layout (an ImageView, a Button and a
 * TextView) and offers static methods that inflate the layout or bind an existing tree. Overloads
 * without a component use DataBindingUtil's default one and forward to deprecated overloads, which
 * pass the layout id to ViewDataBinding and cast the result.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

public abstract class ActivityRingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityRingClock;

  @NonNull
  public final Button activityRingDismiss;

  @NonNull
  public final TextView titleText;

  /**
   * The base constructor runs first; then each of the three views is stored once in a final field.
   */
  protected ActivityRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityRingClock, Button activityRingDismiss, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRingClock = activityRingClock;
    this.activityRingDismiss = activityRingDismiss;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRingBinding>inflateInternal(inflater, R.layout.activity_ring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root to a container itself.
    return ViewDataBinding.<ActivityRingBinding>inflateInternal(inflater, R.layout.activity_ring, null, false, component);
  }

  public static ActivityRingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view; view should be the root of an activity_ring tree.
    return (ActivityRingBinding)bind(component, view, R.layout.activity_ring);
  }
}
