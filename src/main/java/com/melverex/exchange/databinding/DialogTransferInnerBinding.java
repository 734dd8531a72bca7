/*
 * Holds typed references to the views of the dialog_transfer_inner layout, including a
 * MaterialCheckBox, and one bindable TransferInnerViewModel variable. The static inflate methods
 * create this layout, and bind wraps a view that is already inflated. The overloads without a
 * component delegate with DataBindingUtil's default component. setViewModel is abstract so the
 * concrete subclass controls how the new value reaches the views, while getViewModel returns the
 * protected field.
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
import com.melverex.exchange.ui.material.MaterialCheckBox;
import com.melverex.exchange.wallet.viewmodel.TransferInnerViewModel;

public abstract class DialogTransferInnerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbConfirmAgain;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the concrete binding when it updates the dialog's views.
   */
  @Bindable
  protected TransferInnerViewModel mViewModel;

  /**
   * The views are stored exactly as passed, so each argument must be the view that matches the
   * field of the same name.
   */
  protected DialogTransferInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbConfirmAgain, ImageView ivBg, ImageView ivClose, TextView tvPositive,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConfirmAgain = cbConfirmAgain;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvPositive = tvPositive;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable TransferInnerViewModel viewModel);

  public TransferInnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTransferInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransferInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_transfer_inner under root. If attachToRoot is false, the view is
    // not added to root.
    return ViewDataBinding.<DialogTransferInnerBinding>inflateInternal(inflater, R.layout.dialog_transfer_inner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransferInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransferInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the root view comes back detached.
    return ViewDataBinding.<DialogTransferInnerBinding>inflateInternal(inflater, R.layout.dialog_transfer_inner, null, false, component);
  }

  @NonNull
  public static DialogTransferInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransferInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_transfer_inner.
    return (DialogTransferInnerBinding)bind(component, view, R.layout.dialog_transfer_inner);
  }
}
