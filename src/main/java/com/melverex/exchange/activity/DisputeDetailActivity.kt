/*
 * Shows a dispute's details and fetches them again whenever a message arrives on the "OTC_APPEAL"
 * WebSocket channel. The same listener instance, keyed by a random UUID per screen, is registered
 * in inject and removed in onDestroy.
 */
package com.melverex.exchange.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.databinding.ActivityDisputeDetailBinding
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.viewmodel.DisputeDetailViewModel
import com.melverex.exchange.websocket.WebSocketManager
import java.util.UUID

class DisputeDetailActivity : BaseMvvmActivity<ActivityDisputeDetailBinding, DisputeDetailViewModel>() {
    private val uuid = UUID.randomUUID().toString()
    private val appealListener = object : OnMsgListener(uuid) {
        override fun onMessage(data: String) {
            // The refetch is posted to the UI thread, and the message content is ignored.
            runOnUiThread {
                mViewModel.fetchDisputeDetail()
            }
        }

    }

    override fun inject() {
        mViewModel = DisputeDetailViewModel(this)
        mBinding.viewModel = mViewModel
        // The view model reads the bundle extra "bundle_key_date" before init runs.
        mViewModel.initData(intent.getBundleExtra("bundle_key_date"))
        mViewModel.init()
        WebSocketManager.getInstance().startListener("OTC_APPEAL", appealListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onDestroy()
        WebSocketManager.getInstance().stopListener("OTC_APPEAL", appealListener)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_dispute_detail
    }

}
