/*
 * Carries the selectable payment method descriptions and merges them into PaymentMethod objects.
 * The list version copies display data onto each method whose method code matches a description's
 * id. The single version builds a new PaymentMethod from one description.
 */
package com.melverex.exchange.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡类别 wx zfb等
 */
public class PaymentData {

    private ArrayList<PaymentDisplay> optionalPaymentMethods;

    public ArrayList<PaymentDisplay> getOptionalPaymentMethods() {
        return optionalPaymentMethods;
    }

    public void setOptionalPaymentMethods(ArrayList<PaymentDisplay> optionalPaymentMethods) {
        this.optionalPaymentMethods = optionalPaymentMethods;
    }

    /**
     * Changes the given PaymentMethod objects in place and returns the same list. If either list
     * is null, nothing is changed and mDatas is returned as given, which may be null. A method
     * with no matching description keeps its earlier values.
     */
    public static List<PaymentMethod> setPaymentMap(List<PaymentMethod> mDatas, List<PaymentDisplay> paymentDatas) {
        if (mDatas != null && paymentDatas != null) {
            for (PaymentMethod method : mDatas) {
                for (PaymentDisplay display : paymentDatas) {
                    // TextUtils.equals treats two nulls as equal, so a null method code matches a
                    // description with a null id.
                    if (TextUtils.equals(display.getId(), method.getMethod())) {
                        method.setConvertPaymentMethod(display.getConvertPaymentMethod());
                        method.setDisplayName(display.getName());
                        method.setDisplayType(display.getDisplayType());
                        method.setOptions(display.getOptions());
                        // Stops at the first matching description, so if two descriptions share an
                        // id, the later one is never applied.
                        break;
                    }
                }
            }
        }
        return mDatas;
    }

    /**
     * Returns an empty PaymentMethod rather than null when bean is null. Unlike the list version,
     * it does not set the convert payment method.
     */
    public static PaymentMethod setPaymentMap(PaymentDisplay bean) {
        PaymentMethod paymentMethod = new PaymentMethod();
        if (bean == null) {
            return paymentMethod;
        }
        paymentMethod.setMethod(bean.getId());
        paymentMethod.setDisplayName(bean.getName());
        paymentMethod.setDisplayType(bean.getDisplayType());
        paymentMethod.setOptions(bean.getOptions());
        return paymentMethod;
    }
}
