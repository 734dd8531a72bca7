/*
 * Collects the path strings that identify screens and main tabs, so code naming a destination
 * reuses one constant instead of retyping the literal. Values sit under three leading segments:
 * /activity/, /app/activity/ and /tab/. The suffix on a constant name (Aty, Act or none) is not
 * reflected in the value, and a constant's name does not always mirror its string, so trace
 * destinations by value. Editing a value changes every lookup made through the constant, while any
 * copy of the old literal no longer matches it.
 */
package com.melverex.exchange.common;

public class ARouterPath {
    // Activity
    public static final String MainAty = "/activity/mainActivity";
    /**
     * Values here are kept exactly as written, including spelling and letter case; changing a
     * single letter makes the constant a different key.
     */
    public static final String LoginAty = "/activity/longin";
    public final static String ScanAty = "/activity/scan";
    public final static String ExchangeAty = "/activity/ExchangeActivity";
    /**
     * Holds the same string as FusionWebAty further down, so both constants reach the same
     * destination and must change together to stay equal.
     */
    public final static String WebAty = "/activity/fusionWebActivity";
    public final static String PhotoAty = "/activity/photoActivity";//大图
    public final static String AccountAty = "/activity/accountActivity";
    public final static String ChatAct = "/activity/chatActivity";

    public final static String ImageAct = "/activity/imageActivity";
    public final static String VideoAty = "/activity/VideoActivity";

    /**
     * Authentication setting and removal, then password setup, verification and reset paths; pay
     * and login variants each have their own value.
     */
    public final static String GoogleAuthSettingAty = "/activity/googleAuthSetting";
    public final static String GoogleAuthDeleteAty = "/activity/googleAuthDelete";
    public final static String SetupPasswordAty = "/activity/setupPassword";
    public final static String VerifyPayPasswordAty = "/activity/verifyPayPassword";
    public final static String VerifyLoginPasswordAty = "/activity/verifyPassword";
    /**
     * Value is /activity/resetPassword, with no pay in it, unlike the constant name.
     */
    public final static String ResetPayPasswordAty = "/activity/resetPassword";
    public final static String ForgetLoginPasswordAty = "/activity/forgetLoginPassword";
    public final static String OverviewAty = "/activity/OverviewActivity";

    /**
     * Uses a snake_case segment, unlike most of its neighbours; keep it as is.
     */
    public final static String CoinDetailAty = "/activity/coins_detail";

    public final static String ContactUsAty = "/activity/ContactUsActivity";

    public final static String HelpCenterAty = "/activity/HelpCenterActivity";

    public final static String TextAty = "/activity/TextActivity";
    public final static String MaintainAty = "/activity/maintainActivity";
    public final static String OrderDetailAty = "/activity/orderDetail";
    public final static String ListAty = "/activity/list";
    public final static String MultipleOrderAct = "/activity/multipleOrderActivity";

    /**
     * FutureDetailAty through TradePairSearchAty; the last value ends in Act rather than Activity.
     */
    public final static String FutureDetailAty = "/activity/futureDetailActivity";
    public final static String SettingsAty = "/activity/SettingsActivity";
    public final static String LayoutSettingsAty = "/activity/LayoutSettingsActivity";
    public final static String AboutAty = "/activity/AboutActivity";
    public final static String TradePairSearchAty = "/activity/TradePairSearchAct";

    public final static String BuyCryptoAty = "/activity/BuyCryptoActivity";
    public final static String TheTieDetailAty = "/activity/TheTieDetailActivity";
    public final static String InvitationAty = "/activity/invitation";
    public final static String KlineLandscapeAty = "/activity/futureKlineLandscape";
    public final static String PictureEditAty = "/activity/PictureEditActivity";

    /**
     * ReactNativeAty and ReactNativeDialogAty are separate keys; the second only adds Dialog to
     * the segment.
     */
    public final static String ReactNativeAty = "/activity/reactNative";
    public final static String ReactNativeDialogAty = "/activity/reactNativeDialog";

