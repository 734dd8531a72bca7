/*
 * Runs the level-one identity form, choosing between a mainland and an overseas layout by the card
 * entity's isMainLand flag and inflating only that view stub. The activity must call initAct, then
 * initData, then init, since init reads both the activity and the entity that initData loads. For
 * overseas users, init fills the fields from the cached entity and flags the fields named in the
 * entity's feedback. The pickers and the gender dialog write straight into the entity as choices
 * are made. next validates the form, then passes the entity in a bundle to the submit screen
 * (mainland) or the proof-photo screen (overseas).
 */
package com.melverex.exchange.viewmodel;

import com.rengwuxian.materialedittext.MaterialEditTextForkKt;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.KycMainlandStartActivity;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.utils.DateUtil;
import com.melverex.exchange.basiclib.utils.MaDateUtil;
import com.melverex.exchange.basiclib.utils.NumberAndCharactorFilter;
import com.melverex.exchange.databinding.ActivityKycMainlandBinding;
import com.melverex.exchange.databinding.StubMainlandKycBinding;
import com.melverex.exchange.databinding.StubOverseasKycBinding;
import com.melverex.exchange.entity.IdCardInformation;
import com.melverex.exchange.entity.KycType;
import com.melverex.exchange.ui.choicedialog.SingleChoiceDialog;
import com.melverex.exchange.ui.pickerview.DateYearMonthDayPickerSingle;
import com.melverex.exchange.utils.IdentityMk;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.StringUtil;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * After init only one of the two bindings is set, the one matching the entity's region; the other
 * stays null.
 */
public class KycMainlandViewModel extends BaseViewModelPro {

    //两个地区，两个view
    public StubMainlandKycBinding mainlandBinding;

    public StubOverseasKycBinding overseasBinding;

    protected KycMainlandStartActivity activity;

    /**
     * String resource ids used as field error messages, both when restoring feedback in
     * initErrorData and when next rejects a field.
     */
    private static final int FIRST_NAME_TIP = R.string.enter_your_given_name;

    private static final int LAST_NAME_TIP = R.string.enter_your_family_name;

    private static final int GENDER_TIP = R.string.select_your_gender;

    private static final int ID_CARD_EXPIRE_TIP = R.string.please_select_id_card_expired;

    private static final int BOD_TIP = R.string.please_select_your_date_of_birth;

    private static final int ID_NUMBER_TIP = R.string.enter_your_id_number;

    private static final int ADDRESS_TIP = R.string.please_enter_residential_address;

    /**
     * Title and code pairs; the codes "M" and "F" are compared with the entity's gender, and the
     * choice dialog reports a position in this list.
     */
    private final ArrayList<KycType> genderList = new ArrayList<>();

    /**
     * Filled with three document types coded "1" to "3", alongside the gender list.
     */
    private final ArrayList<KycType> idTypeList = new ArrayList<>();

    /**
     * Starts as an empty entity so field access before initData does not hit null; initData
     * replaces it.
     */
    private IdCardInformation cardEntity = new IdCardInformation();

    private DateYearMonthDayPickerSingle idCardValidityDatePicker;

    private DateYearMonthDayPickerSingle birthDatePicker;

    public void initAct(KycMainlandStartActivity act) {
        activity = act;
    }

    public void initData() {
        // Replaces the entity with the one held by IdentityMk, so init must run after this to show
        // its values.
        cardEntity = IdentityMk.getInstance().getIdCardInfo();
    }

