/*
 * Shows a centred dialog card that presents a futures position, or a savings income figure, as a
 * shareable poster with a profit-or-loss background and an invite QR code. Factory methods pack
 * either a position item or a unit and rate into the arguments. onViewCreated reads them, setData
 * pushes formatted strings into the view model that the layout binds to, and updateBg picks the
 * background from the resulting rate. onResume encodes the invite link into a QR image off the
 * main thread. Saving goes through the callback: once storage permission is granted, the card is
 * captured as a bitmap, inserted into the gallery, written to an app file and handed to the system
 * share sheet.
 */
package com.melverex.exchange.fragment

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.LogUtil
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.common.Factors
import com.melverex.exchange.databinding.DialogSharePositionBinding
import com.melverex.exchange.entity.PositionItem
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.BigDecimalUtil
import com.melverex.exchange.utils.BitmapUtil
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.PriceUtil
import com.melverex.exchange.utils.ThemePref
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.utils.toast.ToastUtils
import com.melverex.exchange.viewmodel.SharePositionViewModel
import com.bumptech.glide.Glide
import com.evleza.klinelib.util.DoubleUtil
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Arguments are expected from newInstance or newInstanceSaving; the keys those methods write are
 * the only ones onViewCreated and setData read.
 */
class SharePositionDialog : DialogFragment() {

    /**
     * Set in onCreateView and used by every later step; the non-null assertions in onCreateView,
     * updateBg and generatePoster assume the view exists.
     */
    internal var mBinding: DialogSharePositionBinding? = null

    private var isClosedPosition: Boolean = false

    /**
     * Main-dispatched scope shared by QR generation and poster saving; onDestroyView cancels only
     * its children, so the scope stays usable if the view is created again.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    private lateinit var rxPermissions: RxPermissions

    private val viewModel: SharePositionViewModel by lazy {
        ViewModelProvider(this).get(SharePositionViewModel::class.java)
    }

    /**
     * Assigned only on the position path in onViewCreated; the savings path never sets it, and
     * setData reads it only when isSavings is false.
     */
    private lateinit var data:PositionItem

    /**
     * Decimal places for entry and close prices and for the mark or last price; the defaults hold
     * until onViewCreated looks them up by the position's symbol.
     */
    private var priceDigit = 8
    private var markDigit = 2

    /**
     * Read once at construction, so a code that changes while the dialog is open does not reach
     * the QR link.
     */
    private var inviteCode: String = AccountMk.getInstance().inviteCode;

