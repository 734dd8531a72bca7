/*
 * Copies the "base" and "quote" string extras from the launching intent into a
 * MyPriceReminderActivity. Each field keeps its current value when the intent has no extras
 * bundle.
 */
package com.melverex.exchange.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MyPriceReminderActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MyPriceReminderActivity
    // getString with a default returns the field's own value when the key is missing, so an absent
    // extra leaves the field unchanged.
    substitute.base = if (substitute.getIntent().getExtras() == null) substitute.base else substitute.getIntent().getExtras().getString("base", substitute.base)
    substitute.quote = if (substitute.getIntent().getExtras() == null) substitute.quote else substitute.getIntent().getExtras().getString("quote", substitute.quote)
  }
}
