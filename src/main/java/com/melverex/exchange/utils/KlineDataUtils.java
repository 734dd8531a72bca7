/*
 * Converts exchange candle data into HisData rows and builds styled MPAndroidChart data sets for
 * the candle, line and volume charts. There are two input paths. dealSocketData turns a single
 * websocket update into one HisData, or into null. The two parseData overloads turn history arrays
 * into lists, and each reads the columns in its own order. setLine, setCandleKLine and setBar
 * style data sets from a numeric code, with up and down colours from ThemePref and highlight and
 * text colours from AAXTheme. getPeriod maps a minute step to an interval label.
 */
package com.melverex.exchange.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.entity.HistoryDataResp;
import com.melverex.exchange.entity.TimeLineWebSocket;
import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.evleza.klinelib.model.HisData;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class KlineDataUtils {

    /**
     * These are line codes for setLine. MA5, MA10 and MA20 equal their window lengths. The
     * indicator codes below differ from every other code, so each code picks a single branch in
     * setLine.
     */
    public  static final int MA5 = 5;
    public  static final int MA10 = 10;
    public  static final int MA20 = 20;
    /**
     * The volume averages share colours with the KDJ and RSI lines. For example, MAVOL5, K and
     * RSI6 all take the same style branch in setLine.
     */
    public  static final int MAVOL5 = 39;
    public  static final int MAVOL10 = 40;
    public  static final int MAVOL20 = 41;
    public  static final int RSI6 = 36;
    public  static final int RSI12 = 37;
    public  static final int RSI24 = 38;
    public  static final int K = 31;
    public  static final int D = 32;
    public  static final int J = 33;
    public  static final int DIF = 34;
    public  static final int DEA = 35;

    /**
     * These are the non-indicator line codes. None of them equals an MA or indicator code, so the
     * if-chain in setLine never confuses a chart line with an indicator.
     */
    public  static final int AVE_LINE = 1;      // 均线
    public  static final int NORMAL_LINE = 0;     // 蓝色的面积line
    public  static final int NORMAL_LINE_5DAY = 111;
    public  static final int SPOT_LINE = 122;     // 灰色的普通line，不做searchMax
    public  static final int DEPTH_BUY_LINE = 2;     // 深度line
    public  static final int DEPTH_SELL_LINE = 3;     // 深度line
    public  static final int INVISIBLE_LINE = 6;
    /**
     * This is a fully transparent ARGB colour, given as the circle colour of lines that must show
     * no data points.
     */
    private static final int mTransparentColor = 0x00000000;


    /**
     * Parses a websocket text frame with fastjson and passes it to the object overload. Any parse
     * or mapping exception is printed and turned into null, so callers must handle a null return.
     */
    public static HisData dealSocketData(String response) {
        try {
            TimeLineWebSocket timeLineWebSocket = JSON.parseObject(response, TimeLineWebSocket.class);
            HisData hisData = dealSocketData(timeLineWebSocket);
            return hisData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds one candle from a single websocket update. Change and percent change are derived from
     * close and open.
     */
    public static HisData dealSocketData(TimeLineWebSocket timelineWS) {
        try {
            // An update without a date value gives null rather than a candle with no timestamp.
            if (timelineWS.getS() == null) {
                return null;
            }
            double close = DoubleUtil.parseDouble(timelineWS.getC());
            double open = DoubleUtil.parseDouble(timelineWS.getO());
            HisData hs = new HisData();
            double changePercent = 0;
            double change = close - open;
            // A zero open leaves the percent at 0 instead of dividing by it. For example, open 100
            // and close 105 give change 5 and percent 5.0.
            if (0 != open) {
                changePercent = change * 100 / open;
            }
            hs.setChangePercent(changePercent);
            hs.setChange(change);
            hs.setLow(DoubleUtil.parseDouble(timelineWS.getL()));
            hs.setHigh(DoubleUtil.parseDouble(timelineWS.getH()));
            hs.setVol(DoubleUtil.parseDouble(timelineWS.getV()));
            hs.setOpen(open);
            hs.setClose(close);
            hs.setDate(timelineWS.getS());
            return hs;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Each element of data is a row whose string form parses as a JSON array. The columns are
     * date, open, high, low, close, volume, change and percent, in that order.
     */
    public static ArrayList<HisData> parseData(List<Object> data) {
        ArrayList<HisData> allData = new ArrayList<>();
        try {
            // Wrapping the list lets each element be read back through array.get(i). Elements that
            // are already lists become nested JSON arrays.
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < data.size(); i++) {
                // Each row is re-parsed from its string form, so a row given as a string and a row
                // given as a nested list both work.
                JSONArray hisData = new JSONArray(array.get(i).toString());
                HisData hs = new HisData();

                // The date must be a whole number. A non-numeric date throws a
                // NumberFormatException out of the method, because the outer catch takes only
                // JSONException.
                hs.setDate(Long.parseLong(hisData.get(0).toString()));
                hs.setOpen(DoubleUtil.parseDouble(hisData.get(1).toString()));
                hs.setHigh(DoubleUtil.parseDouble(hisData.get(2).toString()));
                hs.setLow(DoubleUtil.parseDouble(hisData.get(3).toString()));
                hs.setClose(DoubleUtil.parseDouble(hisData.get(4).toString()));
                hs.setVol(DoubleUtil.parseDouble(hisData.get(5).toString()));
                // Number-format errors and a row lacking index 6 or 7 are caught here, so the row
                // is still added and the loop goes on.
                try {
                    hs.setChange(DoubleUtil.parseDouble(hisData.get(6).toString()));
                    hs.setChangePercent(DoubleUtil.parseDouble(hisData.get(7).toString()));
                } catch (NumberFormatException | JSONException e) {
                    e.printStackTrace();
                }
                allData.add(hs);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return allData;
    }

    /**
     * Reads the HistoryDataResp layout: open, high, low, close, volume, then the date at index 5.
     * Change and percent are computed here rather than read from the data.
     */
    public static ArrayList<HisData> parseData(HistoryDataResp r) {
        ArrayList<HisData> allData = new ArrayList<>();
        List<List<String>> data = r.getData();
        // A null or empty data list gives an empty list, never null.
        if (data == null || data.isEmpty()) return allData;
        for (int i = 0; i < data.size(); i++) {
            List<String> hisData = data.get(i);
            // Null rows and rows with fewer than six columns are skipped, so every accepted row
            // has indexes 0 to 5.
            if (hisData == null || hisData.size() < 6) continue;
            HisData hs = new HisData();
            hs.setOpen(DoubleUtil.parseDouble(hisData.get(0)));
            hs.setHigh(DoubleUtil.parseDouble(hisData.get(1)));
            hs.setLow(DoubleUtil.parseDouble(hisData.get(2)));
            hs.setClose(DoubleUtil.parseDouble(hisData.get(3)));
            hs.setVol(DoubleUtil.parseDouble(hisData.get(4)));
            // This date is not inside a try, so a non-numeric value at index 5 throws out of the
            // method.
            hs.setDate(Long.parseLong(hisData.get(5)));
            try {
                // For example, open 200 and close 190 give change -10 and percent -5.0. Percent
                // uses the open as its base.
                hs.setChange(hs.getClose() - hs.getOpen());
                hs.setChangePercent(hs.getChange() * 100 / hs.getOpen());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            allData.add(hs);
        }
        return allData;
    }


    /**
     * Builds a line data set styled by the period code, which picks a single branch of the
     * if-chain. The label is "ma" followed by the code, for example "ma5" or "ma2" for the buy
     * depth line. Codes that match no branch give a plain visible line with highlighting turned
     * off.
     */
    public static LineDataSet setLine(int period, ArrayList<Entry> lineEntries, Typeface typeface, Context context) {
        LineDataSet set1 = new LineDataSet(lineEntries, "ma" + period);
        set1.setDrawValues(false);

        // The spot line is a flat grey line that neither highlights nor counts toward the chart's
        // max and min.
        if (period == SPOT_LINE) {
            set1.setColor(context.getResources().getColor(R.color.base_color_666666));
            set1.setLineWidth(1f);
            set1.setDrawFilled(false);
            set1.setDrawValues(false);
            set1.setCircleColor(mTransparentColor);
            set1.setHighlightEnabled(false);
            set1.setCountMaxMin(false);
        } else if (period == NORMAL_LINE) {
            // The main time-share line is the only line that draws value labels and a filled area
            // under it. It highlights with a dashed line of 10 on and 5 off.
            set1.setColor(context.getResources().getColor(R.color.base_color_007dff));
            set1.setLineWidth(1f);
            set1.setDrawFilled(true);
            set1.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.timeline_fill_bg));
            set1.setCircleColor(ContextCompat.getColor(context, R.color.base_color_transparent));
            set1.setDrawValues(true);
            set1.setValueTextColor(ContextCompat.getColor(context, R.color.base_color_007dff));
            set1.setValueTextSize(9f);
            if (typeface != null) {
                set1.setValueTypeface(typeface);
            }

            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setHighLightColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_color_highlight));
            set1.setHighlightLineWidth(1f);
            set1.setHighlightEnabled(true);
        } else if (period == DEPTH_BUY_LINE) {
            // The buy depth line uses the theme's increase colours and a stepped shape, so each
            // price level shows as a flat step. Its highlight shows only the point, not the
            // crosshair lines.
            set1.setColor(getIncreaseColor());
            set1.setLineWidth(0.2f);
            set1.setDrawFilled(true);
            // ThemePref is given both gradients and picks one from the current up and down colour
            // setting. The sell branch gives the same pair to the decrease getter.
            set1.setFillDrawable(ThemePref.getInstance().getIncreaseFillDrawable(R.drawable.gradient_02cc99_32a853, R.drawable.gradient_ff2500_16));
            set1.setCircleColor(ContextCompat.getColor(context, R.color.base_color_transparent));
            set1.setHighlightPointStrokeColor(getIncreaseColor());
            set1.setHighlightPointSolidColor(ThemePref.getInstance().getIncreaseColor(R.color.base_color_02cc99_60, R.color.base_color_ff2500_60));
            set1.setDrawValues(false);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawVerticalHighlightIndicator(false);
            set1.setHighlightEnabled(true);
            set1.setMode(LineDataSet.Mode.STEPPED);
        } else if (period == DEPTH_SELL_LINE) {
            set1.setColor(getDecreaseColor());
            set1.setLineWidth(0.2f);
            set1.setDrawFilled(true);
            set1.setFillDrawable(ThemePref.getInstance().getDecreaseFillDrawable(R.drawable.gradient_02cc99_32a853, R.drawable.gradient_ff2500_16));
            set1.setCircleColor(ContextCompat.getColor(context, R.color.base_color_transparent));
            set1.setHighlightPointStrokeColor(getDecreaseColor());
            set1.setHighlightPointSolidColor(ThemePref.getInstance().getDecreaseColor(R.color.base_color_02cc99_60, R.color.base_color_ff2500_60));
            set1.setDrawValues(false);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawVerticalHighlightIndicator(false);
            set1.setHighlightEnabled(true);
            set1.setMode(LineDataSet.Mode.STEPPED);
        } else if (period == NORMAL_LINE_5DAY) {
            // The five-day time-share line keeps the library's default width and shows no
            // highlight.
            set1.setColor(context.getResources().getColor(R.color.base_color_normal_line));
            set1.setHighlightEnabled(false);
            set1.setCircleColor(mTransparentColor);
        } else if (period == AVE_LINE) {
            set1.setColor(context.getResources().getColor(R.color.base_color_666666));
            set1.setCircleColor(mTransparentColor);
            set1.setHighlightEnabled(false);
            // The average line is styled but hidden. It still carries its entries for the chart.
            set1.setVisible(false);
        } else if (period == MA5) {
            // The three MA lines use the K, D and J colours in order, at a width of 0.8.
            set1.setLineWidth(0.8f);
            set1.setColor(context.getResources().getColor(R.color.base_color_k));
            set1.setCircleColor(mTransparentColor);
            set1.setHighlightEnabled(false);
        } else if (period == MA10) {
            set1.setLineWidth(0.8f);
            set1.setColor(context.getResources().getColor(R.color.base_color_d));
            set1.setCircleColor(mTransparentColor);
            set1.setHighlightEnabled(false);
        } else if (period == MA20) {
            set1.setLineWidth(0.8f);
            set1.setColor(context.getResources().getColor(R.color.base_color_j));
            set1.setCircleColor(mTransparentColor);
            set1.setHighlightEnabled(false);
        } else if (period == K || period == RSI6 ||
                period == MAVOL5) {
            // This colour and width are shared by K, RSI6 and MAVOL5. The two branches below do
            // the same for the D and J groups.
            set1.setLineWidth(0.8f);
            set1.setColor(context.getResources().getColor(R.color.base_color_k));
            set1.setCircleColor(mTransparentColor);
            set1.setHighlightEnabled(false);
        } else if (period == D || period == RSI12 ||
                period == MAVOL10) {
            set1.setLineWidth(0.8f);
            set1.setColor(context.getResources().getColor(R.color.base_color_d));
            set1.setCircleColor(mTransparentColor);

            set1.setHighlightEnabled(false);
        } else if (period == J || period == RSI24 ||
                period == MAVOL20) {
            set1.setLineWidth(0.8f);
            set1.setColor(context.getResources().getColor(R.color.base_color_j));
            set1.setCircleColor(mTransparentColor);
            set1.setHighlightEnabled(false);
        } else if (period == DIF) {
            // DIF and DEA keep the library's default line width. They differ from the other lines
            // only in colour.
            set1.setColor(context.getResources().getColor(R.color.base_color_k));
            set1.setCircleColor(mTransparentColor);
            set1.setHighlightEnabled(false);
        } else if (period == DEA) {
            set1.setColor(context.getResources().getColor(R.color.base_color_d));
            set1.setCircleColor(mTransparentColor);
            set1.setHighlightEnabled(false);
        } else if (period == INVISIBLE_LINE) {
            // An invisible line still belongs to the chart data but is neither drawn nor
            // highlighted.
            set1.setVisible(false);
            set1.setHighlightEnabled(false);
        } else {
            set1.setVisible(true);
            set1.setHighlightEnabled(false);
        }
        // These settings apply to every branch. All lines plot on the left axis, with their
        // data-point circles turned off.
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setCircleRadius(1f);
        set1.setDrawCircles(false);
        set1.setDrawCircleHole(false);
        return set1;
    }

    /**
     * Builds the candle data set. Only period 0 stays visible, and any other value hides it. Value
     * labels are formatted to digit decimal places.
     */
    public static CandleDataSet setCandleKLine(int period, ArrayList<CandleEntry> candleEntries, Typeface typeface, Context context, int digit) {
        CandleDataSet set1 = new CandleDataSet(candleEntries, "KLine" + period);
        set1.setDrawIcons(true);
        // The icon offset is 0 on x and minus dp2px(1) on y, so icons sit just above their anchor.
        set1.setIconsOffset(MPPointF.getInstance(0, -DensityUtil.dp2px(1)));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        set1.setShadowColor(Color.DKGRAY);
        set1.setShadowWidth(0.5f);

        // Falling candles use the theme's decrease colour. Rising and unchanged candles both use
        // the increase colour, all drawn filled.
        set1.setDecreasingColor(getDecreaseColor());
        set1.setDecreasingPaintStyle(Paint.Style.FILL);

        // With this on, each wick takes its candle's colour, so the DKGRAY shadow colour set above
        // does not show.
        set1.setShadowColorSameAsCandle(true);

        set1.setIncreasingColor(getIncreaseColor());
        set1.setIncreasingPaintStyle(Paint.Style.FILL);

        set1.setNeutralColor(getIncreaseColor());
        set1.setDrawValues(true);
        // 设置barspace
        set1.setBarSpace(0.125f);

        set1.setHighlightEnabled(true);
        set1.setHighLightColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_color_highlight));
        set1.setHighlightLineWidth(1f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);

        set1.setValueTextColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_title_level_2));
        set1.setValueTextSize(9f);
        // digit is passed as both arguments to format2Decimal. For example, with digit 2 a value
        // of 1.5 is passed with 2 and 2.
        set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> DoubleUtil.format2Decimal(Double.valueOf(value), digit, digit));
        if (typeface != null) {
            set1.setValueTypeface(typeface);
        }
        // A nonzero period hides the set, so a caller can build candles for an interval and show
        // them only when the period is 0.
        if (period != 0) {
            set1.setVisible(false);
        }
        return set1;
    }


    /**
     * Builds the volume bar set. It highlights at full alpha, draws no value labels, and gives
     * each bar a thin border in the primary colour.
     */
    public static BarDataSet setBar(ArrayList<BarEntry> barEntries, Context context) {
        BarDataSet barDataSet = new BarDataSet(barEntries, "vol");
        barDataSet.setHighLightAlpha(255);
        barDataSet.setBarBorderWidth(0.5f);
        barDataSet.setBarBorderColor(AAXTheme.INSTANCE.getColor(context, R.attr.colorPrimary));
        barDataSet.setHighLightColor(AAXTheme.INSTANCE.getColor(context, R.attr.base_color_highlight));
        barDataSet.setDrawValues(false);
        barDataSet.setVisible(true);
        barDataSet.setHighlightEnabled(true);
        // The set holds two colours, the theme's increase bar colour first and then the decrease
        // one.
        barDataSet.setColors(ThemePref.getInstance().getIncreaseColor("k_bar_bg"), ThemePref.getInstance().getDecreaseColor("k_bar_bg"));
        return barDataSet;
    }

    /**
     * Up and down colours for depth lines and candles come from the same order-book text key, so
     * charts and order book match.
     */
    private static int getDecreaseColor() {
        return ThemePref.getInstance().getDecreaseColor("order_book_list_text");
    }

    private static int getIncreaseColor() {
        return ThemePref.getInstance().getIncreaseColor("order_book_list_text");
    }

    /**
     * Maps a bar length in minutes to an interval label. For example, 240 gives "4h" and 43200
     * gives "1M". Any value without a case, such as 7, keeps the default "1m".
     */
    public static String getPeriod(int minuteStep) {
        String period = "1m";
        switch (minuteStep) {
            // -1 and 0 fall through to the one-minute label along with 1.
            case -1:
            case 0:
            case 1: // 1min
                period = "1m";
                break;
            case 5: // 5min
                period = "5m";
                break;
            case 15: // 15min
                period = "15m";
                break;
            case 30: // 30min
                period = "30m";
                break;
            case 60: // 1hour
                period = "1h";
                break;
            case 4 * 60: // 4hour
                period = "4h";
                break;
            case 8 * 60: // 8hour
                period = "8h";
                break;
            case 12 * 60: // 12hour
                period = "12h";
                break;
            case 1440:
                period = "1d";
                break;
            case 10080:
                period = "1w";
                break;
            case 43200: // 1month
                period = "1M";
                break;
        }
        return period;
    }
}
