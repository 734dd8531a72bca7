// Stand-in for the SocketCluster client com.socket.client (not served): speaks the SocketCluster protocol over nv-websocket-client; only the members this app calls.
package com.socket.client;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketError;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One SocketCluster connection. Each message is a JSON text: {"event", "data", "cid"} out,
 * {"rid", "error", "data"} for a reply to a cid, {"event", "data"} for events; "#1" from the server
 * is a ping answered with "#2". On open the client sends "#handshake" with the auth token; the
 * reply gives the socket id and whether the token was accepted. Channels are joined with
 * "#subscribe" and left with "#unsubscribe"; their messages come as "#publish" {channel, data}.
 * Channels still subscribed are joined again after the handshake of a new connection.
 */
public class Socket {

    /** Receives an event, or a channel's messages: the event or channel name and the data. */
    public interface Listener {
        void call(String name, Object data);
    }

    /** Receives the server's reply to a request: the event or channel name, error (null when none) and data. */
    public interface Ack {
        void call(String name, Object error, Object data);
    }

    private String url;
    private WebSocket ws;
    private BasicListener listener;
    private String authToken;
    private String sessionId;

    private final AtomicInteger cidCounter = new AtomicInteger();
    private final Map<Integer, Pending> pendingAcks = new ConcurrentHashMap<>();
    private final Map<String, Listener> eventListeners = new ConcurrentHashMap<>();
    private final List<Channel> channels = new CopyOnWriteArrayList<>();

    public Socket(String url) {
        this.url = url;
    }

    public void seturl(String url) {
        this.url = url;
    }

    public void setListener(BasicListener listener) {
        this.listener = listener;
    }

    public void setAuthToken(String token) {
        this.authToken = token;
    }

    /** The socket id: the one set here until a handshake reply gives the server's. */
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isconnected() {
        WebSocket socket = ws;
        return socket != null && socket.isOpen();
    }

    public void on(String event, Listener eventListener) {
        eventListeners.put(event, eventListener);
    }

    public void emit(String event, Object data) {
        send(event, data, null, null);
    }

    /** Sends the current auth token; the reply reaches onAuthentication. */
    public void authenticate() {
        send("#authenticate", authToken, "#authenticate", (name, error, data) -> {
            boolean ok = error == null && data instanceof JSONObject && ((JSONObject) data).optBoolean("isAuthenticated");
            if (listener != null) listener.onAuthentication(this, ok);
        });
    }

    public Channel createChannel(String name) {
        Channel channel = new Channel(name);
        channels.add(channel);
        return channel;
    }

    public void connectAsync() {
        WebSocket socket;
        try {
            socket = new WebSocketFactory().createSocket(url);
        } catch (IOException e) {
            if (listener != null) listener.onConnectError(this, new WebSocketException(WebSocketError.SOCKET_CONNECT_ERROR, e.getMessage(), e));
            return;
        }
        socket.addListener(new WebSocketAdapter() {
            @Override
            public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
                handshake(websocket);
                if (listener != null) listener.onConnected(Socket.this, headers);
            }

            @Override
            public void onConnectError(WebSocket websocket, WebSocketException exception) {
                if (listener != null) listener.onConnectError(Socket.this, exception);
            }

            @Override
            public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
                pendingAcks.clear();
                if (listener != null) listener.onDisconnected(Socket.this, serverCloseFrame, clientCloseFrame, closedByServer);
            }

            @Override
            public void onTextMessage(WebSocket websocket, String text) {
                receive(websocket, text);
            }
        });
        ws = socket;
        socket.connectAsynchronously();
    }

    public void disconnect() {
        WebSocket socket = ws;
        if (socket != null) socket.disconnect();
    }

    private void handshake(WebSocket socket) {
        JSONObject data = new JSONObject();
        try {
            data.put("authToken", authToken == null ? JSONObject.NULL : authToken);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        send("#handshake", data, "#handshake", (name, error, reply) -> {
            boolean authenticated = false;
            if (reply instanceof JSONObject) {
                JSONObject r = (JSONObject) reply;
                if (r.has("id")) sessionId = r.optString("id");
                authenticated = r.optBoolean("isAuthenticated");
            }
            if (listener != null) listener.onAuthentication(this, authenticated);
            for (Channel channel : channels) {
                if (channel.subscribed && channel.sentOn != socket) channel.sendSubscribe();
            }
        });
    }

    private void receive(WebSocket socket, String text) {
        if ("#1".equals(text)) {
            socket.sendText("#2");
            return;
        }
        JSONObject message;
        try {
            message = new JSONObject(text);
        } catch (JSONException e) {
            return;
        }
        Object data = value(message, "data");
        if (message.has("rid")) {
            Pending pending = pendingAcks.remove(message.optInt("rid"));
            if (pending != null) pending.ack.call(pending.name, value(message, "error"), data);
            return;
        }
        String event = message.optString("event");
        if ("#publish".equals(event)) {
            if (!(data instanceof JSONObject)) return;
            String channelName = ((JSONObject) data).optString("channel");
            Object payload = value((JSONObject) data, "data");
            for (Channel channel : channels) {
                if (channel.name.equals(channelName) && channel.messageListener != null) {
                    channel.messageListener.call(channelName, payload);
                }
            }
        } else if ("#setAuthToken".equals(event)) {
            authToken = data instanceof JSONObject ? ((JSONObject) data).optString("token") : null;
            if (listener != null) listener.onSetAuthToken(authToken, this);
        } else if ("#removeAuthToken".equals(event)) {
            authToken = null;
        } else {
            Listener eventListener = eventListeners.get(event);
            if (eventListener != null) eventListener.call(event, data);
        }
    }

    private static Object value(JSONObject object, String key) {
        Object v = object.opt(key);
        return v == JSONObject.NULL ? null : v;
    }

    private void send(String event, Object data, String ackName, Ack ack) {
        WebSocket socket = ws;
        JSONObject message = new JSONObject();
        try {
            message.put("event", event);
            message.put("data", data == null ? JSONObject.NULL : data);
            if (ack != null) {
                int cid = cidCounter.incrementAndGet();
                pendingAcks.put(cid, new Pending(ackName, ack));
                message.put("cid", cid);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // Sent only on an open connection; a channel left unsent is joined after the next handshake.
        if (socket != null && socket.isOpen()) socket.sendText(message.toString());
    }

    private static final class Pending {
        final String name;
        final Ack ack;

        Pending(String name, Ack ack) {
            this.name = name;
            this.ack = ack;
        }
    }

    public class Channel {
        private final String name;
        private int qos;
        private boolean subscribed;
        private WebSocket sentOn;
        private Ack subscribeAck;
        private Listener messageListener;

        Channel(String name) {
            this.name = name;
        }

        public void setQos(int qos) {
            this.qos = qos;
        }

        public void subscribe(Ack ack) {
            subscribed = true;
            subscribeAck = ack;
            sendSubscribe();
        }

        public void onMessage(Listener messageListener) {
            this.messageListener = messageListener;
        }

        public void unsubscribe() {
            subscribed = false;
            channels.remove(this);
            send("#unsubscribe", name, null, null);
        }

        private void sendSubscribe() {
            WebSocket socket = ws;
            if (socket == null || !socket.isOpen()) return;
            sentOn = socket;
            JSONObject data = new JSONObject();
            try {
                data.put("channel", name);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            send("#subscribe", data, name, subscribeAck == null ? (n, e, d) -> { } : subscribeAck);
        }
    }
}
