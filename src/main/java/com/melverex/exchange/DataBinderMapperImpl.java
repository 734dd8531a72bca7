/*
 * Turns layout resource ids and root-view tags into binding objects for a large set of layouts,
 * and answers the reverse questions of which layout id a tag names and which name a binding
 * variable id has. getDataBinder first converts the resource id into an internal number from 1 to
 * 311 through INTERNAL_LAYOUT_ID_LOOKUP, then picks one of seven internalGetViewDataBinding
 * methods by blocks of fifty, and that method checks the view's tag before constructing the
 * binding. A second getDataBinder overload takes an array of views and accepts only six layouts
 * whose bindings are built from a view array. getLayoutId and convertBrIdToString read two nested
 * tables filled in static blocks, and collectDependencies returns four other mappers. The case
 * numbers, the static table, the tag strings and the fifty-number blocks must agree with each
 * other for any layout to bind.
 */
package com.melverex.exchange;
import android.view.View;
import android.util.SparseIntArray;
import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.databinding.AccountProfileEditDialogBindingImpl;
import com.melverex.exchange.databinding.ActivityAboutBindingImpl;
import com.melverex.exchange.databinding.ActivityAccountBindingImpl;
import com.melverex.exchange.databinding.ActivityAddPaymentBindingImpl;
import com.melverex.exchange.databinding.ActivityAddressEditBindingImpl;
import com.melverex.exchange.databinding.ActivityAddressManagementBindingImpl;
import com.melverex.exchange.databinding.ActivityAutoLoginSettingBindingImpl;
import com.melverex.exchange.databinding.ActivityBindAccountBindingImpl;
import com.melverex.exchange.databinding.ActivityBuyCryptoBindingImpl;
import com.melverex.exchange.databinding.ActivityCloseGoogleAuthBindingImpl;
import com.melverex.exchange.databinding.ActivityContactUsBindingImpl;
import com.melverex.exchange.databinding.ActivityCouponCenterBindingImpl;
import com.melverex.exchange.databinding.ActivityDarkLightBindingImpl;
import com.melverex.exchange.databinding.ActivityDebugBindingImpl;
import com.melverex.exchange.databinding.ActivityDisputeDetailBindingImpl;
import com.melverex.exchange.databinding.ActivityDomainAutoBindingImpl;
import com.melverex.exchange.databinding.ActivityEarningDetailBindingImpl;
import com.melverex.exchange.databinding.ActivityExchangeBindingImpl;
import com.melverex.exchange.databinding.ActivityExchangeSmallBlackBindingImpl;
import com.melverex.exchange.databinding.ActivityExchangeSmallCoinsBindingImpl;
import com.melverex.exchange.databinding.ActivityExchangeSmallDetailBindingImpl;
import com.melverex.exchange.databinding.ActivityExchangeSmallRecordBindingImpl;
import com.melverex.exchange.databinding.ActivityFiatOrderDetailBindingImpl;
import com.melverex.exchange.databinding.ActivityForgetLoginPasswordBindingImpl;
import com.melverex.exchange.databinding.ActivityFuturePreferenceBindingImpl;
import com.melverex.exchange.databinding.ActivityFuturesDetailBindingImpl;
import com.melverex.exchange.databinding.ActivityGoogleAuthSetttingBindingImpl;
import com.melverex.exchange.databinding.ActivityGuideBindingImpl;
import com.melverex.exchange.databinding.ActivityHelpCenterBindingImpl;
import com.melverex.exchange.databinding.ActivityImChatBindingImpl;
import com.melverex.exchange.databinding.ActivityImageViewerBindingImpl;
import com.melverex.exchange.databinding.ActivityInvitationBindingImpl;
import com.melverex.exchange.databinding.ActivityKlineLandBindingImpl;
import com.melverex.exchange.databinding.ActivityKlineLandFutureChartBindingImpl;
import com.melverex.exchange.databinding.ActivityKlineLandSpotChartBindingImpl;
import com.melverex.exchange.databinding.ActivityKycAddressBindingImpl;
import com.melverex.exchange.databinding.ActivityKycEntranceBindingImpl;
import com.melverex.exchange.databinding.ActivityKycMainlandBindingImpl;
import com.melverex.exchange.databinding.ActivityKycSubmitBindingImpl;
import com.melverex.exchange.databinding.ActivityKycUploadProofPhotoBindingImpl;
import com.melverex.exchange.databinding.ActivityKycVerifyReadyBindingImpl;
import com.melverex.exchange.databinding.ActivityLayoutSettingsBindingImpl;
import com.melverex.exchange.databinding.ActivityLoginVerifyFooterBindingImpl;
import com.melverex.exchange.databinding.ActivityMainBindingImpl;
import com.melverex.exchange.databinding.ActivityMarginBorrowRepayBindingImpl;
import com.melverex.exchange.databinding.ActivityMarketFavoriteEditBindingImpl;
import com.melverex.exchange.databinding.ActivityMessageCenterBindingImpl;
import com.melverex.exchange.databinding.ActivityMessageListBindingImpl;
import com.melverex.exchange.databinding.ActivityMessageSettingBindingImpl;
import com.melverex.exchange.databinding.ActivityMoreShortcutBindingImpl;
import com.melverex.exchange.databinding.ActivityMultipleOrderBindingImpl;
import com.melverex.exchange.databinding.ActivityMyPriceReminderBindingImpl;
import com.melverex.exchange.databinding.ActivityOrderDetailBindingImpl;
import com.melverex.exchange.databinding.ActivityOtcIndexBindingImpl;
import com.melverex.exchange.databinding.ActivityOtcOrderDetailBindingImpl;
import com.melverex.exchange.databinding.ActivityPaymentMethodBindingImpl;
import com.melverex.exchange.databinding.ActivityPictureEditBindingImpl;
import com.melverex.exchange.databinding.ActivityPriceReminderBindingImpl;
import com.melverex.exchange.databinding.ActivityRedPacketCoverBindingImpl;
import com.melverex.exchange.databinding.ActivityRedPacketDetailsBindingImpl;
import com.melverex.exchange.databinding.ActivityRedPacketSendBindingImpl;
import com.melverex.exchange.databinding.ActivityRedPacketStatisticsBindingImpl;
import com.melverex.exchange.databinding.ActivityResetPayPasswordBindingImpl;
import com.melverex.exchange.databinding.ActivityRiskLimitBindingImpl;
import com.melverex.exchange.databinding.ActivityScanCodeBindingImpl;
import com.melverex.exchange.databinding.ActivitySecureCenterBindingImpl;
import com.melverex.exchange.databinding.ActivitySelectPaymentWayBindingImpl;
import com.melverex.exchange.databinding.ActivitySettingsBindingImpl;
import com.melverex.exchange.databinding.ActivitySetupPasswordBindingImpl;
import com.melverex.exchange.databinding.ActivitySignInAuthorizationBindingImpl;
import com.melverex.exchange.databinding.ActivitySignInBindingImpl;
import com.melverex.exchange.databinding.ActivitySignUpBindingImpl;
import com.melverex.exchange.databinding.ActivitySimpleListBindingImpl;
import com.melverex.exchange.databinding.ActivitySplashAnimBindingImpl;
import com.melverex.exchange.databinding.ActivitySplashBindingImpl;
import com.melverex.exchange.databinding.ActivitySpotPreferenceBindingImpl;
import com.melverex.exchange.databinding.ActivityStopLimitDetailBindingImpl;
import com.melverex.exchange.databinding.ActivitySubmitDisputeBindingImpl;
import com.melverex.exchange.databinding.ActivityTermsBindingImpl;
import com.melverex.exchange.databinding.ActivityTheTieDetailBindingImpl;
import com.melverex.exchange.databinding.ActivityTradePairSearchBindingImpl;
import com.melverex.exchange.databinding.ActivityTransactionDetailBindingImpl;
import com.melverex.exchange.databinding.ActivityTransferBindingImpl;
import com.melverex.exchange.databinding.ActivityTransferInnerBindingImpl;
import com.melverex.exchange.databinding.ActivityTransferRecordBindingImpl;
import com.melverex.exchange.databinding.ActivityUserGuideBindingImpl;
import com.melverex.exchange.databinding.ActivityVerifyLoginPasswordBindingImpl;
import com.melverex.exchange.databinding.ActivityVerifyPayPasswordBindingImpl;
import com.melverex.exchange.databinding.ActivityVerifyPayPasswordPlusBindingImpl;
import com.melverex.exchange.databinding.ActivityWalletDepositBindingImpl;
import com.melverex.exchange.databinding.ActivityWalletDepositLightingBindingImpl;
import com.melverex.exchange.databinding.ActivityWalletFinanceRecordBindingImpl;
import com.melverex.exchange.databinding.ActivityWalletWithdrawBindingImpl;
import com.melverex.exchange.databinding.ActivityWalletWithdrawInnerBindingImpl;
import com.melverex.exchange.databinding.ActivityWalletWithdrawSuccessBindingImpl;
import com.melverex.exchange.databinding.ActivityWebBindingImpl;
import com.melverex.exchange.databinding.DialogAddressSelectBindingImpl;
import com.melverex.exchange.databinding.DialogBonusOrderCloseBindingImpl;
import com.melverex.exchange.databinding.DialogBuyCryptoBindingImpl;
import com.melverex.exchange.databinding.DialogClosePositionBindingImpl;
import com.melverex.exchange.databinding.DialogCodeVerifyBindingImpl;
import com.melverex.exchange.databinding.DialogCoinSelectBindingImpl;
import com.melverex.exchange.databinding.DialogCoinSelectItemBindingImpl;
import com.melverex.exchange.databinding.DialogCoinSelectProBindingImpl;
import com.melverex.exchange.databinding.DialogCommonCancelSureTip2BindingImpl;
import com.melverex.exchange.databinding.DialogCommonCancelSureTip3BindingImpl;
import com.melverex.exchange.databinding.DialogCommonOneBtn2BindingImpl;
import com.melverex.exchange.databinding.DialogCommonOneBtnBindingImpl;
import com.melverex.exchange.databinding.DialogCommonTwoBtn2BindingImpl;
import com.melverex.exchange.databinding.DialogCommonTwoBtnBindingImpl;
import com.melverex.exchange.databinding.DialogCurrencySelectItemBindingImpl;
import com.melverex.exchange.databinding.DialogCurrencySelectItemHeaderBindingImpl;
import com.melverex.exchange.databinding.DialogCurrencySelectProItemBindingImpl;
import com.melverex.exchange.databinding.DialogCurrencySelectProItemHeaderBindingImpl;
import com.melverex.exchange.databinding.DialogDepositWithdrawBindingImpl;
import com.melverex.exchange.databinding.DialogExchangeSmallRecordFilterBindingImpl;
import com.melverex.exchange.databinding.DialogExplainSltpBindingImpl;
import com.melverex.exchange.databinding.DialogFiatDepositWithdrawBindingImpl;
import com.melverex.exchange.databinding.DialogFiatSelectItemBindingImpl;
import com.melverex.exchange.databinding.DialogFutureCalculatorBindingImpl;
import com.melverex.exchange.databinding.DialogIpLimitBindingImpl;
import com.melverex.exchange.databinding.DialogKSettingBindingImpl;
import com.melverex.exchange.databinding.DialogLoginPasswordBindingImpl;
import com.melverex.exchange.databinding.DialogNewUserGiftBindingImpl;
import com.melverex.exchange.databinding.DialogOnboardingGuideBindingImpl;
import com.melverex.exchange.databinding.DialogOrderFilterBindingImpl;
import com.melverex.exchange.databinding.DialogOtcOrderListFilterBindingImpl;
import com.melverex.exchange.databinding.DialogQuantitySelectBindingImpl;
import com.melverex.exchange.databinding.DialogRecentContactBindingImpl;
import com.melverex.exchange.databinding.DialogRewardTaskBindingImpl;
import com.melverex.exchange.databinding.DialogRewardTaskItemBindingImpl;
import com.melverex.exchange.databinding.DialogRiskLimitBindingImpl;
import com.melverex.exchange.databinding.DialogSharePositionBindingImpl;
import com.melverex.exchange.databinding.DialogSmallCoinsExchangeBindingImpl;
import com.melverex.exchange.databinding.DialogStopLimitBindingImpl;
import com.melverex.exchange.databinding.DialogSubmittingProgressBindingImpl;
import com.melverex.exchange.databinding.DialogTradingSafelyBindingImpl;
import com.melverex.exchange.databinding.DialogTransferInnerBindingImpl;
import com.melverex.exchange.databinding.DialogUpdateBindingImpl;
import com.melverex.exchange.databinding.DialogUpdatingBindingImpl;
import com.melverex.exchange.databinding.DialogWalletRecodFilterBindingImpl;
import com.melverex.exchange.databinding.DialogWalletUpdateBindingImpl;
import com.melverex.exchange.databinding.DialogWithdrawConfirmBindingImpl;
import com.melverex.exchange.databinding.DialogWithdrawInnerConfirmBindingImpl;
import com.melverex.exchange.databinding.ExchangeConfirmDialogBindingImpl;
import com.melverex.exchange.databinding.FragmentAccountNativeBindingImpl;
import com.melverex.exchange.databinding.FragmentAssetListWalletBindingImpl;
import com.melverex.exchange.databinding.FragmentBuySellListBindingImpl;
import com.melverex.exchange.databinding.FragmentCouponBindingImpl;
import com.melverex.exchange.databinding.FragmentCurrencyIntroductionBindingImpl;
import com.melverex.exchange.databinding.FragmentDefiLiquidBindingImpl;
import com.melverex.exchange.databinding.FragmentDepositWithdrawListBindingImpl;
import com.melverex.exchange.databinding.FragmentExchangeDigitBindingImpl;
import com.melverex.exchange.databinding.FragmentExchangeFiatBindingImpl;
import com.melverex.exchange.databinding.FragmentFutureClosedPositionBindingImpl;
import com.melverex.exchange.databinding.FragmentFutureHistoryOrderBindingImpl;
import com.melverex.exchange.databinding.FragmentFutureOpenOrderBindingImpl;
import com.melverex.exchange.databinding.FragmentFutureTradeBindingImpl;
import com.melverex.exchange.databinding.FragmentHoldSavingsBindingImpl;
import com.melverex.exchange.databinding.FragmentHomeBindingImpl;
import com.melverex.exchange.databinding.FragmentHomeBonusBindingImpl;
import com.melverex.exchange.databinding.FragmentHomeBonusItemBindingImpl;
import com.melverex.exchange.databinding.FragmentMarginBorrowBindingImpl;
import com.melverex.exchange.databinding.FragmentMarginRepayBindingImpl;
import com.melverex.exchange.databinding.FragmentMarginTradeBindingImpl;
import com.melverex.exchange.databinding.FragmentMarketBindingImpl;
import com.melverex.exchange.databinding.FragmentMarketFavoritesBindingImpl;
import com.melverex.exchange.databinding.FragmentMarketFutureBindingImpl;
import com.melverex.exchange.databinding.FragmentMarketFutureCurrencyBindingImpl;
import com.melverex.exchange.databinding.FragmentMarketOrderBindingImpl;
import com.melverex.exchange.databinding.FragmentMarketSpotTabBindingImpl;
import com.melverex.exchange.databinding.FragmentMarketSpotTagBindingImpl;
import com.melverex.exchange.databinding.FragmentMarketTieNewsBindingImpl;
import com.melverex.exchange.databinding.FragmentMarketTradesBindingImpl;
import com.melverex.exchange.databinding.FragmentMultipleCoinBindingImpl;
import com.melverex.exchange.databinding.FragmentMultipleFutureBindingImpl;
import com.melverex.exchange.databinding.FragmentMultipleOtcBindingImpl;
import com.melverex.exchange.databinding.FragmentMyPositionsListBindingImpl;
import com.melverex.exchange.databinding.FragmentOtcC2cBindingImpl;
import com.melverex.exchange.databinding.FragmentOtcFastBindingImpl;
import com.melverex.exchange.databinding.FragmentSpotDetailOrderBindingImpl;
import com.melverex.exchange.databinding.FragmentSpotHistoricalOrderBindingImpl;
import com.melverex.exchange.databinding.FragmentSpotOpenOrderBindingImpl;
import com.melverex.exchange.databinding.FragmentSpotTradeBindingImpl;
import com.melverex.exchange.databinding.FragmentSpotTradeRecordBindingImpl;
import com.melverex.exchange.databinding.FragmentSubWalletNewBindingImpl;
import com.melverex.exchange.databinding.FragmentTotalWalletBindingImpl;
import com.melverex.exchange.databinding.FragmentTradeBindingImpl;
import com.melverex.exchange.databinding.FragmentWalletBindingImpl;
import com.melverex.exchange.databinding.IncludeCoinDetailContentBindingImpl;
import com.melverex.exchange.databinding.ItemAddressManageListBindingImpl;
import com.melverex.exchange.databinding.ItemAddressSelectListBindingImpl;
import com.melverex.exchange.databinding.ItemBonusBindingImpl;
import com.melverex.exchange.databinding.ItemBuySellOrderBindingImpl;
import com.melverex.exchange.databinding.ItemClosedPositionBackupBindingImpl;
import com.melverex.exchange.databinding.ItemClosedPositionBindingImpl;
import com.melverex.exchange.databinding.ItemCoinOrderHistoryBindingImpl;
import com.melverex.exchange.databinding.ItemCoinOrderOpenBindingImpl;
import com.melverex.exchange.databinding.ItemCoinSelectProBindingImpl;
import com.melverex.exchange.databinding.ItemCouponBindingImpl;
import com.melverex.exchange.databinding.ItemCouponTabBindingImpl;
import com.melverex.exchange.databinding.ItemDefiEarningsDetailBindingImpl;
import com.melverex.exchange.databinding.ItemDepositWithdrawOrderBindingImpl;
import com.melverex.exchange.databinding.ItemDisputeDetailBindingImpl;
import com.melverex.exchange.databinding.ItemDomainAutoListBindingImpl;
import com.melverex.exchange.databinding.ItemDropBindingImpl;
import com.melverex.exchange.databinding.ItemDropDigitsBindingImpl;
import com.melverex.exchange.databinding.ItemDropFutureOrderTypeBindingImpl;
import com.melverex.exchange.databinding.ItemDropFutureOrderTypeLightBindingImpl;
import com.melverex.exchange.databinding.ItemDropModeBindingImpl;
import com.melverex.exchange.databinding.ItemDropOrderTypeBindingImpl;
import com.melverex.exchange.databinding.ItemDropSpotOrderTypeBindingImpl;
import com.melverex.exchange.databinding.ItemExchangeSmallBlackBindingImpl;
import com.melverex.exchange.databinding.ItemExchangeSmallCoinsBindingImpl;
import com.melverex.exchange.databinding.ItemExchangeSmallDetailBindingImpl;
import com.melverex.exchange.databinding.ItemExchangeSmallFooterBindingImpl;
import com.melverex.exchange.databinding.ItemExchangeSmallRecordBindingImpl;
import com.melverex.exchange.databinding.ItemFpBindingImpl;
import com.melverex.exchange.databinding.ItemFutureMarketTradesBindingImpl;
import com.melverex.exchange.databinding.ItemFutureOpenOrderBindingImpl;
import com.melverex.exchange.databinding.ItemFutureOrderHistoryBindingImpl;
import com.melverex.exchange.databinding.ItemFuturePlanOrderBindingImpl;
import com.melverex.exchange.databinding.ItemGainerAndLoserBindingImpl;
import com.melverex.exchange.databinding.ItemHomeMenuBindingImpl;
import com.melverex.exchange.databinding.ItemIamgeEditBindingImpl;
import com.melverex.exchange.databinding.ItemIndexTitleBindingImpl;
import com.melverex.exchange.databinding.ItemMarginAssetBindingImpl;
import com.melverex.exchange.databinding.ItemMarginTypeBindingImpl;
import com.melverex.exchange.databinding.ItemMarginValueBindingImpl;
import com.melverex.exchange.databinding.ItemMarketFavoriteListBindingImpl;
import com.melverex.exchange.databinding.ItemMarketListFavFooterBindingImpl;
import com.melverex.exchange.databinding.ItemMarketListFavoriteBindingImpl;
import com.melverex.exchange.databinding.ItemMarketListFavoriteSimpleBindingImpl;
import com.melverex.exchange.databinding.ItemMarketListTheTieBindingImpl;
import com.melverex.exchange.databinding.ItemMarketTieNewsItemBindingImpl;
import com.melverex.exchange.databinding.ItemMarketTradesBindingImpl;
import com.melverex.exchange.databinding.ItemMessageCenterBindingImpl;
import com.melverex.exchange.databinding.ItemMessageListBindingImpl;
import com.melverex.exchange.databinding.ItemMessageSettingBindingImpl;
import com.melverex.exchange.databinding.ItemMoreTimeBindingImpl;
import com.melverex.exchange.databinding.ItemMoreTimeBindingLandImpl;
import com.melverex.exchange.databinding.ItemMyBonusBindingImpl;
import com.melverex.exchange.databinding.ItemMyPriceReminderBindingImpl;
import com.melverex.exchange.databinding.ItemNewsBindingImpl;
import com.melverex.exchange.databinding.ItemOrderTradeDetailBindingImpl;
import com.melverex.exchange.databinding.ItemOtcMerchantListBindingImpl;
import com.melverex.exchange.databinding.ItemOtcMessageListBindingImpl;
import com.melverex.exchange.databinding.ItemPairSearchBindingImpl;
import com.melverex.exchange.databinding.ItemPaymentListBindingImpl;
import com.melverex.exchange.databinding.ItemPaymentMethodBindingImpl;
import com.melverex.exchange.databinding.ItemPictureViewerBindingImpl;
import com.melverex.exchange.databinding.ItemPopularPairListBindingImpl;
import com.melverex.exchange.databinding.ItemPositionListBindingImpl;
import com.melverex.exchange.databinding.ItemRadioButtonBindingImpl;
import com.melverex.exchange.databinding.ItemRedPacketDetailRecordBindingImpl;
import com.melverex.exchange.databinding.ItemRedPacketReceivedBindingImpl;
import com.melverex.exchange.databinding.ItemRedPacketSentBindingImpl;
import com.melverex.exchange.databinding.ItemRiskLimitBindingImpl;
import com.melverex.exchange.databinding.ItemSelectBonusBindingImpl;
import com.melverex.exchange.databinding.ItemShortcutGroupBindingImpl;
import com.melverex.exchange.databinding.ItemSnsBindingImpl;
import com.melverex.exchange.databinding.ItemSpotTradingRecordBindingImpl;
import com.melverex.exchange.databinding.ItemStatisticsBindingImpl;
import com.melverex.exchange.databinding.ItemSystemMessageListBindingImpl;
import com.melverex.exchange.databinding.ItemTotalStatisticsBindingImpl;
import com.melverex.exchange.databinding.ItemTradePairSearchBindingImpl;
import com.melverex.exchange.databinding.ItemTransferInnerRecentBindingImpl;
import com.melverex.exchange.databinding.ItemTransferInnerRecentCommonBindingImpl;
import com.melverex.exchange.databinding.ItemWalletAssetListBindingImpl;
import com.melverex.exchange.databinding.ItemWalletDefiListBindingImpl;
import com.melverex.exchange.databinding.ItemWalletFinanceRecordBindingImpl;
import com.melverex.exchange.databinding.ItemWalletMenuBindingImpl;
import com.melverex.exchange.databinding.ItemWalletRecentContactsBindingImpl;
import com.melverex.exchange.databinding.ItemWalletSavingsListBindingImpl;
import com.melverex.exchange.databinding.LayoutDrawerOtcAdsFilterBindingImpl;
import com.melverex.exchange.databinding.LayoutInvitationBindingImpl;
import com.melverex.exchange.databinding.LayoutOtcFinishedBindingImpl;
import com.melverex.exchange.databinding.LayoutOtcPaidBindingImpl;
import com.melverex.exchange.databinding.LayoutOtcTradeContentBindingImpl;
import com.melverex.exchange.databinding.LayoutOtcWaitPayBindingImpl;
import com.melverex.exchange.databinding.LayoutSavingsHeaderBindingImpl;
import com.melverex.exchange.databinding.LayoutSignUpBindingImpl;
import com.melverex.exchange.databinding.LayoutSignUpSuccessBindingImpl;
import com.melverex.exchange.databinding.LayoutWalletHeaderBindingImpl;
import com.melverex.exchange.databinding.LayoutWalletHeaderMarginDataBindingImpl;
import com.melverex.exchange.databinding.MenuOtcIndexBindingImpl;
import com.melverex.exchange.databinding.MenuOtcIndexItemBindingImpl;
import com.melverex.exchange.databinding.MyOrderFragmentBindingImpl;
import com.melverex.exchange.databinding.OpenOrderFragmentBindingImpl;
import com.melverex.exchange.databinding.OtcPlaceOrderDialogBindingImpl;
import com.melverex.exchange.databinding.PopCommonTopTriangleBindingImpl;
import com.melverex.exchange.databinding.PopGuideBindingImpl;
import com.melverex.exchange.databinding.PopMoreMenuBindingImpl;
import com.melverex.exchange.databinding.PopMoreMenuFutureBindingImpl;
import com.melverex.exchange.databinding.PopMoreTimeBindingImpl;
import com.melverex.exchange.databinding.PopOrderOptionsBindingImpl;
import com.melverex.exchange.databinding.PopPeriodMoreBindingImpl;
import com.melverex.exchange.databinding.PopPriceMenuBindingImpl;
import com.melverex.exchange.databinding.PopSymbolBindingImpl;
import com.melverex.exchange.databinding.PopTransferNoticeBindingImpl;
import com.melverex.exchange.databinding.QuickBuyDialogBindingImpl;
import com.melverex.exchange.databinding.StubMainlandKycBindingImpl;
import com.melverex.exchange.databinding.StubOverseasKycBindingImpl;
import com.melverex.exchange.databinding.ViewEmailAssociateBindingImpl;
import com.melverex.exchange.databinding.ViewEmailAssociateItemBindingImpl;
import com.melverex.exchange.databinding.ViewStubFutureOrderDetailBannerBindingImpl;
import com.melverex.exchange.databinding.ViewStubSpotOrderDetailBannerBindingImpl;
import com.melverex.exchange.databinding.ViewTipBindingImpl;
import com.melverex.exchange.databinding.ViewTitleDatePickerBindingImpl;
import com.melverex.exchange.databinding.ViewTitleRecyclerviewBindingImpl;
import com.melverex.exchange.databinding.ViewTitleRecyclerviewItemBindingImpl;
import com.melverex.exchange.databinding.ViewTitleSideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every table it reads is static, so all instances give identical
 * answers, and no call depends on any earlier call. The class only maps numbers and strings to
 * classes and back.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to the matching generated binding, checking the tag
   * supplied with it.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The switch runs on the internal number taken from INTERNAL_LAYOUT_ID_LOOKUP, not on the
    // R.layout value itself. getDataBinder sends only 1 to 50 here, because (n - 1) / 50 is 0 for
    // exactly that range, and each of those fifty numbers has a case below.
    switch(localizedLayoutId) {
      // Number 1 is the smallest value the static table hands out, and (1 - 1) / 50 = 0 places it
      // in this method. No layout is given 0 as its internal number, because SparseIntArray.get
      // returns 0 for a key it does not hold, and getDataBinder treats 0 as no match.
      case  1: {
        // String.equals takes any Object and returns false for null and for a tag that is not a
        // String. A view tagged with any other value therefore reaches the throw below instead of
        // failing on a cast.
        if ("layout/account_profile_edit_dialog_0".equals(tag)) {
          return new AccountProfileEditDialogBindingImpl(component, view);
        }
        // Every case ends in a return or a throw, so no case falls through into the next one even
        // though no break appears. The message gives the layout name without its folder prefix or
        // the trailing _0, and appends the received tag through string concatenation, which calls
        // its toString.
        throw new IllegalArgumentException("The tag for account_profile_edit_dialog is invalid. Received: " + tag);
      }
      // The static block puts R.layout.activity_about with 2. That value, this case label and the
      // tag string must all name the same layout, because the number alone picks the branch and
      // the tag only confirms it.
      case  2: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // activity_account is 3 and activity_add_payment is 4 because the static block numbers the
      // layouts in the order it lists them. Moving a layout to another number means changing its
      // put in the static block, its case label here, and possibly which of the seven methods
      // holds the case.
      case  3: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      // Worked path for this case: R.layout.activity_add_payment maps to 4, (4 - 1) / 50 = 0
      // routes to this method, and the root view's tag must then be exactly
      // layout/activity_add_payment_0 or an IllegalArgumentException follows.
      case  4: {
        if ("layout/activity_add_payment_0".equals(tag)) {
          return new ActivityAddPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_payment is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_address_management_0".equals(tag)) {
          return new ActivityAddressManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_management is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_auto_login_setting_0".equals(tag)) {
          return new ActivityAutoLoginSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_login_setting is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_bind_account_0".equals(tag)) {
          return new ActivityBindAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
      }
      // For activity_buy_crypto the path is R.layout.activity_buy_crypto to 9 in the static table,
      // then (9 - 1) / 50 = 0 to this method, then case 9, where the tag has to read
      // layout/activity_buy_crypto_0.
      case  9: {
        if ("layout/activity_buy_crypto_0".equals(tag)) {
          return new ActivityBuyCryptoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_crypto is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_close_google_auth_0".equals(tag)) {
          return new ActivityCloseGoogleAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_google_auth is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_coupon_center_0".equals(tag)) {
          return new ActivityCouponCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_center is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_dark_light_0".equals(tag)) {
          return new ActivityDarkLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dark_light is invalid. Received: " + tag);
      }
      // The tag check here is the only guard between a layout number and its class: if the static
      // table ever paired 14 with a view of another layout, that view's tag would differ from
      // layout/activity_debug_0 and the branch would throw rather than build this class.
      case  14: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_dispute_detail_0".equals(tag)) {
          return new ActivityDisputeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispute_detail is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_domain_auto_0".equals(tag)) {
          return new ActivityDomainAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_domain_auto is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_earning_detail_0".equals(tag)) {
          return new ActivityEarningDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earning_detail is invalid. Received: " + tag);
      }
      // Tags are compared whole. layout/activity_exchange_small_black_0 does not equal
      // layout/activity_exchange_0, so a view of one of the longer exchange layouts reaching
      // number 18 would throw here instead of receiving the shorter layout's binding.
      case  18: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      // Numbers 19 to 22 go to four layouts that share the activity_exchange_small prefix. Each
      // accepts only its own full tag, so their numbers in the static block and their case labels
      // here must line up one for one.
      case  19: {
        if ("layout/activity_exchange_small_black_0".equals(tag)) {
          return new ActivityExchangeSmallBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_small_black is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_exchange_small_coins_0".equals(tag)) {
          return new ActivityExchangeSmallCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_small_coins is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_exchange_small_detail_0".equals(tag)) {
          return new ActivityExchangeSmallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_small_detail is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_exchange_small_record_0".equals(tag)) {
          return new ActivityExchangeSmallRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_small_record is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_fiat_order_detail_0".equals(tag)) {
          return new ActivityFiatOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fiat_order_detail is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_forget_login_password_0".equals(tag)) {
          return new ActivityForgetLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_login_password is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_future_preference_0".equals(tag)) {
          return new ActivityFuturePreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_future_preference is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_futures_detail_0".equals(tag)) {
          return new ActivityFuturesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_futures_detail is invalid. Received: " + tag);
      }
      // The tag string, the class name and the key in InnerLayoutIdLookup all spell this layout
      // name letter for letter, settting included. Renaming the layout means changing all three,
      // or the tag stops matching here and getLayoutId returns 0 for the new name.
      case  27: {
        if ("layout/activity_google_auth_settting_0".equals(tag)) {
          return new ActivityGoogleAuthSetttingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_google_auth_settting is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_im_chat_0".equals(tag)) {
          return new ActivityImChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_chat is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          return new ActivityImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_invitation_0".equals(tag)) {
          return new ActivityInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
      }
      // The land in activity_kline_land belongs to the layout name. The tag still begins with the
      // layout/ folder, unlike the layout-land/ tag that the case for number 240 accepts.
      case  33: {
        if ("layout/activity_kline_land_0".equals(tag)) {
          return new ActivityKlineLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kline_land is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_kline_land_future_chart_0".equals(tag)) {
          return new ActivityKlineLandFutureChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kline_land_future_chart is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_kline_land_spot_chart_0".equals(tag)) {
          return new ActivityKlineLandSpotChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kline_land_spot_chart is invalid. Received: " + tag);
      }
      // The kyc layouts hold 36 to 41 in a row. Each has its own tag, so a view whose tag names a
      // neighbouring kyc layout throws here rather than being bound with this class.
      case  36: {
        if ("layout/activity_kyc_address_0".equals(tag)) {
          return new ActivityKycAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_address is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_kyc_entrance_0".equals(tag)) {
          return new ActivityKycEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_entrance is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_kyc_mainland_0".equals(tag)) {
          return new ActivityKycMainlandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_mainland is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_kyc_submit_0".equals(tag)) {
          return new ActivityKycSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_submit is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_kyc_upload_proof_photo_0".equals(tag)) {
          return new ActivityKycUploadProofPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_upload_proof_photo is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_kyc_verify_ready_0".equals(tag)) {
          return new ActivityKycVerifyReadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kyc_verify_ready is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_layout_settings_0".equals(tag)) {
          return new ActivityLayoutSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_layout_settings is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_login_verify_footer_0".equals(tag)) {
          return new ActivityLoginVerifyFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_verify_footer is invalid. Received: " + tag);
      }
      // activity_main maps to 44, and (44 - 1) / 50 = 0, so its binding, like that of every number
      // from 1 to 50, is created in this method and in no other.
      case  44: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_margin_borrow_repay_0".equals(tag)) {
          return new ActivityMarginBorrowRepayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_margin_borrow_repay is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_market_favorite_edit_0".equals(tag)) {
          return new ActivityMarketFavoriteEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_favorite_edit is invalid. Received: " + tag);
      }
      // Numbers 47 to 49 belong to three activity_message layouts; the tag comparison tells them
      // apart by their full names, since the shared prefix alone is never enough for equals to
      // return true.
      case  47: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new ActivityMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      // Number 50 is the last one this method serves: (50 - 1) / 50 = 0, while 51 gives (51 - 1) /
      // 50 = 1 and moves on to internalGetViewDataBinding1.
      case  50: {
        if ("layout/activity_more_shortcut_0".equals(tag)) {
          return new ActivityMoreShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_shortcut is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case here. getDataBinder never passes such a number, so
    // null comes back only from a direct call with a value outside 1 to 50.
    return null;
  }

  /**
   * Maps an internal layout id and the root view's tag to one binding class. The id picks the branch
   * and the tag only confirms it, so each case number and its tag string must name the same layout.
   */
    // Creates the binding for internal layout ids 51..100 after checking the root view's tag.
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int internalId, Object tag) {
      // internalId is the internal number again. getDataBinder routes 51 to 100 here, since (n -
      // 1) / 50 = 1 across that range, and each of those fifty numbers has its own case.
      switch (internalId) {
        // 51 opens this block, because (51 - 1) / 50 = 1. activity_multiple_order follows
        // activity_more_shortcut, which closed the previous block at 50 in the static table.
        case  51: {
          if ("layout/activity_multiple_order_0".equals(tag)) {
            return new ActivityMultipleOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiple_order is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_my_price_reminder_0".equals(tag)) {
            return new ActivityMyPriceReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_price_reminder is invalid. Received: " + tag);
        }
        // Worked path: R.layout.activity_order_detail maps to 53, (53 - 1) / 50 = 1 picks this
        // method, and only the tag layout/activity_order_detail_0 produces the binding; any other
        // tag throws.
        case  53: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_otc_index_0".equals(tag)) {
            return new ActivityOtcIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otc_index is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_otc_order_detail_0".equals(tag)) {
            return new ActivityOtcOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otc_order_detail is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_payment_method_0".equals(tag)) {
            return new ActivityPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_picture_edit_0".equals(tag)) {
            return new ActivityPictureEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_edit is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_price_reminder_0".equals(tag)) {
            return new ActivityPriceReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_reminder is invalid. Received: " + tag);
        }
        // The four red packet layouts hold 59 to 62. Their tags share the activity_red_packet
        // prefix, but equals compares entire strings, so each number accepts exactly one of them.
        case  59: {
          if ("layout/activity_red_packet_cover_0".equals(tag)) {
            return new ActivityRedPacketCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet_cover is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_red_packet_details_0".equals(tag)) {
            return new ActivityRedPacketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet_details is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_red_packet_send_0".equals(tag)) {
            return new ActivityRedPacketSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet_send is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/activity_red_packet_statistics_0".equals(tag)) {
            return new ActivityRedPacketStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet_statistics is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_reset_pay_password_0".equals(tag)) {
            return new ActivityResetPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pay_password is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_risk_limit_0".equals(tag)) {
            return new ActivityRiskLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_limit is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_scan_code_0".equals(tag)) {
            return new ActivityScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/activity_secure_center_0".equals(tag)) {
            return new ActivitySecureCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secure_center is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/activity_select_payment_way_0".equals(tag)) {
            return new ActivitySelectPaymentWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_payment_way is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/activity_setup_password_0".equals(tag)) {
            return new ActivitySetupPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup_password is invalid. Received: " + tag);
        }
        // layout/activity_sign_in_0 and layout/activity_sign_in_authorization_0 share their
        // opening characters, yet equals compares the full strings, so 70 and 71 each accept only
        // their own layout's tag.
        case  70: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/activity_sign_in_authorization_0".equals(tag)) {
            return new ActivitySignInAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_authorization is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/activity_simple_list_0".equals(tag)) {
            return new ActivitySimpleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_list is invalid. Received: " + tag);
        }
        // activity_splash is 74 and activity_splash_anim is 75, following the static block, even
        // though the import list names the anim binding first. Import order plays no part in the
        // numbering.
        case  74: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/activity_splash_anim_0".equals(tag)) {
            return new ActivitySplashAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_anim is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/activity_spot_preference_0".equals(tag)) {
            return new ActivitySpotPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spot_preference is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/activity_stop_limit_detail_0".equals(tag)) {
            return new ActivityStopLimitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stop_limit_detail is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/activity_submit_dispute_0".equals(tag)) {
            return new ActivitySubmitDisputeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_dispute is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/activity_the_tie_detail_0".equals(tag)) {
            return new ActivityTheTieDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_the_tie_detail is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/activity_trade_pair_search_0".equals(tag)) {
            return new ActivityTradePairSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_pair_search is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/activity_transaction_detail_0".equals(tag)) {
            return new ActivityTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_detail is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/activity_transfer_inner_0".equals(tag)) {
            return new ActivityTransferInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_inner is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/activity_transfer_record_0".equals(tag)) {
            return new ActivityTransferRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_record is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/activity_user_guide_0".equals(tag)) {
            return new ActivityUserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_guide is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/activity_verify_login_password_0".equals(tag)) {
            return new ActivityVerifyLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_login_password is invalid. Received: " + tag);
        }
        // Numbers 88 and 89 differ only by the _plus ending. Because the tag string carries that
        // ending, a view of either layout is rejected by the other's branch.
        case  88: {
          if ("layout/activity_verify_pay_password_0".equals(tag)) {
            return new ActivityVerifyPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_pay_password is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/activity_verify_pay_password_plus_0".equals(tag)) {
            return new ActivityVerifyPayPasswordPlusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_pay_password_plus is invalid. Received: " + tag);
        }
        // Worked path: R.layout.activity_wallet_deposit maps to 90, (90 - 1) / 50 = 1 routes here,
        // and the tag must be layout/activity_wallet_deposit_0; the layout at 91 has a longer name
        // and its own tag.
        case  90: {
          if ("layout/activity_wallet_deposit_0".equals(tag)) {
            return new ActivityWalletDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_deposit is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/activity_wallet_deposit_lighting_0".equals(tag)) {
            return new ActivityWalletDepositLightingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_deposit_lighting is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/activity_wallet_finance_record_0".equals(tag)) {
            return new ActivityWalletFinanceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_finance_record is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/activity_wallet_withdraw_0".equals(tag)) {
            return new ActivityWalletWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_withdraw is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/activity_wallet_withdraw_inner_0".equals(tag)) {
            return new ActivityWalletWithdrawInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_withdraw_inner is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/activity_wallet_withdraw_success_0".equals(tag)) {
            return new ActivityWalletWithdrawSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_withdraw_success is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // 97 is the first dialog layout, yet it lives in this method beside the activity layouts.
        // The seven methods are cut every fifty numbers, not by kind of layout.
        case  97: {
          if ("layout/dialog_address_select_0".equals(tag)) {
            return new DialogAddressSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_select is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/dialog_bonus_order_close_0".equals(tag)) {
            return new DialogBonusOrderCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bonus_order_close is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/dialog_buy_crypto_0".equals(tag)) {
            return new DialogBuyCryptoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_crypto is invalid. Received: " + tag);
        }
        // 100 closes this block: (100 - 1) / 50 = 1, whereas 101 yields 2 and goes to
        // internalGetViewDataBinding2.
        case  100: {
          if ("layout/dialog_close_position_0".equals(tag)) {
            return new DialogClosePositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_close_position is invalid. Received: " + tag);
        }
      }
      // Only a direct call with a number outside 51 to 100 can get here, since every number in
      // that range has a case above.
      return null;
    }

  /**
   * Checks the view tag for layout ids 101 to 150 and builds the matching binding;
   * returns null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Numbers 101 to 150 arrive here, because (n - 1) / 50 = 2 for each of them, and all fifty
    // have a case.
    switch(internalId) {
      // 101 opens this block; dialog_code_verify follows dialog_close_position, which took 100 as
      // the last number of internalGetViewDataBinding1.
      case 101: {
        if ("layout/dialog_code_verify_0".equals(tag)) {
          return new DialogCodeVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_code_verify is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_coin_select_0".equals(tag)) {
          return new DialogCoinSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_select is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_coin_select_item_0".equals(tag)) {
          return new DialogCoinSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_select_item is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_coin_select_pro_0".equals(tag)) {
          return new DialogCoinSelectProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_select_pro is invalid. Received: " + tag);
      }
      case 105: {
        // The layout name itself ends in _2 and the tag adds its own _0 after it, giving
        // layout/dialog_common_cancel_sure_tip_2_0. The _3 layout at 106 differs only in that
        // digit, which is enough for equals to keep the two apart.
        if ("layout/dialog_common_cancel_sure_tip_2_0".equals(tag)) {
          return new DialogCommonCancelSureTip2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_cancel_sure_tip_2 is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_common_cancel_sure_tip_3_0".equals(tag)) {
          return new DialogCommonCancelSureTip3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_cancel_sure_tip_3 is invalid. Received: " + tag);
      }
      // dialog_common_one_btn is 107 and dialog_common_one_btn_2 is 108. The numbers come from the
      // static block, not from the import list, which names the _2 binding first.
      case 107: {
        if ("layout/dialog_common_one_btn_0".equals(tag)) {
          return new DialogCommonOneBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_one_btn is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_common_one_btn_2_0".equals(tag)) {
          return new DialogCommonOneBtn2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_one_btn_2 is invalid. Received: " + tag);
      }
      // The same pattern holds for the two-button pair: 109 is the plain name and 110 the _2
      // variant, and each branch demands its own full tag.
      case 109: {
        if ("layout/dialog_common_two_btn_0".equals(tag)) {
          return new DialogCommonTwoBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_two_btn is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_common_two_btn_2_0".equals(tag)) {
          return new DialogCommonTwoBtn2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_two_btn_2 is invalid. Received: " + tag);
      }
      // Four currency select layouts occupy 111 to 114. The header and pro variants each have
      // their own tag, class and number, and the tag has to match the layout for the number the
      // static table returned.
      case 111: {
        if ("layout/dialog_currency_select_item_0".equals(tag)) {
          return new DialogCurrencySelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_currency_select_item is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_currency_select_item_header_0".equals(tag)) {
          return new DialogCurrencySelectItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_currency_select_item_header is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_currency_select_pro_item_0".equals(tag)) {
          return new DialogCurrencySelectProItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_currency_select_pro_item is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_currency_select_pro_item_header_0".equals(tag)) {
          return new DialogCurrencySelectProItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_currency_select_pro_item_header is invalid. Received: " + tag);
      }
      // Worked path: R.layout.dialog_deposit_withdraw maps to 115, (115 - 1) / 50 = 2 routes here,
      // and the tag layout/dialog_deposit_withdraw_0 is the only one accepted. The fiat variant at
      // 118 carries a different tag.
      case 115: {
        if ("layout/dialog_deposit_withdraw_0".equals(tag)) {
          return new DialogDepositWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_withdraw is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_exchange_small_record_filter_0".equals(tag)) {
          return new DialogExchangeSmallRecordFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_small_record_filter is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_explain_sltp_0".equals(tag)) {
          return new DialogExplainSltpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_explain_sltp is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_fiat_deposit_withdraw_0".equals(tag)) {
          return new DialogFiatDepositWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fiat_deposit_withdraw is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_fiat_select_item_0".equals(tag)) {
          return new DialogFiatSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fiat_select_item is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_future_calculator_0".equals(tag)) {
          return new DialogFutureCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_future_calculator is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_ip_limit_0".equals(tag)) {
          return new DialogIpLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ip_limit is invalid. Received: " + tag);
      }
      // dialog_k_setting follows the same route as the rest: lookup value 122, (122 - 1) / 50 = 2,
      // this method, then the tag layout/dialog_k_setting_0.
      case 122: {
        if ("layout/dialog_k_setting_0".equals(tag)) {
          return new DialogKSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_k_setting is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_login_password_0".equals(tag)) {
          return new DialogLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_password is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_new_user_gift_0".equals(tag)) {
          return new DialogNewUserGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_gift is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/dialog_onboarding_guide_0".equals(tag)) {
          return new DialogOnboardingGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_onboarding_guide is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/dialog_order_filter_0".equals(tag)) {
          return new DialogOrderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_filter is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/dialog_otc_order_list_filter_0".equals(tag)) {
          return new DialogOtcOrderListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_otc_order_list_filter is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dialog_quantity_select_0".equals(tag)) {
          return new DialogQuantitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quantity_select is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/dialog_recent_contact_0".equals(tag)) {
          return new DialogRecentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recent_contact is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/dialog_reward_task_0".equals(tag)) {
          return new DialogRewardTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_task is invalid. Received: " + tag);
      }
      // dialog_reward_task at 130 and dialog_reward_task_item at 131 share a prefix; each branch
      // names the whole layout in its tag, so a view of one always fails the other's check.
      case 131: {
        if ("layout/dialog_reward_task_item_0".equals(tag)) {
          return new DialogRewardTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_task_item is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/dialog_risk_limit_0".equals(tag)) {
          return new DialogRiskLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_risk_limit is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/dialog_share_position_0".equals(tag)) {
          return new DialogSharePositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_position is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/dialog_small_coins_exchange_0".equals(tag)) {
          return new DialogSmallCoinsExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_small_coins_exchange is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/dialog_stop_limit_0".equals(tag)) {
          return new DialogStopLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stop_limit is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/dialog_submitting_progress_0".equals(tag)) {
          return new DialogSubmittingProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_submitting_progress is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/dialog_trading_safely_0".equals(tag)) {
          return new DialogTradingSafelyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trading_safely is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/dialog_transfer_inner_0".equals(tag)) {
          return new DialogTransferInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_inner is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/dialog_updating_0".equals(tag)) {
          return new DialogUpdatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_updating is invalid. Received: " + tag);
      }
      // The tag, class and lookup key all use the spelling dialog_wallet_recod_filter. Changing
      // the layout name without this tag string would make every view of that layout with the new
      // tag throw here.
      case 141: {
        if ("layout/dialog_wallet_recod_filter_0".equals(tag)) {
          return new DialogWalletRecodFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wallet_recod_filter is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/dialog_wallet_update_0".equals(tag)) {
          return new DialogWalletUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wallet_update is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/dialog_withdraw_confirm_0".equals(tag)) {
          return new DialogWithdrawConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_confirm is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/dialog_withdraw_inner_confirm_0".equals(tag)) {
          return new DialogWithdrawInnerConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_inner_confirm is invalid. Received: " + tag);
      }
      // exchange_confirm_dialog does not begin with dialog_, yet it sits at 145, between the
      // dialog and fragment layouts, because the static block numbers layouts by their whole name.
      case 145: {
        if ("layout/exchange_confirm_dialog_0".equals(tag)) {
          return new ExchangeConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_confirm_dialog is invalid. Received: " + tag);
      }
      // 146 is the first fragment layout; like 97, it shows that one block of fifty can hold
      // several kinds of layout.
      case 146: {
        if ("layout/fragment_account_native_0".equals(tag)) {
          return new FragmentAccountNativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_native is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_asset_list_wallet_0".equals(tag)) {
          return new FragmentAssetListWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_list_wallet is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_buy_sell_list_0".equals(tag)) {
          return new FragmentBuySellListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_sell_list is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      // 150 is the top of this range: (150 - 1) / 50 = 2, and 151 moves on to
      // internalGetViewDataBinding3.
      case 150: {
        if ("layout/fragment_currency_introduction_0".equals(tag)) {
          return new FragmentCurrencyIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_introduction is invalid. Received: " + tag);
      }
    }
    // Only a direct call with a number outside 101 to 150 returns null here; getDataBinder never
    // sends one.
    return null;
  }

    /**
     * Maps an internal layout id and its view tag to the matching generated binding
     * implementation; returns null for ids outside 151..200.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // getDataBinder passes 151 to 200 here, since (n - 1) / 50 = 3 throughout that range, and
        // every number in it has a case below.
        switch (internalId) {
            // 151 opens the block: (151 - 1) / 50 = 3. fragment_defi_liquid follows
            // fragment_currency_introduction, which took 150 in the static table.
            case 151: {
                if ("layout/fragment_defi_liquid_0".equals(tag)) {
                    return new FragmentDefiLiquidBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_defi_liquid is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/fragment_deposit_withdraw_list_0".equals(tag)) {
                    return new FragmentDepositWithdrawListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_withdraw_list is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/fragment_exchange_digit_0".equals(tag)) {
                    return new FragmentExchangeDigitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exchange_digit is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/fragment_exchange_fiat_0".equals(tag)) {
                    return new FragmentExchangeFiatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exchange_fiat is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/fragment_future_closed_position_0".equals(tag)) {
                    return new FragmentFutureClosedPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_future_closed_position is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/fragment_future_history_order_0".equals(tag)) {
                    return new FragmentFutureHistoryOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_future_history_order is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/fragment_future_open_order_0".equals(tag)) {
                    return new FragmentFutureOpenOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_future_open_order is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/fragment_future_trade_0".equals(tag)) {
                    return new FragmentFutureTradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_future_trade is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/fragment_hold_savings_0".equals(tag)) {
                    return new FragmentHoldSavingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hold_savings is invalid. Received: " + tag);
            }
            // Worked path: R.layout.fragment_home maps to 160, (160 - 1) / 50 = 3 picks this
            // method, and the tag must be layout/fragment_home_0. The fragment_home_bonus layouts
            // at 161 and 162 have longer tags and never match this branch.
            case 160: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/fragment_home_bonus_0".equals(tag)) {
                    return new FragmentHomeBonusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_bonus is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/fragment_home_bonus_item_0".equals(tag)) {
                    return new FragmentHomeBonusItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_bonus_item is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/fragment_margin_borrow_0".equals(tag)) {
                    return new FragmentMarginBorrowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_margin_borrow is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/fragment_margin_repay_0".equals(tag)) {
                    return new FragmentMarginRepayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_margin_repay is invalid. Received: " + tag);
            }
            // The three margin fragments hold 163 to 165; each accepts only its own tag, so a
            // margin view routed to a neighbouring number throws instead of building the other
            // class.
            case 165: {
                if ("layout/fragment_margin_trade_0".equals(tag)) {
                    return new FragmentMarginTradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_margin_trade is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/fragment_market_0".equals(tag)) {
                    return new FragmentMarketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/fragment_market_favorites_0".equals(tag)) {
                    return new FragmentMarketFavoritesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_favorites is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/fragment_market_future_0".equals(tag)) {
                    return new FragmentMarketFutureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_future is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/fragment_market_future_currency_0".equals(tag)) {
                    return new FragmentMarketFutureCurrencyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_future_currency is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/fragment_market_order_0".equals(tag)) {
                    return new FragmentMarketOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_order is invalid. Received: " + tag);
            }
            // fragment_market_spot_tab at 171 and fragment_market_spot_tag at 172 differ by a
            // single letter. Exact string equality is what keeps a view of one from being bound
            // with the other's class.
            case 171: {
                if ("layout/fragment_market_spot_tab_0".equals(tag)) {
                    return new FragmentMarketSpotTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_spot_tab is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/fragment_market_spot_tag_0".equals(tag)) {
                    return new FragmentMarketSpotTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_spot_tag is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/fragment_market_tie_news_0".equals(tag)) {
                    return new FragmentMarketTieNewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_tie_news is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/fragment_market_trades_0".equals(tag)) {
                    return new FragmentMarketTradesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_trades is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/fragment_multiple_coin_0".equals(tag)) {
                    return new FragmentMultipleCoinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_multiple_coin is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/fragment_multiple_future_0".equals(tag)) {
                    return new FragmentMultipleFutureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_multiple_future is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/fragment_multiple_otc_0".equals(tag)) {
                    return new FragmentMultipleOtcBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_multiple_otc is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/fragment_my_positions_list_0".equals(tag)) {
                    return new FragmentMyPositionsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_positions_list is invalid. Received: " + tag);
            }
            // fragment_otc_c2c at 179 has digits inside its name; the tag still just appends _0,
            // giving layout/fragment_otc_c2c_0.
            case 179: {
                if ("layout/fragment_otc_c2c_0".equals(tag)) {
                    return new FragmentOtcC2cBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otc_c2c is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/fragment_otc_fast_0".equals(tag)) {
                    return new FragmentOtcFastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otc_fast is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/fragment_spot_detail_order_0".equals(tag)) {
                    return new FragmentSpotDetailOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spot_detail_order is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/fragment_spot_historical_order_0".equals(tag)) {
                    return new FragmentSpotHistoricalOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spot_historical_order is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/fragment_spot_open_order_0".equals(tag)) {
                    return new FragmentSpotOpenOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spot_open_order is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/fragment_spot_trade_0".equals(tag)) {
                    return new FragmentSpotTradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spot_trade is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/fragment_spot_trade_record_0".equals(tag)) {
                    return new FragmentSpotTradeRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_spot_trade_record is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/fragment_sub_wallet_new_0".equals(tag)) {
                    return new FragmentSubWalletNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sub_wallet_new is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/fragment_total_wallet_0".equals(tag)) {
                    return new FragmentTotalWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_total_wallet is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/fragment_trade_0".equals(tag)) {
                    return new FragmentTradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/fragment_wallet_0".equals(tag)) {
                    return new FragmentWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
            }
            // include_coin_detail_content at 190 goes through the same tag check as the activity
            // and fragment layouts; its tag begins with layout/ like all the others in this
            // method.
            case 190: {
                if ("layout/include_coin_detail_content_0".equals(tag)) {
                    return new IncludeCoinDetailContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_coin_detail_content is invalid. Received: " + tag);
            }
            // 191 is the first item layout. The item layouts run on past 200 into the next two
            // methods, so their cases are spread over three switches.
            case 191: {
                if ("layout/item_address_manage_list_0".equals(tag)) {
                    return new ItemAddressManageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address_manage_list is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/item_address_select_list_0".equals(tag)) {
                    return new ItemAddressSelectListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address_select_list is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/item_bonus_0".equals(tag)) {
                    return new ItemBonusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bonus is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/item_buy_sell_order_0".equals(tag)) {
                    return new ItemBuySellOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_buy_sell_order is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/item_closed_position_0".equals(tag)) {
                    return new ItemClosedPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_closed_position is invalid. Received: " + tag);
            }
            // item_closed_position at 195 and item_closed_position_backup at 196 are separate
            // layouts with separate classes; the backup tag is longer and fails the check at 195.
            case 196: {
                if ("layout/item_closed_position_backup_0".equals(tag)) {
                    return new ItemClosedPositionBackupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_closed_position_backup is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/item_coin_order_history_0".equals(tag)) {
                    return new ItemCoinOrderHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coin_order_history is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/item_coin_order_open_0".equals(tag)) {
                    return new ItemCoinOrderOpenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coin_order_open is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/item_coin_select_pro_0".equals(tag)) {
                    return new ItemCoinSelectProBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coin_select_pro is invalid. Received: " + tag);
            }
            // 200 is the top of this range: (200 - 1) / 50 = 3, while 201 gives 4 and moves to
            // internalGetViewDataBinding4.
            case 200: {
                if ("layout/item_coupon_0".equals(tag)) {
                    return new ItemCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
            }
        }
        // Returns null only for numbers outside 151 to 200, which getDataBinder never passes here.
        return null;
    }

  /**
   * Maps a layout id, together with the tag stored on the inflated root view, to the matching
   * binding class. The id and the tag are checked together. Changing a case number without its tag
   * string, or the other way round, makes that layout throw when it is bound instead of silently
   * using another layout's binding.
   */
  // Creates the bindings for layout ids 201 to 250.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // layoutId here holds the internal number, not an R.layout value; getDataBinder sends 201 to
    // 250, since (n - 1) / 50 = 4 for all of them.
    switch (layoutId) {
      // 201 opens this block: (201 - 1) / 50 = 4, and item_coupon_tab follows item_coupon at 200.
      case 201: {
        if ("layout/item_coupon_tab_0".equals(tag)) {
          return new ItemCouponTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_tab is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_defi_earnings_detail_0".equals(tag)) {
          return new ItemDefiEarningsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_defi_earnings_detail is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_deposit_withdraw_order_0".equals(tag)) {
          return new ItemDepositWithdrawOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_withdraw_order is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_dispute_detail_0".equals(tag)) {
          return new ItemDisputeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dispute_detail is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_domain_auto_list_0".equals(tag)) {
          return new ItemDomainAutoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_domain_auto_list is invalid. Received: " + tag);
      }
      // item_drop at 206 is a prefix of the names at 207 to 212. The tag for 206 is
      // layout/item_drop_0, which none of the longer tags equal, so each of those seven numbers
      // accepts only its own layout.
      case 206: {
        if ("layout/item_drop_0".equals(tag)) {
          return new ItemDropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_drop_digits_0".equals(tag)) {
          return new ItemDropDigitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_digits is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_drop_future_order_type_0".equals(tag)) {
          return new ItemDropFutureOrderTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_future_order_type is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_drop_future_order_type_light_0".equals(tag)) {
          return new ItemDropFutureOrderTypeLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_future_order_type_light is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_drop_mode_0".equals(tag)) {
          return new ItemDropModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_mode is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_drop_order_type_0".equals(tag)) {
          return new ItemDropOrderTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_order_type is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_drop_spot_order_type_0".equals(tag)) {
          return new ItemDropSpotOrderTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_spot_order_type is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_exchange_small_black_0".equals(tag)) {
          return new ItemExchangeSmallBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_small_black is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_exchange_small_coins_0".equals(tag)) {
          return new ItemExchangeSmallCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_small_coins is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_exchange_small_detail_0".equals(tag)) {
          return new ItemExchangeSmallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_small_detail is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_exchange_small_footer_0".equals(tag)) {
          return new ItemExchangeSmallFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_small_footer is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_exchange_small_record_0".equals(tag)) {
          return new ItemExchangeSmallRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_small_record is invalid. Received: " + tag);
      }
      // item_fp at 218 is checked like any other layout: lookup value 218, (218 - 1) / 50 = 4,
      // this method, and the exact tag layout/item_fp_0.
      case 218: {
        if ("layout/item_fp_0".equals(tag)) {
          return new ItemFpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fp is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_future_market_trades_0".equals(tag)) {
          return new ItemFutureMarketTradesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_future_market_trades is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_future_open_order_0".equals(tag)) {
          return new ItemFutureOpenOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_future_open_order is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_future_order_history_0".equals(tag)) {
          return new ItemFutureOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_future_order_history is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_future_plan_order_0".equals(tag)) {
          return new ItemFuturePlanOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_future_plan_order is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_gainer_and_loser_0".equals(tag)) {
          return new ItemGainerAndLoserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gainer_and_loser is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_home_menu_0".equals(tag)) {
          return new ItemHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
      }
      // The tag, class and lookup key all spell this layout item_iamge_edit; a rename has to
      // change all three together or views of the renamed layout stop matching.
      case 225: {
        if ("layout/item_iamge_edit_0".equals(tag)) {
          return new ItemIamgeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_iamge_edit is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_index_title_0".equals(tag)) {
          return new ItemIndexTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_title is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_margin_asset_0".equals(tag)) {
          return new ItemMarginAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_margin_asset is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_margin_type_0".equals(tag)) {
          return new ItemMarginTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_margin_type is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_margin_value_0".equals(tag)) {
          return new ItemMarginValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_margin_value is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_market_favorite_list_0".equals(tag)) {
          return new ItemMarketFavoriteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_favorite_list is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_market_list_fav_footer_0".equals(tag)) {
          return new ItemMarketListFavFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_list_fav_footer is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_market_list_favorite_0".equals(tag)) {
          return new ItemMarketListFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_list_favorite is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_market_list_favorite_simple_0".equals(tag)) {
          return new ItemMarketListFavoriteSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_list_favorite_simple is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_market_list_the_tie_0".equals(tag)) {
          return new ItemMarketListTheTieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_list_the_tie is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_market_tie_news_item_0".equals(tag)) {
          return new ItemMarketTieNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_tie_news_item is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_market_trades_0".equals(tag)) {
          return new ItemMarketTradesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_trades is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_message_center_0".equals(tag)) {
          return new ItemMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_message_list_0".equals(tag)) {
          return new ItemMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_message_setting_0".equals(tag)) {
          return new ItemMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_setting is invalid. Received: " + tag);
      }
      // This is the only layout with two accepted tags. The folder prefix of the tag decides which
      // class is built, while both tags share the internal number 240 and the same R.layout value.
      case 240: {
        // A tag from the layout/ folder produces ItemMoreTimeBindingImpl. It is checked first, but
        // the two tags cannot both equal one value, so the order of the two tests does not change
        // the result.
        if ("layout/item_more_time_0".equals(tag)) {
          return new ItemMoreTimeBindingImpl(component, view);
        }
        // A tag from the layout-land/ folder produces a different class,
        // ItemMoreTimeBindingLandImpl; InnerLayoutIdLookup also lists this tag, so getLayoutId
        // maps it back to R.layout.item_more_time.
        if ("layout-land/item_more_time_0".equals(tag)) {
          return new ItemMoreTimeBindingLandImpl(component, view);
        }
        // Reached when the tag matches neither folder; the message names the layout once without
        // either prefix, so it does not show which folder was expected.
        throw new IllegalArgumentException("The tag for item_more_time is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_my_bonus_0".equals(tag)) {
          return new ItemMyBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bonus is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_my_price_reminder_0".equals(tag)) {
          return new ItemMyPriceReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_price_reminder is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      // Worked path: R.layout.item_order_trade_detail maps to 244, (244 - 1) / 50 = 4, this
      // method, and the tag layout/item_order_trade_detail_0.
      case 244: {
        if ("layout/item_order_trade_detail_0".equals(tag)) {
          return new ItemOrderTradeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_trade_detail is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_otc_merchant_list_0".equals(tag)) {
          return new ItemOtcMerchantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_otc_merchant_list is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_otc_message_list_0".equals(tag)) {
          return new ItemOtcMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_otc_message_list is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_pair_search_0".equals(tag)) {
          return new ItemPairSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pair_search is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_payment_list_0".equals(tag)) {
          return new ItemPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_list is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      // 250 is the top of this range: (250 - 1) / 50 = 4, and 251 yields 5 and moves to
      // internalGetViewDataBinding5.
      case 250: {
        if ("layout/item_picture_viewer_0".equals(tag)) {
          return new ItemPictureViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_viewer is invalid. Received: " + tag);
      }
    }
    // Only a direct call with a number outside 201 to 250 can return null here.
    return null;
  }

  /**
   * Maps generated layout ids to their binding classes. The lookup shown covers one block of fifty
   * ids. It accepts a view only when the view's tag equals "layout/<name>_0" for the layout that the
   * id names.
   */
  // Creates the binding for localized layout ids 251..300 after checking the view's tag;
  // returns null for ids outside that range.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // getDataBinder passes 251 to 300 here, because (n - 1) / 50 = 5 for each, and every number in
    // the range has a case.
    switch(layoutId) {
      // 251 opens this block: (251 - 1) / 50 = 5; item_popular_pair_list follows
      // item_picture_viewer, which took 250.
      case 251: {
        if ("layout/item_popular_pair_list_0".equals(tag)) {
          return new ItemPopularPairListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_pair_list is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_position_list_0".equals(tag)) {
          return new ItemPositionListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_position_list is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_radio_button_0".equals(tag)) {
          return new ItemRadioButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_red_packet_detail_record_0".equals(tag)) {
          return new ItemRedPacketDetailRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_detail_record is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_red_packet_received_0".equals(tag)) {
          return new ItemRedPacketReceivedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_received is invalid. Received: " + tag);
      }
      // Numbers 254 to 256 are three red packet item layouts with separate tags; a view of one
      // that reaches another's number throws rather than being bound with the wrong class.
      case 256: {
        if ("layout/item_red_packet_sent_0".equals(tag)) {
          return new ItemRedPacketSentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_sent is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_risk_limit_0".equals(tag)) {
          return new ItemRiskLimitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_risk_limit is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_select_bonus_0".equals(tag)) {
          return new ItemSelectBonusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_bonus is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_shortcut_group_0".equals(tag)) {
          return new ItemShortcutGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shortcut_group is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_sns_0".equals(tag)) {
          return new ItemSnsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sns is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_spot_trading_record_0".equals(tag)) {
          return new ItemSpotTradingRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spot_trading_record is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_statistics_0".equals(tag)) {
          return new ItemStatisticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_system_message_list_0".equals(tag)) {
          return new ItemSystemMessageListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_system_message_list is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_total_statistics_0".equals(tag)) {
          return new ItemTotalStatisticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_total_statistics is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_trade_pair_search_0".equals(tag)) {
          return new ItemTradePairSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_pair_search is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_transfer_inner_recent_0".equals(tag)) {
          return new ItemTransferInnerRecentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_inner_recent is invalid. Received: " + tag);
      }
      // This is the one layout in this method whose binding is constructed from an array of views.
      // The same number 267 is also accepted by the array overload of getDataBinder.
      case 267: {
        if ("layout/item_transfer_inner_recent_common_0".equals(tag)) {
          // The single root view is wrapped in a one-element array so that the array constructor
          // serves both entry points; the single-view getDataBinder therefore also works for this
          // layout.
          return new ItemTransferInnerRecentCommonBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_transfer_inner_recent_common is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_wallet_asset_list_0".equals(tag)) {
          return new ItemWalletAssetListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_asset_list is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_wallet_defi_list_0".equals(tag)) {
          return new ItemWalletDefiListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_defi_list is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_wallet_finance_record_0".equals(tag)) {
          return new ItemWalletFinanceRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_finance_record is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_wallet_menu_0".equals(tag)) {
          return new ItemWalletMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_menu is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_wallet_recent_contacts_0".equals(tag)) {
          return new ItemWalletRecentContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_recent_contacts is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_wallet_savings_list_0".equals(tag)) {
          return new ItemWalletSavingsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_savings_list is invalid. Received: " + tag);
      }
      // 274 is the first of the layout_ prefixed layouts; it shares this method with item, menu,
      // pop and dialog layouts because the cut is every fifty numbers.
      case 274: {
        if ("layout/layout_drawer_otc_ads_filter_0".equals(tag)) {
          return new LayoutDrawerOtcAdsFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_otc_ads_filter is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/layout_invitation_0".equals(tag)) {
          return new LayoutInvitationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_invitation is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/layout_otc_finished_0".equals(tag)) {
          return new LayoutOtcFinishedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_otc_finished is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/layout_otc_paid_0".equals(tag)) {
          return new LayoutOtcPaidBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_otc_paid is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/layout_otc_trade_content_0".equals(tag)) {
          return new LayoutOtcTradeContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_otc_trade_content is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/layout_otc_wait_pay_0".equals(tag)) {
          return new LayoutOtcWaitPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_otc_wait_pay is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/layout_savings_header_0".equals(tag)) {
          return new LayoutSavingsHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_savings_header is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/layout_sign_up_0".equals(tag)) {
          return new LayoutSignUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_up is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/layout_sign_up_success_0".equals(tag)) {
          return new LayoutSignUpSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_up_success is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/layout_wallet_header_0".equals(tag)) {
          return new LayoutWalletHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_header is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/layout_wallet_header_margin_data_0".equals(tag)) {
          return new LayoutWalletHeaderMarginDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wallet_header_margin_data is invalid. Received: " + tag);
      }
      // menu_otc_index at 285 and menu_otc_index_item at 286 share a prefix; the full tag decides
      // which one a view belongs to.
      case 285: {
        if ("layout/menu_otc_index_0".equals(tag)) {
          return new MenuOtcIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_otc_index is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/menu_otc_index_item_0".equals(tag)) {
          return new MenuOtcIndexItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_otc_index_item is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/my_order_fragment_0".equals(tag)) {
          return new MyOrderFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_order_fragment is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/open_order_fragment_0".equals(tag)) {
          return new OpenOrderFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for open_order_fragment is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/otc_place_order_dialog_0".equals(tag)) {
          return new OtcPlaceOrderDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for otc_place_order_dialog is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/pop_common_top_triangle_0".equals(tag)) {
          return new PopCommonTopTriangleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_common_top_triangle is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/pop_guide_0".equals(tag)) {
          return new PopGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_guide is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/pop_more_menu_0".equals(tag)) {
          return new PopMoreMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_more_menu is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/pop_more_menu_future_0".equals(tag)) {
          return new PopMoreMenuFutureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_more_menu_future is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/pop_more_time_0".equals(tag)) {
          return new PopMoreTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_more_time is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/pop_order_options_0".equals(tag)) {
          return new PopOrderOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_order_options is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/pop_period_more_0".equals(tag)) {
          return new PopPeriodMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_period_more is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/pop_price_menu_0".equals(tag)) {
          return new PopPriceMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_price_menu is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/pop_symbol_0".equals(tag)) {
          return new PopSymbolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_symbol is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/pop_transfer_notice_0".equals(tag)) {
          return new PopTransferNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_transfer_notice is invalid. Received: " + tag);
      }
      // 300 is the last number here: (300 - 1) / 50 = 5, while 301 gives 6 and goes to
      // internalGetViewDataBinding6.
      case 300: {
        if ("layout/quick_buy_dialog_0".equals(tag)) {
          return new QuickBuyDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quick_buy_dialog is invalid. Received: " + tag);
      }
      // Unlike the other six methods, this one returns null through a default label inside the
      // switch; the effect is the same, since getDataBinder sends only 251 to 300 here.
      default:
        return null;
    }
  }

  /**
   * Maps each R.layout value to its internal number. Capacity 311 equals the number of puts below.
   * SparseIntArray keeps its keys sorted and searches them by bisection, so the order of the R
   * values does not matter, and get returns 0 for any key never put, which is why internal
   * numbering starts at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(311);

  static {
    // Runs once when this class is initialized. The field is declared above this block, which Java
    // requires: a block that used the field before its declaration would be an illegal forward
    // reference and would not compile.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.account_profile_edit_dialog, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_about, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_account, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_add_payment, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_address_edit, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_address_management, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_auto_login_setting, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_bind_account, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_buy_crypto, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_close_google_auth, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_contact_us, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_coupon_center, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_dark_light, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_debug, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_dispute_detail, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_domain_auto, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_earning_detail, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_exchange, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_exchange_small_black, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_exchange_small_coins, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_exchange_small_detail, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_exchange_small_record, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_fiat_order_detail, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_forget_login_password, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_future_preference, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_futures_detail, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_google_auth_settting, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_guide, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_help_center, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_im_chat, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_image_viewer, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_invitation, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_kline_land, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_kline_land_future_chart, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_kline_land_spot_chart, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_kyc_address, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_kyc_entrance, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_kyc_mainland, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_kyc_submit, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_kyc_upload_proof_photo, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_kyc_verify_ready, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_layout_settings, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_login_verify_footer, 43);
    // activity_main is given 44 here; getDataBinder then computes (44 - 1) / 50 = 0 and calls
    // internalGetViewDataBinding0, whose case 44 confirms the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_main, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_margin_borrow_repay, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_market_favorite_edit, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_message_center, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_message_list, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_message_setting, 49);
    // 50 is the last number in the first block. A layout moved here from elsewhere would also need
    // its case moved into internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_more_shortcut, 50);
    // 51 starts the second block, so from here on the cases live in internalGetViewDataBinding1,
    // until 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_multiple_order, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_my_price_reminder, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_order_detail, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_otc_index, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_otc_order_detail, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_payment_method, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_picture_edit, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_price_reminder, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_red_packet_cover, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_red_packet_details, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_red_packet_send, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_red_packet_statistics, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_reset_pay_password, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_risk_limit, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_scan_code, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_secure_center, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_select_payment_way, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_settings, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_setup_password, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_sign_in, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_sign_in_authorization, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_sign_up, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_simple_list, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_splash, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_splash_anim, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_spot_preference, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_stop_limit_detail, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_submit_dispute, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_terms, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_the_tie_detail, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_trade_pair_search, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_transaction_detail, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_transfer, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_transfer_inner, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_transfer_record, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_user_guide, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_verify_login_password, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_verify_pay_password, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_verify_pay_password_plus, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_wallet_deposit, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_wallet_deposit_lighting, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_wallet_finance_record, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_wallet_withdraw, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_wallet_withdraw_inner, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_wallet_withdraw_success, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.activity_web, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_address_select, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_bonus_order_close, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_buy_crypto, 99);
    // 100 and the 101 below straddle a block boundary: (100 - 1) / 50 = 1 but (101 - 1) / 50 = 2,
    // so these two layouts are handled by different methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_close_position, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_code_verify, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_coin_select, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_coin_select_item, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_coin_select_pro, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_common_cancel_sure_tip_2, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_common_cancel_sure_tip_3, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_common_one_btn, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_common_one_btn_2, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_common_two_btn, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_common_two_btn_2, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_currency_select_item, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_currency_select_item_header, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_currency_select_pro_item, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_currency_select_pro_item_header, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_deposit_withdraw, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_exchange_small_record_filter, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_explain_sltp, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_fiat_deposit_withdraw, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_fiat_select_item, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_future_calculator, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_ip_limit, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_k_setting, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_login_password, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_new_user_gift, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_onboarding_guide, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_order_filter, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_otc_order_list_filter, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_quantity_select, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_recent_contact, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_reward_task, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_reward_task_item, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_risk_limit, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_share_position, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_small_coins_exchange, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_stop_limit, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_submitting_progress, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_trading_safely, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_transfer_inner, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_update, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_updating, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_wallet_recod_filter, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_wallet_update, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_withdraw_confirm, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.dialog_withdraw_inner_confirm, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.exchange_confirm_dialog, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_account_native, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_asset_list_wallet, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_buy_sell_list, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_coupon, 149);
    // 150 closes the third block; its case sits at the end of internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_currency_introduction, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_defi_liquid, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_deposit_withdraw_list, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_exchange_digit, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_exchange_fiat, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_future_closed_position, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_future_history_order, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_future_open_order, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_future_trade, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_hold_savings, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_home, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_home_bonus, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_home_bonus_item, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_margin_borrow, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_margin_repay, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_margin_trade, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_market, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_market_favorites, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_market_future, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_market_future_currency, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_market_order, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_market_spot_tab, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_market_spot_tag, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_market_tie_news, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_market_trades, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_multiple_coin, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_multiple_future, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_multiple_otc, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_my_positions_list, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_otc_c2c, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_otc_fast, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_spot_detail_order, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_spot_historical_order, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_spot_open_order, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_spot_trade, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_spot_trade_record, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_sub_wallet_new, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_total_wallet, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_trade, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.fragment_wallet, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.include_coin_detail_content, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_address_manage_list, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_address_select_list, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_bonus, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_buy_sell_order, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_closed_position, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_closed_position_backup, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_coin_order_history, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_coin_order_open, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_coin_select_pro, 199);
    // 200 closes the fourth block, and item_coupon_tab at 201 on the next line belongs to
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_coupon, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_coupon_tab, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_defi_earnings_detail, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_deposit_withdraw_order, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_dispute_detail, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_domain_auto_list, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_drop, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_drop_digits, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_drop_future_order_type, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_drop_future_order_type_light, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_drop_mode, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_drop_order_type, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_drop_spot_order_type, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_exchange_small_black, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_exchange_small_coins, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_exchange_small_detail, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_exchange_small_footer, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_exchange_small_record, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_fp, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_future_market_trades, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_future_open_order, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_future_order_history, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_future_plan_order, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_gainer_and_loser, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_home_menu, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_iamge_edit, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_index_title, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_margin_asset, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_margin_type, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_margin_value, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_market_favorite_list, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_market_list_fav_footer, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_market_list_favorite, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_market_list_favorite_simple, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_market_list_the_tie, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_market_tie_news_item, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_market_trades, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_message_center, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_message_list, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_message_setting, 239);
    // item_more_time has one entry and one number even though two tags resolve to it; the choice
    // between its two binding classes happens inside case 240, not here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_more_time, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_my_bonus, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_my_price_reminder, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_news, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_order_trade_detail, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_otc_merchant_list, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_otc_message_list, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_pair_search, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_payment_list, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_payment_method, 249);
    // 250 closes the fifth block; 251 on the next line is the first number handled by
    // internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_picture_viewer, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_popular_pair_list, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_position_list, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_radio_button, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_red_packet_detail_record, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_red_packet_received, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_red_packet_sent, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_risk_limit, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_select_bonus, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_shortcut_group, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_sns, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_spot_trading_record, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_statistics, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_system_message_list, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_total_statistics, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_trade_pair_search, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_transfer_inner_recent, 266);
    // 267 is the first of six numbers that the array overload of getDataBinder also handles; the
    // others are 303, 307, 308, 309 and 311.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_transfer_inner_recent_common, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_wallet_asset_list, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_wallet_defi_list, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_wallet_finance_record, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_wallet_menu, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_wallet_recent_contacts, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.item_wallet_savings_list, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.layout_drawer_otc_ads_filter, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.layout_invitation, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.layout_otc_finished, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.layout_otc_paid, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.layout_otc_trade_content, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.layout_otc_wait_pay, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.layout_savings_header, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.layout_sign_up, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.layout_sign_up_success, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.layout_wallet_header, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.layout_wallet_header_margin_data, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.menu_otc_index, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.menu_otc_index_item, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.my_order_fragment, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.open_order_fragment, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.otc_place_order_dialog, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.pop_common_top_triangle, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.pop_guide, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.pop_more_menu, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.pop_more_menu_future, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.pop_more_time, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.pop_order_options, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.pop_period_more, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.pop_price_menu, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.pop_symbol, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.pop_transfer_notice, 299);
    // 300 is the last number of the sixth block; after it only eleven layouts remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.quick_buy_dialog, 300);
    // 301 starts the seventh block, handled by internalGetViewDataBinding6. That block could cover
    // up to 350, but the table stops at 311.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.stub_mainland_kyc, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.stub_overseas_kyc, 302);
    // view_email_associate at 303 is one of the array-built layouts; its case appears both in
    // internalGetViewDataBinding6 and in the array overload of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.view_email_associate, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.view_email_associate_item, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.view_stub_future_order_detail_banner, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.view_stub_spot_order_detail_banner, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.view_tip, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.view_title_date_picker, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.view_title_recyclerview, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.view_title_recyclerview_item, 310);
    // 311 is the largest internal number, so (311 - 1) / 50 = 6 is the highest bucket
    // getDataBinder ever computes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.exchange.R.layout.view_title_side, 311);
  }

  /**
   * Serves internal numbers 301 to 311. Bucket 6 would span 301 to 350, but the static table hands
   * out nothing above 311, so only direct calls with other numbers reach the null after the
   * switch.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Five of the eleven cases below, 303, 307, 308, 309 and 311, build their binding from a
    // one-element view array; the other six pass the view directly.
    switch(internalId) {
      // Worked path: R.layout.stub_mainland_kyc maps to 301, (301 - 1) / 50 = 6 picks this method,
      // and the tag must be layout/stub_mainland_kyc_0.
      case  301: {
        if ("layout/stub_mainland_kyc_0".equals(tag)) {
          return new StubMainlandKycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stub_mainland_kyc is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/stub_overseas_kyc_0".equals(tag)) {
          return new StubOverseasKycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stub_overseas_kyc is invalid. Received: " + tag);
      }
      // view_email_associate is constructed from a view array; wrapping the single view lets the
      // one-view entry point build it too, while the array overload passes every view it was
      // given.
      case  303: {
        if ("layout/view_email_associate_0".equals(tag)) {
          return new ViewEmailAssociateBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_email_associate is invalid. Received: " + tag);
      }
      // view_email_associate_item at 304, unlike view_email_associate at 303, takes a single view
      // and does not appear in the array overload.
      case  304: {
        if ("layout/view_email_associate_item_0".equals(tag)) {
          return new ViewEmailAssociateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_email_associate_item is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/view_stub_future_order_detail_banner_0".equals(tag)) {
          return new ViewStubFutureOrderDetailBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_future_order_detail_banner is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/view_stub_spot_order_detail_banner_0".equals(tag)) {
          return new ViewStubSpotOrderDetailBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_spot_order_detail_banner is invalid. Received: " + tag);
      }
      // view_tip is another array-built layout; the same class also serves number 307 in the array
      // overload of getDataBinder.
      case  307: {
        if ("layout/view_tip_0".equals(tag)) {
          return new ViewTipBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_tip is invalid. Received: " + tag);
      }
      // view_title_date_picker at 308 is wrapped the same way and is likewise accepted by the
      // array overload.
      case  308: {
        if ("layout/view_title_date_picker_0".equals(tag)) {
          return new ViewTitleDatePickerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_date_picker is invalid. Received: " + tag);
      }
      // view_title_recyclerview at 309 is array-built, while the item layout at 310 below takes a
      // single view.
      case  309: {
        if ("layout/view_title_recyclerview_0".equals(tag)) {
          return new ViewTitleRecyclerviewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_recyclerview is invalid. Received: " + tag);
      }
      // 310 is the one number between 307 and 311 without an array form, so the array overload of
      // getDataBinder returns null for it.
      case  310: {
        if ("layout/view_title_recyclerview_item_0".equals(tag)) {
          return new ViewTitleRecyclerviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_recyclerview_item is invalid. Received: " + tag);
      }
      // 311, the largest internal number, is array-built and appears in both entry points.
      case  311: {
        if ("layout/view_title_side_0".equals(tag)) {
          return new ViewTitleSideBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_side is invalid. Received: " + tag);
      }
    }
    // Only a direct call with a number outside 301 to 311 gets null here.
    return null;
  }

  /**
   * Single-view entry point. Worked path: R.layout.fragment_home gives 160 from
   * INTERNAL_LAYOUT_ID_LOOKUP, (160 - 1) / 50 = 3 selects internalGetViewDataBinding3, and its
   * case 160 builds the binding only if the view's tag is layout/fragment_home_0. An unregistered
   * layout id returns null; a view without a tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so any layout id outside the 311
    // entries of the static table yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Numbers start at 1, so a positive value means the layout is registered in this mapper; any
    // other id skips to the final return null without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the bucket method compares against the same
      // object that was checked for null here.
      final Object tag = view.getTag();
      // A null tag is rejected before any bucket is chosen, so this check covers all 311 layouts
      // at once and raises RuntimeException, whereas a non-null but mismatched tag raises
      // IllegalArgumentException inside the bucket methods.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers by fifty: 1 and 50 give 0, 51 gives 1, 250 gives 4,
      // 251 gives 5, and 311 gives 6. Subtracting 1 first keeps 50, 100, 150 and so on in the
      // lower block instead of the next one.
      switch((localizedLayoutId-1)/50) {
        // Bucket 0 holds internal numbers 1 to 50; the number is passed unchanged, so the method's
        // case labels use the same values as the static table.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Bucket 6 is the last one the division can produce for numbers up to 311; a number above
        // 350 would give 7, which has no case and would fall to the final return null.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup returned 0, that is, when this mapper has no entry for the layout
    // id.
    return null;
  }

  /**
   * Array entry point, accepting only the six internal numbers 267, 303, 307, 308, 309 and 311.
   * Worked path: R.layout.view_tip gives 307, the tag of the first view must be layout/view_tip_0,
   * and the whole array is handed to the binding. Every other registered layout returns null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] below from
    // being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same static table as the single-view entry point, so both overloads agree on which
    // internal number a layout id has.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, 0 means the layout id is not registered here, and the method
    // goes straight to return null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views of the array are not
      // checked by this method.
      final Object tag = views[0].getTag();
      // A null tag on the first view throws before the switch, just like the single-view overload
      // does for its only view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No bucket division here: with just six numbers accepted, the switch lists them directly,
      // and any other registered number leaves the switch and returns null.
      switch(localizedLayoutId) {
        // 267 is the one array-built layout below 301; the single-view path handles it in
        // internalGetViewDataBinding5 by wrapping the view.
        case  267: {
          if ("layout/item_transfer_inner_recent_common_0".equals(tag)) {
            // Unlike the single-view path, which wraps one view, this branch passes the caller's
            // whole array to the constructor.
            return new ItemTransferInnerRecentCommonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_transfer_inner_recent_common is invalid. Received: " + tag);
        }
        // 303 mirrors case 303 in internalGetViewDataBinding6 but hands over every view instead of
        // a one-element array.
        case  303: {
          if ("layout/view_email_associate_0".equals(tag)) {
            return new ViewEmailAssociateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_email_associate is invalid. Received: " + tag);
        }
        // 307 accepts the same tag string as its single-view case, so either entry point
        // recognises the same root view.
        case  307: {
          if ("layout/view_tip_0".equals(tag)) {
            return new ViewTipBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tip is invalid. Received: " + tag);
        }
        // 308 follows the same rule: identical tag to the single-view case, the full array as
        // constructor argument.
        case  308: {
          if ("layout/view_title_date_picker_0".equals(tag)) {
            return new ViewTitleDatePickerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_title_date_picker is invalid. Received: " + tag);
        }
        // 309 likewise; 310, which sits between this case and the next, is absent here because its
        // binding takes a single view.
        case  309: {
          if ("layout/view_title_recyclerview_0".equals(tag)) {
            return new ViewTitleRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_title_recyclerview is invalid. Received: " + tag);
        }
        // 311 is the last array-built layout and the largest internal number.
        case  311: {
          if ("layout/view_title_side_0".equals(tag)) {
            return new ViewTitleSideBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_title_side is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layout ids and for registered ones outside the six array-built
    // numbers, such as 310.
    return null;
  }

  /**
   * Reverse of the tag checks: turns a tag string back into its R.layout value. Worked example:
   * both layout/item_more_time_0 and layout-land/item_more_time_0 return R.layout.item_more_time.
   * Null and unknown tags both return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the nested lookup class is not loaded for
    // a null argument.
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup and runs its static block; later calls only read
    // the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag; testing for null before unboxing keeps such a
    // tag from raising NullPointerException and turns it into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for an id, or null when the id has no entry; only ids 0 to
   * 19 have one, and no fallback string is supplied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys loads that class on the first call; SparseArray.get returns
    // null for an id never put.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value goes back as it is, so a caller receives null for ids outside 0 to 19.
    return tmpVal;
  }

  /**
   * Builds a new list on every call, so a caller may change the returned list without affecting
   * later calls; capacity 4 matches the four adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the mapper for the data binding library's base adapters package; the
    // remaining three are mappers from other packages of the app's build.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each dependency is a fresh instance created per call; none is cached in a field of this
    // class.
    result.add(new com.melverex.exchange.basiclib.DataBinderMapperImpl());
    result.add(new com.melverex.module_user.DataBinderMapperImpl());
    result.add(new com.mcxtzhang.commonadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only the two lookup tables are shown here. Both are nested holder classes, so neither table is
   * filled until its class is first used. The JVM runs each static block once, and it finishes
   * before other threads can read that table.
   */
  // Maps binding variable ids to their variable names.
  private static class InnerBrLookup {
    /**
     * Capacity 20 matches the twenty puts below, one for each id from 0 to 19.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 maps to _all, the only name here that starts with an underscore.
      sKeys.put(0, "_all");
      // UIHook at 1 and uiHook at 17 are separate entries; names are case-sensitive, so each id
      // maps back to exactly one spelling.
      sKeys.put(1, "UIHook");
      sKeys.put(2, "activity");
      sKeys.put(3, "bidOrAskViewModel");
      sKeys.put(4, "callback");
      sKeys.put(5, "data");
      sKeys.put(6, "expendPos");
      sKeys.put(7, "fragment");
      sKeys.put(8, "hasHistory");
      sKeys.put(9, "hook");
      sKeys.put(10, "itemC");
      sKeys.put(11, "itemP");
      sKeys.put(12, "mainViewModel");
      sKeys.put(13, "name");
      sKeys.put(14, "position");
      sKeys.put(15, "presenter");
      sKeys.put(16, "status");
      // uiHook shares its letters with UIHook at 1 but has its own id, as the lower-case start
      // makes it a different name.
      sKeys.put(17, "uiHook");
      // viewModel at 18 and viewmodel at 19 also differ only in case, and each keeps its own id.
      sKeys.put(18, "viewModel");
      // 19 is the highest id, so convertBrIdToString returns null for 20 and above as well as for
      // negative ids.
      sKeys.put(19, "viewmodel");
    }
  }

  // Maps layout tags ("<folder>/<layout>_0") to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Holds 312 entries, one more than the 311 layouts, because item_more_time appears under two
     * tags. HashMap rounds the requested 312 up to a 512-slot table whose resize threshold is 0.75
     * × 512 = 384, so all 312 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(312);

    static {
      // Each key is the same string that the matching case compares the view's tag against;
      // changing one without the other makes getLayoutId and getDataBinder disagree about that
      // layout.
      sKeys.put("layout/account_profile_edit_dialog_0", com.melverex.exchange.R.layout.account_profile_edit_dialog);
      sKeys.put("layout/activity_about_0", com.melverex.exchange.R.layout.activity_about);
      sKeys.put("layout/activity_account_0", com.melverex.exchange.R.layout.activity_account);
      sKeys.put("layout/activity_add_payment_0", com.melverex.exchange.R.layout.activity_add_payment);
      sKeys.put("layout/activity_address_edit_0", com.melverex.exchange.R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_management_0", com.melverex.exchange.R.layout.activity_address_management);
      sKeys.put("layout/activity_auto_login_setting_0", com.melverex.exchange.R.layout.activity_auto_login_setting);
      sKeys.put("layout/activity_bind_account_0", com.melverex.exchange.R.layout.activity_bind_account);
      sKeys.put("layout/activity_buy_crypto_0", com.melverex.exchange.R.layout.activity_buy_crypto);
      sKeys.put("layout/activity_close_google_auth_0", com.melverex.exchange.R.layout.activity_close_google_auth);
      sKeys.put("layout/activity_contact_us_0", com.melverex.exchange.R.layout.activity_contact_us);
      sKeys.put("layout/activity_coupon_center_0", com.melverex.exchange.R.layout.activity_coupon_center);
      sKeys.put("layout/activity_dark_light_0", com.melverex.exchange.R.layout.activity_dark_light);
      sKeys.put("layout/activity_debug_0", com.melverex.exchange.R.layout.activity_debug);
      sKeys.put("layout/activity_dispute_detail_0", com.melverex.exchange.R.layout.activity_dispute_detail);
      sKeys.put("layout/activity_domain_auto_0", com.melverex.exchange.R.layout.activity_domain_auto);
      sKeys.put("layout/activity_earning_detail_0", com.melverex.exchange.R.layout.activity_earning_detail);
      sKeys.put("layout/activity_exchange_0", com.melverex.exchange.R.layout.activity_exchange);
      sKeys.put("layout/activity_exchange_small_black_0", com.melverex.exchange.R.layout.activity_exchange_small_black);
      sKeys.put("layout/activity_exchange_small_coins_0", com.melverex.exchange.R.layout.activity_exchange_small_coins);
      sKeys.put("layout/activity_exchange_small_detail_0", com.melverex.exchange.R.layout.activity_exchange_small_detail);
      sKeys.put("layout/activity_exchange_small_record_0", com.melverex.exchange.R.layout.activity_exchange_small_record);
      sKeys.put("layout/activity_fiat_order_detail_0", com.melverex.exchange.R.layout.activity_fiat_order_detail);
      sKeys.put("layout/activity_forget_login_password_0", com.melverex.exchange.R.layout.activity_forget_login_password);
      sKeys.put("layout/activity_future_preference_0", com.melverex.exchange.R.layout.activity_future_preference);
      sKeys.put("layout/activity_futures_detail_0", com.melverex.exchange.R.layout.activity_futures_detail);
      sKeys.put("layout/activity_google_auth_settting_0", com.melverex.exchange.R.layout.activity_google_auth_settting);
      sKeys.put("layout/activity_guide_0", com.melverex.exchange.R.layout.activity_guide);
      sKeys.put("layout/activity_help_center_0", com.melverex.exchange.R.layout.activity_help_center);
      sKeys.put("layout/activity_im_chat_0", com.melverex.exchange.R.layout.activity_im_chat);
      sKeys.put("layout/activity_image_viewer_0", com.melverex.exchange.R.layout.activity_image_viewer);
      sKeys.put("layout/activity_invitation_0", com.melverex.exchange.R.layout.activity_invitation);
      sKeys.put("layout/activity_kline_land_0", com.melverex.exchange.R.layout.activity_kline_land);
      sKeys.put("layout/activity_kline_land_future_chart_0", com.melverex.exchange.R.layout.activity_kline_land_future_chart);
      sKeys.put("layout/activity_kline_land_spot_chart_0", com.melverex.exchange.R.layout.activity_kline_land_spot_chart);
      sKeys.put("layout/activity_kyc_address_0", com.melverex.exchange.R.layout.activity_kyc_address);
      sKeys.put("layout/activity_kyc_entrance_0", com.melverex.exchange.R.layout.activity_kyc_entrance);
      sKeys.put("layout/activity_kyc_mainland_0", com.melverex.exchange.R.layout.activity_kyc_mainland);
      sKeys.put("layout/activity_kyc_submit_0", com.melverex.exchange.R.layout.activity_kyc_submit);
      sKeys.put("layout/activity_kyc_upload_proof_photo_0", com.melverex.exchange.R.layout.activity_kyc_upload_proof_photo);
      sKeys.put("layout/activity_kyc_verify_ready_0", com.melverex.exchange.R.layout.activity_kyc_verify_ready);
      sKeys.put("layout/activity_layout_settings_0", com.melverex.exchange.R.layout.activity_layout_settings);
      sKeys.put("layout/activity_login_verify_footer_0", com.melverex.exchange.R.layout.activity_login_verify_footer);
      sKeys.put("layout/activity_main_0", com.melverex.exchange.R.layout.activity_main);
      sKeys.put("layout/activity_margin_borrow_repay_0", com.melverex.exchange.R.layout.activity_margin_borrow_repay);
      sKeys.put("layout/activity_market_favorite_edit_0", com.melverex.exchange.R.layout.activity_market_favorite_edit);
      sKeys.put("layout/activity_message_center_0", com.melverex.exchange.R.layout.activity_message_center);
      sKeys.put("layout/activity_message_list_0", com.melverex.exchange.R.layout.activity_message_list);
      sKeys.put("layout/activity_message_setting_0", com.melverex.exchange.R.layout.activity_message_setting);
      sKeys.put("layout/activity_more_shortcut_0", com.melverex.exchange.R.layout.activity_more_shortcut);
      sKeys.put("layout/activity_multiple_order_0", com.melverex.exchange.R.layout.activity_multiple_order);
      sKeys.put("layout/activity_my_price_reminder_0", com.melverex.exchange.R.layout.activity_my_price_reminder);
      sKeys.put("layout/activity_order_detail_0", com.melverex.exchange.R.layout.activity_order_detail);
      sKeys.put("layout/activity_otc_index_0", com.melverex.exchange.R.layout.activity_otc_index);
      sKeys.put("layout/activity_otc_order_detail_0", com.melverex.exchange.R.layout.activity_otc_order_detail);
      sKeys.put("layout/activity_payment_method_0", com.melverex.exchange.R.layout.activity_payment_method);
      sKeys.put("layout/activity_picture_edit_0", com.melverex.exchange.R.layout.activity_picture_edit);
      sKeys.put("layout/activity_price_reminder_0", com.melverex.exchange.R.layout.activity_price_reminder);
      sKeys.put("layout/activity_red_packet_cover_0", com.melverex.exchange.R.layout.activity_red_packet_cover);
      sKeys.put("layout/activity_red_packet_details_0", com.melverex.exchange.R.layout.activity_red_packet_details);
      sKeys.put("layout/activity_red_packet_send_0", com.melverex.exchange.R.layout.activity_red_packet_send);
      sKeys.put("layout/activity_red_packet_statistics_0", com.melverex.exchange.R.layout.activity_red_packet_statistics);
      sKeys.put("layout/activity_reset_pay_password_0", com.melverex.exchange.R.layout.activity_reset_pay_password);
      sKeys.put("layout/activity_risk_limit_0", com.melverex.exchange.R.layout.activity_risk_limit);
      sKeys.put("layout/activity_scan_code_0", com.melverex.exchange.R.layout.activity_scan_code);
      sKeys.put("layout/activity_secure_center_0", com.melverex.exchange.R.layout.activity_secure_center);
      sKeys.put("layout/activity_select_payment_way_0", com.melverex.exchange.R.layout.activity_select_payment_way);
      sKeys.put("layout/activity_settings_0", com.melverex.exchange.R.layout.activity_settings);
      sKeys.put("layout/activity_setup_password_0", com.melverex.exchange.R.layout.activity_setup_password);
      sKeys.put("layout/activity_sign_in_0", com.melverex.exchange.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_in_authorization_0", com.melverex.exchange.R.layout.activity_sign_in_authorization);
      sKeys.put("layout/activity_sign_up_0", com.melverex.exchange.R.layout.activity_sign_up);
      sKeys.put("layout/activity_simple_list_0", com.melverex.exchange.R.layout.activity_simple_list);
      sKeys.put("layout/activity_splash_0", com.melverex.exchange.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_anim_0", com.melverex.exchange.R.layout.activity_splash_anim);
      sKeys.put("layout/activity_spot_preference_0", com.melverex.exchange.R.layout.activity_spot_preference);
      sKeys.put("layout/activity_stop_limit_detail_0", com.melverex.exchange.R.layout.activity_stop_limit_detail);
      sKeys.put("layout/activity_submit_dispute_0", com.melverex.exchange.R.layout.activity_submit_dispute);
      sKeys.put("layout/activity_terms_0", com.melverex.exchange.R.layout.activity_terms);
      sKeys.put("layout/activity_the_tie_detail_0", com.melverex.exchange.R.layout.activity_the_tie_detail);
      sKeys.put("layout/activity_trade_pair_search_0", com.melverex.exchange.R.layout.activity_trade_pair_search);
      sKeys.put("layout/activity_transaction_detail_0", com.melverex.exchange.R.layout.activity_transaction_detail);
      sKeys.put("layout/activity_transfer_0", com.melverex.exchange.R.layout.activity_transfer);
      sKeys.put("layout/activity_transfer_inner_0", com.melverex.exchange.R.layout.activity_transfer_inner);
      sKeys.put("layout/activity_transfer_record_0", com.melverex.exchange.R.layout.activity_transfer_record);
      sKeys.put("layout/activity_user_guide_0", com.melverex.exchange.R.layout.activity_user_guide);
      sKeys.put("layout/activity_verify_login_password_0", com.melverex.exchange.R.layout.activity_verify_login_password);
      sKeys.put("layout/activity_verify_pay_password_0", com.melverex.exchange.R.layout.activity_verify_pay_password);
      sKeys.put("layout/activity_verify_pay_password_plus_0", com.melverex.exchange.R.layout.activity_verify_pay_password_plus);
      sKeys.put("layout/activity_wallet_deposit_0", com.melverex.exchange.R.layout.activity_wallet_deposit);
      sKeys.put("layout/activity_wallet_deposit_lighting_0", com.melverex.exchange.R.layout.activity_wallet_deposit_lighting);
      sKeys.put("layout/activity_wallet_finance_record_0", com.melverex.exchange.R.layout.activity_wallet_finance_record);
      sKeys.put("layout/activity_wallet_withdraw_0", com.melverex.exchange.R.layout.activity_wallet_withdraw);
      sKeys.put("layout/activity_wallet_withdraw_inner_0", com.melverex.exchange.R.layout.activity_wallet_withdraw_inner);
      sKeys.put("layout/activity_wallet_withdraw_success_0", com.melverex.exchange.R.layout.activity_wallet_withdraw_success);
      sKeys.put("layout/activity_web_0", com.melverex.exchange.R.layout.activity_web);
      sKeys.put("layout/dialog_address_select_0", com.melverex.exchange.R.layout.dialog_address_select);
      sKeys.put("layout/dialog_bonus_order_close_0", com.melverex.exchange.R.layout.dialog_bonus_order_close);
      sKeys.put("layout/dialog_buy_crypto_0", com.melverex.exchange.R.layout.dialog_buy_crypto);
      sKeys.put("layout/dialog_close_position_0", com.melverex.exchange.R.layout.dialog_close_position);
      sKeys.put("layout/dialog_code_verify_0", com.melverex.exchange.R.layout.dialog_code_verify);
      sKeys.put("layout/dialog_coin_select_0", com.melverex.exchange.R.layout.dialog_coin_select);
      sKeys.put("layout/dialog_coin_select_item_0", com.melverex.exchange.R.layout.dialog_coin_select_item);
      sKeys.put("layout/dialog_coin_select_pro_0", com.melverex.exchange.R.layout.dialog_coin_select_pro);
      sKeys.put("layout/dialog_common_cancel_sure_tip_2_0", com.melverex.exchange.R.layout.dialog_common_cancel_sure_tip_2);
      sKeys.put("layout/dialog_common_cancel_sure_tip_3_0", com.melverex.exchange.R.layout.dialog_common_cancel_sure_tip_3);
      sKeys.put("layout/dialog_common_one_btn_0", com.melverex.exchange.R.layout.dialog_common_one_btn);
      sKeys.put("layout/dialog_common_one_btn_2_0", com.melverex.exchange.R.layout.dialog_common_one_btn_2);
      sKeys.put("layout/dialog_common_two_btn_0", com.melverex.exchange.R.layout.dialog_common_two_btn);
      sKeys.put("layout/dialog_common_two_btn_2_0", com.melverex.exchange.R.layout.dialog_common_two_btn_2);
      sKeys.put("layout/dialog_currency_select_item_0", com.melverex.exchange.R.layout.dialog_currency_select_item);
      sKeys.put("layout/dialog_currency_select_item_header_0", com.melverex.exchange.R.layout.dialog_currency_select_item_header);
      sKeys.put("layout/dialog_currency_select_pro_item_0", com.melverex.exchange.R.layout.dialog_currency_select_pro_item);
      sKeys.put("layout/dialog_currency_select_pro_item_header_0", com.melverex.exchange.R.layout.dialog_currency_select_pro_item_header);
      sKeys.put("layout/dialog_deposit_withdraw_0", com.melverex.exchange.R.layout.dialog_deposit_withdraw);
      sKeys.put("layout/dialog_exchange_small_record_filter_0", com.melverex.exchange.R.layout.dialog_exchange_small_record_filter);
      sKeys.put("layout/dialog_explain_sltp_0", com.melverex.exchange.R.layout.dialog_explain_sltp);
      sKeys.put("layout/dialog_fiat_deposit_withdraw_0", com.melverex.exchange.R.layout.dialog_fiat_deposit_withdraw);
      sKeys.put("layout/dialog_fiat_select_item_0", com.melverex.exchange.R.layout.dialog_fiat_select_item);
      sKeys.put("layout/dialog_future_calculator_0", com.melverex.exchange.R.layout.dialog_future_calculator);
      sKeys.put("layout/dialog_ip_limit_0", com.melverex.exchange.R.layout.dialog_ip_limit);
      sKeys.put("layout/dialog_k_setting_0", com.melverex.exchange.R.layout.dialog_k_setting);
      sKeys.put("layout/dialog_login_password_0", com.melverex.exchange.R.layout.dialog_login_password);
      sKeys.put("layout/dialog_new_user_gift_0", com.melverex.exchange.R.layout.dialog_new_user_gift);
      sKeys.put("layout/dialog_onboarding_guide_0", com.melverex.exchange.R.layout.dialog_onboarding_guide);
      sKeys.put("layout/dialog_order_filter_0", com.melverex.exchange.R.layout.dialog_order_filter);
      sKeys.put("layout/dialog_otc_order_list_filter_0", com.melverex.exchange.R.layout.dialog_otc_order_list_filter);
      sKeys.put("layout/dialog_quantity_select_0", com.melverex.exchange.R.layout.dialog_quantity_select);
      sKeys.put("layout/dialog_recent_contact_0", com.melverex.exchange.R.layout.dialog_recent_contact);
      sKeys.put("layout/dialog_reward_task_0", com.melverex.exchange.R.layout.dialog_reward_task);
      sKeys.put("layout/dialog_reward_task_item_0", com.melverex.exchange.R.layout.dialog_reward_task_item);
      sKeys.put("layout/dialog_risk_limit_0", com.melverex.exchange.R.layout.dialog_risk_limit);
      sKeys.put("layout/dialog_share_position_0", com.melverex.exchange.R.layout.dialog_share_position);
      sKeys.put("layout/dialog_small_coins_exchange_0", com.melverex.exchange.R.layout.dialog_small_coins_exchange);
      sKeys.put("layout/dialog_stop_limit_0", com.melverex.exchange.R.layout.dialog_stop_limit);
      sKeys.put("layout/dialog_submitting_progress_0", com.melverex.exchange.R.layout.dialog_submitting_progress);
      sKeys.put("layout/dialog_trading_safely_0", com.melverex.exchange.R.layout.dialog_trading_safely);
      sKeys.put("layout/dialog_transfer_inner_0", com.melverex.exchange.R.layout.dialog_transfer_inner);
      sKeys.put("layout/dialog_update_0", com.melverex.exchange.R.layout.dialog_update);
      sKeys.put("layout/dialog_updating_0", com.melverex.exchange.R.layout.dialog_updating);
      sKeys.put("layout/dialog_wallet_recod_filter_0", com.melverex.exchange.R.layout.dialog_wallet_recod_filter);
      sKeys.put("layout/dialog_wallet_update_0", com.melverex.exchange.R.layout.dialog_wallet_update);
      sKeys.put("layout/dialog_withdraw_confirm_0", com.melverex.exchange.R.layout.dialog_withdraw_confirm);
      sKeys.put("layout/dialog_withdraw_inner_confirm_0", com.melverex.exchange.R.layout.dialog_withdraw_inner_confirm);
      sKeys.put("layout/exchange_confirm_dialog_0", com.melverex.exchange.R.layout.exchange_confirm_dialog);
      sKeys.put("layout/fragment_account_native_0", com.melverex.exchange.R.layout.fragment_account_native);
      sKeys.put("layout/fragment_asset_list_wallet_0", com.melverex.exchange.R.layout.fragment_asset_list_wallet);
      sKeys.put("layout/fragment_buy_sell_list_0", com.melverex.exchange.R.layout.fragment_buy_sell_list);
      sKeys.put("layout/fragment_coupon_0", com.melverex.exchange.R.layout.fragment_coupon);
      sKeys.put("layout/fragment_currency_introduction_0", com.melverex.exchange.R.layout.fragment_currency_introduction);
      sKeys.put("layout/fragment_defi_liquid_0", com.melverex.exchange.R.layout.fragment_defi_liquid);
      sKeys.put("layout/fragment_deposit_withdraw_list_0", com.melverex.exchange.R.layout.fragment_deposit_withdraw_list);
      sKeys.put("layout/fragment_exchange_digit_0", com.melverex.exchange.R.layout.fragment_exchange_digit);
      sKeys.put("layout/fragment_exchange_fiat_0", com.melverex.exchange.R.layout.fragment_exchange_fiat);
      sKeys.put("layout/fragment_future_closed_position_0", com.melverex.exchange.R.layout.fragment_future_closed_position);
      sKeys.put("layout/fragment_future_history_order_0", com.melverex.exchange.R.layout.fragment_future_history_order);
      sKeys.put("layout/fragment_future_open_order_0", com.melverex.exchange.R.layout.fragment_future_open_order);
      sKeys.put("layout/fragment_future_trade_0", com.melverex.exchange.R.layout.fragment_future_trade);
      sKeys.put("layout/fragment_hold_savings_0", com.melverex.exchange.R.layout.fragment_hold_savings);
      sKeys.put("layout/fragment_home_0", com.melverex.exchange.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_bonus_0", com.melverex.exchange.R.layout.fragment_home_bonus);
      sKeys.put("layout/fragment_home_bonus_item_0", com.melverex.exchange.R.layout.fragment_home_bonus_item);
      sKeys.put("layout/fragment_margin_borrow_0", com.melverex.exchange.R.layout.fragment_margin_borrow);
      sKeys.put("layout/fragment_margin_repay_0", com.melverex.exchange.R.layout.fragment_margin_repay);
      sKeys.put("layout/fragment_margin_trade_0", com.melverex.exchange.R.layout.fragment_margin_trade);
      sKeys.put("layout/fragment_market_0", com.melverex.exchange.R.layout.fragment_market);
      sKeys.put("layout/fragment_market_favorites_0", com.melverex.exchange.R.layout.fragment_market_favorites);
      sKeys.put("layout/fragment_market_future_0", com.melverex.exchange.R.layout.fragment_market_future);
      sKeys.put("layout/fragment_market_future_currency_0", com.melverex.exchange.R.layout.fragment_market_future_currency);
      sKeys.put("layout/fragment_market_order_0", com.melverex.exchange.R.layout.fragment_market_order);
      sKeys.put("layout/fragment_market_spot_tab_0", com.melverex.exchange.R.layout.fragment_market_spot_tab);
      sKeys.put("layout/fragment_market_spot_tag_0", com.melverex.exchange.R.layout.fragment_market_spot_tag);
      sKeys.put("layout/fragment_market_tie_news_0", com.melverex.exchange.R.layout.fragment_market_tie_news);
      sKeys.put("layout/fragment_market_trades_0", com.melverex.exchange.R.layout.fragment_market_trades);
      sKeys.put("layout/fragment_multiple_coin_0", com.melverex.exchange.R.layout.fragment_multiple_coin);
      sKeys.put("layout/fragment_multiple_future_0", com.melverex.exchange.R.layout.fragment_multiple_future);
      sKeys.put("layout/fragment_multiple_otc_0", com.melverex.exchange.R.layout.fragment_multiple_otc);
      sKeys.put("layout/fragment_my_positions_list_0", com.melverex.exchange.R.layout.fragment_my_positions_list);
      sKeys.put("layout/fragment_otc_c2c_0", com.melverex.exchange.R.layout.fragment_otc_c2c);
      sKeys.put("layout/fragment_otc_fast_0", com.melverex.exchange.R.layout.fragment_otc_fast);
      sKeys.put("layout/fragment_spot_detail_order_0", com.melverex.exchange.R.layout.fragment_spot_detail_order);
      sKeys.put("layout/fragment_spot_historical_order_0", com.melverex.exchange.R.layout.fragment_spot_historical_order);
      sKeys.put("layout/fragment_spot_open_order_0", com.melverex.exchange.R.layout.fragment_spot_open_order);
      sKeys.put("layout/fragment_spot_trade_0", com.melverex.exchange.R.layout.fragment_spot_trade);
      sKeys.put("layout/fragment_spot_trade_record_0", com.melverex.exchange.R.layout.fragment_spot_trade_record);
      sKeys.put("layout/fragment_sub_wallet_new_0", com.melverex.exchange.R.layout.fragment_sub_wallet_new);
      sKeys.put("layout/fragment_total_wallet_0", com.melverex.exchange.R.layout.fragment_total_wallet);
      sKeys.put("layout/fragment_trade_0", com.melverex.exchange.R.layout.fragment_trade);
      sKeys.put("layout/fragment_wallet_0", com.melverex.exchange.R.layout.fragment_wallet);
      sKeys.put("layout/include_coin_detail_content_0", com.melverex.exchange.R.layout.include_coin_detail_content);
      sKeys.put("layout/item_address_manage_list_0", com.melverex.exchange.R.layout.item_address_manage_list);
      sKeys.put("layout/item_address_select_list_0", com.melverex.exchange.R.layout.item_address_select_list);
      sKeys.put("layout/item_bonus_0", com.melverex.exchange.R.layout.item_bonus);
      sKeys.put("layout/item_buy_sell_order_0", com.melverex.exchange.R.layout.item_buy_sell_order);
      sKeys.put("layout/item_closed_position_0", com.melverex.exchange.R.layout.item_closed_position);
      sKeys.put("layout/item_closed_position_backup_0", com.melverex.exchange.R.layout.item_closed_position_backup);
      sKeys.put("layout/item_coin_order_history_0", com.melverex.exchange.R.layout.item_coin_order_history);
      sKeys.put("layout/item_coin_order_open_0", com.melverex.exchange.R.layout.item_coin_order_open);
      sKeys.put("layout/item_coin_select_pro_0", com.melverex.exchange.R.layout.item_coin_select_pro);
      sKeys.put("layout/item_coupon_0", com.melverex.exchange.R.layout.item_coupon);
      sKeys.put("layout/item_coupon_tab_0", com.melverex.exchange.R.layout.item_coupon_tab);
      sKeys.put("layout/item_defi_earnings_detail_0", com.melverex.exchange.R.layout.item_defi_earnings_detail);
      sKeys.put("layout/item_deposit_withdraw_order_0", com.melverex.exchange.R.layout.item_deposit_withdraw_order);
      sKeys.put("layout/item_dispute_detail_0", com.melverex.exchange.R.layout.item_dispute_detail);
      sKeys.put("layout/item_domain_auto_list_0", com.melverex.exchange.R.layout.item_domain_auto_list);
      sKeys.put("layout/item_drop_0", com.melverex.exchange.R.layout.item_drop);
      sKeys.put("layout/item_drop_digits_0", com.melverex.exchange.R.layout.item_drop_digits);
      sKeys.put("layout/item_drop_future_order_type_0", com.melverex.exchange.R.layout.item_drop_future_order_type);
      sKeys.put("layout/item_drop_future_order_type_light_0", com.melverex.exchange.R.layout.item_drop_future_order_type_light);
      sKeys.put("layout/item_drop_mode_0", com.melverex.exchange.R.layout.item_drop_mode);
      sKeys.put("layout/item_drop_order_type_0", com.melverex.exchange.R.layout.item_drop_order_type);
      sKeys.put("layout/item_drop_spot_order_type_0", com.melverex.exchange.R.layout.item_drop_spot_order_type);
      sKeys.put("layout/item_exchange_small_black_0", com.melverex.exchange.R.layout.item_exchange_small_black);
      sKeys.put("layout/item_exchange_small_coins_0", com.melverex.exchange.R.layout.item_exchange_small_coins);
      sKeys.put("layout/item_exchange_small_detail_0", com.melverex.exchange.R.layout.item_exchange_small_detail);
      sKeys.put("layout/item_exchange_small_footer_0", com.melverex.exchange.R.layout.item_exchange_small_footer);
      sKeys.put("layout/item_exchange_small_record_0", com.melverex.exchange.R.layout.item_exchange_small_record);
      sKeys.put("layout/item_fp_0", com.melverex.exchange.R.layout.item_fp);
      sKeys.put("layout/item_future_market_trades_0", com.melverex.exchange.R.layout.item_future_market_trades);
      sKeys.put("layout/item_future_open_order_0", com.melverex.exchange.R.layout.item_future_open_order);
      sKeys.put("layout/item_future_order_history_0", com.melverex.exchange.R.layout.item_future_order_history);
      sKeys.put("layout/item_future_plan_order_0", com.melverex.exchange.R.layout.item_future_plan_order);
      sKeys.put("layout/item_gainer_and_loser_0", com.melverex.exchange.R.layout.item_gainer_and_loser);
      sKeys.put("layout/item_home_menu_0", com.melverex.exchange.R.layout.item_home_menu);
      sKeys.put("layout/item_iamge_edit_0", com.melverex.exchange.R.layout.item_iamge_edit);
      sKeys.put("layout/item_index_title_0", com.melverex.exchange.R.layout.item_index_title);
      sKeys.put("layout/item_margin_asset_0", com.melverex.exchange.R.layout.item_margin_asset);
      sKeys.put("layout/item_margin_type_0", com.melverex.exchange.R.layout.item_margin_type);
      sKeys.put("layout/item_margin_value_0", com.melverex.exchange.R.layout.item_margin_value);
      sKeys.put("layout/item_market_favorite_list_0", com.melverex.exchange.R.layout.item_market_favorite_list);
      sKeys.put("layout/item_market_list_fav_footer_0", com.melverex.exchange.R.layout.item_market_list_fav_footer);
      sKeys.put("layout/item_market_list_favorite_0", com.melverex.exchange.R.layout.item_market_list_favorite);
      sKeys.put("layout/item_market_list_favorite_simple_0", com.melverex.exchange.R.layout.item_market_list_favorite_simple);
      sKeys.put("layout/item_market_list_the_tie_0", com.melverex.exchange.R.layout.item_market_list_the_tie);
      sKeys.put("layout/item_market_tie_news_item_0", com.melverex.exchange.R.layout.item_market_tie_news_item);
      sKeys.put("layout/item_market_trades_0", com.melverex.exchange.R.layout.item_market_trades);
      sKeys.put("layout/item_message_center_0", com.melverex.exchange.R.layout.item_message_center);
      sKeys.put("layout/item_message_list_0", com.melverex.exchange.R.layout.item_message_list);
      sKeys.put("layout/item_message_setting_0", com.melverex.exchange.R.layout.item_message_setting);
      // The layout/ tag for item_more_time; with the layout-land/ key on the next line, two keys
      // lead to the same value.
      sKeys.put("layout/item_more_time_0", com.melverex.exchange.R.layout.item_more_time);
      // The second key for item_more_time; it is the only key in the map whose folder is not
      // layout/, and it maps to the same R.layout value as the line above.
      sKeys.put("layout-land/item_more_time_0", com.melverex.exchange.R.layout.item_more_time);
      sKeys.put("layout/item_my_bonus_0", com.melverex.exchange.R.layout.item_my_bonus);
      sKeys.put("layout/item_my_price_reminder_0", com.melverex.exchange.R.layout.item_my_price_reminder);
      sKeys.put("layout/item_news_0", com.melverex.exchange.R.layout.item_news);
      sKeys.put("layout/item_order_trade_detail_0", com.melverex.exchange.R.layout.item_order_trade_detail);
      sKeys.put("layout/item_otc_merchant_list_0", com.melverex.exchange.R.layout.item_otc_merchant_list);
      sKeys.put("layout/item_otc_message_list_0", com.melverex.exchange.R.layout.item_otc_message_list);
      sKeys.put("layout/item_pair_search_0", com.melverex.exchange.R.layout.item_pair_search);
      sKeys.put("layout/item_payment_list_0", com.melverex.exchange.R.layout.item_payment_list);
      sKeys.put("layout/item_payment_method_0", com.melverex.exchange.R.layout.item_payment_method);
      sKeys.put("layout/item_picture_viewer_0", com.melverex.exchange.R.layout.item_picture_viewer);
      sKeys.put("layout/item_popular_pair_list_0", com.melverex.exchange.R.layout.item_popular_pair_list);
      sKeys.put("layout/item_position_list_0", com.melverex.exchange.R.layout.item_position_list);
      sKeys.put("layout/item_radio_button_0", com.melverex.exchange.R.layout.item_radio_button);
      sKeys.put("layout/item_red_packet_detail_record_0", com.melverex.exchange.R.layout.item_red_packet_detail_record);
      sKeys.put("layout/item_red_packet_received_0", com.melverex.exchange.R.layout.item_red_packet_received);
      sKeys.put("layout/item_red_packet_sent_0", com.melverex.exchange.R.layout.item_red_packet_sent);
      sKeys.put("layout/item_risk_limit_0", com.melverex.exchange.R.layout.item_risk_limit);
      sKeys.put("layout/item_select_bonus_0", com.melverex.exchange.R.layout.item_select_bonus);
      sKeys.put("layout/item_shortcut_group_0", com.melverex.exchange.R.layout.item_shortcut_group);
      sKeys.put("layout/item_sns_0", com.melverex.exchange.R.layout.item_sns);
      sKeys.put("layout/item_spot_trading_record_0", com.melverex.exchange.R.layout.item_spot_trading_record);
      sKeys.put("layout/item_statistics_0", com.melverex.exchange.R.layout.item_statistics);
      sKeys.put("layout/item_system_message_list_0", com.melverex.exchange.R.layout.item_system_message_list);
      sKeys.put("layout/item_total_statistics_0", com.melverex.exchange.R.layout.item_total_statistics);
      sKeys.put("layout/item_trade_pair_search_0", com.melverex.exchange.R.layout.item_trade_pair_search);
      sKeys.put("layout/item_transfer_inner_recent_0", com.melverex.exchange.R.layout.item_transfer_inner_recent);
      // The tag for the array-built layout at 267 is listed like any other; getLayoutId makes no
      // difference between single-view and array-built layouts.
      sKeys.put("layout/item_transfer_inner_recent_common_0", com.melverex.exchange.R.layout.item_transfer_inner_recent_common);
      sKeys.put("layout/item_wallet_asset_list_0", com.melverex.exchange.R.layout.item_wallet_asset_list);
      sKeys.put("layout/item_wallet_defi_list_0", com.melverex.exchange.R.layout.item_wallet_defi_list);
      sKeys.put("layout/item_wallet_finance_record_0", com.melverex.exchange.R.layout.item_wallet_finance_record);
      sKeys.put("layout/item_wallet_menu_0", com.melverex.exchange.R.layout.item_wallet_menu);
      sKeys.put("layout/item_wallet_recent_contacts_0", com.melverex.exchange.R.layout.item_wallet_recent_contacts);
      sKeys.put("layout/item_wallet_savings_list_0", com.melverex.exchange.R.layout.item_wallet_savings_list);
      sKeys.put("layout/layout_drawer_otc_ads_filter_0", com.melverex.exchange.R.layout.layout_drawer_otc_ads_filter);
      sKeys.put("layout/layout_invitation_0", com.melverex.exchange.R.layout.layout_invitation);
      sKeys.put("layout/layout_otc_finished_0", com.melverex.exchange.R.layout.layout_otc_finished);
      sKeys.put("layout/layout_otc_paid_0", com.melverex.exchange.R.layout.layout_otc_paid);
      sKeys.put("layout/layout_otc_trade_content_0", com.melverex.exchange.R.layout.layout_otc_trade_content);
      sKeys.put("layout/layout_otc_wait_pay_0", com.melverex.exchange.R.layout.layout_otc_wait_pay);
      sKeys.put("layout/layout_savings_header_0", com.melverex.exchange.R.layout.layout_savings_header);
      sKeys.put("layout/layout_sign_up_0", com.melverex.exchange.R.layout.layout_sign_up);
      sKeys.put("layout/layout_sign_up_success_0", com.melverex.exchange.R.layout.layout_sign_up_success);
      sKeys.put("layout/layout_wallet_header_0", com.melverex.exchange.R.layout.layout_wallet_header);
      sKeys.put("layout/layout_wallet_header_margin_data_0", com.melverex.exchange.R.layout.layout_wallet_header_margin_data);
      sKeys.put("layout/menu_otc_index_0", com.melverex.exchange.R.layout.menu_otc_index);
      sKeys.put("layout/menu_otc_index_item_0", com.melverex.exchange.R.layout.menu_otc_index_item);
      sKeys.put("layout/my_order_fragment_0", com.melverex.exchange.R.layout.my_order_fragment);
      sKeys.put("layout/open_order_fragment_0", com.melverex.exchange.R.layout.open_order_fragment);
      sKeys.put("layout/otc_place_order_dialog_0", com.melverex.exchange.R.layout.otc_place_order_dialog);
      sKeys.put("layout/pop_common_top_triangle_0", com.melverex.exchange.R.layout.pop_common_top_triangle);
      sKeys.put("layout/pop_guide_0", com.melverex.exchange.R.layout.pop_guide);
      sKeys.put("layout/pop_more_menu_0", com.melverex.exchange.R.layout.pop_more_menu);
      sKeys.put("layout/pop_more_menu_future_0", com.melverex.exchange.R.layout.pop_more_menu_future);
      sKeys.put("layout/pop_more_time_0", com.melverex.exchange.R.layout.pop_more_time);
      sKeys.put("layout/pop_order_options_0", com.melverex.exchange.R.layout.pop_order_options);
      sKeys.put("layout/pop_period_more_0", com.melverex.exchange.R.layout.pop_period_more);
      sKeys.put("layout/pop_price_menu_0", com.melverex.exchange.R.layout.pop_price_menu);
      sKeys.put("layout/pop_symbol_0", com.melverex.exchange.R.layout.pop_symbol);
      sKeys.put("layout/pop_transfer_notice_0", com.melverex.exchange.R.layout.pop_transfer_notice);
      sKeys.put("layout/quick_buy_dialog_0", com.melverex.exchange.R.layout.quick_buy_dialog);
      sKeys.put("layout/stub_mainland_kyc_0", com.melverex.exchange.R.layout.stub_mainland_kyc);
      sKeys.put("layout/stub_overseas_kyc_0", com.melverex.exchange.R.layout.stub_overseas_kyc);
      sKeys.put("layout/view_email_associate_0", com.melverex.exchange.R.layout.view_email_associate);
      sKeys.put("layout/view_email_associate_item_0", com.melverex.exchange.R.layout.view_email_associate_item);
      sKeys.put("layout/view_stub_future_order_detail_banner_0", com.melverex.exchange.R.layout.view_stub_future_order_detail_banner);
      sKeys.put("layout/view_stub_spot_order_detail_banner_0", com.melverex.exchange.R.layout.view_stub_spot_order_detail_banner);
      sKeys.put("layout/view_tip_0", com.melverex.exchange.R.layout.view_tip);
      sKeys.put("layout/view_title_date_picker_0", com.melverex.exchange.R.layout.view_title_date_picker);
      sKeys.put("layout/view_title_recyclerview_0", com.melverex.exchange.R.layout.view_title_recyclerview);
      sKeys.put("layout/view_title_recyclerview_item_0", com.melverex.exchange.R.layout.view_title_recyclerview_item);
      // The final key, view_title_side, pairs with the largest internal number, 311, in the static
      // table of the outer class.
      sKeys.put("layout/view_title_side_0", com.melverex.exchange.R.layout.view_title_side);
    }
  }
}
