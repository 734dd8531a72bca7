/*
 * Fills a SpotTradeFragment's mIsBuy and orderType from its arguments bundle under the keys
 * "isbuy" and "orderType", keeping each field's current value when its key is missing.
 */
package com.melverex.exchange.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpotTradeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpotTradeFragment substitute = (SpotTradeFragment)target;
    // Needs a non-null arguments bundle, or this dereference throws.
    substitute.mIsBuy = substitute.getArguments().getBoolean("isbuy", substitute.mIsBuy);
    substitute.orderType = substitute.getArguments().getInt("orderType", substitute.orderType);
  }
}
