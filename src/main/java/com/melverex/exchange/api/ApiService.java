/*
 * Describes, as Retrofit annotations, the client's HTTP calls to the exchange backend. The calls
 * cover sign-up and sign-in, two-factor and password flows, spot, margin and futures orders,
 * assets and transfers, peer-to-peer trades and appeals, identity uploads, red packets, coupons
 * and content feeds. Retrofit turns each method into a request whose path resolves against the
 * configured base URL. RxJava 2 wraps each request so that it runs only when the returned
 * Observable or Single is subscribed. All replies but three are decoded into a BaseResponse
 * envelope holding a typed payload; the country list, the domain file and the biz token skip the
 * envelope. Nothing here keeps state, so callers build every map and body themselves.
 */
package com.melverex.exchange.api;

import com.melverex.exchange.base.BaseResponse;
import com.melverex.exchange.entity.AcademyResp;
import com.melverex.exchange.entity.ActivityAdsResp;
import com.melverex.exchange.entity.AnnounceResult;
import com.melverex.exchange.entity.AnswerQuestion;
import com.melverex.exchange.entity.AppealDetailData;
import com.melverex.exchange.entity.ArticleResult;
import com.melverex.exchange.entity.Attachment;
import com.melverex.exchange.entity.BalanceData;
import com.melverex.exchange.entity.BannersResp;
import com.melverex.exchange.entity.BitZToken;
import com.melverex.exchange.entity.CountryData;
import com.melverex.exchange.entity.CouponGroupResp;
import com.melverex.exchange.entity.CouponListEntity;
import com.melverex.exchange.entity.CouponListResp;
import com.melverex.exchange.entity.CurrencyCap;
import com.melverex.exchange.entity.DepositDetailResp;
import com.melverex.exchange.entity.ExchangePricesResp;
import com.melverex.exchange.entity.Favorites;
import com.melverex.exchange.entity.FiatCurrencyLimits;
import com.melverex.exchange.entity.FiatExchangeCheckLimit;
import com.melverex.exchange.entity.FiatExchangeRateResp;
import com.melverex.exchange.entity.FiatExchangeResp;
import com.melverex.exchange.entity.FiatTradeData;
import com.melverex.exchange.entity.FiatTradeDetailData;
import com.melverex.exchange.entity.FiatTransferData;
import com.melverex.exchange.entity.FiatTransferDateEntity;
import com.melverex.exchange.entity.FiatTransferInfoEntity;
import com.melverex.exchange.entity.FundsLineBean;
import com.melverex.exchange.entity.FundsTrendBean;
import com.melverex.exchange.entity.FutureOrder;
import com.melverex.exchange.entity.FutureOrderData;
import com.melverex.exchange.entity.FutureOrderTradeResp;
import com.melverex.exchange.entity.FuturesRaceEntity;
import com.melverex.exchange.entity.GeeRegisterResp;
import com.melverex.exchange.entity.GeoResp;
import com.melverex.exchange.entity.IdentityEntity;
import com.melverex.exchange.entity.InviteCodeResp;
import com.melverex.exchange.entity.KycDataResp;
import com.melverex.exchange.entity.LoginResponse;
import com.melverex.exchange.entity.MaintainEntity;
import com.melverex.exchange.entity.MarketBoardResp;
import com.melverex.exchange.entity.MaxSelData;
import com.melverex.exchange.entity.MessageList;
import com.melverex.exchange.entity.MyAssets;
import com.melverex.exchange.entity.MyFundChangeResp;
import com.melverex.exchange.entity.NavResponse;
import com.melverex.exchange.entity.OcrRespEntity;
import com.melverex.exchange.entity.Order;
import com.melverex.exchange.entity.OrderData;
import com.melverex.exchange.entity.OrderState;
import com.melverex.exchange.entity.OtcAdsResp;
import com.melverex.exchange.entity.OtcCheckAdsResp;
import com.melverex.exchange.entity.OtcPaymentData;
import com.melverex.exchange.entity.OtcPlaceOrderResp;
import com.melverex.exchange.entity.OtcRangeRse;
import com.melverex.exchange.entity.OtcTradeDetailData;
import com.melverex.exchange.entity.PaymentData;
import com.melverex.exchange.entity.PaymentMethodEntity;
import com.melverex.exchange.entity.PaymentMethodListEntity;
import com.melverex.exchange.entity.PositionData;
import com.melverex.exchange.entity.PositionInfo;
import com.melverex.exchange.entity.QrLoginInfo;
import com.melverex.exchange.entity.RedBagResp;
import com.melverex.exchange.entity.RedPacketLimitResp;
import com.melverex.exchange.entity.RedPacketListResp;
import com.melverex.exchange.entity.RedPacketResp;
import com.melverex.exchange.entity.RemindResp;
import com.melverex.exchange.entity.Reminder;
import com.melverex.exchange.entity.ResetPassword;
import com.melverex.exchange.entity.SendVcodeWrap;
import com.melverex.exchange.entity.SettingsResp;
import com.melverex.exchange.entity.SpotOrderTradeResp;
import com.melverex.exchange.entity.SubmitDisputeData;
import com.melverex.exchange.entity.SyncProfileResponse;
import com.melverex.exchange.entity.ToTPData;
import com.melverex.exchange.entity.TotpResponse;
import com.melverex.exchange.entity.TradingPair;
import com.melverex.exchange.entity.TradingPairVersion;
import com.melverex.exchange.entity.TransferDetailResp;
import com.melverex.exchange.entity.UnreadData;
import com.melverex.exchange.entity.UploadResponse;
import com.melverex.exchange.entity.UserMetaEntity;
import com.melverex.exchange.entity.UserTutorial;
import com.melverex.exchange.entity.WalletDetailResp;
import com.melverex.exchange.entity.WithdrawDetailResp;
import com.melverex.exchange.entity.WithdrawSuccess;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation as a proxy, so every method needs exactly one HTTP-method
 * annotation plus a converter and call adapter that can handle its return type, or that method
 * fails when first invoked. Each subscription to a returned Observable or Single issues a fresh
 * request. Resubscribing, for example in a retry, therefore repeats the call, including order
 * placement and transfers.
 */
