/*
 * Builds a pull-to-refresh header in code for the SmartRefreshLayout library: a vertical column
 * with either an animated image or a ProgressBar on top and a caption below. The refresh layout
 * drives it through onStateChanged and onFinish, which call startAnim and stopAnim. Those two are
 * the only places that run or halt the animation and show or hide the spinner. The public
 * constructors all go through the private one, where an animRes of 0 means the spinner is used.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * Pull-to-refresh header: an animation (the given animation-list drawable, or a spinner) that runs
 * while refreshing, and a line of text under it.
 */
public class AtomHeader extends InternalAbstract implements RefreshHeader {

    private final ImageView ivAnim;
    private final ProgressBar progressBar;
    private final TextView tvText;

    public AtomHeader(Context context) {
        this(context, null, 0, 0);
    }

    public AtomHeader(Context context, int animRes) {
        this(context, null, 0, animRes);
    }

    public AtomHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    private AtomHeader(Context context, AttributeSet attrs, int defStyleAttr, int animRes) {
        super(context, attrs, defStyleAttr);
        // 12 dp of padding above and below, e.g. 36 px at density 3.0.
        int padding = dp(12);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(0, padding, 0, padding);

        ivAnim = new ImageView(context);
        progressBar = new ProgressBar(context);
        // If animRes is 0, or the lookup yields null, the spinner is used. Only the chosen view is
        // added to the column; the other stays detached.
        Drawable drawable = animRes != 0 ? ContextCompat.getDrawable(context, animRes) : null;
        if (drawable != null) {
            ivAnim.setImageDrawable(drawable);
            content.addView(ivAnim, new LinearLayout.LayoutParams(dp(24), dp(24)));
        } else {
            content.addView(progressBar, new LinearLayout.LayoutParams(dp(24), dp(24)));
        }
        tvText = new TextView(context);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvText.setGravity(Gravity.CENTER);
        content.addView(tvText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(content, params);
        // Starts hidden and still, so nothing shows until a refresh begins.
        stopAnim();
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * The header's background colour.
     */
    public void setPrimaryColor(int color) {
        setBackgroundColor(color);
    }

    public void setTextColor(int color) {
        tvText.setTextColor(color);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // States not listed here, such as ReleaseToRefresh, leave the caption and animation as
        // they were.
        switch (newState) {
            case RefreshReleased:
            case Refreshing:
                tvText.setText(R.string.refresh);
                startAnim();
                break;
            case None:
            case PullDownToRefresh:
                tvText.setText("");
                stopAnim();
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Stops the animation before delegating, so it halts as soon as loading ends; the
        // superclass's return value is passed through unchanged.
        stopAnim();
        return super.onFinish(refreshLayout, success);
    }

    private void startAnim() {
        // Showing the spinner has no visible effect when an image was chosen, since the spinner
        // was never added to the column.
        progressBar.setVisibility(VISIBLE);
        // A drawable that is not an AnimationDrawable is shown as a still image and nothing is
        // started.
        if (ivAnim.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) ivAnim.getDrawable()).start();
        }
    }

    private void stopAnim() {
        progressBar.setVisibility(INVISIBLE);
        if (ivAnim.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) ivAnim.getDrawable()).stop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running AnimationDrawable when the header leaves the window, e.g. when the
        // screen closes mid-refresh.
        stopAnim();
        super.onDetachedFromWindow();
    }
}
