package com.melverex.exchange.fragment

import androidx.lifecycle.Observer
import com.melverex.exchange.R
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.databinding.FragmentMarginRepayBinding
import com.melverex.exchange.events.RxCodeConstants
import com.alibaba.android.arouter.launcher.ARouter

class MarginRepayFragment : BaseMarginBorrowRepayFragment<FragmentMarginRepayBinding>() {
    override fun initBase() {
        mViewModelPro?.initData(arguments?.getString("groupName"))
        // The subscription is set up once in initBase and handed to bindDisposable instead of
        // being kept in a field.
        val rxSubscribeRepay = RxBus.getInstance()
            .tObservable(RxCodeConstants.EVENT_TRANSFER_SUCCESS,String::class.java)
            .subscribe({
                mViewModelPro?.repayInfo(context,false)
            })
        bindDisposable(rxSubscribeRepay)
    }

    override fun getLayoutRes(): Int
        = R.layout.fragment_margin_repay

    override fun initUIEvent() {
        super.initUIEvent()
        mViewModelPro?.uiEvent?.rootEvent?.observe(this, Observer {
            mBindingPro?.etRepayQty?.clearFocus()
            hideKeyboard(mBindingPro?.etRepayQty)
        })
        mViewModelPro?.uiEvent?.digitChange?.observe(this, Observer {
            // Setting filters replaces the whole filter array on the repay field, using the digit
            // count carried by the event.
            mBindingPro?.etRepayQty?.filters = mDecimalLimitInputFilter.getMaxDigitFilters(it)
        })
        mViewModelPro?.uiEvent?.transferEvent?.observe(this, Observer {
            // Opens the transfer screen with the pair's current groupNameField value as "code" and
            // fixed fromType and toType strings.
            ARouter.getInstance().build("/activity/TransferActivity")
                .withString("code", mViewModelPro?.groupNameField?.get())
                .withString("fromType", "SPTP").withString("toType", "SPMP")
                .navigation(context)
        })
        mViewModelPro?.uiEvent?.repayConfirm?.observe(this, Observer {
            mViewModelPro?.confirmRepay(context)
        })
        mViewModelPro?.uiEvent?.refreshInfo?.observe(this, Observer {
            // This is the same reload the transfer-success subscription in initBase performs.
            mViewModelPro?.repayInfo(context,false)
        })
        mViewModelPro?.uiEvent?.maxQty?.observe(this, Observer {
            mViewModelPro?.setMaxRepay()
        })
    }
}
