/*
 * Drives the screen that turns on Google authentication. It fetches a TOTP key and URL, shows the
 * key as text and the URL as a QR code, sends a second code by mobile or email, and submits both
 * codes. initVm must run first, because it stores the activity and picks the channel that commit
 * and sendCode rely on. Work only the view can do, such as countdowns and pasting, goes through
 * the GoogleAuthSettingHook. A successful bind stores the new token and expiry, broadcasts a
 * profile sync and closes with RESULT_OK after the toast.
 */
package com.melverex.exchange.viewmodel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.GoogleAuthSettingActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.base.BasicLibApp;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.entity.SendVcodeWrap;
import com.melverex.exchange.entity.ToTPData;
import com.melverex.exchange.entity.TotpResponse;
import com.melverex.exchange.entity.User;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.SyncProfileEvent;
import com.melverex.exchange.interfaces.IHook;
import com.melverex.exchange.pragress.ObserverResponseListener;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.bumptech.glide.Glide;
import com.evleza.klinelib.util.DoubleUtil;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class GoogleAuthSettingViewModel extends BaseViewModelPro<GoogleAuthSettingViewModel.GoogleAuthSettingHook> {
    public ObservableField<String> verify2TitleField = new ObservableField<>("");
    public ObservableField<String> verify2HintField = new ObservableField<>("");
    public ObservableField<String> verify2InputField = new ObservableField<>("");
    public ObservableField<String> codeField = new ObservableField<>("");

    public ObservableBoolean isMobile = new ObservableBoolean(false);

    /**
     * True means the second code comes by mobile; initVm sets it once from the user's
     * mobile-verify flag, and email is used otherwise.
     */
    private boolean isMobileCode = true;

    /**
     * Null until getKeyAndUrl succeeds; copyKey copies whatever it holds at that moment.
     */
    private String totpKey;

    private GoogleAuthSettingActivity activity;

    /**
     * Title and hint follow the chosen channel, and the hint text doubles as the error commit
     * shows when the second code is empty.
     */
    public void initVm(GoogleAuthSettingActivity activity) {
        this.activity = activity;
        User userInfo = AccountMk.getInstance().getLoginInfo();
        //判断手机号和email验证哪个打开了采用打开的 都打开了采用的手机
        isMobileCode = userInfo.isEnableMobileVerify();

        if (isMobileCode) {
            isMobile.set(true);
            verify2TitleField.set(activity.getString(R.string.mobile_verification_code) + "("+userInfo.getCountryCode()+" " + StringUtil.getStarMobile(userInfo.getMobile())+")");
            verify2HintField.set(activity.getString(R.string.please_enter_mobile_verification_code));
        } else {
            isMobile.set(false);
            verify2TitleField.set(activity.getString(R.string.email_code)+"("+StringUtil.getStarEmail(userInfo.getEmail())+")");
            verify2HintField.set(activity.getString(R.string.please_enter_email_verification_code));
        }
    }

    /**
     * The true argument is passed unchanged to getGoogleKeyAndUrl.
     */
    public void getKeyAndUrl(GoogleAuthSettingActivity activity) {
        subscribeNew(Api.getApiService().getGoogleKeyAndUrl(true), new BaseObserver<TotpResponse>(activity, true, true) {
            @Override
            public void onSuccess(TotpResponse totpResponse) {
                updateUI(activity, totpResponse);
            }
        }, activity.bindToLifecycle());
    }

    /**
     * Shows the key at once; the QR image appears later, when the encode observable emits, and
     * encode errors are only printed.
     */
    private void updateUI(GoogleAuthSettingActivity activity, TotpResponse totpResponse) {
        totpKey = totpResponse.getTotpKey();
        activity.getMBindingPro().tvCodeKey.setText(totpKey);

        subscribe(activity, generateQrCode(activity, totpResponse.getTotpUrl()), new ObserverResponseListener<byte[]>() {
            @Override
            public void onNext(byte[] bytes) {
                // Glide is given the PNG bytes only when some were produced.
                if (bytes != null && bytes.length > 0) {
                    Glide.with(activity).load(bytes).into(activity.getMBindingPro().ivQrCode);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }, activity.bindToLifecycle(), false, false);
    }

    private Observable<byte[]> generateQrCode(GoogleAuthSettingActivity activity, String totpUrl) {
        final String url;
        // A null or empty URL is encoded as an empty string instead of passing null to the
        // encoder.
        if (TextUtils.isEmpty(totpUrl))
            url = "";
        else
            url = totpUrl;

        // This emits at most one value, then completes. A null encode emits nothing, and an
        // exception reaches onError.
        return Observable.create(emitter -> {
            // The QR side length is the image view's width minus 12dp converted to pixels, read
            // when the observable is subscribed rather than when it is created.
            int width = (int) (activity.getMBindingPro().ivQrCode.getWidth() - DensityUtil.dip2px(12));
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(url, width);
            if (bitmap != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                emitter.onNext(stream.toByteArray());
            }
            emitter.onComplete();
        });
    }

    public void copyKey() {
        StringUtil.copyText(BasicLibApp.Companion.getContext().getString(R.string.google_key), totpKey);
    }

    /**
     * Checks the authenticator code and then the second code, stopping at the first empty one.
     */
    public void commit() {

        if (TextUtils.isEmpty(codeField.get())) {
            activity.showSnackBar(R.string.please_enter_google_authentication_code);
            return;
        }
        if (TextUtils.isEmpty(verify2InputField.get())) {
            activity.showSnackBar(verify2HintField.get());
            return;
        }

        Map<String, String> params = new HashMap<>();
        // The authenticator code is sent under vCode, while the channel code goes under
        // mobileVCode or emailVCode as isMobileCode decides.
        params.put("vCode", codeField.get());
        if (isMobileCode) {
            params.put("mobileVCode", verify2InputField.get());
        } else {
            params.put("emailVCode", verify2InputField.get());
        }
        subscribeNew(Api.getApiService().bindGoogle(params), new BaseObserver<ToTPData>(activity, true, true) {
            @Override
            public void onSuccess(ToTPData obj) {

                //更新用户token和失效时间
                AccountMk.getInstance().setTokenExpiredTime(DoubleUtil.parseLong(obj.getExpiration()));
                AccountMk.getInstance().setToken(obj.getNewToken());
                //通知个人信息更新
                RxBus bus = RxBus.getInstance();
                bus.send(RxCodeConstants.RN_EVENT_SYNC_PROFILE, new SyncProfileEvent());

                Runnable action = () -> {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                };


                // Setting the result and finishing wait for the toast's dismiss action.
                activity.showToastWithDismissAction(R.string.enable_successful, -3, action);
            }
        }, activity.bindToLifecycle());

    }


    /**
     * Uses the channel chosen in initVm and adds via=voice only for voice requests.
     */
    public void sendCode(final GoogleAuthSettingActivity activity, final boolean isVoice) {

        String mode = isMobileCode ? "mobile" : "email";

        Map<String, Object> params = new HashMap<>();
        params.put("checkVerifyMethod", mode);
        params.put("scene", "toggleBind");
        if (isVoice) {
            params.put("via", "voice");
        }

        subscribeNew(Api.getApiService().sendUserVCode(params), new BaseObserver<SendVcodeWrap>(activity, true, true) {
            @Override
            public void onSuccess(SendVcodeWrap response) {
                // A non-null response shows its server message; otherwise a local toast confirms
                // the text or voice send.
                if (response != null) {
                    SnackbarUtils.showSnackbar(response.getMessage());
                } else {
                    SnackbarUtils.showToast( isVoice ? R.string.send_code_success_tip : R.string.send_code_finish);
                }
                if (getmHook() != null) {
                    // The hook starts the countdown for the matching button; nothing counts down
                    // if no hook is set.
                    getmHook().startCountDown(isVoice);
                }
            }
        }, activity.bindToLifecycle());
    }

    public void pasteVerificationCode() {
        if (mHook != null) {
            mHook.paste();
        }
    }

    /**
     * Implemented by the screen for work only the view can do; startCountDown receives isVoice so
     * the view can pick which button to run.
     */
    public interface GoogleAuthSettingHook extends IHook {
        void sendCodeClick(boolean isVoice);

        void paste();

        void startCountDown(boolean isVoice);
    }
}
