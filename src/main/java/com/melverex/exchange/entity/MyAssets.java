/*
 * Groups an asset summary: a list of Purses entries carrying typ, a list of Curs entries carrying
 * cur, one Total, and lt unit, symbol and precision settings plus a clean flag. Getters return the
 * stored list objects themselves, so a caller's changes to those lists show up here. Only
 * Purses.getVBTC and Total.getBTC reshape their value on read; every other accessor stores or
 * returns its field as given.
 */
package com.melverex.exchange.entity;

import com.evleza.klinelib.util.DoubleUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Curs, Purses and Total are non-static inner classes, so each of their instances holds a hidden
 * reference to an enclosing MyAssets. Creating one needs an outer instance, as in assets.new
 * Total(), and serializing one also serializes its outer object.
 */
public class MyAssets implements Serializable {

    private List<Purses> purses;
    private List<Curs> curs;
    private String lastPUNaN;
    private String lastCUNaN;
    private Total total;
    private String ltUnit;
    private String ltSymbol;
    /**
     * This is a primitive int, so it reads 0 until set.
     */
    private int ltPrecision;
    /**
     * The field is named isClean but is reached through isClean() and setClean(), so bean-style
     * tools see a property called clean.
     */
    private boolean isClean;

    public boolean isClean() {
        return isClean;
    }

    public void setClean(boolean clean) {
        isClean = clean;
    }

    public void setTotal(Total total) {
        this.total = total;
    }

    public Total getTotal() {
        return total;
    }

    public void setPurses(List<Purses> purses) {
        this.purses = purses;
    }

    public List<Purses> getPurses() {
        return purses;
    }

    public void setCurs(List<Curs> curs) {
        this.curs = curs;
    }

    public List<Curs> getCurs() {
        return curs;
    }

    public void setLastPUNaN(String lastPUNaN) {
        this.lastPUNaN = lastPUNaN;
    }

    public String getLastPUNaN() {
        return lastPUNaN;
    }

    public void setLastCUNaN(String lastCUNaN) {
        this.lastCUNaN = lastCUNaN;
    }

    public String getLastCUNaN() {
        return lastCUNaN;
    }

    public void setLtUnit(String ltUnit) {
        this.ltUnit = ltUnit;
    }

    public String getLtUnit() {
        return ltUnit;
    }

    public void setLtSymbol(String ltSymbol) {
        this.ltSymbol = ltSymbol;
    }

    public String getLtSymbol() {
        return ltSymbol;
    }

    public void setLtPrecision(int ltPrecision) {
        this.ltPrecision = ltPrecision;
    }

    public int getLtPrecision() {
        return ltPrecision;
    }


    /**
     * Curs has the same value fields as Purses but carries cur instead of typ, and its getVBTC
     * returns the stored text without reformatting.
     */
    public class Curs implements Serializable {
        private String vBTC;
        private String vLT;
        private String cur;
        private double ratio;

        public void setVBTC(String vBTC) {
            this.vBTC = vBTC;
        }

        public String getVBTC() {
            return vBTC;
        }

        public void setVLT(String vLT) {
            this.vLT = vLT;
        }

        public String getVLT() {
            return vLT;
        }

        public void setCur(String cur) {
            this.cur = cur;
        }

        public String getCur() {
            return cur;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }

        public double getRatio() {
            return ratio;
        }
    }

    public class Purses implements Serializable {
        private String vBTC;
        private String vLT;
        private String typ;
        private double ratio;

        public void setTyp(String typ) {
            this.typ = typ;
        }

        public String getTyp() {
            return typ;
        }

        public void setVBTC(String vBTC) {
            this.vBTC = vBTC;
        }

        /**
         * This getter passes the stored text through DoubleUtil.format2Decimal with 8 instead of
         * returning it directly, so what is read back may differ from what setVBTC stored.
         */
        public String getVBTC() {
            return DoubleUtil.format2Decimal(vBTC,8);
        }

        public void setVLT(String vLT) {
            this.vLT = vLT;
        }

        public String getVLT() {
            return vLT;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }

        public double getRatio() {
            return ratio;
        }
    }

    public class Total implements Serializable {
        private String BTC;
        private String LT;
        private String aBTC;
        private String uBTC;

        public void setBTC(String BTC) {
            this.BTC = BTC;
        }

        public String getBTC() {
            // BTC is reshaped the same way as Purses.getVBTC, while LT, aBTC and uBTC are returned
            // raw.
            return DoubleUtil.format2Decimal(BTC,8);
        }

        public void setLT(String LT) {
            this.LT = LT;
        }

        public String getLT() {
            return LT;
        }

        public String getaBTC() {
            return aBTC;
        }

        public void setaBTC(String aBTC) {
            this.aBTC = aBTC;
        }

        public String getuBTC() {
            return uBTC;
        }

        public void setuBTC(String uBTC) {
            this.uBTC = uBTC;
        }
    }


}
