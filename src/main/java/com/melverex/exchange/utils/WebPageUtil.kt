package com.melverex.exchange.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.AtomActivityManager
import com.melverex.exchange.basiclib.utils.UrlUtil
import com.melverex.exchange.entity.BannerEntity
import com.melverex.exchange.entity.WebActStyle
import com.melverex.exchange.utils.flutter.LiteFlutterActivity
import com.melverex.exchange.wallet.entity.FinanceEntity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

object WebPageUtil {

    /**
     * Placeholder that remote links and fallback URLs carry where the language tag belongs;
     * handleLocale replaces it.
     */
    const val localeReplacement = "{locale}"

    @JvmStatic
    fun handleLocale(context: Context?, url: String?): String? {
        // TextUtils.isEmpty is true for both null and "", so either comes back unchanged; callers
        // rely on this to tell that a remote link is missing and switch to their fallback.
        if (TextUtils.isEmpty(url))
            return url
        return if (url != null && url.contains(localeReplacement)) {
            url.replace(localeReplacement, getLangString(context))
        } else {
            url
        }
    }

    @JvmStatic
    fun openWebSite(
        context: Context?,
        url: String?,
    ) {
        // ARouter resolves the route path to its registered activity and starts it from context;
        // only the url extra is set, so every other option keeps the target's default.
        ARouter
            .getInstance()
            .build("/activity/fusionWebActivity")
            .withString("url", url)
            .navigation(context)
    }

    @JvmStatic
    fun openWebSite(
        context: Context?,
        url: String?,
        fixTitle: Boolean,
        title: String?,
    ) {
        // The share icon is switched on here whatever fixTitle is; hasFixedTitle and title are
        // passed through as given.
        ARouter
            .getInstance()
            .build("/activity/fusionWebActivity")
            .withString("url", url)
            .withBoolean("hasFixedTitle", fixTitle)
            .withString("title", title)
            .withBoolean("showShareIcon", true)
            .navigation(context)
    }

    /**
     * 开启webview，并隐藏顶部导航栏
     */
    @JvmStatic
    fun openFullWebSite(
        context: Context?,
        url: String?,
    ) {
        // Both bar settings are cleared explicitly, and the style object travels as a Serializable
        // extra under "style".
        val webStyle = WebActStyle().apply {
            statusBar = null
            topBar = null
        }
        ARouter
            .getInstance()
            .build("/activity/fusionWebActivity")
            .withString("url", url)
            .withSerializable("style", webStyle)
            .navigation(context)
    }

    @JvmStatic
    fun openActionWebSite(
        context: Context?,
        url: String?,
        title: String?,
    ) {
        // Unlike the other openers, this one sets hasActions and passes a title but leaves the
        // share icon at the target's default.
        ARouter
            .getInstance()
            .build("/activity/fusionWebActivity")
            .withString("url", url)
            .withString("title", title)
            .withBoolean("hasActions", true)
            .navigation(context)
    }

    @JvmStatic
    fun openShareWebSite(
        context: Context?,
        url: String?,
    ) {
        ARouter
            .getInstance()
            .build("/activity/fusionWebActivity")
            .withString("url", url)
            .withBoolean("showShareIcon", true)
            .navigation(context)
    }

    @JvmStatic
    fun viewPrivacyPolicy(context: Context?) {
        // With tag "en-US" the path becomes "res/docs/pia_en-US.html", which is then appended
        // directly to UrlUtil.resHost.
        val url = String.format("res/docs/pia_%s.html", getLangString(context))
        openWebSite(context, UrlUtil.resHost + url)
    }

    @JvmStatic
    fun viewAboutUs(context: Context?) {
        // The remote link wins when present; any missing step in the safe-call chain yields null,
        // which the emptiness check below treats as absent.
        var aboutUsUrl = BizMk.getInstance().getShortcuts().appLinks?.aboutAAX?.link
        aboutUsUrl = handleLocale(context, aboutUsUrl)
        // The check runs after localization, so a remote link that is empty still falls back to
        // the bundled about page for the current tag.
        if (TextUtils.isEmpty(aboutUsUrl)) {
            val url = String.format("res/docs/about_%s.html", getLangString(context))
            aboutUsUrl = UrlUtil.resHost + url
        }
        openWebSite(context, aboutUsUrl)
    }

    @JvmStatic
    fun goAAXVault(context: Context?) {
        var link = "aax://rnBridge?moduleName=Saving"
        // Opens the Saving module with no target coin; unlike the other rnBridge helpers, this one
        // passes "" rather than null as the last argument to LinkUtil.
        LinkUtil.handleLinkClick(context as Activity, link, "", "")
    }

