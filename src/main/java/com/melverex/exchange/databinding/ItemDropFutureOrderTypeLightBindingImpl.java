/*
 * Binds one TextView row to an OrderType and an OnItemClickListener. The two setters store a
 * value, set a bit in mDirtyFlags and ask for a rebind; executeBindings later takes those bits and
 * copies the order type's name into the text and its select state into the view's selected look. A
 * click goes through the generated OnClickListener with id 1 into _internalCallbackOnClick, which
 * passes the current data to the current listener. Every read and write of mDirtyFlags happens
 * under synchronized(this).
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDropFutureOrderTypeLightBindingImpl extends ItemDropFutureOrderTypeLightBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, which tells mapBindings there are no included layouts and no extra
     * id-mapped views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemDropFutureOrderTypeLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array with 1 slot, and the root TextView is in index 0, which the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDropFutureOrderTypeLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the count of observable local fields, so nothing is watched and
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Runs after the view field and callback exist, because the first bind it schedules uses
        // both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with the full-refresh bit 0x4; the 0x6 tests in
                // executeBindings include it, so a full refresh rewrites text and selection and
                // also attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 5 match the ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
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
    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1, so a new listener changes no view; it
            // still takes effect because the click callback reads mItemP when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.OrderType Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next bind reads the name and select state
            // again from the new data.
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
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // bind sets new bits and causes another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.melverex.exchange.interfaces.OnItemClickListener ItemP = mItemP;
        com.melverex.exchange.entity.OrderType Data = mData;
        boolean dataSelect = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the defaults stay, so the text is set from null and the view is
                // marked not selected.
                if (Data != null) {
                    // read data.name
                    dataName = Data.getName();
                    // read data.isSelect()
                    dataSelect = Data.isSelect();
                }
        }
        // Only a full refresh attaches the listener, so it is set once after construction and not
        // on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // For example, setData with isSelect true sets bit 0x2, and this block writes the name and
        // calls selected(view, true).
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataName);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.selected(this.mboundView0, dataSelect);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ItemP
        com.melverex.exchange.interfaces.OnItemClickListener ItemP = mItemP;
        // data
        com.melverex.exchange.entity.OrderType Data = mData;
        // itemP != null
        boolean ItemPJavaLangObjectNull = false;



        // Without a listener the click is dropped. Data is passed on unchanged, so the listener
        // may receive null. sourceId is not checked because only one callback exists.
        ItemPJavaLangObjectNull = (ItemP) != (null);
        if (ItemPJavaLangObjectNull) {


            ItemP.onItemClick(Data);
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
