/*
 * Translates the user's choice of which direction is shown in green into concrete colors,
 * drawables and resource ids for rising and falling values. The choice is one boolean stored
 * through CommonMK under MK_KEY_MODE and mirrored in the static currentMode, which getInstance
 * loads on first use and setIncreaseAndDecreaseColorMode updates alongside storage. Callers either
 * pass one of the public string keys naming a UI element, or pass a green and a red resource id
 * directly, and every lookup picks the green or red side by comparing currentMode. Colors and
 * drawables are resolved against App.getContext() on each call.
 */
package com.melverex.exchange.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.application.App;

import java.io.Serializable;

public class ThemePref {
    /**
     * Created lazily in getInstance; the private constructor makes that the only way to obtain an
     * instance.
     */
    private static ThemePref instance;

    private ThemePref() {
    }

    private final static Object lock = new Object();

    /**
     * Besides creating the instance, loads currentMode from storage if it is still null, and every
     * color lookup reads currentMode, so the object must come from here before any lookup. Once
     * currentMode is set, later calls do not read storage again, so only
     * setIncreaseAndDecreaseColorMode changes the mode afterwards.
     */
    public static ThemePref getInstance() {
        if (instance == null) {
            synchronized (lock) {
                instance = new ThemePref();
            }
        }

        if (currentMode == null) {
            currentMode = instance.getIncreaseAndDecreaseColorMode();
        }

        return instance;
    }

    /**
     * The boolean value is what gets persisted (true means rising is green), and descResId is the
     * user-facing label for the choice.
     */
    public enum Mode implements Serializable {
        /**
         * 涨->绿色 跌->红色
         */
        MODE_INCREASE_GREEN_DECREASE_RED(true, R.string.green_up_and_red_down),
        /**
         * 涨->红色 跌->绿色
         */
        MODE_INCREASE_RED_DECREASE_GREEN(false, R.string.red_up_and_green_down);

        boolean value;
        int descResId;

        Mode(boolean value, int descResId) {
            this.value = value;
            this.descResId = descResId;
        }

        public boolean getValue() {
            return value;
        }

        public int getDescResId() {
            return descResId;
        }

        public String getDescString(Context context) {
            return context.getString(descResId);
        }

        /**
         * Inverse of getValue: true gives MODE_INCREASE_GREEN_DECREASE_RED and false gives the
         * other constant, so a stored boolean maps back to the same mode.
         */
        public static Mode getModeByValue(boolean value) {
            return value ? MODE_INCREASE_GREEN_DECREASE_RED : MODE_INCREASE_RED_DECREASE_GREEN;
        }

        @Override
        public String toString() {
            return "Mode{" +
                "value=" + value +
                ", descResId=" + descResId +
                '}';
        }
    }


    /**
     * Static, so it is shared by every caller; null until getInstance first runs.
     */
    private static Mode currentMode;

    //mk increase color preferences
    private static final String MK_KEY_MODE = "increase_color_preferences";
    /**
     * These constants are switch keys naming a UI element, not a color; a key a given method does
     * not handle falls through to that method's default.
     */
    public static final String PRICE_BACKGROUND = "price_background";
    //K bar bg
    public static final String K_BAR_BG = "k_bar_bg";
    public static final String PRICE_GREEN_RED = "price_green_red";
    public static final String PRICE_GREEN_RED_ROUND = "price_green_red_round";

    public static final String MARKET_LIST_RECT = "mk_list_rect";
    public static final String MARKET_LIST_BACKGROUND = "mk_list_background";

    public static final String ORDER_BOOK_LIST_TEXT = "order_book_list_text";
    public static final String ORDER_BOOK_PROGRESS = "order_book_progress";
    public static final String ORDER_BOOK_PROGRESS_SINGLE = "order_book_progress_single";

    /**
     * Persists the boolean before updating currentMode, so lookups in this process and the value
     * loaded on the next start agree.
     */
    public void setIncreaseAndDecreaseColorMode(Mode mode) {
        CommonMK.encodeBoolean(MK_KEY_MODE, mode.getValue());
        currentMode = mode;
    }

    /**
     * Reads storage with a default of true, so a user who never chose gets green for rising; it
     * does not change currentMode.
     */
    public Mode getIncreaseAndDecreaseColorMode() {
        return Mode.getModeByValue(CommonMK.decodeBoolean(MK_KEY_MODE, true));
    }

