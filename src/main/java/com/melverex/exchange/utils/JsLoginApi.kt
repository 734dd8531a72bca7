/*
 * Exposes login to web JavaScript through DSBridge. login stores the completion handler without
 * answering. onResult later completes the most recently stored handler, so a second login before
 * onResult replaces the first.
 */
package com.melverex.exchange.utils

import android.webkit.JavascriptInterface
import com.melverex.exchange.activity.FusionWebActivity
import java.lang.ref.WeakReference
import wendu.dsbridge.CompletionHandler

class JsLoginApi(activity: FusionWebActivity) {
    /**
     * Held weakly so this bridge does not keep the activity alive.
     */
    var context: WeakReference<FusionWebActivity>? = null

    init {
        context = WeakReference(activity)
    }

    private var tempHandler: CompletionHandler<String>? = null

    @JavascriptInterface
    fun login(obj: Any?, handler: CompletionHandler<String>) {
        // 保存回调，待 onResult 时返回结果
        tempHandler = handler
    }

    fun onResult(res: String) {
        tempHandler?.complete(res)
    }

}
