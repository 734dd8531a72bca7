// Stand-in for MPAndroidChart (not served): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

/**
 * Base of all charts: a view that keeps its data, highlighted values, description, legend and
 * marker, and hands touches to its touch listener. Child views (when a layout is inflated into a
 * chart) fill the whole chart.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    protected T mData = null;
    protected ViewPortHandler mViewPortHandler;
    protected ChartAnimator mAnimator;
    protected DataRenderer mRenderer;
    protected XAxis mXAxis;
    protected Description mDescription;
    protected Legend mLegend;
    protected MarkerView mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected View.OnTouchListener mChartTouchListener;
    protected OnChartValueSelectedListener mSelectionListener;
    protected OnChartGestureListener mGestureListener;
    /**
     * This stub always uses two decimals. MPAndroidChart rebuilds the default formatter in
     * setData, with a digit count taken from the data's y range.
     */
    protected DefaultValueFormatter mDefaultValueFormatter = new DefaultValueFormatter(2);

    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected boolean mDragDecelerationEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    protected float mExtraLeftOffset = 0f;
    protected float mExtraTopOffset = 0f;
    protected float mExtraRightOffset = 0f;
    protected float mExtraBottomOffset = 0f;
    private boolean mUnbind = false;

    private String mNoDataText = "No chart data available.";
    protected Paint mInfoPaint;
    protected Paint mDescPaint;
    private final Paint mLegendPaint;

    /**
     * Jobs waiting for the chart to get its size.
     */
    protected ArrayList<Runnable> mJobs = new ArrayList<>();

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        mViewPortHandler = new ViewPortHandler();
        mAnimator = new ChartAnimator();
        mXAxis = new XAxis();
        mDescription = new Description();
        mLegend = new Legend();
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init();
    }

    protected abstract void init();

    /**
     * Data sets are not given the default value formatter here, unlike MPAndroidChart's setData,
     * which assigns it to every set that needs a formatter.
     */
    public void setData(T data) {
        mData = data;
        if (data == null) {
            invalidate();
            return;
        }
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /**
     * Drops the data and highlights; the no-data text shows until new data is set.
     */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    /**
     * Recomputes ranges and offsets after the data or its entries changed.
     */
    public abstract void notifyDataSetChanged();

    protected abstract void calculateOffsets();

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // This stub sets no upper limit on the size. MPAndroidChart also requires both sizes to be
        // below 10000 before it takes them and runs the waiting jobs.
        if (w > 0 && h > 0) {
            mViewPortHandler.setChartDimens(w, h);
            for (Runnable job : mJobs) {
                post(job);
            }
            mJobs.clear();
        }
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChartTouchListener == null || mData == null || !mTouchEnabled) {
            return false;
        }
        return mChartTouchListener.onTouch(this, event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mUnbind) {
            unbindDrawables(this);
        }
    }

    /**
     * Detaches the backgrounds of the view and its children, so they no longer hold the views.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        // Child views stay attached in this stub, whereas MPAndroidChart also removes all child
        // views of each group after unbinding them.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * true detaches the chart's drawables when it leaves its window.
     */
    public void setUnbindEnabled(boolean enabled) {
        mUnbind = enabled;
    }

    // region highlight

    /**
     * Highlights one value (null clears). With callListener the selection listener hears of it:
     * onValueSelected for a value that exists, onNothingSelected otherwise.
     */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null) {
            mIndicesToHighlight = null;
        } else {
            e = mData.getEntryForHighlight(high);
            mIndicesToHighlight = e == null ? null : new Highlight[]{high};
        }
        if (callListener && mSelectionListener != null) {
            if (valuesToHighlight()) {
                mSelectionListener.onValueSelected(e, high);
            } else {
                mSelectionListener.onNothingSelected();
            }
        }
        invalidate();
    }

    /**
     * Highlights these values without telling the listener; null clears.
     */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    // endregion

    /**
     * The description's words in turn in its colours, at its position or at the content's top
     * left (top right when right-aligned).
     */
    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) {
            return;
        }
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setTextAlign(Paint.Align.LEFT);
        // MPAndroidChart draws the whole description once in its single text colour and, without a
        // position, at the bottom right inside the chart's offsets. This stub splits it into words
        // with a colour each and places it at the content's top.
        String[] words = mDescription.getText().split(" ");
        float space = mDescPaint.measureText(" ");
        float total = 0f;
        for (String word : words) {
            total += mDescPaint.measureText(word) + space;
        }
        total -= space;
        float x;
        float y;
        MPPointF position = mDescription.getPosition();
        if (position != null) {
            x = position.x;
            y = position.y;
        } else {
            x = mDescription.getTextAlign() == Paint.Align.LEFT
                    ? mViewPortHandler.contentLeft() + mDescription.getXOffset()
                    : mViewPortHandler.contentRight() - mDescription.getXOffset();
            y = mViewPortHandler.contentTop() + Utils.calcTextHeight(mDescPaint, "A") + mDescription.getYOffset();
        }
        if (mDescription.getTextAlign() == Paint.Align.RIGHT) {
            x -= total;
        } else if (mDescription.getTextAlign() == Paint.Align.CENTER) {
            x -= total / 2f;
        }
        int[] colors = mDescription.getTextColors();
        for (int i = 0; i < words.length; i++) {
            mDescPaint.setColor(colors != null && i < colors.length ? colors[i] : mDescription.getTextColor());
            c.drawText(words[i], x, y, mDescPaint);
            x += mDescPaint.measureText(words[i]) + space;
        }
    }

    /**
     * The custom legend entries in a row inside the content, from its left, at its top or bottom.
     */
    protected void drawLegend(Canvas c) {
        LegendEntry[] entries = mLegend.getCustomEntries();
        // MPAndroidChart's legend renderer also builds entries from the data sets, draws several
        // form shapes and can place the legend outside the content. This stub draws only custom
        // entries, each as a line, and only when drawing inside is on.
        if (!mLegend.isEnabled() || entries == null || !mLegend.isDrawInsideEnabled()) {
            return;
        }
        mLegendPaint.setTypeface(mLegend.getTypeface());
        mLegendPaint.setTextSize(mLegend.getTextSize());
        float textHeight = Utils.calcTextHeight(mLegendPaint, "A");
        float x = mViewPortHandler.contentLeft() + mLegend.getXOffset();
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? mViewPortHandler.contentTop() + mLegend.getYOffset() + textHeight
                : mViewPortHandler.contentBottom() - mLegend.getYOffset();
        for (LegendEntry entry : entries) {
            mLegendPaint.setColor(entry.formColor);
            mLegendPaint.setStrokeWidth(Utils.convertDpToPixel(1.5f));
            float lineY = y - textHeight / 2f;
            c.drawLine(x, lineY, x + mLegend.getFormSize(), lineY, mLegendPaint);
            x += mLegend.getFormSize() + mLegend.getFormToTextSpace();
            if (!TextUtils.isEmpty(entry.label)) {
                mLegendPaint.setColor(mLegend.getTextColor());
                c.drawText(entry.label, x, y, mLegendPaint);
                x += mLegendPaint.measureText(entry.label);
            }
            x += mLegend.getXEntrySpace();
        }
    }

    /**
     * The marker at the drawn position of each highlight.
     */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !valuesToHighlight() || mData == null) {
            return;
        }
        for (Highlight highlight : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(highlight);
            if (e == null) {
                continue;
            }
            float x = highlight.getDrawX();
            float y = highlight.getDrawY();
            if (!mViewPortHandler.isInBounds(x, y)) {
                continue;
            }
            mMarker.refreshContent(e, highlight);
            mMarker.draw(canvas, x, y);
        }
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Description getDescription() {
        return mDescription;
    }

    /**
     * null removes the description.
     */
    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public IValueFormatter getDefaultValueFormatter() {
        return mDefaultValueFormatter;
    }

    public MPPointF getCenter() {
        return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f);
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        mInfoPaint.setTypeface(typeface);
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    /**
     * The value is stored as given. MPAndroidChart clamps it, raising negatives to 0 and lowering
     * values of 1 or more to 0.999.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    /**
     * Extra room in dp around the content, added to what the axes need.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    /**
     * Runs the job now if the chart has its size, otherwise once it gets one.
     */
    public void addViewportJob(Runnable job) {
        if (mViewPortHandler.hasChartDimens()) {
            post(job);
        } else {
            mJobs.add(job);
        }
    }

    public void clearAllViewportJobs() {
        mJobs.clear();
    }
}
