package com.melverex.exchange.pragress;

/**
 * An API call that failed, as ObserverResponseListener2 receives it.
 */
public class ApiException extends Exception {
}
