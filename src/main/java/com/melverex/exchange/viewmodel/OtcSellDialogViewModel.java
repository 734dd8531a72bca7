package com.melverex.exchange.viewmodel;

import android.widget.EditText;
import android.widget.TextView;

import com.melverex.exchange.ui.OtcSellDialog;
import com.melverex.exchange.ui.OtcOrderButton;
import com.github.bassaer.chatmessageview.view.AvatarViewK;

/**
 * Sell side of the otc place-order dialog: gives the base place-order logic the dialog views. Each getter reads the
 * dialog binding, so the dialog must inflate OtcPlaceOrderDialogBinding.
 */
public class OtcSellDialogViewModel extends AbsOtcPlaceOrderViewModel<OtcSellDialog> {

    public OtcSellDialogViewModel(OtcSellDialog dialog) {
        super(dialog);
    }

    @Override
    public EditText countEditText() {
        return dialog.getmBinding().etCount;
    }

    @Override
    public AvatarViewK avatarImageView() {
        return dialog.getmBinding().avAvatar;
    }

    @Override
    public TextView valueTextView() {
        return dialog.getmBinding().tvValue;
    }

    @Override
    public OtcOrderButton otcOrderButton() {
        return dialog.getmBinding().tvNext;
    }

}
