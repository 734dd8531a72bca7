/*
 * Exposes native Android features to React Native. The bridge calls callMethod with a method name,
 * a parameter map and an RNCallback, and the `when` block picks the branch that reads the map and
 * replies through the callback. defaultParam builds the startup Bundle, and the login branch sends
 * it again once login completes. The context getter resolves the current host activity on every
 * read. Two pieces of state live between calls: the companion callback used by the withdraw-coin
 * dialog, and rxSubRefreshLogin, the pending login subscription.
 */
package com.melverex.exchange.utils

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.melverex.exchange.R
import com.melverex.exchange.activity.MainActivity
import com.melverex.exchange.activity.ReactNativeActivity
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DeviceUtil
import com.melverex.exchange.basiclib.utils.EncryptManager
import com.melverex.exchange.basiclib.utils.NetWorkUtil
import com.melverex.exchange.basiclib.utils.RxBusUtil
import com.melverex.exchange.basiclib.utils.startPlayAnim
import com.melverex.exchange.dialog.CoinSelectProDialog
import com.melverex.exchange.entity.CurrencyResp
import com.melverex.exchange.entity.CurrencySelectEntity
import com.melverex.exchange.events.FavoritesRefreshEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.ui.PayPasswordDialog
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.utils.toast.ToastUtils
import com.melverex.exchangern.RNActivity
import com.melverex.exchangern.RNBridge
import com.melverex.exchangern.RNBridgeDelegate
import com.melverex.exchangern.RNCallback
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable

import java.net.URLDecoder

/**
 * Implements RNBridgeDelegate. Every call from JavaScript enters through callMethod, and nativeLog
 * and defaultParam serve the bridge directly.
 */
class ReactNativeApi : RNBridgeDelegate {

    companion object {

        /**
         * Lives in the companion, so all instances share it. Each openSelectWithdraw call
         * overwrites it, and the dialog listener reads whichever callback was stored last.
         */
        var callback: RNCallback? = null

        /**
         * The token and user keys are only added while isLocalLogin is true; when logged out they
         * are absent rather than null. The login branch sends this same bundle back once login
         * completes.
         */
        fun defaultParam(): Bundle {
            val bundle = Bundle()
            bundle.putString("themeMode", AAXTheme.getCurMode())
            bundle.putString("env", BaseUrl.getInstance().getEnv(App.getContext()))
            bundle.putString("domain", BaseUrl.getInstance().getBaseUrl(App.getContext()).domainBaseUrl)
            bundle.putString("locale", LocaleUtil.getLangTag(null))
            bundle.putString("legalTender", AppMk.getInstance().getMoneyUnit(App.getContext()))
            // Passes the boolean value of the rise/fall colour mode, not the mode object itself.
            bundle.putBoolean("rfColor", ThemePref.getInstance().getIncreaseAndDecreaseColorMode().value)
            if (AccountMk.getInstance().isLocalLogin) {
                bundle.putString("token", AccountMk.getInstance().token)
                bundle.putString("user", JSON.toJSONString(AccountMk.getInstance().loginInfo))
            }
            return bundle
        }
    }

    override fun debugEnabled(): Boolean {
        return false
    }

    /**
     * Forwards to the companion builder so launch parameters and the login reply share one shape.
     */
    override fun defaultParam(): Bundle {
        return Companion.defaultParam()
    }

    /**
     * A null map returns at once, and an empty message is dropped. Any other message goes to
     * stdout with an [RN_LOG] prefix.
     */
    override fun nativeLog(params: HashMap<String, Any>?) {
        if (params == null) return
        val msg = params["message"] as String
        if (TextUtils.equals("", msg)) return
        System.out.printf("[RN_LOG] %s\n", msg)
    }

