/*
 * Backs the screen for adding or editing one payment method. init reads a PaymentMethod from the
 * bundle, and its display type decides which input rows show and how the account field is labelled
 * and limited. A stored name marks edit mode; an empty name marks add mode and prefills the name
 * from KYC data. A QR image goes through permission request, photo activity, result() and upload,
 * and ends in qrUrlPath. save validates the fields, builds one JSON body, posts it to the add or
 * edit endpoint and then returns to the payment method list. attachAct must be called before init,
 * because init and the network, dialog and photo calls all use activity.
 */
package com.melverex.exchange.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.AddPaymentMethodActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.EmojiFilter;
import com.melverex.exchange.basiclib.utils.EncryptManager;
import com.melverex.exchange.basiclib.utils.MaDateUtil;
import com.melverex.exchange.common.RequestCodeConst;
import com.melverex.exchange.entity.IdentityEntity;
import com.melverex.exchange.entity.KycDataResp;
import com.melverex.exchange.entity.PaymentMethod;
import com.melverex.exchange.entity.PaymentMethodEntity;
import com.melverex.exchange.entity.PaymentOptions;
import com.melverex.exchange.entity.UploadResponse;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.pragress.PermissionSubscriber;
import com.melverex.exchange.ui.CommonBottomMenuDialog;
import com.melverex.exchange.ui.choicedialog.SingleChoiceDialog;
import com.melverex.exchange.ui.pickerview.DateYearMonthDayPicker;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.LockedUtil;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.UploadUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.devio.takephoto.compress.CompressConfig;

public class AddPaymentMethodViewModel extends BaseViewModelPro {

    /**
     * Two-way bound text inputs. Each starts as an empty string, and init or the KYC call may
     * overwrite it with whatever the entity returns.
     */
    public final ObservableField<String> nameFiled = new ObservableField("");
    public final ObservableField<String> accountFiled = new ObservableField("");
    public final ObservableField<String> nameBankFiled = new ObservableField("");//bank name or ifsc code
    public final ObservableField<String> memoFiled = new ObservableField("");
    /**
     * expiryDateFiled holds the MM/dd/yyyy text shown to the user, while expiryDateYMDFiled keeps
     * the picker's yyyy-MM-dd value that getJsonObject sends.
     */
    public final ObservableField<String> expiryDateFiled = new ObservableField("");
    public final ObservableField<String> expiryDateYMDFiled = new ObservableField("");
    /**
     * Visibility flags for optional rows, set by init from the display type. accountShow also
     * decides whether save requires an account and whether getJsonObject sends one.
     */
    public final ObservableBoolean nameBankShow = new ObservableBoolean(false);
    public final ObservableBoolean accountShow = new ObservableBoolean(false);
    public final ObservableBoolean branchBankShow = new ObservableBoolean(false);
    public final ObservableBoolean expiryDateShow = new ObservableBoolean(false);
    public final ObservableField<String> bankBranchFiled = new ObservableField("");
    /**
     * showQrcode reveals the QR upload area; showPhotoTip stays true until showQrCode loads an
     * image.
     */
    public final ObservableBoolean showQrcode = new ObservableBoolean(false);
    public final ObservableBoolean showPhotoTip = new ObservableBoolean(true);
    /**
     * Payment password, required by save and passed through EncryptManager.encryptRsa before it
     * goes into the request body.
     */
    public final ObservableField<String> passwodFiled = new ObservableField("");

    /**
     * The payment method being added or edited, taken from the bundle in init. save and
     * getJsonObject read its display type, method and id.
     */
    private PaymentMethod itemData;
    AddPaymentMethodActivity activity;
    /**
     * Server path of the QR image. It holds the stored path in edit mode and is replaced by each
     * successful upload; save checks it and getJsonObject sends it when non-empty.
     */
    private String qrUrlPath;
    private RxPermissions rxPermissions;
    /**
     * True when itemData had no name, so save calls the add endpoint instead of the edit one.
     */
    private boolean isAdd;
    /**
     * Created on the first expiryDateClick and reused for later taps.
     */
    private DateYearMonthDayPicker expireDatePicker;

    public void attachAct(AddPaymentMethodActivity act) {
        this.activity = act;
    }


