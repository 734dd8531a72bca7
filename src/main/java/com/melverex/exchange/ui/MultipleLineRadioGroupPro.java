/*
 * Manages checking itself rather than through a RadioGroup. Each button's click calls check(id),
 * which unchecks the previous id, checks the new one and reports to the listener. checkedId is the
 * single record of which button is checked. onMeasure and onLayout walk the visible children with
 * the same column arithmetic, so they must be changed together. GONE children take no cell, so the
 * next visible one moves into their place. setData rebuilds every child and resets checkedId.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.melverex.exchange.entity.OptionItemEntity;

import java.util.List;

/**
 * A radio group laid out over several lines: its options (one RadioButton per OptionItemEntity,
 * text shown, valueString as tag) fill rows of COLUMNS equal cells. The option buttons are its
 * direct children in data order, so indexOfChild gives an option's index. At most one is checked.
 */
public class MultipleLineRadioGroupPro extends LinearLayout {
    /**
     * Cells per row, read by both onMeasure and onLayout.
     */
    private static final int COLUMNS = 3;

    /**
     * An 8dp gap, converted once to pixels, used both between columns and between rows.
     */
    private final int spacing;
    /**
     * NO_ID means no button is checked.
     */
    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener onCheckedChangeListener;

    public MultipleLineRadioGroupPro(Context context) {
        this(context, null);
    }

    public MultipleLineRadioGroupPro(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleLineRadioGroupPro(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    /**
     * Replaces the options; nothing is checked afterwards. Null clears them.
     */
    public void setData(List<OptionItemEntity> options) {
        removeAllViews();
        checkedId = View.NO_ID;
        if (options == null) return;
        for (OptionItemEntity option : options) {
            RadioButton button = new RadioButton(getContext());
            // A generated id lets setChecked find this button again with findViewById.
            button.setId(View.generateViewId());
            button.setText(option.getText());
            // check(String) compares this tag first, after String.valueOf, so a null value becomes
            // the text "null".
            button.setTag(option.getValueString());
            button.setGravity(Gravity.CENTER_VERTICAL);
            // By the time this listener runs, a RadioButton's own click has already checked it.
            // check then unchecks the old button and records the new id.
            button.setOnClickListener(v -> check(v.getId()));
            addView(button);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /**
     * Checks the option with this view id and tells the listener; the one checked before is
     * unchecked. Checking the checked one again does nothing.
     */
    public void check(int id) {
        // Letting NO_ID through means clearCheck always goes on and calls the listener with NO_ID,
        // even when nothing was checked.
        if (id != View.NO_ID && id == checkedId) return;
        // setChecked ignores NO_ID, so this is harmless when nothing was checked before.
        setChecked(checkedId, false);
        checkedId = id;
        setChecked(id, true);
        if (onCheckedChangeListener != null) {
            // The listener hears every change, including ones made from code, with the new id or
            // NO_ID after clearCheck.
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    /**
     * Checks the option whose value (or, failing that, text) equals value.
     */
    public void check(String value) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // TextUtils.equals accepts a null value, which then matches no tag, because every tag
            // has become a string.
            if (TextUtils.equals(String.valueOf(child.getTag()), value)) {
                check(child.getId());
                return;
            }
        }
        // Reached only when no tag matched. The texts are compared by their content. When neither
        // pass finds a match, nothing changes and the listener is not called.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton && TextUtils.equals(((RadioButton) child).getText(), value)) {
                check(child.getId());
                return;
            }
        }
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    private void setChecked(int id, boolean checked) {
        if (id == View.NO_ID) return;
        View view = findViewById(id);
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(checked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        // Example: 300 px of content with 8 px spacing gives (300 - 16) / 3 = 94 px per cell.
        // Integer division drops the remainder, which stays empty at the right edge.
        int cellWidth = Math.max(0, (contentWidth - spacing * (COLUMNS - 1)) / COLUMNS);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int visibleIndex = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each button gets exactly one cell's width and any height it asks for, so long text
            // wraps instead of widening its cell.
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // After the third visible child of a row, adds that row's tallest height plus one
            // spacing.
            if (visibleIndex % COLUMNS == COLUMNS - 1) {
                height += rowHeight + spacing;
                rowHeight = 0;
            }
            visibleIndex++;
        }
        // A partial last row still needs its height added. When the last row was full, its
        // trailing spacing was already added and is taken back. Example: 5 children give h1 + 8 +
        // h2, and 6 children give h1 + 8 + h2 + 8 - 8.
        if (visibleIndex % COLUMNS != 0) {
            height += rowHeight;
        } else if (visibleIndex > 0) {
            height -= spacing;
        }
        // resolveSize respects an EXACTLY or AT_MOST height from the parent. The width is used as
        // given, whatever the spec mode.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Repeats onMeasure's cell arithmetic from the final width, so each child lands in the
        // cell it was measured for.
        int contentWidth = r - l - getPaddingLeft() - getPaddingRight();
        int cellWidth = Math.max(0, (contentWidth - spacing * (COLUMNS - 1)) / COLUMNS);
        int top = getPaddingTop();
        int rowHeight = 0;
        int visibleIndex = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int column = visibleIndex % COLUMNS;
            // Columns 0, 1 and 2 start at padding, padding + cell + spacing, and padding + 2 *
            // (cell + spacing).
            int left = getPaddingLeft() + column * (cellWidth + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (column == COLUMNS - 1) {
                // The next row starts below this row's tallest child. Shorter children stay
                // aligned to the row's top.
                top += rowHeight + spacing;
                rowHeight = 0;
            }
            visibleIndex++;
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultipleLineRadioGroupPro group, int checkedId);
    }
}
