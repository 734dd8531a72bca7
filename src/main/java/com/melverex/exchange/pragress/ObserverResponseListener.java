/*
 * Callback pair that receives a request's emitted value or its failure.
 */
package com.melverex.exchange.pragress;

public interface ObserverResponseListener<T> {

    void onNext(T t);

    void onError(Throwable e);

}
