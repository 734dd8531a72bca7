/*
 * Builds this layout's background from XML attributes or setters as a state list: one drawable for
 * the unselected state and one for the selected state. Each is a resource drawable, a rounded
 * rectangle or a gradient, depending on its type field. initAttrs reads every attribute once
 * during construction and ends by calling update(), which rebuilds the StateListDrawable from the
 * current fields. The setters only change fields, so update() must run afterwards for a change to
 * show. Pressing swaps in a press drawable directly and releasing rebuilds the state list, while
 * the companion's binding adapter applies optional themed values and then calls update().
 */
package com.melverex.exchange.basiclib.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.melverex.exchange.basiclib.R

/**
 *   Description  自定义ConstraintLayout，内置控件状态转换Drawable
 */
open class ModuleStatusConstraintLayout : ConstraintLayout {

    /**
     * Only ordinals matter here: the type fields store an ordinal and the drawable getters compare
     * against ordinals, so an XML integer of 1 selects TYPE_SHAPE and 2 selects TYPE_GRADIENT
     * purely by declaration order; reordering the constants would change that mapping.
     */
    enum class TYPE(type: Int) {
        TYPE_DRAWABLE(0),  // drawable/mipmap资源
        TYPE_SHAPE(1),     // shape资源
        TYPE_GRADIENT(2)   // 渐变
    }

    /**
     * normalDrawable uses this only when normalBgType is neither the shape nor the gradient
     * ordinal.
     */
    private var mNormalBg: Drawable? = null //普通态背景
    private var mSelectBg: Drawable? = null //选择态背景
    private var mPressBg: Drawable? = null //点击态背景

    /**
     * Hold TYPE ordinals; any value other than 1 or 2 is handled by the getters the same way as
     * TYPE_DRAWABLE.
     */
    private var normalBgType: Int = 0
    private var selectBgType: Int = 0
    private var pressBgType: Int = 0

    /**
     * Normal-state shape parameters: colors are ARGB ints, and widths and radii are pixel offsets
     * from getDimensionPixelOffset, which truncates fractional dimensions to whole pixels.
     */
    private var normalBgShapeSolidColor: Int = 0
    private var normalBgShapeStrokeColor: Int = 0
    private var normalBgShapeStrokeWidth: Int = 0
    private var normalBgShapeTopRightRadius: Int = 0
    private var normalBgShapeTopLeftRadius: Int = 0
    private var normalBgShapeBottomRightRadius: Int = 0
    private var normalBgShapeBottomLeftRadius: Int = 0
    /**
     * Uniform radius that wins over the four per-corner radii whenever it is greater than zero.
     */
    private var normalRadius: Int = 0

    /**
     * Same roles as the normal fields, read by createShapeSelectDrawable and
     * createGradientSelectDrawable.
     */
    private var selectBgShapeSolidColor: Int = 0
    private var selectBgShapeStrokeColor: Int = 0
    private var selectBgShapeStrokeWidth: Int = 0
    private var selectBgShapeTopRightRadius: Int = 0
    private var selectBgShapeTopLeftRadius: Int = 0
    private var selectBgShapeBottomRightRadius: Int = 0
    private var selectBgShapeBottomLeftRadius: Int = 0
    private var selectRadius: Int = 0

    /**
     * Same roles again for the pressed state, read only by createShapePressDrawable.
     */
    private var pressBgShapeSolidColor: Int = 0
    private var pressBgShapeStrokeColor: Int = 0
    private var pressBgShapeStrokeWidth: Int = 0
    private var pressBgShapeTopRightRadius: Int = 0
    private var pressBgShapeTopLeftRadius: Int = 0
    private var pressBgShapeBottomRightRadius: Int = 0
    private var pressBgShapeBottomLeftRadius: Int = 0
    private var pressRadius: Int = 0

    //Gradient普通态
    private var mNormalGradientOrient: Int = 0
    /**
     * Start and end colors default to 0, which is fully transparent, so a gradient with neither
     * set draws nothing visible.
     */
    private var mNormalStartColor: Int = 0
    private var mNormalCenterColor: Int = 0
    private var mNormalEndColor: Int = 0