    /**
     * Returns a resolved color int for a rising value: the green variant under green-up mode, the
     * red one otherwise. Example: under MODE_INCREASE_RED_DECREASE_GREEN with K_BAR_BG it returns
     * getKBarRed(). A null key throws NullPointerException from the string switch.
     */
    public int getIncreaseColor(String color) {
        switch (color) {
            case PRICE_BACKGROUND:
                return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? getPriceGroundGreen() : getPriceGroundRed();
            case PRICE_GREEN_RED:
                return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? getPriceGreen() : getPriceRed();
            case PRICE_GREEN_RED_ROUND:
                return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? getPriceGreenGround() : getPriceRedGround();
            case K_BAR_BG:
                return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? getKBarGreen() : getKBarRed();
            case MARKET_LIST_RECT:
                return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? getMarketGreen() : getMarketRed();
            case ORDER_BOOK_LIST_TEXT:
                return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? getOrderBookItemTextGreen() : getOrderBookItemTextRed();
            // Unlike the other cases, this one returns the red background under green-up mode.
            case ORDER_BOOK_PROGRESS_SINGLE:
                return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? getPriceGroundRed() : getPriceGroundGreen();

        }
        // Keys without a case here, such as MARKET_LIST_BACKGROUND and ORDER_BOOK_PROGRESS, get
        // the market rect color.
        return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? getMarketGreen() : getMarketRed();
    }

    /**
     * Same choice for caller-supplied color resource ids: greenColor is resolved under green-up
     * mode, redColor otherwise.
     */
    public int getIncreaseColor(int greenColor, int redColor) {
        return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? ContextCompat.getColor(App.getContext(), greenColor) : ContextCompat.getColor(App.getContext(), redColor);
    }

    /**
     * Both ids are passed to ContextCompat.getDrawable, so they must be drawable resources.
     */
    public Drawable getIncreaseFillDrawable(int greenColor, int redColor) {
        return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? ContextCompat.getDrawable(App.getContext(), greenColor) : ContextCompat.getDrawable(App.getContext(), redColor);
    }

    /**
     * Mirror of getIncreaseColor for falling values: most cases pick green when currentMode is
     * red-up, and for every handled key the result differs from the increase color in the same
     * mode.
     */
    public int getDecreaseColor(String color) {
        switch (color) {
            case PRICE_BACKGROUND:
                return currentMode == Mode.MODE_INCREASE_RED_DECREASE_GREEN ? getPriceGroundGreen() : getPriceGroundRed();
            case PRICE_GREEN_RED:
                return currentMode == Mode.MODE_INCREASE_RED_DECREASE_GREEN ? getPriceGreen() : getPriceRed();
            case PRICE_GREEN_RED_ROUND:
                return currentMode == Mode.MODE_INCREASE_RED_DECREASE_GREEN ? getPriceGreenGround() : getPriceRedGround();
            case K_BAR_BG:
                return currentMode == Mode.MODE_INCREASE_RED_DECREASE_GREEN ? getKBarGreen() : getKBarRed();
            case MARKET_LIST_RECT:
                return currentMode == Mode.MODE_INCREASE_RED_DECREASE_GREEN ? getMarketGreen() : getMarketRed();
            case ORDER_BOOK_LIST_TEXT:
                return currentMode == Mode.MODE_INCREASE_RED_DECREASE_GREEN ? getOrderBookItemTextGreen() : getOrderBookItemTextRed();
            case ORDER_BOOK_PROGRESS_SINGLE:
                // This case tests green-up mode instead, returning the green background there, the
                // opposite of the increase side.
                return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? getPriceGroundGreen() : getPriceGroundRed();

        }
        // Unhandled keys return 0, which as an ARGB color is fully transparent, unlike
        // getIncreaseColor's fallback.
        return 0;
    }

    public int getDecreaseColor(int greenColor, int redColor) {
        return currentMode == Mode.MODE_INCREASE_RED_DECREASE_GREEN ? ContextCompat.getColor(App.getContext(), greenColor) : ContextCompat.getColor(App.getContext(), redColor);
    }

    public Drawable getDecreaseFillDrawable(int greenColor, int redColor) {
        return currentMode == Mode.MODE_INCREASE_RED_DECREASE_GREEN ? ContextCompat.getDrawable(App.getContext(), greenColor) : ContextCompat.getDrawable(App.getContext(), redColor);
    }

