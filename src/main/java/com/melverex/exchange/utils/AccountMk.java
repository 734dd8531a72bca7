/*
 * Keeps the signed-in account's state in the MMKV store with ID "block_account": token and expiry,
 * user id, user and balance JSON, KYC fields, lock flags and push alias. Callers go through a
 * lazily created singleton, and every accessor reopens the store by ID through get(). Gesture,
 * touch and invite keys are suffixed with getUserId(), so they are read and written against
 * whichever id is stored at that moment. saveLogin writes the token before the user id and raises
 * the local lock. logout wipes the whole store, resets the id to "0" and tears down the socket,
 * web storage, push alias and live chat.
 */
package com.melverex.exchange.utils;

import android.text.TextUtils;
import android.webkit.WebStorage;

import cn.jpush.android.api.JPushInterface;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.application.App;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.entity.BalanceData;
import com.melverex.exchange.entity.LoginResponse;
import com.melverex.exchange.entity.User;
import com.melverex.exchange.utils.login.VerifyMk;
import com.melverex.exchange.websocket.WebSocketManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.aax_message_center.AaxSendMethodChannelKt;
import com.tencent.mmkv.MMKV;

public final class AccountMk {

    /**
     * All keys below share the one store named by ID, so clear() drops every one of them at once,
     * per-user gesture and touch entries included.
     */
    private static final String ID = "block_account";
    private static final String USER_AUTO_LOGIN = "user_auto_login";
    /**
     * Keys ending in "_" get the current user id appended. For example, with id "42" the gesture
     * flag lives under "gesture_id_enable_42". After logout the id is "0", so these lookups hit
     * the "_0" keys.
     */
    private static final String GESTURE_ID_ENABLE = "gesture_id_enable_";
    private static final String TOUCH_ID_ENABLE = "touch_id_enable_";
    private static final String GESTURE_ID_CONTENT = "gesture_id_content_";
    private static final String APP_BG_TIME = "app_background_time";
    private static final String USER_TOKEN = "user_token";
    private static final String TOKEN_EXPIRED_TIME = "token_expired_time";
    private static final String LOCAL_LOCK = "local_lock";
    private static final String ERROR_COUNT = "gesture_error_count";
    private static final String LOGIN_INFO = "login_info";
    private static final String KYC_LEVEL = "kyc_level";
    private static final String KYC_TYPE = "kyc_type";
    private static final String KYC_STATUS = "kyc_status";
    private static final String KYC_SUBMIT = "kyc_submit";
    private static final String KYC_NAME = "kyc_name";
    private static final String JPUSH_ALIAS = "jpush_alias";
    private static final String INVITE_CODE = "invite_code_";
    private static final String USER_ID = "login_user_id";
    /**
     * This key is public and is written in saveLogin through CommonMK rather than through this
     * class's store.
     */
    public static final String LAST_USER_ID = "last_user_id";
    private static final String NEED_TO_SHOW_CLEAR_GUIDE = "message_clear_read_guide_show";
    private static final String USER_BALANCE_DATA = "user_balance_data";

    /**
     * The store is looked up by ID on each call instead of being cached in a field.
     */
    private MMKV get() {
        return MMKV.mmkvWithID(ID);
    }

    private AccountMk() {
    }

    private static AccountMk instance;

    /**
     * Creation happens inside a lock on the class, so concurrent first calls build a single
     * instance.
     */
    public static AccountMk getInstance() {
        synchronized (AccountMk.class) {
            if (instance == null) {
                instance = new AccountMk();
            }
        }
        return instance;
    }

    public void setShownClearReadGuide() {
        get().encode(NEED_TO_SHOW_CLEAR_GUIDE, "was_shown");
    }

    /**
     * 是否需要展示清空未读消息的指引
     *
     * @return
     */
    public boolean isNeedToShowClearReadGuide() {
        // Returns true until setShownClearReadGuide has stored its non-empty marker, because the
        // default here is "".
        return TextUtils.isEmpty(get().decodeString(NEED_TO_SHOW_CLEAR_GUIDE, ""));
    }

    /**
     * A null status is stored as "404". getKycStatus returns "" only when nothing was ever
     * written.
     */
    public void setKycStatus(String address) {
        get().encode(KYC_STATUS, address == null ? "404" : address);
    }

    public String getKycStatus() {
        return get().decodeString(KYC_STATUS, "");
    }

    /**
     * A null or empty level is stored as "0", which is also getKycLevel's default, so an unset
     * level and a blank level read the same.
     */
    public void setKycLevel(String address) {
        get().encode(KYC_LEVEL, TextUtils.isEmpty(address) ? "0" : address);
    }

    public void setKycFinishSubmit(boolean finishSubmit) {
        get().encode(KYC_SUBMIT, finishSubmit);
    }

    public boolean getKycFinishSubmit() {
        // Defaults to true, so a fresh or cleared store reports the submission as finished.
        return get().decodeBool(KYC_SUBMIT, true);
    }

