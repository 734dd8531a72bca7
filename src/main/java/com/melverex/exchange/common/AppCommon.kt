package com.melverex.exchange.common

/**
 * BUY_SELL_MARK holds this same string, so both names read and write one stored setting.
 */
const val GRID_LINE_OPEN = "GRID_LINE_OPEN"
const val K_SETTING_WINDOW = "K_SETTING_WINDOW" //k线-设置 弹窗
const val MK_MAIN_INDICATOR = "MK_MAIN_INDICATOR"// 行情指标 MA EMA BOLL SAR
const val MK_SUB_KDJ_KEY = "MK_SUB_KDJ"     // 行情指标
const val MK_SUB_MACD_KEY = "MK_SUB_MACD"
const val MK_SUB_MAVOL_KEY = "MK_SUB_MAVOL"
const val MK_SUB_RSI_KEY = "MK_SUB_RSI"     // 行情指标
const val MK_HEIGHT_KEY = "MK_CHART_HEIGHT" // 行情图表高度
const val MK_LIQ_OPEN = "MK_LIQ_OPEN" // 行情图标 - 多空比例

const val FINANCE_RECORD_GUIDE = "FINANCE_RECORD_GUIDE" // 资金记录使用引导
const val DEBUG_IP = "debugIPStatus"
const val DEBUG_JS = "debugJsStatus"


/**标记价格 */
const val AVG_ENTER_OPEN = "AVG_ENTER_OPEN"
/**最新成交 */
const val MK_LAST_PRICE_OPEN = "MK_LAST_PRICE_OPEN"
/**买卖比例(绿框) */
const val BUY_SELL_MARK = "GRID_LINE_OPEN"
/**委托盘口(红框) */
const val ORDER_LINE_OPEN = "ORDER_LINE_OPEN"

/**止盈委托线 */
const val TAKE_PROFIT_OPEN = "TAKE_PROFIT_OPEN"
/**止损委托线 */
const val STOP_LOSS_OPEN = "STOP_LOSS_OPEN"

var isVisitSyncLogin = false//判断从返回首页是否是访客模式同步登陆转登陆

/**
 * Top-level vars shared across the whole process; each starts at 0 until something assigns it.
 */
var spotSort: Int = 0 //现货币对排序
var futureSort: Int = 0 //期货币对排序
var favSort: Int = 0 //自选币对排序
