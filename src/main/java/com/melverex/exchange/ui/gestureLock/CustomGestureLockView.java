/*
 * Draws a single point of a gesture lock. onSizeChanged derives the centre, radius, an arrow
 * triangle and two squares from the view size. doDraw paints the point for the current lock state:
 * a small filled circle when normal, and a translucent halo under a blue circle when selected or
 * in error. doArrowDraw is empty. COLOR_NORMAL is static, so each constructor call resets it for
 * every instance from the theme.
 */
package com.melverex.exchange.ui.gestureLock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.DensityUtil;

public class CustomGestureLockView extends GestureLockView {
    /**
     * Not final: every constructor call replaces it with the theme's gesture lock color.
     */
    public static int COLOR_NORMAL = 0xCC7B8291;
    public final static int COLOR_SELECTED = 0xFF007DFF;
    public final static int COLOR_SELECTED_STROKE = 0x33007DFF;
    public final static int COLOR_ERROR = 0xFFFF0000;
    /**
     * Stroke width in pixels, added on each side of the dot square for rectStroke.
     */
    private final static int strokeWidth = 4;

    private final static float outerRate = 0.5f;
    private final static float arrowRate = 0.5f;
    private final static float arrowDistanceRate = 0.35f;  // arrow距离小圆的距离 rate
    private final static float outerWidthRate = 0.1f;   //外阴影宽度占比

    private int mWidth;
    private int mHeight;
    private int mCenterX;
    private int mCenterY;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int arrowDistance;  //距离圆心的距离
    private int mRadius;    // 小圆半径
    /**
     * Half the side of the dot square, in pixels.
     */
    private int dotWidth = 12;

    Rect rect = new Rect();
    Rect rectStroke = new Rect();

    //箭头
    private Path arrow = new Path();

    public CustomGestureLockView(Context context) {
        this(context, null);
    }

    public CustomGestureLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGestureLockView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        COLOR_NORMAL = AAXTheme.INSTANCE.getColor(context, R.attr.base_gesture_lock_color);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        mCenterX = mWidth / 2;
        mCenterY = mHeight / 2;

        // Half of the shorter side. For example, a 120 x 80 view gives a radius of 40.
        mRadius = (mWidth > mHeight) ? mHeight : mWidth;
        mRadius = mRadius / 2;
        // A radius of 40 gives an arrowDistance of 14, using the literal 0.35.
        arrowDistance = (int) (mRadius * 0.35f);
        // A radius of 40 gives arrowR 20.
        int arrowR= (int) (mRadius * arrowRate);

        arrow.reset();
        // An upward triangle whose apex sits arrowDistance above the centre, with a base 2 *
        // arrowR wide placed arrowR below the apex. With radius 40, the apex is 14 px above the
        // centre and the base is 6 px below it.
        arrow.moveTo(mCenterX - arrowR, mCenterY + arrowR - arrowDistance);
        arrow.lineTo(mCenterX, mCenterY - arrowDistance);
        arrow.lineTo(mCenterX + arrowR, mCenterY + arrowR - arrowDistance);
        arrow.close();

        // A square of side 2 * dotWidth, 24 px, around the centre. rectStroke grows it by
        // strokeWidth on each side, to 32 px.
        rect.set(mCenterX - dotWidth, mCenterY - dotWidth , mCenterX + dotWidth, mCenterY + dotWidth);

        rectStroke.set(mCenterX - dotWidth - strokeWidth, mCenterY - dotWidth - strokeWidth, mCenterX + dotWidth + strokeWidth , mCenterY + dotWidth + strokeWidth);

    }

    /**
     * Left empty, so nothing is drawn in the arrow step for this view.
     */
    @Override
    protected void doArrowDraw(Canvas canvas) {

    }

    @Override
    protected void doDraw(LockerState state, Canvas canvas) {
        // Circle radii are fixed dp values converted at draw time and do not depend on the view
        // size.
        switch (state) {
            case LOCKER_STATE_NORMAL:
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPaint.setColor(COLOR_NORMAL);
                canvas.drawCircle(mCenterX, mCenterY, DensityUtil.dip2px(15), mPaint);
                break;
            case LOCKER_STATE_SELECTED:
            // The error state falls through to the selected drawing, so both states look the same.
            case LOCKER_STATE_ERROR:
                // 先画圆
                mPaint.setColor(COLOR_SELECTED_STROKE);
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                // The halo is drawn first, so the 15 dp inner circle paints over its centre.
                canvas.drawCircle(mCenterX, mCenterY, DensityUtil.dip2px(30), mPaint);

                mPaint.setColor(COLOR_SELECTED);
                canvas.drawCircle(mCenterX, mCenterY, DensityUtil.dip2px(15), mPaint);

                break;
            default:
                break;
        }

    }
}
