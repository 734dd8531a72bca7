/*
 * Bottom dialog that collects a six-digit verification code for one of the view model's
 * verifyMethods, shown as tabs when there is more than one method. onCreate inflates the binding
 * and sets up a DialogCodeVerifyViewModel, whose UIHook calls back into the dialog to start
 * countdowns, paste, open live chat, resend codes and report a finished code. A complete code goes
 * out through CodeVerifyListener.verify, together with the selected method and the view model's
 * tempCode. A resend first checks the current tab's countdown button; for a type 2 or 3 resend it
 * runs GeetestHelper and resends from that helper's success callback. The binding exists only once
 * show has run onCreate, and dismiss recycles the countdown buttons.
 */
package com.melverex.exchange.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.melverex.exchange.R;
import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.common.Constant;
import com.melverex.exchange.databinding.DialogCodeVerifyBinding;
import com.melverex.exchange.utils.DialogManager;
import com.melverex.exchange.utils.GeetestHelper;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.melverex.exchange.viewmodel.DialogCodeVerifyViewModel;
import com.geetest.sdk.GT3ErrorBean;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

public class CodeVerifyDialog extends Dialog {
    /**
     * Host activity, used to hide the keyboard, show the voice verification prompt, start
     * GeetestHelper and supply the lifecycle binding passed to each resend.
     */
    private BaseMVVMProActivity mActivity;
    /**
     * Created in onCreate, so it is null until the dialog is first shown; every method that
     * touches views depends on it.
     */
    DialogCodeVerifyBinding binding;
    DialogCodeVerifyViewModel viewModel;
    /**
     * Passed to the view model constructor; the resend hook receives its own type argument, and
     * that argument is the one tested against 2 and 3.
     */
    private int type;
    private Bundle mBundle;
    private CodeVerifyListener mListener;
    /**
     * Created on the first type 2 or 3 resend of its kind and reused afterwards, so each helper
     * keeps the listener built on that first call.
     */
    private GeetestHelper mGeetestHelper;
    private GeetestHelper mGeetestVoiceHelper;
    /**
     * Selected tab index, clamped to at least 0, saved on each resend request and read by the
     * GeetestHelper success callbacks when they fire.
     */
    private int tabPosition;

    public CodeVerifyDialog(@NonNull BaseMVVMProActivity activity, int type, Bundle bundle) {
        // Defaults to the bottom_state_always_visible style.
        this(activity, R.style.bottom_state_always_visible, type, bundle);
    }

