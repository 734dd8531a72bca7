/*
 * Binds view_email_associate. Its constructor takes an array of root views: roots[0] becomes the
 * binding root, and setRootTag tags every root. mapBindings fills one slot, 0, with rvList, found
 * by its binding tag and then untagged. invalidateAll sets 0x2 and requests a rebind, and
 * executeBindings only clears the mask. setViewModel stores the model without setting a bit,
 * notifying or rebinding, so the model never reaches a view. setVariable accepts only id 18.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewEmailAssociateBindingImpl extends ViewEmailAssociateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewEmailAssociateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // No id map is given (sViewsWithIds is null), so the single slot is found from its binding
        // tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ViewEmailAssociateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.melverex.exchange.ui.MaxLimitRecyclerView) bindings[0]
            );
        this.rvList.setTag(null);
        setRootTag(roots);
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
        // Id 18 is viewModel, and any other id returns false.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.ui.EmailAssociateView.EmailAssociateViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.ui.EmailAssociateView.EmailAssociateViewVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a flag, so the pending bits are simply dropped. A call to
            // invalidateAll leads here and changes nothing on screen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
