/*
 * A bottom, screen-wide dialog that shows one radio button per string in itemList. onCreate
 * inflates the layout and fills the RadioGroup. The only checked-change listener set here passes
 * events to the analytics tracker, and no selection is reported anywhere else in this class.
 */
package com.melverex.exchange.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 *
 * Description: 单选弹窗
 *
 */
class SingleChoiceDialog(private val ctx: Context, private val itemList: Array<String>) :
    AlertDialog(ctx, R.style.bottom_fill_dialog) {
    val inflater: LayoutInflater = LayoutInflater.from(ctx)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_select_single)

        val radioGroup = findViewById<RadioGroup>(R.id.radio_group)
        // 动态创建单选按钮并加进RadioGroup当中
        itemList.forEach {
            // Inflated with radioGroup as the parent but not attached, so that addView below
            // attaches it exactly once with its own layout params.
            val radioButton =
                inflater.inflate(R.layout.item_radio_button, radioGroup, false) as RadioButton
            radioButton.text = it
            // A fresh id for each button lets the RadioGroup tell the buttons apart and keep a
            // single one checked.
            radioButton.id = View.generateViewId()
            radioGroup.addView(radioButton, generateLayoutParams())
        }
        radioGroup.setOnCheckedChangeListener(SensorsDataAutoTrackHelper::trackRadioGroup)
    }

    /**
     * Builds a new params object on each call, because each added view needs its own. Every button
     * is full width and 48dp high.
     */
    private fun generateLayoutParams() =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DensityUtil.dip2px(48).toInt()
        )

    override fun show() {
        super.show()
        val window = window
        val windowLP = window?.attributes
        // Sets the window width to the screen width in pixels. The attributes are assigned back
        // after super.show() so the width and bottom gravity apply.
        windowLP?.width = DensityUtil.getScreenWidthPx()
        //底部展示
        windowLP?.gravity = Gravity.BOTTOM
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = windowLP
    }
}
