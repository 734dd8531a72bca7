// Stands in for the kotlinx.android.synthetic properties the removed Kotlin Android Extensions plugin generated:
// the views of layout layout_future_panel that the plugin exposed on a View (import ...layout_future_panel.view.*), each found by id.
package kotlinx.android.synthetic.main.layout_future_panel.view

import android.view.View
import android.widget.TextView
import com.melverex.exchange.R
import com.melverex.exchange.ui.LeverageAdjustView
import com.melverex.exchange.ui.SubAddView

val View.leverage_view: LeverageAdjustView get() = findViewById<LeverageAdjustView>(R.id.leverage_view)
val View.sav_price: SubAddView get() = findViewById<SubAddView>(R.id.sav_price)
val View.sav_quantity: SubAddView get() = findViewById<SubAddView>(R.id.sav_quantity)
val View.sav_trigger_price: SubAddView get() = findViewById<SubAddView>(R.id.sav_trigger_price)
val View.tv_balance: TextView get() = findViewById<TextView>(R.id.tv_balance)
val View.tv_contract_value: TextView get() = findViewById<TextView>(R.id.tv_contract_value)
val View.tv_max: TextView get() = findViewById<TextView>(R.id.tv_max)
