/*
 * Holds one coin's profile as plain fields filled through setters, with a nested Urls that holds
 * its link lists. Nothing here computes, converts or checks values, so every getter returns
 * exactly what was set, or null.
 */
package com.melverex.exchange.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Introduction and market data of one coin (currency detail of the coin page).
 */
public class CurrencyCap {
    /**
     * The field names use snake_case and the getters keep the underscores, as in getDate_release,
     * so bean property names match the field names exactly.
     */
    private String name;
    private String description;
    /**
     * Null when no release date was set.
     */
    private Date date_release;
    /**
     * total_supply and market_cap are Strings while circulating_supply is a BigDecimal, so the
     * three need different formatting and null handling.
     */
    private String total_supply;
    /**
     * BigDecimal keeps the exact decimal value without double rounding; null when absent.
     */
    private BigDecimal circulating_supply;
    private String market_cap;
    private Urls urls;

    /**
     * Links of the coin; only the first of each list is shown.
     */
    public static class Urls {
        /**
         * Each list may be null or empty, so a caller reading the first entry must check both
         * before calling get(0).
         */
        private List<String> website;
        private List<String> technical_doc;
        private List<String> explorer;

        public List<String> getWebsite() {
            return website;
        }

        public void setWebsite(List<String> website) {
            this.website = website;
        }

        public List<String> getTechnical_doc() {
            return technical_doc;
        }

        public void setTechnical_doc(List<String> technical_doc) {
            this.technical_doc = technical_doc;
        }

        public List<String> getExplorer() {
            return explorer;
        }

        public void setExplorer(List<String> explorer) {
            this.explorer = explorer;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getDate_release() {
        return date_release;
    }

    public void setDate_release(Date date_release) {
        this.date_release = date_release;
    }

    public String getTotal_supply() {
        return total_supply;
    }

    public void setTotal_supply(String total_supply) {
        this.total_supply = total_supply;
    }

    public BigDecimal getCirculating_supply() {
        return circulating_supply;
    }

    public void setCirculating_supply(BigDecimal circulating_supply) {
        this.circulating_supply = circulating_supply;
    }

    public String getMarket_cap() {
        return market_cap;
    }

    public void setMarket_cap(String market_cap) {
        this.market_cap = market_cap;
    }

    /**
     * Returns null when no links object was set, so callers must check it before reading the
     * lists.
     */
    public Urls getUrls() {
        return urls;
    }

    public void setUrls(Urls urls) {
        this.urls = urls;
    }
}
