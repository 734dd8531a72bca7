/*
 * Tip view built from a triangle pointer, a tip container holding the text, and a clickable icon,
 * arranged from XML attributes. The constructor inflates the children and reads the text, triangle
 * direction, start and end margins and centring flag. It then edits a ConstraintSet cloned from
 * the inflated layout and applies it. After the first layout the pivot X is set to the triangle's
 * centre, so the AnimatorUtil animation pivots about the pointer; setMarginStart moves the
 * triangle and recomputes that pivot. Icon clicks go to a listener set by the caller, and
 * isAnimationEnd reports whether the latest animation has finished.
 */
package com.melverex.exchange.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.AnimatorUtil;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ReminderLayout extends ConstraintLayout implements View.OnClickListener {

    private static final int TRIANGLE_LEFT = 0;
    private static final int TRIANGLE_TOP = 1;
    private static final int TRIANGLE_RIGHT = 2;
    private static final int TRIANGLE_BOTTOM = 3;
    /**
     * One of the TRIANGLE_ values from the direction attribute, TRIANGLE_TOP by default; any other
     * value is laid out like TRIANGLE_TOP.
     */
    private int triangleDirection;
    /**
     * Pixel margins that pin the triangle to the parent's start or end; only values above zero are
     * applied.
     */
    private int rlTriangleStart;
    private int rlTriangleEnd;
    private boolean isCenter;
    private ConstraintSet constraintSet;
    private View vTriangle;
    private ImageView ivReminder;
    private LinearLayout llReminderTip;
    private TextView tvReminderTip;
    private String reminderText;
    /**
     * Set once the pivot is computed, so later layouts keep it unless setAnimatorCenter(true)
     * forces a new one.
     */
    boolean isInit;
    private View.OnClickListener mClickListener;
    /**
     * Set by the listener added in startAnimation; a cancelled animation leaves it unchanged.
     */
    private boolean animationEnd = false;
    AnimatorSet animator;

    public ReminderLayout(Context context) {
        this(context, null);
    }

    public ReminderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReminderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constraintSet = new ConstraintSet();
        // init has to run before the switch below, which uses the inflated children.
        init();
        // styleable indices of R.styleable.ReminderLayout
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ReminderLayout);
        reminderText = array.getString(2);
        rlTriangleStart = array.getDimensionPixelOffset(5, 0);
        rlTriangleEnd = array.getDimensionPixelOffset(4, 0);
        isCenter = array.getBoolean(1, false);
        triangleDirection = array.getInt(3, TRIANGLE_TOP);
        array.recycle();

        // Cloning copies the inflated children's constraints, so each connect below changes only
        // the anchor it names.
        constraintSet.clone(this);
        switch (triangleDirection) {
            case TRIANGLE_LEFT:
                vTriangle.setBackgroundResource(R.drawable.bg_left_triangle);
                // Target 0 is ConstraintSet.PARENT_ID, so the tip starts 11 dp in from the
                // parent's start edge.
                constraintSet.connect(llReminderTip.getId(), ConstraintSet.START, 0, ConstraintSet.START, DensityUtil.dip2px(context, 11.0F));
                break;
            case TRIANGLE_RIGHT:
                vTriangle.setBackgroundResource(R.drawable.bg_right_triangle);
                constraintSet.connect(vTriangle.getId(), ConstraintSet.START, llReminderTip.getId(), ConstraintSet.END);
                break;
            case TRIANGLE_BOTTOM:
                vTriangle.setBackgroundResource(R.drawable.bg_inverted_triangle_blue);
                constraintSet.connect(vTriangle.getId(), ConstraintSet.TOP, llReminderTip.getId(), ConstraintSet.BOTTOM);
                break;
            default:
                vTriangle.setBackgroundResource(R.drawable.bg_triangle_blue);
                constraintSet.connect(llReminderTip.getId(), ConstraintSet.TOP, 0, ConstraintSet.TOP, DensityUtil.dip2px(context, 11.0F));
                break;
        }

        if (rlTriangleStart > 0) {
            constraintSet.connect(vTriangle.getId(), ConstraintSet.START, 0, ConstraintSet.START, rlTriangleStart);
        }
        if (rlTriangleEnd > 0) {
            constraintSet.connect(vTriangle.getId(), ConstraintSet.END, 0, ConstraintSet.END, rlTriangleEnd);
        }
        if (isCenter) {
            // Top and bottom pointers centre the tip horizontally on the triangle; left and right
            // pointers centre the triangle vertically on the tip.
            if (triangleDirection == TRIANGLE_TOP || triangleDirection == TRIANGLE_BOTTOM) {
                constraintSet.connect(llReminderTip.getId(), ConstraintSet.START, vTriangle.getId(), ConstraintSet.START);
                constraintSet.connect(llReminderTip.getId(), ConstraintSet.END, vTriangle.getId(), ConstraintSet.END);
            } else {
                constraintSet.connect(vTriangle.getId(), ConstraintSet.TOP, llReminderTip.getId(), ConstraintSet.TOP);
                constraintSet.connect(vTriangle.getId(), ConstraintSet.BOTTOM, llReminderTip.getId(), ConstraintSet.BOTTOM);
            }
        }

        if (!TextUtils.isEmpty(reminderText)) {
            tvReminderTip.setText(reminderText);
        }
        constraintSet.applyTo(this);
    }

    public void init() {
        inflate(getContext(), R.layout.layout_reminder_view, this);
        vTriangle = findViewById(R.id.v_triangle);
        llReminderTip = findViewById(R.id.ll_reminder_tip);
        tvReminderTip = findViewById(R.id.tv_reminder_tip);
        ivReminder = findViewById(R.id.iv_reminder);
        ivReminder.setOnClickListener(this);

    }

    public void setMarginStart(int rlTriangleStart) {
        // Moves the triangle and forces a fresh pivot; the triangle's width is read at once, so
        // before the first layout it counts as 0.
        this.rlTriangleStart = rlTriangleStart;
        constraintSet.connect(vTriangle.getId(), ConstraintSet.START, 0, ConstraintSet.START, this.rlTriangleStart);
        constraintSet.applyTo(this);
        setAnimatorCenter(true);
    }


    @Override

    public void onClick(View v) {
        // Only icon clicks reach the listener, while every click is reported to Sensors analytics.
        if (v.getId() == R.id.iv_reminder && mClickListener != null) {
            mClickListener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public View.OnClickListener getmClickListener() {
        return mClickListener;
    }

    public void setmClickListener(View.OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public static void setCloseClick(ReminderLayout reminderLayout, View.OnClickListener listener) {
        reminderLayout.setmClickListener(listener);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout so the triangle's position and width are already known.
        setAnimatorCenter(false);
    }

    public void setAnimatorCenter(boolean isPass) {
        if (isInit && !isPass) {
            return;
        }
        int start;
        if (rlTriangleStart > 0) {
            // Example: a start margin of 40 and a triangle width of 12 put the pivot at 46;
            // without a margin, the triangle's laid-out x is used instead.
            start = rlTriangleStart + vTriangle.getWidth() / 2;
        } else {
            start = (int) vTriangle.getX() + vTriangle.getWidth() / 2;
        }
        setPivotX(start);
        isInit = true;
    }

    public void startAnimation() {
        // Each call builds a new animator set and replaces the field; an earlier one still running
        // is not stopped here.
        animator = AnimatorUtil.getReminderAnimator(this);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animationEnd = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationEnd = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.start();
    }

    public void animationPause() {
        // Does nothing when no animation has been started or the current one is not running.
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public boolean isAnimationEnd() {
        return animationEnd;
    }

    public void updateReminderTip(String text) {
        this.reminderText = text;
        tvReminderTip.setText(text);
    }

    /**
     * 多处最大宽度设置,应差距44dp
     */
    @Override
    public void setMaxWidth(int maxWidth) {
        // Example: at 2 pixels per dp, a maxWidth of 400 leaves 312 for the text.
        tvReminderTip.setMaxWidth(maxWidth - DensityUtil.dp2px(44));
        super.setMaxWidth(maxWidth);

    }
}
