/*
 * Text button that counts down a given number of seconds. It appends the remaining mm:ss, in a
 * separate color, to its original text and fills a translucent band across itself as time passes.
 * A CountDownTimer drives both the text and the progress. When it ends, the listener is notified,
 * the text and color are restored and the timer is discarded.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melverex.exchange.utils.StringUtil;

public class ProgressButton extends AppCompatTextView {
    /**
     * Captured only when empty at the start of a countdown, and restored when the countdown
     * finishes.
     */
    private String originText;
    private int defaultColor;

    public interface CountDownListener {

        void onTimeUp();
    }

    private int progressColor = 0x66ffffff;
    private int timeColor = 0xFFCCCCCC;
    private float progress = 0f;
    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CountDownTimer timer;
    private CountDownListener listener;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public void startCount(int second) {
        // The extra 150 ms lets the first tick show the full time: 45 seconds gives 45150 ms, so
        // the first label reads 00:45 instead of 00:44.
        final long tempDuration = second * 1000L + 150L;
        if (TextUtils.isEmpty(originText)) {
            originText = getText().toString();
        }
        defaultColor = getTextColors().getDefaultColor();

        // An existing timer is reused, so calling startCount while counting restarts it with its
        // first duration and keeps its tick count.
        if (timer == null) {
            timer =
                new CountDownTimer(tempDuration, 50) {
                    private int count = 0;

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Ticks arrive every 50 ms, so the label is rewritten every 20 ticks,
                        // about once a second, starting with the first tick.
                        if (count % 20 == 0) {
                            String timeFormatString = getSecondString((int)(millisUntilFinished / 1000));
                            String text = String.format("%s %s", originText, timeFormatString);
                            SpannableStringBuilder spannableString = StringUtil.getSpannableStringBuilder(text, timeFormatString, timeColor);
                            setText(spannableString);
                        }
                        // Elapsed fraction: with 30000 ms left of 45150, progress is 15150 /
                        // 45150, about 0.34.
                        setProgress((tempDuration - millisUntilFinished) * 1.0f / tempDuration);

                        count++;
                    }

                    @Override
                    public void onFinish() {
                        count = 0;
                        if (listener != null) {
                            listener.onTimeUp();
                        }
                        setProgress(1);

                        setText(originText);
                        // stopCount nulls the timer, so the next startCount builds a fresh one.
                        stopCount();

                        setTextColor(defaultColor);
                    }
                };
        }
        timer.start();
    }

    public void setTimeColor(int color) {
        timeColor = color;
        invalidate();
    }

    public void startCount(int second, CountDownListener listener) {
        setListener(listener);
        startCount(second);
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        progressPaint.setColor(progressColor);
        invalidate();
    }

    /**
     * Formats seconds as mm:ss with two-digit padding, e.g. 75 gives 01:15; minutes of 100 or more
     * print in full.
     */
    private String getSecondString(int second) {
        int minute = second / 60;
        String minuteString;
        if (minute < 10) {
            minuteString = "0" + minute;
        } else {
            minuteString = "" + minute;
        }

        int seconds = second % 60;
        String secondsString;
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }
        String timeFormatString = minuteString + ":" + secondsString;
        return timeFormatString;
    }

    public void stopCount() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void resetProgress() {
        setProgress(0f);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void recycle() {
        stopCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The band runs from (1 - progress) of the width to the right edge, e.g. width 200 at
        // progress 0.25 covers x 150 to 200. A stroke as thick as the view fills its whole height.
        int color1Start = (int)((1 - progress) * getWidth());
        progressPaint.setStrokeWidth(getHeight());
        canvas.drawLine(color1Start, getHeight() / 2, getWidth(), getHeight() / 2, progressPaint);
    }

    public CountDownListener getListener() {
        return listener;
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }
}
