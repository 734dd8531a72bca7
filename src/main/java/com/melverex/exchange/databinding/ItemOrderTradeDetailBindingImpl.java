/*
 * Binds one order-trade detail record to a row of text views showing amount, price, fee and date.
 * The constructor looks up the views, marks everything dirty and schedules a first bind. setData
 * stores the record and schedules another bind. executeBindings takes the pending dirty flags
 * under the lock and reads the record once. It then derives the display strings and writes them
 * all to the views in one batch. All state is shared through mDirtyFlags, which is read and
 * cleared in synchronized blocks so that setters on other threads only add flags for the next
 * pass.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.utils.FormatUtil;
import com.melverex.exchange.utils.FutureBindingUtil;
import com.melverex.exchange.utils.XmlBindingUtils;

public class ItemOrderTradeDetailBindingImpl extends ItemOrderTradeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tv_date_title has no binding expression, so it is found by id rather than by tag;
        // mapBindings places it at index 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderTradeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: indices 0–7 are the tagged views and index 8 is the id-mapped
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderTradeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the layout observes no fields, which is why
        // onFieldChange always returns false; the casts must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find each bound view, leaving the tag
        // free once lookup is done.
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvFee.setTag(null);
        this.tvFeeTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceTitle.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // Forces the first bind even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the catch-all flag, and it falls inside the 0x3
                // mask, so every value is recomputed from whatever mData holds, including null.
                mDirtyFlags = 0x2L;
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
        // Variable id 5 is the data variable; any other id returns false so the caller knows this
        // layout did not accept it.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.OrderTradeDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.OrderTradeDetailItem Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in 0x1 so an earlier pending 0x2 from invalidateAll is kept until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are told first, then a rebind is scheduled, which runs
        // executeBindings later rather than inline.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock means a setData during this pass sets fresh
        // flags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.entity.OrderTradeDetailItem data = mData;
        java.lang.String dataDeductCmQty = null;
        java.lang.String dataCommission = null;
        java.lang.String dataSymbol = null;
        java.lang.String dataFilledPrice = null;
        java.lang.Boolean dataFuture = null;
        java.lang.String dataQuoteCurrency = null;
        java.lang.String dataDate = null;
        java.lang.String dataBaseCurrency = null;
        java.lang.Boolean dataFuture1 = null;
        java.lang.String dataAmount = null;
        java.lang.String commissionLabel = null;
        java.lang.String commission = null;
        boolean dataFutureSafeUnbox = false;
        java.lang.String changeLocalTimeStampDate = null;
        boolean dataFuture1SafeUnbox = false;
        java.lang.String dataAmountReplaceDash = null;
        java.lang.String getVolWithUnitTitle = null;
        java.lang.String getVolWithUnit = null;
        java.lang.String dataFutureSettlementCurrency = null;
        java.lang.String priceCurrency = null;
        java.lang.String priceTitle = null;

        // 0x3 covers a new data value (0x1) or a full invalidation (0x2); either one recomputes
        // every derived string.
        if ((dirtyFlags & 0x3L) != 0) {

            // With null data every read value stays null, and safeUnbox below turns the null
            // future flags into false.
            if (data != null) {
                // read data.deductCmQty
                dataDeductCmQty = data.getDeductCmQty();
                // read data.commission
                dataCommission = data.getCommission();
                // read data.symbol
                dataSymbol = data.getSymbol();
                // read data.filledPrice
                dataFilledPrice = data.getFilledPrice();
                // read data.future
                dataFuture = data.isFuture();
                // read data.quoteCurrency
                dataQuoteCurrency = data.getQuoteCurrency();
                // read data.date
                dataDate = data.getDate();
                // read data.baseCurrency
                dataBaseCurrency = data.getBaseCurrency();
                // read data.future
                dataFuture1 = data.isFuture();
                // read data.amount
                dataAmount = data.getAmount();
            }

            // read XmlBindingUtils.getCommissionLabel(getRoot().getContext(), data)
            commissionLabel = XmlBindingUtils.getCommissionLabel(getRoot().getContext(), data);
            // read XmlBindingUtils.getCommission(data.deductCmQty, data.commission)
            commission = XmlBindingUtils.getCommission(dataDeductCmQty, dataCommission);
            // read safeUnbox(data.future)
            dataFutureSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataFuture);
            // read FormatUtil.changeLocalTimeStamp(data.date)
            changeLocalTimeStampDate = FormatUtil.changeLocalTimeStamp(dataDate);
            // read safeUnbox(data.future)
            dataFuture1SafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataFuture1);
                // Records which branch of the future test applies by setting a local-only bit
                // (never stored in mDirtyFlags): future true sets 0x8 so settlementCurrency is
                // read below, otherwise 0x4 and the quote currency is used.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataFuture1SafeUnbox) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

            // Strips every minus sign so a negative amount shows unsigned, for example "-2.5"
            // becomes "2.5"; a null amount passes on as null.
            if (dataAmount != null) {
                // read data.amount.replace("-", "")
                dataAmountReplaceDash = dataAmount.replace("-", "");
            }
            // read getVolWithUnitTitle(getRoot().getContext(), safeUnbox(data.future), tvAmountTitle.getResources().getString(R.string.order_amount), data.baseCurrency, data.quoteCurrency)
            getVolWithUnitTitle = FutureBindingUtil.getVolWithUnitTitle(getRoot().getContext(), (dataFutureSafeUnbox), tvAmountTitle.getResources().getString(R.string.order_amount), dataBaseCurrency, dataQuoteCurrency);
            // read getVolWithUnit(safeUnbox(data.future), data.amount.replace("-", ""), data.symbol)
            getVolWithUnit = FutureBindingUtil.getVolWithUnit((dataFutureSafeUnbox), dataAmountReplaceDash, dataSymbol);
        }
        // data.settlementCurrency is only read when data.future is true
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 0x8 is set only when future unboxed to true, which requires non-null data.
            if (data != null) {
                // read data.settlementCurrency
                dataFutureSettlementCurrency = data.getSettlementCurrency();
            }
        }
        // Worked case: future true with settlementCurrency "USDT" gives the fill-price label
        // followed by "(USDT)"; with null data priceCurrency is null and string concatenation
        // writes the text null inside the brackets.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.future ? data.settlementCurrency : data.quoteCurrency
            priceCurrency = ((dataFuture1SafeUnbox) ? (dataFutureSettlementCurrency) : (dataQuoteCurrency));
            // read tvPriceTitle.getResources().getString(R.string.future_fill_price) + "(" + priceCurrency + ")"
            priceTitle = tvPriceTitle.getResources().getString(R.string.future_fill_price) + "(" + priceCurrency + ")";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven bound text views are written together under the same mask, while
            // tvDateTitle at index 8 is never written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, getVolWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountTitle, getVolWithUnitTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, changeLocalTimeStampDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, commission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeTitle, commissionLabel);
            // The filled price goes to the view exactly as stored, with no formatting step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataFilledPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTitle, priceTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.future ? data.settlementCurrency : data.quoteCurrency
        flag 3 (0x8L): data.future ? data.settlementCurrency : data.quoteCurrency
    flag mapping end*/
}
