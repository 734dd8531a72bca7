/*
 * Copies launch extras from a CoinDetailActivity's intent into its package-visible pair fields, so
 * it must run after the intent is set and before those fields are read. The target is cast
 * unchecked, so any other type fails with ClassCastException.
 */
package com.melverex.exchange.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CoinDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoinDetailActivity substitute = (CoinDetailActivity)target;
    // Each string keeps its prior value when the intent has no extras bundle or lacks the key;
    // getString's default argument covers the missing-key case.
    substitute.base = substitute.getIntent().getExtras() == null ? substitute.base : substitute.getIntent().getExtras().getString("base", substitute.base);
    substitute.quote = substitute.getIntent().getExtras() == null ? substitute.quote : substitute.getIntent().getExtras().getString("quote", substitute.quote);
    substitute.currencyValue = substitute.getIntent().getExtras() == null ? substitute.currencyValue : substitute.getIntent().getExtras().getString("currencyValue", substitute.currencyValue);
    substitute.closePrice = substitute.getIntent().getExtras() == null ? substitute.closePrice : substitute.getIntent().getExtras().getString("closePrice", substitute.closePrice);
    substitute.isFromMargin = substitute.getIntent().getBooleanExtra("isFromMargin", substitute.isFromMargin);
  }
}