    @JvmStatic
    fun goSavings(activity: Activity?, targetCoin: String) {
        // The coin code is appended verbatim after the equals sign, so LinkUtil receives exactly
        // the caller's string.
        var link =
            "aax://rnBridge?moduleName=Saving&targetCoin=" + targetCoin
        LinkUtil.handleLinkClick(activity, link, "", null)
    }

    @JvmStatic
    fun goSavingsDetail(
        activity: Activity?,
        production: String,
    ) {
        // The production string is appended as given after productDetailJSON=, with no conversion
        // in this method.
        var link =
            "aax://rnBridge?moduleName=Saving&routeName=Detail&productDetailJSON=" + production
        LinkUtil.handleLinkClick(activity, link, "", null)
    }

    @JvmStatic
    fun goSavingsRecord(activity: Activity?) {
        var link =
            "aax://rnBridge?moduleName=Saving&routeName=Record"
        LinkUtil.handleLinkClick(activity, link, "", null)
    }

    @JvmStatic
    fun goBuyCoinsCollectionPage(
        activity: Activity?,
        code: String,
        process: String,
    ) {
        // Both code and process are interpolated as given; this route asks for a transparent
        // status bar with dark mode off, while the order detail route below asks for dark mode on.
        var link =
            "aax://rnBridge?moduleName=OTC&routeName=Collection&targetCoin=$code&statusBarTransparent=true&statusBarDarkMode=false&process=$process"
        LinkUtil.handleLinkClick(activity, link, "", null)
    }

    @JvmStatic
    fun goBuyCoinsDetailPage(
        activity: Activity?,
        channel: String,
        id: String,
    ) {
        var link =
            "aax://rnBridge?moduleName=OTC&routeName=OrderDetail&channel=$channel&orderNo=$id&statusBarTransparent=true&statusBarDarkMode=true"
        LinkUtil.handleLinkClick(activity, link, "", null)
    }

    @JvmStatic
    fun goFiatTradeDetailPage(activity: Activity?, type: String, id: String) {
        var link =
            "aax://rnBridge?moduleName=FiatTrade&routeName=orderDetail&type=$type&id=$id"
        LinkUtil.handleLinkClick(activity, link, "", null)
    }

    @JvmStatic
    fun goFiatTradeWithdrawPage(activity: Activity?, code: String?) {
        var link =
            "aax://rnBridge?moduleName=FiatTrade&routeName=withdrawal1&targetCoin=$code"
        LinkUtil.handleLinkClick(activity, link, "", null)
    }

    @JvmStatic
    fun goFiatTradeDepositPage(activity: Activity?, code: String) {
        var link =
            "aax://rnBridge?moduleName=FiatTrade&routeName=recharge1&targetCoin=$code"
        LinkUtil.handleLinkClick(activity, link, "", null)
    }

    @JvmStatic
    fun goDefiHomePage(
        activity: Activity?,
        targetCoin: String,
    ) {
        var link =
            "aax://rnBridge?moduleName=Defi&targetCoin=$targetCoin"
        LinkUtil.handleLinkClick(activity, link, "", null)
    }

    @JvmStatic
    fun goDefiDetail(
        activity: Activity?,
        data: FinanceEntity,
    ) {
        // The whole FinanceEntity is serialized with Gson and appended as the detail parameter.
        var link =
            "aax://rnBridge?moduleName=Defi&routeName=detail&detail=" + Gson().toJson(data)
        // Fixed products switch to the detailFixed route; the same JSON is rebuilt, so only the
        // routeName differs between the two links.
        if (data.isFix)
            link =
                "aax://rnBridge?moduleName=Defi&routeName=detailFixed&detail=" + Gson().toJson(data)
        LinkUtil.handleLinkClick(activity, link, "", null)
    }

    @JvmStatic
    fun goDefiSell(
        activity: Activity?,
        production: String,
    ) {
        // isWindow and windowHeight are passed to the module as given; the buy route below uses a
        // different height.
        var link =
            "aax://rnBridge?moduleName=Defi&routeName=sell&production=$production&isWindow=true&windowHeight=560"
        LinkUtil.handleLinkClick(activity, link, "", null)
    }

    @JvmStatic
    fun goDefiBuy(
        activity: Activity?,
        production: String,
        avb: String?,
    ) {
        // avb is interpolated even when null, in which case Kotlin string templates insert the
        // text "null".
        val link = "aax://rnBridge?moduleName=Defi&routeName=buy&production=$production&avb=$avb&isWindow=true&windowHeight=640"
        LinkUtil.handleLinkClick(activity, link, "", null)
    }

