/*
 * Implements View.OnFocusChangeListener by handing the view and whether it gained focus to a
 * shared Listener, tagged with the fixed source id. Unlike the click adapters, it sends nothing to
 * analytics.
 */
package com.melverex.exchange.generated.callback;

public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    final Listener mListener;
    final int mSourceId;
    public  OnFocusChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onFocusChange(android.view.View arg0, boolean arg1) {
        this.mListener._internalCallbackOnFocusChange(this.mSourceId, arg0, arg1);
    }
    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1);
    }
}
