/*
 * Callback set that receives a value, an ApiException, or an error message string.
 */
package com.melverex.exchange.pragress;

public interface ObserverResponseListener2<T> {

    void onNext(T t);

    void onError(ApiException e);

    void onError(String error);

}
