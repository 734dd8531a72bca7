// Stand-in for the Flutter embedding (an engine that can't run here): an engine's plugins.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void add(FlutterPlugin plugin);
}
