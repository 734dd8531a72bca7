// Stand-in exchange server for the tests and the start: both websockets. SocketCluster at
// notification/v1/ (#handshake with authToken, #subscribe/#unsubscribe of "public" and "user/<uid>",
// #publish, #authenticate, ping/pong "#1"/"#2" and the "ping" event) and the realtime stream at
// marketdata/v2/ ({"e":"subscribe|unsubscribe","stream":..}; replies carry "e":<stream>).
package com.melverex.standin;

import static com.melverex.standin.State.o;
import static com.melverex.standin.State.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class Sockets {
    State st;
    Market market;
    final Object lock;
    private final Map<WebSocket, Sc> sc = new ConcurrentHashMap<>();
    private final Map<WebSocket, Set<String>> rt = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in sockets");
        t.setDaemon(true);
        return t;
    });

    static final class Sc {
        final String id = State.randomHex(8);
        Integer uid;
        final Set<String> channels = ConcurrentHashMap.newKeySet();
    }

    Sockets(Object lock) {
        this.lock = lock;
        // SocketCluster server ping; the client answers "#2".
        timer.scheduleAtFixedRate(() -> {
            // Pings go out every 10 seconds, but a socket that never answers "#2" is not dropped,
            // unlike a SocketCluster server, which closes a socket that stays silent past
            // pingTimeout even though this stub announces a 20000 ms pingTimeout in the handshake.
            for (WebSocket ws : sc.keySet()) ws.send("#1");
        }, 10, 10, TimeUnit.SECONDS);
    }

    // ------------------------------------------------------------------ SocketCluster

    WebSocketListener socketCluster() {
        return new WebSocketListener() {
            @Override public void onOpen(WebSocket ws, Response response) {
                sc.put(ws, new Sc());
            }

            @Override public void onMessage(WebSocket ws, String text) {
                synchronized (lock) {
                    onScMessage(ws, text);
                }
            }

            @Override public void onClosing(WebSocket ws, int code, String reason) {
                sc.remove(ws);
                ws.close(1000, null);
            }

            @Override public void onClosed(WebSocket ws, int code, String reason) {
                sc.remove(ws);
            }

            @Override public void onFailure(WebSocket ws, Throwable t, Response r) {
                sc.remove(ws);
            }
        };
    }

    private void onScMessage(WebSocket ws, String text) {
        Sc s = sc.get(ws);
        if (s == null) return;
        if (text.equals("#1")) {
            ws.send("#2");
            return;
        }
        if (text.equals("#2") || text.isEmpty()) return;
        JsonObject m;
        try {
            m = JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            return;
        }
        String event = str(m, "event");
        JsonElement data = m.get("data");
        Integer cid = m.has("cid") ? m.get("cid").getAsInt() : null;
        if (event == null) return;
        switch (event) {
            case "#handshake": {
                String token = data != null && data.isJsonObject() ? str(data.getAsJsonObject(), "authToken") : null;
                boolean ok = authenticate(s, token);
                // The handshake reply never carries an authError, even when the token is refused;
                // a SocketCluster server adds authError to the handshake status when token
                // verification fails, so a client here learns of a bad token only from
                // isAuthenticated being false.
                reply(ws, cid, o("id", s.id, "isAuthenticated", ok, "pingTimeout", 20000), null);
                break;
            }
            case "#authenticate": {
                String token = data != null && data.isJsonPrimitive() ? data.getAsString()
                        : data != null && data.isJsonObject() ? str(data.getAsJsonObject(), "authToken") : null;
                boolean ok = authenticate(s, token);
                reply(ws, cid, o("isAuthenticated", ok, "authError", ok ? null : o("name", "AuthTokenInvalidError", "message", "invalid token")), null);
                break;
            }
            case "#removeAuthToken":
                s.uid = null;
                s.channels.removeIf(c -> c.startsWith("user/"));
                break;
            case "#subscribe": {
                String channel = data != null && data.isJsonObject() ? str(data.getAsJsonObject(), "channel")
                        : data != null && data.isJsonPrimitive() ? data.getAsString() : null;
                // A user channel may be joined before the socket authenticates (the app subscribes as soon
                // as it is signed in); its messages reach the socket only once it is that user's.
                if (channel != null && channel.startsWith("user/") && s.uid != null && !channel.equals("user/" + s.uid)) {
                    reply(ws, cid, null, o("name", "BrokerError", "message", "Failed to subscribe socket to channel " + channel));
                } else if (channel != null) {
                    s.channels.add(channel);
                    reply(ws, cid, null, null);
                    if (channel.equals("public") && market != null) publishTo(ws, channel, market.priceEvent());
                }
                break;
            }
            case "#unsubscribe": {
                String channel = data != null && data.isJsonPrimitive() ? data.getAsString()
                        : data != null && data.isJsonObject() ? str(data.getAsJsonObject(), "channel") : null;
                if (channel != null) s.channels.remove(channel);
                reply(ws, cid, null, null);
                break;
            }
            case "#publish": {
                JsonObject d = data.getAsJsonObject();
                String channel = str(d, "channel");
                if (channel != null && channel.startsWith("user/")) {
                    reply(ws, cid, null, o("name", "BrokerError", "message", "Clients may not publish to " + channel));
                } else {
                    if (channel != null) publish(channel, d.get("data"));
                    reply(ws, cid, null, null);
                }
                break;
            }
            case "ping":
                ws.send(State.GSON.toJson(o("event", "pong", "data", "")));
                reply(ws, cid, null, null);
                break;
            default:
                reply(ws, cid, null, null);
        }
    }

    private boolean authenticate(Sc s, String token) {
        State.User u = token == null || token.isEmpty() || st == null ? null : st.auth("Bearer " + token);
        if (u == null) {
            s.uid = null;
            s.channels.removeIf(c -> c.startsWith("user/"));
            return false;
        }
        s.uid = u.id;
        return true;
    }

    private void reply(WebSocket ws, Integer cid, JsonElement data, JsonElement error) {
        if (cid == null) return;
        JsonObject r = o("rid", cid);
        if (data != null) r.add("data", data);
        if (error != null) r.add("error", error);
        ws.send(State.GSON.toJson(r));
    }

    private void publishTo(WebSocket ws, String channel, JsonElement payload) {
        ws.send(State.GSON.toJson(o("event", "#publish", "data", o("channel", channel, "data", payload))));
    }

    void publish(String channel, JsonElement payload) {
        for (Map.Entry<WebSocket, Sc> e : sc.entrySet()) {
            Sc s = e.getValue();
            if (s.channels.contains(channel) && (!channel.startsWith("user/") || channel.equals("user/" + s.uid))) publishTo(e.getKey(), channel, payload);
        }
    }

    void toUser(int uid, JsonObject payload) {
        publish("user/" + uid, payload);
    }

    void toPublic(JsonObject payload) {
        publish("public", payload);
    }

    // ------------------------------------------------------------------ realtime marketdata/v2

    WebSocketListener realtime() {
        return new WebSocketListener() {
            @Override public void onOpen(WebSocket ws, Response response) {
                rt.put(ws, ConcurrentHashMap.newKeySet());
            }

            @Override public void onMessage(WebSocket ws, String text) {
                synchronized (lock) {
                    onRtMessage(ws, text);
                }
            }

            @Override public void onClosing(WebSocket ws, int code, String reason) {
                rt.remove(ws);
                ws.close(1000, null);
            }

            @Override public void onClosed(WebSocket ws, int code, String reason) {
                rt.remove(ws);
            }

            @Override public void onFailure(WebSocket ws, Throwable t, Response r) {
                rt.remove(ws);
            }
        };
    }

    private void onRtMessage(WebSocket ws, String text) {
        Set<String> subs = rt.get(ws);
        if (subs == null) return;
        JsonObject m;
        try {
            m = JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            ws.send(State.GSON.toJson(o("e", "system", "status", "error", "message", "bad json")));
            return;
        }
        String e = str(m, "e");
        String stream = str(m, "stream");
        if ("subscribe".equals(e) && stream != null) {
            subs.add(stream);
            ws.send(State.GSON.toJson(o("e", "reply", "status", "ok", "stream", stream)));
            JsonObject first = snapshot(stream);
            if (first != null) ws.send(State.GSON.toJson(first));
        } else if ("unsubscribe".equals(e) && stream != null) {
            subs.remove(stream);
            ws.send(State.GSON.toJson(o("e", "reply", "status", "ok", "stream", stream)));
        } else {
            ws.send(State.GSON.toJson(o("e", "empty")));
        }
    }

    /** The first message of a stream: all tickers, the whole book, the current candle, the mark. */
    private JsonObject snapshot(String stream) {
        if (market == null) return null;
        if (stream.equals("tickers")) return market.tickers();
        int at = stream.indexOf('@');
        if (at < 0) return null;
        Market.Pair p = market.pairs.get(stream.substring(0, at));
        String kind = stream.substring(at + 1);
        if (p == null) {
            // <SYM>_INDEX@1m_candles: the index follows the pair's own last price
            if (stream.contains("_INDEX@")) p = market.pairs.get(stream.substring(0, stream.indexOf("_INDEX@")));
            if (p == null) return null;
            return market.candleMessage(p, "1m", stream);
        }
        if (kind.startsWith("delta_book")) return market.bookSnapshot(p);
        if (kind.equals("mark")) return market.markMessage(p);
        if (kind.endsWith("_candles")) return market.candleMessage(p, kind.substring(0, kind.indexOf("_candles")), stream);
        return null;
    }

    boolean rtSubscribed(String stream) {
        for (Set<String> s : rt.values()) if (s.contains(stream)) return true;
        return false;
    }

    void rt(String stream, JsonObject message) {
        if (message == null) return;
        String text = State.GSON.toJson(message);
        for (Map.Entry<WebSocket, Set<String>> e : rt.entrySet()) {
            if (e.getValue().contains(stream)) e.getKey().send(text);
        }
    }

    void close() {
        timer.shutdownNow();
        for (WebSocket ws : sc.keySet()) ws.close(1001, "server stops");
        for (WebSocket ws : rt.keySet()) ws.close(1001, "server stops");
    }
}
