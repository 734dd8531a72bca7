package com.melverex.exchange.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper that also tells when a drag or swipe starts (onMoving) and when the list is left
 * idle again (onIdle), e.g. to hold list updates while an item is dragged.
 */
public class CustomItemTouchHelper extends ItemTouchHelper {

    private OnStateChangedListener onStateChangedListener;

    public CustomItemTouchHelper(@NonNull Callback callback) {
        super(callback);
        callback.helper = this;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
    }

    private void dispatchState(int actionState) {
        if (onStateChangedListener == null) return;
        if (actionState == ACTION_STATE_IDLE) {
            onStateChangedListener.onIdle();
        } else {
            onStateChangedListener.onMoving();
        }
    }

    public interface OnStateChangedListener {
        void onMoving();

        void onIdle();
    }

    /**
     * The callback to extend; it reports the selection state to its helper.
     */
    public abstract static class Callback extends ItemTouchHelper.Callback {
        private CustomItemTouchHelper helper;

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (helper != null) {
                helper.dispatchState(actionState);
            }
        }
    }
}
