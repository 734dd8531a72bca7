/*
 * Draws a two-pane market chart. The upper pane shows either a time-sharing close line (with an
 * optional spot-price line) or candlesticks with an MA, EMA or BOLL overlay. The lower pane shows
 * volume, MACD, KDJ or RSI. initData computes indicators over the history list, rebuilds a cached
 * entry list per series from mData, and gives each chart one CombinedData. changeMainGraph and
 * changeSubGraph switch what a pane shows by rebuilding from those caches. Live ticks arrive
 * through addData, which replaces the last bar or appends one; spot points arrive through
 * updateSpotLine or addSpotData and are aligned to mData.
 */
package com.evleza.klinelib.chart;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.utils.KlineDataUtils;
import com.melverex.exchange.utils.ListUtils;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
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
 * The OnAxisChangeListener role exists so this view can be passed to each
 * CoupleChartGestureListener as its owner; the onAxisChange callback at the end of the class does
 * nothing.
 */
public class StandardTimeLineView extends BaseView implements CoupleChartGestureListener.OnAxisChangeListener {
    /**
     * Fraction of one x unit that each bar covers, leaving a 0.25 gap between neighbours. It is
     * applied to the volume, MACD and zero-height placeholder bar sets.
     */
    private static final float barWidth = 0.75f;
    /**
     * 分时图子图高度
     */
    protected static final float subChartHeight = 80f;

    /**
     * 主图与副图
     */
    protected AppCombinedChart mChartPrice;
    /**
     * Despite its name, this lower chart hosts whichever sub graph mSubIndex selects (VOL, MACD,
     * KDJ or RSI), not only volume.
     */
    protected AppCombinedChart mChartVolume;


    protected Context mContext;

    /**
     * Close last passed to setLastPriceLimitLine; a value of 0 means no last-price line is drawn.
     */
    protected double mLastPrice;

    /**
     * Dashed last-price line on the price chart's right axis. setLastPriceLimitLine removes it
     * before creating a new one, so at most one is attached.
     */
    protected LimitLineCurrentPrice mLastPriceLimitLine;


    /**
     * Set by initData. True selects the time-sharing paths: addData routes through
     * addTimeLineData, addSpotData accepts points, and setMainChartDescription writes nothing.
     */
    protected boolean ismIsTimeLine;

    /**
     * Info panel attached by initChartListener; it stays null until then, so setDigit and
     * setLastPrice check it before use.
     */
    protected MyChartInfoView mChartInfoView;

    /**
     * Horizontal zoom applied in initData. It is forced to 0 when fewer than 20 bars are loaded,
     * and zooming only happens when it is 0 on entry to that step.
     */
    float scaleX;

    // region entries section
    final List<ArrayList<Entry>> lineSets = new ArrayList<>(21);
    /**
     * barSets, like lineSets above it, lets initAllEntries clear every cached list in one loop and
     * lets addOrReplaceEntryByIndex remove one x position from all of them. Their capacities (21
     * and 4) match the lists registered in initEntrySets.
     */
    final List<ArrayList<BarEntry>> barSets = new ArrayList<>(4);

    /**
     * Text size used by setDragOffset to measure the right-axis label and by initChartPrice for
     * the right axis labels.
     */
    protected float yTextSize = 9f;
    /**
     * Spot bars aligned to mData. The spot entries below are built from this list with x equal to
     * the list position, so x lines up with mData only while both lists share order.
     */
    protected List<HisData> mDataSpot = new ArrayList<HisData>();
    // 现货价格 折线图
    ArrayList<Entry> spotEntries = new ArrayList<>();
    // line
    ArrayList<Entry> timeLineEntries = new ArrayList<>();
    // entries -- candle
    ArrayList<CandleEntry> lineCJEntries = new ArrayList<>();
    /**
     * Zero-height bars at every x. The KDJ and RSI panes use them as their highlightable bar set,
     * keeping the same bar spacing as the volume pane.
     */
    ArrayList<BarEntry> defaultBarEntries = new ArrayList<>();
    /**
     * Volume bars, one per mData bar; a NaN volume is stored as 0 through handleNaN.
     */
    ArrayList<BarEntry> barEntries = new ArrayList<>();
    // macd
    ArrayList<BarEntry> barEntriesMacd = new ArrayList<>();   // macd柱-cache
    ArrayList<BarEntry> barDatasRSI = new ArrayList<BarEntry>();//RSI柱状图

    /**
     * The MA, VA, EMA and BOLL lists below only get an entry where the value is not NaN, so any of
     * them can start at a later x than timeLineEntries. For example, if the first 19 of 30 MA20
     * values were NaN, ma20Entries would hold 11 entries starting at x=19. The DIF, DEA, K, D, J
     * and RSI lists get an entry at every x.
     */
    ArrayList<Entry> ma5Entries = new ArrayList<>();     // 5日均线
    ArrayList<Entry> ma10Entries = new ArrayList<>();     // 10日均线
    ArrayList<Entry> ma20Entries = new ArrayList<>();     // 20日均线
    ArrayList<Entry> va5Entries = new ArrayList<>();     // 5日VOL均线
    ArrayList<Entry> va10Entries = new ArrayList<>();     // 10日VOL均线
    ArrayList<Entry> va20Entries = new ArrayList<>();     // 20日VOL均线
    ArrayList<Entry> expmaData5 = new ArrayList<>();    // ema  --  5日
    ArrayList<Entry> expmaData10 = new ArrayList<>();    // ema  --  10日
    ArrayList<Entry> expmaData20 = new ArrayList<>();    // ema  --  20日
    ArrayList<Entry> bollDataUP = new ArrayList<>();  // 布林线 -- 上
    ArrayList<Entry> bollDataMB = new ArrayList<>(); // 布林线 -- 中
    ArrayList<Entry> bollDataDN = new ArrayList<>();  // 布林线 -- 下
    // Macd
    ArrayList<Entry> difEntries = new ArrayList<>();           // wave-快 -- dif->快线
    ArrayList<Entry> deaEntries = new ArrayList<>();          // wave-慢 -- dea慢线-
    // KDJ
    ArrayList<Entry> kEntries = new ArrayList<>();        //K线
    ArrayList<Entry> dEntries = new ArrayList<>();        //d线
    ArrayList<Entry> jEntries = new ArrayList<>();        //j线
    //RSI基
    ArrayList<Entry> rsiData6 = new ArrayList<>();
    ArrayList<Entry> rsiData12 = new ArrayList<>();
    ArrayList<Entry> rsiData24 = new ArrayList<>();
    // endregion 初始化所有线/柱

    // Font
    Paint paint = new Paint();

    /**
     * Bar most recently reported by the price chart's selection callback. It is reset to null when
     * the selection is dismissed or nothing is selected.
     */
    private HisData lastSelectedData = null;

    /**
     * Returns null when nothing is currently selected.
     */
    public HisData getLastSelectedData() {
        return lastSelectedData;
    }

    /**
     * Notified from selectValue only when the newly selected bar is not equal to lastSelectedData,
     * so repeated taps on one bar fire once.
     */
    private OnChartValueSelectedListener onValueSelectedListener;

    public void setOnValueSelectedListener(OnChartValueSelectedListener onValueSelectedListener) {
        this.onValueSelectedListener = onValueSelectedListener;
    }

    /**
     * 现货 请求过早，历史数据 还没有请求到返回，用此缓存优化
     */
    private LinkedList<HisData> spotCache = new LinkedList<>();

    /**
     * Main graph code: 0 MA, 1 EMA, 2 BOLL. Sub graph code: 3 VOL, 4 MACD, 5 KDJ, 6 RSI. Both are
     * kept across initData calls and are stored even when no data is loaded.
     */
    private int mMainIndex = 0;
    private int mSubIndex = 3;

    public StandardTimeLineView(Context context) {
        this(context, null);
    }

