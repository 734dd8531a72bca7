/*
 * Relays main-indicator selections from MainIndicatorSelectLayout to a shared Listener, sending
 * the source id fixed at construction before the chosen position. One receiver can then serve
 * several layouts and tell them apart.
 */
package com.melverex.exchange.generated.callback;

public final class OnMainIndicatorListener implements com.melverex.exchange.ui.MainIndicatorSelectLayout.OnMainIndicatorListener {
    final Listener mListener;
    final int mSourceId;
    public  OnMainIndicatorListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onMainIndicator(int position) {
        this.mListener._internalCallbackOnMainIndicator(this.mSourceId, position);
    }
    public interface Listener {
        void _internalCallbackOnMainIndicator(int sourceId, int position);
    }
}
