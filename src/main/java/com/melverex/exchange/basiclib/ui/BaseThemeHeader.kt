/*
 * A reusable page header bar that inflates a title plus four button slots (left, left sub, right,
 * right sub), each slot backed by a TextView and an ImageView. The constructors read the styled
 * attributes into private fields and fill any gaps with theme or resource defaults, then bindUI
 * pushes those fields onto the child views and bindClick routes every child's taps back to this
 * view. Each slot's bind method decides which of its two views is shown, so the public setters and
 * data-binding adapters change a field and rerun only the affected slot. onClick maps the tapped
 * view's id to BaseThemeHeaderClickListener callbacks, and for the right slot it also calls a
 * separate OnClickListener; a left tap can also trigger the Activity's back press.
 */
package com.melverex.exchange.basiclib.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.melverex.exchange.basiclib.R
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DensityUtil
import kotlin.jvm.JvmStatic

/**
 * ConstraintLayout host for the inflated header layout, and the single click listener for all
 * eight slot views.
 */
class BaseThemeHeader : ConstraintLayout, View.OnClickListener {

    /**
     * Background color of the whole bar, applied in bindUI through setBackgroundColor.
     */
    @ColorInt private var baseHeaderBgColor = 0
    @ColorInt private var baseHeaderTitleColor = 0
    /**
     * Title text size in pixels; it is the largest size the title's auto-size may use.
     */
    private var baseHeaderTitleSize = 0.0F

    //左右两边边距
    private var baseHeaderTitlePadding = 0
    //左侧
    @DrawableRes private var baseHeaderLeftIcon = 0
    @ColorInt private var baseHeaderLeftIconTint = 0
    /**
     * Defaults to true and has two effects: it makes the back icon the default left icon in
     * bindAttrs, and it makes onClick press back on a left tap.
     */
    private var baseHeaderLeftIsBack = true
    private var baseHeaderLeftDrawablePadding = 0
    @ColorInt private var baseHeaderLeftTextColor = 0
    private var baseHeaderLeftTextSize = 0F

    //左2侧
    @DrawableRes private var baseHeaderLeftSubIcon = 0
    @ColorInt private var baseHeaderLeftSubIconTint = 0
    private var baseHeaderLeftSubDrawablePadding = 0
    @ColorInt private var baseHeaderLeftSubTextColor = 0
    private var baseHeaderLeftSubTextSize = 0F

    //右侧
    @DrawableRes private var baseHeaderRightIcon = 0
    @ColorInt private var baseHeaderRightIconTint = 0
    private var baseHeaderRightDrawablePadding = 0
    @ColorInt private var baseHeaderRightTextColor = 0
    private var baseHeaderRightTextSize = 0F

    //右2侧
    @DrawableRes private var baseHeaderRightSubIcon = 0
    @ColorInt private var baseHeaderRightSubIconTint = 0
    private var baseHeaderRightSubDrawablePadding = 0
    @ColorInt private var baseHeaderRightSubTextColor = 0
    private var baseHeaderRightSubTextSize = 0F

    /**
     * Default horizontal padding of the title, 30dp converted to pixels, used when the attribute
     * base_header_title_left_right_padding is absent.
     */
    private val defaultTitlePadding = DensityUtil.dip2px(30).toInt()
    //左右两边图标与 icon text 之间距离
    private val defaultBtnIconAndTextPadding = DensityUtil.dip2px(2).toInt()
    //图标下方的 text
    private val defaultBtnIconAndTextSize = resources.getDimensionPixelSize(R.dimen.base_text_size_10)
    //纯 text
    private val defaultBtnTextSize = resources.getDimensionPixelSize(R.dimen.base_text_size_14)

    /**
     * These start as "", but bindAttrs overwrites each one with TypedArray.getString, which is
     * null when the attribute is unset. Every check uses TextUtils.isEmpty, so null and "" behave
     * the same and both hide the text.
     */
    private var baseHeaderTitle: String? = ""
    private var baseHeaderLeftTitle: String? = ""
    private var baseHeaderLeftSubTitle: String? = ""
    private var baseHeaderRightTitle: String? = ""
    private var baseHeaderRightSubTitle: String? = ""

