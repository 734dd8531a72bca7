/*
 * Binds a TransferRecordViewModel to the transfer record screen: two observable flags on the model
 * drive the visibility of the loading views and the empty/error view, and three click callbacks
 * forward header and reload taps back to the model. Changes are recorded as bits in mDirtyFlags
 * (0x1 loading flag, 0x2 empty flag, 0x4 new model, 0x8 full refresh) by setViewModel,
 * invalidateAll and the observable callbacks, and executeBindings later consumes those bits to
 * decide which views to touch. The constructor ends with invalidateAll so the first pass installs
 * the listeners and reads both flags.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityTransferRecordBindingImpl extends ActivityTransferRecordBinding implements com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener.Listener, com.melverex.exchange.generated.callback.EmptyErrorReloadClick.Listener, com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout and the list are located by id, at indices 5 and 6; indices 0 to
        // 4 are filled from the layout's binding tags, which is why mapBindings is asked for seven
        // slots.
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 6);
    }

    /**
     * Starts with every bit set so the binding counts as pending while the constructor runs;
     * invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    @NonNull
    private final com.airbnb.lottie.LottieAnimationView lottieLoading;

    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorNetReloadListener mCallbackNetReload;

    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorReloadClick mCallbackReloadClick;

    @Nullable
    private final android.view.View.OnClickListener mCallbackFilter;

    public ActivityTransferRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTransferRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for isShowLoading and slot 1 for isEmpty,
        // matching the updateRegistration calls and the onFieldChange switch below.
        super(bindingComponent, root, 2
                , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[2]
                , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.eelView.setTag(null);
        this.header.setTag(null);
        this.loadingRecord.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.lottieLoading = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.lottieLoading.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackNetReload = new com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener(this, 2);
        mCallbackReloadClick = new com.melverex.exchange.generated.callback.EmptyErrorReloadClick(this, 3);
        mCallbackFilter = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone falls inside both masks 0xd and 0xe and the
            // listener mask, so one pass refreshes everything.
            mDirtyFlags = 0x8L;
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
        // 18 is the only id accepted here and is the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.wallet.viewmodel.TransferRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnNetReload(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.wallet.viewmodel.TransferRecordViewModel viewModel = mViewModel;

        // The model is read once into a local; if none is set yet the reload tap is dropped
        // without effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNetReload(getRoot().getContext());
        }
    }

    @Override
    public final void _internalCallbackOnReloadClick(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.wallet.viewmodel.TransferRecordViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onReloadClick(getRoot().getContext());
        }
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.TransferRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets only the model bit; because 0x4 lies in both masks, executeBindings re-reads
            // both flags from the new model and moves its observable registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableBoolean ViewModelIsShowLoading, int fieldId) {
        // Only fieldId 0 marks the loading bit; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsShowLoading = null;
        boolean viewModelIsShowLoadingGet = false;
        com.melverex.exchange.wallet.viewmodel.TransferRecordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        boolean viewModelIsEmptyGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only isEmpty changes, dirtyFlags is 0x2; 0x2 & 0xd is 0, so this block
            // is skipped and the loading views keep their state, while 0x2 & 0xe is non-zero, so
            // only eelView is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowLoading
                        viewModelIsShowLoading = viewModel.isShowLoading();
                    }
                    // Called even when the observable is null so that one watched from a previous
                    // model is unregistered from slot 0.
                    updateRegistration(0, viewModelIsShowLoading);


                    if (viewModelIsShowLoading != null) {
                        // read viewModel.isShowLoading.get()
                        viewModelIsShowLoadingGet = viewModelIsShowLoading.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    // Same as above for slot 1, so isEmpty changes on the current model reach
                    // onChangeViewModelIsEmpty.
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model or no isEmpty observable the value passed is false.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on the full-refresh bit, so they are set after
            // construction or invalidateAll, not on every flag change; the last argument is passed
            // as null.
            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyErrorListener(this.eelView, mCallbackNetReload, mCallbackReloadClick, null);
            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerRightClick(this.header, mCallbackFilter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The loading container and the Lottie view follow the same flag, false when there is
            // no model.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.loadingRecord, viewModelIsShowLoadingGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.lottieLoading, viewModelIsShowLoadingGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.wallet.viewmodel.TransferRecordViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The only click routed here comes from the header's right button via mCallbackFilter.
            viewModel.showFilterDialog();
        }
    }
}
