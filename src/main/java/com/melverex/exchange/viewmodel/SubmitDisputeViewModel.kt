/*
 * Drives one form screen that files a new dispute for a trade, replies to another party's dispute,
 * or edits one's own, choosing the mode from the launch Bundle. initData must run before init,
 * because init ends in initView, which reads the appeal loaded there. Photos go from a permission
 * request to the picker screen, back through result(), then to upload, and the returned path is
 * inserted into imageList ahead of a trailing empty placeholder. complete() builds a JSON body
 * from the reason text and the non-empty image paths, and on success opens the dispute detail
 * screen and closes this one.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.GridLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.activity.SubmitDisputeActivity
import com.melverex.exchange.adapter.ImageEditAdapter
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseViewModel
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.common.RequestCodeConst
import com.melverex.exchange.entity.AppealDetailData
import com.melverex.exchange.entity.SubmitDisputeData
import com.melverex.exchange.entity.UploadResponse
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.ui.CommonBottomMenuDialog
import com.melverex.exchange.ui.RecycleGridDivider
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.utils.UploadUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.CropOptions

/**
 * 提交申诉
 */

class SubmitDisputeViewModel() : BaseViewModel<Any>() {

    /**
     * Assigned only by the secondary constructor below; the methods use it for the binding,
     * strings, snackbars and navigation.
     */
    lateinit var activity: SubmitDisputeActivity
    var mAdapter: ImageEditAdapter? = null
    /**
     * Request code for the picture editor opened by showPictureViewer; result() matches it to
     * replace the image list.
     */
    private val EDIT_PHOTO = 1500
    var tradeId: String = ""    //订单号
    /**
     * Real paths are kept ahead of one empty placeholder entry, so a size of 1 means no image has
     * been added yet.
     */
    var imageList = ArrayList<String>() //存放图片的list
    /**
     * Submit availability, exposed through isEnable() and recomputed by completeIsEnable().
     */
    private val isEnable = ObservableBoolean()

    /**
     * Zero means there is no existing dispute; a non-zero value selects reply mode unless mAppeal
     * is also present.
     */
    var disputeId = 0   //申诉id -->如果有值，代表是回复对方的申诉
    /**
     * Set only when the Bundle carries an appeal of this type; its presence outranks disputeId and
     * selects modify mode.
     */
    var mAppeal: AppealDetailData.Appeal? = null

    /**
     * Created on the first addPhoto call and reused afterwards.
     */
    private var rxPermissions: RxPermissions? = null    //请求权限

    constructor(activity: SubmitDisputeActivity) : this() {
        this.activity = activity
    }

    fun isEnable(): ObservableBoolean {
        return isEnable
    }

    //获取页面传递过来的数据
    fun initData(data: Bundle?) {
        if (data != null) {
            disputeId = data.getInt("disputeId", 0)
            tradeId = data.getString("tradeId", "")
            // The type check leaves mAppeal null when the extra is absent or of another type,
            // instead of failing the cast.
            if (data.getSerializable("appeal") is AppealDetailData.Appeal) {
                mAppeal = data.getSerializable("appeal") as AppealDetailData.Appeal
            }
        }

        // Uses the same priority as complete(), appeal first and then disputeId, so the title
        // matches the request that will be sent.
        if (mAppeal != null) {
            /**修改申诉信息*/
            activity.getmBinding()!!.header.setBaseHeaderTitle(activity.getString(R.string.modify_dispute_title))
        } else if (disputeId != 0) {
            /**回复对方的申诉*/
            activity.getmBinding()!!.header.setBaseHeaderTitle(activity.getString(R.string.respond_to_appeal))
        } else {
            /**提交申诉*/
            activity.getmBinding()!!.header.setBaseHeaderTitle(activity.getString(R.string.to_lodge_a_dispute))
        }
    }

