/*
 * Drives the KYC document photo screen. init picks the labels and decides whether the back side is
 * required, using the stored card info, and then restores any cached photos. next() checks both
 * sides before routing on. initAct must run first, because it supplies the activity and the
 * permission helper used by every later step. Photos arrive from TakePhotoAct through result(), or
 * from the server when a saved filename has no local file. Mainland cards are sent for OCR before
 * their path is kept, while other documents keep the path at once.
 */
package com.melverex.exchange.viewmodel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.melverex.exchange.R
import com.melverex.exchange.activity.KycUploadProofPhotoActivity
import com.melverex.exchange.activity.TakePhotoAct
import com.melverex.exchange.api.Api
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.common.RequestCodeConst
import com.melverex.exchange.entity.IdCardInformation
import com.melverex.exchange.entity.OcrRespEntity
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.ui.CommonBottomMenuDialog
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.BitmapUtil
import com.melverex.exchange.utils.IdentityMk
import com.melverex.exchange.utils.RequestBodyUtil
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.StringUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.util.HashMap

import org.devio.takephoto.compress.CompressConfig

class KycUploadProofPhotoViewModel : BaseViewModelPro<Any>() {
    lateinit var activity: KycUploadProofPhotoActivity
    /**
     * Starts as an empty IdCardInformation until initData loads the stored one. Both mainland OCR
     * updates reload it from IdentityMk before writing, so earlier changes made only to this
     * object are replaced.
     */
    var cardEntity = IdCardInformation()
    val titleText = ObservableField("")
    val frontText = ObservableField("")
    /**
     * A SpannableString, so that the optional suffix on the back label can carry its own colour.
     */
    val backText = ObservableField(SpannableString(""))
    val showFrontImage = ObservableBoolean(false)
    val showBackImage = ObservableBoolean(false)
    val showBackLayout = ObservableBoolean(false)
    /**
     * True only for area code 82 with an idType other than "2". In that case the back photo may be
     * skipped and the back layout is hidden.
     */
    val isOptional = ObservableBoolean(false)
    val isMainLand = ObservableBoolean()
    /**
     * Cache directory under which photos decoded from base64 are written.
     */
    private val dirPath: String = App.getContext().cacheDir.absolutePath
    lateinit var rxPermissions: RxPermissions
    /**
     * Set by showSelectPhotoDialog and read by handleDocumentPhoto. It defaults to the front side;
     * a value matching neither constant makes the returned photo get ignored.
     */
    private var side = SIDE_FRONT


    /**
     * Must run before any other method, because the lateinit activity and rxPermissions are read
     * throughout.
     */
    fun initAct(activity: KycUploadProofPhotoActivity) {
        this.activity = activity
        rxPermissions = RxPermissions(activity)
    }

    fun initData() {
        cardEntity = IdentityMk.getInstance().getIdCardInfo()
    }

