/*
 * Runs the chat screen for one OTC trade. It joins the trade's chat session, loads its message
 * history page by page, sends text and photo messages, turns pushed payloads into chat-view
 * messages, and drives the trade status panel with its timers and confirm dialogs. initData must
 * run first, because it sets the time formatter and both chat users that every message conversion
 * reads. The view model then calls enterChat before history and sending, since a successful join
 * is what sets isChatAvailable. When the server answers with code 100109, the session is entered
 * again and the same request is retried. Photos take a longer path: STS token, OSS client setup,
 * upload under a generated key, and a send of the CDN URL, with a placeholder message tracked in
 * pendingMap for the whole time.
 */
package com.melverex.exchange.im

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.base.BaseViewModel
import com.melverex.exchange.base.BaseViewModelK
import com.melverex.exchange.basiclib.alicloud.OssService
import com.melverex.exchange.basiclib.utils.EncryptManager
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.basiclib.utils.TimeFormatUtil
import com.melverex.exchange.databinding.ActivityImChatBinding
import com.melverex.exchange.entity.AppealDetailData
import com.melverex.exchange.entity.OtcTrade
import com.melverex.exchange.entity.OtcTradeDetailData
import com.melverex.exchange.ui.CommonDialog
import com.melverex.exchange.ui.ConfirmPaidDialog
import com.melverex.exchange.ui.ConfirmReleaseSpotDialog
import com.melverex.exchange.ui.PayPasswordDialog
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.LocaleUtil
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.XmlBindingUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.sdk.android.oss.common.OSSLog
import com.github.bassaer.chatmessageview.model.ChatUser
import com.github.bassaer.chatmessageview.model.Message
import com.github.bassaer.chatmessageview.model.SystemMessage
import com.github.bassaer.chatmessageview.util.ITimeFormatter
import com.github.bassaer.chatmessageview.view.MessageRecyclerView
import com.google.gson.Gson
import com.evleza.klinelib.util.DataUtils
import com.evleza.klinelib.util.DoubleUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.devio.takephoto.uitl.ImageRotateUtil

/**
 * Keeps the activity to reach its data binding, dialogs and strings; all network callbacks below
 * write straight into that binding.
 */
class ChatViewModel(private val activity: ChatActivity) : BaseViewModelK() {

    /**
     * Set in initData. getMessage and generateUploadingMessage read it, so converting a message
     * before initData throws UninitializedPropertyAccessException.
     */
    private lateinit var dateSeparateFormatter: ITimeFormatter
    private var tradeId: String? = null
    /**
     * Compared with MsgEntity.from to put a message on the right or left side and to drop the
     * user's own notifications.
     */
    private var myId: Int = 0
    private var myNickname: String? = null
    internal var fromAvatar: String? = null
    private var fromActivity: String? = null
    /**
     * Starts at -1. initData replaces it from the bundle and fetchTradeData replaces it again.
     * Every outgoing message uses it as "to".
     */
    internal var fromId: Int = -1// 可以是卖家的ID，也可以买家的ID
    internal var fromNickname: String? = null
    /**
     * Only a successful enterChat sets this to true. sendMessage and sendPhoto do nothing while it
     * is false, and exitSession skips leaveSession.
     */
    internal var isChatAvailable = false
    /**
     * getMessage dereferences both users with !!, so initData has to assign them before any
     * message arrives.
     */
    private var rightUser: ChatUser? = null
    internal var leftUser: ChatUser? = null
    /**
     * Both come from the STS token response. uploadPhoto returns silently without a bucket, and a
     * finished upload is sent only when cdnPrefix is set.
     */
    private var bucket: String? = null
    private var cdnPrefix: String? = null
    private var otcTrade: OtcTrade? = null
    var confirmPaidDialog: ConfirmPaidDialog? = null
    private var confirmReleaseSpotDialog: ConfirmReleaseSpotDialog? = null
    var payPasswordDialog: PayPasswordDialog? = null
    var timer: CountDownTimer? = null
    var disputeTimer: CountDownTimer? = null// 申诉倒计时
    val receiver = ObservableField("")
    /**
     * Holds the formatted time left to pay. updateTvStatus searches the status text for it, and
     * the confirm-paid dialog displays it.
     */
    val countDown = ObservableField("")
    internal val disputeCountDown = ObservableField("")
    val showComplete = ObservableBoolean(false)
    val isSell = ObservableBoolean(false)
    /**
     * Holds the localized button label itself. complete() picks its action by comparing this text
     * with the same string resources, so a label and its action cannot drift apart.
     */
    val completeType = ObservableField("")
    var sendPhotoCallback: ChatActivity.SendPhotoCallback? = null
    /**
     * getOssToken launches on this Main scope and switches to IO for the network and file steps.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Zero-based history page. It advances only when a page comes back non-empty; page 0 replaces
     * the whole list, while later pages are prepended as older messages.
     */
    internal var page = 0
    /**
     * Allows only one text send in flight; photo sends do not check it.
     */
    internal val isSending = ObservableBoolean(false)
    /**
     * Maps an OSS object key to its uploading placeholder, so upload callbacks and the later send
     * can find that placeholder again. exitSession clears it.
     */
    val pendingMap = hashMapOf<String, com.github.bassaer.chatmessageview.model.Message>()
    /**
     * Set to true alongside isChatAvailable when enterChat succeeds.
     */
    var loadMessageSuccess = false

