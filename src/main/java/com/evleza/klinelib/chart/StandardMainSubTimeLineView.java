/*
 * Builds a compound Android view that shows one price chart above four indicator charts (MACD,
 * volume, KDJ and RSI), all drawn from the inherited history list mData. initData removes
 * duplicate bars and computes indicators into mData. It then fills per-series entry lists through
 * addNewHisData and wraps them into combined data for each chart, as a close-price line in
 * time-line mode or as candles plus indicator lines otherwise. addData later appends a bar, or
 * replaces the newest bar with the same timestamp; it recalculates indicators over the whole list
 * and patches the last point of every live data set. Gesture, selection and touch listeners link
 * the five charts so that a drag, zoom or selection on one is reflected in the descriptions and in
 * the outside listener. Settings read through CommonMK choose the main indicator, the visible
 * sub-charts, the last-price and order-price lines, grid lines, trade-point icons and chart
 * heights.
 */
package com.evleza.klinelib.chart;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.base.BasicLibApp;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.DateUtil;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.utils.KlineDataUtils;
import com.melverex.exchange.utils.ListUtils;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.DataUtils;
import com.evleza.klinelib.util.DateUtils;
import com.evleza.klinelib.util.DoubleUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description: 行情主图+子图分时线、K线View
 */
public class StandardMainSubTimeLineView extends BaseView implements CoupleChartGestureListener.OnAxisChangeListener, View.OnClickListener {
    /**
     * Divisor for the largest X zoom allowed in setDragOffset: the axis span is divided by 6, so
     * 300 bars allow 50x zoom, and 60 or fewer bars allow 60 / 6 = 10x.
     */
    private static final float MAX_SCALE_X_FACTOR = 6f; //  最大X轴缩放比例的除数
    /**
     * Lower bound on the X-axis maximum and the bar count one unzoomed screen is sized for. In
     * initData a series of 240 bars starts zoomed 240 / 60 = 4x, so about 60 bars fill the width.
     * It is a float so those divisions are not integer divisions.
     */
    private static final float MAX_VISIBLE_COUNT = 60f; //  一级界面一屏能显示的数据是60
    /**
     * Fraction of one X unit a bar takes, applied to the volume and MACD bar data; the KDJ and RSI
     * charts pass the same 0.75 literally.
     */
    private static final float barWidth = 0.75f; //  柱状图的宽度

    /**
     * Constructor context, handed to every InfoViewListener and to KlineDataUtils when data sets
     * are styled.
     */
    protected Context mContext;
    /**
     * All five charts are found in the constructor and never replaced. Almost every operation is
     * repeated on all five so that their X ranges, zoom and drag offset stay aligned.
     */
    protected AppCombinedChart mChartPrice, mChartMACD, mChartVolume, mChartKDJ, mChartRSI;
    protected MyChartInfoView mChartInfoView;
    protected StatusTextView mTvMainMa, mTvMainEma, mTvMainBoll, mTvSubVol, mTvSubMacd, mTvSubKdj, mTvSubRsi;
    public EmptyErrorLayout mViewEmptyError;
    public View mViewLine;

    public ImageView mFullScreenView;

    /**
     * Created lazily by bindDisposable and cleared in onDetachedFromWindow; holds the trade-point
     * icon jobs.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * X-axis marker; it is built with the mData list and attached to the price chart only.
     */
    private LineChartXMarkerView xMarkerView;


    /**
     * Y-axis marker on the price chart; its digit count is kept in step by setDigit.
     */
    private LineChartYMarkerView yMarkerView;

    /**
     * Outside receiver of selection and tap events; it may be null, and every call site checks for
     * that first.
     */
    private OnChartValueSelectedListener onValueSelectedListener;

    /**
     * X轴缩放比例
     */
    float scaleX;

    /**
     * Every line-entry list, registered in initEntrySets, so that initAllEntries and
     * addOrReplaceEntryByIndex can clear or trim all 21 of them in one loop.
     */
    final List<ArrayList<Entry>> lineSets = new ArrayList<>(21);
    /**
     * Every bar-entry list registered in initEntrySets, handled the same way as lineSets. The
     * candle list is not included and is cleared separately.
     */
    final List<ArrayList<BarEntry>> barSets = new ArrayList<>(4);

    /**
     * Text size of the right-axis labels. setDragOffset measures with the same size so that the
     * offset matches the label width.
     */
    protected float yTextSize = 8f;

    /**
     * 主图数据
     */
    ArrayList<Entry> timeLineEntries = new ArrayList<>();
    /**
     * One candle per bar at x = index. Besides feeding the candle chart, this list is where
     * tradePointToIcon sets buy and sell icons.
     */
    ArrayList<CandleEntry> lineCJEntries = new ArrayList<>();

    protected LimitLineCurrentPrice mLastIndexLimitLine;

    /**
     * 副图默认柱子数据（值为0）
     */
    ArrayList<BarEntry> defaultBarEntries = new ArrayList<>();

    /**
     * 成交量柱子数据
     */
    ArrayList<BarEntry> barEntries = new ArrayList<>();

    /**
     * 副图 MACD 柱子图数据
     */
    ArrayList<BarEntry> barEntriesMacd = new ArrayList<>();

    ArrayList<BarEntry> barDatasRSI = new ArrayList<>();
    /*=======指标数据=====*/
    ArrayList<Entry> ma5Entries = new ArrayList<>();
    ArrayList<Entry> ma10Entries = new ArrayList<>();
    ArrayList<Entry> ma20Entries = new ArrayList<>();

    /**
     * Volume moving averages. Like the MA, EMA and BOLL lists, they only receive points whose
     * value is not NaN, so a line can start at an x later than 0 while the other lists start at 0.
     */
    ArrayList<Entry> va5Entries = new ArrayList<>();
    ArrayList<Entry> va10Entries = new ArrayList<>();
    ArrayList<Entry> va20Entries = new ArrayList<>();
    ArrayList<Entry> expmaData5 = new ArrayList<>();
    ArrayList<Entry> expmaData10 = new ArrayList<>();
    ArrayList<Entry> expmaData20 = new ArrayList<>();

    //Boll
    ArrayList<Entry> bollDataUP = new ArrayList<>();
    ArrayList<Entry> bollDataMB = new ArrayList<>();
    ArrayList<Entry> bollDataDN = new ArrayList<>();
    //MACD
    ArrayList<Entry> difEntries = new ArrayList<>();
    ArrayList<Entry> deaEntries = new ArrayList<>();
    //KDJ
    ArrayList<Entry> kEntries = new ArrayList<>();
    ArrayList<Entry> dEntries = new ArrayList<>();
    ArrayList<Entry> jEntries = new ArrayList<>();
    //RSI
    ArrayList<Entry> rsiData6 = new ArrayList<>();
    ArrayList<Entry> rsiData12 = new ArrayList<>();
    ArrayList<Entry> rsiData24 = new ArrayList<>();

    /**
     * Used only to measure the width of the last close price in setDragOffset; its text size is
     * set right before measuring.
     */
    Paint paint = new Paint();

    /**
     * 数据是否是时分线数据
     */
    protected boolean ismIsTimeLine;

    //记录最后选中点，防止重复回调
    private HisData lastSelectedData = null;

    /**
     * mMainIndex
     * 主图指标 0-ma，1-EMA，2-BOLL
     */
    private int mMainIndex = 0;
    /**
     * Empty space kept to the right of the newest bar so it is not hidden under the right-axis
     * labels. It is 0 with 60 or fewer bars, and it is reapplied or removed during drags.
     */
    private float mDragOffsetX = 0f;

    /**
     * References to the five selection listeners, kept so setChartFloatingInfoEnable can toggle
     * them later. They stay null until initChartListener runs, which is after the first
     * initSetting call in the constructor.
     */
    private InfoViewListener mPriceInfoListener;
    /**
     * Whether the floating info window is allowed. Its value at initChartListener time goes into
     * each listener; later changes are pushed through setChartFloatingInfoEnable.
     */
    private boolean infoEnable;

    /**
     * 最新成交价
     */
    protected double mLastPrice;
    /**
     * When false, setLastPriceLimitLine still stores the price but draws no line, so turning the
     * option back on can restore it.
     */
    private boolean lastPriceLimitOpen = true;
    /**
     * Read in initSetting before the axes are configured, so the chart set-up methods start with
     * the stored value.
     */
    private boolean gridlineOpen = true; //  网格线

    /**
     * 历史成交点开关
     */
    private boolean lastTradePointOpen = true;

    /**
     * 成交价最新线
     */
    protected LimitLineCurrentPrice mLastPriceLimitLine;

    /**
     * 最新成交价线的左起开始（边距）
     */
    protected int limitStart = 5;

    /**
     * 挂单价线标签与最新成交价线标签之间的距离
     */
    protected int limitWidth = 54;

    /**
     * Last trade-point array passed to setTradePoint, reapplied when the option is toggled or when
     * a K-line bar is replaced. Each inner array needs at least two items: a timestamp string at
     * [0] and a side code at [1], where "1" marks buy and "2" marks sell.
     */
    private String[][] mCacheTradePoints = null;

    /**
     * 挂单价列表
     */
    private List<String> orderPriceLimit = new ArrayList<>();

    /**
     * 挂单价开关
     */
    private boolean lastOrderPriceLimitOpen = true;

    /**
     * 挂单价线
     */
    protected List<LimitLineCurrentPrice> mLastOrderPriceLimitLine = new ArrayList<>();

    /**
     * Number of visible sub-charts last used for the landscape layout. It starts at -1 so the
     * first landscape setChartHeight call always lays out.
     */
    private int mSubCount = -1;
    private InfoViewListener mMAVOLInfoListener;
    private InfoViewListener mKDJInfoListener;
    private InfoViewListener mMACDInfoListener;
    private InfoViewListener mRSIInfoListener;

    public StandardMainSubTimeLineView(Context context) {
        this(context, null);
    }

