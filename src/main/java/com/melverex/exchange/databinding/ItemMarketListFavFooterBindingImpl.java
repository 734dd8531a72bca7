/*
 * Binds the footer row. On the first full pass the root ConstraintLayout gets a click listener,
 * and a click hands the current data to ListItemClickListener.onItemClick. setItemP and setData
 * only set dirty bits 0x1 and 0x2 and request a rebind. executeBindings acts on the
 * full-invalidate bit 0x4 alone, so later variable changes reach the click through fields read at
 * click time, not through view updates.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.interfaces.ListItemClickListener;

/**
 * Implements the click Listener interface so mCallback1 can call back into
 * _internalCallbackOnClick.
 */
public class ItemMarketListFavFooterBindingImpl extends ItemMarketListFavFooterBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_pair_name carries no binding expression, so it is found by id and placed in slot 1.
        sViewsWithIds.put(R.id.tv_pair_name, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;



    public ItemMarketListFavFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: the root layout at 0 and the pair name text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    @SuppressWarnings("unchecked")
    private ItemMarketListFavFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange is never given work.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests; assigning it replaces any pending
                // bits.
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
        // Id 11 is itemP and id 5 is data, matching notifyPropertyChanged below. Other ids return
        // false.
        if (11 == variableId) {
            setItemP((ListItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((CoinAdapterWrappedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable ListItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Here itemP is bit 0x1 and data is 0x2, the reverse of the favorite row binding. Bit
            // meanings are local to each class.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CoinAdapterWrappedBean Data) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setter running afterwards queues a
            // new pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mItemP
        ListItemClickListener mItemP = this.mItemP;
        // mData
        CoinAdapterWrappedBean mData = this.mData;

        // After setData, dirtyFlags is 0x2 and 0x2 & 0x4 = 0, so nothing is rebound. The data is
        // used only when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mItemP
        ListItemClickListener mItemP = this.mItemP;
        // mItemP != null
        boolean mItemPJavaLangObjectNull = false;
        // mData
        CoinAdapterWrappedBean mData = this.mData;



        // The listener is read at click time and a null one ignores the click. The data passed on
        // may be null.
        mItemPJavaLangObjectNull = (mItemP) != (null);
        if (mItemPJavaLangObjectNull) {



            mItemP.onItemClick(mData);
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
