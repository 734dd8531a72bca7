/*
 * Shows a bottom-sheet dialog whose options are laid out as a non-scrolling three-column grid of
 * radio buttons. When submitText is empty, a tap reports the picked option to the listener and
 * closes the dialog after 200 ms. When submitText is set, taps only record a pending choice in
 * mCheckIndex and mCheckOption, and the submit button reports that choice. The inner adapter keeps
 * the checked position and redraws only the old and new cells through a "radio" payload. show()
 * stretches the window to the display width and pins it to the bottom before showing it.
 */
package com.melverex.exchange.ui;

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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.entity.MenuItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class GridMenuDialog<T extends MenuItem> extends Dialog implements View.OnClickListener {

    /**
     * May be null; both the tap path and the submit path check it before calling it.
     */
    private OnMenuItemSelectedListener<T> onMenuItemSelectedListener;

    private T[] options;

    private TextView tvTitle;
    private String title;

    private TextView tvSubmit;
    private CharSequence submitText;


    /**
     * Pending selection read by the submit button: mCheckIndex starts at 0 and mCheckOption at
     * null until a valid checkId is given or an item is tapped.
     */
    private T mCheckOption;
    private int mCheckIndex;

    /**
     * Passes an empty submitText, so this dialog closes as soon as an option is tapped.
     */
    public GridMenuDialog(Context context, String title, T[] options, int checkId) {
        this(context, title, options, checkId, "");
    }

    public GridMenuDialog(Context context, String title, T[] options, int checkId, CharSequence submitText) {
        super(context, R.style.common_bottom_dialog);
        this.title = title;
        this.submitText = submitText;
        this.options = options;
        init(checkId);
    }


    /**
     * Runs from the constructor, so options must already be non-null here; options.length below
     * reads it.
     */
    private void init(int checkId) {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_grid_menu, null);
        setContentView(layout);

        layout.findViewById(R.id.iv_close).setOnClickListener(this);

        tvTitle = layout.findViewById(R.id.tv_title);
        tvSubmit = layout.findViewById(R.id.tv_submit);
        // An empty title leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        RecyclerView recyclerView = layout.findViewById(R.id.rv_menu);
        // Vertical scrolling is turned off, so the grid lays out every option in rows of three;
        // for example, seven options take three rows.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        MenuAdapter menuAdapter;
        // The adapter gets checkId unchanged, so a value such as -1 matches no position and leaves
        // every cell unchecked.
        menuAdapter = new MenuAdapter(options, checkId);
        // The range check keeps an out-of-range checkId from indexing the array; the pending
        // selection then keeps its defaults.
        if (checkId >= 0 && checkId < options.length) {
            mCheckIndex = checkId;
            mCheckOption = options[checkId];
        }

        // The adapter calls this only when the tapped cell differs from the one already checked.
        menuAdapter.setListener((position, option) -> {

            if (!TextUtils.isEmpty(submitText)) {
                mCheckIndex = position;
                mCheckOption = option;
            } else {
                // The report and dismiss are posted through the title view 200 ms later, so the
                // newly checked radio stays visible briefly before the dialog closes.
                tvTitle.postDelayed(() -> {
                    if (onMenuItemSelectedListener != null) {
                        onMenuItemSelectedListener.onOptionSelected(position, option);
                    }
                    dismiss();
                }, 200);
            }

        });


        recyclerView.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();

        // Hidden by default; it is shown and wired to onClick only in submit mode.
        tvSubmit.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(submitText)) {
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        // The close icon cancels without reporting anything, while the submit button reports the
        // pending selection and then dismisses.
        switch (v.getId()) {
            case R.id.iv_close:
                this.cancel();
                break;
            case R.id.tv_submit:
                if (this.onMenuItemSelectedListener != null) {
                    // If no item was tapped since opening, this reports the checkId passed to the
                    // constructor, or index 0 and a null option when it is out of range.
                    this.onMenuItemSelectedListener.onOptionSelected(mCheckIndex, mCheckOption);
                }
                dismiss();
                break;
        }
        // Every click handled here is also passed to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnMenuItemSelectedListener(OnMenuItemSelectedListener<T> listener) {
        this.onMenuItemSelectedListener = listener;
    }

    @Override
    public void show() {
        // The width is set to the full display width in pixels, and the gravity to bottom, before
        // super.show().
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            int width = dm.widthPixels;
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = width; // 窗口的宽度
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setAttributes(lp);
        }

        super.show();
        this.refreshView();
    }


    private void refreshView() {

    }

    public interface OnMenuItemSelectedListener<T extends MenuItem> {
        void onOptionSelected(int index, T menuItem);
    }

    /**
     * Declared as an inner class so that it shares the dialog's type parameter T.
     */
    class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.VH> {


        private T[] options;

        /**
         * The -1 default is overwritten by the constructor; afterwards it holds the position of
         * the checked cell.
         */
        private int checkId = -1;

        private onItemPicked<T> listener;

        public void setListener(@Nullable onItemPicked<T> listener) {
            this.listener = listener;
        }

        MenuAdapter(T[] options, int checkId) {
            this.options = options;
            this.checkId = checkId;

        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.rb_menu_flat, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            holder.bind(position, options[position], checkId == position);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
            // A payload update only toggles the radio's checked state; a full bind also resets the
            // text and the click listener.
            if (payloads.isEmpty()) {
                holder.bind(position, options[position], checkId == position);
            } else {
                holder.rb.setChecked(checkId == position);
            }

        }

        @Override
        public int getItemCount() {
            return options.length;
        }


        class VH extends RecyclerView.ViewHolder {

            RadioButton rb;

            VH(@NonNull View itemView) {
                super(itemView);
                rb = (RadioButton) itemView;
            }

            /**
             * Sets a new click listener on each bind, capturing this position and item, so
             * recycled views report their current item.
             */
            void bind(int index, T item, boolean isCheck) {
                rb.setText(item.getDisplayText());
                rb.setChecked(isCheck);
                rb.setOnClickListener(v -> {

                    // Tapping the cell that is already checked does nothing, so picking the same
                    // option again is never reported.
                    if (MenuAdapter.this.checkId != index) {
                        if (MenuAdapter.this.checkId >= 0) {
                            // The old cell is redrawn only if a cell was checked before, that is
                            // when checkId is at least 0.
                            notifyItemChanged(MenuAdapter.this.checkId, "radio");
                        }
                        MenuAdapter.this.checkId = index;

                        // checkId here is the adapter field that was just set to index.
                        notifyItemChanged(checkId, "radio");

                        // Called without a null check, so setListener must be called before any
                        // tap; the dialog does this in init.
                        listener.onPicked(MenuAdapter.this.checkId, item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            }


        }


    }

    public interface onItemPicked<T extends MenuItem> {

        void onPicked(int position, T t);
    }


}
