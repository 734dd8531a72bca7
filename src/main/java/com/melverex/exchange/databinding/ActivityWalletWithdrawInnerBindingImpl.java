/*
 * Binds a transfer form to a WalletWithdrawInnerViewModel and sends user actions to a
 * WalletWithdrawInnerHook. The form has coin and fiat amount inputs, account and user details,
 * limit and warning texts, and loading and empty states. Setters and observable-field callbacks
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings then takes
 * and clears those bits, re-reads only the view-model fields whose bits are set, moves its change
 * listeners onto them, and pushes text, visibility and enabled state into the views. The two
 * amount inputs write back into the view model through inverse binding listeners, and ten callback
 * objects route clicks and reloads, by numeric source id, to hook methods looked up when the event
 * fires.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements the three callback listener interfaces so that the callback objects built with this
 * binding as target can call _internalCallbackOnClick, _internalCallbackOnReloadClick and
 * _internalCallbackOnNetReload. Views are reached through the bindings array slots filled by
 * mapBindings, so slot numbers here must stay in step with the layout.
 */
public class ActivityWalletWithdrawInnerBindingImpl extends ActivityWalletWithdrawInnerBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener, com.melverex.exchange.generated.callback.EmptyErrorReloadClick.Listener, com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener.Listener {

