/*
 * Runs the account screen: it shows the logged-in user's profile, identity-verification status and
 * settings switches, and sends menu taps to other screens. The view model reports results through
 * the callback field, while the layout and the profile edit dialog call into the activity through
 * the hook field. Event-bus subscriptions made in init re-sync the profile on login, reconnect,
 * profile-display and restart events, and onDestroy disposes them. An avatar change goes from the
 * edit dialog through a permission request to a photo screen; the compressed file path comes back
 * in onActivityResult and the view model uploads it.
 */
package com.melverex.exchange.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.activity.TakePhotoAct;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.base.BasicLibApp;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.Check;
import com.melverex.exchange.basiclib.utils.Rotation3DAnimUtilKt;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.basiclib.utils.StatusBarUtil;
import com.melverex.exchange.common.RequestCodeConst;
import com.melverex.exchange.databinding.AccountProfileEditDialogBinding;
import com.melverex.exchange.databinding.ActivityAccountBinding;
import com.melverex.exchange.entity.UpdateProfileDisplayEvent;
import com.melverex.exchange.entity.User;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.RestartAppEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.pragress.Loading;
import com.melverex.exchange.pragress.PermissionSubscriber;
import com.melverex.exchange.ui.IndicateGuideUtil;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.BitmapUtil;
import com.melverex.exchange.utils.KochavaManager;
import com.melverex.exchange.utils.LinkLoginUtil;
import com.melverex.exchange.utils.ReactNativeApi;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.UuidUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.melverex.exchange.utils.flutter.LiteFlutterActivity;
import com.melverex.exchange.viewmodel.AccountViewModel;
import com.melverex.exchange.websocket.WebSocketManager;
import com.melverex.exchangern.RNBridge;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.kochava.base.Tracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.timmy.tdialog.TDialog;

import io.reactivex.disposables.Disposable;

import org.devio.takephoto.compress.CompressConfig;

public class AccountActivity extends BaseMVVMProActivity<ActivityAccountBinding, AccountViewModel> {
    /**
     * Stays true until the first onResume ends, so the coupon list is fetched only on later
     * resumes and not on the first one after creation.
     */
    private boolean isinit = true;
    /**
     * Created in initBase; showEditProfileDialog creates it again if it is somehow null.
     */
    private RxPermissions rxPermissions;

    /**
     * Spinner created lazily by initLoading and reset to null when closed, so the next initLoading
     * builds a new one.
     */
    private Loading loading;
    /**
     * Rebuilt on every showEditProfileDialog call; hook.saveNickName reads the nickname from it,
     * so that hook only works after the dialog has been opened once.
     */
    private AccountProfileEditDialogBinding editProfileDataBinding;

    /**
     * Holds the most recent dialog built by getEditDialog so dismissEditDialog can close it.
     */
    private TDialog tDialog;
    /**
     * The four subscriptions are created in init and each one is disposed in onDestroy.
     */
    private Disposable rxSubscribeSyncProfile, rxSubNetwork, rxSubscribeRestart, rxSubLogin;

