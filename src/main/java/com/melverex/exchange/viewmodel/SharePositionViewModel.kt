/*
 * Holds observable text, colour and flag fields for a position-sharing view to bind to. The init
 * block gives every field a starting value: empty strings for the text, black for the ROE colour
 * and false for the short and savings flags. Bindings therefore begin from concrete values rather
 * than null until the caller sets the real ones.
 */
package com.melverex.exchange.viewmodel

import android.graphics.Color
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

class SharePositionViewModel : ViewModel() {

    val title = ObservableField<String>()
    val desc = ObservableField<String>()
    val symbol = ObservableField<String>()
    val entryPrice = ObservableField<String>()
    val markPrice = ObservableField<String>()
    val roe = ObservableField<String>()
    val roeColor = ObservableInt()
    val side = ObservableField<String>()
    val domain = ObservableField<String>()
    var isShort = ObservableBoolean()
    val savingsTitle = ObservableField<String>()
    val isSavings = ObservableField<Boolean>()
    val unit = ObservableField<String>()

    init {
        title.set("你亮了你")
        desc.set("")
        symbol.set("")
        entryPrice.set("")
        markPrice.set("")
        roe.set("")
        roeColor.set(Color.BLACK)
        side.set("")
        domain.set("")
        isShort.set(false)
        savingsTitle.set("")
        isSavings.set(false)
        unit.set("")
    }
}
