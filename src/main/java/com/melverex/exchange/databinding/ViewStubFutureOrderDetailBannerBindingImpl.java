/*
 * Binds one FutureOrder to the futures order-detail banner. setData stores the order and raises
 * dirty bit 0x1, and invalidateAll raises 0x2. executeBindings later consumes those bits, turns
 * the order into strings, colors and visibilities through FutureBindingUtil and XmlBindingUtils,
 * and writes them onto the banner's views. mDirtyFlags, guarded by synchronized(this), is the only
 * state shared by setData, invalidateAll, hasPendingBindings and executeBindings. The order object
 * is not observed, so edits made to it after setData only show after another setData or
 * invalidateAll.
 */
package com.melverex.exchange.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.udesk.R;

import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.entity.FutureOrder;
import com.melverex.exchange.utils.FutureBindingUtil;
import com.melverex.exchange.utils.XmlBindingUtils;

public class ViewStubFutureOrderDetailBannerBindingImpl extends ViewStubFutureOrderDetailBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are looked up by id into fixed slots 10 to 15 of the
        // bindings array, so mapBindings can hand them to the superclass alongside the
        // expression-bound views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(com.melverex.exchange.R.id.label_order_price, 11);
        sViewsWithIds.put(com.melverex.exchange.R.id.label_amount, 12);
        sViewsWithIds.put(com.melverex.exchange.R.id.label_order_type, 13);
        sViewsWithIds.put(com.melverex.exchange.R.id.label_fill_price, 14);
        sViewsWithIds.put(com.melverex.exchange.R.id.label_order_value, 15);
    }
    // views
    @NonNull
    private final com.melverex.exchange.ui.StatusConstraintLayout bannerLayout;

    public ViewStubFutureOrderDetailBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 16 slots, one for each index used by the id table and the
        // bound views, then delegates to the private constructor that casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewStubFutureOrderDetailBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so no object is registered for property-change
        // callbacks; the remaining arguments are the mapped views, cast in the order the
        // superclass constructor expects.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, before
        // the root is tagged with this binding.
        this.labelTriggerPrice.setTag(null);
        // Slot 0 is the banner root, kept here so executeBindings can hide or show the whole
        // banner.
        this.bannerLayout = (com.melverex.exchange.ui.StatusConstraintLayout) bindings[0];
        this.bannerLayout.setTag(null);
        this.tvAmount.setTag(null);
        this.tvFillPrice.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvOrderValue.setTag(null);
        this.tvTradeStatus.setTag(null);
        this.tvTradeTitle.setTag(null);
        this.tvTriggerPrice.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views get values even before setData; with no order the
        // order number reads as empty and the banner ends up hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x2, so the initial all-ones value is
                // overwritten and the next pass recomputes every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means setData or invalidateAll marked work that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable accepted; any other id returns false. A value under id 5 that
        // is not a FutureOrder fails the cast with ClassCastException, while null is accepted.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.FutureOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.FutureOrder Data) {
        // The order is stored before the dirty bit is raised, so the pass scheduled by
        // requestRebind reads the new value; notifyPropertyChanged then informs listeners of id 5.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no field was registered, so no change inside the order can schedule
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setData arriving during this pass
            // raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FutureOrder mData = this.mData;
        java.lang.String futureOrderStatusDesc=null;
        java.lang.String futureOrderPrice=null;
        java.lang.String futureOpenOrderValue=null;
        java.lang.String futureOrderFillPrice=null;
        java.lang.String futureOrderNumStatus=null;
        java.lang.String futureOrderTitle=null;
        java.lang.String futureOrderStopPrice=null;
        java.lang.String orderTypeString=null;
        java.lang.String settlementCurrencyWithSpace=null;
        int orderTypeTextColor=0;
        int futureOrderNumStatusColor=0;
        int tradeTitleTextColor=0;
        int triggerVisibility=0;
        int bannerVisibility=0;

        // 0x3 tests both the data bit and the full-refresh bit; with neither set, nothing is
        // recomputed or written and the views keep their current values.
        if ((dirtyFlags & 0x3L) != 0) {
            futureOrderStatusDesc = FutureBindingUtil.getFutureOrderStatusDesc(mData, getRoot().getContext());
            futureOrderPrice = FutureBindingUtil.getFutureOrderPrice(mData, getRoot().getContext());
            futureOpenOrderValue = FutureBindingUtil.getFutureOpenOrderValue(mData);
            futureOrderFillPrice = FutureBindingUtil.getFutureOrderFillPrice(mData);
            futureOrderNumStatus = FutureBindingUtil.getFutureOrderNumStatus(mData);
            futureOrderTitle = FutureBindingUtil.getFutureOrderTitle(mData, getRoot().getContext());
            futureOrderStopPrice = FutureBindingUtil.getFutureOrderStopPrice(mData);
            orderTypeTextColor = FutureBindingUtil.getOrderTypeTextColor(getRoot().getContext(), mData);
            orderTypeString = FutureBindingUtil.getOrderTypeString(getRoot().getContext(), mData);
            futureOrderNumStatusColor = FutureBindingUtil.getFutureOrderNumStatusColor(mData, getRoot().getContext());
            int orderType = 0;
            java.lang.String orderNo = null;
            java.lang.String settlementCurrency = null;
            int side = 0;
            // With a null order the locals keep their defaults: orderType 0, side 0, and null
            // orderNo and currency. The util calls above receive the null order as well.
            if (mData != null) {
                // read data.orderType
                orderType = mData.getOrderType();
                // read data.settlementCurrency
                settlementCurrency = mData.getSettlementCurrency();
                // read data.side
                side = mData.getSide();
                // read data.orderNo
                orderNo = mData.getOrderNo();
            }
            boolean showTrigger = XmlBindingUtils.isShowTrigger(orderType);
            // Prefixes the currency with a space before it becomes the order-value suffix, e.g.
            // "USD" becomes " USD".
            settlementCurrencyWithSpace = " " + settlementCurrency;
            boolean isBuy = side == 1;
            boolean orderNoEmpty = TextUtils.isEmpty(orderNo);
            // These bits mark which side of each condition was taken, but only in the local copy
            // and never in mDirtyFlags; the values below are picked straight from the same
            // booleans.
            if((dirtyFlags & 0x3L) != 0) {
                if(showTrigger) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isBuy) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderNoEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Uses GONE rather than INVISIBLE, so the trigger row collapses for order types where
            // isShowTrigger is false. The same value drives labelTriggerPrice and tvTriggerPrice,
            // so label and value appear together.
            triggerVisibility = showTrigger ? View.VISIBLE : View.GONE;
            // Side 1 gives the blue title color, and any other side, including 0 for a null order,
            // gives red; the color resource is resolved through tvTradeTitle.
            tradeTitleTextColor = getColorFromResource(tvTradeTitle, isBuy
                    ? com.melverex.exchange.R.color.base_color_market_text_blue
                    : com.melverex.exchange.R.color.base_color_market_text_red);
            // An empty or null order number hides the whole banner: a null order or orderNo ""
            // gives GONE, while "123" gives VISIBLE.
            bannerVisibility = orderNoEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.labelTriggerPrice.setVisibility(triggerVisibility);
            this.bannerLayout.setVisibility(bannerVisibility);
            TextViewBindingAdapter.setText(this.tvAmount, futureOrderNumStatus);
            this.tvAmount.setTextColor(futureOrderNumStatusColor);
            // Fill price and order value go through formatMicrometer instead of setText; only the
            // order value gets a suffix, the spaced settlement currency.
            CommonBindingAdapterKt.formatMicrometer(this.tvFillPrice, futureOrderFillPrice, null, null);
            TextViewBindingAdapter.setText(this.tvOrderPrice, futureOrderPrice);
            TextViewBindingAdapter.setText(this.tvOrderType, orderTypeString);
            this.tvOrderType.setTextColor(orderTypeTextColor);
            CommonBindingAdapterKt.formatMicrometer(this.tvOrderValue, futureOpenOrderValue, null, settlementCurrencyWithSpace);
            TextViewBindingAdapter.setText(this.tvTradeStatus, futureOrderStatusDesc);
            TextViewBindingAdapter.setText(this.tvTradeTitle, futureOrderTitle);
            this.tvTradeTitle.setTextColor(tradeTitleTextColor);
            TextViewBindingAdapter.setText(this.tvTriggerPrice, futureOrderStopPrice);
            this.tvTriggerPrice.setVisibility(triggerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(data.orderNo) false
        flag 3 (0x8L): TextUtils.isEmpty(data.orderNo) true
        flag 4 (0x10L): XmlBindingUtils.isShowTrigger(data.orderType) false
        flag 5 (0x20L): XmlBindingUtils.isShowTrigger(data.orderType) true
        flag 6 (0x40L): data.side == 1 false
        flag 7 (0x80L): data.side == 1 true
    flag mapping end*/
}