    @JvmStatic
    fun goTaskCenter(activity: Activity?) {
        // The Activity is widened to Context only so it can be handed to the locale and web
        // helpers.
        val context = activity as Context?
        var taskUrl =
            BizMk.getInstance().getShortcuts().appLinks?.taskHub?.link
        taskUrl = handleLocale(context, taskUrl)
        if (TextUtils.isEmpty(taskUrl)) {
            val campaignBaseUrl =
                BaseUrl.getInstance().getBaseUrl(App.getContext()).campaignBaseUrl
            // The fallback path starts with the language tag, for example "en-US/app/taskHub/",
            // and is concatenated directly onto campaignBaseUrl, so any separator has to come from
            // that base.
            taskUrl = String.format(
                "%s/app/taskHub/",
                getLangString(context)
            )
            taskUrl = campaignBaseUrl + taskUrl
        }
        // The fallback host comes from BaseUrl for the application context, while the language tag
        // comes from the passed context.
        openWebSite(context, taskUrl)
    }

    @JvmStatic
    fun goConciseVersion(activity: Activity?, intent: Intent? = null) {
        // When an incoming Intent is supplied, its action and data Uri (as the "myUri" parcelable)
        // are forwarded so the lite screen can act on the same deep link.
        if (intent != null) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing lite screen instance instead of
            // stacking a new one, clearing whatever sits above it.
            ARouter.getInstance().build("/activity/LiteFlutterActivity")
                .withAction(intent.action)
                .withParcelable("myUri", intent.data)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(activity)
        } else {
            ARouter.getInstance().build("/activity/LiteFlutterActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(activity)
        }
    }

    @JvmStatic
    fun getConciseVersionIntent(context: Context?): Intent {
        // Builds an explicit Intent with the same flags as goConciseVersion but does not start it;
        // the caller decides when to launch it.
        val lite = Intent(context, LiteFlutterActivity::class.java)
        lite.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        return lite
    }

    @JvmStatic
    fun goReferralFriends(context: Context?) {
        var referralFriendsUrl =
            BizMk.getInstance().getShortcuts().appLinks?.referral?.link
        referralFriendsUrl = handleLocale(context, referralFriendsUrl)
        if (TextUtils.isEmpty(referralFriendsUrl)) {
            val campaignBaseUrl =
                BaseUrl.getInstance().getBaseUrl(App.getContext()).campaignBaseUrl
            // Same shape as the task hub fallback: for tag "en-US" this yields campaignBaseUrl +
            // "en-US/affiliate/app/".
            val url = String.format(
                "%s/affiliate/app/",
                getLangString(context)
            )
            referralFriendsUrl = campaignBaseUrl + url
        }
        openWebSite(context, referralFriendsUrl)
    }

    @JvmStatic
    fun goBeginnerGuide(context: Context?) {
        var guideUrl =
            BizMk.getInstance().getShortcuts().appLinks?.newbie?.link
        guideUrl = handleLocale(context, guideUrl)
        if (TextUtils.isEmpty(guideUrl)) {
            val resourceBaseUrl =
                BaseUrl.getInstance().getBaseUrl(App.getContext()).resourceBaseUrl
            val url = String.format(
                "%s/app/newbie",
                getLangString(context)
            )
            // This fallback uses resourceBaseUrl rather than campaignBaseUrl, again joined with no
            // added separator.
            guideUrl = resourceBaseUrl + url
        }
        openWebSite(context, guideUrl)
    }

    @JvmStatic
    fun goAssetsInvestment(context: Context?) {
        // The subdomain is prefixed to domainBaseUrl and the placeholder is filled afterwards;
        // with tag "en-US" the path ends "/en-US/app".
        val url = "https://aab." + BaseUrl.getInstance().getBaseUrl(App.getContext()).domainBaseUrl + "/{locale}" +
                "/app"
        openWebSite(context, handleLocale(context, url))
    }

    @JvmStatic
    fun goProfitAndLossAnalysis(context: Context?) {
        val url = "https://account." + BaseUrl.getInstance().getBaseUrl(App.getContext()).domainBaseUrl +
                "/{locale}" +
                "/app/analysis"
        openWebSite(context, handleLocale(context, url))
    }

    @JvmStatic
    fun goFastBuy(context: Context?) {
        val resourceBaseUrl =
            BaseUrl.getInstance().getBaseUrl(App.getContext()).resourceBaseUrl
        openWebSite(
            context,
            resourceBaseUrl.replace(
                "www", "f2c"
            ) + getLangString(context)
                    + "/app/?&currencyCode=BTC&fiatCode="
                    + AppMk.getInstance().getMoneyUnit(context)
                    + "&tradeType=Buy"
        )
    }

    @JvmStatic
    fun goFastBuy(context: Context?, code: String?) {
        val resourceBaseUrl =
            BaseUrl.getInstance().getBaseUrl(App.getContext()).resourceBaseUrl
        // Same as the overload above, but the currency comes from code; a null code is inserted as
        // the text "null".
        openWebSite(
            context,
            resourceBaseUrl.replace(
                "www", "f2c"
            ) + getLangString(context)
                    + "/app/?&currencyCode="
                    + code + "&fiatCode="
                    + AppMk.getInstance().getMoneyUnit(context)
                    + "&tradeType=Buy"
        )
    }

