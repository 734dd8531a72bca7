/*
 * A compound view that pairs a buy/sell radio toggle with an order-type dropdown and reports
 * changes through two listener interfaces. Side changes, by tap or by setRadioGroup, go through
 * onCheckedChanged to LongOrShortListener. Tapping the price-type label opens a popup listing
 * orderTypeList; picking an item updates the selection flags and the label, reports the index to
 * OrderTypeListener with isManual true, and closes the popup. setTypeList has to fill
 * orderTypeList before setOrderType or the popup can show anything, and setOrderType reports with
 * isManual false.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melverex.exchange.R
import com.melverex.exchange.databinding.ItemDropOrderTypeBinding
import com.melverex.exchange.entity.OrderType
import com.melverex.exchange.interfaces.OnItemClickListener
import com.melverex.exchange.utils.KochavaManager
import com.melverex.exchange.utils.SensorsDataManager
import com.example.zhouwei.library.CustomPopWindow
import com.google.firebase.analytics.FirebaseAnalytics
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import kotlinx.android.synthetic.main.layout_spot_order_type.view.*

class SpotOrderTypeView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), RadioGroup.OnCheckedChangeListener {

    // Two-argument form used when the view is inflated from XML, with no default style attribute.
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // Shared with each popup adapter as the same object, so the isSelect flags rewritten by
    // updateMenu show up after notifyDataSetChanged.
    var orderTypeList: ArrayList<OrderType> = ArrayList<OrderType>()
    // Rebuilt every time the popup opens and stays null until the first opening, so setOrderType's
    // refresh does nothing before then.
    var adapter: BaseBindingAdapter<Int, ItemDropOrderTypeBinding>? = null

    private var orderTypeDialog: CustomPopWindow? = null
    // Set when the popup opens and when it closes; a tap on the label within 400 ms of it is
    // ignored, so the outside touch that dismisses the popup over the label does not reopen it at
    // once.
    private var lastDismissTime = 0L
    var listenerOrderType: OrderTypeListener? = null
    var listenerLongOrShort: LongOrShortListener? = null
    // Zero means the popup list keeps the background from its layout.
    private var listViewBg = 0

    interface OrderTypeListener {
        /**
         * isManual is true when the user picks from the popup and false when setOrderType selects.
         */
        fun onTypeChange(position: Int, isManual: Boolean)
    }

    interface OnLeverageClickListener {
        fun onClick(textView: TextView)
    }

    fun setOrderTypeListener(listenerOrderType: OrderTypeListener) {
        this.listenerOrderType = listenerOrderType
    }

    interface LongOrShortListener {
        fun onChange(isLong: Boolean)
    }

    // Inflating with attachToRoot true makes rb_long, rb_short, cb_price_type and radio_group
    // children of this view; styleable values are read by index, and a missing label string keeps
    // the layout's text.
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_spot_order_type, this, true)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderTypeView)
            val longTxt = typedArray.getString(1)
            val shortTxt = typedArray.getString(6)
            val longTextColor = typedArray.getColorStateList(3)
            val shortTextColor = typedArray.getColorStateList(3)
            val orderTypeColor = typedArray.getColor(5, Color.BLACK)
            val orderTypeBg = typedArray.getDrawable(4)

            rb_long.text = longTxt ?: rb_long.text
            rb_short.text = shortTxt ?: rb_short.text
            rb_long.setTextColor(longTextColor)
            rb_short.setTextColor(shortTextColor)
            cb_price_type.setTextColor(orderTypeColor)
            cb_price_type.background = orderTypeBg

            typedArray.recycle()
        }
        // Every change of the checked button, whether tapped or set in code, reaches
        // onCheckedChanged.
        radio_group.setOnCheckedChangeListener(this)

        cb_price_type.setOnClickListener { v ->
            SensorsDataManager.pageClick(R.string.button_page_name_coins_trade, R.string.button_area_order_submit, 0, R.string.button_name_coin_trade_type)
            showOrderType(v as TextView)
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
        // The buy and sell click listeners only log analytics; the side change itself is reported
        // by onCheckedChanged.
        rb_long.setOnClickListener { v ->
            KochavaManager.event("spot_buy_click")
            FirebaseAnalytics.getInstance(v.context).logEvent("spot_buy_click", Bundle())
            SensorsDataManager.pageClick(R.string.button_page_name_coins_trade, R.string.button_area_order_submit, 0, R.string.button_name_coin_buy_click)
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        rb_short.setOnClickListener { v ->
            KochavaManager.event("spot_sell_click")
            FirebaseAnalytics.getInstance(v.context).logEvent("spot_sell_click", Bundle())
            SensorsDataManager.pageClick(R.string.button_page_name_coins_trade, R.string.button_area_order_submit, 0, R.string.button_name_coin_sell_click)
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }


    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        // Any id other than rb_long, including -1 when the group is cleared, counts as sell.
        val isLong: Boolean = when (checkedId) {
            R.id.rb_long -> {
                true
            }
            else -> {
                false
            }
        }
        listenerLongOrShort?.onChange(isLong)

        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);

    }

    fun setRadioGroup(isBuy: Boolean) {
        // RadioGroup.check does nothing when that button is already checked, so no side change is
        // reported in that case.
        radio_group.check(if (isBuy) R.id.rb_long else R.id.rb_short)
    }



    // Negative positions are ignored. For position 2 in a four-item list, only item 2 gets
    // isSelect true, the label shows its name and the listener gets (2, false).
    fun setOrderType(position: Int) {
        if (position < 0) {
            return
        }
        updateMenu(position)
        adapter?.notifyDataSetChanged()
        if (orderTypeList.isEmpty()) {
            return
        }
        val orderType = orderTypeList[position]
        cb_price_type.text = orderType.name
        listenerOrderType?.onTypeChange(position, false)
    }

    private fun showOrderType(tv: TextView) {
        if (System.currentTimeMillis() - lastDismissTime < 400) {
            return
        }
        // Inflated against this view for layout parameters but not attached; the popup window
        // hosts it.
        val layoutView = LayoutInflater.from(context).inflate(R.layout.pop_order_type, this, false)
        layoutView.isFocusable = true
        @Suppress("UNCHECKED_CAST")
        adapter = BaseBindingAdapter(context, orderTypeList as List<Int>, R.layout.item_drop_future_order_type)
        layoutView.findViewById<RecyclerView>(R.id.recycler_order_type).layoutManager = LinearLayoutManager(context)
        layoutView.findViewById<RecyclerView>(R.id.recycler_order_type).adapter = adapter
        if (listViewBg != 0) {
            layoutView.findViewById<RecyclerView>(R.id.recycler_order_type).setBackgroundColor(listViewBg)
        }
        // Items that are not OrderType are ignored; the position comes from indexOf, which gives
        // the first equal entry.
        adapter!!.setItemPresenter(OnItemClickListener { item ->
            if (item !is OrderType) {
                return@OnItemClickListener
            }
            val position = orderTypeList.indexOf(item)
            listenerOrderType!!.onTypeChange(position, true)
            updateMenu(position)
            adapter!!.notifyDataSetChanged() //更新数据
            cb_price_type.text = item.name
            orderTypeDialog!!.dissmiss()
        })
        // The popup is sized to its content, dims the background and closes on an outside touch.
        orderTypeDialog = CustomPopWindow.PopupWindowBuilder(context).setView(layoutView).size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .enableOutsideTouchableDissmiss(true) // dismiss when touching outside
                .setFocusable(false) //是否获取焦点
                .setOnDissmissListener {
                    // Closing records the time for the tap guard and turns the arrow back to
                    // expand-more.
                    lastDismissTime = System.currentTimeMillis()
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0)
                }
                .create() //创建PopupWindow
                .showAsDropDown(tv) //显示PopupWindow
        // The arrow points up while the popup is open.
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_black_24dp, 0)
        lastDismissTime = System.currentTimeMillis()
    }

    fun setTypeList(list: List<OrderType>) {
        // ArrayList equality compares element by element, so an equal list leaves the current
        // entries and their selection flags untouched.
        if (orderTypeList == list) {
            return
        }
        orderTypeList.clear()
        orderTypeList.addAll(list)
    }

    // An index outside the list, such as -1 from indexOf, leaves every entry unselected.
    private fun updateMenu(selectPos: Int) {
        val len = orderTypeList.size
        for (i in 0 until len) {
            orderTypeList[i].isSelect = i == selectPos
        }
    }

    // Only read when the popup is built, so it takes effect the next time the popup opens.
    fun setTypeBackground(backgroundColor: Int) {
        listViewBg = backgroundColor
    }
}
