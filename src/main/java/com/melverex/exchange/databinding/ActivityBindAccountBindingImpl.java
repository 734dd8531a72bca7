/*
 * Keeps a form layout in step with the observable fields of a BindAccountViewModel. Texts, hints,
 * visibility and a flag image follow the view model, and edits in three text fields are written
 * back into it. Each observable change, and each call to setViewModel or setUiHook, sets a bit in
 * a shared dirty mask under the instance lock and asks for a rebind. executeBindings later takes
 * and clears that mask and refreshes only the views whose bits are set. Six click listeners pass a
 * numeric source id into _internalCallbackOnClick, which forwards the click to the view model or
 * to a BindAccountHook read at click time.
 */
package com.melverex.exchange.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Holds the three bound views that the parent type has no field for, and implements the
 * click-listener callback interface so every bound click reaches one dispatch method keyed by
 * source id.
 */
public class ActivityBindAccountBindingImpl extends ActivityBindAccountBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets null for them and only walks this
        // layout's own views.
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound ones:
        // the header at 16 and view_outside at 17. This is why the constructor asks mapBindings
        // for an array of 18 slots, indices 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 16);
        sViewsWithIds.put(R.id.view_outside, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 15 of the mapped array; it gets the input association in the full pass and is enabled
     * only when isMobile is false.
     */
    @Nullable
    private final com.melverex.exchange.ui.EmailAssociateView mboundView15;
    /**
     * Slot 4 of the mapped array; it shows the area code with a leading plus sign and is hidden
     * when the code is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback459;
    /**
     * Each listener wraps this object with a source id from 1 to 6. The number in a field's name
     * is not that id: mCallback455 carries 1 and mCallback459 carries 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback455;
    @Nullable
    private final android.view.View.OnClickListener mCallback456;
    @Nullable
    private final android.view.View.OnClickListener mCallback460;
    @Nullable
    private final android.view.View.OnClickListener mCallback457;
    @Nullable
    private final android.view.View.OnClickListener mCallback458;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etAccount's text changes and copies the new text into viewModel.account. With
        // no view model, or a null account field, the edit stays only in the view and nothing is
        // written.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            com.melverex.exchange.viewmodel.BindAccountViewModel viewModel = mViewModel;
            // viewModel.account
            androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;

            if (viewModel != null) {
                viewModelAccount = viewModel.account;

                if (viewModelAccount != null) {
                    // Setting the field notifies its observers, which sets dirty bit 0x20 and
                    // later rebinds etAccount with this same text. The library's
                    // TextViewBindingAdapter.setText leaves the view alone when the text has not
                    // changed, so the echo neither loops nor moves the cursor.
                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etVcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for etAccount, here from etVcode into viewModel.vCode; the resulting
        // change sets dirty bit 0x100.
        @Override
        public void onChange() {
            // Inverse of viewModel.vCode.get()
            //         is viewModel.vCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVcode);
            // localize variables for thread safety
            com.melverex.exchange.viewmodel.BindAccountViewModel viewModel = mViewModel;
            // viewModel.vCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVCode = null;

            if (viewModel != null) {
                viewModelVCode = viewModel.vCode;

                if (viewModelVCode != null) {
                    viewModelVCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etVerify2VcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back again, from etVerify2Vcode into viewModel.verify2InputCode; the
        // resulting change sets dirty bit 0x200.
        @Override
        public void onChange() {
            // Inverse of viewModel.verify2InputCode.get()
            //         is viewModel.verify2InputCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerify2Vcode);
            // localize variables for thread safety
            com.melverex.exchange.viewmodel.BindAccountViewModel viewModel = mViewModel;
            // viewModel.verify2InputCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerify2InputCode = null;

            if (viewModel != null) {
                viewModelVerify2InputCode = viewModel.verify2InputCode;

                if (viewModelVerify2InputCode != null) {
                    viewModelVerify2InputCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBindAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated root and fills the 18-slot array. Bound views are found
        // by their binding tags and the two id-only views through sViewsWithIds. The private
        // constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBindAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 14 is the number of observables this binding can watch, matching localFieldId 0 through
        // 13 in onFieldChange. The array indices must line up with the parent constructor's
        // parameter order; a changed index would put a view of another type in a field and fail
        // the cast, or bind the wrong view.
        super(bindingComponent, root, 14
            , (com.melverex.exchange.ui.CountDownButton) bindings[12]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.melverex.exchange.ui.CountDownButton) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.melverex.exchange.ui.CountDownButton) bindings[9]
            , (com.melverex.exchange.ui.CountDownButton) bindings[13]
            , (android.view.View) bindings[17]
            );
        // The binding tags have served their purpose once mapBindings has run. Clearing them frees
        // each view's tag for other code.
        this.cdbVerify2SendCode.setTag(null);
        this.etAccount.setTag(null);
        this.etVcode.setTag(null);
        this.etVerify2Vcode.setTag(null);
        this.ivTypeFlag.setTag(null);
        this.llPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (com.melverex.exchange.ui.EmailAssociateView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAccountCodeTitle.setTag(null);
        this.tvAccountTitle.setTag(null);
        this.tvNext.setTag(null);
        this.tvSendCode.setTag(null);
        this.tvVerify2CodeTitle.setTag(null);
        this.tvVoice.setTag(null);
        this.tvVoice2.setTag(null);
        // Ties the root view to this binding object so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback459 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback455 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback456 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback460 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        mCallback457 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback458 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        // Replaces the starting mask value of -1 with the full-pass bit and schedules the first
        // executeBindings, so the views are filled before they are first drawn.
        invalidateAll();
    }

    /**
     * Sets only bit 16 (0x10000) and drops any other pending bits. That is enough, because every
     * mask tested in executeBindings includes 0x10000, so a full pass re-reads every field and
     * also runs the listener set-up block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the hook bit 0x4000, which no block in
     * executeBindings tests. This binding has no child bindings, so only its own mask is
     * consulted.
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

    /**
     * Dispatches a variable by numeric id: 17 goes to setUiHook and 18 to setViewModel. Any other
     * id returns false so the caller can tell this layout has no such variable. An object of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.BindAccountViewModel.BindAccountHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.BindAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the hook and sets bit 0x4000, but no view depends on it. The click dispatcher reads
     * mUiHook when a click arrives, so a new hook or null takes effect from the next click.
     */
    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.BindAccountViewModel.BindAccountHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies callbacks registered on this binding itself that variable 17 changed, before
        // the rebind is queued.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * A new view model sets bit 0x8000, which is part of every field mask. The next pass therefore
     * re-reads all fourteen observables from it and moves each registration off the old instance's
     * fields. Passing null resets the bound views to null text and false flags.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.BindAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when a watched observable fires. localFieldId is the slot given to updateRegistration
     * in executeBindings, from 0 for accountCodeTitle to 13 for mCountryFlagUrl, and slot n sets
     * dirty bit 1 << n. A true result makes the base class schedule a rebind; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountCodeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMobile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAccountHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountryCode((androidx.databinding.ObservableField<com.melverex.exchange.entity.CountryCode>) object, fieldId);
            case 4 :
                return onChangeViewModelVerify2IsMobile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsGoogleCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAccountTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelVCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelVerify2InputCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelVerify2Title((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAccountCodeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelVerify2Hint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMCountryFlagUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole observable, which ObservableField.set and
     * ObservableBoolean.set report. Any other id is ignored and causes no rebind. Every handler
     * below follows this pattern with its own bit.
     */
    private boolean onChangeViewModelAccountCodeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountCodeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later changes three views at once: llPhone and tvVoice visibility, and the opposite
     * enablement of mboundView15.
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
    private boolean onChangeViewModelAccountHint(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only replacing the CountryCode object sets bit 0x8. A change made inside an existing
     * CountryCode is not observed, because only the field that holds it is registered.
     */
    private boolean onChangeViewModelCountryCode(androidx.databinding.ObservableField<com.melverex.exchange.entity.CountryCode> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerify2IsMobile(androidx.databinding.ObservableBoolean ViewModelVerify2IsMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGoogleCode(androidx.databinding.ObservableBoolean ViewModelIsGoogleCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerify2InputCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerify2InputCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerify2Title(androidx.databinding.ObservableField<java.lang.String> ViewModelVerify2Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountCodeHint(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountCodeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerify2Hint(androidx.databinding.ObservableField<java.lang.String> ViewModelVerify2Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCountryFlagUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelMCountryFlagUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that lands while the views
        // are being updated sets a fresh bit and schedules another pass instead of being lost or
        // cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false. A missing view model or field therefore applies
        // null text, a hidden view or a false flag rather than a stale earlier value.
        java.lang.String viewModelAccountCodeTitleGet = null;
        boolean viewModelIsMobileGet = false;
        java.lang.String viewModelAccountHintGet = null;
        com.melverex.exchange.entity.CountryCode viewModelCountryCodeGet = null;
        java.lang.String viewModelCountryCodeGetAreaCode = null;
        boolean viewModelVerify2IsMobileGet = false;
        java.lang.String viewModelAccountGet = null;
        boolean viewModelIsGoogleCodeGet = false;
        java.lang.String viewModelAccountTitleGet = null;
        java.lang.String viewModelVCodeGet = null;
        boolean viewModelCountryCodeAreaCodeNotEmpty = false;
        java.lang.String viewModelVerify2InputCodeGet = null;
        java.lang.String viewModelVerify2TitleGet = null;
        java.lang.String viewModelAccountCodeHintGet = null;
        java.lang.String viewModelCountryCodeGetAreaCodeJavaLangString = null;
        java.lang.String viewModelVerify2HintGet = null;
        java.lang.String viewModelMCountryFlagUrlGet = null;
        boolean viewModelMCountryFlagUrlNotEmpty = false;
        com.melverex.exchange.viewmodel.BindAccountViewModel.BindAccountHook uiHook = mUiHook;
        com.melverex.exchange.viewmodel.BindAccountViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountCodeTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsMobile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountHint = null;
        androidx.databinding.ObservableField<com.melverex.exchange.entity.CountryCode> viewModelCountryCode = null;
        androidx.databinding.ObservableBoolean viewModelVerify2IsMobile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        androidx.databinding.ObservableBoolean viewModelIsGoogleCode = null;
        boolean viewModelIsGoogleCodeGetBooleanTmp = false;
        boolean viewModelIsMobileGetBooleanTmp = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerify2InputCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerify2Title = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountCodeHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerify2Hint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCountryFlagUrl = null;

        // 0x1bfff covers every field bit plus 0x8000 and 0x10000, but not the hook bit 0x4000, so
        // a hook-only change skips all the reads below.
        if ((dirtyFlags & 0x1bfffL) != 0) {

            // Each block tests its own bit together with 0x8000 (new view model) and 0x10000 (full
            // pass). For example, a mask of 0x8000 alone enters every block, while 0x20 alone,
            // after an edit in etAccount, enters only the account block.
            if ((dirtyFlags & 0x18001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountCodeTitle
                    viewModelAccountCodeTitle = viewModel.accountCodeTitle;
                }
                // Ties slot 0 to the field now present and drops any field registered from an
                // earlier view model. With null, only the old registration is dropped, so a null
                // view model leaves this slot unwatched.
                updateRegistration(0, viewModelAccountCodeTitle);

                if (viewModelAccountCodeTitle != null) {
                    // read viewModel.accountCodeTitle.get()
                    viewModelAccountCodeTitleGet = viewModelAccountCodeTitle.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMobile
                    viewModelIsMobile = viewModel.isMobile;
                }
                updateRegistration(1, viewModelIsMobile);

                // Both the value and its negation are kept: the value shows llPhone and tvVoice,
                // and the negation enables mboundView15. With no field, the value stays false and
                // the negation becomes true.
                if (viewModelIsMobile != null) {
                    // read viewModel.isMobile.get()
                    viewModelIsMobileGet = viewModelIsMobile.get();
                }

                // read !viewModel.isMobile.get()
                viewModelIsMobileGetBooleanTmp = !viewModelIsMobileGet;
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountHint
                    viewModelAccountHint = viewModel.accountHint;
                }
                updateRegistration(2, viewModelAccountHint);

                if (viewModelAccountHint != null) {
                    // read viewModel.accountHint.get()
                    viewModelAccountHintGet = viewModelAccountHint.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.countryCode;
                }
                updateRegistration(3, viewModelCountryCode);

                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.get()
                    viewModelCountryCodeGet = viewModelCountryCode.get();
                }

                // areaCode stays null if the view model, the field or the CountryCode is null. Two
                // values follow. One is a not-empty flag for mboundView4's visibility. The other
                // is the text "+" followed by the code: "44" gives "+44", shown; null gives
                // "+null", but the view is hidden.
                if (viewModelCountryCodeGet != null) {
                    // read viewModel.countryCode.get().areaCode
                    viewModelCountryCodeGetAreaCode = viewModelCountryCodeGet.getAreaCode();
                }

                // read !TextUtils.isEmpty(viewModel.countryCode.get().areaCode)
                viewModelCountryCodeAreaCodeNotEmpty = !android.text.TextUtils.isEmpty(viewModelCountryCodeGetAreaCode);

                // read ("+") + (viewModel.countryCode.get().areaCode)
                viewModelCountryCodeGetAreaCodeJavaLangString = ("+") + (viewModelCountryCodeGetAreaCode);
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verify2IsMobile
                    viewModelVerify2IsMobile = viewModel.verify2IsMobile;
                }
                updateRegistration(4, viewModelVerify2IsMobile);

                if (viewModelVerify2IsMobile != null) {
                    // read viewModel.verify2IsMobile.get()
                    viewModelVerify2IsMobileGet = viewModelVerify2IsMobile.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.account;
                }
                updateRegistration(5, viewModelAccount);

                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGoogleCode
                    viewModelIsGoogleCode = viewModel.isGoogleCode;
                }
                updateRegistration(6, viewModelIsGoogleCode);

                // The value is negated below because cdbVerify2SendCode is shown only when
                // isGoogleCode is false. A missing field leaves the value false, so the button
                // shows.
                if (viewModelIsGoogleCode != null) {
                    // read viewModel.isGoogleCode.get()
                    viewModelIsGoogleCodeGet = viewModelIsGoogleCode.get();
                }

                // read !viewModel.isGoogleCode.get()
                viewModelIsGoogleCodeGetBooleanTmp = !viewModelIsGoogleCodeGet;
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountTitle
                    viewModelAccountTitle = viewModel.accountTitle;
                }
                updateRegistration(7, viewModelAccountTitle);

                if (viewModelAccountTitle != null) {
                    // read viewModel.accountTitle.get()
                    viewModelAccountTitleGet = viewModelAccountTitle.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vCode
                    viewModelVCode = viewModel.vCode;
                }
                updateRegistration(8, viewModelVCode);

                if (viewModelVCode != null) {
                    // read viewModel.vCode.get()
                    viewModelVCodeGet = viewModelVCode.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verify2InputCode
                    viewModelVerify2InputCode = viewModel.verify2InputCode;
                }
                updateRegistration(9, viewModelVerify2InputCode);

                if (viewModelVerify2InputCode != null) {
                    // read viewModel.verify2InputCode.get()
                    viewModelVerify2InputCodeGet = viewModelVerify2InputCode.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verify2Title
                    viewModelVerify2Title = viewModel.verify2Title;
                }
                updateRegistration(10, viewModelVerify2Title);

                if (viewModelVerify2Title != null) {
                    // read viewModel.verify2Title.get()
                    viewModelVerify2TitleGet = viewModelVerify2Title.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountCodeHint
                    viewModelAccountCodeHint = viewModel.accountCodeHint;
                }
                updateRegistration(11, viewModelAccountCodeHint);

                if (viewModelAccountCodeHint != null) {
                    // read viewModel.accountCodeHint.get()
                    viewModelAccountCodeHintGet = viewModelAccountCodeHint.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verify2Hint
                    viewModelVerify2Hint = viewModel.verify2Hint;
                }
                updateRegistration(12, viewModelVerify2Hint);

                if (viewModelVerify2Hint != null) {
                    // read viewModel.verify2Hint.get()
                    viewModelVerify2HintGet = viewModelVerify2Hint.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCountryFlagUrl
                    viewModelMCountryFlagUrl = viewModel.mCountryFlagUrl;
                }
                updateRegistration(13, viewModelMCountryFlagUrl);

                // An empty or null URL makes the flag false and hides ivTypeFlag. loadCircleImage
                // still receives the same URL either way.
                if (viewModelMCountryFlagUrl != null) {
                    // read viewModel.mCountryFlagUrl.get()
                    viewModelMCountryFlagUrlGet = viewModelMCountryFlagUrl.get();
                }

                // read !TextUtils.isEmpty(viewModel.mCountryFlagUrl.get())
                viewModelMCountryFlagUrlNotEmpty = !android.text.TextUtils.isEmpty(viewModelMCountryFlagUrlGet);
            }
        }

        // Runs only on a full pass, from construction or invalidateAll. It installs the six click
        // listeners and the three text watchers, none of which depends on view-model data. Each
        // watcher gets null for the before-change, on-change and after-change hooks, so it only
        // drives the inverse listener.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.cdbVerify2SendCode.setOnClickListener(mCallback458);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVcodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerify2Vcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerify2VcodeandroidTextAttrChanged);
            this.llPhone.setOnClickListener(mCallback455);
            // Receives the ids of the account field and of view_outside, not the views themselves;
            // view_outside is one of the id-only views in slot 17.
            com.melverex.exchange.ui.EmailAssociateView.bindInput(this.mboundView15, R.id.et_account, R.id.view_outside);
            this.tvNext.setOnClickListener(mCallback460);
            this.tvSendCode.setOnClickListener(mCallback456);
            this.tvVoice.setOnClickListener(mCallback457);
            this.tvVoice2.setOnClickListener(mCallback459);
        }
        // Uses the negated isGoogleCode computed under the same mask. Each apply block below must
        // test exactly the mask of its read block; otherwise it would apply the null or false
        // default instead of the value just read.
        if ((dirtyFlags & 0x18040L) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.cdbVerify2SendCode, viewModelIsGoogleCodeGetBooleanTmp);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.etAccount.setHint(viewModelAccountHintGet);
        }
        // Together with the etAccount watcher this forms a two-way link. The view model's value is
        // pushed here, and user edits come back through the inverse listener.
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.etVcode.setHint(viewModelAccountCodeHintGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVcode, viewModelVCodeGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.etVerify2Vcode.setHint(viewModelVerify2HintGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerify2Vcode, viewModelVerify2InputCodeGet);
        }
        // The visibility and the image load share bit 0x2000 because both derive from the one URL
        // read above.
        if ((dirtyFlags & 0x1a000L) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.ivTypeFlag, viewModelMCountryFlagUrlNotEmpty);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.loadCircleImage(this.ivTypeFlag, viewModelMCountryFlagUrlGet, null, null);
        }
        // For mobile accounts llPhone and tvVoice appear and mboundView15 is disabled. Otherwise
        // the two views are hidden and mboundView15 is enabled.
        if ((dirtyFlags & 0x18002L) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.llPhone, viewModelIsMobileGet);
            com.melverex.exchange.ui.EmailAssociateView.bindEnable(this.mboundView15, viewModelIsMobileGetBooleanTmp);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvVoice, viewModelIsMobileGet);
        }
        // Text and visibility come from the same areaCode read, so a cleared code hides the view
        // in the same pass that changes its text.
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCountryCodeGetAreaCodeJavaLangString);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView4, viewModelCountryCodeAreaCodeNotEmpty);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountCodeTitle, viewModelAccountCodeTitleGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountTitle, viewModelAccountTitleGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerify2CodeTitle, viewModelVerify2TitleGet);
        }
        // tvVoice2 is shown only while verify2IsMobile is true; with no view model or field it is
        // hidden.
        if ((dirtyFlags & 0x18010L) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvVoice2, viewModelVerify2IsMobileGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 llPhone, 2 tvSendCode, 3
        // tvVoice, 4 cdbVerify2SendCode, 5 tvVoice2, 6 tvNext. A click with no view model or hook
        // set does nothing, and an id outside 1 to 6 matches no case.
        switch(sourceId) {
            // tvVoice2 asks the hook for the second code with true, and cdbVerify2SendCode (case
            // 4) uses false. The same pairing holds for sendBindCode, with tvVoice passing true
            // and tvSendCode passing false.
            case 5: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.BindAccountViewModel.BindAccountHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.sendVerify2Code(true);
                }
                break;
            }
            // Clicking llPhone, shown only for mobile accounts, calls selectCountryCode. Its
            // result reaches the views only through the countryCode and mCountryFlagUrl
            // observables.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.BindAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectCountryCode();
                }
                break;
            }
            // By the time tvNext is clicked, the three edited texts are already in the view
            // model's fields, because the inverse listeners copy each edit as it happens.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.BindAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.commit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.BindAccountViewModel.BindAccountHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.sendBindCode(true);
                }
                break;
            }
            // tvSendCode passes false where tvVoice, in case 3, passes true for the same
            // sendBindCode call.
            case 2: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.BindAccountViewModel.BindAccountHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.sendBindCode(false);
                }
                break;
            }
            // cdbVerify2SendCode is visible only when isGoogleCode is false, so this case can be
            // reached only in that state.
            case 4: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.BindAccountViewModel.BindAccountHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {
                    uiHook.sendVerify2Code(false);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.accountCodeTitle
        flag 1 (0x2L): viewModel.isMobile
        flag 2 (0x4L): viewModel.accountHint
        flag 3 (0x8L): viewModel.countryCode
        flag 4 (0x10L): viewModel.verify2IsMobile
        flag 5 (0x20L): viewModel.account
        flag 6 (0x40L): viewModel.isGoogleCode
        flag 7 (0x80L): viewModel.accountTitle
        flag 8 (0x100L): viewModel.vCode
        flag 9 (0x200L): viewModel.verify2InputCode
        flag 10 (0x400L): viewModel.verify2Title
        flag 11 (0x800L): viewModel.accountCodeHint
        flag 12 (0x1000L): viewModel.verify2Hint
        flag 13 (0x2000L): viewModel.mCountryFlagUrl
        flag 14 (0x4000L): uiHook
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
