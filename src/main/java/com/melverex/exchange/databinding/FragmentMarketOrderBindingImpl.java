/*
 * Concrete binding for the order layout, with one view and no observable fields. The root view
 * itself is the OrderBookViewK. A binding pass only clears the dirty flags and writes nothing to
 * any view. A model set through setBidOrAskViewModel or setVariable is just stored so that
 * getBidOrAskViewModel can return it.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMarketOrderBindingImpl extends FragmentMarketOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the only mapped view is the root at slot 0, so no includes or id
        // lookups are needed.
        sViewsWithIds = null;
    }

    public FragmentMarketOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentMarketOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so nothing is ever registered and onFieldChange has no cases to
        // handle.
        super(bindingComponent, root, 0
            , (com.melverex.exchange.ui.OrderBookViewK) bindings[0]
            );
        this.orderbook.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and the only flag this class ever sets.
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
        // 3 is the variable id for bidOrAskViewModel. Other ids return false and change nothing.
        if (3 == variableId) {
            setBidOrAskViewModel((com.melverex.exchange.viewmodel.BidOrAskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBidOrAskViewModel(@Nullable com.melverex.exchange.viewmodel.BidOrAskViewModel BidOrAskViewModel) {
        // Stores the model without setting a flag or scheduling a rebind.
        this.mBidOrAskViewModel = BidOrAskViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and afterward hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
