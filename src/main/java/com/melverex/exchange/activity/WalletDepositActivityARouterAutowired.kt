/*
 * Fills WalletDepositActivity's code and protocol from its Intent extras. When extras are null
 * both keep their values; otherwise each key is read with the current value as default, so a
 * missing key leaves that field unchanged.
 */
package com.melverex.exchange.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WalletDepositActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as WalletDepositActivity
        target.code = if (target.intent.extras == null) target.code else target.intent.extras.getString("code", target.code)
        target.protocol = if (target.intent.extras == null) target.protocol else target.intent.extras.getString("protocol", target.protocol)
    }
}
