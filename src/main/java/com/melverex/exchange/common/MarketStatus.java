package com.melverex.exchange.common;

/**
 * The fixed market tabs. getName() is the tab's tag, and for the quote tabs the quote currency
 * ("USDT", "USDC", "BTC"); the quote tabs are indexes 1 to 3.
 */
public enum MarketStatus {
    FAVORITES,
    USDT,
    USDC,
    BTC,
    IS_CREATIVE,
    NEW_CURRENCY;

    public String getName() {
        return name();
    }

    /**
     * The name of the tab at the index; null outside the range.
     */
    public static String getNameByIndex(int index) {
        MarketStatus[] values = values();
        return index >= 0 && index < values.length ? values[index].getName() : null;
    }
}
