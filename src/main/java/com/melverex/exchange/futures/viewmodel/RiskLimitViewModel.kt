/*
 * Holds the futures risk-limit state for one symbol and changes it. initData reads symbol, base
 * and quote from the Intent and builds the tier list from the cached futures contract list.
 * getPosition fetches the user's position, stores its risk limit and rebuilds the selection.
 * selectedItem submits a new tier and, on success, moves the selection. riskList, currentSelected,
 * riskEntity and riskLimit are shared by all three paths. riskList must be filled before
 * selectedItem runs, because it indexes riskList by position.
 */
package com.melverex.exchange.futures.viewmodel

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.CoinLimit
import com.melverex.exchange.entity.PositionData
import com.melverex.exchange.entity.PositionInfo
import com.melverex.exchange.entity.RiskLimitEntity
import com.melverex.exchange.futures.RiskLimitDialog
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.lazy.PullLazyManager
import com.melverex.exchange.utils.toast.SnackbarUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RiskLimitViewModel: BaseViewModelPro<Any>() {

    val symbol = ObservableField("")
    val base = ObservableField("")
    val quote = ObservableField("")
    /**
     * Each tier's n is compared with this value. Until getPosition replaces it, the tier whose n
     * is "1" is the one marked as selected.
     */
    var riskLimit = ObservableField("1")
    val riskEntity = ObservableField(RiskLimitEntity())
    var riskList = ArrayList<RiskLimitEntity>()
    /**
     * Index into riskList of the tier flagged isSelected. selectedItem relies on it to find the
     * tier it must unflag.
     */
    var currentSelected = ObservableInt(0)

    fun initData(intent: Intent?) {
        intent?.apply {
            symbol.set(getStringExtra("symbol"))
            base.set(getStringExtra("base"))
            quote.set(getStringExtra("quote"))
            initRiskEntity()
        }
    }

    fun getUnit(): String {
        // Gives "USDT" when the quote is USDT, otherwise the base asset, or an empty string if
        // base is null.
        return if (TextUtils.equals(quote.get(), "USDT")) "USDT" else base.get() ?: ""
    }

    private fun initRiskEntity() {
        viewModelScope.launch {
            PullLazyManager.service.getTradingPair()
            val futuresList = DigitsUtils.getInstance().futuresList
            if (!futuresList.isNullOrEmpty()) {
                var bean: CoinLimit? = null
                // The first contract whose symbol matches is used. With no match, none of the
                // state changes.
                for (i in futuresList) {
                    if (TextUtils.equals(i.symbol, symbol.get())) {
                        bean = i
                        break
                    }
                }
                bean?.let {
                    val riskLevel = it.riskLevel
                    if (!riskLevel.isNullOrEmpty()) {
                        riskList = riskLevel
                        // With several tiers, each is flagged by comparing n to riskLimit. For
                        // example, with tiers n "1", "2", "3" and riskLimit "2", index 1 is
                        // selected. If nothing matches, every tier is unflagged, but
                        // currentSelected and riskEntity keep their old values.
                        if (riskList.size > 1) {
                            riskList.forEachIndexed { index, riskLimitEntity ->
                                if (TextUtils.equals(riskLimitEntity.n, riskLimit.get())) {
                                    currentSelected.set(index)
                                    riskLimitEntity.isSelected = true
                                    riskEntity.set(riskLimitEntity)
                                } else {
                                    riskLimitEntity.isSelected = false
                                }
                            }
                        } else {
                            // A single tier is always selected, whatever riskLimit holds.
                            currentSelected.set(0)
                            riskEntity.set(riskList[0])
                            riskEntity.get()?.isSelected = true
                        }
                    }
                }
            }
        }
    }

    fun showSelectRiskLimitDialog(context: Context) {
        if (context is FragmentActivity) {
            RiskLimitDialog().show(context.supportFragmentManager, "riskLimitDialog")
        }
    }

    fun getPosition(activity: FragmentActivity, showProgress: Boolean?) {
        val params = HashMap<String, String>(2).apply {
            put("pageNo", "1")
            put("symbol", symbol.get() ?: "")
        }
        activity.launch(object : BaseCoroutinesCallBack<PositionData>() {
            override fun showProgress() = showProgress

            override suspend fun createRequest() = APIKT.service.getPositionAsync(params).await()

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<PositionData>) -> Unit = { _, _, response ->
                response.data?.let {
                    it.list?.let { list ->
                        list.firstOrNull { TextUtils.equals(it.symbol, symbol.get()) }?.let { bean ->
                            riskLimit.set(bean.riskLimit)
                            initRiskEntity()
                        }
                    }
                }
            }
        })
    }

    fun selectedItem(activity: FragmentActivity, position: Int, toastView: View?, runnable: Runnable) {
        // Tapping the tier that is already selected sends no request.
        if (position == currentSelected.get()) {
            return
        }
        activity.launch(object: BaseCoroutinesCallBack<PositionInfo>() {
            override fun toastView() = toastView

            override suspend fun createRequest() = APIKT.service.futureRiskLimitAsync(
                symbol.get() ?: "",
                riskList[position].n.toInt()
            ).await()

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<PositionInfo>) -> Unit = { _, _, response ->
                response.data?.let {
                    riskList[position].isSelected = true
                    // The old index is read before currentSelected is updated, so this line clears
                    // the previous tier. The guard above ensures this is never the tier that was
                    // just flagged.
                    riskList[currentSelected.get()].isSelected = false
                    currentSelected.set(position)
                    riskEntity.set(riskList[position])
                    // The caller's callback runs only after the selection state has been updated.
                    runnable.run()
                    SnackbarUtils.showSnackbar(R.string.risk_limit_adjusted_successfully)
                }
            }
        })
    }
}
