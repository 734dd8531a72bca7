/*
 * Extension helpers that pass a lifecycle-bound coroutine scope and a Context to a
 * CoroutinesCallBack and return the Job it gives back, or null for a null callback. Activities and
 * fragments use their lifecycleScope, and ViewModels use viewModelScope with a context from the
 * caller, so launched work is cancelled together with its owner.
 */
package com.melverex.exchange.basiclib.base

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.melverex.exchange.basiclib.interfaces.CoroutinesCallBack
import kotlinx.coroutines.Job

fun ComponentActivity.launch(callback: CoroutinesCallBack?) = callback?.onLaunchExecute(this, lifecycleScope)

fun Fragment.launch(callback: CoroutinesCallBack?): Job? {
    // A fragment that is not attached has no context, so nothing is launched and null is returned.
    if (context == null) return null
    return callback?.onLaunchExecute(context!!, lifecycleScope)
}

fun ViewModel.launch(context:Context,callback: CoroutinesCallBack?) =
    callback?.onLaunchExecute(context,viewModelScope)

// The same launches with the receiver written as the first argument.
@JvmName("launchIn")
fun launch(activity: ComponentActivity, callback: CoroutinesCallBack?) = activity.launch(callback)

/**
 * Each extension compiles to a static method with these same parameters, so the Java name launchIn
 * keeps the pairs apart.
 */
@JvmName("launchIn")
fun launch(fragment: Fragment, callback: CoroutinesCallBack?) = fragment.launch(callback)

@JvmName("launchIn")
fun launch(viewModel: ViewModel, context: Context, callback: CoroutinesCallBack?) = viewModel.launch(context, callback)
