/*
 * Shows a centred confirmation dialog with a title, a message and a two-sided WinkButton, set up
 * through chainable setters that only store values. Nothing reaches the views until show() runs.
 * super.show() creates the dialog on first use, which runs onCreate to inflate the layout, bind
 * the views through ButterKnife and wire the click handlers. Then the window is sized and
 * refreshView copies the stored text into the views. Either side of the WinkButton runs its
 * optional listener and then dismisses, while the close icon and an outside touch dismiss without
 * calling either listener.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonWinkDialog extends Dialog {

    /**
     * These view fields stay null until onCreate binds them, so init and refreshView must not run
     * earlier; show() keeps that order because super.show() triggers onCreate first.
     */
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.wink_button)
    WinkButton winkButton;

    /**
     * Title and message are only held here and applied by refreshView, so changing them while the
     * dialog is already showing has no visible effect until the next show().
     */
    private CharSequence mTitle;

    private CharSequence mContent;
    /**
     * 左边button content
     */
    private CharSequence mLeftButtonText;
    /**
     * 右边button content
     */
    private CharSequence mRightButtonText;

    /**
     * Both listeners are optional; a null listener still lets its side of the WinkButton dismiss
     * the dialog.
     */
    private View.OnClickListener mLeftButtonListener;
    private View.OnClickListener mRightButtonListener;

    public CommonWinkDialog(Context context) {
        // Without an explicit style the dialog uses the transparent_dialog theme.
        this(context, R.style.transparent_dialog);
    }

    public CommonWinkDialog(Context context, int style) {
        super(context, style);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_common_wink);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view, which only holds the layout after it is set.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Touching outside cancels the dialog, which dismisses it without running either button
        // listener.
        setCanceledOnTouchOutside(true);
        ivClose.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The listener runs before dismiss(), so it still sees the dialog showing, and it receives
        // the WinkButton itself as the clicked view for either side.
        winkButton.setOnLeftClickListener(() -> {
            if (mLeftButtonListener != null) mLeftButtonListener.onClick(winkButton);
            dismiss();
        });
        winkButton.setOnRightClickListener(() -> {
            if (mRightButtonListener != null) mRightButtonListener.onClick(winkButton);
            dismiss();
        });
    }

    @Override
    public void show() {
        // super.show() comes first so that onCreate has bound the views before refreshView reads
        // them.
        super.show();

        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width leaves 24dp on each side; on a 1080px-wide screen where dip2px turns 48dp
            // into 144px, the dialog is 936px wide.
            lp.width = DensityUtil.getScreenWidthPx() - DensityUtil.dip2px(getContext(), 48f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // This assigns the flags field rather than adding to it, so FLAG_DIM_BEHIND becomes
            // the only window flag set in these attributes.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }

        refreshView();
    }

    private void refreshView() {
        // Null or empty values are skipped and the layout's own text stays, so setting a value to
        // empty cannot clear text shown before.
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mContent)) {
            tvContent.setText(mContent);
        }

        if (!TextUtils.isEmpty(mLeftButtonText)) {
            // toString() drops any styling spans from the label text before it goes to the
            // WinkButton.
            winkButton.setTextLeft(mLeftButtonText.toString());
        }
        if (!TextUtils.isEmpty(mRightButtonText)) {
            winkButton.setTextRight(mRightButtonText.toString());
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    public CommonWinkDialog setContent(int resId) {
        // getText keeps styled text from the resource, and an unknown id throws
        // Resources.NotFoundException at this call, before show().
        mContent = getContext().getText(resId);
        return this;
    }

    public CommonWinkDialog setContent(CharSequence content) {
        mContent = content;
        return this;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public CommonWinkDialog setmTitle(int resId) {
        mTitle = getContext().getText(resId);
        return this;
    }

    public CommonWinkDialog setmTitle(CharSequence title) {
        mTitle = title;
        return this;
    }


    public CharSequence getLeftButtonText() {
        return mLeftButtonText;
    }

    public CommonWinkDialog setLeftButtonText(int resId) {
        this.mLeftButtonText = getContext().getText(resId);
        return this;
    }

    public CommonWinkDialog setLeftButtonText(CharSequence button) {
        this.mLeftButtonText = button;
        return this;
    }

    public CharSequence getRightButtonText() {
        return mRightButtonText;
    }

    public CommonWinkDialog setRightButtonText(int resId) {
        this.mRightButtonText = getContext().getText(resId);
        return this;
    }

    public CommonWinkDialog setRightButtonText(CharSequence button) {
        this.mRightButtonText = button;
        return this;
    }

    public View.OnClickListener getLeftButtonListener() {
        return mLeftButtonListener;
    }

    public CommonWinkDialog setLeftButtonListener(View.OnClickListener leftButtonListener) {
        this.mLeftButtonListener = leftButtonListener;
        return this;
    }

    public View.OnClickListener getmRightButtonListener() {
        return mRightButtonListener;
    }

    public CommonWinkDialog setmRightButtonListener(View.OnClickListener rightButtonListener) {
        this.mRightButtonListener = rightButtonListener;
        return this;
    }

}
