/*
 * Shows a paged, refreshable list of news items whose data lives in MarketTieNewsViewModel.
 * newInstance stores the options in the arguments, and initBase copies them into the view model
 * before building the list. Pull-to-refresh, load-more, resume, reload and search changes all call
 * the view model's fetchData. The view model reports back through the hook methods onReqSuccess
 * and onReqFailure, which close the refresh indicators and redraw the adapter over the shared
 * mNewsList. An RxBus event reloads the list only while the watch-list filter is on.
 */
package com.melverex.exchange.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProFragment
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.FragmentMarketTieNewsBinding
import com.melverex.exchange.databinding.ItemMarketTieNewsItemBinding
import com.melverex.exchange.entity.TieNewsItem
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.ui.SimpleDividerDecoration
import com.melverex.exchange.ui.StatusTextView
import com.melverex.exchange.ui.TieRefreshHeader
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.SecureUtil
import com.melverex.exchange.viewmodel.MarketTieNewsViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MarketTieNewsFragment :
    BaseMVVMProFragment<FragmentMarketTieNewsBinding, MarketTieNewsViewModel>(),
    MarketTieNewsViewModel.MarketTieNewsHook {

    /**
     * Built in initRecyclerView over the view model's mNewsList, so it holds no copy of the data;
     * onReqSuccess redraws it after each successful fetch.
     */
    private var mAdapter: BaseBindingAdapter<TieNewsItem, ItemMarketTieNewsItemBinding>? = null

    override fun getLayoutRes(): Int = R.layout.fragment_market_tie_news

    override fun viewModelPro(): Class<MarketTieNewsViewModel> = MarketTieNewsViewModel::class.java

    /**
     * @param disableRefresh 是否禁用下拉刷新
     * @param searchKey 默认搜索关键词
     * @param code 默认搜索code
     */
    companion object {
        /**
         * Null arguments fall back to the same defaults as the parameters, so the bundle always
         * holds all five keys that initBase reads.
         */
        fun newInstance(
            disableRefresh: Boolean? = false,
            searchKey: String? = "",
            code: String? = "",
            isShowHeader: Boolean? = true,
            isShowSpaceTop: Boolean? = true,
        ): MarketTieNewsFragment {
            val fragment = MarketTieNewsFragment()
            val bundle = Bundle()
            bundle.putString("searchKey", searchKey ?: "")
            bundle.putString("code", code ?: "")
            bundle.putBoolean("isShowHeader", isShowHeader ?: true)
            bundle.putBoolean("isShowSpaceTop", isShowSpaceTop ?: true)
            bundle.putBoolean("disableRefresh", disableRefresh ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Arguments must be copied before initRecyclerView runs, because it reads disableRefresh. The
     * hook is set before any fetch can start, so the first response reaches this fragment.
     */
    override fun initBase() {
        arguments?.also {
            mViewModelPro?.mSearchKey?.set(it.getString("searchKey"))
            mViewModelPro?.mCode?.set(it.getString("code"))
            mViewModelPro?.isShowHeader?.set(it.getBoolean("isShowHeader"))
            mViewModelPro?.isShowSpaceTop?.set(it.getBoolean("isShowSpaceTop"))
            mViewModelPro?.disableRefresh?.set(it.getBoolean("disableRefresh"))
        }

        mBindingPro?.rvList?.let {
            val decor1 = SimpleDividerDecoration(context).apply {
                setBackgroudPaint(
                    context,
                    AAXTheme.getResourceId(requireContext(), R.attr.base_item_color)
                )
                // The margin falls back to 16dp converted to pixels only when no context is
                // attached.
                setHorizontalMarginPx(
                    context?.resources?.getDimensionPixelSize(R.dimen.base_margin_normal)
                        ?: DensityUtil.dip2px(16f)
                            .toInt()
                )
                setDividerPaintColor(
                    context,
                    AAXTheme.getResourceId(requireContext(), R.attr.base_divider_color)
                )
                setShowBegin(true)
                setShowAtLast(false)
                setBackgroudPaint(
                    requireContext(),
                    AAXTheme.getResourceId(requireContext(), R.attr.base_item_color)
                )
            }
            it.addItemDecoration(decor1)
        }

        mBindingPro?.uiHook = this
        mViewModelPro?.setmHook(this)

        initRecyclerView()

        mBindingPro?.refreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Passing false asks for the next page, which the view model later reports to
                // onReqSuccess or onReqFailure.
                mViewModelPro?.fetchData(requireContext(), false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh passes false, so the shimmer placeholder is not shown over the
                // list the user is already looking at.
                refresh(false)
            }
        })

        // 阻止点击
        mBindingPro?.scSwitch?.setOnTouchListener { v, event ->
            when (event.action) {
                // Only the down event decides the outcome. A user who is not logged in has the
                // press consumed, so the switch never sees the gesture start, and the login
                // handling runs instead. Logged-in users get false, and the switch handles the
                // touch normally.
                MotionEvent.ACTION_DOWN -> {
                    var isConsumeEvent = false
                    if (!AccountMk.getInstance().isLocalLogin) {
                        // 未登录，拦截事件，
                        isConsumeEvent = true
                        SecureUtil.handleLoginStatus(activity)
                    }
                    return@setOnTouchListener isConsumeEvent
                }
                else -> return@setOnTouchListener false

            }
        }

        // 看移除关注的
        val disposable =
            RxBus.getInstance().tObservable(RxCodeConstants.EVENT_REFRESH_COLLECT_UI, String::class.java)
                .subscribe {
                    // The String payload is ignored. A reload is needed only when the list shows
                    // watched items alone, because one of them may just have been removed.
                    if (mViewModelPro?.watchListOpen?.get() == true) {
                        // 如果是只看 自选，移除自选后就需要重新拉口子
                        refresh(true)
                    }
                }
        bindDisposable(disposable)
    }

    private fun initRecyclerView() {
        // Replaces the refresh layout's default header with the custom TieRefreshHeader.
        mBindingPro?.refreshLayout?.setRefreshHeader(TieRefreshHeader(requireContext()) as RefreshHeader)

        // 列表绑定
        mAdapter = object : BaseBindingAdapter<TieNewsItem, ItemMarketTieNewsItemBinding>(
            requireContext(), mViewModelPro?.mNewsList,
            R.layout.item_market_tie_news_item
        ) {
            override fun onBindViewHolder(
                holder: BaseBindingVH<ItemMarketTieNewsItemBinding>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                // 动态加tag
                val flowTag = holder.binding.flowTag
                // Recycled holders still carry the previous row's tags, so the container is
                // cleared before the current item's tags are added.
                flowTag.removeAllViews()
                datas[position]?.tags?.forEach {
                    var view = View.inflate(
                        flowTag.context,
                        R.layout.item_market_tie_news_item_tag,
                        null
                    ) as? StatusTextView ?: return@forEach
                    // A tag with an empty or null name adds no view, so empty chips never appear.
                    if (TextUtils.isEmpty(it?.name)) {
                        // 没有内容，就忽略
                        return@forEach
                    }
                    view.text = it?.name ?: ""
                    var textColor =
                        ContextCompat.getColor(flowTag.context, R.color.base_color_007dff)
                    var bgColor =
                        ContextCompat.getColor(flowTag.context, R.color.base_color_007dff_20)
                    //有些颜色不是正常的#889CA6这样的形式，要做兼容性处理
                    if (!TextUtils.isEmpty(it?.colour) && it?.colour?.contains("#") == true) {
                        // The background is the same colour with alpha 0x19 put in front. For
                        // example, "#889CA6" becomes "#19889CA6", a faint tint of the text colour.
                        // If the source already has an alpha byte ("#FF889CA6"), the result has
                        // ten digits and parseColor throws. In that case textColor has already
                        // been set, so the text uses the parsed colour but the background keeps
                        // the default blue.
                        try {
                            textColor = Color.parseColor(it.colour)
                            bgColor = Color.parseColor(it.colour?.replace("#", "#19"))
                        } catch (e: Exception) {
                        }
                    }
                    view.apply {
                        setNormalTextColor(textColor)
                        setNormalBgShapeSolidColor(bgColor)
                        update()
                    }
                    flowTag.addView(view)
                }
            }
        }

        mAdapter?.setItemPresenter(object : ListItemClickListener<TieNewsItem> {
            // Opens the detail route with the item's link and symbols; nothing else from the item
            // is passed.
            override fun onItemClick(item: TieNewsItem) {
                ARouter.getInstance()
                    .build("/activity/TheTieDetailActivity")
                    .withString("url", item.link)
                    .withStringArrayList("symbols", item.symbols)
                    .navigation(context)
            }

        })

        mBindingPro?.rvList?.apply {
            adapter = mAdapter
        }

        // This only disables pull-to-refresh. Load-more is still switched on or off by hasMore in
        // onReqSuccess.
        if (mViewModelPro?.disableRefresh?.get() == true) {
            mBindingPro?.refreshLayout?.setEnableRefresh(false)
        }
    }

    override fun initOnResume() {
        super.initOnResume()
        // Every resume reloads from the first page and shows the shimmer placeholder again, not
        // only the first one.
        refresh(true)
    }

    override fun refreshStatus() {
        refresh(true)
    }

    /**
     * A refresh also scrolls back to the top so the new first page is visible. Load-more is
     * enabled or disabled to match hasMore after every success, and the shimmer is stopped on both
     * paths.
     */
    override fun onReqSuccess(hasMore: Boolean, isRefresh: Boolean) {
        if (isRefresh) {
            mBindingPro?.refreshLayout?.finishRefresh()
            mBindingPro?.rvList?.scrollToPosition(0)
        } else {
            mBindingPro?.refreshLayout?.finishLoadMore()
        }

        mBindingPro?.refreshLayout?.setEnableLoadMore(hasMore)
        mBindingPro?.loadingTie?.stopShimmer()
        mAdapter?.notifyDataSetChanged()
    }

    override fun onReqFailure(isRefresh: Boolean) {
        // Only the indicator matching the request type is closed. The load-more setting and the
        // list contents stay as they were.
        if (isRefresh) {
            mBindingPro?.refreshLayout?.finishRefresh()
        } else {
            mBindingPro?.refreshLayout?.finishLoadMore()
        }
    }

    override fun onNetReload() {
        refresh(true)
    }

    override fun onReloadClick() {
        refresh(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the placeholder animation in case a load was still running when the fragment was
        // destroyed.
        mBindingPro?.loadingTie?.stopShimmer()
    }

    override fun goBack() {
    }



    /**
     * 刷新逻辑
     * @isInitLoad 是否首次加载，第一次需要展示占位图
     */
    private fun refresh(isInitLoad: Boolean) {
        // Only a first or forced load shows the loading flag and shimmer. Clearing isEmpty before
        // the fetch hides the empty state while the request is pending.
        if (isInitLoad) {
            mViewModelPro?.isShowLoading?.set(true)
            mBindingPro?.loadingTie?.startShimmer()
        }
        mViewModelPro?.isEmpty?.set(false)
        // Always requests the first page, unlike the load-more call, which passes false.
        mViewModelPro?.fetchData(requireContext(), true, false)
    }

    // 更换关键词搜索
    fun setSearchKey(key: String?) {
        // Calls refresh, which uses requireContext, so calling this before the fragment is
        // attached throws. The new key takes effect on the reload that follows.
        mViewModelPro?.mSearchKey?.set(key)
        refresh(true)
    }

    // 更换code搜索
    fun setCodeSearch(code: String?) {
        // Works like setSearchKey but changes the code filter. It also needs an attached fragment
        // because of requireContext.
        mViewModelPro?.mCode?.set(code)
        refresh(true)
    }
}
