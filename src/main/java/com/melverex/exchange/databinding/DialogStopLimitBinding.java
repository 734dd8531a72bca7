/*
 * Declares the binding type for the dialog_stop_limit layout. It holds references to the layout's
 * views and a bindable StopLimitViewModel, and its static inflate and bind methods create or
 * attach an instance for that layout. The public final view fields are set once in the constructor
 * and never reassigned, so callers can read them directly after inflation. Setting the view model
 * is left to a subclass through setViewModel.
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
import com.melverex.exchange.viewmodel.StopLimitViewModel;

/**
 * The class is abstract because setViewModel and the per-layout binding work of ViewDataBinding
 * are supplied by a subclass.
 */
public abstract class DialogStopLimitBinding extends ViewDataBinding {

    /**
     * The Barrier and Space views only shape the ConstraintLayout and show no data.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierStopLoss;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierTakeProfit;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStopLimit;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    /**
     * These two MaterialEditText views are the only editable inputs among the references. The rest
     * are text views, the close image, the container, the scroll view and a divider.
     */
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText savPriceLoss;

    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText savPriceProfit;

    @NonNull
    public final androidx.legacy.widget.Space spaceStopLoss;

    @NonNull
    public final androidx.legacy.widget.Space spaceTakeProfit;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvEntryPrice;

    @NonNull
    public final android.widget.TextView tvEstimateLoss;

    @NonNull
    public final android.widget.TextView tvEstimateProfit;

    @NonNull
    public final android.widget.TextView tvFuturesContent;

    @NonNull
    public final android.widget.TextView tvFuturesTitle;

    @NonNull
    public final android.widget.TextView tvLossWarning;

    @NonNull
    public final android.widget.TextView tvMarkPriceLoss;

    @NonNull
    public final android.widget.TextView tvMarkPriceProfit;

    @NonNull
    public final android.widget.TextView tvPriceLossSource;

    @NonNull
    public final android.widget.TextView tvPriceProfitSource;

    @NonNull
    public final android.widget.TextView tvProfitWarning;

    @NonNull
    public final android.widget.TextView tvStopLoss;

    @NonNull
    public final android.widget.TextView tvStopLossCancel;

    @NonNull
    public final android.widget.TextView tvStopLossCode;

    @NonNull
    public final android.widget.TextView tvStopLossPrice;

    @NonNull
    public final android.widget.TextView tvTakeProfit;

    @NonNull
    public final android.widget.TextView tvTakeProfitCancel;

    @NonNull
    public final android.widget.TextView tvTakeProfitCode;

    @NonNull
    public final android.widget.TextView tvTakeProfitPrice;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.view.View vDivider1;

    @Bindable
    protected StopLimitViewModel mViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding and sizes its table of observed
     * fields. The view arguments arrive in the same order as the field declarations, which is
     * alphabetical, not layout order.
     */
    protected DialogStopLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Barrier barrierStopLoss,
        androidx.constraintlayout.widget.Barrier barrierTakeProfit,
        androidx.constraintlayout.widget.ConstraintLayout clStopLimit, android.widget.ImageView ivClose,
        androidx.core.widget.NestedScrollView nestedScrollView,
        com.rengwuxian.materialedittext.MaterialEditText savPriceLoss,
        com.rengwuxian.materialedittext.MaterialEditText savPriceProfit,
        androidx.legacy.widget.Space spaceStopLoss, androidx.legacy.widget.Space spaceTakeProfit,
        android.widget.TextView tvConfirm, android.widget.TextView tvEntryPrice,
        android.widget.TextView tvEstimateLoss, android.widget.TextView tvEstimateProfit,
        android.widget.TextView tvFuturesContent, android.widget.TextView tvFuturesTitle,
        android.widget.TextView tvLossWarning, android.widget.TextView tvMarkPriceLoss,
        android.widget.TextView tvMarkPriceProfit, android.widget.TextView tvPriceLossSource,
        android.widget.TextView tvPriceProfitSource, android.widget.TextView tvProfitWarning,
        android.widget.TextView tvStopLoss, android.widget.TextView tvStopLossCancel,
        android.widget.TextView tvStopLossCode, android.widget.TextView tvStopLossPrice,
        android.widget.TextView tvTakeProfit, android.widget.TextView tvTakeProfitCancel,
        android.widget.TextView tvTakeProfitCode, android.widget.TextView tvTakeProfitPrice,
        android.widget.TextView tvTip, android.widget.TextView tvTitle, android.view.View vDivider1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierStopLoss = barrierStopLoss;
        this.barrierTakeProfit = barrierTakeProfit;
        this.clStopLimit = clStopLimit;
        this.ivClose = ivClose;
        this.nestedScrollView = nestedScrollView;
        this.savPriceLoss = savPriceLoss;
        this.savPriceProfit = savPriceProfit;
        this.spaceStopLoss = spaceStopLoss;
        this.spaceTakeProfit = spaceTakeProfit;
        this.tvConfirm = tvConfirm;
        this.tvEntryPrice = tvEntryPrice;
        this.tvEstimateLoss = tvEstimateLoss;
        this.tvEstimateProfit = tvEstimateProfit;
        this.tvFuturesContent = tvFuturesContent;
        this.tvFuturesTitle = tvFuturesTitle;
        this.tvLossWarning = tvLossWarning;
        this.tvMarkPriceLoss = tvMarkPriceLoss;
        this.tvMarkPriceProfit = tvMarkPriceProfit;
        this.tvPriceLossSource = tvPriceLossSource;
        this.tvPriceProfitSource = tvPriceProfitSource;
        this.tvProfitWarning = tvProfitWarning;
        this.tvStopLoss = tvStopLoss;
        this.tvStopLossCancel = tvStopLossCancel;
        this.tvStopLossCode = tvStopLossCode;
        this.tvStopLossPrice = tvStopLossPrice;
        this.tvTakeProfit = tvTakeProfit;
        this.tvTakeProfitCancel = tvTakeProfitCancel;
        this.tvTakeProfitCode = tvTakeProfitCode;
        this.tvTakeProfitPrice = tvTakeProfitPrice;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.vDivider1 = vDivider1;
    }

    /**
     * Left to the subclass. getViewModel below only returns mViewModel and can return null while
     * none is set.
     */
    public abstract void setViewModel(@Nullable StopLimitViewModel viewModel);

    @Nullable
    public StopLimitViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogStopLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. root supplies layout
        // parameters, and attachToRoot set to true also adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStopLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_stop_limit and returns its binding. The
        // deprecated overloads take an explicit component instead of the default one.
        return (DialogStopLimitBinding)ViewDataBinding.<DialogStopLimitBinding>inflateInternal(inflater, R.layout.dialog_stop_limit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogStopLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStopLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return (DialogStopLimitBinding)ViewDataBinding.<DialogStopLimitBinding>inflateInternal(inflater, R.layout.dialog_stop_limit, null, false, component);
    }

    @NonNull
    public static DialogStopLimitBinding bind(@NonNull View view) {
        // For a view that was already inflated from dialog_stop_limit. The binding is looked up
        // against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStopLimitBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogStopLimitBinding)bind(component, view, R.layout.dialog_stop_limit);
    }
}
