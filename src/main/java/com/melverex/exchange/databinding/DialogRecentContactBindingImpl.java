/*
 * Keeps the recent-contact dialog's views in step with a WalletRecentContactsViewModel and sends
 * user actions to a separate hook. Two observable booleans are watched: isShowLoading drives the
 * loading layout and its animation, and isEmpty drives the empty/error view. Each change sets a
 * bit in mDirtyFlags and requests a rebind, and executeBindings refreshes only the views whose
 * bits are set. The close click and the empty view's two reload events are wired once, on a full
 * invalidate. Each callback reads mUiHook when it fires and forwards to it only when one is set.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class DialogRecentContactBindingImpl extends DialogRecentContactBinding implements com.melverex.exchange.generated.callback.EmptyErrorReloadClick.Listener, com.melverex.exchange.generated.callback.OnClickListener.Listener, com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression, in slots 5 to 7; slots 0 to 4 come from binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * loadingAnimation and loadingLayout occupy slots 4 and 3 and have no field in the base class,
     * so only executeBindings changes them.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    /**
     * Built once in the constructor with source ids 3, 1 and 2. The callbacks read mUiHook at
     * event time rather than holding their own copy.
     */
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorReloadClick mReloadClickListener;
    private final android.view.View.OnClickListener mCloseClickListener;
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorNetReloadListener mNetReloadListener;

    public DialogRecentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRecentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 for isShowLoading and 1 for isEmpty, matching the ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags are cleared once the views are mapped, and setRootTag links root back to
        // this binding.
        this.eelView.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.loadingLayout.setTag(null);
        this.loadingAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.loadingAnimation.setTag(null);
        setRootTag(root);
        // listeners
        mReloadClickListener = new com.melverex.exchange.generated.callback.EmptyErrorReloadClick(this, 3);
        mCloseClickListener = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mNetReloadListener = new com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener(this, 2);
        // Replaces the all-ones initial flags with 0x10. Every mask in executeBindings contains
        // that bit, so the first pass reads both observables and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 17: uiHook, 18: viewModel variable ids
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.WalletRecentContactsViewModel.WalletRecentContactsHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.WalletRecentContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, but no mask in executeBindings includes it, so a hook change alone leaves
     * every view untouched. The callbacks pick up the new hook the next time they fire.
     */
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.WalletRecentContactsViewModel.WalletRecentContactsHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.WalletRecentContactsViewModel ViewModel) {
        // Bit 0x8 is in both observable masks, 0x19 and 0x1a. The next pass re-reads isShowLoading
        // and isEmpty from the new view model and moves both registrations to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isShowLoading and slot 1 is isEmpty; returning true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableBoolean ViewModelIsShowLoading, int fieldId) {
        // Only field id 0, the whole-value change an ObservableBoolean reports, sets the bit. For
        // example, isShowLoading turning true sets 0x1, and the next pass updates the two loading
        // views and leaves eelView alone.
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
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.WalletRecentContactsViewModel.WalletRecentContactsHook uiHook = mUiHook;
        com.melverex.exchange.viewmodel.WalletRecentContactsViewModel viewModel = mViewModel;
        boolean viewModelIsEmptyGet = false;
        boolean viewModelIsShowLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        androidx.databinding.ObservableBoolean viewModelIsShowLoading = null;

        // 0x1b covers both observables, the view model and the full-invalidate bit, but not
        // uiHook's 0x4.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        // With a null view model both flags stay false, and updateRegistration
                        // receives null, dropping the previous listener.
                        if (viewModel != null) {
                            // read viewModel.isShowLoading
                            viewModelIsShowLoading = viewModel.isShowLoading();
                        }
                        updateRegistration(0, viewModelIsShowLoading);
                        if (viewModelIsShowLoading != null) {
                            // read viewModel.isShowLoading.get()
                            viewModelIsShowLoadingGet = viewModelIsShowLoading.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEmpty
                            viewModelIsEmpty = viewModel.isEmpty();
                        }
                        updateRegistration(1, viewModelIsEmpty);
                        if (viewModelIsEmpty != null) {
                            // read viewModel.isEmpty.get()
                            viewModelIsEmptyGet = viewModelIsEmpty.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // eelView follows isEmpty only, independent of isShowLoading, so it and the loading
            // views can both receive true in the same pass.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidate, so the two reload listeners and the close listener
            // are installed once and kept across view-model changes.
            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyErrorListener(this.eelView, mNetReloadListener, mReloadClickListener, null);
            this.ivClose.setOnClickListener(mCloseClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The loading layout and its animation always receive the same value.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.loadingLayout, viewModelIsShowLoadingGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.loadingAnimation, viewModelIsShowLoadingGet);
        }
    }
    /**
     * sourceId is not consulted, since there is one listener of each callback type. Each callback
     * forwards to the hook, or does nothing while mUiHook is null.
     */
    @Override
    public final void _internalCallbackOnReloadClick(int sourceId ) {
        // uiHook
        com.melverex.exchange.viewmodel.WalletRecentContactsViewModel.WalletRecentContactsHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;



        // uiHook != null
        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {




            uiHook.onReloadClick();
        }
    }


    /**
     * Fired by the close icon; goBack is called on the hook, not on the view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // uiHook
        com.melverex.exchange.viewmodel.WalletRecentContactsViewModel.WalletRecentContactsHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;



        // uiHook != null
        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {




            uiHook.goBack();
        }
    }


    /**
     * Fired through mNetReloadListener, which setEmptyErrorListener received as its second
     * argument.
     */
    @Override
    public final void _internalCallbackOnNetReload(int sourceId ) {
        // uiHook
        com.melverex.exchange.viewmodel.WalletRecentContactsViewModel.WalletRecentContactsHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;



        // uiHook != null
        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {




            uiHook.onNetReload();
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
