/*
 * A bottom tip row that inflates a layout with a left icon, a tip text, a right "more" text and a
 * right arrow icon into itself, fills these from XML attributes, and lets code or data binding
 * change them later. Every constructor goes through initView, so the children exist before any
 * setter runs. Setters look the child up by id each time and also store the value in a matching
 * field. Clicks on the row or any of its four children go to one optional listener and to the
 * analytics click tracker.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 标题：自定义页面底部提示组件
 */
class TipConstraintLayout : ConstraintLayout {
    //左侧icon
    private var mIconDrawable: Drawable? = null

    //右侧icon
    private var mMoreDrawable: Drawable? = null

    //提示文本
    private var mTipText: CharSequence? = ""

    //提示字体颜色
    private var mTipTextColor: Int = -1

    //右侧 “更多”文本
    private var mMoreText: String? = ""

    private var mTipTextSize: Int = 0

    //提示字体最大行数
    private var mTipTitleMaxLine = -1

    //view 点击事件
    private var mViewClickLister: ViewClickLister? = null

    //是否可见右侧view
    private var mVisibleMore = true

    constructor(context: Context) : super(context) {
        initView(context,null,0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context,attrs,0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context,attrs,defStyleAttr)
    }

    /**
     * Inflating with attachToRoot true places the children directly under this layout; this must
     * come before the findViewById calls below, which would otherwise find nothing.
     */
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.view_tip, this, true)
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.TipConstraintLayout,
            defStyleAttr,
            0
        )
        // 按 R.styleable.TipConstraintLayout 中的下标读取属性
        mIconDrawable=array.getDrawable(0)?:ContextCompat.getDrawable(context,R.drawable.icon_kyc_verify_failed)
        mMoreDrawable=array.getDrawable(1)?:AAXTheme.getDrawable(this.context,R.attr.base_icon_arrow_right)
        mTipText=array.getString(3)
        // The default color comes from the current theme's first-level title attribute.
        mTipTextColor=array.getColor(4,AAXTheme.getColor(this.context,R.attr.base_title_level_1))
        // 0 marks "not set"; with the check further down, the layout's own text size is kept
        // unless a positive size is given.
        mTipTextSize=array.getDimensionPixelSize(5,0)
        mMoreText=array.getString(2)
        // -1 marks "not set"; only a positive count turns off single-line mode, e.g. 3 lets the
        // tip wrap to three lines.
        mTipTitleMaxLine=array.getInt(6,-1)
        mVisibleMore=array.getBoolean(7,true)
        array.recycle()
        findViewById<ImageView>(R.id.iv_warn).setImageDrawable(mIconDrawable)
        findViewById<ImageView>(R.id.iv_more).setImageDrawable(mMoreDrawable)
        // A missing tip attribute gives null, which TextView shows as empty text.
        findViewById<TextView>(R.id.tv_tip).setText(mTipText)
        findViewById<TextView>(R.id.tv_tip).setTextColor(mTipTextColor)
        findViewById<TextView>(R.id.tv_more).setText(mMoreText)
        if (mTipTitleMaxLine>0){
            findViewById<TextView>(R.id.tv_tip).isSingleLine = false
            findViewById<TextView>(R.id.tv_tip).maxLines = mTipTitleMaxLine
        }
        if (mTipTextSize>0){
            // The dimension is already in pixels, so COMPLEX_UNIT_PX applies it without scaling it
            // for density again.
            findViewById<TextView>(R.id.tv_tip).setTextSize(TypedValue.COMPLEX_UNIT_PX,mTipTextSize.toFloat())
        }
        visibleMore(mVisibleMore)
        val clickView =
            arrayOf(
                this,
                findViewById<ImageView>(R.id.iv_warn),
                findViewById<ImageView>(R.id.iv_more),
                findViewById<TextView>(R.id.tv_tip),
                findViewById<TextView>(R.id.tv_more)
            )
        // All five views share one handler, and it.id is the id of the view actually tapped, e.g.
        // a tap on the more text reports R.id.tv_more. The listener is read at click time, so it
        // may be set after construction.
        clickView.forEach {
            it.setOnClickListener {
                mViewClickLister?.onClickView(it.id)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Callers can change the left icon through this view directly, which leaves mIconDrawable
     * unchanged.
     */
    fun getLeftIv(): ImageView {
        return findViewById<ImageView>(R.id.iv_warn)
    }

    /**
     * 刷新icon
     * @param tipIcon Drawable 左侧icon
     */
    fun setIconDrawable(tipIcon: Drawable) {
        mIconDrawable = tipIcon
        findViewById<ImageView>(R.id.iv_warn).setImageDrawable(tipIcon)
    }

    /**
     * 刷新文案
     * @param tipText CharSequence 提示文本
     */
    fun setText(tipText: CharSequence?) {
        mTipText = tipText
         findViewById<TextView>(R.id.tv_tip).setText(tipText)
     }

    /**
     * 刷新右侧“更多”文案
     * @param moreText String
     */
    fun setMoreText(moreText: String?) {
        mMoreText=moreText
        findViewById<TextView>(R.id.tv_more).setText(moreText)
    }

    /**
     * 刷新底部信息
     * @param tipIcon Drawable
     * @param tipText String
     */
    fun updateInfo(tipIcon: Drawable, tipText: String) {
        setIconDrawable(tipIcon)
        setText(tipText)
    }

    /**
     * Same effect as setText; the tipText binding adapter calls this one.
     */
    fun setTipText(tipText: CharSequence?) {
        mTipText = tipText
        findViewById<TextView>(R.id.tv_tip).setText(mTipText)
    }
    fun setTipTextColor(tipTextColor: Int?) {
        // A null color becomes 0, which as an ARGB int is fully transparent.
        mTipTextColor = tipTextColor?:0
        findViewById<TextView>(R.id.tv_tip).setTextColor(tipTextColor?:0)
    }

    /**
     * 控制是否展示更多按钮
     */
    fun visibleMore(isShow: Boolean) {
        // GONE, not INVISIBLE, so the hidden views free their space in the constraints.
        findViewById<ImageView>(R.id.iv_more).visibility = if (isShow) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_more).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setViewClickListener(listener: ViewClickLister?) {
        this.mViewClickLister=listener
    }

    interface ViewClickLister{
        fun onClickView(viewId:Int)
    }

    /**
     * These adapters map layout binding attributes onto the instance setters above.
     */
    companion object{
        @BindingAdapter("iconDrawable")
        @JvmStatic
        fun setIconDrawable(view: TipConstraintLayout, iconDrawable: Drawable?) {
            // A null icon is ignored and the current icon stays, unlike tipText, where null clears
            // the text.
            iconDrawable?.let {
                view.setIconDrawable(iconDrawable)
            }
        }
        @BindingAdapter("tipText")
        @JvmStatic
        fun setTipText(view: TipConstraintLayout, tipText: CharSequence?) {
            view.setTipText(tipText)
        }
        @BindingAdapter("tipTextColor")
        @JvmStatic
        fun setTipTextColor(view: TipConstraintLayout, tipTextColor: Int?) {
            view.setTipTextColor(tipTextColor)
        }
        @BindingAdapter("tipMore")
        @JvmStatic
        fun setTipMore(view: TipConstraintLayout, tipMore: String?) {
            view.setMoreText(tipMore)
        }
        @BindingAdapter("onTipViewClickListener")
        @JvmStatic
        fun setListener(view: TipConstraintLayout, onTipViewClickListener: TipConstraintLayout.ViewClickLister?=null) {
            view.setViewClickListener(onTipViewClickListener)
        }
    }
}
