/*
 * A ConstraintLayout compound control that pairs a long/short RadioGroup with a price-type label
 * that opens a drop-down list of order types. Checking a radio button reports through
 * LongOrShortListener. Picking an item in the popup marks it selected in orderTypeList, updates
 * the label and reports the item's index through OrderTypeListener. Callers fill the list with
 * setTypeList before showing the popup or calling setOrderType. dismissTime links the popup's
 * dismiss callback to the label's click debounce.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melverex.exchange.R
import com.melverex.exchange.databinding.ItemDropOrderTypeBinding
import com.melverex.exchange.entity.OrderType
import com.example.zhouwei.library.CustomPopWindow
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter

class OrderTypeView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    RadioGroup.OnCheckedChangeListener {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    interface LongOrShortListener {
        fun onChange(isLong: Boolean)
    }

    interface OrderTypeListener {
        fun onTypeChange(position: Int)
    }

    var listenerLongOrShort: LongOrShortListener? = null
    var listenerOrderType: OrderTypeListener? = null
    /**
     * Shared between the popup adapter and updateMenu, so selection flags set on these OrderType
     * objects are what the list shows after notifyDataSetChanged.
     */
    var orderTypeList: ArrayList<OrderType> = arrayListOf()
    /**
     * Rebuilt on each popup show, so it is null until the label is first clicked, and
     * setOrderType's refresh is skipped until then.
     */
    var adapter: BaseBindingAdapter<Int, ItemDropOrderTypeBinding>? = null
    private var orderTypeDialog: CustomPopWindow? = null
    /**
     * Set by setTypeBackground and read only in showOrderType, so a new colour affects only popups
     * shown later.
     */
    private var listViewBg: Int = 0
    /**
     * Time of the last popup dismissal in milliseconds, read by the label's click handler to
     * ignore clicks that come right after a dismiss.
     */
    var dismissTime = 0L
    init {
        View.inflate(context, R.layout.layout_long_short, this)
        // Styled attributes are applied only when the view is inflated from XML with attributes;
        // missing texts fall back to empty strings.
        attrs?.run {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.OrderTypeView)
            val longText = typedArray.getString(1) ?: ""
            val shortText = typedArray.getString(6) ?: ""
            val tvTextColor = typedArray.getColorStateList(3)
            val orderTypeTextColor = typedArray.getColorStateList(3)
            val longBackground = typedArray.getDrawable(2)
            val shortBackground = typedArray.getDrawable(7)
            val btnTextColor = typedArray.getColor(5, Color.BLACK)
            val btnBackground = typedArray.getDrawable(4)
            findViewById<RadioButton>(R.id.rb_long).text = longText
            findViewById<RadioButton>(R.id.rb_short).text = shortText
            findViewById<RadioButton>(R.id.rb_long).setTextColor(tvTextColor)
            findViewById<RadioButton>(R.id.rb_short).setTextColor(orderTypeTextColor)
            findViewById<RadioButton>(R.id.rb_short).background = shortBackground
            findViewById<RadioButton>(R.id.rb_long).background = longBackground
            findViewById<TextView>(R.id.tv_price_type).setTextColor(btnTextColor)
            findViewById<TextView>(R.id.tv_price_type).background = btnBackground
            // Recycled after all values are read, so the TypedArray is not used past this point.
            typedArray.recycle()
        }
        findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener(this)
        // If the popup was dismissed at t=1000 ms and the click lands at t=1200, then 200 < 300
        // and the click is dropped. This stops a tap that closed the popup through outside touch
        // from opening it again at once.
        findViewById<TextView>(R.id.tv_price_type).setOnClickListener {
            //防止二次点击
            if (System.currentTimeMillis() - dismissTime < 300L){
                return@setOnClickListener
            }
            // A click while the popup is showing acts as a toggle and closes it.
            if (true == orderTypeDialog?.popupWindow?.isShowing){
                orderTypeDialog?.popupWindow?.dismiss()
                return@setOnClickListener
            }
            showOrderType(it)
        }
    }

    fun setOrderTypeListener(listenerOrderType: OrderTypeListener) {
        this.listenerOrderType = listenerOrderType
    }

    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        // Any checked id other than rb_long, including a cleared group, is reported as short.
        val isBuy = checkedId == R.id.rb_long
        listenerLongOrShort?.onChange(isBuy)
    }

    fun setRadioGroup(isBuy: Boolean) {
        findViewById<RadioGroup>(R.id.radio_group).check(if (isBuy) R.id.rb_long else R.id.rb_short)
    }

    /**
     * index must lie within orderTypeList when the list is non-empty. The list flags and the label
     * are updated without the popup being shown.
     */
    fun setOrderType(index: Int) {
        updateMenu(index)
        adapter?.notifyDataSetChanged()
        // With an empty list only the selection flags are touched, and no listener call is made.
        if (orderTypeList.isEmpty()) return
        val orderType = orderTypeList[index]
        findViewById<TextView>(R.id.tv_price_type).text = orderType.name
        listenerOrderType?.onTypeChange(index)
    }

    private fun showOrderType(view: View?) {
        view ?: return
        // The popup content is inflated against this view but not attached, so it takes layout
        // params without being added as a child.
        val listView = LayoutInflater.from(context).inflate(R.layout.pop_order_type, this, false)
        adapter = BaseBindingAdapter(context, orderTypeList, R.layout.item_drop_order_type)
        listView.findViewById<RecyclerView>(R.id.recycler_order_type).layoutManager =
            LinearLayoutManager(context)
        listView.findViewById<RecyclerView>(R.id.recycler_order_type).adapter = adapter
        // 0 means no custom list background was set
        if (listViewBg != 0) {
            listView.findViewById<RecyclerView>(R.id.recycler_order_type).setBackgroundColor(listViewBg)
        }
        adapter!!.setItemPresenter(OrderTypeSelect())
        // The popup matches the label's width and does not take focus. Its dismiss callback
        // restores the down arrow and records dismissTime for the debounce.
        orderTypeDialog = CustomPopWindow.PopupWindowBuilder(context)
            .setView(listView)
            .size(view.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            .enableBackgroundDark(false)
            .enableOutsideTouchableDissmiss(true)
            .setFocusable(false)
            .setOnDissmissListener {
                findViewById<TextView>(R.id.tv_price_type).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.down_arrow,
                    0
                )
                dismissTime = System.currentTimeMillis()
            }
            .create().showAsDropDown(view)
        // Runs after the popup is shown and switches the label to the up arrow while the list is
        // open.
        findViewById<TextView>(R.id.tv_price_type).setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.up_arrow,
            0
        )
    }

    /**
     * Replaces the contents in place, so the same list object stays shared with any existing
     * adapter.
     */
    fun setTypeList(list: List<OrderType>) {
        orderTypeList.clear()
        orderTypeList.addAll(list)
    }

    inner class OrderTypeSelect {
        fun onItemClick(data: OrderType?) {
            // An item missing from the list gives -1, which clears every selection in updateMenu.
            val position = orderTypeList.indexOf(data)
            // The order-type listener must be set before an item is picked, because it is called
            // with !!.
            listenerOrderType!!.onTypeChange(position)
            updateMenu(position)
            adapter!!.notifyDataSetChanged()
            findViewById<TextView>(R.id.tv_price_type).text = data!!.name
            orderTypeDialog!!.dissmiss()
        }
    }

    /**
     * Exactly one entry is selected when position is a valid index, and none otherwise.
     */
    private fun updateMenu(position: Int) {
        for (index in orderTypeList.indices) {
            orderTypeList[index].setSelect(index == position)
        }
    }

    /**
     * Takes a colour int, and 0 leaves the RecyclerView's own background.
     */
    fun setTypeBackground(backgroundColor: Int) {
        listViewBg = backgroundColor
    }

}
