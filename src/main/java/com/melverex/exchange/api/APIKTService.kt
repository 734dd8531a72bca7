/*
 * Declares the Retrofit contract the app uses to reach its exchange backend. It covers wallet
 * balances and journals, deposit, withdrawal and transfer checks, the address book, coupons,
 * savings holdings, fiat settings, convert, price reminders, spot and margin orders, KYC routing,
 * messages and log upload. Each method pairs an HTTP verb and a path relative to the Retrofit base
 * URL with annotated arguments. Each returns a kotlinx Deferred, so Retrofit needs a call adapter
 * that can produce Deferred, and callers await the result inside a coroutine. Most results arrive
 * wrapped in BaseResponse, while getTimeLineAsync, getHistoryDataAsync and getCountryListAsync
 * parse the body straight into their own types. The interface holds no state of its own.
 */
package com.melverex.exchange.api

import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.AddressEntity
import com.melverex.exchange.entity.AddressWrap
import com.melverex.exchange.entity.BalanceData
import com.melverex.exchange.entity.BalanceEntity
import com.melverex.exchange.entity.BannersResp
import com.melverex.exchange.entity.CheckAddressResp
import com.melverex.exchange.entity.CoinAddressListEntity
import com.melverex.exchange.entity.ConvertCoins
import com.melverex.exchange.entity.ConvertDetail
import com.melverex.exchange.entity.ConvertRecord
import com.melverex.exchange.entity.CountryData
import com.melverex.exchange.entity.CouponListEntity
import com.melverex.exchange.entity.CovertResult
import com.melverex.exchange.entity.CurrenciesType
import com.melverex.exchange.entity.CurrencyLimits
import com.melverex.exchange.entity.DefiEarningsDetailResp
import com.melverex.exchange.entity.DepositInvoice
import com.melverex.exchange.entity.DeviceResp
import com.melverex.exchange.entity.ExchangePricesResp
import com.melverex.exchange.entity.Favorites
import com.melverex.exchange.entity.FiatCurrencyLimits
import com.melverex.exchange.entity.FiatSetting
import com.melverex.exchange.entity.FiatTradeResp
import com.melverex.exchange.entity.FiatTransfersResp
import com.melverex.exchange.entity.FioAddressResp
import com.melverex.exchange.entity.GeeRegisterResp
import com.melverex.exchange.entity.GeoResp
import com.melverex.exchange.entity.HistoryDataResp
import com.melverex.exchange.entity.HotSearchEntity
import com.melverex.exchange.entity.KycChannel
import com.melverex.exchange.entity.KycRouter
import com.melverex.exchange.entity.LoanCheckLimit
import com.melverex.exchange.entity.MessageLatest
import com.melverex.exchange.entity.MessageSetting
import com.melverex.exchange.entity.MessageUnRead
import com.melverex.exchange.entity.NewUserTask
import com.melverex.exchange.entity.Order
import com.melverex.exchange.entity.OrderData
import com.melverex.exchange.entity.PositionData
import com.melverex.exchange.entity.PositionInfo
import com.melverex.exchange.entity.RecentContactResp
import com.melverex.exchange.entity.Reminder
import com.melverex.exchange.entity.SpotOrderTradeResp
import com.melverex.exchange.entity.SpotTagData
import com.melverex.exchange.entity.StsTokenResp
import com.melverex.exchange.entity.TieNews
import com.melverex.exchange.entity.TradePoint
import com.melverex.exchange.entity.TradingPair
import com.melverex.exchange.entity.TransferData
import com.melverex.exchange.entity.TransferInner
import com.melverex.exchange.entity.UserTutorial
import com.melverex.exchange.entity.WalletCoins
import com.melverex.exchange.entity.WalletDetailResp
import com.melverex.exchange.entity.WalletInnerData
import com.melverex.exchange.entity.WithdrawInvoice
import com.melverex.exchange.entity.WithdrawLimitResp
import com.melverex.exchange.trade.entity.MarginAssetResp
import com.melverex.exchange.trade.entity.MarginCheckLimitEntity
import com.melverex.exchange.trade.entity.MarginQuestionnaireEntity
import com.melverex.exchange.utils.logger.entity.LogConfig
import com.melverex.exchange.wallet.entity.DefiHoldsCurrencyEntity
import com.melverex.exchange.wallet.entity.FinanceResp
import com.melverex.exchange.wallet.entity.FinanceSummaryResp
import com.melverex.exchange.wallet.entity.MigrateSnapshotEntity
import com.melverex.exchange.wallet.entity.TransferHistoryEntity
import com.alibaba.fastjson.JSONObject

