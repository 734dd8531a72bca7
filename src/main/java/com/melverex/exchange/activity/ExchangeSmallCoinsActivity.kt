/*
 * Screen that lists small coin balances, lets the user tick some or all of them, and opens a
 * bottom dialog that converts the selection into the exchange coin. Loading and selection state
 * live in the view model. The view model reports back through the hook interface this activity
 * implements (onReqSuccess, onReqFailure), and the layout calls exchangeClick, allClick and goBack
 * through the same hook. The dialog gets its own view model, seeded from this screen's selection,
 * plus a hook that drives its confirm button. Once a result has been shown, that hook clears the
 * selection and reloads.
 */
package com.melverex.exchange.activity

import android.view.Gravity
import android.view.View
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.ui.BaseThemeHeader
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.NetWorkUtil
import com.melverex.exchange.databinding.ActivityExchangeSmallCoinsBinding
import com.melverex.exchange.databinding.DialogSmallCoinsExchangeBinding
import com.melverex.exchange.entity.Coins
import com.melverex.exchange.interfaces.SmallCoinsListListener
import com.melverex.exchange.ui.EmptyErrorLayout
import com.melverex.exchange.ui.material.MaterialCheckBox
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.toast.ToastUtils
import com.melverex.exchange.viewmodel.DialogSmallCoinsViewModel
import com.melverex.exchange.viewmodel.ExchangeSmallCoinsViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.mcxtzhang.commonadapter.databinding.rv.mul.BaseMulTypeBindingAdapter
import java.io.Serializable

