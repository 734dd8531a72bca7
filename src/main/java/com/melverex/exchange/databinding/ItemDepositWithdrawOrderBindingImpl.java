/*
 * Binds one deposit/withdraw order row: a FiatTransfer supplies the texts and the status drawable,
 * and an OnItemClickListener receives clicks on the row. setData and setItemP each store a value,
 * raise one bit in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * the bits under synchronized(this). It recomputes every derived string when new data or a full
 * invalidation is pending, and attaches the click callback only on a full invalidation. Clicks
 * travel from mCallback290 to _internalCallbackOnClick, which reads the current listener and data
 * at that moment, so replacing the listener needs no rebind.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ItemDepositWithdrawOrderBindingImpl extends ItemDepositWithdrawOrderBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table is needed; mapBindings fills every slot of the bindings array without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback290;

    public ItemDepositWithdrawOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and the eight text views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDepositWithdrawOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices fix which view becomes which field; for example bindings[8] becomes
        // tvAmount and bindings[1] becomes tvType.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvMerchantName.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvQuantityTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback290 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it matches both the 0x5 mask for content and
                // the 0x4 mask for the click listener.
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
        // Id 5 is data and id 11 is itemP; any other id returns false.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.FiatTransfer) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.melverex.exchange.entity.FiatTransfer Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks new data and makes every text and the status drawable recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x2 falls outside both masks in executeBindings: setItemP alone leaves flags at
            // 0x2, and 0x2 & 0x5 and 0x2 & 0x4 are both 0, so no view changes and the new listener
            // is read at the next click.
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
            // Snapshot and clear under the lock; a setter that runs during the pass sets a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvQuantityTitleResourcesGetStringDepositAmountS1Data = null;
        java.lang.String viewUtilGetDepositWithdrawOrderTypeTextContextD = null;
        java.lang.String utilFormatMicrometerMathUtilFormat2DecimalStringRdxValString = null;
        java.lang.String dataGetOriginQuantity = null;
        java.lang.String tvAmountTitleResourcesGetStringDepositActuallyArriveSData = null;
        com.melverex.exchange.interfaces.OnItemClickListener ItemP = mItemP;
        java.lang.String dataGetQuantity = null;
        com.melverex.exchange.entity.FiatTransfer Data = mData;
        java.lang.String dataGetStatusText = null;
        java.lang.String dataGetCurrency = null;
        java.lang.String appMkInstanceGetMoneySymbolDataCurrency = null;
        java.lang.String utilFormatMicrometerActuallyTransfer = null;
        java.lang.String mathUtilFormat2DecimalDataOriginQuantity = null;
        java.lang.String dataChannel = null;
        java.util.Date dataCreatedTime = null;
        java.lang.String dataGetClientStatus = null;
        java.lang.String changeLocalTimeStampResultYyyyMmDdHhMmCreatedDate = null;
        android.graphics.drawable.Drawable viewUtilGetDepositWithdrawOrderStatusDrawableStatusDrawable = null;

        // 0x5 covers new data (0x1) and full invalidation (0x4); for example the first pass
        // carries 0x4 and so computes every string.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null Data leaves all seven getter locals null; the formatting and resource
                // helpers below are still called with those values.
                if (Data != null) {
                    // read data.getQuantity()
                    dataGetQuantity = Data.getQuantity();
                    // read data.getStatusText()
                    dataGetStatusText = Data.getStatusText();
                    // read data.getCurrency()
                    dataGetCurrency = Data.getCurrency();
                    // read data.getChannel()
                    dataChannel = Data.getChannel();
                    // read data.createdTime
                    dataCreatedTime = Data.getCreatedTime();
                    // read data.getClientStatus()
                    dataGetClientStatus = Data.getClientStatus();
                    // read data.getOriginQuantity()
                    dataGetOriginQuantity = Data.getOriginQuantity();
                }
            // read XmlBindingUtils.getDepositWithdrawOrderTypeText(getRoot().getContext(), data)
            viewUtilGetDepositWithdrawOrderTypeTextContextD = com.melverex.exchange.utils.XmlBindingUtils.getDepositWithdrawOrderTypeText(getRoot().getContext(), Data);
            // read StringUtil.formatMicrometer(DoubleUtil.format2Decimal(data.getQuantity(), 2))
            utilFormatMicrometerMathUtilFormat2DecimalStringRdxValString = com.melverex.exchange.utils.StringUtil.formatMicrometer(com.evleza.klinelib.util.DoubleUtil.format2Decimal(dataGetQuantity, 2));
            // read String.format(getString(R.string.deposit_amount_s_1), data.getCurrency())
            tvQuantityTitleResourcesGetStringDepositAmountS1Data = java.lang.String.format(tvQuantityTitle.getResources().getString(R.string.deposit_amount_s_1), dataGetCurrency);
            // read AppMk.getInstance().getMoneySymbol(data.getCurrency())
            appMkInstanceGetMoneySymbolDataCurrency = com.melverex.exchange.utils.AppMk.getInstance().getMoneySymbol(dataGetCurrency);
            // read String.format(getString(R.string.deposit_actually_arrive_s), data.getCurrency())
            tvAmountTitleResourcesGetStringDepositActuallyArriveSData = java.lang.String.format(tvAmountTitle.getResources().getString(R.string.deposit_actually_arrive_s), dataGetCurrency);
            // read FormatUtil.changeLocalTimeStamp("", "yyyy-MM-dd HH:mm", data.createdTime)
            changeLocalTimeStampResultYyyyMmDdHhMmCreatedDate = com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp("", "yyyy-MM-dd HH:mm", dataCreatedTime);
            // read XmlBindingUtils.getDepositWithdrawOrderStatusDrawable(getRoot().getContext(), data.getClientStatus())
            viewUtilGetDepositWithdrawOrderStatusDrawableStatusDrawable = com.melverex.exchange.utils.XmlBindingUtils.getDepositWithdrawOrderStatusDrawable(getRoot().getContext(), dataGetClientStatus);
            // read DoubleUtil.format2Decimal(data.getOriginQuantity(), 2)
            mathUtilFormat2DecimalDataOriginQuantity = com.evleza.klinelib.util.DoubleUtil.format2Decimal(dataGetOriginQuantity, 2);
            // money symbol followed by the formatted original quantity
            utilFormatMicrometerActuallyTransfer = appMkInstanceGetMoneySymbolDataCurrency + " " + com.melverex.exchange.utils.StringUtil.formatMicrometer(mathUtilFormat2DecimalDataOriginQuantity);
        }
        // Writes the values computed above. tvQuantity shows quantity rounded by format2Decimal to
        // 2 places and then passed through formatMicrometer. tvAmount shows the money symbol, a
        // space, and originQuantity passed through the same two steps.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, (utilFormatMicrometerActuallyTransfer));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountTitle, tvAmountTitleResourcesGetStringDepositActuallyArriveSData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, changeLocalTimeStampResultYyyyMmDdHhMmCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantName, dataChannel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, utilFormatMicrometerMathUtilFormat2DecimalStringRdxValString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityTitle, tvQuantityTitleResourcesGetStringDepositAmountS1Data);
            // The status drawable is chosen from clientStatus while the text comes from
            // statusText, two separate fields of the transfer.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvStatus, viewUtilGetDepositWithdrawOrderStatusDrawableStatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataGetStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewUtilGetDepositWithdrawOrderTypeTextContextD);
        }
        // Only a full invalidation (bit 0x4) attaches the listener; mCallback290 is final, so
        // later data-only passes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback290);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.OnItemClickListener ItemP = mItemP;
        // data
        com.melverex.exchange.entity.FiatTransfer Data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // The fields were copied to locals first so a setter cannot swap them between the null
        // check and the call; with no listener the click is dropped.
        itemPJavaLangObjectNull = (ItemP) != (null);
        if (itemPJavaLangObjectNull) {



            // Data is passed on as is and is null if setData was never called or was given null.
            ItemP.onItemClick(Data);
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
