/*
 * Draws a horizontal track with one or more thumbs and turns touches into values between valueFrom
 * and valueTo. All geometry derives from thumbRadius and the padding: xOf maps a value to a track
 * position, and valueAt maps a touch back. onTouchEvent moves the thumb nearest the press while
 * keeping the values list in ascending order. Every change, from setValues or a drag, goes through
 * dispatchChange to the registered listeners. The S type parameter must be the subclass itself,
 * since listeners receive this cast to S.
 */
package com.melverex.exchange.ui.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A horizontal slider over [valueFrom, valueTo] with one thumb per value, optional tick labels
 * under the track (setData) and a label above the thumb while it is dragged (setLabelFormatter).
 * Change listeners hear every value change, with fromUser true for drags.
 */
public abstract class BaseSlider<S extends BaseSlider<S, L, T>,
        L extends BaseOnChangeListener<S>,
        T extends BaseOnSliderTouchListener<S>> extends View {

    public interface LabelFormatter {
        @NonNull
        String getFormattedValue(float value);
    }

    private final List<L> changeListeners = new ArrayList<>();
    /**
     * Thumb values in ascending order, starting with one thumb at valueFrom. The list may be empty
     * after setValues with no arguments; touch is then ignored and no active segment is drawn.
     */
    private final List<Float> values = new ArrayList<>();
    private final List<String> tickLabels = new ArrayList<>();
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float trackHeight;
    private float valueFrom = 0f;
    private float valueTo = 1f;
    private LabelFormatter labelFormatter;
    /**
     * True between a press and its release; the value label is drawn only then, and only for
     * activeThumb.
     */
    private boolean dragging;
    private int activeThumb = 0;

    public BaseSlider(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = dp(8);
        trackHeight = dp(3);
        values.add(valueFrom);
        activePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        thumbPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        trackPaint.setStrokeWidth(trackHeight);
        activePaint.setStrokeWidth(trackHeight);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        setThemeLight(true);
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        invalidate();
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        invalidate();
    }

    @NonNull
    public List<Float> getValues() {
        return new ArrayList<>(values);
    }

    /**
     * Sets the thumbs' values (kept in range, sorted); listeners hear fromUser false.
     */
    public void setValues(@NonNull Float... newValues) {
        values.clear();
        for (Float value : newValues) {
            values.add(clamp(value));
        }
        // Sorting after clamping lets the drag code bound each thumb by its neighbours; listeners
        // then hear each value in ascending order.
        Collections.sort(values);
        for (Float value : values) {
            dispatchChange(value, false);
        }
        invalidate();
    }

    public void addOnChangeListener(@NonNull L listener) {
        changeListeners.add(listener);
    }

    public void removeOnChangeListener(@NonNull L listener) {
        changeListeners.remove(listener);
    }

    public void setLabelFormatter(@Nullable LabelFormatter formatter) {
        this.labelFormatter = formatter;
    }

    /**
     * Labels drawn evenly under the track, first at valueFrom and last at valueTo.
     */
    public void setData(List<String> labels) {
        tickLabels.clear();
        if (labels != null) {
            tickLabels.addAll(labels);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Colours for a light (true) or a dark page.
     */
    public void setThemeLight(boolean light) {
        int color = ContextCompat.getColor(getContext(), light ? R.color.base_color_000000 : R.color.base_color_ffffff);
        textPaint.setColor(color);
        trackPaint.setColor(color);
        // Alpha is applied after setColor, which would otherwise reset it; the track uses the text
        // colour at an alpha of 40 out of 255.
        trackPaint.setAlpha(40);
        invalidate();
    }

    private float clamp(float value) {
        // Uses the smaller and larger ends, so a range set backwards still clamps: with valueFrom
        // 100 and valueTo 0, 150 gives 100 and -5 gives 0.
        return Math.max(Math.min(valueFrom, valueTo), Math.min(Math.max(valueFrom, valueTo), value));
    }

    @SuppressWarnings("unchecked")
    private void dispatchChange(float value, boolean fromUser) {
        // Iterates over a copy so a listener may add or remove listeners during the callback.
        for (L listener : new ArrayList<>(changeListeners)) {
            listener.onValueChange((S) this, value, fromUser);
        }
    }

    private float trackStart() {
        // The track stops two thumb radii inside the padding, leaving room for a thumb drawn at
        // either end.
        return getPaddingLeft() + thumbRadius * 2;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius * 2;
    }

    private float trackY() {
        // The track sits three radii below the top padding so the drag label, drawn 1.5 radii
        // above the track, fits. Measurement allows five radii in all, plus two text heights when
        // tick labels are present.
        return getPaddingTop() + thumbRadius * 3;
    }

    private float xOf(float value) {
        float range = valueTo - valueFrom;
        float fraction = range == 0 ? 0 : (value - valueFrom) / range;
        // Example: range 0..100 and a track from 32 to 332 px put value 25 at 32 + 0.25 * 300 =
        // 107 px. An empty range puts every value at the track start.
        return trackStart() + fraction * (trackEnd() - trackStart());
    }

    private float valueAt(float x) {
        float width = trackEnd() - trackStart();
        float fraction = width <= 0 ? 0 : (x - trackStart()) / width;
        // Inverse of xOf: a touch beyond either end gives a fraction outside 0..1, which is then
        // clamped to the range.
        return clamp(valueFrom + fraction * (valueTo - valueFrom));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = getPaddingTop() + getPaddingBottom() + thumbRadius * 5;
        if (!tickLabels.isEmpty()) {
            height += textPaint.getTextSize() * 2;
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || values.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activeThumb = closestThumb(event.getX());
                dragging = true;
                // Stops a scrolling parent from taking over the gesture once a thumb is pressed.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the press moves the thumb too
            case MotionEvent.ACTION_MOVE: {
                float value = valueAt(event.getX());
                // Bounded by the neighbouring thumbs, so thumbs never cross and the list stays
                // sorted; listeners hear only real changes.
                if (activeThumb > 0) value = Math.max(value, values.get(activeThumb - 1));
                if (activeThumb < values.size() - 1) value = Math.min(value, values.get(activeThumb + 1));
                if (values.get(activeThumb) != value) {
                    values.set(activeThumb, value);
                    dispatchChange(value, true);
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int closestThumb(float x) {
        int closest = 0;
        float distance = Float.MAX_VALUE;
        for (int i = 0; i < values.size(); i++) {
            float d = Math.abs(xOf(values.get(i)) - x);
            // The strict comparison keeps the lower index on ties, for example when two thumbs sit
            // on the same value.
            if (d < distance) {
                distance = d;
                closest = i;
            }
        }
        return closest;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = trackY();
        canvas.drawLine(trackStart(), y, trackEnd(), y, trackPaint);
        if (!values.isEmpty()) {
            // With one thumb, the active segment runs from the track start to that thumb; with
            // several, it spans the first to the last thumb.
            float from = values.size() > 1 ? xOf(values.get(0)) : trackStart();
            float to = xOf(values.get(values.size() - 1));
            canvas.drawLine(from, y, to, y, activePaint);
        }
        for (int i = 0; i < values.size(); i++) {
            float x = xOf(values.get(i));
            canvas.drawCircle(x, y, thumbRadius, thumbPaint);
            if (dragging && i == activeThumb && labelFormatter != null) {
                canvas.drawText(labelFormatter.getFormattedValue(values.get(i)), x, y - thumbRadius * 1.5f, textPaint);
            }
        }
        int count = tickLabels.size();
        for (int i = 0; i < count; i++) {
            // Labels are spaced evenly across the track: five labels on a 300 px track sit 75 px
            // apart, and a single label sits at the start.
            float x = count == 1 ? trackStart() : trackStart() + i * (trackEnd() - trackStart()) / (count - 1);
            canvas.drawText(tickLabels.get(i), x, y + thumbRadius + textPaint.getTextSize() * 1.5f, textPaint);
        }
    }
}
