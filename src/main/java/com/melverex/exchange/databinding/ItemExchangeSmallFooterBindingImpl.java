/*
 * Binds a footer row: it shows a localized count of hidden coins from a Coins value in tvPairName
 * and passes clicks on the root layout to a SmallCoinsListListener. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * object lock and writes only the views whose bits were set. The click callback reads mItemP when
 * the click happens, so swapping the listener needs no rebind to take effect.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ItemExchangeSmallFooterBindingImpl extends ItemExchangeSmallFooterBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root of the row, taken from binding slot 0; it is the view that receives the click callback.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickCallback;

    // dirty bits: 0x1 itemP, 0x2 data, 0x4 click listener
    private long mDirtyFlags = -1L;

    public ItemExchangeSmallFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array that the private constructor indexes: slot 0 is the
        // root layout and slot 1 the TextView passed up as tvPairName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemExchangeSmallFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tag used while mapping, so the tag is free once the views are held in
        // fields.
        this.rootLayout.setTag(null);

        this.tvPairName.setTag(null);

        setRootTag(root);
        // listeners
        this.clickCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the initial -1 with just 0x4, so the first pass only attaches the
        // click listener. The hidden-coins text is first written after setData is called.
        invalidateAll();
    }

    /**
     * Marks the click listener binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending 0x1 or 0x2 bit is dropped here.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * @return True while any binding is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 5 are the ids that setItemP and setData pass to notifyPropertyChanged. Any other
        // id returns false to say this layout has no such variable.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.SmallCoinsListListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.Coins) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.SmallCoinsListListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask in executeBindings, so a new listener alone
            // triggers a rebind that writes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.Coins Data) {
        this.mData = Data;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setter that runs during
            // binding sets bits for the next pass instead of having them cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.SmallCoinsListListener itemP = mItemP;
        java.lang.String hiddenCoinsText = null;
        com.melverex.exchange.entity.Coins data = mData;
        java.lang.Object dataBlackCoinNum = null;

        // 0x6 is the data bit 0x2 plus the invalidate bit 0x4. For example, with null data
        // dataBlackCoinNum stays null and the format argument becomes " null ".
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.blackCoinNum
                    dataBlackCoinNum = data.getBlackCoinNum();
                }

                // read String.format(tvPairName.getResources().getString(R.string.has_been_hidden_coins), ((" " + data.blackCoinNum) + " "))
                hiddenCoinsText = java.lang.String.format(tvPairName.getResources().getString(R.string.has_been_hidden_coins), ((" " + dataBlackCoinNum) + " "));
        }
        // The listener is attached once per invalidate; it does not change when itemP changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPairName, hiddenCoinsText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.interfaces.SmallCoinsListListener itemP = mItemP;
        boolean itemPJavaLangObjectNull = false;

        itemPJavaLangObjectNull = (itemP) != (null);
        // A click that arrives while no listener is set does nothing.
        if (itemPJavaLangObjectNull) {

            itemP.footerClick();
        }
    }
}
