/*
 * Shows a dialog whose layout is bound to an UpdatingViewModel and has no click handling of its
 * own, so everything it displays comes through the data binding. The binding is built in onCreate,
 * which Dialog runs on the first show(), and show() then sizes the window to its content and
 * centres it.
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
import com.melverex.exchange.databinding.DialogUpdatingBinding
import com.melverex.exchange.viewmodel.UpdatingViewModel

class UpdatingDialog(mAct: Activity,private val viewModel: UpdatingViewModel) : Dialog(mAct, R.style.transparent_dialog)  {
    private var mBinding: DialogUpdatingBinding? = null
    private var mViewModel : UpdatingViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate<DialogUpdatingBinding>(LayoutInflater.from(context), R.layout.dialog_updating, null, false)
        setContentView(mBinding!!.root)

        mViewModel = viewModel
        // Views in dialog_updating read their values from this view model through the generated
        // binding.
        mBinding?.setViewModel(viewModel)
    }

    /**
     * Window attributes are changed after super.show(), and every call reapplies the wrap-content
     * size and centre gravity.
     */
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