    /**
     * Stays null because this layout has no included sub-layouts to map, and mapBindings receives
     * it as such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the bindings array. These are slots 27 to 38; slots 0 to 26 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // mapBindings uses this table to fill slots for id-only views, which are then handed to
        // the base constructor by slot number.
        sViewsWithIds = new android.util.SparseIntArray();
        // The header goes to slot 27, the slot the constructor casts to BaseThemeHeader; each put
        // below must match a cast at the same slot.
        sViewsWithIds.put(R.id.header, 27);
        sViewsWithIds.put(R.id.cl_user_info, 28);
        sViewsWithIds.put(R.id.tv_select_coin_bg, 29);
        sViewsWithIds.put(R.id.tv_coin_star, 30);
        sViewsWithIds.put(R.id.tv_coin_title, 31);
        sViewsWithIds.put(R.id.tv_coin_fee, 32);
        sViewsWithIds.put(R.id.tv_transfer_value_star, 33);
        sViewsWithIds.put(R.id.tv_transfer_value_title, 34);
        sViewsWithIds.put(R.id.view_cur_line, 35);
        sViewsWithIds.put(R.id.iv_stop_transfer, 36);
        // Slot 37 is the first view passed to the base constructor, cast to Barrier.
        sViewsWithIds.put(R.id.barrier_content, 37);
        sViewsWithIds.put(R.id.space_bg_bottom, 38);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * ImageView at slot 11, which has no base-class field. Its click listener is mCallback484
     * (source id 4), so a tap runs limitTipClick.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Container at slot 2; mCallback481 (source id 1) is its click listener and runs rootClick.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * StatusTextView at slot 22, whose visibility is driven by viewModel.showReminder.
     */
    @androidx.annotation.NonNull
    private final com.melverex.exchange.ui.StatusTextView mboundView22;
    /**
     * Container at slot 25; it gets the same isShowLoading value as the animation view at slot 26,
     * so both change visibility together.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView25;
    @androidx.annotation.NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView26;
    /**
     * TextView at slot 9 that shows the full name in parentheses, or an empty string when the name
     * is null or empty.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback487;
    /**
     * Source id 8, attached to tvConfirm. mCallback487 above (id 7, on tvFiat) runs
     * selectCurrency.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback488;
    /**
     * Source id 5, attached to tvTransferAll; it runs allClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback485;
    /**
     * Source id 6, attached to tvTransferableAmount; it runs transferAmountClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback486;
    /**
     * Source id 10, given to eelView as its reload-click listener; it ends in
     * uiHook.onReloadClick.
     */
    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorReloadClick mCallback490;
    /**
     * Source id 3, attached to vCoinHolder; it runs selectCoin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback483;
    /**
     * Source id 4, attached to the slot-11 image; it runs limitTipClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback484;
    /**
     * Source id 9, given to eelView as its network-reload listener; it ends in uiHook.onNetReload.
     */
    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorNetReloadListener mCallback489;
    /**
     * Source id 1, attached to the slot-2 container; it runs rootClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback481;
    /**
     * Source id 2, attached to tvTo; it runs confirmClick, the same hook method as id 8 on
     * tvConfirm.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback482;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCoinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etCoin, through the text watcher installed in
        // executeBindings, and copies the current text into viewModel.mTransferInputValue. The
        // view model is read when the edit happens, not when the listener was made, so a later
        // setViewModel is honoured without rewiring.
        @Override
        public void onChange() {
            // Inverse of viewModel.mTransferInputValue.get()
            //         is viewModel.mTransferInputValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCoin);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mTransferInputValue
            androidx.databinding.ObservableField<java.lang.String> viewModelMTransferInputValue = null;
            // viewModel.mTransferInputValue != null
            boolean viewModelMTransferInputValueJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or no mTransferInputValue field, the typed text is dropped and
            // nothing is stored.
            if (viewModelJavaLangObjectNull) {


                // Asks the current view model for the field each time, so the text goes to
                // whatever field object it returns now.
                viewModelMTransferInputValue = viewModel.getMTransferInputValue();

                viewModelMTransferInputValueJavaLangObjectNull = (viewModelMTransferInputValue) != (null);
                if (viewModelMTransferInputValueJavaLangObjectNull) {




                    // Setting the field notifies local field 1, which sets bit 0x2 and schedules a
                    // rebind that writes the same text back into etCoin.
                    // TextViewBindingAdapter.setText returns early when the contents already
                    // match, so this round trip ends there instead of looping or moving the
                    // cursor.
                    viewModelMTransferInputValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the etCoin listener, but for etFiat into viewModel.mFiatInputValue, which
     * is local field 12 with dirty bit 0x1000.
     */
    private androidx.databinding.InverseBindingListener etFiatandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mFiatInputValue.get()
            //         is viewModel.mFiatInputValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFiat);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mFiatInputValue
            androidx.databinding.ObservableField<java.lang.String> viewModelMFiatInputValue = null;
            // viewModel.mFiatInputValue != null
            boolean viewModelMFiatInputValueJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model or a null mFiatInputValue drops the edit without error.
            if (viewModelJavaLangObjectNull) {


                viewModelMFiatInputValue = viewModel.getMFiatInputValue();

                viewModelMFiatInputValueJavaLangObjectNull = (viewModelMFiatInputValue) != (null);
                if (viewModelMFiatInputValueJavaLangObjectNull) {




                    // This set marks bit 0x1000, and the rebind rewrites etFiat only if its
                    // contents differ from the stored value.
                    viewModelMFiatInputValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Receives the bindings array from mapBindings, where each slot index is a fixed position in
     * the layout, and casts every slot to its view type. A wrong slot number fails with a
     * ClassCastException or binds the wrong view.
     */
    private ActivityWalletWithdrawInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of observable slots, local field ids 0 to 18, that
        // updateRegistration and onFieldChange use. The view arguments must follow the base
        // class's field order; swapping two of the same type would bind the wrong view silently.
        super(bindingComponent, root, 19
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.melverex.exchange.ui.StatusConstraintLayout) bindings[20]
            , (com.melverex.exchange.ui.StatusConstraintLayout) bindings[28]
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[24]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[13]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[18]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[27]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.Space) bindings[38]
            , (com.melverex.exchange.ui.TipConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (com.melverex.exchange.ui.StatusTextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (com.melverex.exchange.ui.StatusTextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (com.melverex.exchange.ui.StatusTextView) bindings[7]
            , (android.view.View) bindings[35]
            );
        // Each bound view's tag is set to null here, clearing the layout tag mapBindings read to
        // find it.
        this.clInfo.setTag(null);
        this.clStopTransfer.setTag(null);
        this.eelView.setTag(null);
        this.etCoin.setTag(null);
        this.etFiat.setTag(null);
        // Views bound by expression but without an id have no base-class field, so they are kept
        // here straight from their fixed slots.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (com.melverex.exchange.ui.StatusTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.airbnb.lottie.LottieAnimationView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tclWarn.setTag(null);
        this.tvAccount.setTag(null);
        this.tvCoin.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCur.setTag(null);
        this.tvFiat.setTag(null);
        this.tvName.setTag(null);
        this.tvStopTransferTitle.setTag(null);
        this.tvTo.setTag(null);
        this.tvTransferAll.setTag(null);
        this.tvTransferLimit.setTag(null);
        this.tvTransferableAmount.setTag(null);
        this.tvTransferableValue.setTag(null);
        this.tvUid.setTag(null);
        this.vCoinHolder.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback487 = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        // Each id from 1 to 10 is used once and selects one target: ids 1 to 8 are cases in
        // _internalCallbackOnClick, and 9 and 10 go to the two reload methods.
        mCallback488 = new com.melverex.exchange.generated.callback.OnClickListener(this, 8);
        mCallback485 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback486 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        // Only this callback is built as an EmptyErrorReloadClick, so
        // _internalCallbackOnReloadClick has no switch on its sourceId.
        mCallback490 = new com.melverex.exchange.generated.callback.EmptyErrorReloadClick(this, 10);
        mCallback483 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback484 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        // Likewise, this is the only EmptyErrorNetReloadListener, which is why
        // _internalCallbackOnNetReload has no switch either.
        mCallback489 = new com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener(this, 9);
        mCallback481 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback482 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Called last so that every view and callback field is assigned before the first rebind
        // reads them. It replaces the all-ones starting value of mDirtyFlags with the single
        // full-refresh bit 0x200000.
        invalidateAll();
    }

    /**
     * mapBindings walks the root with 39 slots, indices 0 to 38, using the id map for unbound
     * views. It then delegates to the private constructor.
     */
    public ActivityWalletWithdrawInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Assigns rather than ORs, so bit 21 (0x200000) is the only bit left pending. Every read mask
     * in executeBindings includes 0x200000, so this one bit re-reads every view-model field and
     * also triggers the one-time listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // requestRebind schedules executeBindings for later instead of running it here, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the uiHook bit 0x80000, even
     * though executeBindings has no view update for that bit. sIncludes is null, so there are no
     * child bindings to check.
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
     * Handles only variable ids 17 (uiHook) and 18 (viewModel); the casts throw ClassCastException
     * if the value has another type. Any other id returns false, telling the caller this layout
     * has no such variable. These ids are separate from the local field ids 17 and 18 used in
     * onFieldChange.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel.WalletWithdrawInnerHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80000 and requests a rebind, but no view depends on the hook. Every callback
     * method reads mUiHook when the event arrives, so the new hook takes effect on the next click.
     */
    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel.WalletWithdrawInnerHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // The binding is itself observable, so this tells any listener registered on it that
        // property 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 is part of every read mask, so the next executeBindings re-reads all nineteen
     * fields from the new model. updateRegistration then moves its listeners off the old model's
     * fields. With a null model every read is skipped, registrations are cleared, and null or
     * false values are pushed to the views.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered through
     * updateRegistration(localFieldId, ...) changes. Ids 0 to 18 follow the order of the flag
     * mapping at the end of the class. Returning true makes the base request a rebind; false,
     * including for an unknown id, causes no work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast must match the type registered under the same id in executeBindings. A new
        // observable needs an id here, a handler with its own bit, a read block and apply block in
        // executeBindings, and a higher count in the base constructor call.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowConfirm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMTransferInputValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowReminder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMTransferableAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEnableConfirm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowWithdrawInnerWarn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsAllEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDisableTransferShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelLimitTransfer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelGroupNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMFiatCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMFiatInputValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMUID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelWithdrawInnerWarn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelMNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelInfoShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelMTypeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableBoolean and ObservableField report
     * from set, marks a bit. For example showConfirm.set(true) sets 0x1 and returns true; any
     * other fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModelShowConfirm(androidx.databinding.ObservableBoolean ViewModelShowConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches etCoin only; the inverse listener on etCoin sets this bit on every edit.
     */
    private boolean onChangeViewModelMTransferInputValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMTransferInputValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReminder(androidx.databinding.ObservableBoolean ViewModelShowReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only tvTransferableValue, whose text also needs groupNameField.
     */
    private boolean onChangeViewModelMTransferableAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMTransferableAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableConfirm(androidx.databinding.ObservableBoolean ViewModelEnableConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWithdrawInnerWarn(androidx.databinding.ObservableBoolean ViewModelShowWithdrawInnerWarn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAllEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisableTransferShow(androidx.databinding.ObservableBoolean ViewModelDisableTransferShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds only tvTransferLimit, whose text also appends groupNameField.
     */
    private boolean onChangeViewModelLimitTransfer(androidx.databinding.ObservableField<java.lang.String> ViewModelLimitTransfer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is in three masks (0x300408, 0x300600 and 0x300608), so a new group name
     * recomputes the amount line, the limit line and the stop-transfer title, and also updates
     * tvCoin and tvCur.
     */
    private boolean onChangeViewModelGroupNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFiatCurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelMFiatCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reaches etFiat only; the etFiat inverse listener sets it on each edit.
     */
    private boolean onChangeViewModelMFiatInputValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMFiatInputValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives both the text and the visibility of tvUid.
     */
    private boolean onChangeViewModelMUID(androidx.databinding.ObservableField<java.lang.String> ViewModelMUID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 makes executeBindings pick between an empty string and a parenthesised name,
     * using the local bits 0x400000 and 0x800000.
     */
    private boolean onChangeViewModelFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawInnerWarn(androidx.databinding.ObservableField<java.lang.String> ViewModelWithdrawInnerWarn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelMNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoShow(androidx.databinding.ObservableBoolean ViewModelInfoShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTypeValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMTypeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads and derives values for the dirty bits, then it pushes
     * them into the views, each guarded by the same mask as its read. The ordering matters because
     * derived texts such as transferableValueText use prefixes computed earlier in the same pass.
     */
    @Override
    protected void executeBindings() {
        // Work uses a local snapshot of the bits, so branch bits added later in this pass never
        // reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A change that arrives while the views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // uiHook
        com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel.WalletWithdrawInnerHook uiHook = mUiHook;
        // viewModel
        com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel viewModel = mViewModel;
        // viewModel.showConfirm
        androidx.databinding.ObservableBoolean viewModelShowConfirm = null;
        // viewModel.showConfirm.get()
        boolean viewModelShowConfirmGet = false;
        // viewModel.mTransferInputValue
        androidx.databinding.ObservableField<java.lang.String> viewModelMTransferInputValue = null;
        // viewModel.mTransferInputValue.get()
        java.lang.String viewModelMTransferInputValueGet = null;
        // viewModel.showReminder
        androidx.databinding.ObservableBoolean viewModelShowReminder = null;
        // viewModel.showReminder.get()
        boolean viewModelShowReminderGet = false;
        // viewModel.mTransferableAmount
        androidx.databinding.ObservableField<java.lang.String> viewModelMTransferableAmount = null;
        // "\uff1a" + viewModel.mTransferableAmount.get() + " "
        java.lang.String transferableAmountPrefix = null;
        // viewModel.isShowLoading
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowLoading = null;
        // safeUnbox(viewModel.isShowLoading.get())
        boolean viewModelIsShowLoadingGet = false;
        // viewModel.enableConfirm
        androidx.databinding.ObservableBoolean viewModelEnableConfirm = null;
        // viewModel.enableConfirm.get()
        boolean viewModelEnableConfirmGet = false;
        // viewModel.showWithdrawInnerWarn
        androidx.databinding.ObservableBoolean viewModelShowWithdrawInnerWarn = null;
        // viewModel.showWithdrawInnerWarn.get()
        boolean viewModelShowWithdrawInnerWarnGet = false;
        // viewModel.isAllEmpty
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAllEmpty = null;
        // safeUnbox(viewModel.isAllEmpty.get())
        boolean viewModelIsAllEmptyGet = false;
        // viewModel.disableTransferShow
        androidx.databinding.ObservableBoolean viewModelDisableTransferShow = null;
        // viewModel.disableTransferShow.get()
        boolean viewModelDisableTransferShowGet = false;
        // viewModel.limitTransfer
        androidx.databinding.ObservableField<java.lang.String> viewModelLimitTransfer = null;
        // viewModel.limitTransfer.get()
        java.lang.String viewModelLimitTransferGet = null;
        // transfer_limit + "\uff1a" + viewModel.limitTransfer.get() + " "
        java.lang.String transferLimitPrefix = null;
        // viewModel.groupNameField
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupNameField = null;
        // viewModel.groupNameField.get()
        java.lang.String viewModelGroupNameFieldGet = null;
        // transferable amount text followed by the group name
        java.lang.String transferableValueText = null;
        // transfer limit text followed by the group name
        java.lang.String transferLimitText = null;
        // String.format(s_suspends_transfer, viewModel.groupNameField.get())
        java.lang.String stopTransferTitleText = null;
        // viewModel.mFiatCurrency
        androidx.databinding.ObservableField<java.lang.String> viewModelMFiatCurrency = null;
        // viewModel.mFiatCurrency.get()
        java.lang.String viewModelMFiatCurrencyGet = null;
        // viewModel.mFiatInputValue
        androidx.databinding.ObservableField<java.lang.String> viewModelMFiatInputValue = null;
        // viewModel.mFiatInputValue.get()
        java.lang.String viewModelMFiatInputValueGet = null;
        // viewModel.mUID
        androidx.databinding.ObservableField<java.lang.String> viewModelMUID = null;
        // viewModel.mUID.get()
        java.lang.String viewModelMUIDGet = null;
        // !TextUtils.isEmpty(viewModel.mUID.get())
        boolean textUtilsIsEmptyViewModelMUIDGetNot = false;
        // viewModel.fullName
        androidx.databinding.ObservableField<java.lang.String> viewModelFullName = null;
        // viewModel.fullName.get()
        java.lang.String viewModelFullNameGet = null;
        // TextUtils.isEmpty(viewModel.fullName.get())
        boolean textUtilsIsEmptyViewModelFullNameGet = false;
        // TextUtils.isEmpty(viewModel.fullName.get()) ? "" : "(" + viewModel.fullName.get() + ")"
        java.lang.String fullNameText = null;
        // viewModel.withdrawInnerWarn
        androidx.databinding.ObservableField<java.lang.String> viewModelWithdrawInnerWarn = null;
        // viewModel.withdrawInnerWarn.get()
        java.lang.String viewModelWithdrawInnerWarnGet = null;
        // viewModel.mNickName
        androidx.databinding.ObservableField<java.lang.String> viewModelMNickName = null;
        // viewModel.mNickName.get()
        java.lang.String viewModelMNickNameGet = null;
        // viewModel.infoShow
        androidx.databinding.ObservableBoolean viewModelInfoShow = null;
        // viewModel.infoShow.get()
        boolean viewModelInfoShowGet = false;
        // viewModel.mTypeValue
        androidx.databinding.ObservableField<java.lang.String> viewModelMTypeValue = null;
        // viewModel.mTypeValue.get()
        java.lang.String viewModelMTypeValueGet = null;

        // 0x37ffff covers bits 0 to 18 plus 0x100000 and 0x200000. When only the uiHook bit
        // 0x80000 is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x37ffffL) != 0) {


            // Each block's mask is its own bit ORed with 0x300000, so it runs for its own change,
            // a new view model, or a full invalidation. For example, if only mTransferInputValue
            // changed, dirtyFlags is 0x2, and among the read blocks only the 0x300002 one runs.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showConfirm
                        viewModelShowConfirm = viewModel.getShowConfirm();
                    }
                    // Called even when the field is null. It drops the listener on whatever object
                    // slot 0 held before and attaches to the new one, so fields of a replaced view
                    // model no longer cause rebinds.
                    updateRegistration(0, viewModelShowConfirm);


                    // A null field leaves the value at false, which is then applied to the view.
                    if (viewModelShowConfirm != null) {
                        // read viewModel.showConfirm.get()
                        viewModelShowConfirmGet = viewModelShowConfirm.get();
                    }
            }
            // Reads the coin input value, which reaches etCoin in the apply phase.
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTransferInputValue
                        viewModelMTransferInputValue = viewModel.getMTransferInputValue();
                    }
                    updateRegistration(1, viewModelMTransferInputValue);


                    if (viewModelMTransferInputValue != null) {
                        // read viewModel.mTransferInputValue.get()
                        viewModelMTransferInputValueGet = viewModelMTransferInputValue.get();
                    }
            }
            // Reads the flag that drives visibility of the slot-22 status text.
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showReminder
                        viewModelShowReminder = viewModel.getShowReminder();
                    }
                    updateRegistration(2, viewModelShowReminder);


                    if (viewModelShowReminder != null) {
                        // read viewModel.showReminder.get()
                        viewModelShowReminderGet = viewModelShowReminder.get();
                    }
            }
            // The mask includes the groupNameField bit 0x400 because the prefix built here is
            // later combined with the group name, so a group-name change alone still rebuilds this
            // prefix.
            if ((dirtyFlags & 0x300408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTransferableAmount
                        viewModelMTransferableAmount = viewModel.getMTransferableAmount();
                    }
                    updateRegistration(3, viewModelMTransferableAmount);


                    // read "\uff1a" + viewModel.mTransferableAmount.get() + " "
                    transferableAmountPrefix = "\uff1a" + (viewModelMTransferableAmount != null ? viewModelMTransferableAmount.get() : null);
                    transferableAmountPrefix = transferableAmountPrefix + " ";
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowLoading
                        viewModelIsShowLoading = viewModel.isShowLoading();
                    }
                    // This is an ObservableField<Boolean>, which can hold null; safeUnbox turns a
                    // null into false before it reaches the two loading views.
                    updateRegistration(4, viewModelIsShowLoading);


                    // read safeUnbox(viewModel.isShowLoading.get())
                    viewModelIsShowLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.get() : null);
            }
            // Reads the flag that sets the enabled state of both tvConfirm and tvTo.
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableConfirm
                        viewModelEnableConfirm = viewModel.getEnableConfirm();
                    }
                    updateRegistration(5, viewModelEnableConfirm);


                    if (viewModelEnableConfirm != null) {
                        // read viewModel.enableConfirm.get()
                        viewModelEnableConfirmGet = viewModelEnableConfirm.get();
                    }
            }
            // Reads the flag that drives tclWarn's visibility; its text comes separately from
            // withdrawInnerWarn.
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWithdrawInnerWarn
                        viewModelShowWithdrawInnerWarn = viewModel.getShowWithdrawInnerWarn();
                    }
                    updateRegistration(6, viewModelShowWithdrawInnerWarn);


                    if (viewModelShowWithdrawInnerWarn != null) {
                        // read viewModel.showWithdrawInnerWarn.get()
                        viewModelShowWithdrawInnerWarnGet = viewModelShowWithdrawInnerWarn.get();
                    }
            }
            // Reads the empty-state flag for eelView, unboxed so that null means false.
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAllEmpty
                        viewModelIsAllEmpty = viewModel.isAllEmpty();
                    }
                    updateRegistration(7, viewModelIsAllEmpty);


                    // read safeUnbox(viewModel.isAllEmpty.get())
                    viewModelIsAllEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAllEmpty != null ? viewModelIsAllEmpty.get() : null);
            }
            // Reads the flag that drives visibility of the stop-transfer container.
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disableTransferShow
                        viewModelDisableTransferShow = viewModel.getDisableTransferShow();
                    }
                    updateRegistration(8, viewModelDisableTransferShow);


                    if (viewModelDisableTransferShow != null) {
                        // read viewModel.disableTransferShow.get()
                        viewModelDisableTransferShowGet = viewModelDisableTransferShow.get();
                    }
            }
            // Also includes 0x400 so the limit prefix is rebuilt whenever the group name changes
            // and the combined text below can use it.
            if ((dirtyFlags & 0x300600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.limitTransfer
                        viewModelLimitTransfer = viewModel.getLimitTransfer();
                    }
                    updateRegistration(9, viewModelLimitTransfer);


                    if (viewModelLimitTransfer != null) {
                        // read viewModel.limitTransfer.get()
                        viewModelLimitTransferGet = viewModelLimitTransfer.get();
                    }
                    // read transfer_limit + "\uff1a" + viewModel.limitTransfer.get() + " "
                    transferLimitPrefix = tvTransferLimit.getResources().getString(R.string.transfer_limit) + "\uff1a" + viewModelLimitTransferGet;
                    transferLimitPrefix = transferLimitPrefix + " ";
            }
            // 0x300608 is the union of the three outputs that need the group name, so the name is
            // read whenever any one of them must be rebuilt.
            if ((dirtyFlags & 0x300608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupNameField
                        viewModelGroupNameField = viewModel.getGroupNameField();
                    }
                    updateRegistration(10, viewModelGroupNameField);


                    if (viewModelGroupNameField != null) {
                        // read viewModel.groupNameField.get()
                        viewModelGroupNameFieldGet = viewModelGroupNameField.get();
                    }
                    // Uses the same mask as the amount block above, so transferableAmountPrefix is
                    // always fresh in any pass that reaches here.
                    if ((dirtyFlags & 0x300408L) != 0) {
                        transferableValueText = transferableAmountPrefix + viewModelGroupNameFieldGet;
                    }
                    // Its mask equals the limit block's, so a limitTransfer-only change (0x200)
                    // rebuilds just this text, and tvTransferableValue is left untouched.
                    if ((dirtyFlags & 0x300600L) != 0) {
                        transferLimitText = transferLimitPrefix + viewModelGroupNameFieldGet;
                    }
                    // The stop-transfer title depends only on the group name, which is substituted
                    // into the s_suspends_transfer format string.
                    if ((dirtyFlags & 0x300400L) != 0) {
                        // read String.format(s_suspends_transfer, viewModel.groupNameField.get())
                        stopTransferTitleText = java.lang.String.format(tvStopTransferTitle.getResources().getString(R.string.s_suspends_transfer), viewModelGroupNameFieldGet);
                    }
            }
            // Reads the fiat currency shown on tvFiat, the view whose click runs selectCurrency.
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFiatCurrency
                        viewModelMFiatCurrency = viewModel.getMFiatCurrency();
                    }
                    updateRegistration(11, viewModelMFiatCurrency);


                    if (viewModelMFiatCurrency != null) {
                        // read viewModel.mFiatCurrency.get()
                        viewModelMFiatCurrencyGet = viewModelMFiatCurrency.get();
                    }
            }
            // Reads the fiat input value that is applied to etFiat.
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFiatInputValue
                        viewModelMFiatInputValue = viewModel.getMFiatInputValue();
                    }
                    updateRegistration(12, viewModelMFiatInputValue);


                    if (viewModelMFiatInputValue != null) {
                        // read viewModel.mFiatInputValue.get()
                        viewModelMFiatInputValueGet = viewModelMFiatInputValue.get();
                    }
            }
            // Reads the UID, which sets both the text of tvUid and its visibility.
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUID
                        viewModelMUID = viewModel.getMUID();
                    }
                    updateRegistration(13, viewModelMUID);


                    // TextUtils.isEmpty is true for null and for "", so tvUid's visibility is
                    // passed false in both cases.
                    if (viewModelMUID != null) {
                        // read viewModel.mUID.get()
                        viewModelMUIDGet = viewModelMUID.get();
                    }
                    // read !TextUtils.isEmpty(viewModel.mUID.get())
                    textUtilsIsEmptyViewModelMUIDGetNot = !android.text.TextUtils.isEmpty(viewModelMUIDGet);
            }
            // The full name is read here, and its emptiness decides which text branch is used.
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    updateRegistration(14, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.get()
                        viewModelFullNameGet = viewModelFullName.get();
                    }
                    // read TextUtils.isEmpty(viewModel.fullName.get())
                    textUtilsIsEmptyViewModelFullNameGet = android.text.TextUtils.isEmpty(viewModelFullNameGet);
                // Records which branch applies only in the local snapshot: 0x400000 for a
                // non-empty name, 0x800000 for null or empty.
                if((dirtyFlags & 0x304000L) != 0) {
                    if(textUtilsIsEmptyViewModelFullNameGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // Reads the warning text applied to tclWarn through setTipText.
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawInnerWarn
                        viewModelWithdrawInnerWarn = viewModel.getWithdrawInnerWarn();
                    }
                    updateRegistration(15, viewModelWithdrawInnerWarn);


                    if (viewModelWithdrawInnerWarn != null) {
                        // read viewModel.withdrawInnerWarn.get()
                        viewModelWithdrawInnerWarnGet = viewModelWithdrawInnerWarn.get();
                    }
            }
            // Reads the nickname shown in tvName.
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mNickName
                        viewModelMNickName = viewModel.getMNickName();
                    }
                    updateRegistration(16, viewModelMNickName);


                    if (viewModelMNickName != null) {
                        // read viewModel.mNickName.get()
                        viewModelMNickNameGet = viewModelMNickName.get();
                    }
            }
            // Reads the flag that drives visibility of clInfo.
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoShow
                        viewModelInfoShow = viewModel.getInfoShow();
                    }
                    updateRegistration(17, viewModelInfoShow);


                    if (viewModelInfoShow != null) {
                        // read viewModel.infoShow.get()
                        viewModelInfoShowGet = viewModelInfoShow.get();
                    }
            }
            // Reads the value shown in tvAccount.
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTypeValue
                        viewModelMTypeValue = viewModel.getMTypeValue();
                    }
                    updateRegistration(18, viewModelMTypeValue);


                    if (viewModelMTypeValue != null) {
                        // read viewModel.mTypeValue.get()
                        viewModelMTypeValueGet = viewModelMTypeValue.get();
                    }
            }
        }

        // Runs only when the name is non-empty and wraps it in parentheses; for example "abc"
        // becomes "(abc)".
        if ((dirtyFlags & 0x400000L) != 0) {

                // read "(" + viewModel.fullName.get() + ")"
                fullNameText = "(" + viewModelFullNameGet;
                fullNameText = fullNameText + ")";
        }

        // When the name block ran and the name was empty, the text becomes "". When it did not
        // run, the null set below never reaches mboundView9, because that view's update uses the
        // same 0x304000 mask.
        if ((dirtyFlags & 0x304000L) != 0) {

                // read TextUtils.isEmpty(viewModel.fullName.get()) ? "" : "(" + viewModel.fullName.get() + ")"
                if (textUtilsIsEmptyViewModelFullNameGet) {
                    fullNameText = "";
                }
        }
        else {
                fullNameText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x320000L) != 0) {

            // From here on, values are pushed into views. Each update uses the mask of the read
            // that produced its value, so views whose inputs did not change are left alone.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.clInfo, viewModelInfoShowGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.clStopTransfer, viewModelDisableTransferShowGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsAllEmptyGet);
        }
        // Only the full-refresh bit reaches this block, so listeners are wired once after
        // construction and again after each invalidateAll. A new view model does not rewire them,
        // because they read mViewModel and mUiHook when they fire.
        if ((dirtyFlags & 0x200000L) != 0) {

            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyErrorListener(this.eelView, mCallback489, mCallback490, null);
            // Only the attribute-changed listener is supplied, so each text change of etCoin calls
            // etCoinandroidTextAttrChanged.onChange, which stores the text in the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCoin, null, null, null, etCoinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFiat, null, null, null, etFiatandroidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback484);
            this.mboundView2.setOnClickListener(mCallback481);
            this.tvConfirm.setOnClickListener(mCallback488);
            this.tvFiat.setOnClickListener(mCallback487);
            this.tvTo.setOnClickListener(mCallback482);
            this.tvTransferAll.setOnClickListener(mCallback485);
            this.tvTransferableAmount.setOnClickListener(mCallback486);
            // The transferable_amount label does not depend on any field, so it is set only in the
            // full-refresh pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferableAmount, tvTransferableAmount.getResources().getString(R.string.transferable_amount));
            this.vCoinHolder.setOnClickListener(mCallback483);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            // Pushes the model's coin value into etCoin; if the contents already match, setText
            // makes no change, which ends the inverse-binding round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCoin, viewModelMTransferInputValueGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFiat, viewModelMFiatInputValueGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView22, viewModelShowReminderGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            // One loading flag drives both the slot-25 container and the slot-26 animation view.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView25, viewModelIsShowLoadingGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView26, viewModelIsShowLoadingGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            // Receives "", "(name)" or, when the name block did not run, nothing at all, because
            // the guard skips this call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, fullNameText);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            // The warning text and its visibility come from two different fields (bits 0x8000 and
            // 0x40) and update independently.
            com.melverex.exchange.ui.TipConstraintLayout.setTipText(this.tclWarn, viewModelWithdrawInnerWarnGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tclWarn, viewModelShowWithdrawInnerWarnGet);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, viewModelMTypeValueGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            // tvCoin and tvCur both show the raw group name, and the stop-transfer title is
            // updated in the same step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, viewModelGroupNameFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCur, viewModelGroupNameFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopTransferTitle, stopTransferTitleText);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            // Both buttons follow enableConfirm, and both run confirmClick when tapped (ids 8 and
            // 2).
            this.tvConfirm.setEnabled(viewModelEnableConfirmGet);
            this.tvTo.setEnabled(viewModelEnableConfirmGet);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvConfirm, viewModelShowConfirmGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFiat, viewModelMFiatCurrencyGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelMNickNameGet);
        }
        if ((dirtyFlags & 0x300600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferLimit, transferLimitText);
        }
        if ((dirtyFlags & 0x300408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferableValue, transferableValueText);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            // Text and visibility come from the same UID read, so an empty UID is still set as
            // text while visibility receives false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUid, viewModelMUIDGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvUid, textUtilsIsEmptyViewModelMUIDGetNot);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the source id each click callback was built with (1 to 8) and calls the
        // matching hook method. Every case re-reads mUiHook, so the hook in place at click time is
        // the one used. A null hook makes the click do nothing, and an id outside 1 to 8 matches
        // no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel.WalletWithdrawInnerHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;


                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {


                    // Id 1 comes from the slot-2 container.
                    uiHook.rootClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel.WalletWithdrawInnerHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;


                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {


                    // Id 2 comes from tvTo; it calls the same method as id 8 from tvConfirm.
                    uiHook.confirmClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel.WalletWithdrawInnerHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;


                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {


                    // Id 3 comes from vCoinHolder.
                    uiHook.selectCoin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel.WalletWithdrawInnerHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;


                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {


                    // Id 4 comes from the slot-11 image.
                    uiHook.limitTipClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel.WalletWithdrawInnerHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;


                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {


                    // Id 5 comes from tvTransferAll.
                    uiHook.allClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel.WalletWithdrawInnerHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;


                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {


                    // Id 6 comes from the tvTransferableAmount label.
                    uiHook.transferAmountClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel.WalletWithdrawInnerHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;


                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {


                    // Id 7 comes from tvFiat, the view that shows mFiatCurrency.
                    uiHook.selectCurrency();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel.WalletWithdrawInnerHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;


                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {


                    // Id 8 comes from tvConfirm, whose visibility follows showConfirm and whose
                    // enabled state follows enableConfirm.
                    uiHook.confirmClick();
                }
                break;
            }
        }
    }
    /**
     * Reached from eelView's reload click through mCallback490. The hook is read at call time, and
     * the call is skipped when it is null.
     */
    @Override
    public final void _internalCallbackOnReloadClick(int sourceId) {
        // localize variables for thread safety
        // uiHook
        com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel.WalletWithdrawInnerHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;


        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {


            uiHook.onReloadClick();
        }
    }
    /**
     * Reached from eelView's network-reload event through mCallback489. As with the other
     * callbacks, a null hook makes it do nothing.
     */
    @Override
    public final void _internalCallbackOnNetReload(int sourceId) {
        // localize variables for thread safety
        // uiHook
        com.melverex.exchange.viewmodel.WalletWithdrawInnerViewModel.WalletWithdrawInnerHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;


        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {


            uiHook.onNetReload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showConfirm
        flag 1 (0x2L): viewModel.mTransferInputValue
        flag 2 (0x4L): viewModel.showReminder
        flag 3 (0x8L): viewModel.mTransferableAmount
        flag 4 (0x10L): viewModel.isShowLoading
        flag 5 (0x20L): viewModel.enableConfirm
        flag 6 (0x40L): viewModel.showWithdrawInnerWarn
        flag 7 (0x80L): viewModel.isAllEmpty
        flag 8 (0x100L): viewModel.disableTransferShow
        flag 9 (0x200L): viewModel.limitTransfer
        flag 10 (0x400L): viewModel.groupNameField
        flag 11 (0x800L): viewModel.mFiatCurrency
        flag 12 (0x1000L): viewModel.mFiatInputValue
        flag 13 (0x2000L): viewModel.mUID
        flag 14 (0x4000L): viewModel.fullName
        flag 15 (0x8000L): viewModel.withdrawInnerWarn
        flag 16 (0x10000L): viewModel.mNickName
        flag 17 (0x20000L): viewModel.infoShow
        flag 18 (0x40000L): viewModel.mTypeValue
        flag 19 (0x80000L): uiHook
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
        flag 22 (0x400000L): TextUtils.isEmpty(viewModel.fullName.get()) ? "" : "(" + viewModel.fullName.get() + ")" - false branch
        flag 23 (0x800000L): TextUtils.isEmpty(viewModel.fullName.get()) ? "" : "(" + viewModel.fullName.get() + ")" - true branch
    flag mapping end*/
}
