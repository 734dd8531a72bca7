/*
 * Binds the spot-trade screen's views to a SpotTradeViewModel and a UIHook callback, and redraws
 * only the parts whose inputs changed. Each of the view model's fourteen observables, the two
 * variables and a full rebind own one bit in mDirtyFlags. The change handlers and setters set
 * their bit under the object lock and ask for a rebind. executeBindings later takes and clears all
 * bits in one step, recomputes the views whose masks those bits hit, and re-registers every
 * observable it reads. Nine click listeners, attached on a full rebind, route each tap through
 * _internalCallbackOnClick by source id to the view model or, for placing an order, to the
 * callback.
 */
package com.melverex.exchange.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.ui.MarketOnlineReminder;
import com.melverex.exchange.ui.StateButton;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.melverex.exchange.viewmodel.SpotTradeViewModel;

/**
 * Implementing OnClickListener.Listener lets each click listener built in the constructor call
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentSpotTradeBindingImpl extends FragmentSpotTradeBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout binds no included layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 18 to 31 of the bindings array. That is why the constructor can
        // cast bindings[18] to the bg_1 ConstraintLayout, bindings[31] to the ViewPager, and so
        // on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_1, 18);
        sViewsWithIds.put(R.id.smartRefreshLayout, 19);
        sViewsWithIds.put(R.id.nestedScrollView, 20);
        sViewsWithIds.put(R.id.layout_top, 21);
        sViewsWithIds.put(R.id.orderBookView, 22);
        sViewsWithIds.put(R.id.guideline_vertical, 23);
        sViewsWithIds.put(R.id.orderTypeView, 24);
        sViewsWithIds.put(R.id.trade_panel, 25);
        sViewsWithIds.put(R.id.iv_risk, 26);
        sViewsWithIds.put(R.id.tv_risk, 27);
        sViewsWithIds.put(R.id.maintain_bar, 28);
        sViewsWithIds.put(R.id.tab, 29);
        sViewsWithIds.put(R.id.v_tab_divider, 30);
        sViewsWithIds.put(R.id.view_pager, 31);
    }
    // one bit per observable and variable; 0x10000 rebinds everything
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The risk warning text, built from the base currency with that currency highlighted.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * The banner image. It loads bannerUrl, and a click on it opens the banner link (source id 6).
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * A click on this image closes the banner (source id 7).
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final OnClickListener mCallback17;
    /**
     * The number in each field name does not match its source id. mCallback17, for example,
     * carries id 2. Only the id passed to the constructor decides which case of
     * _internalCallbackOnClick runs.
     */
    private final OnClickListener mCallback25;
    private final OnClickListener mCallback23;
    private final OnClickListener mCallback21;
    private final OnClickListener mCallback14;
    private final OnClickListener mCallback18;
    private final OnClickListener mCallback19;
    private final OnClickListener mCallback24;
    private final OnClickListener mCallback20;

    /**
     * 32 is the size of the bindings array that mapBindings fills, one slot for each index from 0
     * to 31 used below.
     */
    public FragmentSpotTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSpotTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 tells the base class how many observable registration slots to keep, matching
        // localFieldId 0 to 13 in onFieldChange.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.melverex.exchange.ui.MaintenanceLayout) bindings[28]
            , (com.melverex.exchange.ui.MarketOnlineReminder) bindings[17]
            , (com.melverex.exchange.basiclib.ui.HeaderNestedScrollView) bindings[20]
            , (com.melverex.exchange.ui.OrderBookViewSingleColumn) bindings[22]
            , (com.melverex.exchange.ui.SpotOrderTypeView) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.melverex.exchange.ui.FlingSmartRefreshLayout) bindings[19]
            , (android.widget.Space) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (com.melverex.exchange.ui.SpotTradePanelView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.melverex.exchange.ui.StateButton) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.melverex.exchange.basiclib.ui.AutoSizeTextView) bindings[1]
            , (android.view.View) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            );
        // Clears the tag through which mapBindings found each bound view, so the views carry no
        // binding tags once setup is done.
        this.clBanner.setTag(null);
        this.ivConfig.setTag(null);
        this.ivFav.setTag(null);
        this.ivMenu.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.morOnline.setTag(null);
        this.rlRisk.setTag(null);
        this.spaceTop.setTag(null);
        this.tvChange.setTag(null);
        this.tvLogin.setTag(null);
        this.tvPlaceOrder.setTag(null);
        this.tvSellAmount.setTag(null);
        this.tvSellPrice.setTag(null);
        this.tvSymbol.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback17 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 symbol, 2 menu, 3 more, 4 config, 5 favourite, 6 banner image, 7 close
        // banner, 8 place order, 9 login. Each id must match a case in _internalCallbackOnClick.
        mCallback25 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.melverex.exchange.generated.callback.OnClickListener(this, 8);
        mCallback21 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.melverex.exchange.generated.callback.OnClickListener(this, 9);
        // Without this call the constructor would not schedule the first pass, and no text,
        // visibility or listener would be set until some variable changed.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the full-rebind bit 0x10000. Each mask tested in
     * executeBindings either contains 0x10000 or is set inside a branch that such a mask guards,
     * so one pass recomputes every view and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Only schedules executeBindings; nothing is redrawn inside this call.
        requestRebind();
    }

    /**
     * Any set bit counts, including 0x4000 from setCallback alone, even though that bit alters no
     * view.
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
     * 4 is the id that setCallback announces and 18 the id that setViewModel announces. For any
     * other id the value is ignored and false is returned, so the caller learns this layout does
     * not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.melverex.exchange.viewmodel.SpotTradeViewModel.UIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.SpotTradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view mask in executeBindings tests 0x4000, so a new callback changes nothing on screen.
     * Case 8 of _internalCallbackOnClick reads mCallback when the place-order button is tapped, so
     * the newest callback is still used.
     */
    @Override
    public void setCallback(@Nullable com.melverex.exchange.viewmodel.SpotTradeViewModel.UIHook Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * 0x8000 is part of every view mask, so the next pass re-reads each observable from the new
     * model. Through updateRegistration it also moves the listeners from the old model's
     * observables to the new model's.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.SpotTradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so slot n
     * here must be the same observable registered as slot n there. Returning true tells the base
     * class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnlineSeconds((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeViewModelIsBuy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHighRisk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBannerUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEndTimeStamp((androidx.databinding.ObservableLong) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoginO((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelQuote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowBanner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelPriceChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelChangeBackgroundDrawable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsInMaintain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelChangeColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableLong, ObservableBoolean and ObservableField report a set() with field id 0, so
     * only that id marks the slot dirty. Any other id is ignored and returns false. The handlers
     * below follow the same pattern with bits 0x2 to 0x2000.
     */
    private boolean onChangeViewModelOnlineSeconds(androidx.databinding.ObservableLong ViewModelOnlineSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBuy(androidx.databinding.ObservableBoolean ViewModelIsBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighRisk(androidx.databinding.ObservableBoolean ViewModelHighRisk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelBannerUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeStamp(androidx.databinding.ObservableLong ViewModelEndTimeStamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginO(androidx.databinding.ObservableBoolean ViewModelIsLoginO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuote(androidx.databinding.ObservableField<java.lang.String> ViewModelQuote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBase(androidx.databinding.ObservableField<java.lang.String> ViewModelBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBanner(androidx.databinding.ObservableBoolean ViewModelShowBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeBackgroundDrawable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelChangeBackgroundDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableBoolean ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInMaintain(androidx.databinding.ObservableBoolean ViewModelIsInMaintain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds the text colour of tvChange, and only when the market is not in
     * maintenance.
     */
    private boolean onChangeViewModelChangeColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelChangeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the recompute-then-apply pass. First each value whose inputs are dirty is computed into
     * a local, then each local is pushed to its view under the same mask. Views whose masks miss
     * the snapshot keep their current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOnlineSecondsPositive = false;
        Drawable viewModelIsBuyDrawable = null;
        int viewModelHighRiskVisibility = 0;
        String viewModelBannerUrlGet = null;
        long viewModelEndTimeStampGet = 0;
        int viewModelIsLoginOVisibility = 0;
        String viewModelQuoteGet = null;
        String viewModelBaseGet = null;
        String morOnlineRightText = null;
        String tvSellPriceText = null;
        Drawable tvSymbolDrawableEnd = null;
        String tvSymbolText = null;
        SpannableString mboundView16Text = null;
        String morOnlineLeftText = null;
        String tvSellAmountText = null;
        boolean viewModelShowBannerGet = false;
        boolean viewModelShowBannerNot = false;
        Drawable ivFavDrawable = null;
        int ivFavTint = 0;
        boolean viewModelIsInMaintainGet = false;
        String viewModelPriceChangeGet = null;
        int viewModelChangeBackgroundDrawableGet = 0;
        int viewModelChangeColorGet = 0;
        int tvChangeBackgroundColor = 0;
        int tvChangeTextColor = 0;
        String tvChangeText = null;
        // Reading both variables once keeps the whole pass on one view model, even if a setter
        // runs at the same time on another thread.
        SpotTradeViewModel.UIHook callback = mCallback;
        SpotTradeViewModel viewModel = mViewModel;

        // 0x1bfff covers every observable bit plus 0x8000 and 0x10000, but not 0x4000, so a pass
        // started only by setCallback skips every read.
        if ((dirtyFlags & 0x1bfffL) != 0) {

            // Each block follows this pattern: a null view model registers null, which drops the
            // old listener, and falls back to false, 0 or null. Example: onlineSeconds of 30 gives
            // true and shows morOnline; 0, or no view model, hides it.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableLong viewModelOnlineSeconds = null;
                if (viewModel != null) {
                    viewModelOnlineSeconds = viewModel.onlineSeconds;
                }
                updateRegistration(0, viewModelOnlineSeconds);

                // read viewModel.onlineSeconds.get() > 0
                viewModelOnlineSecondsPositive = (viewModelOnlineSeconds != null ? viewModelOnlineSeconds.get() : 0L) > 0L;
            }

            // buy picks shape_market_blue and sell picks shape_market_red as the place-order
            // button background. With no view model isBuy reads false, so the red shape is used.
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableBoolean viewModelIsBuy = null;
                if (viewModel != null) {
                    viewModelIsBuy = viewModel.isBuy;
                }
                updateRegistration(1, viewModelIsBuy);

                boolean viewModelIsBuyGet = viewModelIsBuy != null ? viewModelIsBuy.get() : false;
                dirtyFlags |= viewModelIsBuyGet ? 0x100000000L : 0x80000000L;
                viewModelIsBuyDrawable = AppCompatResources.getDrawable(tvPlaceOrder.getContext(), viewModelIsBuyGet ? R.drawable.shape_market_blue : R.drawable.shape_market_red);
            }

            // highRisk true shows rlRisk; false or a missing view model removes it from the layout
            // with GONE.
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableBoolean viewModelHighRisk = null;
                if (viewModel != null) {
                    viewModelHighRisk = viewModel.highRisk;
                }
                updateRegistration(2, viewModelHighRisk);

                boolean viewModelHighRiskGet = viewModelHighRisk != null ? viewModelHighRisk.get() : false;
                dirtyFlags |= viewModelHighRiskGet ? 0x100000L : 0x80000L;
                // read viewModel.highRisk.get() ? View.VISIBLE : View.GONE
                viewModelHighRiskVisibility = viewModelHighRiskGet ? View.VISIBLE : View.GONE;
            }

            // The URL may stay null, and it is passed on unchanged to loadImageFull.
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<String> viewModelBannerUrl = null;
                if (viewModel != null) {
                    viewModelBannerUrl = viewModel.bannerUrl;
                }
                updateRegistration(3, viewModelBannerUrl);

                if (viewModelBannerUrl != null) {
                    // read viewModel.bannerUrl.get()
                    viewModelBannerUrlGet = viewModelBannerUrl.get();
                }
            }

            // The value stays 0 when there is no view model, and that 0 is handed to setStartTime.
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableLong viewModelEndTimeStamp = null;
                if (viewModel != null) {
                    viewModelEndTimeStamp = viewModel.endTimeStamp;
                }
                updateRegistration(4, viewModelEndTimeStamp);

                if (viewModelEndTimeStamp != null) {
                    viewModelEndTimeStampGet = viewModelEndTimeStamp.get();
                }
            }

            // Inverted on purpose: when isLoginO is true the login prompt is GONE, and when it is
            // false, or there is no view model, the prompt is VISIBLE.
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableBoolean viewModelIsLoginO = null;
                if (viewModel != null) {
                    viewModelIsLoginO = viewModel.isLoginO;
                }
                updateRegistration(5, viewModelIsLoginO);

                boolean viewModelIsLoginOGet = viewModelIsLoginO != null ? viewModelIsLoginO.get() : false;
                dirtyFlags |= viewModelIsLoginOGet ? 0x1000000L : 0x800000L;
                // read viewModel.isLoginO.get() ? View.GONE : View.VISIBLE
                viewModelIsLoginOVisibility = viewModelIsLoginOGet ? View.GONE : View.VISIBLE;
            }

            // quote and base are read together whenever either changes, because the symbol text
            // and its end drawable need both. The inner masks then rebuild only the labels that
            // depend on the one that changed.
            if ((dirtyFlags & 0x180c0L) != 0) {
                ObservableField<String> viewModelQuote = null;
                ObservableField<String> viewModelBase = null;
                if (viewModel != null) {
                    viewModelQuote = viewModel.quote;
                    viewModelBase = viewModel.base;
                }
                updateRegistration(6, viewModelQuote);
                updateRegistration(7, viewModelBase);

                if (viewModelQuote != null) {
                    // read viewModel.quote.get()
                    viewModelQuoteGet = viewModelQuote.get();
                }
                if (viewModelBase != null) {
                    // read viewModel.base.get()
                    viewModelBaseGet = viewModelBase.get();
                }

                // Example with quote USDT: the right button reads the purchase string, a space and
                // USDT, and tvSellPrice shows the price label, a line break and (USDT).
                if ((dirtyFlags & 0x18040L) != 0) {
                    morOnlineRightText = morOnline.getResources().getString(R.string.purchase) + " " + viewModelQuoteGet;
                    tvSellPriceText = tvSellPrice.getResources().getString(R.string.trades_Price) + "\n(" + viewModelQuoteGet + ")";
                }

                // read XmlBindingUtils.isBtcBase(viewModel.base.get(), viewModel.quote.get())
                boolean viewModelIsBtcBase = XmlBindingUtils.isBtcBase(viewModelBaseGet, viewModelQuoteGet);
                dirtyFlags |= viewModelIsBtcBase ? 0x400000000L : 0x200000000L;
                // The up-down arrow appears only when isBtcBase accepts the pair. Any other pair
                // gets transparent_bg, which keeps a drawable in the end slot.
                tvSymbolDrawableEnd = AppCompatResources.getDrawable(tvSymbol.getContext(), viewModelIsBtcBase ? R.drawable.up_down_arrow_large : R.drawable.transparent_bg);
                // read viewModel.base.get() + "/" + viewModel.quote.get()
                tvSymbolText = viewModelBaseGet + "/" + viewModelQuoteGet;

                // Base-only labels. The amount label gets its base in parentheses on a second
                // line, and the left reminder button joins the deposit-tab string and the base
                // with a space.
                if ((dirtyFlags & 0x18080L) != 0) {
                    tvSellAmountText = tvSellAmount.getResources().getString(R.string.amount_cap) + "\n(" + viewModelBaseGet + ")";
                    // The risk string must contain a format placeholder for the base currency;
                    // String.format fills it with viewModelBaseGet.
                    String highRiskText = String.format(mboundView16.getResources().getString(R.string.high_investment_transaction_risk), viewModelBaseGet);
                    morOnlineLeftText = morOnline.getResources().getString(R.string.fiat_deposit_tab) + " " + viewModelBaseGet;
                    // highlight the base currency inside the risk warning
                    mboundView16Text = StringUtil.getSpannableString(highRiskText, viewModelBaseGet, getColorFromResource(mboundView16, R.color.base_color_007dff));
                }
            }

            // The negated value feeds spaceTop, so the banner and the top spacer always get
            // opposite visibility values.
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableBoolean viewModelShowBanner = null;
                if (viewModel != null) {
                    viewModelShowBanner = viewModel.showBanner;
                }
                updateRegistration(8, viewModelShowBanner);

                if (viewModelShowBanner != null) {
                    viewModelShowBannerGet = viewModelShowBanner.get();
                }
                // read !viewModel.showBanner.get()
                viewModelShowBannerNot = !viewModelShowBannerGet;
            }

            // A favourite gets favorite_on tinted with base_color_007dff. Otherwise
            // icon_not_fav_white is tinted with the theme's base_title_level_1 colour.
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableBoolean viewModelIsFavorite = null;
                if (viewModel != null) {
                    viewModelIsFavorite = viewModel.isFavorite;
                }
                updateRegistration(11, viewModelIsFavorite);

                boolean viewModelIsFavoriteGet = viewModelIsFavorite != null ? viewModelIsFavorite.get() : false;
                dirtyFlags |= viewModelIsFavoriteGet ? (0x10000000L | 0x40000000L) : (0x8000000L | 0x20000000L);
                if (viewModelIsFavoriteGet) {
                    ivFavDrawable = AppCompatResources.getDrawable(ivFav.getContext(), R.drawable.favorite_on);
                } else {
                    ivFavDrawable = AppCompatResources.getDrawable(ivFav.getContext(), R.drawable.icon_not_fav_white);
                }
                ivFavTint = viewModelIsFavoriteGet ? getColorFromResource(ivFav, R.color.base_color_007dff) : AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_1);
            }

            // 0x1b600 fires on maintenance or on any of priceChange, changeBackgroundDrawable and
            // changeColor. Every tvChange property depends on isInMaintain, so it must be read
            // before any of them is chosen.
            if ((dirtyFlags & 0x1b600L) != 0) {
                ObservableBoolean viewModelIsInMaintain = null;
                if (viewModel != null) {
                    viewModelIsInMaintain = viewModel.isInMaintain;
                }
                updateRegistration(12, viewModelIsInMaintain);

                if (viewModelIsInMaintain != null) {
                    viewModelIsInMaintainGet = viewModelIsInMaintain.get();
                }

                // the change observables are only needed while not in maintenance
                if ((dirtyFlags & 0x19400L) != 0) {
                    // Sets 0x20000 (read the background observable) only when not in maintenance.
                    // The high bits set in these three lines are what the reads below test.
                    dirtyFlags |= viewModelIsInMaintainGet ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1b000L) != 0) {
                    dirtyFlags |= viewModelIsInMaintainGet ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x19200L) != 0) {
                    dirtyFlags |= viewModelIsInMaintainGet ? 0x4000000L : 0x2000000L;
                }
            }
        }
        // Example: priceChange changes while not in maintenance. 0x1b600 matches, 0x19200 matches
        // through 0x200, 0x2000000 gets set, and this block reads the new text. While in
        // maintenance the observable is neither read nor re-registered.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableField<String> viewModelPriceChange = null;
            if (viewModel != null) {
                viewModelPriceChange = viewModel.priceChange;
            }
            updateRegistration(9, viewModelPriceChange);

            if (viewModelPriceChange != null) {
                // read viewModel.priceChange.get()
                viewModelPriceChangeGet = viewModelPriceChange.get();
            }
        }
        // Reached only through 0x20000, meaning the background of tvChange must be redrawn and the
        // market is not in maintenance.
        if ((dirtyFlags & 0x20000L) != 0) {
            ObservableField<Integer> viewModelChangeBackgroundDrawable = null;
            if (viewModel != null) {
                viewModelChangeBackgroundDrawable = viewModel.changeBackgroundDrawable;
            }
            updateRegistration(10, viewModelChangeBackgroundDrawable);

            // read viewModel.changeBackgroundDrawable.get()
            viewModelChangeBackgroundDrawableGet = ViewDataBinding.safeUnbox(viewModelChangeBackgroundDrawable != null ? viewModelChangeBackgroundDrawable.get() : null);
        }
        // Reached only through 0x200000, meaning the text colour must be redrawn and the market is
        // not in maintenance.
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableField<Integer> viewModelChangeColor = null;
            if (viewModel != null) {
                viewModelChangeColor = viewModel.changeColor;
            }
            updateRegistration(13, viewModelChangeColor);

            // read viewModel.changeColor.get()
            viewModelChangeColorGet = ViewDataBinding.safeUnbox(viewModelChangeColor != null ? viewModelChangeColor.get() : null);
        }

        if ((dirtyFlags & 0x19400L) != 0) {
            // The maintenance background comes from the theme attribute
            // base_market_bg_no_change_color; otherwise the stored int from
            // changeBackgroundDrawable is used directly as a colour.
            tvChangeBackgroundColor = viewModelIsInMaintainGet ? AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_market_bg_no_change_color) : viewModelChangeBackgroundDrawableGet;
        }
        if ((dirtyFlags & 0x1b000L) != 0) {
            // In maintenance the text uses the theme's base_title_level_2 colour; otherwise it
            // uses the value from changeColor.
            tvChangeTextColor = viewModelIsInMaintainGet ? AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_2) : viewModelChangeColorGet;
        }
        // The apply steps from here on run in a fixed mask order. Each one writes a value computed
        // above under the same mask, so a view is never given a local that this pass left at its
        // default.
        if ((dirtyFlags & 0x19200L) != 0) {
            // read viewModel.isInMaintain.get() ? "--" : viewModel.priceChange.get()
            tvChangeText = viewModelIsInMaintainGet ? "--" : viewModelPriceChangeGet;
        }

        // The visible helper receives the flag and its inverse, keeping the banner and top spacer
        // in step.
        if ((dirtyFlags & 0x18100L) != 0) {
            CommonBindingAdapterKt.visible(this.clBanner, viewModelShowBannerGet);
            CommonBindingAdapterKt.visible(this.spaceTop, viewModelShowBannerNot);
        }
        // Listeners are attached only on a full rebind, not on setViewModel. They need no refresh
        // there, because each one reads mViewModel or mCallback when clicked.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.ivConfig.setOnClickListener(mCallback19);
            this.ivFav.setOnClickListener(mCallback24);
            this.ivMenu.setOnClickListener(mCallback17);
            this.ivMore.setOnClickListener(mCallback25);
            this.mboundView8.setOnClickListener(mCallback14);
            this.mboundView9.setOnClickListener(mCallback18);
            this.tvLogin.setOnClickListener(mCallback20);
            this.tvPlaceOrder.setOnClickListener(mCallback23);
            this.tvSymbol.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFav, ivFavDrawable);
            // Image tint lists are applied only from API 21 on. On older releases the favourite
            // icon is shown untinted.
            if (getBuildSdkInt() >= 21) {

                this.ivFav.setImageTintList(Converters.convertColorToColorStateList(ivFavTint));
            }
        }
        // All three views depend only on base, so they share the 0x18080 mask with the block that
        // built their text.
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, mboundView16Text);
            MarketOnlineReminder.marketLeftBtnText(this.morOnline, morOnlineLeftText);
            TextViewBindingAdapter.setText(this.tvSellAmount, tvSellAmountText);
        }
        // Runs again on each change to bannerUrl or to the view model, including a change to null.
        if ((dirtyFlags & 0x18008L) != 0) {
            BaseViewModel.loadImageFull(this.mboundView8, viewModelBannerUrlGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            MarketOnlineReminder.setStartTime(this.morOnline, viewModelEndTimeStampGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            MarketOnlineReminder.marketRightBtnText(this.morOnline, morOnlineRightText);
            TextViewBindingAdapter.setText(this.tvSellPrice, tvSellPriceText);
        }
        // morOnline is visible only for a strictly positive onlineSeconds.
        if ((dirtyFlags & 0x18001L) != 0) {
            CommonBindingAdapterKt.visible(this.morOnline, viewModelOnlineSecondsPositive);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.rlRisk.setVisibility(viewModelHighRiskVisibility);
        }
        // The chosen colour int is wrapped in a colour drawable before being set as the tvChange
        // background.
        if ((dirtyFlags & 0x19400L) != 0) {
            ViewBindingAdapter.setBackground(this.tvChange, Converters.convertColorToDrawable(tvChangeBackgroundColor));
        }
        if ((dirtyFlags & 0x19200L) != 0) {
            TextViewBindingAdapter.setText(this.tvChange, tvChangeText);
        }
        if ((dirtyFlags & 0x1b000L) != 0) {
            this.tvChange.setTextColor(tvChangeTextColor);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.tvLogin.setVisibility(viewModelIsLoginOVisibility);
        }
        // Uses the blue or red shape chosen when isBuy was read.
        if ((dirtyFlags & 0x18002L) != 0) {
            StateButton.setButtonBackground(this.tvPlaceOrder, viewModelIsBuyDrawable);
        }
        // The end drawable and the text are set together because both come from the same base and
        // quote read.
        if ((dirtyFlags & 0x180c0L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvSymbol, tvSymbolDrawableEnd);
            TextViewBindingAdapter.setText(this.tvSymbol, tvSymbolText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
            // Every case reads the variable once into a local and skips the call when it is null.
            // A tap before setViewModel or setCallback, or after either is set to null, does
            // nothing.
            case 1: {
                com.melverex.exchange.viewmodel.SpotTradeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showSatBtcType(getRoot().getContext(), callbackArg_0);
                }
                break;
            }
            case 2: {
                com.melverex.exchange.viewmodel.SpotTradeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openDrawer();
                }
                break;
            }
            case 3: {
                com.melverex.exchange.viewmodel.SpotTradeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showMore();
                }
                break;
            }
            case 4: {
                com.melverex.exchange.viewmodel.SpotTradeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showConfig();
                }
                break;
            }
            case 5: {
                com.melverex.exchange.viewmodel.SpotTradeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.fav();
                }
                break;
            }
            case 6: {
                com.melverex.exchange.viewmodel.SpotTradeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toBannerLink(getRoot().getContext());
                }
                break;
            }
            case 7: {
                com.melverex.exchange.viewmodel.SpotTradeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.closeBanner();
                }
                break;
            }
            // The only case that goes to the UIHook callback rather than the view model, so a tap
            // on the place-order button depends on setCallback having been called.
            case 8: {
                com.melverex.exchange.viewmodel.SpotTradeViewModel.UIHook callback = mCallback;
                if (callback != null) {
                    callback.showOrderConfirmDialog();
                }
                break;
            }
            case 9: {
                com.melverex.exchange.viewmodel.SpotTradeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.login();
                }
                break;
            }
            // An id outside 1 to 9 matches no listener built in the constructor and is ignored.
            default:
                break;
        }
    }
}
