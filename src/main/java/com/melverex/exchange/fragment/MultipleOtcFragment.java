/*
 * Hosts two OTC order list pages, buy/sell orders and deposit/withdrawal orders, in a ViewPager
 * linked to a tab bar. inject builds the pages, then optionally jumps to the page given by the
 * "pageIndex" argument. onShowFilter forwards a filter request to whichever page is showing. Tab
 * selections are reported to the Sensors analytics helper.
 */
package com.melverex.exchange.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melverex.exchange.R;
import com.melverex.exchange.adapter.SimpleFragmentPagerAdapter;
import com.melverex.exchange.base.BaseMvvmFragment;
import com.melverex.exchange.databinding.FragmentMultipleOtcBinding;
import com.melverex.exchange.interfaces.FilterListener;
import com.melverex.exchange.viewmodel.MultipleOtcViewModel;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * OTC 订单页，包含买卖订单和充提订单两个标签
 */
public class MultipleOtcFragment extends BaseMvvmFragment<FragmentMultipleOtcBinding, MultipleOtcViewModel> implements FilterListener {


    /**
     * Kept as fields so onShowFilter can reach the same page instances the adapter shows.
     */
    private BuySellOrdersFragment buySellOrdersFragment;
    private DepositWithdrawOrdersFragment depositWithdrawOrdersFragment;

    public MultipleOtcFragment() {
        // Required empty public constructor
    }

    public static MultipleOtcFragment newInstance(Bundle args) {
        MultipleOtcFragment fragment = new MultipleOtcFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBase() {
    }

    @Override
    protected void inject() {
        mViewModel = new MultipleOtcViewModel();
        mBinding.setViewModel(mViewModel);
        // init must run first because it sets the adapter that setCurrentItem needs.
        init();
        if (getArguments() != null && getArguments().containsKey("pageIndex")) {
            int pageIndex = getArguments().getInt("pageIndex");
            mBinding.viewPager.setCurrentItem(pageIndex);
        }
    }


    private void init() {
        // Titles are in the same order as mFragments: index 0 is buy/sell, index 1 is
        // deposit/withdrawal.
        String[] mTitles = {
                getString(R.string.buy_and_sell_currency_orders),
                getString(R.string.deposit_and_withdrawal_orders)
        };

        buySellOrdersFragment = new BuySellOrdersFragment();
        depositWithdrawOrdersFragment = new DepositWithdrawOrdersFragment();

        Fragment[] mFragments = {
                buySellOrdersFragment,
                depositWithdrawOrdersFragment
        };
        mBinding.otcTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this ,tab );

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A limit of 2 covers both pages, so neither page is destroyed while switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.viewPager.setAdapter(new SimpleFragmentPagerAdapter<>(getChildFragmentManager(), mFragments, mTitles));
        // The tab labels come from the adapter's titles.
        mBinding.otcTab.setupWithViewPager(mBinding.viewPager);

    }


    private Bundle getArgs(int status) {
        // Returns a new Bundle with the status code stored under the key "status".
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        return bundle;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_multiple_otc;
    }

    @Override
    public void onShowFilter() {
        // Does nothing before the binding exists. Indices other than 0 and 1 are ignored.
        if (mBinding != null) {
            switch (mBinding.viewPager.getCurrentItem()) {
                case 0:
                    buySellOrdersFragment.onFilter();
                    break;
                case 1:
                    depositWithdrawOrdersFragment.onFilter();
                    break;
            }
        }
    }
}
