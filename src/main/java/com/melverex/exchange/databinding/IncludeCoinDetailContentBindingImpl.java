/*
 * Binds the coin detail screen's views to a CoinDetailViewModel and a CoinDetailHook, with one bit
 * per watched value kept in a shared long of dirty flags. Setters and observable-change callbacks
 * only set bits and request a rebind. executeBindings later takes and clears the bits under the
 * lock, reads only the values whose bits are set, and then pushes each result into the views that
 * depend on it. Click, check and button listeners are installed once and route back through
 * numbered source ids to the _internalCallback methods. Those methods forward to whichever view
 * model or hook is held when the event fires. The constructor must end with invalidateAll so that
 * the first pass installs the listeners and fills every view.
 */
package com.melverex.exchange.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.generated.callback.OnCheckedChangeListener;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.generated.callback.OnLeftClick;
import com.melverex.exchange.generated.callback.OnRightClick;
import com.melverex.exchange.generated.callback.ViewClickLister;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.ThemePref;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.melverex.exchange.viewmodel.CoinDetailViewModel;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.DisplayUtils;
import com.evleza.klinelib.util.DoubleUtil;

/**
 * Implements every listener interface used by the callback objects, so each callback can call back
 * into this instance with its own source id and be dispatched to the view model or the hook.
 */
