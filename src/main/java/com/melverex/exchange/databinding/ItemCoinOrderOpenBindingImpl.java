/*
 * Binds one open order (OrderInfo) to a list row and sends taps to a TradesItemPresenter. Setters
 * store the order or presenter, set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, derives the texts, colors, drawable and visibilities from the
 * order through XmlBindingUtils and DoubleUtil, and pushes them onto the views. Three click
 * listeners are attached once and all lead into _internalCallbackOnClick, which reads the current
 * presenter and order at tap time. The order is also observed, so a change event with field id 0
 * marks it dirty and goes down the same rebind path.
 */
package com.melverex.exchange.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.OrderInfo;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.evleza.klinelib.util.DoubleUtil;

public class ItemCoinOrderOpenBindingImpl extends ItemCoinOrderOpenBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id rather than by tag; the guideline
        // lands in slot 15 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback91;
    /**
     * Each listener field holds the source id that _internalCallbackOnClick switches on:
     * mCallback91 is 1 (row root), mCallback92 is 2 (title), mCallback93 is 3 (close button).
     */
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback92;

    /**
     * Scans the inflated tree into a 16-slot array, with slots 0 to 14 for tagged views and 15 for
     * the guideline, then hands it to the private constructor.
     */
    public ItemCoinOrderOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemCoinOrderOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding registers, namely the order under
        // local field 0 through updateRegistration in setData; each cast fixes which array slot
        // backs which view field of the base class.
        super(bindingComponent, root, 1
            , (com.melverex.exchange.ui.DonutProgress) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags used for binding lookup leaves each view's tag free for other code
        // once the view has been captured.
        this.donutProgress.setTag(null);
        this.labelExecute.setTag(null);
        this.labelOrderPrice.setTag(null);
        this.labelTotalQty.setTag(null);
        this.labelTriggerPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        this.tvExecute.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvSide.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalQty.setTag(null);
        this.tvTriggerPrice.setTag(null);
        this.tvTriggered.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback92 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Runs before any variable is set, so the first pass binds with a null order and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: executeBindings tests it
                // in both the order mask 0x5 and the listener mask, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that a setter added while a pass was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 goes to setData and 11 to setItemP; any other id returns false so the
        // caller knows this layout does not declare it, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (5 == variableId) {
            setData((OrderInfo) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.TradesItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OrderInfo Data) {
        // updateRegistration runs before the field is stored so the binding stops listening to the
        // old order and starts listening to the new one under local field 0, which onFieldChange
        // maps back to onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.TradesItemPresenter ItemP) {
        // Bit 0x2 matches no mask in executeBindings, so swapping the presenter writes no views;
        // the click handlers read mItemP when tapped, so the new presenter takes effect at the
        // next tap.
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the order, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((OrderInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(OrderInfo Data, int fieldId) {
        // Only field id 0 marks the order dirty; events for other property ids return false and
        // leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a setter that runs while views are
        // being written sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderInfo data = mData;
        com.melverex.exchange.interfaces.TradesItemPresenter itemP = mItemP;
        // These defaults are placeholders: each value is assigned inside the 0x5 block and applied
        // under the same mask, except dataCreateTime, which stays null when the order is null and
        // so clears tvTime.
        float dataProgress = 0f;
        String labelExecuteText = null;
        String labelOrderPriceText = null;
        String labelTotalQtyText = null;
        String labelTriggerPriceText = null;
        int triggerPriceVisibility = 0;
        String tvExecuteText = null;
        String tvOrderPriceText = null;
        Drawable tvSideBackground = null;
        String tvSideText = null;
        int tvSideColor = 0;
        String dataCreateTime = null;
        String tvTitleText = null;
        String tvTotalQtyText = null;
        String tvTriggerPriceText = null;
        String tvTriggeredText = null;
        int tvTriggeredColor = 0;
        int tvTriggeredVisibility = 0;

        // Mask 0x5 is the order bit plus the invalidate bit, so values are recomputed when a new
        // order is set, when it reports a change, or after invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
            String dataFilledQty = null;
            String dataTotalQty = null;
            int dataPriceDigits = 0;
            String dataQuoteCurrency = null;
            String dataStopPrice = null;
            String dataBaseCurrency = null;
            int dataQtyDigits = 0;
            int dataOrderType = 0;
            int dataSide = 0;

                // With a null order the getters are skipped: currencies, prices and quantities
                // stay null, digit counts 0, order type 0 and side 0, which is not 1 and so takes
                // the sell branch below.
                if (data != null) {
                    // read data.filledQty
                    dataFilledQty = data.getFilledQty();
                    // read data.totalQty
                    dataTotalQty = data.getTotalQty();
                    // read data.priceDigits
                    dataPriceDigits = data.getPriceDigits();
                    // read data.quoteCurrency
                    dataQuoteCurrency = data.getQuoteCurrency();
                    // read data.stopPrice
                    dataStopPrice = data.getStopPrice();
                    dataBaseCurrency = data.getBaseCurrency();
                    dataQtyDigits = data.getQtyDigits();
                    dataOrderType = data.getOrderType();
                    dataSide = data.getSide();
                    dataCreateTime = data.getCreateTime();
                }
            // The XmlBindingUtils helpers receive the whole order, possibly null, plus the root's
            // Context for resource lookups.
            tvTriggeredText = XmlBindingUtils.getTriggerText(getRoot().getContext(), data);
            dataProgress = XmlBindingUtils.getOpenOrderProgressFloat(data);
            tvOrderPriceText = XmlBindingUtils.getOrderPrice(data, getRoot().getContext());
            tvTriggeredColor = XmlBindingUtils.getTriggerTextColor(getRoot().getContext(), data);
            // Labels append a currency in parentheses; with quote currency "XYZ" this gives the
            // order_price string followed by " (XYZ)".
            labelOrderPriceText = labelOrderPrice.getResources().getString(R.string.order_price) + " (" + dataQuoteCurrency + ")";
            labelTriggerPriceText = labelTriggerPrice.getResources().getString(R.string.trigger_price) + " (" + dataQuoteCurrency + ")";
            // The stop price string is parsed to a double and later formatted with priceDigits,
            // while filled and total quantity are formatted straight from their strings with
            // qtyDigits.
            double dataStopPriceValue = DoubleUtil.parseDouble(dataStopPrice);
            tvExecuteText = DoubleUtil.format2Decimal(dataFilledQty, dataQtyDigits);
            tvTotalQtyText = DoubleUtil.format2Decimal(dataTotalQty, dataQtyDigits);
            // showTrigger decides only tvTriggered's visibility; the trigger price label and value
            // are decided separately by the order-type test below.
            boolean showTrigger = XmlBindingUtils.isShowTrigger(dataOrderType);
            tvSideBackground = XmlBindingUtils.getOrderTypeBackgroundDrawable(dataSide, getRoot().getContext());
            labelExecuteText = labelExecute.getResources().getString(R.string.future_executed) + " (" + dataBaseCurrency + ")";
            labelTotalQtyText = labelTotalQty.getResources().getString(R.string.order_book_amount) + " (" + dataBaseCurrency + ")";
            // side 1 is a buy order
            boolean isBuy = 1 == dataSide;

            tvTriggerPriceText = DoubleUtil.format2Digits(Double.valueOf(dataStopPriceValue), dataPriceDigits);
            // Base "ABC" and quote "XYZ" give the title "ABC/XYZ".
            tvTitleText = dataBaseCurrency + "/" + dataQuoteCurrency;
            tvTriggeredVisibility = showTrigger ? View.VISIBLE : View.GONE;
            // The color resource is resolved against tvSide's own context.
            tvSideColor = getColorFromResource(tvSide,
                    isBuy ? R.color.base_color_market_text_blue : R.color.base_color_market_text_red);
            tvSideText = isBuy ? tvSide.getResources().getString(R.string.buy)
                    : tvSide.getResources().getString(R.string.sell);
            // the trigger price row is only shown for order types 3 and 4
            triggerPriceVisibility = (dataOrderType == 3 || dataOrderType == 4) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Label and value of the trigger price row share triggerPriceVisibility, so they
            // appear and hide together.
            this.donutProgress.setDonut_progress(dataProgress);
            TextViewBindingAdapter.setText(this.labelExecute, labelExecuteText);
            TextViewBindingAdapter.setText(this.labelOrderPrice, labelOrderPriceText);
            TextViewBindingAdapter.setText(this.labelTotalQty, labelTotalQtyText);
            TextViewBindingAdapter.setText(this.labelTriggerPrice, labelTriggerPriceText);
            this.labelTriggerPrice.setVisibility(triggerPriceVisibility);
            TextViewBindingAdapter.setText(this.tvExecute, tvExecuteText);
            TextViewBindingAdapter.setText(this.tvOrderPrice, tvOrderPriceText);
            ViewBindingAdapter.setBackground(this.tvSide, tvSideBackground);
            TextViewBindingAdapter.setText(this.tvSide, tvSideText);
            this.tvSide.setTextColor(tvSideColor);
            TextViewBindingAdapter.setText(this.tvTime, dataCreateTime);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
            TextViewBindingAdapter.setText(this.tvTotalQty, tvTotalQtyText);
            TextViewBindingAdapter.setText(this.tvTriggerPrice, tvTriggerPriceText);
            this.tvTriggerPrice.setVisibility(triggerPriceVisibility);
            TextViewBindingAdapter.setText(this.tvTriggered, tvTriggeredText);
            this.tvTriggered.setTextColor(tvTriggeredColor);
            this.tvTriggered.setVisibility(tvTriggeredVisibility);
        }
        // Listeners are set only on the initial or invalidate pass; they are fixed objects that
        // look up mItemP and mData on each tap, so they need no resetting when those change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback91);
            this.tvClose.setOnClickListener(mCallback93);
            this.tvTitle.setOnClickListener(mCallback92);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // itemP
                com.melverex.exchange.interfaces.TradesItemPresenter itemP = mItemP;
                // data
                com.melverex.exchange.entity.OrderInfo data = mData;
                // itemP != null
                boolean itemPJavaLangObjectNull = false;



                // Close passes the order as is, which may be null; only a missing presenter stops
                // the call.
                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {



                    itemP.onClose(data);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // itemP
                com.melverex.exchange.interfaces.TradesItemPresenter itemP = mItemP;
                // data
                com.melverex.exchange.entity.OrderInfo data = mData;
                // itemP != null
                boolean itemPJavaLangObjectNull = false;



                // Row tap works like close: it needs only the presenter and hands over the order,
                // null or not.
                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {




                    itemP.onItemClick(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemP
                com.melverex.exchange.interfaces.TradesItemPresenter itemP = mItemP;
                // data
                com.melverex.exchange.entity.OrderInfo data = mData;
                // itemP != null
                boolean itemPJavaLangObjectNull = false;
                // itemP != null && data != null
                boolean itemPJavaLangObjectNullDataJavaLangObjectNull = false;



                itemPJavaLangObjectNull = (itemP) != (null);
                // The title tap must also check the order, because it reads both currencies from
                // it before calling toTrade.
                itemPJavaLangObjectNullDataJavaLangObjectNull = (itemPJavaLangObjectNull) && ((data) != (null));
                if (itemPJavaLangObjectNullDataJavaLangObjectNull) {




                    itemP.toTrade(data.getBaseCurrency(),data.getQuoteCurrency());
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
