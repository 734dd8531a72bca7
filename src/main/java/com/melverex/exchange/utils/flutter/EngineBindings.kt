/*
 * Builds a Flutter engine from the shared engine group at construction, running the named Dart
 * entrypoint from the app bundle with optional arguments. detach destroys that engine.
 * Flutter.engines must be assigned before any instance is created.
 */
package com.melverex.exchange.utils.flutter

import android.app.Activity

import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor

class EngineBindings(
    activity: Activity,
    entrypoint: String,
    dartEntrypointArgs: List<String>? = null
) {
    val engine: FlutterEngine =
        DartExecutor.DartEntrypoint(
            FlutterInjector.instance().flutterLoader().findAppBundlePath(),
            entrypoint
        ).let { dartEntrypoint ->
            FlutterEngineGroup.Options(activity).run {
                setDartEntrypoint(DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                    entrypoint))
                setDartEntrypointArgs(dartEntrypointArgs)
                Flutter.engines.createAndRunEngine(this)
            }
        }

    fun attach() {

    }

    fun detach() {
        // Destroys the engine for good, so it must not be handed out after this call.
        engine.destroy()
    }

}
