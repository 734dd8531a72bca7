/*
 * Shows one red packet's details and its list of claim records. The first load runs at start and
 * later loads run on pull-to-refresh, both through the view model's fetchDetails. A single
 * callback object serves as the layout's hook and as the callback handed to fetchDetails; its
 * onListDataFetched stops the refresh spinner, redraws the list and switches between the empty and
 * data views. The send action either shares the packet URL as text or opens the cover screen with
 * a RedBag copied from the loaded packet, depending on the view model's isMine flag.
 */
package com.melverex.exchange.activity

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.ActivityRedPacketDetailsBinding
import com.melverex.exchange.databinding.ItemRedPacketDetailRecordBinding
import com.melverex.exchange.entity.RedBag
import com.melverex.exchange.entity.RedPacket
import com.melverex.exchange.entity.RedPacketRecord
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.interfaces.OnBindingItemClickListener
import com.melverex.exchange.ui.AtomHeader
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.utils.UIUtil
import com.melverex.exchange.viewmodel.RedPacketDetailsViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.evleza.klinelib.util.DoubleUtil
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter

/**
 * 红包记录详情
 */
class RedPacketDetailsActivity : BaseMVVMProActivity<ActivityRedPacketDetailsBinding, RedPacketDetailsViewModel>() {

    /**
     * Created in initView; the callback reaches it through safe calls, so it does nothing to the
     * list while this is still null.
     */
    private var adapter: BaseBindingAdapter<RedPacketRecord, ItemRedPacketDetailRecordBinding>? = null

    interface UIHook : IHook {

        fun onListDataFetched()

        fun onListDataFailed()

        fun send()
    }

    /**
     * The same instance is set on the binding in initBase and passed to every fetchDetails call.
     */
    private val callback = object : UIHook {

        override fun goBack() {
            onBackPressed()
        }

        // Both finish calls run because this one callback ends both the first load and a
        // pull-to-refresh; the empty check reads the adapter's data after the redraw.
        override fun onListDataFetched() {
            mBindingPro!!.refreshLayout.finishLoadMore()
            mBindingPro!!.refreshLayout.finishRefresh()
            adapter?.notifyDataSetChanged()
            adapter?.let {
                if (it.datas.isEmpty()) {
                    mBindingPro!!.recyclerView.showEmpty()
                } else {
                    mBindingPro!!.recyclerView.showData()
                }
            }
        }

        override fun onListDataFailed() {
        }

        override fun send() {
            // When isMine is false the packet URL is shared; when it is true the cover screen
            // opens instead.
            if (!mViewModelPro!!.isMine.get()) {
                shareImageUrl(mViewModelPro!!.redPacketUrl)
            } else {
                ARouter.getInstance()
                    .build("/activity/RedPacketCoverActivity")
                    .withSerializable("bundle_key_date", transferRedBag(mViewModelPro!!.data.get()))
                    .navigation(this@RedPacketDetailsActivity)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_red_packet_details
    }

    override fun viewModelPro(): Class<RedPacketDetailsViewModel> {
        return RedPacketDetailsViewModel::class.java
    }

    /**
     * Reads mBindingPro, so the first access has to happen after the binding exists; the call on
     * the next lines clears all four compound drawables.
     */
    private val emptyView: TextView by lazy {
        val tv = UIUtil.getEmptyView(
            this,
            mBindingPro!!.recyclerView,
            R.string.no_sent_red_packet
        )
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        tv
    }

    /**
     * A null packet gives a blank RedBag instead of failing; originQuantity is converted from the
     * packet's value to a double with DoubleUtil.parseDouble.
     */
    fun transferRedBag(data: RedPacket?): RedBag {
        data ?: return RedBag()
        val redBag = RedBag()
        redBag.id = data.id
        redBag.content = data.content
        redBag.nickname = data.nickname
        redBag.random = data.random
        redBag.currencyCode = data.currencyCode
        redBag.totalNum = data.totalNum
        redBag.originQuantity = DoubleUtil.parseDouble(data.originQuantity)
        return redBag
    }

    private fun refreshDataList() {
        // Passes false where the first load in initData passes true.
        mViewModelPro?.fetchDetails(this, callback, false)
    }

    /**
     * The hook is set before initView and initData, and initView runs first so the adapter exists
     * before the first fetch can call back.
     */
    override fun initBase() {
        // With a transparent status bar the title would sit under it, so its top margin is set to
        // the status bar height.
        StatusBarUtil.setStatusTransparent(this, false)
        (mBindingPro!!.tvTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(this)

        mBindingPro!!.setHook(callback)

        initView()
        initData()
    }

    private fun initView() {
        mBindingPro!!.refreshLayout.setRefreshHeader(
            AtomHeader(this).apply {
                setPrimaryColor(Color.TRANSPARENT)
                setBackgroundColor(Color.TRANSPARENT)
            }
        )
        mBindingPro!!.refreshLayout.setOnRefreshListener {
            refreshDataList()
        }
        mBindingPro!!.recyclerView.setLayoutManager(LinearLayoutManager(this))
        val decoration = SimpleDividerDecoration(this, 14)
        decoration.setDividerPaintColor(this, R.color.base_color_9d9d9d)
        decoration.setShowBegin(true);
        decoration.setShowAtLast(true);
        mBindingPro!!.recyclerView.recyclerView.addItemDecoration(decoration)
        // The adapter wraps the view model's list itself, so rows change only when that list
        // changes and notifyDataSetChanged runs.
        adapter = BaseBindingAdapter<RedPacketRecord, ItemRedPacketDetailRecordBinding>(
            this,
            mViewModelPro!!.list,
            R.layout.item_red_packet_detail_record
        ).apply {
            setItemPresenter(OnBindingItemClickListener<RedPacketRecord> {
            })
        }
        mBindingPro!!.recyclerView.setAdapter(adapter)
    }

    private fun initData() {
        // The packet id comes from the "bundle_key_id" extra and is null if the launching intent
        // lacks it.
        mViewModelPro!!.id.set(
            intent?.extras?.getString("bundle_key_id")
        )
        mViewModelPro!!.fetchDetails(this, callback, true) //首次请求详情
    }

    private fun shareImageUrl(url: String?) {
        // Sends the URL as plain text through a system chooser titled with the send_red_packet
        // string.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(intent, resources.getString(R.string.send_red_packet)))
    }
}
