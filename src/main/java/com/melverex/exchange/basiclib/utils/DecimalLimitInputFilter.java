/*
 * Limits how many digits an EditText accepts after the decimal point and bundles that rule with a
 * length limit into an InputFilter array. filter() rebuilds the text as it would be without the
 * replaced range, then trims or rejects the incoming chunk when it would push the fraction past
 * decimalDigits; a lone "." typed into an empty field becomes "0.". The constructors and the
 * getDigitInputFilters/getMaxDigitFilters helpers build the array only when none exists and return
 * it. Later calls only change decimalDigits.
 */
package com.melverex.exchange.basiclib.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * @desc :EditText的小数点前后输入长度限制
 */
public class DecimalLimitInputFilter implements InputFilter {

    /**
     * The defaults hold for the no-arg constructor: 8 decimals, and 16 for the LengthFilter that
     * getDigitInputFilters builds; length is read only there.
     */
    private int decimalDigits = 8;
    private InputFilter[] inputFilters;
    private int length = 16;

    public DecimalLimitInputFilter() {
    }

    /**
     * 参数过滤器构造方法
     * @param decimalDigits 小数位数
     */
    public DecimalLimitInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        // The array holds only this filter, so no length limit applies unless setInputFilters
        // replaces it.
        inputFilters = new InputFilter[]{this};
    }

    /**
     * 参数过滤器构造方法
     *
     * @param decimalDigits 小数位数
     * @param length        输入长度
     */
    public DecimalLimitInputFilter(int decimalDigits, int length) {
        this.decimalDigits = decimalDigits;
        InputFilter digitFilter = this;
        InputFilter lengthFilter = new InputFilter.LengthFilter(length);
        // The length argument goes straight into the LengthFilter and is not stored in the length
        // field.
        inputFilters = new InputFilter[]{digitFilter, lengthFilter};
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source is a deletion; returning "" keeps it a deletion.
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        // Applies only when the field is empty and the chunk is exactly ".".
        if (dest.length() == 0 && source.equals(".")) {
            return "0.";
        }
        try {
            String dValue = dest.toString();
            // Removes the range being replaced, so dValue is the text after the edit minus the new
            // chunk; for example, "12.34" with 3..5 replaced gives "12.".
            if (dend != dstart) {
                dValue = dValue.substring(0, dstart) + dValue.substring(dend);
            }
            int index = dValue.indexOf(".");
            if (index > 0) {//有小点
                // Input at or before the dot falls through to return null and passes unchanged;
                // only the fraction is counted.
                if (dstart > index) {//是否是插入小数点后
                    // Digits already after the dot: with decimalDigits 2 and dValue "1.5", index 1
                    // gives 3-1-1 = 1, so pasting "678" is cut to "6".
                    int inputNum = dValue.length() - index - 1;
                    //小数位数已满时停止输入
                    if (inputNum >= decimalDigits) {
                        return "";
                    } else {
                        // split drops trailing empty strings, so a lone "." gives an empty array
                        // and a second dot is rejected.
                        String[] sourceArray = source.toString().split("\\.");
                        if (sourceArray.length == 0) { //空字符串
                            return "";
                        } else {
                            if (sourceArray.length > 1) { //带小数点
                                // For a chunk like "3.45" only the part after its first dot is
                                // kept, cut to the room that is left.
                                int effectiveNum = sourceArray[1].length() > decimalDigits - inputNum ? decimalDigits - inputNum : sourceArray[1].length();
                                return sourceArray[1].substring(0, effectiveNum);
                            } else {
                                int effectiveNum = sourceArray[0].length() > decimalDigits - inputNum ? decimalDigits - inputNum : sourceArray[0].length();
                                return sourceArray[0].substring(0, effectiveNum);
                            }
                        }
                    }
                }
            } else {//没有小数点
                // With no dot yet, plain digits pass; only a chunk that contains a dot is trimmed.
                String[] sourceArray = source.toString().split("\\.");
                if (sourceArray.length > 1) { //带小数点
                    int length = sourceArray[1].length();
                    // Characters after the cursor become decimals once the dot lands: with
                    // decimalDigits 2 and "12345", ".6" at 2 gives 2-3 = -1 and is rejected, while
                    // at 4 it gives 1 and yields "1234.65".
                    int effectiveNum = Math.min(length, decimalDigits - (dValue.length() - dstart));
                    if (effectiveNum < 0) {
                        return "";
                    }
                    return sourceArray[0] + "." + sourceArray[1].substring(0, effectiveNum);
                }
            }
        } catch (Exception e) {
        }
        // Null accepts the source unchanged; any exception also ends here.
        return null;
    }

    /**
     * Builds {this, LengthFilter(length)} only when no array exists; an existing array is returned
     * as it is, so a later setLength does not reach it.
     */
    public InputFilter[] getDigitInputFilters(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        if (inputFilters == null || inputFilters.length == 0) {
            inputFilters = new InputFilter[]{this, new InputFilter.LengthFilter(length)};
        }
        return inputFilters;
    }

    public InputFilter[] getMaxDigitFilters(int decimalDigits) {
        // Defaults the integer part to 12 digits.
        return getMaxDigitFilters(12, decimalDigits);
    }

    /**
     * 获取币币交易输入框自定义数字过滤器 -- 限制位数--过滤
     * @param decimalDigits 小数位数
     * @param length 整数
     * @return 返回 InputFilter[]
     */
    public InputFilter[] getMaxDigitFilters(int length, int decimalDigits) {
        this.decimalDigits = decimalDigits;
        if (inputFilters == null || inputFilters.length == 0) {
            // DecimalLimitLengthFilter caps a dot-free value at length characters and a dotted
            // value at length + decimalDigits + 1.
            inputFilters = new InputFilter[]{this, new DecimalLimitLengthFilter(length, decimalDigits)};
        }
        return inputFilters;
    }

    public InputFilter[] getInputFilters() {
        return inputFilters;
    }

    public void setInputFilters(InputFilter[] inputFilters) {
        this.inputFilters = inputFilters;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    public void setDecimalDigits(int decimalDigits) {
        // filter() reads this field on every call, so a change applies to the next keystroke.
        this.decimalDigits = decimalDigits;
    }
}