    public String getKycLevel() {
        return get().decodeString(KYC_LEVEL,  "0");
    }

    public void setKycType(String address) {
        get().encode(KYC_TYPE, address == null ? "" : address);
    }

    public String getKycType() {
        return get().decodeString(KYC_TYPE, "");
    }

    public void setKycName(String name) {
        get().encode(KYC_NAME, TextUtils.isEmpty(name) ? "" : name);
    }

    public String getKycName() {
        return get().decodeString(KYC_NAME, "");
    }


    public void setLoginInfo(String info) {
        get().encode(LOGIN_INFO, info);
    }


    public void setLoginInfo(User info) {
        get().encode(LOGIN_INFO, JSON.toJSONString(info));
    }

    /**
     * Never returns null. A new empty User comes back when nothing is stored, when the JSON fails
     * to parse, or when parsing yields null.
     */
    public User getLoginInfo() {
        String json = get().decodeString(LOGIN_INFO);
        User res = new User();
        if (TextUtils.isEmpty(json)) return res;
        try {
            res = JSON.parseObject(json, User.class);
        } catch (Exception e) {
            e.printStackTrace();
            res = new User();
        }
        if (res == null) res = new User();
        return res;
    }

    public void setJpushAlias(String address) {
        get().encode(JPUSH_ALIAS, address);
    }

    public String getJpushAlias() {
        return get().decodeString(JPUSH_ALIAS, "");
    }

    public void setUserId(String id) {
        get().encode(USER_ID, id);
    }

    public String getUserId() {
        // Defaults to "0" when no id was stored. logout also writes "0", and resumeAndSetAlias
        // treats "0" as meaning no user.
        return get().decodeString(USER_ID, "0");
    }

    public boolean getTouchIdEnable() {
        return get().decodeBool(TOUCH_ID_ENABLE + getUserId(), false);
    }

    public void clearTouchId() {
        get()
                .remove(TOUCH_ID_ENABLE + getUserId())
                .apply();
    }

    /**
     * 是否锁定手势或指纹
     *
     * @return
     */
    public boolean haveLockPatternSet() {
        return get().decodeBool(GESTURE_ID_ENABLE + getUserId(), false);
    }

    /**
     * Removes only the current user's gesture content and enable flag; entries stored under other
     * ids stay.
     */
    public void clearLockPattern() {
        get()
                .remove(GESTURE_ID_CONTENT + getUserId())
                .remove(GESTURE_ID_ENABLE + getUserId())
                .apply();
    }

    /**
     * 手势密码
     *
     * @return
     */
    public String getGestureContent() {
        return get().decodeString(GESTURE_ID_CONTENT + getUserId(), "");
    }

    /**
     * 当前用户的邀请码信息
     *
     * @param info - code
     */
    public void setInviteCode(String info) {
        // An empty code is ignored, so the code stored earlier for this user is kept.
        if (TextUtils.isEmpty(info)) return;
        get().encode(INVITE_CODE + getUserId(), info);
    }

    public String getInviteCode() {
        return get().decodeString(INVITE_CODE + getUserId(), "");
    }

    public void setBackgroundTime(long time) {
        get().encode(APP_BG_TIME, time);
    }

    public long getBackgroundTime() {
        return get().decodeLong(APP_BG_TIME, 0L);
    }

    public String getToken() {
        // Returns null when no token is stored. isLogin and checkTokenExpired treat null and ""
        // the same way.
        return get().decodeString(USER_TOKEN, null);
    }

    public void setToken(String token) {
        // The single-argument form always forwards the token to the message channel.
        setToken(token, true);
    }

