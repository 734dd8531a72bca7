/*
 * Drives an account screen: it holds observable fields that the layout binds to, and it runs API
 * requests whose observers write results back into those fields or report them through a Callback.
 * syncProfile is the main entry point. It loads the profile, stores it in AccountMk, refreshes
 * loginInfo through syncLoginData, and also starts the settings and coupon requests. Each profile
 * edit (nickname, avatar, deduct flag) posts updateProfile and, on success, edits the User cached
 * in AccountMk and then resyncs. The callback must be set before these methods run, because their
 * observers call it without a null check. The shake animation keeps one shared animator that is
 * reused across start and cancel calls.
 */
package com.melverex.exchange.viewmodel;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseObserverK;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.AnimatorUtil;
import com.melverex.exchange.entity.CouponEntity;
import com.melverex.exchange.entity.CouponListEntity;
import com.melverex.exchange.entity.Deduct;
import com.melverex.exchange.entity.GeoResp;
import com.melverex.exchange.entity.SettingsResp;
import com.melverex.exchange.entity.SyncProfileResponse;
import com.melverex.exchange.entity.UploadResponse;
import com.melverex.exchange.entity.User;
import com.melverex.exchange.entity.UserTutorial;
import com.melverex.exchange.events.ChangeUpDownColorEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.LinkUtil;
import com.melverex.exchange.utils.LocaleUtil;
import com.melverex.exchange.utils.PopWindowManager;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.ThemePref;
import com.melverex.exchange.utils.UploadUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.toast.ToastUtils;
import com.alibaba.fastjson.JSONObject;
import com.evleza.klinelib.util.DoubleUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.devio.takephoto.model.CropOptions;

public class AccountViewModel extends BaseViewModelPro {
    /**
     * syncProfile and the save observers dereference this directly, so setCallback has to be
     * called first.
     */
    private Callback callback;
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Starts true and is only read here, by syncProfile, to decide whether to request the profile
     * at all.
     */
    public final ObservableField<Boolean> isLogin = new ObservableField<>(true);
    public final ObservableField<User>    loginInfo = new ObservableField<>();

    public final ObservableBoolean enableDeduct  = new ObservableBoolean(false);
    public final ObservableField<String> deductField = new ObservableField<>("");


    public final ObservableInt couponNum = new ObservableInt(0);

    /**
     * Evaluated once when the view model is built, so a later version change is not reflected.
     */
    public final ObservableBoolean isConcise    = new ObservableBoolean(AppMk.getInstance().getUserVersion() == AppMk.CONCISE_VERSION);
    public final ObservableBoolean showConcise  = new ObservableBoolean(false);
    public final ObservableBoolean isAgent      = new ObservableBoolean(true);
    public final ObservableBoolean showRedPacket      = new ObservableBoolean(false);
    public final ObservableField<String> giftUrl  = new ObservableField<>("");
    /**
     * Starts as the plain fee text; setDeductField replaces it with the styled version once the
     * deduct settings arrive.
     */
    public final ObservableField<SpannableString> discountStr = new ObservableField<>(new SpannableString(App.getContext().getString(R.string.using_aab_to_pay_for_fees)));


    /**
     * Read from persisted storage with a default of true; setShowDayModeReminder keeps the store
     * and this field in step.
     */
    public final ObservableBoolean showDayModeReminder  = new ObservableBoolean(AppMk.getInstance().getBooleanValue("show_day_mode_reminder", true));

    public final ObservableBoolean showSettingNew  = new ObservableBoolean(AppMk.getInstance().getBooleanValue("show_setting_new", true));