    /**
     * Expects a non-null bundle; the !! on from_id throws when data is null. A missing from_id key
     * still yields 0, because Bundle.getInt defaults to 0.
     */
    fun initData(data: Bundle?) {
        LogUtil.d(data)

        // Date separators follow the app's language tag rather than the system locale.
        dateSeparateFormatter = object : ITimeFormatter {
            override fun getFormattedTimeText(createdAt: Calendar): String {
                return TimeFormatUtil.getChatTimeString(LocaleUtil.getLangTag(activity), createdAt.time)
            }
        }
        myId = AccountMk.getInstance().userId.toInt()
        myNickname = AccountMk.getInstance().loginInfo.nickname
        val myAvatar = AccountMk.getInstance().loginInfo.avatar
        tradeId = data?.getString("tradeId")
        fromId = data?.getInt("from_id")!!
        fromNickname = data?.getString("from_nickname")
        fromAvatar = data?.getString("from_avatar")
        fromActivity = data?.getString("from_activity")


        // Each user starts with the default avatar drawable, and the full resource URL of the
        // stored avatar is then set on it.
        val you = ChatUser(fromId, nickNameToString(fromNickname), activity.getDrawable(R.drawable.icon_default_avatar))
        you.setAvatar(BaseViewModel.getFullResUrl(fromAvatar))
        leftUser = you

        val me = ChatUser(myId, nickNameToString(myNickname), activity.getDrawable(R.drawable.icon_default_avatar))
        me.setAvatar(BaseViewModel.getFullResUrl(myAvatar))
        rightUser = me

        receiver.set(fromNickname)
        // Without a tradeId there is no session, history or trade data, and isChatAvailable stays
        // false, so every send is ignored.
        if (tradeId != null) {
            enterChat {
                fetchHistoryMessages()
            }

            // Not chained behind enterChat, so trade details load alongside the session join.
            fetchTradeData()
        }
    }

    /**
     * Fetches an STS token, initialises OssService with it, stores the bucket and CDN prefix,
     * corrects the image and then uploads it. Any exception in the coroutine reaches the handler,
     * which shows image_send_failed. onTokenInvalid calls this method again to restart the whole
     * chain.
     */
    private fun getOssToken(file: File) {
        OSSLog.enableLog()
        scope.launch(CoroutineExceptionHandler { _, _ -> showSnackBar(R.string.image_send_failed) }) {
            val body = withContext(Dispatchers.IO) { APIKT.service.getSTSToken().await() }

            val credentials = body.data?.credentials
            // If the response has no credentials, the OSS client is left as it was, but the bucket
            // and prefix are still taken from the body.
            credentials?.let {
                withContext(Dispatchers.IO) {
                    OssService.initOss(it.AccessKeyId,
                            it.AccessKeySecret,
                            it.SecurityToken,
                            it.Expiration,
                            body.data?.endpoint)
                }
            }
            bucket = body.data?.bucket
            cdnPrefix = body.data?.cdnPrefix
            // The correction runs on the IO dispatcher and finishes before uploadPhoto reads the
            // file.
            withContext(Dispatchers.IO) { ImageRotateUtil.of().correctImage(activity, Uri.fromFile(file)) }
            uploadPhoto(file)
        }
    }


    /**
     * Joins the trade's session. Only on success does it mark chat as available and run
     * nextAction; failures go to BaseObserverK's default handling and nextAction never runs.
     */
    internal fun enterChat(nextAction: Runnable) {
        subscribe(IMApiService.api.enterSession(tradeId!!), object : BaseObserverK<Any>(activity, true, false) {
            override fun onBizSuccess(data: Any?) {
                isChatAvailable = true
                loadMessageSuccess = true
                nextAction.run()
            }
        })
    }


