/*
 * Base class for one point of the gesture grid. It stores a state and an arrow angle and redraws
 * whenever either is set. Each draw hands the state to doDraw, then, for an angle of 0 or more,
 * calls doArrowDraw on a canvas rotated by that angle around the view's centre. Subclasses
 * therefore draw the arrow unrotated.
 */
package com.melverex.exchange.ui.gestureLock;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * One point of the gesture grid. GestureLock sets its state; a subclass draws each state and the
 * arrow that points to the next point (arrowDegree, -1 for none).
 */
public abstract class GestureLockView extends View {

    public enum LockerState {
        LOCKER_STATE_NORMAL, LOCKER_STATE_SELECTED, LOCKER_STATE_ERROR
    }

    private LockerState lockerState = LockerState.LOCKER_STATE_NORMAL;
    /**
     * Degrees clockwise from the direction doArrowDraw draws; any negative value hides the arrow.
     */
    private float arrowDegree = -1;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LockerState getLockerState() {
        return lockerState;
    }

    public void setLockerState(LockerState state) {
        this.lockerState = state;
        invalidate();
    }

    public float getArrowDegree() {
        return arrowDegree;
    }

    public void setArrowDegree(float degree) {
        this.arrowDegree = degree;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        doDraw(lockerState, canvas);
        if (arrowDegree >= 0) {
            // save and restore keep the rotation from affecting later drawing on the canvas.
            canvas.save();
            canvas.rotate(arrowDegree, getWidth() / 2f, getHeight() / 2f);
            doArrowDraw(canvas);
            canvas.restore();
        }
    }

    protected abstract void doDraw(LockerState state, Canvas canvas);

    protected abstract void doArrowDraw(Canvas canvas);
}
