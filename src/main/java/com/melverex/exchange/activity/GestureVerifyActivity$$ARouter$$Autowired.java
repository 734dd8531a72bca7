/*
 * Copies the isBack flag from the launching Intent into GestureVerifyActivity when ARouter injects
 * into it. If the extra is missing, the field keeps its current value, which is false by default.
 */
package com.melverex.exchange.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GestureVerifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GestureVerifyActivity substitute = (GestureVerifyActivity)target;
    substitute.isBack = substitute.getIntent().getBooleanExtra("isBack", substitute.isBack);
  }
}
