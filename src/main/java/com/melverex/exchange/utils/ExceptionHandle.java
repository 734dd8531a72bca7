/*
 * Turns any throwable from the network or parsing layers into a ResponeThrowable with a numeric
 * code and a user-facing message. handleException checks the throwable's type in a fixed order.
 * HTTP failures get HTTP_ERROR, parse failures get PARSE_ERROR with an empty message, and
 * connection and SSL failures get their own codes. A ServerException passes its own code and
 * message through unchanged, and anything unmatched becomes UNKNOWN. Apart from the parse and
 * server cases, every result carries the app's network_error string, read through App.
 */
package com.melverex.exchange.utils;

import android.net.ParseException;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

/**
 * Exception uniform processing
 */
public class ExceptionHandle {

    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            // Every listed status code falls through to default, so all HTTP statuses get the same
            // message. The code stays HTTP_ERROR rather than the HTTP status.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.message = App.getInstance().getString(R.string.network_error);
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {//Server return error
            ServerException resultException = (ServerException) e;
            // The server's own error code is kept, not replaced by an ERROR constant.
            ex = new ResponeThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof JsonSyntaxException
                || e instanceof IllegalStateException
                || e instanceof NumberFormatException) {
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            // The message is left empty for parse failures, unlike the other branches.
            ex.message = "";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = App.getInstance().getString(R.string.network_error);
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = App.getInstance().getString(R.string.network_error);
            return ex;
        }else{
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = App.getInstance().getString(R.string.network_error);
            return ex;
        }
    }


    /**
     * Exception error
     */
    public class ERROR {
        /**
         * Local error codes in the 1000 range, separate from both HTTP status codes and
         * server-supplied codes.
         */
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORD_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
    }

    /**
     * HTTP status values used only as labels in the switch in handleException.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * This is a non-static inner class, so an instance can only be created through an
     * ExceptionHandle object.
     */
    public class ServerException extends RuntimeException {
        public int code;
        public String message;
    }

    /**
     * The public message field is what handleException fills in. getMessage() still returns the
     * cause's text, which the Exception(Throwable) constructor sets.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;
        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    public static final int OTHER = 400;
}
