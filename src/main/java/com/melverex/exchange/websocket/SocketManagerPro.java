/*
 * Runs a single hub that shares one WsManagerPro connection among many listeners. Listeners are
 * grouped by event string and keyed by id, eventMap holds the listener count for each subscribed
 * event, and cacheMap keeps the latest raw message for each event. Each incoming message is parsed
 * for its "e" field, and control frames are dropped. The message is then cached, passed to any
 * interceptor, and delivered as one converted entity to every listener of that event. When the
 * connection opens, every counted event is resubscribed and the listeners are told about the
 * reconnect. startListener and stopListener keep the subscriptions, counts and cache in step.
 */
package com.melverex.exchange.websocket;

import android.text.TextUtils;

import com.melverex.exchange.basiclib.utils.LogUtil;
import com.alibaba.fastjson.JSON;

import java.util.concurrent.ConcurrentHashMap;

public class SocketManagerPro {
    private static volatile SocketManagerPro instance;
    /**
     * stopListener resets each count to the size of the event's listener map, and the keys here
     * are what gets resubscribed after a reconnect.
     */
    private ConcurrentHashMap<String, Integer> eventMap = new ConcurrentHashMap<>(); //记录订阅的数量
    /**
     * The outer key is the event string and the inner key is the listener id.
     */
    private ConcurrentHashMap<String, ConcurrentHashMap<String, WsListener>> listenerMap = new ConcurrentHashMap<>(); //map的map
    private ConcurrentHashMap<String, String> cacheMap = new ConcurrentHashMap<>(); //缓存每个event最新的服务器数据
    private ConcurrentHashMap<String, DataInterceptor> interceptors = new ConcurrentHashMap<>(); //数据接管器
    /**
     * Starting at 0 means the first reconnectForce always passes the 7000 ms check.
     */
    private long lastStartTime = 0;//用于判断两次强制重连的间隔是否太短


    private SocketManagerPro(){
        init();
    }

    //保存的target，如果需要考虑多交易对，需要在该字符串后面拼接symbol
    public interface Event {
        String ticker = "tickers";
        String order_book = "%s@delta_book.50";
        String trade = "%s@trade";
        String mark = "%s@mark";
        String candles = "%s@%s_candles";
        String index = "%s_INDEX@1m_candles";
        String avgCurrencyPrice = "avgCurrencyPrice";
    }

    /**
     * 获取target
     *
     * eg. Event.mark -> "BTCUSDT@mark"
     */
    public static String getEvent(String event,Object ... params) {
        // Example: getEvent(Event.candles, "BTCUSDT", "1m") gives "BTCUSDT@1m_candles", and
        // getEvent(Event.trade) with no params gives "". A template not listed in the switch also
        // yields "".
        String target = "";
        switch (event) {
            case Event.ticker:
                target = Event.ticker;
                break;
            case Event.order_book:
                target = String.format(Event.order_book,params);
                break;
            case Event.trade:
                if (params.length == 0) {
                    return "";
                }
                target = String.format(Event.trade,params);
                break;
            case Event.mark:
                target = String.format(Event.mark,params);
                break;
            case Event.candles:
                if (params.length == 0) {
                    return "";
                }
                target = String.format(Event.candles,params);
                break;
            case Event.index:
                if (params.length == 0) {
                    return "";
                }
                target = String.format(Event.index,params);
                break;
            case Event.avgCurrencyPrice:
                target = Event.avgCurrencyPrice;
                break;
        }

        return target;
    }

    /**
     * 添加事件拦截器
     */
    private void addEventInterceptor(String event, DataInterceptor interceptor) {
        // A second interceptor for the same event replaces the first.
        if (TextUtils.isEmpty(event)) return;
        interceptors.put(event,interceptor);
    }

    private void init() {
        // This runs once, from the constructor, so the first getInstance call also starts
        // connecting.
        WsManagerPro.getInstance().setStatusListener(new WsManagerPro.StatusListener(){

            @Override
            public void onOpen() {
                // Subscriptions are restored before listeners get onSocketReconnected, so a
                // listener reacting to it finds its event subscribed again.
                sendAllEventAfterNetworkRecovery();
                sendReconnectedEventAfterNetworkRecovery();
            }

            @Override
            public void onMessage(String message) {
                LogUtil.logI("socket-pro","onMessage ->" + message);
                // Returns null for frames that have no "e" field or are "empty", "reply" or
                // "system"; such frames are neither cached nor dispatched.
                String event = preProcess(message);

                if (!TextUtils.isEmpty(event)) {
                    //缓存
                    processCache(event,message);
                    dispatchMessage(event,message);
                }
            }

            @Override
            public void onClosed() {

            }

            @Override
            public void onFailure() {

            }
        });

        // Ticker messages go to TickerManager before the ticker listeners receive them.
        addEventInterceptor(Event.ticker, message -> TickerManager.getInstance().saveFirstCache(message));

        WsManagerPro.getInstance().startConnect();
    }