    //Gradient选择态
    private var mSelectGradientOrient: Int = 0
    private var mSelectStartColor: Int = 0
    private var mSelectCenterColor: Int = 0
    private var mSelectEndColor: Int = 0

    /**
     * Each constructor hands its arguments to initAttrs, so the background exists as soon as the
     * view does; a view built in code gets attribute defaults, which means an empty drawable until
     * setters and update() are called.
     */
    constructor(context: Context) : super(context) {
        initAttrs(context, null, 0)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )  {
        initAttrs(context, attrs, defStyleAttr)
    }

    /**
     * Each getter receives the current field value or 0 as its fallback, so absent attributes
     * leave the declared defaults of 0 in place. The TypedArray must be recycled only after the
     * last read, because it cannot be used once recycled.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ModuleStatusConstraintLayout,
            defStyle,
            0
        )
        // With the default normalBgType and no normal_bg, normalDrawable falls back to an empty
        // drawable; update() at the end of this method calls it.
        mNormalBg = array.getDrawable(R.styleable.ModuleStatusConstraintLayout_normal_bg)
        mSelectBg = array.getDrawable(R.styleable.ModuleStatusConstraintLayout_select_bg)
        mPressBg = array.getDrawable(R.styleable.ModuleStatusConstraintLayout_press_bg)
        // An absent type attribute falls back to the TYPE_DRAWABLE ordinal, 0.
        normalBgType = array.getInt(R.styleable.ModuleStatusConstraintLayout_normalBgType, TYPE.TYPE_DRAWABLE.ordinal);
        selectBgType = array.getInt(R.styleable.ModuleStatusConstraintLayout_selectBgType, TYPE.TYPE_DRAWABLE.ordinal);
        pressBgType = array.getInt(R.styleable.ModuleStatusConstraintLayout_pressBgType, TYPE.TYPE_DRAWABLE.ordinal);
        normalBgShapeSolidColor =
            array.getColor(R.styleable.ModuleStatusConstraintLayout_normal_bg_shape_solid_color, normalBgShapeSolidColor);
        normalBgShapeStrokeColor =
            array.getColor(R.styleable.ModuleStatusConstraintLayout_normal_bg_shape_stroke_color, normalBgShapeStrokeColor);
        // A missing width stays 0 and is still passed to setStroke by the shape builders, which
        // then draw no visible border.
        normalBgShapeStrokeWidth =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_normal_bg_shape_stroke_width, normalBgShapeStrokeWidth);
        normalBgShapeTopLeftRadius =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_normal_bg_shape_radius_top_left, normalBgShapeTopLeftRadius);
        normalBgShapeTopRightRadius =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_normal_bg_shape_radius_top_right, normalBgShapeTopRightRadius);
        normalBgShapeBottomLeftRadius =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_normal_bg_shape_radius_bottom_left, normalBgShapeBottomLeftRadius);
        normalBgShapeBottomRightRadius =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_normal_bg_shape_radius_bottom_right, normalBgShapeBottomRightRadius);
        // A uniform radius of 0 from a missing attribute lets the per-corner radii below take
        // effect in the builders.
        normalRadius =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_normal_bg_shape_radius, 0)

        selectBgShapeSolidColor =
            array.getColor(R.styleable.ModuleStatusConstraintLayout_select_bg_shape_solid_color, selectBgShapeSolidColor);
        selectBgShapeStrokeColor =
            array.getColor(R.styleable.ModuleStatusConstraintLayout_select_bg_shape_stroke_color, selectBgShapeStrokeColor);
        selectBgShapeStrokeWidth =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_select_bg_shape_stroke_width, selectBgShapeStrokeWidth);
        selectBgShapeTopLeftRadius =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_select_bg_shape_radius_top_left, selectBgShapeTopLeftRadius);
        selectBgShapeTopRightRadius =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_select_bg_shape_radius_top_right, selectBgShapeTopRightRadius);
        selectBgShapeBottomLeftRadius =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_select_bg_shape_radius_bottom_left, selectBgShapeBottomLeftRadius);
        selectBgShapeBottomRightRadius =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_select_bg_shape_radius_bottom_right, selectBgShapeBottomRightRadius);
        selectRadius =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_select_bg_shape_radius, 0)

        pressBgShapeSolidColor =
            array.getColor(R.styleable.ModuleStatusConstraintLayout_press_bg_shape_solid_color, pressBgShapeSolidColor);
        pressBgShapeStrokeColor =
            array.getColor(R.styleable.ModuleStatusConstraintLayout_press_bg_shape_stroke_color, pressBgShapeStrokeColor);
        pressBgShapeStrokeWidth =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_press_bg_shape_stroke_width, pressBgShapeStrokeWidth);
        pressBgShapeTopLeftRadius =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_press_bg_shape_radius_top_left, pressBgShapeTopLeftRadius);
        pressBgShapeTopRightRadius =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_press_bg_shape_radius_top_right, pressBgShapeTopRightRadius);
        pressBgShapeBottomLeftRadius =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_press_bg_shape_radius_bottom_left, pressBgShapeBottomLeftRadius);
        pressBgShapeBottomRightRadius =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_press_bg_shape_radius_bottom_right, pressBgShapeBottomRightRadius);
        pressRadius =
            array.getDimensionPixelOffset(R.styleable.ModuleStatusConstraintLayout_press_bg_shape_radius, 0)

        mNormalGradientOrient =
            array.getInt(R.styleable.ModuleStatusConstraintLayout_normal_bg_gradient_orientation, 0)
        mNormalStartColor = array.getColor(
            R.styleable.ModuleStatusConstraintLayout_normal_bg_gradient_start_color, 0
        )
        mNormalCenterColor = array.getColor(
            R.styleable.ModuleStatusConstraintLayout_normal_bg_gradient_center_color, 0
        )
        mNormalEndColor = array.getColor(
            R.styleable.ModuleStatusConstraintLayout_normal_bg_gradient_end_color, 0
        )

        mSelectGradientOrient =
            array.getInt(R.styleable.ModuleStatusConstraintLayout_normal_bg_gradient_orientation, 0)
        mSelectStartColor = array.getColor(
            R.styleable.ModuleStatusConstraintLayout_normal_bg_gradient_start_color, 0
        )
        mSelectCenterColor = array.getColor(
            R.styleable.ModuleStatusConstraintLayout_normal_bg_gradient_center_color, 0
        )
        mSelectEndColor = array.getColor(
            R.styleable.ModuleStatusConstraintLayout_normal_bg_gradient_end_color, 0
        )
        // Returns the TypedArray to the framework; no read may follow this call.
        array.recycle()
        // Builds and assigns the first background now that every field holds its attribute value.
        update()
    }

    /**
     * When pressDrawable is null, for example TYPE_DRAWABLE without press_bg, the background is
     * left alone and only the platform pressed state changes. On release, update() builds fresh
     * drawables rather than restoring the earlier instances.
     */
    override fun setPressed(pressed: Boolean) {
        // Read once, because for the shape type every access of the getter creates a new
        // GradientDrawable.
        val drawable = pressDrawable;
        drawable?.let {
            if (pressed) {
                background = drawable
            } else {
                update()
            }
        }
        // Running super after the swap refreshes the pressed state against the background that was
        // just assigned.
        super.setPressed(pressed)
    }

