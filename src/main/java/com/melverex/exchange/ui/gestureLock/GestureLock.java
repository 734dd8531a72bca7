/*
 * Builds a depth-by-depth grid of point views from an adapter, lets the user connect points with
 * one stroke, and reports the stroke when the finger lifts. setAdapter creates the points and
 * calls notifyDataChanged, which reads the expected id sequence and the mismatch limit. Touch
 * events select points in order, each at most once, turn the previous point's arrow toward the new
 * one and notify the listener. dispatchDraw draws lines between the centres of the selected points
 * and on to the finger. finishGesture compares the drawn ids with the expected ones and, in mode
 * 0, marks a mismatch as an error and counts it.
 */
package com.melverex.exchange.ui.gestureLock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A square grid of depth x depth points (GestureLockViews from the adapter, ids 0 to depth²-1 row
 * by row) that the user connects with one stroke. When the finger lifts, the drawn ids are
 * reported with whether they equal the adapter's correct gestures.
 * <p>
 * Mode 1 records a new pattern: nothing is counted as a failure. Mode 0 verifies: a mismatch
 * marks the drawing as an error, and after getUnmatchedBoundary() mismatches
 * onUnmatchedExceedBoundary is called.
 */
public class GestureLock extends ViewGroup {

    public interface GestureLockAdapter {
        int getDepth();

        int[] getCorrectGestures();

        int getUnmatchedBoundary();

        int getBlockGapSize();

        GestureLockView getGestureLockViewInstance(Context context, int index);
    }

    public interface OnGestureEventListener {
        void onBlockSelected(int blockId);

        void onGestureEvent(boolean matched, int[] gestures);

        void onUnmatchedExceedBoundary();
    }

    private GestureLockAdapter adapter;
    private OnGestureEventListener onGestureEventListener;
    /**
     * Points per side; child index i sits at row i / depth, column i % depth.
     */
    private int depth;
    /**
     * Empty until an adapter supplies gestures (a null array from the adapter is stored as empty
     * too). finishGesture returns before comparing when nothing is selected, so no stroke matches
     * the empty array.
     */
    private int[] correctGestures = new int[0];
    /**
     * MAX_VALUE until notifyDataChanged reads the adapter's limit, so the limit callback cannot
     * fire before then.
     */
    private int unmatchedBoundary = Integer.MAX_VALUE;
    private int blockGap;
    /**
     * 0 verifies against correctGestures and counts mismatches; any other value reports the stroke
     * without marking or counting it.
     */
    private int mode = 0;
    private boolean touchable = true;
    /**
     * Mismatches since the last notifyDataChanged; only mode 0 raises it, and only
     * notifyDataChanged resets it.
     */
    private int unmatchedCount = 0;

    /**
     * Ids of the selected points in the order they were hit; no id appears twice.
     */
    private final List<Integer> selected = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Last finger position, or -1 when no finger is down, so that dispatchDraw draws no trailing
     * line.
     */
    private float touchX = -1;
    private float touchY = -1;
    /**
     * Set by a mismatch in mode 0, so the lines keep the error colour until clear() runs.
     */
    private boolean error = false;

    public GestureLock(Context context) {
        this(context, null);
    }

