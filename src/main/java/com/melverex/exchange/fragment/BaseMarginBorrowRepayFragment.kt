/*
 * Provides the shared coin-picker behaviour for fragments built on MarginBorrowOrRepayViewModel,
 * with the binding type left to subclasses. When the view model's selectCur event fires, a
 * CoinSelectProDialog opens with the current groupNameField value preselected. Picking a different
 * coin writes its code and full name into the view model and calls fetchCur. setGroupName lets a
 * host preset the coin without that fetch.
 */
package com.melverex.exchange.fragment

import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.melverex.exchange.base.BaseMVVMProFragment
import com.melverex.exchange.basiclib.utils.DecimalLimitInputFilter
import com.melverex.exchange.dialog.CoinSelectProDialog
import com.melverex.exchange.entity.CurrencySelectEntity
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.viewmodel.MarginBorrowOrRepayViewModel

abstract class BaseMarginBorrowRepayFragment<T : ViewDataBinding> :
    BaseMVVMProFragment<T, MarginBorrowOrRepayViewModel>() {

    /**
     * Created on the first selectCur event and reused for every later one.
     */
    private var mCoinSelectDialog: CoinSelectProDialog? = null

    //定义一个输入的过滤器
    var mDecimalLimitInputFilter = DecimalLimitInputFilter()

    override fun initUIEvent() {
        super.initUIEvent()
        // Observed with the fragment as lifecycle owner; each emission opens the picker again.
        mViewModelPro?.uiEvent?.selectCur?.observe(this, Observer {
            if (mCoinSelectDialog == null) {
                mCoinSelectDialog = CoinSelectProDialog(this)
            }

            mCoinSelectDialog?.let {
                val selectedCoinCode = mViewModelPro?.groupNameField?.get()
                it.showDialog(selectedCoinCode, isDisableMargin = true, listItemClickListener = object : ListItemClickListener<CurrencySelectEntity> {
                    override fun onItemClick(item: CurrencySelectEntity) {
                        item.let {
                            // Only a coin that differs from the current one updates the fields and
                            // calls fetchCur, so reselecting the same coin triggers no refetch;
                            // the dialog closes in both cases.
                            if (!TextUtils.equals(it.cur, mViewModelPro?.groupNameField?.get())) {
                                mViewModelPro?.groupNameField?.set(it.cur)
                                mViewModelPro?.fullName?.set(it.fullName)
                                mViewModelPro?.fetchCur()
                            }
                        }

                        mCoinSelectDialog?.close()
                    }
                })
            }
        })
    }

    /**
     * Ignores null or empty names and skips the write when the value is unchanged; unlike a pick
     * from the dialog it does not call fetchCur.
     */
    fun setGroupName(groupName: String?) {
        if (!TextUtils.isEmpty(groupName)) {
            if (!TextUtils.equals(mViewModelPro?.groupNameField?.get(), groupName)) {
                mViewModelPro?.groupNameField?.set(groupName)
            }
        }
    }

    override fun viewModelPro(): Class<MarginBorrowOrRepayViewModel>? {
        return MarginBorrowOrRepayViewModel::class.java
    }
}
