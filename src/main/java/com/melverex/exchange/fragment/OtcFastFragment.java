/*
 * Drives the fast buy/sell form for one trade side, with three fixed currency tabs. inject builds
 * the view model from the "side" argument, attaches the custom keyboard to the amount field and
 * installs the UIHook. Through the hook the view model can set input filters and the amount hint,
 * submit, step the next button through its processing, finished and default states, start sign-in
 * and open the guide video. The list-related hook callbacks do nothing here. fetch loads summary
 * data and prices instead of an ad list.
 */
package com.melverex.exchange.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.TextView;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMvvmFragment;
import com.melverex.exchange.databinding.FragmentOtcFastBinding;
import com.melverex.exchange.entity.OtcOrderTrade;
import com.melverex.exchange.entity.OtcPlaceOrderResp;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.viewmodel.BaseOtcTradeViewModel;
import com.melverex.exchange.viewmodel.OtcFastFragViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class OtcFastFragment extends BaseMvvmFragment<FragmentOtcFastBinding, OtcFastFragViewModel> {

    /**
     * The bundle's "side" int is read in inject.
     */
    public static OtcFastFragment newInstance(Bundle bundle) {
        OtcFastFragment listFragment = new OtcFastFragment();
        listFragment.setArguments(bundle);
        return listFragment;
    }

    /**
     * Only the form-related callbacks act on this screen; the list and refresh callbacks are
     * empty.
     */
    private BaseOtcTradeViewModel.UIHook mHook = new BaseOtcTradeViewModel.UIHook() {
        @Override
        public void initTabView() {

        }

        @Override
        public void fetch() {
            OtcFastFragment.this.fetch();
        }

        @Override
        public void goBack() {

        }

        @Override
        public void setFilters(InputFilter[] filters) {
            // The filters come from the view model and limit what the amount field accepts.
            mBinding.etCount.setFilters(filters);
        }

        @Override
        public void submit() {
            mViewModel.submit(getActivity(), bindToLifecycle());
        }

        @Override
        public void showProcessing() {
            mBinding.tvNext.showProcessing();
        }

        @Override
        public void showFinish(OtcPlaceOrderResp or) {
            // Once the finishing animation ends, the button returns to default. If the response
            // holds a trade, the order detail screen opens with that trade id; with no trade, only
            // the button is reset.
            mBinding.tvNext.showFinish(() -> {
                showDefault();
                OtcOrderTrade otcOrderTrade = or.getTrade();
                if (otcOrderTrade != null) {
                    ARouter.getInstance().build("/activity/OtcOrderDetailActivity")
                            .withString("tradeId", otcOrderTrade.getId())
                            .navigation(getActivity());
                }
            });
        }

        @Override
        public void showDefault() {
            mBinding.tvNext.showDefault();
        }

        @Override
        public void signInUp() {
            // The sign-in request is left to the view model, which receives this fragment's
            // activity.
            mViewModel.isLogin(getActivity(), 7);
        }

        @Override
        public void setCountHint() {
            mViewModel.setCountHint();
        }

        @Override
        public void showGuideVideo() {
            // Opens the guide video in full screen.
            ARouter.getInstance().build("/activity/VideoActivity")
                    .withString("url",
                            "https://media.sample-exchange.example/res/videos/otc_guide_cn.mp4")
                    .withBoolean("isFullScreen", true)
                    .navigation(getActivity());
        }

        @Override
        public void notifyData() {

        }

        @Override
        public void setEnableLoadMore(boolean loadMore) {

        }

        @Override
        public void finishRefresh() {

        }

        @Override
        public void finishLoadMore() {

        }
    };

    @Override
    protected void inject() {
        // side selects the finish animation: 0 gets the blue one, and any other value gets the red
        // one.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int side = bundle.getInt("side");
            mViewModel = new OtcFastFragViewModel();
            mBinding.setViewModel(mViewModel);
            mViewModel.side.set(side);
        }
        mBinding.tvNext.setFinishedAnimResId(mViewModel.side.get() == 0 ? R.raw.anim_finishing_blue : R.raw.anim_finishing_red);
        mViewModel.init(this);
        // Links the on-screen keyboard container to the amount field, so input goes into etCount.
        mViewModel.initKeyboardManager(this, mBinding.flKeyBoard, mBinding.etCount);
        mViewModel.setmHook(mHook);
    }

    @Override
    protected void initBase() {
        initTab();
    }

    private void initTab() {
        // The three tabs are added in the order USDT, BTC, AAB, and setSelected's switch maps
        // positions in that same order.
        TabLayout.Tab tabView = mBinding.tabLayout.newTab();
        tabView.setCustomView(R.layout.item_text_tab);
        TextView tv = (TextView) tabView.getCustomView();
        tv.setText("USDT");
        mBinding.tabLayout.addTab(tabView);

        TabLayout.Tab tabView1 = mBinding.tabLayout.newTab();
        tabView1.setCustomView(R.layout.item_text_tab);
        TextView tv1 = (TextView) tabView1.getCustomView();
        tv1.setText("BTC");
        mBinding.tabLayout.addTab(tabView1);

        TabLayout.Tab tabView2 = mBinding.tabLayout.newTab();
        tabView2.setCustomView(R.layout.item_text_tab);
        TextView tv2 = (TextView) tabView2.getCustomView();
        tv2.setText("AAB");
        mBinding.tabLayout.addTab(tabView2);

        // Attached after the tabs are added; setSelected(0) then sets USDT explicitly as the
        // starting code.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setSelected(tab.getPosition());
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setSelected(0);
    }


    /**
     * Converts a tab position into its currency code. Any position outside 0 to 2 leaves codeField
     * unchanged.
     */
    private void setSelected(int index) {
        switch (index) {
            case 0:
                mViewModel.codeField.set("USDT");
                break;
            case 1:
                mViewModel.codeField.set("BTC");
                break;
            case 2:
                mViewModel.codeField.set("AAB");
                break;

        }
    }

    /**
     * Returns an empty string before a view model exists.
     */
    public String getCodeField() {
        if (mViewModel != null)
            return mViewModel.codeField.get();
        else
            return "";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_otc_fast;
    }

    /**
     * 刷新市场数据
     */
    public void fetch() {
        // Loads summary data and prices; this screen has no ad list to page.
        mViewModel.fetchSummaryData(getActivity(), bindToLifecycle());
        mViewModel.syncPrices(getActivity(), bindToLifecycle());
    }

    public void setLoginStatus(boolean isLogin) {
        if (mViewModel != null) {
            mViewModel.isLoginO.set(isLogin);
        }
    }

    public void filter(String countryCode, String country, String paymentMethod, int source, String cyCode) {
        mViewModel.filterAds(countryCode, country, paymentMethod, source, cyCode);
    }

    public void setSide(int side) {
        // Unlike the list screen, changing side here also triggers a refresh in the view model.
        if (mViewModel != null) {
            mViewModel.setSide(side);
            mViewModel.refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On any activity result, the login flag is refreshed from the local account state before
        // the superclass handles it.
        setLoginStatus(AccountMk.getInstance().isLocalLogin());
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressHandle() {
        return super.onBackPressHandle();
    }

}
