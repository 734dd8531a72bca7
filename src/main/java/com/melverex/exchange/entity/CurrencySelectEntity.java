package com.melverex.exchange.entity;

/**
 * One coin row of the coin pickers. The sticky header fields come from StickHeaderEntity. sum/vLT
 * are the balance and its fiat value as shown (blank when zero), dSum/dVLT the same as numbers.
 * support is false for coins the current picker does not allow; showSuspend marks coins whose
 * deposit, withdrawal or transfer is suspended.
 */
public class CurrencySelectEntity extends StickHeaderEntity implements Cloneable {
    public String cur;
    public String fullName;
    public boolean hot;
    public boolean support = true;
    public boolean showSuspend;
    public String sum;
    public String vLT;
    public double dSum;
    public double dVLT;

    public String getCur() {
        return cur;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public boolean isShowSuspend() {
        return showSuspend;
    }

    public void setShowSuspend(boolean showSuspend) {
        this.showSuspend = showSuspend;
    }

    public String getSum() {
        return sum;
    }

    public String getVLT() {
        return vLT;
    }

    /**
     * A shallow copy, or null if cloning fails.
     */
    public CurrencySelectEntity copy() {
        try {
            return (CurrencySelectEntity) clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
