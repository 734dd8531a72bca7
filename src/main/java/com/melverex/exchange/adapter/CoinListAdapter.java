/*
 * Binds coin rows that show an icon and one highlighted figure, which is either a trading amount
 * or a percentage change depending on the list type. The type is stored by setNewDatas together
 * with the data and read on every bind. Only VOLUME selects the amount view, so HOT, MAIN, LATEST,
 * GAINER and LOSER all show the change figure.
 */
package com.melverex.exchange.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.UrlUtil;
import com.melverex.exchange.databinding.ItemGainerAndLoserBinding;
import com.melverex.exchange.entity.CoinAdapterWrappedBean;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.PriceMk;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.ThemePref;
import com.bumptech.glide.Glide;
import com.evleza.klinelib.util.DisplayUtils;
import com.evleza.klinelib.util.DoubleUtil;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH;

import java.util.List;

/**
 * 涨跌榜 和 首页的 热门榜和主流币
 */
public class CoinListAdapter extends BaseBindingAdapter<CoinAdapterWrappedBean, ItemGainerAndLoserBinding> {

    public static final int HOT = 0;
    public static final int MAIN = 1;
    public static final int LATEST = 2;
    public static final int GAINER = 3;
    public static final int VOLUME = 4;
    public static final int LOSER = 5;
    /**
     * Display mode read in onBindViewHolder; it stays 0 (HOT) until setNewDatas(list, type) sets
     * it.
     */
    private int type;

    public CoinListAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * Use this overload to change mode; the inherited single-argument setNewDatas replaces the
     * data but keeps the previous type.
     */
    public void setNewDatas(List<CoinAdapterWrappedBean> list, int type) {
        super.setNewDatas(list);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(BaseBindingVH<ItemGainerAndLoserBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        CoinAdapterWrappedBean mb = getDatas().get(position);
        // VOLUME rows convert the volume and quote through PriceMk into the user's chosen money
        // unit, round to one decimal half-up and shorten the figure with English number
        // formatting. The figure is shown in the accent colour on a light tinted background.
        if (type == VOLUME) {
            // 成交金额
            double sumMoney = PriceMk.getInstance().getCalculateResult(mb.data.getV(), mb.data.getQuote(), AppMk.getInstance().getMoneyUnit());
            holder.getBinding().tvChange.setText(String.format("%s",
                    StringUtil.formatNumEnglish(DoubleUtil.format2DecimalHalfUp(sumMoney, 1))));
            holder.getBinding().tvChange.setTextColor(ContextCompat.getColor(holder.getBinding().tvChange.getContext(), R.color.colorAccent));
            holder.getBinding().tvChange.setBackgroundColor(ContextCompat.getColor(mContext, R.color.base_color_007dff_12));
        } else {
            // 涨幅
            holder.getBinding().tvChange.setText(String.format("%s%%", StringUtil.getSignDigitString(mb.data.getChange())));
            // getStatusColor picks among a neutral, an increase and a decrease colour from the
            // change value; the same choice is made again below for the background.
            holder.getBinding().tvChange.setTextColor(DisplayUtils.getStatusColor(mb.data.getChange(),
                    AAXTheme.INSTANCE.getColor(mContext, R.attr.base_title_level_2),
                    ThemePref.getInstance().getIncreaseColor("order_book_list_text"),
                    ThemePref.getInstance().getDecreaseColor("order_book_list_text")
            ));

            holder.getBinding().tvChange.setBackgroundColor(DisplayUtils.getStatusColor(
                    mb.data.getChange(),
                    AAXTheme.INSTANCE.getColor(mContext, R.attr.base_market_bg_no_change_color),
                    ThemePref.getInstance().getIncreaseColor("mk_list_rect"),
                    ThemePref.getInstance().getDecreaseColor("mk_list_rect")
            ));
        }
        //设置base的icon
        String url = UrlUtil.getCoinIconUrl(mb.data.getBase());
        // Glide is bound to the icon view itself, so a reused row's new request replaces any load
        // still pending for that view.
        Glide.with(holder.getBinding().ivIcon).load(url).into(holder.getBinding().ivIcon);
    }
}
