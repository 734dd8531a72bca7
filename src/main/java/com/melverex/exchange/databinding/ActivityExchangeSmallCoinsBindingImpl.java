/*
 * Connects the small-coin exchange screen's views to an ExchangeSmallCoinsViewModel and to a click
 * hook. The setters and the observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, reads only the view-model fields
 * whose bits are set, re-registers listeners on them and pushes the values into the views. Bits
 * 0x1 to 0x80 track the eight observed fields in slot order 0 to 7, 0x100 the hook, 0x200 the view
 * model and 0x400 a full refresh. Clicks on the select-all box and the exchange text reach the
 * hook through two numbered listeners.
 */
package com.melverex.exchange.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implementing Listener lets the two click listeners call back into _internalCallbackOnClick with
 * their source id.
 */
public class ActivityExchangeSmallCoinsBindingImpl extends ActivityExchangeSmallCoinsBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Each view listed here is found by its id and stored in the binding array at the given
        // index (11 to 16); indices 0 to 10 are filled from the views that carry binding tags in
        // the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_1, 11);
        sViewsWithIds.put(R.id.gl_v_2, 12);
        sViewsWithIds.put(R.id.tv_spot_name, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.tv_you_will_get, 16);
    }
    /**
     * These views are updated by executeBindings but have no field in the base class, so this
     * class keeps its own references to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Both listeners are created once in the constructor. They are attached only in a pass where
     * the full-refresh bit is set, and each carries its source id back to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityExchangeSmallCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 17 covers indices 0 to 16, and 16 is the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityExchangeSmallCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
                , (com.melverex.exchange.ui.material.MaterialCheckBox) bindings[5]
                , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
                , (com.melverex.exchange.basiclib.ui.ModuleStatusTextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
        );
        // Clears the tags that mapBindings used to locate each tagged view.
        this.cbAll.setTag(null);
        this.eelView.setTag(null);
        this.header.setTag(null);
        this.loadingMarket.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.airbnb.lottie.LottieAnimationView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvArrivalTip.setTag(null);
        this.tvExchangeAab.setTag(null);
        this.tvSelect.setTag(null);
        // Marks the root view with this binding so that later lookups on the same view return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // By this point the field initializer has set mDirtyFlags to all ones. This call replaces
        // that with just 0x400, so the first executeBindings refreshes every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed in because every update mask in
            // executeBindings includes 0x400, so any earlier bits would add nothing.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x100 from a hook change that updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 goes to setUiHook and id 18 to setViewModel. Any other id changes nothing
        // and returns false, so the caller can tell the variable does not belong to this layout. A
        // value of the wrong type throws ClassCastException at the cast.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.ExchangeSmallCoinsViewModel.ExchangeSmallCoinsHook) variable);
        } else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.ExchangeSmallCoinsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.ExchangeSmallCoinsViewModel.ExchangeSmallCoinsHook UiHook) {
        this.mUiHook = UiHook;
        synchronized (this) {
            // Only 0x100 is set, and no update mask in executeBindings contains it. A new hook
            // therefore changes no view and is read only when a click arrives.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.ExchangeSmallCoinsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x200 is in every field mask (0x601 to 0x680), so a new view model makes the next
            // pass re-read all eight observables and re-point their listeners. With a null view
            // model every slot is unregistered, and the views receive null text and false flags.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true makes the
        // base class schedule a rebind, and false ignores the event; slots outside 0 to 7 return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSmallCoinLimitTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelExchangeCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSelectTextTip((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3:
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelTotalAABValueTip((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5:
                return onChangeViewModelIsExchangeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelIsSelectAll((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSmallCoinLimitTip(androidx.databinding.ObservableField<java.lang.String> ViewModelSmallCoinLimitTip, int fieldId) {
        // fieldId 0 is the id these observables report when their whole value changes, and other
        // ids are ignored. For example, setting smallCoinLimitTip sets bit 0x1 here, and the next
        // pass updates only tvArrivalTip's text and visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExchangeCoin(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangeCoin, int fieldId) {
        // Bit 0x2 drives three views at once: the header title, mboundView3 and tvExchangeAab's
        // text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectTextTip(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSelectTextTip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives only eelView's visibility.
     */
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalAABValueTip(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTotalAABValueTip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsExchangeEnable(androidx.databinding.ObservableBoolean ViewModelIsExchangeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 drives both loadingMarket and mboundView10, so the two are always shown or hidden
     * together.
     */
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableBoolean ViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelectAll(androidx.databinding.ObservableBoolean ViewModelIsSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSmallCoinLimitTipGet = null;
        boolean viewModelSmallCoinLimitTipGetNotEmpty = false;
        java.lang.String viewModelExchangeCoinJavaLangStringRstringConvertibleToAab1ViewModelExchangeCoinGet = null;
        // mViewModel and mUiHook are copied once so the whole pass works with the same objects
        // even if a setter runs meanwhile.
        com.melverex.exchange.viewmodel.ExchangeSmallCoinsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmallCoinLimitTip = null;
        java.lang.CharSequence viewModelSelectTextTipGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSelectTextTip = null;
        com.melverex.exchange.viewmodel.ExchangeSmallCoinsViewModel.ExchangeSmallCoinsHook uiHook = mUiHook;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTotalAABValueTip = null;
        java.lang.String viewModelExchangeCoinJavaLangStringRstringAAABAaabViewModelExchangeCoinGet = null;
        boolean viewModelIsEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelIsExchangeEnable = null;
        java.lang.CharSequence viewModelTotalAABValueTipGet = null;
        boolean viewModelIsExchangeEnableGet = false;
        java.lang.String viewModelExchangeCoinJavaLangStringRstringSmallBalanceExchangeDotTitleViewModelExchangeCoinGet = null;
        androidx.databinding.ObservableBoolean viewModelIsShowLoading = null;
        boolean viewModelIsShowLoadingGet = false;
        java.lang.String viewModelExchangeCoinGet = null;
        boolean viewModelIsSelectAllGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSelectAll = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExchangeCoin = null;

        // 0x6ff is every bit except 0x100, so a pass caused only by a hook change skips all reads.
        if ((dirtyFlags & 0x6ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smallCoinLimitTip
                        viewModelSmallCoinLimitTip = viewModel.getSmallCoinLimitTip();
                    }
                    // This runs even when the observable is null, which drops the listener that
                    // slot 0 held. Otherwise slot 0 now follows the new observable instead of the
                    // old one.
                    updateRegistration(0, viewModelSmallCoinLimitTip);


                    if (viewModelSmallCoinLimitTip != null) {
                        // read viewModel.smallCoinLimitTip.get()
                        viewModelSmallCoinLimitTipGet = viewModelSmallCoinLimitTip.get();
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a missing view model or an
                    // empty tip gives false and tvArrivalTip is hidden below.
                    viewModelSmallCoinLimitTipGetNotEmpty = !TextUtils.isEmpty(viewModelSmallCoinLimitTipGet);
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exchangeCoin
                        viewModelExchangeCoin = viewModel.getExchangeCoin();
                    }
                    updateRegistration(1, viewModelExchangeCoin);


                    if (viewModelExchangeCoin != null) {
                        // read viewModel.exchangeCoin.get()
                        viewModelExchangeCoinGet = viewModelExchangeCoin.get();
                    }
                    // read String.format(@string/exchange_aab, viewModel.exchangeCoin.get())
                    viewModelExchangeCoinJavaLangStringRstringAAABAaabViewModelExchangeCoinGet = java.lang.String.format(tvExchangeAab.getResources().getString(R.string.exchange_aab), viewModelExchangeCoinGet);
                    // read String.format(@string/small_balances_exchange_title, viewModel.exchangeCoin.get())
                    viewModelExchangeCoinJavaLangStringRstringSmallBalanceExchangeDotTitleViewModelExchangeCoinGet = java.lang.String.format(header.getResources().getString(R.string.small_balances_exchange_title), viewModelExchangeCoinGet);
                    // read String.format(@string/convertible_to_aab, viewModel.exchangeCoin.get())
                    viewModelExchangeCoinJavaLangStringRstringConvertibleToAab1ViewModelExchangeCoinGet = java.lang.String.format(mboundView3.getResources().getString(R.string.convertible_to_aab), viewModelExchangeCoinGet);
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectTextTip
                        viewModelSelectTextTip = viewModel.getSelectTextTip();
                    }
                    updateRegistration(2, viewModelSelectTextTip);


                    if (viewModelSelectTextTip != null) {
                        // read viewModel.selectTextTip.get()
                        viewModelSelectTextTipGet = viewModelSelectTextTip.get();
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateRegistration(3, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAABValueTip
                        viewModelTotalAABValueTip = viewModel.getTotalAABValueTip();
                    }
                    updateRegistration(4, viewModelTotalAABValueTip);


                    if (viewModelTotalAABValueTip != null) {
                        // read viewModel.totalAABValueTip.get()
                        viewModelTotalAABValueTipGet = viewModelTotalAABValueTip.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExchangeEnable
                        viewModelIsExchangeEnable = viewModel.isExchangeEnable();
                    }
                    updateRegistration(5, viewModelIsExchangeEnable);


                    if (viewModelIsExchangeEnable != null) {
                        // read viewModel.isExchangeEnable.get()
                        viewModelIsExchangeEnableGet = viewModelIsExchangeEnable.get();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowLoading
                        viewModelIsShowLoading = viewModel.isShowLoading();
                    }
                    updateRegistration(6, viewModelIsShowLoading);


                    if (viewModelIsShowLoading != null) {
                        // read viewModel.isShowLoading.get()
                        viewModelIsShowLoadingGet = viewModelIsShowLoading.get();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectAll
                        viewModelIsSelectAll = viewModel.isSelectAll();
                    }
                    updateRegistration(7, viewModelIsSelectAll);


                    if (viewModelIsSelectAll != null) {
                        // read viewModel.isSelectAll.get()
                        viewModelIsSelectAllGet = viewModelIsSelectAll.get();
                    }
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // cbAll's checked state is refreshed on bit 0x80, on a new view model or on a full
            // refresh.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAll, viewModelIsSelectAllGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The listeners are attached only on a full refresh (0x400), which the constructor
            // triggers, so they are set once instead of on every pass.
            this.cbAll.setOnClickListener(mCallback1);
            this.tvExchangeAab.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The header title goes through BaseThemeHeader's own static adapter rather than a
            // plain setText.
            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerTitle(this.header, viewModelExchangeCoinJavaLangStringRstringSmallBalanceExchangeDotTitleViewModelExchangeCoinGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelExchangeCoinJavaLangStringRstringConvertibleToAab1ViewModelExchangeCoinGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeAab, viewModelExchangeCoinJavaLangStringRstringAAABAaabViewModelExchangeCoinGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.loadingMarket, viewModelIsShowLoadingGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView10, viewModelIsShowLoadingGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTotalAABValueTipGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalTip, viewModelSmallCoinLimitTipGet);
            // The text and the visibility come from the same read, so an empty tip both clears and
            // hides tvArrivalTip.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvArrivalTip, viewModelSmallCoinLimitTipGetNotEmpty);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Android does not perform clicks on a disabled view, so a tap on tvExchangeAab cannot
            // reach exchangeClick while this flag is false.
            this.tvExchangeAab.setEnabled(viewModelIsExchangeEnableGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, viewModelSelectTextTipGet);
        }
    }
    // callback impls: 1 = select all, 2 = exchange
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;
                com.melverex.exchange.viewmodel.ExchangeSmallCoinsViewModel.ExchangeSmallCoinsHook uiHook = mUiHook;


                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {


                    uiHook.allClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;
                com.melverex.exchange.viewmodel.ExchangeSmallCoinsViewModel.ExchangeSmallCoinsHook uiHook = mUiHook;


                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {


                    uiHook.exchangeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
