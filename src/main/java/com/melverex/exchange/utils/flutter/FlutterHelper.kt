/*
 * Warms up one engine from the shared group while the calling thread's message queue is idle, and
 * keeps it in the engine cache under a fixed key. The idle handler stays registered until
 * initFlutterEngine finds or creates the cached engine, and then removes it. preloadFlutterEngine
 * must run on a thread with a Looper.
 */
package com.melverex.exchange.utils.flutter

import android.content.Context
import android.os.Looper
import android.os.MessageQueue

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

/**
 * 预缓存flutterEngine
 */
object FlutterHelper {

    private const val FLUTTER_ENGINE = "flutter_engine"

    private var messageQueueIdleHandler: MessageQueue.IdleHandler? = null

    /**
     * 在主线程空闲时启动flutterEngine初始化
     */
    fun preloadFlutterEngine(ctx: Context) {
        Looper.myQueue().addIdleHandler(MessageQueue.IdleHandler {
            initFlutterEngine(ctx)
            // Returning true keeps the handler registered after it runs; removeIdleHandler takes
            // it off instead.
            return@IdleHandler true
        }.also {
            // Kept so removeIdleHandler can find this handler again.
            messageQueueIdleHandler = it
        })
    }

    @Synchronized
    private fun initFlutterEngine(ctx: Context): FlutterEngine? {
        if (!FlutterEngineCache.getInstance().contains(FLUTTER_ENGINE)) {
            // 缓存一个flutterEngine
            val flutterEngine = Flutter.engines.createAndRunDefaultEngine(ctx)
            FlutterEngineCache
                .getInstance()
                .put(FLUTTER_ENGINE, flutterEngine)
            removeIdleHandler()
            return flutterEngine
        }
        return FlutterEngineCache
            .getInstance()
            .get(FLUTTER_ENGINE)
            ?.also {
                removeIdleHandler()
            }
    }

    private fun removeIdleHandler() {
        messageQueueIdleHandler?.let {
            // Looper.myQueue() is the current thread's queue, so this matches the handler when it
            // runs from the idle callback on the thread that added it.
            Looper.myQueue().removeIdleHandler(it)
        }
        messageQueueIdleHandler = null
    }

}
