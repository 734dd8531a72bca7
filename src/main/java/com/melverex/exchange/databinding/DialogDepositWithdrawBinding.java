/*
 * Holds typed references to the views of the dialog_deposit_withdraw layout, plus the
 * DepositWithdrawViewModel it displays. Static factories either inflate that layout or attach to a
 * view that is already inflated. Each factory ends in ViewDataBinding, which builds the concrete
 * subclass. That subclass implements setViewModel and pushes view-model state into these views.
 * Callers pick one factory, then supply the view model through setViewModel.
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
import com.melverex.exchange.wallet.viewmodel.DepositWithdrawViewModel;

public abstract class DialogDepositWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivFiat;

  @NonNull
  public final TextView tvCoinContent;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvFiatContent;

  @NonNull
  public final TextView tvFiatTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCoin;

  @NonNull
  public final View vFiat;

  /**
   * Read back by getViewModel and written by the subclass's setViewModel, so it stays null until a
   * view model is supplied.
   */
  @Bindable
  protected DepositWithdrawViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy;
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected DialogDepositWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCoin, ImageView ivFiat, TextView tvCoinContent,
      TextView tvCoinTitle, TextView tvFiatContent, TextView tvFiatTitle, TextView tvTitle,
      View vCoin, View vFiat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivFiat = ivFiat;
    this.tvCoinContent = tvCoinContent;
    this.tvCoinTitle = tvCoinTitle;
    this.tvFiatContent = tvFiatContent;
    this.tvFiatTitle = tvFiatTitle;
    this.tvTitle = tvTitle;
    this.vCoin = vCoin;
    this.vFiat = vFiat;
  }

  public abstract void setViewModel(@Nullable DepositWithdrawViewModel viewModel);

  @Nullable
  public DepositWithdrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated tree is added to
    // root; otherwise root only supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDepositWithdrawBinding>inflateInternal(inflater, R.layout.dialog_deposit_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDepositWithdrawBinding>inflateInternal(inflater, R.layout.dialog_deposit_withdraw, null, false, component);
  }

  public static DialogDepositWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDepositWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view passed in must be the root of a
    // dialog_deposit_withdraw layout.
    return (DialogDepositWithdrawBinding)bind(component, view, R.layout.dialog_deposit_withdraw);
  }
}
