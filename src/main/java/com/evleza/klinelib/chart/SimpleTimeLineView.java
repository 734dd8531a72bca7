/*
 * Draws a price chart for a list of HisData in one of two modes. The time-line mode draws the
 * close price, with an optional second spot line. The k-line mode draws candles overlaid with MA,
 * EMA or BOLL lines chosen by mMainIndex. The view inflates a layout into itself and sends all
 * data, axis and redraw calls to the inner chart mChartPrice. initData resets everything,
 * recomputes indicators, rebuilds the cached entry lists and hands a fresh CombinedData to that
 * chart; addData, addSpotData and updateSpotLine all return early until it has loaded data. Later
 * points either replace the newest point when their date matches it, or are appended at the next
 * x.
 */
package com.evleza.klinelib.chart;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.utils.KlineDataUtils;
import com.melverex.exchange.utils.ListUtils;
import com.melverex.exchange.utils.ThemePref;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.utils.Transformer;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.DataUtils;
import com.evleza.klinelib.util.DateUtils;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Drawing goes through the inner mChartPrice found in the inflated layout rather than through this
 * view's own chart state; notifyDataSetChanged is overridden to forward there.
 */
public class SimpleTimeLineView extends AppCombinedChart {

    protected static final float subChartHeight = 80f;//指标表占用空间
    private static final float barWidth = 0.75f;
    protected String mDateFormat = "yyyy-MM-dd HH:mm";
    /**
     * Upper bound on points in view; setCount multiplies it by mScale.
     */
    public int MAX_COUNT = 133; //屏幕内最大数据量
    public int MIN_COUNT = 13; //屏幕内最小数据量
    /**
     * Target number of points on screen. initData divides the data size by it to get the first
     * horizontal zoom, e.g. 300 points / 60 = 5x.
     */
    public int currentCount = 60; //屏幕内当前数据量
    /**
     * Multiplier that setCount applies to all three counts.
     */
    public int mScale = 1; //数据量倍数
    public boolean isLand = false; //是否横屏
    /**
     * Decimal places for prices. The axis formatter lambdas read this field each time they format,
     * so setDigit after initData still changes axis labels.
     */
    public int mDigits = 2; //精度

    public int volumeDigit = 2; //精度

    /**
     * Points currently charted, oldest first. The x of every entry is an index into this list,
     * which is why new points go to the end and a replaced point is moved back to the end.
     */
    protected List<HisData> mData = new ArrayList<>(500);//屏幕上展示的数据源

    /**
     * Every cached line-entry list, registered by initEntrySets in a fixed order so initAllEntries
     * and addOrReplaceEntryByIndex can clear or patch them together.
     */
    final List<ArrayList<Entry>> lineSets = new ArrayList<>(5 + 7 + 9);
    final List<ArrayList<BarEntry>> barSets = new ArrayList<>(4);

    protected float yTextSize = 9;

    /**
     * Spot points aligned one-to-one with mData by filterSpotData; a point's index here is the x
     * of its entry in spotEntries.
     */
    protected List<HisData> mDataSpot = new ArrayList<>(); //分时盘口屏幕上展示的数据源

    /**
     * Entries for the second time-line dataset; getTimeLineData adds that dataset only when this
     * list is not empty.
     */
    ArrayList<Entry> spotEntries = new ArrayList<>();
    //分时盘口数据源
    ArrayList<Entry> timeLineEntries = new ArrayList<>();//分时价格
    /**
     * One candle per point (high, low, open, close), shared by all three k-line modes.
     */
    ArrayList<CandleEntry> lineCJEntries = new ArrayList<>();//k线价格
    ArrayList<Entry> ma5Entries = new ArrayList<>();
    ArrayList<Entry> ma10Entries = new ArrayList<>();
    /**
     * Filled from getMa20, so it holds the 20-period average and is drawn with period argument 20.
     */
    ArrayList<Entry> ma30Entries = new ArrayList<>();
    ArrayList<Entry> va5Entries = new ArrayList<>();
    ArrayList<Entry> va10Entries = new ArrayList<>();
    /**
     * Filled from getVa20.
     */
    ArrayList<Entry> va30Entries = new ArrayList<>();


    /**
     * Points whose value is NaN are skipped here and in the other indicator lists, so these lists
     * can be shorter than mData and their first x can be above 0.
     */
    ArrayList<Entry> expmaData5 = new ArrayList<>();
    ArrayList<Entry> expmaData10 = new ArrayList<>();
    ArrayList<Entry> expmaData20 = new ArrayList<>();
    /**
     * getMainBollData draws these in the order MB, UP, DN.
     */
    ArrayList<Entry> bollDataUP = new ArrayList<>();
    ArrayList<Entry> bollDataMB = new ArrayList<>();
    ArrayList<Entry> bollDataDN = new ArrayList<>();

    /**
     * Horizontal zoom from the last initData. It is kept between calls, so a later initData with
     * 20 or more points skips zooming while this is nonzero.
     */
    float scaleX;
    /**
     * Only used to measure label width in setDragOffset.
     */
    Paint paint = new Paint();

    protected Context mContext;
    protected AppCombinedChart mChartPrice;

    protected int mAxisColor;
    protected int mTransparentColor;
    protected int mDecreasingColor;
    protected int mIncreasingColor;

    /**
     * Mode chosen by initData: true routes addData to addTimeLineData and enables spot handling,
     * false routes it to addKLineData.
     */
    protected boolean ismIsTimeLine;
    protected double mLastPrice;
    /**
     * Kept so the previous line can be removed before a new one is added; without that each price
     * update would stack another line on the right axis.
     */
    protected LimitLineCurrentPrice mLastPriceLimitLine;

    /**
     * Stay null if the font assets cannot be loaded.
     */
    protected Typeface mTypefaceBold;
    protected Typeface mTypefaceRegular;

    private OnChartValueSelectedListener onValueSelectedListener;
    private HisData lastSelectedData = null;
    //分时缓存
    private LinkedList<HisData> spotCache = new LinkedList<>();

