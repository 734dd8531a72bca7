/*
 * Lists the Balances objects passed in the intent under "blackCoins" in a RecyclerView, one
 * item_exchange_small_black row per entry.
 */
package com.melverex.exchange.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivityExchangeSmallBlackBinding
import com.melverex.exchange.databinding.ItemExchangeSmallBlackBinding
import com.melverex.exchange.entity.Balances
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.viewmodel.ExchangeSmallBlackViewModel
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter

class ExchangeSmallBlackActivity : BaseMVVMProActivity<ActivityExchangeSmallBlackBinding, ExchangeSmallBlackViewModel>(){

    var blackCoins:List<Balances>? = null;

    private lateinit var mAdapter: BaseBindingAdapter<Balances, ItemExchangeSmallBlackBinding>

    override fun getLayoutRes(): Int {
        return R.layout.activity_exchange_small_black
    }

    override fun viewModelPro(): Class<ExchangeSmallBlackViewModel> {
        return ExchangeSmallBlackViewModel::class.java
    }

    override fun initBase() {
        // If the extra is missing or isn't a List, an empty ArrayList is used, so the adapter
        // always gets a non-null list. The cast doesn't check the element type.
        blackCoins = (intent.getSerializableExtra("blackCoins") as? List<Balances>)?: ArrayList();
        initRecyclerView();
    }

    private fun initRecyclerView() {
        // Dividers are inset by base_margin_normal on the sides, and setShowAtLast(true) also
        // draws one after the last row.
        mBindingPro?.recyclerView?.addItemDecoration(SimpleDividerDecoration(this)
            .setHorizontalMarginPx(resources.getDimensionPixelSize(R.dimen.base_margin_normal)).apply {
                setShowAtLast(true)
            })
        // The adapter is given the blackCoins list itself, so it is created only after initBase
        // has assigned that list.
        mAdapter = BaseBindingAdapter<Balances, ItemExchangeSmallBlackBinding>(this, blackCoins, R.layout.item_exchange_small_black)
        mBindingPro?.recyclerView?.adapter = mAdapter
    }
}
