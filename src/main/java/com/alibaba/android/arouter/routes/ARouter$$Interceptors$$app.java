/*
 * Writes each navigation interceptor class into the given map under an integer priority, which the
 * router library uses to order the checks it runs before navigating.
 */
package com.alibaba.android.arouter.routes;

import com.melverex.exchange.router.FiatDepositInterceptor;
import com.melverex.exchange.router.LoginInterceptor;
import com.melverex.exchange.router.PayPasswordInterceptor;
import com.melverex.exchange.router.WalletWithdrawInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Lowest priority here, so login is checked ahead of the interceptors at 10, 11 and 12.
    interceptors.put(5, LoginInterceptor.class);
    interceptors.put(10, PayPasswordInterceptor.class);
    interceptors.put(11, FiatDepositInterceptor.class);
    interceptors.put(12, WalletWithdrawInterceptor.class);
  }
}