    fun init() {
        // Each edit of the reason re-evaluates Submit availability.
        activity.getmBinding()!!.etReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                completeIsEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        mAdapter = ImageEditAdapter(activity, null, R.layout.item_iamge_edit)
        activity.getmBinding()!!.rlVouchers.adapter = mAdapter
        activity.getmBinding()!!.rlVouchers.layoutManager = GridLayoutManager(activity, 3)
        activity.getmBinding()!!.rlVouchers.addItemDecoration(RecycleGridDivider(
                DensityUtil.dip2px(activity, 7.5f)))

        mAdapter?.myOnclickListener = (object : ImageEditAdapter.MyOnclickListener {

            override fun deletePhoto(position: Int) {
                imageList.removeAt(position)
                mAdapter?.notifyDataSetChanged()    //刷新数据
                completeIsEnable() //可用检测
            }

            override fun editPhoto(position: Int) {
                // The viewer gets the adapter position plus one, so tapping the first image (0)
                // opens it at 1.
                showPictureViewer(position + 1)
            }

            override fun selectPhoto() {
                addPhoto()
            }
        })
        imageList.add("")   //图片列表添加一个空字符，方便数据展示
        mAdapter?.setNewDatas(imageList as List<Any>)

        initView()
    }

    fun initView() {
        if (mAppeal != null) {
            activity.getmBinding()!!.etReason.setText(mAppeal!!.requestReason)
            // Inserted at index 0 so the placeholder added in init stays last; two attachments
            // give [a, b, ""].
            imageList.addAll(0, mAppeal!!.requestAttachments) //申诉图片
        }
    }

    //提交一个申诉
    private fun submitAppeal() {
        val response: Single<BaseResponse<SubmitDisputeData>> = Api.getApiService().submitAppeal(getRequsetObj(false))
        subscribe(response, object : BaseObserverK<SubmitDisputeData>(activity, true, true) {
            override fun onBizSuccess(data: SubmitDisputeData?) {
                activity.showSnackBar(R.string.the_dispute_is_successful)
                toDisputeDetail(data?.appeal?.id)
            }
        })
    }

    //回复对方的申诉
    private fun replyAppeal() {
        // A reply puts the dispute id in the path and sends response-prefixed keys instead of
        // request-prefixed ones.
        val response: Single<BaseResponse<Any>> = Api.getApiService().putReplyAppeal(disputeId.toString(), getResponseObj())
        subscribe(response, object : BaseObserverK<Any>(activity, true, true) {
            override fun onBizSuccess(data: Any?) {
                activity.showSnackBar(R.string.respond_dispute_successfully)
                toDisputeDetail(disputeId)
            }
        })
    }

    //修改自己已经成功申诉了的信息
    private fun modifyAppeal() {
        val response: Single<BaseResponse<Any>> = Api.getApiService().putUpdateAppeal(disputeId.toString(), getRequsetObj(true))
        subscribe(response, object : BaseObserverK<Any>(activity, true, true) {
            override fun onBizSuccess(data: Any?) {
                activity.showSnackBar(R.string.successfully_modified)
                toDisputeDetail(disputeId)
            }
        })
    }

    private fun getRequsetObj(isModifi: Boolean): JSONObject {
        val objec = JSONObject()
        // tradeId is sent only for a new submission; a modification names the appeal through
        // disputeId in the path.
        if (!isModifi) {
            objec.put("tradeId", tradeId)
        }
        objec.put("requestReason", activity.getmBinding()!!.etReason.text.toString())
        objec.put("requestAttachments", getRealImageList())

        return objec
    }

    private fun getResponseObj(): JSONObject {
        val objec = JSONObject()
        objec.put("responseReason", activity.getmBinding()!!.etReason.text.toString())
        objec.put("responseAttachments", getRealImageList())
        return objec
    }

    //获取上传成功的图片列表
    private fun getRealImageList(): ArrayList<String> {
        val reslist = ArrayList<String>()
        // Drops the empty placeholder and any other empty entry, so [a, ""] yields [a].
        for (path: String in imageList) {
            if (!StringUtil.isEmpty(path)) {
                reslist.add(path)
            }
        }
        return reslist
    }

