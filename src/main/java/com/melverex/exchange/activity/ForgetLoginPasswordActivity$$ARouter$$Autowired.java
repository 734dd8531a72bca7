/*
 * Copies four ForgetLoginPasswordActivity fields from its launching Intent when ARouter injects
 * into it. The mobile, email and isMobile fields keep their current values when the extra, or the
 * whole extras bundle, is missing. countryCode is read directly and becomes null when absent.
 */
package com.melverex.exchange.activity;

import com.melverex.exchange.entity.CountryCode;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetLoginPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetLoginPasswordActivity substitute = (ForgetLoginPasswordActivity)target;
    substitute.countryCode = (CountryCode)substitute.getIntent().getSerializableExtra("countryCode");
    substitute.mobile = substitute.getIntent().getExtras() == null ? substitute.mobile : substitute.getIntent().getExtras().getString("mobile", substitute.mobile);
    substitute.email = substitute.getIntent().getExtras() == null ? substitute.email : substitute.getIntent().getExtras().getString("email", substitute.email);
    substitute.isMobile = substitute.getIntent().getBooleanExtra("isMobile", substitute.isMobile);
  }
}
