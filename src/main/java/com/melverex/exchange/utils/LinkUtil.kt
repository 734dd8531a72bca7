package com.melverex.exchange.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.melverex.exchange.R
import com.melverex.exchange.activity.MainActivity
import com.melverex.exchange.activity.OtcMessageListMessageActivity
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.common.RequestCodeConst
import com.melverex.exchange.dialog.CoinSelectProDialog
import com.melverex.exchange.entity.CurrencySelectEntity
import com.melverex.exchange.entity.WebActStyle
import com.melverex.exchange.events.FutureTradePairEvent
import com.melverex.exchange.events.MarketTabEvent
import com.melverex.exchange.events.OpenTradeEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.events.SelectTabEvent
import com.melverex.exchange.events.SpotTradePairEvent
import com.melverex.exchange.events.WalletTabEvent
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.trade.events.MarginTradePairEvent
import com.melverex.exchange.ui.BuyCryptoDialog
import com.melverex.exchange.viewmodel.SettingHelpViewModel
import com.melverex.exchangern.RNBridge
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.aax_message_center.sendPushViewInfo
import com.kochava.base.Tracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.io.Serializable

import kotlin.jvm.JvmStatic

object LinkUtil {
    /**
     * Scheme that marks a link as native: handleLinkClick compares it with the parsed scheme to
     * choose host dispatch over web handling, and interceptRedirect uses it to build mainTab
     * links.
     */
    private const val NATIVE_SCHEMA = "aax"
    /**
     * 应用内链接跳转处理
     */

