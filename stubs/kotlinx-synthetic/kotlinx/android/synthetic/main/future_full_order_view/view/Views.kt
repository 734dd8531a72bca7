// Stands in for the kotlinx.android.synthetic properties the removed Kotlin Android Extensions plugin generated:
// the views of layout future_full_order_view that the plugin exposed on a View (import ...future_full_order_view.view.*), each found by id.
package kotlinx.android.synthetic.main.future_full_order_view.view

import android.view.View
import android.widget.TextView
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.ARecyclerView

val View.recycler_view_open: ARecyclerView get() = findViewById<ARecyclerView>(R.id.recycler_view_open)
val View.recycler_view_history: ARecyclerView get() = findViewById<ARecyclerView>(R.id.recycler_view_history)
val View.tv_open: TextView get() = findViewById<TextView>(R.id.tv_open)
val View.tv_history: TextView get() = findViewById<TextView>(R.id.tv_history)
