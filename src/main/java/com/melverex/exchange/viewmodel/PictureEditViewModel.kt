/*
 * Shows a swipeable pager of the image paths passed in a Bundle, keeps a "current of total" title
 * in step with the visible page, lets the user remove the current picture, and reports the edited
 * list back as the activity result. initData must run before init, because init builds the adapter
 * from the loaded list and jumps to the stored position. mCurrentPosition is 1-based and is
 * converted to a pager index only when talking to the ViewPager. finish only sets the result; it
 * does not close the screen.
 */
package com.melverex.exchange.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.viewpager.widget.ViewPager

import com.melverex.exchange.R
import com.melverex.exchange.activity.PictureEditActivity
import com.melverex.exchange.adapter.PicturePagerAdapter
import com.melverex.exchange.base.BaseViewModel

class PictureEditViewModel() : BaseViewModel<Any?>() {

    lateinit var activity: PictureEditActivity
    val canDelete = ObservableBoolean(false)
    internal var adapter: PicturePagerAdapter? = null
    private var imageList: ArrayList<String> = ArrayList()

    private var totalCount = 0
    private var oldTotalCount = 0
    private var mCurrentPosition = 0
    private var isSecurity = false

    constructor(activity: PictureEditActivity) : this() {
        this.activity = activity
    }

    fun initData(data: Bundle?) {
        if (null != data) {
            // Position is 1-based, so the default of 1 means the first image; a Bundle value of 3
            // later opens pager index 2 with the title "3/N".
            mCurrentPosition = data.getInt("currentPosition", 1)
            canDelete.set(data.getBoolean("canDelete", false))
            isSecurity = data.getBoolean("isSecurity", false)
            // Without an "images" list, the list stays empty and both counts stay 0.
            if (null != data.getStringArrayList("images")) {
                imageList = data.getStringArrayList("images") as ArrayList<String>
                totalCount = imageList.size
                // Snapshot of the starting count, compared in finish to decide whether anything
                // was removed.
                oldTotalCount = totalCount
            }
        }
    }

    fun init() {
        updateTitle()
        adapter = PicturePagerAdapter(activity, imageList, isSecurity)
        activity.getmBinding().vpPicture.adapter = adapter
        activity.getmBinding().vpPicture.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The pager reports a 0-based index, so page 0 becomes position 1 in the title.
            override fun onPageSelected(position: Int) {
                mCurrentPosition = position + 1
                updateTitle()
            }
        })
        // Passing false jumps straight to the stored picture without a scroll animation.
        activity.getmBinding().vpPicture.setCurrentItem(mCurrentPosition - 1, false)
    }

    fun updateTitle() {
        activity.getmBinding().tvTitle.text = String.format(activity.getString(R.string.picture_s_s), mCurrentPosition, totalCount)
    }

    fun delete() {
        if (imageList.isNotEmpty()) {
            // Removes the picture shown in the title: on "2/5" index 1 is removed, leaving four,
            // and the title becomes "2/4".
            imageList.removeAt(mCurrentPosition - 1)
            adapter?.notifyDataSetChanged()
            totalCount = imageList.size
            updateTitle()
            // Removing the last picture closes the screen, since nothing is left to show.
            if (totalCount == 0) {
                activity.finish()
            }
        }
    }

    fun onBack() {
        try {
            if (!activity.isFinishing) activity.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun finish() {
        // Only the size is compared, so the list is returned only after deletions.
        if (oldTotalCount != totalCount) {
            // For example, loading 5 and deleting 2 gives 3 ≠ 5, so RESULT_OK carries the 3
            // remaining paths.
            activity.setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("images", imageList))
        } else {
            activity.setResult(Activity.RESULT_CANCELED, Intent())
        }
    }

    fun onDestroy() {}

}
