/*
 * Connects the KYC address layout to a KycAddressViewModel and a KycAddressUIHook. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and refreshes only the views whose inputs changed. The view model's
 * isShowAddressUpload, addressFilePath and addressText are watched through local field slots 0 to
 * 2, and edits in etIdAddress are written back into addressText. Clicks on three views are routed
 * by source id through _internalCallbackOnClick to the UI hook.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

/**
 * Implementing the click Listener lets each OnClickListener built with this object report back
 * through _internalCallbackOnClick, together with its source id.
 */
public class ActivityKycAddressBindingImpl extends ActivityKycAddressBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots 6 to 9. Slot 0 is the root,
     * and slots 1 to 5 hold the views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.cl_address_photo, 7);
        sViewsWithIds.put(R.id.tv_proof_tip, 8);
        sViewsWithIds.put(R.id.tv_upload, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener carries a source id: mCallback66 is 1, mCallback67 is 2 and mCallback68 is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etIdAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies that text into viewModel.addressText.
        // It does nothing if the view model or the field is null. The set fires
        // onChangeViewModelAddressText, which marks bit 0x4 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressText.get()
            //         is viewModel.addressText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdAddress);
            // localize variables for thread safety
            // viewModel.addressText != null
            boolean viewModelAddressTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressText
            androidx.databinding.ObservableField<java.lang.String> viewModelAddressText = null;
            // viewModel
            com.melverex.exchange.viewmodel.KycAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressText = viewModel.getAddressText();

                viewModelAddressTextJavaLangObjectNull = (viewModelAddressText) != (null);
                if (viewModelAddressTextJavaLangObjectNull) {

                    viewModelAddressText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityKycAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, five bound views and the four id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityKycAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots available to updateRegistration, one per watched
        // view model field.
        super(bindingComponent, root, 3
            , (com.melverex.exchange.ui.StatusConstraintLayout) bindings[7]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Removes the tags that mapBindings used to find the bound views.
        this.etIdAddress.setTag(null);
        this.ivBgAddress.setTag(null);
        this.ivProof.setTag(null);
        this.llDes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // The field initializer set every bit, but invalidateAll replaces that with 0x20 alone,
        // which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 isShowAddressUpload, 0x2 addressFilePath, 0x4 addressText, 0x8
                // uiHook, 0x10 viewModel, 0x20 full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        // 17 maps to the hook and 18 to the view model, matching the ids the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.KycAddressViewModel.KycAddressUIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.KycAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.KycAddressViewModel.KycAddressUIHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings, so a new hook changes no view. Clicks read
            // mUiHook at the moment they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.KycAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so swapping the view model re-reads all
            // three observables and registers on the new ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowAddressUpload((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAddressFilePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAddressUpload(androidx.databinding.ObservableBoolean ViewModelIsShowAddressUpload, int fieldId) {
        // Only fieldId 0 is handled; any other property id returns false and schedules nothing.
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
    private boolean onChangeViewModelAddressFilePath(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressFilePath, int fieldId) {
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
    private boolean onChangeViewModelAddressText(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressText, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.KycAddressViewModel.KycAddressUIHook uiHook = mUiHook;
        java.lang.String viewModelAddressFilePathGet = null;
        boolean viewModelIsShowAddressUploadGet = false;
        boolean notViewModelIsShowAddressUploadGet = false;
        androidx.databinding.ObservableBoolean viewModelIsShowAddressUpload = null;
        com.melverex.exchange.viewmodel.KycAddressViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressFilePath = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressText = null;
        java.lang.String viewModelAddressTextGet = null;

        // 0x37 combines every bit that requires reading the view model, so a pass carrying only
        // 0x8 skips this whole block.
        if ((dirtyFlags & 0x37L) != 0) {

            // Example: setting isShowAddressUpload marks 0x1, and 0x1 & 0x31 is nonzero, so this
            // branch and the visibility update below run. The 0x32 and 0x34 branches are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAddressUpload
                        viewModelIsShowAddressUpload = viewModel.isShowAddressUpload();
                    }
                    // Runs even when the observable is null, so slot 0 stops watching the previous
                    // view model's field after a swap.
                    updateRegistration(0, viewModelIsShowAddressUpload);


                    // With no view model or no field, the flag stays false, so ivProof is passed
                    // true and llDes false.
                    if (viewModelIsShowAddressUpload != null) {
                        // read viewModel.isShowAddressUpload.get()
                        viewModelIsShowAddressUploadGet = viewModelIsShowAddressUpload.get();
                    }
                    // read !viewModel.isShowAddressUpload.get()
                    notViewModelIsShowAddressUploadGet = !viewModelIsShowAddressUploadGet;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressFilePath
                        viewModelAddressFilePath = viewModel.getAddressFilePath();
                    }
                    updateRegistration(1, viewModelAddressFilePath);


                    if (viewModelAddressFilePath != null) {
                        // read viewModel.addressFilePath.get()
                        viewModelAddressFilePathGet = viewModelAddressFilePath.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressText
                        viewModelAddressText = viewModel.getAddressText();
                    }
                    updateRegistration(2, viewModelAddressText);


                    if (viewModelAddressText != null) {
                        // read viewModel.addressText.get()
                        viewModelAddressTextGet = viewModelAddressText.get();
                    }
            }
        }
        // A null view model or null addressText passes null text to the EditText.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdAddress, viewModelAddressTextGet);
        }
        // Only a full refresh installs the text watcher and the three click listeners. Later
        // partial passes leave them attached.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdAddressandroidTextAttrChanged);
            this.ivBgAddress.setOnClickListener(mCallback66);
            this.ivProof.setOnClickListener(mCallback67);
            this.tvNext.setOnClickListener(mCallback68);
        }
        // ivProof and llDes always receive opposite flags.
        if ((dirtyFlags & 0x31L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.ivProof, notViewModelIsShowAddressUploadGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.llDes, viewModelIsShowAddressUploadGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The path is null when the view model or addressFilePath is null. The last two
            // arguments are always passed as null.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.loadFile(this.ivProof, viewModelAddressFilePathGet, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.viewmodel.KycAddressViewModel.KycAddressUIHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;



        // Ids 1 and 2, for ivBgAddress and ivProof, both call addressUpClick, and id 3, for
        // tvNext, calls submitClick. With a null mUiHook the click does nothing.
        switch(sourceId) {
            case 2: {
                // uiHook != null
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {


                    uiHook.addressUpClick();
                }
                break;
            }
            case 1: {
                // uiHook != null
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {


                    uiHook.addressUpClick();
                }
                break;
            }
            case 3: {
                // uiHook != null
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {


                    uiHook.submitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
