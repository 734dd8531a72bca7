/*
 * Fills a WalletWithdrawSuccessActivity from Intent extras when ARouter calls inject. Eight string
 * extras and one boolean extra are read. Any key that is missing leaves the activity's current
 * value in place.
 */
package com.melverex.exchange.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<Activity>$$ARouter$$Autowired"
class `WalletWithdrawSuccessActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute : WalletWithdrawSuccessActivity = target as WalletWithdrawSuccessActivity
        // The target fields are non-null Strings that start as "", so the elvis keeps "" when
        // there is no extras bundle, while getString's default covers a missing key.
        substitute.groupName = substitute.intent.extras?.getString("groupName", substitute.groupName) ?: substitute.groupName
        substitute.qty = substitute.intent.extras?.getString("qty", substitute.qty) ?: substitute.qty
        substitute.fee = substitute.intent.extras?.getString("fee", substitute.fee) ?: substitute.fee
        substitute.protocol = substitute.intent.extras?.getString("protocol", substitute.protocol) ?: substitute.protocol
        substitute.address = substitute.intent.extras?.getString("address", substitute.address) ?: substitute.address
        substitute.memo = substitute.intent.extras?.getString("memo", substitute.memo) ?: substitute.memo
        substitute.amountReceived = substitute.intent.extras?.getString("amountReceived", substitute.amountReceived) ?: substitute.amountReceived
        substitute.fioAddress = substitute.intent.extras?.getString("fioAddress", substitute.fioAddress) ?: substitute.fioAddress
        // This boolean comes from getBooleanExtra on the Intent, not from the extras bundle. The
        // fallback is the current isLighting value, or false when that value is null, so a missing
        // key yields false on a fresh activity.
        substitute.isLighting = substitute.intent.getBooleanExtra("isLighting", substitute.isLighting?:false)
    }
}
