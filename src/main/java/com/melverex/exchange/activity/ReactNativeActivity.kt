/*
 * Base React Native activity. It slides in from the bottom, moves the "item" string into the
 * nested route params before the parent sets up, and hands results back through the static
 * ReactNativeApi callback. Touch input can be switched off with enableActClick.
 */
package com.melverex.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.melverex.exchange.R
import com.melverex.exchange.utils.ReactNativeApi
import com.melverex.exchangern.RNActivity

open class ReactNativeActivity: RNActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_up_in, R.anim.anim_no)
        // The intent must carry an "extras" bundle. Its "param" bundle receives item under
        // "routeParams", and the extras are merged into the intent before super.onCreate reads it.
        val item = this.intent.extras?.getString("item")
        val extras = this.intent.extras?.getBundle("extras")
        extras?.getBundle("param")?.putString("routeParams", item)
        this.intent.putExtras(extras!!)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_no, R.anim.slide_down_out)
    }

    var enableActClick = true

    // 添加在Activity中，用于处理ReactNative层传递的item
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.extras?.let {
            val item = it.getString("item")
            ReactNativeApi.callback?.invoke(item)
        }
        // Cleared after every result, even one with no data, so each stored callback fires at most
        // once.
        ReactNativeApi.callback = null
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // When false, every touch is swallowed and none reaches the views.
        if (enableActClick) {
            return super.dispatchTouchEvent(ev)
        }else {
            return false
        }

    }
}