    //主图指标
    private int mMainIndex = 0;
    //副图指标
    private int mSubIndex = 3;

    public SimpleTimeLineView(Context context) {
        this(context, null);
    }

    public SimpleTimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Attaches the layout as children of this view; price_chart can only be looked up after
        // this call.
        LayoutInflater.from(context).inflate(R.layout.layout_simple_timeline, this, true);
        mChartPrice = findViewById(R.id.price_chart);
        mAxisColor = ContextCompat.getColor(getContext(), cn.udesk.R.color.base_color_ffffff);
        mTransparentColor = ContextCompat.getColor(getContext(), android.R.color.transparent);

        // setGreenAndRed re-reads these on every initData, so a theme change between loads is
        // picked up.
        mDecreasingColor = ThemePref.getInstance().getDecreaseColor("order_book_list_text");
        mIncreasingColor = ThemePref.getInstance().getIncreaseColor("order_book_list_text");

        // On failure the typefaces stay null; initChartPrice checks for null before applying them.
        try {
            mTypefaceBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/NotoSans-Bold.ttf");
            mTypefaceRegular = Typeface.createFromAsset(getContext().getAssets(), "fonts/NotoSans-Regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run before any data arrives, because initAllEntries clears and refills only the
        // lists registered in lineSets.
        initEntrySets();
        mChartPrice.setNoDataText("");
        setOffset(0);
    }

    /**
     * Drops viewport jobs still queued on the chart so none run after recycle; a null chart is
     * ignored.
     */
    protected void recycleChart(Chart chart) {
        if (chart == null) return;
        chart.clearAllViewportJobs();
        MoveViewJob.getInstance(null, 0f, 0f, null, null);
    }

    /**
     * Sets the visible, maximum and minimum point counts, each scaled by mScale; e.g. setCount(60,
     * 133, 13) with mScale 2 gives 120, 266 and 26.
     */
    public void setCount(int refactor, int max, int min) {
        currentCount = refactor * mScale;
        MAX_COUNT = max * mScale;
        MIN_COUNT = min * mScale;
    }

    /**
     * Adds the text size to y, moving the baseline down one text height so the top of the label
     * sits near positionY.
     */
    protected void setDescription(Chart chart, String label, int[] labelColor, float positionX, float positionY) {
        Description description = setDescription(chart, label, labelColor);
        description.setPosition(positionX, positionY + description.getTextSize());
    }

    /**
     * Reuses the chart's description when there is one, otherwise creates one, then styles and
     * enables it; the returned object lets callers change offsets afterwards.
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

    /**
     * Only hides the label; the redraw is posted 100 ms later rather than done now.
     */
    protected void clearDescription(Chart chart) {
        if (chart.getDescription() == null) return;
        chart.getDescription().setEnabled(false);
        chart.postInvalidateDelayed(100);
    }

    protected void setGreenAndRed() {
        mDecreasingColor = ThemePref.getInstance().getDecreaseColor("order_book_list_text");
        mIncreasingColor = ThemePref.getInstance().getIncreaseColor("order_book_list_text");
    }

    private void initLandscapeParams() {
        MAX_COUNT = 133;
        MIN_COUNT = 13;
        currentCount = 120;
    }

    /**
     * Lets the newest point be dragged left of the right-axis labels, which are drawn inside the
     * chart. The slack is the width of the latest close as formatted text plus half the right axis
     * x offset. Nothing happens with no data.
     */
    private void setDragOffset() {
        if (mData != null && !mData.isEmpty()) {
            paint.setTextSize(yTextSize);
            //计算左侧横坐标文字宽度
            String text = DoubleUtil.format2Decimal(mData.get(mData.size() - 1).getClose(), mDigits, mDigits);
            float offset =
                    paint.measureText(text) + mChartPrice.getAxisRight().getXOffset() / 2;
            mChartPrice.setDragOffsetX(offset);
            // Runs 200 ms later so the jump to the last x happens after initData has set the chart
            // data.
            postDelayed(() -> {
                mChartPrice.moveViewToX(mData.size());
            }, 200);
        }
    }

    /**
     * Configures gestures, axes and renderers on the inner chart. initData calls it on every load,
     * so each load installs new y-axis renderers.
     */
    protected void initChartPrice() {
        mChartPrice.setScaleEnabled(true);
        mChartPrice.setDrawBorders(false);
        mChartPrice.setBorderWidth(1);
        mChartPrice.setDragEnabled(true);
        mChartPrice.setDragOffsetX(0);
        //设置禁止y轴缩放
        mChartPrice.setScaleYEnabled(false);
        if (mChartPrice.getDescription() != null) mChartPrice.getDescription().setEnabled(false);

        // With Y scaling disabled above, the y range is recomputed from the points in view as the
        // user drags or zooms.
        mChartPrice.setAutoScaleMinMaxEnabled(true);

        mChartPrice.setDragDecelerationEnabled(false);
        mChartPrice.setDoubleTapToZoomEnabled(false);
        mChartPrice.setYCenter(0);
        mChartPrice.setHighlightPerTapEnabled(false);

        if (mTypefaceBold != null) mChartPrice.setNoDataTextTypeface(mTypefaceBold);

        XAxis xAxis = mChartPrice.getXAxis();
        xAxis.setDrawLabels(false);
        xAxis.setDrawAxisLine(false);//不绘制X轴线
        xAxis.setDrawGridLines(false);
        // A quarter of one x step of padding before the first and after the last point keeps edge
        // candles from being cut off.
        xAxis.setSpaceMax(0.25f);
        xAxis.setSpaceMin(0.25f);
        //禁止第一个和最后一个lable的剧中
        xAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = mChartPrice.getAxisLeft();
        leftAxis.setLabelCount(4, false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setEnabled(true);
        //不绘制左侧y轴线
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(mAxisColor);
        //纵轴小数格式化
        leftAxis.setValueFormatter((value, axis) -> {
            if (value > 0) {
                return DoubleUtil.format2Decimal(Double.valueOf(value), mDigits, mDigits);
            } else {
                return "";
            }
        });
        int colorYLeft = ContextCompat.getColor(mContext, cn.udesk.R.color.base_color_444444);
        // One colour per label.
        int[] labelPriceColors = {colorYLeft, colorYLeft, colorYLeft, colorYLeft, colorYLeft};
        Transformer leftTrans = mChartPrice.getRendererLeftYAxis().getTransformer();
        // Replaces the stock renderer so labels can be drawn inside the content area with
        // per-label colours; it reuses the axis transformer so values map to the same pixels.
        ColorContentYAxisRenderer mColorContentYAxisRendererRight = new ColorContentYAxisRenderer(mChartPrice.getViewPortHandler(), mChartPrice.getAxisLeft(), leftTrans);
        mColorContentYAxisRendererRight.setLabelColor(labelPriceColors);
        mColorContentYAxisRendererRight.setLabelInContent(true);
        mColorContentYAxisRendererRight.setUseDefaultLabelXOffset(false);
        mChartPrice.setRendererLeftYAxis(mColorContentYAxisRendererRight);

        YAxis rightAxis = mChartPrice.getAxisRight();
        // Forces exactly five evenly spaced labels between the axis minimum and maximum.
        rightAxis.setLabelCount(5, true);
        rightAxis.setDrawLabels(true);
        rightAxis.setTextSize(yTextSize);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        if (mTypefaceBold != null) rightAxis.setTypeface(mTypefaceBold);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // setDragOffset reads this offset back when it sizes the drag slack.
        rightAxis.setXOffset(8);
        rightAxis.setEnabled(true);
        rightAxis.setValueFormatter((value, axis) -> {
            if (value > 0) {
                return DoubleUtil.format2Decimal(Double.valueOf(value), mDigits);
            } else {
                return "";
            }
        });

        Transformer rightTrans = mChartPrice.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer customYAxisRendererRight = new ColorContentYAxisRenderer(mChartPrice.getViewPortHandler(), mChartPrice.getAxisRight(), rightTrans);
        customYAxisRendererRight.setLabelInContent(true);
        customYAxisRendererRight.setUseDefaultLabelXOffset(false);
        customYAxisRendererRight.setLabelColor(labelPriceColors);
        mChartPrice.setRendererRightYAxis(customYAxisRendererRight);

        ((DefaultValueFormatter) mChartPrice.getDefaultValueFormatter()).setup(mDigits);
        mChartPrice.getLegend().setEnabled(false);
    }


    /**
     * Listener type stored by setOnValueSelectedListener to receive the HisData behind a selected
     * value.
     */
    public interface OnChartValueSelectedListener {

        /**
         * Called when a value has been selected inside the chart.
         *
         * @param hisData the data of the selected value
         */
        void onSelected(HisData hisData);
    }

    /**
     * Clears the selection and restores the main-chart label to the newest point's indicator
     * values; in time-line mode setMainChartDescription leaves the label unchanged.
     */
    public void dismissInfoView() {
        lastSelectedData = null;
        setMainChartDescription(getLastData());
    }

    public HisData getLastSelectedData() {
        return lastSelectedData;
    }

    public void setOnValueSelectedListener(OnChartValueSelectedListener onValueSelectedListener) {
        this.onValueSelectedListener = onValueSelectedListener;
    }

    protected void setOffset(int mExtraBottomOffset) {
        // Fixed insets of 20 dp at the top and 90 dp at the bottom, none at the sides.
        mChartPrice.setViewPortOffsets(0, DensityUtil.dip2px(20), 0, DensityUtil.dip2px(90f));
    }


    public HisData getLastData() {
        if (mData != null && !mData.isEmpty()) {
            return mData.get(mData.size() - 1);
        }
        return null;
    }

    /**
     * With no data it passes 0, which setLastPriceLimitLine treats as removing the line.
     */
    protected void setLastPrice() {
        if (getLastData() != null) {
            setLastPriceLimitLine(getLastData().getClose());
        } else {
            setLastPriceLimitLine(0);
        }
    }

    public void setDigit(int digit) {
        mDigits = digit;
    }

    public void setDateFormat(String timeFormat) {
        mDateFormat = timeFormat;
    }

    /**
     * Always removes the previous line first. A price of exactly 0 leaves the axis with no line
     * and only redraws. Any other price adds a dashed line, 10 on and 4 off, at that value.
     * mLastPrice keeps the value in both cases.
     */
    public void setLastPriceLimitLine(double lastPrice) {
        mLastPrice = lastPrice;
        mChartPrice.getAxisRight().removeLimitLine(mLastPriceLimitLine);
        if (0 == lastPrice) {
            mChartPrice.invalidate();
            return;
        }
        mLastPriceLimitLine = new LimitLineCurrentPrice(lastPrice);
        mLastPriceLimitLine.enableDashedLine(10, 4, 0);
        mLastPriceLimitLine.setLineColor(getResources().getColor(cn.udesk.R.color.base_color_normal_line));
        mLastPriceLimitLine.setXOffset(10);
        mLastPriceLimitLine.setLineWidth(1f);
        mChartPrice.getAxisRight().addLimitLine(mLastPriceLimitLine);
    }

    public void resetData() {
        //移除旧数据
        resetViewData();
        notifyDataSetChanged();
    }

    /**
     * Line data is preferred over bar data. moveViewToX puts the viewport's left edge at the
     * largest set's entry count, past the last x, so the chart shows its end; any exception is
     * logged and swallowed.
     */
    protected void moveToLast(AppCombinedChart mAppCombinedChart) {
        try {
            if (mAppCombinedChart == null || mAppCombinedChart.getCombinedData() == null)
                return;
            if (mAppCombinedChart.getCombinedData().getLineData() != null) {
                mAppCombinedChart.moveViewToX(mAppCombinedChart.getCombinedData().getLineData().getMaxEntryCountSet().getEntryCount());
            } else if (mAppCombinedChart.getCombinedData().getBarData() != null)
                mAppCombinedChart.moveViewToX(mAppCombinedChart.getCombinedData().getBarData().getMaxEntryCountSet().getEntryCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The description is set to null here, which is why later description accesses check for null
     * and setDescription creates a new one.
     */
    protected void resetViewData() {
        mData.clear();
        mDataSpot.clear();
        mChartPrice.clear();
        mChartPrice.getLegend().setEnabled(false);
        if (mChartPrice.getDescription() != null) mChartPrice.getDescription().setEnabled(false);
        mChartPrice.setDescription(null);
        mChartPrice.setDragOffsetX(0);
    }

    public void recycle() {
        recycleChart(mChartPrice);
    }


    /**
     * Full reload. The order matters: mData must be filled before setDragOffset and initAllEntries
     * read it, and the entry lists must be filled before initTimeLine or initKline hands them to
     * the chart.
     */
    public void initData(List<HisData> data, boolean isTimeLine, int timeType) {
        ismIsTimeLine = isTimeLine;
        setDateFormat(DateUtils.getKlineTimeFormat(timeType));
        resetData();
        initChartPrice();
        setGreenAndRed();
        //设置数据源
        ListUtils.removeDuplicatedData(data);
        mData.addAll(DataUtils.calculateHisData(data));
        setDragOffset();
        //初始化所有指标数据
        initAllEntries();
        //画分时线
        if (isTimeLine) {
            initTimeLine();
        } else {
            //画K线
            initKline();
        }
        //重置最少数据阈值
        if (!mData.isEmpty() && mData.size() < MIN_COUNT) {
            MIN_COUNT = mData.size();
        } else if (isLand) {
            MIN_COUNT = 13;
        } else {
            MIN_COUNT = 13;
        }
        if (mData.size() < 20) {
            scaleX = 0;
        }
        //缩放
        if (scaleX == 0) {
            if (mData.size() >= 20)
                scaleX = (mData.size() * 1.0f) / (currentCount);
            mChartPrice.zoom(scaleX, 0, mData.size() * scaleX * (isLand ? 4 : 2), 0);
        }
        // Both markers get the mData list itself, so they see later appends.
        LineChartXMarkerView mv = new LineChartXMarkerView(getContext(), mData);
        mv.setChartView(mChartPrice);

        LineChartYMarkerView ym = new LineChartYMarkerView(getContext(), mDigits);
        mChartPrice.setMarker(ym);
        mChartPrice.setXMarker(mv);
        ym.setmData(mData);
        // Posted to run 20 ms later, after initData has returned and the chart holds the new data.
        postDelayed(this::setLastPrice, 20);
    }

    public void initTimeLine() {
        //显示主图
        showMain();
    }

    /**
     * Enables the description before redrawing in the mode stored in mMainIndex.
     */
    protected void initKline() {
        if (mChartPrice.getDescription() != null) {
            mChartPrice.getDescription().setTextAlign(Paint.Align.LEFT);
            mChartPrice.getDescription().setEnabled(true);
        }
        //显示主图
        changeMainGraph(mMainIndex);
    }

    /**
     * Replaces the whole spot line. It does nothing while mData is empty; null or empty input
     * clears the spot points without a redraw. filterSpotData removes the matched items from the
     * list passed in.
     */
    public synchronized void updateSpotLine(ArrayList<HisData> data) {
        if (mData.isEmpty()) {
            return;
        }
        mDataSpot.clear();
        spotEntries.clear();
        if (data == null || data.isEmpty()) return;
        ArrayList<HisData> filterData = filterSpotData(data);
        if (filterData != null && !filterData.isEmpty()) {
            mDataSpot.addAll(filterData);
        }

        // The x is the index in mDataSpot, which equals the index in mData because filterSpotData
        // returns one item per mData point.
        for (int index = 0; index < mDataSpot.size(); index++) {
            HisData d = mDataSpot.get(index);
            spotEntries.add(new Entry(index, d.getClose()));
        }
        initTimeLine();
    }

    /**
     * Appends or replaces the newest time-line point. A date match, searched from the newest point
     * back, overrides the equals-based index. A match older than the newest point is logged and
     * dropped, since changing it would break the x order. E.g. with dates 100, 200, 300: date 300
     * replaces x 2, date 200 is dropped, and a new date 400 is appended at x 3. Only dataset 0 of
     * the inner chart is patched; timeLineEntries is left unchanged.
     */
    protected void addTimeLineData(HisData data) {
        if (data == null || mData.isEmpty()) return;
        int indexOf = mData.indexOf(data);
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).getDate() == data.getDate()) {
                indexOf = i;
                break;
            }
        }
        if (indexOf >= 0 && indexOf < mData.size() - 1) {
            Log.e("KLine", fingerPrint() + " T-addTimeLineData -> 数据时间戳可能有问题->  " + indexOf + " , newData.date = " + data.getDate());
            return;
        }
        if (indexOf >= 0) {
            // Runs before mData changes; the position here is the last index, which is what
            // replaceLineDataEntry requires.
            addOrReplaceEntryMainData(indexOf, data, 0, true);
            mData.remove(indexOf);
            mData.add(data);
            // Recomputes indicators over the whole list after the newest point changes.
            DataUtils.calculateHisData(mData);
        } else {
            mData.add(data);
            addOrReplaceEntryMainData(mData.size() - 1, data, 0, false);
        }
    }

    /**
     * Identity hash in hex, used to tell view instances apart in log lines.
     */
    private String fingerPrint() {
        return Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * Follows the same date rules as addTimeLineData. The k-line path also rebuilds the cached
     * entries and moves the last-price line to the new close.
     */
    protected void addKLineData(HisData data) {
        if (data == null || mData.isEmpty()) return;
        //同一时间的数据先移除，再加到最后，重新算一次指标
        int indexOf = mData.indexOf(data);
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).getDate() == data.getDate()) {
                indexOf = i;
                break;
            }
        }
        if (indexOf >= 0 && indexOf < mData.size() - 1) {
            Log.e("KLine", fingerPrint() + " K-addKLineData -> 数据时间戳可能有问题->  " + indexOf + " , newData.date = " + data.getDate());
            return;
        }
        if (indexOf >= 0) {
            // mData is updated and recalculated first because addOrReplaceEntryByIndex reads the
            // new indicator fields and addNewHisData reads mData at this index.
            mData.remove(indexOf);
            mData.add(data);
            DataUtils.calculateHisData(mData);
            //重新计算最后的指标数据
            addOrReplaceEntryByIndex(indexOf, data, true);
        } else {
            mData.add(data);
            DataUtils.calculateHisData(mData);
            //重新计算最后的指标数据
            addOrReplaceEntryByIndex(mData.size() - 1, data, false);
        }
        setLastPriceLimitLine(data.getClose());
    }

