// Stands in for the kotlinx.android.synthetic properties the removed Kotlin Android Extensions plugin generated:
// the views of layout order_book_new that the plugin exposed on a View (import ...order_book_new.view.*), each found by id.
package kotlinx.android.synthetic.main.order_book_new.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.melverex.exchange.R

val View.bid_ask_bar: ProgressBar get() = findViewById<ProgressBar>(R.id.bid_ask_bar)
val View.cb_digits: TextView get() = findViewById<TextView>(R.id.cb_digits)
val View.container_ask: LinearLayout get() = findViewById<LinearLayout>(R.id.container_ask)
val View.container_bid: LinearLayout get() = findViewById<LinearLayout>(R.id.container_bid)
val View.layout_digit: View get() = findViewById<View>(R.id.layout_digit)
val View.tv_ask_percent: TextView get() = findViewById<TextView>(R.id.tv_ask_percent)
val View.tv_bid_percent: TextView get() = findViewById<TextView>(R.id.tv_bid_percent)
val View.tv_price: TextView get() = findViewById<TextView>(R.id.tv_price)
val View.tv_tips_ask: TextView get() = findViewById<TextView>(R.id.tv_tips_ask)
val View.tv_tips_bid: TextView get() = findViewById<TextView>(R.id.tv_tips_bid)
