/*
 * Copies intent extras into TransferInnerActivity's fields when inject receives that activity.
 * Each String field keeps its current value when the intent has no extras bundle or lacks the key.
 * accountType falls back to its current value through getIntExtra, so the field initialisers act
 * as defaults.
 */
package com.melverex.exchange.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransferInnerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // A null argument passes this cast but throws at the !! below, and an object of any other
        // type makes the cast fail.
        val substitute = `object` as TransferInnerActivity?
        // 成员变量
        substitute!!.code = if (substitute.intent.extras == null) substitute.code
        	else substitute.intent.extras!!.getString(
        	"code", substitute.code
        )
        // 成员变量
        substitute.accountType = substitute.intent.getIntExtra("accountType", substitute.accountType)
        // 成员变量
        substitute.prefix = if (substitute.intent.extras == null) substitute.prefix
        	else substitute.intent.extras!!.getString(
        	"prefix", substitute.prefix
        )
        // 成员变量
        substitute.content = if (substitute.intent.extras == null) substitute.content
        	else substitute.intent.extras!!.getString(
        	"content", substitute.content
        )
        // 成员变量
        substitute.country = if (substitute.intent.extras == null) substitute.country
        	else substitute.intent.extras!!.getString(
        	"country", substitute.country
        )
        // 成员变量
        substitute.qty = if (substitute.intent.extras == null) substitute.qty
        	else substitute.intent.extras!!.getString(
        	"qty", substitute.qty
        )
    }
}
