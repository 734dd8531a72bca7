/*
 * Shows a price time line as one filled line in a combined chart. initData sets the date format
 * and configures the chart's axes and renderers, then initTimeLine turns the history list into
 * entries whose x is each item's index and whose y is its close. Live updates go through addData,
 * which either replaces the point with the same date or appends a new one, then redraws. The
 * inherited mData list is the shared state: the x-axis formatter, both marker views and the entry
 * positions all index into it, so entries and list items must stay aligned one to one. initData
 * must run before addData, because addData ignores input while mData is empty.
 */
package com.evleza.klinelib.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.utils.ListUtils;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.DataUtils;
import com.evleza.klinelib.util.DateUtils;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 期货 分时图
 */
public class FutureTimeLineViewSimple extends BaseView {

    /**
     * Index of the price line's data set inside the line data; initTimeLine adds this set and no
     * other.
     */
    public static final int NORMAL_LINE = 0;
    double priceScale = 0.01d;
    /**
     * y轴label大小
     */
    private final static float yTextSize = 9f;
    private float scaleX = 0;

    /**
     * Chart inflated from the layout; every configuration and data call in this view goes through
     * it.
     */
    protected AppCombinedChart mChartPrice;

    public FutureTimeLineViewSimple(Context context) {
        this(context, null);
    }

    public FutureTimeLineViewSimple(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view and finds the chart. Axis setup waits for initChartPrice,
     * so the chart stays unconfigured until initData runs.
     */
    public FutureTimeLineViewSimple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.future_timeline_simple, this);
        setGreenAndRed();

