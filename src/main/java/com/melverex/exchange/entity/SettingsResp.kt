/*
 * Holds app settings: signup and maintenance flags, recommended trading pairs, coin sort orders,
 * social links, region data and fee deductions. Its one method, getDeduct, walks the deducts list
 * to find the entry for a given currency, so callers never scan the list themselves.
 */
package com.melverex.exchange.entity

import android.text.TextUtils

/**
 * 一些设置配置信息
 * */
data class SettingsResp( var RedPacketCovers: List<String>?,
                         var canSignUp: Boolean = false,//能否注册
                         var signUpNeedInvitation: Boolean = false,//注册是否需要邀请码
                         var inMaintain: Boolean = false,//是否底层维护
                         var invitationCodeHash: String? = null,
                         var homeFuturesTradingPairs: List<String>?,//首页推荐本位币合约交易对
                         var homeSpotTradingPairs: List<String>?,//首页推荐币币交易对
                         var deducts: List<Deduct>? = null, //手续费抵扣
                         var deductSort: List<String>? = null,//手续费币种排序
                         var otcCoinSort:List<String>? = null,//otc币种排序
                         var socialLink: SocialLink? = null,//各平台的链接
                         var restrictionChinaTrade : Boolean = false,//中国大陆居住地区无法充提币功能
                         var p2pRegionMap : List<P2PRegion>?,
                         var enableProfitAnalysis : Boolean = false, //收益分析功能
) {

    /**
     * Returns the first Deduct whose currency equals the argument, or null when deducts is null,
     * empty or has no match.
     */
    fun getDeduct(currency: String?):Deduct ?{
        deducts?.let {
            if (!it.isEmpty()) {
                for (item:Deduct in it){
                    // TextUtils.equals counts two nulls as equal, so a null currency matches an
                    // entry whose currency is null.
                    if (TextUtils.equals(item.currency,currency))
                        return item
                }
            }
        }
        return null
    }
}
