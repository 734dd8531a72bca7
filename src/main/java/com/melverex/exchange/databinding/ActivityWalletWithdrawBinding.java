/*
 * Declares the view references and bindable variables for the activity_wallet_withdraw layout,
 * together with the static methods that produce instances. Each view field is final and is set
 * once by the protected constructor from arguments that a concrete subclass supplies. That
 * subclass also implements the two abstract setters. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, while the bind overloads attach to a view already
 * inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.ui.ModuleStatusTextView;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.ui.MaxHeightScrollView;
import com.melverex.exchange.ui.StatusConstraintLayout;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.ui.TipConstraintLayout;
import com.melverex.exchange.viewmodel.WalletWithdrawViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Because the class is abstract, instances come from the static inflate and bind methods. Callers
 * read views through the public fields and supply state through setViewModel and setUiHook.
 */
public abstract class ActivityWalletWithdrawBinding extends ViewDataBinding {

    /**
     * The Barrier fields are layout constraint helpers. This class holds the references and reads
     * nothing from them.
     */
    public final Barrier barrierContent;
    public final Barrier brMaxAmount;
    public final Barrier brQty;
    public final ConstraintLayout cbFio;
    public final ConstraintLayout cbLighting;
    public final ConstraintLayout clAddress;
    public final ConstraintLayout clInfo;
    public final StatusConstraintLayout clStopWithdraw;
    public final EmptyErrorLayout eelView;
    /**
     * The input fields are only held here. This class reads no text from them and attaches no
     * listener.
     */
    public final MaterialEditText etAddress;
    public final MaterialEditText etFio;
    public final MaterialEditText etInvoice;
    public final MaterialEditText etMemo;
    public final MaterialEditText etQty;
    public final BaseThemeHeader header;
    public final ImageView ivFioEnable;
    public final ImageView ivFioOk;
    public final ImageView ivFioSelect;
    public final ImageView ivInvoiceScan;
    public final ImageView ivLightingOk;
    public final ImageView ivScan;
    public final ImageView ivStopWithdraw;
    public final ProgressBar pbFioLoading;
    public final ProgressBar pbLightingLoading;
    public final SwitchCompat scFio;
    public final Space spaceBgBottom;
    public final Space spaceBgBottom2;
    public final MaxHeightScrollView svEtInvoice;
    public final TipConstraintLayout tclWarn;
    public final TextView tvAddressValueStar;
    public final TextView tvChain;
    public final TextView tvChainStar;
    public final TextView tvChainTitle;
    public final TextView tvCoin;
    public final TextView tvCoinStar;
    public final TextView tvCoinTitle;
    public final TextView tvConfirm;
    public final StatusTextView tvContentBg;
    public final TextView tvCur;
    public final TextView tvFio;
    public final TextView tvFioError;
    public final StatusTextView tvFioResult;
    public final TextView tvFioStar;
    public final TextView tvFioTitle;
    public final TextView tvInsufficientError;
    public final TextView tvInvoiceStar;
    public final TextView tvInvoiceTitle;
    public final ModuleStatusTextView tvLightingResult;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View tvLine;
    public final TextView tvMemoReminder;
    public final TextView tvQtyStar;
    public final TextView tvQtyTitle;
    public final StatusTextView tvSelectCoinBg;
    public final TextView tvStopWithdrawTitle;
    public final TextView tvTransferLimit;
    public final TextView tvWithdrawActual;
    public final TextView tvWithdrawAll;
    public final TextView tvWithdrawFee;
    public final TextView tvWithdrawMaxAmount;
    public final TextView tvWithdrawValueTitle;
    public final StatusTextView vChainHolder;
    public final StatusTextView vCoinHolder;
    /**
     * Protected so the subclass setter can store the hook. getUiHook returns it unchanged and
     * returns null until a hook is set.
     */
    @Bindable
    protected WalletWithdrawViewModel.WalletWithdrawHook mUiHook;
    /**
     * Stored by the subclass setter in the same way as the hook. getViewModel returns null before
     * the first setViewModel call.
     */
    @Bindable
    protected WalletWithdrawViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
     * register. Many parameters share a type, such as the TextViews, so passing two of them in
     * swapped order still compiles but stores the wrong view in each field.
     */
    protected ActivityWalletWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierContent, Barrier brMaxAmount, Barrier brQty, ConstraintLayout cbFio, ConstraintLayout cbLighting, ConstraintLayout clAddress, ConstraintLayout clInfo, StatusConstraintLayout clStopWithdraw, EmptyErrorLayout eelView, MaterialEditText etAddress, MaterialEditText etFio, MaterialEditText etInvoice, MaterialEditText etMemo, MaterialEditText etQty, BaseThemeHeader header, ImageView ivFioEnable, ImageView ivFioOk, ImageView ivFioSelect, ImageView ivInvoiceScan, ImageView ivLightingOk, ImageView ivScan, ImageView ivStopWithdraw, ProgressBar pbFioLoading, ProgressBar pbLightingLoading, SwitchCompat scFio, Space spaceBgBottom, Space spaceBgBottom2, MaxHeightScrollView svEtInvoice, TipConstraintLayout tclWarn, TextView tvAddressValueStar, TextView tvChain, TextView tvChainStar, TextView tvChainTitle, TextView tvCoin, TextView tvCoinStar, TextView tvCoinTitle, TextView tvConfirm, StatusTextView tvContentBg, TextView tvCur, TextView tvFio, TextView tvFioError, StatusTextView tvFioResult, TextView tvFioStar, TextView tvFioTitle, TextView tvInsufficientError, TextView tvInvoiceStar, TextView tvInvoiceTitle, ModuleStatusTextView tvLightingResult, View tvLine, TextView tvMemoReminder, TextView tvQtyStar, TextView tvQtyTitle, StatusTextView tvSelectCoinBg, TextView tvStopWithdrawTitle, TextView tvTransferLimit, TextView tvWithdrawActual, TextView tvWithdrawAll, TextView tvWithdrawFee, TextView tvWithdrawMaxAmount, TextView tvWithdrawValueTitle, StatusTextView vChainHolder, StatusTextView vCoinHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierContent = barrierContent;
        this.brMaxAmount = brMaxAmount;
        this.brQty = brQty;
        this.cbFio = cbFio;
        this.cbLighting = cbLighting;
        this.clAddress = clAddress;
        this.clInfo = clInfo;
        this.clStopWithdraw = clStopWithdraw;
        this.eelView = eelView;
        this.etAddress = etAddress;
        this.etFio = etFio;
        this.etInvoice = etInvoice;
        this.etMemo = etMemo;
        this.etQty = etQty;
        this.header = header;
        this.ivFioEnable = ivFioEnable;
        this.ivFioOk = ivFioOk;
        this.ivFioSelect = ivFioSelect;
        this.ivInvoiceScan = ivInvoiceScan;
        this.ivLightingOk = ivLightingOk;
        this.ivScan = ivScan;
        this.ivStopWithdraw = ivStopWithdraw;
        this.pbFioLoading = pbFioLoading;
        this.pbLightingLoading = pbLightingLoading;
        this.scFio = scFio;
        this.spaceBgBottom = spaceBgBottom;
        this.spaceBgBottom2 = spaceBgBottom2;
        this.svEtInvoice = svEtInvoice;
        this.tclWarn = tclWarn;
        this.tvAddressValueStar = tvAddressValueStar;
        this.tvChain = tvChain;
        this.tvChainStar = tvChainStar;
        this.tvChainTitle = tvChainTitle;
        this.tvCoin = tvCoin;
        this.tvCoinStar = tvCoinStar;
        this.tvCoinTitle = tvCoinTitle;
        this.tvConfirm = tvConfirm;
        this.tvContentBg = tvContentBg;
        this.tvCur = tvCur;
        this.tvFio = tvFio;
        this.tvFioError = tvFioError;
        this.tvFioResult = tvFioResult;
        this.tvFioStar = tvFioStar;
        this.tvFioTitle = tvFioTitle;
        this.tvInsufficientError = tvInsufficientError;
        this.tvInvoiceStar = tvInvoiceStar;
        this.tvInvoiceTitle = tvInvoiceTitle;
        this.tvLightingResult = tvLightingResult;
        this.tvLine = tvLine;
        this.tvMemoReminder = tvMemoReminder;
        this.tvQtyStar = tvQtyStar;
        this.tvQtyTitle = tvQtyTitle;
        this.tvSelectCoinBg = tvSelectCoinBg;
        this.tvStopWithdrawTitle = tvStopWithdrawTitle;
        this.tvTransferLimit = tvTransferLimit;
        this.tvWithdrawActual = tvWithdrawActual;
        this.tvWithdrawAll = tvWithdrawAll;
        this.tvWithdrawFee = tvWithdrawFee;
        this.tvWithdrawMaxAmount = tvWithdrawMaxAmount;
        this.tvWithdrawValueTitle = tvWithdrawValueTitle;
        this.vChainHolder = vChainHolder;
        this.vCoinHolder = vCoinHolder;
    }

    /**
     * The subclass stores the hook and decides whether the change leads to a rebind.
     */
    public abstract void setUiHook(@Nullable WalletWithdrawViewModel.WalletWithdrawHook UiHook);

    @Nullable
    public WalletWithdrawViewModel.WalletWithdrawHook getUiHook() {
        return mUiHook;
    }

    /**
     * The subclass stores the view model in mViewModel and marks the bindings that depend on it.
     */
    public abstract void setViewModel(@Nullable WalletWithdrawViewModel ViewModel);

    @Nullable
    public WalletWithdrawViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies layout params and attachToRoot decides whether the
        // inflated view is added to it.
        return ViewDataBinding.<ActivityWalletWithdrawBinding>inflateInternal(inflater, R.layout.activity_wallet_withdraw, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attach false, the layout's root view gets no parent layout params
        // until it is added to a parent.
        return ViewDataBinding.<ActivityWalletWithdrawBinding>inflateInternal(inflater, R.layout.activity_wallet_withdraw, null, false, component);
    }
    public static ActivityWalletWithdrawBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWalletWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the given layout id, which is cast to this
        // type here.
        return (ActivityWalletWithdrawBinding)bind(component, view, R.layout.activity_wallet_withdraw);
    }
}
