/*
 * Binds the future history order layout, whose SmartRefreshLayout root wraps an ARecyclerView, and
 * holds a FutureHistoryOrderViewModel variable. The public constructor collects both views into a
 * two-slot array and passes them to the abstract parent. It then marks the binding dirty so a
 * binding pass is scheduled. executeBindings only clears the flags, because no view expression
 * here reads the view model.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.udesk.R;

import com.melverex.exchange.basiclib.ui.ARecyclerView;
import com.melverex.exchange.viewmodel.FutureHistoryOrderViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentFutureHistoryOrderBindingImpl extends FragmentFutureHistoryOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with the recycler_view id goes to slot 1; the root fills slot 0, which matches
        // the two casts in the private constructor.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentFutureHistoryOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFutureHistoryOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ARecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // Clears the tag that data binding uses to find the root view, once that view has been
        // mapped.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x2, so hasPendingBindings returns true until the first
        // executeBindings call resets it.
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
        // 18 is the generated binding id of the viewModel variable
        if (18 == variableId) {
            setViewModel((FutureHistoryOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so the caller knows this binding has no such
            // variable; a value of the wrong type for id 18 fails at the cast.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FutureHistoryOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
