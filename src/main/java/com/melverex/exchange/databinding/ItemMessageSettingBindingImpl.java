/*
 * Fills a message-setting row from a MessageSettingEntity, showing its title and setting the
 * switch's checked state from localIsOpen. Unlike the other rows, it registers no click callback.
 * The listener setter only stores its argument. setData ORs 0x2 into mDirtyFlags and invalidateAll
 * sets 0x4, and executeBindings updates both views whenever either bit is present.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ItemMessageSettingBindingImpl extends ItemMessageSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with ID view_divider is stored at index 3, which becomes viewDivider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views: 0 to 2 from binding tags and 3 from the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class order is switch, title, divider, so bindings[2] becomes scSwitch and
        // bindings[1] becomes tvTitleOtcOrder.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scSwitch.setTag(null);
        this.tvTitleOtcOrder.setTag(null);
        setRootTag(root);
        // The first pass sets the title and the switch state from whatever data has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x6 mask, so a full refresh updates both views.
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
        // 11 selects itemP and 5 selects data; any other ID returns false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.MessageSettingEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener ItemP) {
        // Only stores the listener: no dirty bit, no property notification and no rebind, and
        // executeBindings never reads mItemP.
        this.mItemP = ItemP;
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.MessageSettingEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies inside 0x6, so the title and switch are refreshed.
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
            // Clearing under the lock lets a setData call made during this pass schedule another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.melverex.exchange.entity.MessageSettingEntity data = mData;
        boolean dataLocalIsOpen = false;
        java.lang.Boolean dataLocalIsOpen1 = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the title stays null and the switch state unboxes to false.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.localIsOpen
                    dataLocalIsOpen1 = data.getLocalIsOpen();
                }


                // read ViewDataBinding.safeUnbox(data.localIsOpen)
                dataLocalIsOpen = androidx.databinding.ViewDataBinding.safeUnbox(dataLocalIsOpen1);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scSwitch, dataLocalIsOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleOtcOrder, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
