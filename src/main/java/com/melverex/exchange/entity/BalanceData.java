/*
 * Holds balance entries, each tagged with a currency (cur) and a type (typ), plus a Summary of
 * totals, and answers lookups over that list. The two-argument lookup scans the list in order and
 * never returns null: a missing match yields a fresh zero-balance Balances that is not added to
 * the list. SATS is not stored; its entry is built on demand from the BTC entry of the same type.
 */
package com.melverex.exchange.entity;

import android.text.TextUtils;

import com.melverex.exchange.utils.XmlBindingUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Asset data: per-currency balances and a summary of total values.
 */
public class BalanceData implements Serializable {
    /**
     * Read and written only through isClean and setClean; no lookup here consults it.
     */
    private boolean isClean;
    private List<Balances> balances;
    private Summary summary;

    public boolean isClean() {
        return isClean;
    }

    public void setClean(boolean clean) {
        isClean = clean;
    }

    public void setBalances(List<Balances> balances) {
        this.balances = balances;
    }

    public List<Balances> getBalances() {
        return balances;
    }

    /**
     * Returns the first entry whose cur and typ both match, compared null-safely by
     * TextUtils.equals; "SATS" is handed to getSATSBalances first. With no match, or a null or
     * empty list, it returns a new Balances with cur set, avb "0.0" and typ left null.
     */
    public Balances getBalances(String cur, String typ) {
        if (TextUtils.equals(cur, "SATS")) {
            return getSATSBalances(typ);
        }
        if (getBalances() != null && !getBalances().isEmpty()) {
            for (Balances balances : getBalances()) {
                if (TextUtils.equals(cur, balances.getCur()) && TextUtils.equals(typ, balances.getTyp())) {
                    return balances;
                }
            }
        }
        Balances balances = new Balances();
        balances.setCur(cur);
        balances.setAvb("0.0");
        return balances;
    }

    // SATS balances are derived from the BTC balance of the given type
    public Balances getSATSBalances(String typ) {
        // Starts as a zero placeholder so the caller gets an object either way. If no BTC entry of
        // this type exists, avb stays "0.0" and uvb stays null.
        Balances balances = new Balances();
        balances.setCur("SATS");
        balances.setAvb("0.0");
        if (getBalances() != null && !getBalances().isEmpty()) {
            Iterator<Balances> iterator = getBalances().iterator();
            while (iterator.hasNext()) {
                Balances item = iterator.next();
                if (TextUtils.equals("BTC", item.getCur()) && TextUtils.equals(typ, item.getTyp())) {
                    // Only the first matching BTC entry is used. Its available and unavailable
                    // amounts each go through getSATValuation1 with 0 as the second argument.
                    balances.setAvb(XmlBindingUtils.getSATValuation1(item.getAvb(), 0));
                    balances.setUvb(XmlBindingUtils.getSATValuation1(item.getUvb(), 0));
                    return balances;
                }
            }
        }
        return balances;
    }

    /**
     * Filters by type into a new list, keeping the original order, and returns an empty list when
     * nothing matches. The entries are the same objects, so changing one shows here too. Adding to
     * or removing from the returned list does not.
     */
    public List<Balances> getBalances(String type) {
        List<Balances> list = new ArrayList<>();
        if (getBalances() != null && !getBalances().isEmpty()) {
            for (Balances balances : getBalances()) {
                if (TextUtils.equals(type, balances.getTyp())) {
                    list.add(balances);
                }
            }
        }
        return list;
    }

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    @Override
    public String toString() {
        // Prints only the balances list; isClean and summary are left out.
        return "BalanceData{" +
                "balances=" + balances +
                '}';
    }

    /**
     * Non-static inner class, so each Summary needs an enclosing BalanceData, and serializing a
     * Summary also writes that object. Totals stay as unparsed strings; ltPrecision defaults to 0.
     */
    public class Summary implements Serializable {
        private String totalaBTC;
        private String totaluBTC;
        private String totalBTC;
        private String totalLT;
        private String ltUnit;
        private String ltSymbol;
        private int ltPrecision;
        private String totallBTC;
        private String totallLT;
        private String totalmvBTC;
        private String totalmvLT;

        public String getTotalaBTC() {
            return totalaBTC;
        }

        public void setTotalaBTC(String totalaBTC) {
            this.totalaBTC = totalaBTC;
        }

        public String getTotaluBTC() {
            return totaluBTC;
        }

        public void setTotaluBTC(String totaluBTC) {
            this.totaluBTC = totaluBTC;
        }

        public void setTotalBTC(String totalBTC) {
            this.totalBTC = totalBTC;
        }

        public String getTotalBTC() {
            return totalBTC;
        }

        public void setTotalLT(String totalLT) {
            this.totalLT = totalLT;
        }

        public String getTotalLT() {
            return totalLT;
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

        public String getTotallBTC() {
            return totallBTC;
        }

        public void setTotallBTC(String totallBTC) {
            this.totallBTC = totallBTC;
        }

        public String getTotallLT() {
            return totallLT;
        }

        public void setTotallLT(String totallLT) {
            this.totallLT = totallLT;
        }

        public String getTotalmvBTC() {
            return totalmvBTC;
        }

        public void setTotalmvBTC(String totalmvBTC) {
            this.totalmvBTC = totalmvBTC;
        }

        public String getTotalmvLT() {
            return totalmvLT;
        }

        public void setTotalmvLT(String totalmvLT) {
            this.totalmvLT = totalmvLT;
        }
    }
}
