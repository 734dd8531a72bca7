// Stand-in for the members of the MaterialEditText fork this app was built against that the served library (2.1.4) lacks; only the members this app calls.
package com.rengwuxian.materialedittext

import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import java.util.WeakHashMap

/**
 * Whether room is kept beside the text for the view's buttons. The served MaterialEditText keeps
 * room only for a clear button, which no layout of this app turns on, so there is nothing to keep
 * or give back.
 */
fun MaterialEditText.setShowButtons(show: Boolean) {
}

/**
 * Shows the text of a string resource as the error.
 */
fun MaterialEditText.setError(@StringRes res: Int) {
    error = context.getString(res)
}

/**
 * Whether the field clears its error by itself whenever the text changes. The served library
 * always does (its own watcher, which runs before any watcher the app adds), so the fields that
 * turn it off set their error again from their own watchers.
 */
fun MaterialEditText.setNeedDefaultErrorTextWatcher(need: Boolean) {
}

private val focusListeners =
    WeakHashMap<MaterialEditText, MutableMap<View.OnFocusChangeListener, ViewTreeObserver.OnGlobalFocusChangeListener>>()

/**
 * One more focus listener beside the one given to setOnFocusChangeListener: told when this field
 * gains or loses the focus.
 */
fun MaterialEditText.addOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
    listener ?: return
    val field = this
    val global = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
        if (oldFocus === field && newFocus !== field) listener.onFocusChange(field, false)
        if (newFocus === field && oldFocus !== field) listener.onFocusChange(field, true)
    }
    focusListeners.getOrPut(this) { HashMap() }.put(listener, global)?.let {
        viewTreeObserver.removeOnGlobalFocusChangeListener(it)
    }
    viewTreeObserver.addOnGlobalFocusChangeListener(global)
}

fun MaterialEditText.removeOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
    val global = focusListeners[this]?.remove(listener) ?: return
    viewTreeObserver.removeOnGlobalFocusChangeListener(global)
}

private val drawFinishListeners = WeakHashMap<MaterialEditText, ViewTreeObserver.OnPreDrawListener>()

/**
 * The callback runs on each drawing of the window that holds the field; a later call replaces it.
 */
fun MaterialEditText.setDrawFinish(callback: () -> Unit) {
    val listener = ViewTreeObserver.OnPreDrawListener {
        callback()
        true
    }
    drawFinishListeners.put(this, listener)?.let { viewTreeObserver.removeOnPreDrawListener(it) }
    viewTreeObserver.addOnPreDrawListener(listener)
}

/**
 * The y, in the field's own coordinates, at which the served library draws the underline.
 */
val MaterialEditText.lastUnderLineStartY: Float
    get() = (scrollY + height - paddingBottom +
            resources.getDimensionPixelSize(R.dimen.inner_components_spacing)).toFloat()
