/*
 * Connects an RxJava request to an ObserverResponseListener and can also drive a Loading dialog
 * through a ProgressDialogHandler. onSubscribe stores the Disposable and posts a show message,
 * onNext forwards values, and onError or onComplete post a dismiss. If the user cancels the
 * dialog, the listener gets an error and the request is disposed. onError also wraps most failures
 * as ExceptionHandle.ResponeThrowable with code 1000 and picks the toast text from the exception
 * type.
 */
package com.melverex.exchange.pragress;

import android.content.Context;
import android.net.ParseException;
import android.util.Log;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.utils.ExceptionHandle;
import com.melverex.exchange.utils.toast.ToastUtils;
import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class ProgressObserver<T> implements Observer<T>, ProgressCancelListener {
    private static final String TAG = "ProgressObserver____ ";
    private ObserverResponseListener<T> listener;
    private ProgressDialogHandler mProgressDialogHandler;
    private Disposable disposable;
    /**
     * True when a dialog was requested. It also gates every toast in showLongToast, so requests
     * made without a dialog show no toast.
     */
    private boolean isDialog;

    public ProgressObserver(Context context, ObserverResponseListener<T> listener, boolean showDialog, boolean cancelable) {
        this.listener = listener;
        this.isDialog = showDialog;
        if (showDialog) {
            mProgressDialogHandler = new ProgressDialogHandler(context, this, cancelable);
        }
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Dropping the handler after one DISMISS message makes later calls no-ops, so onError
            // and onComplete together post at most one dismiss.
            mProgressDialogHandler = null;
        }
    }


    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;

        Log.i(TAG, "onSubscribe: ");
        showProgressDialog();
    }

    @Override
    public void onNext(T value) {
        listener.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        LogUtil.e(TAG, "onError: ", e);
        e.printStackTrace();
        // ResponeThrowable instances and HTTP 400 responses reach the listener unchanged; anything
        // else, such as an HTTP 500 or a timeout, is wrapped with code 1000.
        if (e instanceof ExceptionHandle.ResponeThrowable) {
            listener.onError(e);
        } else if (e instanceof HttpException) {
            if (((HttpException) e).code() == 400) {
                listener.onError(e);
            } else {
                listener.onError(new ExceptionHandle.ResponeThrowable(e, 1000));
            }
        } else {
            listener.onError(new ExceptionHandle.ResponeThrowable(e, 1000));
        }

        // The toast is chosen from the original exception, not the wrapped one. For example, a
        // SocketTimeoutException reaches the listener as ResponeThrowable(e, 1000) and shows the
        // connection_timeout text.
        if (e instanceof UnknownHostException) {
            showLongToast(App.getInstance().getString(R.string.check_network));
        } else if (e instanceof SocketTimeoutException) {
            showLongToast(App.getInstance().getString(R.string.connection_timeout));
        } else if (e instanceof ConnectException) {
            showLongToast(App.getInstance().getString(R.string.connect_fail));
        } else if (e instanceof HttpException) {
            e.printStackTrace();
            // A 400 is logged but not toasted; the listener already received it unwrapped above.
            if (((HttpException) e).code() == 400) {
                LogUtil.e("", "HttpException : code = 400");
            } else {
                showLongToast(App.getInstance().getString(R.string.network_error));
            }
        } else if ((e instanceof JsonParseException) //json解析异常
                || (e instanceof JSONException)
                || (e instanceof ParseException)
                || (e instanceof IllegalStateException) //返回值不是json异常
                || (e instanceof NumberFormatException)//类型转换异常
        ) {
            showLongToast(App.getInstance().getString(R.string.network_error));
        } else {
            showLongToast(e.getMessage());
        }
    }

    private void showLongToast(String msg) {
        if (isDialog)
            ToastUtils.showToast(msg, false, 0);
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        Log.i(TAG, "onComplete: ");
    }

    @Override
    public void onCancelProgress() {
        if (listener != null) {
            // On a user cancel, the listener gets a plain Exception with the message
            // requestCancel, not a ResponeThrowable.
            listener.onError(new Exception("requestCancel"));
        }
        Log.i(TAG, "requestCancel: ");
        // disposable is set in onSubscribe, the same call that requests the dialog, so it is
        // present before the dialog can be cancelled.
        if (!this.disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
