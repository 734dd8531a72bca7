/*
 * Binds the views of a margin-trading screen to a MarginTradeViewModel. The constructor finds the
 * views in the inflated layout, stores them in typed fields and creates ten click listeners.
 * Observable fields on the view model are registered under local ids 0 to 11. When one of them
 * fires, onFieldChange sets the matching bit in mDirtyFlags and a rebind follows. executeBindings
 * takes and clears those bits under the object lock, recomputes only the expressions whose masks
 * overlap them, and then writes only the affected views. Every click goes through
 * _internalCallbackOnClick, which reads the current view model at click time and calls one of its
 * action methods.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements the callback Listener so that each listener created in the constructor can pass its
 * integer source id back to _internalCallbackOnClick; that id is the only thing that tells the
 * clicks apart.
 */
public class FragmentMarginTradeBindingImpl extends FragmentMarginTradeBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Null means no included layouts are bound through this binding, so mapBindings resolves every
     * view directly from this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that have a layout id but no bound expression; their slots run from 17 to
     * 34. Slots 0 to 16 belong to the views whose properties are written in executeBindings, as
     * the casts in the private constructor show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a layout id to a fixed slot in the bindings array. The slot numbers here
        // must agree with the indexes cast in the private constructor, or a view lands in the
        // wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_1, 17);
        sViewsWithIds.put(R.id.smartRefreshLayout, 18);
        sViewsWithIds.put(R.id.nestedScrollView, 19);
        sViewsWithIds.put(R.id.layout_top, 20);
        sViewsWithIds.put(R.id.tv_margin_type, 21);
        sViewsWithIds.put(R.id.v_margin_type, 22);
        sViewsWithIds.put(R.id.tv_margin_risk_title, 23);
        sViewsWithIds.put(R.id.v_divider_margin, 24);
        sViewsWithIds.put(R.id.orderBookView, 25);
        sViewsWithIds.put(R.id.guideline_vertical, 26);
        sViewsWithIds.put(R.id.orderTypeView, 27);
        sViewsWithIds.put(R.id.trade_panel, 28);
        sViewsWithIds.put(R.id.iv_risk, 29);
        sViewsWithIds.put(R.id.tv_risk, 30);
        sViewsWithIds.put(R.id.maintain_bar, 31);
        sViewsWithIds.put(R.id.tab, 32);
        sViewsWithIds.put(R.id.v_tab_divider, 33);
        sViewsWithIds.put(R.id.view_pager, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like mboundView0, this view is held only by this class and not by the base class. It
     * receives the formatted risk-warning text built from the base currency.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    private final android.view.View.OnClickListener mCallback245;
    private final android.view.View.OnClickListener mCallback246;
    private final android.view.View.OnClickListener mCallback250;
    private final android.view.View.OnClickListener mCallback249;
    private final android.view.View.OnClickListener mCallback253;
    private final android.view.View.OnClickListener mCallback254;
    private final android.view.View.OnClickListener mCallback247;
    private final android.view.View.OnClickListener mCallback251;
    private final android.view.View.OnClickListener mCallback248;
    private final android.view.View.OnClickListener mCallback252;

    /**
     * mapBindings walks the view tree under root and fills an array of 35 slots. That count must
     * cover the highest slot used, 34, which is the view pager.
     */
    public FragmentMarginTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that the array of located views can be passed to the private constructor
        // and consumed by the super call in one step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMarginTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to super is the number of observable local fields this binding can
        // register, ids 0 to 11 as handled in onFieldChange. The views then follow in the order
        // the base class expects. Each cast must match the view's real class, or a
        // ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.melverex.exchange.ui.MaintenanceLayout) bindings[31]
            , (com.melverex.exchange.basiclib.ui.HeaderNestedScrollView) bindings[19]
            , (com.melverex.exchange.ui.OrderBookViewSingleColumn) bindings[25]
            , (com.melverex.exchange.ui.SpotOrderTypeView) bindings[27]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.melverex.exchange.ui.FlingSmartRefreshLayout) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[32]
            , (com.melverex.exchange.ui.SpotTradePanelView) bindings[28]
            , (com.melverex.exchange.basiclib.ui.AutoSizeTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (com.melverex.exchange.basiclib.ui.AutoSizeTextView) bindings[21]
            , (com.melverex.exchange.ui.StateButton) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.melverex.exchange.basiclib.ui.AutoSizeTextView) bindings[1]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[33]
            , (androidx.viewpager.widget.ViewPager) bindings[34]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, which
        // leaves the view's tag free for other code once the binding exists.
        this.ivConfig.setTag(null);
        this.ivFav.setTag(null);
        this.ivMarginType.setTag(null);
        this.ivMenu.setTag(null);
        this.ivMore.setTag(null);
        // Slot 0 is the root LinearLayout; it is kept here because the base class has no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.rlRisk.setTag(null);
        this.tvBorrowRepay.setTag(null);
        this.tvChange.setTag(null);
        this.tvLogin.setTag(null);
        this.tvMargin.setTag(null);
        this.tvMarginRisk.setTag(null);
        this.tvPlaceOrder.setTag(null);
        this.tvSellAmount.setTag(null);
        this.tvSellPrice.setTag(null);
        this.tvSymbol.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback245 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback246 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback250 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        mCallback249 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback253 = new com.melverex.exchange.generated.callback.OnClickListener(this, 9);
        mCallback254 = new com.melverex.exchange.generated.callback.OnClickListener(this, 10);
        mCallback247 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback251 = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        mCallback248 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback252 = new com.melverex.exchange.generated.callback.OnClickListener(this, 8);
        // Marks the first pass, so the listeners are attached and every value is computed on the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * Forces a full rebind: bit 13 (0x2000) is part of every value mask in executeBindings and is
     * the only bit that attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x2000 alone selects every
                // block; any bits pending before the call are covered by it.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next pass collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. This includes the all-ones initial value of
            // mDirtyFlags and the branch-free bit 0x2000 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 18 is the view model; any other id returns false so the caller can tell the
        // variable was not taken. A value of the wrong type for id 18 fails on the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // 18: viewModel variable id
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.trade.viewmodel.MarginTradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melverex.exchange.trade.viewmodel.MarginTradeViewModel ViewModel) {
        // The reference is stored before the flag is raised; executeBindings reads mViewModel only
        // after it has taken the flags, so the new model is used by the pass this call triggers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 (0x1000) is in every value mask, so every expression is recomputed and every
            // observable is registered again against the new model. The listeners, which depend
            // only on 0x2000, are not reattached; they read mViewModel when clicked.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding itself that variable 18 changed, separate from the
        // rebind of the views.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings passed to updateRegistration.
        // Case n sets flag bit 1 << n; for example, case 4 (marginRateString) sets 0x10. An id
        // outside 0 to 11 returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarginLevelString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBuy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHighRisk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoginO((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMarginRateString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelQuote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPriceChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelChangeBackgroundDrawable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsInMaintain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelChangeColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the observable reported a change of its whole value. Only then is the
     * bit set and true returned, so a rebind follows. Any other property id is ignored. The same
     * pattern repeats for every handler below. Bit 0x1 rebuilds the tvMargin text.
     */
    private boolean onChangeViewModelMarginLevelString(androidx.databinding.ObservableField<java.lang.String> ViewModelMarginLevelString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 recomputes the place-order background.
     */
    private boolean onChangeViewModelIsBuy(androidx.databinding.ObservableBoolean ViewModelIsBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 recomputes the visibility of rlRisk.
     */
    private boolean onChangeViewModelHighRisk(androidx.databinding.ObservableBoolean ViewModelHighRisk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes the visibility of tvLogin.
     */
    private boolean onChangeViewModelIsLoginO(androidx.databinding.ObservableBoolean ViewModelIsLoginO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes both the text and the text color of tvMarginRisk.
     */
    private boolean onChangeViewModelMarginRateString(androidx.databinding.ObservableField<java.lang.String> ViewModelMarginRateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rebuilds tvSellPrice and tvSymbol. Both quote and base are read again, because the
     * symbol text needs the two of them.
     */
    private boolean onChangeViewModelQuote(androidx.databinding.ObservableField<java.lang.String> ViewModelQuote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rebuilds tvSellAmount, the risk warning in mboundView16, and tvSymbol.
     */
    private boolean onChangeViewModelBase(androidx.databinding.ObservableField<java.lang.String> ViewModelBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matters only when not in maintenance, because the price change is read only on that
     * branch.
     */
    private boolean onChangeViewModelPriceChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 recomputes the background color of tvChange; its value is used only when not in
     * maintenance.
     */
    private boolean onChangeViewModelChangeBackgroundDrawable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelChangeBackgroundDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 recomputes both the image and the tint of ivFav.
     */
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableBoolean ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reaches all three tvChange outputs: its text, its background and its text color.
     */
    private boolean onChangeViewModelIsInMaintain(androidx.databinding.ObservableBoolean ViewModelIsInMaintain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 recomputes the text color of tvChange; its value is used only when not in
     * maintenance.
     */
    private boolean onChangeViewModelChangeColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelChangeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock. A change that arrives while the views
        // are being written sets new bits and gets its own pass, instead of being wiped out at the
        // end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one pass on a single view model, even if setViewModel runs in the
        // middle of it.
        com.melverex.exchange.trade.viewmodel.MarginTradeViewModel viewModel = mViewModel;
        // Each local keeps its default of null, 0 or false when the view model or the observable
        // is missing, and that default is what the view receives.
        java.lang.String marginLevelText = null;
        android.graphics.drawable.Drawable placeOrderBackground = null;
        int riskVisibility = 0;
        int loginVisibility = 0;
        java.lang.String viewModelMarginRateStringGet = null;
        int marginRiskTextColor = 0;
        java.lang.String sellPriceText = null;
        java.lang.String sellAmountText = null;
        android.text.SpannableString riskWarningText = null;
        java.lang.String symbolText = null;
        android.graphics.drawable.Drawable favoriteDrawable = null;
        int favoriteTint = 0;
        boolean viewModelIsInMaintainGet = false;
        java.lang.String viewModelPriceChangeGet = null;
        int viewModelChangeBackgroundDrawableGet = 0;
        int viewModelChangeColorGet = 0;
        int changeBackgroundColor = 0;
        int changeTextColor = 0;
        java.lang.String changeText = null;

        // 0x3fff covers bits 0 to 13. The blocks below test narrower masks, each made of one
        // field's bit together with 0x3000.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 means marginLevelString changed, or the model or everything was invalidated.
            // A value of "2.5" becomes "2.5X". When the field or its value is null, Java string
            // concatenation inserts the word null in front of the X.
            if ((dirtyFlags & 0x3001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMarginLevelString = null;
                    java.lang.String viewModelMarginLevelStringGet = null;

                    if (viewModel != null) {
                        // read ViewModel.marginLevelString
                        viewModelMarginLevelString = viewModel.getMarginLevelString();
                    }
                    // Registers this binding under local id 0 as a listener on the current
                    // observable, replacing any earlier one. Passing null drops the registration,
                    // so a missing field stops producing callbacks.
                    updateRegistration(0, viewModelMarginLevelString);


                    if (viewModelMarginLevelString != null) {
                        // read ViewModel.marginLevelString.get()
                        viewModelMarginLevelStringGet = viewModelMarginLevelString.get();
                    }


                    // read (ViewModel.marginLevelString.get()) + ("X")
                    marginLevelText = (viewModelMarginLevelStringGet) + ("X");
            }
            // isBuy picks the place-order background: true selects shape_market_blue, and false or
            // a missing field selects shape_market_red.
            if ((dirtyFlags & 0x3002L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsBuy = null;
                    boolean viewModelIsBuyGet = false;

                    if (viewModel != null) {
                        // read ViewModel.isBuy
                        viewModelIsBuy = viewModel.isBuy();
                    }
                    updateRegistration(1, viewModelIsBuy);


                    if (viewModelIsBuy != null) {
                        // read ViewModel.isBuy.get()
                        viewModelIsBuyGet = viewModelIsBuy.get();
                    }
                // Records which branch was taken, in high bits of the local copy only; mDirtyFlags
                // never receives these bits.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelIsBuyGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read ViewModel.isBuy.get() ? R.drawable.shape_market_blue : R.drawable.shape_market_red
                    placeOrderBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPlaceOrder.getContext(), ((viewModelIsBuyGet) ? (R.drawable.shape_market_blue) : (R.drawable.shape_market_red)));
            }
            // highRisk true shows rlRisk. false, or a missing model or field, removes it from
            // layout with GONE.
            if ((dirtyFlags & 0x3004L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelHighRisk = null;
                    boolean viewModelHighRiskGet = false;

                    if (viewModel != null) {
                        // read ViewModel.highRisk
                        viewModelHighRisk = viewModel.getHighRisk();
                    }
                    updateRegistration(2, viewModelHighRisk);


                    if (viewModelHighRisk != null) {
                        // read ViewModel.highRisk.get()
                        viewModelHighRiskGet = viewModelHighRisk.get();
                    }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelHighRiskGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read ViewModel.highRisk.get() ? View.VISIBLE : View.GONE
                    riskVisibility = ((viewModelHighRiskGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isLoginO is read as a field, not through a getter. The mapping is inverted: logged
            // in hides tvLogin, while false or a missing field keeps tvLogin visible.
            if ((dirtyFlags & 0x3008L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsLoginO = null;
                    boolean viewModelIsLoginOGet = false;

                    if (viewModel != null) {
                        // read ViewModel.isLoginO
                        viewModelIsLoginO = viewModel.isLoginO;
                    }
                    updateRegistration(3, viewModelIsLoginO);


                    if (viewModelIsLoginO != null) {
                        // read ViewModel.isLoginO.get()
                        viewModelIsLoginOGet = viewModelIsLoginO.get();
                    }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelIsLoginOGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read ViewModel.isLoginO.get() ? View.GONE : View.VISIBLE
                    loginVisibility = ((viewModelIsLoginOGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The raw rate string is shown as it is; only its color depends on the check below.
            if ((dirtyFlags & 0x3010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMarginRateString = null;
                    boolean marginRateEmpty = false;

                    if (viewModel != null) {
                        // read ViewModel.marginRateString
                        viewModelMarginRateString = viewModel.getMarginRateString();
                    }
                    updateRegistration(4, viewModelMarginRateString);


                    if (viewModelMarginRateString != null) {
                        // read ViewModel.marginRateString.get()
                        viewModelMarginRateStringGet = viewModelMarginRateString.get();
                    }


                    // read TextUtils.equals(ViewModel.marginRateString.get(), "--")
                    marginRateEmpty = android.text.TextUtils.equals(viewModelMarginRateStringGet, "--");
                if((dirtyFlags & 0x3010L) != 0) {
                    if(marginRateEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read TextUtils.equals(ViewModel.marginRateString.get(), "--") ? AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_2) : getColorFromResource(tvMarginRisk, R.color.base_color_market_text_green)
                    marginRiskTextColor = ((marginRateEmpty) ? (com.melverex.exchange.basiclib.theme.AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_2)) : (getColorFromResource(tvMarginRisk, R.color.base_color_market_text_green)));
            }
            // Quote and base are read and registered together because tvSymbol uses both. The
            // inner masks then decide which of the other texts to rebuild.
            if ((dirtyFlags & 0x3060L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelQuote = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelBase = null;
                    java.lang.String viewModelQuoteGet = null;
                    java.lang.String viewModelBaseGet = null;

                    if (viewModel != null) {
                        // read ViewModel.quote
                        viewModelQuote = viewModel.getQuote();
                        // read ViewModel.base
                        viewModelBase = viewModel.getBase();
                    }
                    updateRegistration(5, viewModelQuote);
                    updateRegistration(6, viewModelBase);


                    if (viewModelQuote != null) {
                        // read ViewModel.quote.get()
                        viewModelQuoteGet = viewModelQuote.get();
                    }
                    if (viewModelBase != null) {
                        // read ViewModel.base.get()
                        viewModelBaseGet = viewModelBase.get();
                    }
                // 0x3020 rebuilds only the price label. With a quote of "XYZ", it becomes the
                // trades_Price string, a newline, and "(XYZ)".
                if ((dirtyFlags & 0x3020L) != 0) {
                    // read (R.string.trades_Price) + ("\n(") + (ViewModel.quote.get()) + (")")
                    sellPriceText = (tvSellPrice.getResources().getString(R.string.trades_Price)) + ("\n(") + (viewModelQuoteGet) + (")");
                }
                // 0x3040 rebuilds the amount label in the same shape as the price label. The
                // high_investment_transaction_risk format receives the base value, and the
                // formatted text, the base value and colorAccent are passed to
                // StringUtil.getSpannableString.
                if ((dirtyFlags & 0x3040L) != 0) {
                    // read (R.string.amount_cap) + ("\n(") + (ViewModel.base.get()) + (")")
                    sellAmountText = (tvSellAmount.getResources().getString(R.string.amount_cap)) + ("\n(") + (viewModelBaseGet) + (")");
                    // read StringUtil.getSpannableString(String.format(mboundView16.getResources().getString(R.string.high_investment_transaction_risk), ViewModel.base.get()), ViewModel.base.get(), getColorFromResource(mboundView16, R.color.colorAccent))
                    riskWarningText = com.melverex.exchange.utils.StringUtil.getSpannableString(java.lang.String.format(mboundView16.getResources().getString(R.string.high_investment_transaction_risk), viewModelBaseGet), viewModelBaseGet, getColorFromResource(mboundView16, R.color.colorAccent));
                }


                    // read ViewModel.base.get() + "/" + ViewModel.quote.get()
                    symbolText = (viewModelBaseGet) + ("/") + (viewModelQuoteGet);
            }
            // isFavorite picks both the icon (favorite_on or icon_not_fav_white) and its tint
            // (base_color_007dff or the theme's base_title_level_1). false and a missing field
            // both take the second option.
            if ((dirtyFlags & 0x3200L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsFavorite = null;
                    boolean viewModelIsFavoriteGet = false;

                    if (viewModel != null) {
                        // read ViewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite();
                    }
                    updateRegistration(9, viewModelIsFavorite);


                    if (viewModelIsFavorite != null) {
                        // read ViewModel.isFavorite.get()
                        viewModelIsFavoriteGet = viewModelIsFavorite.get();
                    }
                if((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelIsFavoriteGet) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read AppCompatResources.getDrawable(ivFav.getContext(), ViewModel.isFavorite.get() ? R.drawable.favorite_on : R.drawable.icon_not_fav_white)
                    favoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFav.getContext(), ((viewModelIsFavoriteGet) ? (R.drawable.favorite_on) : (R.drawable.icon_not_fav_white)));
                    // read ViewModel.isFavorite.get() ? getColorFromResource(ivFav, R.color.base_color_007dff) : AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_1)
                    favoriteTint = ((viewModelIsFavoriteGet) ? (getColorFromResource(ivFav, R.color.base_color_007dff)) : (com.melverex.exchange.basiclib.theme.AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_1)));
            }
            // 0x3d80 joins the bits of priceChange, changeBackgroundDrawable, isInMaintain and
            // changeColor with 0x3000, because isInMaintain decides whether those three are read
            // at all.
            if ((dirtyFlags & 0x3d80L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsInMaintain = null;

                    if (viewModel != null) {
                        // read ViewModel.isInMaintain
                        viewModelIsInMaintain = viewModel.isInMaintain();
                    }
                    updateRegistration(10, viewModelIsInMaintain);


                    if (viewModelIsInMaintain != null) {
                        // read ViewModel.isInMaintain.get()
                        viewModelIsInMaintainGet = viewModelIsInMaintain.get();
                    }
                // For the background (0x3500), 0x4000 marks the not-in-maintenance branch; the
                // block at 604 then reads changeBackgroundDrawable.
                if((dirtyFlags & 0x3500L) != 0) {
                    if(viewModelIsInMaintainGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // For the text color (0x3c00), 0x100000 marks the not-in-maintenance branch; the
                // block at 617 then reads changeColor.
                if((dirtyFlags & 0x3c00L) != 0) {
                    if(viewModelIsInMaintainGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // For the text (0x3480), 0x1000000 marks the not-in-maintenance branch; the block
                // at 590 then reads priceChange. In maintenance, none of the three blocks runs,
                // and their fields are neither read nor registered again in that pass.
                if((dirtyFlags & 0x3480L) != 0) {
                    if(viewModelIsInMaintainGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }

        // the price change values are only read while not in maintenance
        if ((dirtyFlags & 0x1000000L) != 0) {
                // The mask 0x1000000 is set only at 582, which means isInMaintain was false and
                // one of bits 7, 10, 12 or 13 was dirty.
                androidx.databinding.ObservableField<java.lang.String> viewModelPriceChange = null;

                if (viewModel != null) {
                    // read ViewModel.priceChange
                    viewModelPriceChange = viewModel.getPriceChange();
                }
                updateRegistration(7, viewModelPriceChange);


                if (viewModelPriceChange != null) {
                    // read ViewModel.priceChange.get()
                    viewModelPriceChangeGet = viewModelPriceChange.get();
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                // safeUnbox turns a missing observable or a null Integer into 0. That 0 becomes
                // the background color passed on at 631.
                androidx.databinding.ObservableField<java.lang.Integer> viewModelChangeBackgroundDrawable = null;

                if (viewModel != null) {
                    // read ViewModel.changeBackgroundDrawable
                    viewModelChangeBackgroundDrawable = viewModel.getChangeBackgroundDrawable();
                }
                updateRegistration(8, viewModelChangeBackgroundDrawable);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.changeBackgroundDrawable.get())
                viewModelChangeBackgroundDrawableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangeBackgroundDrawable != null ? viewModelChangeBackgroundDrawable.get() : null);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                // changeColor is unboxed the same way, so a null value yields text color 0.
                androidx.databinding.ObservableField<java.lang.Integer> viewModelChangeColor = null;

                if (viewModel != null) {
                    // read ViewModel.changeColor
                    viewModelChangeColor = viewModel.getChangeColor();
                }
                updateRegistration(11, viewModelChangeColor);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.changeColor.get())
                viewModelChangeColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangeColor != null ? viewModelChangeColor.get() : null);
        }

        // In maintenance, the theme's base_market_bg_no_change_color is used. Otherwise the
        // unboxed changeBackgroundDrawable value is used as a color int, so a null value gives 0,
        // which is fully transparent once converted to a drawable at 681.
        if ((dirtyFlags & 0x3500L) != 0) {

                // read ViewModel.isInMaintain.get() ? AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_market_bg_no_change_color) : safeUnbox(ViewModel.changeBackgroundDrawable.get())
                changeBackgroundColor = ((viewModelIsInMaintainGet) ? (com.melverex.exchange.basiclib.theme.AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_market_bg_no_change_color)) : (viewModelChangeBackgroundDrawableGet));
        }
        // In maintenance, the text color is the theme's base_title_level_2; otherwise it is the
        // unboxed changeColor.
        if ((dirtyFlags & 0x3c00L) != 0) {

                // read ViewModel.isInMaintain.get() ? AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_2) : safeUnbox(ViewModel.changeColor.get())
                changeTextColor = ((viewModelIsInMaintainGet) ? (com.melverex.exchange.basiclib.theme.AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_2)) : (viewModelChangeColorGet));
        }
        // In maintenance, the text is "--" whatever priceChange holds. Otherwise it is the
        // priceChange value, which may be null.
        if ((dirtyFlags & 0x3480L) != 0) {

                // read ViewModel.isInMaintain.get() ? "--" : ViewModel.priceChange.get()
                changeText = ((viewModelIsInMaintainGet) ? ("--") : (viewModelPriceChangeGet));
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.ivConfig.setOnClickListener(mCallback248);
            // Listeners are attached only when bit 0x2000 is set, that is after invalidateAll,
            // because they never change; setViewModel does not reach this block.
            this.ivFav.setOnClickListener(mCallback249);
            this.ivMarginType.setOnClickListener(mCallback250);
            this.ivMenu.setOnClickListener(mCallback246);
            this.ivMore.setOnClickListener(mCallback247);
            this.tvBorrowRepay.setOnClickListener(mCallback251);
            this.tvLogin.setOnClickListener(mCallback254);
            this.tvMarginRisk.setOnClickListener(mCallback252);
            this.tvPlaceOrder.setOnClickListener(mCallback253);
            this.tvSymbol.setOnClickListener(mCallback245);
        }
        // The image and the tint are written together, from the values chosen in the isFavorite
        // block.
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFav, favoriteDrawable);
            // setImageTintList exists only from API 21, so on older devices the icon keeps its own
            // colors.
            if (getBuildSdkInt() >= 21) { this.ivFav.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(favoriteTint)); }
        }
        // Both views depend on base alone, which is why they share the 0x3040 mask.
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, riskWarningText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellAmount, sellAmountText);
        }
        // Writes the visibility chosen from highRisk.
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            this.rlRisk.setVisibility(riskVisibility);
        }
        // The color from 631 is wrapped in a drawable before it is set as the tvChange background.
        if ((dirtyFlags & 0x3500L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChange, androidx.databinding.adapters.Converters.convertColorToDrawable(changeBackgroundColor));
        }
        if ((dirtyFlags & 0x3480L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, changeText);
        }
        if ((dirtyFlags & 0x3c00L) != 0) {
            // api target 1

            this.tvChange.setTextColor(changeTextColor);
        }
        // Writes the inverted login visibility chosen from isLoginO.
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1

            this.tvLogin.setVisibility(loginVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMargin, marginLevelText);
        }
        // Text and color are applied together, so a "--" rate always carries the theme color and
        // not the green one.
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarginRisk, viewModelMarginRateStringGet);
            this.tvMarginRisk.setTextColor(marginRiskTextColor);
        }
        // The drawable chosen from isBuy is handed to StateButton.setButtonBackground, not to
        // View.setBackground.
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            com.melverex.exchange.ui.StateButton.setButtonBackground(this.tvPlaceOrder, placeOrderBackground);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellPrice, sellPriceText);
        }
        // Rebuilt when either quote or base changes. A base of "ABC" and a quote of "XYZ" give
        // "ABC/XYZ".
        if ((dirtyFlags & 0x3060L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbol, symbolText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. An id outside 1 to 10
        // matches no case, so the click does nothing.
        switch(sourceId) {
            // Source id 1 is the tvSymbol click. It opens the drawer, the same action as ivMenu.
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.melverex.exchange.trade.viewmodel.MarginTradeViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // mViewModel is read once into a local, so the null check and the call use the
                // same object. A click that arrives before a view model is set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openDrawer();
                }
                break;
            }
            // Source id 2 is the ivMenu click. It shares openDrawer with the symbol text.
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.melverex.exchange.trade.viewmodel.MarginTradeViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openDrawer();
                }
                break;
            }
            // Source id 3 is the ivMore click.
            case 3: {
                // localize variables for thread safety
                // ViewModel
                com.melverex.exchange.trade.viewmodel.MarginTradeViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showMore();
                }
                break;
            }
            // Source id 4 is the ivConfig click, which goes to the detail page.
            case 4: {
                // localize variables for thread safety
                // ViewModel
                com.melverex.exchange.trade.viewmodel.MarginTradeViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toDetailPage();
                }
                break;
            }
            // Source id 5 is the ivFav click. Its result returns to the icon only through the
            // isFavorite observable and bit 0x200.
            case 5: {
                // localize variables for thread safety
                // ViewModel
                com.melverex.exchange.trade.viewmodel.MarginTradeViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleFavorite();
                }
                break;
            }
            // Source id 6 is the ivMarginType click.
            case 6: {
                // localize variables for thread safety
                // ViewModel
                com.melverex.exchange.trade.viewmodel.MarginTradeViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showOrderTypeTip();
                }
                break;
            }
            // Source id 7 is the tvBorrowRepay click.
            case 7: {
                // localize variables for thread safety
                // ViewModel
                com.melverex.exchange.trade.viewmodel.MarginTradeViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goBorrowRepay();
                }
                break;
            }
            // Source id 8 is the tvMarginRisk click.
            case 8: {
                // localize variables for thread safety
                // ViewModel
                com.melverex.exchange.trade.viewmodel.MarginTradeViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showMarginRateTip();
                }
                break;
            }
            // Source id 9 is the tvPlaceOrder click, which shows the order confirmation dialog.
            case 9: {
                // localize variables for thread safety
                // ViewModel
                com.melverex.exchange.trade.viewmodel.MarginTradeViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showOrderConfirmDialog();
                }
                break;
            }
            // Source id 10 is the tvLogin click. tvLogin is visible only while isLoginO is false.
            case 10: {
                // localize variables for thread safety
                // ViewModel
                com.melverex.exchange.trade.viewmodel.MarginTradeViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.login();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.marginLevelString
        flag 1 (0x2L): viewModel.isBuy
        flag 2 (0x4L): viewModel.highRisk
        flag 3 (0x8L): viewModel.isLoginO
        flag 4 (0x10L): viewModel.marginRateString
        flag 5 (0x20L): viewModel.quote
        flag 6 (0x40L): viewModel.base
        flag 7 (0x80L): viewModel.priceChange
        flag 8 (0x100L): viewModel.changeBackgroundDrawable
        flag 9 (0x200L): viewModel.isFavorite
        flag 10 (0x400L): viewModel.isInMaintain
        flag 11 (0x800L): viewModel.changeColor
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
