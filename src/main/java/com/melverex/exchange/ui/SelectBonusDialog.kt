/*
 * Shows coupons in a bottom-anchored list where one can be selected, and reports the chosen one.
 * The secondary constructor copies the coupons and finds the index of the current coupon. onCreate
 * then binds the views, wires the close and next buttons, and builds MyAdapter seeded with that
 * index. From then on the adapter's checkId, not the dialog's, holds the selection. The next
 * button passes the coupon at that index to onMenuItemSelectedListener and then dismisses.
 */
package com.melverex.exchange.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ItemSelectBonusBinding
import com.melverex.exchange.entity.Coupon
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Description: 选择红包对话框
 */
class SelectBonusDialog @JvmOverloads constructor(
    context: Context,
    theme: Int = R.style.common_bottom_dialog
) : Dialog(context, theme) {
    var ivClose: View? = null
    var rvBonus: RecyclerView? = null
    var tvNext: TextView? = null

    var onMenuItemSelectedListener: OnMenuItemSelectedListener? = null
    var mList: ArrayList<Coupon> = ArrayList()

    /**
     * Preselected index handed to the adapter in initRecyclerView. It starts at 0, so the first
     * coupon shows as selected when no current coupon is given or none matches. Changing it after
     * onCreate does not affect the list.
     */
    var checkId: Int = 0

    var mAdapter: MyAdapter? = null

    constructor(context: Context, list: List<Coupon>, currCoupon:Coupon?) : this(context) {
        mList.addAll(list)
        currCoupon?.let {
            // Coupons are matched by _id. With duplicate ids the last match wins, e.g. matches at
            // 1 and 3 leave checkId at 3.
            mList.forEachIndexed{i, coupon ->
                if (TextUtils.equals(it._id, coupon._id)){
                    checkId = i
                }
            }
        }

    }


    fun interface OnMenuItemSelectedListener {
        fun onOptionSelected(bean: Coupon)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //点击外部可以消失
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_select_bonus)

        ivClose = findViewById(R.id.iv_close)
        rvBonus = findViewById(R.id.rv_bonus)
        tvNext = findViewById(R.id.tv_next)

        initView()
        //表单列
        initRecyclerView()
    }

    private fun initView() {
        ivClose?.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvNext?.setOnClickListener {
            // mAdapter is set in onCreate, before these listeners can fire. Only an index
            // inside the list counts as a selection.
            if (mAdapter!!.checkId in mAdapter!!.datas.indices) {
                onMenuItemSelectedListener?.onOptionSelected(mAdapter!!.datas[mAdapter!!.checkId])
            }
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 表单列
     */
    fun initRecyclerView() {
        rvBonus?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        /*设置间距*/
        val dividerDecoration = SimpleDividerDecoration(context);
        dividerDecoration.setDividerPaintColor(context, R.color.base_color_transparent)
        dividerDecoration.setShowAtLast(false)
        dividerDecoration.setDividerHeight(DensityUtil.dip2px(context, 8f))
        rvBonus?.addItemDecoration(dividerDecoration)
        // The adapter copies checkId only once, here. Because this runs in onCreate, the dialog's
        // checkId must be set before the dialog is first shown.
        mAdapter = MyAdapter(context, mList).also { it.checkId = checkId }
        rvBonus?.adapter = mAdapter
    }

    override fun show() {
        // The window attributes are changed after super.show() and then assigned back, so that the
        // full-width, content-height, bottom placement takes effect.
        super.show()
        val window = window
        val windowLP = window?.attributes
        windowLP?.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowLP?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //底部展示
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = windowLP
    }

    class MyAdapter(
        mContext: Context,
        mDatas: List<Coupon>,
        layoutRes: Int = R.layout.item_select_bonus
    ) : BaseBindingAdapter<Coupon, ItemSelectBonusBinding>(mContext, mDatas, layoutRes) {

        /**
         * Index of the selected row, or -1 for none. The next button reads it and ignores any
         * value outside the list.
         */
        var checkId: Int = -1

        override fun onBindViewHolder(holder: BaseBindingVH<ItemSelectBonusBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.binding.vSelected.isVisible = checkId == position
            // A click marks this row as selected by rebinding both the old and the new row, so
            // only one indicator stays visible. Clicking the row that is already selected just
            // rebinds that row.
            holder.binding.clItem.setOnClickListener {
                //先隐藏之前，再展示当前
                if (checkId >= 0) {
                    notifyItemChanged(checkId)
                }
                checkId = position
                notifyItemChanged(checkId)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
