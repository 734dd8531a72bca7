/*
 * Fills a spot trade record row from a SpotOrderTradeItem and sends clicks on its title to a
 * TradesItemPresenter. The setters store a value, set a dirty bit and request a rebind.
 * executeBindings then reads every data field in one snapshot, builds the label, amount, price,
 * time and buy/sell texts, and writes them to the views. The presenter is read only when the title
 * is clicked, and the click hands the presenter the record's base and quote currency.
 */
package com.melverex.exchange.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.SpotOrderTradeItem;
import com.melverex.exchange.interfaces.TradesItemPresenter;
import com.melverex.exchange.utils.FormatUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.evleza.klinelib.util.DoubleUtil;

public class ItemSpotTradingRecordBindingImpl extends ItemSpotTradingRecordBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline and label_time are found by id in slots 14 and 15, while every other view
        // is found through its binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.label_time, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A single click listener with id 1, attached only to the title view.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the data changed, 0x2 means the presenter changed and 0x4 means full
     * invalidation; every bit starts set until invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSpotTradingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: slot 0 is the root, slots 1 to 13 hold the tagged views and
        // slots 14 and 15 hold the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSpotTradingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order rather than slot order; for example,
        // tvTitle comes from slot 1 and tvType from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Only views that were matched by tag have their tags cleared, so labelTime and the
        // guideline are left alone.
        this.labelAmount.setTag(null);
        this.labelFillPrice.setTag(null);
        this.labelOrderAmount.setTag(null);
        this.labelPrice.setTag(null);
        this.labelTotalAmount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmount.setTag(null);
        this.tvFillPrice.setTag(null);
        this.tvMargin.setTag(null);
        this.tvOrderAmount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 alone is enough to run every block in executeBindings, since both
                // the 0x5 and 0x4 masks include it.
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
        // Ids that are not handled return false, so the caller knows the variable belongs to
        // another layout.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.SpotOrderTradeItem) variable);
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
    public void setData(@Nullable com.melverex.exchange.entity.SpotOrderTradeItem Data) {
        // Bit 0x1 selects the text-building block in executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.TradesItemPresenter ItemP) {
        // No block in executeBindings tests bit 0x2, because the presenter matters only on click,
        // but the bit keeps hasPendingBindings true until the next pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one snapshot, even if a setter replaces a field
        // meanwhile.
        SpotOrderTradeItem mData = this.mData;
        TradesItemPresenter mItemP = this.mItemP;
        String labelAmountText = null;
        String labelFillPriceText = null;
        String labelOrderAmountText = null;
        String labelPriceText = null;
        String labelTotalAmountText = null;
        String amountText = null;
        String fillPriceText = null;
        String timeText = null;
        String orderAmountText = null;
        String priceText = null;
        String titleText = null;
        String totalAmountText = null;
        Drawable typeBackground = null;
        String typeText = null;
        int typeColor = 0;

        // Runs when the data changed (0x1) or on full invalidation (0x4), so a change of presenter
        // alone skips all the text work.
        if ((dirtyFlags & 0x5L) != 0) {
            String totalQty = null;
            String quoteCurrency = null;
            int qtyDigit = 0;
            int priceDigit = 0;
            Integer orderType = null;
            Integer side = null;
            String price = null;
            String filledPrice = null;
            String createTime = null;
            String optimalLevel = null;
            String txnFilledQty = null;
            String baseCurrency = null;
            Integer typeSide = null;

                // With null data every local stays null or 0, yet the texts are still built, so
                // each currency label ends in "(null)" and the title reads "null/null".
                if (mData != null) {
                    // read data.totalQty
                    totalQty = mData.getTotalQty();
                    // read data.quoteCurrency
                    quoteCurrency = mData.getQuoteCurrency();
                    // read data.qtyDigit
                    qtyDigit = mData.getQtyDigit();
                    // read data.priceDigit
                    priceDigit = mData.getPriceDigit();
                    // read data.orderType
                    orderType = mData.getOrderType();
                    // read data.side
                    side = mData.getSide();
                    // read data.price
                    price = mData.getPrice();
                    // read data.filledPrice
                    filledPrice = mData.getFilledPrice();
                    // read data.createTime
                    createTime = mData.getCreateTime();
                    // read data.optimalLevel
                    optimalLevel = mData.getOptimalLevel();
                    // read data.txnFilledQty
                    txnFilledQty = mData.getTxnFilledQty();
                    // read data.baseCurrency
                    baseCurrency = mData.getBaseCurrency();
                    // read data.side for the buy/sell label
                    typeSide = mData.getSide();
                }
                // read XmlBindingUtils.getTradeTotalAmount(data)
                totalAmountText = XmlBindingUtils.getTradeTotalAmount(mData);
                // read @string/order_fill_total + "(" + data.quoteCurrency + ")"
                labelTotalAmountText = labelTotalAmount.getResources().getString(R.string.order_fill_total) + "(" + quoteCurrency + ")";
                // read @string/future_fill_price + "(" + data.quoteCurrency + ")"
                labelFillPriceText = labelFillPrice.getResources().getString(R.string.future_fill_price) + "(" + quoteCurrency + ")";
                // read @string/future_order_price + "(" + data.quoteCurrency + ")"
                labelPriceText = labelPrice.getResources().getString(R.string.future_order_price) + "(" + quoteCurrency + ")";
                // read DoubleUtil.format2Decimal(data.totalQty, data.qtyDigit)
                orderAmountText = DoubleUtil.format2Decimal(totalQty, qtyDigit);
                // safeUnbox turns a null Integer into 0, so a missing orderType or side is read as
                // 0 instead of throwing.
                int orderTypeValue = ViewDataBinding.safeUnbox(orderType);
                int sideValue = ViewDataBinding.safeUnbox(side);
                // read DoubleUtil.format2Decimal(data.filledPrice, data.priceDigit)
                fillPriceText = DoubleUtil.format2Decimal(filledPrice, priceDigit);
                // read FormatUtil.changeLocalTimeStamp("", "MM-dd HH:mm", data.createTime)
                timeText = FormatUtil.changeLocalTimeStamp("", "MM-dd HH:mm", createTime);
                // read DoubleUtil.format2Decimal(data.txnFilledQty, data.qtyDigit)
                amountText = DoubleUtil.format2Decimal(txnFilledQty, qtyDigit);
                // read @string/future_executed + "(" + data.baseCurrency + ")"
                labelAmountText = labelAmount.getResources().getString(R.string.future_executed) + "(" + baseCurrency + ")";
                // Base and quote are joined with no separator, so "ABC" and "XYZ" give "ABCXYZ"
                // for the price helper, while the title below shows "ABC/XYZ".
                String pair = baseCurrency + quoteCurrency;
                // read data.baseCurrency + "/" + data.quoteCurrency
                titleText = baseCurrency + "/" + quoteCurrency;
                // read @string/order_book_amount + "(" + data.baseCurrency + ")"
                labelOrderAmountText = labelOrderAmount.getResources().getString(R.string.order_book_amount) + "(" + baseCurrency + ")";
                // isBuy is true only for side 1, so any other value, including null unboxed to 0,
                // shows the sell text in red; for example, side 2 gives sell.
                int typeSideValue = ViewDataBinding.safeUnbox(typeSide);
                // read XmlBindingUtils.getOrderTypeBackgroundDrawable(data.side, context)
                typeBackground = XmlBindingUtils.getOrderTypeBackgroundDrawable(sideValue, getRoot().getContext());
                // read XmlBindingUtils.getOrderPriceByOrderType(context, data.orderType, data.price, pair, data.optimalLevel)
                priceText = XmlBindingUtils.getOrderPriceByOrderType(getRoot().getContext(), orderTypeValue, price, pair, optimalLevel);
                // read data.side == 1
                boolean isBuy = 1 == typeSideValue;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isBuy) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // read data.side == 1 ? @string/buy : @string/sell
                typeText = tvType.getResources().getString(isBuy ? R.string.buy : R.string.sell);
                // read data.side == 1 ? @color/base_color_market_text_blue : @color/base_color_market_text_red
                typeColor = getColorFromResource(tvType, isBuy ? R.color.base_color_market_text_blue : R.color.base_color_market_text_red);
        }
        // Uses the same mask as the block that computes the values, so the views are written only
        // when the values were computed and never with the initial nulls.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelAmount, labelAmountText);
            TextViewBindingAdapter.setText(this.labelFillPrice, labelFillPriceText);
            TextViewBindingAdapter.setText(this.labelOrderAmount, labelOrderAmountText);
            TextViewBindingAdapter.setText(this.labelPrice, labelPriceText);
            TextViewBindingAdapter.setText(this.labelTotalAmount, labelTotalAmountText);
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
            TextViewBindingAdapter.setText(this.tvFillPrice, fillPriceText);
            // tvMargin receives the creation time formatted with the "MM-dd HH:mm" pattern.
            TextViewBindingAdapter.setText(this.tvMargin, timeText);
            TextViewBindingAdapter.setText(this.tvOrderAmount, orderAmountText);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            TextViewBindingAdapter.setText(this.tvTotalAmount, totalAmountText);
            ViewBindingAdapter.setBackground(this.tvType, typeBackground);
            TextViewBindingAdapter.setText(this.tvType, typeText);
            // typeColor is a resolved colour int rather than a resource id, so it goes straight to
            // setTextColor.
            this.tvType.setTextColor(typeColor);
        }
        // The listener is attached only on full invalidation; later data changes keep the same
        // listener, because the click reads the fields live.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvTitle.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItemP
        com.melverex.exchange.interfaces.TradesItemPresenter mItemP = this.mItemP;
        // data
        com.melverex.exchange.entity.SpotOrderTradeItem mData = this.mData;



        boolean mItemPJavaLangObjectNullAndDataJavaLangObjectNull = false;
        // mItemP != null
        boolean mItemPJavaLangObjectNull = false;
        // data != null
        boolean mDataJavaLangObjectNull = false;

        mItemPJavaLangObjectNull = (mItemP) != (null);
        mDataJavaLangObjectNull = (mData) != (null);
        // Both values must be present, so a click before setData or setItemP does nothing;
        // otherwise toTrade receives the base and quote currency of the current record.
        mItemPJavaLangObjectNullAndDataJavaLangObjectNull = mItemPJavaLangObjectNull && mDataJavaLangObjectNull;
        if (mItemPJavaLangObjectNullAndDataJavaLangObjectNull) {


            // mItemP.toTrade(data.baseCurrency, data.quoteCurrency)
            mItemP.toTrade(mData.getBaseCurrency(), mData.getQuoteCurrency());
        }
    }
}
