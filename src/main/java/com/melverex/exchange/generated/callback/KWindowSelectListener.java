/*
 * Forwards KWindowSelectLayout window selections to a shared Listener, sending the source id
 * captured at construction ahead of the selected position. One receiver can then handle selections
 * from several layouts and tell them apart.
 */
package com.melverex.exchange.generated.callback;

public final class KWindowSelectListener implements com.melverex.exchange.ui.KWindowSelectLayout.KWindowSelectListener {
    final Listener mListener;
    final int mSourceId;
    public  KWindowSelectListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onWindowSelect(int position) {
        this.mListener._internalCallbackOnWindowSelect(this.mSourceId, position);
    }
    public interface Listener {
        void _internalCallbackOnWindowSelect(int sourceId, int position);
    }
}
