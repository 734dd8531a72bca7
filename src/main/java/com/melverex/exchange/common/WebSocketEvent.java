/*
 * String values naming WebSocket event types, shared so every comparison uses one literal.
 */
package com.melverex.exchange.common;

public class WebSocketEvent {
    //WS
    public final static String FUTURE_ORDER = "FUTURES";
    public final static String MARGIN_ORDER = "SPOT_CM";
    public final static String TRADE_ORDER = "TRADE_ORDER";
    public final static String PRICE = "PRICE";
    public final static String USER_BALANCE = "USER_BALANCE";
    public final static String MAINTENANCE = "MAINTENANCE";
    public final static String ANNOUNCE = "ANNOUNCE";//公告跳转事件
    public final static String MESSAGE = "MESSAGE";//消息一览跳转事件
    public final static String BACK_EXCEPTION = "BACK_EXCEPTION";//返回异常
    public final static String USER_PROFILE = "USER_PROFILE";
    public final static String OTC_APPEAL = "OTC_APPEAL";
    public final static String OTC_TRADE = "OTC_TRADE";
}
