/*
 * Holds a tab index and a childIndex; the one-argument constructor leaves childIndex at -1.
 */
package com.melverex.exchange.events;

public class SelectTabEvent {

    public int index;
    public int childIndex = -1;

    public SelectTabEvent(int index) {
        this.index = index;
    }

    public SelectTabEvent(int index, int childIndex) {
        this.index = index;
        this.childIndex = childIndex;
    }
}
