/*
 * Declares the abstract binding for the withdraw confirm dialog layout. Public final fields hold
 * the dialog's views, and two bindable properties hold a DialogWithdrawInfoViewModel and its hook.
 * A concrete subclass supplies the views through the protected constructor and implements
 * setViewModel and setUiHook. Callers get an instance through the static inflate or bind methods,
 * all of which resolve to R.layout.dialog_withdraw_confirm.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

/**
 * Screen code reaches the dialog's views through these public fields; most value views have a
 * matching Title view.
 */
public abstract class DialogWithdrawConfirmBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.Space spaceBottom;
    @NonNull
    public final com.melverex.exchange.ui.StatusTextView tvContentBg;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewInvoiceLine;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.widget.TextView withdrawAddress;
    @NonNull
    public final android.widget.TextView withdrawAddressTitle;
    @NonNull
    public final android.widget.TextView withdrawCode;
    @NonNull
    public final android.widget.TextView withdrawCodeTitle;
    @NonNull
    public final android.widget.TextView withdrawFee;
    @NonNull
    public final android.widget.TextView withdrawFeeTitle;
    @NonNull
    public final android.widget.TextView withdrawFio;
    @NonNull
    public final android.widget.TextView withdrawFioTitle;
    @NonNull
    public final android.widget.TextView withdrawInvoice;
    @NonNull
    public final android.widget.TextView withdrawInvoiceTitle;
    @NonNull
    public final android.widget.TextView withdrawMemo;
    @NonNull
    public final android.widget.TextView withdrawMemoTitle;
    @NonNull
    public final android.widget.TextView withdrawProtocol;
    @NonNull
    public final android.widget.TextView withdrawProtocolTitle;
    @NonNull
    public final android.widget.TextView withdrawQty;
    @NonNull
    public final android.widget.TextView withdrawQtyTitle;
    @NonNull
    public final android.widget.TextView withdrawReceived;
    @NonNull
    public final android.widget.TextView withdrawReceivedTitle;
    /**
     * Protected and marked Bindable so the subclass setter can store it and notify observers;
     * getViewModel only returns it, which gives null until it is set.
     */
    @Bindable
    protected com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel mViewModel;
    /**
     * Same arrangement as mViewModel: the subclass writes it in setUiHook and getUiHook reads it
     * back.
     */
    @Bindable
    protected com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel.DialogWithdrawInfoHook mUiHook;

    /**
     * Views arrive already resolved and are stored as given. _localFieldCount tells the base class
     * how many observable fields the subclass may register.
     */
    protected DialogWithdrawConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.Space spaceBottom
        , com.melverex.exchange.ui.StatusTextView tvContentBg
        , android.widget.TextView tvTitle
        , android.view.View viewInvoiceLine
        , android.view.View viewLine
        , android.widget.TextView withdrawAddress
        , android.widget.TextView withdrawAddressTitle
        , android.widget.TextView withdrawCode
        , android.widget.TextView withdrawCodeTitle
        , android.widget.TextView withdrawFee
        , android.widget.TextView withdrawFeeTitle
        , android.widget.TextView withdrawFio
        , android.widget.TextView withdrawFioTitle
        , android.widget.TextView withdrawInvoice
        , android.widget.TextView withdrawInvoiceTitle
        , android.widget.TextView withdrawMemo
        , android.widget.TextView withdrawMemoTitle
        , android.widget.TextView withdrawProtocol
        , android.widget.TextView withdrawProtocolTitle
        , android.widget.TextView withdrawQty
        , android.widget.TextView withdrawQtyTitle
        , android.widget.TextView withdrawReceived
        , android.widget.TextView withdrawReceivedTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.spaceBottom = spaceBottom;
        this.tvContentBg = tvContentBg;
        this.tvTitle = tvTitle;
        this.viewInvoiceLine = viewInvoiceLine;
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
     * The subclass decides how the hook is stored and what rebinding it triggers.
     */
    public abstract void setUiHook(@Nullable com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel.DialogWithdrawInfoHook uiHook);
    @Nullable
    public com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel.DialogWithdrawInfoHook getUiHook() {
        return mUiHook;
    }

    public abstract void setViewModel(@Nullable com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel viewModel);
    @Nullable
    public com.melverex.exchange.viewmodel.DialogWithdrawInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated layout is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_withdraw_confirm and returns the binding
        // created for it, typed as this class.
        return ViewDataBinding.<DialogWithdrawConfirmBinding>inflateInternal(inflater, R.layout.dialog_withdraw_confirm, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view has no parent layout parameters
     * until it is added somewhere.
     */
    @NonNull
    public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogWithdrawConfirmBinding>inflateInternal(inflater, R.layout.dialog_withdraw_confirm, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static DialogWithdrawConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWithdrawConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class result for R.layout.dialog_withdraw_confirm to this type.
        return (DialogWithdrawConfirmBinding)bind(component, view, R.layout.dialog_withdraw_confirm);
    }
}
