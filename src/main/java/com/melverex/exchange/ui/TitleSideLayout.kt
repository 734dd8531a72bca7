/*
 * A constraint-layout view with start and end text fields whose text is copied from the view
 * model's mFrom and mTo once in initBase. A tap on either field is passed to the view model's
 * mLeftClick or mRightClick listener and is then reported to the Sensors Data click tracker. The
 * view model's reset and the view's clearCheck empty the stored strings.
 */
package com.melverex.exchange.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BaseMVVMConstraintLayout
import com.melverex.exchange.databinding.ViewTitleSideBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TitleSideLayout : BaseMVVMConstraintLayout<ViewTitleSideBinding, TitleSideLayout.TitleSideVM>, View.OnClickListener {
    interface TitleSideLayoutListener {
        fun onConfirm(from: String?, to: String?)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initBase() {
        super.initBase()
        // Copied once here; the change callbacks registered below do nothing, so later changes to
        // mFrom or mTo do not update this text through this code.
        mBindingPro?.tvStartDate?.text = mViewModelPro!!.mFrom.get()
        mBindingPro?.tvEndDate?.text = mViewModelPro!!.mTo.get()
        mBindingPro?.tvStartDate?.setOnClickListener(this)
        mBindingPro?.tvEndDate?.setOnClickListener(this)
        mViewModelPro?.mFrom?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

            }
        })

        mViewModelPro?.mTo?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {}
        })
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Ids other than the two fields fall through without forwarding to any listener.
        when (id) {
            R.id.tvStartDate -> {
                mViewModelPro?.mLeftClick?.onClick(v)

            }
            R.id.tvEndDate -> {
                mViewModelPro?.mRightClick?.onClick(v)
            }
        }
        // Runs for every click, including ids that matched neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    class TitleSideVM : BaseViewModelPro<Any>() {
        var titleFiled: ObservableField<String> = ObservableField("")
        var mFrom: ObservableField<String> = ObservableField("")
        var mTo: ObservableField<String> = ObservableField("")
        var mFromValue: ObservableField<String> = ObservableField("")
        var mToValue: ObservableField<String> = ObservableField("")
        var mLeftClick: View.OnClickListener? = null
        var mRightClick: View.OnClickListener? = null
        val leftHint: ObservableField<String> = ObservableField("")
        val rightHint: ObservableField<String> = ObservableField("")

        /**
         * Clears only the four from/to fields; titleFiled, the hints and the click listeners keep
         * their values.
         */
        fun reset() {
            mFrom.set("")
            mTo.set("")
            mFromValue.set("")
            mToValue.set("")
        }
    }

    /**
     * Unlike the view model's reset, this clears only mFrom and mTo and leaves mFromValue and
     * mToValue as they are.
     */
    fun clearCheck() {
        clearFrom()
        clearTo()
    }

    private fun clearFrom() {
        mViewModelPro?.mFrom?.set("")
    }

    private fun clearTo() {
        mViewModelPro?.mTo?.set("")
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_title_side
    }
}
