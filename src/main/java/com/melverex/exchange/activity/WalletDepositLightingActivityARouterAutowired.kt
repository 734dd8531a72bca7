/*
 * Copies groupName and invoice from the activity's Intent extras into its fields. A field keeps
 * its current value when the extras bundle is absent or the key has no value.
 */
package com.melverex.exchange.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's fields from the Intent extras; ARouter finds this class by its name.
 */
class `WalletDepositLightingActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null


    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as WalletDepositLightingActivity

        // The default argument to getString covers a missing key. The elvis covers a null bundle
        // or a stored null value.
        substitute.groupName = substitute.intent.extras?.getString("groupName", substitute.groupName) ?: substitute.groupName
        substitute.invoice = substitute.intent.extras?.getString("invoice", substitute.invoice) ?: substitute.invoice
    }
}
