/*
 * Holds a response with an optional list of articles, each with id, title, body and update time.
 */
package com.melverex.exchange.basiclib.entity

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date

@Keep
data class ZenNotiResp(val articles: ArrayList<Article>?) {
    @Keep
    data class Article(
        val id: String,
        val title: String,
        val body: String,
        val updated_at: Date
    )
}
