// Stands in for the kotlinx.android.synthetic properties the removed Kotlin Android Extensions plugin generated:
// the views of layout view_date_picker that the plugin exposed on a View (import ...view_date_picker.view.*), each found by id.
package kotlinx.android.synthetic.main.view_date_picker.view

import android.view.View
import android.widget.TextView
import com.melverex.exchange.R
import com.melverex.exchange.ui.MultipleLineRadioGroupPro

val View.rg_period: MultipleLineRadioGroupPro get() = findViewById<MultipleLineRadioGroupPro>(R.id.rg_period)
val View.expand_rg_period: View get() = findViewById<View>(R.id.expand_rg_period)
val View.tv_start_date: TextView get() = findViewById<TextView>(R.id.tv_start_date)
val View.tv_end_date: TextView get() = findViewById<TextView>(R.id.tv_end_date)
val View.tv_start_error: TextView get() = findViewById<TextView>(R.id.tv_start_error)
val View.tv_end_error: TextView get() = findViewById<TextView>(R.id.tv_end_error)
