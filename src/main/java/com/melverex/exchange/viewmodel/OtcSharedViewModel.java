package com.melverex.exchange.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

/**
 * State shared by the P2P screen and its pages (one instance per activity). havePaymentMethod is
 * set from the user's payment methods; until then selling is not blocked.
 */
public class OtcSharedViewModel extends ViewModel {
    public final ObservableBoolean havePaymentMethod = new ObservableBoolean(true);
}
