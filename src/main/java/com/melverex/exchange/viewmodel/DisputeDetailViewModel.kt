/*
 * Shows the timeline of one trade dispute and drives its action buttons from the dispute's status.
 * The id read by initData is fetched in init through fetchDisputeDetail, and updateView rebuilds
 * the step list, the button flags and the tip visibility from the returned appeal, then hands the
 * list to the adapter. While the status is "0", a CountDownTimer writes the remaining time into
 * countDown, a property callback rewrites the first list row from it, and when the timer ends the
 * appeal is switched to status "1" and the view is rebuilt. complete, cancelTrade and confirmTrade
 * either open the dispute submission screen or show the revoke dialog, whose confirmation sends
 * the revoke request and closes the screen. initData must run before init, and onDestroy stops the
 * timer.
 */
package com.melverex.exchange.viewmodel

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.activity.DisputeDetailActivity
import com.melverex.exchange.adapter.DisputeListAdapter
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseViewModel
import com.melverex.exchange.basiclib.utils.MaDateUtil
import com.melverex.exchange.databinding.ActivityDisputeDetailBinding
import com.melverex.exchange.entity.AppealDetailData
import com.melverex.exchange.entity.AppealEntity
import com.melverex.exchange.ui.RevokeAppealDialog
import com.melverex.exchange.utils.FormatUtil
import com.melverex.exchange.utils.StringUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.evleza.klinelib.util.DataUtils
import java.util.Calendar

class DisputeDetailViewModel() : BaseViewModel<Any>() {
    private var revokeAppealDialog: RevokeAppealDialog? = null
    private var mAdapter: DisputeListAdapter? = null
    /**
     * Refilled on every updateView and kept newest first: only the submit step is appended, and
     * every later step is inserted at index 0.
     */
    private val appealList = arrayListOf<AppealEntity>()
    /**
     * At most one timer exists at a time, because updateView and onDestroy cancel and null it and
     * startCountDown only creates one when it is null.
     */
    var timer: CountDownTimer? = null //等待倒计时时间
    /**
     * Kept so the previous listener can be removed before a new one is registered, which leaves at
     * most one listener on countDown.
     */
    private var countDownCallback: Observable.OnPropertyChangedCallback? = null

    lateinit var activity: DisputeDetailActivity
    var mAppeal: AppealDetailData.Appeal? = null
    var disputeId: Int = 0
    val isResponseBy = ObservableBoolean(false)
    val showWinkButton = ObservableBoolean(false)
    val showCompleteButton = ObservableBoolean(false)
    /**
     * Reused buffer for the wait-reply tip text, cleared on each rebuild of the tip.
     */
    var tip = StringBuilder("")
    val countDown = ObservableField("") //等待对方处理的时间

    constructor(activity: DisputeDetailActivity) : this() {
        this.activity = activity
    }

    fun initData(data: Bundle?) {
        // The dispute id arrives under the key "disputeId" and is 0 when the key is missing.
        disputeId = data?.getInt("disputeId", 0)!!
    }

    fun init() {
        mAdapter = DisputeListAdapter(activity, null, R.layout.item_dispute_detail)
        (activity.getmBinding() as ActivityDisputeDetailBinding).rlDetail.adapter = mAdapter
        (activity.getmBinding() as ActivityDisputeDetailBinding).rlDetail.layoutManager = LinearLayoutManager(activity)
        // The adapter is attached before the first fetch so that updateView always has a list to
        // fill.
        fetchDisputeDetail()
    }

    fun fetchDisputeDetail() {
        // Nothing is requested while the user is not logged in, so the screen stays empty.
        if (!isLoginO.get()) return
        subscribe(
            Api.getApiService().getAppealDetail(disputeId.toString()),
            object : BaseObserverK<AppealDetailData>(activity, true, true) {
                override fun onBizSuccess(data: AppealDetailData?) {
                    // A null body is ignored; otherwise the whole view is rebuilt from the appeal.
                    data?.run { updateView(data.appeal) }
                }
            })
    }

