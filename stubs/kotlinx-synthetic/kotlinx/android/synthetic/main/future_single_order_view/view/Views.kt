// Stands in for the kotlinx.android.synthetic properties the removed Kotlin Android Extensions plugin generated:
// the views of layout future_single_order_view that the plugin exposed on a View (import ...future_single_order_view.view.*), each found by id.
package kotlinx.android.synthetic.main.future_single_order_view.view

import android.view.View
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.ARecyclerView

val View.recycler_view: ARecyclerView get() = findViewById<ARecyclerView>(R.id.recycler_view)
