/*
 * Drives the buy-side exchange screen from an observable view model and forwards taps to a hook.
 * Changes reach the binding through onFieldChange, which ORs in one dirty bit per observable,
 * while setViewModel and invalidateAll set wider bits. executeBindings takes the mask and re-reads
 * only the view-model fields whose masks it touches. It re-registers each of those fields at its
 * slot, so a replaced ObservableField is still observed, and then writes only the views whose
 * inputs were read. Five click callbacks are attached on the full-rebind pass, and each one routes
 * by source id to one hook method.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.utils.XmlBindingUtils;

/**
 * Binds the buy side of the exchange (fiat source, coin target) to an ExchangeViewModel and a
 * Hook. The slots are those of fragment_exchange_fiat; the currencies swap sides: tvCurrency shows
 * the source fiat and tvCoin the target coin, and the limits are in the coin. Bits 0x1 to 0x80
 * follow the eight observable view-model fields in local-field order (0 to 7). 0x100 is the hook,
 * 0x200 the view model and 0x400 a full rebind. 0x800 and 0x1000 only record, within one pass,
 * which side of the per-limit choice was taken.
 */
public class FragmentExchangeDigitBindingImpl extends FragmentExchangeDigitBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 10 to 23 for views that carry an id but no
        // expression; slots 0 to 9 are the expression views that the constructor reads by tag.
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
    /**
     * mboundView2 (slot 2) shows the balance text and takes callback 2; mboundView6 (slot 6) only
     * receives the fee drawable on a full rebind.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback wraps this binding with a fixed source id from 1 to 5, and a tap arrives in
     * _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentExchangeDigitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 24 slots: the 10 tagged views plus the 14 id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeDigitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes eight local fields, one for each observable slot (0 to 7) that executeBindings
        // registers through updateRegistration.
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
        // setTag(null) removes the binding marker that mapBindings used to locate each view.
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
        // Stores this binding on the root view, so a binding lookup from the root returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        // The callbacks are created first so that they exist when the full-rebind pass scheduled
        // by invalidateAll attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x400 alone and drops any earlier bits. Every read mask and view mask
                // includes 0x400, so the pass re-reads every field except maxDigitChangeQuantity,
                // which then depends on the per-limit choice.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, because the constructor's
            // invalidateAll leaves 0x400 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the hook and id 18 the view model; any other id returns false and changes
        // nothing.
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
        // Clicks read mHook at click time, so no view depends on 0x100.
        synchronized(this) {
            // 0x100 lies outside the 0x6ff read mask, so a hook change alone reads no fields and
            // writes no views.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.ExchangeViewModel ViewModel) {
        // 0x200 is part of every read and view mask, so swapping the view model re-reads all its
        // fields and moves slots 0 to 6 onto the new instance's observables. Slot 7 moves only
        // when the per-limit choice reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case ORs in bit 1 <<
        // slot. A true return makes the base class schedule a rebind; unknown slots return false.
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
        return false;
    }
    private boolean onChangeViewModelSourceCurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelSourceCurrency, int fieldId) {
        // fieldId 0 is the whole-value notification that an ObservableField or ObservableBoolean
        // sends on set; any other id is ignored.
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
        // The mask is copied and zeroed under the lock, so a change that lands while views are
        // being written sets a new bit and triggers another pass.
        synchronized(this) {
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
        java.lang.String viewModelTargetUnitValueGet = null;
        android.text.SpannableStringBuilder viewModelExchangeBalanceTxtGet = null;
        java.lang.String viewModelSurplusLimitGet = null;
        java.lang.String viewModelSourceCurrencyGet = null;
        java.lang.String viewModelTargetCurrencyGet = null;
        java.lang.String viewModelMaxDigitChangeQuantityGet = null;
        java.lang.String viewModelChangeDigitLimitGet = null;
        com.melverex.exchange.fragment.AbstractExchangeFragment.Hook hook = mHook;
        // The view model is read once into a local, so every read in this pass uses the same
        // instance even if setViewModel runs in the meantime.
        com.melverex.exchange.viewmodel.ExchangeViewModel viewModel = mViewModel;
        java.lang.String viewModelTargetCurrencyGetSpace = null;
        java.lang.String viewModelSourceCurrencyGetSpace = null;
        boolean viewModelIsShowBalanceOptionGet = false;
        boolean viewModelChangeDigitLimitGetDouble00 = false;

        // 0x6ff means any observable bit, the view-model bit or the full-rebind bit; a pass with
        // only 0x100 skips every read.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // sourceCurrency feeds tvCurrency and the price-unit suffix: the unit value is what one target coin costs.
            if ((dirtyFlags & 0x645L) != 0) {

                    // With no view model the field stays null, and updateRegistration(0, null)
                    // drops the slot-0 listener.
                    if (viewModel != null) {
                        // read viewModel.sourceCurrency
                        viewModelSourceCurrency = viewModel.getSourceCurrency();
                    }
                    // Registering the current field keeps slot 0 on this exact instance, so its
                    // later set calls raise bit 0x1.
                    updateRegistration(0, viewModelSourceCurrency);

                    // A null field or value leaves the text null, and the concatenation below then
                    // yields a space followed by the word null.
                    if (viewModelSourceCurrency != null) {
                        // read viewModel.sourceCurrency.get()
                        viewModelSourceCurrencyGet = viewModelSourceCurrency.get();
                    }

                    // read (" ") + (viewModel.sourceCurrency.get())
                    viewModelSourceCurrencyGetSpace = (" ") + (viewModelSourceCurrencyGet);
            }
            // targetCurrency feeds tvCoin, the " " + currency suffix of the per-limit
            // and remaining-amount texts, and the price-unit prefix.
            if ((dirtyFlags & 0x6e7L) != 0) {

                    // The 0x6e7 mask joins every input of each text that uses the target currency:
                    // tvCoin (0x4), the per-limit text (0x2, 0x80), the remaining amount (0x20)
                    // and the price unit (0x1, 0x40).
                    if (viewModel != null) {
                        // read viewModel.targetCurrency
                        viewModelTargetCurrency = viewModel.getTargetCurrency();
                    }
                    updateRegistration(2, viewModelTargetCurrency);

                    if (viewModelTargetCurrency != null) {
                        // read viewModel.targetCurrency.get()
                        viewModelTargetCurrencyGet = viewModelTargetCurrency.get();
                    }

                    // read (" ") + (viewModel.targetCurrency.get())
                    viewModelTargetCurrencyGetSpace = (" ") + (viewModelTargetCurrencyGet);
            }
            // 0x686 holds the per-limit inputs: the limit itself, the fallback quantity and the
            // target currency. The choice is therefore recomputed whenever any of them changes.
            if ((dirtyFlags & 0x686L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeDigitLimit
                        viewModelChangeDigitLimit = viewModel.getChangeDigitLimit();
                    }
                    updateRegistration(1, viewModelChangeDigitLimit);

                    // The limit is parsed with DoubleUtil.parseDouble; for example, "2500" gives
                    // true and "0" gives false.
                    if (viewModelChangeDigitLimit != null) {
                        // read viewModel.changeDigitLimit.get()
                        viewModelChangeDigitLimitGet = viewModelChangeDigitLimit.get();
                    }

                    // read (viewModel.changeDigitLimit.get()) > (0.0)
                    viewModelChangeDigitLimitGetDouble00 = com.evleza.klinelib.util.DoubleUtil.parseDouble(viewModelChangeDigitLimitGet) > 0d;
                // The choice bits go into the local copy only, never into mDirtyFlags, so they
                // last for this pass alone. For example, "0" sets 0x800 and the fallback block
                // below runs, while "2500" sets 0x1000 and that block is skipped.
                if((dirtyFlags & 0x686L) != 0) {
                    if(viewModelChangeDigitLimitGetDouble00) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Uses the same mask as the source-currency read, because targetUnitValue feeds only
            // the price-unit text.
            if ((dirtyFlags & 0x645L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetUnitValue
                        viewModelTargetUnitValue = viewModel.getTargetUnitValue();
                    }
                    updateRegistration(6, viewModelTargetUnitValue);

                    if (viewModelTargetUnitValue != null) {
                        // read viewModel.targetUnitValue.get()
                        viewModelTargetUnitValueGet = viewModelTargetUnitValue.get();
                    }
            }
            // 0x608 pairs the balance text with the write to mboundView2 further down.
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
            // 0x610 covers the flag that drives tvAction's visibility; a null view model or field
            // leaves it false.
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
            // 0x624 pairs the surplus value with the remaining-amount text, which also needs the
            // target currency.
            if ((dirtyFlags & 0x624L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surplusLimit
                        viewModelSurplusLimit = viewModel.getSurplusLimit();
                    }
                    updateRegistration(5, viewModelSurplusLimit);

                    if (viewModelSurplusLimit != null) {
                        // read viewModel.surplusLimit.get()
                        viewModelSurplusLimitGet = viewModelSurplusLimit.get();
                    }
            }
        }

        // maxDigitChangeQuantity is read and registered only when changeDigitLimit is not positive.
        if ((dirtyFlags & 0x800L) != 0) {

                // When the limit is positive this block is skipped,
                // viewModelMaxDigitChangeQuantityGet stays null, and slot 7 keeps whatever
                // registration it already had.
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

        // Reuses the limit variable as the displayed value. With a limit of "500" the text is
        // built from "500"; with "0" and a fallback of "1200" it is built from "1200".
        if ((dirtyFlags & 0x686L) != 0) {
                // read (viewModel.changeDigitLimit.get()) > (0.0) ? (viewModel.changeDigitLimit.get()) : (viewModel.maxDigitChangeQuantity.get())
                viewModelChangeDigitLimitGet = ((viewModelChangeDigitLimitGetDouble00) ? (viewModelChangeDigitLimitGet) : (viewModelMaxDigitChangeQuantityGet));
        }
        // 0x400 comes only from invalidateAll, so listeners and the fee drawable are set once per
        // full rebind and are not re-set by data changes or by setViewModel.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView2.setOnClickListener(mCallback2);
            // The drawable is built from the root view's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, XmlBindingUtils.getFeeDrawable(getRoot().getContext()));
            this.tvAction.setOnClickListener(mCallback3);
            this.tvCoin.setOnClickListener(mCallback4);
            this.tvConfirm.setOnClickListener(mCallback5);
            this.tvCurrency.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Each write below is guarded by the same mask as the reads that feed it, or by a
            // subset of it, so a view is never written from a value left null by a skipped read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelExchangeBalanceTxtGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Receives false whenever the view model or its flag is missing.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvAction, viewModelIsShowBalanceOptionGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, viewModelTargetCurrencyGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, viewModelSourceCurrencyGet);
        }
        if ((dirtyFlags & 0x686L) != 0) {

            // The second text argument is null here, while the price-unit call passes a prefix;
            // with target "BTC" the suffix is " BTC".
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.formatMicrometer(this.tvPerLimit, viewModelChangeDigitLimitGet, (java.lang.String) null, viewModelTargetCurrencyGetSpace);
        }
        if ((dirtyFlags & 0x645L) != 0) {

            // For example, target "BTC", unit value "65000" and source "USD" give the arguments
            // "65000", "1 BTC ≈ " and " USD".
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.formatMicrometer(this.tvPriceUnit, viewModelTargetUnitValueGet, ((("1 ") + (viewModelTargetCurrencyGet)) + (" ≈ ")), viewModelSourceCurrencyGetSpace);
        }
        if ((dirtyFlags & 0x624L) != 0) {

            // Uses the same suffix as the per-limit text, with "≈" in the second slot; a surplus
            // of "0.5" with target "BTC" passes "0.5", "≈" and " BTC".
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.formatMicrometer(this.tvRemainExchangeAmount, viewModelSurplusLimitGet, "≈", viewModelTargetCurrencyGetSpace);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // hook
        com.melverex.exchange.fragment.AbstractExchangeFragment.Hook hook = mHook;

        // This is fragment 0: the source is a fiat currency and the target a coin. A null hook
        // turns every click into a no-op.
        switch(sourceId) {
            // Ids match the callbacks wired in executeBindings: 1 is tvCurrency, 2 the balance
            // text, 3 tvAction, 4 tvCoin and 5 tvConfirm; any other id does nothing.
            case 1: {
                if ((hook) != (null)) {
                    // The source picker gets (0, true), while the target picker below gets (0,
                    // false).
                    hook.selectSourceCurrency(0, true);
                }
                break;
            }
            case 2: {
                if ((hook) != (null)) {
                    hook.onBalanceActionClick(true);
                }
                break;
            }
            case 3: {
                if ((hook) != (null)) {
                    hook.onDepositClick(true);
                }
                break;
            }
            case 4: {
                if ((hook) != (null)) {
                    hook.selectTargetCurrency(0, false);
                }
                break;
            }
            case 5: {
                if ((hook) != (null)) {
                    hook.onConfirmClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sourceCurrency
        flag 1 (0x2L): viewModel.changeDigitLimit
        flag 2 (0x4L): viewModel.targetCurrency
        flag 3 (0x8L): viewModel.exchangeBalanceTxt
        flag 4 (0x10L): viewModel.isShowBalanceOption
        flag 5 (0x20L): viewModel.surplusLimit
        flag 6 (0x40L): viewModel.targetUnitValue
        flag 7 (0x80L): viewModel.maxDigitChangeQuantity
        flag 8 (0x100L): hook
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.changeDigitLimit.get() > 0.0 ? changeDigitLimit : maxDigitChangeQuantity (false)
        flag 12 (0x1000L): viewModel.changeDigitLimit.get() > 0.0 ? changeDigitLimit : maxDigitChangeQuantity (true)
    flag mapping end*/
}
