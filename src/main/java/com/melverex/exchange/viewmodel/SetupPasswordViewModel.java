/*
 * View model for a screen that sets a new password. The activity calls init, which wires the
 * binding and the field listeners, and initArgs. Typing in the first field runs correct(), which
 * sets the item1 to item3 rule flags, and their callbacks recolor the hint rows. complete()
 * validates both fields, then sends one of two reset requests depending on whether secretCode is
 * empty. On success, a snackbar's dismiss action opens the login screen. initArgs must run before
 * complete, because both request builders read paramsBundle.
 */
package com.melverex.exchange.viewmodel;

import com.rengwuxian.materialedittext.MaterialEditTextForkKt;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melverex.exchange.R;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.EmojiFilter;
import com.melverex.exchange.basiclib.utils.EncryptManager;
import com.melverex.exchange.databinding.ActivitySetupPasswordBinding;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

public class SetupPasswordViewModel extends BaseViewModelPro {
    private BaseMVVMProActivity activity;
    private Bundle paramsBundle;
    private String secretCode;
    public final ObservableField<String> pass1Field = new ObservableField<>("");
    public final ObservableField<String> pass2Field = new ObservableField<>("");
    public final ObservableBoolean showPasswordTip = new ObservableBoolean(false);

    /**
     * Rule flags recomputed by correct() from pass1Field: item1 means at least 8 characters, item2
     * comes from StringUtil.checkNumbers and item3 from StringUtil.checkLetters.
     */
    public final ObservableField<Boolean> item1 = new ObservableField<>(false);
    public final ObservableField<Boolean> item2 = new ObservableField<>(false);
    public final ObservableField<Boolean> item3 = new ObservableField<>(false);
    private ActivitySetupPasswordBinding binding;
    /**
     * Stays 0 until init resolves the theme color; each rule row falls back to it whenever its
     * flag is false.
     */
    private int defaultItemColor = 0;
    /**
     * Each color follows its flag through the callbacks registered in init: the blue color
     * resource when the flag is true, defaultItemColor otherwise.
     */
    public final ObservableField<Integer> item1Color = new ObservableField<>(0);
    public final ObservableField<Integer> item2Color = new ObservableField<>(0);
    public final ObservableField<Integer> item3Color = new ObservableField<>(0);