public class IncludeCoinDetailContentBindingImpl extends IncludeCoinDetailContentBinding implements 
        OnClickListener.Listener,
        OnLeftClick.Listener,
        ViewClickLister.Listener,
        OnCheckedChangeListener.Listener,
        OnRightClick.Listener {

    /**
     * The layout has no nested bound layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view that has an id but no bound expression to its slot in
        // the bindings array. These fill slots 20 through 47, while slots 0 through 19 hold the
        // views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; for example, slot 20
        // is cast to MaintainBar and slot 39 to the k-line chart view.
        sViewsWithIds.put(R.id.maintain_bar, 20);
        sViewsWithIds.put(R.id.refresh_layout, 21);
        sViewsWithIds.put(R.id.nestedScrollView, 22);
        sViewsWithIds.put(R.id.constraint_top, 23);
        sViewsWithIds.put(R.id.guide_center_v, 24);
        sViewsWithIds.put(R.id.tv_high_str, 25);
        sViewsWithIds.put(R.id.tv_low_str, 26);
        sViewsWithIds.put(R.id.tv_vol_str, 27);
        sViewsWithIds.put(R.id.gl_main_line, 28);
        sViewsWithIds.put(R.id.gl_tab_line1, 29);
        sViewsWithIds.put(R.id.gl_tab_line2, 30);
        sViewsWithIds.put(R.id.gl_tab_line3, 31);
        sViewsWithIds.put(R.id.rgTime, 32);
        sViewsWithIds.put(R.id.rb_1, 33);
        sViewsWithIds.put(R.id.rb_2, 34);
        sViewsWithIds.put(R.id.rb_3, 35);
        sViewsWithIds.put(R.id.rb_4, 36);
        sViewsWithIds.put(R.id.rb_5, 37);
        sViewsWithIds.put(R.id.fl_chart, 38);
        sViewsWithIds.put(R.id.kline_view, 39);
        sViewsWithIds.put(R.id.view_depth, 40);
        sViewsWithIds.put(R.id.my_info_top, 41);
        sViewsWithIds.put(R.id.loading_kline, 42);
        sViewsWithIds.put(R.id.loading, 43);
        sViewsWithIds.put(R.id.bottom_chart_margin, 44);
        sViewsWithIds.put(R.id.tab_order, 45);
        sViewsWithIds.put(R.id.view_pager_order, 46);
        sViewsWithIds.put(R.id.view_spot_select, 47);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout and the Group in slot 15 have no field in the parent class, so they are held
     * here; the Group is shown or hidden from onlineSeconds in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView15;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    /**
     * Left-click listener for winkButton, created with source id 8 and installed together with the
     * right-click listener in the first binding pass.
     */
    @Nullable
    private final com.melverex.exchange.ui.WinkButton.OnLeftClick mCallback218;
    /**
     * Click listener for ivSetting with source id 5; case 5 of _internalCallbackOnClick turns it
     * into uiHook.settingClick().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    /**
     * Listener for tclTradePoint with source id 6; its callback ignores the selected index and
     * calls uiHook.orderClick().
     */
    @Nullable
    private final com.melverex.exchange.ui.TipConstraintLayout.ViewClickLister mCallback216;
    /**
     * Close-click listener for rlReminder with source id 10; it ends in
     * viewModel.closeShowPriceReminder().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    /**
     * Checked-change listener for cbMore with source id 3; the new checked state is passed to
     * uiHook.popMoreTime.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback213;
    /**
     * Click listener for tvDepth with source id 4; it passes the clicked view to
     * uiHook.depthClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    /**
     * Click listener for tvTitle with source id 1; it calls viewModel.showSatBtcType with the root
     * context and the clicked view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    /**
     * Right-click listener for winkButton with source id 9, installed in the same call as the
     * left-click one.
     */
    @Nullable
    private final com.melverex.exchange.ui.WinkButton.OnRightClick mCallback219;
    /**
     * Click listener for ivSidebar with source id 2; it toggles the slide menu through uiHook.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback212;

    /**
     * Collects all 48 views of the inflated layout into one array. Bound views are located by
     * their tags and id-only views through sViewsWithIds. The array is then handed to the private
     * constructor.
     */
    public IncludeCoinDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 20 passed to the parent is the number of observable slots this binding can watch,
     * matching localFieldIds 0 through 19 in onFieldChange. Each array slot is then cast to the
     * view type the parent class expects, in the parent's parameter order.
     */
    private IncludeCoinDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (android.view.View) bindings[44]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[28]
            , (android.widget.FrameLayout) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.evleza.klinelib.chart.StandardMainSubTimeLineView) bindings[39]
            , (com.airbnb.lottie.LottieAnimationView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.melverex.exchange.ui.MaintainBar) bindings[20]
            , (com.melverex.exchange.ui.MarketOnlineReminder) bindings[16]
            , (com.evleza.klinelib.chart.MyChartInfoView) bindings[41]
            , (com.melverex.exchange.basiclib.ui.HeaderNestedScrollView) bindings[22]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (com.melverex.exchange.ui.ReminderLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[45]
            , (com.melverex.exchange.ui.TipConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.melverex.exchange.ui.StatusTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[1]
            , (com.evleza.klinelib.chart.StandardDepthLineView) bindings[40]
            , (com.melverex.exchange.ui.AutoHeightViewPager) bindings[46]
            , (com.melverex.exchange.ui.SpotPairListSelectView) bindings[47]
            , (com.melverex.exchange.ui.WinkButton) bindings[18]
            );
        // Clears the tag by which each bound view was found during mapping, so those tags no
        // longer carry binding markers once the binding exists.
        this.cbMore.setTag(null);
        this.ivSetting.setTag(null);
        this.ivSidebar.setTag(null);
        // Slot 0 is the root ConstraintLayout of this layout; it is kept only so its tag can be
        // cleared like the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.Group) bindings[15];
        this.mboundView15.setTag(null);
        this.morOnline.setTag(null);
        this.rlReminder.setTag(null);
        this.tclTradePoint.setTag(null);
        this.tvAvg.setTag(null);
        this.tvChangePer.setTag(null);
        this.tvChangePerStr.setTag(null);
        this.tvDepth.setTag(null);
        this.tvHigh.setTag(null);
        this.tvLow.setTag(null);
        this.tvMarginTrade.setTag(null);
        this.tvPriceLegal.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVol.setTag(null);
        this.vHeader.setTag(null);
        this.winkButton.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback217 = new OnClickListener(this, 7);
        // Each callback holds this binding and a source id. Ids 1, 2, 4, 5, 7 and 10 are plain
        // clicks dispatched by the switch in _internalCallbackOnClick; id 7 is tvMarginTrade. A
        // new click listener therefore needs both a fresh id and a matching case there.
        mCallback218 = new OnLeftClick(this, 8);
        mCallback215 = new OnClickListener(this, 5);
        mCallback216 = new ViewClickLister(this, 6);
        mCallback220 = new OnClickListener(this, 10);
        mCallback213 = new OnCheckedChangeListener(this, 3);
        mCallback214 = new OnClickListener(this, 4);
        mCallback211 = new OnClickListener(this, 1);
        mCallback219 = new OnRightClick(this, 9);
        mCallback212 = new OnClickListener(this, 2);
        // Replaces the initial all-bits flag value with just 0x400000 and schedules a rebind. The
        // first pass then installs the listeners and computes every view value from whatever
        // variables have been set by that time.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Every mask in executeBindings includes 0x400000, so this
     * one bit causes every value to be recomputed and every view to be set, including the
     * listeners that only this bit installs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. A bit raised only by setUiHook also counts here,
     * even though the next pass then updates no view.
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
     * Routes variable id 17 to the hook and id 18 to the view model. Any other id leaves the
     * binding unchanged and returns false, so a caller can tell the variable does not belong to
     * this layout; an object of the wrong type for 17 or 18 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.CoinDetailViewModel.CoinDetailHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.CoinDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x100000 bit lies outside the 0x6fffff mask tested in executeBindings, so no view is
     * recomputed for a new hook. The hook still takes effect because every callback reads mUiHook
     * at the moment it fires.
     */
    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.CoinDetailViewModel.CoinDetailHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies property 17 before the rebind request, so observers of this binding see the
        // hook change right away.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * The 0x200000 bit is in every block mask of executeBindings, so the next pass rereads every
     * value from the new view model and moves each observable registration onto its fields.
     * Listeners are not reinstalled, because they read mViewModel only when clicked.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.CoinDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot given to
     * updateRegistration in executeBindings, and it selects which bit is raised, so the cases must
     * stay in step with those slots. For example, slot 13 is mCurrentPairPrice and sets 0x2000,
     * which the price-color and price-text steps test. A true result leads to a rebind request.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAvgCurrencyPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPriceReminder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTradePointMore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnableCrossMargin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTradePointTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOnlineSeconds((androidx.databinding.ObservableLong) object, fieldId);
            case 6 :
                return onChangeViewModelLastAvgPairPrice((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelMMoreSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelEndTimeStamp((androidx.databinding.ObservableLong) object, fieldId);
            case 9 :
                return onChangeViewModelChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelQuote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelBase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTradePointIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 13 :
                return onChangeViewModelMCurrentPairPrice((androidx.databinding.ObservableDouble) object, fieldId);
            case 14 :
                return onChangeViewModelMHisData((androidx.databinding.ObservableField<com.evleza.klinelib.model.HisData>) object, fieldId);
            case 15 :
                return onChangeViewModelChangePercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelTradeShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelMreTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelHavePriceReminder((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method raises its single bit only for fieldId 0, the id that ObservableField
     * and the primitive observables pass when their value is set; any other id returns false and
     * leaves the flags unchanged. Each bit is one shifted left by the slot number, so slot 0 gives
     * 0x1 and slot 19 gives 0x80000.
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
    /**
     * Bit 0x2 drives only the visibility of rlReminder.
     */
    private boolean onChangeViewModelShowPriceReminder(androidx.databinding.ObservableBoolean ViewModelShowPriceReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the "more" text of tclTradePoint.
     */
    private boolean onChangeViewModelTradePointMore(androidx.databinding.ObservableField<java.lang.String> ViewModelTradePointMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the visibility of tvMarginTrade.
     */
    private boolean onChangeViewModelEnableCrossMargin(androidx.databinding.ObservableBoolean ViewModelEnableCrossMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the tip text of tclTradePoint.
     */
    private boolean onChangeViewModelTradePointTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelTradePointTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the Group in slot 15, which is visible while onlineSeconds is above
     * zero.
     */
    private boolean onChangeViewModelOnlineSeconds(androidx.databinding.ObservableLong ViewModelOnlineSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 affects only the color of tvAvg, which is computed together with the current pair
     * price.
     */
    private boolean onChangeViewModelLastAvgPairPrice(androidx.databinding.ObservableField<java.lang.Double> ViewModelLastAvgPairPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 affects only the text color of cbMore.
     */
    private boolean onChangeViewModelMMoreSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMMoreSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the start time of the online reminder.
     */
    private boolean onChangeViewModelEndTimeStamp(androidx.databinding.ObservableLong ViewModelEndTimeStamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 sets only the text of tvChangePerStr; its color comes from mHisData instead.
     */
    private boolean onChangeViewModelChange(androidx.databinding.ObservableField<java.lang.String> ViewModelChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reaches several views, because quote is read by the title, the purchase button
     * text and the volume text.
     */
    private boolean onChangeViewModelQuote(androidx.databinding.ObservableField<java.lang.String> ViewModelQuote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the title, its end drawable and the deposit button text of the online
     * reminder.
     */
    private boolean onChangeViewModelBase(androidx.databinding.ObservableField<java.lang.String> ViewModelBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes only the icon of tclTradePoint.
     */
    private boolean onChangeViewModelTradePointIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTradePointIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes both the color and the text of tvAvg, since the color compares this
     * price with the last average price.
     */
    private boolean onChangeViewModelMCurrentPairPrice(androidx.databinding.ObservableDouble ViewModelMCurrentPairPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes high, low, volume and the color of both change texts, all of which are
     * derived from one HisData object.
     */
    private boolean onChangeViewModelMHisData(androidx.databinding.ObservableField<com.evleza.klinelib.model.HisData> ViewModelMHisData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 sets only the text of tvChangePer.
     */
    private boolean onChangeViewModelChangePercent(androidx.databinding.ObservableField<java.lang.String> ViewModelChangePercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 controls only the visibility of tclTradePoint.
     */
    private boolean onChangeViewModelTradeShow(androidx.databinding.ObservableBoolean ViewModelTradeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 sets only the text of cbMore.
     */
    private boolean onChangeViewModelMreTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMreTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 shares a block with 0x80000, so either change reapplies both header icons
     * through one call.
     */
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 selects the message-setting icon drawn next to the favorite icon in the header.
     */
    private boolean onChangeViewModelHavePriceReminder(androidx.databinding.ObservableBoolean ViewModelHavePriceReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so a change that arrives mid-pass sets fresh
     * bits and schedules another pass instead of being lost. The pass has two phases: each block
     * whose mask meets the flags reads its observables, re-registers them and derives display
     * values into locals; then each view setter runs only if its own mask meets the flags. Locals
     * keep their defaults (null, 0, false) when the view model is null, so views receive those
     * defaults rather than keeping old values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoinDetailViewModel.CoinDetailHook uiHook = mUiHook;
        // The view model is read once, so every block in this pass works with the same object even
        // if setViewModel runs meanwhile.
        CoinDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelMAvgCurrencyPriceGet = null;
        int viewModelShowPriceReminderViewVISIBLEViewGONE = 0;
        java.lang.Object viewModelTradePointMoreGet = null;
        boolean viewModelEnableCrossMarginGet = false;
        java.lang.Object viewModelTradePointTxtGet = null;
        boolean viewModelOnlineSecondsInt0 = false;
        double viewModelMCurrentPairPriceGet = 0;
        int viewModelTradesPriceColor = 0;
        int viewModelMMoreSelectColor = 0;
        long viewModelEndTimeStampGet = 0;
        java.lang.String viewModelChangeGet = null;
        BaseThemeHeader.BaseThemeHeaderClickListener viewModelHeaderClickListener = null;
        java.lang.String viewModelQuoteGet = null;
        java.lang.String marketRightBtnText = null;
        java.lang.String marketLeftBtnText = null;
        Drawable viewModelTitleDrawableEnd = null;
        SpannableStringBuilder viewModelSpanableTitle = null;
        java.lang.Object viewModelTradePointIconGet = null;
        double viewModelMHisDataGetHigh = 0;
        double viewModelMHisDataGetLow = 0;
        int viewModelMHisDataStatusColor = 0;
        java.lang.String viewModelVolText = null;
        java.lang.String viewModelChangePercentGet = null;
        java.lang.String viewModelHighText = null;
        java.lang.String viewModelLowText = null;
        java.lang.String viewModelTradeCurrentPrice = null;
        boolean viewModelTradeShowGet = false;
        SpannableStringBuilder viewModelMreTitleSpanable = null;
        int viewModelIsFavoriteIcon = 0;
        int viewModelHavePriceReminderIcon = 0;

        // 0x6fffff covers the twenty field bits plus the view-model and full-refresh bits, and
        // leaves out only the hook bit 0x100000. Example: changePercent.set(...) raises 0x8000
        // through slot 15, so only the 0x608000 block reads a value and later only tvChangePer
        // receives new text.
        if ((dirtyFlags & 0x6fffffL) != 0) {

            // Every block mask ORs 0x600000 with its own field bits, so a new view model or a full
            // refresh recomputes all blocks, while a single field change recomputes only the
            // blocks that use that field.
            if ((dirtyFlags & 0x600001L) != 0) {
                ObservableField<java.lang.String> viewModelMAvgCurrencyPrice = null;
                if (viewModel != null) {
                    // read viewModel.mAvgCurrencyPrice
                    viewModelMAvgCurrencyPrice = viewModel.mAvgCurrencyPrice;
                }
                // Moves this binding's listener for slot 0 onto the current observable and drops
                // it from any earlier one; with a null view model the argument is null and only
                // the old registration is removed.
                updateRegistration(0, viewModelMAvgCurrencyPrice);

                if (viewModelMAvgCurrencyPrice != null) {
                    // read viewModel.mAvgCurrencyPrice.get()
                    viewModelMAvgCurrencyPriceGet = viewModelMAvgCurrencyPrice.get();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                ObservableBoolean viewModelShowPriceReminder = null;
                boolean viewModelShowPriceReminderGet = false;
                if (viewModel != null) {
                    // read viewModel.showPriceReminder
                    viewModelShowPriceReminder = viewModel.showPriceReminder;
                }
                updateRegistration(1, viewModelShowPriceReminder);

                if (viewModelShowPriceReminder != null) {
                    // read viewModel.showPriceReminder.get()
                    viewModelShowPriceReminderGet = viewModelShowPriceReminder.get();
                }
                if((dirtyFlags & 0x600002L) != 0) {
                    if(viewModelShowPriceReminderGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read viewModel.showPriceReminder.get() ? View.VISIBLE : View.GONE
                    viewModelShowPriceReminderViewVISIBLEViewGONE = ((viewModelShowPriceReminderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                ObservableField viewModelTradePointMore = null;
                if (viewModel != null) {
                    // read viewModel.tradePointMore
                    viewModelTradePointMore = viewModel.tradePointMore;
                }
                updateRegistration(2, viewModelTradePointMore);

                if (viewModelTradePointMore != null) {
                    // read viewModel.tradePointMore.get()
                    viewModelTradePointMoreGet = viewModelTradePointMore.get();
                }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                ObservableBoolean viewModelEnableCrossMargin = null;
                if (viewModel != null) {
                    // read viewModel.enableCrossMargin
                    viewModelEnableCrossMargin = viewModel.enableCrossMargin;
                }
                updateRegistration(3, viewModelEnableCrossMargin);

                if (viewModelEnableCrossMargin != null) {
                    // read viewModel.enableCrossMargin.get()
                    viewModelEnableCrossMarginGet = viewModelEnableCrossMargin.get();
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                ObservableField viewModelTradePointTxt = null;
                if (viewModel != null) {
                    // read viewModel.tradePointTxt
                    viewModelTradePointTxt = viewModel.tradePointTxt;
                }
                updateRegistration(4, viewModelTradePointTxt);

                if (viewModelTradePointTxt != null) {
                    // read viewModel.tradePointTxt.get()
                    viewModelTradePointTxtGet = viewModelTradePointTxt.get();
                }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                ObservableLong viewModelOnlineSeconds = null;
                if (viewModel != null) {
                    // read viewModel.onlineSeconds
                    viewModelOnlineSeconds = viewModel.onlineSeconds;
                }
                updateRegistration(5, viewModelOnlineSeconds);

                // read viewModel.onlineSeconds.get() > 0
                viewModelOnlineSecondsInt0 = ((viewModelOnlineSeconds != null) ? (viewModelOnlineSeconds.get()) : (0L)) > (0L);
            }
            // The color depends on both the current and the last average price, so the mask joins
            // bits 0x2000 and 0x40. viewModelMCurrentPairPriceGet set here is also read later by
            // the price-text step, which runs only under 0x602000; that mask lies within this one,
            // so this block has always run first.
            if ((dirtyFlags & 0x602040L) != 0) {
                ObservableField<java.lang.Double> viewModelLastAvgPairPrice = null;
                ObservableDouble viewModelMCurrentPairPrice = null;
                if (viewModel != null) {
                    // read viewModel.lastAvgPairPrice
                    viewModelLastAvgPairPrice = viewModel.lastAvgPairPrice;
                    // read viewModel.mCurrentPairPrice
                    viewModelMCurrentPairPrice = viewModel.mCurrentPairPrice;
                }
                updateRegistration(6, viewModelLastAvgPairPrice);
                updateRegistration(13, viewModelMCurrentPairPrice);

                java.lang.Double viewModelLastAvgPairPriceGet = (viewModelLastAvgPairPrice != null) ? (viewModelLastAvgPairPrice.get()) : (null);
                if (viewModelMCurrentPairPrice != null) {
                    // read viewModel.mCurrentPairPrice.get()
                    viewModelMCurrentPairPriceGet = viewModelMCurrentPairPrice.get();
                }
                // read XmlBindingUtils.getTradesPriceColor(viewModel.mCurrentPairPrice.get(), viewModel.lastAvgPairPrice.get(), context)
                viewModelTradesPriceColor = XmlBindingUtils.getTradesPriceColor(viewModelMCurrentPairPriceGet, ViewDataBinding.safeUnbox(viewModelLastAvgPairPriceGet), getRoot().getContext());
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                ObservableField<java.lang.Boolean> viewModelMMoreSelect = null;
                if (viewModel != null) {
                    // read viewModel.mMoreSelect
                    viewModelMMoreSelect = viewModel.mMoreSelect;
                }
                updateRegistration(7, viewModelMMoreSelect);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mMoreSelect.get())
                boolean viewModelMMoreSelectSafeUnbox = ViewDataBinding.safeUnbox((viewModelMMoreSelect != null) ? (viewModelMMoreSelect.get()) : (null));
                if((dirtyFlags & 0x600080L) != 0) {
                    if(viewModelMMoreSelectSafeUnbox) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // selected: fixed blue, otherwise the theme's level-2 title color
                    viewModelMMoreSelectColor = ((viewModelMMoreSelectSafeUnbox) ? (getColorFromResource(cbMore, R.color.base_color_007dff)) : (AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_2)));
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                ObservableLong viewModelEndTimeStamp = null;
                if (viewModel != null) {
                    // read viewModel.endTimeStamp
                    viewModelEndTimeStamp = viewModel.endTimeStamp;
                }
                updateRegistration(8, viewModelEndTimeStamp);

                if (viewModelEndTimeStamp != null) {
                    // read viewModel.endTimeStamp.get()
                    viewModelEndTimeStampGet = viewModelEndTimeStamp.get();
                }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                ObservableField<java.lang.String> viewModelChange = null;
                if (viewModel != null) {
                    // read viewModel.change
                    viewModelChange = viewModel.change;
                }
                updateRegistration(9, viewModelChange);

                if (viewModelChange != null) {
                    // read viewModel.change.get()
                    viewModelChangeGet = viewModelChange.get();
                }
            }
            // headerClickListener is a plain field, not an observable, so it is read only when the
            // view model is replaced or everything is invalidated. Assigning a new listener on the
            // same view model does not reach vHeader until one of those happens.
            if ((dirtyFlags & 0x600000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerClickListener
                        viewModelHeaderClickListener = viewModel.headerClickListener;
                    }
            }
            // Quote is read under 0x604c00 because the title (with base) and the volume text (with
            // mHisData) also need it. This block must stay ahead of the base and mHisData blocks,
            // which read viewModelQuoteGet. Their masks 0x600c00 and 0x604400 lie inside this one,
            // so whenever they run this one has run.
            if ((dirtyFlags & 0x604c00L) != 0) {
                ObservableField<java.lang.String> viewModelQuote = null;
                if (viewModel != null) {
                    // read viewModel.quote
                    viewModelQuote = viewModel.quote;
                }
                updateRegistration(10, viewModelQuote);

                if (viewModelQuote != null) {
                    // read viewModel.quote.get()
                    viewModelQuoteGet = viewModelQuote.get();
                }
                // The purchase button text is rebuilt only for a quote change or a full refresh.
                // For quote "USDT" it is the purchase string, a space, then "USDT".
                if ((dirtyFlags & 0x600400L) != 0) {
                    // read @string/purchase + " " + viewModel.quote.get()
                    marketRightBtnText = morOnline.getResources().getString(R.string.purchase) + " " + viewModelQuoteGet;
                }
            }
            // The title is rebuilt when either base or quote changes, using the quote value read
            // just above.
            if ((dirtyFlags & 0x600c00L) != 0) {
                ObservableField<java.lang.String> viewModelBase = null;
                java.lang.String viewModelBaseGet = null;
                if (viewModel != null) {
                    // read viewModel.base
                    viewModelBase = viewModel.base;
                }
                updateRegistration(11, viewModelBase);

                if (viewModelBase != null) {
                    // read viewModel.base.get()
                    viewModelBaseGet = viewModelBase.get();
                }

                // The base and quote check is used only to choose the title's end drawable.
                boolean viewModelIsBtcBase = XmlBindingUtils.isBtcBase(viewModelBaseGet, viewModelQuoteGet);
                viewModelSpanableTitle = XmlBindingUtils.getSpanableTitle(viewModelBaseGet, viewModelQuoteGet, getRoot().getContext());
                if((dirtyFlags & 0x600c00L) != 0) {
                    if(viewModelIsBtcBase) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // BTC base pairs show the unit switch arrow next to the title
                viewModelTitleDrawableEnd = AppCompatResources.getDrawable(tvTitle.getContext(), (viewModelIsBtcBase) ? (R.drawable.up_down_arrow_large) : (R.drawable.transparent_bg));
                // The deposit button text is rebuilt only when base changes or on a full refresh:
                // the deposit tab string, a space, then the base value.
                if ((dirtyFlags & 0x600800L) != 0) {
                    // read @string/fiat_deposit_tab + " " + viewModel.base.get()
                    marketLeftBtnText = morOnline.getResources().getString(R.string.fiat_deposit_tab) + " " + viewModelBaseGet;
                }
            }
            // The icon is held as an Object here and cast to Drawable only when applied to
            // tclTradePoint.
            if ((dirtyFlags & 0x601000L) != 0) {
                ObservableField viewModelTradePointIcon = null;
                if (viewModel != null) {
                    // read viewModel.tradePointIcon
                    viewModelTradePointIcon = viewModel.tradePointIcon;
                }
                updateRegistration(12, viewModelTradePointIcon);

                if (viewModelTradePointIcon != null) {
                    // read viewModel.tradePointIcon.get()
                    viewModelTradePointIconGet = viewModelTradePointIcon.get();
                }
            }
            // The volume text ends with the quote, so this block also runs on a quote change. The
            // inner step below runs only on an mHisData change or a full refresh.
            if ((dirtyFlags & 0x604400L) != 0) {
                ObservableField<HisData> viewModelMHisData = null;
                HisData viewModelMHisDataGet = null;
                if (viewModel != null) {
                    // read viewModel.mHisData
                    viewModelMHisData = viewModel.mHisData;
                }
                updateRegistration(14, viewModelMHisData);

                if (viewModelMHisData != null) {
                    // read viewModel.mHisData.get()
                    viewModelMHisDataGet = viewModelMHisData.get();
                }
                // With null HisData, low, high and change all stay 0, so tvHigh and tvLow show 0
                // in the current digit format, and the color is chosen for a change of 0.
                if ((dirtyFlags & 0x604000L) != 0) {
                    double viewModelMHisDataGetChange = 0;
                    if (viewModelMHisDataGet != null) {
                        viewModelMHisDataGetLow = viewModelMHisDataGet.getLow();
                        viewModelMHisDataGetHigh = viewModelMHisDataGet.getHigh();
                        viewModelMHisDataGetChange = viewModelMHisDataGet.getChange();
                    }
                    // The change value is passed together with three candidate colors: the theme's
                    // level-1 title color and the increase and decrease colors that ThemePref
                    // holds for "order_book_list_text". DisplayUtils decides which one the change
                    // texts get.
                    viewModelMHisDataStatusColor = DisplayUtils.getStatusColor(viewModelMHisDataGetChange,
                            AAXTheme.INSTANCE.getColor(getRoot().getContext(), R.attr.base_title_level_1),
                            ThemePref.getInstance().getIncreaseColor("order_book_list_text"),
                            ThemePref.getInstance().getDecreaseColor("order_book_list_text"));
                }
                // read StringUtil.formatUnitK(XmlBindingUtils.setVol(viewModel.mHisData.get(), 2)) + " " + viewModel.quote.get()
                viewModelVolText = StringUtil.formatUnitK(XmlBindingUtils.setVol(viewModelMHisDataGet, 2)) + " " + viewModelQuoteGet;
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                ObservableField<java.lang.String> viewModelChangePercent = null;
                if (viewModel != null) {
                    // read viewModel.changePercent
                    viewModelChangePercent = viewModel.changePercent;
                }
                updateRegistration(15, viewModelChangePercent);

                if (viewModelChangePercent != null) {
                    // read viewModel.changePercent.get()
                    viewModelChangePercentGet = viewModelChangePercent.get();
                }
            }
            // mDigits is read through a getter and is not observed, so a change in digit count
            // alone refreshes nothing. It takes effect on the next change of the current price or
            // of mHisData.
            if ((dirtyFlags & 0x606000L) != 0) {
                int viewModelDigits = 0;
                if (viewModel != null) {
                    // read viewModel.mDigits
                    viewModelDigits = viewModel.getmDigits();
                }
                if ((dirtyFlags & 0x604000L) != 0) {
                    // Low and high come from the mHisData block above; that block has always run
                    // here, because 0x604000 lies within its mask 0x604400.
                    viewModelLowText = DoubleUtil.format2Digits(Double.valueOf(viewModelMHisDataGetLow), viewModelDigits);
                    viewModelHighText = DoubleUtil.format2Digits(Double.valueOf(viewModelMHisDataGetHigh), viewModelDigits);
                }
                if ((dirtyFlags & 0x602000L) != 0) {
                    // The current price value comes from the 0x602040 block, which has always run
                    // here because 0x602000 lies within its mask.
                    viewModelTradeCurrentPrice = XmlBindingUtils.getTradeCurrentPrice(viewModelMCurrentPairPriceGet, viewModelDigits);
                }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                ObservableBoolean viewModelTradeShow = null;
                if (viewModel != null) {
                    // read viewModel.tradeShow
                    viewModelTradeShow = viewModel.getTradeShow();
                }
                updateRegistration(16, viewModelTradeShow);

                if (viewModelTradeShow != null) {
                    // read viewModel.tradeShow.get()
                    viewModelTradeShowGet = viewModelTradeShow.get();
                }
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                ObservableField<java.lang.String> viewModelMreTitle = null;
                if (viewModel != null) {
                    // read viewModel.mreTitle
                    viewModelMreTitle = viewModel.mreTitle;
                }
                updateRegistration(17, viewModelMreTitle);

                java.lang.String viewModelMreTitleGet = (viewModelMreTitle != null) ? (viewModelMreTitle.get()) : (null);
                    // read com.melverex.exchange.utils.XmlBindingUtils.getSpanableDropMore(getRoot().getContext(), viewModel.mreTitle.get())
                    viewModelMreTitleSpanable = XmlBindingUtils.getSpanableDropMore(getRoot().getContext(), viewModelMreTitleGet);
            }
            // isFavorite and havePriceReminder share one block because vHeader takes both icons in
            // a single call, so a change to either recomputes both.
            if ((dirtyFlags & 0x6c0000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsFavorite = null;
                ObservableBoolean viewModelHavePriceReminder = null;
                boolean viewModelHavePriceReminderGet = false;
                if (viewModel != null) {
                    // read viewModel.isFavorite
                    viewModelIsFavorite = viewModel.isFavorite;
                    // read viewModel.havePriceReminder
                    viewModelHavePriceReminder = viewModel.havePriceReminder;
                }
                updateRegistration(18, viewModelIsFavorite);
                updateRegistration(19, viewModelHavePriceReminder);

                java.lang.Boolean viewModelIsFavoriteGet = (viewModelIsFavorite != null) ? (viewModelIsFavorite.get()) : (null);
                if (viewModelHavePriceReminder != null) {
                    // read viewModel.havePriceReminder.get()
                    viewModelHavePriceReminderGet = viewModelHavePriceReminder.get();
                }
                if((dirtyFlags & 0x6c0000L) != 0) {
                    if(viewModelHavePriceReminderGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavorite.get())
                boolean viewModelIsFavoriteSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsFavoriteGet);
                    // read viewModel.havePriceReminder.get() ? R.drawable.icon_message_setting : R.drawable.icon_message_setting_n
                    viewModelHavePriceReminderIcon = ((viewModelHavePriceReminderGet) ? (R.drawable.icon_message_setting) : (R.drawable.icon_message_setting_n));
                if((dirtyFlags & 0x6c0000L) != 0) {
                    if(viewModelIsFavoriteSafeUnbox) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavorite.get()) ? R.drawable.favorite_on : R.drawable.favorite
                    viewModelIsFavoriteIcon = ((viewModelIsFavoriteSafeUnbox) ? (R.drawable.favorite_on) : (R.drawable.favorite));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x620000L) != 0) {

            // View updates start here. Each setter below runs only when its mask meets the bits
            // taken at the start of this pass, and it uses the locals computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbMore, viewModelMreTitleSpanable);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            this.cbMore.setTextColor(viewModelMMoreSelectColor);
        }
        // Only invalidateAll sets 0x400000, so listeners, the button font and the button listeners
        // are installed in the first pass and after each full invalidation, never on ordinary
        // field or view-model changes.
        if ((dirtyFlags & 0x400000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbMore, mCallback213, (androidx.databinding.InverseBindingListener)null);
            this.ivSetting.setOnClickListener(mCallback215);
            this.ivSidebar.setOnClickListener(mCallback212);
            com.melverex.exchange.ui.ReminderLayout.setCloseClick(this.rlReminder, mCallback220);
            com.melverex.exchange.ui.TipConstraintLayout.setListener(this.tclTradePoint, mCallback216);
            this.tvDepth.setOnClickListener(mCallback214);
            this.tvMarginTrade.setOnClickListener(mCallback217);
            this.tvTitle.setOnClickListener(mCallback211);
            // Loads the bold font for winkButton from the asset path given here.
            com.melverex.exchange.ui.pincodeview.EditCodeView.setFontPath(this.winkButton, "fonts/NotoSans-Bold.ttf");
            // Both button listeners are set in one call, so the left and right actions always go
            // on together.
            com.melverex.exchange.ui.WinkButton.setOnButtonClickListener(this.winkButton, mCallback218, mCallback219);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            // The Group, and so every view it references, follows onlineSeconds being above zero.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView15, viewModelOnlineSecondsInt0);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            com.melverex.exchange.ui.MarketOnlineReminder.setStartTime(this.morOnline, viewModelEndTimeStampGet);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            com.melverex.exchange.ui.MarketOnlineReminder.marketLeftBtnText(this.morOnline, marketLeftBtnText);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            com.melverex.exchange.ui.MarketOnlineReminder.marketRightBtnText(this.morOnline, marketRightBtnText);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            // Reminder visibility uses the VISIBLE or GONE value computed in the showPriceReminder
            // block.
            this.rlReminder.setVisibility(viewModelShowPriceReminderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            // The Object read from tradePointIcon is cast to Drawable here; a value of another
            // type would fail at this cast.
            com.melverex.exchange.ui.TipConstraintLayout.setIconDrawable(this.tclTradePoint, (Drawable) viewModelTradePointIconGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            com.melverex.exchange.ui.TipConstraintLayout.setTipMore(this.tclTradePoint, (java.lang.String) viewModelTradePointMoreGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            com.melverex.exchange.ui.TipConstraintLayout.setTipText(this.tclTradePoint, (java.lang.CharSequence) viewModelTradePointTxtGet);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tclTradePoint, viewModelTradeShowGet);
        }
        // The color of tvAvg updates on a change of either price, but its text updates only on a
        // current-price change, so these two setters have separate masks.
        if ((dirtyFlags & 0x602040L) != 0) {

            this.tvAvg.setTextColor(viewModelTradesPriceColor);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            // A change in mHisData alone leaves this text as it was, even though it rereads
            // mDigits.
            this.tvAvg.setText(viewModelTradeCurrentPrice);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangePer, viewModelChangePercentGet);
        }
        // One HisData change recolors both change texts and rewrites high and low together.
        if ((dirtyFlags & 0x604000L) != 0) {

            this.tvChangePer.setTextColor(viewModelMHisDataStatusColor);
            this.tvChangePerStr.setTextColor(viewModelMHisDataStatusColor);
            this.tvHigh.setText(viewModelHighText);
            this.tvLow.setText(viewModelLowText);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangePerStr, viewModelChangeGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.tvMarginTrade, viewModelEnableCrossMarginGet);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceLegal, viewModelMAvgCurrencyPriceGet);
        }
        if ((dirtyFlags & 0x600c00L) != 0) {

            // The end drawable and the spannable title are applied together, since both come from
            // the same base and quote values.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvTitle, viewModelTitleDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelSpanableTitle);
        }
        if ((dirtyFlags & 0x604400L) != 0) {

            // The mask includes the quote bit, so a quote change also rewrites the volume text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVol, viewModelVolText);
        }
        if ((dirtyFlags & 0x600000L) != 0) {

            // The header click listener is applied on the same schedule as it is read: a new view
            // model or a full refresh.
            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerClick(this.vHeader, viewModelHeaderClickListener);
        }
        if ((dirtyFlags & 0x6c0000L) != 0) {

            // Both icon resources are passed in one call, so the header always receives the
            // favorite and message-setting icons as a pair.
            com.melverex.exchange.basiclib.ui.BaseThemeHeader.headerRightIcon(this.vHeader, viewModelIsFavoriteIcon, viewModelHavePriceReminderIcon);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches plain clicks by source id, and an id without a case does nothing. Each case
        // copies the field into a local first, so the null check and the call use the same object
        // even if setViewModel or setUiHook runs on another thread in between. With a null target
        // the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.CoinDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The root context and the tapped title view are both passed on for the view
                    // model to use.
                    viewModel.showSatBtcType(getRoot().getContext(), callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.CoinDetailViewModel.CoinDetailHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.toggleSlideMenu();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.CoinDetailViewModel.CoinDetailHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    // The tapped depth view is passed on, unlike the setting and sidebar clicks,
                    // which pass nothing.
                    uiHook.depthClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.viewmodel.CoinDetailViewModel.CoinDetailHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.settingClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.CoinDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.marginTradeClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.viewmodel.CoinDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Closing the reminder goes through the view model rather than hiding
                    // rlReminder directly; the layout hides only when showPriceReminder notifies
                    // false.
                    viewModel.closeShowPriceReminder();
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId and calls buyOrSell(true) whenever a view model is set; if none is set, the
     * press is dropped.
     */
    @Override
    public final void _internalCallbackOnButtonClick(int sourceId  ) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.CoinDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.buyOrSell(true);
        }
    }
    /**
     * Ignores sourceId and calls buyOrSell(false) whenever a view model is set; if none is set,
     * the press is dropped.
     */
    @Override
    public final void _internalCallbackOnButtonClick1(int sourceId  ) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.CoinDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.buyOrSell(false);
        }
    }
    /**
     * selectIndex is not passed on, so every index of tclTradePoint leads to the same
     * uiHook.orderClick() call.
     */
    @Override
    public final void _internalCallbackOnClickView(int sourceId , int selectIndex) {
        // localize variables for thread safety
        // uiHook
        com.melverex.exchange.viewmodel.CoinDetailViewModel.CoinDetailHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;



        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {

            uiHook.orderClick();
        }
    }
    /**
     * Passes only the new checked state of cbMore to popMoreTime; the hook is read at the time of
     * the event, so a hook set after binding still receives it.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // uiHook
        com.melverex.exchange.viewmodel.CoinDetailViewModel.CoinDetailHook uiHook = mUiHook;
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;



        uiHookJavaLangObjectNull = (uiHook) != (null);
        if (uiHookJavaLangObjectNull) {

            uiHook.popMoreTime(callbackArg_1);
        }
    }
}
