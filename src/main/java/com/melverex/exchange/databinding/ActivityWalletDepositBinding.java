/*
 * Declares the typed binding for the wallet deposit layout: public final references to its views,
 * two bindable variables (a UI hook and a WalletDepositViewModel), and static helpers that inflate
 * or attach the layout. A concrete subclass implements setUiHook and setViewModel and passes the
 * views in through the protected constructor. The inflate and bind helpers go through
 * ViewDataBinding and DataBindingUtil, which build the implementation for
 * R.layout.activity_wallet_deposit.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.CopyImageView;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.ui.StatusConstraintLayout;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.viewmodel.WalletDepositViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Abstract, so callers hold this type and reach the views through its fields while a concrete
 * subclass decides how variables are bound.
 */
public abstract class ActivityWalletDepositBinding extends ViewDataBinding {
  public final Barrier barrierAddress;

  public final ConstraintLayout clBtcLighting;

  public final ConstraintLayout clQr;

  public final ConstraintLayout clQrLoading;

  public final StatusConstraintLayout clStopDeposit;

  public final EmptyErrorLayout eelView;

  public final MaterialEditText etQty;

  public final Group groupMemo;

  public final BaseThemeHeader header;

  public final CopyImageView ivCopy;

  public final CopyImageView ivMemoCopy;

  public final ImageView ivNoAddress;

  public final ImageView ivQr;

  public final ImageView ivStopDeposit;

  public final Space spaceBgBottom;

  public final Space spaceBgBottom2;

  public final Space spaceBgBottom3;

  public final TextView tvChain;

  public final StatusTextView tvChainCoinBg;

  public final TextView tvChainStar;

  public final TextView tvChainTitle;

  public final TextView tvCoin;

  public final TextView tvCoinStar;

  public final TextView tvCoinTitle;

  public final TextView tvConfirm;

  public final TextView tvDownload;

  public final TextView tvMemo;

  public final TextView tvMemoTitle;

  public final TextView tvMinimumDepositAmount;

  public final TextView tvNoAddressTitle;

  public final TextView tvNote;

  public final TextView tvPrecision;

  public final TextView tvQtyCoin;

  public final TextView tvQtyStar;

  public final TextView tvQtyTitle;

  public final TextView tvReminder;

  public final StatusTextView tvSelectCoinBg;

  public final TextView tvStopDepositTitle;

  public final TextView tvTip2;

  public final TextView tvTip5;

  public final StatusTextView tvTipBg;

  public final TextView tvToken;

  public final TextView tvTokenTitle;

  public final StatusTextView vChainHolder;

  public final StatusTextView vCoinHolder;

  public final View viewQrLoading;

  @Bindable
  protected WalletDepositViewModel.WalletDepositHook mUiHook;

  /**
   * Read back unchanged by getViewModel and may be null until a view model is assigned.
   */
  @Bindable
  protected WalletDepositViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * Each other argument is stored as-is in the public field of the same name, so the subclass must
   * pass the views in this exact order.
   */
  protected ActivityWalletDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierAddress, ConstraintLayout clBtcLighting, ConstraintLayout clQr,
      ConstraintLayout clQrLoading, StatusConstraintLayout clStopDeposit, EmptyErrorLayout eelView,
      MaterialEditText etQty, Group groupMemo, BaseThemeHeader header, CopyImageView ivCopy,
      CopyImageView ivMemoCopy, ImageView ivNoAddress, ImageView ivQr, ImageView ivStopDeposit,
      Space spaceBgBottom, Space spaceBgBottom2, Space spaceBgBottom3, TextView tvChain,
      StatusTextView tvChainCoinBg, TextView tvChainStar, TextView tvChainTitle, TextView tvCoin,
      TextView tvCoinStar, TextView tvCoinTitle, TextView tvConfirm, TextView tvDownload,
      TextView tvMemo, TextView tvMemoTitle, TextView tvMinimumDepositAmount,
      TextView tvNoAddressTitle, TextView tvNote, TextView tvPrecision, TextView tvQtyCoin,
      TextView tvQtyStar, TextView tvQtyTitle, TextView tvReminder, StatusTextView tvSelectCoinBg,
      TextView tvStopDepositTitle, TextView tvTip2, TextView tvTip5, StatusTextView tvTipBg,
      TextView tvToken, TextView tvTokenTitle, StatusTextView vChainHolder,
      StatusTextView vCoinHolder, View viewQrLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAddress = barrierAddress;
    this.clBtcLighting = clBtcLighting;
    this.clQr = clQr;
    this.clQrLoading = clQrLoading;
    this.clStopDeposit = clStopDeposit;
    this.eelView = eelView;
    this.etQty = etQty;
    this.groupMemo = groupMemo;
    this.header = header;
    this.ivCopy = ivCopy;
    this.ivMemoCopy = ivMemoCopy;
    this.ivNoAddress = ivNoAddress;
    this.ivQr = ivQr;
    this.ivStopDeposit = ivStopDeposit;
    this.spaceBgBottom = spaceBgBottom;
    this.spaceBgBottom2 = spaceBgBottom2;
    this.spaceBgBottom3 = spaceBgBottom3;
    this.tvChain = tvChain;
    this.tvChainCoinBg = tvChainCoinBg;
    this.tvChainStar = tvChainStar;
    this.tvChainTitle = tvChainTitle;
    this.tvCoin = tvCoin;
    this.tvCoinStar = tvCoinStar;
    this.tvCoinTitle = tvCoinTitle;
    this.tvConfirm = tvConfirm;
    this.tvDownload = tvDownload;
    this.tvMemo = tvMemo;
    this.tvMemoTitle = tvMemoTitle;
    this.tvMinimumDepositAmount = tvMinimumDepositAmount;
    this.tvNoAddressTitle = tvNoAddressTitle;
    this.tvNote = tvNote;
    this.tvPrecision = tvPrecision;
    this.tvQtyCoin = tvQtyCoin;
    this.tvQtyStar = tvQtyStar;
    this.tvQtyTitle = tvQtyTitle;
    this.tvReminder = tvReminder;
    this.tvSelectCoinBg = tvSelectCoinBg;
    this.tvStopDepositTitle = tvStopDepositTitle;
    this.tvTip2 = tvTip2;
    this.tvTip5 = tvTip5;
    this.tvTipBg = tvTipBg;
    this.tvToken = tvToken;
    this.tvTokenTitle = tvTokenTitle;
    this.vChainHolder = vChainHolder;
    this.vCoinHolder = vCoinHolder;
    this.viewQrLoading = viewQrLoading;
  }

  /**
   * Left to the subclass, which decides how a new hook reaches the views; null is allowed.
   */
  public abstract void setUiHook(@Nullable WalletDepositViewModel.WalletDepositHook uiHook);

  @Nullable
  public WalletDepositViewModel.WalletDepositHook getUiHook() {
    return mUiHook;
  }

  /**
   * Left to the subclass; null is allowed, and getViewModel returns only what is stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable WalletDepositViewModel viewModel);

  @Nullable
  public WalletDepositViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which is null if none was
   * ever set.
   */
  @NonNull
  public static ActivityWalletDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the deposit layout, attaching it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityWalletDepositBinding>inflateInternal(inflater, R.layout.activity_wallet_deposit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container's layout params apply to the root view.
   */
  @NonNull
  public static ActivityWalletDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletDepositBinding>inflateInternal(inflater, R.layout.activity_wallet_deposit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static ActivityWalletDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.activity_wallet_deposit; a view from another layout
    // does not yield this binding type.
    return (ActivityWalletDepositBinding)bind(component, view, R.layout.activity_wallet_deposit);
  }
}
