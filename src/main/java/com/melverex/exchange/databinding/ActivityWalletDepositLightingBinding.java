/*
 * Declares the typed binding for the activity_wallet_deposit_lighting layout. Final fields give
 * direct access to the header, QR image, status text, copy, download and invoice text views, and
 * the QR loading overlay. Two bindable variables hold the deposit view model and the click hook.
 * The static inflate and bind methods build an instance from the layout resource or from a view
 * tree already inflated from it. The setters are abstract, so the concrete subclass stores each
 * variable and schedules the rebind.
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
import com.melverex.exchange.viewmodel.WalletDepositLightingViewModel;

public abstract class ActivityWalletDepositLightingBinding extends ViewDataBinding {

  public final BaseThemeHeader header;

  public final ImageView ivQr;

  public final Space spaceBgBottom;

  public final StatusTextView tvContentHolder;

  public final TextView tvCopy;

  public final TextView tvDownload;

  public final TextView tvInvoice;

  public final View viewQrLoading;

  /**
   * Receives the copy-invoice and save-QR actions. The subclass reads it only when a click
   * arrives, so it may be set or replaced after the views are already on screen.
   */
  @Bindable
  protected WalletDepositLightingViewModel.WalletDepositLightingHook mUiHook;

  /**
   * Source of the three observable fields the subclass watches. While it is null, every bound
   * value falls back to false or null.
   */
  @Bindable
  protected WalletDepositLightingViewModel mViewModel;

  /**
   * The subclass calls this with views it has already looked up from the inflated layout, passed
   * in parameter order. _localFieldCount is how many observable fields the subclass registers
   * listeners on.
   */
  protected ActivityWalletDepositLightingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseThemeHeader header, ImageView ivQr, Space spaceBgBottom,
      StatusTextView tvContentHolder, TextView tvCopy, TextView tvDownload, TextView tvInvoice,
      View viewQrLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivQr = ivQr;
    this.spaceBgBottom = spaceBgBottom;
    this.tvContentHolder = tvContentHolder;
    this.tvCopy = tvCopy;
    this.tvDownload = tvDownload;
    this.tvInvoice = tvInvoice;
    this.viewQrLoading = viewQrLoading;
  }

  public abstract void setUiHook(
      @Nullable WalletDepositLightingViewModel.WalletDepositLightingHook uiHook);

  @Nullable
  public WalletDepositLightingViewModel.WalletDepositLightingHook getUiHook() {
    return mUiHook;
  }

  public abstract void setViewModel(@Nullable WalletDepositLightingViewModel viewModel);

  @Nullable
  public WalletDepositLightingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWalletDepositLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletDepositLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletDepositLightingBinding>inflateInternal(inflater, R.layout.activity_wallet_deposit_lighting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletDepositLightingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletDepositLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletDepositLightingBinding>inflateInternal(inflater, R.layout.activity_wallet_deposit_lighting, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of inflating new ones, using the default
   * component.
   */
  public static ActivityWalletDepositLightingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletDepositLightingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (ActivityWalletDepositLightingBinding)bind(component, view, R.layout.activity_wallet_deposit_lighting);
  }
}
