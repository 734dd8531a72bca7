/*
 * Binds the recent-contacts row, whose only own view is a StatusConstraintLayout root that holds
 * an included item_transfer_inner_recent_common layout. The row attaches one click listener that
 * passes the stored Receiver to the ListItemClickListener. Full refreshes, pending checks, the
 * lifecycle owner and each binding pass are forwarded to the included binding. Bits: 0x1 means the
 * include changed, 0x2 the listener, 0x4 the data and 0x8 a full refresh.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.entity.Receiver;
import com.melverex.exchange.ui.StatusConstraintLayout;

public class ItemWalletRecentContactsBindingImpl extends ItemWalletRecentContactsBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots; the root at index 0 holds one include, whose tag name, binding index
        // 1 and layout id sit at the same position in the three arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_transfer_inner_recent_common"},
            new int[] {1},
            new int[] {com.melverex.exchange.R.layout.item_transfer_inner_recent_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final StatusConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback571;

    public ItemWalletRecentContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWalletRecentContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0, so its changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.melverex.exchange.databinding.ItemTransferInnerRecentCommonBinding) bindings[1]
            );
        this.mboundView0 = (com.melverex.exchange.ui.StatusConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child so its changes reach this binding.
        setContainedBinding(this.viewItem);
        setRootTag(root);
        // listeners
        mCallback571 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets this row's flags and also invalidates the include, so both rebind fully.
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
        // Pending if either this row or the include has changes not yet bound.
        if (viewItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener) variable);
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
    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener<Receiver> ItemP) {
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
            // No block checks 0x4, so a new Receiver changes no view here; it is used only when
            // the row is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its observers follow the row's lifecycle.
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
        // Only field id 0 marks the include dirty; other ids return false and request nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.ListItemClickListener<Receiver> mItemP = this.mItemP;
        com.melverex.exchange.entity.Receiver mData = this.mData;
        // Example: after onChangeViewItem the flags are 0x1, and 0x1 & 0x8 = 0, so the listener is
        // skipped but the include still runs below.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback571);
        }
        // Runs on every pass, so the include's pending bindings execute even when this row had
        // nothing of its own to do.
        executeBindingsOn(viewItem);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.interfaces.ListItemClickListener<Receiver> mItemP = this.mItemP;
        com.melverex.exchange.entity.Receiver mData = this.mData;
        // mItemP != null
        boolean mItemPJavaLangObjectNull = false;



        mItemPJavaLangObjectNull = (mItemP) != (null);
        // With no listener a tap does nothing; mData may be null when passed.
        if (mItemPJavaLangObjectNull) {


            mItemP.onItemClick(mData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
