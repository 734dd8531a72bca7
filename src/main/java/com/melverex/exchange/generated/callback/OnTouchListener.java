/*
 * Implements View.OnTouchListener by delegating each touch event to a shared Listener, tagged with
 * the source id fixed at construction.
 */
package com.melverex.exchange.generated.callback;

public final class OnTouchListener implements android.view.View.OnTouchListener {
    final Listener mListener;
    final int mSourceId;
    public  OnTouchListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
        // The Listener's result is returned as is. Under Android's touch contract, true consumes
        // the event and stops further handling by the view.
        return this.mListener._internalCallbackOnTouch(this.mSourceId, arg0, arg1);
    }
    public interface Listener {
        boolean _internalCallbackOnTouch(int sourceId, android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1);
    }
}
