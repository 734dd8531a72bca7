/*
 * Copies routing extras into a MaintainWebActivity instance: the "url" and "title" strings and the
 * "canBack" flag. Each keeps the field's current value when its extra is absent. The fields are
 * package-private, so this class, in the same package, can assign them directly.
 */
package com.melverex.exchange.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaintainWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaintainWebActivity substitute = (MaintainWebActivity)target;
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.canBack = substitute.getIntent().getBooleanExtra("canBack", substitute.canBack);
  }
}
