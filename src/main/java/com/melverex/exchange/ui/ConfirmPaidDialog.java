/*
 * Bottom-anchored payment confirmation for a trade. It shows the amount with its unit, the
 * quantity with its asset and an optional code, and passes taps on the complete button to a caller
 * listener. The caller calls setData and setOnConfirmListener, then show; show creates and binds
 * the views on first use, sizes the window and runs refreshView from the stored strings.
 * setTvCompleteContent styles a second line and needs the dialog to exist already. Each creation
 * also reports a page view under the class's simple name.
 */
package com.melverex.exchange.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melverex.exchange.R;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 交易确认弹窗
 */

public class ConfirmPaidDialog extends AlertDialog  {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.group_code)
    Group groupCode;
    @BindView(R.id.v_one)
    View vOne;
    @BindView(R.id.v_two)
    View vTwo;
    @BindView(R.id.tv_code_title)
    TextView tvCodeTitle;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_complete_content)
    TextView tvCompleteContent;

    /**
     * Raw strings from setData, read only when show() calls refreshView.
     */
    String mSpot;
    String mUnit;
    String mCode;
    String mAmount;
    String mQuantity;
    private View.OnClickListener onConfirmListener;
    /**
     * Prefix built in init from the confirm_payment string plus one space. Its length marks where
     * the styled tail starts in setTvCompleteContent.
     */
    String confirmPaid;

    public ConfirmPaidDialog(@NonNull Context context) {
        this(context, R.style.update_dialog);

    }

    public ConfirmPaidDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confrim_paid);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // Both analytics calls use the simple class name, so renaming the class changes the
        // reported page name.
        SensorsDataManager.INSTANCE.pageView(getClass().getSimpleName());
        SensorsDataManager.INSTANCE.updateLastPageNameForKey(getClass().getSimpleName());
        confirmPaid = getContext().getString(R.string.confirm_payment) + " ";
        ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The complete button does not dismiss the dialog itself; whether it closes is left to the
        // listener.
        tvComplete.setOnClickListener(v -> {
            if (onConfirmListener != null)
                onConfirmListener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public void show() {
        // The first show creates the dialog, so the bound views and confirmPaid exist before
        // refreshView runs.
        super.show();

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(layoutParams);
        }

        refreshView();
    }

    private void refreshView() {
        // Example: amount "100" and unit "USD" display as "100 USD".
        tvPrice.setText(mAmount+" "+mUnit);
        tvQuantity.setText(getContext().getString(R.string.price_tips) + " " + mQuantity + " " + mSpot);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing code hides the whole
        // code group.
        if (TextUtils.isEmpty(mCode)) {
            groupCode.setVisibility(View.GONE);
        } else {
            groupCode.setVisibility(View.VISIBLE);
            tvCode.setText(mCode);
        }
    }

    /**
     * Must run after the dialog has been created, because confirmPaid and tvCompleteContent are
     * set up in onCreate. Example: a prefix of length 5 and type "Bank" give spans over characters
     * 5 to 9, so only the type takes the color and the 14dp size while the prefix keeps the view's
     * style.
     */
    public void setTvCompleteContent(String type) {
        SpannableString spannableString = new SpannableString(confirmPaid + type);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.base_color_ffffff_60));
        spannableString.setSpan(foregroundColorSpan, confirmPaid.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second argument, true, makes 14 a density-independent size rather than pixels.
        AbsoluteSizeSpan write = new AbsoluteSizeSpan(14, true);
        spannableString.setSpan(write, confirmPaid.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCompleteContent.setText(spannableString);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    /**
     * Only amount is transformed, through StringUtil.subZeroAndDot; the other values are stored as
     * given.
     */
    public void setData(String spot, String unit, String code, String amount, String quantity) {
        mSpot = spot;
        mUnit = unit;
        mCode = code;
        mAmount = StringUtil.subZeroAndDot(amount);
        mQuantity = quantity;
    }

}
