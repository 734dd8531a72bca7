/*
 * Binds one order-detail view model's observable fields to a finished-order screen: order texts,
 * status icon, and which sections are shown. Each observed field, and the view model itself, owns
 * one bit in mDirtyFlags; bit 0x8000 means "refresh everything". A change only sets its bit and
 * asks for a rebind. executeBindings then takes a copy of the flags, reads just the fields whose
 * bits are set, and pushes the results into the views. A single click listener on clDispute hands
 * clicks to the view model's toDisputeDetail, if a view model is set.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements the binding for the finished-order layout and receives clicks through the
 * OnClickListener.Listener interface. The view model is the only bindable variable, and all view
 * updates happen in executeBindings.
 */
public class LayoutOtcFinishedBindingImpl extends LayoutOtcFinishedBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have no bound expressions to their slots in the bindings
     * array. That is why their indices, 20 to 36, follow the bound views in slots 0 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value tells mapBindings that this layout has no include tags to resolve.
        sIncludes = null;
        // Each put pairs a view id with its fixed index in the bindings array. The constructor
        // casts views back out of the array by these same indices, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_finished_detail, 20);
        sViewsWithIds.put(R.id.cl_finished_detail, 21);
        sViewsWithIds.put(R.id.tv_finished_reference_code, 22);
        sViewsWithIds.put(R.id.tv_finished_price, 23);
        sViewsWithIds.put(R.id.tv_finished_quantity_title, 24);
        sViewsWithIds.put(R.id.finished_barrier, 25);
        sViewsWithIds.put(R.id.tv_finished_amount, 26);
        sViewsWithIds.put(R.id.tv_finished_order_number, 27);
        sViewsWithIds.put(R.id.tv_finished_date, 28);
        sViewsWithIds.put(R.id.tv_finished_nickname, 29);
        sViewsWithIds.put(R.id.tv_finished_nickname_content, 30);
        sViewsWithIds.put(R.id.tv_finished_name, 31);
        sViewsWithIds.put(R.id.tv_finished_name_content, 32);
        sViewsWithIds.put(R.id.tv_finished_dispute, 33);
        sViewsWithIds.put(R.id.iv_finished_right, 34);
        sViewsWithIds.put(R.id.tv_finished_paymethod, 35);
        sViewsWithIds.put(R.id.tv_finished_txid, 36);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * A Group from the layout with a bound visibility and no public field. executeBindings shows
     * it only when txidField holds a non-empty string.
     */
    @Nullable
    private final androidx.constraintlayout.widget.Group mboundView19;
    /**
     * Shows finishedStatusText and is hidden once isCompleted is true. tvFinishedTip shows the
     * same text in the opposite case.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * A Group whose visibility depends on both isFastBuy and paymentCode. It is hidden for
     * fast-buy orders or when the payment code is empty.
     */
    @Nullable
    private final androidx.constraintlayout.widget.Group mboundView5;
    /**
     * A Group hidden when isCompleted is true, in step with mboundView4.
     */
    @Nullable
    private final androidx.constraintlayout.widget.Group mboundView8;
    /**
     * The one click listener for clDispute. It is built once in the constructor and attached in
     * executeBindings only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback572;

    /**
     * mapBindings walks the inflated tree and returns an array of 37 views. Bound views sit in
     * slots 0 to 19, and views found through sViewsWithIds sit in slots 20 to 36.
     */
    public LayoutOtcFinishedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 15 to the superclass as the number of observed field slots. That count matches the
     * local field ids 0 to 14 handled in onFieldChange and used in updateRegistration.
     */
    private LayoutOtcFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices cast here must match the order of the parent class's constructor
        // parameters. Swapping two entries would put a view into the wrong public field, or fail
        // the cast at runtime.
        super(bindingComponent, root, 15
            , (com.melverex.exchange.ui.StatusConstraintLayout) bindings[14]
            , (com.melverex.exchange.ui.StatusConstraintLayout) bindings[16]
            , (com.melverex.exchange.ui.StatusConstraintLayout) bindings[21]
            , (com.melverex.exchange.ui.StatusConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag mapBindings used to find each bound view, so that the tag no longer
        // carries binding data.
        this.clDispute.setTag(null);
        this.clFastBuy.setTag(null);
        this.clFinishedUser.setTag(null);
        this.ivFinishedStatus.setTag(null);
        // The root scroll view is kept privately. Only its tag is touched here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.Group) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.tvFinishedAmountContent.setTag(null);
        this.tvFinishedDateContent.setTag(null);
        this.tvFinishedDisputeContent.setTag(null);
        this.tvFinishedOrderNumberContent.setTag(null);
        this.tvFinishedPaymethodContent.setTag(null);
        this.tvFinishedPriceContent.setTag(null);
        this.tvFinishedQuantity.setTag(null);
        this.tvFinishedQuantityContent.setTag(null);
        this.tvFinishedReferenceIdContent.setTag(null);
        this.tvFinishedTip.setTag(null);
        this.tvFinishedTxidContent.setTag(null);
        // Links the root view back to this binding object so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback572 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first executeBindings. That pass attaches
        // the click listener and fills every view, even before any view model is set.
        invalidateAll();
    }

    /**
     * Forces every binding to be recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8000 is part of every mask tested in
                // executeBindings. On its own it already makes every block run, so other pending
                // bits add nothing.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts. executeBindings resets the field to zero, so this returns
            // false only after a pass with no change arriving since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable set by id to its typed setter. It returns false for any id other than 18,
     * so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 18.
            setViewModel((com.melverex.exchange.viewmodel.OtcOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model, watches it for whole-object changes, and schedules a rebind of
     * everything that reads it.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.OtcOrderDetailViewModel ViewModel) {
        // Registers the new view model as observed slot 11, so a change notification from it
        // reaches onFieldChange case 11 and sets bit 0x800.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 appears in every field mask in executeBindings, so every field is re-read
            // from the new view model. Every observable field is also re-registered, so the old
            // view model's fields stop driving these views.
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners on this binding that variable 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Turns a change callback from an observed object into a dirty bit, chosen by the slot it was
     * registered under. Returning true means the change matters and a rebind follows. Unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinishedStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFinishedOrderNumberText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxidField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFinishedPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowAppeal((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelFinishedDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelQuantityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFiatTypeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPaymentCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCurrencyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.OtcOrderDetailViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelOrderStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsFastBuy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelFinishedAmountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0. A change of the whole value arrives with fieldId 0, which ObservableField uses for
     * its own value. Only that case sets bit 0x1.
     */
    private boolean onChangeViewModelFinishedStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelFinishedStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, finishedOrderNumberText. Sets bit 0x2, which gates the order-number text in
     * executeBindings.
     */
    private boolean onChangeViewModelFinishedOrderNumberText(androidx.databinding.ObservableField<java.lang.String> ViewModelFinishedOrderNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, txidField. Sets bit 0x4, which drives both the txid text and the visibility of
     * mboundView19.
     */
    private boolean onChangeViewModelTxidField(androidx.databinding.ObservableField<java.lang.String> ViewModelTxidField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, finishedPriceText. Sets bit 0x8 for the price text.
     */
    private boolean onChangeViewModelFinishedPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelFinishedPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, isShowAppeal. Sets bit 0x10, which decides whether clDispute is visible.
     */
    private boolean onChangeViewModelIsShowAppeal(androidx.databinding.ObservableBoolean ViewModelIsShowAppeal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, isCompleted. Sets bit 0x20, which drives the status icon and four visibilities at
     * once.
     */
    private boolean onChangeViewModelIsCompleted(androidx.databinding.ObservableBoolean ViewModelIsCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, finishedDateText. Sets bit 0x40 for the date text.
     */
    private boolean onChangeViewModelFinishedDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelFinishedDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, quantityText. Sets bit 0x80. Because the quantity is concatenated with the currency
     * code, this bit re-reads both fields.
     */
    private boolean onChangeViewModelQuantityText(androidx.databinding.ObservableField<java.lang.String> ViewModelQuantityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, fiatTypeField. Sets bit 0x100 for the payment-method text.
     */
    private boolean onChangeViewModelFiatTypeField(androidx.databinding.ObservableField<java.lang.String> ViewModelFiatTypeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, paymentCode. Sets bit 0x200, which feeds the reference-id text and, together with
     * isFastBuy, the visibility of mboundView5.
     */
    private boolean onChangeViewModelPaymentCode(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, currencyCode. Sets bit 0x400 and shares the quantity block with bit 0x80.
     */
    private boolean onChangeViewModelCurrencyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrencyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, the view model itself. Only a whole-object notification, with fieldId 0, sets bit
     * 0x800. Notifications for single property ids return false and trigger nothing.
     */
    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.OtcOrderDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, orderStatus. Sets bit 0x1000 for the dispute-content text.
     */
    private boolean onChangeViewModelOrderStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, isFastBuy. Sets bit 0x2000, which switches between the fast-buy and user sections
     * and enters the mboundView5 visibility.
     */
    private boolean onChangeViewModelIsFastBuy(androidx.databinding.ObservableBoolean ViewModelIsFastBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, finishedAmountText. Sets bit 0x4000 for the amount text.
     */
    private boolean onChangeViewModelFinishedAmountText(androidx.databinding.ObservableField<java.lang.String> ViewModelFinishedAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the values whose dirty bits are set, then writes them to the views. Reading
     * and writing use the same masks, so a view is touched only when one of its inputs changed.
     * Bits above 0xffff are set only on the local copy, to mark which branch of a condition was
     * taken.
     */
    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears the field under the lock. A change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at false, 0 or null. With no view model the texts are set to
        // null, and the visibilities follow the false branch of each condition.
        boolean viewModelIsFastBuyGetValue = false;
        boolean viewModelIsShowAppealGetValue = false;
        boolean viewModelIsCompletedGetValue = false;
        boolean TextUtilsIsEmptyViewModelTxidFieldGet = false;
        boolean TextUtilsIsEmptyViewModelPaymentCodeGet = false;
        int TextUtilsIsEmptyViewModelTxidFieldGetViewGoneViewVisible = 0;
        int viewModelIsShowAppealViewVisibleViewGone = 0;
        int viewModelIsCompletedViewGoneViewVisible = 0;
        int viewModelIsCompletedViewVisibleViewGone = 0;
        int viewModelIsFastBuyGetValueViewVisibleViewGone = 0;
        int viewModelIsFastBuyGetValueViewGoneViewVisible = 0;
        int viewModelIsFastBuyTextUtilsIsEmptyViewModelPaymentCodeGetViewGoneViewVisible = 0;
        android.graphics.drawable.Drawable viewModelIsCompletedAndroidDrawableIcSuccess216216AndroidDrawableIconCancel5252 = null;
        java.lang.String viewModelFinishedStatusTextGet = null;
        java.lang.String viewModelFinishedOrderNumberTextGet = null;
        java.lang.String viewModelTxidFieldGet = null;
        java.lang.String viewModelFinishedPriceTextGet = null;
        java.lang.String viewModelFinishedDateTextGet = null;
        java.lang.String viewModelQuantityTextGet = null;
        java.lang.String viewModelCurrencyCodeGet = null;
        java.lang.String viewModelQuantityTextGetViewModelCurrencyCodeGet = null;
        java.lang.String viewModelFiatTypeFieldGet = null;
        java.lang.String viewModelPaymentCodeGet = null;
        java.lang.String viewModelOrderStatusGet = null;
        java.lang.String viewModelFinishedAmountTextGet = null;
        // Reads mViewModel once, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.melverex.exchange.viewmodel.OtcOrderDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFinishedStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFinishedOrderNumberText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxidField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFinishedPriceText = null;
        androidx.databinding.ObservableBoolean viewModelIsShowAppeal = null;
        androidx.databinding.ObservableBoolean viewModelIsCompleted = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFinishedDateText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuantityText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFiatTypeField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrencyCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderStatus = null;
        androidx.databinding.ObservableBoolean viewModelIsFastBuy = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFinishedAmountText = null;

        // 0xffff covers the fifteen field bits plus the full-refresh bit 0x8000. When none are
        // set, no field is read and no view below is updated.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0x8801 is 0x8000 (full refresh), 0x800 (new view model) or 0x1 (finishedStatusText
            // changed). Each block below follows this same pattern with its own field bit.
            if ((dirtyFlags & 0x8801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishedStatusText
                        viewModelFinishedStatusText = viewModel.finishedStatusText;
                    }
                    // Registers the current field object in slot 0, so a field object swapped in
                    // by a new view model is the one observed from now on.
                    updateRegistration(0, viewModelFinishedStatusText);


                    // A null field leaves the text null rather than throwing.
                    if (viewModelFinishedStatusText != null) {
                        // read viewModel.finishedStatusText.get()
                        viewModelFinishedStatusTextGet = viewModelFinishedStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x8802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishedOrderNumberText
                        viewModelFinishedOrderNumberText = viewModel.finishedOrderNumberText;
                    }
                    updateRegistration(1, viewModelFinishedOrderNumberText);


                    if (viewModelFinishedOrderNumberText != null) {
                        // read viewModel.finishedOrderNumberText.get()
                        viewModelFinishedOrderNumberTextGet = viewModelFinishedOrderNumberText.get();
                    }
            }
            // 0x8804 gates the txid value, which feeds both its text view and the visibility of
            // mboundView19.
            if ((dirtyFlags & 0x8804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txidField
                        viewModelTxidField = viewModel.txidField;
                    }
                    updateRegistration(2, viewModelTxidField);


                    if (viewModelTxidField != null) {
                        // read viewModel.txidField.get()
                        viewModelTxidFieldGet = viewModelTxidField.get();
                    }


                    // read TextUtils.isEmpty(viewModel.txidField.get())
                    TextUtilsIsEmptyViewModelTxidFieldGet = android.text.TextUtils.isEmpty(viewModelTxidFieldGet);
                    if ((dirtyFlags & 0x8804L) != 0) {
                        // Marks the branch taken in the local copy of the flags. Bit 0x200000000
                        // means empty and 0x100000000 means non-empty.
                        if(TextUtilsIsEmptyViewModelTxidFieldGet) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                    // read TextUtils.isEmpty(viewModel.txidField.get()) ? View.GONE : View.VISIBLE
                    TextUtilsIsEmptyViewModelTxidFieldGetViewGoneViewVisible = TextUtilsIsEmptyViewModelTxidFieldGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x8808 gates the price text.
            if ((dirtyFlags & 0x8808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishedPriceText
                        viewModelFinishedPriceText = viewModel.finishedPriceText;
                    }
                    updateRegistration(3, viewModelFinishedPriceText);


                    if (viewModelFinishedPriceText != null) {
                        // read viewModel.finishedPriceText.get()
                        viewModelFinishedPriceTextGet = viewModelFinishedPriceText.get();
                    }
            }
            // 0x8810 gates isShowAppeal. A missing field leaves the value false, so clDispute is
            // hidden.
            if ((dirtyFlags & 0x8810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAppeal
                        viewModelIsShowAppeal = viewModel.isShowAppeal;
                    }
                    updateRegistration(4, viewModelIsShowAppeal);


                    if (viewModelIsShowAppeal != null) {
                        // read viewModel.isShowAppeal.get()
                        viewModelIsShowAppealGetValue = viewModelIsShowAppeal.get();
                    }


                    if ((dirtyFlags & 0x8810L) != 0) {
                        // Marks the branch taken. 0x80000000 means shown and 0x40000000 means
                        // hidden.
                        if(viewModelIsShowAppealGetValue) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                    // read isShowAppeal.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowAppealViewVisibleViewGone = viewModelIsShowAppealGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x8820 gates isCompleted. Four visibilities and the status icon are all derived from
            // this one boolean.
            if ((dirtyFlags & 0x8820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCompleted
                        viewModelIsCompleted = viewModel.isCompleted;
                    }
                    updateRegistration(5, viewModelIsCompleted);


                    if (viewModelIsCompleted != null) {
                        // read viewModel.isCompleted.get()
                        viewModelIsCompletedGetValue = viewModelIsCompleted.get();
                    }


                    if ((dirtyFlags & 0x8820L) != 0) {
                        // Records the true or false branch of each of the three conditionals that
                        // depend on isCompleted.
                        if(viewModelIsCompletedGetValue) {
                                dirtyFlags |= 0x80000L | 0x800000L | 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L | 0x400000L | 0x4000000L;
                        }
                    }


                    // read isCompleted.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsCompletedViewGoneViewVisible = viewModelIsCompletedGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read AppCompatResources.getDrawable(ivFinishedStatus.getContext(),viewModel.isCompleted.getValue() ? R.drawable.ic_success_216_216 : R.drawable.icon_cancel_52_52)
                    viewModelIsCompletedAndroidDrawableIcSuccess216216AndroidDrawableIconCancel5252 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFinishedStatus.getContext(), viewModelIsCompletedGetValue ? R.drawable.ic_success_216_216 : R.drawable.icon_cancel_52_52);
                    // read isCompleted.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsCompletedViewVisibleViewGone = viewModelIsCompletedGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x8840 gates the date text.
            if ((dirtyFlags & 0x8840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishedDateText
                        viewModelFinishedDateText = viewModel.finishedDateText;
                    }
                    updateRegistration(6, viewModelFinishedDateText);


                    if (viewModelFinishedDateText != null) {
                        // read viewModel.finishedDateText.get()
                        viewModelFinishedDateTextGet = viewModelFinishedDateText.get();
                    }
            }
            // 0x8c80 is the full refresh, the view model, quantityText (0x80) or currencyCode
            // (0x400). Both fields are read together because a change to either one changes the
            // combined string.
            if ((dirtyFlags & 0x8c80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantityText
                        viewModelQuantityText = viewModel.quantityText;
                        // read viewModel.currencyCode
                        viewModelCurrencyCode = viewModel.currencyCode;
                    }
                    // Both fields are registered on every pass through this block, since a single
                    // bit can trigger it.
                    updateRegistration(7, viewModelQuantityText);
                    updateRegistration(10, viewModelCurrencyCode);


                    if (viewModelQuantityText != null) {
                        // read viewModel.quantityText.get()
                        viewModelQuantityTextGet = viewModelQuantityText.get();
                    }
                    if (viewModelCurrencyCode != null) {
                        // read viewModel.currencyCode.get()
                        viewModelCurrencyCodeGet = viewModelCurrencyCode.get();
                    }


                    // read viewModel.quantityText.get() + " " +viewModel.currencyCode.get()
                    viewModelQuantityTextGetViewModelCurrencyCodeGet = viewModelQuantityTextGet + " " + viewModelCurrencyCodeGet;
            }
            // 0x8900 gates the payment-method text from fiatTypeField.
            if ((dirtyFlags & 0x8900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fiatTypeField
                        viewModelFiatTypeField = viewModel.fiatTypeField;
                    }
                    updateRegistration(8, viewModelFiatTypeField);


                    if (viewModelFiatTypeField != null) {
                        // read viewModel.fiatTypeField.get()
                        viewModelFiatTypeFieldGet = viewModelFiatTypeField.get();
                    }
            }
            // 0x8a00 gates paymentCode for the reference-id text. The same field may be read again
            // below for the mboundView5 visibility.
            if ((dirtyFlags & 0x8a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentCode
                        viewModelPaymentCode = viewModel.paymentCode;
                    }
                    updateRegistration(9, viewModelPaymentCode);


                    if (viewModelPaymentCode != null) {
                        // read viewModel.paymentCode.get()
                        viewModelPaymentCodeGet = viewModelPaymentCode.get();
                    }
            }
            // 0xaa00 includes the paymentCode bit 0x200. That makes isFastBuy get re-read whenever
            // the payment code changes, because the combined visibility at the end needs both
            // values.
            if ((dirtyFlags & 0xaa00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFastBuy
                        viewModelIsFastBuy = viewModel.isFastBuy;
                    }
                    updateRegistration(13, viewModelIsFastBuy);


                    if (viewModelIsFastBuy != null) {
                        // read viewModel.isFastBuy.get()
                        viewModelIsFastBuyGetValue = viewModelIsFastBuy.get();
                    }


                    if ((dirtyFlags & 0xaa00L) != 0) {
                        // 0x20000 marks fast buy and 0x10000 marks not fast buy. Only the 0x10000
                        // bit is read later, to decide whether the payment code needs checking for
                        // emptiness.
                        if(viewModelIsFastBuyGetValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                // 0xa800 leaves out the paymentCode bit, because the two section visibilities set
                // here depend on isFastBuy alone.
                if((dirtyFlags & 0xa800L) != 0) {
                    if(viewModelIsFastBuyGetValue) {
                            dirtyFlags |= 0x2000000L | 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L | 0x10000000L;
                    }
                }

                // The two values are opposites. Fast buy shows clFastBuy and hides clFinishedUser,
                // and the reverse when it is false.
                if ((dirtyFlags & 0xa800L) != 0) {
                    // read isFastBuy.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsFastBuyGetValueViewVisibleViewGone = viewModelIsFastBuyGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read isFastBuy.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsFastBuyGetValueViewGoneViewVisible = viewModelIsFastBuyGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
            // 0x9800 gates orderStatus, which fills the dispute-content text.
            if ((dirtyFlags & 0x9800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStatus
                        viewModelOrderStatus = viewModel.orderStatus;
                    }
                    updateRegistration(12, viewModelOrderStatus);


                    if (viewModelOrderStatus != null) {
                        // read viewModel.orderStatus.get()
                        viewModelOrderStatusGet = viewModelOrderStatus.get();
                    }
            }
            // 0xc800 gates the amount text.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishedAmountText
                        viewModelFinishedAmountText = viewModel.finishedAmountText;
                    }
                    updateRegistration(14, viewModelFinishedAmountText);


                    if (viewModelFinishedAmountText != null) {
                        // read viewModel.finishedAmountText.get()
                        viewModelFinishedAmountTextGet = viewModelFinishedAmountText.get();
                    }
            }
        }

        // Runs only when isFastBuy was read as false. When it is true, the ternary below gives
        // true without looking at the payment code, so the payment code is read only when it can
        // change the result.
        if ((dirtyFlags & 0x10000L) != 0) {

            if (viewModel != null) {
                // read viewModel.paymentCode
                viewModelPaymentCode = viewModel.paymentCode;
            }
            // Registers slot 9 again, so paymentCode stays observed on this path too.
            updateRegistration(9, viewModelPaymentCode);


            if (viewModelPaymentCode != null) {
                // read viewModel.paymentCode.get()
                viewModelPaymentCodeGet = viewModelPaymentCode.get();
            }


            // read TextUtils.isEmpty(viewModel.paymentCode.get())
            TextUtilsIsEmptyViewModelPaymentCodeGet = android.text.TextUtils.isEmpty(viewModelPaymentCodeGet);
        }

        // Combines the two inputs. Fast buy hides mboundView5. Otherwise it is hidden for a null
        // or "" payment code and shown for, say, "ABC".
        if ((dirtyFlags & 0xaa00L) != 0) {

            // read isFastBuy.getValue() ? true : TextUtils.isEmpty(viewModel.paymentCode.get())
            TextUtilsIsEmptyViewModelPaymentCodeGet = viewModelIsFastBuyGetValue ? true : TextUtilsIsEmptyViewModelPaymentCodeGet;
            if((dirtyFlags & 0xaa00L) != 0) {
                // Marks the branch taken. 0x200000 means hidden and 0x100000 means shown.
                if(TextUtilsIsEmptyViewModelPaymentCodeGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // read (isFastBuy.getValue() ? true : TextUtils.isEmpty(viewModel.paymentCode.get())) ? View.GONE : View.VISIBLE
            viewModelIsFastBuyTextUtilsIsEmptyViewModelPaymentCodeGetViewGoneViewVisible = TextUtilsIsEmptyViewModelPaymentCodeGet ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Attaches the click listener only during a full refresh. It does not need to be
        // re-attached when the view model changes, because the callback reads mViewModel at click
        // time.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.clDispute.setOnClickListener(mCallback572);
        }
        // Applies the visibility worked out from isShowAppeal. When isShowAppeal is false or
        // missing, the dispute row cannot be clicked because it is gone.
        if ((dirtyFlags & 0x8810L) != 0) {

            this.clDispute.setVisibility(viewModelIsShowAppealViewVisibleViewGone);
        }
        // Switches between the fast-buy section and the user section. Exactly one of the two is
        // visible after each update.
        if ((dirtyFlags & 0xa800L) != 0) {

            this.clFastBuy.setVisibility(viewModelIsFastBuyGetValueViewVisibleViewGone);
            this.clFinishedUser.setVisibility(viewModelIsFastBuyGetValueViewGoneViewVisible);
        }
        // Applies the isCompleted results together. The status icon and the four visibilities
        // always change in the same pass.
        if ((dirtyFlags & 0x8820L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFinishedStatus, viewModelIsCompletedAndroidDrawableIcSuccess216216AndroidDrawableIconCancel5252);
            this.mboundView4.setVisibility(viewModelIsCompletedViewGoneViewVisible);
            this.mboundView8.setVisibility(viewModelIsCompletedViewGoneViewVisible);
            this.tvFinishedQuantity.setVisibility(viewModelIsCompletedViewVisibleViewGone);
            this.tvFinishedTip.setVisibility(viewModelIsCompletedViewVisibleViewGone);
        }
        // Keeps the txid group and its text in step. An empty txid hides the group, and the text
        // view still receives the null or empty value.
        if ((dirtyFlags & 0x8804L) != 0) {

            this.mboundView19.setVisibility(TextUtilsIsEmptyViewModelTxidFieldGetViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishedTxidContent, viewModelTxidFieldGet);
        }
        // Writes the same status text to both views. Since isCompleted shows just one of them, the
        // user sees the text in only one place.
        if ((dirtyFlags & 0x8801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFinishedStatusTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishedTip, viewModelFinishedStatusTextGet);
        }
        // Uses the same mask as the combined computation above, so mboundView5 is updated whenever
        // either isFastBuy or paymentCode changed.
        if ((dirtyFlags & 0xaa00L) != 0) {

            this.mboundView5.setVisibility(viewModelIsFastBuyTextUtilsIsEmptyViewModelPaymentCodeGetViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishedAmountContent, viewModelFinishedAmountTextGet);
        }
        if ((dirtyFlags & 0x8840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishedDateContent, viewModelFinishedDateTextGet);
        }
        if ((dirtyFlags & 0x9800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishedDisputeContent, viewModelOrderStatusGet);
        }
        if ((dirtyFlags & 0x8802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishedOrderNumberContent, viewModelFinishedOrderNumberTextGet);
        }
        if ((dirtyFlags & 0x8900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishedPaymethodContent, viewModelFiatTypeFieldGet);
        }
        if ((dirtyFlags & 0x8808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishedPriceContent, viewModelFinishedPriceTextGet);
        }
        // The quantity and its currency go to two views. tvFinishedQuantity is shown only when the
        // order is completed, while tvFinishedQuantityContent has no bound visibility here.
        if ((dirtyFlags & 0x8c80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishedQuantity, viewModelQuantityTextGetViewModelCurrencyCodeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishedQuantityContent, viewModelQuantityTextGetViewModelCurrencyCodeGet);
        }
        // The reference-id text shows the raw payment code, even when mboundView5 is hidden.
        if ((dirtyFlags & 0x8a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishedReferenceIdContent, viewModelPaymentCodeGet);
        }
    }
    /**
     * Handles the clDispute click. The source id is not checked, which matches having a single
     * listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.viewmodel.OtcOrderDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The null check and the call below use the same local copy, so a view model cleared in
        // between cannot cause a NullPointerException. With no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toDisputeDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
