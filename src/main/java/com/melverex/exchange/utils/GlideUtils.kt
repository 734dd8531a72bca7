/*
 * Loads images into ImageViews through Glide. All three loaders follow one path: a request manager
 * from the context, a placeholder and error image, animations turned off, then into the target
 * view. The URL loaders first resolve relative paths against the resource server; the circle
 * variant adds a circle crop.
 */
package com.melverex.exchange.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import java.io.File

object GlideUtils {
    fun loadNormalImageView(ctx: Context, targetView: ImageView, mUrl: String, loadingResId: Int, errorResId: Int) {
        val imageUrl = formatImageUrl(mUrl)
        val request = createGlide(ctx).load(imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(loadingResId).error(errorResId).dontAnimate()
            )

        request.into(targetView)
    }

    fun loadCircleImageView(ctx: Context, targetView: ImageView, mUrl: String, loadingResId: Int, errorResId: Int) {
        val imageUrl = formatImageUrl(mUrl)
        val request = createGlide(ctx).load(imageUrl).apply(
            RequestOptions()
                .circleCrop()
                .placeholder(loadingResId).error(errorResId).dontAnimate()
        )

        request.into(targetView)
    }

    fun loadFileImageView(ctx: Context, targetView: ImageView, file: File, loadingResId: Drawable, errorResId: Drawable) {
        val request = createGlide(ctx).load(file).apply(
            RequestOptions()
                .placeholder(loadingResId).error(errorResId).dontAnimate()
        )
        request.into(targetView)
    }


    private fun createGlide(ctx: Context): RequestManager {
        // Glide ties the request to the lifecycle of the given context.
        return Glide.with(ctx)
    }

    // 相对路径补全为资源服务器地址
    private fun formatImageUrl(imagePath: String): String {

        val imageUrl: String
        imageUrl = if (TextUtils.isEmpty(imagePath) || imagePath.startsWith("http")) {
            imagePath
        } else {
            BaseUrl.getInstance().getBaseUrl(App.Companion.context).getResourceBaseUrl() + imagePath
        }
        return imageUrl
    }
}
