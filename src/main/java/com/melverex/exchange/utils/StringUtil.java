/*
 * Static helpers for Android text display: methods that build SpannableString or
 * SpannableStringBuilder results that color, bold, underline or make clickable the parts of a
 * string found by substring search or by index, and that attach drawable icons through the
 * ImageSpan made by getImageSpan. A second group turns numeric strings into display text by
 * trimming trailing zeros, adding thousands separators, or shrinking large values to K/M/B or
 * Chinese ten-thousand and hundred-million units; formatThousandUnitFromLanguage picks the unit
 * style from the stored locale. The rest checks input with regular expressions, masks phone
 * numbers and emails, reads asset text, and copies to or pastes from the system clipboard. The
 * only fields are constants, so no state is shared between calls and no call order is required.
 */
package com.melverex.exchange.utils;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.basiclib.base.BasicLibApp;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.DrawableUtils;
import com.melverex.exchange.entity.ClickCommon;
import com.melverex.exchange.ui.MyImageSpan;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.evleza.klinelib.util.DoubleUtil;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符工具类
 */
public class StringUtil {

    /**
     * Returned by charToUpperCase for any character that is not an ASCII letter.
     */
    public static final char DEF_CHAR = '#';

    /**
     * Sets the drawable's bounds to its intrinsic width and height from the origin, so the span
     * has a size to draw, then wraps it in a MyImageSpan aligned to the text baseline. A null
     * drawable yields null instead of a span.
     */
    public static MyImageSpan getImageSpan(Drawable drawable) {
        if (null != drawable) {
            int marginRight = 0;
            int marginLeft = 0;
            drawable.setBounds(marginLeft, marginRight, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            MyImageSpan imageSpan = new MyImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
            return imageSpan;
        }
        return null;
    }

    /**
     * Colors from index to the end of str; for example "Price 12" with index 6 colors "12". A null
     * str gives an empty builder, and an index past the length leaves the text plain. An index
     * equal to the length passes the check and sets an empty span.
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String str, int index, int colorInt) {
        if (str == null || str.length() < index) {
            return new SpannableStringBuilder(str == null ? "" : str);
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
        spannableString.setSpan(new ForegroundColorSpan(colorInt), index, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 判断number是否为正（不以"-"开头）
     * @param number
     * @return
     */
    public static boolean isPositive(String number) {
        // Looks only at the leading character, so "0", "" and non-numeric text all count as
        // positive. A null number throws NullPointerException.
        if (number.startsWith("-")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 去除最后的0
     *
     * @param str
     * @return
     */
    public static String subZeroAndDot(String str) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // indexOf greater than 0 needs a dot after the first character, so integers such as "100"
        // keep their zeros. For example "12.500" becomes "12.5", and "3.000" becomes "3." and then
        // "3".
        if (str.indexOf(".") > 0) {
            // The lazy quantifier is anchored at the end, so it still removes every trailing zero.
            str = str.replaceAll("0+?$", "");//去掉多余的0
            str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return str;
    }

    /**
     * 乘法之后去除末尾的0
     *
     * @param str1
     * @param str2
     * @return
     */
    public static String mulSubZero(@NonNull String str1, @NonNull String str2) {
        // toPlainString keeps exponent notation out of subZeroAndDot, which could not trim it. A
        // product whose plain form is "3.000" returns "3".
        BigDecimal bigDecimal = BigDecimalUtil.mul(str1, str2);
        String mul = bigDecimal.toPlainString();
        String s = subZeroAndDot(mul);
        return s;
    }

    /**
     * Delegates with a null runnable, so only the color span is applied and nothing is clickable.
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String str, String index, int colorInt) {
        return getSpannableStringBuilderClick(str, index, colorInt, null);
    }


    /**
     * Colors from the first occurrence of index through the end of str, not just the matched text.
     * No match, or a match at position 0, leaves the text plain. With a runnable, a ClickableSpan
     * covering the same range runs it and reports the click to Sensors analytics. The TextView
     * needs a movement method such as LinkMovementMethod before clicks reach the span.
     */
    public static SpannableStringBuilder getSpannableStringBuilderClick(String str, String index, int colorInt, Runnable runnable) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        int indexof = str.indexOf(index);
        if (indexof > 0) {
            ssb.setSpan(new ForegroundColorSpan(colorInt), indexof, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (runnable != null) {
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        runnable.run();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(colorInt);
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                }, indexof, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * Handles each ClickCommon separately, in argument order. Each one colors only the first
     * occurrence of its getRex() text, with the end capped at the string length. A match at
     * position 0 is skipped, as in getSpannableStringBuilderClick. Repeated texts all resolve to
     * the same first occurrence.
     */
    public static SpannableStringBuilder getSpannableStringBuilderClicks(String str, ClickCommon... clickCommons) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        for (ClickCommon clickCommon : clickCommons) {
            int indexof = str.indexOf(clickCommon.getRex());
            if (indexof > 0) {
                ssb.setSpan(new ForegroundColorSpan(clickCommon.getColor()), indexof, Math.min(clickCommon.getRex().length() + indexof, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (clickCommon.getRunnable() != null) {
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // The runnable is read from the ClickCommon when the click happens,
                            // not when the span is built.
                            clickCommon.getRunnable().run();
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(clickCommon.getColor());
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, indexof, Math.min(clickCommon.getRex().length() + indexof, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return ssb;
    }

    /**
     * index2 is a length, not an end position. For example, "Fee 0.1 USDT" with index "0.1" and
     * index2 3 colors exactly "0.1". The end is capped at the text length, and a match at position
     * 0 is not colored.
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String str, String index, int index2, int colorInt) {
        int i1 = str.indexOf(index);
        int i2 = i1 + index2;
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        if (i1 > 0) {
            ssb.setSpan(new ForegroundColorSpan(colorInt), i1, Math.min(i2, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Unlike the builder variants above, a match at position 0 is colored here because the test is
     * i1 >= 0. Only the first occurrence is used.
     */
    public static SpannableString getSpannableString(String str, String index, int colorInt) {
        int i1 = str.indexOf(index);
        int i2 = i1 + index.length();
        SpannableString ssb = new SpannableString(str);
        if (i1 >= 0) {
            ssb.setSpan(new ForegroundColorSpan(colorInt), i1, Math.min(i2, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Bolds only the first occurrence of index; without a match the text stays plain.
     */
    public static SpannableString getSpannableBold(String str, String index) {
        int i1 = str.indexOf(index);
        int i2 = i1 + index.length();
        SpannableString ssb = new SpannableString(str);
        if (i1 >= 0) {
            ssb.setSpan(new StyleSpan(Typeface.BOLD), i1, Math.min(i2, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Skips the span when start is negative or end is not greater than start. An end past the text
     * is capped at its length.
     */
    public static SpannableString getSpannableString(String str, int start, int end, int colorInt) {
        SpannableString ssb = new SpannableString(str);
        if (start >= 0 && end > start) {
            ssb.setSpan(new ForegroundColorSpan(colorInt), start, Math.min(end, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Colors and bolds start..end. Only when that range is valid does it also draw the drawable
     * over the last character of str, which is then not shown. Callers therefore end str with a
     * placeholder character.
     */
    public static SpannableString getSpannableStringBoldWithEndDrawable(String str, int start, int end, int colorInt,
    Drawable drawable) {
        SpannableString ssb = new SpannableString(str);
        if (start >= 0 && end > start) {
            ssb.setSpan(new ForegroundColorSpan(colorInt), start, Math.min(end, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, Math.min(end, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (drawable != null) {
                ssb.setSpan(getImageSpan(drawable),
                        str.length() - 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * Applies the same color to the first occurrence of each text in indexs; texts that are not
     * found are skipped.
     */
    public static SpannableString getSpannableString(String str, int colorInt, String... indexs) {
        SpannableString ssb = new SpannableString(str);
        for (String index : indexs) {
            int i1 = str.indexOf(index);
            int i2 = i1 + index.length();
            if (i1 >= 0) {
                ssb.setSpan(new ForegroundColorSpan(colorInt), i1, Math.min(i2, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * Uses lastIndexOf, so the last occurrence is styled. In "1 BTC = 1 BTC", "BTC" colors and
     * bolds the second one.
     */
    public static SpannableString getSpannableStringWithBoldLast(String str, int colorInt, String... indexs) {
        SpannableString ssb = new SpannableString(str);
        for (String index : indexs) {
            int i1 = str.lastIndexOf(index);
            int i2 = i1 + index.length();
            if (i1 >= 0) {
                ssb.setSpan(new ForegroundColorSpan(colorInt), i1, Math.min(i2, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), i1, Math.min(i2, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * Sets no ForegroundColorSpan; the color and underline come from updateDrawState. Every
     * matched text shares the one runnable. A null runnable still leaves the text clickable, and
     * the click is still reported to analytics.
     */
    public static SpannableString getSpannableStringWithUnderline(String str, int colorInt, Runnable runnable, String... indexs) {
        SpannableString ssb = new SpannableString(str);
        for (String index : indexs) {
            int i1 = str.indexOf(index);
            int i2 = i1 + index.length();
            if (i1 >= 0) {
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (runnable != null) {
                            runnable.run();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(colorInt);
                        ds.setUnderlineText(true);
                        ds.clearShadowLayer();
                    }
                }, i1, Math.min(i2, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return ssb;
    }

    /**
     * Colors and bolds the first occurrence of each text in indexs.
     */
    public static SpannableString getSpannableStringWithBold(String str, int colorInt, String... indexs) {
        SpannableString ssb = new SpannableString(str);
        for (String index : indexs) {
            int i1 = str.indexOf(index);
            int i2 = i1 + index.length();
            if (i1 >= 0) {
                ssb.setSpan(new ForegroundColorSpan(colorInt), i1, Math.min(i2, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), i1, Math.min(i2, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return ssb;
    }

    /**
     * Treats indexStart and indexEnd as markers, styles the text between each pair, and removes
     * the markers. The i-th start pairs with the i-th end, so each start needs an end after it and
     * before the next start. If there are fewer ends, ends.get throws IndexOutOfBoundsException.
     * Trace for "a<b>x</b>c" with "<b>" and "</b>": starts [1], ends [5]; the span 1..9 shrinks to
     * cover only "x" once both markers are deleted, giving "axc".
     */
    public static SpannableStringBuilder getSpannableStringWithBold(String str, String indexStart, String indexEnd, int colorInt) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);

        List<Integer> starts = searchAllIndex(str, indexStart);
        List<Integer> ends = searchAllIndex(str, indexEnd);

        int size = starts.size();
        if (size > 0) {

            // Spans are set before any deletion; SpannableStringBuilder shifts and shrinks their
            // bounds as marker text inside them is replaced.
            for (int i = 0; i < size; i++) {
                ssb.setSpan(new ForegroundColorSpan(colorInt), starts.get(i), ends.get(i) + indexEnd.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), starts.get(i), ends.get(i) + indexEnd.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (int i = 0; i < size; i++) {
                // Each earlier start marker already removed moves this one left by its length.
                // With starts [1,10] and a 3-character marker, the second deletion happens at 7.
                int indexStart2 = starts.get(i) - i * indexStart.length();
                ssb.replace(indexStart2, indexStart2 + indexStart.length(), "");
            }
            for (int i = 0; i < size; i++) {
                int indexEnd2 = ends.get(i) - i * indexEnd.length();
                // Also subtracts every start marker up to and including the one paired with this
                // end, since all start markers were deleted first. With ends [5,14], the deletions
                // happen at 2 and then 4.
                indexEnd2 = indexEnd2 - (i + 1) * indexStart.length();
                ssb.replace(indexEnd2, indexEnd2 + indexEnd.length(), "");
            }
        }
        return ssb;
    }

    /**
     * 查找所有下标
     *
     * @param txt                原始字符串
     * @param findFlagStr        需要查找的指定字符串
     */
    public static  List<Integer> searchAllIndex(String txt, String findFlagStr) {

        //创建一个集合，将每次查到的下标存进去
        List<Integer> listIndex = new ArrayList<>();


        //第一步：先查第一次出现的 Index
        int index = -1;
        // Finds the first hit, then keeps searching from one character past the previous hit.
        // Overlapping hits are therefore listed; "aaa" with "aa" gives [0, 1]. With no hit the
        // list is empty.
        index = txt.indexOf(findFlagStr);
        if (index != -1) {
            listIndex.add(index);
        }

        while (index != -1) {
            index = index + 1;
            //从index位置开始查询findFlagStr，若还能找到则返回其首字符的下标，否则返回-1，

            //如果前面找到了，我要从找到的位置后面继续找，所以+1从找到的位置后一位开始找
            index = txt.indexOf(findFlagStr, index);

            if (index != -1) {
                listIndex.add(index);
            }
        }

        return listIndex;
    }

    /**
     * Colors and bolds each text in indexs with colorInt, then styles indexStart, a text to search
     * for rather than a position, with colorInt2 and bold. Only first occurrences are used.
     */
    public static SpannableString getSpannableStringWithBold2(String str, int colorInt, String indexStart, int colorInt2, String... indexs) {
        SpannableString ssb = new SpannableString(str);
        for (String index : indexs) {
            int i1 = str.indexOf(index);
            int i2 = i1 + index.length();
            if (i1 >= 0) {
                ssb.setSpan(new ForegroundColorSpan(colorInt), i1, Math.min(i2, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), i1, Math.min(i2, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        int i1 = str.indexOf(indexStart);
        int i2 = i1 + indexStart.length();
        if (i1 >= 0) {
            ssb.setSpan(new ForegroundColorSpan(colorInt2), i1, Math.min(i2, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), i1, Math.min(i2, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * index is the number of spaces appended before a trailing "X", and the image span draws over
     * that "X". Empty or null str returns an empty builder with no icon.
     */
    public static SpannableStringBuilder getSpannableStringDrawableEnd(String str, int index, Drawable drawable) {
        if (TextUtils.isEmpty(str)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        for (int i = 0; i < index; i++) {
            ssb.append(" ");
        }
        ssb.append("X");
        ssb.setSpan(getImageSpan(drawable),
                ssb.length() - 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * The appended " x" gives the icon a one-character slot after a space. sortModel 0 shows the
     * neutral icon tinted with the theme color, 1 the down icon and 2 the up icon; any other value
     * leaves " x" showing as plain text.
     */
    public static SpannableStringBuilder getTextString(Context context, String text, int sortModel) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text + " x");
        switch (sortModel) {
            case 0:
                Drawable drawable2 = DrawableUtils.INSTANCE.drawableTint(context, R.drawable.base_icon_sort_normal, AAXTheme.INSTANCE.getColor(context, R.attr.base_sort_normal_color));
                ssb.setSpan(getImageSpan(drawable2),
                        ssb.length() - 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 1:
                Drawable drawable_down = AAXTheme.INSTANCE.getDrawable(context, R.attr.base_icon_sort_down);
                ssb.setSpan(getImageSpan(drawable_down),
                        ssb.length() - 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 2:
                Drawable drawable_up = AAXTheme.INSTANCE.getDrawable(context, R.attr.base_icon_sort_up);
                ssb.setSpan(getImageSpan(drawable_up),
                        ssb.length() - 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }
        return ssb;
    }

    /**
     * Loads the gray up and down arrows and passes them to the overload below.
     */
    public static SpannableStringBuilder getArrowUpDown(Context context, String text, boolean up) {
        return getArrowUpDown(text, up,
                ContextCompat.getDrawable(context, R.drawable.arrow_up_gray_7_4),
                ContextCompat.getDrawable(context, R.drawable.arrow_down_gray_7_4));
    }

    /**
     * Empty text is returned with no icon. " x" is appended only when missing, so text that
     * already ends with it reuses that slot, and calling this again on its own output does not
     * grow the string.
     */
    public static SpannableStringBuilder getArrowUpDown(String text, boolean up, Drawable drawableUp, Drawable drawableDown) {
        if (TextUtils.isEmpty(text)) return new SpannableStringBuilder(text);
        if (!text.endsWith(" x")) {
            text = text + " x";
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        if (up) {
            ssb.setSpan(getImageSpan(drawableUp),
                    ssb.length() - 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ssb.setSpan(getImageSpan(drawableDown),
                    ssb.length() - 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Zero gives "0.00" and positive values get a "+" prefix. Negative values keep the minus sign
     * from DoubleUtil's two-digit format.
     */
    public static String getSignDigitString(double digit) {
        String result = "";
        if (0 == digit) {
            result = "0.00";
        } else if (digit > 0) {
            result = "+" + DoubleUtil.format2DigitsDown(digit, 2);
        } else {
            result = DoubleUtil.format2DigitsDown(digit, 2);
        }
        return result;
    }

    /**
     * Null is shown as "-"; other values go through DoubleUtil.format2Decimal.
     */
    public static String getNullNumber(Double Num) {
        String result = "";
        if (null == Num) {
            result = "-";
        } else {
            result = DoubleUtil.format2Decimal(Num);
        }
        return result;
    }

    /**
     * Only null or "" count as empty; whitespace-only text does not.
     */
    public static boolean isEmpty(String str) {
        return str == null || "".equals(str);
    }

    /**
     * A null TextView reports false (not empty). Whitespace-only text counts as empty because it
     * is trimmed first.
     */
    public static boolean isEmpty(TextView tv) {
        if (tv == null) return false;
        return android.text.TextUtils.isEmpty(tv.getText().toString().trim());
    }

    /**
     * Uses exact Locale equality. Locale.ENGLISH has no country, so a locale such as en_US falls
     * through to getDisplayLanguage, which names the language in the default locale.
     */
    public static String getLanguageDisplay(Locale language) {
        if (language.equals(Locale.SIMPLIFIED_CHINESE)) {
            return "简体中文";
        } else if (language.equals(Locale.ENGLISH)) {
            return "English";
        } else {
            return language.getDisplayLanguage();
        }
    }

    /**
     * Exact matches only; every other locale, en_US included, returns an empty string.
     */
    public static String getCurrencyByLocale(Locale language) {
        if (language.equals(Locale.SIMPLIFIED_CHINESE)) {
            return "CNY";
        } else if (language.equals(Locale.ENGLISH)) {
            return "USD";
        } else {
            return "";
        }
    }

    /**
     * Joins the lines with no separators, which keeps JSON valid but drops line breaks. On
     * IOException the stack trace is printed and whatever was read, possibly nothing, is returned.
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 是否是数字
     *
     * @param content
     * @return
     */
    public static boolean isDigit(String content) {
        try {
            // The * quantifier lets "", "+" and "-" match, so true only means an optional sign
            // followed by zero or more ASCII digits. A null content throws inside the try and
            // returns false.
            String regex = "^[-+]?[\\d]*$";
            final Pattern pattern = Pattern.compile(regex);
            final Matcher matcher = pattern.matcher(content);
            return matcher.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Keeps (length - 4) / 2 characters at each end and puts four stars between them. An 11-digit
     * number gives pos 3, so three digits show at each end; the five middle digits become "****".
     */
    public static String getStarMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return "";
        }
        if (mobile.length() <= 4) {
            return "****";
        }
        int pos = (mobile.length() - 4) / 2;
        String start = mobile.substring(0, pos);
        String end = mobile.substring(mobile.length() - pos);
        return start + "****" + end;
    }

    /**
     * Text with no "@", or with a split that does not give exactly two parts (two "@"s, or a
     * trailing "@"), is returned unchanged. An account part of 8 characters keeps its first 4
     * followed by "****"; 4 or fewer characters become just "****". The domain part is kept.
     */
    public static String getStarEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return "";
        }
        if (!email.contains("@")) {
            return email;
        }
        String[] split = email.split("@");
        if (split.length == 2) {
            // 隐藏账户名后4位
            try {
                int accountLength = split[0].length() - 4;
                if (accountLength > 0) {
                    email = split[0].substring(0, split[0].length() - 4) + "****" + "@" + split[1];
                } else {
                    email = "****" + "@" + split[1];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return email;
    }

    public static boolean checkEmail(String email) {

        if (TextUtils.isEmpty(email)) {
            return false;
        }

        // Needs at least one allowed character before a single "@" and letters, digits, dots or
        // hyphens after it. A dot in the domain is not required.
        String regEx1 = "^[a-zA-Z0-9_!#$%&’*+/=?`{|}~^.-]+@[a-zA-Z0-9.-]+$";if (Pattern.matches(regEx1, email)) {
            return true;
        }
        return false;

    }

    public static boolean checkLetters(String text) {
        // True when the text holds at least one ASCII letter anywhere.
        if (isEmpty(text)) {
            return false;
        }
        //判断大小写字母
        String regex = ".*[a-zA-Z]+.*";
        boolean isTrue = Pattern.matches(regex, text);
        return isTrue;
    }

    public static boolean checkNumbers(String text) {
        // True when the text holds at least one digit anywhere.
        if (isEmpty(text)) {
            return false;
        }
        //判断数字
        String regex = ".*\\d+.*";
        boolean isTrue = Pattern.matches(regex, text);
        return isTrue;
    }

    public static boolean checkPassword(String text) {
        if (isEmpty(text)) {
            return false;
        }
        //至少包含数字和字母，长度至少8位，首尾不能为空白字符
        String regex = "^(?=\\S)(?=.*\\d)(?=.*[a-zA-Z])(.){7,}(\\S)$";
        boolean isTrue = Pattern.matches(regex, text);
        return isTrue;
    }

    public static boolean checkChinese(String text) {
        //[\u4e00-\u9fa5]汉字编码范围
        String regex = "^[\u4e00-\u9fa5]+$";
        boolean isTrue = Pattern.matches(regex, text);
        return isTrue;
    }

    /**
     * @Description: 判断是否是网址
     */
    public static boolean checkURL(String text) {
        String regex = "(https?://(w{3}\\.)?)?\\w+\\.\\w+(\\.[a-zA-Z]+)*(:\\d{1,5})?(/\\w*)*(\\??(.+=.*)?(&.+=.*)?)?";
        return Pattern.matches(regex, text);
    }


    /**
     * 格式化为千分符 #,###.00
     *
     * @param num
     * @return
     */
    public static String formatMicrometer(String num) {
        // Builds a pattern with as many decimal places as the input, so no digits are rounded
        // away; "1234567.50" uses "###,##0.00" and gives "1,234,567.50". US symbols fix the
        // separators whatever the device locale. The value is formatted as a BigDecimal to stay
        // exact; if parseDouble fails, 0 is formatted instead, so "abc" gives "0".
        if (TextUtils.isEmpty(num)) {
            return num;
        }
        int decimalDigit = 0;
        DecimalFormat myformat;

        if (num.indexOf(".") > 0) {
            decimalDigit = num.length() - num.indexOf(".") - 1;
            StringBuilder builder = new StringBuilder();
            builder.append("###,##0.");

            for (int i = 0; i < decimalDigit; i++) {
                builder.append("0");
            }
            myformat = new DecimalFormat(builder.toString());
        } else {
            myformat = new DecimalFormat("###,##0");
        }
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
        myformat.setDecimalFormatSymbols(symbols);
        double p = 0;
        try {
            p = Double.parseDouble(num);
            return myformat.format(new BigDecimal(num));
        } catch (Exception e) {
        }

        return myformat.format(p);
    }


    /**
     * Thresholds and divisors shared by the unit formatters below.
     */
    private static final BigDecimal BIG_THOUSAND = new BigDecimal("1000");
    private static final BigDecimal BIG_HUNDRED_THOUSAND = new BigDecimal("100000");
    private static final BigDecimal BIG_MILLION = new BigDecimal("1000000");
    private static final BigDecimal BIG_BILLION = new BigDecimal("1000000000");
    private static final BigDecimal BIG_TEN_THOUSAND = new BigDecimal("10000");
    private static final BigDecimal BIG_HUNDRED_MILLION = new BigDecimal("100000000");

    /**
     * 格式化单位
     * 大于等于10万 以"K"单位，大于等于1百万 以"M"单位 大于等于10亿 以"B"单位
     *
     * @param num
     * @return
     */
    public static String formatUnitK(String num) {
        StringBuilder builder = new StringBuilder();
        // Non-numeric input returns "0". Values below 100000 come back unchanged. Values up to a
        // million are divided by 1000 and rounded half up to 2 places, so "123456" gives
        // "123.46K". Millions use M, so "2500000" gives "2.50M". Anything at or above a billion
        // uses B, even for far larger values. Negative numbers always take the first branch.
        if (!isNumber(num)) {
            return "0";
        }
        BigDecimal numDecimal = new BigDecimal(num);

        if (numDecimal.compareTo(BIG_HUNDRED_THOUSAND) < 0) {
            builder.append(num);
        } else if (numDecimal.compareTo(BIG_HUNDRED_THOUSAND) >= 0 && numDecimal.compareTo(BIG_MILLION) < 0) {
            builder.append(numDecimal.divide(BIG_THOUSAND, 2, BigDecimal.ROUND_HALF_UP).toString());
            builder.append("K");
        } else {
            if (numDecimal.compareTo(BIG_MILLION) >= 0 && numDecimal.compareTo(BIG_BILLION) < 0) {
                builder.append(numDecimal.divide(BIG_MILLION, 2, BigDecimal.ROUND_HALF_UP).toString());
                builder.append("M");
            } else {
                builder.append(numDecimal.divide(BIG_BILLION, 2, BigDecimal.ROUND_HALF_UP).toString());
                builder.append("B");
            }
        }
        return builder.toString();
    }


    /**
     * 格式化单位
     * 大于等于1百万 以"M"单位 大于等于10亿 以"B"单位
     *
     * @param num
     * @return
     */
    public static String formatUnit(String num) {
        StringBuilder builder = new StringBuilder();
        // Like formatUnitK without the K range: below a million the input is returned as given,
        // and "2500000" gives "2.50M".
        if (!isNumber(num)) {
            return "0";
        }
        BigDecimal numDecimal = new BigDecimal(num);

        if (numDecimal.compareTo(BIG_MILLION) < 0) {
            builder.append(num);
        } else {
            if (numDecimal.compareTo(BIG_MILLION) >= 0 && numDecimal.compareTo(BIG_BILLION) < 0) {
                builder.append(numDecimal.divide(BIG_MILLION, 2, BigDecimal.ROUND_HALF_UP).toString());
                builder.append("M");
            } else {
                builder.append(numDecimal.divide(BIG_BILLION, 2, BigDecimal.ROUND_HALF_UP).toString());
                builder.append("B");
            }
        }
        return builder.toString();
    }

    /**
     * 格式化单位
     * 小于1百万使用千分符 大于等于1百万 以"M"单位 大于等于10亿 以"B"单位
     *
     * @param num
     * @return
     */
    public static String formatThousandUnit(String num) {
        StringBuilder builder = new StringBuilder();
        // Below a million the input is only grouped, so "1234.5" gives "1,234.5". Larger values
        // are scaled to 2 decimals and then grouped, so "1234567890123" gives "1,234.57B".
        if (!isNumber(num)) {
            return "0";
        }
        BigDecimal numDecimal = new BigDecimal(num);

        if (numDecimal.compareTo(BIG_MILLION) < 0) {
            builder.append(formatMicrometer(num));
        } else {
            if (numDecimal.compareTo(BIG_MILLION) >= 0 && numDecimal.compareTo(BIG_BILLION) < 0) {
                builder.append(formatMicrometer(numDecimal.divide(BIG_MILLION, 2, BigDecimal.ROUND_HALF_UP).toString()));
                builder.append("M");
            } else {
                builder.append(formatMicrometer(numDecimal.divide(BIG_BILLION, 2, BigDecimal.ROUND_HALF_UP).toString()));
                builder.append("B");
            }
        }
        return builder.toString();
    }

    /**
     * 格式化单位
     * 小于1 0000使用千分符 大于等于1 0000 以"万"单位 大于等于1亿 以"亿"单位
     *
     * @param num
     * @return
     */
    public static String formatThousandUnitChinese(boolean isTC, String num) {
        StringBuilder builder = new StringBuilder();
        // Below 10000 the value is only grouped. From 10000 up to a hundred million it is divided
        // by 10000, rounded half up to 2 places, and given 万, or 萬 when isTC is set; "123456"
        // gives "12.35万". At a hundred million and above it uses 亿 or 億. Negative values always
        // stay in the first branch.
        if (!isNumber(num)) {
            return "0";
        }
        BigDecimal numDecimal = new BigDecimal(num);

        if (numDecimal.compareTo(BIG_TEN_THOUSAND) < 0) {
            builder.append(formatMicrometer(num));
        } else {
            if ((numDecimal.compareTo(BIG_TEN_THOUSAND) == 0 ||
                    numDecimal.compareTo(BIG_TEN_THOUSAND) > 0)
                    && (numDecimal.compareTo(BIG_HUNDRED_MILLION) < 0)) {
                String bigNum = numDecimal.divide(BIG_TEN_THOUSAND, 2, BigDecimal.ROUND_HALF_UP).toString();
                String tenThousand = isTC ? "萬" : "万";
                builder.append(formatMicrometer(bigNum));
                builder.append(tenThousand);
            } else if (numDecimal.compareTo(BIG_HUNDRED_MILLION) == 0 ||
                    numDecimal.compareTo(BIG_HUNDRED_MILLION) > 0) {
                String bigNum = numDecimal.divide(BIG_HUNDRED_MILLION, 2, BigDecimal.ROUND_HALF_UP).toString();
                String hundredMillion = isTC ? "億" : "亿";
                builder.append(formatMicrometer(bigNum));
                builder.append(hundredMillion);
            }
        }
        return builder.toString();
    }

    /**
     * 根据当前语言格式化单位
     * 中文使用"万"/"亿"单位（繁体为"萬"/"億"），其他语言使用"M"/"B"单位
     *
     * @param num
     * @return
     */
    public static String formatThousandUnitFromLanguage(Context context, String num) {
        boolean isTraditionalChinese;

        // A null context falls back to the application context, so the method can be called from
        // code with no Activity.
        if (context == null) {
            context = App.getContext();
        }

        // The stored locale string is lower-cased so that both "zh_TW" and "zh_tw" give
        // Traditional units. A "zh" prefix containing "tw" or "hk" selects 萬/億; any other "zh"
        // selects 万/亿, and other languages use M/B.
        String language = LocaleUtil.getSetLocaleString(context).toLowerCase();
        if (language.startsWith("zh")) { // 中文简体和繁体
            if (language.contains("tw") ||
                    language.contains("hk")) {
                isTraditionalChinese = true;
                return formatThousandUnitChinese(isTraditionalChinese, num);
            } else {
                isTraditionalChinese = false;
            }
            return formatThousandUnitChinese(isTraditionalChinese, num);
        } else {
            return formatThousandUnit(num);
        }
    }


    /**
     * Uses Double parsing only as a check. A null num throws NullPointerException, which is
     * caught, so the result is false.
     */
    private static boolean isNumber(String num) {
        try {
            Double.parseDouble(num);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 格式化英文
     * 小于100万 原样返回；大于等于100万 以"M"单位，大于等于10亿 以"B"单位，
     * 保留1位小数（舍去），小数为0时去掉 例：933993999 -> 933.9M
     *
     * @param num
     * @return
     */
    public static String formatNumEnglish(String num) {
        StringBuilder builder = new StringBuilder();
        // Non-numeric input gives "0", and values below a million, negatives included, are
        // returned unchanged. Larger values are cut (not rounded) to one decimal. "933993999"
        // gives "933.9M", and "2000000" gives "2.0", which becomes "2M".
        if (!isNumber(num)) {
            return "0";
        }
        BigDecimal numDecimal = new BigDecimal(num);
        String bigNum = "";
        String unit = "";

        if (numDecimal.compareTo(BIG_MILLION) < 0) {
            return num;
        } else if (numDecimal.compareTo(BIG_MILLION) >= 0) {
            if ((numDecimal.compareTo(BIG_MILLION) == 0 ||
                    numDecimal.compareTo(BIG_MILLION) > 0)
                    && numDecimal.compareTo(BIG_BILLION) < 0) {
                bigNum = numDecimal.divide(BIG_MILLION, 1, BigDecimal.ROUND_DOWN).toString();
                unit = "M";
            } else if (numDecimal.compareTo(BIG_BILLION) >= 0) {
                if (numDecimal.compareTo(BIG_BILLION) == 0 ||
                        numDecimal.compareTo(BIG_BILLION) > 0) {
                    bigNum = numDecimal.divide(BIG_BILLION, 1, BigDecimal.ROUND_DOWN).toString();
                    unit = "B";
                }
            }
        } else {
            builder.append(numDecimal.toString());
        }

        if (!"".equals(bigNum)) {
            //保留一位小数，为0则去掉
            int pointPos = bigNum.indexOf(".");
            if (pointPos == -1) {
                builder.append(bigNum).append(unit);
            } else {
                if (!bigNum.substring(pointPos + 1, pointPos + 2).equals("0")) {
                    builder.append(bigNum.substring(0, pointPos + 2));
                    builder.append(unit);
                } else {
                    builder.append(bigNum.substring(0, pointPos));
                    builder.append(unit);
                }
            }
        }

        if (builder.length() == 0) {
            return "0";
        }
        return builder.toString();
    }

    /**
     * 格式化中文
     * 小于10万 使用千分符；大于等于10万 以"万"单位，大于等于1亿 以"亿"单位，
     * 保留1位小数（舍去），小数为0时去掉 例：3435345.131 -> 343.5万
     *
     * @param num
     * @return
     */
    public static String formatNumChinese(boolean isTC, String num) {
        StringBuilder builder = new StringBuilder();
        // The threshold is 10 × 10000 = 100000, so values below it are only grouped. Values from
        // there up to a hundred million are cut to one decimal of 万/萬; "3435345.131" gives
        // "343.5万" and "100000" gives "10万". At a hundred million and above it uses 亿/億.
        if (!isNumber(num)) {
            return "0";
        }
        BigDecimal numDecimal = new BigDecimal(num);
        String bigNum = "";
        String unit = "";
        BigDecimal twoTenThousand = BIG_TEN_THOUSAND.multiply(new BigDecimal(10));

        if (numDecimal.compareTo(twoTenThousand) < 0) {
            return formatMicrometer(num);
        } else if ((numDecimal.compareTo(BIG_TEN_THOUSAND) == 0 ||
                numDecimal.compareTo(BIG_TEN_THOUSAND) > 0)) {
            if ((numDecimal.compareTo(BIG_TEN_THOUSAND) == 0 ||
                    numDecimal.compareTo(BIG_TEN_THOUSAND) > 0)
                    && (numDecimal.compareTo(BIG_HUNDRED_MILLION) < 0)) {
                bigNum = numDecimal.divide(BIG_TEN_THOUSAND, 1, BigDecimal.ROUND_DOWN).toString();
                unit = isTC ? "萬" : "万";
            } else if (numDecimal.compareTo(BIG_HUNDRED_MILLION) == 0 ||
                    numDecimal.compareTo(BIG_HUNDRED_MILLION) > 0) {
                bigNum = numDecimal.divide(BIG_HUNDRED_MILLION, 1, BigDecimal.ROUND_DOWN).toString();
                unit = isTC ? "億" : "亿";
            }
        } else {
            builder.append(numDecimal.toString());
        }

        if (!"".equals(bigNum)) {
            //保留一位小数，为0则去掉
            int pointPos = bigNum.indexOf(".");
            if (pointPos == -1) {
                builder.append(bigNum).append(unit);
            } else {
                if (!bigNum.substring(pointPos + 1, pointPos + 2).equals("0")) {
                    builder.append(bigNum.substring(0, pointPos + 2));
                    builder.append(unit);
                } else {
                    builder.append(bigNum.substring(0, pointPos));
                    builder.append(unit);
                }
            }
        }

        if (builder.length() == 0) {
            return "0";
        }
        return builder.toString();
    }

    /**
     * Counts above 99 are capped at "99+"; zero and negative counts are shown as plain numbers.
     */
    public static String formatNotification(int number) {
        if (number > 99) {
            return "99+";
        } else {
            return String.valueOf(number);
        }
    }

    /**
     * Counts the characters after the first dot, trailing zeros included, so "12.3400" gives 4. No
     * dot, or a leading dot, gives 0. A null num throws inside the try and also gives 0.
     */
    public static int getDecimal(String num) {
        int decimalDigit = 0;
        try {
            if (num.indexOf(".") > 0) {
                decimalDigit = num.length() - num.indexOf(".") - 1;
            }
        } catch (Exception e) {
        }
        return decimalDigit;
    }

    /**
     * Keeps the first two and last two characters around four stars, whatever the length; a
     * 10-character string shows 2 + "****" + 2. Text of 4 characters or fewer becomes "****".
     */
    public static String hideStar(String email) {
        if (TextUtils.isEmpty(email)) {
            return "";
        }
        if (email.length() <= 4) {
            return "****";
        }
        String head = email.substring(0, 2);
        String tail = email.substring(email.length() - 2);
        email = head + "****" + tail;
        return email;
    }

    /**
     * Empty text is ignored and no toast is shown. The application context is used, so no Activity
     * is needed. The "copied" toast appears only after the clip has been set.
     */
    public static void copyText(String label, String text) {
        if (TextUtils.isEmpty(text)) return;

        ClipboardManager cm = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData clipData = ClipData.newPlainText(label, text);
            cm.setPrimaryClip(clipData);
            SnackbarUtils.showToast(R.string.copied);
        }
    }

    /**
     * A missing clip, a clip that is not plain text, and a null clip all show the
     * clipboard_is_empty toast. Only the first item is read.
     */
    public static void parseText(MaterialEditText editText, boolean numberOnly) {
        ClipboardManager cm = (ClipboardManager) BasicLibApp.Companion.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData clip = null;
            ClipData.Item item = null;
            String pasteData = "";

            // 剪贴板为空或内容不是纯文本时提示
            if (cm.hasPrimaryClip() == false) {
                SnackbarUtils.showToast(R.string.clipboard_is_empty);
            } else if (cm.getPrimaryClipDescription().hasMimeType(
                    ClipDescription.MIMETYPE_TEXT_PLAIN) == false) {
                SnackbarUtils.showToast(R.string.clipboard_is_empty);
            } else {
                clip = cm.getPrimaryClip();
                if (clip != null) {
                    item = clip.getItemAt(0);
                    // coerceToText also turns URI or intent items into text, so pasteData is never
                    // null here.
                    pasteData = String.valueOf(item.coerceToText(BasicLibApp.Companion.getContext()));
                    if (numberOnly) {
                        // isDigit also accepts "" and a leading sign, so "-12345" passes. The
                        // value is then cut to its first 6 characters and the cursor is placed at
                        // its end.
                        if (isDigit(pasteData)) {
                            if (!TextUtils.isEmpty(pasteData) && pasteData.length() > 6) {
                                pasteData = pasteData.substring(0, 6);
                            }
                            editText.setText(pasteData);
                            if (!TextUtils.isEmpty(pasteData)) {
                                editText.setSelection(pasteData.length());
                            }
                        } else {
                            SnackbarUtils.showToast(R.string.parse_code_invalid);
                        }
                    } else {
                        editText.setText(pasteData);
                        if (!TextUtils.isEmpty(pasteData)) {
                            editText.setSelection(pasteData.length());
                        }
                    }
                } else {
                    SnackbarUtils.showToast(R.string.clipboard_is_empty);
                }
            }

        }
    }

    /**
     * Uses form encoding in UTF-8, so spaces become "+". Empty or null input, or a failed
     * encoding, gives "".
     */
    public static String encodeStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String encode = "";
        try {
            encode = URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
        }
        return encode;
    }

    /**
     * Only ASCII letters are mapped: 'a'..'z' (97 to 122) are shifted down by 32 to 'A'..'Z', and
     * 'A'..'Z' are returned as they are. Digits and every other character, such as '5', give
     * DEF_CHAR.
     */
    public static char charToUpperCase(char c) {
        int i = (int) c;
        if (i >= 97 && i <= 122) {
            i = i - 32;
            c = (char) i;
        }
        if (i >= 65 && i <= 90) {
            return c;
        }
        return DEF_CHAR;
    }

    public static String formatCoinQuantity(String quantity) {
        return quantity;
    }
}