    /**
     * Receives left, left-sub, right and right-sub taps; null means taps only do the built-in back
     * handling.
     */
    private var mBaseThemeHeaderClickListener: BaseThemeHeaderClickListener? = null
    /**
     * Extra listener for the right slot only, called after
     * mBaseThemeHeaderClickListener.rightClick, with the tapped view.
     */
    private var mRightClickListener: OnClickListener? = null

    /**
     * The setter rebinds the right slot only. Text color and size were chosen once in bindAttrs
     * and are not recomputed. Example: if the XML had no right text, the color stays defaultBlue
     * and the size stays base_text_size_14, even when a right icon is present.
     */
    var rightText: String?
        get() = baseHeaderRightTitle
        set(title) {
            baseHeaderRightTitle = title
            bindRightBtn()
        }
    /**
     * Looks the view up again on each access and exposes it as a plain View.
     */
    val ivRightSub: View
        get() = findViewById<ImageView>(R.id.iv_right_sub)

    /**
     * Same lookup for the right ImageView; headerRightIconVisible changes its visibility through
     * this property.
     */
    val ivRight:View
    get() = findViewById<ImageView>(R.id.iv_right)

    /**
     * Every constructor ends in bindAttrs, so the child views exist and are bound once
     * construction returns. Kotlin runs the property initializers above before these constructor
     * bodies, which means the default paddings and sizes are already set when bindAttrs reads
     * them.
     */
    constructor(context: Context) : super(context) { bindAttrs(context, null, 0) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { bindAttrs(context, attrs, 0) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bindAttrs(context, attrs, defStyleAttr)
    }

    val title: String?
    get() = baseHeaderTitle

    /**
     * Inflates the layout, reads every styled attribute, then binds the views and the clicks. Call
     * it only once per instance, because each call inflates another copy of the layout.
     */
    private fun bindAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // attachToRoot is true, so the header's children become direct children of this
        // ConstraintLayout and findViewById on this view can find them.
        LayoutInflater.from(context).inflate(R.layout.base_theme_header, this, true)
        // Fallback color for a slot that shows text with no icon.
        val defaultBlue = ContextCompat.getColor(context, R.color.base_color_007dff)
        val defaultIconTextColor = AAXTheme.getColor(context, R.attr.base_header_icon_text_color)
        // defStyleRes is 0, so values come from the XML attributes, then defStyleAttr's style,
        // then the theme.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BaseThemeHeader, defStyleAttr, 0)

        baseHeaderTitle = ta.getString(R.styleable.BaseThemeHeader_base_header_title)
        baseHeaderBgColor = ta.getColor(
            R.styleable.BaseThemeHeader_base_header_bg_color,
            AAXTheme.getColor(context, R.attr.base_header_bg_color)
        )
        baseHeaderTitleColor = ta.getColor(
            R.styleable.BaseThemeHeader_base_header_title_color,
            AAXTheme.getColor(context, R.attr.base_header_title_color)
        )
        // Dimensions are read in pixels, and the default is the base_text_size_18 resource.
        baseHeaderTitleSize = ta.getDimensionPixelSize(
            R.styleable.BaseThemeHeader_base_header_title_size,
            ta.resources.getDimensionPixelSize(R.dimen.base_text_size_18)
        ).toFloat()
        baseHeaderTitlePadding = ta.getDimensionPixelSize(
            R.styleable.BaseThemeHeader_base_header_title_left_right_padding,
            defaultTitlePadding
        )

        baseHeaderLeftIsBack = ta.getBoolean(R.styleable.BaseThemeHeader_base_header_left_is_back, true)
        // An explicit left icon always wins. Without one, the back drawable is used only when
        // left-is-back is true; otherwise the default is 0 (no icon).
        baseHeaderLeftIcon = ta.getResourceId(
            R.styleable.BaseThemeHeader_base_header_left_icon,
            if (baseHeaderLeftIsBack) R.drawable.base_icon_back else 0
        )
        // A tint of 0 means "no tint" everywhere in this class, so a fully transparent tint cannot
        // be requested.
        baseHeaderLeftIconTint = ta.getColor(R.styleable.BaseThemeHeader_base_header_left_icon_tint, 0)
        baseHeaderLeftDrawablePadding = ta.getDimensionPixelSize(
            R.styleable.BaseThemeHeader_base_header_left_drawable_padding,
            defaultBtnIconAndTextPadding
        )
        baseHeaderLeftTitle = ta.getString(R.styleable.BaseThemeHeader_base_header_left_text)
        // When text and icon are both present, the icon sits above the text, and the text takes
        // the theme's icon-text color and the small base_text_size_10. Text alone gets defaultBlue
        // and base_text_size_14. Example: left_text "Close" with the default back icon gets the
        // theme color at size 10; the same text with left_is_back="false" and no icon gets blue at
        // size 14.
        baseHeaderLeftTextColor = ta.getColor(
            R.styleable.BaseThemeHeader_base_header_left_text_color,
            if (!TextUtils.isEmpty(baseHeaderLeftTitle) && baseHeaderLeftIcon != 0) AAXTheme.getColor(context, R.attr.base_header_icon_text_color) else defaultBlue
        )
        baseHeaderLeftTextSize = ta.getDimensionPixelSize(
            R.styleable.BaseThemeHeader_base_header_left_text_size,
            if (!TextUtils.isEmpty(baseHeaderLeftTitle) && baseHeaderLeftIcon != 0) defaultBtnIconAndTextSize else defaultBtnTextSize
        ).toFloat()

        // The sub slots and right slots follow the same color and size rules as the left slot, but
        // their icons default to 0, so they stay hidden unless text or an icon is given.
        baseHeaderLeftSubIcon = ta.getResourceId(R.styleable.BaseThemeHeader_base_header_left_sub_icon, 0)
        baseHeaderLeftSubIconTint = ta.getColor(R.styleable.BaseThemeHeader_base_header_left_sub_icon_tint, 0)
        baseHeaderLeftSubDrawablePadding = ta.getDimensionPixelSize(
            R.styleable.BaseThemeHeader_base_header_left_sub_drawable_padding,
            defaultBtnIconAndTextPadding
        )
        baseHeaderLeftSubTitle = ta.getString(R.styleable.BaseThemeHeader_base_header_left_sub_text)
        baseHeaderLeftSubTextColor = ta.getColor(
            R.styleable.BaseThemeHeader_base_header_left_sub_text_color,
            if (!TextUtils.isEmpty(baseHeaderLeftSubTitle) && baseHeaderLeftSubIcon != 0) defaultIconTextColor else defaultBlue
        )
        baseHeaderLeftSubTextSize = ta.getDimensionPixelSize(
            R.styleable.BaseThemeHeader_base_header_left_sub_text_size,
            if (!TextUtils.isEmpty(baseHeaderLeftSubTitle) && baseHeaderLeftSubIcon != 0) defaultBtnIconAndTextSize else defaultBtnTextSize
        ).toFloat()

        // The right icon and text can be replaced later through setRightIcon and rightText.
        baseHeaderRightIcon = ta.getResourceId(R.styleable.BaseThemeHeader_base_header_right_icon, 0)
        baseHeaderRightIconTint = ta.getColor(R.styleable.BaseThemeHeader_base_header_right_icon_tint, 0)
        baseHeaderRightDrawablePadding = ta.getDimensionPixelSize(
            R.styleable.BaseThemeHeader_base_header_right_drawable_padding,
            defaultBtnIconAndTextPadding
        )
        baseHeaderRightTitle = ta.getString(R.styleable.BaseThemeHeader_base_header_right_text)
        baseHeaderRightTextColor = ta.getColor(
            R.styleable.BaseThemeHeader_base_header_right_text_color,
            if (!TextUtils.isEmpty(baseHeaderRightTitle) && baseHeaderRightIcon != 0) defaultIconTextColor else defaultBlue
        )
        baseHeaderRightTextSize = ta.getDimensionPixelSize(
            R.styleable.BaseThemeHeader_base_header_right_text_size,
            if (!TextUtils.isEmpty(baseHeaderRightTitle) && baseHeaderRightIcon != 0) defaultBtnIconAndTextSize else defaultBtnTextSize
        ).toFloat()

        baseHeaderRightSubIcon = ta.getResourceId(R.styleable.BaseThemeHeader_base_header_right_sub_icon, 0)
        baseHeaderRightSubIconTint = ta.getColor(R.styleable.BaseThemeHeader_base_header_right_sub_icon_tint, 0)
        baseHeaderRightSubDrawablePadding = ta.getDimensionPixelSize(
            R.styleable.BaseThemeHeader_base_header_right_sub_drawable_padding,
            defaultBtnIconAndTextPadding
        )
        baseHeaderRightSubTitle = ta.getString(R.styleable.BaseThemeHeader_base_header_right_sub_text)
        baseHeaderRightSubTextColor = ta.getColor(
            R.styleable.BaseThemeHeader_base_header_right_sub_text_color,
            if (!TextUtils.isEmpty(baseHeaderRightSubTitle) && baseHeaderRightSubIcon != 0) defaultIconTextColor else defaultBlue
        )
        baseHeaderRightSubTextSize = ta.getDimensionPixelSize(
            R.styleable.BaseThemeHeader_base_header_right_sub_text_size,
            if (!TextUtils.isEmpty(baseHeaderRightSubTitle) && baseHeaderRightSubIcon != 0) defaultBtnIconAndTextSize else defaultBtnTextSize
        ).toFloat()

        // Recycle only after the last ta read; binding must come after all fields are filled,
        // because the bind methods only read fields.
        ta.recycle()
        bindUI()
        bindClick()
    }

