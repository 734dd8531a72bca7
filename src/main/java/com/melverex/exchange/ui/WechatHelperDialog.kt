/*
 * Shows a fixed-size dialog with an account name, a QR image loaded by Glide and three tap
 * targets: copy the account, close, and save the image. Callers pass the data through setData
 * before show(), because show() runs refreshView, which fills the text and starts the image load
 * from those fields. Saving first asks RxPermissions for storage read and write access. It then
 * loads the image again as a bitmap and hands it to BitmapUtil, closing the dialog only when
 * saving reports success.
 */
package com.melverex.exchange.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.utils.BitmapUtil
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.toast.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.io.File

// 微信客服弹窗：显示账号和二维码
class WechatHelperDialog @JvmOverloads constructor(context: Activity, themeResId: Int = R.style.update_dialog) :
    Dialog(context, themeResId) {
    /**
     * Only this constructor sets rxPermissions and activity, which the save path reads, so the
     * dialog must be built through it for saving to work.
     */
    constructor(context: FragmentActivity, rxPermission: RxPermissions) : this(context) {
        this.rxPermissions = rxPermission
        this.activity = context
    }

    private lateinit var rxPermissions: RxPermissions
    private lateinit var activity: Activity
    private var ivQr: ImageView? = null
    private var tvAccount: TextView? = null
    private var ivClose: ImageView? = null
    private var qrUrl: String? = null
    private var weAccount: String? = null
    private var tvSingle: TextView? = null


    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Applied only to the ImageView load in refreshView, and it caches both the source data and
     * the decoded resources on disk.
     */
    private val requestOption = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
    /**
     * Only stores the values, and nothing is redrawn until the next show().
     */
    fun setData(qrContent: String?, account: String?) {
        this.qrUrl = qrContent
        this.weAccount = account
    }

    /**
     * Handles all three tap targets by view id, and the tracking call at the end runs for every
     * click whatever the id.
     */
    val onClick = View.OnClickListener { v ->
        if (v != null) {
            when (v.id) {
                R.id.iv_copy -> {
                    copyAccountName(weAccount)
                }
                R.id.iv_close -> {
                    dismiss()
                }
                R.id.tv_single_force -> {
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(object : PermissionSubscriber() {
                            override fun onFailed(msg: String?) {
                                ToastUtils.showBiuToast(msg)
                            }

                            // A true result saves the image and false shows the permission-denied
                            // toast, while onFailed shows the message it is given.
                            override fun onSuccess(granted: Boolean?) {
                                if (granted!!) {
                                    doSaveAction()
                                } else {
                                    ToastUtils.showBiuToast(context.getString(R.string.permission_denied))
                                }
                            }

                        });
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wechat_helper)
        init()
    }

    private fun init() {
        tvSingle = findViewById(R.id.tv_single_force)
        ivClose = findViewById(R.id.iv_close)
        tvAccount = findViewById(R.id.tv_wechat_account)
        ivQr = findViewById(R.id.iv_qr)
        findViewById<View>(R.id.iv_copy).setOnClickListener(onClick)
        tvSingle?.setOnClickListener(onClick)
        ivClose?.setOnClickListener(onClick)
    }

    internal fun doSaveAction() {
        // Without an app pictures directory, as when external storage is unavailable, the save
        // ends silently before any image load.
        if (context.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) == null) {
            return
        }
        Glide.with(context)
            .asBitmap()
            .load(qrUrl)
            .into(object : SimpleTarget<Bitmap?>() {
                // Runs once the bitmap is decoded, and if saveImage returns false the dialog stays
                // open.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    val result = BitmapUtil.saveImage(resource, activity)
                    if (result) {
                        dismiss()
                    }
                }
            })
    }

    /**
     * The parameter carries the account text, not a Context, and it is passed to
     * StringUtil.copyText after the account string resource.
     */
    private fun copyAccountName(context: String?) {
        StringUtil.copyText(this.context.getString(R.string.account),context)
    }

    private fun savePicture(bitmap: Bitmap, file: File): Boolean {
        return BitmapUtil.saveBitmap2File(bitmap, file.absolutePath)
    }

    override fun show() {
        super.show()
        val window1 = window
        if (window1 != null) {
            val layoutParams = window1.attributes
            // The window is a fixed 300 by 450 dp, converted to pixels, unlike the wrap-content
            // size of the other dialogs.
            layoutParams.width = DensityUtil.dip2px(300).toInt()
            layoutParams.height = DensityUtil.dip2px(450).toInt()
            layoutParams.gravity = Gravity.CENTER
            window1.setGravity(Gravity.CENTER)
            window1.attributes = layoutParams
        }
        // super.show() has already run onCreate on the first show, so the views found in init
        // exist when refreshView reads them.
        refreshView()
    }

    private fun refreshView() {
        setCanceledOnTouchOutside(true)

        //设置按钮的上边距
        val layoutParams: ConstraintLayout.LayoutParams = tvSingle!!.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = topMargin
        // wechat_id_quant_cs is used as a format pattern with weAccount as its only argument.
        tvAccount!!.text = String.format(context.getString(R.string.wechat_id_quant_cs), weAccount)
        Glide.with(context).load(qrUrl).apply(requestOption).into(ivQr!!)

    }
    val width = DensityUtil.dp2px(180)
    /**
     * Computed once at construction from the dialog's context as 20 dp in pixels, and used as the
     * save button's top margin.
     */
    val topMargin = DensityUtil.dip2px(context, 20f).toInt()
}
