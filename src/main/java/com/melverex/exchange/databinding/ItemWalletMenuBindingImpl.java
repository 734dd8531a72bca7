/*
 * Binds a wallet menu row: a WalletMenuEntity supplies a drawable id and a text, and a tap on the
 * root LinearLayout hands that entity to an OnItemClickListener. Setters mark bits in mDirtyFlags
 * and request a rebind, and executeBindings consumes the bits. Here 0x1 is the listener, 0x2 the
 * data and 0x4 a full refresh, so the bit order differs from the finance record row.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWalletMenuBindingImpl extends ItemWalletMenuBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    private final android.view.View.OnClickListener mCallback638;

    public ItemWalletMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the icon at 1 and the text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWalletMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback638 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x4 selects both data-driven and listener blocks, so
                // no pending work is dropped.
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
        // The listener id is checked before data here; the order has no effect because the ids
        // differ.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.wallet.entity.WalletMenuEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // 0x1 lies outside the 0x6 mask, so a new listener redraws nothing; the tap callback
            // reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.wallet.entity.WalletMenuEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: flags 0x2 give 0x2 & 0x6 = 2, so the icon and text refresh, and 0x2 & 0x4 =
            // 0, so the listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the setters' lock, so sets made during this pass survive to the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContentField = null;
        int dataDrawableId = 0;
        com.melverex.exchange.interfaces.OnItemClickListener mItemP = this.mItemP;
        com.melverex.exchange.wallet.entity.WalletMenuEntity mData = this.mData;
        android.graphics.drawable.Drawable walletBindingUtilGetDrawableDataDrawableId = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, contentField stays null and drawableId stays 0, and getDrawable
                // is still called with 0.
                if (mData != null) {
                    // read data.contentField
                    dataContentField = mData.getContentField();
                    // read data.drawableId
                    dataDrawableId = mData.getDrawableId();
                }


                // read com.melverex.exchange.wallet.WalletBindingUtil.INSTANCE.getDrawable(data.drawableId)
                walletBindingUtilGetDrawableDataDrawableId = com.melverex.exchange.wallet.WalletBindingUtil.INSTANCE.getDrawable(dataDrawableId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, walletBindingUtilGetDrawableDataDrawableId);
            // A null text clears the label rather than leaving the previous one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContentField);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback638);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.interfaces.OnItemClickListener mItemP = this.mItemP;
        // Locals keep the null check and the call on one listener instance.
        com.melverex.exchange.wallet.entity.WalletMenuEntity mData = this.mData;
        // mItemP != null
        boolean mItemPJavaLangObjectNull = false;



        mItemPJavaLangObjectNull = (mItemP) != (null);
        // With no listener a tap does nothing; the entity passed on may be null.
        if (mItemPJavaLangObjectNull) {


            mItemP.onItemClick(mData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
