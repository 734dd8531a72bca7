/*
 * Shows one wallet's asset balances in a RecyclerView and lets the user act on each asset through
 * a single-choice menu. inject creates the view model, gives it mHook, calls super.inject, builds
 * the list, then has the view model prepare the menu list. refresh later asks the view model to
 * load balances. The view model reports back through mHook to replace rows, hide amounts or open
 * dialogs. Tapping a Balances row opens the item dialog, whose chosen value is matched against
 * ItemType to open a screen for that row's currency; both dialogs are built once and shown only
 * while the host activity is not finishing.
 */
package com.melverex.exchange.wallet.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.FragmentAssetListWalletBinding
import com.melverex.exchange.entity.Balances
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.events.SelectTabEvent
import com.melverex.exchange.interfaces.OnItemClickListener
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.WrapContentLinearLayoutManager
import com.melverex.exchange.ui.choicedialog.SingleChoiceWhiteDialog3
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity
import com.melverex.exchange.utils.toMarginTrade
import com.melverex.exchange.utils.toSpotTrade
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.wallet.WalletBindingUtil
import com.melverex.exchange.wallet.adapter.AssetListAdapter
import com.melverex.exchange.wallet.entity.ItemType
import com.melverex.exchange.wallet.viewmodel.AssetListWalletViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout

/**
 * 资产列表 Fragment。
 *
 * 职责：
 * - 布局与弹窗绑定；
 * - 通过 [AssetListWalletViewModel.UIHook] 接收展示相关事件并更新 UI / 弹窗；
 * - 条目点击交互与 Adapter 的绑定；
 *
 * 业务层（[AssetListWalletViewModel]）：
 * - 资产获取；资产菜单数据；
 */
class AssetListWalletFragment : SecondWalletBaseFragment<FragmentAssetListWalletBinding, AssetListWalletViewModel>() {
    /**
     * Created in initRecyclerView; before that every hook call that goes through the adapter is a
     * no-op because of the safe calls.
     */
    private var mAdapter: AssetListAdapter? = null
    /**
     * Built on the first showExchangeSmallDialog call and reused after that.
     */
    private var exchangeSmallDialog: SingleChoiceWhiteDialog3<SingleChoiceEntity>? = null
    private var itemDialog: SingleChoiceWhiteDialog3<SingleChoiceEntity>? = null
    /**
     * Filled only while exchangeSmallDialog is still null, so its two entries are added once per
     * fragment instance.
     */
    private var smallList: ArrayList<SingleChoiceEntity> = ArrayList()
    /**
     * Replaced by the list from WalletBindingUtil on the first showItemDialog call; it is not
     * rebuilt later.
     */
    private var itemList: ArrayList<SingleChoiceEntity> = ArrayList()

    /** ViewModel 回调 UI 的 Hook */
    var mHook: AssetListWalletViewModel.UIHook = object : AssetListWalletViewModel.UIHook {
        // The flag can change every visible amount, so the whole list is redrawn instead of single
        // rows.
        override fun setHideNumber(hide: Boolean) {
            mAdapter?.setHideNumber(hide)
            mAdapter?.notifyDataSetChanged()
        }

        override fun notifyDataSetChanged() {
            mAdapter?.notifyDataSetChanged()
        }

        override fun notifyDataSetChanged(
            list: List<Balances>,
        ) {
            // With more than 6 rows the list gets a fixed screen-height size, so 7 balances fill
            // the screen while 6 or fewer keep WRAP_CONTENT; the params are set again so the new
            // height is applied.
            if (list.size > 6) {
                mBinding.recyclerView.layoutParams.let {
                    it.height = DensityUtil.getScreenHeightPx()
                    mBinding.recyclerView.layoutParams = it
                }
            } else {
                mBinding.recyclerView.layoutParams.let {
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    mBinding.recyclerView.layoutParams = it
                }
            }
            // Data is swapped only after the height is settled, so the new rows are laid out at
            // the chosen size.
            mAdapter?.setNewDatas(list)
        }

        override fun showExchangeSmallDialog() {
            this@AssetListWalletFragment.showExchangeSmallDialog()
        }

        override fun showHideSmallTipDialog() {
            // requireActivity() throws if the fragment is no longer attached when the view model
            // asks for this tip.
            DialogManager.showHideSmallTipDialog(requireActivity() as Activity)
        }

        override fun goBack() {
        }
    }

