/*
 * Abstract binding for layout_sign_up_success that holds its root ConstraintLayout, a success
 * ImageView and a tip TextView, plus a bindable SignUpViewModel. The static inflate and bind
 * methods create or attach instances through ViewDataBinding using that layout id, and a concrete
 * subclass supplies setViewModel.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.SignUpViewModel;

public abstract class LayoutSignUpSuccessBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  @NonNull
  public final ConstraintLayout clSignUpSuccess;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvSuccessTip;

  protected LayoutSignUpSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSignUpSuccess, ImageView ivSuccess, TextView tvSuccessTip) {
    // The subclass passes 0 here, so no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSignUpSuccess = clSignUpSuccess;
    this.ivSuccess = ivSuccess;
    this.tvSuccessTip = tvSuccessTip;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<LayoutSignUpSuccessBinding>inflateInternal(inflater, R.layout.layout_sign_up_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<LayoutSignUpSuccessBinding>inflateInternal(inflater, R.layout.layout_sign_up_success, null, false, component);
  }

  public static LayoutSignUpSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignUpSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is the one registered for
    // R.layout.layout_sign_up_success.
    return (LayoutSignUpSuccessBinding)bind(component, view, R.layout.layout_sign_up_success);
  }
}
