/*
 * Draws a text view whose background and text color switch between a normal look and a selected
 * look, with an optional pressed background. Settings come from XML attributes in initAttrs, from
 * the chainable setters, or from the data binding adapter in the companion object, and all of
 * these only write fields. update() is the one step that turns those fields into a
 * StateListDrawable background and a ColorStateList text color, so every path that changes a
 * setting must end by calling it. Each state's background is a supplied Drawable, a rounded
 * rectangle shape or a linear gradient, chosen by that state's type field, while setPressed swaps
 * the pressed background in and out directly.
 */
package com.melverex.exchange.basiclib.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import com.melverex.exchange.basiclib.R

import kotlin.jvm.JvmStatic

/**
 * The class is open, so other views can extend it. All three constructors funnel into initAttrs,
 * so a view built in code or inflated from XML has its state backgrounds and text colors in place
 * as soon as construction ends.
 */
open class ModuleStatusTextView : AppCompatTextView {
    /**
     * setNormalBgType stores the ordinal, not the constructor argument. The declaration order must
     * therefore stay drawable, shape, gradient to match the 0, 1 and 2 codes that the getters
     * test.
     */
    enum class TYPE(type: Int) {
        TYPE_DRAWABLE(0),
        TYPE_SHAPE(1),
        TYPE_GRADIENT(2)
    }

    //文字
    private var mNormalTextColor = 0
    /**
     * Both text colors use 0 to mean unset. createColorListState swaps a 0 for the view's current
     * default text color and stores it back, so a fully transparent text color cannot be chosen
     * this way.
     */
    private var mSelectTextColor = 0

    //背景, Drawable类型
    private var mNormalBg: Drawable? = null
    /**
     * Used only when selectBgType is neither 1 nor 2. If it is null there, createStateListDrawable
     * reuses the normal background for the selected state.
     */
    private var mSelectBg: Drawable? = null
    /**
     * Read by getPressDrawable whenever pressBgType is not 1. If it is null in that case,
     * setPressed leaves the background untouched.
     */
    private var mPressBg: Drawable? = null

    //正常背景, Shape类型
    private var normalBgShapeStrokeWidth = 0
    private var normalBgShapeSolidColor = 0
    private var normalBgShapeStrokeColor = 0
    private var normalBgShapeTopLeftRadius = 0
    private var normalBgShapeTopRightRadius = 0
    private var normalBgShapeBottomLeftRadius = 0
    private var normalBgShapeBottomRightRadius = 0
    /**
     * A uniform corner radius in pixels. When it is above 0 it overrides the four per-corner radii
     * above, in both the normal shape and the normal gradient.
     */
    private var normalRadius = 0
    //选中背景, Shape类型
    private var selectBgShapeStrokeWidth = 0
    private var selectBgShapeSolidColor = 0
    private var selectBgShapeStrokeColor = 0
    private var selectBgShapeTopLeftRadius = 0
    private var selectBgShapeTopRightRadius = 0
    private var selectBgShapeBottomLeftRadius = 0
    private var selectBgShapeBottomRightRadius = 0
    /**
     * The same uniform-over-per-corner rule, applied to the selected shape and the selected
     * gradient.
     */
    private var selectRadius = 0
    //按下背景, Shape类型
    private var pressBgShapeStrokeWidth = 0
    private var pressBgShapeSolidColor = 0
    private var pressBgShapeStrokeColor = 0
    private var pressBgShapeTopLeftRadius = 0
    private var pressBgShapeTopRightRadius = 0
    private var pressBgShapeBottomLeftRadius = 0
    private var pressBgShapeBottomRightRadius = 0
    /**
     * The same rule for the pressed shape. No pressed gradient is built, so the press fields feed
     * only createShapePressDrawable.
     */
    private var pressRadius = 0

