/*
 * Shows a paged list of red packets in either received or sent mode and switches between them
 * through a bottom menu. One UIHook object is bound to the layout as its hook and passed to every
 * fetchStatistics call. Its onListDataFetched stops the refresh indicators and chooses between the
 * empty view and the list. Both adapters wrap the same view model list, so a mode switch resets
 * paging, refetches and then swaps the adapter. initBase does the setup in order: status bar
 * margin, hook binding, initView, then initData.
 */
package com.melverex.exchange.activity

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.ActivityRedPacketStatisticsBinding
import com.melverex.exchange.databinding.ItemRedPacketSentBinding
import com.melverex.exchange.entity.RedPacket
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.interfaces.OnBindingItemClickListener
import com.melverex.exchange.ui.AtomHeader
import com.melverex.exchange.ui.CommonBottomMenuDialog
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.utils.UIUtil
import com.melverex.exchange.viewmodel.RedPacketStatisticsViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RedPacketStatisticsActivity :
    BaseMVVMProActivity<ActivityRedPacketStatisticsBinding, RedPacketStatisticsViewModel>() {

    /**
     * Each adapter is built once by its getter and reused on later switches; both read
     * mViewModelPro.list, so only the row layout and click target differ.
     */
    private var adapterSent: BaseBindingAdapter<RedPacket, ItemRedPacketSentBinding>? = null
    private var adapterReceived: BaseBindingAdapter<RedPacket, ItemRedPacketSentBinding>? = null

    /**
     * The same instance serves layout clicks (goBack, showContextMenu) and fetch results, so the
     * list logic lives in one place.
     */
    private val callback: UIHook = object : UIHook {
        override fun goBack() {
            onBackPressed()
        }

        override fun showContextMenu() {
            showBottomMenu()
        }

        override fun onListDataFetched() {
            // Both finish calls are made because the same callback ends a pull-to-refresh and a
            // load-more, and the code does not track which one started the fetch.
            mBindingPro?.refreshLayout?.finishLoadMore()
            mBindingPro?.refreshLayout?.finishRefresh()
            // Nothing happens if no adapter is attached; otherwise the whole attached adapter is
            // redrawn from the shared list before the empty check.
            mBindingPro?.recyclerView?.adapter?.let {
                it.notifyDataSetChanged()
                // The empty check runs after the notify, so an empty first page shows emptyView
                // instead of a blank list.
                if (mViewModelPro!!.list.isEmpty()) {
                    mBindingPro?.recyclerView?.showEmpty()
                } else {
                    mBindingPro?.recyclerView?.showData()
                }
            }
        }

        override fun onListDataFailed() {

        }

    }


    /**
     * Built on first access, which is in initView, after the binding exists; the menu options
     * replace its text on each mode switch, and its compound drawables are cleared.
     */
    private val emptyView: TextView by lazy {
        UIUtil.getEmptyView(this, mBindingPro!!.recyclerView, R.string.no_sent_red_packet)
            .apply {
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
    }

    /**
     * Each mode option acts only when type differs, so tapping the current mode only dismisses the
     * dialog. For example, with type 1 (received), tapping Received does nothing else.
     */
    private val menuDialog: CommonBottomMenuDialog by lazy {
        CommonBottomMenuDialog(this)
            .addOption(
                resources.getString(R.string.red_packet_received)
            ) { view ->
                if (mViewModelPro!!.type.get() != 1) {
                    mViewModelPro?.type?.set(1)
                    // The fetch starts before the adapter swap; the new adapter shows whatever the
                    // shared list holds until onListDataFetched notifies it.
                    refreshDataList()
                    emptyView.setText(R.string.no_red_packet_received)
                    mBindingPro?.tvText1?.setText(resources.getString(R.string.total_received_usdt))
                    mBindingPro?.recyclerView?.adapter = getReceivedAdapter()
                }
                menuDialog.dismiss()
                // Reports the tap to the Sensors analytics SDK, since a click in a lambda is not
                // picked up automatically.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            .addOption(
                resources.getString(R.string.red_packet_sent)
            ) { view ->
                if (mViewModelPro!!.type.get() != 0) {
                    mViewModelPro?.type?.set(0)
                    refreshDataList()
                    emptyView.setText(R.string.no_sent_red_packet)
                    mBindingPro?.tvText1?.setText(resources.getString(R.string.total_sent_usdt))
                    mBindingPro?.recyclerView?.adapter = getSentAdapter()
                }
                menuDialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            .addOption(
                resources.getString(R.string.cancel_text)
            ) { view ->
                menuDialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
    }

    override fun viewModelPro(): Class<RedPacketStatisticsViewModel> {
        return RedPacketStatisticsViewModel::class.java;
    }

    private fun showBottomMenu() {
        menuDialog.show()
    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_red_packet_statistics
    }


    /**
     * Setting pageIndex to 0 makes the fetch start from the first page; onLoadMore skips this
     * reset and keeps the current pageIndex.
     */
    private fun refreshDataList() {
        mViewModelPro?.pageIndex = 0
        // Pull-to-refresh and mode switches pass false here; only the first load in initData
        // passes true.
        mViewModelPro?.fetchStatistics(this, callback, false)
    }

    override fun initBase() {
        //updating title bar height
        StatusBarUtil.setStatusTransparent(this, false)
        // The status bar is made transparent, so content is drawn under it; pushing the title down
        // by the bar height keeps it visible.
        val lp = mBindingPro!!.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = StatusBarUtil.getStatusBarHeight(this@RedPacketStatisticsActivity)

        //registering callback function
        mBindingPro?.hook = callback

        // The hook is bound before views and data are set up, so the first fetch already has its
        // callback.
        initView()
        initData()
    }


    private fun initView() {
        mBindingPro?.refreshLayout?.apply {
            val atomHeader = AtomHeader(this@RedPacketStatisticsActivity)
            atomHeader.setPrimaryColor(Color.TRANSPARENT)
            atomHeader.setBackgroundColor(Color.TRANSPARENT)
            setRefreshHeader(atomHeader)
        }
        mBindingPro?.refreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(p0: RefreshLayout) {
                mViewModelPro?.fetchStatistics(this@RedPacketStatisticsActivity, callback, false)
            }

            override fun onRefresh(p0: RefreshLayout) {
                refreshDataList()
            }

        })


        // recyclerView is a wrapper that owns the empty view and exposes the inner RecyclerView,
        // which takes the divider decoration.
        mBindingPro?.recyclerView?.emptyView = emptyView
        mBindingPro?.recyclerView?.layoutManager = LinearLayoutManager(this)
        mBindingPro?.recyclerView?.recyclerView?.addItemDecoration(
            SimpleDividerDecoration(this, 14).apply {
                setDividerPaintColor(this@RedPacketStatisticsActivity, R.color.base_color_7b8291_15)
                setShowBegin(true)
            }
        )

        // The screen opens on the received adapter, matching the Received text that
        // onListDataFetched leaves in place.
        mBindingPro?.recyclerView?.adapter = getReceivedAdapter()
    }

    private fun getSentAdapter(): BaseBindingAdapter<RedPacket, ItemRedPacketSentBinding> {
        if (adapterSent == null) {
            // Sent rows open details with the packet's own id.
            adapterSent = BaseBindingAdapter(this,
                mViewModelPro!!.list, R.layout.item_red_packet_sent);
            adapterSent?.setItemPresenter(OnBindingItemClickListener<RedPacket> { redPacket ->
                ARouter.getInstance().build("/activity/RedPacketDetailsActivity")
                    .withString("bundle_key_id", redPacket.id)
                    .navigation(this)
            })
        }
        return adapterSent!!
    }

    private fun getReceivedAdapter(): BaseBindingAdapter<RedPacket, ItemRedPacketSentBinding> {
        if (adapterReceived == null) {
            adapterReceived = BaseBindingAdapter(
                this,
                mViewModelPro!!.list,
                R.layout.item_red_packet_received
            );
            // Received rows open details with the id of the nested redBag, not of the received
            // entry.
            adapterReceived?.setItemPresenter(OnBindingItemClickListener<RedPacket> { redPacket ->
                ARouter.getInstance().build("/activity/RedPacketDetailsActivity")
                    .withString("bundle_key_id", redPacket.redBag.id)
                    .navigation(this)
            })
        }
        return adapterReceived!!
    }

    private fun initData() {
        mViewModelPro?.fetchStatistics(this, callback, true)
    }


    /**
     * full screen mode
     *
     * @param activity 需要设置的activity
     */
    private fun fullScreen(activity: Activity) {
        // On API 21 and above the layout extends under the status bar through system UI flags; on
        // API 19–20 the translucent status flag is set; below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val decorView: View = activity.window.decorView
                val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.systemUiVisibility = option;
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                val window = activity.window
                val attributes = window.attributes;
                val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                attributes.flags = attributes.flags or flagTranslucentStatus;
                window.attributes = attributes;
            }
        }
    }

    /**
     * goBack is overridden in callback but not declared here, so it comes from IHook; the layout
     * reaches all these methods through its hook variable.
     */
    interface UIHook : IHook {
        fun onListDataFetched()
        fun onListDataFailed()
        fun showContextMenu()
    }
}
