/*
 * Gates account actions on the logged-in user's lock and verification state. getLockedFlag turns
 * the user's unlock time and lock reason into one freeze code. The can* methods switch on that
 * code: when an action is blocked they show a snackbar and return false. The show*Dialog methods
 * check KYC status, the fund password hash or TOTP settings; when a step is missing they post a
 * prompt to the main thread and return true so the caller stops, and canFiatTransfer chains two of
 * them. Every call reads fresh from AccountMk and KycDataMK, so nothing is cached here.
 */
package com.melverex.exchange.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.basiclib.utils.AtomActivityManager;
import com.melverex.exchange.basiclib.utils.MaDateUtil;
import com.melverex.exchange.entity.User;
import com.melverex.exchange.ui.SuspendDialog;
import com.melverex.exchange.utils.toast.SnackbarUtils;

/**
 * 账户被锁定后的行为说明
 * 发送红包：被锁定时，不可发送红包
 * 发布OTC出售广告 被锁定时，不可发布
 * 修改付款方式 被锁定时，不可进行支付方式的编辑和添加
 */

public class LockedUtil {
    /**
     * Codes returned by getLockedFlag, each mapped from one lock reason string: "3" gives 1, "9"
     * gives 2, and "5" gives 5.
     */
    public static final int RESET_PASSWODR_FREEZE = 1;
    public static final int ERROR_PASSWODR_FREEZE = 2;
    public static final int RESET_GOOGLE_FREEZE = 5;
    /**
     * Returned when the account is not locked, when the reason string is not recognised, or when
     * reading the user fails.
     */
    private static final int NORMAL_STATUS = 0;

    /**
     * 判断当前账户是否被锁定可以发送红包
     */

    public static boolean canSendRedPacket() {
        // Only codes 1 and 2 block sending; code 5 and NORMAL_STATUS fall through to true.
        int lockInfo = getLockedFlag();
        switch (lockInfo) {
            case RESET_PASSWODR_FREEZE:
                SnackbarUtils.showSnackbar(App.getContext().getResources().getString(R.string.send_red_packet_tip));
                return false;
            case ERROR_PASSWODR_FREEZE:
                SnackbarUtils.showSnackbar(App.getContext().getResources().getString(R.string.error_password_tip));
                return false;
        }
        return true;

    }

    /**
     * Only the password-error freeze (code 2) blocks this action; a reset freeze (1) or a code 5
     * freeze still returns true.
     */
    public static boolean canWithdrawOrTransferNew() {
        int lockInfo = getLockedFlag();
        switch (lockInfo) {
            case ERROR_PASSWODR_FREEZE:
                SnackbarUtils.showSnackbar(App.getContext().getResources().getString(R.string.error_password_tip));
                return false;
        }
        return true;

    }

    public static boolean canOtcSell() {
        int lockInfo = getLockedFlag();
        switch (lockInfo) {
            case RESET_PASSWODR_FREEZE:
                SnackbarUtils.showSnackbar(App.getContext().getResources().getString(R.string.otc_sell_tip));
                return false;
            case ERROR_PASSWODR_FREEZE:
                SnackbarUtils.showSnackbar(App.getContext().getResources().getString(R.string.error_password_tip));
                return false;
        }
        return true;
    }

    /**
     * 判断当前账户是否被锁定可以添加付款方式
     */
    public static boolean canEditPaymentMethod() {
        int lockInfo = getLockedFlag();
        switch (lockInfo) {
            case RESET_PASSWODR_FREEZE:
                SnackbarUtils.showSnackbar(App.getContext().getResources().getString(R.string.edit_payment_method_tip));
                return false;
            case ERROR_PASSWODR_FREEZE:
                SnackbarUtils.showSnackbar(App.getContext().getResources().getString(R.string.error_password_tip1));
                return false;
        }
        return true;
    }

    /**
     * 判断当前账户是否被锁定
     */
    public static int getLockedFlag() {
        int resultFlag = NORMAL_STATUS;
        // Any exception while reading the user or converting the unlock time is swallowed, so the
        // method falls back to reporting an unlocked account.
        try {
            User user = AccountMk.getInstance().getLoginInfo();

            // The unlock time is converted to a local timestamp and passed to
            // MaDateUtil.getOffectMillis. A negative result is read as the lock still being in
            // force, and only then is the lock reason consulted.
            if (MaDateUtil.getOffectMillis(FormatUtil.changeLocalTimeStamp(user.getUnlockTime())) < 0) {//被锁了
                String lockFlag = user.getLockReason();
                // A reason other than "3", "5" or "9" leaves the result at NORMAL_STATUS even
                // while the unlock time has not passed.
                switch (lockFlag) {
                    case "3":
                        resultFlag = RESET_PASSWODR_FREEZE;
                        break;
                    case "5":
                        resultFlag = RESET_GOOGLE_FREEZE;
                        break;
                    case "9":
                        resultFlag = ERROR_PASSWODR_FREEZE;
                        break;
                }
            }
        } catch (Exception e) {

        }
        return resultFlag;
    }

