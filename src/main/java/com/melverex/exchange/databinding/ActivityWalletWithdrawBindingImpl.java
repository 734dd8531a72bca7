/*
 * Connects the withdraw screen's views to a WalletWithdrawViewModel and a WalletWithdrawHook.
 * Observable fields of the view model supply text, hints, colours and visibility. Five edit fields
 * and one switch write user edits back into those fields, and taps are passed to the hook. Setters
 * and change callbacks record pending work as bits in two dirty-flag words under
 * synchronized(this). executeBindings takes a snapshot of those bits, reads only the observables
 * whose bits are set, and writes only the views that depend on them. The constructor ends with
 * invalidateAll, so the first pass attaches the listeners and fills the bound views.
 */
package com.melverex.exchange.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.ModuleStatusTextView;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.ui.TipConstraintLayout;
import com.melverex.exchange.viewmodel.WalletWithdrawViewModel;

/**
 * Implements the three listener interfaces so the callback objects built in the constructor can
 * send clicks and the two reload events back to this instance with a numeric source id. That id is
 * how _internalCallbackOnClick picks a hook method. mViewModel and mUiHook are not declared here;
 * they are inherited fields that the setters below assign.
 */
public class ActivityWalletWithdrawBindingImpl extends com.melverex.exchange.databinding.ActivityWalletWithdrawBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener, com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener.Listener, com.melverex.exchange.generated.callback.EmptyErrorReloadClick.Listener {

    /**
     * No included layouts are merged into this binding, so sIncludes stays null. sViewsWithIds
     * lists views that have an id but no bound expression, so mapBindings can still place them in
     * the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Views that carry bound values or listeners but are not exposed by the superclass are kept in
     * private fields. The number in each name is the view's slot in the bindings array, as the
     * casts in the constructor show; for example, mboundView12 comes from bindings[12].
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;
    @NonNull
    private final android.view.View mboundView33;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView48;
    /**
     * One callback object per source id. Each wraps this binding, and the name suffix minus 500 is
     * the id given to its constructor, so mCallback512 carries 12 and mCallback514 carries 14.
     * They are built once in the constructor and attached to views on the first executeBindings
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback512;
    @Nullable
    private final android.view.View.OnClickListener mCallback501;
    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorNetReloadListener mCallback513;
    @Nullable
    private final android.view.View.OnClickListener mCallback510;
    @Nullable
    private final android.view.View.OnClickListener mCallback511;
    @Nullable
    private final android.view.View.OnClickListener mCallback504;
    @Nullable
    private final android.view.View.OnClickListener mCallback505;
    @Nullable
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorReloadClick mCallback514;
    @Nullable
    private final android.view.View.OnClickListener mCallback502;
    @Nullable
    private final android.view.View.OnClickListener mCallback503;
    @Nullable
    private final android.view.View.OnClickListener mCallback508;
    @Nullable
    private final android.view.View.OnClickListener mCallback509;
    @Nullable
    private final android.view.View.OnClickListener mCallback506;
    @Nullable
    private final android.view.View.OnClickListener mCallback507;
    /**
     * The TextWatcher that executeBindings installs on etAddress runs this after each text change,
     * and it copies the text into the view model. If mViewModel or its field is null, the edit is
     * dropped. Setting the field fires onChangeViewModelMAddressInputValue, which marks bit 0x1.
     * The next pass then calls TextViewBindingAdapter.setText on etAddress and tvFioResult; that
     * adapter leaves text that has not changed alone, which ends the round trip.
     */
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mAddressInputValue.get()
            //         is viewModel.mAddressInputValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mAddressInputValue != null
            boolean viewModelMAddressInputValueJavaLangObjectNull = false;
            // viewModel.mAddressInputValue
            androidx.databinding.ObservableField<java.lang.String> viewModelMAddressInputValue = null;
            // viewModel
            com.melverex.exchange.viewmodel.WalletWithdrawViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMAddressInputValue = viewModel.getMAddressInputValue();

