/*
 * Binds a CouponTabEntity to a one-TextView tab item and reports taps on the root to an
 * OnItemClickListener. Setters set dirty bits and request a rebind. executeBindings takes and
 * clears the bits under the object's lock and writes the title text and selected state when the
 * data bit or the invalidate bit is set. It attaches the click listener only after invalidateAll.
 * The bits differ from ItemCouponBindingImpl: here 0x1 is the listener and 0x2 the data.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCouponTabBindingImpl extends ItemCouponTabBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id without a binding expression, so nothing extra is mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback644;

    public ItemCouponTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and tvTitle at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCouponTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags mapBindings used to find the views are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback644 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing pending bits loses nothing, since 0x4 falls inside the 0x6 data mask
                // as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending listener bit alone also counts, though it updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones sent to notifyPropertyChanged by the setters. Any other id
        // returns false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.CouponTabEntity) variable);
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
            // 0x1 lies outside both masks in executeBindings, so a new listener only matters on
            // the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.CouponTabEntity Data) {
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
            // Clearing under the lock lets a setter that runs mid-pass queue its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSelected = false;
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        java.lang.String dataContentField = null;
        com.melverex.exchange.entity.CouponTabEntity data = mData;

        // 0x6 is the data bit or the invalidate bit. With null data, the title text becomes null
        // and the tab is shown unselected.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.isSelected()
                    dataSelected = data.isSelected();
                    // read data.getContentField()
                    dataContentField = data.getContentField();
                }
        }
        // The click listener is attached only on passes that follow invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback644);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataContentField);
            this.tvTitle.setSelected(dataSelected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP
        com.melverex.exchange.interfaces.OnItemClickListener itemP = mItemP;
        // data
        com.melverex.exchange.entity.CouponTabEntity data = mData;
        // itemP != null
        boolean itemPJavaLangObjectNull = false;



        // Listener and data are read at tap time, so the latest values apply. sourceId is not
        // checked, and a null listener makes the tap do nothing.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {


            // mData may be null and is passed through as is.
            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
