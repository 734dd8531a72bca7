/*
 * Runs one app-wide OkHttp WebSocket and keeps it alive. startConnect and stopConnect set
 * isNeedReconnect and call buildConnect or disconnect. mCurrentStatus holds -1 (not connected), 0
 * (connecting), 1 (open) or 2 (reconnect scheduled). Listener callbacks from OkHttp threads update
 * that status and forward events to statusListener. After a close or failure they call
 * tryReconnect, which posts a delayed ReconnectRunnable on the main looper to call buildConnect
 * again.
 */
package com.melverex.exchange.websocket

import android.os.Handler
import android.os.Looper
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.basiclib.utils.NetWorkUtil
import com.melverex.exchange.utils.AccountMk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WsManagerPro private constructor() {
    /**
     * OkHttp pings every 10 seconds; a missing pong fails the socket, and onFailure then schedules
     * a reconnect.
     */
    private val mOkHttpClient: OkHttpClient = OkHttpClient.Builder()
        .pingInterval(10L, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()
    var mCurrentStatus = -1
    @Volatile
    private var isNeedReconnect = true
    private val wsMainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Starts at 3, so the first reconnect waits 30 seconds; a successful open resets it to 0, so
     * the next first retry is immediate.
     */
    private var reconnectCount = 3 // 重连次数
    private var mRequest: Request? = null
    var statusListener: StatusListener? = null
    var wsStatusListener: WsStatusListener? = null
    private var reconnectRunnable: Runnable? = null

    private var mWebSocket: WebSocket? = null
    private lateinit var mWebSocketListener: WebSocketListener
    /**
     * Holds, in first-in first-out order, the stream names from subscribe calls made while not
     * open; duplicates are kept and sent as often as queued.
     */
    val cacheList = LinkedList<String>()

    private fun initWebSocket() {
        mRequest = Request.Builder()
            .url(BaseUrl.getInstance().getBaseUrl(App.getContext()).getWebSocketV2Url())
            .build()
        // Cancels every call still queued or running on this client's dispatcher before the new
        // socket is requested.
        mOkHttpClient.dispatcher().cancelAll()
        mWebSocketListener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                LogUtil.logI("WsManagerPro", "onOpen")
                mWebSocket = webSocket
                mCurrentStatus = 1
                connected()
                statusListener?.onOpen()
                // Locks the same monitor as the @Synchronized subscribe, so nothing is queued
                // while the backlog drains; status is already 1, so each subscribe now sends
                // instead of queueing again.
                synchronized(this@WsManagerPro) {
                    if (cacheList.isNotEmpty()) {
                        while (cacheList.isNotEmpty()) {
                            subscribe(cacheList.removeFirst())
                        }
                    }
                }

            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                statusListener?.onMessage(text)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answers the server's close, so OkHttp ends the socket and calls onClosed.
                webSocket.close(1000, null)
            }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                LogUtil.w("", "onDisconnected" + ":Disconnected from end-point")
                try {
                    LogUtil.logI("WsManagerPro", "onClosed:$reason")
                } catch (e: Exception) {
                }
                when (mCurrentStatus) {
                    -1 -> {
                    }
                    // Only a close of the current socket while open reconnects; disconnect sets -1
                    // beforehand, so a requested close does not, and closes from stale sockets are
                    // ignored.
                    1 -> if (webSocket == mWebSocket) {
                        mCurrentStatus = -1
                        tryReconnect()
                    }
                }
                statusListener?.onClosed()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable?, response: Response?) {
                try {
                    LogUtil.logI(
                            "WsManagerPro", "onFailure:" + response?.toString() + "====mCurrentStatus:" + mCurrentStatus + "===Throwable:" + t?.toString()
                    )
                    // Failures at status -1 are only logged locally and are not reported to
                    // Crashlytics.
                    if (mCurrentStatus != -1) {
                        FirebaseCrashlytics.getInstance().recordException(t ?: Throwable());
                        FirebaseCrashlytics.getInstance().setCustomKey("code", "ws onFailure");
                        FirebaseCrashlytics.getInstance().setCustomKey("message", "$response");
                        FirebaseCrashlytics.getInstance().setUserId(AccountMk.getInstance().getUserId())
                    }
                } catch (e: Exception) {

                }

                try {
                    LogUtil.logI("WsManagerPro", "WsManagerPro onFailure()")
                    t?.printStackTrace()
                    when (mCurrentStatus) {
                        -1 -> {
                        }
                    }
                    statusListener?.onFailure()
                    // Runs for every failure, including failed connect attempts; tryReconnect
                    // itself stops when reconnecting is disabled or there is no network.
                    tryReconnect()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 建立基于 WebSocket 连接模式的 Socket
        try {
            mWebSocket = mOkHttpClient.newWebSocket(mRequest!!, mWebSocketListener)
        } catch (e: InterruptedException) {
            e.printStackTrace()
            mCurrentStatus = -1
        }
    }

    val isWsConnected: Boolean
        get() = mCurrentStatus == 1

    val isWsConnecting: Boolean
        get() = mCurrentStatus == 0


    fun startConnect() {
        isNeedReconnect = true
        buildConnect()
    }

    fun stopConnect() {
        isNeedReconnect = false
        disconnect()
    }

    @Synchronized
    private fun tryReconnect() {
        if (!isNeedReconnect) {
            return
        }
        // Without a network it leaves status -1 and posts nothing, so no retry happens until
        // buildConnect is called again.
        if (!NetWorkUtil.isNetConnected(App.getContext())) {
            mCurrentStatus = -1
            return
        }
        mCurrentStatus = 2
        // The delay grows by 10 seconds per attempt and is capped at 120 seconds: count 0 gives 0
        // ms, 1 gives 10000, and 13 would give 130000 but waits 120000.
        val delay = (reconnectCount * RECONNECT_INTERVAL).toLong()
        reconnectRunnable = ReconnectRunnable()
        wsMainHandler.postDelayed(reconnectRunnable!!, if (delay > RECONNECT_MAX_TIME) RECONNECT_MAX_TIME else delay)
        reconnectCount++
    }

    private fun cancelReconnect() {
        if (reconnectRunnable != null) {
            wsMainHandler.removeCallbacks(reconnectRunnable!!)
        }
        reconnectCount = 0
    }

    private fun connected() {
        cancelReconnect()
    }

    /**
     * 断开连接
     */
    private fun disconnect() {
        if (mCurrentStatus == -1) {
            return
        }
        cancelReconnect()
        mOkHttpClient.dispatcher().cancelAll()
        if (mWebSocket != null) {
            val isClosed = mWebSocket!!.close(1000, "normal close")
            // close returns false when OkHttp will not start a close, for example if the socket is
            // already closing or closed; the listener is then told directly with code 1001.
            if (!isClosed) {
                if (wsStatusListener != null) {
                    wsStatusListener!!.onClosed(1001, "abnormal close")
                }
            }
        }
        mCurrentStatus = -1
    }

    @Synchronized
    private fun buildConnect() {
        if (!NetWorkUtil.isNetConnected(App.getContext())) {
            mCurrentStatus = -1
            return
        }
        // A connect already in progress (status 0) is not restarted; any other status, including
        // 1, opens a fresh socket.
        when (mCurrentStatus) {
            0 -> return
        }
        mCurrentStatus = 0
        initWebSocket()
    }

    @Synchronized
    fun subscribe(event: String) {
        // A stream name sent before the socket opens waits in cacheList until onOpen replays it.
        if (mCurrentStatus != 1) {
            LogUtil.logI("WsManagerPro", "加入订阅缓存列表  $event");
            cacheList.add(event)
            return
        }
        LogUtil.logI("WsManagerPro", "订阅  $event");
        // Sends {"e":"subscribe","stream":<event>} with the name inserted as given.
        sendMessage("{\"e\":\"subscribe\",\"stream\":\"" + event + "\"}")
    }

    /**
     * Unlike subscribe, this is not queued: while the socket is not open, send returns false and
     * the request is dropped.
     */
    fun unsubscribe(event: String) {
        LogUtil.logI("WsManagerPro", "取消订阅  $event");
        sendMessage("{\"e\":\"unsubscribe\",\"stream\":\"" + event + "\"}")
    }

    private fun sendMessage(msg: String): Boolean {
        return send(msg)
    }

    private fun sendMessage(byteString: ByteString): Boolean {
        return send(byteString)
    }

    private fun send(msg: Any): Boolean {
        var isSend = false
        if (mWebSocket == null || mCurrentStatus != 1) {
            return false
        }
        isSend = when (msg) {
            is String -> {
                mWebSocket!!.send(msg)
            }
            is ByteString -> {
                mWebSocket!!.send(msg)
            }
            else -> {
                false
            }
        }
        // OkHttp's send returns false when the socket is closing or its outgoing buffer is full;
        // that case schedules a reconnect.
        if (!isSend) {
            tryReconnect()
        }
        return isSend
    }

    interface StatusListener {
        fun onOpen()
        fun onMessage(message: String)
        fun onClosed()
        fun onFailure()
    }

    /**
     * tryReconnect posts this on the main looper; it notifies wsStatusListener, then calls
     * buildConnect, which checks the network and status again.
     */
    inner class ReconnectRunnable : Runnable {
        override fun run() {
            wsStatusListener?.onReconnect()
            buildConnect()
        }
    }

    companion object {
        private const val RECONNECT_INTERVAL = 10 * 1000
        private const val RECONNECT_MAX_TIME: Long = 120 * 1000
        private val instance = WsManagerPro()

        @JvmStatic
        fun getInstance() = instance
    }

}
