/*
 * Holds typed, final references to eleven views of the fragment_edit_image layout, one of them a
 * PhotoEditorView from the photoeditor library. Static factories build the binding by inflating
 * that layout or by attaching to a root already inflated from it. Each factory reaches
 * ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_edit_image. The subclass
 * resolves the views and hands them to the protected constructor, which stores them once.
 */
package com.renralia.renraliaApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renralia.renraliaApp.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class FragmentEditImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutProgressBar;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final PhotoEditorView photoEditorView;

  /**
   * Root of the layout, filled from slot 0. It is the same view the binding's root refers to.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvText;

  /**
   * Parameters are matched by position to the subclass's casts; _localFieldCount is 0 because no
   * observables are watched.
   */
  protected FragmentEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView ivShare, ImageView ivText, LinearLayout layoutBottom,
      LinearLayout layoutProgressBar, LinearLayout layoutShare, LinearLayout layoutText,
      PhotoEditorView photoEditorView, RelativeLayout rootView, TextView tvShare, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.ivShare = ivShare;
    this.ivText = ivText;
    this.layoutBottom = layoutBottom;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutShare = layoutShare;
    this.layoutText = layoutText;
    this.photoEditorView = photoEditorView;
    this.rootView = rootView;
    this.tvShare = tvShare;
    this.tvText = tvText;
  }

  /**
   * Uses the component from DataBindingUtil. root is optional, and the tree is added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditImageBinding>inflateInternal(inflater, R.layout.fragment_edit_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditImageBinding>inflateInternal(inflater, R.layout.fragment_edit_image, null, false, component);
  }

  /**
   * Resolves the binding by the fragment_edit_image layout id, so the view should come from that
   * layout.
   */
  public static FragmentEditImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditImageBinding)bind(component, view, R.layout.fragment_edit_image);
  }
}