    /**
     * Entry point for live points; ignored until initData has loaded data. In time-line mode it
     * may also flush a cached spot point equal to the new one. Every accepted call redraws and
     * moves the last-price line.
     */
    public void addData(HisData data) {
        if (mData == null || mData.isEmpty()) {
            return;
        }
        if (ismIsTimeLine) {
            //主图添加数据
            addTimeLineData(data);
            handleCachedSpotData(data);
        } else {
            addKLineData(data);
        }
        notifyDataSetChanged();
        setLastPrice();
    }

    /**
     * Flushes at most one cached point: the first one equal to the point just added.
     */
    private void handleCachedSpotData(HisData data) {
        if (data == null || spotCache.isEmpty()) {//已上齐，无需判断了
            return;
        }
        int index = spotCache.indexOf(data);
        if (index < 0) {//没有待上屏数据
            return;
        }
        addSpotData(spotCache.remove(index));
    }

    /**
     * Only works in time-line mode. A point with no equal item in mData is parked in spotCache
     * until addData brings it. A point equal to the last spot point replaces it at the same x; any
     * other is appended. Both patch dataset 1, which exists only if the spot line was drawn;
     * otherwise getDataSetByIndex returns null and the helper returns, while mDataSpot is still
     * updated.
     */
    public void addSpotData(HisData data) {
        if (!ismIsTimeLine || data == null) return;
        if (!mData.contains(data)) {//原始数据没包括spot数据，先缓存
            spotCache.add(data);
            return;
        }
        boolean isReplace = !mDataSpot.isEmpty() && data.equals(mDataSpot.get(mDataSpot.size() - 1));
        if (isReplace) {//替换
            addOrReplaceEntryMainData(mDataSpot.size() - 1, data, 1, true);
            mDataSpot.remove(mDataSpot.size() - 1);
            mDataSpot.add(data);
        } else {//新增
            mDataSpot.add(data);
            addOrReplaceEntryMainData(mDataSpot.size() - 1, data, 1, false);
        }
    }