import java.util.HashMap

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface APIKTService {
    /**
     * 账户 - 钱包模块
     */

    // 获取余额
    @GET("common/v2/assets/balances")
    fun getBalancesAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<BalanceData>>

    // 获取钱包余额
    @GET("common/v2/assets/balance")
    fun getBalanceAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<BalanceEntity>>

    // 历史资金流水
    @GET("common/v2/assets/journals")
    fun getAssetsJournalsAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<WalletDetailResp>>

    //资金流水币种
    @GET("common/v2/assets/journals/currencies")
    fun getCurrenciesOfTypeAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<CurrenciesType>>

    //判断设备是否存在
    @GET("common/v2/user/device/exist")
    fun getDeviceExistAsync(@Query("code") currencyCode: String): Deferred<BaseResponse<DeviceResp>>

    //搜索用户
    @GET("common/v2/user/lookup")
    fun getLookUpAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<WalletInnerData>>

    @GET("common/v2/transfer")
    fun getTransferAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<TransferInner>>

    //充币地址
    @GET("common/v2/deposit/address")
    fun getDepositAddressAsync(@Query("coin") coin: String): Deferred<BaseResponse<AddressWrap>>

    //转账检查
    @GET("common/v2/transfer/checkLimit")
    fun getTransferLimitAsync(@Query("cur") cur: String): Deferred<BaseResponse<WithdrawLimitResp>>

    //提币检查
    @GET("common/v2/withdraw/checkLimit")
    fun getWithdrawLimitAsync(@Query("cur") cur: String): Deferred<BaseResponse<WithdrawLimitResp>>

    //提币交易记录
    @GET("common/v2/withdraw/invoice")
    fun getWithdrawInvoiceAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<WithdrawInvoice>>

    //充币交易记录
    @GET("common/v2/deposit/invoice")
    fun getDepositInvoiceAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<DepositInvoice>>

    //检查地址
    @GET("common/v2/withdraw/address/check")
    fun checkAddressAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<CheckAddressResp>>

    //地址列表
    @GET("common/v2/withdraw/address")
    fun getWithdrawAddressAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<CoinAddressListEntity>>

    //proxy下单，获取申请fio地址基本信息
    @GET("common/v2/withdraw/address/fio")
    fun getWithdrawAddressFioAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<FioAddressResp>>

    //最近转账联系人
    @GET("common/v2/transfer/receivers")
    fun getRecentContactsAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<RecentContactResp>>


    /**
     * This is the earnings breakdown under the flexible funds path on the v2 finance API. It
     * shares DefiEarningsDetailResp with getFixDetailAsync and getDailyInterestListAsync, so one
     * parser and one list model can serve all three. Only the path, and whatever keys the caller
     * puts in the map, tell the results apart.
     */
    @GET("finance/api/v2/funds/flexible/getFlexIncomeBreakdownCommList")
    fun getFlexDetailAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<DefiEarningsDetailResp>>

    /**
     * This call has the same request shape as getFlexDetailAsync and differs only in the fix
     * segment of the path. It is read into the same DefiEarningsDetailResp, so changing that type
     * changes how all three earnings calls are parsed at once.
     */
    @GET("finance/api/v2/funds/fix/getFixIncomeBreakdownCommList")
    fun getFixDetailAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<DefiEarningsDetailResp>>

    /**
     * This list comes from the v1 finance path, while the two breakdown calls above use v2. Its
     * response type is still DefiEarningsDetailResp, so any change to that type has to fit the
     * bodies of both API versions.
     */
    @GET("finance/api/v1/funds/getDailyInterestList")
    fun getDailyInterestListAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<DefiEarningsDetailResp>>

    /**
     * 账户 - 地址管理
     */
    //删除提现地址
    @DELETE("common/v2/withdraw/address/{id}")
    fun deleteAddressAsync(@Path("id") id: String): Deferred<BaseResponse<Any>>

    //修改地址
    @PUT("common/v2/withdraw/address/{id}")
    fun editAddressAsync(@Path("id") id: Int, @Body postData: Any): Deferred<BaseResponse<AddressEntity>>

    //保存地址
    @POST("common/v2/withdraw/address")
    fun saveAddressAsync(@Body postData: Any): Deferred<BaseResponse<AddressEntity>>

    /**
     * 优惠券相关
     */
    //兑换
    @PUT("common/v2/releaseCoupon/exchangeCode")
    fun exchangeCodeAsync(@Body postData: Any): Deferred<BaseResponse<Any>>

    //获取配置
    @GET("common/v2/setting")
    fun fetchSettingsAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<FiatSetting>>

    // 法币提币记录
    @GET("common/v2/fiatTransfers")
    fun getFiatTransfersAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<FiatTransfersResp>>

    // 法币充币记录
    @GET("common/v2/complexTrade/orderList")
    fun getFiatTradeListAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<FiatTradeResp>>

    // 资金划转币种列表
    @GET("common/v2/assets/purseTransfer/currencies")
    fun getCurrenciesOfTransferAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<CurrenciesType>>

    // 资金划转历史
    @GET("common/v2/assets/purseTransfer/history")
    fun getTransferHistoryAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<TransferHistoryEntity>>

    // 资金划转检查
    @GET("common/v2/assets/purseTransfer/checkLimit")
    fun getPurseTransferAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<TransferData>>

    // 优惠券列表
    @GET("common/v2/userCoupon/newList")
    fun getCouponListAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<CouponListEntity>>

    // 设置合约返佣券
    @PUT("common/v2/userCoupon/settingFuturesRebateCoupon")
    fun settingFuturesRebateCouponAsync(@Body jsonObj: Any): Deferred<BaseResponse<Any>>

    // 设置现货返佣券
    @PUT("common/v2/userCoupon/settingSpotRebateCoupon")
    fun settingSpotRebateCouponAsync(@Body jsonObj: Any): Deferred<BaseResponse<Any>>

    /**
     * 账户 - 资产
     */
    // 获取资产概览
    @GET("finance/api/v2/funds/comm/getSummaryAll")
    fun getSummaryAllAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<FinanceSummaryResp>>

    // 获取持有币种列表
    @GET("finance/api/v2/funds/comm/getUserHoldsCurrencyList")
    fun getUserHoldsCurrencyListAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<DefiHoldsCurrencyEntity>>

    // 获取持有列表
    @GET("finance/api/v2/funds/{type}/getHoldList")
    fun getHoldListAsync(@Path("type") type: String, @QueryMap map: Map<String, String>): Deferred<BaseResponse<FinanceResp>>

    // 查询基金信息
    @GET("finance/api/v1/funds/getFundViewModel")
    fun getFundViewModelAsync(@Query("fundId") id: String): Deferred<BaseResponse<Any>>

    // 查询理财持仓
    @GET("finance/api/v1/funds/getInvestmentsListViewModel")
    fun getInvestmentsListViewModelAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<FinanceResp>>

    // 资产迁移快照
    @GET("common/v2/assets/migrateSnapshot")
    fun getMigrateSnapshotAsync(): Deferred<BaseResponse<MigrateSnapshotEntity>>

    /**
     * 法币
     */
    // 获取支持的币种
    @GET("common/v2/coins")
    fun getCoinsAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<WalletCoins>>

    // 获取法币支持的币种
    @GET("common/v2/fiats")
    fun getFiatCurrencyLimitsAsync(): Deferred<BaseResponse<FiatCurrencyLimits>>

    // 法币记录
    @GET("common/v2/fiatRecord")
    fun getFiatRecordAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<WalletDetailResp>>

    // 法币交易对
    @GET("common/v2/curs")
    fun getCursAsync(): Deferred<BaseResponse<CurrencyLimits>>

    // 法币配置 币种列表
    @GET("common/v2/curs")
    fun getCursDetailAsync(@Query("cur") cur: String): Deferred<BaseResponse<CurrencyLimits>>

    // 法币配置 币种列表
    @GET("common/v2/curs")
    fun getCursDetailAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<CurrencyLimits>>

    // 法币交易系统参数
    @GET("common/v2/features")
    fun getFeaturesAsync(): Deferred<BaseResponse<GeoResp.Features>>

    //获取long&short
    @GET("exchange/v1/futures/position")
    fun getPositionAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<PositionData>>

    //切换风险等级
    @FormUrlEncoded
    @POST("exchange/v1/futures/position/risk")
    fun futureRiskLimitAsync(@Field("symbol") symbol: String, @Field("riskLimit") riskLimit: Int): Deferred<BaseResponse<PositionInfo>>

    /**
     * 闪兑
     */
    // 闪兑币种
    @GET("common/v2/convert/coins")
    fun getConvertCoinsAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<ConvertCoins>>

    // 闪兑明细
    @GET("common/v2/convert/detailList")
    fun getConvertDetailAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<ConvertDetail>>

    // 闪兑记录
    @GET("common/v2/convert/list")
    fun getConvertListAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<ConvertRecord>>

    // 提交闪兑
    @FormUrlEncoded
    @POST("common/v2/convert")
    fun postCovertAsync(@FieldMap map: Map<String, String>): Deferred<BaseResponse<CovertResult>>


    /**
     * 首页 - 模块
     */
    //BANNER列表
    @GET("common/v2/banner")
    fun getBannersNocacheAsync(@QueryMap queries: Map<String, String>): Deferred<BaseResponse<BannersResp>>

    //提交热门搜索
    @Headers("Content-Type: application/json")
    @POST("common/v2/hotSearch")
    fun postHotSearchAsync(@Body hotSearch: String): Deferred<BaseResponse<Any>>

    //热门搜索
    @GET("common/v2/hotSearch")
    fun getHotSearchAsync(): Deferred<BaseResponse<HotSearchEntity>>

    //保存自选
    @Headers("Content-Type: application/json")
    @POST("common/v2/favorite")
    fun saveFavoritesAsync(@Body favoritesModel: String): Deferred<BaseResponse<Favorites>>

    //获取股票列表
    @GET("common/v2/setting")
    fun getSettingAsync(@Query("keys") keys: String): Deferred<BaseResponse<SpotTagData>>

    /**
     * 首页 - 邀请返佣
     */
    //任务列表
    @GET("partner/v1/task/appList")
    fun getTaskListAsync(@Query("type") type: String): Deferred<BaseResponse<NewUserTask>>

    //用户教程
    @GET("common/v2/user/tutorial")
    fun getUserTutorialAsync(): Deferred<BaseResponse<UserTutorial>>

    /**
     * 首页 - 提醒价格
     */
    //保存提醒价格
    @POST("common/v2/remind/ticker")
    fun postRemindTickerAsync(@Body map: Map<String, String>): Deferred<BaseResponse<Any>>

    //删除提醒价格
    @DELETE("common/v2/remind/ticker")
    fun deleteReminderAsync(@Query("id") id: String): Deferred<BaseResponse<Any>>

    //提醒价格列表
    @GET("common/v2/remind/ticker")
    fun getRemindTickerAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<Reminder>>

    //修改提醒价格
    @PUT("common/v2/remind/ticker")
    fun putRemindTickerAsync(@Query("id") id: String, @Body map: Map<String, String>): Deferred<BaseResponse<Any>>

    //提醒价格重新排序
    @PATCH("common/v2/remind/ticker/sort")
    fun patchReminderSortAsync(@Body map: Map<String, String>): Deferred<BaseResponse<Any>>


    /**
     * 现货交易模块
     */

    //获取订单
    @GET("exchange/v1/users/my-orders")
    fun getSpotOrdersAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<Order>>

    //取消订单
    @POST("exchange/v1/orders/cancel/{orderId}")
    fun cancelSpotOrderAsync(@Path("orderId") orderId: String): Deferred<BaseResponse<Any>>

    //取消所有订单
    @DELETE("exchange/v1/orders/cancel/all")
    fun cancelSpotAllOrderAsync(): Deferred<BaseResponse<Any>>

    //获取成交记录
    @GET("exchange/v1/users/detail")
    fun getSpotTradeRecordAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<SpotOrderTradeResp>>


    /**
     * 首页 - 通用模块
     */
    //获取STS Token
    @GET("common/v2/aliSTSToken")
    fun getSTSToken(): Deferred<BaseResponse<StsTokenResp>>

    //获取交易对
    @GET("common/v2/trading-pair")
    fun getTradePairAsync(): Deferred<BaseResponse<TradingPair>>

    //顶部跑马灯
    @GET("common/v2/news/list")
    fun tieNewsAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<TieNews>>

    //获取手续费列表
    @GET("common/v2/user/tradePoints")
    fun getTradePointsAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<TradePoint>>

    //获取时间轴数据
    @GET("marketdata/v1/getHistMarketData")
    fun getTimeLineAsync(@QueryMap map: Map<String, String>): Deferred<List<Any>>

    //获取最新价格
    @GET("common/v2/market/price?format=object")
    fun getPricesAsync(): Deferred<BaseResponse<JSONObject>>

    //获取平均价格
    @GET("common/v2/market/avgPrice")
    fun getAvgPricesAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<JSONObject>>

    //获取K线数据
    @GET("hc/candles")
    @Headers("Domain-Name: hc_base")
    fun getHistoryDataAsync(@QueryMap map: Map<String, String>): Deferred<HistoryDataResp>

    //获取询价价格
    @GET("common/v2/market/rfqPrice")
    fun getRfqPriceAsync(
            @Query("base") base: String,
            @Query("quote") quote: String,
            @Query("side") side: String): Deferred<BaseResponse<ExchangePricesResp>>

    //Kyc Identity
    @GET("common/v2/identity/router")
    fun getKycIdentityAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<KycRouter>>

    //获取KYC通道列表
    @GET("common/v2/identity/getIdentityRouterAllowChannelList")
    fun getKycChannelListAsync(): Deferred<BaseResponse<KycChannel>>

    /**
     * Metadata
     */
    @POST("common/v2/user/meta")
    fun postUserMetaAsync(@Body jsonObj: Any): Deferred<BaseResponse<Any>>

    /**
     * 更新用户资料
     */
    @PUT("common/v2/user/profile")
    fun updateProfileAsync(@Body map: JSONObject): Deferred<BaseResponse<Any>>

    /**
     * Verify password
     */
    @FormUrlEncoded
    @POST("common/v2/user/verify_password")
    fun verifyPasswordAsync(@FieldMap map: Map<String, String>): Deferred<BaseResponse<Any>>

    /**
     * Geetest v2
     */
    @GET("common/v2/gtRegister")
    fun requestGtAsync(): Deferred<BaseResponse<GeeRegisterResp>>


    /**
     * 日志上传
     */
    @Multipart
    @POST
    fun reportLoggerAsync(@Url url: String, @Part file: List<MultipartBody.Part>, @PartMap map: HashMap<String, RequestBody>): Deferred<BaseResponse<Any>>

    /**
     * 日志配置
     */
    @Headers("Domain-Name: logConfig")
    @GET("baize/api/log/config/{appKey}")
    fun getLogConfigAsync(@Path("appKey") appKey: String): Deferred<BaseResponse<LogConfig>>

    /**
     * This call fetches a static JSON resource rather than an API endpoint. The body is parsed
     * directly as CountryData with no BaseResponse wrapper, so there is no status or message field
     * to inspect on failure beyond the HTTP result. Its Domain-Name header, like those on
     * getHistoryDataAsync and getLogConfigAsync, sets these three requests apart from the rest of
     * the interface.
     */
    @GET("res/data/countries.json")
    @Headers("Domain-Name: resource")
    fun getCountryListAsync(): Deferred<CountryData>


    /**
     * 借贷
     */
    //查询全仓保证金资产信息
    @GET("margin/v1/account")
    fun getMarginAssetAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<MarginAssetResp>>

    //查询币种借贷限额
    @GET("margin/v1/loan/checkLimit")
    fun loanCheckLimitAsync(@Query("currency") cur: String): Deferred<BaseResponse<LoanCheckLimit>>

    //借币
    @POST("margin/v1/loan")
    fun loanAsync(@Body jsonObj: Any): Deferred<BaseResponse<Any>>

    //还币
    @POST("margin/v1/repay")
    fun repayAsync(@Body jsonObj: Any): Deferred<BaseResponse<Any>>

    //当前未成交的委托单 往期为成交委托单请用历史委托
    @GET("margin/v1/users/my-orders")
    fun getMarginOrdersAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<Order>>

    //下单
    @POST("margin/v1/orders")
    fun placeMarginOrderAsync(@Body jsonObj: Any): Deferred<BaseResponse<OrderData>>

    //取消订单
    @POST("margin/v1/orders/cancel/{orderId}")
    fun cancelMarginOrderAsync(@Path("orderId") orderId: String): Deferred<BaseResponse<Any>>

    //取消所有订单
    @DELETE("margin/v1/orders/cancel/all")
    fun cancelMarginAllOrderAsync(): Deferred<BaseResponse<Any>>

    //获取成交记录
    @GET("margin/v1/users/detail")
    fun getMarginTradeRecordAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<SpotOrderTradeResp>>

    //查询下单所需的相关限额
    @GET("margin/v1/order/checkLimit")
    fun getMarginOrderLimitAsync(@QueryMap map: Map<String, String>): Deferred<BaseResponse<MarginCheckLimitEntity>>

    // 查询问卷
    @GET("common/v2/application/submitted/questionnaire/marginTrade")
    fun getMarginTradeQuestionnaireAsync(): Deferred<BaseResponse<MarginQuestionnaireEntity>>


    /**
     * 消息
     */
    //最新消息
    @GET("common/v2/message/summary")
    fun getMessageLatestAsync(): Deferred<BaseResponse<MessageLatest>>

    // 接收消息的设置
    @GET("common/v2/message/setting")
    fun getMessageSettingAsync(): Deferred<BaseResponse<MessageSetting>>

    //修改接收消息的设置
    @FormUrlEncoded
    @PUT("common/v2/message/setting")
    fun putMessageSettingAsync(@Field("category") category: String, @Field("mute") mute: Boolean?): Deferred<BaseResponse<Any>>

    //消息中心已读消息
    @FormUrlEncoded
    @PUT("common/v2/message/read")
    fun putMessageReadAsync(@FieldMap params: HashMap<String, String>): Deferred<BaseResponse<Any>>

    //消息中心新消息提示接口
    @GET("common/v2/message/miniSummary")
    fun getMiniSummaryAsync(): Deferred<BaseResponse<MessageUnRead>>


}
