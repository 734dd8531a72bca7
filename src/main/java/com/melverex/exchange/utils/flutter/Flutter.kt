/*
 * Holds the app-wide engine group, which must be assigned before first access.
 */
package com.melverex.exchange.utils.flutter

import io.flutter.embedding.engine.FlutterEngineGroup

class Flutter {

    companion object {
        lateinit var engines: FlutterEngineGroup
    }

}
