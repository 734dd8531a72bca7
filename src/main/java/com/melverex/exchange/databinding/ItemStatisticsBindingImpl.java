/*
 * Fills a statistics row from a StatisticsEntity. The percentage and the account title go into two
 * text views, and a circle drawable built from the entity's colour becomes the background of a
 * plain view. setData stores the entity, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings then reads all three values in one pass. No click handling or observed fields
 * exist, so onFieldChange returns false.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStatisticsBindingImpl extends ItemStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all four are found through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The percentage view is held privately here, because the base class exposes only tvCode and
     * vBg.
     */
    @NonNull
    private final android.widget.TextView percentageView;
    /**
     * Bit 0x1 means the data changed and 0x2 means full invalidation; every bit starts set until
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: slot 0 is the root, slot 1 vBg, slot 2 tvCode and slot 3 the
        // percentage view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percentageView = (android.widget.TextView) bindings[3];
        this.percentageView.setTag(null);
        this.tvCode.setTag(null);
        this.vBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 5 is the only one accepted, and any other id returns false.
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.StatisticsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.StatisticsEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock lets a concurrent setData set a fresh bit and
            // cause another pass.
            mDirtyFlags = 0;
        }
        int dataColor = 0;
        java.lang.String dataAccountTitle = null;
        java.lang.String dataPercentage = null;
        android.graphics.drawable.Drawable utilGetCircleDrawableCtxDataColor = null;
        com.melverex.exchange.entity.StatisticsEntity mData = this.mData;

        // The mask 0x3 covers a data change or full invalidation, the only two bits this binding
        // uses.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both texts become null and the colour stays 0, so
                // getCircleDrawable is still called, with 0.
                if (mData != null) {
                    // read data.percentage
                    dataPercentage = mData.getPercentage();
                    // read data.color
                    dataColor = mData.getColor();
                    // read data.accountTitle
                    dataAccountTitle = mData.getAccountTitle();
                }


                // read XmlBindingUtils.getCircleDrawable(context, data.color)
                utilGetCircleDrawableCtxDataColor = com.melverex.exchange.utils.XmlBindingUtils.getCircleDrawable(getRoot().getContext(), dataColor);
        }
        // Uses the same mask as the block that computes the values, so the views are written only
        // after those values have been read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentageView, dataPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, dataAccountTitle);
            // The drawable was built with the root view's context, and it replaces vBg's whole
            // background on each data change.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vBg, utilGetCircleDrawableCtxDataColor);
        }
    }
}
