/*
 * Holds one market listing as text fields plus a tradable flag. Every getter returns its field
 * unchanged and every setter stores its argument without parsing or checks, so callers that need
 * numbers must convert the strings themselves. Fields stay null, and tradable stays false, until a
 * setter fills them. No field depends on another, so any subset may be filled.
 */
package com.melverex.exchange.entity;

public class MarketCap {

    /**
     * Ranking is text, so sorting it as a string puts "10" before "2"; parse it to a number before
     * ordering rows by rank.
     */
    private String ranking;
    private String symbol;
    private String name;
    /**
     * The fields from volume24 through maxSupply are strings, so their precision, sign and
     * separators are whatever the setter received; no rounding or normalising happens in this
     * class.
     */
    private String volume24;
    private String volumeChange24;
    private String marketCapChange24;
    private String marketCap;
    private String marketCap24;
    private String lastPrice;
    private String priceChange;
    private String priceChange24;
    private String circulation;
    private String maxSupply;
    /**
     * website and sourceCode are stored as given; nothing checks that they are well formed before
     * a caller uses them.
     */
    private String website;
    private String sourceCode;
    /**
     * Descriptions and briefs come in three parallel pairs, one per en, cn and hk prefix. Any pair
     * may be null on its own, so choosing which one to show, and falling back when one is missing,
     * is left to the caller.
     */
    private String enDescription;
    private String enBrief;
    private String cnDescription;
    private String cnBrief;
    private String hkDescription;
    private String hkBrief;
    /**
     * This is a primitive boolean, so it reads false until set, and isTradable never returns null.
     */
    private boolean tradable;

    public String getRanking() {
        return ranking;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    public String getVolume24() {
        return volume24;
    }

    public String getVolumeChange24() {
        return volumeChange24;
    }

    public String getMarketCapChange24() {
        return marketCapChange24;
    }

    public String getMarketCap() {
        return marketCap;
    }

    public String getMarketCap24() {
        return marketCap24;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public String getPriceChange() {
        return priceChange;
    }

    public String getPriceChange24() {
        return priceChange24;
    }

    public String getCirculation() {
        return circulation;
    }

    public String getMaxSupply() {
        return maxSupply;
    }

    public String getWebsite() {
        return website;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public String getEnDescription() {
        return enDescription;
    }

    public String getEnBrief() {
        return enBrief;
    }

    public String getCnDescription() {
        return cnDescription;
    }

    public String getCnBrief() {
        return cnBrief;
    }

    public String getHkDescription() {
        return hkDescription;
    }

    public String getHkBrief() {
        return hkBrief;
    }

    public boolean isTradable() {
        return tradable;
    }

    /**
     * Setters overwrite without checks; passing null clears the field, and the matching getter
     * then returns null.
     */
    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVolume24(String volume24) {
        this.volume24 = volume24;
    }

    public void setVolumeChange24(String volumeChange24) {
        this.volumeChange24 = volumeChange24;
    }

    public void setMarketCapChange24(String marketCapChange24) {
        this.marketCapChange24 = marketCapChange24;
    }

    public void setMarketCap(String marketCap) {
        this.marketCap = marketCap;
    }

    public void setMarketCap24(String marketCap24) {
        this.marketCap24 = marketCap24;
    }

    public void setLastPrice(String lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setPriceChange(String priceChange) {
        this.priceChange = priceChange;
    }

    public void setPriceChange24(String priceChange24) {
        this.priceChange24 = priceChange24;
    }

    public void setCirculation(String circulation) {
        this.circulation = circulation;
    }

    public void setMaxSupply(String maxSupply) {
        this.maxSupply = maxSupply;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setEnDescription(String enDescription) {
        this.enDescription = enDescription;
    }

    public void setEnBrief(String enBrief) {
        this.enBrief = enBrief;
    }

    public void setCnDescription(String cnDescription) {
        this.cnDescription = cnDescription;
    }

    public void setCnBrief(String cnBrief) {
        this.cnBrief = cnBrief;
    }

    public void setHkDescription(String hkDescription) {
        this.hkDescription = hkDescription;
    }

    public void setHkBrief(String hkBrief) {
        this.hkBrief = hkBrief;
    }

    public void setTradable(boolean tradable) {
        this.tradable = tradable;
    }
}
