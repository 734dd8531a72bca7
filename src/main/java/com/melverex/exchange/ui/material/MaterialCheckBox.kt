/*
 * Defines a checkbox that swaps its ripple background each time its checked state really changes,
 * and exposes that state to two-way data binding under the attribute check_no_anim. Values pushed
 * from binding go through setCheckNoAnim, so the new background shows at once without its
 * transition. Any user or code change to the state reports back to binding through
 * checkAttrChanged and logs a click event.
 */
package com.melverex.exchange.ui.material

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.melverex.exchange.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MaterialCheckBox: AppCompatCheckBox {

    companion object {
        @BindingAdapter("check_no_anim")
        @JvmStatic
        fun setCheckNoAnim(view: MaterialCheckBox, checked: Boolean?) {
            // A null value counts as unchecked; the state is only touched when it differs from the
            // current one.
            if (checked != view.isChecked) {
                view.setCheckNoAnim(checked == true)
            }
        }

        @InverseBindingAdapter(
            attribute = "check_no_anim",
            event = "checkAttrChanged"
        )
        @JvmStatic
        fun isCheckNoAnim(view: MaterialCheckBox): Boolean = view.isChecked

        @BindingAdapter(value = ["checkAttrChanged"])
        @JvmStatic
        fun setChangeListener(view: MaterialCheckBox, listener: InverseBindingListener) {
            // This replaces any other checked-change listener on the view, and it also fires for
            // changes made from code, including those pushed in by binding.
            view.setOnCheckedChangeListener { buttonView, isChecked ->
                listener.onChange()
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
    }

    override fun setChecked(checked: Boolean) {
        // Because of this early return, the background is only set on a real change, so an
        // unchanged state keeps whatever background the layout gave it.
        if (isChecked == checked) return
        val drawable = if (checked) {
            resources.getDrawable(R.drawable.ripple_checkbox_check)
        } else {
            resources.getDrawable(R.drawable.ripple_checkbox_uncheck)
        }
        background = drawable
        super.setChecked(checked)
    }

    fun setCheckNoAnim(checked: Boolean) {
        setChecked(checked)
        // Skips the transition of the newly set drawable so it jumps to its final state.
        jumpDrawablesToCurrentState()
    }

}
