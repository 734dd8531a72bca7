/*
 * Sends analytics events through SensorsDataRequest. Every public tracking method first
 * re-registers super properties (platform, login state, whether the login country is China) and
 * then tracks one named event with its own fields. A page view can be sent with names or with a
 * key; the key is looked up in a map filled by registerPage, and unregistered keys send nothing.
 * The object also holds the last page name, which callers set through the update methods and which
 * the keyed pageView reports as pre_page_name. The Int overloads turn string resource ids into
 * text, with 0 meaning an empty string.
 */
package com.melverex.exchange.utils

import android.text.TextUtils

import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.lordavik.base.SensorsDataRequest

object SensorsDataManager {

    /**
     * Maps a caller's key to the page name sent in events, in insertion order. Registering an
     * existing key replaces its value.
     */
    private var mMappingPageClass: MutableMap<String, String> = LinkedHashMap()
    /**
     * 记录上一个页面
     */
    private var mLastPageName: String? = null

    init {
        mMappingPageClass.clear()
    }

    /**
     * clear registered page mappings
     */
    fun clearRegisterPage() {
        mMappingPageClass.clear()
    }

    /**
     * must call before every pageView action
     */
    fun registerPage(key: String, value: String): SensorsDataManager {
        mMappingPageClass[key] = value
        return this
    }

    /**
     * Sends both names exactly as given and does not change mLastPageName.
     */
    fun pageView(pre_page_name: String, page_name: String) {
        updateAndEvent()
        SensorsDataRequest.newObjectBuilder()
                .setEventName("PageView")
                .put("pre_page_name", pre_page_name)
                .put("page_name", page_name)
                .track()

    }


    fun pageClick(page_name: String, button_area: String, button_position: String, button_name: String) {
        updateAndEvent()

        SensorsDataRequest.newObjectBuilder()
                .setEventName("PageClick")

                .put("page_name", page_name)
                .put("button_area", button_area)
                .put("button_position", button_position)
                .put("button_name", button_name)
                .track()

    }

    /**
     * is_succeed is sent as a boolean; user_order_type is the caller's string as given.
     */
    fun contractOrderSubmission(is_succeed: Boolean, user_order_type: String) {
        updateAndEvent()

        SensorsDataRequest.newObjectBuilder()
                .setEventName("ContractOrderSubmission")

                .put("is_succeed", is_succeed)
                .put("user_order_type", user_order_type)
                //其中 is_succeed 为布尔类型，true 表示下单成功，false 为下单失败
                //user_order_type：用户下单类型
                .track()

    }

    fun contractClosingSubmission(is_succeed: Boolean) {
        updateAndEvent()

        SensorsDataRequest.newObjectBuilder()
                .setEventName("ContractClosingSubmission")
                .put("is_succeed", is_succeed)
                .track()
    }

    fun adjustmentMarginSubmission(is_succeed: Boolean) {
        updateAndEvent()

        SensorsDataRequest.newObjectBuilder()
                .setEventName("AdjustmentMarginSubmission")
                .put("is_succeed", is_succeed)
                .track()
    }

    fun adjustmentLeverageSubmission(is_succeed: Boolean) {
        updateAndEvent()


        SensorsDataRequest.newObjectBuilder()
                .setEventName("AdjustmentLeverageSubmission")
                .put("is_succeed", is_succeed)
                .track()
    }

    fun spotOrderSubmission(is_succeed: Boolean, user_order_type: String) {
        updateAndEvent()



        SensorsDataRequest.newObjectBuilder()
                .setEventName("SpotOrderSubmission")

                .put("is_succeed", is_succeed)
                .put("user_order_type", user_order_type)
                //其中 is_succeed 为布尔类型，true 表示下单成功，false 为下单失败
                //user_order_type：用户下单类型
                .track()

    }

    fun spotClosingSubmission(is_succeed: Boolean) {
        updateAndEvent()

        SensorsDataRequest.newObjectBuilder()
                .setEventName("SpotClosingSubmission")

                .put("is_succeed", is_succeed)

                .track()
    }

    /**
     * reason_failure is sent whatever the value of is_succeed, so callers decide what a successful
     * release reports.
     */
    fun otcReleaseCoin(is_succeed: Boolean, reason_failure: String) {
        updateAndEvent()



        SensorsDataRequest.newObjectBuilder()
                .setEventName("OtcRealseCoin")

                .put("is_succeed", is_succeed)

                .put("reason_failure", reason_failure)
                //is_succeed：是否放币成功
                //reason_failure：失败原因
                .track()

    }

    fun otcGetCoin(is_succeed: Boolean) {
        updateAndEvent()



        SensorsDataRequest.newObjectBuilder()
                .setEventName("OtcGetCoin")

                .put("is_succeed", is_succeed)

                .track()
    }

