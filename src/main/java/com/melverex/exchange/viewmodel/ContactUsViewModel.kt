/*
 * View model for the contact page; syncFiatCurrency accepts a context and transformer and does
 * nothing.
 */
package com.melverex.exchange.viewmodel

import android.content.Context
import com.melverex.exchange.base.BaseViewModelPro
import com.trello.rxlifecycle3.LifecycleTransformer

class ContactUsViewModel : BaseViewModelPro<Any?>() {
    fun syncFiatCurrency(context: Context, transformer: LifecycleTransformer<Any?>) {
    }
}