    /**
     * StateListDrawable uses the first entry whose state set matches. Unselected shows normal,
     * selected shows select, and the empty set catches anything else. Example: selectBgType
     * TYPE_DRAWABLE with no select_bg makes selectDrawable null, so it is replaced by normal and
     * both states look the same.
     */
    private fun createStateListDrawable(): StateListDrawable {
        // Read into a local so the unselected entry and the fallback share one instance instead of
        // building two.
        val normalDrawable = normalDrawable
        var selectDrawable = selectDrawable
        if(null == selectDrawable){
            selectDrawable = normalDrawable;
        }
        val drawable = StateListDrawable()
        drawable.addState(
            intArrayOf(-android.R.attr.state_selected),
            normalDrawable
        )
        drawable.addState(
            intArrayOf(android.R.attr.state_selected),
            selectDrawable
        )
        // An empty state set matches every state, so this entry must stay last or it would hide
        // the entries after it.
        drawable.addState(
            intArrayOf(),
            normalDrawable
        )
        return drawable
    }

    /**
     * Computed on every read: the shape and gradient types build a new GradientDrawable each time,
     * and the result is never null because the drawable type falls back to an empty
     * GradientDrawable.
     */
    private val normalDrawable get() =
        when (normalBgType) {
            TYPE.TYPE_SHAPE.ordinal -> createShapeNormalDrawable()
            TYPE.TYPE_GRADIENT.ordinal -> createGradientNormalDrawable()
            else -> mNormalBg ?: GradientDrawable()
        }