    public GestureLock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // Line width of 3 dp, converted to pixels for this display.
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
    }

    public void setAdapter(GestureLockAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        // Depth and gap are read only here, so a change to either on the adapter takes effect only
        // through another setAdapter call.
        depth = adapter.getDepth();
        blockGap = adapter.getBlockGapSize();
        // The adapter receives index i, which becomes both the point's id and its slot in the
        // grid.
        for (int i = 0; i < depth * depth; i++) {
            GestureLockView view = adapter.getGestureLockViewInstance(getContext(), i);
            addView(view);
        }
        notifyDataChanged();
        requestLayout();
    }

    /**
     * Reads the correct gestures and the mismatch limit from the adapter again and starts a new
     * count of mismatches.
     */
    public void notifyDataChanged() {
        if (adapter == null) return;
        int[] gestures = adapter.getCorrectGestures();
        correctGestures = gestures == null ? new int[0] : gestures;
        unmatchedBoundary = adapter.getUnmatchedBoundary();
        unmatchedCount = 0;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void setOnGestureEventListener(OnGestureEventListener listener) {
        this.onGestureEventListener = listener;
    }

    /**
     * Removes the drawing: every point back to normal, no lines.
     */
    public void clear() {
        selected.clear();
        error = false;
        touchX = touchY = -1;
        for (int i = 0; i < getChildCount(); i++) {
            GestureLockView view = (GestureLockView) getChildAt(i);
            view.setLockerState(GestureLockView.LockerState.LOCKER_STATE_NORMAL);
            view.setArrowDegree(-1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without a height limit the grid is as tall as it is wide; otherwise the height is capped
        // by the spec.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
        // The grid is a square of side size. The measured width stays the spec's full width, and
        // onLayout centres the square horizontally.
        int size = Math.min(width, height);
        int block = blockSize(size);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(block, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(block, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, size);
    }

    private int blockSize(int size) {
        if (depth <= 0) return 0;
        // A row of depth blocks has depth - 1 gaps. Example: size 300, gap 30, depth 3 gives (300
        // - 60) / 3 = 80 px per point. The result is clamped at 0 when the gaps alone exceed the
        // size.
        return Math.max(0, (size - blockGap * (depth - 1)) / depth);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (depth <= 0) return;
        int size = Math.min(r - l, b - t);
        int block = blockSize(size);
        // Horizontal offset that centres the square; the grid is aligned to the top.
        int startX = (r - l - size) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / depth;
            int column = i % depth;
            int left = startX + column * (block + blockGap);
            // Example with block 80 and gap 30: child 5 in a depth-3 grid is at row 1, column 2,
            // so left = startX + 220 and top = 110.
            int top = row * (block + blockGap);
            getChildAt(i).layout(left, top, left + block, top + block);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means this view gets none of the stroke's later events.
        if (!touchable || adapter == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new press wipes the previous drawing, including any error marks.
                clear();
                // fall through: the first point can be hit on the press itself
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                int hit = findBlock(touchX, touchY);
                // A point already in the stroke is passed over, so each id appears only once.
                if (hit >= 0 && !selected.contains(hit)) {
                    selectBlock(hit);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the finger position stops the trailing line. The selected points and
                // lines stay visible until clear() or the next press.
                touchX = touchY = -1;
                finishGesture();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int findBlock(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only the inner part of a point counts, so passing between points selects nothing.
            float inset = child.getWidth() * 0.15f;
            if (x >= child.getLeft() + inset && x <= child.getRight() - inset
                    && y >= child.getTop() + inset && y <= child.getBottom() - inset) {
                return i;
            }
        }
        return -1;
    }

    private void selectBlock(int id) {
        if (!selected.isEmpty()) {
            GestureLockView last = (GestureLockView) getChildAt(selected.get(selected.size() - 1));
            View next = getChildAt(id);
            // With screen y pointing down, atan2 of the centre-to-centre vector gives 0 degrees
            // for right and grows clockwise; adding 90 turns that 0 to point up. Example: a next
            // point directly to the right gives 0 + 90 = 90.
            double degree = Math.toDegrees(Math.atan2(
                    (next.getTop() + next.getBottom()) / 2f - (last.getTop() + last.getBottom()) / 2f,
                    (next.getLeft() + next.getRight()) / 2f - (last.getLeft() + last.getRight()) / 2f)) + 90;
            // The sum ranges from -90 to 270, and GestureLockView hides the arrow for a negative
            // degree, so the value is shifted into 0 to 360. Example: a point up and to the left
            // gives -135 + 90 = -45, stored as 315.
            last.setArrowDegree((float) ((degree + 360) % 360));
        }
        selected.add(id);
        ((GestureLockView) getChildAt(id)).setLockerState(GestureLockView.LockerState.LOCKER_STATE_SELECTED);
        if (onGestureEventListener != null) {
            onGestureEventListener.onBlockSelected(id);
        }
    }

    private void finishGesture() {
        // A stroke that hit no point reports nothing and leaves the mismatch count unchanged.
        if (selected.isEmpty()) return;
        int[] gestures = new int[selected.size()];
        for (int i = 0; i < gestures.length; i++) {
            gestures[i] = selected.get(i);
        }
        // Order and length both count, so the same points drawn in another order do not match.
        boolean matched = Arrays.equals(gestures, correctGestures);
        if (mode == 0 && !matched) {
            error = true;
            for (int id : selected) {
                ((GestureLockView) getChildAt(id)).setLockerState(GestureLockView.LockerState.LOCKER_STATE_ERROR);
            }
            unmatchedCount++;
        }
        if (onGestureEventListener != null) {
            onGestureEventListener.onGestureEvent(matched, gestures);
            // Fires on every mismatch once the count reaches the limit, not only the first time.
            // Example: with a limit of 5 it fires on the 5th, 6th and later failures until
            // notifyDataChanged resets the count.
            if (mode == 0 && !matched && unmatchedCount >= unmatchedBoundary) {
                onGestureEventListener.onUnmatchedExceedBoundary();
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the lines lie over the points.
        super.dispatchDraw(canvas);
        if (selected.isEmpty()) return;
        // Lines take the error colour after a mismatch and the selected colour otherwise.
        linePaint.setColor(error ? CustomGestureLockView.COLOR_ERROR : CustomGestureLockView.COLOR_SELECTED);
        View first = getChildAt(selected.get(0));
        float lastX = (first.getLeft() + first.getRight()) / 2f;
        float lastY = (first.getTop() + first.getBottom()) / 2f;
        for (int i = 1; i < selected.size(); i++) {
            View child = getChildAt(selected.get(i));
            float x = (child.getLeft() + child.getRight()) / 2f;
            float y = (child.getTop() + child.getBottom()) / 2f;
            canvas.drawLine(lastX, lastY, x, y, linePaint);
            lastX = x;
            lastY = y;
        }
        // The trailing segment follows the finger only while it is down.
        if (touchX >= 0 && touchY >= 0) {
            canvas.drawLine(lastX, lastY, touchX, touchY, linePaint);
        }
    }
}