    fun init() {
        activity.mBindingPro?.header?.setBaseHeaderTitle(activity.getString(R.string.level_1) + activity.getString(R.string.data_verification))
        // With area code 82 and idType "1" the back is optional; with idType "2" it is not. A
        // missing area code never matches, so the back is required.
        isOptional.set(TextUtils.equals("82", cardEntity.countryCode?.areaCode) && !TextUtils.equals("2", cardEntity.idType))
        showBackLayout.set(!isOptional.get())

        isMainLand.set(cardEntity.isMainLand)
        // Mainland cards get fixed ID-card labels whatever their idType.
        if (isMainLand.get()) {
            titleText.set(activity.getString(R.string.please_upload_your_id_card))
            frontText.set(activity.getString(R.string.portrait_side))
            backText.set(SpannableString(activity.getString(R.string.national_emblem_side)))
        } else {
            // An idType other than "1", "2" or "3" leaves titleText at its previous value.
            when (cardEntity.idType) {
                "1" -> {
                    titleText.set(activity.getString(R.string.please_upload_your_id_card))
                }
                "2" -> {
                    titleText.set(activity.getString(R.string.please_upload_your_passport))
                }
                "3" -> {
                    titleText.set(activity.getString(R.string.please_upload_your_driving_license))
                }
            }
            frontText.set(activity.getString(R.string.front_side))
            if (isOptional.get()) {
                val spannableString = SpannableString(activity.getString(R.string.back_side) + activity.getString(R.string.optional))
                // Only the appended suffix is recoloured. For example, with a 9-character back
                // label and a 10-character suffix, start is 9 and the span covers 9 until 19.
                val start = spannableString.lastIndexOf(activity.getString(R.string.optional))
                spannableString.setSpan(ForegroundColorSpan(App.getContext().resources.getColor(R.color.base_color_ffffff)), start, start + activity.getString(R.string.optional).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                backText.set(spannableString)
            } else {
                backText.set(SpannableString(activity.getString(R.string.back_side)))
            }
        }
        initCacheData()
    }


    /**
     * Empty paths are skipped. A saved path whose file still exists is shown straight away; if the
     * file is gone, the same string is sent to the server as the filename and downloaded again.
     */
    private fun initCacheData() {
        if (!StringUtil.isEmpty(cardEntity.fetchFrontImagePath())) {
            if (File(cardEntity.fetchFrontImagePath()).exists()) {
                showFrontImage()
            } else {
                getAttachment(cardEntity.fetchFrontImagePath(), true)
            }
        }
        if (!StringUtil.isEmpty(cardEntity.fetchBackImagePath())) {
            if (File(cardEntity.fetchBackImagePath()).exists()) {
                showBackImage()
            } else {
                getAttachment(cardEntity.fetchBackImagePath(), false)
            }
        }
    }

    private fun getAttachment(filename: String, isFrontImage: Boolean) {
        val map = HashMap<String, String>()
        // The !! throws if AccountMk has no user id.
        map.put("uid", AccountMk.getInstance().getUserId()!!)
        map.put("filename", filename)
        map.put("format", "base64")
        // AttachmentObserver calls saveBitmap with this same side flag once the base64 content
        // arrives.
        subscribe(Api.getApiService().getSecurityAttachment(map), AttachmentObserver(this, isFrontImage, activity))
    }

    /**
     * Needs storage permission before writing. The decoded image is saved as a new jpg under the
     * cache temp folder, then passed to setFrontImage or setBackImage like a freshly taken photo,
     * so a mainland card goes through OCR again.
     */
    fun saveBitmap(base64: String, isFrontImage: Boolean) {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(object : PermissionSubscriber() {
            override fun onSuccess(granted: Boolean?) {
                if (granted!!) {
                    // The file name is the current time in milliseconds plus ".jpg".
                    val path = "/temp/" + System.currentTimeMillis() + ".jpg"
                    val newFile = File(dirPath + path)
                    BitmapUtil.saveBitmap2File(BitmapUtil.base64ToBitmap(base64), newFile.absolutePath)
                    if (isFrontImage) {
                        setFrontImage(newFile, dirPath + path)
                    } else {
                        setBackImage(newFile, dirPath + path)
                    }
                } else {
                    // The dismiss action closes the screen, so the flow cannot continue without
                    // the permission.
                    activity.showToastWithDismissAction(activity.getString(R.string.permission_denied), Snackbar.LENGTH_SHORT) {
                        activity.finish()
                    }
                }
            }

            override fun onFailed(msg: String) {
                activity.showToastWithDismissAction(activity.getString(R.string.permission_denied), Snackbar.LENGTH_SHORT) {
                    activity.finish()
                }
            }
        })
    }

    /**
     * Flips the visibility flag and then loads whatever back path cardEntity holds, so callers
     * must save the path first.
     */
    private fun showBackImage() {
        showBackImage.set(true)
        Glide.with(activity)
                .load(cardEntity.fetchBackImagePath())
                .into(activity.mBindingPro!!.ivBackImage)
    }

    private fun showFrontImage() {
        showFrontImage.set(true)
        Glide.with(activity)
                .load(cardEntity.fetchFrontImagePath())
                .into(activity.mBindingPro!!.ivFrontImage)
    }

    /**
     * Both camera and storage access must be granted; only then does the picker open for the given
     * side.
     */
    fun requestPermission(side: String) {
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(object : PermissionSubscriber() {
                    override fun onSuccess(granted: Boolean?) {
                        if (granted!!) {
                            showSelectPhotoDialog(side)
                        } else {
                            activity.showToastWithDismissAction(activity.getString(R.string.permission_denied), Snackbar.LENGTH_SHORT) {
                                activity.finish()
                            }
                        }
                    }

                    override fun onFailed(msg: String) {
                        activity.showToastWithDismissAction(activity.getString(R.string.permission_denied), Snackbar.LENGTH_SHORT) {
                            activity.finish()
                        }
                    }
                })
    }

    private fun showSelectPhotoDialog(side: String) {
        // Stored before the dialog opens so that handleDocumentPhoto can tell which side the
        // returned photo belongs to.
        this.side = side
        val dialog = CommonBottomMenuDialog(activity)
        // action 1: camera, action 2: album
        dialog.addOption(activity.getString(R.string.taking_pictures)) {
            takePhoto(1)
            dialog.dismiss()
        }.addOption(activity.getString(R.string.select_from_phone_album)) {
            takePhoto(2)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun takePhoto(action: Int) {
        val bundle = Bundle()
        // TakePhotoAct receives the compression settings together with the action (1 for camera, 2
        // for album).
        bundle.putSerializable("compressConfig", getCompressConfig())
        bundle.putInt("action", action)
        val intent = Intent(activity, TakePhotoAct::class.java)
        intent.putExtras(bundle)
        // The request code RESULT_TAKE_PHOTO must match the check in result(), or the photo is
        // dropped.
        activity.startActivityForResult(intent, RequestCodeConst.RESULT_TAKE_PHOTO)
    }

    /**
     * Turns on both pixel and quality compression and does not keep the raw image.
     */
    private fun getCompressConfig(): CompressConfig {
        return CompressConfig.Builder()
                .enablePixelCompress(true)
                .enableQualityCompress(true)
                .enableReserveRaw(false)
                .setMaxSize(201400)
                .setMaxPixel(1024)
                .create()
    }

    /**
     * Mainland cards always need both sides; other documents need the back only when isOptional is
     * false. Checks go by saved path, and a mainland path is saved only after OCR returns info.
     */
    fun next() {
        if (cardEntity.isMainLand) {
            if (StringUtil.isEmpty(cardEntity.fetchFrontImagePath())) {
                showSnackBar(R.string.upload_id_card_portrait_side)
            } else if (StringUtil.isEmpty(cardEntity.fetchBackImagePath())) {
                showSnackBar(R.string.upload_id_card_national_emblem_side)
            } else {
                ARouter.getInstance().build("/activity/kycMainland").navigation(activity)
            }
        } else {
            // The click is tracked only on the non-mainland branch.
            SensorsDataManager.pageClick(R.string.button_page_name_kyc_id_upload, 0, 0, R.string.button_name_on_kyc1_id_upload_next)
            if (StringUtil.isEmpty(cardEntity.fetchFrontImagePath())) {
                showSnackBar(R.string.upload_id_front)
            } else if (StringUtil.isEmpty(cardEntity.fetchBackImagePath()) && !isOptional.get()) {
                showSnackBar(R.string.upload_id_back)
            } else {
                ARouter.getInstance().build("/activity/KycSubmitActivity").navigation(activity)
            }
        }
    }

    /**
     * Acts only on request RESULT_TAKE_PHOTO with RESULT_OK, non-null data and a non-empty
     * "compressed_path".
     */
    override fun result(requestCode: Int, resultCode: Int, data: Intent?) {
        super.result(requestCode, resultCode, data)
        if (requestCode == RequestCodeConst.RESULT_TAKE_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            val realPath = data.getStringExtra("compressed_path")
            // A missing or empty path ends the handling silently, with no message shown.
            if (TextUtils.isEmpty(realPath)) {
                return
            }
            handleDocumentPhoto(realPath!!)
        }
    }

    /**
     * A missing file is ignored, and a side matching neither constant does nothing.
     */
    private fun handleDocumentPhoto(realPath: String) {
        val file = File(realPath)
        if (!file.exists()) return
        if (TextUtils.equals(side, SIDE_FRONT)) {
            setFrontImage(file, realPath)
        } else if (TextUtils.equals(side, SIDE_BACK)) {
            setBackImage(file, realPath)
        }
    }

    /**
     * For mainland cards the path is saved only once OCR succeeds, in updateMainlandCardDate;
     * other documents save the path and show it at once.
     */
    private fun setBackImage(file: File, realPath: String) {
        if (cardEntity.isMainLand) {
            requestServerForIdCardBackDetail(file, realPath)
        } else {
            cardEntity.saveBackImagePath(realPath)
            showBackImage()
        }
    }

    /**
     * Mirrors setBackImage for the front side: mainland cards wait for updateMainlandCardInfo,
     * while other documents save the path and show it at once.
     */
    private fun setFrontImage(file: File, realPath: String) {
        if (cardEntity.isMainLand) {
            requestServerForIdCardFrontDetail(file, realPath)
        } else {
            cardEntity.saveFrontImagePath(realPath)
            showFrontImage()
        }
    }

    private fun requestServerForIdCardFrontDetail(file: File, realPath: String) {
        // The upload is tied to the activity's lifecycle through bindToLifecycle. The part name
        // "file" and the side "front" select the front-side OCR.
        subscribeKt(Api.getApiService().uploadCardForOcr(RequestBodyUtil.getImagePart("file", "front.jpg", file), "front"), IdCardFrontDetailObserver(this, realPath, activity), activity.bindToLifecycle())
    }

    private fun requestServerForIdCardBackDetail(file: File, realPath: String) {
        subscribeKt(Api.getApiService().uploadCardForOcr(RequestBodyUtil.getImagePart("file", "back.jpg", file), "back"), IdCardBackDetailObserver(this, realPath, activity), activity.bindToLifecycle())
    }

    /**
     * If the OCR result has no info, the front path is cleared and next() stays blocked. Otherwise
     * the path is saved and the image shown, then the name, ID number, gender, BOD, address and
     * secretResult are written to a freshly loaded record, which is stored back.
     */
    fun updateMainlandCardInfo(data: OcrRespEntity?, realPath: String) {
        if (data?.result?.info == null) {
            cardEntity.saveFrontImagePath(null)
        } else {
            cardEntity.saveFrontImagePath(realPath)
            showFrontImage()
            // Reloaded after the path is saved; the fields set below go onto this fresh object,
            // and setIdCardInfo then stores it.
            cardEntity = IdentityMk.getInstance().getIdCardInfo()
            cardEntity.putName(data?.result?.info?.name)
            cardEntity.putIdNum(data?.result?.info?.idNum)
            cardEntity.putGender(data?.result?.info?.gender)
            cardEntity.putBOD(data?.result?.info?.BOD)
            cardEntity.putAddress(data?.result?.info?.address)
            cardEntity.setFrontSD(data?.secretResult)
            IdentityMk.getInstance().setIdCardInfo(cardEntity)
        }
    }

    fun updateMainlandCardDate(data: OcrRespEntity?, realPath: String) {
        // Unlike the front side, the image visibility flag is left unchanged here.
        if (data?.result?.info == null) {
            cardEntity.saveBackImagePath(null)
            return
        }
        cardEntity.saveBackImagePath(realPath)
        showBackImage()
        // Reloaded before the validity flag and secretResult are written, then stored through
        // setIdCardInfo.
        cardEntity = IdentityMk.getInstance().getIdCardInfo()
        cardEntity.setValidDatePass(data.result!!.info!!.validDatePass)
        cardEntity.setBackSD(data.secretResult)
        IdentityMk.getInstance().setIdCardInfo(cardEntity)
        // An expired card keeps its saved path and stored data and only shows a message, so next()
        // can still proceed.
        if (!data.result!!.info!!.validDatePass) {
            showSnackBar(R.string.your_id_card_is_out_of_date)
        }
    }


    companion object {
        /**
         * Values compared against side in handleDocumentPhoto. They also match the side string
         * sent with each OCR upload.
         */
        const val SIDE_FRONT = "front"
        const val SIDE_BACK = "back"
    }

}