    /**
     * Unlike normalDrawable this can be null, and createStateListDrawable substitutes the normal
     * drawable in that case.
     */
    private val selectDrawable get() =
        when (selectBgType) {
            TYPE.TYPE_SHAPE.ordinal -> createShapeSelectDrawable()
            TYPE.TYPE_GRADIENT.ordinal -> createGradientSelectDrawable()
            else -> mSelectBg
        }

    /**
     * Only TYPE_SHAPE builds a drawable; every other type, TYPE_GRADIENT included, returns
     * mPressBg as it is, possibly null.
     */
    private val pressDrawable get() =
        when (pressBgType) {
            TYPE.TYPE_SHAPE.ordinal -> createShapePressDrawable()
            else -> mPressBg
        }


    /**
     * Corner choice: a positive uniform radius wins; otherwise any non-zero corner gives
     * per-corner radii; otherwise cornerRadius receives normalRadius, which is 0 or negative at
     * that point. Example: normalRadius 0 with top-left 8 and the other corners 0 gives
     * [8,8,0,0,0,0,0,0], rounding only the top-left corner.
     */
    private fun createShapeNormalDrawable() = GradientDrawable().apply {
        setDither(true)
        setColor(normalBgShapeSolidColor)
        gradientType = GradientDrawable.RECTANGLE;
        //描边
        setStroke(normalBgShapeStrokeWidth, normalBgShapeStrokeColor)
        //圆角
        if (normalRadius > 0) {
            cornerRadius = normalRadius.toFloat()
        } else if (normalBgShapeTopLeftRadius != 0 || normalBgShapeTopRightRadius != 0
            || normalBgShapeBottomLeftRadius != 0 || normalBgShapeBottomRightRadius != 0
        ) {
            // cornerRadii takes eight values, an x and a y radius per corner, in the order
            // top-left, top-right, bottom-right, bottom-left, so each field appears twice.
            cornerRadii = floatArrayOf(
                normalBgShapeTopLeftRadius.toFloat(),
                normalBgShapeTopLeftRadius.toFloat(),
                normalBgShapeTopRightRadius.toFloat(),
                normalBgShapeTopRightRadius.toFloat(),
                normalBgShapeBottomRightRadius.toFloat(),
                normalBgShapeBottomRightRadius.toFloat(),
                normalBgShapeBottomLeftRadius.toFloat(),
                normalBgShapeBottomLeftRadius.toFloat()
            )
        } else {
            cornerRadius = normalRadius.toFloat()
        }
    }

    /**
     * Same colour, stroke and corner rules as createShapeNormalDrawable, reading the select
     * fields.
     */
    private fun createShapeSelectDrawable() = GradientDrawable().apply {
        setDither(true)
        setColor(selectBgShapeSolidColor)
        gradientType = GradientDrawable.RECTANGLE;
        //描边
        setStroke(selectBgShapeStrokeWidth, selectBgShapeStrokeColor)
        //圆角
        if (selectRadius > 0) {
            cornerRadius = selectRadius.toFloat()
        } else if (selectBgShapeTopLeftRadius != 0 || selectBgShapeTopRightRadius != 0
            || selectBgShapeBottomLeftRadius != 0 || selectBgShapeBottomRightRadius != 0
        ) {
            cornerRadii = floatArrayOf(
                selectBgShapeTopLeftRadius.toFloat(),
                selectBgShapeTopLeftRadius.toFloat(),
                selectBgShapeTopRightRadius.toFloat(),
                selectBgShapeTopRightRadius.toFloat(),
                selectBgShapeBottomRightRadius.toFloat(),
                selectBgShapeBottomRightRadius.toFloat(),
                selectBgShapeBottomLeftRadius.toFloat(),
                selectBgShapeBottomLeftRadius.toFloat()
            )
        } else {
            cornerRadius = selectRadius.toFloat()
        }
    }

