/*
 * Declares the binding shape for the open-order row layout: fixed references to its progress ring,
 * guideline and text views, plus bindable order and presenter variables. A concrete subclass
 * supplies setData and setItemP and does the actual view updates. The static inflate and bind
 * methods create or attach an instance for item_coin_order_open. Overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.OrderInfo;
import com.melverex.exchange.interfaces.TradesItemPresenter;
import com.melverex.exchange.ui.DonutProgress;

public abstract class ItemCoinOrderOpenBinding extends ViewDataBinding {

    @NonNull
    public final DonutProgress donutProgress;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView labelExecute;

    @NonNull
    public final TextView labelOrderPrice;

    @NonNull
    public final AppCompatTextView labelTotalQty;

    @NonNull
    public final TextView labelTriggerPrice;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvExecute;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvSide;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalQty;

    @NonNull
    public final TextView tvTriggerPrice;

    @NonNull
    public final TextView tvTriggered;

    /**
     * The order being shown. Its setter is left to the subclass, and getData returns whatever was
     * last stored.
     */
    @Bindable
    protected OrderInfo mData;

    /**
     * Receives row actions. It can be null, so callers of getItemP must check.
     */
    @Bindable
    protected TradesItemPresenter mItemP;

    /**
     * The subclass passes the views it found in the inflated layout. _localFieldCount tells the
     * base class how many observable fields it may register.
     */
    protected ItemCoinOrderOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DonutProgress donutProgress, Guideline guideline, AppCompatTextView labelExecute,
        TextView labelOrderPrice, AppCompatTextView labelTotalQty, TextView labelTriggerPrice,
        TextView tvClose, TextView tvExecute, TextView tvOrderPrice, TextView tvSide,
        TextView tvTime, TextView tvTitle, TextView tvTotalQty, TextView tvTriggerPrice,
        TextView tvTriggered) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donutProgress = donutProgress;
        this.guideline = guideline;
        this.labelExecute = labelExecute;
        this.labelOrderPrice = labelOrderPrice;
        this.labelTotalQty = labelTotalQty;
        this.labelTriggerPrice = labelTriggerPrice;
        this.tvClose = tvClose;
        this.tvExecute = tvExecute;
        this.tvOrderPrice = tvOrderPrice;
        this.tvSide = tvSide;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTotalQty = tvTotalQty;
        this.tvTriggerPrice = tvTriggerPrice;
        this.tvTriggered = tvTriggered;
    }

    public abstract void setData(@Nullable OrderInfo data);

    public abstract void setItemP(@Nullable TradesItemPresenter itemP);

    @Nullable
    public TradesItemPresenter getItemP() {
        return mItemP;
    }

    @Nullable
    public OrderInfo getData() {
        return mData;
    }

    @NonNull
    public static ItemCoinOrderOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The layout is attached to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoinOrderOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCoinOrderOpenBinding>inflateInternal(inflater, R.layout.item_coin_order_open, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoinOrderOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoinOrderOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<ItemCoinOrderOpenBinding>inflateInternal(inflater, R.layout.item_coin_order_open, null, false, component);
    }

    public static ItemCoinOrderOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoinOrderOpenBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_coin_order_open; the result is cast to this binding type.
        return (ItemCoinOrderOpenBinding)bind(component, view, R.layout.item_coin_order_open);
    }
}
