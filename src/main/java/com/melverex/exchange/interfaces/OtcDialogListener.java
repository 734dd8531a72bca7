/*
 * Callbacks for an OTC dialog: place an order from a JSONObject, report success with an
 * OtcOrderTrade, or report dismissal.
 */
package com.melverex.exchange.interfaces;

import com.melverex.exchange.entity.OtcOrderTrade;
import com.alibaba.fastjson.JSONObject;

public interface OtcDialogListener {
    void onPlaceOrder(JSONObject object);
    void onSuccess(OtcOrderTrade otcOrderTrade);
    void onDismiss();
}
