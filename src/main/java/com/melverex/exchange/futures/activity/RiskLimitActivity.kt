/*
 * Hosts the risk limit screen. It hands the launching intent to the view model, loads the position
 * once, then listens on two socket channels so it can reload the position. A single listener is
 * registered for "FUTURES" and "BACK_EXCEPTION" in initBase and removed from both in onDestroy
 * before the base teardown, so registrations and removals must stay paired. Incoming messages are
 * parsed on the UI thread and trigger a reload only when their symbol equals the view model's.
 */
package com.melverex.exchange.futures.activity

import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivityRiskLimitBinding
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.futures.viewmodel.RiskLimitViewModel
import com.melverex.exchange.websocket.WebSocketManager
import com.alibaba.fastjson.JSONObject
import java.util.UUID

/**
 *  风险限额
 */
class RiskLimitActivity : BaseMVVMProActivity<ActivityRiskLimitBinding, RiskLimitViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_risk_limit
    }

    override fun viewModelPro(): Class<RiskLimitViewModel> {
        return RiskLimitViewModel::class.java
    }

    override fun initBase() {
        mViewModelPro?.initData(intent)
        // The true flag is passed only for this first load; reloads triggered by socket messages
        // pass false.
        mViewModelPro?.getPosition(this, true)
        WebSocketManager.getInstance()
            .startListener("FUTURES", orderListener)
        WebSocketManager.getInstance()
            .startListener("BACK_EXCEPTION", orderListener)
    }

    override fun onDestroy() {
        WebSocketManager.getInstance()
            .stopListener("FUTURES", orderListener)
        WebSocketManager.getInstance()
            .stopListener("BACK_EXCEPTION", orderListener)
        super.onDestroy()
    }

    // Reloads the position when a message for the current symbol arrives
    private val orderListener = object : OnMsgListener(UUID.randomUUID().toString()) {
        override fun onMessage(data: String?) {
            runOnUiThread {
                try {
                    if (TextUtils.isEmpty(data))
                        return@runOnUiThread
                    data?.let {
                        // The payload is nested twice: for {"data":{"data":{"symbol":"X"}}} where
                        // X is the current symbol, the chain yields X and the position reloads;
                        // any other symbol does nothing.
                        val bodyJson = JSONObject.parseObject(data)
                        val obj1 = bodyJson.getString("data")
                        val obj2 = JSONObject.parseObject(obj1).getString("data")
                        val symbol = JSONObject.parseObject(obj2).getString("symbol")
                        if (TextUtils.equals(symbol, mViewModelPro?.symbol?.get())) {
                            mViewModelPro?.getPosition(this@RiskLimitActivity, false)
                        }
                    }
                } catch (e: Exception) {
                    // Messages that are malformed or shaped differently throw here and are only
                    // printed, so no reload happens for them.
                    e.printStackTrace()
                }

            }
        }
    }
}
