/*
 * Gives typed access to the message_row_item layout's messageLayout container and title TextView,
 * along with the inflate and bind entry points. Each path ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, keyed by R.layout.message_row_item. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

public abstract class MessageRowItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView title;

  /**
   * Stores the two views found by the concrete subclass; both fields are final and marked
   * non-null.
   */
  protected MessageRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout messageLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageLayout = messageLayout;
    this.title = title;
  }

  @NonNull
  public static MessageRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageRowItemBinding>inflateInternal(inflater, R.layout.message_row_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached and its root has no layout params
   * from a container.
   */
  @NonNull
  public static MessageRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageRowItemBinding>inflateInternal(inflater, R.layout.message_row_item, null, false, component);
  }

  /**
   * Use this on a view inflated from message_row_item; a view from another layout will not give
   * this binding type.
   */
  public static MessageRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageRowItemBinding)bind(component, view, R.layout.message_row_item);
  }
}
