/*
 * Shows a Lottie copy icon that dims while pressed and, when the finger lifts inside its bounds,
 * plays a copy animation. The animation's end then vibrates, fires the view's click, and puts the
 * static icon back. The icon resource is read from the styleable attributes once in init and
 * reused after each animation, and the vibrator and hit-test rectangle are created lazily and
 * cached in fields.
 */
package com.melverex.exchange.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.melverex.exchange.R;
import com.airbnb.lottie.LottieAnimationView;

public class CopyImageView extends LottieAnimationView implements Animator.AnimatorListener {
    /**
     * Icon resource taken from index 0 of the CopyImageView styleable, defaulting to the white
     * copy icon; it stays 0 when the view is built without attributes.
     */
    private int imageResource;
    private Vibrator vibrator;
    private Rect mChangeImageBackgroundRect = null;

    public CopyImageView(Context context) {
        super(context);
        init(null);
    }

    public CopyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CopyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CopyImageView);
            this.imageResource = typedArray.getResourceId(0, R.drawable.icon_copy_white);
            typedArray.recycle();
        }
        setImageResource(this.imageResource);
        // Registering itself as listener is what makes onAnimationEnd run the click after each
        // animation.
        addAnimatorListener(this);
    }

    public final void vibrate(long milliseconds) {
        if (this.vibrator == null) {
            // The system vibrator is fetched on first use and then reused.
            this.vibrator = (Vibrator) getContext().getSystemService("vibrator");
        }
        this.vibrator.vibrate(milliseconds);
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled()) {
            int action = event.getAction();
            // Action 0 is a press-down: the icon dims to 40% and the gesture is claimed at once,
            // without passing it to the superclass.
            if (action == 0) {
                setAlpha(0.4f);
                return true;
            } else if (action == 1) {
                setAlpha(1.0f);
                // Play the copy animation only when the touch is released inside the view
                if (inRangeOfView(event)) {
                    setAnimation("raw/copytext.json");
                    playAnimation();
                }
                setColorFilter(null);
            } else if (action == 3) {
                setColorFilter(null);
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean inRangeOfView(MotionEvent ev) {
        if (this.mChangeImageBackgroundRect == null) {
            this.mChangeImageBackgroundRect = new Rect();
        }
        // The drawing rect holds the scroll offsets plus width and height; left and top are then
        // replaced with the on-screen position and right and bottom shifted by it. For example,
        // with no scroll, a 50x40 view at (100,200) becomes (100,200,150,240) and is compared with
        // the raw screen coordinates of the touch.
        getDrawingRect(this.mChangeImageBackgroundRect);
        int[] location = new int[2];
        getLocationOnScreen(location);
        this.mChangeImageBackgroundRect.left = location[0];
        this.mChangeImageBackgroundRect.top = location[1];
        this.mChangeImageBackgroundRect.right += location[0];
        this.mChangeImageBackgroundRect.bottom += location[1];
        return this.mChangeImageBackgroundRect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        vibrate(30L);
        performClick();
        setImageResource(this.imageResource);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
    }
}
