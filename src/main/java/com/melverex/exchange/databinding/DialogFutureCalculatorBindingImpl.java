/*
 * Binds a futures calculator dialog layout to a CalculatorViewModel and sends its clicks to a
 * CalculatorDialog.UIHook. The constructor resolves the layout's views into a 47-slot array,
 * clears their tags and schedules a first full pass. After that, setting the view model, setting
 * the hook or a change in any of the fifteen watched observables ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears those bits under the object lock. It then
 * re-reads and re-registers just the observables whose own bit, or a dependent text's bit, is set,
 * builds the display strings and applies them to the views. Five click listeners come back through
 * _internalCallbackOnClick by source id, and that method reads the hook at click time.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implementing the click helper's Listener interface lets each bound click come back into
 * _internalCallbackOnClick together with the source id its listener was built with.
 */
public class DialogFutureCalculatorBindingImpl extends DialogFutureCalculatorBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts with bindings of their own for mapBindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Together with the tagged views in slots 0
     * to 21, it fills all 47 slots that mapBindings is asked for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 22);
        sViewsWithIds.put(2131298910, 23);
        sViewsWithIds.put(R.id.iv_closed, 24);
        sViewsWithIds.put(R.id.fl_tab, 25);
        sViewsWithIds.put(R.id.tab, 26);
        sViewsWithIds.put(R.id.radio_type, 27);
        sViewsWithIds.put(R.id.rb_close, 28);
        sViewsWithIds.put(R.id.rb_liq, 29);
        sViewsWithIds.put(R.id.leverage_indicator, 30);
        sViewsWithIds.put(R.id.et_open_price_1, 31);
        sViewsWithIds.put(R.id.et_close_price, 32);
        sViewsWithIds.put(R.id.et_open_amount_0, 33);
        sViewsWithIds.put(R.id.et_open_price_2, 34);
        sViewsWithIds.put(R.id.et_roe, 35);
        sViewsWithIds.put(R.id.label_roe, 36);
        sViewsWithIds.put(R.id.et_open_price_3, 37);
        sViewsWithIds.put(R.id.et_open_amount_2, 38);
        sViewsWithIds.put(R.id.result_1, 39);
        sViewsWithIds.put(2131297359, 40);
        sViewsWithIds.put(R.id.label_pnl, 41);
        sViewsWithIds.put(R.id.label_roe_, 42);
        sViewsWithIds.put(R.id.result_2, 43);
        sViewsWithIds.put(R.id.label_close, 44);
        sViewsWithIds.put(R.id.result_3, 45);
        sViewsWithIds.put(R.id.label_liq, 46);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These result text views are reached only by slot. Slot 15 shows margin, 16 PnL, 17 ROE, 19
     * close price and 21 liquidation price, each set at the end of executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView21;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each of the five click listeners is built in the constructor with this binding and a
     * distinct source id: mCallback54 is 1, 55 is 2, 56 is 3, 57 is 4 and 58 is 5.
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    /**
     * Bits 0 to 14 stand for the observables registered in slots 0 to 14, and onFieldChange sets
     * bit n for slot n. 0x8000 marks the hook, 0x10000 the view model and 0x20000 a full
     * invalidation. Bits from 0x40000 up are used only inside executeBindings' local copy. The
     * all-ones start value is overwritten with 0x20000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 47 slots. Indices 0 to 21 are views found by layout tag and 22 to 46
     * are the views listed in sViewsWithIds, which matches the casts in the private constructor.
     */
    public DialogFutureCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private DialogFutureCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable slots (0 to 14) shared by updateRegistration and
        // onFieldChange. The view arguments are positional, so each array index must line up with
        // the parent's parameter for that view.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[32]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[33]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[38]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[31]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[34]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[37]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[35]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (com.melverex.exchange.ui.LeverageAdjustView) bindings[30]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            );
        // Slots 0 to 21 were located through their layout tags during mapBindings. Each of them,
        // from the groups to tvSymbol, gets its tag cleared here.
        this.group1Pnl.setTag(null);
        this.group2ClosePrice.setTag(null);
        this.group3LiqPrice.setTag(null);
        this.labelClosePrice.setTag(null);
        this.labelNewPrice1.setTag(null);
        this.labelOpenAmount0.setTag(null);
        this.labelOpenAmount2.setTag(null);
        this.labelOpenPrice1.setTag(null);
        this.labelOpenPrice2.setTag(null);
        this.labelOpenPrice3.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.tvCalculate1.setTag(null);
        this.tvCalculate2.setTag(null);
        this.tvCalculate3.setTag(null);
        this.tvContractValue1.setTag(null);
        this.tvContractValue2.setTag(null);
        this.tvSymbol.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // The source ids here must match the cases in _internalCallbackOnClick. For example, id 3
        // is mCallback56, which is put on tvCalculate1 and ends in calculatePnl.
        mCallback56 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        // Runs last, after every view and listener field is assigned, because the pass it
        // schedules touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It is enough because 0x20000 is part of
                // every view-update mask in executeBindings, so this single bit refreshes every
                // view. It is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x20000L;
        }
        // The pass is scheduled, not run here, so several invalidations before it runs collapse
        // into one executeBindings call.
        requestRebind();
    }

    /**
     * Reports true for any set bit, including a hook-only 0x8000. executeBindings then clears that
     * bit without touching a view.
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
     * Routes variable id 1 to setUIHook and id 18 to setViewModel. Any other id returns false and
     * changes nothing, which tells the caller the variable was not accepted. A non-null object of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setUIHook((com.melverex.exchange.ui.CalculatorDialog.UIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.CalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUIHook(@Nullable com.melverex.exchange.ui.CalculatorDialog.UIHook UIHook) {
        this.mUIHook = UIHook;
        synchronized(this) {
            // Bit 0x8000 lies outside the 0x37fff mask and every view mask in executeBindings, so
            // a hook change alone refreshes no view. The new hook takes effect because clicks read
            // mUIHook when they arrive.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies listeners of this binding that property 1 changed. It is the same id that
        // setVariable maps to the hook.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.CalculatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is part of every group mask except the listener one. A new view model,
            // or null, therefore makes executeBindings re-read and re-register all fifteen
            // observables and refresh every bound view.
            mDirtyFlags |= 0x10000L;
        }
        // Property id 18 matches the id setVariable routes to setViewModel.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Receives the slot number that updateRegistration gave the observable, and each case passes
     * the object to the handler that sets bit 1 << slot. A slot outside 0 to 14 returns false and
     * marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The slot order here must match the updateRegistration calls in executeBindings. For
            // example, slot 2 is resultType and sets bit 0x4, which is in the 0x30004 visibility
            // mask.
            case 0 :
                return onChangeViewModelLiqPriceString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuantity1Field((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResultType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelClosePriceString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMarginString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelQuantity2Field((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPnlString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsCalculateEnable3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSymbolField((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 9 :
                return onChangeViewModelQuote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsCalculateEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsCalculateEnable2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelRoeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSettlementCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiqPriceString(androidx.databinding.ObservableField<java.lang.String> ViewModelLiqPriceString, int fieldId) {
        // Only fieldId 0, the whole-value change id that an ObservableField sends from set, marks
        // the bit. Any other property id returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a bound value changed so it schedules a
            // rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity1Field(androidx.databinding.ObservableField<java.lang.String> ViewModelQuantity1Field, int fieldId) {
        // Slot 1, quantity1Field, sets bit 0x2, which later drives tvContractValue1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultType(androidx.databinding.ObservableInt ViewModelResultType, int fieldId) {
        // Slot 2, resultType, sets bit 0x4. That bit alone reruns the result-type block and the
        // three group visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClosePriceString(androidx.databinding.ObservableField<java.lang.String> ViewModelClosePriceString, int fieldId) {
        // Slot 3, closePriceString, sets bit 0x8. That also reruns the quote read, because the
        // close-price text ends with the quote.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarginString(androidx.databinding.ObservableField<java.lang.String> ViewModelMarginString, int fieldId) {
        // Slot 4, marginString, sets bit 0x10. That also reruns the settlement-currency read,
        // which supplies the margin text's suffix.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity2Field(androidx.databinding.ObservableField<java.lang.String> ViewModelQuantity2Field, int fieldId) {
        // Slot 5, quantity2Field, sets bit 0x20, which feeds tvContractValue2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPnlString(androidx.databinding.ObservableField<java.lang.String> ViewModelPnlString, int fieldId) {
        // Slot 6, pnlString, sets bit 0x40, which is paired with the settlement currency in the
        // PnL text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalculateEnable3(androidx.databinding.ObservableBoolean ViewModelIsCalculateEnable3, int fieldId) {
        // Slot 7, isCalculateEnable3, sets bit 0x80, which controls tvCalculate3's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSymbolField(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelSymbolField, int fieldId) {
        // Slot 8, symbolField, sets bit 0x100, which drives tvSymbol's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuote(androidx.databinding.ObservableField<java.lang.String> ViewModelQuote, int fieldId) {
        // Slot 9, quote, sets bit 0x200. Because 0x200 appears in several masks, one quote change
        // refreshes the price labels, the unit labels and the close-price and liquidation texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBase(androidx.databinding.ObservableField<java.lang.String> ViewModelBase, int fieldId) {
        // Slot 10, base, sets bit 0x400, which feeds the unit string on both open-amount labels.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalculateEnable(androidx.databinding.ObservableBoolean ViewModelIsCalculateEnable, int fieldId) {
        // Slots 11 and 12 set bits 0x800 and 0x1000 for the enabled states of tvCalculate1 and
        // tvCalculate2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalculateEnable2(androidx.databinding.ObservableBoolean ViewModelIsCalculateEnable2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoeString(androidx.databinding.ObservableField<java.lang.String> ViewModelRoeString, int fieldId) {
        // Slot 13, roeString, sets bit 0x2000, which only the ROE text depends on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettlementCurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelSettlementCurrency, int fieldId) {
        // Slot 14, settlementCurrency, sets bit 0x4000. It suffixes both the margin text and the
        // PnL text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated then sets a fresh bit and causes another pass, rather than being wiped by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The hook and view model are read once into locals, so this whole pass works from one
        // view model even if setViewModel runs meanwhile. A concurrent set marks 0x10000 again and
        // schedules a later pass.
        com.melverex.exchange.ui.CalculatorDialog.UIHook uIHook = mUIHook;
        com.melverex.exchange.viewmodel.CalculatorViewModel viewModel = mViewModel;
        // These are the defaults kept when the view model or an observable is null: resultType 0,
        // the calculate flags false and the strings null. The visibilities are always recomputed
        // when their block runs.
        int viewModelLiqVisibility = 0;
        int viewModelPnlVisibility = 0;
        int viewModelClosePriceVisibility = 0;
        int viewModelResultTypeGet = 0;
        boolean viewModelIsResultType2 = false;
        boolean viewModelIsResultType0 = false;
        boolean viewModelIsResultType1 = false;
        boolean viewModelIsCalculateEnableGet = false;
        boolean viewModelIsCalculateEnable2Get = false;
        boolean viewModelIsCalculateEnable3Get = false;
        java.lang.String viewModelLiqPriceStringGet = null;
        java.lang.String viewModelLiqPriceStringSpace = null;
        java.lang.String viewModelLiqPriceStringQuote = null;
        java.lang.String viewModelQuantity1FieldGet = null;
        java.lang.String viewModelQuantity2FieldGet = null;
        java.lang.String viewModelClosePriceStringGet = null;
        java.lang.String viewModelClosePriceStringSpace = null;
        java.lang.String viewModelClosePriceStringQuote = null;
        java.lang.String viewModelMarginStringGet = null;
        java.lang.String viewModelMarginStringSpace = null;
        java.lang.String viewModelMarginStringSettlementCurrency = null;
        java.lang.String viewModelPnlStringGet = null;
        java.lang.String viewModelPnlStringSpace = null;
        java.lang.String viewModelPnlStringSettlementCurrency = null;
        java.lang.String viewModelRoeStringGet = null;
        java.lang.String viewModelRoeStringPercent = null;
        java.lang.String viewModelQuoteGet = null;
        java.lang.String viewModelBaseGet = null;
        java.lang.String futuresUnitFullString = null;
        java.lang.String viewModelSettlementCurrencyGet = null;
        java.lang.CharSequence viewModelSymbolFieldGet = null;
        // The observable holders start as null. If the view model is null they stay null, and
        // updateRegistration then only unregisters the slot.
        androidx.databinding.ObservableField<java.lang.String> viewModelLiqPriceString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuantity1Field = null;
        androidx.databinding.ObservableInt viewModelResultType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClosePriceString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMarginString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuantity2Field = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPnlString = null;
        androidx.databinding.ObservableBoolean viewModelIsCalculateEnable3 = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelSymbolField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuote = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBase = null;
        androidx.databinding.ObservableBoolean viewModelIsCalculateEnable = null;
        androidx.databinding.ObservableBoolean viewModelIsCalculateEnable2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoeString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettlementCurrency = null;

        // 0x37fff covers slots 0 to 14 plus the view model and full-pass bits. Only a hook-only
        // change skips every read below.
        if ((dirtyFlags & 0x37fffL) != 0) {


                // The liquidation text depends on liqPriceString (bit 0x1) and quote (bit 0x200),
                // so a change to either rebuilds it. Here only the price followed by a space is
                // built, and the quote block appends the quote.
                if ((dirtyFlags & 0x30201L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.liqPriceString
                            viewModelLiqPriceString = viewModel.getLiqPriceString();
                        }
                        // updateRegistration moves the listener for slot 0 onto the current
                        // observable and drops it from any earlier one. With a null argument the
                        // slot is just unregistered and stops reporting.
                        updateRegistration(0, viewModelLiqPriceString);


                        // The get call is skipped for a null holder, which leaves the string null.
                        // Java string concatenation then writes a null value as the word null.
                        if (viewModelLiqPriceString != null) {
                            // read viewModel.liqPriceString.get()
                            viewModelLiqPriceStringGet = viewModelLiqPriceString.get();
                        }


                        // read (viewModel.liqPriceString.get()) + (" ")
                        viewModelLiqPriceStringSpace = (viewModelLiqPriceStringGet) + (" ");
                }
                // quantity1Field is read only for bit 0x2 or a new view model or full pass. Its
                // raw value goes straight to tvContractValue1.
                if ((dirtyFlags & 0x30002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.quantity1Field
                            viewModelQuantity1Field = viewModel.getQuantity1Field();
                        }
                        updateRegistration(1, viewModelQuantity1Field);


                        if (viewModelQuantity1Field != null) {
                            // read viewModel.quantity1Field.get()
                            viewModelQuantity1FieldGet = viewModelQuantity1Field.get();
                        }
                }
                // resultType picks one of three result groups. For example, 2 makes the
                // liquidation group VISIBLE and the PnL and close-price groups GONE. With no view
                // model the value stays 0, so the PnL group shows. A value outside 0 to 2 hides
                // all three.
                if ((dirtyFlags & 0x30004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.resultType
                            viewModelResultType = viewModel.getResultType();
                        }
                        updateRegistration(2, viewModelResultType);



                    // ObservableInt.get returns a primitive, so the default 0 is used only when
                    // the holder itself is null.
                    if (viewModelResultType != null) {
                        // read viewModel.resultType.get()
                        viewModelResultTypeGet = viewModelResultType.get();
                    }
                        // read viewModel.resultType.get() == 2
                        viewModelIsResultType2 = (viewModelResultTypeGet) == (2);
                        // read viewModel.resultType.get() == 0
                        viewModelIsResultType0 = (viewModelResultTypeGet) == (0);
                        // read viewModel.resultType.get() == 1
                        viewModelIsResultType1 = (viewModelResultTypeGet) == (1);
                    if((dirtyFlags & 0x30004L) != 0) {
                        if(viewModelIsResultType2) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x30004L) != 0) {
                        if(viewModelIsResultType0) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x30004L) != 0) {
                        if(viewModelIsResultType1) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                        // read viewModel.resultType.get() == 2 ? View.VISIBLE : View.GONE
                        viewModelLiqVisibility = (viewModelIsResultType2) ? (View.VISIBLE) : (View.GONE);
                        // read viewModel.resultType.get() == 0 ? View.VISIBLE : View.GONE
                        viewModelPnlVisibility = (viewModelIsResultType0) ? (View.VISIBLE) : (View.GONE);
                        // read viewModel.resultType.get() == 1 ? View.VISIBLE : View.GONE
                        viewModelClosePriceVisibility = (viewModelIsResultType1) ? (View.VISIBLE) : (View.GONE);
                }
                // The close-price text needs closePriceString (bit 0x8) and quote (bit 0x200).
                // This block builds the price followed by a space, and the quote block adds the
                // rest.
                if ((dirtyFlags & 0x30208L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.closePriceString
                            viewModelClosePriceString = viewModel.getClosePriceString();
                        }
                        updateRegistration(3, viewModelClosePriceString);


                        if (viewModelClosePriceString != null) {
                            // read viewModel.closePriceString.get()
                            viewModelClosePriceStringGet = viewModelClosePriceString.get();
                        }


                        // read (viewModel.closePriceString.get()) + (" ")
                        viewModelClosePriceStringSpace = (viewModelClosePriceStringGet) + (" ");
                }
                // The margin text needs marginString (bit 0x10) and settlementCurrency (bit
                // 0x4000). The currency suffix is added in the settlement-currency block.
                if ((dirtyFlags & 0x34010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.marginString
                            viewModelMarginString = viewModel.getMarginString();
                        }
                        updateRegistration(4, viewModelMarginString);


                        if (viewModelMarginString != null) {
                            // read viewModel.marginString.get()
                            viewModelMarginStringGet = viewModelMarginString.get();
                        }


                        // read (viewModel.marginString.get()) + (" ")
                        viewModelMarginStringSpace = (viewModelMarginStringGet) + (" ");
                }
                // quantity2Field depends only on its own bit, 0x20, and feeds tvContractValue2
                // unchanged.
                if ((dirtyFlags & 0x30020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.quantity2Field
                            viewModelQuantity2Field = viewModel.getQuantity2Field();
                        }
                        updateRegistration(5, viewModelQuantity2Field);



                    if (viewModelQuantity2Field != null) {
                        // read viewModel.quantity2Field.get()
                        viewModelQuantity2FieldGet = viewModelQuantity2Field.get();
                    }
                }
                // The PnL text pairs pnlString (bit 0x40) with settlementCurrency (bit 0x4000), so
                // either change rebuilds it.
                if ((dirtyFlags & 0x34040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pnlString
                            viewModelPnlString = viewModel.getPnlString();
                        }
                        updateRegistration(6, viewModelPnlString);


                        if (viewModelPnlString != null) {
                            // read viewModel.pnlString.get()
                            viewModelPnlStringGet = viewModelPnlString.get();
                        }



                        // read (viewModel.pnlString.get()) + (" ")
                        viewModelPnlStringSpace = (viewModelPnlStringGet) + (" ");
                }
                // This flag becomes tvCalculate3's enabled state. A null view model or holder
                // leaves it false, which disables the button.
                if ((dirtyFlags & 0x30080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isCalculateEnable3
                            viewModelIsCalculateEnable3 = viewModel.isCalculateEnable3();
                        }
                        updateRegistration(7, viewModelIsCalculateEnable3);


                        if (viewModelIsCalculateEnable3 != null) {
                            // read viewModel.isCalculateEnable3.get()
                            viewModelIsCalculateEnable3Get = viewModelIsCalculateEnable3.get();
                        }
                }
                // The SpannableStringBuilder is kept as a CharSequence, so any spans it holds
                // reach tvSymbol's text.
                if ((dirtyFlags & 0x30100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.symbolField
                            viewModelSymbolField = viewModel.getSymbolField();
                        }
                        updateRegistration(8, viewModelSymbolField);


                        if (viewModelSymbolField != null) {
                            // read viewModel.symbolField.get()
                            viewModelSymbolFieldGet = viewModelSymbolField.get();
                        }
                }
                // Mask 0x30609 reads the quote whenever the liquidation price, close price, quote
                // or base changes. The derived texts need the current quote even when the quote
                // itself did not change, and a base-only change still needs a valid quote value
                // for the unit string.
                if ((dirtyFlags & 0x30609L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.quote
                            viewModelQuote = viewModel.getQuote();
                        }
                        updateRegistration(9, viewModelQuote);


                        if (viewModelQuote != null) {
                            // read viewModel.quote.get()
                            viewModelQuoteGet = viewModelQuote.get();
                        }


                        // For example, liqPriceString "1050.5" and quote "ABC" give "1050.5 ABC".
                        // The prefix was built earlier because the 0x30201 check in the
                        // liquidation block is the same as this one.
                        if ((dirtyFlags & 0x30201L) != 0) {
                            // read (viewModel.liqPriceString.get()) + (" ") + (viewModel.quote.get())
                            viewModelLiqPriceStringQuote = (viewModelLiqPriceStringSpace) + (viewModelQuoteGet);
                        }
                        // For example, closePriceString "980" with quote "ABC" gives "980 ABC" for
                        // the close-price result view.
                        if ((dirtyFlags & 0x30208L) != 0) {
                            // read (viewModel.closePriceString.get()) + (" ") + (viewModel.quote.get())
                            viewModelClosePriceStringQuote = (viewModelClosePriceStringSpace) + (viewModelQuoteGet);
                        }
                }
                // Runs on a base or quote change (mask 0x30600). getFuturesUnitFullString gets the
                // root view's context plus the base and quote values, either of which may be null,
                // and its result labels both open-amount fields.
                if ((dirtyFlags & 0x30600L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.base
                            viewModelBase = viewModel.getBase();
                        }
                        updateRegistration(10, viewModelBase);


                        if (viewModelBase != null) {
                            // read viewModel.base.get()
                            viewModelBaseGet = viewModelBase.get();
                        }

                    // read com.melverex.exchange.utils.FutureBindingUtil.getFuturesUnitFullString(context,viewModel.base.get(),viewModel.quote.get())
                    futuresUnitFullString = com.melverex.exchange.utils.FutureBindingUtil.getFuturesUnitFullString(getRoot().getContext(), viewModelBaseGet, viewModelQuoteGet);
                }
                // isCalculateEnable becomes tvCalculate1's enabled state and defaults to false
                // without a view model.
                if ((dirtyFlags & 0x30800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isCalculateEnable
                            viewModelIsCalculateEnable = viewModel.isCalculateEnable();
                        }
                        updateRegistration(11, viewModelIsCalculateEnable);


                        if (viewModelIsCalculateEnable != null) {
                            // read viewModel.isCalculateEnable.get()
                            viewModelIsCalculateEnableGet = viewModelIsCalculateEnable.get();
                        }
                }
                // isCalculateEnable2 drives tvCalculate2 the same way, keyed on bit 0x1000.
                if ((dirtyFlags & 0x31000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isCalculateEnable2
                            viewModelIsCalculateEnable2 = viewModel.isCalculateEnable2();
                        }
                        updateRegistration(12, viewModelIsCalculateEnable2);


                        if (viewModelIsCalculateEnable2 != null) {
                            // read viewModel.isCalculateEnable2.get()
                            viewModelIsCalculateEnable2Get = viewModelIsCalculateEnable2.get();
                        }
                }
                // The ROE text adds a space and a percent sign. For example, roeString "12.5"
                // becomes "12.5 %".
                if ((dirtyFlags & 0x32000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.roeString
                            viewModelRoeString = viewModel.getRoeString();
                        }
                        updateRegistration(13, viewModelRoeString);


                        if (viewModelRoeString != null) {
                            // read viewModel.roeString.get()
                            viewModelRoeStringGet = viewModelRoeString.get();
                        }



                        // read (viewModel.roeString.get()) + (" %")
                        viewModelRoeStringPercent = (viewModelRoeStringGet) + (" %");
                }
                // Mask 0x34050 reads the currency when the margin, PnL or currency bit is set,
                // because both suffixed texts need its current value.
                if ((dirtyFlags & 0x34050L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.settlementCurrency
                            viewModelSettlementCurrency = viewModel.getSettlementCurrency();
                        }
                        updateRegistration(14, viewModelSettlementCurrency);


                        if (viewModelSettlementCurrency != null) {
                            // read viewModel.settlementCurrency.get()
                            viewModelSettlementCurrencyGet = viewModelSettlementCurrency.get();
                        }


                        // For example, pnlString "-3.2" with currency "XYZ" gives "-3.2 XYZ". The
                        // prefix exists because the 0x34040 check matches the PnL block.
                        if ((dirtyFlags & 0x34040L) != 0) {
                            // read (viewModel.pnlString.get()) + (" ") + (viewModel.settlementCurrency.get())
                            viewModelPnlStringSettlementCurrency = (viewModelPnlStringSpace) + (viewModelSettlementCurrencyGet);
                        }
                        // For example, marginString "25" with currency "XYZ" gives "25 XYZ", shown
                        // in the margin result view.
                        if ((dirtyFlags & 0x34010L) != 0) {
                            // read (viewModel.marginString.get()) + (" ") + (viewModel.settlementCurrency.get())
                            viewModelMarginStringSettlementCurrency = (viewModelMarginStringSpace) + (viewModelSettlementCurrencyGet);
                        }
                }
        }
        // The three groups are set together from one resultType value, so at most one of them is
        // VISIBLE after a pass.
        if ((dirtyFlags & 0x30004L) != 0) {

            this.group1Pnl.setVisibility(viewModelPnlVisibility);
            this.group2ClosePrice.setVisibility(viewModelClosePriceVisibility);
            this.group3LiqPrice.setVisibility(viewModelLiqVisibility);
        }
        // The four price labels show only the raw quote, so they refresh on a quote change without
        // any price string changing.
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelClosePrice, viewModelQuoteGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOpenPrice1, viewModelQuoteGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOpenPrice2, viewModelQuoteGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOpenPrice3, viewModelQuoteGet);
        }
        // The listeners are attached only on a full pass. Rebinding the view model or hook keeps
        // the same listener objects, and they read the current hook when clicked.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.labelNewPrice1.setOnClickListener(mCallback55);
            this.tvCalculate1.setOnClickListener(mCallback56);
            this.tvCalculate2.setOnClickListener(mCallback57);
            this.tvCalculate3.setOnClickListener(mCallback58);
            this.tvSymbol.setOnClickListener(mCallback54);
        }
        // Both open-amount labels get the same unit string, which is built once from base and
        // quote.
        if ((dirtyFlags & 0x30600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOpenAmount0, futuresUnitFullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOpenAmount2, futuresUnitFullString);
        }
        // Slot 15 shows the margin text with its currency suffix.
        if ((dirtyFlags & 0x34010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelMarginStringSettlementCurrency);
        }
        // Slot 16 shows the PnL text with the settlement currency.
        if ((dirtyFlags & 0x34040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelPnlStringSettlementCurrency);
        }
        // Slot 17 shows the ROE text with its percent sign.
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelRoeStringPercent);
        }
        // Slot 19 shows the close-price result together with its quote.
        if ((dirtyFlags & 0x30208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelClosePriceStringQuote);
        }
        // Slot 21 shows the liquidation-price result together with its quote.
        if ((dirtyFlags & 0x30201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelLiqPriceStringQuote);
        }
        // The three calculate buttons are enabled independently, each from its own observable and
        // bit.
        if ((dirtyFlags & 0x30800L) != 0) {

            this.tvCalculate1.setEnabled(viewModelIsCalculateEnableGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.tvCalculate2.setEnabled(viewModelIsCalculateEnable2Get);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            this.tvCalculate3.setEnabled(viewModelIsCalculateEnable3Get);
        }
        // The contract-value fields receive the quantity strings unchanged, with no suffix added.
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractValue1, viewModelQuantity1FieldGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractValue2, viewModelQuantity2FieldGet);
        }
        // The symbol is set as a CharSequence, so its spans survive.
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbol, viewModelSymbolFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // uIHook != null
        boolean uIHookJavaLangObjectNull = false;
        // uIHook
        com.melverex.exchange.ui.CalculatorDialog.UIHook uIHook = mUIHook;



        // mUIHook is read once at click time, and the method for the listener's source id is
        // called on it. Id 1 is tvSymbol and calls symbolClick, 2 is labelNewPrice1 and calls
        // newPriceClick, 3 is tvCalculate1 and calls calculatePnl, 4 is tvCalculate2 and calls
        // calculateClosePrice, and 5 is tvCalculate3 and calls calculateLiquidPrice. With no hook
        // set a click does nothing, and an unknown id matches no case.
        switch(sourceId) {
            case 2: {
                // uIHook != null
                uIHookJavaLangObjectNull = (uIHook) != (null);
                // Each case checks for null on its own, so a click that arrives before setUIHook
                // is ignored rather than throwing.
                if (uIHookJavaLangObjectNull) {


                    uIHook.newPriceClick();
                }
                break;
            }
            // Id 3 comes from tvCalculate1, whose enabled state follows isCalculateEnable. A
            // disabled button normally delivers no click.
            case 3: {
                // uIHook != null
                uIHookJavaLangObjectNull = (uIHook) != (null);
                if (uIHookJavaLangObjectNull) {


                    uIHook.calculatePnl();
                }
                break;
            }
            case 1: {
                // uIHook != null
                uIHookJavaLangObjectNull = (uIHook) != (null);
                if (uIHookJavaLangObjectNull) {


                    uIHook.symbolClick();
                }
                break;
            }
            // Id 4 comes from tvCalculate2, which is enabled by isCalculateEnable2.
            case 4: {
                // uIHook != null
                uIHookJavaLangObjectNull = (uIHook) != (null);
                if (uIHookJavaLangObjectNull) {


                    uIHook.calculateClosePrice();
                }
                break;
            }
            // Id 5 comes from tvCalculate3, which is enabled by isCalculateEnable3.
            case 5: {
                // uIHook != null
                uIHookJavaLangObjectNull = (uIHook) != (null);
                if (uIHookJavaLangObjectNull) {


                    uIHook.calculateLiquidPrice();
                }
                break;
            }
        }
    }
}
