/*
 * Backs an invitation-code screen. initVm stores the layout binding, registers itself as that
 * layout's view model and wires the code field. confirm hashes the entered code and compares it
 * with the hash given through setCodeHash: a match routes to sign-up, a mismatch puts an error on
 * the field. Navigation goes through an optional NavListener, so back and sign-up requests made
 * before setNavListener do nothing.
 */
package com.melverex.exchange.viewmodel;

import com.rengwuxian.materialedittext.MaterialEditTextForkKt;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.utils.EmojiFilter;
import com.melverex.exchange.basiclib.utils.EncryptUtils;
import com.melverex.exchange.databinding.LayoutInvitationBinding;
import com.melverex.exchange.interfaces.BaseNav;
import com.melverex.exchange.interfaces.MiniFragViewModel;

public class InvitationViewModel extends BaseViewModelPro implements MiniFragViewModel<LayoutInvitationBinding> {

    private LayoutInvitationBinding binding;
    private NavListener navListener;
    /**
     * Compared upper-cased in confirm, so the stored hash may be supplied in any letter case.
     */
    private String codeHash = "";

    /**
     * Must run before init, onHide and confirm, which all read binding without a null check.
     */
    public void initVm(LayoutInvitationBinding layoutInvitationBinding) {
        this.binding = layoutInvitationBinding;
        this.binding.setViewModel(this);
        init();
    }

    public LayoutInvitationBinding getBinding() {
        return binding;
    }


    private void init() {
        binding.etCode.setFilters(new InputFilter[]{new EmojiFilter()});
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit: input of only spaces trims to length 0 and disables the
                // complete button, while " ab " enables it.
                binding.tvComplete.setEnabled(s.toString().trim().length() > 0);
            }
        });
        binding.etCode.setFilters(new InputFilter[]{new EmojiFilter()});
    }

    @Override
    public void onHide() {
        // Clearing the field also fires afterTextChanged, which disables the complete button
        // again.
        binding.etCode.setText("");
    }

    @Override
    public void onShow() {

    }

    @Override
    public LayoutInvitationBinding getViewDataBinding() {
        return binding;
    }

    public void setCodeHash(String codeHash) {
        this.codeHash = codeHash;
    }


    /**
     * Hashes the raw code with MD5 and compares the resulting string with the upper-cased stored
     * hash; only an exact match navigates.
     */
    public void confirm(String companyCode) {
        try {
            if (EncryptUtils.encryptMD5ToString(companyCode).equals(this.codeHash.toUpperCase())) {
                if (null != navListener) {
                    navListener.goSignUp();
                }
            } else {
                // Mismatch leaves the entered text in place and shows the incorrect-code message
                // on the field.
                MaterialEditTextForkKt.setError(binding.etCode, R.string.invitation_code_is_incorrect);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onBackPressed() {
        if (null != navListener) {
            navListener.onBack();
        }
    }


    /**
     * Close and back both just ask the listener to go back.
     */
    public void close() {
        onBackPressed();
    }

    public void setNavListener(NavListener navListener) {
        this.navListener = navListener;
    }


    /**
     * Declares only the sign-up route; the onBack used above comes from BaseNav.
     */
    public interface NavListener extends BaseNav {
        void goSignUp();
    }

}
