package com.melverex.exchange.basiclib.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.view.View;
import android.webkit.WebView;

public class ScreenShotUtils {

    /**
     * The view as drawn now, at its laid-out size; null before layout.
     */
    public static Bitmap getViewBitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The whole page of the web view (not only the visible part), on white.
     */
    public static Bitmap getWebViewBitmap(WebView webView) {
        if (webView == null) {
            return null;
        }
        Picture picture = webView.capturePicture();
        int width = picture.getWidth() > 0 ? picture.getWidth() : webView.getWidth();
        int height = picture.getHeight() > 0 ? picture.getHeight() : webView.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        picture.draw(canvas);
        return bitmap;
    }
}
