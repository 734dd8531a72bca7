/*
 * Shows a React Native screen as a full-width sheet at the bottom. After the parent has set up, it
 * sizes the window from a "windowHeight" value in dp taken from the param bundle.
 */
package com.melverex.exchange.activity

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.evleza.klinelib.util.DoubleUtil

class ReactNativeDialogActivity: ReactNativeActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val param = this.intent.extras?.getBundle("param")

        // 窗口高度调整
        var windowHeight =
            DoubleUtil.parseDouble(param?.getString("windowHeight")).toInt()
        // A positive height such as "300" becomes 300dp in pixels. A zero or negative result skips
        // conversion and falls back to the 480dp default below.
        if (windowHeight > 0) {
            windowHeight = DensityUtil.dp2px(windowHeight)
        }
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        if (windowHeight > 0) {
            // Capped at the screen height in pixels, so a large dp value cannot make the window
            // taller than the display.
            params.height = windowHeight.coerceAtMost(DensityUtil.getScreenHeightPx())
        } else {
            // 默认高度
            params.height = DensityUtil.dp2px(480)
        }
        window.setGravity(Gravity.BOTTOM)
        // The changed attributes take effect only when they are assigned back to the window.
        window.attributes = params

    }


}
