/*
 * Copies route extras from the launching intent into the activity's public fields. Three strings
 * come from the extras bundle and two booleans come from getBooleanExtra. Each lookup passes the
 * field's current value as the default, so a missing key or a missing extras bundle leaves that
 * field's initial value in place.
 */
package com.melverex.exchange.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WalletFinanceRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as com.melverex.exchange.activity.WalletFinanceRecordActivity
    substitute.code = substitute.intent.extras?.getString("code", substitute.code) ?: substitute.code
    substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
    substitute.filterKey = substitute.intent.extras?.getString("filterKey", substitute.filterKey) ?: substitute.filterKey
    substitute.backWallet = substitute.intent.getBooleanExtra("backWallet", substitute.backWallet)
    substitute.isTransferInner = substitute.intent.getBooleanExtra("isTransferInner", substitute.isTransferInner)
  }
}
