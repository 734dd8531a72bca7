/*
 * Drives the identity-check step where a user attaches a selfie holding an ID and, for
 * non-mainland records, a proof of address, then submits the collected identity data as one
 * multipart request. initAct must run first to supply the activity and permission helper, then
 * initData loads the shared IdCardInformation record, and init sets labels and margins and
 * restores earlier images. New photos come back through result, which routes the compressed path
 * by the side stored in showSelectPhotoDialog. Stored paths whose file is gone are fetched again
 * as base64 and written to app storage. The card record holds every path and field, and submit
 * turns them into text and image parts.
 */
package com.melverex.exchange.viewmodel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.melverex.exchange.R
import com.melverex.exchange.activity.KycSubmitActivity
import com.melverex.exchange.activity.TakePhotoAct
import com.melverex.exchange.api.Api
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.base.BaseUrl
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.common.RequestCodeConst
import com.melverex.exchange.entity.Attachment
import com.melverex.exchange.entity.IdCardInformation
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.ui.CommonBottomMenuDialog
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.BitmapUtil
import com.melverex.exchange.utils.IdentityMk
import com.melverex.exchange.utils.RequestBodyUtil
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.toKycEntranceAct
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kochava.base.Tracker
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle3.android.ActivityEvent

import java.io.File
import java.util.HashMap

import okhttp3.RequestBody

import org.devio.takephoto.compress.CompressConfig

class KycSubmitViewModel : BaseViewModelPro<Any>() {

    /**
     * Starts as an empty record and is replaced in initData, so init and submit work on the empty
     * record if initData has not run.
     */
    private var cardEntity = IdCardInformation()
    /**
     * Base of the app's private files directory; saveBitmap writes downloaded images under its
     * temp subfolder.
     */
    private val dirPath = App.getContext().filesDir.absolutePath
    /**
     * Set only in initAct; together with rxPermissions, any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: KycSubmitActivity
    lateinit var rxPermissions: RxPermissions

    /**
     * Set true once a selfie path is loaded into its ImageView, and never reset to false here.
     */
    val showSelfieImage = ObservableBoolean(false)

    val showProofImage = ObservableBoolean(false)

    /**
     * True only for non-mainland records; it gates both restoring the proof image in initCacheData
     * and requiring it in submit.
     */
    val showProofLayout = ObservableBoolean(false)

    /**
     * Set in init from the record's area code; when true, submit accepts a missing proof of
     * address.
     */
    val isOptional = ObservableBoolean(false)

    val isMainLand = ObservableBoolean(false)

    //上传居住证明标签
    val addressProofText = ObservableField("")

    //上传手持证件照标签
    val selfieTitleText = ObservableField("")

    /**
     * 判断是否是上传手持证件照还是居住证明照
     */
    private var side = SIDE_SELFIE

    /**
     * The two values side can hold; handleDocumentPhoto compares against them and ignores anything
     * else.
     */
    companion object {

        //手持证件照
        const val SIDE_SELFIE = "selfie"

        //居住证明
        const val SIDE_PROOF = "proof"

    }

     /**
      * Must be called before any other method, since every UI, permission and network call goes
      * through these two fields.
      */
     fun initAct(activity: KycSubmitActivity) {
        this.activity = activity
        rxPermissions = RxPermissions(activity)
    }


    /**
     * Copies the record from the IdentityMk singleton; it must run before init, which reads
     * isMainLand and the area code from it.
     */
    fun initData() {

        cardEntity = IdentityMk.getInstance().idCardInfo

        //判断是否是大陆的
        isMainLand.set(cardEntity.isMainLand)
    }

    fun init() {
        activity.mBindingPro?.header?.setBaseHeaderTitle(
            activity.getString(R.string.level_1) + activity.getString(
                R.string.data_verification
            )
        )

        //区号为82时,居住证明为选填
        isOptional.set(TextUtils.equals("82", cardEntity.countryCode?.areaCode))
        //判断居住证明是否显示
        showProofLayout.set(!cardEntity.isMainLand)

        // Mainland and overseas records get different selfie instructions, chosen from the same
        // flag that hides the proof section.
        selfieTitleText.set(if (cardEntity.isMainLand) activity.getString(R.string.kycmainland_selfie) else activity.getString(R.string.kycoverseas_selfie))

        // Reads isOptional, so it must stay after the set above; for example, with an optional
        // proof the label is the upload prompt followed by the optional suffix.
        addressProofText.set(if (isOptional.get()) activity.getString(R.string.please_upload_address_proof) + activity.getString(
            R.string.optional
        ) else activity.getString(R.string.please_upload_address_proof))

        //初始化margin
        initMargin()

        //initCacheData
        initCacheData()

    }


