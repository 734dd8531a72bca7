/*
 * Describes a menu row for a base/quote pair, with price and change values held in public fields.
 */
package com.melverex.exchange.entity;

import java.util.Objects;

public class MenuItemWalletExchange {

    public  String base;
    public  String quote;
    public  String price;
    public  String change;
    public double close;
    public  String changePercentage;

    /**
     * Two items with the same base and quote are equal even when their prices differ. A null base
     * matches only another null base, and the same holds for quote.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;
        MenuItemWalletExchange menuItem = (MenuItemWalletExchange) o;
        return  Objects.equals(base, menuItem.base) &&
                Objects.equals(quote, menuItem.quote);
    }

    @Override
    public int hashCode() {
        return Objects.hash( base, quote);
    }
}
