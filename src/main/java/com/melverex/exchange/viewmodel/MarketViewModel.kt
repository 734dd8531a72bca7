/*
 * Holds the market screen's search-bar state and relays user actions to UIHook. Changes to the
 * search text are debounced on a main-thread Handler before the hook's updateSearch runs. goSearch
 * and clickEdit forward directly to the hook. reqSpotTags fetches the "spotTags" setting and
 * stores it as JSON under "spot_tag" in CommonMK. onViewModelDestroy drops any pending debounced
 * update.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.melverex.aaxframework.CommonMK
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.SpotTagData
import com.melverex.exchange.interfaces.IHook
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class MarketViewModel : BaseViewModelPro<MarketViewModel.UIHook>() {

    @JvmField
    val isShowEdit = ObservableBoolean(true)
    val etFocus = ObservableBoolean(false)
    val showCancel = ObservableBoolean(false)
    val mSearchInputValue = ObservableField<String>("")

    /**
     * Bound to the main looper so updateSearch runs on the UI thread; both the debounce and
     * teardown clear it.
     */
    var mUIHandler = Handler(Looper.getMainLooper())

    init {
        mSearchInputValue.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // notify the hook 300ms after the last change
                mUIHandler.removeCallbacksAndMessages(null)
                mUIHandler.postDelayed({
                    getmHook()?.updateSearch()
                }, 300)
            }
        })
    }

    fun goSearch() {
        getmHook()?.goSearch()
    }

    fun clickEdit(){
        getmHook()?.clickEdit()
    }

    fun reqSpotTags(context: Context?){
        // With no context, no request is made and the stored tags stay as they were.
        if(context == null)return
        launch(this,context,object : BaseCoroutinesCallBack<SpotTagData>(){
            override suspend fun createRequest(): BaseResponse<SpotTagData> {
                return APIKT.service.getSettingAsync("spotTags").await()
            }

            override fun showProgress(): Boolean {
                // The fetch runs without a progress indicator.
                return false
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<SpotTagData>) -> Unit = { _, _, r ->
                if(r.data?.spotTags == null){
                    // A missing tag list overwrites any earlier stored value with an empty string.
                    CommonMK.encodeString("spot_tag","")
                }else {
                    // If serialization throws, the exception is swallowed and the previously
                    // stored value is kept.
                    try {
                        val gson = Gson()
                        CommonMK.encodeString("spot_tag",gson.toJson(r.data?.spotTags))
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        // Without this, a debounced update could still reach the hook after the view model is
        // destroyed.
        mUIHandler.removeCallbacksAndMessages(null)
    }

    interface UIHook : IHook {
        fun clickEdit()
        fun goSearch()
        fun updateSearch()
        fun cancelClick()
    }
}
