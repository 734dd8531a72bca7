/*
 * Adapts the EmptyErrorLayout button callback to a shared Listener. Each onBtnClick is forwarded
 * with the source id fixed at construction, so one listener can tell which bound view fired.
 */
package com.melverex.exchange.generated.callback;

public final class EmptyErrorBtnListener implements com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorBtnListener {
    final Listener mListener;
    final int mSourceId;
    public  EmptyErrorBtnListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onBtnClick() {
        this.mListener._internalCallbackOnBtnClick(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnBtnClick(int sourceId);
    }
}
