package com.melverex.exchange.viewmodel;

import android.widget.EditText;
import android.widget.TextView;

import com.melverex.exchange.databinding.OtcPlaceOrderDialogBinding;
import com.melverex.exchange.ui.OtcSellDialog;
import com.melverex.exchange.ui.OtcOrderButton;
import com.github.bassaer.chatmessageview.view.AvatarViewK;

/**
 * Sell side of the otc place-order dialog: gives the base place-order logic the dialog views. Each getter casts the
 * dialog binding, so the dialog must inflate OtcPlaceOrderDialogBinding.
 */
public class OtcSellDialogViewModel extends AbsOtcPlaceOrderViewModel<OtcSellDialog> {

    public OtcSellDialogViewModel(OtcSellDialog dialog) {
        super(dialog);
    }

    @Override
    public EditText countEditText() {
        return ((OtcPlaceOrderDialogBinding) dialog.getmBinding()).etCount;
    }

    @Override
    public AvatarViewK avatarImageView() {
        return ((OtcPlaceOrderDialogBinding) dialog.getmBinding()).avAvatar;
    }

    @Override
    public TextView valueTextView() {
        return ((OtcPlaceOrderDialogBinding) dialog.getmBinding()).tvValue;
    }

    @Override
    public OtcOrderButton otcOrderButton() {
        return ((OtcPlaceOrderDialogBinding) dialog.getmBinding()).tvNext;
    }

}
