/*
 * A view model with no members of its own beyond BaseViewModelPro.
 */
package com.melverex.exchange.viewmodel

import com.melverex.exchange.base.BaseViewModelPro

class ExchangeSmallBlackViewModel : BaseViewModelPro<Any>()
