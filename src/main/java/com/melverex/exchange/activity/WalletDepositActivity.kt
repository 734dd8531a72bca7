/*
 * Deposit screen that acts as the UI hook for WalletDepositViewModel. initBase registers this
 * activity with both the binding and the view model, then loads data for code and protocol. Layout
 * actions arrive as hook methods that open coin or chain pickers, save the QR image, copy fields
 * or request an invoice, mostly by delegating to the view model. The view model calls back through
 * updateQR, updateQtyDigits, showNote and goInvoiceInfo.
 */
package com.melverex.exchange.activity

import android.Manifest
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.basiclib.utils.DecimalLimitInputFilter
import com.melverex.exchange.databinding.ActivityWalletDepositBinding
import com.melverex.exchange.dialog.CoinSelectProDialog
import com.melverex.exchange.entity.CurrencySelectEntity
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.ui.choicedialog.SingleChoiceWhiteDialog3
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.viewmodel.WalletDepositViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.launch

/**
 * 充币
 */
class WalletDepositActivity :
    BaseMVVMProActivity<ActivityWalletDepositBinding, WalletDepositViewModel>(),
    WalletDepositViewModel.WalletDepositHook {

    @JvmField
    var code: String? = null

    /**
     * Chain protocol, assigned from the "protocol" extra the same way as code.
     */
    @JvmField
    var protocol: String? = null

    /**
     * Created on the first selectCoin call and reused afterwards.
     */
    private var mCoinSelectDialog: CoinSelectProDialog? = null
    /**
     * Replaced by a new dialog on every selectChain call.
     */
    private var mChainDialog: SingleChoiceWhiteDialog3<SingleChoiceEntity>? = null
    private val mDecimalLimitInputFilter = DecimalLimitInputFilter()
    /**
     * Created on the first saveQr call and reused.
     */
    private var mRxPermissions: RxPermissions? = null
    override fun getLayoutRes(): Int =
        R.layout.activity_wallet_deposit

    override fun viewModelPro(): Class<WalletDepositViewModel> =
        WalletDepositViewModel::class.java

    override fun initBase() {
        // Both hooks are set before initData, so any callback initData triggers already has a
        // receiver.
        mBindingPro?.setUiHook(this)
        mViewModelPro?.setmHook(this)
        mViewModelPro?.initData(this, code, protocol)
    }

    override fun toHelpClick() {
        WebPageUtil.openWebSite(this, WebPageUtil.goDepositHelp(this))
    }

    override fun selectCoin() {
        if (mCoinSelectDialog == null) {
            mCoinSelectDialog = CoinSelectProDialog(this)
        }
        mCoinSelectDialog?.showDialog(
            mViewModelPro?.groupNameField?.get(),
            null,
            null,
            null,
            null,
            true,
            null,
            null,
            null,
            null,
            object : ListItemClickListener<CurrencySelectEntity> {
                override fun onItemClick(bean: CurrencySelectEntity) {
                    val newVal = bean.cur
                    // Picking the coin already shown only closes the dialog; a different coin
                    // reloads with an empty protocol instead of the current one.
                    if (!TextUtils.equals(newVal, mViewModelPro?.groupNameField?.get())) {
                        mViewModelPro?.initData(this@WalletDepositActivity, newVal, "")
                    }
                    mCoinSelectDialog?.close()
                }
            },
            null
        )
    }

    override fun selectChain() {
        // Repeated quick taps are dropped.
        if (Check.isFastClick()) {
            return
        }
        val data = mViewModelPro?.convertChoiceList()
        // No chain options means no dialog.
        if (data.isNullOrEmpty()) {
            return
        }
        mChainDialog = SingleChoiceWhiteDialog3(this, data, "")

        mChainDialog?.setOnMenuItemSelectedListener { detail ->
            mViewModelPro?.selectChainClick(this, (detail as SingleChoiceEntity).title)
        }

        // Shown only while the activity is not finishing; checkId runs after show to mark the
        // current protocol name.
        if (!isFinishing) {
            mChainDialog?.show()
            mChainDialog?.checkId(mViewModelPro?.mCurrSelectProtocolName?.get())
        }
    }

    override fun saveQr() {
        val ad = mViewModelPro?.depositAddress?.get()
        // No deposit address means nothing to save and no permission request.
        if (TextUtils.isEmpty(ad)) {
            return
        }
        if (mRxPermissions == null) {
            mRxPermissions = RxPermissions(this)
        }
        mRxPermissions!!.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object : PermissionSubscriber() {
                override fun onSuccess(aBoolean: Boolean) {
                    // Granted permission writes the image inside lifecycleScope; denial or a
                    // failed request shows the same snackbar.
                    if (aBoolean) {
                        lifecycleScope.launch {
                            mViewModelPro?.doWriteImageToFile(
                                this@WalletDepositActivity,
                                "${mViewModelPro?.groupNameField?.get()}_token_${System.currentTimeMillis()}"
                            )
                        }
                    } else {
                        SnackbarUtils.showSnackbar(getString(R.string.permission_denied))
                    }
                }

                override fun onFailed(msg: String) {
                    SnackbarUtils.showSnackbar(getString(R.string.permission_denied))
                }
            })
    }

    override fun copyAddress() {
        StringUtil.copyText(getString(R.string.wallet_token), mViewModelPro?.depositAddress?.get())
    }

    override fun copyMemo() {
        StringUtil.copyText(getString(R.string.memo_optional), mViewModelPro?.memo?.get())
    }

    /**
     * Network reload and the reload button both refetch currency limits.
     */
    override fun onNetReload() {
        mViewModelPro?.getCurrencyLimits(this)
    }

    override fun onReloadClick() {
        mViewModelPro?.getCurrencyLimits(this)
    }

    override fun updateQR(byteArray: ByteArray) {
        // QR bytes from the view model are decoded by Glide straight into ivQr.
        Glide.with(this)
            .load(byteArray)
            .into(mBindingPro!!.ivQr)
    }

    override fun showNote(note: String?) {
        DialogManager.showNote(this, note)
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun updateQtyDigits(digits: Int) {
        // Replaces all etQty filters with ones built for the digit count the view model sends.
        mBindingPro?.etQty?.filters =
            mDecimalLimitInputFilter.getDigitInputFilters(digits)
    }

    override fun invoiceClick() {
        val input = mViewModelPro?.mBtcLightingInputQty?.get()
        // No lightning quantity entered means no invoice request.
        if (TextUtils.isEmpty(input)) {
            return
        }

        mViewModelPro?.fetchDepositInvoice(this)
    }

    override fun goInvoiceInfo(invoice: String) {
        ARouter.getInstance().build("/app/activity/walletDepositLighting")
            .withString(
                "groupName",
                mViewModelPro?.groupNameField?.get()
            )
            .withString("invoice", invoice)
            .navigation(this)
        // Finishing after navigation removes this screen from the back stack.
        finish()
    }
}
