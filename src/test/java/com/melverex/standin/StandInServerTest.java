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
    /**
     * Set in start and closed in stop; it stays null if StandInProcess.start throws.
     */
    private static StandInProcess server;
    /**
     * Built with defaults, so TLS is checked against the JVM's default trust store, which is the
     * store the build passes in.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder().build();

    @BeforeClass
    public static void start() throws Exception {
        server = StandInProcess.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        // The null check keeps a failed start from adding a NullPointerException on top of the
        // original error.
        if (server != null) server.close();
    }

    /**
     * The URL is the assertion message, so a non-200 status names the endpoint that failed;
     * try-with-resources closes the response.
     */
    private static JsonObject get(String url) throws Exception {
        try (Response r = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(url, 200, r.code());
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /**
     * The status is not checked so error bodies, such as the P2P limit messages, can still be
     * read; a body that is not a JSON object makes parsing throw.
     */
    private static JsonObject call(String url, String token, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(url);
        if (json != null) b.post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json));
        if (token != null) b.header("Authorization", "Bearer " + token);
        try (Response r = client.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** A session of this user, signed in as the app signs in: the password RSA-encrypted with the public half of the server's key. */
    private static String signIn(String email, String password) throws Exception {
        // Only the private PEM is read: the public key is rebuilt from its modulus and public
        // exponent. Email and password are pasted into the JSON unescaped, so they must not
        // contain quotes or backslashes.
        java.security.interfaces.RSAPrivateCrtKey key = (java.security.interfaces.RSAPrivateCrtKey) State.readPrivateKey(
                java.nio.file.Paths.get("stubs/server/keys/rsa-encrypt-private.pem"));
        javax.crypto.Cipher rsa = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(javax.crypto.Cipher.ENCRYPT_MODE, java.security.KeyFactory.getInstance("RSA")
                .generatePublic(new java.security.spec.RSAPublicKeySpec(key.getModulus(), key.getPublicExponent())));
        String sent = java.util.Base64.getEncoder().encodeToString(rsa.doFinal(password.getBytes("UTF-8")));
        return call("https://api.exchange.example/common/v2/signIn", null, "{\"loginId\":\"" + email + "\",\"password\":\"" + sent + "\"}")
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** The wallet history keeps the days asked for (startTime to endTime, yyyy-MM-dd, both included). */
    @Test
    public void historyKeepsTheDaysAsked() throws Exception {
        // Unauthenticated deposit that gives the demo user an ETH journal entry dated today; the
        // count of 1 below assumes it is that user's only ETH entry in the window.
        call("https://api.exchange.example/__standin/deposit", null, "{\"user\":\"demo@exchange.example\",\"currency\":\"ETH\",\"quantity\":\"0.25\"}");
        String token = signIn("demo@exchange.example", "Demo-Pass-123");
        java.time.LocalDate today = java.time.LocalDate.now();
        String journals = "https://api.exchange.example/common/v2/assets/journals?type=*&currencyCode=ETH";
        // LocalDate prints yyyy-MM-dd, so for today D the window D-1 to D includes the deposit
        // (count 1), while D+1 to D+1 excludes it (count 0).
        assertEquals(1, call(journals + "&startTime=" + today.minusDays(1) + "&endTime=" + today, token, null).getAsJsonObject("data").get("count").getAsInt());
        assertEquals(0, call(journals + "&startTime=" + today.plusDays(1) + "&endTime=" + today.plusDays(1), token, null).getAsJsonObject("data").get("count").getAsInt());
    }

    /** A P2P order is one within its ad's limits (the market maker's USDT ad takes 20 to 20,000 USD). */
    @Test
    public void p2pOrderWithinTheAdsLimits() throws Exception {
        String token = signIn("trader@exchange.example", "Trader-Pass-123");
        // Takes the first USDT sell ad priced in USD and assumes it is the market maker's 20 to
        // 20,000 ad.
        String ad = call("https://api.exchange.example/otc/v2/order/all?coin=USDT&unit=USD&orderType=sell", token, null).getAsJsonObject("data")
                .getAsJsonArray("orders").get(0).getAsJsonObject().get("id").getAsString();
        // 15.5 is below the 20 minimum and 20500 is above the 20000 maximum; the messages must
        // match character for character.
        JsonObject below = call("https://api.exchange.example/otc/v2/trade", token, "{\"orderId\":\"" + ad + "\",\"amount\":\"15.5\"}");
        assertEquals("The minimum of this ad is 20 USD", below.get("message").getAsString());
        JsonObject above = call("https://api.exchange.example/otc/v2/trade", token, "{\"orderId\":\"" + ad + "\",\"amount\":\"20500\"}");
        assertEquals("The maximum of this ad is 20000 USD", above.get("message").getAsString());
    }

    @Test
    public void servesTradingPairsAndTheSignedLineList() throws Exception {
        JsonObject pairs = get("https://api.exchange.example/common/v2/trading-pair");
        assertEquals(1, pairs.get("code").getAsInt());
        assertTrue(pairs.toString(), pairs.getAsJsonObject("data").getAsJsonArray("tradingPairs").size() > 0);

        JsonObject info = get("https://cdn.exchange.example/res/data/info-PROD.json");
        assertTrue(info.toString(), info.getAsJsonObject("data").getAsJsonArray("lines").size() > 0);
        // Checks only that a long signature string is present, not that it verifies.
        assertTrue(info.get("sign").getAsString().length() > 100);
    }

    @Test
    public void realtimeStreamSendsTickers() throws Exception {
        // Hands messages from OkHttp's listener thread to the test thread.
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
                        // A failure is queued as text so the assertion below reports its cause at
                        // once instead of waiting out the timeout.
                        got.add("FAIL " + t);
                    }
                });
        try {
            String msg;
            // Skips acknowledgements containing "reply" until another message arrives; a 15-second
            // timeout yields null, which ends the loop and fails the assertion.
            do {
                msg = got.poll(15, TimeUnit.SECONDS);
            } while (msg != null && msg.contains("\"reply\""));
            assertTrue(String.valueOf(msg), msg != null && msg.contains("\"e\":\"tickers\"") && msg.contains("BTCUSDT"));
        } finally {
            // 1000 is the normal-closure code.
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
        // The listener is attached before connecting so that no early message is missed.
        ws.connect();
        try {
            ws.sendText("{\"event\":\"#handshake\",\"data\":{\"authToken\":null},\"cid\":1}");
            String hs = got.poll(15, TimeUnit.SECONDS);
            // With a null authToken the handshake reply must echo cid 1 as rid 1 and report the
            // client as unauthenticated.
            assertTrue(String.valueOf(hs), hs != null && hs.contains("\"rid\":1") && hs.contains("\"isAuthenticated\":false"));
            ws.sendText("{\"event\":\"#subscribe\",\"data\":{\"channel\":\"public\"},\"cid\":2}");
            // Messages are taken strictly in order: handshake reply, subscribe reply, then a
            // publish, so any extra frame in between fails the test.
            assertTrue(String.valueOf(got.poll(15, TimeUnit.SECONDS)).contains("\"rid\":2"));
            String price = got.poll(15, TimeUnit.SECONDS);
            assertTrue(String.valueOf(price), price != null && price.contains("\"#publish\"") && price.contains("\"PRICE\""));
        } finally {
            ws.disconnect();
        }
    }
}
