/*
 * Shows the OTC ad list for one trade side and one currency code, with pull-to-refresh and paging.
 * inject creates the view model, reads the "side" argument, installs the UIHook and requests
 * settings. Through the hook the view model can ask the fragment to build the currency tabs, start
 * a fetch, redraw the list and control the refresh layout. The first ads request goes through
 * fetchP2pCountry; every later one goes through fetchAds. Tapping a row checks whether the user
 * may trade before the view model checks the order.
 */
package com.melverex.exchange.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMvvmFragment;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.basiclib.utils.UrlUtil;
import com.melverex.exchange.databinding.FragmentOtcC2cBinding;
import com.melverex.exchange.databinding.ItemOtcMerchantListBinding;
import com.melverex.exchange.entity.OtcAdEntity;
import com.melverex.exchange.entity.OtcPlaceOrderResp;
import com.melverex.exchange.interfaces.OnBindingItemClickListener;
import com.melverex.exchange.ui.SimpleDividerDecoration;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.viewmodel.BaseOtcTradeViewModel;
import com.melverex.exchange.viewmodel.OtcC2CFragViewModel;
import com.google.android.material.tabs.TabLayout;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OtcC2CFragment extends BaseMvvmFragment<FragmentOtcC2cBinding, OtcC2CFragViewModel> {

    /**
     * The bundle supplies the "side" int read in inject; without a bundle, side keeps the view
     * model's default.
     */
    public static OtcC2CFragment newInstance(Bundle bundle) {
        OtcC2CFragment listFragment = new OtcC2CFragment();
        listFragment.setArguments(bundle);
        return listFragment;
    }

    /**
     * Stays true until the first ads request, which goes to fetchP2pCountry instead of fetchAds.
     * Refreshes and later pages then use fetchAds.
     */
    private boolean inInitDefaultCountry = true;
    /**
     * Given to the view model through setmHook. Only tab setup, fetch, list notification and
     * refresh-layout control do work on this screen; the order-form callbacks are empty here.
     */
    private BaseOtcTradeViewModel.UIHook mHook = new BaseOtcTradeViewModel.UIHook() {

        @Override
        public void initTabView() {
            initTab();
        }

        @Override
        public void setFilters(InputFilter[] inputFilters) {

        }

        @Override
        public void setCountHint() {

        }

        @Override
        public void fetch() {
            OtcC2CFragment.this.fetch();
        }

        @Override
        public void showProcessing() {

        }

        @Override
        public void showFinish(OtcPlaceOrderResp or) {

        }

        @Override
        public void showDefault() {

        }

        @Override
        public void submit() {

        }

        @Override
        public void goBack() {

        }

        @Override
        public void showGuideVideo() {

        }

        @Override
        public void signInUp() {

        }

        @Override
        public void notifyData() {
            // The rows are redrawn first, and then the empty state is recomputed from the
            // adapter's data.
            adapter.notifyDataSetChanged();
            notifyDataSetChanged();
        }

        @Override
        public void setEnableLoadMore(boolean loadMore) {
            mBinding.refreshLayout.setEnableLoadMore(loadMore);
        }

        @Override
        public void finishRefresh() {
            mBinding.refreshLayout.finishRefresh();
        }

        @Override
        public void finishLoadMore() {
            mBinding.refreshLayout.finishLoadMore();
        }
    };

    @Override
    protected void inject() {
        // The binding receives the view model before init runs. setmHook is called before
        // getSetting, so the hook is already in place when that request runs.
        mViewModel = new OtcC2CFragViewModel();
        mBinding.setViewModel(mViewModel);
        mViewModel.init(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent. Side 0 is the one logged as the buy button
            // in the row click handler.
            int side = bundle.getInt("side");
            mViewModel.side.set(side);
        }
        mViewModel.setmHook(mHook);
        mViewModel.getSetting(getActivity(), bindToLifecycle());
    }

    @Override
    protected void initBase() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more bumps the page number before requesting, so the request asks for the
                // next page. Refresh is left entirely to the view model.
                mViewModel.page++;
                fetchAds();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mViewModel.refresh();
            }
        });
        initRecyclerView();
        // The left half of the button opens deposit, and the right half opens fast buy.
        getmBinding().winkButton.setOnLeftClickListener(() -> mViewModel.toDeposit(getActivity()));
        getmBinding().winkButton.setOnRightClickListener(() -> mViewModel.toFastBuy(getActivity()));
    }

    /**
     * Adds one tab per tabList entry in list order, so tab position i stands for tabList.get(i),
     * which setSelected relies on. The listener is attached only after all tabs exist, and
     * initSelected then sets the starting code.
     */
    private void initTab() {
        for (String tab : mViewModel.tabList) {
            TabLayout.Tab tabView = mBinding.tabLayout.newTab();
            tabView.setCustomView(R.layout.base_tab_item);
            TextView tv = (TextView) tabView.getCustomView();
            tv.setText(tab);
            mBinding.tabLayout.addTab(tabView);
        }
        // Switching tabs only writes the new code into the view model; it does not fetch anything
        // here.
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
        initSelected();
    }

    /**
     * 根据字段选中tab
     */
    public void initSelected() {
        // A "code" extra that matches a tab exactly (case-sensitive) selects that tab. For
        // example, with tabList [A, B, C] and code "B", index 1 is written to codeField and then
        // tab 1 is selected. A null intent, an empty code or no match falls back to index 0, which
        // sets only codeField, so tabList must not be empty.
        if (getActivity().getIntent() != null) {
            String code = getActivity().getIntent().getStringExtra("code");
            if (!TextUtils.isEmpty(code)) {
                int size = mViewModel.tabList.size();
                for (int i = 0; i < size; i++) {
                    String cur = mViewModel.tabList.get(i);
                    if (TextUtils.equals(cur, code)) {
                        setSelected(i);
                        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(i));
                        return;
                    }
                }
            }
        }
        setSelected(0);
    }

    private void setSelected(int index) {
        mViewModel.codeField.set(mViewModel.tabList.get(index));
    }

    /**
     * Returns an empty string if called before inject has created the view model.
     */
    public String getCodeField() {
        if (mViewModel != null)
            return mViewModel.codeField.get();
        else
            return "";
    }


    /**
     * Rows come from mViewModel.adsList by position, so that list must match what the adapter
     * holds.
     */
    protected BaseBindingAdapter<OtcAdEntity, ItemOtcMerchantListBinding> adapter;

    private void initRecyclerView() {
        adapter = new BaseBindingAdapter<OtcAdEntity, ItemOtcMerchantListBinding>(getActivity(),
                mViewModel.adsList, R.layout.item_otc_merchant_list
        ) {

            @Override
            public void onBindViewHolder(BaseBindingVH<ItemOtcMerchantListBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // The user object is read without a null check, so every ad is expected to carry
                // one.
                OtcAdEntity.User u = mViewModel.adsList.get(position).getUser();
                holder.getBinding().avAvatar.setAvatar(BaseViewModel.getFullResUrl(u.getAvatar()), u.getNickname());
                List<String> paymentMethods = mViewModel.adsList.get(position).getConvertPaymentMethods();
                // Removes duplicates and keeps the first-seen order. For example, [X, Y, X, Z]
                // becomes [X, Y, Z].
                List<String> payments = new ArrayList<>();
                if (null != paymentMethods) {
                    for (String p : paymentMethods) {
                        if (!payments.contains(p)) {
                            payments.add(p);
                        }
                    }
                }
                int payMethodSize = payments.size();
                // Holders are recycled, so all three icons are hidden first. Otherwise a row with
                // fewer methods would keep icons left over from an earlier row.
                holder.getBinding().ivPaymentOne.setVisibility(View.GONE);
                holder.getBinding().ivPaymentTwo.setVisibility(View.GONE);
                holder.getBinding().ivPaymentThree.setVisibility(View.GONE);
                // At most the first three unique methods get an icon. With two methods, icons one
                // and two are shown and the loop breaks at i = 2, leaving icon three hidden.
                for (int i = 0; i < 3; i++) {
                    if (i < payMethodSize) {
                        switch (i) {
                            case 0:
                                holder.getBinding().ivPaymentOne.setVisibility(View.VISIBLE);
                                BaseViewModel.loadImageFull(holder.getBinding().ivPaymentOne, UrlUtil.getPaymentIconUrl(payments.get(i)));
                                break;
                            case 1:
                                holder.getBinding().ivPaymentTwo.setVisibility(View.VISIBLE);
                                BaseViewModel.loadImageFull(holder.getBinding().ivPaymentTwo, UrlUtil.getPaymentIconUrl(payments.get(i)));
                                break;
                            case 2:
                                holder.getBinding().ivPaymentThree.setVisibility(View.VISIBLE);
                                BaseViewModel.loadImageFull(holder.getBinding().ivPaymentThree, UrlUtil.getPaymentIconUrl(payments.get(i)));
                                break;
                        }
                    } else {
                        break;
                    }
                }
            }
        };
        // A click first logs a buy or sell button event depending on side. It stops if
        // notAbleToTrade says the user cannot trade; otherwise the view model checks the order for
        // that ad.
        adapter.setItemPresenter((OnBindingItemClickListener<OtcAdEntity>) entity -> {
                    if (mViewModel.side.get() == 0)
                        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_otc, 0, 0, R.string.button_name_otc_list_buy);
                    else
                        SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_otc, 0, 0, R.string.button_name_otc_list_sell);
                    if (mViewModel.notAbleToTrade(getActivity())) {
                        return;
                    }
                    mViewModel.checkOrder(OtcC2CFragment.this, bindToLifecycle(), entity);
                }
        );
        // Create a list vertical layout manager.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // disable change animations
        mBinding.recyclerView.setItemAnimator(null);
        // The list divider takes its horizontal margin from the base_margin_normal dimension.
        mBinding.recyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity()).setHorizontalMarginPx(
                getContext().getResources().getDimensionPixelSize(R.dimen.base_margin_normal)
        ));
        // ** Init adapter
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_otc_c2c;
    }

    /**
     * 刷新市场数据
     */
    public void fetch() {
        // Asks for summary data and the ad list together. Through fetchAds, the very first call
        // routes to the country lookup instead.
        mViewModel.fetchSummaryData(getActivity(), bindToLifecycle());
        fetchAds();
    }

    public void fetchAds() {
        // The flag is cleared right after the country request is sent, not when it completes.
        if (inInitDefaultCountry) {
            mViewModel.fetchP2pCountry(getActivity(), bindToLifecycle());
            inInitDefaultCountry = false;
        } else {
            mViewModel.fetchAds(getActivity(), bindToLifecycle());
        }

    }

    protected void notifyDataSetChanged() {
        // The empty flag and the list's visibility both come from the adapter's current data. An
        // empty list hides the RecyclerView while setShowEmpty receives true.
        mViewModel.setShowEmpty(adapter.getDatas().isEmpty());
        if (adapter.getDatas().isEmpty()) {
            mBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The first onResume only sets this flag, because the first load goes through the hook; every
     * later resume reloads the data.
     */
    boolean isInit = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isInit) {
            fetch();
        } else {
            isInit = true;
        }
    }

    public void setLoginStatus(boolean isLogin) {
        // Calls made before inject has created the view model are ignored.
        if (mViewModel != null) {
            mViewModel.isLoginO.set(isLogin);
        }
    }

    public void filter(String countryCode, String country, String paymentMethod, int source, String cyCode){
           if (mViewModel != null){
               // The view model applies these filter values; this method only forwards them, and
               // skips the call if the view model is not created yet.
               mViewModel.filterAds(countryCode,country, paymentMethod, source, cyCode);
           }
    }

    public void setSide(int side) {
        if (mViewModel != null) {
            mViewModel.setSide(side);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On any activity result, whatever its request code, the local login state is re-read
        // before the superclass handles it.
        setLoginStatus(AccountMk.getInstance().isLocalLogin());
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressHandle() {
        return super.onBackPressHandle();
    }


}
