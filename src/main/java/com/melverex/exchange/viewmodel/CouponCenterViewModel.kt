/*
 * Backs the redeem-code screen. The user types a code into keyword, and postExchange checks that
 * it is non-empty before sending it to the exchange-code endpoint through the shared launch
 * helper. On success the UIHook is told to refresh and a success toast appears. Two other entry
 * points handle navigation: one logs a click and routes to the KYC entrance, the other opens the
 * coupon terms page. The bound fields showKycGuide, termsField and showRightButton are never
 * changed by this class.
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
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.CoroutineScope

class CouponCenterViewModel : BaseViewModelPro<CouponCenterViewModel.UIHook>() {

    //是否显示 KYC 引导
    var showKycGuide: ObservableBoolean = ObservableBoolean(false)

    //编辑框
    var keyword: ObservableField<String> = ObservableField("")

    //TOS
    var termsField: ObservableField<String> = ObservableField("")
    var showRightButton: ObservableBoolean = ObservableBoolean(true)

    fun postExchange(context: Context) {
        // TextUtils.isEmpty treats both null and "" as empty, so a blank field never reaches the
        // network and only shows the prompt toast. A string of spaces is not empty and is sent.
        if (!TextUtils.isEmpty(keyword.get())) {
            exchangeCode(context)
        } else {
            SnackbarUtils.showToast(R.string.please_enter_redeem)
        }
    }

    /**
     * 兑换
     */
    private fun exchangeCode(context: Context) {
        val params = JSONObject()
        // The code goes out under the "code" key exactly as typed, with no trimming.
        params["code"] = keyword.get()

        launch(
            this, context,
            object : BaseCoroutinesCallBack<Any>() {
                override suspend fun createRequest(): BaseResponse<Any> {
                    // No error() override is given, so failures are left to
                    // BaseCoroutinesCallBack.
                    return APIKT.service.exchangeCodeAsync(params).await()
                }

                override fun success(): (suspend (
                    context: Context, scope: CoroutineScope, result: BaseResponse<Any>
                ) -> Any?)? {
                    // The response body is ignored. mHook is nullable, so with no hook attached
                    // the refresh is skipped but the toast still shows.
                    return { _, _, _ ->
                        mHook?.notifyDataSetChanged()
                        SnackbarUtils.showToast(R.string.successful_redemption)
                    }
                }
            }
        )
    }

    /**
     * 前去 Kyc 认证
     */
    fun goKyc(context: Context) {
        // The analytics click is reported first, and the route is then built and navigated with
        // the given context.
        SensorsDataManager.pageClick(
            R.string.button_page_name_my_bonus,
            R.string.button_area_bonus_kyc_guide,
            0,
            R.string.button_name_bonus_kyc_go
        )

        ARouter
            .getInstance()
            .build("/activity/kycEntrance")
            .navigation(context)
    }

    /**
     * 前去查看优惠券使用条款
     */
    fun goTermOfUse(context: Context) {
        WebPageUtil.goCouponCenterTermsOfUse(context)
    }

    /**
     * Implemented by the screen; exchangeCode calls notifyDataSetChanged after a successful
     * redemption.
     */
    interface UIHook : IHook {
        fun notifyDataSetChanged()
    }
}
