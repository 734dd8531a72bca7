package com.evleza.klinelib.util;

import com.evleza.klinelib.model.HisData;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * K-line indicator calculation and count-down texts.
 */
public class DataUtils {

    /**
     * Computes every indicator of the bars in place, oldest bar first, and returns the same list:
     * MA and VOL MA 5/10/20, EMA 5/10/20, BOLL(21, 2), MACD(12, 26, 9), KDJ(9, 3, 3) and RSI
     * 6/12/24. Averages that need more bars than there are so far are NaN.
     */
    public static List<HisData> calculateHisData(List<HisData> list) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        calculateMA(list);
        calculateEMA(list);
        calculateBOLL(list, 21, 2);
        calculateMACD(list, 12, 26, 9);
        calculateKDJ(list, 9, 3, 3);
        calculateRSI(list);
        return list;
    }

    /**
     * Simple moving averages of the close and of the volume over the last 5, 10 and 20 bars.
     */
    private static void calculateMA(List<HisData> list) {
        double close5 = 0, close10 = 0, close20 = 0;
        double vol5 = 0, vol10 = 0, vol20 = 0;
        for (int i = 0; i < list.size(); i++) {
            HisData data = list.get(i);
            close5 += data.getClose();
            close10 += data.getClose();
            close20 += data.getClose();
            vol5 += data.getVol();
            vol10 += data.getVol();
            vol20 += data.getVol();
            if (i >= 5) {
                close5 -= list.get(i - 5).getClose();
                vol5 -= list.get(i - 5).getVol();
            }
            if (i >= 10) {
                close10 -= list.get(i - 10).getClose();
                vol10 -= list.get(i - 10).getVol();
            }
            if (i >= 20) {
                close20 -= list.get(i - 20).getClose();
                vol20 -= list.get(i - 20).getVol();
            }
            data.setMa5(i >= 4 ? close5 / 5 : Double.NaN);
            data.setMa10(i >= 9 ? close10 / 10 : Double.NaN);
            data.setMa20(i >= 19 ? close20 / 20 : Double.NaN);
            data.setVa5(i >= 4 ? vol5 / 5 : Double.NaN);
            data.setVa10(i >= 9 ? vol10 / 10 : Double.NaN);
            data.setVa20(i >= 19 ? vol20 / 20 : Double.NaN);
        }
    }

    /**
     * EMA(n) = (2 × close + (n - 1) × previous EMA) / (n + 1), starting at the first close.
     */
    private static void calculateEMA(List<HisData> list) {
        double ema5 = 0, ema10 = 0, ema20 = 0;
        for (int i = 0; i < list.size(); i++) {
            HisData data = list.get(i);
            double close = data.getClose();
            if (i == 0) {
                ema5 = close;
                ema10 = close;
                ema20 = close;
            } else {
                ema5 = ema(close, ema5, 5);
                ema10 = ema(close, ema10, 10);
                ema20 = ema(close, ema20, 20);
            }
            data.setEma5(ema5);
            data.setEma10(ema10);
            data.setEma20(ema20);
        }
    }

    private static double ema(double value, double previous, int n) {
        return (2 * value + (n - 1) * previous) / (n + 1);
    }

    /**
     * Middle band: the n-bar average close; upper and lower band: the middle band plus and minus
     * k standard deviations of those n closes.
     */
    private static void calculateBOLL(List<HisData> list, int n, int k) {
        for (int i = 0; i < list.size(); i++) {
            HisData data = list.get(i);
            if (i < n - 1) {
                data.setMid(Double.NaN);
                data.setUp(Double.NaN);
                data.setDown(Double.NaN);
                continue;
            }
            double sum = 0;
            for (int j = i - n + 1; j <= i; j++) {
                sum += list.get(j).getClose();
            }
            double mid = sum / n;
            double squares = 0;
            for (int j = i - n + 1; j <= i; j++) {
                double diff = list.get(j).getClose() - mid;
                squares += diff * diff;
            }
            double std = Math.sqrt(squares / n);
            data.setMid(mid);
            data.setUp(mid + k * std);
            data.setDown(mid - k * std);
        }
    }

    /**
     * DIF = EMA(short) - EMA(long) of the close, DEA = EMA(mid) of DIF, MACD column = 2 × (DIF -
     * DEA); all start from the first bar.
     */
    private static void calculateMACD(List<HisData> list, int shortPeriod, int longPeriod, int midPeriod) {
        double emaShort = 0, emaLong = 0, dea = 0;
        for (int i = 0; i < list.size(); i++) {
            HisData data = list.get(i);
            double close = data.getClose();
            if (i == 0) {
                emaShort = close;
                emaLong = close;
            } else {
                emaShort = ema(close, emaShort, shortPeriod);
                emaLong = ema(close, emaLong, longPeriod);
            }
            double dif = emaShort - emaLong;
            dea = i == 0 ? dif : ema(dif, dea, midPeriod);
            data.setDif(dif);
            data.setDea(dea);
            data.setMacd(2 * (dif - dea));
        }
    }

    /**
     * RSV = (close - lowest low) / (highest high - lowest low) × 100 over the last n bars (0 when
     * they are all equal); K and D smooth it by m1 and m2 starting from 50; J = 3K - 2D.
     */
    private static void calculateKDJ(List<HisData> list, int n, int m1, int m2) {
        double k = 50, d = 50;
        for (int i = 0; i < list.size(); i++) {
            HisData data = list.get(i);
            double highest = data.getHigh();
            double lowest = data.getLow();
            for (int j = Math.max(0, i - n + 1); j <= i; j++) {
                highest = Math.max(highest, list.get(j).getHigh());
                lowest = Math.min(lowest, list.get(j).getLow());
            }
            double rsv = highest == lowest ? 0 : (data.getClose() - lowest) / (highest - lowest) * 100;
            k = ((m1 - 1) * k + rsv) / m1;
            d = ((m2 - 1) * d + k) / m2;
            data.setK(k);
            data.setD(d);
            data.setJ(3 * k - 2 * d);
        }
    }

    /**
     * RSI(n) = average rise / (average rise + average fall) × 100 of the close, the averages
     * smoothed as (value + (n - 1) × previous) / n; 0 while the close has not moved.
     */
    private static void calculateRSI(List<HisData> list) {
        int[] periods = {6, 12, 24};
        double[] rise = new double[3];
        double[] fall = new double[3];
        for (int i = 0; i < list.size(); i++) {
            HisData data = list.get(i);
            double diff = i == 0 ? 0 : data.getClose() - list.get(i - 1).getClose();
            double[] rsi = new double[3];
            for (int p = 0; p < 3; p++) {
                int n = periods[p];
                rise[p] = (Math.max(diff, 0) + (n - 1) * rise[p]) / n;
                fall[p] = (Math.max(-diff, 0) + (n - 1) * fall[p]) / n;
                rsi[p] = rise[p] + fall[p] == 0 ? 0 : rise[p] / (rise[p] + fall[p]) * 100;
            }
            data.setRsiData6(rsi[0]);
            data.setRsiData12(rsi[1]);
            data.setRsiData24(rsi[2]);
        }
    }

    /**
     * Milliseconds from the given time to now.
     */
    public static long getOffectMillis(Date date) {
        return System.currentTimeMillis() - date.getTime();
    }

    /**
     * A count-down as minutes and seconds, e.g. 125000 ms gives "02:05".
     */
    public static String getTimeDescription(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A count-down as hours, minutes and seconds, e.g. 3725000 ms gives "01:02:05".
     */
    public static String getTimeDescriptionHour(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
