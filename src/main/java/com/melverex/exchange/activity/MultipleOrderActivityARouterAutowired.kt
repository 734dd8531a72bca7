/*
 * Fills MultipleOrderActivity's routing fields from its launch intent, reading each one by the key
 * of the same name, and keeps the field's current value when the extra is missing.
 */
package com.melverex.exchange.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * MultipleOrderActivity ARouter autowired
 */
class `MultipleOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as MultipleOrderActivity
        target.showPageIndex = target.intent.getIntExtra("showPageIndex", target.showPageIndex)
        target.subPageIndex = target.intent.getIntExtra("subPageIndex", target.subPageIndex)
        // The fallback is used when the intent has no extras or the key holds no string.
        target.symbol = target.intent.extras?.getString("symbol", target.symbol) ?: target.symbol
        target.startDate = target.intent.extras?.getString("startDate", target.startDate) ?: target.startDate
        target.endDate = target.intent.extras?.getString("endDate", target.endDate) ?: target.endDate
    }
}
