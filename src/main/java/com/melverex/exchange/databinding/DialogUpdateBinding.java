/*
 * Declares the view references and the bindable OneBtnViewModel for the update dialog layout,
 * leaving setViewModel to an implementing class. The static inflate overloads build the layout
 * through inflateInternal with R.layout.dialog_update, and bind attaches to a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default component.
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

import com.melverex.exchange.R;
import com.melverex.exchange.ui.MaxHeightScrollView;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.ui.WinkButton;
import com.melverex.exchange.viewmodel.OneBtnViewModel;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MaxHeightScrollView svContent;

  @NonNull
  public final StatusTextView tvBg;

  @NonNull
  public final TextView tvSingleForce;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final WinkButton winkButton;

  /**
   * Returned by getViewModel. DialogUpdateBindingImpl.setViewModel assigns it and then schedules a
   * rebind.
   */
  @Bindable
  protected OneBtnViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementing class will register. It is
   * passed straight to ViewDataBinding.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, MaxHeightScrollView svContent, StatusTextView tvBg,
      TextView tvSingleForce, TextView tvUpdateTitle, WinkButton winkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.svContent = svContent;
    this.tvBg = tvBg;
    this.tvSingleForce = tvSingleForce;
    this.tvUpdateTitle = tvUpdateTitle;
    this.winkButton = winkButton;
  }

  public abstract void setViewModel(@Nullable OneBtnViewModel viewModel);

  @Nullable
  public OneBtnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. LayoutInflater then ignores the root's XML
    // layout parameters until the view is added somewhere.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from dialog_update.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