    /**
     * Builds one spot point per mData point, matched with equals. A point with no match copies the
     * previous result with its own date filled in; the first point copies itself. E.g. main t1,
     * t2, t3 with spot t1, t3 gives spot t1, a copy of spot t1 dated t2, and spot t3.
     */
    private synchronized ArrayList<HisData> filterSpotData(ArrayList<HisData> spotData) {
        if (spotData == null || spotData.isEmpty() || mData.isEmpty()) return null;
        //分时数据
        ArrayList<HisData> pLineData = new ArrayList<>(mData);
        //过滤后的数据
        ArrayList<HisData> fLineData = new ArrayList<>(pLineData.size());
        int size = pLineData.size();
        for (int index = 0; index < size; index++) {
            HisData line = pLineData.get(index);
            int spotIndex = spotData.indexOf(line);
            HisData result = null;
            if (spotIndex < 0) {
                //没有对应的位置
                if (index > 0 && index <= fLineData.size()) {
                    result = fLineData.get(index - 1).copy();
                    //将date补上
                    result.setDate(line.getDate());
                } else result = line.copy();
            } else if (spotIndex < spotData.size()) {
                // Removed from the caller's list so it cannot match a later main point.
                result = spotData.remove(spotIndex);
            }
            if (result != null) fLineData.add(result);
        }
        return fLineData;
    }

