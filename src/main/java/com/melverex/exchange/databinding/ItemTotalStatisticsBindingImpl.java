/*
 * Fills a statistics row from a StatisticsEntity: the account title goes to the code label, the
 * percentage to a private label, and the color becomes the background of vBg. setData marks bit
 * 0x1 and invalidateAll marks bit 0x2. executeBindings clears the flags under the lock and writes
 * all three views whenever either bit was set.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTotalStatisticsBindingImpl extends ItemTotalStatisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by resource id here; the four slots of the bindings array hold the
     * root, vBg, tvCode and the percentage label.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTotalStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 2 is the code label and slot 1 the background view; the percentage label at slot 3 has
     * no public field and is kept privately.
     */
    private ItemTotalStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCode.setTag(null);
        this.vBg.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x2 set, replacing the all-ones starting value, so the
        // first pass writes every view even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setData((com.melverex.exchange.entity.StatisticsEntity) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melverex.exchange.entity.StatisticsEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is the data bit; together with 0x2 it forms the mask 0x3 tested in
            // executeBindings.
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
            // Taking and zeroing the flags under the lock keeps a change made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPercentage = null;
        com.melverex.exchange.entity.StatisticsEntity data = mData;
        int dataColor = 0;
        java.lang.String dataAccountTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the percentage and title stay null and the color stays 0.
                if (data != null) {
                    // read data.percentage
                    dataPercentage = data.getPercentage();
                    // read data.color
                    dataColor = data.getColor();
                    // read data.accountTitle
                    dataAccountTitle = data.getAccountTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, dataAccountTitle);
            // The int color is wrapped as a ColorDrawable; for example, null data yields color 0,
            // a fully transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vBg, androidx.databinding.adapters.Converters.convertColorToDrawable(dataColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
