/*
 * A compound button that inflates layout_state_button and switches between three groups of views:
 * normal, processing and finished. showDefault and showProcessing swap the visible group at once
 * and enable or disable the view. showFinish waits ANIM_TIME milliseconds, shows the finished
 * group, plays a Lottie animation and, when it ends, re-enables the view and notifies the caller.
 * The three texts and the animation come from XML attributes or from the setters, each of which
 * stores the value and updates its child view; the static methods take the view as a parameter and
 * forward to these setters.
 */
package com.melverex.exchange.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.melverex.exchange.R;
import com.airbnb.lottie.LottieAnimationView;

public class StateButton extends RelativeLayout {
    private static final int ANIM_TIME = 1000;

    private Group groupNormal;
    private Group groupProcessing;
    private Group groupFinishing;
    private TextView progressButton;
    private TextView tvProgressing;
    private TextView tvFinishing;
    private LottieAnimationView lottieAnimationView;

    private String defaultText;
    private String processingText;
    private String finishedText;
    private int finishedAnimResId;

    public interface AnimatorListener {
        void onFinish();
    }

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before the attributes are applied, because the child views it looks up are the
        // targets of the setText and setAnimation calls below.
        init();

        // Attributes are read by position within R.styleable.StateButton, so indices 0 to 3 must
        // match the order of that array's entries.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateButton);
        defaultText = typedArray.getString(0);
        processingText = typedArray.getString(3);
        finishedText = typedArray.getString(2);
        finishedAnimResId = typedArray.getResourceId(1, 0);
        typedArray.recycle();

        // A missing or empty attribute leaves whatever text the inflated layout already holds.
        if (!TextUtils.isEmpty(defaultText)) {
            progressButton.setText(defaultText);
        }
        if (!TextUtils.isEmpty(processingText)) {
            tvProgressing.setText(processingText);
        }
        if (!TextUtils.isEmpty(finishedText)) {
            tvFinishing.setText(finishedText);
        }
        // A resource id of 0 means the attribute was absent, so no animation is set.
        if (finishedAnimResId != 0) {
            lottieAnimationView.setAnimation(finishedAnimResId);
        }
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_state_button, this);
        setFocusable(true);
        setClickable(true);
        groupNormal = findViewById(R.id.g_normal);
        groupProcessing = findViewById(R.id.g_processing);
        groupFinishing = findViewById(R.id.g_finish);
        progressButton = findViewById(R.id.button);
        tvProgressing = findViewById(R.id.tv_processing);
        tvFinishing = findViewById(R.id.tv_finish);
        lottieAnimationView = findViewById(R.id.lottie_finish);
    }

    public void showDefault() {
        groupNormal.setVisibility(VISIBLE);
        groupProcessing.setVisibility(GONE);
        groupFinishing.setVisibility(GONE);
        setEnabled(true);
    }

    public void showProcessing() {
        groupNormal.setVisibility(GONE);
        groupProcessing.setVisibility(VISIBLE);
        groupFinishing.setVisibility(GONE);
        // Stays disabled until showDefault is called or the finish animation ends or is cancelled.
        setEnabled(false);
    }

    /**
     * Nothing visible changes for ANIM_TIME ms after the call, so the processing group stays on
     * screen during that delay.
     */
    public void showFinish(AnimatorListener listener) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener is added before playAnimation so the end event cannot be missed. It
                // removes itself on end or cancel, so repeated calls do not pile up listeners.
                lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        lottieAnimationView.removeAnimatorListener(this);
                        setEnabled(true);
                        if (listener != null) {
                            listener.onFinish();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        lottieAnimationView.removeAnimatorListener(this);
                        setEnabled(true);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                groupNormal.setVisibility(GONE);
                groupProcessing.setVisibility(GONE);
                groupFinishing.setVisibility(VISIBLE);

                //start animation
                lottieAnimationView.playAnimation();
            }
        }, ANIM_TIME);
    }


    public String getDefaultText() {
        return defaultText;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
        progressButton.setText(defaultText);
        progressButton.invalidate();
    }

    public String getProcessingText() {
        return processingText;
    }

    public void setProcessingText(String processingText) {
        this.processingText = processingText;
        tvProgressing.setText(processingText);
        tvProgressing.invalidate();
    }

    public String getFinishedText() {
        return finishedText;
    }

    public void setFinishedText(String finishedText) {
        this.finishedText = finishedText;
        tvFinishing.setText(finishedText);
        tvFinishing.invalidate();
    }

    public int getFinishedAnimResId() {
        return finishedAnimResId;
    }

    /**
     * Unlike the constructor, this passes the id to setAnimation even when it is 0.
     */
    public void setFinishedAnimResId(int finishedAnimResId) {
        this.finishedAnimResId = finishedAnimResId;
        lottieAnimationView.setAnimation(finishedAnimResId);
    }

    /**
     * Despite its name, this takes a Drawable and replaces the background of the whole button.
     */
    public void setBtnBackgroundResId(Drawable drawable) {
        setBackground(drawable);
    }

    public static void setText(StateButton view, String text) {
        view.setDefaultText(text);
        view.invalidate();
    }

    public static void setProcessingText(StateButton view, String processingText) {
        view.setProcessingText(processingText);
        view.invalidate();
    }

    public static void setFinishedText(StateButton view, String finishedText) {
        view.setFinishedText(finishedText);
        view.invalidate();
    }

    public static void setButtonBackground(StateButton view, Drawable drawable) {
        view.setBtnBackgroundResId(drawable);
        view.invalidate();
    }

    public static void setButtonBackgroundColor(StateButton view, int res) {
        // View.setBackgroundColor treats the int as a packed color value, not a resource id.
        view.setBackgroundColor(res);
        view.invalidate();
    }

}
