package com.melverex.exchange;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Only the two lookup tables are shown here. Both are nested holder classes, so neither table is
 * filled until its class is first used. The JVM runs each static block once, and it finishes
 * before other threads can read that table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps binding variable ids to their variable names.
  private static class InnerBrLookup {
    /**
     * The capacity of 20 equals the number of ids put below (0 through 19), so the array never has
     * to grow. SparseArray keeps its keys sorted and finds them by binary search. Because the keys
     * go in ascending order, each put adds to the end and nothing shifts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is used for "_all", and the other names follow in plain string order. Uppercase
      // letters sort before lowercase ones, which is why "UIHook" gets 1 and comes ahead of
      // "activity". Each id must stay equal to the matching variable constant. A name lookup for
      // an id that is not in the table returns null.
      sKeys.put(0, "_all");
      // "UIHook" here and "uiHook" at id 17 are separate variables, because the names are
      // case-sensitive. Merging them or renaming one changes which id a layout variable resolves
      // to.
      sKeys.put(1, "UIHook");
      sKeys.put(2, "activity");
      // Only the id and the exact name are kept. Nothing about the variable's type is stored in
      // this table.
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
      sKeys.put(17, "uiHook");
      // "viewModel" and "viewmodel" (id 19) differ only in case, and each keeps its own id. A
      // layout that declares one cannot be bound through the id of the other.
      sKeys.put(18, "viewModel");
      sKeys.put(19, "viewmodel");
    }
  }

  // Maps layout tags ("<folder>/<layout>_0") to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The map holds 312 keys. A HashMap created with capacity 312 rounds its table up to 512
     * slots. With the default 0.75 load factor it resizes at 384 entries (512 × 0.75), so all 312
     * puts fit without a rehash. Adding more than 72 keys without raising this number would cause
     * one resize while the class is being set up.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(312);

    static {
      // Every key has the form "<resource folder>/<layout name>_0" and maps to an int layout
      // resource id. Lookups are exact and case-sensitive. A key that is not listed gives null
      // from get, not a default value. The alphabetical order is only for readability, since a
      // HashMap ignores insertion order. If the same key were put twice, the later put would
      // silently replace the earlier value.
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
      // The key is the layout name exactly as written, including its spelling, so it has to match
      // character for character. Fixing the spelling here alone would make this entry unreachable.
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
      // Names ending in "_2" or "_3" belong to separate layouts, not other folders. The folder and
      // index suffix is still "_0" added after them. For example,
      // "dialog_common_cancel_sure_tip_2" becomes "layout/dialog_common_cancel_sure_tip_2_0".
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
      // Names starting with "include_", "stub_" and "view_stub_" are mapped the same way as full
      // screens. Each one still needs its own key to be found.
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
      // As with the entry above, the misspelled layout name is used exactly as written. The key
      // and the resource constant must change together.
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
      // This is the only layout that appears under two folders. The "layout/" key and the
      // "layout-land/" key on the next line point to the same resource id.
      sKeys.put("layout/item_more_time_0", com.melverex.exchange.R.layout.item_more_time);
      // This key is for the landscape folder, yet its value is the same R.layout.item_more_time
      // constant as the entry above. Because of this there are 312 keys but only 311 distinct ids.
      // Removing either key stops lookups for that folder's tag while the other folder keeps
      // working.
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
      // Names like "my_order_fragment" and "exchange_confirm_dialog" put the kind of screen last
      // instead of first. The map does not care about this, because only the full key string is
      // compared.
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
      // This is the last of the 312 entries. If any put is added or removed, the capacity given
      // when the map was created should be checked against the new count.
      sKeys.put("layout/view_title_side_0", com.melverex.exchange.R.layout.view_title_side);
    }
  }
}
