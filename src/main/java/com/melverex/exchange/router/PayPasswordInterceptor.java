/*
 * Route interceptor that can halt navigation to the pay-password verification and payment-method
 * selection routes, depending on what LockedUtil returns.
 */
package com.melverex.exchange.router;

import android.content.Context;

import com.melverex.exchange.utils.LockedUtil;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * 需要资金密码的页面拦截
 */
public class PayPasswordInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        final String path = postcard.getPath();
        // Because && short-circuits, LockedUtil.showFundPasswordDialog() is evaluated only for the
        // two listed paths. When it returns true the route is interrupted; otherwise it continues.
        if (("/activity/verifyPayPassword".equals(path)
                || "/activity/selectPaymentMethod".equals(path))
                && LockedUtil.showFundPasswordDialog()) {
            callback.onInterrupt(null);
            return;
        }
        callback.onContinue(postcard);
    }

}
