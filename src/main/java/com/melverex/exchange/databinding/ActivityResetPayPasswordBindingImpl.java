/*
 * Keeps the reset-payment-password screen and a ResetPayPasswordViewModel in step in both
 * directions. Each of seven observables on the view model (isMobile, oldPwdField, codeTitle,
 * pass1Field, pass2Field, codeField, isReset) owns one bit of mDirtyFlags. onFieldChange sets that
 * bit, and executeBindings later takes a snapshot of the bits and refreshes only the views whose
 * mask overlaps it. Text typed into the four inputs flows back through InverseBindingListeners
 * into the matching ObservableField, and four click listeners send taps to the view model by a
 * numeric source id. Setting a new view model sets bit 0x80, and the one-time wiring of watchers
 * and click listeners depends on bit 0x100, which invalidateAll sets.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implementing the callback Listener lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with the id it was given.
 */
public class ActivityResetPayPasswordBindingImpl extends ActivityResetPayPasswordBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_old_pwd is located by resource id, into slot 13 of the bindings array. It is the
        // one mapped view whose tag the constructor does not reset.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_old_pwd, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etOldPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etOldPwd's text changes and copies the current text into
        // viewModel.oldPwdField. ObservableField.set notifies only when the value differs, which
        // then reaches onFieldChange case 1 and marks bit 0x2 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwdField.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPwd);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.ResetPayPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, or a null field, the typed text is dropped rather than
            // stored anywhere.
            if (viewModelJavaLangObjectNull) {
                // viewModel.oldPwdField
                androidx.databinding.ObservableField<java.lang.String> viewModelOldPwdField = viewModel.oldPwdField;
                // viewModel.oldPwdField != null
                boolean viewModelOldPwdFieldJavaLangObjectNull = false;
                viewModelOldPwdFieldJavaLangObjectNull = (viewModelOldPwdField) != (null);
                if (viewModelOldPwdFieldJavaLangObjectNull) {




                    viewModelOldPwdField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPass1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the old-password listener, but for etPass1 into pass1Field, which marks bit
        // 0x8 through onFieldChange case 3.
        @Override
        public void onChange() {
            // Inverse of viewModel.pass1Field.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPass1);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.ResetPayPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.pass1Field
                androidx.databinding.ObservableField<java.lang.String> viewModelPass1Field = viewModel.pass1Field;
                // viewModel.pass1Field != null
                boolean viewModelPass1FieldJavaLangObjectNull = false;
                viewModelPass1FieldJavaLangObjectNull = (viewModelPass1Field) != (null);
                if (viewModelPass1FieldJavaLangObjectNull) {




                    viewModelPass1Field.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPass2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etPass2 into pass2Field, which marks bit 0x10 through onFieldChange case 4.
        @Override
        public void onChange() {
            // Inverse of viewModel.pass2Field.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPass2);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.ResetPayPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.pass2Field
                androidx.databinding.ObservableField<java.lang.String> viewModelPass2Field = viewModel.pass2Field;
                // viewModel.pass2Field != null
                boolean viewModelPass2FieldJavaLangObjectNull = false;
                viewModelPass2FieldJavaLangObjectNull = (viewModelPass2Field) != (null);
                if (viewModelPass2FieldJavaLangObjectNull) {




                    viewModelPass2Field.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etVcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etVcode into codeField, which marks bit 0x20 through onFieldChange case 5.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeField.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVcode);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.ResetPayPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.codeField
                androidx.databinding.ObservableField<java.lang.String> viewModelCodeField = viewModel.codeField;
                // viewModel.codeField != null
                boolean viewModelCodeFieldJavaLangObjectNull = false;
                viewModelCodeFieldJavaLangObjectNull = (viewModelCodeField) != (null);
                if (viewModelCodeFieldJavaLangObjectNull) {




                    viewModelCodeField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 14-slot array, with slot 0 as the root LinearLayout. The
     * private constructor then casts each slot to its view type.
     */
    public ActivityResetPayPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityResetPayPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observable local fields. It matches onFieldChange
        // cases 0 to 6 and the ids used with updateRegistration in executeBindings.
        super(bindingComponent, root, 7
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.melverex.exchange.ui.CountDownButton) bindings[9]
            , (com.melverex.exchange.ui.CountDownButton) bindings[10]
            , (com.melverex.exchange.ui.StatusTextView) bindings[11]
            );
        this.etOldPwd.setTag(null);
        this.etPass1.setTag(null);
        this.etPass2.setTag(null);
        this.etVcode.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvNext.setTag(null);
        this.tvPwd.setTag(null);
        this.tvPwd2.setTag(null);
        this.tvSendCode.setTag(null);
        this.tvVoice.setTag(null);
        this.tvWarn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Each id given here is the sourceId that _internalCallbackOnClick switches on: 1 calls
        // liveChatClick, 2 calls sendCode(false), 3 calls sendCode(true) and 4 calls commit.
        mCallback133 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback131 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Requests a full first pass, so the watchers and click listeners get attached and every
        // observable is read and registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in. Every mask tested in executeBindings
                // includes 0x100, so this single bit refreshes every view and also runs the
                // one-time wiring block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x80 for a view model swap with no data
            // change yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id this binding accepts and it leads to setViewModel. Any other
        // id returns false and leaves the state unchanged.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.ResetPayPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.ResetPayPasswordViewModel ViewModel) {
        // The field is assigned before the dirty bit is set and a rebind is requested, so the pass
        // that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every per-observable mask. A new view model therefore re-reads all
            // seven observables and moves each registration to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Notifies anyone observing this binding's own property 18, the same id setVariable
        // accepts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for that
        // observable. Returning true reports that the change needs a rebind, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMobile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOldPwdField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPass1Field((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPass2Field((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsReset((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit map used throughout: isMobile 0x1, oldPwdField 0x2, codeTitle 0x4, pass1Field 0x8,
     * pass2Field 0x10, codeField 0x20, isReset 0x40. fieldId 0 means the whole value changed, and
     * any other property id is ignored.
     */
    private boolean onChangeViewModelIsMobile(androidx.databinding.ObservableBoolean ViewModelIsMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPwdField(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPwdField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPass1Field(androidx.databinding.ObservableField<java.lang.String> ViewModelPass1Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPass2Field(androidx.databinding.ObservableField<java.lang.String> ViewModelPass2Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReset(androidx.databinding.ObservableBoolean ViewModelIsReset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A change that arrives during
        // this pass sets bits in the cleared field and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsMobileGet = false;
        java.lang.String viewModelOldPwdFieldGet = null;
        java.lang.String viewModelCodeTitleGet = null;
        java.lang.String viewModelPass1FieldGet = null;
        java.lang.String viewModelPass2FieldGet = null;
        java.lang.String viewModelCodeFieldGet = null;
        // The model is read once so every block uses the same one. When it is null, each value
        // keeps its default of false or null.
        com.melverex.exchange.viewmodel.ResetPayPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelIsResetTvPwdNewPaymentPasswordTvPwdPaymentPassword = null;
        java.lang.String viewModelIsResetTvPwd2CertainNewPaymentPasswordTvPwd2ConfirmPaymentPassword = null;
        androidx.databinding.ObservableBoolean viewModelIsMobile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPwdField = null;
        boolean viewModelIsResetSafeUnboxViewModelIsReset = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPass1Field = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPass2Field = null;
        androidx.databinding.ObservableBoolean viewModelIsReset = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeField = null;

        // 0x1ff covers every bit that onFieldChange, setViewModel or invalidateAll can set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the observable's own bit plus 0x80 and 0x100. For example, a change to
            // pass1Field alone sets 0x8. Then 0x8 & 0x181 is 0, so isMobile is skipped, while 0x8
            // & 0x188 is 0x8, so pass1Field is re-read and written to etPass1.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMobile
                        viewModelIsMobile = viewModel.isMobile;
                    }
                    // Registration happens even when the field is null, so local field 0 stops
                    // tracking the previous model's observable and follows the current one.
                    updateRegistration(0, viewModelIsMobile);


                    if (viewModelIsMobile != null) {
                        // read viewModel.isMobile.get()
                        viewModelIsMobileGet = viewModelIsMobile.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPwdField
                        viewModelOldPwdField = viewModel.oldPwdField;
                    }
                    // Local field 1 must match onFieldChange case 1, or changes to oldPwdField
                    // would set the wrong dirty bit.
                    updateRegistration(1, viewModelOldPwdField);


                    if (viewModelOldPwdField != null) {
                        // read viewModel.oldPwdField.get()
                        viewModelOldPwdFieldGet = viewModelOldPwdField.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeTitle
                        viewModelCodeTitle = viewModel.codeTitle;
                    }
                    // codeTitle has no inverse listener, so its text only flows from the model to
                    // tvCode.
                    updateRegistration(2, viewModelCodeTitle);


                    if (viewModelCodeTitle != null) {
                        // read viewModel.codeTitle.get()
                        viewModelCodeTitleGet = viewModelCodeTitle.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pass1Field
                        viewModelPass1Field = viewModel.pass1Field;
                    }
                    updateRegistration(3, viewModelPass1Field);


                    if (viewModelPass1Field != null) {
                        // read viewModel.pass1Field.get()
                        viewModelPass1FieldGet = viewModelPass1Field.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pass2Field
                        viewModelPass2Field = viewModel.pass2Field;
                    }
                    updateRegistration(4, viewModelPass2Field);


                    if (viewModelPass2Field != null) {
                        // read viewModel.pass2Field.get()
                        viewModelPass2FieldGet = viewModelPass2Field.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeField
                        viewModelCodeField = viewModel.codeField;
                    }
                    updateRegistration(5, viewModelCodeField);


                    if (viewModelCodeField != null) {
                        // read viewModel.codeField.get()
                        viewModelCodeFieldGet = viewModelCodeField.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReset
                        viewModelIsReset = viewModel.isReset;
                    }
                    updateRegistration(6, viewModelIsReset);


                    // With a null model or a null isReset the flag stays false, and the labels
                    // become payment_password and confirm_payment_password. When it is true, they
                    // become new_payment_password and certain_new_payment_password.
                    if (viewModelIsReset != null) {
                        // read viewModel.isReset.get()
                        viewModelIsResetSafeUnboxViewModelIsReset = viewModelIsReset.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsResetSafeUnboxViewModelIsReset) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read viewModel.isReset.get() ? @string/certain_new_payment_password : @string/confirm_payment_password
                        viewModelIsResetTvPwd2CertainNewPaymentPasswordTvPwd2ConfirmPaymentPassword = tvPwd2.getResources().getString((viewModelIsResetSafeUnboxViewModelIsReset) ? (R.string.certain_new_payment_password) : (R.string.confirm_payment_password));
                        // read viewModel.isReset.get() ? @string/new_payment_password : @string/payment_password
                        viewModelIsResetTvPwdNewPaymentPasswordTvPwdPaymentPassword = tvPwd.getResources().getString((viewModelIsResetSafeUnboxViewModelIsReset) ? (R.string.new_payment_password) : (R.string.payment_password));
                    }


        }
        // View writes follow the snapshot. Each block runs only when its mask overlaps the bits
        // captured at the start of this pass.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPwd, viewModelOldPwdFieldGet);
        }
        // Only a full rebind attaches these, so they are set once per invalidateAll and not on
        // every data change. The four watchers feed the inverse listeners declared above.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPass1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPass1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPass2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPass2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVcodeandroidTextAttrChanged);
            // The header's headerRightClick adapter receives callback id 1, which leads to
            // liveChatClick.
            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerRightClick(this.header, mCallback131);
            this.tvNext.setOnClickListener(mCallback134);
            this.tvSendCode.setOnClickListener(mCallback132);
            this.tvVoice.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // This writes back the value the inverse listener just stored, so typing in etPass1
            // also leads to this call on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPass1, viewModelPass1FieldGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPass2, viewModelPass2FieldGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVcode, viewModelCodeFieldGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // tvCode shows codeTitle as it is, or null when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelCodeTitleGet);
        }
        // A single isReset value drives both labels and the visible adapter on tvWarn within the
        // same pass.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPwd, viewModelIsResetTvPwdNewPaymentPasswordTvPwdPaymentPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPwd2, viewModelIsResetTvPwd2CertainNewPaymentPasswordTvPwd2ConfirmPaymentPassword);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvWarn, viewModelIsResetSafeUnboxViewModelIsReset);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // tvVoice follows isMobile, and the same view triggers sendCode(true) when tapped.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvVoice, viewModelIsMobileGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with. An id outside 1 to 4 matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.ResetPayPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);



                // Taps made while no view model is bound are ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.liveChatClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.ResetPayPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    // Cases 2 and 3 differ only in the flag passed: false from tvSendCode, true
                    // from tvVoice.
                    viewModel.sendCode(false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.ResetPayPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCode(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.ResetPayPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    // commit gets no arguments, so the entered values reach the view model only
                    // through the fields the inverse listeners have set.
                    viewModel.commit();
                }
                break;
            }
        }
    }
}
