/*
 * Binds the margin borrow/repay screen's views to a MarginBorrowRepayViewModel. The constructor
 * maps the layout into a four-slot view array, hands the tab bar, header and pager to the
 * superclass, creates one click callback with source id 1, and then schedules a first binding
 * pass. executeBindings acts only when the full-invalidate bit 0x2 is set, and at that point
 * attaches the callback to the header's right-hand click. A header click arrives in
 * _internalCallbackOnClick, which reads the view model at that moment and calls historyRecordClick
 * on its UI event object.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityMarginBorrowRepayBindingImpl extends ActivityMarginBorrowRepayBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 (root ConstraintLayout) and 1
        // (header) are not listed here and are read from the array by the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_margin, 2);
        sViewsWithIds.put(R.id.vp_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback639;

    public ActivityMarginBorrowRepayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size and must cover the highest slot used, which is 3 for the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMarginBorrowRepayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to handle; the casts depend on the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the views this binding writes to once mapping has read them.
        this.mboundView0.setTag(null);
        this.vHeader.setTag(null);
        // Links this binding to the root view so a later bind() on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback639 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Without this first invalidate the header click would never be attached, because only bit
        // 0x2 triggers that step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the all-ones start value is reduced to just the
                // full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a flag set on another
        // thread is not missed.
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
        // Only variable id 18 is accepted; any other id returns false so the caller knows it was
        // not applied.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.MarginBorrowRepayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.MarginBorrowRepayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1; executeBindings does nothing for this bit alone, and clicks read
            // mViewModel directly, so a new view model takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step; anything marked while bindings run
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.MarginBorrowRepayViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes the callback object, not the view model, so the click keeps working when the
            // view model is replaced.
            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerRightClick(this.vHeader, mCallback639);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.MarginBorrowRepayViewModel viewModel = mViewModel;
        // viewModel.getUiEvent() != null
        boolean viewModelUiEventJavaLangObjectNull = false;
        // viewModel.getUiEvent()
        com.melverex.exchange.viewmodel.MarginBorrowRepayViewModel.UIChangeEvent viewModelUiEvent = null;



        // The view model is read when the click happens; a null view model or a null UI event
        // makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelUiEvent = viewModel.getUiEvent();

            viewModelUiEventJavaLangObjectNull = (viewModelUiEvent) != (null);
            if (viewModelUiEventJavaLangObjectNull) {




                viewModelUiEvent.historyRecordClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
