/*
 * Observes a Boolean result and passes each value to onSuccess. Any error prints its trace, is
 * reported to onFailed as the app's permission_denied string, and then runs onComplete. onComplete
 * disposes the subscription, so it is released after either terminal event.
 */
package com.melverex.exchange.pragress;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;

import io.reactivex.observers.DisposableObserver;

/**
 * description: permission subscriber
 */

public abstract class PermissionSubscriber extends DisposableObserver<Boolean> {

    private static final String TAG = "PermissionSubscriber";

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(Boolean aBoolean) {
        onSuccess(aBoolean);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onFailed(App.getContext().getString(R.string.permission_denied));
        onComplete();
    }

    @Override
    public void onComplete() {
        dispose();
    }

    public abstract void onFailed(String errStr);

    public abstract void onSuccess(Boolean aBoolean);
}
