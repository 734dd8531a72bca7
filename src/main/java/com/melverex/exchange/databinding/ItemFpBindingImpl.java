/*
 * Shows one symbol tab. tabText gets the symbol run through DigitsUtils.replaceFutureFP and a
 * selected state from SymbolItem.isSelect, and a tap calls onItemClick with the current
 * SymbolItem. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and writes the text, selection and
 * listener for whichever bits were set.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.utils.DigitsUtils;

public class ItemFpBindingImpl extends ItemFpBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.view.View.OnClickListener clickCallback;

    // dirty bits: 0x1 itemP, 0x2 data, 0x4 click listener
    private long mDirtyFlags = -1L;

    public ItemFpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view itself is the TextView passed up as tabText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemFpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );

        this.tabText.setTag(null);

        setRootTag(root);
        // listeners
        this.clickCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first pass attaches the listener. The label and the
        // selection are first written after setData is called.
        invalidateAll();
    }

    /**
     * Marks the click listener binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An assignment, not an OR, so a pending data or listener bit is dropped.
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
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.SymbolItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 mask, so a new listener alone does not rewrite the label
            // or the selection.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.SymbolItem Data) {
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
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        // Defaults to false, so null data renders the tab unselected.
        boolean dataIsSelect = false;
        com.melverex.exchange.entity.SymbolItem data = mData;
        java.lang.String DigitsUtilsReplaceFutureFPDataSymbol = null;
        java.lang.String dataSymbol = null;

        // 0x6 is the data bit 0x2 plus the invalidate bit 0x4. With null data, replaceFutureFP
        // receives a null symbol.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.isSelect()
                    dataIsSelect = data.isSelect();
                    // read data.symbol
                    dataSymbol = data.getSymbol();
                }

                // read com.melverex.exchange.utils.DigitsUtils.replaceFutureFP(data.symbol)
                DigitsUtilsReplaceFutureFPDataSymbol = DigitsUtils.replaceFutureFP(dataSymbol);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener sits on tabText, which is also the root, so the whole tab is the tap
            // target.
            this.tabText.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabText, DigitsUtilsReplaceFutureFPDataSymbol);
            // The text and the selection are written in the same pass, so the label and its
            // selected state always come from the same SymbolItem.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.selected(this.tabText, dataIsSelect);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        boolean itemPJavaLangObjectNull = false;

        // Read at click time, so the listener gets the last SymbolItem set, which may be null.
        com.melverex.exchange.entity.SymbolItem data = mData;

        itemPJavaLangObjectNull = (itemP) != (null);
        // A tap while no listener is set is ignored.
        if (itemPJavaLangObjectNull) {

            itemP.onItemClick(data);
        }
    }
}
