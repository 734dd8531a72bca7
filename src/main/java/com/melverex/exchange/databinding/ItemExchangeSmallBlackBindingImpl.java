/*
 * Fills the item_exchange_small_black row from a Balances object: cur goes to tvCoinName, and avb,
 * formatted with the Balances' own digit count, goes to the second TextView. setData stores the
 * value, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the instance lock and, when bit 0x1 or the invalidate bit 0x2 is set, reads the
 * getters and writes both texts.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemExchangeSmallBlackBindingImpl extends ItemExchangeSmallBlackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemExchangeSmallBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the ConstraintLayout, slot 1 is
        // tvCoinName and slot 2 is the avb TextView. No views are looked up by id here, so
        // sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExchangeSmallBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCoinName.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the views even before setData is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The value 0x2 alone passes the 0x3 check in
                // executeBindings, so every text is rewritten.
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
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.Balances) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.Balances Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable maps to data, so observers of that property hear
        // about the change.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataDigits = 0;
        com.melverex.exchange.entity.Balances data = mData;
        java.lang.String dataCur = null;
        java.lang.String dataAvb = null;

        // Example: after setData only, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the block
        // runs. A null data leaves the digits at 0 and both strings null before formatting.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.digits
                    dataDigits = data.getDigits();
                    // read data.cur
                    dataCur = data.getCur();
                    // read data.avb
                    dataAvb = data.getAvb();
                }
                // read DoubleUtil.format2Digits(data.avb, data.digits)
                dataAvb = com.evleza.klinelib.util.DoubleUtil.format2Digits(dataAvb, dataDigits);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAvb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinName, dataCur);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
