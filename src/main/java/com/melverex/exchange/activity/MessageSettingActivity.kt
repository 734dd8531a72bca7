/*
 * Shows one switch per message-push category and keeps each switch's state in step with the view
 * model. The activity fills the view model's category list, builds an adapter over
 * messageSettingList, registers itself as the view model's UI hook, and requests the settings on
 * start and on each pull-to-refresh. Toggling a switch sets the matching item's localIsOpen and
 * sends the change through putMessageSetting, and refreshSuccess ends the refresh animation.
 */
package com.melverex.exchange.activity

import android.view.View
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.databinding.ActivityMessageSettingBinding
import com.melverex.exchange.databinding.ItemMessageSettingBinding
import com.melverex.exchange.entity.MessageSettingEntity
import com.melverex.exchange.viewmodel.MessageSettingViewModel
import com.melverex.exchange.viewmodel.MessageSettingViewModel.MessageSettingUIHook
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MessageSettingActivity : BaseMVVMProActivity<ActivityMessageSettingBinding, MessageSettingViewModel>(),
    MessageSettingUIHook {
    override fun initBase() {
        initRecyclerView()
        mViewModelPro?.getMessagePushSetting(this)
        mViewModelPro?.setmHook(this)
        mBindingPro?.refreshLayout?.setOnRefreshListener {
            mViewModelPro?.getMessagePushSetting(this)
        }
    }

    private fun initRecyclerView() {
        // Runs before the adapter is built, because the adapter is handed messageSettingList at
        // construction.
        mViewModelPro?.createMessageSettingType()
        mViewModelPro?.mMessageSettingAdapter = object :
            BaseBindingAdapter<MessageSettingEntity, ItemMessageSettingBinding>(
                this, mViewModelPro?.messageSettingList, R.layout.item_message_setting
            ) {
            override fun onCreateViewHolder(holder: BaseBindingVH<ItemMessageSettingBinding>?) {
                super.onCreateViewHolder(holder)
                // The listener is attached once per view holder, not per bind, so it reads the row
                // position from the tag written in onBindViewHolder instead of capturing one.
                holder?.binding?.scSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
                    // The switch's tag holds its adapter position.
                    val position = buttonView.tag as? Int
                    val data = position?.let { mDatas[it] }
                    data?.category?.let { category ->
                        val item = mViewModelPro?.getMessageSettingItem(category)
                        if (item != null) {
                            item.localIsOpen = isChecked
                            // The last argument is the inverse of the switch state, so turning a
                            // switch on passes false.
                            mViewModelPro?.putMessageSetting(
                                this@MessageSettingActivity,
                                item.title,
                                item.category ?: "", !isChecked
                            )
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                }
            }


            override fun onBindViewHolder(holder: BaseBindingVH<ItemMessageSettingBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                // Rewritten on every bind so a recycled holder reports its current row.
                holder.binding.scSwitch.tag = position
                // Only the first row hides its divider.
                holder.binding.viewDivider.visibility = if (position == 0) View.GONE else View.VISIBLE
            }
        }
        // A zero change duration stops item updates from playing the default change animation.
        mBindingPro?.rvMessageSetting?.itemAnimator?.changeDuration = 0
        mBindingPro?.rvMessageSetting?.adapter = mViewModelPro?.mMessageSettingAdapter
    }

    /**
     * isOk is not read, so the refresh indicator stops on success and failure alike.
     */
    override fun refreshSuccess(isOk: Boolean) {
        mBindingPro?.refreshLayout?.finishRefresh()
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun getLayoutRes(): Int = R.layout.activity_message_setting

    override fun viewModelPro(): Class<MessageSettingViewModel> = MessageSettingViewModel::class.java
}
