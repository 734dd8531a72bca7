/*
 * Replaces the Y axis label pass of the MPAndroidChart renderer with a single liquidation-price
 * badge, drawn in the strip to the right of the chart content, so no regular axis labels are
 * drawn. The badge appears only while the enable flag is on and a non-empty price is held.
 * setLiqPrice sets the flag from the price, and a later setLiqPriceEnable call can override it.
 * Each pass reuses one Rect and one Path, and paints with the inherited limit-line, grid and
 * axis-label paints. Those paints keep the shader, colour and text size set here.
 */
package com.evleza.klinelib.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextUtils;

import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LiquidYAxisRender extends YAxisRenderer {


    public LiquidYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    private boolean enableLiqPrice;

    public void setLiqPriceEnable(boolean enable) {
        this.enableLiqPrice = enable;
    }

    private String liqPrice;

    /**
     * A non-empty price turns the badge on and an empty or null one turns it off, overriding any
     * earlier setLiqPriceEnable call.
     */
    public void setLiqPrice(String mLiqPrice) {
        this.liqPrice = mLiqPrice;
        if (!TextUtils.isEmpty(liqPrice)) {
            enableLiqPrice = true;
        } else {
            enableLiqPrice = false;
        }
    }

    private Rect rect = new Rect();
    private String liqPriceTitle = "Liq Price";

    public void setLiqPriceTitle(String liqPrice) {
        this.liqPriceTitle = liqPrice;
    }

    private Path path = new Path();

    private int paddingLeft = (int) DensityUtil.dip2px(4);
    private int paddingRight = (int) DensityUtil.dip2px(12);
    private int height = (int) DensityUtil.dip2px(24);

    @Override
    public void renderAxisLabels(Canvas c) {
        // Both checks are needed: setLiqPriceEnable(true) with no price stored still draws
        // nothing.
        if (enableLiqPrice && !TextUtils.isEmpty(liqPrice)) {
            // The badge spans from just past the content area to the full screen width, and from
            // the top edge down to a fixed 24dp height.
            int left = (int) (mViewPortHandler.contentRight() + paddingLeft);
            int top = 0;
            int right = DensityUtil.getScreenWidthPx();
            int bottom = height;
            rect.set(left, top, right, bottom);

            // The vertical gradient fades from top to bottom across the badge height.
            LinearGradient linearGradient = new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, Color.parseColor("#33FFFFFF"), Color.parseColor("#11FFFFFF"), Shader.TileMode.CLAMP);
            mLimitLinePaint.setShader(linearGradient);
            mLimitLinePaint.setStyle(Paint.Style.FILL);
            c.drawRect(left, top, right, bottom, mLimitLinePaint);

            // small downward triangle marker
            mGridPaint.setColor(Color.WHITE);
            mGridPaint.setStyle(Paint.Style.FILL);
            path.reset();
            // Because top is 0, (bottom - top) / 2 is the vertical centre; at 72px height the
            // triangle spans y 31 to 41, with its tip at left + 15.
            path.moveTo(rect.left + 10, (rect.bottom - rect.top) / 2f - 5);
            path.lineTo(rect.left + 20, (rect.bottom - rect.top) / 2f - 5);
            path.lineTo(rect.left + 15, (rect.bottom - rect.top) / 2f + 5);
            path.close();
            c.drawPath(path, mGridPaint);

            mAxisLabelPaint.setColor(Color.RED);
            mAxisLabelPaint.setTextSize(DensityUtil.dip2px(8));
            // The text height is measured after the 8dp size is set, so the price line below the
            // centre clears the title line above it.
            float labelTextHeight = Utils.calcTextHeight(mAxisLabelPaint, "Liq");
            c.drawText(liqPriceTitle, rect.left + 30, (rect.bottom + rect.top) / 2f - 6, mAxisLabelPaint);
            c.drawText(liqPrice, rect.left + 30, (rect.bottom + rect.top) / 2f + labelTextHeight + 6, mAxisLabelPaint);
        }
    }
}
