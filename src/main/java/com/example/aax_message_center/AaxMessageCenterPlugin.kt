/*
 * Connects Flutter and native code over one method channel and one event channel.
 * onAttachedToEngine creates both channels and stores them in companion-object fields, so that
 * send() and the top-level send functions can reach them. Calls from Flutter go through
 * onMethodCall to whichever AAXMethodChannel was registered with putMethodChannelHandler. The
 * event sink is held only while Flutter is listening, and onDetachedFromEngine clears the handlers
 * and the sink.
 */
package com.example.aax_message_center

import android.util.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** AaxMessageCenterPlugin */
class AaxMessageCenterPlugin: FlutterPlugin, MethodChannel.MethodCallHandler {
  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {

      channel = MethodChannel(flutterPluginBinding.binaryMessenger, "aax_message_center_method_channel")
      channel.setMethodCallHandler(this)
    eventChannel = EventChannel(flutterPluginBinding.binaryMessenger, "aax_message_center_event_channel")
      eventChannel.setStreamHandler(object : EventChannel.StreamHandler {
          override fun onListen(arguments: Any?, events:EventChannel.EventSink?) {
              eventSink = events
          }

          override fun onCancel(arguments: Any?) {
              eventSink = null
          }
      })
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
     Log.d("Flutter","flutter -> method:${call.method} arguments:${call.arguments}")
       // When channelHandler is null, each safe call is skipped and this method sends no reply for
       // that name. The "log" branch and unknown names always reply.
       when (call.method) {
           "pushToken" -> channelHandler?.pushToken(call.arguments,result)
           "defaultParams" -> channelHandler?.defaultParams(call.arguments,result)
           "pushView" -> channelHandler?.pushView(call.arguments,result)
           "nativePop" -> channelHandler?.nativePop(call.arguments,result)
           "getAppInfo" -> channelHandler?.getAppInfo(call.arguments,result)
           "getUserInfo" -> channelHandler?.getUserInfo(call.arguments,result)
           "themeInfo" -> channelHandler?.themeInfo(call.arguments,result)
           "sensorsAnalytics" -> channelHandler?.sensorsAnalytics(call.arguments,result)
           "switchToPro" -> channelHandler?.switchToPro(call.arguments,result)
           "log" -> result.success("{}")

           else -> { // 告知'flutter'端，该方法未被实现
               result.notImplemented()
           }
       }

  }

  /**
   * Detaching unhooks both channels so they stop calling into this plugin, but the companion
   * fields still hold the channel objects.
   */
  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
    eventChannel.setStreamHandler(null)
    eventSink = null
  }

    companion object{
        /**
         * onListen sets this and cancel or detach clears it; while it is null, send() drops its
         * event.
         */
        var eventSink:  EventChannel.EventSink? = null

        /**
         * These are lateinit, so reading either one before onAttachedToEngine has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var channel : MethodChannel
        lateinit var eventChannel : EventChannel
        /**
         * Only one handler is held, and registering again replaces the previous one.
         */
        var channelHandler : AAXMethodChannel? = null

        fun putMethodChannelHandler(channelHandler:AAXMethodChannel){
            this.channelHandler = channelHandler
        }

        /**
         * Each event is a single-entry map keyed by method, so send("count", 3) emits {count=3} on
         * the Dart stream.
         */
        fun send(method:String,data:Any){
            eventSink?.success(mapOf(method to data))
        }
    }

}
