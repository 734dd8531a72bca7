/*
 * Adapts WinkButton's right-click callback to a shared Listener. The distinct
 * _internalCallbackOnButtonClick1 name lets one receiver implement both this and OnLeftClick's
 * Listener without a clash.
 */
package com.melverex.exchange.generated.callback;

public final class OnRightClick implements com.melverex.exchange.ui.WinkButton.OnRightClick {
    final Listener mListener;
    final int mSourceId;
    public  OnRightClick(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onButtonClick() {
        this.mListener._internalCallbackOnButtonClick1(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnButtonClick1(int sourceId);
    }
}
