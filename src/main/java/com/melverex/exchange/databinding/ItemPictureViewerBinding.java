/*
 * Ties the picture-viewer item layout to typed view references. Every static inflate or bind entry
 * point resolves R.layout.item_picture_viewer through ViewDataBinding and returns an instance
 * whose final fields point at the image view, the progress bar and the progress text. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, so all paths end in inflateInternal or the inherited bind.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

import me.panpf.sketch.SketchImageView;

public abstract class ItemPictureViewerBinding extends ViewDataBinding {
  @NonNull
  public final SketchImageView ivImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvProgress;

  /**
   * A subclass hands in the three views already resolved, and they are stored once;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemPictureViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SketchImageView ivImage, ProgressBar progress, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.progress = progress;
    this.tvProgress = tvProgress;
  }

  /**
   * Root supplies the layout params, and when attachToRoot is true it also becomes the parent of
   * the inflated view.
   */
  @NonNull
  public static ItemPictureViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureViewerBinding>inflateInternal(inflater, R.layout.item_picture_viewer, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the view comes back detached and without parent layout
   * params.
   */
  @NonNull
  public static ItemPictureViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPictureViewerBinding>inflateInternal(inflater, R.layout.item_picture_viewer, null, false, component);
  }

  /**
   * Casts whatever ViewDataBinding.bind returns, so the view is expected to come from
   * item_picture_viewer.
   */
  public static ItemPictureViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPictureViewerBinding)bind(component, view, R.layout.item_picture_viewer);
  }
}
