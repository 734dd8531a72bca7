/*
 * When ARouter autowiring calls inject, it fills the activity's data and symbol fields from its
 * launching Intent; the serialized item comes from the "bundle_key_item_date" extra.
 */
package com.melverex.exchange.activity;

import com.melverex.exchange.entity.CoinListWebSocket;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FutureDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FutureDetailActivity substitute = (FutureDetailActivity)target;
    substitute.data = (CoinListWebSocket) substitute.getIntent().getSerializableExtra("bundle_key_item_date");
    // The symbol keeps its current value when there is no extras bundle or no "symbol" key.
    substitute.symbol = substitute.getIntent().getExtras() == null ? substitute.symbol : substitute.getIntent().getExtras().getString("symbol", substitute.symbol);
  }
}
