/*
 * Relays sub-indicator selections from SubIndicatorSelectLayout to a shared Listener. It passes
 * the fixed source id first, then the chosen position and the isWebSocket flag, both unchanged and
 * in the order the layout reported them.
 */
package com.melverex.exchange.generated.callback;

public final class OnSubIndicatorListener implements com.melverex.exchange.ui.SubIndicatorSelectLayout.OnSubIndicatorListener {
    final Listener mListener;
    final int mSourceId;
    public  OnSubIndicatorListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onSubIndicator(int position, boolean isWebSocket) {
        this.mListener._internalCallbackOnSubIndicator(this.mSourceId, position, isWebSocket);
    }
    public interface Listener {
        void _internalCallbackOnSubIndicator(int sourceId, int position, boolean isWebSocket);
    }
}