    fun fetchMoreMessages() {
        fetchHistoryMessages()
    }
    /**
     * Requires both a tradeId and a logged-in user; otherwise it returns without touching the
     * view.
     */
    internal fun fetchHistoryMessages() {
        tradeId ?: return
        if (!isLoginO.get()) return

        // Asks for up to pageSize (10) messages of the current page.
        subscribe(IMApiService.api.getTradeMessages(tradeId!!, page, pageSize), object : BaseObserverK<MessageResp>(activity, false, false) {
            @Suppress("UNCHECKED_CAST")
            override fun onBizSuccess(data: MessageResp?) {
                data ?: return

                val list: MutableList<com.github.bassaer.chatmessageview.model.Message> =
                    transformMessages(data.messages)

                val binding = activity.getmBinding() as ActivityImChatBinding
                val chatViewer: MessageRecyclerView = binding.chatView.messageView
                // The 100 ms delay gives the recycler time to lay out the initial items before it
                // scrolls to the newest one.
                if (page == 0) {
                    chatViewer.removeAll()
                    chatViewer.addInitMessages(list)
                    chatViewer.postDelayed({ chatViewer.scrollToEnd() }, 100)
                } else {
                    chatViewer.addMessagesToHead(list)
                }

                // An empty page leaves page unchanged, so the next pull requests the same index
                // again.
                if (list.isNotEmpty()) {
                    page++
                }
                activity.finishRefresh()
            }

            override fun onFailure(code: Int, message: String) {
                activity.finishRefresh()
                // On 100109 the chat is marked unavailable, the session is re-entered, and the
                // same page is requested once the join succeeds. Every other code uses the base
                // failure handling.
                if (code == 100109) {
                    isChatAvailable = false
                    enterChat { fetchHistoryMessages() }
                } else {
                    super.onFailure(code, message)
                }
            }
        })
    }

    @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
    internal fun transformMessages(originList: List<MsgEntity>?): MutableList<Message> {
        val list: MutableList<com.github.bassaer.chatmessageview.model.Message> = mutableListOf()
        originList?.forEach {
            if ("notification" == it.type && it.from == myId) {
                //ignore
            } else {
                list.add(getMessage(it))
            }

        }
        return list
    }

    /**
     * Uses createAt in the device's time zone for both ordering and date separators.
     */
    fun getMessage(entity: MsgEntity): Message {
        val calendar = Calendar.getInstance()
        calendar.time = entity.createAt
        calendar.timeZone = TimeZone.getDefault()

        // A notification becomes a SystemMessage; its id and body.text must be non-null or the !!
        // throws.
        return if ("notification" == entity.type) SystemMessage.generateSystemMessage(entity.id!!, entity.body?.text!!, calendar, dateSeparateFormatter)
        else {
            val user: ChatUser
            val isMine: Boolean
            // Side and user come only from the sender id: the user's own messages sit on the right
            // with rightUser, all others on the left with leftUser.
            if (myId == entity.from) {
                user = rightUser!!
                isMine = true
            } else {
                user = leftUser!!
                isMine = false
            }


            Message.Builder()
                .setId(entity.id!!)
                .setUser(user)
                .setSendTime(calendar)
                .setDateFormatter(dateSeparateFormatter)
                .setRight(isMine)
                .setUsernameVisibility(false)
                .apply {

                    when (entity.type) {

                        "photo" -> {
                            setPicture(entity.body?.uri)
                            entity.body?.uri?.let {

                                if (!it.endsWith(".gif")) {// gif images get no thumbnail
                                    // Example: uri "im/x.png" gets the thumbnail "im/x.png!small",
                                    // while "im/x.gif" gets none.
                                    setThumbUrl(it + "!small")
                                }
                            }
                            setType(Message.Type.PICTURE)
                        }

                        "notification" -> {
                            setText(entity.body?.text!!)
                            setType(Message.Type.NOTICE)
                        }

                        else -> {
                            // Any type other than photo is shown as text, and body.text must be
                            // present.
                            setText(entity.body?.text!!)
                            setType(Message.Type.TEXT)
                        }
                    }

                }.build()
        }

    }

    /**
     * Sends one text message to fromId within this trade. Empty input returns before isSending is
     * set. A call made while the chat is unavailable or a send is still running is dropped without
     * any callback.
     */
    fun sendMessage(inputText: String, callback: SendCallback) {
        if (isChatAvailable && !isSending.get()) {
            if (TextUtils.isEmpty(inputText)) return
            val body = JSONObject().also {
                it["to"] = fromId
                it["tradeId"] = tradeId
                val messageBody = JSONObject()
                messageBody["text"] = inputText
                it["body"] = messageBody
                it["fromNickname"] = myNickname
            }

            // Set before the request and cleared in both outcomes, so a failure never leaves the
            // input locked.
            isSending.set(true)
            subscribe(IMApiService.api.sendMessage(body), object : BaseObserverK<MsgEntity>(activity, false, true) {
                override fun onBizSuccess(data: MsgEntity?) {
                    isSending.set(false)
                    // A successful response without data clears the flag but never calls the
                    // callback.
                    data ?: return
                    val message = getMessage(data)
                    callback.onSendSuccess(message)
                }

                override fun onFailure(code: Int, message: String) {
                    isSending.set(false)
                    if (code == 100109) {
                        // Re-enters the session and then resends the same text with the same
                        // callback.
                        enterChat { sendMessage(inputText, callback) }
                    } else {
                        super.onFailure(code, message)
                        showSnackBar("Message send failed")
                    }
                }
            })
        }
    }


