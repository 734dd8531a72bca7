/*
 * Drives the pay-password step that confirms an internal transfer or an external withdrawal.
 * `init` reads the logged-in user and turns on at most one code field: Google, SMS or email.
 * `sendMobileCodee` and `sendCode` request codes and start the send-button countdowns. `commit`
 * checks the typed values, builds the request in `getRequestMap` from these fields and the
 * activity's transfer data, then calls `transfer` or `withdraw`. `initAct` must run before any
 * other method, because every path reads `activity`.
 */
package com.melverex.exchange.viewmodel;

import com.rengwuxian.materialedittext.MaterialEditTextForkKt;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.PayPasswordVerifyPlusActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.EncryptManager;
import com.melverex.exchange.entity.SendVcodeWrap;
import com.melverex.exchange.entity.User;
import com.melverex.exchange.entity.WithdrawSuccess;
import com.melverex.exchange.entity.WithdrawSuccessInfo;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.events.UpdateFundEvent;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.ActivityUtilKt;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.DialogManager;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.aax_message_center.AaxSendMethodChannelKt;
import com.google.gson.JsonObject;
import com.evleza.klinelib.util.DoubleUtil;

import java.util.HashMap;
import java.util.Map;

public class PayPasswordVerifyPlusViewModel extends BaseViewModelPro {
  /**
   * These three flags decide which code fields `commit` checks. After `init`, at most one of them
   * is true, and all three can be false.
   */
  public ObservableBoolean isMobileEnable = new ObservableBoolean();
  public ObservableBoolean isEmailEnable = new ObservableBoolean();
  public ObservableBoolean isGoogleEnable = new ObservableBoolean();
  public ObservableField<String> password = new ObservableField("");
  public ObservableField<String> mobileVCode = new ObservableField("");
  public ObservableField<String> emailVCode = new ObservableField("");
  public ObservableField<String> googleVCode = new ObservableField("");
  PayPasswordVerifyPlusActivity activity;

  /**
   * Runs on the main looper. It is used only for the delayed `finish` after a failed withdrawal,
   * and `onViewModelDestroy` clears it.
   */
  private final Handler mUIHandler = new Handler(Looper.getMainLooper());

  public void initAct(PayPasswordVerifyPlusActivity activity) {
    this.activity = activity;
  }


  public void init() {
    User user = AccountMk.getInstance().getLoginInfo();
    // A user who does not skip Google verification gets only the Google field, and only if TOTP is
    // enabled. Otherwise mobile takes priority over email.
    if (!user.isSkipGoogleVer()) {
      isGoogleEnable.set(user.isEnableTOTP());
      isMobileEnable.set(false);
      isEmailEnable.set(false);
    } else {
      isGoogleEnable.set(false);
      if (user.isEnableMobileVerify()) {
        isMobileEnable.set(true);
        isEmailEnable.set(false);
      } else {
        isMobileEnable.set(false);
        isEmailEnable.set(user.isEnableEmailVerify());
      }
    }
  }

  /**
   * This value is passed to `startCount` on whichever send button succeeded.
   */
  public static final int countDownTime = 30;

  /**
   * `is` true takes the voice path, which first shows the voice-verification dialog with the
   * user's mobile number. It sends only when that dialog runs its `Runnable`. `is` false sends an
   * SMS code at once. If the button checked for the chosen path is disabled, a toast is shown and
   * nothing is sent.
   */
  public void sendMobileCodee(boolean is) {
    if (is && !activity.getMBindingPro().tvMobileSendCode.isEnabled()) {
      showResendToast();
    } else if (!is && !activity.getMBindingPro().tvVoice.isEnabled()) {
      showResendToast();
    } else {
      if (is) {
        DialogManager.showVoiceVerification(
                activity,
                AccountMk.getInstance().getLoginInfo().getMobile(), new Runnable() {
                  @Override
                  public void run() {
                    sendCode("mobile", true);
                  }
                }
        );
      } else {
        sendCode("mobile", false);
      }
    }
  }

  public void showResendToast() {
    SnackbarUtils.showToast(R.string.do_not_send_repeatedly_tip);
  }

