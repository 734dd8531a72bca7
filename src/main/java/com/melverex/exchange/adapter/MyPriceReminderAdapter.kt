/*
 * Shows price reminders in which at most one row is expanded at a time, and lets rows be reordered
 * by drag through ItemTouchHelperAdapter. The expanded index lives in mExpandPos, with -1 meaning
 * none, and each bind passes it and the row's position into the binding, so the layout decides how
 * an expanded row looks. Deletes and moves refresh the rows whose indices shift, so the positions
 * held in bindings stay current.
 */
package com.melverex.exchange.adapter

import android.content.Context

import com.melverex.exchange.databinding.ItemMyPriceReminderBinding
import com.melverex.exchange.entity.ReminderItem
import com.melverex.exchange.interfaces.ItemTouchHelperAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH

import java.util.Collections

class MyPriceReminderAdapter(
    mContext: Context?, mData: MutableList<ReminderItem>?, mLayoutId: Int
) :
    BaseBindingAdapter<ReminderItem, ItemMyPriceReminderBinding>(mContext, mData, mLayoutId),
    ItemTouchHelperAdapter {
    /**
     * Index that was expanded before the latest toggle, kept only so that row can be redrawn.
     */
    var mLastPos = -1
    var mExpandPos = -1

    fun expandPos(position: Int) {
        mLastPos = mExpandPos
        // Toggles: with row 2 open, tapping 5 gives last 2 and expanded 5, and both rows redraw;
        // tapping 5 again gives last 5 and expanded -1, and only row 5 redraws.
        mExpandPos = if (mLastPos == position) -1 else position
        if (mExpandPos >= 0) {
            notifyItemChanged(mExpandPos)
        }
        if (mLastPos >= 0) {
            notifyItemChanged(mLastPos)
        }
    }

    fun deletePos(position: Int) {
        // Out-of-range positions are ignored.
        if (position in mDatas.indices ) {
            val openPos = mExpandPos
            resetExpand()
            // Any expansion is closed first; an open row before the removed one keeps its index,
            // so it needs its own redraw, while rows from the removed index on are covered below.
            if (openPos in 0 until position) notifyItemChanged(openPos)
            val removeAt = mDatas.removeAt(position)
            removeAt?.let {
                notifyItemRemoved(position)
                // At least one row is refreshed: deleting index 3 from four items leaves 3 - 3 =
                // 0, which is raised to 1.
                notifyItemRangeChanged(position, (mDatas.size - position).coerceAtLeast(1))
            }
        }
    }

    /**
     * Clears state without notifying; callers redraw the affected rows.
     */
    fun resetExpand() {
        mExpandPos = -1
        mLastPos = -1
    }

    override fun onBindViewHolder(
        holder: BaseBindingVH<ItemMyPriceReminderBinding>,
        position: Int
    ) {
        // Set before the base bind so the binding has the position and expanded index when the
        // item is applied.
        holder.binding.position = position
        holder.binding.expendPos = mExpandPos
        super.onBindViewHolder(holder, position)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        //交换位移
        Collections.swap(mDatas, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)

        if (fromPosition < toPosition) {
            // Refreshes every row between the two ends so their bound positions update: a move
            // from 1 to 3 refreshes rows 1 to 3, a count of 3.
            notifyItemRangeChanged(fromPosition, toPosition - fromPosition + 1)
        } else {
            notifyItemRangeChanged(toPosition, fromPosition - toPosition + 1)
        }
    }

    override fun onItemDismiss(position: Int) {
    }
}
