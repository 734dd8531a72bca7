/*
 * Subclasses ModuleStatusTextView with the three standard view constructors, each passed straight
 * to the superclass, adding no behavior.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import com.melverex.exchange.basiclib.ui.ModuleStatusTextView

class StatusTextView : ModuleStatusTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)
}
