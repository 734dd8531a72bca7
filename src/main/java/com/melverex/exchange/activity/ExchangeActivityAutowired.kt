/*
 * Fills ExchangeActivity's routed fields from the launching intent. The current field values are
 * used as defaults whenever an extra is absent.
 */
package com.melverex.exchange.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ExchangeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    public override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val target = `object` as ExchangeActivity
        // With no extras Bundle at all, quote and base keep their values. Otherwise getString
        // falls back to them when the key is missing.
        target.quote = if (null == target.intent.extras) target.quote else target.intent.extras!!.getString("quote", target.quote)
        target.base = if (null == target.intent.extras) target.base else target.intent.extras!!.getString("base", target.base)
        target.isFiat = target.intent.getBooleanExtra("isFiat", target.isFiat)
    }

}
