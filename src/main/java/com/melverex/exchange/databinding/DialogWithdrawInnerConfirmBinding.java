/*
 * Declares the binding type for the inner-withdrawal confirmation dialog layout: it keeps one
 * public reference to each view and the bound DialogWithdrawInnerViewModel. The static inflate and
 * bind methods create or attach an instance for that layout through ViewDataBinding. The concrete
 * subclass supplies setViewModel and the actual binding logic.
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
import com.melverex.exchange.viewmodel.DialogWithdrawInnerViewModel;

/**
 * Abstract so that setViewModel and the binding passes come from a layout-specific subclass;
 * callers obtain instances only through inflate or bind.
 */
public abstract class DialogWithdrawInnerConfirmBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null, assigned once in the constructor from the views found
     * in the inflated layout.
     */
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final Space spaceBottom;
    @NonNull
    public final com.melverex.exchange.ui.StatusTextView tvContentBg;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewCurLine;
    @NonNull
    public final TextView withdrawCur;
    @NonNull
    public final TextView withdrawCurTitle;
    @NonNull
    public final TextView withdrawName;
    @NonNull
    public final TextView withdrawNameTitle;
    @NonNull
    public final TextView withdrawNickname;
    @NonNull
    public final TextView withdrawNicknameTitle;
    @NonNull
    public final TextView withdrawQty;
    @NonNull
    public final TextView withdrawQtyTitle;
    @NonNull
    public final TextView withdrawType;
    @NonNull
    public final TextView withdrawTypeInput;
    @NonNull
    public final TextView withdrawTypeInputTitle;
    @NonNull
    public final TextView withdrawTypeTitle;
    /**
     * Protected so the subclass's setViewModel can store it; getViewModel just returns this field.
     */
    @Bindable
    protected DialogWithdrawInnerViewModel mViewModel;

    /**
     * _localFieldCount tells the ViewDataBinding base how many observable slots the subclass will
     * register.
     */
    protected DialogWithdrawInnerConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, Space spaceBottom, com.melverex.exchange.ui.StatusTextView tvContentBg,
        TextView tvTitle, View viewCurLine, TextView withdrawCur, TextView withdrawCurTitle,
        TextView withdrawName, TextView withdrawNameTitle, TextView withdrawNickname,
        TextView withdrawNicknameTitle, TextView withdrawQty, TextView withdrawQtyTitle,
        TextView withdrawType, TextView withdrawTypeInput, TextView withdrawTypeInputTitle,
        TextView withdrawTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.spaceBottom = spaceBottom;
        this.tvContentBg = tvContentBg;
        this.tvTitle = tvTitle;
        this.viewCurLine = viewCurLine;
        this.withdrawCur = withdrawCur;
        this.withdrawCurTitle = withdrawCurTitle;
        this.withdrawName = withdrawName;
        this.withdrawNameTitle = withdrawNameTitle;
        this.withdrawNickname = withdrawNickname;
        this.withdrawNicknameTitle = withdrawNicknameTitle;
        this.withdrawQty = withdrawQty;
        this.withdrawQtyTitle = withdrawQtyTitle;
        this.withdrawType = withdrawType;
        this.withdrawTypeInput = withdrawTypeInput;
        this.withdrawTypeInputTitle = withdrawTypeInputTitle;
        this.withdrawTypeTitle = withdrawTypeTitle;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind of the dialog's views.
     */
    public abstract void setViewModel(@Nullable DialogWithdrawInnerViewModel viewModel);

    /**
     * Returns whatever was last set, or null before any setViewModel call.
     */
    @Nullable
    public DialogWithdrawInnerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot follows the usual LayoutInflater
     * rules for the given parent.
     */
    @NonNull
    public static DialogWithdrawInnerConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that passes the given component through to inflateInternal with the
     * fixed dialog_withdraw_inner_confirm layout.
     */
    @NonNull
    @Deprecated
    public static DialogWithdrawInnerConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWithdrawInnerConfirmBinding>inflateInternal(inflater, R.layout.dialog_withdraw_inner_confirm, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view is not attached anywhere and layout params from
     * a parent are not applied.
     */
    @NonNull
    public static DialogWithdrawInnerConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated parentless overload: null root and attachToRoot false are fixed here.
     */
    @NonNull
    @Deprecated
    public static DialogWithdrawInnerConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogWithdrawInnerConfirmBinding>inflateInternal(inflater, R.layout.dialog_withdraw_inner_confirm, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from dialog_withdraw_inner_confirm, using the
     * default component.
     */
    public static DialogWithdrawInnerConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload; the cast relies on the view being from this layout, since the layout id
     * is passed to ViewDataBinding.bind.
     */
    @Deprecated
    public static DialogWithdrawInnerConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWithdrawInnerConfirmBinding)bind(component, view, R.layout.dialog_withdraw_inner_confirm);
    }
}
