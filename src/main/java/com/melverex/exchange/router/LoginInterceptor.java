/*
 * Route interceptor that stops navigation to any path in LoginPages while AccountMk reports no
 * logged-in user, and lets every other route through unchanged.
 */
package com.melverex.exchange.router;

import android.content.Context;

import com.melverex.exchange.utils.AccountMk;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.util.ArrayList;

/**
 * 登录界面限制
 */
public class LoginInterceptor implements IInterceptor {

    /**
     * Paths that need a logged-in user, matched by exact string equality against the postcard
     * path.
     */
    private static final ArrayList<String> LoginPages = new ArrayList<>();

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        final boolean isLogin = AccountMk.getInstance().isLogin();
        final String path = postcard.getPath();
        if (!isLogin && LoginPages.contains(path)) {
            callback.onInterrupt(null);
            return;
        }
        callback.onContinue(postcard);
    }

}