    /**
     * For each image: an empty path does nothing, a path whose file exists is shown at once, and a
     * path whose file is gone is downloaded again.
     */
    private fun initCacheData() {

        if (!StringUtil.isEmpty(cardEntity.selfieImagePath)) {

            val file = File(cardEntity.selfieImagePath)

            if (file.exists()) {
                showSelfieImage()
            } else {
                getAttachment(cardEntity.selfieImagePath, true)
            }

        }


        // Relies on init having set showProofLayout first; with the section hidden, no proof image
        // is restored or downloaded.
        if (!showProofLayout.get()) return

        if (!StringUtil.isEmpty(cardEntity.proofImagePath)) {

            val file = File(cardEntity.proofImagePath)

            if (file.exists()) {
                showProofIamge()
            } else {
                getAttachment(cardEntity.proofImagePath, false)
            }

        }

    }


    /**
     * isFront true routes the result to the selfie, false to the proof. The server is asked for
     * base64 text, and a null result is dropped without feedback; userId!! throws when no user id
     * is stored.
     */
    private fun getAttachment(filename: String, isFront: Boolean) {

        val params = HashMap<String, String>()
        params["uid"] = AccountMk.getInstance().userId!!
        params["filename"] = filename
        params["format"] = "base64"

        subscribe(Api.getApiService().getSecurityAttachment(params),
            object : BaseObserverK<Attachment>(activity, true, true) {
                override fun onBizSuccess(data: Attachment?) {
                    if (data != null) {
                        val base64 = data.base64
                        saveBitmap(base64, isFront)
                    }
                }
            })

    }


