/*
 * Binds a TotalWalletViewModel to the total-wallet fragment layout. It holds the layout's views,
 * watches thirteen observables (twelve on the view model plus the included wallet header binding)
 * and copies their values into text, visibility and click handlers. Each observable change or
 * view-model swap sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and reruns only the blocks whose masks match. Bit 13 marks a
 * new view model and bit 14 a full invalidation, and every block's mask contains both, so either
 * one rereads everything.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.BR;
import com.melverex.exchange.R;
import com.melverex.exchange.common.Constant;

/**
 * Implementing the Listener interface lets the numbered OnClickListener instances built in the
 * constructor call back into _internalCallbackOnClick with their source id, so one method serves
 * all five clickable views.
 */
public class FragmentTotalWalletBindingImpl extends FragmentTotalWalletBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 41 slots. Slot 1, the ConstraintLayout kept as mboundView1, hosts
        // the include of layout_wallet_header, and that include's binding object is stored in slot
        // 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, 
            new String[] {"layout_wallet_header"},
            new int[] {22},
            new int[] {com.melverex.exchange.R.layout.layout_wallet_header});
        // Views that are looked up only by id, with no binding expressions, go into slots 23 to
        // 40. Slots 0 to 21 are filled from the views carrying binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melverex.exchange.R.id.view_top_bg, 23);
        sViewsWithIds.put(com.melverex.exchange.R.id.view_top_bg_2, 24);
        sViewsWithIds.put(com.melverex.exchange.R.id.refreshLayout, 25);
        sViewsWithIds.put(com.melverex.exchange.R.id.nestedScrollView, 26);
        sViewsWithIds.put(com.melverex.exchange.R.id.header_bottom, 27);
        sViewsWithIds.put(com.melverex.exchange.R.id.cl_fast_buy, 28);
        sViewsWithIds.put(com.melverex.exchange.R.id.iv_fast_buy, 29);
        sViewsWithIds.put(com.melverex.exchange.R.id.tv_fast_buy_title, 30);
        sViewsWithIds.put(com.melverex.exchange.R.id.tv_fast_buy_content, 31);
        sViewsWithIds.put(com.melverex.exchange.R.id.cl_total, 32);
        sViewsWithIds.put(com.melverex.exchange.R.id.tv_total_asset_distribution, 33);
        sViewsWithIds.put(com.melverex.exchange.R.id.view_line_statistics, 34);
        sViewsWithIds.put(com.melverex.exchange.R.id.rl_statistics, 35);
        sViewsWithIds.put(com.melverex.exchange.R.id.v_circle_bg, 36);
        sViewsWithIds.put(com.melverex.exchange.R.id.v_circle, 37);
        sViewsWithIds.put(com.melverex.exchange.R.id.v_circle_frg, 38);
        sViewsWithIds.put(com.melverex.exchange.R.id.tv_total_asset_trend, 39);
        // line_chart takes slot 40, the highest index, which is why 41 is passed both here and to
        // mapBindings.
        sViewsWithIds.put(com.melverex.exchange.R.id.line_chart, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These are tagged views the parent class does not expose. mboundView11, mboundView15 and
     * mboundView7 receive the margin, futures and spot legal-value text, and the Group
     * mboundView18 follows the negated isCleanField value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView18;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback605;
    @Nullable
    private final android.view.View.OnClickListener mCallback606;
    @Nullable
    private final android.view.View.OnClickListener mCallback607;
    @Nullable
    private final android.view.View.OnClickListener mCallback603;
    @Nullable
    private final android.view.View.OnClickListener mCallback604;

    /**
     * mapBindings walks the root view once and fills a 41-slot array, using the include table and
     * the id table. The private constructor then unpacks that array.
     */
    public FragmentTotalWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentTotalWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local field ids (0 to 12) that onFieldChange and
        // updateRegistration share. The casts pick slots in the parent's field order, so a slot
        // number must match the view placed there by sIncludes, sViewsWithIds or the layout tags.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.melverex.exchange.databinding.LayoutWalletHeaderBinding) bindings[22]
            , (com.melverex.exchange.ui.StatusTextView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (com.melverex.exchange.ui.MyLineChart) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (com.github.mikephil.charting.charts.PieChart) bindings[37]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        // Clearing the tags that mapBindings used to locate each bound view leaves their tags free
        // for other use.
        this.clTotalTrend.setTag(null);
        this.eelView.setTag(null);
        this.futuresValue.setTag(null);
        // This registers header as a binding contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.header);
        this.llFuturesAccount.setTag(null);
        this.llMarginAccount.setTag(null);
        this.llSpotAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.Group) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.spotValue.setTag(null);
        this.tvBanner.setTag(null);
        this.tvBeli.setTag(null);
        this.tvFuturesTitle.setTag(null);
        this.tvMarginTitle.setTag(null);
        this.tvMarginValue.setTag(null);
        this.tvPieValue.setTag(null);
        this.tvPieValueTitle.setTag(null);
        this.tvSpotTitle.setTag(null);
        this.tvTrendType.setTag(null);
        // setRootTag ties the root view to this binding so DataBindingUtil can find the binding
        // from the view.
        setRootTag(root);
        // listeners
        mCallback605 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        // Ids 1 to 5 select branches in _internalCallbackOnClick. mCallback603 carries id 1 for
        // tvBeli, 604 carries id 2 for llSpotAccount, 605 carries id 3 for llMarginAccount, 606
        // carries id 4 for llFuturesAccount and 607 carries id 5 for tvTrendType.
        mCallback606 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback607 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback603 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback604 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // The initial full invalidation makes the first pass push every value. It is also the only
        // way the click listeners get installed, because that block tests bit 14 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed because bit 14 on its own reaches every
                // block in executeBindings, so any other pending bits would add nothing. The
                // header keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x4000L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding counts as pending if it has its own dirty bits or if the header has pending
        // bindings. The header's bindings run inside this binding's executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id for the view model, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id is ignored and returns false, so a caller can offer
        // variables this layout does not use.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.wallet.viewmodel.TotalWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.wallet.viewmodel.TotalWalletViewModel ViewModel) {
        // Setting bit 13 (0x2000) makes every observable block reread its field from the new
        // model. Each block then calls updateRegistration, which moves the change listeners from
        // the old model's observables to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included header observes with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable in
        // executeBindings. A true result means a dirty bit was set and the library should schedule
        // a rebind. An unmatched id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBannerField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMarginLegalValueString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBtcTotalUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFuturesLegalValueString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSpotLegalValueString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHeader((com.melverex.exchange.databinding.LayoutWalletHeaderBinding) object, fieldId);
            case 6 :
                return onChangeViewModelFuturesValueString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSpotValueString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTrendTypeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMarginValueString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsSATValuation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsCleanField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelBtcValueString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same pattern. It sets its own bit only when fieldId is
     * BR._all, which ObservableBoolean and ObservableField send on set; any other fieldId returns
     * false. For example, showBannerField.set(true) sets 0x1, so the read block at the 0x6001 mask
     * and the tvBanner visibility block both rerun.
     */
    private boolean onChangeViewModelShowBannerField(androidx.databinding.ObservableBoolean ViewModelShowBannerField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to new text in mboundView11.
     */
    private boolean onChangeViewModelMarginLegalValueString(androidx.databinding.ObservableField<java.lang.String> ViewModelMarginLegalValueString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 rebuilds the title text shown in tvPieValueTitle.
     */
    private boolean onChangeViewModelBtcTotalUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelBtcTotalUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to new text in mboundView15.
     */
    private boolean onChangeViewModelFuturesLegalValueString(androidx.databinding.ObservableField<java.lang.String> ViewModelFuturesLegalValueString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to new text in mboundView7.
     */
    private boolean onChangeViewModelSpotLegalValueString(androidx.databinding.ObservableField<java.lang.String> ViewModelSpotLegalValueString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only marks this binding dirty so a rebind is scheduled. The header's own values are
     * pushed by executeBindingsOn(header) at the end of every pass.
     */
    private boolean onChangeHeader(com.melverex.exchange.databinding.LayoutWalletHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to new text in futuresValue.
     */
    private boolean onChangeViewModelFuturesValueString(androidx.databinding.ObservableField<java.lang.String> ViewModelFuturesValueString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads to new text in spotValue.
     */
    private boolean onChangeViewModelSpotValueString(androidx.databinding.ObservableField<java.lang.String> ViewModelSpotValueString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to new text in tvTrendType.
     */
    private boolean onChangeViewModelTrendTypeString(androidx.databinding.ObservableField<java.lang.String> ViewModelTrendTypeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to new text in tvMarginValue.
     */
    private boolean onChangeViewModelMarginValueString(androidx.databinding.ObservableField<java.lang.String> ViewModelMarginValueString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 recomputes all three sub-wallet titles, because each title depends on this flag.
     */
    private boolean onChangeViewModelIsSATValuation(androidx.databinding.ObservableBoolean ViewModelIsSATValuation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the visibility of clTotalTrend, eelView and mboundView18 together.
     */
    private boolean onChangeViewModelIsCleanField(androidx.databinding.ObservableBoolean ViewModelIsCleanField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 leads to new text in tvPieValue.
     */
    private boolean onChangeViewModelBtcValueString(androidx.databinding.ObservableField<java.lang.String> ViewModelBtcValueString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any view is touched. A change
        // that arrives while views are being updated sets fresh bits and causes another pass, so
        // it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working from a single local copy means the whole pass uses one model, even if
        // setViewModel runs meanwhile.
        com.melverex.exchange.wallet.viewmodel.TotalWalletViewModel viewModel = mViewModel;
        // These defaults (null strings, false booleans) are what the views receive when the view
        // model or one of its observables is null.
        java.lang.String viewModelFuturesValueStringGet = null;
        java.lang.String viewModelMarginLegalValueStringGet = null;
        java.lang.String viewModelBtcTotalUnitGet = null;
        java.lang.String viewModelFuturesLegalValueStringGet = null;
        java.lang.String viewModelSpotLegalValueStringGet = null;
        java.lang.String viewModelSpotValueStringGet = null;
        java.lang.String subWalletTitleFutures = null;
        java.lang.String subWalletTitleSpot = null;
        java.lang.String subWalletTitleMargin = null;
        java.lang.String viewModelBtcValueStringGet = null;
        java.lang.String viewModelTrendTypeStringGet = null;
        java.lang.String viewModelMarginValueStringGet = null;
        boolean viewModelIsSATValuationGet = false;
        androidx.databinding.ObservableBoolean viewModelIsCleanField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpotValueString = null;
        java.lang.String viewModelBtcTotalUnitTitle = null;
        boolean viewModelShowBannerFieldGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFuturesValueString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMarginLegalValueString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtcTotalUnit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFuturesLegalValueString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpotLegalValueString = null;
        boolean viewModelIsCleanFieldGet = false;
        boolean viewModelIsCleanFieldGetNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrendTypeString = null;
        androidx.databinding.ObservableBoolean viewModelIsSATValuation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMarginValueString = null;
        androidx.databinding.ObservableBoolean viewModelShowBannerField = null;
        java.lang.String pieValueTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtcValueString = null;

        // 0x7fdf covers bits 0 to 14 except 0x20. A change that only dirties the header therefore
        // skips reading the view model entirely.
        if ((dirtyFlags & 0x7fdfL) != 0) {


            // Each block's mask is its own bit OR-ed with 0x2000 and 0x4000. Here 0x6001 is
            // 0x4000, 0x2000 and 0x1, so a banner change, a new model or a full invalidation all
            // enter this block.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBannerField
                        viewModelShowBannerField = viewModel.getShowBannerField();
                    }
                    // updateRegistration runs even when the observable is null. This drops the
                    // listener on any previous observable under id 0 and attaches one to the
                    // current observable, and the id must match its case in onFieldChange.
                    updateRegistration(0, viewModelShowBannerField);


                    if (viewModelShowBannerField != null) {
                        // read viewModel.showBannerField.get()
                        viewModelShowBannerFieldGet = viewModelShowBannerField.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marginLegalValueString
                        viewModelMarginLegalValueString = viewModel.getMarginLegalValueString();
                    }
                    updateRegistration(1, viewModelMarginLegalValueString);


                    if (viewModelMarginLegalValueString != null) {
                        // read viewModel.marginLegalValueString.get()
                        viewModelMarginLegalValueStringGet = viewModelMarginLegalValueString.get();
                    }
            }
            // The title is built every time this block runs, even when the unit is null. In that
            // case String.format receives a null argument, which Java's formatter prints as "null"
            // for a %s placeholder. The resources come from tvPieValueTitle.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btcTotalUnit
                        viewModelBtcTotalUnit = viewModel.btcTotalUnit;
                    }
                    // btcTotalUnit and isSATValuation are read as public fields, while the other
                    // observables are read through getters.
                    updateRegistration(2, viewModelBtcTotalUnit);


                    if (viewModelBtcTotalUnit != null) {
                        // read viewModel.btcTotalUnit.get()
                        viewModelBtcTotalUnitGet = viewModelBtcTotalUnit.get();
                    }


                        // read String.format(@string/brackets,viewModel.btcTotalUnit.get())
                        viewModelBtcTotalUnitTitle = java.lang.String.format(tvPieValueTitle.getResources().getString(R.string.brackets), viewModelBtcTotalUnitGet);
                    // read @string/wallet_total_balance + String.format(@string/brackets,viewModel.btcTotalUnit.get())
                    pieValueTitleText = tvPieValueTitle.getResources().getString(R.string.wallet_total_balance) + viewModelBtcTotalUnitTitle;
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.futuresLegalValueString
                        viewModelFuturesLegalValueString = viewModel.getFuturesLegalValueString();
                    }
                    updateRegistration(3, viewModelFuturesLegalValueString);


                    if (viewModelFuturesLegalValueString != null) {
                        // read viewModel.futuresLegalValueString.get()
                        viewModelFuturesLegalValueStringGet = viewModelFuturesLegalValueString.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spotLegalValueString
                        viewModelSpotLegalValueString = viewModel.getSpotLegalValueString();
                    }
                    updateRegistration(4, viewModelSpotLegalValueString);


                    if (viewModelSpotLegalValueString != null) {
                        // read viewModel.spotLegalValueString.get()
                        viewModelSpotLegalValueStringGet = viewModelSpotLegalValueString.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.futuresValueString
                        viewModelFuturesValueString = viewModel.getFuturesValueString();
                    }
                    updateRegistration(6, viewModelFuturesValueString);


                    if (viewModelFuturesValueString != null) {
                        // read viewModel.futuresValueString.get()
                        viewModelFuturesValueStringGet = viewModelFuturesValueString.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spotValueString
                        viewModelSpotValueString = viewModel.getSpotValueString();
                    }
                    updateRegistration(7, viewModelSpotValueString);


                    if (viewModelSpotValueString != null) {
                        // read viewModel.spotValueString.get()
                        viewModelSpotValueStringGet = viewModelSpotValueString.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trendTypeString
                        viewModelTrendTypeString = viewModel.getTrendTypeString();
                    }
                    updateRegistration(8, viewModelTrendTypeString);


                    if (viewModelTrendTypeString != null) {
                        // read viewModel.trendTypeString.get()
                        viewModelTrendTypeStringGet = viewModelTrendTypeString.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marginValueString
                        viewModelMarginValueString = viewModel.getMarginValueString();
                    }
                    updateRegistration(9, viewModelMarginValueString);


                    if (viewModelMarginValueString != null) {
                        // read viewModel.marginValueString.get()
                        viewModelMarginValueStringGet = viewModelMarginValueString.get();
                    }
            }
            // All three titles are computed from one boolean, which is false when the model or the
            // field is null. The three codes are passed through to WalletBindingUtil as given, and
            // the context comes from the root view.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSATValuation
                        viewModelIsSATValuation = viewModel.isSATValuation;
                    }
                    updateRegistration(10, viewModelIsSATValuation);


                    if (viewModelIsSATValuation != null) {
                        // read viewModel.isSATValuation.get()
                        viewModelIsSATValuationGet = viewModelIsSATValuation.get();
                    }
                // read WalletBindingUtil.getSubWalletTitle(getRoot().getContext(),"FUTP",viewModel.isSATValuation.get())
                subWalletTitleFutures = com.melverex.exchange.wallet.WalletBindingUtil.getSubWalletTitle(getRoot().getContext(), "FUTP", viewModelIsSATValuationGet);
                // read WalletBindingUtil.getSubWalletTitle(getRoot().getContext(),"SPTP",viewModel.isSATValuation.get())
                subWalletTitleSpot = com.melverex.exchange.wallet.WalletBindingUtil.getSubWalletTitle(getRoot().getContext(), "SPTP", viewModelIsSATValuationGet);
                // read WalletBindingUtil.getSubWalletTitle(getRoot().getContext(),"SPMP",viewModel.isSATValuation.get())
                subWalletTitleMargin = com.melverex.exchange.wallet.WalletBindingUtil.getSubWalletTitle(getRoot().getContext(), "SPMP", viewModelIsSATValuationGet);
            }
            // The negation is computed once here so that two views can get the inverse of what
            // eelView gets.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCleanField
                        viewModelIsCleanField = viewModel.isCleanField();
                    }
                    updateRegistration(11, viewModelIsCleanField);


                    if (viewModelIsCleanField != null) {
                        // read viewModel.isCleanField.get()
                        viewModelIsCleanFieldGet = viewModelIsCleanField.get();
                    }
                // read !viewModel.isCleanField.get()
                viewModelIsCleanFieldGetNot = !viewModelIsCleanFieldGet;
            }
            // 0x7000 is 0x4000, 0x2000 and 0x1000, the bit for btcValueString.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btcValueString
                        viewModelBtcValueString = viewModel.getBtcValueString();
                    }
                    updateRegistration(12, viewModelBtcValueString);


                    if (viewModelBtcValueString != null) {
                        // read viewModel.btcValueString.get()
                        viewModelBtcValueStringGet = viewModelBtcValueString.get();
                    }
            }
        }
        // This phase writes to the views using the same masks as the read phase. A view is written
        // only in a pass where its local was actually read; otherwise the default null or false
        // would overwrite the current value.
        if ((dirtyFlags & 0x6800L) != 0) {

            // clTotalTrend and the Group mboundView18 are shown from the negated flag, and eelView
            // from the flag itself, so they always get opposite values.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.clTotalTrend, viewModelIsCleanFieldGetNot);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView, viewModelIsCleanFieldGet);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView18, viewModelIsCleanFieldGetNot);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.futuresValue, viewModelFuturesValueStringGet);
        }
        // Only a full invalidation enters this block. The listeners and the margin-account
        // visibility do not depend on any observable, so they are set once rather than on every
        // field change, and the margin account's visibility is given the literal true.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.llFuturesAccount.setOnClickListener(mCallback606);
            this.llMarginAccount.setOnClickListener(mCallback605);
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.llMarginAccount, true);
            this.llSpotAccount.setOnClickListener(mCallback604);
            this.tvBeli.setOnClickListener(mCallback603);
            this.tvTrendType.setOnClickListener(mCallback607);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelMarginLegalValueStringGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelFuturesLegalValueStringGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSpotLegalValueStringGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotValue, viewModelSpotValueStringGet);
        }
        // tvBanner's visibility follows showBannerField, and it is false when the model or the
        // field is null.
        if ((dirtyFlags & 0x6001L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvBanner, viewModelShowBannerFieldGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuturesTitle, subWalletTitleFutures);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarginTitle, subWalletTitleMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpotTitle, subWalletTitleSpot);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarginValue, viewModelMarginValueStringGet);
        }
        // The pie value uses mask 0x7000, so it updates on a btcValueString change, a new model or
        // a full invalidation.
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPieValue, viewModelBtcValueStringGet);
        }
        // pieValueTitleText is built only in the 0x6004 read block, so it is applied under the
        // same mask.
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPieValueTitle, pieValueTitleText);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrendType, viewModelTrendTypeStringGet);
        }
        // The header's bindings are run after this binding's views on every pass, whichever bits
        // were set.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the OnClickListener built in the constructor. Each case copies
        // mViewModel into a local before the null test, so the test and the call see the same
        // reference. A click made while no model is set does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.wallet.viewmodel.TotalWalletViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 comes from llMarginAccount and asks for sub-wallet tab 2.
                    viewModel.toSubWalletTab(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.wallet.viewmodel.TotalWalletViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 4 comes from llFuturesAccount and passes Constant.WALLET_FUTURE_INDEX,
                    // not a literal index.
                    viewModel.toSubWalletTab(Constant.WALLET_FUTURE_INDEX);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.wallet.viewmodel.TotalWalletViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 5 comes from tvTrendType and opens the trend dialog.
                    viewModel.showTrendDialog();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.wallet.viewmodel.TotalWalletViewModel viewModel = mViewModel;
                // getRoot().getContext()
                android.content.Context getRootContext = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 comes from tvBeli. The context is read from the root view at click time
                    // and handed to toOtcIndex.
                    getRootContext = getRoot().getContext();

                    viewModel.toOtcIndex(getRootContext);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.wallet.viewmodel.TotalWalletViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 comes from llSpotAccount and asks for sub-wallet tab 1.
                    viewModel.toSubWalletTab(1);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBannerField
        flag 1 (0x2L): viewModel.marginLegalValueString
        flag 2 (0x4L): viewModel.btcTotalUnit
        flag 3 (0x8L): viewModel.futuresLegalValueString
        flag 4 (0x10L): viewModel.spotLegalValueString
        flag 5 (0x20L): header
        flag 6 (0x40L): viewModel.futuresValueString
        flag 7 (0x80L): viewModel.spotValueString
        flag 8 (0x100L): viewModel.trendTypeString
        flag 9 (0x200L): viewModel.marginValueString
        flag 10 (0x400L): viewModel.isSATValuation
        flag 11 (0x800L): viewModel.isCleanField
        flag 12 (0x1000L): viewModel.btcValueString
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
