package com.melverex.exchange.viewmodel;

import android.widget.EditText;
import android.widget.TextView;

import com.melverex.exchange.ui.OtcBuyDialog;
import com.melverex.exchange.ui.OtcOrderButton;
import com.github.bassaer.chatmessageview.view.AvatarViewK;

/**
 * Gives the base place-order logic the views of the otc place-order dialog. Each getter reads the
 * dialog binding, so the dialog must inflate OtcPlaceOrderDialogBinding.
 */
public class OtcBuyDialogViewModel extends AbsOtcPlaceOrderViewModel<OtcBuyDialog> {

    public OtcBuyDialogViewModel(OtcBuyDialog dialog) {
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