    public StandardTimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view, looks up both charts and registers the cached lists
     * once. It then sets viewport offsets before any data exists, and applies the landscape bar
     * counts when BaseView's isLand is already set.
     */
    public StandardTimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_kline, this);
        mChartPrice = findViewById(R.id.price_chart);
        mChartVolume = findViewById(R.id.vol_chart);
        initEntrySets();
        mChartPrice.setNoDataText("");
        setOffset(0);
        if (isLand) {
            initLandscapeParams();
        }
    }


    /**
     * Turning landscape on raises the bar-count limits through initLandscapeParams; turning it off
     * leaves the current counts as they are.
     */
    @Override
    public void setLand(boolean isLand) {
        super.setLand(isLand);
        if (isLand) {
            initLandscapeParams();
        }
    }

    /**
     * Sets BaseView's bar-count fields. currentCount is later the divisor for scaleX in initData:
     * with 240 bars, scaleX = 240 / 120 = 2.
     */
    private void initLandscapeParams() {
        MAX_COUNT = 133;
        MIN_COUNT = 13;
        currentCount = 120;
    }

    /**
     * Reserves drag space on the right of both charts equal to the width of the latest close as a
     * right-axis label, plus half the right axis x offset. For example, a 30 px label with a 16 px
     * offset gives 38 px. It returns early on empty data because it reads the last bar.
     */
    private void setDragOffset() {
        if (mData == null || mData.isEmpty()) {
            return;
        }
        paint.setTextSize(yTextSize);
        String format = DoubleUtil.format2Decimal(mData.get(mData.size() - 1).getClose(), mDigits, mDigits);
        float rightLabelWidth = paint.measureText(format);
        float rightOffset = rightLabelWidth + mChartPrice.getAxisRight().getXOffset() / 2f;
        mChartPrice.setDragOffsetX(rightOffset);
        mChartVolume.setDragOffsetX(rightOffset);
        // With fewer than 10 bars the minimum zoom on both axes is reset to 1.
        if (mData.size() < 10) {
            mChartPrice.setScaleMinima(1, 1);
            mChartVolume.setScaleMinima(1, 1);
        }

        // Scrolling waits 200 ms so it runs after initData has set data and zoom on both charts,
        // which happens after this call. The lambda reads mData.size() when it runs, not when it
        // is posted.
        postDelayed(() -> {
            mChartPrice.moveViewToX(mData.size());
            mChartVolume.moveViewToX(mData.size());
        }, 200);

    }


    /**
     * Configures the price chart for horizontal-only scaling and dragging without deceleration,
     * with tap highlighting. Left-axis labels are hidden and right-axis labels are drawn inside
     * the chart, both through ColorContentYAxisRenderer. initData calls this after every
     * resetData.
     */
    protected void initChartPrice() {
        mChartPrice.setScaleEnabled(true);
        mChartPrice.setDrawBorders(false);
        mChartPrice.setBorderWidth(1f);
        mChartPrice.setDragEnabled(true);
        mChartPrice.setDragOffsetX(0f);
        mChartPrice.setScaleYEnabled(false);

        if (mChartPrice.getDescription() != null) {
            mChartPrice.getDescription().setEnabled(false);
        }

        mChartPrice.setAutoScaleMinMaxEnabled(true);
        mChartPrice.setDragDecelerationEnabled(false);
        mChartPrice.setDoubleTapToZoomEnabled(false);
        mChartPrice.setYCenter(0);
        mChartPrice.setHighlightPerTapEnabled(true);
        if (mTypefaceBold != null) {
            mChartPrice.setNoDataTextTypeface(mTypefaceBold);
        }

        // x-axis
        XAxis xAxis = mChartPrice.getXAxis();
        // The x axis draws nothing on the price chart; time labels and markers come from the lower
        // chart and LineChartXMarkerView.
        xAxis.setDrawLabels(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // Adds a quarter x unit of padding before the first entry and after the last, so the end
        // candles are not clipped at the chart edges.
        xAxis.setSpaceMax(0.25f);
        xAxis.setSpaceMin(0.25f);
        xAxis.setAvoidFirstLastClipping(true);

        // 初始化
        YAxis y = mChartPrice.getAxisLeft();
        // The left axis stays enabled but draws no labels, grid or line; its formatter and
        // renderer below only apply if labels are switched on.
        y.setLabelCount(4, false);
        y.setDrawLabels(false);
        y.setDrawGridLines(false);
        y.setEnabled(true);
        y.setDrawAxisLine(false);
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y.setTextColor(mAxisColor);
        // 只显示正数的标签
        y.setValueFormatter((value, axis) -> {
            // Zero and negative values render as empty labels. The left formatter passes mDigits
            // as both the minimum and the maximum number of decimals.
            if (value > 0) {
                return DoubleUtil.format2Decimal(value, mDigits, mDigits);
            } else {
                return "";
            }
        });
        // All five label slots share one colour; five entries match the right axis label count of
        // 5 set below.
        int labelColor = ContextCompat.getColor(mContext, cn.udesk.R.color.base_color_444444);
        int[] amountColors = new int[]{
                labelColor,
                labelColor,
                labelColor,
                labelColor,
                labelColor
        };
        Transformer trans = mChartPrice.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer dyRenderer = new ColorContentYAxisRenderer(mChartPrice.getViewPortHandler(), mChartPrice.getAxisLeft(), trans);
        dyRenderer.setLabelColor(amountColors);
        dyRenderer.setLabelInContent(true);
        dyRenderer.setUseDefaultLabelXOffset(false);
        mChartPrice.setRendererLeftYAxis(dyRenderer);


        y = mChartPrice.getAxisRight();
        // Passing true forces exactly five evenly spaced labels from the axis minimum to its
        // maximum.
        y.setLabelCount(5, true);
        y.setDrawLabels(true);
        y.setTextSize(yTextSize);
        y.setDrawGridLines(false);
        y.setDrawAxisLine(false);
        y.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        if (mTypefaceBold != null) {
            y.setTypeface(mTypefaceBold);
        }

        y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        y.setXOffset(8f);
        y.setEnabled(true);
        // Unlike the left formatter, this uses the two-argument format2Decimal overload with
        // mDigits.
        y.setValueFormatter((value, axis) -> {
            if (value > 0) {
                return DoubleUtil.format2Decimal(value, mDigits);
            } else {
                return "";
            }
        });
        Transformer trans1 = mChartPrice.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer dyRenderer1 = new ColorContentYAxisRenderer(mChartPrice.getViewPortHandler(), mChartPrice.getAxisRight(), trans1);
        dyRenderer1.setLabelInContent(true);
        dyRenderer1.setUseDefaultLabelXOffset(false);
        dyRenderer1.setLabelColor(amountColors);
        mChartPrice.setRendererRightYAxis(dyRenderer1);
        ((DefaultValueFormatter) mChartPrice.getDefaultValueFormatter()).setup(mDigits);

        // 隐藏图例
        mChartPrice.getLegend().setEnabled(false);
        mChartVolume.getLegend().setEnabled(false);

        // Clears any highlight and, in K-line or landscape mode, removes the description before
        // new data is shown.
        dismissChartInfoView(mChartPrice);
    }


    /**
     * Removes the highlight and redraws a chart; a null chart is ignored. In portrait time-sharing
     * mode the Description object is kept, and in every other case it is disabled and then
     * replaced with null.
     */
    public void dismissChartInfoView(AppCombinedChart vChart) {
        if (null == vChart) {
            return;
        }
        // reset view
        // clean selected descriptions
        if (!ismIsTimeLine || isLand) {
            if (vChart.getDescription() != null) {
                vChart.getDescription().setEnabled(false);
            }
            // 横屏，或者K线图，改描述文字为null
            vChart.setDescription(null);
        }

        // Passing true as the second argument makes the chart notify its value-selected listener.
        // For the price chart that listener is the InfoViewListener, which reaches noSelectValue.
        vChart.highlightValue(null, true);
        vChart.invalidate();
    }

    /**
     * Clears the selection on both charts, forgets the selected bar and redraws both headers with
     * the newest bar, so they show the latest values again.
     */
    public void dismissInfoView() {
        dismissChartInfoView(mChartPrice);
        dismissChartInfoView(mChartVolume);
        lastSelectedData = null;
        setMainChartDescription(getLastData());
        setSubChartDescription(getLastData());
    }

    /**
     * Attaches the info panel to both charts and installs gestures, selection and touch handlers.
     * The InfoViewListener receives the mData list object itself; this class only clears and
     * refills that list, so the listener sees later data without being recreated.
     */
    public void initChartListener(MyChartInfoView chartInfoView) {
        chartInfoView.setClickable(true);
        mChartInfoView = chartInfoView;
        mChartInfoView.setChart(mChartPrice, mChartVolume);


        // Each gesture listener gets its own chart first and the partner chart second. Dragging
        // either chart dismisses the info view, and a single tap dismisses it only from the lower
        // chart.
        mChartPrice.setOnChartGestureListener(new CoupleChartGestureListener(this, mChartPrice, mChartVolume) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                super.onChartTranslate(me, dX, dY);
                dismissInfoView();
            }
        });

        mChartVolume.setOnChartGestureListener(new CoupleChartGestureListener(this, mChartVolume, mChartPrice) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                dismissInfoView();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                super.onChartTranslate(me, dX, dY);
                dismissInfoView();
            }
        });


        mChartPrice.setOnChartValueSelectedListener(new InfoViewListener(this.mContext, mData, chartInfoView,
                true,
                new InfoViewListener.DescriptionListener() {
                    @Override
                    public void selectValue(HisData data) {
                        // The external callback fires only for a bar different from the previous
                        // one. lastSelectedData and both headers are updated on every selection,
                        // including repeats.
                        if (null != onValueSelectedListener
                                && !data.equals(lastSelectedData)
                        ) {
                            onValueSelectedListener.onSelected(data);
                        }
                        lastSelectedData = data;
                        setMainChartDescription(data);
                        setSubChartDescription(data);
                    }

                    @Override
                    public void noSelectValue() {
                        lastSelectedData = null;
                    }

                    @Override
                    public void highlightValue(double curPrice, HisData data) {
                    }
                }, mChartVolume, mChartPrice));

        // A separate ChartInfoViewHandler is attached to each chart's raw touch events.
        mChartPrice.setOnTouchListener(new ChartInfoViewHandler(mChartPrice));
        mChartVolume.setOnTouchListener(new ChartInfoViewHandler(mChartVolume));
    }


    /**
     * The price chart keeps 20 dp free at the top and subChartHeight + 10 = 90 dp at the bottom.
     * The lower chart keeps 18 dp at the bottom and none elsewhere.
     */
    protected void setOffset(int bottom) {
        mChartPrice.setViewPortOffsets(0, DensityUtil.dip2px(20), 0, DensityUtil.dip2px(subChartHeight + 10));

        mChartVolume.setViewPortOffsets(0, 0, 0, DensityUtil.dip2px(18));
    }

    /**
     * Returns null both before data is loaded and after resetViewData.
     */
    @Override
    public HisData getLastData() {
        if (null == mData || mData.isEmpty()) {
            return null;
        }
        return mData.get(mData.size() - 1);
    }


    /**
     * Draws the last-price line at the latest close, or removes it by passing 0 when there is no
     * data. Headers are rewritten only when an info panel is attached and not visible, so while it
     * is showing the headers keep the values selectValue last wrote.
     */
    protected void setLastPrice() {
        HisData hisData = getLastData();
        if (null != hisData) {
            setLastPriceLimitLine(getLastData().getClose());
            if (null != mChartInfoView && mChartInfoView.getVisibility() != View.VISIBLE) {
                setMainChartDescription(hisData);
                setSubChartDescription(hisData);
            }
        } else {
            setLastPriceLimitLine(0f);
        }
    }

    /**
     * Stores the metric string as the date format and sends the precision to the info panel only;
     * unlike setDigit it leaves mDigits unchanged.
     */
    public void setmChartFormat(int pricePrecision,String metric){
        mDateFormat = metric;
        if( mChartInfoView != null){
            mChartInfoView.setDigits(pricePrecision);
        }
    }
    /**
     * Takes effect for axis formatting, descriptions and the Y marker only on the next initData,
     * because those read mDigits when they format or are built.
     */
    public void setDigit(int digit) {
        mDigits = digit;
        if (mChartInfoView != null) {
            mChartInfoView.setDigits(digit);
        }
    }

    @Override
    public void setDateFormat(String format) {
        mDateFormat = format;
    }

    /**
     * Always detaches the current line first. A price of 0 only removes the line and redraws; any
     * other price attaches a new 10-on/4-off dashed line, which appears on the next redraw, such
     * as notifyDataSetChanged in addData.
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
        mLastPriceLimitLine.setLineWidth(1);
        mChartPrice.getAxisRight().addLimitLine(mLastPriceLimitLine);
    }


    /**
     * Empties mData, the spot list and both charts, then redraws both.
     */
    public void resetData() {
        resetViewData();
        notifyDataSetChanged();
    }

    /**
     * Scrolls so the right edge is at x = entry count of the largest line set, falling back to the
     * largest bar set when there is no line data. Any exception is printed and ignored.
     */
    @Override
    protected void moveToLast(AppCombinedChart vChart) {
        try {
            if (vChart != null && vChart.getCombinedData() != null) {
                if (vChart.getCombinedData().getLineData() != null) {
                    vChart.moveViewToX(vChart.getCombinedData().getLineData().getMaxEntryCountSet().getEntryCount());
                } else if (vChart.getCombinedData().getBarData() != null) {
                    vChart.moveViewToX(vChart.getCombinedData().getBarData().getMaxEntryCountSet().getEntryCount());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops both data lists and all chart data. It hides legends, removes descriptions and zeroes
     * both drag offsets so setDragOffset can set them again for the new data.
     */
    protected void resetViewData() {
        mData.clear();
        mDataSpot.clear();
        mChartPrice.clear();
        mChartVolume.clear();
        mChartPrice.getLegend().setEnabled(false);
        mChartVolume.getLegend().setEnabled(false);

        if (mChartPrice.getDescription() != null) {
            mChartPrice.getDescription().setEnabled(false);
        }
        mChartPrice.setDescription(null);
        if (mChartVolume.getDescription() != null) {
            mChartVolume.getDescription().setEnabled(false);
        }
        mChartVolume.setDescription(null);
        mChartPrice.setDragOffsetX(0f);
        mChartVolume.setDragOffsetX(0f);
    }

    /**
     * Hands both charts to BaseView's recycleChart.
     */
    public void recycle() {
        recycleChart(mChartPrice);
        recycleChart(mChartVolume);
    }


    /**
     * 初始化 分时或K线数据
     *
     * @param hisDataList
     * @param isTimeLine  是否分时线
     * @param klineType   k线周期
     */
    public void initData(List<HisData> hisDataList, boolean isTimeLine, int klineType) {
        // The mode flag is set first because dismissal, descriptions and later live updates read
        // it.
        ismIsTimeLine = isTimeLine;
        // The date format depends on the k-line period code from klineType, through DateUtils.
        setDateFormat(DateUtils.getKlineTimeFormat(klineType));
        // Must run before filling mData, since resetViewData clears mData and the charts.
        resetData();
        initChartPrice();
        //当前设置的涨跌颜色
        setGreenAndRed();
        // Dedupes the caller's list in place before indicators are computed.
        ListUtils.removeDuplicatedData(hisDataList);
        // The list returned by calculateHisData is appended to mData, and every cached entry below
        // is built from it.
        mData.addAll(DataUtils.calculateHisData(hisDataList));
        // Needs mData filled because it measures the last close.
        setDragOffset();
        // Rebuilds every cached series at x = 0..n-1 before either pane is drawn from them.
        initAllEntries();
        if (isTimeLine) {
            initTimeLine();
        } else {
            initKline();
        }

        // 如果有数据小于最小屏幕数量，重新计算最小屏幕数量
        if ((!mData.isEmpty()
                && mData.size() < MIN_COUNT)) {
            // With fewer bars than the minimum count, the minimum shrinks to fit; for example, 8
            // bars give MIN_COUNT = 8.
            MIN_COUNT = mData.size();
        } else if (isLand) {
            MIN_COUNT = 13;
        } else {
            MIN_COUNT = 13;
        }
        // 如果数量太少，scaleX 将置为0
        if (mData.size() < 20) {
            // Fewer than 20 bars forces a recompute of the zoom below.
            scaleX = 0;
        }
        // This block runs on the first call, or whenever fewer than 20 bars are loaded. After one
        // call with 20 or more bars, scaleX stays non-zero and later calls with 20 or more bars
        // skip zooming.
        if (scaleX == 0) {
            if (mData.size() >= 20) {
                // For example, 240 bars in landscape (currentCount 120) give scaleX = 2.0. The
                // zoom centre x is then 240 * 2 * 4 = 1920 px; portrait uses a factor of 2 instead
                // of 4.
                scaleX = mData.size() * 1.0f / currentCount;
            }
            mChartPrice.zoom(scaleX, 0, mData.size() * scaleX * (isLand ? 4 : 2), 0);
            mChartVolume.zoom(scaleX, 0, mData.size() * scaleX * (isLand ? 4 : 2), 0);
        }

        // The X marker is given mData and the price chart so it can show the selected bar's time.
        LineChartXMarkerView xMarkerView = new LineChartXMarkerView(getContext(), mData);
        xMarkerView.setChartView(mChartPrice);

        // The Y marker takes mDigits as it is now, so a later setDigit does not reach this marker
        // instance.
        LineChartYMarkerView yMarkerView = new LineChartYMarkerView(getContext(), mDigits);

        mChartPrice.setMarker(yMarkerView);
        mChartPrice.setXMarker(xMarkerView);
        yMarkerView.setmData(mData);

        // Axis and label setup for the lower chart comes from BaseView and runs after its data has
        // been set by initTimeLine or initKline.
        initBottomChart(mChartVolume);
        setBottomChartLabel(mChartVolume);

        // The last-price line and headers are applied 20 ms later, after the charts have taken
        // their new data.
        postDelayed(this::setLastPrice, 20);
    }


    /**
     * 初始化 分时图
     */
    public void initTimeLine() {
        // main chart
        showMain();
        // In time-sharing mode the main pane is always the plain close line, whatever mMainIndex
        // holds; only the lower pane follows its stored index. updateSpotLine calls this again to
        // redraw with the spot line.
        changeSubGraph(mSubIndex);
    }

    /**
     * 初始化k曲线
     */
    protected void initKline() {
        // 呈现信息到顶部
        if (mChartPrice.getDescription() != null) {
            // K-line mode turns the description on and left-aligns it so setMainChartDescription's
            // indicator values appear at the top of the price chart.
            mChartPrice.getDescription().setTextAlign(Paint.Align.LEFT);
            mChartPrice.getDescription().setEnabled(true);
        }
        // main chart
        changeMainGraph(mMainIndex);

        // sub chart
        changeSubGraph(mSubIndex);
    }


    /**
     * 更新现货价格线
     */
    public synchronized void updateSpotLine(ArrayList<HisData> data) {
        // Replaces the whole spot series and redraws the time-sharing view. It does nothing until
        // history is loaded, so that filterSpotData has bars to align against. It is synchronized
        // with filterSpotData on this view.
        if (mData.isEmpty()) {
            // 等数据拉过来
            return;
        }
        // The old spot series is cleared even when the new list is null or empty; in that case no
        // redraw happens here, and the spot line is gone on the next rebuild of the time line
        // data.
        mDataSpot.clear();
        spotEntries.clear();
        if (null == data || data.isEmpty()) {
            return;
        }

        // 过滤请求现货的
        ArrayList<HisData> dataSpot = filterSpotData(data);

        if (null != dataSpot && !dataSpot.isEmpty()) {
            mDataSpot.addAll(dataSpot);
        }
        // Spot x values are list positions, so the i-th aligned spot point sits at the same x as
        // mData's i-th bar.
        for (int i = 0; i < mDataSpot.size(); i++) {
            spotEntries.add(new Entry(i, mDataSpot.get(i).getClose()));
        }
        // show
        initTimeLine();
    }

    /**
     * 实时数据 -- 添加分时线数据 -- 价格/VOL
     */
    protected void addTimeLineData(HisData newData) {
        // Applies one live bar in time-sharing mode. It updates the price chart's close line and
        // the current lower-pane data sets, then updates mData and recomputes indicators. Nothing
        // happens before history is loaded.
        if (newData == null || mData.isEmpty()) {
            return;
        }

        // indexOf uses HisData.equals. The loop below overrides it with the last bar whose date
        // matches exactly, and falls back to the indexOf result only when no date matches.
        int index = mData.indexOf(newData); // 查找到时间戳一模一样的，防止mData维护过程出现乱序
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).getDate() == newData.getDate()) {
                // 查找到时间戳一模一样的，防止mData维护过程出现乱序
                index = i;
                break;
            }
        }
        // Example with dates [100, 160, 220]: a tick dated 160 gives index 1, which is before the
        // last bar, so it is logged and dropped. A tick dated 220 gives index 2 and replaces the
        // last bar. A tick dated 280 gives -1 and is appended at x = 3.
        if (index >= 0 && index < mData.size() - 1) {
            // 时间戳与非最后一条数据相同，数据可能乱序，不做处理
            Log.e("KLine"
                    , fingerPrint() + " T" + "-addTimeLineData -> 数据时间戳可能有问题->  " + index + " , newData.date = " + newData.getDate());
            return;
        } else if (index >= 0) {
            // 替换最后一条数据
            int currentIndex = index;
            // Data set 0 of the price chart's line data is the close line; data set 1 is the spot
            // line (see getTimeLineData).
            addOrReplaceEntryMainData(currentIndex, newData, 0, true);
            addOrReplaceEntryByIndexSub(currentIndex, newData, true);

            // The old object is removed and the new one appended at the end; for the last bar this
            // keeps its position.
            mData.remove(index);
            mData.add(newData);
            DataUtils.calculateHisData(mData);
        } else {
            // 新数据插入到最后
            mData.add(newData);
            // Indicators are recomputed over the whole list before the new entries are read, so
            // the lower pane gets values that include this bar.
            DataUtils.calculateHisData(mData);

            addOrReplaceEntryMainData(mData.size() - 1, newData, 0, false);
            addOrReplaceEntryByIndexSub(mData.size() - 1, newData, false);
        }
    }

    /**
     * Hex identity hash of this view, used to tell instances apart in log lines.
     */
    private String fingerPrint() {
        return Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * 实时数据 -- 添加K线数据 -- 价格/VOL
     */
    protected void addKLineData(HisData newData) {
        // Applies one live bar in K-line mode with the same date rules as addTimeLineData. Here
        // mData is updated and indicators recomputed first, then addOrReplaceEntryByIndex updates
        // both panes' chart data and the cached lists at that x. The last-price line follows the
        // new close.
        if (newData == null || mData.isEmpty()) {
            return;
        }

        int index = mData.indexOf(newData); // 查找到时间戳一模一样的，防止mData维护过程出现乱序
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).getDate() == newData.getDate()) {
                // 查找到时间戳一模一样的，防止mData维护过程出现乱序
                index = i;
                break;
            }
        }


        if (index >= 0 && index < mData.size() - 1) {
            // 时间戳与非最后一条数据相同，数据可能乱序，不做处理
            Log.e("KLine"
                    , fingerPrint() + " K" + "-addKLineData -> 数据时间戳可能有问题->  " + index + " , newData.date = " + newData.getDate());
            return;
        } else if (index >= 0) {
            // replace data
            mData.remove(index);
            mData.add(newData);
            DataUtils.calculateHisData(mData);
            // addOrReplaceEntryByIndex also updates the current lower pane and then rebuilds the
            // cached entries at this x from mData.
            addOrReplaceEntryByIndex(index, newData, true);
            addOrReplaceEntryByIndexSub(index, newData, true);
        } else {
            // add data
            mData.add(newData);

            DataUtils.calculateHisData(mData);
            addOrReplaceEntryByIndex(mData.size() - 1, newData, false);
        }

        setLastPriceLimitLine(newData.getClose());
    }


    /**
     * Entry point for live bars; it is ignored until initData has loaded history. After the
     * mode-specific update, both charts are redrawn and the last-price line and headers refreshed.
     */
    public void addData(HisData data) {
        if (null == mData || mData.isEmpty()) {
            return;
        }

        if (ismIsTimeLine) {
            addTimeLineData(data);
            // Only time-sharing mode checks for a spot point that arrived before its history bar.
            handleCachedSpotData(data);
        } else {
            addKLineData(data);
        }

        notifyDataSetChanged();
        setLastPrice();
    }

    /**
     * Looks for a cached spot point equal to the newly arrived bar and applies it. Only the first
     * match is taken per tick, and it is removed from the cache before being applied.
     */
    private void handleCachedSpotData(HisData data) {
        // 处理本地可能存在的现货数据(如果有)
        if (null == data || spotCache.isEmpty()) {
            return;
        }
        int ind = spotCache.indexOf(data);
        if (ind < 0) {
            return;
        }
        addSpotData(spotCache.remove(ind));
    }


    /**
     * 添加SpotData
     *
     * @param newData spotData
     */
    public void addSpotData(HisData newData) {
        // Spot points only apply in time-sharing mode; a null point or K-line mode leaves
        // everything unchanged.
        if (!ismIsTimeLine || null == newData
        ) {
            return;
        }
        // A spot point whose bar is not yet in mData is cached; handleCachedSpotData applies it
        // once addData brings that bar in.
        if (!mData.contains(newData)) {
            // 历史数据中还没有对应数据，先缓存
            spotCache.add(newData);
            return;
        }

        // A point equal to the latest spot bar replaces it; any other point is appended.
        boolean isEqualToLast = !mDataSpot.isEmpty()
                && newData.equals(mDataSpot.get(mDataSpot.size() - 1));

        if (isEqualToLast) {
            // replace data
            addOrReplaceEntryMainData(mDataSpot.size() - 1, newData, 1, true);

            mDataSpot.remove(mDataSpot.size() - 1);
            mDataSpot.add(newData);
        } else {
            // add data
            mDataSpot.add(newData);
            addOrReplaceEntryMainData(mDataSpot.size() - 1, newData, 1, false);
        }
    }

    /**
     * 过滤存在的数据
     * 返回与mData逐条对齐的现货数据
     */
    private synchronized ArrayList<HisData> filterSpotData(ArrayList<HisData> data) {
        // Builds a spot list the same length as mData, with one item per bar, matched by
        // HisData.equals. Returns null when either list is empty.
        if (data == null || data.isEmpty() || mData.isEmpty()) {
            return null;
        }

        // Works on a snapshot of mData, so changes to mData during the loop do not affect the
        // iteration.
        ArrayList<HisData> cacheDataAll = new ArrayList<>(mData);
        ArrayList<HisData> filtered = new ArrayList<>(cacheDataAll.size());
        HisData hisData;
        int ind;


        // Example: mData is [A, B, C] and the spot list holds A and C. A is taken from the spot
        // list, B becomes a copy of A's spot item re-dated to B, and C is taken from the spot
        // list. The result is three items.
        for (int i = 0, size = cacheDataAll.size(); i < size; i++) {
            HisData data1 = cacheDataAll.get(i);
            // Matched items are removed from the caller's list, so each spot item is used at most
            // once.
            ind = data.indexOf(data1);
            if (ind < 0) {
                // 不存在
                if (i > 0 && i <= filtered.size()) {
                    // A missing bar reuses the previous aligned spot values under this bar's date,
                    // which carries the spot price forward across gaps.
                    HisData hisData2 = filtered.get(i - 1);
                    hisData = hisData2.copy();
                    hisData.setDate(data1.getDate());
                } else {
                    // A missing first bar falls back to a copy of the history bar itself, so the
                    // spot line starts at the history close.
                    hisData = data1.copy();
                }
            } else {
                // 存在，则删除，保留有效数据，作为有效指引
                if (ind < data.size()) {
                    hisData = data.remove(ind);
                } else {
                    hisData = null;
                }
            }

            // A null candidate is skipped and would leave the result shorter than mData.
            if (null != hisData) {
                filtered.add(hisData);
            }
        }
        return filtered;
    }


    /**
     * Registers every cached list; lineSets is cleared first, and the order here is the order in
     * which removal loops visit the lists. The candle list is kept separately because it has a
     * different element type.
     */
    private void initEntrySets() {
        lineSets.clear();
        lineSets.add(timeLineEntries);
        lineSets.add(ma5Entries);
        lineSets.add(ma10Entries);
        lineSets.add(ma20Entries);
        lineSets.add(va5Entries);
        lineSets.add(va10Entries);
        lineSets.add(va20Entries);
        lineSets.add(expmaData5);
        lineSets.add(expmaData10);
        lineSets.add(expmaData20);
        lineSets.add(bollDataUP);
        lineSets.add(bollDataMB);
        lineSets.add(bollDataDN);
        lineSets.add(difEntries);
        lineSets.add(deaEntries);
        lineSets.add(kEntries);
        lineSets.add(dEntries);
        lineSets.add(jEntries);
        lineSets.add(rsiData6);
        lineSets.add(rsiData12);
        lineSets.add(rsiData24);

        barSets.add(defaultBarEntries);
        barSets.add(barEntries);
        barSets.add(barEntriesMacd);
        barSets.add(barDatasRSI);
    }

    /**
     * Clears every cached series and re-adds one bar per mData position at x = i, so all lists
     * share the same x scale as mData.
     */
    private void initAllEntries() {
        for (ArrayList<Entry> entries : lineSets) {
            entries.clear();
        }

        for (ArrayList<BarEntry> entries : barSets) {
            entries.clear();
        }

        lineCJEntries.clear();
        //  顺序需要预留 所有折线图 线 的位置
        for (int i = 0; i < mData.size(); i++) {
            addNewHisData(i, mData.get(i));
        }
    }

    /**
     * Turns NaN into 0 so a bar never gets a NaN height; other values pass through unchanged. The
     * Double argument is unboxed.
     */
    protected double handleNaN(Double value) {
        /**
         * 注意处理在entry、bar可能出现的NaN问题
         */
        if (Double.isNaN(value)) {
            return 0d;
        }
        return value;
    }

    /**
     * mData 增加一个数据的时候，重新插入数据
     */
    private void addNewHisData(float index, HisData data) {
        // Appends one bar's entries at x = index to every cached series. An index smaller than the
        // last close-line x is logged but still appended, so the list then holds x values out of
        // order.
        if (!timeLineEntries.isEmpty() && timeLineEntries.get(timeLineEntries.size() - 1).getX() > index) {
            Log.e("KLine", "新数据 X 有错误 X = " + index);
        }

        /**分时线*/
        // - 分时线价格
        Entry entry = new Entry(index, mData.get((int) index).getClose());
        entry.setData(data);
        timeLineEntries.add(entry);
        // - 柱状图
        BarEntry barEntry = new BarEntry(index, handleNaN(data.getVol()), data);
        barEntry.setData(data);
        barEntries.add(barEntry);
        // - 柱状图【空】
        defaultBarEntries.add(new BarEntry(index, 0f));

        /** k线 */
        CandleEntry entry1 = new CandleEntry(
                index, data.getHigh(), data.getLow(), data.getOpen(), data.getClose());
        entry1.setData(data);     // k线-cache
        lineCJEntries.add(entry1);


        // Moving averages and bands are skipped while NaN, so these series begin at the first x
        // with a real value.
        if (!Double.isNaN(data.getVa5())) {
            va5Entries.add(getDataEntry(new Entry(index, data.getVa5()), data));    // 5日均线-cache
        }
        if (!Double.isNaN(data.getVa10())) {
            va10Entries.add(getDataEntry(new Entry(index, data.getVa10()), data));  // 10日均线-cache
        }

        if (!Double.isNaN(data.getVa20())) {
            va20Entries.add(getDataEntry(new Entry(index, data.getVa20()), data));    // 20日均线-cache
        }

        if (!Double.isNaN(data.getMa5())) {
            ma5Entries.add(getDataEntry(new Entry(index, data.getMa5()), data));//ma5-line-cache
        }
        if (!Double.isNaN(data.getMa10())) {
            ma10Entries.add(getDataEntry(new Entry(index, data.getMa10()), data));//ma10-line-cache
        }
        if (!Double.isNaN(data.getMa20())) {
            ma20Entries.add(getDataEntry(new Entry(index, data.getMa20()), data));//ma20-line-cache
        }

        if (!Double.isNaN(data.getEma5())) {
            expmaData5.add(getDataEntry(new Entry(index, data.getEma5()), data)); //ema5 cache 一定不能为 NaN
        }
        if (!Double.isNaN(data.getEma10())) {
            expmaData10.add(getDataEntry(new Entry(index, data.getEma10()), data));//ema10 cache 一定不能为 NaN
        }
        if (!Double.isNaN(data.getEma20())) {
            expmaData20.add(getDataEntry(new Entry(index, data.getEma20()), data));//ema20 cache 一定不能为 NaN
        }

        if (!Double.isNaN(data.getUp())) {
            bollDataUP.add(getDataEntry(new Entry(index, data.getUp()), data)); //up cache
        }
        if (!Double.isNaN(data.getMid())) {
            bollDataMB.add(getDataEntry(new Entry(index, data.getMid()), data));//mid cache
        }
        if (!Double.isNaN(data.getDown())) {
            bollDataDN.add(getDataEntry(new Entry(index, data.getDown()), data));//down cache
        }

        // The MACD bar, DIF and DEA are added at every x without a NaN check.
        entry = new Entry(index, data.getDif());
        barEntry = new BarEntry(index, data.getMacd());
        barEntry.setData(data);
        barEntriesMacd.add(barEntry);
        difEntries.add(getDataEntry(entry, data)); // - Dif
        deaEntries.add(getDataEntry(new Entry(index, data.getDea()), data));

        kEntries.add(getDataEntry(new Entry(index, data.getK()), data));    // k
        dEntries.add(getDataEntry(new Entry(index, data.getD()), data)); //d
        jEntries.add(getDataEntry(new Entry(index, data.getJ()), data)); // j

        //rsi
        rsiData6.add(getDataEntry(new Entry(index, data.getRsiData6()), data));   //  rsi--- 6日/s
        rsiData12.add(getDataEntry(new Entry(index, data.getRsiData12()), data));  // rsi--- 12日/m
        rsiData24.add(getDataEntry(new Entry(index, data.getRsiData24()), data));  //rsi--- 二十四/h
    }

    /**
     * Attaches the source bar to an entry so selection and markers can read it; a null entry or
     * bar is passed through unchanged.
     */
    private Entry getDataEntry(Entry entry, HisData data) {
        if (null != entry && null != data) {
            entry.setData(data);
        }
        return entry;
    }

    /**
     * setData replaces the price chart's whole CombinedData, so any series not in the new object
     * disappears from the pane.
     */
    private void showPrice(CombinedData combinedData) {
        mChartPrice.setData(combinedData);
        mChartPrice.notifyDataSetChanged();
        mChartPrice.invalidate();
    }

    /**
     * Same replacement for the lower chart.
     */
    private void showVol(CombinedData combinedData) {
        mChartVolume.setData(combinedData);
        mChartVolume.notifyDataSetChanged();
        mChartVolume.invalidate();
    }


    /***********************************************************************************************
     * 单条数据操作
     *
     * @param index 是数据源的 X轴值，不等于Entries的坐标
     **********************************************************************************************/


    private void addOrReplaceCandleDataEntry(float index, HisData data, CandleData candleData) {
        // Uses the first candle set only, and returns if there is none. If the last candle has the
        // same x, it is removed first so the new candle replaces it; otherwise the candle is
        // appended. For example, with a last x of 59: index 59 replaces it and index 60 appends.
        ICandleDataSet candleDataSet = candleData.getDataSetByIndex(0);
        if (null == candleDataSet) return;
        // 如果与现有的最后一条重复，先删除最后的重叠数据
        if (candleDataSet.getEntryCount() != 0) {
            Entry lastEntry = candleDataSet.getEntryForIndex(candleDataSet.getEntryCount() - 1);
            if (null != lastEntry && lastEntry.getX() == index) {
                // 比较重复
                candleDataSet.removeEntry(candleDataSet.getEntryCount() - 1);
            }
        }
        /** k线 */
        CandleEntry entry = new CandleEntry(
                index, data.getHigh(), data.getLow(), data.getOpen(), data.getClose());
        entry.setData(data);     // k线-cache
        candleDataSet.addEntry(entry);
    }

    /**
     * 折线数据新加
     */
    private void addLineDataEntry(HisData data, float index, double value, ILineDataSet lineData) {
        // Appends at the end of the set without checking x order; a null set is ignored.
        if (null == lineData) return;
        Entry entry = new Entry(index, value);
        entry.setData(data);
        lineData.addEntry(entry);
    }

    /**
     * Removes whatever entry is last, whatever its x, and appends the new value at index. An empty
     * set is left empty, so a series that has no entries gets nothing even on replace.
     */
    private void replaceLineDataEntry(HisData data, float index, double value, ILineDataSet lineData) {
        if (null == lineData) return;

        if (lineData.getEntryCount() != 0) {
            Entry entry;
            lineData.removeLast();
            entry = new Entry(index, value);
            entry.setData(data);
            lineData.addEntry(entry);
        }

    }

    /**
     * 柱状图数据新加
     */
    private void addBarDataEntry(HisData data, float index, double value, IBarDataSet barSet) {

        // Appends a bar with the given height; a null set is ignored.
        if (null == barSet) return;

        BarEntry barEntry = new BarEntry(index, value);
        barEntry.setData(data);
        barSet.addEntry(barEntry);
    }

    /**
     * Bar counterpart of replaceLineDataEntry: only the last bar is swapped, and an empty set is
     * left unchanged.
     */
    private void replaceBarDataEntry(HisData data, float index, double value, IBarDataSet barSet) {

        if (null == barSet) return;

        if (barSet.getEntryCount() != 0) {
            BarEntry barEntry;

            // 只替换最后一条数据
            barSet.removeLast();
            barEntry = new BarEntry(index, value);
            barEntry.setData(data);
            barSet.addEntry(barEntry);
        }
    }


    /***********************************************************************************************
     * 主图
     **********************************************************************************************/
    private void showMain() {
        // Time-sharing main pane: the close line, plus the spot line when spot entries exist.
        showPrice(getTimeLineData());
    }


    /**
     * Candles with MA5, MA10 and MA20 lines.
     */
    private void showMainMa() {
        // main chart -- ma
        showPrice(getMainMaData());
    }

    /**
     * Candles with EMA5, EMA10 and EMA20 lines.
     */
    private void showMainEma() {
        showPrice(getMainEmaData());
    }


    /**
     * Candles with the BOLL middle, upper and lower bands.
     */
    private void showMainBoll() {
        showPrice(getMainBollData());
    }


    /***********************************************************************************************
     * 副图 -- vol
     **********************************************************************************************/
    private void showSubVol() {
        // sub chart -- vol
        showVol(getSubVolData());
    }


    /***********************************************************************************************
     * 副图 -- macd
     **********************************************************************************************/
    private void showSubMacd() {
        // sub chart -- macd
        showVol(getSubMacdData());
    }


    /***********************************************************************************************
     * 副图 -- kdj
     **********************************************************************************************/
    private void showSubKdj() {
        // sub chart -- kdj
        showVol(getSubKdjData());
    }


    /***********************************************************************************************
     * 副图 -- rsi
     **********************************************************************************************/
    private void showSubRsi() {
        // sub chart -- rsi
        showVol(getSubRsiData());
    }


    /***********************************************************************************************
     * 主图 -- 分时线
     **********************************************************************************************/

    private CombinedData getTimeLineData() {
        // Data set 0 is always the close line and data set 1 the spot line, added only when
        // spotEntries is non-empty. addOrReplaceEntryMainData's type argument relies on this
        // order.
        LineData spline = new LineData(KlineDataUtils.setLine(0, timeLineEntries, mTypefaceRegular, mContext));

        if (!spotEntries.isEmpty()) {
            spline.addDataSet(KlineDataUtils.setLine(122, spotEntries, mTypefaceRegular, mContext));
        }
        // The lambda reads mDigits each time it formats a value, not when it is built.
        spline.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> DoubleUtil.format2Decimal(value, mDigits, mDigits));

        CombinedData combinedData = new CombinedData();
        combinedData.setData(spline);
        return combinedData;
    }

    /**
     * 分时线 -- 添加或替换 价格
     */
    private void addOrReplaceEntryMainData(float index, HisData data, int type, boolean replace) {
        // type picks the line data set: 0 updates the close line, 1 the spot line. Missing chart
        // data or a missing set leaves the chart unchanged. replace swaps the last entry;
        // otherwise a new entry is appended.
        if (null == data) return;
        CombinedData combinedData = mChartPrice.getCombinedData();
        if (null == combinedData) return;
        LineData lineData = combinedData.getLineData();
        if (null == lineData) return;
        if (replace) {
            replaceLineDataEntry(data, index, data.getClose(), lineData.getDataSetByIndex(type));
        } else {
            addLineDataEntry(data, index, data.getClose(), lineData.getDataSetByIndex(type));
        }
    }


    /***********************************************************************************************
     * 主图 -- 均线
     **********************************************************************************************/
    private CombinedData getMainMaData() {
        // Line data sets 0, 1 and 2 are MA5, MA10 and MA20, which addOrReplaceEntryMainMaData
        // depends on. The MA lines are not highlightable, so taps select candles.
        LineData maLineData = new LineData(KlineDataUtils.setLine(5, ma5Entries, mTypefaceRegular, mContext),
                KlineDataUtils.setLine(10, ma10Entries, mTypefaceRegular, mContext),
                KlineDataUtils.setLine(20, ma20Entries, mTypefaceRegular, mContext));
        final CandleData candleData =
                new CandleData(KlineDataUtils.setCandleKLine(0, lineCJEntries, mTypefaceRegular, mContext,mDigits));
        CombinedData combinedData = new CombinedData();
        maLineData.setHighlightEnabled(false);    // 取消均线点击总会高亮
        candleData.setHighlightEnabled(true);

        // CombinedData keeps candle and line data in separate slots, so the order of these two
        // calls does not matter.
        combinedData.setData(candleData);
        combinedData.setData(maLineData);

        return combinedData;
    }

    /**
     * Updates the MA lines at set indices 0 to 2 and then the candle. If the chart has no line
     * data it returns without touching the candles, whereas the EMA and BOLL variants still update
     * candles in that case.
     */
    private void addOrReplaceEntryMainMaData(float index, HisData data, boolean replace) {
        if (null == data) return;
        CombinedData combinedData = mChartPrice.getCombinedData();
        if (null == combinedData) return;
        LineData lineData = combinedData.getLineData();
        if (null == lineData) return;
        if (replace) {
            replaceLineDataEntry(data, index, data.getMa5(), lineData.getDataSetByIndex(0));
            replaceLineDataEntry(data, index, data.getMa10(), lineData.getDataSetByIndex(1));
            replaceLineDataEntry(data, index, data.getMa20(), lineData.getDataSetByIndex(2));
        } else {
            addLineDataEntry(data, index, data.getMa5(), lineData.getDataSetByIndex(0));
            addLineDataEntry(data, index, data.getMa10(), lineData.getDataSetByIndex(1));
            addLineDataEntry(data, index, data.getMa20(), lineData.getDataSetByIndex(2));
        }

        CandleData candleData = combinedData.getCandleData();
        if (null != candleData) {
            addOrReplaceCandleDataEntry(index, data, candleData);
        }
    }

    /***********************************************************************************************
     * 主图 -- ema
     **********************************************************************************************/
    private CombinedData getMainEmaData() {
        // Line sets 0, 1 and 2 are EMA5, EMA10 and EMA20, matching addOrReplaceEntryEmaData.
        LineData lineData = new LineData(KlineDataUtils.setLine(5, expmaData5, mTypefaceRegular, mContext),
                KlineDataUtils.setLine(10, expmaData10, mTypefaceRegular, mContext),
                KlineDataUtils.setLine(20, expmaData20, mTypefaceRegular, mContext));
        lineData.setHighlightEnabled(false);    // 取消均线点击总会高亮

        final CandleData candleData =
                new CandleData(KlineDataUtils.setCandleKLine(0, lineCJEntries, mTypefaceRegular, mContext, mDigits));// 蜡烛图

        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(candleData);

        return combinedData;
    }

    /**
     * Updates the EMA lines when line data exists, then always tries the candle set.
     */
    private void addOrReplaceEntryEmaData(float index, HisData data, boolean replace) {
        if (null == data) return;
        CombinedData combinedData = mChartPrice.getCombinedData();
        if (null == combinedData) return;
        LineData lineData = combinedData.getLineData();
        if (null != lineData) {
            if (replace) {
                replaceLineDataEntry(data, index, data.getEma5(), lineData.getDataSetByIndex(0));
                replaceLineDataEntry(data, index, data.getEma10(), lineData.getDataSetByIndex(1));
                replaceLineDataEntry(data, index, data.getEma20(), lineData.getDataSetByIndex(2));
            } else {
                addLineDataEntry(data, index, data.getEma5(), lineData.getDataSetByIndex(0));
                addLineDataEntry(data, index, data.getEma10(), lineData.getDataSetByIndex(1));
                addLineDataEntry(data, index, data.getEma20(), lineData.getDataSetByIndex(2));
            }
        }

        CandleData candleData = combinedData.getCandleData();
        if (null != candleData) {
            addOrReplaceCandleDataEntry(index, data, candleData);
        }
    }


    /***********************************************************************************************
     * 主图 -- 布林线
     **********************************************************************************************/

    private CombinedData getMainBollData() {
        // Sets 0, 1 and 2 are the middle, upper and lower bands, in that order, matching
        // addOrReplaceEntryBollData. The line codes reuse those of the MA lines.
        LineData bollLine = new LineData(KlineDataUtils.setLine(5, bollDataMB, mTypefaceRegular, mContext),
                KlineDataUtils.setLine(10, bollDataUP, mTypefaceRegular, mContext),
                KlineDataUtils.setLine(20, bollDataDN, mTypefaceRegular, mContext));
        bollLine.setHighlightEnabled(false);    // 取消均线点击总会高亮

        final CandleData candleData = new CandleData(KlineDataUtils.setCandleKLine(0, lineCJEntries, mTypefaceRegular, mContext,mDigits));// 蜡烛图

        CombinedData combinedData = new CombinedData();
        combinedData.setData(bollLine);
        combinedData.setData(candleData);     // - 加入蜡烛图

        return combinedData;
    }

    /**
     * Updates the bands in middle, upper, lower order at set indices 0 to 2, then the candle.
     */
    private void addOrReplaceEntryBollData(float index, HisData data, boolean replace) {
        if (null == data) return;
        CombinedData combinedData = mChartPrice.getCombinedData();
        if (null == combinedData) return;
        LineData lineData = combinedData.getLineData();
        if (null != lineData) {
            if (replace) {
                replaceLineDataEntry(data, index, data.getMid(), lineData.getDataSetByIndex(0));
                replaceLineDataEntry(data, index, data.getUp(), lineData.getDataSetByIndex(1));
                replaceLineDataEntry(data, index, data.getDown(), lineData.getDataSetByIndex(2));
            } else {
                addLineDataEntry(data, index, data.getMid(), lineData.getDataSetByIndex(0));
                addLineDataEntry(data, index, data.getUp(), lineData.getDataSetByIndex(1));
                addLineDataEntry(data, index, data.getDown(), lineData.getDataSetByIndex(2));
            }
        }

        CandleData candleData = combinedData.getCandleData();
        if (null != candleData) {
            addOrReplaceCandleDataEntry(index, data, candleData);
        }
    }

    /***********************************************************************************************
     * 副图 -- vol
     **********************************************************************************************/
    private CombinedData getSubVolData() {
        // One highlightable bar set of volumes at width 0.75.
        BarData volChartData = new BarData(KlineDataUtils.setBar(barEntries, mContext));
        volChartData.setHighlightEnabled(true);

        //  bar 宽度强制比例 --- 0.75f
        volChartData.setBarWidth(barWidth);
        final CombinedData combinedData_volume = new CombinedData();
        combinedData_volume.setData(volChartData);

        return combinedData_volume;
    }

    /**
     * Applies the same NaN-to-0 rule as the cached volume bars, so the live and rebuilt panes
     * agree.
     */
    private void addOrReplaceEntryVolData(float index, HisData data, boolean replace) {
        if (null == data) return;

        CombinedData combinedData = mChartVolume.getCombinedData();
        if (null == combinedData) return;
        BarData barData = combinedData.getBarData();
        if (null != barData) {
            double vol = handleNaN(data.getVol());
            if (replace) {
                replaceBarDataEntry(data, index, vol, barData.getDataSetByIndex(0));
            } else {
                addBarDataEntry(data, index, vol, barData.getDataSetByIndex(0));
            }
        }
    }


    /***********************************************************************************************
     * 副图 -- macd
     **********************************************************************************************/
    private CombinedData getSubMacdData() {
        // The histogram bar set is highlightable; the DIF (line set 0) and DEA (line set 1) lines
        // are not.
        BarData macdBars = new BarData(KlineDataUtils.setBar(barEntriesMacd, mContext));
        //  bar 宽度强制比例 --- 0.75f
        macdBars.setBarWidth(barWidth);
        macdBars.setHighlightEnabled(true);
        CombinedData tDataSpot = new CombinedData();
        tDataSpot.setData(macdBars);

        LineData ds = new LineData(KlineDataUtils.setLine(34, difEntries, mTypefaceRegular, mContext),
                KlineDataUtils.setLine(35, deaEntries, mTypefaceRegular, mContext));
        ds.setHighlightEnabled(false);

        tDataSpot.setData(ds);
        return tDataSpot;
    }


    /**
     * Updates the MACD bar, then DIF at line set 0 and DEA at line set 1. Either part is skipped
     * when its data type is absent from the chart.
     */
    private void addOrReplaceEntryMacdData(float index, HisData data, boolean replace) {
        if (null == data) return;

        CombinedData combinedData = mChartVolume.getCombinedData();
        if (null == combinedData) return;
        BarData barData = combinedData.getBarData();
        if (null != barData) {
            if (replace) {
                replaceBarDataEntry(data, index, data.getMacd(), barData.getDataSetByIndex(0));
            } else {
                addBarDataEntry(data, index, data.getMacd(), barData.getDataSetByIndex(0));
            }
        }

        LineData lineData = combinedData.getLineData();
        if (null != lineData) {
            if (replace) {
                replaceLineDataEntry(data, index, data.getDif(), lineData.getDataSetByIndex(0));
                replaceLineDataEntry(data, index, data.getDea(), lineData.getDataSetByIndex(1));
            } else {
                addLineDataEntry(data, index, data.getDif(), lineData.getDataSetByIndex(0));
                addLineDataEntry(data, index, data.getDea(), lineData.getDataSetByIndex(1));

            }
        }
    }


    /***********************************************************************************************
     * 副图 -- KDJ
     **********************************************************************************************/

    private CombinedData getSubKdjData() {
        // The K, D and J lines are drawn over zero-height placeholder bars, which carry the
        // highlight.
        LineData kdjData = new LineData(KlineDataUtils.setLine(31, kEntries, mTypefaceRegular, mContext),
                KlineDataUtils.setLine(32, dEntries, mTypefaceRegular, mContext),
                KlineDataUtils.setLine(33, jEntries, mTypefaceRegular, mContext));     // k金线 ,d压力线，j支撑线
        kdjData.setHighlightEnabled(false);

        BarData defaultSetBar = new BarData(KlineDataUtils.setBar(defaultBarEntries, mContext));   // 柱状图【空】
        defaultSetBar.setHighlightEnabled(true);
        defaultSetBar.setBarWidth(barWidth);
        final CombinedData combinedData_volume = new CombinedData();
        combinedData_volume.setData(defaultSetBar);
        combinedData_volume.setData(kdjData);

        return combinedData_volume;
    }


    /**
     * Keeps the placeholder bar in step at height 0, then updates K, D and J at line sets 0 to 2.
     */
    private void addOrReplaceEntryKdjData(float index, HisData data, boolean replace) {
        if (null == data) return;
        CombinedData combinedData = mChartVolume.getCombinedData();
        if (null == combinedData) return;
        BarData barData = combinedData.getBarData();
        if (null != barData) {
            if (replace) {
                replaceBarDataEntry(data, index, 0, barData.getDataSetByIndex(0));
            } else {
                addBarDataEntry(data, index, 0, barData.getDataSetByIndex(0));
            }
        }

        LineData lineData = combinedData.getLineData();
        if (null != lineData) {
            if (replace) {
                replaceLineDataEntry(data, index, data.getK(), lineData.getDataSetByIndex(0));
                replaceLineDataEntry(data, index, data.getD(), lineData.getDataSetByIndex(1));
                replaceLineDataEntry(data, index, data.getJ(), lineData.getDataSetByIndex(2));
            } else {
                addLineDataEntry(data, index, data.getK(), lineData.getDataSetByIndex(0));
                addLineDataEntry(data, index, data.getD(), lineData.getDataSetByIndex(1));
                addLineDataEntry(data, index, data.getJ(), lineData.getDataSetByIndex(2));
            }
        }
    }

    /***********************************************************************************************
     * 副图 -- rsi
     **********************************************************************************************/
    private CombinedData getSubRsiData() {
        // RSI6, RSI12 and RSI24 lines drawn over zero-height placeholder bars, like the KDJ pane.
        LineData rsiData = new LineData(KlineDataUtils.setLine(5, rsiData6, mTypefaceRegular, mContext),
                KlineDataUtils.setLine(10, rsiData12, mTypefaceRegular, mContext),
                KlineDataUtils.setLine(20, rsiData24, mTypefaceRegular, mContext));
        rsiData.setHighlightEnabled(false);

        BarData defaultSetBar = new BarData(KlineDataUtils.setBar(defaultBarEntries, mContext));//柱状图-空
        defaultSetBar.setHighlightEnabled(true);
        defaultSetBar.setBarWidth(barWidth);
        final CombinedData combinedData_volume = new CombinedData();
        combinedData_volume.setData(defaultSetBar);
        combinedData_volume.setData(rsiData);

        return combinedData_volume;
    }

    /**
     * Same pattern as the KDJ update: a zero-height placeholder bar, then RSI6, RSI12 and RSI24 at
     * line sets 0 to 2.
     */
    private void addOrReplaceEntryRsiData(float index, HisData data, boolean replace) {
        if (null == data) return;

        CombinedData combinedData = mChartVolume.getCombinedData();
        if (null == combinedData) return;

        BarData barData = combinedData.getBarData();
        if (null != barData) {
            if (replace) {
                replaceBarDataEntry(data, index, 0, barData.getDataSetByIndex(0));
            } else {
                addBarDataEntry(data, index, 0, barData.getDataSetByIndex(0));
            }
        }

        LineData lineData = combinedData.getLineData();
        if (null != lineData) {
            if (replace) {
                replaceLineDataEntry(data, index, data.getRsiData6(), lineData.getDataSetByIndex(0));
                replaceLineDataEntry(data, index, data.getRsiData12(), lineData.getDataSetByIndex(1));
                replaceLineDataEntry(data, index, data.getRsiData24(), lineData.getDataSetByIndex(2));
            } else {
                addLineDataEntry(data, index, data.getRsiData6(), lineData.getDataSetByIndex(0));
                addLineDataEntry(data, index, data.getRsiData12(), lineData.getDataSetByIndex(1));
                addLineDataEntry(data, index, data.getRsiData24(), lineData.getDataSetByIndex(2));
            }
        }
    }


    /***********************************************************************************************
     * 指标描述 内容放在最上方
     **********************************************************************************************/

    public void setMainChartDescription(HisData data) {
        // Writes the main graph's indicator values for one bar into the price chart's header.
        // Time-sharing mode and null bars produce nothing, and an unknown mMainIndex leaves the
        // header untouched. BaseView's setDescription returns the Description that is then aligned
        // and offset.
        if (ismIsTimeLine || null == data) return;
        int[] colors1 = new int[]{
                getResources().getColor(cn.udesk.R.color.base_color_k),
                getResources().getColor(cn.udesk.R.color.base_color_d),
                getResources().getColor(cn.udesk.R.color.base_color_j)
        };
        Description des = null;
        switch (mMainIndex) {
            case 0:// MA
                des = setDescription(mChartPrice, String.format(Locale.getDefault(), "MA5:%s MA10:%s MA30:%s",
                        DoubleUtil.format2Digits(data.getMa5(), mDigits),
                        DoubleUtil.format2Digits(data.getMa10(), mDigits),
                        DoubleUtil.format2Digits(data.getMa20(), mDigits)), colors1);
                break;
            case 1:// EMA
                des = setDescription(mChartPrice, String.format(Locale.getDefault(), "EMA5:%s EMA10:%s EMA30:%s",
                        DoubleUtil.format2Digits(data.getEma5(), mDigits),
                        DoubleUtil.format2Digits(data.getEma10(), mDigits),
                        DoubleUtil.format2Digits(data.getEma20(), mDigits)), colors1);
                break;
            case 2:// BOLL
                des = setDescription(mChartPrice, String.format(Locale.getDefault(), "BOLL:%s UB:%s LB:%s",
                        DoubleUtil.format2Digits(data.getMid(), mDigits),
                        DoubleUtil.format2Digits(data.getUp(), mDigits),
                        DoubleUtil.format2Digits(data.getDown(), mDigits)), colors1);
                break;
        }

        if (null != des) {
            des.setTextAlign(Paint.Align.LEFT);
            des.setYOffset(-2);
            des.setXOffset(15);
            des.setEnabled(true);
        }
    }

    /**
     * VOL shows its header in both orientations and formats with volumeDigit. MACD, KDJ and RSI
     * headers are written only in landscape, so in portrait those panes show no header from here.
     */
    public void setSubChartDescription(HisData data) {
        if (null == data) return;

        int[] colors2 = {AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_title_level_2),
                getResources().getColor(cn.udesk.R.color.base_color_007dff),
                getResources().getColor(cn.udesk.R.color.base_color_80beff)
        };
        Description des = null;
        switch (mSubIndex) {
            case 3:// VOL
                des = setDescription(mChartVolume, String.format(Locale.getDefault(), "VOL:%s", DoubleUtil.format2Digits(data.getVol(), volumeDigit)), colors2);
                break;
            case 4:// MACD
                if (isLand) {
                    // MACD uses the same three colours as the other sub panes, in a different
                    // order.
                    int[] macdColor = {
                            getResources().getColor(cn.udesk.R.color.base_color_80beff),
                            AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_title_level_2),
                            getResources().getColor(cn.udesk.R.color.base_color_007dff)
                    };
                    des = setDescription(mChartVolume, String.format(Locale.getDefault(), "MACD:%s DIF:%s DEA:%s",
                            DoubleUtil.format2Digits(data.getMacd(), mDigits),
                            DoubleUtil.format2Digits(data.getDif(), mDigits),
                            DoubleUtil.format2Digits(data.getDea(), mDigits)), macdColor);
                }
                break;
            case 5:// KDJ
                if (isLand) {
                    des = setDescription(mChartVolume, String.format(Locale.getDefault(),
                            "K:%s D:%s J:%s",
                            DoubleUtil.format2Digits(data.getK(), mDigits),
                            DoubleUtil.format2Digits(data.getD(), mDigits),
                            DoubleUtil.format2Digits(data.getJ(), mDigits)), colors2);
                }
                break;
            case 6:// RSI
                if (isLand) {
                    des = setDescription(mChartVolume, String.format(Locale.getDefault(), "RSI6:%s RSI12:%s RSI24:%s",
                            DoubleUtil.format2Digits(data.getRsiData6(), mDigits),
                            DoubleUtil.format2Digits(data.getRsiData12(), mDigits),
                            DoubleUtil.format2Digits(data.getRsiData24(), mDigits)), colors2);
                }
                break;
        }

        if (null != des) {
            des.setTextAlign(Paint.Align.LEFT);
            des.setXOffset(15);
            des.setEnabled(true);
        }
    }

    /**
     * The index is stored even without data, so the next initKline uses it. In time-sharing mode
     * only 0 redraws, showing the plain close line; 1 and 2 are just stored. The last-price line
     * and header are then refreshed from the newest bar.
     */
    public void changeMainGraph(int targetIndex) {
        mMainIndex = targetIndex;
        if (null == mData || mData.isEmpty()) {
            // data is null
            return;
        }
        switch (targetIndex) {
            case 0:// MA
                if (ismIsTimeLine) {
                    showMain();
                } else {
                    showMainMa();
                }
                break;
            case 1:// EMA
                if (!ismIsTimeLine) {
                    showMainEma();
                }
                break;
            case 2:// BOLL
                if (!ismIsTimeLine) {

                    showMainBoll();
                }
                break;
        }
        HisData last = getLastData();
        if (null != last) {
            setLastPriceLimitLine(last.getClose());
            setMainChartDescription(getLastData());
        }
    }


    /**
     * Rewrites both headers with the newest bar; it does nothing when no data is loaded.
     */
    public void updateChartDescriptionOfLatestData() {
        if (null == getLastData()) {
            return;
        }
        setMainChartDescription(getLastData());
        setSubChartDescription(getLastData());
    }

    /**
     * Stores the sub graph code and, when data exists, rebuilds the lower chart from the cached
     * lists. Codes outside 3 to 6 leave the chart unchanged.
     */
    public void changeSubGraph(int targetIndex) {
        mSubIndex = targetIndex;
        if (null == mData || mData.isEmpty()) {
            // data is null
            return;
        }
        switch (targetIndex) {
            case 3:// VOL
                showSubVol();
                break;
            case 4:// MACD
                showSubMacd();
                break;
            case 5:// KDJ
                showSubKdj();
                break;
            case 6:// RSI
                showSubRsi();
                break;

        }
        setSubChartDescription(getLastData());
    }


    /***********************************************************************************************
     * 动态 数据新增，删除，更新 等
     **********************************************************************************************/

    /**
     * 折线 -- 删除该 x position 的点
     */
    private void removeSingleEntry(ArrayList<Entry> currentSet, float index) {
        // Scans from the end and removes only the last entry whose x equals index exactly, as a
        // float comparison. An empty list, a negative index or no match leaves the list unchanged.
        if (currentSet.isEmpty() || index < 0) {
            return;
        }
        Entry entry = null;
        for (int j = currentSet.size() - 1; j >= 0; j--) {
            Entry entry1 = currentSet.get(j);
            if (entry1.getX() == index) {
                entry = entry1;
                break;
            }
        }
        if (null != entry) {
            currentSet.remove(entry);
        }
    }

    /**
     * 柱状图 -- 删除该 x position 的点
     */
    private void removeSingleEntryBar(ArrayList<BarEntry> currentSet, float index) {
        // Bar version of removeSingleEntry with the same last-match rule.
        if (currentSet.isEmpty() || index < 0) {
            return;
        }
        BarEntry entry = null;
        for (int j = currentSet.size() - 1; j >= 0; j--) {
            BarEntry entry1 = currentSet.get(j);
            if (entry1.getX() == index) {
                entry = entry1;
                break;
            }
        }
        if (null != entry) {
            currentSet.remove(entry);
        }
    }

    /**
     * 蜡烛图 -- 删除该 x position 的点
     */
    private void removeSingleEntryCandle(ArrayList<CandleEntry> currentSet, float index) {
        // Candle version of removeSingleEntry with the same last-match rule.
        if (currentSet.isEmpty() || index < 0) {
            return;
        }
        CandleEntry entry = null;
        for (int j = currentSet.size() - 1; j >= 0; j--) {
            CandleEntry entry1 = currentSet.get(j);
            if (entry1.getX() == index) {
                entry = entry1;
                break;
            }
        }
        if (null != entry) {
            currentSet.remove(entry);
        }
    }


    /**
     * 直接刷新
     */
    private void addOrReplaceEntryByIndex(float index, HisData data, boolean replace) {
        // First patches the data sets currently on both charts and redraws them, then brings the
        // cached lists in line. It removes the entry at this x from every cache and re-adds it
        // through addNewHisData, so a later graph switch shows the new values. Because
        // addNewHisData appends, this keeps list order only when index is the last x.
        addOrReplaceEntryByIndexMain(index, data, replace);
        addOrReplaceEntryByIndexSub(index, data, replace);

        notifyDataSetChanged();

        if (index >= 0) {
            for (ArrayList<Entry> set : lineSets) {
                removeSingleEntry(set, index);
            }
            for (ArrayList<BarEntry> bars : barSets) {
                removeSingleEntryBar(bars, index);
            }
            removeSingleEntryCandle(lineCJEntries, index);
            addNewHisData(index, data);
        }
    }

    /**
     * Only K-line mode is handled here; in time-sharing mode the close line is updated by
     * addOrReplaceEntryMainData instead.
     */
    private void addOrReplaceEntryByIndexMain(float index, HisData data, boolean replace) {
        if (!ismIsTimeLine) {
            switch (mMainIndex) {
                case 0:
                    addOrReplaceEntryMainMaData(index, data, replace);
                    break;
                case 1:
                    addOrReplaceEntryEmaData(index, data, replace);
                    break;
                case 2:
                    addOrReplaceEntryBollData(index, data, replace);
                    break;
            }
        }
    }

    /**
     * Routes to the current lower pane's update. An unknown mSubIndex changes nothing.
     */
    private void addOrReplaceEntryByIndexSub(float index, HisData data, boolean replace) {
        switch (mSubIndex) {
            case 3:
                addOrReplaceEntryVolData(index, data, replace);
                break;
            case 4:
                addOrReplaceEntryMacdData(index, data, replace);
                break;
            case 5:
                addOrReplaceEntryKdjData(index, data, replace);
                break;
            case 6:
                addOrReplaceEntryRsiData(index, data, replace);
                break;
        }
    }

    /**
     * Makes both charts recompute their ranges from the mutated data sets before redrawing.
     */
    private void notifyDataSetChanged() {
        mChartPrice.notifyDataSetChanged();
        mChartPrice.invalidate();
        mChartVolume.notifyDataSetChanged();
        mChartVolume.invalidate();
    }


    //================================================================================
    // OnAxisChange:
    //================================================================================


    @Override
    public void onAxisChange(BarLineChartBase axis) {

    }

    /**
     * Receives each newly selected bar from a tap on the price chart. Repeated selection of an
     * equal bar is not reported.
     */
    public interface OnChartValueSelectedListener {
        void onSelected(HisData data);
    }
}
