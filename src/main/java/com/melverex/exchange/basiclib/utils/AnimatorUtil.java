package com.melverex.exchange.basiclib.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * Ready-made animators. They are returned unstarted unless the name says start.
 */
public class AnimatorUtil {

    /**
     * A short horizontal shake, for an error message.
     */
    public static Animator getWarningJitter(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0f, DensityUtil.dip2px(4));
        animator.setInterpolator(new CycleInterpolator(3));
        animator.setDuration(400);
        return animator;
    }

    /**
     * A wider shake that runs longer, to draw the eye to a control.
     */
    public static ObjectAnimator getShakeAnimator(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0f, DensityUtil.dip2px(8));
        animator.setInterpolator(new CycleInterpolator(4));
        animator.setDuration(800);
        return animator;
    }

    /**
     * A small bounce (up and back twice) with a slight swing, for a reminder or a new feature.
     */
    public static AnimatorSet getReminderAnimator(View view) {
        float distance = DensityUtil.dip2px(6);
        ObjectAnimator bounce = ObjectAnimator.ofFloat(view, "translationY", 0f, -distance, 0f, -distance / 2, 0f);
        ObjectAnimator swing = ObjectAnimator.ofFloat(view, "rotation", 0f, -10f, 10f, -5f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(bounce, swing);
        set.setDuration(1000);
        return set;
    }

    /**
     * Scales the view in both directions through the given values, e.g. {1f, 0.8f}; reverse()
     * brings it back.
     */
    public static ValueAnimator getScaleAnimator(final View view, float[] values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            view.setScaleX(scale);
            view.setScaleY(scale);
        });
        return animator;
    }

    /**
     * Starts a fade-in while sliding the view up by translation px into place.
     */
    public static void startEnterAnimators(View view, long duration, float translation) {
        if (view == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(view, "translationY", translation, 0f));
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(duration);
        set.start();
    }

    /**
     * Starts a fade-out while sliding the view down by translation px; the listener hears its
     * end.
     */
    public static void startExitAnimators(View view, long duration, float translation, Animator.AnimatorListener listener) {
        AnimatorSet set = new AnimatorSet();
        if (view != null) {
            set.playTogether(
                    ObjectAnimator.ofFloat(view, "alpha", 1f, 0f),
                    ObjectAnimator.ofFloat(view, "translationY", 0f, translation));
        }
        set.setInterpolator(new AccelerateInterpolator());
        set.setDuration(duration);
        if (listener != null) {
            set.addListener(listener);
        }
        set.start();
    }
}
