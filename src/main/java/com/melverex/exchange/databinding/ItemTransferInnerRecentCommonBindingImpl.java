/*
 * Maps ten views of the shared transfer row from a View array whose first element serves as the
 * root. It fills five text views from the Receiver whenever data changes. setData sets a dirty bit
 * and requests a rebind, while setItemP only stores the listener. executeBindings reads currency,
 * quantity, nickname and creation time from the Receiver and derives UID, account, coin digits and
 * a time text through helper utilities. It then writes these texts and toggles the UID view.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTransferInnerRecentCommonBindingImpl extends ItemTransferInnerRecentCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views outside the bindings array are needed, so both tables
        // are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.Space mboundView9;
    /**
     * All bits start set. 0x1 marks new data and 0x4 a full invalidate, and executeBindings tests
     * both at once with mask 0x5.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTransferInnerRecentCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 10 is the number of views collected; slot 9 is the Space that is held only as
        // mboundView9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTransferInnerRecentCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The local field count is 0, which is why onFieldChange returns false. The indices decide
        // which view each field gets, for example avAvatar is slot 0 and tvName slot 1.
        super(bindingComponent, root[0], 0
            , (com.github.bassaer.chatmessageview.view.AvatarViewK) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags the layout put on each mapped view.
        this.avAvatar.setTag(null);
        this.barAccount.setTag(null);
        this.barSpace.setTag(null);
        this.ivArrow.setTag(null);
        this.mboundView9 = (android.widget.Space) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAccount.setTag(null);
        this.tvName.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvTime.setTag(null);
        this.tvUid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The same two ids as the outer row, checked in the opposite order.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.Receiver) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener<com.melverex.exchange.entity.Receiver>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.Receiver Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener<com.melverex.exchange.entity.Receiver> ItemP) {
        // No dirty bit and no rebind, so changing only the listener leaves every view as it is.
        this.mItemP = ItemP;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null, 0 and false are what the views receive for anything not read from
        // data.
        int coinDigits = 0;
        java.lang.String dataCurrencyCode = null;
        java.lang.String dataQuantity = null;
        java.lang.String dataAccount = null;
        java.lang.String dataNickname = null;
        java.util.Date dataCreatedTime = null;
        java.lang.String timeFormatText = null;
        java.lang.String dataUid = null;
        com.melverex.exchange.entity.Receiver data = mData;
        boolean dataUidNotEmpty = false;

        // Example: if format2Digits returns "12.30" and the currency code is "USDT", tvQuantity
        // shows "12.30 USDT". The code is appended as is, so a null code shows as the text null.
        if ((dirtyFlags & 0x5L) != 0) {



                // When data is null the four reads are skipped and the helpers below are called
                // with null arguments.
                if (data != null) {
                    // read data.currencyCode
                    dataCurrencyCode = data.getCurrencyCode();
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                    // read data.nickname
                    dataNickname = data.getNickname();
                    // read data.createdTime
                    dataCreatedTime = data.getCreatedTime();
                }


                // read XmlBindingUtils.getUID(data)
                dataUid = com.melverex.exchange.utils.XmlBindingUtils.getUID(data);
                // read XmlBindingUtils.getAccount(data)
                dataAccount = com.melverex.exchange.utils.XmlBindingUtils.getAccount(data);
                // read DigitsUtils.getInstance().getCoinDisigts(data.currencyCode)
                coinDigits = com.melverex.exchange.utils.DigitsUtils.getInstance().getCoinDisigts(dataCurrencyCode);
                // read DateFormatUtil.INSTANCE.timeFormatText(data.createdTime)
                timeFormatText = com.melverex.exchange.utils.DateFormatUtil.INSTANCE.timeFormatText(dataCreatedTime);
                // read !TextUtils.isEmpty(dataUid)
                dataUidNotEmpty = !android.text.TextUtils.isEmpty(dataUid);
                // read DoubleUtil.format2Digits(data.quantity, coinDigits)
                dataQuantity = com.evleza.klinelib.util.DoubleUtil.format2Digits(dataQuantity, coinDigits);


                // read ((DoubleUtil.format2Digits(data.quantity, coinDigits)) + (" ")) + (data.currencyCode)
                dataQuantity = ((dataQuantity) + (" ")) + (dataCurrencyCode);
        }
        // Uses the same mask as the computation, so views are only touched after new data or an
        // invalidate.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, dataAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, dataQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeFormatText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUid, dataUid);
            // The visibility flag comes from TextUtils.isEmpty on the UID, so both null and ""
            // give false.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvUid, dataUidNotEmpty);
        }
    }
}
