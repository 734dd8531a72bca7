/*
 * Declares the views of the dialog_wallet_update layout and one bindable WalletUpdateViewModel,
 * and leaves the setter to a subclass. The static inflate and bind methods build an instance
 * through the data binding library from that layout id. The short overloads pass DataBindingUtil's
 * default component to the deprecated ones that accept a component. The constructor stores each
 * view handed to it by the subclass, and the final fields keep those views for the life of the
 * binding.
 */
package com.melverex.exchange.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogWalletUpdateBinding extends androidx.databinding.ViewDataBinding {

    /**
     * TextView fields expose text methods directly; the fields declared as plain View offer only
     * View methods unless cast.
     */
    public final TextView tvAfterUpgrade;
    public final TextView tvBeforeUpgrade;
    /**
     * Typed only as View, so code that needs more than View methods must cast.
     */
    public final View tvLeft1;
    public final View tvLeft11;
    public final View tvMiddle1;
    public final View tvMiddle11;
    public final TextView tvOne;
    public final View tvRight1;
    public final View tvRight11;
    public final TextView tvTip;
    public final TextView tvTitle;
    public final TextView tvTitle1;
    public final TextView tvTitle11;
    public final TextView tvTitle12;
    public final TextView tvTitle13;
    public final TextView tvTitle14;
    public final TextView tvTitle2;
    public final TextView tvTitle3;
    public final TextView tvTitle4;
    public final TextView tvTitle5;
    public final TextView tvTitle6;
    public final View tvTop1;
    public final View tvTop11;
    public final View tvTop12;
    public final View tvTop13;
    public final View tvTop14;
    public final View tvTop2;
    public final View tvTop3;
    public final View tvTop4;
    public final View tvTop5;
    public final View tvTop6;
    public final TextView tvTwo;
    public final View vBottom1;
    public final View vBottom11;
    /** Bindable Data Variables */
    @Bindable
    protected com.melverex.exchange.wallet.viewmodel.WalletUpdateViewModel mViewModel;

    /** Inflates the dom using the inflater and a parent view. */
    public static DialogWalletUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates the dom using the inflater and a component. */
    @Deprecated 
    public static DialogWalletUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_wallet_update and returns its binding, attaching to root
        // only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<DialogWalletUpdateBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.dialog_wallet_update, root, attachToRoot, component);
    }
    /** Inflates the dom using the inflater. */
    public static DialogWalletUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Inflates the dom using the inflater and a component. */
    @Deprecated 
    public static DialogWalletUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the root view itself.
        return androidx.databinding.ViewDataBinding.<DialogWalletUpdateBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.dialog_wallet_update, null, false, component);
    }
    /** Binds the given dom. */
    public static DialogWalletUpdateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /** Binds the given dom with a component. */
    @Deprecated 
    public static DialogWalletUpdateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Finds the binding for a view already inflated from dialog_wallet_update and casts it to
        // this type.
        return (DialogWalletUpdateBinding) bind(component, view, com.melverex.exchange.R.layout.dialog_wallet_update);
    }

    protected DialogWalletUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAfterUpgrade, TextView tvBeforeUpgrade, View tvLeft1, View tvLeft11, View tvMiddle1, View tvMiddle11, TextView tvOne, View tvRight1, View tvRight11, TextView tvTip, TextView tvTitle, TextView tvTitle1, TextView tvTitle11, TextView tvTitle12, TextView tvTitle13, TextView tvTitle14, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4, TextView tvTitle5, TextView tvTitle6, View tvTop1, View tvTop11, View tvTop12, View tvTop13, View tvTop14, View tvTop2, View tvTop3, View tvTop4, View tvTop5, View tvTop6, TextView tvTwo, View vBottom1, View vBottom11) {
        // _localFieldCount sizes the subclass's observable slots; the views are then stored in the
        // same order as the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAfterUpgrade = tvAfterUpgrade;
        this.tvBeforeUpgrade = tvBeforeUpgrade;
        this.tvLeft1 = tvLeft1;
        this.tvLeft11 = tvLeft11;
        this.tvMiddle1 = tvMiddle1;
        this.tvMiddle11 = tvMiddle11;
        this.tvOne = tvOne;
        this.tvRight1 = tvRight1;
        this.tvRight11 = tvRight11;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvTitle11 = tvTitle11;
        this.tvTitle12 = tvTitle12;
        this.tvTitle13 = tvTitle13;
        this.tvTitle14 = tvTitle14;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
        this.tvTop1 = tvTop1;
        this.tvTop11 = tvTop11;
        this.tvTop12 = tvTop12;
        this.tvTop13 = tvTop13;
        this.tvTop14 = tvTop14;
        this.tvTop2 = tvTop2;
        this.tvTop3 = tvTop3;
        this.tvTop4 = tvTop4;
        this.tvTop5 = tvTop5;
        this.tvTop6 = tvTop6;
        this.tvTwo = tvTwo;
        this.vBottom1 = vBottom1;
        this.vBottom11 = vBottom11;
    }

    /**
     * Abstract so the subclass can store the value, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.WalletUpdateViewModel viewModel);
    public com.melverex.exchange.wallet.viewmodel.WalletUpdateViewModel getViewModel() {
        return mViewModel;
    }
}
