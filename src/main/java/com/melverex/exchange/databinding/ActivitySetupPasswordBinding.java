/*
 * Declares the typed handle for the password-setup layout. Each public final field holds one view
 * of that layout, and mViewModel holds the SetupPasswordViewModel the layout reads. The static
 * inflate methods create the views from R.layout.activity_setup_password and return the binding,
 * while bind wraps a view tree that already exists; both routes go through ViewDataBinding. A
 * concrete subclass implements setViewModel and passes the located views to the protected
 * constructor.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.viewmodel.SetupPasswordViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivitySetupPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText etPwd1;

  @NonNull
  public final MaterialEditText etPwd2;

  @NonNull
  public final Space spaceContentBottom;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final AppCompatTextView tvPwd;

  @NonNull
  public final AppCompatTextView tvPwdAgain;

  @NonNull
  public final AppCompatTextView tvSetUp;

  @NonNull
  public final BaseThemeHeader vHeader;

  @Bindable
  protected SetupPasswordViewModel mViewModel;

  /**
   * The views arrive already located, so the constructor only stores them. _localFieldCount tells
   * the base class how many observable slots it must track for this layout.
   */
  protected ActivitySetupPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText etPwd1, MaterialEditText etPwd2, Space spaceContentBottom,
      TextView tvComplete, TextView tvItem1, TextView tvItem2, TextView tvItem3,
      AppCompatTextView tvPwd, AppCompatTextView tvPwdAgain, AppCompatTextView tvSetUp,
      BaseThemeHeader vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.spaceContentBottom = spaceContentBottom;
    this.tvComplete = tvComplete;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvPwd = tvPwd;
    this.tvPwdAgain = tvPwdAgain;
    this.tvSetUp = tvSetUp;
    this.vHeader = vHeader;
  }

  /**
   * Left abstract so the subclass can mark its bindings dirty and schedule a rebind when the model
   * is replaced.
   */
  public abstract void setViewModel(@Nullable SetupPasswordViewModel viewModel);

  @Nullable
  public SetupPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new views are not added to root, but root may still supply
    // their layout parameters.
    return ViewDataBinding.<ActivitySetupPasswordBinding>inflateInternal(inflater, R.layout.activity_setup_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivitySetupPasswordBinding>inflateInternal(inflater, R.layout.activity_setup_password, null, false, component);
  }

  public static ActivitySetupPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetupPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding for this layout id, and the result is cast to this type.
    return (ActivitySetupPasswordBinding)bind(component, view, R.layout.activity_setup_password);
  }
}
