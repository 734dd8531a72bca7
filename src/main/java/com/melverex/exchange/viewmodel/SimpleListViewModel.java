/*
 * Holds no state or logic beyond what BaseViewModelPro provides.
 */
package com.melverex.exchange.viewmodel;

import com.melverex.exchange.base.BaseViewModelPro;

public class SimpleListViewModel extends BaseViewModelPro {
}
