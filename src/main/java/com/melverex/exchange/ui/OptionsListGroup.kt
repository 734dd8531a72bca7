/*
 * Scrolling container that builds a vertical stack of titled sections from its view model's item
 * list. In initBase, each OptionsListGroupItem's uiType picks which section view to create. Its
 * tRv view model is checked against the class that type requires and handed to the new view, and
 * the views are added in list order to one vertical LinearLayout. The container's children are
 * then replaced by that layout, which gets 50dp of bottom padding. Sections are created only in
 * initBase, so the item list must already be in the view model when it runs.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BaseMVVMNestedScrollView
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ViewTitleRecyclerviewBinding
import com.melverex.exchange.ui.TitleDatePickerLayout.TitleDatePickerVM
import com.melverex.exchange.ui.TitleRecyclerView.TitleRecyclerViewVM
import com.melverex.exchange.ui.TitleSideLayout.TitleSideVM
import java.io.Serializable

class OptionsListGroup : BaseMVVMNestedScrollView<ViewTitleRecyclerviewBinding, OptionsListGroup.OptionListGroupVM> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * No layout resource is given; the content is built in code by initBase instead.
     */
    override fun getLayoutRes() = 0

    override fun initBase() {
        super.initBase()

        // Turns off the overscroll effect and the scrollbar for the stacked sections.
        overScrollMode = OVER_SCROLL_NEVER
        isVerticalScrollBarEnabled = false

        val linearLayout = LinearLayout(context)
        // Full width, height follows the sections.
        linearLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayout.orientation = LinearLayout.VERTICAL

        /**
         * 添加 TitleRecyclerView
         */
        mViewModelPro?.let { viewModel ->
            viewModel.mListVM?.run {
                forEach {

                    if (it.uiType == TYPE_TITLE_RV) {
                        // A view model of the wrong class for the declared uiType fails at once
                        // with IllegalArgumentException, before the cast below is reached.
                        if (it.tRv !is TitleRecyclerViewVM) {
                            throw IllegalArgumentException("TYPE_TITLE_RV 类型的 ViewModel 必须是 TitleRecyclerView.TitleRecyclerViewVM")
                        }
                        linearLayout.addView(createTitleRecyclerView(it.tRv as TitleRecyclerViewVM))
                    }

                    if (it.uiType == TYPE_TITLE_DATE) {
                        if (it.tRv !is TitleDatePickerVM) {
                            throw IllegalArgumentException("TYPE_TITLE_RV 类型的 ViewModel 必须是 TitleDatePickerLayout.TitleDatePickerVM")
                        }
                        linearLayout.addView(createTitleDatePickerView(it.tRv as TitleDatePickerVM))
                    }

                    if (it.uiType == TYPE_TITLE_SIDE) {
                        if (it.tRv !is TitleSideVM) {
                            throw IllegalArgumentException("TYPE_TITLE_RV 类型的 ViewModel 必须是 TitleSideLayout.TitleSideVM")
                        }
                        linearLayout.addView(createTitleSideView(it.tRv as TitleSideVM))
                    }
                }
            }
        }
        /**
         * 列表最后不给留空 部分列表也需要悬浮按钮隐藏不掉
         */
        /*
         * 底部看到一点的距离
         */
        linearLayout.setPadding(
            linearLayout.paddingLeft,
            linearLayout.paddingTop,
            linearLayout.paddingRight,
            DensityUtil.dp2px(50)
        )

        // Clears any existing children before adding the single content layout, so repeated setup
        // does not stack copies.
        removeAllViews()
        addView(linearLayout)
    }

    /**
     * Each factory creates its section with full width, wrap-content height and a 10dp top gap,
     * and binds the view model only when it is non-null.
     */
    private fun createTitleRecyclerView(titleVM: TitleRecyclerViewVM?): TitleRecyclerView {
        val titleRecyclerView = TitleRecyclerView(context)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = DensityUtil.dp2px(10)
        titleRecyclerView.layoutParams = params
        if (titleVM != null) {
            titleRecyclerView.setViewModel(titleVM)
        }
        return titleRecyclerView
    }

    /**
     * Same steps as createTitleRecyclerView, but for the date-picker section.
     */
    private fun createTitleDatePickerView(titleVM: TitleDatePickerVM?): TitleDatePickerLayout {
        val titleRecyclerView = TitleDatePickerLayout(context)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = DensityUtil.dp2px(10)
        titleRecyclerView.layoutParams = params
        if (titleVM != null) {
            titleRecyclerView.setViewModel(titleVM)
        }
        return titleRecyclerView
    }

    /**
     * Same steps as createTitleRecyclerView, but for the section with a left-and-right top layout.
     */
    private fun createTitleSideView(titleVM: TitleSideVM?): TitleSideLayout {
        val titleRecyclerView = TitleSideLayout(context)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = DensityUtil.dp2px(10)
        titleRecyclerView.layoutParams = params
        if (titleVM != null) {
            titleRecyclerView.setViewModel(titleVM)
        }
        return titleRecyclerView
    }

    /**
     * mListVM is read only in initBase, and its order sets the order of the sections on screen.
     */
    class OptionListGroupVM : BaseViewModelPro<Any>() {
        /**
         * 绑定的控件数据,根据父类封装自己的 ViewModel
         */
        var mListVM: MutableList<OptionsListGroupItem>? = null
    }

    /**
     * tRv holds the section's view model; the class it must have depends on uiType, as the checks
     * in initBase enforce.
     */
    data class OptionsListGroupItem(var uiType: Int, var tRv: ViewModel?) : Serializable

    /**
     * Values for OptionsListGroupItem.uiType; in initBase each one maps to one section view class.
     */
    companion object {

        /**
         * 样式类型 带标题的 RecyclerView
         */
        const val TYPE_TITLE_RV = 1

        /**
         * 样式类型 带日期选择的布局
         */
        const val TYPE_TITLE_DATE = 2

        /**
         * 样式类型 顶部带左右布局
         */
        const val TYPE_TITLE_SIDE = 3


    }

}
