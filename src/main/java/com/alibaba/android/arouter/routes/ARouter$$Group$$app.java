/*
 * Fills a caller-supplied map from route path to RouteMeta for the "app" route group. Each entry
 * pairs a path with an activity class, a lowercase copy of the path, the group name, an optional
 * map of argument names to type codes, a priority and an extra flag word. The router library calls
 * loadInto when a path in this group is first needed, then resolves navigation requests against
 * the filled map. No fields are kept, so each call only writes into the map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.melverex.exchange.activity.AutoLoginSettingActivity;
import com.melverex.exchange.activity.CouponCenterActivity;
import com.melverex.exchange.activity.DarkLightActivity;
import com.melverex.exchange.activity.DebugActivity;
import com.melverex.exchange.activity.ExchangeSmallBlackActivity;
import com.melverex.exchange.activity.ExchangeSmallCoinsActivity;
import com.melverex.exchange.activity.ExchangeSmallDetailActivity;
import com.melverex.exchange.activity.ExchangeSmallRecordActivity;
import com.melverex.exchange.activity.KycAddressActivity;
import com.melverex.exchange.activity.KycVerifyReadyActivity;
import com.melverex.exchange.activity.MarginBorrowRepayActivity;
import com.melverex.exchange.activity.MessageListActivity;
import com.melverex.exchange.activity.MoreShortcutActivity;
import com.melverex.exchange.activity.MyPriceReminderActivity;
import com.melverex.exchange.activity.PayPasswordVerifyPlusActivity;
import com.melverex.exchange.activity.PriceReminderActivity;
import com.melverex.exchange.activity.StopLimitDetailActivity;
import com.melverex.exchange.activity.TransferInnerActivity;
import com.melverex.exchange.activity.UserGuideActivity;
import com.melverex.exchange.activity.WalletDepositActivity;
import com.melverex.exchange.activity.WalletDepositLightingActivity;
import com.melverex.exchange.activity.WalletFinanceRecordActivity;
import com.melverex.exchange.activity.WalletWithdrawActivity;
import com.melverex.exchange.activity.WalletWithdrawInnerActivity;
import com.melverex.exchange.activity.WalletWithdrawSuccessActivity;
import com.melverex.exchange.futures.activity.RiskLimitActivity;
import com.melverex.exchange.wallet.activity.AddressEditActivity;
import com.melverex.exchange.wallet.activity.AddressManagementActivity;
import com.melverex.exchange.wallet.activity.DefiEarningDetailActivity;
import com.melverex.exchange.wallet.activity.TransferRecordActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state, so it can be created and its loadInto run any number of times.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes RouteType.ACTIVITY, group "app", priority -1 and extra -2147483648
    // (Integer.MIN_VALUE, only the sign bit of the 32-bit word set). The stored path is the key
    // lowercased, e.g. "/app/activity/AddressEditActivity" becomes
    // "/app/activity/addresseditactivity". A null parameter map means the route declares no typed
    // arguments.
    atlas.put("/app/activity/AddressEditActivity", RouteMeta.build(RouteType.ACTIVITY, AddressEditActivity.class, "/app/activity/addresseditactivity", "app", null, -1, -2147483648));
    atlas.put("/app/activity/AddressManagementActivity", RouteMeta.build(RouteType.ACTIVITY, AddressManagementActivity.class, "/app/activity/addressmanagementactivity", "app", null, -1, -2147483648));
    atlas.put("/app/activity/AutoLoginSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AutoLoginSettingActivity.class, "/app/activity/autologinsettingactivity", "app", null, -1, -2147483648));
    // The key ends in an "A" that the class name lacks, and the lowercase stored path keeps that
    // suffix, so callers must use this exact string.
    atlas.put("/app/activity/CouponCenterActivityA", RouteMeta.build(RouteType.ACTIVITY, CouponCenterActivity.class, "/app/activity/couponcenteractivitya", "app", null, -1, -2147483648));
    atlas.put("/app/activity/DarkLightActivity", RouteMeta.build(RouteType.ACTIVITY, DarkLightActivity.class, "/app/activity/darklightactivity", "app", null, -1, -2147483648));
    atlas.put("/app/activity/DebugActivity", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/app/activity/debugactivity", "app", null, -1, -2147483648));
    // The key and the class name differ: this path opens DefiEarningDetailActivity, so looking up
    // the class name alone finds no route.
    atlas.put("/app/activity/EarningDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DefiEarningDetailActivity.class, "/app/activity/earningdetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/activity/ExchangeSmallBlackActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeSmallBlackActivity.class, "/app/activity/exchangesmallblackactivity", "app", null, -1, -2147483648));
    // Parameter maps pair each argument name the target activity declares with an integer type
    // code from the library's type enumeration. Within this file a name keeps the same code across
    // routes, e.g. "code" is 8 wherever it appears.
    atlas.put("/app/activity/ExchangeSmallCoinsActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeSmallCoinsActivity.class, "/app/activity/exchangesmallcoinsactivity", "app", new HashMap<String, Integer>() {{put("code", 8); }}, -1, -2147483648));
    // Each map is an anonymous HashMap subclass whose initializer block does the puts, so
    // iteration order need not follow the listing order here.
    atlas.put("/app/activity/ExchangeSmallDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeSmallDetailActivity.class, "/app/activity/exchangesmalldetailactivity", "app", new HashMap<String, Integer>() {{put("code", 8); put("serialId", 8); put("totalQty", 8); }}, -1, -2147483648));
    atlas.put("/app/activity/ExchangeSmallRecordActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeSmallRecordActivity.class, "/app/activity/exchangesmallrecordactivity", "app", null, -1, -2147483648));
    atlas.put("/app/activity/KycAddressActivity", RouteMeta.build(RouteType.ACTIVITY, KycAddressActivity.class, "/app/activity/kycaddressactivity", "app", null, -1, -2147483648));
    atlas.put("/app/activity/KycVerifyReadyActivity", RouteMeta.build(RouteType.ACTIVITY, KycVerifyReadyActivity.class, "/app/activity/kycverifyreadyactivity", "app", null, -1, -2147483648));
    // This map mixes two codes: groupName shares 8 with most names in this file, while
    // currentIndex takes 3, the code also given to accountType and selectAccountType.
    atlas.put("/app/activity/MarginBorrowRepayActivity", RouteMeta.build(RouteType.ACTIVITY, MarginBorrowRepayActivity.class, "/app/activity/marginborrowrepayactivity", "app", new HashMap<String, Integer>() {{put("groupName", 8); put("currentIndex", 3); }}, -1, -2147483648));
    atlas.put("/app/activity/MessageListActivity", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/app/activity/messagelistactivity", "app", new HashMap<String, Integer>() {{put("category", 8); put("headTitle", 8); }}, -1, -2147483648));
    atlas.put("/app/activity/MoreShortcutActivity", RouteMeta.build(RouteType.ACTIVITY, MoreShortcutActivity.class, "/app/activity/moreshortcutactivity", "app", null, -1, -2147483648));
    atlas.put("/app/activity/MyPriceReminderActivity", RouteMeta.build(RouteType.ACTIVITY, MyPriceReminderActivity.class, "/app/activity/mypricereminderactivity", "app", new HashMap<String, Integer>() {{put("quote", 8); put("base", 8); }}, -1, -2147483648));
    atlas.put("/app/activity/PriceReminderActivity", RouteMeta.build(RouteType.ACTIVITY, PriceReminderActivity.class, "/app/activity/pricereminderactivity", "app", null, -1, -2147483648));
    atlas.put("/app/activity/RiskLimitActivity", RouteMeta.build(RouteType.ACTIVITY, RiskLimitActivity.class, "/app/activity/risklimitactivity", "app", null, -1, -2147483648));
    atlas.put("/app/activity/StopLimitDetailActivity", RouteMeta.build(RouteType.ACTIVITY, StopLimitDetailActivity.class, "/app/activity/stoplimitdetailactivity", "app", null, -1, -2147483648));
    // This route and WalletWithdrawInner declare country, code, prefix, accountType, qty and
    // content with identical codes. WalletWithdrawInner also declares uid, nickName and typeValue.
    atlas.put("/app/activity/TransferInnerActivity", RouteMeta.build(RouteType.ACTIVITY, TransferInnerActivity.class, "/app/activity/transferinneractivity", "app", new HashMap<String, Integer>() {{put("country", 8); put("code", 8); put("prefix", 8); put("accountType", 3); put("qty", 8); put("content", 8); }}, -1, -2147483648));
    atlas.put("/app/activity/TransferRecordActivity", RouteMeta.build(RouteType.ACTIVITY, TransferRecordActivity.class, "/app/activity/transferrecordactivity", "app", null, -1, -2147483648));
    atlas.put("/app/activity/UserGuideActivity", RouteMeta.build(RouteType.ACTIVITY, UserGuideActivity.class, "/app/activity/userguideactivity", "app", null, -1, -2147483648));
    // backWallet and isTransferInner take code 0, the same code that isLighting and isInternal use
    // further down. The other three names here use 8.
    atlas.put("/app/activity/WalletFinanceRecordActivity", RouteMeta.build(RouteType.ACTIVITY, WalletFinanceRecordActivity.class, "/app/activity/walletfinancerecordactivity", "app", new HashMap<String, Integer>() {{put("filterKey", 8); put("code", 8); put("backWallet", 0); put("type", 8); put("isTransferInner", 0); }}, -1, -2147483648));
    atlas.put("/app/activity/WalletWithdrawInner", RouteMeta.build(RouteType.ACTIVITY, WalletWithdrawInnerActivity.class, "/app/activity/walletwithdrawinner", "app", new HashMap<String, Integer>() {{put("country", 8); put("uid", 8); put("code", 8); put("prefix", 8); put("nickName", 8); put("accountType", 3); put("qty", 8); put("typeValue", 8); put("content", 8); }}, -1, -2147483648));
    // Declares nine names. isLighting, protocol, address, fee, memo and fioAddress reappear with
    // the same codes in the walletVerifyPayPasswordPlus route.
    atlas.put("/app/activity/WalletWithdrawSuccessAct", RouteMeta.build(RouteType.ACTIVITY, WalletWithdrawSuccessActivity.class, "/app/activity/walletwithdrawsuccessact", "app", new HashMap<String, Integer>() {{put("isLighting", 0); put("groupName", 8); put("protocol", 8); put("address", 8); put("qty", 8); put("fee", 8); put("memo", 8); put("amountReceived", 8); put("fioAddress", 8); }}, -1, -2147483648));
    // From here on, keys name a lowercase word rather than the class, but the stored path is still
    // the key lowercased. walletDeposit and walletWithdraw declare the same pair, protocol and
    // code.
    atlas.put("/app/activity/walletDeposit", RouteMeta.build(RouteType.ACTIVITY, WalletDepositActivity.class, "/app/activity/walletdeposit", "app", new HashMap<String, Integer>() {{put("protocol", 8); put("code", 8); }}, -1, -2147483648));
    atlas.put("/app/activity/walletDepositLighting", RouteMeta.build(RouteType.ACTIVITY, WalletDepositLightingActivity.class, "/app/activity/walletdepositlighting", "app", new HashMap<String, Integer>() {{put("groupName", 8); put("invoice", 8); }}, -1, -2147483648));
    // Eleven names, the most in this file. It uses quantity and selectAccountType where other
    // routes use qty and accountType, so argument names must match each route separately.
    atlas.put("/app/activity/walletVerifyPayPasswordPlus", RouteMeta.build(RouteType.ACTIVITY, PayPasswordVerifyPlusActivity.class, "/app/activity/walletverifypaypasswordplus", "app", new HashMap<String, Integer>() {{put("isInternal", 0); put("isLighting", 0); put("protocol", 8); put("code", 8); put("quantity", 8); put("address", 8); put("fee", 8); put("memo", 8); put("selectAccountType", 3); put("to", 8); put("fioAddress", 8); }}, -1, -2147483648));
    // Map.put replaces an existing mapping, so reloading into the same map overwrites these
    // entries. All keys written here are distinct.
    atlas.put("/app/activity/walletWithdraw", RouteMeta.build(RouteType.ACTIVITY, WalletWithdrawActivity.class, "/app/activity/walletwithdraw", "app", new HashMap<String, Integer>() {{put("protocol", 8); put("code", 8); }}, -1, -2147483648));
  }
}
