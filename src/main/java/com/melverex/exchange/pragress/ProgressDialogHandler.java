/*
 * Shows and hides a single Loading dialog in response to SHOW_PROGRESS_DIALOG and
 * DISMISS_PROGRESS_DIALOG messages handled on this handler's Looper. The Context is held weakly,
 * and the dialog is shown only for an Activity that is not finishing. A FragmentActivity's
 * ON_DESTROY event closes the dialog. When cancelable is true, a user cancel is reported to the
 * ProgressCancelListener.
 */
package com.melverex.exchange.pragress;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public class ProgressDialogHandler extends Handler {
    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    /**
     * Null until the first SHOW message, and reset to null on close so that a later SHOW builds a
     * fresh dialog.
     */
    private Loading loadingDialog;

    private WeakReference<Context> context;
    private ProgressCancelListener mProgressCancelListener;
    private boolean cancelable;

    /**
     * @param cancelable 点击dialog外部是否取消dialog
     */
    public ProgressDialogHandler(Context context,
                                 ProgressCancelListener mProgressCancelListener, boolean cancelable) {
        this.context = new WeakReference<>(context);
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
    }

    /**
     * 显示Dialog
     */
    private void initProgressDialog() {
        // A non-null loadingDialog turns repeated SHOW messages into no-ops, so the handler never
        // builds a second dialog while one is held.
        if (loadingDialog == null && context.get() != null) {
            loadingDialog = new Loading(context.get());
            loadingDialog.setCancelable(cancelable);

            if (cancelable) {
                // This replaces the listener Loading registered for itself, so Loading.onCancel is
                // not called; the animation still stops through onDismiss, because a cancelled
                // dialog is also dismissed.
                loadingDialog.setOnCancelListener(dialog -> mProgressCancelListener.onCancelProgress());
            }
            if (context.get() instanceof Activity && !((Activity) context.get()).isFinishing()) {
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                if (context.get() instanceof FragmentActivity) {
                    ((FragmentActivity) context.get()).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                dismissProgressDialog();
                                ((FragmentActivity) context.get()).getLifecycle().removeObserver(this);
                            }
                        }
                    });
                }
            }

        }
    }

    /**
     * 隐藏Dialog
     */
    private void dismissProgressDialog() {
        if (context.get() != null && loadingDialog != null && loadingDialog.isShowing()) {
            // A finishing Activity gets a plain dismiss and any other Activity goes through
            // cancel; both paths clear loadingDialog.
            if (context.get() instanceof Activity) {
                if (((Activity) context.get()).isFinishing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                    return;
                }
                loadingDialog.cancel();
                loadingDialog = null;
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