    /**
     * initAllEntries and addOrReplaceEntryByIndex clear and patch only the lists added here.
     */
    private void initEntrySets() {
        lineSets.clear();
        lineSets.add(timeLineEntries);
        lineSets.add(ma5Entries);
        lineSets.add(ma10Entries);
        lineSets.add(ma30Entries);
        lineSets.add(va5Entries);
        lineSets.add(va10Entries);
        lineSets.add(va30Entries);
        lineSets.add(expmaData5);
        lineSets.add(expmaData10);
        lineSets.add(expmaData20);
        lineSets.add(bollDataUP);
        lineSets.add(bollDataMB);
        lineSets.add(bollDataDN);
    }

    /**
     * Clears every cached list and rebuilds it with x equal to each point's index in mData.
     */
    private void initAllEntries() {
        for (ArrayList<Entry> l : lineSets) {
            l.clear();
        }
        for (ArrayList<BarEntry> l : barSets) {
            l.clear();
        }
        lineCJEntries.clear();
        for (int i = 0; i < mData.size(); i++) {
            addNewHisData(i, mData.get(i));
        }
    }

    /**
     * Maps NaN to 0 so a missing volume still gives a bar entry.
     */
    protected double handleNaN(Double value) {
        if (Double.isNaN(value)) return 0.0f;
        return value;
    }

