package com.melverex.exchange.base;

import android.text.TextUtils;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.utils.toast.ToastUtils;

/**
 * The API envelope {"code": 1, "message": "", "data": ...}. code 1 is success; any other code is a
 * failure described by message, or for HTTP error bodies by error.message.
 */
public class BaseResponse<T> {

    public static final int CODE_OK = 1;

    public int code;
    public String message;
    public T data;
    private boolean success;
    private ErrorBody error;

    /**
     * The nested error of an HTTP error body: {"error": {"message": "..."}}.
     */
    public static class ErrorBody {
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ErrorBody getError() {
        return error;
    }

    public void setError(ErrorBody error) {
        this.error = error;
    }

    /**
     * True when the code is not the success code.
     */
    public boolean isNotValid() {
        return code != CODE_OK;
    }

    /**
     * Shows the server's message as a toast, or the generic server-error text when it sent none.
     */
    public void showDefaultToast() {
        String text = message;
        if (TextUtils.isEmpty(text) && error != null) {
            text = error.getMessage();
        }
        if (TextUtils.isEmpty(text)) {
            text = App.getContext().getString(R.string.request_server_error);
        }
        ToastUtils.showToast(text);
    }
}
