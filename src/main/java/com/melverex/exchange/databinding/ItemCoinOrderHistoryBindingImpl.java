/*
 * Binds one order-history row to an OrderInfo and a TradesItemPresenter. Setters and observable
 * changes on the order set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the lock, derives every text, colour, drawable and visibility from
 * the order, and pushes them to the views. Two click listeners are attached once, on the first
 * pass after construction, and they read the current presenter and order only when a click
 * happens.
 */
package com.melverex.exchange.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.OrderInfo;
import com.melverex.exchange.interfaces.TradesItemPresenter;
import com.melverex.exchange.utils.FormatUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.evleza.klinelib.util.DoubleUtil;

/**
 * Each click listener passes back a source id, 1 or 2, and _internalCallbackOnClick uses that id
 * to choose the presenter call.
 */
public class ItemCoinOrderHistoryBindingImpl extends ItemCoinOrderHistoryBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are looked up by id, at binding slots 15 and 16; every other slot
        // is found through the layout's tags.
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.label_time, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCoinOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 to 16; the second constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCoinOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. It matches the single updateRegistration slot 0
        // that setData uses for the order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once their views are captured, so the layout's tag markers do not
        // remain on the live views.
        this.labelAmount.setTag(null);
        this.labelFillPrice.setTag(null);
        this.labelOrderAmount.setTag(null);
        this.labelPrice.setTag(null);
        this.labelTotalAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.tvAmount.setTag(null);
        this.tvFillPrice.setTag(null);
        this.tvOrderAmount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback89 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still refreshes the order views, because the 0x5 mask in
                // executeBindings includes this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x2 from setItemP, even though that bit alone
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 5 and 11 map to the order and the presenter. Any other id is rejected with
        // false and leaves the state untouched.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.OrderInfo) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.TradesItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.melverex.exchange.entity.OrderInfo Data) {
        // Registering at slot 0 moves the observer from any previous order to this one, so later
        // changes on it reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * The presenter is not observed. Its 0x2 bit schedules a pass that updates no view, because
     * clicks read mItemP directly.
     */
    public void setItemP(@Nullable com.melverex.exchange.interfaces.TradesItemPresenter ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.melverex.exchange.entity.OrderInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.melverex.exchange.entity.OrderInfo Data, int fieldId) {
        // Field id 0 is the all-properties id, so only a whole-object change notification marks
        // the order dirty; a change to a single named property returns false and triggers nothing.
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
        // Flags are copied and zeroed inside the lock. A setter that runs during this pass sets
        // fresh bits and schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderInfo data = mData;
        TradesItemPresenter itemP = mItemP;
        java.lang.String dataTradeTime = null;
        java.lang.String dataTotalQty = null;
        java.lang.String dataFilledQty = null;
        java.lang.String dataQuoteCurrency = null;
        java.lang.String dataBaseCurrency = null;
        int dataQtyDigits = 0;
        int dataSide = 0;
        java.lang.String orderStatusString = null;
        java.lang.String orderPrice = null;
        java.lang.String avgPrice = null;
        java.lang.String orderFilledAmount = null;
        java.lang.String tradeTimeText = null;
        java.lang.String labelAmountText = null;
        java.lang.String labelFillPriceText = null;
        java.lang.String labelOrderAmountText = null;
        java.lang.String labelPriceText = null;
        java.lang.String labelTotalAmountText = null;
        java.lang.String tvAmountText = null;
        java.lang.String tvOrderAmountText = null;
        java.lang.String tvTitleText = null;
        java.lang.String orderTypeText = null;
        Drawable orderTypeBackground = null;
        int orderTypeTextColor = 0;
        int orderStatusVisibility = 0;

        // This block runs when either the order bit or the full-rebind bit is set. With a null
        // order, the strings stay null and the side stays 0.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read data
                    if (data != null) {
                        // read data.totalQty
                        dataTotalQty = data.getTotalQty();
                        // read data.tradeTime
                        dataTradeTime = data.getTradeTime();
                        // read data.filledQty
                        dataFilledQty = data.getFilledQty();
                        // read data.quoteCurrency
                        dataQuoteCurrency = data.getQuoteCurrency();
                        // read data.baseCurrency
                        dataBaseCurrency = data.getBaseCurrency();
                        // read data.qtyDigits
                        dataQtyDigits = data.getQtyDigits();
                        // read data.side
                        dataSide = data.getSide();
                    }

                avgPrice = XmlBindingUtils.getAvgPrice(data);
                orderFilledAmount = XmlBindingUtils.getOrderFilledAmount(data);
                orderStatusString = XmlBindingUtils.getOrderStatusString(data, getRoot().getContext());
                orderPrice = XmlBindingUtils.getOrderPrice(data, getRoot().getContext());
                // The trade time is reformatted to month-day and hour-minute, for example 03-07
                // 14:05.
                tradeTimeText = FormatUtil.changeLocalTimeStamp("", "MM-dd HH:mm", dataTradeTime);
                // Labels append the quote or base currency in brackets. With a null order, string
                // concatenation gives "(null)", and the title becomes "null/null".
                labelTotalAmountText = labelTotalAmount.getResources().getString(R.string.order_fill_total) + "(" + dataQuoteCurrency + ")";
                labelFillPriceText = labelFillPrice.getResources().getString(R.string.future_fill_price) + "(" + dataQuoteCurrency + ")";
                labelPriceText = labelPrice.getResources().getString(R.string.future_order_price) + "(" + dataQuoteCurrency + ")";
                // For base ABC and quote XYZ the title reads ABC/XYZ.
                tvTitleText = dataBaseCurrency + "/" + dataQuoteCurrency;
                // Filled and total quantities are formatted with the order's own qtyDigits, which
                // is 0 when the order is null.
                tvAmountText = DoubleUtil.format2Decimal(dataFilledQty, dataQtyDigits);
                tvOrderAmountText = DoubleUtil.format2Decimal(dataTotalQty, dataQtyDigits);
                orderTypeBackground = XmlBindingUtils.getOrderTypeBackgroundDrawable(dataSide, getRoot().getContext());
                labelAmountText = labelAmount.getResources().getString(R.string.future_executed) + "(" + dataBaseCurrency + ")";
                labelOrderAmountText = labelOrderAmount.getResources().getString(R.string.order_book_amount) + "(" + dataBaseCurrency + ")";
                // read 1 == data.side
                boolean Side = 1 == dataSide;
                // read TextUtils.isEmpty(orderStatusString)
                boolean OrderStatusString = TextUtils.isEmpty(orderStatusString);
            if((dirtyFlags & 0x5L) != 0) {
                if(Side) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(OrderStatusString) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read Side ? buy : sell
                orderTypeText = ((Side) ? (tvType.getResources().getString(R.string.buy)) : (tvType.getResources().getString(R.string.sell)));
                // read Side ? base_color_market_text_blue : base_color_market_text_red
                orderTypeTextColor = ((Side) ? (getColorFromResource(tvType, R.color.base_color_market_text_blue)) : (getColorFromResource(tvType, R.color.base_color_market_text_red)));
                // read OrderStatusString ? View.GONE : View.VISIBLE
                orderStatusVisibility = ((OrderStatusString) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelAmount, labelAmountText);
            TextViewBindingAdapter.setText(this.labelFillPrice, labelFillPriceText);
            TextViewBindingAdapter.setText(this.labelOrderAmount, labelOrderAmountText);
            TextViewBindingAdapter.setText(this.labelPrice, labelPriceText);
            TextViewBindingAdapter.setText(this.labelTotalAmount, labelTotalAmountText);
            // The status text is set even when the view is about to be hidden, so stale text never
            // reappears.
            TextViewBindingAdapter.setText(this.mboundView14, orderStatusString);
            this.mboundView14.setVisibility(orderStatusVisibility);
            TextViewBindingAdapter.setText(this.tvAmount, tvAmountText);
            TextViewBindingAdapter.setText(this.tvFillPrice, avgPrice);
            TextViewBindingAdapter.setText(this.tvOrderAmount, tvOrderAmountText);
            TextViewBindingAdapter.setText(this.tvPrice, orderPrice);
            TextViewBindingAdapter.setText(this.tvTime, tradeTimeText);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
            TextViewBindingAdapter.setText(this.tvTotalAmount, orderFilledAmount);
            ViewBindingAdapter.setBackground(this.tvType, orderTypeBackground);
            TextViewBindingAdapter.setText(this.tvType, orderTypeText);
            this.tvType.setTextColor(orderTypeTextColor);
        }
        // Listeners are attached only on a full rebind, which here comes from the constructor.
        // They are not attached again on later order updates.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback88);
            this.tvTitle.setOnClickListener(mCallback89);
        }
    }


    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A click on the root view forwards the current order to onItemClick. This happens
            // whenever a presenter is set, even if the order is null.
            case 1: {
                // localize variables for thread safety
                // itemP != null
                boolean itemPJavaLangObjectNull = false;
                // itemP
                com.melverex.exchange.interfaces.TradesItemPresenter itemP = mItemP;
                // item
                com.melverex.exchange.entity.OrderInfo item = mData;

                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {
                    itemP.onItemClick(item);
                }
                break;
            }
            // A click on the title opens trading for the order's pair, but only when both the
            // presenter and the order are present. Otherwise the click is ignored.
            case 2: {
                // localize variables for thread safety
                // itemP != null
                boolean itemPJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.getBaseCurrency()
                java.lang.String itemGetBaseCurrency = null;
                // item.getQuoteCurrency()
                java.lang.String itemGetQuoteCurrency = null;
                // itemP
                com.melverex.exchange.interfaces.TradesItemPresenter itemP = mItemP;
                // item
                com.melverex.exchange.entity.OrderInfo item = mData;


                itemPJavaLangObjectNull = (itemP) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if (itemPJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {
                        itemGetBaseCurrency = item.getBaseCurrency();
                        itemGetQuoteCurrency = item.getQuoteCurrency();
                        itemP.toTrade(itemGetBaseCurrency, itemGetQuoteCurrency);
                    }
                }
                break;
            }
        }
    }
}