    public void init() {
        activity.getMBindingPro().header.setBaseHeaderTitle(activity.getString(R.string.level_1) + activity.getString(R.string.data_verification));

        if (cardEntity.isMainLand()) {
            // The listener binds the inflated layout and fills it; it is registered before inflate
            // is called so that it runs during inflation and the binding exists before
            // initCacheData uses it.
            activity.getMBindingPro().viewStubMainland.setOnInflateListener((viewStub, inflated) -> {
                mainlandBinding = DataBindingUtil.bind(inflated);
                mainlandBinding.setViewModel(this);
                updateMainlandView(mainlandBinding);
            });
            // A stub can be inflated only once, so the call is skipped when the layout already
            // exists.
            if (!activity.getMBindingPro().viewStubMainland.isInflated()) {
                activity.getMBindingPro().viewStubMainland.getViewStub().inflate();
            }
        } else {
            activity.getMBindingPro().viewStubOverseas.setOnInflateListener((viewStub, inflated) -> {
                overseasBinding = DataBindingUtil.bind(inflated);
                overseasBinding.setViewModel(this);
                updateOverseasView(overseasBinding);
            });
            if (!activity.getMBindingPro().viewStubOverseas.isInflated()) {
                activity.getMBindingPro().viewStubOverseas.getViewStub().inflate();
            }
            // Builds the gender list and pickers before initCacheData, which looks up the cached
            // gender by its position in that list.
            initOverseasResources();
        }
        initCacheData();
        initErrorData();
    }

    private void initCacheData() {
        // Mainland values are already written by updateMainlandView, so only the overseas form is
        // refilled here.
        if (!cardEntity.isMainLand()){
            int gender = this.getGenderSelected();
            // getGenderSelected returns -1 when the stored code matches no entry, which leaves the
            // field blank.
            if (gender >= 0 && gender < genderList.size()) {
                overseasBinding.etGender.setText(genderList.get(gender).getTitle());
            }
            overseasBinding.etIdCardExpired.setText(cardEntity.fetchIDExpired());
            overseasBinding.etBirthDate.setText(cardEntity.fetchBOD());
            if (!StringUtil.isEmpty(cardEntity.getFirstName())){
                overseasBinding.etGivenName.setText(cardEntity.getFirstName());
            }
            if (!StringUtil.isEmpty(cardEntity.getMiddleName())){
                overseasBinding.etMiddleName.setText(cardEntity.getMiddleName());
            }
            if (!StringUtil.isEmpty(cardEntity.getLastName())){
                overseasBinding.etFamilyName.setText(cardEntity.getLastName());
            }
            if (!StringUtil.isEmpty(cardEntity.fetchIdNum())){
                overseasBinding.etIdNumber.setText(cardEntity.fetchIdNum());
            }
            if (!StringUtil.isEmpty(cardEntity.fetchAddress())){
                overseasBinding.etIdAddress.setText(cardEntity.fetchAddress());
            }
        }
    }

    private void initErrorData() {
        if (!cardEntity.isMainLand()){
            // Each string is a feedback key on the entity; the same keys are passed to
            // modifyFeedback when the user supplies that field.
            if (cardEntity.isContainsFeedback("gender")) {
                MaterialEditTextForkKt.setError(overseasBinding.etGender, GENDER_TIP);
            }
            if (cardEntity.isContainsFeedback("firstName")) {
                MaterialEditTextForkKt.setError(overseasBinding.etGivenName, FIRST_NAME_TIP);
            }
            if (cardEntity.isContainsFeedback("lastName")) {
                MaterialEditTextForkKt.setError(overseasBinding.etFamilyName, LAST_NAME_TIP);
            }
            if (cardEntity.isContainsFeedback("idNum")) {
                MaterialEditTextForkKt.setError(overseasBinding.etIdNumber, ID_NUMBER_TIP);
            }
            if (cardEntity.isContainsFeedback("address")) {
                MaterialEditTextForkKt.setError(overseasBinding.etIdAddress, ADDRESS_TIP);
            }
            if (cardEntity.isContainsFeedback("documentExpiredTime")) {
                MaterialEditTextForkKt.setError(overseasBinding.etIdCardExpired, ID_CARD_EXPIRE_TIP);
            }
            if (cardEntity.isContainsFeedback("BOD")) {
                MaterialEditTextForkKt.setError(overseasBinding.etBirthDate, BOD_TIP);
            }
        }
    }

    /**
     * 大陆kyc
     *
     * @param binding 大陆kyc页面
     */
    private void updateMainlandView(StubMainlandKycBinding binding) {
        // Mainland fields are set straight from the entity, with gender turned from its "M"/"F"
        // code into a display word.
        binding.etName.setText(cardEntity.fetchName());
        binding.etIdNumber.setText(cardEntity.fetchIdNum());
        binding.etGender.setText(getGenderString(cardEntity.fetchGender()));
        binding.etBirthDate.setText(cardEntity.fetchBOD());
        binding.etIdAddress.setText(cardEntity.fetchAddress());
    }