    @JvmStatic
    fun handleLinkClick(
        context: Activity?,
        deepLink: String?,
        normalUrl: String?,
        options: Any? = null  // WebView 自定义样式配置
    ): Boolean {
        LogUtil.v("", "deepLink = $deepLink =======  url = $normalUrl")
        // A null or finishing activity cannot host a new screen, so the link is reported as not
        // handled and nothing is opened.
        if (context == null || context.isFinishing) {
            return false
        }

        // TextUtils.isEmpty covers both null and an empty string; with no deep link only the plain
        // URL is used, and the call counts as handled.
        if (TextUtils.isEmpty(deepLink)) {
            WebPageUtil.openWebSite(context, normalUrl)
            return true
        }
        // The not-null assertion holds because the empty check above has already returned for
        // null. The host picks the branch below, and the first path segment carries a trading pair
        // such as BTC:USDT where one is expected.
        val uri = Uri.parse(deepLink!!)
        val scheme = uri.scheme
        val host = uri.host
        val pathSegments = uri.pathSegments

        // Every non-native link ends here with true: links matching the download check and the
        // aaxtrade scheme are consumed with no action, pair links are rewritten by
        // interceptRedirect, and anything else opens normalUrl as a web page, or the link itself
        // when normalUrl is empty.
        if (!TextUtils.equals(NATIVE_SCHEMA, scheme)) {
            // 定制api拦截
            if (deepLink.contains("www.exchange.example") && pathSegments.contains("download")) {
                // 应用内部下载不处理
                return true
            }
            if (TextUtils.equals(scheme, "aaxtrade")) {
                return true;
            }
            // Because the scheme here is not native, interceptRedirect only acts on spot, margin
            // and futures paths and returns false for everything else; its rewritten link uses the
            // native scheme, so re-entry lands in the host dispatch instead of coming back to this
            // branch.
            if (interceptRedirect(
                    context,
                    deepLink
                )
            ) {
                return true
            }
            if (!TextUtils.isEmpty(normalUrl)) {
                WebPageUtil.openWebSite(context, normalUrl)
                return true
            }
            WebPageUtil.openWebSite(context, deepLink)
            return true
        }

        // The target URL is taken as a raw substring rather than through getQueryParameter, so an
        // inner URL keeps its own query string, including any & separators.
        if (TextUtils.equals(host, "iOSSafari")) {
            /*
            if from js,it will be aax://iOSSafari?url=
            unnamed,it will be like ...&url=
            * */
            var start = deepLink.indexOf("aax://iOSSafari?url=")
            if (start < 0) {
                val urlIndex = deepLink.indexOf("url=")
                start = if (urlIndex < 0) deepLink.length else urlIndex + 4
            } else {
                start += "aax://iOSSafari?url=".length
            }
            val iOSUrl = deepLink.subSequence(start, deepLink.length).toString()
            if (iOSUrl.isNotEmpty()) {
                // The URL is handed to whatever activity handles ACTION_VIEW for it, not to the
                // in-app web page.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(iOSUrl))
                context.startActivity(intent)
            }
        } else if (TextUtils.equals(host, "flutterBridge")) {
            // userVersion acts as a mode switch. When it is 1, the deep link is forwarded as JSON
            // through sendPushViewInfo. Otherwise the Flutter screen opens only for
            // isForceOpen=true, and unless isKeepVersion=true, userVersion is first set to 1, so
            // later flutterBridge links take the forwarding path.
            if (AppMk.getInstance().userVersion == 1) {
                val jsonObject = JSONObject()
                jsonObject["deepLink"] = deepLink
                sendPushViewInfo(jsonObject)
            } else {
                val isForceOpen = uri.getQueryParameter("isForceOpen")?.toBoolean()
                // Without isForceOpen=true the link is reported as not handled, and nothing is
                // launched.
                if (isForceOpen != true) {
                    return false
                }
                var isKeepVersion = uri.getQueryParameter("isKeepVersion")?.toBoolean()
                if (isKeepVersion != true) {
                    AppMk.getInstance().userVersion = 1
                }
                ARouter.getInstance().build("/activity/LiteFlutterActivity")
                    .withString("deepLink", deepLink)
                    .withString("moduleName", uri.getQueryParameter("moduleName") ?: "")
                    .navigation(context)
            }
        } else if (TextUtils.equals(host, "language")) {
            // The language and currency pickers are delegated to the shared SettingHelpViewModel
            // instance with the current activity.
            SettingHelpViewModel.instance.selectLanguage(context)
        } else if (TextUtils.equals(host, "legalTender")) {
            SettingHelpViewModel.instance.selectCurrency(context)
        } else if (TextUtils.equals(host, "settings")) {
            // These hosts map directly to routes with no parameters and are opened without the
            // LinkLoginUtil wrapper.
            openActivity(context, "/activity/SettingsActivity", HashMap())
        } else if (TextUtils.equals(host, "messageCenter")) {
            openActivity(context, "/activity/messageCenterActivity", HashMap())
        } else if (TextUtils.equals(host, "help")) {
            openActivity(context, "/activity/HelpCenterActivity", HashMap())
        } else if (TextUtils.equals(host, "about")) {
            openActivity(context, "/activity/AboutActivity", HashMap())
        } else if (TextUtils.equals(host, "followUs")) {
            openActivity(context, "/activity/ContactUsActivity", HashMap())
        } else if (TextUtils.equals(host, "googleAuthSetting")) {
            // From here on, many branches pass their work to LinkLoginUtil.post as a block instead
            // of running it directly; handleLinkClick returns true as soon as the block is handed
            // over, whatever the block later does.
            LinkLoginUtil.post(context) {
                openActivity(
                    context,
                    "/activity/googleAuthSetting", HashMap()
                )
            }
        } else if (TextUtils.equals(host, "otcOrderDetail")) {
            LinkLoginUtil.post(context) {
                // Query parameters are read inside the block. A missing tradeId becomes an empty
                // string, and isFastBuy is false unless the value is true in any letter case.
                val tradeId = uri.getQueryParameter("tradeId") ?: ""
                val isFastBuy = uri.getQueryParameter("isFastBuy")?.toBoolean() ?: false
                openActivity(
                    context,
                    "/activity/OtcOrderDetailActivity",
                    HashMap<String, Any>(2).apply {
                        put("tradeId", tradeId)
                        put("isFastBuy", isFastBuy)
                    })
            }
        } else if (TextUtils.equals(host, "otcChat")) {
            LinkLoginUtil.post(context) {
                val tradeId = uri.getQueryParameter("tradeId") ?: ""
                val postcard = ARouter.getInstance()
                    .build("/activity/chatActivity")
                // from_activity is added only when the calling activity is
                // OtcMessageListMessageActivity; the whole bundle travels under the
                // bundle_key_date key.
                val bundle = Bundle().apply {
                    putString("tradeId", tradeId)
                    if (context is OtcMessageListMessageActivity) {
                        putString(
                            "from_activity",
                            "/activity/otcMessageListActivity"
                        )
                    }
                }
                postcard.withBundle("bundle_key_date", bundle).navigation(context)
            }
        } else if (TextUtils.equals(host, "defiDetails")) {
            LinkLoginUtil.post(context) {
                openActivity(
                    context,
                    "/app/activity/EarningDetailActivity", HashMap()
                )
            }
        } else if (TextUtils.equals(host, "setPassword")) {
            LinkLoginUtil.post(context) {
                openActivity(
                    context,
                    "/activity/resetPassword",
                    HashMap()
                )
            }
        }else if (TextUtils.equals(host, "walletDetail")) {
            LinkLoginUtil.post(context) {
                val code = uri.getQueryParameter("code")
                // type defaults to SPTP, and isFiat=true replaces it with F2CP_CURRENCY whatever
                // type was given; code may be null and is passed on as such.
                var type = uri.getQueryParameter("type") ?: "SPTP"
                val isFiat = uri.getQueryParameter("isFiat")?.toBoolean() ?: false
                val filterKey = uri.getQueryParameter("filterKey") ?: ""
                ARouter.getInstance()
                    .build("/app/activity/WalletFinanceRecordActivity")
                    .withString("code", code)
                    .withString("type", if (isFiat) "F2CP_CURRENCY" else type)
                    .withString("filterKey", filterKey)
                    .navigation(context)
            }
        } else if (TextUtils.equals(host, "walletWithdraw")) {
            LinkLoginUtil.post(context) {
                // code defaults to BTC. parseBoolean treats a missing parameter as false, so only
                // isTransfer=true, in any case, routes to the inner transfer screen, which
                // receives only the code.
                val code = uri.getQueryParameter("code") ?: "BTC"
                val protocol = uri.getQueryParameter("protocol") ?: ""
                val isTransfer = java.lang.Boolean.parseBoolean(uri.getQueryParameter("isTransfer"))
                if (isTransfer) {
                    openActivity(
                        context,
                        "/app/activity/TransferInnerActivity",
                        HashMap<String, Any>(1).apply {
                            put("code", code)
                        })
                } else {
                    openActivity(
                        context,
                        "/app/activity/walletWithdraw",
                        HashMap<String, Any>(2).apply {
                            put("code", code)
                            put("protocol", protocol)
                            put("isTransfer", isTransfer)
                        })
                }
            }
        } else if (TextUtils.equals(host, "rnBridge")) {
            // Every query parameter with a non-empty value, moduleName included, is copied onto
            // the defaults from ReactNativeApi.defaultParam before RNBridge builds the launch
            // bundle.
            val moduleName = uri.getQueryParameter("moduleName")
            val params = ReactNativeApi.defaultParam()
            uri.queryParameterNames.forEach {
                if (!TextUtils.isEmpty(uri.getQueryParameter(it))) {
                    params.putString(it, uri.getQueryParameter(it))
                }
            }
            val bundle = RNBridge.createBundle(moduleName, params)
            // statusBarTransparent defaults to false. statusBarDarkMode is written only when
            // present: true in any case gives dark, and any other non-empty value gives light.
            bundle.putBoolean(
                "aax_statusBarTransparent",
                uri.getQueryParameter("statusBarTransparent")?.toBoolean() ?: false
            )
            val darkMode = uri.getQueryParameter("statusBarDarkMode")
            if (!TextUtils.isEmpty(darkMode)) {
                bundle.putString(
                    "aax_statusBarDarkMode",
                    if (darkMode?.toBoolean() == true) "dark" else "light"
                )
            }
            // isWindow=true opens the React Native module through the dialog route; any other
            // value uses the regular reactNative route with the same bundle.
            if (uri.getQueryParameter("isWindow")?.toBoolean() == true) {
                ARouter.getInstance().build("/activity/reactNativeDialog")
                    .withBundle("extras", bundle)
                    .navigation(context)
            } else {
                ARouter.getInstance().build("/activity/reactNative")
                    .withBundle("extras", bundle)
                    .navigation(context)
            }
        } else if (TextUtils.equals(host, "redPacket")) {
            LinkLoginUtil.post(context) {
                ARouter.getInstance()
                    .build("/activity/RedPacketSendActivity")
                    .navigation(context)
            }
        } else if (TextUtils.equals(host, "exchange")) {
            LinkLoginUtil.post(context) {
                // isFiat defaults to true here, unlike walletDetail. Without a quote, fiat mode
                // uses the user's money unit with CNY mapped to CNH, and non-fiat mode uses BTC;
                // for example, no parameters and a unit of CNY give quote CNH with isFiat true.
                val isFiat = uri.getQueryParameter("isFiat")?.toBoolean() ?: true
                var quote = uri.getQueryParameter("quote")
                if (TextUtils.isEmpty(quote)) {
                    quote = if (isFiat) {
                        val unit = AppMk.getInstance().getMoneyUnit(context)
                        if (TextUtils.equals(unit, "CNY")) {
                            "CNH"
                        } else {
                            unit
                        }
                    } else {
                        "BTC"
                    }
                }
                openActivity(
                    context,
                    "/activity/ExchangeActivity", HashMap<String, Any>(2).apply {
                        put("quote", quote!!)
                        put("isFiat", isFiat)
                    })
            }
        } else if (TextUtils.equals(host, "fiatTrading")) {
            // needTransfer defaults to true and code to an empty string; the dialog is shown
            // directly, outside LinkLoginUtil.post.
            val needTransfer = uri.getQueryParameter("needTransfer")?.toBoolean() ?: true
            val code = uri.getQueryParameter("code") ?: ""
            BuyCryptoDialog(context, needTransfer).setCode(code).show()
        } else if (TextUtils.equals(host, "account")) {
            // SINGLE_TOP together with CLEAR_TOP reuses an existing instance of the target
            // activity in the task and closes the activities above it, instead of stacking a new
            // copy; the login branch below uses the same flags.
            ARouter.getInstance().build("/activity/accountActivity")
                .withTransition(R.anim.slide_left_in, 0)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context)
        } else if (TextUtils.equals(host, "login")) {
            ARouter.getInstance().build("/activity/longin")
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context)
        } else if (TextUtils.equals(host, "myBonus")) {
            LinkLoginUtil.post(context) {
                // index and subIndex default to 0; myBonus and couponCenter open the same coupon
                // center route with the same two extras.
                var index = uri.getQueryParameter("index")?.toInt() ?: 0
                var subIndex = uri.getQueryParameter("subIndex")?.toInt() ?: 0
                openActivity(
                    context,
                    "/app/activity/CouponCenterActivityA", HashMap<String, Any>(1).apply {
                        put("index", index)
                        put("subIndex", subIndex)
                    })
            }
        } else if (TextUtils.equals(host, "couponCenter")) {
            LinkLoginUtil.post(context) {
                var index = uri.getQueryParameter("index")?.toInt() ?: 0
                var subIndex = uri.getQueryParameter("subIndex")?.toInt() ?: 0
                openActivity(
                    context,
                    "/app/activity/CouponCenterActivityA", HashMap<String, Any>(1).apply {
                        put("index", index)
                        put("subIndex", subIndex)
                    })
            }
        } else if (TextUtils.equals(host, "paymentMethod")) {
            LinkLoginUtil.post(context) {
                openActivity(
                    context,
                    "/activity/paymentMethods", HashMap()
                )
            }
        } else if (TextUtils.equals(host, "securityCenter")) {
            LinkLoginUtil.post(context) {
                openActivity(
                    context,
                    "/activity/securityCenter", HashMap()
                )
            }
        } else if (TextUtils.equals(host, "appNotificationSetting")) {
            toOpenNotificationSetting(context)
        } else if (TextUtils.equals(host, "spot")) {
            // A spot path is base:quote, and exactly two parts are required. BTC:USDT opens the
            // spot detail screen with base BTC and quote USDT, while a three-part pair opens
            // nothing yet still returns true.
            if (pathSegments.isNotEmpty()) {
                val pairStr = pathSegments[0]
                val pair = pairStr.split(":")
                if (pair.size == 2) {
                    goSpotTrade(context, pair[0], pair[1])
                }
            }
        } else if (TextUtils.equals(host, "spotTrade")) {
            // spotTrade switches the main screen's trade tab instead of opening a screen; BTC:USDT
            // becomes the symbol BTCUSDT.
            if (pathSegments.isNotEmpty()) {
                val pairStr = pathSegments[0]
                val pair = pairStr.split(":")
                if (pair.size == 2) {
                    switchToSpotTradeTab("${pair[0]}${pair[1]}")
                }
            }
        } else if (TextUtils.equals(host, "futures")) {
            // Futures accept two or more parts and use only the first two: BTC:USDT becomes
            // BTCUSDT, and goFutureTrade appends FP, giving BTCUSDTFP.
            if (pathSegments.isNotEmpty()) {
                val pairStr = pathSegments[0]
                val pair = pairStr.split(":")
                if (pair.size >= 2) {
                    goFutureTrade(context, "${pair[0]}${pair[1]}")
                }
            }
        } else if (TextUtils.equals(host, "futuresTrade")) {
            if (pathSegments.isNotEmpty()) {
                val pairStr = pathSegments[0]
                val pair = pairStr.split(":")
                if (pair.size >= 2) {
                    // futuresTrade appends FP itself, so the same path yields BTCUSDTFP for the
                    // tab event.
                    switchToFutureTradeTab("${pair[0]}${pair[1]}FP")
                }
            }
        } else if (TextUtils.equals(host, "webview")) {
            // options only changes the page style when it is an org.json.JSONObject; the string
            // passed by interceptRedirect and handleIntent has no effect.
            openWebPage(context, uri, options)
        } else if (TextUtils.equals(host, "quickBuy")) {
            WebPageUtil.goFastBuy(context)
        } else if (TextUtils.equals(host, "kyc")) {
            LinkLoginUtil.post(context) {
                openActivity(
                    context,
                    "/activity/kycEntrance", HashMap()
                )
            }
        } else if (TextUtils.equals(host, "chat")) {
            WebPageUtil.goLiveChat(context)
        } else if (TextUtils.equals(host, "rebate")) {
            WebPageUtil.goReferralFriends(context)
        } else if (TextUtils.equals(host, "orderHistories")) {
            // The first path segment is the page index and the status query is the sub-page; both
            // are parsed to numbers in goOrderHistories.
            val sptp = pathSegments.getOrNull(0) ?: ""
            val subIndex = uri.getQueryParameter("status")
            goOrderHistories(context, sptp, subIndex)
        } else if (TextUtils.equals(host, "deposit")) {
            LinkLoginUtil.post(context) {
                // The coin code comes from the first path segment, defaulting to BTC; protocol
                // defaults to an empty string.
                var code = "BTC"
                if (pathSegments.isNotEmpty()) {
                    code = pathSegments[0]
                }
                var protocol = uri.getQueryParameter("protocol") ?: ""
                openActivity(
                    context,
                    "/app/activity/walletDeposit", HashMap<String, String>(2).apply {
                        put("code", code)
                        put("protocol", protocol)
                    })
            }
        } else if (TextUtils.equals(host, "depositGuide")) {
            LinkLoginUtil.post(context) {
                DialogManager.showDepositCoinGuideDialog(context)
            }
        } else if (TextUtils.equals(host, "selectDeposit")) {
            LinkLoginUtil.post(context) {
                // The coin picker needs a FragmentActivity; for any other activity the block does
                // nothing, though the link still counts as handled.
                val activity = context as? FragmentActivity
                activity?.let {
                    CoinSelectProDialog(activity).apply {
                        showDialog(
                            isDisableDeposit = true,
                            listItemClickListener = object :
                                ListItemClickListener<CurrencySelectEntity> {
                                // Choosing a coin opens the deposit screen for that entry's cur
                                // value, then closes the picker.
                                override fun onItemClick(item: CurrencySelectEntity) {
                                    ARouter.getInstance()
                                        .build("/app/activity/walletDeposit")
                                        .withString(
                                            "code",
                                            item.cur
                                        )
                                        .navigation(activity)
                                    close()
                                }
                            })
                    }
                }
            }
        } else if (TextUtils.equals(host, "otc")) {
            // Opened without LinkLoginUtil.post; code defaults to empty, and the type query, held
            // as side, defaults to buy.
            var code = uri.getQueryParameter("code") ?: ""
            var side = uri.getQueryParameter("type") ?: "buy"
            openActivity(context,
            "/activity/OtcIndexActivity",
            HashMap<String, Any>(2).apply {
                put("code", code)
                put("type", side)
            })
        } else if (TextUtils.equals(host, "fiatDeposit")) {
            LinkLoginUtil.post(context) {
                val code = uri.getQueryParameter("code") ?: ""
                WebPageUtil.goFiatTradeDepositPage(context, code);
            }
        } else if (TextUtils.equals(host, "remitComplete")) {
            // The result screen receives the first path segment as code, a fixed OUT type, and the
            // start and end queries as time bounds; missing values are stored as null strings in
            // the bundle.
            val bundle = Bundle().apply {
                putString("code", pathSegments.getOrNull(0))
                putString("type", "OUT")
                putString("earlyTime", uri.getQueryParameter("start"))
                putString("latestTime", uri.getQueryParameter("end"))
            }
            ARouter.getInstance()
                .build("/activity/FiatTransferResultActivity")
                .withBundle("bundle_key_date", bundle)
                .navigation(context)
        } else if (TextUtils.equals(host, "transfer")) {
            LinkLoginUtil.post(context) {
                // code, fromType, toType and nextRoute are each null when the link lacks them; the
                // moduleName query is what becomes nextRoute.
                ARouter.getInstance().build("/activity/TransferActivity")
                    .withString(
                        "code",
                        pathSegments.getOrNull(0)
                    )
                    .withString("fromType", uri.getQueryParameter("fromType"))
                    .withString("toType", uri.getQueryParameter("toType"))
                    .withString("nextRoute", uri.getQueryParameter("moduleName"))
                    .navigation(context)
            }
        } else if (TextUtils.equals(host, "mainTab")) {
            // A mainTab link leaves the mode set by flutterBridge: userVersion 1 is reset to 0, so
            // later flutterBridge links take the isForceOpen path again instead of forwarding.
            if (AppMk.getInstance().userVersion == 1) {
                AppMk.getInstance().userVersion = 0
            }
            //先启动主页关闭外部页面，再切换tab
            if (context !is MainActivity) {
                // The events below are sent right after this navigation is requested. The pair and
                // sub-tab events are posted sticky, while the tab-select event is sent plainly.
                ARouter.getInstance().build("/activity/mainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(context)
            }
            // A missing index means 0, which, like any value other than 1 to 4, falls to the last
            // branch and selects that index as given.
            val index = uri.getQueryParameter("index")?.toInt() ?: 0
            when (index) {
                1 ->//market
                {
                    // Market: select tab 1, then post the sub-tab index sticky, with subIndex
                    // defaulting to 0.
                    RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, SelectTabEvent(index))
                    val subIndex = uri.getQueryParameter("subIndex")?.toInt() ?: 0
                    RxBus.getInstance().postSticky(MarketTabEvent(subIndex))
                }
                2 -> //spot and margin
                {
                    // Trade tab: subIndex 2 selects margin, and any other value, 1 by default,
                    // selects spot; isBuy defaults to true. Example:
                    // mainTab/ETH:BTC?index=2&subIndex=2 switches to margin for ETHBTC on the buy
                    // side.
                    if (pathSegments.isNotEmpty()) {
                        val pairStr = pathSegments[0]
                        val pair = pairStr.split(":")
                        if (pair.size >= 2) {
                            val isBuy = uri.getQueryParameter("isBuy")?.toBoolean() ?: true
                            val subIndex = uri.getQueryParameter("subIndex")?.toInt() ?: 1
                            if (subIndex == 2) {
                                switchToMarginTradeTab("${pair[0]}${pair[1]}", isBuy)
                            } else {
                                switchToSpotTradeTab("${pair[0]}${pair[1]}", isBuy)
                            }
                        }
                    }
                }
                3 -> //future
                {
                    if (pathSegments.isNotEmpty()) {
                        val pairStr = pathSegments[0]
                        val pair = pairStr.split(":")
                        if (pair.size >= 2) {
                            switchToFutureTradeTab("${pair[0]}${pair[1]}FP")
                        }
                    }
                }
                4 -> //wallet
                {
                    // Wallet: select tab 4 and post a sticky WalletTabEvent whose subIndex
                    // defaults to 0; thirdIndex and fourthIndex change the event's fields only
                    // when they are present and non-empty.
                    RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, SelectTabEvent(index))
                    val subIndex = uri.getQueryParameter("subIndex")?.toInt() ?: 0
                    val walletEvent = WalletTabEvent(subIndex)
                    if (!TextUtils.isEmpty(uri.getQueryParameter("thirdIndex"))) {
                        walletEvent.subIndex =
                            uri.getQueryParameter("thirdIndex")?.toInt() ?: 0
                    }
                    if (!TextUtils.isEmpty(uri.getQueryParameter("fourthIndex"))) {
                        walletEvent.thirdIndex =
                            uri.getQueryParameter("fourthIndex")?.toInt() ?: 0
                    }
                    RxBus.getInstance().postSticky(walletEvent)
                }
                else ->//home
                {
                    RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, SelectTabEvent(index))
                }
            }
        } else if (TextUtils.equals(host, "kyc1")) {
            LinkLoginUtil.post(context) {
                // Navigating with a request code starts the screen for a result, so
                // RESULT_KYC_VERIFY is delivered back to the calling activity.
                ARouter.getInstance()
                    .build("/app/activity/KycVerifyReadyActivity")
                    .navigation(context, RequestCodeConst.RESULT_KYC_VERIFY)
            }
        } else {
            // A native link with an unrecognised host is reported as not handled.
            return false
        }
        // Every matched host returns true, including those whose work is deferred to
        // LinkLoginUtil.post or skipped because a pair did not split as required.
        return true
    }

    /**
     * Turns web links to spot, margin and futures pairs into native tab links.
     *
     * @param context
     * @param url
     * @return
     */
    @JvmStatic
    fun interceptRedirect(context: Activity, url: String): Boolean {
        // An empty URL is never rewritten or dispatched.
        if (TextUtils.isEmpty(url)) {
            return false
        }
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val pathSegments = uri.pathSegments
        var deeplinkUrl: String
        // The checks run in the order spot, margin, futures. Each uses the first occurrence of its
        // keyword among the path segments and needs a following segment with at least two
        // colon-separated parts; the first check that matches wins.
        if (pathSegments.indexOf("spot") >= 0 && pathSegments.size > pathSegments.indexOf("spot") + 1) {
            val pairStr = pathSegments[pathSegments.indexOf("spot") + 1]
            val pair = pairStr.split(":")
            if (pair.size >= 2) {
                deeplinkUrl =
                    "$NATIVE_SCHEMA://mainTab/${pathSegments[pathSegments.indexOf("spot") + 1]}?index=2"
                handleLinkClick(context, deeplinkUrl, "", "")
                return true
            }
        }
        if (pathSegments.indexOf("margin") >= 0 && pathSegments.size > pathSegments.indexOf("margin") + 1) {
            val pairStr = pathSegments[pathSegments.indexOf("margin") + 1]
            val pair = pairStr.split(":")
            if (pair.size >= 2) {
                // Margin adds subIndex=2, so the mainTab branch picks the margin tab instead of
                // spot.
                deeplinkUrl =
                    "$NATIVE_SCHEMA://mainTab/${pathSegments[pathSegments.indexOf("margin") + 1]}?index=2&subIndex=2"
                handleLinkClick(context, deeplinkUrl, "", "")
                return true
            }

        }
        if (pathSegments.indexOf("futures") >= 0 && pathSegments.size > pathSegments.indexOf("futures") + 1) {
            val pairStr = pathSegments[pathSegments.indexOf("futures") + 1]
            val pair = pairStr.split(":")
            if (pair.size >= 2) {
                // Futures use index=3; the mainTab branch appends FP to the joined pair.
                deeplinkUrl =
                    "$NATIVE_SCHEMA://mainTab/${pathSegments[pathSegments.indexOf("futures") + 1]}?index=3"
                handleLinkClick(context, deeplinkUrl, "", "")
                return true
            }
        }
        // A link without a pair goes on only if it already uses the native scheme; it is then
        // dispatched with itself as the fallback URL, and that result is returned.
        if (!TextUtils.equals(NATIVE_SCHEMA, scheme)) {
            return false
        }
        return handleLinkClick(context, url, url)
    }


    /**
     * 拦截 intent:// 链接
     *
     * @param context
     * @param webView
     * @param url
     * @return
     */
    fun interceptIntent(context: Activity, webView: WebView, url: String?): Boolean {
        var result: Boolean? = false

        if (TextUtils.isEmpty(url)) {
            return false
        }
        if (url == null) {
            return false
        }
        if (url.startsWith("intent://")) {
            try {
                val intent =
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                if (intent != null) {
                    // Web content may only open browsable targets, not arbitrary components
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null

                    val packageManager = context.packageManager
                    // 先验证手机是否有此应用
                    val info =
                        packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    // An intent with an http or https scheme is not launched; its
                    // browser_fallback_url, or an empty string when absent, is loaded into the
                    // WebView instead.
                    if (intent.scheme == "https" || intent.scheme == "http") {
                        val stringExtra =
                            intent.getStringExtra("browser_fallback_url") ?: ""
                        webView.loadUrl(stringExtra)
                        SensorsDataAutoTrackHelper.loadUrl2(webView, stringExtra)
                        result = true
                    } else if (info != null) {
                        context.startActivity(intent)
                        result = true
                    } else {
                        val stringExtra =
                            intent.getStringExtra("browser_fallback_url")
                        val intent1 = Intent(Intent.ACTION_VIEW, Uri.parse(stringExtra))
                        context.startActivity(intent1)
                        result = true
                    }
                }
            } catch (e: Exception) {

            }
        }
        return result!!
    }

    private fun goSpotTrade(context: Activity, base: String, quote: String) {
        // base and quote travel as separate string extras to the spot detail route.
        val bundle = HashMap<String, Any>(2).apply {
            put("base", base)
            put("quote", quote)
        }
        openActivity(context, "/activity/coins_detail", bundle)
    }

    private fun switchToFutureTradeTab(symbol: String) {
        // The futures pair is sent plainly, not posted sticky, and tab 3 is selected after it.
        RxBus.getInstance()
            .send(
                RxCodeConstants.EVENT_GO_FUTURE_TRADE,
                FutureTradePairEvent(symbol, true)
            )
        RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, SelectTabEvent(3))
    }

    private fun switchToSpotTradeTab(symbol: String, isBuy: Boolean = true) {
        // Trade mode 1 and the pair are posted sticky before tab 2 is selected; the margin variant
        // below differs only in mode 2 and its pair event type.
        RxBus.getInstance().postSticky(OpenTradeEvent(1))
        RxBus.getInstance()
            .postSticky(SpotTradePairEvent(symbol, isBuy))
        RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, SelectTabEvent(2))
    }

    private fun switchToMarginTradeTab(symbol: String, isBuy: Boolean = true) {
        RxBus.getInstance().postSticky(OpenTradeEvent(2))
        RxBus.getInstance()
            .postSticky(MarginTradePairEvent(symbol, isBuy))
        RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, SelectTabEvent(2))
    }

    private fun goFutureTrade(context: Activity, symbol: String) {
        val bundle = HashMap<String, Any>(1).apply {
            // FP is appended here, so BTCUSDT is passed on as the symbol BTCUSDTFP.
            put("symbol", "${symbol}FP")
        }
        openActivity(context, "/activity/futureDetailActivity", bundle)
    }

    private fun goOrderHistories(context: Activity, sptp: String, subIndex: String?) {
        val bundle = HashMap<String, Any>(1).apply {
            // Both parses share one try: an empty or non-numeric sptp adds neither key, while a
            // valid sptp with a null or non-numeric status adds only showPageIndex, and the screen
            // opens either way. Example: orderHistories/1?status=2 gives 1 and 2.
            try {
                put("showPageIndex", sptp.toInt())
                put("subPageIndex", subIndex!!.toInt())
            } catch (e: Exception) {
            }
        }
        openActivity(context, "/activity/multipleOrderActivity", bundle)
    }


    private fun openWebPage(context: Activity, uri: Uri, options: Any? = null) {
        val intent = HashMap<String, Any>(2)
        // A JSONObject options value is converted through its JSON text into WebActStyle by
        // fastjson. A layout query, when present, replaces that style with one whose top bar is
        // hidden only for layout=1.
        if (options is org.json.JSONObject) {
            val webStyle = JSON.parseObject(options.toString(), WebActStyle::class.java)
            intent["style"] = webStyle
        }
        var url = ""
        if (uri.queryParameterNames.contains("layout")) {
            var hiddenTopBar = uri.getQueryParameter("layout") == "1"// layout = 1
            val webStyle = WebActStyle()
            webStyle.topBar = WebActStyle.TopBarOptions(hiddenTopBar)
            intent.put("style", webStyle)
        }

        // As with iOSSafari, the target is the raw text after the 18-character prefix, or after
        // the first url=, so its own query string survives; an empty result falls back to the
        // resource base URL.
        val urlStr = uri.toString()
        // if from js,it will be aax://webview?url=
        // unnamed,it will be like ...&url=
        var start = urlStr.indexOf("aax://webview?url=")
        if (start < 0) {
            val urlIndex = urlStr.indexOf("url=")
            start = if (urlIndex < 0) urlStr.length else urlIndex + 4
        } else {
            start += "aax://webview?url=".length
        }
        url = urlStr.subSequence(start, urlStr.length).toString()
        if (TextUtils.isEmpty(url)) {
            val baseUrl = BaseUrl.getInstance().getBaseUrl(context)
            url = baseUrl.getResourceBaseUrl()
        }

        // The URL is passed through WebPageUtil.handleLocale and asserted non-null before it
        // becomes the url extra.
        url = WebPageUtil.handleLocale(context, url)!!
        intent["url"] = url;
        openActivity(context, "/activity/fusionWebActivity", intent)
    }


    private fun openActivity(context: Activity, routePath: String, params: Map<String, Any>?) {
        var dataBuilder = ARouter.getInstance().build(routePath)
        // Each entry is copied by its runtime type. String is tested before Serializable because
        // String also implements Serializable, and an entry that matches no branch is left out.
        params?.let {
            for ((key, value) in it) {

                when (value) {
                    is String -> {
                        dataBuilder.withString(key, value)
                    }
                    is Serializable -> {
                        dataBuilder.withSerializable(key, value)
                    }
                    is Int -> {
                        dataBuilder.withInt(key, value)
                    }
                    is Boolean -> {
                        dataBuilder.withBoolean(key, value)
                    }
                }
            }
        }
        dataBuilder?.navigation(context)
    }

    private fun openActivity(context: Activity, routePath: String, params: Bundle?) {
        var dataBuilder = ARouter.getInstance().build(routePath)
        // The bundle, when given, is attached to the postcard as a whole instead of entry by
        // entry.
        params?.let {
            dataBuilder.with(it)
        }
        dataBuilder?.navigation(context)
    }

    private fun openWebSite(context: Activity, url: String?) {
        // Opens the given URL through the fusion web route; a null URL opens nothing.
        if (url != null) {
            ARouter.getInstance()
                .build("/activity/fusionWebActivity")
                .withString(
                    "url",
                    url
                )
                .navigation(context)
        }
    }
    @JvmStatic
    fun handleIntent(intent: Intent, activity: Activity) {
        val action = intent.action
        val data = intent.data
        // Only ACTION_VIEW intents that carry data are handled. The account link compared below
        // opens the KYC entrance for a logged-in user, after sending a kyc_start event with their
        // id and nickname, and the login screen otherwise; every other link goes through
        // handleLinkClick with an empty fallback URL.
        if (Intent.ACTION_VIEW == action && data != null) {
            if (TextUtils.equals(data.toString(),"https://deeplink.exchange.example/account")){
                val result = data.lastPathSegment
                LogUtil.d(Uri.parse(java.lang.String.format("content://com.melverex.exchange/%s", "profile")).buildUpon().appendPath(result).build())
                if (AccountMk.getInstance().isLogin) {
                    Tracker.sendEvent(
                        Tracker.Event("kyc_start")
                            .setUserId(AccountMk.getInstance().loginInfo.id.toString())
                            .setName(AccountMk.getInstance().loginInfo.nickname)
                    )
                    ARouter.getInstance().build("/activity/kycEntrance").navigation()
                } else {
                    ARouter.getInstance().build("/activity/longin")
                        .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
                }

            }else{
                handleLinkClick(activity, data.toString(), "","")
            }
            // Clearing the data means a later call with this same Intent finds no data and does
            // nothing, so one link is not handled twice.
            intent.data = null
        }
    }
    private fun getBundle(uri: String): Bundle? {
        return null
    }

    private fun getRoutePath(uri: String): String? {
        return null
    }

    fun getParamMap(uri: String): Map<String, String>? {
        return null
    }


}