    /**
     * First entries under /app/activity/; this prefix is part of the key, so moving a constant
     * between /activity/ and /app/activity/ changes what it points to.
     */
    public final static String PriceReminderAty = "/app/activity/PriceReminderActivity";
    public final static String MyPriceReminderAct = "/app/activity/MyPriceReminderActivity";
    /**
     * KYC paths mix prefixes: Submit, Entrance, Mainland and UploadProofPhoto sit under
     * /activity/, while Address and VerifyReady sit under /app/activity/.
     */
    public final static String KycSubmitAty = "/activity/KycSubmitActivity";
    public final static String KycEntranceAty = "/activity/kycEntrance";
    public final static String KycMainlandAty = "/activity/kycMainland";
    public final static String KycAddressAty = "/app/activity/KycAddressActivity";
    public final static String KycUploadProofPhotoAty = "/activity/KycUploadProofPhotoActivity";
    public final static String KycVerifyReadyAct = "/app/activity/KycVerifyReadyActivity";
    /**
     * Security center plus a setting and a verification path each for touch ID and gesture.
     */
    public final static String SecurityCenterAty = "/activity/securityCenter";
    public final static String TouchIdSettingAty = "/activity/touchIdSetting";
    public final static String TouchIdVerifyAty = "/activity/touchIdVerify";
    public final static String GestureSettingAty = "/activity/gestureSetting";
    public final static String GestureVerifyAty = "/activity/gestureVerify";

    /**
     * Address management and edit are under /app/activity/, while the sign-up, guide, OTC and
     * dispute paths after them are under /activity/.
     */
    public final static String AddressManagementAty = "/app/activity/AddressManagementActivity";
    public final static String AddressEditAty = "/app/activity/AddressEditActivity";
    public final static String SignUpAty = "/activity/signUp";
    public final static String GuideAty = "/activity/activity_guide";
    public final static String OtcIndexAty = "/activity/OtcIndexActivity";
    public final static String SubmitDisputeAty = "/activity/SubmitDisputeActivity";
    public final static String DisputeDetailAty = "/activity/DisputeDetailActivity";
    /**
     * Value is AutoLoginSettingActivity, longer than the constant name.
     */
    public final static String AutoLoginAty = "/app/activity/AutoLoginSettingActivity";
    public final static String SpotPreferenceAty = "/activity/SpotPreferenceActivity";
    public final static String FuturePreferenceAty = "/activity/FuturePreferenceActivity";
    /**
     * Same value as WebAty.
     */
    public final static String FusionWebAty = "/activity/fusionWebActivity";
    public final static String TransferAty = "/activity/TransferActivity";

    /**
     * Fiat order detail, deposit and transfer result paths, followed by OTC message and order
     * paths.
     */
    public final static String FiatOrderDetailtAty = "/activity/FiatOrderDetailActivity";
    public final static String FiatDepositAty = "/activity/FiatDepositActivity";
    public final static String FiatTransferResultAty = "/activity/FiatTransferResultActivity";
    public final static String OtcMessageListAct = "/activity/otcMessageListActivity";
    public final static String OtcOrderDetailAty = "/activity/OtcOrderDetailActivity";

    /**
     * Payment method, account binding and country list paths use short camelCase segments.
     */
    public final static String PaymentMethodAty = "/activity/paymentMethods";
    public final static String BindAccountAty = "/activity/bindAccount";
    public final static String SelectPaymentMethodAty = "/activity/selectPaymentMethod";
    public final static String CountryListAty = "/activity/countryList";

    /**
     * Favourites editing, message center and message settings; MarketFavoriteEditAty's value says
     * marketFavoriteActivity, without Edit.
     */
    public final static String MarketFavoriteEditAty = "/activity/marketFavoriteActivity";
    public final static String MessageCenterAct = "/activity/messageCenterActivity";
    public final static String MessageSettingAct = "/activity/MessageSettingActivity";

    /**
     * Red packet cover, send, details and statistics each get a separate path.
     */
    public final static String RedPacketCoverAty = "/activity/RedPacketCoverActivity";
    public final static String RedPacketSendAty = "/activity/RedPacketSendActivity";
    public final static String RedPacketDetailsAty = "/activity/RedPacketDetailsActivity";
    public final static String RedPacketStatisticAty = "/activity/RedPacketStatisticActivity";
    public final static String LiteFlutterAty = "/activity/LiteFlutterActivity";
    public final static String DomainAutoAty = "/activity/DomainAutoActivity";

