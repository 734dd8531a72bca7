package com.melverex.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The stand-in server in its own JVM, reached as the app reaches it: by name through the hosts
 * file and over TLS through the trust store the build hands this JVM (tls.argLine).
 */
public class StandInServerTest {
    private static StandInProcess server;
    private static final OkHttpClient client = new OkHttpClient.Builder().build();

    @BeforeClass
    public static void start() throws Exception {
        server = StandInProcess.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        if (server != null) server.close();
    }

    private static JsonObject get(String url) throws Exception {
        try (Response r = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(url, 200, r.code());
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void servesTradingPairsAndTheSignedLineList() throws Exception {
        JsonObject pairs = get("https://api.exchange.example/common/v2/trading-pair");
        assertEquals(1, pairs.get("code").getAsInt());
        assertTrue(pairs.toString(), pairs.getAsJsonObject("data").getAsJsonArray("tradingPairs").size() > 0);

        JsonObject info = get("https://cdn.exchange.example/res/data/info-PROD.json");
        assertTrue(info.toString(), info.getAsJsonObject("data").getAsJsonArray("lines").size() > 0);
        assertTrue(info.get("sign").getAsString().length() > 100);
    }

    @Test
    public void realtimeStreamSendsTickers() throws Exception {
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        WebSocket ws = client.newWebSocket(new Request.Builder().url("wss://realtime.exchange.example/marketdata/v2/").build(),
                new WebSocketListener() {
                    @Override public void onOpen(WebSocket w, Response r) {
                        w.send("{\"e\":\"subscribe\",\"stream\":\"tickers\"}");
                    }

                    @Override public void onMessage(WebSocket w, String text) {
                        got.add(text);
                    }

                    @Override public void onFailure(WebSocket w, Throwable t, Response r) {
                        got.add("FAIL " + t);
                    }
                });
        try {
            String msg;
            do {
                msg = got.poll(15, TimeUnit.SECONDS);
            } while (msg != null && msg.contains("\"reply\""));
            assertTrue(String.valueOf(msg), msg != null && msg.contains("\"e\":\"tickers\"") && msg.contains("BTCUSDT"));
        } finally {
            ws.close(1000, null);
        }
    }

    @Test
    public void socketClusterHandshakeAndPublicChannel() throws Exception {
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        com.neovisionaries.ws.client.WebSocket ws = new WebSocketFactory().setConnectionTimeout(10000)
                .createSocket("wss://stream.exchange.example/notification/v1/");
        ws.addListener(new WebSocketAdapter() {
            @Override public void onTextMessage(com.neovisionaries.ws.client.WebSocket w, String text) {
                got.add(text);
            }
        });
        ws.connect();
        try {
            ws.sendText("{\"event\":\"#handshake\",\"data\":{\"authToken\":null},\"cid\":1}");
            String hs = got.poll(15, TimeUnit.SECONDS);
            assertTrue(String.valueOf(hs), hs != null && hs.contains("\"rid\":1") && hs.contains("\"isAuthenticated\":false"));
            ws.sendText("{\"event\":\"#subscribe\",\"data\":{\"channel\":\"public\"},\"cid\":2}");
            assertTrue(String.valueOf(got.poll(15, TimeUnit.SECONDS)).contains("\"rid\":2"));
            String price = got.poll(15, TimeUnit.SECONDS);
            assertTrue(String.valueOf(price), price != null && price.contains("\"#publish\"") && price.contains("\"PRICE\""));
        } finally {
            ws.disconnect();
        }
    }
}
