/*
 * Draws an order-book depth chart: bids and asks as two lines on one combined chart, with colored
 * bid/ask labels and an empty-state view. The constructor inflates the layout, reads theme colors,
 * the font and the stored height and grid settings, then configures axes, renderers, markers and
 * listeners. initData caches the lists it is given and skips the call when the view is hidden or
 * the last accepted call was under 60 ms ago. Otherwise it rebuilds the entries on one shared x
 * index and sizes the right label margin once. setVisibility replays the cached lists when the
 * view becomes visible, and setDigit and setYDigits reset the measured width so the next load
 * measures it again.
 */
package com.evleza.klinelib.chart;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.Utils;
import com.melverex.exchange.entity.BAItem;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.ui.StatusTextView;
import com.melverex.exchange.utils.KlineDataUtils;
import com.melverex.exchange.utils.ThemePref;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Transformer;
import com.evleza.klinelib.marker.DepthHighlightMarkerView;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情详情页·深度行情图
 */
public class StandardDepthLineView extends FrameLayout implements CoupleChartGestureListener.OnAxisChangeListener {

    /**
     * Callback that receives the BAItem attached to the chart entry the user selects;
     * onValueSelected decides when it fires.
     */
    public interface DepthChartValueSelectedListener {
        void onSelected(BAItem data);
    }

    /**
     * Decimal places for prices, used by the x-axis labels, the x marker, the chart's default
     * value formatter and the line value formatter.
     */
    public int mDigits = 2;
    /**
     * Decimal places for depth volumes, used by both y-axis formatters, the y marker and the
     * right-label width measurement in initData.
     */
    public int mYDigits = 0;

    /**
     * Built with mDigits and installed through setXMarker; yMarkerView is built with mYDigits and
     * installed through setMarker.
     */
    private DepthHighlightMarkerView xMarkerView;
    private DepthHighlightMarkerView yMarkerView;

    private DepthChartValueSelectedListener mDepthValueSelectedListener;


    protected AppCombinedChart mChartDepth;
    private final StatusTextView mTvBidColor;
    private final StatusTextView mTvAskColor;
    private final ConstraintLayout mClLabel;

    public EmptyErrorLayout mViewEmptyError;

    //active color
    protected int mIncreasingColor;
    protected int mDecreasingColor;
    protected Typeface mTypefaceRegular;
    protected Context mContext;

    protected int mAxisColor;
    protected int mTransparentColor;

    /**
     * The last item passed through onValueSelected, so the listener is not called twice for the
     * same item; dismissChartInfoView and onNothingSelected clear it, so the same item fires again
     * after a clear.
     */
    private BAItem lastSelectedData = null;

    protected float yTextSize = 9f;

    /**
     * Each list feeds its own line data set, while mDepthData holds both sides in x order. Because
     * null items are filtered before entries are built, an entry's x equals its index in
     * mDepthData, and the x-axis formatter relies on this.
     */
    ArrayList<Entry> buyEntries = new ArrayList<>();
    ArrayList<Entry> sellEntries = new ArrayList<>();

    /**
     * mBuyData holds the non-null bids in reverse input order, and mSellData holds the non-null
     * asks in input order.
     */
    protected List<BAItem> mBuyData = new ArrayList<>();
    protected List<BAItem> mSellData = new ArrayList<>();
    protected List<Entry> mDepthData = new ArrayList<>();

    private boolean gridlineOpen = true;

    /**
     * Time in milliseconds of the last initData call that got past the throttle; 0 means no call
     * has yet.
     */
    private Long lastTime = 0L;

    /**
     * The latest lists given to initData, stored even when the call is skipped. A throttled or
     * hidden call stores its lists but draws nothing until initData or setVisibility runs again.
     */
    private List<BAItem> mCacheBuyList = null;
    private List<BAItem> mCacheSellList = null;

    /**
     * Used only to measure the text width of the right-axis maximum label.
     */
    private final Paint mPaint = new Paint();
    /**
     * Measured right-label width before dp conversion; 0 means it still has to be measured.
     */
    private float mDragOffsetX = 0;

