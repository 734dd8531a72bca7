/*
 * Keeps one shared socket connection, joins a public channel and, for a logged-in user, a per-user
 * channel, and fans incoming JSON messages out to listeners registered per event name. getInstance
 * builds the manager, whose constructor connects at once. onConnected then creates the channels,
 * and each channel message passes through dispatchMessage, which drops a repeat of the last
 * message for an event, routes user balances to RequestManager and hands the rest to that event's
 * listeners. The socket, the channels, the listener map and the message cache are static and
 * shared. The reconnect methods read mCurrentStatus to choose between starting a fresh connect and
 * acting on the live connection.
 */
package com.melverex.exchange.websocket;

import android.text.TextUtils;

import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseUrl;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.entity.OnMsgListener;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.RequestManager;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.socket.client.BasicListener;
import com.socket.client.Socket;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class WebSocketManager {

    /**
     * Volatile, so that the unsynchronized first null check in getInstance sees a fully built
     * manager.
     */
    private static volatile WebSocketManager instance;

    private static HeartbeatSocket mSocket;

    private static Socket.Channel publicChannel;

    private static Socket.Channel userChannel;
    private boolean isAuthentificated = false;

    public static final int DISCONNECTED = -1, CONNECTING = 0, CONNECTED = 1, RECONNECT = 2;
    /**
     * Set to CONNECTING before a connect, to CONNECTED in onConnected, and back to DISCONNECTED on
     * a connect error or a close. reConnect and both reconnectWith methods read it so they do not
     * start a second connect.
     */
    private int mCurrentStatus = DISCONNECTED;

    private WebSocketManager() {
        initWebSocket();
    }

    public static WebSocketManager getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check stops two threads from each building a manager.
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    public void setShowWarning(boolean showWarning){
        mSocket.setShowWarning(showWarning);
    }

    private synchronized void initWebSocket() {
        isAuthentificated = false;
        // The socket URL comes from the app's current base URL. resetUrl reads the same source
        // when that base changes.
        mSocket = new HeartbeatSocket(BaseUrl.getInstance().getBaseUrl(App.getContext()).getWebSocketBaseUrlSc());

        mSocket.setListener(new BasicListener() {
            @Override
            public void onConnected(Socket socket, Map<String, List<String>> map) {
                LogUtil.logI("socket1","onConnected");
                mCurrentStatus = CONNECTED;
                // Channels are created only after the socket is up. Both init methods skip a
                // channel that already exists, so a reconnect keeps the old subscriptions.
                initChannels();
            }

            @Override
            public void onConnectError(Socket socket, WebSocketException e) {
                LogUtil.logI("socket1","onConnectError:"+"Got connect error " + e);
                mCurrentStatus = DISCONNECTED;
            }

            @Override
            public void onDisconnected(Socket socket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame,
                                       boolean closedByServer) {
                LogUtil.logI("socket1","onDisconnected");
                mCurrentStatus = DISCONNECTED;
                isAuthentificated = false;
            }

            @Override
            public void onSetAuthToken(String token, Socket socket) {
                LogUtil.logI("socket1","onSetAuthToken:"+"Token is " + token);
            }

            @Override
            public void onAuthentication(Socket socket, Boolean status) {
                // The server's session id is saved so that a later initWebSocket can pass it back
                // through setSessionId and resume the session.
                isAuthentificated = status;
                AppMk.getInstance().setSocketSessionId(socket.getSessionId());
                LogUtil.logI("socket1","WebSocketManager --> onAuthentication = " + status);
            }
        });
        // Marked before connectAsync so that reconnect calls made while the connect is in flight
        // see CONNECTING and back off.
        mCurrentStatus = CONNECTING;
        mSocket.setSessionId(AppMk.getInstance().getSocketSessionId());
        mSocket.setAuthToken(AccountMk.getInstance().getToken());
        mSocket.connectAsync();

        // The listener map is created here, so a manager rebuilt after destroy starts with no
        // listeners. cacheMap is not reset.
        observerMap = new ConcurrentHashMap<>();
    }

    public synchronized void reConnect() {
        if (mSocket == null) return;
        // Connects only from DISCONNECTED. The token is refreshed first so that a login change
        // since the last connect takes effect.
        if (mCurrentStatus == DISCONNECTED) {
            mSocket.setAuthToken(AccountMk.getInstance().getToken());
            mSocket.connectAsync();
        }
    }

    public synchronized void resetUrl() {
        if (mSocket == null) return;
        // Unlike reConnect, this connects without checking mCurrentStatus, after pointing the
        // socket at the current base URL.
        mSocket.seturl(BaseUrl.getInstance().getBaseUrl(App.getContext()).getWebSocketBaseUrlSc());
        mSocket.setAuthToken(AccountMk.getInstance().getToken());
        mSocket.connectAsync();
    }


    public void reconnectWithToken() {
        // Does nothing when the socket is already authenticated or a connect is in progress.
        if (!isAuthentificated && mCurrentStatus != CONNECTING) {
            if (mSocket == null) {
                // The socket is null only before setup or after destroy. After destroy,
                // getInstance builds a new manager, which connects by itself.
                getInstance();
                return;
            }
            mSocket.setAuthToken(AccountMk.getInstance().getToken());
            if (mCurrentStatus == CONNECTED) {
                // On a live connection it only re-authenticates with the new token and does not
                // open a new connection.
                mSocket.authenticate();
            } else {
                mCurrentStatus = CONNECTING;
                mSocket.connectAsync();
            }
        }
    }

    /**
     * When connected, only the user channel is dropped. Registered listeners are kept.
     */
    public void reconnectWithNoToken() {
        if (mCurrentStatus == CONNECTING) return;
        if (mSocket == null) {
            getInstance();
            return;
        }

        mSocket.setAuthToken(AccountMk.getInstance().getToken());
        if (mCurrentStatus == CONNECTED) {
            unSubscribeUserChannel();
        } else {
            // Not connected: start a connect, and onConnected will then rebuild the channels.
            mCurrentStatus = CONNECTING;
            mSocket.connectAsync();
        }
    }

    public void destroy() {
        try {
            if (mSocket != null) {
                mSocket.disconnect();
            }
            mSocket = null;
            publicChannel = null;
            userChannel = null;
            // Clearing instance makes the next getInstance build a new manager with a new socket.
            instance = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initChannels() {
        initPublicChannel();
        initUserChannel();
    }

    private void initUserChannel() {
        if (AccountMk.getInstance().isLogin()) {
            if (mSocket == null) {
                return;
            }
            if (userChannel == null) {
                // The user channel name is the configured template with the user id filled in
                // through String.format.
                String channel = String.format(BaseUrl.getInstance().getBaseUrl(App.getContext()).getUserChannelUrl(), AccountMk.getInstance().getUserId());
                userChannel = mSocket.createChannel(channel);
                // QoS 1 is set on the user channel only; the public channel keeps the library
                // default.
                userChannel.setQos(1);
                mSocket.setAuthToken(AccountMk.getInstance().getToken());
                userChannel.subscribe((channelName,error,data)->{
                    if(error==null){
                        LogUtil.i("","Subscribed to channel "+channelName+" successfully");
                    }else{
                        LogUtil.i("","Subscribed to channel "+channelName+" error: "+error);
                    }
                });
                // Every channel payload is cast to JSONObject; a payload of another type fails the
                // cast inside the listener.
                userChannel.onMessage((chName, message) -> dispatchMessage((JSONObject) message));
            }
        } else {
            // With no logged-in user, no user channel is made and the session counts as
            // unauthenticated.
            isAuthentificated = false;
        }
    }

    private void initPublicChannel() {
        if (mSocket == null) {
            return;
        }

        if (publicChannel == null) {
            publicChannel = mSocket.createChannel("public");
            publicChannel.subscribe((channelName,error,data)->{
                if(error==null){
                    LogUtil.i("","Subscribed to channel "+channelName+" successfully");
                }else{
                    LogUtil.i("","Subscribed to channel "+channelName+" error: "+error);
                }
            });
            publicChannel.onMessage((chName, message) -> dispatchMessage((JSONObject) message));
        }
    }


    public void unSubscribe() {
        unSubscribeUserChannel();
        try {
            if (publicChannel != null) {
                isAuthentificated = false;
                // Clearing the listeners makes dispatchMessage drop every message until
                // startListener registers again.
                observerMap.clear();
                publicChannel.unsubscribe();
                publicChannel = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mSocket != null && mSocket.isconnected()) {
            mSocket.disconnect();
        }
    }

    private void unSubscribeUserChannel() {
        try {
            if (userChannel != null) {
                userChannel.unsubscribe();
                userChannel = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void dispatchMessage(JSONObject data) {
        try {
            String eventType = data.getString("event");
            if (TextUtils.isEmpty(eventType)) {
                return;
            }
            // FUTURES messages are also posted on RxBus to refresh open orders, then go on to
            // normal dispatch.
            if (eventType.equals("FUTURES")) {
                RxBus.getInstance().send(RxCodeConstants.ENVENT_REFRSH_OPEN_ORDER, data);
            }
            dispatchMessage(eventType, data.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private volatile static Map<String, List<OnMsgListener>> observerMap;

    private void dispatchMessage(String event, String message) {
        // With no listeners at all, a message is dropped before it reaches the cache, so nothing
        // is stored for later replay.
        if (observerMap == null || observerMap.isEmpty()) {
            return;
        }
        if (saveCache(event, message)) return;

        // USER_BALANCE messages go to RequestManager instead of the registered listeners.
        if (TextUtils.equals("USER_BALANCE", event)) {
            RequestManager.sendUserBalance(message);
        } else {
            sendEvent(event, message);
        }
    }

    /**
     * Skips the duplicate check and the cache. Listeners added or removed for the same event
     * inside onMessage take effect from the next message.
     */
    public void sendEvent(String event, String message) {
        List<OnMsgListener> list = observerMap.get(event);
        if (list != null && !list.isEmpty()) {
            for (OnMsgListener iEvent : list) {
                iEvent.onMessage(message);
            }
        }
    }

    // Returns true when the message repeats the last cached one for this event.
    private boolean saveCache(String event, String message) {
        // Example for event X receiving A, A, B, B: the first A is stored as X_first and sent; the
        // second A finds no X entry, is stored and sent; B differs from A, replaces it and is
        // sent; the second B matches and is dropped.
        String firstData = getFirstDataCache(event);

        if (TextUtils.isEmpty(firstData)) {
            pushFirstDataCache(event, message);
        } else {
            String cache = getCache(event);
            if (cache != null && cache.equals(message)) {
                LogUtil.w("socket-sendEvent", event + "-->> 重复的DATA");
                return true;
            }
            pushCache(event, message);
        }
        return false;
    }

    public void startListener(String event, OnMsgListener onListener) {
        if (onListener == null || TextUtils.isEmpty(event)) return;

        // Channels are created on demand, so registering a listener can subscribe before
        // onConnected has run.
        if (userChannel == null) {
            initUserChannel();
        }
        if (publicChannel == null) {
            initPublicChannel();
        }

        if (observerMap == null) {
            observerMap = new ConcurrentHashMap<>();
        }

        List<OnMsgListener> list = observerMap.get(event);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            observerMap.put(event, list);
        }

        // A listener that is already present, as judged by its equals, is not added again.
        if (!list.contains(onListener)) {
            list.add(onListener);
        }

        // A new listener gets a replay of the first cached message, then the latest cached one, so
        // it may receive two calls at once.
        String firstData = getFirstDataCache(event);
        if (!TextUtils.isEmpty(firstData)) {
            onListener.onMessage(firstData);
        }
        String cache = getCache(event);
        if (!TextUtils.isEmpty(cache)) {
            onListener.onMessage(cache);
        }
    }

    public void stopListener(String event, OnMsgListener onListener) {
        if (onListener == null || TextUtils.isEmpty(event)) {
            return;
        }

        if (observerMap == null || observerMap.isEmpty()) {
            return;
        }

        List<OnMsgListener> list = observerMap.get(event);
        if (list == null) {
            return;
        }
        list.remove(onListener);
    }

    /**
     * Keys are event names for the last message and event plus "_first" for the first message. It
     * is created on first write.
     */
    private static Map<String, String> cacheMap;

    private void pushFirstDataCache(String key, String message) {
        pushCache(key + "_first", message);
    }

    private String getFirstDataCache(String key) {
        return getCache(key + "_first");
    }

    private void pushCache(String key, String message) {
        if (cacheMap == null) {
            cacheMap = new HashMap<>();
        }
        cacheMap.put(key, message);
    }

    private String getCache(String key) {
        if (cacheMap == null) return null;
        String data = cacheMap.get(key);
        return data;
    }
}
