/*
 * Provides the screen for editing a wallet address: picking a coin, picking a chain, scanning a QR
 * code into the address field, and looking up an FIO address when that field loses focus. The
 * activity hands the view model its intent, itself as context and a UIHook; the view model then
 * calls back through the hook to open dialogs, start scans or hide the keyboard. Results go back
 * into the view model through updateCoin, selectChainClick and addressField.
 */
package com.melverex.exchange.wallet.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.databinding.ActivityAddressEditBinding
import com.melverex.exchange.dialog.CoinSelectProDialog
import com.melverex.exchange.entity.CurrencySelectEntity
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.ui.choicedialog.SingleChoiceWhiteDialog3
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.wallet.viewmodel.AddressEditViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions

class AddressEditActivity : BaseMVVMProActivity<ActivityAddressEditBinding, AddressEditViewModel>() {
    override fun getLayoutRes() = R.layout.activity_address_edit

    override fun viewModelPro() = AddressEditViewModel::class.java
    /**
     * Created on the first selectCoin call and reused on later calls.
     */
    private var mCoinSelectDialog: CoinSelectProDialog? = null

    /**
     * Rebuilt on every selectChain call, so it always shows the list from the latest
     * convertChoiceList.
     */
    private var mChainDialog: SingleChoiceWhiteDialog3<SingleChoiceEntity>? = null
    /**
     * Request code for the scan screen; onActivityResult only reacts to this code.
     */
    val RC_SCAN = 2000
    private var mRxPermissions: RxPermissions? = null
    /**
     * Lets the view model drive UI actions. Each callback except goBack forwards to this activity
     * or to DialogManager.
     */
    private val mHook = object : AddressEditViewModel.UIHook {
        override fun goBack() {

        }


        override fun selectCoin() {
            this@AddressEditActivity.selectCoin()
        }

        override fun selectChain() {
            this@AddressEditActivity.selectChain()
        }

        override fun scanQrCode() {
            this@AddressEditActivity.scanQrCode()
        }

        override fun showUseFioTipDialog() {
            DialogManager.showUseFioTipDialog(this@AddressEditActivity)
        }

        override fun hideInputKeyboard() {
            this@AddressEditActivity.hideInputKeyboard()
        }
    }

    /**
     * The view model gets the intent data, then the currency setup with this context, then the
     * hook, all before the focus listener is attached.
     */
    override fun initBase() {
        mViewModelPro?.let {
            it.initData(intent)
            it.initCurrency(this)
            it.setmHook(mHook)
        }
        initView()
    }

    fun initView(){
        // On losing focus the FIO lookup is started. On gaining focus any job held in lunchJob is
        // cancelled and set to null. A fioStatus of 2 also clears fioKey and resets the status to
        // 0; other statuses are kept.
        mBindingPro?.etFio?.setOnFocusChangeListener { _, hasFocus ->
            mViewModelPro?.apply {
                fioFocusField.set(hasFocus)
                if (!hasFocus) {
                    getFioAddress(this@AddressEditActivity)
                } else {
                    lunchJob?.cancel()
                    lunchJob = null
                    if (fioStatus.get() == 2) {
                        fioKey = ""
                        fioStatus.set(0)
                    }
                }
            }
        }

    }
    /**
     * Only the field that currently has focus has its keyboard hidden. Null bindings fail the ==
     * true check and are skipped.
     */
    private fun hideInputKeyboard() {
        listOf(
            mBindingPro?.etAddress,
            mBindingPro?.etMemo,
            mBindingPro?.etRemark,
            mBindingPro?.etFio
        ).forEach {
            if (it?.isFocused == true) {
                hideKeyboard(it)
            }
        }
    }


    fun selectCoin() {
        if (mCoinSelectDialog == null) {
            mCoinSelectDialog = CoinSelectProDialog(this)
        }

        // The current groupNameField value is passed as the preselected coin. TextUtils.equals
        // tolerates nulls, so updateCoin runs only when a different cur is picked. The dialog
        // closes in either case.
        mCoinSelectDialog?.let {
            val s = mViewModelPro?.groupNameField?.get()
            it.showDialog(
                s, null, null, null, null, null, true, null, null, null,
                object :
                    ListItemClickListener<CurrencySelectEntity> {
                    override fun onItemClick(item: CurrencySelectEntity) {
                        val cur = item.cur
                        if (!TextUtils.equals(cur, mViewModelPro?.groupNameField?.get())) {
                            mViewModelPro?.updateCoin(cur)
                        }
                        mCoinSelectDialog?.close()
                    }
                }, null
            )
        }

    }

    /**
     * 選擇網絡
     */
    fun selectChain() {
        // Returns early when Check.isFastClick reports a rapid repeat, so no second dialog is
        // built.
        if (Check.isFastClick())  return
        mChainDialog = SingleChoiceWhiteDialog3<SingleChoiceEntity>(this, mViewModelPro?.convertChoiceList(), "")
        mChainDialog?.setOnMenuItemSelectedListener { entity ->
            this.mViewModelPro?.selectChainClick((entity as SingleChoiceEntity).title)
        }
        // The dialog is shown only while the activity is not finishing. checkId runs after show,
        // so the protocol currently selected in the view model is marked.
        if (!isFinishing) {
            mChainDialog?.show()
            mChainDialog?.checkId(mViewModelPro?.mCurrSelectProtocolName?.get())
        }
    }

    fun scanQrCode() {
        if (mRxPermissions == null) {
            mRxPermissions = RxPermissions(this)
        }
        // Requests the camera permission. If granted, it opens the scan route for a result tagged
        // RC_SCAN. If denied, it shows the permission-denied snackbar. A failure shows its
        // message.
        mRxPermissions!!.request(Manifest.permission.CAMERA)
            .subscribe(object : PermissionSubscriber() {
                override fun onSuccess(granted: Boolean) {
                    if (granted) {
                        ARouter.getInstance().build("/activity/scan")
                            .navigation(this@AddressEditActivity, RC_SCAN)
                    } else {
                        SnackbarUtils.showSnackbar(R.string.permission_denied)
                    }
                }

                override fun onFailed(msg: String) {
                    SnackbarUtils.showSnackbar(msg)
                }
            })

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to RC_SCAN is handled. The scanned text is read from
        // "bundle_key_date", and a missing value sets the address field to an empty string.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_SCAN) {
            data!!.getExtras()?.let {
                val result = it.getString("bundle_key_date")
                mViewModelPro?.addressField?.set(result ?: "")
            }
        }
    }

}
