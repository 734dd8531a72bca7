/*
 * Binds an open futures order item. It sets text, colours, a background, an enabled state and a
 * Group's visibility from a FutureOrder, and routes taps on four views to the item listener or to
 * ActivityUtilKt.toFutureTrade. setData raises dirty bit 0x1, setItemP raises 0x2 and
 * invalidateAll raises 0x4. executeBindings takes and clears these under the lock, recomputes
 * every display value when 0x1 or 0x4 is set, and attaches the four click listeners only when 0x4
 * is set. Each listener carries an id from 1 to 4 that _internalCallbackOnClick switches on,
 * reading mItemP and mData at tap time.
 */
package com.melverex.exchange.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.utils.FormatUtil;
import com.melverex.exchange.utils.FutureBindingUtil;

public class ItemFutureOpenOrderBindingImpl extends ItemFutureOpenOrderBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so no slots are reserved for nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guideline and label_order_type views are located by view id into slots 18 and 19
        // rather than by binding tag, and executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.label_order_type, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ConstraintLayout Group in slot 16; setting its visibility shows or hides all the views
     * it references together.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView16;
    // listeners
    private final android.view.View.OnClickListener mCallback431;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id it was built with, so one
     * method serves all four views.
     */
    private final android.view.View.OnClickListener mCallback432;
    private final android.view.View.OnClickListener mCallback433;
    private final android.view.View.OnClickListener mCallback434;

    public ItemFutureOpenOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 20 slots. Slot 0 is the root, slots 1 to 17 hold the tagged views
        // including the Group at 16, and slots 18 and 19 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemFutureOpenOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's parameter order, not numeric order; for example,
        // slot 12 becomes labelAmount and slot 1 becomes tvTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on tagged views; guideline and labelOrderType are skipped because
        // they were located by id.
        this.labelAmount.setTag(null);
        this.labelFillPrice.setTag(null);
        this.labelMargin.setTag(null);
        this.labelOrderAmount.setTag(null);
        this.labelPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.Group) bindings[16];
        this.mboundView16.setTag(null);
        this.tvAmount.setTag(null);
        this.tvClose.setTag(null);
        this.tvFillPrice.setTag(null);
        this.tvMargin.setTag(null);
        this.tvOrderAmount.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTakeProfitOrStopLoss.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback431 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // The second argument becomes the sourceId switched on later: 1 for the root, 2 for
        // tvTitle, 3 for tvClose and 4 for tvTakeProfitOrStopLoss, as wired in executeBindings.
        mCallback432 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback433 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback434 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        // This runs after the listeners exist, because the pass it schedules uses bit 0x4 to set
        // them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x5 value mask and the 0x4 listener mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the order and id 11 the listener, matching the ids the setters report. Any other
        // id returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.FutureOrder) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.melverex.exchange.entity.FutureOrder Data) {
        // Stored before bit 0x1 is raised so the scheduled pass reads the new order.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItemP(@Nullable com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x2 is in neither the 0x5 nor the 0x4 mask, so a new listener causes no view
            // updates; the click handlers read mItemP on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during this pass
            // schedule another one instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.entity.FutureOrder data = mData;
        boolean dataIsStopLimit = false;
        boolean dataIsShowTriggerPrice = false;
        boolean dataHaveStopLimit = false;
        boolean dataGetSide1 = false;
        int dataIsStopLimitInt8Int0 = 0;
        int futureStopLimitColorData = 0;
        int colorFromResourceDataGetSide1 = 0;
        java.lang.String futureOrderPriceOrTriggerPriceData = null;
        java.lang.String firstFutureOrderTypeData = null;
        java.lang.String futureOrderPriceData = null;
        java.lang.String futureOpenOrderValueData = null;
        java.lang.String futureOrderTitleData = null;
        java.lang.String futureStopLimitStringData = null;
        java.lang.String orderTypeStringData = null;
        Drawable futureOrderTypeBackgroundDrawableData = null;
        java.lang.String dataOrderQty = null;
        java.lang.String dataQuoteCurrency = null;
        java.lang.String dataSettlementCurrency = null;
        java.lang.String dataSymbol = null;
        java.lang.String dataCreateTime = null;
        java.lang.String dataBaseCurrency = null;
        java.lang.String dataCurrentQty = null;
        int dataSide = 0;
        java.lang.String labelFillPriceText = null;
        java.lang.String labelPriceText = null;
        java.lang.String labelMarginText = null;
        java.lang.String labelAmountText = null;
        java.lang.String labelOrderAmountText = null;
        java.lang.String volWithUnitOrderQty = null;
        java.lang.String volWithUnitCurrentQty = null;
        java.lang.String changeLocalTimeStampCreateTime = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // read FutureBindingUtil.isStopLimit(data)
                dataIsStopLimit = FutureBindingUtil.isStopLimit(data);
                // Each FutureBindingUtil helper receives the order as stored, even when it is
                // null, and several also receive the root view's Context for resources.
                futureOrderPriceOrTriggerPriceData = FutureBindingUtil.getFutureOrderPriceOrTriggerPrice(data);
                firstFutureOrderTypeData = FutureBindingUtil.getFirstFutureOrderType(data, getRoot().getContext());
                futureOrderPriceData = FutureBindingUtil.getFutureOrderPrice(data, getRoot().getContext());
                futureOpenOrderValueData = FutureBindingUtil.getFutureOpenOrderValue(data);
                futureOrderTitleData = FutureBindingUtil.getFutureOrderTitle(data);
                // read FutureBindingUtil.isShowTriggerPrice(data)
                dataIsShowTriggerPrice = FutureBindingUtil.isShowTriggerPrice(data);
                futureStopLimitColorData = FutureBindingUtil.getFutureStopLimitColor(getRoot().getContext(), data);
                dataHaveStopLimit = FutureBindingUtil.haveStopLimit(data);
                futureOrderTypeBackgroundDrawableData = FutureBindingUtil.getFutureOrderTypeBackgroundDrawable(data, getRoot().getContext());
                futureStopLimitStringData = FutureBindingUtil.getFutureStopLimitString(getRoot().getContext(), data);
                orderTypeStringData = FutureBindingUtil.getOrderTypeString(getRoot().getContext(), data);

            // The branch bits recorded here stay in the local copy and are not stored back in
            // mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsStopLimit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsShowTriggerPrice) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Only these plain fields are read behind a null check. With a null order they
                // stay null and dataSide stays 0, which takes the non-1 side branch below.
                if (data != null) {
                    dataOrderQty = data.getOrderQty();
                    dataQuoteCurrency = data.getQuoteCurrency();
                    dataSettlementCurrency = data.getSettlementCurrency();
                    dataSymbol = data.getSymbol();
                    dataCreateTime = data.getCreateTime();
                    dataBaseCurrency = data.getBaseCurrency();
                    dataCurrentQty = data.getCurrentQty();
                    dataSide = data.getSide();
                }

            // read isStopLimit(data) ? View.GONE : View.VISIBLE
            dataIsStopLimitInt8Int0 = ((dataIsStopLimit) ? (8) : (0));
            // read (isShowTriggerPrice(data) ? @string/trigger_price : @string/future_fill_price) + "(" + data.quoteCurrency + ")"
            labelFillPriceText = ((dataIsShowTriggerPrice) ? (labelFillPrice.getResources().getString(R.string.trigger_price)) : (labelFillPrice.getResources().getString(R.string.future_fill_price))) + "(" + dataQuoteCurrency + ")";
            // Labels append a currency in parentheses. With quote currency ABC, the price label
            // reads the future_order_price string followed by "(ABC)". The fill-price label above
            // uses trigger_price instead of future_fill_price when isShowTriggerPrice is true.
            labelPriceText = labelPrice.getResources().getString(R.string.future_order_price) + "(" + dataQuoteCurrency + ")";
            labelMarginText = labelMargin.getResources().getString(R.string.future_order_value) + "(" + dataSettlementCurrency + ")";
            volWithUnitOrderQty = FutureBindingUtil.getVolWithUnit(dataOrderQty, dataSymbol);
            changeLocalTimeStampCreateTime = FormatUtil.changeLocalTimeStamp(dataCreateTime);
            // Each amount label passes its own title string, with the base and quote currencies
            // and the root Context, to getVolWithUnitTitle and shows the string it returns.
            labelAmountText = FutureBindingUtil.getVolWithUnitTitle(getRoot().getContext(), labelAmount.getResources().getString(R.string.future_executed), dataBaseCurrency, dataQuoteCurrency);
            labelOrderAmountText = FutureBindingUtil.getVolWithUnitTitle(getRoot().getContext(), labelOrderAmount.getResources().getString(R.string.order_book_amount), dataBaseCurrency, dataQuoteCurrency);
            volWithUnitCurrentQty = FutureBindingUtil.getVolWithUnit(dataCurrentQty, dataSymbol);
            // read data.getSide() == 1
            dataGetSide1 = 1 == dataSide;

            // Side 1 picks the base_color_market_text_blue resource for tvType; any other side,
            // including 0 from a null order, picks base_color_market_text_red.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataGetSide1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read data.getSide() == 1 ? @color/base_color_market_text_blue : @color/base_color_market_text_red
            colorFromResourceDataGetSide1 = ((dataGetSide1) ? (getColorFromResource(tvType, R.color.base_color_market_text_blue)) : (getColorFromResource(tvType, R.color.base_color_market_text_red)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Every value view is rewritten whenever the order changes or the item is invalidated,
            // even if its value is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelAmount, labelAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFillPrice, labelFillPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelMargin, labelMarginText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOrderAmount, labelOrderAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPrice, labelPriceText);
            this.mboundView16.setVisibility(dataIsStopLimitInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, volWithUnitCurrentQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFillPrice, futureOrderPriceOrTriggerPriceData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMargin, futureOpenOrderValueData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAmount, volWithUnitOrderQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderTypeStringData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, futureOrderPriceData);
            // When haveStopLimit is false the view is disabled, and Android delivers no click from
            // a disabled view, so callback 4 does not fire. Its text and colour are still set
            // below.
            this.tvTakeProfitOrStopLoss.setEnabled(dataHaveStopLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTakeProfitOrStopLoss, futureStopLimitStringData);
            this.tvTakeProfitOrStopLoss.setTextColor(futureStopLimitColorData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, changeLocalTimeStampCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, futureOrderTitleData);
            // The background drawable and the text colour are chosen separately: the drawable
            // comes from the order-type helper, the colour from the side.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvType, futureOrderTypeBackgroundDrawableData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, firstFutureOrderTypeData);
            this.tvType.setTextColor(colorFromResourceDataGetSide1);
        }
        // Listeners depend on no variable, so they are attached only on a full invalidation, such
        // as the pass scheduled by the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback431);
            this.tvClose.setOnClickListener(mCallback433);
            this.tvTakeProfitOrStopLoss.setOnClickListener(mCallback434);
            this.tvTitle.setOnClickListener(mCallback432);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each OnClickListener. Every branch first copies mItemP and
        // mData into locals, so a setter on another thread cannot change them between the null
        // check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemP
                com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener itemP = mItemP;
                // data
                com.melverex.exchange.entity.FutureOrder data = mData;
                // itemP != null
                boolean itemPJavaLangObjectNull = false;



                // Only the listener is checked for null; the order is passed on even if it is
                // null.
                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {



                    itemP.onItemClick(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.melverex.exchange.entity.FutureOrder data = mData;



                // The title tap needs no listener. It passes the order's base and quote currencies
                // with the root Context to ActivityUtilKt.toFutureTrade, and does nothing when
                // there is no order.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.getBaseCurrency()
                    java.lang.String dataBaseCurrency = data.getBaseCurrency();
                    // data.getQuoteCurrency()
                    java.lang.String dataQuoteCurrency = data.getQuoteCurrency();


                    com.melverex.exchange.utils.ActivityUtilKt.toFutureTrade(getRoot().getContext(), dataBaseCurrency, dataQuoteCurrency);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemP
                com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener itemP = mItemP;
                // data
                com.melverex.exchange.entity.FutureOrder data = mData;
                // itemP != null
                boolean itemPJavaLangObjectNull = false;



                // Close button: the same null rule as case 1, forwarding the order to onClose.
                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {



                    itemP.onClose(data);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // itemP
                com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener itemP = mItemP;
                // data
                com.melverex.exchange.entity.FutureOrder data = mData;
                // itemP != null
                boolean itemPJavaLangObjectNull = false;



                // Take-profit or stop-loss text: forwards the order to checkStopLimit when a
                // listener is set.
                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {



                    itemP.checkStopLimit(data);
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
