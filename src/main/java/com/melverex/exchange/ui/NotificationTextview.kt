/*
 * Badge TextView that shows a notification count and switches between a blue-text-on-white look
 * and a white-text-on-blue look. Counts arrive through setNotification, addNotification or the
 * notification_text binding, are stored in mNumber, and updateNotification then sets visibility,
 * the background shape and the formatted text. updateIsBlue changes the text color and reapplies
 * the background for the current count. setSystemNotification is a separate path that picks grey
 * backgrounds from three count ranges.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.melverex.exchange.R
import com.melverex.exchange.utils.StringUtil

class NotificationTextview : AppCompatTextView {

    /**
     * Changed only through updateIsBlue, which skips all work when the new value equals the
     * current one.
     */
    var mIsBlue = false
    private var mNumber = 0

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun updateIsBlue(isBlue: Boolean) {
        if (mIsBlue == isBlue) {
            return
        }
        mIsBlue = isBlue
        setTextColor(
            ContextCompat.getColor(
                context,
                if (mIsBlue) R.color.base_color_007dff else R.color.base_color_ffffff
            )
        )
        updateBackground()
    }

    fun updateBackground() {
        // Below 100 a round badge is used, otherwise a wider rounded shape, so 99 gets the oval
        // and 100 the wide one; blue mode swaps in the white fill so it contrasts with the blue
        // text.
        if (mNumber < 100) {
            setBackgroundResource(if (mIsBlue) R.drawable.shape_oval_ffffff_14 else R.drawable.shape_oval_007dff_14)
        } else {
            setBackgroundResource(if (mIsBlue) R.drawable.shape_ffffff_24 else R.drawable.shape_007dff_24)
        }
    }

    fun setNotification(number: Int) {
        mNumber = number
        updateNotification()
    }

    fun addNotification(count: Int) {
        // count may be negative to lower the total; once the total reaches zero or below, the
        // badge is hidden.
        mNumber += count
        updateNotification()
    }

    private fun updateNotification() {
        // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
        visibility = if (mNumber > 0) View.VISIBLE else View.GONE
        updateBackground()
        text = StringUtil.formatNotification(mNumber)
    }

    /**
     * Unlike setNotification, this leaves visibility unchanged and ignores mIsBlue.
     */
    fun setSystemNotification(number: Int) {
        mNumber = number
        // For example, 7 gets the oval, 42 the 24 shape and 150 the 28 shape.
        if (number < 10) {
            setBackgroundResource(R.drawable.shape_oval_666666_black_14)
        } else if (number < 100) {
            setBackgroundResource(R.drawable.shape_666666_black_24)
        } else {
            setBackgroundResource(R.drawable.shape_666666_black_28)
        }
        text = StringUtil.formatNotification(number)
    }

    companion object {
        @BindingAdapter("notification_type")
        @JvmStatic
        fun updateNotificationType(view: NotificationTextview, isBlue: Boolean) {
            view.updateIsBlue(isBlue)
        }

        @BindingAdapter("notification_text")
        @JvmStatic
        fun setNotificationText(view: NotificationTextview, mNumber: Int) {
            view.setNotification(mNumber)
        }
    }
}
