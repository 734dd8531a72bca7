/*
 * Backs an in-app transfer screen where the user picks a recipient kind (email, phone or UID),
 * enters a recipient value and confirms it. Screen state lives in observable fields, and callbacks
 * registered in init link them together. Changing mSelectType clears the input, recomputes
 * isMobile, the title and the country fields, and posts an input-type event. Changing the input
 * recomputes the confirm flag. initData must run once a Context is available: it builds the
 * disabled-transfer text, applies the incoming type, checks the transfer limit and replays a lock
 * countdown computed during construction. Network calls go through launch with
 * BaseCoroutinesCallBack and write their results into these shared fields and mRecentList.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.SingleLiveEvent
import com.melverex.exchange.basiclib.utils.MaDateUtil
import com.melverex.exchange.entity.CountryCode
import com.melverex.exchange.entity.Receiver
import com.melverex.exchange.entity.RecentContactResp
import com.melverex.exchange.entity.WalletInnerData
import com.melverex.exchange.entity.WithdrawLimitResp
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.BitmapUtil
import com.melverex.exchange.utils.FormatUtil
import com.melverex.exchange.utils.LockedUtil
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.WebPageUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.math.ceil

class TransferInnerViewModel : BaseViewModelPro<Any>() {

    companion object {

        /**
         * Request code that result() matches to read the picked CountryCode from the returned
         * Intent.
         */
        const val RC_SELECT_COUNTRY = 2024

        /**
         * These numbers are stored in mSelectType and appear as strings in mTypeList values.
         * ADDRESS has no mTypeList entry, so for it updateTypeTitle leaves mTypeValue null and
         * shows the phone hint.
         */
        const val EMAIL = 0
        const val PHONE = 1
        const val UID = 2
        const val ADDRESS = 3
    }

    // 输入的内容
    var mTypeInputValue = ObservableField("")
    /**
     * Dial code without a leading "+". It is filled only while the type is PHONE and is emptied
     * for every other type.
     */
    var countryCode = ObservableField("")

    /**
     * Every change here fires the init callback that recomputes mCountryFlagUrl.
     */
    var mCountryName = ObservableField("")
    var mCountryFlagUrl = ObservableField("")
    /**
     * ObservableField notifies only when the value actually changes, so setting the same type
     * again does not reset the input or the title.
     */
    var mSelectType = ObservableField(EMAIL)

    // 当前类型的输入提示
    var mTypeTitle = ObservableField("")

    // 当前选择的类型
    var mTypeValue = ObservableField("")

    // 当前选择的类型是不是手机号
    val isMobile = ObservableBoolean(false)

    // 显示锁定提示
    var showWithdrawInnerWarn = ObservableBoolean(false)

    // 内部划转钱包锁定提示
    var withdrawInnerWarn = ObservableField("")

    // 启用确认按钮
    var enableConfirm = ObservableBoolean(false)

    // 展示全部联系人
    var isShowContactAll = ObservableBoolean(false)

    // 底部是否显示间距
    var isShowBottomSpace = ObservableBoolean(false)

    // 直接展示分割线
    var isShowLine = ObservableBoolean(false)

    // 无最近联系人
    var isRecentEmpty = ObservableBoolean(false)

    /**
     * Stays null until initData calls initInnerDisable.
     */
    var innerDisableTxt = ObservableField<SpannableStringBuilder> ()

    // 限制转账
    var transferDisable = ObservableBoolean(false)

    /**
     * Carries one-shot signals to the view: click events from the screen, and updates the view
     * model posts itself.
     */
    val uiEvent = ChangeUIEvent()

    /**
     * Filled in init with three entries. The titles are display text, and the values are the type
     * constants as strings.
     */
    var mTypeList: MutableList<SingleChoiceEntity> = mutableListOf()

    // 最近联系人
    var mRecentList: MutableList<Receiver> = mutableListOf()

    /**
     * Remaining lock time in seconds, or -1 when there is no lock. initLockWarn sets it during
     * construction, and initData replays it through countdownWarn.
     */
    var mSeconds = -1L

    init {
        // Clearing mTypeInputValue here also fires its own callback, so the confirm button turns
        // off after every type switch.
        mSelectType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                mTypeInputValue.set("")
                isMobile.set(mSelectType.get() == PHONE)
                updateTypeTitle()
                // Lets the view switch its keyboard input type. If the type is null, -1 is posted.
                uiEvent.updateEtTypeInputType.postValue(mSelectType.get() ?: -1)
            }
        })
        mCountryName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // An empty or null name clears the flag URL instead of building one.
                mCountryFlagUrl.set(if (TextUtils.isEmpty(mCountryName.get())) "" else BitmapUtil.getNFlagUrl(mCountryName.get()))
            }
        })
        mTypeInputValue.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                enableConfirm()
            }
        })
        // Cleared before adding so the list holds exactly these three choices.
        mTypeList.clear()
        mTypeList.add(SingleChoiceEntity(App.getContext().getString(R.string.email), "$EMAIL"))
        mTypeList.add(SingleChoiceEntity(App.getContext().getString(R.string.phone_number_camel), "$PHONE"))
        mTypeList.add(SingleChoiceEntity("UID", "$UID"))

        // Runs during construction, before initData, so mSeconds is already known when initData
        // checks it.
        initLockWarn()
    }

    fun initData(
        ctx: Context,
        selectType: Int?,
        content: String?,
        prefix: String?,
        country: String?,
    ) {
        initInnerDisable(ctx)
        initType(selectType, content, prefix, country)
        getTransferLimit(ctx)
        // Only a positive remaining time is sent to the view for a countdown.
        if (mSeconds > 0L) {
            uiEvent.countdownWarn.postValue(mSeconds)
        }
    }

    // 内部划转禁用提示框
    private fun initInnerDisable(ctx: Context) {
        val startTxt: String = ctx.getString(R.string.not_open_intransfer)
        val liveChatTxt: String = ctx.getString(R.string.live_chat)
        // The live chat label is placed into the sentence, and the same label is then made
        // clickable inside that sentence.
        val warn  = String.format(startTxt, liveChatTxt)
        innerDisableTxt.set(StringUtil.getSpannableStringBuilderClick(warn, liveChatTxt, ContextCompat.getColor(ctx, R.color.base_color_007dff)) {
            WebPageUtil.goLiveChat(ctx)
        })
    }

    fun initType(selectType: Int?, content: String?, prefix: String?, country: String?) {
        // -1 means no preset type and maps to EMAIL. A null type is stored as it is and later
        // falls into the phone branches.
        mSelectType.set(if (selectType == -1) EMAIL else selectType)
        mTypeInputValue.set(content)
        // The country is applied before the title. updateTypeTitle is called directly because the
        // type callback does not fire when the value is unchanged.
        updateCountry(prefix, country)
        updateTypeTitle()
    }

    private fun updateTypeTitle() {

        // Re-applies the current code and name. For PHONE this keeps them, or uses the default
        // when either one is empty. For any other type it clears them.
        updateCountry(countryCode.get(), mCountryName.get())

        // Compared as text because the list values are strings, for example PHONE matches "1".
        var entity = mTypeList.firstOrNull {
           TextUtils.equals(mSelectType.get().toString(), it.value)
        }

        mTypeValue.set(entity?.title)
        // The else branch covers PHONE, ADDRESS and null.
        when (mSelectType.get()) {
            EMAIL -> {
               mTypeTitle.set(App.getContext().getString(R.string.input_email_hint))
            }
            UID -> {
                mTypeTitle.set(App.getContext().getString(R.string.input_uid_hint))
            }
            else -> {
                mTypeTitle.set(App.getContext().getString(R.string.input_phone_hint))
            }
        }
    }

    private fun updateCountry(prefix: String?, country: String?) {
        when (mSelectType.get()) {
            PHONE -> {
                // Both the prefix and the country must be non-empty to be used. Otherwise both
                // fall back to CountryCode.getDefault(). For example, a prefix of "+44" is stored
                // as "44".
                if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(country)) {
                    countryCode.set(CountryCode.getDefault().areaCode)
                    mCountryName.set(CountryCode.getDefault().name)
                } else {
                    countryCode.set(prefix?.replace("+",""))
                    mCountryName.set(country)
                }
            }
            else -> {
                countryCode.set("")
                mCountryName.set("")
            }
        }
    }

    /**
     * Setting the type clears the input through the callback, and then the recent contacts for the
     * new type are reloaded.
     */
    fun refreshType(ctx: Context, type: Int) {
        mSelectType.set(type)
        fetchRecentContact(ctx)
    }

    private fun initLockWarn() {
        val flag = LockedUtil.getLockedFlag()
        // Only these two flag values show the lock. The offset from the unlock time has its sign
        // flipped and is divided by 1000 to get the remaining seconds.
        if (flag == 1 || flag == 5) {
            val userInfo = AccountMk.getInstance().loginInfo
            val seconds = -(MaDateUtil.getOffectMillis(FormatUtil.changeLocalTimeStamp(userInfo?.unlockTime)) / 1000)
            updateLockWarn(seconds)
        } else {
            showWithdrawInnerWarn.set(false)
            withdrawInnerWarn.set("")
            mSeconds = -1L
        }
    }

    /**
     * Public so the view's countdown can call it repeatedly with fewer seconds each time.
     */
    fun updateLockWarn(seconds: Long) {
        if (seconds > 0) {
            showWithdrawInnerWarn.set(true)

            // Worked example: 5430 seconds gives 1 hour, and 1830 remaining seconds divided by 60
            // is 30.5, which rounds up to 31 minutes. With 3599 seconds the minutes round up to
            // 60, so the value is capped at 59. When hours is 0 the hour part is empty, and the
            // text keeps a leading space.
            var hours = (seconds / 3600)
            var minute = ceil((seconds * 1.0 % 3600) / 60).toInt()
            if (minute >= 60) {
                minute = 59
            }
            mSeconds = seconds
            var hourStr = ""
            if (hours > 0) {
                hourStr = "$hours ${BasicLibApp.context.getString(R.string.hour_2)}"
            }
            val minuteStr = "$minute ${BasicLibApp.context.getString(R.string.minute)}"
             val warnStr = BasicLibApp.context.getString(R.string.withdraw_inner_safely_warn)
            withdrawInnerWarn.set(String.format(warnStr, "$hourStr $minuteStr"))
        } else {
            showWithdrawInnerWarn.set(false)
            withdrawInnerWarn.set("")
            mSeconds = -1L
            // Only the unlocked branch re-evaluates the confirm button.
            enableConfirm()
        }
    }

    fun fetchRecentContact(ctx: Context) {
        //  最近联系人
        isShowContactAll.set(false)
        isRecentEmpty.set(false)
        isShowBottomSpace.set(false)
        isShowLine.set(false)
        mRecentList.clear()
        launch(this, ctx, object : BaseCoroutinesCallBack<RecentContactResp>() {
            override suspend fun createRequest(): BaseResponse<RecentContactResp> {
                val options = mutableMapOf<String, String>()
                options["page"] = "0"
                // Asks for 4 contacts but shows at most 3. A fourth contact only means there are
                // more, and it turns on isShowContactAll.
                options["limit"] = "4"
                // ADDRESS and null are both queried as "uid".
                val targetType = when (mSelectType.get()) {
                    EMAIL -> "email"
                    PHONE -> "mobile"
                    else -> "uid"
                }
                options["targetType"] = targetType
                return APIKT.service.getRecentContactsAsync(options).await()
            }

            override fun showProgress() = false

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<RecentContactResp>) -> Unit {
                return { context, coroutineScope, response ->
                    isShowLine.set(true)
                    mRecentList.clear()
                    response.data?.let {
                        // coerceAtMost keeps subList in range for short lists. For example, 2
                        // receivers gives subList(0, 2).
                        mRecentList.addAll(it.receivers.subList(0, it.receivers.size.coerceAtMost(3)))
                        isRecentEmpty.set(it.receivers.isNullOrEmpty())
                        isShowContactAll.set(it.receivers.size > 3)
                        // The bottom space shows only when the "show all" entry is hidden.
                        isShowBottomSpace.set(!isShowContactAll.get())
                    }
                    uiEvent.recentChange.call()
                }
            }

            override fun error(): (errorNo: Int, errorMsg: String?, t: Throwable) -> Unit {
                return { errorNo, errorMsg, t ->
                    isShowLine.set(true)
                    // On failure the list is still empty from the reset in fetchRecentContact, so
                    // the empty state is shown.
                    isRecentEmpty.set(true)
                }
            }
        })
    }

    fun getTransferLimit(ctx: Context) {
        // Reset before the request so transfers stay enabled unless the error case sets the flag.
        transferDisable.set(false)
        launch(this, ctx, object : BaseCoroutinesCallBack<WithdrawLimitResp>() {
            override fun showProgress() = false

            override suspend fun createRequest(): BaseResponse<WithdrawLimitResp> {
                // Called with a fixed "BTC" argument. Only success or failure is used, and the
                // response body is ignored.
                return APIKT.service.getTransferLimitAsync("BTC").await()
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<WithdrawLimitResp>) -> Unit {
                return { context, coroutineScope, response ->
                    transferDisable.set(false)
                }
            }

            override fun error(): (errorNo: Int, errorMsg: String?, t: Throwable) -> Unit {
                return { errorNo, errorMsg, t ->
                    if (errorNo == 405) {
                        transferDisable.set(true)
                    } else {
                        transferDisable.set(false)
                    }
                }
            }
        })
    }

    private fun enableConfirm() {
        // Any non-empty input enables confirm, with no format check.
        enableConfirm.set(!TextUtils.isEmpty(mTypeInputValue.get()))
    }

    /**
     * Only an OK result with data is handled. A missing or wrong-typed extra sets both the code
     * and the name to null, and the name change also clears the flag URL.
     */
    override fun result(requestCode: Int, resultCode: Int, data: Intent?) {
        super.result(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                RC_SELECT_COUNTRY -> {
                    var countryObj = data.getSerializableExtra("countryCode") as? CountryCode
                    countryCode.set(countryObj?.areaCode)
                    mCountryName.set(countryObj?.name)
                }
            }
        }
    }

    /**
     * 最近联系人转化
     */
    fun handlerReceiver(contact: Receiver?, okRunnable: ((type: Int, content: String?, prefix: String?, country: String?) -> Unit)? = null) {

        // Nothing is reported when the contact or its target is null. The checks run in order:
        // email first, then mobile with a country code as PHONE, then mobile without a code as UID
        // using the contact id, then uid, and finally the contact id. The variable email carries
        // the result for every type.
        contact?.to?.let { to ->
            var type = EMAIL
            var prefix = ""
            var country = ""
            var email = to.email
            var mobile = to.mobile
            var uid = to.uid

            if (!TextUtils.isEmpty(email)) {
                type = EMAIL
            } else if (!TextUtils.isEmpty(mobile)) {
                if (!TextUtils.isEmpty(contact.countryCode)) {
                    type = PHONE
                    prefix = contact.countryCode
                        // Removes the dial code digits from the front of the number, for example
                        // "441234" with "+44" becomes "1234".
                        email = mobile?.removePrefix(prefix?.replace("+", "") ?: "")
                        country = contact.country
                } else {
                    type = UID
                    email = contact.id.toString()
                }
            } else if (!TextUtils.isEmpty(uid)) {
                type = UID
                email = uid
            } else {
                type = UID
                email = contact.id.toString()
            }

            okRunnable?.invoke(type, email, prefix, country)
        }
    }

    fun fetchUserInfo(ctx: Context?, selectType: Int? , prefix: String?, content: String?, okCallBack: ((nickName: String?, content: String, uid: String?) -> Unit)? = null) {
        // With a null context, no request is made and the callback is never called.
        if(ctx == null) {
            return
        }
        launch(this, ctx, object : BaseCoroutinesCallBack<WalletInnerData>() {
            override suspend fun createRequest(): BaseResponse<WalletInnerData> {
                // Only the field that matches selectType is sent. A phone lookup sends the prefix
                // joined directly to the number. For ADDRESS or null, only the scene is sent.
                val params = HashMap<String, String>(2)
                params["scene"] = "transfer"
                if (selectType == TransferInnerViewModel.EMAIL) {
                    params["email"] = content ?: ""
                }
                if (selectType == TransferInnerViewModel.PHONE) {
                    params["mobile"] = "$prefix${content ?: ""}"
                }
                if (selectType == TransferInnerViewModel.UID) {
                    params["uid"] = content ?: ""
                }
                return APIKT.service.getLookUpAsync(params).await()
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<WalletInnerData>) -> Unit {
               return { context, coroutineScope, response ->
                   response.data?.let {
                       var content = ""
                       var uid = ""
                       val phoneLabel: String = App.getContext().getString(R.string.phone) + "："
                       val emailLabel: String = App.getContext().getString(R.string.email) + "："
                       when (selectType) {
                           TransferInnerViewModel.EMAIL -> {
                               content = emailLabel + (it.userInfo?.email)
                               uid = "UID：" + it.userInfo?.uid
                           }
                           TransferInnerViewModel.PHONE -> {
                               content = phoneLabel + (it.userInfo?.mobile)
                               uid = "UID：" + it.userInfo?.uid
                           }
                           TransferInnerViewModel.UID -> {
                               content = "UID：" + it.userInfo?.uid
                           }
                       }
                       okCallBack?.invoke(it.userInfo?.nickname, content, uid)
                   }
               }
            }
        })
    }

    /**
     * Each click method only calls its matching event. updateEtTypeInputType, countdownWarn and
     * recentChange are posted by the view model itself rather than by clicks.
     */
    inner class ChangeUIEvent {

        val recordAction = SingleLiveEvent<Void>()
        fun recordClick() {
            recordAction.call()
        }

        val recordAllAction = SingleLiveEvent<Void>()
        fun recordAllClick() {
            recordAllAction.call()
        }

        val selectCountryAction = SingleLiveEvent<Void>()
        fun selectCountryClick() {
            selectCountryAction.call()
        }

        val updateEtTypeInputType = SingleLiveEvent<Int>()
        val countdownWarn = SingleLiveEvent<Long>()

        val rootAction = SingleLiveEvent<Void>()
        fun rootClick() {
            rootAction.call()
        }

        // 最近联系人列表刷新
        val recentChange = SingleLiveEvent<Void>()

        val confirmAction = SingleLiveEvent<Void>()
        fun confirmClick() {
            confirmAction.call()
        }

        val netAction = SingleLiveEvent<Void>()
        fun onNetReload() {
            netAction.call()
        }

        val reloadAction = SingleLiveEvent<Void>()
        fun onReloadClick() {
            reloadAction.call()
        }
    }
}
