/*
 * Binds one red packet detail record to a list row of three text views, an image and a clickable
 * root. setData and setItemP store their values, set dirty bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock, reads the record's
 * fields and writes the derived strings and the image visibility. A click on the root calls back
 * into _internalCallbackOnClick, which passes the current record to the current listener. The row
 * reads all its state from mData, mItemP and mDirtyFlags.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRedPacketDetailRecordBindingImpl extends ItemRedPacketDetailRecordBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts and no views found only by id, so
     * mapBindings locates every view by its binding tag alone.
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
    /**
     * Holds the image at bindings[2]; executeBindings shows it only for lucky records and hides it
     * with GONE otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Five slots are asked for because the layout tags five views, indices 0 to 4, with the
     * ConstraintLayout root at index 0.
     */
    public ItemRedPacketDetailRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRedPacketDetailRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views in the order tvAmount, tvDate, tvName, which is
        // bindings[4], [3] and [1]; index 2 is the image kept here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each found view's binding tag is cleared once the lookup is done, and setRootTag then
        // ties the root view to this binding.
        this.layoutRoot.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and mCallback1 are set, because the first binding pass
        // reads all of them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, replacing any bits already set. Both data checks in executeBindings test
     * mask 0x5, which contains 0x4, so a full invalidation refreshes the data views and also
     * reattaches the click listener.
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
        // Reports pending work while any dirty bit is set; this binding has no child bindings that
        // would also need checking.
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
            setData((com.melverex.exchange.entity.RedPacketRecord) variable);
        }
        else if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.RedPacketRecord>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.RedPacketRecord Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.RedPacketRecord> ItemP) {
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
        // Copying the bits and clearing them in one locked step means a setter that runs during
        // this pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMobile = null;
        boolean dataLucky = false;
        java.lang.String dataQuantity = null;
        java.lang.String dataCurrencyCode = null;
        java.lang.String dataEmail = null;
        java.lang.String dataCountryCode = null;
        java.lang.String dataQuantitySpace = null;
        int dataLuckyViewVISIBLEViewGONE = 0;
        java.lang.String dataMobileDataCountryCodeDataEmail = null;
        java.lang.String dataCreatedTimeLocalTimeStamp = null;
        java.util.Date dataCreatedTime = null;
        java.lang.String dataQuantitySpaceDataCurrencyCode = null;

        com.melverex.exchange.entity.RedPacketRecord data = mData;
        com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.RedPacketRecord> itemP = mItemP;
        // With a null record every local keeps its default: strings stay null and lucky stays
        // false. Java concatenation then turns the amount into "null null". A record with quantity
        // "12.5" and currency "USDT" gives "12.5 USDT".
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.lucky
                    dataLucky = data.getLucky();
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                    // read data.currencyCode
                    dataCurrencyCode = data.getCurrencyCode();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.countryCode
                    dataCountryCode = data.getCountryCode();
                    // read data.createdTime
                    dataCreatedTime = data.getCreatedTime();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataLucky) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read data.quantity + " "
                dataQuantitySpace = (dataQuantity) + (" ");
            // read data.lucky ? View.VISIBLE : View.GONE
            dataLuckyViewVISIBLEViewGONE = ((dataLucky) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read com.melverex.exchange.utils.XmlBindingUtils.getRedPacketNick(dataCountryCode, dataMobile, dataEmail)
            dataMobileDataCountryCodeDataEmail = com.melverex.exchange.utils.XmlBindingUtils.getRedPacketNick(dataCountryCode, dataMobile, dataEmail);

            // read com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(data.createdTime)
            dataCreatedTimeLocalTimeStamp = com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(dataCreatedTime);

                // read data.quantity + " " + data.currencyCode
                dataQuantitySpaceDataCurrencyCode = (dataQuantitySpace) + (dataCurrencyCode);
        }

        // The image visibility and all three texts are written together, so a data change updates
        // the whole row in one pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(dataLuckyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, dataQuantitySpaceDataCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataCreatedTimeLocalTimeStamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataMobileDataCountryCodeDataEmail);
        }
        // The root's listener is attached only when 0x4 is set, which only invalidateAll does, so
        // it is not reset on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutRoot.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.RedPacketRecord> itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // data
        com.melverex.exchange.entity.RedPacketRecord data = mData;

        // The listener and the record are read at click time. A click does nothing while no
        // listener is set, and a null record is passed to the listener as it is.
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
        flag 3 (0x8L): data.lucky ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.lucky ? View.VISIBLE : View.GONE
    flag mapping end*/
}
