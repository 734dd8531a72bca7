/*
 * Binds the home screen layout to a HomeFgKtViewModel and a HomeNativeFragment.Hook. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, reads only the view-model values whose bits are set, and pushes them
 * into text, visibility and click listeners. The thirteen click callbacks all route through
 * _internalCallbackOnClick, which looks up the current hook or view model when the click happens.
 * The included bonus layout, viewBonus, gets the same hook, view model and lifecycle owner, and
 * its pending bindings run at the end of each pass.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

/**
 * Implements the callback Listener interface so that each OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick with its own source id. Views are looked up once
 * from the array that mapBindings fills and are kept either in superclass fields or in the
 * mboundView fields below.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include. The container at slot 8, later held as mboundView8, receives
     * the fragment_home_bonus layout, and that layout's binding lands in slot 23, which the
     * constructor hands to the superclass as viewBonus.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 24 to 65 for views that carry no binding expression, so
     * mapBindings can find them by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 66 is the total slot count, covering indexes 0 to 65, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(66);
        sIncludes.setIncludes(8, 
            new String[] {"fragment_home_bonus"},
            new int[] {23},
            new int[] {R.layout.fragment_home_bonus});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must not collide with each other or with the tagged slots 0 to 23,
        // because the private constructor casts each view out of the array by the same number.
        sViewsWithIds.put(R.id.layout_top, 24);
        sViewsWithIds.put(R.id.shadow_top, 25);
        sViewsWithIds.put(R.id.padding_view, 26);
        sViewsWithIds.put(R.id.iv_logo, 27);
        sViewsWithIds.put(R.id.v_icon, 28);
        sViewsWithIds.put(R.id.refreshLayout, 29);
        sViewsWithIds.put(R.id.nested_scroll_view, 30);
        sViewsWithIds.put(R.id.tv_24h_change, 31);
        sViewsWithIds.put(R.id.maintain_bar, 32);
        sViewsWithIds.put(R.id.barrier_banner, 33);
        sViewsWithIds.put(R.id.view_banner_bg, 34);
        sViewsWithIds.put(R.id.view_pager_banner, 35);
        sViewsWithIds.put(R.id.banner_indicator, 36);
        sViewsWithIds.put(R.id.space_banner, 37);
        sViewsWithIds.put(R.id.label_announce, 38);
        sViewsWithIds.put(R.id.simpleMarqueeView, 39);
        sViewsWithIds.put(R.id.br_banner_bg_bottom, 40);
        sViewsWithIds.put(R.id.br_shortcut_bottom, 41);
        sViewsWithIds.put(R.id.shortcut_view, 42);
        sViewsWithIds.put(R.id.rv_menu, 43);
        sViewsWithIds.put(R.id.cl_fast_entry, 44);
        sViewsWithIds.put(R.id.iv_red, 45);
        sViewsWithIds.put(R.id.gl_line, 46);
        sViewsWithIds.put(R.id.view_recommend_bg, 47);
        sViewsWithIds.put(R.id.fl_tab, 48);
        sViewsWithIds.put(R.id.tab_layout_hot, 49);
        sViewsWithIds.put(R.id.view_pager_pairs, 50);
        sViewsWithIds.put(R.id.view_ranking_bg, 51);
        sViewsWithIds.put(R.id.fl_ranking, 52);
        sViewsWithIds.put(R.id.tab_layout_ranking, 53);
        sViewsWithIds.put(R.id.iv_divider_ranking, 54);
        sViewsWithIds.put(R.id.holder_ranking_header, 55);
        sViewsWithIds.put(R.id.guideline, 56);
        sViewsWithIds.put(R.id.label_change, 57);
        sViewsWithIds.put(R.id.recycler_ranking, 58);
        sViewsWithIds.put(R.id.tv_community_title, 59);
        sViewsWithIds.put(R.id.tv_community_tip, 60);
        sViewsWithIds.put(R.id.iv_join, 61);
        sViewsWithIds.put(R.id.view_news_bg, 62);
        sViewsWithIds.put(R.id.tv_news_title, 63);
        sViewsWithIds.put(R.id.tv_news_divider, 64);
        sViewsWithIds.put(R.id.vp_news, 65);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views have no named field in the superclass, so they are kept here by slot
     * number. Slots 15 and 9 get visibility, slot 8 hosts the include, and slots 6, 18 and 22 get
     * click listeners.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView15;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;
    // listeners
    private final com.melverex.exchange.generated.callback.OnClickListener mCallback112;
    /**
     * Each callback carries a source id from 1 to 13, assigned in the constructor. The field
     * suffix and the id differ by 106, so mCallback107 has id 1 and mCallback119 has id 13.
     */
    private final com.melverex.exchange.generated.callback.OnClickListener mCallback108;
    private final com.melverex.exchange.generated.callback.OnClickListener mCallback113;
    private final com.melverex.exchange.generated.callback.OnClickListener mCallback109;
    private final com.melverex.exchange.generated.callback.OnClickListener mCallback118;
    private final com.melverex.exchange.generated.callback.OnClickListener mCallback110;
    private final com.melverex.exchange.generated.callback.OnClickListener mCallback107;
    private final com.melverex.exchange.generated.callback.OnClickListener mCallback111;
    private final com.melverex.exchange.generated.callback.OnClickListener mCallback119;
    private final com.melverex.exchange.generated.callback.OnClickListener mCallback116;
    private final com.melverex.exchange.generated.callback.OnClickListener mCallback117;
    private final com.melverex.exchange.generated.callback.OnClickListener mCallback114;
    private final com.melverex.exchange.generated.callback.OnClickListener mCallback115;

    /**
     * mapBindings walks the inflated tree once and fills a 66-slot array, using view tags for
     * bound views and sViewsWithIds for the rest. The private constructor then casts those slots
     * into typed fields.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to the superclass is the number of local observable slots, matching cases 0 to
     * 11 of onFieldChange. Each cast assumes the layout placed the expected view type at that
     * index, so a layout change that moves a view must move its index here as well.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.lwj.widget.viewpagerindicator.ViewPagerIndicator) bindings[36]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[40]
            , (androidx.constraintlayout.widget.Barrier) bindings[41]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[55]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[54]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (com.melverex.exchange.ui.MaintainBar) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.view.View) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (com.melverex.exchange.ui.FlingSmartRefreshLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[42]
            , (com.gongwen.marqueen.MarqueeView) bindings[39]
            , (android.widget.Space) bindings[37]
            , (com.google.android.material.tabs.TabLayout) bindings[49]
            , (com.google.android.material.tabs.TabLayout) bindings[53]
            , (com.melverex.exchange.ui.MyTickerView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (com.melverex.exchange.basiclib.ui.AutoSizeTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (com.melverex.exchange.ui.NotificationTextview) bindings[7]
            , (android.view.View) bindings[28]
            , (android.widget.Space) bindings[34]
            , (com.melverex.exchange.databinding.FragmentHomeBonusBinding) bindings[23]
            , (android.view.View) bindings[62]
            , (com.jude.rollviewpager.RollPagerView) bindings[35]
            , (com.melverex.exchange.ui.ConvenientBannerPro) bindings[50]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[47]
            , (com.melverex.exchange.ui.AutoHeightViewPager) bindings[65]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view,
        // which leaves the tag free for other code.
        this.cbHideAmount.setTag(null);
        this.clAax.setTag(null);
        this.holder24hChange.setTag(null);
        this.holderFunds.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCustomer.setTag(null);
        this.ivMessage.setTag(null);
        this.ivNoticeList.setTag(null);
        this.ivScan.setTag(null);
        this.label24h.setTag(null);
        this.layoutAnnounce.setTag(null);
        this.llLogin.setTag(null);
        this.llSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.Group) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBalanceBtc.setTag(null);
        this.tvHotMore.setTag(null);
        this.tvNotification.setTag(null);
        // Marks viewBonus as contained in this binding, so a rebind it requests goes through this
        // binding instead of being scheduled on its own.
        setContainedBinding(this.viewBonus);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback112 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        // The source id given here decides which case of _internalCallbackOnClick runs. The view
        // each callback is attached to is chosen only in executeBindings, under the 0x2000 bit.
        mCallback108 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback113 = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        mCallback109 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback118 = new com.melverex.exchange.generated.callback.OnClickListener(this, 12);
        mCallback110 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback107 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback111 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback119 = new com.melverex.exchange.generated.callback.OnClickListener(this, 13);
        mCallback116 = new com.melverex.exchange.generated.callback.OnClickListener(this, 10);
        mCallback117 = new com.melverex.exchange.generated.callback.OnClickListener(this, 11);
        mCallback114 = new com.melverex.exchange.generated.callback.OnClickListener(this, 8);
        mCallback115 = new com.melverex.exchange.generated.callback.OnClickListener(this, 9);
        // Marks everything dirty, so the first executeBindings pass reads every value and attaches
        // every listener.
        invalidateAll();
    }

    /**
     * Assigns 0x2000L instead of OR-ing it in, because every mask tested in executeBindings
     * includes that bit, so the one bit already forces a full pass. It also replaces the all-ones
     * starting value of the flags. The include keeps its own flags and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        viewBonus.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is still set here, or if the included bonus binding has
     * pending work of its own. The lock covers only this binding's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBonus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts variables by numeric id: 9 for the hook and 18 for the view model, the same ids
     * their setters pass to notifyPropertyChanged. Any other id leaves all state untouched and
     * returns false, so the caller knows the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setHook((com.melverex.exchange.fragment.HomeNativeFragment.Hook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.HomeFgKtViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1000, which the first read block leaves out of its 0x2dff guard. A hook
     * change alone therefore skips every view-model read and only reaches viewBonus.setHook under
     * mask 0x3000. The click handlers read mHook at click time, so they need no update.
     */
    @Override
    public void setHook(@Nullable com.melverex.exchange.fragment.HomeNativeFragment.Hook Hook) {
        this.mHook = Hook;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding under id 9, and requestRebind then schedules the next
        // executeBindings pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * updateRegistration(11, ...) moves the observer on local slot 11 from any previous view model
     * to this one, so its notifications arrive as onFieldChange case 11. Bit 0x800 is part of
     * every view-model mask, so the next pass re-reads every observable field of the new instance,
     * including with a null view model.
     */
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.HomeFgKtViewModel ViewModel) {
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include as well, so both bindings observe with the same lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBonus.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A change on local slot n becomes dirty bit 1 shifted left by n. The slots are: showAnnounce
     * 0, btcTotalTitle 1, unReadNum 2, satValueString 3, isLogin 4, isSATValuation 5, showFunds 6,
     * mIsNewUser7Day 7, balanceText 8, viewBonus 9, moneyUnit 10 and the view model 11. Returning
     * true makes the superclass request a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAnnounce((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBtcTotalTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUnReadNum((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSatValueString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsSATValuation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowFunds((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMIsNewUser7Day((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelBalanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewBonus((com.melverex.exchange.databinding.FragmentHomeBonusBinding) object, fieldId);
            case 10 :
                return onChangeViewModelMoneyUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModel((com.melverex.exchange.viewmodel.HomeFgKtViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group reacts only to fieldId 0, the id the observable classes report
     * when their whole value changes. For example, showAnnounce.set(true) arrives here and ORs in
     * 0x1, which the next pass picks up through masks 0x28c1 and 0x2881.
     */
    private boolean onChangeViewModelShowAnnounce(androidx.databinding.ObservableBoolean ViewModelShowAnnounce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtcTotalTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelBtcTotalTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnReadNum(androidx.databinding.ObservableInt ViewModelUnReadNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSatValueString(androidx.databinding.ObservableField<java.lang.String> ViewModelSatValueString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableBoolean ViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSATValuation(androidx.databinding.ObservableBoolean ViewModelIsSATValuation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFunds(androidx.databinding.ObservableBoolean ViewModelShowFunds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsNewUser7Day(androidx.databinding.ObservableBoolean ViewModelMIsNewUser7Day, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceText(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the included binding, only a whole-binding notification sets 0x200. Any other property
     * id is ignored and returns false.
     */
    private boolean onChangeViewBonus(com.melverex.exchange.databinding.FragmentHomeBonusBinding ViewBonus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a notification for all properties of the view model, id 0, marks 0x800. A notification
     * for a single property returns false here and requests no rebind.
     */
    private boolean onChangeViewModel(com.melverex.exchange.viewmodel.HomeFgKtViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. First it reads the observables the dirty bits select, then it derives
     * the conditional values, each of which can add more bits to the local copy, and finally it
     * writes to views under the masks that feed them. A value that is never read keeps its default
     * of null, 0 or false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one hook and one view model, even if a setter runs
        // from another thread meanwhile.
        com.melverex.exchange.fragment.HomeNativeFragment.Hook hook = mHook;
        com.melverex.exchange.viewmodel.HomeFgKtViewModel viewModel = mViewModel;
        java.lang.String viewModelBtcTotalTitleGet = null;
        int viewModelUnReadNumGet = 0;
        int viewModelIsLoginViewGONEViewVISIBLE = 0;
        int viewModelIsLoginViewVISIBLEViewGONE = 0;
        boolean viewModelIsSATValuationGet = false;
        boolean notViewModelMIsNewUser7DayGet = false;
        java.lang.String label24hAndroidStringHomeTodayPlViewModelMoneyUnitGet = null;
        boolean viewModelShowAnnounceGet = false;
        java.lang.String viewModelSatValueStringGet = null;
        boolean viewModelShowFundsGet = false;
        java.lang.String viewModelBalanceTextGet = null;
        java.lang.String viewModelIsSATValuationViewModelSatValueStringGetViewModelBalanceTextGet = null;
        boolean notViewModelMIsNewUser7DayGetViewModelShowAnnounceGetBooleanFalse = false;
        int notViewModelMIsNewUser7DayGetViewModelShowFundsGetViewVISIBLEViewGONE = 0;

        // 0x2dff covers bits 0 to 8, 10, 11 and 13. It leaves out 0x200 and 0x1000, so a change to
        // only the include or the hook skips every read below.
        if ((dirtyFlags & 0x2dffL) != 0) {


            // Runs when the btcTotalTitle bit, the view-model bit or the full bit is set. It
            // re-registers slot 1 so that a replaced ObservableField instance is observed, and a
            // null view model or field leaves the title null.
            if ((dirtyFlags & 0x2802L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBtcTotalTitle = null;
                    if (viewModel != null) {
                        // read viewModel.btcTotalTitle
                        viewModelBtcTotalTitle = viewModel.btcTotalTitle;
                    }
                    updateRegistration(1, viewModelBtcTotalTitle);
                    if (viewModelBtcTotalTitle != null) {
                        // read viewModel.btcTotalTitle.get()
                        viewModelBtcTotalTitleGet = viewModelBtcTotalTitle.get();
                    }
            }
            // A null view model or a null unReadNum field leaves the count at 0, which is what
            // tvNotification then receives.
            if ((dirtyFlags & 0x2804L) != 0) {
                    androidx.databinding.ObservableInt viewModelUnReadNum = null;
                    if (viewModel != null) {
                        // read viewModel.unReadNum
                        viewModelUnReadNum = viewModel.unReadNum;
                    }
                    updateRegistration(2, viewModelUnReadNum);
                    if (viewModelUnReadNum != null) {
                        // read viewModel.unReadNum.get()
                        viewModelUnReadNumGet = viewModelUnReadNum.get();
                    }
            }
            // Both visibility values come from one boolean. With isLogin false, ivScan gets GONE
            // and llLogin gets VISIBLE; with it true, the reverse.
            if ((dirtyFlags & 0x2810L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsLogin = null;
                    boolean viewModelIsLoginGet = false;
                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin;
                    }
                    updateRegistration(4, viewModelIsLogin);
                    if (viewModelIsLogin != null) {
                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet = viewModelIsLogin.get();
                    }
                if((dirtyFlags & 0x2810L) != 0) {
                    if(viewModelIsLoginGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isLogin.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoginViewGONEViewVISIBLE = ((viewModelIsLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isLogin.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoginViewVISIBLEViewGONE = ((viewModelIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The branch decides which string is read later: true sets 0x80000 so satValueString
            // is read, and false sets 0x40000 so balanceText is read. The other string is neither
            // read nor re-registered in this pass.
            if ((dirtyFlags & 0x2928L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsSATValuation = null;
                    if (viewModel != null) {
                        // read viewModel.isSATValuation
                        viewModelIsSATValuation = viewModel.isSATValuation;
                    }
                    updateRegistration(5, viewModelIsSATValuation);
                    if (viewModelIsSATValuation != null) {
                        // read viewModel.isSATValuation.get()
                        viewModelIsSATValuationGet = viewModelIsSATValuation.get();
                    }
                if((dirtyFlags & 0x2928L) != 0) {
                    if(viewModelIsSATValuationGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // 0x28c1 combines the new-user bit with the showAnnounce and showFunds bits. Both of
            // those only count when mIsNewUser7Day is false, so the negation has to be recomputed
            // whenever any of the three changes.
            if ((dirtyFlags & 0x28c1L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelMIsNewUser7Day = null;
                    boolean viewModelMIsNewUser7DayGet = false;
                    if (viewModel != null) {
                        // read viewModel.mIsNewUser7Day
                        viewModelMIsNewUser7Day = viewModel.mIsNewUser7Day;
                    }
                    updateRegistration(7, viewModelMIsNewUser7Day);
                    if (viewModelMIsNewUser7Day != null) {
                        // read viewModel.mIsNewUser7Day.get()
                        viewModelMIsNewUser7DayGet = viewModelMIsNewUser7Day.get();
                    }


                    // read !viewModel.mIsNewUser7Day.get()
                    notViewModelMIsNewUser7DayGet = !viewModelMIsNewUser7DayGet;
                // Example for the announce: with mIsNewUser7Day false the negation is true,
                // 0x800000 is set and showAnnounce is read below. With it true, 0x400000 is set,
                // showAnnounce is skipped, and the announce value stays false.
                if((dirtyFlags & 0x2881L) != 0) {
                    if(notViewModelMIsNewUser7DayGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The same gating applies to funds. 0x2000000 enables the showFunds read, while
                // 0x1000000 leaves showFunds at false.
                if((dirtyFlags & 0x28c0L) != 0) {
                    if(notViewModelMIsNewUser7DayGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMoneyUnit = null;
                    java.lang.String viewModelMoneyUnitGet = null;
                    if (viewModel != null) {
                        // read viewModel.moneyUnit
                        viewModelMoneyUnit = viewModel.moneyUnit;
                    }
                    updateRegistration(10, viewModelMoneyUnit);
                    if (viewModelMoneyUnit != null) {
                        // read viewModel.moneyUnit.get()
                        viewModelMoneyUnitGet = viewModelMoneyUnit.get();
                    }


                    // The unit is substituted into the home_today_pl resource string by
                    // String.format. A null unit, coming from a null view model or field, is
                    // passed through to the format call unchanged.
                    label24hAndroidStringHomeTodayPlViewModelMoneyUnitGet = String.format(label24h.getResources().getString(R.string.home_today_pl), viewModelMoneyUnitGet);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x800000L) != 0) {
                // This read happens only on the 0x800000 branch. While mIsNewUser7Day is true,
                // slot 0 is not re-registered in this pass and showAnnounce keeps its default of
                // false.
                androidx.databinding.ObservableBoolean viewModelShowAnnounce = null;
                if (viewModel != null) {
                    // read viewModel.showAnnounce
                    viewModelShowAnnounce = viewModel.showAnnounce;
                }
                updateRegistration(0, viewModelShowAnnounce);
                if (viewModelShowAnnounce != null) {
                    // read viewModel.showAnnounce.get()
                    viewModelShowAnnounceGet = viewModelShowAnnounce.get();
                }
        }
        // Reached only on the true branch of isSATValuation, through bit 0x80000.
        if ((dirtyFlags & 0x80000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSatValueString = null;
                if (viewModel != null) {
                    // read viewModel.satValueString
                    viewModelSatValueString = viewModel.satValueString;
                }
                updateRegistration(3, viewModelSatValueString);
                if (viewModelSatValueString != null) {
                    // read viewModel.satValueString.get()
                    viewModelSatValueStringGet = viewModelSatValueString.get();
                }
        }
        // Reached only when mIsNewUser7Day was false, through bit 0x2000000, so a new user's
        // showFunds is never read.
        if ((dirtyFlags & 0x2000000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowFunds = null;
                if (viewModel != null) {
                    // read viewModel.showFunds
                    viewModelShowFunds = viewModel.showFunds;
                }
                updateRegistration(6, viewModelShowFunds);
                if (viewModelShowFunds != null) {
                    // read viewModel.showFunds.get()
                    viewModelShowFundsGet = viewModelShowFunds.get();
                }
        }
        // Reached only on the false branch of isSATValuation, through bit 0x40000.
        if ((dirtyFlags & 0x40000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBalanceText = null;
                if (viewModel != null) {
                    // read viewModel.balanceText
                    viewModelBalanceText = viewModel.balanceText;
                }
                updateRegistration(8, viewModelBalanceText);
                if (viewModelBalanceText != null) {
                    // read viewModel.balanceText.get()
                    viewModelBalanceTextGet = viewModelBalanceText.get();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x2928L) != 0) {
                // read viewModel.isSATValuation.get() ? viewModel.satValueString.get() : viewModel.balanceText.get()
                viewModelIsSATValuationViewModelSatValueStringGetViewModelBalanceTextGet = ((viewModelIsSATValuationGet) ? (viewModelSatValueStringGet) : (viewModelBalanceTextGet));
        }
        // Gives false without consulting showAnnounce when the user is new; otherwise it passes
        // showAnnounce through unchanged.
        if ((dirtyFlags & 0x2881L) != 0) {
                // read !viewModel.mIsNewUser7Day.get() ? viewModel.showAnnounce.get() : false
                notViewModelMIsNewUser7DayGetViewModelShowAnnounceGetBooleanFalse = ((notViewModelMIsNewUser7DayGet) ? (viewModelShowAnnounceGet) : (false));
        }
        // Funds visibility example: mIsNewUser7Day false and showFunds true give true, and then
        // VISIBLE for mboundView9. A new user gets GONE whatever showFunds holds.
        if ((dirtyFlags & 0x28c0L) != 0) {
                // read !viewModel.mIsNewUser7Day.get() ? viewModel.showFunds.get() : false
                boolean notViewModelMIsNewUser7DayGetViewModelShowFundsGetBooleanFalse = ((notViewModelMIsNewUser7DayGet) ? (viewModelShowFundsGet) : (false));
            if((dirtyFlags & 0x28c0L) != 0) {
                if(notViewModelMIsNewUser7DayGetViewModelShowFundsGetBooleanFalse) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                notViewModelMIsNewUser7DayGetViewModelShowFundsGetViewVISIBLEViewGONE = ((notViewModelMIsNewUser7DayGetViewModelShowFundsGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x2802L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbHideAmount, viewModelBtcTotalTitleGet);
        }
        // Listeners and the notification type are set only on a full invalidate. Each callback
        // looks up mHook or mViewModel when clicked, so it never needs re-attaching when those
        // change.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.clAax.setOnClickListener(mCallback118);
            this.holder24hChange.setOnClickListener(mCallback114);
            this.holderFunds.setOnClickListener(mCallback113);
            this.ivAvatar.setOnClickListener(mCallback107);
            this.ivCustomer.setOnClickListener(mCallback110);
            this.ivMessage.setOnClickListener(mCallback111);
            this.ivNoticeList.setOnClickListener(mCallback115);
            this.ivScan.setOnClickListener(mCallback109);
            this.llSearch.setOnClickListener(mCallback108);
            this.mboundView18.setOnClickListener(mCallback116);
            this.mboundView22.setOnClickListener(mCallback119);
            this.mboundView6.setOnClickListener(mCallback112);
            this.tvHotMore.setOnClickListener(mCallback117);
            com.melverex.exchange.ui.NotificationTextview.updateNotificationType(this.tvNotification, true);
        }
        // Both values come from the same isLogin read in one block, so ivScan and llLogin always
        // end up in opposite visibility states.
        if ((dirtyFlags & 0x2810L) != 0) {
            // api target 1

            this.ivScan.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.llLogin.setVisibility(viewModelIsLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label24h, label24hAndroidStringHomeTodayPlViewModelMoneyUnitGet);
        }
        if ((dirtyFlags & 0x2881L) != 0) {
            // api target 1

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.layoutAnnounce, notViewModelMIsNewUser7DayGetViewModelShowAnnounceGetBooleanFalse);
        }
        // This group follows the new-user negation alone, while layoutAnnounce and mboundView9
        // also need their own switches to be on.
        if ((dirtyFlags & 0x2880L) != 0) {
            // api target 1

            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.mboundView15, notViewModelMIsNewUser7DayGet);
        }
        if ((dirtyFlags & 0x28c0L) != 0) {
            // api target 1

            this.mboundView9.setVisibility(notViewModelMIsNewUser7DayGetViewModelShowFundsGetViewVISIBLEViewGONE);
        }
        // Shows whichever string isSATValuation selected; the unselected one was not read in this
        // pass.
        if ((dirtyFlags & 0x2928L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceBtc, viewModelIsSATValuationViewModelSatValueStringGetViewModelBalanceTextGet);
        }
        // The unread count goes to the NotificationTextview helper and is 0 when no view model is
        // set.
        if ((dirtyFlags & 0x2804L) != 0) {
            // api target 1

            com.melverex.exchange.ui.NotificationTextview.setNotificationText(this.tvNotification, viewModelUnReadNumGet);
        }
        // 0x3000 is the hook bit plus the full bit, so the include receives the hook on a hook
        // change or a full invalidate, but not on view-model changes.
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            this.viewBonus.setHook(hook);
        }
        // The include receives this binding's own view model instance whenever the view-model bit
        // or the full bit is set.
        if ((dirtyFlags & 0x2800L) != 0) {
            // api target 1

            this.viewBonus.setViewModel(viewModel);
        }
        // Runs the include's pending bindings at the end of this pass, so both layouts reflect the
        // same state once the pass returns.
        executeBindingsOn(viewBonus);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor. Each case copies the
        // current field into a local, does nothing if it is null, and otherwise calls one action.
        // Ids 1, 12 and 13 go to the view model; ids 2 to 11 go to the hook.
        switch(sourceId) {
            // Id 1 is attached to ivAvatar.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.HomeFgKtViewModel viewModel = mViewModel;



                // A click while no view model is set is ignored instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goAccount();
                }
                break;
            }
            // Id 2 is attached to llSearch.
            case 2: {
                // localize variables for thread safety
                // hook
                com.melverex.exchange.fragment.HomeNativeFragment.Hook hook = mHook;
                // hook != null
                boolean hookJavaLangObjectNull = false;



                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {


                    hook.goCoinSearch();
                }
                break;
            }
            // Id 3 is attached to ivScan, which is visible only while isLogin is true.
            case 3: {
                // localize variables for thread safety
                // hook
                com.melverex.exchange.fragment.HomeNativeFragment.Hook hook = mHook;
                // hook != null
                boolean hookJavaLangObjectNull = false;



                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {


                    hook.goScanQrCode();
                }
                break;
            }
            // Id 4 is attached to ivCustomer.
            case 4: {
                // localize variables for thread safety
                // hook
                com.melverex.exchange.fragment.HomeNativeFragment.Hook hook = mHook;
                // hook != null
                boolean hookJavaLangObjectNull = false;



                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {


                    hook.goCustomer();
                }
                break;
            }
            // Id 5 (ivMessage) and id 6 (mboundView6) both call goMessageCenter, so either view
            // opens the same action.
            case 5: {
                // localize variables for thread safety
                // hook
                com.melverex.exchange.fragment.HomeNativeFragment.Hook hook = mHook;
                // hook != null
                boolean hookJavaLangObjectNull = false;



                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {


                    hook.goMessageCenter();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // hook
                com.melverex.exchange.fragment.HomeNativeFragment.Hook hook = mHook;
                // hook != null
                boolean hookJavaLangObjectNull = false;



                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {


                    hook.goMessageCenter();
                }
                break;
            }
            // Id 7 is attached to holderFunds.
            case 7: {
                // localize variables for thread safety
                // hook
                com.melverex.exchange.fragment.HomeNativeFragment.Hook hook = mHook;
                // hook != null
                boolean hookJavaLangObjectNull = false;



                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {


                    hook.goFundsStatistics();
                }
                break;
            }
            // Id 8 is attached to holder24hChange.
            case 8: {
                // localize variables for thread safety
                // hook
                com.melverex.exchange.fragment.HomeNativeFragment.Hook hook = mHook;
                // hook != null
                boolean hookJavaLangObjectNull = false;



                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {


                    hook.goProfitAndLossAnalysis();
                }
                break;
            }
            // Id 9 is attached to ivNoticeList.
            case 9: {
                // localize variables for thread safety
                // hook != null
                boolean hookJavaLangObjectNull = false;
                // hook
                com.melverex.exchange.fragment.HomeNativeFragment.Hook hook = mHook;



                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {


                    hook.goAnnounceCenter();
                }
                break;
            }
            // Id 10 is attached to mboundView18.
            case 10: {
                // localize variables for thread safety
                // hook != null
                boolean hookJavaLangObjectNull = false;
                // hook
                com.melverex.exchange.fragment.HomeNativeFragment.Hook hook = mHook;



                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {


                    hook.goBuyCrypto();
                }
                break;
            }
            // Id 11 is attached to tvHotMore.
            case 11: {
                // localize variables for thread safety
                // hook
                com.melverex.exchange.fragment.HomeNativeFragment.Hook hook = mHook;
                // hook != null
                boolean hookJavaLangObjectNull = false;



                hookJavaLangObjectNull = (hook) != (null);
                if (hookJavaLangObjectNull) {


                    hook.hotMoreClick();
                }
                break;
            }
            // Id 12 is attached to clAax and goes to the view model rather than the hook.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.HomeFgKtViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.enterFollowUs();
                }
                break;
            }
            // Id 13 is attached to mboundView22 and also goes to the view model.
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melverex.exchange.viewmodel.HomeFgKtViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goSignInUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
