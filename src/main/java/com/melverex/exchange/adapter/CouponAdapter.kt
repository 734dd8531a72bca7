/*
 * Binds coupon entities into list rows and turns a tap on a row's next button into the action for
 * that coupon's type: a toast when the coupon is unusable, a savings page, a deep link, a
 * rebate-coupon activation request, or a jump to futures trading that carries the coupon. Each row
 * also opens a terms dialog built from the coupon's assertion results, and its using button opens
 * futures or spot trading. Rebate activation runs as a coroutine request tied to the activity.
 * When its response has data, it shows a toast and posts a coupon-center event on RxBus. The
 * futures path sends tab-select and trade events on RxBus, then opens the main activity and
 * finishes the current one.
 */
package com.melverex.exchange.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ItemCouponBinding
import com.melverex.exchange.entity.Coupon
import com.melverex.exchange.entity.CouponEntity
import com.melverex.exchange.events.CouponCenterEvent
import com.melverex.exchange.events.FutureTradePairEvent
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.events.SelectTabEvent
import com.melverex.exchange.ui.BonusNoticeDialog
import com.melverex.exchange.ui.CommonDialog
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.LinkUtil
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.utils.toFutureTrade
import com.melverex.exchange.utils.toSpotTrade
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH
import kotlinx.coroutines.CoroutineScope

/**
 * mActivity is nullable, so the terms dialog and rebate activation return early without doing
 * anything when it is null.
 */
