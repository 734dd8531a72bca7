/*
 * Runs the borrow page of a margin pair. It loads data for the "groupName" argument and keeps the
 * view model's borrowPageShow flag true only between onResume and onPause. In initUIEvent it turns
 * each view-model UI event into screen work, such as hiding the keyboard, showing the rate dialog
 * or limiting input digits. Other events are passed straight back to view-model calls for loan
 * info, confirming the loan and filling the maximum quantity.
 */
package com.melverex.exchange.fragment

import androidx.lifecycle.Observer
import com.melverex.exchange.R
import com.melverex.exchange.databinding.FragmentMarginBorrowBinding
import com.melverex.exchange.ui.CommonBottomWinkDialog

class MarginBorrowFragment : BaseMarginBorrowRepayFragment<FragmentMarginBorrowBinding>() {
    override fun initBase() {
        // If there are no arguments or no "groupName" key, initData receives null.
        mViewModelPro?.initData(arguments?.getString("groupName"))
    }

    override fun onResume() {
        super.onResume()
        // Set here and cleared in onPause, so the flag is true only while this page is in the
        // foreground.
        mViewModelPro?.borrowPageShow?.set(true)
    }

    override fun onPause() {
        super.onPause()
        mViewModelPro?.borrowPageShow?.set(false)
    }

    override fun getLayoutRes(): Int
        = R.layout.fragment_margin_borrow

    override fun initUIEvent() {
        super.initUIEvent()
        mViewModelPro?.uiEvent?.rootEvent?.observe(this, Observer {
            mBindingPro?.etBorrowQty?.clearFocus()
            hideKeyboard(mBindingPro?.etBorrowQty)
        })
        mViewModelPro?.uiEvent?.rateHelp?.observe(this, Observer {
            CommonBottomWinkDialog(requireContext()).apply {
                showSingleButton = true
                mTitle = getString(R.string.daily_interest_rate)
                mContent = getString(R.string.margin_rate_tip)
                singleBtnText = getString(R.string.dialog_button_ok_1)
                show()
            }
        })
        mViewModelPro?.uiEvent?.digitChange?.observe(this, Observer {
            // The event value is the allowed digit count. Assigning the filters array replaces any
            // filters the field had before.
            mBindingPro?.etBorrowQty?.filters = mDecimalLimitInputFilter.getMaxDigitFilters(it)
        })
        mViewModelPro?.uiEvent?.refreshInfo?.observe(this, Observer {
            // The refresh event reloads loan info through the same view model, with false as its
            // second argument.
            mViewModelPro?.loanInfo(context,false)
        })
        mViewModelPro?.uiEvent?.borrowConfirm?.observe(this, Observer {
            mViewModelPro?.confirmLoan(context)
        })
        mViewModelPro?.uiEvent?.maxQty?.observe(this, Observer {
            mViewModelPro?.setMaxBorrow()
        })
    }
}