    /**
     * Each slot method sets the visibility of both of its views, so any of them can be rerun alone
     * without leaving stale views shown.
     */
    private fun bindUI() {
        setBackgroundColor(baseHeaderBgColor)
        bindHeaderView()
        bindLeftBtn()
        bindLeftSubBtn()
        bindRightBtn()
        bindRightSubBtn()
    }

    /**
     * Writes the title text, size range, color and padding onto the title view, and hides it when
     * the title is null or empty.
     */
    private fun bindHeaderView() {
        val tvTitle = findViewById<AppCompatTextView>(R.id.tv_header_title)
        tvTitle.text = baseHeaderTitle
        // The text uses uniform auto-size in pixel units, shrinking in 1px steps from
        // baseHeaderTitleSize down to a floor of DensityUtil.dp2px(4) so that long titles fit
        // between the paddings.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            tvTitle, DensityUtil.dp2px(4), baseHeaderTitleSize.toInt(), 1,
            TypedValue.COMPLEX_UNIT_PX
        )
        tvTitle.setTextColor(baseHeaderTitleColor)
        // The same padding on both sides keeps the title centered relative to its own bounds.
        tvTitle.setPadding(baseHeaderTitlePadding, 0, baseHeaderTitlePadding, 0)
        tvTitle.visibility = if (TextUtils.isEmpty(baseHeaderTitle)) View.GONE else View.VISIBLE
    }

    /**
     * Decides the left slot's display. With non-empty text, the TextView shows, with any icon
     * drawn above the text. With only an icon, the ImageView shows. With neither, both views are
     * hidden.
     */
    private fun bindLeftBtn() {
        if (!TextUtils.isEmpty(baseHeaderLeftTitle)) {
            findViewById<View>(R.id.iv_left).visibility = View.GONE
            val tvLeft = findViewById<TextView>(R.id.tv_left)
            tvLeft.visibility = View.VISIBLE
            tvLeft.text = baseHeaderLeftTitle
            tvLeft.setTextColor(baseHeaderLeftTextColor)
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseHeaderLeftTextSize)
            tvLeft.compoundDrawablePadding = baseHeaderLeftDrawablePadding
            // The tinted drawable is used only when both icon and tint are set.
            if (baseHeaderLeftIcon != 0 && baseHeaderLeftIconTint != 0) {
                drawableTint(
                    baseHeaderLeftIcon,
                    baseHeaderLeftIconTint
                )?.let { tvLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(null, it, null, null) }
                    ?: { tvLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(0, baseHeaderLeftIcon, 0, 0) }
            } else tvLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(0, baseHeaderLeftIcon, 0, 0)
        } else if (baseHeaderLeftIcon != 0) {
            findViewById<View>(R.id.tv_left).visibility = View.GONE
            val ivLeft = findViewById<ImageView>(R.id.iv_left)
            ivLeft.visibility = View.VISIBLE
            // With a tint, the ImageView gets a mutated, tinted copy; without one, it uses the
            // resource directly.
            if (baseHeaderLeftIconTint != 0) {
                drawableTint(
                    baseHeaderLeftIcon,
                    baseHeaderLeftIconTint
                )?.let { ivLeft.setImageDrawable(it) }
            } else ivLeft.setImageResource(baseHeaderLeftIcon)
        } else {
            findViewById<View>(R.id.tv_left).visibility = View.GONE
            findViewById<View>(R.id.iv_left).visibility = View.GONE
        }
    }

    /**
     * Same three-way choice as bindLeftBtn, applied to the left-sub views.
     */
    private fun bindLeftSubBtn() {
        if (!TextUtils.isEmpty(baseHeaderLeftSubTitle)) {
            findViewById<View>(R.id.iv_left_sub).visibility = View.GONE
            val tvLeftSub = findViewById<TextView>(R.id.tv_left_sub)
            tvLeftSub.visibility = View.VISIBLE
            tvLeftSub.text = baseHeaderLeftSubTitle
            tvLeftSub.setTextColor(baseHeaderLeftSubTextColor)
            tvLeftSub.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseHeaderLeftSubTextSize)
            tvLeftSub.compoundDrawablePadding = baseHeaderLeftSubDrawablePadding
            if (baseHeaderLeftSubIcon != 0 && baseHeaderLeftSubIconTint != 0) {
                drawableTint(
                    baseHeaderLeftSubIcon,
                    baseHeaderLeftSubIconTint
                )?.let { tvLeftSub.setCompoundDrawablesRelativeWithIntrinsicBounds(null, it, null, null) }
                    ?: { tvLeftSub.setCompoundDrawablesRelativeWithIntrinsicBounds(0, baseHeaderLeftSubIcon, 0, 0) }
            } else tvLeftSub.setCompoundDrawablesRelativeWithIntrinsicBounds(0, baseHeaderLeftSubIcon, 0, 0)
        } else if (baseHeaderLeftSubIcon != 0) {
            findViewById<View>(R.id.tv_left_sub).visibility = View.GONE
            val ivLeftSub = findViewById<ImageView>(R.id.iv_left_sub)
            ivLeftSub.visibility = View.VISIBLE
            if (baseHeaderLeftSubIconTint != 0) {
                drawableTint(
                    baseHeaderLeftSubIcon,
                    baseHeaderLeftSubIconTint
                )?.let { ivLeftSub.setImageDrawable(it) }
            } else ivLeftSub.setImageResource(baseHeaderLeftSubIcon)
        } else {
            findViewById<View>(R.id.tv_left_sub).visibility = View.GONE
            findViewById<View>(R.id.iv_left_sub).visibility = View.GONE
        }
    }

    /**
     * Same three-way choice for the right views. The rightText setter and setRightIcon call it
     * again, which recomputes which of the two views is visible.
     */
    private fun bindRightBtn() {
        if (!TextUtils.isEmpty(baseHeaderRightTitle)) {
            findViewById<View>(R.id.iv_right).visibility = View.GONE
            val tvRight = findViewById<TextView>(R.id.tv_right)
            tvRight.visibility = View.VISIBLE
            tvRight.text = baseHeaderRightTitle
            tvRight.setTextColor(baseHeaderRightTextColor)
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseHeaderRightTextSize)
            tvRight.compoundDrawablePadding = baseHeaderRightDrawablePadding
            if (baseHeaderRightIcon != 0 && baseHeaderRightIconTint != 0) {
                drawableTint(
                    baseHeaderRightIcon,
                    baseHeaderRightIconTint
                )?.let { tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(null, it, null, null) }
                    ?: { tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, baseHeaderRightIcon, 0, 0) }
            } else tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, baseHeaderRightIcon, 0, 0)
        } else if (baseHeaderRightIcon != 0) {
            findViewById<View>(R.id.tv_right).visibility = View.GONE
            val ivRight = findViewById<ImageView>(R.id.iv_right)
            ivRight.visibility = View.VISIBLE
            if (baseHeaderRightIconTint != 0) {
                drawableTint(
                    baseHeaderRightIcon,
                    baseHeaderRightIconTint
                )?.let { ivRight.setImageDrawable(it) }
            } else ivRight.setImageResource(baseHeaderRightIcon)
        } else {
            findViewById<View>(R.id.tv_right).visibility = View.GONE
            findViewById<View>(R.id.iv_right).visibility = View.GONE
        }
    }

    /**
     * Same three-way choice for the right-sub views; setRightSubIcon calls it again.
     */
    private fun bindRightSubBtn() {
        if (!TextUtils.isEmpty(baseHeaderRightSubTitle)) {
            findViewById<View>(R.id.iv_right_sub).visibility = View.GONE
            val tvRightSub = findViewById<TextView>(R.id.tv_right_sub)
            tvRightSub.visibility = View.VISIBLE
            tvRightSub.text = baseHeaderRightSubTitle
            tvRightSub.setTextColor(baseHeaderRightSubTextColor)
            tvRightSub.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseHeaderRightSubTextSize)
            tvRightSub.compoundDrawablePadding = baseHeaderRightSubDrawablePadding
            if (baseHeaderRightSubIcon != 0 && baseHeaderRightSubIconTint != 0) {
                drawableTint(
                    baseHeaderRightSubIcon,
                    baseHeaderRightSubIconTint
                )?.let { tvRightSub.setCompoundDrawablesRelativeWithIntrinsicBounds(null, it, null, null) }
                    ?: { tvRightSub.setCompoundDrawablesRelativeWithIntrinsicBounds(0, baseHeaderRightSubIcon, 0, 0) }
            } else tvRightSub.setCompoundDrawablesRelativeWithIntrinsicBounds(0, baseHeaderRightSubIcon, 0, 0)
        } else if (baseHeaderRightSubIcon != 0) {
            findViewById<View>(R.id.tv_right_sub).visibility = View.GONE
            val ivRightSub = findViewById<ImageView>(R.id.iv_right_sub)
            ivRightSub.visibility = View.VISIBLE
            if (baseHeaderRightSubIconTint != 0) {
                drawableTint(
                    baseHeaderRightSubIcon,
                    baseHeaderRightSubIconTint
                )?.let { ivRightSub.setImageDrawable(it) }
            } else ivRightSub.setImageResource(baseHeaderRightSubIcon)
        } else {
            findViewById<View>(R.id.tv_right_sub).visibility = View.GONE
            findViewById<View>(R.id.iv_right_sub).visibility = View.GONE
        }
    }

    /**
     * Every view is registered, including hidden ones, so a slot that becomes visible later
     * already reacts to taps. Views set to GONE get no touches.
     */
    private fun bindClick() {
        findViewById<View>(R.id.tv_left).setOnClickListener(this)
        findViewById<View>(R.id.iv_left).setOnClickListener(this)
        findViewById<View>(R.id.tv_left_sub).setOnClickListener(this)
        findViewById<View>(R.id.iv_left_sub).setOnClickListener(this)
        findViewById<View>(R.id.tv_right).setOnClickListener(this)
        findViewById<View>(R.id.iv_right).setOnClickListener(this)
        findViewById<View>(R.id.tv_right_sub).setOnClickListener(this)
        findViewById<View>(R.id.iv_right_sub).setOnClickListener(this)
    }

    /**
     * Returns null when the icon or the tint is 0, or when the resource yields no drawable. The
     * drawable is wrapped and then mutated, so tinting it does not change other users of the same
     * drawable resource.
     */
    private fun drawableTint(icon: Int, tint: Int): Drawable? {
        if (icon == 0 || tint == 0) return null
        val oriDrawable = ContextCompat.getDrawable(context, icon)
        if (oriDrawable != null) {
            val drawable = DrawableCompat.wrap(oriDrawable).mutate()
            drawable?.let { DrawableCompat.setTint(it, tint) }
            return drawable
        }
        return null
    }

    /**
     * The text view and the image view of a slot share one branch, so each slot produces the same
     * callbacks whichever of its views is shown.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_left, R.id.iv_left -> {
                // The listener runs before the back press, so it can react before the Activity
                // handles back.
                mBaseThemeHeaderClickListener?.leftClick()
                if (baseHeaderLeftIsBack) {
                    // Back is pressed only when the view's context is an Activity itself; with any
                    // other context, the tap just notifies the listener.
                    val context = context
                    (context as? Activity)?.onBackPressed()
                }
            }
            R.id.tv_left_sub, R.id.iv_left_sub -> {
                mBaseThemeHeaderClickListener?.leftSubClick()
            }
            R.id.tv_right, R.id.iv_right -> {
                mBaseThemeHeaderClickListener?.rightClick()
                // Both right listeners fire, header listener first; neither blocks the other.
                mRightClickListener?.onClick(v)
            }
            R.id.tv_right_sub, R.id.iv_right_sub -> {
                mBaseThemeHeaderClickListener?.rightSubClick()
            }
            else -> {
            }
        }
    }

    /**
     * Rebinds only the title, so a null or empty title hides it and a non-empty one shows it
     * again.
     */
    fun setBaseHeaderTitle(title: String?) {
        baseHeaderTitle = title
        bindHeaderView()
    }

    /**
     * Passing 0 removes the icon. The slot is then hidden unless right-sub text is present, in
     * which case the text shows with no drawable above it.
     */
    fun setRightSubIcon(rightSubIcon: Int)  {
        baseHeaderRightSubIcon = rightSubIcon
        bindRightSubBtn()
    }

    /**
     * Same as setRightSubIcon, for the right slot.
     */
    fun setRightIcon(rightIcon: Int)  {
        baseHeaderRightIcon = rightIcon
        bindRightBtn()
    }

    /**
     * Replaces any earlier listener; null removes it.
     */
    fun setHeaderClickListener(mBaseThemeHeaderClickListener: BaseThemeHeaderClickListener?) {
        this.mBaseThemeHeaderClickListener = mBaseThemeHeaderClickListener
    }

    /**
     * Replaces any earlier right-only listener; null removes it.
     */
    fun setRightClickListener(mRightClickListener: OnClickListener?) {
        this.mRightClickListener = mRightClickListener
    }

    /**
     * Data-binding adapters that forward layout expressions to the public setters.
     */
    companion object {
        @JvmStatic
        @BindingAdapter("baseHeaderTitle")
        fun headerTitle(view: BaseThemeHeader, baseHeaderTitle: String?) {
            view.setBaseHeaderTitle(baseHeaderTitle)
        }

        /**
         * Because requireAll is false, a missing attribute arrives as null and becomes 0. Binding
         * only baseHeaderRightIcon therefore also clears a right-sub icon that was set in XML.
         */
        @JvmStatic
        @BindingAdapter(value = ["baseHeaderRightIcon", "baseHeaderRightSubIcon"], requireAll = false)
        fun headerRightIcon(view: BaseThemeHeader, baseHeaderRightIcon: Int?, baseHeaderRightSubIcon: Int?) {
            view.setRightIcon(baseHeaderRightIcon ?: 0)
            view.setRightSubIcon(baseHeaderRightSubIcon ?: 0)
        }

        /**
         * Sets the right ImageView's visibility directly, without bindRightBtn. Any later rebind
         * of the right slot recomputes visibility and overrides this setting, and true shows the
         * view even when it has no image.
         */
        @JvmStatic
        @BindingAdapter(value = ["baseHeaderRightIconVisible"], requireAll = false)
        fun headerRightIconVisible(view: BaseThemeHeader, visible: Boolean) {
            view.ivRight.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /**
         * Forwards the bound listener to setHeaderClickListener.
         */
        @JvmStatic
        @BindingAdapter("baseHeaderClick")
        fun headerClick(view: BaseThemeHeader, baseHeaderClick: BaseThemeHeaderClickListener?) {
            view.setHeaderClickListener(baseHeaderClick)
        }

        /**
         * Forwards the bound listener to setRightClickListener.
         */
        @JvmStatic
        @BindingAdapter("baseHeaderRightClick")
        fun headerRightClick(view: BaseThemeHeader, baseHeaderClick: OnClickListener?) {
            view.setRightClickListener(baseHeaderClick)
        }
    }

    /**
     * All four callbacks have empty default bodies, so an implementer overrides only the slots it
     * cares about.
     */
    interface BaseThemeHeaderClickListener {
        fun leftClick() {}
        fun leftSubClick() {}
        fun rightClick() {}
        fun rightSubClick() {}
    }

    /**
     * Declares no members of its own; subclasses override just the needed callbacks of
     * BaseThemeHeaderClickListener.
     */
    abstract class BaseThemeHeaderSimpleAdapter : BaseThemeHeaderClickListener
}
