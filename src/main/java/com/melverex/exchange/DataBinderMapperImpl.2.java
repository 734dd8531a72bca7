package com.melverex.exchange;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id and the root view's tag to one binding class. The id picks the branch
 * and the tag only confirms it, so each case number and its tag string must name the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for internal layout ids 51..100 after checking the root view's tag.
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int internalId, Object tag) {
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one. An id outside 51..100 skips the switch entirely and reaches the null return.
      switch (internalId) {
        // Case numbers follow the layout names in alphabetical order, from 51 for
        // activity_multiple_order to 100 for dialog_close_position. A shorter name sorts before
        // its longer forms, so activity_splash is 74 and activity_splash_anim is 75.
        case  51: {
          // The literal sits on the left of equals so a null tag gives false, not a
          // NullPointerException, and goes to the throw like any other mismatch. The match is
          // exact: the tag must have the layout/ prefix and the _0 suffix, or the check fails.
          if ("layout/activity_multiple_order_0".equals(tag)) {
            // A new binding object is built on every call. Nothing here caches or reuses an
            // earlier binding for the same view.
            return new ActivityMultipleOrderBindingImpl(component, view);
          }
          // Reached when the view was inflated from a different layout or has no tag at all.
          // String concatenation prints a null tag as "null", so the message still shows what was
          // received.
          throw new IllegalArgumentException("The tag for activity_multiple_order is invalid. Received: " + tag);
        }
        case  52: {
          // This is separate from activity_price_reminder at 58. Because equals compares whole
          // strings, neither tag matches the other's case.
          if ("layout/activity_my_price_reminder_0".equals(tag)) {
            return new ActivityMyPriceReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_price_reminder is invalid. Received: " + tag);
        }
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
            // All activity_ names sort before dialog_ names, so in this method ids 51..96 are
            // activity layouts and 97..100 are dialog layouts.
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
        case  70: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  71: {
          // activity_sign_in_0 does not match here, even though it shares the prefix. It belongs
          // only to case 70.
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
        case  88: {
          if ("layout/activity_verify_pay_password_0".equals(tag)) {
            return new ActivityVerifyPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_pay_password is invalid. Received: " + tag);
        }
        case  89: {
          // A view tagged layout/activity_verify_pay_password_0 but passed with id 89 throws here.
          // It does not fall back to the binding at 88, because only the id chooses the branch.
          if ("layout/activity_verify_pay_password_plus_0".equals(tag)) {
            return new ActivityVerifyPayPasswordPlusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_pay_password_plus is invalid. Received: " + tag);
        }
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
          // activity_wallet_withdraw, its _inner form and its _success form have their own ids
          // (93, 94, 95) and their own binding classes. None of them can stand in for another.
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
        case  100: {
          if ("layout/dialog_close_position_0".equals(tag)) {
            // This is the last id in the range. A layout that sorts after dialog_close_position
            // gets an id above 100, and this method returns null for it.
            return new DialogClosePositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_close_position is invalid. Received: " + tag);
        }
      }
      // Null here means the id is not handled in this range. A tag mismatch never gets here,
      // because it always throws. Callers must expect null for any id below 51 or above 100.
      return null;
    }
}
