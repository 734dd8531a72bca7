/*
 * Holds typed references to each view of the withdraw-success layout, plus two bindable variables
 * that layout expressions read: a DialogWithdrawInfoHook and a DialogWithdrawInfoViewModel. The
 * static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_wallet_withdraw_success. The bind overloads wrap a view that already exists.
 * When no component is given, DataBindingUtil.getDefaultComponent() is used. A concrete subclass
 * implements the two setters, and the getters return the protected fields behind them.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel;

/**
 * Each view field is final and set only in the constructor. Code that shows the result can
 * therefore read these fields without checking whether they have changed.
 */
public abstract class ActivityWalletWithdrawSuccessBinding extends ViewDataBinding {
  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final StatusTextView tvContentBg;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final TextView tvWithdrawDetail;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView withdrawAddress;

  @NonNull
  public final TextView withdrawAddressTitle;

  @NonNull
  public final TextView withdrawCode;

  @NonNull
  public final TextView withdrawCodeTitle;

  @NonNull
  public final TextView withdrawFee;

  @NonNull
  public final TextView withdrawFeeTitle;

  @NonNull
  public final TextView withdrawFio;

  @NonNull
  public final TextView withdrawFioTitle;

  @NonNull
  public final TextView withdrawInvoice;

  @NonNull
  public final TextView withdrawInvoiceTitle;

  @NonNull
  public final TextView withdrawMemo;

  @NonNull
  public final TextView withdrawMemoTitle;

  @NonNull
  public final TextView withdrawProtocol;

  @NonNull
  public final TextView withdrawProtocolTitle;

  @NonNull
  public final TextView withdrawQty;

  @NonNull
  public final TextView withdrawQtyTitle;

  @NonNull
  public final TextView withdrawReceived;

  @NonNull
  public final TextView withdrawReceivedTitle;

  /**
   * This field starts as null, and getUiHook returns null until a hook has been set.
   */
  @Bindable
  protected DialogWithdrawInfoViewModel.DialogWithdrawInfoHook mUiHook;

  /**
   * This field starts as null, so getViewModel returns null before a view model has been set.
   */
  @Bindable
  protected DialogWithdrawInfoViewModel mViewModel;

  /**
   * The view arguments are already resolved and arrive in field order. The base class receives
   * only the component, the root view and the local field count.
   */
  protected ActivityWalletWithdrawSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseThemeHeader header, ImageView ivIcon, Space spaceBottom,
      TextView tvConfirm, StatusTextView tvContentBg, TextView tvSuccessTitle,
      TextView tvWithdrawDetail, View viewLine, TextView withdrawAddress,
      TextView withdrawAddressTitle, TextView withdrawCode, TextView withdrawCodeTitle,
      TextView withdrawFee, TextView withdrawFeeTitle, TextView withdrawFio,
      TextView withdrawFioTitle, TextView withdrawInvoice, TextView withdrawInvoiceTitle,
      TextView withdrawMemo, TextView withdrawMemoTitle, TextView withdrawProtocol,
      TextView withdrawProtocolTitle, TextView withdrawQty, TextView withdrawQtyTitle,
      TextView withdrawReceived, TextView withdrawReceivedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivIcon = ivIcon;
    this.spaceBottom = spaceBottom;
    this.tvConfirm = tvConfirm;
    this.tvContentBg = tvContentBg;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvWithdrawDetail = tvWithdrawDetail;
    this.viewLine = viewLine;
    this.withdrawAddress = withdrawAddress;
    this.withdrawAddressTitle = withdrawAddressTitle;
    this.withdrawCode = withdrawCode;
    this.withdrawCodeTitle = withdrawCodeTitle;
    this.withdrawFee = withdrawFee;
    this.withdrawFeeTitle = withdrawFeeTitle;
    this.withdrawFio = withdrawFio;
    this.withdrawFioTitle = withdrawFioTitle;
    this.withdrawInvoice = withdrawInvoice;
    this.withdrawInvoiceTitle = withdrawInvoiceTitle;
    this.withdrawMemo = withdrawMemo;
    this.withdrawMemoTitle = withdrawMemoTitle;
    this.withdrawProtocol = withdrawProtocol;
    this.withdrawProtocolTitle = withdrawProtocolTitle;
    this.withdrawQty = withdrawQty;
    this.withdrawQtyTitle = withdrawQtyTitle;
    this.withdrawReceived = withdrawReceived;
    this.withdrawReceivedTitle = withdrawReceivedTitle;
  }

  /**
   * There is no body here; the returned subclass provides it. The getter only reads mUiHook.
   */
  public abstract void setUiHook(DialogWithdrawInfoViewModel.DialogWithdrawInfoHook uiHook);

  public DialogWithdrawInfoViewModel.DialogWithdrawInfoHook getUiHook() {
    return mUiHook;
  }

  /**
   * There is no body here either. The getter below returns mViewModel as it stands.
   */
  public abstract void setViewModel(DialogWithdrawInfoViewModel viewModel);

  public DialogWithdrawInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with the default component. When attachToRoot is false,
   * the new tree stays outside root.
   */
  @NonNull
  public static ActivityWalletWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component and is the target of the three-argument
   * overload.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The withdraw-success layout id selects what gets inflated. The generic argument only sets
    // the declared return type.
    return ViewDataBinding.<ActivityWalletWithdrawSuccessBinding>inflateInternal(inflater, R.layout.activity_wallet_withdraw_success, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by way of the two-argument overload and the default component.
   */
  @NonNull
  public static ActivityWalletWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller has to add the returned root view to a parent.
    return ViewDataBinding.<ActivityWalletWithdrawSuccessBinding>inflateInternal(inflater, R.layout.activity_wallet_withdraw_success, null, false, component);
  }

  /**
   * Binds to an existing view by using the default component.
   */
  public static ActivityWalletWithdrawSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletWithdrawSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so that the base bind knows which layout the view must come from, then
    // narrows the returned ViewDataBinding to this type.
    return (ActivityWalletWithdrawSuccessBinding)bind(component, view, R.layout.activity_wallet_withdraw_success);
  }
}
