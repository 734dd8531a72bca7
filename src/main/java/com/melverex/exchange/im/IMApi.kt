/*
 * Declares the Retrofit endpoints for IM messaging, IM sessions and OTC trades. Each call returns
 * an RxJava Single wrapping BaseResponse. The Any-typed bodies are serialized by whichever
 * converter the Retrofit instance was built with.
 */
package com.melverex.exchange.im

import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.entity.OtcTradeDetailData

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IMApi {

    @POST("im/v1/message")
    fun sendMessage(@Body params: Any): Single<BaseResponse<MsgEntity>>

    @POST("im/v1/login")
    fun login(@Body params: Any): Single<BaseResponse<Any>>

    @POST("im/v1/logout")
    fun logout(@Body params: Any): Single<BaseResponse<Any>>

    /**
     * Fetches one page of messages for a single trade, with page and size as query parameters.
     */
    @GET("im/v1/messages")
    fun getTradeMessages(
        @Query("tradeId") tradeId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<BaseResponse<MessageResp>>

    /**
     * Sends count, page and size as query parameters and returns an OtcMessageResp.
     */
    @GET("im/v1/messages/history")
    fun getLatestMessage(
        @Query("count") count: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Single<BaseResponse<OtcMessageResp>>

    @GET("otc/v2/trade/{id}")
    fun getOtcTradeDetail(
        @Path("id") id: String
    ): Single<BaseResponse<OtcTradeDetailData>>

    @GET("im/v1/token/upload")
    fun getUploadToken(): Single<BaseResponse<UploadTokenResp>>

    /**
     * The action string fills a path segment, so one method serves several trade operations. The
     * map is sent as the request body.
     */
    @PATCH("otc/v2/trade/{action}/{id}")
    fun patchOtcTrade(
        @Path("action") action: String,
        @Path("id") id: String,
        @Body map: Map<String, String>
    ): Single<BaseResponse<Any>>

    /**
     * Enter and leave take only the trade id in the path and send no body.
     */
    @POST("im/v1/enter/{tradeId}")
    fun enterSession(
        @Path("tradeId") tradeId: String
    ): Single<BaseResponse<Any>>

    @POST("im/v1/leave/{tradeId}")
    fun leaveSession(
        @Path("tradeId") tradeId: String
    ): Single<BaseResponse<Any>>
}
