/*
 * Gives typed access to the seven views of the activity_meeting_list layout, among them a
 * RecyclerView, two ImageViews and three TextViews. It also offers static ways to inflate the
 * layout or bind an already-inflated tree. Each overload without a component fetches
 * DataBindingUtil's default one and forwards to a deprecated overload. That overload passes the
 * layout id to ViewDataBinding and casts the result, and the constructor then sets each final
 * field once.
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

public abstract class ActivityMeetingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView changeMessage;

  /**
   * Only the view is held here; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView meetingList;

  @NonNull
  public final ImageView menuBarTop;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ImageView notificationBar;

  @NonNull
  public final TextView selectedMessage;

  /**
   * Arguments follow field order. A subclass passes views it has already found, and nothing
   * reassigns them afterwards.
   */
  protected ActivityMeetingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, TextView changeMessage, RecyclerView meetingList, ImageView menuBarTop,
      TextView noData, ImageView notificationBar, TextView selectedMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.changeMessage = changeMessage;
    this.meetingList = meetingList;
    this.menuBarTop = menuBarTop;
    this.noData = noData;
    this.notificationBar = notificationBar;
    this.selectedMessage = selectedMessage;
  }

  @NonNull
  public static ActivityMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_meeting_list under root when one is given; with a null root, attachToRoot
    // has no parent to attach to.
    return ViewDataBinding.<ActivityMeetingListBinding>inflateInternal(inflater, R.layout.activity_meeting_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingListBinding>inflateInternal(inflater, R.layout.activity_meeting_list, null, false, component);
  }

  public static ActivityMeetingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_meeting_list tree and casts the binding found for it to this
    // type.
    return (ActivityMeetingListBinding)bind(component, view, R.layout.activity_meeting_list);
  }
}
