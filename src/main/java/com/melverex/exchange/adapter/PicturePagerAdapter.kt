/*
 * Shows a list of image sources in a ViewPager, one zoomable image per page. instantiateItem
 * inflates a page, stores its binding in mBinding and passes that page's string to updateView.
 * When isSecurity is set, updateView treats the string as a filename and fetches the image as
 * base64 through the API; otherwise it loads the string directly. Each secure request is tied to
 * its ImageView's window attachment, so detaching the page disposes the network call and cancels
 * the pending display.
 */
package com.melverex.exchange.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.melverex.exchange.R
import com.melverex.exchange.api.Api
import com.melverex.exchange.base.BaseObserverK
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.databinding.ItemPictureViewerBinding
import com.melverex.exchange.entity.Attachment
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.BitmapUtil

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PicturePagerAdapter(var context: Context, var mList: ArrayList<String>, var isSecurity: Boolean) : PagerAdapter() {

    /**
     * Holds the binding of the most recently instantiated page only, and updateView reads it, so
     * calling updateView outside instantiateItem acts on that last page.
     */
    lateinit var mBinding: ItemPictureViewerBinding
    /**
     * Main-thread scope that hands decoded bitmaps back to the UI; each job is cancelled per page
     * when that page detaches.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun getCount(): Int {
        return mList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page root itself as the key, so an identity comparison is
        // enough.
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(container.context), R.layout.item_picture_viewer, container, false)
        val bean = mList[position]
        updateView(bean)
        container.addView(mBinding.root)
        return mBinding.root
    }

    // Loads a protected attachment as base64 and shows it on the main thread
    private fun getAttachment(ivImage: ImageView, filename: String) {
        val map: MutableMap<String, String> = HashMap()
        // Throws before any request is made if there is no user id.
        map["uid"] = AccountMk.getInstance().userId!!
        map["filename"] = filename
        map["format"] = "base64"
        var disposable: Disposable? = null
        var job: Job? = null
        // A page leaves the window when it is destroyed or its host closes; the request ends with it.
        ivImage.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                ivImage.removeOnAttachStateChangeListener(this)
                disposable?.dispose()
                job?.cancel()
            }
        })
        Api.getApiService()
                .getSecurityAttachment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe { disposable = it }
                .subscribe(object : BaseObserverK<Attachment?>(context, false, false) {
                    override fun onBizSuccess(data: Attachment?) {
                        data?.let {
                            // Stored so that a detach between the response and the display still
                            // cancels the image update.
                            job = coroutineScope.launch {
                                BaseViewModelPro.loadImage(ivImage, BitmapUtil.base64ToBitmap(data.base64))
                            }
                        }
                    }
                })
    }

    fun updateView(url: String) {
        if (isSecurity) {
            getAttachment(mBinding.ivImage, url)
        } else {
            BaseViewModelPro.loadImage(mBinding.ivImage, url)
        }
        mBinding.ivImage.isZoomEnabled = true
        mBinding.ivImage.isShowDownloadProgressEnabled = true
    }

    override fun getItemPosition(obj: Any): Int {
        // Makes notifyDataSetChanged destroy and re-create every page, so changes to mList show at
        // once.
        return POSITION_NONE
    }
}
