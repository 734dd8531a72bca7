package com.melverex.exchange;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id, together with the tag stored on the inflated root view, to the matching
 * binding class. The id and the tag are checked together. Changing a case number without its tag
 * string, or the other way round, makes that layout throw when it is bound instead of silently
 * using another layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the bindings for layout ids 201 to 250.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The tag parameter is typed Object but is compared only against String literals. A tag of any
    // other type never matches, so for an id in this range it always throws. The component and
    // view are passed unchanged to the chosen binding constructor. The ids run contiguously from
    // 201, one layout per id, in alphabetical order of layout name.
    switch (layoutId) {
      case 201: {
        // Calling equals on the literal means a null tag cannot cause a NullPointerException. A
        // null tag simply fails the match and reaches the throw, whose message then reads
        // "Received: null". The match is exact, so both the folder prefix and the _0 suffix must
        // be present.
        if ("layout/item_coupon_tab_0".equals(tag)) {
          return new ItemCouponTabBindingImpl(component, view);
        }
        // Every case ends in a throw, so a known id never falls out of the switch to the null
        // return. A view whose tag names a different layout is rejected here rather than being
        // bound with the wrong generated class.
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
      case 206: {
        // Cases 206 to 212 all begin with item_drop. Each still requires its full tag, so a view
        // tagged for one drop variant is rejected by every other drop id rather than being matched
        // on the shared prefix.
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
        // This tag and the one in case 208 share the item_drop_future_order_type prefix but have
        // separate ids. Because equals is exact, neither case accepts the other's tag, so the
        // light variant always gets its own binding class.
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
      case 240: {
        if ("layout/item_more_time_0".equals(tag)) {
          return new ItemMoreTimeBindingImpl(component, view);
        }
        // Case 240 is the only id here that accepts two tags. The same layout id resolves to a
        // different binding class depending on whether the inflated file came from the layout or
        // the layout-land folder. The two strings differ, so the order of these checks does not
        // change the outcome. Any other resource folder for item_more_time matches neither check
        // and throws below.
        if ("layout-land/item_more_time_0".equals(tag)) {
          return new ItemMoreTimeBindingLandImpl(component, view);
        }
        // The message names only the layout, not which of the two accepted folders was expected.
        // The received tag is therefore the only clue when diagnosing a mismatch here.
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
      case 250: {
        if ("layout/item_picture_viewer_0".equals(tag)) {
          return new ItemPictureViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_viewer is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 201 to 250, because every case either returns or
    // throws. An unknown id therefore yields null, while a known id with a mismatched tag always
    // ends in an exception, so the two outcomes stay distinct.
    return null;
  }

}
