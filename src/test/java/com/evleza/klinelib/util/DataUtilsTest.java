/*
 * Builds bars whose open, high, low and close all equal one price, runs them through
 * DataUtils.calculateHisData, then checks each indicator against values worked out by hand.
 */
package com.evleza.klinelib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evleza.klinelib.model.HisData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The K-line indicators that DataUtils.calculateHisData computes for each HisData bar. */
public class DataUtilsTest {

    /**
     * A tolerance for sums of doubles such as 122.0 / 11.
     */
    private static final double EPS = 1e-9;

    /**
     * Bars are 60 apart in date, and the result of calculateHisData is returned, so each test
     * reads indicators straight off it.
     */
    private static List<HisData> bars(double... closes) {
        List<HisData> list = new ArrayList<>();
        for (int i = 0; i < closes.length; i++) {
            HisData d = new HisData();
            d.setDate(60L * i);
            d.setClose(closes[i]);
            d.setOpen(closes[i]);
            d.setHigh(closes[i]);
            d.setLow(closes[i]);
            // Volume is ten times the close, so each volume average is ten times the matching
            // price average: va5 at index 5 is 40 against ma5 4.
            d.setVol(10 * closes[i]);
            list.add(d);
        }
        return DataUtils.calculateHisData(list);
    }

    @Test
    public void maAndVolumeMaAreTheMeanOfTheLastNBarsAndNaNBeforeThat() {
        List<HisData> l = bars(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
        // Index 3 holds only four bars, one short of a 5-bar window, so ma5 there is NaN.
        assertTrue(Double.isNaN(l.get(3).getMa5()));
        assertEquals(3, l.get(4).getMa5(), EPS);
        assertEquals(4, l.get(5).getMa5(), EPS);
        assertEquals(40, l.get(5).getVa5(), EPS);
        // Index 8 holds nine bars; ma10 first appears at index 10 in this check as the mean of 2
        // through 11.
        assertTrue(Double.isNaN(l.get(8).getMa10()));
        assertEquals(6.5, l.get(10).getMa10(), EPS);
        assertEquals(65, l.get(10).getVa10(), EPS);
        // Eleven bars cannot fill a 20-bar window.
        assertTrue(Double.isNaN(l.get(10).getMa20()));
    }

    @Test
    public void emaStartsAtTheFirstCloseAndWeighsTheNewCloseTwoInNPlusOne() {
        List<HisData> l = bars(10, 16);
        // With no earlier bar, each EMA starts at the first close itself.
        assertEquals(10, l.get(0).getEma20(), EPS);
        assertEquals(12, l.get(1).getEma5(), EPS);            // (2*16 + 4*10) / 6
        assertEquals(122.0 / 11, l.get(1).getEma10(), EPS);   // (2*16 + 9*10) / 11
        assertEquals(222.0 / 21, l.get(1).getEma20(), EPS);   // (2*16 + 19*10) / 21
    }

    @Test
    public void bollIsTheMean21PlusMinusTwoPopulationDeviations() {
        double[] closes = new double[21];
        for (int i = 0; i < 20; i++) closes[i] = 10;
        closes[20] = 31;
        List<HisData> l = bars(closes);
        // Twenty bars are one short of the 21-bar window, so the band is NaN there.
        assertTrue(Double.isNaN(l.get(19).getMid()));
        // mean 231/21 = 11; squares 20*1 + 20*20 = 420; variance 420/21 = 20
        assertEquals(11, l.get(20).getMid(), EPS);
        assertEquals(11 + 2 * Math.sqrt(20), l.get(20).getUp(), EPS);
        assertEquals(11 - 2 * Math.sqrt(20), l.get(20).getDown(), EPS);
    }

    @Test
    public void macdIsTwiceDifMinusDeaOfEma12And26() {
        List<HisData> l = bars(100, 451);
        // On the first bar EMA12 and EMA26 both equal the close, so dif, dea and macd are all 0.
        assertEquals(0, l.get(0).getMacd(), EPS);
        // EMA12 = (902 + 1100) / 13 = 154, EMA26 = (902 + 2500) / 27 = 126
        assertEquals(28, l.get(1).getDif(), EPS);
        assertEquals(5.6, l.get(1).getDea(), EPS);            // (2*28 + 8*0) / 10
        // Twice dif minus dea: 2 * (28 - 5.6) = 44.8.
        assertEquals(44.8, l.get(1).getMacd(), EPS);
    }

    @Test
    public void kdjSmoothsRsvFromFiftyAndJIsThreeKMinusTwoD() {
        List<HisData> l = bars(10, 10);
        HisData b = l.get(0);
        b.setHigh(12);
        b.setLow(8);
        b.setClose(11);
        // The call updates the bars in place, so b shows the recomputed K, D and J.
        DataUtils.calculateHisData(l);
        // RSV = (11 - 8) / (12 - 8) * 100 = 75
        assertEquals(175.0 / 3, b.getK(), EPS);                // (2*50 + 75) / 3
        assertEquals(475.0 / 9, b.getD(), EPS);                // (2*50 + K) / 3
        // J = 3K - 2D = 1575/9 - 950/9.
        assertEquals(625.0 / 9, b.getJ(), EPS);
        // bar 1 (high 10, low 10) within the window of bar 0: RSV = (10 - 8) / 4 * 100 = 50
        assertEquals((2 * 175.0 / 3 + 50) / 3, l.get(1).getK(), EPS);
    }

    @Test
    public void kdjRsvIsZeroWhenTheRangeIsFlat() {
        List<HisData> l = bars(10);
        // High equals low, so RSV is taken as 0 and K = (2*50 + 0) / 3.
        assertEquals(100.0 / 3, l.get(0).getK(), EPS);
    }

    @Test
    public void rsiIsTheShareOfSmoothedRisesAndZeroWithoutMoves() {
        List<HisData> l = bars(10, 13, 12);
        // With no earlier close there is neither rise nor fall, so RSI is 0 rather than a division
        // by zero.
        assertEquals(0, l.get(0).getRsiData6(), EPS);
        // A rise of 3 with no fall gives a share of 100.
        assertEquals(100, l.get(1).getRsiData6(), EPS);
        // RSI6: rise (0 + 5*0.5)/6, fall 1/6 -> 2.5/3.5
        assertEquals(250.0 / 3.5, l.get(2).getRsiData6(), EPS);
        // RSI12: rise 11*0.25/12, fall 1/12 -> 2.75/3.75
        assertEquals(275.0 / 3.75, l.get(2).getRsiData12(), EPS);
        // RSI24: rise 23*(3/24)/24 = 69/576, fall 24/576 -> 69/93
        assertEquals(6900.0 / 93, l.get(2).getRsiData24(), EPS);
    }
}
