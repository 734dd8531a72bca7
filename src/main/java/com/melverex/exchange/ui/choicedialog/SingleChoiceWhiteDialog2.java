/*
 * Shows a bottom-anchored, full-width dialog of options, each with text, an optional left
 * drawable, a tip line and a check-mark icon, and reports a tapped item to the listener before
 * dismissing. needCheckIcon decides how a tap behaves. When it is true, a tap on an unchecked row
 * moves the check with "radio" payload updates and then reports the item. When it is false, every
 * tap reports at once and the checked index never changes. The initial checked row comes from an
 * index or from the first option whose display text matches a string. Reporting and dismissal run
 * 200 ms after the tap, while the close icon dismisses without reporting.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.SimpleDividerDecoration;
import com.melverex.exchange.ui.choicedialog.entity.BaseChoiceItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * description ：Dialog - BottomMenu
 */
public class SingleChoiceWhiteDialog2<T extends BaseChoiceItem> extends Dialog implements View.OnClickListener {

    private TextView tvTitle;

    private Boolean cancelOut = true;

    private String title;
    private List<T> options;
    MenuAdapter adapter;
    /**
     * Copied into the adapter in init, so changing this field afterwards does not affect tap
     * handling.
     */
    private boolean needCheckIcon;

    private OnMenuItemSelectedListener onMenuItemSelectedListener;

    public SingleChoiceWhiteDialog2(Context context, String title, List<T> options, int checkId, boolean needCheckIcon) {
        super(context, R.style.common_bottom_dialog);
        this.title = title;
        this.options = options;
        this.needCheckIcon = needCheckIcon;
        init(checkId);
    }

    public SingleChoiceWhiteDialog2(Context context, String title, List<T> options, String checkedContent) {
        super(context, R.style.common_bottom_dialog);
        this.title = title;
        this.options = options;
        // Looking up the checked row by text always turns check-mark mode on.
        this.needCheckIcon = true;
        int checkId = getCheckId(checkedContent);
        init(checkId);
    }

    /**
     * Starts with no checked row (-1) and needCheckIcon false, so every row behaves as a plain
     * action that reports on tap.
     */
    public SingleChoiceWhiteDialog2(Context context, String title, List<T> options) {
        this(context, title, options, -1, false);
    }

    /**
     * Returns the index of the first option whose display text equals checkedContent under
     * TextUtils.equals (two nulls count as equal), or -1. Example: display texts "X", "Y", "Y"
     * with "Y" give 1.
     */
    public int getCheckId(String checkedContent) {
        int checkId = -1;
        for (int i = 0, size = options.size(); i < size; i++) {
            if (TextUtils.equals(options.get(i).getContentDisp(), checkedContent)) {
                checkId = i;
                break;
            }
        }
        return checkId;
    }

    public void checkId(String checkedContent) {
        checkId(getCheckId(checkedContent));
    }

    /**
     * Replaces the checked index and fully rebinds all rows without calling the listener; it does
     * nothing while the adapter is null.
     */
    public void checkId(int checkId) {
        if (adapter != null) {
            adapter.setCheckId(checkId);
            adapter.notifyDataSetChanged();
        }
    }

    private void init(int checkId) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_single_choice_white, null);
        setContentView(rootView);

        tvTitle = rootView.findViewById(R.id.tv_title);
        rootView.findViewById(R.id.iv_close).setOnClickListener(this);
        RecyclerView rvMenu = rootView.findViewById(R.id.rv_menu);
        rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        SimpleDividerDecoration decoration = new SimpleDividerDecoration(getContext());
        decoration.setDividerPaintColor(getContext(), R.color.base_color_7b8291_15);
        decoration.setShowBegin(true);
        decoration.setShowAtLast(true);
        decoration.setShowBeginMargin(true);
        rvMenu.addItemDecoration(decoration);
        // The adapter gets its own copy of needCheckIcon, which its row click handler reads.
        rvMenu.setAdapter(adapter = new MenuAdapter(options, checkId, needCheckIcon));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Posting with a 200 ms delay lets the queued row updates draw before the listener runs and
     * the dialog is dismissed.
     */
    public void selected(T selectedItem) {
        tvTitle.postDelayed(() -> {
            if (onMenuItemSelectedListener != null) {
                onMenuItemSelectedListener.onOptionSelected(selectedItem);
            }
            dismiss();
        }, 200);
    }

    public void setOnMenuItemSelectedListener(OnMenuItemSelectedListener onMenuItemSelectedListener) {
        this.onMenuItemSelectedListener = onMenuItemSelectedListener;
    }

    @Override
    public void show() {
        // The window takes the full screen width in pixels and bottom gravity before super.show(),
        // and the title is filled in only afterwards.
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        if (null != window) {
            int width = displayMetrics.widthPixels;
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;

            params.gravity = Gravity.BOTTOM;
            window.setGravity(Gravity.BOTTOM);

            window.setAttributes(params);
        }
        super.show();
        refreshView();
    }

    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        setCanceledOnTouchOutside(cancelOut);
    }

    class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.VH> {

        private List<T> options;
        private int checkId = -1;//默认给一个不会被选中的数值
        private boolean needCheckIcon;

        MenuAdapter(List<T> options, int checkId, boolean needCheckIcon) {
            this.options = options;
            this.checkId = checkId;
            this.needCheckIcon = needCheckIcon;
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

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_choice_white2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            holder.bind(position, options.get(position), checkId == position);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                // The "radio" payload from a tap recomputes only the icon visibility, while an
                // empty payload list falls back to a full bind.
                holder.ivSelected.setVisibility(checkId == position ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        class VH extends RecyclerView.ViewHolder {

            ConstraintLayout clItem;
            TextView tvContent, tvTip;
            ImageView ivSelected;

            VH(@NonNull View itemView) {
                super(itemView);
                clItem = (ConstraintLayout) itemView;
                tvContent = itemView.findViewById(R.id.tv_content);
                tvTip = itemView.findViewById(R.id.tv_tip);
                ivSelected = itemView.findViewById(R.id.iv_selected);
            }

            void bind(int position, T t, boolean checked) {
                tvContent.setText(t.getContentDisp());
                // A positive value is used as a drawable resource id, and anything else clears the
                // drawables so a recycled view loses an earlier row's icon.
                if (t.getLeftDrawable() > 0) {
                    tvContent.setCompoundDrawablesWithIntrinsicBounds(t.getLeftDrawable(), 0, 0, 0);
                } else {
                    tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                // The tip is set on every full bind, so a recycled row always shows the current
                // item's tip.
                tvTip.setText(t.getContentTip());

                // Icon visibility follows checkId even when needCheckIcon is false, but with the
                // three-argument constructor checkId is -1, so no icon shows.
                ivSelected.setVisibility(checked ? View.VISIBLE : View.GONE);
                clItem.setOnClickListener(v -> {
                    // Without check-mark mode, any tap reports its item and leaves checkId as is,
                    // including a tap on a row that is drawn checked.
                    if (!needCheckIcon) {
                        selected(t);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Example: with row 0 checked, a tap on row 2 hides row 0's icon, sets checkId
                    // to 2, shows row 2's icon and calls selected with item 2. A tap on the
                    // checked row does nothing but track the click.
                    if (checkId != position) {
                        if (checkId >= 0) {
                            notifyItemChanged(checkId, "radio");
                        }

                        checkId = position;
                        notifyItemChanged(checkId, "radio");
                        selected(t);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }

    public interface OnMenuItemSelectedListener<T> {

        /**
         * Receives the tapped item itself.
         */
        void onOptionSelected(T t);
    }


}
