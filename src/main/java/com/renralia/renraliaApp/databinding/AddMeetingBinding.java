/*
 * Gives screen code typed access to the twelve views of R.layout.add_meeting without findViewById
 * lookups. The static inflate methods build a new view tree, and bind wraps one that is already
 * inflated. Both routes end in the data-binding library, which creates the concrete subclass and
 * passes each view through the protected constructor into a final field.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

public abstract class AddMeetingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView endtimePicker;

  @NonNull
  public final CheckBox fri;

  @NonNull
  public final CheckBox mon;

  @NonNull
  public final CheckBox sat;

  @NonNull
  public final TextView starttimePicker;

  @NonNull
  public final CheckBox sun;

  @NonNull
  public final CheckBox thu;

  @NonNull
  public final EditText title;

  @NonNull
  public final CheckBox tue;

  @NonNull
  public final CheckBox wed;

  /**
   * The fields are final and set only here, so a binding stays tied to the single view tree it was
   * made for.
   */
  protected AddMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, EditText description, TextView endtimePicker, CheckBox fri, CheckBox mon,
      CheckBox sat, TextView starttimePicker, CheckBox sun, CheckBox thu, EditText title,
      CheckBox tue, CheckBox wed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.description = description;
    this.endtimePicker = endtimePicker;
    this.fri = fri;
    this.mon = mon;
    this.sat = sat;
    this.starttimePicker = starttimePicker;
    this.sun = sun;
    this.thu = thu;
    this.title = title;
    this.tue = tue;
    this.wed = wed;
  }

  @NonNull
  public static AddMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddMeetingBinding>inflateInternal(inflater, R.layout.add_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static AddMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view gets no container layout parameters and is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddMeetingBinding>inflateInternal(inflater, R.layout.add_meeting, null, false, component);
  }

  public static AddMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top of an R.layout.add_meeting tree; the library picks
    // the binding class by layout id.
    return (AddMeetingBinding)bind(component, view, R.layout.add_meeting);
  }
}
