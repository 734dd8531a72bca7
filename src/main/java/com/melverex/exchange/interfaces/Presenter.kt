/*
 * Generic click handler that receives the clicked View.
 */
package com.melverex.exchange.interfaces

import android.view.View

interface Presenter {
    fun onClick(v: View)
}
