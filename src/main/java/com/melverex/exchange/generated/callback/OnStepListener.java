/*
 * Forwards StepView step changes to a shared Listener, passing the source id given at construction
 * together with the reported step, so one receiver can handle several step views.
 */
package com.melverex.exchange.generated.callback;

public final class OnStepListener implements com.melverex.exchange.basiclib.ui.StepView.OnStepListener {
    final Listener mListener;
    final int mSourceId;
    public  OnStepListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onStep(int step) {
        this.mListener._internalCallbackOnStep(this.mSourceId, step);
    }
    public interface Listener {
        void _internalCallbackOnStep(int sourceId, int step);
    }
}
