/*
 * Builds a trading control with long/short radio buttons, a price-type dropdown and a leverage
 * label, styled from OrderTypeView attributes when inflated from XML. Direction changes,
 * order-type picks and leverage taps go out through optional listener fields. orderTypeList is the
 * single store of order types: setTypeList fills it, and setOrderType and the popup both mark one
 * entry selected through updateMenu and show its name on cb_price_type. The popup is rebuilt on
 * every open over that same list, and lastDismissTime debounces reopening.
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
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.example.zhouwei.library.CustomPopWindow
import com.google.firebase.analytics.FirebaseAnalytics
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import kotlinx.android.synthetic.main.layout_future_order_type.view.*

class FutureOrderTypeView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), RadioGroup.OnCheckedChangeListener {
    // Zero means keep the list's layout background; any other value is applied as a color on the
    // next popup open.
    private var listViewBg: Int = 0
    // When true, tapping cb_price_type shows a snackbar message instead of opening the order-type
    // popup.
    var  isBonusAccount = false
    var listenerOrderType: OrderTypeListener? = null
    var listenerLongOrShort: LongOrShortListener? = null
    var listenerLeverageClick: OnLeverageClickListener? = null
    // The popup adapter wraps this same instance, so setTypeList mutates it in place rather than
    // replacing it.
    var orderTypeList: ArrayList<OrderType> = arrayListOf()
    private var orderTypeDialog: CustomPopWindow? = null
    // Stays null until the first popup opens, so notifyDataSetChanged in setOrderType does nothing
    // before then.
    var adapter: BaseBindingAdapter<Int, ItemDropOrderTypeBinding>? = null

    // Two-argument form used by XML inflation; delegates with defStyleAttr 0.
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    fun setOrderTypeListener(listenerOrderType: OrderTypeListener) {
        this.listenerOrderType = listenerOrderType
    }
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_future_order_type, this, true)
        attrs?.let {
            // indices within R.styleable.OrderTypeView
            val ta = context.obtainStyledAttributes(it, R.styleable.OrderTypeView)
            // Missing string attributes fall back to the text already set in the inflated layout.
            val strLeft = ta.getString(1) ?: rb_long.text
            val strRight = ta.getString(6) ?: rb_short.text
            val leftColor = ta.getColorStateList(3)
            val rightColor = ta.getColorStateList(3)
            // Drawable-side color of cb_price_type defaults to black when the attribute is absent.
            val drawableRightColor = ta.getColor(5, Color.BLACK)
            val backGround = ta.getDrawable(4)
            rb_long.text = strLeft
            rb_short.text = strRight
            rb_long.setTextColor(leftColor)
            rb_short.setTextColor(rightColor)
            cb_price_type.setTextColor(drawableRightColor)
            cb_price_type.background = backGround
            ta.recycle()
        }
        // Selections made in code through setRadioGroup also reach onCheckedChanged.
        radio_group.setOnCheckedChangeListener(this)
        cb_price_type.setOnClickListener {
            SensorsDataManager.pageClick(R.string.button_page_name_contract_trading, R.string.button_area_order_submit, 0, R.string.button_name_switch_contract)
            if(isBonusAccount){
                SnackbarUtils.showToast(R.string.bonus_only_maket_price)
            }else{
                showOrderType(it as TextView)
            }
        }

        cb_leverage.setOnClickListener {
            listenerLeverageClick?.onClick(it as TextView)

        }
        rb_long.setOnClickListener {
            KochavaManager.event("futures_long_click")
            FirebaseAnalytics.getInstance(it.context).logEvent("futures_long_click", Bundle())
            SensorsDataManager.pageClick(R.string.button_page_name_contract_trading, R.string.button_area_order_submit, 0, R.string.button_name_trade_long)

        }
        rb_short.setOnClickListener {
            KochavaManager.event("futures_short_click")
            FirebaseAnalytics.getInstance(it.context).logEvent("futures_short_click", Bundle())
            SensorsDataManager.pageClick(R.string.button_page_name_contract_trading, R.string.button_area_order_submit, 0, R.string.button_name_trade_short)

        }
    }

    /**
     * radio group 回调
     *
     * @param group
     * @param checkedId
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any id other than rb_long, including -1 when the group is cleared, is reported as short.
        val isLong = checkedId == R.id.rb_long
        listenerLongOrShort?.onChange(isLong)


    }

    /**
     * 切换radio group
     * @param isBuy true=long false=short
     */
    fun setRadioGroup(isBuy: Boolean) {
        radio_group.check(if (isBuy) R.id.rb_long else R.id.rb_short)
    }

    // updateMenu runs before the empty check but loops over nothing on an empty list. For a 3-item
    // list and index 1, item 1 becomes selected, the others are cleared, the label shows item 1's
    // name and the listener gets 1. An index outside a non-empty list throws on the lookup.
    fun setOrderType(index: Int) {
        updateMenu(index)
        adapter?.notifyDataSetChanged()
        if (orderTypeList.isEmpty()) {
            return
        }
        val orderType = orderTypeList[index]
        cb_price_type.text = orderType.name
        listenerOrderType?.onTypeChange(index)
    }

    // Written both when the popup opens and when it is dismissed.
    private var lastDismissTime: Long = 0
    private fun showOrderType(tv: TextView) {
        // ignore taps right after the popup was opened or dismissed
        if (System.currentTimeMillis() - lastDismissTime < 400) {
            return
        }
        // Parent is passed only so layout params resolve; the view is not attached here.
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_order_type, this, false)
        contentView.isFocusable=true
        // A new adapter replaces the field on each open, so setOrderType only refreshes the most
        // recent one.
        adapter = BaseBindingAdapter(context, orderTypeList, R.layout.item_drop_future_order_type)
        contentView.findViewById<RecyclerView>(R.id.recycler_order_type).layoutManager = LinearLayoutManager(context)
        contentView.findViewById<RecyclerView>(R.id.recycler_order_type).adapter = adapter
        if (listViewBg != 0) {
            contentView.findViewById<RecyclerView>(R.id.recycler_order_type).setBackgroundColor(listViewBg)
        }
        adapter!!.setItemPresenter(OnItemClickListener { item ->
            if (item is OrderType) {
                // The position comes from equality lookup in orderTypeList and is used for the
                // listener, the selection flags and the label.
                val index = orderTypeList.indexOf(item)
                listenerOrderType!!.onTypeChange(index)
                updateMenu(index)
                adapter!!.notifyDataSetChanged()
                cb_price_type.text = item.name
                orderTypeDialog!!.dissmiss()
            }
        })
        orderTypeDialog = CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(true)
            .setFocusable(false)
                .setOnDissmissListener {
                // Records dismissal time and restores the down arrow, so a tap that both dismisses
                // and lands on the label within 400 ms is ignored.
                lastDismissTime = System.currentTimeMillis()
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_black_24dp, 0)
            }
                .setAnimationStyle(android.R.style.Widget_Material_PopupMenu_Overflow)
                .create()
                .showAsDropDown(tv)
        // Arrow points up while the popup is showing.
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_black_24dp, 0)
        // Stamping open time too makes a quick second tap after opening return early.
        lastDismissTime = System.currentTimeMillis()
    }

    /**
     * set data
     *
     * @param list
     */
    fun setTypeList(list: List<OrderType>) {
        // Does not touch selection flags, the label or the adapter; callers refresh with
        // setOrderType.
        orderTypeList.clear()
        orderTypeList.addAll(list)
    }

    /**
     * order list change listener
     *
     */
    interface OrderTypeListener {
        /**
         * position is an index into orderTypeList.
         */
        fun onTypeChange(position: Int)
    }

    /**
     * long short change listener
     *
     */
    interface LongOrShortListener {
        fun onChange(isLong: Boolean)
    }


    // Renamed on the JVM so this String getter does not clash with View.getX.
    @get:JvmName("getX_2")
    val x: String = "x"
    /**
     * set leverage value
     *
     * @param levString String
     */
    fun updateLeverage(levString: String) {
        // For example "20" becomes "20x".
        cb_leverage.text = "$levString$x"
    }

    /**
     * get leverage
     *
     */
    fun getLeverage(): String {
        // Reverses updateLeverage by removing every x, so "20x" returns "20".
        return cb_leverage.text.toString().replace(x, "")
    }

    private fun updateMenu(selectedPosition: Int) {
        // At most one item ends up selected; a position outside the list clears all of them.
        for (position in  orderTypeList.indices) (orderTypeList[position]).isSelect = position == selectedPosition
    }

    interface OnLeverageClickListener {
        fun onClick(textView: TextView)
    }


    fun setTypeBackground(backgroundColor: Int) {
        // Only stored here; used the next time showOrderType builds the list.
        listViewBg=backgroundColor
    }

}
