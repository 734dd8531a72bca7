// Stand-in exchange server for the tests and the start: the markets. Spot and futures order books,
// matching with the resulting balances, positions and trades, and the tickers, candles, order-book
// deltas and mark prices derived from them.
package com.melverex.standin;

import static com.melverex.standin.State.dec;
import static com.melverex.standin.State.o;
import static com.melverex.standin.State.plain;
import static com.melverex.standin.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Market {
    static final int BUY = 1, SELL = 2;
    static final int MARKET = 1, LIMIT = 2, STOP = 3, STOP_LIMIT = 4;
    /** open, partially filled, filled, partially filled then cancelled, cancelled */
    static final int NEW = 1, PARTIAL = 2, FILLED = 3, PARTIAL_CANCELED = 4, CANCELED = 5;
    static final String[] PERIODS = {"1m", "5m", "15m", "30m", "1h", "2h", "4h", "8h", "12h", "1d", "1w", "1M"};

    final State st;
    final Sockets sockets;
    final Map<String, Pair> pairs = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, Position> positions = new LinkedHashMap<>(); // uid|symbol
    final List<JsonObject> closedPositions = new ArrayList<>();

    static final class Pair {
        String symbol, base, quote, settle;
        boolean futures;
        JsonObject limit;
        BigDecimal takerFee, makerFee, multiplier = BigDecimal.ONE, mmRate = new BigDecimal("0.005");
        int priceDigits, qtyDigits;
        final List<Order> bids = new ArrayList<>(), asks = new ArrayList<>();
        final List<Trade> trades = new ArrayList<>();
        Map<BigDecimal, BigDecimal> lastBids = new TreeMap<>(), lastAsks = new TreeMap<>();
    }

    static final class Order {
        String id, symbol, purse;
        int uid, side, type, status = NEW, leverage;
        BigDecimal price = BigDecimal.ZERO, stopPrice = BigDecimal.ZERO, qty, filled = BigDecimal.ZERO,
                filledValue = BigDecimal.ZERO, commission = BigDecimal.ZERO, locked = BigDecimal.ZERO;
        boolean futures, triggered = true, margin;
        long created = System.currentTimeMillis(), updated = created;
        JsonObject extra = new JsonObject();

        boolean open() {
            return status == NEW || status == PARTIAL;
        }

        BigDecimal left() {
            return qty.subtract(filled);
        }
    }

    static final class Trade {
        String id, symbol, buyOrder, sellOrder;
        BigDecimal price, qty, buyFee = BigDecimal.ZERO, sellFee = BigDecimal.ZERO;
        int takerSide, buyer, seller;
        long time;
    }

    static final class Position {
        int uid;
        String symbol;
        BigDecimal qty = BigDecimal.ZERO, entry = BigDecimal.ZERO, margin = BigDecimal.ZERO,
                realised = BigDecimal.ZERO, commission = BigDecimal.ZERO, closedQty = BigDecimal.ZERO, closedValue = BigDecimal.ZERO,
                maxMargin = BigDecimal.ZERO; // the largest margin the position has held
        int leverage = 10, riskLimit = 1;
        boolean autoMarginCall;
        long opened = System.currentTimeMillis();
        String id, bonusID;
        JsonObject sltp = new JsonObject();
    }

    Market(State st, Sockets sockets) {
        this.st = st;
        this.sockets = sockets;
        long now = System.currentTimeMillis();
        for (JsonElement e : st.seed.getAsJsonArray("pairs")) {
            JsonObject s = e.getAsJsonObject();
            Pair p = new Pair();
            p.base = str(s, "base");
            p.quote = str(s, "quote");
            p.futures = "futures".equals(str(s, "type"));
            p.symbol = p.base + p.quote + (p.futures ? "FP" : "");
            p.settle = p.futures ? p.quote : null;
            p.takerFee = dec(str(s, "takerFee"));
            p.makerFee = dec(str(s, "makerFee"));
            if (s.has("multiplier")) p.multiplier = dec(str(s, "multiplier"));
            p.priceDigits = State.dec(str(s, "priceScale")).scale();
            p.qtyDigits = State.dec(str(s, "qtyScale")).scale();
            p.limit = o("symbol", p.symbol, "baseCurrency", p.base, "quoteCurrency", p.quote,
                    "type", p.futures ? "futures" : "spot", "status", "enable",
                    "minQuantity", str(s, "qtyScale"), "maxQuantity", "1000000", "qtyScale", str(s, "qtyScale"),
                    "minPrice", str(s, "priceScale"), "maxPrice", "10000000", "priceScale", str(s, "priceScale"),
                    "takerFee", str(s, "takerFee"), "makerFee", str(s, "makerFee"),
                    "tags", s.has("tags") ? s.get("tags") : new JsonArray(), "releaseTime", State.iso(now - 86400000L * 365),
                    "score", s.has("score") ? str(s, "score") : "0");
            if (p.futures) {
                JsonArray risk = new JsonArray();
                risk.add(o("n", "1", "value", "1000000", "mm", "0.005", "im", "0.01", "ml", "100", "maxLeverageInt", 100, "maxLeverage", "100"));
                risk.add(o("n", "2", "value", "2000000", "mm", "0.01", "im", "0.02", "ml", "50", "maxLeverageInt", 50, "maxLeverage", "50"));
                JsonArray multiples = new JsonArray();
                for (String m : new String[] {"1", "2", "3", "5", "10", "20", "50", "100"}) multiples.add(m);
                p.limit.addProperty("multiplier", str(s, "multiplier"));
                p.limit.add("riskLevel", risk);
                p.limit.add("multiples", multiples);
                p.limit.addProperty("leverage", "10");
                p.limit.addProperty("mmRate", "0.005");
                p.limit.addProperty("imRate", "0.01");
                p.limit.addProperty("settlementType", "linear");
                p.limit.addProperty("settlementCurrency", p.quote);
                p.limit.addProperty("marginScale", "0.0001");
                p.limit.addProperty("realisedPnlScale", "0.0001");
                p.limit.addProperty("orderValueScale", "0.0001");
                p.limit.addProperty("maxFundingRate", "0.0075");
                p.limit.addProperty("minFundingRate", "-0.0075");
                p.limit.addProperty("baseRate", "0.0001");
                p.limit.addProperty("quoteRate", "0.0003");
                p.limit.add("gearsOrder", new JsonArray());
                p.limit.addProperty("enableCrossMargin", "false");
            } else {
                p.limit.addProperty("enableCrossMargin", s.has("margin") ? str(s, "margin") : "false");
                p.limit.addProperty("crossMarginStatus", "enable");
            }
            pairs.put(p.symbol, p);
            // The day's history the seed names: open 24 h ago, high, low, and the last price now.
            BigDecimal vol = dec(str(s, "volume24h"));
            BigDecimal part = vol.divide(new BigDecimal(4), 8, RoundingMode.DOWN);
            seedTrade(p, dec(str(s, "open")), part, now - 86_000_000L, SELL);
            seedTrade(p, dec(str(s, "high")), part, now - 60_000_000L, BUY);
            seedTrade(p, dec(str(s, "low")), part, now - 30_000_000L, SELL);
            seedTrade(p, dec(str(s, "last")), part, now - 60_000L, BUY);
        }
        // Resting orders of the market maker so that every book has depth.
        for (JsonElement e : st.seed.getAsJsonArray("restingOrders")) {
            JsonObject r = e.getAsJsonObject();
            Pair p = pairs.get(str(r, "symbol"));
            int uid = r.get("uid").getAsInt();
            BigDecimal last = last(p.symbol);
            BigDecimal step = dec(str(r, "step"));
            int levels = r.get("levels").getAsInt();
            for (int i = 1; i <= levels; i++) {
                BigDecimal qty = dec(str(r, "qty")).multiply(new BigDecimal(i));
                place(uid, p, BUY, LIMIT, last.subtract(step.multiply(new BigDecimal(i))), BigDecimal.ZERO, qty, 10, false, new JsonObject());
                place(uid, p, SELL, LIMIT, last.add(step.multiply(new BigDecimal(i))), BigDecimal.ZERO, qty, 10, false, new JsonObject());
            }
        }
        for (Pair p : pairs.values()) {
            p.lastBids = levels(p.bids);
            p.lastAsks = levels(p.asks);
        }
    }

    private void seedTrade(Pair p, BigDecimal price, BigDecimal qty, long time, int side) {
        Trade t = new Trade();
        t.id = st.newId();
        t.symbol = p.symbol;
        t.price = price;
        t.qty = qty;
        t.takerSide = side;
        t.time = time;
        p.trades.add(t);
    }

    BigDecimal last(String symbol) {
        Pair p = pairs.get(symbol);
        if (p == null || p.trades.isEmpty()) return null;
        return p.trades.get(p.trades.size() - 1).price;
    }

    // ------------------------------------------------------------------ orders

    /**
     * Places an order after locking its funds. Returns the order, or an error text. Futures
     * orders lock initial margin in FUTP, spot orders the spent currency in SPTP (SPMP when
     * margin). Stop orders wait for the last price to cross stopPrice.
     */
    Object place(int uid, Pair p, int side, int type, BigDecimal price, BigDecimal stopPrice, BigDecimal qty,
                 int leverage, boolean margin, JsonObject extra) {
        if (qty.signum() <= 0) return "quantity must be positive";
        if ((type == LIMIT || type == STOP_LIMIT) && price.signum() <= 0) return "price must be positive";
        Order o = new Order();
        o.id = st.newId();
        o.uid = uid;
        o.symbol = p.symbol;
        o.side = side;
        o.type = type;
        o.price = price;
        o.stopPrice = stopPrice;
        o.qty = qty;
        o.futures = p.futures;
        o.leverage = leverage <= 0 ? 10 : leverage;
        o.margin = margin;
        o.extra = extra;
        o.purse = p.futures ? "FUTP" : margin ? "SPMP" : "SPTP";
        BigDecimal ref = price.signum() > 0 ? price : bestOpposite(p, side);
        if (ref == null) ref = last(p.symbol);
        if (p.futures) {
            BigDecimal opening = qty.subtract(reducible(uid, p.symbol, side)).max(BigDecimal.ZERO);
            BigDecimal need = ref.multiply(opening).multiply(p.multiplier)
                    .divide(new BigDecimal(o.leverage), 8, RoundingMode.UP);
            if (!st.lock(uid, o.purse, p.quote, need)) return "Insufficient balance";
            o.locked = need;
        } else if (side == BUY) {
            BigDecimal need = ref.multiply(qty).setScale(8, RoundingMode.UP);
            if (type == MARKET) need = marketCost(p, qty);
            if (need == null || !st.lock(uid, o.purse, p.quote, need)) return "Insufficient balance";
            o.locked = need;
        } else {
            if (!st.lock(uid, o.purse, p.base, qty)) return "Insufficient balance";
            o.locked = qty;
        }
        orders.add(o);
        if (type == STOP || type == STOP_LIMIT) {
            o.triggered = false;
            checkStops(p);
        } else {
            match(p, o);
        }
        publish(p);
        pushOrder(o);
        return o;
    }

    private BigDecimal bestOpposite(Pair p, int side) {
        List<Order> book = side == BUY ? p.asks : p.bids;
        return book.isEmpty() ? null : book.get(0).price;
    }

    /** What a market buy of qty costs against the asks now, with 1% slack; null when the book is too thin. */
    private BigDecimal marketCost(Pair p, BigDecimal qty) {
        BigDecimal left = qty, cost = BigDecimal.ZERO;
        for (Order a : p.asks) {
            BigDecimal q = left.min(a.left());
            cost = cost.add(q.multiply(a.price));
            left = left.subtract(q);
            if (left.signum() == 0) break;
        }
        if (left.signum() > 0) return null;
        return cost.multiply(new BigDecimal("1.01")).setScale(8, RoundingMode.UP);
    }

    /** How much of an order on side would close an existing opposite futures position. */
    private BigDecimal reducible(int uid, String symbol, int side) {
        Position pos = positions.get(uid + "|" + symbol);
        if (pos == null) return BigDecimal.ZERO;
        if (side == BUY && pos.qty.signum() < 0) return pos.qty.negate();
        if (side == SELL && pos.qty.signum() > 0) return pos.qty;
        return BigDecimal.ZERO;
    }

    private void insert(Pair p, Order o) {
        List<Order> book = o.side == BUY ? p.bids : p.asks;
        Comparator<Order> cmp = o.side == BUY
                ? Comparator.comparing((Order x) -> x.price).reversed().thenComparing(x -> x.created)
                : Comparator.comparing((Order x) -> x.price).thenComparing(x -> x.created);
        book.add(o);
        book.sort(cmp);
    }

    private void match(Pair p, Order taker) {
        List<Order> book = taker.side == BUY ? p.asks : p.bids;
        while (taker.left().signum() > 0 && !book.isEmpty()) {
            Order maker = book.get(0);
            boolean crosses = taker.type == MARKET || taker.type == STOP
                    || (taker.side == BUY ? taker.price.compareTo(maker.price) >= 0 : taker.price.compareTo(maker.price) <= 0);
            if (!crosses) break;
            BigDecimal q = taker.left().min(maker.left());
            fill(p, taker, maker, maker.price, q);
            if (maker.left().signum() == 0) {
                book.remove(0);
            }
        }
        if (taker.left().signum() > 0) {
            if (taker.type == LIMIT || taker.type == STOP_LIMIT) {
                insert(p, taker);
            } else {
                cancelRest(taker);
            }
        }
        checkStops(p);
    }

    private void fill(Pair p, Order taker, Order maker, BigDecimal price, BigDecimal q) {
        Trade t = new Trade();
        t.id = st.newId();
        t.symbol = p.symbol;
        t.price = price;
        t.qty = q;
        t.takerSide = taker.side;
        t.time = System.currentTimeMillis();
        Order buy = taker.side == BUY ? taker : maker, sell = taker.side == BUY ? maker : taker;
        t.buyOrder = buy.id;
        t.sellOrder = sell.id;
        t.buyer = buy.uid;
        t.seller = sell.uid;
        p.trades.add(t);
        for (Order o : new Order[] {taker, maker}) {
            BigDecimal rate = o == taker ? p.takerFee : p.makerFee, charged = o.commission;
            o.filled = o.filled.add(q);
            o.filledValue = o.filledValue.add(price.multiply(q));
            o.status = o.left().signum() == 0 ? FILLED : PARTIAL;
            o.updated = t.time;
            if (p.futures) {
                settleFutures(p, o, price, q, rate);
            } else if (o.side == BUY) {
                BigDecimal spend = price.multiply(q);
                st.spendLocked(o.uid, o.purse, p.quote, spend);
                o.locked = o.locked.subtract(spend);
                if (o.status == FILLED && o.locked.signum() > 0) {
                    st.unlock(o.uid, o.purse, p.quote, o.locked);
                    o.locked = BigDecimal.ZERO;
                }
                BigDecimal fee = q.multiply(rate);
                o.commission = o.commission.add(fee);
                st.credit(o.uid, o.purse, p.base, q.subtract(fee));
                st.journal(o.uid, o.purse, p.quote, spend.negate(), "trade", o.id);
                st.journal(o.uid, o.purse, p.base, q.subtract(fee), "trade", o.id);
            } else {
                st.spendLocked(o.uid, o.purse, p.base, q);
                o.locked = o.locked.subtract(q);
                BigDecimal gain = price.multiply(q);
                BigDecimal fee = gain.multiply(rate);
                o.commission = o.commission.add(fee);
                st.credit(o.uid, o.purse, p.quote, gain.subtract(fee));
                st.journal(o.uid, o.purse, p.base, q.negate(), "trade", o.id);
                st.journal(o.uid, o.purse, p.quote, gain.subtract(fee), "trade", o.id);
            }
            // Each fill carries the fee it cost each side.
            if (o == buy) t.buyFee = o.commission.subtract(charged); else t.sellFee = o.commission.subtract(charged);
            if (o != taker) pushOrder(o);
        }
        if (sockets != null) {
            sockets.rt(p.symbol + "@trade", o("e", p.symbol + "@trade",
                    "p", (taker.side == BUY ? price : price.negate()).doubleValue(), "q", q.doubleValue(), "t", t.time, "s", p.symbol));
        }
    }

    /** A futures fill: first closes the opposite position part (realised PnL), then opens or adds. */
    private void settleFutures(Pair p, Order o, BigDecimal price, BigDecimal q, BigDecimal rate) {
        String key = o.uid + "|" + p.symbol;
        Position pos = positions.get(key);
        if (pos == null) {
            pos = new Position();
            pos.uid = o.uid;
            pos.symbol = p.symbol;
            pos.id = st.newId();
            pos.leverage = o.leverage;
            positions.put(key, pos);
        }
        BigDecimal signed = o.side == BUY ? q : q.negate();
        BigDecimal fee = price.multiply(q).multiply(p.multiplier).multiply(rate);
        st.debit(o.uid, "FUTP", p.quote, fee.min(st.available(o.uid, "FUTP", p.quote)));
        pos.commission = pos.commission.add(fee);
        o.commission = o.commission.add(fee);
        BigDecimal closing = BigDecimal.ZERO;
        if (pos.qty.signum() != 0 && pos.qty.signum() != signed.signum()) closing = q.min(pos.qty.abs());
        if (closing.signum() > 0) {
            BigDecimal dir = new BigDecimal(pos.qty.signum());
            BigDecimal pnl = price.subtract(pos.entry).multiply(closing).multiply(p.multiplier).multiply(dir);
            BigDecimal release = pos.margin.multiply(closing).divide(pos.qty.abs(), 8, RoundingMode.DOWN);
            pos.margin = pos.margin.subtract(release);
            pos.realised = pos.realised.add(pnl);
            pos.closedQty = pos.closedQty.add(closing);
            pos.closedValue = pos.closedValue.add(price.multiply(closing));
            st.credit(o.uid, "FUTP", p.quote, release.add(pnl).max(BigDecimal.ZERO));
            st.journal(o.uid, "FUTP", p.quote, pnl, "realisedPnl", o.id);
            pos.qty = pos.qty.add(dir.negate().multiply(closing));
            if (pos.qty.signum() == 0) {
                // The whole quantity closed over the position's life, signed by the closing side (a long's is negative), at its average price.
                BigDecimal avgClose = pos.closedValue.divide(pos.closedQty, 8, RoundingMode.HALF_UP);
                closedPositions.add(o("id", pos.id, "userId", String.valueOf(pos.uid), "symbol", p.symbol,
                        "baseCurrency", p.base, "quoteCurrency", p.quote, "settlementCurrency", p.quote,
                        "avgEntryPrice", plain(pos.entry), "openPrice", plain(pos.entry), "avgClosedPrice", plain(avgClose),
                        "closePrice", plain(avgClose), "closedQty", plain(pos.closedQty.multiply(dir).negate()), "currentQty", "0",
                        "realisedPnl", plain(pos.realised), "pnl", plain(pos.realised), "commission", plain(pos.commission),
                        "maxMargin", plain(pos.maxMargin),
                        "leverage", String.valueOf(pos.leverage), "closeTimestamp", String.valueOf(System.currentTimeMillis()),
                        "posState", "closed"));
                positions.remove(key);
                Position fresh = new Position();
                fresh.uid = pos.uid;
                fresh.symbol = pos.symbol;
                fresh.id = st.newId();
                fresh.leverage = pos.leverage;
                pos = fresh;
            }
        }
        BigDecimal opening = q.subtract(closing);
        if (opening.signum() > 0) {
            if (!positions.containsKey(key)) positions.put(key, pos);
            BigDecimal newQty = pos.qty.abs().add(opening);
            pos.entry = pos.entry.multiply(pos.qty.abs()).add(price.multiply(opening)).divide(newQty, 8, RoundingMode.HALF_UP);
            pos.qty = o.side == BUY ? pos.qty.add(opening) : pos.qty.subtract(opening);
            pos.leverage = o.leverage;
            // A position opened by a bonus order (exchange/v1/grants/orders) is that bonus's position.
            if (o.extra.has("bonusID")) pos.bonusID = o.extra.get("bonusID").getAsString();
            BigDecimal part = o.locked.signum() > 0 && o.left().add(opening).signum() > 0
                    ? o.locked.multiply(opening).divide(o.left().add(opening), 8, RoundingMode.DOWN) : BigDecimal.ZERO;
            st.spendLocked(o.uid, "FUTP", p.quote, part);
            o.locked = o.locked.subtract(part);
            pos.margin = pos.margin.add(part);
            pos.maxMargin = pos.maxMargin.max(pos.margin);
        }
        if (o.status == FILLED && o.locked.signum() > 0) {
            st.unlock(o.uid, "FUTP", p.quote, o.locked);
            o.locked = BigDecimal.ZERO;
        }
        st.pushBalance(o.uid, "FUTP", p.quote);
        if (sockets != null) sockets.toUser(o.uid, o("event", "FUTURES", "data", o("type", "position", "position", position(positions.get(key) != null ? positions.get(key) : pos))));
    }

    /** Tells the user's app that this position changed (it then reads its positions again). */
    void pushPosition(Position pos) {
        if (sockets != null) sockets.toUser(pos.uid, o("event", "FUTURES", "data", o("type", "position", "position", position(pos))));
    }

    void cancelRest(Order o) {
        o.status = o.filled.signum() > 0 ? PARTIAL_CANCELED : CANCELED;
        o.updated = System.currentTimeMillis();
        if (o.locked.signum() > 0) {
            Pair p = pairs.get(o.symbol);
            String cur = p.futures || o.side == BUY ? p.quote : p.base;
            st.unlock(o.uid, o.purse, cur, o.locked);
            o.locked = BigDecimal.ZERO;
            st.pushBalance(o.uid, o.purse, cur);
        }
    }

    boolean cancel(int uid, String id) {
        for (Order o : orders) {
            if (o.id.equals(id) && o.uid == uid && o.open()) {
                Pair p = pairs.get(o.symbol);
                p.bids.remove(o);
                p.asks.remove(o);
                cancelRest(o);
                publish(p);
                pushOrder(o);
                return true;
            }
        }
        return false;
    }

    int cancelAll(int uid, boolean futures, boolean margin) {
        int n = 0;
        for (Order o : new ArrayList<>(orders)) {
            if (o.uid == uid && o.open() && o.futures == futures && o.margin == margin && cancel(uid, o.id)) n++;
        }
        return n;
    }

    /** Stop orders become market/limit orders once the last price crosses their stop price. */
    private void checkStops(Pair p) {
        BigDecimal last = last(p.symbol);
        if (last == null) return;
        for (Order o : new ArrayList<>(orders)) {
            if (!o.symbol.equals(p.symbol) || o.triggered || !o.open()) continue;
            boolean hit = o.side == BUY ? last.compareTo(o.stopPrice) >= 0 : last.compareTo(o.stopPrice) <= 0;
            if (hit) {
                o.triggered = true;
                match(p, o);
                pushOrder(o);
            }
        }
    }

    /** Closes a futures position at market (price null) or with a limit order. */
    Object closePosition(int uid, Pair p, BigDecimal limitPrice) {
        Position pos = positions.get(uid + "|" + p.symbol);
        if (pos == null || pos.qty.signum() == 0) return "No position";
        int side = pos.qty.signum() > 0 ? SELL : BUY;
        boolean limit = limitPrice != null && limitPrice.signum() > 0;
        return place(uid, p, side, limit ? LIMIT : MARKET, limit ? limitPrice : BigDecimal.ZERO, BigDecimal.ZERO,
                pos.qty.abs(), pos.leverage, false, new JsonObject());
    }

    // ------------------------------------------------------------------ views

    JsonObject order(Order o) {
        Pair p = pairs.get(o.symbol);
        BigDecimal avg = o.filled.signum() > 0 ? o.filledValue.divide(o.filled, 8, RoundingMode.HALF_UP) : BigDecimal.ZERO;
        JsonObject j = o("id", o.id, "userId", String.valueOf(o.uid), "orderNo", o.id, "clientOrderNo", o.id,
                "symbol", o.symbol, "baseCurrency", p.base, "quoteCurrency", p.quote, "side", o.side, "orderType", o.type,
                "commission", plain(o.commission), "price", plain(o.price), "stopPrice", plain(o.stopPrice),
                "totalQty", plain(o.qty), "filledQty", plain(o.filled), "filledPrice", plain(avg), "averagePrice", plain(avg),
                "openQty", plain(o.left()), "remainingQty", plain(o.left()), "txnFilledQty", plain(o.filled),
                "createTime", o.futures ? String.valueOf(o.created) : State.gmt(o.created), "tradeTime", String.valueOf(o.updated),
                "lastUpdateTime", String.valueOf(o.updated), "transactTime", String.valueOf(o.updated),
                "isTriggered", o.triggered, "status", o.status, "hasHistory", o.filled.signum() > 0,
                "optimalLevel", "0", "priceDigits", p.priceDigits, "qtyDigits", p.qtyDigits);
        if (o.futures) {
            j.addProperty("code", o.symbol);
            j.addProperty("orderQty", plain(o.qty));
            j.addProperty("leavesQty", plain(o.left()));
            j.addProperty("currentQty", plain(o.filled));
            j.addProperty("avgPrice", plain(avg));
            j.addProperty("execPrice", plain(avg));
            j.addProperty("leverage", String.valueOf(o.leverage));
            j.addProperty("orderStatus", o.status);
            j.addProperty("settlementCurrency", p.quote);
            j.addProperty("futureReserveCurrency", p.quote);
            j.addProperty("triggerPrice", plain(o.stopPrice));
            for (Map.Entry<String, JsonElement> e : o.extra.entrySet()) j.add(e.getKey(), e.getValue());
        }
        return j;
    }

    JsonObject position(Position pos) {
        Pair p = pairs.get(pos.symbol);
        BigDecimal mark = last(pos.symbol);
        BigDecimal unreal = mark.subtract(pos.entry).multiply(pos.qty).multiply(p.multiplier);
        // Liquidation comes where the position's margin, less the maintenance margin, is lost (as the app's adjust dialogs
        // work it out: a long's (1 + mm) * entry - margin / (qty * multiplier)), down to the pair's price scale.
        BigDecimal liq = BigDecimal.ZERO;
        if (pos.qty.signum() != 0) {
            BigDecimal perUnit = pos.margin.divide(pos.qty.abs().multiply(p.multiplier), 8, RoundingMode.HALF_UP);
            liq = pos.qty.signum() > 0 ? pos.entry.multiply(BigDecimal.ONE.add(p.mmRate)).subtract(perUnit)
                    : pos.entry.multiply(BigDecimal.ONE.subtract(p.mmRate)).add(perUnit);
            BigDecimal step = dec(str(p.limit, "priceScale"));
            liq = liq.max(BigDecimal.ZERO).divide(step, 0, RoundingMode.DOWN).multiply(step).setScale(p.priceDigits, RoundingMode.DOWN);
        }
        JsonObject j = o("id", pos.id, "globalId", Long.parseLong(pos.id), "userId", String.valueOf(pos.uid), "symbol", pos.symbol,
                "baseCurrency", p.base, "quoteCurrency", p.quote, "settlementCurrency", p.quote,
                "currentQty", plain(pos.qty), "avgEntryPrice", plain(pos.entry), "openPrice", plain(pos.entry),
                "leverage", String.valueOf(pos.leverage), "posLeverage", String.valueOf(pos.leverage),
                "posMargin", plain(pos.margin), "initMargin", plain(pos.margin), "maxMargin", plain(pos.maxMargin),
                "orderMargin", "0", "unrealisedPnl", plain(unreal), "realisedPnl", plain(pos.realised),
                "pnl", plain(pos.realised.add(unreal)), "commission", plain(pos.commission),
                "liquidationPrice", liq.toPlainString(), "bankruptPrice", liq.toPlainString(),
                "markPrice", mark.doubleValue(), "positionValue", mark.multiply(pos.qty.abs()).multiply(p.multiplier).doubleValue(),
                "riskLimit", String.valueOf(pos.riskLimit), "autoMarginCall", pos.autoMarginCall, "posState", "open",
                "digit", p.priceDigits, "funding", "0", "closedQty", "0");
        for (Map.Entry<String, JsonElement> e : pos.sltp.entrySet()) j.add(e.getKey(), e.getValue());
        if (pos.bonusID != null) j.addProperty("bonusID", pos.bonusID);
        return j;
    }

    JsonObject ticker(Pair p) {
        long since = System.currentTimeMillis() - 86_400_000L;
        BigDecimal open = null, high = null, low = null, vol = BigDecimal.ZERO, qv = BigDecimal.ZERO;
        for (Trade t : p.trades) {
            if (t.time < since) {
                open = t.price;
                continue;
            }
            if (open == null) open = t.price;
            high = high == null ? t.price : high.max(t.price);
            low = low == null ? t.price : low.min(t.price);
            vol = vol.add(t.qty);
            qv = qv.add(t.qty.multiply(t.price).multiply(p.multiplier));
        }
        BigDecimal c = last(p.symbol);
        if (open == null) open = c;
        if (high == null) high = c;
        if (low == null) low = c;
        return o("s", p.symbol, "o", plain(open), "h", plain(high), "l", plain(low), "c", plain(c),
                "v", p.futures ? vol.doubleValue() : qv.doubleValue(), "a", p.futures ? qv.doubleValue() : 0.0, "q", plain(qv));
    }

    JsonObject tickers() {
        JsonArray arr = new JsonArray();
        for (Pair p : pairs.values()) arr.add(ticker(p));
        return o("e", "tickers", "t", System.currentTimeMillis(), "tickers", arr);
    }

    static long periodSeconds(String period) {
        int n = Integer.parseInt(period.replaceAll("[^0-9]", ""));
        char u = period.charAt(period.length() - 1);
        switch (u) {
            case 'm': return n * 60L;
            case 'h': return n * 3600L;
            case 'd': return n * 86400L;
            case 'w': return n * 604800L;
            default: return n * 2592000L; // 'M'
        }
    }

    /** Candles [o, h, l, c, v, t(s)] from the trades, oldest first, ending at end (s). */
    List<String[]> candles(Pair p, String period, int count, long end) {
        long len = periodSeconds(period);
        TreeMap<Long, String[]> map = new TreeMap<>();
        for (Trade t : p.trades) {
            long s = t.time / 1000 / len * len;
            if (s > end) continue;
            String[] c = map.get(s);
            if (c == null) {
                map.put(s, new String[] {plain(t.price), plain(t.price), plain(t.price), plain(t.price), plain(t.qty), String.valueOf(s)});
            } else {
                c[1] = plain(dec(c[1]).max(t.price));
                c[2] = plain(dec(c[2]).min(t.price));
                c[3] = plain(t.price);
                c[4] = plain(dec(c[4]).add(t.qty));
            }
        }
        List<String[]> list = new ArrayList<>(map.values());
        return list.size() > count ? list.subList(list.size() - count, list.size()) : list;
    }

    JsonObject candleMessage(Pair p, String period, String stream) {
        List<String[]> c = candles(p, period, 1, Long.MAX_VALUE);
        if (c.isEmpty()) return null;
        String[] k = c.get(0);
        return o("e", stream, "s", Long.parseLong(k[5]), "o", k[0], "h", k[1], "l", k[2], "c", k[3], "v", k[4],
                "t", System.currentTimeMillis());
    }

    JsonObject markMessage(Pair p) {
        return o("e", p.symbol + "@mark", "p", plain(last(p.symbol)), "r", "0.0001", "t", System.currentTimeMillis());
    }

    private static TreeMap<BigDecimal, BigDecimal> levels(List<Order> book) {
        TreeMap<BigDecimal, BigDecimal> m = new TreeMap<>();
        int n = 0;
        for (Order o : book) {
            if (!m.containsKey(o.price) && ++n > 50) break;
            m.merge(o.price, o.left(), BigDecimal::add);
        }
        return m;
    }

    static JsonArray levelArray(Map<BigDecimal, BigDecimal> m) {
        JsonArray a = new JsonArray();
        for (Map.Entry<BigDecimal, BigDecimal> e : m.entrySet()) {
            JsonArray l = new JsonArray();
            l.add(e.getKey().doubleValue());
            l.add(e.getValue().doubleValue());
            a.add(l);
        }
        return a;
    }

    JsonObject bookSnapshot(Pair p) {
        return o("e", p.symbol + "@delta_book.50", "t", System.currentTimeMillis(),
                "bids", levelArray(levels(p.bids).descendingMap()), "asks", levelArray(levels(p.asks)));
    }

    /** Sends what changed: order-book deltas, tickers, the last candle of each subscribed period, mark. */
    void publish(Pair p) {
        if (sockets == null) return;
        TreeMap<BigDecimal, BigDecimal> bids = levels(p.bids), asks = levels(p.asks);
        JsonObject delta = o("e", p.symbol + "@delta_book.50", "t", System.currentTimeMillis(),
                "bids", levelArray(diff(p.lastBids, bids)), "asks", levelArray(diff(p.lastAsks, asks)));
        p.lastBids = bids;
        p.lastAsks = asks;
        sockets.rt(p.symbol + "@delta_book.50", delta);
        sockets.rt("tickers", o("e", "tickers", "t", System.currentTimeMillis(), "tickers", State.a(List.of(ticker(p)))));
        for (String period : PERIODS) {
            String stream = p.symbol + "@" + period + "_candles";
            if (sockets.rtSubscribed(stream)) sockets.rt(stream, candleMessage(p, period, stream));
        }
        if (p.futures) sockets.rt(p.symbol + "@mark", markMessage(p));
        if (!p.futures) sockets.toPublic(priceEvent());
    }

    private static Map<BigDecimal, BigDecimal> diff(Map<BigDecimal, BigDecimal> before, Map<BigDecimal, BigDecimal> after) {
        TreeMap<BigDecimal, BigDecimal> d = new TreeMap<>();
        for (Map.Entry<BigDecimal, BigDecimal> e : after.entrySet()) {
            BigDecimal b = before.get(e.getKey());
            if (b == null || b.compareTo(e.getValue()) != 0) d.put(e.getKey(), e.getValue());
        }
        for (BigDecimal k : before.keySet()) if (!after.containsKey(k)) d.put(k, BigDecimal.ZERO);
        return d;
    }

    /** Prices of every currency in every fiat and in USDT/BTC: {"BTC":{"USD":..,"CNY":..},..}. */
    JsonObject prices() {
        JsonObject all = new JsonObject();
        BigDecimal btcUsd = st.usd("BTC", this);
        for (String cur : st.currencies.keySet()) {
            BigDecimal usd = st.usd(cur, this);
            JsonObject m = new JsonObject();
            for (Map.Entry<String, BigDecimal> f : st.fiatRates.entrySet()) {
                m.addProperty(f.getKey(), plain(usd.multiply(f.getValue()).setScale(8, RoundingMode.HALF_UP)));
            }
            m.addProperty("USDT", plain(usd.setScale(8, RoundingMode.HALF_UP)));
            if (btcUsd.signum() > 0) m.addProperty("BTC", plain(usd.divide(btcUsd, 10, RoundingMode.HALF_UP)));
            all.add(cur, m);
        }
        return all;
    }

    JsonObject priceEvent() {
        return o("event", "PRICE", "data", o("name", "avg", "price", prices()));
    }

    void pushOrder(Order o) {
        if (sockets == null) return;
        sockets.toUser(o.uid, o.futures
                ? o("event", "FUTURES", "data", o("type", "order", "order", order(o)))
                : o("event", o.margin ? "SPOT_CM" : "TRADE_ORDER", "data", order(o)));
    }
}
