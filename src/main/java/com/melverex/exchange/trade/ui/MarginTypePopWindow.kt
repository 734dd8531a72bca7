/*
 * Shows a drop-down of two margin order types, automatic loan and ordinary order, and stores the
 * choice in AppMk under margin_trading_type. On construction it reads the stored value into
 * currentType and builds typeList. showAsDropDown builds the popup lazily through initView.
 * Picking an item moves the selection flags, saves the choice, relabels expandTextiew, notifies
 * mOnItemClickListener and dismisses the popup. lastDismissTime debounces reopening.
 */
package com.melverex.exchange.trade.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melverex.exchange.R
import com.melverex.exchange.databinding.ItemMarginTypeBinding
import com.melverex.exchange.entity.OrderType
import com.melverex.exchange.interfaces.OnItemClickListener
import com.melverex.exchange.utils.AppMk
import com.example.zhouwei.library.CustomPopWindow
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter

class MarginTypePopWindow(var mContext: Context) {
    var content: View? = null
    private var mPopWindow: CustomPopWindow? = null
    var adapter: BaseBindingAdapter<Int, ItemMarginTypeBinding>? = null
    var mOnItemClickListener: com.melverex.exchange.interfaces.OnItemClickListener? = null
    var expandTextiew: TextView? = null
    var mOnDismissListener: PopupWindow.OnDismissListener? = null
    /**
     * Set both on show and on dismiss; showAsDropDown refuses to open within 400 ms of it.
     */
    private var lastDismissTime: Long = 0

    // 0 = automatic loan, 1 = ordinary order
    var currentType: Int = 1

    /**
     * Entries follow subTypes order, so index 0 is automatic loan and index 1 is ordinary order,
     * and currentType indexes into this list.
     */
    var typeList: ArrayList<OrderType> = ArrayList()

    private val subTypes: Array<String> = arrayOf(mContext.getString(R.string.automatic_loan),mContext.getString(R.string.ordinary_order))


    /**
     * Name of the selected entry, for example the automatic loan string when currentType is 0.
     */
    val currentTypeContent: String
        get() = typeList[currentType].name

    companion object {
        /**
         * Stored codes are "1" for automatic and "2" for ordinary, which differ from the 0 and 1
         * indices kept in currentType.
         */
        const val MARGIN_TYPE_AUTO = "1"
        const val MARGIN_TYPE_ORDINARY = "2"
        /**
         * Returns true when no value is stored, so the default is automatic loan and currentType
         * starts at 0.
         */
        fun isAuto(): Boolean {
            return AppMk.getInstance().getStringValue("margin_trading_type", MARGIN_TYPE_AUTO) == MARGIN_TYPE_AUTO
        }
    }

    init {
        // Must run before initTypeList so the initial selection flag lands on the stored type.
        currentType = if (isAuto()) 0 else 1
        initTypeList()
    }

    /**
     * Maps the index back to a stored code: 0 saves "1" and any other value saves "2".
     */
    private fun updateType() {
        if (currentType == 0) {
            AppMk.getInstance().setStringValue("margin_trading_type", MARGIN_TYPE_AUTO)
        } else {
            AppMk.getInstance().setStringValue("margin_trading_type", MARGIN_TYPE_ORDINARY)
        }
    }

    /**
     * Creates a new content view and adapter each time; showAsDropDown calls it whenever it
     * rebuilds the popup.
     */
    fun initView() {
        content = LayoutInflater.from(mContext).inflate(R.layout.pop_order_type, null, false)
        @Suppress("UNCHECKED_CAST")
        adapter = BaseBindingAdapter(mContext, typeList as List<Int>, R.layout.item_margin_type)
        content?.let {
            it.findViewById<RecyclerView>(R.id.recycler_order_type).layoutManager = LinearLayoutManager(mContext)
            it.findViewById<RecyclerView>(R.id.recycler_order_type).adapter = adapter
        }
        adapter!!.setItemPresenter(OnItemClickListener { item ->
            if (item is OrderType) {
                val value = item
                // indexOf finds the tapped entry, whose position becomes the new selection before
                // the flags are redrawn and persisted. The final dismiss runs the dismiss listener
                // set in showAsDropDown.
                currentType = typeList.indexOf(value)
                updateMenu(currentType)
                adapter!!.notifyDataSetChanged()

                updateType()
                expandTextiew?.text = value.name

                mOnItemClickListener?.onItemClick(value)
                mPopWindow!!.dissmiss()
            }
        })
    }

    private fun initTypeList() {
        for (i in subTypes.indices) {
            val orderType = OrderType()
            orderType.name = subTypes[i]
            orderType.setSelect(i == currentType)
            typeList.add(orderType)
        }
    }

    private fun updateMenu(index: Int) {
        for (i in typeList.indices) {
            typeList[i].setSelect(i == index)
        }
    }

    fun showAsDropDown(view: View): Boolean {
        // Rejects calls within 400 ms of the last dismiss or show; for example, a dismiss at
        // t=1000 blocks opening until t=1400.
        if (System.currentTimeMillis() - lastDismissTime < 400) {
            return false
        }
        // Rebuilds when there is no popup yet or when the anchor's measured width differs from the
        // minimumWidth the content was built with.
        if (mPopWindow == null || content == null || content!!.minimumWidth != view.measuredWidth) {
            initView()
            content?.minimumWidth = view.measuredWidth
            mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext).setView(content)
                    .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                    .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                    .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                    .setFocusable(false)
                    .setOnDissmissListener(object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            // Records the dismiss time, resets the arrow to expand-more and
                            // forwards the event to mOnDismissListener.
                            lastDismissTime = System.currentTimeMillis()
                            expandTextiew?.apply {
                                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0)
                            }
                            mOnDismissListener?.onDismiss()
                        }

                    })
                    .setAnimationStyle(android.R.style.Widget_Material_PopupMenu_Overflow) //设置样式
                    .create() //创建
                    .showAsDropDown(view, 0, 0)
        } else {
            mPopWindow!!.showAsDropDown(view, 0, 0)
        }
        // Points the arrow up while the popup is open.
        expandTextiew?.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_black_24dp, 0)
        }

        // Because showing also sets the time, another call within 400 ms of opening returns false.
        lastDismissTime = System.currentTimeMillis()
        return true
    }


}
