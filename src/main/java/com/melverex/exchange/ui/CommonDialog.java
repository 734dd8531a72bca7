/*
 * Centered confirm dialog with an optional title, a message, and positive and negative buttons.
 * The builder-style setters only store text and listeners in fields. The views are bound in
 * onCreate and filled by refreshView on each show, so changes made while the dialog is showing
 * appear only on the next show. Either button runs its listener, if any, and then dismisses the
 * dialog.
 */
package com.melverex.exchange.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_positive)
    TextView tvPositive;
    @BindView(R.id.tv_negative)
    TextView tvNegative;
    /**
     * Held until refreshView; a null or empty title leaves the title view's visibility unchanged.
     */
    private CharSequence mTitle;
    private CharSequence mContent;
    private CharSequence mPositiveButtonText;
    private CharSequence mNegativeButtonText;
    private View.OnClickListener mPositiveButtonListener;
    private View.OnClickListener mNegativeButtonListener;


    public CommonDialog(@NonNull Context context) {
        this(context, R.style.transparent_dialog);
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Binds the four annotated TextViews; init then attaches the click handler, so both must
        // follow setContentView.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        tvNegative.setOnClickListener(this);
        tvPositive.setOnClickListener(this);
    }

    @Override
    public void show() {
        // super.show runs onCreate the first time, so the bound views exist only after this call,
        // and refreshView must come after it.
        super.show();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Screen width less 48dp: on a 1080px screen where 48dp is 144px, the width is 1080 -
            // 144 = 936px.
            lp.width = DensityUtil.getScreenWidthPx() - DensityUtil.dip2px(getContext(), 48);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The assignment replaces the whole flags field, leaving FLAG_DIM_BEHIND as the only
            // flag.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;

            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setAttributes(lp);
        }
        refreshView();
    }

    private void refreshView() {
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(mTitle);
        }
        tvContent.setText(mContent);
        // The positive text is always applied, so a null text empties it. The negative text is
        // applied only when non-empty; otherwise the layout's text stays.
        tvPositive.setText(mPositiveButtonText);
        if (!TextUtils.isEmpty(mNegativeButtonText)) tvNegative.setText(mNegativeButtonText);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    public void setPositiveButtonListener(View.OnClickListener mPositiveButtonListener) {
        this.mPositiveButtonListener = mPositiveButtonListener;
    }

    public void setNegativeButtonListener(View.OnClickListener mNegativeButtonListener) {
        this.mNegativeButtonListener = mNegativeButtonListener;
    }

    public void setPositiveButtonText(CharSequence mPositiveButtonText) {
        this.mPositiveButtonText = mPositiveButtonText;
    }

    public void setNegativeButtonText(CharSequence mNegativeButtonText) {
        this.mNegativeButtonText = mNegativeButtonText;
    }

    /**
     * Each button setter replaces text and listener together; the int versions resolve a string
     * resource through the dialog's context.
     */
    public CommonDialog setPositiveButton(CharSequence str, View.OnClickListener listener) {
        mPositiveButtonText = str;
        mPositiveButtonListener = listener;
        return this;
    }

    public CommonDialog setPositiveButton(int id, View.OnClickListener listener) {
        mPositiveButtonText = getContext().getText(id);
        mPositiveButtonListener = listener;
        return this;
    }

    public CommonDialog setContent(int id) {
        mContent = getContext().getText(id);
        return this;
    }

    public CommonDialog setContent(CharSequence str) {
        mContent = str;
        return this;
    }

    public CommonDialog setmTitle(int id) {
        mTitle = getContext().getText(id);
        return this;
    }

    public CommonDialog setmTitle(CharSequence str) {
        mTitle = str;
        return this;
    }

    public CommonDialog setNegativeButton(CharSequence str, View.OnClickListener listener) {
        mNegativeButtonText = str;
        mNegativeButtonListener = listener;
        return this;
    }

    public CommonDialog setNegativeButton(int id, View.OnClickListener listener) {
        mNegativeButtonText = getContext().getText(id);
        mNegativeButtonListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // The caller's listener runs before dismiss. Either button dismisses even without a
        // listener, and every click is reported to SensorsDataAutoTrackHelper.
        int id = view.getId();
        if (id == R.id.tv_negative) {
            if (mNegativeButtonListener != null) mNegativeButtonListener.onClick(view);
            dismiss();
        } else if (id == R.id.tv_positive) {
            if (mPositiveButtonListener != null) mPositiveButtonListener.onClick(view);
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