public interface ApiService {

    /**
     * 注册
     *
     * @param anonymousId
     * @param kvaId
     * @param parameters
     * @return
     * @参数 email: 用户邮箱 String
     * @参数 nickname：昵称 String
     * @参数 telephone：手机号码 String
     * @参数 countryCode : 区号 String
     * @参数 password：密码 String
     * @参数 code：邮箱验证码或者手机验证码 Int
     * @参数 channel：自定义参数，可以不传 String
     */
    @FormUrlEncoded    //表单编码，post请求中还可以用另一种方式(JSONObject)
    @POST("common/v2/user/signUp")      //链接
    Observable<BaseResponse<LoginResponse>> signUp(@Header("anonymous-id") String anonymousId, @Header("kva-id") String kvaId, @FieldMap Map<String, Object> parameters);

    /**
     * Posts to the signIn/verify path as form fields and decodes the same LoginResponse as signIn.
     * Retrofit writes each map value using its string form and throws before sending if the map, a
     * key or a value is null.
     */
    @FormUrlEncoded
    @POST("common/v2/signIn/verify")
    Observable<BaseResponse<LoginResponse>> signInVerify(@FieldMap Map<String, Object> parameters);

    /**
     * Form-encoded sign-in whose map values are typed Object, so numbers and booleans go out as
     * their toString text; for example a value 123456 becomes the field text 123456.
     */
    @FormUrlEncoded
    @POST("common/v2/signIn")
    Observable<BaseResponse<LoginResponse>> signIn(@FieldMap Map<String, Object> parameters);

    /**
     * Sends a code request through the user-scoped path, while sendVCode below uses the shared
     * path. Both put every map entry in the query string, where a null key or value throws instead
     * of being skipped.
     */
    @GET("common/v2/user/sendVCode")
    Observable<BaseResponse<SendVcodeWrap>> sendUserVCode(@QueryMap Map<String, Object> parameters);

    /**
     * Same reply type as sendUserVCode but under common/v2 without the user segment; no fixed
     * parameters are declared, so the caller's map alone carries the request details.
     */
    @GET("common/v2/sendVCode")
    Observable<BaseResponse<SendVcodeWrap>> sendVCode(
            @QueryMap Map<String, Object> parameters
    );

    /**
     * 登出接口
     *
     * @return
     */
    @DELETE("common/v2/user/signOut")
    Observable<BaseResponse<LoginResponse>> logout();

    /**
     * 延期token有效期
     *
     * @return
     */
    @GET("common/v2/user/renew_token")
    Observable<BaseResponse<LoginResponse>> renewToken();

    /**
     * 获取谷歌 key和url
     *
     * @param renew
     * @return
     */
    @GET("common/v2/user/totp")
    Observable<BaseResponse<TotpResponse>> getGoogleKeyAndUrl(@Query("renew") boolean renew);

    /**
     * 绑定谷歌验证
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("common/v2/user/totp")
    Observable<BaseResponse<ToTPData>> bindGoogle(@FieldMap Map<String, String> parameters);

    /**
     * 解绑谷歌验证
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "common/v2/user/totp", hasBody = true)
    Observable<BaseResponse<ToTPData>> deleteGoogle(@FieldMap Map<String, String> parameters);

    /**
     * 绑定 邮箱/手机号
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("common/v2/user/bind_contact")
    Observable<BaseResponse<Object>> bindContact(@FieldMap Map<String, String> parameters);

    /**
     * 重置验证/支付密码第一步
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("common/v2/user/reset_password")
    Observable<BaseResponse<ResetPassword>> resetPasswordStep(@FieldMap Map<String, String> parameters);

    /**
     * 重置验证/支付密码第二步
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("common/v2/user/update_password")
    Observable<BaseResponse> resetPassword(@FieldMap Map<String, String> parameters);

    /**
     * 重置支付密码
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("common/v2/user/payPassword")
    Observable<BaseResponse> resetPayPassword(@FieldMap Map<String, String> parameters);

    /**
     * 验证密码
     *
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("common/v2/user/verify_password")
    Observable<BaseResponse> verifyPassword(@FieldMap Map<String, String> parameters);

    /**
     * 获取个人资料
     *
     * @return
     */
    @GET("common/v2/user/profile")
    Observable<BaseResponse<SyncProfileResponse>> getProfile();

    /**
     * Takes no parameters and delivers through an Observable, whereas the two chart endpoints
     * below return Single, so their callers handle exactly one success or one error.
     */
    @GET("common/v2/user/funds_change")
    Observable<BaseResponse<MyFundChangeResp>> getUserFundsChange();

    @GET("common/v2/user/fundsLine")
    Single<BaseResponse<FundsLineBean>> getFundsLine(@Query("type") String type);

