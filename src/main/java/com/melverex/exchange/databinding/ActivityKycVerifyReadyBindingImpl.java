/*
 * Keeps the KYC readiness screen's views in step with a KycVerifyReadyViewModel and a
 * KycVerifyReadyUIHook. Setters and observable-field callbacks OR bits into the shared mDirtyFlags
 * mask and request a rebind. executeBindings later takes and clears that mask under the lock,
 * reads only the viewModel fields whose bits are set, re-registers their observers and writes text
 * and error values to three inputs. Text typed into those inputs flows back into the same fields
 * through three InverseBindingListeners. Clicks on four views go through numbered callbacks to
 * _internalCallbackOnClick, which forwards them to the UI hook.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.melverex.exchange.R;

/**
 * Implementing the callback Listener lets each numbered OnClickListener created in the constructor
 * call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityKycVerifyReadyBindingImpl extends ActivityKycVerifyReadyBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id alone; slots 0 to 4 are
     * absent here because they are the root and the four views whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.nsv_root, 6);
        sViewsWithIds.put(R.id.gl_center, 7);
        sViewsWithIds.put(R.id.tv_step_1, 8);
        sViewsWithIds.put(R.id.tv_step_2, 9);
        sViewsWithIds.put(R.id.barrier_step, 10);
        sViewsWithIds.put(R.id.tv_step_1_bg, 11);
        sViewsWithIds.put(R.id.tv_step_2_bg, 12);
        sViewsWithIds.put(R.id.iv_top, 13);
        sViewsWithIds.put(R.id.tv_desc, 14);
        sViewsWithIds.put(R.id.tv_region_title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityKycVerifyReadyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 through 15, the highest being 15 for tv_region_title in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityKycVerifyReadyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, matching the five observable fields that
        // updateRegistration uses with ids 0 to 4 and that onFieldChange dispatches on; the casts
        // must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.melverex.exchange.ui.StatusTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.melverex.exchange.ui.StatusTextView) bindings[12]
            );
        // Slots 1 to 4 and the root container in slot 0 are the views this class writes to; their
        // tags are reset to null once mapBindings has located them.
        this.etIdType.setTag(null);
        this.etResidentCountry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountry.setTag(null);
        this.tvNext.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback277 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        // Source ids tie each listener to a case in _internalCallbackOnClick: 1 is tvCountry, 2 is
        // etResidentCountry, 3 is etIdType and 4 is tvNext, matching the setOnClickListener calls
        // in executeBindings.
        mCallback275 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback278 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback276 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Sets the 0x80 bit so the first executeBindings both attaches listeners and reads every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it; 0x80 alone is enough because every
                // test in executeBindings includes it, for example 0x80 & 0xc1 = 0x80, which is
                // non-zero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 for the hook alone, counts as pending even though that
            // bit drives no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 18 are the same ids passed to notifyPropertyChanged in setUiHook and
        // setViewModel; any other id leaves the binding untouched and reports false so the caller
        // knows the variable was not handled here.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.KycVerifyReadyViewModel.KycVerifyReadyUIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.KycVerifyReadyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.KycVerifyReadyViewModel.KycVerifyReadyUIHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            // 0x20 is the one bit outside the 0xdf test in executeBindings, so a new hook changes
            // no view; clicks read mUiHook at the moment they happen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.KycVerifyReadyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view model
            // causes all five fields to be read again and their observers moved to the new
            // objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so 0 to 4 map
        // to residentCountry, idType, residentCountryError, countryName and idTypeError; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResidentCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResidentCountryError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIdTypeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notice that the field's whole value changed, marks the field dirty;
     * returning true tells the caller a rebind is needed, and any other id returns false without
     * touching the mask.
     */
    private boolean onChangeViewModelResidentCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelResidentCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdType(androidx.databinding.ObservableField<java.lang.String> ViewModelIdType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResidentCountryError(androidx.databinding.ObservableField<java.lang.String> ViewModelResidentCountryError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryName(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdTypeError(androidx.databinding.ObservableField<java.lang.String> ViewModelIdTypeError, int fieldId) {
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
        // The mask is copied and zeroed in one locked step, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResidentCountryGet = null;
        com.melverex.exchange.viewmodel.KycVerifyReadyViewModel.KycVerifyReadyUIHook uiHook = mUiHook;
        java.lang.String viewModelIdTypeGet = null;
        java.lang.String viewModelResidentCountryErrorGet = null;
        java.lang.String viewModelCountryNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResidentCountry = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResidentCountryError = null;
        java.lang.String viewModelIdTypeErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdType = null;
        com.melverex.exchange.viewmodel.KycVerifyReadyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdTypeError = null;

        // 0xdf is every bit except 0x20, because no view property depends on uiHook, so a
        // hook-only change skips all field reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block runs when its own field bit or the viewModel (0x40) or full-invalidate
            // (0x80) bit is set; with a null viewModel the registration is passed null, which
            // drops the old observer, and the value stays null so the view text is cleared.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.residentCountry
                        viewModelResidentCountry = viewModel.getResidentCountry();
                    }
                    updateRegistration(0, viewModelResidentCountry);


                    if (viewModelResidentCountry != null) {
                        // read viewModel.residentCountry.get()
                        viewModelResidentCountryGet = viewModelResidentCountry.get();
                    }
            }
            // Same pattern with bit 0x2 for idType, registered in slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idType
                        viewModelIdType = viewModel.getIdType();
                    }
                    updateRegistration(1, viewModelIdType);


                    if (viewModelIdType != null) {
                        // read viewModel.idType.get()
                        viewModelIdTypeGet = viewModelIdType.get();
                    }
            }
            // Bit 0x4 for residentCountryError in slot 2; its value feeds the error display on
            // etResidentCountry.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.residentCountryError
                        viewModelResidentCountryError = viewModel.getResidentCountryError();
                    }
                    updateRegistration(2, viewModelResidentCountryError);


                    if (viewModelResidentCountryError != null) {
                        // read viewModel.residentCountryError.get()
                        viewModelResidentCountryErrorGet = viewModelResidentCountryError.get();
                    }
            }
            // Bit 0x8 for countryName in slot 3, shown in tvCountry.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryName
                        viewModelCountryName = viewModel.getCountryName();
                    }
                    updateRegistration(3, viewModelCountryName);


                    if (viewModelCountryName != null) {
                        // read viewModel.countryName.get()
                        viewModelCountryNameGet = viewModelCountryName.get();
                    }
            }
            // 0xd0 is 0x10 for idTypeError plus 0x40 and 0x80; slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idTypeError
                        viewModelIdTypeError = viewModel.getIdTypeError();
                    }
                    updateRegistration(4, viewModelIdTypeError);


                    if (viewModelIdTypeError != null) {
                        // read viewModel.idTypeError.get()
                        viewModelIdTypeErrorGet = viewModelIdTypeError.get();
                    }
            }
        }
        // Only invalidateAll sets 0x80, so click listeners and text watchers are attached once per
        // full invalidate rather than on every field change; each watcher gets only the
        // after-change listener that writes text back to the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            this.etIdType.setOnClickListener(mCallback277);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdTypeandroidTextAttrChanged);
            this.etResidentCountry.setOnClickListener(mCallback276);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etResidentCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etResidentCountryandroidTextAttrChanged);
            this.tvCountry.setOnClickListener(mCallback275);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCountryandroidTextAttrChanged);
            this.tvNext.setOnClickListener(mCallback278);
        }
        // setText leaves the view alone when its content already matches, which keeps the round
        // trip from an inverse listener's write-back from looping.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdType, viewModelIdTypeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The current error string, possibly null, is handed to the metError adapter for the
            // id-type input.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.metError(this.etIdType, viewModelIdTypeErrorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Updates the resident-country input when bit 0x1, 0x40 or 0x80 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etResidentCountry, viewModelResidentCountryGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Error for the resident-country input, taken from residentCountryError.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.metError(this.etResidentCountry, viewModelResidentCountryErrorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Updates tvCountry from countryName when bit 0x8, 0x40 or 0x80 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, viewModelCountryNameGet);
        }
    }
    /**
     * Copies text typed into etIdType into viewModel.idType; setting the field notifies its
     * observer, which sets bit 0x2 and schedules a rebind that writes the same text back. With a
     * null viewModel or null field the typed text is dropped.
     */
    private InverseBindingListener etIdTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idType.get()
            //         is viewModel.idType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdType);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.KycVerifyReadyViewModel viewModel = mViewModel;
            // viewModel.idType
            androidx.databinding.ObservableField<java.lang.String> viewModelIdType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idType != null
            boolean viewModelIdTypeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdType = viewModel.getIdType();

                viewModelIdTypeJavaLangObjectNull = (viewModelIdType) != (null);
                if (viewModelIdTypeJavaLangObjectNull) {




                    viewModelIdType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for etResidentCountry into residentCountry, which in turn sets bit 0x1.
     */
    private InverseBindingListener etResidentCountryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.residentCountry.get()
            //         is viewModel.residentCountry.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etResidentCountry);
            // localize variables for thread safety
            // viewModel.residentCountry
            androidx.databinding.ObservableField<java.lang.String> viewModelResidentCountry = null;
            // viewModel.residentCountry != null
            boolean viewModelResidentCountryJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.KycVerifyReadyViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResidentCountry = viewModel.getResidentCountry();

                viewModelResidentCountryJavaLangObjectNull = (viewModelResidentCountry) != (null);
                if (viewModelResidentCountryJavaLangObjectNull) {




                    viewModelResidentCountry.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for tvCountry into countryName, which in turn sets bit 0x8.
     */
    private InverseBindingListener tvCountryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryName.get()
            //         is viewModel.countryName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCountry);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.KycVerifyReadyViewModel viewModel = mViewModel;
            // viewModel.countryName
            androidx.databinding.ObservableField<java.lang.String> viewModelCountryName = null;
            // viewModel.countryName != null
            boolean viewModelCountryNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountryName = viewModel.getCountryName();

                viewModelCountryNameJavaLangObjectNull = (viewModelCountryName) != (null);
                if (viewModelCountryNameJavaLangObjectNull) {




                    viewModelCountryName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Created once in the constructor and attached in executeBindings under the 0x80 bit; the
     * numeric suffixes do not match their source ids.
     */
    private final android.view.View.OnClickListener mCallback277;
    private final android.view.View.OnClickListener mCallback275;
    private final android.view.View.OnClickListener mCallback278;
    private final android.view.View.OnClickListener mCallback276;

    /**
     * sourceId is the number given to each callback in the constructor; each case reads mUiHook at
     * click time, so a hook set after binding takes effect without a rebind, and clicks are
     * ignored while it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // etIdType, source 3, opens the id-type choice.
            case 3: {
                // localize variables for thread safety
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;
                // uiHook
                com.melverex.exchange.viewmodel.KycVerifyReadyViewModel.KycVerifyReadyUIHook uiHook = mUiHook;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {




                    uiHook.chooseIdType();
                }
                break;
            }
            // tvCountry, source 1, opens the country choice.
            case 1: {
                // localize variables for thread safety
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;
                // uiHook
                com.melverex.exchange.viewmodel.KycVerifyReadyViewModel.KycVerifyReadyUIHook uiHook = mUiHook;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {




                    uiHook.chooseCountry();
                }
                break;
            }
            // tvNext, source 4, moves on to the next step.
            case 4: {
                // localize variables for thread safety
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;
                // uiHook
                com.melverex.exchange.viewmodel.KycVerifyReadyViewModel.KycVerifyReadyUIHook uiHook = mUiHook;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {




                    uiHook.nextStep();
                }
                break;
            }
            // etResidentCountry, source 2, opens the resident-country choice.
            case 2: {
                // localize variables for thread safety
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;
                // uiHook
                com.melverex.exchange.viewmodel.KycVerifyReadyViewModel.KycVerifyReadyUIHook uiHook = mUiHook;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {




                    uiHook.chooseResidentCountry();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.residentCountry
        flag 1 (0x2L): viewModel.idType
        flag 2 (0x4L): viewModel.residentCountryError
        flag 3 (0x8L): viewModel.countryName
        flag 4 (0x10L): viewModel.idTypeError
        flag 5 (0x20L): uiHook
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
