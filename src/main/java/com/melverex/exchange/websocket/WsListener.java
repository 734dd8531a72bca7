/*
 * Base type for a socket subscriber that turns raw text into a typed entity via transferToEntity
 * and receives it in onMessage. Two listeners are equal when id and event both match, so
 * collections treat such a pair as one subscriber.
 */
package com.melverex.exchange.websocket;

import java.util.Objects;

public abstract class WsListener<T> {
    public String id;
    public boolean isDeltaUpdate;
    public String event;

    public WsListener(String id) {
        this.id = id;
    }

    public WsListener(String id, String event) {
        this.id = id;
        this.event = event;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public abstract void onMessage(T response);

    /**
     * No-op by default; subclasses override it to react to a reconnect.
     */
    public void onSocketReconnected() {

    }

    @Override
    public String toString() {
        return "WsListener{" +
                "id='" + id.substring(id.length() - 6) +
                "', event='" + event +
                "'}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WsListener<?> that = (WsListener<?>) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(event, that.event);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, event);
    }

    public abstract T transferToEntity(String text);
}
