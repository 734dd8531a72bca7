/*
 * Shows a bottom-anchored, full-width dialog that lists BaseChoiceItem options in a RecyclerView,
 * with at most one row marked as checked. Each constructor stores the list and calls init, which
 * inflates the layout and builds a MenuAdapter around the same list and a starting index. When a
 * string is given, that index is found by display text. Tapping an enabled row calls selected,
 * which notifies the listener and then dismisses; the close icon only dismisses.
 */
package com.melverex.exchange.ui.choicedialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.SimpleDividerDecoration;
import com.melverex.exchange.ui.choicedialog.entity.BaseChoiceItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SingleChoiceWhiteDialog3<T extends BaseChoiceItem> extends Dialog implements View.OnClickListener {

    private List<T> options;

    MenuAdapter adapter;

    /**
     * Stays true here, so show makes touches outside the dialog cancel it.
     */
    private Boolean cancelOut = true;

    public SingleChoiceWhiteDialog3(Context context, String title, List<T> data, String current) {
        super(context, R.style.common_bottom_dialog);
        options = data;
        init(getCheckId(current));
    }

    public SingleChoiceWhiteDialog3(Context context, List<T> data, int current) {
        super(context, R.style.common_bottom_dialog);
        options = data;
        init(current);
    }

    public SingleChoiceWhiteDialog3(Context context, List<T> data, String current) {
        super(context, R.style.common_bottom_dialog);
        options = data;
        init(getCheckId(current));
    }

    /**
     * Returns the index of the first option whose display text equals current, using the null-safe
     * TextUtils.equals; for titles A, B, B and current B it gives 1. It returns -1 when nothing
     * matches, which leaves every row unchecked.
     */
    public int getCheckId(String current) {
        int size = options.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(options.get(i).getContentDisp(), current)) {
                return i;
            }
        }
        return -1;
    }

    public void checkId(String current) {
        checkId(getCheckId(current));
    }

    /**
     * The adapter is created in init during construction; notifyDataSetChanged rebinds all rows so
     * the previous check mark is cleared.
     */
    public void checkId(int current) {
        if (adapter != null) {
            adapter.setCheckId(current);
            adapter.notifyDataSetChanged();
        }
    }

    private void init(int index) {
        View dialogContent = LayoutInflater.from(getContext()).inflate(R.layout.dialog_single_choice_white3, null);
        setContentView(dialogContent);
        dialogContent.findViewById(R.id.iv_close_dialog).setOnClickListener(this);
        RecyclerView rv = dialogContent.findViewById(R.id.rv_menu);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Dividers are drawn before the first row and after the last, inset horizontally by the
        // normal base margin, including at the start.
        SimpleDividerDecoration decoration = new SimpleDividerDecoration(getContext());
        decoration.setHorizontalMarginPx(getContext().getResources().getDimensionPixelSize(R.dimen.base_margin_normal));
        decoration.setDividerPaintColor(getContext(), R.color.base_color_7b8291_15);
        decoration.setShowBegin(true);
        decoration.setShowAtLast(true);
        decoration.setShowBeginMargin(true);
        rv.addItemDecoration(decoration);
        // The adapter holds the same list reference as the dialog, and index is the initially
        // checked row, or -1 for none.
        rv.setAdapter(adapter = new MenuAdapter(options, index));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the close icon dismisses here; the click is passed to the tracking helper for any
        // view.
        if (i == R.id.iv_close_dialog) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnMenuItemSelectedListener<T> {
        void onOptionSelected(T t);
    }

    private OnMenuItemSelectedListener onMenuItemSelectedListener;

    /**
     * The listener, if set, runs before dismiss, and the dialog closes even when no listener is
     * registered.
     */
    public void selected(T option) {
        if (onMenuItemSelectedListener != null) {
            onMenuItemSelectedListener.onOptionSelected(option);
        }
        dismiss();
    }

    public void setOnMenuItemSelectedListener(OnMenuItemSelectedListener onMenuItemSelectedListener) {
        this.onMenuItemSelectedListener = onMenuItemSelectedListener;
    }

    /**
     * Stretches the window to the full screen width in pixels and pins it to the bottom before the
     * base show, so it opens as a bottom sheet.
     */
    @Override
    public void show() {
        DisplayMetrics display = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        if (window != null) {
            int mScreenWidth = display.widthPixels;
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mScreenWidth;
            params.gravity = Gravity.BOTTOM;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(params);
        }
        super.show();
        refreshView();
    }

    private void refreshView() {
        setCanceledOnTouchOutside(cancelOut);
    }

    class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.VH> {

        private List<T> options;

        /**
         * Position of the checked row; -1 matches no position, so no row is shown as selected.
         */
        private int checkId = -1;

        MenuAdapter(List<T> options, int checkId) {
            this.options = options;
            this.checkId = checkId;
        }

        public int getCheckId() {
            return checkId;
        }

        public void setCheckId(int checkId) {
            this.checkId = checkId;
        }

        public List<T> getOptions() {
            return options;
        }

        public void setOptions(List<T> options) {
            this.options = options;
        }

        @Override
        public MenuAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_choice_white3, parent, false));
        }

        @Override
        public void onBindViewHolder(MenuAdapter.VH holder, int position) {
            // A row is marked only when its position equals checkId, so at most one row is
            // checked.
            holder.bind(position, options.get(position), checkId == position);
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        class VH extends RecyclerView.ViewHolder {

            LinearLayout llItem;
            TextView tvContent;

            VH(View itemView) {
                super(itemView);
                // The item layout's root must be a LinearLayout, or this cast throws.
                llItem = (LinearLayout) itemView;
                tvContent = itemView.findViewById(R.id.tv_left_price_name);
            }

            /**
             * Holders are recycled, so every bind resets the selected and enabled states and
             * replaces the click listener with one bound to this item. Disabled items look
             * disabled and their taps are ignored, though the taps are still tracked.
             */
            void bind(int position, T item, boolean isCheck) {
                tvContent.setSelected(isCheck);
                tvContent.setText(item.getContentDisp());
                tvContent.setEnabled(!item.disable());
                llItem.setOnClickListener(v -> {
                    if (!item.disable()) {
                        selected(item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }
}
