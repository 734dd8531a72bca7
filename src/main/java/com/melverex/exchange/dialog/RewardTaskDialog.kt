/*
 * Shows a bottom-sheet dialog listing reward tasks held in a view model shared across the
 * activity. show() resets that view model, sets its type, subscribes to its showDialog event and
 * starts a task-list refresh. The dialog is built only when that event fires. On bind, one hook
 * object is given to both the view model and the layout binding, so the view model can refresh the
 * list, open the task center or close the dialog. isInit keeps the first resume from reloading the
 * list a second time, and it is reset when the view is destroyed.
 */
package com.melverex.exchange.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.ui.SimpleDialog
import com.melverex.exchange.basiclib.utils.Check
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.DialogRewardTaskBinding
import com.melverex.exchange.databinding.DialogRewardTaskItemBinding
import com.melverex.exchange.entity.HomeNewUserBonusItem
import com.melverex.exchange.entity.TaskItem
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.utils.LinkUtil
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.viewmodel.DialogRewardTaskViewModel
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter

/**
 * Description: RewardTask Dialog
 */
class RewardTaskDialog {
    /**
     * Passed as showProgress from show(), so the first load shows progress. It is cleared on the
     * dialog's first resume and set again in onDestroyView.
     */
    private var isInit = true
    private lateinit var mFm: FragmentManager
    private lateinit var mDialogNewUserDepositBonusViewModel: DialogRewardTaskViewModel
    private var mCtx: Context? = null
    private var mDialog: SimpleDialog<DialogRewardTaskBinding, DialogRewardTaskViewModel>? = null
    private var mAdapter: BaseBindingAdapter<HomeNewUserBonusItem, DialogRewardTaskItemBinding>? = null

    fun show(curAct: FragmentActivity, type:String) {
        // Taps that Check treats as too fast are dropped, so they add no extra observer and start
        // no extra refresh.
        if (Check.isFastClick()) {
            return
        }
        mCtx = curAct
        // Keyed on the activity, so every show() on the same activity gets the same instance. That
        // is why resetData runs before the new type is set.
        mDialogNewUserDepositBonusViewModel = ViewModelProvider(curAct)[DialogRewardTaskViewModel::class.java]
        mDialogNewUserDepositBonusViewModel.resetData()
        mDialogNewUserDepositBonusViewModel.mType = type
        mFm = curAct.supportFragmentManager
        // The observer is tied to the activity's lifecycle. The dialog is built each time the view
        // model posts showDialog.
        mDialogNewUserDepositBonusViewModel.uiEvent.showDialog.observe(curAct) {
            showDialog()
        }
        // Starts the initial load with the extra flag set to true. The dialog appears only after
        // the view model answers.
        updateStatus(isInit, true)
    }

    fun showDialog() {
        val builder = SimpleDialog.newBuilder<DialogRewardTaskBinding, DialogRewardTaskViewModel>(mFm).setLayoutId(R.layout.dialog_reward_task)
        builder.setViewModel(mDialogNewUserDepositBonusViewModel)
            .setAnimationRes(R.style.bottom_dialog)
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setLifeCycleListener(object : SimpleDialog.LifeCycleResumeListener {
                override fun onResume() {
                    // Skips the first resume because show() already loaded the list. Later
                    // resumes, such as returning from the task center, reload the list using
                    // isInit, which is now false, as showProgress.
                    if (!isInit) {
                        updateStatus(isInit)
                    }
                    isInit = false
                }

                override fun onDestroyView() {
                    isInit = true
                    // Detaches the hook so the view model no longer calls into this dialog's
                    // adapter or close method.
                    mDialogNewUserDepositBonusViewModel.setmHook(null)
                }
            })
            .setBindViewListener(object :
                SimpleDialog.BindViewListener<DialogRewardTaskBinding, DialogRewardTaskViewModel> {
                override fun onBindView(
                    dialog: SimpleDialog<DialogRewardTaskBinding, DialogRewardTaskViewModel>,
                    mBinding: DialogRewardTaskBinding,
                    viewModel: DialogRewardTaskViewModel?
                ) {
                    initBase(dialog, mBinding)
                }
            })
            .build()
            .show()
    }

    private fun initBase(
        dialog: SimpleDialog<DialogRewardTaskBinding, DialogRewardTaskViewModel>,
        mBinding: DialogRewardTaskBinding
    ) {
        mDialog = dialog
        // Actions the view model and the layout call back into. Each one runs against this dialog
        // instance and its adapter.
        val o = object : DialogRewardTaskViewModel.DialogNewUserDepositBonusHook {
            override fun updateList() {
                mAdapter?.notifyDataSetChanged()
            }

            override fun rewardClick() {
                WebPageUtil.goTaskCenter(mCtx as? Activity)
            }

            override fun goBack() {
                dialog.close()
            }
        }
        mDialogNewUserDepositBonusViewModel.setmHook(o)
        mBinding.uiHook = o

        val decoration = SimpleDividerDecoration(mCtx)
        decoration.setDividerHeight(DensityUtil.dp2px(14))
        // mCtx is set in show() before the dialog can be built, so the non-null assertion holds on
        // that path.
        decoration.setDividerPaintColor(ContextCompat.getColor(mCtx!!, R.color.base_color_transparent))
        decoration.setShowAtLast(true)
        mBinding.rvTask.addItemDecoration(decoration)
        val rewardList = mDialogNewUserDepositBonusViewModel.rewardList
        // The adapter wraps the view model's own list, so updateList needs only
        // notifyDataSetChanged and no copy.
        mAdapter = BaseBindingAdapter(mCtx, rewardList, R.layout.dialog_reward_task_item)
        mAdapter!!.setItemPresenter(object : ListItemClickListener<TaskItem> {
            override fun onItemClick(item: TaskItem) {
                LinkUtil.handleLinkClick(mCtx as? Activity, item.deepLink, item.deepLink)
                if (!TextUtils.isEmpty(item.deepLink)) {
                    if (item.deepLink?.contains("aax://mainTab") == true) {
                        dialog.close()
                    }
                }
            }
        })
        mBinding.rvTask.adapter = mAdapter
    }

    private fun updateStatus(showProgress: Boolean, b: Boolean? = false): Boolean {
        // A null b is treated as false. The method always returns true.
        mDialogNewUserDepositBonusViewModel.refreshTaskList(mCtx!!, showProgress, b?:false)
        return true
    }

}
