/*
 * Copies the "code" string extra from the target activity's intent into its code field. When the
 * intent has no extras bundle or no such key, the field keeps the value it already had.
 */
package com.melverex.exchange.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangeSmallCoinsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an ExchangeSmallCoinsActivity, or this cast throws.
    ExchangeSmallCoinsActivity substitute = (ExchangeSmallCoinsActivity)target;
    substitute.code = substitute.getIntent().getExtras() == null ? substitute.code : substitute.getIntent().getExtras().getString("code", substitute.code);
  }
}
