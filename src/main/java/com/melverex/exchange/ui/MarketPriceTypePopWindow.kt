/*
 * Drives a drop-down popup for choosing between the two market price order types whose labels come
 * from subTypes. typeList is filled once at construction, with the entry at currentType marked
 * selected. The popup view, adapter and CustomPopWindow are built on the first showAsDropDown and
 * reused on later calls. Tapping a row updates the selection, the optional expandTextiew label and
 * mOnItemClickListener, then closes the popup. Callers read the choice back through
 * currentTypeContent and lever.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ItemDropFutureOrderTypeBindingImpl
import com.melverex.exchange.entity.OrderType
import com.melverex.exchange.interfaces.OnItemClickListener
import com.example.zhouwei.library.CustomPopWindow
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter

class MarketPriceTypePopWindow(var mContext:Context, @get:JvmName("currentType") var currentType:Int=1) {
    fun getCurrentType() = currentType

    /**
     * 在显示PopWindow前设置主题
     */
    @set:JvmName("themeLight")
    var themeLight = false

    fun setThemeLight(themeLight: Boolean) {
        this.themeLight = themeLight
    }

    var typeList=ArrayList<OrderType>()


    @set:JvmName("expandTextiew")
    var expandTextiew:TextView?=null

    fun setExpandTextiew(expandTextiew: TextView?) {
        this.expandTextiew = expandTextiew
    }
    /**
     * 档位
     */
    @set:JvmName("level")
    var level:Int=5
        set(value) {
            field=value
            // This relies on typeList holding two entries, which initTypeList builds from
            // subTypes. The initial 5 does not run this setter, so entry 1 keeps its subTypes
            // label until level is assigned. For example, level = 10 relabels entry 1 with
            // optimal_s_prices formatted with 10.
            val orderType=typeList.get(1)
            orderType.name = String.format(mContext.getString(R.string.optimal_s_prices), value)
            adapter?.notifyDataSetChanged()
        }

    fun setLevel(level: Int) {
        this.level = level
    }

    private val subTypes = arrayOf(
        mContext.getString(R.string.optimal_market_price_new),
        mContext.getString(R.string.optimal_5_prices)
    )
    var adapter:BaseBindingAdapter<Int,ItemDropFutureOrderTypeBindingImpl>?=null
    var content: View?=null
    private var mPopWindow: CustomPopWindow? = null

    var mOnDismissListener: PopupWindow.OnDismissListener?=null

    fun getCurrentTypeContent(): String {
        return typeList.get(currentType).name
    }

    @get:JvmName("currentTypeContent")
    val currentTypeContent: String get() = getCurrentTypeContent()

    /**
     * 获取档位
     * @return
     */
    fun getLever(): Int {
        if(currentType==1){
            return level
        }
        return 0
    }

    @get:JvmName("lever")
    val lever: Int get() = getLever()


    /**
     * Must stay below subTypes, because initializers and init blocks run in source order and
     * initTypeList reads subTypes.
     */
    init {
        initTypeList()
    }

    fun initView(){
        if (themeLight) {
            content = LayoutInflater.from(mContext).inflate(R.layout.pop_order_type_light, null, false)
            adapter = BaseBindingAdapter<Int, ItemDropFutureOrderTypeBindingImpl>(mContext, typeList as List<Int>, R.layout.item_drop_future_order_type_light)
            content?.findViewById<RecyclerView>(R.id.recycler_order_type)?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.base_color_ffffff))
        } else {
            content = LayoutInflater.from(mContext).inflate(R.layout.pop_order_type, null, false)
            adapter = BaseBindingAdapter<Int, ItemDropFutureOrderTypeBindingImpl>(mContext, typeList as List<Int>, R.layout.item_drop_future_order_type)
        }
        content?.let {
            it.findViewById<RecyclerView>(R.id.recycler_order_type).layoutManager=LinearLayoutManager(mContext)
            it.findViewById<RecyclerView>(R.id.recycler_order_type).adapter=adapter
        }
        // indexOf finds the clicked entry by equals, and that index becomes currentType before the
        // flags, label and listener are updated and the popup closes.
        adapter!!.setItemPresenter(OnItemClickListener { item ->
            if (item is OrderType) {
                val type: OrderType = item

                val indexOf = typeList.indexOf(type)


                currentType = indexOf
                updateMenu(indexOf)
                adapter!!.notifyDataSetChanged()
                expandTextiew?.text = type.getName()
                mOnItemClickListener?.onItemClick(type)
                mPopWindow!!.dissmiss()

            }
        })
    }




    /**
     * 根据subTypes初始化类型列表
     */
    private fun initTypeList() {

        var i=0
        val size: Int = subTypes.size
        var index=0
        // Each subTypes entry yields one OrderType, and only the one at currentType is selected.
        while(index < size){
            var next=i+1
            val typeName:String?=subTypes.get(index)
            val ordertype=OrderType()
            ordertype?.name =typeName
            ordertype?.setSelect(i == currentType)
            typeList.add(ordertype)
            index++
            i=next
        }
    }

    private fun updateMenu(position: Int){
        var i:Int=0
        val size:Int=typeList.size
        var index:Int=0
        while(index < size){
            var next=i+1
            typeList.get(i).setSelect(i == position)
            index++
            i=next
        }

    }

    fun showAsDropDown(view: View):Boolean{
        val now = System.currentTimeMillis()
        val punishTime = 400L
        // A show within 400 ms of the last dismiss or show is refused with false. For example, a
        // dismiss at 1000 ms and a call at 1200 ms are only 200 ms apart, so a tap on the anchor
        // that closes the popup does not reopen it.
        if (now - lastDismissTime < punishTime) {
            return false
        }
        var offset=0
        if(themeLight){
            offset=DensityUtil.dp2px(10)
        }


        // In the light theme the popup overhangs the anchor by offset on each side. If dp2px(10)
        // gave 30, a 300 px anchor yields a 360 px popup placed 30 px to its left.
        val xoff=0 - offset
        if (mPopWindow == null) {
            initView()
            val popwidth=view.getMeasuredWidth() + offset * 2

            mPopWindow=CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(content)
                .size(popwidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(true)
                .setFocusable(false)
                .setOnDissmissListener(PopupWindow.OnDismissListener{
                    lastDismissTime = System.currentTimeMillis()
                    expandTextiew?.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0,
                        R.drawable.ic_expand_more_black_24dp, 0
                    )
                    mOnDismissListener?.onDismiss()


                }).setAnimationStyle(android.R.style.Widget_Material_PopupMenu_Overflow)
                .create().showAsDropDown(view, xoff, 0)


        } else {
            mPopWindow?.showAsDropDown(view, xoff, 0);
        }

        // This shows the collapse arrow, and the dismiss listener restores the expand arrow.
        expandTextiew?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            R.drawable.ic_expand_less_black_24dp, 0
        )
        lastDismissTime = System.currentTimeMillis()
        return true
    }
    @set:JvmName("mOnItemClickListener")
    var mOnItemClickListener: OnItemClickListener? = null

    fun setMOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    private var lastDismissTime = 0L
}
