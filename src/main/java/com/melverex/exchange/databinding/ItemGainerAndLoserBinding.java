/*
 * Declares the base binding for a gainer and loser list row: the row's views as final fields, the
 * bindable CoinAdapterWrappedBean and SingleItemPresenter, and static inflate and bind entry
 * points for the item_gainer_and_loser layout. The setters are abstract, so writes go through the
 * subclass, which marks them dirty and rebinds. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.AutoSizeTextView;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.fragment.HomeNativeFragment;

public abstract class ItemGainerAndLoserBinding extends ViewDataBinding {

    // getters
    public HomeNativeFragment.SingleItemPresenter getItemP() {
        // Returns the field directly, which is null until setItemP has been called.
        return mItemP;
    }

    public CoinAdapterWrappedBean getData() {
        return mData;
    }

    @NonNull
    public final Barrier barrierLeft;

    @NonNull
    public final Guideline glPrice;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final Space spaceLeft;

    @NonNull
    public final AppCompatTextView tvBase;

    @NonNull
    public final AppCompatTextView tvChange;

    @NonNull
    public final AutoSizeTextView tvPrice;

    @Nullable
    @Bindable
    protected HomeNativeFragment.SingleItemPresenter mItemP;

    @Nullable
    @Bindable
    protected CoinAdapterWrappedBean mData;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the
     * views arrive already cast and are stored once.
     */
    protected ItemGainerAndLoserBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierLeft, Guideline glPrice, ImageView ivIcon, Space spaceLeft, AppCompatTextView tvBase, AppCompatTextView tvChange, AutoSizeTextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierLeft = barrierLeft;
        this.glPrice = glPrice;
        this.ivIcon = ivIcon;
        this.spaceLeft = spaceLeft;
        this.tvBase = tvBase;
        this.tvChange = tvChange;
        this.tvPrice = tvPrice;
    }

    public abstract void setItemP(@Nullable HomeNativeFragment.SingleItemPresenter ItemP);
    
    public abstract void setData(@Nullable CoinAdapterWrappedBean Data);

    @NonNull
    public static ItemGainerAndLoserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGainerAndLoserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<ItemGainerAndLoserBinding>inflateInternal(inflater, R.layout.item_gainer_and_loser, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGainerAndLoserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGainerAndLoserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the row is inflated without layout params from any parent.
        return ViewDataBinding.<ItemGainerAndLoserBinding>inflateInternal(inflater, R.layout.item_gainer_and_loser, null, false, component);
    }
    @NonNull
    public static ItemGainerAndLoserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGainerAndLoserBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was inflated from item_gainer_and_loser.
        return (ItemGainerAndLoserBinding)bind(component, view, R.layout.item_gainer_and_loser);
    }
}
