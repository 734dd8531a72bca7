/*
 * Binds the wallet asset-list screen to an AssetListWalletViewModel. The view model's eight
 * observables (borrow and hide-small checkboxes, search keyword, list type, fiat mode and several
 * empty-state flags) are registered under local ids 0–7. A change in one of them sets a bit in
 * mDirtyFlags through onFieldChange and requests a rebind. executeBindings then takes a snapshot
 * of those bits and updates only the views that depend on them. In the other direction, checkbox
 * and text edits are written back into the view model by the three inverse listeners, and five
 * numbered click callbacks are routed through _internalCallbackOnClick to view-model actions.
 * Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.melverex.exchange.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.ui.material.MaterialCheckBox;
import com.melverex.exchange.wallet.viewmodel.AssetListWalletViewModel;

/**
 * Implements the callback Listener interface so that each OnClickListener created in the
 * constructor can report its numeric source id back to this object.
 */
public class FragmentAssetListWalletBindingImpl extends FragmentAssetListWalletBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so hasPendingBindings only has to check this binding's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that get an id lookup but no bound expressions; only the two header views are listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values 14 and 15 are the bindings-array slots that the constructor passes to the
        // superclass as the header View and Space.
        sViewsWithIds.put(R.id.v_header, 14);
        sViewsWithIds.put(R.id.v_header_space, 15);
    }
    // views
    @NonNull
    private final com.melverex.exchange.basiclib.ui.RecyclerNestedScrollView mboundView0;
    /**
     * The root scroll view (mboundView0) and mboundView2 have no public field, so they are kept
     * here; mboundView2 is the view whose click sends callback id 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback334;
    /**
     * Each of the five click listeners carries a source id from 1 to 5 that
     * _internalCallbackOnClick maps to one view-model action: 1 is mboundView2, 2 is
     * tvExchangeSmall, 3 is tvDeposit, 4 is tvFiatTrading and 5 is tvDepositFunds.
     */
    private final android.view.View.OnClickListener mCallback335;
    private final android.view.View.OnClickListener mCallback336;
    private final android.view.View.OnClickListener mCallback332;
    private final android.view.View.OnClickListener mCallback333;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbBorrowCoincheckAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the borrow checkbox changes state. It reads the checked state without
        // animation and writes it back into viewModel.showBorrowCoin, so the user's choice reaches
        // the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.showBorrowCoin.get()
            //         is viewModel.showBorrowCoin.set((boolean) callbackArg_0)
            boolean callbackArg_0 = com.melverex.exchange.ui.material.MaterialCheckBox.isCheckNoAnim(cbBorrowCoin);
            // localize variables for thread safety
            // viewModel
            com.melverex.exchange.wallet.viewmodel.AssetListWalletViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.showBorrowCoin != null
            boolean viewModelShowBorrowCoinJavaLangObjectNull = false;
            // viewModel.showBorrowCoin
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowBorrowCoin = null;



            // If there is no view model, or if showBorrowCoin is null, the user's toggle is
            // dropped. The checkbox then stays as the user left it until the next rebind
            // overwrites it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShowBorrowCoin = viewModel.getShowBorrowCoin();

                viewModelShowBorrowCoinJavaLangObjectNull = (viewModelShowBorrowCoin) != (null);
                if (viewModelShowBorrowCoinJavaLangObjectNull) {




                    // Setting the field notifies local id 0, which marks bit 0x1 and schedules a
                    // rebind. That rebind writes the same value back into the checkbox through
                    // setCheckNoAnim.
                    viewModelShowBorrowCoin.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the borrow checkbox, for the hide-small-balances checkbox and
     * viewModel.hideSmallCoin (local id 3, dirty bit 0x8).
     */
    private androidx.databinding.InverseBindingListener cbHideSmallcheckAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hideSmallCoin.get()
            //         is viewModel.hideSmallCoin.set((boolean) callbackArg_0)
            boolean callbackArg_0 = com.melverex.exchange.ui.material.MaterialCheckBox.isCheckNoAnim(cbHideSmall);
            // localize variables for thread safety
            // viewModel.hideSmallCoin != null
            boolean viewModelHideSmallCoinJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.wallet.viewmodel.AssetListWalletViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hideSmallCoin
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelHideSmallCoin = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Looked up again on every change rather than cached, so it always writes to the
                // field that the current view model exposes.
                viewModelHideSmallCoin = viewModel.getHideSmallCoin();

                viewModelHideSmallCoinJavaLangObjectNull = (viewModelHideSmallCoin) != (null);
                if (viewModelHideSmallCoinJavaLangObjectNull) {




                    viewModelHideSmallCoin.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires after any edit to the search field and copies the field's text, as a String, into
     * viewModel.keyword.
     */
    private androidx.databinding.InverseBindingListener etSearchKeyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchKey);
            // localize variables for thread safety
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melverex.exchange.wallet.viewmodel.AssetListWalletViewModel viewModel = mViewModel;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;



            // When the view model or keyword is null, the typed text stays only in the EditText.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.getKeyword();

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // The resulting keyword change sets bit 0x20, and the rebind calls setText on
                    // etSearchKey with the same string.
                    viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated layout and fills a 16-slot array. Tagged
     * views go to their index, and the two header ids go to slots 14 and 15.
     */
    public FragmentAssetListWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and passes them to the superclass in the order the
     * base class expects; the 8 is the number of observable local ids, 0 to 7.
     */
    private FragmentAssetListWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.melverex.exchange.ui.material.MaterialCheckBox) bindings[4]
            , (com.melverex.exchange.ui.material.MaterialCheckBox) bindings[1]
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[13]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.melverex.exchange.basiclib.ui.ModuleStatusTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.Space) bindings[15]
            );
        // The tags were only used by mapBindings to locate the views; clearing them leaves each
        // view's tag free for other use.
        this.cbBorrowCoin.setTag(null);
        this.cbHideSmall.setTag(null);
        this.eelView.setTag(null);
        this.etSearchKey.setTag(null);
        this.llNoAssets.setTag(null);
        // Slots 0 and 2 are the root scroll view and mboundView2, which only this class holds.
        this.mboundView0 = (com.melverex.exchange.basiclib.ui.RecyclerNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.tvDeposit.setTag(null);
        this.tvDepositFunds.setTag(null);
        this.tvExchangeSmall.setTag(null);
        this.tvFiatTrading.setTag(null);
        this.tvNoAssetsContent.setTag(null);
        this.tvNoAssetsTitle.setTag(null);
        // Associates this binding with the root view, so the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback334 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback335 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback336 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback332 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback333 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Must run last: it sets bit 0x200 so that the first binding pass reads every observable
        // and also attaches the listeners and the fixed exchange-small title.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200 alone. Every read mask in executeBindings (0x301,
     * 0x342, 0x316 and so on) includes 0x200, so a full invalidation refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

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
     * Lets generic code set variables by id. Only id 18 (viewModel) is accepted. For any other id
     * the method returns false and changes nothing, so the caller knows the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            // The cast fails with ClassCastException if the object is not an
            // AssetListWalletViewModel; null is passed through and clears the view model.
            setViewModel((com.melverex.exchange.wallet.viewmodel.AssetListWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is included in every read mask, so a new or null view model causes every
     * observable to be re-read and re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.AssetListWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding under the same id 18 that setVariable uses.
        notifyPropertyChanged(18);
        // Only schedules the rebind; views change later, in executeBindings.
        super.requestRebind();
    }

    /**
     * Routes a change notification to the handler for the local id that updateRegistration
     * assigned in executeBindings. For example, id 4 is showNoAssets and maps to bit 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBorrowCoin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMarginBorrowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHideSmallCoin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowNoAssets((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsFiat((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0–7 report "not handled", and no rebind follows.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelShowBorrowCoin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBorrowCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the fiat-trading text, the no-assets panel and its texts, and the error-view
     * decision.
     */
    private boolean onChangeViewModelIsMarginBorrowEmpty(androidx.databinding.ObservableBoolean ViewModelIsMarginBorrowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the RecyclerView visibility and the error view.
     */
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only affects cbHideSmall.
     */
    private boolean onChangeViewModelHideSmallCoin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHideSmallCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 affects the no-assets panel and, through the showEmpty path, the error view.
     */
    private boolean onChangeViewModelShowNoAssets(androidx.databinding.ObservableBoolean ViewModelShowNoAssets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only affects the search field text.
     */
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects which deposit and trading buttons show and which no-assets texts are used.
     */
    private boolean onChangeViewModelIsFiat(androidx.databinding.ObservableBoolean ViewModelIsFiat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 controls the visibility of the borrow checkbox, the search field and the
     * exchange-small text.
     */
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It computes every needed value first and only then writes to views.
     * Views are written only when their mask intersects the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them atomically. A change that arrives during the pass
        // sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // concurrently.
        AssetListWalletViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowBorrowCoinGet = null;
        ObservableBoolean viewModelIsMarginBorrowEmpty = null;
        boolean viewModelIsMarginBorrowEmptyGet = false;
        java.lang.String fiatTradingText = null;
        boolean viewModelShowEmptyGet = false;
        int recyclerViewVisibility = 0;
        java.lang.Boolean viewModelHideSmallCoinGet = null;
        ObservableBoolean viewModelShowNoAssets = null;
        boolean viewModelShowNoAssetsGet = false;
        java.lang.String viewModelKeywordGet = null;
        ObservableBoolean viewModelIsFiat = null;
        boolean viewModelIsFiatGet = false;
        boolean notViewModelIsFiat = false;
        boolean typeEqualsSPMP = false;
        boolean typeEqualsSPTP = false;
        boolean notTypeEqualsSPMP = false;
        boolean showEmptyWithoutNoAssets = false;
        boolean eelViewVisible = false;
        boolean llNoAssetsVisible = false;
        java.lang.String noAssetsTitleText = null;
        java.lang.String noAssetsContentText = null;

        // 0x3ff covers the eight field bits together with the view-model bit 0x100 and the
        // full-refresh bit 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.showBorrowCoin
                    ObservableField<java.lang.Boolean> viewModelShowBorrowCoin = (viewModel != null) ? viewModel.getShowBorrowCoin() : null;

                // Re-registering under id 0 moves the listener to whatever field the current view
                // model exposes. A null field leaves nothing observed for that id.
                updateRegistration(0, viewModelShowBorrowCoin);

                    // read viewModel.showBorrowCoin.get()
                    viewModelShowBorrowCoinGet = (viewModelShowBorrowCoin != null) ? viewModelShowBorrowCoin.get() : null;
            }
            // Mask 0x342 is needed because the no-assets texts depend on both isMarginBorrowEmpty
            // (0x2) and isFiat (0x40).
            if ((dirtyFlags & 0x342L) != 0) {

                    // read viewModel.isMarginBorrowEmpty
                    viewModelIsMarginBorrowEmpty = (viewModel != null) ? viewModel.isMarginBorrowEmpty() : null;

                updateRegistration(1, viewModelIsMarginBorrowEmpty);

                if (viewModelIsMarginBorrowEmpty != null) {
                        // read viewModel.isMarginBorrowEmpty.get()
                        viewModelIsMarginBorrowEmptyGet = viewModelIsMarginBorrowEmpty.get();
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIsMarginBorrowEmptyGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Derived bits choose the text branch later: true sets 0x20000 and 0x800000 (the
                // loan texts), while false sets 0x10000 and 0x400000 (the isFiat-based texts
                // handled in the block that starts at 606).
                if((dirtyFlags & 0x342L) != 0) {
                    if(viewModelIsMarginBorrowEmptyGet) {
                            dirtyFlags |= 0x20000L | 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L | 0x400000L;
                    }
                }
                // For example, with isMarginBorrowEmpty true the button shows borrow_now;
                // otherwise it shows fiat_trading.
                if ((dirtyFlags & 0x302L) != 0) {
                        // read viewModel.isMarginBorrowEmpty.get() ? @string/borrow_now : @string/fiat_trading
                        fiatTradingText = tvFiatTrading.getResources().getString((viewModelIsMarginBorrowEmptyGet) ? (R.string.borrow_now) : (R.string.fiat_trading));
                }
            }
            // Mask 0x316 covers showEmpty (0x4) together with showNoAssets (0x10) and
            // isMarginBorrowEmpty (0x2), because the error view depends on all three.
            if ((dirtyFlags & 0x316L) != 0) {

                    // read viewModel.showEmpty
                    ObservableBoolean viewModelShowEmpty = (viewModel != null) ? viewModel.getShowEmpty() : null;

                updateRegistration(2, viewModelShowEmpty);

                if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelShowEmptyGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Bit 0x200000 (showEmpty true) triggers the later read of showNoAssets. With
                // 0x100000 that read is skipped and the error view ends up hidden.
                if((dirtyFlags & 0x316L) != 0) {
                    if(viewModelShowEmptyGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // The list is hidden whenever showEmpty is true, regardless of the other flags.
                if ((dirtyFlags & 0x304L) != 0) {
                        // read viewModel.showEmpty.get() ? View.GONE : View.VISIBLE
                        recyclerViewVisibility = ((viewModelShowEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.hideSmallCoin
                    ObservableField<java.lang.Boolean> viewModelHideSmallCoin = (viewModel != null) ? viewModel.getHideSmallCoin() : null;

                updateRegistration(3, viewModelHideSmallCoin);

                    // read viewModel.hideSmallCoin.get()
                    viewModelHideSmallCoinGet = (viewModelHideSmallCoin != null) ? viewModelHideSmallCoin.get() : null;
            }
            if ((dirtyFlags & 0x312L) != 0) {

                    // read viewModel.showNoAssets
                    viewModelShowNoAssets = (viewModel != null) ? viewModel.getShowNoAssets() : null;

                updateRegistration(4, viewModelShowNoAssets);

                if (viewModelShowNoAssets != null) {
                        // read viewModel.showNoAssets.get()
                        viewModelShowNoAssetsGet = viewModelShowNoAssets.get();
                }
                // The false case sets 0x4000, which later forces isMarginBorrowEmpty to be read.
                // The no-assets panel needs that value only when showNoAssets is false, because of
                // the OR at 601.
                if(viewModelShowNoAssetsGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.keyword
                    ObservableField<java.lang.String> viewModelKeyword = (viewModel != null) ? viewModel.getKeyword() : null;

                updateRegistration(5, viewModelKeyword);

                    // read viewModel.keyword.get()
                    viewModelKeywordGet = (viewModelKeyword != null) ? viewModelKeyword.get() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.isFiat
                    viewModelIsFiat = (viewModel != null) ? viewModel.isFiat() : null;

                updateRegistration(6, viewModelIsFiat);

                if (viewModelIsFiat != null) {
                        // read viewModel.isFiat.get()
                        viewModelIsFiatGet = viewModelIsFiat.get();
                }
                // These branches only act when the isMarginBorrowEmpty block has already chosen
                // the isFiat-based texts, via 0x400000 or 0x10000.
                if((dirtyFlags & 0x400000L) != 0) {
                    if(viewModelIsFiatGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x10000L) != 0) {
                    if(viewModelIsFiatGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read !viewModel.isFiat.get()
                    notViewModelIsFiat = !viewModelIsFiatGet;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel.type
                    ObservableField<java.lang.String> viewModelType = (viewModel != null) ? viewModel.getType() : null;

                updateRegistration(7, viewModelType);

                    // read viewModel.type.get()
                    java.lang.String viewModelTypeGet = (viewModelType != null) ? viewModelType.get() : null;

                    // TextUtils.equals treats a null type as different from both strings, so a
                    // null type hides cbBorrowCoin and tvExchangeSmall and shows the search field.
                    typeEqualsSPMP = TextUtils.equals(viewModelTypeGet, "SPMP");
                    typeEqualsSPTP = TextUtils.equals(viewModelTypeGet, "SPTP");
                    notTypeEqualsSPMP = !typeEqualsSPMP;
            }
        }
        // showEmpty is true: the error view also depends on showNoAssets
        if ((dirtyFlags & 0x200000L) != 0) {

                // read viewModel.showNoAssets
                viewModelShowNoAssets = (viewModel != null) ? viewModel.getShowNoAssets() : null;

            updateRegistration(4, viewModelShowNoAssets);

            if (viewModelShowNoAssets != null) {
                    // read viewModel.showNoAssets.get()
                    viewModelShowNoAssetsGet = viewModelShowNoAssets.get();
            }
            // Re-derives the showNoAssets branch bits in case this block is the only place that
            // read showNoAssets in this pass.
            if((dirtyFlags & 0x312L) != 0) {
                if(viewModelShowNoAssetsGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read !viewModel.showNoAssets.get()
                showEmptyWithoutNoAssets = !viewModelShowNoAssetsGet;
        }
        // Combines the two reads: showEmptyWithoutNoAssets is true only if showEmpty is true and
        // showNoAssets is false. For example, showEmpty=true and showNoAssets=false gives true,
        // which sets 0x2000000.
        if ((dirtyFlags & 0x316L) != 0) {

                // read viewModel.showEmpty.get() && !viewModel.showNoAssets.get()
                if (!viewModelShowEmptyGet) {
                        showEmptyWithoutNoAssets = false;
                }
            if(showEmptyWithoutNoAssets) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        else {
                // When none of the error-view inputs changed, the flag stays false, and eelView is
                // not rewritten, because the write at 684 is skipped.
                showEmptyWithoutNoAssets = false;
        }
        // Reached either when the error view may show (0x2000000) or when showNoAssets is false
        // (0x4000). In both cases the isMarginBorrowEmpty value is needed.
        if ((dirtyFlags & 0x2004000L) != 0) {

                // read viewModel.isMarginBorrowEmpty
                viewModelIsMarginBorrowEmpty = (viewModel != null) ? viewModel.isMarginBorrowEmpty() : null;

            updateRegistration(1, viewModelIsMarginBorrowEmpty);

            if (viewModelIsMarginBorrowEmpty != null) {
                    // read viewModel.isMarginBorrowEmpty.get()
                    viewModelIsMarginBorrowEmptyGet = viewModelIsMarginBorrowEmpty.get();
            }
            if((dirtyFlags & 0x302L) != 0) {
                if(viewModelIsMarginBorrowEmptyGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x342L) != 0) {
                if(viewModelIsMarginBorrowEmptyGet) {
                        dirtyFlags |= 0x20000L | 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x400000L;
                }
            }
            // The error view shows only when there is also no margin-borrow-empty state. Tracing
            // showEmpty=true, showNoAssets=false and isMarginBorrowEmpty=false gives
            // eelViewVisible=true.
            if ((dirtyFlags & 0x2000000L) != 0) {
                    // read !viewModel.isMarginBorrowEmpty.get()
                    eelViewVisible = !viewModelIsMarginBorrowEmptyGet;
            }
        }
        // The no-assets panel shows if either flag is true. For example, showNoAssets=false with
        // isMarginBorrowEmpty=true still shows it, with the loan texts.
        if ((dirtyFlags & 0x312L) != 0) {
                // read viewModel.showNoAssets.get() || viewModel.isMarginBorrowEmpty.get()
                llNoAssetsVisible = viewModelShowNoAssetsGet || viewModelIsMarginBorrowEmptyGet;
        }
        // Forces the error view off unless both conditions hold: its inputs changed in this pass
        // and showEmptyWithoutNoAssets is true.
        if ((dirtyFlags & 0x316L) == 0 || !showEmptyWithoutNoAssets) {
                eelViewVisible = false;
        }
        // Only entered on the non-loan branches (0x400000 for the title, 0x10000 for the content),
        // where isFiat decides the wording.
        if ((dirtyFlags & 0x410000L) != 0) {

                // read viewModel.isFiat
                if (viewModel != null) {
                        // When viewModel is null, viewModelIsFiat keeps the null read earlier, so
                        // the registration below simply clears id 6.
                        viewModelIsFiat = viewModel.isFiat();
                }

            updateRegistration(6, viewModelIsFiat);

            if (viewModelIsFiat != null) {
                    // read viewModel.isFiat.get()
                    viewModelIsFiatGet = viewModelIsFiat.get();
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(viewModelIsFiatGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(viewModelIsFiatGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // For example, isFiat=true gives the title no_funds_yet; otherwise the title is
            // wallet_no_asset_yet.
            if ((dirtyFlags & 0x400000L) != 0) {
                    // read viewModel.isFiat.get() ? @string/no_funds_yet : @string/wallet_no_asset_yet
                    noAssetsTitleText = tvNoAssetsTitle.getResources().getString((viewModelIsFiatGet) ? (R.string.no_funds_yet) : (R.string.wallet_no_asset_yet));
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                    // read viewModel.isFiat.get() ? @string/no_funds_yet_tip : @string/no_coins_found_tip
                    noAssetsContentText = tvNoAssetsContent.getResources().getString((viewModelIsFiatGet) ? (R.string.no_funds_yet_tip) : (R.string.no_coins_found_tip));
            }
        }
        // The loan texts replace the isFiat-based texts computed above only when
        // isMarginBorrowEmpty is true. The same flag also decides whether the two text views are
        // written at 710.
        boolean noAssetsTextChanged = (dirtyFlags & 0x342L) != 0;
        if (noAssetsTextChanged) {
            if (viewModelIsMarginBorrowEmptyGet) {
                    // read viewModel.isMarginBorrowEmpty.get() ? @string/no_loan_content : ...
                    noAssetsContentText = tvNoAssetsContent.getResources().getString(R.string.no_loan_content);
                    // read viewModel.isMarginBorrowEmpty.get() ? @string/no_loan : ...
                    noAssetsTitleText = tvNoAssetsTitle.getResources().getString(R.string.no_loan);
            }
        }
        else {
                // These values are never used, because the setText block at 710 is skipped when
                // noAssetsTextChanged is false.
                noAssetsContentText = null;
                noAssetsTitleText = null;
        }
        // A null Boolean from a missing view model or field is passed straight through to
        // setCheckNoAnim.
        if ((dirtyFlags & 0x301L) != 0) {

            MaterialCheckBox.setCheckNoAnim(this.cbBorrowCoin, viewModelShowBorrowCoinGet);
        }
        // One-time setup, on the first pass or after invalidateAll. It attaches the inverse
        // listeners, the text watcher and all five click callbacks.
        if ((dirtyFlags & 0x200L) != 0) {

            MaterialCheckBox.setChangeListener(this.cbBorrowCoin, cbBorrowCoincheckAttrChanged);
            MaterialCheckBox.setChangeListener(this.cbHideSmall, cbHideSmallcheckAttrChanged);
            // Only the after-change hook is supplied; the before-change and on-change hooks are
            // null, so only etSearchKeyandroidTextAttrChanged reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchKeyandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback332);
            this.tvDeposit.setOnClickListener(mCallback334);
            this.tvDepositFunds.setOnClickListener(mCallback336);
            this.tvExchangeSmall.setOnClickListener(mCallback333);
            // The title is built from a format resource with a fixed literal argument. It is set
            // only here, so it does not follow later locale changes until the next full
            // invalidation.
            TextViewBindingAdapter.setText(this.tvExchangeSmall,
                    java.lang.String.format(tvExchangeSmall.getResources().getString(R.string.small_balances_exchange_title), "AAB\u3001SATS"));
            this.tvFiatTrading.setOnClickListener(mCallback335);
        }
        // The list type alone decides these three visibilities. "SPMP" shows the borrow checkbox
        // and hides the search field, and "SPTP" shows the exchange-small text.
        if ((dirtyFlags & 0x380L) != 0) {

            CommonBindingAdapterKt.visible(this.cbBorrowCoin, typeEqualsSPMP);
            CommonBindingAdapterKt.visible(this.etSearchKey, notTypeEqualsSPMP);
            CommonBindingAdapterKt.visible(this.tvExchangeSmall, typeEqualsSPTP);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            MaterialCheckBox.setCheckNoAnim(this.cbHideSmall, viewModelHideSmallCoinGet);
        }
        // The error view is only written when one of its three inputs, or the view model, has
        // changed.
        if ((dirtyFlags & 0x316L) != 0) {

            CommonBindingAdapterKt.visible(this.eelView, eelViewVisible);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Writing the same keyword back from the inverse listener triggers the text watcher
            // again. The round trip ends because setting an ObservableField to an equal value does
            // not notify.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchKey, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x312L) != 0) {

            CommonBindingAdapterKt.visible(this.llNoAssets, llNoAssetsVisible);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // These three run together so the deposit and trading buttons always switch as a group
        // when isFiat changes.
        if ((dirtyFlags & 0x340L) != 0) {

            CommonBindingAdapterKt.visible(this.tvDeposit, notViewModelIsFiat);
            CommonBindingAdapterKt.visible(this.tvDepositFunds, viewModelIsFiatGet);
            CommonBindingAdapterKt.visible(this.tvFiatTrading, notViewModelIsFiat);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFiatTrading, fiatTradingText);
        }
        // Title and content are written together, so they always come from the same branch, either
        // the loan texts or the isFiat-based texts.
        if (noAssetsTextChanged) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoAssetsContent, noAssetsContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoAssetsTitle, noAssetsTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id fixed in the constructor. Each case reads mViewModel
        // once and does nothing when it is null, so clicks before setViewModel or after clearing
        // it are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.wallet.viewmodel.AssetListWalletViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 comes from mboundView2.
                    viewModel.showHideSmallTipDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.wallet.viewmodel.AssetListWalletViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 comes from tvExchangeSmall.
                    viewModel.showExchangeSmallDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.wallet.viewmodel.AssetListWalletViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 comes from tvDeposit. The root view's Context is passed so that the
                    // view model can start navigation.
                    viewModel.toDepositCoin(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.wallet.viewmodel.AssetListWalletViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 4 comes from tvFiatTrading. The handler does not change with its label,
                    // so it runs whether the button shows borrow_now or fiat_trading.
                    viewModel.toOtcIndex(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.wallet.viewmodel.AssetListWalletViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 5 comes from tvDepositFunds, which is only visible when isFiat is true.
                    viewModel.toFiatDeposit(getRoot().getContext());
                }
                break;
            }
        }
    }
}
