/*
 * Declares the binding for an order trade detail row: eight text views, in value and title pairs
 * for amount, date, fee and price, plus one bindable OrderTradeDetailItem. The inflate and bind
 * factories tie R.layout.item_order_trade_detail to a concrete binding. The short overloads pass
 * the default binding component to the deprecated overloads that take one.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.OrderTradeDetailItem;

public abstract class ItemOrderTradeDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmountTitle;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateTitle;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvFeeTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceTitle;
    /**
     * The item the layout reads its values from. An implementing class sets it through setData.
     */
    @Bindable
    protected OrderTradeDetailItem mData;
    /**
     * The views arrive in the order listed, and each is stored in the field of the same name.
     */
    protected ItemOrderTradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount,
            TextView tvAmountTitle, TextView tvDate, TextView tvDateTitle, TextView tvFee, TextView tvFeeTitle,
            TextView tvPrice, TextView tvPriceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvAmountTitle = tvAmountTitle;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvFee = tvFee;
        this.tvFeeTitle = tvFeeTitle;
        this.tvPrice = tvPrice;
        this.tvPriceTitle = tvPriceTitle;
    }
    /**
     * Abstract so that the implementing class can record the change and request a rebind. getData
     * only returns the stored item.
     */
    public abstract void setData(@Nullable OrderTradeDetailItem data);
    @Nullable
    public OrderTradeDetailItem getData() {
        return mData;
    }

    @NonNull
    public static ItemOrderTradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderTradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root.
        return ViewDataBinding.<ItemOrderTradeDetailBinding>inflateInternal(inflater, R.layout.item_order_trade_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderTradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the row anywhere.
        return ViewDataBinding.<ItemOrderTradeDetailBinding>inflateInternal(inflater, R.layout.item_order_trade_detail, null, false, component);
    }
    public static ItemOrderTradeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderTradeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_order_trade_detail layout, because the result is
        // cast to this type.
        return (ItemOrderTradeDetailBinding)bind(component, view, R.layout.item_order_trade_detail);
    }
}
