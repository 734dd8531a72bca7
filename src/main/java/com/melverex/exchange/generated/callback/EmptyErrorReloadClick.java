/*
 * Turns EmptyErrorLayout's reload-click callback into a call on a shared Listener. The call is
 * tagged with the source id given at construction, so the receiver can tell which layout's reload
 * was tapped.
 */
package com.melverex.exchange.generated.callback;

public final class EmptyErrorReloadClick implements com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorReloadClick {
    final Listener mListener;
    final int mSourceId;
    public  EmptyErrorReloadClick(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onReloadClick() {
        this.mListener._internalCallbackOnReloadClick(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnReloadClick(int sourceId);
    }
}
