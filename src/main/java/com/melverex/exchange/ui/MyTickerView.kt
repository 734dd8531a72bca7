/*
 * Sets up a TickerView to roll digits downward and animate width changes, with a 1000 ms duration
 * by default. The attribute at index 11 of the TickerView styleable overrides that duration when
 * it is non-negative. When the current text is empty, masked, a dash placeholder or "0", setText
 * first snaps to a zero-filled copy of the target so the digits roll up from zero.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import com.robinhood.ticker.R
import com.robinhood.ticker.TickerUtils
import com.robinhood.ticker.TickerView

public class MyTickerView : TickerView {
    constructor(context: Context?) : super(context) {
        customEffect(null, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        customEffect(attrs,0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        customEffect(attrs,defStyleAttr)
    }

    private fun customEffect(attrs: AttributeSet?, defStyleAttr: Int) {
        setCharacterLists(TickerUtils.provideNumberList())
        setPreferredScrollingDirection(TickerView.ScrollingDirection.DOWN)
        setAnimateMeasurementChange(true)
        setAnimationDuration(1000)
        if (attrs!=null) {
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.TickerView, defStyleAttr, 0
            )

            val mAnimationDuration: Long =
                a.getInt(11, -1).toLong()
            if (mAnimationDuration >= 0) {
                setAnimationDuration(mAnimationDuration)
            }
            a.recycle()
        }
    }
    public override fun setText(text: String?){
        if(TextUtils.isEmpty(getText())){
            initText(text)
        }

        if(getText()?.contains("*")==true || getText()?.contains("--")==true || TextUtils.equals("0",getText())){
            initText(text)
        }
        // Masked text appears at once without animating.
        if(text?.contains("*")==true) {
            super.setText(text, false)
        }else{
            super.setText(text)
        }

    }

    /**
     * 根据目标值，初始化初始值
     */
    private fun initText(targetStr:String?){
        val charArray=targetStr?.toCharArray()?: charArrayOf()
        var index=0
        // Characters from the number list become '0' and others stay, so "12.5" becomes "00.0",
        // keeping the target's length and separators.
        for(item in charArray){
            if(TickerUtils.provideNumberList().toList().contains(item)) {
                charArray[index] = "0".toCharArray()[0]
            }
            index++
        }
        val str=String(charArray)
        super.setText(str,false)
    }
}