    /**
     * Must run before any other method, since activity, secretCode and binding are only assigned
     * here.
     */
    public void init(BaseMVVMProActivity act, ActivitySetupPasswordBinding binding, String secretCode) {
        this.activity = act;
        this.secretCode = secretCode;
        this.initBinding(binding);
        defaultItemColor = AAXTheme.INSTANCE.getColor(act, R.attr.base_title_level_2);
        item1Color.set(defaultItemColor);
        item2Color.set(defaultItemColor);
        item3Color.set(defaultItemColor);
        // Example: typing "abc12345" makes the length 8, so correct() sets item1 true and this
        // callback switches item1Color to the blue resource.
        item1.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (item1.get()) {
                    item1Color.set(ContextCompat.getColor(act, R.color.base_color_007dff));
                } else {
                    item1Color.set(defaultItemColor);
                }
            }
        });
        item2.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (item2.get()) {
                    item2Color.set(ContextCompat.getColor(act, R.color.base_color_007dff));
                } else {
                    item2Color.set(defaultItemColor);
                }
            }
        });
        item3.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (item3.get()) {
                    item3Color.set(ContextCompat.getColor(act, R.color.base_color_007dff));
                } else {
                    item3Color.set(defaultItemColor);
                }
            }
        });
    }

    private void initBinding(ActivitySetupPasswordBinding binding) {
        this.binding = binding;
        binding.setViewModel(this);
        // Each field gets a one-element filter array, so EmojiFilter replaces any filters the
        // field already had.
        binding.etPwd1.setFilters(new InputFilter[]{new EmojiFilter()});
        binding.etPwd2.setFilters(new InputFilter[]{new EmojiFilter()});
        // Only the first field is watched, so the rule flags follow every edit of pass1 and never
        // of pass2.
        binding.etPwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                correct();
            }
        });
        // The tip stays visible while the field has focus, or afterwards if it still holds text.
        binding.etPwd1.setOnFocusChangeListener((v, hasFocus) -> {
            showPasswordTip.set(hasFocus || !TextUtils.isEmpty(pass1Field.get()));
        });
    }

    public void initArgs(Bundle bundle) {
        this.paramsBundle = bundle;
    }

    /**
     * A null or empty secretCode sends the request carrying vCode; otherwise the step-2 request
     * carrying secretCode is sent.
     */
    public void complete() {
        if (!validate())
            return;
        if (TextUtils.isEmpty(secretCode)) {
            resetPassword();
        } else {
            resetPasswordStep2();
        }
    }

    private void resetPassword() {
        Map<String, String> stringMap = new HashMap<>();
        // Keys missing from the bundle are sent as empty strings rather than left out.
        stringMap.put("vCode", paramsBundle.getString("vCode", ""));
        stringMap.put("loginId", paramsBundle.getString("loginId", ""));
        // The map holds only the RSA-encrypted password from EncryptManager, never the typed text.
        stringMap.put("newPassword", EncryptManager.encryptRsa(pass1Field.get()));
        stringMap.put("countryCode", paramsBundle.getString("countryCode", ""));
        // The call is tied to the activity lifecycle, and onSuccess is the only path to resetOk.
        subscribe(Api.getApiService().resetPassword(stringMap), new BaseObserver(activity, true, true) {
            @Override
            public void onSuccess(Object o) {
                resetOk();
            }
        }, activity.bindToLifecycle());
    }

    private void resetPasswordStep2() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("step", "2");
        stringMap.put("loginId", paramsBundle.getString("loginId", ""));
        stringMap.put("countryCode", paramsBundle.getString("countryCode", ""));
        stringMap.put("newPassword", EncryptManager.encryptRsa(pass1Field.get()));
        stringMap.put("secretCode", secretCode);
        subscribe(Api.getApiService().resetPasswordStep(stringMap), new BaseObserver(activity, true, true) {
            @Override
            public void onSuccess(Object o) {
                resetOk();
            }
        }, activity.bindToLifecycle());
    }

    /**
     * Navigation waits for the snackbar's dismiss action, and FLAG_ACTIVITY_CLEAR_TOP is set on
     * the login route.
     */
    private void resetOk() {
        Runnable runnable = () -> ARouter.getInstance()
                .build("/activity/longin")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(activity);
        SnackbarUtils.showSnackbarWithDismissAction(activity.getString(R.string.reset_successfully_please_login), runnable);
    }

    private void correct() {
        String pass1 = pass1Field.get();
        // A null password or one of 7 characters, such as "abc1234", leaves item1 false.
        if (StringUtil.isEmpty(pass1) || pass1.length() < 8) {
            item1.set(false);
        } else {
            item1.set(true);
        }
        item2.set(StringUtil.checkNumbers(pass1));
        item3.set(StringUtil.checkLetters(pass1));
    }

    /**
     * The second field is checked only when the first passes, so at most one field shows an error
     * per attempt.
     */
    private boolean validate() {
        if (!checkPwd1())
            return false;
        if (!checkPwd2())
            return false;
        return true;
    }

    private boolean checkPwd1() {
        // Acceptance rests on StringUtil.checkPassword alone. The flags from the last correct()
        // run only pick which rule rows turn red, and rows already marked red are not reset here.
        if (!StringUtil.checkPassword(pass1Field.get())) {
            // An empty message flags the field as in error without showing any text.
            binding.etPwd1.setError("");
            if (!item1.get()) {
                setItemError(binding.tvItem1);
            }
            if (!item2.get()) {
                setItemError(binding.tvItem2);
            }
            if (!item3.get()) {
                setItemError(binding.tvItem3);
            }

            return false;
        }
        return true;
    }

    private boolean checkPwd2() {
        // Emptiness is tested first, so a blank confirmation gets its own message instead of the
        // mismatch message.
        if (TextUtils.isEmpty(pass2Field.get())) {
            MaterialEditTextForkKt.setError(binding.etPwd2, R.string.confirm_password_not_empty);
            return false;
        }
        // TextUtils.equals counts two nulls as equal and compares the content of non-null strings.
        if (!TextUtils.equals(pass1Field.get(), pass2Field.get())) {
            MaterialEditTextForkKt.setError(binding.etPwd2, R.string.passwords_are_not_identical);
            return false;
        }
        return true;
    }

    /**
     * When focus leaves the field, the tip stays visible only if the first password fails
     * checkPwd1; gaining focus always shows it.
     */
    public void pwdFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            boolean ok = checkPwd1();
            showPasswordTip.set(!ok);
        } else {
            showPasswordTip.set(true);
        }
    }

    /**
     * The confirmation field is validated only when it loses focus, not while typing.
     */
    public void pwd2FocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            checkPwd2();
        }
    }

    /**
     * Marks a rule row as failed with red text and a warning icon on its left side.
     */
    public void setItemError(TextView textView) {
        textView.setTextColor(activity.getResources().getColor(R.color.base_color_ff2500));
        Drawable drawable = activity.getResources().getDrawable(R.drawable.met_ic_warning);
        // setCompoundDrawables draws with the drawable's own bounds, so these 30 by 30 pixel
        // bounds must be set or the icon gets no size.
        drawable.setBounds(0, 0, 30, 30);
        textView.setCompoundDrawables(drawable, null, null, null);
    }
}
