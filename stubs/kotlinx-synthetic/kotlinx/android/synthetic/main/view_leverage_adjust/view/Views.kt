// Stands in for the kotlinx.android.synthetic properties the removed Kotlin Android Extensions plugin generated:
// the views of layout view_leverage_adjust that the plugin exposed on a View (import ...view_leverage_adjust.view.*), each found by id.
package kotlinx.android.synthetic.main.view_leverage_adjust.view

import android.view.View
import android.widget.EditText
import com.melverex.exchange.R
import com.melverex.exchange.ui.slider.Slider

val View.et_leverage: EditText get() = findViewById<EditText>(R.id.et_leverage)
val View.slider: Slider get() = findViewById<Slider>(R.id.slider)
