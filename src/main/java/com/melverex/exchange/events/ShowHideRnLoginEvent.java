/*
 * Carries one public isShow flag, set at construction and writable afterward.
 */
package com.melverex.exchange.events;

public class ShowHideRnLoginEvent {

    /**
     * true:  展示
     * false: 隐藏
     */
    public boolean isShow;

    public ShowHideRnLoginEvent(boolean isShow) {
        this.isShow = isShow;
    }

}
