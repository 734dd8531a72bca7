/*
 * Maps stored codes 0 to 4 to percentage choices; fromValue returns NOT_SET for any unmatched
 * code, e.g. 9, and codes differ from ordinals since NOT_SET is last but holds 0.
 */
package com.melverex.exchange.common;

public enum Hobby {
    PERCENT_25(1),
    PERCENT_50(2),
    PERCENT_75(3),
    PERCENT_100(4),
    NOT_SET(0);

    private int value;

    Hobby(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
    public static Hobby fromValue(int value) {
        for (Hobby hobby : Hobby.values()) {
            if (hobby.getValue() == value) {
                return hobby;
            }
        }
        return NOT_SET;
    }
}
