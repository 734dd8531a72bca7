/*
 * Abstract binding base for layout_wallet_header_margin_data that exposes its seven views as final
 * fields and holds the bound SubWalletBaseViewModel for getViewModel to return. Its static inflate
 * and bind overloads all resolve through the data-binding library to that layout id. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.ui.DashUnderLineTipView;
import com.melverex.exchange.wallet.viewmodel.SubWalletBaseViewModel;

public abstract class LayoutWalletHeaderMarginDataBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Guideline guideMargin;
    @NonNull
    public final TextView tvBorrow;
    @NonNull
    public final TextView tvBorrowLegal;
    @NonNull
    public final DashUnderLineTipView tvBorrowTitle;
    @NonNull
    public final TextView tvMargin;
    @NonNull
    public final TextView tvMarginLegal;
    @NonNull
    public final DashUnderLineTipView tvMarginTitle;
    /**
     * Marked bindable and read by getViewModel, but it is assigned only by whatever implements
     * setViewModel.
     */
    @Bindable
    protected SubWalletBaseViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete binding
     * watches. The views arrive already found and are only stored here.
     */
    protected LayoutWalletHeaderMarginDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideMargin, TextView tvBorrow, TextView tvBorrowLegal,
        DashUnderLineTipView tvBorrowTitle, TextView tvMargin, TextView tvMarginLegal,
        DashUnderLineTipView tvMarginTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideMargin = guideMargin;
        this.tvBorrow = tvBorrow;
        this.tvBorrowLegal = tvBorrowLegal;
        this.tvBorrowTitle = tvBorrowTitle;
        this.tvMargin = tvMargin;
        this.tvMarginLegal = tvMarginLegal;
        this.tvMarginTitle = tvMarginTitle;
    }

    /**
     * The wallet header binding calls this whenever it receives a new view model or does a full
     * invalidate.
     */
    public abstract void setViewModel(@Nullable SubWalletBaseViewModel viewModel);

    @Nullable
    public SubWalletBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutWalletHeaderMarginDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWalletHeaderMarginDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<LayoutWalletHeaderMarginDataBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.layout_wallet_header_margin_data, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutWalletHeaderMarginDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWalletHeaderMarginDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<LayoutWalletHeaderMarginDataBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.layout_wallet_header_margin_data, null, false, component);
    }
    @NonNull
    public static LayoutWalletHeaderMarginDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutWalletHeaderMarginDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from layout_wallet_header_margin_data.
        return (LayoutWalletHeaderMarginDataBinding)bind(component, view, com.melverex.exchange.R.layout.layout_wallet_header_margin_data);
    }
}