    public StandardDepthLineView(Context context) {
        this(context, null);
    }

    public StandardDepthLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: inflation must come before findViewById, the colors and font must be ready
     * before initChartPrice reads them, and initConfig must load gridlineOpen before the axes use
     * it.
     */
    public StandardDepthLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_kline_depth_line, this);
        mChartDepth = findViewById(R.id.chart_price);
        mTvBidColor = findViewById(R.id.tv_bid_color);
        mTvAskColor = findViewById(R.id.tv_ask_color);
        mClLabel = findViewById(R.id.cl_label);
        mViewEmptyError = findViewById(R.id.eel_view);

        mContext = context;
        mAxisColor = AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_title_level_2);
        mTransparentColor = ContextCompat.getColor(getContext(), android.R.color.transparent);
        setGreenAndRed();
        // If the asset fails to load, mTypefaceRegular stays null and the null checks below keep
        // the axes on their default typeface.
        try {
            mTypefaceRegular = Typeface.createFromAsset(getContext().getAssets(), "fonts/NotoSans-Regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initConfig();
        initChartPrice();
    }

    protected void initChartPrice() {
        // ThemePref picks from each pair of resources for the increase and decrease sides, so the
        // bid and ask labels follow the stored color preference.
        mTvBidColor.setNormalBgShapeSolidColor(ThemePref.getInstance().getIncreaseColor(cn.udesk.R.color.base_color_37a783_20, cn.udesk.R.color.base_color_ff2500_16))
                .setNormalBgShapeStrokeColor(ThemePref.getInstance().getIncreaseColor(cn.udesk.R.color.base_color_37a783, cn.udesk.R.color.base_color_ff2500)).update();
        mTvAskColor.setNormalBgShapeSolidColor(ThemePref.getInstance().getDecreaseColor(cn.udesk.R.color.base_color_37a783_20, cn.udesk.R.color.base_color_ff2500_16))
                .setNormalBgShapeStrokeColor(ThemePref.getInstance().getDecreaseColor(cn.udesk.R.color.base_color_37a783, cn.udesk.R.color.base_color_ff2500)).update();
        mChartDepth.clear();
        // All offsets are zero except the bottom padding; initData later replaces the right offset
        // with the measured label width.
        mChartDepth.setViewPortOffsets(0, 0, 0, getResources().getDimension(cn.udesk.R.dimen.main_chart_padding_bottom));
        mChartDepth.setScaleEnabled(false);
        mChartDepth.setDrawBorders(true);
        mChartDepth.setBorderWidth(0.5f);
        mChartDepth.setBorderColor(AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_icon_chart_grid_color));
        mChartDepth.setDragEnabled(true);
        mChartDepth.setDragOffsetX(0);
        mChartDepth.setScaleYEnabled(false);
        if (mChartDepth.getDescription() != null) {
            mChartDepth.getDescription().setEnabled(false);
        }
        mChartDepth.setAutoScaleMinMaxEnabled(true);
        mChartDepth.setDragDecelerationEnabled(false); //阻尼
        mChartDepth.setDoubleTapToZoomEnabled(false);
        mChartDepth.setYCenter(0F);
        //拖动时和点击x轴移动到y轴最近的一个data
        mChartDepth.setHighlightPerDragEnabled(false);
        mChartDepth.setHighlightPerTapEnabled(false);
        mChartDepth.setYHighlightLimitClosePrice(true);
        mChartDepth.setNoDataText("");

        XAxis mXAxis = mChartDepth.getXAxis();
        mXAxis.setLabelCount(5, true /*force*/);
        mXAxis.setAvoidFirstLastClipping(true);
        mXAxis.setDrawLabels(true);
        mXAxis.setDrawAxisLine(false);
        mXAxis.setGridLineWidth(0.5f);
        mXAxis.setGridColor(AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_icon_chart_grid_color));
        mXAxis.setDrawGridLines(gridlineOpen);
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setTextSize(9f);
        mXAxis.setTextColor(mAxisColor);
        if (mTypefaceRegular != null) {
            mXAxis.setTypeface(mTypefaceRegular);
        }
        // The axis value is truncated to an index into mDepthData, negatives are clamped to 0 and
        // values past the end give "". For example, with 3 bids and 2 asks, 3.7 maps to index 3,
        // the first ask, and its price is formatted with mDigits.
        mXAxis.setValueFormatter((value, axis) -> {
            if (mDepthData.isEmpty()) {
                return "";
            } else {
                if (value < 0) {
                    value = 0f;
                }
                if (value < mDepthData.size()) {
                    return DoubleUtil.format2Decimal(Double.valueOf(((BAItem) mDepthData.get((int) value).getData()).getPrice()), mDigits);
                } else {
                    return "";
                }
            }
        });
        YAxis leftAxis = mChartDepth.getAxisLeft();

        leftAxis.setLabelCount(5, true);
        leftAxis.setDrawLabels(false);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor(AAXTheme.INSTANCE.getColor(getContext(), cn.udesk.R.attr.base_icon_chart_grid_color));
        leftAxis.setDrawGridLines(gridlineOpen);
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(mAxisColor);
        // Zero and negative values give an empty label, so the baseline is left unlabeled; the
        // right axis uses the same rule.
        leftAxis.setValueFormatter((value, axis) -> {
            if (value > 0) {
                return DoubleUtil.format2Decimal(Double.valueOf(value), mYDigits);
            }
            return "";
        });
        int mOtherColor = mAxisColor;
        // One color per label, matching the label count of 5 set on both y-axes.
        int[] labelColor = new int[]{mOtherColor, mOtherColor, mOtherColor, mOtherColor, mOtherColor};
        Transformer transformerLeft = mChartDepth.getRendererLeftYAxis().getTransformer();
        // Replaces the default left renderer with one that shares the chart's viewport handler and
        // transformer and draws labels inside the content area.
        ColorContentYAxisRenderer yAxisLeftRenderer = new ColorContentYAxisRenderer(
                mChartDepth.getViewPortHandler(), mChartDepth.getAxisLeft(), transformerLeft);
        yAxisLeftRenderer.setLabelColor(labelColor);
        yAxisLeftRenderer.setLabelInContent(true);
        yAxisLeftRenderer.setUseDefaultLabelXOffset(false);
        mChartDepth.setRendererLeftYAxis(yAxisLeftRenderer);


        YAxis rightAxis = mChartDepth.getAxisRight();
        rightAxis.setXOffset(8);
        rightAxis.setLabelCount(5, true);
        rightAxis.setDrawLabels(true);
        rightAxis.setTextSize(yTextSize);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setTextColor(mAxisColor);
        if (mTypefaceRegular != null) {
            rightAxis.setTypeface(mTypefaceRegular);
        }
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setEnabled(true);
        rightAxis.setValueFormatter((value, axis) -> {
            if (value > 0) {
                return DoubleUtil.format2Decimal(Double.valueOf(value), mYDigits);
            }
            return "";
        });
        Transformer transformerRight = mChartDepth.getRendererRightYAxis().getTransformer();
        ColorContentYAxisRenderer yAxisRenderer = new ColorContentYAxisRenderer(
                mChartDepth.getViewPortHandler(), mChartDepth.getAxisRight(), transformerRight);
        yAxisRenderer.setLabelInContent(true);
        yAxisRenderer.setUseDefaultLabelXOffset(false);
        yAxisRenderer.setLabelColor(labelColor);
        mChartDepth.setRendererRightYAxis(yAxisRenderer);

        Legend l = mChartDepth.getLegend();
        l.setEnabled(false);

        // The markers are created with the initial digit values; setDigit below then pushes
        // mDigits into the x marker and the default formatter.
        xMarkerView = new DepthHighlightMarkerView(getContext(), mDigits, true);
        xMarkerView.setChartView(mChartDepth);
        mChartDepth.setXMarker(xMarkerView);

        yMarkerView = new DepthHighlightMarkerView(getContext(), mYDigits, false);
        yMarkerView.setChartView(mChartDepth);
        mChartDepth.setMarker(yMarkerView);

        // setDigit also resets mDragOffsetX; the listeners are installed last, once the chart and
        // markers exist.
        setDigit(mDigits);
        dismissChartInfoView();
        initChartListener();
    }

    /**
     * Clears the highlight and the remembered selection, so the next selection of any item,
     * including the last one, reaches the listener.
     */
    public void dismissChartInfoView() {
        mChartDepth.highlightValue(null, true);
        mChartDepth.invalidate();
        lastSelectedData = null;
    }

    public void initChartListener() {
        // A single tap and a drag both remove the highlight after the base gesture handling runs.
        mChartDepth.setOnChartGestureListener(new CoupleChartGestureListener(this, mChartDepth) {
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                super.onChartSingleTapped(me);
                dismissChartInfoView();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                super.onChartTranslate(me, dX, dY);
                dismissChartInfoView();
            }
        });
        mChartDepth.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Replaces the library highlight with one carrying the same x, y and data set
                // index, stack index 0 and the chart's isYHighlightLimitClosePrice flag.
                mChartDepth.highlightValues(new Highlight[]{new Highlight(h.getX(), h.getY(), 0, h.getDataSetIndex(), mChartDepth.isYHighlightLimitClosePrice())});
                if (e.getData() instanceof BAItem) {
                    BAItem data = (BAItem) e.getData();
                    // The listener fires only when the item differs from the last one by equals,
                    // so dragging within one entry reports it once; lastSelectedData is updated
                    // even when no listener is set.
                    if (mDepthValueSelectedListener != null && !data.equals(lastSelectedData)) {
                        mDepthValueSelectedListener.onSelected(data);
                    }
                    lastSelectedData = data;
                }
            }

            @Override
            public void onNothingSelected() {
                mChartDepth.highlightValues(null);
                lastSelectedData = null;
            }
        });
        mChartDepth.setOnTouchListener(new ChartInfoViewHandler(mChartDepth));
    }

    public void setDepthChartValueSelectedListener(DepthChartValueSelectedListener valueSelectedListener) {
        mDepthValueSelectedListener = valueSelectedListener;
    }

    @Override
    public void setVisibility(int visibility) {
        // This must be computed before the super call, because afterwards getVisibility returns
        // the new value.
        boolean visibilityChanged = getVisibility() != visibility;
        super.setVisibility(visibility);
        // Replays the cached lists only on a change to VISIBLE, because initData returned early
        // while the view was hidden; the replay still passes through the 60 ms throttle.
        if (visibility == View.VISIBLE && visibilityChanged) {
            if (mCacheBuyList != null && mCacheSellList != null) {
                initData(mCacheBuyList, mCacheSellList);
            }
        }
    }

    /**
     * The cast requires the chart's default formatter to be a DefaultValueFormatter. Resetting
     * mDragOffsetX makes the next initData measure the label width and offsets again.
     */
    public void setDigit(int digit) {
        mDigits = digit;
        if (xMarkerView != null) {
            xMarkerView.setDigits(digit);
        }
        DefaultValueFormatter valueFormatter = (DefaultValueFormatter) mChartDepth.getDefaultValueFormatter();
        valueFormatter.setup(mDigits);
        mDragOffsetX = 0;
    }

    public void setYDigits(int digit) {
        mYDigits = digit;
        if (yMarkerView != null) {
            yMarkerView.setDigits(digit);
        }
        // This forces initData to measure the right label width and offsets again.
        mDragOffsetX = 0;
    }

    /**
     * The lists are cached before any early return. For the throttle: if the last accepted call
     * was at 1000 ms, a call at 1040 ms is dropped because 40 < 60, and a call at 1070 ms
     * proceeds.
     */
    public void initData(List<BAItem> buys, List<BAItem> sells) {

        mCacheBuyList = buys;
        mCacheSellList = sells;
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        if (lastTime != 0 && System.currentTimeMillis() - lastTime < 60) {
            return;
        }
        lastTime = System.currentTimeMillis();
        resetData();
        setGreenAndRed();
        // 0 doubles as "not set", so any item replaces a 0 minimum. For example, bid depths [5, 3,
        // 8] are read as 8, 3, 5 and give 3.
        double minDepth = 0;
        for (int i = buys.size() - 1; i >= 0; i--) {//深度是从买1开始依次堆积
            BAItem data = buys.get(i);
            if (data != null) {
                mBuyData.add(data);
                if (minDepth == 0 || data.getDepthVol() < minDepth) {
                    minDepth = data.getDepthVol();
                }
            }
        }
        // The same minimum search for asks, written with continue: an item is skipped only when a
        // minimum exists and its depth is not smaller.
        double minDepth2 = 0;
        for (BAItem data : sells) {//深度是从卖1开始依次堆积

            if (data == null) {
                continue;
            }
            mSellData.add(data);

            if (minDepth2 != 0) {
                if (data.getDepthVol() >= minDepth2) {
                    continue;
                }
            }
            minDepth2 = data.getDepthVol();
        }
        dataTransformToEntry();
        CombinedData mDepthData = createDepthLineData();
        mChartDepth.setData(mDepthData);
        // If one side has no non-null items, its minimum stays 0, so with positive depths on the
        // other side the left axis starts at 0.
        mChartDepth.getAxisLeft().setAxisMinimum((float) Math.min(minDepth, minDepth2));
        if (this.mDepthData != null && !this.mDepthData.isEmpty()) {
            mPaint.setTextSize(yTextSize);
            // Width is the formatted right-axis maximum measured at yTextSize plus half the axis x
            // offset. For example, text 30 wide plus 8/2 gives 34, which is converted with dp2px
            // for the viewport and the label margin.
            float yLabelWidth = mPaint.measureText(DoubleUtil.format2Decimal(Double.valueOf(mChartDepth.getAxisRight().getAxisMaximum()), mYDigits)) + mChartDepth.getAxisRight().getXOffset() / 2F;
            // A value of 0 means the right label width has not been measured yet. The viewport
            // offset and label margin are set once and then kept. setDigit and setYDigits reset
            // this value so the next data load measures again.
            if (mDragOffsetX == 0) {
                mDragOffsetX = yLabelWidth;
                mChartDepth.setViewPortOffsets(0, 0, Utils.dp2px(yLabelWidth), getResources().getDimension(cn.udesk.R.dimen.main_chart_padding_bottom));
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mClLabel.getLayoutParams();
                layoutParams.rightMargin = (int) Utils.dp2px(mDragOffsetX);
                mClLabel.setLayoutParams(layoutParams);
            }
            // The empty/error view is shown only when the rebuild produced no entries.
            mViewEmptyError.setVisibility(View.GONE);
        } else {
            mViewEmptyError.setVisibility(View.VISIBLE);
        }
        notifyDataSetChanged();
    }


    /**
     * Empties every list before a rebuild so entries from the previous load cannot mix with the
     * new x indexes, then resets the drag offset and zoom on the chart.
     */
    public void resetData() {
        mDepthData.clear();
        mBuyData.clear();
        buyEntries.clear();
        sellEntries.clear();
        mSellData.clear();
        mChartDepth.getLegend().setEnabled(false);
        if (mChartDepth.getDescription() != null) {
            mChartDepth.getDescription().setEnabled(false);
        }
        mChartDepth.setDescription(null);
        mChartDepth.setDragOffsetX(0);
        mChartDepth.zoom(0, 0, 0, 0);
        notifyDataSetChanged();
    }

    public void recycle() {
        // Drops pending viewport jobs queued on the chart.
        mChartDepth.clearAllViewportJobs();
        MoveViewJob.getInstance(null, 0, 0f, null, null);
    }

    /**
     * Required by CoupleChartGestureListener.OnAxisChangeListener; axis changes need no action
     * here.
     */
    @Override
    public void onAxisChange(BarLineChartBase chart) {
    }

    /**
     * Bids take x 0 to nb-1 and asks continue from nb, so with 3 bids and 2 asks the asks sit at x
     * 3 and 4.
     */
    private void dataTransformToEntry() {
        for (int i = 0; i < mBuyData.size(); i++) {
            addBuyEntryData(i, mBuyData.get(i));
        }
        for (int i = 0; i < mSellData.size(); i++) {
            addSellEntryData(mBuyData.size() + i, mSellData.get(i));
        }
    }

    private void addBuyEntryData(float x, BAItem data) {
        if (data == null) {
            return;
        }
        Entry entry = new Entry(x, (float) data.getDepthVol());
        entry.setData(data);
        buyEntries.add(entry);
        mDepthData.add(entry);
    }

    private void addSellEntryData(float x, BAItem data) {
        if (data == null) {
            return;
        }
        Entry entry = new Entry(x, (float) data.getDepthVol());
        entry.setData(data);
        sellEntries.add(entry);
        mDepthData.add(entry);
    }

    private CombinedData createDepthLineData() {
        // 2: buy line, 3: sell line
        LineData lineData = new LineData(KlineDataUtils.setLine(2, buyEntries, mTypefaceRegular, mContext));
        lineData.addDataSet(KlineDataUtils.setLine(3, sellEntries, mTypefaceRegular, mContext));
        // The formatter passes mDigits for both digit arguments, so point labels follow the price
        // precision.
        lineData.setValueFormatter((value, entry, i, viewPortHandler) -> DoubleUtil.format2Decimal(Double.valueOf(value), mDigits, mDigits));

        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        return combinedData;
    }

    /**
     * Recomputes the chart's ranges from the new data, then posts a redraw instead of drawing at
     * once.
     */
    private void notifyDataSetChanged() {
        mChartDepth.notifyDataSetChanged();
        mChartDepth.postInvalidate();
    }

    /**
     * 设置涨跌颜色
     */
    protected void setGreenAndRed() {
        // Recomputed on each initData, so a change in the color preference applies at the next
        // load.
        mDecreasingColor = ThemePref.getInstance().getDecreaseColor("order_book_list_text");
        mIncreasingColor = ThemePref.getInstance().getIncreaseColor("order_book_list_text");
    }

    /**
     * 初始化K线配置信息
     */
    protected void initConfig() {
        // The height code defaults to 1 (middle) and the grid defaults to on; both are read before
        // initChartPrice applies gridlineOpen to the axes.
        setChartHeight(CommonMK.decodeInt("MK_CHART_HEIGHT", 1));
        gridlineOpen = CommonMK.decodeBoolean("GRID_LINE_OPEN", true);
    }

    /**
     * 对外接口，控制网格是否打开
     */
    public void setGridLineOpen(Boolean isOpen) {
        // Only the left axis and the x-axis draw grid lines; the right axis keeps its grid off.
        gridlineOpen = isOpen;
        mChartDepth.getAxisLeft().setDrawGridLines(isOpen);
        mChartDepth.getXAxis().setDrawGridLines(isOpen);
        mChartDepth.invalidate();
    }

    /**
     * 设置主图高度
     *
     * @param height 0：低，1：中，2：高
     */
    public void setChartHeight(final int height) {
        // Before the chart is attached it may have no layout params, so match-parent by
        // wrap-content params are created.
        ViewGroup.LayoutParams lp = mChartDepth.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Any code other than 0 or 2 falls back to the middle height; for example, 5 gives
        // main_chart_middle_height.
        if (height == 0) {
            lp.height = (int) getResources().getDimension(cn.udesk.R.dimen.main_chart_low_height);
        } else if (height == 2) {
            lp.height = (int) getResources().getDimension(cn.udesk.R.dimen.main_chart_high_height);
        } else {
            lp.height = (int) getResources().getDimension(cn.udesk.R.dimen.main_chart_middle_height);
        }
        mChartDepth.setLayoutParams(lp);
        // The highlight is cleared because a marker placed for the old height would be out of
        // place after the resize.
        dismissChartInfoView();
    }
}
