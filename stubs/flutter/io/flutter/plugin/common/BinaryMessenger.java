// Stand-in for the Flutter embedding (an engine that can't run here): carries channel calls between native code and Dart (objects, not encoded bytes).
package io.flutter.plugin.common;

public interface BinaryMessenger {

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    void setStreamHandler(String channel, EventChannel.StreamHandler handler);

    void invokeMethod(String channel, MethodCall call, MethodChannel.Result result);
}
