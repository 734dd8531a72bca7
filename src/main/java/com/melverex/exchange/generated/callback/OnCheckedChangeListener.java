/*
 * Implements Android's checked-change listener by forwarding the button and its new checked state
 * to a shared Listener, tagged with the fixed source id. It then reports the change as a view
 * click to the analytics helper.
 */
package com.melverex.exchange.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public  OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, arg0, arg1);
        // Runs after the Listener call, so if the Listener throws, tracking is skipped.
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
