/*
 * Binds a fiat exchange screen's views to an ExchangeViewModel and a click Hook. Setters and
 * observable field changes set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the object's lock, reads only the view model fields whose bits
 * are set, and pushes text, visibility and formatted amounts into the views. The five click
 * listeners are built once in the constructor and attached on a full invalidation; each routes to
 * _internalCallbackOnClick, which forwards to whatever Hook is current. With no view model set,
 * the views receive null text and a false visibility flag.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.utils.XmlBindingUtils;

/**
 * Implementing the callback Listener lets every click wrapper built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentExchangeFiatBindingImpl extends FragmentExchangeFiatBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to fixed slots 10 to 23 of the
        // bindings array; slots 0 to 9 hold the root and the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_top, 10);
        sViewsWithIds.put(R.id.tv_top, 11);
        sViewsWithIds.put(R.id.rl_fiat, 12);
        sViewsWithIds.put(R.id.et_source, 13);
        sViewsWithIds.put(R.id.iv_coin, 14);
        sViewsWithIds.put(R.id.ll_assets, 15);
        sViewsWithIds.put(R.id.tv_to, 16);
        sViewsWithIds.put(R.id.rl_coin, 17);
        sViewsWithIds.put(R.id.et_target, 18);
        sViewsWithIds.put(R.id.iv_currency, 19);
        sViewsWithIds.put(R.id.space_bottom, 20);
        sViewsWithIds.put(R.id.cl_confirm, 21);
        sViewsWithIds.put(R.id.cl_remain, 22);
        sViewsWithIds.put(R.id.cl_per_limit, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback358;
    private final android.view.View.OnClickListener mCallback362;
    private final android.view.View.OnClickListener mCallback359;
    private final android.view.View.OnClickListener mCallback360;
    private final android.view.View.OnClickListener mCallback361;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentExchangeFiatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 24 slots, one more than the highest index 23 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeFiatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, ids 0 to 7 in onFieldChange; each cast
        // picks a fixed slot, so these indices must agree with the table above and with the
        // layout.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[13]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Space) bindings[20]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clearing the tags on the ten bound views removes the markers that let mapBindings find
        // them.
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvAction.setTag(null);
        this.tvCoin.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvPerLimit.setTag(null);
        this.tvPriceUnit.setTag(null);
        this.tvRemainExchangeAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback358 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback362 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback359 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback360 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback361 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        // Sets 0x400 so the first executeBindings attaches the listeners and the fee drawable and
        // reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask that reads view model data,
                // so other pending bits add nothing once it is set.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including the hook bit 0x100, which no binding step
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 18 are the same ids the setters pass to notifyPropertyChanged; any other id is
        // reported as not handled.
        if (9 == variableId) {
            setHook((com.melverex.exchange.fragment.AbstractExchangeFragment.Hook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.ExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHook(@Nullable com.melverex.exchange.fragment.AbstractExchangeFragment.Hook Hook) {
        this.mHook = Hook;
        synchronized(this) {
            // No mask in executeBindings includes 0x100. The hook is read only when a click
            // happens, so a new hook needs no view update.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.ExchangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every view model mask, so a new view model makes the next pass
            // re-read each field it binds and move the registrations to the new field objects.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each handler
        // sets the bit 1 << localFieldId, e.g. slot 5, surplusLimit, sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSourceCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChangeDigitLimit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTargetCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExchangeBalanceTxt((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowBalanceOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSurplusLimit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTargetUnitValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMaxDigitChangeQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelSourceCurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelSourceCurrency, int fieldId) {
        // fieldId 0 stands for a change of the whole observable; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeDigitLimit(androidx.databinding.ObservableField<java.lang.String> ViewModelChangeDigitLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetCurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelTargetCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExchangeBalanceTxt(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelExchangeBalanceTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBalanceOption(androidx.databinding.ObservableBoolean ViewModelIsShowBalanceOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurplusLimit(androidx.databinding.ObservableField<java.lang.String> ViewModelSurplusLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetUnitValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTargetUnitValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxDigitChangeQuantity(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxDigitChangeQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the pending bits in one locked step, so a change arriving while
            // this pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSourceCurrency = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChangeDigitLimit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTargetCurrency = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTargetUnitValue = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelExchangeBalanceTxt = null;
        androidx.databinding.ObservableBoolean viewModelIsShowBalanceOption = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSurplusLimit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxDigitChangeQuantity = null;
        java.lang.String viewModelTargetUnitValueValue = null;
        android.text.SpannableStringBuilder viewModelExchangeBalanceTxtGet = null;
        java.lang.String viewModelSurplusLimitValue = null;
        java.lang.String viewModelTargetCurrencyGetCommaVmTargetCurrencyG = null;
        java.lang.String viewModelSourceCurrencyGet = null;
        java.lang.String viewModelTargetCurrencyGet = null;
        java.lang.String viewModelMaxDigitChangeQuantityGet = null;
        java.lang.String viewModelChangeDigitLimitGet = null;
        // The hook and view model are copied to locals once, so the whole pass works on one
        // consistent pair.
        com.melverex.exchange.fragment.AbstractExchangeFragment.Hook hook = mHook;
        com.melverex.exchange.viewmodel.ExchangeViewModel viewModel = mViewModel;
        java.lang.String viewModelTargetUnitValuePriceUnitPrefix = null;
        java.lang.String viewModelSourceCurrencyGetSpaceConcatViewModelSo = null;
        boolean viewModelIsShowBalanceOptionGet = false;
        boolean viewModelChangeDigitLimitGetDouble00 = false;

        // 0x6ff covers the eight field bits plus 0x200 and 0x400; a pass triggered only by the
        // hook bit skips every read.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // The source currency is read whenever any binding that shows it is dirty: its own
            // bit, and the bits of changeDigitLimit, targetCurrency, surplusLimit, targetUnitValue
            // and maxDigitChangeQuantity.
            if ((dirtyFlags & 0x6e7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sourceCurrency
                        viewModelSourceCurrency = viewModel.getSourceCurrency();
                    }
                    // Called even when the view model is null, so slot 0 always tracks the current
                    // field object and its later changes arrive as case 0.
                    updateRegistration(0, viewModelSourceCurrency);

                    if (viewModelSourceCurrency != null) {
                        // read viewModel.sourceCurrency.get()
                        viewModelSourceCurrencyGet = viewModelSourceCurrency.get();
                    }

            // 0x6a3 is the union of the per-limit mask 0x683 and the remaining-amount mask 0x621,
            // the two views that use this suffix; a source of "USDT" gives " USDT".
            if ((dirtyFlags & 0x6a3L) != 0) {
                        // read (" ") + (viewModel.sourceCurrency.get())
                        viewModelSourceCurrencyGetSpaceConcatViewModelSo = (" ") + (viewModelSourceCurrencyGet);
                    }
            // Used only for the price line (mask 0x645); a source of "USDT" gives "1 USDT ≈ ", and
            // a null currency becomes the text "null" through string concatenation.
            if ((dirtyFlags & 0x645L) != 0) {
                        // read ((("1 ") + (viewModel.sourceCurrency.get())) + (" ≈ "))
                        viewModelTargetUnitValuePriceUnitPrefix = ((("1 ") + (viewModelSourceCurrencyGet)) + (" ≈ "));
                    }
            }
            // Reads changeDigitLimit and decides whether it or maxDigitChangeQuantity feeds
            // tvPerLimit.
            if ((dirtyFlags & 0x683L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeDigitLimit
                        viewModelChangeDigitLimit = viewModel.getChangeDigitLimit();
                    }
                    updateRegistration(1, viewModelChangeDigitLimit);

                    if (viewModelChangeDigitLimit != null) {
                        // read viewModel.changeDigitLimit.get()
                        viewModelChangeDigitLimitGet = viewModelChangeDigitLimit.get();
                    }

                    // read (viewModel.changeDigitLimit.get()) > (0.0)
                    viewModelChangeDigitLimitGetDouble00 = com.evleza.klinelib.util.DoubleUtil.parseDouble(viewModelChangeDigitLimitGet) > 0d;
                // Records the choice in the local flags only: 0x1000 when the limit parses above
                // zero, 0x800 otherwise. Later, only 0x800 is tested, and it triggers the read of
                // maxDigitChangeQuantity. For "500" the branch is 0x1000 and tvPerLimit gets
                // "500"; for "0" it is 0x800 and tvPerLimit gets maxDigitChangeQuantity's value.
                if((dirtyFlags & 0x683L) != 0) {
                    if(viewModelChangeDigitLimitGetDouble00) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // The target currency and unit value feed only the price line. Both are registered
            // here, as slots 2 and 6, because that line uses both.
            if ((dirtyFlags & 0x645L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetCurrency
                        viewModelTargetCurrency = viewModel.getTargetCurrency();
                        // read viewModel.targetUnitValue
                        viewModelTargetUnitValue = viewModel.getTargetUnitValue();
                    }
                    updateRegistration(2, viewModelTargetCurrency);
                    updateRegistration(6, viewModelTargetUnitValue);

                    if (viewModelTargetCurrency != null) {
                        // read viewModel.targetCurrency.get()
                        viewModelTargetCurrencyGet = viewModelTargetCurrency.get();
                    }
                    if (viewModelTargetUnitValue != null) {
                        // read viewModel.targetUnitValue.get()
                        viewModelTargetUnitValueValue = viewModelTargetUnitValue.get();
                    }

                        // read (" ") + (viewModel.targetCurrency.get())
                        viewModelTargetCurrencyGetCommaVmTargetCurrencyG = (" ") + (viewModelTargetCurrencyGet);
            }
            // The balance text is read only when its own bit, the view model or invalidation is
            // dirty.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exchangeBalanceTxt
                        viewModelExchangeBalanceTxt = viewModel.getExchangeBalanceTxt();
                    }
                    updateRegistration(3, viewModelExchangeBalanceTxt);

                    if (viewModelExchangeBalanceTxt != null) {
                        // read viewModel.exchangeBalanceTxt.get()
                        viewModelExchangeBalanceTxtGet = viewModelExchangeBalanceTxt.get();
                    }
            }
            // A null view model or field leaves the flag false.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBalanceOption
                        viewModelIsShowBalanceOption = viewModel.isShowBalanceOption();
                    }
                    updateRegistration(4, viewModelIsShowBalanceOption);

                    if (viewModelIsShowBalanceOption != null) {
                        // read viewModel.isShowBalanceOption.get()
                        viewModelIsShowBalanceOptionGet = viewModelIsShowBalanceOption.get();
                    }
            }
            // surplusLimit feeds the remaining-amount line, together with the source suffix
            // computed above.
            if ((dirtyFlags & 0x621L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surplusLimit
                        viewModelSurplusLimit = viewModel.getSurplusLimit();
                    }
                    updateRegistration(5, viewModelSurplusLimit);

                    if (viewModelSurplusLimit != null) {
                        // read viewModel.surplusLimit.get()
                        viewModelSurplusLimitValue = viewModelSurplusLimit.get();
                    }
            }
        }

        // maxDigitChangeQuantity is read and registered as slot 7 only when the limit did not
        // parse above zero. While the limit is positive, this pass leaves slot 7's registration
        // untouched.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxDigitChangeQuantity
                    viewModelMaxDigitChangeQuantity = viewModel.getMaxDigitChangeQuantity();
                }
                updateRegistration(7, viewModelMaxDigitChangeQuantity);

                if (viewModelMaxDigitChangeQuantity != null) {
                    // read viewModel.maxDigitChangeQuantity.get()
                    viewModelMaxDigitChangeQuantityGet = viewModelMaxDigitChangeQuantity.get();
                }
        }

        // Reuses viewModelChangeDigitLimitGet for the chosen value, so from here on it may hold
        // maxDigitChangeQuantity rather than the raw limit.
        if ((dirtyFlags & 0x683L) != 0) {
                // read (viewModel.changeDigitLimit.get()) > (0.0) ? (viewModel.changeDigitLimit.get()) : (viewModel.maxDigitChangeQuantity.get())
                viewModelChangeDigitLimitGet = ((viewModelChangeDigitLimitGetDouble00) ? (viewModelChangeDigitLimitGet) : (viewModelMaxDigitChangeQuantityGet));
        }
        // Runs only on full invalidation. The listeners and the fee drawable do not depend on
        // observable data, so each invalidateAll sets them once. The drawable comes from the root
        // view's context.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView2.setOnClickListener(mCallback359);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, XmlBindingUtils.getFeeDrawable(getRoot().getContext()));
            this.tvAction.setOnClickListener(mCallback360);
            this.tvCoin.setOnClickListener(mCallback358);
            this.tvConfirm.setOnClickListener(mCallback362);
            this.tvCurrency.setOnClickListener(mCallback361);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // mboundView2 shows the balance text and is also the view whose click reaches
            // onBalanceActionClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelExchangeBalanceTxtGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Shows or hides tvAction from isShowBalanceOption; with no view model or field, false
            // is passed.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvAction, viewModelIsShowBalanceOptionGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, viewModelSourceCurrencyGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, viewModelTargetCurrencyGet);
        }
        if ((dirtyFlags & 0x683L) != 0) {

            // Per-limit line: the chosen limit, no prefix, and the " SRC" suffix built from the
            // source currency.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.formatMicrometer(this.tvPerLimit, viewModelChangeDigitLimitGet, (java.lang.String) null, viewModelSourceCurrencyGetSpaceConcatViewModelSo);
        }
        if ((dirtyFlags & 0x645L) != 0) {

            // Price line: the unit value with prefix "1 SRC ≈ " and suffix " TGT"; for source USDT
            // and target CNY, these are "1 USDT ≈ " and " CNY".
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.formatMicrometer(this.tvPriceUnit, viewModelTargetUnitValueValue, viewModelTargetUnitValuePriceUnitPrefix, viewModelTargetCurrencyGetCommaVmTargetCurrencyG);
        }
        if ((dirtyFlags & 0x621L) != 0) {

            // Remaining amount: surplusLimit with the fixed prefix "≈" and the same source suffix
            // as the per-limit line.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.formatMicrometer(this.tvRemainExchangeAmount, viewModelSurplusLimitValue, "≈", viewModelSourceCurrencyGetSpaceConcatViewModelSo);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // hook != null
        boolean hookJavaLangObjectNull = false;
        // hook
        com.melverex.exchange.fragment.AbstractExchangeFragment.Hook hook = mHook;



        // Reads mHook at click time, so a hook set after binding takes effect without a rebind;
        // with a null hook the click does nothing. Ids map to views as 1 tvCoin, 2 mboundView2, 3
        // tvAction, 4 tvCurrency, 5 tvConfirm, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // hook != null
                hookJavaLangObjectNull = (hook) != (null);

                if (hookJavaLangObjectNull) {
                    // Source and target selection pass the same first argument 1 but opposite
                    // flags: false here, true in case 4.
                    hook.selectSourceCurrency(1, false);
                }
                break;
            }
            case 2: {
                // hook != null
                boolean hookJavaLangObjectNull1 = (hook) != (null);

                if (hookJavaLangObjectNull1) {
                    // The balance click and the tvAction click both pass false to their hook
                    // methods.
                    hook.onBalanceActionClick(false);
                }
                break;
            }
            case 3: {
                // hook != null
                boolean hookJavaLangObjectNull2 = (hook) != (null);

                if (hookJavaLangObjectNull2) {
                    hook.onDepositClick(false);
                }
                break;
            }
            case 4: {
                // hook != null
                boolean hookJavaLangObjectNull3 = (hook) != (null);

                if (hookJavaLangObjectNull3) {
                    hook.selectTargetCurrency(1, true);
                }
                break;
            }
            case 5: {
                boolean hookJavaLangObjectNull4 = (hook) != (null);

                if (hookJavaLangObjectNull4) {
                    // Confirm is the only click whose hook call takes no arguments.
                    hook.onConfirmClick();
                }
                break;
            }
        }
    }
}
