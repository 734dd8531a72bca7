/*
 * A constraint-layout view that shows the view model's item list as a grid of selectable titles,
 * with the column count and spacing read from the view model in initBase. A tap goes first to the
 * view model's intercept listener, and only when that listener returns false does selectItem mark
 * the tapped title and the adapter redraw. The view model reports other list changes by flipping
 * dataChangeFlag, which the view observes from initBase until it is detached. A last item with a
 * non-empty moreTxt acts as a "more" slot that takes any title no regular item matches.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BaseMVVMConstraintLayout
import com.melverex.exchange.basiclib.ui.itemdecoration.GridSpacingItemDecoration
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ViewTitleRecyclerviewBinding
import com.melverex.exchange.databinding.ViewTitleRecyclerviewItemBinding
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.interfaces.ListItemInterceptClickListener
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import java.io.Serializable

class TitleRecyclerView : BaseMVVMConstraintLayout<ViewTitleRecyclerviewBinding, TitleRecyclerView.TitleRecyclerViewVM> {
    private var mOptionsAdapter: BaseBindingAdapter<ItemData, ViewTitleRecyclerviewItemBinding>? = null
    private var mDataChangeCallback: Observable.OnPropertyChangedCallback? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initBase() {
        super.initBase()
        // spanCount and spacing are read only once here, so changing them after initBase does not
        // reshape the grid.
        mBindingPro?.rvList?.layoutManager=
            GridLayoutManager(context,mViewModelPro!!.spanCount.get())

        mBindingPro?.rvList?.addItemDecoration(GridSpacingItemDecoration(mViewModelPro!!.spanCount.get(),
                mViewModelPro!!.spacing.get(),
            // includeEdge false, includeTop true; includeBottom as in the 3-argument constructor
            false,
            true,
            true))



        // The adapter holds the same mDataList reference, so selectItem's in-place changes to the
        // items show up on the next notify.
        if (null == mOptionsAdapter) {
            mOptionsAdapter = BaseBindingAdapter(context, mViewModelPro!!.mDataList, R.layout.view_title_recyclerview_item)

            mOptionsAdapter?.setItemPresenter(object : ListItemClickListener<ItemData> {
                override fun onItemClick(item: ItemData) {
                    // Select only when a listener is set and does not intercept the click
                    if (mViewModelPro?.mListItemClick?.onItemClick(item) == false) {
                        // Refresh after selectItem, because it changes isSelect on every item and
                        // may rewrite the last item's title.
                        mViewModelPro?.selectItem(item.title)
                        mOptionsAdapter?.notifyDataSetChanged()
                    }
                }
            })
        }

        mBindingPro?.rvList?.adapter = mOptionsAdapter

        // The callback is kept in a field so that onDetachedFromWindow can remove this same
        // instance.
        mDataChangeCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mOptionsAdapter?.notifyDataSetChanged()
            }
        }
        mViewModelPro?.dataChangeFlag?.addOnPropertyChangedCallback(mDataChangeCallback!!)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mDataChangeCallback != null) {
            // Removing the callback stops the view model from holding this view through the
            // callback after it leaves the window.
            mViewModelPro?.dataChangeFlag?.removeOnPropertyChangedCallback(mDataChangeCallback!!)
        }
    }

    class TitleRecyclerViewVM : BaseViewModelPro<Any>() {
        /**
         * The property's default setter would be setMListItemClick and clash on the JVM with the
         * explicit function below, so the setter is renamed.
         */
        @set:JvmName("mListItemClick")
        var mListItemClick: ListItemInterceptClickListener<ItemData>? = null
        var titleFiled: ObservableField<String> = ObservableField("")

        var spanCount: ObservableInt=ObservableInt(3)
        /**
         * Defaults to 14 dp, converted to pixels.
         */
        var spacing: ObservableInt = ObservableInt(DensityUtil.dp2px(14))

        /**
         * Set only by selectItem; if a title matches nothing and there is no "more" item, the
         * previous value stays.
         */
        var mSelectItem: ItemData? = null
        /**
         * Only its toggling matters: every flip fires the callbacks, whatever the value.
         */
        var dataChangeFlag: ObservableBoolean = ObservableBoolean(false)
        var mDataList: MutableList<ItemData>? = null

        fun setMListItemClick(listener: ListItemInterceptClickListener<ItemData>?) {
            mListItemClick = listener
        }

        // A trailing "more" item takes the title when no regular item matches it
        fun selectItem(title: String?) {
            // Example with [A, B, More(moreTxt="More")]: selectItem("X") clears A and B and
            // matches nothing, so More becomes selected with title "X". selectItem("B") selects B
            // and restores the last item's title to "More".
            if (null == mDataList) return
            val size = mDataList!!.size
            var isMore = true
            for (i in 0 until size) {
                val itemEntity = mDataList!![i]
                itemEntity.isSelect = false
                // Items with a moreTxt never match by title, even if their current title equals
                // the one passed in.
                val isShowMore = !TextUtils.isEmpty(itemEntity.moreTxt)
                if (TextUtils.equals(itemEntity.title, title) && !isShowMore) {
                    itemEntity.isSelect = true
                    isMore = false
                    mSelectItem = itemEntity
                }
                // Handled only at the last index, by which point every earlier item has been
                // checked and isMore is final.
                if (i == size - 1 && isShowMore) {
                    if (isMore) {
                        itemEntity.isSelect = true
                        itemEntity.title = title
                        mSelectItem = itemEntity
                    } else {
                        itemEntity.isSelect = false
                        itemEntity.title = itemEntity.moreTxt
                    }
                }
            }
        }

        fun reset() {
            // A null list makes selectItem return at once; an empty list makes first() throw.
            selectItem(mDataList?.first()?.title)
            // selectItem does not notify by itself, so reset flips the flag to redraw.
            notifyDataSetChanged()
        }

        fun notifyDataSetChanged() {
            // ObservableBoolean only notifies when its value changes, so inverting it guarantees a
            // notification on each call.
            dataChangeFlag.set(!dataChangeFlag.get())
        }
    }


    /**
     * An empty moreTxt marks a regular item; selectItem rewrites title in place on the "more"
     * item.
     */
    data class ItemData constructor(
            var id: Int,
            var title: String?,
            var isSelect: Boolean? = false,
            var moreTxt: String? = "",
            var endIcon: Drawable? = null,
            var value: String? = null
    ) : Serializable

    override fun getLayoutRes() = R.layout.view_title_recyclerview
}
