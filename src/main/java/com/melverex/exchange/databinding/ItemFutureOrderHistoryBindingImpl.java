/*
 * Fills one row of the order-history list from a FutureOrder and wires up its three click targets.
 * Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock. When the order or the
 * whole binding is dirty, it recomputes every displayed string, colour, drawable and visibility,
 * and it installs the click listeners only on a full invalidation. Clicks reach
 * _internalCallbackOnClick by source id and read mData and mItemP at that moment, so a change to
 * the listener alone needs no view update.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor forwards
 * to _internalCallbackOnClick with its own source id.
 */
public class ItemFutureOrderHistoryBindingImpl extends ItemFutureOrderHistoryBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, mapped to their slots in the bindings array:
     * guideline to slot 18 and label_order_type to slot 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.label_order_type, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * ImageView from slot 4; it is shown only when the order's liqType is 2, and clicking it opens
     * the popup.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Collects the layout's 20 bound views into an array, with index 0 as the root, before the
     * private constructor assigns them.
     */
    public ItemFutureOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: labelCommission comes from slot 17 and tvTitle from
     * slot 1, so each index must match that view's position in the layout.
     */
    private ItemFutureOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate bound views; guideline and labelOrderType were found by
        // id and carry no such tag.
        this.labelCommission.setTag(null);
        this.labelExecuted.setTag(null);
        this.labelFillPrice.setTag(null);
        this.labelOrderPrice.setTag(null);
        this.labelOrderValue.setTag(null);
        // The root ConstraintLayout and the ImageView are held only here, because the abstract
        // base declares no fields for them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAccountType.setTag(null);
        this.tvCommission.setTag(null);
        this.tvExecute.setTag(null);
        this.tvFillPrice.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvOrderValue.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Makes the first pass fill every view and attach the listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 alone; executeBindings treats 0x4 as "everything", since
     * both of its checks include that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has flagged work that executeBindings has not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 5 and 11 are the variable ids of data and itemP. A value of another type for either id fails
     * the cast with ClassCastException, and any other id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.FutureOrder) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.FutureOrderItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies observers of property 5, then
     * schedules a pass; several calls made before the pass runs are handled by that one pass.
     */
    public void setData(@Nullable com.melverex.exchange.entity.FutureOrder Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no view-update check in executeBindings tests, so only observers hear of
     * the change and the new listener is used from the next click on.
     */
    public void setItemP(@Nullable com.melverex.exchange.interfaces.FutureOrderItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags before doing any work, so a setter called during the pass sets
     * fresh bits for a later pass instead of having them wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so every value computed below comes from the same order even if a
        // setter runs meanwhile.
        com.melverex.exchange.entity.FutureOrder data = mData;
        com.melverex.exchange.interfaces.FutureOrderItemClickListener itemP = mItemP;
        java.lang.String dataGetQuoteCurrency = null;
        boolean dataIsBonusOrder = false;
        java.lang.String dataGetSettlementCurrency = null;
        int dataGetLiqType = 0;
        java.lang.String dataGetTransactTime = null;
        java.lang.String dataGetBaseCurrency = null;
        int dataGetSide = 0;
        boolean dataLiqTypeIsTwo = false;
        boolean dataSideIsOne = false;
        java.lang.String futureOrderStatusDesc = null;
        java.lang.String firstFutureOrderType = null;
        java.lang.String futureOrderPrice = null;
        java.lang.String futureOpenOrderValue = null;
        java.lang.String futureCommission = null;
        java.lang.String futureOrderFillPrice = null;
        java.lang.String futureOrderTitle = null;
        java.lang.String futureOrderNumStatus = null;
        java.lang.String futureCommissionLabel = null;
        android.graphics.drawable.Drawable futureOrderTypeBackgroundDrawable = null;
        int orderTypeTextColor = 0;
        java.lang.String orderTypeString = null;
        int futureOrderNumStatusColor = 0;
        java.lang.String labelFillPriceText = null;
        java.lang.String labelOrderPriceText = null;
        java.lang.String labelOrderValueText = null;
        java.lang.String volWithUnitTitle = null;
        java.lang.String transactTimeText = null;
        int accountTypeVisibility = 0;
        int liqIconVisibility = 0;
        int typeTextColor = 0;

        // Mask 0x5 covers a new order (0x1) and a full invalidation (0x4); a change to the
        // listener alone (0x2) skips all of this.
        if ((dirtyFlags & 0x5L) != 0) {

                // read FutureBindingUtil.getFutureOrderStatusDesc(data,getRoot().getContext())
                futureOrderStatusDesc = com.melverex.exchange.utils.FutureBindingUtil.getFutureOrderStatusDesc(data, getRoot().getContext());
                // read FutureBindingUtil.getFirstFutureOrderType(data,getRoot().getContext())
                firstFutureOrderType = com.melverex.exchange.utils.FutureBindingUtil.getFirstFutureOrderType(data, getRoot().getContext());
                // read FutureBindingUtil.getFutureOrderPrice(data,getRoot().getContext())
                futureOrderPrice = com.melverex.exchange.utils.FutureBindingUtil.getFutureOrderPrice(data, getRoot().getContext());
                // read FutureBindingUtil.getFutureOpenOrderValue(data)
                futureOpenOrderValue = com.melverex.exchange.utils.FutureBindingUtil.getFutureOpenOrderValue(data);
                // read XmlBindingUtils.getFutureCommission(data)
                futureCommission = com.melverex.exchange.utils.XmlBindingUtils.getFutureCommission(data);
                // read FutureBindingUtil.getFutureOrderFillPrice(data)
                futureOrderFillPrice = com.melverex.exchange.utils.FutureBindingUtil.getFutureOrderFillPrice(data);
                // read FutureBindingUtil.getFutureOrderTitle(data)
                futureOrderTitle = com.melverex.exchange.utils.FutureBindingUtil.getFutureOrderTitle(data);
                // read FutureBindingUtil.getFutureOrderNumStatus(data)
                futureOrderNumStatus = com.melverex.exchange.utils.FutureBindingUtil.getFutureOrderNumStatus(data);
                // read XmlBindingUtils.getFutureCommissionLabel(getRoot().getContext(),data)
                futureCommissionLabel = com.melverex.exchange.utils.XmlBindingUtils.getFutureCommissionLabel(getRoot().getContext(), data);
                // read FutureBindingUtil.getFutureOrderTypeBackgroundDrawable(data,getRoot().getContext())
                futureOrderTypeBackgroundDrawable = com.melverex.exchange.utils.FutureBindingUtil.getFutureOrderTypeBackgroundDrawable(data, getRoot().getContext());
                // read FutureBindingUtil.getOrderTypeTextColor(getRoot().getContext(),data)
                orderTypeTextColor = com.melverex.exchange.utils.FutureBindingUtil.getOrderTypeTextColor(getRoot().getContext(), data);
                // read FutureBindingUtil.getOrderTypeString(getRoot().getContext(),data)
                orderTypeString = com.melverex.exchange.utils.FutureBindingUtil.getOrderTypeString(getRoot().getContext(), data);
                // read FutureBindingUtil.getFutureOrderNumStatusColor(data,getRoot().getContext())
                futureOrderNumStatusColor = com.melverex.exchange.utils.FutureBindingUtil.getFutureOrderNumStatusColor(data, getRoot().getContext());

                // With null data, the FutureBindingUtil and XmlBindingUtils calls above still
                // receive null, while these reads are skipped and the locals keep their defaults
                // of false, 0 and null.
                if (data != null) {
                    // read data.getQuoteCurrency()
                    dataGetQuoteCurrency = data.getQuoteCurrency();
                    // read data.isBonusOrder()
                    dataIsBonusOrder = data.isBonusOrder();
                    // read data.getSettlementCurrency()
                    dataGetSettlementCurrency = data.getSettlementCurrency();
                    // read data.getLiqType()
                    dataGetLiqType = data.getLiqType();
                    // read data.getTransactTime()
                    dataGetTransactTime = data.getTransactTime();
                    // read data.getBaseCurrency()
                    dataGetBaseCurrency = data.getBaseCurrency();
                    // read data.getSide()
                    dataGetSide = data.getSide();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(dataIsBonusOrder) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read future_fill_price + "(" + data.getQuoteCurrency() + ")"
                labelFillPriceText = labelFillPrice.getResources().getString(R.string.future_fill_price) + "(" + dataGetQuoteCurrency + ")";
                // read future_order_price + "(" + data.getQuoteCurrency() + ")"
                labelOrderPriceText = labelOrderPrice.getResources().getString(R.string.future_order_price) + "(" + dataGetQuoteCurrency + ")";
                // read data.isBonusOrder() ? View.VISIBLE : View.GONE
                accountTypeVisibility = ((dataIsBonusOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read future_order_value + " (" + data.getSettlementCurrency() + ")"
                labelOrderValueText = labelOrderValue.getResources().getString(R.string.future_order_value) + " (" + dataGetSettlementCurrency + ")";
                // read data.getLiqType() == 2
                dataLiqTypeIsTwo = (dataGetLiqType) == (2);
                // read FormatUtil.changeLocalTimeStamp(data.getTransactTime())
                transactTimeText = com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(dataGetTransactTime);
                // read FutureBindingUtil.getVolWithUnitTitle(getRoot().getContext(),future_executed,data.getBaseCurrency(),data.getQuoteCurrency())
                volWithUnitTitle = com.melverex.exchange.utils.FutureBindingUtil.getVolWithUnitTitle(getRoot().getContext(), labelExecuted.getResources().getString(R.string.future_executed), dataGetBaseCurrency, dataGetQuoteCurrency);
                // read data.getSide() == 1
                dataSideIsOne = (dataGetSide) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(dataLiqTypeIsTwo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataSideIsOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (data.getLiqType() == 2) ? View.VISIBLE : View.GONE
                liqIconVisibility = ((dataLiqTypeIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Side 1 colours the type text blue; any other side, including 0 when data is
                // null, colours it red.
                if(dataSideIsOne) {
                    // read com.melverex.exchange.R.color.base_color_market_text_blue
                    typeTextColor = getColorFromResource(this.tvType, com.melverex.exchange.R.color.base_color_market_text_blue);
                }
                else {
                    // read com.melverex.exchange.R.color.base_color_market_text_red
                    typeTextColor = getColorFromResource(this.tvType, com.melverex.exchange.R.color.base_color_market_text_red);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCommission, futureCommissionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelExecuted, volWithUnitTitle);
            // The price labels append the quote currency in brackets with no space, so a quote
            // currency "USDT" gives a label ending "(USDT)". The order-value label adds a space
            // and uses the settlement currency instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFillPrice, labelFillPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOrderPrice, labelOrderPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOrderValue, labelOrderValueText);
            // VISIBLE only when liqType is 2; for liqType 1, or for null data, the icon is GONE
            // and takes no space.
            this.mboundView4.setVisibility(liqIconVisibility);
            // Shown only for bonus orders, GONE otherwise.
            this.tvAccountType.setVisibility(accountTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommission, futureCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExecute, futureOrderNumStatus);
            this.tvExecute.setTextColor(futureOrderNumStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFillPrice, futureOrderFillPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, futureOrderPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderTypeString);
            this.tvOrderType.setTextColor(orderTypeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderValue, futureOpenOrderValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, futureOrderStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, transactTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, futureOrderTitle);
            // The type view's background, text and colour come from separate calls and are set
            // together, so all three always reflect the same order.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvType, futureOrderTypeBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, firstFutureOrderType);
            this.tvType.setTextColor(typeTextColor);
        }
        // Listeners are attached only on a full invalidation, in practice the first pass, because
        // they read mData and mItemP at click time rather than capturing them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.tvTitle.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the source id each OnClickListener was built with.
        switch(sourceId) {
            // Root click passes the current order, which may be null, to onItemClick; with no
            // listener set the click does nothing.
            case 1: {
                // localize variables for thread safety
                // itemP != null
                boolean itemPJavaLangObjectNull = false;
                // data
                com.melverex.exchange.entity.FutureOrder data = mData;
                // itemP
                com.melverex.exchange.interfaces.FutureOrderItemClickListener itemP = mItemP;

                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {


                    itemP.onItemClick(data);
                }
                break;
            }
            // Title click: for a non-null order, opens futures trading for its base and quote
            // currencies using the root view's context; a null order is ignored.
            case 2: {
                // localize variables for thread safety
                // data.getBaseCurrency()
                java.lang.String dataGetBaseCurrency = null;
                // data
                com.melverex.exchange.entity.FutureOrder data = mData;
                // data.getQuoteCurrency()
                java.lang.String dataGetQuoteCurrency = null;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // read data.getBaseCurrency()
                    dataGetBaseCurrency = data.getBaseCurrency();
                    // read data.getQuoteCurrency()
                    dataGetQuoteCurrency = data.getQuoteCurrency();

                    com.melverex.exchange.utils.ActivityUtilKt.toFutureTrade(getRoot().getContext(), dataGetBaseCurrency, dataGetQuoteCurrency);
                }
                break;
            }
            // ImageView click asks the listener to show a popup for the current order; with no
            // listener set nothing happens.
            case 3: {
                // localize variables for thread safety
                // itemP != null
                boolean itemPJavaLangObjectNull = false;
                // data
                com.melverex.exchange.entity.FutureOrder data = mData;
                // itemP
                com.melverex.exchange.interfaces.FutureOrderItemClickListener itemP = mItemP;



                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {


                    itemP.onShowPopup(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): itemP
        flag 2 (0x4L): null
    flag mapping end*/
}