    /**
     * 判断用户是否绑定手机号
     */
    public static boolean isBindMobile() {
        // Stays false when the mobile number is empty or when reading the user throws.
        boolean isBinded = false;
        try {
            User user = AccountMk.getInstance().getLoginInfo();
            if (!TextUtils.isEmpty(user.getMobile())) {
                isBinded = true;
            }
        } catch (Exception e) {

        }
        return isBinded;
    }

    /* 判断法币钱包划转
    * */
    public static boolean canFiatTransfer() {
        // The identity check runs first; if it shows a dialog, the fund password check is skipped,
        // so at most one prompt appears per call.
        if (LockedUtil.showIdentityVerifyDialog()) return false;
        if (LockedUtil.showFundPasswordDialog()) return false;
        return true;
    }
    /* 判断是否有资金密码
    * */

    public static boolean showFundPasswordDialog() {
        // An empty funds hash means no fund password is set. The dialog is only posted to the main
        // thread, so this returns true before the dialog appears.
        User user = AccountMk.getInstance().getLoginInfo();
        //如果未设置资金密码则提示弹框，返回true
        if (TextUtils.isEmpty(user.getFundsHash())) {
            DialogManager.showDialogOnMainThread(() -> DialogManager.showFundPasswordDialog());
            return true;
        } else {
            return false;
        }
    }

    /* 判断是否绑定2fa
     * */
    public static boolean showSafelyVerDialog() {
        // A null user returns false with no dialog; the prompt appears only when TOTP is off and
        // the skip flag is not set.
        User user = AccountMk.getInstance().getLoginInfo();
        //未开启 totp 且未跳过 totp 验证时提示弹框
        if (user != null && !user.isEnableTOTP() && !user.isSkipGoogleVer()) {
            DialogManager.showDialogOnMainThread(DialogManager::showSafetyVerDialog);
            return true;
        }

        return false;
    }

    /* 判断是否实名认证
    * */
    public static boolean showIdentityVerifyDialog() {
        // Address KYC status: "1" passes, "0" means review is pending, and any other value,
        // including null, is treated as not verified.
        String kycStatus = KycDataMK.INSTANCE.getStringValue("kyc_address_info_status", null);
        //kyc level 为 2 时不再提示
        String kycLevel = AccountMk.getInstance().getKycLevel();
        // KYC level "2" passes whatever the status string is.
        if ("2".equals(kycLevel)) {
            return false;
        }
        if ("1".equals(kycStatus)) {
            return false;
        } else if ("0".equals(kycStatus)) {//认证审核中
            // Pending review shows an informational dialog on the top activity. It is built inside
            // the posted runnable, so the activity is looked up on the main thread, and nothing is
            // shown if there is no activity or it is finishing.
            DialogManager.showDialogOnMainThread(() -> {
                Activity activity = AtomActivityManager.getInstance().getTopActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                SuspendDialog dialog = new SuspendDialog(activity);
                dialog.setIvInfoType(R.drawable.icon_identity_verification);
                dialog.setConfirm(activity.getString(R.string.ok_i_know));
                dialog.setTitle(activity.getString(R.string.identity_verification_processing));
                dialog.setContent(activity.getString(R.string.identity_processing_otc_tip));
                dialog.setmOclickListener(view -> {
                    dialog.dismiss();
                });
                dialog.show();
            });
        } else {
            DialogManager.showDialogOnMainThread(() -> {
                DialogManager.showIdentityVerifyDialog(App.getContext().getString(R.string.fiat_deposit_identity_verification_tip));
            });
        }
        // True is returned for both the pending and the unverified branches, so callers stop even
        // when the dialog is only informational.
        return true;

    }

    /* 判断商家是否实名认证
     * */
    public static boolean showMerchantIdentityVerifyDialog() {
        // Same decision as showIdentityVerifyDialog; only the message strings differ, naming
        // merchant verification.
        String kycStatus = KycDataMK.INSTANCE.getStringValue("kyc_address_info_status", null);
        //kyc level 为 2 时不再提示
        String kycLevel = AccountMk.getInstance().getKycLevel();
        if ("2".equals(kycLevel)) {
            return false;
        }
        if ("1".equals(kycStatus)) {
            return false;
        } else if ("0".equals(kycStatus)) {//认证审核中
            DialogManager.showDialogOnMainThread(() -> {
                Activity activity = AtomActivityManager.getInstance().getTopActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                SuspendDialog dialog = new SuspendDialog(activity);
                dialog.setIvInfoType(R.drawable.icon_identity_verification);
                dialog.setConfirm(activity.getString(R.string.ok_i_know));
                dialog.setTitle(activity.getString(R.string.identity_verification_processing));
                dialog.setContent(activity.getString(R.string.merchant_identity_verfification_tip1));
                dialog.setmOclickListener(view -> {
                    dialog.dismiss();
                });
                dialog.show();
            });
        } else {
            DialogManager.showDialogOnMainThread(() -> {
                DialogManager.showIdentityVerifyDialog(App.getContext().getString(R.string.merchant_identity_verfification_tip));
            });
        }
        return true;

    }

}
