/*
 * Declares an empty view model on the base class without a hook type.
 */
package com.melverex.exchange.viewmodel;

import com.melverex.exchange.base.BaseViewModelPro;

public class DomainAutoViewModel extends BaseViewModelPro {
}
