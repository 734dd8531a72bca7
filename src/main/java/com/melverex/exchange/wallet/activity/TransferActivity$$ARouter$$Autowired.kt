/*
 * Copies four string extras from the launch intent of a TransferActivity into its fields of the
 * same names, and fetches ARouter's SerializationService first. Each field keeps its current value
 * when the intent has no extras or no entry for its key.
 */
package com.melverex.exchange.wallet.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransferActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is not a TransferActivity.
    val substitute = target as TransferActivity
    substitute.nextRoute = substitute.intent.extras?.getString(
        "nextRoute",substitute.nextRoute) ?: substitute.nextRoute
    substitute.code = substitute.intent.extras?.getString(
        "code",substitute.code) ?: substitute.code
    substitute.fromType = substitute.intent.extras?.getString(
        "fromType",substitute.fromType) ?: substitute.fromType
    substitute.toType = substitute.intent.extras?.getString(
        "toType",substitute.toType) ?: substitute.toType
  }
}