  /**
   * Always sends `scene` "withdraw". When `is` is true it adds `via` "voice", so the same endpoint
   * serves voice and text codes.
   */
  public void sendCode(String verifyMethod, boolean is) {
    Map<String, Object> map = new HashMap<>();
    map.put("checkVerifyMethod", verifyMethod);
    map.put("scene", "withdraw");
    if (is) {
      map.put("via", "voice");
    }
    subscribe(Api.getApiService()
            .sendVCode(map),
            new BaseObserver<SendVcodeWrap>(activity,
                    true,
                    true) {
              @Override
              public void onSuccess(SendVcodeWrap t) {
                // A voice request always shows the fixed success tip. Otherwise the server's
                // message is shown, or a generic text when the response is null.
                if (is) {
                  SnackbarUtils.showSnackbar(R.string.send_code_success_tip);
                } else if (t != null) {
                  SnackbarUtils.showSnackbar(t.getMessage());
                } else {
                  SnackbarUtils.showSnackbar(R.string.send_success);
                }
                // Only "mobile" and "email" start a countdown. For mobile, `is` picks the voice
                // button or the SMS button. Any other method string shows the message only.
                switch (verifyMethod) {
                  case "mobile":
                    if (is) {
                      activity.getMBindingPro().tvVoice.startCount(countDownTime);
                    } else {
                      activity.getMBindingPro().tvMobileSendCode.startCount(countDownTime);
                    }
                    break;
                  case "email":
                    activity.getMBindingPro().tvEmailSendCode.startCount(countDownTime);
                    break;
                }
              }
            },
            activity.bindToLifecycle());
  }

  /**
   * Checks run in this order: password, SMS, email, Google. The first failing field gets an error
   * and nothing is sent. Each value needs at least 6 characters, and longer values pass. Example:
   * password "12345" marks `etPass1` and returns before any code field is checked. Code fields
   * whose flag is false are not checked at all.
   */
  public void commit() {
    if (TextUtils.isEmpty(password.get()) || password.get().length() < 6) {
      MaterialEditTextForkKt.setError(activity.getMBindingPro().etPass1, R.string.please_enter_6_digit_pasword);
      return;
    }
    if (isMobileEnable.get() && (TextUtils.isEmpty(mobileVCode.get()) || mobileVCode.get().length() < 6)) {
      MaterialEditTextForkKt.setError(activity.getMBindingPro().etMobileVcode, R.string.enter_6_digit_sms_code);
      return;
    }
    if (isEmailEnable.get() && (TextUtils.isEmpty(emailVCode.get()) || emailVCode.get().length() < 6)) {
      MaterialEditTextForkKt.setError(activity.getMBindingPro().etEmailVcode, R.string.enter_6_digit_email_code);
      return;
    }
    if (isGoogleEnable.get() && (TextUtils.isEmpty(googleVCode.get()) || googleVCode.get().length() < 6)) {
      MaterialEditTextForkKt.setError(activity.getMBindingPro().etGoogleVcode, R.string.enter_6_digit_google_authenticator_code);
      return;
    }
    // `activity.isInternal` picks the endpoint. It is also passed to `getRequestMap`, which
    // switches the currency key and the fee on it.
    if (activity.isInternal) {
      subscribe(Api.getApiService().transfer(getRequestMap(true)),
              new BaseObserver(activity,
                      true,
                      false) {
                @Override
                public void onSuccess(Object t) {
                  // Navigation waits for the toast's dismiss action. Only then is the fund-update
                  // event posted, the main screen opened and this screen finished.
                  activity.showToastWithDismissAction(
                          activity.isInternal ? R.string.internal_transfer_complete : R.string.withdrawal_is_successful,
                          -3,
                          () -> {
                            RxBus.getInstance().send(RxCodeConstants.ENVENT_UPDATE_FUND, new UpdateFundEvent());
                            ActivityUtilKt.toMainActivity(activity);
                            activity.finish();
                          });
                }
              }, activity.bindToLifecycle());
    } else {
      subscribe(Api.getApiService().withdraw(getRequestMap(false)),
              new BaseObserver<WithdrawSuccess>(activity, true, false) {
                @Override
                public void onSuccess(WithdrawSuccess t) {
                  WithdrawSuccessInfo withdraw = t.getWithdraw();

                  // This event is posted on every successful withdrawal, before it is known
                  // whether details came back.
                  RxBus.getInstance().send(RxCodeConstants.EVENT_FINISH_WITHDRAW, 0);
                  if (withdraw != null) {
                    // In the concise user version, the details go out as a router path plus the
                    // withdrawal serialized to JSON through the message channel. Otherwise the
                    // success screen opens through `ARouter`.
                    if (AppMk.getInstance().getUserVersion() == AppMk.CONCISE_VERSION) {
                      JSONObject jsonObject = new JSONObject();
                      try {
                        jsonObject.put("router", "/wallet/deposit/withdraw/detail");
                        jsonObject.put("arguments", JSON.toJSON(withdraw));
                      } catch (Exception e) {
                      }
                      AaxSendMethodChannelKt.sendPushViewInfo(jsonObject);
                    } else {
                      // Quantity, fee and received amount each go through `format2Digits` with 12,
                      // then through `subZeroAndDot`. The memo, FIO address and lighting flag come
                      // from the activity, not the response.
                      ARouter.getInstance().build("/app/activity/WalletWithdrawSuccessAct")
                              .withString("groupName", withdraw.getCurrencyGroup())
                              .withString("qty", DoubleUtil.subZeroAndDot(DoubleUtil.format2Digits(withdraw.getQuantity(), 12)))
                              .withString("fee", DoubleUtil.subZeroAndDot(DoubleUtil.format2Digits(withdraw.getFee(), 12)))
                              .withString("protocol", withdraw.getProtocolName())
                              .withString("address", withdraw.getAddress())
                              .withString("memo", activity.memo)
                              .withString("fioAddress", activity.fioAddress)
                              .withString("amountReceived", DoubleUtil.subZeroAndDot(DoubleUtil.format2Digits(withdraw.getFactQuantity(), 12)))
                              .withBoolean("isLighting", activity.isLighting)
                              .navigation(activity);
                    }

                  }
                  // The screen finishes after any successful withdrawal, including one that
                  // returns no details.
                  activity.finish();
                }

                @Override
                public void onFailure(int code, String msg) {
                  super.onFailure(code, msg);
                  // Only this server code triggers the fee-refresh event and a `finish` 300 ms
                  // later. Any other failure leaves the screen open after the base handling.
                  if (code == 400025) {
                    RxBus.getInstance().send(RxCodeConstants.EVENT_REFRESH_WITHDRAW_FEE, 0);
                    mUIHandler.postDelayed(() -> activity.finish(), 300);
                  }
                }
              }, activity.bindToLifecycle());
    }
  }

