/*
 * Shows a loading dialog that plays a Lottie animation from the dialog_loading layout on a
 * transparent window, and stops the animation whenever the dialog is cancelled or dismissed. The
 * dialog registers itself as its own cancel and dismiss listener. An optional outside cancel
 * listener is kept and called after the animation stops.
 */
package com.melverex.exchange.pragress;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.melverex.exchange.R;
import com.airbnb.lottie.LottieAnimationView;

public class Loading extends Dialog
        implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    private LottieAnimationView lottieView;
    private DialogInterface.OnCancelListener onCancelListener;

    public Loading(Context context) {
        this(context, R.style.loading_dialog);
    }

    public Loading(Context context, int theme) {
        super(context, theme);
        init(null);
    }

    public Loading(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // this(context) has already run init(null); this second init call replaces the stored
        // listener with cancelListener and registers this dialog again as its own listener.
        this(context);
        init(cancelListener);
        setCancelable(cancelable);
    }

    private void init(DialogInterface.OnCancelListener cancelListener) {
        onCancelListener = cancelListener;
        setOnCancelListener(this);
        setOnDismissListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // lottieView stays null until onCreate runs, which is why onDismiss checks it before
        // stopping the animation.
        lottieView = findViewById(R.id.animation_view);
        if (getWindow() != null)
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        onDismiss(dialog);
        if (onCancelListener != null)
            onCancelListener.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
    }
}
