/*
 * Bottom menu dialog of text options stacked in a container, with a cancel row that dismisses it.
 * Callers chain addOption for each entry and then call show, which sizes the window to the screen
 * width and places it at the bottom before displaying it.
 */
package com.melverex.exchange.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonBottomMenuDialog extends Dialog {
    private LinearLayout container;
    private LayoutInflater inflater;
    public CommonBottomMenuDialog(@NonNull Context context) {
        // Delegates to the private constructor, which applies the bottom_fill_dialog style and
        // builds the content at once, so options can be added before show.
        this(context, 0);
    }

    private CommonBottomMenuDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.bottom_fill_dialog);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_bottom_menu, null);
        setContentView(view);
        container = view.findViewById(R.id.container);
        view.findViewById(R.id.tv_btm_cancel).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setCanceledOnTouchOutside(true);

    }

    /**
     * Returns this for chaining; options appear in call order after any already added. Clicking an
     * option runs only its listener and does not dismiss the dialog.
     */
    public CommonBottomMenuDialog addOption(String text, View.OnClickListener addOption) {
        View itemView = getItemView(text, addOption);
        container.addView(itemView);
        return this;
    }

    private View getItemView(String text, View.OnClickListener addOption) {
        if (inflater == null) inflater = LayoutInflater.from(getContext());
        // Inflated against the container without attaching, so the item gets the container's
        // layout params before addOption adds it.
        TextView item = (TextView) inflater.inflate(R.layout.item_bottom_menu, container, false);
        item.setText(text);
        if (addOption != null) item.setOnClickListener(addOption);
        return item;
    }

    @Override
    public void show() {
        // Window attributes are set before super.show here, since the content already exists from
        // the constructor.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            int screenWidth = DensityUtil.getScreenWidthPx();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = screenWidth;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            lp.gravity = Gravity.BOTTOM;

            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setAttributes(lp);
        }
        super.show();
    }
}
