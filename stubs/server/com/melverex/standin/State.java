// Stand-in exchange server for the tests and the start: its in-memory state (accounts, sessions,
// verification codes and their outbox, TOTP, balances and wallet records) and the JSON helpers.
package com.melverex.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class State {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final long TOKEN_LIFETIME_S = 7 * 24 * 3600;
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000;
    /** Wrong login passwords a lock page (verify_password, scene autoSignIn) takes; the last one ends the session. */
    static final int UNLOCK_TRIES = 5;
    static final String[] PURSES = {"SPTP", "FUTP", "SPMP", "F2CP", "VLTP"};

    final Path dir;
    final JsonObject seed;
    /** currency code -> seed entry (cur, fullName, scale, ...) */
    final Map<String, JsonObject> currencies = new LinkedHashMap<>();
    /** fiat code -> units per 1 USD */
    final Map<String, BigDecimal> fiatRates = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Temp> tempCodes = new LinkedHashMap<>();
    final Map<String, VCode> vcodes = new LinkedHashMap<>();
    final List<JsonObject> outbox = new ArrayList<>();
    /** records of the wallet: deposits, withdrawals, internal transfers, purse transfers, journals */
    final List<JsonObject> deposits = new ArrayList<>();
    final List<JsonObject> withdrawals = new ArrayList<>();
    final List<JsonObject> transfers = new ArrayList<>();
    final List<JsonObject> purseTransfers = new ArrayList<>();
    final List<JsonObject> journals = new ArrayList<>();
    final List<JsonObject> converts = new ArrayList<>();
    /** Savings and DeFi holdings (Routes.finance). */
    final List<JsonObject> holds = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> redBags = new ArrayList<>();
    final List<JsonObject> redPackets = new ArrayList<>();
    final List<JsonObject> otcAds = new ArrayList<>();
    final List<JsonObject> otcTrades = new ArrayList<>();
    final List<JsonObject> appeals = new ArrayList<>();
    /** Quote numbers (ssNo) handed out by otc/v2/order/check, each naming the ad it was checked on. */
    final Map<String, String> otcQuotes = new java.util.concurrent.ConcurrentHashMap<>();
    final List<JsonObject> imMessages = new ArrayList<>();
    final List<JsonObject> attachments = new ArrayList<>();
    final List<JsonObject> fiatExchanges = new ArrayList<>();
    /** Bank transfers (deposits IN, withdrawals OUT) placed through __standin/fiatTransfer. */
    final List<JsonObject> fiatTransfers = new ArrayList<>();
    /** Web logins by the login id their QR code shows: status waiting, scanned (uid), authorized (token) or rejected. */
    final Map<String, JsonObject> scanLogins = new LinkedHashMap<>();
    final Map<String, Integer> hotSearch = new LinkedHashMap<>();
    long nextId = 1000;
    private PrivateKey passwordKey;
    final String passwordKeyFile;
    final Sockets sockets;
    /** Site maintenance (admin __standin/maintenance): the API answers code 99999 meanwhile. */
    boolean maintenance;
    /**
     * One module's maintenance (admin __standin/maintenance with a module): by module name (spotTrading, futuresTrading,
     * crossMarginTrading, otcTrading, walletOperating), its status ("enable" or another word: under maintenance), title,
     * context and link, as common/v2/maintenance answers them; in the order they were set.
     */
    final Map<String, JsonObject> modules = new LinkedHashMap<>();

    State(Path dir, Sockets sockets) throws Exception {
        this.dir = dir;
        this.sockets = sockets;
        seed = JsonParser.parseString(new String(Files.readAllBytes(dir.resolve("seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("currencies")) {
            JsonObject c = e.getAsJsonObject();
            currencies.put(str(c, "cur"), c);
        }
        for (JsonElement e : seed.getAsJsonArray("fiats")) {
            JsonObject f = e.getAsJsonObject();
            fiatRates.put(str(f, "code"), dec(str(f, "usdRate")));
        }
        passwordKeyFile = seed.has("passwordKeyFile") ? str(seed, "passwordKeyFile") : "keys/rsa-encrypt-private.pem";
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = addUser(u.get("id").getAsInt(), str(u, "email"), str(u, "mobile"), str(u, "countryCode"), str(u, "password"));
            if (u.has("nickname")) user.nickname = str(u, "nickname");
            if (u.has("payPassword")) user.payPwHash = hash(user.salt, str(u, "payPassword"));
            if (u.has("level")) user.level = u.get("level").getAsInt();
            if (u.has("migrateSnapshot")) user.meta.add("migrateSnapshot", u.get("migrateSnapshot"));
            if (u.has("paymentMethods")) for (JsonElement pm : u.getAsJsonArray("paymentMethods")) user.paymentMethods.add(pm.getAsJsonObject().deepCopy());
            if (u.has("kyc")) {
                user.kyc = u.getAsJsonObject("kyc").deepCopy();
                user.identityStatus = "1";
                user.kyc.addProperty("status", user.identityStatus);
            }
            if (u.has("balances")) {
                for (Map.Entry<String, JsonElement> purse : u.getAsJsonObject("balances").entrySet()) {
                    for (Map.Entry<String, JsonElement> b : purse.getValue().getAsJsonObject().entrySet()) {
                        credit(user.id, purse.getKey(), b.getKey(), dec(b.getValue().getAsString()));
                    }
                }
            }
        }
        // P2P ads of the seed's users; the seller side of a sell ad is locked when a trade opens.
        for (JsonElement e : seed.getAsJsonArray("otcAds")) {
            JsonObject ad = e.getAsJsonObject().deepCopy();
            User owner = users.get(ad.get("userId").getAsInt());
            ad.addProperty("id", newId());
            ad.addProperty("globalId", ad.get("id").getAsString());
            ad.add("user", o("id", owner.id, "nickname", owner.nickname, "avatar", owner.avatar));
            ad.addProperty("originQuantity", str(ad, "quantity"));
            // The price a trade is made at; the seed's ads are all fixed-price, so it is their price.
            ad.addProperty("calcPrice", str(ad, "price"));
            ad.addProperty("status", "online");
            ad.addProperty("createdTime", iso(System.currentTimeMillis()));
            ad.addProperty("updatedTime", iso(System.currentTimeMillis()));
            otcAds.add(ad);
        }
    }

    // ------------------------------------------------------------------ accounts

    static final class User {
        int id;
        String email = "", mobile = "", countryCode = "", nickname = "", avatar = "";
        String salt, pwHash, payPwHash;
        String totpSecret, totpPending;
        boolean totpEnabled;
        String legalTender = "USD";
        int level = 0, vipLevel = 0;
        String inviteCode;
        long createdTime = System.currentTimeMillis();
        boolean autoLogin = true, rfColor = false;
        int unlockFails;                        // wrong login passwords at the lock pages since the last right one
        final JsonObject props = new JsonObject();
        final JsonObject meta = new JsonObject();
        JsonArray favorites = new JsonArray();
        JsonObject kyc;                         // submitted identity record
        String identityStatus;                  // null: nothing submitted; "0" in review, "1" verified, "-1" rejected
        final Map<String, Map<String, BigDecimal[]>> purses = new LinkedHashMap<>(); // purse -> cur -> {avb, locked}
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> paymentMethods = new ArrayList<>();
        final List<JsonObject> reminders = new ArrayList<>();
        final List<JsonObject> coupons = new ArrayList<>();
        final Map<String, String> depositAddresses = new LinkedHashMap<>();
        final Map<String, Boolean> messageMute = new LinkedHashMap<>();
        final Map<String, BigDecimal> loans = new LinkedHashMap<>();
    }

    static final class Session {
        String token;
        int uid;
        long expiration; // epoch seconds
    }

    static final class Temp {
        int uid;
        long expires;
        List<String> methods;
    }

    static final class VCode {
        String code;
        long expires;
    }

    User addUser(int id, String email, String mobile, String countryCode, String password) {
        User u = new User();
        u.id = id > 0 ? id : 10000000 + (int) (nextId++);
        u.email = email == null ? "" : email;
        u.mobile = mobile == null ? "" : mobile;
        u.countryCode = countryCode == null ? "" : countryCode;
        u.salt = Long.toHexString(RANDOM.nextLong());
        u.pwHash = hash(u.salt, password);
        u.nickname = !u.email.isEmpty() ? u.email.substring(0, u.email.indexOf('@') > 0 ? u.email.indexOf('@') : u.email.length()) : u.mobile;
        u.inviteCode = Long.toString(Math.abs(RANDOM.nextLong()) % 2176782336L, 36).toUpperCase();
        users.put(u.id, u);
        return u;
    }

    User findUser(String loginId, String countryCode) {
        if (loginId == null) return null;
        for (User u : users.values()) {
            if (loginId.equalsIgnoreCase(u.email)) return u;
            if (loginId.equals(u.mobile) && (countryCode == null || countryCode.isEmpty()
                    || plain(countryCode).equals(plain(u.countryCode)))) return u;
            // An internal transfer names a phone as country code and number in one.
            if (u.mobile != null && loginId.equals(plain(u.countryCode) + u.mobile)) return u;
            if (loginId.equals(String.valueOf(u.id))) return u;
        }
        return null;
    }

    private static String plain(String cc) {
        return cc == null ? "" : cc.replace("+", "");
    }

    static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return hex(md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean checkPassword(User u, String password) {
        return u != null && password != null && hash(u.salt, password).equals(u.pwHash);
    }

    static boolean checkPayPassword(User u, String password) {
        return u != null && password != null && u.payPwHash != null && hash(u.salt, password).equals(u.payPwHash);
    }

    /**
     * The app sends passwords RSA-encrypted (EncryptManager.encryptRsa) with the public key whose
     * private half is the PKCS#8 PEM file named by seed.json "passwordKeyFile". Base64 of
     * RSA/ECB/PKCS1Padding.
     */
    String decryptPassword(String sent) {
        if (sent == null) return null;
        try {
            if (passwordKey == null) passwordKey = readPrivateKey(dir.resolve(passwordKeyFile));
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, passwordKey);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(sent)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            System.out.println("[stand-in] password not decrypted (" + e + ")");
            return null;
        }
    }

    static PrivateKey readPrivateKey(Path pem) throws Exception {
        String text = new String(Files.readAllBytes(pem), StandardCharsets.US_ASCII);
        String b64 = text.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(b64)));
    }

    Session newSession(User u) {
        Session s = new Session();
        s.token = randomHex(24);
        s.uid = u.id;
        s.expiration = System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_S;
        sessions.put(s.token, s);
        return s;
    }

    /** The user of a live "Authorization: Bearer" token, else null. */
    User auth(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        Session s = sessions.get(authorization.substring(7).trim());
        if (s == null) return null;
        if (s.expiration < System.currentTimeMillis() / 1000) {
            sessions.remove(s.token);
            return null;
        }
        return users.get(s.uid);
    }

    Session session(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return sessions.get(authorization.substring(7).trim());
    }

    // ------------------------------------------------------------------ codes and outbox

    /** Makes a 6-digit code for (scene, channel, target), "sends" it to the outbox and prints it. */
    String sendCode(String scene, String channel, String target) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        VCode v = new VCode();
        v.code = code;
        v.expires = System.currentTimeMillis() + CODE_LIFETIME_MS;
        vcodes.put(scene + "|" + channel + "|" + target, v);
        JsonObject mail = o("id", nextId++, "time", System.currentTimeMillis(), "channel", channel,
                "to", target, "scene", scene, "code", code,
                "text", "Your verification code is " + code + " (" + scene + ")");
        outbox.add(mail);
        System.out.println("[outbox] " + channel + " to " + target + " (" + scene + "): " + code);
        return code;
    }

    /** True (and the code is used up) when code matches the last one sent for (scene, channel, target). */
    boolean checkCode(String scene, String channel, String target, String code) {
        if (code == null || code.isEmpty()) return false;
        String key = scene + "|" + channel + "|" + target;
        VCode v = vcodes.get(key);
        if (v == null || v.expires < System.currentTimeMillis() || !v.code.equals(code.trim())) return false;
        vcodes.remove(key);
        return true;
    }

    /** A code sent to this user for scene through any channel. */
    boolean checkUserCode(User u, String scene, String channel, String code) {
        String target = "email".equals(channel) ? u.email : "mobile".equals(channel) ? u.mobile : null;
        return target != null && checkCode(scene, channel, target, code);
    }

    // ------------------------------------------------------------------ TOTP (RFC 6238, SHA-1, 30 s, 6 digits)

    static String newTotpSecret() {
        byte[] b = new byte[10];
        RANDOM.nextBytes(b);
        return base32(b);
    }

    static boolean checkTotp(String secret, String code) {
        if (secret == null || code == null) return false;
        long step = System.currentTimeMillis() / 1000 / 30;
        for (long s = step - 1; s <= step + 1; s++) {
            if (totp(secret, s).equals(code.trim())) return true;
        }
        return false;
    }

    static String totp(String secret, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(unbase32(secret), "HmacSHA1"));
            byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array());
            int off = h[h.length - 1] & 0xf;
            int bin = ((h[off] & 0x7f) << 24) | ((h[off + 1] & 0xff) << 16) | ((h[off + 2] & 0xff) << 8) | (h[off + 3] & 0xff);
            return String.format("%06d", bin % 1000000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    static String base32(byte[] data) {
        StringBuilder sb = new StringBuilder();
        int buffer = 0, bits = 0;
        for (byte b : data) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                sb.append(B32.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) sb.append(B32.charAt((buffer << (5 - bits)) & 31));
        return sb.toString();
    }

    static byte[] unbase32(String s) {
        s = s.replace("=", "").replace(" ", "").toUpperCase();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char ch : s.toCharArray()) {
            buffer = (buffer << 5) | B32.indexOf(ch);
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ balances

    BigDecimal[] cell(int uid, String purse, String cur) {
        User u = users.get(uid);
        return u.purses.computeIfAbsent(purse, k -> new LinkedHashMap<>())
                .computeIfAbsent(cur, k -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
    }

    BigDecimal available(int uid, String purse, String cur) {
        return cell(uid, purse, cur)[0];
    }

    void credit(int uid, String purse, String cur, BigDecimal qty) {
        BigDecimal[] c = cell(uid, purse, cur);
        c[0] = c[0].add(qty);
    }

    /** Moves qty from available to locked; false when not enough is available. */
    boolean lock(int uid, String purse, String cur, BigDecimal qty) {
        BigDecimal[] c = cell(uid, purse, cur);
        if (c[0].compareTo(qty) < 0) return false;
        c[0] = c[0].subtract(qty);
        c[1] = c[1].add(qty);
        return true;
    }

    void unlock(int uid, String purse, String cur, BigDecimal qty) {
        BigDecimal[] c = cell(uid, purse, cur);
        BigDecimal q = qty.min(c[1]);
        c[1] = c[1].subtract(q);
        c[0] = c[0].add(q);
    }

    /** Takes qty out of the locked part (a fill or a finished withdrawal). */
    void spendLocked(int uid, String purse, String cur, BigDecimal qty) {
        BigDecimal[] c = cell(uid, purse, cur);
        c[1] = c[1].subtract(qty.min(c[1]));
    }

    boolean debit(int uid, String purse, String cur, BigDecimal qty) {
        BigDecimal[] c = cell(uid, purse, cur);
        if (c[0].compareTo(qty) < 0) return false;
        c[0] = c[0].subtract(qty);
        return true;
    }

    /** A journal line for the wallet history, and the USER_BALANCE push. */
    void journal(int uid, String purse, String cur, BigDecimal qty, String type, String refId) {
        BigDecimal[] c = cell(uid, purse, cur);
        journals.add(o("id", String.valueOf(nextId++), "userId", uid, "purseType", purse, "currencyCode", cur,
                "quantity", plain(qty), "type", type, "refId", refId, "balance", plain(c[0].add(c[1])),
                "createdTime", iso(System.currentTimeMillis())));
        pushBalance(uid, purse, cur);
    }

    void pushBalance(int uid, String purse, String cur) {
        if (sockets == null) return;
        BigDecimal[] c = cell(uid, purse, cur);
        sockets.toUser(uid, o("event", "USER_BALANCE", "data", o("type", purse, "currencyCode", cur,
                "availableBalance", c[0].doubleValue(), "unavailableBalance", c[1].doubleValue(),
                "availableBalanceString", plain(c[0]), "unavailableBalanceString", plain(c[1]))));
    }

    /** Price of one unit of cur in USD (USD/USDT = 1), from the market's last prices. */
    BigDecimal usd(String cur, Market market) {
        if (cur == null) return BigDecimal.ZERO;
        if (cur.equals("USDT") || cur.equals("USD")) return BigDecimal.ONE;
        if (fiatRates.containsKey(cur)) return BigDecimal.ONE.divide(fiatRates.get(cur), 12, RoundingMode.HALF_UP);
        // SATS (what small balances may become) is a hundred-millionth of a bitcoin.
        if (cur.equals("SATS")) return usd("BTC", market).movePointLeft(8);
        BigDecimal p = market.last(cur + "USDT");
        if (p != null) return p;
        BigDecimal btc = market.last(cur + "BTC");
        BigDecimal btcUsd = market.last("BTCUSDT");
        if (btc != null && btcUsd != null) return btc.multiply(btcUsd);
        JsonObject c = currencies.get(cur);
        return c != null && c.has("usd") ? dec(str(c, "usd")) : BigDecimal.ZERO;
    }

    // ------------------------------------------------------------------ JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray a(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof BigDecimal) return new JsonPrimitive(plain((BigDecimal) v));
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Iterable) return a((Iterable<?>) v);
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static BigDecimal dec(String s) {
        if (s == null || s.trim().isEmpty()) return BigDecimal.ZERO;
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String plain(BigDecimal d) {
        if (d == null) return "0";
        d = d.setScale(Math.min(Math.max(d.scale(), 0), 12), RoundingMode.HALF_UP).stripTrailingZeros();
        return d.signum() == 0 ? "0" : d.toPlainString();
    }

    static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    /** GMT time as "yyyy-MM-dd HH:mm:ss", the form the app's spot orders parse their createTime from. */
    static String gmt(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String newId() {
        return String.valueOf(nextId++);
    }
}
