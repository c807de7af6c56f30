/*
 * Gives the payment fragment its views as public final fields: the ad container, the amount input
 * layout and field, the two top-bar images, the pay button and the plan list. Callers obtain an
 * instance through the static inflate or bind methods. Each path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.payment_fragment, using the default
 * component when none is given. The protected constructor sets the fields once in the concrete
 * subclass, and they never change.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renralia.renraliaApp.R;

public abstract class PaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputEditText amountText;

  @NonNull
  public final ImageView menuBarTop;

  @NonNull
  public final ImageView notificationBar;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RecyclerView planListView;

  /**
   * Parameters follow field-name order, adView through planListView; the subclass must pass views
   * in exactly this order.
   */
  protected PaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, TextInputLayout amountLayout, TextInputEditText amountText,
      ImageView menuBarTop, ImageView notificationBar, Button payButton,
      RecyclerView planListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.amountLayout = amountLayout;
    this.amountText = amountText;
    this.menuBarTop = menuBarTop;
    this.notificationBar = notificationBar;
    this.payButton = payButton;
    this.planListView = planListView;
  }

  /**
   * Passing a parent with attachToRoot false lets the root take its layout params from that parent
   * without being added to it.
   */
  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated payment_fragment; when attachToRoot is true the layout
    // is also added to root.
    return ViewDataBinding.<PaymentFragmentBinding>inflateInternal(inflater, R.layout.payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentFragmentBinding>inflateInternal(inflater, R.layout.payment_fragment, null, false, component);
  }

  public static PaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from payment_fragment.
    return (PaymentFragmentBinding)bind(component, view, R.layout.payment_fragment);
  }
}
