/*
 * Binds a forgot-login-password screen to a ForgetLoginPasswordViewModel and switches it between a
 * mobile-number form and an email form. Each watched observable field, the view-model reference
 * and full invalidation owns one bit in mDirtyFlags. setViewModel, the onChange handlers and
 * invalidateAll set bits and request a rebind. executeBindings then takes a snapshot of the bits
 * and refreshes only the views that depend on them. Typed text flows back into the view model's
 * mobile and email fields through inverse listeners, and clicks and focus changes reach the view
 * model through numbered callbacks.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

/**
 * Both Listener interfaces are implemented so the callback objects built in the constructor can
 * call back into this class with their source id.
 */
public class ActivityForgetLoginPasswordBindingImpl extends ActivityForgetLoginPasswordBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener, com.melverex.exchange.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no bound expressions to slots 10 to 16 of the bindings
     * array; the lower slots hold the views this class writes to or listens on, with the root at
     * 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 10);
        sViewsWithIds.put(R.id.log_in_to_continue, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.view_outside, 13);
        sViewsWithIds.put(R.id.br_gradient_start_bottom, 14);
        sViewsWithIds.put(R.id.br_mobile_email, 15);
        sViewsWithIds.put(R.id.space_content_bottom, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView4 shows the "+"-prefixed country code; mboundView9 is linked to et_email and
     * view_outside, and it is enabled only while the email form is active.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.melverex.exchange.ui.EmailAssociateView mboundView9;
    // listeners
    private final View.OnClickListener mCallback366;
    /**
     * Source ids given in the constructor: 365 is 1 (root click), 366 is 2 (phone row), 367 is 3
     * (mobile focus), 368 is 4 (email focus), 369 is 5 (next button). The id selects the switch
     * case in the callback methods.
     */
    private final View.OnFocusChangeListener mCallback367;
    private final View.OnFocusChangeListener mCallback368;
    private final View.OnClickListener mCallback369;
    private final View.OnClickListener mCallback365;
    // dirty flags
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etEmail's text changes and copies the text into viewModel.email. It does
        // nothing when there is no view model or its email field is null. The set call then marks
        // bit 0x4 through onChangeViewModelEmail, which schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.ForgetLoginPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back path as the email listener, from etMobile into viewModel.mobile; the
        // resulting set marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.ForgetLoginPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {

                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 17-slot array: slots 0 to 9 from
     * tagged views and 10 to 16 from the ids in sViewsWithIds.
     */
    public ActivityForgetLoginPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityForgetLoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4 in onFieldChange. The array indexes
        // here must stay in step with the layout, because each slot is cast to the view type the
        // abstract class exposes.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.Space) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[10]
            , (android.view.View) bindings[13]
            );
        // The tags used to find bound views are cleared once the views have been captured.
        this.etEmail.setTag(null);
        this.etMobile.setTag(null);
        this.ivTypeFlag.setTag(null);
        this.llPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (com.melverex.exchange.ui.EmailAssociateView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvEmail.setTag(null);
        this.tvNext.setTag(null);
        this.tvPhone.setTag(null);
        // Associates this binding with the root view, so binding lookups on that view return this
        // object.
        setRootTag(root);
        // listeners
        mCallback366 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback367 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 3);
        mCallback368 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 4);
        mCallback369 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback365 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // invalidateAll must run after the callbacks exist, because the first executeBindings
        // attaches them under bit 0x40.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 mobile, 0x2 isMobile, 0x4 email, 0x8 countryCodeArea, 0x10 mCountryFlagUrl,
     * 0x20 view-model reference, 0x40 full invalidation. Assigning 0x40 instead of OR-ing is
     * enough, because every mask tested in executeBindings includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the initial -1 held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // reported as false so the caller knows the variable is not handled here.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.ForgetLoginPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.ForgetLoginPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every data mask (0x61, 0x62, 0x64, 0x68, 0x70) but is not 0x40. A new
            // view model therefore refreshes all data views and re-registers the observables, but
            // it leaves the listeners as they are. Those listeners read mViewModel at event time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 mobile, 1
        // isMobile, 2 email, 3 countryCodeArea, 4 mCountryFlagUrl. Any other slot reports no
        // change.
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
                return onChangeViewModelMCountryFlagUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // Only fieldId 0, the whole-value notification an observable sends from set, marks the
        // field dirty. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMobile(androidx.databinding.ObservableBoolean ViewModelIsMobile, int fieldId) {
        // Marks bit 0x2, so the next pass recomputes every visibility that depends on isMobile.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Marks bit 0x4, so the next pass pushes the email text into etEmail.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCodeArea(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryCodeArea, int fieldId) {
        // Marks bit 0x8, so the next pass rebuilds the "+"-prefixed code text and its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCountryFlagUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelMCountryFlagUrl, int fieldId) {
        // Marks bit 0x10, so the next pass reloads the flag image and its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        boolean viewModelIsMobileGet = false;
        boolean viewModelIsMobileNot = false;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelCountryCodeAreaGet = null;
        java.lang.String javaLangStringViewModelCountryCodeAreaGet = null;
        boolean viewModelCountryCodeAreaNotEmpty = false;
        java.lang.String viewModelMCountryFlagUrlGet = null;
        boolean viewModelMCountryFlagUrlNotEmpty = false;
        com.melverex.exchange.viewmodel.ForgetLoginPasswordViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        androidx.databinding.ObservableBoolean viewModelIsMobile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryCodeArea = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCountryFlagUrl = null;

        // With a null view model every observable stays null. The views get null text and false
        // flags, and updateRegistration with null drops any earlier registration in that slot.
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        // 0x7f covers all seven bits. Each nested block reads its observable only when its own
        // bit, the view-model bit 0x20 or the full bit 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelJavaLangObjectNull1) {
                    viewModelMobile = viewModel.mobile;
                }
                // Registering before reading ties slot 0 to this ObservableField, so later set
                // calls reach onChangeViewModelMobile; a different instance replaces the earlier
                // registration.
                updateRegistration(0, viewModelMobile);

                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelJavaLangObjectNull1) {
                    viewModelIsMobile = viewModel.isMobile;
                }
                updateRegistration(1, viewModelIsMobile);

                if (viewModelIsMobile != null) {
                    // read viewModel.isMobile.get()
                    viewModelIsMobileGet = viewModelIsMobile.get();
                }
                // The negated flag drives the email-side views (etEmail, tvEmail, mboundView9),
                // and the plain flag drives the phone-side views (etMobile, llPhone, tvPhone).
                viewModelIsMobileNot = !viewModelIsMobileGet;
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelJavaLangObjectNull1) {
                    viewModelEmail = viewModel.email;
                }
                updateRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelJavaLangObjectNull1) {
                    viewModelCountryCodeArea = viewModel.countryCodeArea;
                }
                updateRegistration(3, viewModelCountryCodeArea);

                if (viewModelCountryCodeArea != null) {
                    // read viewModel.countryCodeArea.get()
                    viewModelCountryCodeAreaGet = viewModelCountryCodeArea.get();
                }

                // A country code of "86" gives the text "+86" and a visible view. When the code is
                // null or empty the text is still built, but the visibility flag on the next line
                // is false.
                javaLangStringViewModelCountryCodeAreaGet = "+" + viewModelCountryCodeAreaGet;
                // read !TextUtils.isEmpty(viewModelCountryCodeAreaGet)
                viewModelCountryCodeAreaNotEmpty = !android.text.TextUtils.isEmpty(viewModelCountryCodeAreaGet);
            }
            // The flag image is visible only for a non-empty URL, yet the URL is passed to
            // loadCircleImage in either case.
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelJavaLangObjectNull1) {
                    viewModelMCountryFlagUrl = viewModel.mCountryFlagUrl;
                }
                updateRegistration(4, viewModelMCountryFlagUrl);

                if (viewModelMCountryFlagUrl != null) {
                    // read viewModel.mCountryFlagUrl.get()
                    viewModelMCountryFlagUrlGet = viewModelMCountryFlagUrl.get();
                }
                // read !TextUtils.isEmpty(viewModelMCountryFlagUrlGet)
                viewModelMCountryFlagUrlNotEmpty = !android.text.TextUtils.isEmpty(viewModelMCountryFlagUrlGet);
            }
        }

        // Text updates run under each field's own mask. Focus, click and watcher wiring runs only
        // under 0x40, so it happens once per full invalidation and not on every change.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            com.melverex.exchange.utils.BindingUtil.onFocusChangeListener(this.etEmail, mCallback368);
            // The watcher reports changes only through etEmailandroidTextAttrChanged; the null
            // before, on and after callbacks add no other handling.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            com.melverex.exchange.utils.BindingUtil.onFocusChangeListener(this.etMobile, mCallback367);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            this.llPhone.setOnClickListener(mCallback366);
            this.mboundView0.setOnClickListener(mCallback365);
            com.melverex.exchange.ui.EmailAssociateView.bindInput(this.mboundView9, R.id.et_email, R.id.view_outside);
            this.tvNext.setOnClickListener(mCallback369);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.etEmail, viewModelIsMobileNot);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.etMobile, viewModelIsMobileGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.llPhone, viewModelIsMobileGet);
            com.melverex.exchange.ui.EmailAssociateView.bindEnable(this.mboundView9, viewModelIsMobileNot);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvEmail, viewModelIsMobileNot);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvPhone, viewModelIsMobileGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.ivTypeFlag, viewModelMCountryFlagUrlNotEmpty);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.loadCircleImage(this.ivTypeFlag, viewModelMCountryFlagUrlGet, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringViewModelCountryCodeAreaGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView4, viewModelCountryCodeAreaNotEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 root layout, 2 phone row, 5
        // next button. Ids without a case are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.ForgetLoginPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.uiEvent
                com.melverex.exchange.viewmodel.ForgetLoginPasswordViewModel.ChangeUIEvent viewModelUiEvent = null;
                // viewModel.uiEvent != null
                boolean viewModelUiEventJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The view model and its uiEvent may each be null; in either case the root
                    // click does nothing.
                    viewModelUiEvent = viewModel.uiEvent;

                    viewModelUiEventJavaLangObjectNull = (viewModelUiEvent) != (null);
                    if (viewModelUiEventJavaLangObjectNull) {

                        viewModelUiEvent.rootClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.ForgetLoginPasswordViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectCountryCode();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.ForgetLoginPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.next();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // Focus source ids: 3 comes from etMobile and 4 from etEmail. The view and the new focus
        // state are passed on unchanged.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.ForgetLoginPasswordViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.mobileFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.ForgetLoginPasswordViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.emailFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
}
