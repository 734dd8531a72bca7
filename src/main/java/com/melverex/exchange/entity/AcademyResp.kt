/*
 * Wraps an optional list of posts, each carrying text fields and drawable ids for image loading
 * and error states.
 */
package com.melverex.exchange.entity

import com.melverex.exchange.R

class AcademyResp(var posts: List<NewsEntity>? = null) {
    data class NewsEntity(
        var title: String="",
        var date: String="",
        var thumb: String="",
        var permalink: String="",
        var localLoadingRes:Int? = R.drawable.bg_img_place_holder,
        var localErrorRes:Int? = R.drawable.bg_img_place_holder
    )
}
