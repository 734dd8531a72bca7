/*
 * Connects a landscape K-line screen layout to a KlineLandsViewModel and a KLineLandsHook through
 * the Android data binding library. The constructor finds the views, creates three click callbacks
 * and calls invalidateAll to schedule a full first bind. Setting either variable, or a change in
 * any of the sixteen observables read from the view model, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the object lock. It re-reads
 * and re-registers only the observables whose masks match, and pushes text, colors, visibility and
 * tip content into the views. Clicks come back as ids 1 to 3 through the two _internalCallback
 * methods, which forward them to the hook or the view model when it is set.
 */
package com.melverex.exchange.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements both callback Listener interfaces. The callback objects built in the constructor
 * receive this binding along with ids 1, 2 and 3, which the two _internalCallback methods then
 * switch on.
 */
public class ActivityKlineLandBindingImpl extends ActivityKlineLandBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener, com.melverex.exchange.generated.callback.ViewClickLister.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to fixed slots 12 to 24 of the
        // bindings array. Slots 0 to 11 hold the root and the views bound by expressions.
        // mapBindings allocates 25 slots, so any new index added here must stay below that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_info_top, 12);
        sViewsWithIds.put(R.id.space_kline, 13);
        sViewsWithIds.put(R.id.view_stub_future_kline, 14);
        sViewsWithIds.put(R.id.view_stub_spot_kline, 15);
        sViewsWithIds.put(R.id.trade_radio_group, 16);
        sViewsWithIds.put(R.id.rb_time, 17);
        sViewsWithIds.put(R.id.rb_minus, 18);
        sViewsWithIds.put(R.id.rb_hour, 19);
        sViewsWithIds.put(R.id.rb_1d, 20);
        sViewsWithIds.put(R.id.rb_1w, 21);
        sViewsWithIds.put(R.id.rb_1M, 22);
        sViewsWithIds.put(R.id.loading_kline, 23);
        sViewsWithIds.put(R.id.loading, 24);
    }
    /**
     * The root ConstraintLayout from slot 0 is kept only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Callback with id 3 for the trade-point tip layout. It is routed to
     * _internalCallbackOnClickView, which calls orderClick on the hook.
     */
    @Nullable
    private final com.melverex.exchange.ui.TipConstraintLayout.ViewClickLister mCallback190;
    // uiHook.settingClick()
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    // viewModel.backClick()
    @Nullable
    private final android.view.View.OnClickListener mCallback189;

    /**
     * mapBindings walks the root's view tree once and returns the 25-slot array that the private
     * constructor unpacks by index.
     */
    public ActivityKlineLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityKlineLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 16 is the number of observable slots, local field ids 0 to 15, that onFieldChange
        // handles. Each cast picks a view by its slot index, so the argument order must match the
        // superclass constructor as well as the indexes in sViewsWithIds.
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.evleza.klinelib.chart.MyChartInfoView) bindings[12]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.Space) bindings[13]
            , (android.widget.ImageButton) bindings[10]
            , (com.melverex.exchange.ui.TipConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, which
        // frees the tag for other use.
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabCloseScreen.setTag(null);
        this.tclTradePoint.setTag(null);
        this.tvChange.setTag(null);
        this.tvHighPrice.setTag(null);
        this.tvLowPrice.setTag(null);
        this.tvLeverageRange.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceLegal.setTag(null);
        this.tvSymbol.setTag(null);
        // Linking each ViewStubProxy to this binding means a stub's layout, once inflated, gets a
        // binding that executeBindings runs at the end of each pass.
        this.viewStubFutureKline.setContainingBinding(this);
        this.viewStubSpotKline.setContainingBinding(this);
        this.vol24.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the cases in _internalCallbackOnClick: settingClick for ivSetting and
        // backClick for tabCloseScreen. Id 3 goes to _internalCallbackOnClickView. None of the
        // three is attached to a view until executeBindings sees the invalidateAll bit.
        mCallback189 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback190 = new com.melverex.exchange.generated.callback.ViewClickLister(this, 3);
        // This sets only bit 18, which every mask in executeBindings contains, so the first pass
        // reads every observable and attaches the click listeners.
        invalidateAll();
    }

    /**
     * The flags are replaced rather than OR-ed in, because bit 18 alone reaches every expression
     * block and the listener block. Any finer bits pending at that moment would be redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The flag is written under the lock before the rebind is scheduled, so the next pass is
        // certain to see it.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. executeBindings zeroes them all at the start of its
     * pass, so this turns false once a pass has begun.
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
     * Id 17 selects the hook and id 18 the view model. Any other id sets nothing and returns
     * false, telling the caller the variable does not belong to this layout. An object of the
     * wrong type for a matched id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.KlineLandsViewModel.KLineLandsHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.KlineLandsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 16 (0x10000). No mask in executeBindings contains that bit, so a new hook updates
     * no view. It still takes effect, because both click methods read mUiHook at the moment of the
     * click.
     */
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.KlineLandsViewModel.KLineLandsHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Listeners on this binding hear that variable 17 changed before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets bit 17 (0x20000), which every view-model mask in executeBindings contains. Passing a
     * new view model, or null, therefore makes the next pass re-read and re-register all sixteen
     * observables.
     */
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.KlineLandsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable reports a change. localFieldId is the
     * slot given to updateRegistration in executeBindings, so the slot numbers used here and there
     * must agree. A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMAvgCurrencyPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTradePointMore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTradePointTxt((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 6 :
                return onChangeViewModelTradePointIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelFp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMHisData((androidx.databinding.ObservableField<com.evleza.klinelib.model.HisData>) object, fieldId);
            case 9 :
                return onChangeViewModelMLegalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLeverageRange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPriceDigits((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelIsFuture((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelTradeShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelChangeColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot leaves the flags untouched and asks for no rebind.
        return false;
    }
    /**
     * Field id 0 is what an ObservableInt, ObservableBoolean or ObservableField sends when its
     * whole value is set, and any other id is ignored. Each handler below sets the bit 1 shifted
     * left by its slot, so slot 0 gives 0x1 and slot 15 gives 0x8000.
     */
    private boolean onChangeViewModelPriceColor(androidx.databinding.ObservableInt ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAvgCurrencyPrice(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in the symbol (0x60014), HisData (0x61904) and volume (0x61104) masks as
     * well as the quote mask, because the quote text feeds both the symbol and the volume label.
     */
    private boolean onChangeViewModelQuote(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradePointMore(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only triggers the symbol block, and that block also re-reads quote because 0x10 is
     * in the quote mask 0x61114.
     */
    private boolean onChangeViewModelBase(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradePointTxt(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradePointIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 only drives the visibility of tvLeverageRange. The leverage text itself depends on
     * bit 0x400.
     */
    private boolean onChangeViewModelFp(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches three blocks: the HisData read (0x61904), the low/high labels (0x60900)
     * and the volume label (0x61104).
     */
    private boolean onChangeViewModelMHisData(androidx.databinding.ObservableField<com.evleza.klinelib.model.HisData> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLegalPrice(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeverageRange(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-formats only the low and high labels. It also forces HisData to be re-read,
     * because 0x61904 contains 0x800.
     */
    private boolean onChangeViewModelPriceDigits(androidx.databinding.ObservableInt ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reaches the quote, HisData and volume blocks, because the volume label needs
     * HisData volume, isFuture and quote together.
     */
    private boolean onChangeViewModelIsFuture(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradeShow(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChange(androidx.databinding.ObservableField<java.lang.String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeColor(androidx.databinding.ObservableInt ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below tests a mask made of the bits its value depends on plus bit 17 (new view
     * model) and bit 18 (invalidateAll). A view is written only under the same mask that computed
     * its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change arriving mid-pass sets
        // fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0, 0.0 or false and keep those values when the view model or an
        // observable is null. Those defaults are then what the matching views receive, for example
        // empty text or color 0.
        java.lang.String viewModelMavgCurrencyPriceGet = null;
        java.lang.String viewModelMLegalPriceGet = null;
        java.lang.String androidXPandRManLowManHThreePlusViewModelGetHigh = null;
        java.lang.String viewModelChangeGet = null;
        android.text.SpannableStringBuilder viewModelQuoteXmlBindingUtilsGetDetailValViewModelIsFutureGetViewModelQuoteGet = null;
        java.lang.CharSequence viewModelBaseXmlBindingUtilsGetFavoriteSymbol = null;
        java.lang.String androidXPandRManLowManLThreePlusViewModelGetLow = null;
        com.melverex.exchange.viewmodel.KlineLandsViewModel.KLineLandsHook uiHook = mUiHook;
        java.lang.String quoteTxtAndroidXPandRSlashPlusViewModelQuoteGet = null;
        int viewModelPriceColorGet = 0;
        android.text.SpannableStringBuilder viewModelTradePointTxtGet = null;
        android.graphics.drawable.Drawable viewModelTradePointIconGet = null;
        boolean viewModelFpTextIsEmptyViewModelFpGet = false;
        java.lang.String baseTxtAndroidXPandRGet = null;
        int viewModelChangeColorGet = 0;
        java.lang.String viewModelTradePointMoreGet = null;
        com.melverex.exchange.viewmodel.KlineLandsViewModel viewModel = mViewModel;
        java.lang.String viewModelBaseGet = null;
        java.lang.String viewModelQuoteGet = null;
        java.lang.String viewModelFpGet = null;
        java.lang.String viewModelLeverageRangeGet = null;
        int viewModelPriceDigitsGet = 0;
        double viewModelMHisDataGetLow = 0.0;
        double viewModelMHisDataGetHigh = 0.0;
        boolean viewModelIsFutureGet = false;
        boolean viewModelTradeShowGet = false;
        java.lang.String androidXPandRManLowManLThreePlusViewModelGetLowLowmPlusViewModelGetLow = null;
        java.lang.String androidXPandRManHManhPlusViewModelGetHigh = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuote = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMAvgCurrencyPrice = null;
        androidx.databinding.ObservableInt viewModelChangeColor = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelTradePointTxt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeverageRange = null;
        androidx.databinding.ObservableInt viewModelPriceDigits = null;
        androidx.databinding.ObservableBoolean viewModelIsFuture = null;
        androidx.databinding.ObservableBoolean viewModelTradeShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBase = null;
        androidx.databinding.ObservableField<com.evleza.klinelib.model.HisData> viewModelMHisData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMLegalPrice = null;
        java.lang.Double viewModelVolGetY = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChange = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTradePointIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradePointMore = null;
        android.text.SpannableStringBuilder androidXPandRTvHighPriceAndroidRColorWhite = null;
        androidx.databinding.ObservableInt viewModelPriceColor = null;
        com.evleza.klinelib.model.HisData viewModelMHisDataGet = null;
        android.text.SpannableStringBuilder androidXPandRTvLowPriceAndroidRColorWhite = null;

        // 0x6ffff covers bits 0 to 15, 17 and 18. Bit 16, the hook, is left out because no
        // expression here reads it.
        if ((dirtyFlags & 0x6ffffL) != 0) {


                if ((dirtyFlags & 0x60001L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.priceColor
                            viewModelPriceColor = viewModel.priceColor;
                        }
                        // updateRegistration stops listening to the observable previously held in
                        // slot 0 and listens to the new one, or to nothing when it is null. Each
                        // block does this for its own slot, so swapping view models moves every
                        // listener along with it.
                        updateRegistration(0, viewModelPriceColor);


                        if (viewModelPriceColor != null) {
                            // read ViewModel.priceColor.get()
                            viewModelPriceColorGet = viewModelPriceColor.get();
                        }
                }
                if ((dirtyFlags & 0x60002L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.mAvgCurrencyPrice
                            viewModelMAvgCurrencyPrice = viewModel.mAvgCurrencyPrice;
                        }
                        updateRegistration(1, viewModelMAvgCurrencyPrice);


                        if (viewModelMAvgCurrencyPrice != null) {
                            // read ViewModel.mAvgCurrencyPrice.get()
                            viewModelMavgCurrencyPriceGet = viewModelMAvgCurrencyPrice.get();
                        }
                }
                // Quote is re-read whenever the symbol, HisData or volume text is recomputed,
                // because those blocks use viewModelQuoteGet. For example, an isFuture change
                // (0x1000) hits 0x61114 and refreshes the quote used by the volume label, so this
                // block must stay above them.
                if ((dirtyFlags & 0x61114L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.quote
                            viewModelQuote = viewModel.quote;
                        }
                        updateRegistration(2, viewModelQuote);


                        if (viewModelQuote != null) {
                            // read ViewModel.quote.get()
                            viewModelQuoteGet = viewModelQuote.get();
                        }
                }
                // The tip's "more" text, main text and icon each have their own bit and block, so
                // a change to one does not re-push the other two.
                if ((dirtyFlags & 0x60008L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.tradePointMore
                            viewModelTradePointMore = viewModel.tradePointMore;
                        }
                        updateRegistration(3, viewModelTradePointMore);


                        if (viewModelTradePointMore != null) {
                            // read ViewModel.tradePointMore.get()
                            viewModelTradePointMoreGet = viewModelTradePointMore.get();
                        }
                }
                // Mask 0x60014 fires on either base or quote. The pair string is base, a slash and
                // quote, so "BTC" and "USDT" give "BTC/USDT". getFavoriteSymbol receives that
                // string, both parts and the root view's context.
                if ((dirtyFlags & 0x60014L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.base
                            viewModelBase = viewModel.base;
                        }
                        updateRegistration(4, viewModelBase);


                        if (viewModelBase != null) {
                            // read ViewModel.base.get()
                            viewModelBaseGet = viewModelBase.get();
                        }


                        // read (ViewModel.base.get()) + (/)
                        baseTxtAndroidXPandRGet = (viewModelBaseGet) + ("/");
                        // read ((ViewModel.base.get()) + (/)) + (ViewModel.quote.get())
                        quoteTxtAndroidXPandRSlashPlusViewModelQuoteGet = (baseTxtAndroidXPandRGet) + (viewModelQuoteGet);


                        // read XmlBindingUtils.getFavoriteSymbol(getRoot().getContext(), ((ViewModel.base.get()) + (/)) + (ViewModel.quote.get()), ViewModel.base.get(), ViewModel.quote.get())
                        viewModelBaseXmlBindingUtilsGetFavoriteSymbol = com.melverex.exchange.utils.XmlBindingUtils.getFavoriteSymbol(getRoot().getContext(), quoteTxtAndroidXPandRSlashPlusViewModelQuoteGet, viewModelBaseGet, viewModelQuoteGet);
                }
                if ((dirtyFlags & 0x60020L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.tradePointTxt
                            viewModelTradePointTxt = viewModel.tradePointTxt;
                        }
                        updateRegistration(5, viewModelTradePointTxt);


                        if (viewModelTradePointTxt != null) {
                            // read ViewModel.tradePointTxt.get()
                            viewModelTradePointTxtGet = viewModelTradePointTxt.get();
                        }
                }
                if ((dirtyFlags & 0x60040L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.tradePointIcon
                            viewModelTradePointIcon = viewModel.tradePointIcon;
                        }
                        updateRegistration(6, viewModelTradePointIcon);


                        if (viewModelTradePointIcon != null) {
                            // read ViewModel.tradePointIcon.get()
                            viewModelTradePointIconGet = viewModelTradePointIcon.get();
                        }
                }
                // Only whether fp is empty matters here. TextUtils.isEmpty treats null and ""
                // alike, so either one hides tvLeverageRange further down.
                if ((dirtyFlags & 0x60080L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.fp
                            viewModelFp = viewModel.fp;
                        }
                        updateRegistration(7, viewModelFp);


                        if (viewModelFp != null) {
                            // read ViewModel.fp.get()
                            viewModelFpGet = viewModelFp.get();
                        }


                        // read TextUtils.isEmpty(ViewModel.fp.get())
                        viewModelFpTextIsEmptyViewModelFpGet = android.text.TextUtils.isEmpty(viewModelFpGet);
                    // The result is recorded as bit 20 (empty) or bit 19 (not empty) in the local
                    // copy only, and mDirtyFlags stays as it was.
                    if((dirtyFlags & 0x60080L) != 0) {
                        if(viewModelFpTextIsEmptyViewModelFpGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                // Mask 0x61904 is the union of both consumers below: low/high formatting (HisData
                // and priceDigits) and the volume text (HisData, quote and isFuture). A change to
                // priceDigits alone, 0x800, still matches here, so the formatter gets the current
                // low and high.
                if ((dirtyFlags & 0x61904L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.mHisData
                            viewModelMHisData = viewModel.mHisData;
                        }
                        updateRegistration(8, viewModelMHisData);


                        if (viewModelMHisData != null) {
                            // read ViewModel.mHisData.get()
                            viewModelMHisDataGet = viewModelMHisData.get();
                        }


                        // With no HisData, low and high stay at 0.0 and are still passed to the
                        // formatter, so the labels are rewritten instead of keeping their old
                        // text.
                        if ((dirtyFlags & 0x60900L) != 0) {

                                if (viewModelMHisDataGet != null) {
                                    // read ViewModel.mHisData.get().getLow()
                                    viewModelMHisDataGetLow = viewModelMHisDataGet.getLow();
                                    // read ViewModel.mHisData.get().getHigh()
                                    viewModelMHisDataGetHigh = viewModelMHisDataGet.getHigh();
                                }
                        }
                        // viewModelVolGetY stays null when HisData is missing, and getDetailVol
                        // then receives null for the volume.
                        if ((dirtyFlags & 0x61104L) != 0) {

                                if (viewModelMHisDataGet != null) {
                                    // read ViewModel.mHisData.get().getVol()
                                    viewModelVolGetY = viewModelMHisDataGet.getVol();
                                }
                        }
                }
                if ((dirtyFlags & 0x60200L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.mLegalPrice
                            viewModelMLegalPrice = viewModel.mLegalPrice;
                        }
                        updateRegistration(9, viewModelMLegalPrice);


                        if (viewModelMLegalPrice != null) {
                            // read ViewModel.mLegalPrice.get()
                            viewModelMLegalPriceGet = viewModelMLegalPrice.get();
                        }
                }
                if ((dirtyFlags & 0x60400L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.leverageRange
                            viewModelLeverageRange = viewModel.leverageRange;
                        }
                        updateRegistration(10, viewModelLeverageRange);


                        if (viewModelLeverageRange != null) {
                            // read ViewModel.leverageRange.get()
                            viewModelLeverageRangeGet = viewModelLeverageRange.get();
                        }
                }
                // This block uses the low and high read in the HisData block. 0x60900 lies inside
                // 0x61904, so whenever this block runs, that one has already run in the same pass.
                // Each label is a resource prefix, one space and the value formatted to
                // priceDigits places, and it is then wrapped by getSpannableStringBuilder with
                // argument 1 and the white color.
                if ((dirtyFlags & 0x60900L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.priceDigits
                            viewModelPriceDigits = viewModel.priceDigits;
                        }
                        updateRegistration(11, viewModelPriceDigits);


                        if (viewModelPriceDigits != null) {
                            // read ViewModel.priceDigits.get()
                            viewModelPriceDigitsGet = viewModelPriceDigits.get();
                        }


                        // read DoubleUtil.format2Decimal(ViewModel.mHisData.get().getLow(), ViewModel.priceDigits.get())
                        androidXPandRManLowManLThreePlusViewModelGetLow = com.evleza.klinelib.util.DoubleUtil.format2Decimal(viewModelMHisDataGetLow, viewModelPriceDigitsGet);
                        // read DoubleUtil.format2Decimal(ViewModel.mHisData.get().getHigh(), ViewModel.priceDigits.get())
                        androidXPandRManLowManHThreePlusViewModelGetHigh = com.evleza.klinelib.util.DoubleUtil.format2Decimal(viewModelMHisDataGetHigh, viewModelPriceDigitsGet);


                        // read ((tvLowPrice.getResources().getString(R.string.info_l)) + ( )) + (low)
                        androidXPandRManLowManLThreePlusViewModelGetLowLowmPlusViewModelGetLow = tvLowPrice.getResources().getString(R.string.info_l) + " " + androidXPandRManLowManLThreePlusViewModelGetLow;
                        // read ((tvHighPrice.getResources().getString(R.string.info_h)) + ( )) + (high)
                        androidXPandRManHManhPlusViewModelGetHigh = tvHighPrice.getResources().getString(R.string.info_h) + " " + androidXPandRManLowManHThreePlusViewModelGetHigh;


                        // read StringUtil.getSpannableStringBuilder(((tvLowPrice.getResources().getString(R.string.info_l)) + ( )) + (DoubleUtil.format2Decimal(ViewModel.mHisData.get().getLow(), ViewModel.priceDigits.get())), 1, getColorFromResource(tvLowPrice, R.color.white))
                        androidXPandRTvLowPriceAndroidRColorWhite = com.melverex.exchange.utils.StringUtil.getSpannableStringBuilder(androidXPandRManLowManLThreePlusViewModelGetLowLowmPlusViewModelGetLow, 1, getColorFromResource(tvLowPrice, R.color.white));
                        // read StringUtil.getSpannableStringBuilder(((tvHighPrice.getResources().getString(R.string.info_h)) + ( )) + (DoubleUtil.format2Decimal(ViewModel.mHisData.get().getHigh(), ViewModel.priceDigits.get())), 1, getColorFromResource(tvHighPrice, R.color.white))
                        androidXPandRTvHighPriceAndroidRColorWhite = com.melverex.exchange.utils.StringUtil.getSpannableStringBuilder(androidXPandRManHManhPlusViewModelGetHigh, 1, getColorFromResource(tvHighPrice, R.color.white));
                }
                // All three inputs of the volume label were read earlier in this pass, because
                // 0x61104 lies inside both 0x61904 and 0x61114.
                if ((dirtyFlags & 0x61104L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.isFuture
                            viewModelIsFuture = viewModel.isFuture;
                        }
                        updateRegistration(12, viewModelIsFuture);


                        if (viewModelIsFuture != null) {
                            // read ViewModel.isFuture.get()
                            viewModelIsFutureGet = viewModelIsFuture.get();
                        }


                        // read XmlBindingUtils.getDetailVol(getRoot().getContext(), ViewModel.mHisData.get().getVol(), ViewModel.isFuture.get(), ViewModel.quote.get())
                        viewModelQuoteXmlBindingUtilsGetDetailValViewModelIsFutureGetViewModelQuoteGet = com.melverex.exchange.utils.XmlBindingUtils.getDetailVol(getRoot().getContext(), viewModelVolGetY, viewModelIsFutureGet, viewModelQuoteGet);
                }
                // tradeShow comes from a getter rather than a field. Its value later shows or
                // hides tclTradePoint through the visible adapter.
                if ((dirtyFlags & 0x62000L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.getTradeShow()
                            viewModelTradeShow = viewModel.getTradeShow();
                        }
                        updateRegistration(13, viewModelTradeShow);


                        if (viewModelTradeShow != null) {
                            // read ViewModel.getTradeShow().get()
                            viewModelTradeShowGet = viewModelTradeShow.get();
                        }
                }
                // Change text and change color use separate slots and bits, so a color update
                // leaves the text untouched and the reverse.
                if ((dirtyFlags & 0x64000L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.change
                            viewModelChange = viewModel.change;
                        }
                        updateRegistration(14, viewModelChange);


                        if (viewModelChange != null) {
                            // read ViewModel.change.get()
                            viewModelChangeGet = viewModelChange.get();
                        }
                }
                if ((dirtyFlags & 0x68000L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.changeColor
                            viewModelChangeColor = viewModel.changeColor;
                        }
                        updateRegistration(15, viewModelChangeColor);


                        if (viewModelChangeColor != null) {
                            // read ViewModel.changeColor.get()
                            viewModelChangeColorGet = viewModelChangeColor.get();
                        }
                }
        }

        // From here on, each view is written only when its mask matched, using the values computed
        // above.
        if ((dirtyFlags & 0x60900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHighPrice, androidXPandRTvHighPriceAndroidRColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLowPrice, androidXPandRTvLowPriceAndroidRColorWhite);
        }
        // Listeners are attached only when bit 18 is set, meaning the first pass after
        // construction or an explicit invalidateAll. Setting a new hook or view model does not
        // reattach them, and none is needed because the callbacks read the current fields at click
        // time.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.ivSetting.setOnClickListener(mCallback188);
            this.tabCloseScreen.setOnClickListener(mCallback189);
            com.melverex.exchange.ui.TipConstraintLayout.setListener(this.tclTradePoint, mCallback190);
        }
        // The tip icon, "more" text and main text go through static adapters on
        // TipConstraintLayout, each guarded by its own bit.
        if ((dirtyFlags & 0x60040L) != 0) {

            com.melverex.exchange.ui.TipConstraintLayout.setIconDrawable(this.tclTradePoint, viewModelTradePointIconGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            com.melverex.exchange.ui.TipConstraintLayout.setTipMore(this.tclTradePoint, viewModelTradePointMoreGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            com.melverex.exchange.ui.TipConstraintLayout.setTipText(this.tclTradePoint, viewModelTradePointTxtGet);
        }
        // Trade tip visibility follows tradeShow alone, independent of the tip's content bits.
        if ((dirtyFlags & 0x62000L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tclTradePoint, viewModelTradeShowGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, viewModelChangeGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            this.tvChange.setTextColor(viewModelChangeColorGet);
        }
        // tvLeverageRange is GONE when fp is null or empty and VISIBLE otherwise. Its text is set
        // in a separate step by leverageRange.
        if ((dirtyFlags & 0x60080L) != 0) {

            this.tvLeverageRange.setVisibility((viewModelFpTextIsEmptyViewModelFpGet) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceLegal, viewModelMLegalPriceGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeverageRange, viewModelLeverageRangeGet);
        }
        // tvPrice takes its text from mAvgCurrencyPrice and its color from priceColor, so each one
        // is updated independently.
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelMavgCurrencyPriceGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            this.tvPrice.setTextColor(viewModelPriceColorGet);
        }
        if ((dirtyFlags & 0x60014L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbol, viewModelBaseXmlBindingUtilsGetFavoriteSymbol);
        }
        if ((dirtyFlags & 0x61104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vol24, viewModelQuoteXmlBindingUtilsGetDetailValViewModelIsFutureGetViewModelQuoteGet);
        }
        // The nested bindings of inflated stubs run on every pass whatever the flags, so their
        // pending changes flush together with this one. A stub that has not been inflated has no
        // binding and is skipped.
        if (viewStubFutureKline.getBinding() != null) {
            executeBindingsOn(viewStubFutureKline.getBinding());
        }
        if (viewStubSpotKline.getBinding() != null) {
            executeBindingsOn(viewStubSpotKline.getBinding());
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melverex.exchange.viewmodel.KlineLandsViewModel viewModel = mViewModel;
        // uiHook
        com.melverex.exchange.viewmodel.KlineLandsViewModel.KLineLandsHook uiHook = mUiHook;
        // uiHook != null
        uiHookJavaLangObjectNull = (uiHook) != (null);
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // Id 1 calls settingClick on the hook and id 2 calls backClick on the view model. Any
        // other id does nothing, and a click whose target is null is dropped. The clicked view
        // argument is not used.
        switch(sourceId) {
            case 1: {
                if (uiHookJavaLangObjectNull) {
                    uiHook.settingClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.backClick();
                }
                break;
            }
        }
    }
    /**
     * Callback 3 is the only ViewClickLister this class creates, so neither sourceId nor the int
     * argument is checked.
     */
    public final void _internalCallbackOnClickView(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;
        // uiHook
        com.melverex.exchange.viewmodel.KlineLandsViewModel.KLineLandsHook uiHook = mUiHook;
        // uiHook != null
        uiHookJavaLangObjectNull = (uiHook) != (null);



        // Without a hook the order click is dropped silently.
        if (uiHookJavaLangObjectNull) {
            uiHook.orderClick();
        }
    }
    /**
     * Every read and write elsewhere happens inside synchronized(this). The constructor's call to
     * invalidateAll replaces this all-ones start value with 0x40000 before any pass reads it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceColor
        flag 1 (0x2L): viewModel.mAvgCurrencyPrice
        flag 2 (0x4L): viewModel.quote
        flag 3 (0x8L): viewModel.tradePointMore
        flag 4 (0x10L): viewModel.base
        flag 5 (0x20L): viewModel.tradePointTxt
        flag 6 (0x40L): viewModel.tradePointIcon
        flag 7 (0x80L): viewModel.fp
        flag 8 (0x100L): viewModel.mHisData
        flag 9 (0x200L): viewModel.mLegalPrice
        flag 10 (0x400L): viewModel.leverageRange
        flag 11 (0x800L): viewModel.priceDigits
        flag 12 (0x1000L): viewModel.isFuture
        flag 13 (0x2000L): viewModel.tradeShow
        flag 14 (0x4000L): viewModel.change
        flag 15 (0x8000L): viewModel.changeColor
        flag 16 (0x10000L): uiHook
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): invalidateAll
        flag 19 (0x80000L): !viewModel.fp.empty
        flag 20 (0x100000L): viewModel.fp.empty
    flag mapping end*/
}
