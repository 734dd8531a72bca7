package com.melverex.exchange;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps generated layout ids to their binding classes. The lookup shown covers one block of fifty
 * ids. It accepts a view only when the view's tag equals "layout/<name>_0" for the layout that the
 * id names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for localized layout ids 251..300 after checking the view's tag;
  // returns null for ids outside that range.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next one.
    // The tag is checked before the constructor runs, so a binding is never built over a view
    // whose tag names a different layout.
    switch(layoutId) {
      // 251 is the lowest id handled in this block. In each case, the case number and the tag
      // string must name the same layout. If they disagree, every inflation of that layout throws
      // here.
      case 251: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising NullPointerException. The tag is typed as Object, and
        // String.equals only matches another String. A non-String tag whose text looks the same
        // still fails. Only the "_0" form of the tag is accepted; any other suffix on the same
        // layout name throws.
        if ("layout/item_popular_pair_list_0".equals(tag)) {
          return new ItemPopularPairListBindingImpl(bindingComponent, view);
        }
        // A known id with the wrong tag throws instead of returning null. This keeps a mismatched
        // view apart from an id outside this block, for which the default branch returns null. The
        // message includes the received tag, so a null or unexpected value shows up as "Received:
        // null" or as its string form.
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
      case 267: {
        if ("layout/item_transfer_inner_recent_common_0".equals(tag)) {
          // This is the only case in this block whose binding constructor takes an array of root
          // views rather than a single view. The one inflated view is therefore wrapped in a
          // one-element array. Keep the array form as long as that constructor's signature stays
          // the same. The tag check above is the same as in the other cases.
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
      // 300 is the highest id handled in this block. A layout id above it does not match any case
      // and falls to default. It returns null instead of a binding or an error.
      case 300: {
        if ("layout/quick_buy_dialog_0".equals(tag)) {
          return new QuickBuyDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quick_buy_dialog is invalid. Received: " + tag);
      }
      // Ids that belong to other blocks end up here. Null means only that this block has no
      // binding for the id. It is distinct from the exception thrown for a known id with a bad
      // tag, so callers can tell "not mine" from "mine but wrong view".
      default:
        return null;
    }
  }

}
