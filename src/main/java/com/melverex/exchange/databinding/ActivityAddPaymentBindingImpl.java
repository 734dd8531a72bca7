/*
 * Connects the views of an add-payment screen to an AddPaymentMethodViewModel through Android data
 * binding. Each of the view model's thirteen observables has its own bit in mDirtyFlags, and two
 * more bits stand for a replaced view model and a full rebind. Change callbacks and setters only
 * set bits and ask for a rebind; executeBindings later takes the bits, reads the view model and
 * pushes values into the views. Edits in six text fields flow back into the view model through
 * InverseBindingListener fields. Three click listeners route through _internalCallbackOnClick to
 * view model methods. Bits are read and written under the instance lock, while all view work runs
 * outside it.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements the Listener interface of the callback OnClickListener type, so the three click
 * listeners built in the constructor can call _internalCallbackOnClick with the source id each was
 * given.
 */
public class ActivityAddPaymentBindingImpl extends ActivityAddPaymentBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing nested to bind.
        sIncludes = null;
        // Gives bindings-array slots to views that mapBindings finds by view id instead of by
        // binding tag. Here those are slots 12 to 14: the header, the scroll view and the QR code
        // image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.iv_qr_code, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback580;
    /**
     * mCallback581 has source id 3 and is set on tvNext to call save. mCallback580 has id 2 and is
     * set on mboundView6 to call addPhoto.
     */
    private final android.view.View.OnClickListener mCallback581;
    /**
     * Source id 1, set on etExpiryDate, calls expiryDateClick.
     */
    private final android.view.View.OnClickListener mCallback579;
    // bits 0-12: observable fields of the view model, bit 13: view model, bit 14: initial bind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and fills a 15-slot array. Slots 0 to 11 come from the views'
     * binding tags and slots 12 to 14 from sViewsWithIds; the private constructor then casts each
     * slot to its view type.
     */
    public ActivityAddPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to the superclass is the number of observable slots, matching localFieldId 0
     * to 12 in onFieldChange and updateRegistration. The array indices must stay in step with the
     * layout: a wrong index throws ClassCastException here or binds the wrong view.
     */
    private ActivityAddPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 11, so the tags are
        // free for other use. The views in slots 12 to 14 were found by id and are not touched.
        this.etAccount.setTag(null);
        this.etBankAddress.setTag(null);
        this.etExpiryDate.setTag(null);
        this.etMemo.setTag(null);
        this.etName.setTag(null);
        this.etNameBank.setTag(null);
        this.etPassword.setTag(null);
        this.ivTakePhoto.setTag(null);
        this.layoutContainer.setTag(null);
        // mboundView6 has no field in the superclass, so this class keeps it. It receives the
        // addPhoto clicks and is shown only while showQrcode is true.
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNext.setTag(null);
        this.tvTakePhoto.setTag(null);
        // Stores this binding on the root view, so a binding lookup from the root returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback580 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback581 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback579 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Runs after the click listeners exist, because the first executeBindings installs them.
        // The inverse listener fields are field initializers and are already set by now. This call
        // also replaces the initial -1 in mDirtyFlags with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4000 is part of every mask tested in
                // executeBindings, so it already covers any bits set earlier.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass end up as a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left. This includes 0x4000 before the
            // first pass. executeBindings sets the flags to zero as its first step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is handled here; setViewModel passes the same id to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false, so
        // the caller knows the variable was not set.
        if (18 == variableId) {
            // A non-null value that is not an AddPaymentMethodViewModel throws ClassCastException
            // here; null passes the cast and clears the view model.
            setViewModel((com.melverex.exchange.viewmodel.AddPaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.AddPaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every field mask of executeBindings, so the next pass re-reads all
            // thirteen observables from the new view model and moves every registration onto them.
            // With null, every read falls back to null or false.
            mDirtyFlags |= 0x2000L;
        }
        // Tells callbacks registered on this binding that the view model variable (id 18) has
        // changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each slot
        // maps to one view model observable and to dirty bit 1 << localFieldId: slot 6,
        // accountFiled, sets 0x40, and slot 12 sets 0x1000. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpiryDateFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowQrcode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMemoFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswodFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBranchBankShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelNameBankShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAccountFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNameFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAccountShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelShowPhotoTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelBankBranchFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelNameBankFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelExpiryDateShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 12 is not registered by this class, so it asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelExpiryDateFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelExpiryDateFiled, int fieldId) {
        // fieldId 0 is the id that ObservableField.set and ObservableBoolean.set report for a
        // change of the whole value. Any other fieldId is ignored and returns false. This
        // observable is slot 0, bit 0x1, and supplies the text of etExpiryDate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowQrcode(androidx.databinding.ObservableBoolean ViewModelShowQrcode, int fieldId) {
        // Slot 1, bit 0x2; controls whether mboundView6 is visible.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemoFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelMemoFiled, int fieldId) {
        // Slot 2, bit 0x4; supplies the text of etMemo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswodFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswodFiled, int fieldId) {
        // Slot 3, bit 0x8; supplies the text of etPassword.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranchBankShow(androidx.databinding.ObservableBoolean ViewModelBranchBankShow, int fieldId) {
        // Slot 4, bit 0x10; controls whether etBankAddress is visible.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameBankShow(androidx.databinding.ObservableBoolean ViewModelNameBankShow, int fieldId) {
        // Slot 5, bit 0x20; controls whether etNameBank is visible.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountFiled, int fieldId) {
        // Slot 6, bit 0x40; supplies the text of etAccount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelNameFiled, int fieldId) {
        // Slot 7, bit 0x80; supplies the text of etName. etName is bound one way only:
        // executeBindings installs no text watcher on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountShow(androidx.databinding.ObservableBoolean ViewModelAccountShow, int fieldId) {
        // Slot 8, bit 0x100; its raw boolean goes to the visible adapter for etAccount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPhotoTip(androidx.databinding.ObservableBoolean ViewModelShowPhotoTip, int fieldId) {
        // Slot 9, bit 0x200; one visibility value drives both ivTakePhoto and tvTakePhoto.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankBranchFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelBankBranchFiled, int fieldId) {
        // Slot 10, bit 0x400; supplies the text of etBankAddress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameBankFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelNameBankFiled, int fieldId) {
        // Slot 11, bit 0x800; supplies the text of etNameBank.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpiryDateShow(androidx.databinding.ObservableBoolean ViewModelExpiryDateShow, int fieldId) {
        // Slot 12, bit 0x1000; its raw boolean goes to the visible adapter for etExpiryDate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // new bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default of null, false or 0 when the view model or its observable
        // is null. When a block's bits are clear, the view update guarded by the same mask is
        // skipped as well, so a default that was never computed is never written.
        java.lang.String viewModelExpiryDateFiledGet = null;
        boolean viewModelShowQrcodeGet = false;
        int viewModelShowQrcodeVISIBLEViewGONE = 0;
        java.lang.String viewModelMemoFiledGet = null;
        java.lang.String viewModelPasswodFiledGet = null;
        int viewModelBranchBankShowVISIBLEViewGONE = 0;
        boolean viewModelNameBankShowGet = false;
        int viewModelNameBankShowVISIBLEViewGONE = 0;
        java.lang.String viewModelAccountFiledGet = null;
        java.lang.String viewModelNameFiledGet = null;
        boolean viewModelAccountShowGet = false;
        com.melverex.exchange.viewmodel.AddPaymentMethodViewModel viewModel = mViewModel;
        int viewModelShowPhotoTipVISIBLEViewGONE = 0;
        java.lang.String viewModelBankBranchFiledGet = null;
        java.lang.String viewModelNameBankFiledGet = null;
        boolean viewModelExpiryDateShowGet = false;
        androidx.databinding.ObservableBoolean viewModelShowQrcode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpiryDateFiled = null;
        boolean viewModelBranchBankShowGet = false;
        androidx.databinding.ObservableBoolean viewModelBranchBankShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswodFiled = null;
        boolean viewModelShowPhotoTipGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountFiled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameFiled = null;
        androidx.databinding.ObservableBoolean viewModelAccountShow = null;
        androidx.databinding.ObservableBoolean viewModelNameBankShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMemoFiled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankBranchFiled = null;
        androidx.databinding.ObservableBoolean viewModelShowPhotoTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameBankFiled = null;
        androidx.databinding.ObservableBoolean viewModelExpiryDateShow = null;

        // 0x7fff covers bits 0 to 14, every bit that calls for reading the view model.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Mask 0x6001 is this field's bit 0x1 plus the view-model bit 0x2000 and the
            // full-rebind bit 0x4000. Example: a set on expiryDateFiled sets only 0x1, so of all
            // the blocks only this one runs, and only the etExpiryDate text update runs at the
            // end.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.expiryDateFiled
                        viewModelExpiryDateFiled = viewModel.expiryDateFiled;
                    }
                    // Runs even when the view model is null. Passing null drops the listener from
                    // the observable that held slot 0 before, and passing a new observable moves
                    // the listener to it. This way onFieldChange only hears the current view
                    // model.
                    updateRegistration(0, viewModelExpiryDateFiled);


                    if (viewModelExpiryDateFiled != null) {
                        // read ViewModel.expiryDateFiled.get()
                        viewModelExpiryDateFiledGet = viewModelExpiryDateFiled.get();
                    }
            }
            // Bit 0x2. The value turns into View.VISIBLE when true and View.GONE otherwise, so a
            // null view model or a null observable hides mboundView6.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showQrcode
                        viewModelShowQrcode = viewModel.showQrcode;
                    }
                    updateRegistration(1, viewModelShowQrcode);


                    if (viewModelShowQrcode != null) {
                        // read ViewModel.showQrcode.get()
                        viewModelShowQrcodeGet = viewModelShowQrcode.get();
                    }
                if((dirtyFlags & 0x6002L) != 0) {
                    if(viewModelShowQrcodeGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewModel.showQrcode.get() ? View.VISIBLE : View.GONE
                    viewModelShowQrcodeVISIBLEViewGONE = ((viewModelShowQrcodeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x4, memoFiled into the etMemo text.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.memoFiled
                        viewModelMemoFiled = viewModel.memoFiled;
                    }
                    updateRegistration(2, viewModelMemoFiled);


                    if (viewModelMemoFiled != null) {
                        // read ViewModel.memoFiled.get()
                        viewModelMemoFiledGet = viewModelMemoFiled.get();
                    }
            }
            // Bit 0x8, passwodFiled into the etPassword text.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.passwodFiled
                        viewModelPasswodFiled = viewModel.passwodFiled;
                    }
                    updateRegistration(3, viewModelPasswodFiled);


                    if (viewModelPasswodFiled != null) {
                        // read ViewModel.passwodFiled.get()
                        viewModelPasswodFiledGet = viewModelPasswodFiled.get();
                    }
            }
            // Bit 0x10. As with showQrcode, false or null turns into View.GONE for etBankAddress.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.branchBankShow
                        viewModelBranchBankShow = viewModel.branchBankShow;
                    }
                    updateRegistration(4, viewModelBranchBankShow);


                    if (viewModelBranchBankShow != null) {
                        // read ViewModel.branchBankShow.get()
                        viewModelBranchBankShowGet = viewModelBranchBankShow.get();
                    }
                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewModelBranchBankShowGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read ViewModel.branchBankShow.get() ? View.VISIBLE : View.GONE
                    viewModelBranchBankShowVISIBLEViewGONE = ((viewModelBranchBankShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x20. false or null turns into View.GONE for etNameBank.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nameBankShow
                        viewModelNameBankShow = viewModel.nameBankShow;
                    }
                    updateRegistration(5, viewModelNameBankShow);


                    if (viewModelNameBankShow != null) {
                        // read ViewModel.nameBankShow.get()
                        viewModelNameBankShowGet = viewModelNameBankShow.get();
                    }
                if((dirtyFlags & 0x6020L) != 0) {
                    if(viewModelNameBankShowGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read ViewModel.nameBankShow.get() ? View.VISIBLE : View.GONE
                    viewModelNameBankShowVISIBLEViewGONE = ((viewModelNameBankShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x40, accountFiled into the etAccount text.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.accountFiled
                        viewModelAccountFiled = viewModel.accountFiled;
                    }
                    updateRegistration(6, viewModelAccountFiled);


                    if (viewModelAccountFiled != null) {
                        // read ViewModel.accountFiled.get()
                        viewModelAccountFiledGet = viewModelAccountFiled.get();
                    }
            }
            // Bit 0x80, nameFiled into the etName text.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nameFiled
                        viewModelNameFiled = viewModel.nameFiled;
                    }
                    updateRegistration(7, viewModelNameFiled);


                    if (viewModelNameFiled != null) {
                        // read ViewModel.nameFiled.get()
                        viewModelNameFiledGet = viewModelNameFiled.get();
                    }
            }
            // Bit 0x100. Only the raw boolean is kept, with no VISIBLE or GONE mapping, because
            // the visible adapter receives it directly.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.accountShow
                        viewModelAccountShow = viewModel.accountShow;
                    }
                    updateRegistration(8, viewModelAccountShow);


                    if (viewModelAccountShow != null) {
                        // read ViewModel.accountShow.get()
                        viewModelAccountShowGet = viewModelAccountShow.get();
                    }
            }
            // Bit 0x200. One VISIBLE or GONE value is computed here and later applied to both
            // photo views.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showPhotoTip
                        viewModelShowPhotoTip = viewModel.showPhotoTip;
                    }
                    updateRegistration(9, viewModelShowPhotoTip);


                    if (viewModelShowPhotoTip != null) {
                        // read ViewModel.showPhotoTip.get()
                        viewModelShowPhotoTipGet = viewModelShowPhotoTip.get();
                    }
                if((dirtyFlags & 0x6200L) != 0) {
                    if(viewModelShowPhotoTipGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewModel.showPhotoTip.get() ? View.VISIBLE : View.GONE
                    viewModelShowPhotoTipVISIBLEViewGONE = ((viewModelShowPhotoTipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x400, bankBranchFiled into the etBankAddress text.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.bankBranchFiled
                        viewModelBankBranchFiled = viewModel.bankBranchFiled;
                    }
                    updateRegistration(10, viewModelBankBranchFiled);


                    if (viewModelBankBranchFiled != null) {
                        // read ViewModel.bankBranchFiled.get()
                        viewModelBankBranchFiledGet = viewModelBankBranchFiled.get();
                    }
            }
            // Bit 0x800, nameBankFiled into the etNameBank text.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nameBankFiled
                        viewModelNameBankFiled = viewModel.nameBankFiled;
                    }
                    updateRegistration(11, viewModelNameBankFiled);


                    if (viewModelNameBankFiled != null) {
                        // read ViewModel.nameBankFiled.get()
                        viewModelNameBankFiledGet = viewModelNameBankFiled.get();
                    }
            }
            // 0x7000 is 0x1000 | 0x2000 | 0x4000, the same pattern for slot 12.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.expiryDateShow
                        viewModelExpiryDateShow = viewModel.expiryDateShow;
                    }
                    updateRegistration(12, viewModelExpiryDateShow);


                    if (viewModelExpiryDateShow != null) {
                        // read ViewModel.expiryDateShow.get()
                        viewModelExpiryDateShowGet = viewModelExpiryDateShow.get();
                    }
            }
        }
        // Each view update uses the same mask as the block that computed its value, so a value is
        // written only when it was freshly read in this pass.
        if ((dirtyFlags & 0x6040L) != 0) {

            // TextViewBindingAdapter.setText returns early when the contents already match, and
            // when the value is null and the view is empty. The cursor and an edit in progress
            // stay as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccountFiledGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Hands over the raw boolean; what visibility results is up to
            // CommonBindingAdapterKt.visible.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.etAccount, viewModelAccountShowGet);
        }
        // Only the full-rebind bit runs this block, so watchers and click listeners are installed
        // on the first pass and again after each invalidateAll, and never on a plain field or view
        // model change. setTextWatcher replaces the watcher it added before, so repeated passes do
        // not stack them.
        if ((dirtyFlags & 0x4000L) != 0) {

            // The three hook arguments are null and only the inverse listener is given. It fires
            // on every text change of the view, including changes made by setText below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankAddressandroidTextAttrChanged);
            // etExpiryDate gets both a click listener (source id 1) and a text watcher.
            this.etExpiryDate.setOnClickListener(mCallback579);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etExpiryDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etExpiryDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMemo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMemoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNameBank, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameBankandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            // mboundView6 clicks reach addPhoto through source id 2, and tvNext clicks reach save
            // through source id 3.
            this.mboundView6.setOnClickListener(mCallback580);
            this.tvNext.setOnClickListener(mCallback581);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankAddress, viewModelBankBranchFiledGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // Applies the VISIBLE or GONE value computed from branchBankShow.
            this.etBankAddress.setVisibility(viewModelBranchBankShowVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExpiryDate, viewModelExpiryDateFiledGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // Visibility of etExpiryDate follows expiryDateShow through the same adapter used for
            // etAccount.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.etExpiryDate, viewModelExpiryDateShowGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMemo, viewModelMemoFiledGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameFiledGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNameBank, viewModelNameBankFiledGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Applies the VISIBLE or GONE value computed from nameBankShow.
            this.etNameBank.setVisibility(viewModelNameBankShowVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswodFiledGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Both photo views always share one visibility, taken from showPhotoTip.
            this.ivTakePhoto.setVisibility(viewModelShowPhotoTipVISIBLEViewGONE);
            this.tvTakePhoto.setVisibility(viewModelShowPhotoTipVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // Hides or shows the container that receives addPhoto clicks.
            this.mboundView6.setVisibility(viewModelShowQrcodeVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each click listener got in the constructor: 1 for etExpiryDate, 2 for
        // mboundView6 and 3 for tvNext. Each case reads mViewModel once and does nothing when it
        // is null, so clicks before setViewModel or after setViewModel(null) are dropped. An
        // unknown id matches no case.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.melverex.exchange.viewmodel.AddPaymentMethodViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from a click on mboundView6, which can only be clicked while
                    // showQrcode keeps it visible.
                    viewModel.addPhoto();
                }
                break;
            }
            case 3: {
                // ViewModel.save()
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.melverex.exchange.viewmodel.AddPaymentMethodViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from a click on tvNext.
                    viewModel.save();
                }
                break;
            }
            case 1: {
                // ViewModel.expiryDateClick()
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.melverex.exchange.viewmodel.AddPaymentMethodViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from a click on etExpiryDate, which also carries a text watcher.
                    viewModel.expiryDateClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher from executeBindings on each change to etAccount; it copies
        // the text into accountFiled. That set fires slot 6 in onFieldChange, which rebinds and
        // calls setText with equal contents. setText then leaves the view alone, so the round trip
        // stops there.
        @Override
        public void onChange() {
            // Inverse of ViewModel.accountFiled.get()
            //         is ViewModel.accountFiled.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // ViewModel
            com.melverex.exchange.viewmodel.AddPaymentMethodViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.accountFiled
            androidx.databinding.ObservableField<java.lang.String> viewModelAccountFiled = null;
            // ViewModel.accountFiled != null
            boolean viewModelAccountFiledJavaLangObjectNull = false;



            // With a null view model or a null accountFiled, the edit is not stored; the view
            // keeps the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountFiled = viewModel.accountFiled;

                viewModelAccountFiledJavaLangObjectNull = (viewModelAccountFiled) != (null);
                if (viewModelAccountFiledJavaLangObjectNull) {




                    viewModelAccountFiled.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Field initializers like this one run before the constructor body, so the listener already
     * exists when the first executeBindings installs it. It writes the etBankAddress text into
     * bankBranchFiled, which is slot 10.
     */
    private androidx.databinding.InverseBindingListener etBankAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.bankBranchFiled.get()
            //         is ViewModel.bankBranchFiled.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankAddress);
            // localize variables for thread safety
            // ViewModel.bankBranchFiled != null
            boolean viewModelBankBranchFiledJavaLangObjectNull = false;
            // ViewModel
            com.melverex.exchange.viewmodel.AddPaymentMethodViewModel viewModel = mViewModel;
            // ViewModel.bankBranchFiled
            androidx.databinding.ObservableField<java.lang.String> viewModelBankBranchFiled = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Nothing is stored while either the view model or bankBranchFiled is null.
            if (viewModelJavaLangObjectNull) {


                viewModelBankBranchFiled = viewModel.bankBranchFiled;

                viewModelBankBranchFiledJavaLangObjectNull = (viewModelBankBranchFiled) != (null);
                if (viewModelBankBranchFiledJavaLangObjectNull) {




                    viewModelBankBranchFiled.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the etExpiryDate text into expiryDateFiled (slot 0). setText in executeBindings also
     * triggers this listener, but the value written back has the same contents, so the next pass's
     * setText does nothing.
     */
    private androidx.databinding.InverseBindingListener etExpiryDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.expiryDateFiled.get()
            //         is ViewModel.expiryDateFiled.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etExpiryDate);
            // localize variables for thread safety
            // ViewModel.expiryDateFiled
            androidx.databinding.ObservableField<java.lang.String> viewModelExpiryDateFiled = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.expiryDateFiled != null
            boolean viewModelExpiryDateFiledJavaLangObjectNull = false;
            // ViewModel
            com.melverex.exchange.viewmodel.AddPaymentMethodViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Nothing is stored while either the view model or expiryDateFiled is null.
            if (viewModelJavaLangObjectNull) {


                viewModelExpiryDateFiled = viewModel.expiryDateFiled;

                viewModelExpiryDateFiledJavaLangObjectNull = (viewModelExpiryDateFiled) != (null);
                if (viewModelExpiryDateFiledJavaLangObjectNull) {




                    viewModelExpiryDateFiled.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the etMemo text into memoFiled, slot 2, by the same null-checked path as the other
     * inverse listeners.
     */
    private androidx.databinding.InverseBindingListener etMemoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.memoFiled.get()
            //         is ViewModel.memoFiled.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMemo);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.memoFiled != null
            boolean viewModelMemoFiledJavaLangObjectNull = false;
            // ViewModel
            com.melverex.exchange.viewmodel.AddPaymentMethodViewModel viewModel = mViewModel;
            // ViewModel.memoFiled
            androidx.databinding.ObservableField<java.lang.String> viewModelMemoFiled = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMemoFiled = viewModel.memoFiled;

                viewModelMemoFiledJavaLangObjectNull = (viewModelMemoFiled) != (null);
                if (viewModelMemoFiledJavaLangObjectNull) {




                    viewModelMemoFiled.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the etNameBank text into nameBankFiled, slot 11. The write still happens while
     * nameBankShow keeps the view hidden, if its text changes.
     */
    private androidx.databinding.InverseBindingListener etNameBankandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.nameBankFiled.get()
            //         is ViewModel.nameBankFiled.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNameBank);
            // localize variables for thread safety
            // ViewModel.nameBankFiled
            androidx.databinding.ObservableField<java.lang.String> viewModelNameBankFiled = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.nameBankFiled != null
            boolean viewModelNameBankFiledJavaLangObjectNull = false;
            // ViewModel
            com.melverex.exchange.viewmodel.AddPaymentMethodViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameBankFiled = viewModel.nameBankFiled;

                viewModelNameBankFiledJavaLangObjectNull = (viewModelNameBankFiled) != (null);
                if (viewModelNameBankFiledJavaLangObjectNull) {




                    viewModelNameBankFiled.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the etPassword text into passwodFiled, slot 3, using the field name exactly as the
     * view model spells it.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.passwodFiled.get()
            //         is ViewModel.passwodFiled.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            com.melverex.exchange.viewmodel.AddPaymentMethodViewModel viewModel = mViewModel;
            // ViewModel.passwodFiled
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswodFiled = null;
            // ViewModel.passwodFiled != null
            boolean viewModelPasswodFiledJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Nothing is stored while either the view model or passwodFiled is null.
            if (viewModelJavaLangObjectNull) {


                viewModelPasswodFiled = viewModel.passwodFiled;

                viewModelPasswodFiledJavaLangObjectNull = (viewModelPasswodFiled) != (null);
                if (viewModelPasswodFiledJavaLangObjectNull) {




                    viewModelPasswodFiled.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
