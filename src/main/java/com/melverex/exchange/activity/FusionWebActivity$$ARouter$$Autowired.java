/*
 * Copies a FusionWebActivity's launch extras into its fields, as ARouter's ISyringe contract
 * requires. inject casts the target and reads each key in turn. Each string or boolean key falls
 * back to the field's current value when the key is missing, so the field initialisers act as
 * defaults. The style extra has no fallback and comes back null when it is absent.
 */
package com.melverex.exchange.activity;

import com.melverex.exchange.entity.WebActStyle;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FusionWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FusionWebActivity substitute = (FusionWebActivity)target;
    // getExtras() is checked first so that a launch with no extras bundle keeps the current url
    // instead of calling getString on null.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.style = (com.melverex.exchange.entity.WebActStyle) substitute.getIntent().getSerializableExtra("style");
    // getBooleanExtra returns the supplied default, here the current field value, when the key is
    // absent.
    substitute.showShareIcon = substitute.getIntent().getBooleanExtra("showShareIcon", substitute.showShareIcon);
    substitute.canBack = substitute.getIntent().getBooleanExtra("canBack", substitute.canBack);
    substitute.hasFixedTitle = substitute.getIntent().getBooleanExtra("hasFixedTitle", substitute.hasFixedTitle);
    substitute.hasActions = substitute.getIntent().getBooleanExtra("hasActions", substitute.hasActions);
    substitute.isKyc = substitute.getIntent().getBooleanExtra("isKyc", substitute.isKyc);
    substitute.isShowLoading = substitute.getIntent().getBooleanExtra("isShowLoading", substitute.isShowLoading);
  }
}
