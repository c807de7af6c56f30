/*
 * Exposes the dialog_edit_greeting layout as typed fields: two buttons, an EditText and six
 * TextViews. The constructor only stores the views it receives. The static inflate and bind
 * methods supply the layout id to ViewDataBinding, which creates the concrete binding. Overloads
 * that omit a component use DataBindingUtil's default component.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

public abstract class DialogEditGreetingBinding extends ViewDataBinding {
  /**
   * All view fields are final and set exactly once, from the constructor arguments of the same
   * name.
   */
  @NonNull
  public final Button btClose;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etInputBox;

  @NonNull
  public final TextView tvBold;

  @NonNull
  public final TextView tvItalic;

  @NonNull
  public final TextView tvLarge;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSmall;

  /**
   * Argument order is btClose, btSubmit, etInputBox, then the TextViews in alphabetical order by
   * field name. A subclass must keep to this order, because same-typed arguments swapped by
   * mistake would still compile.
   */
  protected DialogEditGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btClose, Button btSubmit, EditText etInputBox, TextView tvBold, TextView tvItalic,
      TextView tvLarge, TextView tvMedium, TextView tvNormal, TextView tvSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btSubmit = btSubmit;
    this.etInputBox = etInputBox;
    this.tvBold = tvBold;
    this.tvItalic = tvItalic;
    this.tvLarge = tvLarge;
    this.tvMedium = tvMedium;
    this.tvNormal = tvNormal;
    this.tvSmall = tvSmall;
  }

  @NonNull
  public static DialogEditGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through to the inflation.
    return ViewDataBinding.<DialogEditGreetingBinding>inflateInternal(inflater, R.layout.dialog_edit_greeting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogEditGreetingBinding>inflateInternal(inflater, R.layout.dialog_edit_greeting, null, false, component);
  }

  public static DialogEditGreetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditGreetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_edit_greeting inflation.
    return (DialogEditGreetingBinding)bind(component, view, R.layout.dialog_edit_greeting);
  }
}
