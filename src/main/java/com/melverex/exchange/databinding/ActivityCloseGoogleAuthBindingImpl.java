/*
 * Keeps the close-Google-authenticator screen in step with GoogleAuthDeleteViewModel in both
 * directions. executeBindings reads four observable fields of the model (googleCode, isMobile,
 * vCode and verify2Title) and pushes their values into the views. It registers each field in its
 * own slot, so a later change sets one dirty bit through onFieldChange. Text typed into etGoogle
 * and etVcode travels back into googleCode and vCode through the two InverseBindingListener
 * fields. Taps on four views reach _internalCallbackOnClick by source id and become parseClick,
 * sendCode(false), sendCode(true) or commit on the current model.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityCloseGoogleAuthBindingImpl extends ActivityCloseGoogleAuthBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header, title and warning views are found by id and placed in slots 8 to 10; slots 0
        // to 7 hold the root and the views that take part in bindings.
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.tv_google_code_title, 9);
        sViewsWithIds.put(R.id.tv_warn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback435;
    /**
     * The declared order differs from the source ids: 435 is id 1, 436 is id 2, 437 is id 3 and
     * 438 is id 4.
     */
    private final android.view.View.OnClickListener mCallback437;
    private final android.view.View.OnClickListener mCallback436;
    private final android.view.View.OnClickListener mCallback438;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etGoogleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.googleCode.get()
            //         is viewModel.googleCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGoogle);
            // localize variables for thread safety
            // viewModel.googleCode != null
            boolean viewModelGoogleCodeJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.GoogleAuthDeleteViewModel viewModel = mViewModel;
            // viewModel.googleCode
            androidx.databinding.ObservableField<java.lang.String> viewModelGoogleCode = null;
            if (viewModel != null) {
                // viewModel.googleCode
                viewModelGoogleCode = viewModel.googleCode;
            }

            // When there is no model, or its googleCode field is null, the edit stays only in the
            // view.
            viewModelGoogleCodeJavaLangObjectNull = (viewModel != null) && (viewModelGoogleCode != null);
            if (viewModelGoogleCodeJavaLangObjectNull) {




                viewModelGoogleCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same path as the googleCode listener, but for etVcode and viewModel.vCode,
     * reaching slot 2.
     */
    private androidx.databinding.InverseBindingListener etVcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vCode.get()
            //         is viewModel.vCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVcode);
            // localize variables for thread safety
            // viewModel.vCode != null
            boolean viewModelVCodeJavaLangObjectNull = false;
            // viewModel.vCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVCode = null;
            // viewModel
            com.melverex.exchange.viewmodel.GoogleAuthDeleteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.vCode
                viewModelVCode = viewModel.vCode;
            }


            viewModelVCodeJavaLangObjectNull = (viewModel != null) && (viewModelVCode != null);
            if (viewModelVCodeJavaLangObjectNull) {




                viewModelVCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityCloseGoogleAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10, as read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCloseGoogleAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves observable slots 0 to 3, which updateRegistration and
        // onFieldChange use for googleCode, isMobile, vCode and verify2Title.
        super(bindingComponent, root, 4
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.melverex.exchange.ui.CountDownButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.melverex.exchange.ui.CountDownButton) bindings[6]
            , (com.melverex.exchange.ui.StatusTextView) bindings[10]
            );
        // Clears the tags on the views located by tag during mapping; header, tvGoogleCodeTitle
        // and tvWarn were located by id and are left as they are.
        this.etGoogle.setTag(null);
        this.etVcode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvPaster.setTag(null);
        this.tvSendCode.setTag(null);
        this.tvVerify2Title.setTag(null);
        this.tvVoice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback435 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback437 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback436 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback438 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones start value with only the "all" flag 0x20. Every mask in
        // executeBindings includes that flag, so the first pass reads every field and installs the
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits from observable changes that have not been bound
     * yet.
     */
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
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.GoogleAuthDeleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.GoogleAuthDeleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of each mask 0x31, 0x32, 0x34 and 0x38. A new model therefore makes the
            // next pass re-read and re-register all four fields, which moves the listeners off the
            // old model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration: 0 for googleCode, 1 for
                // isMobile, 2 for vCode and 3 for verify2Title; any other id returns false.
                return onChangeViewModelGoogleCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMobile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerify2Title((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeViewModelGoogleCode(androidx.databinding.ObservableField<java.lang.String> ViewModelGoogleCode, int fieldId) {
        // Returning true makes the base class schedule a rebind, and returning false leaves it
        // idle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, so the next pass refreshes only tvVoice's visibility among the per-field
     * steps.
     */
    private boolean onChangeViewModelIsMobile(androidx.databinding.ObservableBoolean ViewModelIsMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which among the per-field steps only the etVcode read and setText check.
     */
    private boolean onChangeViewModelVCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, so the next pass re-reads verify2Title and resets tvVerify2Title's text.
     */
    private boolean onChangeViewModelVerify2Title(androidx.databinding.ObservableField<java.lang.String> ViewModelVerify2Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Flags are taken and cleared under the lock, so changes that arrive while this pass
            // runs are kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoogleCodeGet = null;
        java.lang.String viewModelVCodeGet = null;
        java.lang.String viewModelVerify2TitleGet = null;
        com.melverex.exchange.viewmodel.GoogleAuthDeleteViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoogleCode = null;
        androidx.databinding.ObservableBoolean viewModelIsMobile = null;
        boolean viewModelIsMobileGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelVCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerify2Title = null;

        // 0x3f covers all six flags, so the reads below are considered for any of them.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines all, viewModel and googleCode. Example: a googleCode change sets 0x1,
            // so only this read and the etGoogle setText run, while a vCode change (0x4) skips
            // this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.googleCode
                        viewModelGoogleCode = viewModel.googleCode;
                    }
                    // Called even with a null field, so the slot drops any listener still attached
                    // to an old model's observable.
                    updateRegistration(0, viewModelGoogleCode);


                    if (viewModelGoogleCode != null) {
                        // read viewModel.googleCode.get()
                        viewModelGoogleCodeGet = viewModelGoogleCode.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMobile
                        viewModelIsMobile = viewModel.isMobile;
                    }
                    updateRegistration(1, viewModelIsMobile);


                    // When the model or its isMobile field is null, the value stays false, and
                    // that is what tvVoice receives.
                    if (viewModelIsMobile != null) {
                        // read viewModel.isMobile.get()
                        viewModelIsMobileGet = viewModelIsMobile.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vCode
                        viewModelVCode = viewModel.vCode;
                    }
                    updateRegistration(2, viewModelVCode);


                    if (viewModelVCode != null) {
                        // read viewModel.vCode.get()
                        viewModelVCodeGet = viewModelVCode.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verify2Title
                        viewModelVerify2Title = viewModel.verify2Title;
                    }
                    updateRegistration(3, viewModelVerify2Title);


                    if (viewModelVerify2Title != null) {
                        // read viewModel.verify2Title.get()
                        viewModelVerify2TitleGet = viewModelVerify2Title.get();
                    }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers and click listeners are installed only when the "all" flag is set, which
            // happens in the constructor's invalidateAll. A model change does not reinstall them,
            // and they read mViewModel when they fire.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoogle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , etGoogleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , etVcodeandroidTextAttrChanged);
            this.tvNext.setOnClickListener(mCallback438);
            this.tvPaster.setOnClickListener(mCallback435);
            this.tvSendCode.setOnClickListener(mCallback436);
            this.tvVoice.setOnClickListener(mCallback437);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With no model, this passes null text to etGoogle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGoogle, viewModelGoogleCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVcode, viewModelVCodeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerify2Title, viewModelVerify2TitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passes isMobile's value to CommonBindingAdapterKt.visible for tvVoice, or false when
            // there is no model.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvVoice, viewModelIsMobileGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.uiEvent != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel
        com.melverex.exchange.viewmodel.GoogleAuthDeleteViewModel viewModel = mViewModel;
        // viewModel.uiEvent
        com.melverex.exchange.viewmodel.GoogleAuthDeleteViewModel.ChangeUIEvent viewModelUiEvent = null;



        // Example: tapping tvPaster fires mCallback435 with source 1 and calls
        // viewModel.uiEvent.parseClick(). tvSendCode gives 2 and sendCode(false), tvVoice gives 3
        // and sendCode(true), and tvNext gives 4 and commit(). Without a model, or for case 1
        // without uiEvent, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.uiEvent.parseClick()

                if (viewModel != null) {
                    viewModelUiEvent = viewModel.uiEvent;
                }
                viewModelJavaLangObjectNull2 = (viewModel != null) && (viewModelUiEvent != null);
                if (viewModelJavaLangObjectNull2) {


                    viewModelUiEvent.parseClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);

                if (viewModelJavaLangObjectNull1) {

                    viewModel.sendCode(false);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendCode(true);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {


                    viewModel.commit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.googleCode
        flag 1 (0x2L): viewModel.isMobile
        flag 2 (0x4L): viewModel.vCode
        flag 3 (0x8L): viewModel.verify2Title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
    flag mapping end*/
}
