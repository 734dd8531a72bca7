/*
 * Supplies data-binding adapters, so layout XML attributes can set constraints, fonts, paddings,
 * placeholder content and listeners on views. Each adapter is static and is applied by the binding
 * framework whenever its bound values change. The position checkbox adapter sends the requested
 * auto-margin state to a listener instead of letting the box toggle itself.
 */
package com.melverex.exchange.utils

import android.graphics.Typeface
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Placeholder
import androidx.databinding.BindingAdapter
import com.melverex.exchange.application.App
import com.melverex.exchange.entity.PositionItem
import com.melverex.exchange.interfaces.OnPositionClickListener
import com.melverex.exchange.ui.SubAddView
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.setShowButtons
import kotlin.jvm.JvmStatic

class BindingUtil {
    companion object {

        /**
         * 功能：自定义动态属性 topToTopOf，方便在布局文件中动态修改View居于ParentView的位置
         */
        @JvmStatic
        @BindingAdapter("topToTopOf")
        fun topToTopOf(view: View, id: Int) {
            // Views whose parent is not a ConstraintLayout are left unchanged. Otherwise the
            // parent's current constraints are copied, this view's top edge is tied to the top of
            // the given id, and the set is written back.
            if (view.parent is ConstraintLayout) {
                val set = ConstraintSet()
                set.clone(view.parent as ConstraintLayout)
                set.connect(
                    view.id, ConstraintSet.TOP, id,
                    ConstraintSet.TOP
                )
                set.applyTo(view.parent as ConstraintLayout)
            }
        }

        @JvmStatic
        @BindingAdapter("textFontPath")
        fun setFontPath(view: TextView, fontPath: String?) {
            // The font is loaded from the app assets on every bind. Fake bold is turned on only
            // for the exact bold font path, and turned off for any other path.
            view.typeface = Typeface.createFromAsset(view.context.assets, fontPath)
            view.paint.isFakeBoldText = TextUtils.equals(fontPath, "fonts/NotoSans-Bold.ttf")
        }

        @JvmStatic
        @BindingAdapter("subAddText")
        fun setTextField(view: SubAddView, text: CharSequence) {
            // When the text is unchanged, the view is not touched, so repeated binds with the same
            // value leave its content as it is.
            if (TextUtils.equals(view.contentText, text)) {
                return
            }
            view.setText(text)
        }

        @JvmStatic
        @BindingAdapter("tvDrawablePadding")
        fun setDrawablePadding(view: TextView, padding: Int) {
            view.setCompoundDrawablePadding(padding)
        }

        @JvmStatic
        @BindingAdapter("placeholderContentId")
        fun setPlaceholderContentId(view: Placeholder, id: String) {
            // The id is resolved by name in the application's package at runtime, so an unknown
            // name yields the platform's 0 result instead of a compile-time error.
            val contentId = view.resources.getIdentifier(
                id,
                "id",
                App.getContext().packageName
            )
            view.setContentId(contentId)
        }

        @JvmStatic
        @BindingAdapter(value = ["positionOnCheckedChangeListener", "positionData"], requireAll = true)
        fun positionOnCheckedChangeListener(
            view: CheckBox,
            listener: OnPositionClickListener,
            position: PositionItem
        ) {

            // Returning true consumes every touch, so touching the box does not toggle it. On
            // release, a clone of the bound item is given the opposite of the current checked
            // state and passed to the listener. The bound item is not changed here, and the box
            // shows the new state only after binding updates it.
            view.setOnTouchListener { _, event ->
                if (event != null && event.action == MotionEvent.ACTION_UP) {
                    val clonePosition: PositionItem = position.clone() as PositionItem
                    clonePosition.autoMarginCall = !view.isChecked
                    listener.onAdjustAutoMargin(clonePosition)
                }
                true
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["onFocusChangeListener"], requireAll = true)
        fun onFocusChangeListener(view: TextView, onFocusChangeListener: View.OnFocusChangeListener) {

            view.setOnFocusChangeListener { v, hasFocus -> onFocusChangeListener.onFocusChange(v, hasFocus) }
        }

        @JvmStatic
        @BindingAdapter(value = ["mePaddingLeft", "mePaddingRight", "meNeedIconPadding"], requireAll = false)
        fun setMaterialEditTextPaddings(view: MaterialEditText, mePaddingLeft: Int?, mePaddingRight: Int?=0, meNeedIconPadding: Boolean?=true){
            // A missing left or right value keeps the view's current padding, a missing icon flag
            // counts as true, and the inner top and bottom paddings are passed back unchanged.
            val finalMePaddingLeft = mePaddingLeft ?: view.paddingLeft
            val finalMePaddingRight = mePaddingRight ?: view.paddingRight
            view.setShowButtons(meNeedIconPadding ?: true)
            view.setPaddings(finalMePaddingLeft, view.innerPaddingTop, finalMePaddingRight, view.innerPaddingBottom)

        }
    }

}
