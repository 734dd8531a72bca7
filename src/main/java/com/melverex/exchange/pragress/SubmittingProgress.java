/*
 * A small centered dialog with two states: a progress bar while work runs and a success icon
 * afterwards, each with optional text taken from string resources passed to setText.
 * showProgressing opens the dialog and shows the spinner. showSuccess swaps to the icon and
 * cancels the dialog a second later. The cancel event goes to an optional outside listener, and
 * dismissal does nothing extra.
 */
package com.melverex.exchange.pragress;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.databinding.DialogSubmittingProgressBinding;

public class SubmittingProgress extends Dialog
        implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    private DialogSubmittingProgressBinding binding;
    private DialogInterface.OnCancelListener onCancelListener;
    /**
     * Both stay 0 until setText is called; while progressResId is 0, neither state changes tvText.
     */
    int progressResId, successResId;

    public SubmittingProgress(Context context) {
        this(context, R.style.loading_dialog);
    }

    public SubmittingProgress(Context context, int theme) {
        super(context, theme);
        init(null);
    }

    protected SubmittingProgress(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        this(context);
        init(cancelListener);
        setCancelable(cancelable);
    }

    private void init(DialogInterface.OnCancelListener cancelListener) {
        onCancelListener = cancelListener;
        setOnCancelListener(this);
        setOnDismissListener(this);
    }

    public void setText(int progressResId, int successResId) {
        this.progressResId = progressResId;
        this.successResId = successResId;
    }

    public void showSuccess() {
        // binding exists only after onCreate, which runs on the first show, so returning when the
        // dialog is not showing also avoids a null binding.
        if (!isShowing()) return;
        binding.progressBar.setVisibility(View.GONE);
        binding.ivSuccess.setVisibility(View.VISIBLE);
        if (progressResId > 0) {
            binding.tvText.setText(successResId);
        }
        // Posted on the root view, the cancel runs about 1000 ms later on the UI thread and fires
        // onCancel.
        binding.getRoot().postDelayed(this::cancel, 1000L);
    }

    public void showProgressing() {
        // A second call while the dialog is visible returns early, without resetting the spinner
        // or the text.
        if (isShowing()) return;
        // show() must come first: on the first call it triggers onCreate, which creates the
        // binding used on the next lines.
        show();
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.ivSuccess.setVisibility(View.GONE);
        if (progressResId > 0) {
            binding.tvText.setText(progressResId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_submitting_progress, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Both sides come from DensityUtil.dip2px(114), which gives a square window.
            params.width = (int) DensityUtil.dip2px(114);
            params.height = (int) DensityUtil.dip2px(114);
            window.setGravity(Gravity.CENTER);
            window.setAttributes(params);
            window.setDimAmount(0.6f);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        onDismiss(dialog);
        if (onCancelListener != null)
            onCancelListener.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
