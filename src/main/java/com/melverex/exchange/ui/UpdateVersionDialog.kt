/*
 * Shows the version-update prompt as a dialog whose layout is bound to a OneBtnViewModel, and
 * passes its button taps to an optional DialogHook. Taps never close the dialog here; the hook
 * receives the dialog and decides what happens, such as dismissing it. Each show() call sizes the
 * window to its content and centres it.
 */
package com.melverex.exchange.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.melverex.exchange.R
import com.melverex.exchange.databinding.DialogUpdateBinding
import com.melverex.exchange.viewmodel.OneBtnViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

// 升级界面
class UpdateVersionDialog(mAct: Activity,private val viewModel: OneBtnViewModel,private val uiHook: DialogHook? = null) : Dialog(mAct, R.style.transparent_dialog)  {
    private var mBinding: DialogUpdateBinding? = null
    private var mViewModel : OneBtnViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, and setContentView then attaches the root to the dialog window.
        mBinding = DataBindingUtil.inflate<DialogUpdateBinding>(LayoutInflater.from(context), R.layout.dialog_update, null, false)
        setContentView(mBinding!!.root)

        mViewModel = viewModel
        mBinding?.setViewModel(viewModel)

        // With no hook passed in, all three taps do nothing, because every callback goes through a
        // safe call.
        mBinding?.winkButton?.setOnLeftClickListener { uiHook?.closeClick(this) }
        mBinding?.winkButton?.setOnRightClickListener {
            uiHook?.submitClick(this)
        }
        // The single button shares the submit path with the right button and also reports the
        // click to the Sensors Data tracker.
        mBinding?.tvSingleForce?.setOnClickListener { view ->
            uiHook?.submitClick(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    interface DialogHook{
        fun closeClick(dialog: Dialog)
        fun submitClick(dialog: Dialog)

    }

    override fun show() {
        super.show()
        val window1 = window
        if (window1 != null) {
            // 获取dialog布局文件的属性，主要是获取宽和高
            val layoutParams = window1.attributes
            // 调整dialog布局的宽
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            // 调整dialog布局的高
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

            layoutParams.gravity = Gravity.CENTER
            window1.setGravity(Gravity.CENTER)

            window1.attributes = layoutParams
        }
    }
}
