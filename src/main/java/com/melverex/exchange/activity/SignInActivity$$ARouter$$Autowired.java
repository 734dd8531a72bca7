/*
 * Copies the "fromActivity" string extra into SignInActivity.fromActivity. The field keeps its
 * current value, an empty string by default, when there are no extras or no such key.
 */
package com.melverex.exchange.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignInActivity substitute = (SignInActivity)target;
    substitute.fromActivity = substitute.getIntent().getExtras() == null ? substitute.fromActivity : substitute.getIntent().getExtras().getString("fromActivity", substitute.fromActivity);
  }
}