    /**
     * When not logged in, it reports failure at once and sends no request of any kind.
     */
    public void syncProfile(BaseMVVMProActivity activity) {
        if (!isLogin.get()) {
            callback.onProfileUpdate(null, false);
            return;
        }

        subscribe(Api.getApiService().getProfile(), new BaseObserver<SyncProfileResponse>(activity, false, true) {
            @Override
            public void onSuccess(SyncProfileResponse response) {
                AccountMk.getInstance().setLoginInfo(response.getUserInfo());
                AccountMk.getInstance().setKycStatus(response.getIdentityStatus());
                AccountMk.getInstance().setKycType(response.getIdentityType());
                // The KYC level is taken from the user info, not from the response's identity
                // fields.
                AccountMk.getInstance().setKycLevel(response.getUserInfo().getLevel());
                AccountMk.getInstance().setKycFinishSubmit(response.isFinishSubmit());
                // Runs after setLoginInfo so that loginInfo publishes the user just stored.
                syncLoginData();
                boolean rfColor = response.getUserInfo().isRfColor();
                // The colour mode is switched and the event broadcast only when the server value
                // differs from the local one, so other screens recolour only on a real change.
                if (ThemePref.getInstance().getIncreaseAndDecreaseColorMode().getValue() != rfColor) {
                    ThemePref.getInstance().setIncreaseAndDecreaseColorMode(ThemePref.Mode.getModeByValue(rfColor));
                    RxBus.getInstance().send(RxCodeConstants.ENVENT_CHANGE_UP_DOWN_COLOR, new ChangeUpDownColorEvent());
                }
               // The callback fires last, after the cache, loginInfo and colour mode are all
               // updated.
               callback.onProfileUpdate(response.getUserInfo(), true);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                callback.onProfileUpdate(null, false);
            }
        }, activity.bindToLifecycle());

        // These two requests start as soon as the profile request is subscribed, not after it
        // finishes, so all three run at the same time. getDeductSort is given no lifecycle
        // binding.
        getDeductSort(activity);
        getCouponList(activity);
    }

