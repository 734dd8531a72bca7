/*
 * Shows a centered modal with a title, a message, an optional icon, one action button and an
 * optional close icon. Callers store text, icon and listeners through the setters before show().
 * onCreate inflates the layout and wires both clickable views. show() sizes the window and then
 * copies the stored values into the views through refreshView, so values set after show() appear
 * only on the next show(). Each click runs its listener first, closes the dialog unless canDismiss
 * was cleared, and is then reported to the Sensors Data tracker.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SuspendDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvSingle;
    private ImageView ivClose;
    private ImageView ivInfoType;

    /**
     * Stored content that refreshView pushes into the views on each show(); a null title or
     * content clears that text.
     */
    private String title;
    private String content;
    /**
     * Drawable resource id for the info icon; 0 or a negative value keeps the layout's default
     * image.
     */
    private int resInfoType;
    /**
     * Button label; a null or empty value keeps the label from the layout.
     */
    private String confirm;
    private boolean isShowClose = true;
    /**
     * When false, clicks still invoke the listeners but the dialog stays open, so closing is left
     * to the caller.
     */
    private boolean canDismiss = true;
    /**
     * Mirrors setCancelable so that refreshView can apply the same rule to outside touches.
     */
    private boolean cancelable = true;

    private OnClickListener mOclickListener;
    private OnClickListener negativeOclickListener;

    public SuspendDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SuspendDialog(Context mcontext) {
        // Defaults to the update_dialog style.
        this(mcontext, R.style.update_dialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_suspend);
        // The views exist only after setContentView, so init must run after it.
        init();
    }

    private void init() {
        tvTitle = findViewById(R.id.tv_title_dialog);
        tvContent = findViewById(R.id.tv_content_dialog);
        tvSingle = findViewById(R.id.tv_single_force);
        ivClose = findViewById(R.id.iv_close);
        ivInfoType = findViewById(R.id.iv_info_type);

        tvSingle.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setIvInfoType(int resInfoType) {
        this.resInfoType = resInfoType;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setShowClose(boolean showClose) {
        isShowClose = showClose;
    }

    public void setmOclickListener(OnClickListener mOclickListener) {
        this.mOclickListener = mOclickListener;
    }

    public void setNegativeOclickListener(OnClickListener negativeOclickListener) {
        this.negativeOclickListener = negativeOclickListener;
    }

    /**
     * A callback type of its own, separate from View.OnClickListener and from the Dialog
     * interfaces.
     */
    public interface OnClickListener {
        void onClick(View v);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close icon goes to the negative listener and the single button goes to
        // mOclickListener.
        if (id == R.id.iv_close) {
            if (negativeOclickListener != null) {
                negativeOclickListener.onClick(v);
            }
            if (canDismiss)
                dismiss();

        } else if (id == R.id.tv_single_force) {
            if (mOclickListener != null) {
                mOclickListener.onClick(v);
            }
            if (canDismiss)
                dismiss();
        }
        // Runs after the listener and the possible dismissal, whichever view was clicked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show() {
        // super.show() must come first because it creates the window and, on the first show, runs
        // onCreate, so the views that refreshView uses exist only afterwards.
        super.show();
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams at = dialogWindow.getAttributes();
            // Fixed size of 300 by 420, converted through DensityUtil.dip2px and centered on the
            // screen.
            at.width = (int) DensityUtil.dip2px(300);
            at.height = (int) DensityUtil.dip2px(420);
            at.gravity = Gravity.CENTER;
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setAttributes(at);
        }
        refreshView();
    }

    @Override
    public void setCancelable(boolean flag) {
        // Keeps back-key cancelling (handled by super) and outside-touch cancelling (applied in
        // refreshView) in step.
        super.setCancelable(flag);
        cancelable = flag;
    }

    private void refreshView() {
        tvTitle.setText(title);
        tvContent.setText(content);
        ivClose.setVisibility(isShowClose ? View.VISIBLE : View.GONE);
        if (resInfoType > 0)
            ivInfoType.setImageResource(resInfoType);
        if (!TextUtils.isEmpty(confirm))
            tvSingle.setText(confirm);

        // Outside touches follow the last setCancelable value; with the default of true, tapping
        // outside cancels the dialog.
        setCanceledOnTouchOutside(cancelable);
        //tvSingle 距离content 20
        ConstraintLayout.LayoutParams tvSingleLp =  (ConstraintLayout.LayoutParams) tvSingle.getLayoutParams();
        tvSingleLp.topMargin = DensityUtil.dip2px(getContext(),20.0F);
    }


    public boolean isCanDismiss() {
        return canDismiss;
    }

    public void setCanDismiss(boolean canDismiss) {
        this.canDismiss = canDismiss;
    }
}
