package com.melverex.exchange.viewmodel

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.lifecycleScope
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.SingleLiveEvent
import com.melverex.exchange.entity.HomeNewUserBonusItem
import com.melverex.exchange.entity.MessageUnRead
import com.melverex.exchange.entity.UserTutorial
import com.melverex.exchange.fragment.HomeNativeFragment
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.lazy.PullLazyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Home tab's view model: HomeFgViewModel plus the new-user bonus card (the bonus list from the
 * homeNewUserBonus setting, and a countdown to the end of a new user's first 7 days), the unread
 * message count and the announcement bar flag.
 */
class HomeFgKtViewModel(fragment: HomeNativeFragment, callBack: HomeNativeFragment.UIHook) :
    HomeFgViewModel(fragment, callBack) {

    companion object {
        private const val NEW_USER_PERIOD = 7 * 24 * 3600 * 1000L
    }

    @JvmField val showAnnounce = ObservableBoolean(false)
    @JvmField val mIsLogin = ObservableBoolean(AccountMk.getInstance().isLocalLogin)

    /**
     * True while the bonus card is shown: for guests, and for a new user in the first 7 days.
     */
    @JvmField val mIsNewUser7Day = ObservableBoolean(false)
    @JvmField val newUserTitle = ObservableField("")
    @JvmField val newUserDay = ObservableInt(0)
    @JvmField val newUserHour = ObservableField("")
    @JvmField val newUserMinus = ObservableField("")
    @JvmField val newUserSeconds = ObservableField("")
    @JvmField val newUserBonusEmpty = ObservableBoolean(true)
    @JvmField val mNewUserBonusList = ArrayList<HomeNewUserBonusItem>()

    val uiEvent = UIChangeEvent()

    private var newUserTimer: CountDownTimer? = null

    /**
     * Reads the bonus list of the homeNewUserBonus setting (cached by PullLazyManager).
     */
    fun getNewUserBonus(activity: ComponentActivity) {
        activity.lifecycleScope.launch {
            val bonus = PullLazyManager.getService().getSettings()?.data?.homeNewUserBonus
            mNewUserBonusList.clear()
            bonus?.list?.let { mNewUserBonusList.addAll(it) }
            newUserTitle.set(bonus?.worth ?: "")
            newUserBonusEmpty.set(mNewUserBonusList.isEmpty())
            uiEvent.updateNewUserBonus.call()
        }
    }

    /**
     * Guests always see the card. For a signed-in user the tutorial answer says whether the user
     * is new; a cached "false" is trusted unless isRefresh asks again.
     */
    fun updateNewUserStatus(activity: ComponentActivity, isRefresh: Boolean) {
        if (!AccountMk.getInstance().isLocalLogin) {
            stopNewUserTimer()
            mIsNewUser7Day.set(true)
            return
        }
        if (!isRefresh && TextUtils.equals(CommonMK.decodeString("gift_new_user"), "false")) {
            stopNewUserTimer()
            mIsNewUser7Day.set(false)
            return
        }
        launch(activity, object : BaseCoroutinesCallBack<UserTutorial>() {
            override suspend fun createRequest(): BaseResponse<UserTutorial>? {
                return APIKT.getService().getUserTutorialAsync().await()
            }

            override fun success(): suspend (Context?, CoroutineScope?, BaseResponse<UserTutorial>?) -> Unit? =
                { _, _, response ->
                    response?.data?.let {
                        CommonMK.encodeString("gift_new_user", it.newUser)
                        if (TextUtils.equals(it.newUser, "true")) startNewUserCountDown() else {
                            stopNewUserTimer()
                            mIsNewUser7Day.set(false)
                        }
                    }
                }

            override fun showProgress(): Boolean = false

            override fun showFailToast(): Boolean = false
        })
    }

    /**
     * Counts down to 7 days after registration; the card goes away when that time has passed.
     */
    private fun startNewUserCountDown() {
        stopNewUserTimer()
        val created = AccountMk.getInstance().loginInfo.createdTime
        if (created == null) {
            mIsNewUser7Day.set(true)
            return
        }
        val left = created.time + NEW_USER_PERIOD - System.currentTimeMillis()
        if (left <= 0) {
            mIsNewUser7Day.set(false)
            return
        }
        mIsNewUser7Day.set(true)
        showLeftTime(left)
        newUserTimer = object : CountDownTimer(left, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                showLeftTime(millisUntilFinished)
            }

            override fun onFinish() {
                newUserTimer = null
                mIsNewUser7Day.set(false)
            }
        }.start()
    }

    private fun showLeftTime(millis: Long) {
        val seconds = millis / 1000
        newUserDay.set((seconds / (24 * 3600)).toInt())
        newUserHour.set(String.format("%02d", seconds % (24 * 3600) / 3600))
        newUserMinus.set(String.format("%02d", seconds % 3600 / 60))
        newUserSeconds.set(String.format("%02d", seconds % 60))
    }

    private fun stopNewUserTimer() {
        newUserTimer?.cancel()
        newUserTimer = null
    }

    /**
     * The unread count of the message centre (signed-in users only).
     */
    override fun getNotificationUnread() {
        if (!isLogin.get()) return
        launch(fragment, object : BaseCoroutinesCallBack<MessageUnRead>() {
            override suspend fun createRequest(): BaseResponse<MessageUnRead>? {
                return APIKT.getService().getMiniSummaryAsync().await()
            }

            override fun success(): suspend (Context?, CoroutineScope?, BaseResponse<MessageUnRead>?) -> Unit? =
                { _, _, response ->
                    unReadNum.set(response?.data?.summary?.countUnread?.toIntOrNull() ?: 0)
                }

            override fun showProgress(): Boolean = false

            override fun showFailToast(): Boolean = false
        })
    }

    inner class UIChangeEvent {
        val updateNewUserBonus: SingleLiveEvent<Void> = SingleLiveEvent()
        val viewMore: SingleLiveEvent<Void> = SingleLiveEvent()
        val deposit: SingleLiveEvent<Void> = SingleLiveEvent()

        fun viewMoreClick() {
            viewMore.call()
        }

        fun depositClick() {
            deposit.call()
        }
    }
}
