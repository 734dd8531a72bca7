// Stand-in for IndicatorSeekBar (not served): only the members this app calls.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar (0 to 100) that shows its progress in a text over the thumb while it is dragged; in
 * the text's format, ${PROGRESS} stands for the progress.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekParams mSeekParams = new SeekParams(this);
    private OnSeekChangeListener mListener;
    private String mIndicatorTextFormat = "${PROGRESS}";
    private boolean mTracking;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndicatorPaint.setTextAlign(Paint.Align.CENTER);
        mIndicatorPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSeekParams.progress = progress;
                mSeekParams.fromUser = fromUser;
                if (mListener != null) {
                    mListener.onSeeking(mSeekParams);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTracking = true;
                if (mListener != null) {
                    mListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTracking = false;
                invalidate();
                if (mListener != null) {
                    mListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    public void setIndicatorTextFormat(String format) {
        mIndicatorTextFormat = format;
        invalidate();
    }

    public synchronized void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTracking && getThumb() != null) {
            Rect thumb = getThumb().getBounds();
            String text = mIndicatorTextFormat.replace("${PROGRESS}", String.valueOf(getProgress()));
            canvas.drawText(text, getPaddingLeft() + thumb.centerX() - getThumbOffset(), -mIndicatorPaint.ascent(), mIndicatorPaint);
        }
    }
}
