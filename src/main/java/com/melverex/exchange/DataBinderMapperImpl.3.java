package com.melverex.exchange;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id, plus the tag found on the inflated root view, to the generated
 * binding class for that layout. Each id pairs with exactly one tag string and one constructor,
 * and all three must stay in step. An id that points at the wrong tag makes every view of that
 * layout throw, never bind.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Checks the view tag for layout ids 101 to 150 and builds the matching binding;
   * returns null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. The final return is reached only when internalId matches none of the cases.
    switch(internalId) {
      // The cases run in alphabetical order of layout name, with consecutive ids from 101.
      // Changing an id here without changing the caller's id for that layout pairs the view with
      // another layout's tag check, so the view throws instead of binding.
      case 101: {
        // The literal is on the left so that a null tag gives false here instead of a
        // NullPointerException. Such a view then reaches the throw below, with "Received: null" in
        // the message. The match is exact and case-sensitive, so "Layout/dialog_code_verify_0" or
        // a tag with trailing spaces is rejected.
        if ("layout/dialog_code_verify_0".equals(tag)) {
          return new DialogCodeVerifyBindingImpl(component, view);
        }
        // A known id with a mismatched tag throws rather than returning null. Callers can
        // therefore read null only as "id not handled here", never as "tag was wrong".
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
        // The "_0" suffix is added after the whole layout name, even when the name already ends in
        // a digit. So dialog_common_cancel_sure_tip_2 expects
        // "layout/dialog_common_cancel_sure_tip_2_0", and dialog_common_one_btn (107) and
        // dialog_common_one_btn_2 (108) differ only by "_0" against "_2_0".
        if ("layout/dialog_common_cancel_sure_tip_2_0".equals(tag)) {
          return new DialogCommonCancelSureTip2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_cancel_sure_tip_2 is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_common_cancel_sure_tip_3_0".equals(tag)) {
          // Every binding is built from the same component and view passed in. The method keeps no
          // state between calls, so each successful call returns a new binding instance.
          return new DialogCommonCancelSureTip3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_cancel_sure_tip_3 is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/dialog_common_one_btn_0".equals(tag)) {
          // Ids 107 and 108 expect tags that share the prefix "layout/dialog_common_one_btn_", so
          // each must keep its full tag string. A shortened or prefix match would let one layout's
          // view be bound with the other's class.
          return new DialogCommonOneBtnBindingImpl(component, view);
        }
        // The same pairing rule applies to dialog_common_two_btn (109) and dialog_common_two_btn_2
        // (110): "_0" against "_2_0".
        throw new IllegalArgumentException("The tag for dialog_common_one_btn is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_common_one_btn_2_0".equals(tag)) {
          return new DialogCommonOneBtn2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_one_btn_2 is invalid. Received: " + tag);
      }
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
      // The tag is spelled exactly as the layout is named, "recod" included. Changing the spelling
      // here alone, without renaming the layout, would make every view of that layout throw.
      case 113: {
        if ("layout/dialog_currency_select_pro_item_0".equals(tag)) {
          return new DialogCurrencySelectProItemBindingImpl(component, view);
        }
        // This layout name does not start with "dialog_", but its tag follows the same
        // "layout/<name>_0" form as the rest.
        throw new IllegalArgumentException("The tag for dialog_currency_select_pro_item is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_currency_select_pro_item_header_0".equals(tag)) {
          return new DialogCurrencySelectProItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_currency_select_pro_item_header is invalid. Received: " + tag);
      }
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
      case 145: {
        if ("layout/exchange_confirm_dialog_0".equals(tag)) {
          return new ExchangeConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_confirm_dialog is invalid. Received: " + tag);
      }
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
      case 150: {
        if ("layout/fragment_currency_introduction_0".equals(tag)) {
          return new FragmentCurrencyIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_introduction is invalid. Received: " + tag);
      }
    }
    // Ids such as 100 or 151 arrive here without the tag being examined at all. A bad tag for them
    // is never reported by this method, so the caller must cope with null.
    return null;
  }

}
