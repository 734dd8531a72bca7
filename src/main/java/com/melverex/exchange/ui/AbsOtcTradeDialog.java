/*
 * Base bottom-sheet dialog for OTC order entry. Subclasses supply the binding layout, view model,
 * amount field and keyboard container; this class inflates them, attaches a number keyboard to the
 * amount field and sizes the window. A finished order plays the view model button's finish
 * animation before reporting success. Every dismissal notifies the listener and stops the subclass
 * counter.
 */
package com.melverex.exchange.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.baymax.android.keyboard.KeyboardManager;
import cn.baymax.android.keyboard.NumberKeyboard;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.entity.OtcCheckAdsResp;
import com.melverex.exchange.entity.OtcOrderTrade;
import com.melverex.exchange.interfaces.OtcDialogListener;
import com.melverex.exchange.viewmodel.AbsOtcPlaceOrderViewModel;

public abstract class AbsOtcTradeDialog<T extends ViewDataBinding, V extends AbsOtcPlaceOrderViewModel> extends Dialog implements DialogInterface.OnDismissListener {
    protected T mBinding;
    public V mViewModel;
    protected OtcDialogListener listener;
    private NumberKeyboard numberKeyboard;
    private KeyboardManager keyboardManagerNumber;//数字键盘

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 初始化View Model
     */
    public abstract void initViewModel();

    public abstract EditText countEditText();

    public abstract FrameLayout keyBoardLayout();

    /**
     * Both constructors end up with the bottom_fill_dialog style.
     */
    protected AbsOtcTradeDialog(@NonNull Context context) {
        this(context, 0);
    }

    protected AbsOtcTradeDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.bottom_fill_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be passed to setContentView. The binding must
        // exist before initViewModel, countEditText and keyBoardLayout are called.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(),
                null, false);
        setContentView(mBinding.getRoot());
        // initViewModel is expected to assign mViewModel, because setRang and finishing
        // dereference it without a null check.
        initViewModel();
        setCanceledOnTouchOutside(false);
        setOnDismissListener(this);
        // Binds a NumberKeyboard built from the library's default number layout to
        // countEditText(), managed within keyBoardLayout().
        keyboardManagerNumber = new KeyboardManager(getContext(), keyBoardLayout());
        numberKeyboard = new NumberKeyboard(getContext(), NumberKeyboard.DEFAULT_NUMBER_XML_LAYOUT);
        keyboardManagerNumber.bindToEditor(countEditText(), numberKeyboard);
    }

    public void setData(OtcCheckAdsResp checkAdsResp,
                        int otcDialogSide,
                        String userCenterName) {
        initData(checkAdsResp, otcDialogSide, userCenterName);
    }

    public abstract void initData(OtcCheckAdsResp checkAdsResp,
                                  int otcDialogSide,
                                  String userCenterName);

    /**
     * Calling this before the dialog is first created hits a null mViewModel, unless a subclass
     * assigned it earlier.
     */
    public void setRang(String minRang, String maxRang) {
        mViewModel.initRang(minRang, maxRang);
    }

    public T getmBinding() {
        return mBinding;
    }

    public OtcDialogListener getListener() {
        return listener;
    }

    public void setListener(OtcDialogListener listener) {
        this.listener = listener;
    }

    /**
     * 结束动画显示
     */
    public void finishing(final OtcOrderTrade otcOrderTrade) {
        // The counter stops before the animation. dismiss() then triggers onDismiss, which calls
        // stopCounting again, so subclasses must tolerate repeated calls.
        stopCounting();
        mViewModel.otcOrderButton().showFinish(new OtcOrderButton.AnimatorListener() {
            @Override
            public void onFinish() {
                // Success is reported before dismissal, so the listener receives onSuccess and
                // then onDismiss.
                if (listener != null) {
                    listener.onSuccess(otcOrderTrade);
                }
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            // Full screen width, content height, pinned to the bottom; applied before
            // super.show().
            final int screenWidth = DensityUtil.getScreenWidthPx();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = screenWidth;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(attributes);
        }
        // refreshView follows super.show() because onCreate, which inflates the views, runs on the
        // first show.
        super.show();
        refreshView();
    }

    /**
     * 刷新dialog的布局
     */
    private void refreshView() {
        // Re-enables focus on the amount field and requests it each time the dialog is shown.
        countEditText().setFocusable(true);
        countEditText().setFocusableInTouchMode(true);
        countEditText().requestFocus();
    }

    public abstract void showDefault();

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Called on every dismissal, including the one at the end of finishing.
        if (listener != null) {
            listener.onDismiss();
        }
        stopCounting();
    }


    public abstract void startCounting();

    public abstract void stopCounting();
}
