/*
 * Concrete binding for one OTC menu row. setData and setItemP store their values and mark dirty
 * bits: 0x1 for the listener, 0x2 for the data and 0x4 for a full invalidate. executeBindings
 * copies the item's title and icon into tvMenuTitle, and on a full invalidate attaches the single
 * click listener created in the constructor. A click routes through _internalCallbackOnClick,
 * which reads the current listener and item at click time and passes the item to onItemClick.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MenuOtcIndexItemBindingImpl extends MenuOtcIndexItemBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback28;

    public MenuOtcIndexItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is collected: the TextView, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MenuOtcIndexItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvMenuTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // mCallback28 is created just above with source id 1 and reused for every bind, so
        // rebinding never swaps click handlers; it is assigned before invalidateAll, so the field
        // is set whenever the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks 0x6 and 0x4, so a full invalidate sets text, icon and
                // click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this is true even before the constructor's
            // invalidateAll narrows it to 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 5 are the ids for itemP and data; other ids return false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OTCIndexItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.OtcIndexMenuItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OTCIndexItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // No section in executeBindings tests 0x1 alone, so a new listener changes no view;
            // the click handler reads mItemP at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.OtcIndexMenuItem Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 hits mask 0x6, refreshing the title and icon.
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
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataIconDrawable = null;
        com.melverex.exchange.interfaces.OTCIndexItemClickListener itemP = mItemP;
        java.lang.String dataMenuTitle = null;
        com.melverex.exchange.entity.OtcIndexMenuItem data = mData;
        int dataIcon = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the title stays null and the icon id stays 0; the drawable is
                // then resolved from the root's context for whatever icon id was read.
                if (data != null) {
                    // read data.menuTitle
                    dataMenuTitle = data.getMenuTitle();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // read the drawable of data.icon
                dataIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), dataIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both calls share the 0x6 mask, so title and icon always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvMenuTitle, dataIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuTitle, dataMenuTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, because the same listener object serves every
            // later bind.
            this.tvMenuTitle.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reading the fields here rather than at bind time means the latest setData and setItemP
        // take effect without waiting for a rebind.
        com.melverex.exchange.interfaces.OTCIndexItemClickListener itemP = mItemP;
        com.melverex.exchange.entity.OtcIndexMenuItem data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        itemPJavaLangObjectNull = (itemP) != (null);
        // With no listener set, a click does nothing; sourceId is not checked, since this row has
        // one callback.
        if (itemPJavaLangObjectNull) {



            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
