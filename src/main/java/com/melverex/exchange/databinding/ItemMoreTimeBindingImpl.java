/*
 * Binds one MoreTime item to the item_more_time views. setData and setItemP store their values,
 * set bits in mDirtyFlags and request a rebind. executeBindings later uses those bits to write the
 * title and a selection-dependent text color into tabText. A click on tabText goes through
 * mCallback45 into _internalCallbackOnClick. Every read and write of mDirtyFlags happens under the
 * object's lock.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;

public class ItemMoreTimeBindingImpl extends ItemMoreTimeBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_v_line, 2);
        sViewsWithIds.put(R.id.view_h_line, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback45;

    public ItemMoreTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views into an array: slot 0 is the root
        // ConstraintLayout, slot 1 is tabText, and slots 2 and 3 are the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMoreTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Schedules a first pass so the click listener, title and color are set even before any
        // data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by flag 2.
                // Flag 2 alone falls inside both 0x4 and 0x6, so the next pass reinstalls the
                // listener and rewrites the title and color from the current data.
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
        // Ids 11 and 5 are the ones that setItemP and setData report through
        // notifyPropertyChanged. Any other id returns false, which tells the caller this layout
        // has no such variable.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.OnTimeItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.MoreTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemP(@Nullable com.melverex.exchange.interfaces.OnTimeItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setData(@Nullable com.melverex.exchange.entity.MoreTime Data) {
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
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.OnTimeItemClickListener itemP = mItemP;
        java.lang.String dataTitle = null;
        int dataColorBaseTitleLevel2AndroidColorAccentColorBaseTitleLevel2 = 0;
        com.melverex.exchange.entity.MoreTime data = mData;
        boolean dataIsSelect = false;

        // Mask 0x6 covers a data change and a full invalidation. For example, after setData(item)
        // with item.isSelect() true, dirtyFlags is 0x2, the test passes, and tabText gets the
        // item's title in the colorAccent color.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves dataTitle null and dataIsSelect false, so tabText receives a
                // null title and the base_title_level_2 color.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.isSelect
                    dataIsSelect = data.isSelect();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIsSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // theme color: colorAccent when selected, otherwise base_title_level_2
                dataColorBaseTitleLevel2AndroidColorAccentColorBaseTitleLevel2 = dataIsSelect ? AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.colorAccent) : AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_2);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on full invalidation because the listener object is fixed for the
            // binding's lifetime.
            this.tabText.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabText, dataTitle);
            this.tabText.setTextColor(dataColorBaseTitleLevel2AndroidColorAccentColorBaseTitleLevel2);
        }
    }
    /**
     * Reads mItemP and mData fresh on each click, so a listener or item set after the last binding
     * pass still applies. For this reason flag 0 never needs a view update. sourceId goes
     * unchecked because this binding creates one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // data
        com.melverex.exchange.entity.MoreTime data = mData;
        // itemP
        com.melverex.exchange.interfaces.OnTimeItemClickListener itemP = mItemP;


        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {


            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): ItemP
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.isSelect is false
        flag 4 (0x10L): data.isSelect is true
    flag mapping end*/
}
