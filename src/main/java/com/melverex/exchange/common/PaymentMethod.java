/*
 * Links each payment code to English and Chinese labels and an icon drawable, and resolves
 * constants and display names from them.
 */
package com.melverex.exchange.common;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.utils.LocaleUtil;

public enum PaymentMethod {
    BANKCARD("0", "Bank", "银行卡", R.drawable.src_assets_icons_pay_bankcard),
    ALIPAY("1", "Alipay", "支付宝", R.drawable.src_assets_icons_pay_alipay),
    WECHATPAY("2", "WeChat Pay", "微信", R.drawable.src_assets_icons_pay_wechat);

    private final String value;//代号
    private final String name;
    private final String nameCn;//中文名称
    private final int iconResId;//iconResId

    PaymentMethod(String value, String name, String nameCn, int iconResId) {
        this.value = value;
        this.name = name;
        this.nameCn = nameCn;
        this.iconResId = iconResId;
    }

    public static PaymentMethod getMethodByType(String type) {
        // A null type throws NullPointerException from the String switch; any other unknown code,
        // e.g. "9", returns BANKCARD.
        switch (type) {
            case "0":
                return BANKCARD;
            case "1":
                return ALIPAY;
            case "2":
                return WECHATPAY;
        }
        return BANKCARD;
    }

    public int getIconResId() {
        return iconResId;
    }

    /**
     * Returns the code string, which is what getMethodByType matches on, not the ordinal.
     */
    public String getValue() {
        return value;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getName() {
        // Any set locale string starting with zh picks nameCn; every other locale gets the English
        // name.
        if (LocaleUtil.getSetLocaleString(App.getContext()).startsWith("zh")) {
            return nameCn;
        } else {
            return name;
        }
    }
}
