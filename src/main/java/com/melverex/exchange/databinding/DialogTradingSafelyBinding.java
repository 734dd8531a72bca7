/*
 * Holds typed references to the views of the dialog_trading_safely layout, plus two bindable
 * variables: a UI hook and a DialogTradingSafelyViewModel. A subclass pushes these variables into
 * the views. The static inflate methods create the layout and then bind it, while bind attaches to
 * a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component. The setters are abstract so the subclass can mark its state dirty and
 * schedule a rebind, while the getters just return the protected fields.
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
import com.melverex.exchange.viewmodel.DialogTradingSafelyViewModel;

public abstract class DialogTradingSafelyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerOneSetting;

  @NonNull
  public final TextView tvVerPasswordPay;

  @NonNull
  public final TextView tvVerTwo;

  @NonNull
  public final TextView tvVerTwoSetting;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Receives click events from the dialog; a subclass decides when it is invoked.
   */
  @Bindable
  protected DialogTradingSafelyViewModel.DialogTradingSafelyHook mUiHook;

  /**
   * Source of the texts and the finished/unfinished states shown in the dialog.
   */
  @Bindable
  protected DialogTradingSafelyViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field listener slots from
   * it. The view arguments are stored as given, so each must be the view for the field of the same
   * name.
   */
  protected DialogTradingSafelyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvSettingTitle, TextView tvTitle, TextView tvVerOneSetting,
      TextView tvVerPasswordPay, TextView tvVerTwo, TextView tvVerTwoSetting, View viewLine,
      View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvSettingTitle = tvSettingTitle;
    this.tvTitle = tvTitle;
    this.tvVerOneSetting = tvVerOneSetting;
    this.tvVerPasswordPay = tvVerPasswordPay;
    this.tvVerTwo = tvVerTwo;
    this.tvVerTwoSetting = tvVerTwoSetting;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Abstract so that the concrete binding can set its dirty bit and request a rebind after storing
   * the hook.
   */
  public abstract void setUiHook(
      @Nullable DialogTradingSafelyViewModel.DialogTradingSafelyHook uiHook);

  public DialogTradingSafelyViewModel.DialogTradingSafelyHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable DialogTradingSafelyViewModel viewModel);

  public DialogTradingSafelyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTradingSafelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so callers that never configured one get
    // the application-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTradingSafelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_trading_safely under root and returns its binding.
    // With attachToRoot false, the returned root view is not added to root.
    return ViewDataBinding.<DialogTradingSafelyBinding>inflateInternal(inflater, R.layout.dialog_trading_safely, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTradingSafelyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTradingSafelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the root view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<DialogTradingSafelyBinding>inflateInternal(inflater, R.layout.dialog_trading_safely, null, false, component);
  }

  @NonNull
  public static DialogTradingSafelyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTradingSafelyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_trading_safely, since the lookup is keyed
    // by that layout id.
    return (DialogTradingSafelyBinding)bind(component, view, R.layout.dialog_trading_safely);
  }
}
