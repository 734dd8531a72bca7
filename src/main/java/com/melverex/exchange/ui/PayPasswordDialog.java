/*
 * Bottom dialog that collects a numeric payment password through a pin-code view fed by a custom
 * digit-only keyboard. When the code is complete it shows a loading state and passes the code to
 * the registered listener. The caller then reports back in one of two ways: showFinished plays a
 * completion animation, runs the callback and closes the dialog; dismissStateLayout(errCode,
 * errMsg) handles an error. The callback stored by showFinished is shared with the animation
 * listener and cleared on every dismiss.
 */
package com.melverex.exchange.ui;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.baymax.android.keyboard.KeyboardManager;
import cn.baymax.android.keyboard.NumberKeyboard;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.pincodeview.EditCodeListener;
import com.melverex.exchange.ui.pincodeview.EditCodeView;
import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PayPasswordDialog extends Dialog {

    @BindView(R.id.cl_pay_password)
    ConstraintLayout clPayPassword;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.code_view)
    EditCodeView codeView;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.fl_key_board)
    FrameLayout flKeyBoard;
    @BindView(R.id.layout_state)
    ConstraintLayout layoutState;
    @BindView(R.id.view_finish)
    LottieAnimationView lottieView;//完成
    @BindView(R.id.view_loading)
    ProgressBar loadingView;//动画
    @BindView(R.id.tv_state)
    TextView tvState;//加载文案

    @BindView(R.id.tv_error)
    TextView tvError; //错误提示

    /**
     * Attaches numberKeyboard to codeView inside flKeyBoard; it is created in init, so it stays
     * null until onCreate has run.
     */
    private KeyboardManager keyboardManagerNumber;
    private NumberKeyboard numberKeyboard;
    private EditCodeListener editCodeListener;
    private Activity mActivity;
    /**
     * Set by showFinished and run once when the completion animation ends; dismiss resets it to
     * null.
     */
    private Runnable callback;
    /**
     * Shown by showLoading; it stays null unless setTextLoading is called before loading starts.
     */
    private String textLoading;

    public PayPasswordDialog(Activity context) {
        this(context, R.style.common_bottom_dialog);
    }

    public PayPasswordDialog(Activity context, int themeResId) {
        super(context, themeResId);
        // Kept as an Activity because init builds the KeyboardManager from it.
        mActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_password);
        // setContentView must come first so the views exist when ButterKnife looks them up, and
        // init then relies on every bound field.
        ButterKnife.bind(this);
        init();
    }

    public void setTextLoading(String loading) {
        this.textLoading = loading;
    }

    /**
     * 初始化控件
     */
    private void init() {
        ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        codeView.setEditCodeWatcher(
            codeState -> {

            });
        // With no listener registered, a completed code does nothing and no loading state appears.
        codeView.setEditCodeListener(code -> {
            if (editCodeListener != null) {
                showLoading();
                editCodeListener.onCodeReady(code);
            }
        });
        tvForgetPassword.setOnClickListener(
            v -> {
                ARouter.getInstance()
                    .build("/activity/resetPassword")
                    .navigation(getContext());

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        codeView.setOnClickListener(null);

        keyboardManagerNumber = new KeyboardManager(mActivity, flKeyBoard);
        // The keyboard must exist before bindToEditor below, or a null keyboard would be bound to
        // codeView.
        initNumberKeyboard();

        keyboardManagerNumber.bindToEditor(codeView, numberKeyboard);

        lottieView.addAnimatorListener(
            new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The state layout is hidden before the callback runs. The dialog is dismissed
                    // after the callback returns, whatever the callback did.
                    layoutState.setVisibility(View.GONE);
                    if (callback != null) {
                        callback.run();
                    }
                    dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
    }

    /**
     * 自定义的数字键盘
     */
    private void initNumberKeyboard() {
        numberKeyboard = new NumberKeyboard(getContext(), NumberKeyboard.DEFAULT_NUMBER_XML_LAYOUT);
        // With the dot key disabled, only digits can be entered.
        numberKeyboard.setEnableDotInput(false);
    }

    public void showLoading() {
        // Shows the spinner and hides the animation; the state layout stays up until showFinished,
        // dismissStateLayout or dismiss.
        layoutState.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        tvState.setText(textLoading);
        lottieView.setVisibility(View.GONE);
    }

    public void showFinished(Runnable runnable, String finish) {
        layoutState.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        lottieView.setVisibility(View.VISIBLE);
        tvState.setText(finish);

        // Stored before playAnimation so that the end listener finds it.
        callback = runnable;
        lottieView.playAnimation();
    }

    public void dismissStateLayout() {
        layoutState.setVisibility(View.GONE);
    }

    public void dismissStateLayout(int errCode, String errMsg) {
        // Only code 40006 keeps the dialog open: the state layout is hidden and a non-empty
        // message is shown in tvError, while an empty message leaves tvError as it was. Any other
        // code closes the dialog.
        if (errCode == 40006) {
            dismissStateLayout();
            if (!TextUtils.isEmpty(errMsg)) {
                tvError.setVisibility(View.VISIBLE);
                tvError.setText(errMsg);
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Resets the state layout, the error text and the callback, so a later show starts from
        // the plain input state.
        dismissStateLayout();
        tvError.setVisibility(View.GONE);
        callback = null;
        super.dismiss();
    }

    public void setEditCodeListener(EditCodeListener editCodeListener) {
        this.editCodeListener = editCodeListener;
    }

    @Override
    public void show() {
        // Attributes are applied after super.show(), once the window exists. The width fills the
        // screen, the height wraps the content, and FLAG_DIM_BEHIND replaces every other window
        // flag.
        super.show();
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(layoutParams);
        }
        refreshView();
    }

    private void refreshView() {
        // Runs on every show, so codeView regains focus each time the dialog appears.
        codeView.setFocusable(true);
        codeView.setFocusableInTouchMode(true);
        codeView.requestFocus();
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    public EditCodeView getCodeView() {
        return codeView;
    }

    public void setCodeView(EditCodeView codeView) {
        // Replaces only the field; the listeners and keyboard bound in init stay on the old view.
        this.codeView = codeView;
    }
}
