/*
 * Loads one fiat deposit or withdrawal record by id, turns it into display strings and flags for
 * the detail screen, and fetches up to three voucher images as bitmaps. `initData` stores the id.
 * `getFiatTransfer` requests the record and hands it to `updateView`, which fills every field and,
 * for "IN" records, starts one attachment request per comma-separated filename. `showRevokeDialog`
 * reads the cancel texts that `updateView` sets, so it shows blank text until a record has loaded.
 * Confirming the dialog deletes the record, reloads it and broadcasts a refresh event.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.api.Api
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.entity.Attachment
import com.melverex.exchange.entity.FiatTransferData
import com.melverex.exchange.events.RefreshEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.ui.CommonBottomWinkDialog
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.BitmapUtil
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.FormatUtil
import com.melverex.exchange.utils.StringUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.evleza.klinelib.util.DoubleUtil
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FiatOrderDetailViewModel : BaseViewModelPro<Any>() {
    /**
     * Empty until `initData` runs; both the load request and the delete request send this id.
     */
    var mId: String = ""
    /**
     * Starts as an empty FiatTransfer, so bindings have an object to read before the first
     * response arrives.
     */
    val fiatTransferField = ObservableField(FiatTransferData().FiatTransfer())
    val quantityField = ObservableField("")
    val idFiled = ObservableField("")
    val feeFiled = ObservableField("")
    val typeField = ObservableField("")
    val channelField = ObservableField("")
    val accountNameField = ObservableField("")
    val payeeAccountField = ObservableField("")
    val payeeInfoShow = ObservableBoolean(false)
    val cancelTitle = ObservableField("")
    private val cancelContent = ObservableField("")
    val dateTitleField = ObservableField("")
    val dateField = ObservableField("")
    /**
     * These hold the decoded images for attachment positions 0, 1 and 2. They stay null when a
     * record has fewer attachments or a request returns no data.
     */
    val firstUrl = ObservableField<Bitmap>()
    val secondUrl = ObservableField<Bitmap>()
    val thirdUrl = ObservableField<Bitmap>()
    val showVoucher = ObservableBoolean(false)

    val isRejected = ObservableBoolean(false)
    val isProcessing = ObservableBoolean(false)
    val isShowReferenceCode = ObservableBoolean(false)
    /**
     * Coroutines launched here start on the main thread. Decoding moves to IO inside
     * `base64ToBitmap`, and the result is set back on main.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)


    /**
     * A null id becomes the empty string, which later load and delete requests send unchanged.
     */
    fun initData(id: String?) {
        mId = id ?: ""
        idFiled.set(mId)
    }

    fun getFiatTransfer(activity: Activity) {
        subscribe(
            Api.getApiService().getFiatTransfer(mId),
            object : BaseObserverK<FiatTransferData>(activity, true, false) {
                // When the response carries no data, nothing is updated and the fields keep their
                // previous values.
                override fun onBizSuccess(data: FiatTransferData?) {
                    data?.apply {
                        updateView(activity, data.fiatTransfer)
                    }
                }
            }
        )
    }

    fun updateView(activity: Activity, fiatTransfer: FiatTransferData.FiatTransfer) {
        // Both flags are cleared before the new record is applied, so a reload after a revoke does
        // not keep a stale processing state.
        isRejected.set(false)
        isProcessing.set(false)
        fiatTransferField.set(fiatTransfer)
        // The number of decimals comes from the record's currency. An empty formatting result is
        // replaced by "0.00", so the fee text never starts with a blank before the currency code.
        var fee =
            DoubleUtil.format2Decimal(
                fiatTransfer.fee,
                DigitsUtils.getInstance().getFiatDisigts(fiatTransfer.currency)
            )
        if (TextUtils.isEmpty(fee)) {
            fee = "0.00"
        }
        feeFiled.set("$fee ${fiatTransfer.currency}")
        val quantity = DoubleUtil.format2Decimal(
            fiatTransfer.quantity,
            DigitsUtils.getInstance().getFiatDisigts(fiatTransfer.currency)
        )
        // The payee section shows when a bank name is present or the type is "OUT". For example,
        // an "IN" record without a bank name hides it.
        payeeInfoShow.set(!TextUtils.isEmpty(fiatTransfer.bankName) || TextUtils.equals(
            fiatTransfer.type,
            "OUT"
        ))
        // A type other than "IN" or "OUT" leaves the amount, labels, cancel texts and voucher
        // flags with whatever values they held before.
        when (fiatTransfer.type) {
            "IN" -> {
                // Deposits are prefixed with "+" and withdrawals with "-", followed by the
                // currency code.
                quantityField.set("+${StringUtil.formatMicrometer(quantity)} ${fiatTransfer.currency}")
                typeField.set(App.getContext().getString(R.string.fiat_type_deposit))
                channelField.set(BasicLibApp.context.getString(R.string.recharge_channel))
                accountNameField.set(BasicLibApp.context.getString(R.string.transfer_to_account_name))
                payeeAccountField.set(BasicLibApp.context.getString(R.string.transfer_to_account))
                cancelTitle.set(App.getContext().getString(R.string.cancel_the_deposit_application))
                cancelContent.set(App.getContext().getString(R.string.cancel_the_deposit_application_tip))
                isShowReferenceCode.set(!TextUtils.isEmpty(fiatTransfer.referenceCode))
                showVoucher.set(!TextUtils.isEmpty(fiatTransfer.attachments))
                // Each segment of the split, including an empty one, gets its own request. The
                // index passed on is the segment's position in the split list.
                fiatTransfer.attachments?.apply {
                    split(",").forEachIndexed { index, filename ->
                        getAttachment(activity, filename, index)
                    }
                }
            }
            "OUT" -> {
                quantityField.set("-${StringUtil.formatMicrometer(quantity)} ${fiatTransfer.currency}")
                typeField.set(App.getContext().getString(R.string.fiat_type_withdraw))
                channelField.set(BasicLibApp.context.getString(R.string.collection_channel))
                accountNameField.set(BasicLibApp.context.getString(R.string.bank_account))
                payeeAccountField.set(BasicLibApp.context.getString(R.string.payee_account_number))
                cancelTitle.set(App.getContext().getString(R.string.cancel_the_withdraw_application))
                cancelContent.set(App.getContext().getString(R.string.cancel_the_withdraw_application_tip))
                showVoucher.set(false)
            }
        }
        // Only status "0" counts as processing.
        isProcessing.set(TextUtils.equals("0", fiatTransfer.status))
        dateTitleField.set(App.getContext().getString(R.string.application_time))
        dateField.set(FormatUtil.changeLocalTimeStamp(fiatTransfer.createdTime))
    }

    /**
     * The request asks the server for the named file in base64 form for the current user id.
     */
    private fun getAttachment(activity: Activity, filename: String, index: Int) {
        val params: MutableMap<String, String> = HashMap()
        val userId: String = AccountMk.getInstance().getUserId()
        params["uid"] = userId
        params["filename"] = filename
        params["format"] = "base64"
        subscribe(
            Api.getApiService().getSecurityAttachment(params),
            object : BaseObserverK<Attachment>(activity, false, false, false) {
                override fun onBizSuccess(data: Attachment?) {
                    if (data != null) {
                        // Only the first three attachments are shown
                        when (index) {
                            0 -> coroutineScope.launch {
                                firstUrl.set(base64ToBitmap(data.base64))
                            }
                            1 -> coroutineScope.launch {
                                secondUrl.set(base64ToBitmap(data.base64))
                            }
                            2 -> coroutineScope.launch {
                                thirdUrl.set(base64ToBitmap(data.base64))
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Decoding runs on the IO dispatcher so large images do not block the main thread.
     */
    private suspend fun base64ToBitmap(base64: String): Bitmap {
        return withContext(Dispatchers.IO) {
            BitmapUtil.base64ToBitmap(base64)
        }
    }

    fun showRevokeDialog(context: Context) {
        val dialog = CommonBottomWinkDialog(context)
        dialog.mTitle = cancelTitle.get()
        dialog.mContent = cancelContent.get()
        dialog.mOnRightClickListener = android.view.View.OnClickListener {
            // The caller must pass a Context that is an Activity, because the cast fails
            // otherwise.
            deleteFiatTransfer(context as Activity)
        }
        dialog.show()
    }

    private fun deleteFiatTransfer(activity: Activity) {
        val params: MutableMap<String, String> = HashMap()
        params["id"] = mId
        val jsonObject = JSONObject()
        jsonObject["id"] = mId
        subscribe(Api.getApiService().deleteFiatTransfer(params), object :
            BaseObserverK<Any>(activity, true, false) {
            override fun onBizSuccess(data: Any?) {
                // Reloading refreshes the status and flags on this screen after the revoke
                // succeeds.
                getFiatTransfer(activity)
                // Other screens receive this event tagged with the finance record activity route,
                // so its list can refresh too.
                RxBus.getInstance()
                    .send(RxCodeConstants.EVENT_REFRESH_ATY, RefreshEvent("/app/activity/WalletFinanceRecordActivity"))
            }
        })
    }

    fun showPictureViewer(current: Int, context: Context) {
        val bundle = Bundle()
        bundle.putInt("currentPosition", current)
        var images = arrayListOf<String>()

        // Empty segments are dropped here but not in `updateView`, so a filename list with empty
        // entries can shift positions relative to the bitmap slots.
        fiatTransferField.get()?.attachments?.split(",")?.forEach {
            if (!TextUtils.isEmpty(it)) {
                images.add(it)
            }
        }
        // When `current` is greater than the number of filenames, the method returns without
        // navigating.
        if (current > images.size) return
        // The viewer receives filenames rather than the decoded bitmaps, together with the
        // `isSecurity` flag.
        bundle.putStringArrayList("images", images)
        bundle.putBoolean("isSecurity", true)
        ARouter.getInstance().build("/activity/PictureEditActivity")
            .withBundle("bundle_key_date", bundle)
            .navigation(context)
    }
}
