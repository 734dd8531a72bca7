/*
 * Copies the launch intent's extras into the matching @JvmField properties of
 * WalletWithdrawInnerActivity when ARouter injects it. The target must be that activity, or the
 * cast throws ClassCastException.
 */
package com.melverex.exchange.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WalletWithdrawInnerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WalletWithdrawInnerActivity
        
        // Each string field is passed its current value as the default, and the elvis keeps that
        // value when the intent has no extras at all. accountType uses getIntExtra, which falls
        // back to -1 when the extra is absent.
        substitute.code = substitute.intent.extras?.getString("code",substitute.code) ?: substitute.code
        substitute.accountType = substitute.intent.getIntExtra("accountType",substitute.accountType)
        substitute.prefix = substitute.intent.extras?.getString("prefix",substitute.prefix) ?: substitute.prefix
        substitute.content = substitute.intent.extras?.getString("content",substitute.content) ?: substitute.content
        substitute.country = substitute.intent.extras?.getString("country",substitute.country) ?: substitute.country
        substitute.qty = substitute.intent.extras?.getString("qty",substitute.qty) ?: substitute.qty
        substitute.nickName = substitute.intent.extras?.getString("nickName",substitute.nickName) ?: substitute.nickName
        substitute.typeValue = substitute.intent.extras?.getString("typeValue",substitute.typeValue) ?: substitute.typeValue
        substitute.uid = substitute.intent.extras?.getString("uid",substitute.uid) ?: substitute.uid
    }
}