    //渐变正常状态
    private var mNormalGradientOrient = 0
    /**
     * A center color of 0 drops the middle stop and gives a two-color gradient. Start and end are
     * used as given, 0 included.
     */
    private var mNormalStartColor = 0
    private var mNormalCenterColor = 0
    private var mNormalEndColor = 0

    //渐变选中状态
    private var mSelectGradientOrient = 0
    private var mSelectStartColor = 0
    private var mSelectCenterColor = 0
    private var mSelectEndColor = 0

    //背景类型: 0 Drawable, 1 Shape, 2 渐变
    private var normalBgType = 0
    /**
     * Any value other than 1 or 2 falls through to the plain Drawable. pressBgType honors only 1,
     * so a 2 there also selects mPressBg.
     */
    private var selectBgType = 0
    private var pressBgType = 0

    /**
     * With no AttributeSet, every attribute read falls back to its default value.
     */
    constructor(context: Context) : super(context) {
        initAttrs(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttrs(context, attrs, defStyleAttr)
    }

    /**
     * Reads every styled attribute into the fields, recycles the TypedArray, and only then calls
     * update(). update() builds the drawables from these fields, so calling it earlier would
     * render all-zero colors and radii. Dimensions go through getDimensionPixelOffset, which
     * truncates, so a 4.7px value becomes 4.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ModuleStatusTextView,
            defStyleAttr,
            0
        )
        mNormalBg = typedArray.getDrawable(R.styleable.ModuleStatusTextView_normal_bg)
        mSelectBg = typedArray.getDrawable(R.styleable.ModuleStatusTextView_select_bg)
        mPressBg = typedArray.getDrawable(R.styleable.ModuleStatusTextView_press_bg)
        mNormalTextColor =
            typedArray.getColor(R.styleable.ModuleStatusTextView_normal_text_color, 0)
        mSelectTextColor =
            typedArray.getColor(R.styleable.ModuleStatusTextView_select_text_color, 0)

        //背景类型
        normalBgType = typedArray.getInt(R.styleable.ModuleStatusTextView_normalBgType, 0)
        selectBgType = typedArray.getInt(R.styleable.ModuleStatusTextView_selectBgType, 0)
        pressBgType = typedArray.getInt(R.styleable.ModuleStatusTextView_pressBgType, 0)

        //正常背景填充, Shape
        normalBgShapeSolidColor = typedArray.getColor(
            R.styleable.ModuleStatusTextView_normal_bg_shape_solid_color,
            normalBgShapeSolidColor
        )
        normalBgShapeStrokeColor = typedArray.getColor(
            R.styleable.ModuleStatusTextView_normal_bg_shape_stroke_color,
            normalBgShapeStrokeColor
        )
        normalBgShapeStrokeWidth = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_normal_bg_shape_stroke_width,
            normalBgShapeStrokeWidth
        )
        normalBgShapeTopLeftRadius = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_normal_bg_shape_radius_top_left,
            normalBgShapeTopLeftRadius
        )
        normalBgShapeTopRightRadius = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_normal_bg_shape_radius_top_right,
            normalBgShapeTopRightRadius
        )
        normalBgShapeBottomLeftRadius = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_normal_bg_shape_radius_bottom_left,
            normalBgShapeBottomLeftRadius
        )
        normalBgShapeBottomRightRadius = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_normal_bg_shape_radius_bottom_right,
            normalBgShapeBottomRightRadius
        )
        // Read with a default of 0, so a missing attribute leaves the per-corner radii in charge.
        // Any positive value here wins over them when the normal drawables are built.
        normalRadius = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_normal_bg_shape_radius,
            0
        ) //统一半径
        //选中背景填充, Shape
        selectBgShapeSolidColor = typedArray.getColor(
            R.styleable.ModuleStatusTextView_select_bg_shape_solid_color,
            selectBgShapeSolidColor
        )
        selectBgShapeStrokeColor = typedArray.getColor(
            R.styleable.ModuleStatusTextView_select_bg_shape_stroke_color,
            selectBgShapeStrokeColor
        )
        selectBgShapeStrokeWidth = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_select_bg_shape_stroke_width,
            selectBgShapeStrokeWidth
        )
        selectBgShapeTopLeftRadius = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_select_bg_shape_radius_top_left,
            selectBgShapeTopLeftRadius
        )
        selectBgShapeTopRightRadius = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_select_bg_shape_radius_top_right,
            selectBgShapeTopRightRadius
        )
        selectBgShapeBottomLeftRadius = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_select_bg_shape_radius_bottom_left,
            selectBgShapeBottomLeftRadius
        )
        selectBgShapeBottomRightRadius = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_select_bg_shape_radius_bottom_right,
            selectBgShapeBottomRightRadius
        )
        selectRadius = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_select_bg_shape_radius,
            0
        ) //统一半径
        //按下背景填充, Shape
        pressBgShapeSolidColor = typedArray.getColor(
            R.styleable.ModuleStatusTextView_press_bg_shape_solid_color,
            pressBgShapeSolidColor
        )
        pressBgShapeStrokeColor = typedArray.getColor(
            R.styleable.ModuleStatusTextView_press_bg_shape_stroke_color,
            pressBgShapeStrokeColor
        )
        pressBgShapeStrokeWidth = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_press_bg_shape_stroke_width,
            pressBgShapeStrokeWidth
        )
        pressBgShapeTopLeftRadius = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_press_bg_shape_radius_top_left,
            pressBgShapeTopLeftRadius
        )
        pressBgShapeTopRightRadius = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_press_bg_shape_radius_top_right,
            pressBgShapeTopRightRadius
        )
        pressBgShapeBottomLeftRadius = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_press_bg_shape_radius_bottom_left,
            pressBgShapeBottomLeftRadius
        )
        pressBgShapeBottomRightRadius = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_press_bg_shape_radius_bottom_right,
            pressBgShapeBottomRightRadius
        )
        pressRadius = typedArray.getDimensionPixelOffset(
            R.styleable.ModuleStatusTextView_press_bg_shape_radius,
            0
        ) //统一半径

        //渐变正常
        mNormalGradientOrient = typedArray.getInt(
            R.styleable.ModuleStatusTextView_normal_bg_gradient_orientation,
            0
        )
        mNormalStartColor = typedArray.getColor(
            R.styleable.ModuleStatusTextView_normal_bg_gradient_start_color,
            0
        )
        mNormalCenterColor = typedArray.getColor(
            R.styleable.ModuleStatusTextView_normal_bg_gradient_center_color,
            0
        )
        mNormalEndColor = typedArray.getColor(
            R.styleable.ModuleStatusTextView_normal_bg_gradient_end_color,
            0
        )

        //渐变选中状态
        mSelectGradientOrient = typedArray.getInt(
            R.styleable.ModuleStatusTextView_normal_bg_gradient_orientation,
            0
        )
        mSelectStartColor = typedArray.getColor(
            R.styleable.ModuleStatusTextView_normal_bg_gradient_start_color,
            0
        )
        mSelectCenterColor = typedArray.getColor(
            R.styleable.ModuleStatusTextView_normal_bg_gradient_center_color,
            0
        )
        mSelectEndColor = typedArray.getColor(
            R.styleable.ModuleStatusTextView_normal_bg_gradient_end_color,
            0
        )

        // No reads from typedArray may follow this line.
        typedArray.recycle()
        //创建状态方法
        update()
    }

    /**
     * When a pressed background exists, pressing installs it directly as the background, and
     * releasing rebuilds the normal/selected state list through update(). With no pressed
     * background the method only forwards to super. When pressBgType is 1, getPressDrawable builds
     * a new shape on every call, so each press and each release creates a fresh drawable.
     */
    override fun setPressed(pressed: Boolean) {
        getPressDrawable()?.let {
            if (pressed) {
                background = it
            } else {
                update()
            }
        }
        // super runs in every case, so the view's pressed flag and drawable state are updated even
        // when no pressed background is set.
        super.setPressed(pressed)
    }

    /**
     * 字体状态颜色列表
     */
    private fun createColorListState(): ColorStateList {
        // The replacement is written back into the field, so it sticks on later update() calls.
        if (mNormalTextColor == 0) {
            mNormalTextColor = textColors.defaultColor
        }
        if (mSelectTextColor == 0) {
            mSelectTextColor = textColors.defaultColor
        }
        // Entries are matched top to bottom and the first match wins. An unselected view gets the
        // normal color and a selected one gets the select color, so those two entries between them
        // cover every state.
        return ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(0)
            ),
            intArrayOf(
                mNormalTextColor,
                mSelectTextColor,
                mNormalTextColor
            )
        )
    }

    /**
     * 状态选择器
     */
    private fun createStateListDrawable(): StateListDrawable {
        // A null selected drawable falls back to the normal one. Example: normalBgType 1 and
        // selectBgType 0 with no select_bg gives one shape instance, used for the unselected,
        // selected and fallback entries alike.
        val normal = getNormalDrawable()
        var select = getSelectDrawable()
        if (select == null) select = normal
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_selected),
            normal
        )
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_selected),
            select
        )
        // An empty state set matches anything. It acts only as a final fallback after the two
        // entries above.
        stateListDrawable.addState(
            intArrayOf(),
            normal
        )
        return stateListDrawable
    }

    /**
     * 获取正常图片
     */
    private fun getNormalDrawable(): Drawable? {
        // Types 1 and 2 build a new drawable on each call. Any other value, 0 included, returns
        // the XML drawable, which may be null.
        return if (normalBgType == 1)
            createShapeNormalDrawable()
        else if (normalBgType == 2)
            createGradientNormalDrawable()
        else
            mNormalBg
    }

    /**
     * 获取选中图片
     */
    private fun getSelectDrawable(): Drawable? {
        return if (selectBgType == 1)
            createShapeSelectDrawable()
        else if (selectBgType == 2)
            createGradientSelectDrawable()
        else
            mSelectBg
    }

    /**
     * 获取按下图片
     */
    private fun getPressDrawable(): Drawable? {
        // Only the shape type is honored for the pressed state. A pressBgType of 2 returns
        // mPressBg, just as type 0 does.
        return if (pressBgType == 1)
            createShapePressDrawable()
        else
            mPressBg
    }

    /**
     * 创建圆角矩形
     */
    private fun createShapeNormalDrawable(): GradientDrawable {

        // Corners follow a fixed priority: a positive uniform radius first, then the four
        // per-corner radii if any of them is non-zero, and otherwise the uniform value itself (0
        // or less). Example: normalRadius 0 with top-left 12 and the rest 0 gives cornerRadii
        // [12,12,0,0,0,0,0,0], while normalRadius 8 gives 8 on every corner whatever the
        // per-corner values.
        return GradientDrawable().apply {
            setDither(true)
            setColor(normalBgShapeSolidColor)
            gradientType = GradientDrawable.RECTANGLE
            setStroke(normalBgShapeStrokeWidth, normalBgShapeStrokeColor)
            when {
                normalRadius > 0 -> {
                    //统一半径
                    this.cornerRadius = normalRadius.toFloat()
                }
                // GradientDrawable takes eight values as x/y pairs in the order top-left,
                // top-right, bottom-right, bottom-left. That is why bottom-right is listed before
                // bottom-left below.
                normalBgShapeTopLeftRadius != 0
                        || normalBgShapeTopRightRadius != 0
                        || normalBgShapeBottomLeftRadius != 0
                        || normalBgShapeBottomRightRadius != 0 -> {
                    //自定义圆角
                    this.cornerRadii = floatArrayOf(
                        normalBgShapeTopLeftRadius.toFloat(),
                        normalBgShapeTopLeftRadius.toFloat(),
                        normalBgShapeTopRightRadius.toFloat(),
                        normalBgShapeTopRightRadius.toFloat(),
                        normalBgShapeBottomRightRadius.toFloat(),
                        normalBgShapeBottomRightRadius.toFloat(),
                        normalBgShapeBottomLeftRadius.toFloat(),
                        normalBgShapeBottomLeftRadius.toFloat()
                    )
                }
                else -> this.cornerRadius = normalRadius.toFloat()
            }
        }
    }

    /**
     * Same build and corner priority as the normal shape, reading only the select fields.
     */
    private fun createShapeSelectDrawable(): GradientDrawable {
        return GradientDrawable().apply {
            setDither(true)
            setColor(selectBgShapeSolidColor)
            gradientType = GradientDrawable.RECTANGLE
            setStroke(selectBgShapeStrokeWidth, selectBgShapeStrokeColor)
            when {
                selectRadius > 0 -> {
                    //统一半径
                    this.cornerRadius = selectRadius.toFloat()
                }
                selectBgShapeTopLeftRadius != 0
                        || selectBgShapeTopRightRadius != 0
                        || selectBgShapeBottomLeftRadius != 0
                        || selectBgShapeBottomRightRadius != 0 -> {
                    //自定义圆角
                    this.cornerRadii = floatArrayOf(
                        selectBgShapeTopLeftRadius.toFloat(),
                        selectBgShapeTopLeftRadius.toFloat(),
                        selectBgShapeTopRightRadius.toFloat(),
                        selectBgShapeTopRightRadius.toFloat(),
                        selectBgShapeBottomRightRadius.toFloat(),
                        selectBgShapeBottomRightRadius.toFloat(),
                        selectBgShapeBottomLeftRadius.toFloat(),
                        selectBgShapeBottomLeftRadius.toFloat()
                    )
                }
                else -> this.cornerRadius = selectRadius.toFloat()
            }
        }
    }

    /**
     * Same pattern for the pressed shape. setPressed reaches this through getPressDrawable on
     * every press change.
     */
    private fun createShapePressDrawable(): GradientDrawable {
        return GradientDrawable().apply {
            setDither(true)
            setColor(pressBgShapeSolidColor)
            gradientType = GradientDrawable.RECTANGLE
            setStroke(pressBgShapeStrokeWidth, pressBgShapeStrokeColor)
            when {
                pressRadius > 0 -> {
                    //统一半径
                    this.cornerRadius = pressRadius.toFloat()
                }
                pressBgShapeTopLeftRadius != 0
                        || pressBgShapeTopRightRadius != 0
                        || pressBgShapeBottomLeftRadius != 0
                        || pressBgShapeBottomRightRadius != 0 -> {
                    //自定义圆角
                    this.cornerRadii = floatArrayOf(
                        pressBgShapeTopLeftRadius.toFloat(),
                        pressBgShapeTopLeftRadius.toFloat(),
                        pressBgShapeTopRightRadius.toFloat(),
                        pressBgShapeTopRightRadius.toFloat(),
                        pressBgShapeBottomRightRadius.toFloat(),
                        pressBgShapeBottomRightRadius.toFloat(),
                        pressBgShapeBottomLeftRadius.toFloat(),
                        pressBgShapeBottomLeftRadius.toFloat()
                    )
                }
                else -> this.cornerRadius = pressRadius.toFloat()
            }
        }
    }

    /**
     * 创建渐变正常
     */
    private fun createGradientNormalDrawable(): GradientDrawable {
        // The gradient reuses the normal corner fields but sets no solid color and no stroke. The
        // normal shape solid and stroke values therefore have no effect while normalBgType is 2.
        return GradientDrawable().apply {
            setDither(true)
            orientation = formatOrient(mNormalGradientOrient)
            // Example: start 0xFFFF0000, center 0 and end 0xFF0000FF give a two-stop red-to-blue
            // gradient. Any non-zero center adds a third stop between them.
            colors = if (mNormalCenterColor == 0)
                intArrayOf(mNormalStartColor, mNormalEndColor)
            else intArrayOf(mNormalStartColor, mNormalCenterColor, mNormalEndColor)
            when {
                normalRadius > 0 -> {
                    //统一半径
                    this.cornerRadius = normalRadius.toFloat()
                }
                normalBgShapeTopLeftRadius != 0
                        || normalBgShapeTopRightRadius != 0
                        || normalBgShapeBottomLeftRadius != 0
                        || normalBgShapeBottomRightRadius != 0 -> {
                    //自定义圆角
                    this.cornerRadii = floatArrayOf(
                        normalBgShapeTopLeftRadius.toFloat(),
                        normalBgShapeTopLeftRadius.toFloat(),
                        normalBgShapeTopRightRadius.toFloat(),
                        normalBgShapeTopRightRadius.toFloat(),
                        normalBgShapeBottomRightRadius.toFloat(),
                        normalBgShapeBottomRightRadius.toFloat(),
                        normalBgShapeBottomLeftRadius.toFloat(),
                        normalBgShapeBottomLeftRadius.toFloat()
                    )
                }
                else -> this.cornerRadius = normalRadius.toFloat()
            }
        }
    }

    /**
     * 渐变选中
     */
    private fun createGradientSelectDrawable(): GradientDrawable {
        // Mirrors the normal gradient, driven by the select orientation, the select colors and the
        // select corner fields.
        return GradientDrawable().apply {
            setDither(true)
            orientation = formatOrient(mSelectGradientOrient)
            colors = if (mSelectCenterColor == 0)
                intArrayOf(mSelectStartColor, mSelectEndColor)
            else intArrayOf(mSelectStartColor, mSelectCenterColor, mSelectEndColor)
            when {
                selectRadius > 0 -> {
                    //统一半径
                    this.cornerRadius = selectRadius.toFloat()
                }
                selectBgShapeTopLeftRadius != 0
                        || selectBgShapeTopRightRadius != 0
                        || selectBgShapeBottomLeftRadius != 0
                        || selectBgShapeBottomRightRadius != 0 -> {
                    //自定义圆角
                    this.cornerRadii = floatArrayOf(
                        selectBgShapeTopLeftRadius.toFloat(),
                        selectBgShapeTopLeftRadius.toFloat(),
                        selectBgShapeTopRightRadius.toFloat(),
                        selectBgShapeTopRightRadius.toFloat(),
                        selectBgShapeBottomRightRadius.toFloat(),
                        selectBgShapeBottomRightRadius.toFloat(),
                        selectBgShapeBottomLeftRadius.toFloat(),
                        selectBgShapeBottomLeftRadius.toFloat()
                    )
                }
                else -> this.cornerRadius = selectRadius.toFloat()
            }
        }
    }

    /**
     * 格式化方向
     *
     * @return 方向
     */
    private fun formatOrient(orient: Int): GradientDrawable.Orientation = when (orient) {
        // The codes step through the eight GradientDrawable directions in 45-degree turns,
        // starting from top-to-bottom. For example, 6 yields LEFT_RIGHT. Out-of-range codes,
        // negatives included, fall back to TOP_BOTTOM, the same as 0.
        0 -> GradientDrawable.Orientation.TOP_BOTTOM
        1 -> GradientDrawable.Orientation.TR_BL
        2 -> GradientDrawable.Orientation.RIGHT_LEFT
        3 -> GradientDrawable.Orientation.BR_TL
        4 -> GradientDrawable.Orientation.BOTTOM_TOP
        5 -> GradientDrawable.Orientation.BL_TR
        6 -> GradientDrawable.Orientation.LEFT_RIGHT
        7 -> GradientDrawable.Orientation.TL_BR
        else -> GradientDrawable.Orientation.TOP_BOTTOM
    }

    /**
     * Stores the enum ordinal, so TYPE_SHAPE becomes 1. Like every setter below, it only writes a
     * field, and the view changes only after update() runs.
     */
    fun setNormalBgType(type: TYPE): ModuleStatusTextView {
        normalBgType = type.ordinal
        return this
    }

    /**
     * 设置正常文本颜色
     */
    fun setNormalTextColor(mNormalTextColor: Int): ModuleStatusTextView {
        // A 0 passed here means unset, and update() replaces it with the default text color.
        this.mNormalTextColor = mNormalTextColor
        return this
    }

    /**
     * 设置选中文本颜色
     */
    fun setSelectTextColor(mSelectTextColor: Int): ModuleStatusTextView {
        this.mSelectTextColor = mSelectTextColor
        return this
    }

    fun setNormalBgShapeSolidColor(normalBgShapeSolidColor: Int): ModuleStatusTextView {
        this.normalBgShapeSolidColor = normalBgShapeSolidColor
        return this
    }

    /**
     * Returns Unit, unlike its neighbours, so it ends a call chain. A positive value overrides the
     * per-corner radii on the next update().
     */
    fun setNormalRadius(normalRadius: Int) {
        this.normalRadius = normalRadius
    }

    fun setNormalBgShapeStrokeColor(normalBgShapeStrokeColor: Int): ModuleStatusTextView {
        this.normalBgShapeStrokeColor = normalBgShapeStrokeColor
        return this
    }

    /**
     * Applied as given, 0 included. The binding adapter relies on this to pass a bound 0 width
     * straight through.
     */
    fun setNormalBgShapeStrokeWidth(normalBgShapeStrokeWidth: Int): ModuleStatusTextView {
        this.normalBgShapeStrokeWidth = normalBgShapeStrokeWidth
        return this
    }

    fun setNormalStartColor(normalStartColor: Int): ModuleStatusTextView {
        // Used only by the gradient background, i.e. when normalBgType is 2.
        mNormalStartColor = normalStartColor
        return this
    }

    fun setNormalEndColor(normalEndColor: Int): ModuleStatusTextView {
        mNormalEndColor = normalEndColor
        return this
    }

    fun setSelectBgShapeSolidColor(selectBgShapeSolidColor: Int): ModuleStatusTextView {
        this.selectBgShapeSolidColor = selectBgShapeSolidColor
        return this
    }

    /**
     * Returns Unit as well. A positive value overrides the select per-corner radii on the next
     * update().
     */
    fun setSelectRadius(selectRadius: Int) {
        this.selectRadius = selectRadius
    }

    fun setSelectBgShapeStrokeColor(selectBgShapeStrokeColor: Int): ModuleStatusTextView {
        this.selectBgShapeStrokeColor = selectBgShapeStrokeColor
        return this
    }

    fun setSelectBgShapeStrokeWidth(selectBgShapeStrokeWidth: Int): ModuleStatusTextView {
        this.selectBgShapeStrokeWidth = selectBgShapeStrokeWidth
        return this
    }

    fun setSelectStartColor(selectStartColor: Int): ModuleStatusTextView {
        // Used only when selectBgType is 2.
        mSelectStartColor = selectStartColor
        return this
    }

    fun setSelectEndColor(selectEndColor: Int): ModuleStatusTextView {
        mSelectEndColor = selectEndColor
        return this
    }

    /**
     * 更新状态
     */
    fun update() {
        // Builds a new state list and a new color list from the current fields on each call,
        // without reusing earlier drawables. Calling it is how any setter change reaches the
        // screen.
        background = createStateListDrawable()
        setTextColor(createColorListState())
    }


    companion object {
        /**
         * Data binding adapter: with requireAll = false, attributes missing from the layout arrive
         * as null. Apart from the stroke widths and the normal text color, null and 0 both keep the
         * current value.
         */
        @BindingAdapter(
            value = ["themeTvNormalBgSolidColor","themeTvNormalRadius", "themeTvNormalStrokeColor", "themeTvNormalStrokeWidth",
                "themeTvNormalStartColor", "themeTvNormalEndColor","themeTvNormalTextColor",
                "themeTvSelectBgSolidColor","themeTvSelectRadius", "themeTvSelectStrokeColor", "themeTvSelectStrokeWidth",
                "themeTvSelectStartColor", "themeTvSelectEndColor","themeTvSelectTextColor"],
            requireAll = false)
        @JvmStatic
        fun themeTvStatusConstraintLayout(
            view: ModuleStatusTextView,
            themeTvNormalBgSolidColor: Int?,        //正常背景色
            themeTvNormalRadius: Int?,              //正常背景圆角大小
            themeTvNormalStrokeColor: Int?,         //正常背景边框色
            themeTvNormalStrokeWidth: Int?,         //正常背景边框宽度
            themeTvNormalStartColor:Int?,           //正常背景渐变开始颜色
            themeTvNormalEndColor:Int?,             //正常背景渐变结束颜色
            themeTvNormalTextColor:Int?,            //正常背景文字颜色

            themeTvSelectBgSolidColor: Int?,        //选择时背景色
            themeTvSelectRadius: Int?,              //选择时背景圆角大小
            themeTvSelectStrokeColor: Int?,         //选择时背景边框色
            themeTvSelectStrokeWidth: Int?,         //选择时背景边框宽度
            themeTvSelectStartColor:Int?,           //选择时背景渐变开始颜色
            themeTvSelectEndColor:Int?,             //选择时背景渐变结束颜色
            themeTvSelectTextColor:Int?             //选择时文字颜色
        ) {

            // All setters run first and update() runs once at the end, so the view is rebuilt a
            // single time per binding pass, with every changed value.
            with (view) {
                themeTvNormalBgSolidColor?.let {
                    if (it != 0)  setNormalBgShapeSolidColor(it)
                }
                themeTvNormalRadius?.let {
                    if (it != 0)  setNormalRadius(it)
                }
                themeTvNormalStrokeColor?.let {
                    if (it != 0)  setNormalBgShapeStrokeColor(it)
                }
                // Stroke widths skip the 0 filter, so a bound 0 is applied. Only a null keeps the
                // current width.
                themeTvNormalStrokeWidth?.let {
                    setNormalBgShapeStrokeWidth(it)
                }
                //以下属性为null或0时保持不变
                themeTvNormalStartColor?.let { if (it != 0)  setNormalStartColor(it) }
                themeTvNormalEndColor?.let { if (it != 0)  setNormalEndColor(it) }
                // A null normal text color is stored as 0, so update() takes the text color last set
                // on the view (a binding sets android:textColor just before this adapter).
                if (themeTvNormalTextColor != 0)  setNormalTextColor(themeTvNormalTextColor ?: 0)

                themeTvSelectBgSolidColor?.let { if (it != 0)  setSelectBgShapeSolidColor(it) }
                themeTvSelectRadius?.let { if (it != 0)  setSelectRadius(it) }
                themeTvSelectStrokeColor?.let { if (it != 0)  setSelectBgShapeStrokeColor(it) }
                themeTvSelectStrokeWidth?.let {
                    setSelectBgShapeStrokeWidth(it)
                }
                themeTvSelectStartColor?.let { if (it != 0)  setSelectStartColor(it) }
                themeTvSelectEndColor?.let { if (it != 0)  setSelectEndColor(it) }
                // Unlike the normal text color, a null or 0 select text color leaves the stored
                // value as it is.
                themeTvSelectTextColor?.let { if (it != 0)  setSelectTextColor(it) }

                // Without this call, none of the values set above would reach the drawn background
                // or the text color.
                update()
            }
        }

    }
}