    /**
     * An unrecognised method name matches no branch, so the callback is never invoked for it.
     */
    override fun callMethod(method: String?, param: HashMap<String, Any>?, rnCallback: RNCallback?) {
        System.out.printf("react native %s %s %s\n", method, param, rnCallback)

        // A null map becomes an empty one so key lookups yield null, and a null callback becomes a
        // no-op so branches can invoke it without checks.
        val paramHash = param ?: HashMap()
        val callback = rnCallback ?: RNCallback {}

        when (method) {
            "getAppInfo" -> {
                val json = JSONObject()
                json["platform"] = "Android"
                json["version"] = "3.3.7"
                json["buildNumber"] = 458
                callback.invoke(json)
            }
            "getMeInfo" -> {
                if (AccountMk.getInstance().isLocalLogin) {
                    callback.invoke(AccountMk.getInstance().loginInfo)
                } else {
                    callback.invoke(null)
                }
            }
            "getDeviceInfo" -> {
                val json = JSONObject()
                json["systemVersion"] = DeviceUtil.getSystemVersion()
                json["SDK_INT"] = android.os.Build.VERSION.SDK_INT.toString()
                json["BRAND"] = android.os.Build.BRAND
                json["DEVICE"] = android.os.Build.DEVICE
                json["MODEL"] = android.os.Build.MODEL
                json["PRODUCT"] = android.os.Build.PRODUCT
                json["TIME"] = android.os.Build.TIME
                callback.invoke(json)

            }
            "getConnection" -> {
                val json = JSONObject()
                json["type"] = NetWorkUtil.getNetworkType(App.getContext())
                json["isp"] = DeviceUtil.getNetworkOperator(App.getContext())
                callback.invoke(json)
            }
            "getGeolocation" -> {
                // Both stored strings are split on commas. The first part is country or longitude,
                // and the second is city or latitude, or "" when absent. For example, "US,Boston"
                // gives country US and city Boston, while "US" gives city "".
                val latestCountryCity = AppMk.getInstance().latestLocationCountry.split(",".toRegex()).toTypedArray()
                val latestCountryLongitude = AppMk.getInstance().latestLocation.split(",".toRegex()).toTypedArray()
                val json = JSONObject()
                json["country"] = latestCountryCity[0]
                json["city"] = if (latestCountryCity.size > 1) latestCountryCity[1] else ""
                json["longitude"] = latestCountryLongitude[0]
                json["latitude"] = if (latestCountryLongitude.size > 1) latestCountryLongitude[1] else ""
                callback.invoke(json)
            }
            "login" -> {
                // Runs only when logged out; if already logged in, JS gets no reply. Any earlier
                // subscription is disposed first so repeated calls don't stack. The first non-null
                // login refresh event replies with a fresh defaultParam, which now holds token and
                // user, and then disposes itself. The subscription is made before
                // handleLoginStatus starts the flow, so the event can't arrive unheard.
                if (!AccountMk.getInstance().isLocalLogin) {
                    RxBusUtil.destroyDisposable(rxSubRefreshLogin)
                    rxSubRefreshLogin = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent::class.java).subscribe { t ->
                        t?.let {
                            callback.invoke(defaultParam())
                        }
                        RxBusUtil.destroyDisposable(rxSubRefreshLogin)
                        rxSubRefreshLogin = null
                    }
                    SecureUtil.handleLoginStatus(context)
                }
            }
            "setLegalTender" -> {
                // A missing, non-string or empty value is skipped, and no reply is sent either
                // way.
                val legal = paramHash["legalTender"] as? String ?: ""
                if (!TextUtils.isEmpty(legal)) {
                    CurrencyResp.saveCurrency(legal, context, null)
                }
            }
            "switchProfession" -> {
                // The user version is stored before the animation launches MainActivity.
                val context = context
                if (context is ReactNativeActivity) {
                    context.enableActClick = false
                }
                AppMk.getInstance().setUserVersion(AppMk.PROFESSIONAL_VERSION)
                startPlayAnim(
                        this.context, ContextCompat.getColor(this.context, R.color.black),
                        BasicLibApp.getContext().resources.getDimension(R.dimen.home_icon_x),
                        BasicLibApp.getContext().resources.getDimension(R.dimen.home_icon_y),
                        Intent(this.context, MainActivity::class.java)
                )
            }
            "openView" -> {
                // The url is URL-decoded before link handling. Any exception is caught and
                // dropped, and no reply is sent.
                try {
                    val link = paramHash["url"] as? String
                    val backType = paramHash["options"] as? String
                    LinkUtil.handleLinkClick(this.context, URLDecoder.decode(link, "UTF-8"), "", backType)
                } catch (e: Exception) {
                }
            }
            "intercomAnalytics" -> {
                val event = paramHash["eventName"] as? String ?: ""
                // Metadata that isn't a map is replaced with an empty map.
                val param = (paramHash["metadata"] as? Map<String, Any?>) ?: HashMap<String, Any?>()
                IntercomEventManager.event(event, param)
            }
            "sensorsAnalytics" -> {
                val type = paramHash["type"] as? String ?: ""
                // Reports the view with the previous page name, then stores the current one. For
                // pages A then B, the calls are pageView("", A) and then pageView(A, B); a null
                // last name becomes "".
                if (TextUtils.equals("page", type)) {
                    val page = paramHash["page"] as? String ?: ""
                    SensorsDataManager.pageView(SensorsDataManager.getLastPageName() ?: "", page)

                    // 保存当前页面名称
                    SensorsDataManager.updateLastPageName(page)
                }

                // Any type other than page or button is ignored.
                if (TextUtils.equals("button", type)) {
                    val page = paramHash["page"] as? String ?: ""
                    val area = paramHash["area"] as? String ?: ""
                    val position = paramHash["position"] as? String ?: ""
                    val name = paramHash["name"] as? String ?: ""
                    SensorsDataManager.pageClick(page, area, position, name)
                }
            }
            "openSelectWithdraw" -> {
                // Stores the raw rnCallback, not the no-op substitute, so a null callback makes
                // the item click reply with nothing. The dialog closes after passing item.cur.
                Companion.callback = rnCallback
                CoinSelectProDialog(context).also { dialog ->
                    dialog.showDialog(null, null, null, null, null, null, true, null, null, null, object : ListItemClickListener<CurrencySelectEntity> {
                        override fun onItemClick(item: CurrencySelectEntity) {
                            val currency = item.cur
                            Companion.callback?.invoke(currency)
                            dialog.close()
                        }
                    }, null)
                }
            }
            "pay" -> {
                // JS receives the RSA-encrypted code from EncryptManager rather than the digits
                // typed, and the dialog is dismissed after each entry.
                PayPasswordDialog(context).also { dialog ->
                    dialog.setEditCodeListener { code ->
                        callback.invoke(EncryptManager.encryptRsa(code))
                        dialog.dismiss()
                    }
                }.show()
            }
            "receiveBonus" -> {
                BonusUtil.showReceiveBonusDialog(context)
            }
            "RSAEncrypt" -> {
                // A missing message encrypts "".
                val message = (paramHash["message"] as? String) ?: ""
                callback.invoke(EncryptManager.encryptRsa(message))
            }
            "saveImage" -> {
                // The imgUrl value is decoded as base64 by BitmapUtil. If it is empty or absent,
                // the reply is result false and `return` leaves callMethod before any permission
                // request.
                val imageBase64 = paramHash["imgUrl"] as? String

                if (TextUtils.isEmpty(imageBase64)) {
                    callback.invoke(JSONObject().fluentPut("result", false))
                    return
                }

                // With write permission granted, the image is decoded and saved, and result and
                // msg both carry saveImage's return value. A denial or failure shows a snackbar
                // and replies result false.
                val rxPermissions = RxPermissions(context)
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(object : PermissionSubscriber() {
                            override fun onSuccess(b: Boolean) {
                                if (b) {
                                    val json = JSONObject()
                                    val saveImage = BitmapUtil.saveImage(BitmapUtil.base64ToBitmap(imageBase64), context)
                                    json["result"] = saveImage
                                    json["msg"] = saveImage
                                    callback.invoke(json)
                                } else {
                                    SnackbarUtils.showSnackbar(context.getString(R.string.permission_denied))
                                    callback.invoke(JSONObject().fluentPut("result", false))
                                }
                            }

                            override fun onFailed(msg: String) {
                                SnackbarUtils.showSnackbar(context.getString(R.string.permission_denied))
                                callback.invoke(JSONObject().fluentPut("result", false))
                            }
                        })
            }
            "share" -> {
                // A non-empty imgUrl takes priority and is shared as an image; otherwise desc is
                // shared as text. No reply is sent.
                val imgUrl = paramHash["imgUrl"] as? String ?: ""
                val desc = paramHash["desc"] as? String ?: ""
                if (!TextUtils.isEmpty(imgUrl)) {
                    shareImage(imgUrl)
                } else {
                    shareText(desc)
                }
            }
            "toast" -> {
                // Takes the first value in the map, whatever its key. A non-string value becomes
                // null.
                val msg = paramHash.values.asSequence().first() as? String
                ToastUtils.showBiuToast(msg)
            }
        }
    }

    /**
     * After permission is granted, the decoded bitmap is inserted into MediaStore, and the
     * returned URI string is parsed into EXTRA_STREAM for a share chooser.
     */
    private fun shareImage(img: String) {
        RxPermissions(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(object : PermissionSubscriber() {
            override fun onSuccess(b: Boolean) {
                if (b) {
                    val path = MediaStore.Images.Media.insertImage(context.contentResolver, BitmapUtil.base64ToBitmap(img), null, null)
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
                    share.type = "image/*"
                    context.startActivity(Intent.createChooser(share, context.getString(R.string.share_invite_title)))
                } else {
                    showSnackBar(context.getString(R.string.permission_denied))
                }
            }

            override fun onFailed(msg: String) {
                showSnackBar(context.getString(R.string.permission_denied))
            }
        })
    }

    /**
     * Opens a plain-text share chooser; it requests no permission.
     */
    private fun shareText(text: String) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(share, context.getString(R.string.share_invite_title)))
    }

    /**
     * Any exception from the snackbar is printed instead of thrown.
     */
    fun showSnackBar(text: CharSequence) {
        try {
            SnackbarUtils.showSnackbar(text.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the pending login-refresh subscription; it is null when none is waiting.
     */
    private var rxSubRefreshLogin: Disposable? = null

    /**
     * Runs as the JVM finalizer, so the pending subscription is disposed only when the object is
     * garbage-collected, at no fixed time.
     */
    fun finalize() {
        RxBusUtil.destroyDisposable(rxSubRefreshLogin)
    }

    /**
     * Prefers RNActivity.shared and falls back to RNBridge.getActivity(). The result must be a
     * FragmentActivity for the cast to pass. Each read resolves again, so two reads within one
     * call may give different activities.
     */
    val context: FragmentActivity
        get() = (if (RNActivity.shared == null) RNBridge.getActivity() else RNActivity.shared) as FragmentActivity


}
