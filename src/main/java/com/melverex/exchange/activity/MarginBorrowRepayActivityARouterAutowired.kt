/*
 * Fills a MarginBorrowRepayActivity's routed fields from its launching intent; groupName and
 * currentIndex each keep their existing value when the matching extra is missing.
 */
package com.melverex.exchange.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MarginBorrowRepayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MarginBorrowRepayActivity
    // The elvis keeps the current groupName when the intent carries no extras bundle.
    substitute.groupName = substitute.intent.extras?.getString("groupName", substitute.groupName) ?: substitute.groupName
    substitute.currentIndex = substitute.intent.getIntExtra("currentIndex", substitute.currentIndex)
  }
}
