package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

import com.example.aax_message_center.AaxMessageCenterPlugin;

/**
 * Generated-plugin registrant of the Flutter module (the flutter tool writes it from the module's
 * plugins): each new engine gets the module's one plugin.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new AaxMessageCenterPlugin());
    }
}
