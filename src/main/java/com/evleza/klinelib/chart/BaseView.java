package com.evleza.klinelib.chart;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.utils.ThemePref;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.DateUtils;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Common base of the time-line / K-line views: the bars on screen, their display settings, the
 * rise and fall colours, fonts, and helpers for the charts' descriptions and sub charts.
 */
public abstract class BaseView extends FrameLayout {

    protected String mDateFormat = "yyyy-MM-dd HH:mm";
    public int MAX_COUNT = 133; //屏幕内最大数据量
    public int MIN_COUNT = 13; //屏幕内最小数据量
    public int currentCount = 60; //屏幕内当前数据量
    public boolean isLand = false; //是否横屏
    public int mDigits = 2; //价格精度
    public int volumeDigit = 2; //成交量精度

    /**
     * The bars on screen. Markers and listeners keep this very list, so it is only ever cleared
     * and refilled.
     */
    protected List<HisData> mData = new ArrayList<>(500);

    protected int mAxisColor;
    protected int mDecreasingColor;
    protected int mIncreasingColor;

    protected Typeface mTypefaceBold;
    protected Typeface mTypefaceRegular;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAxisColor = AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_title_level_2);
        setGreenAndRed();
        // Without the fonts the charts use the default typeface; users check for null.
        try {
            mTypefaceBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/NotoSans-Bold.ttf");
            mTypefaceRegular = Typeface.createFromAsset(getContext().getAssets(), "fonts/NotoSans-Regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLand(boolean land) {
        isLand = land;
    }

    /**
     * The newest bar, null without data.
     */
    public abstract HisData getLastData();

    public abstract void setDateFormat(String dateFormat);

    /**
     * Scrolls the chart to its last x.
     */
    protected void moveToLast(AppCombinedChart chart) {
        if (chart.getCombinedData() != null) {
            chart.moveViewToX(chart.getCombinedData().getXMax());
        }
    }

    /**
     * Sets up a sub chart under the price chart: it pans and zooms along x only, fits its y range
     * to what is on screen, shows the bars' dates under it and its values inside its right edge.
     */
    protected void initBottomChart(AppCombinedChart chart) {
        chart.setScaleEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDragEnabled(true);
        chart.setDrawBorders(false);
        chart.setAutoScaleMinMaxEnabled(true);
        chart.setDragDecelerationEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setNoDataText("");
        chart.getLegend().setEnabled(false);
        if (chart.getDescription() != null) {
            chart.getDescription().setEnabled(false);
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMin(0.25f);
        xAxis.setSpaceMax(0.25f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextSize(9f);
        xAxis.setTextColor(mAxisColor);
        if (mTypefaceRegular != null) {
            xAxis.setTypeface(mTypefaceRegular);
        }
        // x is the bar's index in mData; positions outside the bars get no label.
        xAxis.setValueFormatter((value, axis) -> {
            if (mData.isEmpty()) {
                return "";
            }
            if (value < 0) {
                value = 0;
            }
            if (value < mData.size()) {
                return DateUtils.formatDate(mData.get((int) value).getDate(), mDateFormat);
            }
            return "";
        });

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawAxisLine(false);

        YAxis axisRight = chart.getAxisRight();
        axisRight.setLabelCount(3, false);
        axisRight.setDrawLabels(true);
        axisRight.setDrawGridLines(false);
        axisRight.setDrawAxisLine(false);
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRight.setTextSize(9f);
        axisRight.setTextColor(mAxisColor);
        if (mTypefaceRegular != null) {
            axisRight.setTypeface(mTypefaceRegular);
        }
        axisRight.setValueFormatter((value, axis) -> DoubleUtil.format2Decimal(value, mDigits));
        ColorContentYAxisRenderer renderer = new ColorContentYAxisRenderer(chart.getViewPortHandler(), axisRight,
                chart.getRendererRightYAxis().getTransformer());
        renderer.setLabelInContent(true);
        renderer.setUseDefaultLabelXOffset(false);
        chart.setRendererRightYAxis(renderer);
    }

    /**
     * Keeps the chart's y labels at least one display step (1 / 10^mDigits) apart, so that no
     * two labels read the same.
     */
    protected void setBottomChartLabel(AppCombinedChart chart) {
        float step = (float) (1 / Math.pow(10, mDigits));
        chart.getAxisLeft().setGranularity(step);
        chart.getAxisRight().setGranularity(step);
    }

    /**
     * Drops the chart's pending viewport jobs.
     */
    protected void recycleChart(Chart chart) {
        chart.clearAllViewportJobs();
    }

    /**
     * Like setDescription(chart, label, labelColor), with the text's top left at (positionX,
     * positionY) in pixels.
     */
    protected void setDescription(Chart chart, String label, int[] labelColor, float positionX, float positionY) {
        Description description = setDescription(chart, label, labelColor);
        description.setPosition(positionX, positionY + description.getTextSize());
    }

    /**
     * Shows label as the chart's description, its words in the given colours in turn.
     */
    protected Description setDescription(Chart chart, String label, int[] labelColor) {
        Description description = chart.getDescription();
        if (description == null) description = new Description();
        description.setText(label);
        description.setTextColors(labelColor);
        description.setTextSize(8.5f);
        description.setTextAlign(Paint.Align.LEFT);
        description.setEnabled(true);
        chart.setDescription(description);
        return description;
    }

    protected void clearDescription(Chart chart) {
        if (chart.getDescription() == null) return;
        chart.getDescription().setEnabled(false);
        chart.postInvalidateDelayed(100);
    }

    /**
     * 设置涨跌颜色
     */
    protected void setGreenAndRed() {
        mDecreasingColor = ThemePref.getInstance().getDecreaseColor("order_book_list_text");
        mIncreasingColor = ThemePref.getInstance().getIncreaseColor("order_book_list_text");
    }
}
