/*
 * Shows a pageable, pull-to-refresh list of wallet ledger entries for one coin and record
 * category, and opens a detail screen that matches each tapped entry. initBase passes the fields
 * filled from the launching intent to the view model through initStatus, before the first fetch.
 * The view model holds the list data and the filter state, and this activity acts as its hook,
 * receiving onReqSuccess or onReqFailure to close the refresh indicators. Filter dialogs write the
 * user's choices back into the view model's filter fields and then re-fetch. An RxBus refresh
 * event aimed at this screen's route also re-fetches.
 */
package com.melverex.exchange.activity

import android.text.TextUtils
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.utils.AnimatorUtil
import com.melverex.exchange.basiclib.utils.RxBusUtil
import com.melverex.exchange.databinding.ActivityWalletFinanceRecordBinding
import com.melverex.exchange.dialog.TransferInnerFilterDialog
import com.melverex.exchange.dialog.WalletRecordFilterDialog
import com.melverex.exchange.entity.Coins
import com.melverex.exchange.entity.WalletDetailItem
import com.melverex.exchange.events.RefreshEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.utils.FormatUtil
import com.melverex.exchange.viewmodel.WalletFinanceRecordViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Locale

class WalletFinanceRecordActivity :
    BaseMVVMProActivity<ActivityWalletFinanceRecordBinding, WalletFinanceRecordViewModel>(),
    WalletFinanceRecordViewModel.WalletFinanceRecordHook {

    //币种
    @JvmField
    var code: String = ""

    /**
     * When true, the fiat trading detail screen is opened with a fromActivity extra naming this
     * screen's route; when false, that extra is left out.
     */
    @JvmField
    var backWallet: Boolean = false

    //小类型   SPTP   SPMP  FUTP
    @JvmField
    var type: String = ""

    //过滤的key
    @JvmField
    var filterKey: String = ""

    //是否是内部转账记录
    @JvmField
    var isTransferInner: Boolean = false

    /**
     * Created once in initRecyclerView over the view model's mDataList, and redrawn in full with
     * notifyDataSetChanged after each successful request.
     */
    private var mAdapter: BaseBindingAdapter<Coins, ActivityWalletFinanceRecordBinding>? = null

    /**
     * Both filter dialogs are created on first use and then reused, so later openings show the
     * same instance.
     */
    private var mWalletRecordFilterDialog: WalletRecordFilterDialog? = null
    private var mInnerFilterDialog: TransferInnerFilterDialog? = null


    /**
     * Both reload hooks re-fetch with the refresh flag and without a progress dialog.
     */
    override fun onReloadClick() {
        refresh()
    }

    override fun onNetReload() {
        refresh()
    }

    /**
     * The hooks are set before anything else, and initStatus runs before the first refresh, so the
     * first request already uses the intent's code, type, filterKey and transfer flag.
     */
    override fun initBase() {
        mViewModelPro?.setmHook(this)
        mBindingPro?.setUiHook(this)
        mViewModelPro?.initStatus(code, type, filterKey, isTransferInner)
        initRecyclerView()
        // Pull-to-refresh re-fetches with the refresh flag. Load-more calls fetchData with the
        // flag false, so onReqSuccess or onReqFailure closes the load-more indicator instead of
        // the refresh one.
        mBindingPro?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModelPro?.fetchData(this@WalletFinanceRecordActivity, false)
            }
        })
        refresh()

        // The guide animation and the reminder on the header's right icon run only while
        // showFilterGuide is true at startup.
        if (mViewModelPro?.showFilterGuide?.get() == true) {
            mBindingPro?.rlFinanceGuide?.startAnimation()
            AnimatorUtil.getReminderAnimator(mBindingPro?.header?.ivRight).start()
        }

        // Only refresh events whose type equals this screen's route string trigger a reload;
        // events meant for other screens are ignored.
        bindDisposable(RxBusUtil.createDisposable(RxCodeConstants.EVENT_REFRESH_ATY, RefreshEvent::class.java) {
            if (it != null && TextUtils.equals(it.type, "/app/activity/WalletFinanceRecordActivity")) {
                refresh()
            }
        })

        // In transfer-inner mode, the header title is replaced with the transfer records string.
        if (isTransferInner) {
            mBindingPro?.header?.setBaseHeaderTitle(BasicLibApp.context.getString(R.string.transferin_records))
        }
    }

    /**
     * Stores false under FINANCE_RECORD_GUIDE and clears showFilterGuide, which hides the guide.
     * showFilterDialog calls this on its own when the normal filter opens while the guide is
     * showing.
     */
    override fun closeFilterGuide() {
        CommonMK.encodeBoolean("FINANCE_RECORD_GUIDE", false)
        mViewModelPro?.showFilterGuide?.set(false)

    }

    private fun initRecyclerView() {
        mAdapter = BaseBindingAdapter(
            this,
            mViewModelPro?.mDataList,
            R.layout.item_wallet_finance_record
        )
        // Routes are checked in order: withdraw, deposit and internal transfer by entry type
        // first; then spot, margin and perpetual orders by this screen's type, but only when meta
        // carries an order number; then fiat trading. Any other entry, or one with no coinItem,
        // opens nothing.
        mAdapter?.setItemPresenter(object : ListItemClickListener<WalletDetailItem> {
            override fun onItemClick(data: WalletDetailItem) {
                val item = data.coinItem ?: return
                when {
                    "Withdraw" == item.type || "Deposit" == item.type || "InternalTransfer" == item.type -> {
                        when {
                            "Fiat" == item.meta?.subType -> {
                                ARouter.getInstance().build("/activity/FiatOrderDetailActivity")
                                    .withString("id", item.id)
                                    .navigation(this@WalletFinanceRecordActivity)
                            }

                            else -> {
                                // Maps the entry type to the lowercase subType the detail screen
                                // reads. An internal transfer is "in" only when meta.side
                                // lowercases to "in". For example, side "IN" gives "in", while
                                // side "OUT" or a null side gives "out".
                                var subType = ""
                                when (item.type) {
                                    "Deposit" -> {
                                        subType = "deposit"
                                    }
                                    "Withdraw" -> {
                                        subType = "withdraw"
                                    }
                                    "InternalTransfer" -> {
                                        subType = if (item.meta?.side != null && "in" == item.meta.side.lowercase(
                                                Locale.ROOT
                                            )
                                        ) "in" else "out"
                                    }
                                }
                                // The time extra is the entry timestamp after
                                // FormatUtil.changeLocalTimeStamp, not the raw value.
                                ARouter.getInstance().build("/activity/walletTransactionDetail")
                                    .withString("id", item.id)
                                    .withString("subType", subType)
                                    .withString("code", item.currencyCode)
                                    .withString("quantity", item.quantity)
                                    .withString(
                                        "time",
                                        FormatUtil.changeLocalTimeStamp(item.timestamp)
                                    )
                                    .navigation(this@WalletFinanceRecordActivity)
                            }
                        }
                    }
                    //现货
                    TextUtils.equals(
                        "SPTP",
                        type
                    ) && item.meta != null && !TextUtils.isEmpty(item.meta.orderNo) -> {
                        // Spot orders open orderDetail with type 1 and the meta order number as
                        // bundle_key_id.
                        ARouter.getInstance().build("/activity/orderDetail").withInt("type", 1)
                            .withString("time", FormatUtil.changeLocalTimeStamp(item.timestamp))
                            .withString("bundle_key_id", item.meta.orderNo)
                            .navigation(this@WalletFinanceRecordActivity)
                    }
                    //杠杆
                    TextUtils.equals(
                        "SPMP",
                        type
                    ) && item.meta != null && !TextUtils.isEmpty(item.meta.orderNo) -> {
                        // Margin orders use the same route and type 1 as spot, and add isMargin
                        // true.
                        ARouter.getInstance().build("/activity/orderDetail").withInt("type", 1)
                            .withBoolean("isMargin", true)
                            .withString("time", FormatUtil.changeLocalTimeStamp(item.timestamp))
                            .withString("bundle_key_id", item.meta.orderNo)
                            .navigation(this@WalletFinanceRecordActivity)
                    }
                    //永续合约
                    TextUtils.equals(
                        "FUTP",
                        type
                    ) && item.meta != null && !TextUtils.isEmpty(item.meta.orderNo) -> {
                        // Perpetual orders send no type extra, only the time and the order number.
                        ARouter.getInstance().build("/activity/orderDetail")
                            .withString("time", FormatUtil.changeLocalTimeStamp(item.timestamp))
                            .withString("bundle_key_id", item.meta.orderNo)
                            .navigation(this@WalletFinanceRecordActivity)
                    }
                    // 法币订单详情
                    "FiatTrading" == item.type -> {
                        // 非p2p订单为快捷买币
                        var isFastBuy = false
                        // isFastBuy becomes true for any provider except p2p, compared in
                        // lowercase, so "P2P" still counts as p2p. When meta is null, isFastBuy
                        // stays false.
                        if (item.meta != null) {
                            val providerStr = item.meta.provider.lowercase(Locale.ROOT)
                            isFastBuy = if ("p2p" == providerStr) {
                                false
                            } else {
                                true
                            }
                        }
                        // The two navigations differ only in the fromActivity extra, which carries
                        // this screen's route when backWallet is set.
                        if (backWallet) {
                            ARouter.getInstance().build("/activity/OtcOrderDetailActivity")
                                .withString("tradeId", item.id)
                                .withString("fromActivity", "/app/activity/WalletFinanceRecordActivity")
                                .withBoolean("isFastBuy", isFastBuy)
                                .navigation(this@WalletFinanceRecordActivity)
                        } else {
                            ARouter.getInstance().build("/activity/OtcOrderDetailActivity")
                                .withString("tradeId", item.id)
                                .withBoolean("isFastBuy", isFastBuy)
                                .navigation(this@WalletFinanceRecordActivity)
                        }

                    }
                }
            }
        })
        mBindingPro?.recyclerView?.adapter = mAdapter
    }

    /**
     * Every call fetches with the refresh flag true, unlike load-more. Only the filter
     * confirmations pass true for the progress dialog; all other callers use the false default.
     */
    private fun refresh(isNeedShowProgressDialog: Boolean = false) {
        mViewModelPro?.fetchData(this, true, isNeedShowProgressDialog)
    }

    /**
     * Closes whichever indicator matches the request kind, enables load-more only when the view
     * model reports that more can be loaded, then redraws the whole list.
     */
    override fun onReqSuccess(isCanUseLoadMore: Boolean, isRefresh: Boolean) {
        if (isRefresh) {
            mBindingPro?.refreshLayout?.finishRefresh()
        } else {
            mBindingPro?.refreshLayout?.finishLoadMore()
        }
        mBindingPro?.refreshLayout?.setEnableLoadMore(isCanUseLoadMore)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * On failure only the indicator is closed; the load-more setting and the list stay as they
     * were.
     */
    override fun onReqFailure(isRefresh: Boolean) {
        if (isRefresh) {
            mBindingPro?.refreshLayout?.finishRefresh()
        } else {
            mBindingPro?.refreshLayout?.finishLoadMore()
        }
    }

    /**
     * The choice of dialog follows the view model's isTransferInner flag. Each dialog is seeded
     * with the view model's current filter values, so reopening it shows the last choices. On
     * confirm, the choices are written back and refresh(true) re-fetches with a progress dialog.
     */
    override fun showFilterDialog() {
        if(mViewModelPro?.isTransferInner == true){
            if (mInnerFilterDialog == null) {
                mInnerFilterDialog = TransferInnerFilterDialog(this)
            }
            mInnerFilterDialog?.showDialog(mViewModelPro?.mInnerType, mViewModelPro?.mFilterStartDate, mViewModelPro?.mFilterEndDate, object :
                TransferInnerFilterDialog.TransferInnerFilterListener {
                override fun onTransferInnerFilter(selectType: String?, startTime: String?, endTime: String?) {
                    // A null type is stored as an empty string, while null dates are stored as
                    // null.
                    mViewModelPro?.mInnerType = selectType ?: ""
                    mViewModelPro?.mFilterStartDate = startTime
                    mViewModelPro?.mFilterEndDate = endTime
                    refresh(true)
                }
            })
        }else{
            // Opening the normal filter dismisses the guide and saves that state through
            // closeFilterGuide.
            if (mViewModelPro?.showFilterGuide?.get() == true) {
                closeFilterGuide()
            }
            if (mWalletRecordFilterDialog == null) {
                mWalletRecordFilterDialog = WalletRecordFilterDialog(this)
            }
            // This screen's own type goes to the dialog together with the view model's coin type,
            // currency, trade filter and date range.
            mWalletRecordFilterDialog?.showDialog(mViewModelPro?.mCoinType, type, mViewModelPro?.currency, mViewModelPro?.mFilterType, mViewModelPro?.mFilterStartDate, mViewModelPro?.mFilterEndDate, object : WalletRecordFilterDialog.WalletRecordFilterListener {
                override fun onWalletRecordFilter(
                    coinType: Int?,
                    selectCoin: String?,
                    selectTradeValue: String?,
                    startTime: String?,
                    endTime: String?
                ) {
                    // All five values are overwritten, including nulls, so a cleared choice in the
                    // dialog also clears it in the view model.
                    mViewModelPro?.mCoinType = coinType
                    mViewModelPro?.currency = selectCoin
                    mViewModelPro?.mFilterType = selectTradeValue
                    mViewModelPro?.mFilterStartDate = startTime
                    mViewModelPro?.mFilterEndDate = endTime
                    refresh(true)
                }
            })
        }

    }


    /**
     * The header's back action hands off to the normal back handling.
     */
    override fun goBack() {
        onBackPressed()
    }

    override fun getLayoutRes(): Int = R.layout.activity_wallet_finance_record

    override fun viewModelPro(): Class<WalletFinanceRecordViewModel> =
        WalletFinanceRecordViewModel::class.java
}