    public void getCouponList(BaseMVVMProActivity activity) {
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }
        subscribe(Api.getApiService().getCouponListNew(), new BaseObserverK<CouponListEntity>(activity, false, false) {
            @Override
            public void onBizSuccess(CouponListEntity result) {
                // Counts unused coupons only; a null result or list leaves the count at 0. For
                // example, three coupons with two unused gives 2.
                int num = 0;
                if (result != null && result.getList() != null) {
                    for (CouponEntity coupon : result.getList()) {
                        if (coupon.isUnused()) num++;
                    }
                }
                couponNum.set(num);
            }

        }, activity.bindToLifecycle());
    }

    private void getDeductSort(BaseMVVMProActivity activity) {
        Map<String, String> params = new HashMap<>(1);
        // A single "keys" parameter carries both setting names, separated by a comma.
        params.put("keys", "deducts,deductSort");
        subscribe(Api.getApiService().fetchSettings(params),
                new BaseObserverK<SettingsResp>(activity, false, true, false) {
                    @Override
                    public void onBizSuccess(SettingsResp settings) {
                        // Only the "AAB" deduct entry is used; if it is missing, both discount
                        // fields keep their previous values.
                        if (settings == null || settings.getDeduct("AAB") == null) return;
                        setDeductField(activity, settings.getDeduct("AAB"));
                    }
                });
    }

    public void fetchFeatures(BaseMVVMProActivity activity) {
        // Once the features are fetched, showConcise mirrors GeoResp's enableLite flag.
        GeoResp.fetchFeatures(activity, () -> showConcise.set(GeoResp.Companion.getEnableLite()));
    }

    private void setDeductField(BaseMVVMProActivity activity, Deduct deduct) {
        try {
            // For a Chinese locale the taker discount is multiplied by ten and trailing zeros are
            // stripped, so a taker discount of 0.75 gives 7.5.
            if (LocaleUtil.isChineseLocale(activity)) {
                this.deductField.set(String.format(activity.getString(R.string.s_discount),
                        StringUtil.subZeroAndDot(DoubleUtil.format2Decimal(DoubleUtil.parseDouble(deduct.getTakerDiscount()) * 10.0))));
            } else {
                // Other locales show the percentage saved, computed with BigDecimal for exact
                // decimal arithmetic: for 0.75, (1 - 0.75) * 100 = 25.00, which is stripped to
                // "25" and gets a "%" appended.
                BigDecimal take = new BigDecimal(deduct.getTakerDiscount());
                BigDecimal discount = new BigDecimal(1).subtract(take).multiply(new BigDecimal(100));
                this.deductField.set(String.format(activity.getString(R.string.s_discount), StringUtil.subZeroAndDot(discount.toString()) + "%"));
            }
            // This must follow the deductField update, because getDiscountString reads
            // deductField.
            discountStr.set(getDiscountString(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the user's "priceType" prop, when present, into AppMk's future order price, and then
     * republishes the cached user to the binding.
     */
    private void syncLoginData() {
        User user = AccountMk.getInstance().getLoginInfo();
        User.Prop prop = user.isContain("priceType");
        if (prop != null) {
            AppMk.getInstance().setFutureOrderPrice(prop.getValue());
        }

        loginInfo.set(user);
    }

    /**
     * Uploads the file first, then saves the returned server path as the avatar through
     * saveAvatar.
     */
    public void uploadPhoto(BaseMVVMProActivity activity, String path) {
        UploadUtil.uploadAttachment(path,
                new BaseObserver<UploadResponse>(activity, true, true) {
                    @Override
                    public void onSuccess(UploadResponse attachment) {
                        UploadResponse.File file = attachment.file;
                        saveAvatar(activity, file.path);
                    }
                }, false);
    }

    public void saveDeduct(BaseMVVMProActivity activity) {
        JSONObject params = new JSONObject();
        // The flag is sent as the string "true" or "false" rather than as a JSON boolean.
        params.put("enableDeduct", enableDeduct.get() ? "true" : "false");

        subscribe(Api.getApiService().updateProfile(params),
                new BaseObserver(activity, true, true) {
                    @Override
                    public void onSuccess(Object data) {
                        // The cache is updated before the callback runs, so the callback already
                        // sees the new deduct value.
                        updateDeduct();
                        callback.onDeductSubmit(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callback.onDeductSubmit(false);
                    }
                }, activity.bindToLifecycle());
    }

    private void saveAvatar(BaseMVVMProActivity activity, final String avatar) {
        // An empty path shows a toast and sends no request.
        if (StringUtil.isEmpty(avatar)) {
            ToastUtils.showToast(activity.getResources().getString(R.string.avatar_not_nullable));
            return;
        }
        JSONObject params = new JSONObject();
        params.put("avatar", avatar);

        subscribe(Api.getApiService().updateProfile(params),
                new BaseObserver(activity, true, true) {
                    @Override
                    public void onSuccess(Object data) {
                        updateAvatar(avatar);
                        // Avatar success is reported through onNickNameSubmit; Callback has no
                        // separate avatar method. On failure, only the base observer runs.
                        callback.onNickNameSubmit(true);
                    }
                }, activity.bindToLifecycle());
    }

    public void saveNickName(BaseMVVMProActivity activity, final String nickname) {
        // An empty nickname shows a snackbar and sends no request.
        if (StringUtil.isEmpty(nickname)) {
            showSnackBar(R.string.nickname_not_nullable);
            return;
        }

        JSONObject params = new JSONObject();
        params.put("nickname", nickname);

        subscribe(Api.getApiService().updateProfile(params),
                new BaseObserver(activity, true, true) {
                    @Override
                    public void onSuccess(Object data) {
                        // Here the callback runs before the cache is updated, so at that moment it
                        // still sees the old nickname.
                        callback.onNickNameSubmit(true);
                        updateNickname(nickname);
                    }
                }, activity.bindToLifecycle());
    }

    /**
     * Each update method follows the same pattern: read the cached User, change one value, store
     * it back, resync loginInfo, then show a snackbar.
     */
    private void updateDeduct() {
        User user = AccountMk.getInstance().getLoginInfo();
        user.setProp("enableDeduct", enableDeduct.get() ? "true" : "false");
        AccountMk.getInstance().setLoginInfo(user);

        syncLoginData();
        showSnackBar(R.string.save_success);
    }

    private void updateNickname(String nickname) {
        User user = AccountMk.getInstance().getLoginInfo();
        user.setNickname(nickname);
        AccountMk.getInstance().setLoginInfo(user);

        syncLoginData();
        showSnackBar(R.string.save_success);
    }

    private void updateAvatar(String avatar) {
        User user = AccountMk.getInstance().getLoginInfo();
        user.setAvatar(avatar);
        AccountMk.getInstance().setLoginInfo(user);

        syncLoginData();
        showSnackBar(R.string.edit_commit_success);
    }

    /**
     * The crop output is fixed at 500 by 500 pixels.
     */
    public CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setOutputX(500).setOutputY(500);
        builder.setWithOwnCrop(false);
        return builder.create();
    }


    @Override
    public void onTokenInvalid() {
        // After the base handling, resyncs so loginInfo reflects whatever AccountMk holds now.
        super.onTokenInvalid();
        syncLoginData();
    }

    public interface Callback {

        void onDeductSubmit(boolean success);

        void onNickNameSubmit(boolean success);

        void onProfileUpdate(User user, boolean success);

    }

    /**
     * Only the exact string "404" counts as a new user; code must not be null.
     */
    public boolean isNewUser(String code) {
        return code.equals("404");
    }

    public void showDiscountTip(Context context) {
        WebPageUtil.goAABDiscountTip(context);
    }

    public void toNewUserGift(Context context) {
        // A blank URL does nothing. The context must be an Activity because of the cast below.
        if (!TextUtils.isEmpty(giftUrl.get()))
            LinkUtil.handleLinkClick((Activity) context, giftUrl.get(), giftUrl.get(),null);
    }

    /**
     * Hides the red packet and stops the shake before any check, so stale state is cleared even
     * when the method returns early.
     */
    public void setShowNewUserGift(Activity activity, View view) {
        showRedPacket.set(false);
        cancelShakeAnimator();
        if (!AccountMk.getInstance().isLocalLogin()) {
            return;
        }
        // Once the server has reported "false", it is persisted and later calls skip the request
        // entirely.
        if (TextUtils.equals(CommonMK.decodeString("gift_new_user"), "false")) {
            return;
        }
        // This request is subscribed without a lifecycle binding.
        subscribeKt(Api.getApiService().getUserTutorial(), new BaseObserver<UserTutorial>(activity, false, true) {
            @Override
            public void onSuccess(UserTutorial data) {
                if (data != null) {
                    // Stores the server's value as it is, so the check above sees it on the next
                    // call.
                    CommonMK.encodeString("gift_new_user", data.getNewUser());

                    // The red packet shows only for the exact string "true".
                    showRedPacket.set(TextUtils.equals(data.getNewUser(), "true"));

                    giftUrl.set(data.getDialogLink());
                    if (showRedPacket.get())
                        startShakeAnimator(view);
                }
            }
        });
    }

    /**
     * Shared by startShakeAnimator and cancelShakeAnimator, and by setShowNewUserGift through
     * them.
     */
    ObjectAnimator shakeAnimator;
    public void cancelShakeAnimator() {
        if (shakeAnimator != null)
            shakeAnimator.cancel();
    }
    public void startShakeAnimator(View view) {

        // The shake only runs while the red packet is shown.
        if (!showRedPacket.get())
            return;
        // An animator built for another view is discarded so that a new one can target this view.
        if (shakeAnimator != null && shakeAnimator.getTarget() != view) {
            shakeAnimator.cancel();
            shakeAnimator = null;
        }
        if (shakeAnimator != null) {
            // A run already in progress is left alone instead of being restarted.
            boolean isStart = shakeAnimator.isStarted();
            if (isStart)
                return;
        }

        // The animator is built for the view passed. Later calls with the same view restart that
        // same animator; a different view gets a new one.
        if (shakeAnimator == null)
            shakeAnimator = AnimatorUtil.getShakeAnimator(view);
        shakeAnimator.start();
    }

    public void showVersionSwitchPop(Context context, View view, View contentView){
        PopWindowManager.showVersionSwitchPop(context, view, contentView, null);
    }

    private SpannableString getDiscountString(Context context) {
        String str1 = context.getString(R.string.using_aab_to_pay_for_fees);
        // The highlighted part is the discount text with one leading space and three trailing
        // spaces. For a str1 of 20 chars and a 6-char discount, the range is 20 to 30.
        String str2 = " " + deductField.get() + "   ";
        String value = str1 + str2;

        // 计算加粗部分的开始和结束位置
        int startIndex = str1.length();
        int endIndex = startIndex + str2.length();

        // The icon comes from a theme attribute, so it follows the current theme, while the
        // highlight colour is a fixed colour resource.
        Drawable drawable = AAXTheme.INSTANCE.getDrawable(context, R.attr.base_icon_account_aab_investment);
        return StringUtil.getSpannableStringBoldWithEndDrawable(value, startIndex, endIndex, ContextCompat.getColor(context, R.color.base_color_007dff), drawable);
    }

    /**
     * Persists the value first and then updates the bound field, so the flag survives a restart.
     */
    public void setShowDayModeReminder(boolean showDayModeReminder) {
        AppMk.getInstance().setBooleanValue("show_day_mode_reminder", showDayModeReminder);
        this.showDayModeReminder.set(showDayModeReminder);
    }

    /**
     * Uses the same persist-then-set order as setShowDayModeReminder, under its own key.
     */
    public void setShowSettingNew(boolean showSettingNew) {
        AppMk.getInstance().setBooleanValue("show_setting_new", showSettingNew);
        this.showSettingNew.set(showSettingNew);
    }
}