    public void processCache(String event,String message) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        cacheMap.put(event,message);
    }

    private void deleteCache(String event) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        cacheMap.remove(event);
    }

    /**
     * Replays the latest cached message for the listener's event, and does nothing when none is
     * cached.
     */
    public <T extends WsListener> void sendCache(T listener) {
        if (!TextUtils.isEmpty(cacheMap.get(listener.event))) {
            LogUtil.logI("socket-pro-sendCache","发送cache " + listener.event);
            listener.onMessage(listener.transferToEntity(cacheMap.get(listener.event)));
        }
    }

    /**
     * 网络问题切回网络后，将全部 event 发送一遍
     */
    private void sendAllEventAfterNetworkRecovery() {
        if (eventMap.isEmpty()) {
            return;
        }

        // All unsubscribes are sent before any subscribe.
        for (String event : eventMap.keySet()) {
            WsManagerPro.getInstance().unsubscribe(event);
        }

        for (String event : eventMap.keySet()) {
            WsManagerPro.getInstance().subscribe(event);
        }
    }

    /**
     * 网络断开重连后，回调 onSocketReconnected
     */
    private void sendReconnectedEventAfterNetworkRecovery() {
        for (String event : listenerMap.keySet()) {
            ConcurrentHashMap<String,WsListener> map = listenerMap.get(event);
            if (map == null) {
                continue;
            }

            for (String tag : map.keySet()) {
                if (map.get(tag) == null) {
                    continue;
                }

                map.get(tag).onSocketReconnected();
            }
        }
    }


    private String preProcess(String message) {
        if (TextUtils.isEmpty(message)) {
            return null;
        }

        // A blank message never reaches this parse because of the check above.
        String event = JSON.parseObject(message).getString("e");

        if (TextUtils.isEmpty(event)) {
            return null;
        }

        if (event.equals("empty") || event.equals("reply") || event.equals("system")) {
            return null;
        }

        return event;
    }

    public synchronized <T extends WsListener> boolean startListener(T listener) {
        // Returns false for an empty event. Otherwise it subscribes on every call, replays the
        // cache to non-delta listeners so they get data before the next push, and then registers
        // the listener.
        if (TextUtils.isEmpty(listener.event)) {
            return false;
        }

        if (!listenerMap.containsKey(listener.event)) {
            // Creating the map first guarantees that addListener below receives a non-null map.
            listenerMap.put(listener.event,new ConcurrentHashMap<>());
        }

        //已有其他depth的listener时，先取消订阅
        stopOrderBookListener(listener);

        LogUtil.logI("socket-pro-cache","订阅 " + listener.event+" listener=="+listener);
        WsManagerPro.getInstance().subscribe(listener.event);
        //first event
        if (!listener.isDeltaUpdate) {
            //如果有缓存，则发送缓存
            if (!TextUtils.isEmpty(cacheMap.get(listener.event))) {
                LogUtil.logI("socket-pro-cache","发送cache " + listener.event);
                listener.onMessage(listener.transferToEntity(cacheMap.get(listener.event)));
            }
        }
        return addListener(listenerMap.get(listener.event), listener);
    }

    public void stopOrderBookListener(WsListener listener) {
        // For order-book events, if another listener already holds the same key, the key is
        // unsubscribed once so that the subscribe in startListener requests it afresh.
        if (listener.event.contains("delta_book")) {
            for (String key :
                    listenerMap.keySet()) {
                if (TextUtils.equals(key,listener.event)) {
                    ConcurrentHashMap<String, WsListener> orderBookListenerMap = listenerMap.get(key);

                    for (String id:
                         orderBookListenerMap.keySet()) {

                        if (listener != orderBookListenerMap.get(id)) {
                            WsManagerPro.getInstance().unsubscribe(key);
                            break;
                        }
                    }
                }
            }
        }
    }

    private synchronized boolean addListener(ConcurrentHashMap<String, WsListener> listenerMap, WsListener listener) {
        if (listener == null || TextUtils.isEmpty(listener.event)) {
            return false;
        }

        // ConcurrentHashMap.contains checks values, so registering the same listener object twice
        // returns false and leaves the count unchanged.
        if (listenerMap.contains(listener)) {
            return false;
        }

        // Example: the first listener on "BTCUSDT@trade" sets the count to 1, and a second raises
        // it to 2.
        if (eventMap.get(listener.event) == null) {
            eventMap.put(listener.event,1);
        } else {
            eventMap.put(listener.event,eventMap.get(listener.event) + 1);
        }

        listenerMap.put(listener.id,listener);

        return true;
    }

    /**
     * 更改监听事件
     */
    public synchronized void changeListenEvent(WsListener<?> listener, String newEvent) {
        if (listener == null || TextUtils.isEmpty(newEvent)) {
            return;
        }

        // The listener is stopped under its old event before the event changes, because
        // stopListener looks it up by listener.event.
        stopListener(listener);

        listener.event = newEvent;
        startListener(listener);
    }

    public void stopListener(WsListener listener) {
        synchronized (this) {
            if (listener == null
                    || TextUtils.isEmpty(listener.event)
                    || listenerMap == null
                    || listenerMap.isEmpty()) {
                return;
            }

            String event = listener.event;
            if (TextUtils.isEmpty(event)) return;

            ConcurrentHashMap<String, WsListener> target = listenerMap.get(event);

            if (target == null) {
                return;
            }

            WsListener listenerRet = target.remove(listener.id);
            LogUtil.logI("socket-pro","取消 " + listener.event + " -> " + listenerRet);

            // The last listener leaving unsubscribes the event and drops its cache, so a later
            // startListener gets no stale replay.
            if (target.isEmpty()) {
                WsManagerPro.getInstance().unsubscribe(event);

                deleteCache(event);
            }

            try {
                if (eventMap.get(event) != null) {
                    // Example: two listeners with count 2; removing one sets it to 1, removing the
                    // other sets it to 0 and the entry is removed.
                    eventMap.put(event, target.size());
                }

                if (eventMap.get(event) != null) {
                    if (eventMap.get(event) <= 0) {
                        eventMap.remove(event);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void intercept(String event,String message) {
        if (interceptors.isEmpty()) return;
        if (interceptors.get(event) == null) return;

        interceptors.get(event).intercept(message);
    }

    private void dispatchMessage(String event,String message) {
        try {
            this.intercept(event,message);
            dispatchEvent(event,message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dispatchEvent(String event,String message) {
        ConcurrentHashMap<String, WsListener> target = listenerMap.get(event);

        if (target == null) {
            return;
        }

        // An empty map can remain after stopListener; a message that still arrives for it triggers
        // another unsubscribe.
        if (target.isEmpty()) {
            WsManagerPro.getInstance().unsubscribe(event);
            return;
        }

        Object entity = null;
        // The message is converted once, with the first listener's transferToEntity, and that same
        // entity goes to every listener of the event. An exception from any listener ends delivery
        // for the rest, caught in dispatchMessage.
        for (String key : target.keySet()) {
            if (entity == null) {
                entity = target.get(key).transferToEntity(message);
            }

            target.get(key).onMessage(entity);
        }
    }

    /**
     * 强制断开并重新连接socket，7秒内只执行一次
     */
    public void reconnectForce() {
        // Example: a call at t=0 proceeds, one at t=5000 ms is ignored, and one at t=7000 ms
        // proceeds.
        if (System.currentTimeMillis() - lastStartTime < 7000) {
            //防止7秒内重复重连
            return;
        }
        lastStartTime = System.currentTimeMillis();
        WsManagerPro.getInstance().stopConnect();
        WsManagerPro.getInstance().startConnect();
    }


    /**
     * 断开与重新连接socket
     */
    public void reconnectForce1() {
        // Unlike reconnectForce, there is no 7000 ms limit here.
        WsManagerPro.getInstance().stopConnect();
        WsManagerPro.getInstance().startConnect();
    }

    /**
     * socket重连
     */
    public void reconnect() {
        // Nothing is done while the connection is open or already being opened.
        if (!WsManagerPro.getInstance().isWsConnected() &&
                !WsManagerPro.getInstance().isWsConnecting()) {
            WsManagerPro.getInstance().stopConnect();
            WsManagerPro.getInstance().startConnect();
        }
    }


    /**
     * 重新订阅该event
     */
    public void resubscribe(String event) {
        LogUtil.logI("resubscribe","event-> " + event);
        WsManagerPro.getInstance().unsubscribe(event);
        WsManagerPro.getInstance().subscribe(event);
    }

    public void destroy() {
        try {
            WsManagerPro.getInstance().stopConnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isSocketConnected() {
        return WsManagerPro.getInstance().isWsConnected();
    }

    public static SocketManagerPro getInstance() {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // other threads.
        if (instance == null) {
            synchronized (SocketManagerPro.class) {
                if (instance == null) {
                    instance = new SocketManagerPro();
                }
            }
        }

        return instance;
    }

    interface DataInterceptor {
        void intercept(String data);
    }
}
