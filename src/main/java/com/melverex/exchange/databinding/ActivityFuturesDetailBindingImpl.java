/*
 * Connects the futures detail layout to a FutureContractFmViewModel and its FutureDetailUIHook
 * through AndroidX data binding. It pushes prices, order and position data into the views and
 * sends taps, checks and button presses back out. Each of the 31 observable view-model fields owns
 * one bit of mDirtyFlags (bits 0 to 30), the hook owns bit 31, the view model bit 32, and bit 33
 * asks for a full rebind. Setters and change notifications only set bits and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads and re-registers each field
 * whose bit is set, and writes only the views fed by those values. Events arrive through callback
 * wrappers that carry an integer source id and are sent to whichever hook or view model is current
 * when the event fires.
 */
package com.melverex.exchange.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.entity.CoinListWebSocket;
import com.melverex.exchange.entity.FutureOrder;
import com.melverex.exchange.utils.FutureBindingUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.melverex.exchange.viewmodel.FutureContractFmViewModel;
import com.evleza.klinelib.util.DoubleUtil;

/**
 * Implements the five listener stub interfaces so that every wrapper built in the constructor can
 * call back into this one object, which then uses the wrapper's source id to tell which view
 * fired.
 */
public class ActivityFuturesDetailBindingImpl extends ActivityFuturesDetailBinding implements
    com.melverex.exchange.generated.callback.OnCheckedChangeListener.Listener,
    com.melverex.exchange.generated.callback.OnClickListener.Listener,
    com.melverex.exchange.generated.callback.OnRightClick.Listener,
    com.melverex.exchange.generated.callback.ViewClickLister.Listener,
    com.melverex.exchange.generated.callback.OnLeftClick.Listener {

    /**
     * Holds no included sub-layouts, so there are no child bindings to create, and
     * hasPendingBindings only has to look at this object's own flags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have an id but no binding expressions to their slots 29 to
     * 56 in the bindings array. Slots 0 to 28 are the bound views, which are found by their layout
     * tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Stays null because this layout includes no other binding layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.maintain_bar, 29);
        sViewsWithIds.put(R.id.refresh_layout, 30);
        sViewsWithIds.put(R.id.guide_center_v, 31);
        sViewsWithIds.put(R.id.tv_high_tips, 32);
        sViewsWithIds.put(R.id.tv_low_tips, 33);
        sViewsWithIds.put(R.id.tv_vol_tips, 34);
        sViewsWithIds.put(R.id.guide, 35);
        sViewsWithIds.put(R.id.gl_tab_line1, 36);
        sViewsWithIds.put(R.id.gl_tab_line2, 37);
        sViewsWithIds.put(R.id.gl_tab_line3, 38);
        sViewsWithIds.put(R.id.my_time_line, 39);
        sViewsWithIds.put(R.id.rb_1, 40);
        sViewsWithIds.put(R.id.rb_2, 41);
        sViewsWithIds.put(R.id.rb_3, 42);
        sViewsWithIds.put(R.id.rb_4, 43);
        sViewsWithIds.put(R.id.rb_5, 44);
        sViewsWithIds.put(R.id.my_info_top, 45);
        sViewsWithIds.put(R.id.fl_chart, 46);
        sViewsWithIds.put(R.id.kline_view, 47);
        sViewsWithIds.put(R.id.view_depth, 48);
        sViewsWithIds.put(R.id.loading_kline, 49);
        sViewsWithIds.put(R.id.loading, 50);
        sViewsWithIds.put(R.id.view_arrow, 51);
        sViewsWithIds.put(R.id.top_online_margin, 52);
        sViewsWithIds.put(R.id.bottom_online_margin, 53);
        sViewsWithIds.put(R.id.tab, 54);
        sViewsWithIds.put(R.id.view_pager, 55);
        sViewsWithIds.put(R.id.view_future_select, 56);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with bit 33
     * alone before any pass runs. Bits 34 to 41 are never stored here; they appear only in the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The Group at slot 26 has no field in the base class, so it is held here; its visibility
     * follows whether onlineSeconds is greater than zero.
     */
    private final androidx.constraintlayout.widget.Group mboundView26;
    // listeners
    private final com.melverex.exchange.ui.WinkButton.OnRightClick mCallback661;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback653;
    private final com.melverex.exchange.ui.WinkButton.OnLeftClick mCallback660;
    private final com.melverex.exchange.ui.TipConstraintLayout.ViewClickLister mCallback656;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback657;
    private final android.view.View.OnClickListener mCallback655;
    private final android.view.View.OnClickListener mCallback650;
    private final android.view.View.OnClickListener mCallback651;
    private final android.view.View.OnClickListener mCallback659;
    private final android.view.View.OnClickListener mCallback649;
    private final android.view.View.OnClickListener mCallback658;
    private final android.view.View.OnClickListener mCallback654;
    private final android.view.View.OnClickListener mCallback652;

    /**
     * Collects the 57 view slots (0 to 56) from the inflated root, using layout tags for bound
     * views and sViewsWithIds for the rest, then passes the array on to the private constructor.
     */
    public ActivityFuturesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityFuturesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 31 given to the superclass is the number of observable slots this binding can track,
        // matching localFieldId 0 to 30 in onFieldChange. The casts fix each slot's view class, so
        // if the layout changes a view's type or its slot order, construction fails here with a
        // ClassCastException.
        super(bindingComponent, root, 31
            , (android.view.View) bindings[53]
            , (android.widget.CheckBox) bindings[14]
            , (com.melverex.exchange.ui.StatusConstraintLayout) bindings[18]
            , (android.view.View) bindings[35]
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.evleza.klinelib.chart.FutureMainSubTimeLineView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.melverex.exchange.ui.MaintainBar) bindings[29]
            , (com.melverex.exchange.ui.MarketOnlineReminder) bindings[27]
            , (com.evleza.klinelib.chart.MyChartInfoView) bindings[45]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[44]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[30]
            , (com.google.android.material.tabs.TabLayout) bindings[54]
            , (com.melverex.exchange.ui.TipConstraintLayout) bindings[17]
            , (android.view.View) bindings[52]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (com.melverex.exchange.ui.StatusTextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (com.melverex.exchange.basiclib.ui.ModuleStatusTextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            , (android.widget.ImageView) bindings[51]
            , (com.evleza.klinelib.chart.StandardDepthLineView) bindings[48]
            , (com.melverex.exchange.ui.FuturePairListSelectView) bindings[56]
            , (com.melverex.exchange.ui.AutoHeightViewPager) bindings[55]
            , (com.melverex.exchange.ui.WinkButton) bindings[28]
            );
        // Clears the marker tags the layout used to find the bound views, which leaves each view's
        // tag property free for other use after binding.
        this.cbMore.setTag(null);
        this.constraintLayout.setTag(null);
        this.ivSetting.setTag(null);
        this.ivSidebar.setTag(null);
        this.labelMark.setTag(null);
        this.layoutOrder.setTag(null);
        // The root and the Group have no fields in the base class, so they are cast and kept in
        // this class's own final fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.Group) bindings[26];
        this.mboundView26.setTag(null);
        this.morOnline.setTag(null);
        this.tclTradePoint.setTag(null);
        this.tvChange.setTag(null);
        this.tvChangePercent.setTag(null);
        this.tvClose.setTag(null);
        this.tvDepth.setTag(null);
        this.tvHigh.setTag(null);
        this.tvLow.setTag(null);
        this.tvMarkPrice.setTag(null);
        this.tvMultiple.setTag(null);
        this.tvOrderCount.setTag(null);
        this.tvOrderCurrent.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderTitle.setTag(null);
        this.tvPnl.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceLegal.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVol.setTag(null);
        this.vHeader.setTag(null);
        this.winkButton.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback653 = new com.melverex.exchange.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback649 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback654 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        mCallback651 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback659 = new com.melverex.exchange.generated.callback.OnClickListener(this, 11);
        mCallback652 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback657 = new com.melverex.exchange.generated.callback.OnClickListener(this, 9);
        mCallback661 = new com.melverex.exchange.generated.callback.OnRightClick(this, 13);
        mCallback650 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback658 = new com.melverex.exchange.generated.callback.OnClickListener(this, 10);
        mCallback655 = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        mCallback656 = new com.melverex.exchange.generated.callback.ViewClickLister(this, 8);
        mCallback660 = new com.melverex.exchange.generated.callback.OnLeftClick(this, 12);
        // Has to come after every wrapper exists, because it schedules the first executeBindings,
        // and that pass is the only one that attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because every block in executeBindings also tests bit 33,
            // so any bits already pending are covered by this one.
            mDirtyFlags = 0x200000000L;
        }
        // Schedules executeBindings instead of running it at once, so several setter calls in a
        // row collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen. With
        // no child bindings, any nonzero flag is the whole answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 and 18 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable does not belong to this layout; a
        // value of the wrong type throws ClassCastException in the cast.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.FutureContractFmViewModel.FutureDetailUIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.FutureContractFmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHook(com.melverex.exchange.viewmodel.FutureContractFmViewModel.FutureDetailUIHook UiHook) {
        // Bit 31 is left out of every mask in executeBindings, so swapping the hook rebinds no
        // view. The listener methods read mUiHook when an event fires, so the new hook takes
        // effect from the next tap.
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.melverex.exchange.viewmodel.FutureContractFmViewModel ViewModel) {
        // Bit 32 is part of every block's mask. A new view model therefore makes the next pass
        // re-read all 31 fields and move every registration to the new observables. It also
        // re-reads headerClickListener, which is refreshed on no other path.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot that
     * observable was given in updateRegistration, so case N marks bit N; true tells the base class
     * a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAvgCurrencyPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTradePointMore((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelTradePointTxt((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelFutureOrder((androidx.databinding.ObservableField<com.melverex.exchange.entity.FutureOrder>) object, fieldId);
            case 4 :
                return onChangeViewModelOnlineSeconds((androidx.databinding.ObservableLong) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelPnl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLeverageRange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<com.melverex.exchange.entity.CoinListWebSocket>) object, fieldId);
            case 9 :
                return onChangeViewModelMarkPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMMoreSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelEndTimeStamp((androidx.databinding.ObservableLong) object, fieldId);
            case 12 :
                return onChangeViewModelChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelVolume((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelFutureOrderColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelHasPosition((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelPositionTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 17 :
                return onChangeViewModelTradePointIcon((androidx.databinding.ObservableField) object, fieldId);
            case 18 :
                return onChangeViewModelShowOpenOrderInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelCurrentPrice((androidx.databinding.ObservableDouble) object, fieldId);
            case 20 :
                return onChangeViewModelChangePercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelPnlColor((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelSettlementCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelTradeShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelCurrentPriceColor((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeViewModelMreTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelHigh((androidx.databinding.ObservableDouble) object, fieldId);
            case 27 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeViewModelCloseBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 29 :
                return onChangeViewModelChangeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 30 :
                return onChangeViewModelLow((androidx.databinding.ObservableDouble) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange method has this shape. Only fieldId 0, the whole-value notification that
     * ObservableField.set and the primitive observables send, marks the bit; notifications for any
     * other property id are ignored and return false.
     */
    private boolean onChangeViewModelMAvgCurrencyPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelMAvgCurrencyPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradePointMore(androidx.databinding.ObservableField ViewModelTradePointMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradePointTxt(androidx.databinding.ObservableField ViewModelTradePointTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFutureOrder(androidx.databinding.ObservableField<com.melverex.exchange.entity.FutureOrder> ViewModelFutureOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other primitive observables, ObservableLong notifies with fieldId 0 when its value
     * changes, so this method is reached the same way as the ObservableField ones.
     */
    private boolean onChangeViewModelOnlineSeconds(androidx.databinding.ObservableLong ViewModelOnlineSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPnl(androidx.databinding.ObservableField<java.lang.String> ViewModelPnl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeverageRange(androidx.databinding.ObservableField<java.lang.String> ViewModelLeverageRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 also appears in the masks for current price, high and low, so choosing a different
     * pair reformats all three with the new pair's digit count.
     */
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<com.melverex.exchange.entity.CoinListWebSocket> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarkPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMoreSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMMoreSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeStamp(androidx.databinding.ObservableLong ViewModelEndTimeStamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChange(androidx.databinding.ObservableField<java.lang.String> ViewModelChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolume(androidx.databinding.ObservableField<java.lang.String> ViewModelVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFutureOrderColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFutureOrderColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPosition(androidx.databinding.ObservableBoolean ViewModelHasPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositionTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelPositionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradePointIcon(androidx.databinding.ObservableField ViewModelTradePointIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOpenOrderInfo(androidx.databinding.ObservableBoolean ViewModelShowOpenOrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPrice(androidx.databinding.ObservableDouble ViewModelCurrentPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangePercent(androidx.databinding.ObservableField<java.lang.String> ViewModelChangePercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPnlColor(androidx.databinding.ObservableInt ViewModelPnlColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettlementCurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelSettlementCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradeShow(androidx.databinding.ObservableBoolean ViewModelTradeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPriceColor(androidx.databinding.ObservableInt ViewModelCurrentPriceColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMreTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMreTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHigh(androidx.databinding.ObservableDouble ViewModelHigh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelCloseBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeColor(androidx.databinding.ObservableInt ViewModelChangeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLow(androidx.databinding.ObservableDouble ViewModelLow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it re-reads and converts only the values whose bits are set,
     * refreshing each observable's registration as it goes. Then it writes to views only where
     * those same bits are set. Values from blocks that were skipped keep their defaults and are
     * never written.
     */
    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The hook is copied but no view is bound from it; only the listener methods use mUiHook.
        FutureContractFmViewModel.FutureDetailUIHook uiHook = mUiHook;
        FutureContractFmViewModel viewModel = mViewModel;
        String viewModelMAvgCurrencyPrice = null;
        Object viewModelTradePointMore = null;
        Object viewModelTradePointTxt = null;
        String firstFutureOrderType = null;
        String futureOrderNumStatus = null;
        String futureOrderPrice = null;
        boolean viewModelOnlineSecondsPositive = false;
        String viewModelTitle = null;
        String viewModelPnl = null;
        String viewModelLeverageRange = null;
        int viewModelSelectedDigits = 0;
        String viewModelMarkPrice = null;
        int cbMoreTextColor = 0;
        long viewModelEndTimeStamp = 0;
        String viewModelChange = null;
        String viewModelVolume = null;
        int viewModelFutureOrderColor = 0;
        int constraintLayoutVisibility = 0;
        SpannableStringBuilder viewModelPositionTitle = null;
        BaseThemeHeader.BaseThemeHeaderClickListener headerClickListener = null;
        Object viewModelTradePointIcon = null;
        int layoutOrderVisibility = 0;
        String viewModelCurrentPriceText = null;
        String viewModelChangePercent = null;
        int viewModelPnlColor = 0;
        String fiatDepositText = null;
        String purchaseText = null;
        boolean viewModelTradeShow = false;
        int viewModelCurrentPriceColor = 0;
        SpannableStringBuilder mreTitleDropMore = null;
        String viewModelHighText = null;
        int favoriteIconResId = 0;
        Drawable viewModelCloseBackground = null;
        int viewModelChangeColor = 0;
        String viewModelLowText = null;
        // 0x37fffffff covers bits 0 to 30, 32 and 33 but not bit 31. A hook-only change (dirty =
        // 0x80000000) ANDs to zero here, skips all reading, and no later view write matches
        // either.
        if ((dirtyFlags & 0x37fffffffL) != 0) {

                // Each block's mask is its own field bit plus 0x300000000 for a new view model or
                // a full rebind. For example, if only markPrice changed, dirty is 0x200, so just
                // the block at 752 and the write at 1149 run.
                if ((dirtyFlags & 0x300000001L) != 0) {
                        ObservableField<String> mAvgCurrencyPriceField = null;
                        if (viewModel != null) {
                            // read viewModel.mAvgCurrencyPrice
                            mAvgCurrencyPriceField = viewModel.mAvgCurrencyPrice;
                        }
                        // Moves slot 0's change listener from the previously registered observable
                        // to this one. A null argument unregisters the slot, so without a view
                        // model the slot stays empty and the value stays null.
                        updateRegistration(0, mAvgCurrencyPriceField);
                        if (mAvgCurrencyPriceField != null) {
                            viewModelMAvgCurrencyPrice = mAvgCurrencyPriceField.get();
                        }
                }
                if ((dirtyFlags & 0x300000002L) != 0) {
                        ObservableField tradePointMoreField = null;
                        if (viewModel != null) {
                            // read viewModel.tradePointMore
                            tradePointMoreField = viewModel.tradePointMore;
                        }
                        updateRegistration(1, tradePointMoreField);
                        if (tradePointMoreField != null) {
                            viewModelTradePointMore = tradePointMoreField.get();
                        }
                }
                if ((dirtyFlags & 0x300000004L) != 0) {
                        ObservableField tradePointTxtField = null;
                        if (viewModel != null) {
                            // read viewModel.tradePointTxt
                            tradePointTxtField = viewModel.tradePointTxt;
                        }
                        updateRegistration(2, tradePointTxtField);
                        if (tradePointTxtField != null) {
                            viewModelTradePointTxt = tradePointTxtField.get();
                        }
                }
                if ((dirtyFlags & 0x300000008L) != 0) {
                        ObservableField<FutureOrder> futureOrderField = null;
                        if (viewModel != null) {
                            // read viewModel.futureOrder
                            futureOrderField = viewModel.futureOrder;
                        }
                        updateRegistration(3, futureOrderField);
                        FutureOrder viewModelFutureOrder = null;
                        if (futureOrderField != null) {
                            viewModelFutureOrder = futureOrderField.get();
                        }

                        // All three order strings come from the same FutureOrder. The helpers
                        // receive null when no view model, field or order is present.
                        firstFutureOrderType = FutureBindingUtil.getFirstFutureOrderType(viewModelFutureOrder, getRoot().getContext());
                        futureOrderNumStatus = FutureBindingUtil.getFutureOrderNumStatus(viewModelFutureOrder);
                        futureOrderPrice = FutureBindingUtil.getFutureOrderPrice(viewModelFutureOrder, getRoot().getContext());
                }
                if ((dirtyFlags & 0x300000010L) != 0) {
                        ObservableLong onlineSecondsField = null;
                        if (viewModel != null) {
                            // read viewModel.onlineSeconds
                            onlineSecondsField = viewModel.onlineSeconds;
                        }
                        updateRegistration(4, onlineSecondsField);

                        // A missing field counts as 0, which hides the group. For example, 30
                        // gives true and 0 gives false.
                        viewModelOnlineSecondsPositive = (onlineSecondsField != null ? onlineSecondsField.get() : 0L) > 0L;
                }
                if ((dirtyFlags & 0x300000020L) != 0) {
                        ObservableField<String> titleField = null;
                        if (viewModel != null) {
                            // read viewModel.title
                            titleField = viewModel.title;
                        }
                        updateRegistration(5, titleField);
                        if (titleField != null) {
                            viewModelTitle = titleField.get();
                        }
                }
                if ((dirtyFlags & 0x300000040L) != 0) {
                        ObservableField<String> pnlField = null;
                        if (viewModel != null) {
                            // read viewModel.Pnl
                            pnlField = viewModel.Pnl;
                        }
                        updateRegistration(6, pnlField);
                        if (pnlField != null) {
                            viewModelPnl = pnlField.get();
                        }
                }
                if ((dirtyFlags & 0x300000080L) != 0) {
                        ObservableField<String> leverageRangeField = null;
                        if (viewModel != null) {
                            // read viewModel.leverageRange
                            leverageRangeField = viewModel.leverageRange;
                        }
                        updateRegistration(7, leverageRangeField);
                        if (leverageRangeField != null) {
                            viewModelLeverageRange = leverageRangeField.get();
                        }
                }
                // The pair's digit count is needed to format current price, high and low, so this
                // block also runs when any of them changes (bits 19, 26 and 30 are in
                // 0x344080100). It sits above those blocks so viewModelSelectedDigits is set
                // before they use it. For example, if only high changed, dirty is 0x4000000, which
                // matches here, and then the block at 995 formats with the fresh digits.
                if ((dirtyFlags & 0x344080100L) != 0) {
                        ObservableField<CoinListWebSocket> selectedField = null;
                        if (viewModel != null) {
                            // read viewModel.selected
                            selectedField = viewModel.selected;
                        }
                        updateRegistration(8, selectedField);
                        CoinListWebSocket viewModelSelected = null;
                        if (selectedField != null) {
                            viewModelSelected = selectedField.get();
                        }

                        // With no selected pair the digit count stays at 0, and prices are
                        // formatted with it.
                        if((viewModelSelected) != (null)) {
                            // read viewModel.selected.getDigits()
                            viewModelSelectedDigits = viewModelSelected.getDigits();
                        }
                }
                if ((dirtyFlags & 0x300000200L) != 0) {
                        ObservableField<String> markPriceField = null;
                        if (viewModel != null) {
                            // read viewModel.markPrice
                            markPriceField = viewModel.markPrice;
                        }
                        updateRegistration(9, markPriceField);
                        if (markPriceField != null) {
                            viewModelMarkPrice = markPriceField.get();
                        }
                }
                if ((dirtyFlags & 0x300000400L) != 0) {
                        ObservableField<Boolean> mMoreSelectField = null;
                        if (viewModel != null) {
                            // read viewModel.mMoreSelect
                            mMoreSelectField = viewModel.mMoreSelect;
                        }
                        updateRegistration(10, mMoreSelectField);

                        // safeUnbox turns a null Boolean into false, so a missing or unset value
                        // counts as not selected.
                        boolean viewModelMMoreSelect = ViewDataBinding.safeUnbox(mMoreSelectField != null ? mMoreSelectField.get() : null);
                        if ((dirtyFlags & 0x300000400L) != 0) {
                            if (viewModelMMoreSelect) {
                                dirtyFlags |= 0x20000000000L;
                            }
                            else {
                                dirtyFlags |= 0x10000000000L;
                            }
                        }

                    // Selected uses a fixed color resource; unselected resolves a theme attribute
                    // against the root's context, so it follows the active theme.
                    if(viewModelMMoreSelect) {
                            cbMoreTextColor = getColorFromResource(cbMore, R.color.colorAccent);
                    }
                    else {
                            cbMoreTextColor = AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_2);
                    }
                }
                if ((dirtyFlags & 0x300000800L) != 0) {
                        ObservableLong endTimeStampField = null;
                        if (viewModel != null) {
                            // read viewModel.endTimeStamp
                            endTimeStampField = viewModel.endTimeStamp;
                        }
                        updateRegistration(11, endTimeStampField);
                        if (endTimeStampField != null) {
                            viewModelEndTimeStamp = endTimeStampField.get();
                        }
                }
                if ((dirtyFlags & 0x300001000L) != 0) {
                        ObservableField<String> changeField = null;
                        if (viewModel != null) {
                            // read viewModel.change
                            changeField = viewModel.change;
                        }
                        updateRegistration(12, changeField);
                        if (changeField != null) {
                            viewModelChange = changeField.get();
                        }
                }
                if ((dirtyFlags & 0x300002000L) != 0) {
                        ObservableField<String> volumeField = null;
                        if (viewModel != null) {
                            // read viewModel.volume
                            volumeField = viewModel.volume;
                        }
                        updateRegistration(13, volumeField);
                        if (volumeField != null) {
                            viewModelVolume = volumeField.get();
                        }
                }
                if ((dirtyFlags & 0x300004000L) != 0) {
                        ObservableField<Integer> futureOrderColorField = null;
                        if (viewModel != null) {
                            // read viewModel.futureOrderColor
                            futureOrderColorField = viewModel.futureOrderColor;
                        }
                        updateRegistration(14, futureOrderColorField);

                        // safeUnbox turns a null Integer into 0, and that 0 becomes the text color
                        // of tvOrderCurrent.
                        viewModelFutureOrderColor = ViewDataBinding.safeUnbox(futureOrderColorField != null ? futureOrderColorField.get() : null);
                }
                if ((dirtyFlags & 0x300008000L) != 0) {
                        ObservableBoolean hasPositionField = null;
                        if (viewModel != null) {
                            // read viewModel.hasPosition
                            hasPositionField = viewModel.hasPosition;
                        }
                        updateRegistration(15, hasPositionField);
                        boolean viewModelHasPosition = false;
                        if (hasPositionField != null) {
                            viewModelHasPosition = hasPositionField.get();
                        }
                        if ((dirtyFlags & 0x300008000L) != 0) {
                            if (viewModelHasPosition) {
                                dirtyFlags |= 0x8000000000L;
                            }
                            else {
                                dirtyFlags |= 0x4000000000L;
                            }
                        }

                    // GONE takes the position panel out of the layout rather than just hiding it;
                    // a missing hasPosition field counts as false.
                    if(viewModelHasPosition) {
                            constraintLayoutVisibility = android.view.View.VISIBLE;
                    }
                    else {
                            constraintLayoutVisibility = android.view.View.GONE;
                    }
                }
                if ((dirtyFlags & 0x300010000L) != 0) {
                        ObservableField<SpannableStringBuilder> positionTitleField = null;
                        if (viewModel != null) {
                            // read viewModel.positionTitle
                            positionTitleField = viewModel.positionTitle;
                        }
                        updateRegistration(16, positionTitleField);
                        if (positionTitleField != null) {
                            viewModelPositionTitle = positionTitleField.get();
                        }
                }
                // headerClickListener is a plain field, not an observable, so nothing registers it
                // and a change to it alone is never noticed. It is re-read only when the view
                // model is replaced or all bindings are invalidated.
                if ((dirtyFlags & 0x300000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerClickListener
                            headerClickListener = viewModel.headerClickListener;
                        }
                }
                if ((dirtyFlags & 0x300020000L) != 0) {
                        ObservableField tradePointIconField = null;
                        if (viewModel != null) {
                            // read viewModel.tradePointIcon
                            tradePointIconField = viewModel.tradePointIcon;
                        }
                        updateRegistration(17, tradePointIconField);
                        if (tradePointIconField != null) {
                            viewModelTradePointIcon = tradePointIconField.get();
                        }
                }
                if ((dirtyFlags & 0x300040000L) != 0) {
                        ObservableBoolean showOpenOrderInfoField = null;
                        if (viewModel != null) {
                            // read viewModel.showOpenOrderInfo
                            showOpenOrderInfoField = viewModel.showOpenOrderInfo;
                        }
                        updateRegistration(18, showOpenOrderInfoField);
                        boolean viewModelShowOpenOrderInfo = false;
                        if (showOpenOrderInfoField != null) {
                            viewModelShowOpenOrderInfo = showOpenOrderInfoField.get();
                        }
                        if ((dirtyFlags & 0x300040000L) != 0) {
                            if (viewModelShowOpenOrderInfo) {
                                dirtyFlags |= 0x800000000L;
                            }
                            else {
                                dirtyFlags |= 0x400000000L;
                            }
                        }

                    // Same rule as the position panel: the order panel is VISIBLE only when
                    // showOpenOrderInfo is true, and a missing field leaves it GONE.
                    if(viewModelShowOpenOrderInfo) {
                            layoutOrderVisibility = android.view.View.VISIBLE;
                    }
                    else {
                            layoutOrderVisibility = android.view.View.GONE;
                    }
                }
                // The mask includes the selected bit 0x100, so the price text is rebuilt when the
                // pair's digits change even if the price itself did not.
                if ((dirtyFlags & 0x300080100L) != 0) {
                        ObservableDouble currentPriceField = null;
                        if (viewModel != null) {
                            // read viewModel.currentPrice
                            currentPriceField = viewModel.currentPrice;
                        }
                        updateRegistration(19, currentPriceField);

                        // A missing field is formatted as 0.0 using whatever digit count the
                        // selected block produced.
                        viewModelCurrentPriceText = DoubleUtil.format2Digits(Double.valueOf(currentPriceField != null ? currentPriceField.get() : 0.0), viewModelSelectedDigits);
                }
                if ((dirtyFlags & 0x300100000L) != 0) {
                        ObservableField<String> changePercentField = null;
                        if (viewModel != null) {
                            // read viewModel.changePercent
                            changePercentField = viewModel.changePercent;
                        }
                        updateRegistration(20, changePercentField);
                        if (changePercentField != null) {
                            viewModelChangePercent = changePercentField.get();
                        }
                }
                if ((dirtyFlags & 0x300200000L) != 0) {
                        ObservableInt pnlColorField = null;
                        if (viewModel != null) {
                            // read viewModel.PnlColor
                            pnlColorField = viewModel.PnlColor;
                        }
                        updateRegistration(21, pnlColorField);
                        if (pnlColorField != null) {
                            viewModelPnlColor = pnlColorField.get();
                        }
                }
                if ((dirtyFlags & 0x300400000L) != 0) {
                        ObservableField<String> settlementCurrencyField = null;
                        if (viewModel != null) {
                            // read viewModel.settlementCurrency
                            settlementCurrencyField = viewModel.settlementCurrency;
                        }
                        updateRegistration(22, settlementCurrencyField);
                        String viewModelSettlementCurrency = null;
                        if (settlementCurrencyField != null) {
                            viewModelSettlementCurrency = settlementCurrencyField.get();
                        }

                        // Both button labels are built from morOnline's resources, each label
                        // joined by one space to the currency. They are rebuilt only when
                        // settlementCurrency or the view model changes.
                        fiatDepositText = morOnline.getResources().getString(R.string.fiat_deposit_tab) + " " + viewModelSettlementCurrency;
                        purchaseText = morOnline.getResources().getString(R.string.purchase) + " " + viewModelSettlementCurrency;
                }
                if ((dirtyFlags & 0x300800000L) != 0) {
                        ObservableBoolean tradeShowField = null;
                        // Unlike the other fields, this observable is reached through the
                        // getTradeShow() getter.
                        if (viewModel != null) {
                            // read viewModel.getTradeShow()
                            tradeShowField = viewModel.getTradeShow();
                        }
                        updateRegistration(23, tradeShowField);
                        if (tradeShowField != null) {
                            viewModelTradeShow = tradeShowField.get();
                        }
                }
                if ((dirtyFlags & 0x301000000L) != 0) {
                        ObservableInt currentPriceColorField = null;
                        if (viewModel != null) {
                            // read viewModel.currentPriceColor
                            currentPriceColorField = viewModel.currentPriceColor;
                        }
                        updateRegistration(24, currentPriceColorField);
                        if (currentPriceColorField != null) {
                            viewModelCurrentPriceColor = currentPriceColorField.get();
                        }
                }
                if ((dirtyFlags & 0x302000000L) != 0) {
                        ObservableField<String> mreTitleField = null;
                        if (viewModel != null) {
                            // read viewModel.mreTitle
                            mreTitleField = viewModel.mreTitle;
                        }
                        updateRegistration(25, mreTitleField);
                        // The raw title goes through XmlBindingUtils with the root context to
                        // produce the spannable shown on cbMore; null is passed when no field or
                        // view model is present.
                        String viewModelMreTitle = mreTitleField != null ? mreTitleField.get() : null;

                        // read XmlBindingUtils.getSpanableDropMore(getRoot().getContext(), viewModelMreTitle)
                        mreTitleDropMore = XmlBindingUtils.getSpanableDropMore(getRoot().getContext(), viewModelMreTitle);
                }
                // Same pattern as current price: the mask includes the selected bit, and a missing
                // field formats as 0.0 with the pair's digits.
                if ((dirtyFlags & 0x304000100L) != 0) {
                        ObservableDouble highField = null;
                        if (viewModel != null) {
                            // read viewModel.high
                            highField = viewModel.high;
                        }
                        updateRegistration(26, highField);

                        viewModelHighText = DoubleUtil.format2Digits(Double.valueOf(highField != null ? highField.get() : 0.0), viewModelSelectedDigits);
                }
                if ((dirtyFlags & 0x308000000L) != 0) {
                        ObservableField<Boolean> isFavoriteField = null;
                        if (viewModel != null) {
                            // read viewModel.isFavorite
                            isFavoriteField = viewModel.isFavorite;
                        }
                        updateRegistration(27, isFavoriteField);

                        // A null isFavorite unboxes to false, which picks the plain favorite
                        // drawable.
                        boolean viewModelIsFavorite = ViewDataBinding.safeUnbox(isFavoriteField != null ? isFavoriteField.get() : null);
                        if ((dirtyFlags & 0x308000000L) != 0) {
                            if (viewModelIsFavorite) {
                                dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                dirtyFlags |= 0x1000000000L;
                            }
                        }

                    if(viewModelIsFavorite) {
                            favoriteIconResId = R.drawable.favorite_on;
                    }
                    else {
                            favoriteIconResId = R.drawable.favorite;
                    }
                }
                if ((dirtyFlags & 0x310000000L) != 0) {
                        ObservableField<Drawable> closeBackgroundField = null;
                        if (viewModel != null) {
                            // read viewModel.closeBackground
                            closeBackgroundField = viewModel.closeBackground;
                        }
                        updateRegistration(28, closeBackgroundField);
                        if (closeBackgroundField != null) {
                            viewModelCloseBackground = closeBackgroundField.get();
                        }
                }
                if ((dirtyFlags & 0x320000000L) != 0) {
                        ObservableInt changeColorField = null;
                        if (viewModel != null) {
                            // read viewModel.changeColor
                            changeColorField = viewModel.changeColor;
                        }
                        updateRegistration(29, changeColorField);
                        if (changeColorField != null) {
                            viewModelChangeColor = changeColorField.get();
                        }
                }
                // Mirrors the high block: bits 30 and 8 plus the view-model bits trigger it, and a
                // missing field formats as 0.0.
                if ((dirtyFlags & 0x340000100L) != 0) {
                        ObservableDouble lowField = null;
                        if (viewModel != null) {
                            // read viewModel.low
                            lowField = viewModel.low;
                        }
                        updateRegistration(30, lowField);

                        viewModelLowText = DoubleUtil.format2Digits(Double.valueOf(lowField != null ? lowField.get() : 0.0), viewModelSelectedDigits);
                }
        }
        // Each write below is guarded by the same mask as the block that computed its value, so a
        // view is touched only when its source or the view model changed.
        if ((dirtyFlags & 0x302000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbMore, mreTitleDropMore);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {

            this.cbMore.setTextColor(cbMoreTextColor);
        }
        // Runs only on a full rebind. Replacing the view model does not re-attach listeners, which
        // is fine because the callbacks read mViewModel when an event fires.
        if ((dirtyFlags & 0x200000000L) != 0) {

            // The second listener argument is null because cbMore's checked state is not two-way
            // bound; only the check wrapper with id 5 is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbMore, mCallback653, null);
            this.constraintLayout.setOnClickListener(mCallback657);
            this.ivSetting.setOnClickListener(mCallback655);
            this.ivSidebar.setOnClickListener(mCallback650);
            this.labelMark.setOnClickListener(mCallback651);
            this.layoutOrder.setOnClickListener(mCallback659);
            com.melverex.exchange.ui.TipConstraintLayout.setListener(this.tclTradePoint, mCallback656);
            this.tvClose.setOnClickListener(mCallback658);
            this.tvDepth.setOnClickListener(mCallback654);
            this.tvMarkPrice.setOnClickListener(mCallback652);
            this.tvTitle.setOnClickListener(mCallback649);
            // The bold font path is applied to the WinkButton through EditCodeView's static
            // setter, once per full rebind.
            com.melverex.exchange.ui.pincodeview.EditCodeView.setFontPath(this.winkButton, "fonts/NotoSans-Bold.ttf");
            // Left and right presses go to wrappers 12 and 13, which end up in the two
            // _internalCallbackOnButtonClick methods.
            com.melverex.exchange.ui.WinkButton.setOnButtonClickListener(this.winkButton, mCallback660, mCallback661);
        }
        // Applies the visibility chosen from hasPosition to the position panel.
        if ((dirtyFlags & 0x300008000L) != 0) {

            this.constraintLayout.setVisibility(constraintLayoutVisibility);
        }
        if ((dirtyFlags & 0x300040000L) != 0) {

            this.layoutOrder.setVisibility(layoutOrderVisibility);
        }
        if ((dirtyFlags & 0x300000010L) != 0) {

            // Shows or hides the Group by the onlineSeconds > 0 result computed above.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView26, viewModelOnlineSecondsPositive);
        }
        if ((dirtyFlags & 0x300000800L) != 0) {

            // Passes the endTimeStamp value to the reminder's setStartTime adapter; a missing
            // field sends 0.
            com.melverex.exchange.ui.MarketOnlineReminder.setStartTime(this.morOnline, viewModelEndTimeStamp);
        }
        if ((dirtyFlags & 0x300400000L) != 0) {

            // The deposit and purchase labels always change together, because both come from the
            // same settlementCurrency block.
            com.melverex.exchange.ui.MarketOnlineReminder.marketLeftBtnText(this.morOnline, fiatDepositText);
            com.melverex.exchange.ui.MarketOnlineReminder.marketRightBtnText(this.morOnline, purchaseText);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {

            // These three tip values come from untyped ObservableFields and are cast here: the
            // icon to Drawable, the more text to String, and the tip text to CharSequence. A value
            // of any other type throws ClassCastException during binding.
            com.melverex.exchange.ui.TipConstraintLayout.setIconDrawable(this.tclTradePoint, (Drawable) viewModelTradePointIcon);
        }
        if ((dirtyFlags & 0x300000002L) != 0) {

            com.melverex.exchange.ui.TipConstraintLayout.setTipMore(this.tclTradePoint, (String) viewModelTradePointMore);
        }
        if ((dirtyFlags & 0x300000004L) != 0) {

            com.melverex.exchange.ui.TipConstraintLayout.setTipText(this.tclTradePoint, (CharSequence) viewModelTradePointTxt);
        }
        if ((dirtyFlags & 0x300800000L) != 0) {

            // Trade-point tip visibility follows tradeShow, and it is false when the field is
            // missing.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tclTradePoint, viewModelTradeShow);
        }
        if ((dirtyFlags & 0x300001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, viewModelChange);
        }
        // One color value drives both the absolute change and the percentage change text.
        if ((dirtyFlags & 0x320000000L) != 0) {

            this.tvChange.setTextColor(viewModelChangeColor);
            this.tvChangePercent.setTextColor(viewModelChangeColor);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangePercent, viewModelChangePercent);
        }
        if ((dirtyFlags & 0x310000000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvClose, viewModelCloseBackground);
        }
        // The high text is set through textThousandUnit with its two extra arguments null. The
        // mask matches the compute block, so this write runs whenever the pair changes.
        if ((dirtyFlags & 0x304000100L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.textThousandUnit(this.tvHigh, viewModelHighText, null, null);
        }
        if ((dirtyFlags & 0x340000100L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.textThousandUnit(this.tvLow, viewModelLowText, null, null);
        }
        if ((dirtyFlags & 0x300000200L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.textThousandUnit(this.tvMarkPrice, viewModelMarkPrice, null, null);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiple, viewModelLeverageRange);
        }
        // The three order views are written together because they all derive from the single
        // futureOrder value.
        if ((dirtyFlags & 0x300000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCount, futureOrderNumStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCurrent, firstFutureOrderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, futureOrderPrice);
        }
        if ((dirtyFlags & 0x300004000L) != 0) {

            this.tvOrderCurrent.setTextColor(viewModelFutureOrderColor);
        }
        if ((dirtyFlags & 0x300010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle, viewModelPositionTitle);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPnl, viewModelPnl);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {

            this.tvPnl.setTextColor(viewModelPnlColor);
        }
        if ((dirtyFlags & 0x301000000L) != 0) {

            this.tvPrice.setTextColor(viewModelCurrentPriceColor);
        }
        // Price color and price text have separate masks, so a color-only change leaves the text
        // alone, and the other way round.
        if ((dirtyFlags & 0x300080100L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.textThousandUnit(this.tvPrice, viewModelCurrentPriceText, null, null);
        }
        if ((dirtyFlags & 0x300000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceLegal, viewModelMAvgCurrencyPrice);
        }
        if ((dirtyFlags & 0x300000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x300002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVol, viewModelVolume);
        }
        // Receives null when no view model is set, which hands the header a null click listener.
        if ((dirtyFlags & 0x300000000L) != 0) {

            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerClick(this.vHeader, headerClickListener);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {

            // Sets the header's right icon to favorite_on or favorite, chosen from isFavorite.
            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerRightIcon(this.vHeader, favoriteIconResId, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
            com.melverex.exchange.viewmodel.FutureContractFmViewModel.FutureDetailUIHook uiHook = mUiHook;
        // sourceId is not consulted because id 5 on cbMore is the only check wrapper. The checked
        // state goes to popMoreTime, and the event does nothing if no hook is set.
        if(uiHook != null) {
                uiHook.popMoreTime(callbackArg_1);
            }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by source id. Each case copies the field to a local before the null check, so
        // the same reference is both checked and called even if a setter runs at that moment. An
        // id with no case does nothing.
        switch(sourceId) {
            // Ids 2 (sidebar icon) and 1 (title) both toggle the slide menu.
            case 2: {
                // localize variables for thread safety
                com.melverex.exchange.viewmodel.FutureContractFmViewModel.FutureDetailUIHook uiHook = mUiHook;
                if(uiHook != null) {
                    uiHook.toggleSlideMenu();
                }
                break;
            }
            case 7: {
                com.melverex.exchange.viewmodel.FutureContractFmViewModel.FutureDetailUIHook uiHook = mUiHook;
                if(uiHook != null) {
                    uiHook.settingClick();
                }
                break;
            }
            // Only the depth handler receives the tapped view.
            case 6: {
                com.melverex.exchange.viewmodel.FutureContractFmViewModel.FutureDetailUIHook uiHook = mUiHook;
                if(uiHook != null) {
                    uiHook.depthClick(callbackArg_0);
                }
                break;
            }
            // Ids 4 (mark price) and 3 (mark label) both show the mark price description on the
            // view model.
            case 4: {
                com.melverex.exchange.viewmodel.FutureContractFmViewModel viewModel = mViewModel;
                if(viewModel != null) {
                    viewModel.showMarkPriceDescription();
                }
                break;
            }
            case 1: {
                com.melverex.exchange.viewmodel.FutureContractFmViewModel.FutureDetailUIHook uiHook = mUiHook;
                if(uiHook != null) {
                    uiHook.toggleSlideMenu();
                }
                break;
            }
            case 3: {
                com.melverex.exchange.viewmodel.FutureContractFmViewModel viewModel = mViewModel;
                if(viewModel != null) {
                    viewModel.showMarkPriceDescription();
                }
                break;
            }
            // Ids 9, 10 and 11 open the detail, the close dialog and the open-orders view for the
            // position panel, the close view and the order panel.
            case 9: {
                com.melverex.exchange.viewmodel.FutureContractFmViewModel viewModel = mViewModel;
                if(viewModel != null) {
                    viewModel.goDetail();
                }
                break;
            }
            case 10: {
                com.melverex.exchange.viewmodel.FutureContractFmViewModel viewModel = mViewModel;
                if(viewModel != null) {
                    viewModel.showCloseDialog();
                }
                break;
            }
            case 11: {
                com.melverex.exchange.viewmodel.FutureContractFmViewModel viewModel = mViewModel;
                if(viewModel != null) {
                    viewModel.goMoreOpen();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not consulted; this entry point opens a long position when a view model is set.
     */
    @Override
    public final void _internalCallbackOnButtonClick(int sourceId ) {
        // localize variables for thread safety
            com.melverex.exchange.viewmodel.FutureContractFmViewModel viewModel = mViewModel;
        // Holds true when a view model is present, so openLong runs only in that case.
        boolean viewModelNull = (viewModel) != (null);
        if(viewModelNull) {
                viewModel.openLong();
            }
    }
    /**
     * This is the other WinkButton entry point, which opens a short position under the same
     * view-model check.
     */
    @Override
    public final void _internalCallbackOnButtonClick1(int sourceId ) {
        // localize variables for thread safety
            com.melverex.exchange.viewmodel.FutureContractFmViewModel viewModel = mViewModel;
        boolean viewModelNull = (viewModel) != (null);
        if(viewModelNull) {
                viewModel.openShort();
            }
    }
    /**
     * The int argument from the tip layout is ignored; any tap on tclTradePoint calls orderClick
     * on the hook, if one is set.
     */
    @Override
    public final void _internalCallbackOnClickView(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
            com.melverex.exchange.viewmodel.FutureContractFmViewModel.FutureDetailUIHook uiHook = mUiHook;
        if(uiHook != null) {
                uiHook.orderClick();
            }
    }
}
