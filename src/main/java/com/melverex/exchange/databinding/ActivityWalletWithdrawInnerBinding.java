/*
 * Holds typed references to each view of the withdraw-inner layout, plus two bindable variables
 * that layout expressions read: a WalletWithdrawInnerHook and a WalletWithdrawInnerViewModel. An
 * instance comes from one of the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_wallet_withdraw_inner, or from bind on a
 * root view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass that is returned implements
 * setUiHook and setViewModel, and the getters read back the two protected fields behind them.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.ui.StatusConstraintLayout;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.ui.TipConstraintLayout;
import com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * The class is abstract because the variable setters have no body here. The view fields are final,
 * so they are fixed once the constructor runs and a binding never points at a different view tree.
 */
public abstract class ActivityWalletWithdrawInnerBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final StatusConstraintLayout clStopTransfer;

  @NonNull
  public final StatusConstraintLayout clUserInfo;

  @NonNull
  public final EmptyErrorLayout eelView;

  @NonNull
  public final MaterialEditText etCoin;

  @NonNull
  public final MaterialEditText etFiat;

  @NonNull
  public final BaseThemeHeader header;

  @NonNull
  public final ImageView ivStopTransfer;

  @NonNull
  public final Space spaceBgBottom;

  @NonNull
  public final TipConstraintLayout tclWarn;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinFee;

  @NonNull
  public final TextView tvCoinStar;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCur;

  @NonNull
  public final TextView tvFiat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final StatusTextView tvSelectCoinBg;

  @NonNull
  public final TextView tvStopTransferTitle;

  @NonNull
  public final StatusTextView tvTo;

  @NonNull
  public final TextView tvTransferAll;

  @NonNull
  public final TextView tvTransferLimit;

  @NonNull
  public final TextView tvTransferValueStar;

  @NonNull
  public final TextView tvTransferValueTitle;

  @NonNull
  public final TextView tvTransferableAmount;

  @NonNull
  public final TextView tvTransferableValue;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final StatusTextView vCoinHolder;

  @NonNull
  public final View viewCurLine;

  /**
   * This field starts as null, so getUiHook returns null until a hook has been set.
   */
  @Bindable
  protected WalletWithdrawInnerViewModel.WalletWithdrawInnerHook mUiHook;

  /**
   * This field starts as null in the same way, so callers of getViewModel must handle null until a
   * view model has been set.
   */
  @Bindable
  protected WalletWithdrawInnerViewModel mViewModel;

  /**
   * The root view and every child view arrive already resolved, in the same order as the fields.
   * Only _bindingComponent, _root and _localFieldCount go to the base class.
   */
  protected ActivityWalletWithdrawInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierContent, ConstraintLayout clInfo,
      StatusConstraintLayout clStopTransfer, StatusConstraintLayout clUserInfo,
      EmptyErrorLayout eelView, MaterialEditText etCoin, MaterialEditText etFiat,
      BaseThemeHeader header, ImageView ivStopTransfer, Space spaceBgBottom,
      TipConstraintLayout tclWarn, TextView tvAccount, TextView tvCoin, TextView tvCoinFee,
      TextView tvCoinStar, TextView tvCoinTitle, TextView tvConfirm, TextView tvCur, TextView tvFiat,
      TextView tvName, StatusTextView tvSelectCoinBg, TextView tvStopTransferTitle,
      StatusTextView tvTo, TextView tvTransferAll, TextView tvTransferLimit,
      TextView tvTransferValueStar, TextView tvTransferValueTitle, TextView tvTransferableAmount,
      TextView tvTransferableValue, TextView tvUid, StatusTextView vCoinHolder, View viewCurLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierContent = barrierContent;
    this.clInfo = clInfo;
    this.clStopTransfer = clStopTransfer;
    this.clUserInfo = clUserInfo;
    this.eelView = eelView;
    this.etCoin = etCoin;
    this.etFiat = etFiat;
    this.header = header;
    this.ivStopTransfer = ivStopTransfer;
    this.spaceBgBottom = spaceBgBottom;
    this.tclWarn = tclWarn;
    this.tvAccount = tvAccount;
    this.tvCoin = tvCoin;
    this.tvCoinFee = tvCoinFee;
    this.tvCoinStar = tvCoinStar;
    this.tvCoinTitle = tvCoinTitle;
    this.tvConfirm = tvConfirm;
    this.tvCur = tvCur;
    this.tvFiat = tvFiat;
    this.tvName = tvName;
    this.tvSelectCoinBg = tvSelectCoinBg;
    this.tvStopTransferTitle = tvStopTransferTitle;
    this.tvTo = tvTo;
    this.tvTransferAll = tvTransferAll;
    this.tvTransferLimit = tvTransferLimit;
    this.tvTransferValueStar = tvTransferValueStar;
    this.tvTransferValueTitle = tvTransferValueTitle;
    this.tvTransferableAmount = tvTransferableAmount;
    this.tvTransferableValue = tvTransferableValue;
    this.tvUid = tvUid;
    this.vCoinHolder = vCoinHolder;
    this.viewCurLine = viewCurLine;
  }

  /**
   * The concrete subclass supplies the body. The matching getter below only reads mUiHook.
   */
  public abstract void setUiHook(WalletWithdrawInnerViewModel.WalletWithdrawInnerHook uiHook);

  public WalletWithdrawInnerViewModel.WalletWithdrawInnerHook getUiHook() {
    return mUiHook;
  }

  /**
   * The concrete subclass supplies the body. getViewModel returns whatever mViewModel holds.
   */
  public abstract void setViewModel(WalletWithdrawInnerViewModel viewModel);

  public WalletWithdrawInnerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root. When it is false, root only provides layout parameters for the new root view.
   */
  @NonNull
  public static ActivityWalletWithdrawInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component and is deprecated. The non-deprecated overload with
   * three arguments forwards here.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletWithdrawInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type. inflateInternal inflates the withdraw-inner
    // layout and returns the binding created for it.
    return ViewDataBinding.<ActivityWalletWithdrawInnerBinding>inflateInternal(inflater, R.layout.activity_wallet_withdraw_inner, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by forwarding to the two-argument overload, passing the default
   * component.
   */
  @NonNull
  public static ActivityWalletWithdrawInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletWithdrawInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters from a
    // parent, and the caller has to attach it.
    return ViewDataBinding.<ActivityWalletWithdrawInnerBinding>inflateInternal(inflater, R.layout.activity_wallet_withdraw_inner, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityWalletWithdrawInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletWithdrawInnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout the view belongs to. The base method returns
    // a ViewDataBinding, so its result is cast to this type.
    return (ActivityWalletWithdrawInnerBinding)bind(component, view, R.layout.activity_wallet_withdraw_inner);
  }
}
