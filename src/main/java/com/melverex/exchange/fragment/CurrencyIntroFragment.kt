/*
 * Displays a currency's name, release date, supplies, description and first website, technical
 * document and explorer links by copying fields from a CurrencyCap into observable fields of
 * CurrencyIntroViewModel. The currency may arrive before or after the view is set up: setCurrency
 * stores it and applies it at once only if initBase has run, otherwise initBase applies it. The
 * binding calls back into the fragment, which copies the chosen link to the clipboard under a
 * labelled string.
 */
package com.melverex.exchange.fragment

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProFragment
import com.melverex.exchange.basiclib.utils.DateUtil
import com.melverex.exchange.databinding.FragmentCurrencyIntroductionBinding
import com.melverex.exchange.entity.CurrencyCap
import com.melverex.exchange.utils.StringUtil
import com.melverex.exchange.viewmodel.CurrencyIntroViewModel

class CurrencyIntroFragment :
    BaseMVVMProFragment<FragmentCurrencyIntroductionBinding, CurrencyIntroViewModel>(),
    CurrencyIntroViewModel.CurrencyUIHook {
    /**
     * Set in initBase; tells setCurrency whether the view model fields can be filled now.
     */
    private var isInit = false
    override fun getLayoutRes(): Int
        = R.layout.fragment_currency_introduction

    override fun viewModelPro(): Class<CurrencyIntroViewModel> {
        return CurrencyIntroViewModel::class.java
    }

    override fun goBack() {}
    override fun initBase() {
        isInit = true
        // Layout click bindings reach the three copy handlers through this hook.
        mBindingPro?.uiHook = this
        mViewModelPro?.mHook = this
        initInfo()
    }

    private var mCurrency: CurrencyCap? = null
    private fun initInfo() {
        // With no currency nothing is filled; a field that is null in the currency leaves the view
        // model's earlier value as it was.
        if (mCurrency != null) {
            mViewModelPro?.name?.set(mCurrency!!.name)

            mCurrency!!.date_release?.let {
                // The release date is shown as year, month and day per the YYYY_SPILT_MM_SPILT_DD
                // format.
                val date = DateUtil.dateToFormat(
                    it, DateUtil.DateFormat.DateFormatType.YYYY_SPILT_MM_SPILT_DD
                )
                mViewModelPro?.dateRelease?.set(date)

            }
            mViewModelPro?.totalSupply?.set(mCurrency?.total_supply)
            // Circulating supply is turned into text only when present.
            mCurrency?.circulating_supply?.let { mViewModelPro?.circulatingSupply?.set(it.toString()) }
            mViewModelPro?.description?.set(mCurrency!!.description)

            // Only the first link of each kind is shown
            val urlsString = mCurrency?.urls
            if (urlsString != null) {
                val websiteArray = urlsString.website
                if (!websiteArray.isNullOrEmpty()) {
                    mViewModelPro?.website?.set(websiteArray[0])
                }
            }
            if (urlsString != null) {
                val technicalDocArray = urlsString.technical_doc
                if (!technicalDocArray.isNullOrEmpty()) {
                    mViewModelPro?.technicalDoc?.set(technicalDocArray[0])
                }
            }
            if (urlsString != null) {
                val explorerArray = urlsString.explorer
                if (!explorerArray.isNullOrEmpty()) {
                    mViewModelPro?.explorer?.set(explorerArray[0])
                }
            }
        }
    }

    fun setCurrency(currency: CurrencyCap?) {
        mCurrency = currency
        if (isInit) {
            initInfo()
        }
    }

    override fun bookCopyClick() {
        // The label comes from string resources; the copied text is whatever link was stored,
        // which may be null.
        val type = getString(R.string.white_book)
        StringUtil.copyText(type, mViewModelPro?.technicalDoc?.get())
    }

    override fun webSideCopyClick() {
        val type = getString(R.string.official_website)
        StringUtil.copyText(type, mViewModelPro?.website?.get())

    }

    override fun queryCopyClick() {
        val type = getString(R.string.block_query)
        StringUtil.copyText(type, mViewModelPro?.explorer?.get())

    }

    companion object {
        fun newInstance(): CurrencyIntroFragment {
            return CurrencyIntroFragment()
        }
    }

}
