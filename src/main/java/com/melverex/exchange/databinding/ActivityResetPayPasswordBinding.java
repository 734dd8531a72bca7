/*
 * Declares the binding for the reset pay password layout. It holds final references to the
 * layout's password, verification code and label fields, its header, countdown buttons, warning
 * text and next button, plus one bindable view model whose setter a concrete subclass supplies.
 * Instances come from the static inflate or bind factories, which pass the layout id
 * activity_reset_pay_password to ViewDataBinding and fill in DataBindingUtil's default component
 * when none is given.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.CountDownButton;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.viewmodel.ResetPayPasswordViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Subclasses must implement setViewModel; the view fields are fixed once the constructor returns.
 */
public abstract class ActivityResetPayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText etOldPwd;

  @NonNull
  public final MaterialEditText etPass1;

  @NonNull
  public final MaterialEditText etPass2;

  @NonNull
  public final MaterialEditText etVcode;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final AppCompatTextView tvOldPwd;

  @NonNull
  public final AppCompatTextView tvPwd;

  @NonNull
  public final AppCompatTextView tvPwd2;

  @NonNull
  public final CountDownButton tvSendCode;

  @NonNull
  public final CountDownButton tvVoice;

  @NonNull
  public final StatusTextView tvWarn;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected ResetPayPasswordViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount goes to the
   * superclass for tracking observable fields.
   */
  protected ActivityResetPayPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialEditText etOldPwd, MaterialEditText etPass1,
      MaterialEditText etPass2, MaterialEditText etVcode, BaseThemeHeader header,
      AppCompatTextView tvCode, TextView tvNext, AppCompatTextView tvOldPwd,
      AppCompatTextView tvPwd, AppCompatTextView tvPwd2, CountDownButton tvSendCode,
      CountDownButton tvVoice, StatusTextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOldPwd = etOldPwd;
    this.etPass1 = etPass1;
    this.etPass2 = etPass2;
    this.etVcode = etVcode;
    this.header = header;
    this.tvCode = tvCode;
    this.tvNext = tvNext;
    this.tvOldPwd = tvOldPwd;
    this.tvPwd = tvPwd;
    this.tvPwd2 = tvPwd2;
    this.tvSendCode = tvSendCode;
    this.tvVoice = tvVoice;
    this.tvWarn = tvWarn;
  }

  public abstract void setViewModel(@Nullable ResetPayPasswordViewModel viewModel);

  @Nullable
  public ResetPayPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component; attachToRoot true adds the
   * inflated layout to root.
   */
  @NonNull
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_pay_password, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is unattached and the caller must place
   * it, for instance with setContentView.
   */
  @NonNull
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_pay_password, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_reset_pay_password, using the default component.
   */
  public static ActivityResetPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPayPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, whose id is handed to ViewDataBinding's
    // bind.
    return (ActivityResetPayPasswordBinding)bind(component, view, R.layout.activity_reset_pay_password);
  }
}
