package com.melverex.exchange.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.slider.Slider;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The slider of the trade panels and the leverage view: tick labels under the track (setData),
 * the label above the thumb from a formatter, shown only while drawLabel is on, and, with
 * anchorToClosestTick, a release that moves the thumb to the closest tick. The range comes from
 * android:valueFrom / android:valueTo in the layout or from the setters.
 */
public class LabeledSlider extends Slider {
    private Function1<Float, String> labelFormatter;
    private boolean drawLabel = true;
    private boolean anchorToClosestTick;
    private int tickCount;
    private boolean themeLight = true;

    public LabeledSlider(@NonNull Context context) {
        this(context, null);
    }

    public LabeledSlider(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.sliderStyle);
    }

    public LabeledSlider(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The range is read before the value so the value is kept inside it.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                new int[] {android.R.attr.valueFrom, android.R.attr.valueTo});
        if (typedArray.hasValue(0)) {
            setValueFrom(typedArray.getFloat(0, 0f));
        }
        if (typedArray.hasValue(1)) {
            setValueTo(typedArray.getFloat(1, 1f));
        }
        typedArray.recycle();
    }

    public Function1<Float, String> getLabelFormatter() {
        return labelFormatter;
    }

    public void setLabelFormatter(@Nullable Function1<Float, String> formatter) {
        labelFormatter = formatter;
        applyLabel();
    }

    @Override
    public void setLabelFormatter(@Nullable LabelFormatter formatter) {
        Function1<Float, String> function = formatter == null ? null : formatter::getFormattedValue;
        setLabelFormatter(function);
    }

    /**
     * With false the label above the thumb is not drawn; the formatter is kept.
     */
    public void setDrawLabel(boolean drawLabel) {
        this.drawLabel = drawLabel;
        applyLabel();
    }

    private void applyLabel() {
        final Function1<Float, String> formatter = labelFormatter;
        super.setLabelFormatter(drawLabel && formatter != null ? formatter::invoke : null);
        invalidate();
    }

    /**
     * With true, letting go of the thumb moves it to the closest of the ticks set by setData.
     */
    public void setAnchorToClosestTick(boolean anchorToClosestTick) {
        this.anchorToClosestTick = anchorToClosestTick;
    }

    @Override
    public void setData(List<String> labels) {
        tickCount = labels == null ? 0 : labels.size();
        super.setData(labels);
    }

    public boolean getThemeLight() {
        return themeLight;
    }

    @Override
    public void setThemeLight(boolean light) {
        themeLight = light;
        super.setThemeLight(light);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (handled && anchorToClosestTick && tickCount > 1
                && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            float step = (getValueTo() - getValueFrom()) / (tickCount - 1);
            float value = getValue();
            float closest = getValueFrom() + Math.round((value - getValueFrom()) / step) * step;
            if (closest != value) {
                setValue(closest);
            }
        }
        return handled;
    }
}
