package com.melverex.exchange.pragress;

/**
 * describe: errorcode constant
 */

public interface ApiErrorCode {
    /**
     * token expire
     */
    int ERROR_INVALID_TOKEN = -1;
}
