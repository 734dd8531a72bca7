/*
 * Backs a reward-task dialog. refreshTaskList fetches the task list for mType and copies its
 * localized title, reward text and button label into observable fields. It keeps only the enabled
 * subtasks in rewardList, then notifies the hook through updateList and, when asked, fires
 * showDialog. resetData returns the same fields to their initial values between uses.
 */
package com.melverex.exchange.viewmodel

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.melverex.exchange.api.APIKT
import com.melverex.exchange.base.BaseCoroutinesCallBack
import com.melverex.exchange.base.BaseResponse
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.launch
import com.melverex.exchange.basiclib.events.SingleLiveEvent
import com.melverex.exchange.entity.NewUserTask
import com.melverex.exchange.entity.TaskItem
import com.melverex.exchange.interfaces.IHook

import kotlinx.coroutines.CoroutineScope

class DialogRewardTaskViewModel : BaseViewModelPro<DialogRewardTaskViewModel.DialogNewUserDepositBonusHook>() {

    val mTitle = ObservableField<String>("")
    val mRewardTitle = ObservableField<String>("")
    val postBtn = ObservableField<String>("")
    val allFinish = ObservableBoolean(false)
    val rewardList = mutableListOf<TaskItem>()
    var uiEvent: ChangeUIEvent = ChangeUIEvent()


    /**
     * Task list type sent with the request; null is sent as an empty string, and resetData leaves
     * it unchanged.
     */
    var mType: String? = ""

    fun resetData(){
        rewardList.clear()
        mTitle.set("")
        mRewardTitle.set("")
        allFinish.set(false)
        postBtn.set("")
    }

    /**
     * showProgress controls both the loading indicator and the failure toast; showDialog only
     * decides whether uiEvent.showDialog fires after a successful load.
     */
    fun refreshTaskList(ctx: Context, showProgress: Boolean, showDialog: Boolean) {
        launch(this, ctx, object : BaseCoroutinesCallBack<NewUserTask>() {
            override suspend fun createRequest(): BaseResponse<NewUserTask> {
                return APIKT.service.getTaskListAsync(mType ?: "").await()
            }

            override fun showProgress(): Boolean? {
                return showProgress
            }

            override fun showFailToast(): Boolean? {
                return showProgress
            }

            override fun success(): suspend (Context, CoroutineScope, BaseResponse<NewUserTask>) -> Unit {
                return { _, _, data ->
                    rewardList.clear()
                    // rewardList is emptied before the payload is checked, so a response with null
                    // data leaves it empty while the text fields keep their earlier values and no
                    // hook method is called.
                    val d = data.data
                    d?.let {
                        mTitle.set(it.title?.getDefaultString(ctx))
                        mRewardTitle.set(it.rewardDesc?.getDefaultString(ctx))
                        // Only subtasks whose statusEnable() returns true are kept; allFinish
                        // comes from the whole task object, not from this filtered list.
                        rewardList.addAll(it.subTasks.filter { it.statusEnable() }.toMutableList())
                        allFinish.set(it.allFinish())
                        postBtn.set(it.postBtn?.getDefaultString(ctx))
                        if(showDialog){
                            uiEvent.showDialog.call()
                        }
                        getmHook()?.updateList()
                    }
                }
            }

        })
    }

    inner class ChangeUIEvent {
        val showDialog = SingleLiveEvent<Void>()
    }
    interface DialogNewUserDepositBonusHook : IHook {

        fun rewardClick()

        fun updateList()
    }
}