    /**
     * 撤销申诉
     */
    private fun putRevokeAppeal() {
        if (!isLoginO.get()) return
        subscribe(
            Api.getApiService().putRevokeAppeal(disputeId.toString()),
            object : BaseObserverK<Any>(activity, true, true) {
                override fun onBizSuccess(data: Any?) {
                    activity.showToastWithDismissAction(
                        activity.getString(R.string.revocation_appeal_successful),
                        -3
                    ) {
                        // The screen closes only once the success toast is dismissed.
                        activity.finish()
                    }
                }
            })
    }

    /**
     * 更新UI
     */
    fun updateView(appeal: AppealDetailData.Appeal) {
        // The old timer is stopped first so that a rebuild, including the one started from
        // onFinish, never leaves two timers writing to countDown.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        showWinkButton.set(false)
        showCompleteButton.set(false)
        mAppeal = appeal
        appealList.clear()
        isResponseBy.set(appeal.isResponseBy)
        //添加发起申诉
        addSubmitAppealStep(appeal)
        (activity.getmBinding() as ActivityDisputeDetailBinding).tvTip.setText(R.string.dispute_tip)
        (activity.getmBinding() as ActivityDisputeDetailBinding).tvTip.visibility = View.GONE
        // The steps run oldest to newest, stored in reverse. "0" gives submit, then wait-reply.
        // "1" gives submit, then either the timeout step or the reply, then wait-platform. "2" and
        // "3" follow the same pattern but end with the platform result. For example, status "1"
        // with a reply yields the list [wait-platform, reply, submit]. Any other status closes the
        // screen.
        when (appeal.status) {
            //   0发起申诉,  1申诉处理中, 2此单已关闭, 3此单已取消
            "0" -> {
                //添加等待对方提供
                addWaitReplyStep(appeal)
                // Only the party who filed sees the wink button and the tip; only the responding
                // party sees the complete button.
                showWinkButton.set(!isResponseBy.get())
                showCompleteButton.set(isResponseBy.get())
                if (!isResponseBy.get()) (activity.getmBinding() as ActivityDisputeDetailBinding).tvTip.visibility = View.VISIBLE
            }
            "1" -> {
                //超时未回复情况
                if (StringUtil.isEmpty(appeal.responseReason)) {
                    //添加没有提供申诉回复
                    addTimeoutNotRespondStep(appeal)
                    //添加等待平台处理
                    addWaitPlatformStep(appeal)
                } else {
                    //添加回复申诉
                    addRespondAppealStep(appeal)
                    //添加等待平台处理
                    addWaitPlatformStep(appeal)
                }
                if (!isResponseBy.get()) {
                    // While the platform decides, the filing party gets the complete button, which
                    // for that side opens the revoke dialog.
                    showCompleteButton.set(true)
                    (activity.getmBinding() as ActivityDisputeDetailBinding).tvTip.visibility = View.VISIBLE
                }
            }
            "2", "3" -> {
                //超时未回复情况
                if (StringUtil.isEmpty(appeal.responseReason)) {
                    //添加没有提供申诉回复
                    addTimeoutNotRespondStep(appeal)
                    //添加平台处理结果
                    addPlatformRespondStep(appeal)
                } else {
                    //添加回复申诉
                    addRespondAppealStep(appeal)
                    //添加平台处理结果
                    addPlatformRespondStep(appeal)
                }
            }
            else -> {
                activity.finish()
            }
        }
        // The same list instance is passed on every rebuild after being refilled.
        mAdapter?.setNewDatas(appealList)
    }

