// Stands in for the kotlinx.android.synthetic properties the removed Kotlin Android Extensions plugin generated:
// the views of layout layout_spot_order_type that the plugin exposed on a View (import ...layout_spot_order_type.view.*), each found by id.
package kotlinx.android.synthetic.main.layout_spot_order_type.view

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.melverex.exchange.R

val View.radio_group: RadioGroup get() = findViewById<RadioGroup>(R.id.radio_group)
val View.rb_long: RadioButton get() = findViewById<RadioButton>(R.id.rb_long)
val View.rb_short: RadioButton get() = findViewById<RadioButton>(R.id.rb_short)
val View.cb_price_type: TextView get() = findViewById<TextView>(R.id.cb_price_type)
