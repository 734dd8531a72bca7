/*
 * Binds a transaction-detail screen layout to a WalletTransactionDetailViewModel. It reads the
 * view model's observable booleans and string fields, turns them into view visibilities, texts and
 * a header title, and routes two button clicks back to the view model. Each observable field has
 * its own listener slot and dirty bit: a change marks that bit through onFieldChange, the base
 * class schedules a rebind, and executeBindings copies and clears the bits, re-reads only the
 * affected fields and writes only the affected views. Setting a new view model or calling
 * invalidateAll marks every binding at once. After construction, every read and write of the
 * shared dirty-flag word happens under the instance lock.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.BR;
import com.melverex.exchange.R;
import com.melverex.exchange.utils.StringUtil;

/**
 * Holds the root ConstraintLayout and 21 observable listener slots. It implements the
 * click-callback listener, so both button listeners built in the constructor report back to
 * _internalCallbackOnClick with their source id.
 */
public class ActivityTransactionDetailBindingImpl extends ActivityTransactionDetailBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression. mapBindings stores each one at the
     * index given here (23 to 28), after the bound views at indices 0 to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirmations_title, 23);
        sViewsWithIds.put(R.id.tv_txid_title, 24);
        sViewsWithIds.put(R.id.tv_fee_title, 25);
        sViewsWithIds.put(R.id.tv_failure_title, 26);
        sViewsWithIds.put(R.id.date_barrier, 27);
        sViewsWithIds.put(R.id.tv_date_title, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback621;
    /**
     * These are the click listeners for the two buttons. Each wraps this binding with a source id,
     * so a click arrives at _internalCallbackOnClick and never touches the view model directly.
     */
    private final android.view.View.OnClickListener mCallback622;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills a 29-entry array. Indices 0 to 22 come
     * from binding tags and 23 to 28 come from sViewsWithIds.
     */
    public ActivityTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable listener slots (0 to 20) handled in onFieldChange. Each
        // cast must match the view type at its index, or construction throws ClassCastException.
        super(bindingComponent, root, 21
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            );
        // Each bound view has its lookup tag cleared once found. The id-only views at 23 to 28,
        // including the barrier, are not touched here.
        this.confirmationGroup.setTag(null);
        this.depositWithdrawGroup.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transferGroup.setTag(null);
        this.tvAddressContent.setTag(null);
        this.tvAddressTitle.setTag(null);
        this.tvBtnLeft.setTag(null);
        this.tvBtnRight.setTag(null);
        this.tvConfirmationsContent.setTag(null);
        this.tvDateContent.setTag(null);
        this.tvFailureContent.setTag(null);
        this.tvFeeContent.setTag(null);
        this.tvFromContent.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvStatus.setTag(null);
        this.tvToContent.setTag(null);
        this.tvToTitle.setTag(null);
        this.tvTxidContent.setTag(null);
        this.txidGroup.setTag(null);
        this.withdrawFailure.setTag(null);
        this.withdrawGroup.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback621 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on. The listeners
        // are created here but attached to the buttons only in executeBindings, when bit 0x400000
        // is set.
        mCallback622 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. It replaces the all-ones initial flag word with 0x400000,
        // so the first pass also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Marks every binding stale and requests a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending field bits. Nothing is lost,
                // because 0x400000 is part of every field mask tested in executeBindings. This is
                // also the only place that sets the bit that attaches the click listeners.
                mDirtyFlags = 0x400000L;
        }
        // Queues the pass instead of binding at once, so several invalidations before the next
        // frame lead to a single executeBindings.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting. There are no included child bindings to
     * consult, so the flag word alone decides.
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
     * Only variable id 18 is accepted; it is forwarded to setViewModel with the argument cast to
     * WalletTransactionDetailViewModel. An argument of another type throws ClassCastException. Any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.WalletTransactionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x200000, which is part of every field mask. As a
     * result every field is re-read from the new object and each listener slot is re-pointed to
     * it. Passing null rebinds every view as if each observable were false or null.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.WalletTransactionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Lets observers of this binding's own viewModel property hear of the change before the
        // rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered in slot localFieldId reports a
     * change. Returning true makes the base class schedule a rebind. Slot numbers follow the
     * registration calls in executeBindings; for example, slot 16 is txid and sets dirty bit
     * 0x10000. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLighting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowConfirmations((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsTransferOut((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsFailure((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsWithdraw((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsTransfer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelFailureReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelToTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsDeposit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelTxid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelIsTransferIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelFromTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every slot handler follows this pattern. Only a whole-object change marks the slot's own
     * dirty bit (here 0x1); BR._all is what ObservableBoolean and ObservableField send from set().
     * Any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelIsLighting(androidx.databinding.ObservableBoolean ViewModelIsLighting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmation(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConfirmations(androidx.databinding.ObservableBoolean ViewModelShowConfirmations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTransferOut(androidx.databinding.ObservableBoolean ViewModelIsTransferOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFailure(androidx.databinding.ObservableBoolean ViewModelIsFailure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * title is a raw ObservableField, so it can hold any object. executeBindings casts the value
     * to String only when it updates the header.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTo(androidx.databinding.ObservableField<java.lang.String> ViewModelTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWithdraw(androidx.databinding.ObservableBoolean ViewModelIsWithdraw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTransfer(androidx.databinding.ObservableBoolean ViewModelIsTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(androidx.databinding.ObservableField<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailureReason(androidx.databinding.ObservableField<java.lang.String> ViewModelFailureReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelToTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeposit(androidx.databinding.ObservableBoolean ViewModelIsDeposit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxid(androidx.databinding.ObservableField<java.lang.String> ViewModelTxid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrom(androidx.databinding.ObservableField<java.lang.String> ViewModelFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTransferIn(androidx.databinding.ObservableBoolean ViewModelIsTransferIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(androidx.databinding.ObservableField<java.lang.String> ViewModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFromTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits 0 to 20 match listener slots 0 to 20, from 0x1 for isLighting up to 0x100000 for
     * fromTitle. Bit 21 (0x200000) means a new view model was set and bit 22 (0x400000) means
     * invalidateAll. Every field mask includes 0x600000, so either of those two bits rebinds
     * everything. Bits from 0x800000 upward are set only in the local copy during a pass. They
     * record which side of a condition was taken, so later steps know whether a second field must
     * be read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives while views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel runs at the
        // same time. A null view model leaves every value at the defaults declared below.
        com.melverex.exchange.viewmodel.WalletTransactionDetailViewModel viewModel = mViewModel;
        boolean viewModelIsLighting = false;
        boolean viewModelShowConfirmations = false;
        boolean viewModelIsFailure = false;
        boolean viewModelIsWithdrawGet = false;
        boolean viewModelIsTransfer = false;
        boolean viewModelIsDeposit = false;
        boolean viewModelIsTransferInGet = false;
        boolean viewModelIsTransferOut = false;
        boolean viewModelTxidNotEmpty = false;
        androidx.databinding.ObservableBoolean viewModelIsWithdraw = null;
        androidx.databinding.ObservableBoolean viewModelIsTransferIn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxid = null;
        java.lang.Object viewModelTitle = null;
        java.lang.String viewModelTxidGet = null;
        java.lang.String viewModelConfirmation = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelTo = null;
        java.lang.String viewModelFee = null;
        java.lang.String viewModelFailureReason = null;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelToTitle = null;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelFrom = null;
        java.lang.String viewModelQuantity = null;
        java.lang.String viewModelFromTitle = null;
        java.lang.String viewModelIsLightingTvAddressTitleAndroidStringInvoiceInfoTvAddressTitleAndroidStringAddress = null;
        java.lang.String tvBtnRightText = null;
        int viewModelShowConfirmationsConfirmationGroupVISIBLEConfirmationGroupGONE = 0;
        int viewModelIsFailureVISIBLEViewGONE = 0;
        int viewModelIsWithdrawViewVISIBLEViewModelIsWithdrawViewGONE = 0;
        int viewModelTxidNotEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsDepositWithdrawGroupVISIBLEViewModelIsWithdrawWithdrawGroupVISIBLEWithdrawGroupGONE = 0;
        int viewModelIsTransferInOrViewModelIsTransferOutViewVISIBLEViewGONE = 0;
        boolean viewModelIsDepositOrViewModelIsWithdraw = false;
        boolean viewModelIsTransferInOrViewModelIsTransferOut = false;
        boolean viewModelIsTransferOrViewModelTxidNotEmpty = false;

        // 0x7fffff covers bits 0 to 22. If none of them is set, no field is read, and every apply
        // step below is skipped too, since their masks all lie within these bits.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Each block below reads one field when its own bit, the new-view-model bit or the
            // invalidate bit is set. Example: after setViewModel, dirtyFlags is 0x200000, and
            // 0x200000 & 0x600001 is nonzero, so isLighting is read.
            if ((dirtyFlags & 0x600001L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsLightingField = null;
                    if (viewModel != null) {
                        // read viewModel.isLighting
                        viewModelIsLightingField = viewModel.isLighting;
                    }
                    // Re-points slot 0 to the current observable, so a later set() on it calls
                    // onFieldChange(0). Passing null, when there is no view model, drops the old
                    // registration.
                    updateRegistration(0, viewModelIsLightingField);
                    if (viewModelIsLightingField != null) {
                        // Stays false when there is no view model or field, so tvAddressTitle then
                        // shows R.string.address instead of R.string.invoice_info.
                        viewModelIsLighting = viewModelIsLightingField.get();
                    }
                if((dirtyFlags & 0x600001L) != 0) {
                    if(viewModelIsLighting) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.isLighting ? @string/invoice_info : @string/address
                    viewModelIsLightingTvAddressTitleAndroidStringInvoiceInfoTvAddressTitleAndroidStringAddress = ((viewModelIsLighting) ? (tvAddressTitle.getResources().getString(R.string.invoice_info)) : (tvAddressTitle.getResources().getString(R.string.address)));
            }
            // Plain string fields need no branch bits. The value read here goes straight to
            // tvConfirmationsContent in the apply step that uses the same mask.
            if ((dirtyFlags & 0x600002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelConfirmationField = null;
                    if (viewModel != null) {
                        // read viewModel.confirmation
                        viewModelConfirmationField = viewModel.confirmation;
                    }
                    updateRegistration(1, viewModelConfirmationField);
                    if (viewModelConfirmationField != null) {
                        viewModelConfirmation = viewModelConfirmationField.get();
                    }
            }
            // showConfirmations drives only confirmationGroup: true gives VISIBLE, while false or
            // a missing view model gives GONE.
            if ((dirtyFlags & 0x600004L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowConfirmationsField = null;
                    if (viewModel != null) {
                        // read viewModel.showConfirmations
                        viewModelShowConfirmationsField = viewModel.showConfirmations;
                    }
                    updateRegistration(2, viewModelShowConfirmationsField);
                    if (viewModelShowConfirmationsField != null) {
                        viewModelShowConfirmations = viewModelShowConfirmationsField.get();
                    }
                if((dirtyFlags & 0x600004L) != 0) {
                    if(viewModelShowConfirmations) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read viewModel.showConfirmations ? View.VISIBLE : View.GONE
                    viewModelShowConfirmationsConfirmationGroupVISIBLEConfirmationGroupGONE = ((viewModelShowConfirmations) ? (View.VISIBLE) : (View.GONE));
            }
            // isFailure toggles withdrawFailure the same way. The failure text itself comes from
            // failureReason in its own slot 11.
            if ((dirtyFlags & 0x600010L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsFailureField = null;
                    if (viewModel != null) {
                        // read viewModel.isFailure
                        viewModelIsFailureField = viewModel.isFailure;
                    }
                    updateRegistration(4, viewModelIsFailureField);
                    if (viewModelIsFailureField != null) {
                        viewModelIsFailure = viewModelIsFailureField.get();
                    }
                if((dirtyFlags & 0x600010L) != 0) {
                    if(viewModelIsFailure) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.isFailure ? View.VISIBLE : View.GONE
                    viewModelIsFailureVISIBLEViewGONE = ((viewModelIsFailure) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                    androidx.databinding.ObservableField viewModelTitleField = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleField = viewModel.title;
                    }
                    updateRegistration(5, viewModelTitleField);
                    if (viewModelTitleField != null) {
                        viewModelTitle = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAddressField = null;
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddressField = viewModel.address;
                    }
                    updateRegistration(6, viewModelAddressField);
                    if (viewModelAddressField != null) {
                        viewModelAddress = viewModelAddressField.get();
                    }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelToField = null;
                    if (viewModel != null) {
                        // read viewModel.to
                        viewModelToField = viewModel.to;
                    }
                    updateRegistration(7, viewModelToField);
                    if (viewModelToField != null) {
                        viewModelTo = viewModelToField.get();
                    }
            }
            // isWithdraw is kept in a method-wide variable, not a block-local one, because the
            // deposit-or-withdraw step may need it again. Here it drives withdrawGroup on its own.
            if ((dirtyFlags & 0x600100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWithdraw
                        viewModelIsWithdraw = viewModel.isWithdraw;
                    }
                    updateRegistration(8, viewModelIsWithdraw);
                    if (viewModelIsWithdraw != null) {
                        viewModelIsWithdrawGet = viewModelIsWithdraw.get();
                    }
                if((dirtyFlags & 0x600100L) != 0) {
                    if(viewModelIsWithdrawGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read viewModel.isWithdraw ? View.VISIBLE : View.GONE
                    viewModelIsWithdrawViewVISIBLEViewModelIsWithdrawViewGONE = ((viewModelIsWithdrawGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The mask also includes txid's bit 0x10000, so a txid change re-reads isTransfer as
            // well. Both values feed the right button's visibility.
            if ((dirtyFlags & 0x610200L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsTransferField = null;
                    if (viewModel != null) {
                        // read viewModel.isTransfer
                        viewModelIsTransferField = viewModel.isTransfer;
                    }
                    updateRegistration(9, viewModelIsTransferField);
                    if (viewModelIsTransferField != null) {
                        viewModelIsTransfer = viewModelIsTransferField.get();
                    }
                // False sets 0x80000000000. That makes the later txid block read txid even when
                // only isTransfer changed and the txid block above was skipped.
                if((dirtyFlags & 0x610200L) != 0) {
                    if(viewModelIsTransfer) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFeeField = null;
                    if (viewModel != null) {
                        // read viewModel.fee
                        viewModelFeeField = viewModel.fee;
                    }
                    updateRegistration(10, viewModelFeeField);
                    if (viewModelFeeField != null) {
                        viewModelFee = viewModelFeeField.get();
                    }
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFailureReasonField = null;
                    if (viewModel != null) {
                        // read viewModel.failureReason
                        viewModelFailureReasonField = viewModel.failureReason;
                    }
                    updateRegistration(11, viewModelFailureReasonField);
                    if (viewModelFailureReasonField != null) {
                        viewModelFailureReason = viewModelFailureReasonField.get();
                    }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStatusField = null;
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatusField = viewModel.status;
                    }
                    updateRegistration(12, viewModelStatusField);
                    if (viewModelStatusField != null) {
                        viewModelStatus = viewModelStatusField.get();
                    }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelToTitleField = null;
                    if (viewModel != null) {
                        // read viewModel.toTitle
                        viewModelToTitleField = viewModel.toTitle;
                    }
                    updateRegistration(13, viewModelToTitleField);
                    if (viewModelToTitleField != null) {
                        viewModelToTitle = viewModelToTitleField.get();
                    }
            }
            // Mask 0x604100 includes isWithdraw's bit 0x100, so a withdraw change also
            // re-evaluates the deposit-or-withdraw group.
            if ((dirtyFlags & 0x604100L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsDepositField = null;
                    if (viewModel != null) {
                        // read viewModel.isDeposit
                        viewModelIsDepositField = viewModel.isDeposit;
                    }
                    updateRegistration(14, viewModelIsDepositField);
                    if (viewModelIsDepositField != null) {
                        viewModelIsDeposit = viewModelIsDepositField.get();
                    }
                // False sets 0x2000000000, so isWithdraw is read further down; true short-circuits
                // the OR without needing isWithdraw. Example: only isDeposit changed (0x4000) and
                // is now false. The block at 542 did not run (0x600100 & 0x4000 is 0), so the
                // later read supplies isWithdraw.
                if((dirtyFlags & 0x604100L) != 0) {
                    if(viewModelIsDeposit) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

            }
            if ((dirtyFlags & 0x608000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTimeField = null;
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTimeField = viewModel.time;
                    }
                    updateRegistration(15, viewModelTimeField);
                    if (viewModelTimeField != null) {
                        viewModelTime = viewModelTimeField.get();
                    }
            }
            // Mask 0x650000 combines txid with isTransferIn's bit 0x40000, because the right
            // button's text depends on both.
            if ((dirtyFlags & 0x650000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txid
                        viewModelTxid = viewModel.txid;
                    }
                    updateRegistration(16, viewModelTxid);
                    if (viewModelTxid != null) {
                        viewModelTxidGet = viewModelTxid.get();
                    }


                    // read !StringUtil.isEmpty(viewModel.txid)
                    viewModelTxidNotEmpty = !StringUtil.isEmpty(viewModelTxidGet);
                // Two flag pairs are needed because txid feeds two masks. 0x610000 covers the left
                // button, the txid text and txidGroup; 0x650000 covers the right button text. Its
                // empty case, 0x200000000000, triggers the isTransferIn read for the button label.
                if((dirtyFlags & 0x610000L) != 0) {
                    if(viewModelTxidNotEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x650000L) != 0) {
                    if(viewModelTxidNotEmpty) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                // The VISIBLE/GONE value is computed only when txid itself changed or everything
                // is rebinding. An isTransferIn-only change enters this block through 0x650000 but
                // skips this step, since 0x610000 & 0x40000 is 0.
                if ((dirtyFlags & 0x610000L) != 0) {

                    // read !StringUtil.isEmpty(viewModel.txid) ? View.VISIBLE : View.GONE
                    viewModelTxidNotEmptyViewVISIBLEViewGONE = ((viewModelTxidNotEmpty) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFromField = null;
                    if (viewModel != null) {
                        // read viewModel.from
                        viewModelFromField = viewModel.from;
                    }
                    updateRegistration(17, viewModelFromField);
                    if (viewModelFromField != null) {
                        viewModelFrom = viewModelFromField.get();
                    }
            }
            // Mask 0x640008 also holds isTransferOut's bit 0x8, so a change there re-reads
            // isTransferIn first. isTransferOut itself is read further down only when isTransferIn
            // is false.
            if ((dirtyFlags & 0x640008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTransferIn
                        viewModelIsTransferIn = viewModel.isTransferIn;
                    }
                    updateRegistration(18, viewModelIsTransferIn);
                    if (viewModelIsTransferIn != null) {
                        viewModelIsTransferInGet = viewModelIsTransferIn.get();
                    }
                // 0x200000000000 was set by the txid block just above when txid was found empty.
                // In that case the isTransferIn outcome is also recorded for the button text.
                if((dirtyFlags & 0x200000000000L) != 0) {
                    if(viewModelIsTransferInGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // False sets 0x80000000, which triggers the isTransferOut read below. True alone
                // is enough to show transferGroup.
                if((dirtyFlags & 0x640008L) != 0) {
                    if(viewModelIsTransferInGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelQuantityField = null;
                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantityField = viewModel.quantity;
                    }
                    updateRegistration(19, viewModelQuantityField);
                    if (viewModelQuantityField != null) {
                        viewModelQuantity = viewModelQuantityField.get();
                    }
            }
            if ((dirtyFlags & 0x700000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFromTitleField = null;
                    if (viewModel != null) {
                        // read viewModel.fromTitle
                        viewModelFromTitleField = viewModel.fromTitle;
                    }
                    updateRegistration(20, viewModelFromTitleField);
                    if (viewModelFromTitleField != null) {
                        viewModelFromTitle = viewModelFromTitleField.get();
                    }
            }
        }
        // batch finished

        // viewModel.isDeposit is false: read viewModel.isWithdraw for the deposit/withdraw group
        if ((dirtyFlags & 0x2000000000L) != 0) {

                // Repeats the read from the isWithdraw block, so the OR below has a current value
                // even when that block was skipped. Calling updateRegistration with the same
                // observable leaves slot 8 as it was.
                if (viewModel != null) {
                    // read viewModel.isWithdraw
                    viewModelIsWithdraw = viewModel.isWithdraw;
                }
                updateRegistration(8, viewModelIsWithdraw);
                if (viewModelIsWithdraw != null) {
                    viewModelIsWithdrawGet = viewModelIsWithdraw.get();
                }
            if((dirtyFlags & 0x600100L) != 0) {
                if(viewModelIsWithdrawGet) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }

        // viewModel.isTransfer is false: read viewModel.txid for the right button
        if ((dirtyFlags & 0x80000000000L) != 0) {

                // Reached only when isTransfer is false. This re-read gives the right button's
                // visibility its txid term, and the flags below let the text steps run when their
                // masks are set.
                if (viewModel != null) {
                    // read viewModel.txid
                    viewModelTxid = viewModel.txid;
                }
                updateRegistration(16, viewModelTxid);
                if (viewModelTxid != null) {
                    viewModelTxidGet = viewModelTxid.get();
                }


                // read !StringUtil.isEmpty(viewModel.txid)
                viewModelTxidNotEmpty = !StringUtil.isEmpty(viewModelTxidGet);
            if((dirtyFlags & 0x610000L) != 0) {
                if(viewModelTxidNotEmpty) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x650000L) != 0) {
                if(viewModelTxidNotEmpty) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
        }

        // Example: isDeposit false and isWithdraw true gives true, so depositWithdrawGroup becomes
        // VISIBLE. Both false, or no view model, gives GONE.
        if ((dirtyFlags & 0x604100L) != 0) {

                // read viewModel.isDeposit ? true : viewModel.isWithdraw
                viewModelIsDepositOrViewModelIsWithdraw = ((viewModelIsDeposit) ? (true) : (viewModelIsWithdrawGet));
            if((dirtyFlags & 0x604100L) != 0) {
                if(viewModelIsDepositOrViewModelIsWithdraw) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read (viewModel.isDeposit || viewModel.isWithdraw) ? View.VISIBLE : View.GONE
                viewModelIsDepositWithdrawGroupVISIBLEViewModelIsWithdrawWithdrawGroupVISIBLEWithdrawGroupGONE = ((viewModelIsDepositOrViewModelIsWithdraw) ? (View.VISIBLE) : (View.GONE));
        }

        // There is no VISIBLE/GONE mapping here: the boolean goes straight to
        // CommonBindingAdapterKt.visible for tvBtnRight. Example: isTransfer false and an empty
        // txid give false; isTransfer true gives true without looking at txid.
        if ((dirtyFlags & 0x610200L) != 0) {

                // read viewModel.isTransfer ? true : !StringUtil.isEmpty(viewModel.txid)
                viewModelIsTransferOrViewModelTxidNotEmpty = ((viewModelIsTransfer) ? (true) : (viewModelTxidNotEmpty));
        }

        // viewModel.txid is empty: read viewModel.isTransferIn for the right button text
        if ((dirtyFlags & 0x200000000000L) != 0) {

                // Runs only when txid was found empty, since a non-empty txid replaces this text
                // with check_txid below. isTransferIn picks between the two transfer labels.
                if (viewModel != null) {
                    // read viewModel.isTransferIn
                    viewModelIsTransferIn = viewModel.isTransferIn;
                }
                updateRegistration(18, viewModelIsTransferIn);
                if (viewModelIsTransferIn != null) {
                    viewModelIsTransferInGet = viewModelIsTransferIn.get();
                }
            if((dirtyFlags & 0x200000000000L) != 0) {
                if(viewModelIsTransferInGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x640008L) != 0) {
                if(viewModelIsTransferInGet) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


                // read viewModel.isTransferIn ? @string/transfer_to_him : @string/transfer_again
                tvBtnRightText = ((viewModelIsTransferInGet) ? (tvBtnRight.getResources().getString(R.string.transfer_to_him)) : (tvBtnRight.getResources().getString(R.string.transfer_again)));
        }

        // Order matters here. The block above already put a transfer label into tvBtnRightText
        // when txid was empty, and this step overrides it only when txid is non-empty. Example: an
        // empty txid with isTransferIn true gives transfer_to_him, with it false gives
        // transfer_again. Any txid that StringUtil.isEmpty does not report as empty gives
        // check_txid, whatever isTransferIn holds.
        if ((dirtyFlags & 0x650000L) != 0) {

                // read !StringUtil.isEmpty(viewModel.txid) ? @string/check_txid : (viewModel.isTransferIn ? @string/transfer_to_him : @string/transfer_again)
                if (viewModelTxidNotEmpty) {
                    tvBtnRightText = tvBtnRight.getResources().getString(R.string.check_txid);
                }
        }
        else {
                // This null is never applied, because the setText for tvBtnRight uses the same
                // mask and is skipped in this case.
                tvBtnRightText = null;
        }

        // viewModel.isTransferIn is false: read viewModel.isTransferOut
        if ((dirtyFlags & 0x80000000L) != 0) {
                // Read only when isTransferIn is false (bit 0x80000000). While isTransferIn is
                // true, slot 3 keeps its earlier registration and isTransferOut has no effect on
                // the result.
                androidx.databinding.ObservableBoolean viewModelIsTransferOutField = null;
                if (viewModel != null) {
                    // read viewModel.isTransferOut
                    viewModelIsTransferOutField = viewModel.isTransferOut;
                }
                updateRegistration(3, viewModelIsTransferOutField);
                if (viewModelIsTransferOutField != null) {
                    viewModelIsTransferOut = viewModelIsTransferOutField.get();
                }
        }

        // Example: isTransferIn false and isTransferOut true gives VISIBLE for transferGroup. Both
        // false, or no view model, gives GONE.
        if ((dirtyFlags & 0x640008L) != 0) {

                // read viewModel.isTransferIn ? true : viewModel.isTransferOut
                viewModelIsTransferInOrViewModelIsTransferOut = ((viewModelIsTransferInGet) ? (true) : (viewModelIsTransferOut));
            if((dirtyFlags & 0x640008L) != 0) {
                if(viewModelIsTransferInOrViewModelIsTransferOut) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }


                // read (viewModel.isTransferIn || viewModel.isTransferOut) ? View.VISIBLE : View.GONE
                viewModelIsTransferInOrViewModelIsTransferOutViewVISIBLEViewGONE = ((viewModelIsTransferInOrViewModelIsTransferOut) ? (View.VISIBLE) : (View.GONE));
        }

        // From here on, each view is written only when a bit in its field's mask was set. For
        // example, a change to fee alone (0x400) touches only tvFeeContent.
        if ((dirtyFlags & 0x600004L) != 0) {

            this.confirmationGroup.setVisibility(viewModelShowConfirmationsConfirmationGroupVISIBLEConfirmationGroupGONE);
        }
        if ((dirtyFlags & 0x604100L) != 0) {

            this.depositWithdrawGroup.setVisibility(viewModelIsDepositWithdrawGroupVISIBLEViewModelIsWithdrawWithdrawGroupVISIBLEWithdrawGroupGONE);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            // The cast means title must hold a String or null; any other object makes this line
            // throw ClassCastException.
            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerTitle(this.header, (java.lang.String) viewModelTitle);
        }
        if ((dirtyFlags & 0x640008L) != 0) {

            this.transferGroup.setVisibility(viewModelIsTransferInOrViewModelIsTransferOutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressContent, viewModelAddress);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTitle, viewModelIsLightingTvAddressTitleAndroidStringInvoiceInfoTvAddressTitleAndroidStringAddress);
        }
        // Only invalidateAll sets 0x400000, so the listeners are attached on the first pass and on
        // later invalidations. A new view model does not reattach them, and needs not, since the
        // callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.tvBtnLeft.setOnClickListener(mCallback621);
            this.tvBtnRight.setOnClickListener(mCallback622);
        }
        // Three views follow txid together: the left button through
        // CommonBindingAdapterKt.visible, the txid text, and txidGroup as VISIBLE or GONE.
        if ((dirtyFlags & 0x610000L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvBtnLeft, viewModelTxidNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxidContent, viewModelTxidGet);
            this.txidGroup.setVisibility(viewModelTxidNotEmptyViewVISIBLEViewGONE);
        }
        // Uses mask 0x650000, so the right button's text updates on txid or isTransferIn changes.
        // A change to isTransfer alone affects only its visibility below.
        if ((dirtyFlags & 0x650000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtnRight, tvBtnRightText);
        }
        if ((dirtyFlags & 0x610200L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvBtnRight, viewModelIsTransferOrViewModelTxidNotEmpty);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmationsContent, viewModelConfirmation);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateContent, viewModelTime);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFailureContent, viewModelFailureReason);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeeContent, viewModelFee);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromContent, viewModelFrom);
        }
        if ((dirtyFlags & 0x700000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromTitle, viewModelFromTitle);
        }
        if ((dirtyFlags & 0x680000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, viewModelQuantity);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatus);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToContent, viewModelTo);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToTitle, viewModelToTitle);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            // withdrawFailure follows isFailure alone, independent of whether withdrawGroup is
            // visible.
            this.withdrawFailure.setVisibility(viewModelIsFailureVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            // withdrawGroup depends on isWithdraw only, while depositWithdrawGroup above uses
            // isDeposit OR isWithdraw.
            this.withdrawGroup.setVisibility(viewModelIsWithdrawViewVISIBLEViewModelIsWithdrawViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelIsNotNull = false;
        // Reads mViewModel once, so the null check and the call act on the same object even if
        // setViewModel runs in between. A click with no view model does nothing.
        com.melverex.exchange.viewmodel.WalletTransactionDetailViewModel viewModel = mViewModel;



        // sourceId comes from the listeners built in the constructor: 1 is attached to tvBtnLeft
        // and 2 to tvBtnRight.
        switch(sourceId) {
            case 1: {
                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {
                    // The left button asks the view model to copy the txid.
                    viewModel.copyTxid();
                }
                break;
            }
            case 2: {
                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {
                    // The right button calls complete() whichever label executeBindings gave it
                    // (check_txid or a transfer label). Any distinction between those cases is
                    // left to the view model.
                    viewModel.complete();
                }
                break;
            }
        }
    }
}