    /**
     * Returns early with no changes when the bundle or its item is missing. Otherwise the display
     * type picks the rows and labels, a non-empty options list turns the bank field into a picker,
     * and the item's name selects edit or add mode.
     */
    public void init(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        itemData = (PaymentMethod) bundle.getSerializable("bundle_key_item_date");
        if (itemData == null) {
            return;
        }
        // Types 4 and 5 show account, bank and branch rows. The bank row is labelled bank name for
        // 4 and IFSC code for 5, and the branch label is filled with the optional marker.
        if (itemData.getDisplayType() == 4 || itemData.getDisplayType() == 5) {
            accountShow.set(true);
            nameBankShow.set(true);
            branchBankShow.set(true);
            activity.getMBindingPro().etAccount.setFloatingLabelText(activity.getString(R.string.bank_card_number));

            if (itemData.getDisplayType() == 4) {
                activity.getMBindingPro().etNameBank.setFloatingLabelText(activity.getString(R.string.bank_name));
                activity.getMBindingPro().etBankAddress.setFloatingLabelText(
                        String.format(activity.getString(R.string.bank_address_s), activity.getString(R.string.optional)));
            } else {
                activity.getMBindingPro().etNameBank.setFloatingLabelText(activity.getString(R.string.ifsc_code));
                activity.getMBindingPro().etBankAddress.setFloatingLabelText(String.format(activity.getString(R.string.bank_name_optional_s),
                        activity.getString(R.string.optional)));
            }
        } else if(itemData.getDisplayType() == 3){
            // Type 3 turns the account field into a multi-line address of up to 200 characters
            // with emoji filtered out; getJsonObject sends it as transferAddress.
            accountShow.set(true);
            activity.getMBindingPro().etAccount.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(200),
                    new EmojiFilter()
            });
            activity.getMBindingPro().etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            activity.getMBindingPro().etAccount.setMaxLines(5);
            activity.getMBindingPro().etAccount.setFloatingLabelText(activity.getString(R.string.wire_transfer_address_limit_200));
        } else if(itemData.getDisplayType() == 8){
            // Type 8 shows a numeric phone field plus a bank name row.
            accountShow.set(true);
            nameBankShow.set(true);
            activity.getMBindingPro().etNameBank.setFloatingLabelText(activity.getString(R.string.bank_name));
            activity.getMBindingPro().etAccount.setMaxLines(15);
            activity.getMBindingPro().etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
            activity.getMBindingPro().etAccount.setFloatingLabelText(activity.getString(R.string.mobile_number));
        } else if(itemData.getDisplayType() == 9){
            // Type 9 has no account field, only the QR upload, which save then requires.
            accountShow.set(false);
            showQrcode.set(true);
            activity.getMBindingPro().tvTakePhoto.setText(R.string.show_qr_code_instead);
        } else {
            // Any other type shows one account field labelled with the method's display name, or
            // with an empty name when it has none.
            accountShow.set(true);
            activity.getMBindingPro().etAccount.setFloatingLabelText(String.format(activity.getString(R.string.s_account), itemData.getDisplayName() == null ? "" : itemData.getDisplayName().getDefaultString(activity)));
        }
        // Types 2 and 6 add the QR area next to their account field, but save demands an upload
        // only for type 6.
        if (itemData.getDisplayType() == 2 || itemData.getDisplayType() == 6) {
            showQrcode.set(true);
        }

        if (itemData.getDisplayType() == 6) {
            activity.getMBindingPro().tvTakePhoto.setText(R.string.show_qr_code_instead);
        }

        if (itemData.getOptions() != null && !itemData.getOptions().isEmpty()) {
            // Not focusable, so a tap opens the choice dialog instead of the keyboard. The arrow
            // icon flips up while the dialog is open and back down when it is dismissed.
            activity.getMBindingPro().etNameBank.setFocusable(false);
            activity.getMBindingPro().etNameBank.setIconRight(ContextCompat.getDrawable(activity, R.drawable.down_arrow));
            activity.getMBindingPro().etNameBank.setOnClickListener(v -> {
                activity.getMBindingPro().etNameBank.setIconRight(ContextCompat.getDrawable(activity, R.drawable.up_arrow));

                // Preselects the option whose name equals the current text, or none (-1) when no
                // option matches, as in a fresh add with an empty field.
                int selectIndex = -1;
                for(int i = 0; i < itemData.getOptions().size(); i++){
                    PaymentOptions option = itemData.getOptions().get(i);
                    if(option != null && TextUtils.equals(option.getName(), nameBankFiled.get())){
                        selectIndex = i;
                        break;
                    }
                }
                SingleChoiceDialog dialog = new SingleChoiceDialog(activity, activity.getString(R.string.bank_name), itemData.getOptions(), selectIndex);
                dialog.setOnMenuItemSelectedListener(pos -> {
                    // Positions outside the options list are ignored and change nothing.
                    if(pos < 0 || pos >= itemData.getOptions().size()){
                        return;
                    }
                    PaymentOptions option = itemData.getOptions().get(pos);
                    nameBankFiled.set(option != null ? option.getName() : "");
                    // The expiry date row shows only for an option whose req is "expiryDate".
                    // Hiding it clears the picked date, so getJsonObject sends no expiryDate.
                    expiryDateShow.set(option == null ? false : TextUtils.equals(option.getReq(), "expiryDate") ? true : false);
                    if (!expiryDateShow.get()) {
                        expiryDateFiled.set("");
                        expiryDateYMDFiled.set("");
                    }
                });
                dialog.setOnDismissListener(dialogInterface -> activity.getMBindingPro().etNameBank.setIconRight(ContextCompat.getDrawable(activity, R.drawable.down_arrow)));
                // The dialog is skipped when the activity is already finishing.
                if (activity != null && !activity.isFinishing()) {
                    dialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // A non-empty name means an existing method, so its values are copied into the fields and
        // its stored QR is shown. For every type other than 4, the bank field receives the IFSC
        // code.
        if (!StringUtil.isEmpty(itemData.getName())) {
            isAdd = false;
            nameFiled.set(itemData.getName());
            accountFiled.set(itemData.getAccountName());
            nameBankFiled.set(itemData.getDisplayType() == 4 ? itemData.getBank() : itemData.getIFSCCode());
            bankBranchFiled.set(itemData.getBranch());
            qrUrlPath = itemData.getQrcode();
            showQrCode(itemData.getQrcode());
            activity.getMBindingPro().header.setBaseHeaderTitle(String.format(activity.getString(R.string.modify_xxx_address), itemData.getDisplayName() != null ? itemData.getDisplayName().getDefaultString(activity) : ""));
        } else {
            // Add mode, where the name is prefilled from KYC data when the user is logged in.
            isAdd = true;
            fetchKycInfo();
            activity.getMBindingPro().header.setBaseHeaderTitle(String.format(activity.getString(R.string.add_xxx_address), itemData.getDisplayName() != null ? itemData.getDisplayName().getDefaultString(activity) : ""));
        }

    }

    /**
     * Does nothing when not logged in locally. On success it copies the identity name into
     * nameFiled; any exception while reading the response is caught and printed, and the name is
     * left as it was.
     */
    public void fetchKycInfo() {
        if(!AccountMk.getInstance().isLocalLogin()){
            return;
        }

        // 调个getKycInfo
        subscribe(Api.getApiService().getKycInfo(), new BaseObserver<KycDataResp>(activity, false, true) {
            @Override
            public void onSuccess(KycDataResp data) {
                try{
                    IdentityEntity.Identity info = data.getIdentityInfo();
                    nameFiled.set(info.getName());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, activity.bindToLifecycle());
    }

    /**
     * Asks for camera and storage permission on each call. The source menu appears only when both
     * are granted; otherwise a snackbar reports the denial or the error.
     */
    public void addPhoto() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(activity);
        }
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new PermissionSubscriber() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    showSelectPhotoDialog();
                } else {
                    activity.showSnackBar(R.string.permission_denied);
                }
            }

            @Override
            public void onFailed(String error) {
                activity.showSnackBar(error);
            }
        });
    }

    /**
     * Does nothing when LockedUtil.canEditPaymentMethod returns false. Checks run in a fixed order
     * (bank for type 4, account when shown, QR for types 6 and 9, then password) and stop at the
     * first failure, which marks and scrolls to that field or shows a snackbar. Requires init to
     * have set itemData.
     */
    public void save() {
        if (!LockedUtil.canEditPaymentMethod()) {
            return;
        }
        if(itemData.getDisplayType() == 4 && TextUtils.isEmpty(nameBankFiled.get())){
            showError(activity.getMBindingPro().etNameBank);
            scrollToView(activity.getMBindingPro().etNameBank);
            return;
        }else if(accountShow.get() && TextUtils.isEmpty(accountFiled.get())){
            showError(activity.getMBindingPro().etAccount);
            scrollToView(activity.getMBindingPro().etAccount);
            return;
        }else if(itemData.getDisplayType() == 6 && TextUtils.isEmpty(qrUrlPath) ){
            showSnackBar(R.string.please_upload_wechat_payment_qr_code);
            return;
        }else if(itemData.getDisplayType() == 9 && TextUtils.isEmpty(qrUrlPath)){
            showSnackBar(R.string.please_upload_payment_qr_code);
            return;
        }else if (TextUtils.isEmpty(passwodFiled.get())){
            showError(activity.getMBindingPro().etPassword);
            scrollToView(activity.getMBindingPro().etPassword);
            return;
        }

        // Both branches send the same body; only the edit call also passes the item id.
        if(isAdd){
            doAdd(qrUrlPath, passwodFiled.get());
        }else{
            doEdit(qrUrlPath, passwodFiled.get());
        }
    }

    /**
     * The error text is the enter template filled with the field's current floating label, so it
     * follows the label that init chose.
     */
    private void showError(MaterialEditText editText){
        editText.setError(String.format(activity.getString(R.string.enter_s), editText.getFloatingLabelText()));
    }

    /**
     * Always sends method, name, encrypted password and description. It adds account or
     * transferAddress only when the account row shows, qrcode and expiryDate only when non-empty,
     * and bank or IFSCCode with branch for types 4 and 5. For example, type 5 with IFSC text
     * ABCD0001 yields IFSCCode ABCD0001 plus branch and no bank key.
     */
    private JSONObject getJsonObject(String qrCodePath, String pwd) {
        JSONObject bodyJs = new JSONObject();
        bodyJs.put("method", itemData.getMethod());
        if(accountShow.get()){
            if(itemData.getDisplayType() == 3){
                bodyJs.put("transferAddress", accountFiled.get());
            }else{
                bodyJs.put("account", accountFiled.get());
            }
        }
        bodyJs.put("name", nameFiled.get());
        bodyJs.put("payPassword", EncryptManager.encryptRsa(pwd));
        if (!TextUtils.isEmpty(qrCodePath)) {
            bodyJs.put("qrcode", qrCodePath);
        }
        if (itemData.getDisplayType() == 4) {
            bodyJs.put("bank", nameBankFiled.get());
            bodyJs.put("branch", bankBranchFiled.get());
        }
        if (itemData.getDisplayType() == 5) {
            bodyJs.put("IFSCCode", nameBankFiled.get());
            bodyJs.put("branch", bankBranchFiled.get());
        }
        if (!TextUtils.isEmpty(expiryDateYMDFiled.get())) {
            bodyJs.put("expiryDate", expiryDateYMDFiled.get());
        }
        bodyJs.put("description", memoFiled.get());
        return bodyJs;
    }

    /**
     * Returns to the payment methods screen, clearing the activities above it, finishes this one,
     * then posts EVENT_ADD_PAYMENT_METHOD on RxBus after both add and edit.
     */
    private void editSuccess(PaymentMethodEntity paymentMethodEntity) {
        ARouter.getInstance().build("/activity/paymentMethods").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(activity);
        activity.finish();
        RxBus.getInstance().send(RxCodeConstants.EVENT_ADD_PAYMENT_METHOD, new Object());
    }

    /**
     * Posts the body without an id to create a new method.
     */
    private void doAdd(String qrCodePath, String pwd) {
        subscribe(Api.getApiService().savePaymentMethod(getJsonObject(qrCodePath, pwd)),
                new BaseObserver<PaymentMethodEntity>(activity, true, true) {
                    @Override
                    public void onSuccess(PaymentMethodEntity paymentMethodEntity) {
                        editSuccess(paymentMethodEntity);
                    }
                }, activity.bindToLifecycle());
    }

    /**
     * Posts the body with itemData's id to update the existing method.
     */
    private void doEdit(String qrCodePath, String pwd) {
        subscribe(Api.getApiService().savePaymentMethod(itemData.getId(), getJsonObject(qrCodePath, pwd)),
                new BaseObserver<PaymentMethodEntity>(activity, true, true) {
                    @Override
                    public void onSuccess(PaymentMethodEntity paymentMethodEntity) {
                        editSuccess(paymentMethodEntity);
                    }
                }, activity.bindToLifecycle());
    }

    /**
     * Bottom menu offering camera (action 1) and album (action 2); each option starts the photo
     * activity and then dismisses the menu.
     */
    private void showSelectPhotoDialog() {
        CommonBottomMenuDialog bottomMenuDialog = new CommonBottomMenuDialog(activity);
        bottomMenuDialog.addOption(activity.getString(R.string.taking_pictures), v -> {
            takePhoto(1);
            bottomMenuDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }).addOption(activity.getString(R.string.select_from_phone_album), v -> {
            takePhoto(2);
            bottomMenuDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        bottomMenuDialog.show();
    }

    /**
     * Request code RESULT_TAKE_PHOTO must match the check in result().
     */
    private void takePhoto(int action) {//1:camera, 2:album
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        // Turns on both pixel and quality compression and does not keep the raw file; result()
        // later reads the compressed image path from the returned intent.
        CompressConfig config = new CompressConfig.Builder()
                .enablePixelCompress(true)
                .enableQualityCompress(true)
                .enableReserveRaw(false)
                .setMaxSize(201400)
                .setMaxPixel(1024)
                .create();
        bundle.putSerializable("compressConfig",config);
        ARouter.getInstance().build("/activity/photoActivity")
                .with(bundle).navigation(activity, RequestCodeConst.RESULT_TAKE_PHOTO);
    }

    /**
     * On success the returned file path becomes qrUrlPath and is displayed, so the next save sends
     * it. Only onSuccess writes the path, so an unsuccessful upload keeps the previous one.
     */
    private void uploadPhoto(String localPath) {
        UploadUtil.uploadAttachment(localPath, new BaseObserver<UploadResponse>(activity, true, false) {
            @Override
            public void onSuccess(UploadResponse uploadResponse) {
                UploadResponse.File  file = uploadResponse.file;
                AddPaymentMethodViewModel.this.qrUrlPath = file.path;
                showQrCode(file.path);
            }
        }, false);
    }

    /**
     * An empty path changes nothing and the tip stays visible. Otherwise the image loads, the tip
     * hides and the image view's padding is cleared.
     */
    private void showQrCode(String path) {
        if (!TextUtils.isEmpty(path)) {
            loadImage(activity.getMBindingPro().ivQrCode, path);
            showPhotoTip.set(false);
            activity.getMBindingPro().ivQrCode.setPadding(0,0,0,0);
        }
    }

    @Override
    public void result(int requestCode, int resultCode, final Intent intent) {
        super.result(requestCode, resultCode, intent);

        // Other request codes and results that are not RESULT_OK get only the base class handling.
        if (requestCode == RequestCodeConst.RESULT_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // upload the selected QR code image
            if (intent == null) return;
            String img_path = intent.getStringExtra("compressed_path");
            if(TextUtils.isEmpty(img_path)) return;
            uploadPhoto(img_path);
        }
    }

    /**
     * The scroll runs 250 ms later on a Handler for the calling thread and uses the view's top,
     * relative to its parent, read at that moment.
     */
    public void scrollToView(final View view) {
        new Handler().postDelayed(() -> activity.getMBindingPro().scrollView.scrollTo(0, view.getTop()), 250);
    }

    /**
     * Flips the expiry icon up and opens the picker at today. Its range runs from the current date
     * to a later date from getCurrentDateByOffset, and dismissing it flips the icon back.
     */
    public void expiryDateClick() {
        activity.getMBindingPro().etExpiryDate.setIconRight(ContextCompat.getDrawable(activity, R.drawable.up_arrow));
        if (expireDatePicker == null) {
            expireDatePicker = new DateYearMonthDayPicker(activity, birthday -> {
                // show yyyy-MM-dd as MM/dd/yyyy
                String date = "";
                // For example, 2031-04-30 gives 04/30/2031. A value with fewer than three parts
                // shows as empty text, while the raw value is still stored for sending.
                String[] birthdaySplit = birthday.split("-");
                if (birthdaySplit.length > 2) {
                    date = birthdaySplit[1] + "/" + birthdaySplit[2] + "/" + birthdaySplit[0];
                }
                expiryDateFiled.set(date);
                expiryDateYMDFiled.set(birthday);
            }, MaDateUtil.getCurrentDate("yyyy-MM-dd HH:mm"),
                    MaDateUtil.getCurrentDateByOffset("yyyy-MM-dd HH:mm", 1, 50));
            expireDatePicker.setIsLoop(false);
            expireDatePicker.setOnDismissListener(dialogInterface -> activity.getMBindingPro().etExpiryDate.setIconRight(ContextCompat.getDrawable(activity, R.drawable.down_arrow)));
        }
        expireDatePicker.show(MaDateUtil.getCurrentDate("yyyy-MM-dd"));
    }
}
