/*
 * Presents received coupons in a fixed-size centred dialog: a headline showing their summed
 * quantity, a list of them and a button leading to the coupon centre. The list-taking constructor
 * copies coupons into mList before onCreate runs. onCreate then binds the views, wires the button,
 * sums the quantities into total, formats the headline and builds the list. The list is built only
 * after that sum, and both read the same mList.
 */
package com.melverex.exchange.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ItemBonusBinding
import com.melverex.exchange.entity.Coupon
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.StringUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.evleza.klinelib.util.DoubleUtil
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * The list-free constructor leaves mList empty, so the headline shows 0.0 and the list is empty.
 */
class ReceiveBonusDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.transparent_dialog) :
    Dialog(context, themeResId) {
    var tvDescription: TextView? = null
    var rvBonus: RecyclerView? = null
    var tvNext: TextView? = null
    var mAdapter: BaseBindingAdapter<Coupon, ItemBonusBinding>? = null
    /**
     * Accumulated by calculateTotal and never reset, so each onCreate run adds the coupon sum
     * again.
     */
    var total = 0.0
    var mList = ArrayList<Coupon>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_receive_bonus)
        // Touching outside does not close it; the next button dismisses it after navigating.
        setCanceledOnTouchOutside(false)
        // The views must be found before initView and updateDescription, whose safe calls would
        // otherwise do nothing.
        tvDescription = findViewById<TextView>(R.id.tv_description)
        rvBonus = findViewById<RecyclerView>(R.id.rv_bonus)
        tvNext = findViewById<TextView>(R.id.tv_next)
        initView()
        calculateTotal()
        updateDescription(total.toString())
        initRecyclerView()
    }

    constructor(context: Context, list: List<Coupon>): this(context){
        // Copies the given coupons into mList, so the dialog keeps its own list regardless of
        // later changes to the caller's list.
        mList.addAll(list)
    }

    private fun initView() {
        // Logs a page click for the home tab bonus area, opens the coupon centre route, dismisses,
        // then reports the view to the analytics helper.
        tvNext?.setOnClickListener { view ->
            SensorsDataManager.pageClick(
                R.string.button_page_name_tab_home,
                R.string.button_area_bonus_dialog_get,
                0,
                R.string.button_name_bonus_get_right_now
            )
            ARouter.getInstance().build("/app/activity/CouponCenterActivityA")
                .navigation(context)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun initRecyclerView() {
        rvBonus?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Items are separated by 9 dp white dividers, with none after the last item.
        val spaceDivider = SimpleDividerDecoration(context)
        spaceDivider.setDividerPaintColor(context, R.color.base_color_ffffff)
        spaceDivider.setShowAtLast(false)
        spaceDivider.setDividerHeight(DensityUtil.dip2px(context, 9f))
        rvBonus?.addItemDecoration(spaceDivider)


        // The adapter is handed mList itself, the same list that total was summed from.
        mAdapter =
            BaseBindingAdapter<Coupon, ItemBonusBinding>(
                context,
                mList,
                R.layout.item_bonus
            )
        rvBonus?.adapter = mAdapter
    }

    private fun calculateTotal() {
        mList.forEach {
            // Each coupon's value.quantity string is parsed and added; quantities "5" and "2.5"
            // give a total of 7.5, shown as "7.5".
            total += DoubleUtil.parseDouble(
                it.value.quantity
            )
        }
    }

    private fun updateDescription(quantity: String) {
        // The quantity string is inserted into the bonus_get_s resource text, and the result, the
        // accent colour and the quantity itself go to StringUtil to build the styled headline.
        val raw = context.getString(R.string.bonus_get_s)
        val format = String.format(raw, quantity)

        val ret = StringUtil.getSpannableStringWithBold(
            format,
            ContextCompat.getColor(context, R.color.colorAccent),
            quantity
        )
        tvDescription?.text = ret
    }

    override fun show() {
        super.show()
        val window = window
        if (window != null) {
            val params = window.attributes
            // After showing, the window is sized to 300 by 522 dp, converted by DensityUtil, and
            // centred.
            params.width = DensityUtil.dip2px(300).toInt()
            params.height = DensityUtil.dip2px(522).toInt()
            window.setGravity(Gravity.CENTER)
            window.attributes = params
        }
    }
}
