/*
 * Text button that runs a seconds countdown, disabled and recolored while counting and showing the
 * remaining seconds as its label. One CountDownTimer is kept in a field; startCount creates it and
 * saves the current label, and onFinish restores the label and color, then clears the timer
 * through stopCount so the next start saves the label again.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;

public class CountDownButton extends AppCompatTextView {
    private int countingColor;
    private int defaultColor;
    private String formatText;
    private CharSequence text;
    private CountDownTimer timer;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Color captured once at construction, used to undo the counting color in onFinish.
        this.defaultColor = getTextColors().getDefaultColor();
    }

    public void startCount(int countDownSeconds) {
        setEnabled(false);
        // The extra 150 ms makes the first tick show the full count: for 60 seconds the timer runs
        // 60150 ms, and 60150 / 1000 gives 60, so the label reads 60S rather than 59S.
        long countTime = (countDownSeconds * 1000L) + 150L;
        setTextColor(ContextCompat.getColor(getContext(), R.color.base_color_007dff));
        // The label is saved only when a new timer is made; if one exists, it is restarted.
        if (this.timer == null) {
            this.text = getText();
            this.timer = new CountDownTimer(countTime, 1000L) {
                @Override // android.os.CountDownTimer
                public void onTick(long millisUntilFinished) {
                    CountDownButton.this.setText(String.format("%sS", String.valueOf(millisUntilFinished / 1000)));
                }

                @Override // android.os.CountDownTimer
                public void onFinish() {
                    CountDownButton.this.setEnabled(true);
                    // A non-empty format text is applied with an empty string as its argument
                    // instead of the saved label.
                    if (!TextUtils.isEmpty(CountDownButton.this.formatText)) {
                        CountDownButton.this.setText(String.format(CountDownButton.this.formatText, ""));
                    } else {
                        CountDownButton.this.setText(CountDownButton.this.text);
                    }
                    CountDownButton.this.stopCount();
                    CountDownButton countDownButton = CountDownButton.this;
                    countDownButton.setTextColor(countDownButton.defaultColor);
                }
            };
        }
        this.timer.start();
    }

    public void stopCount() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.timer = null;
        }
    }

    public void setFormatText(String formatText) {
        this.formatText = formatText;
    }

    /**
     * Cancels a running countdown without resetting the label, color or enabled state.
     */
    public void recycle() {
        stopCount();
    }
}
