/*
 * Route interceptor for the withdraw, inner withdraw and inner transfer routes. It interrupts them
 * when the trading-safety dialog's showDialog() returns true or LockedUtil disallows withdrawing
 * or transferring.
 */
package com.melverex.exchange.router;

import android.content.Context;

import com.melverex.exchange.dialog.TradingSafelyDialog;
import com.melverex.exchange.utils.LockedUtil;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * 提现/划转 前置弹窗
 */
public class WalletWithdrawInterceptor implements IInterceptor {

    /**
     * One dialog instance per interceptor, reused on every routing attempt.
     */
    private final TradingSafelyDialog mTradingSafelyDialog = new TradingSafelyDialog();

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        final String path = postcard.getPath();
        // For a guarded path, showDialog() runs first; if it returns true,
        // canWithdrawOrTransferNew() is skipped by short-circuiting.
        if (("/app/activity/walletWithdraw".equals(path)
                || "/app/activity/WalletWithdrawInner".equals(path)
                || "/app/activity/TransferInnerActivity".equals(path))
                && (mTradingSafelyDialog.showDialog()
                || !LockedUtil.canWithdrawOrTransferNew())) {
            callback.onInterrupt(null);
            return;
        }
        callback.onContinue(postcard);
    }

}
