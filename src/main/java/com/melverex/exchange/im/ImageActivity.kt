/*
 * Shows a single image full screen with zoom, fades it in and out, and reports download progress
 * while it loads. inject connects the image view's progress and display callbacks to
 * ImageViewModel's observable fields, reads the "url" and "localPath" extras, and then asks for
 * storage and camera permissions. The image is loaded only after that request reports a grant.
 * Clicking the image closes the screen, and every click is passed to the analytics tracker.
 */
package com.melverex.exchange.im

import android.Manifest.permission
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.transition.Fade
import android.view.View
import android.widget.ImageView
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMvvmActivity
import com.melverex.exchange.databinding.ActivityImageViewerBinding
import com.melverex.exchange.interfaces.Presenter
import com.melverex.exchange.pragress.PermissionSubscriber
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import me.panpf.sketch.decode.ImageAttrs
import me.panpf.sketch.request.CancelCause
import me.panpf.sketch.request.DisplayListener
import me.panpf.sketch.request.ErrorCause
import me.panpf.sketch.request.ImageFrom

class ImageActivity : BaseMvvmActivity<ActivityImageViewerBinding, ImageViewModel>() {

    private var url: String? = null
    private var localPath: String? = null
    private var urlList: List<String>? = null
    private lateinit var rxPermissions: RxPermissions
    override fun getLayoutRes(): Int {
        return R.layout.activity_image_viewer
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Both fades target only the image view, so the rest of the window is not animated.
        window.enterTransition = Fade().apply {
            duration = 500
            addTarget(R.id.iv_image)
            mode = Fade.IN
        }

        window.exitTransition = Fade().apply {
            duration = 500
            addTarget(R.id.iv_image)
            mode = Fade.OUT
        }

        super.onCreate(savedInstanceState)
    }

    private val B = 1L
    private val KB = 1 * 1024L
    private val MB = KB * 1024L
    private val GB = MB * 1024L
    private val TB = GB * 1024L
    /**
     * Picks the largest unit whose range holds the size, then shows one decimal digit by scaling
     * the remainder by 10. That digit is truncated, not rounded: 1536 gives 1536/1024 = 1 and
     * 512*10/1024 = 5, so the result is "1.5K". Negative sizes and sizes above TB fall to the else
     * branch and are shown as raw bytes.
     */
    private fun formatFileSize(fileSize: Long): String {
        val result = when {
            // The first matching branch wins, so a size exactly on a boundary, such as 1024,
            // prints in the smaller unit.
            fileSize.compareTo(0) >= 0 && fileSize.compareTo(KB) <= 0 -> "${fileSize}B"
            fileSize.compareTo(KB) >= 0 && fileSize.compareTo(MB) <= 0 -> //KB之上
                "${fileSize / KB}.${fileSize % KB * 10 / KB}K"
            fileSize.compareTo(MB) >= 0 && fileSize.compareTo(GB) <= 0 //MB之上
            -> "${fileSize / MB}.${fileSize % MB * 10 / MB}M"
            fileSize.compareTo(GB) >= 0 && fileSize.compareTo(TB) <= 0 //GB之上
            -> "${fileSize / GB}.${fileSize % GB * 10 / GB}G"
            else -> "${fileSize}B"
        }
        return result
    }


    override fun inject() {
        // Created here because requestPermission, called later in this method, depends on it.
        rxPermissions = RxPermissions(this)

        mViewModel = ImageViewModel(this)
        mBinding.setViewModel(mViewModel)
        mBinding.ivImage.run {
            zoomEnabled = true
            showDownloadProgressEnabled = true
            setShowDownloadProgressEnabled(true, 0x10FFFFFF)
            showImageFromEnabled = false
            // Every progress callback replaces the text with "completed / total", for example
            // "1.5K / 3.0M".
            setDownloadProgressListener { totalSize, completedSize ->
                mViewModel.progressText.set("${formatFileSize(completedSize.toLong())} / ${formatFileSize(totalSize.toLong())}")
            }
            // Every terminal outcome (cancel, error or completion) hides the progress indicator,
            // so it cannot stay on screen after loading ends.
            displayListener = object : DisplayListener {
                override fun onStarted() {
                    mViewModel.showProgress.set(true)
                }

                override fun onCanceled(cause: CancelCause) {
                    mViewModel.showProgress.set(false)
                }

                override fun onError(cause: ErrorCause) {
                    mViewModel.showProgress.set(false)
                }

                override fun onCompleted(
                    drawable: Drawable,
                    imageFrom: ImageFrom,
                    imageAttrs: ImageAttrs
                ) {
                    mViewModel.showProgress.set(false)
                    // The scale type becomes FIT_CENTER only after a successful display, not
                    // before loading or after a failure.
                    this@run.scaleType = ImageView.ScaleType.FIT_CENTER
                }

            }
        }

        // Either extra may be missing. In that case the field stays null.
        url = intent.extras?.getString("url")
        localPath = intent.extras?.getString("localPath")
        requestPermission()
        mBinding.presenter = object : Presenter {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.iv_image -> {
                        onBackPressed()
                    }
                }
                // Runs for every click, including clicks on views other than the image.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }


    }

    private fun requestPermission() {
        // The image is displayed only from this callback, so a refused or failed request leaves
        // the view empty and shows a snackbar.
        rxPermissions.request(
            permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_EXTERNAL_STORAGE, permission.CAMERA
        )
            .subscribe(object : PermissionSubscriber() {
                override fun onSuccess(granted: Boolean?) {
                    if (granted!!) {
                        // A non-empty localPath takes priority. A null or empty localPath falls
                        // back to url.
                        mBinding.ivImage.displayImage(
                            if (TextUtils.isEmpty(
                                    localPath
                                )
                            ) url else localPath
                        )
                    } else {
                        showSnackBar(R.string.permission_denied)
                    }
                }

                override fun onFailed(msg: String) {
                    showSnackBar(R.string.permission_denied)
                }
            })
    }
}
