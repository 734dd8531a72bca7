/*
 * Caches identity-verification data in a dedicated MMKV store, opened once by a lazily created
 * singleton. ID-card information is serialized to JSON with fastjson and stored under
 * "idcard_info" plus the current AccountMk user ID, so each account keeps its own entry. Reading
 * it back never returns null. Arbitrary strings can also be stored by key.
 */
package com.melverex.exchange.utils;

import android.text.TextUtils;

import com.melverex.exchange.entity.IdCardInformation;
import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

/**
 * 用户认证相关数据的缓存工具
 */

public final class IdentityMk {

    private static final String ID = "kyc_identity";
    private static final String IDCARD_INFO = "idcard_info";
    private MMKV mmkv = null;

    private static IdentityMk instance;

    private IdentityMk() {
        mmkv = MMKV.mmkvWithID(ID);
    }

    public static IdentityMk getInstance() {
        // The instance is created under the class lock, so concurrent first calls get a single
        // instance. The lock is taken on every call.
        synchronized (IdentityMk.class) {
            if (instance == null) {
                instance = new IdentityMk();
            }
        }
        return instance;
    }

    private MMKV get() {
        return mmkv;
    }

    public void encodeString(String key, String val) {
        get().encode(key, val);
    }

    public String decodeString(String key, String defValue) {
        return get().decodeString(key, defValue);
    }

    public void setIdCardInfo(IdCardInformation idCardInfo) {
        // A null argument is ignored and leaves any previously stored entry in place.
        if (null != idCardInfo) {
            get().encode(IDCARD_INFO + AccountMk.getInstance().getUserId(), JSON.toJSONString(idCardInfo));
        }
    }

    /**
     * 获取已经绑定的身份证信息
     *
     * @return
     */
    public IdCardInformation getIdCardInfo() {
        String infoStr = get().decodeString(IDCARD_INFO + AccountMk.getInstance().getUserId());
        IdCardInformation info = null;
        // A missing entry, an empty entry, a parse exception and a null parse result all yield a
        // fresh empty IdCardInformation.
        if (TextUtils.isEmpty(infoStr)) {
            info = new IdCardInformation();
        } else {
            try {
                info = JSON.parseObject(infoStr, IdCardInformation.class);
            } catch (Exception e) {
                e.printStackTrace();
                info = new IdCardInformation();
            }
            if (info == null) {
                info = new IdCardInformation();
            }
        }
        return info;
    }

    /**
     * This wipes the whole store: every user's ID-card entry and every key written through
     * encodeString.
     */
    public void clear() {
        get().clear();
    }

}
