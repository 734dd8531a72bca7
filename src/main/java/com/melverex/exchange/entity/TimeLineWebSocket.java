package com.melverex.exchange.entity;

/**
 * One candle pushed by the realtime candles stream: open, high, low, close and volume as text,
 * s the candle's start time.
 */
public class TimeLineWebSocket {
    private String o;
    private String h;
    private String l;
    private String c;
    private String v;
    private Long s;

    public String getO() {
        return o;
    }

    public void setO(String o) {
        this.o = o;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }

    public String getL() {
        return l;
    }

    public void setL(String l) {
        this.l = l;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public Long getS() {
        return s;
    }

    public void setS(Long s) {
        this.s = s;
    }
}
