package com.melverex.exchange;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves data binding classes from layout ids and root view tags. The part here covers internal
 * ids 151 to 200, one generated binding class per layout. Every successful case builds a new
 * binding over the given view with the given component; nothing is cached between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps an internal layout id and its view tag to the matching generated binding
     * implementation; returns null for ids outside 151..200.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Every case block either returns or throws, so no case falls through into the next one.
        // Ids not listed have no default and drop out to the null return below.
        switch (internalId) {
            case 151: {
                // equals is called on the string literal, not on tag, so a null or non-String tag
                // cannot cause a NullPointerException or ClassCastException here. It just fails
                // the match and reaches the throw with "Received: null" or the object's toString.
                // Only the "_0" form of each layout's tag is accepted in this block, so a view
                // carrying any other suffix for the same layout is rejected.
                if ("layout/fragment_defi_liquid_0".equals(tag)) {
                    return new FragmentDefiLiquidBindingImpl(component, view);
                }
                // The message gives the layout name without the "layout/" prefix and "_0" suffix,
                // then the tag actually received, so a mismatch between id and view can be traced
                // from the log alone. For example, id 151 with tag "layout/fragment_home_0" ends
                // here with that tag in the message; it never builds a FragmentHomeBindingImpl.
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
            // Matching is exact, not by prefix. "layout/fragment_home_0" does not match the tags
            // of fragment_home_bonus (161) or fragment_home_bonus_item (162), so each of these
            // three ids accepts only its own tag.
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
            // fragment_market_spot_tab (171) and fragment_market_spot_tag (172) differ by one
            // letter. If the two literals were swapped, correctly tagged views for both ids would
            // throw. Neither case would quietly build the other binding.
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
            case 171: {
                if ("layout/fragment_market_spot_tab_0".equals(tag)) {
                    return new FragmentMarketSpotTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_spot_tab is invalid. Received: " + tag);
            }
            // Ids in this block follow the alphabetical order of the layout names.
            // item_closed_position gets 195 and the longer item_closed_position_backup gets 196,
            // even though the imports list the two classes the other way round.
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
            case 190: {
                if ("layout/include_coin_detail_content_0".equals(tag)) {
                    return new IncludeCoinDetailContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_coin_detail_content is invalid. Received: " + tag);
            }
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
            // item_coupon at 200 is the upper end of this method's range. Id 201 or anything
            // higher returns null here, just like ids below 151.
            case 200: {
                if ("layout/item_coupon_0".equals(tag)) {
                    return new ItemCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
            }
        }
        // Null means "id not handled in this range", while a listed id with the wrong tag always
        // throws. A caller can therefore pass an id from another range here without an exception.
        // Only ids 151 to 200 are checked against their tag.
        return null;
    }
}
