/*
 * Shows the risk limit list as a full-screen dialog anchored to the bottom of its host activity.
 * The base dialog is given no view model class, so initBase takes the activity-scoped
 * RiskLimitViewModel and only then builds the adapter over its riskList. That order matters
 * because the adapter reads the list when it is constructed. Row taps pass the tapped position to
 * selectedItem along with a callback that dismisses the dialog, and the close icon calls close().
 */
package com.melverex.exchange.futures

import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.base.binding.layoutMargin
import com.melverex.exchange.basiclib.base.BaseMVVMDialog
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.DialogRiskLimitBinding
import com.melverex.exchange.databinding.ItemRiskLimitBinding
import com.melverex.exchange.entity.RiskLimitEntity
import com.melverex.exchange.futures.viewmodel.RiskLimitViewModel
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH

/**
 *  风险限额 dialog
 */
class RiskLimitDialog : BaseMVVMDialog<DialogRiskLimitBinding, RiskLimitViewModel>() {
    /**
     * Adapter over the view model's riskList; it stays null until initRecyclerView runs inside
     * initBase.
     */
    var mAdapter: BaseBindingAdapter<RiskLimitEntity, ItemRiskLimitBinding>? = null

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogAnimationRes(): Int {
        return R.style.bottom_dialog
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_risk_limit
    }

    override fun getTheme(): Int {
        return R.style.fullScreenDialogStatus
    }

    /**
     * Returning null means the base class leaves the view model unset, so initBase must assign it.
     */
    override fun viewModelPro(): Class<RiskLimitViewModel>? {
        return null
    }

    override fun initBase() {
        // The window is null until the dialog exists, so full-screen mode is skipped in that case.
        dialog?.window?.let {
            StatusBarUtil.setFullScreenMode(it)
        }

        // Shares the view model with the hosting activity
        mViewModel =
            ViewModelProvider(requireActivity()).get(RiskLimitViewModel::class.java)

        mBinding?.ivClose?.setOnClickListener {
            close()
        }
        // This must come after the view model is assigned; otherwise mViewModel?.riskList is null
        // when the adapter is built.
        initRecyclerView()
        // Posted so it runs after the view has been laid out; it sets a top margin equal to the
        // status bar height, pushing the content down by that amount.
        mBinding?.clRiskLimit?.post {
            mBinding?.clRiskLimit!!.layoutMargin(
                0, StatusBarUtil.getStatusBarHeight(
                    requireActivity()
                ), 0, 0
            )
        }

    }

    fun initRecyclerView() {
        mBinding?.rvRisk?.let {
            mAdapter = object : BaseBindingAdapter<RiskLimitEntity, ItemRiskLimitBinding>(
                requireContext(),
                mViewModel?.riskList,
                R.layout.item_risk_limit
            ) {
                override fun onBindViewHolder(
                    holder: BaseBindingVH<ItemRiskLimitBinding>,
                    position: Int
                ) {
                    super.onBindViewHolder(holder, position)
                    // The listener captures the position at bind time. selectedItem receives the
                    // host activity and the dialog root, and the lambda dismisses through the
                    // outer reference because inside the adapter object, this refers to the
                    // adapter.
                    holder.binding.clRiskLimit.setOnClickListener {
                        mViewModel?.selectedItem(requireActivity(), position, mBinding?.root) {
                            this@RiskLimitDialog.dialog?.dismiss()
                        }
                    }
                }
            }
            it.adapter = mAdapter
            // A vertical list in normal order, with the first item at the top.
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }
}
