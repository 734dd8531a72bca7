/*
 * Holds a list of Favorit entries, each pairing a trading_pair string with an int sort value. The
 * list is null until set.
 */
package com.melverex.exchange.entity;

import java.util.List;

public class AddFavoriteJson {
    List<Favorit> favorites;

    public List<Favorit> getFavorites() {
        return favorites;
    }

    public void setFavorites(List<Favorit> favorites) {
        this.favorites = favorites;
    }

    /**
     * Static nested, so entries can be built without an enclosing AddFavoriteJson.
     */
    public static class Favorit {
        private int sort;
        private String trading_pair;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTrading_pair() {
            return trading_pair;
        }

        public void setTrading_pair(String trading_pair) {
            this.trading_pair = trading_pair;
        }
    }
}