    /**
     * during and unit both go out as URL-encoded query text; either one left null is dropped from
     * the URL rather than sent empty.
     */
    @GET("common/v2/user/fundsTrends")
    Single<BaseResponse<FundsTrendBean>> getFundsTrends(@Query("during") String during, @Query("unit") String unit);

    /**
     * 获取用户的邀请信息
     *
     * @return
     */
    @GET("common/v2/user/inviteInfo")
    Observable<BaseResponse<InviteCodeResp>> getInviteInfo();

    /**
     * The inviteCode is URL-encoded into the query. The payload is untyped Object, so any verdict
     * on the code comes from the BaseResponse envelope rather than from a decoded entity.
     */
    @GET("common/v2/user/verifyInviteCode")
    Single<BaseResponse<Object>> verifyInviteCode(@Query("inviteCode") String inviteCode);

    /**
     * 重新设置昵称/个性签名
     *
     * @param body
     * @return
     */
    @PUT("common/v2/user/profile")
    Observable<BaseResponse<Object>> updateProfile(@Body JSONObject body);

    /**
     * 获取指定交易对
     *
     * @return
     */
    @GET("common/v2/trading-pair")
    Observable<BaseResponse<TradingPair>> getTradingPairForSymbol(@Query("symbol") String currencyPair);

    /**
     * 获取所有的交易对版本
     *
     * @return
     */
    @GET("common/v2/version")
    Observable<BaseResponse<TradingPairVersion>> getTradingPairVersion();

    /**
     * 所有的币对列表
     *
     * @param parameters
     * @return
     */
    @GET("common/v2/market/board")
    Single<BaseResponse<MarketBoardResp>> getMarketBoard(@QueryMap Map<String, String> parameters);

    /**
     * 获取现货交易记录
     *
     * @param parameters
     * @return
     */
    @GET("exchange/v1/users/my-orders")
    Single<BaseResponse<Order>> getSpotOrderInfo(@QueryMap Map<String, String> parameters);

    /**
     * 获取合约交易记录
     *
     * @param parameters symbol：交易细节 String
     * @角色 Protected
     * @参数 Get
     */
    @GET("exchange/v1/futures/orders")
    Single<BaseResponse<FutureOrderData>> getFuturesOrderInfo(@QueryMap Map<String, String> parameters);


    /**
     * Hits the same futures orders path as getFuturesOrderInfo but returns an Observable and
     * accepts Object values, so numeric paging values can be put in the map directly and are
     * written with toString.
     */
    @GET("exchange/v1/futures/orders")
    Observable<BaseResponse<FutureOrderData>> getFutureOrders(@QueryMap Map<String, Object> parameters);

    /**
     * Closed positions decode into the same PositionData type as the open positions from
     * getPosition, so both lists share one model and its parsing.
     */
    @GET("exchange/v1/futures/position/closed")
    Observable<BaseResponse<PositionData>> getClosedPosition(@QueryMap Map<String, String> parameters);

    /**
     * 账户总资产
     *
     * @return
     */
    @GET("common/v2/assets/summary")
    Single<BaseResponse<MyAssets>> getUserAssets();

    /**
     * 账户可用余额
     *
     * @return
     */
    @GET("common/v2/assets/balances")
    Single<BaseResponse<BalanceData>> getBalances(@QueryMap Map<String, String> parameters);

    /**
     * 交易排行
     *
     * @参数 无
     * @角色 所有用户
     * @参数 Get
     */
    @GET("common/v2/race/show")
    Observable<BaseResponse<FuturesRaceEntity>> getFuturesRace();

    /**
     * 获取合约仓位
     *
     * @参数 symbol：币种 String
     * @角色 Protected
     * @参数 Get
     */
    @GET("exchange/v1/futures/position")
    Observable<BaseResponse<PositionData>> getPosition(@QueryMap Map<String, String> parameters);

    /**
     * 调整合约仓位保证金
     *
     * @json {"margin": '5',“symbol”： "btc_usdt"}
     * @角色 Protected
     * @参数 post
     */
    @FormUrlEncoded
    @POST("exchange/v1/futures/position/margin")
    Observable<BaseResponse<PositionInfo>> futureMargin(@Field("symbol") String symbol, @Field("margin") String margin);

    /**
     * 调整合约仓位杠杆
     *
     * @json {"leverage": '5',“symbol”： "btc_usdt"}
     * @角色 Protected
     * @参数 post
     */
    @FormUrlEncoded
    @POST("exchange/v1/futures/position/leverage")
    Observable<BaseResponse<PositionInfo>> futureLeverage(@Field("symbol") String symbol, @Field("leverage") String leverage);

    /**
     * 获取合约委单状态
     *
     * @参数 symbol 交易对
     * @角色 Protected
     * @参数 Get
     */
    @GET("exchange/v1/futures/orders/stat/{symbol}")
    Observable<BaseResponse<OrderState>> getOpenOrderState(@Path("symbol") String symbol);

    /**
     * 创建现货当前委单
     *
     * @参数 symbol 交易对指令
     * @参数 tid 订单号
     * @参数 side 订单方向
     * @参数 price 订单号 非必填
     * @参数 volume 订单数量
     * @角色 Protected
     * @参数 post
     */
    @FormUrlEncoded
    @POST("exchange/v1/orders")
    Observable<BaseResponse<OrderData>> placeOrder(@FieldMap Map<String, String> parameters);


