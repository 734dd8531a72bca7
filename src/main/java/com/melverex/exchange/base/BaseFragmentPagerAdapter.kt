/*
 * Turns a fixed list into pager pages: the page count equals the list size, and each page's
 * fragment and title come from the subclass, given the position and its item. A position outside
 * the list gets a null item for its fragment and an empty title.
 */
package com.melverex.exchange.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class BaseFragmentPagerAdapter<T>(
    fm: FragmentManager?,
    private val dataList: List<T>,
    behavior: Int
) : FragmentStatePagerAdapter(fm!!, behavior) {

    /**
     * Callers that give no behavior get BEHAVIOR_SET_USER_VISIBLE_HINT.
     */
    constructor(fm: FragmentManager?, dataList: List<T>) : this(
        fm, dataList, BEHAVIOR_SET_USER_VISIBLE_HINT
    )


    override fun getItem(position: Int): Fragment {
        return if (position in dataList.indices) {
            createFragment(position, dataList[position])
        } else {
            createFragment(position, null)
        }
    }

    override fun getCount(): Int = dataList.size

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position in dataList.indices) {
            getTabTitle(position, dataList[position])
        } else {
            ""
        }
    }

    abstract fun createFragment(position: Int, item: T?): Fragment

    abstract fun getTabTitle(position: Int, item: T): CharSequence

    companion object {
        const val RESUME_BEHAVIOR = 1
    }
}