    @JvmStatic
    fun goKycLevel(context: Context?) {
        var kycUrl =
            BizMk.getInstance().getShortcuts().appLinks?.kycLevel?.link
        kycUrl = handleLocale(context, kycUrl)
        if (TextUtils.isEmpty(kycUrl)) {
            val resourceBaseUrl =
                BaseUrl.getInstance().getBaseUrl(App.getContext()).resourceBaseUrl
            // This fallback carries the language as a lang query parameter rather than as a path
            // segment.
            val url = String.format(
                "m/kycLevel/h5?lang=%s",
                getLangString(context)
            )
            kycUrl = resourceBaseUrl + url
        }
        openWebSite(context, kycUrl)
    }

    @JvmStatic
    fun goOptimal5Guide(context: Context?) {
        var guideUrl =
            BizMk.getInstance().getShortcuts().appLinks?.futuresOptimal5Price?.link
        guideUrl = handleLocale(context, guideUrl)
        if (TextUtils.isEmpty(guideUrl)) {
            // The fallback is a fixed FAQ address, localized the same way as the remote link.
            guideUrl =
                handleLocale(context, "https://go.sample-exchange.example/faq-futuresoptimal5price/{locale}")
        }
        openWebSite(context, guideUrl)
    }

    @JvmStatic
    fun goVipCenter(context: Context?) {
        var vipCenterUrl =
            BizMk.getInstance().getShortcuts().appLinks?.vip?.link
        vipCenterUrl = handleLocale(context, vipCenterUrl)
        if (TextUtils.isEmpty(vipCenterUrl)) {
            // The placeholder is concatenated into the fallback first and then filled, so
            // resourceBaseUrl is followed by "/en-US/app/vip" for tag "en-US".
            val url =
                BaseUrl.getInstance().getBaseUrl(App.getContext()).resourceBaseUrl + "/{locale}" + "/app/vip"
            vipCenterUrl = handleLocale(context, url)
        }
        openWebSite(context, vipCenterUrl)
    }

    @JvmStatic
    fun goConvert(context: Context?) {
        val convertUrl =
            "https://trade." + BaseUrl.getInstance().getBaseUrl(App.getContext()).domainBaseUrl + "/{locale}" +
                    "/app/convert"
        openWebSite(context, handleLocale(context, convertUrl))
    }

    @JvmStatic
    fun goSpotTradeRule(context: Context?) {
        var tradeRuleUrl =
            BizMk.getInstance().getShortcuts().appLinks?.spotTradeRule?.link
        tradeRuleUrl = handleLocale(context, tradeRuleUrl)
        // The remote link is preferred; only when it is absent or empty is the trade subdomain URL
        // built and localized.
        if (TextUtils.isEmpty(tradeRuleUrl)) {
            val url =
                "https://trade." + BaseUrl.getInstance().getBaseUrl(App.getContext()).domainBaseUrl + "/{locale}" +
                        "/app/spot/trade-rules"
            tradeRuleUrl = handleLocale(context, url)
        }
        openWebSite(context, tradeRuleUrl)
    }

    @JvmStatic
    fun goMarginTradeRule(context: Context?) {
        var tradeRuleUrl =
            BizMk.getInstance().getShortcuts().appLinks?.crossMarginTradeRule?.link
        tradeRuleUrl = handleLocale(context, tradeRuleUrl)
        // The fallback here builds the same spot trade rules path as goSpotTradeRule; only the
        // remote shortcut key differs.
        if (TextUtils.isEmpty(tradeRuleUrl)) {
            val url =
                "https://trade." + BaseUrl.getInstance().getBaseUrl(App.getContext()).domainBaseUrl + "/{locale}" +
                        "/app/spot/trade-rules"
            tradeRuleUrl = handleLocale(context, url)
        }
        openWebSite(context, tradeRuleUrl)
    }

    @JvmStatic
    fun goFuturesTradeRule(context: Context?) {
        var tradeRuleUrl =
            BizMk.getInstance().getShortcuts().appLinks?.futuresTradeRule?.link
        tradeRuleUrl = handleLocale(context, tradeRuleUrl)
        // Same pattern as the spot rules, with the futures path as fallback.
        if (TextUtils.isEmpty(tradeRuleUrl)) {
            val url =
                "https://trade." + BaseUrl.getInstance().getBaseUrl(App.getContext()).domainBaseUrl + "/{locale}" +
                        "/app/futures/trade-rules"
            tradeRuleUrl = handleLocale(context, url)
        }
        openWebSite(context, tradeRuleUrl)
    }

