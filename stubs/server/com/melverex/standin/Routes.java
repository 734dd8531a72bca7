// Stand-in exchange server for the tests and the start: the HTTP endpoints of api.<domain>, each
// answered in the app's envelope {"code":1,"message":"","data":...} from the state and the request,
// and the admin endpoints under /__standin/ (outbox, deposits) that tests and the start use.
package com.melverex.standin;

import static com.melverex.standin.State.a;
import static com.melverex.standin.State.dec;
import static com.melverex.standin.State.iso;
import static com.melverex.standin.State.o;
import static com.melverex.standin.State.plain;
import static com.melverex.standin.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melverex.standin.StandInServer.Req;
import com.melverex.standin.State.User;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.MockResponse;

final class Routes {
    static final int OK = 1, UNAUTHORIZED = 401, BAD = 10001, NOT_FOUND = 10004, WRONG_PASSWORD = 42001, MAINTAIN = 99999,
            RETRY_PASSWORD = 40110, SIGNED_OUT = 40111;

    final State st;
    final Market mk;
    final Object lock;

    Routes(State st, Market mk, Object lock) {
        this.st = st;
        this.mk = mk;
        this.lock = lock;
    }

    /** An answer that is not a success. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static MockResponse ok(Object data) {
        return StandInServer.json(200, o("code", OK, "message", "", "data", data == null ? new JsonObject() : data));
    }

    static MockResponse fail(int code, String message) {
        return StandInServer.json(200, o("code", code, "message", message, "data", null));
    }

    MockResponse handle(Req r) {
        synchronized (lock) {
            // Site maintenance: every call but the line ping and the admin ones answers code 99999.
            if (st.maintenance && !r.path.startsWith("/__standin/") && !r.path.equals("/common/v2/ping"))
                return fail(MAINTAIN, "The system is under maintenance");
            try {
                Object data = route(r);
                if (data instanceof MockResponse) return (MockResponse) data;
                return ok(data);
            } catch (Fail f) {
                return fail(f.code, f.getMessage());
            }
        }
    }

    private User user(Req r) {
        User u = st.auth(r.header("Authorization"));
        if (u == null) throw new Fail(UNAUTHORIZED, "Please sign in");
        return u;
    }

    private static String need(Req r, String k) {
        String v = r.p(k);
        if (v == null || v.isEmpty()) throw new Fail(BAD, k + " is required");
        return v;
    }

    private static int page(Req r, String k, int def) {
        String v = r.p(k);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static <T> List<T> slice(List<T> list, int page, int size) {
        int from = Math.max(0, page * size);
        if (from >= list.size()) return new ArrayList<>();
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static <T> List<T> newestFirst(List<T> list, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T x : list) if (keep.test(x)) out.add(x);
        Collections.reverse(out);
        return out;
    }

    /** Whether a record's time falls on the days from startTime to endTime (yyyy-MM-dd, both included; none is no bound). */
    private static boolean within(Req r, String time) {
        return onDays(r.q.get("startTime"), r.q.get("endTime"), java.time.Instant.parse(time));
    }

    /** The same for the order filters, which send startDate and endDate. */
    private static boolean withinDates(Req r, java.time.Instant time) {
        return onDays(r.p("startDate"), r.p("endDate"), time);
    }

    private static boolean onDays(String from, String to, java.time.Instant time) {
        java.time.LocalDate day = time.atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        return (from == null || from.isEmpty() || !day.isBefore(java.time.LocalDate.parse(from.substring(0, 10))))
                && (to == null || to.isEmpty() || !day.isAfter(java.time.LocalDate.parse(to.substring(0, 10))));
    }

    private Matcher m;

    private boolean is(Req r, String method, String pattern) {
        if (!r.method.equals(method)) return false;
        m = Pattern.compile("/" + pattern.replaceAll("\\{[a-zA-Z]+}", "([^/]+)")).matcher(r.path);
        return m.matches();
    }

    private String g(int i) {
        return m.group(i);
    }

    // ------------------------------------------------------------------ the routes

    Object route(Req r) {
        String p = r.path;
        if (p.startsWith("/__standin/")) return admin(r);
        if (p.startsWith("/common/v2/user/") || p.startsWith("/common/v2/signIn") || p.startsWith("/common/v2/auth/")
                || p.equals("/common/v2/sendVCode") || p.startsWith("/im/")) {
            Object answer = account(r);
            if (answer != null) return answer;
        }
        if (p.startsWith("/exchange/") || p.startsWith("/margin/") || p.startsWith("/common/v2/market/")
                || p.equals("/common/v2/trading-pair") || p.equals("/common/v2/version") || p.startsWith("/common/v2/favorite")
                || p.startsWith("/common/v2/remind") || p.startsWith("/common/v2/hotSearch") || p.startsWith("/marketdata/")) {
            Object answer = trading(r);
            if (answer != null) return answer;
        }
        if (p.startsWith("/common/v2/assets") || p.startsWith("/common/v2/deposit") || p.startsWith("/common/v2/withdraw")
                || p.startsWith("/common/v2/transfer") || p.startsWith("/common/v2/convert") || p.equals("/common/v2/coins")
                || p.equals("/common/v2/curs") || p.startsWith("/finance/") || p.startsWith("/common/v2/fiat")) {
            Object answer = wallet(r);
            if (answer != null) return answer;
        }
        if (p.startsWith("/otc/") || p.startsWith("/common/v2/paymentmethod") || p.startsWith("/common/v2/order/")
                || p.startsWith("/common/v2/complexTrade")) {
            Object answer = otc(r);
            if (answer != null) return answer;
        }
        if (r.method.equals("GET") && p.startsWith("/attachment/")) {
            // An uploaded file, where the app loads it (its path on the resource host), with the image type of its bytes.
            for (JsonObject x : st.attachments) {
                if (p.substring(1).equals(str(x, "path"))) return new MockResponse().setResponseCode(200).setHeader("Content-Type", str(x, "mimetype"))
                        .setBody(new okio.Buffer().write(java.util.Base64.getDecoder().decode(str(x, "base64"))));
            }
            return StandInServer.json(404, o("code", NOT_FOUND, "message", "No such attachment", "data", null));
        }
        Object answer = common(r);
        if (answer != null) return answer;
        throw new Fail(NOT_FOUND, "No such endpoint: " + r.method + " " + p);
    }

    // ------------------------------------------------------------------ admin

    private Object admin(Req r) {
        if (is(r, "GET", "__standin/outbox")) {
            String to = r.q.get("to");
            JsonArray arr = new JsonArray();
            for (JsonObject mail : st.outbox) if (to == null || to.equals(str(mail, "to"))) arr.add(mail);
            return StandInServer.json(200, arr);
        }
        if (is(r, "POST", "__standin/deposit")) {
            // A node outside pays an invoice of this server (invoice), or a chain sends a user (user) a quantity of a currency.
            if (r.p("invoice") != null) return StandInServer.json(200, payInvoice(r.p("invoice")));
            User u = st.findUser(need(r, "user"), null);
            if (u == null) throw new Fail(NOT_FOUND, "no such user");
            String cur = need(r, "currency");
            BigDecimal qty = dec(need(r, "quantity"));
            return StandInServer.json(200, deposit(u, cur, qty, r.p("txHash")));
        }
        if (is(r, "POST", "__standin/savings")) {
            // A subscription as the Saving or Defi module makes it: the quantity leaves Funding for a holding
            // (sourceType Savings or Defi, kind flexible or fix with a term in days) that earns its yearly rate,
            // counted from startedDaysAgo days back.
            User u = st.findUser(need(r, "user"), null);
            if (u == null) throw new Fail(NOT_FOUND, "no such user");
            String cur = need(r, "currency");
            BigDecimal qty = dec(need(r, "quantity"));
            if (!st.debit(u.id, "SPTP", cur, qty)) throw new Fail(BAD, "Insufficient balance");
            st.credit(u.id, "VLTP", cur, qty);
            String id = st.newId();
            st.journal(u.id, "SPTP", cur, qty.negate(), "savings", id);
            st.journal(u.id, "VLTP", cur, qty, "savings", id);
            String kind = r.p("kind") == null ? "flexible" : r.p("kind");
            JsonObject h = o("id", id, "fundId", "fund-" + cur + "-" + kind,
                    "userId", u.id, "sourceType", r.p("sourceType") == null ? "Savings" : r.p("sourceType"),
                    "kind", kind, "currencyCode", cur, "amount", plain(qty),
                    "rate", r.p("rate") == null ? "0.05" : r.p("rate"), "day", r.p("day") == null ? 0 : Integer.parseInt(r.p("day")),
                    "startMs", System.currentTimeMillis() - (r.p("startedDaysAgo") == null ? 0 : Long.parseLong(r.p("startedDaysAgo"))) * DAY);
            st.holds.add(h);
            return StandInServer.json(200, h);
        }
        if (is(r, "POST", "__standin/fiatTransfer")) {
            // A bank transfer as the FiatTrade module places it: a deposit (type deposit) awaits the user's payment to the
            // bank account given (bank: name, holder, account) with its reference code; a withdrawal holds its quantity in
            // Funding while it is processed. Either stands in the finance records and can be cancelled while it waits.
            User u = st.findUser(need(r, "user"), null);
            if (u == null) throw new Fail(NOT_FOUND, "no such user");
            boolean in = !"withdrawal".equals(need(r, "type"));
            String cur = need(r, "currency");
            BigDecimal qty = dec(need(r, "quantity")), fee = dec(r.p("fee") == null ? "0" : r.p("fee"));
            if (!in && !st.lock(u.id, "SPTP", cur, qty)) throw new Fail(BAD, "Insufficient balance");
            JsonObject bank = r.body.has("bank") ? r.body.getAsJsonObject("bank") : o();
            String id = st.newId(), now = iso(System.currentTimeMillis());
            JsonObject t = o("id", id, "globalId", id, "userId", u.id, "type", in ? "IN" : "OUT", "channel", "Bank transfer",
                    "currency", cur, "quantity", plain(qty), "originQuantity", plain(qty.subtract(fee)), "fee", plain(fee),
                    "status", "0", "clientStatus", in ? "0" : "1", "statusText", in ? "Awaiting payment" : "Processing",
                    "rejectReason", "", "bankName", str(bank, "name"), "bankHolder", str(bank, "holder"),
                    "bankAccount", str(bank, "account"), "referenceCode", r.p("reference") == null ? "" : r.p("reference"),
                    "createdTime", now, "updatedTime", now);
            st.fiatTransfers.add(t);
            st.journal(u.id, "SPTP", cur, in ? qty : qty.negate(), "fiatTransfer", id);
            st.journals.get(st.journals.size() - 1).add("fiatTransfer", t);
            return StandInServer.json(200, t);
        }
        if (is(r, "POST", "__standin/maintenance")) {
            // Starts (on=true) or ends site maintenance, or sets one module's (status "enable", or another word: under
            // maintenance; its title, context and link); tells every connected app on the public channel, which then asks
            // common/v2/maintenance again. The push carries the state it announces: the app drops a message equal to the
            // last one of its event.
            String module = r.p("module");
            if (module == null) st.maintenance = Boolean.parseBoolean(need(r, "on"));
            else {
                if (!MODULES.contains(module)) throw new Fail(BAD, "module is one of " + MODULES);
                st.modules.remove(module);
                st.modules.put(module, o("status", need(r, "status"), "title", r.p("title") == null ? "" : r.p("title"),
                        "context", r.p("context") == null ? "" : r.p("context"), "link", r.p("link") == null ? "" : r.p("link")));
            }
            JsonObject now = maintenance();
            if (st.sockets != null) st.sockets.toPublic(o("event", "MAINTENANCE", "data", now));
            return StandInServer.json(200, module == null ? o("inMaintenance", st.maintenance) : now);
        }
        if (is(r, "POST", "__standin/webLogin")) {
            // A web page asks to be signed in by a scan: its login id is what its QR code shows.
            String id = State.randomHex(16);
            st.scanLogins.put(id, o("loginId", id, "status", "waiting", "ip", "127.0.0.1", "location", "Local",
                    "deviceName", r.p("deviceName") == null ? "Browser" : r.p("deviceName")));
            return StandInServer.json(200, st.scanLogins.get(id));
        }
        if (is(r, "GET", "__standin/webLogin")) {
            // What the web page sees of its login: waiting, scanned, authorized (with its token) or rejected.
            JsonObject login = st.scanLogins.get(need(r, "loginId"));
            if (login == null) throw new Fail(NOT_FOUND, "no such web login");
            return StandInServer.json(200, login);
        }
        if (is(r, "POST", "__standin/config")) {
            // Sets what the server says of the caller's place (geo), its settings and its feature flags.
            for (String part : new String[] {"geo", "settings", "features"}) {
                if (!r.body.has(part)) continue;
                for (Map.Entry<String, JsonElement> e : r.body.getAsJsonObject(part).entrySet())
                    st.seed.getAsJsonObject(part).add(e.getKey(), e.getValue());
            }
            return StandInServer.json(200, o("geo", st.seed.get("geo"), "settings", st.seed.get("settings"), "features", st.seed.get("features")));
        }
        if (is(r, "POST", "__standin/claimRedBag")) {
            // The red packet's share page (outside the app): a user opens the link and takes one share.
            User u = st.findUser(need(r, "user"), null);
            if (u == null) throw new Fail(NOT_FOUND, "no such user");
            return StandInServer.json(200, claimRedBag(u, need(r, "id")));
        }
        if (is(r, "POST", "__standin/upgrade")) {
            // Publishes a release: what common/v2/app/upgrade answers from now on (url: its file, else the one it had).
            JsonObject up = st.seed.getAsJsonObject("upgrade");
            up.addProperty("version", need(r, "version"));
            up.addProperty("force", Boolean.parseBoolean(r.p("force")));
            if (r.p("url") != null) up.addProperty("url", r.p("url"));
            up.getAsJsonObject("description").addProperty("message", r.p("message") == null ? "" : r.p("message"));
            return StandInServer.json(200, up);
        }
        throw new Fail(NOT_FOUND, "no such admin endpoint");
    }

    static final List<String> MODULES = java.util.Arrays.asList("spotTrading", "futuresTrading", "crossMarginTrading", "otcTrading", "walletOperating");

    /**
     * What common/v2/maintenance answers: each module's status ("enable" unless the admin side set another), and the
     * title, context and link of those under maintenance (the app's pages of the other modules and its overviews read "default":
     * the module last set under maintenance).
     */
    JsonObject maintenance() {
        JsonObject status = new JsonObject(), desc = new JsonObject();
        for (String m : MODULES) status.addProperty(m, "enable");
        for (Map.Entry<String, JsonObject> e : st.modules.entrySet()) {
            String s = str(e.getValue(), "status");
            status.addProperty(e.getKey(), s);
            if ("enable".equals(s)) continue;
            JsonObject item = o("title", str(e.getValue(), "title"), "context", str(e.getValue(), "context"), "link", str(e.getValue(), "link"));
            if (!"otcTrading".equals(e.getKey()) && !"walletOperating".equals(e.getKey())) desc.add(e.getKey(), item);
            desc.add("default", item);
        }
        return o("inMaintenance", st.maintenance, "maintain", null, "systemStatus", status, "systemStatusDesc", desc.size() == 0 ? null : desc);
    }

    /** A deposit credited by the server: the record (finished: no confirmations to wait for), the SPTP balance, the journal, the push. */
    JsonObject deposit(User u, String cur, BigDecimal qty, String txHash) {
        JsonObject c = st.currencies.get(cur);
        if (c == null && !st.fiatRates.containsKey(cur)) throw new Fail(BAD, "unknown currency " + cur);
        String id = st.newId();
        JsonObject d = o("id", Integer.parseInt(id), "globalId", id, "userId", u.id, "currencyCode", cur, "currency", cur,
                "currencyGroup", cur, "protocolName", c == null ? "" : str(c, "protocol"), "quantity", plain(qty), "confirmations", 12,
                "defaultConfirmations", 0, "txHash", txHash == null ? State.randomHex(32) : txHash, "txUrl", "",
                "from", "", "to", depositAddress(u, cur), "status", "completed", "createdTime", iso(System.currentTimeMillis()),
                "updatedTime", iso(System.currentTimeMillis()), "ltRate", plain(st.usd(cur, mk)), "ltAmount",
                plain(st.usd(cur, mk).multiply(qty)), "description", "Completed", "meta", o("isLighting", false));
        st.deposits.add(d);
        st.credit(u.id, "SPTP", cur, qty);
        st.journal(u.id, "SPTP", cur, qty, "deposit", id);
        message(u, "Asset", "Deposit received", plain(qty) + " " + cur + " arrived in your account", null);
        return d;
    }

    String depositAddress(User u, String cur) {
        return u.depositAddresses.computeIfAbsent(cur, k -> (k.equals("BTC") ? "bc1q" : "0x") + State.randomHex(20));
    }

    void message(User u, String category, String title, String content, JsonObject more) {
        st.messages.add(o("_id", st.newId(), "userId", u.id, "category", category, "event", category, "title", title,
                "content", content, "createdTime", iso(System.currentTimeMillis()), "deepLink", "", "moreData", more, "read", false));
        if (st.sockets != null) st.sockets.toUser(u.id, o("event", "MESSAGE", "data", o("category", category, "title", title)));
    }

    // ------------------------------------------------------------------ accounts and security

    private JsonObject userInfo(User u) {
        JsonArray props = new JsonArray();
        for (Map.Entry<String, JsonElement> e : u.props.entrySet()) props.add(o("key", e.getKey(), "value", e.getValue()));
        return o("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "email", u.email, "mobile", u.mobile,
                "country", region(u), "countryCode", u.countryCode, "level", u.level, "vipLevel", u.vipLevel,
                "identityType", u.kyc == null ? "" : str(u.kyc, "idType"), "legalTender", u.legalTender,
                "lockReason", "", "unlockTime", null, "fundsHash", u.payPwHash == null ? "" : "set", "agentInfo", null,
                "autoLogin", u.autoLogin, "enableEmailVerify", !u.email.isEmpty(), "enableMobileVerify", !u.mobile.isEmpty(),
                "enableTOTP", u.totpEnabled, "skipGoogleVer", !u.totpEnabled, "rfColor", u.rfColor, "inviteCode", u.inviteCode,
                "props", props, "createdTime", iso(u.createdTime));
    }

    /** The user's region code (as the P2P regions name it): the verified identity's country, else the phone's. */
    private String region(User u) {
        if ("1".equals(u.identityStatus) && str(u.kyc, "country") != null) return str(u.kyc, "country");
        for (Map.Entry<String, JsonElement> list : st.seed.getAsJsonObject("countries").entrySet()) {
            for (JsonElement c : list.getValue().getAsJsonArray()) {
                if (str(c.getAsJsonObject(), "areaCode").equals(u.countryCode.replace("+", ""))) return str(c.getAsJsonObject(), "isoCode");
            }
        }
        return "";
    }

    private JsonObject login(User u) {
        State.Session s = st.newSession(u);
        return o("token", s.token, "expiration", s.expiration, "userInfo", userInfo(u), "verifyMethods", new JsonArray());
    }

    private List<String> verifyMethods(User u) {
        List<String> m = new ArrayList<>();
        if (u.totpEnabled) m.add("2FA");
        return m;
    }

    /** Checks the codes a sensitive action needs: TOTP when bound, else the email/SMS code of scene. */
    private void secondFactor(User u, Req r, String scene) {
        if (u.totpEnabled) {
            if (!State.checkTotp(u.totpSecret, r.p("googleVCode"))) throw new Fail(BAD, "Google Authenticator code is wrong");
            return;
        }
        boolean ok = (r.p("emailVCode") != null && st.checkUserCode(u, scene, "email", r.p("emailVCode")))
                || (r.p("mobileVCode") != null && st.checkUserCode(u, scene, "mobile", r.p("mobileVCode")))
                || (r.p("vCode") != null && (st.checkUserCode(u, scene, "email", r.p("vCode")) || st.checkUserCode(u, scene, "mobile", r.p("vCode"))));
        if (!ok) throw new Fail(BAD, "Verification code is wrong or expired");
    }

