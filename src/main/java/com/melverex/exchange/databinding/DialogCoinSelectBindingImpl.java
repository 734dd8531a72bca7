/*
 * Binds the coin-select dialog layout to a CoinSelectViewModel and a CurrencySelectHook. Setters
 * and observable-field changes OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and pushes only the affected values into the views.
 * Close, reload and net-reload events come in through generated callback objects and go to
 * whatever hook is set at that moment. Text typed into the search field flows back into
 * viewModel.keyword through an inverse binding listener. The constructor must end with
 * invalidateAll, so the first pass both attaches the listeners and reads every value.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.BR;
import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener;
import com.melverex.exchange.generated.callback.EmptyErrorReloadClick;
import com.melverex.exchange.generated.callback.OnClickListener;

public class DialogCoinSelectBindingImpl extends DialogCoinSelectBinding implements EmptyErrorNetReloadListener.Listener, EmptyErrorReloadClick.Listener, OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slot in the bindings array, here
        // slots 6 to 10. The slots 0 to 5 belong to tagged views, which gives the 11 slots
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.char_index, 9);
        sViewsWithIds.put(R.id.tv_index, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Loading container whose visibility follows viewModel.isShowLoading, together with the
     * animation view below.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback193;
    /**
     * The numbers passed to these callback objects (1 to 3) are source ids; each listener
     * interface here has only one source, so the stub methods ignore them.
     */
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorNetReloadListener mCallback194;
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorReloadClick mCallback195;

    public DialogCoinSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-entry array indexed by tag number or
        // by the sViewsWithIds slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogCoinSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable-field slots this binding registers: 0 isEmpty, 1 keyword,
        // 2 isShowLoading.
        super(bindingComponent, root, 3
            , (com.melverex.exchange.basiclib.ui.CharIndexView) bindings[9]
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.melverex.exchange.ui.StatusTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tag that mapBindings used to locate this view, so the tag cannot be
        // mistaken for a binding later.
        this.eelView.setTag(null);
        this.etSearchKey.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view.
        setRootTag(root);
        // listeners
        mCallback194 = new EmptyErrorNetReloadListener(this, 2);
        mCallback195 = new EmptyErrorReloadClick(this, 3);
        mCallback193 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every mask tested in
                // executeBindings (0x37, 0x31, 0x32, 0x34) includes it. The next pass therefore
                // re-reads all three fields and also runs the one-time listener setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. This includes the all-ones start value seen
            // before the constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id other than 17 or 18, so a caller setting variables generically
        // can tell the variable is not part of this layout.
        boolean variableSet = true;
        // 17: uiHook
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook) variable);
        }
        // 18: viewModel
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.CoinSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook UiHook) {
        // The hook is read only when an event fires, so bit 0x8 is in no mask in executeBindings;
        // a new hook affects the next click without any view being rebound.
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.CoinSelectViewModel ViewModel) {
        // Bit 0x10 is in all three masks 0x31, 0x32 and 0x34, so switching view models re-reads
        // and re-registers every observable field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks the field
        // dirty; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowLoading, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshotting and zeroing under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.CoinSelectViewModel viewModel = mViewModel;
        // viewModel.isEmpty
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        // viewModel.keyword
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        // viewModel.isShowLoading
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowLoading = null;
        // safeUnbox(viewModel.isEmpty.get())
        boolean viewModelIsEmptyGet = false;
        // viewModel.keyword.get()
        java.lang.String viewModelKeywordGet = null;
        // safeUnbox(viewModel.isShowLoading.get())
        boolean viewModelIsShowLoadingGet = false;

        // 0x37 covers every bit that requires reading a value; the hook bit 0x8 is left out
        // because nothing here displays it.
        if ((dirtyFlags & 0x37L) != 0) {

            // Example: if only isEmpty changed, dirtyFlags is 0x1; 0x1 & 0x31 is non-zero while
            // 0x1 & 0x32 and 0x1 & 0x34 are zero, so only this block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                // Points slot 0 at the current field; with a null or different field, the listener
                // on the previous view model's field is dropped.
                updateRegistration(0, viewModelIsEmpty);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // field yields false.
                viewModelIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelKeyword = viewModel.getKeyword();
                }
                // Registering even when the view model is null keeps slot 1 in step with the
                // current state.
                updateRegistration(1, viewModelKeyword);
                if (viewModelKeyword != null) {
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelIsShowLoading = viewModel.isShowLoading();
                }
                updateRegistration(2, viewModelIsShowLoading);
                viewModelIsShowLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.get() : null);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet);
        }
        // This block runs only on a pass that follows invalidateAll. The listener objects are
        // final, so later passes never need to attach them again.
        if ((dirtyFlags & 0x20L) != 0) {
            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyErrorListener(this.eelView, mCallback194, mCallback195, null);
            // Installs etSearchKeyandroidTextAttrChanged as the after-change hook, which copies
            // user edits back into viewModel.keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchKey, null, null, null, etSearchKeyandroidTextAttrChanged);
            this.ivClose.setOnClickListener(mCallback193);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is already equal.
            // This stops a keyword update that came from the field's own edit from resetting the
            // cursor or looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchKey, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The container and the animation get the same flag, so they always appear and
            // disappear together.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView4, viewModelIsShowLoadingGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView5, viewModelIsShowLoadingGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnNetReload(int sourceId ) {
        // localize variables for thread safety
        // uiHook
        com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;

        // With no hook set, the net-reload event is dropped without effect.
        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {
            uiHook.onNetReload();
        }
    }
    @Override
    public final void _internalCallbackOnReloadClick(int sourceId ) {
        // localize variables for thread safety
        // uiHook
        com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;

        // With no hook set, the reload click is dropped.
        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {
            uiHook.onReloadClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // uiHook
        com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;

        // The close icon's click goes to uiHook.goBack, or nowhere when no hook is set.
        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {
            uiHook.goBack();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchKeyandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the field's current text and sets it into viewModel.keyword. That fires
        // onChangeViewModelKeyword, then bit 0x2, then a pass that calls setText with the same
        // string, which the adapter ignores. With a null view model or keyword field, the edit is
        // not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchKey);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.CoinSelectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel.keyword != null
            boolean viewModelKeywordCallbackArg0 = false;

            viewModelKeywordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelKeywordJavaLangObjectNull) {

                viewModelKeyword = viewModel.getKeyword();

                viewModelKeywordCallbackArg0 = (viewModelKeyword) != (null);
                if (viewModelKeywordCallbackArg0) {
                    viewModelKeyword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.keyword
        flag 2 (0x4L): viewModel.isShowLoading
        flag 3 (0x8L): uiHook
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
