/*
 * Declares typed fields for one greeting row: an EditText, a FrameLayout holding an ImageView, and
 * a share Button. Static inflate overloads create greeting_row_item views, with or without a
 * parent, and bind wraps a view already inflated from that layout. Overloads without a component
 * forward DataBindingUtil's default component to the deprecated ones, which do the work through
 * inflateInternal or the parent's bind.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

public abstract class GreetingRowItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button shareButton;

  /**
   * Subclasses pass the four views already resolved; the final fields keep them for the binding's
   * life.
   */
  protected GreetingRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, FrameLayout imageLayout, ImageView imageView, Button shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.shareButton = shareButton;
  }

  @NonNull
  public static GreetingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only shapes the layout parameters and the
    // row is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreetingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GreetingRowItemBinding>inflateInternal(inflater, R.layout.greeting_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static GreetingRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GreetingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GreetingRowItemBinding>inflateInternal(inflater, R.layout.greeting_row_item, null, false, component);
  }

  /**
   * Takes a view previously inflated from greeting_row_item and returns its binding using the
   * default component.
   */
  public static GreetingRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GreetingRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GreetingRowItemBinding)bind(component, view, R.layout.greeting_row_item);
  }
}
