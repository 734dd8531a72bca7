/*
 * Copies launch extras into a KlineLandActivity's base, quote, fp and period fields through
 * inject. Each field keeps its current value when its extra is missing.
 */
package com.melverex.exchange.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KlineLandActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KlineLandActivity substitute = (KlineLandActivity)target;
    // The three string fields are read only when the extras bundle exists. Each falls back to the
    // field's own value, so a missing key leaves the default unchanged.
    substitute.base = substitute.getIntent().getExtras() == null ? substitute.base : substitute.getIntent().getExtras().getString("base", substitute.base);
    substitute.quote = substitute.getIntent().getExtras() == null ? substitute.quote : substitute.getIntent().getExtras().getString("quote", substitute.quote);
    substitute.fp = substitute.getIntent().getExtras() == null ? substitute.fp : substitute.getIntent().getExtras().getString("fp", substitute.fp);
    // period is read straight from the Intent, with the field's current value (initially -1) as
    // the default.
    substitute.period = substitute.getIntent().getIntExtra("period", substitute.period);
  }
}
