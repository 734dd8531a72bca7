/*
 * Binds one String to the root TextView of item_pair_search and forwards clicks on that TextView
 * to a listener. Each setter records its input as a bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and touches only the views
 * whose mask matches. The OnClickListener built with source id 1 calls back into
 * _internalCallbackOnClick, which reads the listener and data current at click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPairSearchBindingImpl extends ItemPairSearchBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback618;

    public ItemPairSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: index 0 holds the root TextView, which the private constructor casts
        // and keeps as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPairSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback618 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Raises the full-refresh bit so the first executeBindings both attaches the click
        // listener and writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies both masks in
                // executeBindings (0x4 and 0x6), so every view is refreshed.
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
        // Id 11 goes to the listener setter and id 5 to the data setter; any other id returns
        // false so the caller sees that this layout has no such variable.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnBindingItemClickListener<java.lang.String>) variable);
        }
        else if (5 == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnBindingItemClickListener<java.lang.String> ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x1 appears in neither mask of executeBindings, so a new listener triggers a
            // pass that changes no view; clicks still use it because the callback reads mItemP
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: setData("x") sets 0x2; 0x2 & 0x6 is non-zero, so the next pass writes "x",
            // while 0x2 & 0x4 is zero, so the click listener is not re-attached.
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
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.OnBindingItemClickListener<java.lang.String> itemP = mItemP;
        java.lang.String data = mData;

        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback618);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, data);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.OnBindingItemClickListener<java.lang.String> itemP = mItemP;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // data
        java.lang.String data = mData;



        // With a null listener the click does nothing; the data handed over may itself be null.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {



            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemP
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
