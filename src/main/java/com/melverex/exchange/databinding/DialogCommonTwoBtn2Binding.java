/*
 * Exposes the binding for the dialog_common_two_btn_2 layout. It holds public references to the
 * cancel, confirm and title TextViews, two bindable variables (a TwoBtnViewModel and its UIHook),
 * and static entry points that inflate the layout or bind a view that is already inflated. Inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, which hand R.layout.dialog_common_two_btn_2 to ViewDataBinding.inflateInternal; bind
 * goes through ViewDataBinding.bind. The setters are abstract, so a subclass stores each variable
 * and schedules a rebind, while the getters only read the protected fields.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.viewmodel.TwoBtnViewModel;

public abstract class DialogCommonTwoBtn2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitleDialog;

  @Bindable
  protected TwoBtnViewModel.UIHook mHook;

  @Bindable
  protected TwoBtnViewModel mViewModel;

  /**
   * The three views arrive in the order cancel, confirm, title and are kept as public fields;
   * passing them in another order would point a field at the wrong view.
   */
  protected DialogCommonTwoBtn2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvTitleDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitleDialog = tvTitleDialog;
  }

  public abstract void setHook(@Nullable TwoBtnViewModel.UIHook hook);

  @Nullable
  public TwoBtnViewModel.UIHook getHook() {
    return mHook;
  }

  public abstract void setViewModel(@Nullable TwoBtnViewModel viewModel);

  @Nullable
  public TwoBtnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCommonTwoBtn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTwoBtn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonTwoBtn2Binding>inflateInternal(inflater, R.layout.dialog_common_two_btn_2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonTwoBtn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTwoBtn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonTwoBtn2Binding>inflateInternal(inflater, R.layout.dialog_common_two_btn_2, null, false, component);
  }

  public static DialogCommonTwoBtn2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonTwoBtn2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the binding created for view matches
    // dialog_common_two_btn_2, then casts the result to this type.
    return (DialogCommonTwoBtn2Binding)bind(component, view, R.layout.dialog_common_two_btn_2);
  }
}
