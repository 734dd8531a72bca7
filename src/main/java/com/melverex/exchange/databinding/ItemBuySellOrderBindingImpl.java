/*
 * Renders a FiatTrade order into the ten views of the item_buy_sell_order row and sends row clicks
 * to a listener. setData and setItemP set bits in mDirtyFlags and schedule a rebind.
 * executeBindings snapshots and clears those bits; when the trade bit or the full-invalidation bit
 * is set, it reads each trade field once, derives formatted strings, a status drawable and a type
 * colour, and writes them all. The click path reads the current listener and trade when the row is
 * tapped, so neither needs a rebind to take effect.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.evleza.klinelib.util.DoubleUtil;

@SuppressWarnings("unchecked")
public class ItemBuySellOrderBindingImpl extends ItemBuySellOrderBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here carries a binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemBuySellOrderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root layout plus the nine text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBuySellOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 0 root, 1 tvType, 2 tvCode, 3 tvMerchantName, 4 tvQuantityTitle, 5
        // tvQuantity, 6 tvStatus, 7 tvDate, 8 tvAmountTitle, 9 tvAmount, and each cast depends on
        // it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here because only this class attaches the click listener to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvCode.setTag(null);
        this.tvDate.setTag(null);
        this.tvMerchantName.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvQuantityTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both tested masks, 0x4 and 0x5, so this bit alone forces the
                // listener and every text to be rebound.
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
        // variable ids: 5 = data, 11 = itemP
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.FiatTrade) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.FiatTrade Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 matches mask 0x5, so a new trade rewrites all texts but does not reattach
            // the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x2 matches neither 0x4 nor 0x5, so a new listener changes no view; clicks pick
            // it up from mItemP.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the bits under the lock means a setter that runs during this
            // pass schedules a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.entity.FiatTrade data = mData;
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        java.lang.String dataGetTabStatus = null;
        java.lang.String dataGetCurrencyCode = null;
        java.lang.String dataGetMerchantName = null;
        java.lang.String dataGetAmount = null;
        boolean dataIsSell = false;
        java.lang.String dataGetStatusName = null;
        java.lang.String dataGetQuantity = null;
        java.util.Date dataGetCreateAt = null;
        java.lang.String dataGetFiatCode = null;
        android.graphics.drawable.Drawable statusDrawable = null;
        java.lang.String quantityTitleText = null;
        int typeColor = 0;
        java.lang.String typeText = null;
        java.lang.String quantityText = null;
        java.lang.String dateText = null;
        java.lang.String amountText = null;
        java.lang.String amountTitleText = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null trade every string stays null and dataIsSell stays false, so the row
                // shows the buy label and the buy colour.
                if (data != null) {
                    // read data.getTabStatus()
                    dataGetTabStatus = data.getTabStatus();
                    // read data.getCurrencyCode()
                    dataGetCurrencyCode = data.getCurrencyCode();
                    // read data.getMerchantName()
                    dataGetMerchantName = data.getMerchantName();
                    // read data.getAmount()
                    dataGetAmount = data.getAmount();
                    // read data.isSell()
                    dataIsSell = data.isSell();
                    // read data.getStatusName()
                    dataGetStatusName = data.getStatusName();
                    // read data.getQuantity()
                    dataGetQuantity = data.getQuantity();
                    // read data.getCreateAt()
                    dataGetCreateAt = data.getCreateAt();
                    // read data.getFiatCode()
                    dataGetFiatCode = data.getFiatCode();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsSell) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The drawable is chosen from getTabStatus, while the text beside it comes from
                // getStatusName.
                statusDrawable = com.melverex.exchange.utils.XmlBindingUtils.getBuySellOrderStatusDrawable(getRoot().getContext(), dataGetTabStatus);
                // read String.format(tvQuantityTitle.getResources().getString(R.string.amount_unit), data.getCurrencyCode())
                quantityTitleText = String.format(tvQuantityTitle.getResources().getString(R.string.amount_unit), dataGetCurrencyCode);
                // read DoubleUtil.format2Decimal(data.getAmount(), 2)
                java.lang.String amountTwoDecimals = DoubleUtil.format2Decimal(dataGetAmount, 2);
                // Both the colour and the label follow isSell: true picks the sell string and
                // false the buy string.
                typeColor = com.melverex.exchange.utils.XmlBindingUtils.getBuySellOrdersColor(dataIsSell);
                typeText = tvType.getResources().getString(dataIsSell ? R.string.sell : R.string.buy);
                // The quantity is shown after passing through StringUtil.subZeroAndDot, not as the
                // raw value.
                quantityText = com.melverex.exchange.utils.StringUtil.subZeroAndDot(dataGetQuantity);
                // read com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp("", "yyyy-MM-dd HH:mm", data.getCreateAt())
                dateText = com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp("", "yyyy-MM-dd HH:mm", dataGetCreateAt);
                // read String.format(tvAmountTitle.getResources().getString(R.string.brackets), data.getFiatCode())
                java.lang.String fiatCodeInBrackets = String.format(tvAmountTitle.getResources().getString(R.string.brackets), dataGetFiatCode);
                // read com.melverex.exchange.utils.StringUtil.formatMicrometer(DoubleUtil.format2Decimal(data.getAmount(), 2))
                amountText = com.melverex.exchange.utils.StringUtil.formatMicrometer(amountTwoDecimals);
                // The header is the total_amount string followed directly by the fiat code
                // formatted through the brackets string.
                amountTitleText = tvAmountTitle.getResources().getString(R.string.total_amount) + fiatCodeInBrackets;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback is set on the root only on full invalidation, and later clicks reuse
            // it.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountTitle, amountTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, dataGetCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantName, dataGetMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, quantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityTitle, quantityTitleText);
            // The drawable and the status text are both rewritten on every trade update.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvStatus, statusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataGetStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, typeText);
            // The colour is set directly on the view, not through an adapter, and is reapplied on
            // each trade update.
            this.tvType.setTextColor(typeColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        // data
        com.melverex.exchange.entity.FiatTrade data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // With no listener the click is ignored; otherwise the current trade, which may be null,
        // is passed.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): itemP
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): data.isSell() == false
        flag 4 (0x10L): data.isSell() == true
    flag mapping end*/
}
