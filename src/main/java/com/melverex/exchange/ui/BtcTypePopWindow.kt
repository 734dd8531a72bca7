/*
 * Shows a dropdown list of two fixed trading-pair names and marks as selected each one whose name
 * contains the current base string. The first showAsDropDown call inflates the content, builds the
 * adapter over typeList and creates the popup. Later calls reuse that popup. Tapping a row passes
 * its OrderType to mOnItemClickListener and closes the popup. lastDismissTime is shared by showing
 * and dismissing, so taps that come too soon after either are ignored, and expandTextiew is marked
 * selected only while the popup is open.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melverex.exchange.R
import com.melverex.exchange.databinding.ItemDropFutureOrderTypeBindingImpl
import com.melverex.exchange.entity.OrderType
import com.melverex.exchange.interfaces.OnItemClickListener
import com.example.zhouwei.library.CustomPopWindow
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter

class BtcTypePopWindow(var mContext: Context, var base: String) {
    private var mPopWindow: CustomPopWindow? = null
    var mOnDismissListener: PopupWindow.OnDismissListener? = null
    /**
     * The adapter gets this same list, so changing the select flags here and notifying the adapter
     * is enough to redraw the rows.
     */
    var typeList: ArrayList<OrderType> = ArrayList<OrderType>()
    var expandTextiew: TextView? = null

    var content: View? = null
    var adapter: BaseBindingAdapter<Int, ItemDropFutureOrderTypeBindingImpl>? = null
    var mOnItemClickListener: OnItemClickListener? = null
    private var lastDismissTime: Long = 0
    private val subTypes = arrayOf(
        "BTC/USDT",
        "SATS/USDT"
    )

    init {
        initTypeList()
    }

    fun updateBase(mBase: String) {
        // Does nothing when the base is unchanged. adapter is only created in initView, so this
        // relies on the popup having been shown at least once.
        if (!TextUtils.equals(base, mBase)) {
            for (type in typeList) {
                val name: String = type.name
                // Matching is by substring: "BTC" selects only "BTC/USDT", while "USDT" would
                // select both rows.
                type.select = name.contains(mBase)
            }
            adapter!!.notifyDataSetChanged()
            base = mBase
        }
    }

    fun initView() {
        content = LayoutInflater.from(mContext).inflate(R.layout.pop_order_type, null, false)
        adapter =
            BaseBindingAdapter<Int, ItemDropFutureOrderTypeBindingImpl>(
                mContext,
                typeList as List<Int>,
                R.layout.item_drop_future_order_type
            )
        if (null != content) {
            (content!!.findViewById<View>(R.id.recycler_order_type) as RecyclerView).layoutManager =
                LinearLayoutManager(mContext)
            (content!!.findViewById<View>(R.id.recycler_order_type) as RecyclerView).adapter =
                adapter
        }
        // Clicks that are not an OrderType are ignored and leave the popup open.
        adapter!!.setItemPresenter(OnItemClickListener { o ->
            if (o is OrderType) {
                val orderType: OrderType = o
                if (null != mOnItemClickListener) {
                    mOnItemClickListener!!.onItemClick(orderType)
                }
                mPopWindow!!.dissmiss()
            }
        })
    }

    private fun initTypeList() {
        for (i in subTypes.indices) {
            val type: OrderType = OrderType()
            type.name = subTypes[i]
            // Uses the base passed to the constructor, because init runs initTypeList before any
            // updateBase call.
            type.select = subTypes[i].contains(base)
            typeList.add(type)
        }
    }

    fun showAsDropDown(view: View): Boolean {
        val currentDismissTime = System.currentTimeMillis()
        // Ignore taps that come right after the popup was shown or dismissed
        if (currentDismissTime - lastDismissTime < 400) {
            return false
        }
        if (null == mPopWindow) {
            initView()
            val xOff = 0
            val yOff = 0
            // The popup is as wide as the anchor's measured width, because xOff is 0, and its
            // height wraps its content. An outside touch dismisses it and dims the background.
            mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext).setView(content)
                .size(xOff + view.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableOutsideTouchableDissmiss(true).enableBackgroundDark(true)
                .setOnDissmissListener {
                    // Recording the dismiss time here lets the check above ignore the tap that
                    // closed the popup if it also lands on the anchor.
                    lastDismissTime = System.currentTimeMillis()
                    if (expandTextiew != null) {
                        expandTextiew!!.isSelected = false
                    }
                    if (mOnDismissListener != null) {
                        mOnDismissListener!!.onDismiss()
                    }
                }
                .setAnimationStyle(android.R.style.Widget_Material_PopupMenu_Overflow).create()
                .showAsDropDown(view, xOff, yOff)
        } else {
            if (mPopWindow != null) {
                mPopWindow!!.showAsDropDown(view, 0, 0)
            }
        }
        if (expandTextiew != null) {
            expandTextiew!!.isSelected = true
        }
        // Showing also resets the timer, so a second tap within 400 ms of opening cannot reopen
        // the popup or act on it again.
        lastDismissTime = System.currentTimeMillis()
        return true
    }
}
