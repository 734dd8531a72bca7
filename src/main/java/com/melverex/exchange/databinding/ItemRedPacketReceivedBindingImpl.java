/*
 * Binds one received red packet to a row of five text views whose root takes clicks. Setters store
 * the packet or listener and set dirty bits. executeBindings then clears those bits and fills in
 * the texts, using the nested red bag for the title and type and the packet status for three text
 * colours. A click on the root hands the current packet to the current listener through
 * _internalCallbackOnClick.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRedPacketReceivedBindingImpl extends ItemRedPacketReceivedBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings finds each of the six views by its
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Six slots cover the root at index 0 and the five text views at indices 1 to 5.
     */
    public ItemRedPacketReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRedPacketReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order tvAmount, tvDate, tvTitle, tvType, tvValue maps to bindings[4], [3], [2], [1]
        // and [5]; changing either the layout or this order swaps which view shows which text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 exists, because the first binding pass attaches it to the root.
        invalidateAll();
    }

    /**
     * Writes 0x4 alone, overwriting any earlier bits; mask 0x5 includes it, so both the data block
     * and the listener block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains set, meaning executeBindings has not yet consumed the
        // last change.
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
        // 5: data, 11: itemP
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.RedPacket) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.RedPacket>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.RedPacket Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.RedPacket> ItemP) {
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
        // Takes and resets the bits under the same lock the setters use, so a change made during
        // the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRedBagNickname = null;
        java.lang.String dataQuantity = null;
        com.melverex.exchange.entity.RedPacket data = mData;
        int dataStatusTextColor = 0;
        java.lang.String dataRedBagRandomText = null;
        boolean dataIsRandom = false;
        java.util.Date dataCreatedTime = null;
        java.lang.String dataCurrencyCode = null;
        int dataStatus = 0;
        java.lang.String dataQuantitySpace = null;
        java.lang.String dataCurrencyCodeDataQuantitySpace = null;
        java.lang.String dataValue = null;
        java.lang.String dataCreatedTimeLocalTimeStamp = null;
        com.melverex.exchange.entity.RedBag dataRedBag = null;

        com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.RedPacket> itemP = mItemP;
        // A null packet leaves quantity, currency, value and date null and the status 0. The
        // status, 0 or otherwise, still goes to the colour helper with the root view's context.
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                    // read data.currencyCode
                    dataCurrencyCode = data.getCurrencyCode();
                    // read data.value
                    dataValue = data.getValue();
                    // read data.createdTime
                    dataCreatedTime = data.getCreatedTime();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.redBag
                    dataRedBag = data.getRedBag();
            }

                // read data.quantity + " "
                dataQuantitySpace = (dataQuantity) + (" ");
            // read com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(data.createdTime)
            dataCreatedTimeLocalTimeStamp = com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(dataCreatedTime);
            // read com.melverex.exchange.utils.XmlBindingUtils.getRedPacketTextColorByStatus(context, data.status)
            dataStatusTextColor = com.melverex.exchange.utils.XmlBindingUtils.getRedPacketTextColorByStatus(getRoot().getContext(), dataStatus);

                // A packet without a red bag leaves the title null and the random flag false, so
                // the type text is looked up for false.
                if (dataRedBag != null) {
                    // read data.redBag.nickname
                    dataRedBagNickname = dataRedBag.getNickname();
                    // read data.redBag.random
                    dataIsRandom = dataRedBag.getRandom();
            }

                // read data.quantity + " " + data.currencyCode
                dataCurrencyCodeDataQuantitySpace = (dataQuantitySpace) + (dataCurrencyCode);
            // read com.melverex.exchange.utils.XmlBindingUtils.getRedPacketTypeTextByRandom(context, dataIsRandom)
            dataRedBagRandomText = com.melverex.exchange.utils.XmlBindingUtils.getRedPacketTypeTextByRandom(getRoot().getContext(), dataIsRandom);
        }

        // One status colour is applied to the amount, date and value texts; the title and type
        // texts keep their own colours.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, dataCurrencyCodeDataQuantitySpace);
            this.tvAmount.setTextColor(dataStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataCreatedTimeLocalTimeStamp);
            this.tvDate.setTextColor(dataStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataRedBagNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataRedBagRandomText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, dataValue);
            this.tvValue.setTextColor(dataStatusTextColor);
        }
        // Attached only on a full invalidation, bit 0x4, and not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutRoot.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.RedPacket> itemP = mItemP;
        // data
        com.melverex.exchange.entity.RedPacket data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;

        // The listener and the packet are read when the click happens; with no listener set the
        // click is ignored, and a null packet is passed on unchanged.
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
        flag 2 (0x4L): null
    flag mapping end*/
}
