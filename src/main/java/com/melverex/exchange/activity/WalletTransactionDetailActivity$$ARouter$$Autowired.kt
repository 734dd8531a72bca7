/*
 * Copies string extras from the launching Intent into a WalletTransactionDetailActivity when
 * ARouter calls inject with it. Fields read later, such as id and subType in initBase, hold Intent
 * values only if inject has already run.
 */
package com.melverex.exchange.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<Activity>$$ARouter$$Autowired"
class `WalletTransactionDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if any other object is passed in.
        val substitute : WalletTransactionDetailActivity = target as WalletTransactionDetailActivity
        // getString returns the current field value when the key is absent or mapped to null, and
        // the elvis keeps it when there is no extras bundle, so an absent "id" leaves id
        // unchanged.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
        substitute.subType = substitute.intent.extras?.getString("subType", substitute.subType) ?: substitute.subType
        substitute.code = substitute.intent.extras?.getString("code", substitute.code) ?: substitute.code
        substitute.quantity = substitute.intent.extras?.getString("quantity", substitute.quantity) ?: substitute.quantity
        substitute.time = substitute.intent.extras?.getString("time", substitute.time) ?: substitute.time
    }
}
