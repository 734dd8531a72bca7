/*
 * Shows a red packet as a swipeable set of cover cards and lets the user save the current card as
 * an image or share a link to it. initBase reads the RedBag from the intent and calls initData,
 * which fills the view model and asks it for cover URLs. When those arrive, initViewPager builds
 * one inflated card per URL, each carrying the packet's texts, the cover image and a QR code of
 * the share link. The UIHook callbacks then either snapshot the visible card, save it and open a
 * share sheet, or share the link as text.
 */
package com.melverex.exchange.activity

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.melverex.exchange.R
import com.melverex.exchange.adapter.ScalePagerAdapter
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.ActivityRedPacketCoverBinding
import com.melverex.exchange.entity.RedBag
import com.melverex.exchange.entity.SettingsResp
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.ui.ScalePageTransformer
import com.melverex.exchange.utils.BitmapUtil
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.viewmodel.RedPacketCoverViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evleza.klinelib.util.DoubleUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class RedPacketCoverActivity : BaseMVVMProActivity<ActivityRedPacketCoverBinding, RedPacketCoverViewModel>() {

    /**
     * Created in initBase; before that it is null, and saveRedPacket then silently does nothing.
     */
    private var rxPermissions: RxPermissions? = null
    /**
     * Bound to the layout as its hook; goBack comes from IHook, the other two actions from UIHook.
     */
    private val callback = object  : UIHook {
        override fun goBack() {
            onBackPressed()
        }

        override fun sharePicture() {
            val viewPager = mBindingPro!!.viewPager
            val covers = mViewModelPro!!.covers.also {
                // With no covers loaded there is no page to snapshot, so the action is ignored.
                if(it.isEmpty()){
                    return
                }
            }
            // Each page is tagged with its cover url
            val container = viewPager.findViewWithTag<View>(covers[viewPager.currentItem])
            val viewById = container.findViewById<View>(R.id.frame)
            saveRedPacket(viewById)
        }

        override fun shareLinkUrl() {
            // Set in initData from the packet id; null if the packet was missing.
            val url = mViewModelPro!!.redPacketUrl
            shareImageUrl(url)
        }

    }

    override fun getLayoutRes() = R.layout.activity_red_packet_cover

    override fun initBase() {
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#f0f0f0"))
        rxPermissions = RxPermissions(this)
        mBindingPro!!.hook = callback
        // The extra must be present, because a null value fails the non-null cast and stops the
        // activity during setup.
        val redPacket = intent.getSerializableExtra("bundle_key_date") as RedBag
        initData(redPacket)
    }

    private fun initViewPager(covers: List<String>?) {
        generateCoverView(covers)?.let {
            mBindingPro!!.viewPager.adapter = ScalePagerAdapter(it)
            mBindingPro!!.viewPager.setPageTransformer(
                false,
                ScalePageTransformer()
            )
            // Keeps the pages on each side of the current one attached, so the card being shared
            // is normally still in the hierarchy.
            mBindingPro!!.viewPager.offscreenPageLimit = 3
        }
        // The tip is only built once total is set; if covers arrive before initData fills the
        // packet fields, no tip is shown.
        mViewModelPro!!.total.get()?.let {
            mViewModelPro!!.tip.set(
                String.format(
                    getString(R.string.red_packet_cover_tip),
                    it,
                    mViewModelPro!!.coin.get(),
                    mViewModelPro!!.count.get().toString()
                )
            )
        }

    }

    private fun generateCoverView(covers: List<String>?): List<FrameLayout>? {
        // Card width is a fixed fraction of the screen: on a 1080 px screen this gives 826 px, and
        // the height below becomes 1295 px.
        val containerWidth = (0.7653333333333333*DensityUtil.getScreenWidthPx()).toInt()
        if (covers == null) return null
        val size = covers.size
        // The pages are also mirrored into the view model's covers list, which sharePicture
        // indexes by the pager's current item, so both lists must stay in the same order.
        val views = ArrayList<FrameLayout>(size)
        covers.also {
            mViewModelPro!!.covers.clear()
            mViewModelPro!!.covers.addAll(it)
            it.forEach {
                val inflate = layoutInflater.inflate(
                    R.layout.item_red_packet_cover,
                    mBindingPro!!.viewPager, false
                )
                inflate.findViewById<TextView>(R.id.tv_red_packet_from).text =
                    String.format(getString(R.string.red_packet_from), mViewModelPro!!.nickname.get())
                inflate.findViewById<TextView>(R.id.tv_type).text = mViewModelPro!!.typeText.get()
                inflate.findViewById<TextView>(R.id.tv_greeting).text = mViewModelPro!!.content.get()
                val ivCover = inflate.findViewById<ImageView>(R.id.iv_cover)
                ivCover.layoutParams.width = containerWidth
                ivCover.layoutParams.height= (containerWidth*1.5679442508710801).toInt()

                val requestOptions = RequestOptions().apply {
                    error(R.drawable.red_packet_cover)
                }
                Glide.with(this)
                    .load(it)
                    .apply(requestOptions)
                    .into(ivCover)
                val qrCode = inflate.findViewById<ImageView>(R.id.iv_qr_code)
                // Each card starts its own QR encoding of the same share link at 80 dp; an empty
                // result leaves the QR view as it is.
                mViewModelPro!!.subscribe(
                    generateQrCode(
                        DensityUtil.dip2px(80).toInt(),
                        mViewModelPro!!.redPacketUrl
                    ), object : Observer<ByteArray> {
                        override fun onComplete() { }

                        override fun onSubscribe(d: Disposable) {}

                        override fun onNext(t: ByteArray) {
                            if (t.isNotEmpty()) {
                                Glide.with(this@RedPacketCoverActivity)
                                    .load(t)
                                    .into(qrCode)

                            }
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }
                    })
                Glide.with(this)
                    .load(it)
                    .apply(requestOptions).into(qrCode)
                // This tag is how sharePicture finds the card for a given cover.
                inflate.tag = it
                // The root of item_red_packet_cover must be a FrameLayout, or this cast throws.
                views.add(inflate as FrameLayout)
            }
        }
        return views
    }

    // Encodes the url as a QR code with the launcher icon in the middle and emits it as PNG bytes
    private fun generateQrCode(QR_WIDTH: Int, url: String?): Observable<ByteArray> {
        // An empty or null URL is encoded as an empty string rather than skipped.
        val qr = if (TextUtils.isEmpty(url)) "" else url
        return object : Observable<ByteArray>() {
            /**
             * All work runs inside subscribeActual, so nothing is encoded until subscription, and
             * it runs on the subscribing thread unless the caller adds schedulers; a null encoder
             * result emits nothing.
             */
            override fun subscribeActual(observer: Observer<in ByteArray>?) {
                val options = BitmapFactory.Options()
                options.outHeight = DensityUtil.dip2px(40).toInt()
                options.outWidth = DensityUtil.dip2px(40).toInt()
                val bitMap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_, options)
                qr?.let {
                    val encodeQRCode = QRCodeEncoder.syncEncodeQRCode(qr, QR_WIDTH, Color.BLACK, bitMap)
                    if (encodeQRCode != null) {
                        val output = ByteArrayOutputStream()
                        encodeQRCode.compress(Bitmap.CompressFormat.PNG, 100, output)
                        observer?.onNext(output.toByteArray())
                    }
                }
            }
        }

    }


    override fun viewModelPro(): Class<RedPacketCoverViewModel> {
        return RedPacketCoverViewModel::class.java
    }

    fun initData(redPacket: RedBag?) {
        // The cards read coin, content, typeText and redPacketUrl when they are built, so these
        // fields must already be set when onCoverFetched runs.
        mViewModelPro!!.fetchCoverPictures(this, object : RedPacketHook {
            override fun onCoverFetched(data: SettingsResp?) {
                data?.let {
                    // A null response or a null cover list builds no pages.
                    initViewPager(it.RedPacketCovers)
                }
            }
        })
        if (redPacket != null) {
            val currencyCode = redPacket.currencyCode
            val currencyScale = DigitsUtils.getInstance().getCurrencyScale(currencyCode)
            val digitByScale = DigitsUtils.getDigitByScale(currencyScale)
            mViewModelPro!!.coin.set(currencyCode)
            // The amount is formatted with a digit count taken from the currency's configured
            // scale.
            mViewModelPro!!.total.set(DoubleUtil.format2DecimalDown(redPacket.originQuantity.toDouble(), digitByScale))
            mViewModelPro!!.content.set(redPacket.content)
            mViewModelPro!!.count.set(redPacket.totalNum)
            mViewModelPro!!.typeText.set(
                XmlBindingUtils.getRedPacketTypeTextByRandom(
                    this@RedPacketCoverActivity,
                    redPacket.random
                )
            )
            mViewModelPro!!.redPacketUrl=  getRedPacketShareLink(this,redPacket.id)

        }
    }

    /**
     * If the file is missing, the chooser still opens with subject and text but no image attached.
     */
    fun share(context: Context, filePath: String?) {
        if (null == filePath) return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        val netImg: Uri
        val file = File(filePath)
        if (file.exists()) {
            // From Android N on, file URIs cannot be handed to other apps, so a content URI from
            // FileProvider is used; its authority must match a provider declared for this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                netImg = FileProvider.getUriForFile(context, "com.melverex.exchange.fileprovider", file)
            } else {
                netImg = Uri.fromFile(file)
            }
            intent.putExtra(Intent.EXTRA_STREAM, netImg)
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.send_red_packet))
        intent.putExtra(
            Intent.EXTRA_TEXT,
            String.format(getString(R.string.red_packet_from), mViewModelPro!!.nickname.get())
        )
        // This assignment replaces the read-URI grant flag added above rather than adding to it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        context.startActivity(Intent.createChooser(intent, getString(R.string.send_red_packet)))

    }


    fun saveRedPacket(view: View) {
        // Storage permission is asked for on each save; a denial or a failed request both show the
        // same message.
        rxPermissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ?.subscribe(object : PermissionSubscriber() {
                override fun onSuccess(aBoolean: Boolean) {
                    if (aBoolean) {
                        doWriteImageToFile(view)
                    } else {
                        showBiuToast(R.string.permission_denied)
                    }
                }

                override fun onFailed(errorMsg: String?) {
                    showBiuToast(R.string.permission_denied)
                }
            })
    }

    private fun doWriteImageToFile(view: View) {
        // If external storage is not available this returns null and the save is skipped without
        // any message.
        val filesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        filesDir?.let {
            val qrCode = File("${filesDir.absolutePath}/aax/RedPacket/rp_${System.currentTimeMillis()}.png")
            // Created without schedulers, so the snapshot and both writes run on the calling
            // thread.
            Observable.create(ObservableOnSubscribe<Boolean> {
                try {
                    val viewShot = BitmapUtil.viewShot(view)
                    // The snapshot is written twice: first as a JPEG into the shared Pictures
                    // collection, then as a PNG under the app's own pictures folder, which is the
                    // file that gets shared. If the first write throws, the second is skipped and
                    // false is emitted.
                    initImageSaving(viewShot)
                    val result = BitmapUtil.saveBitmap2File(viewShot, qrCode.absolutePath)
                    it.onNext(result)
                } catch (e: Exception) {
                    e.printStackTrace()
                    it.onNext(false)
                }
            }
            ).subscribe(object : Observer<Boolean> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: Boolean) {
                    // A false result shows nothing here; the gallery write has already shown its
                    // own message on failure.
                    if (t) {
                        showBiuToast(R.string.saved_to_gallery)
                        share(this@RedPacketCoverActivity, qrCode.absolutePath)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

            })
        }
    }


    @Throws(IOException::class)
    private fun initImageSaving(bitmap: Bitmap) {
        val bitmapDir = Environment.DIRECTORY_PICTURES
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // From Android Q on, the entry is placed under Pictures and marked pending, so other
            // apps don't see it until the finally block clears the flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, bitmapDir)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        val resolver = contentResolver
        val uri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        try {
            if (uri == null) throw IOException("Failed to create new MediaStore record")
            resolver.openOutputStream(uri)?.use {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it))
                    throw IOException("Failed to save bitmap.")
                it.flush()
            } ?: throw IOException("Failed to get output stream.")
        } catch (e: Exception) {
            // The half-written entry is removed so no empty image remains in the gallery, and the
            // error is rethrown so the caller reports failure.
            if (uri != null) {
                resolver.delete(uri, null, null)
            }
            showSnackBar(R.string.picture_save_failed)
            e.printStackTrace()
            throw IOException(e)
        } finally {
            // Clearing IS_PENDING runs after both success and failure, so on Q and later the entry
            // is published once the write ends.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                if (uri != null) {
                    resolver.update(uri, values, null, null)
                }
            }
        }
    }


    private fun shareImageUrl(urlString: String?) {
        var intent = Intent(Intent.ACTION_SEND)


        intent.type = "text/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.red_packet_share_title))
        intent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.red_packet_share_title) + " \n " + urlString
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK


        startActivity(
            Intent.createChooser(
                intent,
                resources.getString(R.string.send_red_packet)
            )
        )
    }

    companion object {
        @JvmStatic
        fun getRedPacketShareLink(context: Context, id: String?): String {
            // The id is appended as a query parameter without encoding: an id of 42 gives the base
            // link followed by ?id=42, and a null id gives ?id=null.
            return  "https://share.example/red-packet" + "?" + "id" + "=" + id
        }
    }
    interface UIHook : IHook {
        fun sharePicture()
        fun shareLinkUrl()
    }

    /**
     * Lets the view model hand the settings response back to initData, which reads only its cover
     * list.
     */
    interface RedPacketHook{
        fun onCoverFetched(resp:SettingsResp?)
    }
}
