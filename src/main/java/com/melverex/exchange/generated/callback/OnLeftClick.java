/*
 * Adapts WinkButton's left-click callback to a shared Listener and passes the source id captured
 * at construction. Its Listener method name differs from OnRightClick's, so one class can
 * implement both.
 */
package com.melverex.exchange.generated.callback;

public final class OnLeftClick implements com.melverex.exchange.ui.WinkButton.OnLeftClick {
    final Listener mListener;
    final int mSourceId;
    public  OnLeftClick(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onButtonClick() {
        this.mListener._internalCallbackOnButtonClick(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnButtonClick(int sourceId);
    }
}