    /**
     * Carries four fields, and is_invited is recorded apart from the success flag.
     */
    fun registerResultClient(account_type: String, is_succeed: Boolean, reason_failure: String,is_invited:Boolean) {
        updateAndEvent()
        SensorsDataRequest.newObjectBuilder()
                .setEventName("RegisterResultClient")
                .put("account_type", account_type)
                .put("is_succeed", is_succeed)
                .put("reason_failure", reason_failure)
                .put("is_invited",is_invited)
                .track()
    }

    /**
     * This builder has no event name. Its fields are registered as super properties rather than
     * tracked, so later events carry them. Because it runs before every event, a login change
     * shows up in the next event. country must equal "China" exactly; any other spelling or case
     * gives is_china false.
     */
    private fun updateAndEvent() {
        SensorsDataRequest.newObjectBuilder()
                .put("platform_type", "Android") //平台类型
                .put("is_login",AccountMk.getInstance().isLocalLogin) //是否是登录用户
                .put("is_china",TextUtils.equals(AccountMk.getInstance().loginInfo
                        .country,"China")) //是否为中国用户
                .registerSuperProperties()
    }

    /**
     * 通用页面浏览事件
     *
     */
    fun pageView(keyTag: String) {
        // An empty key and a key with no registered name both end the call without sending
        // anything.
        if (TextUtils.isEmpty(keyTag))
            return
        var page_name = mMappingPageClass[keyTag]
        if (TextUtils.isEmpty(page_name))
            return
        // With no previous page recorded, pre_page_name is sent as an empty string. This overload
        // does not record the current page; callers do that through updateLastPageNameForKey or
        // updateLastPageName.
        this.pageView(mLastPageName ?: "", page_name!!)
    }

    /**
     * 通用页面点击事件
     */
    fun pageClick(page_name: Int, button_area: Int, button_position: Int, button_name: Int) {
        // Example: pageClick(R.string.a, R.string.b, 0, R.string.c) sends an empty button_position
        // and the resolved text of the other three ids.
        this.pageClick(if (page_name == 0) "" else App.getInstance().resources.getString(page_name),
                if (button_area == 0) "" else App.getInstance().resources.getString(button_area),
                if (button_position == 0) "" else App.getInstance().resources.getString(button_position),
                if (button_name == 0) "" else App.getInstance().resources.getString(button_name))
    }

    /**
     * 点击合约tab项埋点
     */
    fun pageClickContactTab(position: Int) {
        // Only tab positions 2 and 3 send a click. Any other position sends nothing.
        when (position) {
            2 -> {
                pageClick(R.string.button_page_name_contract_trading,
                        R.string.button_area_order_position,
                        0,
                        R.string.button_name_contact_tab_close)
            }
            3 -> {
                pageClick(R.string.button_page_name_contract_trading,
                        R.string.button_area_order_position,
                        0,
                        R.string.button_name_contact_tab_history_open)
            }
        }
    }

    /**
     * 点击合约K报价tab项埋点
     */
    fun pageClickContactQuoteTab(position: Int) {
        // Positions 0, 1 and 2 each send a click naming one quote tab. Other positions send
        // nothing.
        when (position) {
            0 -> {
                pageClick(R.string.button_page_name_contract_quote,
                        R.string.button_area_contract_quote,
                        0,
                        R.string.button_name_contact_quote_open)
            }
            1 -> {
                pageClick(R.string.button_page_name_contract_quote,
                        R.string.button_area_contract_quote,
                        0,
                        R.string.button_name_contact_quote_new_deal)
            }
            2 -> {
                pageClick(R.string.button_page_name_contract_quote,
                        R.string.button_area_contract_quote,
                        0,
                        R.string.button_name_contact_quote_my_order)
            }
        }
    }

    /**
     * 需要记录的tradeType的映射
     */
    fun mappingTradeType(type: Int): String {
        // Returns the localized name for types 0 to 3, the same codes SpotOrderCalculator tests.
        // Any other type gives an empty string.
        var tt = ""
        if (type == 0) {
            tt = BasicLibApp.getContext().getString(R.string.trade_type_limit)
        } else if (type == 1) {
            tt = BasicLibApp.getContext().getString(R.string.trade_type_market)
        } else if (type == 2) {
            tt = BasicLibApp.getContext().getString(R.string.trade_type_stop_limit)
        } else if (type == 3) {
            tt = BasicLibApp.getContext().getString(R.string.trade_type_stop_market)
        }
        return tt
    }

    fun updateLastPageNameForKey(keyTag: String) {
        //保存当前页面为上一个页面
        mLastPageName = if (TextUtils.isEmpty(keyTag)) "" else mMappingPageClass[keyTag]
    }

    fun updateLastPageName(lastPageName: String) {
        //保存当前页面为上一个页面
        mLastPageName = lastPageName
    }

    fun getLastPageName(): String? {
        return mLastPageName
    }


}
