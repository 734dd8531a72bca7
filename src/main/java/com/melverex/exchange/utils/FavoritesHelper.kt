/*
 * Keeps the local visitor and logged-in favorites lists in FavoritesDBManager in step with the
 * server. syncVisitToUser uploads the visitor list and, on success, sets isVisitSyncLogin and
 * replaces the local user list with the pairs the server returns. syncUserToVisit copies the last
 * user list back into the visitor list. Both paths end by sending EVENT_REFRESH_COLLECT_UI on
 * RxBus so favorites screens reload.
 */
package com.melverex.exchange.utils

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.common.isVisitSyncLogin
import com.melverex.exchange.db.FavoritesDBManager
import com.melverex.exchange.entity.Favorites
import com.melverex.exchange.events.RxCodeConstants
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FavoritesHelper {

    fun syncVisitToUser(act: ComponentActivity?) {
        val visit = FavoritesDBManager.getInstance().visitFavoritesListData
        // A reversed copy is sent, so a visitor list [A, B, C] is uploaded as pairs [C, B, A], and
        // the stored list itself is not reordered.
        val favorites = ArrayList<String>().apply {
            addAll(visit)
            reverse()
        }
        val param = JSONObject().apply {
            put("pairs", favorites)
        }
        // With a null act no request is sent. Progress and failure toasts are turned off, so a
        // failed upload is silent.
        act?.launch(object : BaseCoroutinesCallBack<Favorites>() {
            override suspend fun createRequest(): BaseResponse<Favorites> {
                return APIKT.service.saveFavoritesAsync(param.toJSONString()).await()
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<Favorites>) -> Unit = { _, _, t ->
                isVisitSyncLogin = true
                t.data?.pairs?.let {
                    // If data or pairs is null, the flag is still set but the local user list is
                    // not reset.
                    resetLoginFavorites(act, it)
                }
            }

            override fun showProgress(): Boolean? = false

            override fun showFailToast(): Boolean? = false
        })
    }

    fun syncUserToVisit(){
        val userSymbols = FavoritesDBManager.getInstance().lastUserFavoritesListData
        // The visitor list is cleared even when userSymbols is null or empty, leaving it empty.
        FavoritesDBManager.getInstance().deleteVisitFavorites()
        userSymbols?.let {
            if (it.isNotEmpty()) {
                userSymbols.reverse()
                userSymbols.forEach {
                    FavoritesDBManager.getInstance().addVisitFavorites(it)
                }
            }
        }
        // 41: favorites-changed event
        RxBus.getInstance().send(RxCodeConstants.EVENT_REFRESH_COLLECT_UI,"")
    }

    fun resetLoginFavorites(fragment: Fragment?, favorites: List<String>?, notifyUi: Boolean? = true) {
        resetLoginFavorites(fragment?.lifecycleScope, favorites, notifyUi)
    }

    fun resetLoginFavorites(act: ComponentActivity?, favorites: List<String>?, notifyUi: Boolean? = true) {
        resetLoginFavorites(act?.lifecycleScope, favorites, notifyUi)
    }

    private fun resetLoginFavorites(scope: LifecycleCoroutineScope?, favorites: List<String>?, notifyUi: Boolean? = true) {
        scope?.launch {
            // Deletes every user favorite before adding the new ones on IO, so a null favorites
            // list leaves the table empty.
            val finish = withContext(Dispatchers.IO) {
                FavoritesDBManager.getInstance().deleteFavoritesData()
                favorites?.forEach {
                    FavoritesDBManager.getInstance().addFavoritesData(it)
                }
                true
            }
            // finish is always true here, and a null notifyUi counts as false.
            if (notifyUi == true && finish) {
                withContext(Dispatchers.Main) {
                    RxBus.getInstance().send(RxCodeConstants.EVENT_REFRESH_COLLECT_UI, "")
                }
            }
        }

    }

}
