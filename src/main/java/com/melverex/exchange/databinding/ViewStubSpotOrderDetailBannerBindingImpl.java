/*
 * Binds one OrderInfo to the spot order-detail banner and, unlike the futures banner, watches the
 * order for change notifications. setData registers the order as local field 0, stores it and
 * raises dirty bit 0x1. A notification from the order with field id 0 reaches onFieldChange and
 * onChangeData, which raise the same bit, and invalidateAll raises 0x2. executeBindings consumes
 * those bits under the object's lock, derives every display value through XmlBindingUtils and
 * TextUtils, and writes them to the banner's views in one pass.
 */
package com.melverex.exchange.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.udesk.R;

import com.melverex.exchange.entity.OrderInfo;
import com.melverex.exchange.utils.XmlBindingUtils;

public class ViewStubSpotOrderDetailBannerBindingImpl extends ViewStubSpotOrderDetailBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without expressions are looked up by id into slots 10 to 15; expression-bound
        // views fill slots 0 to 9.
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

    public ViewStubSpotOrderDetailBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewStubSpotOrderDetailBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, the slot that updateRegistration(0, ...) uses for the order.
        // Slots map to fields as 1 tvTradeTitle, 2 tvTradeStatus, 3 tvOrderPrice, 4 tvAmount, 5
        // tvOrderType, 6 labelTriggerPrice, 7 tvTriggerPrice, 8 tvFillPrice and 9 tvOrderValue.
        super(bindingComponent, root, 1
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
        this.labelTriggerPrice.setTag(null);
        // Slot 0 is the root banner layout, kept privately so executeBindings can hide the whole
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
        // Requests a first pass at construction; with no order the client order number reads as
        // empty and the banner is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, discarding the initial all-ones value, so the next pass
                // recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a data change, a field-0 notification or a full refresh is waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable; any other id returns false. A value under id 5 that is not an
        // OrderInfo fails the cast with ClassCastException.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.OrderInfo Data) {
        // Registers the new order in local field 0 before storing it, which moves the listener off
        // the previous order, so only the current order can reach onFieldChange; null just drops
        // the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so any other id returns false and leaves the
        // flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.melverex.exchange.entity.OrderInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.melverex.exchange.entity.OrderInfo Data, int fieldId) {
        // Only field id 0 marks the order dirty; notifications for other field ids return false
        // and schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically, so a change arriving mid-pass sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderInfo mData = this.mData;
        java.lang.String SVspotOrderAmount=null;
        java.lang.String SVspotOrderTitle=null;
        java.lang.String SVorderTypeText=null;
        java.lang.String SVavgPrice=null;
        java.lang.String SVorderPrice=null;
        java.lang.String SVorderStatusString=null;
        java.lang.String SVstopPrice=null;
        java.lang.String orderValueText=null;
        int visibilitySetBandSVisShowTrigger=0;
        int bannerVisibility=0;
        int amountTextColor=0;
        int tradeTitleTextColor=0;

        // Recomputes only when the data bit 0x1 or the refresh bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
                    java.lang.String dataGetFilledQty=null;
                    java.lang.String dataGetTotalQty=null;
                    int dataGetOrderType=0;
                    java.lang.String dataGetClientOrderNo=null;
                    int dataGetSide=0;
                    // For a null order the locals keep their defaults: null quantities and client
                    // order number, order type 0 and side 0. The XmlBindingUtils calls still
                    // receive the null order.
                    if (mData != null) {
                        // read data.filledQty
                        dataGetFilledQty = mData.getFilledQty();
                        // read data.totalQty
                        dataGetTotalQty = mData.getTotalQty();
                        // read data.orderType
                        dataGetOrderType = mData.getOrderType();
                        // read data.clientOrderNo
                        dataGetClientOrderNo = mData.getClientOrderNo();
                        // read data.side
                        dataGetSide = mData.getSide();
                    }
                    SVspotOrderAmount = XmlBindingUtils.getSpotOrderAmount(mData);
                    SVspotOrderTitle = XmlBindingUtils.getSpotOrderTitle(mData, getRoot().getContext());
                    SVavgPrice = XmlBindingUtils.getAvgPrice(mData);
                    SVorderStatusString = XmlBindingUtils.getOrderStatusString(mData, getRoot().getContext());
                    SVorderPrice = XmlBindingUtils.getOrderPrice(mData, getRoot().getContext());
                    java.lang.String SVorderFilledTotal = XmlBindingUtils.getOrderFilledTotal(mData);
                    SVstopPrice = XmlBindingUtils.getStopPrice(mData);
                    java.lang.String SVorderValueUnit = XmlBindingUtils.getOrderValueUnit(mData);
                    // read TextUtils.equals(data.filledQty, data.totalQty)
                    boolean textUtilsEqualsDataGetFilledQtyData = TextUtils.equals(dataGetFilledQty, dataGetTotalQty);
                    // read SV.isShowTrigger(data.orderType)
                    boolean SVisShowTrigger = XmlBindingUtils.isShowTrigger(dataGetOrderType);
                    SVorderTypeText = XmlBindingUtils.getOrderTypeText(getRoot().getContext(), dataGetOrderType);
                    // read TextUtils.isEmpty(data.clientOrderNo)
                    boolean textUtilsIsEmptyDataGetClientOrde = TextUtils.isEmpty(dataGetClientOrderNo);
                    boolean isBuy = dataGetSide == 1;
                    // The filled total gets a trailing space so it joins the unit later, e.g.
                    // "120.5" and "USD" become "120.5 USD".
                    java.lang.String SVfilledTotalWithSpace = SVorderFilledTotal + " ";
                // These bits record which branch each condition took, only in the local copy; the
                // chosen values below come straight from the same booleans.
                if((dirtyFlags & 0x3L) != 0) {
                    if(textUtilsEqualsDataGetFilledQtyData) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(SVisShowTrigger) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(textUtilsIsEmptyDataGetClientOrde) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isBuy) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // fully filled amounts are shown green, partial ones red
                    amountTextColor = getColorFromResource(tvAmount, textUtilsEqualsDataGetFilledQtyData
                            ? com.melverex.exchange.R.color.base_color_market_text_green
                            : com.melverex.exchange.R.color.base_color_market_text_red);
                    // GONE for order types where isShowTrigger is false; applied to both
                    // labelTriggerPrice and tvTriggerPrice, so the trigger row appears or
                    // collapses as one.
                    visibilitySetBandSVisShowTrigger = SVisShowTrigger ? android.view.View.VISIBLE : android.view.View.GONE;
                    // An empty or null client order number, as for a null order, hides the whole
                    // banner: "" gives GONE and "A1" gives VISIBLE.
                    bannerVisibility = textUtilsIsEmptyDataGetClientOrde ? android.view.View.GONE : android.view.View.VISIBLE;
                    // Side 1 shows the title in blue, and any other side, including 0 for a null
                    // order, in red.
                    tradeTitleTextColor = getColorFromResource(tvTradeTitle, isBuy
                            ? com.melverex.exchange.R.color.base_color_market_text_blue
                            : com.melverex.exchange.R.color.base_color_market_text_red);
                    // The order value text is the spaced filled total followed by the unit from
                    // getOrderValueUnit.
                    orderValueText = SVfilledTotalWithSpace + SVorderValueUnit;
        }
        // Writes every view on each qualifying pass; tvAmount's text and color are set together,
        // so the color always matches the fill state shown.
        if ((dirtyFlags & 0x3L) != 0) {
            this.labelTriggerPrice.setVisibility(visibilitySetBandSVisShowTrigger);
            this.bannerLayout.setVisibility(bannerVisibility);
            TextViewBindingAdapter.setText(this.tvAmount, SVspotOrderAmount);
            this.tvAmount.setTextColor(amountTextColor);
            // Fill price and order value are set as plain text here, with the unit already joined
            // into orderValueText.
            TextViewBindingAdapter.setText(this.tvFillPrice, SVavgPrice);
            TextViewBindingAdapter.setText(this.tvOrderPrice, SVorderPrice);
            TextViewBindingAdapter.setText(this.tvOrderType, SVorderTypeText);
            TextViewBindingAdapter.setText(this.tvOrderValue, orderValueText);
            TextViewBindingAdapter.setText(this.tvTradeStatus, SVorderStatusString);
            TextViewBindingAdapter.setText(this.tvTradeTitle, SVspotOrderTitle);
            this.tvTradeTitle.setTextColor(tradeTitleTextColor);
            TextViewBindingAdapter.setText(this.tvTriggerPrice, SVstopPrice);
            this.tvTriggerPrice.setVisibility(visibilitySetBandSVisShowTrigger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.equals(data.filledQty, data.totalQty) false
        flag 3 (0x8L): TextUtils.equals(data.filledQty, data.totalQty) true
        flag 4 (0x10L): XmlBindingUtils.isShowTrigger(data.orderType) false
        flag 5 (0x20L): XmlBindingUtils.isShowTrigger(data.orderType) true
        flag 6 (0x40L): TextUtils.isEmpty(data.clientOrderNo) false
        flag 7 (0x80L): TextUtils.isEmpty(data.clientOrderNo) true
        flag 8 (0x100L): data.side == 1 false
        flag 9 (0x200L): data.side == 1 true
    flag mapping end*/
}