    /**
     * 创建期权（认购）当前委单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("exchange/v1/grants/orders")
    Observable<BaseResponse<Object>> placeGrantsOrder(@FieldMap Map<String, String> parameters);


    /**
     * 创建合约 当前委单
     *
     * @json {"symbol": '5',“side”： "btc_usdt", "holds": '5'}
     * @角色 Protected
     * @参数 post
     */
    @FormUrlEncoded
    @POST("exchange/v1/futures/orders")
    Observable<BaseResponse<FutureOrder>> placeFutureOrder(@FieldMap Map<String, String> parameters);

    /**
     * 市价委单平仓
     *
     * @return
     */
    @FormUrlEncoded
    @POST("exchange/v1/futures/position/close")
    Observable<BaseResponse> closePosition(@FieldMap Map<String, Object> parameters);

    /**
     * 止盈止损
     *
     * @角色 Protected
     * @参数 Post
     */
    @FormUrlEncoded
    @POST("exchange/v1/futures/position/sltp")
    Observable<BaseResponse> takeProfitStopLoss(@FieldMap Map<String, Object> parameters);

    /**
     * 获取合约详情
     *
     * @return
     */
    @GET("exchange/v1/futures/trades")
    Single<BaseResponse<FutureOrderTradeResp>> getFutureTradeDetail(@Query("clientOrderNo") String clientOrderNo, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取现货详情
     *
     * @return
     */
    @GET("exchange/v1/users/detail")
    Single<BaseResponse<SpotOrderTradeResp>> getSpotTradeDetail(@QueryMap Map<String, Object> parameters);

    /**
     * 取消现货委单
     *
     * @return
     */
    @POST("exchange/v1/orders/cancel/{orderId}")
    Observable<BaseResponse> cancelOrder(@Path("orderId") String orderId);


    /**
     * 取消币币杠杆委单
     *
     * @return
     */
    @POST("margin/v1/orders/cancel/{orderId}")
    Observable<BaseResponse> cancelMarginOrderAsync(@Path("orderId") String orderId);

    /**
     * 取消所有现货委单
     *
     * @return
     */
    @DELETE("exchange/v1/orders/cancel/all")
    Observable<BaseResponse> cancelAllOrder();

    /**
     * 取消所有合约委单
     *
     * @return
     */
    @DELETE("exchange/v1/futures/orders/cancel/all")
    Observable<BaseResponse<Object>> cancelAllOpenFutureOrder();

    /**
     * 自动补仓接口
     *
     * @return
     */
    @POST("exchange/v2/futures/position/autoMarginCall")
    Observable<BaseResponse<Object>> autoMarginCall(@Body Object obj);

    /**
     * 获取现货成交单
     *
     * @param parameters
     * @return
     */
    @GET("exchange/v1/users/detail")
    Observable<BaseResponse<SpotOrderTradeResp>> getSpotTradeRecord(@QueryMap Map<String, Object> parameters);


    /**
     * 闪兑询价
     *
     * @param base  TUSDT
     * @param quote EUR
     * @param side  SELL
     * @return
     */
    @GET("common/v2/market/rfqPrice")
    Single<BaseResponse<ExchangePricesResp>> getRfqPrice(@Query("base") String base, @Query("quote") String quote, @Query("side") String side);


    /**
     * 法币--获取列表和限额
     *
     * @return
     */
    @GET("common/v2/fiats")
    Single<BaseResponse<FiatCurrencyLimits>> getFiatCurrencyLimits();

    /**
     * 法币--检查限额
     *
     * @param parameters
     * @return
     */
    @GET("common/v2/fiatExchange/checkLimit")
    Single<BaseResponse<FiatExchangeCheckLimit>> getFiatExchangeCheckLimit(@QueryMap Map<String, String> parameters);

    /**
     * 法币 fiatExchange 交易
     *
     * @param obj
     * @return
     */
    @POST("common/v2/fiatExchange")
    Single<BaseResponse<FiatExchangeResp>> fiatExchange(@Body Object obj);

    /**
     * 法币 fiatExchangeRate 询价
     *
     * @param obj
     * @return
     */
    @POST("common/v2/fiatExchange/snapShot")
    Single<BaseResponse<FiatExchangeRateResp>> fiatExchangeRate(@Body Object obj);

    /**
     * 获取OTC订单详情
     *
     * @param id
     * @return
     */
    @GET("otc/v2/trade/{id}")
    Observable<BaseResponse<OtcTradeDetailData>> getOtcTradeDetail(@Path("id") String id);

    /**
     * 更新OTC订单状态
     *
     * @param action
     * @param id
     * @param parameters
     * @return
     */
    @PATCH("otc/v2/trade/{action}/{id}")
    Observable<BaseResponse<Object>> patchOtcTrade(@Path("action") String action, @Path("id") String id, @Body Map<String, String> parameters);

    /**
     * 获取OTC订单列表
     *
     * @param parameters
     * @return
     */
    @GET("otc/v2/fiatTrade/list")
    Observable<BaseResponse<FiatTradeData>> getFiatTrades(@QueryMap Map<String, String> parameters);

    /**
     * 获取转账记录
     *
     * @param parameters
     * @return
     */
    @GET("common/v2/assets/journals")
    Single<BaseResponse<WalletDetailResp>> getAssetsJournals(@QueryMap Map<String, String> parameters);

    /**
     * 币币间资金划转
     *
     * @param obj
     * @from ‘MAIN/EXCHANGE/FUTURES/OTC'
     * @to ‘MAIN/EXCHANGE/FUTURES/OTC'
     * @id ‘coupon/token id'
     * @currencyPair ‘BTC_USDT'
     * @return
     */
    @POST("common/v2/transfer")
    Observable<BaseResponse> transfer(@Body Object obj);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment of the base URL, unlike the relative common/v2 paths around it; with a base URL that
     * has no path, both forms reach the same place. The map is written as the request body by the
     * registered converter, not as form fields.
     */
    @POST("/common/v2/assets/purseTransfer")
    Observable<BaseResponse<Object>> purseTransfer(@Body Map<String, String> parameters);

    /**
     * 获取划转详情
     *
     * @param id
     * @return
     */
    @GET("common/v2/transfer/{id}")
    Observable<BaseResponse<TransferDetailResp>> getTransferDetails(@Path("id") String id);

    /**
     * 获取地理位置信息
     *
     * @参数
     * @角色 所有用户
     * @参数 get
     */
    @GET("common/v2/geo")
    Observable<BaseResponse<GeoResp.GeoEntity>> getGeo();


    /**
     * 获取充值记录
     *
     * @参数 id 订单ID
     * @角色 所有用户
     * @参数 get
     */
    @GET("common/v2/deposit/{id}")
    Observable<BaseResponse<DepositDetailResp>> getDepositDetail(@Path("id") String id);


    /**
     * 提币
     *
     * @param obj
     * @return
     */
    @POST("common/v2/withdraw")
    Observable<BaseResponse<WithdrawSuccess>> withdraw(@Body Object obj);


    /**
     * 获取提币详情
     *
     * @param id
     * @return
     */
    @GET("common/v2/withdraw/{id}")
    Observable<BaseResponse<WithdrawDetailResp>> getWithdrawDetail(@Path("id") String id);


    /**
     * OTC行情 获取 法币有支付信息的
     *
     * @return
     */
    @GET("common/v2/paymentmethod/optional")
    Observable<BaseResponse<PaymentData>> getPaymentsMap();

    /**
     * OTC 获取支付方式
     *
     * @param parameters
     * @return
     */
    @GET("/common/v2/order/paymentMethod")
    Observable<BaseResponse<OtcPaymentData>> getOtcPaymentsMap(@QueryMap Map<String, String> parameters);

    /**
     * OTC行情 查询订单是否可以购买
     *
     * @return
     */
    @GET("/otc/v2/order/check")
    Observable<BaseResponse<OtcCheckAdsResp>> checkOtcOrder(@QueryMap Map<String, String> parameters);

    /**
     * OTC行情 购买
     *
     * @return
     */
    @POST("/otc/v2/trade")
    Observable<BaseResponse<OtcPlaceOrderResp>> placeOtcOrder(@Body Object obj);

    /**
     * 获取公告列表
     *
     * @return
     */
    @GET("common/v2/hcArticle")
    Single<BaseResponse<ArticleResult>> getArticel(@Query("lang") String lang);

    /**
     * 获取tab消息列表(站内信)
     *
     * @return
     */
    @GET("common/v2/message/list")
    Single<BaseResponse<MessageList>> fetchMessageList(@QueryMap Map<String, Object> parameters);


    /**
     * 获取首页公告
     *
     * @return
     */
    @GET("common/v2/announce")
    Observable<BaseResponse<AnnounceResult>> getAnnounces(@QueryMap Map<String, String> parameters);


    /**
     * 获取banner
     *
     * @return
     */
    @GET("common/v2/banner")
    @Headers("Cache-Control:public,max-age=60")
    Observable<BaseResponse<BannersResp>> getBanners(@QueryMap Map<String, String> parameters);

    /**
     * Same banner request as getBanners minus its request Cache-Control header. That header caps
     * any cached reply OkHttp may reuse at 60 seconds old. Without it, the server's own freshness
     * headers alone decide whether a stored copy is reused.
     */
    @GET("common/v2/banner")
    Observable<BaseResponse<BannersResp>> getBannersNocache(@QueryMap Map<String, String> parameters);

    /**
     * 活动广告
     *
     * @return
     */
    @GET("common/v2/banner?platform=app&type=popup")
    Observable<BaseResponse<ActivityAdsResp>> getAds();

    /**
     * 获取用户历史
     *
     * @return
     */
    @GET("common/v2/user/meta")
    Observable<BaseResponse<UserMetaEntity>> getUserMeta(@QueryMap Map<String, String> parameters);

    /**
     * 发送用户历史
     *
     * @return
     */
    @POST("common/v2/user/meta")
    Observable<BaseResponse<Object>> postUserMeta(@Body Object obj);

    /**
     * 获取币种信息
     *
     * @param symbol
     * @param lt
     * @return
     */
    @GET("common/v2/market/currencyMeta")
    Observable<BaseResponse<CurrencyCap>> getCurrency(@Query("symbol") String symbol, @Query("lt") String lt);

    @GET
    Observable<BaseResponse<Object>> pingDomain(@Url String url);

    /**
     * 获取用户教程
     *
     * @return
     */
    @GET("common/v2/user/tutorial")
    Observable<BaseResponse<UserTutorial>> getUserTutorial();

    /**
     * OTC
     * 获取订单预览(接近交易)
     *
     * @param parameters
     * @return
     */
    @GET("otc/v2/order/all")
    Observable<BaseResponse<OtcAdsResp>> getOtcAds(@QueryMap Map<String, String> parameters);

    /**
     * 购买已验证下单
     *
     * @param parameters
     * @return
     */
    @GET("otc/v2/order/quick")
    Observable<BaseResponse<OtcCheckAdsResp>> checkOtcQuickOrder(@QueryMap Map<String, String> parameters);

    /**
     * Queries getSellMaxBalance for one currency, sent URL-encoded as currencyCode; a null code
     * drops the parameter instead of sending an empty value.
     */
    @GET("otc/v2/user/getSellMaxBalance")
    Observable<BaseResponse<MaxSelData>> getMaxSelQuantity(@Query("currencyCode") String currencyCode);

    /**
     * 获取extraList 缓存
     *
     * @param parameters
     * @return
     */
    @GET("common/v2/navs")
    Observable<BaseResponse<NavResponse>> getNav(@QueryMap Map<String, String> parameters);

    /**
     * Same exchangePrice path as getExchangeRate but with no query parameters and Observable
     * delivery. The payload stays a raw fastjson JSONObject, so callers read fields by key and get
     * null for a missing key rather than a decoding error.
     */
    @GET("common/v2/market/exchangePrice")
    Observable<BaseResponse<JSONObject>> getExchangePrices(
    );

    @GET("common/v2/market/exchangePrice")
    Single<BaseResponse<JSONObject>> getExchangeRate(@QueryMap Map<String, String> parameters);

    /**
     * The format=object query is fixed inside the path string, which Retrofit allows as long as no
     * {placeholder} appears in the query part. The untyped JSONObject payload leaves the price
     * layout to the caller.
     */
    @GET("common/v2/market/price?format=object")
    Observable<BaseResponse<JSONObject>> getPrices();

    /**
     * OTC支持的交易区间，以及手续费率
     *
     * @param parameters
     * @return
     */

    @GET("common/v2/order/range")
    Observable<BaseResponse<OtcRangeRse>> getOtcOrderRange(@QueryMap Map<String, String> parameters);

    /**
     * 获取所有有效的支付信息
     *
     * @return
     */
    @GET("common/v2/paymentmethod")
    Observable<BaseResponse<PaymentMethodListEntity>> getPaymentMethods();

    /**
     * 激活或删除支付信息
     *
     * @param id
     * @return
     */
    @PUT("common/v2/paymentmethod/toggle/{id}")
    Observable<BaseResponse> togglePaymentMethods(@Path("id") int id);

    /**
     * 新增支付信息
     *
     * @param obj
     * @return
     */
    @POST("common/v2/paymentmethod")
    Observable<BaseResponse<PaymentMethodEntity>> savePaymentMethod(@Body Object obj);


    /**
     * Overload of savePaymentMethod in which the int id fills the {id} segment and the request is
     * a PUT. The id-less overload instead POSTs to the collection path documented as adding an
     * entry. Java picks the overload by argument count at compile time.
     */
    @PUT("common/v2/paymentmethod/{id}")
    Observable<BaseResponse<PaymentMethodEntity>> savePaymentMethod(@Path("id") int id, @Body Object obj);

    /**
     * 删除支付信息
     *
     * @param id
     * @return
     */
    @HTTP(method = "DELETE", path = "common/v2/paymentmethod/{id}", hasBody = true)
    Observable<BaseResponse<PaymentMethodEntity>> deletePaymentMethod(@Path("id") int id, @Body Object data);

    /**
     * 申述关键字下拉选项
     *
     * @param
     * @return
     */
    @GET("common/v2/setting")
    Observable<BaseResponse<SettingsResp>> fetchSettingso(@QueryMap Map<String, String> parameters);

    /**
     * PUT with an arbitrary body object serialized by the converter; the untyped reply means
     * success or failure is read only from the BaseResponse envelope.
     */
    @PUT("common/v2/releaseCoupon/exchangeCode")
    Single<BaseResponse<Object>> exchangeCode(@Body Object obj);

    /**
     * Unlike the API calls, the countries file decodes straight into CountryData with no
     * BaseResponse envelope. The literal Domain-Name: resource header goes out with the request
     * and marks it as a resource-file call.
     */
    @GET("res/data/countries.json")
    @Headers({"Domain-Name: resource"})
    Observable<CountryData> getCountryList();

    /**
     * {env} is substituted into the file name, so env prod asks for res/data/info-prod.json.
     * Retrofit percent-encodes the value, so a slash in env cannot add path segments. max-age=0
     * tells any HTTP cache that a stored copy must be revalidated before reuse. The body comes
     * back as a plain String for the caller to parse.
     */
    @GET("res/data/info-{env}.json")
    @Headers({"Domain-Name: resource", "Cache-Control:public,max-age=0"})
    Observable<String> getDomain(@Path("env") String env);

    /**
     * 获取收藏
     *
     * @return
     */
    @GET("common/v2/favorite")
    Observable<BaseResponse<Favorites>> getFavorites();

    /**
     * 获取安全验证附件
     *
     * @return
     */
    @GET("common/v2/attachment/security")
    @Headers("Cache-Control:public,max-age=3600")
    Single<BaseResponse<Attachment>> getSecurityAttachment(@QueryMap Map<String, String> parameters);

    /**
     * Sends the currency string as a PUT body; its content type comes from whichever converter
     * serializes a String, unlike saveFavorites below, which forces an application/json header.
     */
    @PUT("common/v2/favorite")
    Observable<BaseResponse<Favorites>> addFavorites(@Body String currency);

    @Headers("Content-Type: application/json")
    @POST("common/v2/favorite")
    Observable<BaseResponse<Favorites>> saveFavorites(@Body String body);

    /**
     * 获取委单等最新浮动
     *
     * @return
     */
    @GET("common/v2/remind/ticker")
    Observable<BaseResponse<Reminder>> getReminder(@QueryMap Map<String, String> parameters);

    /**
     * 获取提醒消息
     *
     * @param parameters
     * @return
     */
    @GET("common/v2/remind")
    Single<BaseResponse<RemindResp>> fetchRemindMessage(@QueryMap Map<String, Object> parameters);

    /**
     * Parameterless GET on gtRegister whose GeeRegisterResp payload is handed back as decoded.
     * Each subscription issues a new GET, so a retried subscription receives a new payload rather
     * than the earlier one.
     */
    @GET("common/v2/gtRegister")
    Observable<BaseResponse<GeeRegisterResp>> requestGt();

    /**
     * Loads one appeal by id as a Single. The submit, reply, revoke and update calls below address
     * the same appeal resource, and the last three put the id in the path.
     */
    @GET("otc/v2/appeal/{id}")
    Single<BaseResponse<AppealDetailData>> getAppealDetail(@Path("id") String id);

    /**
     * 提交申述
     *
     * @param obj
     * @return
     */
    @POST("/otc/v2/appeal")
    Single<BaseResponse<SubmitDisputeData>> submitAppeal(@Body Object obj);

    /**
     * 回复申述
     *
     * @param id
     * @param obj
     * @return
     */
    @PUT("otc/v2/appeal/reply/{id}")
    Single<BaseResponse<Object>> putReplyAppeal(@Path("id") String id, @Body Object obj);

    /**
     * 撤销申述
     *
     * @param id
     * @return
     */
    @PUT("otc/v2/appeal/revoke/{id}")
    Single<BaseResponse<Object>> putRevokeAppeal(@Path("id") String id);

    /**
     * 更新申述
     *
     * @param id
     * @param obj
     * @return
     */
    @PUT("otc/v2/appeal/update/{id}")
    Single<BaseResponse<Object>> putUpdateAppeal(@Path("id") String id, @Body Object obj);


    /**
     * 查询历史订单
     *
     * @return
     */
    @GET("exchange/v1/users/my-orders")
    Observable<BaseResponse<Order>> getOrderManager(@QueryMap Map<String, Object> parameters);

    /**
     * Margin-side twin of getOrderManager, using the same map-driven query and the same Order
     * model. Only the margin/v1 prefix differs, so code that pages spot order history can page
     * margin history by swapping the call.
     */
    @GET("margin/v1/users/my-orders")
    Observable<BaseResponse<Order>> getMarginOrders(@QueryMap Map<String, Object> parameters);

    @Headers("Domain-Name: faceIdUpLoad")
    @Multipart
    @POST("sdk/get_biz_token")
    Observable<BitZToken> getBizToken(@Part MultipartBody.Part file,
                                      @Part("sign") RequestBody sign,
                                      @Part("sign_version") RequestBody signVersion,
                                      @Part("liveness_type") RequestBody liveness_type,
                                      @Part("comparison_type") RequestBody comparison_type,
                                      @Part("idcard_name") RequestBody idcard_name,
                                      @Part("idcard_number") RequestBody idcard_number,
                                      @Part("uuid") RequestBody uuid);

    /**
     * Fetches userIdentityInfo into KycDataResp, while getKycInformation below reads the identity
     * path into IdentityEntity. The two identity reads use separate endpoints and models, so a
     * change to one model does not touch the other.
     */
    @GET("common/v2/user/userIdentityInfo")
    Observable<BaseResponse<KycDataResp>> getKycInfo();

    /**
     * Observable that emits one IdentityEntity envelope and then completes, or signals onError on
     * a transport or decoding failure.
     */
    @GET("common/v2/user/identity")
    Observable<BaseResponse<IdentityEntity>> getKycInformation();

    /**
     * 获取实名认证问卷
     *
     * @return
     */
    @GET("common/v2/identity/getQuestionnaire")
    Observable<BaseResponse<AnswerQuestion>> getAnswerQuestionnaireAsync();

    /**
     * 学院文章
     *
     * @return
     */
    @GET("otc/v2/article/academy")
    Observable<BaseResponse<AcademyResp>> getAcademyArticle(@Query("kind") String kind);

    /**
     * List overload of imagesUpload in which every part of the list goes into one multipart
     * request posted to v1/attachment, not common/v2/attachment like the single-part overload. The
     * shared name hides two different endpoints. An empty list leaves the body with no parts,
     * which OkHttp refuses to build.
     */
    @Multipart
    @POST("v1/attachment")
    Observable<BaseResponse<UploadResponse>> imagesUpload(@Part List<MultipartBody.Part> files);

    @Multipart
    @POST("common/v2/attachment")
    Observable<BaseResponse<UploadResponse>> imagesUpload(@Part MultipartBody.Part files);

    /**
     * Posts one image to the same security attachment path that getSecurityAttachment reads with
     * an hour-long Cache-Control cap. A read right after an upload may therefore return a cached
     * reply up to 3600 seconds old.
     */
    @Multipart
    @POST("common/v2/attachment/security")
    Observable<BaseResponse<UploadResponse>> imagesUploadSecurity(@Part MultipartBody.Part files);

    /**
     * 实名认证 证件认证
     *
     * @return
     */
    @Multipart
    @POST("common/v2/identity/kyc")
    Observable<BaseResponse> submitKycInfo(@PartMap Map<String, RequestBody> parameters, @PartMap Map<String, RequestBody> imgParams);

    /**
     * 实名认证 地址认证
     *
     * @return
     */
    @Multipart
    @POST("common/v2/identity/addressVerification")
    Observable<BaseResponse> addressVerification(@PartMap Map<String, RequestBody> imgParams);

    /**
     * 实名认证 证件OCR识别
     *
     * @param file
     * @param side
     * @return
     */
    @Multipart
    @POST("common/v2/identity/ocr")
    Observable<BaseResponse<OcrRespEntity>> uploadCardForOcr(@Part MultipartBody.Part file, @Query("side") String side);


    /**
     * 法币-充值
     *
     * @return
     */
    @POST("common/v2/fiatTransfer/in")
    Single<BaseResponse<FiatTransferDateEntity>> fiatTransferIn(@Body Object obj);

    /**
     * Reads one fiat trade under common/v2, whereas the list of these trades comes from
     * otc/v2/fiatTrade/list; the id is percent-encoded into the last path segment.
     */
    @GET("common/v2/fiatTrade/{id}")
    Observable<BaseResponse<FiatTradeDetailData>> getFiatTradeDetail(@Path("id") String id);

    /**
     * 获取红包列表(接收)
     *
     * @return
     */
    @GET("common/v2/redPacket")
    Single<BaseResponse<RedPacketListResp>> fetchRedPacketReceived(@Query("limit") int limit, @Query("page") int page);

    /**
     * 获取红包列表(发送)
     *
     * @return
     */
    @GET("common/v2/redBag")
    Single<BaseResponse<RedPacketListResp>> fetchRedPacketSent(@Query("limit") int limit, @Query("page") int page);

    /**
     * 获取红包详情
     *
     * @return
     */
    @GET("common/v2/redBag/{id}")
    Single<BaseResponse<RedPacketResp>> fetchRedPacketDetails(@Path("id") String socketId);

    /**
     * 获取单个/群红包额度
     *
     * @return
     */
    @GET("common/v2/redBag/checkLimit")
    Single<BaseResponse<RedPacketLimitResp>> fetchCheckLimit(@Query("currencyCode") String currencyCode);

    /**
     * 发红包
     *
     * @param body
     * @return
     */
    @POST("common/v2/redBag")
    Single<BaseResponse<RedBagResp>> createRedBag(@Body JSONObject body);

    /**
     * 用户优惠券列表
     *
     * @return
     */
    @GET("common/v2/userCoupon/list?type=TradeLeverage")
    Single<BaseResponse<CouponListResp>> getCouponList();

    /**
     * Unlike getCouponList, which fixes type=TradeLeverage in its URL, this list sends no filter
     * and decodes into the separate CouponListEntity model.
     */
    @GET("common/v2/userCoupon/newList")
    Single<BaseResponse<CouponListEntity>> getCouponListNew();
    /**
     * 优惠券首页分组
     * @return
     */
    @GET("common/v2/couponGroup/tag?tag=index")
    Observable<BaseResponse<CouponGroupResp>> getCouponGroup();


    /**
     * 扫码登录
     *
     * @param info
     * @return
     */
    @POST("common/v2/auth/scanLoginCode")
    Single<BaseResponse<QrLoginInfo>> scanLoginCode(@Body JSONObject info);

    /**
     * DELETE on a single futures order id, returning a raw BaseResponse with no payload type.
     * cancelAllOpenFutureOrder covers the bulk case on the cancel/all path.
     */
    @DELETE("exchange/v1/futures/orders/{orderId}")
    Observable<BaseResponse> closeFutureOpenOrder(@Path("orderId") String id);


    /**
     * 配置接口
     *
     * @return
     */
    @GET("common/v2/setting")
    Single<BaseResponse<SettingsResp>> fetchSettings(@QueryMap Map<String, String> parameters);

    /**
     * 获取维护信息
     *
     * @return
     */
    @GET("common/v2/maintenance")
    Single<BaseResponse<MaintainEntity>> getMaintains();


    /**
     * 获取OTC banner
     *
     * @return
     */
    @GET("common/v2/banner?platform=app&position=otc")
    Observable<BaseResponse<BannersResp>> getOtcBanner();

    /**
     * The varargs tradeIds become one repeated query parameter per id, so ids a and b produce
     * ?tradeId=a&tradeId=b. A null element is skipped, and an empty array leaves the parameter out
     * altogether.
     */
    @GET("im/v1/unread")
    Observable<BaseResponse<List<UnreadData>>> getOtcUnread(@Query("tradeId") String... tradeIds);

    /**
     * No-argument form of the unread query. Java resolves a plain getOtcUnread() call to this
     * overload rather than to the varargs one, and the request carries no tradeId.
     */
    @GET("im/v1/unread")
    Observable<BaseResponse<List<UnreadData>>> getOtcUnread();

    /**
     * 扫码登录授权
     *
     * @param info
     * @return
     */
    @POST("common/v2/auth/scanLoginCodeAuth")
    Single<BaseResponse<Object>> authLoginCode(@Body JSONObject info);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "common/v2/fiatTransfer", hasBody = true)
    Single<BaseResponse<Object>> deleteFiatTransfer(@FieldMap Map<String, String> info);

    /**
     * Single-shot read of one fiat transfer, with the id filled into the last path segment using
     * percent-encoding.
     */
    @GET("common/v2/fiatTransfer/{id}")
    Single<BaseResponse<FiatTransferData>> getFiatTransfer(@Path("id") String id);

    /**
     * Fixed info segment under the same fiatTransfer path, with no id and no parameters; it
     * decodes into FiatTransferInfoEntity rather than the FiatTransferData of the by-id read.
     */
    @GET("common/v2/fiatTransfer/info")
    Single<BaseResponse<FiatTransferInfoEntity>> getFiatTransferInfo();

}
