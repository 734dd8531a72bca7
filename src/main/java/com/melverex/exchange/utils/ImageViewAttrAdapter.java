/*
 * Static helpers that put an image into an ImageView, either at once from a Bitmap or resource id,
 * or from a URL through Glide.
 */
package com.melverex.exchange.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageViewAttrAdapter {

    public static void setSrc(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Glide loads the URL in the background and shows the placeholder meanwhile. It shows the
     * error drawable if the load fails. The request follows the lifecycle of the view's context.
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeholderDrawable, Drawable errorDrawable) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderDrawable).error(errorDrawable))
                .into(imageView);
    }
}
