/*
 * Abstract binding for the home fragment layout. It holds one final, typed public field per
 * exposed view, plus two bindable variables: a HomeFgKtViewModel and a HomeNativeFragment.Hook. A
 * concrete subclass supplies every view through the constructor and implements the two setters.
 * The static inflate and bind methods either inflate R.layout.fragment_home or attach to a view
 * already inflated from it, and return the binding. Once a binding exists, views are reached
 * through its fields.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.AutoSizeTextView;
import com.melverex.exchange.fragment.HomeNativeFragment;
import com.melverex.exchange.ui.AutoHeightViewPager;
import com.melverex.exchange.ui.ConvenientBannerPro;
import com.melverex.exchange.ui.FlingSmartRefreshLayout;
import com.melverex.exchange.ui.MaintainBar;
import com.melverex.exchange.ui.MyTickerView;
import com.melverex.exchange.ui.NotificationTextview;
import com.melverex.exchange.viewmodel.HomeFgKtViewModel;
import com.gongwen.marqueen.MarqueeView;
import com.jude.rollviewpager.RollPagerView;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;

/**
 * Declared abstract because setViewModel and setHook have no body here; instances come from the
 * inflate and bind factories below.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.lwj.widget.viewpagerindicator.ViewPagerIndicator bannerIndicator;

    /**
     * Barriers and guidelines are ConstraintLayout helpers that position other views, and they are
     * exposed the same way as ordinary views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierBanner;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier brBannerBgBottom;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier brShortcutBottom;

    @NonNull
    public final CheckBox cbHideAmount;

    @NonNull
    public final ConstraintLayout clAax;

    @NonNull
    public final ConstraintLayout clFastEntry;

    @NonNull
    public final FrameLayout flRanking;

    @NonNull
    public final FrameLayout flTab;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline glLine;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    /**
     * Several entries are typed only as View, so only plain View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View holder24hChange;

    @NonNull
    public final View holderFunds;

    @NonNull
    public final View holderRankingHeader;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCustomer;

    @NonNull
    public final View ivDividerRanking;

    @NonNull
    public final ImageView ivJoin;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivNoticeList;

    @NonNull
    public final ImageView ivRed;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final TextView label24h;

    @NonNull
    public final TextView labelAnnounce;

    @NonNull
    public final TextView labelChange;

    @NonNull
    public final LinearLayout layoutAnnounce;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final MaintainBar maintainBar;

    /**
     * This is a NestedScrollView from androidx.core, separate from the two RecyclerViews declared
     * below.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    @NonNull
    public final View paddingView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerRanking;

    @NonNull
    public final FlingSmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;

    @NonNull
    public final View shadowTop;

    @NonNull
    public final FrameLayout shortcutView;

    @NonNull
    public final MarqueeView simpleMarqueeView;

    @NonNull
    public final Space spaceBanner;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayoutHot;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayoutRanking;

    @NonNull
    public final MyTickerView tv24hChange;

    @NonNull
    public final TextView tvBalanceBtc;

    @NonNull
    public final AutoSizeTextView tvCommunityTip;

    @NonNull
    public final AppCompatTextView tvCommunityTitle;

    @NonNull
    public final TextView tvHotMore;

    @NonNull
    public final View tvNewsDivider;

    @NonNull
    public final TextView tvNewsTitle;

    @NonNull
    public final NotificationTextview tvNotification;

    @NonNull
    public final View vIcon;

    @NonNull
    public final Space viewBannerBg;

    /**
     * viewBonus holds the binding of an included layout rather than a view; its own views are
     * reached through its fields.
     */
    @NonNull
    public final FragmentHomeBonusBinding viewBonus;

    @NonNull
    public final View viewNewsBg;

    @NonNull
    public final RollPagerView viewPagerBanner;

    @NonNull
    public final ConvenientBannerPro viewPagerPairs;

    @NonNull
    public final View viewRankingBg;

    @NonNull
    public final View viewRecommendBg;

    @NonNull
    public final AutoHeightViewPager vpNews;

    @Bindable
    protected HomeFgKtViewModel mViewModel;

    @Bindable
    protected HomeNativeFragment.Hook mHook;

    /**
     * Parameters arrive in the same order as the fields, and the subclass must pass views in
     * exactly this order. Swapping two parameters of the same type, such as the two Barriers or
     * the two TabLayouts, would still compile but would wire the wrong views.
     */
    protected FragmentHomeBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ViewPagerIndicator bannerIndicator,
            final Barrier barrierBanner,
            final Barrier brBannerBgBottom,
            final Barrier brShortcutBottom,
            final CheckBox cbHideAmount,
            final ConstraintLayout clAax,
            final ConstraintLayout clFastEntry,
            final FrameLayout flRanking,
            final FrameLayout flTab,
            final Guideline glLine,
            final Guideline guideline,
            final View holder24hChange,
            final View holderFunds,
            final View holderRankingHeader,
            final ImageView ivAvatar,
            final ImageView ivCustomer,
            final View ivDividerRanking,
            final ImageView ivJoin,
            final ImageView ivLogo,
            final ImageView ivMessage,
            final ImageView ivNoticeList,
            final ImageView ivRed,
            final ImageView ivScan,
            final TextView label24h,
            final TextView labelAnnounce,
            final TextView labelChange,
            final LinearLayout layoutAnnounce,
            final ConstraintLayout layoutTop,
            final LinearLayout llLogin,
            final LinearLayout llSearch,
            final MaintainBar maintainBar,
            final androidx.core.widget.NestedScrollView nestedScrollView,
            final View paddingView,
            final androidx.recyclerview.widget.RecyclerView recyclerRanking,
            final FlingSmartRefreshLayout refreshLayout,
            final androidx.recyclerview.widget.RecyclerView rvMenu,
            final View shadowTop,
            final FrameLayout shortcutView,
            final MarqueeView simpleMarqueeView,
            final Space spaceBanner,
            final com.google.android.material.tabs.TabLayout tabLayoutHot,
            final com.google.android.material.tabs.TabLayout tabLayoutRanking,
            final MyTickerView tv24hChange,
            final TextView tvBalanceBtc,
            final AutoSizeTextView tvCommunityTip,
            final AppCompatTextView tvCommunityTitle,
            final TextView tvHotMore,
            final View tvNewsDivider,
            final TextView tvNewsTitle,
            final NotificationTextview tvNotification,
            final View vIcon,
            final Space viewBannerBg,
            final FragmentHomeBonusBinding viewBonus,
            final View viewNewsBg,
            final RollPagerView viewPagerBanner,
            final ConvenientBannerPro viewPagerPairs,
            final View viewRankingBg,
            final View viewRecommendBg,
            final AutoHeightViewPager vpNews
    ) {
        // _localFieldCount is the number of observable slots the subclass tracks; the base class
        // sizes its per-slot listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIndicator = bannerIndicator;
        this.barrierBanner = barrierBanner;
        this.brBannerBgBottom = brBannerBgBottom;
        this.brShortcutBottom = brShortcutBottom;
        this.cbHideAmount = cbHideAmount;
        this.clAax = clAax;
        this.clFastEntry = clFastEntry;
        this.flRanking = flRanking;
        this.flTab = flTab;
        this.glLine = glLine;
        this.guideline = guideline;
        this.holder24hChange = holder24hChange;
        this.holderFunds = holderFunds;
        this.holderRankingHeader = holderRankingHeader;
        this.ivAvatar = ivAvatar;
        this.ivCustomer = ivCustomer;
        this.ivDividerRanking = ivDividerRanking;
        this.ivJoin = ivJoin;
        this.ivLogo = ivLogo;
        this.ivMessage = ivMessage;
        this.ivNoticeList = ivNoticeList;
        this.ivRed = ivRed;
        this.ivScan = ivScan;
        this.label24h = label24h;
        this.labelAnnounce = labelAnnounce;
        this.labelChange = labelChange;
        this.layoutAnnounce = layoutAnnounce;
        this.layoutTop = layoutTop;
        this.llLogin = llLogin;
        this.llSearch = llSearch;
        this.maintainBar = maintainBar;
        this.nestedScrollView = nestedScrollView;
        this.paddingView = paddingView;
        this.recyclerRanking = recyclerRanking;
        this.refreshLayout = refreshLayout;
        this.rvMenu = rvMenu;
        this.shadowTop = shadowTop;
        this.shortcutView = shortcutView;
        this.simpleMarqueeView = simpleMarqueeView;
        this.spaceBanner = spaceBanner;
        this.tabLayoutHot = tabLayoutHot;
        this.tabLayoutRanking = tabLayoutRanking;
        this.tv24hChange = tv24hChange;
        this.tvBalanceBtc = tvBalanceBtc;
        this.tvCommunityTip = tvCommunityTip;
        this.tvCommunityTitle = tvCommunityTitle;
        this.tvHotMore = tvHotMore;
        this.tvNewsDivider = tvNewsDivider;
        this.tvNewsTitle = tvNewsTitle;
        this.tvNotification = tvNotification;
        this.vIcon = vIcon;
        this.viewBannerBg = viewBannerBg;
        this.viewBonus = viewBonus;
        this.viewNewsBg = viewNewsBg;
        this.viewPagerBanner = viewPagerBanner;
        this.viewPagerPairs = viewPagerPairs;
        this.viewRankingBg = viewRankingBg;
        this.viewRecommendBg = viewRecommendBg;
        this.vpNews = vpNews;
    }

    /**
     * The concrete subclass decides how a new view model is stored and which views refresh;
     * getViewModel simply returns mViewModel, which stays null until something stores a value
     * there.
     */
    public abstract void setViewModel(@Nullable HomeFgKtViewModel viewModel);
    @Nullable
    public HomeFgKtViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same pattern for the hook: the subclass sets it, and getHook returns the stored value or
     * null.
     */
    public abstract void setHook(@Nullable HomeNativeFragment.Hook hook);
    @Nullable
    public HomeNativeFragment.Hook getHook() {
        return mHook;
    }

    /**
     * Uses the default binding component from DataBindingUtil. With attachToRoot true the inflated
     * layout is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component; inflateInternal inflates fragment_home and returns its binding
     * typed as FragmentHomeBinding.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the layout is inflated detached and without layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, using the component passed in.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    /**
     * Attaches to a view that was already inflated from fragment_home instead of inflating a new
     * one, using the default component.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The base bind resolves the binding for this view and layout id; the cast holds only if
        // the view really came from fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
