/*
 * Concrete binding for fragment_my_positions_list. Here the SmartRefreshLayout is the root itself,
 * so mapBindings needs only two slots: slot 0 for the refresh layout and slot 1 for the recycler
 * view. One local field is declared, and a change report for it ORs bit 0x1 into mDirtyFlags.
 * Every access to those flags is synchronized on this. executeBindings then clears them without
 * updating any view.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.udesk.R;

public class FragmentMyPositionsListBindingImpl extends FragmentMyPositionsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recycler_view needs an id entry; the refresh layout is the root and always fills
        // slot 0.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentMyPositionsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 covers the root refresh layout and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMyPositionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, which onFieldChange dispatches as field 0; the recycler view comes
        // from slot 1 and the refresh layout from slot 0, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (com.melverex.exchange.basiclib.ui.ARecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The refresh layout is the root, so its tag is the one cleared before setRootTag stores
        // this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with flag 1 (0x2); any 0x1 bit set earlier is
                // dropped here.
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
        // Accepts only id 18, cast to MyPositionsViewModel; other ids return false with no change,
        // and a mismatched object throws ClassCastException.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.MyPositionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.MyPositionsViewModel ViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model slot; other slot numbers fall through to false.
                return onChangeViewModel((com.melverex.exchange.viewmodel.MyPositionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.MyPositionsViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty and returns true; any other field id returns
        // false and changes nothing. Example: with flags at 0x2, id 0 makes them 0x2 | 0x1 = 0x3.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every bit, including 0x1 from onChangeViewModel, so hasPendingBindings
            // becomes false.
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
