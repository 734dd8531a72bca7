/*
 * Shows a bottom-anchored, full-width dialog that lists options in a RecyclerView with radio
 * buttons. Row taps move a single check, and the done button confirms the choice. The adapter owns
 * the current checked index, which starts from the constructor's checkId; a row tap only changes
 * that index and redraws the affected rows. Only the done click reads the index, passes it to the
 * listener and dismisses; the other handled button cancels without notifying. show() sets the
 * window width and gravity before showing and fills in the title afterwards.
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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.ui.SimpleDividerDecoration;
import com.melverex.exchange.ui.choicedialog.entity.BaseChoiceItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * description ：Dialog - BottomMenu
 */
public class SingleChoiceDialog<T extends BaseChoiceItem> extends Dialog implements View.OnClickListener {

    private TextView tvTitle;

    /**
     * Applied in refreshView through setCanceledOnTouchOutside; nothing here changes it from true,
     * so a touch outside the dialog cancels it.
     */
    private Boolean cancelOut = true;

    private String title;
    private List<T> options;
    MenuAdapter adapter;

    /**
     * Used only by the done button; while it is null, done just dismisses.
     */
    private SingleChoiceDialog.OnMenuItemSelectedListener onMenuItemSelectedListener;

    public SingleChoiceDialog(Context context, String title, List<T> options, int checkId) {
        super(context, R.style.transparent_dialog);
        this.title = title;
        this.options = options;
        init(checkId);
    }

    private void init(int checkId) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_single_choice, null);
        setContentView(rootView);

        tvTitle = rootView.findViewById(R.id.tv_title);
        // cancel button
        rootView.findViewById(2131298263).setOnClickListener(this);
        rootView.findViewById(R.id.tv_done).setOnClickListener(this);
        RecyclerView rvMenu = rootView.findViewById(R.id.rv_menu);
        rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        SimpleDividerDecoration decoration = new SimpleDividerDecoration(getContext());
        decoration.setShowAtLast(true);
        rvMenu.addItemDecoration(decoration);
        rvMenu.setAdapter(adapter = new MenuAdapter(options, checkId));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The numeric case matches the view registered in init. That path calls cancel(), which
        // goes through the dialog's cancel handling rather than a plain dismiss, and leaves both
        // the listener and the checked index untouched.
        switch (v.getId()) {
            case 2131298263:
                cancel();
                break;
            case R.id.tv_done:
                if (onMenuItemSelectedListener != null) {
                    // Passes the adapter's index as it stands: if no row was tapped, this is the
                    // constructor's checkId, which can be -1 or any value the caller gave.
                    onMenuItemSelectedListener.onOptionSelected(adapter.getCheckId());
                }
                dismiss();
                break;
            default:
                break;
        }
        // Runs for every click, handled or not, after the cancel or dismiss above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnMenuItemSelectedListener(SingleChoiceDialog.OnMenuItemSelectedListener onMenuItemSelectedListener) {
        this.onMenuItemSelectedListener = onMenuItemSelectedListener;
    }

    @Override
    public void show() {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        if (null != window) {
            int width = displayMetrics.widthPixels;
            WindowManager.LayoutParams params = window.getAttributes();
            // The window is stretched to the full screen width in pixels and pinned to the bottom;
            // these attributes are set before super.show() so the first layout already uses them.
            params.width = width;

            params.gravity = Gravity.BOTTOM;
            window.setGravity(Gravity.BOTTOM);

            window.setAttributes(params);
        }
        super.show();
        // The title is applied only after showing, and an empty or null title leaves whatever text
        // the layout defines.
        refreshView();
    }

    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        setCanceledOnTouchOutside(cancelOut);
    }

    /**
     * Holds its own reference to the list passed in, and keeps the checked index here rather than
     * on the dialog, so done reads it through getCheckId.
     */
    class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.VH> {

        private List<T> options;
        private int checkId = -1;//默认给一个不会被选中的数值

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

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_choice, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            // A row is drawn checked exactly when its position equals checkId, so at most one row
            // shows checked; a checkId outside 0..size-1 leaves every row unchecked.
            holder.bind(position, options.get(position), checkId == position);
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        class VH extends RecyclerView.ViewHolder {

            LinearLayout llItem;
            TextView tvContent;
            RadioButton radioButton;

            VH(@NonNull View itemView) {
                super(itemView);
                llItem = (LinearLayout) itemView;
                tvContent = itemView.findViewById(R.id.tv_content);
                radioButton = itemView.findViewById(R.id.radio_button);
            }

            void bind(int index, T t, boolean checked) {
                tvContent.setText(t.getContentDisp());
                // Checked text uses a fixed color resource, while unchecked text uses a color
                // resolved from the current theme attribute.
                tvContent.setTextColor(checked ? ContextCompat.getColor(getContext(), R.color.base_color_007dff) : AAXTheme.INSTANCE.getColor(getContext(), R.attr.base_title_level_1));
                radioButton.setChecked(checked);
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: with checkId 2, a tap on row 0 rebinds row 2 unchecked, sets
                        // checkId to 0 and rebinds row 0 checked. The guard skips the first notify
                        // while checkId is -1, when no row was checked. Tapping the checked row
                        // just rebinds it.
                        if (checkId >= 0){
                            notifyItemChanged(checkId);
                        }
                        // index is the position this row had when it was last bound.
                        checkId = index;
                        notifyItemChanged(checkId);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    public interface OnMenuItemSelectedListener {

        /**
         * Receives the adapter's checked index, not the item, so the caller looks the item up in
         * its own list.
         */
        void onOptionSelected(int index);
    }


}
