/*
 * Keeps the pay-password verification screen in step with a PayPasswordVerifyPlusViewModel through
 * Android data binding. The constructor maps the 12 inflated views, creates four click callbacks
 * and marks everything dirty. Each observable field or boolean on the view model sets its own bit
 * in mDirtyFlags when it changes, and executeBindings later takes a snapshot of those bits and
 * writes only the affected text and visibility values into the views. Text typed into the four
 * edit fields flows back through inverse-binding listeners that set the matching ObservableField,
 * and button clicks are routed by callback id to view-model methods. mDirtyFlags is the shared
 * state, and every access to it synchronizes on this instance.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements the callback listener interface so that all four OnClickListener callbacks report
 * back through _internalCallbackOnClick, which tells them apart by the id each one was created
 * with.
 */
public class ActivityVerifyPayPasswordPlusBindingImpl extends ActivityVerifyPayPasswordPlusBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that are located by id rather than by binding tag; the static block fills it
     * once for every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the header view's id in slot 11 of the bindings array, and the private constructor
        // casts that slot to BaseThemeHeader. The other slots are filled by mapBindings from the
        // binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback273;
    /**
     * Each callback field is built in the constructor with an id from 1 to 4 and attached to a
     * button in the first binding pass. The id, not the number in the field name, decides which
     * view-model method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback271;
    @Nullable
    private final android.view.View.OnClickListener mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback272;

    public ActivityVerifyPayPasswordPlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11, which the private constructor reads
        // by index and casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPayPasswordPlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields. It matches cases 0 to 6 in onFieldChange and
        // the updateRegistration slots used in executeBindings.
        super(bindingComponent, root, 7
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.melverex.exchange.ui.CountDownButton) bindings[8]
            , (com.melverex.exchange.ui.CountDownButton) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.melverex.exchange.ui.CountDownButton) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find each view, so the views carry no
        // binding markers once they are bound.
        this.etEmailVcode.setTag(null);
        this.etGoogleVcode.setTag(null);
        this.etMobileVcode.setTag(null);
        this.etPass1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEmail.setTag(null);
        this.rlMobile.setTag(null);
        this.tvEmailSendCode.setTag(null);
        this.tvMobileSendCode.setTag(null);
        this.tvNext.setTag(null);
        this.tvVoice.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback273 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        // These ids must match the cases in _internalCallbackOnClick: executeBindings attaches id
        // 1 to tvMobileSendCode, 2 to tvVoice, 3 to tvEmailSendCode and 4 to tvNext.
        mCallback271 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback274 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback272 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and callback field is assigned, because the pass it
        // schedules reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing. Every mask in executeBindings includes
                // 0x100, so this bit alone forces a full pass that rereads every field and also
                // attaches the text watchers and click listeners, which are bound only under
                // 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings clears all of them at the start of
     * a pass.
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
     * Accepts only variable id 18, the same id setViewModel notifies. Any other id returns false
     * so the caller knows the variable does not belong to this layout, and an object of the wrong
     * type for id 18 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.PayPasswordVerifyPlusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every per-field mask, so swapping the view model rereads all seven
     * observables and moves the listener registrations to the new instance's fields in the next
     * pass. With null, every text is set to null and every flag reads false, so the three bound
     * views become GONE.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.PayPasswordVerifyPlusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        // Schedules the pass instead of binding at once, so several setter calls in a row are
        // merged into one executeBindings run.
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration in executeBindings: 0 googleVCode, 1 mobileVCode, 2 isEmailEnable, 3
     * isGoogleEnable, 4 isMobileEnable, 5 emailVCode, 6 password. Returning true makes the base
     * class request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoogleVCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobileVCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmailEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsGoogleEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsMobileEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEmailVCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notice an observable sends when its value is set, marks bit
     * 0x1. Any other id returns false and causes no rebind. The six handlers below follow the same
     * pattern with bits 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
     */
    private boolean onChangeViewModelGoogleVCode(androidx.databinding.ObservableField<java.lang.String> ViewModelGoogleVCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileVCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileVCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailEnable(androidx.databinding.ObservableBoolean ViewModelIsEmailEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGoogleEnable(androidx.databinding.ObservableBoolean ViewModelIsGoogleEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMobileEnable(androidx.databinding.ObservableBoolean ViewModelIsMobileEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailVCode(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailVCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits and triggers another pass instead of being lost. Each block runs when its own
     * bit, the view-model bit 0x80 or the full bit 0x100 is set. Example: after the email code
     * field changes only 0x20 is set; 0x20 & 0x1a0 is nonzero and 0x20 & 0x181 is zero, so only
     * etEmailVcode's text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoogleVCodeGet = null;
        boolean viewModelIsGoogleEnable = false;
        int viewModelIsGoogleEnableViewVISIBLEViewGONE = 0;
        boolean viewModelIsEmailEnable = false;
        int viewModelIsEmailEnableViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEmailVCodeGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelMobileVCodeGet = null;
        boolean viewModelIsMobileEnable = false;
        int viewModelIsMobileEnableViewVISIBLEViewGONE = 0;
        com.melverex.exchange.viewmodel.PayPasswordVerifyPlusViewModel viewModel = mViewModel;

        // 0x1ff covers every bit from 0x1 to 0x100, so when no bit is set none of the view-model
        // reads below run.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0x1 for googleVCode plus 0x80 and 0x100.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.googleVCode
                    androidx.databinding.ObservableField<java.lang.String> viewModelGoogleVCode = null;
                    // read viewModel.googleVCode.get()
                    java.lang.String viewModelGoogleVCodeJavaLangString = null;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelGoogleVCode = viewModel.googleVCode;
                    }
                    // Re-registers slot 0 against the current field, so a new view model's field
                    // is the one that gets watched. When there is no view model the argument is
                    // null, which removes the listener for that slot.
                    updateRegistration(0, viewModelGoogleVCode);


                    if (viewModelGoogleVCode != null) {
                        // read viewModel.googleVCode.get()
                        viewModelGoogleVCodeJavaLangString = viewModelGoogleVCode.get();
                    }
                    viewModelGoogleVCodeGet = viewModelGoogleVCodeJavaLangString;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.mobileVCode
                    androidx.databinding.ObservableField<java.lang.String> viewModelMobileVCode = null;
                    // read viewModel.mobileVCode.get()
                    java.lang.String viewModelMobileVCodeJavaLangString = null;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelMobileVCode = viewModel.mobileVCode;
                    }
                    updateRegistration(1, viewModelMobileVCode);


                    if (viewModelMobileVCode != null) {
                        // read viewModel.mobileVCode.get()
                        viewModelMobileVCodeJavaLangString = viewModelMobileVCode.get();
                    }
                    viewModelMobileVCodeGet = viewModelMobileVCodeJavaLangString;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.isEmailEnable
                    androidx.databinding.ObservableBoolean viewModelIsEmailEnable_ = null;
                    // read viewModel.isEmailEnable.get()
                    boolean viewModelIsEmailEnableGet = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsEmailEnable_ = viewModel.isEmailEnable;
                    }
                    updateRegistration(2, viewModelIsEmailEnable_);


                    if (viewModelIsEmailEnable_ != null) {
                        // read viewModel.isEmailEnable.get()
                        viewModelIsEmailEnableGet = viewModelIsEmailEnable_.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsEmailEnableGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // A null view model or a null ObservableBoolean leaves the value false, so the
                    // row is hidden with GONE rather than INVISIBLE and takes no layout space.
                    viewModelIsEmailEnable = viewModelIsEmailEnableGet;

                    // read viewModel.isEmailEnable ? View.VISIBLE : View.GONE
                    viewModelIsEmailEnableViewVISIBLEViewGONE = ((viewModelIsEmailEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This flag drives the visibility of etGoogleVcode itself, while the email and mobile
            // flags drive their RelativeLayout rows rlEmail and rlMobile.
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.isGoogleEnable
                    androidx.databinding.ObservableBoolean viewModelIsGoogleEnable_ = null;
                    // read viewModel.isGoogleEnable.get()
                    boolean viewModelIsGoogleEnableGet = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsGoogleEnable_ = viewModel.isGoogleEnable;
                    }
                    updateRegistration(3, viewModelIsGoogleEnable_);


                    if (viewModelIsGoogleEnable_ != null) {
                        // read viewModel.isGoogleEnable.get()
                        viewModelIsGoogleEnableGet = viewModelIsGoogleEnable_.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsGoogleEnableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    viewModelIsGoogleEnable = viewModelIsGoogleEnableGet;
                if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.isGoogleEnable ? View.VISIBLE : View.GONE
                    viewModelIsGoogleEnableViewVISIBLEViewGONE = ((viewModelIsGoogleEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.isMobileEnable
                    androidx.databinding.ObservableBoolean viewModelIsMobileEnable_ = null;
                    // read viewModel.isMobileEnable.get()
                    boolean viewModelIsMobileEnableGet = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsMobileEnable_ = viewModel.isMobileEnable;
                    }
                    updateRegistration(4, viewModelIsMobileEnable_);


                    if (viewModelIsMobileEnable_ != null) {
                        // read viewModel.isMobileEnable.get()
                        viewModelIsMobileEnableGet = viewModelIsMobileEnable_.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsMobileEnableGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    viewModelIsMobileEnable = viewModelIsMobileEnableGet;
                if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.isMobileEnable ? View.VISIBLE : View.GONE
                    viewModelIsMobileEnableViewVISIBLEViewGONE = ((viewModelIsMobileEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.emailVCode
                    androidx.databinding.ObservableField<java.lang.String> viewModelEmailVCode = null;
                    // read viewModel.emailVCode.get()
                    java.lang.String viewModelEmailVCodeJavaLangString = null;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelEmailVCode = viewModel.emailVCode;
                    }
                    updateRegistration(5, viewModelEmailVCode);


                    if (viewModelEmailVCode != null) {
                        // read viewModel.emailVCode.get()
                        viewModelEmailVCodeJavaLangString = viewModelEmailVCode.get();
                    }
                    viewModelEmailVCodeGet = viewModelEmailVCodeJavaLangString;
            }
            // 0x1c0 is bit 0x40 for password plus 0x80 and 0x100; slot 6 is the last of the seven
            // local fields.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.password
                    androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                    // read viewModel.password.get()
                    java.lang.String viewModelPasswordJavaLangString = null;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(6, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordJavaLangString = viewModelPassword.get();
                    }
                    viewModelPasswordGet = viewModelPasswordJavaLangString;
            }
        }
        // Text setters run only when their value was recomputed above under the same mask.
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
        // which stops a two-way update from writing back into the field the user is typing in.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailVcode, viewModelEmailVCodeGet);
        }
        // Watchers and click listeners are attached only under the full bit, because they depend
        // on no view-model value. They read mViewModel when they fire, so a later setViewModel
        // needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailVcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailVcodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoogleVcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoogleVcodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileVcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileVcodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPass1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPass1androidTextAttrChanged);
            this.tvEmailSendCode.setOnClickListener(mCallback273);
            this.tvMobileSendCode.setOnClickListener(mCallback271);
            this.tvNext.setOnClickListener(mCallback274);
            this.tvVoice.setOnClickListener(mCallback272);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGoogleVcode, viewModelGoogleVCodeGet);
        }
        // Visibility uses 0x188, the isGoogleEnable bit, while the text of the same field uses
        // 0x181. The two values change on their own and are written on their own.
        if ((dirtyFlags & 0x188L) != 0) {

            this.etGoogleVcode.setVisibility(viewModelIsGoogleEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileVcode, viewModelMobileVCodeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPass1, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.rlEmail.setVisibility(viewModelIsEmailEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.rlMobile.setVisibility(viewModelIsMobileEnableViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.PayPasswordVerifyPlusViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id the callback was built with in the constructor. Each branch reads the
        // local copy of mViewModel once and does nothing when it is null, so a click before
        // setViewModel is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 is tvEmailSendCode, which requests an email code with the flag false.
                    viewModel.sendCode("email",false);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendMobileCodee(false);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.commit();
                }
                break;
            }
            // Ids 1 and 2 both call sendMobileCodee and differ only in the flag: false from
            // tvMobileSendCode, true from tvVoice.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendMobileCodee(true);
                }
                break;
            }
        }
    }
    // Listeners
    private androidx.databinding.InverseBindingListener etEmailVcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailVCode.get()
            //         is viewModel.emailVCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailVcode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.PayPasswordVerifyPlusViewModel viewModel = mViewModel;
            // viewModel.emailVCode != null
            boolean viewModelEmailVCodeJavaLangObjectNull = false;
            // viewModel.emailVCode
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailVCode = null;



            // Skips the write when there is no view model or its emailVCode field is null, so text
            // typed before setViewModel stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailVCode = viewModel.emailVCode;

                viewModelEmailVCodeJavaLangObjectNull = (viewModelEmailVCode) != (null);
                if (viewModelEmailVCodeJavaLangObjectNull) {




                    viewModelEmailVCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etGoogleVcode's current text into viewModel.googleVCode. The set fires onFieldChange
     * for slot 0, so the next pass hands the same text back to setText, which leaves the view
     * alone.
     */
    private androidx.databinding.InverseBindingListener etGoogleVcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.googleVCode.get()
            //         is viewModel.googleVCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGoogleVcode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.PayPasswordVerifyPlusViewModel viewModel = mViewModel;
            // viewModel.googleVCode != null
            boolean viewModelGoogleVCodeJavaLangObjectNull = false;
            // viewModel.googleVCode
            androidx.databinding.ObservableField<java.lang.String> viewModelGoogleVCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGoogleVCode = viewModel.googleVCode;

                viewModelGoogleVCodeJavaLangObjectNull = (viewModelGoogleVCode) != (null);
                if (viewModelGoogleVCodeJavaLangObjectNull) {




                    viewModelGoogleVCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for etMobileVcode into viewModel.mobileVCode; the change comes back through
     * slot 1 and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener etMobileVcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileVCode.get()
            //         is viewModel.mobileVCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileVcode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.PayPasswordVerifyPlusViewModel viewModel = mViewModel;
            // viewModel.mobileVCode != null
            boolean viewModelMobileVCodeJavaLangObjectNull = false;
            // viewModel.mobileVCode
            androidx.databinding.ObservableField<java.lang.String> viewModelMobileVCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileVCode = viewModel.mobileVCode;

                viewModelMobileVCodeJavaLangObjectNull = (viewModelMobileVCode) != (null);
                if (viewModelMobileVCodeJavaLangObjectNull) {




                    viewModelMobileVCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for etPass1 into viewModel.password; the change comes back through slot 6
     * and bit 0x40, and nothing is stored while the view model or its field is null.
     */
    private androidx.databinding.InverseBindingListener etPass1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPass1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.PayPasswordVerifyPlusViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