    /**
     * 海外kyc
     *
     * @param binding 海外kyc页面
     */
    private void updateOverseasView(StubOverseasKycBinding binding) {
        // setFilters replaces any filters already on the field, so these 20-character caps take
        // the place of limits set in the layout.
        binding.etGivenName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        binding.etMiddleName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        binding.etFamilyName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        // The ID number gets NumberAndCharactorFilter and a 30-character cap together.
        InputFilter[] filters = new InputFilter[]{
                new NumberAndCharactorFilter(),
                new InputFilter.LengthFilter(30)
        };
        binding.etIdNumber.setFilters(filters);
    }


    public void next() {
        if (cardEntity.isMainLand()) {
            // For mainland users the only check is the entity's date validity flag; its error is
            // shown on the birth date field.
            if (!cardEntity.getValidDatePass()) {
                MaterialEditTextForkKt.setError(mainlandBinding.etBirthDate, R.string.your_id_card_is_out_of_date);
                scrollToView(mainlandBinding.etBirthDate);
                return;
            }
        } else {
            // Returns without action if the overseas layout was never bound.
            if (overseasBinding == null){
                return;
            }
            // The click is reported before validation, so it is recorded even when a field is
            // rejected.
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_kyc_info_edit,0,0,R.string.button_name_on_kyc1_info_next);

            // Text fields are copied into the entity one at a time and checked in on-screen order.
            // The first empty field gets its error and is scrolled to, and the method stops there,
            // so later fields stay unchecked and unsaved on that attempt.
            cardEntity.setFirstName(overseasBinding.etGivenName.getText().toString());
            if (TextUtils.isEmpty(cardEntity.getFirstName())) {
                MaterialEditTextForkKt.setError(overseasBinding.etGivenName, FIRST_NAME_TIP);
                scrollToView(overseasBinding.etGivenName);
                return;
            }

            // Middle name is optional and trimmed; it is stored but never checked.
            cardEntity.setMiddleName(overseasBinding.etMiddleName.getText().toString().trim());

            cardEntity.setLastName(overseasBinding.etFamilyName.getText().toString());
            if (TextUtils.isEmpty(cardEntity.getLastName())) {
                MaterialEditTextForkKt.setError(overseasBinding.etFamilyName, LAST_NAME_TIP);
                scrollToView(overseasBinding.etFamilyName);
                return;
            }
            // Gender and both dates are not read from their text fields; they are checked on the
            // entity, where chooseGender and the date pickers store them.
            if (TextUtils.isEmpty(cardEntity.fetchGender())) {
                MaterialEditTextForkKt.setError(overseasBinding.etGender, GENDER_TIP);
                scrollToView(overseasBinding.etGender);
                return;
            }
            if (TextUtils.isEmpty(cardEntity.fetchIDExpired())) {
                MaterialEditTextForkKt.setError(overseasBinding.etIdCardExpired, ID_CARD_EXPIRE_TIP);
                scrollToView(overseasBinding.etIdCardExpired);
                return;
            }
            if (TextUtils.isEmpty(cardEntity.fetchBOD())) {
                MaterialEditTextForkKt.setError(overseasBinding.etBirthDate, BOD_TIP);
                scrollToView(overseasBinding.etBirthDate);
                return;
            }

            cardEntity.putIdNum(overseasBinding.etIdNumber.getText().toString());
            if (TextUtils.isEmpty(cardEntity.fetchIdNum())) {
                MaterialEditTextForkKt.setError(overseasBinding.etIdNumber, ID_NUMBER_TIP);
                scrollToView(overseasBinding.etIdNumber);
                return;
            }

            cardEntity.putAddress(overseasBinding.etIdAddress.getText().toString());
            if (TextUtils.isEmpty(cardEntity.fetchAddress())) {
                MaterialEditTextForkKt.setError(overseasBinding.etIdAddress, ADDRESS_TIP);
                scrollToView(overseasBinding.etIdAddress);
                return;
            }
        }

