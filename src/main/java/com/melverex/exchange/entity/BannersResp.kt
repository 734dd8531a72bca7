/*
 * Gson wrapper that maps the "banners" JSON array to list, which is null when absent.
 */
package com.melverex.exchange.entity

import com.google.gson.annotations.SerializedName

data class BannersResp(@SerializedName("banners")val list: List<BannerEntity>?)
