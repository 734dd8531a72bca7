/*
 * Holds two lists of the same Gainers type, one named gainers and one named losers; each is null
 * until set and exposed through plain accessors.
 */
package com.melverex.exchange.entity;

import java.util.List;

public class TopGainersAndLosers {

    public void setGainers(List<Gainers> gainers) {
        this.gainers = gainers;
    }

    public List<Gainers> getGainers(){
        return gainers;
    }

    public void setLosers(List<Gainers> losers) {
        this.losers = losers;
    }

    public List<Gainers> getLosers(){
        return losers;
    }

    private List<Gainers> gainers;

    private List<Gainers> losers;
}
