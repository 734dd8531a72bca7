// Stand-in for TakePhoto (not served): only the members this app calls.
package org.devio.takephoto.permission;

import org.devio.takephoto.app.TakePhoto;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Wraps a TakePhoto so that a call that fails (no camera or gallery app, a permission missing)
 * ends the take with takeFail instead of throwing.
 */
public class TakePhotoInvocationHandler implements InvocationHandler {
    private final TakePhoto.TakeResultListener listener;
    private Object delegate;

    private TakePhotoInvocationHandler(TakePhoto.TakeResultListener listener) {
        this.listener = listener;
    }

    public static TakePhotoInvocationHandler of(TakePhoto.TakeResultListener listener) {
        return new TakePhotoInvocationHandler(listener);
    }

    public Object bind(Object delegate) {
        this.delegate = delegate;
        return Proxy.newProxyInstance(delegate.getClass().getClassLoader(), delegate.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                listener.takeFail(null, String.valueOf(cause.getMessage()));
                return null;
            }
            throw cause;
        }
    }
}
