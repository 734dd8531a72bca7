/*
 * Hosts a Flutter screen on its own engine. onCreate reads the module entrypoint and an optional
 * deep link from the intent, then builds EngineBindings before super.onCreate so
 * provideFlutterEngine can return that engine. onDestroy destroys the engine. Every resume after
 * the first tells Dart which module came back into view, and touches can be switched off through
 * enableActClick.
 */
package com.melverex.exchange.utils.flutter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent

import com.melverex.exchange.utils.LinkUtil
import com.alibaba.fastjson.JSONObject
import com.example.aax_message_center.sendNativePopFlutter

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

class LiteFlutterActivity: FlutterActivity() {

    private lateinit var engineBindings: EngineBindings
    var isInit = false
    var enableActClick = true
    var module = "liteModule"

    override fun onCreate(savedInstanceState: Bundle?) {
        val dartEntrypointArgs = mutableListOf<String>().apply {
            if(intent != null) {
                intent.getStringExtra("deepLink")?.apply {
                    if(this.isNotEmpty()) {
                        // Dart gets the link with "&platform=native" appended, e.g. "page?id=1"
                        // becomes "page?id=1&platform=native".
                        add("$this&platform=native")
                    }
                }
                intent.getStringExtra("moduleName")?.apply {
                    if(this.isNotEmpty()){
                        module = this;
                    }
                }
            }
        }
        // This must run before super.onCreate, which asks provideFlutterEngine for the engine.
        engineBindings = EngineBindings(this, module, dartEntrypointArgs)
        super.onCreate(savedInstanceState)
        engineBindings.attach()
        if(intent != null && intent.getParcelableExtra<Uri?>("myUri") != null) {
            // 处理deepLink
            val handleIntent = Intent()
            handleIntent.action = intent.action
            // Forwards the myUri extra as intent data, with the original action, to LinkUtil.
            handleIntent.data = intent.getParcelableExtra("myUri")
            LinkUtil.handleIntent(handleIntent, this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume is the initial display. Later resumes mean the user returned from
        // another screen.
        if(!isInit) {
            isInit = true
        } else {
            val args = JSONObject().apply {
                put("tag", module)
            }
            val json = args.toString()
            sendNativePopFlutter(json)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return engineBindings.engine
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if(enableActClick) {
            super.dispatchTouchEvent(ev)
        } else {
            // Returning false drops the event, so no view receives it.
            false
        }
    }

}