    /**
     * Builds all cached entries for one point at x = position. The time-line entry takes the close
     * from mData at that index, so position must index this same point. An out-of-order x is only
     * logged; the entry is still added.
     */
    private void addNewHisData(float position, HisData data) {
        //添加数据应该按时间顺序
        if (!timeLineEntries.isEmpty() && timeLineEntries.get(timeLineEntries.size() - 1).getX() > position) {
            Log.e("KLine", "新数据 X 有错误 X = " + position);
        }
        Entry tTimeLine = new Entry(position, mData.get((int) position).getClose());
        tTimeLine.setData(data);
        timeLineEntries.add(tTimeLine);

        BarEntry barEntry = new BarEntry(position, handleNaN(data.getVol()), data);
        barEntry.setData(data);

        CandleEntry lineCJEntry = new CandleEntry(position, data.getHigh(), data.getLow(), data.getOpen(), data.getClose());
        lineCJEntry.setData(data);
        lineCJEntries.add(lineCJEntry);

        //va指标
        if (!Double.isNaN(data.getVa5()))
            va5Entries.add(getDataEntry(new Entry(position, data.getVa5()), data));
        if (!Double.isNaN(data.getVa10()))
            va10Entries.add(getDataEntry(new Entry(position, data.getVa10()), data));
        if (!Double.isNaN(data.getVa20()))
            va30Entries.add(getDataEntry(new Entry(position, data.getVa20()), data));

        //ma指标
        if (!Double.isNaN(data.getMa5()))
            ma5Entries.add(getDataEntry(new Entry(position, data.getMa5()), data));
        if (!Double.isNaN(data.getMa10()))
            ma10Entries.add(getDataEntry(new Entry(position, data.getMa10()), data));
        if (!Double.isNaN(data.getMa20()))
            ma30Entries.add(getDataEntry(new Entry(position, data.getMa20()), data));

        //ema指标
        if (!Double.isNaN(data.getEma5())) {
            expmaData5.add(getDataEntry(new Entry(position, data.getEma5()), data));
        }
        if (!Double.isNaN(data.getEma10())) {
            expmaData10.add(getDataEntry(new Entry(position, data.getEma10()), data));
        }
        if (!Double.isNaN(data.getEma20())) {
            expmaData20.add(getDataEntry(new Entry(position, data.getEma20()), data));
        }

        //boll指标
        if (!Double.isNaN(data.getUp())) {
            bollDataUP.add(getDataEntry(new Entry(position, data.getUp()), data));
        }
        if (!Double.isNaN(data.getMid())) {
            bollDataMB.add(getDataEntry(new Entry(position, data.getMid()), data));
        }
        if (!Double.isNaN(data.getDown())) {
            bollDataDN.add(getDataEntry(new Entry(position, data.getDown()), data));
        }

        //macd指标
        BarEntry macd = new BarEntry(position, data.getMacd());
        macd.setData(data);
    }

    /**
     * Attaches the point to the entry; a null entry or point passes through unchanged.
     */
    private Entry getDataEntry(Entry e, HisData data) {
        if (e == null || data == null) return e;
        e.setData(data);
        return e;
    }

    /**
     * Replaces the inner chart's data, lets it recompute ranges, then redraws.
     */
    private void showPrice(CombinedData data) {
        mChartPrice.setData(data);
        mChartPrice.notifyDataSetChanged();
        mChartPrice.invalidate();
    }

    /**
     * Keeps one candle per x: if the last candle already sits at this x it is removed before the
     * new one is added; otherwise the candle is appended. Nothing happens if there is no set at
     * index 0.
     */
    private void addOrReplaceCandleDataEntry(float position, HisData data, CandleData candleData) {
        ICandleDataSet candleDateSet = candleData.getDataSetByIndex(0);
        if (candleDateSet == null) return;
        //如果当前最后一个x与新增entry的x值相同，则先移除最后一个再添加
        if (candleDateSet.getEntryCount() != 0) {
            Entry lastEntry = candleDateSet.getEntryForIndex(candleDateSet.getEntryCount() - 1);
            if (lastEntry != null && lastEntry.getX() == position) {
                candleDateSet.removeEntry(candleDateSet.getEntryCount() - 1);
            }
        }
        CandleEntry entry = new CandleEntry(position, data.getHigh(), data.getLow(), data.getOpen(), data.getClose());
        entry.setData(data);
        candleDateSet.addEntry(entry);
    }

    private void addLineDataEntry(HisData data, float position, double value, ILineDataSet dataSet) {
        if (dataSet == null) {
            return;
        }
        Entry entry = new Entry(position, value);
        entry.setData(data);
        dataSet.addEntry(entry);
    }

    /**
     * Removes the last entry whatever its x, so it is only right when position is the newest x; an
     * empty set gets nothing added.
     */
    private void replaceLineDataEntry(HisData data, float position, double value, ILineDataSet dataSet) {
        if (dataSet == null) {
            return;
        }
        if (dataSet.getEntryCount() == 0) {
            return;
        }
        dataSet.removeLast();
        Entry entry = new Entry(position, value);
        entry.setData(data);
        dataSet.addEntry(entry);
    }

    private void addBarDataEntry(HisData data, float position, double value, IBarDataSet dataSet) {
        if (dataSet == null) {
            return;
        }
        BarEntry entry = new BarEntry(position, value);
        entry.setData(data);
        dataSet.addEntry(entry);
    }

    private void replaceBarDataEntry(HisData data, float position, double value, IBarDataSet dataSet) {
        if (dataSet == null) {
            return;
        }
        if (dataSet.getEntryCount() == 0) {
            return;
        }
        dataSet.removeLast();
        BarEntry entry = new BarEntry(position, value);
        entry.setData(data);
        dataSet.addEntry(entry);
    }

    private void showMain() {
        CombinedData data = getTimeLineData();
        showPrice(data);
    }

    private void showMainMa() {
        CombinedData mainMaData = getMainMaData();
        showPrice(mainMaData);
    }

    private void showMainEma() {
        CombinedData mainEmaData = getMainEmaData();
        showPrice(mainEmaData);
    }

    private void showMainBoll() {
        CombinedData mainBollData = getMainBollData();
        showPrice(mainBollData);
    }

