// Stand-in for the Flutter embedding (an engine that can't run here): only the members this app calls.
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    /** Where the Dart code would be: the app's flutter_assets folder. */
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
