/*
 * Counts how many payment methods of each type are in a list and allows a type to be added only
 * while fewer than three exist.
 */
package com.melverex.exchange.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class PaymentListEntity implements Serializable {
    private HashMap<String, Integer> hashMap;

    public HashMap<String, Integer> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<String, Integer> hashMap) {
        this.hashMap = hashMap;
    }

    /**
     * Replaces any earlier map with a fresh count keyed by method code; for example, codes A, A, B
     * give A=2, B=1. A null list throws NullPointerException in the for loop, and a null code is
     * counted under the null key.
     */
    public void setPaymentList(List<PaymentMethod> paymentMethodList) {
        hashMap = new HashMap<>();

        for (PaymentMethod method : paymentMethodList) {
            String key = method.getMethod();
            if (hashMap.containsKey(key)) {
                hashMap.put(key, hashMap.get(key) + 1);
            } else {
                hashMap.put(key, 1);
            }
        }
    }

    /**
     * Returns 0 both when no list has been set and when the code is absent, so callers cannot tell
     * those two cases apart.
     */
    public int getCount(String method) {
        if (hashMap != null) {
            if (hashMap.containsKey(method)) {
                return hashMap.get(method);
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    //当前类型的支付方式是否可以继续添加
    public boolean canAdd(String method) {
        // The limit is three per type: a count of 2 allows one more, while 3 or more returns
        // false.
        return getCount(method) < 3;
    }
}
