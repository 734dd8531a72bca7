/*
 * Bridges EmptyErrorLayout's network-reload callback to a Listener. Each onNetReload call is
 * passed on with the source id fixed at construction, so one Listener can serve several layouts.
 */
package com.melverex.exchange.generated.callback;

public final class EmptyErrorNetReloadListener implements com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorNetReloadListener {
    final Listener mListener;
    final int mSourceId;
    public  EmptyErrorNetReloadListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onNetReload() {
        this.mListener._internalCallbackOnNetReload(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnNetReload(int sourceId);
    }
}
