/*
 * Drives an item_drop_digits row whose only view, the root TextView, shows a Digit's desc, passes
 * its checked flag to the selected adapter, and forwards clicks with the bound Digit. Setters
 * record each change in a bit mask and request a rebind. executeBindings consumes the mask,
 * updating text and selection when the data bit or the full bit is set, and attaches the click
 * listener only on a full pass. Clicks arrive through _internalCallbackOnClick.
 */
package com.melverex.exchange.databinding;

import android.view.View;

public class ItemDropDigitsBindingImpl
        extends ItemDropDigitsBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback41;

    public ItemDropDigitsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot, because the root TextView carries all the bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDropDigitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first pass of executeBindings has a listener to
        // attach.
        mCallback41 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; setItemP and setData set 0x1 and 0x2.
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
        // Id 11 selects the listener and id 5 the Digit; any other id returns false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.DigitItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.Digit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@androidx.annotation.Nullable com.melverex.exchange.interfaces.DigitItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // No view depends on this bit, since the listener is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@androidx.annotation.Nullable com.melverex.exchange.entity.Digit Data) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask inside the lock keeps a bit set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.DigitItemClickListener itemP = mItemP;
        boolean dataChecked = false;
        java.lang.String dataDesc = null;
        com.melverex.exchange.entity.Digit data = mData;
        java.lang.String dataDescJavaLangStringTODO = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null Digit leaves desc null and checked false.
                if (data != null) {
                    // read data.checked
                    dataChecked = data.isChecked();
                    // read data.desc
                    dataDesc = data.getDesc();
                }


                // read ("") + (data.desc)
                dataDescJavaLangStringTODO = ("") + (dataDesc);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The concatenation turns a null desc into the text "null"; a desc of "8" stays "8".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataDescJavaLangStringTODO);
            // The checked flag goes to the selected adapter on every data or full pass, including
            // false when the Digit is null.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.selected(this.mboundView0, dataChecked);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.interfaces.DigitItemClickListener itemP = mItemP;
        com.melverex.exchange.entity.Digit data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // A null listener ignores the click; the Digit passed on may be null.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