class CouponAdapter(
    var mActivity: ComponentActivity?,
    mDatas: List<CouponEntity?>?,
    var layoutId: Int = R.layout.item_coupon
) : BaseBindingAdapter<CouponEntity, ItemCouponBinding>(mActivity, mDatas, layoutId) {
    override fun onBindViewHolder(holder: BaseBindingVH<ItemCouponBinding?>, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = mDatas[position] ?: return
        val binding = holder.binding ?: return
        binding.tvType.text = data.getTypeString(mContext)
        // Passing 0 for both specs measures the label unconstrained, which gives its natural width
        // before the row has been laid out.
        binding.tvType.measure(0, 0)
        // For example, a label measured at 120px plus 5dp, which is 15px at a density of 3, gives
        // a 135px margin.
        val leadingMargin = binding.tvType.measuredWidth + DensityUtil.dp2px(5)//标签marginLeft + padding
        val titleSpan: Spannable = SpannableString(data.name.getString(mContext))
        // The rest-lines margin is 0, so only the first line is indented to clear the label, and
        // wrapped lines start at the left edge.
        titleSpan.setSpan(LeadingMarginSpan.Standard(leadingMargin, 0), 0, titleSpan.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvTitle.text = titleSpan
        binding.tvNext.setOnClickListener {
            // The checks run in order and each match returns, so an unusable coupon never reaches
            // the type branches.
            if (!data.isBeUsable) {
                SnackbarUtils.showToast(R.string.bonus_unavailable_tip)
                return@setOnClickListener
            }
            // Confirming sets userVersion to 0 before using the bonus, so later taps skip this
            // dialog for as long as that value stays 0.
            if (AppMk.getInstance().userVersion == 1 && TextUtils.equals(data.type, "TradeLeverage")) {    //杠杆优惠券
                CommonDialog(mContext)
                    .setContent(R.string.bonus_page_tip)
                    .setPositiveButton(R.string.confirm) {
                        AppMk.getInstance().userVersion = 0
                        toUseBonus(position)
                    }
                    .show()
                return@setOnClickListener
            }
            if (TextUtils.equals(data.type, "FundFixedExperience")) {    //体验金
                WebPageUtil.goSavings(mActivity, "")
                return@setOnClickListener
            }
            if (TextUtils.equals(data.type, "AddFixRate")) { //定存利率加成
                WebPageUtil.goSavings(mActivity, "")
                return@setOnClickListener
            }
            if (TextUtils.equals(data.type, "GuessUpOrDown")) {  //涨跌竞猜奖励
                LinkUtil.handleLinkClick(mActivity, "aax://rnBridge?moduleName=Option&bonusId=" + data._id, "", "")
                return@setOnClickListener
            }
            if (TextUtils.equals(data.type, "SpotRebateCoupon")) {   // 现货返佣卡
                settingRebateCoupon(data, false)
                return@setOnClickListener
            }
            if (TextUtils.equals(data.type, "FuturesRebateCoupon")) {    //合约返佣卡
                settingRebateCoupon(data, true)
                return@setOnClickListener
            }
            if (TextUtils.equals(data.type, "Game")) {    //游戏类优惠券
                LinkUtil.handleLinkClick(mActivity, data.value.deepLink, "", "")
                return@setOnClickListener
            }
            // Any type not matched above falls through to the futures path.
            toUseBonus(position)
        }
        binding.tvTermsOfUse.setOnClickListener { showTermsOfUsDialog(data) }
        binding.tvUsing.setOnClickListener {
            // Only futures rebate cards open futures trading; every other type opens spot trading.
            if (TextUtils.equals(data.type, "FuturesRebateCoupon")) {    //合约返佣卡
                (mActivity as Context).toFutureTrade()
            } else (mActivity as Context).toSpotTrade()
        }
    }

    private fun toUseBonus(position: Int) {
        toUseFuturesBonus(position)
    }

    /**
     * 去合约界面选择优惠券
     * @param position
     */
    private fun toUseFuturesBonus(position: Int) {
        // Records a page click using these string resource ids before the navigation starts.
        SensorsDataManager.pageClick(R.string.button_page_name_my_bonus,
            R.string.button_area_bonus_coupon,
            0,
            R.string.button_name_bonus_use
        )
        //合约界面  使用体验金
        val event = FutureTradePairEvent("BTCUSDTFP", true)
        val coupon = Coupon()
        // Reads the item again from the adapter list, using the position captured when the row was
        // bound.
        val couponEntity = datas[position] as CouponEntity
        coupon._id = couponEntity._id
        // Only the id, leverage range, quantity and currency code are copied into a new Coupon
        // attached to the event.
        coupon.value = Coupon().Value()
        coupon.value.minLeverage = couponEntity.value.minLeverage
        coupon.value.maxLeverage = couponEntity.value.maxLeverage
        coupon.value.quantity = couponEntity.value.quantity
        coupon.value.currencyCode = couponEntity.value.currencyCode
        event.coupon = coupon
        // Both events go out on RxBus before the main activity is opened and this one is finished.
        // SelectTabEvent carries index 3.
        RxBus.getInstance().send(RxCodeConstants.RN_EVENT_SELECT_TAB, SelectTabEvent(3))
        RxBus.getInstance().send(RxCodeConstants.EVENT_GO_FUTURE_TRADE, event)
        ARouter.getInstance().build("/activity/mainActivity").navigation(mContext)
        mActivity?.finish()
    }

    private fun showTermsOfUsDialog(coupon: CouponEntity) {
        // Returns with no dialog when the activity is null, because the span colors are resolved
        // from it.
        val activity = mActivity ?: return
        val dialog = BonusNoticeDialog(mContext)
            .setmTitle(R.string.terms_of_use)
            .setPositiveButtonText(R.string.got_it)
        dialog.setContent(coupon.typeDescription)
        //优惠券template
        if (!coupon.couponAssertionResultList.isEmpty()) {
            // Each assertion result adds a red "*" followed by its description, with a blank line
            // between results, so two results A and B give "*A\n\n*B".
            val spanBuilder = SpannableStringBuilder()
            for (i in coupon.couponAssertionResultList.indices) {
                val couponAssertionResult = coupon.couponAssertionResultList[i]
                if (spanBuilder.length > 0) {
                    spanBuilder.append("\n\n")
                }
                spanBuilder.append(
                    StringUtil.getSpannableString(
                        "*", "*",
                        ContextCompat.getColor(activity, R.color.base_color_ff2500)
                    )
                )
                val describe = couponAssertionResult.describe
                // A description containing both markers goes to the bold helper with those markers
                // as delimiters. Otherwise it is appended as plain text.
                if (describe.contains("<#") && describe.contains("#>")) {
                    spanBuilder.append(
                        StringUtil.getSpannableStringWithBold(
                            describe, "<#", "#>",
                            ContextCompat.getColor(activity, R.color.base_color_000000)
                        )
                    )
                } else spanBuilder.append(describe)
            }
            if (spanBuilder.length > 0) {
                dialog.setmContent1Span(spanBuilder)
            }
        }
        dialog.show()
    }

    private fun settingRebateCoupon(coupon: CouponEntity, isFutures: Boolean) {
        // The request body holds only the coupon id under userCouponId, and any exception while
        // setting it is ignored.
        val paramsJson = JSONObject()
        try {
            paramsJson["userCouponId"] = coupon._id
        } catch (ignored: Exception) {
        }
        // With no activity, no request is made.
        val activity = mActivity ?: return
        launch(activity, object : BaseCoroutinesCallBack<Any>() {
            override suspend fun createRequest(): BaseResponse<Any> {
                // isFutures selects the futures or spot activation endpoint, and both are awaited
                // inside the coroutine.
                return if (isFutures) APIKT.getService().settingFuturesRebateCouponAsync(paramsJson).await()
                else APIKT.getService().settingSpotRebateCouponAsync(paramsJson).await()
            }

            override fun success(): suspend (ctx: Context, scope: CoroutineScope, data: BaseResponse<Any>) -> Unit {
                return { ctx, scope, data ->
                    if (data.data != null) {
                        SnackbarUtils.showToast(R.string.activated_successfully)
                        RxBus.getInstance().send(RxCodeConstants.EVENT_COUPON_CENTER_SWITCH, CouponCenterEvent(1, true))
                    }
                }
            }
        })
    }

}
