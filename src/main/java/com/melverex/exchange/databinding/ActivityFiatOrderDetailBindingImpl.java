/*
 * Keeps the views of a fiat order detail screen in step with a FiatOrderDetailViewModel and sends
 * four clicks back to that model. Each of the model's 19 observable sources has a local id from 0
 * to 18, and that id is also its bit in a 64-bit dirty mask; bit 19 marks a replaced model and bit
 * 20 marks a full rebind. Change callbacks and setViewModel only set bits and ask for a rebind.
 * executeBindings later takes a snapshot of the mask, clears it, re-reads only the sources whose
 * bits are set, re-registers listeners on them and writes to the views those sources drive. Clicks
 * arrive through _internalCallbackOnClick, which looks up the current model at click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseViewModelPro;

/**
 * Implements the click Listener interface so the four listener objects built in the constructor
 * can each hand a click back to this binding with their own numeric source id.
 */
public class ActivityFiatOrderDetailBindingImpl extends ActivityFiatOrderDetailBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings finds them by id
     * instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A sparse array keeps each view id paired with the slot it fills in the bindings array
        // built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // The header goes into slot 23, after slots 0 to 22, which hold the views bound by
        // expressions; that is why mapBindings is asked for 24 slots.
        sViewsWithIds.put(R.id.header, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerView;
    /**
     * Slot 1; its text comes from the model's quantityField.
     */
    @NonNull
    private final android.widget.TextView quantityView;
    @NonNull
    private final android.widget.TextView accountNameView;
    /**
     * Slot 11; its text is the transfer's bankHolder, and it is shown or hidden by payeeInfoShow
     * together with three other payee views.
     */
    @NonNull
    private final android.widget.TextView bankHolderView;
    @NonNull
    private final android.widget.TextView payeeAccountView;
    @NonNull
    private final android.widget.TextView bankAccountView;
    /**
     * Slot 14; it is shown or hidden together with referenceCodeView from the same
     * isShowReferenceCode flag, so the label and the value always appear as a pair.
     */
    @NonNull
    private final android.widget.TextView referenceCodeLabelView;
    @NonNull
    private final android.widget.TextView referenceCodeView;
    @NonNull
    private final android.widget.TextView feeView;
    @NonNull
    private final android.widget.TextView idView;
    @NonNull
    private final android.widget.TextView voucherTitleView;
    /**
     * Slot 19; it shares one visibility value with voucherTitleView, and both follow showVoucher.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout voucherLayout;
    /**
     * Slot 2; its text is the transfer's statusText and its text colour depends on isRejected, so
     * two separate dirty bits drive this one view.
     */
    @NonNull
    private final android.widget.TextView statusView;
    /**
     * Slot 3; it gets three kinds of binding: its text from cancelTitle, its visibility from
     * isProcessing, and the revoke click listener.
     */
    @NonNull
    private final android.widget.TextView cancelView;
    /**
     * Slot 4; its text is the transfer's rejectReason, refreshed whenever the fiat transfer source
     * or the model changes.
     */
    @NonNull
    private final android.widget.TextView rejectReasonView;
    @NonNull
    private final android.widget.TextView dateTitleView;
    @NonNull
    private final android.widget.TextView dateView;
    @NonNull
    private final android.widget.TextView typeView;
    @NonNull
    private final android.widget.TextView channelView;
    /**
     * Slot 9; it shows the transfer's bankName, or the transfer's channel when bankName is null or
     * empty.
     */
    @NonNull
    private final android.widget.TextView channelNameView;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener revokeCallback;
    /**
     * Source id 2; a click on ivFirst opens the picture viewer at index 1.
     */
    @Nullable
    private final android.view.View.OnClickListener firstImageCallback;
    /**
     * Source id 3; a click on ivSecond opens the picture viewer at index 2.
     */
    @Nullable
    private final android.view.View.OnClickListener secondImageCallback;
    /**
     * Source id 4; a click on ivThird opens the picture viewer at index 3.
     */
    @Nullable
    private final android.view.View.OnClickListener thirdImageCallback;

    /**
     * Public entry point: mapBindings walks the inflated root view, fills a 24-slot array with the
     * views it finds, and passes the array to the private constructor.
     */
    public ActivityFiatOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot numbers used below must match the indices that mapBindings fills; reading an
        // index it left empty would give a null view to a @NonNull field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityFiatOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the number of observable local ids (0 to 18) that the base class keeps
        // listener slots for; it must stay at least one above the highest id passed to
        // updateRegistration. Slots 23, 20, 21 and 22 go to the superclass as the header and the
        // three image views.
        super(bindingComponent, root, 19
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            );
        // Each tag is cleared once mapBindings has used it to find its view, so the layout's own
        // tag values do not stay on the views.
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.ivThird.setTag(null);
        // Slot 0 is the root LinearLayout itself.
        this.containerView = (android.widget.LinearLayout) bindings[0];
        this.containerView.setTag(null);
        this.quantityView = (android.widget.TextView) bindings[1];
        this.quantityView.setTag(null);
        this.accountNameView = (android.widget.TextView) bindings[10];
        this.accountNameView.setTag(null);
        this.bankHolderView = (android.widget.TextView) bindings[11];
        this.bankHolderView.setTag(null);
        this.payeeAccountView = (android.widget.TextView) bindings[12];
        this.payeeAccountView.setTag(null);
        this.bankAccountView = (android.widget.TextView) bindings[13];
        this.bankAccountView.setTag(null);
        this.referenceCodeLabelView = (android.widget.TextView) bindings[14];
        this.referenceCodeLabelView.setTag(null);
        this.referenceCodeView = (android.widget.TextView) bindings[15];
        this.referenceCodeView.setTag(null);
        this.feeView = (android.widget.TextView) bindings[16];
        this.feeView.setTag(null);
        this.idView = (android.widget.TextView) bindings[17];
        this.idView.setTag(null);
        this.voucherTitleView = (android.widget.TextView) bindings[18];
        this.voucherTitleView.setTag(null);
        this.voucherLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.voucherLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[2];
        this.statusView.setTag(null);
        this.cancelView = (android.widget.TextView) bindings[3];
        this.cancelView.setTag(null);
        this.rejectReasonView = (android.widget.TextView) bindings[4];
        this.rejectReasonView.setTag(null);
        this.dateTitleView = (android.widget.TextView) bindings[5];
        this.dateTitleView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[6];
        this.dateView.setTag(null);
        this.typeView = (android.widget.TextView) bindings[7];
        this.typeView.setTag(null);
        this.channelView = (android.widget.TextView) bindings[8];
        this.channelView.setTag(null);
        this.channelNameView = (android.widget.TextView) bindings[9];
        this.channelNameView.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        revokeCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 4 are the sourceId values that _internalCallbackOnClick switches on; changing
        // one here means changing the matching case there.
        firstImageCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        secondImageCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        thirdImageCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        // Called last, after every view and listener field is set, so the first binding pass finds
        // everything in place. It also replaces the initial all-ones mask with bit 20 alone.
        invalidateAll();
    }

    /**
     * Forces a full rebind: sets bit 20, which every section mask in executeBindings includes, and
     * then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending per-field bits are dropped because
                // bit 20 already makes every section run. For example, a pending 0x2 becomes
                // 0x100000, and the quantity section still runs because its mask 0x180002 includes
                // that bit.
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings instead of running it inline, so several changes in a row
        // merge into one pass.
        requestRebind();
    }

    /**
     * Reports whether a binding pass is still owed; this binding has no child bindings to check,
     * so only its own mask counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 19 from a model swap that no pass has handled yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable set by numeric id; only the view model's id is known here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is this binding's id for the viewModel variable, the same value setViewModel passes
        // to notifyPropertyChanged. The cast throws ClassCastException if a different object type
        // is passed under this id.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.FiatOrderDetailViewModel) variable);
        }
        else {
            // For any other id nothing is stored, and returning false tells the caller that this
            // binding does not own that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the bound model; the new model's sources are read and registered only during the next
     * pass, not here.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.FiatOrderDetailViewModel ViewModel) {
        // Assigned before the bit is set, so the pass that handles the bit reads this model into
        // its local copy.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 19 (0x80000) is part of every section mask, so a new model causes all 19 sources
            // to be re-read and re-registered. Setting null makes each source null and leaves the
            // bound views with null text and false flags.
            mDirtyFlags |= 0x80000L;
        }
        // Tells anyone observing this binding that variable 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when one of the registered observables changes. Returning true lets the base class
     * schedule a rebind; returning false causes no pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration for that
        // observable. For example, id 5 is secondUrl and maps to handler bit 0x20 (1 << 5).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuantityField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPayeeAccountField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPayeeInfoShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSecondUrl((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 6 :
                return onChangeViewModelDateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIdFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDateTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFeeFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowVoucher((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsRejected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelThirdUrl((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 13 :
                return onChangeViewModelChannelField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelFirstUrl((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 15 :
                return onChangeViewModelCancelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsProcessing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsShowReferenceCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelFiatTransferField((androidx.databinding.ObservableField<com.melverex.exchange.entity.FiatTransferData.FiatTransfer>) object, fieldId);
        }
        // Ids outside 0 to 18 are never registered, so they fall through here and cause no rebind.
        return false;
    }
    /**
     * Every handler below follows the same rule: fieldId 0 means the observable reports a change
     * to its whole value, so the handler sets bit 1 << localFieldId, here 0x1 for the account
     * name. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelAccountNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Locks on this, the same lock that executeBindings uses to swap the mask, so
                    // a bit set during a pass is either in that pass's snapshot or kept for the
                    // next one.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) covers the quantity text only.
     */
    private boolean onChangeViewModelQuantityField(androidx.databinding.ObservableField<java.lang.String> ViewModelQuantityField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives typeView's text.
     */
    private boolean onChangeViewModelTypeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) drives the payee account text, while the visibility of the same view is driven
     * separately by bit 4.
     */
    private boolean onChangeViewModelPayeeAccountField(androidx.databinding.ObservableField<java.lang.String> ViewModelPayeeAccountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives the visibility of four payee views at once: account name, bank holder,
     * payee account and bank account.
     */
    private boolean onChangeViewModelPayeeInfoShow(androidx.databinding.ObservableBoolean ViewModelPayeeInfoShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) re-sends the second bitmap to ivSecond.
     */
    private boolean onChangeViewModelSecondUrl(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelSecondUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives dateView's text.
     */
    private boolean onChangeViewModelDateField(androidx.databinding.ObservableField<java.lang.String> ViewModelDateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives idView's text.
     */
    private boolean onChangeViewModelIdFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelIdFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives the date title text, kept apart from the date value in bit 6.
     */
    private boolean onChangeViewModelDateTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelDateTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) drives feeView's text.
     */
    private boolean onChangeViewModelFeeFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelFeeFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) controls the visibility of both voucherTitleView and voucherLayout.
     */
    private boolean onChangeViewModelShowVoucher(androidx.databinding.ObservableBoolean ViewModelShowVoucher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) changes only statusView's text colour; the status text itself comes from the
     * fiat transfer source in bit 18.
     */
    private boolean onChangeViewModelIsRejected(androidx.databinding.ObservableBoolean ViewModelIsRejected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) re-sends the third bitmap to ivThird.
     */
    private boolean onChangeViewModelThirdUrl(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelThirdUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) drives channelView's text. This is the model's channelField, not the
     * transfer's channel that channelNameView may fall back to.
     */
    private boolean onChangeViewModelChannelField(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) re-sends the first bitmap to ivFirst.
     */
    private boolean onChangeViewModelFirstUrl(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelFirstUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) drives cancelView's text.
     */
    private boolean onChangeViewModelCancelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCancelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) drives cancelView's visibility.
     */
    private boolean onChangeViewModelIsProcessing(androidx.databinding.ObservableBoolean ViewModelIsProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) drives the visibility of the reference code label and its value.
     */
    private boolean onChangeViewModelIsShowReferenceCode(androidx.databinding.ObservableBoolean ViewModelIsShowReferenceCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) covers one whole FiatTransfer object, so a single change refreshes six text
     * views from its getters.
     */
    private boolean onChangeViewModelFiatTransferField(androidx.databinding.ObservableField<com.melverex.exchange.entity.FiatTransferData.FiatTransfer> ViewModelFiatTransferField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It reads every source whose bit (or bit 19 or 20) is set, then writes
     * only to the views those bits cover. Reads are grouped first and view writes follow, so each
     * derived value, such as a visibility or colour, is ready before any view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives during the pass
        // sets a fresh bit in mDirtyFlags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. If the model or one of its observables is null,
        // the views get null text, false flags and GONE visibility instead of throwing.
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountNameField = null;
        java.lang.String viewModelAccountNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuantityField = null;
        java.lang.String viewModelQuantityFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeField = null;
        java.lang.String viewModelTypeFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayeeAccountField = null;
        java.lang.String viewModelPayeeAccountFieldGet = null;
        androidx.databinding.ObservableBoolean viewModelPayeeInfoShow = null;
        boolean viewModelPayeeInfoShowGet = false;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelSecondUrl = null;
        android.graphics.Bitmap viewModelSecondUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateField = null;
        java.lang.String viewModelDateFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdFiled = null;
        java.lang.String viewModelIdFiledGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateTitleField = null;
        java.lang.String viewModelDateTitleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeeFiled = null;
        java.lang.String viewModelFeeFiledGet = null;
        androidx.databinding.ObservableBoolean viewModelShowVoucher = null;
        boolean viewModelShowVoucherGet = false;
        // Holds View.VISIBLE or View.GONE; it is only worked out inside the showVoucher section,
        // which runs under the same mask as the write that uses it.
        int viewModelShowVoucherViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsRejected = null;
        boolean viewModelIsRejectedGet = false;
        // Holds a resolved colour int, not a resource id, because getColorFromResource has already
        // looked it up.
        int viewModelIsRejectedViewColorR2500ViewColorR333333 = 0;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelThirdUrl = null;
        android.graphics.Bitmap viewModelThirdUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelField = null;
        java.lang.String viewModelChannelFieldGet = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelFirstUrl = null;
        android.graphics.Bitmap viewModelFirstUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCancelTitle = null;
        java.lang.String viewModelCancelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelIsProcessing = null;
        boolean viewModelIsProcessingGet = false;
        // Holds View.VISIBLE or View.GONE for cancelView, derived from isProcessing.
        int viewModelIsProcessingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowReferenceCode = null;
        boolean viewModelShowReferenceCodeGet = false;
        androidx.databinding.ObservableField<com.melverex.exchange.entity.FiatTransferData.FiatTransfer> viewModelFiatTransferField = null;
        // The transfer object unwrapped from its observable; when it is null, all six of its
        // derived strings stay null.
        com.melverex.exchange.entity.FiatTransferData.FiatTransfer viewModelFiatTransferFieldGet = null;
        java.lang.String viewModelFiatTransferFieldBankHolder = null;
        java.lang.String viewModelFiatTransferFieldReferenceCode = null;
        java.lang.String viewModelFiatTransferFieldBankName = null;
        java.lang.String viewModelFiatTransferFieldRejectReason = null;
        java.lang.String viewModelFiatTransferFieldStatusText = null;
        java.lang.String viewModelFiatTransferFieldBankAccount = null;
        java.lang.String viewModelFiatTransferFieldChannel = null;
        java.lang.String viewModelFiatTransferFieldChannelText = null;
        // True when the transfer's bankName is null or empty; it decides whether channelNameView
        // shows the channel or the bank name.
        boolean bankName2usetChannel = false;
        // The field is read once into a local, so every section of this pass uses the same model
        // even if setViewModel runs in the middle of it.
        com.melverex.exchange.viewmodel.FiatOrderDetailViewModel viewModel = mViewModel;

        // 0x1fffff covers bits 0 to 20, the only bits ever set outside this method; bits above 20
        // are added only to the local copy during this pass.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each section mask is the source's own bit plus 0x80000 (model swap) plus 0x100000
            // (full rebind). Here 0x180001 means the section runs for an account-name change, a
            // new model or invalidateAll.
            if ((dirtyFlags & 0x180001L) != 0) {
                    // read viewModel != null ? viewModel.accountNameField : null
                    viewModelAccountNameField = ((viewModel) != null) ? (viewModel.getAccountNameField()) : (null);
                    // Re-points listener slot 0 at whatever observable the current model returns,
                    // dropping the old registration. With a null model it removes the listener, so
                    // an old model stops triggering rebinds.
                    updateRegistration(0, viewModelAccountNameField);
                    // get() is only called on a non-null observable; otherwise the text stays
                    // null.
                    if (viewModelAccountNameField != null) {
                        viewModelAccountNameFieldGet = viewModelAccountNameField.get();
                    }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                    // read viewModel != null ? viewModel.quantityField : null
                    viewModelQuantityField = ((viewModel) != null) ? (viewModel.getQuantityField()) : (null);
                    updateRegistration(1, viewModelQuantityField);
                    if (viewModelQuantityField != null) {
                        viewModelQuantityFieldGet = viewModelQuantityField.get();
                    }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                    // read viewModel != null ? viewModel.typeField : null
                    viewModelTypeField = ((viewModel) != null) ? (viewModel.getTypeField()) : (null);
                    updateRegistration(2, viewModelTypeField);
                    if (viewModelTypeField != null) {
                        viewModelTypeFieldGet = viewModelTypeField.get();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                    // read viewModel != null ? viewModel.payeeAccountField : null
                    viewModelPayeeAccountField = ((viewModel) != null) ? (viewModel.getPayeeAccountField()) : (null);
                    updateRegistration(3, viewModelPayeeAccountField);
                    if (viewModelPayeeAccountField != null) {
                        viewModelPayeeAccountFieldGet = viewModelPayeeAccountField.get();
                    }
            }
            // The value read here is passed as-is to the visible adapter for four views; a null
            // model gives false.
            if ((dirtyFlags & 0x180010L) != 0) {
                    // read viewModel != null ? viewModel.payeeInfoShow : null
                    viewModelPayeeInfoShow = ((viewModel) != null) ? (viewModel.getPayeeInfoShow()) : (null);
                    updateRegistration(4, viewModelPayeeInfoShow);
                    if (viewModelPayeeInfoShow != null) {
                        viewModelPayeeInfoShowGet = viewModelPayeeInfoShow.get();
                    }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                    // read viewModel != null ? viewModel.secondUrl : null
                    viewModelSecondUrl = ((viewModel) != null) ? (viewModel.getSecondUrl()) : (null);
                    updateRegistration(5, viewModelSecondUrl);
                    if (viewModelSecondUrl != null) {
                        viewModelSecondUrlGet = viewModelSecondUrl.get();
                    }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                    // read viewModel != null ? viewModel.dateField : null
                    viewModelDateField = ((viewModel) != null) ? (viewModel.getDateField()) : (null);
                    updateRegistration(6, viewModelDateField);
                    if (viewModelDateField != null) {
                        viewModelDateFieldGet = viewModelDateField.get();
                    }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                    // read viewModel != null ? viewModel.idFiled : null
                    viewModelIdFiled = ((viewModel) != null) ? (viewModel.getIdFiled()) : (null);
                    updateRegistration(7, viewModelIdFiled);
                    if (viewModelIdFiled != null) {
                        viewModelIdFiledGet = viewModelIdFiled.get();
                    }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                    // read viewModel != null ? viewModel.dateTitleField : null
                    viewModelDateTitleField = ((viewModel) != null) ? (viewModel.getDateTitleField()) : (null);
                    updateRegistration(8, viewModelDateTitleField);
                    if (viewModelDateTitleField != null) {
                        viewModelDateTitleFieldGet = viewModelDateTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                    // read viewModel != null ? viewModel.feeFiled : null
                    viewModelFeeFiled = ((viewModel) != null) ? (viewModel.getFeeFiled()) : (null);
                    updateRegistration(9, viewModelFeeFiled);
                    if (viewModelFeeFiled != null) {
                        viewModelFeeFiledGet = viewModelFeeFiled.get();
                    }
            }
            // Besides the text-free visibility, this section turns the boolean into a View
            // constant once, so both voucher views get the same value.
            if ((dirtyFlags & 0x180400L) != 0) {
                    // read viewModel != null ? viewModel.showVoucher : null
                    viewModelShowVoucher = ((viewModel) != null) ? (viewModel.getShowVoucher()) : (null);
                    updateRegistration(10, viewModelShowVoucher);
                    if (viewModelShowVoucher != null) {
                        viewModelShowVoucherGet = viewModelShowVoucher.get();
                    }
                // Records which branch was taken as local bit 22 (true) or 21 (false). These bits
                // exist only in this pass's copy because mDirtyFlags was already cleared.
                if((dirtyFlags & 0x180400L) != 0) {
                    if(viewModelShowVoucherGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModelShowVoucherGet ? View.VISIBLE : View.GONE
                    viewModelShowVoucherViewVISIBLEViewGONE = ((viewModelShowVoucherGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The colour is resolved against statusView's own resources: base_color_ff2500 when
            // isRejected is true, bg_333333 otherwise, including when the model is null.
            if ((dirtyFlags & 0x180800L) != 0) {
                    // read viewModel != null ? viewModel.isRejected : null
                    viewModelIsRejected = ((viewModel) != null) ? (viewModel.isRejected()) : (null);
                    updateRegistration(11, viewModelIsRejected);
                    if (viewModelIsRejected != null) {
                        viewModelIsRejectedGet = viewModelIsRejected.get();
                    }
                if((dirtyFlags & 0x180800L) != 0) {
                    if(viewModelIsRejectedGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModelIsRejectedGet ? R.color.base_color_ff2500 : R.color.bg_333333
                    viewModelIsRejectedViewColorR2500ViewColorR333333 = ((viewModelIsRejectedGet) ? (getColorFromResource(statusView, R.color.base_color_ff2500)) : (getColorFromResource(statusView, R.color.bg_333333)));
            }
            // Sections for ids 12 to 16 each use their own bit with the same 0x180000 prefix, for
            // example 0x181000 for thirdUrl.
            if ((dirtyFlags & 0x181000L) != 0) {
                    // read viewModel != null ? viewModel.thirdUrl : null
                    viewModelThirdUrl = ((viewModel) != null) ? (viewModel.getThirdUrl()) : (null);
                    updateRegistration(12, viewModelThirdUrl);
                    if (viewModelThirdUrl != null) {
                        viewModelThirdUrlGet = viewModelThirdUrl.get();
                    }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                    // read viewModel != null ? viewModel.channelField : null
                    viewModelChannelField = ((viewModel) != null) ? (viewModel.getChannelField()) : (null);
                    updateRegistration(13, viewModelChannelField);
                    if (viewModelChannelField != null) {
                        viewModelChannelFieldGet = viewModelChannelField.get();
                    }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                    // read viewModel != null ? viewModel.firstUrl : null
                    viewModelFirstUrl = ((viewModel) != null) ? (viewModel.getFirstUrl()) : (null);
                    updateRegistration(14, viewModelFirstUrl);
                    if (viewModelFirstUrl != null) {
                        viewModelFirstUrlGet = viewModelFirstUrl.get();
                    }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                    // read viewModel != null ? viewModel.cancelTitle : null
                    viewModelCancelTitle = ((viewModel) != null) ? (viewModel.getCancelTitle()) : (null);
                    updateRegistration(15, viewModelCancelTitle);
                    if (viewModelCancelTitle != null) {
                        viewModelCancelTitleGet = viewModelCancelTitle.get();
                    }
            }
            // A null model or observable leaves isProcessing false, so cancelView is GONE.
            if ((dirtyFlags & 0x190000L) != 0) {
                    // read viewModel != null ? viewModel.isProcessing : null
                    viewModelIsProcessing = ((viewModel) != null) ? (viewModel.isProcessing()) : (null);
                    updateRegistration(16, viewModelIsProcessing);
                    if (viewModelIsProcessing != null) {
                        viewModelIsProcessingGet = viewModelIsProcessing.get();
                    }
                if((dirtyFlags & 0x190000L) != 0) {
                    if(viewModelIsProcessingGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModelIsProcessingGet ? View.VISIBLE : View.GONE
                    viewModelIsProcessingViewVISIBLEViewGONE = ((viewModelIsProcessingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The fiat transfer source is read before the rest of its fields because the bankName
            // test must be done before the channel fallback, which follows this batch.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                    // read viewModel != null ? viewModel.fiatTransferField : null
                    viewModelFiatTransferField = ((viewModel) != null) ? (viewModel.getFiatTransferField()) : (null);
                    // Uses local id 18, the last id below the count of 19 given to the superclass.
                    updateRegistration(18, viewModelFiatTransferField);
                    if (viewModelFiatTransferField != null) {
                        viewModelFiatTransferFieldGet = viewModelFiatTransferField.get();
                    }


                    // read viewModelFiatTransferField != null ? viewModelFiatTransferField.bankName : null
                    viewModelFiatTransferFieldBankName = (viewModelFiatTransferFieldGet != null) ? viewModelFiatTransferFieldGet.getBankName() : null;

                    // read TextUtils.isEmpty(viewModelFiatTransferField.bankName)
                    bankName2usetChannel = android.text.TextUtils.isEmpty(viewModelFiatTransferFieldBankName);
                // Repeats the outer mask test; the branch only records the bankName decision as a
                // local bit.
                if((dirtyFlags & 0x1c0000L) != 0) {
                    if(bankName2usetChannel) {
                            // Bit 28 (0x10000000) is set only when bankName is empty; the block
                            // after this batch reads channel only when this bit is set.
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            // When bankName is present, bit 27 is set instead, so channel is never
                            // read and the bank name is shown.
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // Mask 0x1a0000 is bit 17 plus the two shared bits; it is checked after the transfer
            // section, but the two do not depend on each other.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                    // read viewModel != null ? viewModel.isShowReferenceCode : null
                    viewModelIsShowReferenceCode = ((viewModel) != null) ? (viewModel.isShowReferenceCode()) : (null);
                    // Local id 17 matches case 17 in onFieldChange and bit 0x20000.
                    updateRegistration(17, viewModelIsShowReferenceCode);
                    if (viewModelIsShowReferenceCode != null) {
                        viewModelShowReferenceCodeGet = viewModelIsShowReferenceCode.get();
                    }
            }


            // The remaining five FiatTransfer fields are read here, in the same pass as bankName,
            // from the one object unwrapped above; a null transfer leaves each of them null.
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    // read viewModelFiatTransferField != null ? viewModelFiatTransferField.bankHolder : null
                    viewModelFiatTransferFieldBankHolder = (viewModelFiatTransferFieldGet != null) ? viewModelFiatTransferFieldGet.getBankHolder() : null;

                    // read viewModelFiatTransferField != null ? viewModelFiatTransferField.referenceCode : null
                    viewModelFiatTransferFieldReferenceCode = (viewModelFiatTransferFieldGet != null) ? viewModelFiatTransferFieldGet.getReferenceCode() : null;

                    // read viewModelFiatTransferField != null ? viewModelFiatTransferField.rejectReason : null
                    viewModelFiatTransferFieldRejectReason = (viewModelFiatTransferFieldGet != null) ? viewModelFiatTransferFieldGet.getRejectReason() : null;

                    // read viewModelFiatTransferField != null ? viewModelFiatTransferField.statusText : null
                    viewModelFiatTransferFieldStatusText = (viewModelFiatTransferFieldGet != null) ? viewModelFiatTransferFieldGet.getStatusText() : null;

                    // read viewModelFiatTransferField != null ? viewModelFiatTransferField.bankAccount : null
                    viewModelFiatTransferFieldBankAccount = (viewModelFiatTransferFieldGet != null) ? viewModelFiatTransferFieldGet.getBankAccount() : null;

            }
        }
        // batch finished

        if ((dirtyFlags & 0x10000000L) != 0) {

                // read viewModelFiatTransferField != null ? viewModelFiatTransferField.channel : null
                viewModelFiatTransferFieldChannel = (viewModelFiatTransferFieldGet != null) ? viewModelFiatTransferFieldGet.getChannel() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x1c0000L) != 0) {
                // read bankName is empty ? channel : bankName
                viewModelFiatTransferFieldChannelText = ((bankName2usetChannel) ? (viewModelFiatTransferFieldChannel) : (viewModelFiatTransferFieldBankName));
        }
        // For example, firstUrl changing sets 0x4000, which matches 0x184000, so only ivFirst is
        // reloaded and the other two images are left alone.
        if ((dirtyFlags & 0x184000L) != 0) {

            // Passes the Bitmap held in firstUrl, which may be null when the model or the
            // observable is null.
            BaseViewModelPro.loadImage(this.ivFirst, viewModelFirstUrlGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            BaseViewModelPro.loadImage(this.ivSecond, viewModelSecondUrlGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            BaseViewModelPro.loadImage(this.ivThird, viewModelThirdUrlGet);
        }
        // Listeners are attached only on a full rebind. The callbacks look up mViewModel when
        // clicked, so a model swap needs no re-attachment.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.ivFirst.setOnClickListener(firstImageCallback);
            this.ivSecond.setOnClickListener(secondImageCallback);
            this.ivThird.setOnClickListener(thirdImageCallback);
            // cancelView's click goes to source id 1, which opens the revoke dialog.
            this.cancelView.setOnClickListener(revokeCallback);
        }
        // The view writes below follow the same masks as the reads above, so each view is written
        // only when a value it depends on was re-read in this pass.
        if ((dirtyFlags & 0x180002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, viewModelQuantityFieldGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameView, viewModelAccountNameFieldGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            // The same flag is given to four views, so they always share one shown or hidden
            // state.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.accountNameView, viewModelPayeeInfoShowGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.bankHolderView, viewModelPayeeInfoShowGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.payeeAccountView, viewModelPayeeInfoShowGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.bankAccountView, viewModelPayeeInfoShowGet);
        }
        // Mask 0x1c0000 covers a transfer change (bit 18), a model swap and a full rebind; all six
        // transfer-driven texts are rewritten together.
        if ((dirtyFlags & 0x1c0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankHolderView, viewModelFiatTransferFieldBankHolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccountView, viewModelFiatTransferFieldBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceCodeView, viewModelFiatTransferFieldReferenceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelFiatTransferFieldStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rejectReasonView, viewModelFiatTransferFieldRejectReason);
            // Example: bankName "" and channel "X" make bankName2usetChannel true, set bit 28 and
            // read channel, so the view shows "X". With bankName "B", the view shows "B" and
            // channel is not read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameView, viewModelFiatTransferFieldChannelText);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payeeAccountView, viewModelPayeeAccountFieldGet);
        }
        // Both reference code views get the same flag so the label never appears without its
        // value.
        if ((dirtyFlags & 0x1a0000L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.referenceCodeLabelView, viewModelShowReferenceCodeGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.referenceCodeView, viewModelShowReferenceCodeGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeView, viewModelFeeFiledGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idView, viewModelIdFiledGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            // Both voucher views get one precomputed VISIBLE or GONE value, so they always appear
            // or disappear together.
            this.voucherTitleView.setVisibility(viewModelShowVoucherViewVISIBLEViewGONE);
            this.voucherLayout.setVisibility(viewModelShowVoucherViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            // Only the colour is set here; statusView's text is set in the transfer block under a
            // different mask.
            this.statusView.setTextColor(viewModelIsRejectedViewColorR2500ViewColorR333333);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelView, viewModelCancelTitleGet);
        }
        // Visibility and text for cancelView are written under separate masks, so changing
        // isProcessing does not touch the text.
        if ((dirtyFlags & 0x190000L) != 0) {

            // GONE when isProcessing is false or missing, VISIBLE when it is true.
            this.cancelView.setVisibility(viewModelIsProcessingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTitleView, viewModelDateTitleFieldGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, viewModelDateFieldGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, viewModelTypeFieldGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            // channelView shows the model's channelField, which is separate from the
            // transfer-based text in channelNameView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelView, viewModelChannelFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 is cancel/revoke, and 2,
        // 3 and 4 are the first, second and third image.
        switch(sourceId) {
            // The clicked image in slot 22 (ivThird) maps to picture index 3.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.FiatOrderDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is copied into a local and checked once; if no model is set, the click
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Uses the root view's context so the viewer opens from this screen's context.
                    viewModel.showPictureViewer(3, getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.FiatOrderDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The second image maps to picture index 2.
                    viewModel.showPictureViewer(2, getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.FiatOrderDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The first image maps to picture index 1, so the indices run 1 to 3 while the
                    // source ids run 2 to 4.
                    viewModel.showPictureViewer(1, getRoot().getContext());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.FiatOrderDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The same local copy and null check as the image cases: with no model, tapping
                // cancel does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Only this case calls the revoke dialog; it gets the root view's context just
                    // like the picture viewer cases.
                    viewModel.showRevokeDialog(getRoot().getContext());
                }
                break;
            }
        }
    }
}