    /**
     * Fixed at construction; decides whether the open-position view shows the mark price or the
     * last (close) price, along with the matching label.
     */
    private val isMarkPrice = PriceUtil.useMarkPrice()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Applied in onAttach so the style is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.DialogFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rxPermissions = RxPermissions(this)
    }

    private fun setWindowStyle() {
        dialog?.run {
            window?.run {
                StatusBarUtil.setWindowStatusBarColor(
                    this,
                    ContextCompat.getColor(context, R.color.base_color_transparent)
                )
                val screenWidth = DensityUtil.getScreenWidthPx()

                val layoutParams = attributes
                // The card takes 85% of the screen width, so 1080 px becomes 918 px, and it is
                // centred; the height keeps whatever the window attributes already hold.
                layoutParams.width = (screenWidth * 0.85).toInt()
                setGravity(Gravity.CENTER)
                attributes = layoutParams
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_position, container, false)
        mBinding!!.viewModel = viewModel
        mBinding!!.hook = callback
        // Called once the dialog and its window exist, so the width and gravity apply before the
        // content is shown.
        setWindowStyle()
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.run {
            // Savings mode is read first because it decides whether a position item is expected at
            // all.
            viewModel.isSavings.set(getBoolean("isSavings", false))
            if (viewModel.isSavings.get() != true) {
                val data = getSerializable("data")
                if (data is PositionItem) {
                    this@SharePositionDialog.data = data
                    // Digit counts depend on the symbol, so they are looked up only after a
                    // position arrives; isClosedPosition then selects between the closed and open
                    // branches of setData.
                    priceDigit = DigitsUtils.getInstance().getPriceDigits(this@SharePositionDialog.data.symbol)
                    markDigit = Factors.getMarkPriceDigit(this@SharePositionDialog.data.symbol)

                    isClosedPosition = getBoolean("isClosedPosition", false)
                } else {
                    //防止出现类型转换异常的情况！
                    dismissAllowingStateLoss()
                }
            }
        }
        // setData must run before initView, because updateBg chooses the background from the roe
        // value that setData fills in.
        setData()
        initView()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mBinding?.run {
            // Example: if dip2px(60) gives 180, then 180 % 45 is 0 and the QR is drawn at 180 plus
            // dip2px(5); a result of 120 leaves the width at 120.
            val qrWidth = DensityUtil.dip2px(60).toInt()
            //宽度能被45整除时加大5dp
            generateQrCodeAndDisplay(
                if (qrWidth % 45 == 0) qrWidth + DensityUtil.dip2px(5).toInt() else qrWidth,
                getInviteLinkUrl()
            )
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * Without an invite code the QR carries only the resource base URL; otherwise the sign-up path
     * and the code are appended, as in base + "invite/sign-up/?inviteCode=ABC".
     */
    private fun getInviteLinkUrl(): String {
        return if (TextUtils.isEmpty(inviteCode)) {
            BaseUrl.getInstance().getBaseUrl(context).resourceMainBaseUrl
        } else {
            BaseUrl.getInstance().getBaseUrl(context).resourceMainBaseUrl + "invite/sign-up/?inviteCode=" + inviteCode
        }
    }

    private fun initView() {
        updateBg()
    }

    private fun updateBg() {
        // The background follows the sign of roe: "-3.2" selects icon_pnl_l, "4.1" selects
        // icon_pnl_p, and zero selects icon_pnl_f.
        val bgId = when {
            DoubleUtil.parseDouble(viewModel.roe.get()) < 0 -> R.drawable.icon_pnl_l
            DoubleUtil.parseDouble(viewModel.roe.get()) > 0 -> R.drawable.icon_pnl_p
            else -> R.drawable.icon_pnl_f
        }
        mBinding!!.ivBg.run { Glide.with(context).load(bgId).into(this) }

    }

    /**
     * Returns this so calls can be chained. It fills view-model fields from either the savings
     * arguments or the position item, and in both modes it ends by setting the main domain shown
     * on the card.
     */
    fun setData(): SharePositionDialog {
        if (viewModel.isSavings.get() == true) {
            viewModel.roe.set(arguments?.getString("roe"))
            viewModel.unit.set(arguments?.getString("unit"))
            viewModel.savingsTitle.set(getString(R.string.total_savings_income) + String.format(getString(R.string.brackets), viewModel.unit.get()))
            viewModel.roeColor.set(getTextColor(viewModel.roe.get()))
        } else {
            if (isClosedPosition) {
                // A closed position counts as short when closedQty is positive.
                viewModel.isShort.set(DoubleUtil.parseDouble(data.closedQty) > 0)
                viewModel.side.set(if (viewModel.isShort.get()) getString(R.string.future_short) else getString(R.string.future_long))

                //设置盈亏率
                viewModel.roe.set(XmlBindingUtils.getSignNumber1(calculateRealizedPnlPercent()))
                //设置平均平仓价
                mBinding?.labelMarkPrice?.text = getString(R.string.close_price_)
                // Closed positions show the average close price under the close-price label,
                // formatted with the price digits.
                viewModel.markPrice.set(DoubleUtil.format2Decimal(data.avgClosedPrice, priceDigit))
            } else {

                // An open position counts as short when its amount is negative, for example "-2".
                viewModel.isShort.set(DoubleUtil.parseDouble(data.amount) < 0 )
                viewModel.side.set(if (viewModel.isShort.get()) getString(R.string.future_short) else getString(R.string.future_long))

                //设置盈亏率
                viewModel.roe.set(data.unPnlPercent.substringBefore("%"))
                //设置标记价格
                mBinding?.labelMarkPrice?.text = getString( if(isMarkPrice) R.string.mark_price else R.string.last_price )
                // Open positions show the mark or last price, chosen by isMarkPrice and formatted
                // with markDigit. Their rate is the unrealised percent cut at the first "%", so
                // "12.34%" becomes "12.34".
                viewModel.markPrice.set(DoubleUtil.format2Decimal(
                    if(isMarkPrice) data.markPrice else data.closePrice,
                    markDigit)
                )
            }
            // The description line repeats the side text.
            viewModel.desc.set(viewModel.side.get())

            // Any percent sign is stripped before the sign test, so the colour matches the rate's
            // sign.
            viewModel.roeColor.set(getTextColor(viewModel.roe.get()?.replace("%", "")))

            // "BTCUSDFP" becomes "BTCUSD"; a symbol without "FP" is shown unchanged.
            viewModel.symbol.set(data.symbol.substringBeforeLast("FP"))

            //设置入场价
            viewModel.entryPrice.set(DoubleUtil.format2Decimal(if (isClosedPosition)  data.openPrice else data.entryPrice, priceDigit))
        }
        viewModel.domain.set(BaseUrl.getInstance().getBaseUrl(App.getContext()).mainDomainBaseUrl)
        return this
    }

    /**
     * Negative values use the theme's decrease colour and positive ones its increase colour, both
     * looked up under the order-book text key; zero falls back to a fixed blue resource.
     */
    private fun getTextColor(pnl: String?): Int {
        return when {
            DoubleUtil.parseDouble(pnl) < 0 ->
                ThemePref.getInstance().getDecreaseColor("order_book_list_text")
            DoubleUtil.parseDouble(pnl) > 0 ->
                ThemePref.getInstance().getIncreaseColor("order_book_list_text")
            else -> ContextCompat.getColor(requireActivity(), R.color.base_color_007dff)
        }
    }

    /**
     * The realised rate is pnl divided by maxMargin, times 100, rounded down to two decimals: pnl
     * "12.5" over maxMargin "50" gives 0.25, then 25. When either value is zero the division is
     * skipped and zero is formatted instead, which also avoids dividing by zero.
     */
    private fun calculateRealizedPnlPercent() : String {
        if (DoubleUtil.parseDouble(data.pnl) != 0.0 && DoubleUtil.parseDouble(data.maxMargin) != 0.0 ) {
            return DoubleUtil.format2DecimalDown(
                BigDecimalUtil.div(data.pnl, data.maxMargin).toDouble() * 100
                , 2)
        }
        return DoubleUtil.format2DecimalDown(0.0, 2)
    }

    /**
     * Runs only when the activity and its external pictures directory are available; otherwise
     * nothing happens and no message is shown.
     */
    fun generatePoster() {
        activity?.let { activity ->
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let {
                coroutineScope.launch {
                    val qrFile = File("${it.absolutePath}/aax/poster/p_${System.currentTimeMillis()}.png")
                    // The screenshot is taken first, on the main thread, so it captures the card
                    // as currently drawn.
                    val bitmap = BitmapUtil.viewShot(mBinding!!.layoutContent)
                    try {
                        // An IOException from the gallery insert ends the job here;
                        // initImageSaving has already shown its own failure message.
                        initImageSaving(bitmap)
                    } catch (e: IOException) {
                        return@launch
                    }
                    // The same bitmap is then written to an app-specific file on the IO
                    // dispatcher. That file, not the gallery entry, is what share receives.
                    val isSuccess = savePicture(bitmap, qrFile)
                    if (isSuccess) {
                        ToastUtils.showBiuToast(activity.getString(R.string.saved_to_gallery))
                        share(activity, qrFile.absolutePath)
                        // dismiss follows the share call, so the chooser is started before the
                        // dialog closes.
                        dismiss()
                    } else {
                        ToastUtils.showBiuToast(getString(R.string.failed_to_save_image))
                    }
                }
            }
        }
    }

    /**
     * Moves the file write off the main thread; the Boolean is whatever saveBitmap2File reports.
     */
    private suspend fun savePicture(bitmap: Bitmap, qrFile: File): Boolean {
        return withContext(Dispatchers.IO) {
            BitmapUtil.saveBitmap2File(bitmap, qrFile.absolutePath)
        }
    }

    /**
     * On Android Q and later the row is inserted with IS_PENDING set to 1 so other apps do not see
     * a half-written image. The finally block clears it to 0 whether or not the write succeeded.
     * Any failure deletes the row, shows a toast and is rethrown as an IOException for
     * generatePoster to catch. Without an activity the method returns quietly and the caller
     * carries on.
     */
    private fun initImageSaving(bitmap: Bitmap) {
        val relativePath = Environment.DIRECTORY_PICTURES
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis().toString())
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        val contentResolver = activity?.contentResolver ?: return
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        try {
            uri?.let {
                val outputStream = contentResolver.openOutputStream(it) ?: throw IOException("Failed to get output stream.")
                outputStream.use {
                    // The image is written as JPEG at quality 100; a false return from compress
                    // counts as failure and goes through the same clean-up.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                        throw IOException("Failed to save bitmap.")
                    }
                    outputStream.flush()
                }
            } ?: throw IOException("Failed to create new MediaStore record")
        } catch (e: Exception) {
            uri?.let { contentResolver.delete(it, null, null) }
            ToastUtils.showBiuToast(getString(R.string.picture_save_failed))
            e.printStackTrace()
            throw IOException(e)
        } finally {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                uri?.let { contentResolver.update(it, values, null, null) }
            }
        }
    }


    /**
     * Uses a FileProvider content URI on Android N and later, with the authority declared for this
     * app, and a plain file URI below that. If the file is missing the chooser still opens, just
     * without an attached stream. A null path does nothing.
     */
    fun share(context: Context, filePath: String?) {
        if (filePath != null) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            val imageFile = File(filePath)
            if (imageFile.exists()) {
                val imageUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(context, "com.melverex.exchange.fileprovider", imageFile)
                } else {
                    Uri.fromFile(imageFile)
                }
                intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(Intent.createChooser(intent, "AAX"))
        }
    }


    /**
     * Created at construction so it is ready when onCreateView binds it. save asks for
     * write-storage permission before calling generatePoster; a denied request only shows a toast.
     */
    val callback: UIHook = object : UIHook {
        override fun save() {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(object : PermissionSubscriber() {
                    override fun onSuccess(grant: Boolean?) {
                        if (grant!!) {
                            generatePoster()
                        } else {
                            ToastUtils.showBiuToast(getString(R.string.permission_denied))
                        }
                    }

                    override fun onFailed(msg: String?) {
                        ToastUtils.showBiuToast(msg)
                    }
                })
        }

        override fun dismissDialog() {
            dismiss()
        }
    }

    /**
     * Encoding runs on the IO dispatcher inside generateQr, and the result is loaded into ivQrCode
     * back on the main thread; onDestroyView cancels the job along with the scope's other
     * children.
     */
    private fun generateQrCodeAndDisplay(width: Int, content: String) {
        val c = if (TextUtils.isEmpty(content)) "" else content
        mBinding?.run {
            coroutineScope.launch(Dispatchers.Main) {
                val bs = generateQr(width, c)
                Glide.with(ivQrCode).load(bs).into(ivQrCode)
            }
        }
    }

    /**
     * Encodes the content in black with the launcher icon as a centre logo and returns it as PNG
     * bytes, or null when the encoder yields no bitmap.
     */
    private suspend fun generateQr(width: Int, c: String): ByteArray? {
        return withContext(Dispatchers.IO) {
            val options = BitmapFactory.Options()
            options.outHeight = DensityUtil.dip2px(30).toInt()
            options.outWidth = DensityUtil.dip2px(30).toInt()
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_, options)
            var logoBitmap: Bitmap? = bitmap

            val qrcode = QRCodeEncoder.syncEncodeQRCode(c, width, Color.BLACK, logoBitmap)
            qrcode?.run {
                val byteArrayOutputStream = ByteArrayOutputStream()
                this.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                byteArrayOutputStream.toByteArray()
            }
        }
    }

    /**
     * The isAdded check keeps a second call from adding the same fragment twice, and exceptions
     * thrown while showing are logged instead of propagating.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (!isAdded) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            LogUtil.d("SharePositionDialog", e.message)
        }
    }

    /**
     * Applies the same guard as show to the synchronous variant.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        try {
            if (!isAdded) {
                super.showNow(manager, tag)
            }
        } catch (e: Exception) {
            LogUtil.d("SharePositionDialog", e.message)
        }
    }

    /**
     * Hooks the layout calls: save starts the permission and poster flow, and dismissDialog closes
     * the dialog.
     */
    interface UIHook {


        fun save()


        fun dismissDialog()

    }

    companion object {

        /**
         * Position mode: the item is serialised under "data" together with the closed flag.
         * isSavings is left out, so onViewCreated reads it as false.
         */
        fun newInstance(data: PositionItem, isClosedPosition : Boolean = false): SharePositionDialog {
            val fragment = SharePositionDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            bundle.putBoolean("isClosedPosition", isClosedPosition)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Savings mode: only the unit and rate strings are passed, and setData shows them without
         * any position item.
         */
        fun newInstanceSaving(unit: String?, roe: String?): SharePositionDialog {
            val fragment = SharePositionDialog()
            val bundle = Bundle()
            bundle.putBoolean("isSavings", true)
            bundle.putString("unit", unit)
            bundle.putString("roe", roe)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels pending QR or poster jobs so they do not touch a destroyed binding; the scope's
        // own job is kept.
        coroutineScope.coroutineContext.cancelChildren()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