    //跳转到申诉详情的页面
    fun toDisputeDetail(id: Int?) {
        val bundle: Bundle = Bundle()
        bundle.putInt("disputeId", id!!)
        // FLAG_ACTIVITY_CLEAR_TOP reuses a detail screen already in the task by removing the
        // screens above it, and finish() removes this form, so Back does not return to it.
        ARouter.getInstance()
                .build("/activity/DisputeDetailActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withBundle("bundle_key_date", bundle)
                .navigation(activity)
        activity.finish()
    }

    //根据状态提交表单
    fun complete() {
        // An appeal outranks disputeId; with neither, a new dispute is filed for tradeId.
        if (mAppeal != null) {
            modifyAppeal()
        } else if (disputeId != 0) {
            replyAppeal()
        } else {
            submitAppeal()
        }
    }

    //是否可以点击Submit的判断
    fun completeIsEnable() {
        // Needs a non-empty reason and more than one entry, meaning at least one image besides the
        // placeholder: [""] disables Submit, and [a, ""] enables it once a reason is typed.
        isEnable.set(!StringUtil.isEmpty(activity.getmBinding()!!.etReason.text.toString()) &&
                imageList.size > 1)
    }

    //添加图片的点击事件
    private fun addPhoto() {
        if (rxPermissions == null) {
            rxPermissions = RxPermissions(activity)
        }
        // RxPermissions reports true only when both camera and storage access are granted.
        rxPermissions?.request(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                ?.subscribe(object : PermissionSubscriber() {
                    override fun onSuccess(grant: Boolean) {
                        if (grant) {
                            showSelectPhotoDialog()
                        } else {
                            activity.showSnackBar(R.string.permission_denied)
                        }
                    }

                    override fun onFailed(msg: String) {
                        activity.showSnackBar(msg)
                    }
                })
    }

    private fun showSelectPhotoDialog() {
        val dialog = CommonBottomMenuDialog(activity)
        dialog.addOption(activity.getString(R.string.taking_pictures)) {
            // Action 1 takes a picture and action 2 picks from the album; takePhoto forwards the
            // value to the photo screen.
            takePhoto(1)
            dialog.dismiss()
        }.addOption(activity.getString(R.string.select_from_phone_album)) {
            takePhoto(2)
            dialog.dismiss()
        }

        dialog.show()
    }

    //拍照操作
    private fun takePhoto(action: Int) {
        val bundle = Bundle()
        bundle.putInt("action", action)
        // The photo screen compresses by both pixels and quality and discards the raw file, within
        // the size and 1024-pixel limits set here.
        bundle.putSerializable("compressConfig", CompressConfig.Builder()
                .enablePixelCompress(true)
                .enableQualityCompress(true)
                .enableReserveRaw(false)
                .setMaxSize(201400)
                .setMaxPixel(1024)
                .create())
        // The compressed path comes back to result() under RESULT_TAKE_PHOTO.
        ARouter.getInstance()
                .build("/activity/photoActivity")
                .with(bundle)
                .navigation(activity, RequestCodeConst.RESULT_TAKE_PHOTO)
    }

    //图片上传
    private fun uploadPhoto(path: String) {
        UploadUtil.uploadAttachment(path, object : BaseObserver<UploadResponse>(activity, true, false) {
            override fun onSuccess(resp: UploadResponse) {
                val file = resp.file
                // Only a non-empty server path is stored, at index size minus one so it stays
                // ahead of the placeholder: [a, ""] becomes [a, b, ""].
                if (!TextUtils.isEmpty(file.path)) {
                    imageList.add(imageList.size - 1, file.path!!)
                    mAdapter?.notifyDataSetChanged()
                    completeIsEnable()
                }
            }
        }, false)
    }

    private fun getCropOptions(): CropOptions {
        val builder = CropOptions.Builder()
        builder.setWithOwnCrop(false)
        return builder.create()
    }

    override fun result(requestCode: Int, resultCode: Int, data: Intent?) {
        super.result(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes and leave the list
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == RequestCodeConst.RESULT_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val path = data.getStringExtra("compressed_path")
                if (TextUtils.isEmpty(path)) {
                    return
                }
                uploadPhoto(path!!)
            }
        } else if (requestCode == EDIT_PHOTO && resultCode == Activity.RESULT_OK) {
            // The editor returns the whole remaining list, so the list is rebuilt: the placeholder
            // goes in first and the images are inserted at 0, leaving it last.
            imageList.clear()
            imageList.add("")
            imageList.addAll(0, data!!.getStringArrayListExtra("images")!!)
            mAdapter?.notifyDataSetChanged()
            completeIsEnable()
        }
    }

    /**
     * Only real paths are passed, with deletion allowed; the edited list comes back through
     * EDIT_PHOTO.
     */
    fun showPictureViewer(current: Int) {
        val bundle = Bundle()
        bundle.putInt("currentPosition", current)
        bundle.putBoolean("canDelete", true)
        bundle.putStringArrayList("images", this.getRealImageList())
        ARouter.getInstance()
                .build("/activity/PictureEditActivity")
                .withBundle("bundle_key_date", bundle)
                .navigation(activity, EDIT_PHOTO)
    }
}
