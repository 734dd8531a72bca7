/*
 * Shows a short list of news items with a link to more. Every constructor runs initView, which
 * inflates the layout, wires an adapter to dataList and sets up click handling; notifyDataList
 * later replaces the shown items. Tapping an item logs a page click and opens its permalink.
 * Tapping the more text opens the academy page and reports the click to the analytics SDK.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.databinding.ItemNewsBinding
import com.melverex.exchange.entity.AcademyResp
import com.melverex.exchange.fragment.HomeNativeFragment
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.WebPageUtil
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HomeNewsView : ConstraintLayout {
    private var newsAdapter: BaseBindingAdapter<AcademyResp.NewsEntity, ItemNewsBinding>? = null
    /**
     * The adapter renders this exact list, so notifyDataList changes it in place instead of
     * assigning a new one.
     */
    private val dataList: MutableList<AcademyResp.NewsEntity> = ArrayList()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_home_news, this, true)
        newsAdapter = object : BaseBindingAdapter<AcademyResp.NewsEntity, ItemNewsBinding>(context, dataList, R.layout.item_news) {

        }
        findViewById<RecyclerView>(R.id.recycler_news).adapter = newsAdapter
        // Leaves scrolling to an enclosing scrolling container rather than the list itself.
        findViewById<RecyclerView>(R.id.recycler_news).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.recycler_news).setHasFixedSize(true)
        val itemDecoration = SimpleDividerDecoration(context, 12)
        itemDecoration.setShowAtLast(true)
        findViewById<RecyclerView>(R.id.recycler_news).addItemDecoration(itemDecoration)
        // Not null here, since it was assigned a few lines above.
        newsAdapter!!.setItemPresenter(HomeNativeFragment.NewsPresenter {
            SensorsDataManager.pageClick(R.string.button_page_name_home, 0, 0, R.string.button_name_home_news)
            WebPageUtil.openWebSite(context, (it.permalink))
        })
        findViewById<TextView>(R.id.tv_more).setOnClickListener { view ->
            WebPageUtil.openWebSite(context, WebPageUtil.getAcademyUrl(context))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * A null list clears the view to empty, and the adapter is refreshed in both cases.
     */
    fun notifyDataList(list: List<AcademyResp.NewsEntity>?) {
        dataList.clear()
        list?.let { dataList.addAll(it) }
        newsAdapter?.notifyDataSetChanged()
    }
}
