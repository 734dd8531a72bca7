package com.melverex.exchange.interfaces;

/**
 * The data side of drag and swipe gestures, called from HandleItemTouchHelperCallback.
 */
public interface ItemTouchHelperAdapter {

    /****
     * 数据交换位置时的回调方法
     * @param fromPosition 数据原来的位置
     * @param toPosition 数据改变后的位置
     */
    void onItemMove(int fromPosition, int toPosition);
    /**
     * Called after a swipe with the swiped item's adapter position.
     */
    void onItemDismiss(int position);
}
