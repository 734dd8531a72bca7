/*
 * Declares the image view and two bindable slots, an ImageViewModel and a Presenter, for the
 * activity_image_viewer layout. ActivityImageViewerBindingImpl implements both setters and keeps
 * the progress views privately. The static inflate overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.activity_image_viewer. bind attaches to an existing view from that layout.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.im.ImageViewModel;
import com.melverex.exchange.interfaces.Presenter;

import me.panpf.sketch.SketchImageView;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final SketchImageView ivImage;

  @Bindable
  protected ImageViewModel mViewModel;

  /**
   * The presenter is a second bindable slot beside the view model. The subclass reads it only when
   * the image is clicked.
   */
  @Bindable
  protected Presenter mPresenter;

  protected ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SketchImageView ivImage) {
    // ActivityImageViewerBindingImpl passes 3 observable slots here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setViewModel(@Nullable ImageViewModel viewModel);

  @Nullable
  public ImageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root that has no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
  }

  public static ActivityImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view must come from; the result is cast to this
    // type.
    return (ActivityImageViewerBinding)bind(component, view, R.layout.activity_image_viewer);
  }
}