    public CodeVerifyDialog(@NonNull BaseMVVMProActivity activity, int themeResId, int type, Bundle bundle) {
        super(activity, themeResId);
        mActivity = activity;
        this.type = type;
        mBundle = bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_code_verify, null, false);
        setContentView(binding.getRoot());
        // init needs the binding, so it must follow the inflate.
        init();
    }

    private void init() {
        // The view model is built and given the bundle before initView, because initView reads
        // typeField and verifyMethods from it.
        viewModel = new DialogCodeVerifyViewModel(type);
        viewModel.initArgs(mBundle);
        initView();
        initListener();
        viewModel.setmHook(new DialogCodeVerifyViewModel.UIHook() {
            @Override
            public void startCount(int time, int pos) {
                CountDownButton tabCdb = getCdb(pos);
                if (tabCdb != null)
                    tabCdb.startCount(time);
            }

            @Override
            public void startVoiceCount(int time) {
                binding.tvVoice.startCount(time);
            }

            @Override
            public void paste() {
                pasteCode();
            }

            @Override
            public void safelyClick() {
                mActivity.hideKeyboard(binding.etCode);
                WebPageUtil.goLiveChat(getContext());
            }

            @Override
            public void goBack() {
            }

            @Override
            public void onCodeReady(String text) {
                // Only exactly six characters trigger verify: "123456" clears the error and calls
                // the listener, "1234567" shows the six-digit error, and "12345" just clears the
                // error.
                if (text.length() == 6) {
                    setError(null);
                    // The listener is optional; without one a complete code goes nowhere.
                    if (mListener != null) mListener.verify(text, viewModel.typeField.get(), viewModel.tempCode);
                } else if (text.length() > 6) setError(getContext().getString(R.string.enter_a_6_digit_verification_code));
                else setError(null);
            }

            @Override
            public void resendCode(int type, boolean reSend, boolean isVoiceCode) {
                // getSelectedTabPosition gives -1 when no tab is selected, as when a single method
                // leaves the tab row empty, so the value is clamped to 0.
                tabPosition = Math.max(0, binding.tabLayout.getSelectedTabPosition());
                CountDownButton cdb = getCdb(tabPosition);
                // A disabled button on the current tab blocks the request. For mobile the user
                // gets a toast for both voice and text requests; for other methods a text request
                // is dropped silently, and a voice request goes ahead.
                if (viewModel.isMobile.get() && isVoiceCode && (cdb != null && !cdb.isEnabled())) {
                    showResendToast();
                    return;
                } else if (viewModel.isMobile.get() && !isVoiceCode && (cdb != null && !cdb.isEnabled())) {
                    showResendToast();
                    return;
                } else if (!isVoiceCode && cdb != null && !cdb.isEnabled()) return;

                // Voice codes first go through DialogManager.showVoiceVerification with the user
                // name, and the send happens in the Runnable it is given.
                if (isVoiceCode) {
                    DialogManager.showVoiceVerification(mActivity, viewModel.userName, new Runnable() {
                        @Override
                        public void run() {
                            // Only resends of type 2 or 3 go through GeetestHelper; its success
                            // params are forwarded to resendCode with reSend passed as true.
                            if (reSend && (type == 2 || type == 3)) {
                                if (mGeetestVoiceHelper == null)
                                    mGeetestVoiceHelper = new GeetestHelper(new GeetestHelper.GeetestListener() {
                                        @Override
                                        public void onGeeSuccess(JSONObject geeTestParams) {
                                            viewModel.resendCode(mActivity, mActivity.bindToLifecycle(), geeTestParams, true, true, tabPosition);
                                        }

                                        @Override
                                        public void onGeeFailed(GT3ErrorBean gt3ErrorBean) {
                                        }
                                    });
                                mGeetestVoiceHelper.startGeeTest(mActivity);
                            } else
                                viewModel.resendCode(mActivity, mActivity.bindToLifecycle(), null, reSend, true, tabPosition);
                        }
                    });
                } else {
                    // Same rule as the voice branch, with the separate mGeetestHelper and
                    // isVoiceCode false.
                    if (reSend && (type == 2 || type == 3)) {
                        if (mGeetestHelper == null)
                            mGeetestHelper = new GeetestHelper(new GeetestHelper.GeetestListener() {
                                @Override
                                public void onGeeSuccess(JSONObject geeTestParams) {
                                    viewModel.resendCode(mActivity, mActivity.bindToLifecycle(), geeTestParams, true, false, tabPosition);
                                }

                                @Override
                                public void onGeeFailed(GT3ErrorBean gt3ErrorBean) {
                                }
                            });
                        mGeetestHelper.startGeeTest(mActivity);
                    } else
                        viewModel.resendCode(mActivity, mActivity.bindToLifecycle(), null, reSend, false, tabPosition);
                }
            }

        });
        binding.setViewModel(viewModel);
    }

    public void showResendToast() {
        SnackbarUtils.showToast(R.string.do_not_send_repeatedly_tip);
    }

    private void pasteCode() {
        StringUtil.parseText(binding.etCode, true);
    }

    private void initView() {
        // The starting method is always selected at index 0. A 2FA start runs no countdown, while
        // mobile, email or any other value starts the first tab's countdown at
        // Constant.V_CODE_TIME right away.
        if ("2FA".equals(viewModel.typeField.get())) viewModel.setSelect("2FA", 0);
        else if ("mobile".equals(viewModel.typeField.get())) {
            viewModel.setSelect("mobile", 0);
            binding.tvTabCdb0.startCount(Constant.V_CODE_TIME);
        } else {
            viewModel.setSelect("email", 0);
            binding.tvTabCdb0.startCount(Constant.V_CODE_TIME);
        }
        int size = viewModel.verifyMethods.size();
        // With zero or one method the tab row is hidden and no tabs are added. Otherwise one tab
        // is added per method in list order, and any value other than 2FA or mobile becomes an
        // email tab.
        if (size <= 1) binding.tabLayout.setVisibility(View.GONE);
        else for (int i = 0; i < size; i++) {
            if ("2FA".equals(viewModel.verifyMethods.get(i))) addGoogleTab();
            else if ("mobile".equals(viewModel.verifyMethods.get(i))) {
                addMobileTab();
            } else {
                addEmailTab();
            }
        }
    }

    public void initListener() {
        // Registered after initView has added the tabs, so the selection TabLayout makes when the
        // first tab is added never reaches setSelect.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag set by the add*Tab methods is the method key passed to setSelect along
                // with the position.
                viewModel.setSelect((String) tab.getTag(), tab.getPosition());
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Each add*Tab method uses item_text_tab as the tab's custom view, casts it to TextView, and
     * tags the tab with the method key that onTabSelected reads back.
     */
    private void addGoogleTab() {
        TabLayout.Tab tab = binding.tabLayout.newTab();
        tab.setCustomView(R.layout.item_text_tab);
        ((TextView) tab.getCustomView()).setText(App.getContext().getString(R.string.google));
        tab.setTag("2FA");
        binding.tabLayout.addTab(tab);
    }

    private void addEmailTab() {
        TabLayout.Tab tab = binding.tabLayout.newTab();
        tab.setCustomView(R.layout.item_text_tab);
        ((TextView) tab.getCustomView()).setText(App.getContext().getString(R.string.email));
        tab.setTag("email");
        binding.tabLayout.addTab(tab);
    }

    private void addMobileTab() {
        TabLayout.Tab tab = binding.tabLayout.newTab();
        tab.setCustomView(R.layout.item_text_tab);
        ((TextView) tab.getCustomView()).setText(App.getContext().getString(R.string.phone));
        tab.setTag("mobile");
        binding.tabLayout.addTab(tab);
    }


    public CodeVerifyListener getmListener() {
        return mListener;
    }

    public void setmListener(CodeVerifyListener mListener) {
        this.mListener = mListener;
    }

    public void setError(String error) {
        binding.etCode.setError(error);
    }

    @Override
    public void show() {
        // super.show runs onCreate on first display, so the binding that refreshView uses exists
        // only after this call.
        super.show();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Full width, content height, pinned to the bottom of the screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            lp.gravity = Gravity.BOTTOM;

            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setAttributes(lp);
        }
        refreshView();
    }

    private void refreshView() {
        // Runs on every show: outside taps cancel again, any earlier error is cleared, and the
        // code field takes focus.
        setCanceledOnTouchOutside(true);
        binding.etCode.setError(null);
        setFocus();
    }

    private void setFocus() {
        binding.etCode.setFocusable(true);
        binding.etCode.setFocusableInTouchMode(true);
        binding.etCode.requestFocus();
    }


    /**
     * All three tab countdown buttons and the voice one are recycled whether or not they ever ran.
     */
    @Override
    public void dismiss() {
        binding.tvTabCdb0.recycle();
        binding.tvTabCdb1.recycle();
        binding.tvTabCdb2.recycle();
        binding.tvVoice.recycle();
        super.dismiss();
    }

    private CountDownButton getCdb(int pos) {
        // Positions 1 and 2 map to their own buttons; every other value, including 0, gives the
        // first tab's button.
        return pos == 1 ? binding.tvTabCdb1 : pos == 2 ? binding.tvTabCdb2 : binding.tvTabCdb0;
    }

    public interface CodeVerifyListener {
        /**
         * content is the six-character code, type is the selected method key from typeField, and
         * tempCode is the view model's value at the time of the call.
         */
        void verify(String content, String type, String tempCode);
    }
}
