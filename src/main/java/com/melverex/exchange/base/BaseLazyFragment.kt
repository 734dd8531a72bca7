/*
 * Calls initLazy once, 200 ms after the fragment first resumes. If the fragment pauses or is
 * destroyed before then, the pending call is removed. It is posted again on the next resume,
 * because isLazyInit is cleared only after initLazy runs.
 */
package com.melverex.exchange.base

import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * 需要延迟加载fragment数据的基类
 */
abstract class BaseLazyFragment<T : ViewDataBinding, VM : ViewModel> : BaseMVVMProFragment<T, VM>() {

    private var isLazyInit = true
    protected val mUIHandler = Handler(Looper.getMainLooper())
    protected val defaultLazyTime = 200L

    override fun onResume() {
        super.onResume()
        if (isLazyInit) {
            mUIHandler.postDelayed(
                {
            initLazy()
                isLazyInit = false
                },
                defaultLazyTime
            )
        }
    }

    override fun onPause() {
        super.onPause()
        mUIHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        mUIHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    open fun initLazy(){

    }
}