    /**
     * Same rules again with the press fields; setPressed assigns the result directly as the
     * background instead of placing it in the state list.
     */
    private fun createShapePressDrawable() = GradientDrawable().apply {
        setDither(true)
        setColor(pressBgShapeSolidColor)
        gradientType = GradientDrawable.RECTANGLE;
        //描边
        setStroke(pressBgShapeStrokeWidth, pressBgShapeStrokeColor)
        //圆角
        if (pressRadius > 0) {
            cornerRadius = pressRadius.toFloat()
        } else if (pressBgShapeTopLeftRadius != 0 || pressBgShapeTopRightRadius != 0
            || pressBgShapeBottomLeftRadius != 0 || pressBgShapeBottomRightRadius != 0
        ) {
            cornerRadii = floatArrayOf(
                pressBgShapeTopLeftRadius.toFloat(),
                pressBgShapeTopLeftRadius.toFloat(),
                pressBgShapeTopRightRadius.toFloat(),
                pressBgShapeTopRightRadius.toFloat(),
                pressBgShapeBottomRightRadius.toFloat(),
                pressBgShapeBottomRightRadius.toFloat(),
                pressBgShapeBottomLeftRadius.toFloat(),
                pressBgShapeBottomLeftRadius.toFloat()
            )
        } else {
            cornerRadius = pressRadius.toFloat()
        }
    }

    /**
     * Shares the normal stroke and corner fields with the shape builder, so one set of radius
     * attributes serves both types.
     */
    private fun createGradientNormalDrawable() = GradientDrawable().apply {
        setDither(true)
        // Orientation 0, or any value outside 1 to 7, gives TOP_BOTTOM.
        orientation = formatOrient(mNormalGradientOrient)
        // Three stops are used only when the center color is non-zero; otherwise the
        // gradient runs straight from start to end.
        colors = if (mNormalCenterColor == 0) {
            intArrayOf(
                mNormalStartColor, mNormalEndColor
            )
        } else {
            intArrayOf(
                mNormalStartColor, mNormalCenterColor, mNormalEndColor
            )
        }

        // A non-zero width with a zero color therefore draws no border in gradient mode, unlike
        // the shape builder, which calls setStroke unconditionally.
        if (normalBgShapeStrokeColor != 0) {
            setStroke(normalBgShapeStrokeWidth, normalBgShapeStrokeColor)
        }

        // Example: normalRadius 12 gives cornerRadius 12f, and every per-corner value is ignored.
        if (normalRadius > 0) {
            cornerRadius = normalRadius.toFloat()
        } else {
            if (normalBgShapeTopLeftRadius != 0 || normalBgShapeTopRightRadius != 0
                || normalBgShapeBottomLeftRadius != 0 || normalBgShapeBottomRightRadius != 0
            ) {
                cornerRadii = floatArrayOf(
                    normalBgShapeTopLeftRadius.toFloat(),
                    normalBgShapeTopLeftRadius.toFloat(),
                    normalBgShapeTopRightRadius.toFloat(),
                    normalBgShapeTopRightRadius.toFloat(),
                    normalBgShapeBottomRightRadius.toFloat(),
                    normalBgShapeBottomRightRadius.toFloat(),
                    normalBgShapeBottomLeftRadius.toFloat(),
                    normalBgShapeBottomLeftRadius.toFloat()
                )
            } else {
                cornerRadius = normalRadius.toFloat()
            }
        }
    }