    /**
     * 添加平台处理
     */
    private fun addPlatformRespondStep(appeal: AppealDetailData.Appeal) {
        val entity = AppealEntity()
        entity.title = activity.getString(R.string.platform_processed)
        entity.isComplete = true
        // Status "3" always reads as a cancelled order. For "2" the wording depends on whether the
        // user is the seller, and every other case uses the "your" wording with the quantity
        // stripped of trailing zeros.
        val desc = if (appeal.status == "3") {
            activity.getString(R.string.order_cancelled)
        } else if (appeal.status == "2" && appeal.trade.isSeller) {
            String.format(activity.getString(R.string.platform_response_other_s_s),
                StringUtil.subZeroAndDot(appeal.trade.quantity),
                appeal.trade.currencyCode
            )
        } else {
            String.format(activity.getString(R.string.platform_response_your_s_s),
                StringUtil.subZeroAndDot(appeal.trade.quantity),
                appeal.trade.currencyCode
            )
        }
        // The judge's remark follows on a second line after the remark label.
        entity.description = desc + "\n" +
                "${activity.getString(R.string.remark_colon)}${appeal.judgeReason}"
        entity.date = FormatUtil.changeLocalTimeStamp(appeal.judgeTime)
        // Inserted at index 0, so the result appears above the earlier steps.
        appealList.add(0, entity)
    }

    /**
     * 平台等待处理
     */
    private fun addWaitPlatformStep(appeal: AppealDetailData.Appeal) {
        val entity = AppealEntity()
        entity.title = activity.getString(R.string.wait_platform_process)
        entity.description = activity.getString(R.string.platform_result_tip)
        entity.date =
            FormatUtil.changeLocalTimeStamp(appeal.updatedTime)
        appealList.add(0, entity)
    }


    /**
     * 没有处理申诉
     */
    private fun addTimeoutNotRespondStep(appeal: AppealDetailData.Appeal) {
        val entity = AppealEntity()
        if (appeal.isResponseBy) { //是被申诉方
            entity.title = activity.getString(R.string.you_have_not_timed_out)
            entity.description = activity.getString(R.string.timed_out_tip)
        } else {
            entity.title = activity.getString(R.string.the_other_have_not_timed_out)
            entity.description = activity.getString(R.string.timed_out_tip1)
        }
        // The date shown is the request time with an offset of 12 in the HOUR_OF_DAY field,
        // formatted as yyyy-MM-dd HH:mm:ss.
        entity.date = MaDateUtil.getStringByOffset(FormatUtil.changeLocalTimeStamp(appeal.requestTime), "yyyy-MM-dd HH:mm:ss", Calendar.HOUR_OF_DAY, 12)
        appealList.add(0, entity)
    }

