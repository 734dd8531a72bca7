/*
 * Binds a stop-limit order detail layout to a StopLimitDetailViewModel, filling text views with
 * order, volume, price and second/third trigger details, colouring some by order side, showing or
 * hiding a Group, and routing confirm clicks to the view model. A new view model or a change in
 * one of its ten observables sets a bit in mDirtyFlags, and requestRebind schedules
 * executeBindings. executeBindings takes and clears those bits under the object lock, recomputes
 * only the values whose masks overlap them, re-subscribes to the observables it read, and then
 * writes the affected views. mDirtyFlags and mViewModel are the state shared between the change
 * callbacks, the binding pass and the click handler.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.utils.FutureBindingUtil;
import com.evleza.klinelib.util.DoubleUtil;

/**
 * Holds the bound views and a bit set of pending changes, and acts as the target for the single
 * click callback on the confirm view.
 */
public class ActivityStopLimitDetailBindingImpl extends ActivityStopLimitDetailBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots in the bindings array that mapBindings fills. Slots 0 to
     * 23 come from views carrying binding expressions, and this table assigns the plain id-only
     * views to slots 24 to 45.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 24 to 45 each correspond to a cast argument passed to the superclass in the
        // private constructor, so a slot changed here must also change there.
        sViewsWithIds.put(R.id.header, 24);
        sViewsWithIds.put(R.id.cl_orders_first, 25);
        sViewsWithIds.put(R.id.tv_orders_1, 26);
        sViewsWithIds.put(R.id.tv_future_1, 27);
        sViewsWithIds.put(R.id.tv_type_1, 28);
        sViewsWithIds.put(2131298718, 29);
        sViewsWithIds.put(R.id.cl_orders_second, 30);
        sViewsWithIds.put(R.id.tv_orders_2, 31);
        sViewsWithIds.put(R.id.tv_type_2, 32);
        sViewsWithIds.put(R.id.tv_quantity_2, 33);
        sViewsWithIds.put(R.id.tv_trigger_type_2, 34);
        sViewsWithIds.put(2131298719, 35);
        sViewsWithIds.put(R.id.cl_orders_third, 36);
        sViewsWithIds.put(R.id.tv_orders_3, 37);
        sViewsWithIds.put(R.id.tv_type_3, 38);
        sViewsWithIds.put(R.id.tv_quantity_3, 39);
        sViewsWithIds.put(R.id.tv_trigger_type_3, 40);
        sViewsWithIds.put(2131298720, 41);
        sViewsWithIds.put(R.id.v_line1, 42);
        sViewsWithIds.put(R.id.v_line2, 43);
        sViewsWithIds.put(R.id.v_line3, 44);
        sViewsWithIds.put(R.id.v_line4, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the order type string followed by the bracketed order_effective text, and is refreshed
     * when bit 0x1, 0x400 or 0x800 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the price type text for the second trigger, computed from triggerTypeSecond.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the second trigger price, formatted with the order's symbol and quote currency.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the leverage text for the second trigger.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the stop-limit type string for the third trigger, chosen by typeIsTakeProfitThird.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the same inverse-type text as mboundView8, with the same side-based colour.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows the same volume text as mboundView9.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows the price type text for the third trigger.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shows the third trigger price, formatted with the order's symbol and quote currency.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows base currency, quote currency and the formatted leverage followed by X.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the leverage text for the third trigger.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Constraint Group whose visibility follows hasTakeProfitAndStopLoss. Setting it to GONE hides
     * every view the Group references.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView21;
    /**
     * Shows the detail type text, coloured blue when side is 1 and red otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the order number/status text from FutureBindingUtil.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the order price with its currency code.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the stop-limit type string for the second trigger, chosen by typeIsTakeProfitSecond.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the inverse-type text, coloured blue when side is not 1 and red when it is 1, which is
     * the opposite of mboundView3.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the volume text with unit and title.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback210;

    /**
     * Fills a 46-slot array, which is one slot per index 0 to 45, from the root view, and hands it
     * to the private constructor.
     */
    public ActivityStopLimitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Stores the views from the filled array and attaches the click callback. It then marks
     * everything dirty so that the first binding pass fills every view.
     */
    private ActivityStopLimitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 10 is the number of observable fields this binding can subscribe to, matching local
        // field ids 0 to 9 in onFieldChange and updateRegistration. Slots 4, 11, 18, 22 and 23
        // come from expression-bound views, and the rest come from the id table.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            );
        // Slot 0 is the layout root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once it has been located, so the tag used for lookup
        // does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.Group) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The views held by the superclass that carry expressions also get their lookup tags
        // cleared.
        this.tvConfirm.setTag(null);
        this.tvQuantity1.setTag(null);
        this.tvTip.setTag(null);
        this.tvTriggerPrice2.setTag(null);
        this.tvTriggerPrice3.setTag(null);
        // Associates this binding with the root view so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback210 = new OnClickListener(this, 1);
        // Runs last, after mCallback210 exists, because the full pass attaches that listener to
        // tvConfirm.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x800 alone. Every section mask in executeBindings contains
     * 0x800, so the next pass recomputes and rewrites every value, including the static quantity
     * title and the click listener.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings taking and clearing the
        // bits on another thread.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports whether any change bit is still waiting for a binding pass.
     */
    @Override
    public boolean hasPendingBindings() {
        // A value of zero means the last executeBindings consumed every bit and nothing has
        // arrived since.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 18, the same id setViewModel announces through
     * notifyPropertyChanged. Any other id returns false so the caller knows the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.StopLimitDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which every section mask in executeBindings includes. As a result, a new
     * view model, including null, causes every observable to be read again and re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.StopLimitDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that property 18 changed, then schedules a pass. The
        // flag is already set when the pass runs.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Dispatches a change notification by the local field id that updateRegistration assigned,
     * from 0 to 9. A true result means a bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type that was registered under that id in executeBindings, so the
        // ids here must stay in step with the updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFutureOrder((androidx.databinding.ObservableField<com.melverex.exchange.entity.FutureOrder>) object, fieldId);
            case 1 :
                return onChangeViewModelTriggerLeverThird((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeIsTakeProfitSecond((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTriggerTypeSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTriggerPriceThird((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTypeIsTakeProfitThird((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTriggerLeverSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTriggerTypeThird((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTriggerPriceSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelHasTakeProfitAndStopLoss((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown id sets no bit and asks for no rebind.
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, the id sent when the observable's whole value is
     * replaced. Any other property id is ignored.
     */
    private boolean onChangeViewModelFutureOrder(androidx.databinding.ObservableField<com.melverex.exchange.entity.FutureOrder> ViewModelFutureOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for a whole-value change of triggerLeverThird, and only mboundView20 is
     * rewritten as a result.
     */
    private boolean onChangeViewModelTriggerLeverThird(androidx.databinding.ObservableField<java.lang.String> ViewModelTriggerLeverThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives the second stop-limit type text and the tvTriggerPrice2 title.
     */
    private boolean onChangeViewModelTypeIsTakeProfitSecond(androidx.databinding.ObservableBoolean ViewModelTypeIsTakeProfitSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which drives the second price type text in mboundView10.
     */
    private boolean onChangeViewModelTriggerTypeSecond(androidx.databinding.ObservableField<java.lang.String> ViewModelTriggerTypeSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which drives the third trigger price text in mboundView19.
     */
    private boolean onChangeViewModelTriggerPriceThird(androidx.databinding.ObservableField<java.lang.String> ViewModelTriggerPriceThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which drives the third stop-limit type text and the tvTriggerPrice3 title.
     */
    private boolean onChangeViewModelTypeIsTakeProfitThird(androidx.databinding.ObservableBoolean ViewModelTypeIsTakeProfitThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which drives the second leverage text in mboundView13.
     */
    private boolean onChangeViewModelTriggerLeverSecond(androidx.databinding.ObservableField<java.lang.String> ViewModelTriggerLeverSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which drives the third price type text in mboundView17.
     */
    private boolean onChangeViewModelTriggerTypeThird(androidx.databinding.ObservableField<java.lang.String> ViewModelTriggerTypeThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which drives the second trigger price text in mboundView12.
     */
    private boolean onChangeViewModelTriggerPriceSecond(androidx.databinding.ObservableField<java.lang.String> ViewModelTriggerPriceSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200, which drives the Group visibility and the tip text.
     */
    private boolean onChangeViewModelHasTakeProfitAndStopLoss(androidx.databinding.ObservableBoolean ViewModelHasTakeProfitAndStopLoss, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the values whose inputs are dirty, then writes each view whose mask overlaps
     * the snapshot. Reads are null-guarded at every step, so a missing view model or order leaves
     * strings null, booleans false and ints 0.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change arriving during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.StopLimitDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.melverex.exchange.entity.FutureOrder> viewModelFutureOrder = null;
        com.melverex.exchange.entity.FutureOrder viewModelFutureOrderGet = null;
        java.lang.String viewModelFutureOrderQuoteCurrency = null;
        java.lang.String viewModelFutureOrderSymbol = null;
        java.lang.String viewModelFutureOrderBaseCurrency = null;
        java.lang.String viewModelFutureOrderLeverage = null;
        int viewModelFutureOrderSide = 0;
        boolean viewModelFutureOrderSideNotBuy = false;
        boolean viewModelFutureOrderSideBuy = false;
        java.lang.String volWithUnitAndTitle = null;
        java.lang.String stopLimitDetailInverseType = null;
        java.lang.String futureOrderNumStatus = null;
        java.lang.String stopLimitDetailType = null;
        java.lang.String orderTypeString = null;
        java.lang.String futureOrderPriceWithCode = null;
        java.lang.String orderTypeWithEffective = null;
        java.lang.String symbolWithLeverage = null;
        int mboundView8TextColor = 0;
        int mboundView15TextColor = 0;
        int mboundView3TextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTriggerLeverThird = null;
        java.lang.String triggerLeverThirdText = null;
        androidx.databinding.ObservableBoolean viewModelTypeIsTakeProfitSecond = null;
        boolean viewModelTypeIsTakeProfitSecondGet = false;
        java.lang.String triggerPriceSecondTitle = null;
        java.lang.String orderStopLimitTypeSecond = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTriggerTypeSecond = null;
        java.lang.String priceTypeSecond = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTriggerPriceThird = null;
        java.lang.String triggerPriceThirdWithCode = null;
        androidx.databinding.ObservableBoolean viewModelTypeIsTakeProfitThird = null;
        boolean viewModelTypeIsTakeProfitThirdGet = false;
        java.lang.String triggerPriceThirdTitle = null;
        java.lang.String orderStopLimitTypeThird = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTriggerLeverSecond = null;
        java.lang.String triggerLeverSecondText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTriggerTypeThird = null;
        java.lang.String priceTypeThird = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTriggerPriceSecond = null;
        java.lang.String triggerPriceSecondWithCode = null;
        androidx.databinding.ObservableBoolean viewModelHasTakeProfitAndStopLoss = null;
        boolean viewModelHasTakeProfitAndStopLossGet = false;
        int viewModelHasTakeProfitAndStopLossVisibility = 0;
        java.lang.String takeProfitStopLossTip = null;

        // 0xfff covers bits 0 to 11, so the whole computing phase is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xd11 is 0x800, 0x400, 0x100, 0x10 and 0x1 combined. The order is read not only when
            // it changes but also when either trigger price changes, because both price strings
            // need its symbol and quote currency. For example, a change to triggerPriceThird alone
            // gives 0x10, and 0x10 & 0xd11 is non-zero.
            if ((dirtyFlags & 0xd11L) != 0) {

                    // With no view model, viewModelFutureOrder stays null.
                    if (viewModel != null) {
                        // read viewModel.futureOrder
                        viewModelFutureOrder = viewModel.getFutureOrder();
                    }
                    // Subscribes to the current order observable under id 0, replacing any earlier
                    // one. Passing null drops the subscription.
                    updateRegistration(0, viewModelFutureOrder);


                    if (viewModelFutureOrder != null) {
                        // read viewModel.futureOrder.get()
                        viewModelFutureOrderGet = viewModelFutureOrder.get();
                    }


                    // Symbol and quote currency are read here, outside the narrower block below,
                    // because the trigger price sections further down use them even when only 0x10
                    // or 0x100 is dirty.
                    if (viewModelFutureOrderGet != null) {
                        // read viewModel.futureOrder.get().quoteCurrency
                        viewModelFutureOrderQuoteCurrency = viewModelFutureOrderGet.getQuoteCurrency();
                        // read viewModel.futureOrder.get().symbol
                        viewModelFutureOrderSymbol = viewModelFutureOrderGet.getSymbol();
                    }


                    // 0xc01 excludes the trigger price bits. A change to triggerPriceSecond alone
                    // therefore refreshes the symbol and quote currency, but leaves the
                    // order-level texts and colours untouched.
                    if ((dirtyFlags & 0xc01L) != 0) {

                            if (viewModelFutureOrderGet != null) {
                                // read viewModel.futureOrder.get().baseCurrency
                                viewModelFutureOrderBaseCurrency = viewModelFutureOrderGet.getBaseCurrency();
                                // read viewModel.futureOrder.get().leverage
                                viewModelFutureOrderLeverage = viewModelFutureOrderGet.getLeverage();
                                // read viewModel.futureOrder.get().side
                                viewModelFutureOrderSide = viewModelFutureOrderGet.getSide();
                            }


                            // read FutureBindingUtil.getVolWithUnitAndTitle(getRoot().getContext(),viewModel.futureOrder.get())
                            volWithUnitAndTitle = FutureBindingUtil.getVolWithUnitAndTitle(getRoot().getContext(),viewModelFutureOrderGet);
                            // read FutureBindingUtil.getStopLimitDetailInverseType(viewModel.futureOrder.get(),getRoot().getContext())
                            stopLimitDetailInverseType = FutureBindingUtil.getStopLimitDetailInverseType(viewModelFutureOrderGet,getRoot().getContext());
                            // read FutureBindingUtil.getFutureOrderNumStatus(getRoot().getContext(),viewModel.futureOrder.get())
                            futureOrderNumStatus = FutureBindingUtil.getFutureOrderNumStatus(getRoot().getContext(),viewModelFutureOrderGet);
                            // read FutureBindingUtil.getStopLimitDetailType(viewModel.futureOrder.get(),getRoot().getContext())
                            stopLimitDetailType = FutureBindingUtil.getStopLimitDetailType(viewModelFutureOrderGet,getRoot().getContext());
                            // read FutureBindingUtil.getOrderTypeString(getRoot().getContext(),viewModel.futureOrder.get())
                            orderTypeString = FutureBindingUtil.getOrderTypeString(getRoot().getContext(),viewModelFutureOrderGet);
                            // read FutureBindingUtil.getFutureOrderPriceWithCode(viewModel.futureOrder.get(),getRoot().getContext())
                            futureOrderPriceWithCode = FutureBindingUtil.getFutureOrderPriceWithCode(viewModelFutureOrderGet,getRoot().getContext());
                            // read viewModel.futureOrder.get().side != 1
                            viewModelFutureOrderSideNotBuy = 1 != viewModelFutureOrderSide;
                            // read viewModel.futureOrder.get().side == 1
                            viewModelFutureOrderSideBuy = 1 == viewModelFutureOrderSide;
                            // read orderTypeString + String.format(@string/brackets, @string/order_effective)
                            orderTypeWithEffective = orderTypeString + java.lang.String.format(mboundView1.getResources().getString(R.string.brackets), mboundView1.getResources().getString(R.string.order_effective));


                            if((dirtyFlags & 0xc01L) != 0) {
                                if(viewModelFutureOrderSideNotBuy) {
                                        dirtyFlags |= 0x8000L;
                                        dirtyFlags |= 0x2000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000L;
                                        dirtyFlags |= 0x1000000L;
                                }
                            }
                            if((dirtyFlags & 0xc01L) != 0) {
                                if(viewModelFutureOrderSideBuy) {
                                        dirtyFlags |= 0x800000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000L;
                                }
                            }
                        // read (side != 1) ? @color/base_color_market_text_blue : @color/base_color_market_text_red
                        mboundView8TextColor = ((viewModelFutureOrderSideNotBuy) ? (getColorFromResource(mboundView8, R.color.base_color_market_text_blue)) : (getColorFromResource(mboundView8, R.color.base_color_market_text_red)));
                        // read (side != 1) ? @color/base_color_market_text_blue : @color/base_color_market_text_red
                        mboundView15TextColor = ((viewModelFutureOrderSideNotBuy) ? (getColorFromResource(mboundView15, R.color.base_color_market_text_blue)) : (getColorFromResource(mboundView15, R.color.base_color_market_text_red)));
                        // read (side == 1) ? @color/base_color_market_text_blue : @color/base_color_market_text_red
                        mboundView3TextColor = ((viewModelFutureOrderSideBuy) ? (getColorFromResource(mboundView3, R.color.base_color_market_text_blue)) : (getColorFromResource(mboundView3, R.color.base_color_market_text_red)));
                        // read baseCurrency + quoteCurrency + " " + DoubleUtil.format2DecimalHalfUp(leverage,0) + "X"
                        symbolWithLeverage = viewModelFutureOrderBaseCurrency + viewModelFutureOrderQuoteCurrency + " " + DoubleUtil.format2DecimalHalfUp(viewModelFutureOrderLeverage,0) + "X";
                    }
            }
            // 0xc02 is bit 0x2 plus the view-model and full-invalidate bits.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.triggerLeverThird
                        viewModelTriggerLeverThird = viewModel.getTriggerLeverThird();
                    }
                    // Registers triggerLeverThird under id 1. A null observable passes null to the
                    // formatter.
                    updateRegistration(1, viewModelTriggerLeverThird);


                    // read FutureBindingUtil.getFutureOrderLever(viewModel.triggerLeverThird.get(),getRoot().getContext())
                    triggerLeverThirdText = FutureBindingUtil.getFutureOrderLever(viewModelTriggerLeverThird != null ? viewModelTriggerLeverThird.get() : null,getRoot().getContext());
            }
            // 0xc04 limits this to changes of typeIsTakeProfitSecond, a new view model, or a full
            // invalidate.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeIsTakeProfitSecond
                        viewModelTypeIsTakeProfitSecond = viewModel.getTypeIsTakeProfitSecond();
                    }
                    // Registers under id 2. If the observable is missing, the flag stays false, so
                    // the texts fall back to the stop_loss_price title.
                    updateRegistration(2, viewModelTypeIsTakeProfitSecond);


                    if (viewModelTypeIsTakeProfitSecond != null) {
                        // read viewModel.typeIsTakeProfitSecond.get()
                        viewModelTypeIsTakeProfitSecondGet = viewModelTypeIsTakeProfitSecond.get();
                    }


                    if((dirtyFlags & 0xc04L) != 0) {
                        if(viewModelTypeIsTakeProfitSecondGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read (viewModel.typeIsTakeProfitSecond.get()) ? @string/take_profit_price : @string/stop_loss_price
                    triggerPriceSecondTitle = ((viewModelTypeIsTakeProfitSecondGet) ? (tvTriggerPrice2.getResources().getString(R.string.take_profit_price)) : (tvTriggerPrice2.getResources().getString(R.string.stop_loss_price)));
                    // read FutureBindingUtil.getOrderStopLimitTypeString(viewModel.typeIsTakeProfitSecond.get(),getRoot().getContext())
                    orderStopLimitTypeSecond = FutureBindingUtil.getOrderStopLimitTypeString(viewModelTypeIsTakeProfitSecondGet,getRoot().getContext());
            }
            // 0xc08 covers triggerTypeSecond together with the view-model and full bits.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.triggerTypeSecond
                        viewModelTriggerTypeSecond = viewModel.getTriggerTypeSecond();
                    }
                    // Registers under id 3. A null observable gives the price-type formatter a
                    // null value.
                    updateRegistration(3, viewModelTriggerTypeSecond);


                    // read FutureBindingUtil.getPriceTypeString(getRoot().getContext(),viewModel.triggerTypeSecond.get())
                    priceTypeSecond = FutureBindingUtil.getPriceTypeString(getRoot().getContext(),viewModelTriggerTypeSecond != null ? viewModelTriggerTypeSecond.get() : null);
            }
            // 0xc11 includes 0x1 because the third price string also depends on the order's symbol
            // and quote currency. Replacing the order therefore reformats this price as well.
            if ((dirtyFlags & 0xc11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.triggerPriceThird
                        viewModelTriggerPriceThird = viewModel.getTriggerPriceThird();
                    }
                    // Registers under id 4.
                    updateRegistration(4, viewModelTriggerPriceThird);


                    // read FutureBindingUtil.getFutureOrderPriceWithCode(viewModel.futureOrder.get().symbol,viewModel.triggerPriceThird.get(),viewModel.futureOrder.get().quoteCurrency)
                    triggerPriceThirdWithCode = FutureBindingUtil.getFutureOrderPriceWithCode(viewModelFutureOrderSymbol,viewModelTriggerPriceThird != null ? viewModelTriggerPriceThird.get() : null,viewModelFutureOrderQuoteCurrency);
            }
            // 0xc20 covers typeIsTakeProfitThird together with the view-model and full bits.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeIsTakeProfitThird
                        viewModelTypeIsTakeProfitThird = viewModel.getTypeIsTakeProfitThird();
                    }
                    // Registers under id 5. A missing observable leaves the flag false.
                    updateRegistration(5, viewModelTypeIsTakeProfitThird);


                    if (viewModelTypeIsTakeProfitThird != null) {
                        // read viewModel.typeIsTakeProfitThird.get()
                        viewModelTypeIsTakeProfitThirdGet = viewModelTypeIsTakeProfitThird.get();
                    }


                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelTypeIsTakeProfitThirdGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read (viewModel.typeIsTakeProfitThird.get()) ? @string/take_profit_price : @string/stop_loss_price
                    triggerPriceThirdTitle = ((viewModelTypeIsTakeProfitThirdGet) ? (tvTriggerPrice3.getResources().getString(R.string.take_profit_price)) : (tvTriggerPrice3.getResources().getString(R.string.stop_loss_price)));
                    // read FutureBindingUtil.getOrderStopLimitTypeString(viewModel.typeIsTakeProfitThird.get(),getRoot().getContext())
                    orderStopLimitTypeThird = FutureBindingUtil.getOrderStopLimitTypeString(viewModelTypeIsTakeProfitThirdGet,getRoot().getContext());
            }
            // 0xc40 covers triggerLeverSecond together with the view-model and full bits.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.triggerLeverSecond
                        viewModelTriggerLeverSecond = viewModel.getTriggerLeverSecond();
                    }
                    // Registers under id 6.
                    updateRegistration(6, viewModelTriggerLeverSecond);


                    // read FutureBindingUtil.getFutureOrderLever(viewModel.triggerLeverSecond.get(),getRoot().getContext())
                    triggerLeverSecondText = FutureBindingUtil.getFutureOrderLever(viewModelTriggerLeverSecond != null ? viewModelTriggerLeverSecond.get() : null,getRoot().getContext());
            }
            // 0xc80 covers triggerTypeThird together with the view-model and full bits.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.triggerTypeThird
                        viewModelTriggerTypeThird = viewModel.getTriggerTypeThird();
                    }
                    // Registers under id 7.
                    updateRegistration(7, viewModelTriggerTypeThird);


                    // read FutureBindingUtil.getPriceTypeString(getRoot().getContext(),viewModel.triggerTypeThird.get())
                    priceTypeThird = FutureBindingUtil.getPriceTypeString(getRoot().getContext(),viewModelTriggerTypeThird != null ? viewModelTriggerTypeThird.get() : null);
            }
            // 0xd01 is 0x100, 0x1, 0x400 and 0x800, so the second price follows both its own value
            // and the order's symbol and quote currency.
            if ((dirtyFlags & 0xd01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.triggerPriceSecond
                        viewModelTriggerPriceSecond = viewModel.getTriggerPriceSecond();
                    }
                    // Registers under id 8.
                    updateRegistration(8, viewModelTriggerPriceSecond);


                    // read FutureBindingUtil.getFutureOrderPriceWithCode(viewModel.futureOrder.get().symbol,viewModel.triggerPriceSecond.get(),viewModel.futureOrder.get().quoteCurrency)
                    triggerPriceSecondWithCode = FutureBindingUtil.getFutureOrderPriceWithCode(viewModelFutureOrderSymbol,viewModelTriggerPriceSecond != null ? viewModelTriggerPriceSecond.get() : null,viewModelFutureOrderQuoteCurrency);
            }
            // 0xe00 is 0x200, 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasTakeProfitAndStopLoss
                        viewModelHasTakeProfitAndStopLoss = viewModel.getHasTakeProfitAndStopLoss();
                    }
                    // Registers under id 9. A missing observable leaves the flag false, so the
                    // Group is hidden and the first tip is shown.
                    updateRegistration(9, viewModelHasTakeProfitAndStopLoss);


                    if (viewModelHasTakeProfitAndStopLoss != null) {
                        // read viewModel.hasTakeProfitAndStopLoss.get()
                        viewModelHasTakeProfitAndStopLossGet = viewModelHasTakeProfitAndStopLoss.get();
                    }


                    if((dirtyFlags & 0xe00L) != 0) {
                        if(viewModelHasTakeProfitAndStopLossGet) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read (viewModel.hasTakeProfitAndStopLoss.get()) ? View.VISIBLE : View.GONE
                    viewModelHasTakeProfitAndStopLossVisibility = ((viewModelHasTakeProfitAndStopLossGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.hasTakeProfitAndStopLoss.get()) ? @string/take_profit_stop_loss_tip_2 : @string/take_profit_stop_loss_tip_1
                    takeProfitStopLossTip = ((viewModelHasTakeProfitAndStopLossGet) ? (tvTip.getResources().getString(R.string.take_profit_stop_loss_tip_2)) : (tvTip.getResources().getString(R.string.take_profit_stop_loss_tip_1)));
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc01L) != 0) {

            // Views are written only after every value is computed. Each block uses the same mask
            // that guarded its computation, so no view receives a value that was not recomputed in
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderTypeWithEffective);
            // mboundView15 and mboundView8 receive the same inverse-type text but separately
            // resolved colours.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stopLimitDetailInverseType);
            this.mboundView15.setTextColor(mboundView15TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, volWithUnitAndTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, symbolWithLeverage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stopLimitDetailType);
            this.mboundView3.setTextColor(mboundView3TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, futureOrderNumStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, futureOrderPriceWithCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stopLimitDetailInverseType);
            this.mboundView8.setTextColor(mboundView8TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, volWithUnitAndTitle);
        }
        // Writes the second price type text.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, priceTypeSecond);
        }
        // Writes the second trigger price, using the same 0xd01 mask that computed it.
        if ((dirtyFlags & 0xd01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, triggerPriceSecondWithCode);
        }
        // Writes the second leverage text.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, triggerLeverSecondText);
        }
        // Writes the third stop-limit type text and the matching tvTriggerPrice3 title.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, orderStopLimitTypeThird);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTriggerPrice3, triggerPriceThirdTitle);
        }
        // Writes the third price type text.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, priceTypeThird);
        }
        // Writes the third trigger price, using the same 0xc11 mask that computed it.
        if ((dirtyFlags & 0xc11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, triggerPriceThirdWithCode);
        }
        // Writes the third leverage text.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, triggerLeverThirdText);
        }
        // Updates the Group's visibility and the tip text together, so they always reflect the
        // same flag value.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView21.setVisibility(viewModelHasTakeProfitAndStopLossVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, takeProfitStopLossTip);
        }
        // Writes the second stop-limit type text and the matching tvTriggerPrice2 title.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderStopLimitTypeSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTriggerPrice2, triggerPriceSecondTitle);
        }
        // Runs only on a full invalidate, because neither the listener nor the quantity title
        // depends on view model data.
        if ((dirtyFlags & 0x800L) != 0) {

            // The listener is fixed, and clicks are resolved against mViewModel only when they
            // happen.
            this.tvConfirm.setOnClickListener(mCallback210);
            // Joins the future_executed and order_book_amount strings with a slash, for example
            // "A/B" for strings A and B.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity1, tvQuantity1.getResources().getString(R.string.future_executed) + "/" + tvQuantity1.getResources().getString(R.string.order_book_amount));
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.StopLimitDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;

        // mViewModel is copied into a local first, so a concurrent setViewModel cannot change it
        // between this check and the call.
        viewModelNotNull = (viewModel) != (null);
        // A click with no view model does nothing. sourceId is not checked because this layout has
        // only one callback, with id 1.
        if (viewModelNotNull) {

            // Passes the root view's context to the view model's confirm action.
            viewModel.confirm(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.futureOrder
        flag 1 (0x2L): viewModel.triggerLeverThird
        flag 2 (0x4L): viewModel.typeIsTakeProfitSecond
        flag 3 (0x8L): viewModel.triggerTypeSecond
        flag 4 (0x10L): viewModel.triggerPriceThird
        flag 5 (0x20L): viewModel.typeIsTakeProfitThird
        flag 6 (0x40L): viewModel.triggerLeverSecond
        flag 7 (0x80L): viewModel.triggerTypeThird
        flag 8 (0x100L): viewModel.triggerPriceSecond
        flag 9 (0x200L): viewModel.hasTakeProfitAndStopLoss
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