    /**
     * 当isSendToConnectChannel = true时，会将token传递至消息中心
     *
     * @param token
     * @param isSendToConnectChannel
     */
    public void setToken(String token, boolean isSendToConnectChannel) {
        // When forwarding, the token is wrapped as {"token": token} and sent before it is written
        // locally.
        if (isSendToConnectChannel) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", token);
            AaxSendMethodChannelKt.sendTokenInfo(jsonObject);
        }
        get().encode(USER_TOKEN, token);
    }

    public Boolean getAutoLogin() {
        return get().decodeBool(USER_AUTO_LOGIN, true);
    }

    public void saveBalanceData(BalanceData balanceData) {
        // A null balance is ignored, keeping the previously saved one.
        if (balanceData == null) return;
        get().encode(USER_BALANCE_DATA, JSON.toJSONString(balanceData));
    }

    /**
     * Unlike getLoginInfo, this returns null when the entry is missing or fails to parse.
     */
    public BalanceData getBalanceData() {
        String json = get().decodeString(USER_BALANCE_DATA);
        try {
            if (!TextUtils.isEmpty(json)) {
                return JSON.parseObject(json, BalanceData.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public void setAutoLogin(boolean autoLogin) {
        get().encode(USER_AUTO_LOGIN, autoLogin);
    }

    public void setTokenExpiredTime(long expiredTime) {
        get().encode(TOKEN_EXPIRED_TIME, expiredTime);
    }

    /**
     * 是否需要输入指纹或手势密码
     *
     * @return
     */
    public boolean isLocalLogin() {
        // Checks run in order. Logged out gives false, the concise version gives true, and secure
        // mode MODE_NOT_VERIFY gives true. Otherwise the result is the LOCAL_LOCK flag (default
        // false): true after setLocalLock, false after clearLocalLock.
        if (!isLogin()) return false;
        int version = AppMk.getInstance().getUserVersion();
        if (version == AppMk.CONCISE_VERSION) {
            return true;
        }

        if (SecureUtil.getSecureMode() == SecureUtil.MODE_NOT_VERIFY) {
            return true;
        }

        boolean isPause = get().decodeBool(LOCAL_LOCK, false);
        return isPause;
    }

    /**
     * 再次显示输入手势密码窗口
     */
    public void setLocalLock() {
        get().encode(LOCAL_LOCK, true);
    }

    /**
     * 已经输入密码
     */
    public void clearLocalLock() {
        get().encode(LOCAL_LOCK, false);
    }

    /**
     * 当前用户是否登录
     *
     * @return
     */
    public boolean isLogin() {
        // Only checks that a token is stored; expiry is not consulted.
        return !TextUtils.isEmpty(get().decodeString(USER_TOKEN, null));
    }

    public void setGestureErrorCount(int count) {
        get().encode(ERROR_COUNT, count);
    }

    public int getGestureErrorCount() {
        return get().decodeInt(ERROR_COUNT, 0);
    }

    /**
     * Returns true when there is no token. Otherwise it compares now in seconds with the stored
     * expiry. For example, an expiry of 1000 with now at 1001 logs out and returns true. With no
     * expiry stored, the default 0 makes any token count as expired.
     */
    public boolean checkTokenExpired() {
        if (TextUtils.isEmpty(getToken())) {
            return true;
        }
        LogUtil.d("", System.currentTimeMillis() / 1000L + "");
        if (System.currentTimeMillis() / 1000L > getTokenExpired()) {
            //如果当前时间大于token过期时间
            logout();
            return true;
        }
        return false;
    }

    public long getTokenExpired() {
        return get().decodeLong(TOKEN_EXPIRED_TIME, 0L);
    }

    /**
     * 保存当前登录信息
     *
     * @param login
     */
    public void saveLogin(LoginResponse login) {
        // All steps share one try. An exception partway leaves the earlier writes in place and
        // skips the later ones, but resumeAndSetAlias still runs after the catch.
        try {
            setToken(login.getToken());
            String uid = String.valueOf(login.getUserInfo().getId());
            CommonMK.encodeString(LAST_USER_ID, uid);
            // The id must be stored before the VerifyMk call, because that call reads it back
            // through getUserId().
            setUserId(uid);
            // Only when local security is off is the not-verify flag turned on for this user id.
            if (!SecureUtil.isLocalSecureOpen()) {        //默认设置首次登录手势解锁通过
                VerifyMk.INSTANCE.setNotVerifyEnable(getUserId(), true);
            }
            setTokenExpiredTime(login.getExpiration());
            setLoginInfo(login.getUserInfo());
            // Raising the lock makes isLocalLogin return true right after a fresh login.
            setLocalLock();
            //设置法币单位
            AppMk.getInstance().setMoneyUnit(login.getUserInfo().getLegalTender(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        resumeAndSetAlias();
    }

    /**
     * Resumes push if it is stopped, then sets an alias only when no alias is stored. The alias
     * sent is the user id.
     */
    public void resumeAndSetAlias() {
        try {
            //开启 jpush
            if (JPushInterface.isPushStopped(App.getContext())) {
                JPushInterface.resumePush(App.getContext());
            }
            //如果没有alias就设置
            if (TextUtils.isEmpty(getJpushAlias())) {
                //设置新的alias
                String newAlias = getUserId();
                // "0" is the no-user id, so an empty alias is sent instead.
                if (TextUtils.equals(newAlias, "0")) {
                    newAlias = "";
                }
                LogUtil.e("", " JPushInterface.setAlias -> " + newAlias);
                JPushInterface.setAlias(App.getContext(), 0, newAlias);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logout() {
        LogUtil.e("", " >>>>>> invalid token , logout <<<<<");
        // The store is cleared before "0" is written, so after logout getUserId() and the per-user
        // keys resolve to "0".
        clear();
        setUserId("0");

        // The external teardown steps share one try: a failure stops the remaining steps but not
        // the local reset already done.
        try {
            WebSocketManager.getInstance().reconnectWithNoToken();
            //清除web cache
            WebStorage.getInstance().deleteAllData();
            //清除设备tag与alias
            JPushInterface.setAlias(App.getContext().getApplicationContext(), 0, "");
            JPushInterface.deleteAlias(App.getContext().getApplicationContext(), 0);
            //在线客服登出
            LiveChatManager.Companion.getInstance().logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Wipes every key in this store, token included, so isLogin() turns false.
     */
    public void clear() {
        get().clear();
    }

}