    /**
     * pendingId is the OSS object key of the placeholder. On success the placeholder is removed
     * from pendingMap and passed to the callback together with the server's message, so the view
     * can swap one for the other.
     */
    fun sendPhoto(pendingId: String, url: String) {
        if (isChatAvailable) {
            if (TextUtils.isEmpty(url)) return
            val body = JSONObject().also {
                it["to"] = fromId
                it["tradeId"] = tradeId
                val messageBody = JSONObject()
                messageBody["uri"] = url
                it["body"] = messageBody
                it["fromNickname"] = myNickname
            }
            subscribe(IMApiService.api.sendMessage(body), object : BaseObserverK<MsgEntity>(activity, false, true) {
                override fun onBizSuccess(data: MsgEntity?) {
                    data ?: return
                    sendPhotoCallback?.onSuccess(pendingMap.remove(pendingId), getMessage(data))
                }

                override fun onFailure(code: Int, message: String) {
                    if (code == 100109) {
                        // Clearing the flag first means that other sends are ignored until the
                        // rejoin succeeds; the retry then runs with the same key and URL.
                        isChatAvailable = false
                        enterChat { sendPhoto(pendingId, url) }
                    } else {
                        super.onFailure(code, message)
                        showSnackBar("Message send failed")
                    }
                }
            })
        }
    }

    private fun getUploadToken(file: File) {
        getOssToken(file)
    }

    /**
     * Needs an existing file and a bucket from the token step; with no bucket it returns silently.
     * The placeholder is registered only when a photo callback is set.
     */
    private fun uploadPhoto(file: File?) {
        if (file?.exists() == true) {
            val bucket = bucket ?: return
            val id = getFileName(file.name)

            sendPhotoCallback?.let {
                val pendingMessage = generateUploadingMessage(file, id)
                // The placeholder's id is the object key, so each OSS callback's objectKey finds
                // it in pendingMap.
                pendingMap[pendingMessage.id] = pendingMessage
                it.onStart(pendingMessage)
            }

            OssService.uploadPhoto(bucket, id, file.absolutePath, object : OssService.OssUploadCallback {
                override fun onTokenInvalid(objectKey: String) {
                    LogUtil.w("", "uploadPhoto : onTokenInvalid -> $objectKey")
                    getOssToken(file)
                }

                override fun onProgress(objectKey: String, currentSize: Long, totalSize: Long) {
                    // Example: 512000 of 1024000 bytes reports 0.5.
                    sendPhotoCallback?.onProgressChanged(pendingMap[objectKey], currentSize.toFloat() / totalSize)
                }

                override fun onFailure(objectKey: String, msg: String?) {
                    sendPhotoCallback?.onFailed(pendingMap[objectKey])
                    showSnackBar(R.string.image_send_failed)
                }

                override fun onSuccess(objectKey: String) {
                    // Example: prefix "cdn" and key "im/a.jpg" send the URL "cdn/im/a.jpg".
                    cdnPrefix?.let { sendPhoto(objectKey, "$it/$objectKey") }
                }

            })


        } else showSnackBar(R.string.photo_is_not_exists)
    }

    /**
     * Builds the right-side placeholder from the local file path, stamped with the current time,
     * so the picture shows before any server id exists.
     */
    private fun generateUploadingMessage(file: File, id: String): Message {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.timeZone = TimeZone.getDefault()
        return Message.Builder().setId(id)
            .setUser(rightUser!!)
            .setSendTime(calendar)
            .setDateFormatter(dateSeparateFormatter)
            .setRight(true)
            .setUsernameVisibility(false)
            .setLocalFilePath(file.absolutePath)
            .setType(Message.Type.PICTURE)
            .setStatus(1)
            .build()
    }

    /**
     * Replaces any earlier callback, so uploads still running report to the newest one.
     */
    fun uploadAndSendPhoto(file: File, sendPhotoCallback: ChatActivity.SendPhotoCallback) {
        this.sendPhotoCallback = sendPhotoCallback
        getUploadToken(file)
    }


    @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
    fun onReceiveMessage(data: String?): Message? {
        data ?: return null
        val originMessage = JSON.parseObject(data)
        originMessage.let {
            // 消息数据
            if (it.containsKey("data")) {
                val data1 = it.getJSONObject("data").toString()
                val newMsg = Gson().fromJson(data1, MsgEntity::class.java)

                // 我发的notification类消息，忽略
                if ("notification" == newMsg.type && newMsg.from == myId) return null

                // 不是这笔交易过来的消息，忽略
                if (newMsg.tradeId != tradeId) return null

                return getMessage(newMsg)
            }
        }
        return null
    }

    /**
     * Whether the chat was never joined, leaving succeeds or leaving fails, pending placeholders
     * are cleared and nextAction runs exactly once.
     */
    fun exitSession(nextAction: Runnable?) {
        if (!isChatAvailable) {
            pendingMap.clear()
            nextAction?.run()
            return
        }
        subscribe(
            IMApiService.api.leaveSession(tradeId!!),
            object : BaseObserverK<Any>(activity, false, false) {
            override fun onBizSuccess(data: Any?) {
                pendingMap.clear()
                nextAction?.run()
            }

            override fun onFailure(code: Int, message: String) {
                pendingMap.clear()
                nextAction?.run()
            }
        })
    }