    /**
     * Builds the selected gradient from the select colors and select radii, using the same two- or
     * three-stop rule and the same corner rules as the normal gradient.
     */
    private fun createGradientSelectDrawable() = GradientDrawable().apply {
        setDither(true)
        orientation = formatOrient(mSelectGradientOrient)
        // Example: a red start, a center of 0 and a blue end give a two-color array, so red blends
        // straight into blue.
        colors = if (mSelectCenterColor == 0) {
            intArrayOf(
                mSelectStartColor, mSelectEndColor
            )
        } else {
            intArrayOf(
                mSelectStartColor, mSelectCenterColor, mSelectEndColor
            )
        }

        if (selectRadius > 0) {
            cornerRadius = selectRadius.toFloat()
        } else {
            if (selectBgShapeTopLeftRadius != 0 || selectBgShapeTopRightRadius != 0
                || selectBgShapeBottomLeftRadius != 0 || selectBgShapeBottomRightRadius != 0
            ) {
                cornerRadii = floatArrayOf(
                    selectBgShapeTopLeftRadius.toFloat(),
                    selectBgShapeTopLeftRadius.toFloat(),
                    selectBgShapeTopRightRadius.toFloat(),
                    selectBgShapeTopRightRadius.toFloat(),
                    selectBgShapeBottomRightRadius.toFloat(),
                    selectBgShapeBottomRightRadius.toFloat(),
                    selectBgShapeBottomLeftRadius.toFloat(),
                    selectBgShapeBottomLeftRadius.toFloat()
                )
            } else {
                cornerRadius = selectRadius.toFloat()
            }
        }
    }

