/*
 * Injects launch arguments into an ExchangeSmallDetailActivity from the Intent that started it.
 * inject() casts the target and copies the string extras serialId, totalQty and code into the
 * activity's fields.
 */
package com.melverex.exchange.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangeSmallDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeSmallDetailActivity substitute = (ExchangeSmallDetailActivity)target;
    // If the Intent has no extras bundle, or the key is missing, the field keeps its current
    // value, which is "" when it is first declared in the activity.
    substitute.serialId = substitute.getIntent().getExtras() == null ? substitute.serialId : substitute.getIntent().getExtras().getString("serialId", substitute.serialId);
    substitute.totalQty = substitute.getIntent().getExtras() == null ? substitute.totalQty : substitute.getIntent().getExtras().getString("totalQty", substitute.totalQty);
    substitute.code = substitute.getIntent().getExtras() == null ? substitute.code : substitute.getIntent().getExtras().getString("code", substitute.code);
  }
}
