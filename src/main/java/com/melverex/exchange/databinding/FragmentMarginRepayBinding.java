/*
 * Holds the view references and view-model slot for the margin repay layout, plus static factories
 * that produce a binding for it. inflate creates the layout's views from
 * R.layout.fragment_margin_repay and returns the binding for them; bind wraps views already
 * inflated from that layout. The concrete subclass supplies setViewModel and fills the view fields
 * through the protected constructor.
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
import com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel;

public abstract class FragmentMarginRepayBinding extends ViewDataBinding {

    @Bindable
    protected MarginBorrowOrRepayViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier brLine;
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etRepayQty;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvBorrowed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFullName;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvMax;
    @NonNull
    public final com.melverex.exchange.ui.DashUnderLineTipView tvMaxRepay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMaxRepayValue;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSelectCoinTitle;
    @NonNull
    public final android.widget.TextView tvTransfer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTvBorrowedValue;
    @NonNull
    public final android.view.View viewLine;
    /**
     * _localFieldCount is how many observables the concrete subclass watches, and the base class
     * sizes its listener slots from it. The views arrive already cast and are stored as given.
     */
    protected FragmentMarginRepayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier brLine
        , com.rengwuxian.materialedittext.MaterialEditText etRepayQty
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvBorrowed
        , androidx.appcompat.widget.AppCompatTextView tvFullName
        , android.widget.TextView tvLogin
        , android.widget.TextView tvMax
        , com.melverex.exchange.ui.DashUnderLineTipView tvMaxRepay
        , androidx.appcompat.widget.AppCompatTextView tvMaxRepayValue
        , android.widget.TextView tvName
        , android.widget.TextView tvSelectCoinTitle
        , android.widget.TextView tvTransfer
        , androidx.appcompat.widget.AppCompatTextView tvTvBorrowedValue
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brLine = brLine;
        this.etRepayQty = etRepayQty;
        this.ivIcon = ivIcon;
        this.tvBorrowed = tvBorrowed;
        this.tvFullName = tvFullName;
        this.tvLogin = tvLogin;
        this.tvMax = tvMax;
        this.tvMaxRepay = tvMaxRepay;
        this.tvMaxRepayValue = tvMaxRepayValue;
        this.tvName = tvName;
        this.tvSelectCoinTitle = tvSelectCoinTitle;
        this.tvTransfer = tvTransfer;
        this.tvTvBorrowedValue = tvTvBorrowedValue;
        this.viewLine = viewLine;
    }
    /**
     * Left to the concrete binding; null is accepted.
     */
    public abstract void setViewModel(@Nullable MarginBorrowOrRepayViewModel viewModel);
    @Nullable
    public MarginBorrowOrRepayViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentMarginRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMarginRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the repay layout by resource id; component may be null.
        return ViewDataBinding.<FragmentMarginRepayBinding>inflateInternal(inflater, R.layout.fragment_margin_repay, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMarginRepayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMarginRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is not attached and its layout params are not resolved
        // against a parent.
        return ViewDataBinding.<FragmentMarginRepayBinding>inflateInternal(inflater, R.layout.fragment_margin_repay, null, false, component);
    }
    @NonNull
    public static FragmentMarginRepayBinding bind(@NonNull View view) {
        // For a view already inflated from the repay layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMarginRepayBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this view and layout id, and the result is cast
        // to this type.
        return (FragmentMarginRepayBinding)bind(component, view, R.layout.fragment_margin_repay);
    }
}
