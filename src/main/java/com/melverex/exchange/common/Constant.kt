/*
 * Gathers app-wide fixed values for the exchange client: tab and wallet page indexes, trade type
 * names, K-line load counts, verification modes and page names, a table of web links, and the home
 * shortcut menu. The const values are inlined where they are used. The @JvmField and @JvmStatic
 * members live on the Constant object, so touching any of them runs its initializer, which builds
 * links from the current base URLs. getShortcuts builds a new result on each call.
 */
package com.melverex.exchange.common

import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.UrlUtil
import com.melverex.exchange.entity.LanguageStringEntity
import com.melverex.exchange.entity.Links
import com.melverex.exchange.entity.ShortcutEntity
import com.melverex.exchange.entity.ShortcutGroupEntity
import com.melverex.exchange.entity.WebLink

object Constant {

    const val DEFAULT_SP_NAME = "preferences"
    const val otc = "OTC"
    const val wallet = "WALLET"
    const val SPOT_ORDER_INDEX = 0
    const val SPOT_TRADE_INDEX = 1
    @JvmField
    val FUTURE_ORDER_INDEX = 2
    @JvmField
    val FIAT_ORDER_INDEX = 3
    const val MARGIN_ORDER_INDEX = 1
    const val WALLET_TOTAL_INDEX = 0
    const val WALLET_SPOT_INDEX = 1
    const val WALLET_MARGIN_INDEX = 2
    @JvmField
    val WALLET_FUTURE_INDEX = 3
    @JvmField
    val WALLET_FIAT_INDEX = 4
    @JvmField
    val WALLET_SAVING_INDEX = 4
    const val MARGIN_TRADE_INDEX = 2
    const val SHOW_MARGIN_TRADE=true //是否显示逐仓交易
    /**
     * This index depends on SHOW_MARGIN_TRADE. With it true, the margin tab holds index 2 and fiat
     * becomes 3. If it were false, fiat would take 2.
     */
    @JvmField
    val FIAT_TRADE_INDEX = if (SHOW_MARGIN_TRADE) 3 else 2
    const val spotTrade = "SPOT"
    const val futureTrade = "FUTURE"
    const val marginTrade = "MARGIN"
    const val MARKET = "MARKET"
    const val index = "INDEX"
    const val KLINE_INIT_COUNT = 60 //初始载入数目

    const val KLINE_MAX_COUNT = 133 //最大Open

    const val KLINE_MIN_COUNT = 13 //最小Open

    /**
     * Landscape loads 120 bars at first, against 60 in portrait. Both orientations share the same
     * 13 to 133 bounds.
     */
    const val KLINE_INIT_COUNT_LAND = 120 //初始载入数目

    const val KLINE_MAX_COUNT_LAND = 133 //最大Open

    const val KLINE_MIN_COUNT_LAND = 13 //最小

    const val KLINE_LOADING_COUNT = 500 //加载数目

    const val LOADING_TIME = 300 //加载成功动画时间

    const val LEVERAGE_DIGIT = 0 // 杠杆保留小数位数
    const val MARGIN_DIGIT = 8 // 现货杠杆交易，加仓减仓保留小数位数

    const val DEFAULT_LEVERAGE = "25"   // 默认合约杠杆

    //数字验证登陆方式  mobile, google, email
    const val MODE_MOBILE = "mobile"
    const val MODE_GOOGLE = "google"
    const val MODE_EMAIL = "email"

    //RN页面的名称/path
    const val RN_DEFI = "Defi"
    const val RN_SAVING = "Saving"