class ExchangeSmallCoinsActivity : BaseMVVMProActivity<ActivityExchangeSmallCoinsBinding, ExchangeSmallCoinsViewModel>(),
    ExchangeSmallCoinsViewModel.ExchangeSmallCoinsHook {

    /**
     * Built over the view model's smallCoinAndFooterList; it stays null until initRecyclerView
     * runs.
     */
    private var mAdapter :BaseMulTypeBindingAdapter<Coins>? = null
    // Filled from the intent extra "code" by the ARouter autowired injector
    @JvmField
    var code:String = ""

    /**
     * The hook and exchangeCoin are set before the first refresh, so load callbacks reach this
     * activity and the coin value is in place. The adapter is attached before that refresh, so
     * onReqSuccess has an adapter to notify.
     */
    override fun initBase() {
        getMViewModelPro()?.setmHook(this)
        // With no "code" extra this is the empty default.
        getMViewModelPro()?.exchangeCoin?.set(code)
        getMBindingPro()?.uiHook = this
        initRecyclerView()
        getMBindingPro()?.refreshLayout?.setOnRefreshListener {
            refresh()
        }
        refresh()
        // Both reload paths call refresh. The button only has text when updateBlackEmpty has found
        // hidden coins, and it opens the hidden-coin screen.
        getMBindingPro()?.eelView?.setEmptyErrorListener(object : EmptyErrorLayout.EmptyErrorListener{
            override fun onReloadClick() {
                refresh()
            }

            override fun onNetReload() {
                refresh()
            }

            override fun onBtnClick() {
                super.onBtnClick()
                // If blackCoinList is not Serializable, the safe cast yields null and a null extra
                // is sent.
                ARouter.getInstance()
                    .build("/app/activity/ExchangeSmallBlackActivity")
                    .withSerializable("blackCoins",getMViewModelPro()?.blackCoinList as? Serializable)
                    .navigation(this@ExchangeSmallCoinsActivity)
            }
        })
        // The header's right button opens the record screen for the same code.
        getMBindingPro()?.header?.setHeaderClickListener(object : BaseThemeHeader.BaseThemeHeaderSimpleAdapter(){
            override fun rightClick() {
                super.rightClick()
                // AAB兑换：【小额币划转】-【划转记录】点击
                SensorsDataManager.pageClick(R.string.button_page_name_exchange_aab, 0, 0,
                    R.string.button_name_exchange_aab_record_btn)
                ARouter.getInstance()
                    .build("/app/activity/ExchangeSmallRecordActivity")
                    .withString("code",code)
                    .navigation(this@ExchangeSmallCoinsActivity)
            }
        })

    }

    private fun initRecyclerView(){
        mAdapter = BaseMulTypeBindingAdapter(
            this@ExchangeSmallCoinsActivity, getMViewModelPro()?.smallCoinAndFooterList
        )
        // Checkbox changes keep three things in step: the item's flag in smallCoinList, the view
        // model's selection, and the redrawn row.
        mAdapter?.setItemPresenter(object : SmallCoinsListListener{
            override fun onCheckedChange(v: View, data: Coins) {
                data?.let {
                    // The item's current itemSelect, with null read as false, is taken as the new
                    // state. If the item sits at index 3 and is ticked, smallCoinList[3] gets
                    // true, it is added to the selection, and row 3 is redrawn.
                    var check = it.itemSelect ?: false
                    val index = getMViewModelPro()?.smallCoinList?.indexOf(it) ?: -1
                    // indexOf returns -1 for an item not found in smallCoinList, and then nothing
                    // changes.
                    if(index>=0){
                        getMViewModelPro()!!.smallCoinList[index]?.itemSelect = check
                        if(check){
                            getMViewModelPro()?.addSelect(it)
                        }else{
                            getMViewModelPro()?.removeSelect(it)
                        }
                        mAdapter?.notifyItemChanged(index)
                    }
                }
            }

            // The footer row opens the same hidden-coin screen as the empty-view button.
            override fun footerClick() {
                ARouter.getInstance()
                    .build("/app/activity/ExchangeSmallBlackActivity")
                    .withSerializable("blackCoins",getMViewModelPro()?.blackCoinList as? Serializable)
                    .navigation(this@ExchangeSmallCoinsActivity)
            }

        })
        getMBindingPro()?.recyclerView?.adapter = mAdapter
    }

    /**
     * Each refresh starts both loads, the coin setting and the coin list; each load reports
     * through onReqSuccess or onReqFailure.
     */
    internal fun refresh(){
        getMViewModelPro()?.loadExchangeCoinSetting(this)
        getMViewModelPro()?.loadSmallCoins(this)
    }

    /**
     * Stops the pull-to-refresh spinner, redraws every row and updates the empty-view button.
     */
    override fun onReqSuccess() {
        getMBindingPro()?.refreshLayout?.finishRefresh()
        mAdapter?.notifyDataSetChanged()
        updateBlackEmpty()
    }

    /**
     * On failure the spinner is stopped but rows are not redrawn.
     */
    override fun onReqFailure() {
        getMBindingPro()?.refreshLayout?.finishRefresh()
        updateBlackEmpty()
    }

    private fun updateBlackEmpty(){
        // The button is shown only when the list is empty and some coins are hidden. For example,
        // 3 hidden coins put 3 into the has_been_hidden_coins text, with an arrow icon.
        if(getMViewModelPro()?.isEmpty?.get() == true && !getMViewModelPro()?.blackCoinList.isNullOrEmpty()){
            getMBindingPro()?.eelView?.setBtnIconPadding(DensityUtil.dp2px(4))
            getMBindingPro()?.eelView?.setBtnEndIcon(AAXTheme.getDrawable(this,R.attr.base_icon_arrow_right))
            getMBindingPro()?.eelView?.setBtnTxt(String.format(getString(R.string.has_been_hidden_coins),getMViewModelPro()?.blackCoinList?.size ?: 0))
        }else{
            // Otherwise the padding, icon and text are all cleared, so no leftover button remains
            // from an earlier load.
            getMBindingPro()?.eelView?.setBtnIconPadding(0)
            getMBindingPro()?.eelView?.setBtnEndIcon(null)
            getMBindingPro()?.eelView?.setBtnTxt("")
        }
    }

    /**
     * Blocks the dialog when usdtCount is above threshold. With a null view model both sides fall
     * back to zero, 0.0 > 0 is false, and the dialog still opens.
     */
    override fun exchangeClick() {
        val usdtCount = getMViewModelPro()?.usdtCount ?: 0.0
        if(usdtCount > (getMViewModelPro()?.threshold ?: 0) ){
            val msg = String.format(BasicLibApp.context.getString(R.string.usdt_max_value_limit_tip),(getMViewModelPro()?.threshold ?: 0.0).toString())
            showSnackBar(msg)
            return
        }
        // AAB兑换：【小额币划转】-【兑换】点击
        SensorsDataManager.pageClick(R.string.button_page_name_exchange_aab, 0, 0,
            R.string.button_name_exchange_aab_btn)
        // A new dialog and view model are created on each click. The dialog cannot be cancelled by
        // touch or back, so it closes only through closeClick.
        SimpleDialog.newBuilder<DialogSmallCoinsExchangeBinding, DialogSmallCoinsViewModel>(supportFragmentManager)
            .setLayoutId(R.layout.dialog_small_coins_exchange)
            .setViewModel(DialogSmallCoinsViewModel().apply {
                // When the screen's values are missing, the dialog starts with 8 digits, a count
                // of 0.0, and coinCount 0.
                exchangeCoinDigit = getMViewModelPro()?.exchangeCoinDigit ?: 8
                exchangeCoin.set(getMViewModelPro()?.exchangeCoin?.get())
                exchangeCoinCount.set(getMViewModelPro()?.exchangeCoinCount ?: 0.0)
                getMViewModelPro()?.selectSmallCoinList?.let { selectSmallCoinList = it }
                coinCount.set(getMViewModelPro()?.selectSmallCoinList?.size ?:0)
            })
            .setDimAmount(0.6f)
            .setAnimationRes(R.style.bottom_dialog)
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogWidth(DensityUtil.getScreenWidthPx())
            .setIsCancelableOutside(false)
            .setIsCancelable(false)
            .setBindViewListener(object : SimpleDialog.BindViewListener<DialogSmallCoinsExchangeBinding,DialogSmallCoinsViewModel>{

                override fun onBindView(
                    dialog: SimpleDialog<DialogSmallCoinsExchangeBinding, DialogSmallCoinsViewModel>,
                    mBinding: DialogSmallCoinsExchangeBinding,
                    viewModel: DialogSmallCoinsViewModel?
                ) {
                    // The callbacks switch the confirm button between its default, processing and
                    // finished states; success also plays the success animation.
                    val hookCallback = object : DialogSmallCoinsViewModel.DialogSmallCoinsHook{
                        override fun exchangeCancel() {
                            mBinding.tvConfirm.showDefault()
                        }

                        override fun exchangeSuccess() {
                            mBinding.tvConfirm.showNoAnimFinish()
                            mBinding.lavSuccess.playAnimation()
                        }

                        override fun exchangeFailure() {
                            mBinding.tvConfirm.showNoAnimFinish()
                        }

                        // Once a result has been shown, closing clears both the dialog's and the
                        // screen's selection and reloads the list, so already-converted coins are
                        // not shown as selected.
                        override fun closeClick() {
                            dialog.close()
                            if(viewModel?.isShowResult?.get() == true){
                                viewModel.selectSmallCoinList.clear()
                                getMViewModelPro()?.cancelAllSelect()
                                refresh()
                            }
                        }

                        override fun exchangeClick() {
                            // After a result, the same button means "view record": it opens the
                            // record screen for this code and finishes this activity.
                            if(viewModel?.isShowResult?.get() == true){
                                // AAB兑换：【小额币划转】-【查看记录】点击
                                SensorsDataManager.pageClick(R.string.button_page_name_exchange_aab, 0, 0,
                                    R.string.button_name_exchange_aab_look_record)
                                ARouter.getInstance()
                                    .build("/app/activity/ExchangeSmallRecordActivity")
                                    .withString("code",code)
                                    .navigation(dialog.context)
                                this@ExchangeSmallCoinsActivity.finish()
                                return
                            }
                            // AAB兑换：【小额币划转】-【兑换】-【确认兑换】点击
                            SensorsDataManager.pageClick(R.string.button_page_name_exchange_aab, 0, 0,
                                R.string.button_name_exchange_aab_confirm)
                            // Without a network connection a toast is shown and nothing is sent.
                            if(!NetWorkUtil.isNetConnected(dialog.context)){
                                ToastUtils.showToast(BasicLibApp.context.getString(R.string.network_error_try_later))
                                return
                            }
                            // An empty selection returns silently, leaving the button in its
                            // current state.
                            if(viewModel?.selectSmallCoinList?.isEmpty() == true){
                                return
                            }
                            // The countdown stops and processing is shown before postCovert, whose
                            // outcome comes back through exchangeSuccess or exchangeFailure.
                            mBinding.tvConfirm.stopCount()
                            mBinding.tvConfirm.showProcessing()
                            viewModel?.postCovert(dialog.context)
                        }

                        override fun goBack() {
                        }

                    }
                    // The view model and the dialog layout share one hook object, so results and
                    // clicks reach the same callbacks.
                    viewModel?.setmHook(hookCallback)
                    mBinding.uiHook = hookCallback
                }
            })
            .build()
            .show()
    }

    override fun allClick(view: View) {
        // Any view that is not a MaterialCheckBox counts as unchecked, which clears the whole
        // selection.
        val check = ((view is MaterialCheckBox) && view.isChecked)
        if(check){
            getMViewModelPro()?.allSelect()
        }else{
            getMViewModelPro()?.cancelAllSelect()
        }
        // The whole list is redrawn, because every row's check state may have changed.
        mAdapter?.notifyDataSetChanged()
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_exchange_small_coins
    }

    override fun viewModelPro(): Class<ExchangeSmallCoinsViewModel> {
        return ExchangeSmallCoinsViewModel::class.java
    }



}
