/*
 * TextView that ignores touches landing on transparent parts of its vector background, so only the
 * painted shape responds. On the first press it renders the background into a bitmap the size of
 * the view and caches that bitmap together with the size. Each later press is tested against the
 * cached bitmap.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.VectorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.melverex.exchange.basiclib.utils.LogUtil;

/**
 * 不规则形状TextView
 */
public class PolygonTextView extends TextView {
    private Bitmap bitmap;

    /**
     * A value of -1 means the background has not been rendered yet.
     */
    private int width = -1;
    private int height = -1;

    public PolygonTextView(Context context) {
        super(context);
    }

    public PolygonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolygonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final int x = (int) event.getX();
            final int y = (int) event.getY();
            if (width == -1 || height == -1) {
                // The background's current drawable must be a VectorDrawable, or this cast throws.
                VectorDrawable vector = (VectorDrawable) getBackground().getCurrent();
                bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                vector.draw(new Canvas(bitmap));
                width = getWidth();
                height = getHeight();
            }
            LogUtil.e("wxh","VectorDrawable==>x="+x+"width="+width+bitmap.getWidth());
            // Returning false for an out-of-bounds or transparent press leaves it unconsumed. The
            // view then receives no later events of that gesture.
            if (bitmap != null && x >= 0 && y >= 0 && x < width && y < height) {
                final int pixel = bitmap.getPixel(x, y);
                if (pixel == Color.TRANSPARENT) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return super.onTouchEvent(event);
    }
}