    private Object account(Req r) {
        if (is(r, "POST", "common/v2/signIn")) {
            User u = st.findUser(need(r, "loginId"), r.p("countryCode"));
            String pw = st.decryptPassword(need(r, "password"));
            if (u == null || !State.checkPassword(u, pw)) throw new Fail(WRONG_PASSWORD, "Incorrect account or password");
            List<String> methods = verifyMethods(u);
            if (methods.isEmpty()) return login(u);
            State.Temp t = new State.Temp();
            t.uid = u.id;
            t.methods = methods;
            t.expires = System.currentTimeMillis() + State.CODE_LIFETIME_MS;
            String temp = State.randomHex(16);
            st.tempCodes.put(temp, t);
            return o("token", "", "tempCode", temp, "verifyMethods", methods, "email", u.email, "mobile", u.mobile,
                    "countryCode", u.countryCode);
        }
        if (is(r, "POST", "common/v2/signIn/verify")) {
            State.Temp t = st.tempCodes.get(need(r, "tempCode"));
            if (t == null || t.expires < System.currentTimeMillis()) throw new Fail(BAD, "Sign-in expired, please sign in again");
            User u = st.users.get(t.uid);
            boolean ok = r.p("googleVCode") != null ? State.checkTotp(u.totpSecret, r.p("googleVCode"))
                    : r.p("emailVCode") != null ? st.checkUserCode(u, "signIn", "email", r.p("emailVCode"))
                    : r.p("mobileVCode") != null && st.checkUserCode(u, "signIn", "mobile", r.p("mobileVCode"));
            if (!ok) throw new Fail(BAD, "Verification code is wrong or expired");
            st.tempCodes.remove(need(r, "tempCode"));
            return login(u);
        }
        if (is(r, "GET", "common/v2/sendVCode") || is(r, "GET", "common/v2/user/sendVCode")) {
            String channel = r.p("checkVerifyMethod") == null ? "email" : r.p("checkVerifyMethod");
            String scene = r.p("scene") == null ? "common" : r.p("scene");
            String target;
            User u = st.auth(r.header("Authorization"));
            if (r.p("tempCode") != null) {
                State.Temp t = st.tempCodes.get(r.p("tempCode"));
                if (t == null) throw new Fail(BAD, "Sign-in expired, please sign in again");
                u = st.users.get(t.uid);
                target = "mobile".equals(channel) ? u.mobile : u.email;
            } else if (r.p("target") != null || r.p("loginId") != null) {
                target = r.p("target") != null ? r.p("target") : r.p("loginId");
                if ("signUp".equals(scene) && st.findUser(target, r.p("countryCode")) != null) throw new Fail(BAD, "This account is already registered");
                if ("resetPwd".equals(scene) && st.findUser(target, r.p("countryCode")) == null) throw new Fail(NOT_FOUND, "No such account");
            } else if (u != null) {
                target = "mobile".equals(channel) ? u.mobile : u.email;
                if (r.p("target") != null) target = r.p("target");
            } else {
                throw new Fail(UNAUTHORIZED, "Please sign in");
            }
            if (target == null || target.isEmpty()) throw new Fail(BAD, "No " + channel + " on this account");
            st.sendCode(scene, channel, target);
            return o("codeMessage", "Code sent to " + target);
        }
        if (is(r, "POST", "common/v2/user/signUp")) {
            String loginId = need(r, "loginId");
            boolean mobile = !loginId.contains("@");
            if (st.findUser(loginId, r.p("countryCode")) != null) throw new Fail(BAD, "This account is already registered");
            if (!st.checkCode("signUp", mobile ? "mobile" : "email", loginId, r.p("vCode"))) throw new Fail(BAD, "Verification code is wrong or expired");
            String pw = st.decryptPassword(need(r, "password"));
            if (pw == null || pw.length() < 8) throw new Fail(BAD, "Password must have at least 8 characters");
            String invite = r.p("inviteCode");
            User u = st.addUser(0, mobile ? "" : loginId, mobile ? loginId : "", r.p("countryCode"), pw);
            if (invite != null && !invite.isEmpty()) u.props.addProperty("invitedBy", invite);
            return login(u);
        }
        if (is(r, "GET", "common/v2/user/verifyInviteCode")) {
            String code = need(r, "inviteCode");
            for (User u : st.users.values()) if (code.equalsIgnoreCase(u.inviteCode)) return o("valid", true);
            throw new Fail(BAD, "Invalid invitation code");
        }
        // Step 2 of reset_password carries the secretCode of step 1, as update_password does.
        if (is(r, "POST", "common/v2/user/update_password") || is(r, "POST", "common/v2/user/reset_password") && "2".equals(r.p("step"))) {
            State.Temp t = st.tempCodes.remove("reset:" + need(r, "secretCode"));
            if (t == null || t.expires < System.currentTimeMillis()) throw new Fail(BAD, "The reset link has expired");
            String pw = st.decryptPassword(need(r, "newPassword"));
            if (pw == null || pw.length() < 8) throw new Fail(BAD, "Password must have at least 8 characters");
            User u = st.users.get(t.uid);
            u.pwHash = State.hash(u.salt, pw);
            st.sessions.values().removeIf(s -> s.uid == u.id);
            return o("ok", true);
        }
        if (is(r, "POST", "common/v2/user/reset_password")) {
            User u = st.findUser(need(r, "loginId"), r.p("countryCode"));
            if (u == null) throw new Fail(NOT_FOUND, "No such account");
            String channel = need(r, "loginId").contains("@") ? "email" : "mobile";
            if (!st.checkCode("resetPwd", channel, need(r, "loginId"), r.p("vCode"))) throw new Fail(BAD, "Verification code is wrong or expired");
            String secret = State.randomHex(16);
            State.Temp t = new State.Temp();
            t.uid = u.id;
            t.expires = System.currentTimeMillis() + State.CODE_LIFETIME_MS;
            st.tempCodes.put("reset:" + secret, t);
            return o("secretCode", secret);
        }
        if (is(r, "DELETE", "common/v2/user/signOut")) {
            State.Session s = st.session(r.header("Authorization"));
            if (s != null) st.sessions.remove(s.token);
            return o("token", "");
        }
        if (is(r, "GET", "common/v2/user/renew_token")) {
            // Renewal moves the expiry of the same token, so requests already under way keep working.
            User u = user(r);
            State.Session s = st.session(r.header("Authorization"));
            s.expiration = System.currentTimeMillis() / 1000 + State.TOKEN_LIFETIME_S;
            return o("token", s.token, "expiration", s.expiration, "userInfo", userInfo(u), "verifyMethods", new JsonArray());
        }
        if (is(r, "POST", "common/v2/user/verify_password")) {
            User u = user(r);
            if (!State.checkPassword(u, st.decryptPassword(need(r, "password")))) {
                if (!"autoSignIn".equals(r.p("scene"))) throw new Fail(WRONG_PASSWORD, "Incorrect password");
                // The lock pages' check (scene autoSignIn) counts the user's wrong passwords: 40110 while tries are left,
                // 40111 at the last one, which ends the session.
                int left = State.UNLOCK_TRIES - ++u.unlockFails;
                if (left > 0) throw new Fail(RETRY_PASSWORD, "Incorrect password. " + left + (left == 1 ? " try" : " tries") + " left");
                u.unlockFails = 0;
                st.sessions.remove(st.session(r.header("Authorization")).token);
                throw new Fail(SIGNED_OUT, "Incorrect password " + State.UNLOCK_TRIES + " times. You have been signed out; please sign in again");
            }
            u.unlockFails = 0;
            return o("ok", true);
        }
        if (is(r, "GET", "common/v2/user/profile")) {
            User u = user(r);
            return o("userInfo", userInfo(u), "identityStatus", u.identityStatus, "identityType",
                    u.kyc == null ? "" : str(u.kyc, "idType"), "finishSubmit", u.kyc != null);
        }
        if (is(r, "PUT", "common/v2/user/profile")) {
            User u = user(r);
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                switch (e.getKey()) {
                    case "nickname": u.nickname = e.getValue().getAsString(); break;
                    case "avatar": u.avatar = e.getValue().getAsString(); break;
                    case "legalTender": u.legalTender = e.getValue().getAsString(); break;
                    case "rfColor": u.rfColor = e.getValue().getAsBoolean(); break;
                    case "closeAutoSignIn": u.autoLogin = !e.getValue().getAsBoolean(); break;
                    default: u.props.add(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue() : new com.google.gson.JsonPrimitive(e.getValue().toString()));
                }
            }
            if (st.sockets != null) st.sockets.toUser(u.id, o("event", "USER_PROFILE", "data", userInfo(u)));
            return userInfo(u);
        }
        if (is(r, "GET", "common/v2/user/totp")) {
            User u = user(r);
            if (u.totpPending == null || "true".equals(r.q.get("renew"))) u.totpPending = State.newTotpSecret();
            String label = u.email.isEmpty() ? u.mobile : u.email;
            return o("totpKey", u.totpPending, "totpUrl", "otpauth://totp/exchange.example:" + label + "?secret=" + u.totpPending + "&issuer=exchange.example");
        }
        if (is(r, "POST", "common/v2/user/totp")) {
            User u = user(r);
            if (u.totpPending == null) throw new Fail(BAD, "Get a key first");
            if (!State.checkTotp(u.totpPending, need(r, "vCode"))) throw new Fail(BAD, "Google Authenticator code is wrong");
            boolean ok = (r.p("emailVCode") != null && st.checkUserCode(u, "toggleBind", "email", r.p("emailVCode")))
                    || (r.p("mobileVCode") != null && st.checkUserCode(u, "toggleBind", "mobile", r.p("mobileVCode")));
            if (!ok) throw new Fail(BAD, "Verification code is wrong or expired");
            u.totpSecret = u.totpPending;
            u.totpPending = null;
            u.totpEnabled = true;
            State.Session s = st.newSession(u);
            return o("newToken", s.token, "expiration", String.valueOf(s.expiration));
        }
        if (is(r, "DELETE", "common/v2/user/totp")) {
            User u = user(r);
            // The authenticator code comes as googleCode, the mailed or texted one as vCode.
            if (!u.totpEnabled || !State.checkTotp(u.totpSecret, r.p("googleCode") != null ? r.p("googleCode") : r.p("googleVCode"))) {
                throw new Fail(BAD, "Google Authenticator code is wrong");
            }
            String vCode = r.p("vCode");
            boolean ok = vCode != null && (st.checkUserCode(u, "toggleBind", "email", vCode) || st.checkUserCode(u, "toggleBind", "mobile", vCode));
            if (!ok) throw new Fail(BAD, "Verification code is wrong or expired");
            u.totpEnabled = false;
            u.totpSecret = null;
            State.Session s = st.newSession(u);
            return o("newToken", s.token, "expiration", String.valueOf(s.expiration));
        }
        if (is(r, "POST", "common/v2/user/payPassword")) {
            User u = user(r);
            // The code was sent for scene "bind" (first fund password) or "rebind" (a reset).
            secondFactor(u, r, r.p("scene") != null ? r.p("scene") : u.payPwHash == null ? "bind" : "rebind");
            String pw = st.decryptPassword(need(r, "payPassword"));
            if (pw == null || pw.length() < 6) throw new Fail(BAD, "Fund password must have at least 6 characters");
            u.payPwHash = State.hash(u.salt, pw);
            return o("ok", true);
        }
        if (is(r, "POST", "common/v2/user/bind_contact")) {
            User u = user(r);
            // The new account comes as loginId (a mobile number with its countryCode) and its code as
            // vcode; the account's own second factor (scene verifyBind) as googleCode, emailVCode or
            // mobileVCode.
            String target = need(r, "loginId");
            String channel = target.contains("@") ? "email" : "mobile";
            String scene = ("email".equals(channel) ? u.email : u.mobile).isEmpty() ? "bind" : "rebind";
            boolean second = u.totpEnabled ? State.checkTotp(u.totpSecret, r.p("googleCode"))
                    : (r.p("emailVCode") != null && st.checkUserCode(u, "verifyBind", "email", r.p("emailVCode")))
                    || (r.p("mobileVCode") != null && st.checkUserCode(u, "verifyBind", "mobile", r.p("mobileVCode")));
            if (!st.checkCode(scene, channel, target, r.p("vcode")) || !second) {
                throw new Fail(BAD, "Verification code is wrong or expired");
            }
            if ("email".equals(channel)) u.email = target;
            else {
                u.mobile = target;
                if (r.p("countryCode") != null) u.countryCode = r.p("countryCode");
            }
            return o("ok", true);
        }
        if (is(r, "GET", "common/v2/user/inviteInfo")) return o("inviteCode", user(r).inviteCode);
        if (is(r, "GET", "common/v2/user/funds_change")) {
            // The day's change is what the prices of the last 24 hours did to what the user holds now; mark is
            // empty, as the app reads a mark as a text to show instead of the numbers.
            User u = user(r);
            BigDecimal now = totalUsd(u), change = BigDecimal.ZERO;
            for (Map<String, BigDecimal[]> purse : u.purses.values()) {
                for (Map.Entry<String, BigDecimal[]> e : purse.entrySet()) {
                    Market.Pair p = mk.pairs.get(e.getKey() + "USDT");
                    if (p == null || p.trades.isEmpty()) continue;
                    change = change.add(e.getValue()[0].add(e.getValue()[1]).multiply(st.usd(e.getKey(), mk).subtract(dec(str(mk.ticker(p), "o")))));
                }
            }
            double changeRate = now.subtract(change).signum() > 0 ? change.divide(now.subtract(change), 8, RoundingMode.HALF_UP).doubleValue() : 0.0;
            BigDecimal rate = st.fiatRates.getOrDefault(u.legalTender, BigDecimal.ONE);
            BigDecimal btc = st.usd("BTC", mk);
            return o("btc", a(List.of(plain(btc.signum() > 0 ? now.divide(btc, 8, RoundingMode.HALF_UP) : BigDecimal.ZERO))),
                    "lt", a(List.of(plain(now.multiply(rate)))), "btcTotalChange", "0", "btcTotalChangeRate", 0.0,
                    "ltTotalChange", plain(change.multiply(rate).setScale(2, RoundingMode.HALF_UP)), "ltTotalChangeRate", changeRate, "mark", "");
        }
        if (is(r, "GET", "common/v2/user/fundsLine") || is(r, "GET", "common/v2/user/fundsTrends")) {
            User u = user(r);
            BigDecimal now = totalUsd(u);
            BigDecimal btc = st.usd("BTC", mk);
            BigDecimal rate = st.fiatRates.getOrDefault(u.legalTender, BigDecimal.ONE);
            JsonObject line = o("timeDate", iso(System.currentTimeMillis()).substring(0, 10),
                    "btcTotal", btc.signum() > 0 ? now.divide(btc, 8, RoundingMode.HALF_UP).doubleValue() : 0.0,
                    "btcTotalChange", 0.0, "btcTotalChangeRate", 0.0, "ltTotal", plain(now.multiply(rate)),
                    "ltTotalChange", "0", "ltTotalChangeRate", 0.0);
            return o("fundsLine", a(List.of(line)), "days", a(List.of(line)), "months", new JsonArray());
        }
        if (is(r, "GET", "common/v2/user/identity")) return identity(user(r));
        if (is(r, "GET", "common/v2/user/userIdentityInfo")) {
            User u = user(r);
            return o("finishSubmit", u.kyc != null, "kycLevel", kycLevels(), "identityStatus", u.identityStatus,
                    "identityInfo", u.kyc, "userInfo", userInfo(u));
        }
        if (is(r, "GET", "common/v2/user/meta")) {
            User u = user(r);
            String key = r.q.getOrDefault("path", "");
            return o("value", u.meta.has(key) && u.meta.get(key).getAsBoolean());
        }
        if (is(r, "POST", "common/v2/user/meta")) {
            User u = user(r);
            String key = r.p("path");
            if (key != null) u.meta.add(key, r.body.has("value") ? r.body.get("value") : new com.google.gson.JsonPrimitive(true));
            else for (Map.Entry<String, JsonElement> e : r.body.entrySet()) u.meta.add(e.getKey(), e.getValue());
            return o("ok", true);
        }
        if (is(r, "GET", "common/v2/user/tutorial")) {
            User u = user(r);
            boolean funded = false;
            for (JsonObject d : st.deposits) if (d.get("userId").getAsInt() == u.id) funded = true;
            return o("tutorial", o("finish", String.valueOf(funded && u.totpEnabled), "type", "newbie",
                    "fundIn", String.valueOf(funded), "tfa", String.valueOf(u.totpEnabled)),
                    "disableNewUserDialogs", String.valueOf(u.meta.has("disableNewUserDialogs") && u.meta.get("disableNewUserDialogs").getAsBoolean()),
                    "dialogReward", str(st.seed.getAsJsonObject("settings").getAsJsonObject("homeNewUserBonus"), "worth"), "dialogLink", "", "newUser", String.valueOf(!funded));
        }
        if (is(r, "GET", "common/v2/user/device/exist")) {
            String code = r.q.getOrDefault("code", "");
            boolean exist = st.hotSearch.containsKey("device:" + code);
            st.hotSearch.put("device:" + code, 1);
            return o("exist", exist);
        }
        if (is(r, "GET", "common/v2/user/lookup")) {
            user(r);
            String key = r.q.containsKey("email") ? r.q.get("email") : r.q.containsKey("mobile") ? r.q.get("mobile") : r.q.get("uid");
            User t = st.findUser(key, r.q.get("countryCode"));
            if (t == null) throw new Fail(NOT_FOUND, "No user found");
            return o("userInfo", o("nickname", t.nickname, "name", t.nickname, "mobile", mask(t.mobile), "uid", String.valueOf(t.id), "email", mask(t.email)));
        }
        if (is(r, "GET", "common/v2/user/tradePoints")) {
            User u = user(r);
            JsonArray points = new JsonArray();
            for (Market.Order o : mk.orders) {
                if (o.uid == u.id && o.symbol.equals(r.q.get("symbol")) && o.filled.signum() > 0) {
                    points.add(a(List.of(String.valueOf(o.updated / 1000), o.side == Market.BUY ? "buy" : "sell",
                            plain(o.filledValue.divide(o.filled, 8, RoundingMode.HALF_UP)))));
                }
            }
            return o("points", points);
        }
        if (is(r, "POST", "common/v2/auth/scanLoginCode")) {
            // The scanned web-login code comes as loginId: a web login still waiting for its scan.
            User u = user(r);
            JsonObject login = st.scanLogins.get(need(r, "loginId"));
            if (login == null || !"waiting".equals(str(login, "status"))) throw new Fail(BAD, "The QR code has expired");
            login.addProperty("status", "scanned");
            login.addProperty("uid", u.id);
            boolean known = false;
            for (JsonObject other : st.scanLogins.values()) {
                known |= other != login && "authorized".equals(str(other, "status")) && other.get("uid").getAsInt() == u.id
                        && str(other, "deviceName").equals(str(login, "deviceName"));
            }
            return o("ip", str(login, "ip"), "location", str(login, "location"), "deviceName", str(login, "deviceName"), "isNewDevice", !known);
        }
        if (is(r, "POST", "common/v2/auth/scanLoginCodeAuth")) {
            // The user who scanned it answers: agreeing signs the web page in with a session of its own.
            User u = user(r);
            JsonObject login = st.scanLogins.get(need(r, "loginId"));
            if (login == null || !"scanned".equals(str(login, "status")) || login.get("uid").getAsInt() != u.id)
                throw new Fail(BAD, "The QR code has expired");
            boolean agree = "true".equals(r.p("isAgree"));
            login.addProperty("status", agree ? "authorized" : "rejected");
            if (agree) login.addProperty("token", st.newSession(u).token);
            return o("authorized", agree, "uid", u.id);
        }
        if (is(r, "POST", "im/v1/login") || is(r, "POST", "im/v1/logout")) {
            User u = st.auth(r.header("Authorization"));
            return o("ok", u != null);
        }
        if (is(r, "POST", "im/v1/enter/{id}") || is(r, "POST", "im/v1/leave/{id}")) {
            user(r);
            otcTrade(g(1));
            return o("ok", true);
        }
        if (is(r, "GET", "im/v1/messages")) {
            User u = user(r);
            String trade = need(r, "tradeId");
            List<JsonObject> list = newestFirst(st.imMessages, x -> trade.equals(str(x, "tradeId")));
            for (JsonObject x : list) if (x.get("to").getAsInt() == u.id) x.addProperty("read", true);
            // Page 0 holds the newest messages; each page is answered oldest first, as the chat shows it.
            List<JsonObject> pageOf = new ArrayList<>(slice(list, page(r, "page", 0), page(r, "size", 20)));
            Collections.reverse(pageOf);
            return o("messages", a(pageOf), "count", list.size());
        }
        if (is(r, "POST", "im/v1/message")) {
            User u = user(r);
            JsonObject trade = otcTrade(need(r, "tradeId"));
            int to = trade.get("buyerId").getAsInt() == u.id ? trade.get("sellerId").getAsInt() : trade.get("buyerId").getAsInt();
            // The app sends {to, tradeId, fromNickname, body:{text}} for a text and body:{uri} for a picture.
            JsonObject body = r.body.has("body") && r.body.get("body").isJsonObject() ? r.body.getAsJsonObject("body") : new JsonObject();
            boolean photo = body.has("uri") && !body.get("uri").isJsonNull();
            if (!photo && (!body.has("text") || str(body, "text").isEmpty())) throw new Fail(BAD, "Empty message");
            User other = st.users.get(to);
            JsonObject msg = o("id", st.newId(), "tradeId", str(trade, "id"), "from", u.id, "fromNickname", u.nickname, "to", to,
                    "toNickname", other.nickname, "type", photo ? "photo" : "text", "body", body, "platform", "app", "status", 0,
                    "fromUser", o("nickname", u.nickname, "avatar", u.avatar), "toUser", o("nickname", other.nickname, "avatar", other.avatar),
                    "createAt", iso(System.currentTimeMillis()), "read", false);
            st.imMessages.add(msg);
            if (st.sockets != null) st.sockets.toUser(to, o("event", "MESSAGE", "data", msg));
            return msg;
        }
        if (is(r, "GET", "im/v1/unread")) {
            User u = user(r);
            JsonArray arr = new JsonArray();
            for (JsonObject t : st.otcTrades) {
                if (t.get("buyerId").getAsInt() != u.id && t.get("sellerId").getAsInt() != u.id) continue;
                int n = 0;
                for (JsonObject x : st.imMessages) {
                    if (str(t, "id").equals(str(x, "tradeId")) && x.get("to").getAsInt() == u.id && !x.get("read").getAsBoolean()) n++;
                }
                arr.add(o("tradeId", str(t, "id"), "count", o("text", n, "notification", 0)));
            }
            return arr;
        }
        return null;
    }

    private static String mask(String s) {
        if (s == null || s.length() < 4) return s;
        return s.substring(0, 2) + "****" + s.substring(s.length() - 2);
    }

    private JsonArray kycLevels() {
        JsonArray a = new JsonArray();
        a.add(o("level", "0", "deposit", true, "withdrawal", 2, "transfer", 2, "trading", true, "otc", false));
        a.add(o("level", "1", "deposit", true, "withdrawal", 100, "transfer", 100, "trading", true, "otc", true));
        return a;
    }

    private JsonObject identity(User u) {
        return o("identity", u.kyc, "level", u.level, "kycLevel", kycLevels(), "identityStatus", u.identityStatus,
                "finishSubmit", u.kyc != null, "identityInfo", u.kyc, "userInfo", userInfo(u), "answer", u.meta.get("kycAnswer"), "all", null);
    }

    BigDecimal totalUsd(User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, BigDecimal[]> purse : u.purses.values()) {
            for (Map.Entry<String, BigDecimal[]> e : purse.entrySet()) {
                sum = sum.add(e.getValue()[0].add(e.getValue()[1]).multiply(st.usd(e.getKey(), mk)));
            }
        }
        for (Market.Position p : mk.positions.values()) {
            if (p.uid == u.id) sum = sum.add(p.margin);
        }
        return sum;
    }

    // ------------------------------------------------------------------ markets and trading

    private Market.Pair pair(String symbol) {
        Market.Pair p = mk.pairs.get(symbol);
        if (p == null) throw new Fail(NOT_FOUND, "Unknown trading pair " + symbol);
        return p;
    }

    private static int side(String s) {
        return s != null && (s.equalsIgnoreCase("BUY") || s.equals("1")) ? Market.BUY : Market.SELL;
    }

    private static int type(String s) {
        if (s == null) return Market.LIMIT;
        switch (s.toUpperCase().replace(' ', '-')) {
            case "MARKET": return Market.MARKET;
            case "STOP": case "STOP-MARKET": return Market.STOP;
            case "STOP-LIMIT": return Market.STOP_LIMIT;
            default: return Market.LIMIT;
        }
    }

    /** The order type as the app's order filter (Category) names it: LIMIT, MARKET, STOP or STOP-LIMIT. */
    private static String typeName(int type) {
        return type == Market.MARKET ? "MARKET" : type == Market.STOP ? "STOP" : type == Market.STOP_LIMIT ? "STOP-LIMIT" : "LIMIT";
    }

    /** Whether the order has the status the app's order filter asks for: 2 filled, 3 cancelled, 4 partially filled. */
    private static boolean hasStatus(Market.Order o, String status) {
        switch (status) {
            case "2": return o.status == Market.FILLED;
            case "3": return o.status == Market.CANCELED;
            case "4": return o.status == Market.PARTIAL || o.status == Market.PARTIAL_CANCELED;
            default: return String.valueOf(o.status).equals(status);
        }
    }

    /** Whether the order passes the filters the app sends: side, category (orderType), status and days. */
    private static boolean filtered(Market.Order o, Req r) {
        String side = r.p("side"), type = r.p("orderType"), status = r.p("status");
        return (side == null || side.isEmpty() || o.side == side(side))
                && (type == null || type.isEmpty() || typeName(o.type).equalsIgnoreCase(type))
                && (status == null || status.isEmpty() || hasStatus(o, status))
                && withinDates(r, java.time.Instant.ofEpochMilli(o.created));
    }

    private JsonObject orderPage(User u, Req r, boolean futures, boolean margin) {
        boolean open = !"1".equals(r.p("searchType"));
        String symbol = r.p("symbol");
        if (symbol == null && r.p("baseCurrency") != null) symbol = r.p("baseCurrency") + r.p("quoteCurrency") + (futures ? "FP" : "");
        final String sym = symbol;
        List<Market.Order> list = newestFirst(mk.orders, o -> o.uid == u.id && o.futures == futures && o.margin == margin
                && o.open() == open && (sym == null || sym.isEmpty() || o.symbol.equals(sym)) && filtered(o, r));
        int size = page(r, "pageSize", 20);
        int pageNo = page(r, "pageNo", 1);
        JsonArray arr = new JsonArray();
        for (Market.Order o : slice(list, pageNo - 1, size)) arr.add(mk.order(o));
        int pages = Math.max(1, (list.size() + size - 1) / size);
        return o("total", list.size(), "list", arr, "pageNum", pageNo, "endRow", Math.min(list.size(), pageNo * size),
                "firstPage", 1, "lastPage", pages, "isLastPage", pageNo >= pages, "hasNextPage", pageNo < pages, "hasPreviousPage", pageNo > 1);
    }

    private JsonObject tradeRecords(User u, Req r, boolean margin) {
        String symbol = r.p("symbol");
        List<Market.Order> list = newestFirst(mk.orders, o -> o.uid == u.id && !o.futures && o.margin == margin && o.filled.signum() > 0
                && (symbol == null || symbol.isEmpty() || o.symbol.equals(symbol)) && filtered(o, r));
        JsonArray arr = new JsonArray();
        for (Market.Order o : slice(list, page(r, "pageNo", 1) - 1, page(r, "pageSize", 20))) {
            Market.Pair p = mk.pairs.get(o.symbol);
            BigDecimal avg = o.filledValue.divide(o.filled, 8, RoundingMode.HALF_UP);
            arr.add(o("baseCurrency", p.base, "quoteCurrency", p.quote, "side", o.side, "orderType", o.type, "status", o.status,
                    "date", String.valueOf(o.updated), "price", plain(o.price), "totalQty", plain(o.qty), "filledQty", plain(o.filled),
                    "filledValue", plain(o.filledValue), "filledPrice", plain(avg), "tradeTime", String.valueOf(o.updated),
                    "createTime", String.valueOf(o.created), "txnFilledQty", plain(o.filled), "priceDigit", p.priceDigits,
                    "qtyDigit", p.qtyDigits, "commission", plain(o.commission), "optimalLevel", "0", "symbol", o.symbol,
                    "amount", plain(o.filledValue), "isFuture", false));
        }
        return o("list", arr);
    }

    private Object placeSpot(User u, Req r, boolean margin) {
        String symbol = r.p("symbol") != null ? r.p("symbol") : r.p("baseCurrency") + r.p("quoteCurrency");
        if (symbol.contains("/")) symbol = symbol.replace("/", "");
        Market.Pair p = pair(symbol);
        if (p.futures) throw new Fail(BAD, "Not a spot pair");
        String q = r.p("quantity") != null ? r.p("quantity") : r.p("amount");
        Object res = mk.place(u.id, p, side(need(r, "side")), type(r.p("type")), dec(r.p("price")), dec(r.p("stopPrice")),
                dec(q), 1, margin, new JsonObject());
        if (res instanceof String) throw new Fail(BAD, (String) res);
        return mk.order((Market.Order) res);
    }

    private Object placeFutures(User u, Req r) {
        Market.Pair p = pair(need(r, "symbol"));
        if (!p.futures) throw new Fail(BAD, "Not a futures contract");
        JsonObject extra = new JsonObject();
        for (String k : new String[] {"takeProfitPrice", "takeProfitSource", "takeProfitLever", "stopLossPrice", "stopLossSource", "stopLossLever", "bonusID"}) {
            if (r.p(k) != null) extra.addProperty(k, r.p(k));
        }
        // A take-profit or stop-loss without its level (the app sends one for market orders only) closes at the optimal market price: 0.
        for (String k : new String[] {"takeProfitLever", "stopLossLever"}) if (!extra.has(k)) extra.addProperty(k, "0");
        // "lever" is the market order's optimal level (best N prices), not its leverage: the position's leverage applies.
        if (r.p("lever") != null) extra.addProperty("optimalLevel", r.p("lever"));
        Market.Position pos = mk.positions.get(u.id + "|" + p.symbol);
        int lev = r.p("leverage") != null ? Integer.parseInt(r.p("leverage")) : pos != null ? pos.leverage : 10;
        String q = r.p("quantity") != null ? r.p("quantity") : r.p("orderQty");
        // A bonus order (exchange/v1/grants/orders) names no type: it is a market order.
        String type = r.p("type") == null && r.p("bonusID") != null ? "MARKET" : r.p("type");
        Object res = mk.place(u.id, p, side(need(r, "side")), type(type), dec(r.p("price")), dec(r.p("stopPrice")),
                dec(q), lev, false, extra);
        if (res instanceof String) throw new Fail(BAD, (String) res);
        return mk.order((Market.Order) res);
    }

    private Object trading(Req r) {
        if (is(r, "GET", "common/v2/trading-pair")) {
            JsonArray arr = new JsonArray();
            String symbol = r.q.get("symbol");
            for (Market.Pair p : mk.pairs.values()) if (symbol == null || symbol.isEmpty() || p.symbol.equals(symbol)) arr.add(p.limit);
            return o("tradingPairs", arr);
        }
        if (is(r, "GET", "common/v2/version")) {
            JsonArray arr = new JsonArray();
            for (Market.Pair p : mk.pairs.values()) arr.add(p.limit);
            return o("tradingPair", Integer.toHexString(arr.toString().hashCode()), "interval", 60);
        }
        if (is(r, "GET", "common/v2/market/price")) return o("prices", mk.prices());
        if (is(r, "GET", "common/v2/market/avgPrice")) {
            // The price of the coin asked for (code) in each fiat, keyed by the fiat's code.
            BigDecimal usd = st.usd(need(r, "code"), mk);
            JsonObject m = new JsonObject();
            for (Map.Entry<String, BigDecimal> f : st.fiatRates.entrySet()) m.addProperty(f.getKey(), plain(usd.multiply(f.getValue())));
            return o("prices", m);
        }
        if (is(r, "GET", "common/v2/market/exchangePrice")) {
            JsonObject all = new JsonObject();
            for (String cur : st.currencies.keySet()) {
                JsonObject byFiat = new JsonObject();
                for (Map.Entry<String, BigDecimal> f : st.fiatRates.entrySet()) {
                    BigDecimal px = st.usd(cur, mk).multiply(f.getValue());
                    byFiat.add(f.getKey(), o("buy", plain(px.multiply(new BigDecimal("1.01")).setScale(2, RoundingMode.HALF_UP)),
                            "sell", plain(px.multiply(new BigDecimal("0.99")).setScale(2, RoundingMode.HALF_UP))));
                }
                all.add(cur, byFiat);
            }
            return o("prices", all);
        }
        if (is(r, "GET", "common/v2/market/rfqPrice")) {
            String base = need(r, "base"), quote = need(r, "quote");
            BigDecimal px = st.usd(base, mk).divide(st.usd(quote, mk).max(new BigDecimal("0.00000001")), 8, RoundingMode.HALF_UP);
            return o("prices", a(List.of(o("base", base, "quote", quote, "buy", plain(px.multiply(new BigDecimal("1.005"))),
                    "sell", plain(px.multiply(new BigDecimal("0.995")))))));
        }
        if (is(r, "GET", "common/v2/market/board")) {
            List<Market.Pair> list = new ArrayList<>(mk.pairs.values());
            List<String> main = new ArrayList<>(), latest = new ArrayList<>();
            JsonArray hot = new JsonArray();
            list.sort((x, y) -> dec(str(mk.ticker(y), "q")).compareTo(dec(str(mk.ticker(x), "q"))));
            for (Market.Pair p : list) {
                if (main.size() < 3) main.add(p.symbol);
                hot.add(o("symbol", p.symbol, "score", str(p.limit, "score")));
            }
            for (int i = list.size() - 1; i >= 0 && latest.size() < 3; i--) latest.add(list.get(i).symbol);
            return o("main", main, "latest", latest, "hot", hot);
        }
        if (is(r, "GET", "common/v2/market/currencyMeta")) {
            String sym = need(r, "symbol");
            JsonObject c = st.currencies.get(sym);
            if (c == null) throw new Fail(NOT_FOUND, "Unknown currency");
            BigDecimal supply = dec(str(c, "supply"));
            List<String> pairs = new ArrayList<>();
            for (Market.Pair p : mk.pairs.values()) if (p.base.equals(sym)) pairs.add(p.symbol);
            return o("name", str(c, "fullName"), "description", str(c, "description"), "circulating_supply", plain(supply),
                    "total_supply", plain(supply), "market_cap", plain(supply.multiply(st.usd(sym, mk))),
                    "date_release", str(c, "released"), "urls", o("website", a(List.of("https://www.exchange.example/"))),
                    "tradingPairs", pairs);
        }
        if (is(r, "GET", "marketdata/v1/getHistMarketData")) {
            Market.Pair p = pair(need(r, "symbol"));
            JsonArray rows = new JsonArray();
            for (String[] c : mk.candles(p, r.q.getOrDefault("scale", "1m"), page(r, "count", 500), Long.MAX_VALUE)) {
                rows.add(a(List.of(c[5], c[0], c[1], c[2], c[3], c[4])));
            }
            return StandInServer.json(200, rows);
        }
        if (is(r, "GET", "common/v2/favorite")) return o("pairs", user(r).favorites);
        if (is(r, "POST", "common/v2/favorite")) {
            User u = user(r);
            u.favorites = validPairs(r.body.getAsJsonArray("pairs"));
            return o("pairs", u.favorites);
        }
        if (is(r, "PUT", "common/v2/favorite")) {
            User u = user(r);
            boolean add = !r.body.has("isFavorite") || r.body.get("isFavorite").getAsBoolean();
            for (JsonElement e : validPairs(r.body.getAsJsonArray("pairs"))) {
                u.favorites.remove(e);
                if (add) u.favorites.add(e);
            }
            return o("pairs", u.favorites);
        }
        if (is(r, "GET", "common/v2/hotSearch")) {
            // The searched terms as the app posts them (BASE/QUOTE for spot, the symbol for futures), most searched
            // first; before any search, the pairs in the seed's order.
            List<Map.Entry<String, Integer>> list = new ArrayList<>();
            for (Map.Entry<String, Integer> e : st.hotSearch.entrySet()) if (mk.pairs.containsKey(e.getKey().replace("/", ""))) list.add(e);
            list.sort((x, y) -> y.getValue() - x.getValue());
            List<String> names = new ArrayList<>();
            for (Map.Entry<String, Integer> e : list) names.add(e.getKey());
            if (names.isEmpty()) for (Market.Pair p : mk.pairs.values()) if (names.size() < 5) names.add(p.futures ? p.symbol : p.base + "/" + p.quote);
            return o("hot", names);
        }
        if (is(r, "POST", "common/v2/hotSearch")) {
            String s = r.p("term");
            if (s != null && mk.pairs.containsKey(s.replace("/", ""))) st.hotSearch.merge(s, 1, Integer::sum);
            return o("ok", true);
        }
        if (r.path.startsWith("/common/v2/remind")) return reminders(r);
        if (is(r, "POST", "exchange/v1/orders")) return placeSpot(user(r), r, false);
        if (is(r, "POST", "margin/v1/orders")) {
            // An auto-borrow order (sideEffectType 2) first borrows what the spent currency lacks, within the borrowing limit.
            if ("2".equals(r.p("sideEffectType"))) autoBorrow(user(r), r);
            return placeSpot(user(r), r, true);
        }
        if (is(r, "POST", "exchange/v1/orders/cancel/{id}") || is(r, "POST", "margin/v1/orders/cancel/{id}")
                || is(r, "DELETE", "exchange/v1/futures/orders/{id}")) {
            User u = user(r);
            if (g(1).equals("cancel")) return null;
            if (!mk.cancel(u.id, g(1))) throw new Fail(NOT_FOUND, "No such open order");
            return o("id", g(1));
        }
        if (is(r, "DELETE", "exchange/v1/orders/cancel/all")) return o("count", mk.cancelAll(user(r).id, false, false));
        if (is(r, "DELETE", "margin/v1/orders/cancel/all")) return o("count", mk.cancelAll(user(r).id, false, true));
        if (is(r, "DELETE", "exchange/v1/futures/orders/cancel/all")) return o("count", mk.cancelAll(user(r).id, true, false));
        if (is(r, "GET", "exchange/v1/users/my-orders")) return orderPage(user(r), r, false, false);
        if (is(r, "GET", "margin/v1/users/my-orders")) return orderPage(user(r), r, false, true);
        if (is(r, "GET", "exchange/v1/futures/orders")) {
            User u = user(r);
            if (r.p("clientOrderNo") != null || r.p("orderNo") != null) {
                String id = r.p("clientOrderNo") != null ? r.p("clientOrderNo") : r.p("orderNo");
                JsonArray arr = new JsonArray();
                for (Market.Order o : mk.orders) if (o.uid == u.id && o.id.equals(id)) arr.add(mk.order(o));
                return o("list", arr, "total", arr.size());
            }
            return orderPage(u, r, true, false);
        }
        if (is(r, "GET", "exchange/v1/users/detail") || is(r, "GET", "margin/v1/users/detail")) {
            // One order's fills are asked by its clientOrderNo (the order detail); without it, the user's trade history.
            if (r.p("clientOrderNo") != null) return tradeRecordsOf(user(r), r.p("clientOrderNo"), r);
            return tradeRecords(user(r), r, r.path.contains("margin/"));
        }
        if (is(r, "GET", "exchange/v1/futures/trades")) {
            User u = user(r);
            return tradeRecordsOf(u, need(r, "clientOrderNo"), r);
        }
        if (is(r, "POST", "exchange/v1/futures/orders")) return placeFutures(user(r), r);
        if (is(r, "POST", "exchange/v1/grants/orders")) {
            User u = user(r);
            String bonus = need(r, "bonusID");
            JsonObject coupon = null;
            for (JsonObject c : u.coupons) if (bonus.equals(str(c, "_id"))) coupon = c;
            if (coupon == null || !"Available".equals(str(coupon, "status"))) throw new Fail(BAD, "This bonus can not be used");
            BigDecimal value = dec(str(coupon.getAsJsonObject("value"), "quantity"));
            st.credit(u.id, "FUTP", "USDT", value);
            Object order;
            try {
                order = placeFutures(u, r);
            } catch (Fail f) {
                // A refused order leaves the bonus unused.
                st.debit(u.id, "FUTP", "USDT", value);
                throw f;
            }
            coupon.addProperty("status", "Used");
            st.journal(u.id, "FUTP", "USDT", value, "bonus", bonus);
            return order;
        }
        if (is(r, "GET", "exchange/v1/futures/orders/stat/{symbol}")) {
            User u = user(r);
            int buy = 0, sell = 0;
            for (Market.Order o : mk.orders) {
                if (o.uid == u.id && o.open() && o.symbol.equals(g(1))) {
                    if (o.side == Market.BUY) buy++; else sell++;
                }
            }
            return o("buy", buy, "sell", sell);
        }
        if (is(r, "GET", "exchange/v1/futures/position")) {
            User u = user(r);
            String sym = r.p("symbol");
            JsonArray arr = new JsonArray();
            // Positions without quantity are listed too: they hold the contract's leverage and risk limit (the app skips them as rows).
            for (Market.Position p : mk.positions.values()) {
                if (p.uid == u.id && (sym == null || sym.equals(p.symbol))) arr.add(mk.position(p));
            }
            int size = page(r, "pageSize", 100);
            return o("list", arr, "total", arr.size(), "pageNum", page(r, "pageNo", 1), "lastPage", Math.max(1, (arr.size() + size - 1) / size));
        }
        if (is(r, "GET", "exchange/v1/futures/position/closed")) {
            User u = user(r);
            String sym = r.p("symbol");
            List<JsonObject> list = newestFirst(mk.closedPositions, x -> str(x, "userId").equals(String.valueOf(u.id))
                    && (sym == null || sym.isEmpty() || sym.equals(str(x, "symbol"))));
            int size = page(r, "pageSize", 20);
            return o("list", a(slice(list, page(r, "pageNo", 1) - 1, size)), "total", list.size(),
                    "lastPage", Math.max(1, (list.size() + size - 1) / size));
        }
        if (is(r, "POST", "exchange/v1/futures/position/close")) {
            User u = user(r);
            Object res = mk.closePosition(u.id, pair(need(r, "symbol")), r.p("price") == null ? null : dec(r.p("price")));
            if (res instanceof String) throw new Fail(BAD, (String) res);
            return mk.order((Market.Order) res);
        }
        if (is(r, "POST", "exchange/v1/futures/position/leverage")) {
            User u = user(r);
            Market.Pair p = pair(need(r, "symbol"));
            int lev = Integer.parseInt(need(r, "leverage"));
            if (lev < 1 || lev > 100) throw new Fail(BAD, "Leverage must be between 1 and 100");
            Market.Position pos = positionOf(u, p);
            BigDecimal needed = pos.qty.signum() == 0 ? BigDecimal.ZERO
                    : pos.entry.multiply(pos.qty.abs()).multiply(p.multiplier).divide(new BigDecimal(lev), 8, RoundingMode.UP);
            BigDecimal delta = needed.subtract(pos.margin);
            if (delta.signum() > 0 && !st.debit(u.id, "FUTP", p.quote, delta)) throw new Fail(BAD, "Insufficient balance");
            if (delta.signum() < 0) st.credit(u.id, "FUTP", p.quote, delta.negate());
            pos.margin = needed;
            pos.maxMargin = pos.maxMargin.max(needed);
            pos.leverage = lev;
            st.pushBalance(u.id, "FUTP", p.quote);
            mk.pushPosition(pos);
            return mk.position(pos);
        }
        if (is(r, "POST", "exchange/v1/futures/position/margin")) {
            User u = user(r);
            Market.Pair p = pair(need(r, "symbol"));
            Market.Position pos = positionOf(u, p);
            if (pos.qty.signum() == 0) throw new Fail(BAD, "No position");
            // "margin" is the position's new total margin (AdjustMarginDialog); the difference moves.
            BigDecimal total = dec(need(r, "margin"));
            if (total.signum() <= 0) throw new Fail(BAD, "Margin can not go below zero");
            BigDecimal d = total.subtract(pos.margin);
            if (d.signum() > 0 && !st.debit(u.id, "FUTP", p.quote, d)) throw new Fail(BAD, "Insufficient balance");
            if (d.signum() < 0) st.credit(u.id, "FUTP", p.quote, d.negate());
            pos.margin = pos.margin.add(d);
            pos.maxMargin = pos.maxMargin.max(pos.margin);
            st.pushBalance(u.id, "FUTP", p.quote);
            return mk.position(pos);
        }
        if (is(r, "POST", "exchange/v1/futures/position/risk")) {
            User u = user(r);
            Market.Pair p = pair(need(r, "symbol"));
            Market.Position pos = positionOf(u, p);
            int level = Integer.parseInt(need(r, "riskLimit"));
            for (JsonElement e : p.limit.getAsJsonArray("riskLevel")) {
                JsonObject l = e.getAsJsonObject();
                if (str(l, "n").equals(String.valueOf(level)) && l.get("maxLeverageInt").getAsInt() < pos.leverage)
                    throw new Fail(BAD, "The leverage of the position is above this risk limit's maximum of " + str(l, "maxLeverage") + "x");
            }
            pos.riskLimit = level;
            return mk.position(pos);
        }
        if (is(r, "POST", "exchange/v2/futures/position/autoMarginCall")) {
            User u = user(r);
            Market.Position pos = positionOf(u, pair(need(r, "symbol")));
            pos.autoMarginCall = Boolean.parseBoolean(r.p("autoMarginCall") != null ? r.p("autoMarginCall") : r.p("enable"));
            return mk.position(pos);
        }
        if (is(r, "POST", "exchange/v1/futures/position/sltp")) {
            User u = user(r);
            Market.Position pos = positionOf(u, pair(need(r, "symbol")));
            for (String k : new String[] {"takeProfitPrice", "takeProfitSource", "takeProfitLever", "stopLossPrice", "stopLossSource", "stopLossLever"}) {
                if (r.p(k) != null) pos.sltp.addProperty(k, r.p(k));
            }
            return mk.position(pos);
        }
        if (is(r, "GET", "margin/v1/account")) {
            // The margin account as MarginAssetResp reads it: each currency of SPMP, and the
            // account's values in USDT (margin value, available, debt, margin rate = value / debt).
            User u = user(r);
            JsonArray assets = new JsonArray();
            BigDecimal total = BigDecimal.ZERO, avail = BigDecimal.ZERO, frozen = BigDecimal.ZERO, debt = BigDecimal.ZERO;
            Map<String, BigDecimal[]> spmp = u.purses.getOrDefault("SPMP", Map.of());
            for (Map.Entry<String, BigDecimal[]> e : spmp.entrySet()) {
                BigDecimal px = st.usd(e.getKey(), mk);
                total = total.add(e.getValue()[0].add(e.getValue()[1]).multiply(px));
                avail = avail.add(e.getValue()[0].multiply(px));
                frozen = frozen.add(e.getValue()[1].multiply(px));
                debt = debt.add(u.loans.getOrDefault(e.getKey(), BigDecimal.ZERO).multiply(px));
            }
            // The liquidation line: the margin rate (the account's value over its debt, as below) the settings liquidate at.
            BigDecimal line = dec(str(st.seed.getAsJsonObject("settings").getAsJsonObject("marginGlobal"), "crossMarginMaintenanceMarginRate"));
            for (Map.Entry<String, BigDecimal[]> e : spmp.entrySet()) {
                BigDecimal loan = u.loans.getOrDefault(e.getKey(), BigDecimal.ZERO);
                BigDecimal px = st.usd(e.getKey(), mk), sum = e.getValue()[0].add(e.getValue()[1]);
                // An owed coin's liquidation price: the price x at which (others + sum * x) / (otherDebt + loan * x) = line.
                BigDecimal others = total.subtract(sum.multiply(px)), otherDebt = debt.subtract(loan.multiply(px));
                BigDecimal per = line.multiply(loan).subtract(sum), liq = null;
                if (loan.signum() > 0 && per.signum() != 0) liq = others.subtract(line.multiply(otherDebt)).divide(per, 12, RoundingMode.HALF_UP);
                Market.Pair quoted = mk.pairs.get(e.getKey() + "USDT");
                JsonObject meta = st.currencies.get(e.getKey());
                int digits = quoted != null ? quoted.priceDigits : meta != null ? dec(str(meta, "fiatScale")).scale() : 8;
                assets.add(o("currency", e.getKey(), "available", plain(e.getValue()[0]), "frozen", plain(e.getValue()[1]),
                        "balance", plain(sum), "msvb", plain(sum), "mavb", plain(e.getValue()[0]), "muvb", plain(e.getValue()[1]),
                        "loan", plain(loan), "lob", plain(loan), "liRate", "0", "markPrice", plain(px), "mark_price", plain(px),
                        "liqPrice", liq == null || liq.signum() <= 0 ? "--" : liq.setScale(digits, RoundingMode.DOWN).toPlainString(),
                        "balance_value_u", plain(sum.multiply(px)), "loan_value_u", plain(loan.multiply(px))));
            }
            return o("assets", assets, "global", o("margin_value", plain(total), "available_margin_value", plain(avail),
                    "asset_available", plain(avail), "asset_frozen", plain(frozen), "loan_value_u", plain(debt),
                    "account_value_uw", plain(total.subtract(debt)),
                    "maintenance_margin_rate", debt.signum() == 0 ? "0" : plain(total.divide(debt, 4, RoundingMode.HALF_UP))),
                    "config", o("margin_level", 3));
        }
        if (is(r, "GET", "margin/v1/loan/checkLimit")) {
            User u = user(r);
            String cur = need(r, "currency");
            return o("maxLoan", plain(maxLoan(u, cur)), "loanMin", "0.0001");
        }
        if (is(r, "POST", "margin/v1/loan")) {
            User u = user(r);
            String cur = r.p("asset") != null ? r.p("asset") : need(r, "currency");
            BigDecimal q = dec(r.p("quantity") != null ? r.p("quantity") : r.p("amount"));
            if (q.signum() <= 0) throw new Fail(BAD, "quantity must be positive");
            BigDecimal max = maxLoan(u, cur);
            if (q.compareTo(max) > 0) throw new Fail(BAD, "More than the maximum loan of " + plain(max) + " " + cur);
            u.loans.merge(cur, q, BigDecimal::add);
            st.credit(u.id, "SPMP", cur, q);
            st.journal(u.id, "SPMP", cur, q, "loan", st.newId());
            return o("ok", true);
        }
        if (is(r, "POST", "margin/v1/repay")) {
            User u = user(r);
            String cur = r.p("asset") != null ? r.p("asset") : need(r, "currency");
            BigDecimal q = dec(r.p("quantity") != null ? r.p("quantity") : r.p("amount")).min(u.loans.getOrDefault(cur, BigDecimal.ZERO));
            if (!st.debit(u.id, "SPMP", cur, q)) throw new Fail(BAD, "Insufficient balance");
            u.loans.put(cur, u.loans.get(cur).subtract(q));
            st.journal(u.id, "SPMP", cur, q.negate(), "repay", st.newId());
            return o("ok", true);
        }
        if (is(r, "GET", "margin/v1/order/checkLimit")) {
            // What one side of a margin pair can spend: a buy the quote currency, a sell the base.
            User u = user(r);
            String cur = "BUY".equals(r.p("side")) ? need(r, "quoteCurrency") : need(r, "baseCurrency");
            BigDecimal[] c = st.cell(u.id, "SPMP", cur);
            BigDecimal max = maxLoan(u, cur);
            return o("currency", cur, "available", plain(c[0]), "frozen", plain(c[1]), "balance", plain(c[0].add(c[1])),
                    "maxLoan", plain(max), "maxOrder", plain(c[0].add(max)));
        }
        return null;
    }

    /** Borrows into the margin account what an order's spent currency lacks (a buy spends the quote at its price, or the last price). */
    private void autoBorrow(User u, Req r) {
        String symbol = r.p("symbol") != null ? r.p("symbol").replace("/", "") : r.p("baseCurrency") + r.p("quoteCurrency");
        Market.Pair p = pair(symbol);
        boolean buy = side(need(r, "side")) == Market.BUY;
        BigDecimal qty = dec(r.p("quantity") != null ? r.p("quantity") : r.p("amount")), price = dec(r.p("price"));
        String cur = buy ? p.quote : p.base;
        BigDecimal lack = (buy ? (price.signum() > 0 ? price : mk.last(p.symbol)).multiply(qty) : qty)
                .subtract(st.available(u.id, "SPMP", cur));
        if (lack.signum() <= 0 || lack.compareTo(maxLoan(u, cur)) > 0) return;
        u.loans.merge(cur, lack, BigDecimal::add);
        st.credit(u.id, "SPMP", cur, lack);
        st.journal(u.id, "SPMP", cur, lack, "loan", st.newId());
    }

    /**
     * What a user may still borrow of a currency: three times the margin account's own value (its balances less its debt:
     * borrowed coins are not the user's), less the debt in it.
     */
    private BigDecimal maxLoan(User u, String cur) {
        BigDecimal equity = BigDecimal.ZERO, debt = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal[]> e : u.purses.getOrDefault("SPMP", Map.of()).entrySet()) {
            equity = equity.add(e.getValue()[0].add(e.getValue()[1]).multiply(st.usd(e.getKey(), mk)));
        }
        for (Map.Entry<String, BigDecimal> e : u.loans.entrySet()) debt = debt.add(e.getValue().multiply(st.usd(e.getKey(), mk)));
        BigDecimal px = st.usd(cur, mk);
        return px.signum() == 0 ? BigDecimal.ZERO : equity.subtract(debt).multiply(new BigDecimal(3)).subtract(debt)
                .divide(px, 8, RoundingMode.DOWN).max(BigDecimal.ZERO);
    }

    /** The fills of one of the user's orders, a page of them (pageNo, pageSize) as the order detail asks. */
    private JsonObject tradeRecordsOf(User u, String orderId, Req r) {
        List<JsonObject> fills = new ArrayList<>();
        for (Market.Pair p : mk.pairs.values()) {
            for (Market.Trade t : p.trades) {
                boolean buy = orderId.equals(t.buyOrder) && t.buyer == u.id;
                if (buy || orderId.equals(t.sellOrder) && t.seller == u.id) {
                    fills.add(o("transactTime", String.valueOf(t.time), "executedPrice", plain(t.price), "executedQuantity", plain(t.qty),
                            "tradeTime", String.valueOf(t.time), "price", plain(t.price), "filledQty", plain(t.qty),
                            "txnFilledQty", plain(t.qty), "filledPrice", plain(t.price), "baseCurrency", p.base, "quoteCurrency", p.quote,
                            "side", buy ? Market.BUY : Market.SELL, "commission", plain(buy ? t.buyFee : t.sellFee)));
                }
            }
        }
        JsonArray arr = new JsonArray();
        for (JsonObject f : slice(fills, page(r, "pageNo", 1) - 1, page(r, "pageSize", 20))) arr.add(f);
        return o("list", arr, "total", fills.size());
    }

    private Market.Position positionOf(User u, Market.Pair p) {
        return mk.positions.computeIfAbsent(u.id + "|" + p.symbol, k -> {
            Market.Position pos = new Market.Position();
            pos.uid = u.id;
            pos.symbol = p.symbol;
            pos.id = st.newId();
            return pos;
        });
    }

    private JsonArray validPairs(JsonArray in) {
        JsonArray out = new JsonArray();
        if (in == null) return out;
        for (JsonElement e : in) if (mk.pairs.containsKey(e.getAsString()) && !out.contains(e)) out.add(e);
        return out;
    }

    private Object reminders(Req r) {
        User u = user(r);
        if (is(r, "GET", "common/v2/remind/ticker")) {
            String sym = r.q.get("symbol");
            JsonArray items = new JsonArray();
            for (JsonObject x : u.reminders) if (sym == null || sym.equals(str(x, "symbol"))) items.add(x);
            return o("items", items);
        }
        if (is(r, "POST", "common/v2/remind/ticker")) {
            pair(need(r, "symbol"));
            JsonObject x = o("_id", st.newId());
            for (String k : new String[] {"symbol", "frequency", "highLimit", "lowLimit", "h24UpLimit", "h24DownLimit", "m5UpLimit", "m5DownLimit"}) {
                x.addProperty(k, r.p(k));
            }
            u.reminders.add(x);
            return x;
        }
        if (is(r, "PUT", "common/v2/remind/ticker")) {
            String id = need(r, "id");
            for (JsonObject x : u.reminders) {
                if (id.equals(str(x, "_id"))) {
                    for (Map.Entry<String, JsonElement> e : r.body.entrySet()) x.add(e.getKey(), e.getValue());
                    return x;
                }
            }
            throw new Fail(NOT_FOUND, "No such alert");
        }
        if (is(r, "DELETE", "common/v2/remind/ticker")) {
            String id = need(r, "id");
            if (!u.reminders.removeIf(x -> id.equals(str(x, "_id")))) throw new Fail(NOT_FOUND, "No such alert");
            return o("ok", true);
        }
        if (is(r, "PATCH", "common/v2/remind/ticker/sort")) {
            // The app sends the whole new order of the alerts' ids: {"sorts": "[\"id1\",\"id2\"]"}.
            String ids = r.p("sorts");
            if (ids != null) {
                List<String> order = List.of(ids.replaceAll("[\\[\\]\"]", "").split(","));
                u.reminders.sort((x, y) -> Integer.compare(order.indexOf(str(x, "_id")), order.indexOf(str(y, "_id"))));
            }
            return o("ok", true);
        }
        if (is(r, "GET", "common/v2/remind")) {
            List<JsonObject> list = newestFirst(st.messages, x -> x.get("userId").getAsInt() == u.id && "REMIND".equals(str(x, "category")));
            return o("reminds", a(slice(list, page(r, "page", 0), page(r, "limit", 20))), "count", list.size(), "pageNum", page(r, "page", 0));
        }
        return null;
    }

    // ------------------------------------------------------------------ wallet

    private JsonObject balanceRow(User u, String purse, String cur) {
        BigDecimal[] c = st.cell(u.id, purse, cur);
        BigDecimal sum = c[0].add(c[1]);
        BigDecimal usd = st.usd(cur, mk);
        BigDecimal btc = st.usd("BTC", mk);
        BigDecimal rate = st.fiatRates.getOrDefault(u.legalTender, BigDecimal.ONE);
        JsonObject meta = st.currencies.get(cur);
        return o("userId", String.valueOf(u.id), "currencyCode", cur, "cur", cur, "typ", purse,
                "availableBalance", plain(c[0]), "unavailableBalance", plain(c[1]), "availableBalanceString", plain(c[0]),
                "unavailableBalanceString", plain(c[1]), "avb", plain(c[0]), "mavb", plain(c[0]), "tavb", plain(c[0]),
                "uvb", plain(c[1]), "sum", plain(sum), "lob", plain(u.loans.getOrDefault(cur, BigDecimal.ZERO)), "liRate", "0",
                "vBTC", plain(btc.signum() > 0 ? sum.multiply(usd).divide(btc, 8, RoundingMode.HALF_UP) : BigDecimal.ZERO),
                "vLT", plain(sum.multiply(usd).multiply(rate).setScale(2, RoundingMode.HALF_UP)),
                "vUSDT", plain(sum.multiply(usd).setScale(4, RoundingMode.HALF_UP)), "ratio", 0.0,
                "digits", meta == null ? 8 : dec(str(meta, "scale")).scale(), "currencyDigits", meta == null ? 8 : dec(str(meta, "scale")).scale(),
                "fullName", meta == null ? cur : str(meta, "fullName"), "cut", st.fiatRates.containsKey(cur) ? "fiat" : "crypto");
    }

    /** The app's name of a journal's type (WalletConstant). */
    private static String journalType(JsonObject j) {
        switch (str(j, "type")) {
            case "deposit": return "Deposit";
            case "withdraw": return "Withdraw";
            case "transfer": return "InternalTransfer";
            case "purseTransfer": return "PurseTransfer";
            case "convert": return "Convert";
            case "trade": return "SpotTrading";
            case "fiatExchange": return "EX";
            case "realisedPnl": return "Settlement";
            case "bonus": return "RewardClaimed";
            case "redBag": return "RedPacket";
            case "loan": return "Loan";
            case "repay": return "Repay";
            case "savings": return "Savings";
            case "fiatTransfer": return dec(str(j, "quantity")).signum() >= 0 ? "Deposit" : "Withdraw";
            case "otc": return dec(str(j, "quantity")).signum() >= 0 ? "Buy" : "Sell";
            default: return str(j, "type");
        }
    }

    /** The words a user reads for a journal's type, as the app's history filter names it. */
    private static String journalWords(String type) {
        switch (type) {
            case "InternalTransfer": return "Internal transfer";
            case "PurseTransfer": return "Transfer";
            case "SpotTrading": return "Spot trading";
            case "EX": return "Convert";
            case "Settlement": return "Realized PnL";
            case "RewardClaimed": return "Reward claimed";
            case "RedPacket": return "Red packet";
            case "Loan": return "Borrow";
            default: return type;
        }
    }

    /** A journal as the wallet history reads it: deposits, withdrawals and transfers carry the id of their record. */
    private static JsonObject journalRow(JsonObject j) {
        String type = journalType(j);
        boolean record = type.equals("Deposit") || type.equals("Withdraw") || type.equals("InternalTransfer");
        boolean in = dec(str(j, "quantity")).signum() >= 0;
        // A bank transfer (fiatTransfer) reads its status and opens the fiat order's detail (subType Fiat).
        JsonObject fiat = j.getAsJsonObject("fiatTransfer");
        return o("id", record ? str(j, "refId") : str(j, "id"), "type", type, "typeText", journalWords(type), "currencyCode", str(j, "currencyCode"),
                "quantity", str(j, "quantity"), "description", fiat == null ? "Completed" : str(fiat, "statusText"),
                "timestamp", str(j, "createdTime"), "isAlert", !in, "purseType", str(j, "purseType"), "balance", str(j, "balance"),
                "meta", o("orderNo", record ? "" : str(j, "refId"), "side", in ? "in" : "out", "subType", fiat == null ? "Crypto" : "Fiat"));
    }

    /** A side of an internal transfer as its detail reads it. */
    private static JsonObject party(User x) {
        return o("id", x.id, "nickname", x.nickname, "email", x.email, "emailMask", mask(x.email), "mobile", x.mobile,
                "mobileMask", mask(x.mobile), "countryCode", x.countryCode, "country", x.countryCode);
    }

    /**
     * An internal transfer as this user sees it: "to" is the other party, so its receiver reads the sender, by the kind
     * (email, mobile or uid) the sender gave, else the sender's mobile, email or uid.
     */
    private JsonObject seenBy(JsonObject x, User u) {
        if (x.get("userId").getAsInt() == u.id) return x;
        User from = st.users.get(x.get("userId").getAsInt());
        String kind = str(x.getAsJsonObject("to"), "type");
        String value = "email".equals(kind) ? from.email : "mobile".equals(kind) ? from.mobile : String.valueOf(from.id);
        if (value.isEmpty()) {
            kind = !from.mobile.isEmpty() ? "mobile" : !from.email.isEmpty() ? "email" : "uid";
            value = "mobile".equals(kind) ? from.mobile : "email".equals(kind) ? from.email : String.valueOf(from.id);
        }
        JsonObject seen = x.deepCopy();
        JsonObject other = o(kind, value, "type", kind, "mark", mask(value));
        if ("mobile".equals(kind)) other.addProperty("countryCode", from.countryCode);
        seen.add("to", other);
        return seen;
    }

    private JsonObject balances(User u, String purse) {
        JsonArray rows = new JsonArray();
        BigDecimal usd = BigDecimal.ZERO;
        boolean all = purse == null || purse.isEmpty();
        for (String each : all ? State.PURSES : new String[] {purse}) {
            // SPTP also carries the fiat (cut "fiat"), as the shared fetch (the convert screen) and the Funding page's Fiat tab read it,
            List<String> curs = new ArrayList<>(st.currencies.keySet());
            if (each.equals("SPTP")) curs.addAll(st.fiatRates.keySet());
            // and the other coins held there (what small balances became, SATS).
            for (String held : u.purses.getOrDefault(each, Map.of()).keySet()) if (!curs.contains(held) && !st.fiatRates.containsKey(held)) curs.add(held);
            for (String cur : curs) {
                JsonObject row = balanceRow(u, each, cur);
                rows.add(row);
                usd = usd.add(dec(str(row, "vUSDT")));
            }
        }
        BigDecimal btc = st.usd("BTC", mk);
        BigDecimal rate = st.fiatRates.getOrDefault(u.legalTender, BigDecimal.ONE);
        String tb = plain(btc.signum() > 0 ? usd.divide(btc, 8, RoundingMode.HALF_UP) : BigDecimal.ZERO);
        String tl = plain(usd.multiply(rate).setScale(2, RoundingMode.HALF_UP));
        return o("isClean", usd.signum() == 0, "balances", rows, "summary", o("totalBTC", tb, "totalaBTC", tb, "totaluBTC", "0",
                "totalLT", tl, "ltUnit", u.legalTender, "ltSymbol", fiatSymbol(u.legalTender), "ltPrecision", 2,
                "totallBTC", "0", "totallLT", "0", "totalmvBTC", tb, "totalmvLT", tl));
    }

    private String fiatSymbol(String code) {
        for (JsonElement e : st.seed.getAsJsonArray("fiats")) if (code.equals(str(e.getAsJsonObject(), "code"))) return str(e.getAsJsonObject(), "symbol");
        return "$";
    }

    private JsonObject currencyRow(User u, JsonObject c) {
        JsonObject row = c.deepCopy();
        String cur = str(c, "cur");
        BigDecimal sum = BigDecimal.ZERO, avb = BigDecimal.ZERO;
        if (u != null) {
            BigDecimal[] cell = st.cell(u.id, "SPTP", cur);
            avb = cell[0];
            sum = cell[0].add(cell[1]);
        }
        BigDecimal rate = u == null ? BigDecimal.ONE : st.fiatRates.getOrDefault(u.legalTender, BigDecimal.ONE);
        row.addProperty("sum", plain(sum));
        row.addProperty("avb", plain(avb));
        row.addProperty("vLT", plain(sum.multiply(st.usd(cur, mk)).multiply(rate).setScale(2, RoundingMode.HALF_UP)));
        row.addProperty("vaLT", plain(avb.multiply(st.usd(cur, mk)).multiply(rate).setScale(2, RoundingMode.HALF_UP)));
        return row;
    }

    /** The USDT price of a coin small balances turn into. */
    private BigDecimal convertUsd(String code) {
        BigDecimal px = st.usd(code, mk);
        if (px.signum() <= 0) throw new Fail(BAD, "Small balances can not be converted into " + code);
        return px;
    }

    /** The coins that small balance conversion leaves alone (settings AABConvert.blCurs). */
    private List<String> convertBlacklist() {
        List<String> out = new ArrayList<>();
        JsonObject conv = st.seed.getAsJsonObject("settings").getAsJsonObject("AABConvert");
        if (conv != null && conv.has("blCurs")) for (JsonElement e : conv.getAsJsonArray("blCurs")) out.add(e.getAsString());
        return out;
    }

    /**
     * The networks of the coins (common/v2/coins): each currency's own chain, and a Lightning network where the seed gives
     * one ("lightning": a coin of its own, its fields over the chain's).
     */
    private List<JsonObject> networks() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.currencies.values()) {
            String cur = str(c, "cur");
            JsonObject n = o("coin", cur, "cur", cur, "visible", true, "fullName", str(c, "fullName"), "protocol", str(c, "protocol"),
                    "protocolName", str(c, "protocol"), "nodesConf", "12", "isLighting", false, "addrWithMemo", c.has("memo"),
                    "addrSupportFIO", false, "enableDeposit", true, "depositHints", null, "depositMin", str(c, "scale"),
                    "depositMax", "100000000", "depositScale", str(c, "scale"), "enableWithdraw", true,
                    "withdrawScale", str(c, "scale"), "withdrawMin", str(c, "withdrawMin"), "withdrawFee", str(c, "withdrawFee"));
            out.add(n);
            if (c.has("lightning")) {
                JsonObject ln = n.deepCopy();
                for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("lightning").entrySet()) ln.add(e.getKey(), e.getValue());
                out.add(ln);
            }
        }
        return out;
    }

    /** The network of a coin (see networks), or null. */
    private JsonObject network(String coin) {
        for (JsonObject n : networks()) if (str(n, "coin").equals(coin)) return n;
        return null;
    }

    /** A BOLT11 amount: the BTC quantity in the largest of milli, micro and nano (m, u, n) that makes it whole. */
    private static String lnAmount(BigDecimal btc) {
        for (int i = 0; ; i++) {
            BigDecimal v = btc.movePointRight(3 * (i + 1));
            if (i == 2 || v.stripTrailingZeros().scale() <= 0) return v.setScale(0, RoundingMode.DOWN).toPlainString() + "mun".charAt(i);
        }
    }

    /** The Lightning invoices this server issued (common/v2/deposit/invoice), by invoice. */
    private final Map<String, JsonObject> invoices = new java.util.LinkedHashMap<>();

    /** An invoice of this server paid (by a withdrawal over Lightning, or a node outside): its user's deposit over Lightning. */
    JsonObject payInvoice(String invoice) {
        JsonObject inv = invoices.get(invoice);
        if (inv == null || inv.get("paid").getAsBoolean()) throw new Fail(BAD, "No unpaid invoice of this server");
        inv.addProperty("paid", true);
        JsonObject d = deposit(st.users.get(inv.get("userId").getAsInt()), str(inv, "currency"), dec(str(inv, "quantity")), null);
        d.addProperty("protocolName", str(inv, "protocolName"));
        d.addProperty("to", invoice);
        d.add("meta", o("isLighting", true));
        return d;
    }

    private Object wallet(Req r) {
        if (is(r, "GET", "common/v2/curs")) {
            User u = st.auth(r.header("Authorization"));
            String only = r.q.get("cur");
            JsonArray arr = new JsonArray();
            for (JsonObject c : st.currencies.values()) if (only == null || only.equals(str(c, "cur"))) arr.add(currencyRow(u, c));
            return o("curs", arr);
        }
        if (is(r, "GET", "common/v2/coins")) {
            String only = r.q.get("cur") != null ? r.q.get("cur") : r.q.get("coin");
            JsonArray arr = new JsonArray();
            for (JsonObject n : networks()) if (only == null || only.equals(str(n, "coin"))) arr.add(n);
            return o("coins", arr);
        }
        // Without a purse type (RequestManager's shared fetch) every purse comes; each reader picks its own by typ.
        if (is(r, "GET", "common/v2/assets/balances")) return balances(user(r), r.q.get("purseType"));
        if (is(r, "GET", "common/v2/assets/balance")) {
            User u = user(r);
            String cur = r.q.get("currency") != null ? r.q.get("currency") : need(r, "currencyCode");
            return o("balance", balanceRow(u, r.q.getOrDefault("purseType", "SPMP"), cur), "ltUnit", u.legalTender,
                    "ltSymbol", fiatSymbol(u.legalTender), "ltPrecision", 2);
        }
        if (is(r, "GET", "common/v2/assets/summary")) {
            User u = user(r);
            BigDecimal btc = st.usd("BTC", mk), rate = st.fiatRates.getOrDefault(u.legalTender, BigDecimal.ONE);
            BigDecimal total = totalUsd(u);
            JsonArray purses = new JsonArray(), curs = new JsonArray();
            Map<String, BigDecimal> byCur = new java.util.LinkedHashMap<>();
            for (String purse : State.PURSES) {
                BigDecimal v = BigDecimal.ZERO;
                for (Map.Entry<String, BigDecimal[]> e : u.purses.getOrDefault(purse, Map.of()).entrySet()) {
                    BigDecimal x = e.getValue()[0].add(e.getValue()[1]).multiply(st.usd(e.getKey(), mk));
                    v = v.add(x);
                    byCur.merge(e.getKey(), x, BigDecimal::add);
                }
                purses.add(o("typ", purse, "vBTC", plain(btc.signum() > 0 ? v.divide(btc, 8, RoundingMode.HALF_UP) : BigDecimal.ZERO),
                        "vLT", plain(v.multiply(rate).setScale(2, RoundingMode.HALF_UP)),
                        "ratio", total.signum() > 0 ? v.divide(total, 4, RoundingMode.HALF_UP).doubleValue() : 0.0));
            }
            for (Map.Entry<String, BigDecimal> e : byCur.entrySet()) {
                if (e.getValue().signum() == 0) continue;
                curs.add(o("cur", e.getKey(), "vBTC", plain(btc.signum() > 0 ? e.getValue().divide(btc, 8, RoundingMode.HALF_UP) : BigDecimal.ZERO),
                        "vLT", plain(e.getValue().multiply(rate).setScale(2, RoundingMode.HALF_UP)),
                        "ratio", total.signum() > 0 ? e.getValue().divide(total, 4, RoundingMode.HALF_UP).doubleValue() : 0.0));
            }
            String tb = plain(btc.signum() > 0 ? total.divide(btc, 8, RoundingMode.HALF_UP) : BigDecimal.ZERO);
            return o("purses", purses, "curs", curs, "lastPUNaN", "", "lastCUNaN", "", "total", o("BTC", tb,
                    "LT", plain(total.multiply(rate).setScale(2, RoundingMode.HALF_UP)), "aBTC", tb, "uBTC", "0"),
                    "ltUnit", u.legalTender, "ltSymbol", fiatSymbol(u.legalTender), "ltPrecision", 2, "isClean", total.signum() == 0);
        }
        if (is(r, "GET", "common/v2/assets/migrateSnapshot")) {
            // The balances before and after the wallet upgrade; none (data null) for a user whose wallet was never migrated.
            User u = user(r);
            return StandInServer.json(200, o("code", OK, "message", "", "data", u.meta.get("migrateSnapshot")));
        }
        if (is(r, "GET", "common/v2/assets/purseTransfer/checkLimit")) {
            User u = user(r);
            return o("avb", plain(st.available(u.id, need(r, "fromPurseType"), need(r, "currencyCode"))));
        }
        if (is(r, "POST", "common/v2/assets/purseTransfer")) {
            User u = user(r);
            String from = need(r, "fromPurseType"), to = need(r, "toPurseType"), cur = need(r, "currencyCode");
            BigDecimal q = dec(need(r, "quantity"));
            if (q.signum() <= 0) throw new Fail(BAD, "quantity must be positive");
            if (from.equals(to)) throw new Fail(BAD, "Choose two different accounts");
            if (!st.debit(u.id, from, cur, q)) throw new Fail(BAD, "Insufficient balance");
            st.credit(u.id, to, cur, q);
            String id = st.newId();
            st.journal(u.id, from, cur, q.negate(), "purseTransfer", id);
            st.journal(u.id, to, cur, q, "purseTransfer", id);
            JsonObject t = o("id", Integer.parseInt(id), "globalId", id, "userId", u.id, "fromPurseType", from, "toPurseType", to, "currencyCode", cur,
                    "quantity", plain(q), "status", "completed", "createdTime", iso(System.currentTimeMillis()), "updatedTime", iso(System.currentTimeMillis()));
            st.purseTransfers.add(t);
            return t;
        }
        if (is(r, "GET", "common/v2/assets/purseTransfer/history")) {
            User u = user(r);
            String cur = r.q.get("currencyCode"), from = r.q.get("fromPurseType"), to = r.q.get("toPurseType");
            List<JsonObject> list = newestFirst(st.purseTransfers, x -> x.get("userId").getAsInt() == u.id
                    && (cur == null || cur.isEmpty() || cur.equals(str(x, "currencyCode")))
                    && (from == null || from.isEmpty() || from.equals(str(x, "fromPurseType")))
                    && (to == null || to.isEmpty() || to.equals(str(x, "toPurseType"))) && within(r, str(x, "createdTime")));
            return o("purseTransfers", a(slice(list, page(r, "page", 0), page(r, "limit", 20))), "count", list.size(), "pageNum", page(r, "page", 0));
        }
        if (is(r, "GET", "common/v2/assets/purseTransfer/currencies") || is(r, "GET", "common/v2/assets/journals/currencies")) {
            User u = user(r);
            List<String> curs = new ArrayList<>();
            for (JsonObject j : st.journals) if (j.get("userId").getAsInt() == u.id && !curs.contains(str(j, "currencyCode"))) curs.add(str(j, "currencyCode"));
            return o("currencies", curs);
        }
        if (is(r, "GET", "common/v2/assets/journals") || is(r, "GET", "common/v2/fiatRecord")) {
            User u = user(r);
            String purse = r.q.get("purseType"), cur = r.q.get("currencyCode") != null ? r.q.get("currencyCode") : r.q.get("cur"),
                    type = r.q.get("type");
            // "*" (and the concise "mini") is every type; others are the app's journal types.
            boolean all = type == null || type.isEmpty() || type.equals("*") || type.equals("mini");
            List<JsonObject> list = newestFirst(st.journals, x -> x.get("userId").getAsInt() == u.id
                    && (purse == null || purse.isEmpty() || purse.equals(str(x, "purseType")))
                    && (cur == null || cur.isEmpty() || cur.equals(str(x, "currencyCode")))
                    && (all || type.equals(journalType(x))) && within(r, str(x, "createdTime")));
            JsonArray rows = new JsonArray();
            for (JsonObject x : slice(list, page(r, "page", 0), page(r, "limit", 20))) rows.add(journalRow(x));
            return o("journals", rows, "count", list.size(), "pageNum", page(r, "page", 0), "type", type, "meta", o());
        }
        if (is(r, "GET", "common/v2/deposit/address")) {
            User u = user(r);
            String cur = need(r, "coin");
            if (!st.currencies.containsKey(cur)) throw new Fail(NOT_FOUND, "Unknown currency");
            JsonObject c = st.currencies.get(cur);
            return o("address", depositAddress(u, cur), "optional", c.has("memo") ? o("memo", String.valueOf(u.id)) : o());
        }
        if (is(r, "GET", "common/v2/deposit/invoice")) {
            // An invoice for this quantity (within the Lightning network's deposit limits), kept until it is paid.
            User u = user(r);
            JsonObject n = network(need(r, "coin"));
            BigDecimal q = dec(r.q.get("quantity"));
            if (n == null || !n.get("isLighting").getAsBoolean()) throw new Fail(BAD, "Not a Lightning network");
            if (q.compareTo(dec(str(n, "depositMin"))) < 0 || q.compareTo(dec(str(n, "depositMax"))) > 0) throw new Fail(BAD, "Quantity out of the deposit limits");
            String inv = "lnbc" + lnAmount(q) + "1" + State.randomHex(26);
            invoices.put(inv, o("userId", u.id, "currency", str(n, "cur"), "quantity", plain(q), "protocolName", str(n, "protocolName"), "paid", false));
            return o("invoice", inv);
        }
        if (is(r, "GET", "common/v2/deposit/{id}")) {
            User u = user(r);
            for (JsonObject d : st.deposits) if (str(d, "globalId").equals(g(1)) && d.get("userId").getAsInt() == u.id) return o("deposit", d);
            throw new Fail(NOT_FOUND, "No such deposit");
        }
        if (is(r, "GET", "common/v2/withdraw/checkLimit") || is(r, "GET", "common/v2/transfer/checkLimit")) {
            User u = user(r);
            String cur = need(r, "cur");
            BigDecimal avb = st.available(u.id, "SPTP", cur);
            BigDecimal daily = u.level > 0 ? new BigDecimal(1000000) : new BigDecimal(20000);
            BigDecimal px = st.usd(cur, mk);
            BigDecimal max = px.signum() > 0 ? daily.divide(px, 8, RoundingMode.DOWN) : avb;
            return o("maxLimit", plain(max), "balanceLimit", plain(avb), "isFreeze", false);
        }
        if (is(r, "GET", "common/v2/withdraw/invoice")) {
            user(r);
            String inv = need(r, "invoice");
            // The amount a BOLT11 invoice asks: digits and a multiplier (milli, micro, nano, pico), before the separator 1.
            Matcher mm = Pattern.compile("^lnbc(\\d+)([munp])1").matcher(inv);
            if (!mm.find()) throw new Fail(BAD, "Not a Lightning invoice with an amount");
            if (invoices.containsKey(inv) && invoices.get(inv).get("paid").getAsBoolean()) throw new Fail(BAD, "This invoice is paid already");
            return o("quantity", plain(new BigDecimal(mm.group(1)).movePointLeft(3 * ("munp".indexOf(mm.group(2)) + 1))));
        }
        if (is(r, "GET", "common/v2/withdraw/address/check")) {
            user(r);
            String addr = need(r, "address");
            for (User owner : st.users.values()) if (owner.depositAddresses.containsValue(addr)) return o("uid", owner.id, "addrType", "internal");
            boolean ok = addr.matches("^(0x[0-9a-fA-F]{40}|bc1[0-9a-z]{20,}|[13][a-km-zA-HJ-NP-Z1-9]{25,34}|[0-9a-zA-Z]{20,})$");
            return o("uid", 0, "addrType", ok ? "external" : "illegal");
        }
        if (is(r, "GET", "common/v2/withdraw/address/fio")) {
            user(r);
            String fio = need(r, "fioAddress");
            for (User owner : st.users.values()) {
                for (JsonObject ad : owner.addresses) if (fio.equals(str(ad, "fioAddress"))) return o("public_address", str(ad, "address"));
            }
            throw new Fail(NOT_FOUND, "Unknown FIO address");
        }
        if (is(r, "GET", "common/v2/withdraw/address")) {
            User u = user(r);
            String cur = r.q.get("cur") != null ? r.q.get("cur") : r.q.get("coin") != null ? r.q.get("coin") : r.q.get("currencyCode");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ad : u.addresses) if (cur == null || cur.isEmpty() || cur.equals(str(ad, "currencyCode"))) list.add(ad);
            // The address book reads "addresses", one page at a time.
            JsonArray arr = a(slice(list, page(r, "page", 0), page(r, "limit", 1000)));
            return o("addresses", arr, "withdrawAddresses", arr, "list", arr, "count", list.size());
        }
        if (is(r, "POST", "common/v2/withdraw/address")) {
            User u = user(r);
            JsonObject ad = addressOf(r, new JsonObject());
            ad.addProperty("id", Integer.parseInt(st.newId()));
            u.addresses.add(ad);
            return o("withdrawAddress", ad);
        }
        if (is(r, "PUT", "common/v2/withdraw/address/{id}")) {
            User u = user(r);
            for (JsonObject ad : u.addresses) if (String.valueOf(ad.get("id").getAsInt()).equals(g(1))) return o("withdrawAddress", addressOf(r, ad));
            throw new Fail(NOT_FOUND, "No such address");
        }
        if (is(r, "DELETE", "common/v2/withdraw/address/{id}")) {
            User u = user(r);
            String id = g(1);
            if (!u.addresses.removeIf(ad -> String.valueOf(ad.get("id").getAsInt()).equals(id))) throw new Fail(NOT_FOUND, "No such address");
            return o("ok", true);
        }
        if (is(r, "POST", "common/v2/withdraw")) {
            User u = user(r);
            if (!State.checkPayPassword(u, st.decryptPassword(need(r, "payPassword")))) throw new Fail(WRONG_PASSWORD, "Fund password is wrong");
            secondFactor(u, r, "withdraw");
            // The coin names the network: a currency's own chain, or its Lightning network (the address is then an invoice).
            JsonObject c = network(need(r, "coin"));
            if (c == null) throw new Fail(NOT_FOUND, "Unknown currency");
            String cur = str(c, "cur");
            BigDecimal q = dec(need(r, "quantity"));
            BigDecimal fee = dec(str(c, "withdrawFee"));
            boolean lightning = c.get("isLighting").getAsBoolean();
            if (q.compareTo(dec(str(c, "withdrawMin"))) < 0) throw new Fail(BAD, "Below the minimum withdrawal");
            if (!st.lock(u.id, "SPTP", cur, q)) throw new Fail(BAD, "Insufficient balance");
            st.spendLocked(u.id, "SPTP", cur, q);
            String id = st.newId();
            String addr = need(r, "address");
            String memo = r.body.has("optional") && r.body.get("optional").isJsonObject() ? str(r.body.getAsJsonObject("optional"), "memo") : null;
            JsonObject w = o("id", Integer.parseInt(id), "globalId", id, "userId", u.id, "currencyCode", cur, "currency", cur,
                    "currencyGroup", cur, "protocolName", str(c, "protocolName"), "address", addr, "optional", memo == null ? "" : memo,
                    "quantity", plain(q), "fee", plain(fee), "factQuantity", plain(q.subtract(fee)), "value", plain(q.multiply(st.usd(cur, mk))),
                    "confirmations", 12, "defaultConfirmations", 0, "txHash", State.randomHex(32), "txUrl", "", "status", "completed",
                    "rejectReason", "", "exception", "", "createdTime", iso(System.currentTimeMillis()), "updatedTime", iso(System.currentTimeMillis()),
                    "ltRate", plain(st.usd(cur, mk)), "ltAmount", plain(st.usd(cur, mk).multiply(q)), "description", "Completed", "meta", o("isLighting", lightning));
            st.withdrawals.add(w);
            st.journal(u.id, "SPTP", cur, q.negate(), "withdraw", id);
            // An address of another user of this exchange is an internal credit.
            for (User owner : st.users.values()) {
                if (owner.depositAddresses.containsValue(addr)) deposit(owner, cur, q.subtract(fee), str(w, "txHash"));
            }
            // So is an unpaid invoice of this server.
            if (lightning && invoices.containsKey(addr) && !invoices.get(addr).get("paid").getAsBoolean()) payInvoice(addr);
            return o("withdraw", o("currencyGroup", cur, "quantity", plain(q), "fee", plain(fee), "protocolName", str(c, "protocolName"),
                    "address", addr, "factQuantity", plain(q.subtract(fee)), "memo", memo));
        }
        if (is(r, "GET", "common/v2/withdraw/{id}")) {
            User u = user(r);
            for (JsonObject w : st.withdrawals) if (str(w, "globalId").equals(g(1)) && w.get("userId").getAsInt() == u.id) return o("withdraw", w);
            throw new Fail(NOT_FOUND, "No such withdrawal");
        }
        if (is(r, "POST", "common/v2/transfer")) {
            User u = user(r);
            if (!State.checkPayPassword(u, st.decryptPassword(need(r, "payPassword")))) throw new Fail(WRONG_PASSWORD, "Fund password is wrong");
            secondFactor(u, r, "withdraw");
            String cur = need(r, "cur");
            BigDecimal q = dec(need(r, "quantity"));
            JsonObject to = r.body.has("to") && r.body.get("to").isJsonObject() ? r.body.getAsJsonObject("to") : new JsonObject();
            String key = str(to, "email") != null ? str(to, "email") : str(to, "mobile") != null ? str(to, "mobile") : str(to, "uid");
            User t = st.findUser(key, str(to, "countryCode"));
            if (t == null) throw new Fail(NOT_FOUND, "No user found");
            if (t.id == u.id) throw new Fail(BAD, "You can not transfer to yourself");
            if (q.signum() <= 0 || !st.debit(u.id, "SPTP", cur, q)) throw new Fail(BAD, "Insufficient balance");
            st.credit(t.id, "SPTP", cur, q);
            String id = st.newId();
            st.journal(u.id, "SPTP", cur, q.negate(), "transfer", id);
            st.journal(t.id, "SPTP", cur, q, "transfer", id);
            // "to" is what the sender gave (email, mobile or uid), with its type and its mark as recent receivers show it.
            JsonObject sent = to.deepCopy();
            sent.addProperty("type", str(to, "email") != null ? "email" : str(to, "mobile") != null ? "mobile" : "uid");
            sent.addProperty("mark", mask(key));
            JsonObject rec = o("id", id, "userId", u.id, "toUserId", t.id, "currencyCode", cur, "quantity", plain(q), "to", sent,
                    "fromUser", party(u), "toUser", party(t),
                    "nickname", t.nickname, "countryCode", t.countryCode, "createdTime", iso(System.currentTimeMillis()), "status", "completed");
            st.transfers.add(rec);
            message(t, "Asset", "Transfer received", plain(q) + " " + cur + " from " + u.nickname, null);
            return rec;
        }
        if (is(r, "GET", "common/v2/transfer")) {
            // direct IN is what this user received, OUT what it sent, none both.
            User u = user(r);
            String direct = r.q.getOrDefault("direct", "");
            List<JsonObject> list = newestFirst(st.transfers, x -> (!direct.equals("IN") && x.get("userId").getAsInt() == u.id
                    || !direct.equals("OUT") && x.get("toUserId").getAsInt() == u.id) && within(r, str(x, "createdTime")));
            JsonArray rows = new JsonArray();
            for (JsonObject x : slice(list, page(r, "page", 0), page(r, "limit", 20))) rows.add(seenBy(x, u));
            return o("transfers", rows, "count", list.size(), "pageNum", page(r, "page", 0));
        }
        if (is(r, "GET", "common/v2/transfer/receivers")) {
            User u = user(r);
            List<JsonObject> list = newestFirst(st.transfers, x -> x.get("userId").getAsInt() == u.id);
            JsonArray arr = new JsonArray();
            for (JsonObject x : list) {
                arr.add(o("id", str(x, "id"), "to", x.get("to"), "nickname", str(x, "nickname"), "country", str(x, "countryCode"),
                        "countryCode", str(x, "countryCode"), "currencyCode", str(x, "currencyCode"), "quantity", str(x, "quantity"),
                        "createdTime", str(x, "createdTime")));
            }
            return o("receivers", arr, "list", arr, "count", arr.size());
        }
        if (is(r, "GET", "common/v2/transfer/{id}")) {
            User u = user(r);
            for (JsonObject x : st.transfers) {
                if (str(x, "id").equals(g(1)) && (x.get("userId").getAsInt() == u.id || x.get("toUserId").getAsInt() == u.id)) return o("transfer", seenBy(x, u));
            }
            throw new Fail(NOT_FOUND, "No such transfer");
        }
        if (is(r, "GET", "common/v2/convert/coins")) {
            // Small balances (under 10 USDT) that can become the coin asked for; the blacklisted ones stay out.
            User u = user(r);
            String to = r.q.get("code") == null || r.q.get("code").isEmpty() ? "USDT" : r.q.get("code");
            BigDecimal toUsd = convertUsd(to);
            List<String> black = convertBlacklist();
            JsonArray coins = new JsonArray();
            for (String cur : st.currencies.keySet()) {
                BigDecimal avb = st.available(u.id, "SPTP", cur);
                BigDecimal usd = avb.multiply(st.usd(cur, mk));
                if (avb.signum() > 0 && usd.compareTo(BigDecimal.TEN) < 0 && !cur.equals("USDT") && !cur.equals(to) && !black.contains(cur)) {
                    coins.add(o("cur", cur, "avb", plain(avb), "vUSDT", plain(usd), "code", to,
                            "vCode", plain(usd.divide(toUsd, 8, RoundingMode.DOWN)),
                            "curUSDTPrice", plain(st.usd(cur, mk)), "rcurUSDTPrice", plain(toUsd)));
                }
            }
            return o("coins", coins);
        }
        if (is(r, "POST", "common/v2/convert")) {
            User u = user(r);
            String to = r.p("code") != null ? r.p("code") : r.p("rcur") != null ? r.p("rcur") : "USDT";
            String curs = r.p("coins") != null ? r.p("coins") : need(r, "curs");
            BigDecimal toUsd = convertUsd(to);
            List<String> black = convertBlacklist();
            String serial = st.newId();
            BigDecimal got = BigDecimal.ZERO;
            for (String cur : curs.replaceAll("[\\[\\]\" ]", "").split(",")) {
                BigDecimal avb = st.available(u.id, "SPTP", cur);
                if (avb.signum() == 0 || cur.equals(to) || black.contains(cur)) continue;
                BigDecimal rq = avb.multiply(st.usd(cur, mk)).divide(toUsd, 8, RoundingMode.DOWN);
                st.debit(u.id, "SPTP", cur, avb);
                st.credit(u.id, "SPTP", to, rq);
                st.journal(u.id, "SPTP", cur, avb.negate(), "convert", serial);
                st.journal(u.id, "SPTP", to, rq, "convert", serial);
                got = got.add(rq);
                st.converts.add(o("id", st.newId(), "serialId", serial, "userId", u.id, "cur", cur, "qty", plain(avb),
                        "rqty", plain(rq), "rcur", to, "createdTime", iso(System.currentTimeMillis())));
            }
            if (got.signum() == 0) throw new Fail(BAD, "Nothing to convert");
            return o("serialId", serial, "codeAmount", plain(got), "rqty", plain(got), "rcur", to);
        }
        if (is(r, "GET", "common/v2/convert/list")) {
            User u = user(r);
            String code = r.q.get("code");
            Map<String, JsonObject> bySerial = new java.util.LinkedHashMap<>();
            for (JsonObject c : st.converts) {
                if (c.get("userId").getAsInt() != u.id) continue;
                if (code != null && !code.isEmpty() && !code.equals("*") && !code.equals(str(c, "rcur"))) continue;
                JsonObject g = bySerial.computeIfAbsent(str(c, "serialId"), k -> o("serialId", k, "createdTime", str(c, "createdTime"),
                        "qty", "0", "rqty", "0", "rcur", str(c, "rcur")));
                // rqty is what was received; qty the number of coins converted (each its own coin: they don't add up).
                g.addProperty("rqty", plain(dec(str(g, "rqty")).add(dec(str(c, "rqty")))));
                g.addProperty("qty", String.valueOf(Integer.parseInt(str(g, "qty")) + 1));
            }
            List<JsonObject> list = new ArrayList<>(bySerial.values());
            Collections.reverse(list);
            return o("converts", a(list), "count", String.valueOf(list.size()));
        }
        if (is(r, "GET", "common/v2/convert/detailList")) {
            User u = user(r);
            String serial = r.q.get("serialId");
            JsonArray arr = new JsonArray();
            for (JsonObject c : st.converts) if (c.get("userId").getAsInt() == u.id && (serial == null || serial.equals(str(c, "serialId")))) arr.add(c);
            return o("converts", arr);
        }
        if (is(r, "GET", "common/v2/fiats")) {
            JsonArray arr = new JsonArray();
            int sort = 0;
            for (JsonElement e : st.seed.getAsJsonArray("fiats")) {
                JsonObject f = e.getAsJsonObject();
                String code = str(f, "code");
                arr.add(o("code", code, "sort", sort++, "visible", true, "precision", 2, "symbol", str(f, "symbol"),
                        "name", o("en-US", str(f, "name")), "enableDeposit", false, "enableWithdraw", false, "withdrawMin", 0.0,
                        "withdrawFeeRate", 0.0, "withdrawFeeMin", 0.0, "depositMin", 0.0, "depositFee", 0.0, "depositFeeFree", 0.0,
                        "enableChange", true, "isHot", sort <= 2, "bgColor", "#3C7BF4", "changeCurs", List.of("BTC", "ETH", "USDT"),
                        "changeMax", "100000", "changeMin", "10", "enableReduce", str(f, "enableReduce"), "enableP2P", "true"));
            }
            return o("fiats", arr);
        }
        if (is(r, "GET", "common/v2/fiatExchange/checkLimit")) {
            User u = user(r);
            String base = r.q.getOrDefault("base", "USDT"), quote = r.q.getOrDefault("quote", "USD");
            // surplusLimit is what is left of the day's limit (the app checks the converted quantity against it).
            BigDecimal used = BigDecimal.ZERO;
            for (JsonObject x : st.fiatExchanges) {
                if (x.has("user") && str(x, "user").equals(String.valueOf(u.id)) && base.equals(str(x, "baseCurrency"))) used = used.add(dec(str(x, "baseQuantity")));
            }
            return o("base", o("changeLimit", "100000", "surplusLimit", plain(new BigDecimal("100000").subtract(used))),
                    "quote", o("changeLimit", "100000", "surplusLimit", "100000"));
        }
        if (is(r, "POST", "common/v2/fiatExchange/snapShot")) {
            user(r);
            String base = need(r, "base"), quote = need(r, "quote");
            BigDecimal px = st.usd(base, mk).divide(st.usd(quote, mk), 8, RoundingMode.HALF_UP);
            String ss = st.newId();
            JsonObject snap = o("ssNo", ss, "buyRate", plain(px.multiply(new BigDecimal("1.005"))), "sellRate",
                    plain(px.multiply(new BigDecimal("0.995"))), "base", base, "quote", quote, "time", System.currentTimeMillis());
            st.fiatExchanges.add(o("snapshot", snap));
            return snap;
        }
        if (is(r, "POST", "common/v2/fiatExchange")) {
            User u = user(r);
            String ss = need(r, "ssNo");
            JsonObject snap = null;
            for (JsonObject x : st.fiatExchanges) if (x.has("snapshot") && ss.equals(str(x.getAsJsonObject("snapshot"), "ssNo"))) snap = x.getAsJsonObject("snapshot");
            if (snap == null || System.currentTimeMillis() - snap.get("time").getAsLong() > 60_000) throw new Fail(BAD, "The quote has expired");
            String base = str(snap, "base"), quote = str(snap, "quote");
            boolean buy = "BUY".equalsIgnoreCase(need(r, "side"));
            BigDecimal px = dec(str(snap, buy ? "buyRate" : "sellRate"));
            // baseOn names the field typed: "fiat" sends the quote (fiat) amount, otherwise the coin quantity.
            boolean onFiat = "fiat".equals(r.p("baseOn"));
            BigDecimal qty = onFiat ? dec(need(r, "quantity")).divide(px, 8, RoundingMode.DOWN) : dec(need(r, "quantity"));
            BigDecimal quoteQty = onFiat ? dec(need(r, "quantity")) : qty.multiply(px).setScale(8, RoundingMode.HALF_UP);
            if (buy ? !st.debit(u.id, "SPTP", quote, quoteQty) : !st.debit(u.id, "SPTP", base, qty)) throw new Fail(BAD, "Insufficient balance");
            st.credit(u.id, "SPTP", buy ? base : quote, buy ? qty : quoteQty);
            String id = st.newId();
            st.journal(u.id, "SPTP", base, buy ? qty : qty.negate(), "fiatExchange", id);
            st.journal(u.id, "SPTP", quote, buy ? quoteQty.negate() : quoteQty, "fiatExchange", id);
            JsonObject fx = o("side", buy ? "buy" : "sell", "baseCurrency", base, "quoteCurrency", quote, "baseQuantity", plain(qty),
                    "quoteQuantity", plain(quoteQty), "price", plain(px), "user", String.valueOf(u.id), "id", id,
                    "createdTime", iso(System.currentTimeMillis()), "updatedTime", iso(System.currentTimeMillis()));
            st.fiatExchanges.add(fx);
            return o("fiatExchange", fx);
        }
        if (is(r, "GET", "common/v2/fiatTransfers")) {
            // The deposit and withdrawal orders send type (IN, OUT) and clientStatus; "*" or empty is all.
            User u = user(r);
            String type = r.q.get("type"), status = r.q.get("clientStatus");
            List<JsonObject> list = newestFirst(st.fiatTransfers, x -> x.get("userId").getAsInt() == u.id
                    && (type == null || type.isEmpty() || type.equals("*") || type.equals(str(x, "type")))
                    && (status == null || status.isEmpty() || status.equals("*") || status.equals(str(x, "clientStatus")))
                    && within(r, str(x, "createdTime")));
            return o("count", list.size(), "fiatTransfers", a(slice(list, page(r, "page", 0), page(r, "limit", 20))), "pageNum", page(r, "page", 0));
        }
        if (is(r, "GET", "common/v2/fiatTransfer/{id}")) return o("fiatTransfer", fiatTransfer(user(r), g(1)));
        if (is(r, "GET", "common/v2/fiatTrade/{id}")) {
            user(r);
            throw new Fail(NOT_FOUND, "No such fiat order");
        }
        if (is(r, "DELETE", "common/v2/fiatTransfer")) {
            // Cancels a transfer that still waits (status 0); a withdrawal's held quantity goes back to Funding.
            User u = user(r);
            JsonObject t = fiatTransfer(u, need(r, "id"));
            if (!"0".equals(str(t, "status"))) throw new Fail(BAD, "This order can no longer be cancelled");
            if ("OUT".equals(str(t, "type"))) st.unlock(u.id, "SPTP", str(t, "currency"), dec(str(t, "quantity")));
            t.addProperty("status", "-1");
            t.addProperty("clientStatus", "-1");
            t.addProperty("statusText", "Cancelled");
            t.addProperty("updatedTime", iso(System.currentTimeMillis()));
            return o();
        }
        if (r.path.startsWith("/finance/")) return finance(r, user(r));
        return null;
    }

    /** A bank transfer of the user by its id. */
    private JsonObject fiatTransfer(User u, String id) {
        for (JsonObject t : st.fiatTransfers) if (str(t, "id").equals(id) && t.get("userId").getAsInt() == u.id) return t;
        throw new Fail(NOT_FOUND, "No such fiat order");
    }

    private static final long DAY = 86_400_000L;

    /** Whole days a holding has earned interest for, up to its term. */
    private static long earnedDays(JsonObject h) {
        long days = (System.currentTimeMillis() - h.get("startMs").getAsLong()) / DAY;
        int term = h.get("day").getAsInt();
        return term > 0 ? Math.min(days, term) : days;
    }

    /** One day's interest of a holding: amount times the yearly rate over 365 days. */
    private static BigDecimal dailyInterest(JsonObject h) {
        return dec(str(h, "amount")).multiply(dec(str(h, "rate"))).divide(new BigDecimal(365), 8, RoundingMode.DOWN);
    }

    /** The user's savings (sourceType Savings) or DeFi holdings of one kind ("flexible", "fix", or null for both). */
    private List<JsonObject> holds(User u, String source, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : st.holds) {
            if (h.get("userId").getAsInt() != u.id || !source.equalsIgnoreCase(str(h, "sourceType"))) continue;
            if (kind == null || kind.equals(str(h, "kind"))) out.add(h);
        }
        return out;
    }

    /** Savings and DeFi: what a user holds (subscribed through __standin/savings) and what it has earned day by day. */
    private Object finance(Req r, User u) {
        String source = r.q.get("sourceType") == null || r.q.get("sourceType").isEmpty() ? "Savings" : r.q.get("sourceType");
        Matcher kind = Pattern.compile("/funds/(flexible|fix)/").matcher(r.path);
        String k = kind.find() ? kind.group(1) : null;
        if (r.path.endsWith("/getHoldList")) {
            // interestBearingAmount is what a fixed term pays in all (its expected profit); none for a flexible holding.
            JsonArray arr = new JsonArray();
            for (JsonObject h : holds(u, source, k)) {
                BigDecimal amount = dec(str(h, "amount")), interest = dailyInterest(h).multiply(new BigDecimal(earnedDays(h)));
                long start = h.get("startMs").getAsLong();
                int term = h.get("day").getAsInt();
                arr.add(o("_id", str(h, "id"), "fundId", str(h, "fundId"), "userId", u.id, "currencyCode", str(h, "currencyCode"),
                        "type", "fix".equals(str(h, "kind")) ? "Fixed" : "Flexible", "rate", dec(str(h, "rate")).doubleValue(), "day", term,
                        "amount", plain(amount), "interestBearingAmount", plain(dailyInterest(h).multiply(new BigDecimal(term))), "interest", plain(interest),
                        "totalAmount", plain(amount.add(interest)), "todayInvestmentAmount", "0", "todayRedemptionAmount", "0",
                        "startAt", iso(start), "endAt", iso(term > 0 ? start + term * DAY : start), "isAllowedInvestment", true,
                        "isAllowedRedemption", term == 0, "isShow", true, "redemptionType", term == 0 ? "flexible" : "expire",
                        "automaticInvestmentFund", o("day", 0, "fundId", "")));
            }
            return o("list", arr, "total", arr.size());
        }
        if (r.path.endsWith("IncomeBreakdownCommList")) {
            // Each whole day held has paid its interest (AlreadyPay).
            String cur = r.q.get("currencyCode"), status = r.q.get("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : holds(u, source, k)) {
                if (cur != null && !cur.isEmpty() && !cur.equals(str(h, "currencyCode"))) continue;
                if (status != null && !status.isEmpty() && !status.equals("AlreadyPay")) continue;
                for (long d = 1; d <= earnedDays(h); d++) {
                    rows.add(o("currencyCode", str(h, "currencyCode"), "interest", plain(dailyInterest(h)),
                            "createdAt", iso(h.get("startMs").getAsLong() + d * DAY), "status", "AlreadyPay"));
                }
            }
            rows.sort((a, b) -> str(b, "createdAt").compareTo(str(a, "createdAt")));
            return o("list", a(slice(rows, page(r, "page", 0), page(r, "limit", 20))), "total", rows.size());
        }
        if (r.path.endsWith("/getUserHoldsCurrencyList")) {
            List<String> curs = new ArrayList<>();
            for (JsonObject h : holds(u, source, null)) if (!curs.contains(str(h, "currencyCode"))) curs.add(str(h, "currencyCode"));
            return o("currencyCodeList", curs);
        }
        if (r.path.endsWith("/getSummaryAll")) {
            BigDecimal btc = st.usd("BTC", mk), rate = st.fiatRates.getOrDefault(u.legalTender, BigDecimal.ONE);
            JsonObject savings = financeSummary(holds(u, "Savings", null), btc, rate), defi = financeSummary(holds(u, "Defi", null), btc, rate);
            List<JsonObject> all = new ArrayList<>(holds(u, "Savings", null));
            all.addAll(holds(u, "Defi", null));
            return o("savingsSummary", savings, "defiSummary", defi, "totalSummary", financeSummary(all, btc, rate),
                    "precision", 2, "rate", plain(btc), "legacyRate", plain(rate),
                    "isInvestmentSavings", !holds(u, "Savings", null).isEmpty(), "isInvestmentDefi", !holds(u, "Defi", null).isEmpty());
        }
        throw new Fail(NOT_FOUND, "No such finance endpoint");
    }

    /** The values of some holdings in BTC (conversionCurrencyCode) and in the user's fiat (legacyCurrencyCode). */
    private JsonObject financeSummary(List<JsonObject> holds, BigDecimal btc, BigDecimal rate) {
        BigDecimal flex = BigDecimal.ZERO, fix = BigDecimal.ZERO, flexEarned = BigDecimal.ZERO, fixEarned = BigDecimal.ZERO,
                flexDay = BigDecimal.ZERO, fixDay = BigDecimal.ZERO;
        for (JsonObject h : holds) {
            BigDecimal px = st.usd(str(h, "currencyCode"), mk);
            BigDecimal day = dailyInterest(h).multiply(px), earned = day.multiply(new BigDecimal(earnedDays(h)));
            BigDecimal held = dec(str(h, "amount")).multiply(px).add(earned);
            boolean isFix = "fix".equals(str(h, "kind"));
            if (isFix) { fix = fix.add(held); fixEarned = fixEarned.add(earned); if (earnedDays(h) > 0) fixDay = fixDay.add(day); }
            else { flex = flex.add(held); flexEarned = flexEarned.add(earned); if (earnedDays(h) > 0) flexDay = flexDay.add(day); }
        }
        JsonObject inBtc = new JsonObject(), inFiat = new JsonObject();
        BigDecimal[] usd = {fix, fixEarned, fixDay, flex, flexEarned, flexDay, fix.add(flex), fixEarned.add(flexEarned), fixDay.add(flexDay), fix.add(flex)};
        String[] names = {"fixHoldAmount", "fixedInterestsQuantityUSDTTotal", "fixedYesterdayInterestsQuantityUSDTTotal", "flexHoldAmount",
                "flexibleInterestsQuantityUSDTTotal", "flexibleYesterdayInterestsQuantityUSDTTotal", "holdAmount", "interestsQuantityUSDTTotal",
                "yesterdayInterestsQuantityUSDTTotal", "totalAmount"};
        for (int i = 0; i < names.length; i++) {
            inBtc.addProperty(names[i], plain(btc.signum() > 0 ? usd[i].divide(btc, 8, RoundingMode.HALF_UP) : BigDecimal.ZERO));
            inFiat.addProperty(names[i], plain(usd[i].multiply(rate).setScale(2, RoundingMode.HALF_UP)));
        }
        return o("conversionCurrencyCode", inBtc, "legacyCurrencyCode", inFiat);
    }

    private JsonObject addressOf(Req r, JsonObject ad) {
        String cur = r.p("currencyCode") != null ? r.p("currencyCode") : r.p("coin") != null ? r.p("coin") : need(r, "cur");
        if (!st.currencies.containsKey(cur)) throw new Fail(NOT_FOUND, "Unknown currency");
        ad.addProperty("currencyCode", cur);
        ad.addProperty("currencyGroup", cur);
        ad.addProperty("protocolName", r.p("protocolName") != null ? r.p("protocolName") : str(st.currencies.get(cur), "protocol"));
        ad.addProperty("address", need(r, "address"));
        ad.addProperty("description", r.p("description") == null ? "" : r.p("description"));
        ad.addProperty("fioAddress", r.p("fioAddress") == null ? "" : r.p("fioAddress"));
        ad.add("optional", r.body.has("optional") && r.body.get("optional").isJsonObject() ? r.body.get("optional") : o("memo", r.p("memo")));
        return ad;
    }

    // ------------------------------------------------------------------ OTC, payment methods, appeals

    private JsonObject otcTrade(String id) {
        for (JsonObject t : st.otcTrades) if (str(t, "id").equals(id)) return t;
        throw new Fail(NOT_FOUND, "No such OTC order");
    }

    /**
     * A trade as this user sees it in its detail: the ad it was made on as its order (the trade list and the
     * place-order answer carry only its id).
     */
    private JsonObject otcTradeView(JsonObject t, int uid) {
        JsonObject view = t.deepCopy();
        view.addProperty("isSeller", t.get("sellerId").getAsInt() == uid);
        for (JsonObject ad : st.otcAds) if (str(ad, "id").equals(str(t, "orderId"))) view.add("order", ad);
        return view;
    }

    /**
     * Tells both sides of a trade what one of them did to it (placed, paid, released, cancelled): the push as the
     * chat reads it, the trade under data.detail, and a message of the P2P category, a row of the P2P list with the
     * trade's id and the other side, which opens the order.
     */
    private void otcPush(JsonObject t, int from, String action) {
        String id = str(t, "id"), what = plain(dec(str(t, "quantity"))) + " " + str(t, "currencyCode");
        for (String side : new String[] {"buyerId", "sellerId"}) {
            int who = t.get(side).getAsInt();
            boolean buyer = side.equals("buyerId");
            User other = st.users.get(t.get(buyer ? "sellerId" : "buyerId").getAsInt());
            if (st.sockets != null) st.sockets.toUser(who, o("event", "OTC_TRADE", "type", "trade:" + action, "data", o("to", who, "from", from,
                    "type", action, "body", o("tradeId", id), "detail", o("trade", otcTradeView(t, who)))));
            String[] text;
            switch (action) {
                case "create":
                    text = new String[] {"P2P order placed", buyer ? "You ordered " + what + " from " + other.nickname + ". Pay within the time limit." : other.nickname + " ordered " + what + " from you."};
                    break;
                case "paid":
                case "pay":
                    text = new String[] {"P2P order paid", buyer ? "You marked the order of " + what + " paid." : other.nickname + " has paid for " + what + ". Check the payment and release."};
                    break;
                case "receipt":
                    text = new String[] {"P2P order completed", buyer ? what + " has been released to you." : "You released " + what + "."};
                    break;
                default:
                    text = new String[] {"P2P order cancelled", "The order of " + what + " was cancelled."};
            }
            st.messages.add(o("_id", st.newId(), "userId", who, "category", "P2P", "event", "trade:" + action, "title", text[0], "content", text[1],
                    "createdTime", iso(System.currentTimeMillis()), "deepLink", "aax://otcOrderDetail?tradeId=" + id, "read", false,
                    "moreData", o("tradeId", id, "avatar", other.avatar, "nickname", other.nickname, "unread", "1", "type", "notification")));
        }
    }

    /** An appeal as this user sees it: whether it was filed against them, the time left to answer (12 hours), the trade. */
    private JsonObject appealFor(JsonObject ap, User u) {
        JsonObject view = ap.deepCopy();
        view.addProperty("isResponseBy", ap.get("userId").getAsInt() != u.id);
        view.addProperty("expireInMS", Math.max(0, ap.get("requestMs").getAsLong() + 12 * 3600_000L - System.currentTimeMillis()));
        JsonObject t = otcTrade(str(ap, "tradeId")).deepCopy();
        t.remove("currentAppeal");
        t.addProperty("isSeller", t.get("sellerId").getAsInt() == u.id);
        for (JsonObject ad : st.otcAds) if (str(ad, "id").equals(str(t, "orderId"))) t.add("order", ad);
        view.add("trade", t);
        return view;
    }

    private JsonObject publicUser(User u) {
        return o("id", u.id, "nickname", u.nickname, "avatar", u.avatar);
    }

    /** The fiat orders tab of a P2P trade's status: completed (4), processing (unpaid 0, paid 1, in dispute 7) or cancelled. */
    private static String fiatTab(String status) {
        return "4".equals(status) ? "completed" : "0".equals(status) || "1".equals(status) || "7".equals(status) ? "processing" : "cancelled";
    }

    private Object otc(Req r) {
        if (is(r, "GET", "common/v2/paymentmethod/optional")) {
            JsonArray arr = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("paymentMethods")) arr.add(e);
            return o("optionalPaymentMethods", arr);
        }
        if (is(r, "GET", "common/v2/paymentmethod")) {
            User u = user(r);
            JsonArray optional = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("paymentMethods")) optional.add(e);
            return o("paymentMethods", a(u.paymentMethods), "optionalPaymentMethods", optional);
        }
        if (is(r, "POST", "common/v2/paymentmethod") || is(r, "PUT", "common/v2/paymentmethod/{id}")) {
            User u = user(r);
            if (!State.checkPayPassword(u, st.decryptPassword(need(r, "payPassword")))) throw new Fail(WRONG_PASSWORD, "Fund password is wrong");
            JsonObject pm = null;
            if (r.method.equals("PUT")) {
                for (JsonObject x : u.paymentMethods) if (String.valueOf(x.get("id").getAsInt()).equals(g(1))) pm = x;
                if (pm == null) throw new Fail(NOT_FOUND, "No such payment method");
            } else {
                pm = o("id", Integer.parseInt(st.newId()), "status", true);
                u.paymentMethods.add(pm);
            }
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) if (!e.getKey().equals("payPassword")) pm.add(e.getKey(), e.getValue());
            // The app sends the account number as account (a wire-transfer address as transferAddress) and reads it back as accountName.
            for (String k : new String[] {"account", "transferAddress"}) if (r.body.has(k)) pm.add("accountName", r.body.get(k));
            // The holder is the account's owner: the name on the identity check, else the nickname.
            if (!pm.has("name") || pm.get("name").isJsonNull() || str(pm, "name").isEmpty()) {
                pm.addProperty("name", u.kyc != null && u.kyc.has("name") ? str(u.kyc, "name") : u.nickname);
            }
            return o("paymentMethods", a(u.paymentMethods), "paymentMethod", pm);
        }
        if (is(r, "PUT", "common/v2/paymentmethod/toggle/{id}")) {
            User u = user(r);
            for (JsonObject x : u.paymentMethods) {
                if (String.valueOf(x.get("id").getAsInt()).equals(g(1))) {
                    x.addProperty("status", !x.get("status").getAsBoolean());
                    return x;
                }
            }
            throw new Fail(NOT_FOUND, "No such payment method");
        }
        if (is(r, "DELETE", "common/v2/paymentmethod/{id}")) {
            User u = user(r);
            if (!State.checkPayPassword(u, st.decryptPassword(need(r, "payPassword")))) throw new Fail(WRONG_PASSWORD, "Fund password is wrong");
            String id = g(1);
            if (!u.paymentMethods.removeIf(x -> String.valueOf(x.get("id").getAsInt()).equals(id))) throw new Fail(NOT_FOUND, "No such payment method");
            return o("paymentMethods", a(u.paymentMethods));
        }
        if (is(r, "GET", "common/v2/order/range")) {
            String cur = r.q.getOrDefault("currencyCode", "USDT"), unit = r.q.getOrDefault("unit", "USD");
            return o("range", o("currencyCode", cur, "unit", unit, "minAmount", "10", "maxAmount", "50000", "feeRate", "0"));
        }
        if (is(r, "GET", "common/v2/order/paymentMethod")) {
            return o("paymentMethods", st.seed.getAsJsonArray("paymentMethods"));
        }
        if (is(r, "GET", "common/v2/complexTrade/orderList")) {
            User u = user(r);
            // The fiat orders filter sends side (Buy, Sell) and tabStatus (Processing, Finish, Other); empty is all.
            String side = r.p("side"), tabStatus = r.p("tabStatus");
            String wanted = "Processing".equalsIgnoreCase(tabStatus) ? "processing" : "Finish".equalsIgnoreCase(tabStatus) ? "completed" : "cancelled";
            List<JsonObject> list = newestFirst(st.otcTrades, t -> (t.get("buyerId").getAsInt() == u.id || t.get("sellerId").getAsInt() == u.id)
                    && (side == null || side.isEmpty() || side.equalsIgnoreCase(t.get("buyerId").getAsInt() == u.id ? "buy" : "sell"))
                    && (tabStatus == null || tabStatus.isEmpty() || wanted.equals(fiatTab(str(t, "status"))))
                    && withinDates(r, java.time.Instant.parse(str(t, "createdTime"))));
            // Each P2P trade as a fiat order of the "p2p" channel, seen from this user's side.
            JsonArray rows = new JsonArray();
            for (JsonObject t : slice(list, page(r, "page", 0), 20)) {
                boolean buyer = t.get("buyerId").getAsInt() == u.id;
                String status = str(t, "status");
                String name = "0".equals(status) ? "Unpaid" : "1".equals(status) ? "Paid" : "4".equals(status) ? "Completed" : "7".equals(status) ? "In dispute" : "Cancelled";
                String tab = fiatTab(status);
                rows.add(o("orderNo", str(t, "id"), "channel", "p2p", "side", buyer ? "buy" : "sell", "amount", str(t, "amount"),
                        "quantity", str(t, "quantity"), "currencyCode", str(t, "currencyCode"), "fiatCode", str(t, "unit"), "rate", str(t, "price"),
                        "fee", str(t, "fee"), "status", status, "statusName", name, "tabStatus", tab, "createAt", str(t, "createdTime"),
                        "merchantName", st.users.get(t.get(buyer ? "sellerId" : "buyerId").getAsInt()).nickname, "originalData", t));
            }
            return o("count", list.size(), "list", rows, "pageNum", page(r, "page", 0));
        }
        if (is(r, "GET", "otc/v2/order/all")) {
            String cur = r.q.get("coin"), unit = r.q.get("unit"), type = r.q.get("orderType"), region = r.q.get("region"),
                    amount = r.q.get("amount"), method = r.q.get("paymentMethods"), by = r.q.get("orderBy");
            // The payment method comes by its id in the list of methods; an ad names the methods it takes by key.
            for (JsonElement e : st.seed.getAsJsonArray("paymentMethods")) if (str(e.getAsJsonObject(), "id").equals(method)) method = str(e.getAsJsonObject(), "key");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ad : st.otcAds) {
                if (!"online".equals(str(ad, "status"))) continue;
                if (cur != null && !cur.equals(str(ad, "currencyCode")) || unit != null && !unit.equals(str(ad, "unit"))) continue;
                if (type != null && !type.equals(str(ad, "orderType"))) continue;
                // Region "*" is every region; an amount is one within the ad's limits.
                if (region != null && !region.isEmpty() && !region.equals("*") && !region.equals(str(ad, "region"))) continue;
                if (amount != null && !amount.isEmpty() && (dec(amount).compareTo(dec(str(ad, "minAmount"))) < 0
                        || dec(amount).compareTo(dec(str(ad, "maxAmount"))) > 0)) continue;
                if (method != null && !method.isEmpty() && !ad.getAsJsonArray("paymentMethods").contains(new com.google.gson.JsonPrimitive(method))) continue;
                list.add(ad);
            }
            // By price: ASC cheapest first, DESC dearest first.
            if ("ASC".equals(by) || "DESC".equals(by)) list.sort((x, y) -> ("ASC".equals(by) ? 1 : -1) * dec(str(x, "price")).compareTo(dec(str(y, "price"))));
            return o("orders", a(slice(list, page(r, "page", 0), 20)), "count", list.size());
        }
        if (is(r, "GET", "otc/v2/order/check") || is(r, "GET", "otc/v2/order/quick")) {
            user(r);
            JsonObject ad = null;
            String id = r.q.get("orderId") != null ? r.q.get("orderId") : r.q.get("id");
            for (JsonObject x : st.otcAds) {
                if (id != null ? id.equals(str(x, "id")) : "online".equals(str(x, "status"))
                        && (r.q.get("currencyCode") == null || r.q.get("currencyCode").equals(str(x, "currencyCode")))) {
                    ad = x;
                    break;
                }
            }
            if (ad == null) throw new Fail(NOT_FOUND, "No matching ad");
            String ss = st.newId();
            st.otcQuotes.put(ss, str(ad, "id"));
            return o("ssNo", ss, "priceRate", 1.0, "calcPrice", str(ad, "price"), "order", ad);
        }
        if (is(r, "GET", "otc/v2/user/getSellMaxBalance")) {
            User u = user(r);
            return o("maxSelQuantity", plain(st.available(u.id, "F2CP", r.q.getOrDefault("currencyCode", "USDT"))));
        }
        if (is(r, "POST", "otc/v2/trade")) {
            User u = user(r);
            String adId = r.p("ssNo") != null ? st.otcQuotes.get(r.p("ssNo")) : r.p("orderId") != null ? r.p("orderId") : need(r, "order");
            if (adId == null) throw new Fail(BAD, "The quote has expired");
            JsonObject ad = null;
            for (JsonObject x : st.otcAds) if (adId.equals(str(x, "id"))) ad = x;
            if (ad == null || !"online".equals(str(ad, "status"))) throw new Fail(NOT_FOUND, "This ad is no longer available");
            int owner = ad.getAsJsonObject("user").get("id").getAsInt();
            if (owner == u.id) throw new Fail(BAD, "You can not trade with your own ad");
            BigDecimal price = dec(str(ad, "price"));
            BigDecimal qty = r.p("quantity") != null ? dec(r.p("quantity")) : dec(need(r, "amount")).divide(price, 8, RoundingMode.DOWN);
            BigDecimal amount = qty.multiply(price).setScale(2, RoundingMode.HALF_UP);
            if (qty.compareTo(dec(str(ad, "quantity"))) > 0) throw new Fail(BAD, "Not enough left on this ad");
            if (amount.compareTo(dec(str(ad, "minAmount"))) < 0) throw new Fail(BAD, "The minimum of this ad is " + str(ad, "minAmount") + " " + str(ad, "unit"));
            if (amount.compareTo(dec(str(ad, "maxAmount"))) > 0) throw new Fail(BAD, "The maximum of this ad is " + str(ad, "maxAmount") + " " + str(ad, "unit"));
            boolean adSells = "sell".equalsIgnoreCase(str(ad, "orderType"));
            int seller = adSells ? owner : u.id, buyer = adSells ? u.id : owner;
            String cur = str(ad, "currencyCode");
            if (!st.lock(seller, "F2CP", cur, qty)) throw new Fail(BAD, "Insufficient balance");
            ad.addProperty("quantity", plain(dec(str(ad, "quantity")).subtract(qty)));
            String id = st.newId();
            JsonObject t = o("id", id, "orderType", adSells ? "buy" : "sell", "currencyCode", cur, "price", plain(price),
                    "unit", str(ad, "unit"), "fiatUnit", str(ad, "unit"), "quantity", qty.doubleValue(), "amount", amount.doubleValue(),
                    "fee", "0", "paymentCode", String.valueOf(1000 + State.RANDOM.nextInt(9000)), "order", adId, "orderId", adId,
                    "buyer", publicUser(st.users.get(buyer)), "seller", publicUser(st.users.get(seller)), "buyerId", buyer, "sellerId", seller,
                    "status", "0", "createdTime", iso(System.currentTimeMillis()), "updatedTime", iso(System.currentTimeMillis()),
                    "payTimeLimit", 15, "expireInMS", 15 * 60_000, "provider", "p2p");
            st.otcTrades.add(t);
            otcPush(t, u.id, "create");
            return o("trade", t, "order", ad);
        }
        if (is(r, "GET", "otc/v2/trade/{id}")) {
            User u = user(r);
            JsonObject t = otcTrade(g(1));
            if (t.get("buyerId").getAsInt() != u.id && t.get("sellerId").getAsInt() != u.id) throw new Fail(NOT_FOUND, "No such OTC order");
            List<JsonObject> sellPayments = new ArrayList<>();
            for (JsonObject x : st.users.get(t.get("sellerId").getAsInt()).paymentMethods) if (x.get("status").getAsBoolean()) sellPayments.add(x);
            JsonObject appeal = null;
            for (JsonObject ap : st.appeals) if (str(t, "id").equals(str(ap, "tradeId"))) appeal = ap;
            // Trade status codes as the app reads them: "0" unpaid, "1" paid, "4" completed, "6"
            // cancelled by the buyer, "7" under appeal.
            return o("trade", otcTradeView(t, u.id), "fiatTrade", null, "appeal", appeal, "messages", new JsonArray(),
                    "sellPayments", a(sellPayments), "clientIdentity", o("name", st.users.get(t.get("sellerId").getAsInt()).nickname));
        }
        if (is(r, "PATCH", "otc/v2/trade/{action}/{id}")) {
            User u = user(r);
            String action = g(1);
            JsonObject t = otcTrade(g(2));
            int buyer = t.get("buyerId").getAsInt(), seller = t.get("sellerId").getAsInt();
            String status = str(t, "status");
            BigDecimal qty = dec(str(t, "quantity"));
            String cur = str(t, "currencyCode");
            switch (action) {
                case "paid":
                case "pay":
                    if (u.id != buyer || !"0".equals(status)) throw new Fail(BAD, "This order can not be marked paid");
                    t.addProperty("status", "1");
                    t.addProperty("paidTime", iso(System.currentTimeMillis()));
                    break;
                case "receipt":
                    if (u.id != seller || !"1".equals(status) && !"7".equals(status)) throw new Fail(BAD, "This order can not be released");
                    if (!State.checkPayPassword(u, st.decryptPassword(need(r, "payPassword")))) throw new Fail(WRONG_PASSWORD, "Fund password is wrong");
                    st.spendLocked(seller, "F2CP", cur, qty);
                    st.credit(buyer, "F2CP", cur, qty);
                    st.journal(seller, "F2CP", cur, qty.negate(), "otc", str(t, "id"));
                    st.journal(buyer, "F2CP", cur, qty, "otc", str(t, "id"));
                    t.addProperty("status", "4");
                    t.addProperty("finishedTime", iso(System.currentTimeMillis()));
                    break;
                case "cancel":
                    if (u.id != buyer || !"0".equals(status) && !"1".equals(status)) throw new Fail(BAD, "This order can not be cancelled");
                    st.unlock(seller, "F2CP", cur, qty);
                    for (JsonObject ad : st.otcAds) if (str(ad, "id").equals(str(t, "orderId"))) ad.addProperty("quantity", plain(dec(str(ad, "quantity")).add(qty)));
                    t.addProperty("status", "6");
                    t.addProperty("canceledTime", iso(System.currentTimeMillis()));
                    break;
                default:
                    throw new Fail(BAD, "Unknown action " + action);
            }
            t.addProperty("updatedTime", iso(System.currentTimeMillis()));
            otcPush(t, u.id, action);
            return t;
        }
        if (is(r, "POST", "otc/v2/appeal")) {
            // Filed by the buyer or the seller of a trade: {tradeId, requestReason, requestAttachments}.
            User u = user(r);
            JsonObject t = otcTrade(need(r, "tradeId"));
            if (t.get("buyerId").getAsInt() != u.id && t.get("sellerId").getAsInt() != u.id) throw new Fail(NOT_FOUND, "No such OTC order");
            if (!"1".equals(str(t, "status"))) throw new Fail(BAD, "This order can not be disputed");
            long now = System.currentTimeMillis();
            JsonObject ap = o("id", st.newId(), "tradeId", str(t, "id"), "userId", u.id, "status", "0",
                    "requestReason", need(r, "requestReason"), "requestAttachments", r.body.get("requestAttachments"),
                    "requestTime", iso(now), "requestMs", now, "responseReason", null, "responseAttachments", new JsonArray(),
                    "responseTime", null, "updatedTime", iso(now), "judgeReason", null, "judgeTime", null);
            st.appeals.add(ap);
            t.add("currentAppeal", ap);
            t.addProperty("status", "7");
            int other = t.get("buyerId").getAsInt() == u.id ? t.get("sellerId").getAsInt() : t.get("buyerId").getAsInt();
            if (st.sockets != null) st.sockets.toUser(other, o("event", "OTC_APPEAL", "data", ap));
            return o("appeal", appealFor(ap, u));
        }
        if (is(r, "GET", "otc/v2/appeal/{id}")) {
            User u = user(r);
            for (JsonObject ap : st.appeals) {
                if (str(ap, "id").equals(g(1))) return o("appeal", appealFor(ap, u));
            }
            throw new Fail(NOT_FOUND, "No such appeal");
        }
        if (is(r, "PUT", "otc/v2/appeal/{action}/{id}")) {
            // Appeal status: "0" filed, "1" answered (waiting for the platform), "2" closed, "3" cancelled.
            User u = user(r);
            for (JsonObject ap : st.appeals) {
                if (!str(ap, "id").equals(g(2))) continue;
                boolean filer = ap.get("userId").getAsInt() == u.id;
                JsonObject t = otcTrade(str(ap, "tradeId"));
                if (!filer && t.get("buyerId").getAsInt() != u.id && t.get("sellerId").getAsInt() != u.id) throw new Fail(NOT_FOUND, "No such appeal");
                String status = str(ap, "status");
                switch (g(1)) {
                    case "revoke":
                        if (!filer || !"0".equals(status) && !"1".equals(status)) throw new Fail(BAD, "This appeal can not be revoked");
                        ap.addProperty("status", "3");
                        ap.addProperty("judgeReason", "Revoked by the one who filed it");
                        ap.addProperty("judgeTime", iso(System.currentTimeMillis()));
                        t.addProperty("status", "1");
                        break;
                    case "reply":
                        if (filer || !"0".equals(status)) throw new Fail(BAD, "This appeal can not be answered");
                        ap.addProperty("responseReason", need(r, "responseReason"));
                        ap.add("responseAttachments", r.body.get("responseAttachments"));
                        ap.addProperty("responseTime", iso(System.currentTimeMillis()));
                        ap.addProperty("status", "1");
                        break;
                    case "update":
                        if (!filer || !"0".equals(status)) throw new Fail(BAD, "This appeal can not be changed");
                        ap.addProperty("requestReason", need(r, "requestReason"));
                        if (r.body.has("requestAttachments")) ap.add("requestAttachments", r.body.get("requestAttachments"));
                        break;
                    default:
                        throw new Fail(BAD, "Unknown action " + g(1));
                }
                ap.addProperty("updatedTime", iso(System.currentTimeMillis()));
                int other = t.get("buyerId").getAsInt() == u.id ? t.get("sellerId").getAsInt() : t.get("buyerId").getAsInt();
                if (st.sockets != null) st.sockets.toUser(other, o("event", "OTC_APPEAL", "data", ap));
                return appealFor(ap, u);
            }
            throw new Fail(NOT_FOUND, "No such appeal");
        }
        if (is(r, "GET", "otc/v2/article/academy")) {
            return o("posts", st.seed.get("academy"));
        }
        if (is(r, "GET", "otc/v2/fiatTrade/list")) {
            user(r);
            return o("trades", new JsonArray(), "count", 0, "pageNum", 0);
        }
        return null;
    }

    // ------------------------------------------------------------------ everything else

    private Object common(Req r) {
        if (is(r, "GET", "common/v2/ping")) return o("time", System.currentTimeMillis());
        if (is(r, "GET", "common/v2/app/upgrade")) {
            JsonObject up = st.seed.getAsJsonObject("upgrade");
            boolean newer = compareVersions(str(up, "version"), r.q.getOrDefault("version", "0")) > 0;
            return StandInServer.json(200, o("code", OK, "message", "", "data", newer ? up : o("version", r.q.get("version"),
                    "force", false, "url", "", "channel", "", "description", o("message", ""))));
        }
        if (is(r, "GET", "common/v2/geo")) return o("geo", st.seed.get("geo"));
        if (is(r, "GET", "common/v2/features")) {
            JsonObject f = st.seed.getAsJsonObject("features");
            return o("defaultLite", f.get("defaultLite"), "enableLite", f.get("enableLite"),
                    "ipCountry", str(st.seed.getAsJsonObject("geo"), "countryISOCode"), "setting", o());
        }
        if (is(r, "GET", "common/v2/maintenance")) return maintenance();
        if (is(r, "GET", "common/v2/setting")) {
            JsonObject all = st.seed.getAsJsonObject("settings");
            String keys = r.q.get("keys");
            if (keys == null || keys.isEmpty()) return all;
            JsonObject out = new JsonObject();
            for (String k : keys.split(",")) if (all.has(k.trim())) out.add(k.trim(), all.get(k.trim()));
            return out;
        }
        if (is(r, "GET", "common/v2/banner")) {
            String position = r.q.get("position"), type = r.q.get("type");
            JsonArray arr = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (position != null && !position.equals(str(b, "position"))) continue;
                if (type != null && !type.equals(str(b, "type"))) continue;
                if (position == null && type == null && b.has("type")) continue;
                arr.add(b);
            }
            return o("banners", arr);
        }
        if (is(r, "GET", "common/v2/navs")) return st.seed.get("navs");
        if (is(r, "GET", "common/v2/hcArticle")) {
            JsonArray news = st.seed.getAsJsonArray("news");
            return o("articles", news, "list", news, "posts", st.seed.get("academy"));
        }
        if (is(r, "GET", "common/v2/announce")) {
            JsonArray arr = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("news")) {
                JsonObject n = e.getAsJsonObject();
                arr.add(o("title", o("en-US", str(n, "title")), "link", o("en-US", str(n, "link"))));
            }
            return o("announces", arr);
        }
        if (is(r, "GET", "common/v2/news/list")) {
            // Filtered by the search text, a currency (symbols) and, with isFavorite, the user's favourite pairs' currencies; paged from 0.
            String search = r.p("search"), symbol = r.p("symbols");
            JsonArray favorites = "true".equals(r.p("isFavorite")) ? user(r).favorites : null;
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("news")) {
                JsonObject n = e.getAsJsonObject();
                JsonArray symbols = n.has("symbols") ? n.getAsJsonArray("symbols") : new JsonArray();
                if (search != null && !search.isEmpty() && !str(n, "title").toLowerCase().contains(search.toLowerCase())) continue;
                if (symbol != null && !symbol.isEmpty() && !symbols.contains(new com.google.gson.JsonPrimitive(symbol))) continue;
                if (favorites != null) {
                    boolean mine = false;
                    for (JsonElement c : symbols) {
                        for (JsonElement f : favorites) {
                            Market.Pair p = mk.pairs.get(f.getAsString());
                            if (p != null && p.base.equals(c.getAsString())) mine = true;
                        }
                    }
                    if (!mine) continue;
                }
                all.add(o("headline", str(n, "title"), "link", str(n, "link"), "tags", new JsonArray(), "date", str(n, "date"),
                        "source", "exchange.example", "symbols", symbols));
            }
            int limit = page(r, "limit", 20), from = page(r, "page", 0) * limit;
            JsonArray items = new JsonArray();
            for (int i = from; i < all.size() && i < from + limit; i++) items.add(all.get(i));
            return o("list", items, "count", String.valueOf(all.size()));
        }
        if (is(r, "GET", "common/v2/gtRegister")) {
            // Captcha is a plain stand-in: a challenge the stand-in captcha client accepts as it is.
            return o("geeTest", o("challenge", State.randomHex(16), "gt", "stand-in", "success", 0, "new_captcha", true));
        }
        if (is(r, "GET", "common/v2/identity/getIdentityRouterAllowChannelList")) return o("list", st.seed.get("kycChannels"));
        if (is(r, "GET", "common/v2/identity/router")) {
            // The ID types a country takes (kycChannels) are checked by the support team from the photos.
            user(r);
            JsonElement types = st.seed.getAsJsonObject("kycChannels").get(need(r, "isoCode"));
            if (types == null || !types.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(need(r, "idType")))) {
                throw new Fail(BAD, "This ID type is not accepted for the country");
            }
            return o("identityChannel", "CustomerService", "url", null);
        }
        if (is(r, "GET", "common/v2/identity/getQuestionnaire")) {
            User u = user(r);
            return o("answer", u.meta.get("kycAnswer"));
        }
        if (is(r, "POST", "common/v2/identity/ocr")) {
            user(r);
            JsonArray files = r.body.getAsJsonArray("_files");
            if (files == null || files.size() == 0) throw new Fail(BAD, "No image");
            return o("result", o("info", o(), "validity", o(), "provider", "local", "side", r.q.get("side"), "code", 0,
                    "hash", State.randomHex(8), "type", "idcard"), "secretResult", State.randomHex(8));
        }
        if (is(r, "POST", "common/v2/identity/kyc") || is(r, "POST", "common/v2/identity/addressVerification")) {
            User u = user(r);
            boolean address = r.path.endsWith("/addressVerification");
            JsonObject k = u.kyc == null ? new JsonObject() : u.kyc;
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) if (!e.getKey().equals("_files")) k.add(e.getKey(), e.getValue());
            // Each photo is kept as the user's attachment; the record names it by its part (frontPhoto, handPhoto, addressPhoto, ...).
            JsonArray files = r.body.getAsJsonArray("_files");
            for (int i = 0; files != null && i < files.size(); i++) {
                JsonObject f = files.get(i).getAsJsonObject();
                String path = "attachment/" + u.id + "/" + st.newId() + "-" + str(f, "filename");
                st.attachments.add(o("userId", u.id, "path", path, "size", f.get("size"), "mimetype", str(f, "mimetype"), "base64", str(f, "base64")));
                k.addProperty(str(f, "field"), path);
            }
            if (address && !k.has("addressPhoto")) throw new Fail(BAD, "No proof of address");
            k.addProperty(address ? "addressSubmitTime" : "submitTime", iso(System.currentTimeMillis()));
            k.addProperty(address ? "addressInfoStatus" : "status", "0");
            u.kyc = k;
            if (!address) u.identityStatus = "0";
            return o("identityStatus", u.identityStatus);
        }
        if (is(r, "POST", "common/v2/attachment") || is(r, "POST", "common/v2/attachment/security")) {
            User u = user(r);
            JsonArray files = r.body.getAsJsonArray("_files");
            if (files == null || files.size() == 0) throw new Fail(BAD, "No file");
            JsonObject f = files.get(0).getAsJsonObject();
            String path = "attachment/" + u.id + "/" + st.newId() + "-" + str(f, "filename");
            st.attachments.add(o("userId", u.id, "path", path, "size", f.get("size"), "mimetype", str(f, "mimetype"), "base64", str(f, "base64")));
            return o("file", o("filename", str(f, "filename"), "mimetype", str(f, "mimetype"), "size", f.get("size"), "path", path));
        }
        if (is(r, "GET", "common/v2/attachment/security")) {
            User u = user(r);
            String path = r.q.get("path");
            for (JsonObject x : st.attachments) {
                if (x.get("userId").getAsInt() == u.id && (path == null || path.equals(str(x, "path")))) {
                    return o("base64", str(x, "base64"), "path", str(x, "path"));
                }
            }
            throw new Fail(NOT_FOUND, "No such attachment");
        }
        if (is(r, "GET", "common/v2/aliSTSToken")) {
            user(r);
            return o("credentials", o("StatusCode", 200, "AccessKeyId", "stand-in", "AccessKeySecret", "stand-in",
                    "Expiration", iso(System.currentTimeMillis() + 3600_000), "SecurityToken", State.randomHex(16)),
                    "endpoint", "https://cdn.exchange.example", "bucket", "chat", "cdnPrefix", "https://cdn.exchange.example");
        }
        if (r.path.startsWith("/common/v2/message/")) return messages(r);
        if (r.path.startsWith("/common/v2/redBag") || r.path.startsWith("/common/v2/redPacket")) return redBags(r);
        if (r.path.startsWith("/common/v2/userCoupon") || r.path.startsWith("/common/v2/couponGroup") || r.path.startsWith("/common/v2/releaseCoupon")) {
            return coupons(r);
        }
        if (is(r, "GET", "common/v2/application/submitted/questionnaire/marginTrade")) {
            User u = user(r);
            return o("submitted", u.meta.has("marginQuestionnaire"), "passed", u.meta.has("marginQuestionnaire"));
        }
        if (is(r, "GET", "partner/v1/task/appList")) {
            User u = user(r);
            boolean funded = false;
            for (JsonObject d : st.deposits) if (d.get("userId").getAsInt() == u.id) funded = true;
            JsonArray tasks = new JsonArray();
            tasks.add(o("desc", o("en-US", "Verify your identity"), "rewardDesc", o("en-US", "5 USDT"), "btnName", o("en-US", "Verify"),
                    "finish", String.valueOf(u.kyc != null), "enable", "true", "deepLink", "aax://kyc"));
            tasks.add(o("desc", o("en-US", "Make a first deposit"), "rewardDesc", o("en-US", "10 USDT"), "btnName", o("en-US", "Deposit"),
                    "finish", String.valueOf(funded), "enable", "true", "deepLink", "aax://selectDeposit"));
            return o("title", o("en-US", "New user tasks"), "rewardDesc", o("en-US", "Up to 15 USDT"), "subTasks", tasks,
                    "status", u.kyc != null && funded ? "finished" : "open", "postBtn", o("en-US", "Go"));
        }
        if (is(r, "GET", "common/v2/race/show")) return o("race", null);
        if (is(r, "GET", "baize/api/log/config/{key}")) return o("enable", false);
        return null;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private Object messages(Req r) {
        User u = user(r);
        if (is(r, "GET", "common/v2/message/summary") || is(r, "GET", "common/v2/message/miniSummary")) {
            Map<String, JsonObject> by = new java.util.LinkedHashMap<>();
            int unread = 0;
            for (JsonObject m : st.messages) {
                if (m.get("userId").getAsInt() != u.id) continue;
                JsonObject s = by.computeIfAbsent(str(m, "category"), k -> o("category", k, "countUnread", "0", "last", null));
                if (!m.get("read").getAsBoolean()) {
                    s.addProperty("countUnread", String.valueOf(Integer.parseInt(str(s, "countUnread")) + 1));
                    unread++;
                }
                s.add("last", o("_id", str(m, "_id"), "title", str(m, "title"), "content", str(m, "content"), "createdTime", str(m, "createdTime")));
            }
            if (r.path.endsWith("miniSummary")) return o("summary", o("countUnread", String.valueOf(unread)));
            return o("summary", a(new ArrayList<>(by.values())));
        }
        if (is(r, "GET", "common/v2/message/list")) {
            String cat = r.q.get("category");
            List<JsonObject> list = newestFirst(st.messages, m -> m.get("userId").getAsInt() == u.id && (cat == null || cat.equals(str(m, "category"))));
            return o("list", a(slice(list, page(r, "page", 0), page(r, "limit", 20))));
        }
        if (is(r, "PUT", "common/v2/message/read")) {
            // "all" marks every category read; a P2P row is marked by its trade's id.
            String cat = r.p("category"), id = r.p("id");
            for (JsonObject m : st.messages) {
                if (m.get("userId").getAsInt() == u.id && (cat == null || "all".equals(cat) || cat.equals(str(m, "category")))
                        && (id == null || id.equals(str(m, "_id")) || m.get("moreData").isJsonObject() && id.equals(str(m.getAsJsonObject("moreData"), "tradeId")))) {
                    m.addProperty("read", true);
                    if (m.get("moreData").isJsonObject()) m.getAsJsonObject("moreData").addProperty("unread", "0");
                }
            }
            return o("ok", true);
        }
        if (is(r, "GET", "common/v2/message/setting")) {
            JsonArray arr = new JsonArray();
            for (String c : new String[] {"Asset", "Trade", "Invest", "Market", "System", "Announce", "Info"}) {
                arr.add(o("category", c, "mute", String.valueOf(u.messageMute.getOrDefault(c, false))));
            }
            return o("setting", arr);
        }
        if (is(r, "PUT", "common/v2/message/setting")) {
            u.messageMute.put(need(r, "category"), Boolean.parseBoolean(r.p("mute")));
            return o("ok", true);
        }
        return null;
    }

    private Object redBags(Req r) {
        User u = user(r);
        if (is(r, "GET", "common/v2/redBag/checkLimit")) {
            String cur = r.q.getOrDefault("currencyCode", "USDT");
            JsonObject prices = new JsonObject();
            for (String c : new String[] {"USDT", "BTC", "ETH"}) prices.addProperty(c, plain(st.usd(c, mk)));
            for (String f : new String[] {"USD", "CNY", "HKD"}) prices.addProperty(f, plain(st.usd(cur, mk).multiply(st.fiatRates.getOrDefault(f, BigDecimal.ONE))));
            return o("code", cur, "once", 100, "day", 1000, "onceCC", "1000", "dayCC", "10000",
                    "remainCC", plain(st.available(u.id, "SPTP", cur)), "price", plain(st.usd(cur, mk)), "prices", prices);
        }
        if (is(r, "POST", "common/v2/redBag")) {
            if (!State.checkPayPassword(u, st.decryptPassword(need(r, "payPassword")))) throw new Fail(WRONG_PASSWORD, "Fund password is wrong");
            String cur = need(r, "currencyCode");
            BigDecimal q = dec(need(r, "quantity"));
            int num = Integer.parseInt(r.p("totalNum") != null ? r.p("totalNum") : "1");
            if (q.signum() <= 0 || num <= 0) throw new Fail(BAD, "Amount and count must be positive");
            if (!st.debit(u.id, "SPTP", cur, q)) throw new Fail(BAD, "Insufficient balance");
            String id = st.newId();
            st.journal(u.id, "SPTP", cur, q.negate(), "redBag", id);
            JsonObject bag = o("id", id, "globalId", id, "currencyCode", cur, "originQuantity", atScale(cur, q), "quantity", atScale(cur, q),
                    "amount", num, "totalNum", num, "takeNum", 0, "random", Boolean.parseBoolean(r.p("random")),
                    "nickname", u.nickname, "content", r.p("content"), "user", o("id", u.id), "userId", u.id, "status", 0,
                    "quantityBtc", plain(q.multiply(st.usd(cur, mk)).divide(st.usd("BTC", mk), 8, RoundingMode.HALF_UP)),
                    "quantityUsdt", plain(q.multiply(st.usd(cur, mk))), "createdTime", iso(System.currentTimeMillis()));
            st.redBags.add(bag);
            return o("redBag", bag);
        }
        if (is(r, "GET", "common/v2/redBag")) {
            List<JsonObject> list = newestFirst(st.redBags, b -> b.get("userId").getAsInt() == u.id);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject b : list) total = total.add(dec(str(b, "quantityUsdt")));
            return o("redBags", a(slice(list, page(r, "page", 0), page(r, "limit", 20))), "count", list.size(),
                    "pageNum", page(r, "page", 0), "total", atScale("USDT", total));
        }
        if (is(r, "GET", "common/v2/redPacket")) {
            List<JsonObject> list = newestFirst(st.redPackets, p -> p.get("userId").getAsInt() == u.id);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject p : list) total = total.add(dec(str(p, "quantityUSDT")));
            return o("redPackets", a(slice(list, page(r, "page", 0), page(r, "limit", 20))), "count", list.size(),
                    "pageNum", page(r, "page", 0), "total", atScale("USDT", total));
        }
        if (is(r, "GET", "common/v2/redBag/{id}")) {
            for (JsonObject b : st.redBags) {
                if (str(b, "id").equals(g(1))) {
                    JsonObject out = b.deepCopy();
                    List<JsonObject> claims = new ArrayList<>();
                    for (JsonObject p : st.redPackets) if (g(1).equals(str(p, "redBagId"))) claims.add(p);
                    out.add("redPackets", a(claims));
                    out.addProperty("isMine", b.get("userId").getAsInt() == u.id);
                    return o("redBag", out);
                }
            }
            throw new Fail(NOT_FOUND, "No such red packet");
        }
        return null;
    }

    /** A quantity of this coin as a plain decimal at the coin's scale (the red packets' lists write it as they read it). */
    private String atScale(String cur, BigDecimal q) {
        return plain(q.setScale(dec(str(st.currencies.get(cur), "scale")).stripTrailingZeros().scale(), RoundingMode.HALF_UP));
    }

    /** One share of a red packet for this user: identical shares, or random ones (the last takes what is left). */
    private JsonObject claimRedBag(User u, String id) {
        JsonObject bag = null;
        for (JsonObject b : st.redBags) if (id.equals(str(b, "id"))) bag = b;
        if (bag == null) throw new Fail(NOT_FOUND, "No such red packet");
        int total = bag.get("totalNum").getAsInt(), taken = bag.get("takeNum").getAsInt();
        if (taken >= total) throw new Fail(BAD, "This red packet has been taken");
        for (JsonObject p : st.redPackets) {
            if (id.equals(str(p, "redBagId")) && p.get("userId").getAsInt() == u.id) throw new Fail(BAD, "You have taken this red packet");
        }
        String cur = str(bag, "currencyCode");
        int digits = dec(str(st.currencies.get(cur), "scale")).stripTrailingZeros().scale();
        BigDecimal left = dec(str(bag, "quantity")), q;
        if (taken == total - 1) q = left;
        else if (!bag.get("random").getAsBoolean()) q = dec(str(bag, "originQuantity")).divide(BigDecimal.valueOf(total), digits, RoundingMode.DOWN);
        else {
            // Up to twice the mean of what is left, leaving at least the smallest unit for each share after this one.
            BigDecimal unit = BigDecimal.ONE.movePointLeft(digits);
            BigDecimal max = left.multiply(BigDecimal.valueOf(2)).divide(BigDecimal.valueOf(total - taken), digits, RoundingMode.DOWN)
                    .min(left.subtract(unit.multiply(BigDecimal.valueOf(total - taken - 1))));
            q = max.multiply(BigDecimal.valueOf(State.RANDOM.nextDouble())).setScale(digits, RoundingMode.DOWN).max(unit);
        }
        bag.addProperty("quantity", atScale(cur, left.subtract(q)));
        bag.addProperty("takeNum", taken + 1);
        if (taken + 1 == total) bag.addProperty("status", 1);
        st.credit(u.id, "SPTP", cur, q);
        String claimId = st.newId();
        st.journal(u.id, "SPTP", cur, q, "redBag", claimId);
        JsonObject owner = o("id", id, "nickname", str(bag, "nickname"), "random", bag.get("random").getAsBoolean(),
                "currencyCode", cur, "content", str(bag, "content"));
        JsonObject claim = o("id", Integer.parseInt(claimId), "redBagId", id, "redBag", owner, "userId", u.id,
                "email", u.email, "mobile", u.mobile, "countryCode", u.countryCode, "currencyCode", cur, "quantity", plain(q),
                "originQuantity", plain(q), "status", 0, "lucky", false, "content", str(bag, "content"), "nickname", str(bag, "nickname"),
                "random", bag.get("random").getAsBoolean(), "totalNum", total, "takeNum", taken + 1,
                "quantityBTC", plain(q.multiply(st.usd(cur, mk)).divide(st.usd("BTC", mk), 8, RoundingMode.HALF_UP)),
                "quantityUSDT", plain(q.multiply(st.usd(cur, mk))), "createdTime", iso(System.currentTimeMillis()));
        st.redPackets.add(claim);
        if (taken + 1 == total && bag.get("random").getAsBoolean()) {
            // The largest share of a random packet is the lucky one, once all are taken.
            JsonObject best = null;
            for (JsonObject p : st.redPackets) {
                if (id.equals(str(p, "redBagId")) && (best == null || dec(str(p, "quantity")).compareTo(dec(str(best, "quantity"))) > 0)) best = p;
            }
            best.addProperty("lucky", true);
        }
        return claim;
    }

    private Object coupons(Req r) {
        if (is(r, "GET", "common/v2/couponGroup/tag")) {
            return o("couponGroupWithCouponList", new JsonArray());
        }
        User u = user(r);
        if (is(r, "GET", "common/v2/userCoupon/newList") || is(r, "GET", "common/v2/userCoupon/list")) {
            String type = r.q.get("type");
            JsonArray arr = new JsonArray();
            for (JsonObject c : u.coupons) if (type == null || type.equals(str(c, "type"))) arr.add(c);
            if (r.path.endsWith("/list")) {
                // The futures bonus list (entity Coupon) names the states in its own words: avilable, used, expired, unavailable.
                JsonArray old = new JsonArray();
                for (JsonElement e : arr) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    String s = str(c, "status");
                    c.addProperty("status", "Available".equals(s) ? "avilable" : "Used".equals(s) ? "used" : "Expired".equals(s) ? "expired" : "unavailable");
                    old.add(c);
                }
                arr = old;
            }
            return o("list", arr, "useByType", "");
        }
        if (is(r, "PUT", "common/v2/releaseCoupon/exchangeCode")) {
            String code = need(r, "code");
            for (JsonElement e : st.seed.getAsJsonArray("couponCodes")) {
                JsonObject c = e.getAsJsonObject();
                if (!code.equals(str(c, "code"))) continue;
                for (JsonObject mine : u.coupons) if (code.equals(str(mine, "code"))) throw new Fail(BAD, "This code was already redeemed");
                JsonObject coupon = c.getAsJsonObject("coupon").deepCopy();
                coupon.addProperty("_id", st.newId());
                coupon.addProperty("code", code);
                coupon.addProperty("status", "Available");
                coupon.addProperty("userId", u.id);
                coupon.addProperty("receiverDateTime", iso(System.currentTimeMillis()));
                coupon.addProperty("createdTime", iso(System.currentTimeMillis()));
                coupon.addProperty("beginDateTime", iso(System.currentTimeMillis()));
                coupon.addProperty("endDateTime", iso(System.currentTimeMillis() + 30L * DAY));
                coupon.addProperty("isAvailable", true);
                u.coupons.add(coupon);
                return coupon;
            }
            throw new Fail(NOT_FOUND, "Invalid code");
        }
        if (is(r, "PUT", "common/v2/userCoupon/settingFuturesRebateCoupon") || is(r, "PUT", "common/v2/userCoupon/settingSpotRebateCoupon")) {
            String id = need(r, "userCouponId");
            for (JsonObject c : u.coupons) {
                if (id.equals(str(c, "_id"))) {
                    c.addProperty("status", "UseIng");
                    return c;
                }
            }
            throw new Fail(NOT_FOUND, "No such coupon");
        }
        return null;
    }
}
