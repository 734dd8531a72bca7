/*
 * Concrete binding for the future open order layout: a SmartRefreshLayout root with an
 * ARecyclerView child, plus a FutureOpenOrderViewModel variable. The constructor maps the views,
 * passes them to the parent, and calls invalidateAll to schedule a pass. Since no view expression
 * reads the view model, executeBindings only resets the dirty flag.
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
import com.melverex.exchange.viewmodel.FutureOpenOrderViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentFutureOpenOrderBindingImpl extends FragmentFutureOpenOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places the recycler_view view in slot 1 of the array; the root takes slot 0, which fits
        // the casts below.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentFutureOpenOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFutureOpenOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ARecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // Removes the binding tag from the root after it has been mapped, so the view carries no
        // leftover tag.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit, so hasPendingBindings stays true until executeBindings
                // clears it.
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
            setViewModel((FutureOpenOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // A false result means the id is not a variable of this layout; an object of the wrong
            // type for id 18 throws at the cast.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FutureOpenOrderViewModel ViewModel) {
        // Stores the view model without marking anything dirty, so assigning it schedules no
        // rebind.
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