    /**
     * Dataset 0 is the price line and dataset 1 the spot line, present only when spot entries
     * exist; addTimeLineData and addSpotData patch by these indexes.
     */
    private CombinedData getTimeLineData() {
        LineData lineData = new LineData(KlineDataUtils.setLine(0, timeLineEntries, mTypefaceRegular, mContext));
        if (!spotEntries.isEmpty())
            lineData.addDataSet(KlineDataUtils.setLine(122, spotEntries, mTypefaceRegular, mContext));
        lineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> DoubleUtil.format2Decimal(Double.valueOf(value), mDigits, mDigits));
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        return combinedData;
    }

    /**
     * index picks dataset 0 (price) or 1 (spot); it returns silently when the chart has no line
     * data yet.
     */
    private void addOrReplaceEntryMainData(float position, HisData data, int index, boolean isReplace) {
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
            replaceLineDataEntry(data, position, data.getClose(), lineData.getDataSetByIndex(index));
        } else {
            addLineDataEntry(data, position, data.getClose(), lineData.getDataSetByIndex(index));
        }
    }

    /**
     * Line sets 0 to 2 are MA5, MA10 and MA20, the order addOrReplaceEntryMainMaData patches.
     * Candles can be highlighted, lines cannot. CombinedData holds one LineData and one
     * CandleData, so the order of the setData calls does not matter.
     */
    private CombinedData getMainMaData() {
        LineData lineData = new LineData(KlineDataUtils.setLine(5, ma5Entries, mTypefaceRegular, mContext), KlineDataUtils.setLine(10, ma10Entries, mTypefaceRegular, mContext), KlineDataUtils.setLine(20, ma30Entries, mTypefaceRegular, mContext));

        CandleData candleData = new CandleData(KlineDataUtils.setCandleKLine(0, lineCJEntries, mTypefaceRegular, mContext, mDigits));

        CombinedData combinedData = new CombinedData();
        lineData.setHighlightEnabled(false);
        candleData.setHighlightEnabled(true);
        combinedData.setData(candleData);
        combinedData.setData(lineData);
        return combinedData;
    }

    /**
     * Patches the three MA sets at the same x, then the candle set.
     */
    private void addOrReplaceEntryMainMaData(float position, HisData data, boolean isReplace) {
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
            replaceLineDataEntry(data, position, data.getMa5(), lineData.getDataSetByIndex(0));
            replaceLineDataEntry(data, position, data.getMa10(), lineData.getDataSetByIndex(1));
            replaceLineDataEntry(data, position, data.getMa20(), lineData.getDataSetByIndex(2));
        } else {
            addLineDataEntry(data, position, data.getMa5(), lineData.getDataSetByIndex(0));
            addLineDataEntry(data, position, data.getMa10(), lineData.getDataSetByIndex(1));
            addLineDataEntry(data, position, data.getMa20(), lineData.getDataSetByIndex(2));
        }

        CandleData candlestickData = combinedData.getCandleData();
        if (candlestickData != null) {
            addOrReplaceCandleDataEntry(position, data, candlestickData);
        }
    }

    /**
     * Line sets 0 to 2 are EMA5, EMA10 and EMA20, matching addOrReplaceEntryEmaData.
     */
    private CombinedData getMainEmaData() {
        LineData lineData = new LineData(KlineDataUtils.setLine(5, expmaData5, mTypefaceRegular, mContext), KlineDataUtils.setLine(10, expmaData10, mTypefaceRegular, mContext), KlineDataUtils.setLine(20, expmaData20, mTypefaceRegular, mContext));
        lineData.setHighlightEnabled(false);
        CandleData candleData = new CandleData(KlineDataUtils.setCandleKLine(0, lineCJEntries, mTypefaceRegular, mContext, mDigits));
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(candleData);
        return combinedData;
    }

    private void addOrReplaceEntryEmaData(float position, HisData data, boolean isReplace) {
        if (data == null) {
            return;
        }
        CombinedData combinedData = mChartPrice.getCombinedData();
        if (combinedData == null) {
            return;
        }
        LineData lineData = combinedData.getLineData();
        if (lineData != null) {
            if (isReplace) {
                replaceLineDataEntry(data, position, data.getEma5(), lineData.getDataSetByIndex(0));
                replaceLineDataEntry(data, position, data.getEma10(), lineData.getDataSetByIndex(1));
                replaceLineDataEntry(data, position, data.getEma20(), lineData.getDataSetByIndex(2));
            } else {
                addLineDataEntry(data, position, data.getEma5(), lineData.getDataSetByIndex(0));
                addLineDataEntry(data, position, data.getEma10(), lineData.getDataSetByIndex(1));
                addLineDataEntry(data, position, data.getEma20(), lineData.getDataSetByIndex(2));
            }
        }
        CandleData candlestickData = combinedData.getCandleData();
        if (candlestickData != null) addOrReplaceCandleDataEntry(position, data, candlestickData);
    }

    /**
     * Line sets 0 to 2 are middle, upper and lower band, matching addOrReplaceEntryBollData and
     * the BOLL description order.
     */
    private CombinedData getMainBollData() {
        LineData lineData = new LineData(KlineDataUtils.setLine(5, bollDataMB, mTypefaceRegular, mContext), KlineDataUtils.setLine(10, bollDataUP, mTypefaceRegular, mContext), KlineDataUtils.setLine(20, bollDataDN, mTypefaceRegular, mContext));
        lineData.setHighlightEnabled(false);
        CandleData candleData = new CandleData(KlineDataUtils.setCandleKLine(0, lineCJEntries, mTypefaceRegular, mContext, mDigits));
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(candleData);
        return combinedData;
    }

    private void addOrReplaceEntryBollData(float position, HisData data, boolean isReplace) {
        if (data == null) {
            return;
        }
        CombinedData combinedData = mChartPrice.getCombinedData();
        if (combinedData == null) {
            return;
        }
        LineData lineData = combinedData.getLineData();
        if (lineData != null) {
            if (isReplace) {
                replaceLineDataEntry(data, position, data.getMid(), lineData.getDataSetByIndex(0));
                replaceLineDataEntry(data, position, data.getUp(), lineData.getDataSetByIndex(1));
                replaceLineDataEntry(data, position, data.getDown(), lineData.getDataSetByIndex(2));
            } else {
                addLineDataEntry(data, position, data.getMid(), lineData.getDataSetByIndex(0));
                addLineDataEntry(data, position, data.getUp(), lineData.getDataSetByIndex(1));
                addLineDataEntry(data, position, data.getDown(), lineData.getDataSetByIndex(2));
            }
        }
        CandleData candlestickData = combinedData.getCandleData();
        if (candlestickData != null) addOrReplaceCandleDataEntry(position, data, candlestickData);
    }


    /**
     * Works in k-line mode only. It shows the given point's three indicator values for the current
     * mMainIndex, each formatted to mDigits, e.g. "MA5:… MA10:… MA20:…". Any other index leaves
     * the label unchanged.
     */
    public void setMainChartDescription(HisData lastData) {
        if (ismIsTimeLine || lastData == null) {
            return;
        }
        int[] labelColor = new int[]{getResources().getColor(cn.udesk.R.color.base_color_k), getResources().getColor(cn.udesk.R.color.base_color_d), getResources().getColor(cn.udesk.R.color.base_color_j),};
        Description description = null;
        switch (mMainIndex) {
            case 0:
                description = setDescription(mChartPrice, String.format(Locale.getDefault(), "MA5:%s MA10:%s MA20:%s", DoubleUtil.format2Digits(lastData.getMa5(), mDigits), DoubleUtil.format2Digits(lastData.getMa10(), mDigits), DoubleUtil.format2Digits(lastData.getMa20(), mDigits)), labelColor);
                break;
            case 1:
                description = setDescription(mChartPrice, String.format(Locale.getDefault(), "EMA5:%s EMA10:%s EMA20:%s", DoubleUtil.format2Digits(lastData.getEma5(), mDigits), DoubleUtil.format2Digits(lastData.getEma10(), mDigits), DoubleUtil.format2Digits(lastData.getEma20(), mDigits)), labelColor);
                break;
            case 2:
                description = setDescription(mChartPrice, String.format(Locale.getDefault(), "BOLL:%s UB:%s LB:%s", DoubleUtil.format2Digits(lastData.getMid(), mDigits), DoubleUtil.format2Digits(lastData.getUp(), mDigits), DoubleUtil.format2Digits(lastData.getDown(), mDigits)), labelColor);
                break;
        }
        if (description != null) {
            description.setTextAlign(Paint.Align.LEFT);
            description.setYOffset(-2);
            description.setXOffset(15);
            description.setEnabled(true);
        }
    }

    /**
     * Stores the index even with no data, so the next initKline draws that mode. In time-line mode
     * only index 0 redraws; the last-price line and description are refreshed in any case.
     */
    public void changeMainGraph(int index) {
        mMainIndex = index;
        if (mData == null || mData.isEmpty()) return;
        switch (index) {
            case 0:
                if (ismIsTimeLine) showMain();
                else showMainMa();
                break;
            case 1:
                if (!ismIsTimeLine) {
                    showMainEma();
                }
                break;
            case 2:
                if (!ismIsTimeLine) showMainBoll();
                break;
        }
        HisData lastData = getLastData();
        if (lastData != null) {
            setLastPriceLimitLine(lastData.getClose());
            setMainChartDescription(getLastData());
        }
    }

    /**
     * Scans from the end because the replaced point is the newest, and removes only the first
     * match found; an empty list or a negative x does nothing.
     */
    private void removeSingleEntry(ArrayList<Entry> set, float position) {
        if (set.isEmpty() || position < 0) return;
        Entry entry = null;
        for (int i = set.size() - 1; i >= 0; i--) {
            Entry item = set.get(i);
            if (item.getX() == position) {
                entry = item;
                break;
            }
        }
        if (entry != null) set.remove(entry);
    }

    private void removeSingleEntryBar(ArrayList<BarEntry> set, float position) {
        if (set.isEmpty() || position < 0) return;
        BarEntry entry = null;
        for (int i = set.size() - 1; i >= 0; i--) {
            BarEntry item = set.get(i);
            if (item.getX() == position) {
                entry = item;
                break;
            }
        }
        if (entry != null) set.remove(entry);
    }

    /**
     * Same rule as removeSingleEntry, for candles.
     */
    private void removeSingleEntryCandle(ArrayList<CandleEntry> set, float position) {
        if (set.isEmpty() || position < 0) return;
        CandleEntry entry = null;
        for (int i = set.size() - 1; i >= 0; i--) {
            CandleEntry item = set.get(i);
            if (item.getX() == position) {
                entry = item;
                break;
            }
        }
        if (entry != null) set.remove(entry);
    }

    /**
     * Patches the visible datasets and redraws first. Then it replaces the cached entries at this
     * x in every list, so a later mode switch, which rebuilds from the caches, shows the updated
     * point.
     */
    private void addOrReplaceEntryByIndex(float position, HisData data, boolean isReplace) {
        //更新整体数据
        addOrReplaceEntryByIndexMain(position, data, isReplace);
        notifyDataSetChanged();
        if (position >= 0) {
            //移除该位置的旧数据
            for (ArrayList<Entry> set : lineSets) {
                removeSingleEntry(set, position);
            }
            for (ArrayList<BarEntry> set : barSets) {
                removeSingleEntryBar(set, position);
            }
            removeSingleEntryCandle(lineCJEntries, position);
            //新增新的数据
            addNewHisData(position, data);
        }
    }

    /**
     * Does nothing in time-line mode; otherwise it patches the datasets of the mode in mMainIndex.
     */
    private void addOrReplaceEntryByIndexMain(float position, HisData data, boolean isReplace) {
        if (!ismIsTimeLine) {
            switch (mMainIndex) {
                case 0:
                    addOrReplaceEntryMainMaData(position, data, isReplace);
                    break;
                case 1:
                    addOrReplaceEntryEmaData(position, data, isReplace);
                    break;
                case 2:
                    addOrReplaceEntryBollData(position, data, isReplace);
                    break;
            }
        }
    }

    /**
     * Forwards to the inner chart, so callers refreshing this view refresh what is actually drawn.
     */
    @Override
    public void notifyDataSetChanged() {
        mChartPrice.notifyDataSetChanged();
        mChartPrice.invalidate();
    }
}
