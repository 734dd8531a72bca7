/*
 * Drives a filter drawer for OTC ads. It keeps the chosen transaction type, country, currency,
 * payment method and minimum amount as observable values, and keeps them in step with the drawer's
 * radio groups. The caller must pass the option lists to initOptions before assigning binding,
 * because the binding setter fills the radio groups from those lists and initOptions also picks
 * the default country and currency. Check listeners store each tap as an index, onDrawerOpened
 * writes the stored state back into the views, and confirm hands the indices to
 * onFilterConfirmListener.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melverex.exchange.base.BaseViewModel
import com.melverex.exchange.databinding.LayoutDrawerOtcAdsFilterBinding
import com.melverex.exchange.entity.GeoResp
import com.melverex.exchange.entity.OptionItemEntity
import com.melverex.exchange.ui.MultipleLineRadioGroupPro
import com.melverex.exchange.utils.AccountMk
import com.melverex.exchange.utils.AppMk
import com.melverex.exchange.utils.KycDataMK
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OtcAdsFilterViewModel constructor(val type: Int = 0
) : BaseViewModel<Any>() {

    /**
     * Assigning a value wires the listeners and fills the radio groups at once, so the lateinit
     * option lists must already be set by initOptions or the setter throws.
     */
    var binding: LayoutDrawerOtcAdsFilterBinding? = null
        set(value) {
            field = value
            initView()
        }

    // 最小可接受金额
    val minimumAmount: ObservableField<String> = ObservableField("")

    // 买卖类型，左右对应types中的index
    val transactionType: ObservableInt = ObservableInt(0)

    // 国家
    val country = ObservableInt(-1)

    // 货币类型
    val currency: ObservableInt = ObservableInt(0)
    /**
     * Index of the currency that matches the app's money unit. -1 means no match has been found
     * yet, and reset restores currency to this value.
     */
    private val defaultCurrency: ObservableInt = ObservableInt(-1)

    // 支付方式
    private val paymentMethod: ObservableInt = ObservableInt(0)
    /**
     * Label text of the chosen payment method. onDrawerOpened uses it to re-check that button by
     * its text rather than by its index.
     */
    private var method: ObservableField<String> = ObservableField("")

    private lateinit var types: List<OptionItemEntity>
    private lateinit var countrys: List<OptionItemEntity>
    private lateinit var currencies: List<OptionItemEntity>
    private lateinit var methods: List<OptionItemEntity>

    /**
     * Fetched from the first view's context on the first call to hideKeyboard and reused after
     * that.
     */
    private var imm: InputMethodManager? = null

    private fun initView() {
        // The keyboard is hidden when the amount field loses focus and also when the drawer
        // background is tapped.
        binding?.etAmount?.onFocusChangeListener = View.OnFocusChangeListener { _, hasfocus ->
            if (!hasfocus) {
                hideKeyboard()
            }
        }
        binding?.rgType?.setOnCheckedChangeListener(onTransactionTypeChanged)
        binding?.rgCountry?.setOnCheckedChangeListener(onCountryChanged)
        binding?.rgCurrency?.setOnCheckedChangeListener(onCurrencyChanged)
        binding?.rgPaymentMethod?.setOnCheckedChangeListener(onPaymentMethodChanged)

        // 点击空白处隐藏键盘
        binding?.root?.setOnClickListener {
            hideKeyboard()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding?.rgType?.setData(types)
        binding?.rgCountry?.setData(countrys)
        binding?.rgCurrency?.setData(currencies)
        // The expand checkbox is shown only for more than three methods: four methods show it,
        // three hide it.
        binding?.cbPaymentMethod?.visibility = if (methods.size > 3) View.VISIBLE else View.GONE
        binding?.rgPaymentMethod?.setData(methods)
    }

    fun toggleType() {
        binding?.expandRgType?.toggle()
    }

    fun toggleCountry() {
        binding?.cbCountry?.apply {
            // The checkbox is set to the opposite of the current expanded state before the toggle,
            // so afterwards it matches the new state.
            isChecked = !binding?.expandRgCountry?.isExpanded!!
        }
        binding?.expandRgCountry?.toggle()
    }

    fun toggleCurrency() {
        binding?.cbCurrency?.apply {
            isChecked = !binding?.expandRgCurrency?.isExpanded!!
        }
        binding?.expandRgCurrency?.toggle()
    }

    fun togglePayment() {
        binding?.cbPaymentMethod?.apply {
            isChecked = !binding?.expandRgPaymentMethod?.isExpanded!!
        }
        binding?.expandRgPaymentMethod?.toggle()
    }

    private fun hideKeyboard() {
        hideKeyboard(binding!!.etAmount)
    }

    fun initOptions(types: List<OptionItemEntity>, countrys: List<OptionItemEntity>, currencies: List<OptionItemEntity>, methods: List<OptionItemEntity>) {
        this.types = types
        this.countrys = countrys
        this.currencies = currencies
        this.methods = methods
        // The country default is chosen only while no country is set, so later calls keep the
        // user's pick; reset recomputes it.
        if (country.get() == -1) {
            initDefaultCountry()
        }

        val moneyUnit = AppMk.getInstance().moneyUnit
        // The loop has no break, so if several currencies match, the last index wins. If none
        // match, defaultCurrency stays -1 and the next call scans again.
        if (defaultCurrency.get() == -1) {
            currencies.forEachIndexed { i, item ->
                if (item.valueString == moneyUnit) {
                    defaultCurrency.set(i)
                    currency.set(i)
                }
            }
        }
    }

    private fun initDefaultCountry() {
        if (countrys.isNotEmpty()) {
            val user = AccountMk.getInstance().loginInfo
            // 用户级别
            val userKycStatus = KycDataMK.getStringValue("kyc_level_status", "")
            val loginStatus = AccountMk.getInstance().isLocalLogin
            // Logged-in users whose KYC level status is "1" default to their own country, and
            // everyone else defaults to the IP country. In both cases, with countrys A, B, C, a
            // match on B gives index 1 and no match gives the last index, 2.
            if (loginStatus && TextUtils.equals(userKycStatus, "1") && user != null) {
                // kyc状态为1时默认取用户的国籍，未匹配时默认最后一个
                var defaultIndex = countrys.lastIndex
                for ((index, item) in countrys.withIndex()) {
                    if (TextUtils.equals(item.valueString, user.country)) {
                        defaultIndex = index
                        break
                    }
                }
                country.set(defaultIndex)
            } else {
                // 其他默认取ip国籍，未匹配时默认最后一个
                val ipCountry = GeoResp.ipCountry
                var defaultIndex = countrys.lastIndex
                for ((index, item) in countrys.withIndex()) {
                    if (TextUtils.equals(item.valueString, ipCountry)) {
                        defaultIndex = index
                        break
                    }
                }
                country.set(defaultIndex)
            }
        } else {
            // -1 selects nothing. onDrawerOpened then finds no child at -1 and checks no country.
            country.set(-1)
        }
    }

    /**
     * Each change listener turns the checked button id into that button's child position and
     * stores it as the selected index.
     */
    private val onTransactionTypeChanged = { radioGroup: MultipleLineRadioGroupPro, btnResId: Int ->
        val radioButton = radioGroup.findViewById<View>(btnResId)
        val index = radioGroup.indexOfChild(radioButton)
        transactionType.set(index)
    }

    private val onCountryChanged = { radioGroup: MultipleLineRadioGroupPro, btnResId: Int ->
        val radioButton = radioGroup.findViewById<TextView>(btnResId)
        val index = radioGroup.indexOfChild(radioButton)
        country.set(index)
        binding?.cbCountry?.text = radioButton.text.toString()
    }

    /**
     * The currency label is copied to its checkbox with line breaks removed.
     */
    private val onCurrencyChanged = { radioGroup: MultipleLineRadioGroupPro, btnResId: Int ->
        val radioButton = radioGroup.findViewById<TextView>(btnResId)
        val index = radioGroup.indexOfChild(radioButton)
        currency.set(index)
        binding?.cbCurrency?.text = radioButton.text.toString().replace("\n", "")
    }

    /**
     * Both the index and the label are kept, because onDrawerOpened restores this group by the
     * label.
     */
    private val onPaymentMethodChanged = { radioGroup: MultipleLineRadioGroupPro, btnResId: Int ->
        val radioButton = radioGroup.findViewById<TextView>(btnResId)
        val index = radioGroup.indexOfChild(radioButton)
        paymentMethod.set(index)
        method.set(radioButton.text.toString())
        binding?.cbPaymentMethod?.text = radioButton.text.toString()
    }

    fun onDrawerOpened() {
        // Writes the stored indices back into the groups. getChildAt returns null for an index out
        // of range, such as -1, so that group is left unchecked.
        binding?.rgType?.getChildAt(transactionType.get())?.apply {
            binding?.rgType?.check(id)
        }
        binding?.rgCountry?.getChildAt(country.get())?.apply {
            binding?.rgCountry?.check(id)
        }
        binding?.rgPaymentMethod?.check(method.get())
        binding?.rgCurrency?.getChildAt(currency.get())?.apply {
            binding?.rgCurrency?.check(id)
        }
        binding?.etAmount?.setText(minimumAmount.get())
    }

    /**
     * transactionType keeps its value here. The final onDrawerOpened call makes the views show the
     * restored values.
     */
    fun reset() {
        initDefaultCountry()
        minimumAmount.set("")
        currency.set(defaultCurrency.get())
        paymentMethod.set(0)
        method.set("")
        onDrawerOpened()
    }

    fun confirm() {
        // The non-null assertion relies on minimumAmount always holding a string, which its
        // initial value and reset both provide.
        onFilterConfirmListener?.onConfirm(minimumAmount.get()!!, transactionType.get(), country.get(), currency.get(), paymentMethod.get())
    }

    var onFilterConfirmListener: FilterListener? = null

    interface FilterListener {
        fun onConfirm(minimumAmount: String, transactionType: Int, country: Int, currencyIndex: Int, paymentMethodIndex: Int)
        fun close()
    }

    fun hideKeyboard(view: View) {
        if (imm == null) {
            imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
