// Stand-in exchange server for the tests and the start: one okhttp3 MockWebServer (HTTPS, its own
// JVM) on 127.0.0.1:443 for api., cdn., cdn.resource., cdn.assets., realtime. (hc/candles, marketdata/v2/) and
// stream. (notification/v1/) of exchange.example, dispatching by host and path.
// Run: java -cp <test-classes>:<classes>:<test class path> com.melverex.standin.StandInServer
//        --dir stubs/server --keystore <build>/tls/server.p12 --pass changeit [--address 127.0.0.1] [--port 443]
package com.melverex.standin;

import static com.melverex.standin.State.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInServer {
    final State st;
    final Market market;
    final Sockets sockets;
    final Routes routes;
    final MockWebServer server = new MockWebServer();
    /** Files put on the CDN (the chat's pictures go there as to an object store), by path. */
    final Map<String, byte[]> objects = new java.util.concurrent.ConcurrentHashMap<>();

    StandInServer(Path dir) throws Exception {
        Object lock = new Object();
        sockets = new Sockets(lock);
        st = new State(dir, sockets);
        market = new Market(st, sockets);
        sockets.st = st;
        sockets.market = market;
        routes = new Routes(st, market, lock);
    }

    /** One parsed request: method, path, query and body parameters, headers. */
    static final class Req {
        String method, host, path, rawBody = "";
        byte[] bytes = new byte[0];
        final Map<String, String> q = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        RecordedRequest raw;

        String p(String k) {
            if (body.has(k) && !body.get(k).isJsonNull()) {
                JsonElement e = body.get(k);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return q.get(k);
        }

        String header(String name) {
            return raw.getHeader(name);
        }
    }

    static Req parse(RecordedRequest r) {
        Req req = new Req();
        req.raw = r;
        req.method = r.getMethod();
        String h = r.getHeader("Host");
        if (h == null) h = r.getHeader(":authority");
        req.host = h == null ? "" : h.replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
        String target = r.getPath() == null ? "/" : r.getPath();
        int qm = target.indexOf('?');
        req.path = qm < 0 ? target : target.substring(0, qm);
        if (qm >= 0) decodeForm(target.substring(qm + 1), req.q);
        req.bytes = r.getBody().clone().readByteArray();
        req.rawBody = r.getBody().readUtf8();
        String ct = r.getHeader("Content-Type");
        if (!req.rawBody.isEmpty()) {
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> m = new LinkedHashMap<>();
                decodeForm(req.rawBody, m);
                for (Map.Entry<String, String> e : m.entrySet()) req.body.addProperty(e.getKey(), e.getValue());
            } else if (ct != null && ct.startsWith("multipart/")) {
                parseMultipart(req, ct);
            } else {
                try {
                    JsonElement e = JsonParser.parseString(req.rawBody);
                    if (e.isJsonObject()) req.body = e.getAsJsonObject();
                    else req.body.add("_", e);
                } catch (Exception ignored) {
                    req.body.addProperty("_", req.rawBody);
                }
            }
        }
        return req;
    }

    static void decodeForm(String s, Map<String, String> into) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /**
     * Text parts become parameters; file parts are kept as attachments (name, size, their bytes in base64 and the
     * image type those bytes are: the app sends every part as multipart/form-data). The body is split as bytes
     * (ISO-8859-1 keeps each byte a char); heads and text parts are UTF-8.
     */
    static void parseMultipart(Req req, String ct) {
        int b = ct.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + ct.substring(b + 9).replace("\"", "");
        JsonArray files = new JsonArray();
        for (String part : new String(req.bytes, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = new String(part.substring(0, sep).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String value = part.substring(sep + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            byte[] data = value.getBytes(StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                String type = null;
                try {
                    type = java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(data));
                } catch (java.io.IOException ignored) {
                    // not read: the name tells
                }
                if (type == null) type = java.net.URLConnection.guessContentTypeFromName(file.group(1));
                files.add(o("field", name.group(1), "filename", file.group(1), "size", data.length,
                        "mimetype", type == null ? "application/octet-stream" : type, "base64", Base64.getEncoder().encodeToString(data)));
            } else {
                req.body.addProperty(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
        }
        req.body.add("_files", files);
    }

    static MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setHeader("Date", httpDate())
                .setBody(State.GSON.toJson(body));
    }

    static String httpDate() {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date());
    }

    MockResponse dispatch(RecordedRequest r) {
        Req req = parse(r);
        String path = req.path;
        try {
            if (path.startsWith("/notification/v1")) {
                return new MockResponse().withWebSocketUpgrade(sockets.socketCluster());
            }
            if (path.startsWith("/marketdata/v2")) {
                return new MockResponse().withWebSocketUpgrade(sockets.realtime());
            }
            if (req.host.startsWith("cdn.")) return cdn(req);
            if (path.equals("/hc/candles")) return candles(req);
            return routes.handle(req);
        } catch (Exception e) {
            e.printStackTrace(System.out);
            return json(500, o("code", 500, "message", String.valueOf(e), "data", null));
        }
    }

    // ------------------------------------------------------------------ CDN (raw answers)

    private MockResponse cdn(Req req) throws Exception {
        if (req.path.equals("/res/data/countries.json")) {
            return json(200, st.seed.get("countries"));
        }
        if (req.path.startsWith("/res/data/info-") && req.path.endsWith(".json")) {
            // {data:{lines:[...]}, sign}: sign is SHA256withRSA over the compact text of data, with
            // the private key named by seed.json "signKeyFile" (its public half is in EncryptManager).
            JsonObject data = o("lines", st.seed.get("lines"));
            String text = State.GSON.toJson(data);
            Signature s = Signature.getInstance("SHA256withRSA");
            String keyFile = st.seed.has("signKeyFile") ? State.str(st.seed, "signKeyFile") : "keys/rsa-sign-private.pem";
            s.initSign(State.readPrivateKey(st.dir.resolve(keyFile)));
            s.update(text.getBytes(StandardCharsets.UTF_8));
            return json(200, o("data", data, "sign", Base64.getEncoder().encodeToString(s.sign())));
        }
        if (req.path.startsWith("/res/images/") && req.path.endsWith(".png")) {
            // The icons the app names by URL (coins, payments, menus, PnL): a plain square each, its colour from its name.
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(java.awt.Color.getHSBColor((req.path.hashCode() & 0xff) / 256f, 0.6f, 0.85f));
            g.fillRect(0, 0, 32, 32);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(png.toByteArray()));
        }
        if (req.path.startsWith("/res/app/") && req.path.endsWith(".apk")) {
            // A release's file (seed.json "upgrade" url): 256 KiB, sent over about a second as over a phone's line, so that
            // the update's download shows its progress.
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new okio.Buffer().write(new byte[256 * 1024])).throttleBody(32 * 1024, 100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        if (req.method.equals("PUT")) {
            // An object upload (the app's object-store client with the server's temporary credentials).
            objects.put(req.path, req.bytes);
            return new MockResponse().setResponseCode(200).setHeader("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(req.bytes)) + "\"")
                    .setHeader("x-oss-request-id", State.randomHex(12)).setHeader("Date", httpDate());
        }
        byte[] object = objects.get(req.path.replaceFirst("!small$", ""));
        if (object != null) return new MockResponse().setResponseCode(200).setBody(new okio.Buffer().write(object));
        return json(404, o("code", 404, "message", "not found", "data", null));
    }

    /** hc/candles: {"success":true,"data":[[o,h,l,c,v,t],...]} from the trades. */
    private MockResponse candles(Req req) {
        synchronized (routes.lock) {
            Market.Pair p = market.pairs.get(req.q.getOrDefault("symbol", ""));
            if (p == null) return json(200, o("success", false, "data", new JsonArray()));
            String tf = req.q.getOrDefault("timeframe", "1m");
            int count = Integer.parseInt(req.q.getOrDefault("count", "500"));
            long end = Long.parseLong(req.q.getOrDefault("end", String.valueOf(System.currentTimeMillis() / 1000)));
            JsonArray rows = new JsonArray();
            for (String[] c : market.candles(p, tf, count, end)) rows.add(State.a(List.of((Object[]) c)));
            return json(200, o("success", true, "data", rows));
        }
    }

    // ------------------------------------------------------------------ start

    static SSLContext serverContext(String keyStore, String pass) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, pass.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pass.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    void start(SSLContext ctx, String address, int port) throws Exception {
        server.useHttps(ctx.getSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                return StandInServer.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName(address), port);
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> options = new LinkedHashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) options.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        Path dir = Paths.get(options.getOrDefault("dir", "stubs/server"));
        String ks = options.getOrDefault("keystore", "target/tls/server.p12");
        int port = Integer.parseInt(options.getOrDefault("port", "443"));
        String address = options.getOrDefault("address", "127.0.0.1");
        if (!Files.exists(Paths.get(ks))) throw new IllegalStateException("no key store " + ks + ": run stubs/server/tls/make-certs.sh");
        java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(java.util.logging.Level.WARNING);
        StandInServer s = new StandInServer(dir);
        s.start(serverContext(ks, options.getOrDefault("pass", "changeit")), address, port);
        System.out.println("stand-in server listening on " + address + ":" + port);
        System.out.flush();
        // The parent (test or start) holds our stdin: when it goes away, so do we.
        while (System.in.read() >= 0) {
            // keep reading
        }
        s.sockets.close();
        s.server.shutdown();
        System.exit(0);
    }
}
