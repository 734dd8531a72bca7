/*
 * Shows up to three image slots from a list of filename strings; an empty entry becomes an add
 * tile, and any other entry shows a picture with delete and edit actions forwarded to
 * MyOnclickListener. With isSecurity set, the picture is fetched from the API as base64 on an IO
 * thread and drawn on the main thread through coroutineScope; otherwise the string goes straight
 * to BaseViewModelPro.loadImage. A weak map from each ImageView to the filename it last requested
 * lets a late reply for a recycled view be dropped. Every click is also reported to the Sensors
 * Data tracker.
 */
package com.melverex.exchange.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.databinding.ItemIamgeEditBinding
import com.melverex.exchange.entity.Attachment
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.BitmapUtil
import com.melverex.exchange.utils.StringUtil
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageEditAdapter(mContext: Context?, mDatas: List<Any>?, layoutId: Int, isSecurity:Boolean = false) :
    BaseBindingAdapter<Any, ItemIamgeEditBinding>(mContext, mDatas, layoutId) {
    /**
     * When null, taps do nothing except the tracking call.
     */
    var myOnclickListener: MyOnclickListener? = null
    /**
     * Uses the Main dispatcher so that decoded bitmaps are set on the UI thread.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Weak keys let views the list drops be collected; each value is the filename that view is
     * waiting for.
     */
    private val requestedFiles = java.util.WeakHashMap<ImageView, String>()
    var isSecurity = false
    init {
        // Copies the constructor flag into the property; a later change takes effect on the next
        // bind.
        this.isSecurity = isSecurity
    }

    override fun getItemCount(): Int {
        // Caps the slots at three: a list of five entries shows only the first three.
        return if (super.getItemCount() > 3) 3 else super.getItemCount();
    }

    override fun onBindViewHolder(
        holder: BaseBindingVH<ItemIamgeEditBinding>,
        position: Int,
        payloads: MutableList<out Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val binding = holder.binding
        // Each entry must be a String, or this cast throws ClassCastException.
        val datas: String = mDatas.get(position) as String
        // Clearing the old picture and the pending request keeps a recycled holder from showing,
        // or later receiving, another slot's image.
        binding.ivPicture.setImageResource(0)
        requestedFiles.remove(binding.ivPicture)
        if (StringUtil.isEmpty(datas)) {
            binding.rlPicture.visibility = View.GONE
            binding.rlAdd.visibility = View.VISIBLE
            binding.rlAdd.setOnClickListener { v ->
                if (myOnclickListener != null) {
                    myOnclickListener!!.selectPhoto()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        } else {
            if(isSecurity)
                getAttachment(binding.ivPicture,datas)
            else
                BaseViewModelPro.loadImage(binding.ivPicture, datas)
            binding.ivDelete.setOnClickListener { v ->
                if (myOnclickListener != null) {
                    // The position captured at bind time is what the listener receives.
                    myOnclickListener!!.deletePhoto(position)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            binding.rlPicture.setOnClickListener { v ->
                if (myOnclickListener != null) {
                    myOnclickListener!!.editPhoto(position)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            binding.rlPicture.visibility = View.VISIBLE
            binding.rlAdd.visibility = View.GONE
        }
    }

    /**
     * Builds the request from the signed-in user's id, the filename and the base64 format; the !!
     * throws if there is no user id.
     */
    private fun getAttachment(image: ImageView, filename: String){
        val param: MutableMap<String, String> = HashMap()
        param["uid"] = AccountMk.getInstance().userId!!
        param["filename"] = filename
        param["format"] = "base64"
        // Records the expected filename before the request starts, so even a fast reply can be
        // matched.
        requestedFiles[image] = filename
        Api.apiService.getSecurityAttachment(param).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(object : BaseObserverK<Attachment?>(mContext, false, false) {
            override fun onBizSuccess(data: Attachment?) {
                data?.apply {
                    coroutineScope.launch {
                        // Drops the reply if the view was rebound to another file or cleared in
                        // the meantime, since its entry then differs or is missing.
                        if (requestedFiles[image] != filename) return@launch
                        BaseViewModelPro.loadImage(image, BitmapUtil.base64ToBitmap(data.base64))
                    }
                }
            }
        })
    }

    interface MyOnclickListener {
        fun selectPhoto()
        fun deletePhoto(position: Int)
        fun editPhoto(position: Int)
    }
}
