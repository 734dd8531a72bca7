/*
 * A seek bar used as a gauge, disabled so it does not react to touch. Over the normal bar drawing
 * it paints a warning icon near the right edge and a text label that starts at the thumb's x
 * position, both centred vertically; setThumbText replaces the label and requests a redraw.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.Utils;

public class RiskLevel extends AppCompatSeekBar {

    private String mTipString;
    private Bitmap bitmap;
    private Paint mTextPaint;
    private Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    private static final float TEXT_SIZE = 10f;
    private static final float WARNING_SIZE=10f;
    public RiskLevel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(DensityUtil.dip2px(TEXT_SIZE));
        mTipString = "";
        bitmap= Utils.getBitmap(getResources(),R.drawable.ic_danger,(int)Utils.dp2px(WARNING_SIZE));
        mTextPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/NotoSans-Bold.ttf"));
        //触摸效果适配，去除点击或滑动时拖动块的动态效果
        setEnabled(false);
    }

    //设置拖动块的文字，并刷新
    public void setThumbText(String text) {
        mTipString = text;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //在右侧垂直居中绘制警示图标
        canvas.drawBitmap(bitmap,getWidth()-TEXT_SIZE-Utils.dp2px(WARNING_SIZE+2),(getHeight()-bitmap.getHeight())/2.0f,mTextPaint);


        mTextPaint.getFontMetrics(fontMetrics);
        // The label starts at the thumb x computed below: left padding plus track width times
        // progress/max in float. For example, width 200 with no padding and progress 25 of 100
        // gives x = 50.
        float textLen = mTextPaint.measureText(mTipString);
        //Thumb所在的x坐标
        float thumbLeft = getPaddingLeft()
                + (getWidth() - getPaddingLeft() - getPaddingRight())
                * (getProgress() * 1.0f / getMax());
        // Half of ascent plus descent, subtracted from the vertical centre to get a baseline that
        // centres the glyphs. For example, ascent -10 and descent 3 give -3.5, so the baseline
        // sits 3.5 px below the middle.
        float confirm = (fontMetrics.ascent+fontMetrics.descent)/ 2;

        //绘制 拖动块中的文字
        canvas.drawText(mTipString,
               thumbLeft, getHeight() / 2.0f - confirm, mTextPaint);
    }
}
