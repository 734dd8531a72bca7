/*
 * Binds the quick-buy dialog layout to a BidOrAskViewModel. It watches four observables on the
 * view model (showStop, available_max_amount, isBuy and available) and pushes their values into
 * the views. It also routes five clicks and one check change to view-model methods, and writes the
 * two radio buttons' checked state back into isBuy. Changes arrive through onFieldChange or
 * setBidOrAskViewModel, which OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose masks they hit.
 * Bit 0x20 from invalidateAll is in every mask, so the pass the constructor schedules fills every
 * view and attaches all listeners.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnCheckedChangeListener;
import com.melverex.exchange.generated.callback.OnClickListener;

/**
 * Implements both callback Listener interfaces so that each callback object built in the
 * constructor can call back into this binding with its numeric id.
 */
public class QuickBuyDialogBindingImpl extends QuickBuyDialogBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener, com.melverex.exchange.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to resolve.
        sIncludes = null;
        // Maps view ids to slots 10–17 of the bindings array that mapBindings fills. Slots 0–9 are
        // not listed here, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_add_sub, 10);
        sViewsWithIds.put(R.id.vol_add_sub, 11);
        sViewsWithIds.put(R.id.ll_balance_amount, 12);
        sViewsWithIds.put(R.id.percent_25, 13);
        sViewsWithIds.put(R.id.percent_50, 14);
        sViewsWithIds.put(R.id.percent_75, 15);
        sViewsWithIds.put(R.id.percent_100, 16);
        sViewsWithIds.put(R.id.amount_add_sub, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 4 has no public field in the parent. It shows the inverse of isBuy and writes back
     * through mboundView4androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.RadioButton mboundView4;
    // listeners
    private final OnClickListener mCallback2;
    /**
     * Each callback keeps the id given in the constructor, and the shared handlers switch on it.
     * The ids are 1 for ivClosed, 2 for tvExpand, 3 for the rbBuy check change, 4 for tvPriceType,
     * 5 for tvBalanceAvailabe and 6 for tvPlaceOrder, as wired in executeBindings.
     */
    private final OnCheckedChangeListener mCallback3;
    private final OnClickListener mCallback4;
    private final OnClickListener mCallback5;
    private final OnClickListener mCallback6;
    private final OnClickListener mCallback1;

    public QuickBuyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, slots 0–17, which covers the ten slots found
        // without an id plus the eight in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private QuickBuyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields and matches ids 0–3 used by updateRegistration
        // and onFieldChange. Each cast assumes the layout puts that view type at that slot;
        // otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 4
            , (com.melverex.exchange.ui.AddSubUtils) bindings[17]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (com.melverex.exchange.ui.AddSubUtils) bindings[10]
            , (com.melverex.exchange.ui.AddSubUtils) bindings[6]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.melverex.exchange.ui.AddSubUtils) bindings[11]
            );
        // Tags on slots 0–9 are reset to null once the views have been mapped into the array.
        this.ivClosed.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.priceStop.setTag(null);
        this.rbBuy.setTag(null);
        this.tvBalanceAvailabe.setTag(null);
        this.tvBalanceMax.setTag(null);
        this.tvExpand.setTag(null);
        this.tvPlaceOrder.setTag(null);
        this.tvPriceType.setTag(null);
        // Links this binding to the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnCheckedChangeListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        // Comes last so that every field the first executeBindings pass reads, including the six
        // callbacks, is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings includes it, and it replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after any setter or observable marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id accepted; any other id is reported as not set and ignored. The
        // cast throws ClassCastException if an object of another type arrives under id 3.
        if (3 == variableId) {
            setBidOrAskViewModel((com.melverex.exchange.viewmodel.BidOrAskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBidOrAskViewModel(@Nullable com.melverex.exchange.viewmodel.BidOrAskViewModel BidOrAskViewModel) {
        // Assigned before the flag is set, so the pass triggered below reads the new model.
        this.mBidOrAskViewModel = BidOrAskViewModel;
        synchronized(this) {
            // 0x10 is in all four section masks, so the next pass re-reads every observable from
            // the new model and moves the registrations to it. With null, priceStop and
            // tvBalanceMax become GONE, mboundView4 is checked, rbBuy is unchecked and the order
            // button turns market_red.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding using the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is showStop,
        // 1 is available_max_amount, 2 is isBuy and 3 is available. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBidOrAskViewModelShowStop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBidOrAskViewModelAvailableMaxAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBidOrAskViewModelIsBuy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBidOrAskViewModelAvailable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBidOrAskViewModelShowStop(androidx.databinding.ObservableBoolean BidOrAskViewModelShowStop, int fieldId) {
        // Only a whole-value change (BR._all) counts, which is the id ObservableBoolean and
        // ObservableField report on set. Such a change marks bit 0x1, and returning true asks for
        // a rebind; other ids are ignored.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBidOrAskViewModelAvailableMaxAmount(androidx.databinding.ObservableField<java.lang.String> BidOrAskViewModelAvailableMaxAmount, int fieldId) {
        // Bit 0x2 drives only the tvBalanceMax text, through mask 0x32.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBidOrAskViewModelIsBuy(androidx.databinding.ObservableField<java.lang.Boolean> BidOrAskViewModelIsBuy, int fieldId) {
        // Bit 0x4 drives the isBuy section (mask 0x34): both radio buttons, tvBalanceMax
        // visibility and the order button colour.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBidOrAskViewModelAvailable(androidx.databinding.ObservableField<java.lang.String> BidOrAskViewModelAvailable, int fieldId) {
        // Bit 0x8 drives only the tvBalanceAvailabe text, through mask 0x38.
        if (fieldId == com.melverex.exchange.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change made while views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bidOrAskViewModelIsBuyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean bidOrAskViewModelShowStop = null;
        android.text.SpannableStringBuilder bidOrAskViewModelAvailableMaxAmountBalanceMaxTvResourcesGetStringRIdAvailableMaxInt0 = null;
        android.text.SpannableStringBuilder bidOrAskViewModelAvailableBalanceAvailabeTvResourcesGetStringRIdAvailableInt0 = null;
        androidx.databinding.ObservableField<java.lang.String> bidOrAskViewModelAvailableMaxAmount = null;
        // The view model is read once, so every section of this pass uses the same instance even
        // if setBidOrAskViewModel runs meanwhile.
        com.melverex.exchange.viewmodel.BidOrAskViewModel bidOrAskViewModel = mBidOrAskViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> bidOrAskViewModelIsBuy = null;
        java.lang.String bidOrAskViewModelAvailableMaxAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> bidOrAskViewModelAvailable = null;
        java.lang.String bidOrAskViewModelAvailableGet = null;
        boolean bidOrAskViewModelShowStopGet = false;
        int priceStopViewGONEViewVISIBLE = 0;
        boolean bidOrAskViewModelIsBuyGet = false;
        boolean bidOrAskViewModelIsBuyGetInt1 = false;
        int tvPlaceOrderAndroidColorRedTvPlaceOrderAndroidColorMarket_red = 0;

        // 0x3f covers bits 0x1 through 0x20. If none of them is set, no observable is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Mask 0x31 means a showStop change (0x1), a new view model (0x10) or a full
                // invalidate (0x20).
                if ((dirtyFlags & 0x31L) != 0) {
                    if (bidOrAskViewModel != null) {
                        // read bidOrAskViewModel.showStop
                        bidOrAskViewModelShowStop = bidOrAskViewModel.showStop;
                    }
                    // Moves the slot-0 listener onto this observable, replacing any earlier one.
                    // Null, as with a null view model, unregisters it, so showStop changes reach
                    // onFieldChange only while a model is bound.
                    updateRegistration(0, bidOrAskViewModelShowStop);


                    if (bidOrAskViewModelShowStop != null) {
                        // read bidOrAskViewModel.showStop.get()
                        bidOrAskViewModelShowStopGet = bidOrAskViewModelShowStop.get();
                    }


                    if((dirtyFlags & 0x31L) != 0) {
                        if(bidOrAskViewModelShowStopGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read bidOrAskViewModel.showStop.get() ? View.VISIBLE : View.GONE
                        priceStopViewGONEViewVISIBLE = ((bidOrAskViewModelShowStopGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x32. The text is built from available_max_amount, the length of the
                // R.string.available_max label and base_color_000000. With no model, the amount
                // passed is null.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (bidOrAskViewModel != null) {
                        // read bidOrAskViewModel.available_max_amount
                        bidOrAskViewModelAvailableMaxAmount = bidOrAskViewModel.available_max_amount;
                    }
                    updateRegistration(1, bidOrAskViewModelAvailableMaxAmount);


                    if (bidOrAskViewModelAvailableMaxAmount != null) {
                        // read bidOrAskViewModel.available_max_amount.get()
                        bidOrAskViewModelAvailableMaxAmountGet = bidOrAskViewModelAvailableMaxAmount.get();
                    }


                        // read StringUtil.getSpannableStringBuilder(bidOrAskViewModel.available_max_amount.get(), tvBalanceMax.getResources().getString(R.string.available_max).length(), tvBalanceMax.getResources().getColor(R.color.base_color_000000))
                        bidOrAskViewModelAvailableMaxAmountBalanceMaxTvResourcesGetStringRIdAvailableMaxInt0 = com.melverex.exchange.utils.StringUtil.getSpannableStringBuilder(bidOrAskViewModelAvailableMaxAmountGet, tvBalanceMax.getResources().getString(R.string.available_max).length(), getColorFromResource(tvBalanceMax, R.color.base_color_000000));
                }
                // Mask 0x34: a single read of isBuy feeds four outputs. For example, true gives
                // rbBuy checked, mboundView4 unchecked, tvBalanceMax VISIBLE and a market_selected
                // background. False or null gives the opposite, with market_red.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (bidOrAskViewModel != null) {
                        // read bidOrAskViewModel.isBuy
                        bidOrAskViewModelIsBuy = bidOrAskViewModel.isBuy;
                    }
                    updateRegistration(2, bidOrAskViewModelIsBuy);


                    // safeUnbox turns a null Boolean into false instead of throwing on unboxing.
                    if (bidOrAskViewModelIsBuy != null) {
                        // read bidOrAskViewModel.isBuy.get()
                        bidOrAskViewModelIsBuyGet = androidx.databinding.ViewDataBinding.safeUnbox(bidOrAskViewModelIsBuy.get());
                    }


                    if((dirtyFlags & 0x34L) != 0) {
                        if(bidOrAskViewModelIsBuyGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read bidOrAskViewModel.isBuy.get() ? View.VISIBLE : View.GONE
                        bidOrAskViewModelIsBuyViewGONEViewVISIBLE = ((bidOrAskViewModelIsBuyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    if((dirtyFlags & 0x34L) != 0) {
                        if(bidOrAskViewModelIsBuyGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read bidOrAskViewModel.isBuy.get() ? tvPlaceOrder.getResources().getColor(R.color.market_selected) : tvPlaceOrder.getResources().getColor(R.color.market_red)
                        tvPlaceOrderAndroidColorRedTvPlaceOrderAndroidColorMarket_red = ((bidOrAskViewModelIsBuyGet) ? (getColorFromResource(tvPlaceOrder, R.color.market_selected)) : (getColorFromResource(tvPlaceOrder, R.color.market_red)));


                        // read !bidOrAskViewModel.isBuy.get()
                        bidOrAskViewModelIsBuyGetInt1 = !bidOrAskViewModelIsBuyGet;
                }
                // Mask 0x38 follows the same pattern as the max-amount text, but with available
                // and the length of the R.string.available label.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (bidOrAskViewModel != null) {
                        // read bidOrAskViewModel.available
                        bidOrAskViewModelAvailable = bidOrAskViewModel.available;
                    }
                    updateRegistration(3, bidOrAskViewModelAvailable);


                    if (bidOrAskViewModelAvailable != null) {
                        // read bidOrAskViewModel.available.get()
                        bidOrAskViewModelAvailableGet = bidOrAskViewModelAvailable.get();
                    }


                        // read StringUtil.getSpannableStringBuilder(bidOrAskViewModel.available.get(), tvBalanceAvailabe.getResources().getString(R.string.available).length(), tvBalanceAvailabe.getResources().getColor(R.color.base_color_000000))
                        bidOrAskViewModelAvailableBalanceAvailabeTvResourcesGetStringRIdAvailableInt0 = com.melverex.exchange.utils.StringUtil.getSpannableStringBuilder(bidOrAskViewModelAvailableGet, tvBalanceAvailabe.getResources().getString(R.string.available).length(), getColorFromResource(tvBalanceAvailabe, R.color.base_color_000000));
                }
        }
        // Listeners are attached only on a full invalidate (0x20). Swapping the view model keeps
        // them, because each handler reads mBidOrAskViewModel at event time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivClosed.setOnClickListener(mCallback1);
            // mboundView4 gets no check callback, only its inverse listener. rbBuy gets both
            // mCallback3 and its inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbBuy, mCallback3, rbBuyandroidCheckedAttrChanged);
            this.tvBalanceAvailabe.setOnClickListener(mCallback5);
            this.tvExpand.setOnClickListener(mCallback2);
            this.tvPlaceOrder.setOnClickListener(mCallback6);
            this.tvPriceType.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both buttons take opposite values from the same isBuy read, so they never show the
            // same state after a pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, bidOrAskViewModelIsBuyGetInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBuy, bidOrAskViewModelIsBuyGet);
            this.tvBalanceMax.setVisibility(bidOrAskViewModelIsBuyViewGONEViewVISIBLE);
            // The colour int is converted to a drawable for use as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPlaceOrder, androidx.databinding.adapters.Converters.convertColorToDrawable(tvPlaceOrderAndroidColorRedTvPlaceOrderAndroidColorMarket_red));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // GONE removes priceStop from layout when showStop is false or no view model is set.
            this.priceStop.setVisibility(priceStopViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceAvailabe, bidOrAskViewModelAvailableBalanceAvailabeTvResourcesGetStringRIdAvailableInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceMax, bidOrAskViewModelAvailableMaxAmountBalanceMaxTvResourcesGetStringRIdAvailableMaxInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bidOrAskViewModel != null
        boolean bidOrAskViewModelJavaLangObjectNull = false;
        // bidOrAskViewModel
        com.melverex.exchange.viewmodel.BidOrAskViewModel bidOrAskViewModel = mBidOrAskViewModel;



        // sourceId is the id fixed when the callback was built. Each case calls the view model
        // only if one is set, so clicks with no model do nothing. No case handles 3, because that
        // id is used only by the check-change callback.
        switch(sourceId) {
            case 2: {
                // bidOrAskViewModel.expand()
                bidOrAskViewModelJavaLangObjectNull = (bidOrAskViewModel) != (null);
                if (bidOrAskViewModelJavaLangObjectNull) {
                    bidOrAskViewModel.expand();
                }
                break;
            }
            case 6: {
                // bidOrAskViewModel.showConfirmDialog()
                bidOrAskViewModelJavaLangObjectNull = (bidOrAskViewModel) != (null);
                if (bidOrAskViewModelJavaLangObjectNull) {
                    bidOrAskViewModel.showConfirmDialog();
                }
                break;
            }
            case 4: {
                // bidOrAskViewModel.onPriceTypeClick()
                bidOrAskViewModelJavaLangObjectNull = (bidOrAskViewModel) != (null);
                if (bidOrAskViewModelJavaLangObjectNull) {
                    bidOrAskViewModel.onPriceTypeClick();
                }
                break;
            }
            case 1: {
                // bidOrAskViewModel.dismissDialog()
                bidOrAskViewModelJavaLangObjectNull = (bidOrAskViewModel) != (null);
                if (bidOrAskViewModelJavaLangObjectNull) {
                    bidOrAskViewModel.dismissDialog();
                }
                break;
            }
            case 5: {
                // bidOrAskViewModel.transferClick()
                bidOrAskViewModelJavaLangObjectNull = (bidOrAskViewModel) != (null);
                if (bidOrAskViewModelJavaLangObjectNull) {
                    bidOrAskViewModel.transferClick();
                }
                break;
            }
        }
    }
    /**
     * mCallback3 is the only check-change callback built here, so sourceId is not examined. The
     * handler forwards rbBuy's new checked state to onCompletedChanged.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // bidOrAskViewModel != null
        boolean bidOrAskViewModelJavaLangObjectNull = false;
        // bidOrAskViewModel
        com.melverex.exchange.viewmodel.BidOrAskViewModel bidOrAskViewModel = mBidOrAskViewModel;



        // bidOrAskViewModel.onCompletedChanged(isChecked)
        bidOrAskViewModelJavaLangObjectNull = (bidOrAskViewModel) != (null);
        if (bidOrAskViewModelJavaLangObjectNull) {
            bidOrAskViewModel.onCompletedChanged(callbackArg_1);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !bidOrAskViewModel.isBuy.get()
            boolean isBuy = mboundView4.isChecked();
            // bidOrAskViewModel.isBuy.get()
            boolean bidOrAskViewModelIsBuyGet1 = false;
            // bidOrAskViewModel.isBuy
            androidx.databinding.ObservableField<java.lang.Boolean> bidOrAskViewModelIsBuy = null;
            // bidOrAskViewModel
            com.melverex.exchange.viewmodel.BidOrAskViewModel bidOrAskViewModel = mBidOrAskViewModel;
            // bidOrAskViewModel != null
            boolean bidOrAskViewModelJavaLangObjectNull = false;



            // With no view model, the user's change is dropped and nothing is written back.
            bidOrAskViewModelJavaLangObjectNull = (bidOrAskViewModel) != (null);
            if (bidOrAskViewModelJavaLangObjectNull) {




                bidOrAskViewModelIsBuy = bidOrAskViewModel.isBuy;

                // mboundView4 displays !isBuy, so its state is negated before storing. For
                // example, checking it stores isBuy false.
                bidOrAskViewModelIsBuyGet1 = !isBuy;
                // A null isBuy field also drops the change. A successful set comes back through
                // onFieldChange slot 2 and re-syncs both radio buttons.
                if (bidOrAskViewModelIsBuy != null) {
                    bidOrAskViewModelIsBuy.set(bidOrAskViewModelIsBuyGet1);
                }
            }
        }
    };
    private InverseBindingListener rbBuyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bidOrAskViewModel.isBuy.get()
            boolean rbBuyandroidCheckedAttrChangedisBuy = rbBuy.isChecked();
            // bidOrAskViewModel.isBuy != null
            boolean bidOrAskViewModelIsBuyJavaLangObjectNull = false;
            // bidOrAskViewModel.isBuy
            androidx.databinding.ObservableField<java.lang.Boolean> bidOrAskViewModelIsBuy = null;
            // bidOrAskViewModel
            com.melverex.exchange.viewmodel.BidOrAskViewModel bidOrAskViewModel = mBidOrAskViewModel;
            // bidOrAskViewModel != null
            boolean bidOrAskViewModelJavaLangObjectNull = false;



            // rbBuy displays isBuy directly, so its checked state is stored as is. A null view
            // model or null isBuy drops the change.
            bidOrAskViewModelJavaLangObjectNull = (bidOrAskViewModel) != (null);
            if (bidOrAskViewModelJavaLangObjectNull) {




                bidOrAskViewModelIsBuy = bidOrAskViewModel.isBuy;

                bidOrAskViewModelIsBuyJavaLangObjectNull = (bidOrAskViewModelIsBuy) != (null);
                if (bidOrAskViewModelIsBuyJavaLangObjectNull) {




                    bidOrAskViewModelIsBuy.set(rbBuyandroidCheckedAttrChangedisBuy);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
