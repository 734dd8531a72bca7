/*
 * Binds an OrderType to a single TextView root. Its name becomes the text, its isSelect() value
 * goes to the selected adapter, and a click hands the current OrderType to the
 * OnItemClickListener. Setters set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the parts whose bits were
 * set. The click listener is attached on the pass that invalidateAll triggers in the constructor.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.entity.OrderType;
import com.melverex.exchange.interfaces.OnItemClickListener;

public class ItemMarginTypeBindingImpl extends ItemMarginTypeBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Built with source id 1, so a click on the root reaches _internalCallbackOnClick with
     * sourceId 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public ItemMarginTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 means mapBindings collects just the root view, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMarginTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x4 alone is enough because the data
                // checks test 0x6 (0x2|0x4), so a full invalidate also refreshes the name and the
                // selection.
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
        // Unknown ids return false, so the caller learns this layout has no such variable.
        if (11 == variableId) {
            setItemP((OnItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((OrderType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemP(@Nullable OnItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // executeBindings never tests 0x1 on its own, so a new listener changes no view. The
            // listener is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setData(@Nullable OrderType Data) {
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
            // The bits are copied and then zeroed under the lock. A setter that runs during this
            // pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        boolean dataIsSelect = false;
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        com.melverex.exchange.entity.OrderType data = mData;

        // After setData only 0x2 is set, and 0x2 & 0x6 is nonzero, so name and selection are read.
        // After setItemP only 0x1 is set, and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the name stays null and the selected flag stays false, and those
                // are the values the view receives.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.isSelect()
                    dataIsSelect = data.isSelect();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataName);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.selected(this.mboundView0, dataIsSelect);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // itemP
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        // data
        com.melverex.exchange.entity.OrderType data = mData;



        // Listener and data are read at click time, so a click sees the newest values even before
        // a rebind runs. Data may be null and is passed on as is.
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
