/*
 * Binds the code-verification dialog layout to a DialogCodeVerifyViewModel. It watches eight
 * observable fields of the view model and records which ones changed as bits in a dirty mask, then
 * on the next rebind pass pushes only the affected values into the views. Setting a new view
 * model, or invalidating everything, sets a high bit that forces every field to be reread; only
 * the full invalidate also attaches the click listeners and the text watcher. Clicks return
 * through numbered callbacks into _internalCallbackOnClick, which calls the view model, and text
 * typed into the code field is written back into codeField by the inverse listener.
 */
package com.melverex.exchange.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.melverex.exchange.viewmodel.DialogCodeVerifyViewModel;

/**
 * Implementing the callback listener interface lets each numbered OnClickListener built in the
 * constructor report its click back here along with its id.
 */
public class DialogCodeVerifyBindingImpl extends DialogCodeVerifyBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts are used, so mapping the views needs only the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tab_layout is the only view located by its id; it lands in slot 11 of the 12-slot
        // bindings array, while the other views are located through their binding tags.
        sViewsWithIds.put(R.id.tab_layout, 11);
    }

    /**
     * Bits 0x1 to 0x80 mark the eight observed fields, in the order isMobile, typeField, desField,
     * titleField, mTabPosition, showSafely, codeField and showSendCode. Bit 0x100 marks a new view
     * model and 0x200 a full invalidate; higher bits are only ever set on the local copy inside
     * executeBindings. Starting at -1 makes hasPendingBindings report true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final com.melverex.exchange.basiclib.ui.ModuleStatusConstraintLayout mboundView0;

    /**
     * Each callback carries the id it reports to _internalCallbackOnClick: 101 sends 1 for paste,
     * 102 to 104 send 2 to 4 for the three tab buttons, 105 sends 5 for voice and 106 sends 6 for
     * safely verify.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback104;

    @NonNull
    private final android.view.View.OnClickListener mCallback105;

    @NonNull
    private final android.view.View.OnClickListener mCallback101;

    @NonNull
    private final android.view.View.OnClickListener mCallback106;

    @NonNull
    private final android.view.View.OnClickListener mCallback102;

    @NonNull
    private final android.view.View.OnClickListener mCallback103;

    public DialogCodeVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 12 views of the layout into an array and hands that array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogCodeVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, which matches the slots passed to
        // updateRegistration and the cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
                , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (com.melverex.exchange.ui.CountDownButton) bindings[6]
                , (com.melverex.exchange.ui.CountDownButton) bindings[7]
                , (com.melverex.exchange.ui.CountDownButton) bindings[8]
                , (com.melverex.exchange.ui.CountDownButton) bindings[9]
        );
        // Clearing the binding tags once the views are mapped stops them from being matched again;
        // the root gets its own root tag instead.
        this.etCode.setTag(null);
        this.ivType.setTag(null);
        this.labelVerify.setTag(null);
        this.mboundView0 = (com.melverex.exchange.basiclib.ui.ModuleStatusConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPaster.setTag(null);
        this.tvSafelyVerify.setTag(null);
        this.tvTabCdb0.setTag(null);
        this.tvTabCdb1.setTag(null);
        this.tvTabCdb2.setTag(null);
        this.tvVoice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback105 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback101 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback106 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        mCallback102 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first pass, so the listeners are attached even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed, because 0x200 alone is enough: every
                // block mask in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id this binding accepts and it routes to setViewModel; any other
        // id returns false, so the caller knows nothing was set.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.DialogCodeVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.DialogCodeVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 makes every per-field block reread its observable from the new view model and
            // re-register it, but unlike 0x200 it does not reattach the listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot n maps
        // to dirty bit 1<<n; for example, a change in slot 4 (mTabPosition) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMobile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTypeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDesField((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMTabPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelShowSafely((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMobile(androidx.databinding.ObservableBoolean ViewModelIsMobile, int fieldId) {
        // Only fieldId 0 counts as a change of the observable's value; any other id returns false
        // and leaves the mask untouched, and the seven methods below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesField(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelDesField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTabPosition(androidx.databinding.ObservableInt ViewModelMTabPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSafely(androidx.databinding.ObservableBoolean ViewModelShowSafely, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSendCode(androidx.databinding.ObservableBoolean ViewModelShowSendCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogCodeVerifyViewModel viewModel = mViewModel;
        // Locals start empty, so a null view model or a null observable gives null text, no icon
        // and hidden tab buttons.
        int viewModelIsMobileViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelMTabPositionInt0 = false;
        boolean viewModelMTabPositionInt1 = false;
        boolean viewModelMTabPositionInt2 = false;
        Drawable viewModelIcon = null;
        SpannableString viewModelDesFieldGet = null;
        String viewModelTitleFieldGet = null;
        boolean viewModelShowSafelyGet = false;
        String viewModelCodeFieldGet = null;
        ObservableBoolean viewModelShowSendCode = null;
        boolean viewModelShowSendCodeGet = false;
        int viewModelShowSendCodeViewGONEViewVISIBLE = 0;
        boolean tvTabCdb0Visible = false;
        boolean tvTabCdb1Visible = false;
        boolean tvTabCdb2Visible = false;

        // 0x3ff covers the eight field bits plus 0x100 and 0x200; each inner mask is one field bit
        // combined with 0x300.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableBoolean viewModelIsMobile = null;
                if (viewModel != null) {
                    // read viewModel.isMobile
                    viewModelIsMobile = viewModel.isMobile;
                }
                // Registering in slot 0 moves the listener to the current observable; passing null
                // when there is no view model drops the previous one.
                updateRegistration(0, viewModelIsMobile);
                boolean viewModelIsMobileGet = false;
                if (viewModelIsMobile != null) {
                    // read viewModel.isMobile.get()
                    viewModelIsMobileGet = viewModelIsMobile.get();
                }
                // The branch taken is recorded (0x20000 for true, 0x10000 for false) only on the
                // local mask, and nothing below tests these two bits again.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelIsMobileGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read viewModel.isMobile.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsMobileViewVISIBLEViewINVISIBLE = ((viewModelIsMobileGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> viewModelTypeField = null;
                if (viewModel != null) {
                    // read viewModel.typeField
                    viewModelTypeField = viewModel.typeField;
                }
                updateRegistration(1, viewModelTypeField);
                // A missing view model or observable passes null to getCodeVerifyIcon.
                String viewModelTypeFieldGet = viewModelTypeField != null ? viewModelTypeField.get() : null;
                    ViewModelIconFromType:
                    viewModelIcon = XmlBindingUtils.getCodeVerifyIcon(getRoot().getContext(), viewModelTypeFieldGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<SpannableString> viewModelDesField = null;
                if (viewModel != null) {
                    // read viewModel.desField
                    viewModelDesField = viewModel.desField;
                }
                updateRegistration(2, viewModelDesField);
                if (viewModelDesField != null) {
                    // read viewModel.desField.get()
                    viewModelDesFieldGet = viewModelDesField.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelTitleField = null;
                if (viewModel != null) {
                    // read viewModel.titleField
                    viewModelTitleField = viewModel.titleField;
                }
                updateRegistration(3, viewModelTitleField);
                if (viewModelTitleField != null) {
                    // read viewModel.titleField.get()
                    viewModelTitleFieldGet = viewModelTitleField.get();
                }
            }
            // 0x390 includes showSendCode's bit because the tab-button visibility computed later
            // depends on both values.
            if ((dirtyFlags & 0x390L) != 0) {
                ObservableInt viewModelMTabPosition = null;
                if (viewModel != null) {
                    // read viewModel.mTabPosition
                    viewModelMTabPosition = viewModel.mTabPosition;
                }
                updateRegistration(4, viewModelMTabPosition);
                int viewModelMTabPositionGet = 0;
                if (viewModelMTabPosition != null) {
                    // read viewModel.mTabPosition.get()
                    viewModelMTabPositionGet = viewModelMTabPosition.get();
                }
                // At most one of the three flags is true, for position 0, 1 or 2; any other
                // position leaves all three false, so no tab button shows.
                viewModelMTabPositionInt2 = viewModelMTabPositionGet == 2;
                viewModelMTabPositionInt1 = viewModelMTabPositionGet == 1;
                viewModelMTabPositionInt0 = viewModelMTabPositionGet == 0;
                // 0x80000, 0x2000 and 0x800 mark that tab 0, 2 or 1 is selected; the block after
                // this section tests exactly these bits.
                if((dirtyFlags & 0x390L) != 0) {
                    if(viewModelMTabPositionInt2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x390L) != 0) {
                    if(viewModelMTabPositionInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x390L) != 0) {
                    if(viewModelMTabPositionInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean viewModelShowSafely = null;
                if (viewModel != null) {
                    // read viewModel.showSafely
                    viewModelShowSafely = viewModel.showSafely;
                }
                updateRegistration(5, viewModelShowSafely);
                if (viewModelShowSafely != null) {
                    // read viewModel.showSafely.get()
                    viewModelShowSafelyGet = viewModelShowSafely.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelCodeField = null;
                if (viewModel != null) {
                    // read viewModel.codeField
                    viewModelCodeField = viewModel.codeField;
                }
                updateRegistration(6, viewModelCodeField);
                if (viewModelCodeField != null) {
                    // read viewModel.codeField.get()
                    viewModelCodeFieldGet = viewModelCodeField.get();
                }
            }
            // showSendCode is kept in the outer local rather than a block-scoped one, so the tab
            // block below can reuse it.
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSendCode
                    viewModelShowSendCode = viewModel.showSendCode;
                }
                updateRegistration(7, viewModelShowSendCode);
                if (viewModelShowSendCode != null) {
                    // read viewModel.showSendCode.get()
                    viewModelShowSendCodeGet = viewModelShowSendCode.get();
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelShowSendCodeGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModel.showSendCode.get() ? View.GONE : View.VISIBLE
                    viewModelShowSendCodeViewGONEViewVISIBLE = ((viewModelShowSendCodeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // the tab buttons also need showSendCode when their tab is selected
        if ((dirtyFlags & 0x82800L) != 0) {
            // 0x82800 means a tab position from 0 to 2 is selected. Rereading here covers a pass
            // where only mTabPosition changed, because the 0x380 block above then skipped
            // showSendCode. For example, if only mTabPosition changes to 1, bits 0x10 and 0x800
            // are set, showSendCode is read here, and tvTabCdb1 follows its value.
            if (viewModel != null) {
                // read viewModel.showSendCode
                viewModelShowSendCode = viewModel.showSendCode;
            }
            // Registering slot 7 again with the same observable keeps it watched.
            updateRegistration(7, viewModelShowSendCode);
            if (viewModelShowSendCode != null) {
                // read viewModel.showSendCode.get()
                viewModelShowSendCodeGet = viewModelShowSendCode.get();
            }
            // This test passes only when showSendCode's own bits were already in play, so these
            // bits repeat the ones set above.
            if((dirtyFlags & 0x380L) != 0) {
                if(viewModelShowSendCodeGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x390L) != 0) {
            // read viewModel.mTabPosition.get() == n ? viewModel.showSendCode.get() : false
            tvTabCdb2Visible = viewModelMTabPositionInt2 ? viewModelShowSendCodeGet : false;
            // For example, position 1 with showSendCode true gives tvTabCdb1 true and the other
            // two false; with showSendCode false, all three are false.
            tvTabCdb1Visible = viewModelMTabPositionInt1 ? viewModelShowSendCodeGet : false;
            tvTabCdb0Visible = viewModelMTabPositionInt0 ? viewModelShowSendCodeGet : false;
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // codeField is pushed into etCode only when its bit, 0x100 or 0x200 is set; text typed
            // into the field travels the other way through etCodeandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.etCode, viewModelCodeFieldGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners and the text watcher are attached only on a full invalidate, which happens
            // once in the constructor. A new view model does not need them reattached, because
            // both the click handler and the inverse listener read mViewModel when they fire.
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
            this.tvPaster.setOnClickListener(mCallback101);
            this.tvSafelyVerify.setOnClickListener(mCallback106);
            this.tvTabCdb0.setOnClickListener(mCallback102);
            this.tvTabCdb1.setOnClickListener(mCallback103);
            this.tvTabCdb2.setOnClickListener(mCallback104);
            this.tvVoice.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The icon is refreshed whenever typeField or the view model changes, even when the
            // lookup returns the same drawable.
            ImageViewBindingAdapter.setImageDrawable(this.ivType, viewModelIcon);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.labelVerify, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, viewModelDesFieldGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Paste shows only while showSendCode is false; when it is true, paste is hidden with
            // GONE.
            this.tvPaster.setVisibility(viewModelShowSendCodeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The safely-verify link follows showSafely through the shared visible adapter.
            CommonBindingAdapterKt.visible(this.tvSafelyVerify, viewModelShowSafelyGet);
        }
        if ((dirtyFlags & 0x390L) != 0) {
            CommonBindingAdapterKt.visible(this.tvTabCdb0, tvTabCdb0Visible);
            CommonBindingAdapterKt.visible(this.tvTabCdb1, tvTabCdb1Visible);
            CommonBindingAdapterKt.visible(this.tvTabCdb2, tvTabCdb2Visible);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // When isMobile is false, voice becomes INVISIBLE rather than GONE, so it keeps its
            // space in the layout.
            this.tvVoice.setVisibility(viewModelIsMobileViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.DialogCodeVerifyViewModel viewModel = mViewModel;



        // A click made while no view model is set does nothing. Ids 2, 3 and 4 come from the three
        // tab buttons and make the same resendCode(true, false) call; id 1 is the paste button and
        // id 6 is safely verify.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.resendCode(true, false);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Id 5 comes from tvVoice, the only caller that passes true as the second
                    // argument of resendCode.
                    viewModel.resendCode(true, true);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.pasteVerificationCode();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.safelyUnused();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.resendCode(true, false);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.resendCode(true, false);
                }
                break;
            }
        }
    }
    /**
     * The other half of two-way binding for etCode: on each text change it reads the current
     * string and stores it in codeField when both the view model and that field exist, which then
     * notifies codeField's own listeners.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeField.get()
            //         is viewModel.codeField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // viewModel
            com.melverex.exchange.viewmodel.DialogCodeVerifyViewModel viewModel = mViewModel;
            // viewModel != null
            if ((viewModel) != (null)) {
                // viewModel.codeField
                androidx.databinding.ObservableField<java.lang.String> viewModelCodeField = viewModel.codeField;
                // viewModel.codeField != null
                if ((viewModelCodeField) != (null)) {
                    // viewModel.codeField.set((java.lang.String) callbackArg_0)
                    viewModelCodeField.set(callbackArg_0);
                }
            }
        }
    };
}