    @JvmStatic
    fun goAutoMarginGuide(context: Context?) {
        // Fixed FAQ address with no remote override; only the locale is substituted.
        val url = handleLocale(
            context,
            "https://go.sample-exchange.example/faq-automargin/{locale}"
        )
        openWebSite(context, url)
    }

    @JvmStatic
    fun goOpenOrderStopLimitGuide(context: Context?) {
        val url = handleLocale(context, "https://go.sample-exchange.example/faq-sltp/{locale}")
        openWebSite(context, url)
    }

    @JvmStatic
    fun goHelpCenter(context: Context?) {
        var helpCenterUrl =
            BizMk.getInstance().getShortcuts().appLinks?.helpCenter?.link
        helpCenterUrl = handleLocale(context, helpCenterUrl)
        // The help centre falls back to a fixed address when the shortcut config has no link.
        if (TextUtils.isEmpty(helpCenterUrl)) {
            helpCenterUrl =
                handleLocale(
                    context,
                    "https://go.sample-exchange.example/hc/{locale}"
                )
        }
        openWebSite(context, helpCenterUrl)
    }

    @JvmStatic
    fun goFeedbackType(context: Context?) {
        // Logged-out users are sent to the login handling only when context is an Activity; with
        // any other context the method just returns without opening anything.
        if (!AccountMk.getInstance().isLocalLogin) {
            (context as? Activity)?.let { SecureUtil.handleLoginStatus(it) }
            return
        }
        // Built without the placeholder; the language tag is concatenated directly after
        // resourceBaseUrl.
        var submitRequestUrl =
            BaseUrl.getInstance().getBaseUrl(App.getContext()).resourceBaseUrl + getLangString(
                context
            ) + "/app/feedback-type"
        openWebSite(context, submitRequestUrl)

    }


    @JvmStatic
    fun goLiveChat(context: Context?) {
        // The context argument is not used; the chat is opened entirely through LiveChatManager.
        LiveChatManager.getInstance().goLiveChat()
    }

    @JvmStatic
    fun goTermsOfUse(context: Context?) {
        // The terms, coupon terms and privacy pages all follow this shape: resourceBaseUrl, then
        // the language tag, then a fixed path.
        val url =
            BaseUrl.getInstance().getBaseUrl(App.getContext()).resourceBaseUrl + getLangString(
                context
            ) + "/app/legal-privacy/terms-of-use"
        openWebSite(context, url)
    }

    @JvmStatic
    fun goCouponCenterTermsOfUse(context: Context?) {
        val url =
            BaseUrl.getInstance().getBaseUrl(App.getContext()).resourceBaseUrl + getLangString(
                context
            ) + "/app/termsOfUse"
        openWebSite(context, url)
    }


    @JvmStatic
    fun goPrivacyPolicy(context: Context?) {
        val url =
            BaseUrl.getInstance().getBaseUrl(App.getContext()).resourceBaseUrl + getLangString(
                context
            ) + "/app/legal-privacy/privacy-policy"
        openWebSite(context, url)
    }

    @JvmStatic
    fun goSubmitRequest(context: Context?) {
        var url =
            BizMk.getInstance().getShortcuts().appLinks?.feedback?.link
        url = handleLocale(context, url)
        // This page has no fallback, so a missing or empty remote link means nothing is opened.
        if (TextUtils.isEmpty(url)) return
        openWebSite(context, url)
    }

    @JvmStatic
    fun goMaintain(context: Context?) {
        // The check compares the simple class name, so it matches any top activity whose class is
        // named MaintainWebActivity, whatever its package.
        var curActivity = AtomActivityManager.getInstance().topActivity
        if (curActivity != null &&
            curActivity.javaClass.simpleName == "MaintainWebActivity"
        ) {
            // Returning here keeps a second maintenance screen from stacking on top of one that is
            // already showing.
            return
        }
        // With tag "en-US" the path is "res/docs/maintain_en-US", without a file extension, and it
        // is appended to UrlUtil.resHost below.
        val url = String.format(
            "res/docs/maintain_%s",
            getLangString(context)
        )
        // canBack false is passed to the maintenance route so that screen gets a flag to refuse
        // back navigation.
        ARouter.getInstance().build("/activity/maintainActivity")
            .withString("url", UrlUtil.resHost + url)
            .withBoolean("canBack", false)
            .navigation(context)
    }

