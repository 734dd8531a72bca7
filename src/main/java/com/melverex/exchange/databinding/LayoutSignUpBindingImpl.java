/*
 * Binds the sign-up screen's views to a SignUpViewModel in both directions. It reads the model's
 * observable fields into text, visibility, left drawables, text colours and checked state, writes
 * edits from four text fields and one checkbox back into the model, and sends clicks and focus
 * changes to model methods. All pending work is kept in the bit set mDirtyFlags: setViewModel,
 * invalidateAll and the onChange helpers under onFieldChange set bits, and executeBindings takes
 * and clears them under the object lock, then touches only the views whose bits were set. Each of
 * the sixteen observables has a local field id n and a dirty bit 1<<n, and updateRegistration ties
 * that id to the listener that later reports changes. Click and focus events come in as numbered
 * source ids and are resolved against the current model each time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

/**
 * Implements both callback Listener interfaces so that the OnClickListener and
 * OnFocusChangeListener wrappers built in the constructor can call back into
 * _internalCallbackOnClick and _internalCallbackOnFocusChange with their own source ids. The
 * user-visible widgets are fields inherited from LayoutSignUpBinding, and mViewModel is read from
 * there as well.
 */
public class LayoutSignUpBindingImpl extends LayoutSignUpBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener, com.melverex.exchange.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Null because the layout passes no included sub-layouts to mapBindings, so this binding has
     * no child bindings to execute or check for pending work.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, mapping each id to its slot in
        // the bindings array. The tagged, bound views fill slots 0 to 19, these fill slots 20 to
        // 29, and that is why mapBindings is asked for 30 slots. For example, R.id.tab_layout
        // lands in bindings[22] and reaches the parent constructor as the TabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.tv_register, 21);
        sViewsWithIds.put(R.id.tab_layout, 22);
        sViewsWithIds.put(R.id.view_outside, 23);
        sViewsWithIds.put(R.id.br_gradient_start_bottom, 24);
        sViewsWithIds.put(R.id.br_mobile_email, 25);
        sViewsWithIds.put(R.id.tv_pwd, 26);
        sViewsWithIds.put(R.id.br_pwd, 27);
        sViewsWithIds.put(R.id.space_content_bottom, 28);
        sViewsWithIds.put(R.id.tv_notice, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views not exposed by the parent type. The number in each name is the view's slot in
     * the bindings array: mboundView1 is the clickable inner container, mboundView6 shows the
     * "+code" text, mboundView15 is the arrow image that toggles the invite field, and
     * mboundView19 is the EmailAssociateView.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    @NonNull
    private final com.melverex.exchange.ui.EmailAssociateView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback354;
    /**
     * Each callback field holds this binding and a source id, and the numeric suffix is unrelated
     * to that id: mCallback349 carries id 1 and mCallback357 carries id 9. They are created once
     * and installed on views only in the full-invalidation block of executeBindings.
     */
    @NonNull
    private final View.OnClickListener mCallback355;
    @NonNull
    private final View.OnFocusChangeListener mCallback352;
    @NonNull
    private final View.OnClickListener mCallback349;
    @NonNull
    private final View.OnFocusChangeListener mCallback353;
    @NonNull
    private final View.OnClickListener mCallback350;
    @NonNull
    private final View.OnFocusChangeListener mCallback351;
    @NonNull
    private final View.OnFocusChangeListener mCallback356;
    @NonNull
    private final View.OnClickListener mCallback357;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbAgreeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way half of the cbAgree binding. It runs when the checkbox's checked state changes
        // and copies isChecked into viewModel.isAgree. If there is no model, or the model's
        // isAgree is null, the user's change is simply not recorded and the widget keeps its own
        // state.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgree.get()
            boolean isAgree = cbAgree.isChecked();
            // localize variables for thread safety
            // viewModel.isAgree != null
            boolean viewModelIsAgreeJavaLangObjectNull = false;
            // viewModel.isAgree
            androidx.databinding.ObservableBoolean viewModelIsAgree = null;
            // viewModel
            com.melverex.exchange.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsAgree = viewModel.isAgree;

                viewModelIsAgreeJavaLangObjectNull = (viewModelIsAgree) != (null);
                if (viewModelIsAgreeJavaLangObjectNull) {




                    // Setting the ObservableBoolean reaches the registration made under local
                    // field id 9. That marks bit 0x200 and schedules a rebind, and the rebind
                    // calls CompoundButtonBindingAdapter.setChecked with the value the box already
                    // shows, so the round trip stops there.
                    viewModelIsAgree.set(((boolean) (isAgree)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etEmail's current text into viewModel.email. getTextString turns the widget's
        // CharSequence into a String, and the same two null guards as the checkbox listener apply,
        // so edits made while no model is bound are not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            java.lang.String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // This write reaches local field id 0 and dirty bit 0x1. The following rebind
                    // passes the same string back to TextViewBindingAdapter.setText, which leaves
                    // the text alone when it already matches, so typing does not reset the cursor.
                    viewModelEmail.set(((java.lang.String) (email)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etInviteCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etInviteCode's text into viewModel.inviteCodeField. The write reaches local field
        // id 13 (bit 0x2000), and the next rebind pushes the same text back into etInviteCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteCodeField.get()
            java.lang.String inviteCodeField = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInviteCode);
            // localize variables for thread safety
            // viewModel.inviteCodeField
            androidx.databinding.ObservableField<java.lang.String> viewModelInviteCodeField = null;
            // viewModel.inviteCodeField != null
            boolean viewModelInviteCodeFieldJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInviteCodeField = viewModel.inviteCodeField;

                viewModelInviteCodeFieldJavaLangObjectNull = (viewModelInviteCodeField) != (null);
                if (viewModelInviteCodeFieldJavaLangObjectNull) {




                    viewModelInviteCodeField.set(((java.lang.String) (inviteCodeField)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etMobile's text into viewModel.mobile. The write reaches local field id 6 (bit
        // 0x40), and the next rebind pushes the same text back into etMobile.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            java.lang.String mobile = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel
            com.melverex.exchange.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (mobile)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etPwd's text into viewModel.passwordField. The write reaches local field id 1
        // (bit 0x2), and the next rebind pushes the same text back into etPwd.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordField.get()
            java.lang.String passwordField = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel.passwordField
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordField != null
            boolean viewModelPasswordFieldJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.SignUpViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordField = viewModel.passwordField;

                viewModelPasswordFieldJavaLangObjectNull = (viewModelPasswordField) != (null);
                if (viewModelPasswordFieldJavaLangObjectNull) {




                    viewModelPasswordField.set(((java.lang.String) (passwordField)));
                }
            }
        }
    };

    // state vars
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the view tree under root and fills a 30-slot array. Tagged views go to
     * slots 0 to 19 and the views listed in sViewsWithIds go to slots 20 to 29. The private
     * constructor then casts each slot to its widget type.
     */
    public LayoutSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 tells the base class how many observable registrations to keep, one per local
        // field id 0 to 15 as used by updateRegistration and onFieldChange. The views that follow
        // are passed in the parent type's field order, which is why the slot numbers jump around.
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (android.widget.CheckBox) bindings[17]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[16]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.Space) bindings[28]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[2]
            , (android.view.View) bindings[23]
            );

        // Clears the tag each bound view carried so that mapBindings could find it, leaving the
        // view tag free for other code. The id-only views in slots 20 to 29 carry no such tag and
        // are left untouched.
        this.cbAgree.setTag(null);
        this.etEmail.setTag(null);
        this.etInviteCode.setTag(null);
        this.etMobile.setTag(null);
        this.etPwd.setTag(null);
        this.ivTypeFlag.setTag(null);
        this.llPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (com.melverex.exchange.ui.EmailAssociateView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvEmail.setTag(null);
        this.tvItem1.setTag(null);
        this.tvItem2.setTag(null);
        this.tvItem3.setTag(null);
        this.tvNext.setTag(null);
        this.tvPhone.setTag(null);
        this.tvReferralCode.setTag(null);
        this.vHeader.setTag(null);
        // Attaches this binding to the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback354 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        // Source ids and their targets: 1 is the mboundView1 click, 2 is the llPhone click, 3 is
        // etMobile focus, 4 is etEmail focus, 5 is etPwd focus, 6 is the tvReferralCode click, 7
        // is the mboundView15 click, 8 is etInviteCode focus and 9 is the tvNext click. The two
        // _internalCallback switches must use the same numbers.
        mCallback355 = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        mCallback352 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 4);
        mCallback349 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback353 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 5);
        mCallback350 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback351 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 3);
        mCallback356 = new com.melverex.exchange.generated.callback.OnFocusChangeListener(this, 8);
        mCallback357 = new com.melverex.exchange.generated.callback.OnClickListener(this, 9);
        // Runs last, after every callback field is assigned, because the first executeBindings
        // pass installs those callbacks on the views together with all initial values.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x8000 are the sixteen observables in local field id
     * order, 0x10000 is the viewModel variable, and 0x20000 is full invalidation. Every mask
     * tested in executeBindings contains 0x20000, so this single bit refreshes every view, and it
     * is the only bit that installs listeners. Plain assignment instead of OR loses nothing, since
     * this bit already covers all the others.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Only schedules executeBindings instead of running it here, so several changes made in a
        // row are merged into one pass.
        requestRebind();
    }

    /**
     * Only this binding's own flags need checking, since sIncludes is null and there are no child
     * bindings. Any bit left set means an executeBindings pass is still due.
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
     * 18 is the id of the viewModel variable, the same id passed to notifyPropertyChanged in
     * setViewModel. Any other id returns false so that the caller knows the variable does not
     * belong to this layout. An object that is not a SignUpViewModel fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10000. Every value mask is built on 0x30000, so a new model, or null, makes the
     * next pass reread all sixteen observables and re-point their registrations. The listener
     * block keyed only on 0x20000 does not run again, but the listeners look up mViewModel when an
     * event fires, so they follow the new model anyway.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells anything observing this binding that its viewModel property (id 18) changed,
        // before the rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Dispatches a change report from the registration with the given local field id to its
     * helper. Id n always maps to dirty bit 1<<n; for example id 9 is isAgree and bit 0x200. A
     * true result means a bit was set and the base class should schedule a rebind. Unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowInvite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelItem2Color((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelItem1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowPasswordTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsMobile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelCountryCodeArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelItem1Color((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelItem3Color((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelItem2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelInviteCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelMCountryFlagUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelItem3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * fieldId 0 is the whole-object notice an ObservableField or ObservableBoolean sends when set
     * is called. Reports for any other property id are ignored and return false, so nothing is
     * rebound. Every helper below follows this same pattern with its own bit.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * showInvite drives both etInviteCode's visibility and the arrow drawable on mboundView15.
     */
    private boolean onChangeViewModelShowInvite(androidx.databinding.ObservableBoolean ViewModelShowInvite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * item2Color becomes tvItem2's text colour; item1Color and item3Color do the same for tvItem1
     * and tvItem3.
     */
    private boolean onChangeViewModelItem2Color(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItem2Color, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * item1 chooses tvItem1's left drawable; item2 and item3 do the same for tvItem2 and tvItem3.
     */
    private boolean onChangeViewModelItem1(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * showPasswordTip controls the visibility of all three tvItem views at once.
     */
    private boolean onChangeViewModelShowPasswordTip(androidx.databinding.ObservableBoolean ViewModelShowPasswordTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * isMobile switches six views between the phone and email sign-up modes.
     */
    private boolean onChangeViewModelIsMobile(androidx.databinding.ObservableBoolean ViewModelIsMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * countryCodeArea sets both the text and the visibility of mboundView6.
     */
    private boolean onChangeViewModelCountryCodeArea(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryCodeArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgree(androidx.databinding.ObservableBoolean ViewModelIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem1Color(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItem1Color, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem3Color(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItem3Color, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteCodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * mCountryFlagUrl sets both the visibility of ivTypeFlag and the image it loads.
     */
    private boolean onChangeViewModelMCountryFlagUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelMCountryFlagUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem3(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases keyed by the same masks. First it reads model values into locals, then
     * it applies them to views, so a view is written only when its value was computed in this
     * pass. Taking the flags and zeroing them under the lock means changes that arrive during the
     * pass set fresh bits and cause another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.SignUpViewModel viewModel = mViewModel;
        // viewModel.email
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.passwordField
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
        // viewModel.passwordField.get()
        java.lang.String viewModelPasswordFieldGet = null;
        // viewModel.showInvite
        androidx.databinding.ObservableBoolean viewModelShowInvite = null;
        // viewModel.showInvite.get()
        boolean viewModelShowInviteGet = false;
        // viewModel.showInvite.get() ? arrow_up_48_48 : arrow_down_48_48_2
        android.graphics.drawable.Drawable viewModelShowInviteGetDrawable = null;
        // viewModel.item2Color
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItem2Color = null;
        // safeUnbox(viewModel.item2Color.get())
        int viewModelItem2ColorGet = 0;
        // viewModel.item1
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItem1 = null;
        // viewModel.item1.get() ? check_ok : shape_6
        android.graphics.drawable.Drawable viewModelItem1GetDrawable = null;
        // viewModel.showPasswordTip
        androidx.databinding.ObservableBoolean viewModelShowPasswordTip = null;
        // viewModel.showPasswordTip.get() ? View.VISIBLE : View.GONE
        int viewModelShowPasswordTipVisibility = 0;
        // viewModel.mobile
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        // viewModel.mobile.get()
        java.lang.String viewModelMobileGet = null;
        // viewModel.headerClickListener
        com.melverex.exchange.basiclib.ui.BaseThemeHeader.BaseThemeHeaderClickListener viewModelHeaderClickListener = null;
        // viewModel.isMobile
        androidx.databinding.ObservableBoolean viewModelIsMobile = null;
        // viewModel.isMobile.get()
        boolean viewModelIsMobileGet = false;
        // !viewModel.isMobile.get()
        boolean viewModelIsMobileGetNot = false;
        // viewModel.countryCodeArea
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryCodeArea = null;
        // viewModel.countryCodeArea.get()
        java.lang.String viewModelCountryCodeAreaGet = null;
        // "+" + viewModel.countryCodeArea.get()
        java.lang.String stringPlusCountryCodeArea = null;
        // !TextUtils.isEmpty(viewModel.countryCodeArea.get())
        boolean viewModelCountryCodeAreaNotEmpty = false;
        // viewModel.isAgree
        androidx.databinding.ObservableBoolean viewModelIsAgree = null;
        // viewModel.isAgree.get()
        boolean viewModelIsAgreeGet = false;
        // viewModel.item1Color
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItem1Color = null;
        // safeUnbox(viewModel.item1Color.get())
        int viewModelItem1ColorGet = 0;
        // viewModel.item3Color
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItem3Color = null;
        // safeUnbox(viewModel.item3Color.get())
        int viewModelItem3ColorGet = 0;
        // viewModel.item2
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItem2 = null;
        // viewModel.item2.get() ? check_ok : shape_6
        android.graphics.drawable.Drawable viewModelItem2GetDrawable = null;
        // viewModel.inviteCodeField
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteCodeField = null;
        // viewModel.inviteCodeField.get()
        java.lang.String viewModelInviteCodeFieldGet = null;
        // viewModel.mCountryFlagUrl
        androidx.databinding.ObservableField<java.lang.String> viewModelMCountryFlagUrl = null;
        // viewModel.mCountryFlagUrl.get()
        java.lang.String viewModelMCountryFlagUrlGet = null;
        // !TextUtils.isEmpty(viewModel.mCountryFlagUrl.get())
        boolean viewModelMCountryFlagUrlNotEmpty = false;
        // viewModel.item3
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItem3 = null;
        // viewModel.item3.get() ? check_ok : shape_6
        android.graphics.drawable.Drawable viewModelItem3GetDrawable = null;

        // 0x3ffff covers all 18 tracked bits. When none is set, every read is skipped, and since
        // the apply phase tests the same bits, no view is touched either.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each mask joins the model bit, the full bit and one observable's bit; 0x30001 serves
            // email. For example, typing only in etPwd leaves dirtyFlags at 0x2, so of all the
            // read blocks only the passwordField one runs.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    // Points local field id 0 at the field read just now, so later set calls on it
                    // come back through onFieldChange. When the model is replaced, this moves the
                    // listener from the old model's field to the new one. With no model,
                    // viewModelEmail stays null and etEmail receives null text.
                    updateRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordField
                        viewModelPasswordField = viewModel.passwordField;
                    }
                    updateRegistration(1, viewModelPasswordField);


                    if (viewModelPasswordField != null) {
                        // read viewModel.passwordField.get()
                        viewModelPasswordFieldGet = viewModelPasswordField.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInvite
                        viewModelShowInvite = viewModel.showInvite;
                    }
                    updateRegistration(2, viewModelShowInvite);


                    if (viewModelShowInvite != null) {
                        // read viewModel.showInvite.get()
                        viewModelShowInviteGet = viewModelShowInvite.get();
                    }
                // The inner test repeats the outer mask. The bits 0x100000 and 0x200000 record in
                // the local copy which side of the ternary was chosen; they lie above the 18
                // tracked bits and never reach mDirtyFlags. A false or missing showInvite selects
                // arrow_down_48_48_2.
                if((dirtyFlags & 0x30004L) != 0) {
                    if(viewModelShowInviteGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read viewModel.showInvite.get() ? arrow_up_48_48 : arrow_down_48_48_2
                    viewModelShowInviteGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), viewModelShowInviteGet ? R.drawable.arrow_up_48_48 : R.drawable.arrow_down_48_48_2);
            }
            // safeUnbox turns a null Integer, or a missing model, into 0. setTextColor(0) then
            // gives a fully transparent colour, so the text disappears rather than causing an
            // error.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item2Color
                        viewModelItem2Color = viewModel.item2Color;
                    }
                    updateRegistration(3, viewModelItem2Color);


                    // read safeUnbox(viewModel.item2Color.get())
                    viewModelItem2ColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItem2Color != null ? viewModelItem2Color.get() : null);
            }
            // A null Boolean unboxes to false and selects the shape_6 drawable; only true selects
            // check_ok. The drawables are resolved through AppCompatResources using tvItem1's
            // context.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item1
                        viewModelItem1 = viewModel.item1;
                    }
                    updateRegistration(4, viewModelItem1);


                    // read safeUnbox(viewModel.item1.get())
                    boolean viewModelItem1Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItem1 != null ? viewModelItem1.get() : null);
                if((dirtyFlags & 0x30010L) != 0) {
                    if(viewModelItem1Get) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewModel.item1.get() ? check_ok : shape_6
                    viewModelItem1GetDrawable = viewModelItem1Get ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvItem1.getContext(), R.drawable.check_ok) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvItem1.getContext(), R.drawable.shape_6);
            }
            // A missing model or flag counts as false here, which yields View.GONE and hides all
            // three item views.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPasswordTip
                        viewModelShowPasswordTip = viewModel.showPasswordTip;
                    }
                    updateRegistration(5, viewModelShowPasswordTip);


                    // read viewModel.showPasswordTip.get()
                    boolean viewModelShowPasswordTipGet = false;
                    if (viewModelShowPasswordTip != null) {
                        viewModelShowPasswordTipGet = viewModelShowPasswordTip.get();
                    }
                if((dirtyFlags & 0x30020L) != 0) {
                    if(viewModelShowPasswordTipGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewModel.showPasswordTip.get() ? View.VISIBLE : View.GONE
                    viewModelShowPasswordTipVisibility = viewModelShowPasswordTipGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    updateRegistration(6, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            // headerClickListener is a plain field with no registration, so it is reread only when
            // the model or full bit is set. Assigning a new listener on the model later has no
            // effect until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerClickListener
                        viewModelHeaderClickListener = viewModel.headerClickListener;
                    }
            }
            // The negated value is worked out once here and used for the email-mode views. With no
            // model, isMobile counts as false, so the email views are shown and the phone views
            // are hidden.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMobile
                        viewModelIsMobile = viewModel.isMobile;
                    }
                    updateRegistration(7, viewModelIsMobile);


                    if (viewModelIsMobile != null) {
                        // read viewModel.isMobile.get()
                        viewModelIsMobileGet = viewModelIsMobile.get();
                    }


                    // read !viewModel.isMobile.get()
                    viewModelIsMobileGetNot = !viewModelIsMobileGet;
            }
            // For "86" the text is "+86" and the view is shown. For null the text becomes "+null",
            // but isEmpty(null) is true, so the view is hidden. For "" the text is "+" and the
            // view is also hidden.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCodeArea
                        viewModelCountryCodeArea = viewModel.countryCodeArea;
                    }
                    updateRegistration(8, viewModelCountryCodeArea);


                    if (viewModelCountryCodeArea != null) {
                        // read viewModel.countryCodeArea.get()
                        viewModelCountryCodeAreaGet = viewModelCountryCodeArea.get();
                    }


                    // read ("+") + (viewModel.countryCodeArea.get())
                    stringPlusCountryCodeArea = ("+") + (viewModelCountryCodeAreaGet);
                    // read !TextUtils.isEmpty(viewModel.countryCodeArea.get())
                    viewModelCountryCodeAreaNotEmpty = !android.text.TextUtils.isEmpty(viewModelCountryCodeAreaGet);
            }
            // isAgree feeds cbAgree's checked state; a missing model or field leaves the value
            // false, so the box is unchecked.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAgree
                        viewModelIsAgree = viewModel.isAgree;
                    }
                    updateRegistration(9, viewModelIsAgree);


                    if (viewModelIsAgree != null) {
                        // read viewModel.isAgree.get()
                        viewModelIsAgreeGet = viewModelIsAgree.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item1Color
                        viewModelItem1Color = viewModel.item1Color;
                    }
                    updateRegistration(10, viewModelItem1Color);


                    // read safeUnbox(viewModel.item1Color.get())
                    viewModelItem1ColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItem1Color != null ? viewModelItem1Color.get() : null);
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item3Color
                        viewModelItem3Color = viewModel.item3Color;
                    }
                    updateRegistration(11, viewModelItem3Color);


                    // read safeUnbox(viewModel.item3Color.get())
                    viewModelItem3ColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItem3Color != null ? viewModelItem3Color.get() : null);
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item2
                        viewModelItem2 = viewModel.item2;
                    }
                    updateRegistration(12, viewModelItem2);


                    // read safeUnbox(viewModel.item2.get())
                    boolean viewModelItem2Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItem2 != null ? viewModelItem2.get() : null);
                if((dirtyFlags & 0x31000L) != 0) {
                    if(viewModelItem2Get) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewModel.item2.get() ? check_ok : shape_6
                    viewModelItem2GetDrawable = viewModelItem2Get ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvItem2.getContext(), R.drawable.check_ok) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvItem2.getContext(), R.drawable.shape_6);
            }
            // inviteCodeField supplies etInviteCode's text; its inverse listener writes edits back
            // under the same local field id 13.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteCodeField
                        viewModelInviteCodeField = viewModel.inviteCodeField;
                    }
                    updateRegistration(13, viewModelInviteCodeField);


                    if (viewModelInviteCodeField != null) {
                        // read viewModel.inviteCodeField.get()
                        viewModelInviteCodeFieldGet = viewModelInviteCodeField.get();
                    }
            }
            // The URL string is kept for loadCircleImage and also tested for emptiness, so a null
            // or "" URL hides ivTypeFlag.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCountryFlagUrl
                        viewModelMCountryFlagUrl = viewModel.mCountryFlagUrl;
                    }
                    updateRegistration(14, viewModelMCountryFlagUrl);


                    if (viewModelMCountryFlagUrl != null) {
                        // read viewModel.mCountryFlagUrl.get()
                        viewModelMCountryFlagUrlGet = viewModelMCountryFlagUrl.get();
                    }

                    // read !TextUtils.isEmpty(viewModel.mCountryFlagUrl.get())
                    viewModelMCountryFlagUrlNotEmpty = !android.text.TextUtils.isEmpty(viewModelMCountryFlagUrlGet);
            }
            // Same pattern as item1, but for tvItem3: true selects check_ok and false or null
            // selects shape_6. Its branch bits 0x40000 and 0x80000 are set only on the local copy.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item3
                        viewModelItem3 = viewModel.item3;
                    }
                    updateRegistration(15, viewModelItem3);


                    // read safeUnbox(viewModel.item3.get())
                    boolean viewModelItem3Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItem3 != null ? viewModelItem3.get() : null);
                if((dirtyFlags & 0x38000L) != 0) {
                    if(viewModelItem3Get) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModel.item3.get() ? check_ok : shape_6
                    viewModelItem3GetDrawable = viewModelItem3Get ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvItem3.getContext(), R.drawable.check_ok) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvItem3.getContext(), R.drawable.shape_6);
            }
        }

            // Start of the apply phase. Each block tests the same mask as the read that filled its
            // locals, so no view receives a default value from a read that was skipped.
            if ((dirtyFlags & 0x30100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringPlusCountryCodeArea);
                com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView6, viewModelCountryCodeAreaNotEmpty);
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvItem1, viewModelItem1GetDrawable);
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                this.tvItem1.setTextColor(viewModelItem1ColorGet);
            }
            // A single computed visibility is applied to tvItem1, tvItem2 and tvItem3 together.
            if ((dirtyFlags & 0x30020L) != 0) {

                this.tvItem1.setVisibility(viewModelShowPasswordTipVisibility);
                this.tvItem2.setVisibility(viewModelShowPasswordTipVisibility);
                this.tvItem3.setVisibility(viewModelShowPasswordTipVisibility);
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvItem2, viewModelItem2GetDrawable);
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                this.tvItem2.setTextColor(viewModelItem2ColorGet);
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvItem3, viewModelItem3GetDrawable);
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                this.tvItem3.setTextColor(viewModelItem3ColorGet);
            }
            // CompoundButtonBindingAdapter.setChecked changes cbAgree only when its state differs,
            // which ends the loop started by cbAgreeandroidCheckedAttrChanged.
            if ((dirtyFlags & 0x30200L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgree, viewModelIsAgreeGet);
            }
            // Runs only when the full bit 0x20000 is set, which happens on the constructor's first
            // pass and on any later invalidateAll. It installs the inverse listeners, focus
            // callbacks, text watchers and click listeners. The null before, on and after handlers
            // leave each text watcher reporting only to its inverse listener.
            if ((dirtyFlags & 0x20000L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgreeandroidCheckedAttrChanged);
                    // setOnFocusChangeListener callbacks
                com.melverex.exchange.utils.BindingUtil.onFocusChangeListener(this.etEmail, mCallback352);
                // Connects etInviteCode, etMobile and etPwd to their focus callbacks through
                // BindingUtil, matching source ids 8, 3 and 5.
                com.melverex.exchange.utils.BindingUtil.onFocusChangeListener(this.etInviteCode, mCallback356);
                com.melverex.exchange.utils.BindingUtil.onFocusChangeListener(this.etMobile, mCallback351);
                com.melverex.exchange.utils.BindingUtil.onFocusChangeListener(this.etPwd, mCallback353);
                    // setListeners callbacks
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
                // Text watchers for the other three edit fields, each paired with its own inverse
                // listener defined above.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInviteCodeandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
                // llPhone sends id 2, mboundView1 id 1, mboundView15 id 7, tvNext id 9 and
                // tvReferralCode id 6 to _internalCallbackOnClick.
                this.llPhone.setOnClickListener(mCallback350);
                this.mboundView1.setOnClickListener(mCallback349);
                this.mboundView15.setOnClickListener(mCallback355);
                // EmailAssociateView receives two view ids here instead of view objects: the email
                // field's id and the outside-area view's id.
                com.melverex.exchange.ui.EmailAssociateView.bindInput(this.mboundView19, R.id.et_email, R.id.view_outside);
                this.tvNext.setOnClickListener(mCallback357);
                this.tvReferralCode.setOnClickListener(mCallback354);
            }
            // On the first pass the watcher installed just above is already attached to etEmail,
            // so this setText sends the model's value back through etEmailandroidTextAttrChanged
            // into viewModel.email.
            if ((dirtyFlags & 0x30001L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
            }
            // When isMobile is true, etMobile, llPhone and tvPhone are shown, while etEmail and
            // tvEmail are hidden and the EmailAssociateView is disabled. When it is false, the
            // reverse applies.
            if ((dirtyFlags & 0x30080L) != 0) {

                com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.etEmail, viewModelIsMobileGetNot);
                com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.etMobile, viewModelIsMobileGet);
                com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.llPhone, viewModelIsMobileGet);
                com.melverex.exchange.ui.EmailAssociateView.bindEnable(this.mboundView19, viewModelIsMobileGetNot);
                com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvEmail, viewModelIsMobileGetNot);
                com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvPhone, viewModelIsMobileGet);
            }
            // Puts the model's invite code into etInviteCode; in later passes this runs only when
            // bit 0x2000 (or the model or full bit) is set.
            if ((dirtyFlags & 0x32000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInviteCode, viewModelInviteCodeFieldGet);
            }
            // When showInvite is true, etInviteCode is shown and the arrow shows arrow_up_48_48.
            // When it is false, the field is hidden and the arrow shows arrow_down_48_48_2.
            if ((dirtyFlags & 0x30004L) != 0) {

                com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.etInviteCode, viewModelShowInviteGet);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15, viewModelShowInviteGetDrawable);
            }
            // Puts the model's mobile number into etMobile; in later passes this runs only when
            // bit 0x40 (or the model or full bit) is set.
            if ((dirtyFlags & 0x30040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet);
            }
            // Puts the model's password value into etPwd; in later passes this runs only when bit
            // 0x2 (or the model or full bit) is set.
            if ((dirtyFlags & 0x30002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordFieldGet);
            }
            // Visibility is set before the image load. The URL is passed on even when it is empty,
            // together with two null arguments.
            if ((dirtyFlags & 0x34000L) != 0) {

                com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.ivTypeFlag, viewModelMCountryFlagUrlNotEmpty);
                com.melverex.exchange.base.binding.CommonBindingAdapterKt.loadCircleImage(this.ivTypeFlag, viewModelMCountryFlagUrlGet, null, null);
            }
            // Hands the header listener to BaseThemeHeader; with no model the listener passed is
            // null.
            if ((dirtyFlags & 0x30000L) != 0) {

                com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerClick(this.vHeader, viewModelHeaderClickListener);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches clicks by the source id given to each OnClickListener wrapper in the
        // constructor. Ids with no case here do nothing, and each case drops the event when no
        // model is bound.
        switch(sourceId) {
            // Id 6, the tvReferralCode click.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.inviteClick();
                }
                break;
            }
            // Id 7, the mboundView15 arrow click, which leads to the same model call as id 6, so
            // the label and the arrow behave the same.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.inviteClick();
                }
                break;
            }
            // Id 1, the mboundView1 click. This call goes through the model's uiEvent object, so
            // it needs both the model and uiEvent to be non-null; otherwise the click is ignored.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.SignUpViewModel viewModel = mViewModel;
                // viewModel.uiEvent
                com.melverex.exchange.viewmodel.SignUpViewModel.ChangeUIEvent viewModelChangeUIEvent = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.uiEvent != null
                boolean viewModelChangeUIEventJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelChangeUIEvent = viewModel.uiEvent;

                    viewModelChangeUIEventJavaLangObjectNull = (viewModelChangeUIEvent) != (null);
                    if (viewModelChangeUIEventJavaLangObjectNull) {




                        viewModelChangeUIEvent.rootClick();
                    }
                }
                break;
            }
            // Id 2, the llPhone click, which is shown only in mobile mode.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectCountryCode();
                }
                break;
            }
            // Id 9, the tvNext click. The model's register method receives the root view's
            // context.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The context is taken from the root view at click time rather than stored, so
                    // it is always the context of the current view tree.
                    viewModel.register(getRoot().getContext());
                }
                break;
            }
        }
    }
    /**
     * Dispatches focus changes by source id. callbackArg_0 is the view whose focus changed and
     * callbackArg_1 is its new focus state, and both are passed to the model unchanged.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            // Id 4, focus change on etEmail.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.emailFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // Id 3, focus change on etMobile.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.SignUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.mobileFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // Id 8, focus change on etInviteCode.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.SignUpViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.inviteFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // Id 5, focus change on etPwd; as in the other cases, the event is dropped when no
            // model is bound.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.SignUpViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.pwdFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
}
