/*
 * A bottom notice dialog with a title, a main text, an optional second text block and a positive
 * button. Callers fill it through chained setters that only store values. On first display, show
 * lets the base Dialog run onCreate, which inflates the layout and binds the views with
 * ButterKnife. refreshView then copies the stored values into those views, so text set after show
 * appears only on the next show. Tapping the positive button runs the caller's listener before
 * dismissing, while the close icon only dismisses.
 */
package com.melverex.exchange.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BonusNoticeDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_content_1)
    TextView tvContent1;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_positive)
    TextView tvPositive;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.sl_content)
    MaxHeightScrollView slContent;

    /**
     * If the title is null or empty, the title from the layout stays in place. The same rule
     * applies to mPositiveButtonText.
     */
    private CharSequence mTitle;

    private CharSequence mContent;
    /**
     * When this span is set, it is shown in place of mContent.
     */
    private SpannableStringBuilder mContentSpan;
    private SpannableStringBuilder mContent1Span;

    private CharSequence mPositiveButtonText;
    private View.OnClickListener mPositiveButtonListener;

    public BonusNoticeDialog(@NonNull Context context) {
        this(context, R.style.common_bottom_dialog);
    }

    public BonusNoticeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bonus_notice);
        // Binding must follow setContentView, because the views are looked up under the window's
        // decor view. That view only holds the layout once content is set.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        ivClose.setOnClickListener(this);
        tvPositive.setOnClickListener(this);
        // The scrolling content is capped at 60 percent of the screen height. Multiplying before
        // dividing keeps integer precision: for 2400 px the cap is 2400*6/10 = 1440, whereas 6/10
        // alone would be 0.
        slContent.setMaxHeight(DensityUtil.getScreenHeightPx() * 6 / 10);

    }

    @Override
    public void show() {
        // super.show must come first. On the first display it runs onCreate, so the views are
        // bound before refreshView writes into them.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The window is made full width and as tall as its content, and is then anchored to
            // the bottom of the screen.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(params);
        }
        refreshView();
    }

    private void refreshView() {
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
        // When no span is set, mContent is applied even if it is null, which leaves the view
        // empty.
        if (mContentSpan != null) {
            tvContent.setText(mContentSpan);
        } else {
            tvContent.setText(mContent);
        }
        // The second block becomes visible only when its span was supplied. Otherwise it keeps
        // whatever visibility the layout gives it, and nothing here hides it again.
        if (mContent1Span != null) {
            tvContent1.setVisibility(View.VISIBLE);
            tvContent1.setText(mContent1Span);
        }
        if (!TextUtils.isEmpty(mPositiveButtonText)) {
            tvPositive.setText(mPositiveButtonText);
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    public BonusNoticeDialog setPositiveButtonListener(View.OnClickListener listener) {
        this.mPositiveButtonListener = listener;
        return this;
    }

    public BonusNoticeDialog setPositiveButtonText(@StringRes final int stringId) {
        mPositiveButtonText = getContext().getText(stringId);
        return this;
    }

    public BonusNoticeDialog setPositiveButtonText(final CharSequence text) {
        mPositiveButtonText = text;
        return this;
    }

    public BonusNoticeDialog setPositiveButton(final CharSequence text, View.OnClickListener listener) {
        mPositiveButtonText = text;
        this.mPositiveButtonListener = listener;
        return this;
    }

    public BonusNoticeDialog setPositiveButton(@StringRes final int stringId, View.OnClickListener listener) {
        mPositiveButtonText = getContext().getText(stringId);
        this.mPositiveButtonListener = listener;
        return this;
    }

    public BonusNoticeDialog setContent(@StringRes final int stringId) {
        mContent = getContext().getText(stringId);
        return this;
    }

    public BonusNoticeDialog setContent(final CharSequence text) {
        mContent = text;
        return this;
    }

    public BonusNoticeDialog setmTitle(@StringRes final int titleId) {
        mTitle = getContext().getText(titleId);
        return this;
    }

    public BonusNoticeDialog setmTitle(final CharSequence text) {
        mTitle = text;
        return this;
    }

    public SpannableStringBuilder getmContentSpan() {
        return mContentSpan;
    }

    public void setmContentSpan(SpannableStringBuilder mContentSpan) {
        this.mContentSpan = mContentSpan;
    }

    public SpannableStringBuilder getmContent1Span() {
        return mContent1Span;
    }

    public void setmContent1Span(SpannableStringBuilder mContent1Span) {
        this.mContent1Span = mContent1Span;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_positive:
                // The listener runs while the dialog is still showing, and the dismiss follows
                // whether or not a listener is set.
                if (mPositiveButtonListener != null) {
                    mPositiveButtonListener.onClick(v);
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
        // Every click, including one that matches no case, is reported to the analytics helper
        // after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
