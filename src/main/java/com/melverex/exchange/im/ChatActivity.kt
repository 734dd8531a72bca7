/*
 * Runs the chat screen for one trade. It styles the chat view, connects its refresh, send, attach
 * and bubble-tap events to ChatViewModel, and subscribes three listeners to WebSocketManager
 * topics. "MESSAGE" frames are parsed by the view model and shown as received bubbles. "OTC_TRADE"
 * and "OTC_APPEAL" frames make the view model refetch trade data. A photo goes through a
 * permission request, a bottom menu, TakePhotoAct for a result, and then an upload whose
 * SendPhotoCallback events add, update, replace or remove a bubble. Listeners are registered at
 * the end of init and removed in onDestroy using the same instances.
 */
package com.melverex.exchange.im

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.transition.Fade
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.melverex.exchange.R
import com.melverex.exchange.activity.TakePhotoAct
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.common.RequestCodeConst
import com.melverex.exchange.databinding.ActivityImChatBinding
import com.melverex.exchange.entity.OnMsgListener
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.ui.CommonBottomMenuDialog
import com.melverex.exchange.websocket.WebSocketManager
import com.github.bassaer.chatmessageview.model.Message
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.util.UUID

import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.CropOptions

@SuppressLint("CheckResult")
class ChatActivity: BaseMvvmActivity<ActivityImChatBinding, ChatViewModel>() {

    /**
     * Assigned in inject before init runs, and requestPermission depends on it.
     */
    private lateinit var rxPermissions: RxPermissions
    /**
     * One random id per activity instance, passed to all three listeners.
     */
    private val uuid = UUID.randomUUID().toString()
    /**
     * The chat view is touched only inside runOnUiThread, so the update lands on the main thread
     * whatever thread calls onMessage.
     */
    private val msgListener = object : OnMsgListener(uuid) {
        override fun onMessage(t: String?) {
            LogUtil.json(t)
            // A null result from onReceiveMessage means the frame produces no bubble.
            mViewModel.onReceiveMessage(t)?.let {
                runOnUiThread {
                    mBinding.chatView.receive(it)
                }
            }
        }
    }

    private val tradeListener = object : OnMsgListener(uuid) {
        override fun onMessage(t: String?) {
            // The parsed trade value only gates the refetch: non-null triggers fetchTradeData, and
            // null does nothing.
            mViewModel.onReceiveTrade(t)?.let {
                runOnUiThread {
                    mViewModel.fetchTradeData()
                }
            }
        }
    }

    /**
     * Unlike the trade listener, this one refetches on every frame without parsing it.
     */
    private val appealListener = object : OnMsgListener(uuid) {
        override fun onMessage(t: String?) {
            runOnUiThread {
                mViewModel.fetchTradeData()
            }
        }
    }

    /**
     * The order matters: rxPermissions and mViewModel must be set before init, because init reads
     * mViewModel and registers listeners that call it.
     */
    override fun inject() {
        rxPermissions = RxPermissions(this)
        mViewModel = ChatViewModel(this)
        mBinding.viewModel = mViewModel
        init()
    }

