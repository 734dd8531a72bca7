/*
 * Drives the KYC entrance screen by turning server KYC data into observable title, status text,
 * colour, icon and reason fields for two verification levels, plus limit tips per level. fetch()
 * loads the summary and stores type, status, level and submit flag in AccountMk. It then calls
 * updateDisplay, which branches to corporate or personal handling, and chains getKycInformation.
 * When the identity comes back rejected, saveDeniedIdentity copies every field the reviewer did
 * not flag into the shared IdCardInformation kept by IdentityMk, so the next submission starts
 * prefilled. setActivity must be called before any fetch, because nearly every method reads
 * strings, colours and lifecycle bindings from the activity.
 */
package com.melverex.exchange.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.KycEntranceActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.base.BasicLibApp;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.utils.DrawableUtils;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.basiclib.utils.MaDateUtil;
import com.melverex.exchange.entity.AnswerQuestion;
import com.melverex.exchange.entity.CountryCode;
import com.melverex.exchange.entity.CountryData;
import com.melverex.exchange.entity.IdCardInformation;
import com.melverex.exchange.entity.IdentityEntity;
import com.melverex.exchange.entity.KycDataResp;
import com.melverex.exchange.entity.KycLevelConfig;
import com.melverex.exchange.entity.User;
import com.melverex.exchange.interfaces.IHook;
import com.melverex.exchange.pragress.ObserverResponseListener;
import com.melverex.exchange.pragress.ProgressObserver;
import com.melverex.exchange.ui.CommonWinkDialog;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.CountryListHelper;
import com.melverex.exchange.utils.IdentityMk;
import com.melverex.exchange.utils.KycDataHelperKt;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class KycEntranceViewModel extends BaseViewModelPro {
    /**
     * Status codes compared against the identity and address status strings. A null status is
     * mapped to "" before each switch, so it and any other unknown code fall into the default
     * branches.
     */
    public final static String VERIFY_OK = "1";
    public final static String VERIFY_REJECT = "-1";
    public final static String VERIFY_PROCESSING = "0";

    /**
     * Null until setActivity is called. The handlers, observers and dialog all dereference it
     * without a check.
     */
    private KycEntranceActivity activity;

    public final ObservableField<String> level1Title = new ObservableField<>("");
    public final ObservableField<String> level1StatusText = new ObservableField<>("");
    /**
     * The initial colour comes from the application context because the activity is not yet
     * available when fields are initialised.
     */
    public final ObservableField<Integer> level1StatusColor = new ObservableField<>(ContextCompat.getColor(BasicLibApp.Companion.getContext(), R.color.base_color_007dff));
    public final ObservableField<Drawable> level1StartDrawable = new ObservableField<>();
    public final ObservableField<Drawable> level1EndDrawable = new ObservableField<>();
    /**
     * Raw status codes copied from the identity in updateDisplay, or null when there is no
     * identity record, kept beside the formatted text.
     */
    public final ObservableField<String> level1StatusValue = new ObservableField<>("");

    public final ObservableField<String> level1CountryName = new ObservableField<>("");
    public final ObservableField<String> level1ResidenceCountry = new ObservableField<>("");
    public final ObservableField<String> level1Name = new ObservableField<>("");
    public final ObservableField<String> level1IdType = new ObservableField<>("");
    public final ObservableField<String> level1IdValue = new ObservableField<>("");
    /**
     * Holds the ID number already masked by StringUtil.hideStar, never the full value.
     */
    public final ObservableField<String> level1IdNumber = new ObservableField<>("");

    public final ObservableField<String> level1CompanyName = new ObservableField<>("");
    public final ObservableField<String> level1CompanyAddress = new ObservableField<>("");
    public final ObservableField<String> level1CompanyPhone = new ObservableField<>("");
    public final ObservableField<String> level1CompanyEmail = new ObservableField<>("");

    /**
     * Reason line under level 1. It is cleared on success and filled from feedback or forbidden
     * reasons by updateFailedReason.
     */
    public final ObservableField<String> level1ReasonText = new ObservableField<>("");

    public final ObservableField<String> level2Title = new ObservableField<>("");
    public final ObservableField<String> level2StatusText = new ObservableField<>("");
    public final ObservableField<Integer> level2StatusColor = new ObservableField<>(AAXTheme.INSTANCE.getColor(BasicLibApp.Companion.getContext(),R.attr.base_title_level_3));
    public final ObservableField<Drawable> level2StartDrawable = new ObservableField<>();
    public final ObservableField<Drawable> level2EndDrawable = new ObservableField<>();
    public final ObservableField<String> level2StatusValue = new ObservableField<>("");

    public final ObservableField<String> level2ReasonText = new ObservableField<>("");

    /**
     * True only when the user's identity type is exactly "C". It selects handleCorporate over
     * handlePersonal.
     */
    public final ObservableField<Boolean> isCorporate = new ObservableField<>(false);

    /**
     * Mirrors the identity's forbidden flag. When set, the forbidden reason replaces the level 1
     * reason text.
     */
    public final ObservableField<Boolean> isForbidden = new ObservableField<>(false);

    /**
     * Limit tips per KYC level, filled by handleConfig. A level missing from the config keeps its
     * previous text.
     */
    public final ObservableField<CharSequence> tipLevel0 = new ObservableField<>("");
    public final ObservableField<CharSequence> tipLevel1 = new ObservableField<>("");
    public final ObservableField<CharSequence> tipLevel2 = new ObservableField<>("");

    /**
     * Must be set to true by the caller before fetch for showSucceedDialog to show anything. It
     * defaults to false and is not reset here, so every verified refresh while it is true shows
     * the dialog again.
     */
    public boolean needShowDialog;

    /**
     * Captured from IdentityMk at construction. saveDeniedIdentity re-reads it before editing, and
     * fetchCountryList writes the country code into whichever instance is current.
     */
    IdCardInformation cardEntity = IdentityMk.getInstance().getIdCardInfo();

    public void setActivity(KycEntranceActivity activity) {
        this.activity = activity;
    }

    public KycEntranceViewModel() {
    }

    /**
     * Indexes the configs by their level string so each tip can be looked up directly. With
     * duplicate levels the last entry wins. A null or empty list returns early and leaves all tips
     * unchanged. For example, configs for levels "0" and "2" fill tipLevel0 and tipLevel2 only.
     */
    private void handleConfig(ArrayList<KycLevelConfig> levelConfig) {
        if (levelConfig == null || levelConfig.isEmpty()) {
            return;
        }
        Map<String, KycLevelConfig> config = new HashMap<String, KycLevelConfig>(levelConfig.size());
        for (KycLevelConfig data : levelConfig) {
            config.put(data.getLevel(), data);
        }
        KycLevelConfig level0 = config.get("0");
        if (level0 != null) {
            // The withdrawal limit fills the first placeholder of the level string and the
            // transfer limit fills the second.
            this.tipLevel0.set(String.format(
                    activity.getString(R.string.level_0_tip_s_s),
                    String.valueOf(level0.getWithdrawal()),
                    String.valueOf(level0.getTransfer())));
        }
        KycLevelConfig level1 = config.get("1");
        if (level1 != null) {
            this.tipLevel1.set(String.format(
                    activity.getString(R.string.level_1_tip_s_s),
                    String.valueOf(level1.getWithdrawal()),
                    String.valueOf(level1.getTransfer())));
        }
        KycLevelConfig level2 = config.get("2");
        if (level2 != null) {
            this.tipLevel2.set(String.format(
                    activity.getString(R.string.level_2_tip_s_s),
                    String.valueOf(level2.getWithdrawal()),
                    String.valueOf(level2.getTransfer())));
        }
    }

    /**
     * Entry point for rendering a fetched summary. A null user skips everything, including the
     * tips. The order is: tips, corporate flag, raw status values, then the corporate or personal
     * branch, which reads isCorporate as just set.
     */
    private void updateDisplay(User user, IdentityEntity.Identity identity, ArrayList<KycLevelConfig> levelConfig, boolean finishSubmit) {
        if (user == null) {
            return;
        }

        handleConfig(levelConfig);

        // setting kyc type
        String kycType = user.getIdentityType();
        this.isCorporate.set(TextUtils.equals(kycType, "C"));

        // Without an identity record both raw status fields are cleared. Otherwise they take the
        // identity and address statuses, and the shared card's mainland flag is switched off.
        if (identity == null) {
            level1StatusValue.set(null);
            level2StatusValue.set(null);
        } else {
            level1StatusValue.set(identity.getStatus());
            level2StatusValue.set(identity.getAddressInfoStatus());
            cardEntity.setMainLand(false);
        }

        // Safe to unbox because isCorporate was set from a boolean two statements earlier.
        if (this.isCorporate.get()) {
            handleCorporate(user, identity, finishSubmit);
        } else {
            handlePersonal(user, identity);
        }
    }

    /**
     * 处理公司
     */
    private void handleCorporate(User user, IdentityEntity.Identity identity, boolean finishSubmit) {
        // For corporate accounts the level 2 row is set to the coming-soon state unconditionally,
        // before any identity check.
        level2StatusText.set(activity.getString(R.string.coming_soon));
        level2StatusColor.set(AAXTheme.INSTANCE.getColor(activity, R.attr.base_title_level_3));
        level2StartDrawable.set(null);
        level2EndDrawable.set(null);
        level2ReasonText.set("");

        this.level1Title.set(activity.getString(R.string.corporate_account_verification));
        this.level2Title.set(activity.getString(R.string.corporate_account_verification));

        // The user was already null-checked in updateDisplay. A missing identity shows level 1 as
        // unsubmitted with the corporate prompt as the reason.
        if (user == null || identity == null) {

            level1StatusText.set(BasicLibApp.Companion.getContext().getString(R.string.unsubmitted));
            level1StatusColor.set(ContextCompat.getColor(activity, R.color.base_color_007dff));
            level1StartDrawable.set(null);
            level1EndDrawable.set(null);
            level1ReasonText.set(activity.getString(R.string.kyc_corporate_unsubmitted));
        } else {
            // fetch stores this type from the same response just before calling updateDisplay, so
            // it normally matches the user's identity type.
            String currentType = AccountMk.getInstance().getKycType();
            String status = identity.getStatus();

            // Switching on a null String would throw a NullPointerException, so null becomes ""
            // and lands in default.
            switch (status == null ? "" : status) {
                case VERIFY_OK:
                    this.level1StatusText.set(activity.getString(R.string.verified));
                    this.level1StatusColor.set(ContextCompat.getColor(activity, R.color.base_color_02cc99));
                    this.level1StartDrawable.set(ContextCompat.getDrawable(activity, R.drawable.verified_ok));
                    this.level1EndDrawable.set(null);
                    this.level1CompanyName.set(identity.getCorporateName());
                    this.level1CompanyAddress.set(identity.getCorporateAddress());
                    this.level1CompanyPhone.set(identity.getCorporateMobile());
                    this.level1CompanyEmail.set(identity.getCorporateEmail());
                    this.level1ReasonText.set("");
                    break;
                case VERIFY_REJECT:
                    this.level1StatusText.set(activity.getString(R.string.rejected));
                    this.level1StatusColor.set(ContextCompat.getColor(activity, R.color.base_color_ff2500));
                    this.level1StartDrawable.set(ContextCompat.getDrawable(activity, R.drawable.verified_reject));
                    this.level1EndDrawable.set(null);
                    this.level1ReasonText.set(activity.getString(R.string.kyc_Level_item_company_web_alert_Rejected));
                    break;
                case VERIFY_PROCESSING:
                    // A processing status is shown as unsubmitted while the stored type is "C" and
                    // the submission is not finished. Example: type "C" with finishSubmit false
                    // shows "unsubmitted"; with finishSubmit true it shows "verifying".
                    if (TextUtils.equals(currentType,"C") && !finishSubmit) {
                        level1StatusText.set(BasicLibApp.Companion.getContext().getString(R.string.unsubmitted));
                        level1StatusColor.set(ContextCompat.getColor(activity, R.color.base_color_007dff));
                        level1StartDrawable.set(null);
                        level1EndDrawable.set(null);
                        level1ReasonText.set(activity.getString(R.string.kyc_corporate_unsubmitted));
                    } else {
                        this.level1StatusText.set(BasicLibApp.Companion.getContext().getString(R.string.kyc_data_verifying));
                        this.level1StatusColor.set(ContextCompat.getColor(activity, R.color.base_color_007dff));
                        this.level1StartDrawable.set(ContextCompat.getDrawable(activity, R.drawable.verified_processing));
                        this.level1EndDrawable.set(null);
                        this.level1ReasonText.set(activity.getString(R.string.kyc_corporate_processing));

                    }
                    break;
                // Unknown or empty status: unsubmitted like the no-identity case, but with an
                // empty reason instead of the corporate prompt.
                default:
                    this.level1StatusText.set(BasicLibApp.Companion.getContext().getString(R.string.unsubmitted));
                    this.level1StatusColor.set(ContextCompat.getColor(activity, R.color.base_color_007dff));
                    this.level1StartDrawable.set(null);
                    this.level1EndDrawable.set(null);
                    this.level1ReasonText.set("");
                    break;
            }
        }
    }

    /**
     * 处理个人
     */
    private void handlePersonal(User user, IdentityEntity.Identity identity) {
        // Titles are set before the user check so the personal labels appear even when the method
        // returns early.
        this.level1Title.set(activity.getString(R.string.data_verification));
        this.level2Title.set(activity.getString(R.string.address_verification));

        if (user == null) return;

        // No identity yet: level 1 invites verification with a theme-tinted arrow, and level 2
        // stays grey as not verified.
        if (identity == null) {
            level1StatusText.set(BasicLibApp.Companion.getContext().getString(R.string.verify_now));
            level1StatusColor.set(ContextCompat.getColor(activity, R.color.base_color_007dff));
            level1StartDrawable.set(null);
            level1EndDrawable.set(DrawableUtils.INSTANCE.drawableTint(activity, R.drawable.base_icon_arrow_right, AAXTheme.INSTANCE.getColor(activity, R.attr.base_kyc_arrow_color)));
            level1ReasonText.set("");

            level2StatusText.set(activity.getString(R.string.not_verified));
            level2StatusColor.set(AAXTheme.INSTANCE.getColor(activity, R.attr.base_title_level_3));
            level2StartDrawable.set(null);
            level2EndDrawable.set(null);
            level2ReasonText.set("");
        } else {
            String status = identity.getStatus();

            switch (status == null ? "" : status) {
                case VERIFY_PROCESSING:
                    this.level1StatusText.set(BasicLibApp.Companion.getContext().getString(R.string.kyc_data_verifying));
                    this.level1StatusColor.set(ContextCompat.getColor(activity, R.color.base_color_007dff));
                    this.level1StartDrawable.set(ContextCompat.getDrawable(activity, R.drawable.verified_processing));
                    this.level1EndDrawable.set(null);
                    this.level1ReasonText.set("");
                    break;
                case VERIFY_OK:
                    // Shows the success dialog only when needShowDialog is true; the level 1
                    // fields are filled either way.
                    showSucceedDialog();
                    this.level1StatusText.set(activity.getString(R.string.verified));
                    this.level1StatusColor.set(ContextCompat.getColor(activity, R.color.base_color_02cc99));
                    this.level1StartDrawable.set(ContextCompat.getDrawable(activity, R.drawable.verified_ok));
                    this.level1EndDrawable.set(null);
                    this.level1CountryName.set(identity.getCountry());
                    this.level1ResidenceCountry.set(identity.getResidenceCountry());
                    this.level1Name.set(identity.getName());
                    // level1IdValue keeps the raw type code, and mappingIdType turns the same code
                    // into a readable label in level1IdType.
                    this.level1IdValue.set(identity.getIdType());
                    mappingIdType(identity.getIdType());
                    this.level1IdNumber.set(StringUtil.hideStar(identity.getIdNum()));
                    this.level1ReasonText.set("");
                    break;
                case VERIFY_REJECT:
                    this.level1StatusText.set(activity.getString(R.string.rejected));
                    this.level1StatusColor.set(ContextCompat.getColor(activity, R.color.base_color_ff2500));
                    this.level1StartDrawable.set(ContextCompat.getDrawable(activity, R.drawable.verified_reject));
                    this.level1EndDrawable.set(null);
                    // The rejection reason is built from the feedback message, split on "|" inside
                    // updateFailedReason.
                    updateFailedReason(identity.getFeedbackMessage());

                    this.level2StatusText.set(activity.getString(R.string.not_verified));
                    this.level2StatusColor.set(AAXTheme.INSTANCE.getColor(activity, R.attr.base_title_level_3));
                    this.level2EndDrawable.set(null);
                    break;
                default:
                    this.level1StatusText.set(BasicLibApp.Companion.getContext().getString(R.string.verify_now));
                    this.level1StatusColor.set(ContextCompat.getColor(activity, R.color.base_color_007dff));
                    this.level1StartDrawable.set(null);
                    this.level1EndDrawable.set(DrawableUtils.INSTANCE.drawableTint(activity, R.drawable.base_icon_arrow_right, AAXTheme.INSTANCE.getColor(activity, R.attr.base_kyc_arrow_color)));
                    this.level1ReasonText.set("");
                    break;
            }

            // Runs after the status switch, so a forbidden reason overwrites whatever reason text
            // that switch set.
            isForbidden.set(identity.getIsForbidden());
            if (identity.getIsForbidden()){
                String feedback = identity.getForbiddenReason();
                updateFailedReason(feedback);
            }

            // The address status drives the level 2 row independently of the level 1 switch above.
            String addressStatus = identity.getAddressInfoStatus();
            switch (addressStatus == null ? "" : addressStatus) {
                case VERIFY_PROCESSING:
                    this.level2StatusText.set(BasicLibApp.Companion.getContext().getString(R.string.kyc_data_verifying));
                    this.level2StatusColor.set(ContextCompat.getColor(activity, R.color.base_color_007dff));
                    this.level2StartDrawable.set(ContextCompat.getDrawable(activity, R.drawable.verified_processing));
                    this.level2EndDrawable.set(null);
                    this.level2ReasonText.set("");
                    break;
                case VERIFY_OK:
                    this.level2StatusText.set(activity.getString(R.string.verified));
                    this.level2StatusColor.set(ContextCompat.getColor(activity, R.color.base_color_02cc99));
                    this.level2StartDrawable.set(ContextCompat.getDrawable(activity, R.drawable.verified_ok));
                    this.level2EndDrawable.set(null);
                    this.level2ReasonText.set("");
                    break;
                case VERIFY_REJECT:
                    this.level2StatusText.set(activity.getString(R.string.rejected));
                    this.level2StatusColor.set(ContextCompat.getColor(activity, R.color.base_color_ff2500));
                    this.level2StartDrawable.set(ContextCompat.getDrawable(activity, R.drawable.verified_reject));
                    this.level2EndDrawable.set(null);
                    // Address rejection reasons go to level2ReasonText through the same formatting
                    // as level 1.
                    updateLevel2FailedReason(identity.getAddressInfoFeedback());
                    break;
                default:
                    // No address status yet: level 2 becomes actionable only once level 1 is
                    // verified. Example: status "1" with a null address status shows "verify now"
                    // with an arrow; status "0" shows grey "not verified".
                    if (TextUtils.equals(status, VERIFY_OK)) {
                        this.level2StatusText.set(activity.getString(R.string.verify_now));
                        this.level2StatusColor.set(ContextCompat.getColor(activity, R.color.base_color_007dff));
                        this.level2StartDrawable.set(null);
                        this.level2EndDrawable.set(DrawableUtils.INSTANCE.drawableTint(activity, R.drawable.base_icon_arrow_right, AAXTheme.INSTANCE.getColor(activity, R.attr.base_kyc_arrow_color)));
                    } else {
                        this.level2StatusText.set(activity.getString(R.string.not_verified));
                        this.level2StatusColor.set(AAXTheme.INSTANCE.getColor(activity, R.attr.base_title_level_3));
                        this.level2StartDrawable.set(null);
                        this.level2EndDrawable.set(null);
                    }
                    this.level2ReasonText.set("");
                    break;
            }
        }
    }

    /**
     * Second request for the full identity record after the summary. On success the cached KYC
     * data is refreshed and a rejected identity is copied into the prefill store. On failure the
     * identity passed in from fetch is used for that copy instead.
     */
    public void getKycInformation(IdentityEntity.Identity identity) {
        subscribe(Api.getApiService().getKycInformation(),
                new BaseObserver<IdentityEntity>(activity, false, true) {

                    @Override
                    public void onSuccess(IdentityEntity data) {
                        KycDataHelperKt.updateKycAllData(data);
                        // Only a rejected identity is copied back for resubmission, whatever the
                        // address status is.
                        if (data.getIdentity() != null && TextUtils.equals(data.getIdentity().getStatus(), VERIFY_REJECT)) {
                            // 不管 addresses 是否通过 都要回退 identities
                            saveDeniedIdentity(data.getIdentity());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        // super.onFailure runs first so the base observer's error handling is kept
                        // before the fallback prefill.
                        if (identity != null && TextUtils.equals(identity.getStatus(), VERIFY_REJECT)) {
                            // 不管 addresses 是否通过 都要回退 identities
                            saveDeniedIdentity(identity);
                        }
                    }
                }, activity.bindToLifecycle());
    }

    /**
     * A missing answer, or a JSON null, opens the questionnaire page. An existing answer moves on
     * through the hook, but only if the current hook implements KycEntranceUIHook; otherwise
     * nothing happens.
     */
    public void getAnswerQuestionnaireAsync(BaseMVVMProActivity act) {
        subscribeNew(Api.getApiService().getAnswerQuestionnaireAsync(),
                new BaseObserver<AnswerQuestion>(act, true, false) {
                    @Override
                    public void onSuccess(AnswerQuestion data) {
                        if (data.getAnswer() == null || data.getAnswer().isJsonNull()) {
                            WebPageUtil.goKycMyAnswer(act);
                        } else {
                            if (getmHook() instanceof KycEntranceUIHook) {
                                ((KycEntranceUIHook) getmHook()).goKycVerifyRead();
                            }
                        }
                    }
                }, act.bindToLifecycle());
    }

    /**
     * Prefixes the reason label and keeps at most the first two "|"-separated parts.
     * "blurry|expired|other" gives prefix + "blurry | expired". "blurry" gives prefix + "blurry".
     * "a|" splits to ["a"] because trailing empty parts are dropped, so prefix + "a|" is shown.
     * Null or empty shows the prefix alone.
     */
    private void updateFailedReason(String feedback) {
        if (feedback != null && !TextUtils.isEmpty(feedback)) {
            String[] feeds = feedback.split("\\|");
            if (feeds.length >= 2) {
                level1ReasonText.set(activity.getString(R.string.identity_reason) + feeds[0] + " | " + feeds[1]);
            } else {
                level1ReasonText.set(activity.getString(R.string.identity_reason) + feedback);
            }
        } else {
            level1ReasonText.set(activity.getString(R.string.identity_reason));
        }
    }

    /**
     * Same formatting as updateFailedReason but written to level2ReasonText for address
     * rejections.
     */
    private void updateLevel2FailedReason(String feedback) {
        if (feedback != null && !TextUtils.isEmpty(feedback)) {
            String[] feeds = feedback.split("\\|");
            if (feeds.length >= 2) {
                level2ReasonText.set(activity.getString(R.string.identity_reason) + feeds[0] + " | " + feeds[1]);
            } else {
                level2ReasonText.set(activity.getString(R.string.identity_reason) + feedback);
            }
        } else {
            level2ReasonText.set(activity.getString(R.string.identity_reason));
        }
    }

    /**
     * Does nothing unless a local login exists. Results are written to AccountMk before
     * updateDisplay because handleCorporate reads the KYC type back from there. Any exception in
     * handling is caught and printed, leaving the previous display as it was.
     */
    public void fetch() {
        if (!AccountMk.getInstance().isLocalLogin()) return;

        subscribe(Api.getApiService().getKycInfo(),
                new BaseObserver<KycDataResp>(activity, false, true) {

                    @Override
                    public void onSuccess(KycDataResp data) {
                        try {
                            User user = data.getUserInfo();
                            IdentityEntity.Identity identity = data.getIdentityInfo();
                            String status = data.getIdentityStatus();
                            // Type and level stay null when the response has no user, and
                            // AccountMk is overwritten with those nulls.
                            String type = null;
                            String level = null;
                            if (user != null) {
                                type = user.getIdentityType();
                                level = user.getLevel();
                            }
                            boolean finishSubmit = data.getFinishSubmit();
                            AccountMk.getInstance().setKycType(type);
                            AccountMk.getInstance().setKycStatus(status);
                            AccountMk.getInstance().setKycLevel(level);
                            AccountMk.getInstance().setKycFinishSubmit(data.getFinishSubmit());
                            // The full identity request is chained only after the display update
                            // succeeds without throwing.
                            updateDisplay(user, identity, data.getKycLevel(), finishSubmit);
                            getKycInformation(identity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, activity.bindToLifecycle());
    }

    /**
     * 从个人资料里面回填资料到 之前被拒绝的数据
     */
    private void saveDeniedIdentity(IdentityEntity.Identity verifiedIdentity) {
        // Refreshes cardEntity from IdentityMk first so edits apply to the latest stored card,
        // then saves it back at the end.
        if (verifiedIdentity == null) return;
        cardEntity = IdentityMk.getInstance().getIdCardInfo();
        // A country of "China" or "china" is stored as empty; other spellings such as "CHINA" are
        // copied as given.
        boolean isChina = ("China".equals(verifiedIdentity.getCountry()) || "china".equals(verifiedIdentity.getCountry()));
        if (isChina) {
            cardEntity.setCountry("");
        } else {
            cardEntity.setCountry(verifiedIdentity.getCountry());
        }
        cardEntity.setMainLand(false);

        // Feedback is stored first so each isContainsFeedback check below sees the rejected field
        // names. Flagged fields keep their local values for the user to correct, and unflagged
        // ones are refilled from the server record.
        cardEntity.putFeedback(verifiedIdentity.getFeedback());
        if (!cardEntity.isContainsFeedback("firstName")) {
            cardEntity.setFirstName(verifiedIdentity.getFirstName());
        }
        if (!cardEntity.isContainsFeedback("middleName")) {
            cardEntity.setMiddleName(verifiedIdentity.getMiddleName());
        }
        if (!cardEntity.isContainsFeedback("lastName")) {
            cardEntity.setLastName(verifiedIdentity.getLastName());
        }
        if (!cardEntity.isContainsFeedback("name")) {
            cardEntity.putName(verifiedIdentity.getName());
        }
        if (!cardEntity.isContainsFeedback("gender")) {
            cardEntity.putGender(verifiedIdentity.getGender());
        }
        // For residence the China check wins over the feedback flag, so the field is cleared even
        // when it was flagged.
        isChina = ("China".equals(verifiedIdentity.getResidenceCountry()) || "china".equals(verifiedIdentity.getResidenceCountry()));
        if (isChina) {
            cardEntity.setResidentCountry("");
        } else if (!cardEntity.isContainsFeedback("residenceCountry")) {
            cardEntity.setResidentCountry(verifiedIdentity.getResidenceCountry());
        }

        if (!cardEntity.isContainsFeedback("address")) {
            cardEntity.putAddress(verifiedIdentity.getAddress());
        }
        // Dates are stored as yyyy-MM-dd text; a null expiry leaves the stored value unchanged.
        if (!cardEntity.isContainsFeedback("documentExpiredTime")) {
            Date documentExpired = verifiedIdentity.getDocumentExpiredTime();
            if (documentExpired != null) {
                String expired = MaDateUtil.getStringByFormat(documentExpired, "yyyy-MM-dd");
                cardEntity.putIDExpired(expired);
            }
        }

        if (!cardEntity.isContainsFeedback("BOD")) {
            cardEntity.putBOD(verifiedIdentity.getBOD());
        }

        if (!cardEntity.isContainsFeedback("idType")) {
            cardEntity.setIdType(verifiedIdentity.getIdType());
        }
        //如果输入的是带星号的idnum 是不能作为最下提交的
        if (!cardEntity.isContainsFeedback("idNum")) {
            String idNum = verifiedIdentity.getIdNum();
            // Masked or empty ID numbers are not copied. For example, "1234****5678" is skipped,
            // so a starred value cannot end up in a resubmission.
            if (!TextUtils.isEmpty(idNum) && !idNum.contains("*")) {
                cardEntity.putIdNum(idNum);
            }
        }

        if (!cardEntity.isContainsFeedback("frontPhoto")) {
            cardEntity.putFrontImagePath(verifiedIdentity.getFrontPhoto());
        }

        if (!cardEntity.isContainsFeedback("backPhoto")) {
            cardEntity.putBackImagePath(verifiedIdentity.getBackPhoto());
        }
        if (!cardEntity.isContainsFeedback("handPhoto")) {
            cardEntity.setSelfieImagePath(verifiedIdentity.getHandPhoto());
        }
        if (!cardEntity.isContainsFeedback("addressPhoto")) {
            cardEntity.setProofImagePath(verifiedIdentity.getAddressPhoto());
        }

        // Persists the prefilled card before the country lookup, which later writes the country
        // code into the same cardEntity.
        IdentityMk.getInstance().setIdCardInfo(cardEntity);
        // The residence country is passed both as the country name and as the city argument of the
        // lookup.
        if (!StringUtil.isEmpty(cardEntity.getResidentCountry())) {
            fetchCountryList(cardEntity.getResidentCountry(), cardEntity.getResidentCountry());
        }
    }

    /**
     * Implemented by the screen to handle navigation the view model cannot do itself;
     * getAnswerQuestionnaireAsync calls goKycVerifyRead on it.
     */
    public interface KycEntranceUIHook extends IHook {
        void goKycVerifyRead();

        void kycAddressClick(boolean isFilled);

        void kycLevel1Click(boolean isFilled);
    }

    /**
     * The header's right action opens the KYC level page for the current activity.
     */
    public final BaseThemeHeader.BaseThemeHeaderClickListener headerClickListener = new BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {
        @Override
        public void rightClick() {
            WebPageUtil.goKycLevel(activity);
        }
    };

    private void fetchCountryList(String fetchedCountryName, String city) {
        // Registers the host under the "resource" domain key with RetrofitUrlManager so the
        // country-list request resolves against it.
        RetrofitUrlManager.getInstance().putDomain("resource", "https://cdn.resource.example/");
        ProgressObserver<CountryData> mCountryProgressObserver = new ProgressObserver<>(activity, new ObserverResponseListener<CountryData>() {
            @Override
            public void onNext(CountryData data) {
                // A null result leaves the stored country code unchanged.
                if (data == null) return;
                CountryCode countryCode = CountryListHelper.findCountryCodeByCountryName(data.getAll(), fetchedCountryName, city);

                // A match with area code "86" or no match at all stores the default country code
                // instead.
                if (null != countryCode && !TextUtils.equals(countryCode.getAreaCode(), "86")) {
                    LogUtil.i("","baiduLoc 定位获取到国家列表的数据 -> "+ countryCode.toString());
                    cardEntity.saveResidentCountryCode(countryCode);
                } else {
                    /* 定位获取到不到国家列表的数据 或者定位中国了 */
                    LogUtil.w("","baiduLoc 定位获取到不到国家列表的数据或者定位到中国了");
                    cardEntity.saveResidentCountryCode(CountryCode.getDefault());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Network errors are reported through a snackbar; the stored country code is not
                // changed.
                showSnackBar(R.string.network_error_try_later);
            }
        }, true, true);

        // Bound to the activity lifecycle, run on the IO scheduler and observed on the main
        // thread. throttleFirst keeps the first emission and drops any further ones within one
        // second.
        Api.getApiService()
                .getCountryList()
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(mCountryProgressObserver);
    }

    /**
     * The left button opens wallet deposit with code "USDT" and the right one opens the OTC page.
     * Each finishes this activity and records the click for analytics. The dialog is skipped if
     * the activity is already finishing.
     */
    public void showSucceedDialog() {
        if (!needShowDialog) return;
        final CommonWinkDialog mWinkDialog = new CommonWinkDialog(activity)
                .setmTitle(R.string.identity_verify)
                .setContent(R.string.identity_verification_tip)
                .setLeftButtonText(R.string.depositd_now)
                .setRightButtonText(R.string.menu_buy_and_sell)
                .setLeftButtonListener(v -> {
                    ARouter.getInstance()
                            .build("/app/activity/walletDeposit")
                            .withString("code", "USDT")
                            .navigation(activity);
                    activity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setmRightButtonListener(v -> {
                    ARouter.getInstance()
                            .build("/activity/OtcIndexActivity")
                            .navigation(activity);
                    activity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

        if (!activity.isFinishing()) {
            mWinkDialog.show();
        }
    }

    /**
     * Maps codes "1", "2" and "3" to the ID card, passport and driving licence labels. Any other
     * code leaves level1IdType with its previous text.
     */
    private void mappingIdType(String idType) {
        if (TextUtils.equals(idType, "1")) {
            level1IdType.set(App.getContext().getString(R.string.id_card));
        }
        if (TextUtils.equals(idType, "2")) {
            level1IdType.set(App.getContext().getString(R.string.passport));
        }
        if (TextUtils.equals(idType, "3")) {
            level1IdType.set(App.getContext().getString(R.string.driving_license));
        }
    }
}
