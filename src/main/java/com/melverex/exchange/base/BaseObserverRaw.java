/*
 * Handles an RxJava stream whose items go straight to onSuccess, with no BaseResponse envelope and
 * no code checks. A progress dialog may be shown on subscribe, and onNext or onError dismisses it
 * once. A null item, or an exception from onSuccess, becomes onFailure with code -1 and an empty
 * message. Transport errors are mapped to a code and message as in BaseObserver, logged through
 * LogUtil, and shown by onFailure as a snackbar or toast. Unlike BaseObserver, it keeps no
 * Disposable, sends nothing to Crashlytics and anchors no message to a view.
 */
package com.melverex.exchange.base;

import android.content.Context;
import android.text.TextUtils;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.pragress.ProgressCancelListener;
import com.melverex.exchange.pragress.ProgressDialogHandler;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.melverex.exchange.utils.toast.ToastUtils;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Pair;

public abstract class BaseObserverRaw<T> implements Observer<T>, ProgressCancelListener {

    private static final int RESPONSE_CODE_OK = 1;

    private Context mContext;
    private ProgressDialogHandler mProgressDialogHandler;
    private boolean showProgress;
    private boolean showFailToast;
    private static Gson gson;

    /**
     * Fields, so onError branches that set only the message leave errorCode at its earlier value,
     * 0 for a new observer.
     */
    private int errorCode;
    private String errorMsg = "";

    static {
        gson = new Gson();
    }

    /**
     * Creates no dialog handler and leaves showFailToast false, so failures are only logged and
     * never shown.
     */
    public BaseObserverRaw(Context context, boolean showProgress) {
        this.mContext = context;
        this.showProgress = showProgress;
    }

    public BaseObserverRaw(Context context, boolean showProgressDialog, boolean cancelProgress) {
        this(context, showProgressDialog, cancelProgress, true);
    }

    public BaseObserverRaw(Context context, boolean showProgressDialog, boolean cancelProgress, boolean showFailToast) {
        this.mContext = context;
        this.showProgress = showProgressDialog;
        this.showFailToast = showFailToast;
        if (showProgressDialog) {
            // Only created when a dialog is requested; the show and dismiss helpers do nothing
            // without it.
            mProgressDialogHandler = new ProgressDialogHandler(context, this, cancelProgress);
        }
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            // 1: show the progress dialog
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            // 2: dismiss the progress dialog
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            // Cleared after posting, so only the first dismiss has any effect.
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void onCancelProgress() {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (showProgress) {
            showProgressDialog();
        }
    }

    @Override
    public final void onNext(T response) {
        dismissProgressDialog();

        try {
            // A null item becomes a failure with code -1 and an empty message.
            if (response == null) {
                onFailure(-1, "");
                return;
            }

            // Exceptions thrown from onSuccess are caught below.
            onSuccess(response);
        } catch (Exception e) {
            // These also end as code -1 with an empty message, so the cause is only printed.
            e.printStackTrace();
            onFailure(-1, "");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onError(Throwable e) {
        dismissProgressDialog();

        if (e instanceof HttpException) {
            Pair<Integer, String> errorPair = HttpCommonKt.getErrorMsg((HttpException) e, gson);
            errorCode = errorPair.getFirst();
            errorMsg = errorPair.getSecond();
        } else if (e instanceof SocketTimeoutException) {
            // Only the message changes; errorCode stays as it was.
            errorMsg = mContext.getString(R.string.request_timeout);
        } else if (e instanceof UnknownHostException) {
            errorMsg = mContext.getString(R.string.check_network);
        }
        // Logged with an empty tag, and other error types reach here with the earlier message
        // unchanged.
        LogUtil.e("", errorMsg, e);
        onFailure(errorCode, errorMsg);
    }

    public void onFailure(int errorCode, String msg) {
        if (!showFailToast) {
            return;
        }

        // A code of 1 or a missing context skips both the snackbar and the toast.
        if (errorCode == RESPONSE_CODE_OK || mContext == null) {
            disposeEorCode(msg, errorCode);
            return;
        } else {
            // The network message is spotted by comparing its text with the resource that onError
            // uses.
            if (TextUtils.equals(mContext.getString(R.string.check_network), msg)) {
                SnackbarUtils.showWarningSnackbar(msg);
            } else {
                ToastUtils.showToast(msg);
            }
        }

    }

    private void disposeEorCode(String msg, int errorCode) {
    }

    public abstract void onSuccess(T t);

    @Override
    public final void onComplete() {
    }
}
