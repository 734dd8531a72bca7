package com.melverex.exchange;
import android.view.View;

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

/**
 * Turns a layout id and the tag found on a view into the generated binding for that layout.
 * Nothing is cached: every successful lookup constructs a new binding around the view it is given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to the matching generated binding, checking the tag
   * supplied with it.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case number is tied to exactly one tag string and one binding class, and all three must
    // change together. Renumbering a case without its tag, or swapping two case bodies, would
    // either build the wrong binding class for a view or throw for a view whose tag is correct.
    // The ids here run from 1 to 50 without gaps, in the alphabetical order of the layout names.
    switch(localizedLayoutId) {
      // Every tag in this switch ends in "_0", and each case accepts only that one form of its
      // layout's tag. Another variant of the same layout does not match and throws.
      case  1: {
        // The literal is the receiver of equals, so a null tag never throws a
        // NullPointerException. It fails the match and reaches the IllegalArgumentException below,
        // whose message then reads "Received: null". The comparison is exact and case sensitive,
        // so a tag with a different prefix or suffix is rejected the same way.
        if ("layout/account_profile_edit_dialog_0".equals(tag)) {
          // A new binding is built on each call, so passing the same view twice produces two
          // separate binding objects. The component and view are handed to the constructor as
          // received, without any check here.
          return new AccountProfileEditDialogBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error, not a miss, so unlike an unknown
        // id it never returns null. The message names the layout the id stands for and echoes the
        // tag that arrived, which shows at once which side of the pair disagrees.
        throw new IllegalArgumentException("The tag for account_profile_edit_dialog is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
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
      case  18: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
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
      case  27: {
        // The tag and the class name both use the spelling "settting" as it stands. Because the
        // match is character for character, this entry only accepts a tag written with exactly
        // that spelling, and renaming either side alone breaks the lookup.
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
      // This is the highest id handled; anything above it, like zero or a negative id, returns
      // null at the end of the method.
      case  50: {
        if ("layout/activity_more_shortcut_0".equals(tag)) {
          return new ActivityMoreShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_shortcut is invalid. Received: " + tag);
      }
    }
    // Any id outside 1 to 50 falls through the switch and yields null instead of an exception. A
    // caller must treat null as "not handled here", and cannot count on an error to report an
    // unknown layout id. A layout added without its own case lands here silently.
    return null;
  }

}