    /**
     * 等待对方回复
     */
    private fun addWaitReplyStep(appeal: AppealDetailData.Appeal) {
        val entity = AppealEntity()
        //倒计时
        countDown.set(DataUtils.getTimeDescriptionHour(appeal.expireInMS))
        entity.title = if (appeal.isResponseBy) {
            activity.getString(R.string.the_other_waiting_response)
        } else {
            activity.getString(R.string.you_waiting_response)
        }
        updateWaitReplyTime(entity)
        entity.date = FormatUtil.changeLocalTimeStamp(appeal.requestTime)
        appealList.add(0, entity)
        // expireInMS is the remaining wait in milliseconds and becomes the timer length.
        startCountDown(if (appeal.expireInMS != 0L) appeal.expireInMS else 0L)
        countDownCallback?.let { countDown.removeOnPropertyChangedCallback(it) }
        // Each tick sets countDown, which rebuilds this entity's tip and refreshes row 0 with the
        // "time" payload. Row 0 is this entity because it is the last step inserted at index 0 for
        // status "0".
        countDownCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateWaitReplyTime(entity)
                mAdapter?.notifyItemChanged(0, "time")
            }
        }
        countDown.addOnPropertyChangedCallback(countDownCallback!!)
    }

    private fun updateWaitReplyTime(entity: AppealEntity) {
        tip.clear()
        if (isResponseBy.get()) {
            tip.append(String.format(activity.getString(R.string.seller_reply_tip_s), countDown.get()))
        } else {
            tip.append(
                String.format(
                    activity.getString(R.string.buyer_wait_reply_tip_s), countDown.get()
                )
            )
        }
        // The span is placed on the last occurrence of the countdown text, so only the time is
        // colored and not matching words earlier in the tip. It ends at that index plus the length
        // of the text.
        val lastIndexOf = tip.lastIndexOf(countDown.get().toString())
        val string = SpannableString(tip)
        val colorSpan = ForegroundColorSpan(activity.resources.getColor(R.color.bg_ff0201))
        string.setSpan(
            colorSpan,
            lastIndexOf,
            lastIndexOf + countDown.get()!!.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The entity is changed in place, so the row refreshed with notifyItemChanged(0) picks up
        // the new text.
        entity.spannableString = string
    }

    /**
     * 回复申诉
     */
    private fun addRespondAppealStep(appeal: AppealDetailData.Appeal) {
        val entity = AppealEntity()
        // The attachments and text come from the response fields, while the title depends on which
        // side the user is on.
        entity.attachments = appeal.responseAttachments
        if (appeal.isResponseBy) {
            entity.title = activity.getString(R.string.my_response)
        } else {
            entity.title = activity.getString(R.string.the_other_response)
        }
        entity.description = appeal.responseReason
        entity.date = FormatUtil.changeLocalTimeStamp(appeal.responseTime)
        appealList.add(0, entity)
    }

    /**
     * 发起申诉
     */
    private fun addSubmitAppealStep(
        appeal: AppealDetailData.Appeal
    ) {
        val entity = AppealEntity()
        entity.attachments = appeal.requestAttachments
        if ((appeal.isResponseBy)) {
            entity.title = activity.getString(R.string.other_submitted_appeal)
        } else {
            entity.title = activity.getString(R.string.i_have_submitted_appeal)
        }
        entity.description = appeal.requestReason
        entity.date = FormatUtil.changeLocalTimeStamp(appeal.requestTime)
        // This is the only step appended at the end, so it stays at the bottom as the oldest.
        appealList.add(entity)
    }

    /**
     * 提交申诉处理
     */
    fun complete() {
        // The responding party opens the submission screen with only the dispute id; the filing
        // party is asked to revoke instead.
        if (isResponseBy.get()) {
            val mBundle = Bundle()
            mBundle.putInt("disputeId", disputeId)
            ARouter.getInstance()
                .build("/activity/SubmitDisputeActivity")
                .withBundle("bundle_key_date", mBundle)
                .navigation(activity)
        } else {
            showRevokeAppealDialog()
        }
    }

    /**
     * 取消交易
     */
    fun cancelTrade() {
        // Cancelling the trade goes through the same revoke dialog that complete shows to the
        // filing party.
        showRevokeAppealDialog()
    }

    /**
     * 确认交易
     */
    fun confirmTrade() {
        val mBundle = Bundle()
        mBundle.putInt("disputeId", disputeId)
        // Unlike complete, this also passes the loaded appeal, under the key "appeal".
        mBundle.putSerializable("appeal", mAppeal)
        ARouter.getInstance()
            .build("/activity/SubmitDisputeActivity")
            .withBundle("bundle_key_date", mBundle)
            .navigation(activity)

    }

    private fun showRevokeAppealDialog() {
        // The dialog is created once and reused; its click listener sends the revoke request and
        // then dismisses it.
        if (revokeAppealDialog == null) {
            revokeAppealDialog = RevokeAppealDialog(activity)
            revokeAppealDialog!!.setOnClickListener {
                putRevokeAppeal()
                revokeAppealDialog?.dismiss()
            }
        }
        revokeAppealDialog?.show()
    }

    private fun startCountDown(downTime: Long) {
        // 150 ms is added to the remaining time to form the timer length. Example: an expireInMS
        // of 60000 gives a 60150 ms timer ticking every 1000 ms.
        val countDownLong = downTime + 150
        if (timer == null) {
            timer = object : CountDownTimer(countDownLong, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    countDown.set(DataUtils.getTimeDescriptionHour(millisUntilFinished))
                }

                // On expiry the local appeal is set to status "1" and the view is rebuilt, so the
                // screen moves to the processing layout without a new fetch.
                override fun onFinish() {
                    timer?.cancel()
                    timer = null
                    mAppeal?.let {
                        it.status = "1"
                        updateView(it)
                    }
                }
            }
        }
        // When a timer already existed, it is restarted rather than replaced.
        timer?.start()
    }

    fun onDestroy() {
        // Stopping the timer here keeps a running countdown from calling back into the view after
        // the screen is gone.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }
}