        mChartPrice = findViewById(R.id.price_chart);
        mChartPrice.setNoDataText("");

    }

    /**
     * Configures interaction, axes and renderers before any data is set. initTimeLine relies on
     * the right axis and the formatters prepared here. Dragging is on, while scaling, fling and
     * tap highlighting are off.
     */
    protected void initChartPrice() {
        mChartPrice.setUnbindEnabled(true);
        mChartPrice.setScaleEnabled(false);
        mChartPrice.setDrawBorders(false);
        mChartPrice.setBorderWidth(1f);
        mChartPrice.setDragEnabled(true);
        mChartPrice.setScaleYEnabled(false);
        mChartPrice.getDescription().setEnabled(false);
        mChartPrice.setAutoScaleMinMaxEnabled(true);
        mChartPrice.setDragDecelerationEnabled(false);
        mChartPrice.setDoubleTapToZoomEnabled(false);
        mChartPrice.setYCenter(0.0f);
        if (mTypefaceBold != null) {
            mChartPrice.setNoDataTextTypeface(mTypefaceBold);
        }

        mChartPrice.setHighlightPerTapEnabled(false);

        Legend l = mChartPrice.getLegend();
        l.setEnabled(false);

        XAxis xAxis = mChartPrice.getXAxis();
        xAxis.setLabelCount(5, true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceMax(0.25f);
        xAxis.setSpaceMin(0.25f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(yTextSize);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        if (mTypefaceBold != null) {
            xAxis.setTypeface(mTypefaceBold);
        }
        // Maps an x value to the date of the item at that index. Negative values clamp to 0 and
        // fractions truncate, so -0.3 shows the first date and 5.7 the sixth. Values at or past
        // the list size, or an empty list, give no label.
        xAxis.setValueFormatter((value, axis) -> {
            if (mData.isEmpty()) {
                return "";
            }
            if (value < 0) {
                value = 0;
            }
            if (value < mData.size()) {
                return DateUtils.formatDate(mData.get((int) value).getDate(), mDateFormat);
            } else {
                return "";
            }
        });

        // The left axis is disabled, yet it still receives a custom renderer with white labels
        // drawn outside the content.
        YAxis axisLeft = mChartPrice.getAxisLeft();
        axisLeft.setLabelCount(4, true);
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setEnabled(false);

        //自定义Y轴
        int[] colors = {Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE};
        Transformer trans = mChartPrice.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer rendererLeftYAxis = new ColorContentYAxisRenderer(mChartPrice.getViewPortHandler(), mChartPrice.getAxisLeft(), trans);
        rendererLeftYAxis.setLabelColor(colors);
        rendererLeftYAxis.setLabelInContent(false);
        rendererLeftYAxis.setUseDefaultLabelXOffset(false);
        mChartPrice.setRendererLeftYAxis(rendererLeftYAxis);

        YAxis right = mChartPrice.getAxisRight();
        right.setLabelCount(4, true);
        right.setDrawLabels(true);
        right.setDrawGridLines(true);
        right.setDrawAxisLine(true);
        right.setTextSize(yTextSize);
        right.setTextColor(Color.WHITE);
        if (mTypefaceBold != null) {
            right.setTypeface(mTypefaceBold);
        }
        right.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        // Granularity is one step of the last shown digit, e.g. mDigits 2 gives 1 / 10^2 = 0.01.
        // It is set only when mData already holds points; on a first initData call it holds none,
        // because initTimeLine fills mData afterwards.
        if (getLastData() != null) {
            double granularity = 1 / Math.pow(10, mDigits);
            right.setGranularity((float) granularity);
        }

        //自定义Y轴
        right.setValueFormatter((value, axis) -> {
            // Only positive prices get a label; zero and negative ticks stay blank.
            if (value > 0) {
                return DoubleUtil.format2Decimal(value, mDigits);
            } else {
                return "";
            }
        });
        right.setEnabled(true);
        // The right renderer uses the chart's own right-axis Transformer, which the chart keeps
        // prepared.
        Transformer transRight = mChartPrice.getTransformer(YAxis.AxisDependency.RIGHT);
        // The price line depends on the right axis, so this renderer draws the visible price
        // labels, placed inside the content area.
        rendererLeftYAxis = new ColorContentYAxisRenderer(mChartPrice.getViewPortHandler(), right, transRight);
        rendererLeftYAxis.setLabelInContent(true);
        rendererLeftYAxis.setUseDefaultLabelXOffset(true);
        rendererLeftYAxis.setLabelColor(colors);
        mChartPrice.setRendererRightYAxis(rendererLeftYAxis);

        // The cast assumes the chart's default formatter is a DefaultValueFormatter; any other
        // type would throw a ClassCastException. setup makes it print mDigits decimals.
        DefaultValueFormatter formatter = (DefaultValueFormatter) mChartPrice.getDefaultValueFormatter();
        formatter.setup(mDigits);

        setOffset();
    }

    /**
     * Builds the filled price line on the right axis, with a gradient fill, dashed highlight lines
     * and no circles. Values end up drawn, because the later setDrawValues(true) sets the same
     * flag as the first call and wins.
     */
    private LineDataSet setLine(ArrayList<Entry> valueX) {
        LineDataSet balanceLine = new LineDataSet(valueX, "ma0");
        balanceLine.setDrawValues(false);
        balanceLine.setColor(getResources().getColor(cn.udesk.R.color.base_color_normal_line));
        balanceLine.setLineWidth(2f);
        balanceLine.setDrawFilled(true);
        // 渐变
        Drawable drawable = getResources().getDrawable(R.drawable.timeline_fill_bg);
        balanceLine.setFillDrawable(drawable);
        balanceLine.setCircleColor(ContextCompat.getColor(getContext(), cn.udesk.R.color.base_color_transparent));
        balanceLine.setDrawValues(true);
        balanceLine.setValueTextColor(getResources().getColor(cn.udesk.R.color.base_color_999999));
        balanceLine.setValueTextSize(12f);
        if (mTypefaceRegular != null) {
            balanceLine.setValueTypeface(mTypefaceRegular);
        }
        balanceLine.enableDashedHighlightLine(10f, 5f, 0f);
        balanceLine.setHighLightColor(
                AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_color_highlight));
        balanceLine.setAxisDependency(YAxis.AxisDependency.RIGHT);

        balanceLine.setCircleRadius(1f);
        balanceLine.setHighlightEnabled(true);
        balanceLine.setHighlightLineWidth(0.75f);
        balanceLine.setDrawHighlightIndicators(true);
        balanceLine.setDrawCircles(false);
        balanceLine.setDrawCircleHole(false);

        return balanceLine;
    }

    /**
     * Sets all four viewport offsets to zero, so the chart stops computing its own padding around
     * the content.
     */
    private void setOffset() {
        mChartPrice.setViewPortOffsets(0f, 0f, 0f, DensityUtil.dip2px(0));
    }

    /**
     * Returns the newest item, or null when there is no data.
     */
    @Override
    public HisData getLastData() {
        if (mData == null || mData.isEmpty()) {
            return null;
        }
        return mData.get(mData.size() - 1);
    }

    /**
     * The axis label formatter reads mDigits on each draw. The value formatter and the Y marker
     * take it only when data is loaded, so those two change at the next initTimeLine.
     */
    public void setDigit(int digit) {
        mDigits = digit;
    }

    @Override
    public void setDateFormat(String dateFormat) {
        this.mDateFormat = dateFormat;
    }

    /**
     * Order matters here: the date format and the chart configuration must be in place before
     * initTimeLine sets the data and markers.
     */
    public void initData(List<HisData> mList, int timeType, double dataRange) {
        this.priceScale = dataRange;
        setDateFormat(DateUtils.getKlineTimeFormat(timeType));
        initChartPrice();
        initTimeLine(mList);
    }

    /**
     * Rebuilds all chart data from mList. The list goes through the duplicate removal and
     * DataUtils processing, and the result replaces the contents of mData.
     */
    public void initTimeLine(List<HisData> mList) {
        ListUtils.removeDuplicatedData(mList);
        mData.clear();
        mData.addAll(DataUtils.calculateHisData(mList));

        DefaultValueFormatter formatter = (DefaultValueFormatter) mChartPrice.getDefaultValueFormatter();
        formatter.setup(mDigits);
        ArrayList<Entry> values = new ArrayList<>();
        // Entry x equals the list index; addData and replaceLineDataEntry depend on this to find
        // points by index.
        for (int i = 0; i < mData.size(); i++) {
            values.add(new Entry(i, mData.get(i).getClose()));//HisData中的close字段为：最新价格
        }
        ArrayList<ILineDataSet> sets = new ArrayList<>();

        LineDataSet balanceLine = setLine(values);
        sets.add(balanceLine);

        LineData mLineData = new LineData(sets);
        CombinedData mCombinedData = new CombinedData();

        mLineData.setHighlightEnabled(true);
        mCombinedData.setData(mLineData);
        mLineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> DoubleUtil.format2Decimal(value, mDigits, mDigits));
        mChartPrice.setData(mCombinedData);
        // Both markers receive the mData list itself, so items added later through addData can be
        // shown without rebuilding the markers.
        LineChartXMarkerView mLineChartXMarkerView = new LineChartXMarkerView(getContext(), mData);
        mLineChartXMarkerView.setChartView(mChartPrice);
        LineChartYMarkerView mLineChartYMarkerView = new LineChartYMarkerView(getContext(), mDigits);
        mLineChartYMarkerView.setmData(mData);
        mChartPrice.setMarker(mLineChartYMarkerView);
        mChartPrice.setXMarker(mLineChartXMarkerView);
        mChartPrice.getXAxis().mAxisRange = 60;

        setVisibleRange();
        notifyDataSetChanged();
        // Scrolls to the last index so the newest price is in view.
        mChartPrice.moveViewToX(mData.size() - 1);
    }

    public void recycle() {
        recycleChart(mChartPrice);
    }

    /**
     * Fixes the window at mData.size() / currentCount x units, used as both minimum and maximum,
     * so the zoom cannot change. For example, 240 items with currentCount 2 give a window of 120.
     */
    private void setVisibleRange() {
        float count = mData.size() * 1.0f / currentCount;
        mChartPrice.setVisibleXRange(count, count);
    }

    /**
     * Ignored until initTimeLine has filled mData, so updates that arrive before the first load
     * are dropped.
     */
    public void addData(HisData data) {
        if (data == null || mData.isEmpty()) {
            return;
        }
        int searchIndex = mData.indexOf(data);
        //在data中找到和data日期相同的数据
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).getDate() == data.getDate()) {
                searchIndex = i;
                break;
            }
        }
        // A match replaces the point in place and the count stays the same. For example, with 100
        // items, an update whose date equals the last item's replaces index 99.
        if (searchIndex >= 0) {
            //过滤重复数据
            addOrReplaceEntryMainData(searchIndex, data, NORMAL_LINE, true);
            mData.set(searchIndex, data);
        } else {
            // The item is appended first, so mData.size() - 1 is its new index and matches the x
            // used for the entry.
            mData.add(data);
            addOrReplaceEntryMainData(mData.size() - 1, data, NORMAL_LINE, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Routes to replace or append on the data set at index. Returns quietly if the chart has no
     * combined or line data yet.
     */
    private void addOrReplaceEntryMainData(float x, HisData data, int index, boolean isReplace) {
        if (data == null) {
            return;
        }
        CombinedData combinedData = mChartPrice.getCombinedData();
        if (combinedData == null) {
            return;
        }
        LineData lineData = combinedData.getLineData();
        if (lineData == null) {
            return;
        }
        if (isReplace) {
            replaceLineDataEntry(data, x, data.getClose(), lineData.getDataSetByIndex(index));
        } else {
            addLineDataEntry(data, x, data.getClose(), lineData.getDataSetByIndex(index));
        }
    }

    /**
     * Replaces the set's entry at the matched position, whose index equals x.
     */
    private void replaceLineDataEntry(HisData data, float x, double value, ILineDataSet set) {
        if (set == null) {
            return;
        }

        //避免出现EntryCount=0的情况
        if (set.getEntryCount() == 0) {
            return;
        }

        // removeEntry takes a position, so this relies on the entry's index equaling x.
        // addEntryOrdered then reinserts the new entry by x, back into the same slot.
        set.removeEntry((int) x);
        Entry entry = new Entry(x, value);
        entry.setData(data);
        set.addEntryOrdered(entry);
    }

    /**
     * Appends without sorting, so x must exceed every existing x. That holds when x is the new
     * last index.
     */
    private void addLineDataEntry(HisData data, float x, double value, ILineDataSet set) {
        if (set == null) {
            return;
        }
        Entry entry = new Entry(x, value);
        entry.setData(data);
        set.addEntry(entry);
    }

    /**
     * Recomputes the chart's bounds from the changed data, then requests a redraw.
     */
    private void notifyDataSetChanged() {
        mChartPrice.notifyDataSetChanged();
        mChartPrice.invalidate();
    }

    /**
     * Consumes every touch that reaches this container itself; the chart child receives its
     * touches first through normal dispatch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
