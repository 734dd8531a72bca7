/*
 * Carries a public isShow flag set by the constructor and still writable afterward.
 */
package com.melverex.exchange.events;

public class HideTabsEvent {

    public boolean isShow;

    public HideTabsEvent(boolean isShow) {
        this.isShow = isShow;
    }

}
