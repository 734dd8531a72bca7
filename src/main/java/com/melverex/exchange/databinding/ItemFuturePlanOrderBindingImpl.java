/*
 * Binds one futures order row: it holds a FutureOrder and an item listener and records in a bit
 * mask which of them changed. On rebind it writes text, colour and background into the row's
 * views. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the mask under the lock and refreshes only the groups whose bits are set.
 * Clicks on the root and on tvClose reach _internalCallbackOnClick through two callback objects
 * with ids 1 and 2, which pass the current order to onItemClick or onClose.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements the callback Listener so the OnClickListener objects built in the constructor call
 * back into _internalCallbackOnClick with their source id.
 */
public class ItemFuturePlanOrderBindingImpl extends ItemFuturePlanOrderBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline has no binding tag, so it is registered by id and mapBindings puts it
        // in slot 12; the other views are found in slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mItemClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mCloseClickCallback;

    public ItemFuturePlanOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 11 for the tagged views plus slot 12
        // for the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFuturePlanOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observable local fields; nothing is observed, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate each view frees the tag slot for other
        // use.
        this.labelOrderAmount.setTag(null);
        this.labelPrice.setTag(null);
        this.labelQuantity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        this.tvOrderAmount.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvPrice.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(root);
        // listeners
        mItemClickCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCloseClickCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x4, so the first pass applies the quantity label and both listeners and
        // also computes the data views from whatever mData holds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced by the single
                // first-pass bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the colour-branch bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged; any other id returns
        // false so the caller knows the variable is not part of this layout.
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

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.FutureOrder Data) {
        // Only the mask is guarded by the lock; the field itself is written outside it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks are told first, then requestRebind schedules executeBindings instead
        // of running it at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener ItemP) {
        // Bit 0x2 has no branch in executeBindings, so a new listener only causes a pass; clicks
        // read mItemP at the moment they happen.
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFirstFutureOrderType = null;
        java.lang.String dataFutureOrderPrice = null;
        com.melverex.exchange.entity.FutureOrder data = mData;
        com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener itemP = mItemP;
        java.lang.String labelOrderAmountResourcesGetStringTriggerPrice = null;
        java.lang.String dataFutureOrderTitle = null;
        int tvTypeTextColor = 0;
        java.lang.String dataStopPrice = null;
        java.lang.String labelPriceResourcesGetStringFutureOrderPrice = null;
        java.lang.String dataQuoteCurrency = null;
        int dataSide = 0;
        boolean dataSideInt1 = false;
        java.lang.String dataOrderQty = null;
        android.graphics.drawable.Drawable dataFutureOrderTypeBackgroundDrawable = null;
        java.lang.String dataOrderTypeString = null;
        java.lang.String dataCreateTime = null;
        java.lang.String formatUtilChangeLocalTimeStampDataCreateTime = null;

        // New data (0x1) or the first pass (0x4) recomputes every data value; the
        // FutureBindingUtil helpers are called even when data is null and receive that null.
        if ((dirtyFlags & 0x5L) != 0) {
                // read FutureBindingUtil.getFirstFutureOrderType(data, context)
                dataFirstFutureOrderType = com.melverex.exchange.utils.FutureBindingUtil.getFirstFutureOrderType(data, getRoot().getContext());
                // read FutureBindingUtil.getFutureOrderPrice(data, context)
                dataFutureOrderPrice = com.melverex.exchange.utils.FutureBindingUtil.getFutureOrderPrice(data, getRoot().getContext());
                // With null data the locals keep their defaults: null strings and side 0, so the
                // side test below comes out false.
                if (data != null) {
                    // read data.quoteCurrency
                    dataQuoteCurrency = data.getQuoteCurrency();
                    // read data.stopPrice
                    dataStopPrice = data.getStopPrice();
                    // read data.orderQty
                    dataOrderQty = data.getOrderQty();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                    // read data.side
                    dataSide = data.getSide();
                }
                // read FutureBindingUtil.getFutureOrderTitle(data)
                dataFutureOrderTitle = com.melverex.exchange.utils.FutureBindingUtil.getFutureOrderTitle(data);
                // read FutureBindingUtil.getFutureOrderTypeBackgroundDrawable(data, context)
                dataFutureOrderTypeBackgroundDrawable = com.melverex.exchange.utils.FutureBindingUtil.getFutureOrderTypeBackgroundDrawable(data, getRoot().getContext());
                // read FutureBindingUtil.getOrderTypeString(context, data)
                dataOrderTypeString = com.melverex.exchange.utils.FutureBindingUtil.getOrderTypeString(getRoot().getContext(), data);

                // read @string/trigger_price
                labelOrderAmountResourcesGetStringTriggerPrice = (labelOrderAmount.getResources()).getString(R.string.trigger_price);

                // read @string/trigger_price + "(" + data.quoteCurrency + ")"
                labelOrderAmountResourcesGetStringTriggerPrice = labelOrderAmountResourcesGetStringTriggerPrice + "(";
                // String concatenation writes a null quoteCurrency as the text null, so with no
                // data the label reads as the trigger_price text followed by (null).
                labelOrderAmountResourcesGetStringTriggerPrice = labelOrderAmountResourcesGetStringTriggerPrice + dataQuoteCurrency;
                labelOrderAmountResourcesGetStringTriggerPrice = labelOrderAmountResourcesGetStringTriggerPrice + ")";
                // read @string/future_order_price
                labelPriceResourcesGetStringFutureOrderPrice = (labelPrice.getResources()).getString(R.string.future_order_price);

                // read @string/future_order_price + "(" + data.quoteCurrency + ")"
                labelPriceResourcesGetStringFutureOrderPrice = labelPriceResourcesGetStringFutureOrderPrice + "(";
                // Same pattern as the trigger label: the future_order_price text, then the quote
                // currency in parentheses.
                labelPriceResourcesGetStringFutureOrderPrice = labelPriceResourcesGetStringFutureOrderPrice + dataQuoteCurrency;
                labelPriceResourcesGetStringFutureOrderPrice = labelPriceResourcesGetStringFutureOrderPrice + ")";
                // read com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(data.createTime)
                formatUtilChangeLocalTimeStampDataCreateTime = com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(dataCreateTime);
                // read data.side == 1
                dataSideInt1 = (dataSide) == (1);
            // Repeats the outer mask test and records which colour branch was taken in the local
            // copy only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x5L) != 0) {
                // Side equal to 1 chooses market_selected for tvType; any other side, including 0
                // from null data, chooses text_future_red.
                if(dataSideInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read data.side == 1 ? @color/market_selected : @color/text_future_red
                tvTypeTextColor = dataSideInt1 ? getColorFromResource(tvType, R.color.market_selected) : getColorFromResource(tvType, R.color.text_future_red);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Values are all computed above and then written in one batch under the same mask;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOrderAmount, labelOrderAmountResourcesGetStringTriggerPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPrice, labelPriceResourcesGetStringFutureOrderPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAmount, dataStopPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, dataOrderTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataFutureOrderPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, dataOrderQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, formatUtilChangeLocalTimeStampDataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataFutureOrderTitle);
            // tvType gets its background, text and colour together, all derived from the same
            // order.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvType, dataFutureOrderTypeBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataFirstFutureOrderType);
            this.tvType.setTextColor(tvTypeTextColor);
        }
        // Runs only on a pass where bit 0x4 is set, after construction or invalidateAll; the label
        // is the order_book_amount text followed by the contr text in parentheses.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelQuantity, ((this.labelQuantity.getResources()).getString(R.string.order_book_amount)) + "(" + (labelQuantity.getResources().getString(R.string.contr)) + ")");
            // The callbacks are final objects, so they are attached once and not on each data
            // change.
            this.mboundView0.setOnClickListener(mItemClickCallback);
            this.tvClose.setOnClickListener(mCloseClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemP != null
                boolean itemPJavaLangObjectNull = false;
                // data
                com.melverex.exchange.entity.FutureOrder data = mData;
                // itemP
                com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener itemP = mItemP;


                // A click with no listener set is dropped; the order is passed as is, even when it
                // is null.
                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {




                    itemP.onItemClick(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemP != null
                boolean itemPJavaLangObjectNull = false;
                // data
                com.melverex.exchange.entity.FutureOrder data = mData;
                // itemP
                com.melverex.exchange.interfaces.FutureOpenOrderItemClickListener itemP = mItemP;


                itemPJavaLangObjectNull = (itemP) != (null);
                if (itemPJavaLangObjectNull) {




                    // The close click sends the same current order to onClose instead of
                    // onItemClick.
                    itemP.onClose(data);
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
        flag 3 (0x8L): data.side == 1 ? @color/market_selected : @color/text_future_red (false)
        flag 4 (0x10L): data.side == 1 ? @color/market_selected : @color/text_future_red (true)
    flag mapping end*/
}
