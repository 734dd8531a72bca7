/*
 * Fills the coin select row from a CurrencySelectEntity and forwards a row tap to a
 * ListItemClickListener. Setters flag mDirtyFlags and request a rebind; executeBindings writes the
 * entity's cur value into both text views and, on the first or an invalidated pass, attaches the
 * single click listener, which reads the current listener and entity when tapped. The entity
 * itself is not observed, so a change inside it shows only after setData is called again.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.CurrencySelectEntity;

public class ItemCoinSelectProBindingImpl extends ItemCoinSelectProBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete icon has no binding expression and is found by id, taking the last slot, 3,
        // of the four-slot array.
        sViewsWithIds.put(R.id.iv_delete, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback662;

    public ItemCoinSelectProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCoinSelectProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches setData, which stores the entity without updateRegistration, so
        // onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoin.setTag(null);
        this.tvCoinDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback662 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Sets only 0x4, which falls under both masks in executeBindings, so the first pass writes
        // the coin text and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 11 goes to the listener and 5 to the entity, as in the order row binding; other ids
        // return false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((CurrencySelectEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener ItemP) {
        // Bit 0x1 is outside both masks, so a new listener triggers no view writes; it is picked
        // up at the next tap.
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CurrencySelectEntity Data) {
        // Bit 0x2 falls inside mask 0x6, so the next pass rewrites both coin texts.
        this.mData = Data;
        synchronized(this) {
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
        // Copies and clears the flags under the lock so bits set during the pass schedule another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        CurrencySelectEntity data = mData;
        java.lang.String dataCur = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity dataCur stays null and both text views are cleared.
                if (data != null) {
                    // read data.cur
                    dataCur = data.getCur();
                }



            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, dataCur);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinDelete, dataCur);
        }
        // The listener is final and reads the fields on each tap, so it is attached only on the
        // initial or invalidate pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback662);
        }
    }

    /**
     * Only one listener exists, so sourceId is not checked; the entity goes to onItemClick even
     * when null, and only a null listener skips the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        // data
        CurrencySelectEntity data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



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
