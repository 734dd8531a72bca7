/*
 * Declares the binding for the picture edit layout. It holds final references to the header
 * background, the back and delete images, the title and the ViewPager, plus the bindable view
 * model. Static factories inflate or bind R.layout.activity_picture_edit. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and pass on to the deprecated ones.
 * Those defer to ViewDataBinding's inflateInternal or bind and return the concrete binding typed
 * as this class.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.PictureEditViewModel;

public abstract class ActivityPictureEditBinding extends ViewDataBinding {
  @NonNull
  public final View bgHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPicture;

  @Bindable
  protected PictureEditViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable slots the subclass watches. The views
   * arrive already cast from the mapped bindings array.
   */
  protected ActivityPictureEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgHeader, ImageView ivBack, ImageView ivDelete, TextView tvTitle, ViewPager vpPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHeader = bgHeader;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
    this.vpPicture = vpPicture;
  }

  /**
   * This is abstract so the subclass can register the new value and flag a rebind as well as store
   * it in mViewModel.
   */
  public abstract void setViewModel(@Nullable PictureEditViewModel viewModel);

  @Nullable
  public PictureEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPictureEditBinding>inflateInternal(inflater, R.layout.activity_picture_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivityPictureEditBinding>inflateInternal(inflater, R.layout.activity_picture_edit, null, false, component);
  }

  public static ActivityPictureEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureEditBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the view under this layout id. The cast expects that layout's
    // binding type.
    return (ActivityPictureEditBinding)bind(component, view, R.layout.activity_picture_edit);
  }
}
