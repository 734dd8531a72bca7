/*
 * Declares three callbacks: onAdd, onSub, and onEdit, which takes a focus flag.
 */
package com.melverex.exchange.utils

interface KochavaAddSubEditListener {
    fun onAdd()
    fun onSub()
    fun onEdit(hasFocus: Boolean)
}
