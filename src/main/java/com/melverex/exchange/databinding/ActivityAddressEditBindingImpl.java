/*
 * Binds an address edit screen to an AddressEditViewModel in both directions. Changes to fourteen
 * observable fields of the view model each set one bit in a dirty mask, and a rebind pass in
 * executeBindings reads only the fields whose bits are set, then pushes their values into text,
 * visibility, padding and enabled state on the views. Edits in four text fields and the state of
 * one switch flow back into the view model through inverse listeners. Six click listeners route by
 * a numeric id into one dispatch method that calls view model actions. The dirty mask is the
 * shared state and is guarded by synchronizing on this binding.
 */
package com.melverex.exchange.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.utils.BindingUtil;
import com.melverex.exchange.wallet.WalletBindingUtil;
import com.melverex.exchange.wallet.viewmodel.AddressEditViewModel;

/**
 * Implementing OnClickListener.Listener gives every clickable view one shared entry point,
 * _internalCallbackOnClick, with each listener told apart by the source id it was built with. Some
 * bound views are fields of the parent class and others are private fields here.
 */
public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has nothing to resolve for includes.
        sIncludes = null;
        // Maps view ids to array slots 22 to 40 for views found by id rather than by a binding
        // tag; slots 0 to 21 hold the tagged views that executeBindings writes to. The array has
        // 41 slots in total, matching the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 22);
        sViewsWithIds.put(R.id.tv_coin_star, 23);
        sViewsWithIds.put(R.id.tv_coin_title, 24);
        sViewsWithIds.put(R.id.tv_chain_star, 25);
        sViewsWithIds.put(R.id.tv_chain_title, 26);
        sViewsWithIds.put(R.id.v_address, 27);
        sViewsWithIds.put(R.id.tv_use_fio, 28);
        sViewsWithIds.put(R.id.tv_fio_star, 29);
        sViewsWithIds.put(R.id.tv_fio_title, 30);
        sViewsWithIds.put(R.id.v_fio_holder, 31);
        sViewsWithIds.put(R.id.tv_address_star, 32);
        sViewsWithIds.put(R.id.tv_address_title, 33);
        sViewsWithIds.put(R.id.v_address_holder, 34);
        sViewsWithIds.put(R.id.tv_memo_title, 35);
        sViewsWithIds.put(R.id.v_memo_holder, 36);
        sViewsWithIds.put(R.id.tv_remark_star, 37);
        sViewsWithIds.put(R.id.tv_remark_title, 38);
        sViewsWithIds.put(R.id.v_remark_holder, 39);
        sViewsWithIds.put(R.id.space_address, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * These private views, like layoutRoot above, are taken from the bindings array in the private
     * constructor and are only used inside executeBindings to set visibility, padding, text or a
     * click listener.
     */
    @NonNull
    private final android.widget.ImageView ivFioSuccess;
    @NonNull
    private final android.widget.ProgressBar progressFio;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupUseFio;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupShowFio;
    @NonNull
    private final android.widget.ImageView ivScanQr;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupMemo;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutAddress;
    @NonNull
    private final android.widget.TextView tvFullName;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressField.get()
            //         is viewModel.addressField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.wallet.viewmodel.AddressEditViewModel viewModel = mViewModel;
            // viewModel.addressField != null
            boolean viewModelAddressFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressField
            androidx.databinding.ObservableField<java.lang.String> viewModelAddressField = null;

            // If no view model is set yet, or it has no addressField, the typed text stays in the
            // view and nothing is stored, so a later setViewModel will overwrite it with the
            // model's value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressField = viewModel.getAddressField();

                viewModelAddressFieldJavaLangObjectNull = (viewModelAddressField) != (null);
                if (viewModelAddressFieldJavaLangObjectNull) {
                    viewModelAddressField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as for the address, for etFio into fioField. The change sets bit 0x1000, and
     * the following rebind pushes the text back through setText.
     */
    private androidx.databinding.InverseBindingListener etFioTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fioField.get()
            //         is viewModel.fioField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFio);
            // localize variables for thread safety
            // viewModel.fioField != null
            boolean viewModelFioFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fioField
            androidx.databinding.ObservableField<java.lang.String> viewModelFioField = null;
            // viewModel
            com.melverex.exchange.wallet.viewmodel.AddressEditViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFioField = viewModel.getFioField();

                viewModelFioFieldJavaLangObjectNull = (viewModelFioField) != (null);
                if (viewModelFioFieldJavaLangObjectNull) {
                    viewModelFioField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etMemo text into memoField; the resulting change marks bit 0x1 and is re-applied to
     * etMemo on the next rebind.
     */
    private androidx.databinding.InverseBindingListener etMemoTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.memoField.get()
            //         is viewModel.memoField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMemo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.memoField != null
            boolean viewModelMemoFieldJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.wallet.viewmodel.AddressEditViewModel viewModel = mViewModel;
            // viewModel.memoField
            androidx.databinding.ObservableField<java.lang.String> viewModelMemoField = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMemoField = viewModel.getMemoField();

                viewModelMemoFieldJavaLangObjectNull = (viewModelMemoField) != (null);
                if (viewModelMemoFieldJavaLangObjectNull) {
                    viewModelMemoField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etRemark text into remarkField; the resulting change marks bit 0x200 and is
     * re-applied to etRemark on the next rebind.
     */
    private androidx.databinding.InverseBindingListener etRemarkTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remarkField.get()
            //         is viewModel.remarkField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // viewModel.remarkField != null
            boolean viewModelRemarkFieldJavaLangObjectNull = false;
            // viewModel.remarkField
            androidx.databinding.ObservableField<java.lang.String> viewModelRemarkField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.wallet.viewmodel.AddressEditViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRemarkField = viewModel.getRemarkField();

                viewModelRemarkFieldJavaLangObjectNull = (viewModelRemarkField) != (null);
                if (viewModelRemarkFieldJavaLangObjectNull) {
                    viewModelRemarkField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the switch's checked state and stores it in enableFio. That set marks bit 0x4, and the
     * rebind then updates every view tied to enableFio: etAddress enabled state, lines, input type
     * and padding, the scan icon, groupUseFio and the switch itself.
     */
    private androidx.databinding.InverseBindingListener switcherUseFioCheckedChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enableFio.get()
            //         is viewModel.enableFio.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switcherUseFio.isChecked();
            // localize variables for thread safety
            // viewModel.enableFio != null
            boolean viewModelEnableFioJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.enableFio
            androidx.databinding.ObservableBoolean viewModelEnableFio = null;
            // viewModel
            com.melverex.exchange.wallet.viewmodel.AddressEditViewModel viewModel = mViewModel;

            // With no view model the toggle is only visual; enableFio keeps its old value until
            // the next full rebind resets the switch.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEnableFio = viewModel.getEnableFio();

                viewModelEnableFioJavaLangObjectNull = (viewModelEnableFio) != (null);
                if (viewModelEnableFioJavaLangObjectNull) {
                    viewModelEnableFio.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // bits 0-13: observable fields of the view model, bit 14: viewModel, bit 15: initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 41-slot array with each view at the slot given
     * by its binding tag or by sViewsWithIds. The private constructor then takes the views from
     * that array.
     */
    public ActivityAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots this binding may register, matching local field
        // ids 0 to 13 used with updateRegistration. The views that follow are cast from their
        // slots and passed in the parent constructor's parameter order, so a slot change in the
        // layout must be mirrored here.
        super(bindingComponent, root, 14
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[16]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[18]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[20]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Space) bindings[40]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            );
        // Clearing the tags removes the layout binding tags that mapBindings used to locate each
        // view, so only the root keeps a tag.
        this.etAddress.setTag(null);
        this.etFio.setTag(null);
        this.etMemo.setTag(null);
        this.etRemark.setTag(null);
        this.header.setTag(null);
        this.ivUseFio.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivFioSuccess = (android.widget.ImageView) bindings[11];
        this.ivFioSuccess.setTag(null);
        this.progressFio = (android.widget.ProgressBar) bindings[12];
        this.progressFio.setTag(null);
        this.groupUseFio = (androidx.constraintlayout.widget.Group) bindings[14];
        this.groupUseFio.setTag(null);
        this.groupShowFio = (androidx.constraintlayout.widget.Group) bindings[15];
        this.groupShowFio.setTag(null);
        this.ivScanQr = (android.widget.ImageView) bindings[17];
        this.ivScanQr.setTag(null);
        this.groupMemo = (androidx.constraintlayout.widget.Group) bindings[19];
        this.groupMemo.setTag(null);
        this.layoutAddress = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.layoutAddress.setTag(null);
        this.tvFullName = (android.widget.TextView) bindings[5];
        this.tvFullName.setTag(null);
        this.switcherUseFio.setTag(null);
        this.tvChain.setTag(null);
        this.tvCoin.setTag(null);
        this.tvFioError.setTag(null);
        this.tvSave.setTag(null);
        this.vChainHolder.setTag(null);
        this.vCoinHolder.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        // Marks everything dirty and asks for the first rebind; until it runs, the views show only
        // their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 15 is set, yet every read mask in executeBindings contains 0x8000, so
                // this single bit forces every field to be re-read and every view reset. It also
                // attaches the text watchers and click listeners. Plain assignment drops other
                // pending bits, which is harmless because the full pass covers them.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row end up
        // in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 that mDirtyFlags starts with before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 is the only one this binding accepts, and it goes to setViewModel; any
        // other id returns false so the caller knows the layout has no such variable.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.wallet.viewmodel.AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.AddressEditViewModel ViewModel) {
        // The new model is stored before the bit is raised so the rebind reads from it. Bit 0x4000
        // appears in every field's read mask, so all fourteen fields are re-read from the new
        // model. updateRegistration also moves the change listeners off the old model's
        // observables and onto the new ones. Listeners on views are not re-attached, since they
        // read mViewModel at event time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that the variable with id 18 changed, after the bit
        // is already set.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot N
        // maps to dirty bit 1 shifted left by N. For example, fioStatus is registered at 11, so
        // its change sets 0x800. A true result makes the binding schedule a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemoField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFioErrorField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableFio((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsEditAddress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowFio((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAddressField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGroupNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMCurrSelectProtocolName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowMemo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelRemarkField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelFioStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelFioField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelEnableSave((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set and ObservableBoolean.set report their change with the field id BR._all,
     * so only that id marks the bit; any other id is ignored and returns false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelMemoField(androidx.databinding.ObservableField<java.lang.String> ViewModelMemoField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFioErrorField(androidx.databinding.ObservableField<java.lang.String> ViewModelFioErrorField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableFio(androidx.databinding.ObservableBoolean ViewModelEnableFio, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditAddress(androidx.databinding.ObservableBoolean ViewModelIsEditAddress, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFio(androidx.databinding.ObservableBoolean ViewModelShowFio, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressField(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupNameField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCurrSelectProtocolName(androidx.databinding.ObservableField<java.lang.String> ViewModelMCurrSelectProtocolName, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMemo(androidx.databinding.ObservableBoolean ViewModelShowMemo, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarkField(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarkField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit for fioStatus, 0x800, drives the address hint, the fio padding and error, and the
     * success, progress and error views, so one status change can touch five views.
     */
    private boolean onChangeViewModelFioStatus(androidx.databinding.ObservableInt ViewModelFioStatus, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFioField(androidx.databinding.ObservableField<java.lang.String> ViewModelFioField, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableSave(androidx.databinding.ObservableBoolean ViewModelEnableSave, int fieldId) {
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. Changes that arrive while the pass runs
        // set fresh bits and trigger another rebind instead of being wiped out by a late clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        AddressEditViewModel viewModel = mViewModel;
        // viewModel.memoField.get()
        String viewModelMemoFieldGet = null;
        // viewModel.fioErrorField.get()
        String viewModelFioErrorFieldGet = null;
        // viewModel.enableFio.get()
        boolean viewModelEnableFio = false;
        // !viewModelEnableFio
        boolean viewModelEnableFioNot = false;
        // These start at zero or null, but each is written to a view only under the same mask that
        // computes it, so the defaults never reach the screen.
        int etAddressLineInputType = 0;
        int etAddressPadding = 0;
        int etAddressMaxLines = 0;
        String etAddressHint = null;
        // viewModel.fioStatus.get() == 1
        boolean viewModelFioStatusGETValueInt1 = false;
        // viewModel.fioStatus.get() == 2
        boolean viewModelFioStatusGETValueInt2 = false;
        // viewModel.fioStatus.get() == -1
        boolean viewModelFioStatusGETValueIntMinus1 = false;
        int etFioPadding = 0;
        String etFioError = null;
        String headerTitle = null;
        // viewModel.showFio.get()
        boolean viewModelShowFio = false;
        // viewModel.addressField.get()
        String viewModelAddressFieldGet = null;
        // viewModel.groupNameField.get()
        String viewModelGroupNameFieldGet = null;
        // viewModel.mCurrSelectProtocolName.get()
        String viewModelMCurrSelectProtocolNameGet = null;
        // viewModel.showMemo.get()
        boolean viewModelShowMemo = false;
        // viewModel.remarkField.get()
        String viewModelRemarkFieldGet = null;
        // viewModel.fullName.get()
        String viewModelFullNameGet = null;
        // TextUtils.isEmpty(viewModel.fullName.get())
        boolean viewModelFullNameEmpty = false;
        // viewModel.fioField.get()
        String viewModelFioFieldGet = null;
        // viewModel.enableSave.get()
        boolean viewModelEnableSave = false;

        // 0xffff covers bits 0 to 15; with none of them set, no field is read and only the
        // view-writing checks below run, all of which then skip.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Each read mask is one field bit plus 0x4000 for a new view model and 0x8000 for a
            // full rebind. For example, 0xc001 is 0x8000 | 0x4000 | 0x1 for memoField.
            if ((dirtyFlags & 0xc001L) != 0) {
                // read viewModel.memoField
                ObservableField<String> viewModelMemoField = null;
                if (viewModel != null) {
                    viewModelMemoField = viewModel.getMemoField();
                }
                // Runs even when the field is null, so a replaced or cleared view model's old
                // observable stops notifying slot 0.
                updateRegistration(0, viewModelMemoField);
                if (viewModelMemoField != null) {
                    viewModelMemoFieldGet = viewModelMemoField.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                // read viewModel.fioErrorField
                ObservableField<String> viewModelFioErrorField = null;
                if (viewModel != null) {
                    viewModelFioErrorField = viewModel.getFioErrorField();
                }
                updateRegistration(1, viewModelFioErrorField);
                if (viewModelFioErrorField != null) {
                    viewModelFioErrorFieldGet = viewModelFioErrorField.get();
                }
            }
            // enableFio and fioStatus are read together because the address hint depends on both.
            // The mask 0xc804 holds both bits 2 and 11, so a change to either one re-registers and
            // re-reads both.
            if ((dirtyFlags & 0xc804L) != 0) {
                // read viewModel.enableFio and viewModel.fioStatus
                ObservableBoolean viewModelEnableFioField = null;
                ObservableInt viewModelFioStatus = null;
                if (viewModel != null) {
                    viewModelEnableFioField = viewModel.getEnableFio();
                    viewModelFioStatus = viewModel.getFioStatus();
                }
                updateRegistration(2, viewModelEnableFioField);
                updateRegistration(11, viewModelFioStatus);
                if (viewModelEnableFioField != null) {
                    viewModelEnableFio = viewModelEnableFioField.get();
                }
                if ((dirtyFlags & 0xc004L) != 0) {
                    if (viewModelEnableFio) {
                        // Bits above 15 live only in this local copy to record which side of a
                        // condition was taken; they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                // A missing fioStatus reads as 0, which matches none of 1, 2 or -1. The success
                // icon, progress bar and error text all hide, and the fio padding becomes 2dp.
                int viewModelFioStatusGETValue = 0;
                if (viewModelFioStatus != null) {
                    viewModelFioStatusGETValue = viewModelFioStatus.get();
                }

                // Example: with enableFio true, etAddress gets 2 lines, 14dp padding and is
                // disabled, the scan icon hides and groupUseFio shows. With false it gets 1 line,
                // 44dp padding, is enabled, and the scan icon shows.
                if ((dirtyFlags & 0xc004L) != 0) {
                    etAddressLineInputType = WalletBindingUtil.INSTANCE.getLineInputType(viewModelEnableFio);
                    viewModelEnableFioNot = !viewModelEnableFio;
                    etAddressPadding = DensityUtil.dp2px(viewModelEnableFio ? 14 : 44);
                    etAddressMaxLines = viewModelEnableFio ? 2 : 1;
                }

                // Status 1 shows the success icon and widens the fio padding to 34dp. Status -1
                // shows tvFioError and sets an empty error on etFio. Any other value gives 2dp
                // padding and no error. Example: -1 gives padding dp2px(2) and etFioError "".
                if ((dirtyFlags & 0xc800L) != 0) {
                    viewModelFioStatusGETValueInt1 = viewModelFioStatusGETValue == 1;
                    viewModelFioStatusGETValueIntMinus1 = viewModelFioStatusGETValue == -1;

                    if (!viewModelFioStatusGETValueInt1) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                    if (viewModelFioStatusGETValueIntMinus1) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }

                    etFioPadding = !viewModelFioStatusGETValueInt1 ? DensityUtil.dp2px(2) : DensityUtil.dp2px(34);
                    // an empty error marks the field as failed without showing text
                    etFioError = viewModelFioStatusGETValueIntMinus1 ? "" : null;
                }

                // Computed whenever this block runs because the hint needs it under 0xc804, and
                // the progress bar visibility uses it under 0xc800, which is contained in that
                // mask.
                viewModelFioStatusGETValueInt2 = viewModelFioStatusGETValue == 2;
                // The hint comes from WalletBindingUtil using the root's context, with enableFio
                // and whether a status of 2 is in progress.
                etAddressHint = WalletBindingUtil.INSTANCE.getFioHint(getRoot().getContext(), viewModelEnableFio, viewModelFioStatusGETValueInt2);
            }
            // isEditAddress picks the header text, R.string.edit_address when true and
            // R.string.wallet_add_address when false. The text is read from the header view's
            // resources.
            if ((dirtyFlags & 0xc008L) != 0) {
                // read viewModel.isEditAddress
                ObservableBoolean viewModelIsEditAddressField = null;
                if (viewModel != null) {
                    viewModelIsEditAddressField = viewModel.isEditAddress();
                }
                updateRegistration(3, viewModelIsEditAddressField);
                boolean viewModelIsEditAddress = false;
                if (viewModelIsEditAddressField != null) {
                    viewModelIsEditAddress = viewModelIsEditAddressField.get();
                }
                if (viewModelIsEditAddress) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }

                headerTitle = viewModelIsEditAddress ? header.getResources().getString(R.string.edit_address) : header.getResources().getString(R.string.wallet_add_address);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                // read viewModel.showFio
                ObservableBoolean viewModelShowFioField = null;
                if (viewModel != null) {
                    viewModelShowFioField = viewModel.getShowFio();
                }
                updateRegistration(4, viewModelShowFioField);
                if (viewModelShowFioField != null) {
                    viewModelShowFio = viewModelShowFioField.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                // read viewModel.addressField
                ObservableField<String> viewModelAddressField = null;
                if (viewModel != null) {
                    viewModelAddressField = viewModel.getAddressField();
                }
                updateRegistration(5, viewModelAddressField);
                if (viewModelAddressField != null) {
                    viewModelAddressFieldGet = viewModelAddressField.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                // read viewModel.groupNameField
                ObservableField<String> viewModelGroupNameField = null;
                if (viewModel != null) {
                    viewModelGroupNameField = viewModel.getGroupNameField();
                }
                updateRegistration(6, viewModelGroupNameField);
                if (viewModelGroupNameField != null) {
                    viewModelGroupNameFieldGet = viewModelGroupNameField.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                // read viewModel.mCurrSelectProtocolName
                ObservableField<String> viewModelMCurrSelectProtocolName = null;
                if (viewModel != null) {
                    viewModelMCurrSelectProtocolName = viewModel.getMCurrSelectProtocolName();
                }
                updateRegistration(7, viewModelMCurrSelectProtocolName);
                if (viewModelMCurrSelectProtocolName != null) {
                    viewModelMCurrSelectProtocolNameGet = viewModelMCurrSelectProtocolName.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                // read viewModel.showMemo
                ObservableBoolean viewModelShowMemoField = null;
                if (viewModel != null) {
                    viewModelShowMemoField = viewModel.getShowMemo();
                }
                updateRegistration(8, viewModelShowMemoField);
                if (viewModelShowMemoField != null) {
                    viewModelShowMemo = viewModelShowMemoField.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                // read viewModel.remarkField
                ObservableField<String> viewModelRemarkField = null;
                if (viewModel != null) {
                    viewModelRemarkField = viewModel.getRemarkField();
                }
                updateRegistration(9, viewModelRemarkField);
                if (viewModelRemarkField != null) {
                    viewModelRemarkFieldGet = viewModelRemarkField.get();
                }
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a missing view model or name
            // takes the empty branch.
            if ((dirtyFlags & 0xc400L) != 0) {
                // read viewModel.fullName
                ObservableField<String> viewModelFullName = null;
                if (viewModel != null) {
                    viewModelFullName = viewModel.getFullName();
                }
                updateRegistration(10, viewModelFullName);
                if (viewModelFullName != null) {
                    viewModelFullNameGet = viewModelFullName.get();
                }

                viewModelFullNameEmpty = TextUtils.isEmpty(viewModelFullNameGet);
                if (viewModelFullNameEmpty) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000, the fioField bit; it does not contain 0xc000 as
            // a block, which is why this mask starts with d.
            if ((dirtyFlags & 0xd000L) != 0) {
                // read viewModel.fioField
                ObservableField<String> viewModelFioField = null;
                if (viewModel != null) {
                    viewModelFioField = viewModel.getFioField();
                }
                updateRegistration(12, viewModelFioField);
                if (viewModelFioField != null) {
                    viewModelFioFieldGet = viewModelFioField.get();
                }
            }
            // 0xe000 is 0x8000 | 0x4000 | 0x2000, the enableSave bit.
            if ((dirtyFlags & 0xe000L) != 0) {
                // read viewModel.enableSave
                ObservableBoolean viewModelEnableSaveField = null;
                if (viewModel != null) {
                    viewModelEnableSaveField = viewModel.getEnableSave();
                }
                updateRegistration(13, viewModelEnableSaveField);
                if (viewModelEnableSaveField != null) {
                    viewModelEnableSave = viewModelEnableSaveField.get();
                }
            }
        }
        // batch finished
        String tvFullNameText = null;
        // 0x1000000 is set above only when the name is non-empty, so this wraps a real name. For
        // example, "abc" becomes "(abc)".
        if ((dirtyFlags & 0x1000000L) != 0) {
            tvFullNameText = "(" + viewModelFullNameGet + ")";
        }
        // An empty or null name gives "" rather than "()". When fullName was not re-read, the
        // value stays null but is not applied, because the setText below uses the same 0xc400
        // mask.
        if ((dirtyFlags & 0xc400L) != 0) {
            if (viewModelFullNameEmpty) {
                tvFullNameText = "";
            }
        }
        else {
            tvFullNameText = null;
        }
        // batch finished
        if ((dirtyFlags & 0xc004L) != 0) {
            // The switch and the address field are driven by one value, so turning fio use on both
            // checks the switch and disables manual address entry.
            this.etAddress.setEnabled(viewModelEnableFioNot);
            this.etAddress.setMaxLines(etAddressMaxLines);
            // Passes the computed padding along with the enabled flag to the shared helper in
            // BindingUtil for MaterialEditText.
            BindingUtil.setMaterialEditTextPaddings(this.etAddress, null, etAddressPadding, viewModelEnableFioNot);
            CommonBindingAdapterKt.visible(this.groupUseFio, viewModelEnableFio);
            CommonBindingAdapterKt.visible(this.ivScanQr, viewModelEnableFioNot);
            CompoundButtonBindingAdapter.setChecked(this.switcherUseFio, viewModelEnableFio);
            // The input type is only applied when the build SDK level is at least 3.
            if(getBuildSdkInt()>=3) {
                this.etAddress.setInputType(etAddressLineInputType);
            }
        }
        if ((dirtyFlags & 0xc804L) != 0) {
            // The hint is re-applied when either enableFio or fioStatus changes, since it depends
            // on both.
            this.etAddress.setHint(etAddressHint);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.etAddress, viewModelAddressFieldGet);
        }
        // Text watchers and click listeners are attached only on the full-rebind bit. setViewModel
        // does not re-attach them, and none is needed because each listener reads mViewModel when
        // it fires.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddressTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFio, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFioTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMemo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMemoTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRemark, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRemarkTextChanged);
            this.ivUseFio.setOnClickListener(mCallback4);
            this.ivScanQr.setOnClickListener(mCallback5);
            this.layoutAddress.setOnClickListener(mCallback1);
            // The plain checked-change listener is null; only the inverse listener is attached, so
            // a toggle only updates enableFio.
            CompoundButtonBindingAdapter.setListeners(this.switcherUseFio, (android.widget.CompoundButton.OnCheckedChangeListener)null, switcherUseFioCheckedChanged);
            this.tvSave.setOnClickListener(mCallback6);
            this.vChainHolder.setOnClickListener(mCallback3);
            this.vCoinHolder.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.etFio, viewModelFioFieldGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // etFio receives "" when status is -1 and null otherwise; the helper in
            // CommonBindingAdapterKt decides how an empty error is shown.
            CommonBindingAdapterKt.metErrorWithEmpty(this.etFio, etFioError);
            BindingUtil.setMaterialEditTextPaddings(this.etFio, null, etFioPadding, null);
            CommonBindingAdapterKt.visible(this.ivFioSuccess, viewModelFioStatusGETValueInt1);
            CommonBindingAdapterKt.visible(this.progressFio, viewModelFioStatusGETValueInt2);
            CommonBindingAdapterKt.visible(this.tvFioError, viewModelFioStatusGETValueIntMinus1);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.etMemo, viewModelMemoFieldGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.etRemark, viewModelRemarkFieldGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Sets the header text through BaseThemeHeader's static helper with the title chosen
            // from isEditAddress.
            BaseThemeHeader.headerTitle(this.header, (headerTitle));
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            CommonBindingAdapterKt.visible(this.groupShowFio, viewModelShowFio);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            CommonBindingAdapterKt.visible(this.groupMemo, viewModelShowMemo);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // Shows "(name)" for a non-empty full name and clears the text otherwise.
            TextViewBindingAdapter.setText(this.tvFullName, tvFullNameText);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.tvChain, viewModelMCurrSelectProtocolNameGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.tvCoin, viewModelGroupNameFieldGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.tvFioError, viewModelFioErrorFieldGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // A disabled tvSave does not deliver clicks, so save is only reachable through
            // mCallback6 while enableSave is true.
            this.tvSave.setEnabled(viewModelEnableSave);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.wallet.viewmodel.AddressEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the number given to each OnClickListener in the constructor. Each case
        // checks the view model for null, so clicks before setViewModel do nothing, and an id
        // outside 1 to 6 falls through with no effect.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideInputKeyboard();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectCoin();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectChain();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showUseFioTipDialog();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.scanQrCode();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // save receives the root view's context, the same one used for the address
                    // hint.
                    viewModel.save(getRoot().getContext());
                }
                break;
            }
        }
    }
}
