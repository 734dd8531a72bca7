// Stands in for the kotlinx.android.synthetic properties the removed Kotlin Android Extensions plugin generated:
// the views of layout pop_price_menu that the plugin exposed on a View (import ...pop_price_menu.view.*), each found by id.
package kotlinx.android.synthetic.main.pop_price_menu.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R

val View.recycler_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_view)
