/*
 * Copies the "secretCode" string extra of the launching intent into a SetupPasswordActivity's
 * secretCode field. The field keeps its current value when the intent has no extras or no such
 * key. ARouter's serialization service is looked up first.
 */
package com.melverex.exchange.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetupPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetupPasswordActivity substitute = (SetupPasswordActivity)target;
    substitute.secretCode = substitute.getIntent().getExtras() == null ? substitute.secretCode : substitute.getIntent().getExtras().getString("secretCode", substitute.secretCode);
  }
}