  /**
   * Returns a fastjson `JSONObject`, which is a `Map<String, Object>`. The password is
   * RSA-encrypted. A code is added only when its field is non-empty, whether or not its flag is
   * on.
   */
  private Map<String, Object> getRequestMap(boolean isInternal) {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("payPassword", EncryptManager.encryptRsa(password.get()));

    if (!TextUtils.isEmpty(mobileVCode.get())) {
      jsonObject.put("mobileVCode", mobileVCode.get());
    }
    if (!TextUtils.isEmpty(emailVCode.get())) {
      jsonObject.put("emailVCode", emailVCode.get());
    }
    if (!TextUtils.isEmpty(googleVCode.get())) {
      jsonObject.put("googleVCode", googleVCode.get());
    }
    // Internal transfers name the currency "cur"; withdrawals name it "coin". Both take it from
    // `activity.code`.
    if (isInternal) {
      jsonObject.put("cur", activity.code);
    } else {
      jsonObject.put("coin", activity.code);
    }
    jsonObject.put("quantity", activity.quantity);
    if (!TextUtils.isEmpty(activity.address)) {
      jsonObject.put("address", activity.address);
    }
    // The recipient goes under a key that depends on the position of `selectAccountType` in
    // `AccountType`: email, mobile, uid or address. A type matching none of these sends an empty
    // "to" object.
    if (!TextUtils.isEmpty(activity.to)) {
      JSONObject toJsonObject = new JSONObject();
      if (activity.selectAccountType == SelectTypeViewModel.AccountType.EMAIL.ordinal()) {
        toJsonObject.put("email", activity.to);
      }
      if (activity.selectAccountType == SelectTypeViewModel.AccountType.PHONE.ordinal()) {
        toJsonObject.put("mobile", activity.to);
      }
      if (activity.selectAccountType == SelectTypeViewModel.AccountType.UID.ordinal()) {
        toJsonObject.put("uid", activity.to);
      }
      if (activity.selectAccountType == SelectTypeViewModel.AccountType.ADDRESS.ordinal()) {
        toJsonObject.put("address", activity.to);
      }
      jsonObject.put("to", toJsonObject);
    }
    if (!TextUtils.isEmpty(activity.memo)) {
      JsonObject json = new JsonObject();
      json.addProperty("memo", activity.memo);
      jsonObject.put("optional", json);
    }
    // The fee is sent only for external withdrawals.
    if (!activity.isInternal) {
      jsonObject.put("fee", activity.fee);
    }
    return jsonObject;
  }

  @Override
  public void onViewModelDestroy() {
    super.onViewModelDestroy();
    // Drops the pending delayed `finish`, so it cannot run after the view model is destroyed.
    mUIHandler.removeCallbacksAndMessages(null);
  }
}
