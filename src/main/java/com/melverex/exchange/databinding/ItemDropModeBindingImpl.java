/*
 * Binds one TextView row to a Mode and a ModeItemClickListener. The setters store their value, set
 * a dirty bit and request a rebind. executeBindings then writes the mode's text and applies its
 * checked state as the view's selected look. A click travels through the generated OnClickListener
 * into _internalCallbackOnClick, which hands the current mode to the current listener. The flag
 * word is touched only under synchronized(this).
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDropModeBindingImpl extends ItemDropModeBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null tables mean mapBindings has no included layouts and no id-mapped child views to find.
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
    private final android.view.View.OnClickListener mCallback6;

    public ItemDropModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is requested; index 0 of the result is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDropModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view for later lookup through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback6 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with bit 0x4, after mboundView0 and mCallback6 have been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the full-refresh bit, which every update branch in
                // executeBindings accepts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even the listener bit 0x1 that causes no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 11 and 5 are the same ids the setters report to notifyPropertyChanged; for
        // an unknown id the method returns false and stores nothing.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ModeItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.Mode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.ModeItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // The listener bit is not tested when binding; a changed listener is still used on the
            // next click because the callback reads mItemP at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.Mode Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies within the 0x6 mask, so the text and checked state are read again on
            // the next bind.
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
            // Copy and clear under the lock, so bits set by a setter while binding runs stay set
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.ModeItemClickListener ItemP = mItemP;
        java.lang.String dataText = null;
        com.melverex.exchange.entity.Mode Data = mData;
        boolean dataChecked = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null mode leaves the text set from null and the checked state false.
                if (Data != null) {
                    // read data.text
                    dataText = Data.getText();
                    // read data.isChecked()
                    dataChecked = Data.isChecked();
                }
        }
        // The click listener is attached only on a full refresh, so it is set once after
        // construction, not on every setData.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        // For example, a mode with isChecked false makes this block set its text and call
        // selected(view, false), which clears a highlight left from an earlier mode.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataText);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.selected(this.mboundView0, dataChecked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.melverex.exchange.entity.Mode Data = mData;
        // ItemP
        com.melverex.exchange.interfaces.ModeItemClickListener ItemP = mItemP;
        // itemP != null
        boolean ItemPJavaLangObjectNull = false;



        // The click is ignored when no listener is set. The mode is passed as it is, possibly
        // null. sourceId is not checked because this binding creates one callback only.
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
