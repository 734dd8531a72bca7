package com.melverex.exchange.entity;

/**
 * Listener for one socket/push event, kept in WebSocketManager's observer lists. id is the caller's
 * key (usually a random UUID); onMessage gets the raw message text.
 */
public abstract class OnMsgListener {
    public String id;

    public OnMsgListener(String id) {
        this.id = id;
    }

    public abstract void onMessage(String message);
}