    /**
     * Built once when the object initializes, from BaseUrl's values for App.context, so later base
     * URL changes are not picked up here. The entries are positional, many are empty strings, and
     * the VIP entry keeps a literal {locale} token.
     */
    @JvmStatic
    val links: Links =  Links(
        WebLink(UrlUtil.resHost+"res/docs/about_en-US.html"),// 协议
        WebLink(""),// 白皮书
        WebLink(""),// 隐私条款
        WebLink(BaseUrl.getInstance().getBaseUrl(App.context).campaignBaseUrl + "en-US/affiliate/app/"),// 交易返佣
        WebLink(BaseUrl.getInstance().getBaseUrl(App.context).resourceBaseUrl + "m/fees/app"),// 交易费率
        WebLink(BaseUrl.getInstance().getBaseUrl(App.context).resourceBaseUrl + "m/fees/app"),// 杠杆费率
        WebLink(""),// 杠杆委托成交关系表
        WebLink(""),// 杠杆费率期权
        WebLink(""),// 关于爆仓
        WebLink(BaseUrl.getInstance().getBaseUrl(App.context).resourceBaseUrl + "m/team-story"),// AAX团队
        WebLink(BaseUrl.getInstance().getBaseUrl(App.context).resourceBaseUrl+"m/kycLevel/h5?lang=en-US"),// 交易等级未认证
        WebLink(""),// 资金流水使用帮助
        WebLink(""),// 杠杆信息需求说明
        WebLink(BaseUrl.getInstance().getBaseUrl(App.context).resourceBaseUrl + "{locale}/app/vip"),// vip等级
        WebLink(""),
        WebLink(""),
        WebLink(""),
        WebLink(""),
        WebLink(""),
        WebLink(""),
        WebLink("")
    )

    @JvmField
    val INNER_IN = "IN"
    @JvmField
    val INNER_OUT = "OUT"

    /**
     * This is a public mutable static field, so any code can change the shown countdown length for
     * every later reader.
     */
    @JvmField
    var V_CODE_TIME = 30 //仅显示用的验证码时间

    // K线时间区间说明
    const val TIME_ZONE = "GMT+0" //当前仅GMT+0，UTC GMT 一样

    // 获取首页快捷icon配置
    fun getShortcuts(): ArrayList<ShortcutGroupEntity>? {
        // Always returns one group with id main and five shortcuts in a fixed order: spot,
        // futures, quick buy, deposit, rebate. The nullable return type is never null here.
        val list = ArrayList<ShortcutGroupEntity>()
        val subList = ArrayList<ShortcutEntity>()

        // The eight label strings are positional by language, so new entries must keep the same
        // order. The shortcut variable is reassigned to a new entity each time, so items already
        // added stay distinct.
        var shortcut = ShortcutEntity("", LanguageStringEntity(
                "Spot",
                "币币交易",
                "幣幣交易",
                "현물 거래",
                "Спот",
                "スポット",
                "Giao",
                "Spot"
        ), "aax://spot/BTC:USDT", "spot")
        // Icons are resolved from the current theme attribute on each call, so calling again after
        // a theme switch gives that theme's icon.
        shortcut.iconResId = AAXTheme.getResourceId(BasicLibApp.context, R.attr.base_icon_home_shortcut_spot)
        subList.add(shortcut)

        shortcut = ShortcutEntity("", LanguageStringEntity(
                "Futures",
                "合约交易",
                "合約交易",
                "선물 거래",
                "Фьючерсы",
                "先物",
                "Kỳ hạn",
                "Futures"
        ), "aax://futures/BTC:USDT", "futures")
        shortcut.iconResId = AAXTheme.getResourceId(BasicLibApp.context, R.attr.base_icon_home_shortcut_future)
        subList.add(shortcut)

        shortcut = ShortcutEntity("", LanguageStringEntity(
                "Quick Buy",
                "一键买币",
                "一鍵買幣",
                "원 클릭 코인 구매",
                "Быстрая покупка",
                "高速購入",
                "Mua nhanh",
                "Quick Buy"
        ), "aax://quickBuy", "quick")
        shortcut.iconResId = AAXTheme.getResourceId(BasicLibApp.context, R.attr.base_icon_home_shortcut_buy_crypto)
        subList.add(shortcut)

        shortcut = ShortcutEntity("", LanguageStringEntity(
                "Deposit",
                "充币",
                "充幣",
                "입금",
                "Депозит",
                "入金",
                "Nạp",
                "Deposit"
        ), "aax://deposit", "deposit")
        shortcut.iconResId = AAXTheme.getResourceId(BasicLibApp.context, R.attr.base_icon_home_shortcut_deposit)
        subList.add(shortcut)

        shortcut = ShortcutEntity("", LanguageStringEntity(
                "Rebate",
                "邀请有礼",
                "邀請有禮",
                "초대 리베이트",
                "Награда за приглашение",
                "招待報酬",
                "Phần thưởng Giới thiệu",
                "Rebate"
        ), "aax://rebate", "rebate")
        shortcut.iconResId = AAXTheme.getResourceId(BasicLibApp.context, R.attr.base_icon_home_shortcut_invite)
        subList.add(shortcut)
        list.add(ShortcutGroupEntity("main", "Main", subList))
        return list
    }

}
