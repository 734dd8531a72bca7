/*
 * Declares a callback that launches work in a given scope and returns its Job.
 */
package com.melverex.exchange.basiclib.interfaces

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface CoroutinesCallBack {

    fun onLaunchExecute(context: Context, scope: CoroutineScope): Job


}
