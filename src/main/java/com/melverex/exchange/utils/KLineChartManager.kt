/*
 * Holds the candlestick chart period choices as four lazily built lists of MoreTime entries, each
 * with a label, a selection flag and a period value. Period values count minutes, for example 1440
 * is 24 × 60 for one day and 10080 is 7 × 1440 for one week. The negative values mark the
 * time-line and depth modes, so they can never equal a real interval. Every getter builds its list
 * on first use if it is still null. The select methods then flip the flags in place, so the chosen
 * state lives in these shared objects until a list is rebuilt.
 */
package com.melverex.exchange.utils

import android.content.Context
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.base.BasicLibApp
import com.melverex.exchange.entity.MoreTime

object KLineChartManager {
    /**
     * Negative, so lookups by period never match it against a minute interval.
     */
    const val TIME_PERIOD = -1
    const val MINUS_1_PERIOD = 1
    const val MINUS_5_PERIOD = 5
    const val MINUS_15_PERIOD = 15
    const val MINUS_30_PERIOD = 30
    const val HOUR_1_PERIOD = 60
    const val HOUR_4_PERIOD = 240
    const val HOUR_8_PERIOD = 480
    const val DAY_1_PERIOD = 1440
    const val WEEK_1_PERIOD = 10080
    const val MONTH_1_PERIOD = 43200
    /**
     * Also negative and absent from every list, so getLessTime(DEPTH_PERIOD) and the other lookups
     * return null.
     */
    const val DEPTH_PERIOD = -2
    data class Result(val type: Int, val index: Int, val period: MoreTime?)

    /**
     * Each list owns its own MoreTime objects. The 15m entry in lessList and the one in minusMore
     * are separate, so selecting one leaves the other's flag unchanged.
     */
    private var lessList: MutableList<MoreTime>? = null
    private var minusMore: MutableList<MoreTime>? = null
    private var hourMore: MutableList<MoreTime>? = null
    private var portraitMore: MutableList<MoreTime>? = null

    /**
     * Rebuilds all four lists, which drops any selection made before. The context argument is not
     * read; labels come from BasicLibApp.getContext().
     */
    @JvmStatic fun initArray(context: Context) {
        initLess()
        initMinusMore()
        initHourMore()
        initPortraitMore()
    }

