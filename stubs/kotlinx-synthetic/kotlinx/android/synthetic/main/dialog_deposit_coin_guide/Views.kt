// Stands in for the kotlinx.android.synthetic properties the removed Kotlin Android Extensions plugin generated:
// the views of layout dialog_deposit_coin_guide that the plugin exposed on a Dialog (import ...dialog_deposit_coin_guide.*), each found by id.
package kotlinx.android.synthetic.main.dialog_deposit_coin_guide

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import com.melverex.exchange.R

val Dialog.iv_close: ImageView get() = findViewById<ImageView>(R.id.iv_close)
val Dialog.tv_coin_button: TextView get() = findViewById<TextView>(R.id.tv_coin_button)
val Dialog.tv_fiat_button: TextView get() = findViewById<TextView>(R.id.tv_fiat_button)
