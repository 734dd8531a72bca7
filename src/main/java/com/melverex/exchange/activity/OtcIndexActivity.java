/*
 * Runs the trading home screen. inject wires the binding and the view model, then builds one C2C
 * order-list fragment whose buy or sell side comes from the launching intent, and sets up the
 * banner, tabs, header, maintenance bar and event-bus subscriptions. The buy/sell radio group
 * keeps the fragment's side and the view model's side field in step. That side is appended to the
 * class name to form the analytics page name. onResume and onPause pair the unread-message socket
 * listener and a visit timer, and onDestroy releases the two stored subscriptions and both scale
 * animators.
 */
package com.melverex.exchange.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.melverex.exchange.R;
import com.melverex.exchange.adapter.SimpleFragmentPagerAdapter;
import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseMvvmActivity;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.utils.AnimatorUtil;
import com.melverex.exchange.basiclib.utils.DateUtil;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.DeviceUtil;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.basiclib.utils.StatusBarUtil;
import com.melverex.exchange.databinding.ActivityOtcIndexBinding;
import com.melverex.exchange.entity.BannerEntity;
import com.melverex.exchange.entity.MaintainEntity;
import com.melverex.exchange.entity.OnMsgListener;
import com.melverex.exchange.entity.SettingsResp;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.RequestEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.fragment.OtcC2CFragment;
import com.melverex.exchange.fragment.OtcFastFragment;
import com.melverex.exchange.ui.LocalImageHolderView;
import com.melverex.exchange.ui.NotificationDialog;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.IntercomEventManager;
import com.melverex.exchange.utils.KochavaHelper;
import com.melverex.exchange.utils.KochavaManager;
import com.melverex.exchange.utils.RequestManager;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.viewmodel.OtcIndexViewModel;
import com.melverex.exchange.websocket.WebSocketManager;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OtcIndexActivity extends BaseMvvmActivity<ActivityOtcIndexBinding, OtcIndexViewModel> {

    private Disposable rxSubRefreshLogin;
    private Disposable rxSubRefreshPayment;
    Fragment[] fragments;
    ValueAnimator buySet;
    ValueAnimator sellSet;
    OtcC2CFragment c2cFrag;
    OtcFastFragment fastFrag;
    NotificationDialog notificationDialog; //通知弹框

    public void expendAll() {
    }

    /**
     * Socket listener for the "MESSAGE" channel, keyed by a random UUID made for each activity
     * instance. It is registered in startListener, removed in onPause, and passes each raw message
     * to the view model.
     */
    private OnMsgListener msgListener = new OnMsgListener(UUID.randomUUID().toString()) {
        @Override
        public void onMessage(String message) {
            mViewModel.onReceiveMessage(message);
        }
    };

    protected int getLayoutRes() {
        return R.layout.activity_otc_index;
    }

    @Override
    protected void inject() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        updateHeaderTop();
        mViewModel = new OtcIndexViewModel(this);
        mBinding.setViewModel(mViewModel);

        // initView must run before the sell branch below calls setChecked, because that call fires
        // the radio listeners, which play the animators built in initView and call setSide.
        initView();

        mViewModel.init();

        mBinding.content.header.setHeaderClickListener(new BaseThemeHeader.BaseThemeHeaderClickListener() {
            @Override
            public void leftClick() {
                KochavaManager.event("td_otc_back");
            }

            @Override
            public void leftSubClick() {

            }

            @Override
            public void rightClick() {

            }

            @Override
            public void rightSubClick() {

            }
        });

        // 类型为 sell 时默认打开卖单
        if(getIntent()!=null && TextUtils.equals(getIntent().getStringExtra("type") , "sell")){
            // Only the exact extra "sell" opens on the sell side (args side 1). A missing intent,
            // a missing extra or any other value falls back to buy (side 0).
            c2cFrag = OtcC2CFragment.newInstance(getArgs(1));
            // c2cFrag is assigned first because checking rbSell fires the radio-group listener,
            // whose setSide(1) calls c2cFrag.setSide. The fragment was also created with side 1,
            // so both agree.
            mBinding.content.rbSell.setChecked(true);
        } else {
            c2cFrag = OtcC2CFragment.newInstance(getArgs(0));
        }

        // The pager holds only this one fragment. The second tab opens a web page instead of
        // paging (see initTab), and onActivityResult forwards results to each entry of this array.
        fragments = new Fragment[]{c2cFrag};
        mBinding.content.viewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments));

        initBannerView();
        initTab();

        // Locked closed so the drawer can't be swiped open; onBackPressed still closes it if it is
        // open.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        new Handler().postDelayed(() -> {
            showNotificationDialog();
        }, 300);

        // Kept in a field and disposed in onDestroy through RxBusUtil. After a login refresh, both
        // the payment methods and the unread count are fetched again.
        rxSubRefreshLogin = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent.class)
                .subscribe(o -> {
                    mViewModel.fetchPaymentMethods();
                    mViewModel.fetchUnread(); //未读消息
                });

        rxSubRefreshPayment = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_ADD_PAYMENT_METHOD, Object.class)
                .subscribe(o -> {
                    // 修改payment成功则刷新数据
                    mViewModel.fetchPaymentMethods();
                });

        mViewModel.showAnimation();

        // The reminder text is picked once at setup from isNormalUser: normal users get the plain
        // add-payment-method prompt, and others get the _ad variant.
        getmBinding().content.rlReminder.updateReminderTip(App.getContext().getString(mViewModel.isNormalUser.get() ? R.string.click_to_add_the_payment_method : R.string.click_to_add_the_payment_method_ad));

        getmBinding().content.maintainBar.setModule("OTC");
        // The maintenance subscription is made before RequestManager.fetchMaintains starts, so a
        // status event posted on the bus in reply reaches the bar, which is tagged with the "OTC"
        // module.
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REQ_MAINTAIN, RequestEvent.class)
                .subscribe(this_ -> {
                    getmBinding().content.maintainBar.updateStatus((MaintainEntity) this_.getData());
                }));

        RequestManager.fetchMaintains();

        /**
         * 设置支持的法币数据
         */
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_P2P_COUNTRY, SettingsResp.class)
                .subscribe(data -> {
                    // A null payload or a missing view model is ignored rather than passed on.
                    if (data != null&&mViewModel!=null) {
                        mViewModel.setCountrys(data.getP2pRegionMap());
                    }
                }));


    }

    /**
     * 设置title距离顶部的位置.
     */
    private void updateHeaderTop() {
        // The second argument is true only when the current theme is not night.
        StatusBarUtil.setStatusTransparent(this, !AAXTheme.INSTANCE.getCurIsNight());
        // Top padding equal to the status-bar height keeps the content and the drawer's scroll
        // view below the transparent status bar.
        getMBindingPro().content.viewRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        getMBindingPro().navView.scrollView.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
    }

    private void initTab() {
        TabLayout.Tab first = mBinding.content.tabLayout.newTab();
        // Both tabs use the same custom layout, whose root is cast to TextView, with text set to
        // 13 dip.
        first.setCustomView(R.layout.base_tab_item_with_bg);
        ((TextView) first.getCustomView()).setText(R.string.otc_tab_trading);
        ((TextView) first.getCustomView()).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        mBinding.content.tabLayout.addTab(first);

        TabLayout.Tab sec = mBinding.content.tabLayout.newTab();
        sec.setCustomView(R.layout.base_tab_item_with_bg);
        ((TextView) sec.getCustomView()).setText(R.string.otc_tab_fast_buy);
        ((TextView) sec.getCustomView()).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        mBinding.content.tabLayout.addTab(sec);

        mBinding.content.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                KochavaManager.event(KochavaHelper.getOtcTabEvent(tab.getPosition()));
                // Tab 1 never shows a page. It logs the click, then reselects tab 0, which
                // re-enters this listener with position 0 and keeps the pager on item 0. It then
                // opens the fast-buy web page, so the strip snaps back to the trading tab.
                if (tab.getPosition() == 1) {
                    SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_otc, 0, 0,
                            R.string.button_name_otc_buy_one_click);
                    mBinding.content.tabLayout.selectTab(mBinding.content.tabLayout.getTabAt(0));
                    WebPageUtil.goFastBuy(OtcIndexActivity.this);
                } else {
                    mBinding.content.viewPager.setCurrentItem(tab.getPosition(), false);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void initBannerView() {
        ViewGroup.LayoutParams bp = mBinding.content.banner.getLayoutParams();
        // Height keeps a 798:125 ratio over the screen width minus 30 dp of margins. For example,
        // on a 1080 px screen where dip2px(30) gives 90, the height is (1080 − 90) × 125 / 798 ≈
        // 155 px.
        bp.height = (int) ((DensityUtil.getScreenWidthPx() - DensityUtil.dip2px(30)) * 125F / 798F);

        mBinding.content.banner.setPageIndicator(new int[]{R.drawable.bg_pager_indicator_normal, R.drawable.bg_pager_indicator_selected});
        mBinding.content.banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

        // Moves the indicator dots 40 dp in from the right edge.
        mBinding.content.banner.findViewById(R.id.loPageTurningPoint).setPadding(0, 0, (int) DensityUtil.dip2px(40), 0);
    }

    public void initBanner(List<BannerEntity> data) {
        // Null or empty data hides the banner area and leaves any existing pages untouched.
        if (data == null || data.isEmpty()) {
            mViewModel.showBanner.set(false);
            return;
        }

        List<BannerEntity> bannerList = new ArrayList<>();
        for (BannerEntity banner : data) {
            // Entries whose photo URL is empty are dropped, so the banner can still end up hidden
            // if none remain.
            if (!TextUtils.isEmpty(banner.getPhotoUrl(this))) {
                bannerList.add(banner);
            }
        }

        int bannerSize = bannerList.size();
        mViewModel.showBanner.set(bannerSize > 0);
        getmBinding().content.banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(OtcIndexActivity.this, itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_image_view;
            }
        }, bannerList);
        // With one page, the dots are hidden and looping is off; two or more pages turn both on.
        // Pages auto-turn every 3000 ms in either case.
        getmBinding().content.banner.setPointViewVisible(bannerSize > 1);
        getmBinding().content.banner.setCanLoop(bannerSize > 1);
        getmBinding().content.banner.startTurning(3000);
    }

    /*
     * 初始化事件
     * */
    protected void initView() {
        initAnimatorSet();
        // 買賣切換
        mBinding.content.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // A checked id other than the two buttons leaves the side unchanged but still logs a
            // page view.
            switch (checkedId) {
                case R.id.rb_buy:
                    setSide(0);
                    break;
                case R.id.rb_sell:
                    setSide(1);
                    break;
            }
            // The page name is the simple class name plus the side, e.g. "OtcIndexActivity1" on
            // the sell side.
            SensorsDataManager
                    .INSTANCE.pageView(this.getClass().getSimpleName()+mViewModel.side.get());
            SensorsDataManager
                    .INSTANCE.updateLastPageNameForKey(this.getClass().getSimpleName()+mViewModel.side.get());
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        mBinding.content.rbBuy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // buySet is built over scale values 1 and 0.8. Unchecking plays it forward toward
                // 0.8, and checking reverses it back toward 1.
                buySet.reverse();  //直接执行buy的反向 下面以此类推
            } else {
                buySet.start();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        mBinding.content.rbSell.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // sellSet is built over 1 and 1.25. Checking plays it forward toward 1.25, and
                // unchecking reverses it toward 1.
                sellSet.start();
            } else {
                sellSet.reverse();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    /**
     * @description 初始化动画
     */
    public void initAnimatorSet() {
        // Both animators must exist before any radio listener set up in initView fires.
        buySet = AnimatorUtil.getScaleAnimator(mBinding.content.rbBuy, new float[]{1f, 0.8f});
        sellSet = AnimatorUtil.getScaleAnimator(mBinding.content.rbSell, new float[]{1f, 1.25f});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread count is refreshed on every resume, while the socket listener starts only for
        // a logged-in account.
        mViewModel.fetchUnread();
        startListener();

        SensorsDataManager.INSTANCE.pageView(this.getClass().getSimpleName() + mViewModel.side.get());
        SensorsDataManager.INSTANCE.updateLastPageNameForKey(this.getClass().getSimpleName() + mViewModel.side.get());

        // Marks the start of this visit; onPause reports the elapsed time.
        mViewModel.startTime = System.currentTimeMillis();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Removes the listener instance registered in onResume.
        WebSocketManager.getInstance().stopListener("MESSAGE", msgListener);
        // Skipped while startTime is not positive. The reported value is the difference of the two
        // times after DateUtil.transformSeconds, sent as a string.
        if (mViewModel.startTime > 0)
            IntercomEventManager.INSTANCE.pageEvent("visited_p2p_trading_page",
                    String.valueOf(DateUtil.INSTANCE.transformSeconds(System.currentTimeMillis()) - DateUtil.INSTANCE.transformSeconds(mViewModel.startTime)));
    }


    private void showNotificationDialog() {
        // Nothing is shown when device notifications are already enabled. Otherwise, one dialog is
        // created lazily and reused on later calls.
        if (DeviceUtil.isNotifyOpen(this))
            return;

        if (notificationDialog != null) {
            notificationDialog.show();
        } else {
            notificationDialog = new NotificationDialog(this);
            notificationDialog.show();
        }
    }

    public String getCoinCode() {
        if (mBinding.content.viewPager.getCurrentItem() == 0)
            return c2cFrag.getCodeField();
        return fastFrag.getCodeField();
    }

    public void onFilter(int currentTab, String coinCode, String payMethod, String coinType, int amount, String amountKeyword) {
        if (currentTab == 0)
            c2cFrag.filter(coinCode, payMethod, coinType, amount, amountKeyword);
        else
            fastFrag.filter(coinCode, payMethod, coinType, amount, amountKeyword);
    }

    public void setSide(int side) {
        // The fragment is updated first, then the view model's side, which the analytics page name
        // reads.
        c2cFrag.setSide(side);
        mViewModel.side.set(side);
    }

    private Bundle getArgs(int side) {
        Bundle bundle = new Bundle();
        // Key "side": 0 means buy and 1 means sell, matching the two radio buttons.
        bundle.putInt("side", side);
        return bundle;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then clears focus from a focused EditText. Only when
        // neither applies does it fall through to the default back handling.
        if (getmBinding().drawerLayout.isDrawerOpen(getmBinding().navView.getRoot())) {
            getmBinding().drawerLayout.closeDrawers();
            return;
        } else if (getCurrentFocus() != null && getCurrentFocus() instanceof EditText) {
            getCurrentFocus().clearFocus();
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each result to every fragment in the pager array.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.destroyDisposable(rxSubRefreshLogin);
        RxBusUtil.destroyDisposable(rxSubRefreshPayment);

        // Null checks cover a destroy before initAnimatorSet ran. Cancelling and dropping update
        // listeners stops further callbacks into this activity's views.
        if (buySet != null) {
            buySet.cancel();
            buySet.removeAllUpdateListeners();
        }
        if (sellSet != null) {
            sellSet.cancel();
            sellSet.removeAllUpdateListeners();
        }
    }

    private void startListener() {
        // 处理未登录
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }

        WebSocketManager.getInstance().startListener("MESSAGE", msgListener);
    }

}
