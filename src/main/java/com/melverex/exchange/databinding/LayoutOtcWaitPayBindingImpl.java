/*
 * Keeps a payment-details screen inside a ScrollView in step with an OtcOrderDetailViewModel, and
 * sends seven click targets back to that view model. Calling setViewModel, or a change in any
 * observed field of the view model, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits and clears them under the object lock. It re-reads only
 * the observables whose own bit, the view-model bit 0x2000 or the full-refresh bit 0x8000 is set,
 * and pushes the new text and visibility values to the views. Every read also re-registers the
 * observable it came from, so listeners follow the field objects the model holds now. Clicks go
 * through numbered OnClickListener wrappers to _internalCallbackOnClick, which calls the
 * view-model action for that number.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.BR;
import com.melverex.exchange.R;

/**
 * Implements the click Listener interface so the seven wrappers built in the constructor can
 * report back to this object with their source id.
 */
public class LayoutOtcWaitPayBindingImpl extends LayoutOtcWaitPayBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so null is handed to mapBindings for the includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the bindings-array slot for each view that has an id but no binding expression. These
     * views fill slots 27 to 47, after the bound views in slots 0 to 26, which are found by their
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // bg_detail lands in slot 27, which the private constructor passes as the first view
        // argument to the superclass.
        sViewsWithIds.put(R.id.bg_detail, 27);
        sViewsWithIds.put(R.id.v_wait_detail, 28);
        sViewsWithIds.put(R.id.tv_wait_amount_type, 29);
        sViewsWithIds.put(R.id.tv_wait_amount, 30);
        sViewsWithIds.put(R.id.tv_wait_price_type, 31);
        sViewsWithIds.put(R.id.tv_wait_price, 32);
        // Slot 33 is cast to RadioGroup in the superclass call, so this id must name a RadioGroup
        // in the layout or construction throws ClassCastException.
        sViewsWithIds.put(R.id.radio_group_acc, 33);
        sViewsWithIds.put(R.id.rl_payment_one, 34);
        // Slots 35, 37 and 39 are the three payment radio buttons, cast to MaterialBarRadioButton.
        // Their superclass arguments appear in the order 35, 39, 37, not in slot order.
        sViewsWithIds.put(R.id.rb_payment_one, 35);
        sViewsWithIds.put(R.id.rl_payment_two, 36);
        sViewsWithIds.put(R.id.rb_payment_two, 37);
        sViewsWithIds.put(R.id.rl_payment_three, 38);
        sViewsWithIds.put(R.id.rb_payment_three, 39);
        // Slot 40 is the payment content LinearLayout, passed fifth to the superclass.
        sViewsWithIds.put(R.id.ll_payment_content, 40);
        sViewsWithIds.put(R.id.tv_payment_name, 41);
        sViewsWithIds.put(R.id.tv_name_bank_title, 42);
        sViewsWithIds.put(R.id.tv_payment_account, 43);
        sViewsWithIds.put(R.id.tv_payment_qrcode, 44);
        sViewsWithIds.put(R.id.tv_payment_code, 45);
        // Slots 46 and 47 are plain TextViews. No binding here writes to them, so their text comes
        // only from the layout or from other code.
        sViewsWithIds.put(R.id.tv_wait_description, 46);
        sViewsWithIds.put(R.id.tv_wait_tip, 47);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * CopyImageView in slot 10. Its click goes through callback id 3 to copyNameBank.
     */
    @NonNull
    private final com.melverex.exchange.ui.CopyImageView mboundView10;
    /**
     * Shown or hidden together with mboundView12. Both are handed to the visible adapter with
     * isShowAccount's value.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shown or hidden together with mboundView16, VISIBLE when isShowQrcode is true and GONE
     * otherwise.
     */
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Shown or hidden together with mboundView19, VISIBLE when isShowBankAddress is true and GONE
     * otherwise.
     */
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * CopyImageView in slot 22. Its click goes through callback id 6 to copybankAddress.
     */
    @NonNull
    private final com.melverex.exchange.ui.CopyImageView mboundView22;
    /**
     * Shown or hidden together with mboundView24. Both are GONE while paymentCode holds null or a
     * zero-length string.
     */
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Shown or hidden together with mboundView8, following isShowNameBank.
     */
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback233;
    /**
     * Source id 1, attached to ivPaymentName, leads to copyName.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    /**
     * Source id 6, attached to mboundView22, leads to copybankAddress.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback234;
    /**
     * Source id 2, attached to tvToPay, leads to toPay.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    /**
     * Source id 7, attached to ivPaymentCode, leads to copyCode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback235;
    /**
     * Source id 3, attached to mboundView10, leads to copyNameBank.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    /**
     * Source id 4, attached to ivPaymentAccount, leads to copyAccount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback232;

    /**
     * mapBindings walks the view tree under root and returns a 48-slot array, slots 0 to 47. It
     * places tagged bound views by their tag number and the id-only views by sViewsWithIds, then
     * hands the array to the private constructor.
     */
    public LayoutOtcWaitPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls every view out of the mapped array by slot number and casts it. A slot holding a view
     * of another type fails here with ClassCastException.
     */
    private LayoutOtcWaitPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable slots that updateRegistration may use, ids 0 to 14,
        // the same ids onFieldChange switches on. A registration id at or above this count would
        // have no slot.
        super(bindingComponent, root, 15
            , (android.view.View) bindings[27]
            , (com.melverex.exchange.ui.CopyImageView) bindings[14]
            , (com.melverex.exchange.ui.CopyImageView) bindings[26]
            , (com.melverex.exchange.ui.CopyImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RadioGroup) bindings[33]
            , (com.melverex.exchange.ui.material.MaterialBarRadioButton) bindings[35]
            , (com.melverex.exchange.ui.material.MaterialBarRadioButton) bindings[39]
            , (com.melverex.exchange.ui.material.MaterialBarRadioButton) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[28]
            );
        // Each bound view's tag is cleared once the view has been found and stored, since the tag
        // was only needed to locate it in the array.
        this.ivPaymentAccount.setTag(null);
        this.ivPaymentCode.setTag(null);
        this.ivPaymentName.setTag(null);
        // Slot 0 is the root ScrollView. It is kept as a field but no binding writes to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.melverex.exchange.ui.CopyImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (com.melverex.exchange.ui.CopyImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBankAddressContent.setTag(null);
        this.tvBankAddressTitle.setTag(null);
        this.tvNameBankContent.setTag(null);
        this.tvPaymentAccountContent.setTag(null);
        this.tvPaymentCodeContent.setTag(null);
        this.tvPaymentNameContent.setTag(null);
        this.tvPaymentQrcodeContent.setTag(null);
        this.tvToPay.setTag(null);
        this.tvWaitMoney.setTag(null);
        this.tvWaitPay.setTag(null);
        this.tvWaitTime.setTag(null);
        // Marks the root view with this binding so the binding can be found again from its root
        // view.
        setRootTag(root);
        // listeners
        mCallback233 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        // The number given to each wrapper is the source id that _internalCallbackOnClick switches
        // on. It does not follow the field-name suffixes: mCallback229 carries 1, mCallback233
        // carries 5, mCallback235 carries 7.
        mCallback229 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback234 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        mCallback230 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback235 = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        mCallback231 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback232 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        // Runs last, after every field and listener is set. The first executeBindings therefore
        // sees bit 0x8000, attaches the click listeners and reads every observable.
        invalidateAll();
    }

    /**
     * Assigns 0x8000 instead of OR-ing it in, so other pending bits are dropped. Nothing is lost,
     * because 0x8000 is part of every block mask in executeBindings and so every block runs
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Schedules a binding pass instead of running executeBindings at once.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, that is, between a change or
     * setViewModel and the next executeBindings, which zeroes the field.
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
     * Only variable id 18 is accepted. Any other id returns false and changes nothing. A non-null
     * value that is not an OtcOrderDetailViewModel throws ClassCastException at the cast, while
     * null passes through to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.OtcOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering under local id 13 first moves the listener from any previous view model to this
     * one, so changes on an old model stop marking this binding dirty. Null is accepted: the next
     * pass then clears all bound text and applies the false or empty branch of every visibility
     * choice.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.OtcOrderDetailViewModel ViewModel) {
        updateRegistration(13, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 appears in every block mask, so after a new model is set the next pass
            // re-reads all fourteen observables from it and re-registers each one.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding itself that variable 18 changed. The same id 18 is the
        // one setVariable accepts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId sends a change notification. Ids 0
     * to 12 are view-model fields, 13 is the view model itself and 14 is isShowNameBank. A true
     * return leads the library to schedule a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaitPay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWaitTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBankAddressTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWaitMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNameBank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowBankAddress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowAccount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPaymentAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowQrcode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelPaymentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBankAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowToPay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelPaymentCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.OtcOrderDetailViewModel) object, fieldId);
            case 14 :
                return onChangeViewModelIsShowNameBank((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler in this group reacts only to BR._all, which is the id ObservableField and
     * ObservableBoolean send when set() is called. Each one sets bit 1L shifted left by its local
     * id. For example, waitMoney at id 3 sets 0x8, and paymentCode at id 12 sets 0x1000.
     */
    private boolean onChangeViewModelWaitPay(androidx.databinding.ObservableField<java.lang.String> ViewModelWaitPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaitTime(androidx.databinding.ObservableField<java.lang.String> ViewModelWaitTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankAddressTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelBankAddressTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a set() on waitMoney marks only 0x8, so the next pass runs just the 0xa008
     * blocks and updates tvWaitMoney alone.
     */
    private boolean onChangeViewModelWaitMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelWaitMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameBank(androidx.databinding.ObservableField<java.lang.String> ViewModelNameBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBankAddress(androidx.databinding.ObservableBoolean ViewModelIsShowBankAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAccount(androidx.databinding.ObservableBoolean ViewModelIsShowAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowQrcode(androidx.databinding.ObservableBoolean ViewModelIsShowQrcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentName(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelBankAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives three views at once in executeBindings: ivPaymentName, tvPaymentNameContent
     * and tvToPay.
     */
    private boolean onChangeViewModelIsShowToPay(androidx.databinding.ObservableBoolean ViewModelIsShowToPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentCode(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification marks the view model dirty. A notification for one property
     * id of the view model returns false and causes no rebind; changes arrive through its
     * observable fields instead.
     */
    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.OtcOrderDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * isShowNameBank's id 14 sits above the view-model bit 13. This is why its block mask is
     * 0xe000 (0x8000, 0x4000 and 0x2000) and not one of the 0xa0.. masks the other fields use.
     */
    private boolean onChangeViewModelIsShowNameBank(androidx.databinding.ObservableBoolean ViewModelIsShowNameBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, and the views are updated outside it. A
     * change that arrives during the pass sets fresh bits and requests another pass instead of
     * being lost or applied halfway.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0. When the view model or one of its fields is null,
        // the reads below are skipped, text is set to null and each visibility takes its false
        // branch.
        androidx.databinding.ObservableField<java.lang.String> viewModelWaitPay = null;
        java.lang.String viewModelWaitPayGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWaitTime = null;
        java.lang.String viewModelWaitTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankAddressTitleField = null;
        java.lang.String viewModelBankAddressTitleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWaitMoney = null;
        java.lang.String viewModelWaitMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameBank = null;
        java.lang.String viewModelNameBankGet = null;
        androidx.databinding.ObservableBoolean viewModelIsShowBankAddress = null;
        boolean isShowBankAddressGet = false;
        int viewModelIsShowBankAddressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowAccount = null;
        boolean viewModelIsShowAccountGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentAccount = null;
        java.lang.String viewModelPaymentAccountGet = null;
        androidx.databinding.ObservableBoolean viewModelIsShowQrcode = null;
        boolean viewModelIsShowQrcodeGet = false;
        int viewModelIsShowQrcodeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentName = null;
        java.lang.String viewModelPaymentNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankAddress = null;
        java.lang.String viewModelBankAddressGet = null;
        androidx.databinding.ObservableBoolean viewModelIsShowToPay = null;
        boolean isShowToPayGet = false;
        int viewModelIsShowToPayViewGONEViewVISIBLE = 0;
        int viewModelIsShowToPayViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentCode = null;
        java.lang.String viewModelPaymentCodeGet = null;
        boolean viewModelPaymentCodeIsEmpty = false;
        int viewModelPaymentCodeGetJavaLangStringViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowNameBank = null;
        boolean viewModelIsShowNameBankGet = false;
        int viewModelIsShowNameBankViewVISIBLEViewGONE = 0;
        // The view model is read once into a local, so a setViewModel on another thread during the
        // pass does not mix fields from two models.
        com.melverex.exchange.viewmodel.OtcOrderDetailViewModel viewModel = mViewModel;

        // 0xffff covers bits 0 to 15, that is, every source bit, so nothing in this section runs
        // when only high bits are set.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Every field block follows one pattern: it runs for its own bit, for the view-model
            // bit 0x2000 or for the full-refresh bit 0x8000. Here that is 0x8000, 0x2000 and 0x1.
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waitPay
                        viewModelWaitPay = viewModel.waitPay;
                    }
                    // Calling updateRegistration with the current field object, or with null,
                    // moves the listener for id 0 onto the field the model holds now and stops
                    // watching any earlier one.
                    updateRegistration(0, viewModelWaitPay);


                    if (viewModelWaitPay != null) {
                        // read viewModel.waitPay.get()
                        viewModelWaitPayGet = viewModelWaitPay.get();
                    }
            }
            if ((dirtyFlags & 0xa002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waitTime
                        viewModelWaitTime = viewModel.waitTime;
                    }
                    updateRegistration(1, viewModelWaitTime);


                    if (viewModelWaitTime != null) {
                        // read viewModel.waitTime.get()
                        viewModelWaitTimeGet = viewModelWaitTime.get();
                    }
            }
            if ((dirtyFlags & 0xa004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankAddressTitleField
                        viewModelBankAddressTitleField = viewModel.bankAddressTitleField;
                    }
                    updateRegistration(2, viewModelBankAddressTitleField);


                    if (viewModelBankAddressTitleField != null) {
                        // read viewModel.bankAddressTitleField.get()
                        viewModelBankAddressTitleFieldGet = viewModelBankAddressTitleField.get();
                    }
            }
            if ((dirtyFlags & 0xa008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waitMoney
                        viewModelWaitMoney = viewModel.waitMoney;
                    }
                    updateRegistration(3, viewModelWaitMoney);


                    if (viewModelWaitMoney != null) {
                        // read viewModel.waitMoney.get()
                        viewModelWaitMoneyGet = viewModelWaitMoney.get();
                    }
            }
            if ((dirtyFlags & 0xa010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameBank
                        viewModelNameBank = viewModel.nameBank;
                    }
                    updateRegistration(4, viewModelNameBank);


                    if (viewModelNameBank != null) {
                        // read viewModel.nameBank.get()
                        viewModelNameBankGet = viewModelNameBank.get();
                    }
            }
            // For isShowBankAddress, true gives VISIBLE and false gives GONE for mboundView18 and
            // mboundView19.
            if ((dirtyFlags & 0xa020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBankAddress
                        viewModelIsShowBankAddress = viewModel.isShowBankAddress;
                    }
                    updateRegistration(5, viewModelIsShowBankAddress);


                    if (viewModelIsShowBankAddress != null) {
                        // read viewModel.isShowBankAddress.get()
                        isShowBankAddressGet = viewModelIsShowBankAddress.get();
                    }
                    if((dirtyFlags & 0xa020L) != 0) {
                        if(isShowBankAddressGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read viewModel.isShowBankAddress.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowBankAddressViewVISIBLEViewGONE = ((isShowBankAddressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isShowAccount's raw boolean is kept, not turned into a visibility value here,
            // because it is handed directly to the visible adapter later.
            if ((dirtyFlags & 0xa040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAccount
                        viewModelIsShowAccount = viewModel.isShowAccount;
                    }
                    updateRegistration(6, viewModelIsShowAccount);


                    if (viewModelIsShowAccount != null) {
                        // read viewModel.isShowAccount.get()
                        viewModelIsShowAccountGet = viewModelIsShowAccount.get();
                    }
            }
            if ((dirtyFlags & 0xa080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentAccount
                        viewModelPaymentAccount = viewModel.paymentAccount;
                    }
                    updateRegistration(7, viewModelPaymentAccount);


                    if (viewModelPaymentAccount != null) {
                        // read viewModel.paymentAccount.get()
                        viewModelPaymentAccountGet = viewModelPaymentAccount.get();
                    }
            }
            if ((dirtyFlags & 0xa100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowQrcode
                        viewModelIsShowQrcode = viewModel.isShowQrcode;
                    }
                    updateRegistration(8, viewModelIsShowQrcode);


                    if (viewModelIsShowQrcode != null) {
                        // read viewModel.isShowQrcode.get()
                        viewModelIsShowQrcodeGet = viewModelIsShowQrcode.get();
                    }
                    if((dirtyFlags & 0xa100L) != 0) {
                        if(viewModelIsShowQrcodeGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                    // read viewModel.isShowQrcode.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowQrcodeViewVISIBLEViewGONE = ((viewModelIsShowQrcodeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentName
                        viewModelPaymentName = viewModel.paymentName;
                    }
                    updateRegistration(9, viewModelPaymentName);


                    if (viewModelPaymentName != null) {
                        // read viewModel.paymentName.get()
                        viewModelPaymentNameGet = viewModelPaymentName.get();
                    }
            }
            if ((dirtyFlags & 0xa400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankAddress
                        viewModelBankAddress = viewModel.bankAddress;
                    }
                    updateRegistration(10, viewModelBankAddress);


                    if (viewModelBankAddress != null) {
                        // read viewModel.bankAddress.get()
                        viewModelBankAddressGet = viewModelBankAddress.get();
                    }
            }
            // isShowToPay yields two opposite visibilities. For example, true makes tvToPay
            // VISIBLE and hides ivPaymentName and tvPaymentNameContent; false does the reverse.
            if ((dirtyFlags & 0xa800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowToPay
                        viewModelIsShowToPay = viewModel.isShowToPay;
                    }
                    updateRegistration(11, viewModelIsShowToPay);


                    if (viewModelIsShowToPay != null) {
                        // read viewModel.isShowToPay.get()
                        isShowToPayGet = viewModelIsShowToPay.get();
                    }
                    if((dirtyFlags & 0xa800L) != 0) {
                        if(isShowToPayGet) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read viewModel.isShowToPay.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowToPayViewGONEViewVISIBLE = ((isShowToPayGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read viewModel.isShowToPay.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowToPayViewVISIBLEViewGONE = ((isShowToPayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xb000 is paymentCode's bit 0x1000 plus 0x2000 and 0x8000. The same read feeds both
            // the code's text and the visibility of its two container views.
            if ((dirtyFlags & 0xb000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentCode
                        viewModelPaymentCode = viewModel.paymentCode;
                    }
                    updateRegistration(12, viewModelPaymentCode);


                    if (viewModelPaymentCode != null) {
                        // read viewModel.paymentCode.get()
                        viewModelPaymentCodeGet = viewModelPaymentCode.get();
                    }


                    // read TextUtils.isEmpty(viewModel.paymentCode.get())
                    viewModelPaymentCodeIsEmpty = android.text.TextUtils.isEmpty(viewModelPaymentCodeGet);
                    // TextUtils.isEmpty is true for null as well as for a zero-length string. So a
                    // missing model, a null field or an unset value all make mboundView23 and
                    // mboundView24 GONE.
                    if((dirtyFlags & 0xb000L) != 0) {
                        if(viewModelPaymentCodeIsEmpty) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                    // read TextUtils.isEmpty(viewModel.paymentCode.get()) ? View.GONE : View.VISIBLE
                    viewModelPaymentCodeGetJavaLangStringViewGONEViewVISIBLE = ((viewModelPaymentCodeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // isShowNameBank's block runs for its own bit 0x4000 or for the 0x2000 and 0x8000
            // bits, and sets the visibility of mboundView7 and mboundView8.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowNameBank
                        viewModelIsShowNameBank = viewModel.isShowNameBank;
                    }
                    updateRegistration(14, viewModelIsShowNameBank);


                    if (viewModelIsShowNameBank != null) {
                        // read viewModel.isShowNameBank.get()
                        viewModelIsShowNameBankGet = viewModelIsShowNameBank.get();
                    }
                    if((dirtyFlags & 0xe000L) != 0) {
                        if(viewModelIsShowNameBankGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read viewModel.isShowNameBank.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowNameBankViewVISIBLEViewGONE = ((viewModelIsShowNameBankGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Click listeners are attached only on a full refresh, which happens on the first pass and
        // after invalidateAll. setViewModel does not need to re-attach them, because the callbacks
        // read mViewModel at click time.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.ivPaymentAccount.setOnClickListener(mCallback232);
            this.ivPaymentCode.setOnClickListener(mCallback235);
            this.ivPaymentName.setOnClickListener(mCallback229);
            this.mboundView10.setOnClickListener(mCallback231);
            this.mboundView22.setOnClickListener(mCallback234);
            this.tvPaymentQrcodeContent.setOnClickListener(mCallback233);
            this.tvToPay.setOnClickListener(mCallback230);
        }
        // Uses the same mask as the read block for isShowToPay, so these views are only touched
        // when the values computed above are fresh.
        if ((dirtyFlags & 0xa800L) != 0) {

            this.ivPaymentName.setVisibility(viewModelIsShowToPayViewGONEViewVISIBLE);
            this.tvPaymentNameContent.setVisibility(viewModelIsShowToPayViewGONEViewVISIBLE);
            this.tvToPay.setVisibility(viewModelIsShowToPayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa040L) != 0) {

            // The visible adapter is given the boolean itself. The other visibility bindings in
            // this method are turned into VISIBLE or GONE in this class instead.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView11, viewModelIsShowAccountGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView12, viewModelIsShowAccountGet);
        }
        if ((dirtyFlags & 0xa100L) != 0) {

            this.mboundView15.setVisibility(viewModelIsShowQrcodeViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(viewModelIsShowQrcodeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa020L) != 0) {

            this.mboundView18.setVisibility(viewModelIsShowBankAddressViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(viewModelIsShowBankAddressViewVISIBLEViewGONE);
        }
        // The paymentCode containers and the code's text update together from the same read, so
        // they cannot disagree within one pass.
        if ((dirtyFlags & 0xb000L) != 0) {

            this.mboundView23.setVisibility(viewModelPaymentCodeGetJavaLangStringViewGONEViewVISIBLE);
            this.mboundView24.setVisibility(viewModelPaymentCodeGetJavaLangStringViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentCodeContent, viewModelPaymentCodeGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.mboundView7.setVisibility(viewModelIsShowNameBankViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelIsShowNameBankViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals what it
        // already shows. This keeps repeated full refreshes from resetting unchanged text.
        if ((dirtyFlags & 0xa400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAddressContent, viewModelBankAddressGet);
        }
        // The bank address title comes from its own observable field (id 2), separate from the
        // address content at id 10. The two can change independently.
        if ((dirtyFlags & 0xa004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAddressTitle, viewModelBankAddressTitleFieldGet);
        }
        if ((dirtyFlags & 0xa010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameBankContent, viewModelNameBankGet);
        }
        if ((dirtyFlags & 0xa080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentAccountContent, viewModelPaymentAccountGet);
        }
        if ((dirtyFlags & 0xa200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentNameContent, viewModelPaymentNameGet);
        }
        if ((dirtyFlags & 0xa008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitMoney, viewModelWaitMoneyGet);
        }
        // Blocks for waitMoney, waitPay and waitTime each run on their own bit, so a
        // countdown-style stream of set() calls on waitTime updates only tvWaitTime.
        if ((dirtyFlags & 0xa001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitPay, viewModelWaitPayGet);
        }
        if ((dirtyFlags & 0xa002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitTime, viewModelWaitTimeGet);
        }
    }
    /**
     * Reads mViewModel at the moment of the click, so each click reaches whichever model is set
     * now. With no model set, every click does nothing. callbackArg_0, the clicked view, is not
     * passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.OtcOrderDetailViewModel viewModel = mViewModel;



        // Source ids and the views that send them: 1 ivPaymentName, 2 tvToPay, 3 mboundView10, 4
        // ivPaymentAccount, 5 tvPaymentQrcodeContent, 6 mboundView22, 7 ivPaymentCode. Any other
        // id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.copyName()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.copyName();
                }
                break;
            }
            // Only tvToPay sends id 2, and executeBindings shows that view only while isShowToPay
            // is true.
            case 2: {
                // viewModel.toPay()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toPay();
                }
                break;
            }
            case 3: {
                // viewModel.copyNameBank()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.copyNameBank();
                }
                break;
            }
            case 4: {
                // viewModel.copyAccount()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.copyAccount();
                }
                break;
            }
            // Id 5 comes from tvPaymentQrcodeContent, a text view used as a click target, not from
            // an image view like the copy actions.
            case 5: {
                // viewModel.showQrcodeDialog()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showQrcodeDialog();
                }
                break;
            }
            case 6: {
                // viewModel.copybankAddress()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.copybankAddress();
                }
                break;
            }
            // Id 7 comes from ivPaymentCode. Its row sits inside the paymentCode containers, which
            // are GONE while the code is null or zero-length.
            case 7: {
                // viewModel.copyCode()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.copyCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
