/*
 * Gson maps the JSON "banners" array onto this list of ads.
 */
package com.melverex.exchange.entity

import com.google.gson.annotations.SerializedName

data class ActivityAdsResp(
    @SerializedName("banners")
    val list: List<ActivityAdEntity>
)
