/*
 * Declares the views and the SignInViewModel slot for the activity_sign_in layout, plus static
 * factories that produce a binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree already inflated from it.
 * Both use the default binding component unless one is passed. Concrete subclasses must implement
 * setViewModel, while getViewModel just returns mViewModel.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.SignInViewModel;
import com.google.android.material.tabs.TabLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final Barrier brGradientStartBottom;

  @NonNull
  public final Barrier brMobileEmail;

  @NonNull
  public final MaterialEditText etEmail;

  @NonNull
  public final MaterialEditText etMobile;

  @NonNull
  public final MaterialEditText etPwd;

  @NonNull
  public final ImageView ivTypeFlag;

  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final AppCompatTextView logInToContinue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spaceContentBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPwd;

  @NonNull
  public final BaseThemeHeader vHeader;

  @NonNull
  public final View viewOutside;

  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * Views arrive as positional arguments and are stored unchanged, so callers must pass them in
   * exactly this order. Several share a type (six AppCompatTextViews, three MaterialEditTexts, two
   * Barriers), so a swap would compile but bind the wrong widget.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brGradientStartBottom, Barrier brMobileEmail, MaterialEditText etEmail,
      MaterialEditText etMobile, MaterialEditText etPwd, ImageView ivTypeFlag,
      ConstraintLayout llPhone, AppCompatTextView logInToContinue, NestedScrollView scrollView,
      Space spaceContentBottom, TabLayout tabLayout, AppCompatTextView tvEmail,
      AppCompatTextView tvForgetPassword, AppCompatTextView tvNext, AppCompatTextView tvPhone,
      AppCompatTextView tvPwd, BaseThemeHeader vHeader, View viewOutside) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.brGradientStartBottom = brGradientStartBottom;
    this.brMobileEmail = brMobileEmail;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.ivTypeFlag = ivTypeFlag;
    this.llPhone = llPhone;
    this.logInToContinue = logInToContinue;
    this.scrollView = scrollView;
    this.spaceContentBottom = spaceContentBottom;
    this.tabLayout = tabLayout;
    this.tvEmail = tvEmail;
    this.tvForgetPassword = tvForgetPassword;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
    this.vHeader = vHeader;
    this.viewOutside = viewOutside;
  }

  /**
   * Declared here so callers can set the model through this type without knowing the concrete
   * class.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sign_in and returns the binding created for it. The result type
    // relies on that layout mapping to this binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout parameters and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  /**
   * Takes a view that was already inflated from activity_sign_in, such as an activity's content
   * view.
   */
  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_sign_in, and the cast assumes the binding found for
    // that layout is this type.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