    @JvmStatic
    fun exitMaintain() {
        // Acts only when the maintenance screen is on top; otherwise the call does nothing.
        var curActivity = AtomActivityManager.getInstance().topActivity
        if (curActivity != null &&
            curActivity.javaClass.simpleName == "MaintainWebActivity"
        ) {
            // The main route is started from the maintenance activity itself with CLEAR_TOP, so an
            // existing main instance is brought forward with the activities above it cleared.
            ARouter.getInstance().build("/activity/mainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(curActivity)
            // Finishing after navigation keeps a live context for the route launch and then
            // removes the maintenance screen.
            curActivity.finish()
        }
    }

    /**
     * 跳转到交易详情
     */
    @JvmStatic
    fun viewTxidTracking(context: Context, url: String?) {
        // Uses the four-argument overload, so the title is fixed to the transaction details string
        // and the share icon is shown.
        openWebSite(
            context,
            url,
            fixTitle = true,
            title = context.getString(R.string.transation_details_camel)
        )
    }

    @JvmStatic
    fun getStopLimitFutureQnA(context: Context?): String {
        // handleLocale returns a non-null string for this non-empty literal, so the elvis fallback
        // only satisfies the String return type.
        return handleLocale(
            context,
            "https://go.sample-exchange.example/faq-stop-limit-order/{locale}"
        ) ?: ""
    }

    @JvmStatic
    fun getStopMarketFutureQnA(context: Context?): String {
        return handleLocale(
            context,
            "https://go.sample-exchange.example/faq-stop-market-order/{locale}"
        ) ?: ""
    }

    /**
     * 公告中心
     */
    @JvmStatic
    fun getNotificationCenterUrl(context: Context?): String {
        return handleLocale(
            context,
            "https://go.sample-exchange.example/announcements/{locale}"
        ) ?: ""
    }

    @JvmStatic
    fun getAcademyUrl(context: Context?): String {
        // The %s takes BaseUrl.prodDomain; the braces of the placeholder pass through
        // String.format untouched and are filled by handleLocale.
        val url = String.format(
            "https://go.%s/academy/{locale}",
            BaseUrl.getInstance().prodDomain
        )
        // The input is a non-empty formatted string, so handleLocale cannot return null and the
        // non-null assertion holds.
        return handleLocale(context, url)!!
    }

    @JvmStatic
    fun getTeamStoryUrl(context: Context?): String {
        var teamStoryUrl =
            BizMk.getInstance().getShortcuts().appLinks?.aboutIntro?.link
        teamStoryUrl = handleLocale(context, teamStoryUrl)
        if (TextUtils.isEmpty(teamStoryUrl)) {
            // This fallback resolves BaseUrl with the passed context instead of App.getContext().
            teamStoryUrl =
                BaseUrl.getInstance().getBaseUrl(context).resourceBaseUrl + "m/team-story"
        }
        // Either the remote link was non-empty or the fallback assigned a concatenated string, so
        // the assertion cannot fail.
        return teamStoryUrl!!
    }

    @JvmStatic
    fun getFutureGuideUrl(context: Context?): String {
        var futureGuideUrl =
            BizMk.getInstance().getShortcuts().appLinks?.futuresGuide?.link
        futureGuideUrl = handleLocale(context, futureGuideUrl)
        if (TextUtils.isEmpty(futureGuideUrl)) {
            futureGuideUrl =
                handleLocale(context, "https://go.sample-exchange.example/faq-cryptoderivatives/{locale}")
        }
        return futureGuideUrl!!
    }

    @JvmStatic
    fun getFundingFeeUrl(context: Context?): String {
        var fundingFeeUrl =
            BizMk.getInstance().getShortcuts().appLinks?.futuresFee?.link
        fundingFeeUrl = handleLocale(context, fundingFeeUrl)
        // Funding, spot and margin fee lookups all share the same fallback path, "m/fees/app"
        // under resourceBaseUrl; only their remote shortcut keys differ.
        if (TextUtils.isEmpty(fundingFeeUrl)) {
            fundingFeeUrl =
                BaseUrl.getInstance().getBaseUrl(context).resourceBaseUrl + "m/fees/app"
        }
        return fundingFeeUrl!!
    }

    @JvmStatic
    fun getSpotGuideUrl(context: Context?): String {
        var spotGuideUrl =
            BizMk.getInstance().getShortcuts().appLinks?.spotGuide?.link
        spotGuideUrl = handleLocale(context, spotGuideUrl)
        if (TextUtils.isEmpty(spotGuideUrl)) {
            spotGuideUrl =
                handleLocale(context, "https://go.sample-exchange.example/faq-spotguide/{locale}")
        }
        return spotGuideUrl!!
    }


    @JvmStatic
    fun getMarginGuideUrl(context: Context?): String {
        var marginGuideUrl =
            BizMk.getInstance().getShortcuts().appLinks?.crossMarginGuide?.link
        marginGuideUrl = handleLocale(context, marginGuideUrl)
        if (TextUtils.isEmpty(marginGuideUrl)) {
            // The fallback here is the same spot guide FAQ address used by getSpotGuideUrl.
            marginGuideUrl = handleLocale(
                context,
                "https://go.sample-exchange.example/faq-spotguide/{locale}"
            )
        }
        return marginGuideUrl!!
    }

    @JvmStatic
    fun getSpotFeeUrl(context: Context?): String {
        var spotFeeUrl =
            BizMk.getInstance().getShortcuts().appLinks?.spotFee?.link
        spotFeeUrl = handleLocale(context, spotFeeUrl)
        if (TextUtils.isEmpty(spotFeeUrl)) {
            spotFeeUrl =
                BaseUrl.getInstance().getBaseUrl(context).resourceBaseUrl + "m/fees/app"
        }
        return spotFeeUrl!!
    }

    @JvmStatic
    fun getMarginFeeUrl(context: Context?): String {
        var marginFeeUrl =
            BizMk.getInstance().getShortcuts().appLinks?.crossMarginFee?.link
        marginFeeUrl = handleLocale(context, marginFeeUrl)
        if (TextUtils.isEmpty(marginFeeUrl)) {
            marginFeeUrl =
                BaseUrl.getInstance().getBaseUrl(context).resourceBaseUrl + "m/fees/app"
        }
        return marginFeeUrl!!
    }

    @JvmStatic
    fun getTPSLLearnMoreUrl(context: Context?): String {
        return handleLocale(context, "https://go.sample-exchange.example/faq-tpsl/{locale}") ?: ""
    }

    /**
     * 充值帮助
     */
    @JvmStatic
    fun goDepositHelp(context: Context?): String {
        // Despite the go prefix, this method only returns the URL; the caller must open it.
        var url = BizMk.getInstance().getShortcuts().appLinks?.howtoDeposit?.link
        url = handleLocale(context, url)
        if (TextUtils.isEmpty(url)) {
            url =
                handleLocale(
                    context,
                    "https://go.sample-exchange.example/faq-howtodeposit/{locale}"
                )
        }
        return url!!
    }

    /**
     * 跳转到维护页
     */
    @JvmStatic
    fun goMaintainPage(context: Context?) {
        val url = handleLocale(
            context,
            "https://go.sample-exchange.example/maintenance/{locale}"
        )
        // Unlike goMaintain, this opens a localized remote page in the general web activity with
        // no check for an existing maintenance screen.
        ARouter.getInstance().build("/activity/fusionWebActivity")
            .withString("url", url)
            .navigation(context)
    }


    @JvmStatic
    fun getLocaleLinkUrl(context: Context?, zhUrl: String, enUrl: String): String {
        // Locale equality is exact, so only zh_CN and zh_TW pick zhUrl; for example zh_HK or a
        // bare zh goes to enUrl.
        return if (LocaleUtil.getSetLanguageLocale(context) == Locale.SIMPLIFIED_CHINESE || LocaleUtil.getSetLanguageLocale(
                context
            ) == Locale.TRADITIONAL_CHINESE
        ) {
            zhUrl
        } else {
            enUrl
        }
    }

    /**
     * 按当前语言选择对应链接，俄语未指定时使用英文链接.
     */
    @JvmStatic
    fun getLocaleLinkUrl(
        context: Context?,
        cnUrl: String,
        twUrl: String,
        enUrl: String,
        koUrl: String,
        ruUrl: String = enUrl
    ): String {
        // A null context skips the locale lookup entirely and gives the English link.
        if (context == null) return enUrl
        return when {
            LocaleUtil.getSetLanguageLocale(context) == Locale.SIMPLIFIED_CHINESE -> cnUrl
            LocaleUtil.getSetLanguageLocale(context) == Locale.TRADITIONAL_CHINESE -> twUrl
            // Korean matches either ko_KR or a bare ko locale; any other country variant falls
            // through to enUrl.
            LocaleUtil.getSetLanguageLocale(context) == Locale.KOREA ||
                    LocaleUtil.getSetLanguageLocale(
                        context
                    ) == Locale.KOREAN -> koUrl
            // Russian matches ru_RU or a bare ru. ruUrl defaults to enUrl, and since there is no
            // @JvmOverloads, Java callers must pass all five URLs.
            LocaleUtil.getSetLanguageLocale(context) == Locale("ru", "RU") ||
                    LocaleUtil.getSetLanguageLocale(
                        context
                    ) == Locale("ru", "") -> ruUrl
            else -> enUrl
        }
    }

    /**
     * 本地化Tag获取方法.
     */
    @JvmStatic
    fun getLangString(context: Context?): String {
        // "en-US" is the tag used whenever no context is available, so every URL built from a null
        // context points to the English page.
        if (context == null) {
            return "en-US"
        }
        return LocaleUtil.getLangTag(context)
    }

    @JvmStatic
    fun goAABDiscountTip(context: Context?) {
        val url = handleLocale(
            context,
            "https://go.sample-exchange.example/faq-aab-to-pay-for-fees/{locale}"
        )
        openWebSite(context, url)
    }


    fun goLimitRules(context: Context?) {
        val url = handleLocale(
            context,
            "https://go.sample-exchange.example/faq-fiat-currency-and-crypto-currency-exchange-limit/{locale}"
        )
        openWebSite(context, url)
    }

    fun getFDTRules(context: Context?) {
        // Same remote-first pattern as the guide helpers, falling back to the fiat deposit and
        // withdraw FAQ address.
        var guideUrl =
            BizMk.getInstance().getShortcuts().appLinks?.howtoFiatDepositWithdraw?.link
        guideUrl = handleLocale(context, guideUrl)
        if (TextUtils.isEmpty(guideUrl)) {
            guideUrl =
                handleLocale(context, "https://go.sample-exchange.example/faq-fiatdepositwithdraw-app/{locale}")
        }
        openWebSite(context, guideUrl)
    }

    /**
     * OTC充值教程
     */
    @JvmStatic
    fun goOtcDepositGuide(context: Context?) {
        val url = handleLocale(context, "https://go.sample-exchange.example/faq-p2p-quick-guide/{locale}")
        openWebSite(context, url)
    }

    /**
     * F2C充值教程
     */
    @JvmStatic
    fun goFiatBuyDepositGuide(context: Context?) {
        val url = handleLocale(context, "https://go.sample-exchange.example/faq-fiatdepositwithdraw-app/{locale}")
        openWebSite(context, url)
    }

    /**
     * 充值指南
     */
    @JvmStatic
    fun goDepositGuide(context: Context?) {
        // The language tag is concatenated directly after resourceBaseUrl, followed by
        // "/depositGuide/".
        val url =
            BaseUrl.getInstance().getBaseUrl(App.getContext()).resourceBaseUrl + getLangString(
                context
            ) + "/depositGuide/"
        openWebSite(context, url)
    }


    /**
     * 法币存取故障问题公告：
     */
    @JvmStatic
    fun goFiatOfflineNotice(context: Context?) {
        val url = handleLocale(
            context, "https://go.sample-exchange.example/annonuce-fiatdepositwithdraw-suspend/{locale}"
        )
        openWebSite(context, url)
    }

    /**
     * vip等级
     */
    @JvmStatic
    fun goVipLevel(context: Context?) {
        openWebSite(
            context,
            handleLocale(
                context,
                "https://go.sample-exchange.example/faq-viplevel/{locale}"
            )
        )
    }

    fun goFeedBack(context: Context?, path: String?) {
        // Only the domain fills %s; the path is appended after "?path=" as given, and the
        // placeholder is filled afterwards by handleLocale.
        val feedbackUrl = String.format(
            "https://www.%s/{locale}/app/feedback/?path=",
            AppMk.getInstance().getDomain(BaseUrl.getInstance().getEnv(context))
        ) + path
        openWebSite(context, handleLocale(context, feedbackUrl))
    }

    /**
     * 杠杆限额答题
     */
    fun goMarginQuestionnaire(context: Context?) {
        // The language tag is inserted directly here, so the handleLocale call only changes the
        // URL if the domain itself contains the placeholder. The current theme mode is passed as a
        // query parameter.
        val marginQuestionnaireUrl = "https://www." + AppMk.getInstance()
            .getDomain(BaseUrl.getInstance().getEnv(context)) + "/" + getLangString(context) +
                "/app/lever-quiz/" + "?theme=" + AAXTheme.curMode
        openWebSite(context, handleLocale(context, marginQuestionnaireUrl))
    }

    /**
     * 查看答题
     */
    @JvmStatic
    fun goKycMyAnswer(context: Context?) {
        val url = BaseUrl.getInstance().getBaseUrl(App.getContext()).accountBaseUrl + getLangString(
            context
        ) + "/app/answer"
        // Routes to the same web activity as openWebSite but adds isShowLoading false, which
        // openWebSite cannot set.
        ARouter.getInstance().build("/activity/fusionWebActivity")
            .withBoolean("isShowLoading", false)
            .withString("url", url)
            .navigation(context)
    }

    @JvmStatic
    fun goBanner(
        context: Context?,
        bannerEntity: BannerEntity?,
    ) {
        // A null banner does nothing.
        bannerEntity?.let {
            try {
                // The first argument is the UTF-8-decoded link and the second is the raw link as
                // stored; getLinkUrl is called once for each.
                LinkUtil.handleLinkClick(
                    context as Activity,
                    URLDecoder.decode(it.getLinkUrl(context), "UTF-8"),
                    it.getLinkUrl(context),
                    null
                )
            } catch (e: UnsupportedEncodingException) {
                // Only UnsupportedEncodingException is caught; it is printed and the click is
                // dropped without navigating.
                e.printStackTrace()
            }
        }
    }
}
