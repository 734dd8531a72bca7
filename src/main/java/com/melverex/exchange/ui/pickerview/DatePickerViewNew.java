/*
 * Draws a vertical wheel of strings, five rows tall and centred on the selected entry, that the
 * user can drag. A drag adds to a pixel offset, and each time the offset passes half a row the
 * selection steps by one and the offset moves back a full row, so the text follows the finger.
 * Releasing snaps the offset to 0 and reports the selected text. With loop on, indices wrap around
 * the list both when stepping and when drawing. With loop off, stepping stops at the ends and rows
 * past them stay blank.
 */
package com.melverex.exchange.ui.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of a date picker: a vertical list of texts dragged up or down, the middle one being
 * the selection. When a drag ends, onSelectListener gets the selected text. With loop on, the
 * list continues past its ends.
 */
public class DatePickerViewNew extends View {
    /**
     * Rows drawn, and the default height in rows; two rows are drawn on each side of the
     * selection.
     */
    private static final int VISIBLE_ROWS = 5;

    public interface onSelectListener {
        void onSelect(String text);
    }

    private final List<String> data = new ArrayList<>();
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Height of one row in pixels, from 40 dp.
     */
    private final float rowHeight;
    /**
     * Index into data, kept in range whenever data is not empty.
     */
    private int selected = 0;
    private boolean canScroll = true;
    private boolean loop = true;
    /**
     * Pixels dragged but not yet turned into a step; positive moves the rows down.
     */
    private float offset = 0;
    private float lastY;
    private onSelectListener selectListener;

    public DatePickerViewNew(Context context) {
        this(context, null);
    }

    public DatePickerViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        int color = AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_1);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        selectedPaint.setColor(color);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        normalPaint.setColor(color);
        // Unselected rows use smaller, translucent text in the same colour.
        normalPaint.setAlpha(120);
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // A shorter list pulls the selection to its last entry; an empty list leaves it at 0.
        if (selected >= data.size()) {
            selected = Math.max(0, data.size() - 1);
        }
        offset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    /**
     * Selects the entry whose text equals the given one; a text that is not in the list changes
     * nothing.
     */
    public void setSelected(String text) {
        // indexOf gives -1 for a missing text, and the bounds check rejects it.
        setSelected(data.indexOf(text));
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setIsLoop(boolean isLoop) {
        this.loop = isLoop;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall unless the parent's spec says otherwise; the width takes the spec's size.
        int height = resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the press keeps the rest of the stroke from this view, so an empty
        // list never reports a selection.
        if (!canScroll || data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops scrolling parents from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Each full row dragged moves the selection by one.
                while (offset > rowHeight / 2 && move(-1)) {
                    offset -= rowHeight;
                }
                while (offset < -rowHeight / 2 && move(1)) {
                    offset += rowHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps the wheel back to the row grid. The listener gets the text even when the
                // selection did not change.
                offset = 0;
                invalidate();
                if (selectListener != null) {
                    selectListener.onSelect(data.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the selection by step; false when it would pass an end without loop.
     */
    private boolean move(int step) {
        int next = selected + step;
        if (next < 0 || next >= data.size()) {
            if (!loop) {
                offset = 0;
                return false;
            }
            // Wraps one step past either end: with 12 entries, -1 becomes 11 and 12 becomes 0.
            next = (next + data.size()) % data.size();
        }
        selected = next;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) return;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int half = VISIBLE_ROWS / 2;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                if (!loop) continue;
                // The double modulo handles negative indices: with 3 entries, index -2 gives ((-2
                // % 3) + 3) % 3 = 1. With loop on and fewer than five entries, the same entries
                // repeat on the wheel.
                index = ((index % data.size()) + data.size()) % data.size();
            }
            Paint paint = i == 0 ? selectedPaint : normalPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Row i is drawn i rows from the centre and shifted by the drag offset. Subtracting
            // half of ascent plus descent centres the text vertically on that line.
            float y = centerY + i * rowHeight + offset - (fm.ascent + fm.descent) / 2;
            canvas.drawText(data.get(index), centerX, y, paint);
        }
    }
}
