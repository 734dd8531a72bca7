/*
 * Prepares a title and a hanging-indented terms text from a launch Bundle for data binding.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import androidx.databinding.ObservableField
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.utils.DensityUtil

class TermsViewModel: BaseViewModelPro<Any>() {

    var titleField: ObservableField<String> = ObservableField("")
    var termsField: ObservableField<SpannableString> = ObservableField(SpannableString(""))

    fun initData(mContext: Context, bundle: Bundle){
        // Falls back to the terms-and-conditions string when the Bundle has no title.
        titleField.set(bundle.getString("title", mContext.getString(R.string.terms_conditions)))
        val terms = bundle.getString("terms", "")
        val ssterms = SpannableString(terms)
        // The first line of each paragraph starts flush and the following lines are indented by
        // 15dp.
        val span = LeadingMarginSpan.Standard(0, DensityUtil.dp2px(15))
        ssterms.setSpan(span, 0, ssterms.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        termsField.set(ssterms)
    }

}
