/*
 * Keeps the wallet finance record screen's views in step with a WalletFinanceRecordViewModel and
 * passes its clicks to a WalletFinanceRecordHook. The setters and the observable-change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits and
 * updates just the views whose inputs changed. Three ObservableBooleans from the view model are
 * watched through slots 0 to 2, and onFieldChange maps each slot back to its bit. The empty-error
 * reload actions and the guide close button go through callback wrappers that call back into this
 * object, which forwards each call to the current hook.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implementing the three Listener interfaces lets each callback wrapper hold this binding and
 * route its event to the matching _internalCallback method below.
 */
public class ActivityWalletFinanceRecordBindingImpl extends ActivityWalletFinanceRecordBinding implements com.melverex.exchange.generated.callback.EmptyErrorReloadClick.Listener, com.melverex.exchange.generated.callback.OnClickListener.Listener, com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions, so they get fixed slots 6 and 7 in the bindings
        // array, and the constructor can cast them without a layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView4;
    // callbacks
    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorNetReloadListener mCallback255;
    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorReloadClick mCallback256;
    @Nullable
    private final android.view.View.OnClickListener mCallback257;
    // dirty flag bits: 0x1 showFilterGuide, 0x2 isShowLoading, 0x4 isEmpty, 0x8 uiHook, 0x10 viewModel, 0x20 all
    private long mDirtyFlags = -1L;

    public ActivityWalletFinanceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-entry array. Slots 0 to 5 come from tagged
        // views in the layout, and slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWalletFinanceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange. Each
        // cast must match the view at that array index, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[2]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.melverex.exchange.ui.ReminderLayout) bindings[5]
            );
        // Clears the tags that located these views while the bindings were mapped.
        this.eelView.setTag(null);
        this.header.setTag(null);
        this.loadingRecord.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlFinanceGuide.setTag(null);
        // Records this binding on the root view so the data binding utilities can find it from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback256 = new com.melverex.exchange.generated.callback.EmptyErrorReloadClick(this, 2);
        mCallback257 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback255 = new com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener(this, 1);
        // Sets every bit for the first pass, which is also the only way the listeners at the 0x20
        // branch get wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 by itself selects every branch of
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the uiHook bit that executeBindings never
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable returns false, which tells the caller the variable
        // does not belong to this layout.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.WalletFinanceRecordViewModel.WalletFinanceRecordHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.WalletFinanceRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.WalletFinanceRecordViewModel.WalletFinanceRecordHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            // 0x8 appears in no mask in executeBindings, so a new hook changes no view. It takes
            // effect because the callbacks read mUiHook at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.WalletFinanceRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every view-model mask (0x31, 0x30, 0x32, 0x34), so replacing the view
            // model re-reads all three observables and the header listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones passed to updateRegistration in executeBindings. A true
        // result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFilterGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowFilterGuide(androidx.databinding.ObservableBoolean ViewModelShowFilterGuide, int fieldId) {
        // A change on an ObservableBoolean arrives with field id 0, so any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableBoolean ViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. Changes that arrive while views update
        // set new bits, and those bits lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowFilterGuideGet = false;
        com.melverex.exchange.viewmodel.WalletFinanceRecordViewModel.WalletFinanceRecordHook uiHook = mUiHook;
        com.melverex.exchange.viewmodel.WalletFinanceRecordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        com.melverex.exchange.basiclib.ui.BaseThemeHeader.BaseThemeHeaderClickListener viewModelHeaderClickListener = null;
        boolean viewModelIsShowLoadingGet1 = false;
        androidx.databinding.ObservableBoolean viewModelShowFilterGuide = null;
        androidx.databinding.ObservableBoolean viewModelIsShowLoading = null;
        boolean viewModelIsEmptyGet1 = false;

        // 0x37 joins every mask used below, so a pass with only the uiHook bit (0x8) reads nothing
        // and updates no view.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFilterGuide
                        viewModelShowFilterGuide = viewModel.getShowFilterGuide();
                    }
                    // Registers even when the value is null, so slot 0 always follows the current
                    // view model. The boolean then stays false.
                    updateRegistration(0, viewModelShowFilterGuide);


                    if (viewModelShowFilterGuide != null) {
                        // read viewModel.showFilterGuide.get()
                        viewModelShowFilterGuideGet = viewModelShowFilterGuide.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getHeaderClickListener()
                        viewModelHeaderClickListener = viewModel.getHeaderClickListener();
                    }
            }
            // If only isShowLoading flips, the dirty value is 0x2. Only this block and the one
            // that sets loadingRecord and mboundView4 run.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowLoading()
                        viewModelIsShowLoading = viewModel.isShowLoading();
                    }
                    updateRegistration(1, viewModelIsShowLoading);


                    if (viewModelIsShowLoading != null) {
                        // read viewModel.isShowLoading().get()
                        viewModelIsShowLoadingGet1 = viewModelIsShowLoading.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEmpty()
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateRegistration(2, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty().get()
                        viewModelIsEmptyGet1 = viewModelIsEmpty.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The same value drives this view whether it came from a change in isEmpty or from a
            // new view model.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet1);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only when 0x20 is set, so both listeners are attached once per invalidateAll
            // and are not attached again on later passes.
            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyErrorListener(this.eelView, mCallback255, mCallback256, null);
            com.melverex.exchange.ui.ReminderLayout.setCloseClick(this.rlFinanceGuide, mCallback257);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null view model gives a null listener here.
            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerClick(this.header, viewModelHeaderClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.loadingRecord, viewModelIsShowLoadingGet1);
            // The loading flag controls two views: loadingRecord and the Lottie animation.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView4, viewModelIsShowLoadingGet1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.rlFinanceGuide, viewModelShowFilterGuideGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnReloadClick(int sourceId ) {
        // localize variables for thread safety
        // uiHook.onReloadClick()
        boolean uiHookJavaLangObjectNull = false;
        // uiHook
        com.melverex.exchange.viewmodel.WalletFinanceRecordViewModel.WalletFinanceRecordHook uiHook = mUiHook;


        // Reading mUiHook into a local once means the null check and the call see the same hook
        // even if setUiHook runs in between. With a null hook the click is dropped.
        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {



            uiHook.onReloadClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // uiHook.closeFilterGuide()
        boolean uiHookJavaLangObjectNull = false;
        // uiHook
        com.melverex.exchange.viewmodel.WalletFinanceRecordViewModel.WalletFinanceRecordHook uiHook = mUiHook;


        // The close button of the filter guide is routed to the hook here. The guide's visibility
        // still follows showFilterGuide.
        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {



            uiHook.closeFilterGuide();
        }
    }
    @Override
    public final void _internalCallbackOnNetReload(int sourceId ) {
        // localize variables for thread safety
        // uiHook.onNetReload()
        boolean uiHookJavaLangObjectNull = false;
        // uiHook
        com.melverex.exchange.viewmodel.WalletFinanceRecordViewModel.WalletFinanceRecordHook uiHook = mUiHook;


        // The source id is not checked because each listener type has exactly one callback here.
        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {



            uiHook.onNetReload();
        }
    }

}
