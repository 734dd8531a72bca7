/*
 * Wraps an IndicatorSeekBar inflated from view_percentage_drag and turns its integer progress into
 * a fraction between 0 and 1. Every progress change reported by the seek bar goes through onDrag,
 * which stores progress / max and notifies listener. setPercent sends a progress value straight to
 * the seek bar, and getPercentageValue returns the fraction last stored by onDrag.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.melverex.exchange.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import kotlin.math.roundToInt

/**
 * 百分比拖动View
 */
class PercentageDragView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val min = 0F
    val max = 100F
    /**
     * Written by onDrag; for example, progress 37 is stored as 0.37.
     */
    private var value: Float = 0F // [0-1]
    var listener: PercentListener? = null
    var themeLight: Boolean = true
        set(value) {
            field = value
            setTheme()
        }
    private val seekListener = object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams?) {
            // onDrag runs only when progress is present and the seek bar view can be found.
            seekParams?.progress?.let { progress ->
                findViewById<IndicatorSeekBar>(R.id.indicator_seek_bar)?.let {
                    onDrag(progress)
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_percentage_drag, this, true)

        findViewById<IndicatorSeekBar>(R.id.indicator_seek_bar).setOnSeekChangeListener(seekListener)
        // The escaped dollar sign stops Kotlin string interpolation, so the seek bar receives its
        // PROGRESS placeholder and shows the progress followed by a percent sign.
        findViewById<IndicatorSeekBar>(R.id.indicator_seek_bar).setIndicatorTextFormat("\${PROGRESS}%")
    }

    fun onDrag(progress: Int) {
        value = progress / max
        listener?.onPercentChange(value)
    }

    private fun getThumbPos(valueFloat: Float) = (valueFloat * 100).roundToInt()

    fun getPercentageValue(): Float {
        return value
    }

    /**
     * Expects a value on the 0–100 progress scale, not the 0–1 fraction that getPercentageValue
     * returns.
     */
    fun setPercent(progress: Float) {
        findViewById<IndicatorSeekBar>(R.id.indicator_seek_bar).setProgress(progress)
    }

    private fun setTheme() {
    }


    interface PercentListener {
        fun onPercentChange(percentage: Float)
    }
}
