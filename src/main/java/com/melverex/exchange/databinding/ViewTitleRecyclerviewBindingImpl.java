/*
 * Keeps the title of the titled-list layout in step with its view model; rvList is resolved but
 * never written by this class. A new view model or a change to its titleFiled observable sets a
 * dirty bit and requests a rebind. executeBindings consumes the bits under the object lock,
 * re-registers on the current titleFiled and copies its value into tvTitle. Bit 0x1 is a
 * titleFiled change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewTitleRecyclerviewBindingImpl extends ViewTitleRecyclerviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewTitleRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots are mapped: index 0 is the title TextView and index 1 the RecyclerView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewTitleRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 1 is the number of observable fields; titleFiled takes slot 0.
        super(bindingComponent, roots[0], 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.rvList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        // Schedules the first pass so the title is written, as null text if no view model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits; on its own it passes the 0x7 check, so the next
                // pass rewrites the title.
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
        // Only variable id 18, the view model, is accepted; anything else yields false.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.ui.TitleRecyclerView.TitleRecyclerViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.ui.TitleRecyclerView.TitleRecyclerViewVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleFiled, int fieldId) {
        // fieldId 0 signals that the observable's value was replaced; true asks the base class to
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent change's bits for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleFiledGet = null;
        com.melverex.exchange.ui.TitleRecyclerView.TitleRecyclerViewVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleFiled = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleFiled
                    viewModelTitleFiled = viewModel.getTitleFiled();
                }
                // Passing null unregisters the old listener, so a replaced or cleared view model
                // stops updating the title.
                updateRegistration(0, viewModelTitleFiled);


                if (viewModelTitleFiled != null) {
                    // read viewModel.titleFiled.get()
                    viewModelTitleFiledGet = viewModelTitleFiled.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleFiledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleFiled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
