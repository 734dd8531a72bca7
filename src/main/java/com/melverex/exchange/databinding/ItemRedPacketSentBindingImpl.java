/*
 * Binds one sent red packet to a row of five text views and a clickable root. Setters store the
 * packet or listener and mark dirty bits, and executeBindings clears them and fills in every view.
 * The status chooses the tag background, the text colours and the status label, the random flag
 * chooses the type text, and the counts are added after the status. A click on the root passes the
 * current packet to the current listener.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRedPacketSentBindingImpl extends ItemRedPacketSentBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, every view comes from its binding tag alone.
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
     * Six slots: the ConstraintLayout root at 0 and the five text views at 1 to 5.
     */
    public ItemRedPacketSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRedPacketSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvAmount, tvDate, tvStatus, tvType and tvValue come from bindings[4], [3], [2], [1] and
        // [5] in that order.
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
        this.tvStatus.setTag(null);
        this.tvType.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Leaves only 0x4 set; since 0x5 contains it, all views and the root listener are refreshed on
     * the next pass.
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
        // Pending while any dirty bit is nonzero.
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
        // Snapshotting and clearing under the lock keeps bits set by concurrent setters for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date dataCreatedTime = null;
        com.melverex.exchange.entity.RedPacket data = mData;
        boolean dataRandom = false;
        java.lang.String dataCurrencyCode = null;
        java.lang.String dataStatusTakeNumTotalNum = null;
        java.lang.String dataCreatedTimeLocalTimeStamp = null;
        int dataTakeNum = 0;
        int dataTotalNum = 0;
        com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.RedPacket> itemP = mItemP;
        java.lang.String dataRandomText = null;
        java.lang.String dataOriginQuantityDataCurrencyCode = null;
        int dataStatus = 0;
        java.lang.String dataOriginQuantity = null;
        android.graphics.drawable.Drawable dataStatusTypeBackground = null;
        int dataStatusWhiteTextColor = 0;
        int dataStatusTextColor = 0;
        java.lang.String dataStatusText = null;
        java.lang.String dataValue = null;

        // A null packet leaves the counts and status at 0 and the random flag false, and these
        // still go through the status and type helpers. The amount then reads "null null" and the
        // status reads the status text followed by " 0/0". With status text S, takeNum 3 and
        // totalNum 10, the status reads "S 3/10".
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.takeNum
                    dataTakeNum = data.getTakeNum();
                    // read data.totalNum
                    dataTotalNum = data.getTotalNum();
                    // read data.currencyCode
                    dataCurrencyCode = data.getCurrencyCode();
                    // read data.value
                    dataValue = data.getValue();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.createdTime
                    dataCreatedTime = data.getCreatedTime();
                    // read data.random
                    dataRandom = data.getRandom();
                    // read data.originQuantity
                    dataOriginQuantity = data.getOriginQuantity();
            }
            // read com.melverex.exchange.utils.XmlBindingUtils.getRedPacketTypeBackgroundByStatus(context, data.status)
            dataStatusTypeBackground = com.melverex.exchange.utils.XmlBindingUtils.getRedPacketTypeBackgroundByStatus(getRoot().getContext(), dataStatus);
            // read com.melverex.exchange.utils.XmlBindingUtils.getRedPacketWhiteTextColorByStatus(context, data.status)
            dataStatusWhiteTextColor = com.melverex.exchange.utils.XmlBindingUtils.getRedPacketWhiteTextColorByStatus(getRoot().getContext(), dataStatus);
            // read com.melverex.exchange.utils.XmlBindingUtils.getRedPacketTextColorByStatus(context, data.status)
            dataStatusTextColor = com.melverex.exchange.utils.XmlBindingUtils.getRedPacketTextColorByStatus(getRoot().getContext(), dataStatus);
            // read com.melverex.exchange.utils.XmlBindingUtils.getRedPacketStatusTextByStatus(context, data.status)
            dataStatusText = com.melverex.exchange.utils.XmlBindingUtils.getRedPacketStatusTextByStatus(getRoot().getContext(), dataStatus);
            // read com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(data.createdTime)
            dataCreatedTimeLocalTimeStamp = com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(dataCreatedTime);
            // read com.melverex.exchange.utils.XmlBindingUtils.getRedPacketTypeTextByRandom(context, data.random)
            dataRandomText = com.melverex.exchange.utils.XmlBindingUtils.getRedPacketTypeTextByRandom(getRoot().getContext(), dataRandom);

                // read data.originQuantity + " " + data.currencyCode
                dataOriginQuantityDataCurrencyCode = (dataOriginQuantity) + (" ") + (dataCurrencyCode);
            // read statusText + " " + data.takeNum + "/" + data.totalNum
            dataStatusTakeNumTotalNum = (dataStatusText) + (" ") + (dataTakeNum) + ("/") + (dataTotalNum);
        }

        // The main status colour goes to the amount, date, status and value; tvType uses the
        // separate white colour for the same status.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, dataOriginQuantityDataCurrencyCode);
            this.tvAmount.setTextColor(dataStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataCreatedTimeLocalTimeStamp);
            this.tvDate.setTextColor(dataStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataStatusTakeNumTotalNum);
            this.tvStatus.setTextColor(dataStatusTextColor);
            // The type tag gets its background from the status before its text and colour are set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvType, dataStatusTypeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataRandomText);
            this.tvType.setTextColor(dataStatusWhiteTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, dataValue);
            this.tvValue.setTextColor(dataStatusTextColor);
        }
        // The root listener is set only when 0x4 is present, that is after invalidateAll.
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

        // Read at click time; a missing listener makes the click a no-op, and the packet is passed
        // even when it is null.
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