    /**
     * Decodes and saves only after write permission is granted. The file is dirPath plus
     * "/temp/<current millis>.jpg", and its path is stored in the record so a later initCacheData
     * finds the file locally.
     */
    fun saveBitmap(base64: String, isFront: Boolean) {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object : PermissionSubscriber() {
                override fun onSuccess(granted: Boolean?) {

                    // granted!! throws if the subscriber ever receives null.
                    if (granted!!) {
                        val filename = "/temp/" + System.currentTimeMillis() + ".jpg"
                        val localPath: String = dirPath + filename
                        val file = File(localPath)
                        val bitmap = BitmapUtil.base64ToBitmap(base64)
                        BitmapUtil.saveBitmap2File(bitmap, file.absolutePath)
                        if (isFront) {
                            cardEntity.saveSelfieImagePath(localPath)
                            showSelfieImage()
                        } else {
                            cardEntity.saveProofImagePath(localPath)
                            showProofIamge()
                        }
                    } else {
                        // A denial, like a failure below, shows a toast whose dismissal closes the
                        // screen, so the user cannot stay without the image.
                        activity.showToastWithDismissAction(
                            activity.getString(R.string.permission_denied),
                            -1
                        ) { activity.finish() }
                    }
                }

                override fun onFailed(msg: String) {
                    activity.showToastWithDismissAction(
                        activity.getString(R.string.permission_denied),
                        -1
                    ) { activity.finish() }
                }
            })
    }


    /**
     * The flag is set before loading so the image view is visible when Glide delivers the bitmap.
     */
    private fun showProofIamge() {

        showProofImage.set(true)

        Glide.with(activity)
            .load(cardEntity.proofImagePath).into(activity.mBindingPro!!.ivProofImage)

    }

    private fun showSelfieImage() {

        showSelfieImage.set(true)

        Glide.with(activity)
            .load(cardEntity.selfieImagePath).into(activity.mBindingPro!!.ivSelfieImage)


    }

    /**
     * The selfie title gets a 136dp top margin for mainland records and 24dp otherwise, converted
     * to pixels by DensityUtil. The cast requires the title's parent to be a LinearLayout.
     */
    private fun initMargin() {

        val layoutParams =
            activity.mBindingPro!!.tvSelfieTitle.layoutParams as LinearLayout.LayoutParams


        if (cardEntity.isMainLand) {
            layoutParams.setMargins(
                0,
                DensityUtil.dip2px(activity, 136f),
                0,
                0
            )
        } else {
            layoutParams.setMargins(
                0,
                DensityUtil.dip2px(activity, 24f),
                0,
                0
            )

        }

        // Assigning the params back makes the view request a new layout; changing the margins in
        // place alone does not.
        activity.mBindingPro!!.tvSelfieTitle.layoutParams = layoutParams


    }


    /**
     * Asks for camera and storage together; the subscriber gets true only when both are granted,
     * and a denial closes the screen after the toast.
     */
    fun requestPermission(side: String) {

        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe(object : PermissionSubscriber() {
                override fun onSuccess(granted: Boolean?) {
                    if (granted!!) {
                        showSelectPhotoDialog(side)
                    } else {
                        activity.showToastWithDismissAction(
                            activity.getString(R.string.permission_denied),
                            -1
                        ) {
                            activity.finish()
                        }
                    }
                }

                override fun onFailed(msg: String) {
                    activity.showToastWithDismissAction(
                        activity.getString(R.string.permission_denied),
                        -1
                    ) {
                        activity.finish()
                    }

                }
            })
    }


    /**
     * side is stored before the dialog appears so result knows which image the returned photo
     * belongs to.
     */
    private fun showSelectPhotoDialog(cardSide: String) {

        side = cardSide

        val dialog = CommonBottomMenuDialog(activity)
        // The camera option passes 1 and the album option passes 2, sent to TakePhotoAct under the
        // action extra.
        dialog.addOption(activity.getString(R.string.taking_pictures)) {
            takePhoto(1)
            dialog.dismiss()
        }.addOption(activity.getString(R.string.select_from_phone_album)) {
            takePhoto(2)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The reply comes back through result under RESULT_TAKE_PHOTO; the compression settings travel
     * in the same bundle.
     */
    private fun takePhoto(action: Int) {

        val bundle = Bundle()

        bundle.putSerializable("compressConfig", getCompressConfig())
        bundle.putInt("action", action)

        val intent = Intent(activity, TakePhotoAct::class.java)
        intent.putExtras(bundle)
        activity.startActivityForResult(intent, RequestCodeConst.RESULT_TAKE_PHOTO)

    }

    /**
     * Enables both pixel and quality compression and keeps no raw copy, with the size and pixel
     * limits below passed through as given.
     */
    private fun getCompressConfig(): CompressConfig {

        val maxSize = 201400
        val maxPixel = 1024

        return CompressConfig.Builder()
            .enablePixelCompress(true)
            .enableQualityCompress(true)
            .enableReserveRaw(false)
            .setMaxSize(maxSize)
            .setMaxPixel(maxPixel)
            .create()
    }

    /**
     * Analytics events are sent before validation, so they fire even when a missing image ends the
     * submit early.
     */
    fun submit() {

        SensorsDataManager.pageClick(R.string.button_page_name_kyc_photo_submit, 0, 0, R.string.button_name_on_kyc1_id_photo_submit)

        Tracker.sendEvent(
            Tracker.Event("kyc_submit").setUserId(AccountMk.getInstance().loginInfo.id.toString())
                .setName(AccountMk.getInstance().loginInfo.nickname)
        )


        // The selfie is required and a missing one gets a message, as a missing required proof of
        // address does below. An empty front image path returns without any feedback.
        if (StringUtil.isEmpty(cardEntity.selfieImagePath)) {
            showSnackBar(R.string.please_hold_your_identity_and_take_a_selfie)
            return
        }

        if (TextUtils.isEmpty(cardEntity.fetchFrontImagePath()))
            return

        // The front image belongs to both branches and is always sent under frontPhoto.
        val imagePart = RequestBodyUtil.getImagePart(File(cardEntity.fetchFrontImagePath()))
        val uploadImages = HashMap<String, RequestBody>()
        val params = HashMap<String, RequestBody>()
        // Mainland records send a fixed country name plus the values read through the record's
        // fetch methods and its fSD and bSD fields.
        if (cardEntity.isMainLand) {
            val sceneryImage = RequestBodyUtil.getImagePart(File(cardEntity.selfieImagePath))
            params["country"] = RequestBodyUtil.getTextPart("China")
            uploadImages[getFileKey("handPhoto")] = sceneryImage
            params["name"] = RequestBodyUtil.getTextPart(cardEntity.fetchName())
            params["address"] = RequestBodyUtil.getTextPart(cardEntity.fetchAddress())
            params["fSD"] = RequestBodyUtil.getTextPart(cardEntity.frontSD)
            params["bSD"] = RequestBodyUtil.getTextPart(cardEntity.backSD)
        } else {
            val sceneryImage = RequestBodyUtil.getImagePart(File(cardEntity.selfieImagePath))
            // middleName is sent only when present, whereas firstName and lastName are always
            // sent.
            if (!TextUtils.isEmpty(cardEntity.middleName))
                params["middleName"] = RequestBodyUtil.getTextPart(cardEntity.middleName)
            params["country"] = RequestBodyUtil.getTextPart(cardEntity.country)
            params["firstName"] = RequestBodyUtil.getTextPart(cardEntity.firstName)
            params["lastName"] = RequestBodyUtil.getTextPart(cardEntity.lastName)
            params["idType"] = RequestBodyUtil.getTextPart(cardEntity.idType)
            params["documentExpiredTime"] = RequestBodyUtil.getTextPart(cardEntity.fetchIDExpired())
            // Empty parts are dropped before joining; for example, first name "Ana", an empty
            // middle name and last name "Lee" give "Ana Lee".
            params["name"] = RequestBodyUtil.getTextPart(
                listOf(cardEntity.firstName, cardEntity.middleName, cardEntity.lastName)
                    .filter { !TextUtils.isEmpty(it) }.joinToString(" ")
            )

            params["address"] = RequestBodyUtil.getTextPart(cardEntity.fetchAddress())
            uploadImages[getFileKey("handPhoto")] = sceneryImage
        }

        uploadImages[getFileKey("frontPhoto")] = imagePart

        // The back image is optional and is sent only when its path is set and the file still
        // exists.
        if (!StringUtil.isEmpty(cardEntity.fetchBackImagePath()) && File(cardEntity.fetchBackImagePath()).exists()) {
            val backImage = RequestBodyUtil.getImagePart(File(cardEntity.fetchBackImagePath()))
            uploadImages[getFileKey("backPhoto")] = backImage
        }

        // Where its section is shown, the proof of address is attached when its file exists, and is
        // required unless it is optional.
        if (showProofLayout.get()) {
            if (!StringUtil.isEmpty(cardEntity.proofImagePath) && File(cardEntity.proofImagePath).exists()) {
                uploadImages[getFileKey("addressPhoto")] = RequestBodyUtil.getImagePart(File(cardEntity.proofImagePath))
            } else if (!isOptional.get()) {
                showSnackBar(R.string.please_upload_address_proof)
                return
            }
        }

        // These shared fields are added after the proof check, so an early return there sends
        // nothing.
        params["gender"] = RequestBodyUtil.getTextPart(cardEntity.fetchGender())
        params["BOD"] = RequestBodyUtil.getTextPart(cardEntity.fetchBOD())
        params["idNum"] = RequestBodyUtil.getTextPart(cardEntity.fetchIdNum())
        params["residenceCountry"] = RequestBodyUtil.getTextPart(cardEntity.residentCountry)

        val observable =
            Api.getApiService().submitKycInfo(uploadImages, params)
        // The subscription is tied to the activity's destroy event. On success the shared record
        // is cleared, the KYC entrance screen opens and this screen closes.
        subscribeKt(observable, object : BaseObserver<Any>(activity, true, false) {
            override fun onSuccess(resp: Any) {
                IdentityMk.getInstance().clear()
                activity.toKycEntranceAct(true)
                activity.finish()
            }

            // Runs the default failure handling first, then records a custom key in Crashlytics.
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("api", BaseUrl.getInstance().getBaseUrl(activity).restfulBaseUrl + "common/v2/attachment/security")
            }

        }, activity.bindUntilEvent(ActivityEvent.DESTROY))


    }

    /**
     * For example, "handPhoto" becomes handPhoto"; filename="handPhoto.jpg", so the part key also
     * carries a file name.
     */
    private fun getFileKey(name: String) = "$name\"; filename=\"$name.jpg\""

    /**
     * The base class handles the result first; this override then looks only at photo results.
     */
    override fun result(requestCode: Int, resultCode: Int, data: Intent?) {
        super.result(requestCode, resultCode, data)
        // RESULT_TAKE_PHOTO must match the request code used in takePhoto. Any other code, a
        // cancelled result or missing data is ignored here.
        if (requestCode == RequestCodeConst.RESULT_TAKE_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns the compressed copy's path under this extra; an empty path is
            // treated like no photo.
            val realPath = data.getStringExtra("compressed_path")
            if (TextUtils.isEmpty(realPath)) return
            handleDocumentPhoto(realPath!!)
        }
    }

    /**
     * A path whose file no longer exists is ignored. side defaults to the selfie, so a photo
     * returned before any dialog set it is stored as the selfie.
     */
    private fun handleDocumentPhoto(realPath: String) {

        if (!File(realPath).exists()) return

        if (TextUtils.equals(side, SIDE_SELFIE)) {
            cardEntity.saveSelfieImagePath(realPath)
            showSelfieImage()
        } else if (TextUtils.equals(side, SIDE_PROOF)) {
            cardEntity.saveProofImagePath(realPath)
            showProofIamge()
        }

    }

}
