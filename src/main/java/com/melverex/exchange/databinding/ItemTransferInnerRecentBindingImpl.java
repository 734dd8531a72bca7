/*
 * Implements the recent-transfer item binding. It maps the root ConstraintLayout and the included
 * common row, and records which inputs changed in a dirty-flag bitmask. executeBindings attaches
 * one click callback to the root and then runs the included row's bindings. Setters set a bit and
 * request a rebind, and invalidateAll also invalidates the included row. Clicks arrive in
 * _internalCallbackOnClick, which reads the listener and Receiver at click time and hands the
 * Receiver to the listener.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTransferInnerRecentBindingImpl extends ItemTransferInnerRecentBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 of the root includes one layout whose binding lands in bindings slot 1, which
        // the constructor casts to the common row binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_transfer_inner_recent_common"},
            new int[] {1},
            new int[] {com.melverex.exchange.R.layout.item_transfer_inner_recent_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Starts with every bit set so that the first check reports pending work. Bit 0x1 marks a
     * change inside viewItem, 0x2 itemP, 0x4 data and 0x8 a full invalidate.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTransferInnerRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the base class to collect 2 entries: slot 0 the root layout and slot 1 the included
        // row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTransferInnerRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.melverex.exchange.databinding.ItemTransferInnerRecentCommonBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers viewItem as a child binding so that it is rebound and notified together with
        // this one.
        setContainedBinding(this.viewItem);
        setRootTag(root);
        // listeners
        mCallback27 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone already forces the full binding
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        viewItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included row counts as pending work for this binding as
        // well.
        if (viewItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 5 are the ids this class notifies with in setItemP and setData; any other id
        // returns false, so the caller can tell the value was not applied.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener<com.melverex.exchange.entity.Receiver>) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.Receiver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener<com.melverex.exchange.entity.Receiver> ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.Receiver Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewItem((com.melverex.exchange.databinding.ItemTransferInnerRecentCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewItem(com.melverex.exchange.databinding.ItemTransferInnerRecentCommonBinding ViewItem, int fieldId) {
        // Only field id 0 marks viewItem dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the bind keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.ListItemClickListener<com.melverex.exchange.entity.Receiver> itemP = mItemP;
        com.melverex.exchange.entity.Receiver data = mData;
        // The click listener is only set on a full invalidate; it needs no refresh when itemP or
        // data change, because the callback reads both at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
        }
        // Runs the included row's pending bindings after this row's own.
        executeBindingsOn(viewItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.ListItemClickListener<com.melverex.exchange.entity.Receiver> itemP = mItemP;
        // data
        com.melverex.exchange.entity.Receiver data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // With no listener a click does nothing; with a listener, data is passed even when it is
        // null.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {


            itemP.onItemClick(data);
        }
    }
}
