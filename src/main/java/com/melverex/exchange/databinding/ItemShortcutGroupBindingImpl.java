/*
 * Writes the text of the bound ShortcutGroupEntity into the group title and leaves the
 * RecyclerView to the caller. setData sets bit 0x1 and invalidateAll sets bit 0x2, and each
 * schedules a rebind. executeBindings then clears the flags under the lock and sets the title
 * whenever either bit was pending. A null entity sets the title text to null.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ItemShortcutGroupBindingImpl extends ItemShortcutGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView needs id lookup, at slot 2. Slot 0 is the LinearLayout root and
        // slot 1 is the title.
        sViewsWithIds.put(R.id.rv_group_menu, 2);
    }

    public ItemShortcutGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShortcutGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.groupTitle.setTag(null);
        this.llGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the refresh bit, which the mask 0x3 in
                // executeBindings includes.
                mDirtyFlags = 0x2L;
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
        // 5 is the binding id of "data"
        if (5 == variableId) {
            // A non-null value of another type throws ClassCastException.
            setData((com.melverex.exchange.entity.ShortcutGroupEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.ShortcutGroupEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside a bound entity need another setData before the
        // title changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps a setData made during this pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetText = null;
        com.melverex.exchange.entity.ShortcutGroupEntity data = mData;

        // Both a new entity and a full refresh pass the mask 0x3. For example, flags 0x1 or 0x2
        // give a nonzero result and the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {


            if((dirtyFlags & 0x3L) != 0) {

                    if (data != null) {
                        // read data.getText()
                        dataGetText = data.getText();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // dataGetText stays null when no entity is bound, so the title is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTitle, dataGetText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
