package com.melverex.exchange.router;

import android.content.Context;

import com.melverex.exchange.common.ARouterPath;
import com.melverex.exchange.utils.LockedUtil;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * 法币充值前置弹窗
 */
public class FiatDepositInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        final String path = postcard.getPath();
        // Fiat deposit needs verified identity and a fund password; canFiatTransfer() queues the
        // prompt for what is missing, and navigation stops.
        if (ARouterPath.FiatDepositAty.equals(path) && !LockedUtil.canFiatTransfer()) {
            callback.onInterrupt(null);
            return;
        }
        callback.onContinue(postcard);
    }

}