    /**
     * Returns an unresolved resource id; the cases mix R.color and R.drawable ids, so the caller
     * must load each with the matching API. Both order book progress keys share the ask progress
     * drawable.
     */
    public int getIncreaseResId(String drawable) {
        switch (drawable) {
            case MARKET_LIST_RECT:
                return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? R.color.base_color_market_rect_green_bg : R.color.base_color_market_rect_red_bg;
            case MARKET_LIST_BACKGROUND:
                return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? R.drawable.green_gradient : R.drawable.red_gradient;
            case ORDER_BOOK_LIST_TEXT:
                return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? R.color.market_green : R.color.market_red;
            case ORDER_BOOK_PROGRESS_SINGLE:
            case ORDER_BOOK_PROGRESS:
                return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? R.drawable.ask_green_progress : R.drawable.ask_red_progress;
        }
        // Any other key, PRICE_BACKGROUND for example, gets the market rect color id.
        return currentMode == Mode.MODE_INCREASE_GREEN_DECREASE_RED ? R.color.base_color_market_rect_green_bg : R.color.base_color_market_rect_red_bg;
    }

    /**
     * On this side ORDER_BOOK_PROGRESS_SINGLE gets a separate reversed bid drawable, and
     * ORDER_BOOK_LIST_TEXT maps to the text color ids rather than market_green and market_red.
     */
    public int getDecreaseResId(String drawable) {
        switch (drawable) {
            case MARKET_LIST_RECT:
                return currentMode == Mode.MODE_INCREASE_RED_DECREASE_GREEN ? R.color.base_color_market_rect_green_bg : R.color.base_color_market_rect_red_bg;
            case MARKET_LIST_BACKGROUND:
                return currentMode == Mode.MODE_INCREASE_RED_DECREASE_GREEN ? R.drawable.green_gradient : R.drawable.red_gradient;
            case ORDER_BOOK_LIST_TEXT:
                return currentMode == Mode.MODE_INCREASE_RED_DECREASE_GREEN ? R.color.base_color_market_text_green : R.color.base_color_market_text_red;
            case ORDER_BOOK_PROGRESS:
                return currentMode == Mode.MODE_INCREASE_RED_DECREASE_GREEN ? R.drawable.bid_green_progress : R.drawable.bid_red_progress;
            case ORDER_BOOK_PROGRESS_SINGLE:
                return currentMode == Mode.MODE_INCREASE_RED_DECREASE_GREEN ? R.drawable.bid_green_progress_reverse : R.drawable.bid_red_progress_reverse;
        }
        return currentMode == Mode.MODE_INCREASE_RED_DECREASE_GREEN ? R.color.base_color_market_rect_green_bg : R.color.base_color_market_rect_red_bg;
    }

    /**
     * Each private helper resolves one fixed color resource against the application context on
     * every call, without caching.
     */
    private int getMarketGreen() {
        return ContextCompat.getColor(App.getContext(), R.color.base_color_market_rect_green_bg);
    }

    private int getMarketRed() {
        return ContextCompat.getColor(App.getContext(), R.color.base_color_market_rect_red_bg);
    }

    private int getOrderBookItemTextGreen() {
        return ContextCompat.getColor(App.getContext(), R.color.base_color_market_text_green);
    }

    private int getOrderBookItemTextRed() {
        return ContextCompat.getColor(App.getContext(), R.color.base_color_market_text_red);
    }

    private int getPriceGroundGreen() {
        return ContextCompat.getColor(App.getContext(), R.color.base_color_00cc99_16);
    }

    private int getPriceGroundRed() {
        return ContextCompat.getColor(App.getContext(), R.color.base_color_ff2500_16);
    }

    private int getKBarGreen() {
        return ContextCompat.getColor(App.getContext(), R.color.base_color_k_bar_green);
    }

    private int getKBarRed() {
        return ContextCompat.getColor(App.getContext(), R.color.base_color_k_bar_red);
    }

    private int getPriceGreen() {
        return ContextCompat.getColor(App.getContext(), R.color.market_green);
    }

    private int getPriceRed() {
        return ContextCompat.getColor(App.getContext(), R.color.market_red);
    }

    private int getPriceRed1() {
        return ContextCompat.getColor(App.getContext(), R.color.market_red1);
    }

    private int getPriceGreenGround() {
        return ContextCompat.getColor(App.getContext(), R.color.market_green_trans1);
    }

    private int getPriceRedGround() {
        return ContextCompat.getColor(App.getContext(), R.color.market_red_trans1);
    }

}
