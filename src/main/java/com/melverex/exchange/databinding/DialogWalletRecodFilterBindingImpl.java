/*
 * Binds a CoinSelectViewModel and its CurrencySelectHook to the wallet record filter dialog. Three
 * click targets forward to the hook, and a loading flag from the view model drives the visibility
 * of a container and a Lottie animation. The three click listeners are created once in the
 * constructor and attached only on a full invalidation. Each click reads the hook from mUiHook at
 * that moment, so swapping the hook takes effect without a rebind. Changes to the view model or
 * its isShowLoading observable set bits in mDirtyFlags, which executeBindings consumes to re-read
 * and apply the loading flag.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public class DialogWalletRecodFilterBindingImpl extends DialogWalletRecodFilterBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids of views with no binding expression, mapped to slots 6 to 8 of the bindings array.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.olg_view, 7);
        sViewsWithIds.put(R.id.gl_center, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Together with mCallback123 and mCallback124, each wraps this binding with a source id that
     * _internalCallbackOnClick uses to pick goBack, reset or confirm.
     */
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;

    public DialogWalletRecodFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, views with expressions at 1 to 5, and id-only views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogWalletRecodFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for isShowLoading, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.melverex.exchange.ui.OptionsListGroup) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the bound views so they are no longer matched as binding
        // targets.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.stvReset.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        // Source ids must match the cases in _internalCallbackOnClick: 1 is attached to the close
        // icon, 2 to the reset text and 3 to the confirm text.
        mCallback122 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback123 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners are built, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the click listeners, and it is also in the 0xd
                // mask, so the first pass does both.
                mDirtyFlags = 0x8L;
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
        // 17 goes to setUiHook and 18 to setViewModel; other ids return false.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook) variable);
        }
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
        this.mUiHook = UiHook;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so this alone schedules a pass that
            // writes nothing; clicks pick up the new hook because they read mUiHook when they
            // fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.CoinSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd, so a new view model re-reads isShowLoading and re-registers slot
            // 0 on the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowLoading, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps a change that arrives during the
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook uiHook = mUiHook;
        com.melverex.exchange.viewmodel.CoinSelectViewModel viewModel = mViewModel;
        boolean viewModelIsShowLoadingViewModelIsShowLoadingInt0 = false;
        java.lang.Boolean viewModelIsShowLoadingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowLoading = null;

        // 0xd is 0x8 | 0x4 | 0x1: a full invalidation, a new view model or a loading change.
        // Example: setting isShowLoading to true sets 0x1, so 0x1 & 0xd is nonzero and the flag is
        // re-read, while 0x1 & 0x8 is zero, so the listeners are not attached again.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowLoading()
                        viewModelIsShowLoading = viewModel.isShowLoading();
                    }
                    // With a null view model, null is registered, so slot 0 observes nothing.
                    updateRegistration(0, viewModelIsShowLoading);


                    if (viewModelIsShowLoading != null) {
                        // read viewModel.isShowLoading().get()
                        viewModelIsShowLoadingGet = viewModelIsShowLoading.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset field counts as not loading.
                    viewModelIsShowLoadingViewModelIsShowLoadingInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLoadingGet);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation, because the listener objects never change.
            this.ivClose.setOnClickListener(mCallback122);
            this.stvReset.setOnClickListener(mCallback123);
            this.tvConfirm.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The container and the animation always receive the same flag in the same pass.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView4, viewModelIsShowLoadingViewModelIsShowLoadingInt0);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView5, viewModelIsShowLoadingViewModelIsShowLoadingInt0);
        }
    }
    // callback impls
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                // With no hook set, the click does nothing.
                if (uiHookJavaLangObjectNull) {




                    // Close icon, source id 1.
                    uiHook.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {




                    // Reset text, source id 2.
                    uiHook.reset();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {




                    // Confirm text, source id 3.
                    uiHook.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowLoading()
        flag 1 (0x2L): uiHook
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
