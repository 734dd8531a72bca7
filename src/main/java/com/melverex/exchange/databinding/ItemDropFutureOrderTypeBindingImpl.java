/*
 * Drives an item_drop_future_order_type row whose root TextView shows an OrderType's name, passes
 * its isSelect flag to the selected adapter, and reports clicks with the bound OrderType. Setters
 * store a value, OR a bit into the dirty mask and request a rebind. executeBindings takes and
 * clears the mask, refreshes text and selection for the data or full bit, and attaches the click
 * listener only for the full bit. _internalCallbackOnClick reads the listener and data current at
 * click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

public class ItemDropFutureOrderTypeBindingImpl
        extends ItemDropFutureOrderTypeBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView0;
    private final android.view.View.OnClickListener mCallback49;

    public ItemDropFutureOrderTypeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot, for the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDropFutureOrderTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId, which the click handler does not inspect.
        mCallback49 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit 0x4, replacing the initial all-ones mask before the first
                // pass.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 5 map to setItemP and setData; any other id returns false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.OrderType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@androidx.annotation.Nullable com.melverex.exchange.interfaces.OnItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x1 causes a rebind pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@androidx.annotation.Nullable com.melverex.exchange.entity.OrderType Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 refreshes text and selection on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock so that bits set during the bind survive for another pass.
            mDirtyFlags = 0;
        }
        boolean dataIsSelect = false;
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        java.lang.String dataName = null;
        com.melverex.exchange.entity.OrderType data = mData;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 = 4, so the first pass sets text and
        // selection as well as the listener.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the name stays null and isSelect false.
                if (data != null) {
                    // read data.isSelect()
                    dataIsSelect = data.isSelect();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataName);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.selected(this.mboundView0, dataIsSelect);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        com.melverex.exchange.entity.OrderType data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // The click is dropped when no listener is set; the data passed on may be null.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
