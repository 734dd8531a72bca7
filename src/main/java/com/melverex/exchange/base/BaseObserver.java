/*
 * Handles responses wrapped in BaseResponse from an RxJava stream and turns each into a call of
 * onSuccess or onFailure. onSubscribe keeps the Disposable and may show a progress dialog, which
 * onNext or onError dismisses once. onNext checks the maintenance code first, then passes code 1
 * to onSuccess and any other code to onFailure. For a fixed set of codes it also logs the account
 * out and posts an invalid-token event. onError maps transport errors to a code and message. Each
 * failure is reported to Firebase Crashlytics before the overridable two-argument onFailure shows
 * a snackbar or toast.
 */
package com.melverex.exchange.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.ExceptionUtil;
import com.melverex.exchange.events.InvalidTokenEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.pragress.ProgressCancelListener;
import com.melverex.exchange.pragress.ProgressDialogHandler;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.melverex.exchange.utils.toast.ToastUtils;
import com.alibaba.fastjson.JSON;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Pair;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>>, ProgressCancelListener {

    private final String TAG = "BaseObserver";

    public static final int RESPONSE_CODE_API_SUSPENDED = 40032;
    private static final int RESPONSE_CODE_OK = 1;
    private static final int RESPONSE_CODE_UNAUTHORIZED = 401;
    private static final int RESPONSE_CODE_UNAUTHORIZED_JML_ = 10007;
    private static final int RESPONSE_CODE_MAINTAIN = 99999;

    private Disposable rxDisposable;
    private Context mContext;
    private ProgressDialogHandler mProgressDialogHandler;
    private boolean showProgress;
    private boolean showFailToast;
    /**
     * Shared by every observer and passed to HttpCommonKt.getErrorMsg in onError.
     */
    private static Gson gson;

    /**
     * Fields rather than locals, so onError branches that set only the message leave errorCode at
     * its earlier value, which is 0 for a new observer.
     */
    private int errorCode;
    private String errorMsg = "";
    /**
     * Anchor for the snackbar or toast; null unless the View constructor is used.
     */
    private View view = null;

    static {
        gson = new Gson();
    }

    /**
     * Creates no dialog handler and leaves showFailToast false, so nothing appears on screen,
     * though failures are still reported.
     */
    public BaseObserver(Context context, boolean showProgress) {
        this.mContext = context;
        this.showProgress = showProgress;
    }

    public BaseObserver(Context context, boolean showProgress, boolean cancelProgress) {
        this(context, showProgress, cancelProgress, true);
    }

    /**
     * Same as the three-argument form, with failure messages anchored to view.
     */
    public BaseObserver(Context context, boolean showProgress, boolean cancelProgress, View view) {
        this(context, showProgress, cancelProgress, true);
        this.view = view;
    }

    public BaseObserver(Context context, boolean showProgress, boolean cancelProgress, boolean showFailToast) {
        this.mContext = context;
        this.showProgress = showProgress;
        this.showFailToast = showFailToast;
        if (showProgress) {
            // The handler exists only when a dialog is wanted; both dialog methods do nothing
            // while it is null.
            mProgressDialogHandler = new ProgressDialogHandler(context, this, cancelProgress);
        }
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            // 1: show the progress dialog
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            // 2: dismiss the progress dialog
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            // Cleared after posting, so a later dismiss does nothing and this observer cannot show
            // the dialog again.
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void onCancelProgress() {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Kept so owners can dispose the subscription through getRxDisposable.
        rxDisposable = d;
        if (showProgress) {
            showProgressDialog();
        }
    }

    @Override
    public final void onNext(BaseResponse<T> response) {
        // Dismissed before any branch, so the dialog closes even when onSuccess throws.
        dismissProgressDialog();

        try {
            // The maintenance code opens the maintenance page and returns without calling
            // onSuccess or onFailure. Any other code first leaves maintenance mode.
            if (response.getCode() == RESPONSE_CODE_MAINTAIN) {
                WebPageUtil.goMaintain(mContext);
                return;
            } else {
                WebPageUtil.exitMaintain();
            }
            if (response.getCode() == RESPONSE_CODE_OK) {
                onSuccess(response.getData());
            } else {
                // These codes clear the login and broadcast an InvalidTokenEvent, then still fall
                // through to onFailure below.
                if (RESPONSE_CODE_UNAUTHORIZED == response.getCode()
                        || 403 == response.getCode()
                        || 40101 == response.getCode()
                        || 40105 == response.getCode()
                        || 40301 == response.getCode()
                        || RESPONSE_CODE_UNAUTHORIZED_JML_ == response.getCode()
                        || 10006 == response.getCode()
                        || 11001 == response.getCode()) {
                    AccountMk.getInstance().logout();

                    RxBus.getInstance().send(RxCodeConstants.EVENT_INVALID_TOKEN, new InvalidTokenEvent(0));
                }
                // The exception carries the whole response serialized with fastjson, so the crash
                // report holds its contents.
                onFailure(response.getCode(), response.getMessage(), new Exception(JSON.toJSONString(response)));
            }
        } catch (Exception e) {
            // Exceptions thrown by onSuccess land here too and become a failure with the
            // response's own code and message.
            e.printStackTrace();
            onFailure(response.getCode(), response.getMessage(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onError(Throwable e) {
        dismissProgressDialog();

        if (e instanceof HttpException) {
            // HttpCommonKt.getErrorMsg supplies both the code and the message.
            Pair<Integer, String> errorPair = HttpCommonKt.getErrorMsg((HttpException) e, gson);
            errorCode = errorPair.getFirst();
            errorMsg = errorPair.getSecond();
        } else if (e instanceof SocketTimeoutException) {
            ExceptionUtil.fix();
            // Only the message changes here, so errorCode keeps its earlier value.
            errorMsg = mContext.getString(R.string.request_timeout);
        } else if (e instanceof UnknownHostException) {
            errorMsg = mContext.getString(R.string.check_network);
        } else {
            // Other errors keep the earlier message, which is an empty string for a new observer.
            e.printStackTrace();
        }
        onFailure(errorCode, errorMsg, e);
    }

    /**
     * Default display of a failure, open to override. Returns at once when showFailToast is false.
     */
    public void onFailure(int errorCode, String msg) {
        if (!showFailToast) {
            return;
        }

        // A code of 1 or a missing context skips both the snackbar and the toast.
        if (errorCode == RESPONSE_CODE_OK || mContext == null) {
            disposeEorCode(msg, errorCode);
        } else {
            // The network message is recognised by comparing its text with the same string
            // resource that onError uses. That message becomes a warning snackbar, and anything
            // else becomes a toast.
            if (TextUtils.equals(mContext.getString(R.string.check_network), msg)) {
                SnackbarUtils.showWarningSnackbar(msg, view);
            } else {
                ToastUtils.showToast(msg, true, 2000, view);
            }
        }
    }

    private void disposeEorCode(String msg, int errorCode) {
    }

    /**
     * onNext and onError call this form, so subclasses that override only the two-argument form
     * still get Crashlytics reporting.
     */
    public void onFailure(int errorCode, String msg, Throwable throwable) {
        report(errorCode, msg, throwable);

        onFailure(errorCode, msg);
    }

    private void report(int errorCode, String errorMessage, Throwable throwable) {
        // Any exception from Crashlytics or AccountMk is swallowed, so reporting cannot interrupt
        // failure handling. The code is stored as a string custom key.
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
            FirebaseCrashlytics.getInstance().setCustomKey("code", "" + errorCode);
            FirebaseCrashlytics.getInstance().setCustomKey("message", errorMessage);
            FirebaseCrashlytics.getInstance().setUserId(AccountMk.getInstance().getUserId());
        } catch (Exception e) {
        }
    }

    public abstract void onSuccess(T t);

    @Override
    public final void onComplete() {
    }

    public Disposable getRxDisposable() {
        return rxDisposable;
    }

    public void setRxDisposable(Disposable rxDisposable) {
        this.rxDisposable = rxDisposable;
    }
}
