/*
 * Wraps the socket client with a heartbeat and automatic reconnection. setListener wraps the
 * caller's listener. On connect it reads the underlying WebSocket, starts the heartbeat and resets
 * the reconnect counter. On disconnect or connect error it schedules a reconnect and may show a
 * warning snackbar. The heartbeat timer emits "ping" every heartTime ms and counts unanswered
 * pings, and a "pong" event resets that count. reconnect stops the heartbeat and calls
 * connectAsync after a delay, which first detaches the old WebSocket.
 */
package com.melverex.exchange.websocket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.basiclib.utils.NetWorkUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.socket.client.BasicListener;
import com.socket.client.Socket;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HeartbeatSocket extends Socket {

    /**
     * heartTime is the heartbeat period in milliseconds; count holds the pings sent since the last
     * "pong", and it must exceed maxCount before the link is treated as dead.
     */
    long heartTime =  5000;
    int count;
    int maxCount = 5;

    /**
     * reconnetCount is raised before each delayed attempt, and the attempt runs only while it is
     * below maxReconnectCount, so at most 19 attempts follow one successful connect.
     */
    int reconnetCount;
    int maxReconnectCount = 20;
    long reconnectInterval = 5000;

    private Timer mTimer = new Timer();

    private TimerTask mTask;

    WebSocket mWebSocket;

    private BasicListener mListener;

    private boolean isShowWarning = true;

    public HeartbeatSocket(String server) {
        super(server);
    }


    /**
     * Reads the superclass's private "ws" field by reflection so connectAsync can detach that
     * WebSocket; if the lookup fails, mWebSocket keeps its previous value.
     */
    private void initWebSocket()
    {
        try
        {
            Field wsField = Socket.class.getDeclaredField("ws");
            wsField.setAccessible(true);
            mWebSocket = (WebSocket) wsField.get(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void setListener(BasicListener listener) {
        mListener = new BasicListener() {
            @Override
            public void onConnected(Socket socket, Map<String, List<String>> headers) {
                listener.onConnected(socket,headers);
                // Refreshed on each connect so a later connectAsync clears the listeners of the
                // socket that is current at that time.
                initWebSocket();
                startHeartbeat();
                // Each successful connect gives the next disconnect a fresh budget of reconnect
                // attempts.
                reconnetCount = 0;
                try {
                    TextUtils.equals("Store", "Beta");
                } catch (Exception e) {

                }
            }

            @Override
            public void onDisconnected(Socket socket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
                listener.onDisconnected(socket,serverCloseFrame,clientCloseFrame,closedByServer);
                reconnect();
                // With isShowWarning false, one disconnect passes without a warning and the flag
                // is set back to true, so setShowWarning(false) mutes only the next warning.
                if (isShowWarning) {
                    if (!NetWorkUtil.isNetConnected(App.getContext())) {
                        SnackbarUtils.showWarningSnackbar(App.getContext().getString(R.string.check_network));
                    } else {
                        // With the network up, the tip appears only if the socket is still not
                        // connected 20000 ms later; it is posted to the main looper so the
                        // snackbar runs on the UI thread.
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.postDelayed(()->{
                            if (!HeartbeatSocket.this.isconnected()) {
                                SnackbarUtils.showWarningSnackbar(App.getContext().getString(R.string.socket_reconnect_tip));
                            }
                        },20000);
                    }
                } else {
                    isShowWarning = true;
                }
                try {
                    TextUtils.equals("Store", "Beta");
                } catch (Exception e) {

                }
            }

            @Override
            public void onConnectError(Socket socket, WebSocketException exception) {
                listener.onConnectError(socket, exception);
                reconnect();
                try {
                    TextUtils.equals("Store", "Beta");
                } catch (Exception e) {

                }
            }

            @Override
            public void onAuthentication(Socket socket, Boolean status) {
                listener.onAuthentication(socket, status);
            }

            @Override
            public void onSetAuthToken(String token, Socket socket) {
                listener.onSetAuthToken(token, socket);
            }
        };

        super.setListener(mListener);
    }

    public void initListener() {
        // Any "pong" resets the miss counter, so the timer task reconnects only when pongs stop
        // arriving.
        on("pong", (eventName, args) -> count = 0);
    }

    public synchronized void startHeartbeat() {
        initListener();
        // cancelPing sets both fields to null, so a new Timer and TimerTask are built here every
        // time; a cancelled Timer or TimerTask cannot be scheduled again.
        cancelPing();
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTask == null) {
            mTask = new TimerTask() {
                @Override
                public void run() {
                    // Example with no pongs: the ticks at 0, 5, 10, 15, 20 and 25 s raise count to
                    // 6, and the tick at 30 s finds 6 > 5 and reconnects.
                    if (count > maxCount) {
                        count = 0;
                        reconnect();
                    } else {
                        ping();
                    }
                }
            };
        }

        mTimer.schedule(mTask,0,heartTime);
    }

    private void reconnect() {
        // The heartbeat stays stopped while disconnected; onConnected starts it again.
        cancelPing();
        reconnetCount ++;
        // A one-shot timer that cancels itself after its single run.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (reconnetCount < maxReconnectCount) {
                    connectAsync();
                }
                timer.cancel();
                timer.purge();
            }
        },reconnectInterval);
    }

    private void ping() {
        emit("ping", "");
        count ++;
    }

    public void onDestroy() {
        cancelPing();
    }

    private synchronized void cancelPing() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }

        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
    }

    @Override
    public void connectAsync() {
        //重连前断开旧连接并清除其监听
        if (mWebSocket != null) {
            // Errors from disconnect are swallowed so the old listeners are still cleared and the
            // new connection still starts.
            try {
                disconnect();
            } catch (Exception e) {

            }

            mWebSocket.clearListeners();
        }
        super.connectAsync();
    }

    public boolean isShowWarning() {
        return isShowWarning;
    }

    public void setShowWarning(boolean showWarning) {
        isShowWarning = showWarning;
    }
}