    /**
     * Converts dp to pixels using the system display metrics, so 12 on a density of 3.0 gives 36f.
     */
    private fun getFontSize(value: Int): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(),
            Resources.getSystem().displayMetrics)
    }

    private fun color(id: Int): Int {
        return ContextCompat.getColor(this, id)
    }

    private fun init() {
        // 设置chatView
        val chatView = mBinding.chatView
        // One bold typeface is shared by the left and right messages, the dates and the notices.
        val typeface = Typeface.createFromAsset(assets, "fonts/NotoSans-Bold.ttf")
        chatView.setLeftMessageTextColor(AAXTheme.getColor(this, R.attr.base_title_level_1))
        chatView.setLeftTypeface(typeface)
        chatView.setRightMessageTextColor(AAXTheme.getColor(this, R.attr.base_title_level_1))
        chatView.setRightTypeface(typeface)
        chatView.setMessageFontSize(getFontSize(12))
        chatView.setLeftBubbleColor(AAXTheme.getColor(this, R.attr.base_color_chat_bubble_bg))
        chatView.setRightBubbleColor(AAXTheme.getColor(this, R.attr.base_color_chat_bubble_bg))
        chatView.setTimeLabelFontSize(getFontSize(12))
        chatView.setSendTimeTextColor(AAXTheme.getColor(this, R.attr.base_title_level_3))
        chatView.setDateTypeface(typeface)
        chatView.setMessageStatusTextColor(AAXTheme.getColor(this, R.attr.base_title_level_1))
        chatView.setNoticeTypeface(typeface)
        chatView.setMessageMarginBottom(DensityUtil.dip2px(8).toInt())
        chatView.setMessageMarginBottom(DensityUtil.dip2px(8).toInt())
        // Date separators are styled on the inner message view, not on chatView itself.
        chatView.getMessageView().setDateSeparatorFontSize(getFontSize(12))
        chatView.getMessageView().setDateSeparatorTextColor(this.color(R.color.gray))

        // 设置ChatView的各项点击事件
        chatView.setEnableSwipeRefresh(true)
        // Pulling down loads older messages, and finishRefresh later stops the indicator.
        chatView.setOnRefreshListener { _ ->
            mViewModel.fetchMoreMessages()
        }

        // 发送文本信息
        chatView.setOnClickSendButtonListener { view ->
            mViewModel.sendMessage(chatView.inputText, object : ChatViewModel.SendCallback {
                // The bubble is added and the input cleared only after the view model reports
                // success.
                override fun onSendSuccess(msg: Message) {
                    // send success
                    mBinding.chatView.apply {
                        send(msg)
                        inputText = ""
                    }
                }
            })
            // Tracking runs as soon as the send is requested, without waiting for the callback.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 发送图片
        chatView.setOnClickOptionButtonListener { view ->
            requestPermission()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 消息点击事件 主要为预览图片
        chatView.setOnBubbleClickListener(object : Message.OnBubbleClickListener{
            @SuppressLint("WrongConstant")
            override fun onClick(message: Message, itemView: View) {
                // Only picture bubbles respond to taps; other types are ignored.
                if (message.type == Message.Type.PICTURE) {
                    val imageView = itemView.findViewById<View>(R.id.message_picture) as ImageView
                    // The shared-element name "item_image" links this ImageView to a view with the
                    // same transition name in the started activity.
                    val option = ActivityOptions.makeSceneTransitionAnimation(
                        this@ChatActivity, imageView, "item_image")
                    // Fades the tapped image out over 500 ms as this window's exit transition.
                    val fade = Fade()
                    fade.duration = 500L
                    fade.addTarget(imageView)
                    fade.mode = Fade.MODE_OUT
                    window.exitTransition = fade

                    val intent = Intent(this@ChatActivity, ImageActivity::class.java)
                    intent.putExtra("url", message.getPictureUrl())
                    startActivity(intent, option.toBundle())
                }
            }

        })

        // The trade data arrives under "bundle_key_date" and is given to the view model before any
        // socket listener starts.
        mViewModel.initData(intent.getBundleExtra("bundle_key_date"))
        WebSocketManager.getInstance().startListener("MESSAGE", msgListener)
        WebSocketManager.getInstance().startListener("OTC_TRADE", tradeListener)
        WebSocketManager.getInstance().startListener("OTC_APPEAL", appealListener)
    }

    /**
     * Uses safe calls on mBinding and chatView before stopping the refresh indicator.
     */
    fun finishRefresh() {
        mBinding?.chatView?.finishRefreshing()
    }

    private fun requestPermission() {
        // With RxPermissions, request emits true only when both storage and camera are granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .subscribe ( object : PermissionSubscriber() {
                override fun onSuccess(granted: Boolean?) {
                    if (granted!!) {
                        showSelectPhotoDialog()
                    } else {
                        showSnackBar(R.string.permission_denied)
                    }
                }

                // A failed request shows the same denial message as a refusal.
                override fun onFailed(msg: String) {
                    showSnackBar(R.string.permission_denied)
                }
            })
    }

    private fun showSelectPhotoDialog() {
        val dialog = CommonBottomMenuDialog(this)
        // Action 1 takes a new picture and action 2 picks one from the album. Either choice closes
        // the dialog before TakePhotoAct opens.
        dialog.addOption(getString(R.string.taking_pictures)) {view ->
            addPhoto(1)
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }.addOption(getString(R.string.select_from_phone_album)) { view ->
            addPhoto(2)
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        dialog.show()
    }

    /**
     * The chosen action and the compression config are sent as extras, and the compressed file
     * path comes back through onActivityResult.
     */
    private fun addPhoto(action: Int) {
        val bundle = Bundle()
        bundle.putInt("action", action)
        bundle.putSerializable("compressConfig", getCompressConfig())
        val intent = Intent(this, TakePhotoAct::class.java)
        intent.putExtras(bundle)
        // Request code RESULT_TAKE_PHOTO must match the branch in onActivityResult.
        startActivityForResult(intent, RequestCodeConst.RESULT_TAKE_PHOTO)
    }

    //压缩配置
    private fun getCompressConfig(): CompressConfig {
        // Compresses by quality, does not keep the raw file, and caps the output at the given
        // maximum size.
        return CompressConfig.Builder()
            .enableQualityCompress(true)
            .enableReserveRaw(false)
            .setMaxSize(2062336)
            .create()
    }

    /**
     * Builds 500×500 output crop options with the library's own cropper turned off.
     */
    private fun getCropOptions(): CropOptions {
        val width = 500
        val height = 500

        var isWithWonCrop = false

        val builder = CropOptions.Builder()
        builder.setOutputX(width).setOutputY(height)
        builder.setWithOwnCrop(isWithWonCrop)

        return builder.create()
    }

    private fun handlePhotoPicked(filePath: String) {
        val file = File(filePath)
        // A path whose file is missing is dropped silently, with no message shown.
        if (!file.exists()) {
            return
        }
        mViewModel.uploadAndSendPhoto(file, object : SendPhotoCallback{
            // Adds the local placeholder bubble that the later callbacks update, replace or
            // remove.
            override fun onStart(message: Message) {
                mBinding.chatView.send(message)
            }

            // Only progress updates are posted with runOnUiThread; the other callbacks touch the
            // view directly.
            override fun onProgressChanged(message: Message?, progress: Float) {
                message?.let {
                    it.progress = progress
                    runOnUiThread {
                        mBinding.chatView.updateMessage(it)
                    }
                }
            }

            // Swaps the placeholder for the message returned after upload, keeping its place in
            // the list.
            override fun onSuccess(oldMessage: Message?, newMessage: Message) {
                mBinding.chatView.replace(oldMessage, newMessage)
            }

            override fun onFailed(message: Message?) {
                message?.let {
                    mBinding.chatView.removeMessage(it)
                }
            }
        })
    }


    /**
     * Only RESULT_OK with code RESULT_TAKE_PHOTO is handled. A null intent or an empty
     * "compressed_path" is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored, whatever their request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            RequestCodeConst.RESULT_TAKE_PHOTO -> {
                data?.let {
                    val filePath = it.getStringExtra("compressed_path")
                    if (filePath.isNullOrEmpty()) {
                        return
                    }
                    handlePhotoPicked(filePath)
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_im_chat

    /**
     * RESULT_OK is set only when messages loaded. super.finish runs only when exitSession calls
     * back, so the activity stays open until then.
     */
    override fun finish() {
        if (mViewModel.loadMessageSuccess) {
            setResult(Activity.RESULT_OK)
        }
        mViewModel.exitSession {
            super.finish()
        }
    }

    /**
     * Each topic is unsubscribed with the exact listener instance registered in init, then the
     * view model is cleaned up before super.onDestroy.
     */
    override fun onDestroy() {
        WebSocketManager.getInstance().stopListener("MESSAGE", msgListener)
        WebSocketManager.getInstance().stopListener("OTC_TRADE", tradeListener)
        WebSocketManager.getInstance().stopListener("OTC_APPEAL", appealListener)
        mViewModel.onDestroy()
        super.onDestroy()
    }

    /**
     * Upload events for one photo message, as handled in handlePhotoPicked: onStart adds the
     * placeholder, and later calls refer to that message.
     */
    interface SendPhotoCallback {
        fun onStart(message: Message)
        fun onProgressChanged(message: Message?, progress: Float)
        fun onSuccess(oldMessage: Message?, newMessage: Message)
        fun onFailed(message: Message?)
    }
}
