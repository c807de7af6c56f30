/*
 * Gives dialog code typed access to the eleven views of R.layout.add_text_dialog: a text input, a
 * text view, a recycler view, and two radio groups with their radio buttons, so choices can be
 * read without findViewById. Instances come from inflate, which builds a new tree, or from bind,
 * which wraps an existing one. The library then creates the concrete subclass and fills every
 * final field through the protected constructor.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.R;

public abstract class AddTextDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addTextColorPickerRecyclerView;

  @NonNull
  public final TextView addTextDoneTv;

  @NonNull
  public final EditText addTextEditText;

  @NonNull
  public final RadioButton rbBold;

  @NonNull
  public final RadioButton rbItalic;

  @NonNull
  public final RadioButton rbLarge;

  @NonNull
  public final RadioButton rbMedium;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbSmall;

  @NonNull
  public final RadioGroup rgFontStyle;

  @NonNull
  public final RadioGroup rgTextSize;

  /**
   * Parameters are in field-name order; the concrete subclass must pass the views in the same
   * order, or same-typed radio buttons would land in the wrong fields.
   */
  protected AddTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addTextColorPickerRecyclerView, TextView addTextDoneTv,
      EditText addTextEditText, RadioButton rbBold, RadioButton rbItalic, RadioButton rbLarge,
      RadioButton rbMedium, RadioButton rbNormal, RadioButton rbSmall, RadioGroup rgFontStyle,
      RadioGroup rgTextSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
    this.addTextDoneTv = addTextDoneTv;
    this.addTextEditText = addTextEditText;
    this.rbBold = rbBold;
    this.rbItalic = rbItalic;
    this.rbLarge = rbLarge;
    this.rbMedium = rbMedium;
    this.rbNormal = rbNormal;
    this.rbSmall = rbSmall;
    this.rgFontStyle = rgFontStyle;
    this.rgTextSize = rgTextSize;
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the container lets the top view get proper layout parameters; attachToRoot decides
    // whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddTextDialogBinding>inflateInternal(inflater, R.layout.add_text_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddTextDialogBinding>inflateInternal(inflater, R.layout.add_text_dialog, null, false, component);
  }

  public static AddTextDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the top of an R.layout.add_text_dialog tree; the layout id given here
    // tells the library which binding class to build.
    return (AddTextDialogBinding)bind(component, view, R.layout.add_text_dialog);
  }
}