    /**
     * isSeller decides which side is the counterpart. The buyer is the counterpart for a seller,
     * and the seller for a buyer. fromId, the nickname, the avatar and leftUser are rebuilt from
     * that side, then the status panel is redrawn.
     */
    fun fetchTradeData() {
        tradeId ?: return
        if (!isLoginO.get()) return

        subscribe(
            IMApiService.api.getOtcTradeDetail(tradeId!!),
            object : BaseObserverK<OtcTradeDetailData>(activity, false, false) {
            override fun onBizSuccess(data: OtcTradeDetailData?) {
                data ?: return
                isSell.set(data.trade.isSeller)
                fromAvatar = if (isSell.get()) data.trade.buyer.avatar else data.trade.seller.avatar
                fromId = if (isSell.get()) data.trade.buyer.id else data.trade.seller.id
                fromNickname = if (isSell.get()) data.trade.buyer.nickname else data.trade.seller.nickname
                receiver.set(fromNickname)

                val you = ChatUser(fromId, nickNameToString(fromNickname), activity.getDrawable(R.drawable.icon_default_avatar))
                you.setAvatar(BaseViewModel.getFullResUrl(fromAvatar))
                leftUser = you

                updateTradeView(data.trade)
            }

        })
    }

    /**
     * Maps appeal status to the status line. "0" depends on isResponseBy, "1" means waiting for
     * the platform, and "2" or "3" means processed; any other status leaves the text as it was.
     */
    fun fetchDisputeDetail(disputeId: Int) {
        if (!isLoginO.get()) return

        subscribe(Api.getApiService().getAppealDetail(disputeId.toString()), object : BaseObserverK<AppealDetailData>(activity, true, true) {

            override fun onBizSuccess(data: AppealDetailData?) {
                data ?: return

                val binding = activity.getmBinding()
                binding?.run {
                    if ("0" == data.appeal.status) {
                        if (data.appeal.isResponseBy) tvStatus.text =
                            activity.getString(R.string.the_other_waiting_response)
                        else tvStatus.text = activity.getString(R.string.you_waiting_response)
                    } else if ("1" == data.appeal.status) {
                        tvStatus.text = activity.getString(R.string.wait_platform_process)
                    } else if ("2" == data.appeal.status || "3" == data.appeal.status) {
                        tvStatus.text = activity.getString(R.string.platform_processed)
                    }

                }


            }
        })
    }

