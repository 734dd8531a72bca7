/*
 * Holds two lists of CountryCode entries, one under common and one under all; both are null until
 * set, and the getters return the stored lists themselves.
 */
package com.melverex.exchange.entity;

import java.util.ArrayList;

public class CountryData {

    private ArrayList<CountryCode> common;
    private ArrayList<CountryCode> all;

    public ArrayList<CountryCode> getCommon() {
        return common;
    }

    public void setCommon(ArrayList<CountryCode> common) {
        this.common = common;
    }

    public ArrayList<CountryCode> getAll() {
        return all;
    }

    public void setAll(ArrayList<CountryCode> all) {
        this.all = all;
    }
}
