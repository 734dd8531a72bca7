/*
 * Callbacks for actions on a PositionItem: closing, margin and leverage changes, stop-limit and
 * sharing.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.PositionItem;

public interface OnPositionClickListener {
    void onClosePosition(PositionItem positionItem);
    void onBonusClosePosition(PositionItem positionItem);
    void onAdjustMargin(PositionItem positionItem);
    void onAdjustAutoMargin(PositionItem positionItem);
    void onAdjustLeverage(PositionItem positionItem);

    void onStopLimit(PositionItem positionItem);
    void share(PositionItem positionItem);

    /**
     * Unlike the methods above, these three receive no PositionItem.
     */
    void onShowPnlDesc();
    void onShowBonusDesc();
    void onShowRoeDesc();
}