                viewModelMAddressInputValueJavaLangObjectNull = (viewModelMAddressInputValue) != (null);
                if (viewModelMAddressInputValueJavaLangObjectNull) {

                    viewModelMAddressInputValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Uses the same write-back path from etFio into mWithdrawInputFIO. The resulting change marks
     * bit 0x2000000, and the next pass then rewrites only etFio's text.
     */
    private androidx.databinding.InverseBindingListener etFioandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mWithdrawInputFIO.get()
            //         is viewModel.mWithdrawInputFIO.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFio);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mWithdrawInputFIO != null
            boolean viewModelMWithdrawInputFIOJavaLangObjectNull = false;
            // viewModel.mWithdrawInputFIO
            androidx.databinding.ObservableField<java.lang.String> viewModelMWithdrawInputFIO = null;
            // viewModel
            com.melverex.exchange.viewmodel.WalletWithdrawViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMWithdrawInputFIO = viewModel.getMWithdrawInputFIO();

                viewModelMWithdrawInputFIOJavaLangObjectNull = (viewModelMWithdrawInputFIO) != (null);
                if (viewModelMWithdrawInputFIOJavaLangObjectNull) {

                    viewModelMWithdrawInputFIO.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etInvoice into mEtInputInvoice, which marks bit 0x10000000. The next pass sets
     * etInvoice's text again and shows mboundView24, whose tap calls clearInvoiceClick, only while
     * that text is non-empty.
     */
    private androidx.databinding.InverseBindingListener etInvoiceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mEtInputInvoice.get()
            //         is viewModel.mEtInputInvoice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInvoice);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.WalletWithdrawViewModel viewModel = mViewModel;
            // viewModel.mEtInputInvoice != null
            boolean viewModelMEtInputInvoiceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mEtInputInvoice
            androidx.databinding.ObservableField<java.lang.String> viewModelMEtInputInvoice = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMEtInputInvoice = viewModel.getMEtInputInvoice();

                viewModelMEtInputInvoiceJavaLangObjectNull = (viewModelMEtInputInvoice) != (null);
                if (viewModelMEtInputInvoiceJavaLangObjectNull) {

                    viewModelMEtInputInvoice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etMemo into mMemoInputValue and marks bit 0x1000000. Declaring the locals in a
     * different order has no effect on the result.
     */
    private androidx.databinding.InverseBindingListener etMemoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mMemoInputValue.get()
            //         is viewModel.mMemoInputValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMemo);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.viewmodel.WalletWithdrawViewModel viewModel = mViewModel;
            // viewModel.mMemoInputValue != null
            boolean viewModelMMemoInputValueJavaLangObjectNull = false;
            // viewModel.mMemoInputValue
            androidx.databinding.ObservableField<java.lang.String> viewModelMMemoInputValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMMemoInputValue = viewModel.getMMemoInputValue();

                viewModelMMemoInputValueJavaLangObjectNull = (viewModelMMemoInputValue) != (null);
                if (viewModelMMemoInputValueJavaLangObjectNull) {

                    viewModelMMemoInputValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etQty into mWithdrawInputQty and marks bit 0x400. That bit is also in the
     * invoice-error mask 0x3000420408, so typing a quantity re-evaluates the invoice error and
     * rebuilds the lighting result text too.
     */
    private androidx.databinding.InverseBindingListener etQtyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mWithdrawInputQty.get()
            //         is viewModel.mWithdrawInputQty.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQty);
            // localize variables for thread safety
            // viewModel.mWithdrawInputQty != null
            boolean viewModelMWithdrawInputQtyJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.WalletWithdrawViewModel viewModel = mViewModel;
            // viewModel.mWithdrawInputQty
            androidx.databinding.ObservableField<java.lang.String> viewModelMWithdrawInputQty = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMWithdrawInputQty = viewModel.getMWithdrawInputQty();

                viewModelMWithdrawInputQtyJavaLangObjectNull = (viewModelMWithdrawInputQty) != (null);
                if (viewModelMWithdrawInputQtyJavaLangObjectNull) {

                    viewModelMWithdrawInputQty.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the switch with isChecked, a primitive boolean, and writes it to enableFIO, which
     * marks bit 0x1000. That bit re-runs the enableFIO block: address visibility, scan and FIO
     * icons, the FIO result, loading and error views, and setChecked back on the switch.
     */
    private androidx.databinding.InverseBindingListener scFioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enableFIO.get()
            //         is viewModel.enableFIO.set((boolean) callbackArg_0)
            boolean callbackArg_0 = scFio.isChecked();
            // localize variables for thread safety
            // viewModel.enableFIO
            androidx.databinding.ObservableBoolean viewModelEnableFIO = null;
            // viewModel.enableFIO != null
            boolean viewModelEnableFIOJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.viewmodel.WalletWithdrawViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEnableFIO = viewModel.getEnableFIO();

                viewModelEnableFIOJavaLangObjectNull = (viewModelEnableFIO) != (null);
                if (viewModelEnableFIOJavaLangObjectNull) {

                    viewModelEnableFIO.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView0 is the root layout in slot 0. Its tag is cleared, but no value or listener is
     * bound to it below.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.melverex.exchange.ui.StatusTextView mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final com.melverex.exchange.ui.StatusTextView mboundView45;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView49;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * First word of pending work. Bits 0 to 34 follow each observable's localFieldId: bit n is 1L
     * << n, so localFieldId 10 gives 0x400. Bit 35 comes from setUiHook, bit 36 from setViewModel,
     * and bit 37 from invalidateAll. invalidateAll replaces the -1 start value before the
     * constructor returns.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second word of pending work. In this class it is only ever written as zero, by invalidateAll
     * and by executeBindings. The branch bits that executeBindings records in the second word live
     * only in its local copy dirtyFlags_1.
     */
    private long mDirtyFlags_1 = -1L;

    static {
        sIncludes = null;
        // Slots 50 to 73 of the 74-entry bindings array hold views found by their id; lower slots
        // come from the layout's binding markers. For example, R.id.header lands in bindings[50],
        // which the constructor passes to the superclass as the header view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 50);
        sViewsWithIds.put(R.id.tv_select_coin_bg, 51);
        sViewsWithIds.put(R.id.tv_coin_star, 52);
        sViewsWithIds.put(R.id.tv_coin_title, 53);
        sViewsWithIds.put(R.id.space_bg_bottom, 54);
        sViewsWithIds.put(R.id.tv_content_bg, 55);
        sViewsWithIds.put(R.id.tv_chain_star, 56);
        sViewsWithIds.put(R.id.tv_chain_title, 57);
        sViewsWithIds.put(R.id.tv_fio, 58);
        sViewsWithIds.put(R.id.tv_fio_star, 59);
        sViewsWithIds.put(R.id.tv_fio_title, 60);
        sViewsWithIds.put(R.id.tv_invoice_star, 61);
        sViewsWithIds.put(R.id.tv_invoice_title, 62);
        sViewsWithIds.put(R.id.sv_et_invoice, 63);
        sViewsWithIds.put(R.id.tv_address_value_star, 64);
        sViewsWithIds.put(R.id.tv_withdraw_value_title, 65);
        sViewsWithIds.put(R.id.br_qty, 66);
        sViewsWithIds.put(R.id.tv_qty_star, 67);
        sViewsWithIds.put(R.id.tv_qty_title, 68);
        sViewsWithIds.put(R.id.br_max_amount, 69);
        sViewsWithIds.put(R.id.tv_line, 70);
        sViewsWithIds.put(R.id.iv_stop_withdraw, 71);
        sViewsWithIds.put(R.id.barrier_content, 72);
        sViewsWithIds.put(R.id.space_bg_bottom_2, 73);
    }

    /**
     * Passes a click from one of the twelve OnClickListener callbacks to the WalletWithdrawHook.
     * mUiHook is read into a local on each click. As a result, a hook replaced by setUiHook takes
     * effect on the next tap without a rebind, and a null hook makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Listener callback null checks
        boolean uiHookJavaLangObjectNull = false;
        // Listener callback variable callers
        com.melverex.exchange.viewmodel.WalletWithdrawViewModel.WalletWithdrawHook uiHook = this.mUiHook;

        // Each source id matches the view it was attached to in executeBindings: 12 tvConfirm, 11
        // tvWithdrawAll, 10 ivScan, 9 ivFioEnable, 8 mboundView24, 7 ivInvoiceScan, 6 ivFioSelect,
        // 5 mboundView12, 4 vChainHolder, 3 mboundView7, 2 vCoinHolder, 1 mboundView2. An id with
        // no case, such as 13, matches nothing and is ignored.
        switch(sourceId) {
            case 12: {

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.confirmClick();
                }
                break;
            }
            case 1: {

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.rootClick();
                }
                break;
            }
            case 11: {

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.allClick();
                }
                break;
            }
            case 5: {

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.fioTipClick();
                }
                break;
            }
            case 10: {

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.scanClick();
                }
                break;
            }
            case 3: {

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.limitTipClick();
                }
                break;
            }
            case 8: {

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.clearInvoiceClick();
                }
                break;
            }
            case 7: {

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.scanInvoiceClick();
                }
                break;
            }
            case 4: {

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.selectChain();
                }
                break;
            }
            case 6: {

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.fioSelectClick();
                }
                break;
            }
            case 9: {

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.addressSelectClick();
                }
                break;
            }
            case 2: {

                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.selectCoin();
                }
                break;
            }
        }
    }

    /**
     * Called by the EmptyErrorNetReloadListener callback with id 13, which executeBindings gives
     * to eelView. sourceId is not checked because mCallback513 is the only callback of that type
     * here. A null hook ignores the event.
     */
    @Override
    public final void _internalCallbackOnNetReload(int sourceId) {
        // Listener callback null checks
        boolean uiHookJavaLangObjectNull = false;
        // Listener callback variable callers
        com.melverex.exchange.viewmodel.WalletWithdrawViewModel.WalletWithdrawHook uiHook = this.mUiHook;

        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {

            uiHook.onNetReload();
        }
    }

    /**
     * Called by the EmptyErrorReloadClick callback with id 14, the second listener given to
     * eelView. Like the net reload path, it reads the hook at call time and ignores the event when
     * the hook is null.
     */
    @Override
    public final void _internalCallbackOnReloadClick(int sourceId) {
        // Listener callback null checks
        boolean uiHookJavaLangObjectNull = false;
        // Listener callback variable callers
        com.melverex.exchange.viewmodel.WalletWithdrawViewModel.WalletWithdrawHook uiHook = this.mUiHook;

        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {

            uiHook.onReloadClick();
        }
    }

    /**
     * Finds the layout's views by calling mapBindings with 74 slots: the highest index in
     * sViewsWithIds is 73, plus one. The resulting array goes to the private constructor, which
     * casts each slot to its view type.
     */
    public ActivityWalletWithdrawBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private ActivityWalletWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 35 passed here is the number of observable slots this binding can register, matching
        // localFieldIds 0 to 34 in onFieldChange. The other arguments hand the superclass its view
        // fields by array slot; a wrong slot index would fail the cast with ClassCastException.
        super(bindingComponent, root, 35
            , (androidx.constraintlayout.widget.Barrier) bindings[72]
            , (androidx.constraintlayout.widget.Barrier) bindings[69]
            , (androidx.constraintlayout.widget.Barrier) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.melverex.exchange.ui.StatusConstraintLayout) bindings[43]
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[47]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[26]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[15]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[22]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[30]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[32]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[50]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.Space) bindings[54]
            , (android.widget.Space) bindings[73]
            , (com.melverex.exchange.ui.MaxHeightScrollView) bindings[63]
            , (com.melverex.exchange.ui.TipConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[46]
            , (com.melverex.exchange.ui.StatusTextView) bindings[55]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[19]
            , (com.melverex.exchange.ui.StatusTextView) bindings[29]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (com.melverex.exchange.basiclib.ui.ModuleStatusTextView) bindings[35]
            , (android.view.View) bindings[70]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (com.melverex.exchange.ui.StatusTextView) bindings[51]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[65]
            , (com.melverex.exchange.ui.StatusTextView) bindings[8]
            , (com.melverex.exchange.ui.StatusTextView) bindings[3]
            );
        // Clears the tags that the layout used to mark bound views once lookup is done. The same
        // is done for each mboundView field as it is assigned below.
        this.cbFio.setTag(null);
        this.cbLighting.setTag(null);
        this.clAddress.setTag(null);
        this.clInfo.setTag(null);
        this.clStopWithdraw.setTag(null);
        this.eelView.setTag(null);
        this.etAddress.setTag(null);
        this.etFio.setTag(null);
        this.etInvoice.setTag(null);
        this.etMemo.setTag(null);
        this.etQty.setTag(null);
        this.ivFioEnable.setTag(null);
        this.ivFioOk.setTag(null);
        this.ivFioSelect.setTag(null);
        this.ivInvoiceScan.setTag(null);
        this.ivLightingOk.setTag(null);
        this.ivScan.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (com.melverex.exchange.ui.StatusTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView33 = (android.view.View) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView45 = (com.melverex.exchange.ui.StatusTextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView48 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (com.airbnb.lottie.LottieAnimationView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.pbFioLoading.setTag(null);
        this.pbLightingLoading.setTag(null);
        this.scFio.setTag(null);
        this.tclWarn.setTag(null);
        this.tvChain.setTag(null);
        this.tvCoin.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCur.setTag(null);
        this.tvFioError.setTag(null);
        this.tvFioResult.setTag(null);
        this.tvInsufficientError.setTag(null);
        this.tvLightingResult.setTag(null);
        this.tvMemoReminder.setTag(null);
        this.tvStopWithdrawTitle.setTag(null);
        this.tvTransferLimit.setTag(null);
        this.tvWithdrawActual.setTag(null);
        this.tvWithdrawAll.setTag(null);
        this.tvWithdrawFee.setTag(null);
        this.tvWithdrawMaxAmount.setTag(null);
        this.vChainHolder.setTag(null);
        this.vCoinHolder.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback512 = new com.melverex.exchange.generated.callback.OnClickListener(this, 12);
        // The listener objects are built after the views are assigned and before invalidateAll, so
        // they exist when the first executeBindings pass attaches them. The second constructor
        // argument is the source id that each one reports back.
        mCallback501 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback513 = new com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener(this, 13);
        mCallback510 = new com.melverex.exchange.generated.callback.OnClickListener(this, 10);
        mCallback511 = new com.melverex.exchange.generated.callback.OnClickListener(this, 11);
        mCallback504 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback505 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback514 = new com.melverex.exchange.generated.callback.EmptyErrorReloadClick(this, 14);
        mCallback502 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback503 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback508 = new com.melverex.exchange.generated.callback.OnClickListener(this, 8);
        mCallback509 = new com.melverex.exchange.generated.callback.OnClickListener(this, 9);
        mCallback506 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        mCallback507 = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        // Schedules the first full pass, which fills the bound views and attaches the listeners
        // and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns both words instead of OR-ing into them, leaving bit 37 as the only
                // pending bit. Masks written as 0x30... cover bits 36 and 37, and the listener
                // mask 0x2000000000 is bit 37 itself, so one pass recomputes the top-level
                // sections.
                mDirtyFlags = 0x2000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind asks the binding library to run executeBindings later, so several calls in
        // a row lead to a single pass.
        requestRebind();
    }

    /**
     * Returns true while either word is non-zero, for example right after construction when bit 37
     * is pending. It reads both words under the same lock that the setters and change handlers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id from generic binding code to the typed setter: 17 goes to setUiHook and
     * 18 to setViewModel, the same ids those setters pass to notifyPropertyChanged. Any other id
     * returns false, telling the caller this layout has no such variable. A value of the wrong
     * type for 17 or 18 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.WalletWithdrawViewModel.WalletWithdrawHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.WalletWithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the hook and marks bit 35 (0x800000000). No mask in executeBindings tests that bit. A
     * hook change alone therefore fails the top-level check and rewrites no view; clicks read the
     * new hook when they arrive.
     */
    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.WalletWithdrawViewModel.WalletWithdrawHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 36 (0x1000000000). Masks of the form 0x30... include bit
     * 36, so the next pass re-reads the observables from the new model and calls
     * updateRegistration for each, moving change listeners to the new fields. A null model yields
     * defaults such as null text and false flags.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.WalletWithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Maps the localFieldId under which executeBindings registered an observable to its handler.
     * The cast matches the type registered at that id, ObservableField or ObservableBoolean. An
     * unknown id returns false and marks nothing; a true result makes the library request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAddressInputValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowConfirm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEnableConfirm((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMShowLessQtyError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMShowFIOOK((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMShowFIOLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsAllEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMMemoReminder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowFIO((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelMCurrSelectProtocolName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMWithdrawInputQty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelWithdrawWarn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelEnableFIO((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelShowReminder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelShowWithdrawWarn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelMQtyIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelMInvoiceError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelMFeeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelMWithdrawMinQty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelIsShowMemo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelMShowInvoiceLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelGroupNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelDisableWithdrawShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelMMemoInputValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelMWithdrawInputFIO((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelMLimitWithdraw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelMEtInputInvoice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelMAvailableWithdraw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelMWithdrawFIOError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelMEtInvoiceFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 32 :
                return onChangeViewModelInfoShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeViewModelMShowInvoiceOK((androidx.databinding.ObservableBoolean) object, fieldId);
            case 34 :
                return onChangeViewModelMIsLighting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same pattern. fieldId 0 ORs in the bit 1L << localFieldId
     * (0x1 here, 0x400 for id 10, 0x400000000 for id 34) and returns true; any other fieldId
     * returns false. OR-ing under the lock lets changes from several observables build up until
     * executeBindings takes its snapshot.
     */
    private boolean onChangeViewModelMAddressInputValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMAddressInputValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConfirm(androidx.databinding.ObservableBoolean ViewModelShowConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableConfirm(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowLessQtyError(androidx.databinding.ObservableBoolean ViewModelMShowLessQtyError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowFIOOK(androidx.databinding.ObservableBoolean ViewModelMShowFIOOK, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowFIOLoading(androidx.databinding.ObservableBoolean ViewModelMShowFIOLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAllEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMemoReminder(androidx.databinding.ObservableField<java.lang.String> ViewModelMMemoReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFIO(androidx.databinding.ObservableBoolean ViewModelShowFIO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCurrSelectProtocolName(androidx.databinding.ObservableField<java.lang.String> ViewModelMCurrSelectProtocolName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWithdrawInputQty(androidx.databinding.ObservableField<java.lang.String> ViewModelMWithdrawInputQty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawWarn(androidx.databinding.ObservableField<java.lang.String> ViewModelWithdrawWarn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableFIO(androidx.databinding.ObservableBoolean ViewModelEnableFIO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReminder(androidx.databinding.ObservableBoolean ViewModelShowReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWithdrawWarn(androidx.databinding.ObservableBoolean ViewModelShowWithdrawWarn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMQtyIncome(androidx.databinding.ObservableField<java.lang.String> ViewModelMQtyIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInvoiceError(androidx.databinding.ObservableField<java.lang.String> ViewModelMInvoiceError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFeeValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMFeeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWithdrawMinQty(androidx.databinding.ObservableField<java.lang.String> ViewModelMWithdrawMinQty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMemo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowMemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowInvoiceLoading(androidx.databinding.ObservableBoolean ViewModelMShowInvoiceLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisableWithdrawShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDisableWithdrawShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMemoInputValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMMemoInputValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWithdrawInputFIO(androidx.databinding.ObservableField<java.lang.String> ViewModelMWithdrawInputFIO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLimitWithdraw(androidx.databinding.ObservableField<java.lang.String> ViewModelMLimitWithdraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEtInputInvoice(androidx.databinding.ObservableField<java.lang.String> ViewModelMEtInputInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAvailableWithdraw(androidx.databinding.ObservableField<java.lang.String> ViewModelMAvailableWithdraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWithdrawFIOError(androidx.databinding.ObservableField<java.lang.String> ViewModelMWithdrawFIOError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEtInvoiceFocus(androidx.databinding.ObservableBoolean ViewModelMEtInvoiceFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInfoShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowInvoiceOK(androidx.databinding.ObservableBoolean ViewModelMShowInvoiceOK, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsLighting(androidx.databinding.ObservableBoolean ViewModelMIsLighting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three phases. First it reads the observables whose bits are set
     * and derives texts and flags. Then it evaluates expressions that depend on which branch the
     * first phase took. Finally it writes each view only if one of its bits is dirty. Branches
     * record their outcome as extra bits in the local copies, so later phases fetch only the
     * values that the chosen branch uses.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Reads and clears both words in one locked step. A change that arrives while views are
        // being written sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        WalletWithdrawViewModel.WalletWithdrawHook uiHook = mUiHook;
        WalletWithdrawViewModel viewModel = mViewModel;
        boolean hasInvoiceError;
        boolean withdrawMinQtyEmpty;
        ObservableBoolean viewModelMShowFIOLoading;
        int etQtyVisibility;
        boolean viewModelEnableConfirmGet;
        boolean viewModelShowConfirmGet;
        String withdrawFeeText;
        String stopWithdrawTitle;
        String withdrawMaxAmountText;
        boolean viewModelMEtInvoiceFocusGet;
        boolean viewModelInfoShowGet;
        boolean viewModelMShowInvoiceOKGet;
        boolean viewModelShowWithdrawWarnGet;
        String viewModelMInvoiceErrorGet;
        String lightingResultHint;
        ObservableBoolean viewModelMShowLessQtyError;
        ObservableField<String> viewModelMWithdrawInputQty;
        boolean viewModelMShowInvoiceLoadingGet;
        String viewModelFullNameGet;
        boolean notLighting;
        String viewModelMMemoReminderGet;
        boolean viewModelMIsLightingGet;
        boolean viewModelEnableFIOGet;
        String viewModelMCurrSelectProtocolNameGet;
        String transferLimitText;
        String viewModelMMemoInputValueGet;
        String viewModelMWithdrawMinQtyGet;
        boolean viewModelMShowFIOLoadingGet;
        boolean viewModelIsAllEmptyGet;
        int lightingResultTextColor;
        boolean viewModelShowReminderGet;
        boolean fullNameEmpty;
        String viewModelMAddressInputValueGet;
        String viewModelWithdrawWarnGet;
        float lightingResultPaddingEnd;
        String withdrawActualText;
        boolean viewModelDisableWithdrawShowGet;
        ObservableField<String> viewModelMWithdrawFIOError;
        int etAddressVisibility;
        String fioResultHint;
        ObservableField<String> viewModelGroupNameField;
        boolean hasInputInvoice;
        String viewModelMEtInputInvoiceGet;
        String viewModelMWithdrawInputFIOGet;
        boolean viewModelMShowLessQtyErrorGet;
        String viewModelMWithdrawFIOErrorGet;
        String viewModelMWithdrawInputQtyGet;
        String viewModelGroupNameFieldGet;
        boolean notEnableFIO;
        boolean viewModelIsShowMemoGet;
        boolean viewModelIsShowLoadingGet;
        // 0x37ffffffff covers bits 0 to 34 plus bits 36 and 37: all observable bits and the
        // view-model and invalidate bits, but not the hook bit 35. When none of them is set, the
        // else branch gives every local its default.
        if ((dirtyFlags & 0x37ffffffffL) != 0L) {
            if ((dirtyFlags & 0x3000000001L) != 0L) {
                // updateRegistration ties slot 0 to the current address field so its later changes
                // reach onFieldChange. Passing null when the model or field is missing drops the
                // previous registration, and the text then stays null.
                ObservableField<String> viewModelMAddressInputValue = viewModel != null ? viewModel.getMAddressInputValue() : null;
                updateRegistration(0, viewModelMAddressInputValue);
                viewModelMAddressInputValueGet = viewModelMAddressInputValue != null ? viewModelMAddressInputValue.get() : null;
            } else {
                viewModelMAddressInputValueGet = null;
            }
            if ((dirtyFlags & 0x3000000002L) != 0L) {
                ObservableBoolean viewModelShowConfirm = viewModel != null ? viewModel.getShowConfirm() : null;
                updateRegistration(1, viewModelShowConfirm);
                viewModelShowConfirmGet = viewModelShowConfirm != null ? viewModelShowConfirm.get() : false;
            } else {
                viewModelShowConfirmGet = false;
            }
            if ((dirtyFlags & 0x3000000004L) != 0L) {
                ObservableField<Boolean> viewModelEnableConfirm = viewModel != null ? viewModel.getEnableConfirm() : null;
                updateRegistration(2, viewModelEnableConfirm);
                // safeUnbox turns a null Boolean, whether from a missing model, field or value,
                // into false. With no value the confirm button is disabled instead of failing on
                // unboxing.
                viewModelEnableConfirmGet = ViewDataBinding.safeUnbox(viewModelEnableConfirm != null ? viewModelEnableConfirm.get() : null);
            } else {
                viewModelEnableConfirmGet = false;
            }
            if ((dirtyFlags & 0x3000000008L) != 0L) {
                viewModelMShowLessQtyError = viewModel != null ? viewModel.getMShowLessQtyError() : null;
                updateRegistration(3, viewModelMShowLessQtyError);
                viewModelMShowLessQtyErrorGet = viewModelMShowLessQtyError != null ? viewModelMShowLessQtyError.get() : false;
            } else {
                viewModelMShowLessQtyError = null;
                viewModelMShowLessQtyErrorGet = false;
            }
            // Chooses tvFioResult's hint: in_parsing while FIO loading is on, otherwise
            // fio_address_tip. A null model or loading field therefore shows fio_address_tip.
            long fioLoadingFlags = dirtyFlags & 0x3000000020L;
            if (fioLoadingFlags != 0L) {
                viewModelMShowFIOLoading = viewModel != null ? viewModel.getMShowFIOLoading() : null;
                updateRegistration(5, viewModelMShowFIOLoading);
                viewModelMShowFIOLoadingGet = viewModelMShowFIOLoading != null ? viewModelMShowFIOLoading.get() : false;
                if (fioLoadingFlags != 0L) {
                    dirtyFlags |= viewModelMShowFIOLoadingGet ? 562949953421312L : 281474976710656L;
                }
                fioResultHint = tvFioResult.getResources().getString(viewModelMShowFIOLoadingGet ? R.string.in_parsing : R.string.fio_address_tip);
            } else {
                fioResultHint = null;
                viewModelMShowFIOLoading = null;
                viewModelMShowFIOLoadingGet = false;
            }
            if ((dirtyFlags & 0x3000000040L) != 0L) {
                ObservableField<Boolean> viewModelIsAllEmpty = viewModel != null ? viewModel.isAllEmpty() : null;
                updateRegistration(6, viewModelIsAllEmpty);
                viewModelIsAllEmptyGet = ViewDataBinding.safeUnbox(viewModelIsAllEmpty != null ? viewModelIsAllEmpty.get() : null);
            } else {
                viewModelIsAllEmptyGet = false;
            }
            if ((dirtyFlags & 0x3000000080L) != 0L) {
                ObservableField<String> viewModelMMemoReminder = viewModel != null ? viewModel.getMMemoReminder() : null;
                updateRegistration(7, viewModelMMemoReminder);
                viewModelMMemoReminderGet = viewModelMMemoReminder != null ? viewModelMMemoReminder.get() : null;
            } else {
                viewModelMMemoReminderGet = null;
            }
            if ((dirtyFlags & 0x3000000200L) != 0L) {
                ObservableField<String> viewModelMCurrSelectProtocolName = viewModel != null ? viewModel.getMCurrSelectProtocolName() : null;
                updateRegistration(9, viewModelMCurrSelectProtocolName);
                viewModelMCurrSelectProtocolNameGet = viewModelMCurrSelectProtocolName != null ? viewModelMCurrSelectProtocolName.get() : null;
            } else {
                viewModelMCurrSelectProtocolNameGet = null;
            }
            if ((dirtyFlags & 0x3000000400L) != 0L) {
                viewModelMWithdrawInputQty = viewModel != null ? viewModel.getMWithdrawInputQty() : null;
                updateRegistration(10, viewModelMWithdrawInputQty);
                viewModelMWithdrawInputQtyGet = viewModelMWithdrawInputQty != null ? viewModelMWithdrawInputQty.get() : null;
            } else {
                viewModelMWithdrawInputQtyGet = null;
                viewModelMWithdrawInputQty = null;
            }
            if ((dirtyFlags & 0x3000000800L) != 0L) {
                ObservableField<String> viewModelWithdrawWarn = viewModel != null ? viewModel.getWithdrawWarn() : null;
                updateRegistration(11, viewModelWithdrawWarn);
                viewModelWithdrawWarnGet = viewModelWithdrawWarn != null ? viewModelWithdrawWarn.get() : null;
            } else {
                viewModelWithdrawWarnGet = null;
            }
            // Several expressions use enableFIO, so this block also runs on changes to FIO OK
            // (0x10), FIO loading (0x20) and FIO error (0x40000000), besides enableFIO itself
            // (0x1000). The nested tests record which side of each enableFIO check later code will
            // take.
            if ((dirtyFlags & 0x3040001030L) != 0L) {
                ObservableBoolean viewModelEnableFIO = viewModel != null ? viewModel.getEnableFIO() : null;
                updateRegistration(12, viewModelEnableFIO);
                viewModelEnableFIOGet = viewModelEnableFIO != null ? viewModelEnableFIO.get() : false;
                // Records enableFIO true as 0x80000000000, and false as 0x40000000000. The later
                // 0x80000000000 test uses this so the FIO error text is fetched only while FIO is
                // enabled.
                if ((dirtyFlags & 0x3040001000L) != 0L) {
                    dirtyFlags |= viewModelEnableFIOGet ? 8796093022208L : 4398046511104L;
                }
                // Records enableFIO true as 0x800000000000000. The second phase checks this bit
                // before re-reading FIO loading, because the loading spinner depends on FIO being
                // enabled.
                if ((dirtyFlags & 0x3000001020L) != 0L) {
                    dirtyFlags |= viewModelEnableFIOGet ? 576460752303423488L : 288230376151711744L;
                }
                if ((dirtyFlags & 0x3000001000L) != 0L) {
                    dirtyFlags |= viewModelEnableFIOGet ? Long.MIN_VALUE : 4611686018427387904L;
                }
                // Stores the same outcome in the second word: 8 when enabled, 4 when not. Only bit
                // 8 is tested later, to decide whether showFIOOK is read at all. With FIO off,
                // ivFioOk is hidden without touching that field.
                if ((dirtyFlags & 0x3000001010L) != 0L) {
                    if (viewModelEnableFIOGet) {
                        dirtyFlags_1 |= 8L;
                    } else {
                        dirtyFlags_1 |= 4L;
                    }
                }
                if ((dirtyFlags & 0x3000001000L) != 0L) {
                    notEnableFIO = !viewModelEnableFIOGet;
                    // View.INVISIBLE when FIO is enabled, otherwise View.VISIBLE
                    etAddressVisibility = viewModelEnableFIOGet ? 4 : 0;
                } else {
                    notEnableFIO = false;
                    etAddressVisibility = 0;
                }
            } else {
                viewModelEnableFIOGet = false;
                notEnableFIO = false;
                etAddressVisibility = 0;
            }
            if ((dirtyFlags & 0x3000002000L) != 0L) {
                ObservableBoolean viewModelShowReminder = viewModel != null ? viewModel.getShowReminder() : null;
                updateRegistration(13, viewModelShowReminder);
                viewModelShowReminderGet = viewModelShowReminder != null ? viewModelShowReminder.get() : false;
            } else {
                viewModelShowReminderGet = false;
            }
            if ((dirtyFlags & 0x3000004000L) != 0L) {
                ObservableField<Boolean> viewModelIsShowLoading = viewModel != null ? viewModel.isShowLoading() : null;
                updateRegistration(14, viewModelIsShowLoading);
                viewModelIsShowLoadingGet = ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.get() : null);
            } else {
                viewModelIsShowLoadingGet = false;
            }
            if ((dirtyFlags & 0x3000008000L) != 0L) {
                ObservableBoolean viewModelShowWithdrawWarn = viewModel != null ? viewModel.getShowWithdrawWarn() : null;
                updateRegistration(15, viewModelShowWithdrawWarn);
                viewModelShowWithdrawWarnGet = viewModelShowWithdrawWarn != null ? viewModelShowWithdrawWarn.get() : false;
            } else {
                viewModelShowWithdrawWarnGet = false;
            }
            // Builds the received-amount line up to the coin name: label, the fixed separator, the
            // income value and a space. The coin name is appended in the group-name block, which
            // is why this mask shares bit 0x400000 with it. For example, income 9.9 and coin ABC
            // end in 9.9 ABC, and a null income is joined as the text null.
            String qtyIncomePrefix;
            if ((dirtyFlags & 0x3000410000L) != 0L) {
                ObservableField<String> viewModelMQtyIncome = viewModel != null ? viewModel.getMQtyIncome() : null;
                updateRegistration(16, viewModelMQtyIncome);
                String viewModelMQtyIncomeGet = viewModelMQtyIncome != null ? viewModelMQtyIncome.get() : null;
                String qtyIncomeLabel = tvWithdrawActual.getResources().getString(R.string.fiat_amount_received) + "\uff1a" + viewModelMQtyIncomeGet;
                qtyIncomePrefix = qtyIncomeLabel + " ";
            } else {
                qtyIncomePrefix = null;
            }
            // The invoice error feeds three expressions, so this block also runs on changes to the
            // less-quantity error (0x8), the typed quantity (0x400) and the coin name (0x400000).
            // TextUtils.isEmpty treats null and empty alike, so hasInvoiceError is true only for a
            // non-empty message.
            if ((dirtyFlags & 0x3000420408L) != 0L) {
                ObservableField<String> viewModelMInvoiceError = viewModel != null ? viewModel.getMInvoiceError() : null;
                updateRegistration(17, viewModelMInvoiceError);
                viewModelMInvoiceErrorGet = viewModelMInvoiceError != null ? viewModelMInvoiceError.get() : null;
                hasInvoiceError = !TextUtils.isEmpty(viewModelMInvoiceErrorGet);
                if ((dirtyFlags & 0x3000020000L) != 0L) {
                    if (hasInvoiceError) {
                        dirtyFlags |= 0x200000000000L | 2251799813685248L;
                    } else {
                        dirtyFlags |= 0x100000000000L | 1125899906842624L;
                    }
                }
                // Records "no invoice error" as 0x100000000000000, the bit that later triggers a
                // re-read of the less-quantity flag. With an error present the line colour is
                // already settled, so that read is skipped.
                if ((dirtyFlags & 0x3000020008L) != 0L) {
                    if (hasInvoiceError) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                // In the second word, 0x40 means no invoice error, and later code then reads the
                // typed quantity to build the lighting result text. 0x80, error present, leaves
                // that text to the error message.
                if ((dirtyFlags & 0x3000420400L) != 0L) {
                    if (hasInvoiceError) {
                        dirtyFlags_1 |= 0x80L;
                    } else {
                        dirtyFlags_1 |= 0x40L;
                    }
                }
                // With an invoice error, the lighting result gets padding_14dp end padding and the
                // base_color_ff2500 colour. Without one, it gets padding_34dp and the theme's
                // base_title_level_1 colour. The values stay 0 when only quantity or coin changed,
                // and they are then not applied, because that write tests 0x3000020000.
                if ((dirtyFlags & 0x3000020000L) != 0L) {
                    if (hasInvoiceError) {
                        lightingResultPaddingEnd = tvLightingResult.getResources().getDimension(R.dimen.padding_14dp);
                    } else {
                        lightingResultPaddingEnd = tvLightingResult.getResources().getDimension(R.dimen.padding_34dp);
                    }
                    if (hasInvoiceError) {
                        lightingResultTextColor = getColorFromResource(tvLightingResult, R.color.base_color_ff2500);
                    } else {
                        lightingResultTextColor = AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_1);
                    }
                } else {
                    lightingResultTextColor = 0;
                    lightingResultPaddingEnd = 0.0F;
                }
            } else {
                lightingResultTextColor = 0;
                hasInvoiceError = false;
                viewModelMInvoiceErrorGet = null;
                lightingResultPaddingEnd = 0.0F;
            }
            String feePrefix;
            if ((dirtyFlags & 0x3000440000L) != 0L) {
                ObservableField<String> viewModelMFeeValue = viewModel != null ? viewModel.getMFeeValue() : null;
                updateRegistration(18, viewModelMFeeValue);
                String viewModelMFeeValueGet = viewModelMFeeValue != null ? viewModelMFeeValue.get() : null;
                String feeLabel = tvWithdrawFee.getResources().getString(R.string.fee) + "\uff1a" + viewModelMFeeValueGet;
                feePrefix = feeLabel + " ";
            } else {
                feePrefix = null;
            }
            // An empty or null minimum quantity records 0x20000000000; a non-empty one records
            // 0x10000000000. The second bit decides below whether the hint is formatted from
            // min_s.
            long withdrawMinQtyFlags = dirtyFlags & 0x3000080000L;
            if (withdrawMinQtyFlags != 0L) {
                ObservableField<String> viewModelMWithdrawMinQty = viewModel != null ? viewModel.getMWithdrawMinQty() : null;
                updateRegistration(19, viewModelMWithdrawMinQty);
                viewModelMWithdrawMinQtyGet = viewModelMWithdrawMinQty != null ? viewModelMWithdrawMinQty.get() : null;
                withdrawMinQtyEmpty = TextUtils.isEmpty(viewModelMWithdrawMinQtyGet);
                if (withdrawMinQtyFlags != 0L) {
                    if (withdrawMinQtyEmpty) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            } else {
                viewModelMWithdrawMinQtyGet = null;
                withdrawMinQtyEmpty = false;
            }
            if ((dirtyFlags & 0x3000100000L) != 0L) {
                ObservableField<Boolean> viewModelIsShowMemo = viewModel != null ? viewModel.isShowMemo() : null;
                updateRegistration(20, viewModelIsShowMemo);
                viewModelIsShowMemoGet = ViewDataBinding.safeUnbox(viewModelIsShowMemo != null ? viewModelIsShowMemo.get() : null);
            } else {
                viewModelIsShowMemoGet = false;
            }
            long invoiceLoadingFlags = dirtyFlags & 0x3000200000L;
            if (invoiceLoadingFlags != 0L) {
                ObservableBoolean viewModelMShowInvoiceLoading = viewModel != null ? viewModel.getMShowInvoiceLoading() : null;
                updateRegistration(21, viewModelMShowInvoiceLoading);
                viewModelMShowInvoiceLoadingGet = viewModelMShowInvoiceLoading != null ? viewModelMShowInvoiceLoading.get() : false;
                if (invoiceLoadingFlags != 0L) {
                    dirtyFlags_1 |= viewModelMShowInvoiceLoadingGet ? 32L : 16L;
                }
                lightingResultHint = tvLightingResult.getResources()
                        .getString(viewModelMShowInvoiceLoadingGet ? R.string.in_parsing : R.string.generated_entering_invoice_info);
            } else {
                viewModelMShowInvoiceLoadingGet = false;
                lightingResultHint = null;
            }
            // The coin name is shared by the stop-withdraw title and the received, fee, limit and
            // maximum texts. Its mask 0x3024450000 therefore includes income (0x10000), fee
            // (0x40000), coin (0x400000), limit (0x4000000) and available amount (0x20000000).
            // Sub-masks keep each text null unless its own inputs changed.
            if ((dirtyFlags & 0x3024450000L) != 0L) {
                viewModelGroupNameField = viewModel != null ? viewModel.getGroupNameField() : null;
                updateRegistration(22, viewModelGroupNameField);
                viewModelGroupNameFieldGet = viewModelGroupNameField != null ? viewModelGroupNameField.get() : null;
                if ((dirtyFlags & 0x3000400000L) != 0L) {
                    // Fills the s_suspends_withdrawal pattern with the coin name using
                    // String.format. The result goes to tvStopWithdrawTitle only when the coin bit
                    // or a model or invalidate bit is dirty.
                    stopWithdrawTitle = String.format(tvStopWithdrawTitle.getResources().getString(R.string.s_suspends_withdrawal),
                            viewModelGroupNameFieldGet);
                } else {
                    stopWithdrawTitle = null;
                }
                if ((dirtyFlags & 0x3000410000L) != 0L) {
                    withdrawActualText = qtyIncomePrefix + viewModelGroupNameFieldGet;
                } else {
                    withdrawActualText = null;
                }
                if ((dirtyFlags & 0x3000440000L) != 0L) {
                    withdrawFeeText = feePrefix + viewModelGroupNameFieldGet;
                } else {
                    withdrawFeeText = null;
                }
            } else {
                withdrawActualText = null;
                withdrawFeeText = null;
                viewModelGroupNameFieldGet = null;
                stopWithdrawTitle = null;
                viewModelGroupNameField = null;
            }
            // disableWithdrawShow only decides whether clStopWithdraw is visible; the title shown
            // inside it comes from the coin name block above.
            if ((dirtyFlags & 0x3000800000L) != 0L) {
                ObservableField<Boolean> viewModelDisableWithdrawShow = viewModel != null ? viewModel.getDisableWithdrawShow() : null;
                updateRegistration(23, viewModelDisableWithdrawShow);
                viewModelDisableWithdrawShowGet = ViewDataBinding.safeUnbox(viewModelDisableWithdrawShow != null ? viewModelDisableWithdrawShow.get() : null);
            } else {
                viewModelDisableWithdrawShowGet = false;
            }
            if ((dirtyFlags & 0x3001000000L) != 0L) {
                ObservableField<String> viewModelMMemoInputValue = viewModel != null ? viewModel.getMMemoInputValue() : null;
                updateRegistration(24, viewModelMMemoInputValue);
                viewModelMMemoInputValueGet = viewModelMMemoInputValue != null ? viewModelMMemoInputValue.get() : null;
            } else {
                viewModelMMemoInputValueGet = null;
            }
            if ((dirtyFlags & 0x3002000000L) != 0L) {
                ObservableField<String> viewModelMWithdrawInputFIO = viewModel != null ? viewModel.getMWithdrawInputFIO() : null;
                updateRegistration(25, viewModelMWithdrawInputFIO);
                viewModelMWithdrawInputFIOGet = viewModelMWithdrawInputFIO != null ? viewModelMWithdrawInputFIO.get() : null;
            } else {
                viewModelMWithdrawInputFIOGet = null;
            }
            // The transfer limit text is label, separator, limit, a space and the coin name. For
            // example, limit 100 with coin ABC ends in 100 ABC. The coin name is current here
            // because the group-name block runs on every bit in this mask.
            if ((dirtyFlags & 0x3004400000L) != 0L) {
                ObservableField<String> viewModelMLimitWithdraw = viewModel != null ? viewModel.getMLimitWithdraw() : null;
                updateRegistration(26, viewModelMLimitWithdraw);
                String viewModelMLimitWithdrawGet = viewModelMLimitWithdraw != null ? viewModelMLimitWithdraw.get() : null;
                String transferLimitLabel = tvTransferLimit.getResources().getString(R.string.transfer_limit) + "\uff1a" + viewModelMLimitWithdrawGet;
                String transferLimitPrefix = transferLimitLabel + " ";
                transferLimitText = transferLimitPrefix + viewModelGroupNameFieldGet;
            } else {
                transferLimitText = null;
            }
            // A non-empty full name sets bit 1 in the second word, and an empty or null one sets
            // bit 2. Only bit 1 is tested later, to build the bracketed form.
            long fullNameFlags = dirtyFlags & 0x3008000000L;
            if (fullNameFlags != 0L) {
                ObservableField<String> viewModelFullName = viewModel != null ? viewModel.getFullName() : null;
                updateRegistration(27, viewModelFullName);
                viewModelFullNameGet = viewModelFullName != null ? viewModelFullName.get() : null;
                fullNameEmpty = TextUtils.isEmpty(viewModelFullNameGet);
                if (fullNameFlags != 0L) {
                    dirtyFlags_1 |= fullNameEmpty ? 2L : 1L;
                }
            } else {
                viewModelFullNameGet = null;
                fullNameEmpty = false;
            }
            // hasInputInvoice is true for non-empty invoice text. It makes mboundView24, the
            // clear-invoice tap target, visible.
            if ((dirtyFlags & 0x3010000000L) != 0L) {
                ObservableField<String> viewModelMEtInputInvoice = viewModel != null ? viewModel.getMEtInputInvoice() : null;
                updateRegistration(28, viewModelMEtInputInvoice);
                viewModelMEtInputInvoiceGet = viewModelMEtInputInvoice != null ? viewModelMEtInputInvoice.get() : null;
                hasInputInvoice = !TextUtils.isEmpty(viewModelMEtInputInvoiceGet);
            } else {
                viewModelMEtInputInvoiceGet = null;
                hasInputInvoice = false;
            }
            // The maximum amount text puts the value on a new line under its label:
            // max_withdrawals_quantity, a newline, the available amount, a space and the coin
            // name. For example, 12.5 with ABC gives 12.5 ABC on the second line.
            if ((dirtyFlags & 0x3020400000L) != 0L) {
                ObservableField<String> viewModelMAvailableWithdraw = viewModel != null ? viewModel.getMAvailableWithdraw() : null;
                updateRegistration(29, viewModelMAvailableWithdraw);
                String viewModelMAvailableWithdrawGet = viewModelMAvailableWithdraw != null ? viewModelMAvailableWithdraw.get() : null;
                String withdrawMaxAmountLabel = tvWithdrawMaxAmount.getResources().getString(R.string.max_withdrawals_quantity) + "\n"
                        + viewModelMAvailableWithdrawGet;
                String withdrawMaxAmountPrefix = withdrawMaxAmountLabel + " ";
                withdrawMaxAmountText = withdrawMaxAmountPrefix + viewModelGroupNameFieldGet;
            } else {
                withdrawMaxAmountText = null;
            }
            if ((dirtyFlags & 0x3040000000L) != 0L) {
                viewModelMWithdrawFIOError = viewModel != null ? viewModel.getMWithdrawFIOError() : null;
                updateRegistration(30, viewModelMWithdrawFIOError);
                viewModelMWithdrawFIOErrorGet = viewModelMWithdrawFIOError != null ? viewModelMWithdrawFIOError.get() : null;
            } else {
                viewModelMWithdrawFIOError = null;
                viewModelMWithdrawFIOErrorGet = null;
            }
            // Invoice focus drives the selected state of mboundView23 rather than its visibility,
            // and a missing field counts as not selected.
            if ((dirtyFlags & 0x3080000000L) != 0L) {
                ObservableBoolean viewModelMEtInvoiceFocus = viewModel != null ? viewModel.getMEtInvoiceFocus() : null;
                updateRegistration(31, viewModelMEtInvoiceFocus);
                viewModelMEtInvoiceFocusGet = viewModelMEtInvoiceFocus != null ? viewModelMEtInvoiceFocus.get() : false;
            } else {
                viewModelMEtInvoiceFocusGet = false;
            }
            if ((dirtyFlags & 0x3100000000L) != 0L) {
                ObservableField<Boolean> viewModelInfoShow = viewModel != null ? viewModel.getInfoShow() : null;
                updateRegistration(32, viewModelInfoShow);
                viewModelInfoShowGet = ViewDataBinding.safeUnbox(viewModelInfoShow != null ? viewModelInfoShow.get() : null);
            } else {
                viewModelInfoShowGet = false;
            }
            if ((dirtyFlags & 0x3200000000L) != 0L) {
                ObservableBoolean viewModelMShowInvoiceOK = viewModel != null ? viewModel.getMShowInvoiceOK() : null;
                updateRegistration(33, viewModelMShowInvoiceOK);
                viewModelMShowInvoiceOKGet = viewModelMShowInvoiceOK != null ? viewModelMShowInvoiceOK.get() : false;
            } else {
                viewModelMShowInvoiceOKGet = false;
            }
            // Lighting mode also governs the FIO switch row, so showFIO's bit 0x100 is part of
            // this mask. etQtyVisibility becomes 4 only when a Lighting, model or invalidate bit
            // is dirty. A showFIO change alone leaves it 0, and the etQty write is then skipped.
            if ((dirtyFlags & 0x3400000100L) != 0L) {
                ObservableBoolean viewModelMIsLighting = viewModel != null ? viewModel.getMIsLighting() : null;
                updateRegistration(34, viewModelMIsLighting);
                viewModelMIsLightingGet = viewModelMIsLighting != null ? viewModelMIsLighting.get() : false;
                if ((dirtyFlags & 0x3400000000L) != 0L) {
                    dirtyFlags |= viewModelMIsLightingGet ? 140737488355328L : 70368744177664L;
                }
                // View.INVISIBLE for Lightning withdrawals, otherwise View.VISIBLE
                etQtyVisibility = (dirtyFlags & 0x3400000000L) != 0L && viewModelMIsLightingGet ? 4 : 0;
                notLighting = !viewModelMIsLightingGet;
                // Records "not Lighting" as 0x2000000000000000, which the second phase requires
                // before it reads showFIO. In Lighting mode, cbFio is hidden without reading that
                // field.
                dirtyFlags = (dirtyFlags & 0x3400000100L) != 0L
                        ? dirtyFlags | (notLighting ? 2305843009213693952L : 1152921504606846976L) : dirtyFlags;
            } else {
                etQtyVisibility = 0;
                notLighting = false;
                viewModelMIsLightingGet = false;
            }
        } else {
            viewModelEnableFIOGet = false;
            viewModelMWithdrawInputFIOGet = null;
            viewModelMEtInputInvoiceGet = null;
            etAddressVisibility = 0;
            hasInputInvoice = false;
            viewModelDisableWithdrawShowGet = false;
            etQtyVisibility = 0;
            notLighting = false;
            viewModelMIsLightingGet = false;
            viewModelMAddressInputValueGet = null;
            viewModelInfoShowGet = false;
            viewModelFullNameGet = null;
            notEnableFIO = false;
            viewModelIsAllEmptyGet = false;
            withdrawActualText = null;
            transferLimitText = null;
            viewModelMMemoReminderGet = null;
            lightingResultTextColor = 0;
            lightingResultPaddingEnd = 0.0F;
            fioResultHint = null;
            viewModelMCurrSelectProtocolNameGet = null;
            viewModelShowWithdrawWarnGet = false;
            fullNameEmpty = false;
            viewModelWithdrawWarnGet = null;
            lightingResultHint = null;
            viewModelMShowInvoiceLoadingGet = false;
            viewModelIsShowLoadingGet = false;
            viewModelShowReminderGet = false;
            hasInvoiceError = false;
            viewModelMShowLessQtyError = null;
            viewModelMShowLessQtyErrorGet = false;
            viewModelMShowFIOLoadingGet = false;
            viewModelMWithdrawMinQtyGet = null;
            withdrawMinQtyEmpty = false;
            viewModelMWithdrawInputQtyGet = null;
            viewModelMWithdrawInputQty = null;
            viewModelMWithdrawFIOError = null;
            viewModelMShowFIOLoading = null;
            viewModelMWithdrawFIOErrorGet = null;
            viewModelIsShowMemoGet = false;
            viewModelGroupNameField = null;
            viewModelGroupNameFieldGet = null;
            viewModelMInvoiceErrorGet = null;
            viewModelMMemoInputValueGet = null;
            withdrawMaxAmountText = null;
            withdrawFeeText = null;
            stopWithdrawTitle = null;
            viewModelMShowInvoiceOKGet = false;
            viewModelMEtInvoiceFocusGet = false;
            viewModelShowConfirmGet = false;
            viewModelEnableConfirmGet = false;
        }
        String etQtyHint;
        // For a non-empty minimum quantity, the hint is min_s formatted with that value; for
        // example, 0.01 fills its placeholder with 0.01.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            etQtyHint = String.format(etQty.getResources().getString(R.string.min_s), viewModelMWithdrawMinQtyGet);
        } else {
            etQtyHint = null;
        }
        boolean withdrawInputQtyEmpty;
        boolean viewModelShowFIOGet;
        boolean viewModelMShowFIOOKGet;
        boolean hasFIOError;
        // Skips the second phase when none of its trigger bits is set. In the first word these are
        // 0x2000000000000000 (not Lighting), 0x800000000000000 (FIO on, for loading),
        // 0x100000000000000 (no invoice error) and 0x80000000000 (FIO on, for the error). In the
        // second word they are 8 (FIO on) and 0x40 (no invoice error).
        if ((dirtyFlags & 0x2900080000000000L) == 0L && (dirtyFlags_1 & 0x48L) == 0L) {
            withdrawInputQtyEmpty = false;
            viewModelShowFIOGet = false;
            viewModelMShowFIOOKGet = false;
            hasFIOError = false;
        } else {
            // Re-reads the less-quantity flag for the line colour when there is no invoice error.
            // It uses the model's getter if a model exists, otherwise the field kept from the
            // first phase. A null field leaves the earlier value in place.
            if ((dirtyFlags & 0x100000000000000L) != 0L) {
                ObservableBoolean showLessQtyError = viewModel != null ? viewModel.getMShowLessQtyError() : viewModelMShowLessQtyError;
                updateRegistration(3, showLessQtyError);
                if (showLessQtyError != null) {
                    viewModelMShowLessQtyErrorGet = showLessQtyError.get();
                }
            }
            // showFIOOK is fetched and registered at slot 4 only when the first phase recorded FIO
            // enabled (bit 8 of the second word); otherwise it counts as false.
            if ((dirtyFlags_1 & 8L) != 0L) {
                ObservableBoolean viewModelMShowFIOOK = viewModel != null ? viewModel.getMShowFIOOK() : null;
                updateRegistration(4, viewModelMShowFIOOK);
                viewModelMShowFIOOKGet = viewModelMShowFIOOK != null ? viewModelMShowFIOOK.get() : false;
            } else {
                viewModelMShowFIOOKGet = false;
            }
            // Refreshes FIO loading while FIO is enabled, so showFioLoading below uses the current
            // value. When the loading bits are dirty, it records the branch again in the same way
            // as the first phase.
            if ((dirtyFlags & 0x800000000000000L) != 0L) {
                ObservableBoolean showFIOLoading = viewModel != null ? viewModel.getMShowFIOLoading() : viewModelMShowFIOLoading;
                updateRegistration(5, showFIOLoading);
                if (showFIOLoading != null) {
                    viewModelMShowFIOLoadingGet = showFIOLoading.get();
                }
                if ((dirtyFlags & 0x3000000020L) != 0L) {
                    dirtyFlags |= viewModelMShowFIOLoadingGet ? 562949953421312L : 281474976710656L;
                }
            }
            // showFIO is read and registered at slot 8 only outside Lighting mode; otherwise it
            // counts as false, and cbFio stays hidden.
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                ObservableBoolean viewModelShowFIO = viewModel != null ? viewModel.getShowFIO() : null;
                updateRegistration(8, viewModelShowFIO);
                viewModelShowFIOGet = viewModelShowFIO != null ? viewModelShowFIO.get() : false;
            } else {
                viewModelShowFIOGet = false;
            }
            // With no invoice error, reads the typed quantity. Empty or null records 0x8000000000
            // and non-empty records 0x4000000000; only the second leads to the quantity-plus-coin
            // text.
            long withdrawInputQtyFlags = dirtyFlags_1 & 0x40L;
            if (withdrawInputQtyFlags != 0L) {
                ObservableField<String> withdrawInputQty = viewModel != null ? viewModel.getMWithdrawInputQty()
                        : viewModelMWithdrawInputQty;
                updateRegistration(10, withdrawInputQty);
                if (withdrawInputQty != null) {
                    viewModelMWithdrawInputQtyGet = withdrawInputQty.get();
                }
                withdrawInputQtyEmpty = TextUtils.isEmpty(viewModelMWithdrawInputQtyGet);
                if (withdrawInputQtyFlags != 0L) {
                    dirtyFlags |= withdrawInputQtyEmpty ? 549755813888L : 274877906944L;
                }
            } else {
                withdrawInputQtyEmpty = false;
            }
            // The FIO error message is read only while FIO is enabled. hasFIOError is true for any
            // non-empty message and false for null or empty.
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                ObservableField<String> withdrawFIOError = viewModel != null ? viewModel.getMWithdrawFIOError()
                        : viewModelMWithdrawFIOError;
                updateRegistration(30, withdrawFIOError);
                if (withdrawFIOError != null) {
                    viewModelMWithdrawFIOErrorGet = withdrawFIOError.get();
                }
                hasFIOError = !TextUtils.isEmpty(viewModelMWithdrawFIOErrorGet);
            } else {
                hasFIOError = false;
            }
        }
        String fullNameBracketed;
        // Bit 1 of the second word means a non-empty full name, which is wrapped in brackets, so X
        // becomes (X).
        if ((dirtyFlags_1 & 1L) != 0L) {
            String fullNameOpen = "(" + viewModelFullNameGet;
            fullNameBracketed = fullNameOpen + ")";
        } else {
            fullNameBracketed = null;
        }
        // When the minimum quantity changed and is empty or null, the hint falls back to
        // input_quantity. When it did not change, the hint is set to null but not applied, because
        // the etQty hint write tests the same mask.
        if ((dirtyFlags & 0x3000080000L) != 0L) {
            if (withdrawMinQtyEmpty) {
                etQtyHint = etQty.getResources().getString(R.string.input_quantity);
            }
        } else {
            etQtyHint = null;
        }
        // Shows a FIO error only while FIO is enabled; otherwise hasFIOError is forced to false.
        // metErrorWithEmpty then receives an empty string when an error shows and null when not,
        // and tvFioError's visibility follows the same flag.
        long fioErrorFlags = dirtyFlags & 0x3040001000L;
        String fioErrorText;
        if (fioErrorFlags != 0L) {
            if (!viewModelEnableFIOGet) {
                hasFIOError = false;
            }
            if (fioErrorFlags != 0L) {
                dirtyFlags |= hasFIOError ? 9007199254740992L : 4503599627370496L;
            }
            fioErrorText = hasFIOError ? "" : null;
        } else {
            fioErrorText = null;
            hasFIOError = false;
        }
        // Sets the underline colour of the lighting result: base_color_ff2500 when there is an
        // invoice error or the less-quantity flag is on, otherwise the theme's
        // base_input_line_color. For example, no invoice error with the flag true still gives
        // base_color_ff2500.
        long lineColorFlags = dirtyFlags & 0x3000020008L;
        int lightingResultLineColor;
        if (lineColorFlags != 0L) {
            boolean showLineError;
            if (hasInvoiceError) {
                showLineError = true;
            } else {
                showLineError = viewModelMShowLessQtyErrorGet;
            }
            if (lineColorFlags != 0L) {
                dirtyFlags |= showLineError ? 36028797018963968L : 18014398509481984L;
            }
            if (showLineError) {
                lightingResultLineColor = getColorFromResource(tvLightingResult, R.color.base_color_ff2500);
            } else {
                lightingResultLineColor = AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_input_line_color);
            }
        } else {
            lightingResultLineColor = 0;
        }
        // The FIO loading spinner shows only when FIO is enabled and loading is on. With FIO
        // disabled, the result is false without looking at loading.
        long fioLoadingVisibleFlags = dirtyFlags & 0x3000001020L;
        boolean showFioLoading;
        if (fioLoadingVisibleFlags != 0L) {
            showFioLoading = !viewModelEnableFIOGet ? false : viewModelMShowFIOLoadingGet;
        } else {
            showFioLoading = false;
        }
        // cbFio shows only outside Lighting mode and only when showFIO is true.
        long cbFioFlags = dirtyFlags & 0x3400000100L;
        boolean showCbFio;
        if (cbFioFlags != 0L) {
            showCbFio = !notLighting ? false : viewModelShowFIOGet;
        } else {
            showCbFio = false;
        }
        // The full name line is an empty string for an empty or null name; otherwise it is the
        // bracketed form built above.
        long fullNameTextFlags = dirtyFlags & 0x3008000000L;
        String fullNameText;
        if (fullNameTextFlags != 0L) {
            fullNameText = fullNameEmpty ? "" : fullNameBracketed;
        } else {
            fullNameText = null;
        }
        // ivFioOk shows only when FIO is enabled and showFIOOK is true.
        long fioOkFlags = dirtyFlags & 0x3000001010L;
        boolean showFioOk;
        if (fioOkFlags != 0L) {
            showFioOk = !viewModelEnableFIOGet ? false : viewModelMShowFIOOKGet;
        } else {
            showFioOk = false;
        }
        String qtyWithGroupName;
        // Bit 0x4000000000 means a non-empty typed quantity with no invoice error. The text
        // becomes quantity, space, coin name, so 0.5 with ABC gives 0.5 ABC. The coin field is
        // fetched again and registered at slot 22, falling back to the earlier field and text when
        // the model or field is null.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            String qtyPrefix = viewModelMWithdrawInputQtyGet + " ";
            ObservableField<String> groupNameField = viewModel != null ? viewModel.getGroupNameField() : viewModelGroupNameField;
            updateRegistration(22, groupNameField);
            viewModelGroupNameFieldGet = groupNameField != null ? groupNameField.get() : viewModelGroupNameFieldGet;
            qtyWithGroupName = qtyPrefix + viewModelGroupNameFieldGet;
        } else {
            qtyWithGroupName = null;
        }
        // When there is no invoice error, the lighting result text is empty for an empty quantity
        // and otherwise the quantity and coin name. When bit 0x40 of the second word is clear, the
        // start value is null.
        String lightingResultText = (dirtyFlags_1 & 0x40L) != 0L ? withdrawInputQtyEmpty ? "" : qtyWithGroupName : null;
        long lightingResultTextFlags = dirtyFlags & 0x3000420400L;
        // An invoice error replaces the lighting result text with the error message, so an error E
        // shows E whatever the quantity. When none of the quantity, invoice-error or coin bits is
        // dirty, the text is null and is not written.
        if (lightingResultTextFlags != 0L) {
            if (hasInvoiceError) {
                lightingResultText = viewModelMInvoiceErrorGet;
            }
        } else {
            lightingResultText = null;
        }
        // View writes start here. Each one is guarded by the mask of the values it uses, so a pass
        // touches only views whose inputs changed.
        if (cbFioFlags != 0L) {
            CommonBindingAdapterKt.visible(cbFio, showCbFio);
        }
        // Lighting mode shows cbLighting and tvLightingResult, passes false to visible for
        // clAddress, mboundView33, tvCur and tvWithdrawAll, and gives etQty the visibility code 4
        // through setVisibility.
        if ((dirtyFlags & 0x3400000000L) != 0L) {
            CommonBindingAdapterKt.visible(cbLighting, viewModelMIsLightingGet);
            CommonBindingAdapterKt.visible(clAddress, notLighting);
            etQty.setVisibility(etQtyVisibility);
            CommonBindingAdapterKt.visible(mboundView33, notLighting);
            CommonBindingAdapterKt.visible(tvCur, notLighting);
            CommonBindingAdapterKt.visible(tvLightingResult, viewModelMIsLightingGet);
            CommonBindingAdapterKt.visible(tvWithdrawAll, notLighting);
        }
        if ((dirtyFlags & 0x3100000000L) != 0L) {
            CommonBindingAdapterKt.visible(clInfo, viewModelInfoShowGet);
        }
        if ((dirtyFlags & 0x3000800000L) != 0L) {
            CommonBindingAdapterKt.visible(clStopWithdraw, viewModelDisableWithdrawShowGet);
        }
        if ((dirtyFlags & 0x3000000040L) != 0L) {
            CommonBindingAdapterKt.visible(eelView, viewModelIsAllEmptyGet);
        }
        // Listeners and text watchers are attached only when bit 37 is set, and in this class only
        // invalidateAll sets it. A new view model keeps using them, because the inverse listeners
        // read mViewModel on each change.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            EmptyErrorLayout.setEmptyErrorListener(eelView, mCallback513, mCallback514, null);
            TextViewBindingAdapter.setTextWatcher(etAddress, null, null, null, etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(etFio, null, null, null, etFioandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(etInvoice, null, null, null, etInvoiceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(etMemo, null, null, null, etMemoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(etQty, null, null, null, etQtyandroidTextAttrChanged);
            this.ivFioEnable.setOnClickListener(mCallback509);
            this.ivFioSelect.setOnClickListener(mCallback506);
            this.ivInvoiceScan.setOnClickListener(mCallback507);
            this.ivScan.setOnClickListener(mCallback510);
            this.mboundView12.setOnClickListener(mCallback505);
            this.mboundView2.setOnClickListener(mCallback501);
            this.mboundView24.setOnClickListener(mCallback508);
            this.mboundView7.setOnClickListener(mCallback503);
            CompoundButtonBindingAdapter.setListeners(scFio, null, scFioandroidCheckedAttrChanged);
            this.tvConfirm.setOnClickListener(mCallback512);
            this.tvWithdrawAll.setOnClickListener(mCallback511);
            this.vChainHolder.setOnClickListener(mCallback504);
            this.vCoinHolder.setOnClickListener(mCallback502);
        }
        // The same address value fills both etAddress and tvFioResult, so one change to
        // mAddressInputValue updates both views.
        if ((dirtyFlags & 0x3000000001L) != 0L) {
            TextViewBindingAdapter.setText(etAddress, viewModelMAddressInputValueGet);
            TextViewBindingAdapter.setText(tvFioResult, viewModelMAddressInputValueGet);
        }
        // With FIO on, etAddress becomes INVISIBLE, ivFioEnable and ivScan get false, the
        // mboundView14 group and tvFioResult get true, and the switch is checked; FIO off reverses
        // each of these. setChecked changes scFio only when its state differs, so the checked
        // listener does not fire for an equal value.
        if ((dirtyFlags & 0x3000001000L) != 0L) {
            etAddress.setVisibility(etAddressVisibility);
            CommonBindingAdapterKt.visible(ivFioEnable, notEnableFIO);
            CommonBindingAdapterKt.visible(ivScan, notEnableFIO);
            CommonBindingAdapterKt.visible(mboundView14, viewModelEnableFIOGet);
            CompoundButtonBindingAdapter.setChecked(scFio, viewModelEnableFIOGet);
            CommonBindingAdapterKt.visible(tvFioResult, viewModelEnableFIOGet);
        }
        if ((dirtyFlags & 0x3002000000L) != 0L) {
            TextViewBindingAdapter.setText(etFio, viewModelMWithdrawInputFIOGet);
        }
        if ((dirtyFlags & 0x3040001000L) != 0L) {
            CommonBindingAdapterKt.metErrorWithEmpty(etFio, fioErrorText);
            CommonBindingAdapterKt.visible(tvFioError, hasFIOError);
        }
        // The invoice text and the clear-invoice target visibility are written together, because
        // both depend only on bit 0x10000000.
        if ((dirtyFlags & 0x3010000000L) != 0L) {
            TextViewBindingAdapter.setText(etInvoice, viewModelMEtInputInvoiceGet);
            CommonBindingAdapterKt.visible(mboundView24, hasInputInvoice);
        }
        if ((dirtyFlags & 0x3001000000L) != 0L) {
            TextViewBindingAdapter.setText(etMemo, viewModelMMemoInputValueGet);
        }
        if ((dirtyFlags & 0x3000100000L) != 0L) {
            CommonBindingAdapterKt.visible(etMemo, viewModelIsShowMemoGet);
            CommonBindingAdapterKt.visible(tvMemoReminder, viewModelIsShowMemoGet);
        }
        // etQty's hint is either min_s filled with the minimum quantity or input_quantity when
        // that minimum is empty or null.
        if ((dirtyFlags & 0x3000080000L) != 0L) {
            etQty.setHint(etQtyHint);
        }
        if ((dirtyFlags & 0x3000000400L) != 0L) {
            TextViewBindingAdapter.setText(etQty, viewModelMWithdrawInputQtyGet);
        }
        if (fioOkFlags != 0L) {
            CommonBindingAdapterKt.visible(ivFioOk, showFioOk);
        }
        if ((dirtyFlags & 0x3200000000L) != 0L) {
            CommonBindingAdapterKt.visible(ivLightingOk, viewModelMShowInvoiceOKGet);
        }
        if ((dirtyFlags & 0x3080000000L) != 0L) {
            CommonBindingAdapterKt.selected(mboundView23, viewModelMEtInvoiceFocusGet);
        }
        if ((dirtyFlags & 0x3000002000L) != 0L) {
            CommonBindingAdapterKt.visible(mboundView45, viewModelShowReminderGet);
        }
        if ((dirtyFlags & 0x3000004000L) != 0L) {
            CommonBindingAdapterKt.visible(mboundView48, viewModelIsShowLoadingGet);
            CommonBindingAdapterKt.visible(mboundView49, viewModelIsShowLoadingGet);
        }
        // mboundView5 shows the bracketed full name, or empty text when the name is empty or null.
        if (fullNameTextFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView5, fullNameText);
        }
        if (fioLoadingVisibleFlags != 0L) {
            CommonBindingAdapterKt.visible(pbFioLoading, showFioLoading);
        }
        // pbLightingLoading follows invoice loading, and tvLightingResult's hint switches between
        // in_parsing and generated_entering_invoice_info on the same bit.
        if ((dirtyFlags & 0x3000200000L) != 0L) {
            CommonBindingAdapterKt.visible(pbLightingLoading, viewModelMShowInvoiceLoadingGet);
            tvLightingResult.setHint(lightingResultHint);
        }
        // tclWarn's tip text and its visibility have separate bits (0x800 and 0x8000), so a new
        // warning text does not by itself change whether the tip is visible.
        if ((dirtyFlags & 0x3000000800L) != 0L) {
            TipConstraintLayout.setTipText(tclWarn, viewModelWithdrawWarnGet);
        }
        if ((dirtyFlags & 0x3000008000L) != 0L) {
            CommonBindingAdapterKt.visible(tclWarn, viewModelShowWithdrawWarnGet);
        }
        if ((dirtyFlags & 0x3000000200L) != 0L) {
            TextViewBindingAdapter.setText(tvChain, viewModelMCurrSelectProtocolNameGet);
        }
        if ((dirtyFlags & 0x3000400000L) != 0L) {
            TextViewBindingAdapter.setText(tvCoin, viewModelGroupNameFieldGet);
            TextViewBindingAdapter.setText(tvCur, viewModelGroupNameFieldGet);
            TextViewBindingAdapter.setText(tvStopWithdrawTitle, stopWithdrawTitle);
        }
        // The confirm button's enabled state and its visibility come from two different
        // observables. A null enableConfirm disables it, and a null showConfirm passes false to
        // visible.
        if ((dirtyFlags & 0x3000000004L) != 0L) {
            tvConfirm.setEnabled(viewModelEnableConfirmGet);
        }
        if ((dirtyFlags & 0x3000000002L) != 0L) {
            CommonBindingAdapterKt.visible(tvConfirm, viewModelShowConfirmGet);
        }
        if ((dirtyFlags & 0x3040000000L) != 0L) {
            TextViewBindingAdapter.setText(tvFioError, viewModelMWithdrawFIOErrorGet);
        }
        if ((dirtyFlags & 0x3000000020L) != 0L) {
            tvFioResult.setHint(fioResultHint);
        }
        if ((dirtyFlags & 0x3000000008L) != 0L) {
            CommonBindingAdapterKt.visible(tvInsufficientError, viewModelMShowLessQtyErrorGet);
        }
        // Padding and text colour of tvLightingResult depend only on the invoice error (0x20000),
        // so they are written under a narrower mask than its text.
        if ((dirtyFlags & 0x3000020000L) != 0L) {
            ViewBindingAdapter.setPaddingEnd(tvLightingResult, lightingResultPaddingEnd);
            tvLightingResult.setTextColor(lightingResultTextColor);
        }
        if (lightingResultTextFlags != 0L) {
            TextViewBindingAdapter.setText(tvLightingResult, lightingResultText);
        }
        // Applies the underline colour through ModuleStatusTextView.themeTvStatusConstraintLayout,
        // passing null for the other arguments. The mask combines invoice error (0x20000) and
        // less-quantity error (0x8), the two inputs of that colour.
        if ((dirtyFlags & 0x3000020008L) != 0L) {
            ModuleStatusTextView.themeTvStatusConstraintLayout(tvLightingResult, null, null, lightingResultLineColor, null,
                    null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3000000080L) != 0L) {
            TextViewBindingAdapter.setText(tvMemoReminder, viewModelMMemoReminderGet);
        }
        if ((dirtyFlags & 0x3004400000L) != 0L) {
            TextViewBindingAdapter.setText(tvTransferLimit, transferLimitText);
        }
        if ((dirtyFlags & 0x3000410000L) != 0L) {
            TextViewBindingAdapter.setText(tvWithdrawActual, withdrawActualText);
        }
        if ((dirtyFlags & 0x3000440000L) != 0L) {
            TextViewBindingAdapter.setText(tvWithdrawFee, withdrawFeeText);
        }
        // The last write, the maximum amount text, is refreshed when the available amount
        // (0x20000000) or the coin name (0x400000) changes.
        if ((dirtyFlags & 0x3020400000L) != 0L) {
            TextViewBindingAdapter.setText(tvWithdrawMaxAmount, withdrawMaxAmountText);
        }
    }
}
