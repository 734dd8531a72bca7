/*
 * Keeps this layout's views in step with a GoogleAuthSettingViewModel and routes clicks to it or
 * to a GoogleAuthSettingHook. Setters and observable-field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits under the lock, rereads just the
 * matching view-model fields and pushes them into the views. Edits in the two code inputs flow
 * back into the view model's observable fields through inverse listeners. The five click listeners
 * all funnel into _internalCallbackOnClick, which reads the view model and hook at click time, so
 * either may be null or swapped at any moment.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;

/**
 * Implements OnClickListener.Listener so each wrapped click listener below can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityGoogleAuthSetttingBindingImpl extends ActivityGoogleAuthSetttingBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.tv_hint, 10);
        sViewsWithIds.put(R.id.iv_qr_code, 11);
        sViewsWithIds.put(R.id.tv_code_key, 12);
        sViewsWithIds.put(R.id.tv_google_code_title, 13);
        sViewsWithIds.put(R.id.tv_warn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback346;
    /**
     * Each callback wraps this binding with a fixed source id (346 is 4, 344 is 2, 347 is 5, 343
     * is 1, 345 is 3); executeBindings attaches them to views and _internalCallbackOnClick
     * dispatches on that id.
     */
    private final android.view.View.OnClickListener mCallback344;
    private final android.view.View.OnClickListener mCallback347;
    private final android.view.View.OnClickListener mCallback343;
    private final android.view.View.OnClickListener mCallback345;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever etCode's text changes and copies the current text into
        // viewModel.codeField, completing the two-way binding; if the view model or its codeField
        // is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeField.get()
            //         is viewModel.codeField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.GoogleAuthSettingViewModel viewModel = mViewModel;
            // viewModel.codeField != null
            boolean viewModelCodeFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeField
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeField = viewModel.codeField;

                viewModelCodeFieldJavaLangObjectNull = (viewModelCodeField) != (null);
                if (viewModelCodeFieldJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // slot 2, which marks flag 0x4 in onChangeViewModelCodeField and schedules
                    // another pass.
                    viewModelCodeField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the codeField listener, for etVerify2 and viewModel.verify2InputField;
     * the resulting change marks flag 0x2.
     */
    private androidx.databinding.InverseBindingListener etVerify2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verify2InputField.get()
            //         is viewModel.verify2InputField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerify2);
            // localize variables for thread safety
            // viewModel.verify2InputField != null
            boolean viewModelVerify2InputFieldJavaLangObjectNull = false;
            // viewModel.verify2InputField
            androidx.databinding.ObservableField<java.lang.String> viewModelVerify2InputField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.GoogleAuthSettingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerify2InputField = viewModel.verify2InputField;

                viewModelVerify2InputFieldJavaLangObjectNull = (viewModelVerify2InputField) != (null);
                if (viewModelVerify2InputFieldJavaLangObjectNull) {




                    viewModelVerify2InputField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Long
    private long mDirtyFlags = -1L;

    public ActivityGoogleAuthSetttingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one past the highest slot used (14), so mapBindings fills bindings[0] through
        // bindings[14].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGoogleAuthSetttingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 to 4, used by updateRegistration and
        // onFieldChange; each cast picks a view by its slot number.
        super(bindingComponent, root, 5
            , (com.melverex.exchange.ui.CountDownButton) bindings[6]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[9]
            , (com.melverex.exchange.ui.CopyImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.melverex.exchange.ui.CountDownButton) bindings[7]
            , (com.melverex.exchange.ui.StatusTextView) bindings[14]
            );
        // Tags on the bound views only served mapBindings to find their slots; they are reset to
        // null once the views are captured.
        this.cdbCode.setTag(null);
        this.etCode.setTag(null);
        this.etVerify2.setTag(null);
        this.ivBookCopy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvPaster.setTag(null);
        this.tvVerify2Title.setTag(null);
        this.tvVoice.setTag(null);
        // Marks the root view with this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback346 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback344 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback347 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback343 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback345 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        // Marks all work pending so the first executeBindings wires the listeners and reads every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'ed: bit 0x80 is part of every mask in executeBindings,
                // so on its own it forces every field to be reread and the one-time listener block
                // to run; the initial -1L is replaced here during construction.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 from setUiHook, even though that bit
            // alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 18 are the variable ids for uiHook and viewModel; any other id is ignored and
        // reported as not set by returning false.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.GoogleAuthSettingViewModel.GoogleAuthSettingHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.GoogleAuthSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.GoogleAuthSettingViewModel.GoogleAuthSettingHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            // Bit 0x20 lies outside 0xdf, the mask guarding every view update, so a new hook
            // causes no view work; clicks read mUiHook when they happen instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.GoogleAuthSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view
            // model rereads all five observable fields and re-registers on them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isMobile, 1
        // verify2InputField, 2 codeField, 3 verify2HintField, 4 verify2TitleField; returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMobile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVerify2InputField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerify2HintField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVerify2TitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMobile(androidx.databinding.ObservableBoolean ViewModelIsMobile, int fieldId) {
        // Only field id 0 sets a dirty bit; any other id returns false and requests no rebind, and
        // the four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVerify2InputField(androidx.databinding.ObservableField<java.lang.String> ViewModelVerify2InputField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVerify2HintField(androidx.databinding.ObservableField<java.lang.String> ViewModelVerify2HintField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVerify2TitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelVerify2TitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside the lock means changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerify2InputFieldGet = null;
        com.melverex.exchange.viewmodel.GoogleAuthSettingViewModel.GoogleAuthSettingHook uiHook = mUiHook;
        androidx.databinding.ObservableBoolean viewModelIsMobile = null;
        java.lang.String viewModelCodeFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerify2InputField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerify2HintField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerify2TitleField = null;
        com.melverex.exchange.viewmodel.GoogleAuthSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelVerify2HintFieldGet = null;
        java.lang.String viewModelVerify2TitleFieldGet = null;
        boolean viewModelIsMobileGet = false;

        // 0xdf is every bit except 0x20, so a pass triggered only by setUiHook skips all field
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


                // Example: 0xc1 = 0x80 | 0x40 | 0x01, so isMobile is reread after invalidateAll,
                // after a new view model, or after an isMobile change; the four masks below use
                // bits 0x02, 0x04, 0x08 and 0x10 in the same way.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isMobile
                            viewModelIsMobile = viewModel.isMobile;
                        }
                        // Re-registers slot 0 on whatever isMobile is now, which is null when
                        // there is no view model, so later changes to it reach
                        // onChangeViewModelIsMobile.
                        updateRegistration(0, viewModelIsMobile);


                        // With no view model or no isMobile field, viewModelIsMobileGet keeps its
                        // default of false.
                        if (viewModelIsMobile != null) {
                            // read viewModel.isMobile.get()
                            viewModelIsMobileGet = viewModelIsMobile.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.verify2InputField
                            viewModelVerify2InputField = viewModel.verify2InputField;
                        }
                        updateRegistration(1, viewModelVerify2InputField);




                        if (viewModelVerify2InputField != null) {
                            // read viewModel.verify2InputField.get()
                            viewModelVerify2InputFieldGet = viewModelVerify2InputField.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.codeField
                            viewModelCodeField = viewModel.codeField;
                        }
                        updateRegistration(2, viewModelCodeField);




                        if (viewModelCodeField != null) {
                            // read viewModel.codeField.get()
                            viewModelCodeFieldGet = viewModelCodeField.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.verify2HintField
                            viewModelVerify2HintField = viewModel.verify2HintField;
                        }
                        updateRegistration(3, viewModelVerify2HintField);




                        if (viewModelVerify2HintField != null) {
                            // read viewModel.verify2HintField.get()
                            viewModelVerify2HintFieldGet = viewModelVerify2HintField.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.verify2TitleField
                            viewModelVerify2TitleField = viewModel.verify2TitleField;
                        }
                        updateRegistration(4, viewModelVerify2TitleField);




                        if (viewModelVerify2TitleField != null) {
                            // read viewModel.verify2TitleField.get()
                            viewModelVerify2TitleFieldGet = viewModelVerify2TitleField.get();
                        }
                }
        }
        // Bit 0x80 is set only by invalidateAll, so click listeners and text watchers are attached
        // once per full invalidation rather than on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cdbCode.setOnClickListener(mCallback345);
            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // null, so an edit just writes back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerify2, null, null, null, etVerify2androidTextAttrChanged);
            this.ivBookCopy.setOnClickListener(mCallback343);
            this.tvNext.setOnClickListener(mCallback347);
            this.tvPaster.setOnClickListener(mCallback344);
            this.tvVoice.setOnClickListener(mCallback346);
        }
        // A null view model or null codeField reaches here as null text for etCode.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.etVerify2.setHint(viewModelVerify2HintFieldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerify2, viewModelVerify2InputFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerify2Title, viewModelVerify2TitleFieldGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes isMobile, or false when it is unavailable, to the visible adapter for
            // tvVoice.
            CommonBindingAdapterKt.visible(this.tvVoice, viewModelIsMobileGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.GoogleAuthSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // uiHook
        com.melverex.exchange.viewmodel.GoogleAuthSettingViewModel.GoogleAuthSettingHook uiHook = mUiHook;


        // Source ids map to the views wired in executeBindings: 1 is ivBookCopy (copyKey), 2 is
        // tvPaster (pasteVerificationCode), 3 is cdbCode (sendCodeClick(false)), 4 is tvVoice
        // (sendCodeClick(true)) and 5 is tvNext (commit); each case rereads its field and does
        // nothing when it is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.copyKey();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // uiHook
                uiHook = mUiHook;
                // uiHook != null
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {




                    uiHook.sendCodeClick(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // uiHook != null
                uiHookJavaLangObjectNull = false;
                // uiHook
                uiHook = mUiHook;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {




                    uiHook.sendCodeClick(false);
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.commit();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.pasteVerificationCode();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isMobile
        flag 1 (0x2L): viewModel.verify2InputField
        flag 2 (0x4L): viewModel.codeField
        flag 3 (0x8L): viewModel.verify2HintField
        flag 4 (0x10L): viewModel.verify2TitleField
        flag 5 (0x20L): uiHook
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
