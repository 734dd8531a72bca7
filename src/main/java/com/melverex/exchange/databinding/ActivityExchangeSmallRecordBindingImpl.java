/*
 * Binds the exchange small record layout to an ExchangeSmallRecordViewModel. Two observable
 * booleans, isShowLoading and isEmpty, are registered under local ids 0 and 1 and set bits 0x1 and
 * 0x2 of mDirtyFlags when they change; setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings takes and clears those bits, rereads only the values whose masks match, and then
 * sets visibility on eelView, loadingRecord and lottieView and the click listener on header.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class ActivityExchangeSmallRecordBindingImpl extends ActivityExchangeSmallRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only refreshLayout (slot 5) and recyclerView (slot 6) are found by id; slots 0 to 4 come
        // from tags. The recycler id is taken from another package's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Private to this class and switched together with loadingRecord by the loading flag.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView lottieView;

    public ActivityExchangeSmallRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one past the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeSmallRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables, ids 0 and 1. Here header comes from slot 1, not from an id
        // lookup.
        super(bindingComponent, root, 2
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[2]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.eelView.setTag(null);
        // header is among the tag-captured views because executeBindings sets its click listener.
        this.header.setTag(null);
        this.loadingRecord.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.lottieView.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass can reach all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x1b, 0x19, 0x1a, 0x18), forcing
                // a full reread.
                mDirtyFlags = 0x10L;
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
        // The variable ids match the detail binding: 17 is the UI hook and 18 is the view model.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.ExchangeSmallRecordViewModel.ExchangeSmallRecordHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.ExchangeSmallRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.ExchangeSmallRecordViewModel.ExchangeSmallRecordHook UiHook) {
        // Only stored: no dirty bit is set, and executeBindings does not read it.
        this.mUiHook = UiHook;
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.ExchangeSmallRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x18, so a new view model rereads both flags and the
            // header listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id order here differs from the detail binding: 0 is isShowLoading and 1 is isEmpty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableBoolean ViewModelIsShowLoading, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the binding dirty; true makes the base
        // class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes made during this pass set new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        androidx.databinding.ObservableBoolean viewModelIsShowLoading = null;
        com.melverex.exchange.basiclib.ui.BaseThemeHeader.BaseThemeHeaderClickListener viewModelHeaderClickListener = null;
        com.melverex.exchange.viewmodel.ExchangeSmallRecordViewModel viewModel = mViewModel;
        boolean viewModelIsShowLoadingGet = false;

        // 0x1b is the union of the read masks. Example: an isEmpty change gives dirty 0x2, so only
        // the 0x1a block runs and the header listener is left alone.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowLoading()
                        viewModelIsShowLoading = viewModel.isShowLoading();
                    }
                    // Registration runs even with null, which drops the previous listener for id
                    // 0.
                    updateRegistration(0, viewModelIsShowLoading);


                    if (viewModelIsShowLoading != null) {
                        // read viewModel.isShowLoading().get()
                        viewModelIsShowLoadingGet = viewModelIsShowLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmpty()
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty().get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
            }
            // The header listener is not observable, so it is reread only when the view model is
            // replaced (0x8) or all bindings are invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeaderClickListener()
                        viewModelHeaderClickListener = viewModel.getHeaderClickListener();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Gets a null listener when there is no view model.
            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerClick(this.header, viewModelHeaderClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both views always receive the same loading flag.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.loadingRecord, viewModelIsShowLoadingGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.lottieView, viewModelIsShowLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowLoading
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): uiHook
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