    public StandardMainSubTimeLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Set-up order matters: views are looked up first, then initSetting applies the stored options
     * (visibility, flags and grid setting), then the entry lists are registered. Only after that
     * are the charts configured, and the configuration reads gridlineOpen.
     */
    public StandardMainSubTimeLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_kline_main_sub, this);
        mChartPrice = findViewById(R.id.chart_price);
        mChartMACD = findViewById(R.id.chart_macd);
        mChartVolume = findViewById(R.id.chart_vol);
        mChartKDJ = findViewById(R.id.chart_kdj);
        mChartRSI = findViewById(R.id.chart_rsi);
        mChartInfoView = findViewById(R.id.kline_info);
        mFullScreenView = findViewById(R.id.view_full_screen);
        mTvMainMa = findViewById(R.id.tv_main_ma);
        mTvMainEma = findViewById(R.id.tv_main_ema);
        mTvMainBoll = findViewById(R.id.tv_main_boll);
        mTvSubVol = findViewById(R.id.tv_sub_vol);
        mTvSubMacd = findViewById(R.id.tv_sub_macd);
        mTvSubKdj = findViewById(R.id.tv_sub_kdj);
        mTvSubRsi = findViewById(R.id.tv_sub_rsi);
        mViewEmptyError = findViewById(R.id.eel_view);
        mViewLine = findViewById(R.id.view_line);
        mTvMainMa.setOnClickListener(this);
        mTvMainEma.setOnClickListener(this);
        mTvMainBoll.setOnClickListener(this);
        mTvSubMacd.setOnClickListener(this);
        mTvSubVol.setOnClickListener(this);
        mTvSubKdj.setOnClickListener(this);
        mTvSubRsi.setOnClickListener(this);

        //用户设置
        initSetting();

        // Must run before any data arrives, because initAllEntries and the replace path only reach
        // the lists registered here.
        initEntrySets();

        initChartPrice();

        initBottomChart(mChartMACD);

        initBottomChart(mChartVolume);

        initBottomChart(mChartKDJ);

        initBottomChart(mChartRSI);

        // Applied after every chart is configured, so that each chart has zero left and right
        // offsets and the X positions line up.
        setOffset();
        // isLand comes from the base class; in landscape the bar-count limits are switched here as
        // well as in setLand.
        if (isLand) {
            initLandscapeParams();
        }
    }

    /**
     * Switching to landscape also sets the landscape bar counts; switching back leaves the counts
     * as they are.
     */
    @Override
    public void setLand(boolean land) {
        super.setLand(land);
        if (land) {
            initLandscapeParams();
        }
    }

    /**
     * Sets the base-class count fields to their landscape values: MAX_COUNT 133, MIN_COUNT 13 and
     * currentCount 120.
     */
    private void initLandscapeParams() {
        MAX_COUNT = 133;
        MIN_COUNT = 13;
        currentCount = 120;
    }

    /**
     * 初始化拖拽偏移
     */
    private void setDragOffset() {
        // With no data there is no last close to measure, so the offsets and axis limits stay as
        // they are.
        if (mData == null || mData.isEmpty()) {
            return;
        }
        paint.setTextSize(yTextSize);
        // Up to 60 bars fit without scrolling, so no drag offset is needed. Beyond that the offset
        // is the width of the last close as formatted text plus half the right-axis X offset: a
        // label measuring 30 px gives 30 + 8 / 2 = 34 px.
        if (mData.size() <= MAX_VISIBLE_COUNT) {
            mDragOffsetX = 0f;
            mChartPrice.setDragOffsetX(0f);
            mChartMACD.setDragOffsetX(0f);
            mChartVolume.setDragOffsetX(0f);
            mChartKDJ.setDragOffsetX(0f);
            mChartRSI.setDragOffsetX(0f);
        } else {
            //将偏移设置为右边坐标文字的宽度
            String data_string = DoubleUtil.format2Decimal(mData.get(mData.size() - 1).getClose(), mDigits, mDigits);
            // Stored in mDragOffsetX as well as in each chart, because the drag handlers in
            // initChartListener compare against it.
            mDragOffsetX = paint.measureText(data_string) + mChartPrice.getAxisRight().getXOffset() / 2;

            mChartPrice.setDragOffsetX(mDragOffsetX);
            mChartMACD.setDragOffsetX(mDragOffsetX);
            mChartVolume.setDragOffsetX(mDragOffsetX);
            mChartKDJ.setDragOffsetX(mDragOffsetX);
            mChartRSI.setDragOffsetX(mDragOffsetX);
        }

        // The axis always spans at least 60 units, so a short series of 20 bars takes only the
        // left part of the width instead of stretching.
        mChartPrice.getXAxis().setAxisMaximum(Math.max(MAX_VISIBLE_COUNT, mData.size()));
        mChartMACD.getXAxis().setAxisMaximum(Math.max(MAX_VISIBLE_COUNT, mData.size()));
        mChartVolume.getXAxis().setAxisMaximum(Math.max(MAX_VISIBLE_COUNT, mData.size()));
        mChartKDJ.getXAxis().setAxisMaximum(Math.max(MAX_VISIBLE_COUNT, mData.size()));
        mChartRSI.getXAxis().setAxisMaximum(Math.max(MAX_VISIBLE_COUNT, mData.size()));

        // 60 是一屏的最大显示数
        float scaleMax = Math.max(1, Math.max(MAX_VISIBLE_COUNT, mData.size()) / MAX_SCALE_X_FACTOR);
        // scaleMax is computed just above as max(1, max(60, size) / 6). With 120 bars each chart
        // may zoom in up to 20x, and the max keeps the limit at 1 or more.
        mChartPrice.getViewPortHandler().setMaximumScaleX(scaleMax);
        mChartMACD.getViewPortHandler().setMaximumScaleX(scaleMax);
        mChartVolume.getViewPortHandler().setMaximumScaleX(scaleMax);
        mChartKDJ.getViewPortHandler().setMaximumScaleX(scaleMax);
        mChartRSI.getViewPortHandler().setMaximumScaleX(scaleMax);
    }


    /**
     * Sets up the price chart. It draws X date labels and a left axis with grid lines but no
     * labels, plus labels on the right inside the content. It attaches the X and Y markers and
     * finally installs every listener.
     */
    protected void initChartPrice() {
        mChartPrice.setScaleEnabled(true);//主图是否允许缩放
        mChartPrice.setDrawBorders(true);//是否绘制边框
        mChartPrice.setBorderWidth(0.5f);//设置边框宽度
        mChartPrice.setBorderColor(AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_icon_chart_grid_color));//设置边框颜色
        mChartPrice.setDragEnabled(true);//是否可以拖动
        mChartPrice.setDragOffsetX(0);
        mChartPrice.setScaleYEnabled(false);//是否可以缩放 仅y轴
        if (mChartPrice.getDescription() != null) {
            mChartPrice.getDescription().setEnabled(false);
        }
        // The Y range follows the bars currently in view rather than the whole series.
        mChartPrice.setAutoScaleMinMaxEnabled(true);
        mChartPrice.setDragDecelerationEnabled(false);
        mChartPrice.setDoubleTapToZoomEnabled(false);
        mChartPrice.setYCenter(0);
        // The library's own tap and drag highlighting is turned off; touches go to the
        // ChartInfoViewHandler installed in initChartListener.
        mChartPrice.setHighlightPerDragEnabled(false);
        mChartPrice.setHighlightPerTapEnabled(false);
        mChartPrice.setYHighlightLimitClosePrice(false);
        if (mTypefaceRegular != null) {
            mChartPrice.setNoDataTextTypeface(mTypefaceRegular);
        }
        mChartPrice.setNoDataText("");

        XAxis xAxis = mChartPrice.getXAxis();
        xAxis.setLabelCount(6, false);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setGridColor(AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_icon_chart_grid_color));
        xAxis.setDrawGridLines(gridlineOpen);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(9f);
        xAxis.setTextColor(mAxisColor);//设置轴标签的颜色
        if (mTypefaceRegular != null) {
            xAxis.setTypeface(mTypefaceRegular);
        }
        //X轴显示时间
        xAxis.setValueFormatter((value, axis) -> {
            // X values are bar indexes: 12.7 is truncated to bar 12, a negative value is clamped
            // to bar 0, and any value at or past the end gives an empty label.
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


        YAxis axisLeft = mChartPrice.getAxisLeft();
        axisLeft.setLabelCount(4, false);
        // The left axis draws only horizontal grid lines; the price labels come from the right
        // axis.
        axisLeft.setDrawLabels(false);

        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setGridColor(AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_icon_chart_grid_color));
        axisLeft.setDrawGridLines(gridlineOpen);

        axisLeft.setEnabled(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setTextColor(mAxisColor);//设置轴标签的颜色
        axisLeft.setSpaceTop(11f);
        // Values of zero or below get no label, because prices are positive and the autoscaled
        // range can dip under zero.
        axisLeft.setValueFormatter((value, axis) -> {
            if (value > 0) {
                return DoubleUtil.format2Decimal(value, mDigits, mDigits);
            } else {
                return "";
            }
        });

        // Both Y axes get a ColorContentYAxisRenderer, built on the chart's existing transformer,
        // so labels are drawn inside the content area with one color per label.
        Transformer transformer = mChartPrice.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer axisRendererLeft = new ColorContentYAxisRenderer(mChartPrice.getViewPortHandler(), mChartPrice.getAxisLeft(), transformer);
        int color = mAxisColor;
        // Five copies of the axis color, so every label gets the same color.
        int[] colors = {color, color, color, color, color};
        axisRendererLeft.setLabelColor(colors);
        axisRendererLeft.setLabelInContent(true);
        axisRendererLeft.setUseDefaultLabelXOffset(false);
        mChartPrice.setRendererLeftYAxis(axisRendererLeft);

        YAxis rightAxis = mChartPrice.getAxisRight();
        rightAxis.setLabelCount(4, false);
        rightAxis.setDrawLabels(true);//是否绘制y轴标签
        rightAxis.setTextSize(yTextSize);//字体大小
        rightAxis.setDrawGridLines(false);//是否绘制网格线
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(mAxisColor);//设置轴标签的颜色
        if (mTypefaceRegular != null) {
            rightAxis.setTypeface(mTypefaceRegular);
        }
        // Right-axis labels sit inside the chart, over the newest bars; setDragOffset reserves
        // room for them.
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setXOffset(8f);// 偏移量
        rightAxis.setEnabled(true);
        // Same zero-or-below rule as the left axis, but formatted through the two-argument
        // DoubleUtil overload.
        rightAxis.setValueFormatter((value, axis) -> {
            if (value > 0) {
                return DoubleUtil.format2Decimal(value, mDigits);
            } else {
                return "";
            }
        });
        Transformer transformerRight = mChartPrice.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer axisRendererRight = new ColorContentYAxisRenderer(mChartPrice.getViewPortHandler(), mChartPrice.getAxisRight(), transformerRight);
        axisRendererRight.setLabelInContent(true);
        axisRendererRight.setUseDefaultLabelXOffset(false);
        axisRendererRight.setLabelColor(colors);
        mChartPrice.setRendererRightYAxis(axisRendererRight);

        //标记
        xMarkerView = new LineChartXMarkerView(getContext(), mData);
        // The X marker is tied to the price chart, and both markers are handed the mData list.
        xMarkerView.setChartView(mChartPrice);
        yMarkerView = new LineChartYMarkerView(getContext(), mDigits);
        mChartPrice.setMarker(yMarkerView);
        mChartPrice.setXMarker(xMarkerView);
        yMarkerView.setmData(mData);
        // Called again now that yMarkerView exists, so the marker and the default formatter pick
        // up mDigits.
        setDigit(mDigits);
        //图例（图示）
        Legend mLegendChartPrice = mChartPrice.getLegend();
        //隐藏图例
        mLegendChartPrice.setEnabled(false);

        // Listeners are installed last because they refer to every chart and read infoEnable as it
        // stands now.
        initChartListener();
        dismissChartInfoView(mChartPrice);
    }

    /**
     * Y轴是自适应的
     *
     * @param mChartKline 副图（指标图表）
     */
    @Override
    protected void initBottomChart(AppCombinedChart mChartKline) {
        // Configures one sub-chart. Unlike the price chart it hides the X labels, draws left-axis
        // labels inside the content, and formats right-axis values of any sign, since MACD values
        // can be negative.
        mChartKline.setScaleEnabled(true);//是否允许缩放
        mChartKline.setDrawBorders(true);//是否绘制边框
        mChartKline.setBorderWidth(0.5f);//设置边框宽度
        mChartKline.setBorderColor(AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_icon_chart_grid_color));//设置边框颜色
        mChartKline.setDragEnabled(true);//是否可以拖动
        mChartKline.setScaleYEnabled(false);//是否可以缩放 仅y轴
        mChartKline.setAutoScaleMinMaxEnabled(true);//自适应最大值最小值
        mChartKline.setDragDecelerationEnabled(false);
        mChartKline.setHighlightPerDragEnabled(false);
        mChartKline.setHighlightPerTapEnabled(false);
        Legend legend = mChartKline.getLegend();
        legend.setEnabled(false);

        XAxis xAxis = mChartKline.getXAxis();
        xAxis.setLabelCount(6, false);
        xAxis.setDrawLabels(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setGridColor(AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_icon_chart_grid_color));
        xAxis.setDrawGridLines(gridlineOpen);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A quarter unit of padding at each end of the X axis leaves room for the first and last
        // bars.
        xAxis.setSpaceMax(0.25f);
        xAxis.setSpaceMin(0.25f);
        xAxis.setTextSize(9f);
        xAxis.setTextColor(mAxisColor);//设置轴标签的颜色
        if (mTypefaceRegular != null) {
            xAxis.setTypeface(mTypefaceRegular);
        }
        //X轴显示时间
        xAxis.setValueFormatter((value, axis) -> {
            // Same index formatting as on the price chart, although labels are turned off on
            // sub-charts.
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


        YAxis axisLeft = mChartKline.getAxisLeft();
        axisLeft.setDrawLabels(true);
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setGridColor(AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_icon_chart_grid_color));
        axisLeft.setDrawGridLines(gridlineOpen);
        axisLeft.setLabelCount(4, false);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setTextColor(mAxisColor);//设置轴标签的颜色
        //边距。这里写死距离顶部值
        axisLeft.setSpaceTop(25f);
        // The left-axis labels are placed inside, 25% headroom is left on top, and a
        // ColorContentYAxisRenderer draws them without the default X offset.
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        Transformer transformerLeft = mChartKline.getRendererLeftYAxis().getTransformer();
        ColorContentYAxisRenderer axisRendererLeft = new ColorContentYAxisRenderer(mChartKline.getViewPortHandler(), mChartKline.getAxisLeft(), transformerLeft);
        axisRendererLeft.setLabelInContent(true);
        axisRendererLeft.setUseDefaultLabelXOffset(false);
        mChartKline.setRendererLeftYAxis(axisRendererLeft);

        YAxis rightAxis = mChartKline.getAxisRight();
        rightAxis.setLabelCount(4, false);
        rightAxis.setDrawLabels(true);//是否绘制y轴标签
        rightAxis.setTextSize(yTextSize);//字体大小
        rightAxis.setDrawGridLines(false);//是否绘制网格线
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(mAxisColor);//设置轴标签的颜色
        if (mTypefaceRegular != null) {
            rightAxis.setTypeface(mTypefaceRegular);
        }
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setXOffset(8f);// 偏移量
        rightAxis.setEnabled(true);
        // Unlike the price chart, every value gets a label, including zero and negatives.
        rightAxis.setValueFormatter((value, axis) -> DoubleUtil.format2Decimal(value, mDigits));
        int color = mAxisColor;
        int[] colors = {color, color, color, color, color};
        Transformer transformerRight = mChartKline.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer axisRendererRight = new ColorContentYAxisRenderer(mChartKline.getViewPortHandler(), mChartKline.getAxisRight(), transformerRight);
        axisRendererRight.setLabelInContent(true);
        axisRendererRight.setUseDefaultLabelXOffset(false);
        axisRendererRight.setLabelColor(colors);
        mChartKline.setRendererRightYAxis(axisRendererRight);
        ((DefaultValueFormatter) mChartKline.getDefaultValueFormatter()).setup(mDigits);
    }

    /**
     * 隐藏图表的描述和高亮
     */
    public void dismissChartInfoView(AppCombinedChart chart) {
        // Descriptions are removed only in K-line mode or in landscape; portrait time-line charts
        // keep theirs. The highlight is cleared with callListener set to true, so the chart's
        // selection listener is told that nothing is selected.
        if (chart == null) {
            return;
        }
        if (!ismIsTimeLine || isLand) {
            if (chart.getDescription() != null) {
                chart.getDescription().setEnabled(false);
            }
            chart.setDescription(null);
        }
        // Clearing with a listener callback is what resets lastSelectedData through the
        // noSelectValue handlers.
        chart.highlightValue(null, true);
        chart.invalidate();
    }

    /**
     * 隐藏所有的选中状态
     */
    public void dismissInfoView() {
        // Every chart's highlight is cleared before the descriptions are rebuilt from the newest
        // bar, so they show the latest values rather than the last selected bar.
        dismissChartInfoView(mChartPrice);
        dismissChartInfoView(mChartMACD);
        dismissChartInfoView(mChartVolume);
        dismissChartInfoView(mChartKDJ);
        dismissChartInfoView(mChartRSI);

        // Reset so the next selection counts as new and reaches the outside listener.
        lastSelectedData = null;
        setMainChartDescription(getLastData());
        setSubChartDescription(getLastData());
    }

    /**
     * 设置图表监听，缩放拖动等
     */
    public void initChartListener() {
        // The info view is given all five charts and made clickable so that taps on it are not
        // passed to the charts beneath.
        mChartInfoView.setClickable(true);
        mChartInfoView.setChart(mChartPrice, mChartVolume, mChartMACD, mChartKDJ, mChartRSI);

        // Each chart gets its own CoupleChartGestureListener, with itself as the first chart and
        // the other four after it, and the same two overrides.
        mChartPrice.setOnChartGestureListener(new CoupleChartGestureListener(this, mChartPrice, mChartVolume, mChartMACD, mChartKDJ, mChartRSI) {

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                dismissInfoView();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                super.onChartTranslate(me, dX, dY);
                // A drag to the right (positive dX) further than the current offset removes the
                // offset; any other drag restores it. With an offset of 34: dX = 50 gives 0, while
                // dX = 20 or dX = -10 gives 34. mDragOffsetX itself is not changed.
                if (dX > 0 && Math.abs(dX) > mDragOffsetX) {
                    dX = 0f;
                } else {
                    dX = mDragOffsetX;
                }
                updateDragOffset(dX);
                // Any drag clears the selection and puts the descriptions back on the newest bar.
                dismissInfoView();
            }
        });

        mChartMACD.setOnChartGestureListener(new CoupleChartGestureListener(this, mChartMACD, mChartPrice, mChartVolume, mChartKDJ, mChartRSI) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                dismissInfoView();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                super.onChartTranslate(me, dX, dY);
                if (dX > 0 && Math.abs(dX) > mDragOffsetX) {
                    dX = 0f;
                } else {
                    dX = mDragOffsetX;
                }
                updateDragOffset(dX);
                dismissInfoView();
            }
        });

        mChartVolume.setOnChartGestureListener(new CoupleChartGestureListener(this, mChartVolume, mChartPrice, mChartMACD, mChartKDJ, mChartRSI) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                dismissInfoView();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                super.onChartTranslate(me, dX, dY);
                if (dX > 0 && Math.abs(dX) > mDragOffsetX) {
                    dX = 0f;
                } else {
                    dX = mDragOffsetX;
                }
                updateDragOffset(dX);
                dismissInfoView();
            }
        });

        mChartKDJ.setOnChartGestureListener(new CoupleChartGestureListener(this, mChartKDJ, mChartPrice, mChartMACD, mChartVolume, mChartRSI) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                dismissInfoView();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                super.onChartTranslate(me, dX, dY);
                if (dX > 0 && Math.abs(dX) > mDragOffsetX) {
                    dX = 0f;
                } else {
                    dX = mDragOffsetX;
                }
                updateDragOffset(dX);
                dismissInfoView();
            }
        });

        // Same pattern for RSI, with the other charts listed after RSI.
        mChartRSI.setOnChartGestureListener(new CoupleChartGestureListener(this, mChartRSI, mChartPrice, mChartMACD, mChartVolume, mChartKDJ, mChartRSI) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                dismissInfoView();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                super.onChartTranslate(me, dX, dY);
                if (dX > 0 && Math.abs(dX) > mDragOffsetX) {
                    dX = 0f;
                } else {
                    dX = mDragOffsetX;
                }
                updateDragOffset(dX);
                dismissInfoView();
            }
        });

        // Each chart gets an InfoViewListener built with mData, the info view, infoEnable and all
        // five charts. The five callbacks share one pattern: the outside listener hears onSelected
        // only when the bar differs from lastSelectedData, while the descriptions are refreshed on
        // every selection.
        mChartPrice.setOnChartValueSelectedListener(mPriceInfoListener = new InfoViewListener(mContext, mData, mChartInfoView, infoEnable, new InfoViewListener.DescriptionListener() {
            @Override
            public void selectValue(HisData data) {
                // A selection on the price chart turns the close-price Y highlight off; a
                // selection on any sub-chart turns it on.
                mChartPrice.setYHighlightLimitClosePrice(false);
                if (onValueSelectedListener != null) {
                    // equals is used instead of identity, so a bar that compares equal to the last
                    // one is treated as the same bar and not reported again.
                    if (!data.equals(lastSelectedData)) {
                        onValueSelectedListener.onSelected(data);
                    }
                }
                lastSelectedData = data;
                setMainChartDescription(data);
                setSubChartDescription(data);
            }

            @Override
            public void noSelectValue() {
                // A cleared selection is reported as highlightValue(0, null). Unlike the sub-chart
                // handlers, this one leaves the close-price highlight flag as it is.
                if (onValueSelectedListener != null) {
                    onValueSelectedListener.highlightValue(0, null);
                }
                lastSelectedData = null;
            }

            @Override
            public void highlightValue(double pos, HisData data) {
                if (onValueSelectedListener != null) {
                    onValueSelectedListener.highlightValue(pos, data);
                }
            }
        }, mChartVolume, mChartPrice, mChartMACD, mChartKDJ, mChartRSI));

        mChartMACD.setOnChartValueSelectedListener(mMACDInfoListener = new InfoViewListener(mContext, mData, mChartInfoView, infoEnable, new InfoViewListener.DescriptionListener() {
            @Override
            public void selectValue(HisData data) {
                // Selecting on a sub-chart turns on the close-price Y highlight on the price
                // chart; noSelectValue turns it off again.
                mChartPrice.setYHighlightLimitClosePrice(true);
                if (onValueSelectedListener != null) {
                    if (!data.equals(lastSelectedData)) {
                        onValueSelectedListener.onSelected(data);
                    }
                }
                lastSelectedData = data;
                setMainChartDescription(data);
                setSubChartDescription(data);
            }

            @Override
            public void noSelectValue() {
                mChartPrice.setYHighlightLimitClosePrice(false);
                if (onValueSelectedListener != null) {
                    onValueSelectedListener.highlightValue(0, null);
                }
                lastSelectedData = null;
            }

            @Override
            public void highlightValue(double pos, HisData data) {
                if (onValueSelectedListener != null) {
                    onValueSelectedListener.highlightValue(pos, data);
                }
            }
        }, mChartVolume, mChartPrice, mChartMACD, mChartKDJ, mChartRSI));

        mChartVolume.setOnChartValueSelectedListener(mMAVOLInfoListener = new InfoViewListener(mContext, mData, mChartInfoView, infoEnable, new InfoViewListener.DescriptionListener() {
            @Override
            public void selectValue(HisData data) {
                mChartPrice.setYHighlightLimitClosePrice(true);
                if (onValueSelectedListener != null) {
                    if (!data.equals(lastSelectedData)) {
                        onValueSelectedListener.onSelected(data);
                    }
                }
                lastSelectedData = data;
                setMainChartDescription(data);
                setSubChartDescription(data);
            }

            @Override
            public void noSelectValue() {
                mChartPrice.setYHighlightLimitClosePrice(false);
                if (onValueSelectedListener != null) {
                    onValueSelectedListener.highlightValue(0, null);
                }
                lastSelectedData = null;
            }

            @Override
            public void highlightValue(double pos, HisData data) {
                if (onValueSelectedListener != null) {
                    onValueSelectedListener.highlightValue(pos, data);
                }
            }
        }, mChartVolume, mChartPrice, mChartMACD, mChartKDJ, mChartRSI));

        mChartKDJ.setOnChartValueSelectedListener(mKDJInfoListener = new InfoViewListener(mContext, mData, mChartInfoView, infoEnable, new InfoViewListener.DescriptionListener() {
            @Override
            public void selectValue(HisData data) {
                mChartPrice.setYHighlightLimitClosePrice(true);
                if (onValueSelectedListener != null) {
                    if (!data.equals(lastSelectedData)) {
                        onValueSelectedListener.onSelected(data);
                    }
                }
                lastSelectedData = data;
                setMainChartDescription(data);
                setSubChartDescription(data);
            }

            @Override
            public void noSelectValue() {
                mChartPrice.setYHighlightLimitClosePrice(false);
                if (onValueSelectedListener != null) {
                    onValueSelectedListener.highlightValue(0, null);
                }
                lastSelectedData = null;
            }

            @Override
            public void highlightValue(double pos, HisData data) {
                if (onValueSelectedListener != null) {
                    onValueSelectedListener.highlightValue(pos, data);
                }
            }
        }, mChartVolume, mChartPrice, mChartMACD, mChartKDJ, mChartRSI));


        mChartRSI.setOnChartValueSelectedListener(mRSIInfoListener = new InfoViewListener(mContext, mData, mChartInfoView, infoEnable, new InfoViewListener.DescriptionListener() {
            @Override
            public void selectValue(HisData data) {
                mChartPrice.setYHighlightLimitClosePrice(true);
                if (onValueSelectedListener != null) {
                    if (!data.equals(lastSelectedData)) {
                        onValueSelectedListener.onSelected(data);
                    }
                }
                lastSelectedData = data;
                setMainChartDescription(data);
                setSubChartDescription(data);
            }

            @Override
            public void noSelectValue() {
                mChartPrice.setYHighlightLimitClosePrice(false);
                if (onValueSelectedListener != null) {
                    onValueSelectedListener.highlightValue(0, null);
                }
                lastSelectedData = null;
            }

            @Override
            public void highlightValue(double pos, HisData data) {
                if (onValueSelectedListener != null) {
                    onValueSelectedListener.highlightValue(pos, data);
                }
            }
        }, mChartVolume, mChartPrice, mChartMACD, mChartKDJ, mChartRSI));

        // One touch callback shared by all five handlers. A scroll with distanceX of 0 or more
        // reapplies the stored drag offset, and returning false leaves the gesture unconsumed. A
        // tap with an in-range highlight sends that bar out.
        ChartInfoViewHandler.ChartInfoTouchListener chartInfoTouchListener = new ChartInfoViewHandler.ChartInfoTouchListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (distanceX >= 0) {
                    updateDragOffset(mDragOffsetX);
                }
                return false;
            }

            @Override
            public void onSingleTapUpHighlight(Highlight highlight) {
                // Highlight X is a bar index; values outside 0 to size - 1 are ignored, so a tap
                // on the padding never indexes past mData.
                if (highlight.getX() < 0 || highlight.getX() >= mData.size()) {
                    return;
                }

                HisData data = mData.get((int) highlight.getX());
                if (data != null && onValueSelectedListener != null) {
                    onValueSelectedListener.singleUpClickHisData(data);
                }
            }
        };

        // Only the price chart's handler is created with the flag set to true; the four sub-chart
        // handlers get false.
        mChartPrice.setOnTouchListener(new ChartInfoViewHandler(mChartPrice, mChartInfoView, true, chartInfoTouchListener));

        mChartMACD.setOnTouchListener(new ChartInfoViewHandler(mChartMACD, mChartInfoView, false, chartInfoTouchListener));

        mChartVolume.setOnTouchListener(new ChartInfoViewHandler(mChartVolume, mChartInfoView, false, chartInfoTouchListener));

        mChartKDJ.setOnTouchListener(new ChartInfoViewHandler(mChartKDJ, mChartInfoView, false, chartInfoTouchListener));

        mChartRSI.setOnTouchListener(new ChartInfoViewHandler(mChartRSI, mChartInfoView, false, chartInfoTouchListener));
    }

    /**
     * Applies one offset to all five charts so they scroll in step. The stored mDragOffsetX is not
     * changed.
     */
    private void updateDragOffset(float dragOffset) {
        mChartPrice.setDragOffsetX(dragOffset);
        mChartMACD.setDragOffsetX(dragOffset);
        mChartVolume.setDragOffsetX(dragOffset);
        mChartKDJ.setDragOffsetX(dragOffset);
        mChartRSI.setDragOffsetX(dragOffset);
    }

    @Override
    public void onAxisChange(BarLineChartBase chart) {
    }

    /**
     * Callback for hosts of this view. onSelected fires once for each distinct bar selected.
     * highlightValue passes on the InfoViewListener highlight, with (0, null) when the selection
     * is cleared. singleUpClickHisData receives the bar under a tap.
     */
    public interface OnChartValueSelectedListener {
        void onSelected(HisData data);

        void highlightValue(double pos, HisData data);

        void singleUpClickHisData(HisData data);
    }

    /**
     * The host may set this at any time; every use checks it for null.
     */
    public void setOnValueSelectedListener(OnChartValueSelectedListener onValueSelectedListener) {
        this.onValueSelectedListener = onValueSelectedListener;
    }

    /**
     * 图标偏移：让各个图表宽度等长显示。
     * 上下左右偏移
     */
    protected void setOffset() {
        // Left and right offsets of zero make all five content areas span the full width so X
        // positions line up. The price chart reserves a bottom padding from resources for its date
        // labels, and each sub-chart gets 5 dp at the top.
        mChartPrice.setViewPortOffsets(0f, 0f, 0f, getResources().getDimension(cn.udesk.R.dimen.main_chart_padding_bottom));
        mChartMACD.setViewPortOffsets(0f, DensityUtil.dip2px(5), 0f, 0f);
        mChartVolume.setViewPortOffsets(0f, DensityUtil.dip2px(5), 0f, 0f);
        mChartKDJ.setViewPortOffsets(0f, DensityUtil.dip2px(5), 0f, 0f);
        mChartRSI.setViewPortOffsets(0f, DensityUtil.dip2px(5), 0f, 0f);
    }

    /**
     * 获取最后一条数据
     */
    @Override
    public HisData getLastData() {
        // Returns null when there is no data; callers such as setLastPrice and updateMainIndicator
        // check for this.
        if (mData == null || mData.isEmpty()) {
            return null;
        }
        return mData.get(mData.size() - 1);
    }

    /**
     * 设置最新成交价格
     */
    protected void setLastPrice() {
        // With data, the last-price line follows the newest close, and the descriptions are
        // refreshed only while the info view is hidden. Otherwise they would overwrite the values
        // of a bar being inspected.
        HisData lastData = getLastData();
        if (lastData != null) {
            setLastPriceLimitLine(getLastData().getClose());
            if (null != mChartInfoView) {
                if (mChartInfoView.getVisibility() != VISIBLE) {
                    setMainChartDescription(lastData);
                    setSubChartDescription(lastData);
                }
            }
        } else {
            // A price of 0 removes the line without drawing a new one.
            setLastPriceLimitLine(0);
        }

        // The empty or error layout is shown exactly when mData has no bars.
        if (mData == null || mData.isEmpty()) {
            mViewEmptyError.setVisibility(VISIBLE);
        } else {
            mViewEmptyError.setVisibility(GONE);
        }
    }

    /**
     * Sets the date pattern and the price digits in one call; the digits are passed on through
     * setDigit.
     */
    public void setmChartFormat(int digits, String dateFormat) {
        this.mDateFormat = dateFormat;
        setDigit(digits);
    }

    /**
     * Pushes the price digit count to the info view, the price chart's default value formatter and
     * the Y marker. The cast assumes the chart still uses a DefaultValueFormatter.
     */
    public void setDigit(int digits) {
        this.mDigits = digits;
        if (mChartInfoView != null) {
            mChartInfoView.setDigits(digits);
        }
        ((DefaultValueFormatter) mChartPrice.getDefaultValueFormatter()).setup(digits);
        if (yMarkerView != null) {
            yMarkerView.setDigits(digits);
        }
    }

    /**
     * Volume digits are used only for the VOL line of the volume description and by the info view.
     */
    public void setVolDigit(int volumeDigit) {
        this.volumeDigit = volumeDigit;
        if (mChartInfoView != null) {
            mChartInfoView.setVolDigits(volumeDigit);
        }
    }

    /**
     * Only stores the pattern; the X-axis formatters read mDateFormat each time they run.
     */
    @Override
    public void setDateFormat(String dateFormat) {
        this.mDateFormat = dateFormat;
    }

    /**
     * 处理最新成交价线的显示
     */
    public void setLastPriceLimitLine(double lastPrice) {
        // The price is stored before the checks so setLastPriceLimitOpen can redraw it later. The
        // old line is always removed first, so each call leaves at most one last-price line.
        mLastPrice = lastPrice;
        mChartPrice.getAxisRight().removeLimitLine(mLastPriceLimitLine);

        // A zero price or the option being off leaves the chart with no last-price line.
        if (0 == lastPrice || !lastPriceLimitOpen) {
            mChartPrice.invalidate();
            return;
        }
        // The label is the localized price_line text, two spaces, then the price with mDigits
        // decimals.
        mLastPriceLimitLine = new LimitLineCurrentPrice(lastPrice, getContext().getString(R.string.price_line) + "  " + DoubleUtil.format2Decimal(mLastPrice, mDigits));

        mLastPriceLimitLine.enableDashedLine(14f, 7f, 0f);
        mLastPriceLimitLine.setLineColor(getResources().getColor(cn.udesk.R.color.base_color_0077f3));
        mLastPriceLimitLine.setLineWidth(1f);
        mLastPriceLimitLine.setTextColor(AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.colorPrimary));
        mLastPriceLimitLine.setTextSize(4f);
        // The label starts limitStart px from the left; order-price labels are shifted further so
        // the two do not overlap.
        mLastPriceLimitLine.setXOffset(limitStart);
        mLastPriceLimitLine.setYOffset(-3f);
        mLastPriceLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        mLastPriceLimitLine.setBackgroundSolidColor(ContextCompat.getColor(BasicLibApp.Companion.getContext(), cn.udesk.R.color.base_color_0077f3));
        // The line belongs to the right axis, because the price labels are drawn from that axis.
        mChartPrice.getAxisRight().addLimitLine(mLastPriceLimitLine);

        mChartPrice.invalidate();
    }

    /**
     * Only a real change redraws, using the stored mLastPrice.
     */
    public void setLastPriceLimitOpen(boolean open) {
        if (lastPriceLimitOpen != open) {
            lastPriceLimitOpen = open;
            setLastPriceLimitLine(mLastPrice);
        }
    }


    public void setOrderPriceLimit(List<String> orderLimit) {
        // The caller's list is copied into this view's own list; null clears every order price.
        orderPriceLimit.clear();
        if (orderLimit != null) {
            orderPriceLimit.addAll(orderLimit);
        }
        setLastOrderPriceLimitLine();
    }

    /**
     * Returns the view's own list, not a copy, so changes made by the caller show up on the next
     * redraw.
     */
    public ArrayList<String> getOrderPriceLimit() {
        return (ArrayList<String>) orderPriceLimit;
    }

    /**
     * 挂单价线
     */
    public void setLastOrderPriceLimitLine() {
        // Lines added by the previous call are removed first, so repeated calls do not stack
        // lines.
        for (LimitLineCurrentPrice limitLineCurrentPrice : mLastOrderPriceLimitLine) {
            mChartPrice.getAxisRight().removeLimitLine(limitLineCurrentPrice);
        }

        // With no prices or the option off, only the removal above takes effect.
        if (orderPriceLimit == null || orderPriceLimit.isEmpty() || !lastOrderPriceLimitOpen) {
            mChartPrice.invalidate();
            return;
        }
        mLastOrderPriceLimitLine.clear();
        for (String s : orderPriceLimit) {
            // Each string is parsed for the line position and formatted with mDigits for the
            // label: the localized order_limit_line text, two spaces, then the price.
            LimitLineCurrentPrice limitLine = new LimitLineCurrentPrice(DoubleUtil.parseDouble(s), getContext().getString(R.string.order_limit_line) + "  " + DoubleUtil.format2Decimal(s, mDigits));
            limitLine.enableDashedLine(14f, 7f, 0f);
            limitLine.setLineColor(getResources().getColor(cn.udesk.R.color.base_color_5dbdff));
            limitLine.setLineWidth(1f);
            limitLine.setTextColor(AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.colorPrimary));
            limitLine.setTextSize(4f);
            // Labels are pushed right of the last-price label: 5 + 54 = 59 px here, or 5 + 54 * 5
            // = 275 px in FutureMainSubTimeLineView.
            limitLine.setXOffset(!(this instanceof FutureMainSubTimeLineView) ? limitStart + limitWidth : limitStart + limitWidth * 5);
            limitLine.setYOffset(-3f);
            limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
            limitLine.setBackgroundSolidColor(ContextCompat.getColor(BasicLibApp.Companion.getContext(), cn.udesk.R.color.base_color_5dbdff));
            mChartPrice.getAxisRight().addLimitLine(limitLine);
            mLastOrderPriceLimitLine.add(limitLine);
        }
        mChartPrice.invalidate();
    }

    /**
     * Only a real change redraws the order-price lines.
     */
    public void setLastOrderPriceLimitOpen(boolean open) {
        if (lastOrderPriceLimitOpen != open) {
            lastOrderPriceLimitOpen = open;
            setLastOrderPriceLimitLine();
        }
    }


    /**
     * Reapplies the cached points. With the option off, every candle loses its icon and its buy
     * and sell points, because the matching loop is skipped.
     */
    public void setTradePointOpen(boolean isOpen) {
        if (lastTradePointOpen != isOpen) {
            lastTradePointOpen = isOpen;
            setTradePoint(mCacheTradePoints);
        }
    }

    /**
     * 清空
     */
    public void resetData() {
        // Clears mData and every chart, then refreshes all five.
        resetViewData();
        notifyDataSetChanged();
    }

    /**
     * Scrolls to the entry count of the largest data set: line data takes precedence, then bar
     * data. Any exception from the chart calls is printed rather than thrown.
     */
    @Override
    protected void moveToLast(AppCombinedChart viewPriceCharts) {
        try {
            if (viewPriceCharts != null && viewPriceCharts.getCombinedData() != null) {
                if (viewPriceCharts.getCombinedData().getLineData() != null) {
                    float x = viewPriceCharts.getCombinedData().getLineData().getMaxEntryCountSet().getEntryCount();
                    viewPriceCharts.moveViewToX(x);
                } else if (viewPriceCharts.getCombinedData().getBarData() != null) {
                    float x = viewPriceCharts.getCombinedData().getBarData().getMaxEntryCountSet().getEntryCount();
                    viewPriceCharts.moveViewToX(x);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void resetViewData() {
        // mData is inherited and shared with the markers and info listeners, so it is cleared in
        // place rather than replaced.
        mData.clear();

        mChartPrice.clear();
        mChartMACD.clear();
        mChartVolume.clear();
        mChartKDJ.clear();
        mChartRSI.clear();

        // The description is switched off and then detached, so nothing is drawn until
        // setMainChartDescription or setSubChartDescription installs a new one.
        if (mChartPrice.getDescription() != null) {
            mChartPrice.getDescription().setEnabled(false);
        }
        mChartPrice.setDescription(null);
        if (mChartMACD.getDescription() != null) {
            mChartMACD.getDescription().setEnabled(false);
        }
        if (mChartVolume.getDescription() != null) {
            mChartVolume.getDescription().setEnabled(false);
        }
        if (mChartKDJ.getDescription() != null) {
            mChartKDJ.getDescription().setEnabled(false);
        }
        if (mChartRSI.getDescription() != null) {
            mChartRSI.getDescription().setEnabled(false);
        }
        mChartMACD.setDescription(null);
        mChartVolume.setDescription(null);
        mChartKDJ.setDescription(null);
        mChartRSI.setDescription(null);

        // Drag offsets go back to 0; setDragOffset sets them again once new data arrives.
        mChartPrice.setDragOffsetX(0);
        mChartMACD.setDragOffsetX(0);
        mChartVolume.setDragOffsetX(0);
        mChartKDJ.setDragOffsetX(0);
        mChartRSI.setDragOffsetX(0);

        // A zoom factor of 0 lets the viewport's scale limits pull every chart back to its
        // smallest zoom before initData applies its own.
        mChartPrice.zoom(0, 0, 0, 0);
        mChartMACD.zoom(0, 0, 0, 0);
        mChartVolume.zoom(0, 0, 0, 0);
        mChartKDJ.zoom(0, 0, 0, 0);
        mChartRSI.zoom(0, 0, 0, 0);

        // Clears highlights and selection; with mData empty, getLastData returns null and no
        // description is rebuilt.
        dismissInfoView();
    }

    /**
     * Passes each of the five charts to the base-class recycleChart.
     */
    public void recycle() {
        recycleChart(mChartPrice);
        recycleChart(mChartMACD);
        recycleChart(mChartVolume);
        recycleChart(mChartKDJ);
        recycleChart(mChartRSI);
    }

    /**
     * Has to be set before initData, which decides from it whether to build the time line or the
     * K-line.
     */
    public void setTimeLine(boolean timeLine) {
        this.ismIsTimeLine = timeLine;
    }


    /**
     * 初始化数据
     */
    public void initData(List<HisData> data, int klineTimeFormat) {
        //根据K线分钟级别，设置时间戳的格式。
        setDateFormat(DateUtils.getKlineTimeFormat(klineTimeFormat));

        // The old state has to go before new bars are added, because mData is only ever appended
        // to.
        resetData();
        // Applies the base-class green and red colors before any data sets are styled.
        setGreenAndRed();
        //先去重再计算指标
        ListUtils.removeDuplicatedData(data);
        // Duplicates are removed before indicators are computed, so each time bucket counts once
        // in the averages.
        mData.addAll(DataUtils.calculateHisData(data));

        // Entry lists are rebuilt from mData with x = index before any chart data is built from
        // them.
        initAllEntries();

        // Time-line mode shows only the close line; K-line mode shows candles plus the chosen
        // indicator. Both then rebuild the four sub-charts.
        if (ismIsTimeLine) {
            initTimeLine();
        } else {
            initKline();
        }

        // With fewer than 13 bars, MIN_COUNT drops to the bar count: 8 bars give 8. Otherwise it
        // is 13 in both orientations.
        if (!mData.isEmpty() && mData.size() < MIN_COUNT) {
            MIN_COUNT = mData.size();
        } else {
            if (isLand) {
                MIN_COUNT = 13;
            } else {
                MIN_COUNT = 13;
            }
        }

        // The base class applies its label set-up to each chart, including the price chart.
        setBottomChartLabel(mChartPrice);
        setBottomChartLabel(mChartVolume);
        setBottomChartLabel(mChartMACD);
        setBottomChartLabel(mChartKDJ);
        setBottomChartLabel(mChartRSI);

        // Must run after mData is filled, because it measures the last close and sets the axis
        // maximum from the size.
        setDragOffset();

        if (mData != null && !mData.isEmpty()) {
            // Starting zoom shows about 60 bars: 240 bars give scaleX 4, and 59 bars give 1.
            if (mData.size() < MAX_VISIBLE_COUNT) {
                scaleX = 1;
            } else {
                scaleX = mData.size() / MAX_VISIBLE_COUNT;
            }
            // Zooming around a huge X pixel value anchors the zoom at the right edge, and
            // moveViewToX then puts the newest bar in view.
            mChartPrice.zoom(scaleX, 1f, Integer.MAX_VALUE, 0f);
            mChartMACD.zoom(scaleX, 1f, Integer.MAX_VALUE, 0f);
            mChartVolume.zoom(scaleX, 1f, Integer.MAX_VALUE, 0f);
            mChartKDJ.zoom(scaleX, 1f, Integer.MAX_VALUE, 0f);
            mChartRSI.zoom(scaleX, 1f, Integer.MAX_VALUE, 0f);
            int count = mData.size() - 1;
            mChartPrice.moveViewToX(count);
            mChartMACD.moveViewToX(count);
            mChartVolume.moveViewToX(count);
            mChartKDJ.moveViewToX(count);
            mChartRSI.moveViewToX(count);
        }

        // setLastPrice is posted to the view's queue after a 20 ms delay instead of running
        // inline.
        postDelayed(this::setLastPrice, 20);
    }

    /**
     * 根据mData重新生成所有图表数据
     */
    private void initAllEntries() {
        // Every registered list and the candle list are emptied first, so rebuilding never leaves
        // entries from an earlier data set.
        for (ArrayList<Entry> lineSet : lineSets) {
            lineSet.clear();
        }
        for (ArrayList<BarEntry> barSet : barSets) {
            barSet.clear();
        }
        lineCJEntries.clear();
        // Indexes go up in order, so each list stays sorted by X, as the chart library needs.
        for (int i = 0; i < mData.size(); i++) {
            addNewHisData(i, mData.get(i));
        }
    }

    /**
     * 将NaN处理为0
     *
     * @param num double值
     * @return 处理后的double值
     */
    protected double handleNaN(Double num) {
        // Volume NaN becomes 0 so that the bar is drawn at zero height instead of being invalid.
        if (Double.isNaN(num)) {
            num = 0.0d;
        }
        return num;
    }

    /**
     * The main chart shows only the close-price line; the sub-charts are built the same way as for
     * K-lines.
     */
    public void initTimeLine() {
        showMain();

        changeSubGraph();
    }

    /**
     * 初始化K线
     */
    protected void initKline() {
        // The main chart's description is enabled and left-aligned so that setMainChartDescription
        // can show indicator values.
        if (mChartPrice.getDescription() != null) {
            mChartPrice.getDescription().setEnabled(true);
            mChartPrice.getDescription().setTextAlign(Paint.Align.LEFT);
        }
        // Picks the stored main indicator and draws the candles with it.
        updateMainIndicator();

        changeSubGraph();
    }

    /**
     * 添加或替换分时数据，根据data的时间获得下标
     */
    protected void addTimeLineData(HisData data) {
        // Live updates need an existing series to attach to, so a null bar or an empty list is
        // ignored.
        if (data == null || mData.isEmpty()) {
            return;
        }

        // The indexOf result is replaced whenever a bar with the same date exists, because the
        // loop below matches on timestamp from the newest bar back.
        int index = mData.indexOf(data);

        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).getDate() == data.getDate()) {
                index = i;
                break;
            }
        }

        // Only the newest bar may be replaced. With 100 bars, a date equal to bar 40 is logged and
        // dropped, a date equal to bar 99 replaces it, and a new date is appended at x = 100.
        if (index >= 0 && index < mData.size() - 1) {
            Log.e("KLine", fingerPrint() + " T-addTimeLineData -> " + "数据时间戳可能有问题-> " + " " + index + " , " + "newData.date = " + data.getDate());
            return;
        }

        // Replace path: the last point of the close line and of the sub-chart sets is overwritten
        // at the same index, then the bar is swapped in mData and indicators are recomputed.
        if (index >= 0) {
            addOrReplaceEntryMainData(index, data, 0, true);
            addOrReplaceEntryByIndexSub(index, data, true);
            mData.remove(index);
            mData.add(data);
            DataUtils.calculateHisData(mData);
        } else {
            // Append path: the bar is added and indicators are recomputed first, so the new
            // entries at x = size - 1 are added with values computed from the full list.
            mData.add(data);
            DataUtils.calculateHisData(mData);
            addOrReplaceEntryMainData(mData.size() - 1, data, 0, false);
            addOrReplaceEntryByIndexSub(mData.size() - 1, data, false);
        }
    }

    /**
     * The identity hash in hex tells apart log lines from different instances of this view.
     */
    private String fingerPrint() {
        return Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * 添加或替换K线数据，根据data的时间获得下标
     */
    protected void addKLineData(HisData data) {
        // A null bar or an empty list is ignored, as in time-line mode.
        if (data == null || mData.isEmpty()) {
            return;
        }

        int index = mData.indexOf(data);

        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).getDate() == data.getDate()) {
                index = i;
                break;
            }
        }

        // As in time-line mode, a date that matches an earlier bar is logged and dropped.
        if (index >= 0 && index < mData.size() - 1) {
            Log.e("KLine", fingerPrint() + " K-addKLineData -> " + "数据时间戳可能有问题-> " + " " + index + " , " + "newData.date = " + data.getDate());
            return;
        }

        // The matched bucket is removed and the new one appended. Only the newest bar can match
        // here, so this keeps its index. Indicators are recomputed over the whole list before
        // the entries are rebuilt, because each value depends on earlier bars.
        if (index >= 0) {
            mData.remove(index);
            mData.add(data);
            DataUtils.calculateHisData(mData);

            // Patches the live main and sub-chart sets at this index and rewrites every backing
            // entry list for it through addNewHisData. The sub-chart sets are then patched again
            // directly.
            addOrReplaceEntryByIndex(index, data, true);
            addOrReplaceEntryByIndexSub(index, data, true);

            // The rebuilt candle entry starts with no icon, so any cached trade points are matched
            // again.
            if (mCacheTradePoints != null) {
                setTradePoint(mCacheTradePoints);
            }
        } else {
            // A new bar gets x = size - 1, after the add, so its index matches its position in
            // mData.
            mData.add(data);
            DataUtils.calculateHisData(mData);
            addOrReplaceEntryByIndex(mData.size() - 1, data, false);
        }

        // Every K-line update moves the last-price line to the new close.
        setLastPriceLimitLine(data.getClose());
    }

    /**
     * 添加数据
     */
    public void addData(HisData data) {
        // Updates before initData has delivered a series are ignored.
        if (mData == null || mData.isEmpty()) return;
        if (ismIsTimeLine) {
            addTimeLineData(data);
        } else {
            addKLineData(data);
        }
        // The drag offset is measured again because the width of the last close label can change
        // with the new price.
        setDragOffset();
        notifyDataSetChanged();
        setLastPrice();
    }

    /**
     * 添加历史交易点
     */
    public void setTradePoint(String[][] tradePoints) {
        // Cached before use so later toggles and bar replacements can reapply the same points.
        mCacheTradePoints = tradePoints;

        tradePointToIcon(tradePoints);
    }

    private void tradePointToIcon(String[][] tradePoints) {
        // Without points or candles there is nothing to mark.
        if (tradePoints == null || tradePoints.length <= 0 || lineCJEntries.isEmpty()) {
            return;
        }
        // A new list holding the same candle entries is mapped on the io scheduler. The icons are
        // set on the shared entries, and the price chart is redrawn on the main thread. Errors
        // from the job are dropped.
        bindDisposable(Observable.just(new ArrayList<>(lineCJEntries))
                .observeOn(Schedulers.io())
                .map(candleEntries -> {
                    // Only candles carrying HisData can be matched, because the timestamp comes
                    // from that bar.
                    for (CandleEntry entry : candleEntries) {
                        if (entry == null || !(entry.getData() instanceof HisData)) {
                            continue;
                        }
                        String[] point1 = null;
                        String[] point2 = null;

                        // With the option off, both points stay null, so every icon below is
                        // cleared.
                        if (lastTradePointOpen) {
                            for (String[] tradePoint : tradePoints) {
                                if (tradePoint == null || tradePoint.length < 2) {
                                    continue;
                                }

                                // Timestamps are compared after both are converted with
                                // DateUtil.transformSeconds, so the bar date and the point's
                                // timestamp string are matched in the same units.
                                if (DateUtil.INSTANCE.transformSeconds(((HisData) entry.getData()).getDate()) == DateUtil.INSTANCE.transformSeconds(DoubleUtil.parseLong(tradePoint[0]))) {
                                    // Side code "1" is stored as the buy point and "2" as the sell
                                    // point; if several points share a bar, the last one of each
                                    // side wins.
                                    if (TextUtils.equals(tradePoint[1], "1")) {
                                        point1 = tradePoint;
                                    }
                                    if (TextUtils.equals(tradePoint[1], "2")) {
                                        point2 = tradePoint;
                                    }
                                }
                            }
                        }

                        ((HisData) entry.getData()).setBuyPoint(point1);
                        ((HisData) entry.getData()).setSellPoint(point2);

                        // A bar with both a buy and a sell gets the combined icon; one side alone
                        // gets its own icon, and neither clears the icon.
                        if (point1 != null && point2 != null) {
                            entry.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.icon_trade_point_t));
                        } else if (point1 != null) {
                            entry.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.icon_trade_point_buy));
                        } else if (point2 != null) {
                            entry.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.icon_trade_point_sell));
                        } else {
                            entry.setIcon(null);
                        }
                    }
                    return candleEntries;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(candleEntries -> {
                    // Only the price chart shows these icons, so only it is refreshed.
                    notifyChartPrice();
                }, throwable -> {

                }));
    }


    /**
     * 收集所有图表数据列表，便于统一清空和更新
     */
    private void initEntrySets() {
        // Called once, from the constructor. lineSets is cleared first, so the 21 line lists are
        // registered exactly once in a fixed order.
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

        // The four bar lists. The candle list stays out because its type differs and it is cleared
        // separately.
        barSets.add(defaultBarEntries);
        barSets.add(barEntries);
        barSets.add(barEntriesMacd);
        barSets.add(barDatasRSI);
    }

    private void addNewHisData(float x, HisData data) {
        // An X smaller than the last close-line point is logged, but the entry is still added.
        if (!timeLineEntries.isEmpty()) {
            if (timeLineEntries.get(timeLineEntries.size() - 1).getX() > x) {
                LogUtil.e("KLine", "新数据 X 有错误 X = " + x);
            }
        }

        // The close is read from mData at index x, not from data, so mData must already hold this
        // bar at that index.
        Entry timeLineEntry = new Entry(x, mData.get((int) x).getClose());
        timeLineEntry.setData(data);
        timeLineEntries.add(timeLineEntry);

        // Volume NaN becomes 0, so the volume bar list always has one bar per index.
        BarEntry mainBarEntry = new BarEntry(x, handleNaN(data.getVol()), data);
        mainBarEntry.setData(data);
        barEntries.add(mainBarEntry);

        // A zero-height bar per index gives the KDJ and RSI charts a selectable bar layer covering
        // every X.
        BarEntry mainDefaultBarEntry = new BarEntry(x, 0d);
        mainDefaultBarEntry.setData(data);
        defaultBarEntries.add(mainDefaultBarEntry);

        // The icon is reset, because tradePointToIcon decides icons separately.
        CandleEntry candleEntry = new CandleEntry(x, data.getHigh(), data.getLow(), data.getOpen(), data.getClose());
        candleEntry.setData(data);
        candleEntry.setIcon(null);
        lineCJEntries.add(candleEntry);

        // Moving averages, EMA and BOLL values are skipped while NaN, which happens before enough
        // bars exist for the period.
        if (!Double.isNaN(data.getVa5())) {
            va5Entries.add(getDataEntry(new Entry(x, data.getVa5()), data));
        }
        if (!Double.isNaN(data.getVa10())) {
            va10Entries.add(getDataEntry(new Entry(x, data.getVa10()), data));
        }
        if (!Double.isNaN(data.getVa20())) {
            va20Entries.add(getDataEntry(new Entry(x, data.getVa20()), data));
        }
        if (!Double.isNaN(data.getMa5())) {
            ma5Entries.add(getDataEntry(new Entry(x, data.getMa5()), data));
        }
        if (!Double.isNaN(data.getMa10())) {
            ma10Entries.add(getDataEntry(new Entry(x, data.getMa10()), data));
        }
        if (!Double.isNaN(data.getMa20())) {
            ma20Entries.add(getDataEntry(new Entry(x, data.getMa20()), data));
        }

        if (!Double.isNaN(data.getEma5())) {
            expmaData5.add(getDataEntry(new Entry(x, data.getEma5()), data));
        }
        if (!Double.isNaN(data.getEma10())) {
            expmaData10.add(getDataEntry(new Entry(x, data.getEma10()), data));
        }
        if (!Double.isNaN(data.getEma20())) {
            expmaData20.add(getDataEntry(new Entry(x, data.getEma20()), data));
        }

        if (!Double.isNaN(data.getUp())) {
            bollDataUP.add(getDataEntry(new Entry(x, data.getUp()), data));
        }

        if (!Double.isNaN(data.getMid())) {
            bollDataMB.add(getDataEntry(new Entry(x, data.getMid()), data));
        }
        if (!Double.isNaN(data.getDown())) {
            bollDataDN.add(getDataEntry(new Entry(x, data.getDown()), data));
        }

        // The MACD bar carries a copy of the bar with the zero color flag set, so the flag never
        // touches the shared HisData.
        BarEntry macdEntry = new BarEntry(x, data.getMacd());
        HisData macdData = data.copy();
        macdData.setColorZero(true);
        macdEntry.setData(macdData);
        barEntriesMacd.add(macdEntry);

        // DIF, DEA, KDJ and RSI points are added for every index without a NaN check.
        difEntries.add(getDataEntry(new Entry(x, data.getDif()), data));
        deaEntries.add(getDataEntry(new Entry(x, data.getDea()), data));

        kEntries.add(getDataEntry(new Entry(x, data.getK()), data));
        dEntries.add(getDataEntry(new Entry(x, data.getD()), data));
        jEntries.add(getDataEntry(new Entry(x, data.getJ()), data));

        rsiData6.add(getDataEntry(new Entry(x, data.getRsiData6()), data));
        rsiData12.add(getDataEntry(new Entry(x, data.getRsiData12()), data));
        rsiData24.add(getDataEntry(new Entry(x, data.getRsiData24()), data));
    }

    /**
     * Attaches the bar to the entry so selection callbacks can get back to it; with a null entry
     * or bar, the entry is returned unchanged.
     */
    private Entry getDataEntry(Entry entry, HisData data) {
        if (entry != null && data != null) {
            entry.setData(data);
        }
        return entry;
    }

    //    === == 分时 ==== ==
    private void showPrice(CombinedData data) {
        // Replacing the price chart's data is followed by a data-change call and a redraw, so its
        // axes are recomputed.
        mChartPrice.setData(data);
        mChartPrice.notifyDataSetChanged();
        mChartPrice.invalidate();
    }

    private void addOrReplaceCandleDataEntry(float x, HisData data, CandleData candleData) {
        // Only the first candle set is updated; a chart without one is left as it is.
        ICandleDataSet set = candleData.getDataSetByIndex(0);
        if (set == null) {
            return;
        }

        // If the last candle already sits at x, it is removed first, so an equal X replaces it and
        // a larger X appends.
        if (set.getEntryCount() != 0) {
            Entry entry = set.getEntryForIndex(set.getEntryCount() - 1);
            if (entry != null) {
                if (entry.getX() == x) {
                    set.removeEntry(set.getEntryCount() - 1);
                }
            }
        }

        CandleEntry candleEntry = new CandleEntry(x, data.getHigh(), data.getLow(), data.getOpen(), data.getClose());
        candleEntry.setData(data);
        set.addEntry(candleEntry);
    }


    /**
     * x 轴只能递增
     */
    private void addLineDataEntry(HisData data, float x, double y, ILineDataSet set) {
        // Appends without checking order; x must not be smaller than the set's last X, or lookups
        // in the set break.
        if (set == null) {
            return;
        }
        Entry lineDataEntry = new Entry(x, y);
        lineDataEntry.setData(data);
        set.addEntry(lineDataEntry);
    }

    private void replaceLineDataEntry(HisData data, float x, double y, ILineDataSet set) {
        if (set == null) {
            return;
        }

        // Removes whatever entry is last, whatever its X, and appends the new one; an empty set is
        // left empty.
        if (set.getEntryCount() != 0) {
            set.removeLast();
            Entry lineDataEntry = new Entry(x, y);
            lineDataEntry.setData(data);
            set.addEntry(lineDataEntry);
        }
    }

    /**
     * Bar counterpart of addLineDataEntry, with the same ordering requirement.
     */
    private void addBarDataEntry(HisData data, float x, double y, IBarDataSet set) {
        if (set == null) {
            return;
        }
        BarEntry barDataEntry = new BarEntry(x, y);
        barDataEntry.setData(data);
        set.addEntry(barDataEntry);
    }

    /**
     * Bar counterpart of replaceLineDataEntry: the last bar is replaced, and an empty set is left
     * as it is.
     */
    private void replaceBarDataEntry(HisData data, float x, double y, IBarDataSet set) {
        if (set == null) {
            return;
        }
        if (set.getEntryCount() != 0) {
            set.removeLast();
            BarEntry barDataEntry = new BarEntry(x, y);
            barDataEntry.setData(data);
            set.addEntry(barDataEntry);
        }
    }

    /**
     * The four main-chart modes all go through showPrice; they differ only in which combined data
     * they build.
     */
    private void showMain() {
        showPrice(getTimeLineData());
    }

    private void showMainMa() {
        showPrice(getMainMaData());
    }

    private void showMainEma() {
        showPrice(getMainEmaData());
    }

    private void showMainBoll() {
        showPrice(getMainBollData());
    }

    /**
     * Each sub-chart gets freshly built data, followed by a data-change call and a redraw.
     */
    private void showSubMacd() {
        mChartMACD.setData(getSubMacdData());
        mChartMACD.notifyDataSetChanged();
        mChartMACD.invalidate();
    }

    private void showSubVol() {
        mChartVolume.setData(getSubVolData());
        mChartVolume.notifyDataSetChanged();
        mChartVolume.invalidate();
    }

    private void showSubKdj() {
        mChartKDJ.setData(getSubKdjData());
        mChartKDJ.notifyDataSetChanged();
        mChartKDJ.invalidate();
    }

    private void showSubRsi() {
        mChartRSI.setData(getSubRsiData());
        mChartRSI.notifyDataSetChanged();
        mChartRSI.invalidate();
    }

    private CombinedData getTimeLineData() {
        // One line set built from the close-price entries; its value labels use mDigits decimals.
        LineData lineData = new LineData(KlineDataUtils.setLine(0, timeLineEntries, mTypefaceRegular, mContext));
        lineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> DoubleUtil.format2Decimal(value, mDigits, mDigits));

        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        return combinedData;
    }

    /**
     * Time-line patch: only the close line at dataSetIndex changes. Nothing happens if the chart
     * has no combined or line data yet.
     */
    private void addOrReplaceEntryMainData(float x, HisData data, int dataSetIndex, boolean replace) {
        if (data == null) {
            return;
        }

        // Patches go into the data already set on the chart, so showPrice must have run since the
        // last data reset.
        CombinedData combinedData = mChartPrice.getCombinedData();
        if (combinedData == null) {
            return;
        }

        LineData lineData = combinedData.getLineData();
        if (lineData == null) {
            return;
        }

        // replace overwrites the last point, while append adds one at x; in both cases the close
        // is the Y value.
        if (replace) {
            replaceLineDataEntry(data, x, data.getClose(), lineData.getDataSetByIndex(dataSetIndex));
        } else {
            addLineDataEntry(data, x, data.getClose(), lineData.getDataSetByIndex(dataSetIndex));
        }
    }

    //    === == 主图 ma ==== ==
    //  蜡烛图 + 折线图 组合
    private CombinedData getMainMaData() {
        //折线
        ILineDataSet ma5 = KlineDataUtils.setLine(5, ma5Entries, mTypefaceRegular, mContext);
        ILineDataSet ma10 = KlineDataUtils.setLine(10, ma10Entries, mTypefaceRegular, mContext);
        ILineDataSet ma20 = KlineDataUtils.setLine(20, ma20Entries, mTypefaceRegular, mContext);
        // MA5, MA10 and MA20 lines sit over the candles, and lineCJEntries feeds the candle set.
        LineData lineData = new LineData(ma5, ma10, ma20);
        //蜡烛图
        CandleDataSet kDataSet = KlineDataUtils.setCandleKLine(0, lineCJEntries, mTypefaceRegular, mContext, mDigits);
        CandleData candleData = new CandleData(kDataSet);
        CombinedData combinedData = new CombinedData();
        //只让蜡烛图响应高亮，折线不响应
        lineData.setHighlightEnabled(false);
        // Only the candle layer reacts to highlighting, so a selection always lands on a bar and
        // never on an average line.
        candleData.setHighlightEnabled(true);
        combinedData.setData(candleData);
        combinedData.setData(lineData);
        return combinedData;
    }

    /**
     * The line sets are at index 0, 1 and 2 in the order MA5, MA10, MA20, as built in
     * getMainMaData. With no line data the method returns before the candle is updated.
     */
    private void addOrReplaceEntryMainMaData(float x, HisData data, boolean replace) {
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

        if (replace) {
            replaceLineDataEntry(data, x, data.getMa5(), lineData.getDataSetByIndex(0));
            replaceLineDataEntry(data, x, data.getMa10(), lineData.getDataSetByIndex(1));
            replaceLineDataEntry(data, x, data.getMa20(), lineData.getDataSetByIndex(2));
        } else {
            addLineDataEntry(data, x, data.getMa5(), lineData.getDataSetByIndex(0));
            addLineDataEntry(data, x, data.getMa10(), lineData.getDataSetByIndex(1));
            addLineDataEntry(data, x, data.getMa20(), lineData.getDataSetByIndex(2));
        }

        // The candle is added, or replaced when its X already matches.
        CandleData candleData = combinedData.getCandleData();
        if (candleData != null) {
            addOrReplaceCandleDataEntry(x, data, candleData);
        }
    }


    //    === == 主图 ema ==== ==
    private CombinedData getMainEmaData() {
        //折线
        ILineDataSet expma5 = KlineDataUtils.setLine(5, expmaData5, mTypefaceRegular, mContext);
        ILineDataSet expma10 = KlineDataUtils.setLine(10, expmaData10, mTypefaceRegular, mContext);
        ILineDataSet expma20 = KlineDataUtils.setLine(20, expmaData20, mTypefaceRegular, mContext);
        // Same layout as the MA mode, with EMA values. The line data is added before the candles
        // here, the reverse of the MA mode.
        LineData lineData = new LineData(expma5, expma10, expma20);
        //折线不响应高亮
        lineData.setHighlightEnabled(false);
        //蜡烛图
        CandleDataSet kDataSet = KlineDataUtils.setCandleKLine(0, lineCJEntries, mTypefaceRegular, mContext, mDigits);
        CandleData candleData = new CandleData(kDataSet);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(candleData);
        return combinedData;
    }

    private void addOrReplaceEntryEmaData(float x, HisData data, boolean replace) {
        if (data == null) {
            return;
        }

        CombinedData combinedData = mChartPrice.getCombinedData();
        if (combinedData == null) {
            return;
        }

        // Unlike the MA patch, a missing line layer does not stop the candle update below.
        LineData lineData = combinedData.getLineData();
        if (lineData != null) {
            if (replace) {
                replaceLineDataEntry(data, x, data.getEma5(), lineData.getDataSetByIndex(0));
                replaceLineDataEntry(data, x, data.getEma10(), lineData.getDataSetByIndex(1));
                replaceLineDataEntry(data, x, data.getEma20(), lineData.getDataSetByIndex(2));
            } else {
                addLineDataEntry(data, x, data.getEma5(), lineData.getDataSetByIndex(0));
                addLineDataEntry(data, x, data.getEma10(), lineData.getDataSetByIndex(1));
                addLineDataEntry(data, x, data.getEma20(), lineData.getDataSetByIndex(2));
            }
        }

        CandleData candleData = combinedData.getCandleData();
        if (candleData != null) {
            addOrReplaceCandleDataEntry(x, data, candleData);
        }
    }

    /**
     * Upper, middle and lower bands, in that order, over the candles; the bands do not react to
     * highlighting.
     */
    private CombinedData getMainBollData() {
        ILineDataSet dataUP = KlineDataUtils.setLine(5, bollDataUP, mTypefaceRegular, mContext);
        ILineDataSet dataMB = KlineDataUtils.setLine(10, bollDataMB, mTypefaceRegular, mContext);
        ILineDataSet dataDN = KlineDataUtils.setLine(20, bollDataDN, mTypefaceRegular, mContext);

        LineData lineData = new LineData(dataUP, dataMB, dataDN);
        lineData.setHighlightEnabled(false);

        CandleDataSet kDataSet = KlineDataUtils.setCandleKLine(0, lineCJEntries, mTypefaceRegular, mContext, mDigits);
        CandleData candleData = new CandleData(kDataSet);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(candleData);
        return combinedData;
    }

    /**
     * Band sets 0, 1 and 2 hold up, mid and down; the candle update runs even without a line
     * layer.
     */
    private void addOrReplaceEntryBollData(float x, HisData data, boolean replace) {
        if (data == null) {
            return;
        }

        CombinedData combinedData = mChartPrice.getCombinedData();
        if (combinedData == null) {
            return;
        }

        LineData lineData = combinedData.getLineData();
        if (lineData != null) {
            if (replace) {
                replaceLineDataEntry(data, x, data.getUp(), lineData.getDataSetByIndex(0));
                replaceLineDataEntry(data, x, data.getMid(), lineData.getDataSetByIndex(1));
                replaceLineDataEntry(data, x, data.getDown(), lineData.getDataSetByIndex(2));
            } else {
                addLineDataEntry(data, x, data.getUp(), lineData.getDataSetByIndex(0));
                addLineDataEntry(data, x, data.getMid(), lineData.getDataSetByIndex(1));
                addLineDataEntry(data, x, data.getDown(), lineData.getDataSetByIndex(2));
            }
        }

        CandleData candleData = combinedData.getCandleData();
        if (candleData != null) {
            addOrReplaceCandleDataEntry(x, data, candleData);
        }
    }

    //    === == 副图 vol柱线图 ==== ==
    private CombinedData getSubVolData() {
        // Volume bars react to highlighting; the three volume-average lines on top do not.
        BarData barData = new BarData(KlineDataUtils.setBar(barEntries, mContext));
        barData.setHighlightEnabled(true);
        barData.setBarWidth(barWidth);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);

        LineData lineData = new LineData(KlineDataUtils.setLine(39, va5Entries, mTypefaceRegular, mContext), KlineDataUtils.setLine(40, va10Entries, mTypefaceRegular, mContext), KlineDataUtils.setLine(41, va20Entries, mTypefaceRegular, mContext));
        lineData.setHighlightEnabled(false);
        combinedData.setData(lineData);
        return combinedData;
    }

    /**
     * Only the bar set is patched live; the volume-average lines come from the entry lists on the
     * next rebuild.
     */
    private void addOrReplaceEntryVolData(float x, HisData data, boolean replace) {
        if (data == null) {
            return;
        }

        CombinedData combinedData = mChartVolume.getCombinedData();
        if (combinedData == null) {
            return;
        }

        BarData barData = combinedData.getBarData();
        if (barData != null) {
            // NaN volume becomes 0 here too, matching addNewHisData.
            double y = handleNaN(data.getVol());
            if (replace) {
                replaceBarDataEntry(data, x, y, barData.getDataSetByIndex(0));
            } else {
                addBarDataEntry(data, x, y, barData.getDataSetByIndex(0));
            }
        }
    }

    //    === == MACD
    private CombinedData getSubMacdData() {
        // MACD histogram bars react to highlighting, with DIF and DEA lines on top.
        BarData barData = new BarData(KlineDataUtils.setBar(barEntriesMacd, mContext));
        barData.setBarWidth(barWidth);
        barData.setHighlightEnabled(true);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);

        LineData lineData = new LineData(KlineDataUtils.setLine(0x22, difEntries, mTypefaceRegular, mContext), KlineDataUtils.setLine(0x23, deaEntries, mTypefaceRegular, mContext));
        lineData.setHighlightEnabled(false);
        combinedData.setData(lineData);
        return combinedData;
    }

    /**
     * The bar set and both lines are patched. The caller decides whether the bar carries the zero
     * color copy.
     */
    private void addOrReplaceEntryMacdData(float x, HisData data, boolean replace) {
        if (data == null) {
            return;
        }

        CombinedData combinedData = mChartMACD.getCombinedData();
        if (combinedData == null) {
            return;
        }

        BarData barData = combinedData.getBarData();
        if (barData != null) {
            if (replace) {
                replaceBarDataEntry(data, x, data.getMacd(), barData.getDataSetByIndex(0));
            } else {
                addBarDataEntry(data, x, data.getMacd(), barData.getDataSetByIndex(0));
            }
        }

        LineData lineData = combinedData.getLineData();
        if (lineData != null) {
            if (replace) {
                replaceLineDataEntry(data, x, data.getDif(), lineData.getDataSetByIndex(0));
                replaceLineDataEntry(data, x, data.getDea(), lineData.getDataSetByIndex(1));
            } else {
                addLineDataEntry(data, x, data.getDif(), lineData.getDataSetByIndex(0));
                addLineDataEntry(data, x, data.getDea(), lineData.getDataSetByIndex(1));
            }
        }
    }

    //    === == KDJ
    private CombinedData getSubKdjData() {
        // K, D and J lines do not react to highlighting; the zero bars below them give the chart
        // something to select.
        LineData lineData = new LineData(KlineDataUtils.setLine(0x1f, kEntries, mTypefaceRegular, mContext), KlineDataUtils.setLine(0x20, dEntries, mTypefaceRegular, mContext), KlineDataUtils.setLine(0x21, jEntries, mTypefaceRegular, mContext));
        //折线不响应高亮
        lineData.setHighlightEnabled(false);

        BarData barData = new BarData(KlineDataUtils.setBar(defaultBarEntries, mContext));
        barData.setHighlightEnabled(true);
        barData.setBarWidth(0.75f);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        combinedData.setData(lineData);
        return combinedData;
    }

    /**
     * The bar patch always uses height 0, so the KDJ bar layer stays flat.
     */
    private void addOrReplaceEntryKdjData(float x, HisData data, boolean replace) {
        if (data == null) {
            return;
        }

        CombinedData combinedData = mChartKDJ.getCombinedData();
        if (combinedData == null) {
            return;
        }

        BarData barData = combinedData.getBarData();
        if (barData != null) {
            if (replace) {
                replaceBarDataEntry(data, x, 0, barData.getDataSetByIndex(0));
            } else {
                addBarDataEntry(data, x, 0d, barData.getDataSetByIndex(0));
            }
        }

        LineData lineData = combinedData.getLineData();
        if (lineData != null) {
            if (replace) {
                replaceLineDataEntry(data, x, data.getK(), lineData.getDataSetByIndex(0));
                replaceLineDataEntry(data, x, data.getD(), lineData.getDataSetByIndex(1));
                replaceLineDataEntry(data, x, data.getJ(), lineData.getDataSetByIndex(2));
            } else {
                addLineDataEntry(data, x, data.getK(), lineData.getDataSetByIndex(0));
                addLineDataEntry(data, x, data.getD(), lineData.getDataSetByIndex(1));
                addLineDataEntry(data, x, data.getJ(), lineData.getDataSetByIndex(2));
            }
        }
    }

    //    === == RSI
    private CombinedData getSubRsiData() {
        // RSI6, RSI12 and RSI24 lines over the same zero-height bar layer as KDJ.
        ILineDataSet dataRSI6 = KlineDataUtils.setLine(0x24, rsiData6, mTypefaceRegular, mContext);
        ILineDataSet dataRSI12 = KlineDataUtils.setLine(0x25, rsiData12, mTypefaceRegular, mContext);
        ILineDataSet dataRSI24 = KlineDataUtils.setLine(0x26, rsiData24, mTypefaceRegular, mContext);
        LineData lineData = new LineData(dataRSI6, dataRSI12, dataRSI24);
        //折线不响应高亮
        lineData.setHighlightEnabled(false);

        BarData barData = new BarData(KlineDataUtils.setBar(defaultBarEntries, mContext));
        barData.setHighlightEnabled(true);
        barData.setBarWidth(0.75f);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        combinedData.setData(lineData);
        return combinedData;
    }

    /**
     * Same as the KDJ patch: flat bars plus three line sets in the order RSI6, RSI12, RSI24.
     */
    private void addOrReplaceEntryRsiData(float x, HisData data, boolean replace) {
        if (data == null) {
            return;
        }

        CombinedData combinedData = mChartRSI.getCombinedData();
        if (combinedData == null) {
            return;
        }

        BarData barData = combinedData.getBarData();
        if (barData != null) {
            if (replace) {
                replaceBarDataEntry(data, x, 0d, barData.getDataSetByIndex(0));
            } else {
                addBarDataEntry(data, x, 0d, barData.getDataSetByIndex(0));
            }
        }

        LineData lineData = combinedData.getLineData();
        if (lineData != null) {
            if (replace) {
                replaceLineDataEntry(data, x, data.getRsiData6(), lineData.getDataSetByIndex(0));
                replaceLineDataEntry(data, x, data.getRsiData12(), lineData.getDataSetByIndex(1));
                replaceLineDataEntry(data, x, data.getRsiData24(), lineData.getDataSetByIndex(2));
            } else {
                addLineDataEntry(data, x, data.getRsiData6(), lineData.getDataSetByIndex(0));
                addLineDataEntry(data, x, data.getRsiData12(), lineData.getDataSetByIndex(1));
                addLineDataEntry(data, x, data.getRsiData24(), lineData.getDataSetByIndex(2));
            }
        }
    }

    //    === == descriptions
    public void setMainChartDescription(HisData today) {
        Description description = null;
        // Time-line mode shows no main description, and a missing bar means there is nothing to
        // show.
        if (ismIsTimeLine || null == today) return;
        // Three colors for the MA and EMA texts; the BOLL case builds its own four-color array.
        int[] colors = new int[]{getResources().getColor(cn.udesk.R.color.base_color_k),
                getResources().getColor(cn.udesk.R.color.base_color_d),
                getResources().getColor(cn.udesk.R.color.base_color_j)};
        // mMainIndex chooses the text: 0 for MA, 1 for EMA, 2 for BOLL; any other value leaves the
        // description as it is.
        switch (mMainIndex) {
            case 0:
                description = setDescription(mChartPrice, String.format(Locale.getDefault(), "MA5:%s MA10:%s MA20:%s",
                        DoubleUtil.format2Digits(today.getMa5(), mDigits),
                        DoubleUtil.format2Digits(today.getMa10(), mDigits),
                        DoubleUtil.format2Digits(today.getMa20(), mDigits)), colors);
                break;
            case 1:
                description = setDescription(mChartPrice, String.format(Locale.getDefault(), "EMA5:%s EMA10:%s EMA20:%s",
                        DoubleUtil.format2Digits(today.getEma5(), mDigits),
                        DoubleUtil.format2Digits(today.getEma10(), mDigits),
                        DoubleUtil.format2Digits(today.getEma20(), mDigits)), colors);
                break;
            case 2:
                // The BOLL text starts with an extra "BOLL(21,2)" label, so its color array has
                // one more entry, in the title color.
                int[] bollColor = new int[]{AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_title_level_2),
                        getResources().getColor(cn.udesk.R.color.base_color_k),
                        getResources().getColor(cn.udesk.R.color.base_color_d),
                        getResources().getColor(cn.udesk.R.color.base_color_j)};
                description = setDescription(mChartPrice, String.format(Locale.getDefault(), "BOLL(21,2) UP:%s MB:%s DN:%s",
                        DoubleUtil.format2Digits(today.getUp(), mDigits),
                        DoubleUtil.format2Digits(today.getMid(), mDigits),
                        DoubleUtil.format2Digits(today.getDown(), mDigits)), bollColor);
                break;
        }

        // setDescription may return null; otherwise the text is left-aligned 6 px in.
        if (description != null) {
            description.setTextAlign(Paint.Align.LEFT);
            description.setXOffset(6f);
            description.setEnabled(true);
        }
    }


    /**
     * 更新子图显示
     */
    public void setSubChartDescription(HisData today) {
        // Without a bar, all four sub-chart descriptions keep their current text.
        if (today == null) {
            return;
        }

        // Each sub-chart text is built from the same bar and given a color array as long as its
        // list of items.
        int[] colorsMacd = new int[]{AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_title_level_2),
                getResources().getColor(cn.udesk.R.color.base_color_k),
                getResources().getColor(cn.udesk.R.color.base_color_d),
                getResources().getColor(cn.udesk.R.color.base_color_j)};
        Description description = setDescription(mChartMACD, String.format(Locale.getDefault(), "MACD(12,26,9) DIF:%s DEA:%s MACD:%s",
                DoubleUtil.format2Digits(today.getDif(), mDigits),
                DoubleUtil.format2Digits(today.getDea(), mDigits),
                DoubleUtil.format2Digits(today.getMacd(), mDigits)), colorsMacd);
        if (description != null) {
            description.setTextAlign(Paint.Align.LEFT);
            description.setXOffset(6f);
            description.setEnabled(true);
        }

        int[] vols = new int[]{AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_title_level_2),
                getResources().getColor(cn.udesk.R.color.base_color_k),
                getResources().getColor(cn.udesk.R.color.base_color_d),
                getResources().getColor(cn.udesk.R.color.base_color_j)};
        // Volume values use volumeDigit, not the price digits used by the other indicators.
        Description description2 = setDescription(mChartVolume, String.format(Locale.getDefault(), "VOL:%s MAVOL5:%s MAVOL10:%s MAVOL20:%s",
                DoubleUtil.format2Digits(today.getVol(), volumeDigit),
                DoubleUtil.format2Digits(today.getVa5(), volumeDigit),
                DoubleUtil.format2Digits(today.getVa10(), volumeDigit),
                DoubleUtil.format2Digits(today.getVa20(), volumeDigit)), vols);
        if (description2 != null) {
            description2.setTextAlign(Paint.Align.LEFT);
            description2.setXOffset(6f);
            description2.setEnabled(true);
        }

        int[] colorsKDJ = new int[]{AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_title_level_2),
                getResources().getColor(cn.udesk.R.color.base_color_k),
                getResources().getColor(cn.udesk.R.color.base_color_d),
                getResources().getColor(cn.udesk.R.color.base_color_j)};
        Description description3 = setDescription(mChartKDJ, String.format(Locale.getDefault(), "KDJ(9,3,3) K:%s D:%s J:%s",
                DoubleUtil.format2Digits(today.getK(), mDigits),
                DoubleUtil.format2Digits(today.getD(), mDigits),
                DoubleUtil.format2Digits(today.getJ(), mDigits)), colorsKDJ);
        if (description3 != null) {
            description3.setTextAlign(Paint.Align.LEFT);
            description3.setXOffset(6f);
            description3.setEnabled(true);
        }

        // The RSI text has no leading title label, so its color array has three entries.
        int[] colorsRSI = new int[]{getResources().getColor(cn.udesk.R.color.base_color_k),
                getResources().getColor(cn.udesk.R.color.base_color_d),
                getResources().getColor(cn.udesk.R.color.base_color_j)};
        Description description4 = setDescription(mChartRSI, String.format(Locale.getDefault(), "RSI6:%s RSI12:%s RSI24:%s",
                DoubleUtil.format2Digits(today.getRsiData6(), mDigits),
                DoubleUtil.format2Digits(today.getRsiData12(), mDigits),
                DoubleUtil.format2Digits(today.getRsiData24(), mDigits)), colorsRSI);
        if (description4 != null) {
            description4.setTextAlign(Paint.Align.LEFT);
            description4.setXOffset(6f);
            description4.setEnabled(true);
        }
    }


    /**
     * 更新主图指标显示
     */
    public void updateMainIndicator() {
        // The stored main-indicator setting maps 1 to EMA, 2 to BOLL and anything else to MA, the
        // same codes onClick writes.
        boolean isMainSelect = CommonMK.decodeInt("MK_MAIN_INDICATOR", 0) == 1;
        boolean isEMASelect = CommonMK.decodeInt("MK_MAIN_INDICATOR", 0) == 2;

        // The button state is updated even with no data, so the buttons match the setting before
        // any series arrives.
        mTvMainMa.setSelected(false);
        mTvMainEma.setSelected(false);
        mTvMainBoll.setSelected(false);

        if (isMainSelect) {
            mTvMainEma.setSelected(true);
        } else if (isEMASelect) {
            mTvMainBoll.setSelected(true);
        } else {
            mTvMainMa.setSelected(true);
        }
        // Without data there is no chart to redraw, and mMainIndex keeps its old value.
        if (mData == null || mData.isEmpty()) {
            return;
        }

        // Time-line mode redraws the close line and leaves mMainIndex unchanged.
        if (ismIsTimeLine) {
            showMain();
        } else {
            if (isMainSelect) {
                mMainIndex = 1;
                showMainEma();
            } else if (isEMASelect) {
                mMainIndex = 2;
                showMainBoll();
            } else {
                mMainIndex = 0;
                showMainMa();
            }
        }
        // After a redraw the last-price line and the main description are applied to the newest
        // bar again.
        HisData newData = getLastData();
        if (newData != null) {
            setLastPriceLimitLine(newData.getClose());
            setMainChartDescription(getLastData());
        }
    }

    /**
     * Shows the newest bar's values in every description; with no data it does nothing.
     */
    public void updateChartDescriptionOfLatestData() {
        if (getLastData() != null) {
            setMainChartDescription(getLastData());
            setSubChartDescription(getLastData());
        }
    }

    /**
     * Rebuilds the data of all four sub-charts, visible or not, then shows the newest bar's
     * sub-chart values.
     */
    public void changeSubGraph() {
        if (mData == null || mData.isEmpty()) {
            return;
        }

        showSubMacd();

        showSubVol();

        showSubKdj();

        showSubRsi();

        setSubChartDescription(getLastData());
    }

    /**
     * 判断数据是否已经存在；
     * 如果存在就移除数据
     */
    private void removeSingleEntry(ArrayList<Entry> entry, float x) {
        // Searches from the end because replacements hit the newest X; only the first match found
        // from the end is removed.
        if (entry.isEmpty()) {
            return;
        }

        // A negative X matches nothing, so the search is skipped.
        if (x < 0) {
            return;
        }
        Entry entry1 = null;

        for (int i = entry.size() - 1; i >= 0; i--) {
            Entry al = entry.get(i);
            if (al.getX() == x) {
                entry1 = al;
                break;
            }
        }
        if (entry1 != null) {
            entry.remove(entry1);
        }
    }

    /**
     * 判断数据是否已经存在bar；
     * 如果存在就移除数据
     */
    private void removeSingleEntryBar(ArrayList<BarEntry> entry, float x) {
        // Bar version of removeSingleEntry, with the same end-first search.
        if (entry.isEmpty()) {
            return;
        }

        if (x < 0) {
            return;
        }
        BarEntry entry1 = null;

        for (int i = entry.size() - 1; i >= 0; i--) {
            BarEntry al = entry.get(i);
            if (al.getX() == x) {
                entry1 = al;
                break;
            }
        }

        if (entry1 != null) {
            entry.remove(entry1);
        }
    }

    /**
     * 判断数据是否已经存在蜡烛图；
     * 如果存在就移除数据
     */
    private void removeSingleEntryCandle(ArrayList<CandleEntry> entry, float x) {
        // Candle version of removeSingleEntry, with the same end-first search.
        if (entry.isEmpty()) {
            return;
        }

        if (x < 0) {
            return;
        }
        CandleEntry entry1 = null;

        for (int i = entry.size() - 1; i >= 0; i--) {
            CandleEntry al = entry.get(i);
            if (al.getX() == x) {
                entry1 = al;
                break;
            }
        }
        if (entry1 != null) {
            entry.remove(entry1);
        }
    }

    /**
     * 更新数据
     * replace是true ： 替换最后一个点
     * replace是false ： 新添加
     */
    private void addOrReplaceEntryByIndex(float x, HisData data, boolean replace) {
        // The live chart data is patched and redrawn first. Then the entry lists are brought in
        // line, so a later full rebuild gives the same result.
        addOrReplaceEntryByIndexMain(x, data, replace);
        addOrReplaceEntryByIndexSub(x, data, replace);
        notifyDataSetChanged();

        if (x >= 0) {
            // Any entry at x is removed from every list, and addNewHisData adds them back from the
            // updated bar.
            for (ArrayList<Entry> lineDataEntries : lineSets) {
                removeSingleEntry(lineDataEntries, x);
            }

            for (ArrayList<BarEntry> barEntries : barSets) {
                removeSingleEntryBar(barEntries, x);
            }

            removeSingleEntryCandle(lineCJEntries, x);

            addNewHisData(x, data);
        }
    }

    /**
     * 按当前主图指标更新主图数据
     */
    private void addOrReplaceEntryByIndexMain(float x, HisData data, boolean replace) {
        // Time-line mode has no indicator lines to patch here; addTimeLineData patches its close
        // line directly.
        if (!ismIsTimeLine) {
            switch (mMainIndex) {
                case 0:
                    addOrReplaceEntryMainMaData(x, data, replace);
                    break;
                case 1:
                    addOrReplaceEntryEmaData(x, data, replace);
                    break;
                case 2:
                    addOrReplaceEntryBollData(x, data, replace);
                    break;
            }
        }
    }

    /**
     * 更新副图显示数据
     */
    private void addOrReplaceEntryByIndexSub(float x, HisData data, boolean replace) {
        // Volume, MACD, KDJ and RSI are patched together so all sub-charts keep the same X.
        addOrReplaceEntryVolData(x, data, replace);
        // A replaced MACD bar gets a copy with the zero color flag, as addNewHisData does; an
        // appended bar is passed as is.
        if (replace) {
            HisData tempData = data.copy();
            tempData.setColorZero(true);
            addOrReplaceEntryMacdData(x, tempData, replace);
        } else {
            addOrReplaceEntryMacdData(x, data, replace);
        }

        addOrReplaceEntryKdjData(x, data, replace);
        addOrReplaceEntryRsiData(x, data, replace);
    }

    /**
     * The price chart goes through notifyChartPrice; the four sub-charts each get a data-change
     * call and a redraw.
     */
    private void notifyDataSetChanged() {
        notifyChartPrice();

        mChartMACD.notifyDataSetChanged();
        mChartMACD.invalidate();

        mChartVolume.notifyDataSetChanged();
        mChartVolume.invalidate();

        mChartKDJ.notifyDataSetChanged();
        mChartKDJ.invalidate();

        mChartRSI.notifyDataSetChanged();
        mChartRSI.invalidate();
    }

    /**
     * Only the price chart is refreshed, as the trade-point job needs.
     */
    private void notifyChartPrice() {
        mChartPrice.notifyDataSetChanged();
        mChartPrice.invalidate();
    }

    /**
     * 显示或隐藏MACD副图
     */
    public void setChartMACDVisible(boolean shown) {
        // The button state follows the visibility, and the divider line is updated. In landscape
        // the stored height setting is applied again, since the number of visible sub-charts may
        // have changed.
        mChartMACD.setVisibility(shown ? View.VISIBLE : View.GONE);
        mTvSubMacd.setSelected(shown);
        updateViewLine();
        if (isLand) {
            setChartHeight(CommonMK.decodeInt("MK_CHART_HEIGHT", 1));
        }
    }

    public void setChartVolumeVisible(boolean shown) {
        mChartVolume.setVisibility(shown ? View.VISIBLE : View.GONE);
        mTvSubVol.setSelected(shown);
        updateViewLine();
        if (isLand) {
            setChartHeight(CommonMK.decodeInt("MK_CHART_HEIGHT", 1));
        }
    }


    public void setChartKDJVisible(boolean shown) {
        mChartKDJ.setVisibility(shown ? View.VISIBLE : View.GONE);
        mTvSubKdj.setSelected(shown);
        updateViewLine();
        if (isLand) {
            setChartHeight(CommonMK.decodeInt("MK_CHART_HEIGHT", 1));
        }
    }


    public void setChartRSIVisible(boolean shown) {
        mChartRSI.setVisibility(shown ? View.VISIBLE : View.GONE);
        mTvSubRsi.setSelected(shown);
        updateViewLine();
        if (isLand) {
            setChartHeight(CommonMK.decodeInt("MK_CHART_HEIGHT", 1));
        }
    }

    private void updateViewLine() {
        if (mViewLine != null) {
            // The divider shows only while no sub-chart button is selected.
            mViewLine.setVisibility(mTvSubMacd.isSelected() || mTvSubVol.isSelected() || mTvSubKdj.isSelected() || mTvSubRsi.isSelected() ? GONE : VISIBLE);
        }
    }

    /**
     * Main-indicator buttons act like radio buttons, store the code 0, 1 or 2, and redraw.
     * Sub-chart buttons each toggle their own chart and store the new state.
     */
    @Override
    public void onClick(View v) {
        // Each main-indicator branch reports the click to the tracking helper and returns.
        if (v.getId() == R.id.tv_main_ma) {
            mTvMainMa.setSelected(true);
            mTvMainEma.setSelected(false);
            mTvMainBoll.setSelected(false);
            CommonMK.encodeInt("MK_MAIN_INDICATOR", 0);
            updateMainIndicator();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else if (v.getId() == R.id.tv_main_ema) {
            mTvMainMa.setSelected(false);
            mTvMainEma.setSelected(true);
            mTvMainBoll.setSelected(false);
            CommonMK.encodeInt("MK_MAIN_INDICATOR", 1);
            updateMainIndicator();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else if (v.getId() == R.id.tv_main_boll) {
            mTvMainMa.setSelected(false);
            mTvMainEma.setSelected(false);
            mTvMainBoll.setSelected(true);
            CommonMK.encodeInt("MK_MAIN_INDICATOR", 2);
            updateMainIndicator();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else if (v.getId() == R.id.tv_sub_vol) {
            // The button state is flipped first, and then the chart visibility and the stored
            // setting are set from that new state.
            v.setSelected(!v.isSelected());
            setChartVolumeVisible(v.isSelected());
            CommonMK.encodeBoolean("MK_SUB_MAVOL", v.isSelected());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else if (v.getId() == R.id.tv_sub_macd) {
            v.setSelected(!v.isSelected());
            setChartMACDVisible(v.isSelected());
            CommonMK.encodeBoolean("MK_SUB_MACD", v.isSelected());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else if (v.getId() == R.id.tv_sub_kdj) {
            v.setSelected(!v.isSelected());
            setChartKDJVisible(v.isSelected());
            CommonMK.encodeBoolean("MK_SUB_KDJ", v.isSelected());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else if (v.getId() == R.id.tv_sub_rsi) {
            // The RSI branch has no return of its own; it reports the click through the call after
            // the if chain.
            v.setSelected(!v.isSelected());
            setChartRSIVisible(v.isSelected());
            CommonMK.encodeBoolean("MK_SUB_RSI", v.isSelected());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 用户K设置
     */
    protected void initSetting() {
        // The floating info window is enabled when the stored window setting is 0, which is also
        // the default.
        setChartFloatingInfoEnable(CommonMK.decodeInt("K_SETTING_WINDOW", 0) == 0);

        updateMainIndicator();

        // Volume, KDJ and RSI use the one-argument read; only MACD passes an explicit default of
        // true.
        boolean isMavolSelect = CommonMK.decodeBoolean("MK_SUB_MAVOL");
        mTvSubVol.setSelected(isMavolSelect);
        setChartVolumeVisible(isMavolSelect);

        boolean isMacdSelect = CommonMK.decodeBoolean("MK_SUB_MACD", true);
        mTvSubMacd.setSelected(isMacdSelect);
        setChartMACDVisible(isMacdSelect);

        boolean isKdjSelect = CommonMK.decodeBoolean("MK_SUB_KDJ");
        mTvSubKdj.setSelected(isKdjSelect);
        setChartKDJVisible(isKdjSelect);

        boolean isRsiSelect = CommonMK.decodeBoolean("MK_SUB_RSI");
        mTvSubRsi.setSelected(isRsiSelect);
        setChartRSIVisible(isRsiSelect);

        // The line, grid and trade-point flags are stored here but not redrawn; updateSetting
        // redraws them after calling this.
        lastPriceLimitOpen = CommonMK.decodeBoolean("MK_LAST_PRICE_OPEN", true);

        lastOrderPriceLimitOpen = CommonMK.decodeBoolean("ORDER_LINE_OPEN", true);

        gridlineOpen = CommonMK.decodeBoolean("GRID_LINE_OPEN", true);

        lastTradePointOpen = CommonMK.decodeBoolean("TRADE_POINT_OPEN", true);

        // Height setting 1 is the default; in portrait, setChartHeight maps 0 to the low height, 2
        // to the high height and anything else to the middle one.
        setChartHeight(CommonMK.decodeInt("MK_CHART_HEIGHT", 1));
    }

    /**
     * Grid lines on the left axis and the X axis of all five charts follow this flag; the right
     * axes never draw grid lines.
     */
    public void setGridLineOpen(Boolean gridlineOpen) {
        this.gridlineOpen = gridlineOpen;
        mChartPrice.getAxisLeft().setDrawGridLines(gridlineOpen);
        mChartPrice.getXAxis().setDrawGridLines(gridlineOpen);
        mChartVolume.getAxisLeft().setDrawGridLines(gridlineOpen);
        mChartVolume.getXAxis().setDrawGridLines(gridlineOpen);
        mChartMACD.getAxisLeft().setDrawGridLines(gridlineOpen);
        mChartMACD.getXAxis().setDrawGridLines(gridlineOpen);
        mChartKDJ.getAxisLeft().setDrawGridLines(gridlineOpen);
        mChartKDJ.getXAxis().setDrawGridLines(gridlineOpen);
        mChartRSI.getAxisLeft().setDrawGridLines(gridlineOpen);
        mChartRSI.getXAxis().setDrawGridLines(gridlineOpen);

        mChartPrice.invalidate();
        mChartVolume.invalidate();
        mChartMACD.invalidate();
        mChartKDJ.invalidate();
        mChartRSI.invalidate();
    }

    /**
     * 子图选项改变，主图和子图的高度都需要动态变化
     */
    public void setChartHeight(int type) {
        // In landscape the type is ignored: the main chart's height depends on how many sub-charts
        // are visible.
        if (isLand) {
            View[] views = new View[]{mChartVolume, mChartMACD, mChartKDJ, mChartRSI};
            int mVisibleCount = 0;
            for (View v : views) {
                if (v != null && v.getVisibility() == VISIBLE) {
                    mVisibleCount++;
                }
            }

            // The layout runs only when the visible count changes, so repeated toggles that end in
            // the same state do not re-layout.
            if (mSubCount != mVisibleCount) {
                mSubCount = mVisibleCount;
                // Posted so getHeight returns the measured size of this view.
                post(() -> {
                    int parentHeight = getHeight();
                    ViewGroup.LayoutParams params = mChartPrice.getLayoutParams();
                    if (params == null) {
                        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // At most two sub-chart heights are taken from the parent: a parent of 900 px
                    // with 150 px sub-charts and three shown gives 900 - 2 * 150 = 600.
                    params.height = (int) (parentHeight - (Math.min(2, mSubCount) * getResources().getDimension(cn.udesk.R.dimen.sub_chart_height)));
                    mChartPrice.setLayoutParams(params);

                    // With more than two sub-charts, the first child's first child is scrolled to
                    // the bottom, if it is a NestedScrollView inside a ConstraintLayout.
                    if (mSubCount > 2 && getChildCount() > 0) {
                        View child = getChildAt(0);
                        if (child instanceof ConstraintLayout) {
                            ConstraintLayout parent = (ConstraintLayout) child;
                            if (parent.getChildCount() > 0) {
                                View child2 = parent.getChildAt(0);
                                if (child2 instanceof NestedScrollView) {
                                    child2.post(() -> {
                                        ((NestedScrollView) child2).fullScroll(NestedScrollView.FOCUS_DOWN);
                                    });
                                }
                            }
                        }
                    }
                });
            }
        } else {
            // Portrait heights come from three fixed dimensions selected by type.
            ViewGroup.LayoutParams layoutParams = mChartPrice.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            if (type == 0) {
                layoutParams.height = (int) getResources().getDimension(cn.udesk.R.dimen.main_chart_low_height);
            } else if (type == 2) {
                layoutParams.height = (int) getResources().getDimension(cn.udesk.R.dimen.main_chart_high_height);
            } else {
                layoutParams.height = (int) getResources().getDimension(cn.udesk.R.dimen.main_chart_middle_height);
            }
            mChartPrice.setLayoutParams(layoutParams);

            // Any selection is cleared after a resize, and the descriptions go back to the newest
            // bar.
            dismissInfoView();
        }
    }


    /**
     * 设置是否显示浮动信息窗
     */
    public void setChartFloatingInfoEnable(boolean enable) {
        // The flag is stored for listeners not yet created and pushed to each one that exists.
        infoEnable = enable;

        if (mPriceInfoListener != null) {
            mPriceInfoListener.setInfoEnable(infoEnable);
        }

        if (mMAVOLInfoListener != null) {
            mMAVOLInfoListener.setInfoEnable(infoEnable);
        }

        if (mMACDInfoListener != null) {
            mMACDInfoListener.setInfoEnable(infoEnable);
        }

        if (mKDJInfoListener != null) {
            mKDJInfoListener.setInfoEnable(infoEnable);
        }

        if (mRSIInfoListener != null) {
            mRSIInfoListener.setInfoEnable(infoEnable);
        }

        // Disabling hides a window that may be open; enabling does not show it until the next
        // selection.
        if (mChartInfoView != null && !infoEnable) {
            mChartInfoView.setVisibility(View.INVISIBLE);
        }
        dismissInfoView();
    }

    /**
     * 处理用户在设置页修改来的设置
     */
    public void updateSetting() {
        // initSetting refreshes the stored flags and the selected state of the views; the three
        // calls below redraw the lines and grid that depend on those flags.
        initSetting();
        setLastPriceLimitLine(mLastPrice);
        setLastOrderPriceLimitLine();
        setGridLineOpen(gridlineOpen);
    }

    private void bindDisposable(Disposable disposable) {
        // The composite is created on first use, so a view that never loads trade points never
        // creates one.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 解除订阅关系
     */
    private void unBindDisposable() {
        if (compositeDisposable != null) {
            // clear disposes running jobs but leaves the composite usable, so jobs can be added
            // again after the view is attached again.
            compositeDisposable.clear();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending icon jobs are disposed before the view is detached, so their results are not
        // applied to a detached view.
        unBindDisposable();
        super.onDetachedFromWindow();
    }
}
