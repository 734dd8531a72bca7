/*
 * Binds the landscape spot chart layout, whose root view is the StandardMainSubTimeLineView
 * exposed as kline. The layout has no variables and no observable fields, so invalidateAll only
 * marks the binding as pending, and a binding pass only clears that mark.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityKlineLandSpotChartBindingImpl extends ActivityKlineLandSpotChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ActivityKlineLandSpotChartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough because the root is the chart view, so it arrives in
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityKlineLandSpotChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleza.klinelib.chart.StandardMainSubTimeLineView) bindings[0]
            );
        // Removes the tag that mapBindings used to locate the chart view.
        this.kline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Until executeBindings clears it, hasPendingBindings
                // reports true.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The all-ones initial value is replaced by 0x1 when the constructor calls
            // invalidateAll, and this pass resets it to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