    /**
     * Reads data.detail.trade and returns it only when its id matches this chat's tradeId. A
     * missing key or a parse error is caught and gives null.
     */
    fun onReceiveTrade(data: String?): OtcTrade? {
        if (data == null) return null
        // {"type":"trade:receipt","data":{"to":2,"from":1,"type":"receipt","body":{"tradeId":"#123"},"detail":{"trade":{},"receipt":{},"payments":[{},{}]}}}
        return try {
            var trade: OtcTrade? = null
            val json = JSON.parseObject(data)
            val dataObj = json.getJSONObject("data")
            val dataInData = dataObj.getJSONObject("detail")
            val receiptTrade = Gson().fromJson(dataInData.getJSONObject("trade").toString(), OtcTrade::class.java)
            if (receiptTrade.id == tradeId) trade = receiptTrade
            trade
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    /**
     * Patches the trade with an action such as "paid" or "receipt". A non-empty code is
     * RSA-encrypted and sent as payPassword, and an empty code sends an empty map.
     */
    private fun placeTrade(action: String, code: String?) {
        val hashMap: HashMap<String, String> = hashMapOf()
        if (!StringUtil.isEmpty(code)) hashMap["payPassword"] = EncryptManager.encryptRsa(code)
        subscribe(IMApiService.api.patchOtcTrade(action, tradeId!!, hashMap), object : BaseObserverK<Any>(activity, false, false) {
            override fun onBizSuccess(data: Any?) {

                // Trade data is fetched again only through showFinished's callback, and only while
                // the password dialog is showing.
                payPasswordDialog?.run {
                    if (isShowing) {
                        showFinished({ fetchTradeData() }, activity.getString(R.string.crypto_funds_sale_successful))
                    }
                }
            }

            override fun onFailure(code: Int, message: String) {
                super.onFailure(code, message)
                // The entered code is cleared after every failure, even when the dialog is no
                // longer showing.
                payPasswordDialog?.run {
                    if (isShowing) {
                        dismissStateLayout(code, message)
                    }
                    codeView.clearCode()
                }

            }

        })

    }

    @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
    @SuppressLint("SetTextI18n")
    fun updateTradeView(trade: OtcTrade) {
        otcTrade = trade
        showComplete.set(false)
        // The previous payment and dispute timers are cancelled and the dispute ring hidden before
        // the view for the new status is chosen. Unknown statuses leave only this reset.
        timer?.cancel()
        disputeTimer?.cancel()
        disputeTimer = null
        (activity.getmBinding() as ActivityImChatBinding).donutProgress.visibility = View.GONE

        // Statuses are compared as strings. For example, "1" goes to initWaitPayView and takes its
        // non-"0" branch, which shows release or dispute.
        when (trade.status) {
            "0", "1", "2" -> initWaitPayView(trade)
            "4", "8", "10" -> initCompletedView(trade)
            "5", "6", "9", "11" -> initFinishedView(trade)
            "7" -> initDisputeView(trade)
            else -> {
                //ignore
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun initWaitPayView(trade: OtcTrade) {
        // Example: amount "100.50" with unit "USD" reads as the trade_total label followed by the
        // value after subZeroAndDot and then "USD".
        val result =
            activity.getString(R.string.trade_total) + " " + StringUtil.subZeroAndDot(trade.amount) + " " + trade.unit
        showComplete.set(true)

        val binding = activity.getmBinding() as ActivityImChatBinding
        binding.tvResult.text = result
        if ("0" == trade.status) {
            binding.tvStatus.text = activity.getString(R.string.waiting_for_buyers_to_pay_within_s)
            // Status "0" means waiting for payment. A zero expiry makes a 150 ms timer, and its
            // onFinish then shows the cancelled view.
            startCountDown(if (trade.expireInMS != 0L) trade.expireInMS else 0, trade)
            completeType.set(if (isSell.get()) activity.getString(R.string.to_release) else activity.getString(R.string.i_have_paid))
        } else {
            if (isSell.get()) {
                // The currency code fills %s only for English locales; every other locale gets an
                // empty string.
                binding.tvStatus.text = String.format(activity.getString(R.string.paid_waiting_for_you_to_release_s), if(LocaleUtil.isEnglishLocale(activity)) trade.currencyCode else "")
                completeType.set(activity.getString(R.string.to_release))
            } else {
                binding.tvStatus.text = activity.getString(R.string.paid_waiting_for_seller_release)
                completeType.set(activity.getString(R.string.dispute))
                binding.vRight.visibility = View.GONE
                //申诉 倒计时
                showComplete.set(false)
                binding.donutProgress.visibility = View.VISIBLE
                // startDisputeCountDown subtracts this value, taken from updatedTime, from five
                // minutes.
                startDisputeCountDown(DataUtils.getOffectMillis(trade.updatedTime))
            }
        }

    }

    /**
     * The status line shown here is later replaced by fetchDisputeDetail's result for the current
     * appeal.
     */
    private fun initDisputeView(trade: OtcTrade) {
        fetchDisputeDetail(trade.currentAppeal.id)
        val binding = activity.getmBinding() as ActivityImChatBinding
        binding.tvResult.text = activity.getString(R.string.in_dispute)
        binding.tvStatus.text = activity.getString(R.string.please_go_to_your_computer_for_details)
    }


    /**
     * Only the buyer gets a button, view wallet. The seller's stays hidden, because
     * updateTradeView has already set showComplete to false.
     */
    private fun initCompletedView(trade: OtcTrade) {
        val binding = activity.getmBinding() as ActivityImChatBinding
        if (isSell.get())
            binding.tvResult.text =
                activity.getString(R.string.you_sold) + " " + StringUtil.subZeroAndDot(
                    trade.quantity
                ) + " " + trade.currencyCode
        else {
            binding.tvResult.text =
                activity.getString(R.string.you_purchased) + " " + StringUtil.subZeroAndDot(
                    trade.quantity
                ) + " " + trade.currencyCode
            showComplete.set(true)
            completeType.set(activity.getString(R.string.view_wallet))
        }
        binding.tvStatus.text = activity.getString(R.string.order_completed)
    }

    /**
     * Also called by the payment timer's onFinish, which changes the status locally without asking
     * the server.
     */
    internal fun initFinishedView(trade: OtcTrade) {
        val binding = activity.getmBinding() as ActivityImChatBinding
        binding.tvResult.text = activity.getString(R.string.order_was_canceled)
        binding.tvStatus.text = activity.getString(R.string.unpaid_buyer_closes_order)
    }

    /**
     * Dispatches on the label that initWaitPayView or initCompletedView put in completeType; an
     * empty label does nothing.
     */
    fun complete() {

        if (activity.getString(R.string.to_release) == completeType.get()) {
            showConfirmReleaseSpotDialog()
        } else if (activity.getString(R.string.i_have_paid) == completeType.get()) {
            showConfirmPaidDialog()
        } else if (activity.getString(R.string.dispute) == completeType.get()) {
            toSubmitDisputeAty()
        } else if (activity.getString(R.string.view_wallet) == completeType.get()) {
            toWalletDetailAtyWithTip()
        }
    }

    private fun toWalletDetailAtyWithTip() {
        // With userVersion 1 a tip dialog opens first. Confirming it sets userVersion to 0, so the
        // tip appears once, then opens the main activity and the wallet record.
        if (AppMk.getInstance().userVersion == 1) {
            CommonDialog(activity).setContent(R.string.otc_page_tip)
                .setPositiveButton(R.string.confirm) { view ->
                    AppMk.getInstance().userVersion = 0
                    ARouter.getInstance().build("/activity/mainActivity").navigation(activity)
                    toWalletDetailAty()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                .show()
        }else{
            toWalletDetailAty()
        }
    }

    private fun toWalletDetailAty() {
        // Opens wallet records for this trade's currency with type SPTP; currencyCode is null
        // until trade data has loaded.
        ARouter.getInstance().build("/app/activity/WalletFinanceRecordActivity")
            .withString("code", otcTrade?.currencyCode)
            .withString("type", "SPTP")
            .navigation(activity)
    }


    fun toOtcTradeDetail() {
        // When the chat was opened from the order detail screen, finishing returns there instead
        // of stacking a second detail screen.
        if ("/activity/OtcOrderDetailActivity" == fromActivity) {
            activity.finish()
        } else
            ARouter.getInstance().build("/activity/OtcOrderDetailActivity")
                .withString("tradeId", tradeId).withString("fromActivity", "/activity/chatActivity")
                .navigation(activity)
    }

    private fun showConfirmPaidDialog() {
        // Built once and reused. Confirming places "paid" with an empty code, so no payPassword is
        // sent.
        if (null == confirmPaidDialog) {
            confirmPaidDialog = ConfirmPaidDialog(activity).also {
                it.setOnConfirmListener { view ->
                    placeTrade("paid", "")
                    confirmPaidDialog?.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }

        confirmPaidDialog?.apply {

            // The dialog opens only after trade data has loaded. The countdown text is set after
            // show so it appears at once rather than on the next tick.
            otcTrade?.let {
                setData(
                    it.currencyCode,
                    it.unit,
                    it.paymentCode,
                    it.amount,
                    it.quantity
                )
                show()
                setTvCompleteContent(countDown.get())
            }
        }

    }

    private fun showConfirmReleaseSpotDialog() {
        // Built once and reused. Confirming opens the password dialog, which carries out the
        // actual release.
        if (null == confirmReleaseSpotDialog) {
            confirmReleaseSpotDialog = ConfirmReleaseSpotDialog(activity).also {
                it.setOnConfirmListener { view ->
                    showPasswordDialog()
                    confirmReleaseSpotDialog?.dismiss()

                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }
        // Set again on every call; the page-name key ends in 1 for a seller and 0 for a buyer.
        confirmReleaseSpotDialog?.setOnDismissListener {
            SensorsDataManager.updateLastPageNameForKey(
                activity.javaClass.simpleName + if(isSell.get()) 1 else 0
            )
        }
        confirmReleaseSpotDialog?.apply {
            // Quantity is formatted to the coin's configured digits. The last flag is true when
            // the trade is still in status "0".
            setData(
                otcTrade?.currencyCode,
                otcTrade?.unit,
                otcTrade?.paymentCode,
                otcTrade?.amount,
                DoubleUtil.format2Digits(
                    otcTrade?.quantity,
                    XmlBindingUtils.getOtcCoinDigits(otcTrade?.currencyCode)
                ),
                "0" == otcTrade?.status
            )
        }
        confirmReleaseSpotDialog?.show()

    }

    private fun showPasswordDialog() {
        // Built once. A completed code triggers placeTrade with "receipt", and each time the
        // dialog opens its code field is cleared.
        if (null == payPasswordDialog) {
            payPasswordDialog =
                PayPasswordDialog(activity).also {
                    it.setEditCodeListener { code -> placeTrade("receipt", code) }
                    it.setTextLoading(activity.getString(R.string.otc_crypto_fund_releasing))
                }
        }
        payPasswordDialog?.apply {
            show()
            val codeView = codeView
            codeView?.clearCode()
        }
    }

    private fun toSubmitDisputeAty() {
        val bundle = Bundle()
        // tradeId travels in a nested bundle under "bundle_key_date".
        bundle.putString("tradeId", tradeId)
        ARouter.getInstance().build("/activity/SubmitDisputeActivity")
            .withBundle("bundle_key_date", bundle)
            .navigation(activity)
    }

    private fun copyDisputeUrl(id: String) {
        // The copied text is the resource base URL followed by "otc/info?id=" and the dispute id.
        val prifix = BaseUrl.getInstance().getBaseUrl(activity).resourceBaseUrl + "otc/info?id="
        val url = prifix + id
        StringUtil.copyText(activity.getString(R.string.dispute), url)
    }


    @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
    internal fun updateTvStatus(status: String) {

        val indexOfCountDown = status.lastIndexOf(countDown.get()!!)
        if (indexOfCountDown <= 0) {
            (activity.getmBinding() as ActivityImChatBinding).tvStatus.text = status
        } else {
            val styledStatus = SpannableString(status)
            styledStatus.setSpan(
                ForegroundColorSpan(activity.resources.getColor(R.color.base_color_ff2500)),
                indexOfCountDown,
                indexOfCountDown + countDown.get()!!.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            (activity.getmBinding() as ActivityImChatBinding).tvStatus.text = styledStatus
        }
    }

    private fun startCountDown(
        downTime: Long,
        trade: OtcTrade
    ) {
        // The extra 150 ms means the first tick reports slightly more than downTime; with 60000 ms
        // the timer runs for 60150 ms and ticks about once a second.
        timer = object : CountDownTimer(downTime + 150, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDown.set(DataUtils.getTimeDescription(millisUntilFinished))
                // A seller sees the waiting-for-buyer text and a buyer sees the pay-the-seller
                // text, both filled with the same countdown.
                if (isSell.get()) {
                    val status = activity.getString(R.string.waiting_for_buyers_to_pay_within_s)
                    updateTvStatus(String.format(status, countDown.get()))
                } else {
                    val status =
                        activity.getString(R.string.chat_pay_the_seller_within_s)
                    updateTvStatus(String.format(status, countDown.get()))
                }


                confirmPaidDialog?.apply {

                    if (isShowing) {

                    }
                }
                // Keeps the confirm-paid dialog's content in step with every tick.
                confirmPaidDialog?.setTvCompleteContent(countDown.get())
            }

            // Expiry dismisses the paid dialog and sets the trade's status to "5" locally, then
            // shows the cancelled view without asking the server.
            override fun onFinish() {
                timer?.cancel()
                timer = null

                confirmPaidDialog?.apply {

                    if (isShowing) {

                    }
                }
                confirmPaidDialog?.dismiss()
                trade.status = "5"
                initFinishedView(trade)
            }
        }
        timer?.start()
    }


    /**
     * Counts down the rest of a five-minute window. Example: s = 120000 leaves 180000 ms, and the
     * ring starts near 180000 of its 300000 maximum. If s exceeds five minutes, downTime + 150
     * drops to zero or below, and CountDownTimer finishes immediately.
     */
    private fun startDisputeCountDown(s: Long) {
        val binding = activity.getmBinding() as ActivityImChatBinding
        binding.donutProgress.max = 1000 * 60 * 5
        val downTime = 5 * 60 * 1000 - s
        // updateTradeView drops any earlier timer, so each new trade view builds one from its s.
        disputeTimer = object : CountDownTimer(downTime + 150, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                disputeCountDown.set(DataUtils.getTimeDescription(millisUntilFinished))
                val binding = activity.getmBinding() as ActivityImChatBinding
                // The ring's progress falls with the time left and shows the same text as
                // disputeCountDown.
                binding.donutProgress.progress = millisUntilFinished
                binding.donutProgress.text = disputeCountDown.get()
            }

            // At the end the dispute button and its container come back and the ring hides.
            override fun onFinish() {
                disputeTimer?.cancel()
                disputeTimer = null
                showComplete.set(true)
                val binding = activity.getmBinding() as ActivityImChatBinding
                binding.vRight.visibility = View.VISIBLE
                binding.donutProgress.visibility = View.GONE
            }
        }
        disputeTimer?.start()
    }

    /**
     * Both timers keep running until cancelled and write into the activity's binding on every
     * tick, so this has to run when the screen is destroyed.
     */
    fun onDestroy() {
        timer?.run {
            cancel()
            timer = null
        }
        disputeTimer?.run {
            cancel()
            disputeTimer = null
        }
    }

    /**
     * A null nickname becomes an empty string, because ChatUser is built with a non-null name.
     */
    fun nickNameToString(nn: String?): String {
        return nn ?: ""
    }


    companion object {
        /**
         * sdf stamps the object key and sdfDir gives its year/month folder, both in the US locale
         * so the digits are ASCII.
         */
        private val sdf: SimpleDateFormat = SimpleDateFormat("yyyy_MM_dd_HH_mm_sss", Locale.US)
        private val sdfDir: SimpleDateFormat =  SimpleDateFormat("yyyy/MM", Locale.US)

        const val pageSize = 10


        /**
         * Builds an upload object key under im/yyyy/MM, keeping the extension of [fileName].
         */
        fun getFileName(fileName: String?): String {


            val currentTimeStr = sdf.format(Date())
            val s = "im/${sdfDir.format(Date())}/${currentTimeStr}_${UUID.randomUUID()}"
            if (fileName != null) {
                val lastPointIndex = fileName.lastIndexOf('.')
                // Example: "photo.jpg" keeps ".jpg", while "photo." and "photo" give the key
                // without any extension.
                if (lastPointIndex > -1 && lastPointIndex < fileName.length -1) {
                    val substring = fileName.substring(lastPointIndex)
                    return "$s$substring"
                } else {
                    return s
                }
            } else {
                return s
            }

        }

    }

    /**
     * Called only after a text send succeeds and returns data; failures show a snackbar and never
     * reach this callback.
     */
    interface SendCallback {
        fun onSendSuccess(msg: Message)
    }
}
