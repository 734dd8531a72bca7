/*
 * Copies the codeHash value from the intent's extras into an InvitationActivity that is passed in,
 * leaving the field unchanged when the intent has no extras.
 */
package com.melverex.exchange.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvitationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvitationActivity substitute = (InvitationActivity)target;
    // If the extras exist but lack codeHash, the current field value is the default, so a missing
    // key also keeps the existing value.
    substitute.codeHash = substitute.getIntent().getExtras() == null ? substitute.codeHash : substitute.getIntent().getExtras().getString("codeHash", substitute.codeHash);
  }
}