        Bundle bundle = new Bundle();
        // The entity goes into an inner bundle under "card_entity", which is carried under
        // "bundle_key_date"; putSerializable requires IdCardInformation to be Serializable.
        bundle.putSerializable("card_entity", cardEntity);

        if (cardEntity.isMainLand()) {
            ARouter.getInstance()
                .build("/activity/KycSubmitActivity")
                .withBundle("bundle_key_date", bundle)
                .navigation(activity);
        } else {
            ARouter.getInstance()
                .build("/activity/KycUploadProofPhotoActivity")
                .withBundle("bundle_key_date", bundle)
                .navigation(activity);
        }
    }


    /**
     * Copies the overseas text fields into the entity without validating them, and passes the
     * feedback key to modifyFeedback for each non-empty name, ID number or address. Gender and
     * dates are not read here because the pickers already store them.
     */
    public void saveCarEntity() {
        if (!cardEntity.isMainLand()) {
            if (overseasBinding != null) {
                if (overseasBinding.etGivenName != null && overseasBinding.etGivenName.getText() != null) {
                    this.cardEntity.setFirstName(overseasBinding.etGivenName.getText().toString());
                }
                if (!StringUtil.isEmpty(cardEntity.getFirstName())) {
                    cardEntity.modifyFeedback("firstName");
                }
                if (overseasBinding.etMiddleName != null && overseasBinding.etMiddleName.getText() != null) {
                    this.cardEntity.setMiddleName(overseasBinding.etMiddleName.getText().toString().trim());
                }
                if (overseasBinding.etFamilyName != null && overseasBinding.etFamilyName.getText() != null) {
                    this.cardEntity.setLastName(overseasBinding.etFamilyName.getText().toString());
                }
                if (!StringUtil.isEmpty(cardEntity.getLastName())) {
                    cardEntity.modifyFeedback("lastName");
                }

                if (overseasBinding.etIdNumber != null && overseasBinding.etIdNumber.getText() != null) {
                    this.cardEntity.putIdNum(overseasBinding.etIdNumber.getText().toString());
                }
                if (!StringUtil.isEmpty(cardEntity.fetchIdNum())) {
                    cardEntity.modifyFeedback("idNum");
                }
                if (overseasBinding.etIdAddress != null && overseasBinding.etIdAddress.getText() != null) {
                    this.cardEntity.putAddress(overseasBinding.etIdAddress.getText().toString());
                }
                if (!StringUtil.isEmpty(cardEntity.fetchAddress())) {
                    cardEntity.modifyFeedback("address");
                }
            }
        }
    }

    /**
     * 滚动到指定位置
     */
    public void scrollToView(View view) {
        // A no-argument Handler posts to the calling thread's looper, so this must be called from
        // a thread that has one, normally the main thread.
        Handler handler = new Handler();
        // The scroll runs 250 ms later and uses the view's top within its parent as the vertical
        // scroll offset.
        handler.postDelayed(() -> activity.getMBindingPro().scrollView.scrollTo(0, view.getTop()), 250);
    }


    private String getGenderString(String type) {
        // Unknown or null codes give an empty string, which leaves the field blank.
        if (TextUtils.equals("F", type)) {
            return activity.getString(R.string.gender_female_s);
        } else if (TextUtils.equals("M", type)) {
            return activity.getString(R.string.gender_male_s);
        }
        return "";
    }


    /********************************海外kyc*********************************/
    public void initOverseasResources() {
        // Each call appends entries, so calling this more than once would list each option twice;
        // here only init's overseas branch calls it.
        genderList.add(new KycType(activity.getString(R.string.male), "M"));
        genderList.add(new KycType(activity.getString(R.string.female), "F"));

        idTypeList.add(new KycType(activity.getString(R.string.id_card), "1"));
        idTypeList.add(new KycType(activity.getString(R.string.passport), "2"));
        idTypeList.add(new KycType(activity.getString(R.string.driving_license), "3"));

        initDatePicker();
        initIDCardDatePicker();
    }

    private void initDatePicker() {
        // On pick, the date is stored, the "BOD" feedback key is passed to modifyFeedback, and the
        // field shows the date. The selectable range runs from the fixed lower bound in the first
        // string up to the current time.
        birthDatePicker = new DateYearMonthDayPickerSingle(activity, date -> {
            cardEntity.putBOD(date);
            cardEntity.modifyFeedback("BOD");
            overseasBinding.etBirthDate.setText(date);
        }, "1900-01-01 00:00", MaDateUtil.getCurrentDate("yyyy-MM-dd HH:mm"), activity.getString(R.string.please_select_your_date_of_birth));
        birthDatePicker.setIsLoop(false);
    }

    private void initIDCardDatePicker() {
        // Same pattern for the expiry date under "documentExpiredTime"; the range starts one day
        // after now, so today or a past date cannot be picked, and ends at the fixed upper bound.
        idCardValidityDatePicker = new DateYearMonthDayPickerSingle(activity, date -> {
            cardEntity.putIDExpired(date);
            cardEntity.modifyFeedback("documentExpiredTime");
            overseasBinding.etIdCardExpired.setText(date);
        }, MaDateUtil.getCurrentDateByOffset("yyyy-MM-dd HH:mm", Calendar.DAY_OF_MONTH, 1), "2099-12-31 00:00", activity.getString(R.string.id_card_valid_to));
        idCardValidityDatePicker.setIsLoop(false);
    }

    public void chooseGender() {
        // The dialog preselects the stored gender, or nothing when getGenderSelected returns -1.
        SingleChoiceDialog dialog = new SingleChoiceDialog(activity, activity.getString(R.string.gender), genderList, getGenderSelected());
        dialog.setOnMenuItemSelectedListener(index -> {
            // Positions outside the list are ignored so a stray callback cannot throw.
            if (index >= 0 && index < genderList.size()) {
                cardEntity.putGender(genderList.get(index).getValue());
                cardEntity.modifyFeedback("gender");
                overseasBinding.etGender.setText(genderList.get(index).getTitle());
            }
        });
        // Showing a dialog on a finishing activity fails, so the dialog is shown only while the
        // activity is still running.
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Linear search for the entry whose code equals the entity's gender; returns -1 for no match,
     * or when the list is empty as it is on the mainland path.
     */
    private int getGenderSelected() {
        int selected = -1;
        for (int i = 0; i < genderList.size(); i++) {
            if (TextUtils.equals(cardEntity.fetchGender(), genderList.get(i).getValue())) {
                selected = i;
                break;
            }
        }
        return selected;
    }


    public void choseBirthDate() {
        // With no stored birth date the picker opens 18 years before today: on the 10th of a month
        // in year Y it opens on the 10th of the same month in year Y minus 18.
        if (TextUtils.isEmpty(cardEntity.fetchBOD())){
            Calendar currentTime = Calendar.getInstance();
            currentTime.setTime(new Date());
            //获取18年前的当前日期
            currentTime.add(Calendar.YEAR,-18);
            Date date_18 = currentTime.getTime();
            String d18 = DateUtil.INSTANCE.dateToFormat(date_18,DateUtil.DateFormat.DateFormatType.YYYY_MM_DD);
            birthDatePicker.show(d18);
        }else {
            birthDatePicker.show(cardEntity.fetchBOD());
        }
    }

    public void choseIDCardDate() {
        // With no stored expiry the picker opens on tomorrow, which matches its lower bound; the
        // format here has no time part, unlike the bound.
        if (TextUtils.isEmpty(cardEntity.fetchIDExpired())){
            idCardValidityDatePicker.show(MaDateUtil.getCurrentDateByOffset("yyyy-MM-dd", Calendar.DAY_OF_MONTH, 1));
        }else {
            idCardValidityDatePicker.show(cardEntity.fetchIDExpired());
        }
    }

    public IdCardInformation getCardEntity() {
        return cardEntity;
    }

    /**
     * Replacing the entity does not refresh any bound fields; views keep the old values until they
     * are set again.
     */
    public void setCardEntity(IdCardInformation cardEntity) {
        this.cardEntity = cardEntity;
    }

}
