/*
 * Shows a rolling list of recent trades for one market. setDigits sets the quote and precision and
 * updates the column headings, setData merges one incoming trade into the shared LinkedList, and
 * resetData empties it. The adapter reads that same list, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.databinding.ItemMarketTradesBinding
import com.melverex.exchange.entity.TradesOrder
import com.melverex.exchange.utils.FutureBindingUtil
import com.melverex.exchange.utils.ListUtils
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import java.util.LinkedList

class FutureTradeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Created in init over the list below, so it is ready before resetData or setData can be
     * called.
     */
    lateinit var adapter: BaseBindingAdapter<TradesOrder, ItemMarketTradesBinding>
    var priceDigit = 8
    var qtyDigit = 8
    /**
     * Shared with the adapter, so it must be changed in place and never replaced.
     */
    val list = LinkedList<TradesOrder>()
    private var quote = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.trade_view_layout, this, true)
        findViewById<TextView>(R.id.tv_base_tips).text = context.getString(R.string.amount_cap)
        adapter = BaseBindingAdapter<TradesOrder, ItemMarketTradesBinding>(
            context, list, R.layout.item_future_market_trades
        )
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    fun setDigits(priceDigit: Int, qtyDigit: Int, base: String, quote: String) {
        // This comparison runs before the fields are overwritten below. A change to quote,
        // priceDigit or qtyDigit clears the list, while a change to base alone keeps it.
        if (quote != this.quote || this.priceDigit != priceDigit || this.qtyDigit != qtyDigit) {
            resetData()
        }
        this.quote = quote
        this.priceDigit = priceDigit
        this.qtyDigit = qtyDigit
        findViewById<TextView>(R.id.tv_price_tips).text = String.format(context.getString(R.string.future_trades_price), quote)
        findViewById<TextView>(R.id.tv_base_tips).text = FutureBindingUtil.getVolWithUnitTitle(context, context.getString(R.string.amount_cap), base, quote)
    }

    fun resetData() {
        list.clear()
        adapter.notifyDataSetChanged()
    }

    fun setData(data: TradesOrder?) {
        data?.run {
            if (isValid()) {
                setDigits(priceDigit)
                setQtyDigits(qtyDigit)
                // indexOf uses equals, so a trade equal to one already shown is removed and
                // re-added at the front instead of appearing twice.
                if (list.indexOf(data) >= 0) {
                    list.remove(data)
                }
                list.addFirst(data)
                // Sort by trade time and keep at most 20 entries
                ListUtils.sort(list, false, "t")
                // Each call adds at most one net entry, so dropping a single item keeps the list
                // at 20 once it reaches that size: 20 + 1 new = 21, then back to 20.
                if (list.size > 20) {
                    list.removeLast()
                }
                adapter.notifyDataSetChanged()
            }

        }
    }

}