    /**
     * Reuses the current spinner if one exists; it is made non-cancelable so the back key cannot
     * close it, and it is shown only while the activity is not finishing.
     */
    private void initLoading() {
        if (loading == null) {
            loading = new Loading(this);
            loading.setCancelable(false);
        }
        if (loading != null && !isFinishing()) {
            loading.show();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_account;
    }

    /**
     * Cancels and drops the spinner only when it is showing and the activity is not finishing;
     * otherwise the instance is kept and onDestroy dismisses it.
     */
    public void closeLoading() {
        if (!isFinishing()) {
            if (loading != null && loading.isShowing()) {
                loading.cancel();
                loading = null;
            }
        }
    }

    @Override
    protected Class<AccountViewModel> viewModelPro() {
        return AccountViewModel.class;
    }

    @Override
    protected void initBase() {
        // The callback and hook are attached before init runs, because init ends with refresh(),
        // which starts view-model requests and binds the menu actions.
        StatusBarUtil.setStatusBarColor(this, AAXTheme.INSTANCE.getColor(this, R.attr.base_bg));
        getMViewModelPro().setCallback(callback);
        rxPermissions = new RxPermissions(this);
        getMBindingPro().setHook(hook);
        init();
        getMViewModelPro().setShowNewUserGift(this, getMBindingPro().ivRedEnvelope);
    }

    @Override
    protected boolean interceptGoogleAnalysis() {
        return true;
    }

    @Override
    protected void onResume() {
        // The KYC label and the guide check run on every resume, so a status changed on another
        // screen shows up on return.
        super.onResume();
        updateKycStatus();
        handleIndicatorGuide();
        if (!isinit) {
            getMViewModelPro().getCouponList(this);
        }
        isinit = false;
    }

    @Override
    public void onDestroy() {
        // Bus subscriptions are dropped before super.onDestroy so no event handler touches the
        // binding of a destroyed activity; the spinner is dismissed afterwards.
        RxBusUtil.destroyDisposable(rxSubscribeSyncProfile);
        RxBusUtil.destroyDisposable(rxSubscribeRestart);
        RxBusUtil.destroyDisposable(rxSubLogin);
        RxBusUtil.destroyDisposable(rxSubNetwork);
        super.onDestroy();
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    public void init() {
        // Pull-to-refresh only; each pull re-syncs the profile, and onProfileUpdate calls
        // finishRefresh whether or not the sync succeeded.
        getMBindingPro().refreshLayout.setEnableLoadMore(false);
        getMBindingPro().refreshLayout.setOnRefreshListener(refreshLayout -> {
            getMViewModelPro().syncProfile(this);
        });
        getMBindingPro().conciseSwitcher.setOnTouchListener((v, event) -> {
            // On ACTION_DOWN the result of Check.isFastClick() is returned; a true result consumes
            // the touch, so a rapid second tap does not flip the switch. Other actions pass
            // through.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return Check.isFastClick();
            }
            return false;
        });
        getMBindingPro().conciseSwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed separates a real tap from a programmatic setChecked, so only a user tap
            // switches the app version.
            if (buttonView.isPressed()) {
                enableActClick = false;
                // After a 250 ms delay the stored night flags are cleared, React Native is told
                // settings changed, and the stored version is set to the opposite of isConcise.
                // Example: isConcise false stores CONCISE_VERSION and opens LiteFlutterActivity;
                // isConcise true stores PROFESSIONAL_VERSION and opens MainActivity, each through
                // the 3D rotation animation.
                getMBindingPro().getRoot().postDelayed(() -> {
                    CommonMK.encodeBoolean("night_status", false);
                    CommonMK.encodeBoolean("sys_day_night_status", false);
                    RNBridge.sendEvent("settingsChanged", ReactNativeApi.Companion.defaultParam());
                    AppMk.getInstance().setUserVersion(getMViewModelPro().isConcise.get() ? AppMk.PROFESSIONAL_VERSION : AppMk.CONCISE_VERSION);
                    if (!getMViewModelPro().isConcise.get()) {
                        Intent intent = new Intent(this, LiteFlutterActivity.class);
                        Rotation3DAnimUtilKt.startPlayAnim(
                                this,
                                AAXTheme.INSTANCE.getColor(this, R.attr.colorPrimary),
                                BasicLibApp.Companion.getContext().getResources().getDimension(R.dimen.rn_home_icon_x),
                                BasicLibApp.Companion.getContext().getResources().getDimension(R.dimen.rn_home_icon_y),
                                intent
                        );
                    } else {
                        Rotation3DAnimUtilKt.startPlayAnim(
                                this,
                                AAXTheme.INSTANCE.getColor(this, R.attr.colorPrimary),
                                BasicLibApp.Companion.getContext().getResources().getDimension(R.dimen.home_icon_x),
                                BasicLibApp.Companion.getContext().getResources().getDimension(R.dimen.home_icon_y),
                                new Intent(this, MainActivity.class)
                        );
                    }
                }, 250);
            }
            // Tracking runs on every checked change, including ones not made by a tap.
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        getMBindingPro().discountSwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // enableDeduct follows every change, but saveDeduct and the analytics event run only
            // for a real tap; setUserProfile also sets enableDeduct from the profile property.
            getMViewModelPro().enableDeduct.set(isChecked);
            if (buttonView.isPressed()) {
                KochavaManager.event("acc_aabdiscount");
                getMViewModelPro().saveDeduct(this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        if (TextUtils.equals("Store", "Beta")) {
            getMBindingPro().tvMenuDev.setVisibility(View.VISIBLE);
        }

        // A profile-display event re-syncs the profile and redraws the KYC label; the event
        // payload is not used.
        rxSubscribeSyncProfile = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_UPDATE_PROFILE_DISPLAY, UpdateProfileDisplayEvent.class).subscribe(date -> {
            getMViewModelPro().syncProfile(this);
            updateKycStatus();
        });
        // Turns off the socket warning first, then recreate() rebuilds the activity so all views
        // and resources are loaded again.
        rxSubscribeRestart = RxBus.getInstance().tObservable(RxCodeConstants.RN_EVENT_RESTART_APP, RestartAppEvent.class).subscribe(date -> {
            WebSocketManager.getInstance().setShowWarning(false);
            refreshLanguage();
        });
        // A non-null event triggers a full refresh; the new-user gift is re-evaluated even when
        // the event is null.
        rxSubLogin = RxBusUtil.createDisposable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent.class, example -> {
            if (example != null) {
                refresh();
            }
            getMViewModelPro().setShowNewUserGift(this, getMBindingPro().ivRedEnvelope);
        });
        // Each reconnect triggers a full refresh.
        rxSubNetwork = RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_NET_RECONET, Object.class).subscribe(aBoolean -> {
            refresh();
        });

        try {
            // Either the read or the write storage grant selects the has-permission path. Any
            // exception is printed and ignored so that init still reaches refresh().
            if (rxPermissions.isGranted("android.permission.READ_EXTERNAL_STORAGE")
                    || rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                UuidUtil.Companion.handleHasPermissionUuid(this);
            } else {
                UuidUtil.Companion.handleNoPermissionUuid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        refresh();
    }

    /**
     * isLogin is taken from the local login state first, then the profile sync and feature fetch
     * are started.
     */
    private void refresh() {
        getMViewModelPro().isLogin.set(AccountMk.getInstance().isLocalLogin());
        getMViewModelPro().syncProfile(this);
        getMViewModelPro().fetchFeatures(this);
    }

    private void refreshLanguage() {
        recreate();
    }

    private void setUserProfile() {
        // Reads the cached login info, not the profile passed to the callback. The avatar gets the
        // nickname as stored, before the mobile-number fallback is written back into the same User
        // object.
        User account = AccountMk.getInstance().getLoginInfo();
        String url = account.getAvatar();
        getMBindingPro().avAvatar.setAvatar(getMViewModelPro().getFullResUrl(url), account.getNickname());
        if (StringUtil.isEmpty(account.getNickname())) {
            account.setNickname(account.getMobile());
        }
        // The profile's legal tender becomes the app's money unit.
        AppMk.getInstance().setMoneyUnit(account.getLegalTender(), true);
        String country = account.getCountry();
        // The flag is loaded only for a non-empty country; otherwise ivFlag keeps whatever image
        // it already has.
        if (!TextUtils.isEmpty(country)) {
            String url2 = BitmapUtil.getNFlagUrl(country);
            Glide.with(this).load(url2).into(getMBindingPro().ivFlag);
        }
        // The property counts only when its value is exactly "true"; any other value, or a missing
        // property, turns the discount off.
        User.Prop enableDeduct = account.isContain("enableDeduct");
        if (enableDeduct != null) {
            getMViewModelPro().enableDeduct.set(TextUtils.equals(enableDeduct.getValue(), "true"));
        } else {
            getMViewModelPro().enableDeduct.set(false);
        }

        // True only when agent info exists and its role is "A" or "C".
        getMViewModelPro().isAgent.set(account.getAgentInfo() != null && ("A".equals(account.getAgentInfo().getRole()) || "C".equals(account.getAgentInfo().getRole())));
    }

    /**
     * Maps the KYC status string to text, icon and colour: "-1" failed, "1" verified, "0"
     * processing, and any other value not verified. A switch on a String throws
     * NullPointerException for null, so this relies on getKycStatus returning a non-null value.
     */
    private void updateKycStatus() {
        String status = AccountMk.getInstance().getKycStatus();
        switch (status) {
            case "-1":
                getMBindingPro().tvMenuIdentity.setDesc(getString(R.string.verified_failed));
                getMBindingPro().tvMenuIdentity.setDescDrawable(R.drawable.verified_reject);
                getMBindingPro().tvMenuIdentity.setDescColor(ContextCompat.getColor(this, R.color.base_color_ff2500));
                break;
            case "0":

                // Within status "0", KYC type "C" with the submission not yet finished shows
                // unsubmitted instead of processing.
                if (TextUtils.equals(AccountMk.getInstance().getKycType(), "C") && !AccountMk.getInstance().
                        getKycFinishSubmit()) {
                    getMBindingPro().tvMenuIdentity.setDesc(getString(R.string.unsubmitted));
                    getMBindingPro().tvMenuIdentity.setDescDrawable(AAXTheme.INSTANCE.getDrawable(this, R.attr.base_icon_account_verify_status));
                    getMBindingPro().tvMenuIdentity.setDescColor(AAXTheme.INSTANCE.getColor(this, R.attr.base_title_level_3));
                } else {
                    getMBindingPro().tvMenuIdentity.setDesc(getString(R.string.processing));
                    getMBindingPro().tvMenuIdentity.setDescDrawable(R.drawable.verified_processing);
                    getMBindingPro().tvMenuIdentity.setDescColor(ContextCompat.getColor(this, R.color.base_color_007dff));
                }
                break;
            case "1":
                getMBindingPro().tvMenuIdentity.setDesc(getString(R.string.verified));
                getMBindingPro().tvMenuIdentity.setDescDrawable(R.drawable.verified_ok);
                getMBindingPro().tvMenuIdentity.setDescColor(ContextCompat.getColor(this, R.color.base_color_02cc99));
                break;
            default:
                getMBindingPro().tvMenuIdentity.setDesc(getString(R.string.not_verified));
                getMBindingPro().tvMenuIdentity.setDescDrawable(AAXTheme.INSTANCE.getDrawable(this, R.attr.base_icon_account_verify_status));
                getMBindingPro().tvMenuIdentity.setDescColor(AAXTheme.INSTANCE.getColor(this, R.attr.base_title_level_3));
                break;
        }
    }

    private void showH5DevDialog() {
        // Opens the debug screen through its router path; no dialog is built here.
        ARouter.getInstance().build("/app/activity/DebugActivity").navigation(this);
    }

    private void showEditProfileDialog() {
        // A logged-out user is handed to the login handler and no dialog is built.
        if (!getMViewModelPro().isLogin.get()) {
            SecureUtil.handleLoginStatus(this);
            return;
        }
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // A fresh binding is inflated on every call, so the nickname field starts from the view
        // model's values each time.
        editProfileDataBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.account_profile_edit_dialog, null));
        if (editProfileDataBinding != null) {
            editProfileDataBinding.setViewModel(getMViewModelPro());
            editProfileDataBinding.setHook(hook);
            // The left button asks for camera and both storage permissions and calls takePhoto(1);
            // a denial or a failure shows a toast.
            editProfileDataBinding.actionButton.setOnLeftClickListener(() -> rxPermissions.request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new PermissionSubscriber() {
                @Override
                public void onSuccess(Boolean granted) {
                    if (granted) {
                        takePhoto(1);
                    } else {
                        showBiuToast(R.string.permission_denied);
                    }
                }

                @Override
                public void onFailed(String failedPermission) {
                    showBiuToast(R.string.permission_denied);
                }
            }));
            // The right button asks only for write storage and calls takePhoto(0).
            editProfileDataBinding.actionButton.setOnRightClickListener(() -> rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new PermissionSubscriber() {
                @Override
                public void onSuccess(Boolean granted) {
                    if (granted) {
                        takePhoto(0);
                    } else {
                        showBiuToast(R.string.permission_denied);
                    }
                }

                @Override
                public void onFailed(String failedPermission) {
                    showBiuToast(R.string.permission_denied);
                }
            }));
            editProfileDataBinding.etNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)}); //限制输入字符长度为20
            // On focus the underline is tinted and the cursor moves to the end of the text.
            editProfileDataBinding.etNickname.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    v.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.blue_btn_bg_pressed_color), PorterDuff.Mode.SRC_IN);
                    ((EditText) v).setSelection(((EditText) v).getText().toString().length());//将光标移至文字末尾
                } else {
                    // Losing focus removes the tint.
                    v.getBackground().clearColorFilter();
                }
            });
        }
        getEditDialog().show();
    }

    private TDialog getEditDialog() {
        // A new bottom-anchored, full-width dialog is built on each call, with 0.3 dim, dismissal
        // on an outside touch, and the custom enter animation; it is stored in tDialog.
        tDialog = new TDialog.Builder(getSupportFragmentManager())
                .setDialogView(editProfileDataBinding.getRoot())
                .setScreenWidthAspect(this, 1f)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.3f)
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .create();

        tDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.alert_dialog_light);
        return tDialog;
    }

    /**
     * Closes only a dialog that exists and is showing; state loss is allowed so this also works
     * after onSaveInstanceState, and exceptions are printed and ignored.
     */
    public void dismissEditDialog() {
        try {
            if (tDialog != null && tDialog.getShowsDialog())
                tDialog.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The maximum size is 200 * 1007 = 201,400, and the longest side is limited to 1024 pixels.
     * Request code RESULT_TAKE_PHOTO must match the check in onActivityResult.
     */
    private void takePhoto(int action) {
        Bundle bundle = new Bundle();
        // action is 1 from the left button, which also requested camera permission, and 0 from the
        // right, which requested only storage.
        bundle.putInt("action", action);
        CompressConfig compressConfig = new CompressConfig.Builder()
                .enablePixelCompress(true)
                .enableQualityCompress(true)
                .enableReserveRaw(false)
                .setMaxSize(200 * 1007)
                .setMaxPixel(1024)
                .create();
        Intent intent = new Intent(this, TakePhotoAct.class);
        bundle.putSerializable("compressConfig", compressConfig);
        intent.putExtras(bundle);
        // The request code routes the result back to onActivityResult.
        ARouter.getInstance().build("/activity/photoActivity").with(bundle).navigation(this, RequestCodeConst.RESULT_TAKE_PHOTO);
    }

    /**
     * Stops the guide overlay from being added twice; it is set when the overlay is added and
     * cleared when the overlay's callback runs.
     */
    private boolean isShowingIndicator = false;

    /**
     * Called from onResume and after a successful profile update. It returns early if an overlay
     * is already showing, if the app says the guide is not needed, or if the view model's
     * isNewUser check for the KYC status is false.
     */
    private void handleIndicatorGuide() {
        if (isShowingIndicator) {
            return;
        }
        boolean isNewUser = AppMk.getInstance().isNeedToShowIdentifyGuide();
        if (!isNewUser) {
            return;
        }
        String kycStatus = AccountMk.getInstance().getKycStatus();
        boolean isUserInfoNotEmpty = getMViewModelPro().isNewUser(kycStatus);
        if (!isUserInfoNotEmpty) {
            return;
        }

        // Posting waits until layout, so the menu row has a measured height. The flag is checked
        // again because a second post may already be queued.
        getMBindingPro().tvMenuIdentity.post(() -> {
            // 如果高度大于0 且未显示蒙层，则弹出
            if (getMBindingPro().tvMenuIdentity.getHeight() > 0 && !isShowingIndicator) {
                isShowingIndicator = true;
                ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content).getRootView();
                IndicateGuideUtil.addIndicatorImageIdentification(
                        this,
                        rootView,
                        getMBindingPro().tvMenuIdentity,
                        () -> {
                            // Tapping through the overlay opens the identity menu item, then
                            // allows the guide to be shown again.
                            getMBindingPro().tvMenuIdentity.performClick();
                            isShowingIndicator = false;
                        }
                );
                // The guide is recorded as shown as soon as the overlay is added, before the user
                // interacts with it.
                AppMk.getInstance().setShownIdentifyGuide();
            }
        });
    }

    /**
     * Actions that the account layout and the edit-dialog layout bind to; the hook field
     * implements them.
     */
    public interface Hook {
        void close();

        void switchDarkMode();

        void goVip();

        void goCouponCenter();

        void goKyc();

        void goPaymentMethod();

        void goSecurityCenter();

        void goSettings();

        void goAbout();

        void goHelpCenter();

        void showDevH5Dialog();

        void finishRefresh();

        void dismissEditDialog();

        void copyUid(String uid);


        void showEditProfileDialog();

        void goReferred();

        void goBeginnerGuide();

        void goAssetsInvestment();

        void goLiveChat();

        /**
         * 保存昵称
         */
        void saveNickName();
    }

    private AccountViewModel.Callback callback = new AccountViewModel.Callback() {
        @Override
        public void onProfileUpdate(User profile, boolean isSuccess) {
            // finishRefresh runs on failure too, so the pull-to-refresh spinner always stops.
            if (isSuccess) {
                setUserProfile();
                handleIndicatorGuide();
            }
            getMBindingPro().refreshLayout.finishRefresh();
        }

        @Override
        public void onNickNameSubmit(boolean isSuccess) {
            // On failure the edit dialog stays open so the user can retry.
            if (isSuccess) {
                setUserProfile();
                dismissEditDialog();
            }
        }

        @Override
        public void onDeductSubmit(boolean isSuccess) {
        }

    };

    private Hook hook = new Hook() {
        @Override
        public void close() {
            onBackPressed();
        }

        @Override
        public void switchDarkMode() {
            // Stores the opposite of the current night state, turns off following the system mode,
            // and tells React Native; the spinner is shown and closed around notifyTheme.
            CommonMK.encodeBoolean("night_status", !AAXTheme.INSTANCE.getCurIsNight());
            CommonMK.encodeBoolean("sys_day_night_status", false);
            RNBridge.sendEvent("settingsChanged", ReactNativeApi.Companion.defaultParam());

            initLoading();
            AAXTheme.INSTANCE.notifyTheme();
            closeLoading();
        }

        @Override
        public void goVip() {
            WebPageUtil.goVipCenter(AccountActivity.this);
        }

        @Override
        public void goCouponCenter() {
            ARouter.getInstance().build("/app/activity/CouponCenterActivityA").navigation(AccountActivity.this);
        }

        @Override
        public void goKyc() {
            KochavaManager.event("acc_kyc");
            // The analytics event carries the user id and nickname from the cached login info
            // before the KYC screen opens.
            String uuid = String.valueOf(AccountMk.getInstance().getLoginInfo().getId());
            String accountName = AccountMk.getInstance().getLoginInfo().getNickname();
            Tracker.sendEvent(new Tracker.Event("kyc_start").setUserId(uuid).setName(accountName));
            ARouter.getInstance().build("/activity/kycEntrance").navigation(AccountActivity.this);
        }


        @Override
        public void goSecurityCenter() {
            KochavaManager.event("acc_secu");
            ARouter.getInstance().build("/activity/securityCenter").navigation(AccountActivity.this);
        }

        @Override
        public void goPaymentMethod() {
            ARouter.getInstance().build("/activity/paymentMethods").navigation(AccountActivity.this);
        }

        @Override
        public void goSettings() {
            KochavaManager.event("aac_setting");
            ARouter.getInstance().build("/activity/SettingsActivity").navigation(AccountActivity.this);
            // The settings "new" badge is cleared once the settings screen has been opened.
            AccountActivity.this.getMViewModelPro().setShowSettingNew(false);
        }

        @Override
        public void goAbout() {
            KochavaManager.event("acc_abtaax");
            ARouter.getInstance().build("/activity/AboutActivity").navigation(AccountActivity.this);
        }

        @Override
        public void goHelpCenter() {
            KochavaManager.event("aac_support");
            ARouter.getInstance().build("/activity/HelpCenterActivity").navigation(AccountActivity.this);

        }

        @Override
        public void finishRefresh() {
            getMBindingPro().refreshLayout.finishRefresh();
        }

        @Override
        public void dismissEditDialog() {
            AccountActivity.this.dismissEditDialog();
        }

        @Override
        public void copyUid(String uuid) {
            // The text is copied under the clip label "uid".
            StringUtil.copyText("uid", uuid);
        }

        @Override
        public void showDevH5Dialog() {
            AccountActivity.this.showH5DevDialog();
        }

        @Override
        public void showEditProfileDialog() {
            AccountActivity.this.showEditProfileDialog();
        }

        @Override
        public void goReferred() {
            KochavaManager.event("acc_rebate");
            WebPageUtil.goReferralFriends(AccountActivity.this);
        }

        @Override
        public void goBeginnerGuide() {
            WebPageUtil.goBeginnerGuide(AccountActivity.this);
        }

        @Override
        public void goAssetsInvestment() {
            // The investment page is opened from the callback passed to LinkLoginUtil.post, not
            // directly.
            LinkLoginUtil.INSTANCE.post(
                    AccountActivity.this,
                    () -> {
                        WebPageUtil.goAssetsInvestment(AccountActivity.this);
                    }
            );
        }

        @Override
        public void goLiveChat() {
            WebPageUtil.goLiveChat(AccountActivity.this);
        }

        @Override
        public void saveNickName() {
            // Sends the dialog's current text; the view model reports back through
            // onNickNameSubmit.
            getMViewModelPro().saveNickName(AccountActivity.this, editProfileDataBinding.etNickname.getText().toString());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request RESULT_TAKE_PHOTO with RESULT_OK and non-null data is handled. An empty
        // compressed_path uploads nothing.
        if (requestCode != RequestCodeConst.RESULT_TAKE_PHOTO || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        // An empty or missing path stops here without an upload.
        String path = data.getStringExtra("compressed_path");
        if (TextUtils.isEmpty(path)) {
            return;
        }
        getMViewModelPro().uploadPhoto(AccountActivity.this, path);
    }

    @Override
    public void finish() {
        super.finish();
    }

}