    companion object {
        /**
         * 由钱包类型构造 Fragment
         */
        fun newInstance(type: String): AssetListWalletFragment {
            val fragment = AssetListWalletFragment()
            val bundle = Bundle()
            // The wallet type is kept in the arguments under the "wallet_type" key, so it is
            // restored when the fragment is re-created from its arguments.
            bundle.putString("wallet_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    protected override fun setLayoutId(): Int {
        return R.layout.fragment_asset_list_wallet
    }

    /**
     * 初始化数据
     */
    override fun inject() {
        // Order matters: the view model must exist and hold the hook before super.inject(), and
        // the adapter is created only afterwards, so list updates that come in between skip the
        // adapter through its null checks.
        mViewModel = AssetListWalletViewModel()
        mBinding.viewModel = mViewModel
        mViewModel!!.setmHook(mHook)
        super.inject()
        initRecyclerView()
        (mViewModel as AssetListWalletViewModel).prepareMenuList(getActivity() as BaseMvvmActivity<*, *>, false)
    }

    override fun getTabLayout(): TabLayout? {
        return null
    }

    /**
     * Periodic polling does nothing here; balances load only through refresh.
     */
    override fun pollRefresh() {
    }

    override fun refresh(isManual: Boolean) {
        if (mViewModel == null) {
            // While the view model is not yet created, the same call is retried every 250 ms on
            // the calling thread's looper; myLooper()!! throws on a thread that has no looper.
            Handler(Looper.myLooper()!!).postDelayed({ refresh(isManual) }, 250)
        } else {
            // Without an activity the load is dropped and not retried.
            if (getActivity() != null) {
                /** 加载资产 */
                mViewModel?.getBalances(getActivity() as BaseMvvmActivity<*, *>, isManual)
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        val decoration = SimpleDividerDecoration(getActivity())
        // Dividers are inset by the base_margin_normal dimension.
        decoration.setHorizontalMarginPx(resources.getDimensionPixelSize(R.dimen.base_margin_normal))
        mBinding.recyclerView.addItemDecoration(decoration)
        mAdapter = AssetListAdapter(getActivity(), ArrayList(), R.layout.item_wallet_asset_list)
        // Only Balances items open the menu; taps on any other item type are ignored.
        mAdapter?.setItemPresenter(OnItemClickListener {
            if (it is Balances) {
                showItemDialog(it)
            }
        })
        mBinding.recyclerView.adapter = mAdapter
        //去除闪动
        if (mBinding.recyclerView.itemAnimator != null) {
            mBinding.recyclerView.itemAnimator!!.changeDuration = 0
            mBinding.recyclerView.itemAnimator!!.addDuration = 0
            mBinding.recyclerView.itemAnimator!!.moveDuration = 0
            mBinding.recyclerView.itemAnimator!!.removeDuration = 0
            // With the animator removed, notifyDataSetChanged and setNewDatas redraw rows without
            // any item animation.
            mBinding.recyclerView.itemAnimator = null
        }
    }

    /**
     * 兑换小币相关弹窗
     */
    fun showExchangeSmallDialog() {
        if (exchangeSmallDialog == null) {
            // Each label fills the exchange_aab text with the coin code, and the same code is kept
            // as the entry's value.
            smallList.add(SingleChoiceEntity(String.format(BasicLibApp.getContext().getString(R.string.exchange_aab), "AAB"), "AAB", R.drawable.icon_coin_aab))
            smallList.add(SingleChoiceEntity(String.format(BasicLibApp.getContext().getString(R.string.exchange_aab), "SATS"), "SATS", R.drawable.icon_sat))
            exchangeSmallDialog = SingleChoiceWhiteDialog3(requireContext(), smallList, "")
            // On a pick, a page click is logged and the exchange screen opens with the entry value
            // as "code", for example "SATS".
            exchangeSmallDialog!!.setOnMenuItemSelectedListener {
                if (it is SingleChoiceEntity) {
                    SensorsDataManager.pageClick(R.string.button_page_name_wallet_account, 0, 0, R.string.button_name_exchange_aab)
                    /** 兑换小币界面 */
                    ARouter.getInstance().build("/app/activity/ExchangeSmallCoinsActivity").withString("code", it.value).navigation(mAct)
                }
            }
        }
        // Showing a dialog on a detached or finishing activity is skipped.
        if (getActivity() != null && !requireActivity().isFinishing) {
            exchangeSmallDialog?.show()
        }
    }

    /**
     * 创建类型弹窗
     */
    private fun showItemDialog(bean: Balances) {
        if (itemDialog == null) {
            // The menu depends on the wallet type read on this first call, with an empty string if
            // the type is null; later calls reuse the same list.
            itemList = WalletBindingUtil.getAssetItemList(requireContext(), mViewModel?.type?.get() ?: "")
            itemDialog = SingleChoiceWhiteDialog3(requireContext(), itemList, "")
        }
        // The listener is set again on every call so it acts on the row just tapped, not on the
        // row that first created the dialog.
        itemDialog?.setOnMenuItemSelectedListener {
            if (it is SingleChoiceEntity) {
                when (it.value) {
                    ItemType.TRADE.type -> {
                        // USDT opens the spot trade screen directly; any other currency goes
                        // through the view model's goExchange.
                        if (TextUtils.equals(bean.cur, "USDT")) {
                            (getActivity() as BaseMvvmActivity<*, *>).toSpotTrade()
                        } else {
                            (mViewModel as AssetListWalletViewModel).goExchange(getActivity() as BaseMvvmActivity<*, *>, bean.cur)
                        }
                    }

                    ItemType.DEPOSIT_COIN.type -> {
                        //充币界面
                        ARouter.getInstance().build("/app/activity/walletDeposit").withString("code", bean.cur).navigation(getActivity())
                    }

                    ItemType.WITHDRAW_COIN.type -> {
                        //提币界面
                        ARouter.getInstance().build("/app/activity/walletWithdraw").withString("code", bean.cur).navigation(getActivity())
                    }

                    ItemType.TRANSFER.type -> {
                        /** 内转弹框 */
                        DialogManager.showTransferTipDialog(requireActivity() as Activity, mViewModel!!.type.get() ?: "", childFragmentManager, bean.cur)
                    }

                    ItemType.WITHDRAW_INNER.type -> {
                        //内部提现
                        DialogManager.showInnerTipDialog(getActivity() as FragmentActivity, bean.cur)
                    }

                    ItemType.FINANCE_RECORD.type -> {
                        /** 跳往钱包账目流水按币种过滤 */
                        ARouter.getInstance().build("/app/activity/WalletFinanceRecordActivity").withString("code", bean.cur).withString("type", if (mViewModel!!.isFiat.get()) "SPTP" else mViewModel!!.type.get()).navigation(getActivity())
                    }

                    ItemType.FUTURES_TRADE.type -> {
                        // Sends a RxBus event asking to select tab index 3 instead of opening a
                        // screen here.
                        RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, SelectTabEvent(3))
                    }

                    ItemType.BUY_COIN.type -> {
                        // Buy and sell share one web helper, told apart only by the "buy" or
                        // "sell" argument.
                        WebPageUtil.goBuyCoinsCollectionPage(activity, bean.cur, "buy")
                    }

                    ItemType.SELL_COIN.type -> {
                        WebPageUtil.goBuyCoinsCollectionPage(activity, bean.cur, "sell")
                    }

                    // Both exchange types open the same route; isFiat tells that screen which kind
                    // of wallet it came from.
                    ItemType.EXCHANGE_COIN.type, ItemType.EXCHANGE_FIAT.type -> {
                        //兑换界面
                        ARouter.getInstance().build("/activity/ExchangeActivity").withString("quote", bean.cur).withBoolean("isFiat", mViewModel!!.isFiat.get()).navigation(getActivity())
                    }

                    ItemType.DEPOSIT_FIAT.type -> {
                        /** 法币交易平台-充币页面 */
                        WebPageUtil.goFiatTradeDepositPage(activity, bean.cur)
                    }

                    ItemType.WITHDRAW_FIAT.type -> {
                        /** 法币交易平台-提币页面 */
                        WebPageUtil.goFiatTradeWithdrawPage(activity, bean.cur)
                    }

                    ItemType.SUBSCRIBE_SAVINGS.type -> {
                        /** 跳往储蓄申购 */
                        WebPageUtil.goSavings(activity, bean.cur)
                    }

                    ItemType.SUBSCRIBE_DEFI.type -> {
                        /** 跳往 DeFi 页面 */
                        WebPageUtil.goDefiHomePage(activity, bean.cur)
                    }

                    ItemType.MARGIN_TRADE.type -> {
                        // Same USDT split as spot trading, but the other currencies pass true to
                        // goExchange.
                        if (TextUtils.equals(bean.cur, "USDT")) {
                            (activity as BaseMvvmActivity<*, *>).toMarginTrade()
                        } else {
                            (mViewModel as AssetListWalletViewModel).goExchange(activity as BaseMvvmActivity<*, *>, bean.cur, true)
                        }
                    }

                    ItemType.BORROW_COIN.type -> {
                        /** 跳往借还币界面 */
                        ARouter.getInstance().build("/app/activity/MarginBorrowRepayActivity").withString("groupName", bean.cur).navigation(getActivity())
                    }

                    // Opens the same borrow and repay screen as BORROW_COIN, with currentIndex 1
                    // to start on the repay option.
                    ItemType.REPAY_COIN.type -> {
                        /** 跳往借还币界面并到达还币选项 */
                        ARouter.getInstance().build("/app/activity/MarginBorrowRepayActivity")
                            .withString("groupName", bean.cur)
                            .withInt("currentIndex", 1)
                            .navigation(getActivity())
                    }
                }
            }
        }
        // Same guard as the exchange dialog: nothing is shown without a live activity.
        if (getActivity() != null && !requireActivity().isFinishing) {
            itemDialog?.show()
        }
    }
}
