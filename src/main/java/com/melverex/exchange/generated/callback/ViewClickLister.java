/*
 * Forwards TipConstraintLayout's onClickView callback to a shared Listener. It passes the source
 * id set at construction along with the flag the layout supplied, so the receiver can tell views
 * apart.
 */
package com.melverex.exchange.generated.callback;

public final class ViewClickLister implements com.melverex.exchange.ui.TipConstraintLayout.ViewClickLister {
    final Listener mListener;
    final int mSourceId;
    public  ViewClickLister(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClickView(int flag) {
        this.mListener._internalCallbackOnClickView(this.mSourceId, flag);
    }
    public interface Listener {
        void _internalCallbackOnClickView(int sourceId, int flag);
    }
}
