/*
 * Binds a FrameLayout row holding a TextView to an OrderType and an OrderTypeSelect. The setters
 * record a value, set a dirty bit and request a rebind. executeBindings then writes the order
 * type's name into the inner TextView and picks its text color from the select state. Clicks on
 * the inner TextView go through the generated OnClickListener into _internalCallbackOnClick, which
 * gives the current data to the current OrderTypeSelect. mDirtyFlags is read and written under
 * synchronized(this).
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDropOrderTypeBindingImpl extends ItemDropOrderTypeBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * With both tables null, mapBindings has no included layouts or id-mapped views to fill in.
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemDropOrderTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are requested: index 0 is the FrameLayout root and index 1 is the
        // TextView inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDropOrderTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding retrievable from the root view through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback7 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Queues the first bind with bit 0x4 once both views and mCallback7 are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, which the 0x6 tests accept, so text, color
                // and listener are all applied again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which only changes mItemP.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to setItemP and id 5 to setData, matching their notifyPropertyChanged calls;
        // any other id returns false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.ui.OrderTypeView.OrderTypeSelect) variable);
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
    public void setItemP(@Nullable com.melverex.exchange.ui.OrderTypeView.OrderTypeSelect ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // Bit 0x1 has no branch in executeBindings; a new listener is picked up at click time
            // because the callback reads mItemP then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.OrderType Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is within the 0x6 mask, so the name and the color are computed again on the
            // next bind.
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
            // Copying and clearing the flags together keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.ui.OrderTypeView.OrderTypeSelect ItemP = mItemP;
        java.lang.String dataName = null;
        com.melverex.exchange.entity.OrderType Data = mData;
        int dataSelectViewColorWhiteViewColorTextGray9 = 0;
        boolean dataSelect = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // When data is null the name stays null and dataSelect stays false, so the
                // unselected color is used.
                if (Data != null) {
                    // read data.name
                    dataName = Data.getName();
                    // read data.isSelect()
                    dataSelect = Data.isSelect();
                }
            // These bits go into the local copy only; mDirtyFlags was already cleared and is not
            // changed here.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.isSelect() ? @color/white : @color/text_gray_9
                dataSelectViewColorWhiteViewColorTextGray9 = ((dataSelect) ? (getColorFromResource(mboundView1, com.melverex.exchange.R.color.white)) : (getColorFromResource(mboundView1, com.melverex.exchange.R.color.text_gray_9)));
        }
        // The listener goes on the inner TextView, not the FrameLayout, so only taps on the text
        // reach the callback. It is attached only on a full refresh, once after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
        }
        // For example, data with isSelect true gives the white color resource and false gives
        // text_gray_9; either result is applied together with the name.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            this.mboundView1.setTextColor(dataSelectViewColorWhiteViewColorTextGray9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.melverex.exchange.entity.OrderType Data = mData;
        // ItemP
        com.melverex.exchange.ui.OrderTypeView.OrderTypeSelect ItemP = mItemP;
        // itemP != null
        boolean ItemPJavaLangObjectNull = false;



        // A missing OrderTypeSelect drops the click. Data is handed over unchanged and may be
        // null. sourceId is not checked because only callback id 1 exists.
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
        flag 3 (0x8L): !data.isSelect()
        flag 4 (0x10L): data.isSelect()
    flag mapping end*/
}
