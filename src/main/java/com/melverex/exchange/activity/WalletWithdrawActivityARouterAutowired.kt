/*
 * Injects routed arguments into WalletWithdrawActivity through ARouter's ISyringe, reading the
 * "code" and "protocol" extras from the activity's intent into the matching fields.
 */
package com.melverex.exchange.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WalletWithdrawActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: WalletWithdrawActivity = target as WalletWithdrawActivity
        // Without extras, or when a key is absent, each field keeps the value it already holds.
        substitute.code = if (substitute.getIntent().getExtras() == null) substitute.code else substitute.getIntent().getExtras()!!.getString("code", substitute.code)
        substitute.protocol = if (substitute.getIntent().getExtras() == null) substitute.protocol else substitute.getIntent().getExtras()!!.getString("protocol", substitute.protocol)
    }
}
