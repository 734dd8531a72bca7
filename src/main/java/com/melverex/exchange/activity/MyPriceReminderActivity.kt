/*
 * Shows the user's price reminders, loaded through MyPriceReminderViewModel, and lets them expand,
 * edit, delete and drag-reorder entries. initBase registers this activity as the view model's
 * hook, starts a fetch and then builds the RecyclerView from the view model's mPriceReminderList.
 * The view model reports back through onReqSuccess or onReqFailure. Editing and the empty-state
 * button both open PriceReminderActivity by route, and a finished drag sends the new id order back
 * to the view model.
 */
package com.melverex.exchange.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.adapter.MyPriceReminderAdapter
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ActivityMyPriceReminderBinding
import com.melverex.exchange.entity.ReminderItem
import com.melverex.exchange.interfaces.HandleItemTouchHelperCallback
import com.melverex.exchange.interfaces.PriceReminderClickListener
import com.melverex.exchange.ui.CustomItemTouchHelper
import com.melverex.exchange.ui.EmptyErrorLayout
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.DigitsUtils
import com.melverex.exchange.utils.PopWindowManager
import com.melverex.exchange.viewmodel.MyPriceReminderViewModel
import com.alibaba.android.arouter.launcher.ARouter

class MyPriceReminderActivity : BaseMVVMProActivity<ActivityMyPriceReminderBinding, MyPriceReminderViewModel>(),
    MyPriceReminderViewModel.MyPriceReminderViewModelHook {

    private var mAdapter: MyPriceReminderAdapter? = null
    /**
     * The generated ARouter injector assigns these from the "base" and "quote" extras, which is
     * why they are public JvmFields. They stay empty when no extras arrive.
     */
    @JvmField
    var base: String = ""
    @JvmField
    var quote: String = ""

    override fun viewModelPro(): Class<MyPriceReminderViewModel> {
        return MyPriceReminderViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_price_reminder
    }

    override fun initBase() {
        // The hook is set before the first fetch so the view model's callbacks to this activity
        // are already in place.
        mViewModelPro?.setmHook(this)
        mBindingPro?.uiHook = this
        // This runs before initRecyclerView, so on this first call mAdapter is still null and
        // resetExpand is skipped.
        refresh()
        initRecyclerView()
        mBindingPro?.refreshLayout?.run { setOnRefreshListener { refresh() } }
        mBindingPro?.eelView?.setEmptyErrorListener(object : EmptyErrorLayout.EmptyErrorListener {
            override fun onBtnClick() {//无数据或异常时点击按钮
                super.onBtnClick()
                // CLEAR_TOP with SINGLE_TOP reuses a PriceReminderActivity already in the back
                // stack and clears the activities above it, instead of stacking a new one. This
                // screen's own base and quote are passed along.
                ARouter.getInstance().build("/app/activity/PriceReminderActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .withString("base", base)
                        .withString("quote", quote)
                        .navigation(this@MyPriceReminderActivity)
            }

            override fun onReloadClick() {
                refresh()
            }

            override fun onNetReload() {
                refresh()
            }
        })
    }

    private fun initRecyclerView() {
        mAdapter = MyPriceReminderAdapter(this@MyPriceReminderActivity, mViewModelPro?.mPriceReminderList,
                R.layout.item_my_price_reminder).also {
            it.setItemPresenter(object : PriceReminderClickListener<ReminderItem> {
                override fun expandTouch(e: MotionEvent?, pos: Int): Boolean {
                    // Only a touch-down while some item is expanded (mExpandPos not -1) is
                    // consumed here and toggles the touched row. Any other event returns false, so
                    // normal handling continues.
                    if (e?.action == MotionEvent.ACTION_DOWN
                            && mAdapter?.mExpandPos != -1) {
                        expandSwitch(pos)
                        return true
                    }
                    return false
                }

                override fun expandClick(pos: Int) {
                    expandSwitch(pos)
                }

                override fun editClick(pos: Int, item: ReminderItem?) {
                    // Both symbol[0] and symbol[1] are read, so the split must yield at least two
                    // parts. The reminder itself travels as a Serializable extra.
                    val symbol: Array<String> = DigitsUtils.getInstance().splitSpotBaseAndQuote(item?.symbol)
                    ARouter.getInstance().build("/app/activity/PriceReminderActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .withString("base", symbol[0])
                            .withString("quote", symbol[1])
                            .withSerializable("bundle_key_item_date", item)
                            .navigation(this@MyPriceReminderActivity)
                }

                override fun deleteClick(pos: Int, item: ReminderItem?) {
                    // A null id becomes an empty string. The row is removed from the adapter only
                    // inside the callback given to deleteReminder.
                    mViewModelPro?.deleteReminder(this@MyPriceReminderActivity, item?._id ?: "") {
                        mAdapter?.deletePos(pos)
                    }
                }
            })
        }
        mBindingPro?.recyclerView?.adapter = mAdapter
        mBindingPro?.recyclerView?.run {
            // A transparent 5 dp divider acts as plain spacing between rows.
            addItemDecoration(SimpleDividerDecoration(this@MyPriceReminderActivity).apply {
                this.setDividerPaintColor(Color.TRANSPARENT)
                setDividerHeight(DensityUtil.dp2px(5))
            })
        }
        val callback = HandleItemTouchHelperCallback(mAdapter)
        val itemTouchHelper = CustomItemTouchHelper(callback)
        itemTouchHelper.setOnStateChangedListener(object : CustomItemTouchHelper.OnStateChangedListener {
            override fun onIdle() {
                mAdapter?.run {
                    // When dragging settles, the adapter's whole current order is sent as ids,
                    // with null ids mapped to an empty string. For example, rows with ids a, null,
                    // c send [a, "", c].
                    getDatas()?.let { items ->
                        mViewModelPro?.sortReminder(this@MyPriceReminderActivity, items.map { it._id ?: "" })
                    }
                }
            }

            override fun onMoving() {
            }

        })
        itemTouchHelper.attachToRecyclerView(mBindingPro?.recyclerView)
    }

    private fun expandSwitch(pos: Int) {
        mAdapter?.expandPos(pos)
        //是最后一个完整可见项时，转到最顶上
        if (mBindingPro?.recyclerView?.layoutManager is LinearLayoutManager) {
            val layoutManager: LinearLayoutManager = mBindingPro?.recyclerView?.layoutManager as LinearLayoutManager
            if (layoutManager.findLastCompletelyVisibleItemPosition() == pos) {
                // Offset 0 puts the row's top at the list's top. For example, if row 5 is the last
                // fully visible row, expanding it makes row 5 the first visible row.
                layoutManager.scrollToPositionWithOffset(pos, 0)
            }
        }
    }

    /**
     * isShowCacheFirst goes straight to fetchData. resetExpand runs right after the fetch starts,
     * not when it returns.
     */
    private fun refresh(isShowCacheFirst: Boolean? = false) {
        mViewModelPro?.apply {
            fetchData(this@MyPriceReminderActivity, isShowCacheFirst)
        }
        mAdapter?.resetExpand()
    }

    override fun onReqSuccess() {
        mBindingPro?.refreshLayout?.finishRefresh()
        // Both outcomes end the pull-to-refresh, but only success redraws the list and tries the
        // guide.
        mAdapter?.notifyDataSetChanged()
        showGuide()
    }

    override fun onReqFailure() {
        mBindingPro?.refreshLayout?.finishRefresh()
    }

    override fun goBack() {
    }

    private fun showGuide() {
        //显示蒙版提示
        if (mViewModelPro == null || mBindingPro == null) {
            return
        }
        // The stored flag defaults to true, so the guide is considered until that key is saved as
        // false.
        val isFirstShow = AppMk.getInstance().getBooleanValue("need_to_show_my_price_reminder_tip", true)
        if (!isFirstShow) {
            return
        }
        if (mViewModelPro!!.mPriceReminderList.size <= 0) {
            return //无数据不需要引导
        }
        val lm = mBindingPro!!.recyclerView.layoutManager
        // Row 0 may not be laid out yet right after notifyDataSetChanged, so the lookup is retried
        // once after 250 ms. The popup is skipped if the row is still missing or the activity is
        // finishing.
        if (lm?.findViewByPosition(0) == null) {
            mBindingPro!!.recyclerView.postDelayed({
                val lms = mBindingPro!!.recyclerView.layoutManager
                if (lms != null) {
                    val v = lms.findViewByPosition(0)
                    v?.let {
                        if (!isFinishing) {
                            PopWindowManager.showMyPriceReminderPop(this, v)
                        }
                    }
                }
            }, 250)
        } else {
            // Row 0 already has a view, so the popup anchors to it at once.
            val lms = mBindingPro!!.recyclerView.layoutManager
            if (lms != null) {
                val v = lms.findViewByPosition(0)
                v?.let {
                    PopWindowManager.showMyPriceReminderPop(this, v)
                }
            }
        }
    }
}
