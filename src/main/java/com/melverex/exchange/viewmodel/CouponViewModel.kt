/*
 * Holds the state of a coupon list that is filtered twice. First, type picks the unused, in-use or
 * history bucket when the server list arrives. Then currentType picks a category tab within that
 * bucket. initTabs builds the tabs for the bucket and starting index, and fetchCouponList loads
 * sourceCoupons, recounts each tab, rebuilds the visible coupons and tells the UIHook to redraw
 * and end its refresh. Changing currentType later needs updateTabs and updateCoupons so that
 * selection and the shown list follow, because the lists are plain ArrayLists that only the hook
 * redraws.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.CouponEntity
import com.melverex.exchange.entity.CouponListEntity
import com.melverex.exchange.entity.CouponTabEntity
import com.melverex.exchange.interfaces.IHookPro
import kotlinx.coroutines.CoroutineScope

class CouponViewModel : BaseViewModelPro<CouponViewModel.UIHook>() {

    /**
     * The first three are the values type may hold. The category keys are compared with each
     * coupon's type when counting and filtering, so they must equal the server's type strings
     * exactly.
     */
    companion object {
        const val USING = "using"//使用中
        const val UNUSED = "unUsed"//未使用
        const val HISTORY = "history"//历史

        /**
         * Not a coupon type: every comparison below treats it as a wildcard that matches any
         * coupon.
         */
        const val ALL = "All"
        const val BONUS = "TradeLeverage"//合约现金券
        const val BATTLE_BONUS = "GuessUpOrDown"
        const val SPOT_REBATE = "SpotRebateCoupon"//现货返现券
        const val FUTURES_REBATE = "FuturesRebateCoupon"//合约返现券
        const val GAME_BONUS = "Game"//游戏券
        const val FUND_FIXED_EXPERIENCE = "FundFixedExperience"//资金体验金
        const val SAVINGS_RATE = "AddFixRate"//利率提升券

        const val AVAILABLE = "Available"//可用
        const val USED = "Used"//已使用
        const val EXPIRED = "Expired"//已过期
        const val NOT_ALREADY = "NotAlready"//未生效
        const val USEING = "UseIng"//使用中
    }

    //使用中、未使用、历史
    var type: ObservableField<String> = ObservableField(UNUSED)

    //empty page
    var isEmpty: ObservableBoolean = ObservableBoolean(false)

    //当前分类
    var currentType: ObservableField<String> = ObservableField(ALL)

    //分类集合
    var tabs: ArrayList<CouponTabEntity> = arrayListOf()

    //优惠券集合（从服务器获取的数据）
    var sourceCoupons: ArrayList<CouponEntity> = arrayListOf()

    //当前分类中的优惠券
    var coupons: ArrayList<CouponEntity> = arrayListOf()

    //使用条款
    var terms = ""

    /**
     * 获取优惠券分类
     */
    fun initTabs(context: Context, index: Int) {
        // The in-use bucket offers only three tabs, so indexes 0 to 2 apply there, while every
        // other type value gets eight. initTabs only appends, so it is meant to be called once per
        // view model.
        if (TextUtils.equals(type.get(), USING)) {
            // selected is derived from the same index that picks currentType below, so the flags
            // and currentType agree.
            tabs.add(
                CouponTabEntity(
                    ALL, context.getString(R.string.all_cap), selected = index == 0
                )
            )
            tabs.add(
                CouponTabEntity(
                    SPOT_REBATE,
                    context.getString(R.string.spot_cash_coupon),
                    selected = index == 1
                )
            )
            tabs.add(
                CouponTabEntity(
                    FUTURES_REBATE,
                    context.getString(R.string.future_cash_coupon),
                    selected = index == 2
                )
            )

            // An out-of-range index such as 5 sets currentType to ALL while no tab is flagged; a
            // later updateTabs would then mark the All tab.
            when (index) {
                0 -> currentType.set(ALL)
                1 -> currentType.set(SPOT_REBATE)
                2 -> currentType.set(FUTURES_REBATE)
                else -> currentType.set(ALL)
            }
        } else {
            tabs.add(
                CouponTabEntity(
                    ALL, context.getString(R.string.all_cap), selected = index == 0
                )
            )
            tabs.add(
                CouponTabEntity(
                    BONUS,
                    context.getString(R.string.futures_coupon_bonus),
                    selected = index == 1
                )
            )
            tabs.add(
                CouponTabEntity(
                    BATTLE_BONUS,
                    context.getString(R.string.battle_coupon_bonus),
                    selected = index == 2
                )
            )
            tabs.add(
                CouponTabEntity(
                    FUND_FIXED_EXPERIENCE,
                    context.getString(R.string.saving_cash_coupon),
                    selected = index == 3
                )
            )
            tabs.add(
                CouponTabEntity(
                    SPOT_REBATE,
                    context.getString(R.string.spot_cash_coupon),
                    selected = index == 4
                )
            )
            tabs.add(
                CouponTabEntity(
                    FUTURES_REBATE,
                    context.getString(R.string.future_cash_coupon),
                    selected = index == 5
                )
            )
            tabs.add(
                CouponTabEntity(
                    SAVINGS_RATE,
                    context.getString(R.string.saving_add_fix_rate),
                    selected = index == 6
                )
            )
            tabs.add(
                CouponTabEntity(
                    GAME_BONUS, context.getString(R.string.game_coupon_bonus),
                    selected = index == 7
                )
            )

            // The index mapping must follow the order tabs were added above; for example, index 4
            // is the fifth tab, SPOT_REBATE.
            when (index) {
                0 -> currentType.set(ALL)
                1 -> currentType.set(BONUS)
                2 -> currentType.set(BATTLE_BONUS)
                3 -> currentType.set(FUND_FIXED_EXPERIENCE)
                4 -> currentType.set(SPOT_REBATE)
                5 -> currentType.set(FUTURES_REBATE)
                6 -> currentType.set(SAVINGS_RATE)
                7 -> currentType.set(GAME_BONUS)
                else -> currentType.set(ALL)
            }
        }
    }

    /**
     * 更新分类
     */
    fun updateTabs() {
        // Re-derives each flag from currentType, so exactly one tab is selected whenever
        // currentType equals a tab value.
        for (item in tabs) {
            item.selected = TextUtils.equals(item.value, currentType.get())
        }
    }

    /**
     * 计算分类数量
     */
    fun updateTabsCount() {
        // Counts restart from zero on each call, so they reflect the bucket last fetched. For
        // coupons of types SpotRebateCoupon, SpotRebateCoupon and Game, All gets 3, the spot tab
        // 2, the game tab 1 and the rest 0. A coupon whose type matches no tab still counts toward
        // All.
        for (tab in tabs) {
            tab.num = 0

            sourceCoupons.forEach {
                if (TextUtils.equals(tab.value, ALL) || TextUtils.equals(tab.value, it.type)) {
                    tab.num++
                }
            }
        }
    }

    /**
     * 获取当前分类中的优惠券
     */
    fun updateCoupons() {
        // Cleared first so the list is rebuilt rather than appended to. With currentType ALL it
        // ends up holding every source coupon in order.
        coupons.clear()
        sourceCoupons.forEach {
            if (TextUtils.equals(currentType.get(), ALL) || TextUtils.equals(
                    currentType.get(),
                    it.type
                )
            ) {
                coupons.add(it)
            }
        }

        // isEmpty follows the filtered list, so a bucket with coupons still shows the empty page
        // for a category that has none.
        isEmpty.set(coupons.isEmpty())
    }

    /**
     * 优惠券列表
     */
    fun fetchCouponList(context: Context) {
        // The request sends no parameters; bucket and category filtering both happen locally after
        // the response.
        val params: MutableMap<String, String> = HashMap()

        launch(
            this,
            context,
            object : BaseCoroutinesCallBack<CouponListEntity>() {
                // Returning false asks the callback not to show its progress indicator; completion
                // reaches the screen through finishRefresh instead.
                override fun showProgress() = false

                override suspend fun createRequest(): BaseResponse<CouponListEntity> {
                    return APIKT.service.getCouponListAsync(params).await()
                }

                override fun success(): (suspend (
                    context: Context,
                    scope: CoroutineScope, result: BaseResponse<CouponListEntity>
                ) -> Any?)? {
                    // Clearing first makes a refresh replace old data. If data or its list is
                    // null, sourceCoupons stays empty and terms becomes "".
                    return { _, _, result ->
                        sourceCoupons.clear()
                        terms = result.data?.useByType.orEmpty()
                        result.data?.list?.forEach {
                            // type holds one value at a time, so at most one of these three checks
                            // can add a given coupon.
                            if (UNUSED == type.get() && it.isUnused) {
                                sourceCoupons.add(it)
                            }
                            if (USING == type.get() && it.isUsing) {
                                sourceCoupons.add(it)
                            }

                            if (HISTORY == type.get() && it.isHistory) {
                                sourceCoupons.add(it)
                            }
                        }
                        // Counts and the filtered list are both rebuilt before the hook is
                        // notified, so the view redraws from finished data.
                        updateTabsCount()
                        updateCoupons()
                        mHook?.notifyDataSetChanged()
                        mHook?.finishRefresh()
                    }
                }

                // finishRefresh runs when error() is invoked to obtain the handler, not inside the
                // returned lambda. The base class's handler is returned unchanged.
                override fun error(): ((responseCode: Int, msg: String, err: Throwable) -> Unit)? {
                    mHook?.finishRefresh()
                    return super.error()
                }
            }
        )
    }

    /**
     * finishRefresh comes from IHookPro, since only notifyDataSetChanged is declared here; both
     * are called after each successful fetch.
     */
    interface UIHook : IHookPro {
        fun notifyDataSetChanged()
    }
}
