/*
 * Exposes the views of the activity_forget_login_password layout as final fields, among them the
 * email and mobile edit fields, a tab layout, text views and a header. It also holds a bindable
 * ForgetLoginPasswordViewModel and provides static factories to inflate or bind the layout. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id. A subclass passes
 * the views to the protected constructor in its parameter order and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.ForgetLoginPasswordViewModel;
import com.google.android.material.tabs.TabLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivityForgetLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Barrier brGradientStartBottom;

  @NonNull
  public final Barrier brMobileEmail;

  @NonNull
  public final MaterialEditText etEmail;

  @NonNull
  public final MaterialEditText etMobile;

  @NonNull
  public final ImageView ivTypeFlag;

  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final AppCompatTextView logInToContinue;

  @NonNull
  public final Space spaceContentBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final BaseThemeHeader vHeader;

  @NonNull
  public final View viewOutside;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null until it is set.
   */
  @Bindable
  protected ForgetLoginPasswordViewModel mViewModel;

  /**
   * The arguments are positional: swapping two views of the same type, such as the two barriers or
   * the AppCompatTextViews, would compile but assign the wrong view to a field.
   */
  protected ActivityForgetLoginPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier brGradientStartBottom, Barrier brMobileEmail,
      MaterialEditText etEmail, MaterialEditText etMobile, ImageView ivTypeFlag,
      ConstraintLayout llPhone, AppCompatTextView logInToContinue, Space spaceContentBottom,
      TabLayout tabLayout, AppCompatTextView tvEmail, AppCompatTextView tvNext,
      AppCompatTextView tvPhone, BaseThemeHeader vHeader, View viewOutside) {
    // _localFieldCount tells the base class how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.brGradientStartBottom = brGradientStartBottom;
    this.brMobileEmail = brMobileEmail;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.ivTypeFlag = ivTypeFlag;
    this.llPhone = llPhone;
    this.logInToContinue = logInToContinue;
    this.spaceContentBottom = spaceContentBottom;
    this.tabLayout = tabLayout;
    this.tvEmail = tvEmail;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.vHeader = vHeader;
    this.viewOutside = viewOutside;
  }

  public abstract void setViewModel(@Nullable ForgetLoginPasswordViewModel viewModel);

  @Nullable
  public ForgetLoginPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for inflation, and attachToRoot decides whether the result is added
    // to it.
    return ViewDataBinding.<ActivityForgetLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Also falls back to the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityForgetLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_login_password, null, false, component);
  }

  public static ActivityForgetLoginPasswordBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetLoginPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view came from
    // activity_forget_login_password.
    return (ActivityForgetLoginPasswordBinding)bind(component, view, R.layout.activity_forget_login_password);
  }
}
