/*
 * Keeps only the title of the date-picker layout in sync with its view model; the other five views
 * are looked up and exposed but never written here. Setting the view model, or a change to its
 * titleFiled observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-registers the listener on the current
 * titleFiled and writes its string into tvTitle. Bit 0x1 marks a titleFiled change, 0x2 a new view
 * model and 0x4 a full invalidation, and any of them rewrites the title.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewTitleDatePickerBindingImpl extends ViewTitleDatePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewTitleDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a 6-slot array with the views found in the roots, and the private
        // constructor then picks them out by index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewTitleDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 reserves one observable slot, used for titleFiled; array indices map 0 title, 1
        // start date, 2 middle, 3 end date, 4 start error, 5 end error.
        super(bindingComponent, roots[0], 1
            , (com.melverex.exchange.ui.StatusTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.melverex.exchange.ui.StatusTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[0]
            );
        this.tvEndDate.setTag(null);
        this.tvEndError.setTag(null);
        this.tvMiddle.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvStartError.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        // Forces a first pass that writes the title; with no view model set yet, tvTitle receives
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x4 alone already meets the 0x7 mask checked
                // in executeBindings.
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
        // 18 is the view model's variable id; any other id returns false to say the variable does
        // not belong to this layout.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.ui.TitleDatePickerLayout.TitleDatePickerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.ui.TitleDatePickerLayout.TitleDatePickerVM ViewModel) {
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
        // fieldId 0 is what an ObservableField reports after set; returning true makes the base
        // class schedule a rebind.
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
            // Taking and clearing under the lock means a change arriving during the pass sets new
            // bits and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleFiledGet = null;
        com.melverex.exchange.ui.TitleDatePickerLayout.TitleDatePickerVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleFiled = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleFiled
                    viewModelTitleFiled = viewModel.getTitleFiled();
                }
                // Runs even when the observable is null, so the listener on a previous view
                // model's titleFiled is dropped before slot 0 follows the new one.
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
