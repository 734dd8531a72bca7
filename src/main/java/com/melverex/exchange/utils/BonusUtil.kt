/*
 * Shows the receive-bonus dialog to a logged-in user when the server returns a coupon group with
 * coupons. A shared companion field caches the server response. The public entry point fetches the
 * response when nothing is cached, and the fetch's success handler calls that entry point again to
 * show the dialog. A shown response is cleared, so the next call fetches again.
 */
package com.melverex.exchange.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.melverex.exchange.api.Api
import com.melverex.exchange.basiclib.utils.RxBusUtil
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.entity.CouponGroupResp
import com.melverex.exchange.ui.ReceiveBonusDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BonusUtil {

    companion object {
        var couponGroupResp: CouponGroupResp? = null
        private fun fetchCouponGroup(context: Context) {
            val observer =
                object : BaseObserver<CouponGroupResp>(context, false, true) {
                    override fun onSuccess(data: CouponGroupResp) {
                        couponGroupResp = data
                        showReceiveBonusDialog(context)
                    }
                }

            // The context must be a FragmentActivity. When it pauses, the progress dialog is
            // dismissed, the request's disposable is released, and this observer unregisters
            // itself.
            Api.getApiService()
                .couponGroup
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
            (context as FragmentActivity).lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        observer.dismissProgressDialog()
                        RxBusUtil.destroyDisposable(observer.rxDisposable)
                        context.lifecycle.removeObserver(this)
                    }
                }

            })
        }


        fun showReceiveBonusDialog(context: Context) {
            if (!AccountMk.getInstance().isLocalLogin) {
                return
            }
            // The first call only starts the request. The dialog appears when onSuccess stores the
            // response and calls this method again.
            if (couponGroupResp == null) {
                fetchCouponGroup(context)
                return
            }
            couponGroupResp?.couponGroupWithCoupon?.apply {
                if (couponList != null && couponList.size > 0) {
                    // The cache is cleared before the dialog is shown, so each fetched group is
                    // displayed once. A response with a null or empty coupon list stays cached, so
                    // later calls neither fetch nor show anything.
                    couponGroupResp = null
                    showReceiveBonusDialog(context, this)
                }

            }
        }

        private fun showReceiveBonusDialog(
            context: Context,
            data: CouponGroupResp.CouponGroupWithCoupon
        ) {
            val couponList = data.couponList

            val dialog =
                ReceiveBonusDialog(
                    context,
                    couponList
                )
            dialog.show()
        }


    }
}
