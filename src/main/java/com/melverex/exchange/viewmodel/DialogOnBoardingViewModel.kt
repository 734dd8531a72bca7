/*
 * Tracks the user's onboarding progress across two steps, whose flags are named tfa and fundIn.
 * When the user is logged in, refreshOnBoarding fetches the tutorial record in the background and
 * passes it to updateOnBoarding. That method turns the two string flags into check states, a
 * 0/50/100 progress value and a matching drawable for the dialog's bindings. OnBoardingHook
 * declares the click callbacks for the two steps.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melverex.exchange.R
import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.entity.TutorialItem
import com.melverex.exchange.entity.UserTutorial
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.AccountMk

import kotlinx.coroutines.CoroutineScope

class DialogOnBoardingViewModel : BaseViewModelPro<DialogOnBoardingViewModel.OnBoardingHook>() {

    /**
     * tFACheck and findInCheck mirror the two tutorial flags; progress and progressImg are always
     * set together in updateOnBoarding.
     */
    @JvmField var tFACheck = ObservableBoolean(false)
    @JvmField var findInCheck = ObservableBoolean(false)
    @JvmField var progress = ObservableInt()
    @JvmField var progressImg = ObservableField<Drawable>()

    var tfaUrl: String = ""
    var findInUrl: String = ""
    var type: String = ""

    fun refreshOnBoarding(context: Context) {
        // Without a local login, no request is made and the current state stays as it is.
        if (!AccountMk.getInstance().isLocalLogin()){
            return
        }
        launch(this@DialogOnBoardingViewModel, context, object :
                BaseCoroutinesCallBack<UserTutorial>() {
            override suspend fun createRequest(): BaseResponse<UserTutorial> {
                return APIKT.service.getUserTutorialAsync().await()
            }

            // Only a response with both data and data.tutorial present updates the state;
            // otherwise it is left untouched.
            override fun success(): suspend (Context, CoroutineScope, BaseResponse<UserTutorial>) -> Unit
                = { _, _, it ->
                it.data?.tutorial?.let {
                    updateOnBoarding(it)
                }
            }

            // The request runs silently, with no progress indicator and no failure toast.
            override fun showProgress(): Boolean {
                return false
            }

            override fun showFailToast(): Boolean {
                return false
            }
        })
    }

    fun updateOnBoarding(tutorialItem: TutorialItem?) {
        // A null item leaves all fields as they were.
        tutorialItem?:return
        // Only the exact string "true" counts as done. Any other text, such as "True", or a null
        // value means not done.
        val tfa = tutorialItem.tfa == "true"
        val findIn = tutorialItem.fundIn == "true"
        tFACheck.set(tfa)
        findInCheck.set(findIn)
        // Example: tfa "true" and fundIn "false" fall to the else branch, giving progress 50 with
        // the onboarding_half drawable.
        when {
            tfa && findIn -> {
                progress.set(100)
                progressImg.set(ContextCompat.getDrawable(BasicLibApp.context, R.drawable.onboarding_100))
            }
            !tfa && !findIn -> {
                progress.set(0)
                progressImg.set(ContextCompat.getDrawable(BasicLibApp.context, R.drawable.shape_2_e))
            }
            else -> {
                progress.set(50)
                progressImg.set(ContextCompat.getDrawable(BasicLibApp.context, R.drawable.onboarding_half))
            }
        }
    }

    interface OnBoardingHook : IHook {
        fun tfaClick()
        fun findInClick()
    }
}
