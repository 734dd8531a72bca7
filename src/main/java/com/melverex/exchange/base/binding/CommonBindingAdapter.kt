package com.melverex.exchange.base.binding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import com.melverex.exchange.utils.StringUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rengwuxian.materialedittext.MaterialEditText
import java.io.File

/**
 * Binding adapters shared by the layouts; the generated binding classes call them through
 * CommonBindingAdapterKt.
 */

@BindingAdapter("visible")
fun visible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("selected")
fun selected(view: View, selected: Boolean) {
    view.isSelected = selected
}

/**
 * Loads a URL; the placeholder shows while loading and the error drawable if it fails.
 */
@BindingAdapter(value = ["loadNormalImage", "placeholder", "error"], requireAll = false)
fun loadNormalImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
    Glide.with(view.context).load(url)
        .apply(RequestOptions().placeholder(placeholder).error(error).dontAnimate())
        .into(view)
}

/**
 * As loadNormalImage, with drawable resource ids (0 = none).
 */
fun loadNormalImage(view: ImageView, url: String?, placeholder: Int, error: Int) {
    Glide.with(view.context).load(url)
        .apply(RequestOptions().placeholder(placeholder).error(error).dontAnimate())
        .into(view)
}

/**
 * As loadNormalImage, cropped to a circle (avatars, flags).
 */
@BindingAdapter(value = ["loadCircleImage", "placeholder", "error"], requireAll = false)
fun loadCircleImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
    Glide.with(view.context).load(url)
        .apply(RequestOptions().circleCrop().placeholder(placeholder).error(error).dontAnimate())
        .into(view)
}

/**
 * Loads a local image file by its path; an empty path shows the placeholder.
 */
@BindingAdapter(value = ["loadFile", "placeholder", "error"], requireAll = false)
fun loadFile(view: ImageView, path: String?, placeholder: Drawable?, error: Drawable?) {
    val file = if (TextUtils.isEmpty(path)) null else File(path!!)
    Glide.with(view.context).load(file)
        .apply(RequestOptions().placeholder(placeholder).error(error).dontAnimate())
        .into(view)
}

/**
 * prefix + the number with thousands separators + suffix, e.g. "≈" + "1,234.50" + " USDT".
 * A missing number leaves only the prefix and suffix.
 */
@BindingAdapter(value = ["formatMicrometer", "prefix", "suffix"], requireAll = false)
fun formatMicrometer(view: TextView, value: String?, prefix: String?, suffix: String?) {
    val number = if (TextUtils.isEmpty(value)) "" else StringUtil.formatMicrometer(value)
    view.text = (prefix ?: "") + number + (suffix ?: "")
}

/**
 * prefix + the number with thousands separators below a million, else in M or B (2.50M) +
 * suffix. Text that is not a number (a "--" placeholder) is shown as it is.
 */
@BindingAdapter(value = ["textThousandUnit", "prefix", "suffix"], requireAll = false)
fun textThousandUnit(view: TextView, value: String?, prefix: String?, suffix: String?) {
    val number = when {
        value.isNullOrEmpty() -> ""
        value.toDoubleOrNull() == null -> value
        else -> StringUtil.formatThousandUnit(value)
    }
    view.text = (prefix ?: "") + number + (suffix ?: "")
}

/**
 * Shows the error under the field; null or empty text clears it.
 */
@BindingAdapter("metError")
fun metError(view: MaterialEditText, error: String?) {
    view.error = if (TextUtils.isEmpty(error)) null else error
}

/**
 * As metError, but an empty text still marks the field as in error (underline in the error
 * colour, no message); only null clears it.
 */
@BindingAdapter("metErrorWithEmpty")
fun metErrorWithEmpty(view: MaterialEditText, error: String?) {
    view.error = error
}

@BindingAdapter("constraintGuidePercent")
fun setConstraintGuidePercent(view: Guideline, percent: Float) {
    view.setGuidelinePercent(percent)
}

@BindingAdapter("imageRes")
fun setImageRes(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

/**
 * Sets the view's size in px.
 */
@BindingAdapter(value = ["layoutWidth", "layoutHeight"])
fun setLayoutWidthHeight(view: View, width: Float, height: Float) {
    val params = view.layoutParams ?: return
    params.width = width.toInt()
    params.height = height.toInt()
    view.layoutParams = params
}

/**
 * Sets the margins in px, for views inside a parent with margin layout params.
 */
fun View.layoutMargin(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}
