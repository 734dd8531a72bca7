/*
 * Fills the routing table for the "activity" group, mapping each string path to an Android
 * activity class plus the metadata the ARouter library needs to start it. The router passes a map
 * to loadInto, and loadInto adds one RouteMeta per path so that navigation by path can find the
 * entry. Every entry uses RouteType.ACTIVITY, group "activity", priority -1 and an extra of
 * Integer.MIN_VALUE. Entries differ only by key, target class, stored path and the optional table
 * of named extras. The class keeps no state, so calling loadInto again rebuilds the same entries.
 */
package com.alibaba.android.arouter.routes;

import com.melverex.exchange.activity.AboutActivity;
import com.melverex.exchange.activity.AddPaymentMethodActivity;
import com.melverex.exchange.activity.BindAccountActivity;
import com.melverex.exchange.activity.BuyCryptoActivity;
import com.melverex.exchange.activity.CoinDetailActivity;
import com.melverex.exchange.activity.ContactUsActivity;
import com.melverex.exchange.activity.CountryListActivity;
import com.melverex.exchange.activity.DisputeDetailActivity;
import com.melverex.exchange.activity.DomainAutoActivity;
import com.melverex.exchange.activity.EditMarketFavoriteActivity;
import com.melverex.exchange.activity.ExchangeActivity;
import com.melverex.exchange.activity.FiatOrderDetailActivity;
import com.melverex.exchange.activity.ForgetLoginPasswordActivity;
import com.melverex.exchange.activity.FusionWebActivity;
import com.melverex.exchange.activity.FutureDetailActivity;
import com.melverex.exchange.activity.GestureSettingActivity;
import com.melverex.exchange.activity.GestureVerifyActivity;
import com.melverex.exchange.activity.GoogleAuthDeleteActivity;
import com.melverex.exchange.activity.GoogleAuthSettingActivity;
import com.melverex.exchange.activity.GuideActivity;
import com.melverex.exchange.activity.HelpCenterActivity;
import com.melverex.exchange.activity.InvitationActivity;
import com.melverex.exchange.activity.KlineLandActivity;
import com.melverex.exchange.activity.KycEntranceActivity;
import com.melverex.exchange.activity.KycMainlandStartActivity;
import com.melverex.exchange.activity.KycSubmitActivity;
import com.melverex.exchange.activity.KycUploadProofPhotoActivity;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.activity.MaintainWebActivity;
import com.melverex.exchange.activity.MessageCenterActivity;
import com.melverex.exchange.activity.MessageSettingActivity;
import com.melverex.exchange.activity.MultipleOrderActivity;
import com.melverex.exchange.activity.OrdersDetailActivity;
import com.melverex.exchange.activity.OtcIndexActivity;
import com.melverex.exchange.activity.OtcMessageListMessageActivity;
import com.melverex.exchange.activity.OtcOrderDetailActivity;
import com.melverex.exchange.activity.PaymentMethodActivity;
import com.melverex.exchange.activity.PictureEditActivity;
import com.melverex.exchange.activity.ReactNativeActivity;
import com.melverex.exchange.activity.ReactNativeDialogActivity;
import com.melverex.exchange.activity.RedPacketCoverActivity;
import com.melverex.exchange.activity.RedPacketDetailsActivity;
import com.melverex.exchange.activity.RedPacketSendActivity;
import com.melverex.exchange.activity.RedPacketStatisticsActivity;
import com.melverex.exchange.activity.ResetPayPasswordActivity;
import com.melverex.exchange.activity.ScanActivity;
import com.melverex.exchange.activity.SecurityCenterActivity;
import com.melverex.exchange.activity.SelectPaymentMethodActivity;
import com.melverex.exchange.activity.SettingsActivity;
import com.melverex.exchange.activity.SetupPasswordActivity;
import com.melverex.exchange.activity.SignInActivity;
import com.melverex.exchange.activity.SignInAuthorizationActivity;
import com.melverex.exchange.activity.SignUpActivity;
import com.melverex.exchange.activity.SimpleListActivity;
import com.melverex.exchange.activity.SubmitDisputeActivity;
import com.melverex.exchange.activity.TakePhotoAct;
import com.melverex.exchange.activity.TermsActivity;
import com.melverex.exchange.activity.TheTieDetailActivity;
import com.melverex.exchange.activity.TouchIdSettingActivity;
import com.melverex.exchange.activity.TouchIdVerifyActivity;
import com.melverex.exchange.activity.TradePairSearchActivity;
import com.melverex.exchange.activity.VerifyLoginPasswordActivity;
import com.melverex.exchange.activity.VerifyPayPasswordActivity;
import com.melverex.exchange.activity.VideoActivity;
import com.melverex.exchange.activity.WalletTransactionDetailActivity;
import com.melverex.exchange.fragment.AccountActivity;
import com.melverex.exchange.im.ChatActivity;
import com.melverex.exchange.im.ImageActivity;
import com.melverex.exchange.jpush.NotificationClickActivity;
import com.melverex.exchange.trade.activity.FuturePreferenceActivity;
import com.melverex.exchange.trade.activity.LayoutSettingsActivity;
import com.melverex.exchange.trade.activity.SpotPreferenceActivity;
import com.melverex.exchange.utils.flutter.LiteFlutterActivity;
import com.melverex.exchange.wallet.activity.TransferActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the library's group contract, so the router can treat it like any other group loader;
 * it has no fields, so one instance behaves the same as many.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  /**
   * Adds entries to the caller's atlas rather than returning a map. Because it uses put, a key
   * that is already present is replaced, so whichever loader writes a path last decides its
   * target. Each call allocates new RouteMeta objects and new extras maps. A null atlas throws
   * NullPointerException on the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed case of the path ("/activity/AboutActivity"), while the path
    // stored inside RouteMeta is the same string lowercased ("/activity/aboutactivity"). The
    // arguments after it are group, extras table (null when no extras are declared), priority -1
    // and extra Integer.MIN_VALUE. Renaming a route means editing both strings together.
    atlas.put("/activity/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/activity/aboutactivity", "activity", null, -1, -2147483648));
    // Key names need not match the class: this path opens SignInAuthorizationActivity, so
    // searching for the class name will not turn up the route string used to reach it.
    atlas.put("/activity/AuthorizationActivity", RouteMeta.build(RouteType.ACTIVITY, SignInAuthorizationActivity.class, "/activity/authorizationactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/BuyCryptoActivity", RouteMeta.build(RouteType.ACTIVITY, BuyCryptoActivity.class, "/activity/buycryptoactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/ContactUsActivity", RouteMeta.build(RouteType.ACTIVITY, ContactUsActivity.class, "/activity/contactusactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/DisputeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DisputeDetailActivity.class, "/activity/disputedetailactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/DomainAutoActivity", RouteMeta.build(RouteType.ACTIVITY, DomainAutoActivity.class, "/activity/domainautoactivity", "activity", null, -1, -2147483648));
    // In the extras table, each key names an intent extra and each value is a type code for that
    // extra. Here "quote" and "base" share code 8 and so are declared as the same kind, while
    // "isFiat" uses code 0. The double-brace HashMap is an anonymous subclass created anew on each
    // call. Because it is declared in an instance method, it also holds a reference to this
    // loader.
    atlas.put("/activity/ExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeActivity.class, "/activity/exchangeactivity", "activity", new HashMap<String, Integer>() {{put("isFiat", 0); put("quote", 8); put("base", 8); }}, -1, -2147483648));
    atlas.put("/activity/FiatOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FiatOrderDetailActivity.class, "/activity/fiatorderdetailactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/FuturePreferenceActivity", RouteMeta.build(RouteType.ACTIVITY, FuturePreferenceActivity.class, "/activity/futurepreferenceactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/HelpCenterActivity", RouteMeta.build(RouteType.ACTIVITY, HelpCenterActivity.class, "/activity/helpcenteractivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/KycSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, KycSubmitActivity.class, "/activity/kycsubmitactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/KycUploadProofPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, KycUploadProofPhotoActivity.class, "/activity/kycuploadproofphotoactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/LayoutSettingsActivity", RouteMeta.build(RouteType.ACTIVITY, LayoutSettingsActivity.class, "/activity/layoutsettingsactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/LiteFlutterActivity", RouteMeta.build(RouteType.ACTIVITY, LiteFlutterActivity.class, "/activity/liteflutteractivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/MessageSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MessageSettingActivity.class, "/activity/messagesettingactivity", "activity", null, -1, -2147483648));
    // Another path whose name differs from its class: the route says NotificationRedirectActivity
    // but starts NotificationClickActivity from the jpush package.
    atlas.put("/activity/NotificationRedirectActivity", RouteMeta.build(RouteType.ACTIVITY, NotificationClickActivity.class, "/activity/notificationredirectactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/OtcIndexActivity", RouteMeta.build(RouteType.ACTIVITY, OtcIndexActivity.class, "/activity/otcindexactivity", "activity", null, -1, -2147483648));
    // "fromActivity" appears with code 8 here and also on the "/activity/longin" and
    // "/activity/signUp" routes, so all three declare that extra as the same kind. "isFastBuy"
    // shares code 0 with isFiat and isBack.
    atlas.put("/activity/OtcOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OtcOrderDetailActivity.class, "/activity/otcorderdetailactivity", "activity", new HashMap<String, Integer>() {{put("fromActivity", 8); put("isFastBuy", 0); put("tradeId", 8); }}, -1, -2147483648));
    atlas.put("/activity/PictureEditActivity", RouteMeta.build(RouteType.ACTIVITY, PictureEditActivity.class, "/activity/pictureeditactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/RedPacketCoverActivity", RouteMeta.build(RouteType.ACTIVITY, RedPacketCoverActivity.class, "/activity/redpacketcoveractivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/RedPacketDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RedPacketDetailsActivity.class, "/activity/redpacketdetailsactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/RedPacketSendActivity", RouteMeta.build(RouteType.ACTIVITY, RedPacketSendActivity.class, "/activity/redpacketsendactivity", "activity", null, -1, -2147483648));
    // Key and class differ by one letter: the path ends in RedPacketStatisticActivity while the
    // target is RedPacketStatisticsActivity, so the path string must be copied exactly as it
    // stands.
    atlas.put("/activity/RedPacketStatisticActivity", RouteMeta.build(RouteType.ACTIVITY, RedPacketStatisticsActivity.class, "/activity/redpacketstatisticactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/SettingsActivity", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/activity/settingsactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/SpotPreferenceActivity", RouteMeta.build(RouteType.ACTIVITY, SpotPreferenceActivity.class, "/activity/spotpreferenceactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/SubmitDisputeActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitDisputeActivity.class, "/activity/submitdisputeactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/TermsActivity", RouteMeta.build(RouteType.ACTIVITY, TermsActivity.class, "/activity/termsactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/TheTieDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TheTieDetailActivity.class, "/activity/thetiedetailactivity", "activity", null, -1, -2147483648));
    // The key is shortened to TradePairSearchAct and the stored path becomes
    // "/activity/tradepairsearchact"; neither contains the class name TradePairSearchActivity.
    atlas.put("/activity/TradePairSearchAct", RouteMeta.build(RouteType.ACTIVITY, TradePairSearchActivity.class, "/activity/tradepairsearchact", "activity", null, -1, -2147483648));
    // All four extras share code 8. "code" also appears on the wallet transaction detail route
    // with the same code, so the same extra name carries the same declared kind on both routes.
    atlas.put("/activity/TransferActivity", RouteMeta.build(RouteType.ACTIVITY, TransferActivity.class, "/activity/transferactivity", "activity", new HashMap<String, Integer>() {{put("nextRoute", 8); put("code", 8); put("toType", 8); put("fromType", 8); }}, -1, -2147483648));
    atlas.put("/activity/VideoActivity", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/activity/videoactivity", "activity", null, -1, -2147483648));
    // From here on, every key starts with a lowercase letter after the prefix. The puts are
    // ordered by character code, which places every uppercase key before these; the order of puts
    // has no effect on lookup by key. AccountActivity is imported from the fragment package, not
    // the activity package.
    atlas.put("/activity/accountActivity", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/activity/accountactivity", "activity", null, -1, -2147483648));
    // When the key is already all lowercase, as in "/activity/activity_guide", the stored path is
    // identical to the key.
    atlas.put("/activity/activity_guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/activity/activity_guide", "activity", null, -1, -2147483648));
    atlas.put("/activity/addPaymentMethod", RouteMeta.build(RouteType.ACTIVITY, AddPaymentMethodActivity.class, "/activity/addpaymentmethod", "activity", null, -1, -2147483648));
    atlas.put("/activity/bindAccount", RouteMeta.build(RouteType.ACTIVITY, BindAccountActivity.class, "/activity/bindaccount", "activity", null, -1, -2147483648));
    atlas.put("/activity/chatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/activity/chatactivity", "activity", null, -1, -2147483648));
    // Five extras: "isFromMargin" uses code 0 like isFiat, and the other four use code 8, matching
    // the quote and base extras on the exchange route.
    atlas.put("/activity/coins_detail", RouteMeta.build(RouteType.ACTIVITY, CoinDetailActivity.class, "/activity/coins_detail", "activity", new HashMap<String, Integer>() {{put("isFromMargin", 0); put("quote", 8); put("currencyValue", 8); put("closePrice", 8); put("base", 8); }}, -1, -2147483648));
    atlas.put("/activity/countryList", RouteMeta.build(RouteType.ACTIVITY, CountryListActivity.class, "/activity/countrylist", "activity", null, -1, -2147483648));
    // "countryCode" uses code 9, a different code from the 8 used by mobile and email, so it is
    // not declared as the same kind of value. Code 9 also appears for "style" on the web route and
    // for "bundle_key_item_date" on the future detail route.
    atlas.put("/activity/forgetLoginPassword", RouteMeta.build(RouteType.ACTIVITY, ForgetLoginPasswordActivity.class, "/activity/forgetloginpassword", "activity", new HashMap<String, Integer>() {{put("countryCode", 9); put("mobile", 8); put("isMobile", 0); put("email", 8); }}, -1, -2147483648));
    // This is the largest extras table, with nine keys: six use code 0, "title" and "url" use code
    // 8, and "style" uses 9. "canBack", "title" and "url" recur on the maintain route with the
    // same codes.
    atlas.put("/activity/fusionWebActivity", RouteMeta.build(RouteType.ACTIVITY, FusionWebActivity.class, "/activity/fusionwebactivity", "activity", new HashMap<String, Integer>() {{put("isKyc", 0); put("hasActions", 0); put("style", 9); put("canBack", 0); put("hasFixedTitle", 0); put("title", 8); put("isShowLoading", 0); put("url", 8); put("showShareIcon", 0); }}, -1, -2147483648));
    atlas.put("/activity/futureDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FutureDetailActivity.class, "/activity/futuredetailactivity", "activity", new HashMap<String, Integer>() {{put("symbol", 8); put("bundle_key_item_date", 9); }}, -1, -2147483648));
    // "period" is the only extra here with code 3; the same code appears for the two page-index
    // extras on the multiple order route. The path says futureKlineLandscape but the class is
    // KlineLandActivity.
    atlas.put("/activity/futureKlineLandscape", RouteMeta.build(RouteType.ACTIVITY, KlineLandActivity.class, "/activity/futureklinelandscape", "activity", new HashMap<String, Integer>() {{put("period", 3); put("quote", 8); put("fp", 8); put("base", 8); }}, -1, -2147483648));
    atlas.put("/activity/gestureSetting", RouteMeta.build(RouteType.ACTIVITY, GestureSettingActivity.class, "/activity/gesturesetting", "activity", null, -1, -2147483648));
    atlas.put("/activity/gestureVerify", RouteMeta.build(RouteType.ACTIVITY, GestureVerifyActivity.class, "/activity/gestureverify", "activity", new HashMap<String, Integer>() {{put("isBack", 0); }}, -1, -2147483648));
    atlas.put("/activity/googleAuthDelete", RouteMeta.build(RouteType.ACTIVITY, GoogleAuthDeleteActivity.class, "/activity/googleauthdelete", "activity", null, -1, -2147483648));
    atlas.put("/activity/googleAuthSetting", RouteMeta.build(RouteType.ACTIVITY, GoogleAuthSettingActivity.class, "/activity/googleauthsetting", "activity", null, -1, -2147483648));
    atlas.put("/activity/imageActivity", RouteMeta.build(RouteType.ACTIVITY, ImageActivity.class, "/activity/imageactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/invitation", RouteMeta.build(RouteType.ACTIVITY, InvitationActivity.class, "/activity/invitation", "activity", new HashMap<String, Integer>() {{put("codeHash", 8); }}, -1, -2147483648));
    atlas.put("/activity/kycEntrance", RouteMeta.build(RouteType.ACTIVITY, KycEntranceActivity.class, "/activity/kycentrance", "activity", null, -1, -2147483648));
    atlas.put("/activity/kycMainland", RouteMeta.build(RouteType.ACTIVITY, KycMainlandStartActivity.class, "/activity/kycmainland", "activity", null, -1, -2147483648));
    // "/activity/list" maps to SimpleListActivity. Since keys in the atlas are unique, no other
    // entry in this group can use the same string without replacing this one.
    atlas.put("/activity/list", RouteMeta.build(RouteType.ACTIVITY, SimpleListActivity.class, "/activity/list", "activity", null, -1, -2147483648));
    // The key is "/activity/longin" exactly as written, and it opens SignInActivity; a lookup with
    // any other spelling finds no entry here.
    atlas.put("/activity/longin", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/activity/longin", "activity", new HashMap<String, Integer>() {{put("fromActivity", 8); }}, -1, -2147483648));
    atlas.put("/activity/mainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/mainactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/maintainActivity", RouteMeta.build(RouteType.ACTIVITY, MaintainWebActivity.class, "/activity/maintainactivity", "activity", new HashMap<String, Integer>() {{put("canBack", 0); put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/activity/marketFavoriteActivity", RouteMeta.build(RouteType.ACTIVITY, EditMarketFavoriteActivity.class, "/activity/marketfavoriteactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/messageCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/activity/messagecenteractivity", "activity", null, -1, -2147483648));
    // "startDate" and "endDate" are declared with code 8, while "showPageIndex" and "subPageIndex"
    // use code 3, the same code as "period" on the landscape chart route.
    atlas.put("/activity/multipleOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MultipleOrderActivity.class, "/activity/multipleorderactivity", "activity", new HashMap<String, Integer>() {{put("symbol", 8); put("endDate", 8); put("showPageIndex", 3); put("subPageIndex", 3); put("startDate", 8); }}, -1, -2147483648));
    atlas.put("/activity/orderDetail", RouteMeta.build(RouteType.ACTIVITY, OrdersDetailActivity.class, "/activity/orderdetail", "activity", null, -1, -2147483648));
    atlas.put("/activity/otcMessageListActivity", RouteMeta.build(RouteType.ACTIVITY, OtcMessageListMessageActivity.class, "/activity/otcmessagelistactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/paymentMethods", RouteMeta.build(RouteType.ACTIVITY, PaymentMethodActivity.class, "/activity/paymentmethods", "activity", null, -1, -2147483648));
    // The path photoActivity opens TakePhotoAct; neither name matches the other, so both must be
    // looked up to connect a route string to its screen.
    atlas.put("/activity/photoActivity", RouteMeta.build(RouteType.ACTIVITY, TakePhotoAct.class, "/activity/photoactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/reactNative", RouteMeta.build(RouteType.ACTIVITY, ReactNativeActivity.class, "/activity/reactnative", "activity", null, -1, -2147483648));
    atlas.put("/activity/reactNativeDialog", RouteMeta.build(RouteType.ACTIVITY, ReactNativeDialogActivity.class, "/activity/reactnativedialog", "activity", null, -1, -2147483648));
    // "resetPassword" opens ResetPayPasswordActivity and "verifyPassword" below opens
    // VerifyLoginPasswordActivity, so the short paths alone do not show which password each screen
    // handles.
    atlas.put("/activity/resetPassword", RouteMeta.build(RouteType.ACTIVITY, ResetPayPasswordActivity.class, "/activity/resetpassword", "activity", null, -1, -2147483648));
    atlas.put("/activity/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/activity/scan", "activity", null, -1, -2147483648));
    atlas.put("/activity/securityCenter", RouteMeta.build(RouteType.ACTIVITY, SecurityCenterActivity.class, "/activity/securitycenter", "activity", null, -1, -2147483648));
    atlas.put("/activity/selectPaymentMethod", RouteMeta.build(RouteType.ACTIVITY, SelectPaymentMethodActivity.class, "/activity/selectpaymentmethod", "activity", null, -1, -2147483648));
    // Declares a single extra, "secretCode", with code 8, the same code used for the
    // "fromActivity" extra on the sign-up route that follows.
    atlas.put("/activity/setupPassword", RouteMeta.build(RouteType.ACTIVITY, SetupPasswordActivity.class, "/activity/setuppassword", "activity", new HashMap<String, Integer>() {{put("secretCode", 8); }}, -1, -2147483648));
    atlas.put("/activity/signUp", RouteMeta.build(RouteType.ACTIVITY, SignUpActivity.class, "/activity/signup", "activity", new HashMap<String, Integer>() {{put("fromActivity", 8); }}, -1, -2147483648));
    atlas.put("/activity/touchIdSetting", RouteMeta.build(RouteType.ACTIVITY, TouchIdSettingActivity.class, "/activity/touchidsetting", "activity", null, -1, -2147483648));
    // Declares the same single extra as the gesture verify route, "isBack" with code 0, so both
    // verify screens take an extra of the same name and kind.
    atlas.put("/activity/touchIdVerify", RouteMeta.build(RouteType.ACTIVITY, TouchIdVerifyActivity.class, "/activity/touchidverify", "activity", new HashMap<String, Integer>() {{put("isBack", 0); }}, -1, -2147483648));
    atlas.put("/activity/verifyPassword", RouteMeta.build(RouteType.ACTIVITY, VerifyLoginPasswordActivity.class, "/activity/verifypassword", "activity", null, -1, -2147483648));
    atlas.put("/activity/verifyPayPassword", RouteMeta.build(RouteType.ACTIVITY, VerifyPayPasswordActivity.class, "/activity/verifypaypassword", "activity", null, -1, -2147483648));
    // This is the last entry: five extras, all with code 8, so "quantity" and "time" are declared
    // as the same kind as "id" and "code".
    atlas.put("/activity/walletTransactionDetail", RouteMeta.build(RouteType.ACTIVITY, WalletTransactionDetailActivity.class, "/activity/wallettransactiondetail", "activity", new HashMap<String, Integer>() {{put("code", 8); put("quantity", 8); put("subType", 8); put("id", 8); put("time", 8); }}, -1, -2147483648));
  }
}