    /**
     * Order matters because selectLessIndex and getLessTimeForIndex address entries by position: 0
     * is the time line, 1 is 15m, 2 is 1h, 3 is 4h and 4 is 1D.
     */
    private fun initLess() {
        lessList = ArrayList()
        lessList!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.period_time), false, TIME_PERIOD))
        lessList!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.period_15m), false, MINUS_15_PERIOD))
        lessList!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.period_1h), false, HOUR_1_PERIOD))
        lessList!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.period_4h), false, HOUR_4_PERIOD))
        lessList!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.peroid_1D), false, DAY_1_PERIOD))
    }

    private fun initMinusMore() {
        minusMore = ArrayList()
        minusMore!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.period_1m), false, MINUS_1_PERIOD))
        minusMore!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.period_5m), false, MINUS_5_PERIOD))
        minusMore!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.period_15m), false, MINUS_15_PERIOD))
        minusMore!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.period_30m), false, MINUS_30_PERIOD))
    }

    private fun initHourMore() {
        hourMore = ArrayList()
        hourMore!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.period_1h), false, HOUR_1_PERIOD))
        hourMore!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.period_4h), false, HOUR_4_PERIOD))
        hourMore!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.period_8h), false, HOUR_8_PERIOD))
    }

    /**
     * Holds 1m, 5m, 30m, 8h, 1w and 1M, that is 1, 5, 30, 480, 10080 and 43200 minutes.
     */
    private fun initPortraitMore() {
        portraitMore = ArrayList()
        portraitMore!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.period_1m), false, MINUS_1_PERIOD))
        portraitMore!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.period_5m), false, MINUS_5_PERIOD))
        portraitMore!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.period_30m), false, MINUS_30_PERIOD))
        portraitMore!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.period_8h), false, HOUR_8_PERIOD))
        portraitMore!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.peroid_1w), false, WEEK_1_PERIOD))
        portraitMore!!.add(MoreTime(BasicLibApp.getContext().getString(R.string.peroid_1M), false, MONTH_1_PERIOD))
    }

    fun getLessList(): List<MoreTime>? {
        if (lessList == null) {
            initLess()
        }
        return lessList
    }

    /**
     * Returns null for a negative index or one past the end. With the five entries of lessList,
     * index 5 gives null.
     */
    fun getLessTimeForIndex(position: Int): MoreTime? {
        val list = getLessList()
        if (list != null && position >= 0 && position < list.size) {
            return list[position]
        }
        return null
    }

    /**
     * Clears every flag and then sets only the matching index. An index outside 0..4 leaves
     * nothing selected, for example -1.
     */
    fun selectLessIndex(selectIndex: Int) {
        val list = getLessList()
        list?.let {
            it.forEachIndexed { index, moreTime ->
                moreTime.isSelect = false
                if (index == selectIndex) {
                    moreTime.isSelect = true
                }
            }
        }
    }

    /**
     * Returns the first entry whose period matches, or null. getLessTime(5) is null because 5m is
     * only in minusMore.
     */
    fun getLessTime(period: Int): MoreTime? {
        val list = getLessList()
        if (list != null) {
            for (moreTime in list) {
                if (period == moreTime.period) {
                    return moreTime
                }
            }
        }
        return null
    }

    fun clearSelectLess() {
        getLessList()?.forEach { moreTime ->
            moreTime.isSelect = false
        }
    }

    fun getMinusMore(): List<MoreTime>? {
        if (minusMore == null) {
            initMinusMore()
        }
        return minusMore
    }

    /**
     * Selects by period value, not by position. An unmatched period, such as 60 here, ends with
     * every flag cleared.
     */
    fun selectMinusPeriod(selectPeriod: Int) {
        val list = getMinusMore()
        if (list != null) {
            for (moreTime in list) {
                moreTime.isSelect = false
                if (selectPeriod == moreTime.period) {
                    moreTime.isSelect = true
                }
            }
        }
    }

    fun getMinusMoreTime(period: Int): MoreTime? {
        val list = getMinusMore()
        if (list != null) {
            for (moreTime in list) {
                if (period == moreTime.period) {
                    return moreTime
                }
            }
        }
        return null
    }

    fun getHourMore(): List<MoreTime>? {
        if (hourMore == null) {
            initHourMore()
        }
        return hourMore
    }

    fun selectHourPeriod(selectPeriod: Int) {
        val list = getHourMore()
        if (list != null) {
            for (moreTime in list) {
                moreTime.isSelect = false
                if (selectPeriod == moreTime.period) {
                    moreTime.isSelect = true
                }
            }
        }
    }

    /**
     * Searches only hourMore, so 480 finds the 8h entry while 15 returns null.
     */
    fun getHourMoreTime(period: Int): MoreTime? {
        val list = getHourMore()
        if (list != null) {
            for (moreTime in list) {
                if (period == moreTime.period) {
                    return moreTime
                }
            }
        }
        return null
    }

    /**
     * The no-argument overload returns the whole list, and the Int overload below looks up one
     * entry by period.
     */
    fun getPortraitMoreTime(): List<MoreTime>? {
        if (portraitMore == null) {
            initPortraitMore()
        }
        return portraitMore
    }

    fun selectPortraitPeriod(selectPeriod: Int) {
        val list = getPortraitMoreTime()
        if (list != null) {
            for (moreTime in list) {
                moreTime.isSelect = false
                if (selectPeriod == moreTime.period) {
                    moreTime.isSelect = true
                }
            }
        }
    }

    fun clearSelectPortraitMore() {
        val list = getPortraitMoreTime()
        if (list != null) {
            for (moreTime in list) {
                moreTime.isSelect = false
            }
        }
    }

    /**
     * First match wins. A period not among the six portrait values returns null.
     */
    fun getPortraitMoreTime(period: Int): MoreTime? {
        val list = getPortraitMoreTime()
        if (list != null) {
            for (moreTime in list) {
                if (moreTime.period == period) {
                    return moreTime
                }
            }
        }
        return null
    }

}