    /**
     * 渐变方向
     */
    private fun formatOrient(value: Int) = when (value) {
        // Each step of 1 moves the gradient's start point 45 degrees clockwise around the view,
        // from the top at 0 to the top-right at 1 and on to the top-left at 7.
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
     * Setters only store values and, apart from the two radius setters, return this for chaining;
     * none of them calls update(), so the background changes only after update() runs.
     */
    fun setNormalBgType(type: TYPE): ModuleStatusConstraintLayout {
        // Stores the ordinal, which is the form the drawable getters compare against.
        this.normalBgType = type.ordinal
        return this
    }

    fun setNormalBgShapeSolidColor(normalBgShapeSolidColor: Int): ModuleStatusConstraintLayout {
        this.normalBgShapeSolidColor = normalBgShapeSolidColor
        return this
    }

    /**
     * Returns Unit, unlike most neighbouring setters, so it cannot sit in the middle of a call
     * chain.
     */
    fun setNormalRadius(normalRadius: Int) {
        this.normalRadius = normalRadius
    }

    fun setNormalBgShapeStrokeColor(normalBgShapeStrokeColor: Int): ModuleStatusConstraintLayout {
        this.normalBgShapeStrokeColor = normalBgShapeStrokeColor
        return this
    }

    fun setNormalBgShapeStrokeWidth(normalBgShapeStrokeWidth: Int): ModuleStatusConstraintLayout {
        this.normalBgShapeStrokeWidth = normalBgShapeStrokeWidth
        return this
    }

    /**
     * Start and end colors affect only gradient-type backgrounds; shape-type backgrounds ignore
     * them.
     */
    fun setNormalStartColor(normalStartColor: Int): ModuleStatusConstraintLayout {
        this.mNormalStartColor = normalStartColor
        return this
    }

    fun setNormalEndColor(normalEndColor: Int): ModuleStatusConstraintLayout {
        this.mNormalEndColor = normalEndColor
        return this
    }

    /**
     * Select-state setters mirror the normal ones and feed createShapeSelectDrawable and
     * createGradientSelectDrawable.
     */
    fun setSelectBgShapeSolidColor(selectBgShapeSolidColor: Int): ModuleStatusConstraintLayout {
        this.selectBgShapeSolidColor = selectBgShapeSolidColor
        return this
    }

    fun setSelectRadius(selectRadius: Int) {
        this.selectRadius = selectRadius
    }

    fun setSelectBgShapeStrokeColor(selectBgShapeStrokeColor: Int): ModuleStatusConstraintLayout {
        this.selectBgShapeStrokeColor = selectBgShapeStrokeColor
        return this
    }

    fun setSelectBgShapeStrokeWidth(selectBgShapeStrokeWidth: Int): ModuleStatusConstraintLayout {
        this.selectBgShapeStrokeWidth = selectBgShapeStrokeWidth
        return this
    }

    fun setSelectStartColor(selectStartColor: Int): ModuleStatusConstraintLayout {
        this.mSelectStartColor = selectStartColor
        return this
    }

    fun setSelectEndColor(selectEndColor: Int): ModuleStatusConstraintLayout {
        this.mSelectEndColor = selectEndColor
        return this
    }

    /**
     * Replaces the background with a freshly built state list; call it after any setter, and
     * setPressed(false) also uses it to restore the background after a press.
     */
    fun update() {
        background = createStateListDrawable()
    }


    companion object {
        /**
         * With requireAll false, data binding calls this when any one of the listed attributes is
         * bound and passes null for the unbound ones, which is why every parameter is nullable.
         */
        @BindingAdapter(
            value = [
                "themeClNormalBgSolidColor", "themeClNormalRadius", "themeClNormalStrokeColor", "themeClNormalStrokeWidth", "themeClNormalStartColor", "themeClNormalEndColor",
                "themeClSelectBgSolidColor", "themeClSelectRadius", "themeClSelectStrokeColor", "themeClSelectStrokeWidth", "themeClSelectStartColor", "themeClSelectEndColor"
            ],
            requireAll = false
        )
        /**
         * Data binding needs a static method for an adapter declared in a companion object, and
         * JvmStatic provides one.
         */
        @JvmStatic
        fun themeClStatusConstraintLayout(
            view: ModuleStatusConstraintLayout,
            themeClNormalBgSolidColor: Int?, themeClNormalRadius: Int?, themeClNormalStrokeColor: Int?, themeClNormalStrokeWidth: Int?,themeClNormalStartColor: Int?, themeClNormalEndColor: Int?,
            themeClSelectBgSolidColor: Int?, themeClSelectRadius: Int?, themeClSelectStrokeColor: Int?, themeClSelectStrokeWidth: Int?,themeClSelectStartColor: Int?, themeClSelectEndColor: Int?,
        ) {


            // A 0 color or radius is skipped, so a binding cannot reset these values to 0; for
            // example, themeClNormalRadius 0 keeps the radius read from XML.
            themeClNormalBgSolidColor?.let {
                if (0 != it) {
                    view.setNormalBgShapeSolidColor(it)
                }
            }

            themeClNormalRadius?.let {
                if (0 != it) {
                    view.setNormalRadius(it)
                }
            }

            themeClNormalStrokeColor?.let {
                if (0 != it) {
                    view.setNormalBgShapeStrokeColor(it)
                }
            }

            themeClNormalStrokeWidth?.let {
                // Width is applied even when it is 0, so binding 0 removes the border of a
                // shape-type background.
                view.setNormalBgShapeStrokeWidth(it.toInt())
            }

            // from here on, a missing value (null) or 0 leaves the property untouched
            if (themeClNormalStartColor != null && 0 != themeClNormalStartColor) {
                view.setNormalStartColor(themeClNormalStartColor)
            }

            if (themeClNormalEndColor != null && 0 != themeClNormalEndColor) {
                view.setNormalEndColor(themeClNormalEndColor)
            }

            if (themeClSelectBgSolidColor != null && 0 != themeClSelectBgSolidColor) {
                view.setSelectBgShapeSolidColor(themeClSelectBgSolidColor)
            }

            if (themeClSelectRadius != null && themeClSelectRadius != 0) {
                view.setSelectRadius(themeClSelectRadius)
            }

            if (themeClSelectStrokeColor != null && themeClSelectStrokeColor != 0) {
                view.setSelectBgShapeStrokeColor(themeClSelectStrokeColor)
            }

            // Like the normal stroke width, null is skipped here while a 0 width is applied,
            // unlike the neighbouring values.
            themeClSelectStrokeWidth?.let {
                view.setSelectBgShapeStrokeWidth(it.toInt())
            }

            if (themeClSelectStartColor != null && themeClSelectStartColor != 0) {
                view.setSelectStartColor(themeClSelectStartColor)
            }

            if (themeClSelectEndColor != null && 0 != themeClSelectEndColor) {
                view.setSelectEndColor(themeClSelectEndColor)
            }

            // A single rebuild after all fields are set, so the new background reflects every
            // bound value together instead of one rebuild per attribute.
            view.update()

        }
    }
}
