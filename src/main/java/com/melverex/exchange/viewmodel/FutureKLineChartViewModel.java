/*
 * Declares a view model with no members of its own beyond BaseViewModel.
 */
package com.melverex.exchange.viewmodel;

import com.melverex.exchange.base.BaseViewModel;

public class FutureKLineChartViewModel extends BaseViewModel {
}
