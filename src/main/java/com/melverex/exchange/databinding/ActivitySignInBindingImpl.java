/*
 * Keeps the sign-in screen's views and a SignInViewModel in step in both directions. When any of
 * six observable fields on the view model changes, onFieldChange sets a bit in mDirtyFlags.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the views
 * whose bits are set. Text typed into the email, mobile and password fields flows back into the
 * matching observable fields through three InverseBindingListener instances. Clicks and focus
 * changes reach view model methods through numbered callback objects that _internalCallbackOnClick
 * and _internalCallbackOnFocusChange dispatch; until setViewModel or setVariable supplies a view
 * model, every one of these handlers does nothing.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener, com.melverex.exchange.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 through 21 of the bindings array. These views are found by their
     * id and carry no expressions, so the constructor only hands them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.view_outside, 15);
        sViewsWithIds.put(R.id.log_in_to_continue, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.br_gradient_start_bottom, 18);
        sViewsWithIds.put(R.id.br_mobile_email, 19);
        sViewsWithIds.put(R.id.tv_pwd, 20);
        sViewsWithIds.put(R.id.space_content_bottom, 21);
    }
    /**
     * Each listener object holds this binding and a source id. The OnClickListener ids 1, 2, 6 and
     * 7 and the OnFocusChangeListener ids 3, 4 and 5 are the values the two _internalCallback
     * methods switch on.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnFocusChangeListener mCallback36;
    /**
     * Receives "+" followed by the country code, and is shown only when that code is non-empty.
     */
    private final android.widget.TextView mboundView6;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnFocusChangeListener mCallback37;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnFocusChangeListener mCallback38;
    private final android.view.View.OnClickListener mCallback35;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final com.melverex.exchange.ui.EmailAssociateView mboundView13;
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the tree under root and fills a 22-slot array, using sViewsWithIds for
     * slots 14 to 21. The private constructor then casts each slot to its view type.
     */
    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding tracks, matching localFieldId 0
        // through 5 in onFieldChange. The casts must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.Space) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[2]
            , (android.view.View) bindings[15]
            );
        // Clears the tag through which mapBindings located each bound view. The id-mapped slots 14
        // to 21 are left as they are.
        this.etEmail.setTag(null);
        this.etMobile.setTag(null);
        this.etPwd.setTag(null);
        this.ivTypeFlag.setTag(null);
        this.llPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (com.melverex.exchange.ui.EmailAssociateView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvEmail.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.tvNext.setTag(null);
        this.tvPhone.setTag(null);
        this.vHeader.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        // The final callback fields are assigned here, before invalidateAll schedules the first
        // pass. That pass's 0x80 branch is what hands them to the views.
        mCallback35 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 3);
        mCallback37 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 4);
        mCallback40 = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        mCallback38 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 5);
        mCallback34 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x80 is part of every mask
                // executeBindings tests, so a full pass follows whatever other bits were set. It
                // is also the only bit that reaches the block that attaches listeners and
                // watchers.
                mDirtyFlags = 0x80L;
        }
        // Defers executeBindings to a later frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 from setViewModel, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 belongs to this layout. Any other id returns false without casting
        // the object, so the caller can tell the variable was not accepted.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 alone passes every mask except 0x80. A new view model therefore refreshes
            // all displayed values and re-registers on its fields, while the listeners already
            // attached to the views stay in place.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 mobile, 1
        // isMobile, 2 email, 3 countryCodeArea, 4 passwordField, 5 mCountryFlagUrl. An unknown
        // slot returns false, which tells the caller that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMobile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountryCodeArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMCountryFlagUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // fieldId 0 is what an ObservableField or ObservableBoolean reports when its whole value
        // is set; any other id is ignored. Bit 0x1 later selects only the mobile read and
        // etMobile's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMobile(androidx.databinding.ObservableBoolean ViewModelIsMobile, int fieldId) {
        // Bit 0x2 drives only the visibility switch between the email-side views and the
        // mobile-side views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Bit 0x4 refreshes only etEmail's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCodeArea(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryCodeArea, int fieldId) {
        // Bit 0x8 refreshes the country code label and its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordField, int fieldId) {
        // Bit 0x10 refreshes only etPwd's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCountryFlagUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelMCountryFlagUrl, int fieldId) {
        // Bit 0x20 refreshes the flag image and its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the same lock the change handlers use. A change
        // that arrives while views are being updated sets fresh bits and gets its own pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is read only under the same mask that computed it. A null or false default
        // therefore reaches a view only when the view model or its field is null.
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        com.melverex.exchange.basiclib.ui.BaseThemeHeader.BaseThemeHeaderClickListener viewModelHeaderClickListener = null;
        boolean viewModelIsMobileGet = false;
        boolean viewModelIsMobileGetNot = false;
        androidx.databinding.ObservableBoolean viewModelIsMobile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelMCountryFlagUrlGet = null;
        java.lang.String viewModelEmailGet = null;
        boolean viewModelCountryCodeAreaGetNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryCodeArea = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
        java.lang.String viewModelPasswordFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCountryFlagUrl = null;
        java.lang.String viewModelCountryCodeAreaGet = null;
        boolean viewModelMCountryFlagUrlGetNotEmpty = false;

        // Reads mViewModel once, so the whole pass works on one instance even if setViewModel runs
        // meanwhile.
        com.melverex.exchange.viewmodel.SignInViewModel viewModel = mViewModel;

        // 0xff covers all eight bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: after the mobile field changes, dirtyFlags is 0x1. 0x1 & 0xc1 is nonzero,
            // so this block runs, while 0x1 & 0xc2 and every other mask give zero, so only
            // etMobile's text is rewritten below.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                // Registering in slot 0 makes later set() calls on this field reach onFieldChange.
                // Registering null, as happens when there is no view model, drops the listener on
                // whatever field was held before.
                updateRegistration(0, viewModelMobile);

                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            // headerClickListener is a plain field with no registration, so it is re-read only
            // when the view model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerClickListener
                    viewModelHeaderClickListener = viewModel.headerClickListener;
                }
            }
            // With no view model or no field, isMobile reads as false, so the negated value is
            // true and the email-side views receive true.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMobile
                    viewModelIsMobile = viewModel.isMobile;
                }
                updateRegistration(1, viewModelIsMobile);

                if (viewModelIsMobile != null) {
                    // read viewModel.isMobile.get()
                    viewModelIsMobileGet = viewModelIsMobile.get();
                }

                // read !viewModel.isMobile.get()
                viewModelIsMobileGetNot = !viewModelIsMobileGet;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            // Example: a code of "86" gives notEmpty true and later the label "+86"; null or ""
            // gives false.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countryCodeArea
                    viewModelCountryCodeArea = viewModel.countryCodeArea;
                }
                updateRegistration(3, viewModelCountryCodeArea);

                if (viewModelCountryCodeArea != null) {
                    // read viewModel.countryCodeArea.get()
                    viewModelCountryCodeAreaGet = viewModelCountryCodeArea.get();
                }

                // read !ViewModelCountryCodeAreaGet.empty
                viewModelCountryCodeAreaGetNotEmpty = !android.text.TextUtils.isEmpty(viewModelCountryCodeAreaGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordField
                    viewModelPasswordField = viewModel.passwordField;
                }
                updateRegistration(4, viewModelPasswordField);

                if (viewModelPasswordField != null) {
                    // read viewModel.passwordField.get()
                    viewModelPasswordFieldGet = viewModelPasswordField.get();
                }
            }
            // The emptiness of the flag URL is worked out once here. It sets ivTypeFlag's
            // visibility, and loadCircleImage receives the URL itself.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mCountryFlagUrl
                    viewModelMCountryFlagUrl = viewModel.mCountryFlagUrl;
                }
                updateRegistration(5, viewModelMCountryFlagUrl);

                if (viewModelMCountryFlagUrl != null) {
                    // read viewModel.mCountryFlagUrl.get()
                    viewModelMCountryFlagUrlGet = viewModelMCountryFlagUrl.get();
                }

                // read !ViewModelMCountryFlagUrlGet.empty
                viewModelMCountryFlagUrlGetNotEmpty = !android.text.TextUtils.isEmpty(viewModelMCountryFlagUrlGet);
            }
        }
        // One isMobile value drives two opposite groups. etEmail, tvEmail and mboundView13's
        // bindEnable get the negation; etMobile, llPhone and tvPhone get the value itself.
        // Flipping isMobile swaps the value each group receives.
        if ((dirtyFlags & 0xc2L) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.etEmail, viewModelIsMobileGetNot);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.etMobile, viewModelIsMobileGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.llPhone, viewModelIsMobileGet);
            com.melverex.exchange.ui.EmailAssociateView.bindEnable(this.mboundView13, viewModelIsMobileGetNot);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvEmail, viewModelIsMobileGetNot);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvPhone, viewModelIsMobileGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // If the user has already typed this same text, the binding adapter sees no change and
            // leaves the view alone. That stops the round trip through the inverse listener from
            // repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        // Runs only after invalidateAll, so watchers and listeners are attached once per full
        // invalidation. The attached objects come from the constructor and read mViewModel when
        // they fire, so swapping the view model needs no re-wiring.
        if ((dirtyFlags & 0x80L) != 0) {
            // Focus source ids: etEmail gets 4, etMobile gets 3 and etPwd gets 5.
            com.melverex.exchange.utils.BindingUtil.onFocusChangeListener(this.etEmail, mCallback37);
            // The last watcher argument is the inverse listener, so each text change pushes the
            // text into viewModel.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            com.melverex.exchange.utils.BindingUtil.onFocusChangeListener(this.etMobile, mCallback36);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            com.melverex.exchange.utils.BindingUtil.onFocusChangeListener(this.etPwd, mCallback38);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            // Click source ids: llPhone gets 2, mboundView1 gets 1, tvForgetPassword gets 6 and
            // tvNext gets 7.
            this.llPhone.setOnClickListener(mCallback35);
            this.mboundView1.setOnClickListener(mCallback34);
            com.melverex.exchange.ui.EmailAssociateView.bindInput(this.mboundView13, R.id.et_email, R.id.view_outside);
            this.tvForgetPassword.setOnClickListener(mCallback39);
            this.tvNext.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.ivTypeFlag, viewModelMCountryFlagUrlGetNotEmpty);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.loadCircleImage(this.ivTypeFlag, viewModelMCountryFlagUrlGet, null, null);
        }
        // Concatenation turns a null code into "+null", but that label is given the false notEmpty
        // flag. A code of "86" becomes "+86" with true.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ("+"+viewModelCountryCodeAreaGet));
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView6, viewModelCountryCodeAreaGetNotEmpty);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The header listener is null when there is no view model, and is passed on as it is.
            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerClick(this.vHeader, viewModelHeaderClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.uiEvent
        com.melverex.exchange.viewmodel.SignInViewModel.ChangeUIEvent viewModelUiEvent = null;
        // viewModel
        com.melverex.exchange.viewmodel.SignInViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;



        // The view model is read from mViewModel at click time, so clicks always reach the current
        // view model and do nothing while it is null.
        switch(sourceId) {
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel.forgetPassword();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.selectCountryCode();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // login receives the Context of this binding's root view.
                    viewModel.login(getRoot().getContext());
                }
                break;
            }
            // The root click goes through uiEvent, which is also null-checked, so a view model
            // without a uiEvent ignores the tap.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.uiEvent
                    viewModelUiEvent = viewModel.uiEvent;

                    if (viewModelUiEvent != null) {
                        viewModelUiEvent.rootClick();
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.melverex.exchange.viewmodel.SignInViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;



        // Each case passes the view and its new focus state on unchanged; ids 3, 4 and 5 come from
        // the listeners on etMobile, etEmail and etPwd.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.mobileFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel.emailFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.pwdFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text watcher on etEmail calls this. It reads the current text as a String and stores
        // it in viewModel.email, whose set() marks bit 0x4. The pass that follows finds the view's
        // text already matching.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            com.melverex.exchange.viewmodel.SignInViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Typed text is dropped when the view model or its email field is null; nothing is
            // kept for later.
            if (viewModelJavaLangObjectNull) {


                // viewModel.email
                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the email listener, for etMobile and viewModel.mobile, whose set() marks
     * bit 0x1.
     */
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.SignInViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.mobile
                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etPwd and viewModel.passwordField, whose set() marks bit 0x10.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordField.get()
            //         is viewModel.passwordField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordField
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
            // viewModel
            com.melverex.exchange.viewmodel.SignInViewModel viewModel = mViewModel;
            // viewModel.passwordField != null
            boolean viewModelPasswordFieldJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.passwordField
                viewModelPasswordField = viewModel.passwordField;

                viewModelPasswordFieldJavaLangObjectNull = (viewModelPasswordField) != (null);
                if (viewModelPasswordFieldJavaLangObjectNull) {




                    viewModelPasswordField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.isMobile
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.countryCodeArea
        flag 4 (0x10L): viewModel.passwordField
        flag 5 (0x20L): viewModel.mCountryFlagUrl
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