    public final static String NotiRedirectAty = "/activity/NotificationRedirectActivity";   //轉跳頁面
    public final static String AuthorizationAty = "/activity/AuthorizationActivity";   //api 授权
    /**
     * AddPaymentMethodAty uses /activity/ while the small-coin exchange paths after it use
     * /app/activity/.
     */
    public final static String AddPaymentMethodAty = "/activity/addPaymentMethod";
    public final static String ExchangeSmallCoinsAct = "/app/activity/ExchangeSmallCoinsActivity"; //零头
    public final static String ExchangeSmallBlackAct = "/app/activity/ExchangeSmallBlackActivity"; //零头黑名单
    public final static String ExchangeSmallRecordAct = "/app/activity/ExchangeSmallRecordActivity"; //零头闪兑记录
    public final static String ExchangeSmallDetailAct = "/app/activity/ExchangeSmallDetailActivity"; //零头闪兑详情

    /**
     * The trailing A in CouponCenterActivityA is part of the key.
     */
    public final static String CouponCenterAty = "/app/activity/CouponCenterActivityA";

    public final static String EarningDetailAct = "/app/activity/EarningDetailActivity"; //收益详情
    public final static String RiskLimitAty = "/app/activity/RiskLimitActivity"; //保证金风险限额
    /**
     * SplashAnim is the only activity constant with no Aty or Act suffix.
     */
    public final static String SplashAnim = "/app/activity/SplashAnimActivity"; //boot screen

    /**
     * From here to MoreShortcutAct every value is under /app/activity/ except
     * WalletTransactionDetailAty, which uses /activity/.
     */
    public final static String MessageListAct = "/app/activity/MessageListActivity"; //訊息列表
    public final static String MarginBorrowRepayAct = "/app/activity/MarginBorrowRepayActivity"; //借币归还
    public final static String TransferInnerAct = "/app/activity/TransferInnerActivity"; //划转
    public final static String TransferRecordAty = "/app/activity/TransferRecordActivity"; //划转记录
    public final static String DebugAct = "/app/activity/DebugActivity"; //debug
    public final static String WalletDepositAty = "/app/activity/walletDeposit"; //wallet deposit
    public final static String WalletDepositLightingAty = "/app/activity/walletDepositLighting"; //wallet deposit lighting
    /**
     * Distinct from VerifyPayPasswordAty above in both prefix and segment, so the two are separate
     * keys.
     */
    public final static String VerifyPayPasswordPlusAty = "/app/activity/walletVerifyPayPasswordPlus"; //verify pay password
    /**
     * Value ends in WalletWithdrawSuccessAct, not Activity.
     */
    public final static String WalletWithdrawSuccessAty = "/app/activity/WalletWithdrawSuccessAct"; //wallet withdraw success
    public final static String WalletWithdrawInnerAty = "/app/activity/WalletWithdrawInner"; //wallet withdraw inner
    public final static String WalletWithdrawAty = "/app/activity/walletWithdraw"; //wallet withdraw
    public final static String WalletFinanceAty = "/app/activity/WalletFinanceRecordActivity"; //wallet finance record
    public final static String WalletTransactionDetailAty = "/activity/walletTransactionDetail"; //wallet transaction detail
    public final static String UserGuideAty = "/app/activity/UserGuideActivity"; //Newbie guide
    public final static String DarkLightAct = "/app/activity/DarkLightActivity"; //Dark Light Mode
    public final static String StopLimitDetailAct = "/app/activity/StopLimitDetailActivity";
    public final static String MoreShortcutAct = "/app/activity/MoreShortcutActivity";
    // Main tabs
    public final static String MainTabFuture = "/tab/FutureTradeFragment";
    /**
     * MainTabFuture, Spot and Margin share the /tab/ segment instead of an activity prefix.
     */
    public final static String MainTabSpot = "/tab/SpotTradeFragment";
    public final static String MainTabMargin = "/tab/MarginTradeFragment";

}
